#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aars, puts their classes
# on the class paths, links the app's and the libraries' resources with Debian's aapt into the app's R,
# one R a library package (the app's ids for that library's symbols) and the resources apk that
# Robolectric loads.
set -euo pipefail
t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=()
for scope in main test; do
    out=$t/classes
    if [ $scope = test ]; then out=$t/test-classes; fi
    for aar in $t/aars/$scope/*.aar; do
        dir=$t/aar/$(basename "$aar" .aar)
        if [ -d "$dir" ]; then continue; fi
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -q -o "$jar" -d $out; fi
        done
        if [ $scope = main ] && [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_ \
    -J $t/generated-sources/r --output-text-symbols $t
for txt in $t/aar/*/R.txt; do
    cat "$txt" >> $t/aar/"$(grep -o 'package="[^"]*"' "$(dirname "$txt")"/AndroidManifest.xml | cut -d'"' -f2)".symbols
done
for symbols in $t/aar/*.symbols; do
    lib=$(basename "$symbols" .symbols)
    mkdir -p $t/generated-sources/r/"${lib//.//}"
    awk -v pkg="$lib" '
        NR == FNR { line[$2 " " $3] = $0; next }
        { key = $2 " " $3; if (!(key in line) || seen[key]++) next
          split(line[key], f, " ")
          value = f[1] == "int[]" ? substr(line[key], index(line[key], "{")) : f[4]
          body[$2] = body[$2] "        public static " f[1] " " $3 " = " value ";\n" }
        END { printf "package %s;\n\npublic final class R {\n", pkg
              for (type in body) printf "    public static final class %s {\n%s    }\n", type, body[type]
              print "}" }' $t/R.txt "$symbols" > $t/generated-sources/r/"${lib//.//}"/R.java
done
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.videodownloader.freehdvideo.downloader
PROPS
