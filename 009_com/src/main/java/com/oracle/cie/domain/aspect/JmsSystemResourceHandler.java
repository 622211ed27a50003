/*
 * Keeps the JMS system resources and interop modules of a domain configuration in memory, each as
 * a JmsMapHolder that pairs the resource element with its descriptor and indexes the descriptor's
 * elements to editable map-type values under small integer codes. The public getters gather map
 * types across all holders, while the setters funnel into update, which rebuilds every holder's
 * map for a code and places any new values in a configwiz-jms resource, attaching targeted ones to
 * a subdeployment. Changes live in the maps until getWeblogicJmsType writes them back into the
 * descriptor, so readers of the descriptor go through that method. getJmsServerChildPreserver and
 * jmsServerReinstated take the queues, topics, quotas and subdeployment tied to a JMS server out
 * and put them back, and merge folds another handler in by resource name.
 */
package com.oracle.cie.domain.aspect;

import com.oracle.cie.domain.WLSJmsHelper;
import com.oracle.cie.domain.xml.configxb.JMSInteropModuleType;
import com.oracle.cie.domain.xml.configxb.JMSSystemResourceType;
import com.oracle.cie.domain.xml.configxb.SubDeploymentType;
import com.oracle.cie.domain.xml.configxb.SystemResourceType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.DestinationKeyType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.DestinationType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.DistributedDestinationType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.DistributedQueueType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.DistributedTopicType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.ForeignServerType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.JmsConnectionFactoryType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.QueueType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.QuotaType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.TargetableType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.TemplateType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.TopicType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.WeblogicJmsType;
import com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerMapType;
import com.oracle.cie.domain.xml.configxbmap.JMSConnectionFactoryType;
import com.oracle.cie.domain.xml.configxbmap.JMSDestinationKeyType;
import com.oracle.cie.domain.xml.configxbmap.JMSDistributedQueueType;
import com.oracle.cie.domain.xml.configxbmap.JMSDistributedTopicType;
import com.oracle.cie.domain.xml.configxbmap.JMSMapType;
import com.oracle.cie.domain.xml.configxbmap.JMSQueueType;
import com.oracle.cie.domain.xml.configxbmap.JMSTemplateType;
import com.oracle.cie.domain.xml.configxbmap.JMSTopicType;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import org.apache.xmlbeans.XmlObject;

/**
 * Holders sit in two lists, regular resources and interop modules, which getAllResources joins
 * with regular ones first; _customResource, when set, points at a holder in one of them.
 */
public class JmsSystemResourceHandler implements ISystemResourceHandler {
  protected final static Logger s_logger =
    Logger.getLogger(JmsSystemResourceHandler.class.getName());
  /**
   * Holds every holder whose resource is not a JMSInteropModuleType; addResource, updateResource
   * and merge pick the list by that instanceof test.
   */
  private ArrayList<JmsMapHolder> _resources;
  /**
   * Holders whose resource is a JMSInteropModuleType; they take part in every lookup through
   * getAllResources but are reported separately by the interop getters.
   */
  private ArrayList<JmsMapHolder> _interopModules;
  /**
   * Holder that receives map types matching no existing element; set by addResource or
   * createCustomResource, and reset to null by update when its maps end up empty or by
   * updateResources when it is in neither list.
   */
  private JmsMapHolder _customResource = null;
  /**
   * Name of the custom resource; a preserver with a null name is routed to it, and a newly built
   * one gets the descriptor file jms/configwiz-jms.xml.
   */
  public static final String CONFIGWIZ_JMS = "configwiz-jms";
  public static final String INTEROP_JMS = "interop-jms";

  /**
   * Passed as the includes argument to WLSXBeanConfigAspectHelper.mergeXml in both branches of
   * merge.
   */
  public final String[] MERGE_INCLUDES =
    { "quota", "connection-factory", "template", "foreign-server",
      "destination-key" };

  /**
   * Both lists start empty and there is no custom resource until one is added or created.
   */
  public JmsSystemResourceHandler() {
    _resources = new ArrayList<JmsMapHolder>();
    _interopModules = new ArrayList<JmsMapHolder>();
  }

  /**
   * Wraps the resource and descriptor in a new holder, which loads its maps right away unless the
   * disable.jms.backward.compatibility system property is true; a null jmsType becomes a fresh
   * empty descriptor. No lookup by name happens here, so adding a name twice gives two holders;
   * updateResource is the replace-by-name path.
   */
  public JmsMapHolder addResource(JMSSystemResourceType resource,
    WeblogicJmsType jmsType) {
    JmsMapHolder holder = new JmsMapHolder(resource, jmsType);
    // A resource named configwiz-jms becomes the custom resource even when it is an interop
    // module, so later unmatched map types land in it.
    if (CONFIGWIZ_JMS.equals(resource.getName())) {
      _customResource = holder;
    }
    //interop modules are kept apart from the regular JMS system resources
    if (resource instanceof JMSInteropModuleType) {
      _interopModules.add(holder);
    }
    else {
      _resources.add(holder);
    }
    return holder;
  }

  /**
   * Builds a new list on each call, so callers can iterate it while the member lists change; order
   * is regular resources then interop modules, which decides which holder is found first by name
   * and, in getAllOfType, lets later holders overwrite earlier ones on an equal key.
   */
  private ArrayList<JmsMapHolder> getAllResources() {
    ArrayList<JmsMapHolder> complete = new ArrayList<JmsMapHolder>();
    complete.addAll(_resources);
    complete.addAll(_interopModules);
    return complete;
  }

  /**
   * Code 0 selects each holder's connection factory map (see JmsMapHolder.getTypeMap); values come
   * from every resource and interop module.
   */
  public JMSConnectionFactoryType[] getJmsConnectionFactories() {
    HashMap<XmlObject, JMSMapType> map =
      getAllOfType(0);
    return map.values().toArray (new JMSConnectionFactoryType[map.size()]);
  }

  /**
   * A null target means update assigns no subdeployment itself, but JmsMapHolder.add still adds a
   * subdeployment named after each new factory, with the factory's target.
   */
  public void setJmsConnectionFactories(JMSConnectionFactoryType[] factories) {
    update(0, factories,
      null);
  }

  /**
   * Code 1 selects the template maps of all holders.
   */
  public JMSTemplateType[] getJmsTemplates() {
    HashMap<XmlObject, JMSMapType> map =
      getAllOfType(1);
    return map.values().toArray (new JMSTemplateType[map.size()]);
  }

  /**
   * Templates equal to existing ones keep their element; the rest go into the custom resource
   * without a target.
   */
  public void setJmsTemplates(JMSTemplateType[] templates) {
    update(1, templates, null);
  }

  /**
   * Code 2 selects topics, and only those whose subdeployment lists jmsServerName as a target are
   * returned; a null name or no match gives an empty array rather than null.
   */
  public JMSTopicType[] getJmsTopics(String jmsServerName) {
    JMSMapType[] types =
      getTargetableMapType(2,
        jmsServerName);
    if (types == null) {
      return new JMSTopicType[0];
    }

    // The cast relies on getTargetableMapType creating the array with the runtime class of the
    // first match as its component type.
    return (JMSTopicType[]) types;
  }

  /**
   * Replaces only the topics targeted at jmsServerName; topics held for other servers stay, as
   * worked through in updateTargetableMapType.
   */
  public void setJmsTopics(JMSTopicType[] topics, String jmsServerName) {
    updateTargetableMapType(2, topics,
    jmsServerName);
  }

  /**
   * Code 3 selects queues; same filtering by server and empty-array result as getJmsTopics.
   */
  public JMSQueueType[] getJmsQueues(String jmsServerName) {
    JMSMapType[] types =
      getTargetableMapType(3,
        jmsServerName);
    if (types == null) {
      return new JMSQueueType[0];
    }
    return (JMSQueueType[]) types;
  }

  /**
   * Queues for other servers are kept; queues missing from the array that were on jmsServerName
   * are deleted.
   */
  public void setJmsQueues(JMSQueueType[] queues, String jmsServerName) {

    updateTargetableMapType(3, queues,
      jmsServerName);
  }

  /**
   * Code 5 selects the distributed topic maps; no filtering by target is done.
   */
  public JMSDistributedTopicType[] getJmsDistTopics() {
    HashMap<XmlObject, JMSMapType> map =
      getAllOfType(5);
    return map.values().
      toArray (new JMSDistributedTopicType[map.size()]);
  }

