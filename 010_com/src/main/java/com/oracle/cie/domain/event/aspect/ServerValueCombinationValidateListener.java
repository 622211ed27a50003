/*
 * Validates a proposed listen address, listen port or SSL listen port against the other values of
 * the same server and against every other server row in the model, vetoing the change when ports
 * collide. valueChanged forwards to checkCombination, which finds the row holding the changed
 * aspect (server aspect in column 0, its SSL aspect in column 1), puts the new value in place of
 * the one being edited, and compares. Peer and admin server checks run only for a specific address
 * that is not blank, not localhost and not an all-local address. A failed check is raised as a
 * ValidateException and converted into a PropertyVetoException.
 */
package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;

public class ServerValueCombinationValidateListener extends ConfigAspectValueListener {
   /**
    * Fallbacks used when an aspect has no stored port value: 7002 for the SSL port and 7001 for
    * the plain port.
    */
   public static final int DEFAULT_SSL_LISTEN_PORT = 7002;
   public static final int DEFAULT_LISTEN_PORT = 7001;
   /**
    * When true, checkCombination also compares the values against the domain's admin server, read
    * from the template.
    */
   private boolean _checkAdminServer;

   public ServerValueCombinationValidateListener(String property, boolean checkAdminServer) {
      super(property);
      this._checkAdminServer = checkAdminServer;
   }

   /**
    * Any ValidateException from the checks becomes a PropertyVetoException carrying its error
    * message and the original event, so the change is rejected.
    */
   public void valueChanged(PropertyChangeEvent evt, ConfigAspect aspect, Object oldVal, Object newVal) throws PropertyVetoException {
      try {
         this.checkCombination(aspect, this._propertyName, newVal);
      } catch (ValidateException ve) {
         throw new PropertyVetoException(StringUtil.getErrorMessage(ve), evt);
      }
   }

   private int getListenPort(ConfigAspect aspect) {
      int port = DEFAULT_LISTEN_PORT;
      Object intVal = (Integer)aspect.getValue(WLSAspectTypeMap.LISTENPORT, false);
      if(intVal != null) {
         port = (Integer)intVal;
      }

      return port;
   }

   /**
    * Reads LISTENPORT the same way as getListenPort, but from the SSL aspect and with 7002 as the
    * fallback.
    */
   private int getListenPortSSL(ConfigAspect aspect) {
      int port = DEFAULT_SSL_LISTEN_PORT;
      Object intVal = (Integer)aspect.getValue(WLSAspectTypeMap.LISTENPORT, false);
      if(intVal != null) {
         port = (Integer)intVal;
      }

      return port;
   }

   /**
    * A missing ENABLED value counts as disabled, so the SSL port is then left out of every
    * collision check.
    */
   private boolean isSSLPortEnabled(ConfigAspect configAspect) {
      Boolean sslEnabledValue = (Boolean)configAspect.getValue(WLSAspectTypeMap.ENABLED, false);
      boolean sslEnabled = sslEnabledValue == null?false:sslEnabledValue.booleanValue();
      return sslEnabled;
   }

   private void checkCombination(ConfigAspect aspect, String property, Object newVal) throws ValidateException {
      ConfigAspect serverAspect = null;
      ConfigAspect sslAspect = null;

      ConfigAspect[] aspects;
      int i;
      // Each row yields a pair of aspects; the changed aspect may be either the server or its SSL
      // settings, and both are needed for the comparison. The code expects the changed aspect to
      // be in some row.
      for(i = 0; i < this._hmodel.getRowCount(); ++i) {
         aspects = this._hmodel.getConfigAspects(i);
         if(aspects[0].equals(aspect) || aspects[1].equals(aspect)) {
            serverAspect = aspects[0];
            sslAspect = aspects[1];
            break;
         }
      }

      boolean sslEnabled = this.isSSLPortEnabled(sslAspect);
      String address = serverAspect.getString(WLSAspectTypeMap.LISTEN_ADDRESS, false);
      int port = this.getListenPort(serverAspect);
      int sslPort = this.getListenPortSSL(sslAspect);
      // Current values are read first, then the one being edited is replaced by newVal: the
      // address for LISTEN_ADDRESS, the plain port when the aspect is a server, otherwise the SSL
      // port.
      if(WLSAspectTypeMap.LISTEN_ADDRESS.equals(property)) {
         address = (String)newVal;
      } else if(ConfigAspectManager.getTypeBuilder().isClassOfType(aspect.getAspectClass(), WLSAspectTypeMap.SERVER)) {
         i = 0;
         if(newVal != null) {
            i = ((Integer)newVal).intValue();
         }

         // A null or non-positive port is rejected; for example a null newVal gives 0 and fails
         // here.
         if(i < 1) {
            throw new ValidateException(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "ServerError.emptyListenPort-60155"));
         }

         port = i;
      } else {
         i = 0;
         if(newVal != null) {
            i = ((Integer)newVal).intValue();
         }

         if(i < 1) {
            throw new ValidateException(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "ServerError.emptyListenPort-60155"));
         }

