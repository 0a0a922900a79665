#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes into this module's
# classes, and links the app's res/ with theirs by Debian's aapt: an .apk for Robolectric and the
# libraries' R classes. Usage: aapt.sh <project root> <target dir>
set -euo pipefail
P=$1 T=$2
FW=/usr/share/android-framework-res/framework-res.apk
# The AARs are unpacked again only when one is newer than the last unpacking.
fresh=$(find "$T/aars" -name '*.aar' -newer "$T/aar/.done" 2>/dev/null | head -n 1 || true)
[ -f "$T/aar/.done" ] && [ -z "$fresh" ] || rm -rf "$T/aar"
rm -rf "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes/com/android/tools"
unpack=$([ -f "$T/aar/.done" ] || echo y)
res=() pkgs=()
for a in "$T"/aars/*.aar; do
  n=$(basename "$a" .aar)
  d="$T/aar/$n"
  [ -z "$unpack" ] || unzip -qo "$a" -d "$d"
  if [ -n "$unpack" ] && [ "$n" != monitor ]; then
    unzip -qo "$d/classes.jar" -d "$T/classes"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -z "$unpack" ] || {
    # aapt 1 rejects three things in these AARs; rewrite their copy.
    find "$d/res" -path '*/values*/*.xml' -exec perl -pi -e \
      's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g;
       s{(<attr\b[^>]*>)}{my $t = $1; $t =~ s/\s*format="[^"]*"// if $t =~ /name="android:/; $t}ge' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    }
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
assets=()
[ -d "$P/src/main/assets" ] && assets=(-A "$P/src/main/assets")
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$P/src/main/AndroidManifest.xml" \
  -S "$P/src/main/res" "${res[@]}" "${assets[@]}" -I "$FW" \
  --extra-packages "$extra" -F "$T/resources.apk" -J "$T/generated-sources/r"
rm -rf "$T/classes/META-INF"
touch "$T/aar/.done"
# The app's R.java stays the one in src/: its ids are pinned by res/values/public.xml.
rm -f "$T/generated-sources/r/com/elneza/launcher/R.java"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$P/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.apk
android_custom_package=com.elneza.launcher
PROPS
