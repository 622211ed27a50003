package wlss.examples.findme;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.servlet.sip.SipServletRequest;

import org.junit.jupiter.api.Test;

import com.bea.wcp.sip.engine.server.SipService;

import wlss.examples.Phone;
import wlss.examples.TestServer;

/**
 * A conference of two parties: the second is invited with the first one's answer, both are ACKed,
 * and a BYE from one party ends the other's leg too.
 */
class ConferenceTest {

  @Test
  void chainsInvitesAndFansOutBye() throws Exception {
    SipService server = TestServer.start("wlss/examples/findme@5062", "phone@7071", "phone@7072");
    try {
      server.execute(() -> {
        Conference.connect(new String[] {"<sip:a@localhost:7071>", "<sip:b@localhost:7072>"}, server.getApplication("findme").getSipFactory());
        return null;
      });

      SipServletRequest first = (SipServletRequest) Phone.await(7071, "INVITE");
      SipServletRequest second = (SipServletRequest) Phone.await(7072, "INVITE");
      assertEquals(null, first.getContentType());
      Phone.await(7071, "ACK");
      Phone.await(7072, "ACK");

      first.getSession().createRequest("BYE").send();
      Phone.await(7071, "200 BYE");
      Phone.await(7072, "BYE");
      assertEquals(second.getCallId(), Phone.await(7072, "BYE").getCallId());
    } finally {
      server.shutdown();
    }
  }
}
