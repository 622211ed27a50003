/*
 * Keys for nodes of a template dependency graph: a template itself, an AND or OR condition
 * belonging to a parent template, or a dependency kept as unresolved. The factory methods fill
 * only the fields that suit the chosen VType, and the private constructor forces callers to use
 * them. Each key has an installed state and a selection state. A selection change is wrapped by
 * startSelectionOperation, which saves the selection, and then ended by rollback or commit, with
 * reset to restore it mid-way. getDetails and toString build diagnostic text from the fields that
 * the type uses.
 */
package com.oracle.cie.domain.template.dependency;

import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.xml.template.ConditionalOp;
import com.oracle.cie.domain.xml.template.TemplateDep;
import com.oracle.cie.domain.xml.template.VersionRange;

class VKey {
  //-- init from factory methods.

  //-- depending on _type, only some members set.
  protected VType _type;
  /**
   * With these defaults a new key is neither installed nor selected until a caller says otherwise.
   */
  protected InstalledState _installedState = InstalledState.NOTINSTALLED;
  protected SelectedState _selectedState = SelectedState.NOTSELECTED;
  // selection state saved when a selection operation starts, restored on
  // rollback/reset.
  protected SelectedState _savedState;
  // only set for resolvable or keys.
  protected OrResolver _resolver;
  protected TemplateInfoHolder _tInfo;
  protected boolean _extSelectable;
  protected boolean _required;
  protected TemplateInfoHolder _parent;
  protected TemplateDep _unresolvedDep;
  /**
   * Set by startSelectionOperation and cleared by commit or rollback; setSelectedState checks it
   * to decide whether to flag a change.
   */
  protected boolean _inOperation;
  // records if selection state of node was modified while
  // _inOperation == true.
  protected boolean _stateSetInOp;

  protected String _descr;

  //and keys
  protected ConditionalOp _andCond;

  /**
   * TINFO fills _tInfo; AND_COND fills _parent, _descr and _andCond; OR_COND fills _parent, _descr
   * and, when resolvable, _resolver; UNRESOLVED fills _parent, _unresolvedDep and _descr.
   */
  enum VType { TINFO, OR_COND, AND_COND, UNRESOLVED };

  enum InstalledState {
    INSTALLED,
    CONFLICTS_WITH_INSTALLED,
    COND_PREREQ,
    COND_CONFL,
    COND_PREREQ_CANDIDATE,
    COND_CONFL_CANDIDATE,
    NOTINSTALLED
  };

  enum SelectedState {
    SELECTED,
    CONFLICTS,
    NOTSELECTED,
    RESOLVED_SELECTION_CANDIDATE,
    RESOLVABLE_SELECTION_CANDIDATE,
    POSSIBLE_SELECTION_CANDIDATE
  };

  public static VKey newAndKey(TemplateInfoHolder parent,
                               String descr,
                               ConditionalOp andCond)
  {
    VKey key = new VKey();
    key._type = VType.AND_COND;
    key._parent = parent;
    key._descr = descr;
    key._andCond = andCond;
    return key;
  }

  public static VKey newOrKey(TemplateInfoHolder parent, String descr) {
    VKey key = new VKey();
    key._type = VType.OR_COND;
    key._parent = parent;
    key._descr = descr;
    return key;
  }

  /**
   * Same as newOrKey but with a resolver, which toString prints for OR keys.
   */
  public static VKey newResolvableOrKey(TemplateInfoHolder parent,
                                        String descr,
                                        OrResolver resolver)
  {
    VKey key = new VKey();
    key._type = VType.OR_COND;
    key._parent = parent;
    key._descr = descr;
    key._resolver = resolver;
    return key;
  }

  public static VKey newTInfoKey(TemplateInfoHolder tInfo) {
    VKey key = new VKey();
    key._type = VType.TINFO;
    key._tInfo = tInfo;
    return key;
  }

  public static VKey newUnresolvedKey(TemplateInfoHolder parent,
                                      TemplateDep dep)
  {
    VKey key = new VKey();
    key._type = VType.UNRESOLVED;
    key._unresolvedDep = dep;
    key._parent = parent;
    // The description comes from the dependency's XML text, so a null dep throws here.
    key._descr = dep.xmlText();
    return key;
  }

  /**
   * Private so keys come only from the factory methods, which keep type and fields consistent.
   */
  private VKey() {}

  public VType getType() { return _type; }

  public boolean isExtSelectable() {return _extSelectable;}

  public void setExtSelectable(boolean extSelectable) {
    this._extSelectable = extSelectable;
  }

  public boolean isRequired() {return _required;}

  public void setRequired(boolean required) { this._required = required; }

  public OrResolver getResolver() { return _resolver; }

  public TemplateInfoHolder getTInfo() { return _tInfo; }

