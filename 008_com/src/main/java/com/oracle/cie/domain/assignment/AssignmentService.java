package com.oracle.cie.domain.assignment;

import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.xml.targetingtypes.RelationshipType;

/**
 * Manages assignment edges between source and destination ConfigAspects, keyed by their targeting
 * type names. The assign and unassign calls only record the change; as the method docs state, it
 * takes effect when the operation commits. Several queries return null rather than an empty array
 * when a type cannot take part in an assignment, so callers must check for null.
 */
public interface AssignmentService {

  /**
   * The state to check for existing assignments.
   */
  public static enum EdgeState {
    /**
     * Selects which edges a query reports: those currently present, or those that are not.
     */
    ASSIGNED, UNASSIGNED
  }

  /**
   * The data model state to query for ConfigAspects. During an editing session,
   * the pending state includes new ConfigAspects created or deleted that were
   * not yet committed. An editing session is initiated at leases when a domain
   * is loaded or going from no pending changes to pending changes. The
   * in-memory model keeps an additional state of the in-memory data model as it
   * was when the editing session was started called the committed data model.
   */
  public static enum ModelState {
    /**
     * Tells a query which copy of the model to read. PENDING_ONLY reads the uncommitted edits of
     * the current session and COMMITTED_ONLY reads the state saved when the session began.
     * EFFECTIVE combines the two views.
     */
    PENDING_ONLY, COMMITTED_ONLY, EFFECTIVE
  }

  /**
   * Returns whether a particular pair of a ConfigAspect type relationship,
   * identified by a pair of source and destination targeting types, can be
   * assigned. Relationships can specify attributes that can make a relationship
   * only state-assignable.
   * 
   * @param destType The destination targeting type name.
   * @param srcType The source targeting type name.
   * @throws AssignmentServiceException
   */
  boolean isTypeAssignable(String destType, String srcType)
      throws AssignmentServiceException;

  

  /**
   * Returns whether a particular pair of a ConfigAspect type relationship,
   * identified by a pair of source and destination targeting types and an
   * attribute of the source ConfigAspect, such as Aliases, can be assigned.
   * Relationships can specify attributes that can make a relationship only
   * state-assignable.
   * 
   * @param destType The destination targeting type name.
   * @param srcType The source targeting type name.
   * @param srcAttrName The attribute name of the source ConfigAspect.
   * @throws AssignmentServiceException
   */
  boolean isTypeAssignable(String destType, String srcType, String srcAttrName)
      throws AssignmentServiceException;

  /**
   * Returns true if any source ConfigAspect can be assigned to the specified
   * destination type.
   * 
   * @param destType The destination targeting type name.
   * @param actionName The name of the action.
   * @throws AssignmentServiceException
   */
  boolean isAssignmentAvailable(String destType, String actionName)
      throws AssignmentServiceException;

  /**
   * Returns String array of destination type names assignable by the given
   * source type.
   */
  String[] getDestinationTypesForSourceType(String sourceType,
      String destinationAttr);

  /**
   * Returns String array of source type names assignable to the given
   * destination type.
   */
  String[] getVertexTypeNames(String destType);

  /**
   * Returns true if the sourceType can be assigned to at least one type.
   */
  boolean hasAssignment(String sourceType, String destinationAttr);

  /**
   * Returns the targeting relationship for a pair of source and destination
   * types.
   * 
   * @throws AssignmentServiceException
   */
  RelationshipType.Enum getRelationship(String sourceType, String destinationType)
      throws AssignmentServiceException;

  /**
   * Assigns the source to the destination ConfigAspects. If the source can be
   * only state-assignable, i.e. its targeting relationship type for the
   * destination type is SOURCE_ATTRIBUTE_KEY, a runtime exception will be
   * thrown. The ConfigAspects must exist in the current working configuration
   * data model, i.e. an editing session i started if not started already with
   * the operation performing the assignment at commit time.
   * 
   * @param source The source ConfigAspect.
   * @param destination The destination ConfigAspect.
   * @throws AssignmentServiceException
   * @throws IllegalArgumentException If the types can be only
   * state-assignable.
   */
  void assign(ConfigAspect source, ConfigAspect destination) throws AssignmentServiceException;

