/*
 * Handles SIP REGISTER requests as a registrar servlet. init obtains a location service from
 * LocationServiceHelper, initializes it, and caches the SipFactory, the current domain and the
 * default expiry, so all of these must be ready before any request arrives. Requests for domains
 * this server does not own are proxied to their request URI. For owned domains, the To URI is
 * canonicalized into an address-of-record. The Contact headers are normalized (expiry filled in,
 * GRUU parameters added) and stored, or the stored bindings are read when no Contact header is
 * present, and the result is returned in a 200 OK.
 */
package wlss.examples.genericRegistrar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.sip.Address;
import javax.servlet.sip.Proxy;
import javax.servlet.sip.ServletParseException;
import javax.servlet.sip.SipFactory;
import javax.servlet.sip.SipServlet;
import javax.servlet.sip.SipServletRequest;
import javax.servlet.sip.SipServletResponse;
import javax.servlet.sip.SipURI;
import javax.servlet.sip.TooManyHopsException;
import javax.servlet.sip.URI;

public class GenericRegistrar extends SipServlet {

    private static final int DEFAULT_EXPIRATION = 60;

    private static final String DEFAULT_EXPIRATION_PARAM = "wlss.examples.registrar.default-expiration";

    private static final boolean DEBUG = true;

    private static final String SUPPORTED_HDR = "Supported";

    private static final String REQUIRE_HDR = "Require";

    private LocationService locationService;

    private SipFactory sipFactory;

    /**
     * Static, so it is shared by every instance of this servlet; each init overwrites it, and
     * getContacts reads it for contacts whose expiry comes from neither the header nor the
     * request.
     */
    private static int defaultExpirationSecs;

    private final DomainManager domainManager = DomainManager.getInstance();

    public void init(ServletConfig cfg) throws ServletException {
        super.init(cfg);

        // start location service and bind it to JNDI
        locationService = LocationServiceHelper
                .getLocationService(getServletConfig());
        // The service must be initialized here, before any REGISTER reaches updateContacts or
        // getContacts, and destroy stops it.
        locationService.init(getServletContext());

        // Needed later to parse the canonical AOR and to build temporary GRUUs; those paths fail
        // if this attribute is absent.
        sipFactory = (SipFactory) getServletContext().getAttribute(
                SipServlet.SIP_FACTORY);

        domainManager.initializeCurrentDomain(getServletContext());

        initializeDefaultExpiration();
    }

    public void destroy() {
        locationService.stop();
    }

    /**
     * Uses the context init parameter when it is present, otherwise 60 seconds.
     */
    private void initializeDefaultExpiration() {
        String exp = getServletContext().getInitParameter(
                DEFAULT_EXPIRATION_PARAM);

        if (exp == null) {
            defaultExpirationSecs = DEFAULT_EXPIRATION;
        } else {
            // A non-numeric value throws NumberFormatException out of init, so the servlet does
            // not start.
            defaultExpirationSecs = Integer.parseInt(exp);
        }
    }

    /**
     * Only parse errors (missing or non-SIP To header, bad CSeq, invalid wildcard) become 400 Bad
     * Request; other ServletExceptions, such as a wrapped TooManyHopsException, propagate to the
     * container.
     */
    public void doRegister(SipServletRequest req) throws IOException,
            ServletException {
        debug("Received REGISTER: " + req.getRequestURI());
        debug("--------------\n" + req.toString() + "\n----------------------");

        try {
            handleRegister(req);
        } catch (ServletParseException e) {
            debug("Failed: " + e.getMessage());
            e.printStackTrace();
            req.createResponse(SipServletResponse.SC_BAD_REQUEST).send();
        }
    }

    private static void debug(String msg) {
        if (DEBUG) {
            System.out.println("#### Registrar ####> " + msg);
        }
    }

