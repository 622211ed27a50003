/*
 * Acts as a SIP user agent server that answers INVITE, UPDATE and BYE and negotiates session
 * timers from the Session-Expires and Min-SE headers. Every incoming request first passes the
 * session-timer check in doRequest, which can reject it with 400 or 422 before any doXXX handler
 * runs. 2xx responses to this side's own refresh requests re-enter the same logic through
 * doSuccessResponse. Negotiation picks a final interval and a refresher, then schedules either a
 * refresh request (when this side refreshes) or a BYE at expiry (when the peer does). Each
 * SipSession keeps its pending timer under SESSION_TIMER_ATTR, along with a refresher flag and the
 * refresh period, and every new schedule cancels the old timer first. Fired timers reach timeout,
 * which sends whatever request the timer's info object builds.
 */
package wlss.examples.uasapp;

import com.bea.wcp.sip.WlssSipServlet;

import java.io.IOException;
import java.io.Serializable;
import java.util.ListIterator;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.sip.ServletTimer;
import javax.servlet.sip.SipServletRequest;
import javax.servlet.sip.SipServletResponse;
import javax.servlet.sip.SipSession;
import javax.servlet.sip.TimerListener;
import javax.servlet.sip.TimerService;

/**
 * An example of a minimal SipServlet that replies to INVITE requests with 200 OK.
 */
public class InviteServlet extends WlssSipServlet implements TimerListener {

    /**
     * Compile-time switch for all debug output to standard out.
     */
    private static final boolean DEBUG = true;

    private static final String SESSION_EXPIRES_HDR = "Session-Expires";
    private static final String MIN_SE_HDR = "Min-SE";
    private static final String MIN_SE_PARAM = "min-se";
    private static final String SE_PARAM = "session-expires";
    private static final String REFRESHER_PARAM = "refresher";
    private static final String REFRESH_PERIOD_PARAM = "refresh-period";
    private static final String REFRESH_METHOD_PARAM = "refresh-method";
    private static final String SESSION_TIMERS_ENABLED_PARAM = "session-timers-enabled";
    private static final String SUPPORTED_HDR = "Supported";
    private static final String REQUIRE_HDR = "Require";

    private static final String REFRESH_PERIOD_ATTR = "session-refresh-period";
    private static final String MIN_SE_ATTR = "min-se-attr";
    private static final String SESS_EXPIRES_ATTR = "session-expires-attr";
    private static final String REFRESHER_ATTR = "session-refresher";

    private static final String SESSION_TIMER_ATTR = "wlss.examples.session.timer";

    /**
     * Floor in seconds used whenever no Min-SE is configured or received; it is also the Min-SE
     * reported with 400 rejections.
     */
    private static final int ABSOLUTE_MIN_SE = 90;
    /**
     * Marks an int setting that was not given as an init parameter; all these values are seconds.
     */
    private static final int UNSET = -1;

    /**
     * Static, so every instance shares it and the last init to run wins; refreshMethod is static
     * too so the static nested RefreshTimerInfo can read it when its timer fires.
     */
    private static boolean sessionTimersEnabled = true;
    /**
     * When refreshPeriod stays UNSET, the refresh delay is derived from the Session-Expires value
     * instead.
     */
    private int configuredMinSE = UNSET;
    private int configuredSE = UNSET;
    private String configuredRefresher = "uas";
    private int refreshPeriod = UNSET;
    private static String refreshMethod = "UPDATE";

    /**
     * Stays null until init runs, so timers can only be created after initialization.
     */
    private TimerService timerService;

    /*
     * Initialize the various session timer related configuration parameters.
     *
     * @see javax.servlet.sip.SipServlet#init(javax.servlet.ServletConfig)
     */
    public void init(ServletConfig sc) throws ServletException {
        // Must run first because getInitParameter and getServletContext read the config stored by
        // the superclass.
        super.init(sc);

        // A non-numeric min-se, session-expires or refresh-period value makes Integer.parseInt
        // throw, which fails init.
        initializeConfigParams();

        //The timer service
        timerService = (TimerService) getServletContext()
                .getAttribute("javax.servlet.sip.TimerService");
    }

