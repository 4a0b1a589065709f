#!/usr/bin/env bash
# Builds the app and runs its tests on a clean checkout: installs what the machine lacks, unpacks the AARs, runs Maven.
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    apt-get update -qq && apt-get install -y -qq aapt android-framework-res
fi
mvn -B -q -DaarsOnly initialize
mvn -B test "$@"
