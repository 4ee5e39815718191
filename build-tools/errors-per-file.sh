#!/usr/bin/env bash
# All-files build mode: compiles every first-commit file (ignoring build-excludes.txt) and prints the
# remaining compiler errors counted per file. Kotlin errors come from the all-files run; Java errors
# from the all-java run (all Java files, the Kotlin files of the build), since javac runs only once
# kotlinc passes. Usage: build-tools/errors-per-file.sh [log-dir]
set -u
cd "$(dirname "$0")/.."
out=${1:-target/errors}
mkdir -p "$out"
mvn -B -q -Pall-files compile > "$out/all-files.log" 2>&1
mvn -B -q -Pall-java compile > "$out/all-java.log" 2>&1
# one error = one distinct "file + position + message" line (Maven repeats some in its summary)
count() { grep -hE "included-sources/[^ :]+\.$1(: \(|:\[)[0-9]+" "${@:2}" | sed -E 's/^.*included-sources\///' | sort -u \
  | sed -E "s/\.$1(: \(|:\[).*/.$1/" | sort | uniq -c | sort -rn; }
echo "== Kotlin errors per file (all-files mode)"
count kt "$out/all-files.log"
echo "== Java errors per file (all-java mode)"
count java "$out/all-java.log"
echo "== totals: kotlin $(count kt "$out/all-files.log" | awk '{s+=$1} END {print s+0}'), java $(count java "$out/all-java.log" | awk '{s+=$1} END {print s+0}')"