  /**
   * Distributed topics are set without a target, so new ones go into the custom resource with no
   * subdeployment.
   */
  public void setJmsDistTopics(JMSDistributedTopicType[] topics) {
    update(5,
      topics, null);
  }

  /**
   * Code 7 selects the distributed queue maps of all holders.
   */
  public JMSDistributedQueueType[] getJmsDistQueues() {
    HashMap<XmlObject, JMSMapType> map =
      getAllOfType(7);
    return map.values().toArray (new JMSDistributedQueueType[map.size()]);
  }

  public void setJmsDistQueues(JMSDistributedQueueType[] queues) {
    update(7,
      queues, null);
  }

  /**
   * Code 4 selects the destination key maps of all holders.
   */
  public JMSDestinationKeyType[] getJmsDestinationKeys() {
    HashMap<XmlObject, JMSMapType> map =
      getAllOfType(4);
    return map.values().toArray (new JMSDestinationKeyType[map.size()]);
  }

  public void setJmsDestinationKeys(JMSDestinationKeyType[] keys) {
    update(4, keys, null);
  }

  /**
   * Code 9 selects the foreign server maps of all holders.
   */
  public ForeignJMSServerMapType[] getForeignJmsServers() {
    HashMap<XmlObject, JMSMapType> map =
      getAllOfType(9);
    return map.values().toArray (new ForeignJMSServerMapType[map.size()]);
  }

  public void setForeignJmsServers(ForeignJMSServerMapType[] servers) {
    update(9,
      servers, null);
  }

  /**
   * Collects map values whose descriptor element names a subdeployment that has target among its
   * targets; a null target returns null. Only holders with a non-empty map for the code are
   * scanned, and each element's subdeployment name is compared with every subdeployment of that
   * holder's resource.
   */
  private JMSMapType[] getTargetableMapType(int type, String target) {
    if (target == null) {
      return null;
    }

    ArrayList<JMSMapType> targetable = new ArrayList<JMSMapType>();
    for (JmsMapHolder holder : getAllResources()) {
      if(holder.constainsType(type)){
        SubDeploymentType[] sdts = holder.getResource().getSubDeploymentArray();
        HashMap<XmlObject, JMSMapType> map = holder.getTypeMap(type);
        for (XmlObject t : map.keySet()) {
          // Every key in a map read here must be a TargetableType, or the cast throws
          // ClassCastException.
          String subDeployName = ((TargetableType)t).getSubDeploymentName();
          // Elements with no subdeployment name are never returned, whatever the target.
          if (subDeployName != null && subDeployName.length() > 0) {
            for (SubDeploymentType sdt : sdts) {
              List<String> targets =
                WLSXBeanConfigAspectHelper.getListOfTargets(sdt.getTarget());
              if (subDeployName.equals(sdt.getName()) &&
                  targets.contains(target)) {
                //we need to return the jms map type (not the xml object),
                //which is why that type isn't captured
                targetable.add(map.get(t));
              }
            }
          }
        }
      }
    }
    //return null if there aren't any
    if (targetable.isEmpty()) {
      // Null stands for none; getJmsTopics and getJmsQueues turn it into an empty array.
      return null;
    }

    // The component type is the runtime class of the first match, so callers can cast the result
    // to the specific array type; three matches give an array of length 3.
    Object o = Array.newInstance(targetable.get(0).getClass(),
      targetable.size());
    return targetable.toArray ((JMSMapType[]) o);
  }

  /**
   * Builds the full list for the code: every existing value, plus each given value not equal to
   * one of them, minus existing values targeted at target that are absent from mapTypes. Example:
   * Q1 on server A and Q2 on B, called with [Q1, Q3] for A: the list is Q1, Q2, Q3 and Q3 is
   * placed on a subdeployment for A; called with [] for A: Q1 is removed and Q2 stays.
   */
  private void updateTargetableMapType(int type, JMSMapType[] mapTypes,
    String target) {
    // A null array is treated as empty, which deletes everything currently targeted at target.
    if (mapTypes == null) {
      mapTypes = new JMSMapType[0];
    }
    //first grab all map objects in other systems (no dups)
    List<JMSMapType> allMapTypes =
      new ArrayList<JMSMapType>(getAllOfType(type).values());
    for (JMSMapType mapType : mapTypes) {
      if (!allMapTypes.contains(mapType)) {
        allMapTypes.add(mapType);
      }
    }

    ArrayList<JMSMapType> deletedTypes = new ArrayList<JMSMapType>();
    // existing is null when target is null or nothing matches, and then nothing is deleted.
    JMSMapType[] existing = getTargetableMapType(type, target);
    if (existing != null) {
      for (JMSMapType exists : existing) {
        boolean deleted = true;
        for (JMSMapType mapType : mapTypes) {
          if (exists.equals(mapType)) {
            deleted = false;
            break;
          }
        }
        if (deleted) {
          deletedTypes.add(exists);
        }
      }
    }
    // removeAll compares with equals, so every list entry equal to a deleted value goes.
    allMapTypes.removeAll(deletedTypes);
    // The target is passed on so that values new to every holder get a subdeployment for it.
    update(type, allMapTypes.toArray (new JMSMapType[allMapTypes.size()]),
      target);
  }

  /**
   * Merges each holder's map in list order into one insertion-ordered map, so the getters return
   * elements in a stable order: all of the first holder's, then the next.
   */
  private HashMap<XmlObject, JMSMapType> getAllOfType(int type) {
    LinkedHashMap<XmlObject, JMSMapType> map =
      new LinkedHashMap<XmlObject, JMSMapType>();
    for (JmsMapHolder holder : getAllResources()) {
      map.putAll(holder.getTypeMap(type));
    }
    return map;
  }

  /**
   * Like getTargetableMapType, but for one holder and the single subdeployment sdt, and returning
   * copies of the descriptor elements rather than the map values. With remove set the originals
   * also leave the holder's map, and they leave the descriptor only when getWeblogicJmsType next
   * rewrites it.
   */
  private TargetableType[] getTargetableType(JmsMapHolder holder, int type,
    String target, boolean remove, SubDeploymentType sdt) {
    //if the target is null, return null; these are not for this process
    if (target == null) {
      return null;
    }
    ArrayList<TargetableType> targetable = new ArrayList<TargetableType>();
    if(holder.constainsType(type)){
      // Matches are gathered first and removed afterwards, because removing from the map while
      // iterating its key set would throw ConcurrentModificationException.
      ArrayList<TargetableType> matches = new ArrayList<TargetableType>();
      HashMap<XmlObject, JMSMapType> map = holder.getTypeMap(type);
      for (XmlObject o : map.keySet()) {
        TargetableType t = (TargetableType)o;
        String subDeployName = t.getSubDeploymentName();
        if (subDeployName != null && subDeployName.length() > 0) {
          List<String> targets =
            WLSXBeanConfigAspectHelper.getListOfTargets(sdt.getTarget());
          if (subDeployName.equals(sdt.getName()) &&
              targets.contains(target)) {
            matches.add(t);
          }
        }
      }
      if (!matches.isEmpty()) {
        for (TargetableType t : matches) {
          // create a copy of this item to return
          targetable.add((TargetableType)t.copy());
          if (remove) {
            // remove the reference from the map
            holder.removeJmsType(type, t);
          }
        }
      }
    }
    //return null if there aren't any
    if (targetable.isEmpty()) {
      return null;
    }
    Object o = Array.newInstance(targetable.get(0).getClass(),
      targetable.size());
    return targetable.toArray ((TargetableType[]) o);
  }

  /**
   * Each value comes from getWeblogicJmsType, which first writes the holder's maps into its
   * descriptor, so pending map changes are included; interop modules are left out.
   */
  public HashMap<SystemResourceType, WeblogicJmsType> getJMSSystemResourcesMap() {
    LinkedHashMap<SystemResourceType, WeblogicJmsType> map =
      new LinkedHashMap<SystemResourceType, WeblogicJmsType>();
    for (JmsMapHolder holder : _resources) {
      map.put(holder.getResource(), holder.getWeblogicJmsType());
    }
    return map;
  }

  /**
   * Same as getJMSSystemResourcesMap, but over interop modules only, with their descriptors synced
   * the same way.
   */
  public HashMap<SystemResourceType, WeblogicJmsType> getJMSInteropModuleMap() {
    LinkedHashMap<SystemResourceType, WeblogicJmsType> map =
      new LinkedHashMap<SystemResourceType, WeblogicJmsType>();
    for (JmsMapHolder holder : _interopModules) {
      map.put(holder.getResource(), holder.getWeblogicJmsType());
    }
    return map;
  }

