/*
 * Runs the home proxy on 5060 between a caller phone on 7070 and a callee phone on 7071. The
 * invite helper builds an INVITE routed through 5060 with Supported: timer and a given
 * Session-Expires. In the first test, 60 is answered 422 with Min-SE 90. An INVITE with 600 is
 * then record-routed to the callee, and its 200, which the callee phone sends without
 * session-timer headers, reaches the caller with Session-Expires and Require added. In the second
 * test, a caller without timer support asks for 60 with Min-SE 50, and the callee sees both raised
 * to 90.
 */
package wlss.examples.proxy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import javax.servlet.sip.SipFactory;
import javax.servlet.sip.SipServletMessage;
import javax.servlet.sip.SipServletRequest;

import org.junit.jupiter.api.Test;

import com.bea.wcp.sip.engine.server.SipService;

import wlss.examples.Phone;
import wlss.examples.TestServer;

/**
 * The home proxy record-routes a timer-capable call; when the callee answers without
 * Session-Expires it adds the stored interval and Require: timer, and an interval below 90 gets 422.
 */
class HomeProxyTest {

  @Test
  void enforcesSessionTimersOnProxiedCall() throws Exception {
    SipService server = TestServer.start("wlss/examples/proxy@5060", "phone@7070", "phone@7071");
    try {
      SipFactory f = server.getApplication("phone").getSipFactory();

      SipServletRequest low = invite(f, "60");
      low.send();
      // 60 is below the minimum of 90, so the caller gets 422 with Min-SE 90 instead of a call.
      assertEquals("90", Phone.await(7070, "422 INVITE").getHeader("Min-SE"));

      SipServletRequest ok = invite(f, "600");
      ok.send();
      SipServletMessage callee = Phone.await(7071, "INVITE");
      // Record-Route keeps the proxy on the dialog's path, which the later BYE relies on.
      assertNotNull(callee.getHeader("Record-Route"));
      // Only the 200 whose Call-ID matches this INVITE is accepted.
      SipServletMessage r200 = Phone.await(7070, "200 INVITE", m -> m.getCallId().equals(ok.getCallId()));
      // The phone adds no Session-Expires, so the stored 600 and refresher=uac have to come from
      // the proxy.
      assertEquals("600;refresher=uac", r200.getHeader("Session-Expires"));
      assertEquals("timer", r200.getHeader("Require"));

      // the BYE follows the record-route through the proxy
      r200.getSession().createRequest("BYE").send();
      Phone.await(7071, "BYE");
      Phone.await(7070, "200 BYE");
    } finally {
      server.shutdown();
    }
  }

  @Test
  void raisesLowMinSeOfCallWithoutTimerSupport() throws Exception {
    SipService server = TestServer.start("wlss/examples/proxy@5060", "phone@7070", "phone@7071");
    try {
      SipFactory f = server.getApplication("phone").getSipFactory();
      SipServletRequest req = invite(f, "60");
      // Without Supported: timer the caller cannot handle a 422, and the callee is expected to get
      // both values raised to 90 rather than a rejection.
      req.removeHeader("Supported");
      req.setHeader("Min-SE", "50");
      req.send();
      SipServletMessage callee = Phone.await(7071, "INVITE");
      assertEquals("90", callee.getHeader("Session-Expires"));
      assertEquals("90", callee.getHeader("Min-SE"));
    } finally {
      server.shutdown();
    }
  }

  private static SipServletRequest invite(SipFactory f, String sessionExpires) throws Exception {
    SipServletRequest req = f.createRequest(f.createApplicationSession(), "INVITE", "<sip:caller@localhost:7070>", "<sip:callee@localhost:7071>");
    // The pushed route sends the INVITE through the proxy on 5060 even though the request URI
    // names the phone on 7071.
    req.pushRoute(f.createSipURI(null, "localhost:5060"));
    req.setHeader("Supported", "timer");
    req.setHeader("Session-Expires", sessionExpires);
    return req;
  }
}
