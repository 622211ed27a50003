# Stand-in for the other application server's setupCmdLine script: the class path of its tools is
# the program's, from CIE_CLASSPATH or else from properties/cie.classpath of the home (WAS_HOME);
# CIE_JAVA_OPTIONS holds options for the Java processes of its profiles (e.g. the -D settings that
# choose the program's configuration classes).
[ -n "$CIE_CLASSPATH" ] || CIE_CLASSPATH=$(cat "$WAS_HOME/properties/cie.classpath")
export WAS_HOME CIE_CLASSPATH
