#!/usr/bin/env bash
# Copies src/main/java into target/ for the compilers: all of it but the files that maven/excluded.txt
# keeps out of the build (one path a line, then its reason), and for kapt also without the two
# generated Room classes that the sources hold already.
# Usage: stage-sources.sh <project root> <target dir>
set -euo pipefail
root=$1 target=$2
rm -rf "$target/staged-src" "$target/kapt-src"
cp -r "$root/src/main/java" "$target/staged-src"
{ grep -v '^\s*\(#\|$\)' "$root/maven/excluded.txt" || true; } | while read -r path reason; do
  rm -f "$target/staged-src/$path"
done
cp -r "$target/staged-src" "$target/kapt-src"
rm -f "$target/kapt-src/com/belvotro/sharelib/database/AppDataBase_Impl.java" \
      "$target/kapt-src/com/belvotro/sharelib/database/dao/RevenueDao_Impl.java"