  /**
   * Returns copies of the resource elements, so edits to the result do not reach the holders;
   * changes go back through updateResource or setConfigResource.
   */
  public JMSSystemResourceType[] getJMSSystemResources() {
    ArrayList<JMSSystemResourceType> resources =
      new ArrayList<JMSSystemResourceType>();
    for (JmsMapHolder holder : _resources) {
      resources.add((JMSSystemResourceType)holder.getResource().copy());
    }
    return resources.toArray(new JMSSystemResourceType[resources.size()]);
  }

  /**
   * Returns copies of the interop module elements, in list order.
   */
  public JMSInteropModuleType[] getJMSInteropModules() {
    ArrayList<JMSInteropModuleType> resources =
      new ArrayList<JMSInteropModuleType>();
    for (JmsMapHolder holder : _interopModules) {
      resources.add((JMSInteropModuleType)holder.getResource().copy());
    }
    return resources.toArray(new JMSInteropModuleType[resources.size()]);
  }

  /**
   * Retrieves the child element of the specified system resource.
   * @param name The name attribute of the specified system resource. This
   * must match exactly or the returned value will be null.
   * @return the WeblogicJmsType instance associated with the specified
   * system resource.
   */
  @Override
  public XmlObject getSystemResourceType(String name) {
    // Regular resources are searched before interop modules, so on a duplicate name the regular
    // one is returned, with its maps already written into the descriptor.
    if (name != null) {
      for (JmsMapHolder holder : getAllResources()) {
        if (name.equals(holder.getResource().getName())) {
          return holder.getWeblogicJmsType();
        }
      }
    }
    return null;
  }

  /**
   * Will set the child element of the specified system resource.
   * @param name The name attribute of the specified system resource. This
   * must match exactly or the call does nothing.
   * @param value The WeblogicJmsType to be set on the matching named system
   * resource.
   */
  @Override
  public void setSystemResourceType(String name, XmlObject value) {
    // Unlike the getter, every holder with the name is updated, not just the first; setJmsType
    // reloads that holder's maps from value unless disable.jms.backward.compatibility is true, and
    // a null value becomes a fresh empty descriptor.
    if (name != null) {
      for (JmsMapHolder holder : getAllResources()) {
        if (name.equals(holder.getResource().getName())) {
          holder.setJmsType((WeblogicJmsType)value);
        }
      }
    }
  }

  /**
   * Every holder with a value equal to type gets its element rebuilt; type must be a JMSMapType or
   * the cast throws ClassCastException.
   */
  @Override
  public void setMapType(XmlObject type) {
    for (JmsMapHolder holder : getAllResources()) {
      if (holder.contains((JMSMapType)type)) {
        holder.setMapType((JMSMapType)type);
      }
    }
  }

  /**
   * Routes to updateResource, which replaces a same-named resource in the matching list or adds a
   * new holder with an empty descriptor.
   */
  @Override
  public void setConfigResource(XmlObject res) {
    updateResource((JMSSystemResourceType)res);
  }

  /**
   * Rebuilds _resources from the array; each entry goes through updateResource, which still sees
   * the old list and reuses a same-named holder, so its maps survive, while resources absent from
   * the array are dropped. A null array empties the list.
   */
  public void updateResources(JMSSystemResourceType[] resources) {
    _resources = getResourceList(resources);
    // A custom resource that is in neither list any more is forgotten, so createCustomResource
    // will look it up or build it again.
    if (_customResource != null && !_resources.contains(_customResource) &&
        !_interopModules.contains(_customResource)) {
      _customResource = null;
    }
  }

  /**
   * Rebuilds _interopModules the same way; each element goes through updateResource, which routes
   * it by its type and reuses a same-named interop holder.
   */
  public void updateInteropModule(JMSInteropModuleType[] resources) {
    _interopModules = getResourceList((JMSSystemResourceType[])(Object)resources);
  }

  /**
   * Keeps the order of the array; updateResource may append a holder to the current list when no
   * name matches, but the caller then replaces that list with the one built here.
   */
  private ArrayList<JmsMapHolder> getResourceList(JMSSystemResourceType[] resources) {
    ArrayList<JmsMapHolder> newResources = new ArrayList<JmsMapHolder>();
    if (resources != null) {
      for (JMSSystemResourceType resource : resources) {
        newResources.add(updateResource(resource));
      }
    }
    return newResources;
  }

  /**
   * Matches by exact name inside the list chosen by the resource's type, so the resource must have
   * a name. The first match takes the new resource and syncMapTargets refreshes its factory,
   * foreign server and distributed destination targets; with no match a new holder with an empty
   * descriptor is added.
   */
  public JmsMapHolder updateResource(JMSSystemResourceType resource) {
    ArrayList<JmsMapHolder> resList;

    if (resource instanceof JMSInteropModuleType) {
      resList = _interopModules;
    }
    else {
      resList = _resources;
    }

    String name = resource.getName();
    for (JmsMapHolder holder : resList) {
      if (name.equals(holder.getResource().getName())) {
        holder.setResource(resource);
        return holder;
      }
    }
    // If no match is found, add the resource and return the new JmsMapHolder
    return addResource(resource, WeblogicJmsType.Factory.newInstance());
  }

  /**
   * Makes the given values the complete set for the code across all holders. Each holder's map is
   * emptied, then each element whose value equals one still in the list goes back into its holder
   * and that value is struck off, so one value claims at most one element; leftovers are new.
   * Example: holder A has F1 and F2, called with [F1, F3]: F1 returns to A, F2 is gone and F3 goes
   * into configwiz-jms.
   */
  private void update(int type, JMSMapType[] mapTypes, String target) {
    ArrayList<JMSMapType> mapTypeList = new ArrayList<JMSMapType>();

    if (mapTypes != null) {
      mapTypeList.addAll(Arrays.asList(mapTypes));
    }

    //iterate through all the maps looking for matches
    for (JmsMapHolder holder : getAllResources()) {
      // A copy comes back and the live map is emptied, so holder.add can refill the live map while
      // the copy is walked.
      HashMap<XmlObject, JMSMapType> typeMap = holder.getAndClearTypeMap(type);
      for (XmlObject jmsType : typeMap.keySet()) {
        JMSMapType jmsMap = typeMap.get(jmsType);
        for (JMSMapType mt : mapTypeList) {
          if (mt.equals(jmsMap)) {
            // The key stored is whatever WLSXBeanConfigAspectHelper.getJMSType returns for the
            // value, the resource and the old element.
            holder.add(type, jmsMap, jmsType);
            // Breaking right after removing keeps the loop from iterating a list that just
            // changed; two equal values in the input claim two separate elements.
            mapTypeList.remove(mt);
            break;
          }
        }
      }
    }

    //now if there are any mapTypeList entries remaining, we have to place them
    //somewhere
    if (!mapTypeList.isEmpty()) {
      // The custom resource is only found or built when something is left over, so re-setting an
      // unchanged set does not create it.
      createCustomResource();
      //now add all remaining to the custom resource
      for (JMSMapType mt : mapTypeList) {
        // A null element makes add build a new one; for code 0 it also adds a subdeployment named
        // after the factory.
        XmlObject jmsType = _customResource.add(type, mt, null);
        //if we have a target we have to assign the type to a subdeployment
        //don't bother to assign an sdt for destination keys
        if (target != null) {
          // The first subdeployment of the custom resource whose target list contains target is
          // reused; otherwise one named after the target is added.
          JMSSystemResourceType resource = _customResource.getResource();
          SubDeploymentType[] sdeps = resource.getSubDeploymentArray();
          SubDeploymentType subdep = null;
          for (SubDeploymentType sdep : sdeps) {
            List<String> targets =
              WLSXBeanConfigAspectHelper.getListOfTargets(sdep.getTarget());
            //the target may be a csv; we need to only get the one we care
            //about
            if (target != null && targets.contains(target)) {
              subdep = sdep;
              break;
            }
          }
          //we have to make sure the sdt name is unique
          if (subdep == null) {
            subdep = resource.addNewSubDeployment();
            String sdepName = target;
            //append a counter until the name no longer clashes
            int i = 0;
            // sdeps was read before addNewSubDeployment, so the new blank entry is not compared.
            // Example: target S with subdeployments S and S1: S clashes, giving S1 and a restart;
            // S1 clashes, i becomes 2 and the name grows to S12, which is free.
            for (int x = 0; x < sdeps.length; x++) {
              if (sdepName.equals(sdeps[x].getName())) {
                i += 1;
                sdepName = sdepName + i;
                //restart the scan from the first subdeployment
                x = -1;
              }
            }
            subdep.setName(sdepName);
            subdep.setTarget(target);
          }
          ((TargetableType)jmsType).setSubDeploymentName(subdep.getName());
        }
      }
    }

    //in case this creates an empty resource...
    if (_customResource != null && _customResource.isEmpty()) {
      // The custom resource is removed when its maps are empty, also when no new value was added
      // but all its values were deleted; isEmpty ignores subdeployments, so one holding only
      // subdeployments goes too.
      _resources.remove(_customResource);
      _customResource = null;
    }
  }

