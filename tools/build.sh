#!/usr/bin/env bash
# Clean-machine entry point: system packages, locked Android libraries -> ~/.m2, then Maven.
set -euo pipefail
cd "$(dirname "$0")/.."
need=()
command -v python3 >/dev/null || need+=(python3)
command -v mvn >/dev/null || need+=(maven)
command -v aapt >/dev/null || need+=(aapt)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
if [ ${#need[@]} -gt 0 ]; then apt-get update -q && apt-get install -y -q "${need[@]}"; fi
python3 tools/android_deps.py android/deps.lock android-deps
python3 tools/android_deps.py android/test-deps.lock android-test-deps
mvn -B "${@:-test}"
