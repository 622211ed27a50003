package com.oracle.cie.domain.assignment.impl;

import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.assignment.AssignmentService;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.domain.xml.targetingtypes.VertexType;

import java.util.List;
import java.util.Map;

/**
 * The internal interface to the assignment service for internal tasks like the
 * operation engine.
 */
public interface AssignmentServiceInternal extends AssignmentService {

  /**
   * Adds a listener for the assignment service.
   * 
   * @param assignmentServiceListener The listener.
   */
  void addAssignmentServiceListener(AssignmentServiceListener assignmentServiceListener);

  /**
   * Removes a listener for the assignment service.
   * 
   * @param assignmentServiceListener The listener.
   */
  void removeAssignmentServiceListener(AssignmentServiceListener assignmentServiceListener);

  /**
   * Invoked by the editable view operation logic on assigning a source ConfigAspect
   * allowing the assignment logic at editable view save time.
   * 
   * @param source The source ConfigAspect.
   * @param destination The destination ConfigAspect.
   * @param destinationAttribute The destination ConfigAspect attribute value.
   * @param add A flat whether the assignment is added or removed.
   */
  void assign(ConfigAspect source, ConfigAspect destination,
      String destinationAttribute, boolean add);

  /**
   * Invoked by the editable view operation logic on unassigning a source
   * ConfigAspect allowing the assignment logic at editable view save time.
   * 
   * @param source The source ConfigAspect.
   * @param destination The destination ConfigAspect.
   * @param destinationAttribute The destination ConfigAspect attribute value.
   * @param add A flat whether the assignment is added or removed.
   */
  void unassign(ConfigAspect source, ConfigAspect destination,
      String destinationAttribute, boolean add);

  /**
   * Registers a vertex listener to the assignment service by vertex type name.
   * The registrant gets notified via the listener interface on addition and
   * deletion of vertices of the given type.
   * 
   * @param vertexEventListener The listener interface.
   * @param vertexTypeName The vertex type name to listener for changes.
   */
  void addVertexListener(VertexEventListener vertexEventListener,
      String vertexTypeName);

  /**
   * Removes a vertex listener from the assignment service by vertex type name.
   * 
   * @param vertexEventListener The listener interface.
   * @param vertexTypeName The vertex type name to listener for changes.
   */
  void removeVertexListener(VertexEventListener vertexEventListener,
      String vertexTypeName);

  /**
   * Registers a edge listener to the assignment service by edge type key. The
   * registrant gets notified via the listener interface on addition and
   * deletion of edges of the given type.
   * 
   * @param edgeEventListener The listener interface.
   * @param edgeTypeKey The edge type key to listener for changes.
   */
  void addEdgeListener(EdgeEventListener edgeEventListener,
      EdgeTypeKey edgeTypeKey);

  /**
   * Removes a edge listener to the assignment service by edge type key.
   * 
   * @param edgeEventListener The listener interface.
   * @param edgeTypeKey The edge type key to listener for changes.
   */
  void removeEdgeListener(EdgeEventListener edgeEventListener,
      EdgeTypeKey edgeTypeKey);

  /**
   * Registers a edge listener to the assignment service by edge type key. The
   * registrant gets notified on commit via the listener interface on addition
   * and deletion of edges of the given type.
   * 
   * @param edgeEventListener The listener interface.
   * @param edgeTypeKey The edge type key to listener for changes.
   */
  void addCommittedEdgeListener(EdgeEventListener edgeEventListener,
      EdgeTypeKey edgeTypeKey);

  /**
   * Removes an edge listener to the assignment service by edge type key,
   * previously added with addCommittedEdgeListener.
   * 
   * @param edgeEventListener The listener interface.
   * @param edgeTypeKey The edge type key to listener for changes.
   */
  void removeCommittedEdgeListener(EdgeEventListener edgeEventListener,
      EdgeTypeKey edgeTypeKey);

