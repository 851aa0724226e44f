#!/usr/bin/env bash
# Run by the pom (exec-maven-plugin, generate-sources). Does what the Android Gradle plugin would:
#  1. puts each AAR's classes.jar on the class path: main AARs into target/classes,
#     test-only AARs (those Robolectric brings) into target/test-classes;
#  2. copies each AAR's res/ into target/ and fixes what Debian's aapt (v1) cannot read;
#  3. runs aapt over src/main/res and the AARs' res: R.java for the app and for each AAR package
#     (target/generated-sources/r) and the resource apk target/resources.ap_;
#  4. writes Robolectric's com/android/tools/test_config.properties into target/test-classes.
# Usage: android-res.sh BASEDIR TARGETDIR FRAMEWORK_RES_APK
set -euo pipefail
base=$1 target=$2 framework=$3
manifest=$base/src/main/AndroidManifest.xml
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework not found: apt-get install -y android-framework-res" >&2; exit 1; }

x=$target/aar-exploded
rm -rf "$x"
mkdir -p "$x" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

res_args=() packages=()
for aar in "$target"/aar/main/*.aar; do
  name=$(basename "$aar" .aar)
  d=$x/$name
  mkdir -p "$d"
  (cd "$d" && jar xf "$aar")
  if [ -f "$d/classes.jar" ]; then (cd "$target/classes" && jar xf "$d/classes.jar"); fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 wants <item type="id" name=".."/> where newer AARs write <id name=".."/>,
    # and knows no attribute newer than its framework-res (API 29), such as android:lStar.
    find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name=#<item type="id" name=#g' -e 's#</id>#</item>#g' -e '/android:lStar/d'
    res_args+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
for aar in "$target"/aar/test/*.aar; do
  if [ -f "$target/aar/main/$(basename "$aar")" ]; then continue; fi
  d=$x/test-$(basename "$aar" .aar)
  mkdir -p "$d"
  (cd "$d" && jar xf "$aar")
  if [ -f "$d/classes.jar" ]; then (cd "$target/test-classes" && jar xf "$d/classes.jar"); fi
done

extra=()
if [ ${#packages[@]} -gt 0 ]; then
  extra=(--extra-packages "$(IFS=:; echo "${packages[*]}")")
fi
aapt package -f -m --auto-add-overlay \
  -M "$manifest" -I "$framework" \
  -S "$base/src/main/res" "${res_args[@]}" "${extra[@]}" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

app_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=$app_package
PROPS
