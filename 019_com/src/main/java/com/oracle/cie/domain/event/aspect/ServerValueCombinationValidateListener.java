/*
 * Vetoes edits to a server's listen address, listen port or SSL listen port when the resulting
 * combination collides with the server itself, with another server in the same table edit, or with
 * the admin server. valueChanged passes each change to checkCombination. checkCombination finds
 * the edited row's server/SSL aspect pair in the HTableEditOperation, lays the proposed value over
 * the stored ones, and throws ConfigPropertyVetoException at the first conflict it meets. The
 * inherited _operation must be an HTableEditOperation whose rows hold a server aspect at index 0
 * and its SSL aspect at index 1. The constructor flag decides whether the admin server is also
 * compared.
 */
package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;
import com.oracle.cie.domain.aspect.WLSAspectHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.operation.HTableEditOperation;

public class ServerValueCombinationValidateListener extends ConfigAspectValueListener {

  /**
   * Fallbacks used when an aspect has no value set. For example, an unset SSL port counts as 7002,
   * so a server with both ports unset (7001 and 7002) does not collide with itself.
   */
  public static final int DEFAULT_SSL_LISTEN_PORT = 7002;
  
  public static final int DEFAULT_LISTEN_PORT = 7001;
  
  public static final int DEFAULT_UNICAST_LISTEN_PORT = 8088;
  
  /**
   * When false, checkCombination returns after the peer checks and never compares against the
   * template's admin server.
   */
  private boolean _checkAdminServer;
  
  public ServerValueCombinationValidateListener(String property, boolean checkAdminServer) {
    super(property);
    _checkAdminServer = checkAdminServer;
  }

  @Override
  public void valueChanged(ConfigPropertyChangeEvent evt, ConfigAspect aspect, Object oldVal, Object newVal) throws ConfigPropertyVetoException {
    // The inherited _propertyName, not the event, tells checkCombination which property newVal
    // belongs to.
    checkCombination(aspect, _propertyName, newVal, evt);
  }

  /**
   * Returns the listen port of the server, or the default listen port if the listen port is null.
   */
  private int getListenPort(ConfigAspect aspect) {
    int port = DEFAULT_LISTEN_PORT;
    Integer intVal = (Integer) aspect.getValue(WLSAspectTypeMap.LISTENPORT, false);
    if (intVal != null) {
      port = intVal;
    }
    return port;
  }
  
  /**
   * Reads LISTENPORT from whichever aspect is passed in; callers pass the SSL aspect, so the same
   * property name yields the SSL port, with 7002 when unset.
   */
  private int getListenPortSSL(ConfigAspect aspect) {
    int port = DEFAULT_SSL_LISTEN_PORT;
    Integer intVal = (Integer) aspect.getValue(WLSAspectTypeMap.LISTENPORT, false);
    if (intVal != null) {
      port = intVal;
    }
    return port;
  }
  
  private int getListenPortCoherence(ConfigAspect aspect) {
    int port = DEFAULT_UNICAST_LISTEN_PORT;
    Integer intVal = (Integer) aspect.getValue(WLSAspectTypeMap.UNICAST_LISTEN_PORT, false);
    if (intVal != null) {
      port = intVal;
    }
    return port;
  }
  
  /**
   * An unset ENABLED counts as disabled, so an SSL aspect with no explicit flag never takes part
   * in the SSL comparisons.
   */
  private boolean isSSLPortEnabled(ConfigAspect configAspect) {
    Boolean sslEnabledValue = (Boolean) configAspect.getValue(WLSAspectTypeMap.ENABLED, false);
    return sslEnabledValue == null? false : sslEnabledValue.booleanValue();
  }
  
