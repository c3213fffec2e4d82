#!/bin/bash
# Run by the build (generate-sources), after the AARs were copied to target/aars/{main,test}:
# unpacks them, makes their values files acceptable to Debian's aapt1, and runs aapt once over the app's
# res and every library's res, giving the R classes (app and libraries) and target/resources.ap_,
# which Robolectric loads through com/android/tools/test_config.properties.
# Usage: prepare-android.sh <basedir> <build-dir> <framework-res.apk> [<java.home>]
set -euo pipefail
BASE=$1 OUT=$2 FRAMEWORK=$3 JAVA_HOME_DIR=${4:-${JAVA_HOME:-}}
GEN=$OUT/generated-sources/r

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }

for aar in "$OUT"/aars/*/*.aar; do
  [ -e "$aar" ] || continue
  dir=${aar%.aar}
  rm -rf "$dir"; mkdir -p "$dir"
  if command -v unzip >/dev/null; then unzip -q -o "$aar" -d "$dir"
  else (cd "$dir" && "${JAVA_HOME_DIR:+$JAVA_HOME_DIR/bin/}jar" xf "$aar"); fi
done

# libraries in class-path order (a library before its dependencies: the first -S wins a conflict)
res_args=(-S "$BASE/src/main/res") pkgs=()
while read -r g a; do
  dir=$OUT/aars/main/$g.$a
  [ -f "$dir/AndroidManifest.xml" ] || continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # AARs are built for aapt2: <id name=".."/> and framework attrs with a format inside declare-styleable
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    res_args+=(-S "$dir/res")
  fi
  # a library whose R.txt is not empty reads its own <package>.R
  [ -s "$dir/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done < <(sed -n 's/^ *\([^: ]*\):\([^: ]*\):aar:.*/\1 \2/p' "$OUT/aars/main-order.txt")

rm -rf "$GEN" "$OUT/resources.ap_"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  "${res_args[@]}" -A "$BASE/src/main/assets" -J "$GEN" -F "$OUT/resources.ap_" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)"
