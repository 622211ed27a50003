package wlss.examples.findme;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import javax.servlet.sip.SipFactory;
import javax.servlet.sip.SipServletMessage;
import javax.servlet.sip.SipServletRequest;
import javax.servlet.sip.SipURI;

import org.junit.jupiter.api.Test;

import com.bea.wcp.sip.engine.server.SipService;

import wlss.examples.Phone;
import wlss.examples.TestServer;

/** An INVITE to a registered address-of-record is forked to all its contacts; the caller hangs up on the branch it chose. */
class FindMeTest {

  @Test
  void invitesEveryRegisteredContact() throws Exception {
    SipService server = TestServer.start("wlss/examples/genericRegistrar@5060", "wlss/examples/findme@5062",
        "phone@7070", "phone@7071", "phone@7072");
    try {
      SipFactory f = server.getApplication("phone").getSipFactory();
      SipServletRequest reg = f.createRequest(f.createApplicationSession(), "REGISTER", "<sip:bob@example.com>", "<sip:bob@example.com>");
      // example.com is not this server, so the REGISTER is routed to the registrar on 5060 while
      // its request URI stays on the address-of-record.
      reg.pushRoute(f.createSipURI(null, "localhost:5060"));
      // Two Contact headers in one REGISTER bind both phones to the same address-of-record.
      reg.addHeader("Contact", "<sip:bob@localhost:7071>");
      reg.addHeader("Contact", "<sip:bob@localhost:7072>");
      reg.send();
      // Waiting for the 200 ensures that both bindings exist before the INVITE looks them up.
      Phone.await(7070, "200 REGISTER");

      SipServletRequest invite = f.createRequest(f.createApplicationSession(), "INVITE", "<sip:carol@localhost:7070>", "<sip:bob@example.com>");
      invite.pushRoute(f.createSipURI(null, "localhost:5062"));
      invite.send();

      Phone.await(7071, "INVITE");
      Phone.await(7072, "INVITE");
      // Both phones answer 200, so the caller gets two final responses, one per branch, with
      // different To tags.
      SipServletMessage first = Phone.await(7070, "200 INVITE");
      String firstTag = first.getTo().getParameter("tag");
      // The predicate skips any 200 carrying firstTag; without it, await would return the first
      // answer again.
      SipServletMessage second = Phone.await(7070, "200 INVITE", m -> !m.getTo().getParameter("tag").equals(firstTag));
      // Each phone's Contact carries its own port, so the two answers name different contacts.
      assertNotEquals(first.getHeader("Contact"), second.getHeader("Contact"));

      // each branch keeps its own dialog: the BYE on the first answer's session reaches its phone
      int firstPort = ((SipURI) first.getAddressHeader("Contact").getURI()).getPort();
      // The port taken from the first answer's Contact tells which phone has to get this BYE.
      first.getSession().createRequest("BYE").send();
      SipServletMessage ok = Phone.await(7070, "200 BYE");
      // The 200 to the BYE comes back in the same dialog, so it carries the first branch's To tag.
      assertEquals(firstTag, ok.getTo().getParameter("tag"));
      assertEquals(first.getCallId(), Phone.await(firstPort, "BYE").getCallId());
    } finally {
      server.shutdown();
    }
  }

  @Test
  void proxiesUnknownTargetWithTelToHeader() throws Exception {
    SipService server = TestServer.start("wlss/examples/genericRegistrar@5060", "wlss/examples/findme@5062", "phone@7070", "phone@7071");
    try {
      SipFactory f = server.getApplication("phone").getSipFactory();
      SipServletRequest invite = f.createRequest(f.createApplicationSession(), "INVITE", "<sip:carol@localhost:7070>", "<tel:+15551234>");
      // The To is a tel: URI that has no binding, while the request URI points at the phone on
      // 7071; the INVITE is expected to reach that phone and be answered.
      invite.setRequestURI(f.createSipURI("dave", "localhost:7071"));
      invite.pushRoute(f.createSipURI(null, "localhost:5062"));
      invite.send();

      Phone.await(7071, "INVITE");
      Phone.await(7070, "200 INVITE");
    } finally {
      server.shutdown();
    }
  }
}
