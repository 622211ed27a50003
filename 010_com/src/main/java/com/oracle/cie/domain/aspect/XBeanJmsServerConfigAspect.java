package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.event.aspect.MapSyncPropertyChangeListener;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.QueueType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.TopicType;
import com.oracle.cie.domain.xml.configxbmap.JMSQueueType;
import com.oracle.cie.domain.xml.configxbmap.JMSTopicType;

import java.util.ArrayList;
import java.util.Arrays;

import org.apache.xmlbeans.SchemaProperty;
import org.apache.xmlbeans.XmlObject;

/**
 * Aspect for a JMS server whose topics and queues are virtual attributes served by the domain's
 * JMS handler, or by preserved snapshots once the server is deleted or copied.
 */
public class XBeanJmsServerConfigAspect extends XBeanConfigAspect {

	/** Logger */
	protected static Log _log = LogFactory.getLog(XBeanJmsServerConfigAspect.class);

	/**
	 * Must be set through setDomainConfigAspect before topic or queue access, renames, copy or
	 * delete, since those calls dereference it.
	 */
	XBeanDomainConfigAspect _domainAspect = null;

	/* array of preserved jms resources */
	JmsServerChildPreserver[] _preservers = null;

	/**
	 * Default constructor.
	 * @param target
	 */
	public XBeanJmsServerConfigAspect(XmlObject target) {
		super(target);
	}

	/**
	 * set domain config aspect
	 * @param domainAspect
	 */
	public void setDomainConfigAspect(XBeanDomainConfigAspect domainAspect){
		_domainAspect = domainAspect;
	}

	/**
	 * get domain config aspect
	 * @return domain aspect
	 */
	public ConfigAspect getDomainConfigAspect()
	{
		return _domainAspect;
	}

	/**
	 * Does this aspect have the specified attribute?
	 *
	 * @param   attrName is the attribute name.
	 * @return  true if the attribute exists.
	 */
	public boolean contains(String attrName) {
		// Topics and queues are always reported as present, whatever the underlying bean holds.
		if (WLSAspectTypeMap.JMS_TOPIC.equals(attrName) ||
    	    WLSAspectTypeMap.JMS_QUEUE.equals(attrName)) {
    		return true;
    	}

		return super.contains(attrName);
	}

	/**
	 *  Get a named attribute value for the bean.
	 *  @param name the attibute
	 *  @param committed the committed flag
	 *  @return the attribute value
	 */
    protected Object selfGetValue(String name, boolean committed) {
    	// A non-null _preservers marks a deleted or copied server; topics and queues then come
    	// from the snapshots rather than a live handler lookup by name.
    	if (_preservers == null) {
    		if (WLSAspectTypeMap.JMS_TOPIC.equals(name)) {
    			return _domainAspect.getJmsHandler().getJmsTopics(getString(WLSAspectTypeMap.NAME));
    		}
    		else if (WLSAspectTypeMap.JMS_QUEUE.equals(name)) {
    			return _domainAspect.getJmsHandler().getJmsQueues(getString(WLSAspectTypeMap.NAME));
    		}
    	}
    	else {
    		if (WLSAspectTypeMap.JMS_TOPIC.equals(name)) {
    			return getPreservedJmsTopics();
    		}
    		else if (WLSAspectTypeMap.JMS_QUEUE.equals(name)) {
    			return getPreservedJmsQueues();
    		}
    	}
    	return super.selfGetValue(name, committed);
    }

	/**
	 * Wrapper of set method to protect special attribute
	 * @param name
	 * @param val
	 */
    protected void setValueToHandler(String name, Object val) {
    	// JMS_TOPIC and JMS_QUEUE setter hooks.
    	if (WLSAspectTypeMap.JMS_TOPIC.equals(name)) {
    		// Topic and queue writes go only to the handler, keyed by the current server name,
    		// never to the bean.
    		_domainAspect.getJmsHandler().setJmsTopics((JMSTopicType[])val, getString(WLSAspectTypeMap.NAME));
    	}
    	else if (WLSAspectTypeMap.JMS_QUEUE.equals(name)) {
    		_domainAspect.getJmsHandler().setJmsQueues((JMSQueueType[])val, getString(WLSAspectTypeMap.NAME));
    	}
    	else if (WLSAspectTypeMap.NAME.equals(name)) {
    		// The handler is told before the name is stored, while getString still returns the old
    		// name.
    		_domainAspect.getJmsHandler().jmsServerNameChanged(getString(WLSAspectTypeMap.NAME),(String)val);
    		super.setValueToHandler(name,val);
    	}
    	else {
    		super.setValueToHandler(name,val);
    	}
    }

