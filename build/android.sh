#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AAR dependencies onto the class path and
# compiles the app's resources with Debian's aapt into target/app.ap_ and library R classes.
set -euo pipefail
base=$1 framework=$2
t=$base/target
mkdir -p "$t/classes" "$t/test-classes" "$t/generated-sources/r"

unpack() { # $1 = main|test
  for aar in "$t/aar-files/$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    [ "$1" = test ] && [ -e "$t/aar-files/main/$name.aar" ] && continue
    dir=$t/aars/$1/$name
    [ -d "$dir" ] && continue
    mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
    dest=$t/classes; [ "$1" = test ] && dest=$t/test-classes
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -e "$j" ] && (cd "$dest" && jar xf "$j")
    done
    rm -rf "$dest/META-INF/MANIFEST.MF"
    if [ -d "$dir/res" ]; then
      find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  done
}
unpack main
unpack test

args=() pkgs=()
for dir in "$t"/aars/main/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && args+=(-S "$dir/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${args[@]}" -I "$framework" -J "$t/generated-sources/r" \
  --extra-packages "$extra" -F "$t/app.ap_"
# The committed R of the app keeps its values and wins over the generated one.
rm -f "$t/generated-sources/r/com/evdera/wifiscane/R.java"
