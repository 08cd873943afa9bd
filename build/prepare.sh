#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (pom.xml). It unpacks each AAR that dependency:copy put in
# target/aar-files: classes.jar and libs/*.jar are joined into target/aar-classes.jar, res/ goes to aapt.
# aapt then links src/main/res with the AARs' res into target/resources.ap_ and writes R for the app and each
# library package; the Robolectric test config points at that apk. Last, src/main/java less the files and
# folders in build/excluded.txt is copied to target/src, which the compilers read.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p $T/aar $T/aar-classes $T/generated-sources/r $T/test-classes/com/android/tools

# The unpacked AARs are kept between builds while the list of AARs and the way they are unpacked stay the same.
{ ls $T/aar-files; cksum build/prepare.sh build/Jetify.java; } > $T/aar-files.list
if ! cmp -s $T/aar-files.list $T/aar.list; then
  rm -rf $T/aar $T/aar-classes $T/aar-classes.jar
  mkdir -p $T/aar $T/aar-classes
  mv $T/aar-files.list $T/aar.list
fi

res_args=()
packages=(com.bradavio.konapayment.sdk com.bradavio.dfs com.torriren.native_sdk com.yalantis.ucrop)
for aar in $T/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" $T/aar-classes.jar; mkdir -p "$dir"
    # material-dialogs was built against the old support library: Jetifier rewrites it to AndroidX.
    case $name in core-0.9.*) java -cp "$T/jetifier/*" build/Jetify.java "$aar" "$dir.aar" 2>/dev/null; aar=$dir.aar;; esac
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d $T/aar-classes -x 'META-INF/*' || [ $? = 11 ]; fi
    # Kotlin finds top-level functions and properties of a library (e.g. viewModelScope) through its
    # META-INF/*.kotlin_module, so those files are kept.
    if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" 'META-INF/*.kotlin_module' -d $T/aar-classes || [ $? = 11 ]; fi
    for lib in "$dir"/libs/*.jar; do
      if [ -f "$lib" ]; then unzip -q -o "$lib" -d $T/aar-classes -x 'META-INF/*' || [ $? = 11 ]; fi
    done
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -n "$pkg" ]; then packages+=("$pkg"); fi
done

[ -f $T/aar-classes.jar ] || (cd $T/aar-classes && zip -qr ../aar-classes.jar .)

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$FRAMEWORK" -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$extra"

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.bradavio.nagad.dh
PROPS

# Every build compiles all of target/src anew: classes of files since removed or excluded must not linger.
rm -rf $T/src $T/classes
cp -a src/main/java $T/src
sed '/^\s*#/d' build/excluded.txt | sed 's/\s*#.*$//' | while read -r path; do
  if [ -n "$path" ]; then rm -rf "$T/src/$path"; fi
done
