/*
 * Stand-in for the application server's weblogic.utils.encoders.BASE64Decoder (not served by any
 * registry). It hands on to java.util.Base64.
 */
package weblogic.utils.encoders;

import java.io.IOException;
import java.io.InputStream;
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

    /** Decodes the Base64 text that the stream holds, up to its end. */
    public byte[] decodeBuffer(InputStream in) throws IOException
    {
        return decodeBuffer(new String(in.readAllBytes(), "ISO-8859-1"));
    }
}
