/*
 * Stand-in for the JDK 8 class sun.misc.BASE64Decoder, which later JDKs dropped. It hands on to
 * java.util.Base64. Its package belongs to the module jdk.unsupported, so it is compiled and run
 * with --patch-module jdk.unsupported=... (see pom.xml and ./run).
 */
package sun.misc;

import java.io.IOException;
import java.util.Base64;

public class BASE64Decoder
{
    /**
     * Decodes Base64 text; line breaks and other characters outside the alphabet are skipped.
     * Malformed input gives an IOException.
     */
    public byte[] decodeBuffer(String s) throws IOException
    {
        try
        {
            return Base64.getMimeDecoder().decode(s);
        }
        catch (IllegalArgumentException e)
        {
            throw new IOException(e.getMessage(), e);
        }
    }
}
