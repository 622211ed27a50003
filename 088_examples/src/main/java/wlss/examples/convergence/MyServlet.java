/*
 * Answers each SUBSCRIBE by publishing the application session id and SIP session id as a map
 * message to a JMS topic, then replying 200 OK with the request's Expires value. The topic is
 * looked up in JNDI and, if the lookup fails, created and bound under the same name. JMS or naming
 * failures produce a 500 carrying the exception message. NOTIFY requests and responses are only
 * logged.
 */
package wlss.examples.convergence;

import java.io.IOException;

import javax.annotation.Resource;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.sip.SipServlet;
import javax.servlet.sip.SipServletRequest;
import javax.servlet.sip.SipServletResponse;
import javax.servlet.sip.SipSessionsUtil;

/**
 *
 * This simple servlet handles SUBSCRIBE requests by publishing the
 * application session id and SIP session id to a JMS topic and
 * answering with 200 OK.
 */
public final class MyServlet extends SipServlet {

	private static String TOPIC_NAME = "./wlss.examples.topic";
	
	/**
	 * The container injects this; init prints it to show whether injection happened.
	 */
	@Resource
	SipSessionsUtil util;
	
    public void init(ServletConfig sc) throws ServletException {
        // super.init must run first so the servlet config is stored.
        super.init(sc);
        System.out.println("MyServlet>: initialized! util=" + util);
    }

    public void doSubscribe(SipServletRequest req) {
        System.out.println("MyServlet>: Received doSubscribe request: " + req.getRequestURI());
        
		Context ctx = null;
		TopicConnection conn = null;
		try {
			// A new JNDI context, connection and session are made for every SUBSCRIBE.
			ctx = new InitialContext();
			TopicConnectionFactory cf = (TopicConnectionFactory) ctx
					.lookup("weblogic.jms.ConnectionFactory");
			conn = cf.createTopicConnection();
			conn.start();
			TopicSession session = conn.createTopicSession(false,
					Session.AUTO_ACKNOWLEDGE);
			Topic topic;
			try {
			topic = (Topic) ctx
					.lookup(TOPIC_NAME);
			} catch (NamingException ex) {
				// A failed lookup means the topic is not bound yet; binding it lets later lookups
				// find it.
				topic = session.createTopic(TOPIC_NAME);
				ctx.bind(TOPIC_NAME, topic);
			}
			TopicPublisher sender = session.createPublisher(topic);
			MapMessage mm = session.createMapMessage();
			mm.setObject("com.bea.wcp.sip.appsessionid", req
					.getApplicationSession().getId());
			mm.setObject("com.bea.wcp.sip.sipsessionid", req.getSession()
					.getId());
			sender.publish(mm);
			System.out.println("Sending back 200 OK repsonse");
			SipServletResponse res = req.createResponse(SipServletResponse.SC_OK, "OK");
			// Copies the request's Expires value, which is -1 when the request has no Expires
			// header.
			res.setHeader("expires", Integer.toString(req.getExpires())); 
			res.send();

		} catch (JMSException e) {
			e.printStackTrace();
			SipServletResponse res = req.createResponse(SipServletResponse.SC_SERVER_INTERNAL_ERROR, e.getMessage());
			try {
				res.send();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		} catch (NamingException e) {
			e.printStackTrace();
			SipServletResponse res = req.createResponse(SipServletResponse.SC_SERVER_INTERNAL_ERROR, e.getMessage());
			try {
				res.send();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		} catch (IOException e) {
			// An IOException from sending the 200 is only printed, and no other response is sent.
			e.printStackTrace();
		} finally {
			if (conn != null) {
				try {
					conn.close();
				} catch (JMSException e) {
					e.printStackTrace();
				}
			}
			if (ctx != null) {
				try {
					ctx.close();
				} catch (NamingException e) {
					e.printStackTrace();
				}
			}
		}
    }

	public void doNotify(SipServletRequest req) {
        System.out.println("MyServlet>: Received doNotify request: " + req.getRequestURI());
	}

	public void doResponse(SipServletResponse res) {
        System.out.println("MyServlet>: Handling doResponse: " + res.getRequest().getRequestURI() + " status:" + res.getStatus());
	}

}
