#!/usr/bin/env bash
# generate-sources step (exec-maven-plugin), after maven-dependency-plugin copied the AARs to
# target/aar-files/{main,all}: unpack each AAR to target/aar/<name>; classes.jar + libs/*.jar go to
# target/classes (test-only AARs such as Robolectric's androidx.test:monitor to target/test-classes);
# aapt (Debian's aapt1) compiles the app's res with every AAR's res into target/resources.ap_ and writes
# R.java for the app and for every library package with resources; then Robolectric's test_config.properties.
# target/android-data stands for the device's /data (ANDROID_DATA in the pom), where DatabaseManager puts its copy.
# Usage: aar-aapt.sh <basedir> <build dir> <app package>
set -euo pipefail
BASE=$1; OUT=$2; PKG=$3
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
EXP=$OUT/aar; GEN=$OUT/generated-sources/aapt; APK=$OUT/resources.ap_; MANIFEST=$BASE/src/main/AndroidManifest.xml
command -v aapt >/dev/null && [ -f "$FRAMEWORK_RES" ] ||
  { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }
unz() { mkdir -p "$2"; if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }

rm -rf "$EXP" "$GEN" "$OUT/android-data"
mkdir -p "$EXP" "$GEN" "$OUT/classes" "$OUT/test-classes/com/android/tools" "$OUT/android-data/data/$PKG/databases"
res=(); pkgs=()
for aar in "$OUT"/aar-files/all/*.aar; do
  name=$(basename "$aar" .aar); dir=$EXP/$name; main=false
  [ -f "$OUT/aar-files/main/$name.aar" ] && main=true
  unz "$aar" "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unz "$jar" "$OUT/$($main && echo classes || echo test-classes)"
  done
  if $main && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)")
  fi
done
rm -f "$OUT"/classes/META-INF/MANIFEST.MF "$OUT"/test-classes/META-INF/MANIFEST.MF
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx "$PKG" | sort -u | paste -sd: -)
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")

# the app's res first (the leftmost -S wins); --auto-add-overlay lets the libraries add their own resources
aapt package -f -m --auto-add-overlay --no-crunch -M "$MANIFEST" -I "$FRAMEWORK_RES" \
  -S "$BASE/src/main/res" "${res[@]}" "${assets[@]}" --extra-packages "$extra" -J "$GEN" -F "$APK"

printf '%s\n' "android_merged_manifest=$MANIFEST" "android_resource_apk=$APK" "android_custom_package=$PKG" \
  > "$OUT/test-classes/com/android/tools/test_config.properties"
echo "aar-aapt: ${#pkgs[@]} AARs with res; R for $PKG ${extra//:/ }"
