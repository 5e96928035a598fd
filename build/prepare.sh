#!/usr/bin/env bash
# Build step (generate-sources): puts the classes of the unpacked AARs on the class path, makes R
# with Debian's aapt from src/main/res and the AARs' res, and writes the resource package that
# Robolectric loads through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(pwd)/target
mkdir -p "$T/classes" "$T/test-aar-classes/com/android/tools" "$T/generated-sources/r"
res=(-S src/main/res)
pkgs=()
for f in "$T"/aar/*.aar; do
  name=$(basename "$f" .aar); a="$T/aar/$name"
  [ -d "$a" ] || (mkdir -p "$a" && cd "$a" && jar xf "$f")
  case "$name" in
    androidx.test*) dest="$T/test-aar-classes" ;;   # androidx.test:monitor, for Robolectric only
    *) dest="$T/classes"
       if [ -d "$a/res" ] && [ -n "$(ls -A "$a/res")" ]; then res+=(-S "$a/res"); fi
       pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$a/AndroidManifest.xml" | head -1)
       if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi ;;
  esac
  for j in "$a"/classes.jar "$a"/libs/*.jar; do
    if [ -f "$j" ]; then (cd "$dest" && jar xf "$j"); fi
  done
done
rm -rf "$T/classes/META-INF"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"
rm -f "$T/generated-sources/r/com/eltero/printhood/Manifest.java"
cat > "$T/test-aar-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.eltero.printhood
PROPS
