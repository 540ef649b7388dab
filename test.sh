#!/bin/sh
build=$(mvn -B -q clean package 2>&1) || { echo "$build"; exit 1; }
mkdir -p target/short
printf 'discountDuration: 1\nplayers: false\n' > target/short/config.yml
out=$(java -cp target/short:target/classes -DupdateUrl=file:stubs/ org.bukkit.Bukkit Alex VILLAGER ZOMBIE_VILLAGER 1199 ZOMBIE_VILLAGER Steve 1 2>&1)
echo "$out"
passed=0 failed=0
check() {
    if echo "$out" | grep -qF "$1"; then passed=$((passed + 1)); else failed=$((failed + 1)); echo "FAILED: $1"; fi
}
check 'Version: Update required: 1.1'
check 'Player[name=Alex, received=[PotionEffect[type=HERO_OF_THE_VILLAGE, duration=1200, amplifier=1], removed HERO_OF_THE_VILLAGE, §a Villager Discount has expired!]]'
check 'Player[name=Steve, received=[removed HERO_OF_THE_VILLAGE, §a Villager Discount has expired!]]'
echo "$passed passed, $failed failed"
[ "$failed" = 0 ]
