# Compiles, packs src/main/res with aapt at the ids that R.java holds, and runs the tests.
set -e
mvn -q test-compile
mkdir -p target/public/values
awk 'BEGIN{print "<resources>"}/class/{t=$5}/=0x/{split($4,f,"[=;]");print "<public type=\""t"\" name=\""f[1]"\" id=\""f[2]"\"/>"}END{print "</resources>"}' src/main/java/com/evmerix/app/R.java >target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/public -S src/main/res -F target/resources.ap_
cd target/test-classes
unzip -p ~/.m2/repository/androidx/test/monitor/*/*.aar classes.jar >../monitor.jar
jar xf ../monitor.jar
cd ../..
mvn test
