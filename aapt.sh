#!/usr/bin/env bash
# Run by Maven: unpacks the AARs (classes into target/classes); aapt builds all resources and
# assets into target/app.ap_ and the libraries' R into target/gen.
set -e
cd target
cap=../node_modules/@capacitor/android/capacitor/src/main
res=() packages=com.getcapacitor.android
for aar in dependency/*.aar; do
  dir=${aar%.aar}
  unzip -qo $aar -d $dir && unzip -qo $dir/classes.jar -d classes
  packages+=:$(grep -o 'package="[^"]*"' $dir/AndroidManifest.xml | cut -d'"' -f2)
  # Debian's aapt takes no <id name=""/> and knows no android:lStar (API 31).
  [ -d $dir/res ] && find $dir/res -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/;/android:lStar/d' {} + && res+=(-S $dir/res)
done
rm -rf assets gen && mkdir -p assets gen && cp -r ../src/main/assets/. $cap/assets/. assets
aapt package -f -m --auto-add-overlay --extra-packages $packages -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res -S $cap/res "${res[@]}" \
  -A assets -J gen -F app.ap_
rm gen/co/za/lanvonex/app/R.java # src/main/java holds the app's R
