package wlss.examples.termproxy;

import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import javax.servlet.sip.SipFactory;
import javax.servlet.sip.SipServletMessage;
import javax.servlet.sip.SipServletRequest;

import org.junit.jupiter.api.Test;

import com.bea.wcp.sip.engine.server.SipService;

import wlss.examples.Phone;
import wlss.examples.TestServer;

/**
 * The terminating B2BUA sends its second leg back through its own server, where the proxy servlet
 * forwards it to the callee; the call is connected and ended through both. Charging headers do not
 * leave for hosts that are not trusted.
 */
class MyB2BUAServletTest {

  @Test
  void connectsCallThroughItsOwnProxy() throws Exception {
    SipService server = TestServer.start("wlss/examples/termproxy@5070", "phone@7070", "phone@7061");
    try {
      SipFactory f = server.getApplication("phone").getSipFactory();
      SipServletRequest invite = f.createRequest(f.createApplicationSession(), "INVITE", "<sip:alice@localhost:7070>", "<sip:bob@localhost:7061>");
      invite.pushRoute(f.createSipURI(null, "localhost:5070"));
      invite.setHeader("P-Charging-Vector", "icid-value=1");
      invite.send();

      SipServletMessage calleeInvite = Phone.await(7061, "INVITE");
      assertNotEquals(invite.getCallId(), calleeInvite.getCallId());
      assertNotNull(calleeInvite.getHeader("Record-Route"));
      assertNull(calleeInvite.getHeader("P-Charging-Vector"));
      SipServletMessage ok = Phone.await(7070, "200 INVITE");
      Phone.await(7061, "ACK");

      ok.getSession().createRequest("BYE").send();
      Phone.await(7061, "BYE");
      Phone.await(7070, "200 BYE");
    } finally {
      server.shutdown();
    }
  }
}
