#!/bin/bash
# Puts the AARs' classes on the class path, and makes R and the resource apk.
set -e
cd target
for aar in dependency/*.aar; do
    unzip -qo $aar -d ${aar%.aar}
    unzip -qo ${aar%.aar}/classes.jar -d classes
    [ ! -d ${aar%.aar}/res ] || res="$res -S ${aar%.aar}/res"
done
mkdir -p r
aapt package -f -m --auto-add-overlay --extra-packages androidx.recyclerview:androidx.core -M ../src/main/AndroidManifest.xml \
    -S ../src/main/res $res -I /usr/share/android-framework-res/framework-res.apk -J r -F app.apk
javac --release 8 -d classes $(find r -name R.java)
