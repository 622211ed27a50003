/*
 * Stand-in for the SIP server's security module base (com.bea.wcp.sip.security.internal): a way to
 * authenticate a request under a security constraint, the 403 answer when it fails, and the log-in of the subject found, which
 * makes its user the request's principal and the user's groups in the security realm its roles.
 */
package com.bea.wcp.sip.security.internal;

import java.io.IOException;
import java.security.Principal;
import java.util.HashSet;
import java.util.Set;

import com.bea.wcp.sip.engine.SipEngineException;
import com.bea.wcp.sip.engine.server.CanaryContext;
import com.bea.wcp.sip.engine.server.FilterContext;
import com.bea.wcp.sip.engine.server.SipServletRequestImpl;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrincipalAuthenticator;

abstract class SecurityModule {
  protected final CanaryContext servletCtx;
  protected final SipSecurityManager securityManager;

  SecurityModule(CanaryContext servletCtx, SipSecurityManager securityManager) {
    this.servletCtx = servletCtx;
    this.securityManager = securityManager;
  }

  /** True when the request may go on; otherwise the module has answered it. */
  abstract boolean authenticate(SipServletRequestImpl req, SipSecurityManager.SecurityConstraint sc, FilterContext ctx) throws IOException;

  void send403Response(SipServletRequestImpl req, FilterContext ctx) throws IOException {
    ctx.sendResponse(req.createResponse(403));
  }

  void login(SipServletRequestImpl req, AuthenticatedSubject subject) throws SipEngineException {
    Set<String> roles = new HashSet<String>();
    for (Principal p : subject.getPrincipals()) {
      if (p instanceof PrincipalAuthenticator.NamedPrincipal && ((PrincipalAuthenticator.NamedPrincipal) p).isGroup()) {
        roles.add(p.getName());
      }
    }
    for (Principal p : subject.getPrincipals()) {
      if (!(p instanceof PrincipalAuthenticator.NamedPrincipal) || !((PrincipalAuthenticator.NamedPrincipal) p).isGroup()) {
        req.setUserPrincipal(p, roles);
        return;
      }
    }
    throw new SipEngineException("No user in the authenticated subject", req.createResponse(403));
  }
}
