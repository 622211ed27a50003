/*
 * Acts as a SIP user agent client that sends requests on demand and keeps calls alive with session
 * timers. sendSipRequest is called statically by the HTTP servlet. It builds a request in a new
 * application session, adds a proxy route and session-timer headers, sends it, then waits up to
 * one second for doSuccessResponse to notify a monitor stored in that application session.
 * Incoming INVITE/UPDATE requests and their 2xx responses go through handleSessionRefresh or
 * handleSessionTimer, which cancel the session's current timer and then either schedule refreshes
 * or an expiry BYE. Timers fire timeout, which asks the attached TimerInfo subclass for the
 * request to send. State is shared through SipSession attributes and through static fields filled
 * by init, so init must run before any request is initiated.
 */
package wlss.examples.uacapp;

import com.bea.wcp.sip.WlssSipServlet;
import com.bea.wcp.sip.util.TransportUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.sip.ServletParseException;
import javax.servlet.sip.ServletTimer;
import javax.servlet.sip.SipApplicationSession;
import javax.servlet.sip.SipFactory;
import javax.servlet.sip.SipServletRequest;
import javax.servlet.sip.SipServletResponse;
import javax.servlet.sip.SipSession;
import javax.servlet.sip.SipURI;
import javax.servlet.sip.TimerListener;
import javax.servlet.sip.TimerService;

/**
 * Servlet handling all SIP requests and responses.
 *
 */
public class SIPHandler extends WlssSipServlet implements TimerListener {

	
	// Global header constants
	private static final String SESSION_EXPIRES_HDR = "Session-Expires";
	private static final String MIN_SE_HDR = "Min-SE";
	private static final String SUPPORTED_HDR = "Supported";
	private static final String REQUIRE_HDR = "Require";

	// Global attribute keys. 
	private static final String NOTIFIER_ATTR = "wlss.examples.notifier";
	/**
	 * SipSession attribute keys: the min-SE and session-expires entries hold header strings, the
	 * timer entry holds the live ServletTimer, the refresher entry is a Boolean marker that this
	 * side sends refreshes, and the refresh-period entry is an Integer in seconds. NOTIFIER_ATTR
	 * alone lives on the application session.
	 */
	private static final String MIN_SE_ATTR = "min-se-attr";
	private static final String SESS_EXPIRES_ATTR = "session-expires-attr";
	private static final String SESSION_TIMER_ATTR = "wlss.examples.session.timer";
	private static final String REFRESHER_ATTR = "session-refresher";
	private static final String REFRESH_PERIOD_ATTR = "session-refresh-period";

	// default value constants
	private static final int UNSET = -1;
	
	// Set the DEBUG flag to true to get debug logging of all requests and responses
	private static final boolean DEBUG = true;

	// parameters initialized during the web-app loading
	private TimerService timerService;
	/**
	 * Seconds from a successful initial INVITE to the scheduled BYE; multiplied by 1000 when the
	 * timer is created.
	 */
	private int byeDelay = 150;
	/**
	 * UNSET (-1) makes scheduleRefreshes derive the refresh delay from Session-Expires instead of
	 * this fixed period.
	 */
	private int refreshPeriod = UNSET;

	// Global variables in the system.
	private static SipFactory sipFactory;
	/**
	 * These fields are static so that the static sendSipRequest path, entered from the HTTP
	 * servlet without this instance, can use them; they are written in init and
	 * initializeConfigParameters.
	 */
	private static TransportUtil transportUtils;
	private static String servletName;
	/**
	 * Method used for each session refresh that RefreshTimerInfo builds.
	 */
	private static String refreshMethod = "UPDATE";
	private static String eventName = "presence";
	private static boolean sessionTimersEnabled = true;
    /**
     * A host:port that becomes a Route URI; null, empty or "none" disables the route.
     */
    private static String proxy = "localhost:5060";

	@Override
	public void init(ServletConfig sc) throws ServletException {
		super.init(sc);
		servletName = sc.getServletName();
		sipFactory = (SipFactory) getServletContext().getAttribute("javax.servlet.sip.SipFactory");
		timerService = (TimerService) getServletContext().getAttribute("javax.servlet.sip.TimerService");
		transportUtils = (TransportUtil)getServletContext().getAttribute(TransportUtil.TRANSPORT_UTIL);
            // Runs after the factory, timer service and transport helper are fetched, so that the
            // debug output and later calls see a fully set-up servlet.
            initializeConfigParameters();
	}

