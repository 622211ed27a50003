package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Graph;
import com.oracle.cie.common.comdev.GraphHelper;
import com.oracle.cie.common.comdev.Vertex;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.Template;

import java.lang.ref.SoftReference;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

/**
 * Defines the default assignment tree relationships that exists between all the different types
 * of configuration aspects.  Additionally, it defines how other assignment trees should be triggered
 * when a given assignment is accepted into a template or resized.
 */
public abstract class AssignmentTreeDefinition {
  /**
   * Destination attribute name in the Tree.
   */
  public static final String DESTINATION_ATTR = "destination";

  /**
   * Source attribute name in the Tree.
   */
  public static final String SOURCE_ATTR = "source";

  /**
   * Cached in a static soft reference, so every instance shares one list; it is rebuilt by the
   * next getAssignmentList call after the collector clears it.
   */
  private static SoftReference<ArrayList<String[]>> _assignmentList;

  private final Log _log = LogFactory.getLog(AssignmentTreeDefinition.class);

  /*
   * Builds the graph of assignment types that are cleared and rebuilt when an assignment is accepted.
   */
  protected abstract Graph buildDependencyRebuildGraph();

  /*
   * Builds the graph of assignment types whose changes are accepted in turn when an assignment is accepted.
   */
  protected abstract Graph buildDependencyChainGraph();

  /*
   * Builds the graph of assignment types that are cleared when an assignment is resized.
   */
  protected abstract Graph buildDependencyResizeGraph();

  /*
   * Builds the graph of assignment types that are cleared when a property of an assignment changes.
   */
  protected abstract Graph buildDependencyPropertyChangeGraph();
  
  /*
  * @param sourceType An String[] of length 2 where the first element is the name of
  * the source type and the second element is the name of the destination type.
  * @return true if the assignment is allowed to exist within this product
  */
  public abstract boolean isAssignmentAvailable(Template inst, String[] sourceType);

  /**
   * Builds the list of available assignment types, each a pair of source and destination type names.
   */
  protected abstract ArrayList<String[]> buildAssignmentList();

  /**
   * Instantiates a new AssignmentTreeDefinition.
   */
  public AssignmentTreeDefinition() {
    super();
  }

  /**
   * The graph is built lazily and kept in a static soft reference shared by all instances. A null
   * result is not cached, so the builder runs again on every call.
   */
  protected Graph getDependencyRebuildGraph() {
    if (cDependencyRebuildGraph == null || cDependencyRebuildGraph.get() == null) {
      Graph g = buildDependencyRebuildGraph();
      cDependencyRebuildGraph = g != null ? new SoftReference(g) : null;
    }
    return cDependencyRebuildGraph != null ? cDependencyRebuildGraph.get() : null;
  }

  protected Graph getDependencyChainGraph() {
    if (cDependencyChainGraph == null || cDependencyChainGraph.get() == null) {
      Graph g = buildDependencyChainGraph();
      cDependencyChainGraph = g != null ? new SoftReference(g) : null;
    }
    return cDependencyChainGraph != null ? cDependencyChainGraph.get() : null;
  }

  protected Graph getDependencyResizeGraph() {
    if (cDependencyResizeGraph == null || cDependencyResizeGraph.get() == null) {
      Graph g = buildDependencyResizeGraph();
      cDependencyResizeGraph = g != null ? new SoftReference(g) : null;
    }
    return cDependencyResizeGraph != null ? cDependencyResizeGraph.get() : null;
  }

  protected Graph getDependencyPropertyChangeGraph() {
    if (cDependencyPropertyChangeGraph == null || cDependencyPropertyChangeGraph.get() == null) {
      Graph g = buildDependencyPropertyChangeGraph();
      cDependencyPropertyChangeGraph = g != null ? new SoftReference(g) : null;
    }
    return cDependencyPropertyChangeGraph != null ? cDependencyPropertyChangeGraph.get() : null;
  }

  public void chainAffected(Template inst, Object source) {
    chainAffected(inst, source, (Collection) null);
  }

  /**
   * Only the direct successors of source are visited here. Unlike rebuildAffected, the affected
   * set is not passed on to acceptChanges.
   */
  public void chainAffected(Template inst, Object source, Collection<Object> affected) {
    if (_disableChains) {
      return;
    }
    final Graph dep = getDependencyChainGraph();
    if (dep == null) {
      return;
    }
    final Vertex start = dep.getVertex(source);
    if (start == null) {
      return;
    }

    if (affected == null) {
      affected = new HashSet();
    }
    affected.add(source);
    Iterator it = dep.getOutgoingVertices(start);
    while (it.hasNext()) {
      Vertex v = (Vertex) it.next();
      String[] type = (String[]) v.getKey();
      // String[] keys compare by identity in a collection, so a type is skipped only if that same
      // array instance was added to affected.
      if (affected.contains(type)) {
        continue;
      }
      AssignmentTree assign = inst.getAssignment(type);
      assign.acceptChanges();
    }
  }

