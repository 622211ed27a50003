/*
 * Keeps the ordered list of Binding entries for one address-of-record, applies each REGISTER's
 * contacts to it one at a time, and hands out contacts and bindings as arrays in list order.
 */
package wlss.examples.genericRegistrar;

import java.util.Iterator;
import java.util.LinkedList;

import javax.servlet.sip.Address;

/**
 * This class represents the bindings to one or more SIP contacts. It will be
 * used for the value of a location map. This implementation is not thread safe,
 * but will be updated within a Transactional distributed data, so there is no
 * chance multiple threads will try to modify a single instance of the class
 * simultaneously.
 * 
 * 
 */
public class Bindings extends LinkedList<Binding> {

    private static final boolean DEBUG = true;

    public void update(String callId, int cseq, Address[] contacts) {
        for (Address contact : contacts) {
            update(callId, cseq, contact);
        }
    }

    private void update(String callId, int cseq, Address contact) {
        // A wildcard contact removes every binding, whatever its Call-ID or CSeq.
        if (contact.isWildcard()) {
            // Assumes only wildcards can be marked with an expiration of 0
            // for de-registrations placed by an authorized entity.
            // Application logic for authentication and authorization should
            // wrap the SIP Servlet's behavior.
            clear();
        } else {
            // Only the first matching binding is updated or removed. When none matches, a new one
            // is appended, so a contact sent with Expires 0 and no earlier binding is added
            // already expired and goes at the next cleanupExpiredContacts.
            Iterator<Binding> it = iterator();
            while (it.hasNext()) {
                final Binding binding = it.next();
                if (binding.matches(contact)) {
                    if (binding.update(callId, cseq, contact)) {
                        it.remove();
                    }
                    return;
                }
            }
            add(new Binding(callId, cseq, contact));
        }

    }

    public Address[] getContacts() {
        // The array is sized from the current list, so the list must not change while it is being
        // filled.
        Address[] contacts = new Address[size()];
        int count = 0;
        for (Iterator<Binding> it = iterator(); it.hasNext();) {
            contacts[count++] = it.next().getContact();
        }
        return contacts;
    }

    public void cleanupExpiredContacts() {
        // Removes through the iterator so the list can change during the walk; an entry counts as
        // expired once the current time reaches its expiration.
        for (Iterator<Binding> it = iterator(); it.hasNext();) {
            Binding binding = it.next();
            if (binding.hasExpired()) {
                System.out.println("### Removing expired binding: " + binding);
                it.remove();
            }
        }
    }

    public Binding[] getBindings() {
        Binding[] bindings = new Binding[size()];
        int count = 0;
        for (Iterator<Binding> it = iterator(); it.hasNext();) {
            bindings[count++] = it.next();
        }
        return bindings;
    }

}
