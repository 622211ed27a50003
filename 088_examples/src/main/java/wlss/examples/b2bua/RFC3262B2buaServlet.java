/*
 * Bridges two SIP dialogs as a back-to-back user agent. An initial INVITE creates a Leg bound to
 * the incoming session, and that Leg sends a new outgoing INVITE whose session gets its own peer
 * Leg. Each Leg is stored in its session under the "delegate" attribute, and later requests and
 * responses are routed by that attribute to the owning Leg. The Leg recreates each message on the
 * peer's dialog and copies the body across. Legs keep the pending request, the final INVITE
 * response, the latest reliable provisional response and the received PRACK so that ACK, PRACK and
 * responses can be mapped between dialogs.
 */
package wlss.examples.b2bua;

import com.bea.wcp.sip.WlssSipServletResponse;

import java.io.IOException;
import java.util.List;
import java.util.ListIterator;

import javax.naming.NamingException;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.sip.ServletParseException;
import javax.servlet.sip.SipFactory;
import javax.servlet.sip.SipServlet;
import javax.servlet.sip.SipServletRequest;
import javax.servlet.sip.SipServletResponse;
import javax.servlet.sip.SipSession;
import javax.servlet.sip.SipURI;
import javax.servlet.sip.URI;

import wlss.examples.genericRegistrar.DomainManager;

/**
 *
 * This SIP servlet can act as a B2BUA and transfer calls between two call legs.
 * This implementation is corresponding to RFC 3261 + RFC 3262.
 * Pass parameter "TARGET_IP" and/or "TARGET_PORT" if need to use a specific proxy.
 */
public class RFC3262B2buaServlet extends SipServlet {

	/**
	 * Shared by every Leg and by modify; set once in init, so all calls see the same routing
	 * configuration.
	 */
	private static SipFactory sipFactory;
	private static boolean enableConsultRegistrar = false;
	private static String targetIP;
	/**
	 * Stays 0 when TARGET_PORT is absent, and modify only overrides the port when it is above 0.
	 */
	private static int targetPort;
    public void init() throws ServletException {
        ServletContext sc = this.getServletContext();
        sipFactory = (SipFactory) sc.getAttribute("javax.servlet.sip.SipFactory");
  		targetIP = this.getInitParameter("TARGET_IP");
  		String tp = this.getInitParameter("TARGET_PORT");
  		if (tp!=null) {
  			// A non-numeric TARGET_PORT makes parseInt throw NumberFormatException, failing init.
  			targetPort = Integer.parseInt(tp);
  		}
  		String consultRegistrar = this.getInitParameter("ENABLE_CONSULT_REGISTRAR");
  		if (consultRegistrar!=null) {
  			// Any value other than "true", ignoring case, yields false.
  			enableConsultRegistrar = Boolean.parseBoolean(consultRegistrar);
  		}
    }

    protected void doRequest(SipServletRequest req) throws ServletException, IOException {
        debug("doRequest(): " + req.getRequestURI());
        Leg delegate = (Leg) req.getSession().getAttribute("delegate");
        // A session without "delegate" has no Leg yet, so SipServlet's dispatch sends an initial
        // INVITE to doInvite; requests on an existing dialog go to the Leg that owns it.
        if (delegate == null) {
            super.doRequest(req);
        } else {
            delegate.doRequest(req);
        }
    }

    protected void doResponse(SipServletResponse resp) throws ServletException, IOException {
        debug("doResponse(): " + resp.getStatus());
        ((Leg) resp.getSession().getAttribute("delegate")).doResponse(resp);
    }

    @Override
    protected void doInvite(SipServletRequest req) throws ServletException, IOException {
        debug("doInvite(): " + req.getRequestURI());
        // The new Leg registers itself on the incoming session with no peer; its doInvite creates
        // the peer.
        new Leg(req.getSession(), null).doRequest(req);
    }

