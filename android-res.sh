#!/bin/sh
# Run by exec-maven-plugin (generate-sources) in the project dir: AAR classes -> target/classes,
# app + AAR resources -> aapt -> R.java + target/resources.ap_, Robolectric's test_config.properties.
set -eu
T=target M=src/main/AndroidManifest.xml FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
pkg() { grep -o 'package="[^"]*"' "$1" | head -1 | cut -d'"' -f2; }
rm -rf $T/aar-x $T/generated-sources/r
mkdir -p $T/aar-x $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
RES="" PKGS=""
for aar in $T/aar/*.aar $T/aar-test/*.aar; do
  [ -f "$aar" ] || continue
  d=$T/aar-x/$(basename "$aar" .aar); unzip -q -o "$aar" -d "$d"
  case $aar in $T/aar-test/*) unzip -q -o "$d/classes.jar" -d $T/test-classes; continue;; esac
  unzip -q -o "$d/classes.jar" -d $T/classes
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -q -o "$j" -d $T/classes; fi; done
  if [ -d "$d/res" ]; then  # rewrite aapt2-only syntax that aapt (v1) rejects
    find "$d/res" -path '*/values*' -name '*.xml' -exec perl -pi -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
      s#(<attr) format="[^"]*" (name="android:)#$1 $2#g; s#(<attr name="android:[^"]+") format="[^"]*"#$1#g' {} +
    find "$d/res" ! -path '*/values*' -name '*.xml' -exec perl -pi -e 's#"\@id/#"\@+id/#g' {} +
    RES="$RES -S $d/res"
  fi
  if [ -s "$d/R.txt" ]; then PKGS="$PKGS:$(pkg "$d/AndroidManifest.xml")"; fi  # lib uses its own R class
done
A=""; if [ -d src/main/assets ]; then A="-A src/main/assets"; fi
aapt package -f -m --auto-add-overlay -M $M -I "$FW" -S src/main/res $RES $A \
  --extra-packages "${PKGS#:}" -J $T/generated-sources/r -F $T/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' "$PWD/$M" \
  "$PWD/$T/resources.ap_" "$(pkg $M)" > $T/test-classes/com/android/tools/test_config.properties
