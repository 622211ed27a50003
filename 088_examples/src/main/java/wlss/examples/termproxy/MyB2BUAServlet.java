/*
 * Acts as a back-to-back user agent. An incoming INVITE creates a Leg bound to its SIP session,
 * and that Leg sends a new INVITE routed back through this server's proxy address, with a second
 * Leg bound to the new session. Each Leg is stored on its session under the delegate attribute, so
 * later requests and all responses reach it. It relays them to its peer Leg with the body copied.
 * Final INVITE responses register the application session with the shared CallController, and
 * final BYE responses unregister and invalidate it.
 */
package wlss.examples.termproxy;

import com.bea.wcp.sip.util.TransportUtil;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.sip.SipApplicationSession;
import javax.servlet.sip.SipFactory;
import javax.servlet.sip.SipServlet;
import javax.servlet.sip.SipServletMessage;
import javax.servlet.sip.SipServletRequest;
import javax.servlet.sip.SipServletResponse;
import javax.servlet.sip.SipSession;
import javax.servlet.sip.SipSessionsUtil;
import javax.servlet.sip.SipURI;

public class MyB2BUAServlet extends SipServlet {
  private static final String ATTR_NAME = "javax.servlet.sip.SipSessionsUtil";
  private static final String DELEGATE = "delegate";
  private static SipFactory sipFactory;
  private static CallController callController;
  private static SipURI proxySipURI = null;

  /**
   * Creates the CallController, publishes it in the servlet context and reads it back. It then
   * takes the first transport URI, with user proxy, as the route for every outgoing INVITE, so
   * init must finish before Leg code uses these statics.
   */
  public void init(ServletConfig cfg) throws ServletException {
    super.init(cfg);

    ServletContext servletContext = getServletContext();
    SipSessionsUtil util = (SipSessionsUtil)servletContext.getAttribute(ATTR_NAME);
    CallController cc = new CallController(util, servletContext.getContextPath());
    servletContext.setAttribute(CallController.class.getName(), cc);
    sipFactory =
      (SipFactory)servletContext.getAttribute(
        "javax.servlet.sip.SipFactory");
    callController =
      (CallController)servletContext.getAttribute(
        wlss.examples.termproxy.CallController.class.getName());

    TransportUtil tu = (TransportUtil)getServletContext().getAttribute(TransportUtil.TRANSPORT_UTIL);
    SipURI[] uris = tu.getAllTransports();
    // Without a transport there is no address to route outgoing INVITEs through.
    if(uris==null) throw new ServletException("The transport for SIP Server could not be determined");
    proxySipURI = uris[0];
    // This changes the shared URI itself; Leg.doInvite clones it before adding the lr parameter.
    proxySipURI.setUser("proxy");
  }

  protected void doRequest(SipServletRequest req)
    throws ServletException, IOException {
    // A session with no delegate has not been seen yet, so only its first request reaches the
    // standard dispatch below.
    Leg delegate = (Leg)req.getSession().getAttribute(DELEGATE);
    debug("doRequest(): " + req.getRequestURI() + " method= " + req.getMethod() + " delegate=" + delegate);
    if (delegate == null) {
      // no leg yet for this session: normal dispatch (e.g. initial INVITE)
      super.doRequest(req);
    } else
      // handle BYE (incoming) etc
      delegate.doRequest(req);
  }

  /**
   * Responses arrive only on sessions created inside Leg code, whose constructor always sets the
   * delegate.
   */
  protected void doResponse(SipServletResponse resp)
    throws ServletException, IOException {
    debug("doResponse(): " + resp.getStatus());
    // response to B side used to connect A and B
    ((Leg)resp.getSession().getAttribute(DELEGATE)).doResponse(resp);
  }

  protected void doInvite(SipServletRequest req)
    throws ServletException, IOException {
    debug("doInvite(): " + req.getRequestURI());
    // The A-side Leg starts without a peer; its doInvite creates the B side and links both.
    Leg aside = new Leg(req.getSession(), null);
    aside.doRequest(req);
  }

