#!/usr/bin/env bash
# Compiles the app's manifest, res/ and assets with every library's res in one Debian aapt (v1) run, writes R.java for
# com.melvazo, com.melvazo.core and each library package, and Robolectric's test_config.properties.
set -euo pipefail
root=$1; target=$2
libres=$root/libs/target/aar-res
rsrc=$target/generated-sources/r
mkdir -p "$rsrc" "$target/test-classes/com/android/tools"
framework=$(cat "$libres/framework.txt")
args=(package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 24 --target-sdk-version 34
      -M "$root/src/main/AndroidManifest.xml" -I "$framework" -J "$rsrc" -F "$target/resources.ap_")
[ -d "$root/src/main/res" ] && args+=(-S "$root/src/main/res")
[ -d "$root/src/main/assets" ] && args+=(-A "$root/src/main/assets")
packages=com.melvazo.core:com.example.prem.firstpitch:com.evtenex.android.example.validator:com.ixrino.imageloader:com.ixrino.ui
while IFS=$'\t' read -r dir pkg; do
  [ -n "$dir" ] || continue
  args+=(-S "$dir"); packages+=":$pkg"
done < "$libres/res-packages.txt"
args+=(--extra-packages "$packages")
aapt "${args[@]}"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.melvazo
PROPS
