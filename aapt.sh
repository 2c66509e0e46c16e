#!/usr/bin/env bash
# Maven puts no AAR on a class path: unzip each AAR, put its classes into the build output, and
# let Debian's aapt make R for the app and for each AAR's package, and the resource apk that
# Robolectric reads.
# Usage: aapt.sh AAR_FOLDER CLASSES_FOLDER R_SOURCES_FOLDER RESOURCE_APK
set -euo pipefail
aars=$1 classes=$2 generated=$3 apk=$4
res=() packages=()
mkdir -p "$classes" "$generated"
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$classes"; fi
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J "$generated" -F "$apk" --extra-packages "$(IFS=:; echo "${packages[*]}")"
