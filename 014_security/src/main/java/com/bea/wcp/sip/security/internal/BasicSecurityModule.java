/*
 * Authenticates SIP requests with the Basic scheme: the Authorization header is base64-decoded
 * into a user name and password, using a character set taken from the first Accept-Language entry
 * when present. The pair is checked by the realm's PrincipalAuthenticator through a callback
 * handler that answers its JAAS callbacks, and the password is then stored on the resulting
 * subject. A subject that is found is passed to the inherited login step. Any failure ends in a
 * 401 challenge carrying the realm banner, unless a login error supplies its own response.
 */
package com.bea.wcp.sip.security.internal;

import com.bea.wcp.sip.engine.SipEngineException;
import com.bea.wcp.sip.engine.server.CanaryContext;
import com.bea.wcp.sip.engine.server.FilterContext;
import com.bea.wcp.sip.engine.server.SipServletRequestImpl;

import java.io.IOException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Locale;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.TextInputCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginException;
import javax.servlet.sip.SipServletRequest;
import javax.servlet.sip.SipServletResponse;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.auth.login.PasswordCredential;
import weblogic.security.service.PrincipalAuthenticator;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityService;
import weblogic.security.service.SecurityServiceManager;
import weblogic.utils.CharsetMap;
import weblogic.utils.StringUtils;
import weblogic.utils.encoders.BASE64Decoder;

class BasicSecurityModule extends SecurityModule {
   /**
    * Obtained once per class under a privileged action; used both to look up the authentication
    * service and to reach the subject's private credentials.
    */
   private static final AuthenticatedSubject KERNEL_ID = AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
   private final String authRealmBanner;
   /**
    * Authentication service of the realm named by the security manager, shared by every request
    * this module handles.
    */
   private final PrincipalAuthenticator pa;

   BasicSecurityModule(CanaryContext servletCtx, SipSecurityManager sipSecurityManager) {
      super(servletCtx, sipSecurityManager);
      this.pa = (PrincipalAuthenticator)SecurityServiceManager.getSecurityService(KERNEL_ID, this.securityManager.getSecurityRealmName(), SecurityService.ServiceType.AUTHENTICATION);
      String realmName = servletCtx.getLoginConfig().getRealmName();
      // The banner realm comes from the application's login config and falls back to the manager's
      // realm, e.g. no configured realm and manager realm "myrealm" gives Basic realm="myrealm".
      if(realmName == null) {
         realmName = sipSecurityManager.getSecurityRealmName();
      }

      this.authRealmBanner = "Basic realm=\"" + realmName + "\"";
   }

   /**
    * Returns true only after a subject is found and login succeeds; on false a response has
    * already been sent, so the caller must not continue with the request.
    */
   boolean authenticate(SipServletRequestImpl req, SipSecurityManager.SecurityConstraint sc, FilterContext ctx) throws IOException {
      UserPass up = this.splitAuthHeader(req);
      if(up != null) {
         AuthenticatedSubject subject = this.authenticate(up.username, up.password, req);
         if(subject != null) {
            try {
               this.login(req, subject);
            } catch (SipEngineException loginError) {
               SipServletResponse resp = loginError.createResponse();
               if(resp != null) {
                  try {
                     resp.send();
                     return false;
                  } catch (IOException sendError) {
                     ;
                  }
               }
               this.send401Response(req, ctx);
               return false;
            }

            return true;
         }
      }

      this.send401Response(req, ctx);
      return false;
   }

   private void send401Response(SipServletRequestImpl req, FilterContext ctx) throws IOException {
      // The challenge goes out through the filter context rather than being sent directly, keeping
      // it inside the filter chain.
      SipServletResponse response = req.createResponse(401);
      response.setHeader("WWW-Authenticate", this.authRealmBanner);
      ctx.sendResponse(response);
   }