  /**
   * Assigns the source to the destination ConfigAspects only if the targeting relationship type for
   * the destination type is NEITHER or, if it is the SOURCE_ATTRIBUTE_KEY, the
   * attribute name is one of the key attributes of the source. It will throw a
   * runtime exception if the source ConfigAspect does not have the specified
   * attribute.
   * 
   * @param source The source ConfigAspect.
   * @param destination The destination ConfigAspect.
   * @param sourceAttributeName The attribute name of the source ConfigAspect.
   * @throws AssignmentServiceException
   * @throws IllegalArgumentException If the attribute name is not specified
   * or the source does not have the specified attribute.
   */
  void assign(ConfigAspect source, ConfigAspect destination, String sourceAttributeName)
      throws AssignmentServiceException;

  /**
   * Unassigns the source ConfigAspect from a destination ConfigAspect. If the attribute
   * name is null, it will remove the edge to the attribute value independent
   * of the other attribute values. The ConfigAspects must exist in the current
   * working ConfigAspect data model, i.e. an editing session must be started
   * with the operation performing the unassigment at commit time.
   * 
   * @param source The source ConfigAspect.
   * @param destination The destination ConfigAspect.
   * @throws AssignmentServiceException
   */
  void unassign(ConfigAspect source, ConfigAspect destination)
      throws AssignmentServiceException;

  /**
   * Unassigns the destination ConfigAspect from a source ConfigAspect. The
   * ConfigAspects must exist in the current working ConfigAspect data model,
   * i.e. an editing session must be started with the operation performing the
   * unassigment at commit time.
   * 
   * @param source The source ConfigAspect.
   * @param destination The destination ConfigAspect.
   * @param destinationAttributeName The attribute name of the source
   *          ConfigAspect to remove from.
   * @throws AssignmentServiceException
   */
  void unassign(ConfigAspect source, ConfigAspect destination,
      String destinationAttributeName) throws AssignmentServiceException;

  /**
   * Returns all destination ConfigAspect assigned to any source ConfigAspects
   * of the given source type.
   * 
   * @param sourceType The source targeting type name.
   * @param actionName The name of the action.
   * @return The resulting ConfigAspects, null if a type cannot be destination
   *          assigned.
   * @throws AssignmentServiceException
   */
  ConfigAspect[] getAllDestinationsForSource(String sourceType,
      String actionName) throws AssignmentServiceException;

  /**
   * Returns all destination ConfigAspect assigned to the specified source
   * ConfigAspects.
   * 
   * @param sourceType The targeting type name.
   * @param actionName The name of the action.
   * @param includeTransientEdges A flag specifying whether transient edges should be returned.
   * @return The resulting ConfigAspects, null if a type cannot have destination
   *          assigned.
   * @throws AssignmentServiceException
   */
  ConfigAspect[] getAllDestinationsForSource(String sourceType,
      String actionName, boolean includeTransientEdges)
      throws AssignmentServiceException;

  /**
   * Returns all source ConfigAspects assigned to the specified destination
   * ConfigAspect.
   * 
   * @param destinationType The destination targeting type name.
   * @param destinationAttributeName The attribute name of the destination
   *          type.
   * @return The resulting ConfigAspects, null if a type cannot be destination
   *          assigned.
   * @throws AssignmentServiceException
   */
  ConfigAspect[] getAllSourcesForDestination(String destinationType,
      String destinationAttributeName) throws AssignmentServiceException;

  /**
   * Returns all destination ConfigAspects using the destination property
   * referencing. This is used to find which ConfigAspects referenced an
   * ConfigAspect using its name as a property value. For example, a managed
   * server can use an SSL ConfigAspect as its property value.
   * 
   * @param sourceType The source targeting type name.
   * @param actionName The name of the action.
   * @return The resulting ConfigAspects, null if a type cannot be destination
   *          assigned.
   * @throws AssignmentServiceException
   */
  ConfigAspect[] getAllDestinationsForSourceUsingProperty(String sourceType,
      String actionName) throws AssignmentServiceException;

