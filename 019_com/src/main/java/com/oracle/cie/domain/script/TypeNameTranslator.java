/*
 * Maps the type names that scripts use onto the type name constants defined in WLSAspectTypeMap,
 * and returns the given name unchanged whenever no mapping applies. The package-visible
 * translateTypeName picks a helper by the first character. For names starting with 'J', translateJ
 * picks again by the second character, so each helper only compares whole strings within its own
 * prefix group. Matching is exact and case-sensitive, and most entries accept both an upper-case
 * acronym spelling and a camel-case one, e.g. "SNMPAgent" and "SnmpAgent". The class holds no
 * state.
 */
package com.oracle.cie.domain.script;

import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * Translates the type names used in scripts to the corresponding WLSAspectTypeMap type names.
 **/
public class TypeNameTranslator {

  /**
   * Names shorter than two characters are returned as they are, which also lets translateJ read
   * the second character without a bounds problem; a null name throws at the length check.
   * Example: "JmsQueue" starts with 'J', its second character 'm' selects translateJM, and that
   * returns WLSAspectTypeMap.JMS_QUEUE; "Xyz" hits the default branch and comes back unchanged.
   */
  static String translateTypeName(String attributeName) {
    if (attributeName.length() < 2) {
      return attributeName;
    }
    char type = attributeName.charAt(0);
    switch (type) {
    case 'J':
      return translateJ(attributeName);
    case 'A':
    case 'C':
    case 'E':
    case 'I':
    case 'M':
      return translateACEIM(attributeName);
    case 'R':
    case 'S':
    case 'W':
      return translateRSW(attributeName);
    // Any other first letter, including every lower-case one, passes the name through
    // untranslated.
    default:
      return attributeName;
    }
  }

  private static String translateACEIM(String attributeName) {
    if ("Application".equals(attributeName) || "AppDeployment".equals(attributeName)) {
      return WLSAspectTypeMap.APPLICATION;
    } else if ("COM".equals(attributeName) || "Com".equals(attributeName)) {
      return WLSAspectTypeMap.COM;
    } else if ("EJBComponent".equals(attributeName) || "EjbComponent".equals(attributeName)) {
      return WLSAspectTypeMap.EJBCOMPONENT;
    } else if ("EmbeddedLDAP".equals(attributeName) || "EmbeddedLdap".equals(attributeName)) {
      return WLSAspectTypeMap.EMBEDDED_LDAP;
    } else if ("IIOP".equals(attributeName) || "Iiop".equals(attributeName)) {
      return WLSAspectTypeMap.IIOP;
    } else if ("MigratableRMIService".equals(attributeName) || "MigratableRmiService".equals(attributeName)) {
      return WLSAspectTypeMap.MIGRATABLE_RMI_SERVICE;
    } else if ("Machine".equals(attributeName)) {
      return WLSAspectTypeMap.ANYMACHINE;
    } else {
      return attributeName;
    }
  }

  /**
   * Covers names starting with R, S or W; the store-and-forward entries accept both the "Saf" and
   * the "SAF" prefix.
   */
  private static String translateRSW(String attributeName) {
    if ("SSL".equals(attributeName) || "Ssl".equals(attributeName)) {
      return WLSAspectTypeMap.SSL;
    } else if ("RMCFactory".equals(attributeName) || "RmcFactory".equals(attributeName)) {
      return WLSAspectTypeMap.RMCFACTORY;
    } else if ("SNMPAgent".equals(attributeName) || "SnmpAgent".equals(attributeName)) {
      return WLSAspectTypeMap.SNMP_AGENT;
    } else if ("WLECConnectionPool".equals(attributeName) || "WlecConnectionPool".equals(attributeName)) {
      return WLSAspectTypeMap.WLEC_CONNECTIONPOOL;
    } else if ("WSReliableDeliveryPolicy".equals(attributeName) || "WsReliableDeliveryPolicy".equals(attributeName)) {
      return WLSAspectTypeMap.WS_RELIABLE_DELIVERY_POLICY;
    } else if ("WTCServer".equals(attributeName) || "WtcServer".equals(attributeName)) {
      return WLSAspectTypeMap.WTCSERVER;
    } else if ("SafRemoteContext".equals(attributeName) || "SAFRemoteContext".equals(attributeName)) {
      return WLSAspectTypeMap.SAF_REMOTE_CONTEXT;
    } else if ("SafDestination".equals(attributeName) || "SAFDestination".equals(attributeName)) {
      return WLSAspectTypeMap.SAF_DESTINATION;
    } else if ("SafErrorHandling".equals(attributeName) || "SAFErrorHandling".equals(attributeName)) {
      return WLSAspectTypeMap.SAF_ERROR_HANDLING;
    } else if ("SafImportedDestinations".equals(attributeName) || "SAFImportedDestinations".equals(attributeName)) {
      return WLSAspectTypeMap.SAF_IMPORTED_DESTINATIONS;
    } else if ("SafLoginContext".equals(attributeName) || "SAFLoginContext".equals(attributeName)) {
      return WLSAspectTypeMap.SAF_LOGIN_CONTEXT;
    } else if ("SafQueue".equals(attributeName) || "SAFQueue".equals(attributeName)) {
      return WLSAspectTypeMap.SAF_QUEUE;
    } else if ("SafRemoteContextProperty".equals(attributeName) || "SAFRemoteContextProperty".equals(attributeName)) {
      return WLSAspectTypeMap.SAF_REMOTE_CONTEXT_PROPERTY;
    } else if ("SafTopic".equals(attributeName) || "SAFTopic".equals(attributeName)) {
      return WLSAspectTypeMap.SAF_TOPIC;
    } else {
      return attributeName;
    }
  }

