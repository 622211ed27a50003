package com.oracle.cie.domain.operation;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.AutoDeployer;
import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.HConfigAspectTableModel;
import com.oracle.cie.domain.aspect.VConfigAspectTableModel;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;
import com.oracle.cie.domain.event.aspect.ConfigAspectValueListener;
import com.oracle.cie.domain.event.operation.HTableOperationListener;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.event.EventListenerList;

public abstract class HTableEditOperation extends TableEditOperation {
    /**
     * Constructor for HTableEditOperation.
     *
     * @param template
     * @param parentObject
     * @param path
     * @param tagClass
     */
    public HTableEditOperation(final Template template,
                               final ConfigAspect parentObject,
                               final String path,
                               final Class tagClass) {
        this(template, parentObject, path, tagClass, ConfigOptions.isEnableAspectCloning(), true);
    }

    /**
     * Constructor for HTableEditOperation.
     *
     * @param template
     * @param parentObject
     * @param path
     * @param tagClass
     * @param clonable
     * @param hasAdvanced
     */
    public HTableEditOperation(final Template template,
                               final ConfigAspect parentObject,
                               final String path,
                               final Class tagClass,
                               final boolean clonable,
                               final boolean hasAdvanced) {
        super(template, parentObject, path, tagClass, hasAdvanced);
        _cloneable = clonable;

        setUnique(AspectTypeMap.NAME, 0);

        // The operation is registered with the template's auto deployer only when one exists.
        AutoDeployer deployer = getTemplate().getAutoDeployer();
        if (deployer != null) {
            deployer.registerAutoDeployerOperationListener(this);
        }
    }

    /**
     * If set as true, allow configaspect cloning.
     *
     * @param b
     */
    public void setClonable(final boolean b) {
        _cloneable = b;
    }

    /**
     * Returns true if this operation allow configaspect cloning; false
     * otherwise.
     *
     * @return
     */
    public boolean isClonable() {
        return _cloneable;
    }

    /**
     * Set the maximum capacity of aspects, minus count means no limitation.
     *
     * @param capacity
     */
    public void setMaxCapacity(final int capacity) {
        _maxCapacity = capacity;
    }

    /**
     * Returns maximum capacity number of aspects.
     */
    public int getMaxCapacity() {
        return _maxCapacity;
    }

    /**
     * Set the minimum capacity of aspects, minus count means no limitation.
     *
     * @param capacity
     */
    public void setMinCapacity(final int capacity) {
        _minCapacity = capacity;
    }

    /**
     * Returns minimum capacity number of aspects.
     */
    public int getMinCapacity() {
        return _minCapacity;
    }

    /**
     * Returns true if the models can be expanded.
     */
    public boolean isExpandable() {
        // Before the model is built, no capacity limit applies yet.
        if (_simpleModel == null) {
            return true;
        } else {
            if (_maxCapacity < 0) {
                return true;
            } else {
                int initialCount = (_initialSimpleAspects == null ? 0
                                                                  : _initialSimpleAspects.size());

                // When the starting row count already exceeds the limit, the user may still grow
                // back up to that starting count. Example: max 2 and initial 4 allows adding at 3
                // rows but not at 4; max 3 and initial 1 allows adding at 2 rows.
                if (initialCount > _maxCapacity) {
                    return initialCount > _simpleModel.getRowCount();
                } else {
                    return _maxCapacity > _simpleModel.getRowCount();
                }
            }
        }
    }

    /**
     * Returns true if the models can be shrinked.
     */
    public boolean isShrinkable() {
        if (_simpleModel == null) {
            return true;
        } else {
            // If the simple model is empty the shrinking operation is
            // disabled
            if (_simpleModel.getRowCount() == 0) {
                return false;
            }

            if (_minCapacity < 0) {
                return true;
            } else {
                int initialCount = (_initialSimpleAspects == null ? 0
                                                                  : _initialSimpleAspects.size());

                // Mirror of isExpandable: if the starting count is already below the minimum, the
                // user may shrink back down to it. Example: min 2 and initial 1 allows removing at
                // 2 rows but not at 1.
                if (initialCount < _minCapacity) {
                    return initialCount < _simpleModel.getRowCount();
                } else {
                    return _minCapacity < _simpleModel.getRowCount();
                }
            }
        }
    }

