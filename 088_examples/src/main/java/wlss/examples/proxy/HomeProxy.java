/*
 * Proxies SIP requests and enforces session timers (Session-Expires / Min-SE) on INVITE and
 * UPDATE. doRequest first checks the timer headers, possibly rejecting with 422 or rewriting
 * Min-SE and Session-Expires, and saves the chosen interval as a request attribute. Initial
 * requests are then proxied to the URI a GRUU resolves to, or to the contacts that DomainManager
 * finds for the request URI or To URI. Subsequent GRUU-addressed requests have their request URI
 * rewritten. On a 2xx to INVITE or UPDATE, a ServletTimer is started for that interval plus a
 * buffer and stored on the SipSession. Its expiry, or a 2xx to BYE, invalidates the session.
 */
package wlss.examples.proxy;

import com.bea.wcp.sip.WlssSipServlet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import javax.naming.NamingException;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.UnavailableException;
import javax.servlet.sip.Proxy;
import javax.servlet.sip.ServletParseException;
import javax.servlet.sip.ServletTimer;
import javax.servlet.sip.SipFactory;
import javax.servlet.sip.SipServletRequest;
import javax.servlet.sip.SipServletResponse;
import javax.servlet.sip.SipSession;
import javax.servlet.sip.SipURI;
import javax.servlet.sip.TimerListener;
import javax.servlet.sip.TimerService;
import javax.servlet.sip.URI;

import wlss.examples.genericRegistrar.DomainManager;

/**
 *  The HomeProxy proxies requests and handles session-timers for INVITE and UPDATE requests.
 *  <p/>
 *  <b>Initial request</b><br/>
 *  Check if its destined for a GRUU. If so then proxy it to the URI the GRUU resolves to.
 *  Otherwise, if there is a binding in the Location Service for the invitee,
 *  then proxy to the subscribers registered location(S).
 *  <br/>
 *  <b>Subsequent request</b><br/>
 *  When the subsequent request is destined for a GRUU, then resolve the GRUU and
 *  forward the request to the resolved URI.
 */
public final class HomeProxy extends WlssSipServlet implements TimerListener {
    /**
     * Compile-time switch; when false, debug() prints nothing.
     */
    private static final boolean DEBUG = true;

    // Init Params
    private static final String MIN_SE_PARAM = "wlss.examples.min-se";
    /**
     * Init parameter names; their values are parsed as whole seconds in initializeConfigParams.
     */
    private static final String SE_PARAM = "wlss.examples.session-expires";
    private static final String BYE_BUFFER_PARAM = "wlss.examples.bufferforbye";

    // Header params
    private static final String SESSION_EXPIRES_HDR = "Session-Expires";
    private static final String MIN_SE_HDR = "Min-SE";
    private static final String SUPPORTED_HDR = "Supported";
    private static final String REQUIRE_HDR = "Require";

    // Attribute Names
    private static final String SESSION_TIMER_MARKER = "wlss.examples.session-timer-enabled"; // Added to indicate session-timer support
    /**
     * Request attribute that carries the chosen Session-Expires from request handling to
     * processSessionTimerResponse; while it is absent, no timer is started.
     */
    private static final String STORED_SE = "wlss.examples.stored.session.expires"; // Session-Expires value used for the session timer
    /**
     * SipSession attribute holding the running ServletTimer, so that a refresh or a BYE can cancel
     * it.
     */
    private static final String SESSION_TIMER_ATTR = "wlss.examples.session.timer";

    // Misc
    private static final int ABSOLUTE_MIN_SE = 90; // If MinSE not specified at app-level
    /**
     * Sentinel for a missing header or missing config value; real intervals are positive seconds.
     */
    private static final int UNSET = -1;
    /**
     * Extra seconds the timer waits past the negotiated interval before invalidating the session.
     */
    private static final int DEFAULT_BYE_BUFFER = 2;

    private TimerService timerService;
    private SipFactory sipFactory;