    private void handleRegister(SipServletRequest req)
            throws ServletException, IOException {

        // if the domain of the request is not managed by this server then
        // proxy the request.
        if (!domainManager.isDomainOwner(req)) {// proxy
            try {
                proxyRequest(req);

            } catch (TooManyHopsException e) {
                e.printStackTrace();
                throw new ServletException(e);
            }
        } else {

            // the domain of the request is managed by this server, so we can
            // handle it ourselves.
            SipURI aor = SipURIUtil.getCanonicalURI(getAddressSipURI(req, "To"),
                    sipFactory);

            Address[] contacts = null;
            // Any Contact header means a binding update; a REGISTER without one is a query that
            // returns the current bindings.
            if (req.getHeader("Contact") != null) {
                Address[] contacts2bUpdated = getContacts(req, aor);

                // The Call-ID and the numeric CSeq go with the contacts, and the location service
                // returns the bindings still valid after the update.
                contacts = locationService.updateContacts(aor, req.getCallId(),
                        getCSeq(req), contacts2bUpdated);
            } else {
                contacts = locationService.getContacts(aor);
            }

            // The 200 OK lists each returned binding, appending every one as an extra Contact
            // header; an AOR with no bindings gets a 200 with no Contact header.
            SipServletResponse res = req.createResponse(SipServletResponse.SC_OK);
            for (Address contact : contacts) {
                res.addAddressHeader("Contact", contact, false);
            }

            res.send();
            debug(" sending out: ------------------\n" + res.toString()
                    + "\n----------------");
        }
    }

    /**
     * Proxies without record-routing and follows redirects; because the proxy is unsupervised,
     * responses are relayed without invoking this servlet.
     */
    private void proxyRequest(SipServletRequest req)
            throws TooManyHopsException {
        Proxy p = req.getProxy(true);
        p.setRecordRoute(false);
        p.setRecurse(true);
        p.setSupervised(false);
        p.proxyTo(req.getRequestURI());
    }

    /**
     * Rejects a missing header or a non-SIP URI such as a tel: URI with ServletParseException,
     * which doRegister turns into a 400.
     */
    private static SipURI getAddressSipURI(SipServletRequest req, String name)
            throws ServletParseException {
        Address addr = req.getAddressHeader(name);
        if (addr == null) {
            throw new ServletParseException("Missing '" + name
                    + "' header field");
        }

        URI uri = addr.getURI();
        if (!uri.isSipURI()) {
            throw new ServletParseException("Header field '" + name
                    + "' must contain a SIP URI");
        }
        return (SipURI) uri;
    }

    private static int getCSeq(SipServletRequest req)
            throws ServletParseException {
        String cseq = req.getHeader("CSeq");
        if (cseq == null) {
            throw new ServletParseException("Missing 'CSeq' header field");
        }

        // For "314 REGISTER" the text before the first space, "314", is parsed to 314; a value
        // without a space is parsed whole, and non-numeric text becomes ServletParseException.
        int space = cseq.indexOf(" ");
        try {
            return Integer.parseInt((space != -1) ? cseq.substring(0, space)
                    : cseq);
        } catch (NumberFormatException e) {
            throw new ServletParseException("Invalid 'CSeq' header field value");
        }
    }

    private Address[] getContacts(final SipServletRequest req, SipURI aor)
            throws ServletException {

        ArrayList<Address> contacts = new ArrayList<Address>(0);

        int expiresInReq = req.getExpires();
        boolean wildcard = false;

        Iterator it = req.getAddressHeaders("Contact");
        while (it.hasNext()) {
            Address addr = (Address) it.next();
            // Cloning means setting expires or GRUU parameters below changes the copy, not the
            // request's own headers.
            addr = (Address) addr.clone();

            // A wildcard "*" is accepted only once and only with Expires: 0; an absent Expires
            // header (-1) is rejected as well.
            if (addr.isWildcard()) {
                // wildcard contact header
                if (wildcard || expiresInReq != 0) {
                    throw new ServletParseException(
                            "Invalid 'Contact' wildcard header field");
                }
                wildcard = true;

            } else {
                // contact header

                // find expires timeout with this contact
                if (addr.getExpires() == -1) {
                    // A contact without its own expires takes the request's Expires, e.g. 3600;
                    // with no Expires header either it takes defaultExpirationSecs, 60 unless
                    // configured.
                    if (expiresInReq != -1) {
                        addr.setExpires(expiresInReq);
                    } else {
                        addr.setExpires(defaultExpirationSecs);
                    }
                }
            }

            boolean gruuSupported = isGruuSupported(req);
            boolean gruuRequire = isGruuRequired(req);

            // GRUUs are added only when some Supported or Require header value contains "gruu" as
            // a substring and the contact carries +sip.instance.
            if ((gruuSupported || gruuRequire)
                    && addr.getParameter("+sip.instance") != null) {

                SipURI pubGRUU = createPubGRUU(aor, addr);
                SipURI tempGRUU = createTempGRUU(aor, addr);

                addr.setParameter("pub-gruu", pubGRUU.toString());
                addr.setParameter("temp-gruu", tempGRUU.toString());
            }

            contacts.add(addr);
        }

        // A wildcard must be the only entry: "*" plus one ordinary contact gives size 2 and is
        // rejected, while a second "*" was already rejected inside the loop.
        if (wildcard && contacts.size() != 1) {
            throw new ServletParseException(
                    "Request contains more than one wildcard 'Contact' header field");
        }

        return contacts.toArray(new Address[contacts.size()]);
    }

