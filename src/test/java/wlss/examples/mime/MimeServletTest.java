/*
 * Checks the MIME servlet through what it prints. System.out is replaced by a buffer before the
 * server starts, so output from server threads is captured, and the original stream is restored in
 * finally. The first test sends a two-part multipart/mixed INVITE and looks for the part count and
 * the second part's type and content in the log. The second test calls main, which parses samples
 * held by the servlet itself, and expects three parts.
 */
package wlss.examples.mime;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.servlet.sip.SipFactory;
import javax.servlet.sip.SipServletRequest;

import org.junit.jupiter.api.Test;

import com.bea.wcp.sip.engine.server.SipService;

import wlss.examples.Phone;
import wlss.examples.TestServer;

/** A multipart/mixed INVITE is taken apart by the MIME servlet and answered with 200. */
class MimeServletTest {

  @Test
  void parsesMultipartInvite() throws Exception {
    PrintStream old = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Autoflush pushes each println into the buffer, which the test thread reads later.
    System.setOut(new PrintStream(out, true));
    SipService server = TestServer.start("wlss/examples/mime@5080", "phone@7070");
    try {
      SipFactory f = server.getApplication("phone").getSipFactory();
      SipServletRequest invite = f.createRequest(f.createApplicationSession(), "INVITE", "<sip:a@localhost:7070>", "<sip:mime@localhost:5080>");
      // The body holds two parts, SDP and then text/plain. Parts are numbered from 0, so the text
      // part is logged as "1".
      String body = "--b1\r\nContent-Type: application/sdp\r\n\r\nv=0\r\n--b1\r\nContent-Type: text/plain\r\n\r\nhello mime\r\n--b1--\r\n";
      // The text is encoded as US-ASCII bytes so the CRLFs and "--b1" delimiter lines go out as
      // written; the boundary parameter has to match those delimiters.
      invite.setContent(body.getBytes("US-ASCII"), "multipart/mixed; boundary=b1");
      invite.send();
      // The log is read only after the 200 arrives at the caller.
      Phone.await(7070, "200 INVITE");
      String log = out.toString();
      assertTrue(log.contains(" count=2"), log);
      assertTrue(log.contains("1 content type=text/plain"), log);
      assertTrue(log.contains("1 content=>hello mime<"), log);
    } finally {
      // System.out is restored before shutdown, even when an assertion fails.
      System.setOut(old);
      server.shutdown();
    }
  }

  @Test
  void mainParsesBuiltInSamples() throws Exception {
    PrintStream old = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out, true));
    try {
      // main runs without any server, on the same captured output.
      MimeServlet.main(new String[0]);
    } finally {
      System.setOut(old);
    }
    String log = out.toString();
    assertTrue(log.contains(" count=3"), log);
    assertTrue(log.contains("2 content=>line 3.1<"), log);
  }
}
