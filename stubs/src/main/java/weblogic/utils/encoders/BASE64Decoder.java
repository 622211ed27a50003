/*
 * Stand-in for the server's Base64 decoder (weblogic.utils.encoders): hands on to java.util.Base64's
 * MIME decoder, which skips line breaks and other characters outside the alphabet.
 */
package weblogic.utils.encoders;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class BASE64Decoder {

  public byte[] decodeBuffer(String data) throws IOException {
    try {
      return Base64.getMimeDecoder().decode(data.getBytes(StandardCharsets.US_ASCII));
    } catch (IllegalArgumentException e) {
      throw new IOException(e.getMessage(), e);
    }
  }

  public byte[] decodeBuffer(InputStream in) throws IOException {
    return decodeBuffer(new String(in.readAllBytes(), StandardCharsets.US_ASCII));
  }
}
