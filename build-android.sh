#!/usr/bin/env bash
# Unpacks the AARs (classes into the class folders, res for aapt), then links the app's res with aapt into
# resources.ap_ and com.ideal.element.R (plus R2 and com.pridenor.weather.app.R, which name the same ids).
set -euo pipefail
if [ "$1" = --routes ]; then
  # ARouter's route tables: arouter-compiler run over the compiled @Route classes, Java and Kotlin alike
  out=$2; cp=$3; gen=$out/generated-sources/routes
  names=$(grep -rlE '^@Route\(' "$out/selected-src" --include=*.java --include=*.kt | while read -r f; do
    pkg=$(sed -n 's/^package \([A-Za-z0-9_.]*\).*/\1/p' "$f" | head -1)
    cls=$(grep -A3 -E '^@Route\(' "$f" | sed -nE 's/.*(class|object) ([A-Za-z0-9_]+).*/\2/p' | head -1)
    echo "$pkg.$cls"; done)
  [ -n "$names" ] || exit 0
  rm -rf "$gen"; mkdir -p "$gen"
  javac -nowarn -proc:only -processorpath "$cp" -cp "$out/classes:$cp" -s "$gen" -AAROUTER_MODULE_NAME=app $names
  javac -proc:none -nowarn -d "$out/classes" -cp "$out/classes:$cp" $(find "$gen" -name '*.java')
  exit 0
fi
base=$1; out=$2; fw=$3; res=$4
aar=$out/aar; rdir=$out/generated-sources/r
stamp=$out/aar/.unpacked
if [ ! -f "$stamp" ]; then
  for scope in main test; do
    dest=$out/classes; [ $scope = test ] && dest=$out/test-classes
    mkdir -p "$dest"
    for f in "$aar/$scope"/*.aar; do
      [ -e "$f" ] || continue
      d="$aar/x/$(basename "$f" .aar)"; rm -rf "$d"; mkdir -p "$d"
      unzip -qo "$f" -d "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -e "$j" ] && unzip -qo "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'
      done
      if [ -d "$d/res" ]; then
        rm -rf "$d"/res/*-v3? "$d"/res/*-v4?
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
          -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
        find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      fi
    done
  done
  # SmartRefreshLayout 2.1.0 is built against the old support library: jetify it, as a device build does
  python3 "$base/jetify.py" "$out/classes/com/scwang/smart"
  touch "$stamp"
fi
args=(); pk=()
for d in "$aar"/x/*; do
  [ -d "$d/res" ] || continue
  case "$(basename "$d")" in support-compat-*) continue;; esac
  grep -q "$(basename "$d")" <(ls "$aar/main") 2>/dev/null || continue
  args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then pk+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
mkdir -p "$rdir"
extra=$(IFS=:; echo "${pk[*]}")
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$rdir" -F "$out/resources.ap_" \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" -S "$res" "${args[@]}" "${assets[@]}" \
  ${extra:+--extra-packages "$extra"}
r=$rdir/com/ideal/element
sed -e 's/public final class R {/public final class R2 {/' "$r/R.java" > "$r/R2.java"
mkdir -p "$rdir/com/pridenor/weather/app"
sed -e 's/^package com.ideal.element;/package com.pridenor.weather.app;/' "$r/R.java" > "$rdir/com/pridenor/weather/app/R.java"