  private static void sendWithCopiedContent(SipServletMessage req,
                                            SipServletMessage orig)
    throws IOException {
    // The body is copied only when the original declares a content type; otherwise the message
    // goes out without one.
    String type = orig.getContentType();
    if (type != null)
      req.setContent(orig.getRawContent(), type);
    req.send();
  }

  private static void debug(String msg) {
    System.out.println("MyB2BUAServlet> " + msg);
  }

  
  /**
   * One side of the call, reusing SipServlet's per-method dispatch. It keeps the request still
   * awaiting a final response and, on the answering side, the INVITE response needed to build the
   * ACK.
   */
  private static class Leg extends SipServlet {
    private Leg peer;
    private SipSession session;
    private SipServletRequest lastRequest;
    private SipServletResponse inviteResponse;

    public Leg(SipSession session,Leg peer) {
      this.session = session;
      this.peer = peer;
      session.setAttribute(DELEGATE, this);
    }

    protected void doRequest(SipServletRequest req)
      throws ServletException, IOException {
      debug("Leg.doRequest(): " + req.getRequestURI() + " method=" + req.getMethod() + " session=" + req.getSession().getId());
      // ACK gets no response, so clearing lastRequest makes the peer's doResponse drop anything
      // arriving afterwards.
      if (!req.getMethod().equals("ACK"))
        this.lastRequest = req;
      else
        this.lastRequest = null;
      super.doRequest(req);
    }

    protected void doInvite(SipServletRequest orig)
      throws ServletException, IOException {
      debug("Leg.doInvite(): " + orig.getRequestURI() + " session=" + orig.getSession().getId());
      // Reusing From and To in the same application session keeps both legs in one application
      // session, which is registered and invalidated as a unit.
      SipServletRequest req =
          sipFactory.createRequest(orig.getApplicationSession(),
                                   orig.getMethod(), orig.getFrom(),
                                   orig.getTo());
      req.setRequestURI(orig.getRequestURI().clone());
      // call should come back into this application politely
      SipURI toProxy = (SipURI) proxySipURI.clone();
      debug("pushing route: " + toProxy);
      toProxy.setLrParam(true);
      req.pushRoute(toProxy);
      // The B-side Leg is attached before sending so the response is dispatched to it; it points
      // back here, making the link two-way.
      peer = new Leg(req.getSession(), this);
      sendWithCopiedContent(req, orig);
    }

    protected void doAck(SipServletRequest req)
        throws ServletException, IOException {
      debug("Leg.doAck(): " + req.getRequestURI());
      // The answering side kept its final INVITE response in inviteResponse; the ACK is built from
      // it, then the reference is cleared.
      sendWithCopiedContent(peer.inviteResponse.createAck(), req);
      peer.inviteResponse = null;
    }

    protected void doBye(SipServletRequest req)
      throws ServletException, IOException {
      debug("Leg.doBye(): " + req.getRequestURI());
      // The BYE goes out on the other leg's dialog; its response returns through that leg, which
      // answers this BYE and ends the call.
      sendWithCopiedContent(peer.session.createRequest("BYE"), req);
    }

    protected void doResponse(SipServletResponse resp)
      throws ServletException, IOException {
      debug("Leg.doResponse(): " + resp.getStatus() + " " + resp.getRequest().getMethod());
      // No pending request on the other side means its final response was already sent, so further
      // responses are dropped.
      if (peer.lastRequest == null) {
        return; // already done
      }

      int status = resp.getStatus();
      sendWithCopiedContent(peer.lastRequest.createResponse(status, resp.getReasonPhrase()), resp);
      // Provisional responses are relayed but keep the request open. For example, 180 passes
      // through, then 200 to INVITE is relayed, clears the pending request and is kept for the
      // ACK.
      if (status >= 200) {
        peer.lastRequest = null;               
        String m = resp.getRequest().getMethod();
        if ("INVITE".equals(m)) { 
          inviteResponse = resp;
          SipApplicationSession as = resp.getSession().getApplicationSession();
          debug("Registering call for session: " + as.getId());
          callController.registerCall(as);
        }
        else if ("BYE".equals(m)) {
          callController.unregisterCall(resp.getSession().getApplicationSession());
          // Invalidating the application session ends both legs together.
          resp.getApplicationSession().invalidate();
        }
          
      }
    }
  }
}