    /**
     * Resolves the target address, either through the registrar (if enabled)
     * or by applying the configured proxy host and port to the original URI.
     */
    private static SipURI modify(URI uri) {
    	
		// The first resolved contact wins; a resolution failure, a null result or a non-SIP URI
		// falls through to the proxy rewrite below.
		if (enableConsultRegistrar) {
			debug("Consult Registrar to look for the target address for " + uri);
			DomainManager domainManager = DomainManager.getInstance();
			if (uri.isSipURI()) {
				List<SipURI> resolvedURIs = null;
				try {
					resolvedURIs = domainManager
							.resolveURI((SipURI) uri, sipFactory);
				} catch (NamingException e) {
					e.printStackTrace();
				} catch (ServletParseException e) {
					e.printStackTrace();
				}
				if (resolvedURIs!=null) {
					return resolvedURIs.get(0);
				}
			}
			debug("Could not resolve the AOR " + uri);
		}		

		debug("Going to create target address according to configured Proxy");
        // The clone leaves the incoming request URI untouched, so only the copy gets the
        // configured host and port while its user part and parameters stay as received.
        SipURI sipURI;
        if (uri.isSipURI()) {
            sipURI = (SipURI) uri.clone();
        } else {
            // RFC 3261 19.1.6: the number and its parameters become the user part of a SIP URI
            sipURI = sipFactory.createSipURI(uri.toString().substring(uri.getScheme().length() + 1), targetIP);
            sipURI.setParameter("user", "phone");
        }
        if (targetIP!=null) {
        	sipURI.setHost(targetIP);
    	}
    	if (targetPort>0) {
    		sipURI.setPort(targetPort);
    	}
    	return sipURI;

    }

    /**
     * One side of the bridged call; it extends SipServlet to reuse its per-method and per-status
     * dispatch.
     */
    private static class Leg extends SipServlet {

        private Leg peer;
        private SipSession session;
        /**
         * Request from this side still awaiting a final answer; the peer builds its relayed
         * responses from it and clears it after a final success.
         */
        private SipServletRequest lastRequest;
        /**
         * 2xx to the INVITE sent on this side, held until the peer's ACK is turned into an ACK on
         * this dialog.
         */
        private SipServletResponse inviteResponse;
        /**
         * Reliable provisional response received on this side, consumed when the peer relays a
         * PRACK.
         */
        private SipServletResponse rel100Response;
        /**
         * PRACK received on this side, kept so the other side's 2xx to PRACK can be answered on
         * it.
         */
        private SipServletRequest prack;

        private Leg(SipSession session, Leg peer) {
            this.session = session;
            this.peer = peer;
            // Registering here is what lets the outer doRequest and doResponse route later
            // messages for this session to this Leg.
            session.setAttribute("delegate", this);
        }

        @Override
        protected void doRequest(SipServletRequest req) throws ServletException, IOException {
            debug("Leg.doRequest(): " + req.getRequestURI());
            if (!req.getMethod().equals("PRACK")) {
                // a PRACK must not replace the request still awaiting its final response
                this.lastRequest = req;
            }
            super.doRequest(req);
        }

        @Override
        protected void doInvite(SipServletRequest orig) throws ServletException, IOException {
            debug("Leg.doInvite(): " + orig.getRequestURI());
            // Builds the outgoing INVITE from the original's headers, reusing its Call-ID because
            // the flag is true.
            SipServletRequest req = sipFactory.createRequest(orig, true);
            req.setRequestURI(modify(orig.getRequestURI()));
            // The new Leg points back at this one, so both sides reach each other.
            this.peer = new Leg(req.getSession(), this);
            sendWithCopiedContent(req, orig);
        }

        @Override
        protected void doAck(SipServletRequest req) throws ServletException, IOException {
            debug("Leg.doAck(): " + req.getRequestURI());
            // The ACK is built from the peer's stored 2xx, then the reference is cleared so it is
            // used once.
            sendWithCopiedContent(peer.inviteResponse.createAck(), req);
            peer.inviteResponse = null;
        }

        @Override
        protected void doPrack(SipServletRequest req) throws ServletException, IOException {
            debug("Leg.doPrack(): " + req.getRequestURI());
            // A PRACK arriving with no pending reliable provisional response on the other side is
            // dropped with no reply.
            if (peer.rel100Response == null) {
            	debug("doPRack didn't find peer.rel100Response");
                return;
            }
            debug("Leg.doPRACK(): " + req.getRequestURI());
            sendWithCopiedContent(((WlssSipServletResponse) peer.rel100Response).createPrack(), req);
            peer.rel100Response = null;
            // Kept so the peer's doSuccessResponse can answer this PRACK.
            this.prack = req;
        }

        @Override
        protected void doBye(SipServletRequest req) throws ServletException, IOException {
            debug("Leg.doBye(): " + req.getRequestURI());
            sendWithCopiedContent(peer.session.createRequest("BYE"), req);
        }

