#!/usr/bin/env bash
# Runs Debian's aapt over the app's res/ and the res/ of every library AAR: writes R.java for the
# app's packages and every library package, the resources apk and what Robolectric reads of them.
# aapt1 can't read some things that newer res hold: the library copies are rewritten first.
# Usage: aapt.sh <project root> <aar dir> <target dir>
set -euo pipefail
root=$1 aars=$2 target=$3
framework=/usr/share/android-framework-res/framework-res.apk
gen="$target/generated-sources/r"
libres="$target/aapt/lib-res"
rm -rf "$gen" "$libres"
mkdir -p "$gen" "$libres"
packages="com.belvotro.sharelib:com.belvotro.richman.commonutils:com.belvotro.analytics"
sources=(-S "$root/src/main/res")
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  [ -d "$dir/res" ] && [ -s "$dir/R.txt" ] || continue
  cp -r "$dir/res" "$libres/$name"
  find "$libres/$name" -maxdepth 1 -type d -regex '.*-v[34][0-9].*' -exec rm -rf {} +
  find "$libres/$name" -name '*.xml' -path '*/values*' -exec sed -i -E \
    -e 's#<id name=#<item type="id" name=#g' -e 's#</id>#</item>#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
  find "$libres/$name" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  sources+=(-S "$libres/$name")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  packages="$packages:$pkg"
done
assets="$root/src/main/assets"
mkdir -p "$assets"
aapt package -f -m --auto-add-overlay --min-sdk-version 21 \
  -M "$root/src/main/AndroidManifest.xml" -I "$framework" "${sources[@]}" -A "$assets" \
  -J "$gen" --extra-packages "$packages" -F "$target/resources.ap_"
config="$target/test-classes/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$assets
android_custom_package=com.belvotro.richman
PROPS
