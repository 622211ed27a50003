package com.oracle.cie.domain.operation;

import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.AutoDeployer;
import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.CachedConfigAspectObject;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectFilterProfile;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.HConfigAspectTableModel;
import com.oracle.cie.domain.aspect.VConfigAspectTableModel;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;
import com.oracle.cie.domain.event.aspect.ConfigAspectValueListener;
import com.oracle.cie.domain.event.operation.HTableOperationListener;
import com.oracle.cie.domain.event.operation.HTableOperationListenerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.event.EventListenerList;

/**
 * An HTableEditOperation implements a tabular representation of domain topology data
 * that can scale in or out as needed.
 */
public abstract class HTableEditOperation extends TableEditOperation
{
    /**
     * Subclasses implement this method to create the initial contents of the
     * operation table. If the subclass maintains changes in a persistent store
     * this should initialize the table from the persistent store; otherwise, it
     * can just return an empty list.
     *
     * @return The initial contents of the operation table.
     */
    protected abstract ArrayList<ConfigAspect[]> createInitialSimpleAspects();

    /**
     * Subclasses implement this method to update their persistent data when
     * changes are accepted. This method is called when <code>acceptChanges()</code>
     * is called.
     */
    protected abstract void updateContents();

    private ArrayList<ConfigAspect[]> _aspects;
    private ArrayList<ConfigAspect[]> _advancedAspects;
    private HashMap<String, Object> _uniqueNameInitialAspectMap = null;

    private CachedConfigAspectObject _cachedAspects = null;
    
    private boolean _cloneable;
    private Map<ConfigAspect[], VConfigAspectTableModel> _advancedModels;
    private HConfigAspectTableModel _simpleTableModel;
    private ArrayList<ConfigAspect[]> _initialSimpleAspects;
    private Map<ConfigAspect[], ConfigAspect[]> _clonedSimpleAspects = new HashMap<ConfigAspect[], ConfigAspect[]>();
    private EventListenerList _listenerList;

    private int _minCapacity = -1;
    private int _maxCapacity = -1;

    /**
     * Creates a table operation that manages the rows of a multi-valued slot.
     * Cloning is enabled according to the configuration options and advanced
     * aspects are supported.
     *
     * @param template The template object that owns the domain topology associated with the slot.
     * @param parent The parent aspect that manages the slot associated with this operation.
     * @param slot The path that identifies the multi-valued slot associated with the operation table.
     * @param tagClass The class used to create new rows, or null to create them from the schema.
     */
    public HTableEditOperation (Template template,
                         ConfigAspect parent,
                         String slot,
                         Class<?> tagClass)
    {
        // Cloning defaults to the global configuration option, and advanced aspects are always
        // enabled on this path.
        this(template, parent, slot, tagClass, ConfigOptions.isEnableAspectCloning(), true);
    }

    public HTableEditOperation (Template template,
                         ConfigAspect parent,
                         String slot,
                         Class<?> tagClass,
                         boolean cloneable,
                         boolean hasAdvanced)
    {
        super(template, parent, slot, tagClass, hasAdvanced);
        _cloneable = cloneable;

        // Column 0 is registered as unique on the Name attribute.
        setUnique(AspectTypeMap.NAME, 0);
        // The operation registers with the template's auto deployer when there is one, and not at
        // all otherwise.
        AutoDeployer autoDeployer = getTemplate().getAutoDeployer();
        if (autoDeployer != null) {
            autoDeployer.registerAutoDeployerOperationListener(this);
        }
    }

    /**
     * Indicates if this table supports cloning.
     *
     * @return True if this table supports cloning, false otherwise.
     */
    public boolean isClonable()
    {
        return _cloneable;
    }

    /**
     * Turns cloning of new rows on or off.
     *
     * @param cloneable True to allow cloning, false otherwise.
     */
    public void setClonable(boolean cloneable)
    {
        _cloneable = cloneable;
    }

    /**
     * Sets the maximum capacity of the table.
     *
     * @param maxCapacity The maximum capacity of the table.
     */
    public void setMaxCapacity(int maxCapacity)
    {
        _maxCapacity = maxCapacity;
    }

    /**
     * Gets the maximum capacity of the table.
     *
     * @return The maximum capacity of the table.
     */
    public int getMaxCapacity()
    {
        return _maxCapacity;
    }

    /**
     * Sets the minimum capacity of the table.
     *
     * @param minCapacity The minimum capacity of the table.
     */
    public void setMinCapacity(int minCapacity)
    {
        _minCapacity = minCapacity;
    }

    /**
     * Gets the minimum capacity of the table.
     *
     * @return The minimum capacity of the table.
     */
    public int getMinCapacity()
    {
        return _minCapacity;
    }

    /**
     * Indicates if the table can be expanded by adding an entry
     * by calling createSimpleConfigAspects.
     *
     * @return True if the table can be expanded, false otherwise.
     */
    public boolean isExpandable()
    {
        // Initialization is needed first because _initialSimpleAspects is only set by init.
        initSimpleTableModel();
        if (_maxCapacity < 0)
            return true;

        int initialSize = (_initialSimpleAspects == null) ? 0 : _initialSimpleAspects.size();
        // When the persisted rows already exceed the maximum, the table may grow back to its
        // initial size. Example: max 2 and initial 3 gives expandable at size 2 but not at size 3.
        // With max 2 and initial 1, it is expandable only below size 2.
        if (initialSize > _maxCapacity)
            return initialSize > size();
        else
            return _maxCapacity > size();
    }

    /**
     * Indicates if the table can be shrunk by removing an entry
     * by calling removeSimpleConfigAspects.
     *
     * @return True if the table can be shrunk, false otherwise.
     */
    public boolean isShrinkable()
    {
    	initSimpleTableModel();
        if (size() == 0)
            return false;
        // A negative capacity means there is no bound. Both limits start at -1.
        if (_minCapacity < 0)
            return true;

        int initialSize = (_initialSimpleAspects == null) ? 0 : _initialSimpleAspects.size();
        // When the initial rows are already below the minimum, the table may shrink only back to
        // its initial size. Example: min 2 and initial 1 gives shrinkable at size 2 but not at
        // size 1.
        if (initialSize < _minCapacity)
            return initialSize < size();
        else
            return _minCapacity < size();
    }

	/**
	 * Indicates if the contents of a row can be deleted. Clients
     * should implement this method to control whether users
     * can delete the selected row.
     *
     * By default, a row can always be deleted.
     *
     * @param row The row to be deleted.
	 * @return true If the row can be deleted.
	 */
	public boolean canBeDeleted(int row)
	{
		return true;
	}