  //for and/or/unresolved keys, this is the t-info the key was created for.
  public TemplateInfoHolder getParent() { return _parent; }

  public TemplateDep getUnresolvedDep() { return _unresolvedDep; }

  public ConditionalOp getAndCond() { return _andCond; }

  public InstalledState getInstalledState() { return _installedState; }

  public void setInstalledState(InstalledState installedState) {
    assert installedState != null;
    this._installedState = installedState;
  }

  public SelectedState getSelectedState() { return _selectedState; }


  public void setSelectedState(SelectedState selectedState) {
    assert selectedState != null;
    // Selection may not change on a key that is INSTALLED or CONFLICTS_WITH_INSTALLED; like the
    // null check, this holds only when assertions are enabled.
    assert (_installedState != InstalledState.INSTALLED &&
            _installedState != InstalledState.CONFLICTS_WITH_INSTALLED);

    // Any call during an operation counts as a change, even one that sets the same value again.
    if(_inOperation)
      _stateSetInOp = true;

    this._selectedState = selectedState;
  }

  public boolean wasStateSetInOp() { return _stateSetInOp; }

  public SelectedState getSavedState() { return _savedState; }
  /**
   * Saves the current selection so rollback or reset can restore it, and clears the change flag.
   */
  public void startSelectionOperation() {
    _savedState = _selectedState;
    _inOperation = true;
    _stateSetInOp = false;
  }
  /**
   * Restores the saved selection and ends the operation; _stateSetInOp keeps its value.
   */
  public void rollbackSelectionOperation() {
    _selectedState = _savedState;
    _inOperation = false;
  }
  /**
   * Restores the saved selection and clears the change flag but leaves the operation open, so
   * later calls still count as changes.
   */
  public void resetSelectionOperation() {
    _selectedState = _savedState;
    _stateSetInOp = false;
  }
  /**
   * Keeps the current selection except that the three candidate states fall back to NOTSELECTED.
   * For example, POSSIBLE_SELECTION_CANDIDATE becomes NOTSELECTED, while SELECTED or CONFLICTS
   * stays.
   */
  public void commitSelectionOperation() {
    switch(_selectedState) {
    case RESOLVED_SELECTION_CANDIDATE:
    case POSSIBLE_SELECTION_CANDIDATE:
    case RESOLVABLE_SELECTION_CANDIDATE:
      _selectedState = SelectedState.NOTSELECTED;
      break;
    default:
      break;
    }
    _inOperation = false;
  }

  public String getDescr() { return _descr; }

  /**
   * TINFO gives the template, AND and OR give the parent plus description, and UNRESOLVED gives
   * the parent with the dependency's name and version text.
   */
  public String getDetails() {
    StringBuilder sb= new StringBuilder();
    switch (getType()) {
      case TINFO:
          sb.append(getTInfo());
        break;
      case AND_COND:
        sb.append("AND for ").append(getParent())
          .append(" ").append(_descr);
        break;
      case OR_COND:
        sb.append("OR for ").append(getParent())
          .append(" ").append(_descr);
        break;
      case UNRESOLVED:
        sb.append("DEP for ").append(getParent());
        sb.append(" (").append(getUnresolvedDep().getName());
        sb.append(getVersionDetails(getUnresolvedDep()));
        sb.append(")");
        break;
      default:
        break;
    }
    return sb.toString();
  }
  public String toString() {
    StringBuilder sb= new StringBuilder(getClass().getSimpleName());
    sb.append(" type [").append(getType()).append("]");;
    sb.append(" domainState [").append(getInstalledState()).append("]");;
    sb.append(" selectionState [").append(getSelectedState()).append("]");;
    // Resolver is printed only for OR keys; a plain OR key prints null here.
    if (getType() == VType.OR_COND)
      sb.append(" resolver[").append(_resolver).append("]");;
    sb.append(" details [").append(getDetails()).append("]");;
    return sb.toString();
  }

  /**
   * A single set version yields " - " and the version. Otherwise each range adds text with "[" or
   * "]" for an inclusive end, "(" or ")" for an exclusive one, and "_" for an unset bound. For
   * example, inclusive min 1.0 and exclusive max 2.0 give " [1.0-2.0)".
   */
  public String getVersionDetails(TemplateDep dep) {
    StringBuilder sb = new StringBuilder();
    if (dep.isSetVersion())
      sb.append(" - ").append(dep.getVersion());
    else
      for (VersionRange range : dep.getVersionRangeArray())
        sb.append(" ").append(range.getMinInclusive() ? "[" : "(")
          .append(range.isSetMin() ? range.getMin() : "_") 
          .append("-")
          .append(range.isSetMax() ? range.getMax() : "_")
          .append(range.getMaxInclusive() ? "]" : ")");
    return sb.toString();
  }
}
