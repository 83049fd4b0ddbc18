#!/bin/bash
# Run by Maven at generate-sources: unpacks the AARs that copy-dependencies put in target/aars
# (test-scope ones in target/test-aars), puts their classes on the class paths, and packages
# src/main/res, src/main/assets and every AAR's res with Debian's aapt into target/app.apk,
# writing the library R classes to target/generated-sources/r.
set -e
cd "$(dirname "$0")/target"
rm -rf aar generated-sources/r && mkdir -p aar classes test-classes generated-sources/r tmp
res=() packages=()
for aar in aars/*.aar test-aars/*.aar; do
  [ -f "$aar" ] || continue
  dir=aar/$(basename "$aar" .aar) && unzip -qo "$aar" -d "$dir"
  out=classes && [[ $aar == test-aars/* ]] && out=test-classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -qo "$jar" -d "$out" || [ $? = 11 ]; }
  done
  [ $out = classes ] && [ -s "$dir/R.txt" ] || continue
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
  [ "$package" = androidx.cardview ] || packages+=("$package")
  [ -d "$dir/res" ] || continue
  # aapt1 reads values written for aapt2 once these are rewritten.
  find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's/<id name=/<item type="id" name=/g' \
    -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
    -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g' {} +
  find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's/="@id\//="@+id\//g' {} +
  res+=(-S "$dir/res")
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J generated-sources/r -F app.apk
# The app's own R is the committed one.
rm generated-sources/r/com/code/datetoday/R.java
