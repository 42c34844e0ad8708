#!/usr/bin/env bash
# Resource step of the Maven build: unpacks the AARs that Maven copied into target/aars,
# puts their classes on Maven's class paths, runs Debian's aapt over the app's and the AARs'
# resources (R for the app and every library package, and the resources apk), and writes the
# test_config.properties that Robolectric reads.
set -euo pipefail
target=$1
framework=$2
app_package=com.galsalia.tupperwareapac

unpack() { # scope classes-dir
  local scope=$1 classes=$2 aar dir
  mkdir -p "$classes"
  [[ -d $target/aars/$scope ]] || return 0
  while IFS= read -r aar; do
    dir=$target/aar-unpacked/${aar#"$target/aars/"}
    dir=${dir%.aar}
    if [[ ! -f $dir/.done ]]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      touch "$dir/.done"
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [[ -f $jar ]] || continue
      unzip -qq -o "$jar" -d "$classes" -x 'META-INF/*' || [[ $? == 11 ]] # 11: the jar holds only META-INF
    done
  done < <(find "$target/aars/$scope" -name '*.aar' | sort)
}
unpack main "$target/classes"
# the test scope also lists the main AARs: keep only those that are tests' alone
find "$target/aars/main" -name '*.aar' -printf '%P\n' | (cd "$target/aars/test" 2>/dev/null && xargs -r rm -f)
unpack test "$target/test-classes"

res_args=(-S src/main/res)
packages=()
while IFS= read -r dir; do
  [[ -d $dir/res ]] && [[ -n $(ls -A "$dir/res") ]] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [[ -n $pkg && $pkg != com.android.databinding.library ]] && packages+=("$pkg")
done < <(find "$target/aar-unpacked/main" -name AndroidManifest.xml -printf '%h\n' | sort)

assets=src/main/assets
[[ -d $assets ]] || { assets=$target/empty-assets; mkdir -p "$assets"; }
gen=$target/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen"
apk=$target/resources.ap_
aapt package -f -m --auto-add-overlay --no-crunch \
  -M src/main/AndroidManifest.xml -I "$framework" "${res_args[@]}" -A "$assets" \
  -J "$gen" --custom-package "$app_package" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$apk"

# the first commit holds its own Manifest.java (the permission aapt would write there)
rm -f "$gen/${app_package//.//}/Manifest.java"

config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$apk
android_merged_assets=$PWD/$assets
android_custom_package=$app_package
PROPS
