/*
 * Presents one JMS server's configuration and routes its topic and queue lists through the JMS
 * handler of the linked domain aspect, so those lists are read and written by server name rather
 * than as fields of the server object. Deleting the server moves its topics and queues into
 * preservers held in _preservers; from then on reads come from those preserved copies, and
 * reinstating hands them back to the handler. A non-null _preservers array therefore marks the
 * deleted state, and copy and clone carry it over to new instances. setDomainConfigAspect must be
 * called before any handler-backed call.
 */
package com.oracle.cie.domain.aspect;

import com.oracle.cie.domain.WLSJmsHelper;
import com.oracle.cie.domain.event.aspect.MapSyncPropertyChangeListener;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.QueueType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.TopicType;
import com.oracle.cie.domain.xml.configxbmap.JMSQueueType;
import com.oracle.cie.domain.xml.configxbmap.JMSTopicType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.xmlbeans.XmlObject;

public class XBeanJmsServerConfigAspect extends XBeanConfigAspect
{
  protected static Logger _log = Logger.getLogger(XBeanJmsServerConfigAspect.class.getName());
  
  /**
   * Supplies the JMS handler used for every live topic, queue and rename operation.
   */
  XBeanDomainConfigAspect _domainAspect = null;
  /**
   * Null while the server is live; holds preserved children while the server is deleted.
   */
  JmsServerChildPreserver[] _preservers = null;
  
  public XBeanJmsServerConfigAspect(XmlObject obj)
  {
    super(obj);
  }
  
  public void setDomainConfigAspect(XBeanDomainConfigAspect aspect)
  {
    _domainAspect = aspect;
  }
  
  public ConfigAspect getDomainConfigAspect()
  {
    return _domainAspect;
  }
  
  public boolean contains(String name)
  {
    // Topics and queues are not fields of the wrapped object, so they are reported here in
    // addition to the inherited names.
    return WLSAspectTypeMap.JMS_TOPIC.equals(name) || WLSAspectTypeMap.JMS_QUEUE.equals(name) || super.contains(name);
  }
  
  protected Object selfGetValue(String name, boolean isCommited)
  {
    // A live server asks the handler for children by its current name; a deleted one answers from
    // its preservers.
    if (_preservers == null)
    {
      if (WLSAspectTypeMap.JMS_TOPIC.equals(name))
        return _domainAspect.getJmsHandler().getJmsTopics(getString(WLSAspectTypeMap.NAME));
      else if (WLSAspectTypeMap.JMS_QUEUE.equals(name))
        return _domainAspect.getJmsHandler().getJmsQueues(getString(WLSAspectTypeMap.NAME));
    }
    else
    {
      if (WLSAspectTypeMap.JMS_TOPIC.equals(name))
        return getPreservedJmsTopics();
      else if (WLSAspectTypeMap.JMS_QUEUE.equals(name))
        return getPreservedJmsQueues();
    }
    return super.selfGetValue(name, isCommited);
  }
  
  protected void setValueToHandler(String name, Object val)
  {
    if (WLSAspectTypeMap.JMS_TOPIC.equals(name))
      _domainAspect.getJmsHandler().setJmsTopics((JMSTopicType[])val, getString(WLSAspectTypeMap.NAME));
    else if (WLSAspectTypeMap.JMS_QUEUE.equals(name))
      _domainAspect.getJmsHandler().setJmsQueues((JMSQueueType[])val, getString(WLSAspectTypeMap.NAME));
    else if (WLSAspectTypeMap.NAME.equals(name))
    {
      // The handler is told the old and new names before the inherited store runs, because
      // getString(NAME) still returns the old name at this point.
      _domainAspect.getJmsHandler().jmsServerNameChanged(getString(WLSAspectTypeMap.NAME), (String)val);
      super.setValueToHandler(name, val);
    }
    else
      super.setValueToHandler(name, val);
  }
  
  public ConfigAspect[] getBeanValueArray(String name)
  {
    _log.fine("The name ===> "+name);
    if (WLSAspectTypeMap.JMS_TOPIC.equals(name) || WLSAspectTypeMap.JMS_QUEUE.equals(name))
    {
      // A listener is added only when missing, so repeated calls do not stack duplicate listeners
      // on the same child aspect.
      ConfigAspect[] aspects = super.getBeanValueArray(name);
      for (ConfigAspect aspect : aspects)
      {
        if (!aspect.hasPropertyChangeListener("MapSyncPropertyChangeListener"))
          aspect.addPropertyChangeListener("MapSyncPropertyChangeListener", new MapSyncPropertyChangeListener(aspect, this._domainAspect.getJmsHandler()), true);
      }
      return aspects;
    }
    return super.getBeanValueArray(name);
  }
  
  protected Class selfGetValueType(String name)
  {
    if (WLSAspectTypeMap.JMS_TOPIC.equals(name))
      return JMSTopicType.class;
    else if (WLSAspectTypeMap.JMS_QUEUE.equals(name))
      return JMSQueueType.class;
    return super.selfGetValueType(name);
  }
  
  public Object clone()
    throws CloneNotSupportedException
  {
    XBeanJmsServerConfigAspect clone = (XBeanJmsServerConfigAspect)super.clone();
    // The clone shares this server's domain aspect, so both use the same JMS handler.
    clone._domainAspect = _domainAspect;
    return clone;
  }
  
