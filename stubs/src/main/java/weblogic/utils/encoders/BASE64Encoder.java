/*
 * Stand-in for the application server's weblogic.utils.encoders.BASE64Encoder (not served by any
 * registry). It hands on to java.util.Base64.
 */
package weblogic.utils.encoders;

import java.util.Base64;

public class BASE64Encoder
{
    /** Base64 text of the bytes on one line (callers put it into URIs and bracketed output). */
    public String encodeBuffer(byte[] b)
    {
        return Base64.getEncoder().encodeToString(b);
    }
}
