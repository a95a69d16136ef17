#!/usr/bin/env bash
# Unzips each AAR of target/aar-files into target/aar/<name>/ (res/, AndroidManifest.xml, R.txt for
# aapt), and its classes.jar and libs/*.jar into target/classes, or, for the AARs that Robolectric
# brings to the tests, into target/test-aar-classes (without their .kotlin_module files).
set -euo pipefail
target=$1
rm -rf "$target/aar" "$target/test-aar-classes"
mkdir -p "$target/aar" "$target/classes" "$target/test-aar-classes"
for f in "$target"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  dir="$target/aar/$name"
  unzip -q -o "$f" -d "$dir"
  case "$name" in
    monitor-*|espresso-*) out="$target/test-aar-classes"; skip=('META-INF/*.kotlin_module') ;;
    *) out="$target/classes"; skip=() ;;
  esac
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    # 11: nothing matched an exclusion, which is fine
    unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' "${skip[@]}" -d "$out" || [ $? -eq 11 ]
  done
done
