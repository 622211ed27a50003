/*
 * Runs the uasapp on 7061 with a phone on 7070 that subscribes to presence. The first test waits
 * for the 200 and then for a NOTIFY, and checks that the NOTIFY shares the SUBSCRIBE's Call-ID and
 * is sent from the tag the 200 set. The second test refreshes the subscription in the dialog and
 * then checks that only one NOTIFY arrives, so the refresh did not start another notify timer.
 */
package wlss.examples.uasapp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.servlet.sip.SipFactory;
import javax.servlet.sip.SipServletMessage;
import javax.servlet.sip.SipServletRequest;

import org.junit.jupiter.api.Test;

import com.bea.wcp.sip.engine.server.SipService;

import wlss.examples.Phone;
import wlss.examples.TestServer;

/** A SUBSCRIBE is answered 200 and followed, after the configured delay, by a NOTIFY in its dialog. */
class SubscribeServletTest {

  @Test
  void notifiesSubscriberAfterDelay() throws Exception {
    SipService server = TestServer.start("phone@7070", "wlss/examples/uasapp@7061");
    try {
      SipFactory f = server.getApplication("phone").getSipFactory();
      SipServletRequest sub = f.createRequest(f.createApplicationSession(), "SUBSCRIBE", "<sip:a@localhost:7070>", "<sip:presence@localhost:7061>");
      sub.setHeader("Event", "presence");
      sub.send();
      SipServletMessage ok = Phone.await(7070, "200 SUBSCRIBE");
      SipServletMessage notify = Phone.await(7070, "NOTIFY");
      assertEquals(sub.getCallId(), notify.getCallId());
      // In the NOTIFY the UAS is the sender, so its From tag must equal the To tag it put in the
      // 200.
      assertEquals(ok.getTo().getParameter("tag"), notify.getFrom().getParameter("tag"));
    } finally {
      server.shutdown();
    }
  }

  @Test
  void refreshDoesNotStartSecondNotifyTimer() throws Exception {
    SipService server = TestServer.start("phone@7070", "wlss/examples/uasapp@7061");
    try {
      SipFactory f = server.getApplication("phone").getSipFactory();
      SipServletRequest sub = f.createRequest(f.createApplicationSession(), "SUBSCRIBE", "<sip:a@localhost:7070>", "<sip:presence@localhost:7061>");
      sub.setHeader("Event", "presence");
      sub.send();
      SipServletMessage ok = Phone.await(7070, "200 SUBSCRIBE");
      // The refresh is created from the 200's session, so it stays in the same dialog as the first
      // SUBSCRIBE.
      SipServletRequest refresh = ok.getSession().createRequest("SUBSCRIBE");
      refresh.setHeader("Event", "presence");
      refresh.send();
      // The first 200 is still in the list, so it is excluded by identity with m != ok.
      Phone.await(7070, "200 SUBSCRIBE", m -> m != ok);
      Phone.await(7070, "NOTIFY");
      // Two more seconds give a second timer, if one had been started, time to send another
      // NOTIFY.
      Thread.sleep(2000);
      // TestServer.start cleared the list, and only one phone runs, so every NOTIFY counted
      // belongs to this test.
      assertEquals(1, Phone.MESSAGES.stream().filter(m -> m[1].equals("NOTIFY")).count());
    } finally {
      server.shutdown();
    }
  }
}
