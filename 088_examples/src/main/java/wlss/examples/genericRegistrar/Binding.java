/*
 * Holds one registered contact for an address-of-record, together with the Call-ID and CSeq of the
 * REGISTER that set it and an absolute expiry time; Bindings keeps a list of these and calls
 * matches and update on them.
 */
package wlss.examples.genericRegistrar;

import java.io.Serializable;

import javax.servlet.sip.Address;

/**
 * This class represents an individual binding to a contact in the location
 * service.
 */
public final class Binding implements Serializable {

    private String callId;

    private int cseq;

    private Address contact;

    private long expiration;

    Binding(String callId, int cseq, Address contact) {
        set(callId, cseq, contact);
    }

    /**
     * A wildcard contact matches every binding; otherwise bindings match when their contact URIs
     * are equal.
     */
    boolean matches(Address contact) {
        if (contact.isWildcard()) {
            return true;
        } else {
            return contact.getURI().equals(this.contact.getURI());
        }

    }

    boolean update(String callId, int cseq, Address contact) {
        // Returns true only when the caller should remove the binding: a newer request (another
        // Call-ID or a higher CSeq) with Expires 0. The same Call-ID with an equal or lower CSeq
        // changes nothing.
        if ((this.callId.equals(callId) == false) || (this.cseq < cseq)) {
            // RFC 3261: bindings with different Call-IDs OR a higher cseq is
            // valid
            if (contact.getExpires() == 0) {
                // remove this binding
                return true;
            } else {
                set(callId, cseq, contact);
            }
        } // else drop the older binding
        return false;
    }

    private void set(String callId, int cseq, Address contact) {
        assert (!contact.isWildcard());
        this.callId = callId;
        this.cseq = cseq;
        this.contact = contact;
        // Expires is in seconds, so Expires 3600 sets the expiry to now plus 3,600,000 ms.
        this.expiration = System.currentTimeMillis() + contact.getExpires() * 1000L;
    }

    public boolean hasExpired() {
        return System.currentTimeMillis() >= expiration;
    }

    public Address getContact() {
        return contact;
    }

    @Override
    public String toString() {
        return "CallId=" + callId + " cseq=" + cseq + " contact:" + contact;
    }
}
