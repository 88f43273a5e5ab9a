#!/usr/bin/env bash
# Runs at generate-sources (pom.xml): puts the AARs' classes on the class path and has Debian's aapt2
# make R for the app and the libraries and the resources APK that Robolectric reads.
set -euo pipefail
target=target
aars=$target/aars
mkdir -p "$aars" "$target/classes" "$target/generated-sources/r"
for file in "$target"/aar-files/*.aar; do
  dir="$aars/$(basename "$file" .aar)"
  [ -d "$dir" ] || unzip -qo "$file" -d "$dir"
done
# aapt2, since aapt (v1) keeps attrs at type 0x01 and the code's numeric ids need attr at 0x7f03.
compiled=$target/compiled-res
rm -rf "$compiled" && mkdir -p "$compiled"
libs=()
packages=()
for aar in "$aars"/*/; do
  name=$(basename "$aar")
  case "$name" in monitor|espresso-*) continue ;; esac
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$target/classes"
  for jar in "$aar"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*'; done
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    aapt2 compile --dir "$aar/res" -o "$compiled/$name.zip"
    libs+=(-R "$compiled/$name.zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  fi
done
aapt2 compile --dir src/main/res -o "$compiled/app.zip"
packages+=(unnamed)  # most app classes live in package unnamed and name R without an import
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$target/generated-sources/r" && mkdir -p "$target/generated-sources/r"
aapt2 link --auto-add-overlay -0 zip --manifest src/main/AndroidManifest.xml "${libs[@]}" -R "$compiled/app.zip" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  --java "$target/generated-sources/r" -o "$target/resources.ap_"
