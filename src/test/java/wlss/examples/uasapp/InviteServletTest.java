/*
 * Runs the uasapp on 7061 with one phone on 7070, which sends INVITEs straight to it with
 * Supported: timer and Min-SE 90. A Session-Expires of 60 is answered 422 with Min-SE 90. A value
 * of 420 lies within the configured 90 to 1800, so it is kept in the 200 with refresher=uas. An
 * UPDATE in the dialog with the same value gets the same answer, and a BYE ends the call.
 */
package wlss.examples.uasapp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.servlet.sip.SipApplicationSession;
import javax.servlet.sip.SipFactory;
import javax.servlet.sip.SipServletMessage;
import javax.servlet.sip.SipServletRequest;

import org.junit.jupiter.api.Test;

import com.bea.wcp.sip.engine.server.SipService;

import wlss.examples.Phone;
import wlss.examples.TestServer;

/** The UAS negotiates RFC 4028 session timers: too small an interval gets 422, a good one is kept in the 200 and its refreshes. */
class InviteServletTest {

  @Test
  void rejectsShortSessionAndAnswersNegotiatedOne() throws Exception {
    SipService server = TestServer.start("phone@7070", "wlss/examples/uasapp@7061");
    try {
      SipFactory f = server.getApplication("phone").getSipFactory();

      SipServletRequest tooShort = invite(f, "60");
      tooShort.send();
      // 60 is below the configured minimum of 90, so the answer is 422 carrying that minimum.
      SipServletMessage r422 = Phone.await(7070, "422 INVITE");
      assertEquals("90", r422.getHeader("Min-SE"));

      // an interval within the configured 90..1800 is kept, the UAS refreshing
      SipServletRequest ok = invite(f, "420");
      ok.send();
      // The Call-ID filter picks this call's 200; the rejected INVITE produced none.
      SipServletMessage r200 = Phone.await(7070, "200 INVITE", m -> m.getCallId().equals(ok.getCallId()));
      // The INVITE named no refresher, and the 200 assigns the refresh to the UAS.
      assertEquals("420;refresher=uas", r200.getHeader("Session-Expires"));

      // a refresh in the dialog keeps it too
      SipServletRequest update = r200.getSession().createRequest("UPDATE");
      // The refresh restates timer support and the same interval, so the answer is expected to be
      // unchanged.
      update.setHeader("Supported", "timer");
      update.setHeader("Session-Expires", "420");
      update.send();
      assertEquals("420;refresher=uas", Phone.await(7070, "200 UPDATE").getHeader("Session-Expires"));

      r200.getSession().createRequest("BYE").send();
      Phone.await(7070, "200 BYE");
    } finally {
      server.shutdown();
    }
  }

  private static SipServletRequest invite(SipFactory f, String sessionExpires) throws Exception {
    // Each INVITE gets its own application session, so each one is a separate call with its own
    // Call-ID.
    SipApplicationSession as = f.createApplicationSession();
    SipServletRequest req = f.createRequest(as, "INVITE", "<sip:caller@localhost:7070>", "<sip:callee@localhost:7061>");
    req.setHeader("Supported", "timer");
    req.setHeader("Min-SE", "90");
    req.setHeader("Session-Expires", sessionExpires);
    return req;
  }
}
