/*
 * Reads JMS and SIB messaging objects out of ConfigAspect trees. Each getAll* method asks the
 * given aspect for its bean array of one WasAspectTypeMap type. getAllJmsObjects collects all six
 * kinds from the template's default JMS provider. getSIBEndPointForServer walks from a server to
 * its listener address, then to either the plain or the SSL SIB listener address, depending on the
 * chain name.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public class WasJmsHelper {
	
	protected static Log _log = LogFactory.getLog(WasJmsHelper.class);

	public static ConfigAspect[] getAllConnectionFactory(ConfigAspect aspect){
		return aspect.getBeanValueArray(WasAspectTypeMap.CONNECTION_FACTORY);
	}
	
	public static ConfigAspect[] getAllQueueConnectionFactory(ConfigAspect aspect){
		return aspect.getBeanValueArray(WasAspectTypeMap.QUEUE_CONNECTION_FACTORY);
	}
	
	public static ConfigAspect[] getAllTopicConnectionFactory(ConfigAspect aspect){
		return aspect.getBeanValueArray(WasAspectTypeMap.TOPIC_CONNECTION_FACTORY);
	}
	
	public static ConfigAspect[] getAllQueues(ConfigAspect aspect){
		return aspect.getBeanValueArray(WasAspectTypeMap.QUEUE);
	}
	
	public static ConfigAspect[] getAllTopics(ConfigAspect aspect){
		return aspect.getBeanValueArray(WasAspectTypeMap.TOPIC);
	}

    public static ConfigAspect[] getAllActivationSpec(ConfigAspect aspect){
		return aspect.getBeanValueArray(WasAspectTypeMap.ACTIVATION_SPEC);
	}
	
	/**
	 * Returns a new ArrayList filled in a fixed order: connection factories, queue connection
	 * factories, topic connection factories, queues, topics, then activation specs. Entries are
	 * appended as returned, so duplicates are kept.
	 */
	public static Collection<ConfigAspect> getAllJmsObjects(com.oracle.cie.domain.WasTemplate template){
		Collection<ConfigAspect> aspects = new ArrayList<ConfigAspect>();
		
    	// All six lookups below read from this one provider aspect.
    	ConfigAspect jmsProvider = template.getDefaultJmsProvider();
    	aspects.addAll(Arrays.asList(getAllConnectionFactory(jmsProvider)));
    	aspects.addAll(Arrays.asList(getAllQueueConnectionFactory(jmsProvider)));
    	aspects.addAll(Arrays.asList(getAllTopicConnectionFactory(jmsProvider)));
    	aspects.addAll(Arrays.asList(getAllQueues(jmsProvider)));
    	aspects.addAll(Arrays.asList(getAllTopics(jmsProvider)));
    	aspects.addAll(Arrays.asList(getAllActivationSpec(jmsProvider)));
		
		return aspects;
	}
	
	/**
     * Returns the SIB listener address of the server, or the SIB SSL listener
     * address when the chain name contains "Secure".
     * 
     * @return the address, or null if the server has no listener address
     */
	public static ConfigAspect getSIBEndPointForServer(WasTemplate template, ConfigAspect serverAspect, String chain){
		// A null server falls through to the null return, the same as a server with no listener
		// address.
		ConfigAspect listenerAddress = serverAspect != null ? serverAspect.getBeanValue(WasAspectTypeMap.LISTENER_ADDRESS) : null;
		if(listenerAddress != null){
			ConfigAspect childAddress = listenerAddress.getBeanValue(WasAspectTypeMap.SIB_LISTENER_ADDRESS);
			// The match is case-sensitive. For example, a chain named "MySecureChain" selects the
			// SSL address. "mysecurechain" or a null chain keeps the plain SIB address.
			if(chain != null && chain.indexOf("Secure") != -1){
			    childAddress = listenerAddress.getBeanValue(WasAspectTypeMap.SIB_SSL_LISTENER_ADDRESS);
			}
			// This can still be null when the listener address has no child of the chosen type.
			return childAddress;
		}
		return null;
	}
}