  /* Swaps all jms subDeployments pointing to oldName to now target newName.
   */
  public void jmsServerNameChanged(String oldName, String newName) {
    // A null or empty old name changes nothing; the subdeployment elements are edited in place on
    // each resource.
    if (oldName == null || oldName.length() < 1) {
      return;
    }
    for (JmsMapHolder holder : getAllResources()) {
      SubDeploymentType[] sdts = holder.getResource().getSubDeploymentArray();
      for (SubDeploymentType sdt : sdts) {
        List<String> targets =
          WLSXBeanConfigAspectHelper.getListOfTargets(sdt.getTarget());
        if(targets.contains(oldName)){
          WLSXBeanConfigAspectHelper.removeSubDeploymentTarget(sdt, oldName);
          WLSXBeanConfigAspectHelper.addSubDeploymentTarget(sdt, newName);
        }
      }
    }
  }

  /* Collects the queues, topics, quotas and subdeployments that target the
   * given JMSServer, so they can later be restored with jmsServerReinstated().
   * When remove is set, they are also taken out of this handler.
   */
  public JmsServerChildPreserver[] getJmsServerChildPreserver (String name,
    boolean remove) {
    // No resource filter, no server count and no unique name, so each matching subdeployment is
    // copied as it is and stored in the helper.
    return getJmsServerChildPreserver(name, remove, null, 0, null);
  }

  /**
   * Walks every subdeployment of every holder, or only of the resource named resourceName, that
   * lists name as a target. Without remove each such subdeployment yields a preserver; with remove
   * only those whose sole target is name do, and shared ones just lose name. Each preserver gets
   * that subdeployment's queues and topics, one subdeployment and the quotas those destinations
   * use.
   */
  public JmsServerChildPreserver[] getJmsServerChildPreserver (
    /*This is the target JMSServer*/
      String name, boolean remove, String resourceName, int serverCount,
      String uniqueName) {
    //if the name doesn't exists we are done
    if (name == null || name.length() < 1) {
      // Returns null, not an empty array, for a null or empty name.
      return null;
    }
    ArrayList<JmsServerChildPreserver> preservers =
      new ArrayList<JmsServerChildPreserver>();
    ArrayList<SubDeploymentType> remainingDeps;
    for (JmsMapHolder holder : getAllResources()) {
      // Collects, per resource, the subdeployments to keep when remove is set.
      remainingDeps = new ArrayList<SubDeploymentType>();
      JMSSystemResourceType resource = holder.getResource();
      //if a resource name was provided; only remigrate from that module
      if (resourceName != null && resource != null &&
          !resourceName.equals(resource.getName())) {
        continue;
      }
      SubDeploymentType[] sdts = resource.getSubDeploymentArray();
      for (SubDeploymentType sdt : sdts) {
        //Anything pointing to this name needs to migrate...
        List<String> targets =
          WLSXBeanConfigAspectHelper.getListOfTargets(sdt.getTarget());
        if (targets.contains(name)) {
          // Example: targets [S1] with remove give a preserver and the subdeployment is dropped;
          // [S1, S2] with remove only lose S1; without remove both give a preserver and nothing is
          // changed.
          if (!remove || targets.size() == 1) {
            JmsServerChildPreserver p =
              new JmsServerChildPreserver(resource.getName());
            // Code 3 selects queues; with remove set the matching elements leave the holder's map
            // while copies go into the preserver.
            QueueType[] queues =
              (QueueType[])getTargetableType(holder,
                3,
                name, remove, sdt);
            // When the map gave nothing, for instance because the maps were never loaded under
            // disable.jms.backward.compatibility, the helper looks queues up by subdeployment name
            // in the descriptor's own queue array.
            if (queues == null || queues.length == 0) {
              queues =
                WLSXBeanConfigAspectHelper.getJMSQueueTypesBySubDeployment(
                  sdt.getName(), holder.getJmsType().getQueueArray());
            }
            p.setQueues(queues);
            TopicType[] topics =
              (TopicType[])getTargetableType(holder,
                2,
                name, remove, sdt);
            if (topics == null || topics.length == 0) {
              topics =
                WLSXBeanConfigAspectHelper.getJMSTopicTypesBySubDeployment(
                  sdt.getName(), holder.getJmsType().getTopicArray());
            }
            p.setTopics(topics);
            // With more than one server and a non-singleton distribution policy for name,
            // preservers can share a subdeployment: first one the helper finds for resource, name
            // and uniqueName, then the one the helper stored earlier, and only when neither exists
            // a copy of sdt, which is stored for later calls.
            if(serverCount > 1 && !WLSJmsHelper.isDistributionPolicySingleton(name,null)){
              //if uniqueName/SDT already added reuse it
              if(WLSXBeanConfigAspectHelper.getUDDSubDeployment(resource, name, uniqueName) != null){
                SubDeploymentType sub = WLSXBeanConfigAspectHelper.getUDDSubDeployment(resource, name, uniqueName);
                p.setSubDeployment(sub);
              }
              else if(WLSXBeanConfigAspectHelper.getStoredSubDeployment() != null){
                SubDeploymentType sub = WLSXBeanConfigAspectHelper.getStoredSubDeployment();
                if(sub != null){
                  // Only the stored subdeployment's name is used; the subdeployment itself is
                  // looked up in this resource.
                  SubDeploymentType subdep = WLSXBeanConfigAspectHelper.getSubDeploymentType(sub.getName(), resource);
                  p.setSubDeployment(subdep);
                }
              }
              else{
                //nothing stored yet: keep a copy and remember it for later calls
                p.setSubDeployment((SubDeploymentType)sdt.copy());
                WLSXBeanConfigAspectHelper.setStoredSubDeployment(p.getSubDeployment());
              }
            }
            else{
              // Otherwise each preserver carries its own copy of sdt, and that copy replaces
              // whatever subdeployment the helper had stored.
              p.setSubDeployment((SubDeploymentType)sdt.copy());
              WLSXBeanConfigAspectHelper.setStoredSubDeployment(p.getSubDeployment());
            }
            // add any quotas that were used by items targeted onto our migration
            HashMap<String, QuotaType> quotas = new HashMap<String, QuotaType>();
            // Quotas are keyed by name so one used by both queues and topics is kept once;
            // getWeblogicJmsType also rewrites the descriptor from the maps, so queues and topics
            // removed above leave it here.
            getQuotas((DestinationType[])queues, holder.getWeblogicJmsType(), quotas);
            getQuotas((DestinationType[])topics, holder.getWeblogicJmsType(), quotas);
            if(!quotas.isEmpty()){
              p.setQuotas(quotas.values().toArray(new QuotaType[quotas.size()]));
            }
            preservers.add(p);
          }
          else {
            //other targets remain, so only drop this server from the subdeployment
            WLSXBeanConfigAspectHelper.removeSubDeploymentTarget(sdt, name);
            remainingDeps.add(sdt);
          }
        }
        else {
          // With remove set, subdeployments that do not list this server are kept.
          if (remove) {
            remainingDeps.add(sdt);
          }
        }
      }
      //drop the subdeployments that were migrated away
      if (remove && remainingDeps.size() != sdts.length) {
        // The array is only rewritten when whole subdeployments were migrated; stripped shared
        // ones count as kept, so stripping alone leaves the length unchanged.
        resource.setSubDeploymentArray(
          remainingDeps.toArray(new SubDeploymentType[remainingDeps.size()]));
      }
    }
    return preservers.toArray(new JmsServerChildPreserver[preservers.size()]);
  }

