/*
 * Decides whether a request's host belongs to the domain this registrar serves, and turns request
 * URIs into contact URIs using the location service map bound in JNDI. The single shared instance
 * needs initializeCurrentDomain to set either a host prefix or a resolved IP address; until then
 * isDomainOwner always answers false. resolveURI chooses between two paths: a URI with a gr
 * parameter goes through resolveGRUU to at most one contact, and any other URI is canonicalized
 * and all contacts of that address-of-record are returned.
 */
package wlss.examples.genericRegistrar;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.UnavailableException;
import javax.servlet.sip.Address;
import javax.servlet.sip.ServletParseException;
import javax.servlet.sip.SipFactory;
import javax.servlet.sip.SipServletRequest;
import javax.servlet.sip.SipURI;
import javax.servlet.sip.URI;

/**
 * This class determines whether a SIP entity is allowed in the domain currently
 * assigned to the proxy. A simple string prefix comparison is used to instruct
 * the proxy about whether to send a 404 response for local definition. In a
 * real world application, you'd implement more sophisticated rules around
 * whether to return a 404 versus a 480.
 * 
 */
public final class DomainManager {
    private static final String DEFAULT_DOMAIN = "*";
    private static final String REGISTRAR_DOMAIN_PARAM = "wlss.examples.registrar.domain";
    private static final boolean DEBUG = true;
    private static final DomainManager singleton = new DomainManager();
    /**
     * Each call to initializeCurrentDomain sets one of these two fields; both null means it has
     * not run.
     */
    private String domainPrefix = null;
    private String currentDomain = null;

    private DomainManager() {
        // Singleton
    }

    public static DomainManager getInstance() {
        return singleton;
    }

    /**
     * This implementation currently supports 2 modes. The default is to support
     * all SIP domains (e.g.: sip.example.com). This can be overriden using the
     * init parameter "wlss.examples.registrar.domain" in the SipServlet's
     * deployment descriptor. In this configuration, 2 options can be specified:
     * 
     * <OL>
     * <LI> Hostname - a specific hostname to respond for (e.g.:
     * example.com) </LI>
     * <LI> Hostname prefix - A prefix to be used for all hosts that may be
     * assigned a domain. The prefix implies a wildcard match; so no trailing
     * wilcard is required.
     * </OL>
     * 
     * 
     * @param ctx
     *            the servlet context providing the init parameter
     */
    public void initializeCurrentDomain(ServletContext ctx) throws ServletException {
        String domainStr = ctx.getInitParameter(REGISTRAR_DOMAIN_PARAM);

        if (domainStr == null) {
            domainStr = DEFAULT_DOMAIN;
        }

        // A trailing asterisk is dropped and the rest kept as a prefix, so "sip*" matches any host
        // starting with "sip". Any other value is resolved to its IP address text, and a host that
        // cannot be resolved makes initialization fail.
        if (domainStr.endsWith("*")) {
            this.domainPrefix = domainStr.substring(0, domainStr.length() - 1);
        } else {
            try {
                InetAddress addr = InetAddress.getByName(domainStr);
                this.currentDomain = addr.getHostAddress();
            } catch (UnknownHostException e) {
                e.printStackTrace();
                throw new ServletException(e);
            }

        }
    }

    public boolean isDomainOwner(SipServletRequest req) {
        if (this.currentDomain == null && this.domainPrefix == null) {
            return false;
        }

        // Only a Request-URI that is a SIP URI is checked; other schemes give false.
        String host = getDomain(req);
        if (host == null) {
            return false;
        }
        return isDomainOwner(host);
    }

