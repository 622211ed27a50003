/*
 * Proxies each INVITE to its own request URI, statefully, following redirects and supervising
 * responses, with record-routing so later requests in the dialog pass back through this servlet;
 * responses are only logged.
 */
package wlss.examples.termproxy;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.sip.Proxy;
import javax.servlet.sip.SipServlet;
import javax.servlet.sip.SipServletRequest;
import javax.servlet.sip.SipServletResponse;

public class MyProxyServlet extends SipServlet {
  protected void doInvite(SipServletRequest req) throws ServletException, IOException {
    debug("proxying request: " + req.getRequestURI());
    Proxy p = req.getProxy();
    p.setRecordRoute(true);
    p.setStateful(true);
    p.setRecurse(true);
    p.setSupervised(true);
    p.proxyTo(req.getRequestURI());
  }

  protected void doResponse(SipServletResponse res) {
    debug("received response: " + res.getStatus());
  }

  private static void debug(String msg)
  {
    System.out.println("MyProxyServlet> " + msg);
  }
}