  public Object copy(String resName, int serverCount, String name, String tgt)
  {
    XBeanJmsServerConfigAspect clone;
    try
    {
      clone = (XBeanJmsServerConfigAspect)clone();
    }
    catch (CloneNotSupportedException ex)
    {
      s_logger.log(Level.SEVERE, ex.getMessage(), ex);
      return null;
    }
    // Without a name, the copy gets the current name with the clone's hash code appended, for
    // example "Srv" plus 12345 gives "Srv12345".
    if(name==null) {
    	name = clone.getString(AspectTypeMap.NAME)+clone.hashCode();
    }
    // Copies the name of the JMSServer
    setValueToObject(clone.getObject(), WLSAspectTypeMap.NAME, name,
      getFieldDescriptorMap(this).get(WLSAspectTypeMap.NAME), getDefaultValue(WLSAspectTypeMap.NAME));
    // The value map is updated along with the XML object, so later reads of NAME on the clone
    // return the new name.
    clone._valueMap.put(AspectTypeMap.NAME, name);

    if (_preservers == null)
    {
      // For a live server, the handler builds new preservers for the copy from this server's
      // children, with the resource name, server count and target.
      clone._preservers = _domainAspect.getJmsHandler().getJmsServerChildPreserver(getString(AspectTypeMap.NAME), false, resName, serverCount, tgt);
      for (int p=0; p<clone._preservers.length; p++)
      {
        // When several servers are copied and this server's distribution policy is not singleton,
        // each preserver takes the new name as a target; otherwise it takes the new name as its
        // JMS server.
        if (serverCount > 1 && !WLSJmsHelper.isDistributionPolicySingleton(getString(AspectTypeMap.NAME), null))
          clone._preservers[p].setJmsServerNameAsTarget(name);
        else
          clone._preservers[p].setJmsServerName(name);
      }
    }
    else
    {
      // A deleted server's preservers are cloned one by one, so the copy does not share preserver
      // objects with the original.
      clone._preservers = new JmsServerChildPreserver[_preservers.length];
      for (int p=0; p<_preservers.length; p++)
      {
        try
        {
          clone._preservers[p] = (JmsServerChildPreserver)_preservers[p].clone();
        }
        catch (CloneNotSupportedException ex)
        {
          _log.log(Level.SEVERE, ex.getMessage(), ex);
        }
        if (serverCount > 1 && !WLSJmsHelper.isDistributionPolicySingleton(getString(AspectTypeMap.NAME), null))
          clone._preservers[p].setJmsServerNameAsTarget(name);
        else
          clone._preservers[p].setJmsServerName(name);
      }
    }
    return clone;
  }
  
  public void deleted()
  {
    if (_preservers == null)
    {
      // A repeated delete leaves the first preserved state in place.
      _preservers = _domainAspect.getJmsHandler().getJmsServerChildPreserver(getString(WLSAspectTypeMap.NAME), true);
    }
  }
  
  public void reinstated()
  {
    // An empty preserver array stays set, so the server still counts as deleted after this call.
    if (_preservers != null && _preservers.length > 0)
    {
      _domainAspect.getJmsHandler().jmsServerReinstated(_preservers);
      _preservers = null;
    }
  }
  
  public boolean wasDeleted()
  {
    return _preservers != null;
  }
  
  private JMSTopicType[] getPreservedJmsTopics()
  {
    // Merges the topics of every preserver into one array, which is empty when there are none.
    ArrayList<JMSTopicType> topics = new ArrayList<JMSTopicType>();
    if (_preservers != null)
    {
      for (JmsServerChildPreserver preserver : _preservers)
      {
        JMSTopicType t[] = preserver.getTopicMapTypes();
        topics.addAll(Arrays.asList(t));
      }
    }
    return topics.toArray(new JMSTopicType[topics.size()]);
  }
  
  private JMSQueueType[] getPreservedJmsQueues()
  {
    // Merges the queues of every preserver into one array, which is empty when there are none.
    ArrayList<JMSQueueType> queues = new ArrayList<JMSQueueType>();
    if (_preservers != null)
    {
      for (JmsServerChildPreserver preserver : _preservers)
      {
        JMSQueueType t[] = preserver.getQueueMapTypes();
        queues.addAll(Arrays.asList(t));
      }
    }
    return queues.toArray(new JMSQueueType[queues.size()]);
  }
  
  public void updatePreservedJmsQueues(String property, String queue, String value)
  {
    // Acts only on a deleted server: queues whose name matches get a new name or JNDI name, and
    // any other property is ignored.
    if (_preservers != null)
    {
      for (JmsServerChildPreserver preserver : _preservers)
      {
        QueueType queues[] = preserver.getQueues();
        for (QueueType q : queues)
        {
          if (q.getName().equals(queue))
            if (property.equals(WLSAspectTypeMap.NAME))
              q.setName(value);
            else if (property.equals(WLSAspectTypeMap.JNDINAME))
              q.setJNDIName(value);
        }
        // The edited array is written back to each preserver, whether or not any entry matched.
        preserver.setQueues(queues);
      }
    }
  }
  
  public void updatePreservedJmsTopics(String property, String topic, String value)
  {
    // Same matching rules as for queues: a new name or JNDI name for topics whose name matches,
    // and nothing for other properties.
    if (_preservers != null)
    {
      for (JmsServerChildPreserver preserver : _preservers)
      {
        TopicType[] topics = preserver.getTopics();
        for (TopicType t : topics)
        {
          if (t.getName().equals(topic))
            if (property.equals(WLSAspectTypeMap.NAME))
              t.setName(value);
            else if (property.equals(WLSAspectTypeMap.JNDINAME))
              t.setJNDIName(value);
        }
        preserver.setTopics(topics);
      }
    }
  }
}