  /**
   * Returns all destination ConfigAspects assigned to the specified source
   * ConfigAspect.
   * 
   * @param source The source ConfigAspect.
   * @param destinationType The destination targeting type name.
   * @param edgeState The edgeState state for checking assignments.
   * @param modelState The data model state to check for assignments.
   * @return The resulting ConfigAspects, null if a type cannot have destination
   *          assigned.
   * @throws AssignmentServiceException
   * @throws IllegalStateException If the type can be only state-assignable.
   */
  ConfigAspect[] getDestinationsForSource(ConfigAspect source,
      String destinationType, AssignmentService.EdgeState edgeState,
      AssignmentService.ModelState modelState)
      throws AssignmentServiceException;

  /**
   * Returns all destination ConfigAspects assigned to the specified source
   * ConfigAspect attribute value.
   * 
   * @param source The source ConfigAspect.
   * @param destinationType The destination targeting type name.
   * @param sourceAttributeValue The attribute value of the source ConfigAspect.
   * @param edgeState The EdgeState state for checking assignments.
   * @param modelState The data model state to check for assignments.
   * @return The resulting ConfigAspects, null if a type cannot have destination
   *          assigned.
   * @throws AssignmentServiceException
   */
  ConfigAspect[] getDestinationsForSource(ConfigAspect source,
      String destinationType, String sourceAttributeValue,
      AssignmentService.EdgeState edgeState,
      AssignmentService.ModelState modelState)
      throws AssignmentServiceException;

  /**
   * Returns all destination ConfigAspects assigned to any source ConfigAspects
   * with the specified attributeValue.
   * 
   * @param source The source ConfigAspect.
   * @param destinationType The destination targeting type name.
   * @param edgeState The EdgeState state for checking assignments.
   * @param modelState The data model state to check for assignments.
   * @param sourceAttributeValue The attribute value of the source ConfigAspect.
   * @return The resulting ConfigAspects.
   * @throws AssignmentServiceException
   */
  ConfigAspect[] getDestinationsForSource(ConfigAspect source,
      String destinationType, EdgeState edgeState, ModelState modelState,
      String sourceAttributeValue)
      throws AssignmentServiceException;

  /**
   * Returns all source ConfigAspects assigned to the specified destination
   * ConfigAspect.
   * 
   * @param destination The destination ConfigAspect.
   * @param sourceType The source targeting type name.
   * @param edgeState The EdgeState state for checking assignments.
   * @param modelState The data model state to check for assignments.
   * @return The resulting ConfigAspects.
   * @throws AssignmentServiceException
   */
  ConfigAspect[] getSourcesForDestination(ConfigAspect destination,
      String sourceType, AssignmentService.EdgeState edgeState,
      AssignmentService.ModelState modelState)
      throws AssignmentServiceException;

  /**
   * Returns all source ConfigAspects assigned to the specified destination
   * ConfigAspect by the key attribute name.
   * 
   * @param destination The destination ConfigAspect.
   * @param sourceType The source targeting type name.
   * @param edgeState The EdgeState state for checking assignments.
   * @param modelState The data model state to check for assignments.
   * @param destinationAttributeName The destination attribute name specified on
   *          assigning the source.
   * @return The resulting ConfigAspects.
   * @throws AssignmentServiceException
   */
  ConfigAspect[] getSourcesForDestination(ConfigAspect destination,
      String sourceType, AssignmentService.EdgeState edgeState,
      AssignmentService.ModelState modelState, String destinationAttributeName)
      throws AssignmentServiceException;

  /**
   * Returns all ConfigAspect in the domain configuration having the specified
   * targeting type name including ConfigAspects that extend the given type.
   * <p>
   * If the ConfigAspects are not in the ConfigTemplate, they are pulled in from
   * the in-memory DM model.
   * 
   * @param type The targeting type name.
   * @return The array of ConfigAspects.
   */
  ConfigAspect[] getConfigAspectsForType(String type);

  
  /**
   * Returns the Server ConfigAspect for the AdminServer.
   * 
   * @return Returns the AdminServer's Server ConfigAspect.
   */
  ConfigAspect getAdminServer();
  
