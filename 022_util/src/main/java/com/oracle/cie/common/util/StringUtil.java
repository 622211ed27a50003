package com.oracle.cie.common.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * String helpers shared by the CIE tools: emptiness and boolean tests, joining, line
 * splitting, and the host/port checks of the configuration screens. The check methods return
 * null for a valid value, else the resource key (in the caller's namespace) of the problem.
 */
public class StringUtil {

    /** Resource keys returned by the host and port checks. */
    public static final String ERR_EMPTY_HOST = "StringUtil.error.emptyHost";
    public static final String ERR_INVALID_HOST = "StringUtil.error.invalidHost";
    public static final String ERR_INVALID_IP = "StringUtil.error.invalidIP";
    public static final String ERR_INVALID_MULTICAST = "StringUtil.error.invalidMulticastAddress";
    public static final String ERR_INVALID_PORT = "StringUtil.error.invalidPort";
    public static final String ERR_INVALID_HOST_PORT = "StringUtil.error.invalidHostAndPort";

    private StringUtil() {
    }

    public static boolean isNullOrEmpty(String s) {
        return isNullOrEmpty(s, false);
    }

    /**
     * @param trim when true, a string of blanks counts as empty too
     */
    public static boolean isNullOrEmpty(String s, boolean trim) {
        return s == null || (trim ? s.trim().length() == 0 : s.length() == 0);
    }

    /** True for "true" or "yes" in any case (surrounding blanks ignored). */
    public static boolean isTrueOrYes(String s) {
        if (s == null) {
            return false;
        }
        String t = s.trim();
        return t.equalsIgnoreCase("true") || t.equalsIgnoreCase("yes");
    }

    /** The first letter in upper case, e.g. "server" gives "Server". */
    public static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return s;
        }
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    /**
     * Splits a name at its capitals, e.g. "ListenPort" gives "Listen Port".
     *
     * @param capitalizeFirst the first letter of the result in upper case
     * @param keepAcronyms a run of capitals (as in "JDBCDataSource") stays one word ("JDBC Data
     *        Source"); otherwise every capital starts a word
     */
    public static String breakCapitalizedNames(String name, boolean capitalizeFirst, boolean keepAcronyms) {
        if (name == null || name.length() == 0) {
            return name;
        }
        StringBuilder sb = new StringBuilder();
        int n = name.length();
        for (int i = 0; i < n; i++) {
            char c = name.charAt(i);
            if (i > 0 && Character.isUpperCase(c)) {
                char prev = name.charAt(i - 1);
                boolean nextLower = i + 1 < n && Character.isLowerCase(name.charAt(i + 1));
                boolean split = !Character.isUpperCase(prev) || !keepAcronyms || nextLower;
                if (split && prev != ' ') {
                    sb.append(' ');
                }
            }
            sb.append(c);
        }
        return capitalizeFirst ? capitalize(sb.toString()) : sb.toString();
    }

    /** Removes everything between '&lt;' and '&gt;'. */
    public static String stripHTMLTags(String s) {
        return s == null ? null : s.replaceAll("<[^>]*>", "");
    }

    /** Removes one pair of surrounding double (or single) quotes. */
    public static String stripQuotes(String s) {
        if (s != null && s.length() >= 2) {
            char first = s.charAt(0);
            if ((first == '"' || first == '\'') && s.charAt(s.length() - 1) == first) {
                return s.substring(1, s.length() - 1);
            }
        }
        return s;
    }

    /** Replaces every occurrence of {@code oldStr} in {@code src} by {@code newStr}. */
    public static String replaceSubString(String src, String oldStr, String newStr) {
        if (src == null || oldStr == null || oldStr.length() == 0) {
            return src;
        }
        return src.replace(oldStr, newStr == null ? "" : newStr);
    }

    public static String separateArray(String separator, Object[] values) {
        StringBuilder sb = new StringBuilder();
        if (values != null) {
            for (int i = 0; i < values.length; i++) {
                if (i > 0) {
                    sb.append(separator);
                }
                sb.append(values[i]);
            }
        }
        return sb.toString();
    }

    public static String separateCollection(String separator, Collection<?> values) {
        return separateArray(separator, values == null ? null : values.toArray());
    }

    /**
     * Wraps a text into lines of at most {@code width} characters, breaking at blanks where it
     * can (a word longer than the width is cut).
     */
    public static Collection<String> splitLines(String text, int width) {
        List<String> lines = new ArrayList<String>();
        if (text == null) {
            return lines;
        }
        String rest = text;
        while (rest.length() > width && width > 0) {
            int cut = rest.lastIndexOf(' ', width);
            if (cut <= 0) {
                cut = width;
            }
            lines.add(rest.substring(0, cut));
            rest = rest.substring(cut).replaceFirst("^ +", "");
        }
        lines.add(rest);
        return lines;
    }

    /**
     * Normalizes a '/'-separated path: drops "." and empty segments and folds "x/.." (a
     * leading "/" or drive stays).
     */
    public static String normalize(String path) {
        if (path == null) {
            return null;
        }
        boolean absolute = path.startsWith("/");
        List<String> out = new ArrayList<String>();
        for (String seg : path.split("/")) {
            if (seg.length() == 0 || seg.equals(".")) {
                continue;
            }
            if (seg.equals("..") && !out.isEmpty() && !out.get(out.size() - 1).equals("..")
                && !out.get(out.size() - 1).endsWith(":")) {
                out.remove(out.size() - 1);
            } else if (!(seg.equals("..") && absolute && out.isEmpty())) {
                out.add(seg);
            }
        }
        StringBuilder sb = new StringBuilder(absolute ? "/" : "");
        for (Iterator<String> it = out.iterator(); it.hasNext();) {
            sb.append(it.next());
            if (it.hasNext()) {
                sb.append('/');
            }
        }
        return sb.toString();
    }

    /** The stack trace of a throwable as text. */
    public static String getStackTrace(Throwable t) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        if (t != null) {
            t.printStackTrace(pw);
        }
        pw.flush();
        return sw.toString();
    }

    /**
     * The message to show for an exception: the first message along its chain of causes, else
     * the name of the exception.
     */
    public static String getErrorMessage(Throwable t) {
        for (Throwable c = t; c != null; c = c.getCause()) {
            if (c.getMessage() != null && c.getMessage().trim().length() > 0) {
                return c.getMessage();
            }
            if (c.getCause() == c) {
                break;
            }
        }
        return t == null ? "" : t.toString();
    }

    /** Null when the text is a port number (1-65535), else {@link #ERR_INVALID_PORT}. */
    public static String validatePort(String port) {
        try {
            int p = Integer.parseInt(port.trim());
            return (p > 0 && p <= 65535) ? null : ERR_INVALID_PORT;
        } catch (RuntimeException e) {
            return ERR_INVALID_PORT;
        }
    }

    /**
     * Null when the text is a dotted IPv4 address (in the multicast range 224-239 when
     * {@code multicast}), else an error key.
     */
    public static String validateIPv4(String addr, boolean multicast) {
        if (addr == null) {
            return ERR_INVALID_IP;
        }
        String[] parts = addr.trim().split("\\.", -1);
        if (parts.length != 4) {
            return ERR_INVALID_IP;
        }
        int[] values = new int[4];
        for (int i = 0; i < 4; i++) {
            if (!parts[i].matches("\\d{1,3}")) {
                return ERR_INVALID_IP;
            }
            values[i] = Integer.parseInt(parts[i]);
            if (values[i] > 255) {
                return ERR_INVALID_IP;
            }
        }
        if (multicast && (values[0] < 224 || values[0] > 239)) {
            return ERR_INVALID_MULTICAST;
        }
        return null;
    }

    /** True for an IPv6 address (brackets, a zone suffix and an embedded IPv4 tail allowed). */
    public static boolean validateIPv6Address(String addr) {
        if (addr == null) {
            return false;
        }
        String a = addr.trim();
        if (a.startsWith("[") && a.endsWith("]")) {
            a = a.substring(1, a.length() - 1);
        }
        int zone = a.indexOf('%');
        if (zone >= 0) {
            a = a.substring(0, zone);
        }
        if (a.indexOf(':') < 0 || a.indexOf(":::") >= 0) {
            return false;
        }
        int doubleColon = a.indexOf("::");
        if (doubleColon >= 0 && a.indexOf("::", doubleColon + 1) >= 0) {
            return false;
        }
        String[] groups = a.split(":", -1);
        int count = 0;
        for (int i = 0; i < groups.length; i++) {
            String g = groups[i];
            if (g.length() == 0) {
                continue;
            }
            if (i == groups.length - 1 && g.indexOf('.') >= 0) {
                if (validateIPv4(g, false) != null) {
                    return false;
                }
                count += 2;
            } else if (g.matches("[0-9a-fA-F]{1,4}")) {
                count++;
            } else {
                return false;
            }
        }
        if (doubleColon >= 0) {
            return count < 8 && (!a.startsWith(":") || a.startsWith("::")) && (!a.endsWith(":") || a.endsWith("::"));
        }
        return count == 8 && !a.startsWith(":") && !a.endsWith(":");
    }

    public static boolean validateIPv6(String addr) {
        return validateIPv6Address(addr);
    }

    /**
     * Null when the text is a host name, an IPv4 address or an IPv6 address; with
     * {@code multicast} only an IPv4 multicast address passes. Else an error key.
     */
    public static String validateHost(String host, boolean multicast) {
        if (isNullOrEmpty(host, true)) {
            return ERR_EMPTY_HOST;
        }
        String h = host.trim();
        if (multicast) {
            return validateIPv4(h, true);
        }
        if (h.matches("[\\d.]+")) {
            return validateIPv4(h, false);
        }
        if (validateIPv6Address(h)) {
            return null;
        }
        // RFC 1123 host names: labels of letters, digits and hyphens, separated by dots
        String label = "[A-Za-z0-9_]([A-Za-z0-9_-]{0,61}[A-Za-z0-9_])?";
        return (h.length() <= 255 && h.matches(label + "(\\." + label + ")*\\.?")) ? null : ERR_INVALID_HOST;
    }

    /** Null for "host:port" (an IPv6 host in brackets or before the last colon), else an error key. */
    public static String validateHostAndPort(String hostAndPort, boolean multicast) {
        if (hostAndPort == null) {
            return ERR_INVALID_HOST_PORT;
        }
        int colon = hostAndPort.lastIndexOf(':');
        if (colon < 0) {
            return ERR_INVALID_HOST_PORT;
        }
        String host = hostAndPort.substring(0, colon);
        String err = validateHost(host, multicast);
        return err != null ? err : validatePort(hostAndPort.substring(colon + 1));
    }
}
