/*
 * Holds the per-vertex state of a selection graph, where the factory methods fix the vertex's kind
 * and fill only the fields that kind uses. A selection operation runs as startSelectionOperation,
 * then any number of setSelectedState and resetSelectionOperation calls, and ends with either
 * rollbackSelectionOperation or commitSelectionOperation. setSelectedState records whether the
 * state changed while an operation was open. VKey does not override equals or hashCode, so two
 * keys match as graph map keys only when they are the same instance.
 */
package com.oracle.cie.dependency;

import com.oracle.cie.dependency.dao.ConditionalOp;
import com.oracle.cie.dependency.dao.DependencyRef;
import com.oracle.cie.dependency.dao.VersionRange;

/**
 * The key of a vertex of a selection graph: an item, an AND or OR condition of an item's
 * dependencies, or a dependency that no item satisfies. It carries the item's state in the
 * existing installation (installed state) and in the selection (selected state); a selection
 * operation saves the selected state so that it can be rolled back.
 *
 * @param <T> the class of the items.
 */
public class VKey<T>
{
    /**
     * The type decides which fields are set: ITEM uses _item; AND_COND uses _parent, _descr and
     * _andCond; OR_COND uses _parent, _descr and, for resolvable keys, _resolver; UNRESOLVED uses
     * _parent, _unresolvedDep and _descr. getDetails chooses its format by this type.
     */
    public enum VType { ITEM, OR_COND, AND_COND, UNRESOLVED }

    public enum InstalledState
    {
        INSTALLED,
        CONFLICTS_WITH_INSTALLED,
        COND_PREREQ,
        COND_CONFL,
        COND_PREREQ_CANDIDATE,
        COND_CONFL_CANDIDATE,
        NOTINSTALLED
    }

    public enum SelectedState
    {
        SELECTED,
        CONFLICTS,
        NOTSELECTED,
        RESOLVED_SELECTION_CANDIDATE,
        RESOLVABLE_SELECTION_CANDIDATE,
        POSSIBLE_SELECTION_CANDIDATE
    }

    protected VType _type;
    protected InstalledState _installedState = InstalledState.NOTINSTALLED;
    protected SelectedState _selectedState = SelectedState.NOTSELECTED;
    /**
     * Null until the first startSelectionOperation; rollback and reset copy it back into
     * _selectedState as it stands.
     */
    protected SelectedState _savedState;
    protected OrResolver _resolver;
    protected T _item;
    protected boolean _extSelectable;
    protected boolean _required;
    protected T _parent;
    protected DependencyRef _unresolvedDep;
    /**
     * True from startSelectionOperation until rollback or commit; resetSelectionOperation leaves
     * it true.
     */
    protected boolean _inOperation;
    /**
     * Set only by setSelectedState while an operation is open, and cleared by start and reset, not
     * by rollback or commit.
     */
    protected boolean _stateSetInOp;
    protected String _descr;
    protected ConditionalOp _andCond;

    public static <T> VKey<T> newAndKey(T parent, String descr, ConditionalOp andCond)
    {
        VKey<T> key = new VKey<T>();
        key._type = VType.AND_COND;
        key._parent = parent;
        key._descr = descr;
        key._andCond = andCond;
        return key;
    }

    public static <T> VKey<T> newOrKey(T parent, String descr)
    {
        VKey<T> key = new VKey<T>();
        key._type = VType.OR_COND;
        key._parent = parent;
        key._descr = descr;
        return key;
    }

    public static <T> VKey<T> newResolvableOrKey(T parent, String descr, OrResolver resolver)
    {
        VKey<T> key = newOrKey(parent, descr);
        key._resolver = resolver;
        return key;
    }

    public static <T> VKey<T> newItemKey(T item)
    {
        VKey<T> key = new VKey<T>();
        key._type = VType.ITEM;
        key._item = item;
        return key;
    }

    public static <T> VKey<T> newUnresolvedKey(T parent, DependencyRef dep)
    {
        VKey<T> key = new VKey<T>();
        key._type = VType.UNRESOLVED;
        key._unresolvedDep = dep;
        key._parent = parent;
        // String.valueOf turns a null dep into the text "null" instead of throwing.
        key._descr = String.valueOf(dep);
        return key;
    }

    /**
     * Private, so every key comes from one of the factory methods and always has a type.
     */
    private VKey()
    {
    }

    public VType getType()
    {
        return _type;
    }

    public boolean isExtSelectable()
    {
        return _extSelectable;
    }

    public void setExtSelectable(boolean extSelectable)
    {
        _extSelectable = extSelectable;
    }

    public boolean isRequired()
    {
        return _required;
    }

