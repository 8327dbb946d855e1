#!/usr/bin/env bash
# Starts the API and Pusher stand-ins on 127.0.0.1 as their own process, then the app from its
# launcher under Robolectric. Arguments are actions run on the screens in turn:
#   type:<view id>=<text>   click:<view id or text>   back   pick:<image file or name=number>
#   push:<key>=<value>,...   notif   post:<url> <json>   wait:<ms>
set -euo pipefail
cd "$(dirname "$0")"
mvn -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/cp.txt
CP=target/test-classes:target/classes:$(cat target/cp.txt)
API_PORT=${API_PORT:-18080}
PUSHER_PORT=${PUSHER_PORT:-18081}
java -cp "$CP" stubs.StandInsKt "$API_PORT" "$PUSHER_PORT" &
STUBS=$!
trap 'kill $STUBS' EXIT
until (exec 3<>/dev/tcp/127.0.0.1/"$API_PORT") 2>/dev/null; do sleep 0.2; done
java --add-opens java.base/java.io=ALL-UNNAMED -Djava.awt.headless=true -Dapi.base.url="http://127.0.0.1:$API_PORT/api/" \
  -Dpusher.host=127.0.0.1 -Dpusher.port="$PUSHER_PORT" \
  -cp "$CP" id.midatia.zonaconvert.AppStartKt "$@"