  /** Iterate through all DestinationTypes adding any quotas to the given
   * quotas map. Gets the QuotaType from the WeblogicJmsType and uses the name
   * of the existing quota as a key to avoid duplicate adds.
   */
  public void getQuotas(DestinationType[] destTypes,
                        WeblogicJmsType jmsType,
                        HashMap<String, QuotaType> quotas) {
    if (destTypes != null && destTypes.length > 0) {
      QuotaType[] existingQuotas;
      for (DestinationType destType : destTypes) {
        // Destinations without a quota or with an empty quota name add nothing, and a name with no
        // matching QuotaType in jmsType is skipped.
        if (destType.isSetQuota()) {
          String quotaName = destType.getQuota();
          if (quotaName != null && quotaName.length() > 0 &&
              !quotas.containsKey(quotaName)) {
            // The quota array is read again for each new name, and the first quota with that name
            // wins.
            existingQuotas = jmsType.getQuotaArray();
            for (QuotaType existingQuota : existingQuotas) {
              if (quotaName.equals(existingQuota.getName())) {
                quotas.put(quotaName, existingQuota);
                break;
              }
            }
          }
        }
      }
    }
  }

  /**
   * Restores with merge off, so a preserved subdeployment missing from its resource is added back.
   */
  public void jmsServerReinstated(JmsServerChildPreserver... preservers) {
    jmsServerReinstated(false, preservers);
  }

  /**
   * For each non-empty preserver, finds or creates the holder by name, adds its subdeployment when
   * none of that name exists and merge is false, adds its queues and topics to the maps next to
   * the existing entries, and appends quotas whose names are new. The queues and topics reach the
   * descriptor only when getWeblogicJmsType next runs.
   */
  public void jmsServerReinstated(boolean merge,
    JmsServerChildPreserver... preservers) {
    for (JmsServerChildPreserver preserver : preservers) {
      //no sense continuing if the preserver is empty
      if (preserver.isEmpty()) {
        continue;
      }

      String name = preserver.getName();
      //null is interpreted as the custom resource
      if (name == null) {
        name = CONFIGWIZ_JMS;
      }

      JmsMapHolder holder = null;

      //first find the resource for the preserver
      for (JmsMapHolder tmpHolder : getAllResources()) {
        // The first holder whose name is exactly equal is used, regular resources before interop
        // modules.
        if (tmpHolder.getResource().getName().equals(name)) {
          holder = tmpHolder;
          break;
        }
      }

      //if we still don't have the resource, then we need to make a new resource
      //for this preserver
      if (holder == null) {
        // A missing custom resource goes through createCustomResource so _customResource stays in
        // step; any other name gets a new regular resource with the descriptor file jms/<name>.xml
        // and an empty descriptor.
        if (CONFIGWIZ_JMS.equals(name)) {
          createCustomResource();
          holder = _customResource;
        }
        else {
          JMSSystemResourceType resource = JMSSystemResourceType.Factory.newInstance();
          resource.setName(name);
          resource.setDescriptorFileName("jms/" + name + ".xml");
          holder = addResource(resource, null);
        }
      }

      JMSSystemResourceType resource = holder.getResource();

      SubDeploymentType subdep = preserver.getSubDeployment();
      if (subdep != null) {
        SubDeploymentType[] existing = resource.getSubDeploymentArray();
        boolean foundSubDep = false;
        for (SubDeploymentType exists : existing) {
          //since the object properties are unknown, we can only check the names
          if (exists.getName().equals(subdep.getName())) {
            foundSubDep = true;
            break;
          }
        }
        //only need to add the subdeployment if it doesn't already exist
        if (!foundSubDep && !merge) {
          // mergeArray appends the one new subdeployment after the existing ones, or returns just
          // the new one when there were none; with merge set an unknown subdeployment is not
          // added, yet the destinations still are.
          resource.setSubDeploymentArray(
              (SubDeploymentType[])mergeArray(SubDeploymentType.class, existing,
              new SubDeploymentType[] { subdep }));
        }
      }
      // Codes 3 and 2 are queues and topics; addJmsType loads them without clearing, so entries
      // already present remain.
      holder.addJmsType(3,
        preserver.getQueues());
      holder.addJmsType(2,
        preserver.getTopics());

      QuotaType[] quotas = preserver.getQuotas();
      //ensure non-duplicated quotas are stored
      if (quotas != null && quotas.length > 0) {
        WeblogicJmsType jmsType = holder.getWeblogicJmsType();
        QuotaType[] existingQuotas = jmsType.getQuotaArray();
        // A LinkedHashMap keeps existing quotas first in their order and new ones after, and the
        // name keys stop duplicates.
        LinkedHashMap<String, QuotaType> quotaMap =
          new LinkedHashMap<String, QuotaType>();
        //push all the existing quotas in first
        for (QuotaType existingQuota : existingQuotas) {
          quotaMap.put(existingQuota.getName(), existingQuota);
        }

        for (QuotaType quota : quotas) {
          if (!quotaMap.containsKey(quota.getName())) {
            quotaMap.put(quota.getName(), quota);
          }
        }

        // The descriptor is only rewritten when a new name was added. Example: existing Q1, Q2 and
        // preserved Q2, Q3 give a map of 3, more than 2, so the array becomes Q1, Q2, Q3.
        if (quotaMap.size() > existingQuotas.length) {
          jmsType.setQuotaArray(
            quotaMap.values().toArray(new QuotaType[quotaMap.size()]));
        }
      }
    }
  }

  /**
   * Folds each holder of handler into this one by resource name, ignoring case, in the list chosen
   * by its type. A match is replaced in place by a holder built from mergeXml of both descriptors,
   * limited to MERGE_INCLUDES, and a subdeployment union; a non-match is added with mergeXml over
   * an empty descriptor and a copy of its resource. removeUnusedSubdeployments then prunes each
   * merged resource against its merged descriptor.
   */
  public void merge(JmsSystemResourceHandler handler) {
    for (JmsMapHolder newHolder : handler.getAllResources()) {
      boolean merged = false;
      ArrayList<JmsMapHolder> resList;

      if (newHolder.getResource() instanceof JMSInteropModuleType) {
        resList = this._interopModules;
      }
      else {
        resList = this._resources;
      }

      // The scan does not stop at the first match; removing and re-adding at the same index keeps
      // size and order, so every same-named holder is merged.
      for (int x = 0; x < resList.size(); x++) {
        JmsMapHolder holder = resList.get(x);
        //we have a name match
        if (newHolder.getResourceName() != null && newHolder.getResourceName().equalsIgnoreCase(holder.getResourceName())) {
          resList.remove(x);
          // getWeblogicJmsType first flushes this holder's maps into its descriptor, so pending
          // edits take part in the merge.
          WeblogicJmsType mergedXml =
            (WeblogicJmsType)WLSXBeanConfigAspectHelper.mergeXml(holder.getWeblogicJmsType(),
              newHolder.getWeblogicJmsType(), MERGE_INCLUDES);
          //now we have to merge the SystemResource types
          JMSSystemResourceType mergedRes =
            mergeJMSSystemResourceTypes(holder.getResource(),
              newHolder.getResource());
          // mergeJMSSystemResourceTypes edits and returns the existing holder's own resource, not
          // a copy.
          WLSXBeanConfigAspectHelper.removeUnusedSubdeployments(mergedRes, mergedXml);
          // The new holder reloads its maps from the merged descriptor, so map values are rebuilt
          // rather than carried over from the old holder.
          resList.add(x, new JmsMapHolder(mergedRes, mergedXml));
          merged = true;
        }
      }
      if (!merged) {
        WeblogicJmsType mergedXml =
          (WeblogicJmsType)WLSXBeanConfigAspectHelper.mergeXml(WeblogicJmsType.Factory.newInstance(),
            newHolder.getWeblogicJmsType(), MERGE_INCLUDES);
        // The other handler's resource is copied so the two handlers share no resource element.
        JMSSystemResourceType mergedRes = (JMSSystemResourceType)newHolder.getResource().copy();
        WLSXBeanConfigAspectHelper.removeUnusedSubdeployments(mergedRes, mergedXml);
        resList.add(new JmsMapHolder(mergedRes, mergedXml));
      }
    }
  }

  /**
   * Appends subdeployments of ext whose names are not in base, compared exactly, then writes the
   * list back into base. Example: base A, B and ext B, C give A, B, C; ext's B is ignored, and
   * nothing but subdeployments is merged.
   */
  private JMSSystemResourceType mergeJMSSystemResourceTypes(JMSSystemResourceType base, JMSSystemResourceType ext) {
    SubDeploymentType[] oldSubs = base.getSubDeploymentArray();
    SubDeploymentType[] newSubs = ext.getSubDeploymentArray();
    ArrayList<SubDeploymentType> subs = new ArrayList<SubDeploymentType>();
    subs.addAll(Arrays.asList(oldSubs));
    for (SubDeploymentType newSub : newSubs) {
      boolean dup = false;
      for (SubDeploymentType oldSub :oldSubs) {
        if (oldSub.getName().equals(newSub.getName())) {
          dup = true;
          break;
        }
      }
      if (!dup) {
        subs.add(newSub);
      }
    }

    base.setSubDeploymentArray(subs.toArray (new SubDeploymentType[subs.size()]));

    return base;
  }