    public void setRequired(boolean required)
    {
        _required = required;
    }

    public OrResolver getResolver()
    {
        return _resolver;
    }

    public T getItem()
    {
        return _item;
    }

    public T getParent()
    {
        return _parent;
    }

    public DependencyRef getUnresolvedDep()
    {
        return _unresolvedDep;
    }

    public ConditionalOp getAndCond()
    {
        return _andCond;
    }

    public InstalledState getInstalledState()
    {
        return _installedState;
    }

    public void setInstalledState(InstalledState installedState)
    {
        _installedState = installedState;
    }

    public SelectedState getSelectedState()
    {
        return _selectedState;
    }

    public void setSelectedState(SelectedState selectedState)
    {
        // Outside an operation the state still changes, but the flag is left as it was.
        if (_inOperation)
        {
            _stateSetInOp = true;
        }
        _selectedState = selectedState;
    }

    public boolean wasStateSetInOp()
    {
        return _stateSetInOp;
    }

    public SelectedState getSavedState()
    {
        return _savedState;
    }

    /**
     * Saves the selected state so that the operation can be rolled back or reset.
     */
    public void startSelectionOperation()
    {
        // The state is saved before the operation flag is raised, so the snapshot is the state
        // from before any change in this operation.
        _savedState = _selectedState;
        _inOperation = true;
        _stateSetInOp = false;
    }

    public void rollbackSelectionOperation()
    {
        // _stateSetInOp is kept, so wasStateSetInOp still reports whether the rolled-back
        // operation changed the state.
        _selectedState = _savedState;
        _inOperation = false;
    }

    /**
     * Restores the saved state but keeps the operation open, for another attempt.
     */
    public void resetSelectionOperation()
    {
        // The operation stays open and keeps the same saved state, so each further attempt is
        // compared with the state from before the first attempt.
        _selectedState = _savedState;
        _stateSetInOp = false;
    }

    /**
     * Ends the operation; candidate states become not selected.
     */
    public void commitSelectionOperation()
    {
        // SELECTED, CONFLICTS and NOTSELECTED are kept as they are; _savedState is not cleared.
        switch (_selectedState)
        {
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

    public String getDescr()
    {
        return _descr;
    }

    public String getDetails()
    {
        StringBuilder sb = new StringBuilder();
        switch (getType())
        {
            case ITEM:
                sb.append(getItem());
                break;
            case AND_COND:
                // With parent P and description d this gives "AND for P d"; the OR case differs
                // only in its prefix.
                sb.append("AND for ").append(getParent()).append(" ").append(_descr);
                break;
            case OR_COND:
                sb.append("OR for ").append(getParent()).append(" ").append(_descr);
                break;
            case UNRESOLVED:
                sb.append("DEP for ").append(getParent());
                // The dependency must be non-null here, since getName is called on it.
                sb.append(" (").append(getUnresolvedDep().getName());
                sb.append(getVersionDetails(getUnresolvedDep()));
                sb.append(")");
                break;
            default:
                break;
        }
        return sb.toString();
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName());
        sb.append(" type [").append(getType()).append("]");
        sb.append(" installedState [").append(getInstalledState()).append("]");
        sb.append(" selectionState [").append(getSelectedState()).append("]");
        // A plain OR key without a resolver prints "resolver[null]".
        if (getType() == VType.OR_COND)
        {
            sb.append(" resolver[").append(_resolver).append("]");
        }
        sb.append(" details [").append(getDetails()).append("]");
        return sb.toString();
    }

    /**
     * @return " - 1.0" for an exact version; " [1.0-2.0)" for a range with an inclusive minimum
     * and an exclusive maximum ("_" for a bound that is not set).
     */
    public String getVersionDetails(DependencyRef dep)
    {
        StringBuilder sb = new StringBuilder();
        // An exact version takes precedence, and any ranges are then ignored.
        if (dep.isSetVersion())
        {
            sb.append(" - ").append(dep.getVersion());
        }
        else
        {
            // Each range adds its own leading space, so two ranges give " [1.0-2.0) [3.0-_]", and
            // an empty range list gives "".
            for (VersionRange range : dep.getVersionRanges())
            {
                // isMinInclusive is true when the min-inclusive attribute is absent, so an
                // unmarked minimum prints "[".
                sb.append(" ").append(range.isMinInclusive() ? "[" : "(")
                  .append(range.getMin() != null ? range.getMin() : "_")
                  .append("-")
                  .append(range.getMax() != null ? range.getMax() : "_")
                  .append(range.isMaxInclusive() ? "]" : ")");
            }
        }
        return sb.toString();
    }
}
