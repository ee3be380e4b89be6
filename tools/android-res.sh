#!/usr/bin/env bash
# Run by Maven (antrun, generate-sources) after dependency:copy-dependencies put the AARs in target/aar/{main,test}.
#  1. unpack each AAR; its classes.jar (+ libs/*.jar) go into target/classes (main) or target/test-classes (test),
#     so both kotlinc and javac see them (Maven puts no AAR on a class path).
#  2. aapt: app res + every AAR res/ merged (first -S wins) -> R.java for the app, an R for every AAR package
#     that has an R.txt, and target/aapt/resources.ap_ for Robolectric's binary resources mode.
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$PWD
T=$ROOT/target
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

# aapt v1 rejects three aapt2-isms found in AAR res: <id name=".."/>, a format on an android: attr inside
# declare-styleable, and @id/x used in a layout before the @+id/x that defines it.
fix_res() {
  [ -d "$1/res" ] || return 0
  find "$1/res" -path '*/values*/*.xml' -type f -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
  find "$1/res" -name '*.xml' -type f ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}

unpack() { # $1 = main|test, $2 = class output dir
  local aar d
  mkdir -p "$2"
  for aar in "$T/aar/$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=${aar%.aar}
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -qo "$aar" -d "$d"
      fix_res "$d"
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF"
  # Kotlin 1.7 reads module metadata up to 1.8; newer .kotlin_module files (androidx.test:monitor 1.8.0 has 1.9)
  # crash its parser even with -Xskip-metadata-version-check: drop them (only top-level-function lookup needs them)
  local m v
  for m in "$2"/META-INF/*.kotlin_module; do
    [ -f "$m" ] || continue
    read -r -a v <<< "$(od -An -tu1 -j4 -N8 "$m")"   # big-endian ints: major, minor
    if [ "${v[3]}" -gt 1 ] || { [ "${v[3]}" -eq 1 ] && [ "${v[7]}" -gt 8 ]; }; then rm -f "$m"; fi
  done
}
unpack main "$T/classes"
unpack test "$T/test-classes"

APP_PKG=$(pkg_of src/main/AndroidManifest.xml)
res=(-S src/main/res)
pkgs=(app)   # the sign-in library under src/main/java/app reads its resources as app.R
for d in "$T"/aar/main/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(pkg_of "$d/AndroidManifest.xml")")
done

R=$T/generated-sources/r
rm -rf "$R"
mkdir -p "$R" "$T/aapt" "$T/test-classes/com/android/tools"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" -I "$FRAMEWORK" \
  -J "$R" -F "$T/aapt/resources.ap_"

# Library R classes: instead of aapt --extra-packages (a full 2 MB copy of R.java per package, ~9 s of javac
# for 25 packages) each library gets an R whose nested classes extend the app's; the JVM resolves the
# library bytecode's getstatic androidx/appcompat/R$attr.x through the superclass.
APP_R=$R/${APP_PKG//.//}/R.java
sed -i 's/public static final class \([a-z_]*\) {/public static class \1 {/' "$APP_R"
kinds=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
for p in "${pkgs[@]}"; do
  [ "$p" = "$APP_PKG" ] && continue
  mkdir -p "$R/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for k in $kinds; do echo "  public static final class $k extends $APP_PKG.R.$k {}"; done
    echo "}"; } > "$R/${p//.//}/R.java"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/aapt/resources.ap_
android_custom_package=$APP_PKG
PROPS

# BuildConfig, as Android's build writes it for the app package
mkdir -p "$R/${APP_PKG//.//}"
cat > "$R/${APP_PKG//.//}/BuildConfig.java" <<JAVA
package $APP_PKG;
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "$APP_PKG";
}
JAVA
