package wlss.examples;

import com.bea.wcp.sip.engine.server.SipService;

/** Starts the stand-in SIP server from its settings, HTTP on a free port of localhost. */
public final class TestServer {

  private TestServer() {
  }

  /** Applications as "folder@port", folders on the class path. */
  public static SipService start(String... apps) throws Exception {
    Phone.MESSAGES.clear();
    System.setProperty("wlss.http.port", "0");
    System.setProperty("wlss.sip.apps", String.join(",", apps));
    try {
      SipService service = new SipService();
      service.start();
      return service;
    } finally {
      System.clearProperty("wlss.sip.apps");
      System.clearProperty("wlss.http.port");
    }
  }
}
