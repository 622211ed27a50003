/*
 * Concrete table operation whose rows are a lazily built array of simple ConfigAspects, with an
 * optional advanced view filtered from the first row. initSimpleTableModel builds the rows through
 * createSimpleAspects, collects their filtered attribute names, applies any loaded cached values
 * and only then attaches the listeners from the base tables; most getters call it first.
 * acceptChanges, discardChanges and dispose apply, reset or remove the rows, and dispose keeps
 * clones so discardChanges can restore them. storeCache, loadCache and clearCache move current
 * values through the domain object store under a key built from the type name.
 */
package com.oracle.cie.domain.operation;

import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.CachedConfigAspectObject;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.VConfigAspectTableModel;
import com.oracle.cie.domain.aspect.ConfigAspectFilterProfile;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.event.aspect.ConfigAspectValueListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

public abstract class VTableEditOperation extends TableEditOperation {
	protected ConfigAspect[] _simpleAspects;
	protected String[] _simplePropertyNames;
	protected String[] _simpleDefaultPropertyNames;

	protected ConfigAspect[] _advancedAspects;
	protected String[] _advancedPropertyNames;
	protected String[] _advancedDefaultPropertyNames;
	
	protected VTableEditOperation _advancedOperation;
	
	/**
	 * Clones taken by dispose; discardChanges puts them back as the rows.
	 */
	protected ConfigAspect[] _initialAspects;
	
	/**
	 * Set by dispose and cleared by discardChanges; while it is set, acceptChanges skips applying
	 * the rows.
	 */
	protected boolean _markForDeletion;
	
	/**
	 * Filled by loadCache and read by useCache when the rows are built; getModifiedValue needs it
	 * non-null.
	 */
	private CachedConfigAspectObject _cachedAspects = null;

	private VConfigAspectTableModel _simpleTableModel;
	private VConfigAspectTableModel _advancedTableModel;
		
	public VTableEditOperation(Template template, ConfigAspect parentObject, String path, Class tagClass) {
		this(template, parentObject, path, tagClass, true);
	}
	
	public VTableEditOperation(Template template, ConfigAspect parentObject, String path, Class tagClass, boolean hasAdvanced) {
		super(template, parentObject, path, tagClass, hasAdvanced);
		
		// Makes the name attribute of row 0 unique through a validate listener.
		setUnique(AspectTypeMap.NAME, 0);
	}
	
	protected abstract ConfigAspect[] createSimpleAspects();
	
	public void initSimpleTableModel() {
		// Builds only once; getSimpleConfigAspects(String) clears the rows to force a rebuild.
		if (_simpleAspects == null) {
			_simpleAspects = createSimpleAspects();
			ArrayList<String> names = new ArrayList<String>();
			for (int row=0; row < _simpleAspects.length; row++) {
				for (String str : _simpleAspects[row].getFilteredAttributeNames()) {
					names.add(str);
				}
				// Rebuilt after each row, so the final arrays list every row's filtered names in
				// row order, duplicates kept; with zero rows both stay null.
				_simplePropertyNames = new String[names.size()];
				names.toArray(_simplePropertyNames);
				_simpleDefaultPropertyNames = new String[names.size()];
				names.toArray(_simpleDefaultPropertyNames);
			}
			// Cached values go in before the listeners are attached, so this operation's listeners
			// do not see the restore.
			useCache();
			initListeners(0);
			initListeners(1);
			initListeners(2);
		}
	}
	
	private void useCache() {
		if (_cachedAspects == null) { return; }
		
		Map<String, Object> propValueMap = _cachedAspects.getModifiedAspects();
		
		if (propValueMap != null) {
			if (_simpleAspects != null && _simplePropertyNames != null) {				
				int index = 0;
				for (ConfigAspect aspect : _simpleAspects) {
					index++;
					for (String propName : _simplePropertyNames) {
						// Keys join the property name with a 1-based row number, so Port on the
						// second row is Port2; every collected name is tried against each row.
						Object val = propValueMap.get(propName+index);
						if (val != null) {
							try {
								boolean aspectState = aspect.isEnabled(propName);
								// A disabled property is enabled first so the cached value can be
								// set; a validation failure skips only that value.
								if (!aspectState) {
									aspect.setEnabled(propName, true);
								}
								aspect.setValue(propName, val, false, false, false);
							} catch (ConfigAspectValidateException e) {
							}
						}
					}
				}
				
			}
		}
	}
	
	public void initAdvancedTableModel() {
		if (_advancedAspects == null) {
			_advancedAspects = createAdvancedAspects();
			ArrayList<String> names = new ArrayList<String>();
			// Collects names the same way initSimpleTableModel does, but applies no cache and
			// attaches no listeners.
			for (int row=0; row < _advancedAspects.length; row++) {
				for (String str : _advancedAspects[row].getFilteredAttributeNames()) {
					names.add(str);
				}
				_advancedPropertyNames = new String[names.size()];
				names.toArray(_advancedPropertyNames);
				_advancedDefaultPropertyNames = new String[names.size()];
				names.toArray(_advancedDefaultPropertyNames);
			}
		}
	}
	
