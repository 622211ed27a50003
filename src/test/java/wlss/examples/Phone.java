/*
 * Records each SIP request and response it receives in one shared static list, tagged with the
 * port of its server's first transport, and answers like a simple phone. To an INVITE it sends 180
 * and then 200, or only a reliable 180 when the INVITE requires 100rel; in that case the 200 to
 * the INVITE is sent once the PRACK arrives. Any other request except ACK gets a 200. It also ACKs
 * 2xx answers to INVITE and PRACKs reliable provisionals. Tests poll the list through await. Each
 * entry is {port, label, message}, where the label is the method for a request and "status method"
 * for a response, e.g. "180 INVITE".
 */
package wlss.examples;

import java.io.IOException;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import javax.servlet.ServletException;
import javax.servlet.sip.SipServlet;
import javax.servlet.sip.SipServletMessage;
import javax.servlet.sip.SipServletRequest;
import javax.servlet.sip.SipServletResponse;

/**
 * A test end point deployed as an application of the stand-in container: it answers what it gets
 * (180 and 200 to INVITE, reliably when the INVITE requires 100rel, then 200 after the PRACK; 200 to
 * anything else), ACKs 2xx answers, PRACKs reliable ones, and records every message with its port.
 */
public class Phone extends SipServlet {
  /**
   * Container threads append while await iterates; a copy-on-write list gives each loop a
   * snapshot, so no ConcurrentModificationException is thrown.
   */
  public static final List<Object[]> MESSAGES = new CopyOnWriteArrayList<Object[]>();
  private int port;

  @Override
  public void init() {
    // Several phones run in one server, so each entry carries this port to tell which phone got
    // the message.
    port = ((com.bea.wcp.sip.util.TransportUtil) getServletContext().getAttribute(com.bea.wcp.sip.util.TransportUtil.TRANSPORT_UTIL)).getAllTransports()[0].getPort();
  }

  @Override
  protected void doRequest(SipServletRequest req) throws IOException {
    // Recorded before any answer, so even an ACK, which gets none, can be awaited.
    MESSAGES.add(new Object[] {port, req.getMethod(), req});
    String method = req.getMethod();
    if (method.equals("ACK")) {
      return;
    }
    if (method.equals("INVITE") && requires100rel(req)) {
      // The INVITE is kept in its SIP session so that the PRACK, which arrives in the same dialog,
      // can find it and send the final 200.
      req.getSession().setAttribute("pending", req);
      try {
        // sendReliably declares a checked ServletException that doRequest cannot throw, so it is
        // wrapped in an IOException.
        req.createResponse(180).sendReliably();
      } catch (ServletException e) {
        throw new IOException(e);
      }
      return;
    }
    if (method.equals("INVITE")) {
      req.createResponse(180).send();
    }
    // A PRACK gets its own 200 here, and the next step then sends the 200 to the INVITE stored in
    // the session.
    req.createResponse(200).send();
    if (method.equals("PRACK")) {
      ((SipServletRequest) req.getSession().getAttribute("pending")).createResponse(200).send();
    }
  }

  @Override
  protected void doResponse(SipServletResponse res) throws ServletException, IOException {
    MESSAGES.add(new Object[] {port, res.getStatus() + " " + res.getMethod(), res});
    // Only provisionals from 101 to 199 that carry RSeq are reliable and need a PRACK; 100 is
    // excluded. Of the 2xx answers, only those to INVITE need an ACK, so a 200 to BYE is only
    // recorded.
    if (res.getStatus() > 100 && res.getStatus() < 200 && res.getHeader("RSeq") != null) {
      res.createPrack().send();
    } else if (res.getStatus() >= 200 && res.getStatus() < 300 && res.getMethod().equals("INVITE")) {
      res.createAck().send();
    }
  }

  private static boolean requires100rel(SipServletRequest req) {
    // Every Require value is searched by substring, so "timer, 100rel" also counts.
    for (ListIterator<String> it = req.getHeaders("Require"); it.hasNext();) {
      if (it.next().contains("100rel")) {
        return true;
      }
    }
    return false;
  }

  /** Waits up to ten seconds for a message the phone on that port got: "INVITE", "200 BYE", ... */
  public static SipServletMessage await(int port, String what) throws InterruptedException {
    return await(port, what, m -> true);
  }

  public static SipServletMessage await(int port, String what, Predicate<SipServletMessage> test) throws InterruptedException {
    // The list is polled every 20 ms until a ten-second deadline. The first matching entry in
    // arrival order wins, so waiting for a second message with the same label needs a predicate
    // that excludes the first.
    long end = System.currentTimeMillis() + 10000;
    while (System.currentTimeMillis() < end) {
      for (Object[] m : MESSAGES) {
        // m[0] is an autoboxed Integer, so equals(port) compares values. The predicate only runs
        // once the port and label match.
        if (m[0].equals(port) && m[1].equals(what) && test.test((SipServletMessage) m[2])) {
          return (SipServletMessage) m[2];
        }
      }
      Thread.sleep(20);
    }
    throw new AssertionError("phone at " + port + " got no " + what + "; got " + summary());
  }

  /**
   * Gives port:label pairs in arrival order, for the failure message.
   */
  public static String summary() {
    StringBuilder b = new StringBuilder();
    for (Object[] m : MESSAGES) {
      b.append(m[0]).append(':').append(m[1]).append(", ");
    }
    return b.toString();
  }
}
