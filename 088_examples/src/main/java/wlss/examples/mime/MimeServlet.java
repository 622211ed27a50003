/*
 * Handles a SIP INVITE by parsing a multipart/mixed body with JavaMail and printing each part's
 * content type, size and content, then answers the caller with 180 followed by 200. The raw body
 * bytes are wrapped in an in-memory DataSource that carries the full Content-Type, boundary
 * included, and MimeMultipart reads them from there. main runs the same parse-and-print path
 * offline over four sample bodies that hold zero to three parts under one shared boundary.
 */
package wlss.examples.mime;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;
import javax.mail.BodyPart;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.internet.MimeMultipart;
import javax.servlet.ServletException;
import javax.servlet.sip.SipServlet;
import javax.servlet.sip.SipServletRequest;

public class MimeServlet extends SipServlet {

  /**
   * Matched as a prefix, so a header such as "multipart/mixed; boundary=..." still matches.
   */
  private static final String MP_MIME =
    "multipart/mixed";

  protected void doInvite(SipServletRequest req)
    throws javax.servlet.ServletException, java.io.IOException {

    System.out.println("MimeServlet in doInvite");
    String type = req.getContentType();
    // getContentType is null when the request has no body, and the comparison is case-sensitive;
    // in both the no-body case and the non-match case parsing is skipped but the INVITE is still
    // answered.
    if (type != null && type.startsWith(MP_MIME)) {
      // The cast assumes the container hands back multipart content as the raw byte array.
      byte[] bytes = (byte[])req.getContent();
      try {
        // The whole header value is passed, not just "multipart/mixed", because MimeMultipart
        // takes the boundary from its parameter.
        DataSource ds = new ByteArrayDataSource(type, bytes);
        MimeMultipart message = new MimeMultipart(ds);
        printit(message);
      } catch (MessagingException me) {
        // The throw happens before any response is sent, so a body that fails to parse leaves the
        // INVITE unanswered by this method.
        throw new ServletException("MessagingException", me);
      }
    }
    // The provisional 180 must go out before the final 200; sending the 200 first would end the
    // transaction and make the 180 invalid.
    req.createResponse(180).send();
    req.createResponse(200).send();
  }

  /**
   * getCount makes MimeMultipart parse the DataSource, so parsing errors surface here as
   * MessagingException.
   */
  static public void printit(Multipart part) throws IOException, MessagingException {
    int count = part.getCount();
    System.out.println(" count=" + count + "------------------------------");
    for (int i = 0; i < count; i++) {
      BodyPart bp = part.getBodyPart(i);
      System.out.println("\t" + i + " content type=" + bp.getContentType());
      System.out.println("\t" + i + " content length=" + bp.getSize());
      Object o = bp.getContent();
      // Text parts usually come back as a String and go to the else branch; content that JavaMail
      // exposes as a byte stream is read out here instead.
      if (o instanceof  ByteArrayInputStream) {
        ByteArrayInputStream bos = (ByteArrayInputStream) o;
        // For a ByteArrayInputStream, available() is exactly the number of unread bytes, so one
        // read drains it.
        int len = bos.available();
        byte[] bytes = new byte[len];
        int read = bos.read(bytes, 0, len);
        // read returns -1 on an already-empty stream, and Math.max turns that into 0 so the String
        // constructor gets a valid length.
        System.out.println("\t" + i + " content=>" + new String(bytes, 0, Math.max(read, 0)) + "<");
      } else {
        System.out.println("\t" + i + " content=>" + o.toString() + "<");
      }
    }
  }

  /**
   * A DataSource over one in-memory byte array; MimeMultipart only needs getContentType and
   * getInputStream, so the output stream and name are unsupported.
   */
  static private class ByteArrayDataSource implements DataSource {
    private final String _type;
    private final InputStream _is;

    public ByteArrayDataSource(String type, byte[] bytes) {
      _type = type;
      // The stream is built once, so every getInputStream call returns the same instance and
      // shares its read position.
      _is = new ByteArrayInputStream(bytes);
    }

    public InputStream getInputStream() throws IOException {
      return _is;
    }

    public OutputStream getOutputStream() throws IOException {
      throw new UnsupportedOperationException();
    }

    public String getContentType() {
      return _type;
    }

    public String getName() {
      throw new UnsupportedOperationException();
    }
  }

  public static void main(String[] args) throws Exception {
    // The boundary appears without quotes in the bodies below, with "--" in front of it, and with
    // "--" on both sides in the closing delimiter.
    final String boundary = "12341234";
    final String type = "multipart/mixed; boundary=\"" + boundary + "\"";

    // An opening delimiter with no part headers, no body and no closing delimiter.
    String content0 = "--" + boundary + "\n";
    String content1 = "--" + boundary + "\n" +
                      "Content-Type: text/plain;\n\n" +
                      "line 1.1\n" +
                      "--" + boundary + "--" + "\n";
    String content2 = "--" + boundary + "\n" +
                      "Content-Type: text/plain;\n\n" +
                      "line 1.1\n" +
                      "--" + boundary + "\n" +
                      "Content-Type: text/plain;\n\n" +
                      "line 2.1\n" +
                      "--" + boundary + "--" + "\n";
    String content3 = "--" + boundary + "\n" +
                      "Content-Type: text/plain;\n\n" +
                      "line 1.1\n" +
                      "--" + boundary + "\n" +
                      "Content-Type: text/plain;\n\n" +
                      "line 2.1\n" +
                      "--" + boundary + "\n" +
                      "Content-Type: text/plain;\n\n" +
                      "line 3.1\n" +
                      "--" + boundary + "--" + "\n";

    String[] data = {content0, content1, content2, content3};

    for (String aData : data) {
      // getBytes uses the platform charset; the samples are plain ASCII, so the bytes are the same
      // under common charsets.
      byte[] bytes = aData.getBytes();
      DataSource ds = new ByteArrayDataSource(type, bytes);
      MimeMultipart message = new MimeMultipart(ds);
      printit(message);
    }
  }
}