	public int size() {
		initSimpleTableModel();
		return _simplePropertyNames.length;
	}
	
	public String[] getSimplePropertyNames() {
		initSimpleTableModel();
		return _simplePropertyNames;
	}

	public String[] getSimpleDefaultPropertyNames() {
		initSimpleTableModel();
		return _simpleDefaultPropertyNames;
	}
	
	public ConfigAspect[] getSimpleConfigAspects() {
		initSimpleTableModel();
		return _simpleAspects;
	}

	public ConfigAspect[] getAdvancedConfigAspects() {
		initAdvancedTableModel();
		return _advancedAspects;
	}
	
	/**
	 * The simple aspects as a table model (the form the older table widgets read).
	 */
	public VConfigAspectTableModel getSimpleTableModel() {
		// Created once and kept, even if the rows are later rebuilt.
		if (_simpleTableModel == null) {
			_simpleTableModel = new VConfigAspectTableModel(this);
		}
		return _simpleTableModel;
	}

	/**
	 * The advanced aspects as a table model, or null when the table has none.
	 */
	public VConfigAspectTableModel getAdvancedTableModel() {
		if (!hasAdvanced()) { return null; }
		if (_advancedTableModel == null) {
			_advancedTableModel = new VConfigAspectTableModel(getTemplate(), getAdvancedConfigAspects());
		}
		return _advancedTableModel;
	}

	public ConfigAspect[] getSimpleConfigAspects(String tagClassName) {
		if (tagClassName != null) { setTagClass(tagClassName); }
		// Dropping the rows makes initSimpleTableModel build new ones, of the new tag class when
		// one is given.
		_simpleAspects = null;
		initSimpleTableModel();
		return _simpleAspects;
	}
	
	@Override
	public boolean hasChanged() {
		// If simpleAspects have never been initialized, don't bother
		if (_simpleAspects == null) {
			return false;
		}
		
		for (ConfigAspect aspect : _simpleAspects) {
			for (String propName : aspect.getFilteredAttributeNames()) {
				if (hasChanged(aspect, propName)) { return true; }
			}
		}
		return false;
	}
	
	@Override
	public void setValue(ConfigAspect aspect, String property, Object val, boolean validate, boolean isValueAdjusting) throws ConfigAspectValidateException {
		aspect.setValue(property, val, validate, isValueAdjusting);
	}
	
	@Override
	public List<ConfigAspect> getPeers(ConfigAspect source, boolean includeOperationPeers) {
		return Collections.emptyList();
	}

	@Override
	public void validate() throws ConfigAspectValidateException {
		validate(false);
	}
	
	@Override
	public void validate(boolean forceValidate) throws ConfigAspectValidateException {
		ConfigAspect[] aspects = getSimpleConfigAspects();
		
		for (ConfigAspect aspect : aspects) { aspect.validate(forceValidate); }
	}	
	
	@Override
	public void acceptChanges(boolean needValidate, boolean forceValidate) throws ConfigAspectValidateException {
		// Rows marked for deletion are not applied, but updateContents runs in both cases.
		if (!_markForDeletion) {
			ConfigAspect[] aspects = getSimpleConfigAspects();
			for (ConfigAspect aspect : aspects) { aspect.applyChanges(needValidate, forceValidate); }
		}
		
		updateContents();
	}	
	
	@Override
	public void acceptChanges(boolean needValidate) throws ConfigAspectValidateException {
		acceptChanges(needValidate, false);
	}
	
	protected void updateContents() {
		// overriders update their table content here
	}

	@Override
	public void propertyStateUpdated(ConfigAspect aspect, String property) {
		
	}
	
	@Override
	public void discardChanges() throws ConfigAspectValidateException {
		// Undoing a deletion: the clones saved by dispose become the rows again before they are
		// reset.
		if (_markForDeletion) {
			_markForDeletion = false;
			_simpleAspects = _initialAspects;
			updateContents();
		}
		ConfigAspect[] aspects = getSimpleConfigAspects();
		// Listeners are detached before the reset and reattached after it, so the reset happens
		// with this operation's listeners off.
		removeAllListenersFrom(aspects);
		for (ConfigAspect aspect : aspects) { aspect.reset(false); }
		addAllListenersTo(aspects);
	}
	
	@Override
	public void dispose() {
		if (_markForDeletion) {
			// A second dispose only logs and returns.
			_logger.log(Level.WARNING, "Aspect is already marked for deletion:"+_simpleAspects[0]);
			return;
		}
		ConfigAspect[] aspects = getSimpleConfigAspects();
		// Clones are taken before the rows are disposed, so discardChanges can bring them back.
		_initialAspects = cloneAspects(aspects);
		
		removeAllListenersFrom(aspects);
		for (ConfigAspect aspect : aspects) { aspect.dispose(); }
		_markForDeletion = true;
	}
	
	public void disposeListeners() {
		removeAllListenersFrom(getSimpleConfigAspects());
	}
	
