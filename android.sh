#!/usr/bin/env bash
# Run by Maven before compiling: unpacks the AARs that the dependency plugin copied to target/aar,
# puts their classes in target/classes, and has Debian's aapt compile the app's resources with
# theirs into target/resources.ap_, the APK that Robolectric loads, and write the libraries' R
# classes. The app's own R classes are committed and stay the source of their ids.
set -euo pipefail
cd "$(dirname "$0")/target"
res=(-S ../src/main/res)
packages=()
for aar in aar/*.aar; do
  dir="${aar%.aar}"
  rm -rf "$dir"
  unzip -q "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes
  [ ! -d "$dir/res" ] || res+=(-S "$dir/res")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
  # navigation-common's R is committed.
  if [ -s "$dir/R.txt" ] && [ "$package" != androidx.navigation.common ]; then packages+=("$package"); fi
done
# aapt 1 reads neither <id> tags, formats on android: attributes, forward @id references, nor
# API 31's android:lStar (androidx.core's R needs the name of that field).
sed -i -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:\([^"]*\)"/>#<attr name="android:\1"/>#g' \
  -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#' aar/*/res/values*/*.xml
sed -i 's#"@id/#"@+id/#g' aar/*/res/layout*/*.xml
mkdir -p generated-sources/r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_ -J generated-sources/r \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
rm generated-sources/r/com/belvaren/cmorghvpn/R.java
cat > test-classes/com/android/tools/test_config.properties <<PROPERTIES
android_resource_apk=$PWD/resources.ap_
android_merged_manifest=$(cd .. && pwd)/src/main/AndroidManifest.xml
android_custom_package=com.belvaren.cmorghvpn
PROPERTIES