   /**
    * Returns null on LoginException; otherwise whatever the authenticator returns, which may also
    * be null.
    */
   private AuthenticatedSubject authenticate(String username, String password, SipServletRequestImpl req) {
      ServletCallbackHandler handler = new ServletCallbackHandler(username, password, req);

      final AuthenticatedSubject localSubject;
      try {
         localSubject = this.pa.authenticate(handler);
      } catch (LoginException loginError) {
         return null;
      }

      if(localSubject != null) {
         final PasswordCredential passwordCred = new PasswordCredential(username, password);
         // The cleartext name and password are added to the subject's private credentials, which
         // are read with KERNEL_ID inside a privileged action.
         AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
               localSubject.getPrivateCredentials(BasicSecurityModule.KERNEL_ID).add(passwordCred);
               return null;
            }
         });
      }

      return localSubject;
   }

   /**
    * Returns null when the header is absent or its first space-separated word is not Basic
    * (compared case-insensitively); the second word is the base64 payload.
    */
   private UserPass splitAuthHeader(SipServletRequestImpl req) throws IOException {
      String authorizationHdr = req.getHeader("Authorization");
      if(authorizationHdr == null) {
         return null;
      } else {
         String[] parts = StringUtils.split(authorizationHdr, ' ');
         if(!parts[0].equalsIgnoreCase("Basic")) {
            return null;
         } else {
            // Example: "fr-CA,en" keeps "fr-CA", splits on '-' into language "fr" and country
            // "CA", and maps Locale fr_CA to a Java charset; with no header the platform default
            // charset is used.
            String acceptHeader = req.getHeader("Accept-Language");
            String encoding = null;
            if(acceptHeader != null) {
               String[] languages = StringUtils.split(acceptHeader, ',');
               acceptHeader = languages[0];
               languages = StringUtils.split(acceptHeader, '-');
               acceptHeader = languages[0];
               Locale locale;
               if(languages.length > 1) {
                  String country = languages[1];
                  locale = new Locale(acceptHeader, country);
               } else {
                  locale = new Locale(acceptHeader);
               }

               encoding = CharsetMap.getJavaFromLocale(locale);
            }

            BASE64Decoder decoder = new BASE64Decoder();
            byte[] decodedContentInBytes = decoder.decodeBuffer(parts[1]);
            String[] upParts = null;
            if(encoding != null) {
               // The decoded text is split on ':', e.g. "alice:secret" gives user "alice" and
               // password "secret"; only the first two pieces are used.
               upParts = StringUtils.split(new String(decodedContentInBytes, encoding), ':');
            } else {
               upParts = StringUtils.split(new String(decodedContentInBytes), ':');
            }

            return new UserPass(upParts[0], upParts[1]);
         }
      }
   }

   private static class UserPass {
      private String password;
      private String username;

      UserPass(String user, String passwd) {
         this.username = user;
         this.password = passwd;
      }
   }

   /**
    * Answers the authenticator's callbacks from the stored credentials and from request
    * parameters.
    */
   static class ServletCallbackHandler implements CallbackHandler {
      private final String username;
      private final Object password;
      private final SipServletRequest request;

      public ServletCallbackHandler(String name, Object pword, SipServletRequest req) {
         this.username = name;
         this.password = pword;
         this.request = req;
      }

      public void handle(Callback[] callbacks) throws UnsupportedCallbackException {
         if(callbacks != null) {
            for(int i = 0; i < callbacks.length; ++i) {
               if(callbacks[i] instanceof NameCallback) {
                  NameCallback cb1 = (NameCallback)callbacks[i];
                  cb1.setName(this.username);
               } else if(callbacks[i] instanceof PasswordCallback) {
                  PasswordCallback cb2 = (PasswordCallback)callbacks[i];
                  // The password is held as Object and cast to String here; this module always
                  // passes a String.
                  cb2.setPassword(((String)this.password).toCharArray());
               } else {
                  if(!(callbacks[i] instanceof TextInputCallback)) {
                     // Any callback other than name, password or text input aborts handling with
                     // this exception.
                     throw new UnsupportedCallbackException(callbacks[i], "Unrecognized Callback");
                  }

                  TextInputCallback cb3 = (TextInputCallback)callbacks[i];
                  // The prompt is used as a request parameter name; its value, or the callback's
                  // default text when the parameter is missing, becomes the answer, and a null
                  // prompt leaves the callback unanswered.
                  String id = cb3.getPrompt();
                  if(id != null) {
                     String value = this.request.getParameter(id);
                     if(value == null) {
                        value = cb3.getDefaultText();
                     }

                     cb3.setText(value);
                  }
               }
            }

         }
      }
   }
}