    public void setNameAttr(String name) throws ConfigAspectValidateException {
    	ConfigAspect[] aspects = getSimpleConfigAspects(); 
    	// Only row 0 is set, and only if it has the name attribute; the value is validated and
    	// then committed.
    	if (aspects[0].contains(AspectTypeMap.NAME)) { 
    		aspects[0].setValue(AspectTypeMap.NAME, name, true, true);
    		aspects[0].commitValue(AspectTypeMap.NAME);
    	}
    }
    
    public String toString() {
    	StringBuffer sb = new StringBuffer();
    	initSimpleTableModel();
    	for (int i=0; i < _simpleAspects.length; i++) {
    		sb.append("Row ").append(i).append(" = ");
    		sb.append(_simpleAspects[i]).append('\n');
    	}
    	return sb.toString();
    }
	
	protected ConfigAspect[] createAdvancedAspects() {
		if (!hasAdvanced()) { return null; }
		// The default advanced view is a single row: row 0 filtered with the advanced profile.
		return new ConfigAspect[] { getSimpleConfigAspects()[0].getFilteredAspect(ConfigAspectFilterProfile.ADVANCED_PROFILE) };
	}
	
	@Override
	protected void registerListener(ConfigAspectValueListener l, int index, int type) {
		super.registerListener(l, index, type);
		// Also runs for listeners registered from the base constructor, binding each one to this
		// operation.
		l.setOperation(this);
	}
	
	protected void initListeners(int type) {
		Map<Integer, ArrayList<ConfigAspectValueListener>> table = getListenersTable(type, false);
		if (table == null) {
			return;
		}

		// Each listener gets this operation and the whole row array and is then attached to its
		// own row; every registered index must exist in the rows.
		for (int index: table.keySet()) {
			ArrayList<ConfigAspectValueListener> col = table.get(index);
			for (ConfigAspectValueListener l : col) {
				l.setOperation(this);
				l.setAspects(getSimpleConfigAspects());
				getSimpleConfigAspects()[index].addVetoableChangeListener(type, l);
			}
		}		
	}
	
	private boolean hasChanged(ConfigAspect aspect, String propName) {
		Object oldVal = aspect.getValue(propName, true);
		Object val = aspect.getValue(propName, false);
		
		// Compares the value read with true (held as oldVal) against the one read with false;
		// equal values or two nulls count as unchanged, so null then 8080 is a change.
		return !((oldVal != null && oldVal.equals(val)) || (oldVal == null && val == null));
	}
	
	public void storeCache() {
		// Removes the stored copy first, then records the current value of every name for every
		// row under the name plus 1-based row keys that useCache reads.
		clearCache();
		_cachedAspects = new CachedConfigAspectObject();
		Map<String, Object> _propValueMap = _cachedAspects.getModifiedAspects();
		
		if (_simpleAspects != null && _simpleAspects != null) {				
			int index = 0;
			for (ConfigAspect aspect : _simpleAspects) {
				index++;
				for (String propName : _simplePropertyNames) {
					// The map from a new cache object may be null, so it is created on first use.
					if (_propValueMap == null) {
						_propValueMap = new HashMap<String, Object>();
					}
					_propValueMap.put(propName+index, aspect.getValue(propName, false));
				}
			}			
		}
		
		_cachedAspects.setModifiedAspects(_propValueMap);
		// Stored under the type name followed by the AllAspects name; loadCache and clearCache use
		// the same key.
		ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE).
									storeObject(getTypeName()+CachedConfigAspectObject.CachedAspectType.AllAspects.toString(), _cachedAspects);		
	}
	
	public void loadCache() {
		// Takes effect only when the rows are next built, since useCache runs only inside
		// initSimpleTableModel.
		_cachedAspects = (CachedConfigAspectObject)ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE).
											retrieveObject(getTypeName()+CachedConfigAspectObject.CachedAspectType.AllAspects.toString());		
	}
	
	public void clearCache(boolean reload) {
		ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE).
									removeObject(getTypeName()+CachedConfigAspectObject.CachedAspectType.AllAspects.toString());		
		// Reload drops the loaded cache, but initSimpleTableModel builds nothing if the rows
		// already exist.
		if (reload) {
			_cachedAspects = null;
			initSimpleTableModel();
		}
	}
	
	
	public Object getModifiedValue(String property) {		
		// Needs a loaded or stored cache, because _cachedAspects is read without a null check.
		// Returns the first row's cached value that differs from a non-null current value, so a
		// cached Port1 of 7001 with row 0 now at 7002 returns 7001; otherwise it returns null.
		Map<String, Object> _propValueMap = _cachedAspects.getModifiedAspects();
		if (_propValueMap != null) {
			int index = 0;
			for (ConfigAspect aspect : getSimpleConfigAspects()) {			
				index++;
				if((_propValueMap.get(property+index) != null) && aspect.getValue(property) != null && 
					!(_propValueMap.get(property+index).equals(aspect.getValue(property))) ) {
					return _propValueMap.get(property+index);
				}
			}
		}
		
		return null;
	}
}