  /**
   * Returns one input unchanged when the other is null or empty, otherwise a new array of
   * component type clazz with the old elements then the new; 2 old and 1 new give length 3. clazz
   * must accept every element or arraycopy throws ArrayStoreException.
   */
  private Object[] mergeArray(Class clazz, Object[] oldArray, Object[] newObjs) {
    if (newObjs == null || newObjs.length < 1) {
      return oldArray;
    }

    if (oldArray == null || oldArray.length < 1) {
      return newObjs;
    }

    Object[] newArray =
      (Object[])Array.newInstance(clazz,
        oldArray.length + newObjs.length);
    System.arraycopy(oldArray, 0, newArray, 0, oldArray.length);
    System.arraycopy(newObjs, 0, newArray, oldArray.length, newObjs.length);
    return newArray;
  }

  /**
   * Does nothing while a custom resource is known; otherwise adopts the first regular resource
   * named configwiz-jms, and only when none exists builds a new resource with that name and an
   * empty descriptor and appends it to _resources. Interop modules are not searched here.
   */
  private void createCustomResource() {
    if (_customResource == null) {
      for (JmsMapHolder holder : _resources) {
        JMSSystemResourceType res = holder.getResource();
        String name = res.getName();
        if (name.equals(CONFIGWIZ_JMS)) {
          _customResource = holder;
          return;
        }
      }
      JMSSystemResourceType resource = JMSSystemResourceType.Factory.newInstance();
      resource.setName(CONFIGWIZ_JMS);
      resource.setDescriptorFileName("jms/" + CONFIGWIZ_JMS + ".xml");
      _customResource = new JmsMapHolder(resource, null);
      _resources.add(_customResource);
    }
  }

  /**
   * Each holder is deep-copied through JmsMapHolder.clone so the clone shares no XML with this
   * handler, and the clone's custom resource points at the copy of the current one or stays null.
   */
  @Override
  protected Object clone() throws CloneNotSupportedException {
    try {
      JmsSystemResourceHandler clone = (JmsSystemResourceHandler)super.clone();
      clone._resources = new ArrayList<JmsMapHolder>();
      clone._customResource = null;
      for (JmsMapHolder holder : _resources) {
        JmsMapHolder copy = (JmsMapHolder)holder.clone();
        if (holder == _customResource) {
          clone._customResource = copy;
        }
        clone._resources.add(copy);
      }
      clone._interopModules = new ArrayList<JmsMapHolder>();
      for (JmsMapHolder holder : _interopModules) {
        JmsMapHolder copy = (JmsMapHolder)holder.clone();
        if (holder == _customResource) {
          clone._customResource = copy;
        }
        clone._interopModules.add(copy);
      }
      return clone;
    }
    catch (CloneNotSupportedException e) {
      throw new InternalError();
    }
  }
	
	/**
	 * Adds the target of the pinned JMS server to the custom resource targets
	 * when one of its subdeployments targets that JMS server.
	 */
	public void populateCustomJmsSystemResourceTargets(String pinnedJMSServerName, String pinnedJMSServerTarget){
		// Nothing happens without a custom resource or when either argument is null.
		if(_customResource != null && pinnedJMSServerName != null && pinnedJMSServerTarget != null){
		  JMSSystemResourceType resource = _customResource.getResource();
		  SubDeploymentType[] sdeps = resource.getSubDeploymentArray();
		  for (SubDeploymentType sdep : sdeps) {
            // The whole target string is compared with the server name, so a subdeployment with
            // several targets never matches.
            String sdepTarget = sdep.getTarget();
            //Find right SDeploy Name
            if (!pinnedJMSServerName.equals(sdepTarget)) {
              continue;
            }
            
            // With a target already set the pinned target is appended after a comma unless it is
            // one of the comma-separated entries, and the method returns after this first match;
            // targets c1 with pinned c2 give c1,c2. Without a target set, the pinned one becomes
            // the only target.
            if( resource.isSetTarget() ){
            	boolean found = false;
			    // Ensure SDT's jms server found in custom resource targets
            	String customTargets = resource.getTarget();
            	String[] customTargetsSplit = customTargets != null ? customTargets.split(",", -1) : new String[0];
            	for( String customTarget : customTargetsSplit ){
            		if (pinnedJMSServerTarget.equals(customTarget)) {
	                  found = true;
	                  break;
	                }
            	}
            	if( !found){
            		resource.setTarget( customTargets + "," + pinnedJMSServerTarget );
            	}
			    return;
            }
            else{
	            // Ensure SDT's jms server added to custom resource targets
            	resource.setTarget( pinnedJMSServerTarget );
            	break;
			}
          }
		}
	}

  /**
   * Pairs one resource with its descriptor and keeps, for each of eight codes, an
   * insertion-ordered map from descriptor element to map-type value. Edits go to the maps,
   * getWeblogicJmsType writes them into the descriptor, and setJmsType or loadMaps read the
   * descriptor back into the maps.
   */
  class JmsMapHolder implements Cloneable {
    private JMSSystemResourceType _resource = null;
    private WeblogicJmsType _jmsType = null;
    /**
     * Keys are the descriptor elements and values the map-type objects built from them; key order
     * becomes element order when written back.
     */
    private LinkedHashMap<XmlObject, JMSMapType> _jmsConnectionFactory =
      new LinkedHashMap<XmlObject, JMSMapType>();
    private LinkedHashMap<XmlObject, JMSMapType> _jmsTemplate =
      new LinkedHashMap<XmlObject, JMSMapType>();
    private LinkedHashMap<XmlObject, JMSMapType> _jmsDistTopic =
      new LinkedHashMap<XmlObject, JMSMapType>();
    private LinkedHashMap<XmlObject, JMSMapType> _jmsDistQueue =
      new LinkedHashMap<XmlObject, JMSMapType>();
    private LinkedHashMap<XmlObject, JMSMapType> _jmsTopic =
      new LinkedHashMap<XmlObject, JMSMapType>();
    private LinkedHashMap<XmlObject, JMSMapType> _jmsQueue =
      new LinkedHashMap<XmlObject, JMSMapType>();
    private LinkedHashMap<XmlObject, JMSMapType> _jmsDestKey =
      new LinkedHashMap<XmlObject, JMSMapType>();
    private LinkedHashMap<XmlObject, JMSMapType> _foreignJmsServer =
      new LinkedHashMap<XmlObject, JMSMapType>();

    /**
     * _resource is assigned first because setJmsType loads the maps, and building map values needs
     * the resource.
     */
    public JmsMapHolder(JMSSystemResourceType resource,
      WeblogicJmsType jmsType) {
      _resource = resource;
      setJmsType(jmsType);
    }

    /**
     * A null descriptor becomes a new empty one; the maps are then reloaded with clearing, reusing
     * old values for elements already present, unless disable.jms.backward.compatibility is true,
     * when they stay as they were.
     */
    public void setJmsType(WeblogicJmsType jmsType) {
      _jmsType = jmsType;

      if (_jmsType == null) {
        _jmsType = WeblogicJmsType.Factory.newInstance();
      }

      if (!Boolean.getBoolean("disable.jms.backward.compatibility")) {
        loadMaps();
      }
    }

    public WeblogicJmsType getJmsType() {
      return _jmsType;
    }

    public JMSSystemResourceType getResource() {
      return _resource;
    }

    /**
     * syncMapTargets reads the new resource's subdeployments, so it has to run after the
     * assignment.
     */
    public void setResource(JMSSystemResourceType resource) {
      _resource = resource;
      //sync changes to the jms type
      syncMapTargets();
    }

    public String getResourceName() {
      return _resource.getName();
    }

    /**
     * Compares values with equals, through getMapContaining.
     */
    public boolean contains(JMSMapType mapType) {
      return getMapContaining(mapType) != null;
    }

