/*
 * Stand-in for the server's Base64 encoder (weblogic.utils.encoders): hands on to java.util.Base64.
 * encodeBuffer gives one unbroken line, as its callers put the result into SIP URIs and brackets.
 */
package weblogic.utils.encoders;

import java.util.Base64;

public class BASE64Encoder {

  public String encodeBuffer(byte[] data) {
    return Base64.getEncoder().encodeToString(data);
  }
}