        @Override
        protected void doProvisionalResponse(SipServletResponse resp) throws ServletException, IOException {
            debug("Leg.doProvisionalResponse(): " + resp.getStatus());
            int status = resp.getStatus();
            // Mirrors status and reason onto the peer's pending request; sendWithCopiedContent
            // decides whether it goes out reliably.
            sendWithCopiedContent(peer.lastRequest.createResponse(status, resp.getReasonPhrase()), resp);
            // Recording the response lets the peer's PRACK be relayed to this dialog.
            if (containsRack(resp)) {
                String m = resp.getRequest().getMethod();
                if (!"INVITE".equals(m)) {
                    throw new AssertionError("Response was not invite");
                }
                rel100Response = resp;
                debug("Recording rel100Response");
            }
        }

        protected void doSuccessResponse(SipServletResponse resp) throws ServletException, IOException {
            debug("Leg.doSuccessResponse(): " + resp.getStatus());
            // A null value means the peer's request already received its final answer, so nothing
            // is forwarded.
            if (peer.lastRequest == null) {
                debug("peer.lastRequest was null, assuming this is a restransmission and not sending the response via the other leg");
                return;
            }
            int status = resp.getStatus();
            // A 2xx to PRACK answers the stored peer PRACK, since PRACKs never overwrite
            // lastRequest.
            if (resp.getMethod().equals("PRACK")) {
                debug("peer.prack=" + peer.prack);
                sendWithCopiedContent(peer.prack.createResponse(status, resp.getReasonPhrase()), resp);
                debug("Final response for PRACK: " + status);
            } else {
                debug("peer.lastRequest=" + peer.lastRequest);
                sendWithCopiedContent(peer.lastRequest.createResponse(status, resp.getReasonPhrase()), resp);
                debug("Received the real final response: " + status);
                // Clearing marks the peer's request as finally answered; later 2xx responses are
                // then ignored above.
                peer.lastRequest = null;
                String m = resp.getRequest().getMethod();
                if ("INVITE".equals(m)) {
                    this.inviteResponse = resp;
                }
                if ("BYE".equals(m)) {
                    // A successful BYE ends the call by invalidating the application session
                    // holding both legs.
                    resp.getApplicationSession().invalidate();
                }
            }
        }
        
        protected void doErrorResponse(SipServletResponse resp) throws ServletException, IOException {
            debug("Leg.doErrorResponse(): " + resp.getStatus());
            int status = resp.getStatus();
            // Error responses are relayed without clearing peer.lastRequest.
            sendWithCopiedContent(peer.lastRequest.createResponse(status, resp.getReasonPhrase()), resp);            
        }

        @Override
        protected void doResponse(SipServletResponse resp) throws ServletException, IOException {
            debug("Leg.doResponse(): " + resp.getStatus());
            // SipServlet dispatches by status class to the provisional, success and error handlers
            // above.
            super.doResponse(resp);
        }

        private static void sendWithCopiedContent(SipServletRequest req, SipServletRequest orig) throws IOException {
            String type = orig.getContentType();
            // The body is copied only when the original has a Content-Type; otherwise the message
            // goes out without one.
            if (type != null) {
                req.setContent(orig.getRawContent(), type);
            }
            req.send();
        }

        private static void sendWithCopiedContent(SipServletResponse res, SipServletResponse orig) throws IOException, ServletException {
            String type = orig.getContentType();
            if (type != null) {
                res.setContent(orig.getRawContent(), type);
            }
            if (sendReliably(res)) {
            	debug("Sending response reliably ...");
                res.sendReliably();
            } else {
                res.send();
            }
        }

        private static boolean sendReliably(SipServletResponse res) {
            // True only for 101 to 199 responses to an INVITE that required 100rel; for example
            // 180 with "Require: 100rel" gives true, while 100 Trying gives false.
            return res.getStatus() > 100 && res.getStatus() < 200 && "INVITE".equals(res.getMethod()) && containsRequire100rel(res.getRequest());
        }

        private static boolean containsRack(SipServletResponse resp) {
            // Tests the RSeq header, which a reliable provisional response carries.
            return resp.getHeader("RSeq") != null;
        }

        private static boolean containsRequire100rel(SipServletRequest req) {
            // Any Require value containing "100rel" as a substring counts.
            for (ListIterator iter = req.getHeaders("Require"); iter.hasNext();) {
                if (((String) iter.next()).indexOf("100rel") >= 0) {
                    return true;
                }
            }
            return false;
        }
    }

    private static void debug(String msg) {
    	System.out.println("### B2BUAServlet> : " + msg);
    }

}
