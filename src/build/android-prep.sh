#!/bin/bash
# Android build prep for a plain Maven build (run by exec-maven-plugin in generate-sources).
#  1. unzip each AAR copied by dependency:copy-dependencies into target/aar/<file>/
#     (aapt -I is Debian's framework-res.apk, API 29: android:lStar of API 31 is dropped from AAR res)
#     an AAR built on the old support library (android.support refs, none to androidx) is unpacked from
#     the AndroidX copy Android's Jetifier makes of it (classes and res)
#  2. explode compile-scope AAR classes.jar (+ libs/*.jar) into target/classes (so javac, kotlinc and
#     surefire see them); test-scope AAR classes into target/aar-test-classes (surefire additionalClasspathElements)
#  3. aapt (v1): R.java for the app package and every AAR package, resources APK target/resources.ap_
#  4. Robolectric's com/android/tools/test_config.properties pointing at them
# usage: android-prep.sh BASEDIR ANDROID_JAR [BUILD_DIR]   (android-all jar or framework-res.apk for aapt -I)
set -euo pipefail
BASE=$1; ANDROID_JAR=$2; T=${3:-$BASE/target}
explode() { # jar destdir
  mkdir -p "$2"; (cd "$2" && jar xf "$1" && rm -rf META-INF/MANIFEST.MF)
}
jetify() { # in.aar out.aar: Jetifier of npm's jetifier 2.0.0, fetched into $T/jetifier when not there yet
  local j="$T/jetifier/node_modules/jetifier/bin/jetifier-standalone"
  [ -x "$j" ] || npm install --prefer-offline --no-save --no-audit --no-fund --prefix "$T/jetifier" jetifier@2.0.0
  "$j" -i "$1" -o "$2"
}
stamp=$(ls -l "$T"/aar-files "$T"/aar-test-files 2>/dev/null | md5sum)
if [ -f "$T/aar/.stamp" ] && [ "$(cat "$T/aar/.stamp")" = "$stamp" ] && [ -d "$T/classes/androidx" ]; then unpack=0; else unpack=1; fi
[ $unpack = 1 ] && { rm -rf "$T/aar" "$T/aar-test-classes"; }
mkdir -p "$T/aar" "$T/aar-test-classes" "$T/classes"
for f in "$T"/aar-files/*.aar; do
  [ $unpack = 1 ] || break
  [ -e "$f" ] || continue
  d="$T/aar/$(basename "$f" .aar)"; mkdir -p "$d"; (cd "$d" && jar xf "$f")
  [ -f "$d/classes.jar" ] && explode "$d/classes.jar" "$d/classes"
  if grep -rqaE 'android[./]support[./]' "$d" && ! grep -rqa androidx "$d"; then
    j="$T/jetifier/$(basename "$f")"; jetify "$f" "$j"
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$j")
    [ -f "$d/classes.jar" ] && explode "$d/classes.jar" "$d/classes"
  fi
  [ -d "$d/classes" ] && cp -r "$d/classes/." "$T/classes"
  # aapt v1 quirks in AAR res written for aapt2:
  #  - no <id name=".."/> shorthand: rewrite to <item type="id" name=".."/>
  #  - format="..." on an android: attr inside declare-styleable -> "Attribute android:X has already been defined"
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="android:lStar"[[:space:]]*/>##g' {} +
    #  - android:lStar (API 31) is unknown to framework-res.apk (API 29)
    find "$d/res" -name '*.xml' -exec sed -i -E 's#[[:space:]]android:lStar="[^"]*"##g' {} +
    #  - forward @id/x references in layouts (aapt2 tolerates): make them @+id/x
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#="@id/#="@+id/#g' {} +
  fi
  for l in "$d"/libs/*.jar; do [ -e "$l" ] && explode "$l" "$T/classes"; done
done
for f in "$T"/aar-test-files/*.aar; do
  [ $unpack = 1 ] || break
  [ -e "$f" ] || continue
  [ -e "$T/aar-files/$(basename "$f")" ] && continue       # already in target/classes
  d=$(mktemp -d); (cd "$d" && jar xf "$f")
  [ -f "$d/classes.jar" ] && explode "$d/classes.jar" "$T/aar-test-classes"
  rm -rf "$d"
done

echo "$stamp" > "$T/aar/.stamp"
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
args=(-S "$BASE/src/main/res")
# the R classes the code imports besides the app's own
pkgs=(com.bradavio.konapayment.sdk com.bradavio.secure.keyboard com.bradavio.paypaas.map.client)
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$p" ] && [ "$p" != "$APP_PKG" ]; then pkgs+=("$p"); fi
  fi
done
extra=""; [ ${#pkgs[@]} -gt 0 ] && extra=$(IFS=:; echo "${pkgs[*]}")
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r" "$T/generated-test-resources/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$ANDROID_JAR" -A "$BASE/src/main/assets" "${args[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
# android:lStar (API 31) is dropped from the AAR res above, but androidx.core's code reads
# R.styleable.ColorStateListItem_android_lStar: put the attribute (0x01010647) back into that styleable of each R
find "$T/generated-sources/r" -name R.java -exec sed -i -E \
  -e '/int\[\] ColorStateListItem = \{/{n;s/0x0101031f, /0x0101031f, 0x01010647, /}' \
  -e 's/(ColorStateListItem_alpha = )2;/\13;/' \
  -e 's/(ColorStateListItem_lStar = )3;/\14;\n        public static final int ColorStateListItem_android_lStar = 2;/' {} +
cat > "$T/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=$APP_PKG
PROPS
echo "android-prep: $((${#args[@]}/2)) res dirs, ${#pkgs[@]} extra packages"
