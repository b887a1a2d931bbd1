#!/bin/bash
# Called by maven-antrun-plugin in generate-sources.
# Copies src/main/java to target/build-src, less every file named in excluded-sources.txt
# (one "path reason" per line; blank lines and lines starting with # are skipped).
set -euo pipefail
B=$(cd "${1:-.}" && pwd); D=$B/target/build-src
rm -rf "$D"; mkdir -p "$B/target"; cp -a "$B/src/main/java" "$D"
[ -f "$B/excluded-sources.txt" ] || exit 0
n=0
while read -r path reason; do
  case "$path" in ''|'#'*) continue ;; esac
  rm -f "$D/${path#src/main/java/}"; n=$((n+1))
done < "$B/excluded-sources.txt"
echo "prepare-sources: $n files kept out of the build (excluded-sources.txt)"
