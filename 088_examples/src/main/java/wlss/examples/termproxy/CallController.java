/*
 * Keeps the calls that MyB2BUAServlet has connected: each call's application session is registered
 * when its INVITE is answered and unregistered when its BYE is.
 */
package wlss.examples.termproxy;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.sip.SipApplicationSession;
import javax.servlet.sip.SipSessionsUtil;

public class CallController {
  private final SipSessionsUtil util;
  private final String contextPath;
  private final Set<String> calls = ConcurrentHashMap.newKeySet();

  public CallController(SipSessionsUtil util, String contextPath) {
    this.util = util;
    this.contextPath = contextPath;
  }

  public void registerCall(SipApplicationSession as) {
    calls.add(as.getId());
  }

  public void unregisterCall(SipApplicationSession as) {
    calls.remove(as.getId());
  }
}
