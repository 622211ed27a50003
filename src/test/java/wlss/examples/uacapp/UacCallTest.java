package wlss.examples.uacapp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import com.bea.wcp.sip.engine.server.SipService;

import wlss.examples.TestServer;

/**
 * The converged UAC: an HTTP GET makes it INVITE the UAS through the home proxy; the call is set
 * up with session timers and the UAC hangs up after its bye-delay.
 */
class UacCallTest {

  @Test
  void httpRequestStartsCallThroughProxyAndByeEndsIt() throws Exception {
    PrintStream old = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out, true));
    SipService server = TestServer.start("wlss/examples/genericRegistrar@5060", "wlss/examples/proxy@5060",
        "wlss/examples/uasapp@7061", "wlss/examples/uacapp@7060");
    try {
      URL url = new URL("http://localhost:" + server.getHttpPort() + "/uacapp/initiator?to=sip:to_uas@localhost:7061");
      HttpURLConnection c = (HttpURLConnection) url.openConnection();
      String page;
      try (InputStream in = c.getInputStream()) {
        page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
      assertEquals(200, c.getResponseCode());
      assertTrue(page.contains("SIP request for method: INVITE initiated successfully"), page);

      long end = System.currentTimeMillis() + 10000;
      while (!out.toString().contains("Got success response to BYE") && System.currentTimeMillis() < end) {
        Thread.sleep(50);
      }
      String log = out.toString();
      // the UAS kept the UAC's Session-Expires 120 (within its Min-SE 90 and 1800), the UAC refreshing
      assertTrue(log.contains("#### <InviteServlet> ####: Final Session-Expires: 120"), log);
      assertTrue(log.contains("Got success response to INVITE status : 200"), log);
      // the proxy stayed on the path (record-route) and started its session timer on the 200
      assertTrue(log.contains("#### HomeProxy ####> Started session timer to expire after secs:122"), log);
      assertTrue(log.contains("#### <InviteServlet> ####: Sending 200 response to BYE"), log);
      assertTrue(log.contains("Got success response to BYE status : 200"), log);
      assertTrue(log.contains("#### HomeProxy ####> Invalidating session"), log);
    } finally {
      System.setOut(old);
      server.shutdown();
    }
  }
}