    /**
     * add new aspects to the table model. add the listeners to the new aspects.
     * if cloning is enabled, the new aspects are cloned from the first
     * existing aspects. this method fires addRow event before the new aspects
     * are added to the model.
     *
     * @param name
     * @return
     */
    public ConfigAspect[] createSimpleConfigAspects(final String name) throws ValidateException {
        return createSimpleConfigAspects(name, null);
    }

    /**
     * add new aspects cloned from the given cloned row number of the table
     * model to the table model. add the listeners to the new aspects. this
     * method fires addRow event before the new aspects are added to the model.
     *
     * @param name
     * @param cloneRow
     * @return
     */
    public ConfigAspect[] createSimpleConfigAspects(final String name,
                                                    final int cloneRow) throws ValidateException {
        return createSimpleConfigAspects(name, null, cloneRow);
    }

    /**
     * create simple aspects by the tag.
     *
     * @param name The name of the aspects.
     * @param tag  The tag used to create the aspects.
     * @return
     */
    public ConfigAspect[] createSimpleConfigAspects(final String name,
                                                    final String tag) throws ValidateException {
        return createSimpleConfigAspects(name, tag, -1);
    }

    /**
     * add new aspects cloned from the given cloned row number of the table
     * model to the table model. add the listeners to the new aspects. this
     * method fires addRow event before the new aspects are added to the model.
     *
     * @param name
     * @param tag
     * @param cloneRow
     * @return
     */
    public ConfigAspect[] createSimpleConfigAspects(final String name,
                                                    final String tag,
                                                    final int cloneRow) throws ValidateException {
        if (!isExpandable()) {
            throw new ValidateException(getOverflowMessage());
        }

        ConfigAspect[] result;

        // A non-negative cloneRow clones that row and records where it came from. With no row
        // given, cloning falls back to row 0 when cloning is enabled.
        if (cloneRow > -1) {
            result = createClonedSimpleConfigAspects(cloneRow);

            ConfigAspect[] clonedFrom = _simpleModel.getConfigAspects(cloneRow);

            // Collapses clone chains onto the original source row, so a row cloned from a clone
            // maps to the first ancestor. Example: B cloned from A, then C cloned from B, records
            // C -> A rather than C -> B.
            if (_clonedSimpleAspects.containsKey(clonedFrom)) {
                clonedFrom = _clonedSimpleAspects.get(clonedFrom);
            }

            _clonedSimpleAspects.put(result, clonedFrom);
        } else {
            result = (_cloneable ? createClonedSimpleConfigAspects() : null);
        }

        // Cloned rows skip this block, so listeners are attached here only to freshly created
        // aspects, in the same type order 1, 0, 2 that initListeners uses.
        if (result == null) {
            if ((tag != null) && (tag.length() > 0)) {
                result = createNewSimpleConfigAspects(tag);
            } else {
                result = createNewSimpleConfigAspects();
            }

            addListenersTo(result, 1);
            addListenersTo(result, 0);
            addListenersTo(result, 2);
        }

        // The name is set and committed before the addRow listeners fire, so they see the final
        // name. If any step throws ValidateException, the row's listeners are removed and the row
        // is never added.
        try {
            for (ConfigAspect theResult : result) {
                if (theResult.contains(AspectTypeMap.NAME)) {
                    theResult.setValue(AspectTypeMap.NAME, name, true, true);
                    theResult.commitValue(AspectTypeMap.NAME);
                }
            }

            if (_listenerList != null) {
                Object[] targets = _listenerList.getListenerList();

                // EventListenerList stores alternating class and listener entries, so the walk
                // steps by two, from the last registered listener back to the first.
                for (int i = targets.length - 2; i >= 0; i -= 2) {
                    if (targets[i] == HTableOperationListener.class) {
                        ((HTableOperationListener) targets[i + 1]).addRow(this,
                                                                          _simpleModel, result);
                    }
                }
            }
        } catch (ValidateException ve) {
            removeAllListenersFrom(result);
            throw ve;
        }

        _simpleModel.addRow(result);

        return result;
    }

    /**
     * delete the aspects at the given row from the table model. remove the
     * listeners from those aspects. this method fires removeRow event before
     * the aspects are deleted.
     *
     * @param row
     */
    public void removeSimpleConfigAspects(final int row) throws ValidateException {
        if (!isShrinkable()) {
            throw new ValidateException(getUnderflowMessage());
        }

        ConfigAspect[] aspect = _simpleModel.getConfigAspects(row);

        // HTableEditOperations associated with a disabled table object
        // are not modifiable.
        for (ConfigAspect configAspect : aspect) {
            // A row with any disabled aspect blocks the whole removal.
            if (!configAspect.isEnabled()) {
                String message = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                 "HTableEditOperationError.disabled.remove-64029");
                throw new ValidateException(message);
            }
        }

