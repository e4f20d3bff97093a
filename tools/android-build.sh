#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied,
# puts their classes on the class paths, and generates R with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  if [ "$(id -u)" = 0 ]; then
    apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip >/dev/null
  else
    echo "android-build.sh: aapt, android-framework-res and unzip are needed (apt-get install aapt android-framework-res unzip)" >&2
    exit 1
  fi
fi

mkdir -p $T/classes $T/test-classes $T/generated-sources/r
rm -rf $T/aar-unpacked
packages=()
resdirs=()
unpack() { # $1: folder of AARs, $2: where their classes go
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$T/aar-unpacked/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    if [ "$2" = $T/classes ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      # aapt 10 rejects format= on references to android: attributes inside styleables
      find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E 's/(<attr name="android:[A-Za-z]+") format="[^"]*"/\1/g; s/<attr format="[^"]*" (name="android:[A-Za-z]+")/<attr \1/g' {} +
      resdirs+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  done
}
unpack $T/aars/main $T/classes
unpack $T/aars/test $T/test-classes

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -J $T/generated-sources/r -F $T/resources.ap_ \
  --custom-package com.caldatro.kazitakmaakalzahrab --extra-packages "$extra" \
  -S src/main/res "${resdirs[@]}"

# Certificate of the back-end stand-in (stubs/backend) for every host name in stubs/hosts, and a
# trust store holding it, given to the test JVM by surefire's argLine.
if [ ! -f $T/backend/trust.p12 ]; then
  mkdir -p $T/backend
  san=$(awk '!/^#/ {for (i = 2; i <= NF; i++) printf "dns:%s,", $i}' stubs/hosts)ip:127.0.0.1
  keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 -dname CN=localhost \
    -ext "SAN=$san" -storetype PKCS12 -keystore $T/backend/server.p12 -storepass changeit -keypass changeit
  keytool -exportcert -alias backend -keystore $T/backend/server.p12 -storepass changeit -file $T/backend/server.cer
  keytool -importcert -noprompt -alias backend -file $T/backend/server.cer -storetype PKCS12 \
    -keystore $T/backend/trust.p12 -storepass changeit
fi
