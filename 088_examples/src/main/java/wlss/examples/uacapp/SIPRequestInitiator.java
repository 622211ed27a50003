package wlss.examples.uacapp;

import com.bea.wcp.sip.util.TransportUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.sip.SipURI;

/**
 * Servlet to initiate outgoing SIP requests on behest of the user.
 * It takes the following parameters - all of which are optional
 * <ul>
 *   <li><b>sip-method</b>: SIP method to send - defaults to 'INVITE'</li>
 *   <li><b>from</b>: 'From' header for the request.
 *   <li><b>to</b>: 'To' header for the request</li>
 *   <li><b>min-se</b>: Minimum acceptable session refresh period</li>
 *   <li><b>session-expires</b>: Desired session refresh period</li>
 *   <li><b>instance-id</b>: used in REGISTER requests</li>
 *   <li><b>gruu</b>: used in REGISTER requests</li>
 * </ul>
 */
public class SIPRequestInitiator extends HttpServlet {

	// Set the DEBUG flag to true to get debug logging of all requests and responses
	private static final boolean DEBUG = true;

	private static final String DEFAULT_FROM = "sip:from_uac@localhost:7060";
	private static final String DEFAULT_TO = "sip:to_uas@localhost:7061";
	private static final String DEFAULT_MIN_SE = "90";
	private static final String DEFAULT_SESSION_EXPIRES = "120;refresher=uac";
	private static final String DEFAULT_INSTANCE_ID = "urn:uuid:f81d4fae-7dec-11d0-a765-00a0c91e6b6";

	// various declarations
	private static String servletName;
	private String fromHeader = DEFAULT_FROM;

	@Override
	public void init(ServletConfig sc) throws ServletException {
		super.init(sc);
		servletName = sc.getServletName();

		// Find out the fromHeader to be used
		TransportUtil tu = (TransportUtil) getServletContext().getAttribute(TransportUtil.TRANSPORT_UTIL);
		SipURI[] uris = tu.getAllTransports();
		if (uris == null) {
			throw new ServletException("The transport for SIP Server could not be determined");
		}

		if (uris.length > 0) {
			fromHeader = uris[0].toString();
			debug("'from' header initialized to: " + fromHeader);
		}

	}

	private void debug(String msg) {
		if (DEBUG) {
			System.out.println("<###" + servletName + "###>:" + msg);
		}
	}

	protected void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {

		// construct the parameters for the SIP request - passed in as HTTP parameters.
		Map<String, String> params = new HashMap<>();
		String sipMethod;
		String from;
		String to;
		String minSE;
		String sessionExpires;

		println(res, "<pre>");

		println(res, "received: " + escapeHtml(String.valueOf(req)));

		println(res, "\nEffective parameters: ");
		sipMethod = req.getParameter("sip-method");
		if (sipMethod == null) {
			sipMethod = "INVITE";
		}
		params.put("sip-method", sipMethod);
		println(res, "\tsip-method=" + escapeHtml(sipMethod));

		if (sipMethod.equals("REGISTER")) {
			// Get the GRUU parameter 
			String gruu = req.getParameter("gruu");
			if (gruu != null && gruu.equalsIgnoreCase("true")) {
				params.put("gruu", "true");
			} else {
				gruu = "false";
			}
			println(res, "\tgruu =" + escapeHtml(gruu));

			// Get the Instance ID for REGISTER
			String instanceId = req.getParameter("instance-id");
			if (instanceId == null) {
				instanceId = DEFAULT_INSTANCE_ID;
			}
			params.put("instance-id", instanceId);
			println(res, "\tinstance-id: " + escapeHtml(instanceId));
		}

		from = req.getParameter("from");
		if (from == null) {
			// fall back to the from header determined during init
			from = fromHeader;
		}
		params.put("from", from);
		println(res, "\tfrom=" + escapeHtml(from));

		to = req.getParameter("to");
		if (to == null) {
			to = DEFAULT_TO;
		}
		params.put("to", to);
		println(res, "\tto=" + escapeHtml(to));

		minSE = req.getParameter("min-se");
		if (minSE == null) {
			minSE = DEFAULT_MIN_SE;
		}
		params.put("min-se", minSE);
		println(res, "\tmin-se=" + escapeHtml(minSE));

		sessionExpires = req.getParameter("session-expires");
		if (sessionExpires == null) {
			sessionExpires = DEFAULT_SESSION_EXPIRES;
		}
		params.put("session-expires", sessionExpires);
		println(res, "\tsession-expires=" + escapeHtml(sessionExpires));

		println(res, "\n");

		if (SIPHandler.sendSipRequest(params)) {
			println(res, "SIP request for method: " + escapeHtml(sipMethod) + " initiated successfully");
		} else {
			println(res, "SIP request for method: " + escapeHtml(sipMethod) + " failed");
		}

	}

	private void println(HttpServletResponse res, String msg) throws IOException {
		res.getOutputStream().println(msg);
	}

	private static String escapeHtml(String s) {
		if (s == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(s.length());
		for (char c : s.toCharArray()) {
			switch (c) {
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '&': sb.append("&amp;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

}