    private void initializeConfigParams() {
        //Turn session timers on or off
        String param = getInitParameter(SESSION_TIMERS_ENABLED_PARAM);
        if (param != null) {
            // Boolean.parseBoolean yields false for anything but "true" in any case, so a
            // misspelled value turns timers off.
            sessionTimersEnabled = Boolean.parseBoolean(param);
        }
        debug("Initialized " + SESSION_TIMERS_ENABLED_PARAM + ": "
                + sessionTimersEnabled);

        //Set the minimum SE for this UAS
        param = getInitParameter(MIN_SE_PARAM);
        if (param != null) {
            configuredMinSE = Integer.parseInt(param);
        }
        debug("Initialized configuredMinSE: " + configuredMinSE);

        //Set the session expiry for this UAS
        param = getInitParameter(SE_PARAM);
        if (param != null) {
            configuredSE = Integer.parseInt(param);
        }
        debug("Initialized configuredSE: " + configuredSE);

        //Set who is the 'refresher'
        param = getInitParameter(REFRESHER_PARAM);
        if (param != null) {
            configuredRefresher = param;
        }
        debug("Initialized configuredRefresher: " + configuredRefresher);

        //Set the refresh period, after which we send a session refresh
        param = getInitParameter(REFRESH_PERIOD_PARAM);
        if (param != null) {
            refreshPeriod = Integer.parseInt(param);
        }
        debug("Initializing refreshPeriod=" + refreshPeriod);

        //Set the refresh method to use - UPDATE or INVITE
        param = getInitParameter(REFRESH_METHOD_PARAM);
        if (param != null) {
            refreshMethod = param;
        }
        debug("Initializing refreshMethod=" + refreshMethod);
    }

    /**
     * Validation runs before dispatch so a rejected INVITE or UPDATE never reaches doInvite or
     * doUpdate; on success it may have rewritten the request's Session-Expires and Min-SE, which
     * the handlers and refresh scheduling then read.
     */
    protected void doRequest(SipServletRequest req) throws IOException,
            ServletException {
        debug("doRequest()  " + req.getMethod() + " " + req.getRequestURI());
        
        try {
            //If no session timers, or not an INVITE/UPDATE, this will never throw an exception.
            handleSessionTimer(req);
        } catch (InvalidRequestException e) {
            SipServletResponse res = req.createResponse(e.status, e.getMessage());
            //include min-se if status = 422 Session Interval Too Small
            if (e.status == SipServletResponse.SC_SESSION_INTERVAL_TOO_SMALL) {
                // Only a 422 carries Min-SE, telling the peer the smallest interval it must offer;
                // the 400 for malformed headers sends none.
                res.setHeader(MIN_SE_HDR, String.valueOf(e.minSE));
            }
            res.send();
            // Skips super.doRequest so no doXXX handler also answers the rejected request.
            return;
        }

        //This turns around and calls the various doXXX methods of this servlet
        super.doRequest(req);
    }

    //Respond to an INVITE request with a 200OK. If we received a Session-Expires, send it back in the 200.
    protected void doInvite(SipServletRequest req) throws IOException {
        // Only the dialog-creating INVITE gets 180 Ringing; a re-INVITE used as a refresh goes
        // straight to 200.
        if (req.isInitial()) {
            debug("Sending 180 response to INVITE");
            req.createResponse(SipServletResponse.SC_RINGING).send();
        }

        debug("Sending 200 response to INVITE");
        SipServletResponse res = req.createResponse(SipServletResponse.SC_OK);
        // After negotiation this holds the rewritten value such as "1800;refresher=uas", not the
        // peer's original header, so the 200 tells the peer the final interval and refresher.
        String seHeader = req.getHeader(SESSION_EXPIRES_HDR);
        if (seHeader != null) {
            res.setHeader(SESSION_EXPIRES_HDR, seHeader);
        }
        res.send();
    }

    //Respond to an UPDATE request with a 200OK. If we received a Session-Expires, send it back in the 200.
    protected void doUpdate(SipServletRequest req) throws IOException {
        debug("Sending 200 response to UPDATE");
        SipServletResponse res = req.createResponse(SipServletResponse.SC_OK);
        String seHeader = req.getHeader(SESSION_EXPIRES_HDR);
        if (seHeader != null) {
            res.setHeader(SESSION_EXPIRES_HDR, seHeader);
        }
        res.send();
    }

