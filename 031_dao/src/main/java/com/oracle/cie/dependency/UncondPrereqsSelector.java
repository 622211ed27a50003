package com.oracle.cie.dependency;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.dependency.graph.DirectedGraph;
import com.oracle.cie.dependency.graph.VisitorAdaptor;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Implementation of {@link DirectedGraph.Visitor} which selects
 * unconditional prerequisites
 * <p>
 * Any conditional requirement is marked as unresolved.
 * 
 * @see #getUnresolvedOrs
 * @see #getPriorConflictingSelection
 * @see #getPriorSelectedConflicts
 * @see #getConflCondInstConflicts
 * @see #getSelCondInstConflicts
 * @see #getUnresolvedPrereqs
 * @see #getSelfConflicts
 * @see #getPrereqsConflictingWithInstalled
 * @see #getInstalledConflicts
 * 
 * 
 */
class UncondPrereqsSelector
    extends
      VisitorAdaptor<VKey, TVertex, EKey, TEdge, DirectedGraph<VKey, TVertex, EKey, TEdge>> {

  /**
   * Constructor
   * 
   * @param graph
   */
  public UncondPrereqsSelector(DirectedGraph<VKey, TVertex, EKey, TEdge> graph) {
    this._graph = graph;
    this._depth = 0;

    // Keyed by traversal depth. The TreeMap makes getUnresolvedOrs return shallower OR vertices
    // first.
    _unresolvedOrs = new TreeMap<Integer, List<TVertex>>();
    _priorConflictingSelection = new ArrayList<TVertex>();
    _priorSelectedConflicts = new ArrayList<TVertex>();

    _selCondInstConflicts = new ArrayList<TVertex>();
    _conflCondInstConflicts = new ArrayList<TVertex>();

    _unresolvedPrereqs = new ArrayList<TVertex>();
    _selfConflicts = new ArrayList<TVertex>();
    _prereqsConflictingWithInstalled = new ArrayList<TVertex>();
    _installedConflicts = new ArrayList<TVertex>();

  }

  /**
   * List of all OR vertices reached
   * 
   * @return
   */
  public List<TVertex> getUnresolvedOrs() {
    List<TVertex> list = new ArrayList<TVertex>();
    for (List<TVertex> l : _unresolvedOrs.values()) {
      list.addAll(l);
    }

    return list;
  }

  /**
   * List of all previous conflicts which are selected in the current
   * session
   * 
   * @return
   */
  public List<TVertex> getPriorConflictingSelection() {
    return _priorConflictingSelection;
  }

  /**
   * List of all previously selected conflicts
   * 
   * @return
   */
  public List<TVertex> getPriorSelectedConflicts() {
    return _priorSelectedConflicts;
  }

  public List<TVertex> getSelCondInstConflicts() {
    return _selCondInstConflicts;
  }

  public List<TVertex> getConflCondInstConflicts() {
    return _conflCondInstConflicts;
  }

  /**
   * List of all unresolved prerequisites reached
   * 
   * @return
   */
  public List<TVertex> getUnresolvedPrereqs() {
    return _unresolvedPrereqs;
  }

  /**
   * List of all conflicts which would be selected according to the prerequisite
   * graph
   * 
   * @return
   */
  public List<TVertex> getSelfConflicts() {
    return _selfConflicts;
  }

  /**
   * List of all prerequisites which conflicts with installed vertices
   * 
   * @return
   */
  public List<TVertex> getPrereqsConflictingWithInstalled() {
    return _prereqsConflictingWithInstalled;
  }

  /**
   * List of all installed vertices which conflicts with the selection
   * 
   * @return
   */
  public List<TVertex> getInstalledConflicts() {
    return _installedConflicts;
  }

  /**
   * Only these four lists count as errors. Unresolved ORs, reselected prior conflicts and
   * conditional-install conflicts do not.
   */
  public boolean hasErrors() {
    return !(_unresolvedPrereqs.isEmpty() && _selfConflicts.isEmpty()
        && _prereqsConflictingWithInstalled.isEmpty() && _installedConflicts
        .isEmpty());
  }

  // /// Visitor implementation

  @Override
  public void preOp(DirectedGraph<VKey, TVertex, EKey, TEdge> graph) {
    // Checks identity, not equality, so the visitor only runs on the graph it was built for.
    if (_graph != graph) {
      throw new IllegalArgumentException(
          "Graph is not the one this visitor was created with!!!");
    }

    // Resets every result so the visitor can be reused. Lists already handed out by getters are
    // emptied too.
    _unresolvedOrs.clear();
    _priorConflictingSelection.clear();
    _priorSelectedConflicts.clear();

    _selCondInstConflicts.clear();
    _conflCondInstConflicts.clear();

    _unresolvedPrereqs.clear();
    _selfConflicts.clear();
    _prereqsConflictingWithInstalled.clear();
    _installedConflicts.clear();
  }

  @Override
  public boolean preVisit(TEdge edge, TVertex vertex) {
    if (_log.isDebugEnabled()) {
      _log.debug(">>> pre-visit vertex " + vertex + " reached using edge " + edge);
    }

    boolean traverseChildren = false;
    VKey vKey = vertex.getKey();
    // A vertex reached by a conflicts edge is marked and never expanded. It still increments
    // _depth, like every other branch.
    if (edge != null && edge.getKey().getType() == EKey.EType.CONFLICTS) {
      markConflict(vertex);

      _log.debug("No traversal of conflict prerequisites");
      // not traversing "conflicts" edges here since we'll reach conflicts
      // naturally by traversing "requires"edges
    } else if (vKey.getType() == VKey.VType.OR_COND) {
      // OR vertices are only recorded at the current depth. They are neither selected nor expanded
      // here.
      List<TVertex> orList = _unresolvedOrs.get(_depth);
      if (orList == null) {
        orList = new ArrayList<TVertex>();
        _unresolvedOrs.put(_depth, orList);
      }
      orList.add(vertex);
      _log.debug("Added vertex to unresolved OR list. Stop traversal.");
    } else {
      // Read before selectPrerequisite, which may switch the state to SELECTED. Reading it
      // afterwards would stop traversal of newly selected templates.
      boolean wasSelected = (vKey.getSelectedState() == VKey.SelectedState.SELECTED);
      selectPrerequisite(vertex);
      // Only ITEM vertices can stop traversal here. AND and unresolved vertices always have their
      // children visited.
      if (vKey.getType() == VKey.VType.ITEM
          && (vKey.getInstalledState() == VKey.InstalledState.INSTALLED || wasSelected)) {
        // installed prereqs are already traversed ( probably). Don't traverse
        // again
        // traverse prereqs of newly selected template only
        _log.debug("Item vertex is installed of was previously selected. Stop traversal.");
      } else {
        _log.debug("AND/OR or notinstalled and newly selected item vertex. Continue traversal.");
        traverseChildren = true;
      }
    }

    // Kept balanced by postVisit. It stays accurate only if postVisit runs once for each preVisit,
    // including when children are skipped.
    _depth++;
    return traverseChildren;
  }

  @Override
  public void postVisit(TEdge edge, TVertex vertex) {
    super.postVisit(edge, vertex);
    _depth--;
  }

  // ///// priv methods
  /**
   * Selecting a prerequisite means marking it as selected unless it is already
   * marked as a conflict.
   * 
   * @param vertex
   */
  private void selectPrerequisite(TVertex vertex) {
    VKey vKey = vertex.getKey();
    if (_log.isDebugEnabled()) {
      _log.debug("Selecting prerequisite " + vKey);
    }

    // Unresolved vertices are reported and keep their selected state unchanged.
    if (vKey.getType() == VKey.VType.UNRESOLVED) {
      _log.info("Found unresolved prerequisite " + vKey);
      _unresolvedPrereqs.add(vertex);
      return;
    }

    switch (vKey.getSelectedState()) {
    case NOTSELECTED:
      // vertex conflicts with
      // a) nothing
      // b) an installed template
      // c) a selected template
      // d) a not selected and not installed template
      switch (vKey.getInstalledState()) {
      case INSTALLED:
        if (_log.isDebugEnabled()) {
          _log.debug("Prerequisites is installed. No need to select " + vKey);
        }
        return;
      case CONFLICTS_WITH_INSTALLED:
        _log.info("Prerequisite conflicts with installed items " + vKey);
        _prereqsConflictingWithInstalled.add(vertex);
        return;
      // Falls through on purpose. A conditional-install conflict is recorded and then selected
      // exactly like a not-installed vertex.
      case COND_CONFL:
        _selCondInstConflicts.add(vertex);
      case NOTINSTALLED:
        if (_log.isDebugEnabled()) {
          _log.debug("Selecting unselected prerequisite " + vKey);
        }
        vKey.setSelectedState(VKey.SelectedState.SELECTED);
        break;
      default:
        // should never get here
        return;
      }

      break;
    case SELECTED:
      // Already selected during this operation, so nothing changes. Otherwise the SELECTED state
      // is set again.
      if (vKey.wasStateSetInOp()) {
        if (_log.isDebugEnabled()) {
          _log.debug("Prerequisite already selected in this session " + vKey);
        }

      } else {
        if (_log.isDebugEnabled()) {
          _log.debug("Reselecting prerequisite " + vKey);
        }
        vKey.setSelectedState(VKey.SelectedState.SELECTED);
      }
      break;
    case CONFLICTS:
      if (vKey.wasStateSetInOp()) {
        _log.info("Found prerequisite which was marked as conflict in this session "
            + vKey);
        // A vertex can be reached along several paths, so duplicates are filtered out here.
        if (!_selfConflicts.contains(vertex)) {
          _selfConflicts.add(vertex);
        }
      } else {
        _log.info("Selecting previous conflict " + vKey);

        // A conflict from an earlier operation is overridden by selection and recorded in the
        // prior-conflicting list.
        _priorConflictingSelection.add(vertex);
        vKey.setSelectedState(VKey.SelectedState.SELECTED);
      }

      break;
    default:
    }
  }

  /**
   * Marking conflicts as conflict unless prerequisite is installed or selected.
   * 
   * @param vertex
   */
  private void markConflict(TVertex vertex) {
    VKey vKey = vertex.getKey();
    // Checked only when assertions are enabled. Without them, other vertex types go through the
    // switch below.
    assert (vKey.getType() == VKey.VType.ITEM || vKey.getType() == VKey.VType.UNRESOLVED);
    if (_log.isDebugEnabled()) {
      _log.debug("Marking conflict " + vKey);
    }
    // Set to CONFLICTS without checking the current selected state.
    if (vKey.getType() == VKey.VType.UNRESOLVED) {
      // unresolved vertices are never installed or selected
      if (_log.isDebugEnabled()) {
        _log.debug("Marking unresolved vertex as conflict. " + vKey);
      }

      vKey.setSelectedState(VKey.SelectedState.CONFLICTS);
      return;

    }

    switch (vKey.getSelectedState()) {
    case NOTSELECTED:

      // vertex conflicts with
      // a) nothing
      // b) an installed template
      // c) a selected template
      // d) a not selected and not installed template

      switch (vKey.getInstalledState()) {
      // Installed vertices are reported, not marked. Their selected state stays NOTSELECTED.
      case INSTALLED:
        // installed vertices which conflict with selected ones should be
        // reported
        _log.info("Conflict is installed " + vKey);

        _installedConflicts.add(vertex);
        return;
        
      case CONFLICTS_WITH_INSTALLED:
        if (_log.isDebugEnabled()) {
          _log
              .debug("Conflict conflicts with installed items. No need to mark "
                  + vKey);
        }
        return;
      // Falls through on purpose. The vertex is recorded and then marked as a conflict like a
      // not-installed vertex.
      case COND_CONFL:
        _conflCondInstConflicts.add(vertex);
      case NOTINSTALLED:
        if (_log.isDebugEnabled()) {
          _log.debug("Marking not selected vertex as conflict " + vKey);
        }

        vKey.setSelectedState(VKey.SelectedState.CONFLICTS);
        break;
      default:
        // should never get here
        return;
      }
      break;
    case SELECTED:
      // Selected earlier in this same operation and now hit as a conflict: a self conflict, added
      // only once.
      if (vKey.wasStateSetInOp()) {
        _log.info("Found conflict selected in this session " + vKey);
        if (!_selfConflicts.contains(vertex)) {
          _selfConflicts.add(vertex);
        }
      } else {
        if (_log.isDebugEnabled()) {
          _log.debug("Marking previously selected vertex as conflict " + vKey);
        }

        // A selection from an earlier operation is overridden and recorded in the prior-selected
        // list.
        _priorSelectedConflicts.add(vertex);
        vKey.setSelectedState(VKey.SelectedState.CONFLICTS);
      }
      break;
    case CONFLICTS:
      if (vKey.wasStateSetInOp()) {
        if (_log.isDebugEnabled()) {
          _log.debug("Vertex already marked as conflict in this session "
              + vKey);
        }
      } else {
        if (_log.isDebugEnabled()) {
          _log.debug("Marking already conflicting vertex as conflict " + vKey);
        }
        vKey.setSelectedState(VKey.SelectedState.CONFLICTS);
      }
      break;
    default:
    }
  }

  private DirectedGraph<VKey, TVertex, EKey, TEdge> _graph;
  private int _depth;
  // map of vertices which are OR and which are left unselected sorted by depth
  // ( so that we can debug)
  private SortedMap<Integer, List<TVertex>> _unresolvedOrs;
  private List<TVertex> _priorConflictingSelection;
  private List<TVertex> _priorSelectedConflicts;

  private List<TVertex> _selCondInstConflicts;
  private List<TVertex> _conflCondInstConflicts;

  private List<TVertex> _unresolvedPrereqs;
  private List<TVertex> _selfConflicts;
  private List<TVertex> _prereqsConflictingWithInstalled;
  private List<TVertex> _installedConflicts;

  private static Log _log = LogFactory.getLog(UncondPrereqsSelector.class);
}