    /**
     * Get the bean array value for attribute.
     * @param name is the collection attribute name.
     * @return the array of ConfigAspect's for attribute; could be null for unset.
     */
    @Override
    public ConfigAspect[] getBeanValueArray(String name) {
    	if (WLSAspectTypeMap.JMS_TOPIC.equals(name) ||
    			WLSAspectTypeMap.JMS_QUEUE.equals(name)) {

    		ConfigAspect[] cas = super.getBeanValueArray(name);
    		for (ConfigAspect ca: cas) {
    			// Checked by key so repeated calls never attach a second map-sync listener to the
    			// same aspect.
    			if (!ca.hasPropertyChangeListener("MapSyncPropertyChangeListener")) {
        			ca.addPropertyChangeListener("MapSyncPropertyChangeListener",
        					new MapSyncPropertyChangeListener(ca, _domainAspect.getJmsHandler()), true);
    			}
    		}
    		return cas;
    	}

    	return super.getBeanValueArray(name);
    }

    /**
	 * Gets the value type for the specified field.
	 * This gives the object or primitive type. In particular, arrays are
	 * represented by the class of the array.
	 * @param fieldID is the field identifier know to this aspect.
	 * @return the object class for the value; could be null for undefined field.
	 */
	@Override
    protected Class selfGetValueType(String fieldID) {
    	if (WLSAspectTypeMap.JMS_QUEUE.equals(fieldID)) {
            return JMSQueueType.class;
    	}
    	else if (WLSAspectTypeMap.JMS_TOPIC.equals(fieldID)) {
            return JMSTopicType.class;
    	}

    	return super.selfGetValueType(fieldID);
    }

	/**
	 * Override clone implementation. We need to set domainAspect explicitly.
	 * @see java.lang.Object#clone()
	 * @return the aspect clone.
	 * @throws CloneNotSupportedException
	 */
	public Object clone() throws CloneNotSupportedException {
    	XBeanJmsServerConfigAspect obj = (XBeanJmsServerConfigAspect)super.clone();
        obj._domainAspect = this._domainAspect;
        return obj;
    }

	/**
	 * override copy functionality.
	 * @param rgName - resource group name, to save preservation data.
	 * @param newTargetCount - new target, use to decide new jms servers need resource group preservation or not.
	 * @param newName - new name of the aspect.
	 * @param newTarget - new target of the aspect, if preservation is need, new jms server will be created on this target.
	 * @return the copied aspect
	 */
    public Object copy(String rgName, int newTargetCount, String newName, String newTarget) {
		XBeanJmsServerConfigAspect newObj;
		try {
			newObj = (XBeanJmsServerConfigAspect)this.clone();
		} catch (CloneNotSupportedException e) {
			s_logger.error(e, e);
			return null;
		}
		// Without a new name, the clone's hash is appended, e.g. "JMSServer-0" with hash 12345
		// gives "JMSServer-012345".
		if (newName == null) {
			newName = newObj.getString(AspectTypeMap.NAME)+newObj.hashCode();
		}

		// The name goes to both the XML object and _valueMap so the copy's cached value matches
		// its bean.
		setValueToObject(newObj.getObject(), WLSAspectTypeMap.NAME, newName, (SchemaProperty)getFieldDescriptorMap(this).get(WLSAspectTypeMap.NAME), this.getDefaultValue(WLSAspectTypeMap.NAME));
		newObj._valueMap.put(AspectTypeMap.NAME, newName);

		/**
		 * preserve servers and sub resources if required
		 */
		// deep copy the preservers.
		if (_preservers != null && _preservers.length>=0) {
			// Each preserver is cloned so renaming the copy's preservers leaves this aspect's
			// preservers unchanged.
			newObj._preservers = new JmsServerChildPreserver[_preservers.length];
			for (int i=0;i<_preservers.length;i++) {
				try {
					newObj._preservers[i] = (JmsServerChildPreserver) _preservers[i].clone();
				} catch (CloneNotSupportedException e) {
					_log.error(e, e);
				}

				// With at most one target the new name becomes the server name; with several it is
				// applied through the as-target setter.
				if (newTargetCount<=1) {
					newObj._preservers[i].setJmsServerName(newName);
				}
				else {
					newObj._preservers[i].setJmsServerNameAsTarget(newName);
				}
			}
		}
		else {
			// Without snapshots of its own, fresh preservers are fetched for this server's name,
			// scoped by resource group, target count and target.
			newObj._preservers = _domainAspect.getJmsHandler().getJmsServerChildPreserver(getString(AspectTypeMap.NAME), false, rgName, newTargetCount, newTarget);
			for (int i=0;i<newObj._preservers.length;i++) {
				if (newTargetCount<=1) {
					newObj._preservers[i].setJmsServerName(newName);
				}
				else {
					newObj._preservers[i].setJmsServerNameAsTarget(newName);
				}
			}
		}

		return newObj;
    }

