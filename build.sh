#!/bin/sh -e
mvn -q dependency:copy-dependencies -DincludeArtifactIds=android-all,monitor
cd target
unzip -qo dependency/monitor-*.aar classes.jar
unzip -qo classes.jar -d test-classes
rm -rf res
cp -r ../src/main/res .
# public.xml makes aapt give each resource the number that R.java holds
awk 'BEGIN{print "<resources>"}/class/{t=$5}/ int /{sub(";","");if(t=="id")print "<item type=\"id\" name=\""$4"\"/>";print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"}END{print "</resources>"}' ../src/main/java/com/pritavo/books10869/R.java >res/values/public.xml
aapt p -f -M ../src/main/AndroidManifest.xml -S res -I dependency/android-all-*.jar -F app.ap_
cd ..
mvn test
