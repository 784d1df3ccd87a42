#!/usr/bin/env bash
# Does the part of Android's build that Maven lacks, before the compilers run:
# unpacks the AARs (classes to the class path, resources for aapt), runs Debian's aapt for the
# app's R, each library's R and the resource APK that Robolectric loads, writes BuildConfig,
# and copies src/main/java less the files named in left-out.txt.
# Usage: tools/prepare.sh TARGET_DIR VERSION_CODE VERSION_NAME
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=$1; vcode=$2; vname=$3
fw=/usr/share/android-framework-res/framework-res.apk
cd "$root"

# 1. AARs: unpacked into target/aar/NAME once, again when the set in target/aars (emptied by the
#    pom before Maven copies them) changes; their classes.jar and libs/*.jar into a fresh
#    target/classes at every build, so that no class of a file since left out stays behind.
#    A library built on the support library (its classes name android/support and nothing of
#    AndroidX) goes through Jetifier first, as Android's build does it (tools/Jetify.java).
mkdir -p "$out/aar"
aars=$(ls "$out/aars" "$out/jetifier")  # Jetifier too: another version of it unpacks again
if [ "$aars" != "$(cat "$out/aar/.unpacked" 2>/dev/null)" ] || [ -n "$(find "$out/aars" -newer "$out/aar/.unpacked" -name '*.aar')" ]; then
  rm -rf "$out/aar"; mkdir -p "$out/aar"
  jet=()
  refs() { unzip -p "$1" | grep -ac "$2" || true; }
  for a in "$out"/aars/*.aar; do
    d="$out/aar/$(basename "$a" .aar)"
    mkdir -p "$d"; unzip -q -o "$a" -d "$d"
    if [ -f "$d/classes.jar" ] && [ "$(refs "$d/classes.jar" android/support/)" -gt 0 ] && [ "$(refs "$d/classes.jar" androidx/)" -eq 0 ]; then
      jet+=("$a" "$d.aar")
    fi
  done
  if [ ${#jet[@]} -gt 0 ]; then
    java -cp "$out/jetifier/*" tools/Jetify.java "${jet[@]}"
    for ((i = 1; i < ${#jet[@]}; i += 2)); do  # the jetified copy in place of the unpacked one
      d="${jet[i]%.aar}"; rm -rf "$d"; mkdir -p "$d"; unzip -q -o "${jet[i]}" -d "$d"; rm "${jet[i]}"
    done
  fi
  echo "$aars" > "$out/aar/.unpacked"
fi
rm -rf "$out/classes"; mkdir -p "$out/classes"
for j in "$out"/aar/*/classes.jar "$out"/aar/*/libs/*.jar; do
  [ -f "$j" ] || continue
  unzip -q -o "$j" -d "$out/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.kotlin_module' 2>/dev/null || [ $? -eq 11 ]
  # Kotlin finds top-level functions through META-INF/*.kotlin_module, and two libraries may use
  # one file name (core.kotlin_module): each library's copy gets a name of its own.
  for km in $(unzip -Z1 "$j" 'META-INF/*.kotlin_module' 2>/dev/null); do
    mkdir -p "$out/classes/META-INF"
    unzip -p "$j" "$km" > "$out/classes/META-INF/$(basename "$(dirname "$j")")-$(basename "$j" .jar)-$(basename "$km")"
  done
done

# 2. The libraries' resources, rewritten into forms that aapt v1 takes.
python3 tools/aarres.py "$out/aar" "$out/aar-res"

# 3. aapt: the app's R (and R.txt), the resource APK.
mkdir -p "$out/generated-sources/r" "$out/r-txt"
args=(-M src/main/AndroidManifest.xml)
[ -d src/main/res ] && args+=(-S src/main/res)
while read -r d; do args+=(-S "$d"); done < "$out/aar-res/res-dirs.txt"
[ -d src/main/assets ] && args+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -0 tflite "${args[@]}" -I "$fw" \
  -J "$out/generated-sources/r" --output-text-symbols "$out/r-txt" -F "$out/resources.ap_"

# 4. Each library's R, from its own R.txt with the app's ids (as Android's build does).
python3 tools/libr.py "$out/r-txt/R.txt" "$out/aar" "$out/generated-sources/r"

# 5. BuildConfig.
bc="$out/generated-sources/buildconfig/com/melvolio/app"
mkdir -p "$bc"
cat > "$bc/BuildConfig.java" <<JAVA
package com.melvolio.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.melvolio.app";
  // The social API (REST over HTTP, GraphQL subscriptions over a web socket); the start and the tests point these at stubs/socialserver.
  public static final String SOCIAL_API_URL = System.getProperty("melvolio.social.apiUrl", "https://social.melvolio.com/api/rest/");
  public static final String SOCIAL_WS_URL = System.getProperty("melvolio.social.wsUrl", "wss://social.melvolio.com/v1/graphql");
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = $vcode;
  public static final String VERSION_NAME = "$vname";
  public static final boolean DEBUG_FLAVOR = false;
  // The app's REST API (data/api MelvolioService and MelvolioCoreService); the start and the tests point it at stubs/stubserver.
  public static final String API_BASE_URL = System.getProperty("melvolio.api.baseUrl", "https://mobile.fortune-app.example/v2/");
}
JAVA

# 6. The sources in the build: src/main/java less left-out.txt.
rm -rf "$out/src-main"; cp -a src/main/java "$out/src-main"
grep -v '^\s*\(#\|$\)' left-out.txt | while read -r f; do rm -f "$out/src-main/$f"; done

# 7. Robolectric's test configuration.
mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.melvolio.app
PROPS