    /**
     * Checks every Require header value, so a match in any of them returns true.
     */
    private boolean isGruuRequired(SipServletRequest req) {
        Iterator iter = req.getHeaders(REQUIRE_HDR);
        while (iter.hasNext()) {
            String require = (String) iter.next();
            if (require.contains("gruu")) {
                return true;
            }
        }
        return false;
    }

    private boolean isGruuSupported(SipServletRequest req) {
        Iterator iter = req.getHeaders(SUPPORTED_HDR);
        while (iter.hasNext()) {
            String supported = (String) iter.next();
            if (supported.contains("gruu")) {
                return true;
            }
        }
        return false;
    }

    /*
     * Create a GRUU from the AOR, carrying the contact's instance id in the
     * "opaque" parameter.
     */
    private SipURI createGRUU(SipURI aor, Address contact) {
        SipURI gruu = (SipURI) aor.clone();
        String instanceId = SipURIUtil.trimParam(contact
                .getParameter("+sip.instance"));

        gruu.setParameter("gruu", "");
        gruu.setParameter("opaque", instanceId);
        return gruu;
    }

    /*
     * Create a public GRUU from the AOR, carrying the contact's instance id in
     * the "gr" parameter.
     */
    private SipURI createPubGRUU(SipURI aor, Address contact) {
        // Cloning keeps the AOR unchanged; trimParam turns an instance id such as "<urn:x>"
        // (quotes included) into urn:x before it becomes the gr value.
        SipURI gruu = (SipURI) aor.clone();
        String instanceId = SipURIUtil.trimParam(contact
                .getParameter("+sip.instance"));

        gruu.setParameter("gr", instanceId);
        return gruu;
    }

    /*
     * Create a temp GRUU of the form sip:tgruu.<base64 public GRUU>@<host>;gr
     */
    private SipURI createTempGRUU(SipURI aor, Address contact)
            throws ServletException {
        SipURI publicGRUU = createPubGRUU(aor, contact);
        String encodedPubGRUU = SipURIUtil
                .base64Encode(publicGRUU.toString());

        // The host comes from the AOR, so a temporary GRUU routes back to the same domain, and its
        // user part carries the whole public GRUU in encoded form.
        String tempGRUUStr = "sip:" + "tgruu." + encodedPubGRUU + "@"
                + aor.getHost() + ";gr";
        try {
            // A parse failure is rethrown as a plain ServletException, which doRegister does not
            // map to a 400.
            SipURI tempGRUU = (SipURI) sipFactory.createURI(tempGRUUStr);
            return tempGRUU;
        } catch (ServletParseException e) {
            e.printStackTrace();
            throw new ServletException(
                    "couldn't create tempGRUU for the given contact" + contact);
        }
    }

    /*
     * given the temp GRUU in the request URI, convert it to the corresponding
     * public GRUU
     */
    public static SipURI convertTempGruuToPubGRUU(SipURI tempGRUU,
            SipFactory sipFactory) {
        String tempGruuStr = tempGRUU.toString();
        // Takes the text between the ten-character "sip:tgruu." prefix and the first "@", e.g.
        // "sip:tgruu.ABC@host;gr" gives "ABC"; with no "@", substring throws
        // StringIndexOutOfBoundsException.
        String encodedPubGRUUStr = tempGruuStr.substring(("sip:" + "tgruu.").length(), tempGruuStr.indexOf("@"));

        // base64Decode returns null when decoding fails.
        String pubGruuStr = SipURIUtil.base64Decode(encodedPubGRUUStr);
        try {
            SipURI pubGruu = (SipURI) sipFactory.createURI(pubGruuStr);
            return pubGruu;
        } catch (ServletParseException e) {
            // Callers must handle null when the decoded text does not parse as a URI.
            return null;
        }
    }

}
