#!/usr/bin/env bash
# Starts the app under Robolectric with the backend stand-in: builds the Application and the
# manifest's launcher activity and prints the first screen's view tree (target/start-screen.txt).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile
if [ ! -f target/classes/com/lanvitor/fengche/FengCheApp.class ] || [ ! -f target/test-classes/com/lanvitor/fengche/StartAppTest.class ]; then
  echo "start: the application class or its start test is not in the build yet (see README, 'What stays out'); nothing to start." >&2
  exit 1
fi
mvn -q -B surefire:test -Dtest=StartAppTest -Dsurefire.failIfNoSpecifiedTests=false
cat target/start-screen.txt
