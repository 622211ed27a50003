package com.oracle.cie.nextgen.common.version;

import com.oracle.cie.common.util.StringUtil;

import java.util.logging.Logger;

public class VersionHelper {
    private static final Logger _logger = Logger.getLogger(VersionHelper.class.getName());

    /**
     * Returns the version portion of the input. The format of the version
     * string is assumed to be:
     *   <version
     *     (non-crlf, non-space, non-digit, non-dot)+
     *   </version>
     * Therefore version ends with the first occurance
     * of the end of a version string. For example:
     * "0.0.0-SOMETHING 1.1" will return "0.0.0".
     * @param version input string
     * @return version portion of the input string
     */
    public static String getVersionPrefix(String version) {
        if(version == null)
            return null;

        return getVersionPrefix(version, Integer.MAX_VALUE);
    }

    /**
     * @see #getVersionPrefix(String)
     * @param version input string
     * @param level the depth level of version hierarchy to go to (ie. '1.1.1'
     *              level 2 will return '1.1')
     * @return version portion of the input string
     */
    public static String getVersionPrefix(String version, int level) {
        if(version == null)
            return null;
        
        char[] chars = version.toCharArray();
        for(int i=0; i < chars.length; i++) {
            char c = chars[i];
            if(Character.isDigit(c)) {
                continue;
            } else if(c == '.') {
                // Each dot uses up one level, and the result ends just before the level-th dot, so
                // "1.2.3" at level 2 gives "1.2". A level of 0 or less never cuts at a dot.
                if( --level == 0) {
                    return version.substring(0, i);
                }
                continue;
            } else {
                // If this character follows a dot, the dot is kept, so "1.2.x" gives "1.2.".
                return version.substring(0, i);
            }
        }

        return version;
    }

    /**
     * Checks if the version contains only numbers and its punctuation
     * @param version
     * @return true if version only contains valid version characters
     */
    public static boolean isValidVersion(String version) {
        if(StringUtil.isNullOrEmpty(version))
            return false;
        
        // The whole string must match: digits joined by single dots, so "1." and ".1" fail.
        String pattern = "\\d+(\\u002E\\d+)*";
        boolean result = version.matches(pattern);
        
        _logger.finest("isValidVersion: version=" + version + " result=" + result);
        return result;
    }

    /**
     * @see #compare(String, String, int)
     * @param v1 first version string
     * @param v2 second version string
     * @return -1 if v1 < v2 according to the shorter version, 0 if equal, and
     *          1 if v1 > v2
     */
    public static int compareShorter(String v1, String v2) {
        return compare(v1, v2, -1);
    }

    /**
     * Compares two version strings "level" deep.
     * Each component of the version (separated by '.') of both version strings
     * is tested to determine if v1 is higher (a later version), lower (an older
     * version), or the same version as v2.
     * If they are the same to level s, compare will return 0 otherwise 1 or -1
     * for v1 higher or lower than v2 respectively.
     * 
     * The idea here is that you check if version v1 is greater than v2 different
     * areas of granularity (level).
     * Examples:
     *
     * compare("1.1.1", "1.1.0") -> 1
     * compare("1.1.1", "1.1.0", 2) -> 0
     * compare("1.1.1", "1.2.0") -> -1
     * compare("1.1.1", "1.2.0", 2) -> -1
     *
     * compare("1.1.1.2", "1.1.1.2") -> 0
     * compare("1.1.1.2", "1.1.1.2", 3) -> 0
     * compare("1.1.1.2", "1.1.1.3") -> -1
     * compare("1.1.1.2", "1.1.1.3", 3) -> 0
     * 
     * @param v1 first version string
     * @param v2 second version string
     * @param level "depth" of version note except if -1 is given in which case
     *          the minimum of the two versions v1 and v2 will be used
     * @return -1 if v1 < v2 at the given depth level, 0 if equal, and
     *          1 if v1 > v2
     */
    public static int compare(String v1, String v2, int level) {
        if(v1 == null) {
            // A null v1 is lower than a non-null v2, except with a negative level, where it counts
            // as equal. Two nulls are always equal.
            return (((v2 != null) && (level >= 0)) ? -1: 0);
        } else if(v2 == null) {
            return ((level < 0) ? 0: 1);
        }

        String[] arr1 = v1.split("\\.");
        String[] arr2 = v2.split("\\.");

        int len1 = arr1.length, len2 = arr2.length;

        // A negative level compares only the depth both versions share, so "1.1" equals "1.1.5". A
        // level beyond both lengths is cut to the longer length, which keeps Integer.MAX_VALUE
        // from driving the loop.
        if(level < 0)
            level = Math.min(len1, len2);
        else if((level > len1) && (level > len2))
            level = Math.max(len1, len2);

        for(int i = 0; i < level; i++) {
            String n1, n2;
            
            // A missing component counts as "0", so "1.1" equals "1.1.0" at full depth.
            if(i < len1)
                n1 = arr1[i];
            else
                n1 = "0";

            if(i < len2)
                n2 = arr2[i];
            else
                n2 = "0";

            // A component that is not a plain integer, such as "0-beta" or the empty one in
            // "1..2", stops the comparison and reports the versions as equal, even when later
            // components differ.
            try {
                int i1 = Integer.parseInt(n1);
                int i2 = Integer.parseInt(n2);
                   
                if(i1 > i2)
                    return 1;
                else if (i1 < i2)
                    return -1;
            } catch (NumberFormatException nfe) {
                _logger.warning("Invalid integer in version " +
                    v1 + " or " + v2 + " at position " + i);
                _logger.warning("Reporting that versions are equal");
                return 0;
            }
        }

        return 0;
    }

    /**
     * @see #compare(String, String, int)
     * @param v1 first version string
     * @param v2 second version string
     * @return -1 if v1 < v2, 0 if equal, and 1 if v1 > v2
     */
    public static int compare(String v1, String v2) {
        return compare(v1, v2, Integer.MAX_VALUE);
    }
}