        // removeRow listeners run after the capacity and enabled checks above, so they see the
        // row while it is still in the model, and a listener may veto by throwing
        // ValidateException.
        if (_listenerList != null) {
            Object[] targets = _listenerList.getListenerList();

            for (int i = targets.length - 2; i >= 0; i -= 2) {
                if (targets[i] == HTableOperationListener.class) {
                    ((HTableOperationListener) targets[i + 1]).removeRow(this,
                                                                         _simpleModel, row);
                }
            }
        }

        // initial aspects are kept for discardChanges, so only their listeners
        // are removed; other rows are disposed.
        if ((_initialSimpleAspects != null) && (_initialSimpleAspects.contains(aspect))) {
            removeAllListenersFrom(aspect);
        } else {
            disposeRow(row);
        }

        _simpleModel.removeRow(row);

        // The clone origin of a removed row is dropped so it is not reported when changes are
        // accepted.
        _clonedSimpleAspects.remove(aspect);
    }

    /**
     * returns the table model that contains the simple aspects. create the
     * table model if it has not created.
     *
     * @return
     */
    public HConfigAspectTableModel getSimpleTableModel() {
        if (_simpleModel == null) {
            createSimpleTableModel();
        }

        return _simpleModel;
    }

    /**
     * returns true when the simple table model has been intialized; false
     * otherwise.
     *
     *
     * @return
     */
    public boolean isSimpleTableModelIntialized() {
        return _simpleModel != null;
    }

    /**
     * returns the table model that contains the advanced aspects of the aspects
     * at the given row at the simple table model. create the table model if it
     * has not created.
     *
     * @param row
     * @return
     */
    public VConfigAspectTableModel getAdvancedTableModel(final int row) {
        if (!hasAdvanced()) {
            return null;
        }

        if (_advancedModels == null) {
            _advancedModels = new LinkedHashMap<ConfigAspect[], VConfigAspectTableModel>();
        }

        // Advanced models are cached per row array, built lazily from the first simple aspect's
        // filtered aspect 1, and kept in insertion order.
        ConfigAspect[] simpleAspects = _simpleModel.getConfigAspects(row);
        VConfigAspectTableModel model = _advancedModels.get(simpleAspects);

        if (model == null) {
            ConfigAspect[] advancedAspects = {
                                             simpleAspects[0].getFilteredAspect(1)
                                             };

            model = new VConfigAspectTableModel(getTemplate(), advancedAspects);
            _advancedModels.put(simpleAspects, model);
        }

        return model;
    }

    /**
     * returns true if has changed on any model. false otherwise.
     */
    @Override
    public boolean hasChanged() {
        if (_simpleModel == null) {
            return false;
        }

        if ((_initialSimpleAspects == null) && (_simpleModel.getRowCount() == 0)) {
            return false;
        } else if ((_initialSimpleAspects == null) && (_simpleModel.getRowCount() > 0)) {
            return true;
        }

        // Row membership is compared by array identity in both directions, so only rows added or
        // removed since the last snapshot count here; a change of order alone does not.
        ArrayList<ConfigAspect[]> currentAspects = _simpleModel.getConfigAspects();

        for (ConfigAspect[] currentAspect : currentAspects) {
            if (!_initialSimpleAspects.contains(currentAspect)) {
                return true;
            }
        }

        for (ConfigAspect[] aspect : _initialSimpleAspects) {
            if (!currentAspects.contains(aspect)) {
                return true;
            }
        }

        // Value edits in the rows and in any advanced models already built are checked only after
        // row membership matches.
        if (_simpleModel.hasChanged()) {
            return true;
        }

        if (_advancedModels != null) {
            for (int i = 0; i < _simpleModel.getRowCount(); i++) {
                ConfigAspect[] simple = _simpleModel.getConfigAspects(i);
                VConfigAspectTableModel advanced = _advancedModels.get(simple);

                if (advanced != null) {
                    if (advanced.hasChanged(i)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * validates current models. throws ValidateException if the validation is
     * failed.
     */
    @Override
    public void validate() throws ValidateException {
        int count = _simpleModel.getRowCount();

        // A bound is checked only when it is zero or above; -1 disables it.
        if ((_minCapacity > -1) && (count < _minCapacity)) {
            throw new ValidateException(getUnderflowMessage());
        }

        if ((_maxCapacity > -1) && (count > _maxCapacity)) {
            throw new ValidateException(getOverflowMessage());
        }

        _simpleModel.validate();

        if (_advancedModels != null) {
            for (int i = 0; i < _simpleModel.getRowCount(); i++) {
                ConfigAspect[] simple = _simpleModel.getConfigAspects(i);
                VConfigAspectTableModel advanced = _advancedModels.get(simple);

                if (advanced != null) {
                    advanced.validate();
                }
            }
        }
    }

    /**
     * applies the changes made on all models. if validation is required, calls
     * validate() method before apply changes. if the validation is failed,
     * throws exception at validate() method.
     */
    @Override
    public void acceptChanges(final boolean needValidate) throws ValidateException {
        if (needValidate) {
            validate();
        }

        // Model values are applied without a second validation, because validate() above has
        // already run when needValidate is true.
        acceptModels(false);

        // update the contents before firing the change events.
        updateContents();

        ArrayList<ConfigAspect[]> added = new ArrayList<ConfigAspect[]>();
        HashMap<ConfigAspect[], ConfigAspect[]> cloned = new HashMap<ConfigAspect[], ConfigAspect[]>();
        ArrayList<ConfigAspect[]> removed = new ArrayList<ConfigAspect[]>();
        getChangedList(added, cloned, removed);

        if ((added.size() > 0) || (removed.size() > 0) || (cloned.size() > 0)) {
            AssignmentTreeManager.getAssignmentTreeDefinition().clearAllAffected(getTemplate(),
                                                                                 getPath(),
                                                                                 true);
        }

        if ((_listenerList != null) &&
                ((added.size() > 0) || (removed.size() > 0) || (cloned.size() > 0))) {
            Object[] targets = _listenerList.getListenerList();

            for (int i = targets.length - 2; i >= 0; i -= 2) {
                if (targets[i] == HTableOperationListener.class) {
                    ((HTableOperationListener) targets[i + 1]).contentsUpdated(this,
                                                                               _simpleModel,
                                                                               added, cloned,
                                                                               removed);
                }
            }
        }

        // The affected assignment tree entries are rebuilt only when rows were removed; additions
        // and clones only clear them above.
        if (removed.size() > 0) {
            AssignmentTreeManager.getAssignmentTreeDefinition().rebuildAffected(getTemplate(),
                                                                                getPath());
        }

        // The snapshot must be taken only after getChangedList, which compares the model against
        // the previous snapshot; from here on the accepted rows count as initial.
        _initialSimpleAspects = new ArrayList<ConfigAspect[]>(_simpleModel.getConfigAspects());

        // Clone origins matter only until the rows they describe are accepted.
        _clonedSimpleAspects.clear();
    }

    /**
     * discards the changes made on all models.
     */
    @Override
    public void discardChanges() throws ValidateException {
    	
        // The model is emptied first, then every initial row is re-added with its values reset.
        // Its advanced model is dropped so it will be rebuilt, and its listeners are attached
        // again, because they were stripped when the rows were removed.
        while(_simpleModel.getRowCount() > 0){
        	ConfigAspect[] current = _simpleModel.getConfigAspects(0);
        	if ((_initialSimpleAspects != null) && _initialSimpleAspects.contains(current)) {
        	    removeAllListenersFrom(current);
        	} else {
        	    disposeRow(0);
        	}
        	_simpleModel.removeRow(0);
        }
        
        // restore ConfigAspect and JTable changes
        if (_initialSimpleAspects != null) {
            for (ConfigAspect[] aspects : _initialSimpleAspects) {
                _simpleModel.addRow(aspects);

                for (ConfigAspect aspect : aspects) {
                    aspect.reset(false);
                }

                disposeAdvanced(aspects);

                addListenersTo(aspects, 1);
                addListenersTo(aspects, 0);
                addListenersTo(aspects, 2);
            }
        }

        _clonedSimpleAspects.clear();
    }
    
    /**
     * discards the changes at given row made on all models. 
     */
   @Override
    public void discardChanges(int row) throws ValidateException {
        // remove the changes from the TableModel
        
        if (_simpleModel.getRowCount() > row) {
            _simpleModel.removeRow(row);
        }
        
        // restore ConfigAspect and JTable changes
        if (_initialSimpleAspects != null) {
            // The same row index is used both in the model and in the initial list.
            ConfigAspect[] aspects = _initialSimpleAspects.get(row);
            _simpleModel.addRow(aspects);
            for (ConfigAspect aspect : aspects) {
                aspect.reset(false);
            }
            disposeAdvanced(aspects);

            addListenersTo(aspects, 1);
            addListenersTo(aspects, 0);
            addListenersTo(aspects, 2);
        }    	
    }    

    /**
     * removes all listeners registered on the aspects of models, then disposes
     * those aspects.
     */
    @Override
    public void dispose() {
        // The model reference is cleared, so the model is rebuilt by getSimpleTableModel on the
        // next access.
        for (int i = 0; i < _simpleModel.getRowCount(); i++) {
            disposeRow(i);
        }

        _simpleModel = null;
    }

    /**
     * removes all listeners registered on the aspects of models.
     */
    @Override
    public void disposeListeners() {
        for (int i = 0; i < _simpleModel.getRowCount(); i++) {
            ConfigAspect[] aspect = _simpleModel.getConfigAspects(i);

            removeAllListenersFrom(aspect);

            if (_advancedModels != null) {
                VConfigAspectTableModel advanced = _advancedModels.get(aspect);

                if (advanced != null) {
                    aspect = advanced.getConfigAspects();
                    removeAllListenersFrom(aspect);
                }
            }
        }
    }

    /**
     * add the given HTableOperationListener.
     *
     * @param l
     */
    public void addHTableOperationListener(HTableOperationListener l) {
        if (_listenerList == null) {
            _listenerList = new EventListenerList();
        }

        _listenerList.add(HTableOperationListener.class, l);
    }

    /**
     * removes the given HTableOperationListener.
     *
     * @param l
     */
    public void removeHTableOperationListener(HTableOperationListener l) {
        if (_listenerList != null) {
            _listenerList.remove(HTableOperationListener.class, l);
        }
    }

    /**
     * creates the simple table model if it has not been created.
     */
    @Override
    public void initSimpleTableModel() {
        getSimpleTableModel();
    }

    /**
     * subclass needs to implement this method to create the list of initial
     * aspects.
     *
     * @return
     */
    protected abstract ArrayList<ConfigAspect[]> createInitialSimpleAspects();

    /**
     * subclass needs to implement this method to update its ui.
     */
    protected abstract void updateContents();

    /**
     * returns the cloned simple aspects from row number at zero. this method
     * can be overriden by the subclass.
     *
     * @return
     */
    protected ConfigAspect[] createClonedSimpleConfigAspects() {
        return createClonedSimpleConfigAspects(0);
    }

    /**
     * create the cloned simple aspects of the given row. returns null if the
     * row does not exist or the cloning fails; a failure disables cloning.
     *
     * @param row
     * @return
     */
    protected ConfigAspect[] createClonedSimpleConfigAspects(final int row) {
        if (_simpleModel.getRowCount() > row) {
            ConfigAspect[] from = _simpleModel.getConfigAspects(row);

            try {
                return ConfigAspectManager.getAspectBuilder()
                                          .cloneAspects(from);
            } catch (Throwable th) {
                // Any failure turns cloning off for this operation until setClonable(true), so
                // later additions fall back to creating new aspects.
                _cloneable = false;

                return null;
            }
        }

        return null;
    }

    /**
     * if model has been created, register ConfigAspectValueListener to the
     * model.
     *
     *
     * @param l
     * @param column
     * @param filterType
     */
    @Override
    protected void registerListener(final ConfigAspectValueListener l,
                                    final int column, final int filterType) {
        super.registerListener(l, column, filterType);

        // With no model yet, the binding happens later in initListeners when the model is created.
        if (_simpleModel != null) {
            l.setHTableModel(_simpleModel, column);
        }
    }

    /**
     * returns the new created simple aspects built from the tag class, or from
     * the tag when no tag class is set.
     *
     * @return
     */
    protected ConfigAspect[] createNewSimpleConfigAspects() {
        if (getTagClass() != null) {
            return ConfigAspectManager.getAspectBuilder()
                                      .createSimpleAspect(ConfigAspectManager.getTypeBuilder()
                                                                             .create(getTagClass()));
        } else {
            return createNewSimpleConfigAspects(getTag());
        }
    }

    /**
     * returns the new created simple aspects built from the schema and the
     * given tag.
     *
     * @param tag
     * @return
     */
    protected ConfigAspect[] createNewSimpleConfigAspects(final String tag) {
        return ConfigAspectManager.getAspectBuilder()
                                  .createSimpleAspect(ConfigAspectManager.getTypeBuilder()
                                                                         .create(getSchema(),
                                                                                 tag));
    }

    /**
     * Takes the aspect at the given column from every row, so index must be within each row's
     * array length.
     */
    protected ArrayList<ConfigAspect> toAspectList(final int index) {
        ArrayList<ConfigAspect> result = new ArrayList<ConfigAspect>();
        ArrayList<ConfigAspect[]> aspects = _simpleModel.getConfigAspects();

        for (ConfigAspect[] aspect : aspects) {
            result.add(aspect[index]);
        }

        return result;
    }

    protected boolean hasPropertyChanged(final String prop) {
        HConfigAspectTableModel simpleModel = getSimpleTableModel();
        ArrayList<ConfigAspect[]> list = simpleModel.getConfigAspects();

        for (ConfigAspect[] aspects : list) {
            for (ConfigAspect aspect : aspects) {
                if (aspect.contains(prop)) {
                    Object oldVal = aspect.getValue(prop, true);
                    Object val = aspect.getValue(prop, false);

                    // A property counts as changed when its old value and current value differ;
                    // both null is treated as unchanged, and null against a value is a change.
                    if ((oldVal == null) || !oldVal.equals(val)) {
                        if ((oldVal != null) || (val != null)) {
                            return true;
                        }
                    }
                }
            } // end of for(aspect)
        } // end of for(aspects)

        return false;
    }

    /**
     * create the simple model from the initial aspects, or from a sample of
     * new aspects when there are none.
     */
    private void createSimpleTableModel() {
        _initialSimpleAspects = createInitialSimpleAspects();

        // An empty initial list is stored as null, so the rest of the class treats "no initial
        // rows" in one way.
        if ((_initialSimpleAspects != null) && (_initialSimpleAspects.size() == 0)) {
            _initialSimpleAspects = null;
        }

        if ((_initialSimpleAspects != null) && (_initialSimpleAspects.size() > 0)) {
            _simpleModel = new HConfigAspectTableModel(getTemplate(),
                                                       _initialSimpleAspects);
        } else {
            // With no initial rows, the model is built from one newly created sample row whose
            // aspects are disposed right afterwards.
            ConfigAspect[] sample = createNewSimpleConfigAspects();
            _simpleModel = new HConfigAspectTableModel(getTemplate(), sample);

            for (ConfigAspect aspect : sample) {
                aspect.dispose();
            }
        }

        // Listener types are bound in the order 1, 0, 2, the same order used when rows are added
        // or restored.
        initListeners(1);
        initListeners(0);
        initListeners(2);
    }

    private void initListeners(final int type) {
        Map<Integer, ArrayList<ConfigAspectValueListener>> table = getListenersTable(type,
                                                                                     false);

        if (table == null) {
            return;
        }

        // Each listener is bound to the template and to the model at its column index, then
        // attached to the aspect in that column of every current row.
        for (final Integer integer : table.keySet()) {
            final int index = integer.intValue();
            ArrayList<ConfigAspectValueListener> col = table.get(index);

            for (ConfigAspectValueListener l : col) {
                l.setDomainTemplate(getTemplate());
                l.setHTableModel(_simpleModel, index);

                for (int k = 0; k < _simpleModel.getRowCount(); k++) {
                    ConfigAspect aspect = _simpleModel.getConfigAspects(k)[index];
                    l.addListenerTo(aspect, type);
                }
            }
        }
    }

    /**
     * apply the changes made by the user at models.
     */
    private void acceptModels(final boolean needValidate) throws ValidateException {
        _simpleModel.applyChanges(needValidate);

        if (_advancedModels != null) {
            for (int i = 0; i < _simpleModel.getRowCount(); i++) {
                ConfigAspect[] simple = _simpleModel.getConfigAspects(i);
                VConfigAspectTableModel advanced = _advancedModels.get(simple);

                if (advanced != null) {
                    advanced.applyChanges(needValidate);
                }
            }
        }
    }

    /**
     * A negative capacity means no limit. Null is returned then; createSimpleConfigAspects never
     * reaches it, because isExpandable already returns true in that case.
     */
    private String getOverflowMessage() {
        if (_maxCapacity < 0) {
            return null;
        } else if (_maxCapacity == 1) {
            return ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                   "HTableEditOperationError.overflow.one-64026");
        } else {
            Object[] arguments = { _maxCapacity };

            return MessageFormat.format(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                       "HTableEditOperationError.overflow-64025"),
                                        arguments);
        }
    }

    /**
     * A negative capacity means no limit and yields null. A minimum of exactly 1 uses the singular
     * message; other values are formatted into the general one.
     */
    private String getUnderflowMessage() {
        if (_minCapacity < 0) {
            return null;
        } else if (_minCapacity == 1) {
            return ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                   "HTableEditOperationError.underflow.one-64028");
        } else {
            Object[] arguments = { _minCapacity };

            return MessageFormat.format(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                       "HTableEditOperationError.underflow-64027"),
                                        arguments);
        }
    }

    /**
     * Detaches and disposes the row's aspects and its cached advanced model, if any.
     */
    private void disposeRow(final int row) {
        ConfigAspect[] aspects = _simpleModel.getConfigAspects(row);
        removeAllListenersFrom(aspects);

        for (ConfigAspect aspect : aspects) {
            aspect.dispose();
        }

        disposeAdvanced(aspects);
    }

    /**
     * Removing the cache entry forces getAdvancedTableModel to build a fresh model for these
     * aspects next time.
     */
    private void disposeAdvanced(ConfigAspect[] aspects) {
        if (_advancedModels == null) {
            return;
        }

        VConfigAspectTableModel advanced = _advancedModels.remove(aspects);

        if (advanced != null) {
            aspects = advanced.getConfigAspects();
            removeAllListenersFrom(aspects);

            for (ConfigAspect aspect : aspects) {
                aspect.dispose();
            }
        }
    }

    /**
     * New rows found in the clone map are reported as cloned, paired with their source, and the
     * other new rows as added; initial rows no longer in the model are reported as removed. Rows
     * present in both are left out.
     */
    private void getChangedList(ArrayList<ConfigAspect[]> added,
                                HashMap<ConfigAspect[], ConfigAspect[]> cloned,
                                ArrayList<ConfigAspect[]> removed) {
        ArrayList<ConfigAspect[]> newAspects = _simpleModel.getConfigAspects();

        for (ConfigAspect[] aspect : newAspects) {
            if ((_initialSimpleAspects != null) &&
                    _initialSimpleAspects.contains(aspect)) {
                continue;
            }

            if ((_clonedSimpleAspects != null) && _clonedSimpleAspects.containsKey(aspect)) {
                if (cloned == null) {
                    cloned = new LinkedHashMap<ConfigAspect[], ConfigAspect[]>();
                }

                cloned.put(aspect, _clonedSimpleAspects.get(aspect));
            } else {
                if (added == null) {
                    added = new ArrayList<ConfigAspect[]>();
                }

                added.add(aspect);
            }
        }

        if (_initialSimpleAspects != null) {
            for (ConfigAspect[] aspect : _initialSimpleAspects) {
                if (newAspects.contains(aspect)) {
                    continue;
                }

                if (removed == null) {
                    removed = new ArrayList<ConfigAspect[]>();
                }

                removed.add(aspect);
            }
        }
    }
    
    private HConfigAspectTableModel _simpleModel;
    private boolean _cloneable;
    /**
     * All three maps and the row lists are keyed by ConfigAspect[] arrays, and Java arrays use
     * identity equals and hashCode, so every lookup, contains and remove here matches only the
     * very same array instance the model holds, never an equal copy.
     */
    private Map<ConfigAspect[], VConfigAspectTableModel> _advancedModels;
    private ArrayList<ConfigAspect[]> _initialSimpleAspects;
    private Map<ConfigAspect[], ConfigAspect[]> _clonedSimpleAspects = new HashMap<ConfigAspect[], ConfigAspect[]>();

    private EventListenerList _listenerList;
    /**
     * -1 means no lower bound; any negative value disables the check.
     */
    private int _minCapacity = -1;
    /**
     * -1 means no upper bound; any negative value disables the check.
     */
    private int _maxCapacity = -1;
}