  /**
   * Sets the Server ConfigAspect as the AdminServer in this domain.
   * 
   * @param adminServer The Server ConfigAspect to set.
   */
  void setAdminServer(ConfigAspect adminServer);
  
  /**
   * Returns the Cluster ConfigAspect to which the specified Server ConfigAspect
   * is assigned.
   * 
   * @param server The Server ConfigAspect.
   * @return The assigned Cluster ConfigAspect or null if not assigned.
   */
  ConfigAspect getClusterForServer(ConfigAspect server);

  /**
   * Returns the Machine ConfigAspect to which the specified Server ConfigAspect
   * is assigned.
   * 
   * @param server The Server ConfigAspect.
   * @return The assigned Machine ConfigAspect or null if not assigned.
   */
  ConfigAspect getMachineForServer(ConfigAspect server);

  /**
   * Returns the Server ConfigAspects assigned to this Cluster.
   * 
   * @param cluster The Cluster ConfigAspect.
   * @return An array of assigned destination Server ConfigAspect objects.
   */
  ConfigAspect[] getServersForCluster(ConfigAspect cluster);

  /**
   * Returns the Server ConfigAspects assigned to this Machine.
   * 
   * @param machine The Machine ConfigAspect.
   * @return An array of assigned destination Server ConfigAspect objects.
   */
  ConfigAspect[] getServersForMachine(ConfigAspect machine);

  /**
   * Prepares the AssignmentService for editing. It clears any uncommited pending
   * assignments and makes a copy of the committed state assignment to be used
   * for reverting.
   *
   * @throws AssignmentServiceException
   */
  void commit() throws AssignmentServiceException;
  
  /**
   * Prepares the AssignmentService for editing. It clears any uncommited pending
   * assignments and makes a copy of the committed state assignment to be used
   * for reverting.
   *
   * @throws AssignmentServiceException
   */
  void commit(boolean transientEnabled) throws AssignmentServiceException;

  /**
   * The method is invoked to discard assignment changes during an edit session
   * and revert to the initial committed state. The committed state is restored by
   * restoring the edges saved at the start of an edit session. The assignment service need
   * to be disposed.
   */
  void discard() throws AssignmentServiceException;

  /**
   * The method is invoked when an assignment service needs to be disposed and is
   * no longer in use.
   */
  void disposeAssignmentService();

  /**
   * Returns true if this AptectAssignmentService has been closed.
   */
  boolean isClosed();

  /**
   * The method is lets the the eventing layer know no changes should be
   * communicated until the end of multiple changes bulk merge.
   */
  void beginBulkMerge();

  /**
   * The method is lets the the eventing layer know to start communicating
   * changes that happened after the begin of changes was called.
   */
  void endBulkMerge();

  /**
   * The method lets the the eventing layer know to start communicating changes
   * that happened after the begin of changes was called.
   * 
   * @param flush A flag specifying whether to flush the pending changes.
   */
  void endBulkMerge(boolean flush);

  /**
   * Notifies the assignment service before the domain is loaded and after the
   * ConfigTemplate is loaded. The assignent service listens for the ConfigTemplate
   * loaded notification to let the eventing layer know no changes should be
   * communicated until the end of multiple changes bulk merge.
   */
  void domainLoaded(Template template, Template activatedTemplate, boolean replaceCurrent);

  /**
   * The method is called when an ConfigAspect is added or removed and the
   * targetKey cannot be determined in advance until the name and
   * rclass properties are set on the object.
   * 
   * @param changeDesc The changes description.
   */
  void processExternalAssignmentEventReceived(ExternalAssignmentEvent changeDesc);

  /**
   * Returns the targeting types.
   */
  TargetingTypes getTargetingTypes();

  /**
   * Returns true if is in the middle of committing assignment edges.
   */
  boolean isAdjusting();

}
