/*
 * Removes the P-Charging-Function-Addresses and P-Charging-Vector headers from SIP messages
 * through a HeaderStripper built from the trusted charging hosts in the server's SIP security
 * config. init must run before filtering has any effect; until then, or when no security config
 * exists, every filter call does nothing.
 */
package com.bea.wcp.sip.security.internal;

import com.bea.wcp.sip.engine.server.CanaryContext;
import com.bea.wcp.sip.engine.server.SipApplicationSessionImpl;
import com.bea.wcp.sip.engine.server.SipServletRequestImpl;
import com.bea.wcp.sip.engine.server.SipServletResponseImpl;
import com.bea.wcp.sip.engine.server.header.HeaderType;
import com.bea.wcp.sip.engine.server.setup.ServerConfig;
import com.bea.wcp.sip.management.descriptor.beans.SipSecurityBean;

import java.security.AccessController;
import java.security.PrivilegedAction;

import javax.servlet.sip.SipURI;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;

public class ChargingHelper {
   private static final AuthenticatedSubject KERNEL_ID = AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
   private HeaderStripper headerStripper;
   private HeaderType[] STRIP_HEADERS = {HeaderType.P_CHARGING_FUNCTION_ADDRESSES, HeaderType.P_CHARGING_VECTOR};

   public ChargingHelper() {
      headerStripper = null;
   }

   public void init() {
      // The config lookup runs as the kernel identity; if the security bean is null the stripper
      // stays null and filtering stays disabled.
      SecurityServiceManager.runAs(KERNEL_ID, KERNEL_ID, new PrivilegedAction() {
         public Object run() {
            SipSecurityBean security = ServerConfig.getSipServerBean().getSipSecurity();
            if (security != null) {
               headerStripper = new HeaderStripper(STRIP_HEADERS, security.getTrustedChargingHosts());
            }
            return null;
         }
      });
   }

   public void filter(SipServletResponseImpl res) {
      if (headerStripper != null) {
         headerStripper.strip(res);
      }
   }

   /**
    * Passes the destination URI so the stripper can decide per target; reached only through
    * filterHeaders.
    */
   private void filter(SipServletRequestImpl req, SipURI destination) {
      if (headerStripper != null) {
         headerStripper.strip(req, destination);
      }
   }

   /**
    * Finds the helper through the application's context and its security manager, so each
    * application uses its own helper; nothing happens when the context is null or not started.
    */
   public static void filterHeaders(SipServletRequestImpl req, SipURI destination) {
      CanaryContext servletContext = ((SipApplicationSessionImpl) req.getApplicationSession()).getContext();

      /**
       * If the application is not deployed, or not running,
       * this processing is skipped.
       */
      if (servletContext != null && servletContext.isStarted()) {
         SipSecurityManager securityManager = servletContext.getSecurityManager();
         ChargingHelper chargingHelper = securityManager.getChargingHelper();
         assert chargingHelper != null;
         chargingHelper.filter(req, destination);
      }
   }
}