    private boolean isDomainOwner(String host) {
        // check for domain prefix
        if ((this.currentDomain != null && host.equals(this.currentDomain))
                || (this.domainPrefix != null && host.startsWith(this.domainPrefix))) {
            return true;
        } else {
            // resolve the host to an IP and try to match
            try {
                InetAddress addr = InetAddress.getByName(host);
                String address = addr.getHostAddress();
                return (!host.equals(address) && isDomainOwner(address));
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    private static String getDomain(SipServletRequest req) {
        URI uri = req.getRequestURI();
        if (!uri.isSipURI()) {
            return null;
        }
        SipURI sipUri = (SipURI) uri;

        assert (sipUri.getHost() != null);
        return sipUri.getHost();
    }

    /**
     * Works on the request's Request-URI, which must be a SIP URI; JNDI lookup failures become a
     * ServletException.
     */
    public SipURI resolveGRUU(SipServletRequest req, SipFactory sipFactory) throws ServletException {
        SipURI uri = (SipURI) req.getRequestURI();
        try {
            return resolveGRUU(uri, sipFactory);
        } catch (NamingException e) {
            e.printStackTrace();
            throw new ServletException(e);
        }
    }

    private SipURI resolveGRUU(SipURI incomingGRUU, SipFactory sipFactory) throws NamingException,
            UnavailableException {
        SipURI resolvedURI = null;
        try {
            debug("Incoming gruu:" + incomingGRUU.toString());
            SipURI pubgruuURI = incomingGRUU;
            // A gr parameter with an empty value is first converted by
            // GenericRegistrar.convertTempGruuToPubGRUU; otherwise the URI is used as it is.
            if (incomingGRUU.getParameter("gr").equals("")) {
                pubgruuURI = GenericRegistrar.convertTempGruuToPubGRUU(incomingGRUU, sipFactory);
            }
            SipURI aor = SipURIUtil.getCanonicalURI(pubgruuURI, sipFactory);
            // Each contact's pub-gruu parameter is compared with the string built by getGruu; if
            // several match, the last one wins.
            Address[] aorAndContacts = getContacts(aor);
            for (Address contact : aorAndContacts) {
                debug("examining:" + contact);
                String pubGruuInContact = contact.getParameter("pub-gruu");
                if (getGruu(pubgruuURI).equals(pubGruuInContact)) {
                    resolvedURI = (SipURI) contact.getURI();
                }
            }
            debug("resolved: " + resolvedURI);
            // The chosen contact is canonicalized and given every parameter of the incoming URI
            // except gr. With no match, existing contacts mean UnavailableException and none means
            // null; a parse failure is printed and also gives null.
            if (resolvedURI != null) {
                resolvedURI = SipURIUtil.getCanonicalURI(resolvedURI, sipFactory);
                // copy over the parameters into new resolvedURI
                Iterator iter = incomingGRUU.getParameterNames();
                while (iter.hasNext()) {
                    String name = (String) iter.next();
                    if (name.equals("gr"))
                        continue;
                    resolvedURI.setParameter(name, incomingGRUU.getParameter(name));
                }
                return resolvedURI;
            } else if (aorAndContacts.length > 0) {
                throw new UnavailableException("Temporarily available");
            }
        } catch (ServletParseException e) {
            e.printStackTrace();
        } 
        return null;
    }

    /**
     * Appends the gr parameter to the canonical URI text: value abc gives "<canonical>;gr=abc" and
     * an empty value gives "<canonical>;gr", the form compared with pub-gruu in contacts.
     */
    private String getGruu(SipURI pubgruuURI) {
        String canonicalURI = SipURIUtil.canonicalize(pubgruuURI);
        // append the gruu parameter
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append(canonicalURI);
        String gruuParameterValue = pubgruuURI.getParameter("gr");
        if ((gruuParameterValue.equals("")))
            strBuilder.append(";gr");
        else {
            strBuilder.append(";gr=").append(gruuParameterValue);
        }
        debug("getGruu returns:" + strBuilder.toString());
        return strBuilder.toString();
    }

    /**
     * Returns null when a GRUU cannot be resolved, the UnavailableException case included, so
     * callers must tell null apart from an empty list for an address-of-record with no contacts.
     */
    public List<SipURI> resolveURI(SipURI incoming, SipFactory sipFactory) throws NamingException, ServletParseException {
        if (hasGruu(incoming)) {
            SipURI resolvedURI = null;
            try {
                resolvedURI = resolveGRUU(incoming, sipFactory);
            } catch (UnavailableException e) {
                return null;
            }
            if (resolvedURI == null) {
                return null;
            }
            debug("Resolved URI for GRUU: " + resolvedURI);
            List<SipURI> contacts = new ArrayList<SipURI>();
            contacts.add(resolvedURI);
            return contacts;
        } else {
            List<SipURI> list = new ArrayList<SipURI>();
            SipURI aor = SipURIUtil.getCanonicalURI(incoming, sipFactory);
            Address[] contacts = getContacts(aor);
            for (Address contact : contacts == null ? new Address[0] : contacts) {
                list.add((SipURI) contact.getURI());
            }
            return list;
        }
    }

    private Address[] getContacts(SipURI aor) throws NamingException {
        // Creates a new InitialContext and does the lookup on every call; the bound object is used
        // as a Map keyed by the canonical SipURI of the address-of-record.
        InitialContext ctx = new InitialContext();
        Map locationService = (Map) ctx
                .lookup("wlss.examples.registrar.LocationService");
        // lookup the given AOR to find potential contacts for the AOR
        return (Address[]) locationService.get(aor);
    }

    private static void debug(String msg) {
        if (DEBUG) {
            System.out.println("#### DomainManager ####> " + msg);
        }
    }
    
    /**
     * Any gr parameter, even one with an empty value, sends resolveURI down the GRUU path.
     */
    private boolean hasGruu(SipURI uri) {
        return uri.getParameter("gr") != null;
    }
}
