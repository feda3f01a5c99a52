#!/bin/sh
# Builds the app as the Android Gradle plugin would and runs its test under Robolectric.
set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
cap=node_modules/@capacitor/android/capacitor/src/main
cp=$(ls target/lib/*.jar | tr '\n' :)
res= pkgs=
for a in target/lib/*.aar; do
    d=${a%.aar}
    unzip -qo $a -d $d
    cp=$cp$d/classes.jar:
    [ -d $d/res ] && res="$res -S $d/res"
    find $d -name values.xml -exec sed -i 's/<id name=/<item type="id" name=/' {} +
    pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
mkdir -p target/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I target/lib/android-all-*.jar \
    -S src/main/res -S $cap/res $res -A src/main/assets -A $cap/assets \
    --custom-package com.getcapacitor.android --extra-packages ${pkgs#:} -J target/gen -F target/app.apk
javac -d target/classes -cp $cp $(find $cap/java target/gen src -name '*.java')
java -cp src/test/resources:target/classes:$cp org.junit.runner.JUnitCore com.braretro.businessapp.MainActivityTest