    // for deleting
	public void deleted() {
		// A snapshot is taken only once; deleting again keeps the first one.
		if (_preservers == null) {
			_preservers = _domainAspect.getJmsHandler().getJmsServerChildPreserver(getString(WLSAspectTypeMap.NAME), true);
		}
	}

    // for recovery delete change
	public void reinstated() {
		// An empty snapshot array is not handed back and stays set, so wasDeleted keeps returning
		// true.
		if (_preservers != null && _preservers.length>0) {

			_domainAspect.getJmsHandler().jmsServerReinstated(_preservers);
			// Clearing marks the server live again, so topic and queue reads go back to the
			// handler.
			_preservers = null;
		}
	}

	// check if deleted
	public boolean wasDeleted() {
		return _preservers != null;
	}

	// get preserved jms queues
    private JMSQueueType[] getPreservedJmsQueues() {
    	// Queues of all preservers are joined in preserver order; the result is an empty array,
    	// never null.
    	ArrayList<JMSQueueType> list = new ArrayList<JMSQueueType>();

    	if (_preservers != null) {
        	for (JmsServerChildPreserver p: _preservers) {
        		JMSQueueType[] types = p.getQueueMapTypes();
        		list.addAll(Arrays.asList(types));
        	}
    	}

    	return list.toArray(new JMSQueueType[list.size()]);
    }

	// get preserve jms topics
    private JMSTopicType[] getPreservedJmsTopics() {
    	ArrayList<JMSTopicType> list = new ArrayList<JMSTopicType>();

    	if (_preservers != null) {
        	for (JmsServerChildPreserver p: _preservers) {
        		JMSTopicType[] types = p.getTopicMapTypes();
        		list.addAll(Arrays.asList(types));
        	}
    	}
    	return list.toArray(new JMSTopicType[list.size()]);
    }

    // handle jms queue rename.
    // get preserved queues and reset queue map in all preserved preserver
	public void updatePreservedJmsQueues(String attrName, String oldQName, String newQName) {

    	if (_preservers != null) {
    		QueueType[] applicationQs;
        	for (JmsServerChildPreserver p: _preservers) {
        		applicationQs = p.getQueues();
        		for (QueueType q: applicationQs) {
        			// The old value is always matched against the queue name, even when the JNDI
        			// name is the one being changed. Any other attrName leaves queues as they are.
        			if (q.getName().equals(oldQName)) {
        				if (attrName.equals(WLSAspectTypeMap.NAME)) {
        					q.setName(newQName);
        				}
        				else if (attrName.equals(WLSAspectTypeMap.JNDINAME)) {
        					q.setJNDIName(newQName);
        				}
        			}
        		}
        		p.setQueues(applicationQs);
    		}
    	}
	}

	// handle jms topic rename
    // get preserved topics and reset topic map in all preserved preserver
	public void updatePreservedJmsTopics(String attrName, String oldTName, String newTName) {
    	if (_preservers != null) {
    		TopicType[] applicationTs;
        	for (JmsServerChildPreserver p: _preservers) {
        		applicationTs = p.getTopics();
        		for (TopicType q: applicationTs) {
        			// Matched on the topic name in both cases, as with queues.
        			if (q.getName().equals(oldTName)) {
        				if (attrName.equals(WLSAspectTypeMap.NAME)) {
        					q.setName(newTName);
        				}
        				else if (attrName.equals(WLSAspectTypeMap.JNDINAME)) {
        					q.setJNDIName(newTName);
        				}
        			}
        		}
        		p.setTopics(applicationTs);
    		}
    	}
	}
}
