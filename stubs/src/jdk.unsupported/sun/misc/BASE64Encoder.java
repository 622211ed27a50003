/*
 * Stand-in for the JDK 8 class sun.misc.BASE64Encoder, which later JDKs dropped. It hands on to
 * java.util.Base64. Its package belongs to the module jdk.unsupported, so it is compiled and run
 * with --patch-module jdk.unsupported=... (see pom.xml and ./run).
 */
package sun.misc;

import java.util.Base64;

public class BASE64Encoder
{
    /** Base64 text of the bytes, in lines of at most 76 characters. */
    public String encode(byte[] b)
    {
        return Base64.getMimeEncoder().encodeToString(b);
    }
}
