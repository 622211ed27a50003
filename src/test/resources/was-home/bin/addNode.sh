#!/bin/sh
# Stand-in for the other application server's addNode script: runs com.ibm.ws.profile.ProfileTool.
WAS_HOME=$(cd "$(dirname "$0")/.." && pwd)
. "$WAS_HOME/bin/setupCmdLine.sh"
exec java -Dwas.install.root="$WAS_HOME" -cp "$CIE_CLASSPATH" com.ibm.ws.profile.ProfileTool addNode "$@"
