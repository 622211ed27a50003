/*
 * Runs the B2BUA on 5070 between a caller phone on 7070 and a callee phone on 7061, all in one
 * server. The first test sends an INVITE requiring 100rel and follows it with Phone.await. The
 * callee receives a new request whose From differs and whose URI names port 7061. The reliable 180
 * is relayed back with Require: 100rel, the caller's PRACK crosses both legs, and then the 200,
 * ACK and BYE follow. The second test checks that a tel: request URI reaches the callee as a SIP
 * URI with user=phone.
 */
package wlss.examples.b2bua;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import javax.servlet.sip.SipFactory;
import javax.servlet.sip.SipServletMessage;
import javax.servlet.sip.SipServletRequest;

import org.junit.jupiter.api.Test;

import com.bea.wcp.sip.engine.server.SipService;

import wlss.examples.Phone;
import wlss.examples.TestServer;

/** A call through the B2BUA with a reliable 180: the PRACK crosses both legs, then ACK and BYE. */
class RFC3262B2buaServletTest {

  @Test
  void relaysReliableProvisionalAndPrack() throws Exception {
    SipService server = TestServer.start("wlss/examples/b2bua@5070", "phone@7070", "phone@7061");
    try {
      // Requests built with the phone application's factory have their responses recorded under
      // port 7070, so that is where the caller side is awaited.
      SipFactory f = server.getApplication("phone").getSipFactory();
      // No route is pushed: the request URI itself addresses the B2BUA on 5070.
      SipServletRequest invite = f.createRequest(f.createApplicationSession(), "INVITE", "<sip:alice@localhost:7070>", "<sip:bob@localhost:5070>");
      invite.setHeader("Require", "100rel");
      invite.setContent("v=0\r\n", "application/sdp");
      invite.send();

      SipServletMessage calleeInvite = Phone.await(7061, "INVITE");
      assertEquals("sip:bob@localhost:7061", ((SipServletRequest) calleeInvite).getRequestURI().toString());
      // A different From shows that the callee leg is a new request made by the B2BUA, not a
      // forwarded copy.
      assertNotEquals(invite.getHeader("From"), calleeInvite.getHeader("From"));
      SipServletMessage reliable = Phone.await(7070, "180 INVITE");
      assertEquals("100rel", reliable.getHeader("Require"));
      // RAck is "RSeq CSeq method". The value "1 1 INVITE" shows that the callee's reliable 180
      // had RSeq 1 and that the B2BUA's INVITE on the second leg had CSeq 1.
      assertEquals("1 1 INVITE", Phone.await(7061, "PRACK").getHeader("RAck"));
      // The callee phone sends its 200 to the INVITE only after the PRACK, so the caller gets 200
      // PRACK before 200 INVITE.
      Phone.await(7070, "200 PRACK");
      SipServletMessage ok = Phone.await(7070, "200 INVITE");
      Phone.await(7061, "ACK");

      // The BYE is sent on the caller's dialog and must reach the callee through the B2BUA.
      ok.getSession().createRequest("BYE").send();
      Phone.await(7061, "BYE");
      Phone.await(7070, "200 BYE");
    } finally {
      server.shutdown();
    }
  }

  @Test
  void bridgesTelRequestUriToConfiguredProxy() throws Exception {
    SipService server = TestServer.start("wlss/examples/b2bua@5070", "phone@7070", "phone@7061");
    try {
      SipFactory f = server.getApplication("phone").getSipFactory();
      SipServletRequest invite = f.createRequest(f.createApplicationSession(), "INVITE", "<sip:alice@localhost:7070>", "<tel:+15551234>");
      // A tel: request URI gives no host to send to, so the route to 5070 is pushed explicitly.
      invite.pushRoute(f.createSipURI(null, "localhost:5070"));
      invite.send();

      SipServletMessage calleeInvite = Phone.await(7061, "INVITE");
      // The number becomes the user part of a SIP URI that points at the callee phone, marked
      // user=phone.
      assertEquals("sip:+15551234@localhost:7061;user=phone", ((SipServletRequest) calleeInvite).getRequestURI().toString());
      Phone.await(7070, "200 INVITE");
    } finally {
      server.shutdown();
    }
  }
}
