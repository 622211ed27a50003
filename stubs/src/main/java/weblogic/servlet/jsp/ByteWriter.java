/*
 * Stand-in for the application server's page writer interface: the writer a compiled page gets
 * from pageContext.getOut() (and every body buffer it pushes) takes each markup block both as
 * pre-encoded bytes and as text. The writers of this runtime are character writers, so they write
 * the text.
 */
package weblogic.servlet.jsp;

import java.io.IOException;

public interface ByteWriter {

  /** Writes one markup block; {@code bytes} is the block in the encoding set below, {@code s} its text. */
  void write(byte[] bytes, String s) throws IOException;

  /** Names the encoding of the blocks' bytes; {@code ok} is false when the page could not encode them. */
  void setInitCharacterEncoding(String encoding, boolean ok);
}
