/*
 * Abstract base for the location service that is both a LocationService and a map from
 * address-of-record to contact addresses, leaving contact lookup and update to subclasses.
 */
package wlss.examples.genericRegistrar;

import java.io.IOException;
import java.io.Serializable;
import java.util.Map;

import javax.servlet.sip.Address;
import javax.servlet.sip.SipURI;

public abstract class AbstractLocationService implements LocationService, Map<SipURI, Address[]>, Serializable {
    
    public abstract Address[] getContacts(SipURI aor) throws IOException;
    
    // Updates the contacts for an AoR.
    // Should ensure previous bindings with the same CallId and lower cseq sequence numbers are ignored
    public abstract Address[] updateContacts(SipURI aor, String callId, int cseq,
            Address[] contacts) throws IOException;

    protected void log(String msg) {
        System.out.println("INFO " + msg);           
    }
    
}
