/*
 * Starts the convergence application on 5090 with a JMS broker URL on a free local port, and opens
 * a client connection to the same URL. It subscribes to the topic before a phone sends a
 * SUBSCRIBE. It then checks that the phone gets a 200 that keeps Expires 60, and that a MapMessage
 * carrying the application-session and SIP-session ids is published.
 */
package wlss.examples.convergence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.net.ServerSocket;

import javax.jms.Connection;
import javax.jms.MapMessage;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.servlet.sip.SipFactory;
import javax.servlet.sip.SipServletMessage;
import javax.servlet.sip.SipServletRequest;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.junit.jupiter.api.Test;

import com.bea.wcp.sip.engine.server.SipService;

import wlss.examples.Phone;
import wlss.examples.TestServer;

/** Each SUBSCRIBE is published to the JMS topic with its session ids, and answered 200. */
class MyServletTest {

  @Test
  void publishesSubscribeToTopic() throws Exception {
    int port;
    // Binding port 0 and closing the socket finds a port that was free a moment ago; the same URL
    // is then given to the server and to the test's client.
    try (ServerSocket s = new ServerSocket(0)) {
      port = s.getLocalPort();
    }
    String url = "tcp://localhost:" + port;
    // The property is cleared as soon as start returns or throws, so it cannot reach later tests
    // in the same JVM.
    System.setProperty("wlss.jms.url", url);
    SipService server;
    try {
      server = TestServer.start("wlss/examples/convergence@5090", "phone@7070");
    } finally {
      System.clearProperty("wlss.jms.url");
    }
    Connection c = new ActiveMQConnectionFactory(url).createConnection();
    try {
      // A non-durable topic consumer gets only messages published after it exists, so it is
      // created before the SUBSCRIBE is sent.
      c.start();
      Session js = c.createSession(false, Session.AUTO_ACKNOWLEDGE);
      // The topic name, including the leading "./", has to match the one the application publishes
      // to.
      MessageConsumer consumer = js.createConsumer(js.createTopic("./wlss.examples.topic"));

      SipFactory f = server.getApplication("phone").getSipFactory();
      SipServletRequest sub = f.createRequest(f.createApplicationSession(), "SUBSCRIBE", "<sip:a@localhost:7070>", "<sip:presence@localhost:5090>");
      sub.setHeader("Event", "presence");
      sub.setHeader("Expires", "60");
      sub.send();

      SipServletMessage ok = Phone.await(7070, "200 SUBSCRIBE");
      assertEquals("60", ok.getHeader("Expires"));
      // receive waits at most ten seconds and returns null on timeout, which the next assertion
      // reports.
      MapMessage m = (MapMessage) consumer.receive(10000);
      assertNotNull(m);
      assertNotNull(m.getString("com.bea.wcp.sip.appsessionid"));
      assertNotNull(m.getString("com.bea.wcp.sip.sipsessionid"));
    } finally {
      c.close();
      server.shutdown();
    }
  }
}
