#!/usr/bin/env bash
# Starts the program under Robolectric with the stand-in servers running, and prints what each screen
# shows. Usage: build-tools/run.sh [screen class] [key=value extras...]   (default: the launcher)
set -eu
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt -Dmdep.includeScope=test >/dev/null
rm -f target/servers/jvm-options.txt
build-tools/servers.sh > target/servers.log 2>&1 &
servers=$!
trap 'kill $servers 2>/dev/null || true' EXIT
for _ in $(seq 1 120); do [ -s target/servers/jvm-options.txt ] && break; sleep 0.5; done
java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.lang=ALL-UNNAMED \
  $(cat target/servers/jvm-options.txt) -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" \
  run.AppRunner "$@"