    /**
     * Checks the maps in a fixed order and returns the first live map holding an equal value, or
     * null; changes to the returned map change this holder.
     */
    public HashMap<XmlObject, JMSMapType> getMapContaining(JMSMapType mapType) {
      HashMap<XmlObject, JMSMapType> map = null;

      if (_jmsConnectionFactory.containsValue(mapType)) {
        map = _jmsConnectionFactory;
      }
      else if (_jmsTemplate.containsValue(mapType)) {
        map = _jmsTemplate;
      }
      else if (_jmsDistTopic.containsValue(mapType)) {
        map = _jmsDistTopic;
      }
      else if (_jmsDistQueue.containsValue(mapType)) {
        map = _jmsDistQueue;
      }
      else if (_jmsTopic.containsValue(mapType)) {
        map = _jmsTopic;
      }
      else if (_jmsQueue.containsValue(mapType)) {
        map = _jmsQueue;
      }
      else if (_jmsDestKey.containsValue(mapType)) {
        map = _jmsDestKey;
      }
      else if (_foreignJmsServer.containsValue(mapType)) {
        map = _foreignJmsServer;
      }

      return map;
    }

    /**
     * Codes: 0 connection factories, 1 templates, 2 topics, 3 queues, 4 destination keys, 5
     * distributed topics, 7 distributed queues, 9 foreign servers; any other code gives null.
     */
    public HashMap<XmlObject, JMSMapType> getTypeMap(int type) {
      HashMap<XmlObject, JMSMapType> map = null;
      switch (type) {
      case 0:
        map = _jmsConnectionFactory;
        break;
      case 1:
        map = _jmsTemplate;
        break;
      case 5:
        map = _jmsDistTopic;
        break;
      case 7:
        map = _jmsDistQueue;
        break;
      case 2:
        map = _jmsTopic;
        break;
      case 3:
        map = _jmsQueue;
        break;
      case 4:
        map = _jmsDestKey;
        break;
      case 9:
        map = _foreignJmsServer;
        break;
      }
      return map;
    }

    /**
     * True when the map for the code has an entry; with an unknown code getTypeMap gives null and
     * this throws NullPointerException.
     */
    public boolean constainsType(int type) {
      return !getTypeMap(type).isEmpty();
    }

    /**
     * Returns a copy and empties the live map, so update can refill the live map while walking the
     * copy.
     */
    public HashMap<XmlObject, JMSMapType> getAndClearTypeMap(int type) {
      HashMap<XmlObject, JMSMapType> map = getTypeMap(type);
      LinkedHashMap<XmlObject, JMSMapType> newMap =
        new LinkedHashMap<XmlObject, JMSMapType>(map);
      map.clear();
      return newMap;
    }

    /**
     * Unlike constainsType, an unknown code counts as 0 instead of throwing.
     */
    public int getTypeCount(int type) {

      HashMap typeMap = getTypeMap(type);
      return typeMap == null ? 0 : typeMap.size();
    }

    /**
     * A null jmsType makes the helper build a new element for the code, and for code 0 a
     * subdeployment named after the factory with its target is added to the resource. The key
     * stored is what getJMSType returns, while the element passed or built is returned; an unknown
     * code adds nothing and returns jmsType unchanged.
     */
    public XmlObject add(int type, JMSMapType mapType, XmlObject jmsType) {
      HashMap<XmlObject, JMSMapType> typeMap = getTypeMap(type);
      if (typeMap != null) {
        //If no jmsType is passed, a new one must be created
        if (jmsType == null) {
          jmsType = WLSXBeanConfigAspectHelper.getNewJmsObject(type);
          if (type == 0) {
            SubDeploymentType sdt = _resource.addNewSubDeployment();
            sdt.setName(mapType.getName());
            sdt.setTarget(((JMSConnectionFactoryType)mapType).getTarget());
          }
        }
        typeMap.
            put(WLSXBeanConfigAspectHelper.getJMSType(mapType, _resource,
              jmsType), mapType);
        ConfigAspectManager.getAspectBuilder().resetCachedAspect(jmsType);
      }
      return jmsType;
    }

    /**
     * Writes each map's keys into the matching descriptor array in map order, then rekeys the map
     * with the objects read back from the descriptor, so later edits through the keys reach the
     * descriptor. With disable.jms.backward.compatibility true the descriptor is returned
     * untouched.
     */
    public WeblogicJmsType getWeblogicJmsType() {
      if (Boolean.getBoolean("disable.jms.backward.compatibility")) {
        return _jmsType;
      }
      Set<XmlObject> tmpSet;

      tmpSet = _jmsConnectionFactory.keySet();
      _jmsType.
          setConnectionFactoryArray(tmpSet.toArray(new JmsConnectionFactoryType[tmpSet.size()]));
      _jmsConnectionFactory =
              updateTypeMap(
                _jmsConnectionFactory,
                (XmlObject[])_jmsType.getConnectionFactoryArray());

      tmpSet = _jmsTemplate.keySet();
      _jmsType.
          setTemplateArray(tmpSet.toArray(new TemplateType[tmpSet.size()]));
      _jmsTemplate =
              updateTypeMap(_jmsTemplate, (XmlObject[])_jmsType.getTemplateArray());

      tmpSet = _jmsTopic.keySet();
      _jmsType.setTopicArray(tmpSet.toArray(new TopicType[tmpSet.size()]));
      _jmsTopic =
              updateTypeMap(_jmsTopic, (XmlObject[])_jmsType.getTopicArray());

      tmpSet = _jmsQueue.keySet();
      _jmsType.setQueueArray(tmpSet.toArray(new QueueType[tmpSet.size()]));
      _jmsQueue =
              updateTypeMap(_jmsQueue, (XmlObject[])_jmsType.getQueueArray());

      tmpSet = _jmsDestKey.keySet();
      _jmsType.setDestinationKeyArray(tmpSet.toArray(new DestinationKeyType[tmpSet.size()]));
      _jmsDestKey =
              updateTypeMap(
                _jmsDestKey, (XmlObject[])_jmsType.getDestinationKeyArray());

      tmpSet = _jmsDistTopic.keySet();
      _jmsType.setDistributedTopicArray(tmpSet.toArray(new DistributedTopicType[tmpSet.size()]));
      _jmsDistTopic =
        updateTypeMap(_jmsDistTopic, (XmlObject[])_jmsType.getDistributedTopicArray());

      tmpSet = _jmsDistQueue.keySet();
      _jmsType.
          setDistributedQueueArray(tmpSet.toArray(new DistributedQueueType[tmpSet.size()]));
      _jmsDistQueue =
              updateTypeMap(
                _jmsDistQueue, (XmlObject[])_jmsType.getDistributedQueueArray());

      tmpSet = _foreignJmsServer.keySet();
      _jmsType.setForeignServerArray(tmpSet.toArray(new ForeignServerType[tmpSet.size()]));
      _foreignJmsServer =
              updateTypeMap(
                _foreignJmsServer, (XmlObject[])_jmsType.getForeignServerArray());

      return _jmsType;
    }

    /**
     * Pairs the value of the i-th old key with newKeys[i], so newKeys must match the map in length
     * and order, and drops the old keys' cached aspects. Example: k1→v1, k2→v2 with newKeys n1, n2
     * give n1→v1, n2→v2.
     */
    public LinkedHashMap<XmlObject, JMSMapType> updateTypeMap(LinkedHashMap<XmlObject, JMSMapType> map,
      XmlObject[] newKeys) {
      LinkedHashMap<XmlObject, JMSMapType> newMap =
        new LinkedHashMap<XmlObject, JMSMapType>();
      int x = 0;
      for (XmlObject obj : map.keySet()) {
        newMap.put(newKeys[x], map.get(obj));
        ConfigAspectManager.getAspectBuilder().removeCachedAspect(obj);
        x++;
      }
      return newMap;
    }