  /**
   * Checks to see if the changed combination of listenAddress and listenPort
   * matches any existing combination for another server.
   */
  private void checkCombination(ConfigAspect aspect, String property, Object newVal, ConfigPropertyChangeEvent evt) throws ConfigPropertyVetoException {
    
    // get the list of servers that are being modified.    
    ConfigAspect serverAspect = null;
    ConfigAspect sslAspect = null;
    // Each row of the edit table pairs a server aspect with its SSL aspect. The loop finds the row
    // where either member is the changed aspect, so a change on the server or on its SSL settings
    // resolves to the same pair.
    HTableEditOperation op = (HTableEditOperation) _operation;

    for (int i=0; i<op.size(); i++) {
      ConfigAspect[] aspects = op.getConfigAspects(i);
      if (aspects[0].equals(aspect) || aspects[1].equals(aspect)) {
        serverAspect = aspects[0];
        sslAspect = aspects[1];
        break;
      }
    }
    
    // Stored values are read first, and the branch below replaces only the one being changed with
    // newVal, so every later check sees the proposed value rather than what the aspect currently
    // holds.
    boolean sslEnabled = isSSLPortEnabled(sslAspect);
    String serverName = serverAspect.getString(WLSAspectTypeMap.NAME, false);
    String address = serverAspect.getString(WLSAspectTypeMap.LISTEN_ADDRESS, false);
    int port = getListenPort(serverAspect);
    int sslPort = getListenPortSSL(sslAspect);

    // if a value has been changed, then use it.
    if (WLSAspectTypeMap.LISTEN_ADDRESS.equals(property)) {
      address = (String) newVal;
    } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(aspect.getAspectClass(), WLSAspectTypeMap.SERVER)) {
      // A port change on the server aspect. A null newVal is treated as 0, and anything below 1 is
      // vetoed with message 60155; for example, newVal 0 or -5 is rejected before any collision
      // check.
      int changedPort = 0;

      if (newVal != null) {
        changedPort = (Integer) newVal;
      }
      if (changedPort < 1) {
        throw new ConfigPropertyVetoException(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60155", new Object[]{serverName}), evt);
      }
      
      port = changedPort;
    } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(aspect.getAspectClass(), WLSAspectTypeMap.SSL)) {
      // Same rule for the SSL aspect, but the veto also flags the SSL ENABLED property so the
      // caller can point at it alongside the port.
      int changedPort = 0;
      
      if (newVal != null) {
        changedPort = (Integer) newVal;
      }
      
      if (changedPort < 1) {
        ConfigPropertyVetoException cpve = new ConfigPropertyVetoException(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60175", new Object[]{serverName}), evt);
        cpve.addAssociatedAspectProperty(sslAspect, WLSAspectTypeMap.ENABLED);
        throw cpve;
      }
      
      sslPort = changedPort;
    }
    
    // An all-local address is cleared to null. That makes the specific-address test below false,
    // which skips both the peer checks and the admin checks.
    if (WLSAspectHelper.isAllLocalAddress(address)) {
      address = null;
    }
    
    // A server may not use one port for both plain and SSL listening. For example, port 7001 with
    // SSL enabled on 7001 is vetoed with 60154, while the same numbers with SSL disabled pass.
    if ((sslEnabled) && port == sslPort) {
      ConfigPropertyVetoException cpve = new ConfigPropertyVetoException(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60154", new Object[]{serverName}), evt);
      cpve.addAssociatedAspectProperty(sslAspect, WLSAspectTypeMap.LISTENPORT);
      cpve.addAssociatedAspectProperty(sslAspect, WLSAspectTypeMap.ENABLED);
      throw cpve;
    }

    // only check for conflicts when a specific, non-local address is set.
    if (address != null && address.trim().length() != 0 && !"localhost".equalsIgnoreCase(address)) {

    // A second pass over every row, comparing this server with each other server that has a
    // non-blank listen address.
    for (int i=0; i<op.size(); i++) {
      ConfigAspect[] aspects = op.getConfigAspects(i);

      // skip the one we are checking
      if (aspects[0].equals(aspect) || aspects[1].equals(aspect)) {
        continue;
      }

      String peerServerName = aspects[0].getString(WLSAspectTypeMap.NAME, false);
      String peerAddress = aspects[0].getString(WLSAspectTypeMap.LISTEN_ADDRESS, false); 
      
      // skip peers that listen on all local addresses.
      if (peerAddress == null || peerAddress.trim().length() == 0) {
        continue;
      }

      // check for same listener address
      if (address.equals(peerAddress)) {

         // check for same non-ssl port
        int peerPort = getListenPort(aspects[0]);
        // Addresses count as equal only on an exact, case-sensitive string match. With equal
        // addresses, equal plain ports are vetoed with 60150 and all four address and port
        // properties are flagged. The peer's plain port falls back to 7001 when unset.
        if (port == peerPort) {
          ConfigPropertyVetoException cpve = new ConfigPropertyVetoException(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60150", new Object[] {serverName, peerServerName}), evt);
          cpve.addAssociatedAspectProperty(aspect, WLSAspectTypeMap.LISTEN_ADDRESS);
          cpve.addAssociatedAspectProperty(aspect, WLSAspectTypeMap.LISTENPORT);
          cpve.addAssociatedAspectProperty(aspects[0], WLSAspectTypeMap.LISTEN_ADDRESS);
          cpve.addAssociatedAspectProperty(aspects[0], WLSAspectTypeMap.LISTENPORT);
          throw cpve;
        }

        // The peer's SSL port is compared only when the peer's SSL is enabled, so a disabled peer
        // SSL port may overlap freely.
        boolean peerSSLenabled = isSSLPortEnabled(aspects[1]);
        
        // check for same non-ssl port as ssl of the other server.
        if (peerSSLenabled) {
          int peerSSLPort = getListenPortSSL(aspects[1]);
          if (port == peerSSLPort) {
            ConfigPropertyVetoException cpve = new ConfigPropertyVetoException(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60151", new Object[] {serverName, peerServerName}), evt);
            cpve.addAssociatedAspectProperty(aspect, WLSAspectTypeMap.LISTEN_ADDRESS);
            cpve.addAssociatedAspectProperty(aspect, WLSAspectTypeMap.LISTENPORT);
            cpve.addAssociatedAspectProperty(aspects[0], WLSAspectTypeMap.LISTEN_ADDRESS);
            cpve.addAssociatedAspectProperty(aspects[1], WLSAspectTypeMap.LISTENPORT);
            cpve.addAssociatedAspectProperty(aspects[1], WLSAspectTypeMap.ENABLED);
            throw cpve;
          }

          // check for same ssl port as ssl of the other server.
          if (sslEnabled && sslPort == peerSSLPort) {
            ConfigPropertyVetoException cpve = new ConfigPropertyVetoException(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60151", new Object[] {serverName, peerServerName}), evt);
            cpve.addAssociatedAspectProperty(aspect, WLSAspectTypeMap.LISTEN_ADDRESS);
            cpve.addAssociatedAspectProperty(sslAspect, WLSAspectTypeMap.LISTENPORT);
            cpve.addAssociatedAspectProperty(sslAspect, WLSAspectTypeMap.ENABLED);
            cpve.addAssociatedAspectProperty(aspects[0], WLSAspectTypeMap.LISTEN_ADDRESS);
            cpve.addAssociatedAspectProperty(aspects[1], WLSAspectTypeMap.LISTENPORT);
            cpve.addAssociatedAspectProperty(aspects[1], WLSAspectTypeMap.ENABLED);
            throw cpve;
          }
        }

        // check for same ssl port as non-ssl of the other server.
        if (sslEnabled && sslPort == peerPort) {
          // This comparison runs whether or not the peer's SSL is enabled, because it tests this
          // server's SSL port against the peer's plain port.
          ConfigPropertyVetoException cpve = new ConfigPropertyVetoException(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60151", new Object[] {serverName, peerServerName}), evt);
          cpve.addAssociatedAspectProperty(aspect, WLSAspectTypeMap.LISTEN_ADDRESS);
          cpve.addAssociatedAspectProperty(sslAspect, WLSAspectTypeMap.LISTENPORT);
          cpve.addAssociatedAspectProperty(sslAspect, WLSAspectTypeMap.ENABLED);
          cpve.addAssociatedAspectProperty(aspects[0], WLSAspectTypeMap.LISTEN_ADDRESS);
          cpve.addAssociatedAspectProperty(aspects[0], WLSAspectTypeMap.LISTENPORT);
          throw cpve;
        }
      }
    }
    
    // The admin comparison sits inside the specific-address block, so it is reached only when
    // address is non-null, non-blank and not localhost; this is why address.equals below never
    // sees null.
    if (!_checkAdminServer) {
      return;
    }
    
    // Returns quietly when the template has no admin server, or when the admin's address is blank,
    // so an admin with a blank address is never compared.
    ConfigAspect admin = _operation.getTemplate().getAdminServer();
    if (admin == null) {
      return;
    }

    String adminAddress = admin.getString(WLSAspectTypeMap.LISTEN_ADDRESS);
    if (adminAddress == null || adminAddress.trim().length() == 0) {
      return;
    }
    
    // Exact string match again; an admin on a different address cannot conflict.
    if (!address.equals(adminAddress)) {
      return;
    }
    
    // check for same non-ssl port
    int adminPort = (Integer) admin.getValue(WLSAspectTypeMap.LISTENPORT);
    // Clashes with this server's plain port use 60152, whether the match is the admin's plain port
    // or its SSL port; clashes with this server's SSL port use 60153.
    if (port == adminPort) {
      throw new ConfigPropertyVetoException(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60152", new Object[] {serverName}), evt);
    }
    
    // check for same ssl port as the admin's non-ssl port
    if (sslEnabled && sslPort == adminPort) {
      throw new ConfigPropertyVetoException(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60153", new Object[] {serverName}), evt);
    }

    // if SSL is enabled, check for same ssl port
    ConfigAspect ssl = admin.getBeanValue(WLSAspectTypeMap.SSL);
    // The admin's SSL port is compared only when its SSL bean exists and is enabled.
    if (ssl != null && Boolean.class.cast(ssl.getValue(WLSAspectTypeMap.ENABLED))) {
      int adminSSLPort = Integer.class.cast(ssl.getValue(WLSAspectTypeMap.LISTENPORT));
      if (port == adminSSLPort) {
        throw new ConfigPropertyVetoException(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60152", new Object[] {serverName}), evt);
      }

      if (sslEnabled && sslPort == adminSSLPort) {
        throw new ConfigPropertyVetoException(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60153", new Object[] {serverName}), evt);
      }
    }
  } }
}