	/**
	 * Each init parameter overrides its default only when present. A non-numeric bye-delay or
	 * refresh-period makes Integer.parseInt throw NumberFormatException out of init. Any value
	 * other than "true" (in any case) for session-timers-enabled turns timers off.
	 */
	private void initializeConfigParameters() {
		String param = getInitParameter("session-timers-enabled");
		if (param != null) {
			sessionTimersEnabled = Boolean.parseBoolean(param);
		}
		debug("Session-Timers-Enabled: " + sessionTimersEnabled);

		// initialize the bye delay parameter
		param = getInitParameter("bye-delay");
		if (param != null) {
			byeDelay = Integer.parseInt(param);
		}
		debug("Initializing byeDelay=" + byeDelay);

		// initialize session refresh period
		param = getInitParameter("refresh-period");
		if (param != null) {
			refreshPeriod = Integer.parseInt(param);
		}
		debug("Initializing refreshPeriod=" + refreshPeriod);

		// initialize session refresh method
		param = getInitParameter("refresh-method");
		if (param != null) {
			refreshMethod = param;
		}
		debug("Initializing refreshMethod=" + refreshMethod);

		// initialize SUBSCRIBE/NOTIFY parameters
		param = getInitParameter("subscribe-event");
		if (param != null) {
			eventName = param;
		}
		debug("Initializing subscribe-event=" + eventName);

                // initialize the proxy
                param = getInitParameter("proxy");
                if (param != null) {
                    proxy = param;
                }
                debug("Initializing proxy=" + proxy);
	}

	@Override
	protected void doRequest(SipServletRequest req) throws IOException, ServletException {
		debug("doRequest: " + req.getMethod());

		// Handle session timers before normal dispatch.
		handleSessionRefresh(req);

		// Session-timer state is updated before dispatch, so the doInvite or doUpdate answer is
		// sent with the new expiry timer already armed.
		super.doRequest(req);
	}

	/**
	 * 1. Send a 180 response to initial INVITEs.
	 * 2. Send a 200 OK response to INVITE.
	 * 3. If this is a session Timer INVITE then echo back the headers.
	 */
	protected void doInvite(SipServletRequest req) throws IOException {
		// Only a dialog-creating INVITE gets 180 Ringing; a re-INVITE refresh is answered with 200
		// alone.
		if (req.isInitial()) {
			debug("Sending 180 response to INVITE");
			req.createResponse(SipServletResponse.SC_RINGING).send();
		}

		debug("Sending 200 response to INVITE");
		SipServletResponse res = req.createResponse(SipServletResponse.SC_OK);
		// check if session timer headers are present and echo them back.
		String seHeader = req.getHeader(SESSION_EXPIRES_HDR);
		if (seHeader != null) {
			res.setHeader(SESSION_EXPIRES_HDR, seHeader);
		}

		res.send();
	}

	/**
	 * 1. Send a 200 OK response to UPDATE.
	 * 2. If this is a session Timer UPDATE then echo back the headers.
	 */
	protected void doUpdate(SipServletRequest req) throws IOException {
		debug("Sending 200 response to UPDATE");
		SipServletResponse res = req.createResponse(SipServletResponse.SC_OK);
		// check if session timer headers are present and echo them back.
		String seHeader = req.getHeader(SESSION_EXPIRES_HDR);
		if (seHeader != null) {
			res.setHeader(SESSION_EXPIRES_HDR, seHeader);
		}

		res.send();
	}

	protected void doNotify(SipServletRequest notify) throws IOException {
		// Acknowledge the NOTIFY and schedule the next SUBSCRIBE.
		notify.createResponse(SipServletResponse.SC_OK).send();
		// A NOTIFY whose Subscription-State starts with "terminated" (trimmed, any case) ends the
		// cycle; any other NOTIFY schedules another SUBSCRIBE.
		String subState = notify.getHeader("Subscription-State");
		if (subState != null && subState.trim().toLowerCase().startsWith("terminated")) {
			return;
		}
		SipSession session = notify.getSession();
		debug("scheduled SUBSCRIBE request to be sent in 30 seconds");
		// One-shot timer of 30000 ms on the dialog's application session. When it fires,
		// SubscribeTimerInfo sends Expires 60 the first time and Expires 0 after that.
		timerService.createTimer(session.getApplicationSession(), 30000, true, new SubscribeTimerInfo(session));
	}

