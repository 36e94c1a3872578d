#!/usr/bin/env bash
# generate-sources step: explodes the AARs that Maven copied to target/aar, puts their classes on the class path, and runs
# Debian's aapt over the app's and the libraries' resources. It writes R.java for the app and for every library package, and
# target/resources.ap_, the resources apk that Robolectric reads (src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $fw ] && command -v unzip >/dev/null ||
  { echo "aapt.sh: needs Debian's aapt, android-framework-res and unzip (apt-get install -y aapt android-framework-res unzip)" >&2; exit 1; }
stamp=$t/aar/.stamp
if [ -f $stamp ] && [ -z "$(find pom.xml build src/main/AndroidManifest.xml src/main/res src/main/assets $t/aar/main $t/aar/test \
    -newer $stamp -print -quit 2>/dev/null)" ] && [ -f $t/resources.ap_ ]; then exit 0; fi
mkdir -p $t/aar/exploded $t/classes $t/test-classes
res=() assets=() pkgs=()
for aar in $t/aar/main/*.aar $t/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  case $aar in $t/aar/test/*) [ -f $t/aar/main/$name.aar ] && continue; into=$t/test-classes;; *) into=$t/classes;; esac
  dir=$t/aar/exploded/$name
  if [ ! -d $dir ]; then
    unzip -qo "$aar" -d $dir
    # aapt 1 does not know the <id name=".."/> tag of newer AARs.
    [ -d $dir/res/values ] && sed -i -E 's|<id name="([^"]+)"[[:space:]]*/>|<item type="id" name="\1"/>|g' $dir/res/values/*.xml
  fi
  for jar in $dir/classes.jar $dir/libs/*.jar; do if [ -f "$jar" ]; then unzip -qo "$jar" -d $into; fi; done
  rm -f $into/META-INF/MANIFEST.MF
  [ -d $dir/res ] && [ -n "$(ls -A $dir/res)" ] && res+=(-S $dir/res)
  [ -d $dir/assets ] && assets+=(-A $dir/assets)
  if [ -s $dir/R.txt ]; then pkgs+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' $dir/AndroidManifest.xml | head -1)"); fi
done
[ -d src/main/assets ] && assets=(-A src/main/assets "${assets[@]}")
rm -rf $t/generated-sources/r && mkdir -p $t/generated-sources/r
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I $fw -J $t/generated-sources/r --extra-packages "$extra" -F $t/resources.ap_
touch $stamp
