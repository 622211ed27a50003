/*
 * Stand-in for the application server's page writer: a buffered JspWriter over the response's
 * writer that also takes the compiled pages' markup blocks (ByteWriter). The response writer is
 * fetched at the first flush, after the page has set its content type.
 */
package weblogic.servlet.jsp;

import java.io.IOException;
import java.io.Writer;

import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspWriter;

public class JspWriterImpl extends JspWriter implements ByteWriter {

  private final ServletResponse response;
  private final StringBuilder buffer = new StringBuilder();
  private Writer target;
  private boolean flushed;
  private boolean closed;

  public JspWriterImpl(ServletResponse response, int bufferSize, boolean autoFlush) {
    super(bufferSize, autoFlush);
    this.response = response;
  }

  @Override
  public void write(byte[] bytes, String s) throws IOException {
    // The byte form of the block is ignored: only its string is buffered and written.
    write(s);
  }

  @Override
  public void setInitCharacterEncoding(String encoding, boolean ok) {
    // the blocks are written as text, whatever encoding their bytes have
  }

  @Override
  public void write(char[] cbuf, int off, int len) throws IOException {
    if (closed) {
      throw new IOException("Stream closed");
    }
    if (bufferSize != UNBOUNDED_BUFFER && buffer.length() + len > bufferSize) {
      if (!autoFlush) {
        throw new IOException("JSP buffer overflow");
      }
      flushBuffer();
      if (len > bufferSize) {
        target().write(cbuf, off, len);
        return;
      }
    }
    buffer.append(cbuf, off, len);
  }

  @Override
  public void write(String s) throws IOException {
    write(s.toCharArray(), 0, s.length());
  }

  private Writer target() throws IOException {
    if (target == null) {
      target = response.getWriter();
    }
    return target;
  }

  private void flushBuffer() throws IOException {
    if (buffer.length() > 0) {
      target().write(buffer.toString());
      buffer.setLength(0);
    }
    flushed = true;
  }

  @Override
  public void flush() throws IOException {
    // A flush after close is silently skipped here, whereas JspWriter, like java.io.Writer, throws
    // IOException for a flush on a closed stream.
    if (closed) {
      return;
    }
    flushBuffer();
    target().flush();
  }

  @Override
  public void close() throws IOException {
    if (!closed) {
      flush();
      closed = true;
    }
  }

  @Override
  public void clear() throws IOException {
    if (flushed) {
      throw new IOException("Cannot clear a JSP buffer that has been flushed");
    }
    buffer.setLength(0);
  }

  @Override
  public void clearBuffer() {
    buffer.setLength(0);
  }

  @Override
  public int getRemaining() {
    return bufferSize == UNBOUNDED_BUFFER ? Integer.MAX_VALUE : Math.max(0, bufferSize - buffer.length());
  }

  @Override
  public void newLine() throws IOException {
    write(System.lineSeparator());
  }

  @Override public void print(boolean b) throws IOException { write(String.valueOf(b)); }
  @Override public void print(char c) throws IOException { write(String.valueOf(c)); }
  @Override public void print(int i) throws IOException { write(String.valueOf(i)); }
  @Override public void print(long l) throws IOException { write(String.valueOf(l)); }
  @Override public void print(float f) throws IOException { write(String.valueOf(f)); }
  @Override public void print(double d) throws IOException { write(String.valueOf(d)); }
  @Override public void print(char[] s) throws IOException { write(s); }
  @Override public void print(String s) throws IOException { write(String.valueOf(s)); }
  @Override public void print(Object o) throws IOException { write(String.valueOf(o)); }
  @Override public void println() throws IOException { newLine(); }
  @Override public void println(boolean x) throws IOException { print(x); newLine(); }
  @Override public void println(char x) throws IOException { print(x); newLine(); }
  @Override public void println(int x) throws IOException { print(x); newLine(); }
  @Override public void println(long x) throws IOException { print(x); newLine(); }
  @Override public void println(float x) throws IOException { print(x); newLine(); }
  @Override public void println(double x) throws IOException { print(x); newLine(); }
  @Override public void println(char[] x) throws IOException { print(x); newLine(); }
  @Override public void println(String x) throws IOException { print(x); newLine(); }
  @Override public void println(Object x) throws IOException { print(x); newLine(); }
}
