#!/usr/bin/env bash
# Run by the build (initialize, after the .aar files are copied to target/aar-files): installs aapt where it is
# missing, unpacks each .aar (its classes into target/classes, so that they are on the compile and test classpath),
# and makes R and the resource table with Debian's aapt from the app's res/ and
# every .aar's res/.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
framework=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || [ ! -f "$framework" ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi

for file in "$target"/aar-files/*.aar; do
  dir="$target/aars/$(basename "$file" .aar)"
  [ "$dir" -nt "$file" ] && continue
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$file" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qo "$jar" -d "$target/classes"
    # Kotlin finds top-level functions through META-INF/*.kotlin_module: keep one per library
    for module in $(unzip -Z1 "$jar" 'META-INF/*.kotlin_module' 2>/dev/null); do
      unzip -p "$jar" "$module" > "$target/classes/META-INF/$(basename "$dir")-$(basename "$jar" .jar)-$(basename "$module")"
    done
  done
done

# the .aar files that Robolectric brings: their classes on the test classpath
for file in "$target"/test-aar-files/*.aar; do
  unzip -p "$file" classes.jar > "$target/test-aar.jar" && unzip -qo "$target/test-aar.jar" -d "$target/test-classes"
done

# every library's res/, filtered for aapt; their packages for --extra-packages
res_args=(-S src/main/res)
packages=()
for aar in "$target"/aars/*/; do
  name=$(basename "$aar")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  if [ -d "$aar/res" ]; then
    [ "$target/aar-res/$name" -nt "$aar/res" ] || python3 build/filter-res.py "$aar/res" "$target/aar-res/$name"
    res_args+=(-S "$target/aar-res/$name")
  fi
done

# aapt again only where the app's resources changed since the last table
# the app's assets go into the same table (Robolectric reads them from it)
assets_args=()
[ -d src/main/assets ] && assets_args=(-A src/main/assets)
if [ ! -f "$target/resources.ap_" ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml "${assets_args[@]:1}" -newer "$target/resources.ap_")" ]; then
rm -rf "$target/r-new" && mkdir -p "$target/r-new" "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -I "$framework" -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets_args[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}"):com.ellatix.minebex" \
  -J "$target/r-new" -F "$target/resources.ap_"
# android:lStar is filtered out (the framework-res is older than it): androidx.core reads its styleable index, so
# it gets the index of the item's own lStar, which no resource sets either
find "$target/r-new" -name R.java -exec sed -i \
  's/^\( *\)public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' {} +
# an R.java that did not change keeps its date, so that javac does not compile it again
(cd "$target/r-new" && find . -name R.java) | while read -r r; do
  cmp -s "$target/r-new/$r" "$target/generated-sources/r/$r" \
    || { mkdir -p "$(dirname "$target/generated-sources/r/$r")" && cp "$target/r-new/$r" "$target/generated-sources/r/$r"; }
done
# javac inlines R's ids into the classes that use them: when the app's R changed, every source compiles again
[ "$target/generated-sources/r/com/ellatix/telugumemes/R.java" -nt "$target/resources.ap_" ] \
  && find src/main/java -name '*.java' -exec touch {} +
fi

# Robolectric reads the resource table through this file
root=$(pwd)
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$root/$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.ellatix.telugumemes
PROPS
