/*
 * Wraps a Jython command for wsadmin in a generated try/except script, so that a failure is
 * captured in a ShellWrapperException filled from sys.exc_info() and traceback.extract_tb. Both
 * public builders return null for null input and an empty string for blank input, and both indent
 * the trimmed command through getTabbedString to form the try body. shellWrapperMode serialises
 * the exception with Serializer.marshall and prints it, so the caller reads the failure from the
 * script's output. scriptedMode raises the exception instead, so the failure propagates inside the
 * Jython run.
 */
package com.oracle.cie.was.wsadmin;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;

public class WsadminExceptionHelper {

    private static final Log log = LogFactory.getLog(WsadminExceptionHelper.class);

    /**
     * The printed marshalled string is the only failure signal, since execution carries on after
     * the except block instead of raising. The setters are called once per traceback frame,
     * outermost first, so the last calls come from the innermost frame that has each field.
     */
    public static String shellWrapperMode(final String command) {
        if (command == null) { return null; }

        // trim strips leading whitespace only from the first line; later lines keep their own
        // indentation on top of the prefix that getTabbedString adds.
        final String trimmedCommand = command.trim();

        if ("".equals(trimmedCommand)){ return ""; }

        final StringBuffer buf = new StringBuffer();
        buf.append("import traceback").append("\n");
        buf.append("try:").append("\n");
        buf.append(getTabbedString(trimmedCommand));
        buf.append("except:").append("\n");
        buf.append("  from com.oracle.cie.was.wsadmin import ShellWrapperException").append("\n");
        buf.append("  __exception__ = ShellWrapperException()").append("\n");
        buf.append("  __exceptionType__, __exceptionValue__, __exceptionTraceback__ = sys.exc_info()").append("\n");
        buf.append("  __exception__.setType(str(__exceptionType__))").append("\n");
        buf.append("  __exception__.setValue(str(__exceptionValue__))").append("\n");
        buf.append("  __details__ = traceback.extract_tb(__exceptionTraceback__)").append("\n");
        buf.append("  for __d__ in __details__:").append("\n");
        buf.append("    if not __d__[0] == None:").append("\n");
        buf.append("        __exception__.setFileName(str(__d__[0]))").append("\n");
        buf.append("    if not __d__[1] == None:").append("\n");
        buf.append("        __exception__.setLineNumber(str(__d__[1]))").append("\n");
        buf.append("    if not __d__[2] == None:").append("\n");
        buf.append("        __exception__.setFunctionName(str(__d__[2]))").append("\n");
        buf.append("    if not __d__[3] == None:").append("\n");
        buf.append("        __exception__.setText(str(__d__[3]))").append("\n");
        buf.append("  from com.oracle.cie.was.jython import Serializer").append("\n");
        buf.append("  __exceptionString__ = Serializer.marshall(__exception__)").append("\n");
        buf.append("  print __exceptionString__").append("\n");
        return buf.toString();
    }

    /**
     * Prefixes every line with three spaces and ends each with a newline. For example, "a =
     * 1\nprint a" becomes "   a = 1\n   print a\n", so the block nests under try: and the
     * following except: starts on its own line. BufferedReader splits the lines, so \r\n endings
     * come out as \n; myCommand is used only in the warning message.
     */
    private static Object getTabbedString(final String command) {
        // all lines need to be indented, even comment lines
        final StringBuffer buf = new StringBuffer();
        final StringReader r = new StringReader(command);
        final BufferedReader br = new BufferedReader(r);
        final String myCommand = (command.endsWith("\n") ? command : command + "\n");
        try {
            String line;
            while ((line = br.readLine()) != null) {
                buf.append("   ").append(line).append("\n");
            }
            br.close();
        } catch (IOException e) {
            // eat it and continue, but log it
            log.warn("Exception parsing wsadmin command:" + myCommand, e); //$NON-NLS-1$ //$NON-NLS-2$
        }
        return buf.toString();
    }

    /**
     * Builds the same wrapper as shellWrapperMode but ends by raising the populated
     * ShellWrapperException, so nothing is printed and the failure stops the script with that
     * exception.
     */
    public static String scriptedMode(final String command) {
        if (command == null) { return null; }

        final String trimmedCommand = command.trim();

        if ("".equals(trimmedCommand)){ return ""; }

        final StringBuffer buf = new StringBuffer();
        buf.append("import traceback").append("\n");
        buf.append("try:").append("\n");
        buf.append(getTabbedString(trimmedCommand));
        buf.append("except:").append("\n");
        buf.append("  from com.oracle.cie.was.wsadmin import ShellWrapperException").append("\n");
        buf.append("  __exception__ = ShellWrapperException()").append("\n");
        buf.append("  __exceptionType__, __exceptionValue__, __exceptionTraceback__ = sys.exc_info()").append("\n");
        buf.append("  __exception__.setType(str(__exceptionType__))").append("\n");
        buf.append("  __exception__.setValue(str(__exceptionValue__))").append("\n");
        buf.append("  __details__ = traceback.extract_tb(__exceptionTraceback__)").append("\n");
        buf.append("  for __d__ in __details__:").append("\n");
        buf.append("    if not __d__[0] == None:").append("\n");
        buf.append("        __exception__.setFileName(str(__d__[0]))").append("\n");
        buf.append("    if not __d__[1] == None:").append("\n");
        buf.append("        __exception__.setLineNumber(str(__d__[1]))").append("\n");
        buf.append("    if not __d__[2] == None:").append("\n");
        buf.append("        __exception__.setFunctionName(str(__d__[2]))").append("\n");
        buf.append("    if not __d__[3] == None:").append("\n");
        buf.append("        __exception__.setText(str(__d__[3]))").append("\n");
        buf.append("  raise __exception__").append("\n");
        return buf.toString();
    }

}