         sslPort = i;
      }

      // Clearing an all-local address skips the peer and admin checks below, leaving only the
      // same-server check.
      if(WLSAspectHelper.isAllLocalAddress(address)) {
         address = null;
      }

      // Plain and SSL ports of one server may only be equal while SSL is disabled; with SSL on and
      // both at 7001 this throws.
      if(sslEnabled && port == sslPort) {
         throw new ValidateException(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "ServerError.duplicateListenPorts-60154"));
      } else if(address != null && address.trim().length() != 0 && !"localhost".equalsIgnoreCase(address)) {
         for(i = 0; i < this._hmodel.getRowCount(); ++i) {
            aspects = this._hmodel.getConfigAspects(i);
            // The server's own row is skipped, and only rows whose address string matches exactly
            // are compared.
            if(!aspects[0].equals(aspect) && !aspects[1].equals(aspect)) {
               String peerAddress = aspects[0].getString(WLSAspectTypeMap.LISTEN_ADDRESS, false);
               if(peerAddress != null && peerAddress.trim().length() != 0 && address.equals(peerAddress)) {
                  // Four collisions are checked per matching peer: plain against plain, plain
                  // against peer SSL, SSL against peer SSL, and SSL against peer plain, with an
                  // SSL side counted only while it is enabled.
                  int peerPort = this.getListenPort(aspects[0]);
                  if(port == peerPort) {
                     throw new ValidateException(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "ServerError.duplicateListenAddressPort-60150"));
                  }

                  boolean peerSSLenabled = this.isSSLPortEnabled(aspects[1]);
                  if(peerSSLenabled) {
                     int peerSSLPort = this.getListenPortSSL(aspects[1]);
                     if(port == peerSSLPort) {
                        throw new ValidateException(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "ServerError.duplicateListenAddressSSLPort-60151"));
                     }

                     if(sslEnabled && sslPort == peerSSLPort) {
                        throw new ValidateException(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "ServerError.duplicateListenAddressSSLPort-60151"));
                     }
                  }

                  if(sslEnabled && sslPort == peerPort) {
                     throw new ValidateException(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "ServerError.duplicateListenAddressSSLPort-60151"));
                  }
               }
            }
         }

         if(!this._checkAdminServer) {
            return;
         }

         // Admin checks run only when requested and when the template has an admin server whose
         // non-blank address equals this one.
         ConfigAspect admin = ((DomainTemplate)this._template).getAdminServer();
         if(admin == null) {
            return;
         }

         String adminAddress = (String)admin.getString(WLSAspectTypeMap.LISTEN_ADDRESS);
         if(adminAddress != null && adminAddress.trim().length() != 0) {
            if(!address.equals(adminAddress)) {
               return;
            }

            // The admin port is read without a fallback; the plain and SSL comparisons follow,
            // then the admin's SSL port is compared when its SSL aspect exists and is enabled.
            int adminPort = ((Integer)admin.getValue(WLSAspectTypeMap.LISTENPORT)).intValue();
            if(port == adminPort) {
               throw new ValidateException(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "ServerError.duplicateListenAddressPort.admin-60152"));
            }

            if(sslEnabled && sslPort == adminPort) {
               throw new ValidateException(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "ServerError.duplicateListenAddressSSLPort.admin-60153"));
            }

            ConfigAspect ssl = (ConfigAspect)admin.getBeanValue(WLSAspectTypeMap.SSL);
            if(ssl != null && ((Boolean)Boolean.class.cast(ssl.getValue(WLSAspectTypeMap.ENABLED))).booleanValue()) {
               int adminSSLPort = ((Integer)Integer.class.cast(ssl.getValue(WLSAspectTypeMap.LISTENPORT))).intValue();
               if(port == adminSSLPort) {
                  throw new ValidateException(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "ServerError.duplicateListenAddressPort.admin-60152"));
               }

               if(sslEnabled && sslPort == adminSSLPort) {
                  throw new ValidateException(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "ServerError.duplicateListenAddressSSLPort.admin-60153"));
               }

               return;
            }
         }
      }
   }
}
