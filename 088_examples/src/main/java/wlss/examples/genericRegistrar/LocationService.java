package wlss.examples.genericRegistrar;

import java.io.IOException;
import java.rmi.Remote;

import javax.servlet.ServletContext;
import javax.servlet.sip.Address;
import javax.servlet.sip.SipURI;

public interface LocationService extends Remote {
    

    /**
     * The JNDI name used to bind the LocationService instance
     */
    public static final String JNDI_NAME = "wlss.examples.registrar.LocationService";
    
    
    /**
     * Returns an array containing all Address-Of-Records from the location service.
     *
     * @return the Address-Of-Records present in the location service
     */
    SipURI[] getAddressOfRecords();


    /**
     * Returns an array containing all contacts registered for the given
     * Address-Of-Record.
     *
     * @param aor the Address-Of-Record
     *
     * @return an array of all contacts available for the Address-Of-Record
     */
    Address[] getContacts(SipURI aor) throws IOException;

    /**
     * Updates the bindings for the given Address-Of-Record.
     *
     * @param aor the Address-Of-Record
     * @param cseq the CSeq of the registration to be updated
     * @param callId the Call-ID of the registration to be updated
     * @param contacts the new bindings for the Address-Of-record
     *
     * @return a filtered bindings (valid) for the Address-Of-Record
     */
    Address[] updateContacts(SipURI aor, String callId, int cseq,
            Address[] contacts) throws IOException;

    void init(ServletContext servletContext);

    void stop();
    
    
    
}
