/*
 * Authenticates SIP requests by identity assertion instead of passwords. A token is sought that
 * the realm's authenticator has registered: first the client's X.509 certificate chain from the
 * request attribute, then any request header whose name is a registered token type. The token is
 * handed to assertIdentity, and a resulting subject goes through the inherited login step.
 * Failures answer with 403 rather than a challenge, unless a login error supplies its own
 * response.
 */
package com.bea.wcp.sip.security.internal;

import com.bea.wcp.sip.engine.SipEngineException;
import com.bea.wcp.sip.engine.server.CanaryContext;
import com.bea.wcp.sip.engine.server.FilterContext;
import com.bea.wcp.sip.engine.server.SipServletRequestImpl;
import com.bea.wcp.sip.i18n.SecurityLogger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.AccessController;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.Map;

import javax.security.auth.login.LoginException;
import javax.servlet.sip.SipServletResponse;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrincipalAuthenticator;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityService;
import weblogic.security.service.SecurityServiceManager;
import weblogic.utils.Debug;
import weblogic.utils.DebugCategory;
import weblogic.utils.encoders.BASE64Decoder;

class CertSecurityModule extends SecurityModule {
   private static final AuthenticatedSubject KERNEL_ID = AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
   private static final DebugCategory DEBUG = Debug.getCategory("wlss.Security");
   private final PrincipalAuthenticator pa;

   CertSecurityModule(CanaryContext servletCtx, SipSecurityManager sipSecurityManager) {
      super(servletCtx, sipSecurityManager);
      this.pa = (PrincipalAuthenticator)SecurityServiceManager.getSecurityService(KERNEL_ID, this.securityManager.getSecurityRealmName(), SecurityService.ServiceType.AUTHENTICATION);
   }

   /**
    * Returns true only after successful login. A LoginException from the assertion is logged only
    * when debugging is on and is treated like a missing subject, ending in 403.
    */
   boolean authenticate(SipServletRequestImpl req, SipSecurityManager.SecurityConstraint sc, FilterContext ctx) throws IOException {
      CertSecurityModule.Token tok = this.findToken(req);
      if(tok != null) {
         AuthenticatedSubject subject = null;

         try {
            subject = this.pa.assertIdentity(tok.type, tok.value);
         } catch (LoginException assertError) {
            if(DEBUG.isEnabled()) {
               SecurityLogger.logDebugException("Identity assertion failed for token type " + tok.type, assertError);
            }
         }

         if(subject != null) {
            try {
               this.login(req, subject);
            } catch (SipEngineException loginError) {
               // Same fallback as a failed assertion: the error's own response if it exists and
               // sends, otherwise 403.
               SipServletResponse resp = loginError.createResponse();
               if(resp != null) {
                  try {
                     resp.send();
                     return false;
                  } catch (IOException sendError) {
                     ;
                  }
               }

               this.send403Response(req, ctx);
               return false;
            }

            return true;
         }
      }

      this.send403Response(req, ctx);
      return false;
   }

   /**
    * Returns null when the encoding map is null or empty, or when no usable token is found; the
    * first match wins, with certificates checked before headers.
    */
   private CertSecurityModule.Token findToken(SipServletRequestImpl req) {
      Map assertionsEncodingMap = this.pa.getAssertionsEncodingMap();
      if(assertionsEncodingMap != null && !assertionsEncodingMap.isEmpty()) {
         if(assertionsEncodingMap.containsKey("X.509")) {
            X509Certificate[] certs = (X509Certificate[])req.getAttribute("javax.servlet.request.X509Certificate");
            // The certificate token is used only when X.509 is registered and at least one
            // certificate is present.
            if(certs != null && certs.length > 0) {
               return new CertSecurityModule.Token("X.509", certs);
            }
         }

         Iterator iterator = req.getHeaderNames();

         while(iterator.hasNext()) {
            String tt = (String)iterator.next();
            // Only headers whose names are keys in the encoding map are considered; the map value
            // tells the authenticator how the token is encoded.
            Object tv = assertionsEncodingMap.get(tt);
            if(tv == null) {
               continue;
            }

            byte[] headerValueBytes = null;
            String headerValue = req.getHeader(tt);
            if(headerValue != null) {
               try {
                  // UTF-8 is a charset every Java platform must support, so this conversion does
                  // not fail in practice.
                  headerValueBytes = headerValue.getBytes("UTF-8");
               } catch (UnsupportedEncodingException encodingError) {
                  ;
               }
            }

            if(headerValueBytes != null && headerValueBytes.length >= 1) {
               // When the token type needs base64 decoding, a header that fails to decode or
               // decodes to nothing is skipped and the search moves on to the next header.
               if(this.pa.doesTokenRequireBase64Decoding(tv)) {
                  headerValueBytes = decodeTokenValue(tt, headerValueBytes);
                  if(headerValueBytes == null) {
                     continue;
                  }
               }
               return new CertSecurityModule.Token(tt, headerValueBytes);
            }
         }

         return null;
      } else {
         if(DEBUG.isEnabled()) {
            SecurityLogger.logDebugMessage("No active tokens registered for IA");
         }

         return null;
      }
   }

   /**
    * Returns null for an empty result or any decoding exception, so callers only see a non-empty
    * byte array.
    */
   private static byte[] decodeTokenValue(String tokenType, byte[] headerValueBytes) {
      try {
         ByteArrayInputStream input = new ByteArrayInputStream(headerValueBytes);
         BASE64Decoder base64 = new BASE64Decoder();
         byte[] targetByteArray = base64.decodeBuffer(input);
         return targetByteArray != null && targetByteArray.length >= 1?targetByteArray:null;
      } catch (Exception decodeError) {
         if(DEBUG.isEnabled()) {
            SecurityLogger.logDebugException("Ignoring request header: " + tokenType, decodeError);
         }

         return null;
      }
   }

   /**
    * Pairs a token type with its value: an X509Certificate array for X.509, or header bytes for
    * header tokens.
    */
   private static class Token {
      public final String type;
      public final Object value;

      Token(String t, Object v) {
         this.type = t;
         this.value = v;
      }
   }
}
