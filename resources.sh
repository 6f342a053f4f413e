# Packs res/ at R.java's ids; $1: the android-all jar.
set -e
mkdir -p target/ids/values
awk 'BEGIN{print "<resources>"} / class /{t=$5} / = /{n=$4; if(t=="style")gsub("_",".",n);
print "<public type=\""t"\" name=\""n"\" id=\""$6+0"\"/>"} END{print "</resources>"}' src/main/java/com/garlavex/safetube/R.java >target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay -I $1 -F target/resources.ap_