  private static String translateJ(String attributeName) {
    // Reading index 1 is safe because translateTypeName only calls this for names of at least two
    // characters. Example: "JTA" has 'T' in second place and goes to translateOtherJ.
    char type = attributeName.charAt(1);
    switch (type) {
    case 'D':
    case 'd':
      return translateJD(attributeName);
    case 'M':
    case 'm':
      return translateJM(attributeName);
    default:
      return translateOtherJ(attributeName);
    }
  }

  /**
   * Only camel-case "Jdbc..." spellings are listed here, so an all-caps name such as "JDBCStore"
   * reaches this method through its 'D', matches nothing and is returned unchanged.
   */
  private static String translateJD(String attributeName) {
    if ("JdbcConnectionPoolParams".equals(attributeName)) {
      return WLSAspectTypeMap.JDBC_CONNECTION_POOL_PARAMS;
    } else if ("JdbcDataSource".equals(attributeName)) {
      // JdbcDataSource is matched explicitly but gives back its own name, the same result as
      // falling through.
      return attributeName;
    } else if ("JdbcDataSourceParams".equals(attributeName)) {
      return WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS;
    } else if ("JdbcDriverParams".equals(attributeName)) {
      return WLSAspectTypeMap.JDBC_DRIVER_PARAMS;
    } else if ("JdbcStore".equals(attributeName)) {
      // JdbcStore maps to the same constant as "JMSJDBCStore" does in translateJM.
      return WLSAspectTypeMap.JMS_JDBCSTORE;
    } else if ("JdbcSystemResource".equals(attributeName)) {
      return WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE;
    } else if ("JdbcXaParams".equals(attributeName)) {
      return WLSAspectTypeMap.JDBC_XA_PARAMS;
    } else {
      return attributeName;
    }
  }

  /**
   * Besides the usual acronym and camel-case pairs, the file store also accepts "JMSFilestore",
   * and "JmsSystemResource" is listed with one spelling only.
   */
  private static String translateJM(String attributeName) {
    if ("JMSJDBCStore".equals(attributeName)) {
      return WLSAspectTypeMap.JMS_JDBCSTORE;
    } else if ("JMSFilestore".equals(attributeName) || "JMSFileStore".equals(attributeName)
        || "JmsFileStore".equals(attributeName)) {
      return WLSAspectTypeMap.JMS_FILESTORE;
    } else if ("JMSConnectionFactory".equals(attributeName) || "JmsConnectionFactory".equals(attributeName)) {
      return WLSAspectTypeMap.JMS_CONNECTIONFACTORY;
    } else if ("JMSDestination".equals(attributeName) || "JmsDestination".equals(attributeName)) {
      return WLSAspectTypeMap.JMS_DESTINATION;
    } else if ("JMSDestinationKey".equals(attributeName) || "JmsDestinationKey".equals(attributeName)) {
      return WLSAspectTypeMap.JMS_DESTINATION_KEY;
    } else if ("JMSDistributedDestination".equals(attributeName)
        || "JmsDistributedDestination".equals(attributeName)) {
      return WLSAspectTypeMap.JMS_DISTRIBUTED_DESTINATION;
    } else if ("JMSDistributedQueue".equals(attributeName) || "JmsDistributedQueue".equals(attributeName)) {
      return WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE;
    } else if ("JMSDistributedQueueMember".equals(attributeName) || "JmsDistributedQueueMember".equals(attributeName)) {
      return WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE_MEMBER;
    } else if ("JMSDistributedTopic".equals(attributeName) || "JmsDistributedTopic".equals(attributeName)) {
      return WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC;
    } else if ("JMSDistributedTopicMember".equals(attributeName) || "JmsDistributedTopicMember".equals(attributeName)) {
      return WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC_MEMBER;
    } else if ("JMSQueue".equals(attributeName) || "JmsQueue".equals(attributeName)) {
      return WLSAspectTypeMap.JMS_QUEUE;
    } else if ("JMSServer".equals(attributeName) || "JmsServer".equals(attributeName)) {
      return WLSAspectTypeMap.JMS_SERVER;
    } else if ("JMSSessionPool".equals(attributeName) || "JmsSessionPool".equals(attributeName)) {
      return WLSAspectTypeMap.JMS_SESSIONPOOL;
    } else if ("JmsSystemResource".equals(attributeName)) {
      return WLSAspectTypeMap.JMS_SYSTEM_RESOURCE;
    } else if ("JMSTemplate".equals(attributeName) || "JmsTemplate".equals(attributeName)) {
      return WLSAspectTypeMap.JMS_TEMPLATE;
    } else if ("JMSTopic".equals(attributeName) || "JmsTopic".equals(attributeName)) {
      return WLSAspectTypeMap.JMS_TOPIC;
    } else {
      return attributeName;
    }
  }

  /**
   * Receives every J name whose second character is neither D nor M in either case, such as
   * "JoltConnectionPool", "JTA", "Jta" or "JPA".
   */
  private static String translateOtherJ(String attributeName) {
    if ("JoltConnectionPool".equals(attributeName)) {
      return WLSAspectTypeMap.JOLT_CONNECTIONPOOL;
    } else if ("JTA".equals(attributeName) || "Jta".equals(attributeName)) {
      return WLSAspectTypeMap.JTA;
    } else if ("JPA".equals(attributeName) || "Jpa".equals(attributeName)) {
      return WLSAspectTypeMap.JPA;
    } else if ("JTAMigratableTarget".equals(attributeName) || "JtaMigratableTarget".equals(attributeName)) {
      return WLSAspectTypeMap.JTA_MIGRATABLE_TARGET;
    } else if ("JTARecoveryService".equals(attributeName) || "JtaRecoveryService".equals(attributeName)) {
      return WLSAspectTypeMap.JTA_RECOVERY_SERVICE;
    } else {
      return attributeName;
    }
  }
}
