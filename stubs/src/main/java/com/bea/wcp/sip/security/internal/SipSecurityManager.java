/*
 * Stand-in for the SIP server's per-application security manager
 * (com.bea.wcp.sip.security.internal.SipSecurityManager): the realm, the security module that the
 * application's login-config names (CLIENT-CERT: certificates and identity assertion; otherwise
 * BASIC), and the charging-header helper. The stand-in container asks it to authenticate and
 * authorize (by the constraint's roles) each initial request for a servlet under a security-constraint.
 */
package com.bea.wcp.sip.security.internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.bea.wcp.sip.engine.server.CanaryContext;
import com.bea.wcp.sip.engine.server.FilterContext;
import com.bea.wcp.sip.engine.server.SipServletRequestImpl;

public class SipSecurityManager {
  private final SecurityModule module;
  private final ChargingHelper chargingHelper = new ChargingHelper();

  public SipSecurityManager(CanaryContext ctx) {
    CanaryContext.LoginConfig lc = ctx.getLoginConfig();
    if (lc == null) {
      module = null;
    } else if ("CLIENT-CERT".equalsIgnoreCase(lc.getAuthMethod())) {
      module = new CertSecurityModule(ctx, this);
    } else {
      module = new BasicSecurityModule(ctx, this);
    }
    chargingHelper.init();
  }

  /** The server's security realm: setting weblogic.security.realm, default "myrealm". */
  public String getSecurityRealmName() {
    return System.getProperty("weblogic.security.realm", "myrealm");
  }

  public ChargingHelper getChargingHelper() {
    return chargingHelper;
  }

  /**
   * True when the request may reach its servlet: its user is authenticated and, where the
   * constraint names roles, holds one of them (else 403); otherwise it has been answered.
   */
  public boolean authenticate(SipServletRequestImpl req, List<String> roles) throws IOException {
    if (module == null) {
      return true;
    }
    SecurityConstraint sc = new SecurityConstraint(roles);
    FilterContext ctx = new FilterContext(true);
    if (!module.authenticate(req, sc, ctx)) {
      return false;
    }
    if (sc.getRoles().isEmpty()) {
      return true;
    }
    for (String role : sc.getRoles()) {
      if (req.isUserInRole(role)) {
        return true;
      }
    }
    module.send403Response(req, ctx);
    return false;
  }

  /** The roles a security-constraint allows. */
  public static final class SecurityConstraint {
    private final List<String> roles;

    SecurityConstraint(List<String> roles) {
      this.roles = new ArrayList<String>(roles);
    }

    public List<String> getRoles() {
      return roles;
    }
  }
}