  /**
   * Returns the vertices present in the assignment graph for a targeting type.
   * 
   * @param vertexTypeName The targeting vertex type name.
   * @return The resulting vertex wrappers, null if a vertex type cannot have
   *         destination assigned.
   */
  Vertex[] getVertices(String vertexTypeName);

  /**
   * Returns the vertex corresponding to an ConfigAspect and a vertex type. The
   * vertex type is necessary as an ConfigAspect attribute is its own vertex,
   * although it belongs to the ConfigAspect.
   * 
   * @param configAspect The ConfigAspect.
   * @param vertexType The vertex type.
   * @return The resulting vertex, null if the vertex does not exist
   *         anymore.
   */
  Vertex getVertex(ConfigAspect configAspect, VertexType vertexType);

  /**
   * Returns the vertex corresponding to an ConfigAspect.
   * 
   * @param aspect The ConfigAspect.
   * @return The resulting vertex, null if the vertex does not exist
   *         anymore.
   */
  Vertex getVertex(ConfigAspect aspect);

  /**
   * Returns the vertex types assignable by the given source type.
   * 
   * @param vertexTypeName The vertex type name.
   * @param sourceTypeName The source targeting type name.
   * @return array of the resulting vertex type names, empty array if a vertex
   *         type cannot have destination assigned .
   */
  String[] getSourcesAssignableToDestination(String vertexTypeName,
      String sourceTypeName);

  /**
   * Returns the destination edges assigned to a source ConfigAspect.
   * 
   * @param source The source ConfigAspect.
   * @param destinationType The destination targeting type name.
   * @return The resulting edges, empty array if the source has no
   *         destination edges.
   */
  Edge[] getDestinationEdgesForSource(ConfigAspect source,
      String destinationType);

  /**
   * Returns the edge associated with the source-destination pair.
   * 
   * @param source The source ConfigAspect.
   * @param destination The destination ConfigAspect.
   * @return The resulting edge, null if the edge does not exist or the
   *         source cannot be destination assigned to the destination type.
   */
  Edge getDestinationEdgeForSource(ConfigAspect source, ConfigAspect destination);

  /**
   * Returns the source edges assigned to a destination ConfigAspect.
   * 
   * @param destination The destination ConfigAspect.
   * @param sourceType The source targeting type name.
   * @return The resulting edges, empty array if the destination has no
   *         source edges.
   */
  Edge[] getSourceEdgesForDestination(ConfigAspect destination, String sourceType);

  /**
   * Returns the source edge associated with the destination-source pair.
   * 
   * @param destination The destination ConfigAspect.
   * @param source The source ConfigAspect.
   * @return The resulting edge, null if the edge does not exist or the
   *         destination cannot be source assigned to the destination type.
   */
  Edge getSourceEdgeForDestination(ConfigAspect destination, ConfigAspect source);

  /**
   * Used by the edit view logic to propagate content changes to the
   * assignment logic.
   * 
   * @param operation The edit operation.
   * @param addedList The ConfigAspect added to the ConfigAspect data model.
   * @param updatedMap The ConfigAspect updated.
   * @param deletedList The ConfigAspect deleted from the ConfigAspect data model.
   */
  void contentsUpdated(HTableEditOperation operation, List<ConfigAspect[]> addedList,
      Map<ConfigAspect[], ConfigAspect[]> updatedMap, List<ConfigAspect[]> deletedList);

  /**
   * Invoked from the operation completion notification to signal the change of
   * an ConfigAspect property and to notify the listeners of the change of the
   * ConfigAspect.
   * 
   * @param changedAspect The changed ConfigAspect.
   * @param property The changed property.
   * @param oldValue The old value of the property.
   * @param newValue The new value of the property.
   */
  void aspectPropertyModified(ConfigAspect changedAspect, String property, Object oldValue,
      Object newValue);

  /**
   * Return the ConfigTemplate template in memory.
   */
  Template getConfigTemplate();
}
