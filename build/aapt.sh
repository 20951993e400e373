#!/usr/bin/env bash
# Unpacks the AARs' classes onto the class path and makes R (and R2) for every package the code
# takes ids from, plus the resource package that Robolectric loads (target/resources.ap_).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p "$T/classes" "$T/generated-sources/r"
res=()
pkgs=(com.torbeno.libcommon com.torbeno.rtc com.torbeno.room com.torbeno.module.me com.torbeno.module.index
      com.torbeno.module_news com.renvalor.game.fudai com.soldaren.game.fudai com.solravex.game.fudai com.lihang)
for f in "$T"/aar-files/*.aar; do
    aar="$T/aars/$(basename "$f" .aar)/"
    [ -d "$aar" ] || { mkdir -p "$aar"; unzip -qo "$f" -d "$aar"; }
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
    done
    if [ -d "$aar"res ] && [ -n "$(ls -A "$aar"res)" ]; then
        res+=(-S "$aar"res)
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -1)")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
    $([ -d src/main/assets ] && echo -A src/main/assets) -J "$T/generated-sources/r" -F "$T/resources.ap_"
# ButterKnife's R2 is R under another name
for p in com.torbeno.libcommon com.torbeno.room com.torbeno.module.me com.torbeno.module.index \
         com.renvalor.game.fudai com.soldaren.game.fudai com.solravex.game.fudai; do
    d="$T/generated-sources/r/${p//.//}"
    sed 's/public final class R /public final class R2 /' "$d/R.java" > "$d/R2.java"
done
