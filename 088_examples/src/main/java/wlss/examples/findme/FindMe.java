/*
 * Proxies initial INVITEs to the contacts that DomainManager finds for the Request-URI, falling
 * back to the To URI and then to the Request-URI itself.
 */
package wlss.examples.findme;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.sip.Proxy;
import javax.servlet.sip.SipFactory;
import javax.servlet.sip.SipServlet;
import javax.servlet.sip.SipServletRequest;
import javax.servlet.sip.SipServletResponse;
import javax.servlet.sip.SipURI;
import javax.servlet.sip.URI;

import wlss.examples.genericRegistrar.DomainManager;
import wlss.examples.genericRegistrar.SipURIUtil;

/**
 * Implements a findme functionality using a registrar.
 * 
 */
public class FindMe extends SipServlet {

    /**
     * processes incoming INVITE requests within a subscriber's domain.
     * 
     * @param req
     *            the incoming request object
     */
    @Override
    protected void doInvite(SipServletRequest req) throws ServletException, IOException {
        // INVITEs inside an existing dialog skip the lookup and get the default handling.
        if (!req.isInitial()) {
            super.doInvite(req);
            return;
        }
        List<SipURI> contacts = resolve(req.getRequestURI());
        // When the Request-URI yields no contacts, a To header with no user part gets a 400
        // because there is nothing to look up; otherwise the To URI is resolved instead.
        if (contacts.isEmpty()) {
            if (req.getTo().getURI() instanceof SipURI
                    && ((SipURI) req.getTo().getURI()).getUser() == null) {
                req.createResponse(SipServletResponse.SC_BAD_REQUEST, "Missing User in TO header")
                        .send();
                return;
            }
            contacts = resolve(req.getTo().getURI());
        }
        Proxy p = req.getProxy();

        // With no contacts from either URI the request goes on unchanged to its Request-URI;
        // otherwise it is forked to all resolved contacts at once.
        if (contacts.isEmpty()) {
            p.proxyTo(req.getRequestURI());
        } else {
            p.proxyTo(contacts);
        }

    }

    /**
     * Never returns null: a null from resolveURI or any exception, such as a non-SIP URI failing
     * the cast, leaves the empty list.
     */
    private List<SipURI> resolve(URI uri) {
        SipFactory sipFactory = (SipFactory) getServletContext().getAttribute(
                "javax.servlet.sip.SipFactory");
        DomainManager domainManager = DomainManager.getInstance();
        List<SipURI> resolvedURIs = new ArrayList<SipURI>();
        try {
            SipURI aor = SipURIUtil.getCanonicalURI((SipURI) uri, sipFactory);
            // an unresolvable GRUU yields null; keep the empty list then
            List<SipURI> resolved = domainManager.resolveURI(aor, sipFactory);
            if (resolved != null) {
                resolvedURIs = resolved;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resolvedURIs;
    }
}