    /**
     * Connection factories and foreign servers take the target of their subdeployment in the
     * resource; distributed topics and queues get theirs from the helper using resource and
     * descriptor. A different non-null target is copied onto the map value and its cached aspect
     * reset, a null one unsets the value's target, and the other codes are not touched.
     */
    private void syncMapTargets() {
      TargetableType type;
      JMSConnectionFactoryType mapType;
      // sync _jmsConnectionFactory
      for (XmlObject obj : _jmsConnectionFactory.keySet()) {
        type = (TargetableType)obj;
        mapType = (JMSConnectionFactoryType)_jmsConnectionFactory.get(type);
        String target = WLSXBeanConfigAspectHelper.getJmsSubDeploymentTarget(type, _resource);
        if (target != null && !target.equals(mapType.getTarget())) {
          mapType.setTarget(target);
          ConfigAspectManager.getAspectBuilder().resetCachedAspect(mapType);
        }
        else if (target == null && mapType.isSetTarget()) {
          mapType.unsetTarget();
        }
      }
      // sync _foreignJmsServer
      for (XmlObject obj : _foreignJmsServer.keySet()) {
        type = (TargetableType)obj;
        ForeignJMSServerMapType fmapType =
          (ForeignJMSServerMapType)_foreignJmsServer.get(type);
        String target = WLSXBeanConfigAspectHelper.getJmsSubDeploymentTarget(type, _resource);
        if (target != null && !target.equals(fmapType.getTarget())) {
          fmapType.setTarget(target);
          ConfigAspectManager.getAspectBuilder().resetCachedAspect(fmapType);
        }
        else if (target == null && fmapType.isSetTarget()) {
          fmapType.unsetTarget();
        }
      }

      DistributedDestinationType distType;
      JMSDistributedTopicType distMapTopicType;
      // sync jmsDistTopic
      for (XmlObject obj : _jmsDistTopic.keySet()) {
        distType = (DistributedDestinationType)obj;
        distMapTopicType = (JMSDistributedTopicType)_jmsDistTopic.get(distType);
        String target = WLSXBeanConfigAspectHelper.getJmsDistributedTopicTarget(distType, _resource, _jmsType);
        if (target != null && !target.equals(distMapTopicType.getTarget())) {
          distMapTopicType.setTarget(target);
          ConfigAspectManager.getAspectBuilder().resetCachedAspect(distMapTopicType);
        }
        else if (target == null && distMapTopicType.isSetTarget()) {
          distMapTopicType.unsetTarget();
        }
      }

      JMSDistributedQueueType distMapQueueType;
      // sync jmsDistQueue
      for (XmlObject obj : _jmsDistQueue.keySet()) {
        distType = (DistributedDestinationType)obj;
        distMapQueueType =
          (JMSDistributedQueueType)_jmsDistQueue.get(distType);
        String target = WLSXBeanConfigAspectHelper.getJmsDistributedQueueTarget(distType, _resource, _jmsType);
        if (target != null && !target.equals(distMapQueueType.getTarget())) {
          distMapQueueType.setTarget(target);
          ConfigAspectManager.getAspectBuilder().resetCachedAspect(distMapQueueType);
        }
        else if (target == null && distMapQueueType.isSetTarget()) {
          distMapQueueType.unsetTarget();
        }
      }
    }

    /**
     * Finds the first element whose value equals mapType and stores mapType under the element that
     * getJMSType returns for it.
     */
    public void setMapType(JMSMapType mapType) {
      HashMap<XmlObject, JMSMapType> map = getMapContaining(mapType);

      if (map != null) {
        for (XmlObject jmsType : map.keySet()) {
          if (mapType.equals(map.get(jmsType))) {
            map.put(WLSXBeanConfigAspectHelper.getJMSType(mapType, _resource,
              jmsType), mapType);
            ConfigAspectManager.getAspectBuilder().resetCachedAspect(jmsType);
            // Stopping right after put keeps the key-set iteration from going on over a map that
            // may have changed.
            break;
          }
        }
      }
    }

    /** Adds the given xml objects of the given type to this holder without
     * clearing the entries already present.
     */
    public void addJmsType(int type, XmlObject[] objs) {
      HashMap<XmlObject, JMSMapType> typeMap = getTypeMap(type);
      if (typeMap != null) {
        loadMap(typeMap, objs, type, false);
      }
    }

    /**
     * Drops the element and the cached aspects of both the element and its map value; the
     * descriptor only changes when getWeblogicJmsType next rewrites it.
     */
    public void removeJmsType(int type, XmlObject obj) {
      HashMap typeMap = getTypeMap(type);
      if (typeMap != null) {
        Object removed = typeMap.remove(obj);
        ConfigAspectManager.getAspectBuilder().removeCachedAspect(obj);
        ConfigAspectManager.getAspectBuilder().removeCachedAspect(removed);
      }
    }

    /**
     * Reloads all eight maps from the matching descriptor arrays, clearing each first.
     */
    private void loadMaps() {
      loadMap(_jmsConnectionFactory,
        (XmlObject[])_jmsType.getConnectionFactoryArray(),
        0, true);
      loadMap(_jmsTemplate, (XmlObject[])_jmsType.getTemplateArray(),
        1, true);
      loadMap(_jmsTopic, _jmsType.getTopicArray(),
        2, true);
      loadMap(_jmsQueue, _jmsType.getQueueArray(),
        3, true);
      loadMap(_jmsDistTopic,
        (XmlObject[])_jmsType.getDistributedTopicArray(),
        5, true);
      loadMap(_jmsDistQueue, (XmlObject[])_jmsType.getDistributedQueueArray(),
        7, true);
      loadMap(_jmsDestKey, (XmlObject[])_jmsType.getDestinationKeyArray(),
        4, true);
      loadMap(_foreignJmsServer,
        (XmlObject[])_jmsType.getForeignServerArray(),
        9, true);
    }

    /**
     * Each element is put with a value built by the helper from the code, the resource, the
     * element and its old value if it was already a key. With clear set, old entries absent from
     * objs lose their cached aspects; without it existing entries stay. Example: keys k1, k2 and
     * objs k2, k3 with clear leave k2, rebuilt from its old value, and k3, while k1's aspects are
     * dropped.
     */
    private void loadMap(HashMap<XmlObject, JMSMapType> map,
        XmlObject[] objs, int type, boolean clear) {
      LinkedHashMap<XmlObject, JMSMapType> copy =
        new LinkedHashMap<XmlObject, JMSMapType>(map);
      if (clear) {
        map.clear();
      }
      for (XmlObject obj : objs) {
        map.put(obj,
          WLSXBeanConfigAspectHelper.getJMSMapType(type, _resource, obj,
            copy.remove(obj)));
      }
      //when clearing, drop the cached aspects of entries that are no longer present
      if (clear) {
        ConfigAspectManager.getAspectBuilder().removeCachedAspects(copy.keySet().toArray());
        ConfigAspectManager.getAspectBuilder().removeCachedAspects(copy.values().toArray());
      }
    }

    /**
     * Looks at the maps only, not at the resource's subdeployments or the descriptor arrays.
     */
    public boolean isEmpty() {
      return _jmsConnectionFactory.isEmpty() && _jmsTemplate.isEmpty() &&
             _jmsDistTopic.isEmpty() && _jmsDistQueue.isEmpty() &&
             _jmsTopic.isEmpty() && _jmsQueue.isEmpty() &&
             _jmsDestKey.isEmpty() && _foreignJmsServer.isEmpty();
    }

    /**
     * Copies descriptor, resource and each map entry; the copied keys are separate from the
     * elements inside the copied descriptor until getWeblogicJmsType writes the maps back into it.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
      try {
        JmsMapHolder clone = (JmsMapHolder)super.clone();
        clone._jmsType = (WeblogicJmsType)_jmsType.copy();
        clone._resource = (JMSSystemResourceType)_resource.copy();
        clone._jmsConnectionFactory = cloneXmlObjectMap(_jmsConnectionFactory);
        clone._jmsTemplate =  cloneXmlObjectMap(_jmsTemplate);
        clone._jmsDistTopic = cloneXmlObjectMap(_jmsDistTopic);
        clone._jmsDistQueue = cloneXmlObjectMap(_jmsDistQueue);
        clone._jmsTopic =  cloneXmlObjectMap(_jmsTopic);
        clone._jmsQueue = cloneXmlObjectMap(_jmsQueue);
        clone._jmsDestKey = cloneXmlObjectMap(_jmsDestKey);
        clone._foreignJmsServer =  cloneXmlObjectMap(_foreignJmsServer);
        return clone;
      }
      catch (CloneNotSupportedException e) {
        // This should never happen because we're Cloneable.
        throw new InternalError();
      }
    }

    /**
     * Keeps entry order and copies each key and value with XmlObject.copy, casting the value copy
     * back to JMSMapType.
     */
    private LinkedHashMap<XmlObject, JMSMapType> cloneXmlObjectMap(LinkedHashMap<XmlObject, JMSMapType> map) {
      LinkedHashMap<XmlObject, JMSMapType> newMap =
        new LinkedHashMap<XmlObject, JMSMapType>();

      for (XmlObject key : map.keySet()) {
        XmlObject value = map.get(key);

        newMap.put(key.copy(), (JMSMapType)value.copy());
      }
      return newMap;
    }
  }
}