  public void rebuildAffected(Template inst, Object source) {
    rebuildAffected(inst, source, (Collection) null);
  }

  /**
   * @param affected All the nodes that have already been rebuilt, in case the recursion should stop
   *                 because the entire tree has alraedy been rebuilt
   */
  public void rebuildAffected(Template inst, Object source, Collection<Object> affected) {
    if (_disableRebuilds) {
      return;
    }
    final Graph dep = getDependencyRebuildGraph();
    if (dep == null) {
      return;
    }
    final Vertex start = dep.getVertex(source);
    if (start == null) {
      return;
    }

    if (affected == null) {
      affected = new HashSet();
    }
    affected.add(source);
    Iterator it = dep.getOutgoingVertices(start);
    while (it.hasNext()) {
      Vertex v = (Vertex) it.next();
      String[] type = (String[]) v.getKey();
      if (affected.contains(type)) {
        continue;
      }

      // Clear the assignment, then call getAssignment which will get the assignment to rebuild.
      inst.clearAssignment(type);

      AssignmentTree assign = inst.getAssignment(type);
      assign.acceptChanges(affected);
    }
  }

  public void clearAllAffected(Template inst, Object source, boolean onResize) {
    // Resize and property-change clearing ignore the rebuild and chain switches set by
    // setAssignmentTreeRebuilding.
    final Graph dep = onResize ? getDependencyResizeGraph() : getDependencyPropertyChangeGraph();
    if (dep == null) {
      return;
    }
    final Vertex start = dep.getVertex(source);
    if (start == null) {
      return;
    }

    LinkedList deps = GraphHelper.getTopologicalSort(dep, start);
    if (deps == null) {
      return;
    }
    // Starting at index 1 leaves the first vertex of the sorted list uncleared.
    ListIterator it = deps.listIterator(1);
    while (it.hasNext()) {
      Vertex v = (Vertex) it.next();
      inst.clearAssignment((String[]) v.getKey());
    }
  }


  /**
   * Get-or-insert, so builders can name the same type repeatedly without creating duplicate
   * vertices.
   */
  protected Vertex getVertex(final Graph g, final Object obj) {
    Vertex v = g.getVertex(obj);
    if (v == null) {
      v = g.insertVertex(obj);
    }
    return v;
  }

  private static boolean _disableRebuilds = false;
  private static boolean _disableChains = false;

  private static SoftReference<Graph> cDependencyPropertyChangeGraph;
  private static SoftReference<Graph> cDependencyResizeGraph;
  private static SoftReference<Graph> cDependencyRebuildGraph;
  private static SoftReference<Graph> cDependencyChainGraph;

  /**
   * One switch turns rebuilds and chains off or on together. The flags are static, so this affects
   * every instance.
   */
  public void setAssignmentTreeRebuilding(boolean state) {
    _disableRebuilds = !state;
    _disableChains = !state;
  }

  /*
   * Overridable attribute names
   */
  public String getSourceAttribute() {
    return SOURCE_ATTR;
  }

  public String getDestinationAttribute() {
    return DESTINATION_ATTR;
  }

  /**
   * The class name is derived from the key, e.g. {"Server", "Cluster"} gives
   * com.oracle.cie.domain.assignment.ServerClusterAssignment. It needs a public constructor taking
   * a Template. Any failure, including one in buildModel, is logged at debug level and null is
   * returned.
   */
  public AssignmentTree createAssignment(Template inst, String[] key) {
    AssignmentTree result = null;
    try {
      StringBuffer sb = new StringBuffer();
      sb.append("com.oracle.cie.domain.assignment.");
      sb.append(key[0]).append(key[1]).append("Assignment");
      Class c = Class.forName(sb.toString());
      Constructor con = c.getConstructor(new Class[]{Template.class});
      result = (AssignmentTree) con.newInstance(new Object[]{inst});

      result.buildModel();
    } catch (Throwable th) {
      _log.debug(th, th);
    }
    return result;
  }

  /**
   * Matches by value and returns the pair instance held in the assignment list, or null if no pair
   * matches. type must have at least two elements.
   */
  public String[] getType(String[] type) {
    ArrayList<String[]> list = getAssignmentList();
    for (String[] pair : list) {
      if (!pair[0].equals(type[0])) {
        continue;
      }
      if (!pair[1].equals(type[1])) {
        continue;
      }
      return pair;
    }
    return null;
  }

  public ArrayList<String[]> getAssignmentList() {
    if (_assignmentList == null || _assignmentList.get() == null) {
      _assignmentList = new SoftReference(buildAssignmentList());
    }
    return _assignmentList.get();
  }
  
  /*
   * \brief This method provides the assignment that implements the server to cluster Many-To-1 assignment
   * @return the type of the assignment that links servers to clusters
   */
  public abstract String[] getServerToClusterAssignment();
  
  /*
   * \brief When changing the name of an item by modifying properties, we need to update all the PropertyAssignments that use this object
   */
  public abstract void renameAffected(Template inst, String oldName, Object src, String propName, String newName);
}