	protected void doSuccessResponse(SipServletResponse res) throws ServletException, IOException {
		debug("Got success response to " + res.getRequest().getMethod() + " status : " + res.getStatus());
		// For a response, getMethod gives the method of the request being answered.
		if (res.getMethod().equals("REGISTER")) {
			Iterator iter = res.getHeaders("Contact");
			if (iter.hasNext()) {
				debug("Received contact: " + iter.next());
			}
		}

		// notify the waiter that the pending REGISTER/INVITE has been completed successfully.
		Object obj = res.getApplicationSession().getAttribute(NOTIFIER_ATTR);
		// The attribute is removed before notifying so that later 2xx responses in the same
		// application session, such as refresh answers, find nothing to wake.
		if (obj != null) {
			res.getApplicationSession().removeAttribute(NOTIFIER_ATTR);
			// notify needs the monitor that sendSipRequest holds until it enters wait, so this
			// blocks until that thread is waiting or has left the block.
			synchronized (obj) {
				obj.notify();
			}
		}
		// Check if the response has session timers.
		handleSessionTimer(res);

		// Every 2xx to an INVITE is ACKed, refreshes included. Only the initial one schedules the
		// BYE; for example, byeDelay 150 gives a 150000 ms one-shot timer.
		if (res.getRequest().getMethod().equals("INVITE")) {
			res.createAck().send();
			if (res.getRequest().isInitial()) {					
				debug("Initial request: scheduling BYE to be sent after: " + byeDelay + " seconds");
				SipSession session = res.getSession();
				timerService.createTimer(session.getApplicationSession(), byeDelay * 1000, true, new ByeTimerInfo(session));
			}
		} else if (res.getRequest().getMethod().equals("BYE")) {
			// A 2xx to our BYE ends the call, so the whole application session is invalidated.
			res.getApplicationSession().invalidate();
		}
	}

	/**
	 * Routine used to check for any session refreshes in the request.
	 *
	 * @param req
	 *            SipServletRequest request.
	 */
	private void handleSessionRefresh(SipServletRequest req) {
		// Only INVITE and UPDATE carry session-timer negotiation; other requests leave the timer
		// untouched.
		if (!req.getMethod().equals("INVITE") && !req.getMethod().equals("UPDATE")) {
			return;
		}

		String seHdr = req.getHeader(SESSION_EXPIRES_HDR);
		SipSession session = req.getSession();
		// Read before cancelExistingTimer, because that call clears the refresher marker.
		boolean wasRefresher = session.getAttribute(REFRESHER_ATTR) != null;

		cancelExistingTimer(session);

		// Without Session-Expires, a request that still advertised "timer" turns timers off, since
		// the old timer is already cancelled. Otherwise, if we were refreshing, an expiry timer is
		// restarted from the stored session-expires value.
		if (seHdr == null) {
			if (hasTimer(req)) {
				debug("Turning off session-timers since Session-Expires was not sent");
			} else if (wasRefresher) {
                startSessionTimer(req.getSession(), null);
            }
			return;
		}

		// For an incoming refresh this side only guards expiry: the refresher parameter is ignored
		// and a BYE is sent if no further refresh arrives in time.
		SessionExpires se = new SessionExpires(seHdr);
		startSessionTimer(req.getSession(), se);
	}

	/**
	 * Routine used to check for any session refreshes in the response.
	 *
	 * @param res
	 *            SipServletResponse response.
	 */
	private void handleSessionTimer(SipServletResponse res) {
		// Mirrors handleSessionRefresh for 2xx responses to our own INVITE/UPDATE; it runs from
		// doSuccessResponse before the ACK is sent.
		if (!res.getMethod().equals("INVITE") && !res.getMethod().equals("UPDATE")) {
			return;
		}
		String seHdr = res.getHeader(SESSION_EXPIRES_HDR);
		SipSession session = res.getSession();
		boolean wasRefresher = session.getAttribute(REFRESHER_ATTR) != null;

		cancelExistingTimer(session);

		if (seHdr == null) {
			// check if timers were supported in the request.
			if (hasTimer(res.getRequest())) {
				debug("Turning off session-timers since Session-Expires was not sent");
			} else if(wasRefresher) {
                scheduleRefreshes(res, null);
            }
			return;
		}

		SessionExpires se = new SessionExpires(seHdr);
		// A missing or unknown refresher leaves the session with no timer, since the old one was
		// cancelled above. "120; refresher=uac" also lands here, because the parser only matches
		// ";refresher=" with no space.
		if (se.refresher == null || !(se.refresher.equals("uac") || se.refresher.equals("uas"))) {
			debug("Invalid SessionRefresh response, invalid refresher=" + se.refresher);
			return;
		}

		// With refresher=uac this side sends refreshes; with uas the peer does, so we only arm the
		// expiry BYE.
		if (se.refresher.equals("uac")) {
            scheduleRefreshes(res, se);
        } else {
			startSessionTimer(res.getSession(), se);
        }

	}

