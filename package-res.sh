#!/bin/sh
# Makes target/flashpartner1.ap_ with aapt, linked against the jar given as $1 (android-all).
# R.java's ids go to aapt as target/public/values/public.xml; the npm files R.java names go to target/npm.
set -e
R=src/main/java/com/solrovio/flashpartner1/R.java
mkdir -p target/public/values target/npm/drawable target/npm/raw
awk 'BEGIN { print "<resources>" }
  / class [a-z]+ \{/ { type = $5 }
  / = 0x/ { sub(";", "", $6); printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, $4, $6 }
  END { print "</resources>" }' $R > target/public/values/public.xml

# npm_files PACKAGE VERSION FOLDER TYPE: copies FOLDER's files of the package to target/npm/TYPE,
# named after their path as the app's bundler names them, when R.java holds that name.
npm_files() {
  dir=target/npm-pack/$(echo $1 | tr -d @/)
  mkdir -p $dir
  (cd $dir && tar xzf "$(npm pack --silent $1@$2)")
  for f in $dir/package/$3/*; do
    name=$(echo "node_modules/$1/$3/${f##*/}" | sed 's/\.[^/]*$//' | tr A-Z/ a-z_ | tr -cd a-z0-9_)
    if grep -q " $name = " $R; then cp $f target/npm/$4/$name.${f##*.}; fi
  done
}
npm_files @expo/vector-icons 14.1.0 build/vendor/react-native-vector-icons/Fonts raw
npm_files expo-router 4.0.22 assets drawable
npm_files @react-navigation/elements 2.9.47 lib/module/assets drawable

aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -I "$1" \
  -S target/public -S src/main/res -S target/npm -F target/flashpartner1.ap_