    /**
     * Create and add a simple aspect (or configuration element) and
     * clone it from the first item in the table.
     *
     * @param label The label (or instance name) for the aspect.
     * @return The created aspect.
     * @throws ConfigAspectValidateException If the aspect cannot be added.
     */
    public ConfigAspect[] createSimpleConfigAspects(String label)
        throws ConfigAspectValidateException
    {
        return createSimpleConfigAspects(label, null);
    }

    /**
     * Create and add a simple aspect (or configuration element)
     * and optionally clone it from another row.
     *
     * @param label The label (or instance name) for the aspect.
     * @param cloneFrom The row index of the aspect to clone, or -1 to
     *      clone from the first row (use clonable restrictions)
     * @return The created aspect.
     * @throws ConfigAspectValidateException If the aspect cannot be added.
     */
    public ConfigAspect[] createSimpleConfigAspects(String label, int cloneFrom)
        throws ConfigAspectValidateException
    {
        return createSimpleConfigAspects(label, null, cloneFrom);
    }

    /**
     * Create and add a simple aspect (or configuration element)
     * using the type name from an alternative XML element name
     * or alias and clone the first row in the table.
     *
     * @param label The label for the aspect.
     * @param type The type name for the aspect to be created
     *      if not cloneable or there are no defined elements.
     * @return The created aspect.
     * @throws ConfigAspectValidateException If the aspect cannot be added.
     */
    public ConfigAspect[] createSimpleConfigAspects(String label, String type)
        throws ConfigAspectValidateException
    {
        return createSimpleConfigAspects(label, type, -1);
    }

    /**
     * Create and add a simple aspect (or configuration element) with
     * the specified name and optionally clone it from the specified row.
     * <p>
     * The manner in which the aspect is created is as follows:
     *
     *  <ol>
     *      <li>If the cloneFrom row is not -1 then the row referred
     *          to by cloneFrom is cloned.
     *      <li>If cloneFrom is -1 and cloning is allowed then the
     *          aspect is cloned from the first row in the table.
     *      <li>If cloning is not allowed or there are no entries in the
     *          table then a call is made to create a new aspect based
     *          on the table's slot.
     *  </ol>
     *
     * @param label The label (or instance name) for the aspect.
     * @param type The type name for the aspect to be created
     *      if not cloneable or there are no defined elements.
     * @param cloneFrom The row index of the aspect to clone, or -1 to
     *      clone from the first row (use clonable restrictions)
     * @return The created aspect.
     * @throws ConfigAspectValidateException If the aspect cannot be added.
     */
    public ConfigAspect[] createSimpleConfigAspects(String label, String type,
            int cloneFrom)
        throws ConfigAspectValidateException
    {
		if (!isExpandable())
		{
			throw new ConfigAspectValidateException(getOverflowMessage());
		}

        ConfigAspect[] newAspects = null;

        // create new tag
        if (cloneFrom > -1)
        {
            newAspects = createClonedSimpleConfigAspects(cloneFrom);
            // Clones of clones are recorded against the row the chain started from. The map
            // therefore always points at a row that was not itself created by cloning. Example:
            // clone row 0 to get A, then clone A to get B; both A and B map to row 0.
            ConfigAspect[] clone = _aspects.get(cloneFrom);
            if (_clonedSimpleAspects.containsKey(clone))
                clone = _clonedSimpleAspects.get(clone);
            _clonedSimpleAspects.put(newAspects, clone);
        }
        else
        {
            // Returns null when the table is empty or cloning has just failed, and the row is then
            // built from the schema below.
            newAspects = _cloneable ? createClonedSimpleConfigAspects() : null;
        }

        if (newAspects == null)
        {
            if ((type != null) && (type.length() > 0))
                newAspects = createNewSimpleConfigAspects(type);
            else
    		    newAspects = createNewSimpleConfigAspects();
    		// Only rows built from the schema get listeners attached here. Cloned rows are not
    		// passed to addAllListenersTo.
    		addAllListenersTo(newAspects);
        }

		// validate then add the aspect
		try
		{
            // update label first
            for (ConfigAspect newAspect : newAspects)
            {
                if (newAspect.contains(AspectTypeMap.NAME))
                {
                    newAspect.setValue(AspectTypeMap.NAME, label, true, true);
                    newAspect.commitValue(AspectTypeMap.NAME);
                }
            }

            if (_listenerList != null)
            {
                Object[] listeners = _listenerList.getListenerList();
                // EventListenerList stores class and listener pairs in one flat array. Stepping
                // back by two from the end notifies the most recently added listener first.
                for (int i = listeners.length - 2; i >= 0; i -= 2) 
                {
                    if (listeners[i] == HTableOperationListener.class)
                    {
                        ((HTableOperationListener) listeners[i + 1]).addRow(this, newAspects);
                    }
                }
            }
		}
		catch (ConfigAspectValidateException cave)
		{
            removeAllListenersFrom(newAspects);
			throw cave;
		}

		// The row joins the table only after every addRow listener has accepted it, and rowAdded
		// fires only after that.
		_aspects.add(newAspects);
		_advancedAspects = null;

        if (_listenerList != null)
        {
            Object[] listeners = _listenerList.getListenerList();
            for (int i = listeners.length - 2; i >= 0; i -= 2) 
            {
                if (listeners[i] == HTableOperationListener.class)
                {
                    ((HTableOperationListener) listeners[i + 1]).rowAdded(this, newAspects);
                }
            }
        }

        return newAspects;
    }

    /**
     * Creates a new sample ConfigAspect[] object.
     *
     * @return The newly created aspects, not added to the table.
     */
	public ConfigAspect[] createSampleConfigAspects()
    {
        return createNewSimpleConfigAspects();
    }

    /**
     * Remove the corresponding simple aspect (or configuration element).
     *
     * @param row The 0-based index of the row to remove.
     *
     */
    public void removeSimpleConfigAspects(int row)
        throws ConfigAspectValidateException
    {
        if (_listenerList != null)
        {
            Object[] listeners = _listenerList.getListenerList();
            for (int i = listeners.length - 2; i >= 0; i -= 2) 
            {
                if (listeners[i] == HTableOperationListener.class)
                {
                    ((HTableOperationListener) listeners[i + 1]).removeRow(this, row);
                }
            }
        }
		if (!isShrinkable())
		{
			throw new ConfigAspectValidateException(getUnderflowMessage());
		}

        ConfigAspect[] value = _aspects.get(row);
        // check the aspect is not disabled when we are getting
        // it's value saved
        for (ConfigAspect aspect : value)
        {
            // A row that holds any disabled aspect cannot be removed.
            if (!aspect.isEnabled())
            {
                throw new ConfigAspectValidateException(
                        aspect, 
                        ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "64029", new Object[0]));
            }
        }

