/*
 * Stand-in for the server's hex helper (weblogic.utils): bytes as lower-case hex digits.
 */
package weblogic.utils;

public final class Hex {

  private Hex() {
  }

  public static String asHex(byte[] bytes) {
    StringBuilder sb = new StringBuilder(bytes.length * 2);
    for (byte b : bytes) {
      sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
    }
    return sb.toString();
  }
}