    //We need to terminate the session with a 200 OK...
    protected void doBye(SipServletRequest req) throws IOException {
        debug("Sending 200 response to BYE");
        // Cancels first so a pending refresh or expiry timer cannot fire into the session that is
        // being ended.
        cancelExistingTimer(req.getSession());
        req.createResponse(SipServletResponse.SC_OK).send();
        //and then invalidate the session pair
        debug("Invalidation session: "
                + req.getApplicationSession().getId());
        req.getApplicationSession().invalidate();
    }

    protected void doResponse(SipServletResponse res)
            throws ServletException, IOException {
        debug("doResponse() " + res.getRequest().getMethod() + " status = " + res.getStatus());

        //for consistency, let's invalidate the app-session here too
        if (res.getMethod().equals("BYE")) {
            debug("Invalidation session: "
                    + res.getApplicationSession().getId());
            res.getApplicationSession().invalidate();
        }

        // The superclass dispatches by status class, so 2xx answers land in doSuccessResponse.
        super.doResponse(res);
    }

    protected void doSuccessResponse(SipServletResponse res) {
        if (res.getMethod().equals("INVITE")) {
            try {
                res.createAck().send();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Only 2xx answers drive the refresh cycle; an error answer to a refresh leaves no new
        // timer scheduled.
        handleSessionTimer(res);
    }

    /**
     * Runs when a refresh sent by this side succeeds; the one-shot refresh timer has already
     * fired, so the next refresh is scheduled here.
     */
    private void handleSessionTimer(SipServletResponse res) {

        if (!(res.getMethod().equals("INVITE") || res.getMethod().equals(
                "UPDATE"))) {
            return;
        }
        String seHdr = res.getHeader(SESSION_EXPIRES_HDR);
        SipSession session = res.getSession();
        // Cleared before any decision so a stale timer is never left running alongside a new one.
        cancelExistingTimer(session);

        if (seHdr != null) {
            try {
                // res.getRequest() is the refresh this side sent, so its Min-SE and
                // Session-Expires headers are carried into the next refresh; for example an answer
                // of "1800;refresher=uas" with no refresh-period schedules the next refresh after
                // 900 seconds.
                scheduleRefreshes(res.getRequest(), new SessionExpires(seHdr));
            } catch (NumberFormatException e) {
                // A negative or non-numeric value lands here; the timer was already cancelled
                // above, so refreshing stops.
                debug("Ignoring malformed " + SESSION_EXPIRES_HDR + ": " + seHdr);
            }
            return;
        }

        // With no Session-Expires in the answer and the timer offered in the request, the timer
        // cancelled above stays off and refreshing ends.
        if (seHdr == null) {
            //No se received in the response
            if (hasTimer(res.getRequest())) {
                //We supported the session timer
                debug("Turning off session-timers since " + SESSION_EXPIRES_HDR + " was not sent");
            } else if (session.getAttribute(REFRESHER_ATTR) != null) {
                    //this side was the refresher earlier, so keep refreshing
                    scheduleRefreshes(res.getRequest(), null);
            }
            return;
        }
    }

    private void handleSessionTimer(SipServletRequest req)
            throws InvalidRequestException {

        // Disabled timers, methods other than INVITE and UPDATE, and requests without
        // Session-Expires all pass through with headers untouched.
        if (!sessionTimersEnabled) {
            return;
        }

        if (!(req.getMethod().equals("INVITE") || req.getMethod().equals("UPDATE"))) {
            return;
        }

        String hdrSE = req.getHeader(SESSION_EXPIRES_HDR);
        if (hdrSE == null) {
            //the remote end didn't request session refreshes, so no refreshes.
            debug("Incoming request didn't request Session-Expiry");
            return;
        }

        SessionExpires se;
        int incomingMinSE;
        // Both parses reject non-numeric or negative delta-seconds with NumberFormatException,
        // which becomes a 400 response.
        try {
            se = new SessionExpires(hdrSE);
            incomingMinSE = getMinSE(req);
        } catch (NumberFormatException e) {
            throw new InvalidRequestException(
                    "Malformed session timer header",
                    SipServletResponse.SC_BAD_REQUEST,
                    ABSOLUTE_MIN_SE);
        }
        // The floor this UAS enforces: the configured min-se, or 90 seconds when none is set.
        int allowedMinSE = (configuredMinSE == UNSET) ? ABSOLUTE_MIN_SE
                : configuredMinSE;
        // A Session-Expires without "timer" in Supported or Require is accepted without
        // negotiation, so no timer is started and the headers are left as received.
        if (hasTimer(req)) {
            handleRequestWithTimer(req, incomingMinSE, allowedMinSE, se);
        }
    }

    /**
     * Matches by substring on each header value, so a list such as "100rel, timer" held in one
     * value still counts; Supported is checked first and Require only when Supported has no match.
     */
    private boolean hasTimer(SipServletRequest req) {
        //Does the request support the timer?
        ListIterator iter = req.getHeaders(SUPPORTED_HDR);
        boolean timerSupported = false;
        while (iter.hasNext()) {
            String supported = (String) iter.next();
            if (supported.contains("timer")) {
                timerSupported = true;
                break;
            }
        }
        //Does the request require the timer?
        if(timerSupported) {
            return true;
        }
        boolean timerRequire = false;
        iter = req.getHeaders(REQUIRE_HDR);
        while (iter.hasNext()) {
            String require = (String) iter.next();
            if (require.contains("timer")) {
                timerRequire = true;
                break;
            }
        }
        return timerRequire;
    }

    private void handleRequestWithTimer(SipServletRequest req,
            int incomingMinSE, int allowedMinSE, SessionExpires se)
            throws InvalidRequestException {
        //this will be set to the amount of time finally decided
        int finalSE;

        //Check for session timer related errors, and reject the request with 422 if necessary
        if (se.value < allowedMinSE) {
            // For example, Session-Expires 60 with no configured min-se gives 60 < 90, so the
            // request is rejected with 422 and Min-SE: 90.
            throw new InvalidRequestException(
                    "incoming Min-SE is less than " + allowedMinSE,
                    SipServletResponse.SC_SESSION_INTERVAL_TOO_SMALL,
                    allowedMinSE);
        }

        //Increase Min-SE if necessary.
        int effectiveInMinSE = (incomingMinSE == UNSET) ? ABSOLUTE_MIN_SE
                : incomingMinSE; //the min-se to go with for decisions made by the UAS
        // Writing the raised Min-SE onto the request matters because scheduleRefreshes copies this
        // header into later refresh requests; with min-se 120 configured and no Min-SE received,
        // 90 < 120 so the header becomes 120.
        if (configuredMinSE != UNSET && effectiveInMinSE < configuredMinSE) {
            req.setHeader(MIN_SE_HDR, String.valueOf(configuredMinSE));
            debug("Increasing " + MIN_SE_HDR + ": " + configuredMinSE);
        }

        //the refresher and the final SE
        String refresher = se.refresher;
        // Keeps the offered interval when it lies between the incoming Min-SE and the configured
        // value, or when no value is configured; for example, configured 1800 with an offer of
        // 1200 and Min-SE 90 keeps 1200, while an offer of 3600 falls through to the configured 1800.
        if ((configuredSE == UNSET || configuredSE >= se.value) && se.value >= incomingMinSE) {
            finalSE = se.value;
        } else if (incomingMinSE > configuredSE) {
            finalSE = incomingMinSE;
        } else {
            //configuredSE < value && configuredSE > inMinSE
            finalSE = configuredSE;
        }

        //If the refresher is undecided, go with the UAS's configured preference
        if (refresher == null) {
            // Null means the header had no ";refresher=" parameter.
            refresher = configuredRefresher;
        }
        // The rewritten header is what doInvite or doUpdate echoes in the 200 and what
        // scheduleRefreshes copies into refresh requests.
        req.setHeader(SESSION_EXPIRES_HDR, finalSE + ";" + REFRESHER_PARAM
                + "=" + refresher);

        debug("Final " + SESSION_EXPIRES_HDR + ": " + finalSE);

        cancelExistingTimer(req.getSession());
        // Only the exact string "uas" makes this side the refresher; any other value, such as
        // "uac", starts the expiry timer that sends BYE.
        if (refresher.equals("uas")) {
            //the uas is the refresher..
            scheduleRefreshes(req, new SessionExpires(String.valueOf(finalSE)));
        } else {
            //the uac is the refresher - start a timer for the local session expiry
            startSessionTimer(req, finalSE);
        }
    }

    /**
     * Returns UNSET when Min-SE is absent and drops any parameters after ';', so "120;x=1" yields
     * 120; non-numeric or negative values throw NumberFormatException.
     */
    private int getMinSE(SipServletRequest req) {
        int incomingMinSE = UNSET;
        String hdrMinSE = req.getHeader(MIN_SE_HDR);
        if (hdrMinSE != null) {
            int semicolon = hdrMinSE.indexOf(';');
            if (semicolon != -1) {
                hdrMinSE = hdrMinSE.substring(0, semicolon);
            }
            incomingMinSE = parseDeltaSeconds(hdrMinSE.trim());
        }
        return incomingMinSE;
    }

    /**
     * Integer.parseInt does not accept surrounding spaces, so callers trim where they expect them.
     */
    private static int parseDeltaSeconds(String s) {
        int value = Integer.parseInt(s);
        if (value < 0) {
            throw new NumberFormatException("Negative delta-seconds: " + s);
        }
        return value;
    }

    private static void debug(String msg) {
        if (DEBUG) {
            System.out.println("#### <InviteServlet> ####: " + msg);
        }
    }

    /**
     * The delay comes from the first available of: the refresh-period init parameter, half of the
     * Session-Expires value (1800 gives 900), or the period stored on the session by an earlier
     * call.
     */
    private void scheduleRefreshes(SipServletRequest req, SessionExpires se) {
        SipSession session = req.getSession();

        // start the refresh timer
        int delaySecs;
        if (refreshPeriod != UNSET) {
            // refresh timing specified in web.xml
            delaySecs = refreshPeriod;
        } else if (se != null) {
            // se specified in the message.  We use 1/2 se as a default refresh period.
            delaySecs = se.value / 2;
        } else {
            // If no earlier call stored a period, the attribute is null and unboxing throws
            // NullPointerException.
            delaySecs = (Integer)session.getAttribute(REFRESH_PERIOD_ATTR);
        }
        // Stored so that a later call with no Session-Expires can reuse the same period.
        session.setAttribute(REFRESH_PERIOD_ATTR, delaySecs); //always preserve the refresh period from on high
        // FIXME: get min-se/session-expires from se rather than from hdrs directly
        String minSE = req.getHeader(MIN_SE_HDR);
        if (minSE == null) {
            minSE = (String)session.getAttribute(MIN_SE_ATTR);
        }
        // Both header strings are captured now and copied unchanged into every request the timer
        // builds.
        String sessionExpires = req.getHeader(SESSION_EXPIRES_HDR);
        if (sessionExpires == null) {
            sessionExpires = (String)session.getAttribute(SESS_EXPIRES_ATTR);
        }
        // Marks this side as refresher; cancelExistingTimer and startSessionTimer clear the mark.
        session.setAttribute(REFRESHER_ATTR, true);
        // The 1000L multiply is done in long to avoid int overflow; this createTimer form is
        // one-shot and persistent, so each later refresh is scheduled only when the previous
        // refresh gets a 2xx.
        ServletTimer timer = timerService.createTimer(session.getApplicationSession(),
                delaySecs * 1000L, true,
                new RefreshTimerInfo(session, minSE, sessionExpires));
        session.setAttribute(SESSION_TIMER_ATTR, timer);
        debug("scheduled session refresh to be sent after " + delaySecs + " seconds");
    }

    /**
     * Runs when the peer refreshes: a one-shot timer over the full negotiated interval sends BYE
     * unless a refresh arrives first, because handleRequestWithTimer cancels the old timer before
     * starting a new one.
     */
    private void startSessionTimer(SipServletRequest req, int expires) {
        SipSession session = req.getSession();
        session.removeAttribute(REFRESHER_ATTR);
        ServletTimer timer = timerService.createTimer(session.getApplicationSession(),
                expires * 1000L, true,
                new SessionExpiryTimerInfo(session));
        session.setAttribute(SESSION_TIMER_ATTR, timer);
        debug("Started session timer to expire after secs:" + expires);
    }

    /**
     * A null session is ignored; the refresher flag is removed even when there is no timer to
     * cancel.
     */
    private void cancelExistingTimer(SipSession session) {
        if (session == null) {
              return;
        }
        ServletTimer oldTimer = (ServletTimer) session.getAttribute(SESSION_TIMER_ATTR);
        session.removeAttribute(REFRESHER_ATTR);
        if (oldTimer != null) {
            debug("cancelling old timer: " + oldTimer);
            oldTimer.cancel();
            session.removeAttribute(SESSION_TIMER_ATTR);
        }
    }

    /**
     * The info object decides what to send: a refresh request built from RefreshTimerInfo or a BYE
     * built from SessionExpiryTimerInfo.
     */
    public void timeout(ServletTimer servletTimer) {
        TimerInfo info = (TimerInfo)servletTimer.getInfo();

        //create the request
        SipServletRequest request = info.createRequest();
        //create a new client transaction
        try {
            debug("Timer sending SIP request: " + request.getMethod() + " for timer-info: " + info);
            request.send();
        } catch (IOException e) {
            // A failed send is only printed; for a refresh this means no next timer, because
            // rescheduling depends on a 2xx answer.
            e.printStackTrace();
        }
    }

    /**
     * Parses "delta-seconds[;params]", so "1800;refresher=uac" gives value 1800 and refresher
     * "uac"; the ";refresher=" match is case-sensitive and expects no spaces.
     */
    private static class SessionExpires {
        private final int value;
        private final String refresher;

        private final static String REFRESHER = ";refresher=";

        private SessionExpires(String hdrSE) {
            int semicolon = hdrSE.indexOf(';');
            if (semicolon == -1) {
                value = parseDeltaSeconds(hdrSE.trim());
                refresher = null;
                return;
            }

            value = parseDeltaSeconds(hdrSE.substring(0, semicolon).trim());

            //find and extract, the refresher param
            int refrshrPos = hdrSE.indexOf(REFRESHER);
            if (refrshrPos == -1) {
                refresher = null;
                return;
            }

            // The search starts at the '=' of the matched text so that it finds the ';' of the
            // next parameter, so "1800;refresher=uas;x=1" yields "uas".
            int end = hdrSE.indexOf(';', refrshrPos + REFRESHER.length() - 1);
            String refrshr;
            if (end == -1) {
                refrshr = hdrSE.substring(refrshrPos + REFRESHER.length());
            } else {
                refrshr = hdrSE.substring(refrshrPos + REFRESHER.length(), end);
            }
            refresher = refrshr.trim();
        }

        public static int parse(String hdrSE) {
            int semicolon = hdrSE.indexOf(';');
            if (semicolon == -1) {
                return Integer.parseInt(hdrSE.trim());
            }
            return Integer.parseInt(hdrSE.substring(0, semicolon));
        }
    }

    /**
     * Timer info must be Serializable for TimerService; subclasses keep the SipSession that the
     * fired request is created in.
     */
    private static abstract class TimerInfo implements Serializable {
        protected SipSession session;

        private TimerInfo(SipSession s) {
            this.session = s;
        }

        protected abstract SipServletRequest createRequest();
    }

    /**
     * refreshMethod is read when the timer fires, so it uses the current static setting rather
     * than the one in effect when the timer was scheduled.
     */
    private static class RefreshTimerInfo extends TimerInfo {

        private String minSE;
        private String sessionExpires;

        private RefreshTimerInfo(SipSession sess, String minSE, String sessionExpires) {
            super(sess);
            this.minSE = minSE;
            this.sessionExpires = sessionExpires;
        }

        protected SipServletRequest createRequest() {
            SipServletRequest request = session.createRequest(refreshMethod);
            // Sets both Supported and Require to timer, so the peer's answer is treated as
            // timer-capable by hasTimer.
            request.setHeader(SUPPORTED_HDR, "timer");
            request.setHeader(REQUIRE_HDR, "timer");
            if (minSE != null) {
                request.setHeader(MIN_SE_HDR, minSE);
            }
            request.setHeader(SESSION_EXPIRES_HDR, sessionExpires);
             return request;
        }
    } // end class RefreshTimerInfo

    /**
     * Sends BYE when the negotiated interval passes with no refresh from the peer.
     */
    private static class SessionExpiryTimerInfo extends TimerInfo {

        private SessionExpiryTimerInfo(SipSession sess) {
            super(sess);
        }

        protected SipServletRequest createRequest() {
            return session.createRequest("BYE");
        }
    } // end class

    /**
     * Holds the response status (400 or 422) and the Min-SE that doRequest adds for a 422.
     */
    private static class InvalidRequestException extends Exception {
        private int status;
        private int minSE;

        public InvalidRequestException(String s, int status, int allowedMinSE) {
            super(s);
            this.status = status;
            this.minSE = allowedMinSE;
        }
    }
}
