#!/usr/bin/env bash
# Maven runs this in generate-sources, after copying the AARs to target/aars and target/test-aars.
# It unpacks the AARs' classes (the app's into target/classes, the tests' into target/test-classes),
# runs aapt over the app's resources and the AARs' to make R.java and the resource apk, and points
# Robolectric at that apk. Debian's aapt and framework-res.apk are installed when missing.
set -euo pipefail
cd "$(dirname "$0")"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
    apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi
rm -rf target/aar && mkdir -p target/aar target/classes target/test-classes/com/android/tools target/generated-sources/r
res=() packages=()
for aar in target/aars/*.aar target/test-aars/*.aar; do
    dir=target/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    case "$aar" in
        target/aars/*) classes=target/classes ;;
        *) classes=target/test-classes ;;
    esac
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes"
    if [ "$classes" = target/classes ] && [ -s "$dir/R.txt" ]; then
        [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] && res+=(-S "$dir/res")
        package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)
        [[ " ${packages[*]} " == *" $package "* ]] || packages+=("$package")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I "$FRAMEWORK" -J target/generated-sources/r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F target/resources.apk
echo "android_resource_apk=$PWD/target/resources.apk" > target/test-classes/com/android/tools/test_config.properties
