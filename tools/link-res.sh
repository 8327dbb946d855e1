#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files, puts their classes on the class paths and
# links their res/ with the app's res/ by Debian's aapt, writing R for the app and every library.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r
stamp=$T/aar/.stamp
if [ ! -f $stamp ] || [ -n "$(find $T/aar-files -newer $stamp -name '*.aar')" ]; then
  for f in $T/aar-files/*.aar; do
    n=$(basename "$f" .aar); d=$T/aar/$n
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    # Test-only AARs go to the test class path.
    case $n in monitor-*|espresso-idling-resource-*) out=$T/test-classes ;; *) out=$T/classes ;; esac
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out"; done
    # aapt v1 reads neither <id name=".."/> in values, nor format on android: attrs, nor @id/ before @+id/.
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    fi
  done
  touch $stamp
fi
res_args=(-S src/main/res)
for d in $T/aar/*/; do [ -d "$d/res" ] && res_args+=(-S "$d/res"); done
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I $FW -J $T/generated-sources/r -F $T/resources.ap_
# One R for the app with non-final nested classes; each library's R extends it, through classes in
# package appres (inside a class R with a nested class id, the name id.midatia is not reachable).
R=$T/generated-sources/r/id/midatia/zonaconvert/R.java
sed -i 's/public static final class/public static class/' $R
kinds=$(grep -oE 'public static class [a-z_]+' $R | awk '{print $4}')
mkdir -p $T/generated-sources/r/appres
for k in $kinds; do
  echo "package appres; public class R_$k extends id.midatia.zonaconvert.R.$k {}" > $T/generated-sources/r/appres/R_$k.java
done
for d in $T/aar/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ "$p" = id.midatia.zonaconvert ] && continue
  dir=$T/generated-sources/r/${p//.//}; [ -f "$dir/R.java" ] && continue
  mkdir -p "$dir"
  { echo "package $p;"; echo "public final class R {"
    for k in $kinds; do echo "  public static final class $k extends appres.R_$k {}"; done
    echo "}"; } > "$dir/R.java"
done
