/*
 * Stand-in for the application server's body buffer of compiled pages: the BodyContent that
 * pageContext.pushBody() hands to a tag, which also takes the pages' markup blocks (ByteWriter).
 */
package weblogic.servlet.jsp;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;

public class BodyContentImpl extends BodyContent implements ByteWriter {

  private final CharArrayWriter buffer = new CharArrayWriter();

  public BodyContentImpl(JspWriter enclosing) {
    super(enclosing);
  }

  @Override
  public void write(byte[] bytes, String s) throws IOException {
    write(s);
  }

  @Override
  public void setInitCharacterEncoding(String encoding, boolean ok) {
    // the blocks are kept as text
  }

  @Override
  public void write(char[] cbuf, int off, int len) {
    buffer.write(cbuf, off, len);
  }

  @Override
  public void write(String s) {
    buffer.write(s, 0, s.length());
  }

  @Override
  public Reader getReader() {
    return new StringReader(buffer.toString());
  }

  @Override
  public String getString() {
    return buffer.toString();
  }

  @Override
  public void writeOut(Writer out) throws IOException {
    buffer.writeTo(out);
  }

  @Override
  public void clear() {
    buffer.reset();
  }

  @Override
  public void clearBuffer() {
    buffer.reset();
  }

  @Override
  public void close() {
  }

  @Override
  public int getRemaining() {
    return Integer.MAX_VALUE;
  }

  @Override
  public void newLine() {
    write(System.lineSeparator());
  }

  @Override public void print(boolean b) { write(String.valueOf(b)); }
  @Override public void print(char c) { write(String.valueOf(c)); }
  @Override public void print(int i) { write(String.valueOf(i)); }
  @Override public void print(long l) { write(String.valueOf(l)); }
  @Override public void print(float f) { write(String.valueOf(f)); }
  @Override public void print(double d) { write(String.valueOf(d)); }
  @Override public void print(char[] s) { write(s, 0, s.length); }
  @Override public void print(String s) { write(String.valueOf(s)); }
  @Override public void print(Object o) { write(String.valueOf(o)); }
  @Override public void println() { newLine(); }
  @Override public void println(boolean x) { print(x); newLine(); }
  @Override public void println(char x) { print(x); newLine(); }
  @Override public void println(int x) { print(x); newLine(); }
  @Override public void println(long x) { print(x); newLine(); }
  @Override public void println(float x) { print(x); newLine(); }
  @Override public void println(double x) { print(x); newLine(); }
  @Override public void println(char[] x) { print(x); newLine(); }
  @Override public void println(String x) { print(x); newLine(); }
  @Override public void println(Object x) { print(x); newLine(); }
}
