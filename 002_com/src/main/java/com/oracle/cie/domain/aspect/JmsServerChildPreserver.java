package com.oracle.cie.domain.aspect;

import com.oracle.cie.domain.xml.configxb.JMSSystemResourceType;
import com.oracle.cie.domain.xml.configxb.SubDeploymentType;
import com.oracle.cie.domain.xml.configxbmap.JMSQueueType;
import com.oracle.cie.domain.xml.configxbmap.JMSTopicType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.QueueType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.QuotaType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.TopicType;

/**
 * What a JMS server held in one JMS system resource (the resource's name): the queues and topics
 * targeted to it through a sub-deployment, that sub-deployment and the quotas they use. It keeps
 * them while the server is deleted or copied, so they can be put back into a resource.
 */
public class JmsServerChildPreserver implements Cloneable {

    private final String _name;
    private QueueType[] _queues;
    private TopicType[] _topics;
    private QuotaType[] _quotas;
    private SubDeploymentType _subDeployment;

    /**
     * @param name the name of the JMS system resource the children belong to
     */
    public JmsServerChildPreserver(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }

    public QueueType[] getQueues() {
        return _queues == null ? new QueueType[0] : _queues;
    }

    public void setQueues(QueueType[] queues) {
        _queues = queues;
    }

    public TopicType[] getTopics() {
        return _topics == null ? new TopicType[0] : _topics;
    }

    public void setTopics(TopicType[] topics) {
        _topics = topics;
    }

    public QuotaType[] getQuotas() {
        return _quotas;
    }

    public void setQuotas(QuotaType[] quotas) {
        _quotas = quotas;
    }

    public SubDeploymentType getSubDeployment() {
        return _subDeployment;
    }

    public void setSubDeployment(SubDeploymentType subDeployment) {
        _subDeployment = subDeployment;
    }

    /** Nothing to put back: no queue and no topic. */
    public boolean isEmpty() {
        return getQueues().length == 0 && getTopics().length == 0;
    }

    /** The children now belong to the named server alone: it becomes the sub-deployment's target. */
    public void setJmsServerName(String name) {
        if (_subDeployment != null) {
            _subDeployment.setTarget(name);
        }
    }

    /** The named server is added to the targets of the sub-deployment (a distributed destination). */
    public void setJmsServerNameAsTarget(String name) {
        if (_subDeployment != null) {
            WLSXBeanConfigAspectHelper.addSubDeploymentTarget(_subDeployment, name);
        }
    }

    /** The preserved queues in their older (mapped) form, targeted as the sub-deployment is. */
    public JMSQueueType[] getQueueMapTypes() {
        QueueType[] queues = getQueues();
        JMSQueueType[] result = new JMSQueueType[queues.length];
        for (int i = 0; i < queues.length; i++) {
            result[i] = (JMSQueueType) WLSXBeanConfigAspectHelper.getJMSMapType(
                WLSXBeanConfigAspectHelper.JMS_QUEUE, getResource(), queues[i], null);
        }
        return result;
    }

    /** The preserved topics in their older (mapped) form, targeted as the sub-deployment is. */
    public JMSTopicType[] getTopicMapTypes() {
        TopicType[] topics = getTopics();
        JMSTopicType[] result = new JMSTopicType[topics.length];
        for (int i = 0; i < topics.length; i++) {
            result[i] = (JMSTopicType) WLSXBeanConfigAspectHelper.getJMSMapType(
                WLSXBeanConfigAspectHelper.JMS_TOPIC, getResource(), topics[i], null);
        }
        return result;
    }

    // a resource that holds just the preserved sub-deployment, to read targets from
    private JMSSystemResourceType getResource() {
        JMSSystemResourceType resource = JMSSystemResourceType.Factory.newInstance();
        resource.setName(_name);
        if (_subDeployment != null) {
            resource.setSubDeploymentArray(new SubDeploymentType[] { _subDeployment });
        }
        return resource;
    }

    /** Deep copy: the queues, topics, quotas and sub-deployment are copied. */
    @Override
    public Object clone() throws CloneNotSupportedException {
        JmsServerChildPreserver clone = (JmsServerChildPreserver) super.clone();
        if (_queues != null) {
            clone._queues = new QueueType[_queues.length];
            for (int i = 0; i < _queues.length; i++) {
                clone._queues[i] = (QueueType) _queues[i].copy();
            }
        }
        if (_topics != null) {
            clone._topics = new TopicType[_topics.length];
            for (int i = 0; i < _topics.length; i++) {
                clone._topics[i] = (TopicType) _topics[i].copy();
            }
        }
        if (_quotas != null) {
            clone._quotas = new QuotaType[_quotas.length];
            for (int i = 0; i < _quotas.length; i++) {
                clone._quotas[i] = (QuotaType) _quotas[i].copy();
            }
        }
        if (_subDeployment != null) {
            clone._subDeployment = (SubDeploymentType) _subDeployment.copy();
        }
        return clone;
    }
}
