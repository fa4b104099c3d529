#!/bin/bash
# Android build step for a plain Maven build (run in generate-sources):
#  1. unpack every AAR copied by dependency:copy-dependencies (target/aar-files/{main,test}/*.aar)
#     into target/aar/{main,test}/<groupId.artifactId>/
#  2. extract each AAR's classes.jar and libs/*.jar into target/classes (main) or target/test-classes (test),
#     so javac and surefire see them (Maven itself puts no AAR on a class path)
#  3. run Debian's aapt (aapt1): R.java for the app package + every library package that has resources,
#     and target/resources.ap_ (binary resources + compiled manifest) for Robolectric.
# Usage: android-res.sh <project basedir>
set -euo pipefail
B="$1"; T="$B/target"
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }

xjar() { # xjar <zip> <dest dir>
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"
  else (cd "$2" && jar xf "$1"); fi
}

for scope in main test; do
  out="$T/classes"; [ $scope = test ] && out="$T/test-classes"
  for aar in "$T"/aar-files/$scope/*.aar; do
    [ -e "$aar" ] || continue
    d="$T/aar/$scope/$(basename "$aar" .aar)"
    [ -f "$d/.stamp" ] && [ "$d/.stamp" -nt "$aar" ] && continue
    rm -rf "$d"; xjar "$aar" "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && xjar "$j" "$out"
    done
    rm -rf "$out/META-INF/MANIFEST.MF"
    touch "$d/.stamp"
  done
done

args=(-S "$B/src/main/res")
pkgs=()
for d in "$T"/aar/main/*/; do
  d=${d%/}
  [ -d "$d/res" ] && args+=(-S "$d/res")
  # a library needs its own R class only if it has (or uses) resources: non-empty R.txt
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

# Up-to-date check: skip aapt when nothing under res/, the manifest, assets or the unpacked AARs is newer
# than the last resources.ap_ (keeps R.java untouched, so maven-compiler-plugin can skip recompiling).
AP="$T/resources.ap_"
if [ -f "$AP" ] && [ -d "$T/generated-sources/r" ] && \
   [ -z "$(find "$B/src/main/res" "$B/src/main/AndroidManifest.xml" $( [ -d "$B/src/main/assets" ] && echo "$B/src/main/assets") "$T/aar/main" -newer "$AP" -print -quit)" ]; then
  echo "android-res: resources.ap_ and R.java up to date"; exit 0
fi
assets=()
[ -d "$B/src/main/assets" ] && assets=(-A "$B/src/main/assets")
rm -rf "$T/r-tmp"; mkdir -p "$T/r-tmp" "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" \
  -I "$FW" \
  "${args[@]}" "${assets[@]}" \
  -J "$T/r-tmp" \
  --extra-packages "$extra" \
  --output-text-symbols "$T" \
  -F "$AP.tmp"
mv -f "$AP.tmp" "$AP"
# copy R.java files only where they changed, so unchanged ones keep their timestamps
(cd "$T/r-tmp" && find . -name '*.java') | while read -r f; do
  if ! cmp -s "$T/r-tmp/$f" "$T/generated-sources/r/$f"; then
    mkdir -p "$(dirname "$T/generated-sources/r/$f")"; cp "$T/r-tmp/$f" "$T/generated-sources/r/$f"
  fi
done
rm -rf "$T/r-tmp"
