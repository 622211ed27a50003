/*
 * Loads a table of feature switches once, when the class is first used, by parsing the
 * supported-features map from WLSXBeanDomainTypeBuilder into the static _features map. Each query
 * method looks up its fixed key there and reports true only when the stored text equals "true",
 * ignoring case. If parsing throws, the error is logged as fatal, class loading still completes,
 * and any feature whose entry was not loaded reads as unsupported.
 */
package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;

import java.util.HashMap;

public class SupportedFeatureHelper
{
  private static Log s_logger =
    LogFactory.getLog(WLSAspectTypeMap.class);
  /**
   * Root element name given to ConfigMapParser.parseMap; NAME_TAG is the only element tag passed,
   * and its entries fill _features.
   */
  public static final String ROOT_TAG = "supported-features-map";
  public static final String NAME_TAG = "supported";
  /**
   * Written only by the static initializer and read-only afterwards; a raw HashMap, so values are
   * cast to String when read.
   */
  private static HashMap _features = new HashMap();
  /**
   * Each feature constant's value equals its own name and is used as-is as the lookup key into
   * _features.
   */
  public static final String APPLICATION_COMPONENTS =
    "APPLICATION_COMPONENTS";
  public static final String SYSTEM_RESOURCES = "SYSTEM_RESOURCES";
  public static final String RMC_FACTORY = "RMC_FACTORY";
  public static final String KERNELDEBUG = "KERNELDEBUG";
  public static final String JTA_RECOVERY_SERVICE =
    "JTA_RECOVERY_SERVICE";
  public static final String JMS_STORE_ASSIGNMENT =
    "JMS_STORE_ASSIGNMENT";
  public static final String SECURITY_CONFIGURATION =
    "SECURITY_CONFIGURATION";
  public static final String EMBEDDED_LDAP = "EMBEDDED_LDAP";
  public static final String NODEMANAGER = "NODEMANAGER";
  public static final String LIBRARY = "LIBRARY";
  public static final String WEBSERVICE_SECURITY = "WEBSERVICE_SECURITY";
  public static final String SAF_AGENT = "SAF_AGENT";
  public static final String WSRDP_JMSSERVER = "WSRDP_JMSSERVER";
  public static final String APPLICATION_MANAGER = "APPLICATION_MANAGER";
  public static final String STORE_FOR_JMSSERVER_PAGING = "STORE_FOR_JMSSERVER_PAGING";
  public static final String SELF_TUNING = "SELF_TUNING";

  /**
   * Runs once on first use of the class, so the map is filled before any isSupported call can read
   * it.
   */
  static
  {
    try
    {
      ConfigMapParser.parseMap(WLSXBeanDomainTypeBuilder.getInstance().getSupportedFeaturesMap(),
                               ROOT_TAG, new String[]{NAME_TAG},
                               new HashMap[]{_features});
    }
    catch (Exception e)
    {
      // The exception is logged and not rethrown, so callers never see it; lookups simply miss.
      s_logger.fatal(e, e);
    }
  }

  /**
   * A missing key yields null, and equalsIgnoreCase(null) is false, so absent features are
   * unsupported; for example "TRUE" gives true while "yes" gives false.
   */
  public static boolean isSupported(String feature)
  {
    return "true".equalsIgnoreCase((String)_features.get(feature));
  }

  /**
   * Each isXxxSupported method is a shortcut that calls isSupported with its matching constant.
   */
  public static boolean isApplicationComponentsSupported()
  {
      return isSupported(APPLICATION_COMPONENTS);
  }

  public static boolean isSystemResourcesSupported()
  {
    return isSupported(SYSTEM_RESOURCES);
  }

  public static boolean isRmcFactorySupported()
  {
    return isSupported(RMC_FACTORY);
  }

  public static boolean isKernelDebugSupported()
  {
    return isSupported(KERNELDEBUG);
  }

  public static boolean isJtaRecoveryServiceSupported()
  {
    return isSupported(JTA_RECOVERY_SERVICE);
  }

  public static boolean isJmsStoreAssignmentSupported()
  {
    return isSupported(JMS_STORE_ASSIGNMENT);
  }

  public static boolean isSecurityConfigurationSupported()
  {
    return isSupported(SECURITY_CONFIGURATION);
  }

  public static boolean isEmbeddedLdapSupported()
  {
    return isSupported(EMBEDDED_LDAP);
  }

  public static boolean isNodemanagerSupported()
  {
    return isSupported(NODEMANAGER);
  }

  public static boolean isLibrarySupported()
  {
    return isSupported(LIBRARY);
  }

  public static boolean isWebserviceSecuritySupported()
  {
    return isSupported(WEBSERVICE_SECURITY);
  }


  public static boolean isSAFAgentSupported()
  {
    return isSupported(SAF_AGENT);  
  }
  
  public static boolean isWSRDPtoJMSServerSupported()
  {
    return isSupported(WSRDP_JMSSERVER);
  }
    
  public static boolean isApplicationManagerSupported()
  {
    return isSupported(APPLICATION_MANAGER);
  }
  
  public static boolean isStoreForJMSServerPagingSupported()
  {
    return isSupported(STORE_FOR_JMSSERVER_PAGING);
  }
  
  public static boolean isSelfTuningSupported()
  {
     return isSupported(SELF_TUNING);
  }
}
