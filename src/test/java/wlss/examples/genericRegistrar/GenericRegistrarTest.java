package wlss.examples.genericRegistrar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import javax.servlet.sip.Address;
import javax.servlet.sip.SipFactory;
import javax.servlet.sip.SipServletMessage;
import javax.servlet.sip.SipServletRequest;

import org.junit.jupiter.api.Test;

import com.bea.wcp.sip.engine.server.SipService;

import wlss.examples.Phone;
import wlss.examples.TestServer;

/** REGISTER binds two contacts of one address-of-record, with the default expiry and GRUUs. */
class GenericRegistrarTest {

  @Test
  void bindsContactsWithDefaultExpiryAndGruu() throws Exception {
    // Only the caller phone runs here; 7071 and 7072 are just contact addresses stored in the
    // binding.
    SipService server = TestServer.start("wlss/examples/genericRegistrar@5060", "phone@7070");
    try {
      SipFactory f = server.getApplication("phone").getSipFactory();
      SipServletRequest reg = f.createRequest(f.createApplicationSession(), "REGISTER", "<sip:alice@example.com>", "<sip:alice@example.com>");
      reg.pushRoute(f.createSipURI(null, "localhost:5060"));
      // The 200 is expected to carry GRUU parameters on the contact with +sip.instance when
      // Supported lists gruu.
      reg.setHeader("Supported", "gruu");
      reg.addHeader("Contact", "<sip:alice@localhost:7071>;+sip.instance=\"<urn:uuid:0001>\"");
      reg.addHeader("Contact", "<sip:alice@localhost:7072>");
      reg.send();

      SipServletMessage ok = Phone.await(7070, "200 REGISTER");
      List<Address> contacts = new ArrayList<Address>();
      // The iterator is copied into a list so that contacts can be checked by position.
      for (ListIterator<Address> it = ok.getAddressHeaders("Contact"); it.hasNext();) {
        contacts.add(it.next());
      }
      assertEquals(2, contacts.size());
      assertEquals("sip:alice@localhost:7071", contacts.get(0).getURI().toString());
      assertEquals("sip:alice@localhost:7072", contacts.get(1).getURI().toString());
      // The REGISTER gave no expiry, so 60 is the value the registrar applied on its own.
      assertEquals(60, contacts.get(1).getExpires());
      // The public GRUU is the address-of-record with gr set to the instance id from inside the
      // angle brackets: "<urn:uuid:0001>" gives gr=urn:uuid:0001. The parameter value keeps its
      // surrounding quotes.
      assertEquals("\"sip:alice@example.com;gr=urn:uuid:0001\"", contacts.get(0).getParameter("pub-gruu"));
      // Only the quoted prefix of the temporary GRUU is checked; the contact's text is the failure
      // message.
      assertTrue(contacts.get(0).getParameter("temp-gruu").startsWith("\"sip:tgruu."), contacts.get(0).toString());
    } finally {
      server.shutdown();
    }
  }

  @Test
  void proxiesToPublicGruuWhenAnotherContactHasNone() throws Exception {
    // The registrar and the proxy share port 5060, and there is one phone at 7071 to take the
    // call.
    SipService server = TestServer.start("wlss/examples/genericRegistrar@5060", "wlss/examples/proxy@5060", "phone@7070", "phone@7071");
    try {
      SipFactory f = server.getApplication("phone").getSipFactory();
      SipServletRequest reg = f.createRequest(f.createApplicationSession(), "REGISTER", "<sip:alice@example.com>", "<sip:alice@example.com>");
      reg.pushRoute(f.createSipURI(null, "localhost:5060"));
      reg.setHeader("Supported", "gruu");
      reg.addHeader("Contact", "<sip:alice@localhost:7071>;+sip.instance=\"<urn:uuid:0001>\"");
      reg.addHeader("Contact", "<sip:alice@localhost:7072>");
      reg.send();
      Phone.await(7070, "200 REGISTER");

      SipServletRequest invite = f.createRequest(f.createApplicationSession(), "INVITE", "<sip:bob@localhost:7070>", "<sip:alice@example.com>");
      // The request URI is the public GRUU while To stays the plain address-of-record, so routing
      // has to resolve the gr parameter to the contact with that instance.
      invite.setRequestURI(f.createURI("sip:alice@example.com;gr=urn:uuid:0001"));
      invite.pushRoute(f.createSipURI(null, "localhost:5060"));
      invite.send();
      // 7071 is the contact that was registered with +sip.instance urn:uuid:0001.
      Phone.await(7071, "INVITE");
      Phone.await(7070, "200 INVITE");
    } finally {
      server.shutdown();
    }
  }
}
