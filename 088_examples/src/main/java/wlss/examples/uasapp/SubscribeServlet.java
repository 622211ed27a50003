/*
 * Answers every SUBSCRIBE with a 200 OK and then sends NOTIFY requests in that dialog on a
 * repeating timer. The first NOTIFY follows after delay milliseconds and later ones every period
 * milliseconds, both 30000 unless init parameters say otherwise. The first SUBSCRIBE in a dialog
 * starts a persistent, fixed-delay timer tied to its application session; refreshes extend the
 * subscription, and the timer is cancelled once it lapses. Each timeout takes the SipSession
 * from the timer info and sends a NOTIFY created in it.
 */
package wlss.examples.uasapp;

import java.io.IOException;
import java.io.Serializable;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.sip.ServletTimer;
import javax.servlet.sip.SipServlet;
import javax.servlet.sip.SipServletRequest;
import javax.servlet.sip.SipServletResponse;
import javax.servlet.sip.SipSession;
import javax.servlet.sip.TimerListener;
import javax.servlet.sip.TimerService;

public class SubscribeServlet extends SipServlet implements TimerListener {

    private static final boolean DEBUG = true;
    private static final String EXPIRES_AT = "subscribeExpiresAt";
    private static final String TIMER_SET = "notifyTimerSet";
    /**
     * Static, so the last init to run sets it for every instance.
     */
    private static TimerService ts;
    private long delay = 30000;
    private long period = 30000;

    public void init(ServletConfig sc) throws ServletException {
        super.init(sc);
        String param = getInitParameter("delay");
        if (param != null) {
            // A non-numeric value makes Long.parseLong throw and fails init.
            delay = Long.parseLong(param);
        }
        param = getInitParameter("period");
        if (param != null) {
            period = Long.parseLong(param);
        }
        ts = (TimerService) getServletContext().getAttribute("javax.servlet.sip.TimerService");
    }

    protected void doSubscribe(SipServletRequest req)
            throws ServletException, IOException {
        debug("doRequest() " + req.getRequestURI() + " method=" + req.getMethod());
        SipServletResponse res = req.createResponse(SipServletResponse.SC_OK);
        res.setHeader("expires", "9");
        // The timer starts only after the 200 has been sent; a refresh extends the subscription,
        // and the timer is cancelled once the subscription lapses.
        res.send();
        SipSession session = req.getSession();
        session.setAttribute(EXPIRES_AT, Long.valueOf(System.currentTimeMillis() + 9000L));
        // set timer
        if (session.getAttribute(TIMER_SET) == null) {
            session.setAttribute(TIMER_SET, Boolean.TRUE);
            ts.createTimer(req.getApplicationSession(), delay, period, true, true, new MyTimerInfo(session));
        }
    }

    /**
     * A failed send is only printed, and the repeating timer keeps firing.
     */
    public void timeout(ServletTimer t) {
        SipSession session = ((MyTimerInfo) t.getInfo()).session;
        Long expiresAt = (Long) session.getAttribute(EXPIRES_AT);
        if (expiresAt == null || System.currentTimeMillis() > expiresAt.longValue()) {
            t.cancel();
            session.removeAttribute(TIMER_SET);
            return;
        }
        SipServletRequest notify = session.createRequest("NOTIFY");
        try {
            notify.send();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void debug(String msg) {
        if (DEBUG) {
            System.out.println("#### <SubscribeServlet> ####: " + msg);
        }
    }

    /**
     * Must be Serializable to serve as info for a persistent timer; it carries the dialog in which
     * NOTIFY is created.
     */
    private static class MyTimerInfo implements Serializable {

        private final SipSession session;

        private MyTimerInfo(SipSession session) {
            this.session = session;
        }
    }
}