	/**
	 * Initialize the session timer for session expiration. On expiration of the timer, send a BYE. We pick
	 * up the session-expires period from SessionExpires object if provided otherwise from the session attributes.
	 */
	private void startSessionTimer(SipSession session, SessionExpires se) {
		// Cancels again because callers may reach here without having done so; with no stored
		// timer it only clears the refresher marker.
		cancelExistingTimer(session);

		int timerInterval;
		if (se != null) {
			timerInterval = se.value;
		} else {
			// With no parsed header the interval comes from the stored string, which may still
			// hold a parameter; for example "120;refresher=uac" yields 120.
			timerInterval = new SessionExpires((String) session.getAttribute(SESS_EXPIRES_ATTR)).value;
		}
		// Stored back as a bare number, "120" in that example, so later fallbacks parse a plain
		// value.
		session.setAttribute(SESS_EXPIRES_ATTR, Integer.toString(timerInterval));
		session.removeAttribute(REFRESHER_ATTR);

		// One-shot timer of interval × 1000 ms (120 gives 120000); when it fires,
		// SessionExpiryTimerInfo sends BYE.
		ServletTimer timer = timerService.createTimer(session.getApplicationSession(), timerInterval * 1000, true,
				new SessionExpiryTimerInfo(session));
		session.setAttribute(SESSION_TIMER_ATTR, timer);

		debug("Started session timer to expire after secs:" + timerInterval);
	}

	/**
	 * Check if the request had 'timer' set in Supported/ Require headers or not.
	 *
	 * @param req
	 *            SipServletRequest request.
	 * @return 'true' if request had the headers, 'false' otherwise.
	 */
	private boolean hasTimer(SipServletRequest req) {
		// Matching is a substring test on each header value, so "100rel, timer" counts. Supported
		// is checked first, then Require.
		ListIterator iter = req.getHeaders("Supported");
		boolean timerSupported = false;
		while (iter.hasNext()) {
			final String supported = (String) iter.next();
			if (supported.contains("timer")) {
				timerSupported = true;
				break;
			}
		}
		if (timerSupported) {
			return true;
		}

		// check for require header.
		boolean timerRequire = false;
		iter = req.getHeaders("Require");
		while (iter.hasNext()) {
			final String require = (String) iter.next();
			if (require.contains("timer")) {
				timerRequire = true;
				break;
			}
		}
		return timerRequire;
	}

	/**
	 * Delay precedence: the configured refresh-period, else half of Session-Expires (120 gives
	 * 60), else the period saved by the previous call when se is null.
	 */
	private void scheduleRefreshes(SipServletResponse res, SessionExpires se) {
		SipSession session = res.getSession();

		// schedule timer to send refreshes.
		int delaySecs;
		if (refreshPeriod != UNSET) {
			delaySecs = refreshPeriod;
		} else if (se != null) {
			delaySecs = se.value / 2; // set refreshes 2 times per expiry period.
		} else {
            delaySecs = (Integer) session.getAttribute(REFRESH_PERIOD_ATTR);
        }

		// Saved so that a later 2xx without Session-Expires can reschedule with the same period.
		session.setAttribute(REFRESH_PERIOD_ATTR, delaySecs);

		// Min-SE and Session-Expires for the refresh come from this response, or else from the
		// values setSessionTimers stored on the session.
		String minSE = res.getHeader(MIN_SE_HDR);
		if (minSE == null) { minSE = (String) session.getAttribute(MIN_SE_ATTR); }
		String sessionExpires = res.getHeader(SESSION_EXPIRES_HDR);
		if (sessionExpires == null) { sessionExpires = (String) session.getAttribute(SESS_EXPIRES_ATTR); }

        // Marks this side as refresher so handleSessionTimer and handleSessionRefresh can keep
        // refreshing when Session-Expires is absent.
        session.setAttribute(REFRESHER_ATTR, Boolean.TRUE);

		// The timer is one-shot; the next refresh is scheduled again when the 2xx to this refresh
		// reaches handleSessionTimer.
		ServletTimer timer = timerService.createTimer(session.getApplicationSession(), delaySecs * 1000, true,
				new RefreshTimerInfo(session, minSE, sessionExpires));
		session.setAttribute(SESSION_TIMER_ATTR, timer);

		debug("scheduled session refresh to be sent after " + delaySecs + " seconds");
	}

