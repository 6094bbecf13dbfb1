#!/bin/sh
# Packages src/main/AndroidManifest.xml and src/main/res with aapt into target/app.ap_,
# every id pinned to its value in R.java through a public.xml derived from it.
# Usage: sh aapt.sh <android-all jar>
set -e
mkdir -p target/public/values
awk '/ class [a-z]+ \{/ { type = $5 }
  / int .* = 0x/ { name = $5; if (type == "style") gsub("_", ".", name); sub(";", "", $7)
    printf "  <public type=\"%s\" name=\"%s\" id=\"%s\" />\n", type, name, $7 }
  BEGIN { print "<resources>" } END { print "</resources>" }' \
  src/main/java/com/gallarex/pair/R.java > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public \
  --auto-add-overlay -I "$1" -F target/app.ap_
