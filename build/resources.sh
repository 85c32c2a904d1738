#!/usr/bin/env bash
# Runs in generate-sources: unpacks the AARs that maven-dependency-plugin copied to target/aars,
# puts their classes into target/classes, compiles src/main/res and the libraries' resources with
# Debian's aapt and writes the R classes and Robolectric's test_config.properties.
set -eu
T=target
FWRES=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/generated-sources/r $T/libres
aapt dump resources $FWRES | grep -oE "spec resource 0x[0-9a-f]+ android:attr/[A-Za-z0-9_]+" | sed 's/.*attr\///' | sort -u > $T/framework-attrs.txt
PKGS="com.brararia.sige:com.yandex.pay:com.yandex.pay.base"
S=""
for a in $T/aars/*.aar; do
  n=$(basename $a .aar); d=$T/aars/$n
  rm -rf $d; mkdir -p $d; unzip -qq -o $a -d $d
  if [ -f $d/classes.jar ]; then
    unzip -qq -o $d/classes.jar -d $T/classes
    # an R class for every library package whose classes read R
    p=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2)
    if unzip -p $d/classes.jar '*.class' 2>/dev/null | grep -aq "$(echo $p | tr . /)/R\\$"; then PKGS="$PKGS:$p"; fi
  fi
  if [ -d $d/res ]; then python3 build/libres.py $d/res $T/libres/$n $T/framework-attrs.txt; S="$S -S $T/libres/$n"; fi
done
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $S \
  --extra-packages "$PKGS" -I $FWRES -F $T/resources.ap_ 2>&1 | { grep -v -e "nothing matches overlay" -e '^$' || true; }
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.brararia.astwo
P