	/**
	 * The refresher marker is cleared even when no timer exists, which is why callers read it
	 * first.
	 */
	private void cancelExistingTimer(SipSession session) {
		if (session == null) {
			return;
		}
		ServletTimer oldTimer = (ServletTimer) session.getAttribute(SESSION_TIMER_ATTR);
        session.removeAttribute(REFRESHER_ATTR);
		if (oldTimer != null) {
			oldTimer.cancel();
			session.removeAttribute(SESSION_TIMER_ATTR);
		}
	}

	protected void doProvisionalResponse(SipServletResponse rsp) throws ServletException, IOException {
		debug("Got provisional response to " + rsp.getRequest().getMethod() + " status : " + rsp.getStatus());
	}

	protected void doErrorResponse(SipServletResponse rsp) throws ServletException, IOException {
		debug("Got error response to " + rsp.getRequest().getMethod() + " status : " + rsp.getStatus());

		final String method = rsp.getMethod();
		final SipSession session = rsp.getSession();

        // On 423 Interval Too Brief the SUBSCRIBE is re-sent in the same dialog, with Expires
        // copied from the response's Min-Expires.
        if(method.equals("SUBSCRIBE") && rsp.getStatus() == SipServletResponse.SC_INTERVAL_TOO_BRIEF) {
            SipServletRequest subscribe = session.createRequest("SUBSCRIBE");
            subscribe.setHeader("Event", eventName);
            String interval = rsp.getHeader("Min-Expires");
            subscribe.setHeader("Expires", interval);
            subscribe.send();
        }

		//TODO: Add support for processing other error codes.

		if ((method.equals("INVITE") || method.equals("UPDATE"))
				&& rsp.getStatus() == SipServletResponse.SC_SESSION_INTERVAL_TOO_SMALL) {
			// Session timer negotiation failed. Modify the Session-Expires header and resend
			final String minSe = rsp.getHeader(MIN_SE_HDR);
			// For 422 Session Interval Too Small, an initial request is only logged; a later
			// request is copied with the same Call-ID and re-sent.
			final SipServletRequest orig = rsp.getRequest();

			if (orig.isInitial()) {
				debug("Initial request rejected with 422, resend request with Session-Expires header greater than "
						+ minSe);
			} else {
				SipServletRequest req = sipFactory.createRequest(orig, true);
                String oldMinSE = (String) session.getAttribute(MIN_SE_ATTR);
                // Session-Expires is raised to the new Min-SE only if it exceeds the stored one;
                // for example, stored 90 and received 180 gives Session-Expires 180 and stores
                // 180. Min-SE is always set.
                if (Integer.parseInt(oldMinSE) < Integer.parseInt(minSe)) {
                    req.setHeader(SESSION_EXPIRES_HDR, minSe);
                    session.setAttribute(MIN_SE_ATTR, minSe);
                }
				req.setHeader(MIN_SE_HDR, minSe);
				debug("Resending request with session-expires & min-se: " + minSe);
				req.send();
			}
		}
	}

	private static void debug(String msg) {
		if (DEBUG) {
			System.out.println("<###" + servletName + "###>:" + msg);
		}
	}

