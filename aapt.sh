# Build step run by pom.xml: unpacks the AAR dependencies (classes into target/classes)
# and makes R and the resource apk from the app's and the AARs' res with Debian's aapt.
set -e
cd target && rm -rf aar && mkdir -p aar gen classes
res= pk=
for a in $(grep -o '/.*\.aar$' deps); do
  d=aar/$(basename $a .aar) && unzip -qo $a -d $d && unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && res="$res -S $d/res" && pk=$pk:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S ../src/main/res $res -A ../src/main/assets -J gen -F res.apk --extra-packages ${pk#:}
