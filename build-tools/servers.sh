#!/usr/bin/env bash
# Starts the stand-in servers (stubs/server, plain JDK) on 127.0.0.1: HTTPS on 443 for panel.example,
# license.example, api.themoviedb.org and image.tmdb.org, HTTP on 8080 for provider.example.
# Usage: build-tools/servers.sh [data-dir] [out-dir]   (defaults stubs/server/data, target/servers)
# A client JVM reaches them with the options written to OUT/jvm-options.txt (hosts file, trust store).
set -eu
cd "$(dirname "$0")/.."
out=${2:-target/servers}
mkdir -p "$out/classes"
# compile when a source is newer than the last build
if [ ! -f "$out/classes/server/Servers.class" ] || [ -n "$(find stubs/server -name '*.java' -newer "$out/classes/server/Servers.class")" ]; then
  javac -nowarn -d "$out/classes" stubs/server/*.java
fi
exec java -cp "$out/classes" server.Servers "${1:-stubs/server/data}" "$out"
