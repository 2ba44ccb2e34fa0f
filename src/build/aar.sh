#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs' classes onto the class path and runs
# Debian's aapt, which makes R for the app, velverel.free.base and each library, and the
# resource APK that Robolectric reads.
set -euo pipefail
T=target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
main=$(tr ':' '\n' < "$T/aars-main.txt")
test=$(tr ':' '\n' < "$T/aars-test.txt")
res_dirs=()
packages=velverel.free.base
for aar in $test; do
  [ -f "$aar" ] || continue
  dir="$T/aar/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  out="$T/test-classes"
  if grep -qxF "$aar" <<< "$main"; then out="$T/classes"; fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/versions/*'
  done
  if [ -d "$dir/res" ] && [ "$out" = "$T/classes" ]; then
    # aapt v1 spellings of four aapt2-only forms
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]+)">([0-9.]+)%</dimen>#<item type="fraction" name="\1">\2%</item>#g' {} +
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_dirs+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    packages="$packages:$pkg"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$packages" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