    // Session Timers config (secs)
    private int configuredMinSE = UNSET;
    /**
     * Left at UNSET when the init parameter is missing, which turns off timer
     * creation on the with-timer path.
     */
    private int configuredSE = UNSET;
    private int bufferForBye = DEFAULT_BYE_BUFFER;

    /**
     * A single shared DomainManager that does GRUU and contact resolution for both initial and
     * subsequent requests.
     */
    private final DomainManager domainManager = DomainManager.getInstance();

    /**
     * super.init must run first, because getInitParameter and getServletContext need the stored
     * ServletConfig.
     */
    public void init(ServletConfig cfg) throws ServletException {
        super.init(cfg);
        initializeConfigParams();

        // The SIP servlet container publishes the factory and the timer service under these
        // standard context attribute names.
        sipFactory = (SipFactory) getServletContext().getAttribute("javax.servlet.sip.SipFactory");
        timerService = (TimerService) getServletContext().getAttribute("javax.servlet.sip.TimerService");
    }

    /**
     * A non-numeric value makes Integer.parseInt throw NumberFormatException, which propagates out
     * of init.
     */
    private void initializeConfigParams() {
        String param = getInitParameter(MIN_SE_PARAM);
        if (param != null) configuredMinSE = Integer.parseInt(param);

        param = getInitParameter(SE_PARAM);
        if (param != null) configuredSE = Integer.parseInt(param);

        param = getInitParameter(BYE_BUFFER_PARAM);
        if (param != null) bufferForBye = Integer.parseInt(param);

        debug("Initialized HomeProxy with config params: "
                + "Min-SE=" + configuredMinSE + " "
                + "Session-Expires=" + configuredSE + " "
                + "bufferForBye=" + bufferForBye);
    }

    protected void doRequest(SipServletRequest req) throws ServletException, IOException {
        debug("doRequest() " + req.getRequestURI() + " method=" + req.getMethod());

        try {
            // Runs for every request, but only INVITE and UPDATE are examined; it may also rewrite
            // headers before the request is proxied.
            handleSessionTimer(req);
        } catch (InvalidRequestException e) {
            // Example: with Min-SE configured as 1800 and an incoming "Session-Expires: 600" plus
            // Supported: timer, the reply is 422 with "Min-SE: 1800".
            SipServletResponse res = req.createResponse(e.status, e.getMessage());
            if (e.status == SipServletResponse.SC_SESSION_INTERVAL_TOO_SMALL) {
                res.setHeader(MIN_SE_HDR, String.valueOf(e.minSE));
            }
            res.send();
            // Returning here keeps a rejected request from being proxied.
            return;

        }

        // Initial requests get a new proxy; subsequent requests follow the dialog's record-routed
        // path and are only redirected when they target a GRUU this domain owns.
        if (req.isInitial()) {
            proxyRequest(req);

        } else if (hasGruu(req) && domainManager.isDomainOwner(req)) {
            modifyRequestForGruu(req);
        }

    }

    private void handleSessionTimer(SipServletRequest req) throws InvalidRequestException {
        // Only INVITE and UPDATE carry or refresh session timers.
        if (!req.getMethod().equals("INVITE") && !req.getMethod().equals("UPDATE")) return;

        // getHeader returns only the first Session-Expires value.
        final String hdrSE = req.getHeader(SESSION_EXPIRES_HDR);
        int incomingSE;
        String refresher;
        if (hdrSE == null) {
            incomingSE = UNSET;
            refresher = null;
        } else {
            SessionExpires se = new SessionExpires(hdrSE);
            debug("SessionExpires: " + se.value + " refresher: " + se.refresher);
            incomingSE = se.value;
            refresher = se.refresher;
        }

        // getMinSE returns UNSET when the header is missing; a non-numeric value throws
        // NumberFormatException, which this method does not catch.
        final int incomingMinSE = getMinSE(req);
        // We want to enforce a min value, otherwise someone can set SE=1(sec)
        final int allowedMinSE = (configuredMinSE == UNSET) ? HomeProxy.ABSOLUTE_MIN_SE : configuredMinSE;

        // decide how the request should be modified, depending on session-timer support
        final boolean hasTimer = hasTimer(req);
        // Endpoints that advertise timers get the negotiated treatment; for the others, the proxy
        // only raises values that are too low.
        if (hasTimer) {
            debug("handling request WITH timer");
            handleRequestWithTimer(req, incomingSE, incomingMinSE, allowedMinSE, refresher);

        } else {
            handleRequestWithoutTimer(req, incomingSE, incomingMinSE, allowedMinSE);
        }
    }

