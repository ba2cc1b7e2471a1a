#!/usr/bin/env bash
# The Android step of the Maven build, run by exec-maven-plugin at generate-sources.
# Inputs (environment, set in pom.xml):
#   BASEDIR, BUILD_DIR       project and build (target) folders
#   AAPT, FRAMEWORK_RES      aapt v1 and the framework-res.apk it links against (-I)
#   AARS_MAIN, AARS_TEST     ':'-separated .aar files (compile+runtime / test-only scope), from dependency:build-classpath
# Outputs:
#   $BUILD_DIR/aar/{main,test}/<name>/    each AAR unzipped
#   $BUILD_DIR/aar-classes/{main,test}/   classes.jar (+ libs/*.jar) of all AARs of that scope, merged
#   $BUILD_DIR/generated-sources/r/       R.java of the app package and of every AAR package with resources
#   $BUILD_DIR/resources.ap_              compiled resources (binary manifest, resources.arsc, res/)
set -euo pipefail
: "${BASEDIR:?}" "${BUILD_DIR:?}" "${AAPT:=aapt}" "${FRAMEWORK_RES:?}" "${AARS_MAIN:=}" "${AARS_TEST:=}"

die() { echo "aar-aapt.sh: $*" >&2; exit 1; }
command -v "$AAPT" >/dev/null || die "'$AAPT' not found (apt-get install aapt)"
[ -f "$FRAMEWORK_RES" ] || die "$FRAMEWORK_RES not found (apt-get install android-framework-res)"
command -v unzip >/dev/null || die "unzip not found (apt-get install unzip)"

# 0. Up to date? (same AAR lists, and no manifest/res/assets/tools file newer than the last output)
stamp="$BUILD_DIR/aar-aapt.inputs"
inputs="$AARS_MAIN|$AARS_TEST|$AAPT|$FRAMEWORK_RES"
if [ -f "$BUILD_DIR/resources.ap_" ] && [ "$(cat "$stamp" 2>/dev/null)" = "$inputs" ] &&
   [ -z "$(find "$BASEDIR/src/main/AndroidManifest.xml" "$BASEDIR/src/main/res" "$BASEDIR/src/main/assets" \
            "$BASEDIR/tools" -newer "$BUILD_DIR/resources.ap_" 2>/dev/null | head -n 1)" ]; then
    exit 0
fi
rm -f "$stamp"

# 1. Unzip every AAR; merge its classes.jar (+ bundled libs/*.jar) into one folder per scope.
for scope in main test; do
    if [ "$scope" = main ]; then list=$AARS_MAIN; else list=$AARS_TEST; fi
    rm -rf "$BUILD_DIR/aar/$scope" "$BUILD_DIR/aar-classes/$scope"
    mkdir -p "$BUILD_DIR/aar/$scope" "$BUILD_DIR/aar-classes/$scope"
    IFS=: read -r -a files <<< "$list"
    for aar in ${files[@]+"${files[@]}"}; do
        [ -n "$aar" ] || continue
        dir="$BUILD_DIR/aar/$scope/$(basename "$aar" .aar)"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -qo "$jar" -d "$BUILD_DIR/aar-classes/$scope"; fi
        done
    done
done

# 2. aapt: the app's res first (it wins), then every main-scope AAR's res/assets as an overlay;
#    an R class for the app package and for the manifest package of every AAR that has resources.
res_args=(-S "$BASEDIR/src/main/res")
asset_args=()
if [ -d "$BASEDIR/src/main/assets" ]; then asset_args+=(-A "$BASEDIR/src/main/assets"); fi
packages=()
for dir in "$BUILD_DIR/aar/main"/*/; do
    [ -d "$dir" ] || continue
    if [ -n "$(ls -A "${dir}res" 2>/dev/null)" ]; then res_args+=(-S "${dir}res"); fi
    if [ -n "$(ls -A "${dir}assets" 2>/dev/null)" ]; then asset_args+=(-A "${dir}assets"); fi
    if [ -s "${dir}R.txt" ]; then
        pkg=$(tr '\n' ' ' < "${dir}AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
        if [ -n "$pkg" ]; then packages+=("$pkg"); fi
    fi
done
extra=$(printf '%s\n' ${packages[@]+"${packages[@]}"} | sort -u | paste -sd: -)

gen="$BUILD_DIR/generated-sources/r"
rm -rf "$gen"
mkdir -p "$gen"
cmd=("$AAPT" package -f -m --auto-add-overlay
     -M "$BASEDIR/src/main/AndroidManifest.xml"
     "${res_args[@]}" ${asset_args[@]+"${asset_args[@]}"}
     -I "$FRAMEWORK_RES"
     --extra-packages "$extra"
     -J "$gen"
     -F "$BUILD_DIR/resources.ap_")
printf '%q ' "${cmd[@]}" > "$BUILD_DIR/aapt-command.txt"   # the exact invocation, for reference
"${cmd[@]}"
# the app keeps its own com.lc.app.Manifest (the permission it declares), so aapt's copy goes
rm -f "$gen/com/lc/app/Manifest.java"
echo "$inputs" > "$stamp"
