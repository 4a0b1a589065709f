#!/usr/bin/env bash
# Starts the program here: the stand-in server and the launcher activity under Robolectric; prints what the screen shows.
exec "$(dirname "$0")/test.sh" -q -Dtest=StartApp