    /**
     * Checks Supported first and Require only when Supported lacks timer; each value is matched as
     * a substring, so any value that contains "timer" counts.
     */
    private boolean hasTimer(SipServletRequest req) {
        ListIterator iter = req.getHeaders(SUPPORTED_HDR);
        boolean timerSupported = false;
        while (iter.hasNext()) {
            String supported = (String) iter.next();
            if (supported.contains("timer")) {
                timerSupported = true;
                break;
            }
        }

        if (timerSupported) return true;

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

    /**
     * The request supports session-timers.
     * Enable a session-timer attribute to indicate that this session supports timers.
     * If the incoming Min-SE is less than the configured Min-SE, raise it to the configured Min-SE.
     * If the incomingSE is less than the allowedMinSE, the request is rejected with 422.
     * <p/>
     * if configuredSE == UNSET then no session-timer is created here.
     * if the incomingSE is between the incoming Min-SE and the configuredSE - do not modify it
     * otherwise - set the Session-Expires to Max(incoming Min-SE, configuredSE).
     * <p/>
     * The resulting Session-Expires value is stored as a request attribute.
     */
    private void handleRequestWithTimer(SipServletRequest req, int incomingSE, int incomingMinSE, int allowedMinSE, String refresher) throws InvalidRequestException {
        // Example: with no configured Min-SE, allowedMinSE is 90, so "Session-Expires: 60" is
        // rejected with 422 while 90 passes.
        if (incomingSE != UNSET && incomingSE < allowedMinSE) {
            throw new InvalidRequestException("incoming Min-SE is less than " + allowedMinSE, SipServletResponse.SC_SESSION_INTERVAL_TOO_SMALL, allowedMinSE);
        }

        // processSessionTimerResponse looks for this marker when it decides whether to add
        // Session-Expires and Require to a response that has none.
        req.setAttribute(SESSION_TIMER_MARKER, true);
        // per spec, if no Min-SE then set it to 90, mainly we map UNSET = 90
        final int effectiveInMinSE = (incomingMinSE == UNSET) ? HomeProxy.ABSOLUTE_MIN_SE : incomingMinSE;
        // Example: configured Min-SE 120 and no Min-SE header gives an effective 90, which is
        // below 120, so "Min-SE: 120" is written into the forwarded request.
        if (configuredMinSE != UNSET && effectiveInMinSE < configuredMinSE) {
            req.setHeader(MIN_SE_HDR, String.valueOf(configuredMinSE));
            debug("Increasing Min-SE: " + configuredMinSE);
        }

        // Returns without setting STORED_SE, so no proxy timer is started for this request.
        if (configuredSE == UNSET) {
            debug("ConfiguredSE=" + configuredSE + " not creating session-timer");
            // let this be handled by the application session timer
            return;
        }

        // if the incomingSE is between the incoming Min-SE and the configuredSE
        if (incomingSE != UNSET && configuredSE >= incomingSE && incomingSE >= incomingMinSE) {
            debug("Not modifying Session-Expires : " + incomingSE);
            // Example: configuredSE 1800, incoming Session-Expires 600 and Min-SE 90 fall inside
            // the range, so 600 is stored and the header is forwarded unchanged.
            req.setAttribute(STORED_SE, incomingSE);

        } else {
            // which should be used: MinSE or configuredSE

            // storedSE = Max(minSE,configuredSE)
            final int finalSE;
            // finalSE = max(incomingMinSE, configuredSE), using the raw incoming Min-SE. Example:
            // incoming SE 3600 with Min-SE 90 and configuredSE 1800 gives 1800; a missing Min-SE
            // (-1) always yields configuredSE.
            if (incomingMinSE > this.configuredSE) {
                finalSE = incomingMinSE;
            } else {
                finalSE = this.configuredSE;
            }
            req.setAttribute(STORED_SE, finalSE);
            // only set refresher if we had one, else let the default should_refresh rule
            // decide which endpoint does the refresh - we do not keep state
            if (refresher != null) {
                // Keeps the caller's refresher choice and only replaces the interval.
                req.setHeader(SESSION_EXPIRES_HDR, finalSE + ";refresher=" + refresher);
            } else {
                req.setHeader(SESSION_EXPIRES_HDR, String.valueOf(finalSE));
            }
            debug("Final Session-Expires: " + finalSE);
        }
    }

    /**
     * there is no session-timer support in this request
     * which means session-timer attribute is not set
     */
    private void handleRequestWithoutTimer(SipServletRequest req, int incomingSE, int incomingMinSE, int allowedMinSE) {
        // if the incomingSE is <= allowedMinSE, then add or overwrite Min-SE header and Session-expires header.
        if (incomingSE == UNSET || incomingSE > allowedMinSE) {
            // Only acts when Session-Expires is present and at or below allowedMinSE. Example:
            // with allowedMinSE 90, values 60 and 90 are adjusted but 91 passes through untouched.
            return; // the app server will handle this
        }

        //if the Min-SE request param is not set, or less than the configured min-se, then set it to the allowed min-se
        if (incomingMinSE == UNSET || incomingMinSE < allowedMinSE) {
            // Example: allowedMinSE 90, "Session-Expires: 60" and no Min-SE give Min-SE 90,
            // Session-Expires 90 and STORED_SE 90. A Min-SE below allowedMinSE is raised the
            // same way.
            req.setHeader(MIN_SE_HDR, String.valueOf(allowedMinSE));
            req.setHeader(SESSION_EXPIRES_HDR, String.valueOf(allowedMinSE));
            req.setAttribute(STORED_SE, allowedMinSE);

        } else {
            // The incoming Min-SE is kept as sent, and Session-Expires is raised to match it.
            req.setHeader(SESSION_EXPIRES_HDR, String.valueOf(incomingMinSE));
            req.setAttribute(STORED_SE, incomingMinSE);
        }
    }

    /**
     * @param req
     * @return -1 if header missing
     */
    private int getMinSE(SipServletRequest req) {
        // Parameters after ';' are dropped and the rest is trimmed, so "120;foo" gives 120.
        int incomingMinSE = UNSET;
        String hdrMinSE = req.getHeader(MIN_SE_HDR);
        if (hdrMinSE != null) {
            int semicolon = hdrMinSE.indexOf(';');
            // even if there is a refresher= that does not really matter at this point, so just ignore it
            // given we don't keep state and we don't even know if the endpoint are LCD and what version of
            // session-timer spec.
            if (semicolon != -1) {
                hdrMinSE = hdrMinSE.substring(0, semicolon);
            }
            incomingMinSE = Integer.parseInt(hdrMinSE.trim());
        }
        return incomingMinSE;
    }

    /**
     * A subsequent request (e.g. re-INVITE) will look as follows.
     * NOTE - that Record-Route will not be set.
     * <pre>
     * Request-Line:  ACK sip:8A85B847-AD4E-4A06-A5C5-9C31FC12DC9C.lab.example:5060;gr=_c94d3bac6523c791 SIP/2.0
     * </pre>
     * The above request should be forwarded to the corresponding peer, by resolving the GRUU
     * and setting the resolved URI as the request URI.
     * If the GRUU cannot be resolved the request is answered with 480 or 404.
     */
    private void modifyRequestForGruu(SipServletRequest req) throws IOException, ServletException {
        // Answers 480 when resolution is unavailable and 404 when the GRUU is unknown; on success
        // only the request URI changes and the request carries on.
        SipURI resolvedURI;
        try {
            resolvedURI = domainManager.resolveGRUU(req, sipFactory);

        } catch (UnavailableException e) {
            req.createResponse(SipServletResponse.SC_TEMPORARILY_UNAVAILABLE, e.getMessage()).send();
            return;

        }
        if (resolvedURI == null) {
            req.createResponse(SipServletResponse.SC_NOT_FOUND).send();
            return;
        }

        debug("Subsequent request's GRUU resolved to URI: " + resolvedURI);

        req.setRequestURI(resolvedURI);
        // TODO: if the dialog is the GRUU for a specific connection and there is a remaining TCP connection available,
        // then use it. Otherwise we can just rely on the resolvedURI which is a host:port tuple. The container
        // will do a DNS look-up and send the request.
    }

    /**
     * Proxy a INITIAL request. Check if it has a GRUU (in the request-uri)
     * since it will be the invitee.
     * <p/>
     * If it has a GRUU and this domain owns it, then the request is proxied to the URI the GRUU resolves to.
     * Otherwise the request is proxied to the registered contacts, or to the request URI if there are none.
     */
    private void proxyRequest(SipServletRequest req) throws ServletException, IOException {
        // Record-Route keeps this servlet on the path of later in-dialog requests such as
        // refreshes and BYE. Supervised mode routes responses through doResponse, where the
        // session timer is started. Recurse makes the proxy follow 3xx redirects.
        Proxy p = req.getProxy();
        p.setRecordRoute(true);
        p.setStateful(true);
        p.setRecurse(true);
        p.setSupervised(true);

        // Both conditions are needed: a GRUU for another domain falls through to normal contact
        // lookup.
        if (hasGruu(req) && domainManager.isDomainOwner(req)) {
            SipURI resolvedURI;
            try {
                resolvedURI = domainManager.resolveGRUU(req, sipFactory);
            } catch (UnavailableException e) {
                req.createResponse(SipServletResponse.SC_TEMPORARILY_UNAVAILABLE, e.getMessage()).send();
                return;

            }
            if (resolvedURI == null) {
                req.createResponse(SipServletResponse.SC_NOT_FOUND).send();
                return;
            }
            debug("Resolved URI for GRUU: " + resolvedURI);
            // proxyTo takes a list, so the single resolved target is wrapped in one.
            List<SipURI> contacts = new ArrayList<SipURI>();
            contacts.add(resolvedURI);
            p.proxyTo(contacts);

        } else {
            // If the annonymous request did not come with a requestURI that is in the table
            // then try the To: header
            List<SipURI> contacts = resolve(req.getRequestURI());
            // Falls back to the To URI when the request URI has no registered bindings.
            if (contacts.isEmpty()) {
                contacts = resolve(req.getTo().getURI());
            }

            // With no binding found, the request goes to its original request URI.
            if (contacts.isEmpty()) {
                // MUST proxy to a NON-GRUU
                p.proxyTo(req.getRequestURI());

            } else {
                p.proxyTo(contacts);
            }
        }
    }

    /**
     * Lookup failures are printed and turned into an empty list, which callers treat as no
     * binding.
     */
    private List<SipURI> resolve(URI uri) {
        if (!(uri instanceof SipURI)) {
            return new ArrayList<SipURI>();
        }
        try {
            return domainManager.resolveURI((SipURI) uri, sipFactory);

        } catch (NamingException e) {
            e.printStackTrace();
        } catch (ServletParseException e) {
            e.printStackTrace();
        }

        return new ArrayList<SipURI>();
    }

    /**
     * A GRUU is recognised only by a "gruu" parameter on a SIP request URI; tel and other URIs
     * return false.
     */
    private boolean hasGruu(SipServletRequest req) {
        if (!(req.getRequestURI() instanceof SipURI)) {
            return false;
        }
        SipURI uri = (SipURI) req.getRequestURI();
        // TODO: if there is GRUU then also verify we have the OpaqueID and May be setattribute
        return (uri.getParameter("gruu") != null);
    }

    protected void doResponse(SipServletResponse res) throws ServletException, IOException {
        debug("doResponse() " + res.getRequest().getMethod() + " status = " + res.getStatus());
        // SipServlet.doResponse dispatches on the status class, so 2xx responses reach
        // doSuccessResponse.
        super.doResponse(res);
    }

    /**
     * If Session-Expires is present :
     * - session-timer uses session-expires
     * - then setup a timer to expire timerInterval + BufferForBye
     * else
     * - check if session-timer present
     * - start new timer.
     * <p/>
     * When the session either ends or the timer expires invalidate the session
     */
    protected void doSuccessResponse(SipServletResponse res) {
        // The response to a BYE ends the session, so remove any existing timers
        if (res.getRequest().getMethod().equals("BYE")) {
            // The timer is cancelled before invalidation so that it cannot fire later for an
            // invalidated session.
            cancelExistingTimer(res.getSession());
            invalidateSipSession(res.getSession());

        } else {
            processSessionTimerResponse(res);
        }
    }

    private void invalidateSipSession(SipSession session) {
        // Called from both the BYE path and timeout, so a session may already be gone.
        if (session == null) return;
        debug("Invalidating session: " + session);
        try {
            session.invalidate();
        } catch (IllegalStateException ignore) {
            debug("Session was invalidated already");
            ignore.printStackTrace();
        }
    }

    /**
     * Starts or restarts the timer after a successful INVITE or UPDATE, taking the interval from
     * the response when one is present.
     */
    private void processSessionTimerResponse(SipServletResponse res) {
        if (!res.getRequest().getMethod().equals("INVITE")
                && !res.getRequest().getMethod().equals("UPDATE")) return;
        // only INVITEs and UPDATEs can do session refreshes

        Integer storedSE = (Integer) res.getRequest().getAttribute(STORED_SE);
        // Missing when timers were not configured or the request needed no adjustment, so no timer
        // is started.
        if (storedSE == null) {
            return;
        }
        int timerInterval = storedSE.intValue();

        // The answering side's Session-Expires overrides the stored value. Example: stored 1800
        // with "Session-Expires: 900;refresher=uac" in the response gives 900.
        String sessionExpiresHdr = res.getHeader(SESSION_EXPIRES_HDR);
        if (sessionExpiresHdr != null) {
            timerInterval = SessionExpires.parse(sessionExpiresHdr);

        } else {
            // check if the request supports session-timers
            if (res.getRequest().getAttribute(SESSION_TIMER_MARKER) == null) {
                // The endPoint does NOT support session-timers
                // No Supported: or Supported: timer)
                debug("This response is not for session-timers");
                // Without a timer-capable caller, the proxy neither adds headers nor starts a
                // timer.
                return;
            }
            // if there is NO Session-Expires header then we must add one and add the Require: timer header
            final String scriptedRefresher = "uac"; // the initiator should refresh
            // Puts the stored interval into the response and names the caller (uac) as refresher.
            res.setHeader(SESSION_EXPIRES_HDR, res.getRequest().getAttribute(STORED_SE) + ";refresher=" + scriptedRefresher);

            // also add required timer - otherwise the session may continue, if the caller does not support timers
            String require = res.getHeader(REQUIRE_HDR);
            // Adds timer to Require, appending it as ",timer" to an existing value unless the
            // substring "timer" is already there.
            if (require == null) {
                res.setHeader(REQUIRE_HDR, "timer");
            } else {
                if (require.indexOf("timer") == -1) {
                    res.setHeader(REQUIRE_HDR, require + "," + "timer");
                }
            }
        }

        // A refresh response restarts the timer, because startSessionTimer cancels the previous
        // one first.
        startSessionTimer(res, timerInterval);
    }


    private void startSessionTimer(SipServletResponse res, int timerInterval) {
        // Cancelling first keeps at most one timer per SipSession.
        cancelExistingTimer(res.getSession());

        // the SipSession's Id is passed as timer info, so the session can be found when the timer expires
        ServletTimer timer = timerService.createTimer(res.getSession().getApplicationSession(), (timerInterval + bufferForBye) * 1000, true, res.getSession().getId());
        // Stored on the session so that cancelExistingTimer can find it on the next refresh or on
        // BYE.
        res.getSession().setAttribute(SESSION_TIMER_ATTR, timer);
        debug("Started session timer to expire after secs:" + (timerInterval + bufferForBye) + " session: " + res.getSession());
    }

    /**
     * Removing the attribute after cancel keeps a cancelled timer from being found and cancelled
     * again.
     */
    private void cancelExistingTimer(SipSession session) {
        if (session == null) return;
        ServletTimer oldTimer = (ServletTimer) session.getAttribute(SESSION_TIMER_ATTR);
        if (oldTimer != null) {
            debug("cancelling old timer: " + oldTimer.getInfo());
            oldTimer.cancel();
            session.removeAttribute(SESSION_TIMER_ATTR);
        }
    }

    private static void debug(String msg) {
        if (DEBUG) {
            System.out.println("#### HomeProxy ####> " + msg);
        }
    }

    /**
     * The timer info is the SipSession id that startSessionTimer set, and it is looked up in the
     * timer's application session before the session is invalidated.
     */
    public void timeout(ServletTimer servletTimer) {
        SipSession session = servletTimer.getApplicationSession().getSipSession((String) servletTimer.getInfo());
        debug("session-timer expired: " + session.getId());
        invalidateSipSession(session);
    }

    /**
     * REMINDER: First line has to match into the regexp:
     * Session-Expires  =  ( "Session-Expires" / "x" ) HCOLON
     * delta-seconds *(SEMI se-params)
     * se-params        =  refresher-param / generic-param
     * refresher-param  =  "refresher" EQUAL ("uas" / "uac")
     * delta-seconds    =  1*DIGIT
     * <p/>
     * where if "uas", the uas MUST refresh the session
     * and if "uac", the uac MUST refresh the session
     */
    private static class SessionExpires {
        /**
         * Includes the leading ';' and the trailing '=', so the value starts right after this
         * token.
         */
        private static final String REFRESHER = ";refresher=";
        private final int value;
        private final String refresher;

        private SessionExpires(String header) {
            int semicolon = header.indexOf(';');

            if (semicolon == -1) { // behave as valid per spec.
                this.value = Integer.parseInt(header.trim());
                this.refresher = null;
                return;
            }

            // Example: "1800;refresher=uac" gives value 1800, and the text after ';' is then
            // searched for the refresher.
            this.value = Integer.parseInt(header.substring(0, semicolon).trim());
            int refrshrPos = header.indexOf(SessionExpires.REFRESHER);
            if (refrshrPos == -1) { // behave as valid per spec.
                this.refresher = null;
                return;
            }
            // The search starts at the '=' of the refresher token and finds the ';' that ends its
            // value. Example: "1800;refresher=uas;x=1" gives "uas".
            int end = header.indexOf(';', refrshrPos + SessionExpires.REFRESHER.length() - 1);
            String refrshr;
            if (end == -1) {
                refrshr = header.substring(refrshrPos + SessionExpires.REFRESHER.length());
            } else {
                refrshr = header.substring(refrshrPos + SessionExpires.REFRESHER.length(), end);
            }
            this.refresher = refrshr.trim();
        }

        /**
         * Returns only the delta-seconds and ignores all parameters; processSessionTimerResponse
         * uses it for response headers.
         */
        public static int parse(String header) {
            int semicolon = header.indexOf(';');

            if (semicolon == -1) {
                return Integer.parseInt(header.trim());
            } else {
                return Integer.parseInt(header.substring(0, semicolon).trim());
            }
        }
    }

    /**
     * Carries the response status and, for 422, the Min-SE value that doRequest writes into the
     * rejection.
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