	/**
	 * Handles every TimerInfo type. A scheduled BYE first cancels the session timer so that no
	 * refresh or expiry request follows it. A send failure is only printed.
	 */
	public void timeout(ServletTimer servletTimer) {
		final TimerInfo info = (TimerInfo) servletTimer.getInfo();
		SipServletRequest request = info.createRequest();
		try {
			if (info instanceof ByeTimerInfo) {
				cancelExistingTimer(request.getSession());
			}
			debug("Timer sending SIP request: " + request.getMethod() + " for timer-info: " + info);
			request.send();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Invoked from HTTP doGet in SIPRequestInitiator to initiate the corresponding SIP request.
	 */
	public static boolean sendSipRequest(Map<String, String> params) {
		// REGISTER takes its own path and always reports true. Other methods get a new application
		// session, and From and To are wrapped in angle brackets.
		final String method = params.get("sip-method");
		if (method.equals("REGISTER")) {
			sendRegister(params);
			return true;
		}

		SipApplicationSession sas = sipFactory.createApplicationSession();
		try {
			SipServletRequest req = sipFactory.createRequest(sas, method, "<" + params.get("from") + ">", "<"
					+ params.get("to") + ">");
			if (method.equals("SUBSCRIBE")) {
				req.setHeader("Event", eventName);
				req.setHeader("Expires", "60");
			}
			// Routes later responses and requests for this session to the servlet with this name.
			req.getSession().setHandler(servletName);
            pushRouteForProxy(req);
			// Set session timers on the request.
			setSessionTimers(req, params.get("min-se"), params.get("session-expires"));

			debug("sending request: \n" + req);
			req.send();

			// Lock on a dummy object and wait for success response to come.
			Object obj = new Serializable() {
			};
			synchronized (obj) {
				// The attribute is set while the monitor is held, so the notifier cannot signal
				// until wait has released it.
				req.getApplicationSession().setAttribute(NOTIFIER_ATTR, obj);

				try {
					// Returns after a notify or after 1000 ms; both lead to true, and only an
					// interrupt returns false.
					obj.wait(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
					return false;
				}
			}
			return true;
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ServletParseException e) {
			e.printStackTrace();
		} catch (ServletException e) {
			e.printStackTrace();
		}
		return false;

	}

	/**
	 * From is the first transport URI of the server and To is fixed. A parse failure aborts
	 * quietly, and send failures are only printed.
	 */
	private static void sendRegister(Map<String, String> params) {
		SipApplicationSession sas = sipFactory.createApplicationSession();
		SipServletRequest register;
		String from = "WLSS-UAC <" + transportUtils.getAllTransports()[0] + ">";
		String to = "<sip:wlss-uac@wcp.example>";
		try {
			register = sipFactory.createRequest(sas, "REGISTER", from, to);
		} catch (ServletParseException e) {
			e.printStackTrace();
			return;
		}
        pushRouteForProxy(register);
		String contactHdr;
		// With gruu, Supported and Require both say gruu and Expires is 300. Contact gains a
		// +sip.instance parameter; for example instance "urn:uuid:x" appends
		// ;+sip.instance="<urn:uuid:x>".
		if (params.get("gruu") != null) {
			// Require use of GRUU
			register.setHeader("Supported", "gruu");
			register.setHeader("Require", "gruu");
			register.setHeader("Expires", Integer.toString(300));

			contactHdr = from + ";+sip.instance"
					+ "=\"<" + params.get("instance-id") + ">\"";
			debug("Contact header for register: " + contactHdr);
		} else {
			contactHdr = from;
		}
		register.setHeader("contact", contactHdr);

		// Send the REGISTER request
		debug("Sending REGISTER:\n" + register);
		try {
			register.send();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Add session timers to the request if the request is either INVITE/UPDATE
	 */
	private static void setSessionTimers(SipServletRequest req, String minSE, String sessionExpires) {

		// Supported: timer goes on every request initiated here, even when timers are disabled or
		// the method is SUBSCRIBE.
		req.setHeader(SUPPORTED_HDR, "timer");
		if (!sessionTimersEnabled) {
			return;
		}

		String method = req.getMethod();
		// Only INVITE and UPDATE get Require, Min-SE and Session-Expires. The values are also
		// stored on the session for the fallback paths in startSessionTimer, scheduleRefreshes and
		// the 422 handling.
		if (method.equals("INVITE") || method.equals("UPDATE")) {
			req.setHeader(REQUIRE_HDR, "timer");
			req.setHeader(MIN_SE_HDR, minSE);
			req.setHeader(SESSION_EXPIRES_HDR, sessionExpires);

			SipSession session = req.getSession();
			session.setAttribute(MIN_SE_ATTR, minSE);
			session.setAttribute(SESS_EXPIRES_ATTR, sessionExpires);
		}
	}

    private static void pushRouteForProxy(SipServletRequest req) {
        if (proxy == null || proxy.length() <= 0 || proxy.equals("none")) {
            return;
        }

        // User part "proxy" and host from config; the default gives sip:proxy@localhost:5060,
        // pushed as a Route header.
        SipURI proxyUri = sipFactory.createSipURI("proxy", proxy);
        debug("Pushing route for: " + proxyUri);

        req.pushRoute(proxyUri);
    }

    /**
     * Serializable timer payload holding the session the request is created in; timeout calls
     * createRequest when the timer fires.
     */
    private static abstract class TimerInfo implements Serializable {

		protected SipSession session;

		private TimerInfo(SipSession s) {
			session = s;
		}

		protected abstract SipServletRequest createRequest();

	}

	private static class SubscribeTimerInfo extends TimerInfo {

		private SubscribeTimerInfo(SipSession s) {
			super(s);
		}

		@Override
		protected SipServletRequest createRequest() {
			SipServletRequest subscribe = session.createRequest("SUBSCRIBE");
			subscribe.setHeader("Event", eventName);
			// The "sent" marker makes the first timer-driven SUBSCRIBE renew for 60 s and every
			// later one end the subscription.
			if (session.getAttribute("sent") == null) {
				subscribe.setHeader("Expires", "60");
				session.setAttribute("sent", true);
			} else {
                // set expires to 0 - to terminate subscription
				subscribe.setHeader("Expires", "0");
			}

			return subscribe;
		}
	}

	/**
	 * Min-SE and Session-Expires are captured when the refresh is scheduled, not when it fires.
	 */
	private static class RefreshTimerInfo extends TimerInfo {

		private String minSE;
		private String sessionExpires;

		private RefreshTimerInfo(SipSession s, String minSE, String sessExpires) {
			super(s);
			this.minSE = minSE;
			this.sessionExpires = sessExpires;
		}

		@Override
		protected SipServletRequest createRequest() {
			SipServletRequest request = session.createRequest(refreshMethod);
			request.setHeader(SUPPORTED_HDR, "timer");
			request.setHeader(REQUIRE_HDR, "timer");
			request.setHeader(MIN_SE_HDR, minSE);
			request.setHeader(SESSION_EXPIRES_HDR, sessionExpires);
			return request;
		}
	}

	/**
	 * Builds the same BYE as ByeTimerInfo; the separate type lets timeout skip timer cancellation
	 * for expiry.
	 */
	private static class SessionExpiryTimerInfo extends TimerInfo {

		private SessionExpiryTimerInfo(SipSession s) {
			super(s);
		}

		@Override
		protected SipServletRequest createRequest() {
			return session.createRequest("BYE");
		}
	}

	private static class ByeTimerInfo extends TimerInfo {

		private ByeTimerInfo(SipSession s) {
			super(s);
		}

		@Override
		protected SipServletRequest createRequest() {
			return session.createRequest("BYE");
		}
	}

	/**
	 * Parses a Session-Expires value: "90;refresher=uas;x=1" gives value 90 and refresher "uas",
	 * "120" gives 120 with a null refresher. A non-numeric lead makes Integer.parseInt throw.
	 */
	private static class SessionExpires {
		private final int value;
		private final String refresher;

		private final static String REFRESHER = ";refresher=";

		private SessionExpires(String header) {
			int semicolon = header.indexOf((int)';');
			if (semicolon == -1) {
				value = Integer.parseInt(header.trim());
				refresher = null;
				return;
			}
			
			value = Integer.parseInt(header.substring(0, semicolon).trim());
			// Now parse the refresher.
			int refrshrPos = header.indexOf(REFRESHER);
			if (refrshrPos == -1) {
				refresher = null;
				return;
			}
			
			// The search starts at the '=' of ";refresher=", so it finds the next ';' after the
			// refresher token, or -1 if that token runs to the end.
			int end = header.indexOf((int)';', refrshrPos + REFRESHER.length() - 1);
			String refrshr;
			if (end == -1) {
				refrshr = header.substring(refrshrPos + REFRESHER.length());
			} else {
				refrshr = header.substring(refrshrPos + REFRESHER.length(), end);
			}
			
			refresher = refrshr.trim();
		}

		public static int parse(String header) {
			int semicolon = header.indexOf((int)';');
			if (semicolon == -1) {
				return Integer.parseInt(header.trim());
			}
			
			return Integer.parseInt(header.substring(0, semicolon));
		}
	}

}
