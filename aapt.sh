# Unpacks the AARs that Maven copied to target/aar: their classes go to target/classes,
# their resources beside the app's into aapt, which makes R (target/gen) and target/www.apk.
set -e
res=
for aar in target/aar/*.aar; do
  dir=${aar%.aar}
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes
  [ -d "$dir/res" ] && res="$res -S $dir/res"
done
mkdir -p target/gen
aapt p -fm --no-crunch -J target/gen -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --auto-add-overlay \
  --extra-packages android.support.v7.recyclerview:in.srain.cube.views.ptr -F target/www.apk
