# Build step run by pom.xml: unpacks the AARs (classes into target/classes), copies the fonts from
# Debian's fonts-noto-core, and makes R and the resource apk with Debian's aapt.
set -e
cd target && rm -rf aar && mkdir -p aar gen classes assets/fonts
f=/usr/share/fonts/truetype/noto/NotoSansArabic
cp $f-Bold.ttf assets/fonts/Bold.ttf && cp $f-Regular.ttf assets/fonts/Light.ttf
res= pk=
for a in $(grep -o '/.*\.aar$' deps); do
  d=aar/$(basename $a .aar) && unzip -qo $a -d $d && unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && res="$res -S $d/res" && pk=$pk:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S ../src/main/res $res -A assets -J gen -F res.apk --extra-packages ${pk#:}