        // Initial rows are kept undisposed, with only their listeners removed, so discardChanges
        // can put them back. Rows added since the last accept are disposed along with their
        // advanced models.
        if ((_initialSimpleAspects != null) && _initialSimpleAspects.contains(value))
            removeAllListenersFrom(value);
        else
            disposeRow(value);

        // remove from table model
        _aspects.remove(row);
        _advancedAspects = null;

        if (_listenerList != null)
        {
            Object[] listeners = _listenerList.getListenerList();
            for (int i = listeners.length - 2; i >= 0; i -= 2) 
            {
                if (listeners[i] == HTableOperationListener.class)
                {
                    ((HTableOperationListener) listeners[i + 1]).rowRemoved(this, value);
                }
            }
        }

        // This drops the clone origin of the removed row. Rows cloned from it keep their own
        // entries.
        _clonedSimpleAspects.remove(value);
    }

    /**
	 * Gets the cached set of simple ConfigAspect collections managed by
	 * this operation.
	 *
	 * @return The set of simple table models managed by this operation.
	 * @see #initSimpleTableModel
	 */
    public ArrayList<ConfigAspect[]> getConfigAspects()
    {
        initSimpleTableModel();
        return _aspects;
    }

    /**
     * Returns the size of the table based on the number of entries
     * returned by getConfigAspects.
     *
     * @return The logical size of the table.
     */
    public int size()
    {
        return getConfigAspects().size();
    }

    /**
     * Returns the set of table entries for the specified row.
     *
     * @param row The 0-based index of the row.
     * @return The aspects of the row.
     */
    public ConfigAspect[] getConfigAspects(int row)
    {
        return getConfigAspects().get(row);
    }

    /**
     * Returns the rows of this table as a table model (the form the older
     * table widgets read); the model follows the rows as they are added,
     * removed or discarded.
     *
     * @return The simple table model.
     */
    public HConfigAspectTableModel getSimpleTableModel()
    {
        if (_simpleTableModel == null)
        {
            boolean sampleOnly = size() == 0;
            ConfigAspect[] sample = sampleOnly ? createSampleConfigAspects() : getConfigAspects(0);
            final HConfigAspectTableModel model = new HConfigAspectTableModel(getTemplate(), sample);
            if (sampleOnly)
            {
                for (ConfigAspect aspect : sample)
                    aspect.dispose();
            }
            for (ConfigAspect[] row : _aspects)
                model.addRow(row);
            addHTableOperationListener(new HTableOperationListenerAdapter()
            {
                public void rowAdded(HTableEditOperation src, ConfigAspect[] row)
                {
                    model.addRow(row);
                }

                public void rowRemoved(HTableEditOperation src, ConfigAspect[] row)
                {
                    int index = model.getConfigAspects().indexOf(row);
                    if (index >= 0)
                        model.removeRow(index);
                }

                public void rowsUpdated(HTableEditOperation src, List<ConfigAspect[]> initial,
                        List<ConfigAspect[]> discarded)
                {
                    while (model.getRowCount() > 0)
                        model.removeRow(0);
                    for (ConfigAspect[] row : _aspects)
                        model.addRow(row);
                }

                public void aspectPropertyStateChanged(HTableEditOperation src, ConfigAspect aspect,
                        String property)
                {
                    ArrayList<ConfigAspect[]> rows = model.getConfigAspects();
                    for (int index = 0; index < rows.size(); index++)
                    {
                        if (Arrays.asList(rows.get(index)).contains(aspect))
                            model.fireTableRowsUpdated(index, index);
                    }
                }
            });
            _simpleTableModel = model;
        }
        return _simpleTableModel;
    }

    /**
     * Returns a table model of the advanced aspects of the given row, made
     * once a row and accepted, validated and discarded with the table.
     *
     * @param row The 0-based index of the row.
     * @return The advanced table model, or null if the table has no advanced aspects.
     */
    public VConfigAspectTableModel getAdvancedTableModel(int row)
    {
        if (!hasAdvanced())
            return null;

        if (_advancedModels == null)
            _advancedModels = new LinkedHashMap<ConfigAspect[], VConfigAspectTableModel>();

        ConfigAspect[] simpleAspects = getConfigAspects(row);
        VConfigAspectTableModel model = _advancedModels.get(simpleAspects);
        if (model == null)
        {
            model = new VConfigAspectTableModel(getTemplate(), new ConfigAspect[] {
                simpleAspects[0].getFilteredAspect(ConfigAspectFilterProfile.ADVANCED_PROFILE)
            });
            _advancedModels.put(simpleAspects, model);
        }
        return model;
    }

    /**
     * Gets an array of advanced aspects for the specified
     * simple aspects.
     *
     * @param row The row for which to get the advanced aspects.
     * @return The advanced aspects.
     */
    public ConfigAspect[] getAdvancedConfigAspects(int row)
    {
        initSimpleTableModel();

        if (!hasAdvanced())
            return null;

        if (_advancedAspects == null)
        {
            // initialize the advanced aspects based on the
            // corresponding row's simple aspects
            _advancedAspects = new ArrayList<ConfigAspect[]>();
            // The list is built lazily on the first call. It holds one entry per row, made from
            // that row's first aspect filtered to the advanced profile.
            int modelSize = size();
            for (int index = 0; index < modelSize; index++)
            {
                ConfigAspect[] simpleAspects = _aspects.get(index);
                // initialize filtered aspects from the simple aspects
                ConfigAspect[] aspects =
                    new ConfigAspect[] {
                        simpleAspects[0].getFilteredAspect(ConfigAspectFilterProfile.ADVANCED_PROFILE)
                    };
                _advancedAspects.add(aspects);
            }
        }

        return _advancedAspects.get(row);
    }

    /**
     * Detects if the table has changed: rows were added or removed, or
     * values of the simple or advanced aspects were modified.
     *
     * @return True if the table has changed, false otherwise.
     */
	@Override
	public boolean hasChanged()
	{
		initSimpleTableModel();
        // Rows are ConfigAspect arrays, so contains and the map lookups match by identity: the
        // same array instance, not equal contents. When nothing was persisted, any row at all
        // counts as a change.
        if ((_initialSimpleAspects == null) && (size() == 0))
            return false;
        else if ((_initialSimpleAspects == null) && (size() > 0))
            return true;

        // first make sure all of the exact instances match, if not there are new or removed elements
        for (ConfigAspect[] aspect : _aspects)
        {
            if (!_initialSimpleAspects.contains(aspect))
                return true;
        }

        for (ConfigAspect[] aspect : _initialSimpleAspects)
        {
            if (!_aspects.contains(aspect))
                return true;
        }

        // check if any of the elements have modified values
        for (ConfigAspect[] aspects : _aspects)
        {
            for (ConfigAspect aspect : aspects)
            {
                // determine if any property's initial value is not updated value
                if (hasChanged(aspect))
                {
                    return true;
                }
            }
        }

		if (_advancedModels != null)
		{
			for (int idx = 0; idx < size(); idx ++)
			{
				VConfigAspectTableModel advancedTableModel = _advancedModels.get(_aspects.get(idx));

				if ((advancedTableModel != null) && advancedTableModel.hasChanged())
				{
					return true;
				}
			}
		}

		return false;
	}

    /**
     * Indicates if any filtered property of the aspect has changed.
     *
     * @param aspect The aspect to check.
     * @return True if a property value differs from its initial value,
     *      false otherwise.
     */
    private boolean hasChanged(ConfigAspect aspect)
    {
        for (String field : aspect.getFilteredAttributeNames())
        {
            Object oldVal = aspect.getValue(field, true);
            Object newVal = aspect.getValue(field, false);
            // This is a null-safe comparison of initial and current values. Null to non-null and
            // non-null to null both count as changed.
            if ((oldVal != null) && oldVal.equals(newVal))
            {
                continue;
            }
            if ((oldVal == null) && (newVal == null))
            {
                continue;
            }
            return true;
        }
        return false;
    }

   /**
    * Called when a property state has been updated <i>directly</i>
    * through a ConfigAspect even if the value did not change (i.e.,
    * setValue was called). Notifies the table operation listeners.
    *
    * @param aspect The aspect which contains the property.
    * @param property The property whose state has been updated.
    */
    @Override
    public void propertyStateUpdated(ConfigAspect aspect, String property)
    {
        if (_listenerList != null)
        {
            Object[] listeners = _listenerList.getListenerList();
            for (int i = listeners.length - 2; i >= 0; i -= 2) 
            {
                if (listeners[i] == HTableOperationListener.class)
                {
                    ((HTableOperationListener) listeners[i + 1]).aspectPropertyStateChanged(this, aspect, property);
                }
            }
        }
    }

    /**
	 * Sets the value of the specified property on the specified
	 * simple config aspect.
	 *
	 * @param aspect The simple aspect on which to set the value.
	 * @param prop The property for which to set the value.
	 * @param val The property's value.
	 * @param validate Indicates if validation must occur before setting the value.
	 * @param isValueAdjusting Indicates if this value is still being adjusted and
	 *    may not be its final value.
	 *
	 * @see #initSimpleTableModel
	 */
	@Override
	public void setValue(ConfigAspect aspect, String prop, Object val,
		boolean validate, boolean isValueAdjusting)
	throws ConfigAspectValidateException
	{
		// This makes sure the table is loaded before the value is set.
		initSimpleTableModel();

		aspect.setValue(prop, val, validate, isValueAdjusting);
	}

	/** {@inheritDoc} */
	@Override
	public List<ConfigAspect> getPeers(ConfigAspect aspect, boolean useRemoteParent)
	{
		initSimpleTableModel();

		// get all aspects in the same column as the specified aspect
		List<ConfigAspect> peers = new ArrayList<ConfigAspect>();
        int idx = -1;
		for (ConfigAspect[] aspects : getConfigAspects())
		{
			boolean loop = false;
			for (int i = 0; i < aspects.length; i++)
			{
				ConfigAspect a = aspects[i];
				// The column is found by matching the unfiltered aspect. Filtered wrappers of the
				// same aspect therefore land in the same column.
				if (a.getUnfilteredAspect().equals(aspect.getUnfilteredAspect()))
				{
					idx = i;
					loop = true;
					break;
				}
			}
			if (loop)
			{
				break;
			}
		}
        // An aspect that is not in the table is placed by its type name, taken from the first row.
        if ((idx == -1) && (size() > 0))
        {
            // the aspect is not in the table, so find its column by type name in the first row
            ConfigAspect[] aspects = getConfigAspects().get(0);
            for (int i = 0; i < aspects.length; i++)
            {
                ConfigAspect a = aspects[i];
                if (a.getUnfilteredAspect().getTypeName().equals(aspect.getUnfilteredAspect().getTypeName()))
                {
                    idx = i;
                    break;
                }
            }
        }
        if (idx >= 0)
        {
            int modelSize = size();
            for (int index = 0; index < modelSize; index++)
            {
                ConfigAspect peer = _aspects.get(index)[idx];

                // The aspect itself is left out of its own peers.
                if (!peer.getUnfilteredAspect().equals(aspect.getUnfilteredAspect()))
                {
                    peers.add(peer);
                }
            }

            if (useRemoteParent)
            {
                // the same column of the peer operations
                List<TableEditOperation> remotePeers = getOperationPeers();
                if (remotePeers != null)
                {
                    for (TableEditOperation peer : remotePeers)
                    {
                        if (peer instanceof HTableEditOperation)
                        {
                            HTableEditOperation hpeer = HTableEditOperation.class.cast(peer);

                            for (ConfigAspect[] aspects : hpeer.getConfigAspects())
                            {
                                // A remote table's rows are read only until the first row too
                                // short to have this column.
                                if (idx < aspects.length)
                                {
                                    peers.add(aspects[idx]);
                                }
                                else
                                {
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
		return peers;
	}

    protected ConfigAspect[] createClonedSimpleConfigAspects()
    {
        return createClonedSimpleConfigAspects(0);
    }

    protected ConfigAspect[] createClonedSimpleConfigAspects(int cloneFrom)
    {
        // A cloneFrom at or past the end of the table yields null instead of an exception.
        if (size() > cloneFrom)
        {
            ConfigAspect[] workingCopy = _aspects.get(cloneFrom);

            try
            {
                ConfigAspect[] clonedWorkingCopy =
                    ConfigAspectManager.getAspectBuilder().cloneAspects(workingCopy);

                return clonedWorkingCopy;
            }
            catch (Throwable th)
            {
                // trap any issues with cloning and disable it
                _cloneable = false;
            }
        }

        return null;
    }
    
    @Override
    public void validate()
		throws ConfigAspectValidateException
	{
        validate(false);
    }

    @Override
    public void validate(boolean suppressMatchValueError)
		throws ConfigAspectValidateException
	{
        int count = size();

		// The capacity checks run before any row is validated, so an overflow or underflow error
		// takes precedence over value errors.
		if ((_minCapacity > -1) && (count < _minCapacity))
		{
			throw new ConfigAspectValidateException(getUnderflowMessage());
		}

		if ((_maxCapacity > - 1) && (count > _maxCapacity))
		{
			throw new ConfigAspectValidateException(getOverflowMessage());
		}

        // validate all aspects in the table
        for (int row = 0; row < _aspects.size(); row++)
        {
            validate(row, suppressMatchValueError);
        }

        // validate the advanced models
        if (_advancedModels != null)
        {
            int modelSize = size();
            for (int index = 0; index < modelSize; index++)
            {
                VConfigAspectTableModel advancedTableModel = _advancedModels.get(_aspects.get(index));

                if (advancedTableModel != null)
                {
                    advancedTableModel.validate();
                }
            }
        }
    }

    public void validate(int row)
		throws ConfigAspectValidateException
    {
        validate(row, false);
    }

    public void validate(int row, boolean suppressMatchValueError)
		throws ConfigAspectValidateException
	{
        ConfigAspect[] aspects =
            _aspects.get(row);

        // validate each of the aspects, will throw validate exception
        for (ConfigAspect aspect : aspects)
        {
            aspect.validate(suppressMatchValueError);
        }
    }

    @Override
    public void acceptChanges(boolean validate)
		throws ConfigAspectValidateException
	{
        acceptChanges(validate, false);
    }

    @Override
    public void acceptChanges(boolean validate, boolean suppressMatchValueError)
		throws ConfigAspectValidateException
	{
		if (validate)
			validate(suppressMatchValueError);

		// Values are applied without validation because validation, if requested, has already run
		// above. updateContents runs after the values are applied but while the old initial
		// snapshot is still in place.
		acceptModels(false);
		updateContents();

        ArrayList<ConfigAspect[]> added = new ArrayList<ConfigAspect[]>();
        // These must be non-null. getChangedList swaps in a local collection when given null, and
        // the caller never sees that collection.
        HashMap<ConfigAspect[], ConfigAspect[]> cloned = new HashMap<ConfigAspect[], ConfigAspect[]>();
        ArrayList<ConfigAspect[]> removed = new ArrayList<ConfigAspect[]>();

        // The diff must run before _initialSimpleAspects is replaced below. Afterward every
        // current row would count as initial, and nothing would show as added, cloned or removed.
        getChangedList(added, cloned, removed);
        if ((added.size() > 0) || (removed.size() > 0) || (cloned.size() > 0))
        {
            // clear all affected if anything changed
            AssignmentTreeManager.getAssignmentTreeDefinition().clearAllAffected(getTemplate(), getPath(), true);
        }

        // send out only if some values have been changed or inserted
		if (_listenerList != null &&
                ((added.size() > 0) || (removed.size() > 0) || (cloned.size() > 0)))
		{
            Object[] listeners = _listenerList.getListenerList();
            
            for (int i = listeners.length - 2; i >= 0; i -= 2)
            {
                if (listeners[i] == HTableOperationListener.class)
                {
                    ((HTableOperationListener) listeners[i + 1]).contentsUpdated(this, added, cloned, removed);
                }
            }
		}

        // The affected tree is rebuilt only when an initial row is gone. Additions and clones just
        // clear it.
        if (removed.size() > 0)
        {
            // rebuild only if something really was removed
            AssignmentTreeManager.getAssignmentTreeDefinition().rebuildAffected(getTemplate(), getPath());
        }

        // the current rows become the new initial rows
        _initialSimpleAspects = new ArrayList<ConfigAspect[]>(_aspects);
        // Clone origins matter only until the next accept. After this point the cloned rows count
        // as initial rows.
        _clonedSimpleAspects.clear();
    }

	/**
	 * Discards any changes made to the configuration elements
	 * in this operation.
	 *
	 * @throws ConfigAspectValidateException
	 */
    @Override
    public void discardChanges()
		throws ConfigAspectValidateException
	{
        // first dispose all of the current elements and their associated models
        ArrayList<ConfigAspect[]> discardedList = _aspects;

        for (ConfigAspect[] disposables : discardedList)
        {
            // dispose simple and associated advanced models
            if ((_initialSimpleAspects != null) && _initialSimpleAspects.contains(disposables))
                removeAllListenersFrom(disposables);
            else
                disposeRow(disposables);
        }

        // re-initialize the table with the initial aspects
        _aspects = new ArrayList<ConfigAspect[]>();

        if (_initialSimpleAspects != null)
        {
            // repopulate with the initial set, add listeners
            // and reset the initial values
            for (ConfigAspect[] aspects : _initialSimpleAspects)
            {
                _aspects.add(aspects);
                addAllListenersTo(aspects);

                for (ConfigAspect aspect : aspects)
                {
                    // Each restored aspect is reset to its initial values, and its advanced model
                    // is dropped so it is rebuilt from the reset values.
                    aspect.reset(false);
                }

                // drop any leftover advanced model
                disposeAdvanced(aspects);
            }
        }

        // publish table event
        if (_listenerList != null)
        {
            Object[] listeners = _listenerList.getListenerList();
            for (int i = listeners.length - 2; i >= 0; i -= 2) 
            {
                if (listeners[i] == HTableOperationListener.class)
                {
                    ((HTableOperationListener) listeners[i + 1]).rowsUpdated(this, _initialSimpleAspects, discardedList);
                }
            }
        }

        _clonedSimpleAspects.clear();
    }

    /**
     * Discards the changes made to one row: the row at that index is put back to the row
     * that stood there when the table was loaded or last accepted, with its initial values.
     *
     * @param row The 0-based index of the row.
     * @throws ConfigAspectValidateException If the row cannot be restored.
     */
    public void discardChanges(int row)
        throws ConfigAspectValidateException
    {
        initSimpleTableModel();
        if ((_initialSimpleAspects == null) || (row >= _initialSimpleAspects.size()))
            return;

        ConfigAspect[] initial = _initialSimpleAspects.get(row);
        ArrayList<ConfigAspect[]> discarded = new ArrayList<ConfigAspect[]>();
        if (row < _aspects.size())
        {
            ConfigAspect[] current = _aspects.get(row);
            if (current != initial)
            {
                if (_initialSimpleAspects.contains(current))
                    removeAllListenersFrom(current);
                else
                    disposeRow(current);
                _aspects.set(row, initial);
                _clonedSimpleAspects.remove(current);
                discarded.add(current);
                addAllListenersTo(initial);
            }
        }
        else if (!_aspects.contains(initial))
        {
            _aspects.add(initial);
            addAllListenersTo(initial);
        }

        for (ConfigAspect aspect : initial)
        {
            aspect.reset(false);
        }
        disposeAdvanced(initial);

        if (_listenerList != null)
        {
            Object[] listeners = _listenerList.getListenerList();
            for (int i = listeners.length - 2; i >= 0; i -= 2)
            {
                if (listeners[i] == HTableOperationListener.class)
                {
                    ((HTableOperationListener) listeners[i + 1]).rowsUpdated(this, _initialSimpleAspects, discarded);
                }
            }
        }
    }

    @Override
    public void dispose()
    {
        // dispose each simple model in the list (advanced will
        // automatically be done)
        for (int i = 0; i < size(); i++)
        {
            disposeRow(_aspects.get(i));
        }
    }

    @Override
    public void disposeListeners()
    {
        for (ConfigAspect[] aspects : _aspects)
        {
            removeAllListenersFrom(aspects);

            if (_advancedModels != null)
            {
                VConfigAspectTableModel advModel = _advancedModels.get(aspects);
                if (advModel != null)
                {
                    // Advanced aspects carry their own listeners, separate from the simple row.
                    aspects = advModel.getConfigAspects();
                    removeAllListenersFrom(aspects);
                }
            }
        }
    }
    
    /** @see HTableOperationListener */
    public void addHTableOperationListener(HTableOperationListener l)
    {
        if (_listenerList == null)
            _listenerList = new EventListenerList();

        _listenerList.add(HTableOperationListener.class, l);
    }

	/** @see HTableOperationListener */
	public void removeHTableOperationListener(HTableOperationListener l)
	{
        if (_listenerList != null)
            _listenerList.remove(HTableOperationListener.class, l);
    }

	/**
	 * Populates the simple table model (and the contents structure
	 * if necessary)
	 */
	@Override
	public void initSimpleTableModel() {
		// A null _aspects means the table is not initialized yet. Any reader that goes through
		// size or getConfigAspects triggers the load.
		if (_aspects == null) {
			init();
		}
	}

    @Override
    public String toString()
    {
        StringBuilder buf = new StringBuilder();
        buf.append("Operation ").append(getTag()).append("\n");
        if (_aspects == null)
        {
            buf.append("[uninitialized]");
        }
        else
        {
            for (int i = 0; i < _aspects.size(); i++)
            {
                buf.append("Row ").append(i).append(" = ");
                ConfigAspect[] aspects = _aspects.get(i);
                for (ConfigAspect aspect : aspects)
                {
                    buf.append(aspect);
                }
                buf.append('\n');
            }
        }
        return buf.toString();
    }

//------------------------------------------------------------------------------
//
// Protected Methods
//
//------------------------------------------------------------------------------

    /**
     * Creates a new set of simple configuration aspects for the table's
     * tag class or tag.
     *
     * @return The newly created simple aspects.
     */
    protected ConfigAspect[] createNewSimpleConfigAspects()
    {
        // in some cases the tag may not necessarily point to a
        // simple aspect defined from one of the installed schemas.
        // the tag class may be an external class (e.g., a JAXB class)
        // passed in to construct this operation.
        // if this is null, create the element from the schema given the
        // specified simple table operation tag.
        if(getTagClass() != null)
        {
            return ConfigAspectManager.getAspectBuilder().createSimpleAspect(
                ConfigAspectManager.getTypeBuilder().create(getTagClass()));
        }
        else
        {
            return createNewSimpleConfigAspects(getTag());
        }
    }

    protected ConfigAspect[] createNewSimpleConfigAspects(String type)
    {
        return ConfigAspectManager.getAspectBuilder().createSimpleAspect(
            ConfigAspectManager.getTypeBuilder().create(getSchema(), type));
    }

    // useful when an operation needs notifications
    // of value changes to update its controls
    @Override
    protected void registerListener(ConfigAspectValueListener listener, int index, int type) {
        super.registerListener(listener, index, type);
        // Each value listener is bound to this operation so its value changes can reach the table.
        listener.setOperation(this);
    }

    protected ArrayList<ConfigAspect> toAspectList(int index)
    {
        ArrayList<ConfigAspect> list = new ArrayList<ConfigAspect>();

        for (ConfigAspect[] aspects : _aspects)
        {
            // Every row must have at least index + 1 aspects, otherwise the array access throws.
            list.add(aspects[index]);
        }

        return list;
    }

    /**
     * Determines if a particular property has changed in any row of the table
     * @param property
     * @return true if changed else false
     */
    protected boolean hasPropertyChanged(String property)
    {
        ArrayList<ConfigAspect[]> aspectList = getConfigAspects();
        for (ConfigAspect[] aspectArray : aspectList)
        {
            for (ConfigAspect aspect : aspectArray)
            {
                // Only aspects that contain the property are compared, using the same null-safe
                // rule as hasChanged.
                if (aspect.contains(property))
                {
                    Object initialValue = aspect.getValue(property, true);
                    Object updatedValue = aspect.getValue(property, false);
                    if (initialValue != null && initialValue.equals(updatedValue))
                    {
                        continue;
                    }
                    if (initialValue == null && updatedValue == null)
                    {
                        continue;
                    }
                    return true;
                }
            }
        }
        return false;
    }

//------------------------------------------------------------------------------
//
// Private Methods
//
//------------------------------------------------------------------------------

	private void init()
	{
		// create the contents structure and add to table model
		_initialSimpleAspects = createInitialSimpleAspects();
		_aspects = new ArrayList<ConfigAspect[]>();

		// The initial list is copied, not shared, so edits to _aspects leave the snapshot that
		// hasChanged and discardChanges use unchanged.
		if ((_initialSimpleAspects != null) && (_initialSimpleAspects.size() > 0))
            _aspects.addAll(_initialSimpleAspects);

        useCache();

		// add all listeners to this aspects model
        for (ConfigAspect[] aspects : _aspects)
        {
    		addAllListenersTo(aspects);
        }
	}

	private void acceptModels(boolean validate)
		throws ConfigAspectValidateException
	{
		for (ConfigAspect[] aspects : _aspects)
		{
			for (ConfigAspect aspect : aspects)
			{
                // Every aspect in every row is applied, including rows whose values did not
                // change.
                aspect.applyChanges(validate, false);
			}
		}

		// accept models
		if (_advancedModels != null)
		{
			for (ConfigAspect[] simple : _aspects)
			{
				VConfigAspectTableModel advancedTableModel = _advancedModels.get(simple);

				if (advancedTableModel != null)
				{
					advancedTableModel.applyChanges(validate);
				}
			}
		}
	}

	private PublishedMessage getOverflowMessage()
	{
		// Null is returned when there is no bound. Callers reach this only after a bounded check
		// has failed.
		if (_maxCapacity < 0)
		{
			return null;
		}

		// A capacity of exactly 1 uses a message with no arguments. Other capacities pass the
		// limit as the single argument.
		if (_maxCapacity == 1)
		{
			return ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "64026", new Object[0]);
		}

		return ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "64025",
				new Object[] {_maxCapacity});
	}

	private PublishedMessage getUnderflowMessage()
	{
		if (_minCapacity < 0)
		{
			return null;
		}

		if (_minCapacity == 1)
		{
			return ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "64028", new Object[0]);
		}

		return ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "64027",
				new Object[] {_minCapacity});
	}

    private void disposeRow(ConfigAspect[] aspects)
    {
        removeAllListenersFrom(aspects);
        for (ConfigAspect aspect : aspects)
        {
            aspect.dispose();
        }
        disposeAdvanced(aspects);
    }

    private void disposeAdvanced(ConfigAspect[] aspects)
    {
        if (_advancedModels == null)
            return;
            
        VConfigAspectTableModel advancedModel = _advancedModels.remove(aspects);
        if (advancedModel != null)
        {
            aspects = advancedModel.getConfigAspects(); 
            removeAllListenersFrom(aspects);
            for (ConfigAspect aspect : aspects)
            {
                aspect.dispose();
            }
        }
    }

    /**
     * Current rows that are not initial are split into cloned rows, which have an entry in
     * _clonedSimpleAspects, and all other new rows. Initial rows that are missing from the table
     * are reported as removed.
     */
    protected void getChangedList(ArrayList<ConfigAspect[]> addArray,
                               HashMap<ConfigAspect[], ConfigAspect[]> cloneMap,
                               ArrayList<ConfigAspect[]> delArray)
    {
        ArrayList<ConfigAspect[]> modifiedAspectList = addArray;
        HashMap<ConfigAspect[], ConfigAspect[]> clonedAspectMap = cloneMap;
        ArrayList<ConfigAspect[]>removedAspectsList = delArray;
        
        for (ConfigAspect[] aspect : _aspects)
        {
            // unchanged initial element
            if ((_initialSimpleAspects != null) && _initialSimpleAspects.contains(aspect))
                continue;
            // must be a cloned aspect 
            else if ((_clonedSimpleAspects != null) && _clonedSimpleAspects.containsKey(aspect))
            {
                if (clonedAspectMap == null)
                    clonedAspectMap = new LinkedHashMap<ConfigAspect[], ConfigAspect[]>();
                    
                clonedAspectMap.put(aspect, _clonedSimpleAspects.get(aspect));
            }
            else
            {
                if (modifiedAspectList == null)
                    modifiedAspectList = new ArrayList<ConfigAspect[]>();

                modifiedAspectList.add(aspect);
            }
        }

        if (_initialSimpleAspects != null)
        {
            // find out what has been deleted...
            for (ConfigAspect[] aspect : _initialSimpleAspects)
            {
	            // still found in the updated list
    	        if (_aspects.contains(aspect))
        	        continue;

                if (removedAspectsList == null)
                    removedAspectsList = new ArrayList<ConfigAspect[]>();

                removedAspectsList.add(aspect);
            }
        }
    }

    /**
     * Returns null, not an empty list, when no row was added by means other than cloning.
     */
    protected ArrayList<ConfigAspect[]> getRecentlyAddedAspectsList()
    {
        ArrayList<ConfigAspect[]> addedAspectsList = null;

        // find out what has been added...
        for (ConfigAspect[] aspect : _aspects)
        {
            if (((_initialSimpleAspects != null) && _initialSimpleAspects.contains(aspect)) ||
                ((_clonedSimpleAspects != null) && _clonedSimpleAspects.containsKey(aspect)))
                continue;

            if (addedAspectsList == null)
                addedAspectsList = new ArrayList<ConfigAspect[]>();

            addedAspectsList.add(aspect);
        }

        return addedAspectsList;
    }

    /**
     * Returns null when no cloned rows are pending. The LinkedHashMap keeps table order.
     */
    protected Map<ConfigAspect[], ConfigAspect[]> getClonedAspectsList()
    {
        Map<ConfigAspect[], ConfigAspect[]> clonedAspectsList = null;

        // find out what has been cloned
        for (ConfigAspect[] aspect : _aspects)
        {
            if (((_initialSimpleAspects != null) && _initialSimpleAspects.contains(aspect)) ||
                ((_clonedSimpleAspects == null) || !_clonedSimpleAspects.containsKey(aspect)))
                continue;

            if (clonedAspectsList == null)
                clonedAspectsList = new LinkedHashMap<ConfigAspect[], ConfigAspect[]>();

            clonedAspectsList.put(aspect, _clonedSimpleAspects.get(aspect));
        }

        return clonedAspectsList;
    }

    protected ArrayList<ConfigAspect[]> getRecentlyRemovedAspectsList()
    {
        ArrayList<ConfigAspect[]> removedAspectsList = null;

        if (_initialSimpleAspects != null)
        {
            // find out what has been deleted...
            for (ConfigAspect[] aspect : _initialSimpleAspects)
            {
	            // still found in the updated list
    	        if (_aspects.contains(aspect))
        	        continue;

                if (removedAspectsList == null)
                    removedAspectsList = new ArrayList<ConfigAspect[]>();

                removedAspectsList.add(aspect);
            }
        }

        return removedAspectsList;
    }

    @Override
    public void storeCache()
    {
        // clean-up first
        clearCache();
        
        // initSimpleTableModel if not done already
        if (_aspects == null)
        {
            initSimpleTableModel();
        }
        
        // initialize if required
        if (_cachedAspects == null)
        {
            _cachedAspects = new CachedConfigAspectObject();
        }
        
        // get recently added aspect list
        _cachedAspects.setAddedAspects(cloneAspects(getRecentlyAddedAspectsList()));
        
        // get removed aspects list
        _cachedAspects.addRemovedAspects(getRecentlyRemovedAspectsList());
        
        // store the modified aspects
        _cachedAspects.setModifiedAspects(cloneAspects(_uniqueNameInitialAspectMap));
        
        // store the cached aspects
        ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE).storeObject(
                getTypeName()+ CachedConfigAspectObject.CachedAspectType.AllAspects.toString(),
                _cachedAspects);
    }

    @Override
    public void loadCache()
    {
        // The retrieved object only has an effect when init runs afterward, because useCache is
        // called from init alone.
        _cachedAspects = (CachedConfigAspectObject) ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE).
                retrieveObject(getTypeName()+ CachedConfigAspectObject.CachedAspectType.AllAspects.toString());
    }
    
    @Override
    public void clearCache(boolean reInit)
    {
        ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE).
                removeObject(getTypeName()+ CachedConfigAspectObject.CachedAspectType.AllAspects.toString());
        if(reInit)
        {
            // Dropping the cached object first makes init rebuild the table from the persisted
            // rows only.
            _cachedAspects = null;
            if (_aspects != null)
            {
                for (ConfigAspect[] disposables : _aspects)
                {
                    if ((_initialSimpleAspects != null) && _initialSimpleAspects.contains(disposables))
                        removeAllListenersFrom(disposables);
                    else
                        disposeRow(disposables);
                }
            }
            init();
        }        
    }
    
    private ArrayList<ConfigAspect[]> cloneAspects(ArrayList<ConfigAspect[]> aspectsToBeCloned)
    {
        if(aspectsToBeCloned == null)
        {
            return null;
        }
        ArrayList<ConfigAspect[]> clonedAspects = new ArrayList<ConfigAspect[]>();
        for(ConfigAspect[] aspect : aspectsToBeCloned)
        {
            ConfigAspect[] cloneAspects = cloneAspects(aspect);
            removeAllListenersFrom(cloneAspects);
            clonedAspects.add(cloneAspects);
        }
        return clonedAspects;
    }

    private HashMap<String, Object> cloneAspects(HashMap<String, Object> aspectMapToBeCloned)
    {
        if(aspectMapToBeCloned == null)
        {
            return null;
        }
        HashMap<String, Object> clonedAspects = new HashMap<String, Object>();
        for(String key : aspectMapToBeCloned.keySet())
        {
            ConfigAspect[] cloneAspects = cloneAspects((ConfigAspect[]) aspectMapToBeCloned.get(key));
            removeAllListenersFrom(cloneAspects);
            clonedAspects.put(key, cloneAspects);
        }
        return clonedAspects;
    }

    /**
     * Runs inside init after the initial rows are copied and before listeners are attached. Every
     * row it adds or swaps in therefore gets listeners too. Order is added, then removed, then
     * modified.
     */
    private void useCache()
    {
        if(_initialSimpleAspects!= null && !_initialSimpleAspects.isEmpty())
        {
            _uniqueNameInitialAspectMap = new HashMap<String, Object>();
            for(ConfigAspect[] initialAspect : _initialSimpleAspects)
            {
                // Keyed by the "Name" value of the first aspect in each row. If two initial rows
                // share a name, the later row replaces the earlier one in the map, and cache
                // entries for that name reach only the later row.
                _uniqueNameInitialAspectMap.put(initialAspect[0].getString("Name"), initialAspect);
            }
        }
        if(_cachedAspects == null)
        {
            return;
        }
        ArrayList<ConfigAspect[]> _addedAspects = _cachedAspects.getAddedAspects();
        ArrayList<String> _removedAspects = _cachedAspects.getRemovedAspects();
        Map<String, Object> _modifiedCachedAspects = _cachedAspects.getModifiedAspects();

        // process added aspects
        if((_addedAspects != null) && !_addedAspects.isEmpty())
        {
            for(ConfigAspect[] aspect : _addedAspects)
            {
                // Cached added rows are rebuilt as new aspects, not reused, and go after all
                // initial rows.
                _aspects.add(reconcileAspects(aspect));
            }
        }

        // process removed aspects
        if(_removedAspects != null && (_initialSimpleAspects != null) && (_aspects != null) && (_uniqueNameInitialAspectMap != null))
        {
            for(String uniqueName : _removedAspects)
            {
                ConfigAspect[] aspect = (ConfigAspect[])_uniqueNameInitialAspectMap.get(uniqueName);
                // Removal applies only to initial rows that are still in the table, so a stale or
                // unknown name does nothing.
                if(_initialSimpleAspects.contains(aspect) && _aspects.contains(aspect))
                {
                    _aspects.remove(aspect);
                }
            }  
        }
        
        if((_modifiedCachedAspects != null) && (_uniqueNameInitialAspectMap != null))
        {
            for(String key : _modifiedCachedAspects.keySet())
            {
                ConfigAspect[] uniqueAspect = (ConfigAspect[]) _uniqueNameInitialAspectMap.get(key);
                ConfigAspect[] modifiedAspect = (ConfigAspect[]) _modifiedCachedAspects.get(key);
                if(uniqueAspect != null)
                {
                    // The modified row takes the same index as the initial row it replaces, so row
                    // order is preserved. Keys with no matching initial row are ignored.
                    int index = _aspects.indexOf(uniqueAspect);
                    if(index != -1)
                    {
                        _aspects.remove(uniqueAspect);
                        _aspects.add(index, reconcileAspects(modifiedAspect));
                    }
                }
            }
        }
    }

    /**
     * Builds a fresh row from the tag class or tag and copies every non-null current value from
     * oldAspect, column by column. Null values are not copied, so the new row keeps its defaults
     * for them. A column missing from oldAspect, or an attribute that fails to copy, is skipped
     * without stopping the rest.
     */
    private ConfigAspect[] reconcileAspects(ConfigAspect[] oldAspect)
    {
        ConfigAspect[] result = createNewSimpleConfigAspects();
        for(int i=0; i < result.length; i++)
        {
            String[] attr = result[i].getFilteredAttributeNames();
            List<String> list = Arrays.asList(attr);
            // Arrays.asList is a view over attr, so the reverse reorders attr itself and
            // toArray(attr) hands back that same array. Attributes are therefore copied
            // last-to-first in filtered order, so any setValue side effect on an earlier attribute
            // happens after the later ones are set.
            Collections.reverse(list);
            for(String attrName : list.toArray(attr))
            {
                // check first if the attribute exists in the oldAttr
                try
                {
                    if(oldAspect[i].getValue(attrName, false) != null)
                    {
                        // set this attribute first to true
                        result[i].setEnabled(attrName, true);
                        result[i].setValue(attrName, oldAspect[i].getValue(attrName, false));
                    }

                } catch (ArrayIndexOutOfBoundsException aie)
                {
                    // the old aspects have fewer elements
                } catch (Exception e)
                {
                    // skip attributes that cannot be copied
                }
            
            }
        }
        return result;
    }
}
