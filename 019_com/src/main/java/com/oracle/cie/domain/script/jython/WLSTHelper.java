/*
 * Resolves a script-level bean type name to a Java class. It first translates the name through a
 * lookup table, and failing that through a series of first-occurrence case fixes, then tries a
 * fixed order of package prefixes with Class.forName. Security provider types skip this and go
 * through ScriptHelper and the thread context class loader, giving null when not found. Small
 * helpers test whether an object implements a descriptor interface, strip the MBean or Bean suffix
 * from a class name, and join strings with semicolons. The lookup table lives in a static field
 * that is built on the first non-security-provider call.
 */
package com.oracle.cie.domain.script.jython;

import com.oracle.cie.domain.script.ScriptConstants;
import com.oracle.cie.domain.script.ScriptHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class WLSTHelper implements ScriptConstants {
	
    protected static Logger s_logger = Logger.getLogger(WLSTHelper.class.getName());
    
	/**
	 * Stays null until makeClass first resolves a non-security-provider type, then holds the table
	 * from buildTagNameToBeanNameMap for later calls.
	 */
	private static Map tagNameToBeanNameMap = null;
	
    /**
     * Example: "JdbcResource" maps to "JDBCDataSourceBean", which ends in Bean and has no WLDF or
     * Coherence prefix, so it loads weblogic.j2ee.descriptor.wl.JDBCDataSourceBean; "Cluster" has
     * no table entry, passes unchanged through the case fixes, and is tried as
     * weblogic.management.configuration.ClusterMBean.
     */
    public static Class makeClass(String beanType, boolean isSecurityProvider) throws Exception {
    	s_logger.fine("makeClass beanType="+beanType+" isSecurityProvider="+isSecurityProvider);
        Class clazz = null;
        if (isSecurityProvider) {
        	String mbeanClassName = ScriptHelper.getSecurityProviderFullName(beanType);
        	try {
        	    // A missing provider class is only logged at fine level, so the caller gets null
        	    // rather than an exception.
        	    clazz = Class.forName(mbeanClassName, true, Thread.currentThread().getContextClassLoader());
        	} catch (ClassNotFoundException e) {
        		s_logger.fine("makeClass beanType="+beanType+" mbeanClassName="+mbeanClassName+" e="+e);
        	}
        	return clazz;
        }

        // handles non security provider
    	String newSimpleType = null;
        if (tagNameToBeanNameMap == null) {
        	tagNameToBeanNameMap = buildTagNameToBeanNameMap();
	    }
    		
		newSimpleType = (String)tagNameToBeanNameMap.get(beanType);
		if (newSimpleType == null) {
			// The case fixes run only when the table has no entry, so table values are never
			// altered by them.
			newSimpleType = generiacNameMapping(beanType);
		}
		beanType = (newSimpleType == null ? beanType : newSimpleType);

		// Names already ending in Bean get exactly one lookup with no fallback, so a
		// ClassNotFoundException here reaches the caller; "ServerDiagnosticConfig" maps to
		// "WLDFServerDiagnostic", which lacks the suffix and instead goes through the MBean probe
		// below.
		if (beanType.endsWith("Bean")) {
			// The WLDF test comes before the Coherence test; "CoherenceResource" becomes
			// "WeblogicCoherenceBean" and matches the second branch.
			if (beanType.startsWith("WLDF") || beanType.startsWith("Wldf")) {
				clazz = Class.forName("weblogic.diagnostics.descriptor."+beanType);
			} else if (beanType.startsWith("Coherence") || beanType.startsWith("WeblogicCoherence")) {
				clazz = Class.forName("weblogic.coherence.descriptor.wl."+beanType);
			} else {
			    clazz = Class.forName("weblogic.j2ee.descriptor.wl."+beanType);
			}
			return clazz;
		}
			
        try {
        	// A failure here is swallowed so the descriptor package fallbacks get a chance.
        	clazz = Class.forName("weblogic.management.configuration."+beanType+"MBean");
        } catch (ClassNotFoundException e) {
        }
        
        if (clazz == null) {
        	try {
        		clazz = Class.forName("weblogic.diagnostics.descriptor."+beanType+"Bean");
        	} catch (ClassNotFoundException wlde) {
        		// This is the last attempt, and its ClassNotFoundException propagates to the
        		// caller.
        		clazz = Class.forName("weblogic.j2ee.descriptor.wl."+beanType+"Bean");
        	}
        }
        return clazz;
    }

    /**
     * Returns true if any interface declared directly by the object's class lies in either
     * descriptor package; getInterfaces does not include interfaces inherited from superclasses.
     */
    public static boolean isDescriptorBean(Object obj) {
        Class clazz = obj.getClass();
        Class interfaces[] = clazz.getInterfaces();
        for (int i=0; i<interfaces.length; i++) {
        	if (interfaces[i].getName().startsWith("weblogic.j2ee.descriptor.wl.")
        	|| interfaces[i].getName().startsWith("weblogic.diagnostics.descriptor.")) {return true;}
        }
        return false;
    }

    /* returns "Cluster" for weblogic.management.configuration.ClusterMBean */
    protected static String getSimpleType(Class aClass) {
        String className = aClass.getName();
        String shortName = className.substring(className.lastIndexOf('.') + 1);
        // MBean is tested before Bean because every MBean name also ends in Bean; the reverse
        // order would turn ClusterMBean into "ClusterM" instead of "Cluster".
        if (className.endsWith("MBean")) {
            return shortName.substring(0, shortName.length() - 5);
        } else if (className.endsWith("Bean")) {
        	return shortName.substring(0, shortName.length() - 4);
        } else {
            return shortName;
        }
    }

    /**
     * Puts ';' only between elements, so {"a","b"} gives "a;b" and an empty array gives "".
     */
    protected static String concatStringArray(String[] array) {
        StringBuffer buf = new StringBuffer();
        for (int i=0; i < array.length; i++) {
            buf.append(array[i]);
            if (i < array.length - 1) buf.append(';');
        }
        return buf.toString();
    }

    /**
     * Values are either full descriptor bean names or stems that makeClass completes with a
     * suffix, e.g. "Ssl" becomes "SSL" and is then loaded as
     * weblogic.management.configuration.SSLMBean.
     */
    private static Map buildTagNameToBeanNameMap() {
    	Map theMap = new HashMap();
    	
    	theMap.put("Ssl","SSL");
        theMap.put("Com","COM");

        // coherence
        theMap.put("CoherenceResource", "WeblogicCoherenceBean");
        theMap.put("CoherenceClusterParams", "CoherenceClusterParamsBean");
        theMap.put("CoherenceLoggingParams", "CoherenceLoggingParamsBean");
        theMap.put("CoherenceClusterWellKnownAddress", "CoherenceClusterWellKnownAddressBean");
        theMap.put("CoherenceClusterWellKnownAddresses", "CoherenceClusterWellKnownAddressesBean");
        
        // JDBC
        theMap.put("JdbcResource", "JDBCDataSourceBean");
        theMap.put("JDBCResource", "JDBCDataSourceBean");
    
        // JMS
        theMap.put("JmsResource", "JMSBean");
        theMap.put("JMSResource", "JMSBean");

        // WLDF
    	theMap.put("HarvestedType", "WLDFHarvestedTypeBean");
    	theMap.put("Harvester", "WLDFHarvesterBean");
    	theMap.put("ImageNotification", "WLDFImageNotificationBean");
    	theMap.put("Instrumentation", "WLDFInstrumentationBean");
    	theMap.put("InstrumentationMonitor", "WLDFInstrumentationMonitorBean");
    	theMap.put("JMSNotification", "WLDFJMSNotificationBean");
    	theMap.put("JMXNotification", "WLDFJMXNotificationBean");
    	theMap.put("SMTPNotification", "WLDFSMTPNotificationBean");
    	theMap.put("SNMPNotification", "WLDFSNMPNotificationBean");
    	theMap.put("Watch", "WLDFWatchBean");
    	theMap.put("WatchNotification", "WLDFWatchNotificationBean");
    	theMap.put("Notification", "WLDFNotificationBean");
    	theMap.put("ServerDiagnosticConfig", "WLDFServerDiagnostic");
    	
    	// JDBCResource tree
        theMap.put("Properties", "JDBCPropertiesBean");
        theMap.put("Property", "JDBCPropertyBean");
        
        // JMSServer tree
        theMap.put("JNDIProperty", "PropertyBean");
        theMap.put("ConnectionFactory", "JMSConnectionFactoryBean");
        theMap.put("DistributedQueueMember", "DistributedDestinationMemberBean");
        theMap.put("DistributedTopicMember", "DistributedDestinationMemberBean");
       
		// ThresholdParams
    	theMap.put("Thresholds", "ThresholdParamsBean");    	

    	return theMap;
    }
    
    
    /**
     * Each replacement touches only the first occurrence and the replacements apply in order, so
     * "JmsServer" becomes "JMSServer" while "JmsJms" becomes "JMSJms"; none of the patterns
     * contain regex metacharacters.
     */
    private static String generiacNameMapping(String simpleType) {
		simpleType = simpleType.replaceFirst("Ejb", "EJB");
		simpleType = simpleType.replaceFirst("Http", "HTTP");
		simpleType = simpleType.replaceFirst("Iiop", "IIOP");
		simpleType = simpleType.replaceFirst("Jdbc", "JDBC");
		simpleType = simpleType.replaceFirst("Jms", "JMS");
		simpleType = simpleType.replaceFirst("Jmx", "JMX");
		simpleType = simpleType.replaceFirst("Jndi", "JNDI");
		simpleType = simpleType.replaceFirst("Jta", "JTA");
		simpleType = simpleType.replaceFirst("Ldap", "LDAP"); 
		simpleType = simpleType.replaceFirst("Rmi", "RMI"); 
		simpleType = simpleType.replaceFirst("Snmp", "SNMP");
		simpleType = simpleType.replaceFirst("Saf", "SAF");
		simpleType = simpleType.replaceFirst("Wtc", "WTC");
		simpleType = simpleType.replaceFirst("Xml", "XML"); 
		simpleType = simpleType.replaceFirst("Xa", "XA"); 
		simpleType = simpleType.replaceFirst("Rdbms", "RDBMS");
		simpleType = simpleType.replaceFirst("Url", "URL");
		simpleType = simpleType.replaceFirst("Wldf", "WLDF");
		simpleType = simpleType.replaceFirst("Jpa", "JPA");
		return simpleType;
	}

}
