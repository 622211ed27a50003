/*
 * Runs the XCAP example on a test server and checks, over plain HTTP, that a GET whose path
 * carries a node selector after ~~ returns only the selected element of a document, along with an
 * ETag header. The first test reads a document that comes with the started applications and also
 * checks for status 200. The second adds its own servlet to the xcap application's context, which
 * writes the document itself, and then checks the syntax of the ETag.
 */
package wlss.examples.xcap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.handler.ContextHandler;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.Test;

import com.bea.wcp.sip.engine.server.SipService;

import wlss.examples.TestServer;

/** An XCAP GET returns the node that the node selector picks from the stored document. */
class XCAP_FilterTest {

  @Test
  void getsNodeOfDocument() throws Exception {
    SipService server = TestServer.start("wlss/examples/xcap+xcapdocs");
    try {
      // The part after ~~ is the node selector, where %5B2%5D is the percent-encoded [2], so it
      // picks the second entry of the list under contacts.
      URL url = new URL("http://localhost:" + server.getHttpPort() + "/xcap/users/doc.xml/~~/contacts/list/entry%5B2%5D");
      HttpURLConnection c = (HttpURLConnection) url.openConnection();
      String body;
      // For an error status, getInputStream throws an IOException, so a failed request ends the
      // test here before the status assertion runs.
      try (InputStream in = c.getInputStream()) {
        body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
      assertEquals(200, c.getResponseCode());
      assertTrue(body.contains("<entry uri=\"sip:bob@example.com\">"), body);
      assertTrue(body.contains("<name>Bob</name>"), body);
      // Alice must be absent, which shows the response holds only the selected node and not the
      // whole document.
      assertTrue(!body.contains("Alice"), body);
      assertNotNull(c.getHeaderField("ETag"));
    } finally {
      // Shutting down in finally stops the server even when an assertion fails.
      server.shutdown();
    }
  }

  @Test
  void getsNodeOfDocumentWrittenByWriter() throws Exception {
    SipService server = TestServer.start("wlss/examples/xcap");
    try {
      ((ServletContextHandler) ContextHandler.getContextHandler(server.getApplication("xcap").getServletContext()))
          .addServlet(new ServletHolder(new HttpServlet() {
            @Override
            protected void doGet(HttpServletRequest req, HttpServletResponse res) throws IOException {
              // Written through getWriter rather than the output stream, so node selection must
              // also work on character output produced by a servlet.
              res.getWriter().print("<contacts><list><entry>Alice</entry><entry>Bob</entry></list></contacts>");
            }
          }), "/users/w.xml");
      URL url = new URL("http://localhost:" + server.getHttpPort() + "/xcap/users/w.xml/~~/contacts/list/entry%5B2%5D");
      HttpURLConnection c = (HttpURLConnection) url.openConnection();
      String body;
      try (InputStream in = c.getInputStream()) {
        body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
      assertTrue(body.contains("<entry>Bob</entry>") && !body.contains("Alice"), body);
      // an entity-tag is a quoted string of visible characters
      assertTrue(c.getHeaderField("ETag").matches("\"[\\x21\\x23-\\x7E]*\""), c.getHeaderField("ETag"));
    } finally {
      server.shutdown();
    }
  }
}
