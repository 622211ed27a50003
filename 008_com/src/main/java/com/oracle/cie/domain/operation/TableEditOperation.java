/*
 * Base for an editor over a table of ConfigAspect rows. The constructor derives a tag, schema and
 * path from the row class and an optional path, and it keeps listener tables that subclasses later
 * attach to the row aspects. Listeners are filed first by type (0 value, 1 validate, 2 commit) and
 * then by row index. registerListener fills these tables, and addListenersTo, removeListenersFrom
 * and their all-type forms apply them to a row array. The abstract methods set out the edit cycle
 * (cache, validate, accept, discard, dispose) that subclasses implement over their rows.
 */
package com.oracle.cie.domain.operation;

import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.event.EventManager;
import com.oracle.cie.domain.event.aspect.ConfigAspectValueListener;
import com.oracle.cie.domain.event.aspect.UniqueValueValidateListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public abstract class TableEditOperation {
	/**
	 * Named after the runtime subclass, so each concrete operation logs under its own class name.
	 */
	protected final Logger _logger = Logger.getLogger(this.getClass().getName());

	private Template _template;
	
	private ConfigAspect _parentObject;
	
	private Class _tagClass;
	private String _schema;
	private String _tag;
	private String _path;
	
	/**
	 * Defaults to true, and the short constructor also passes true.
	 */
	private boolean _hasAdvanced = true;
	
	/**
	 * Created lazily by getListenersTable and null until a listener of that type is registered;
	 * keys are row indexes into an aspect array, values the listeners for that row in registration
	 * order.
	 */
	private Map<Integer, ArrayList<ConfigAspectValueListener>> _simpleValuePropertyListeners;
	private Map<Integer, ArrayList<ConfigAspectValueListener>> _simpleValidatePropertyListeners;
	private Map<Integer, ArrayList<ConfigAspectValueListener>> _simpleCommitedPropertyListeners;
	
	/**
	 * Only set and read through the two accessors below; the base class does nothing else with it.
	 */
	private List<TableEditOperation> _peers;
	
	public TableEditOperation(Template template, Class tagClass) {
		this(template, null, null, tagClass, true);
	}

	/**
	 * Example with tag class a.b.domain.ServerType and no path: the tag drops the last four
	 * characters of the simple name, giving Server, the schema is the enclosing package segment
	 * domain, and the path becomes domain/Server. With path x/y/Node the tag is Node and the path
	 * is kept as given.
	 */
	public TableEditOperation(Template template, ConfigAspect parentObject, String path, Class tagClass, boolean hasAdvanced) {
		_template = template;
		_parentObject = parentObject;
		_tagClass = tagClass;
		_hasAdvanced = hasAdvanced;
		
		String className = _tagClass.getName();
		int lastDot = className.lastIndexOf(".");
		if (path != null && path.length() > 0) {
			_tag = path.substring(path.lastIndexOf("/")+1);
		} else {
			// substring throws if the simple class name has fewer than four characters.
			_tag = className.substring(lastDot+1, className.length()-4);
		}
		className = className.substring(0, lastDot);
		lastDot = className.lastIndexOf(".");
		
		_schema = className.substring(lastDot+1, className.length());
		
		// Only a null path is replaced; an empty path still gives the class-derived tag but is
		// stored as the empty string.
		if (path == null) {
			path = _schema+'/'+_tag;
		}
		_path = path;
				
		// Called during construction, so a subclass override of registerListener runs before the
		// subclass constructor body; every listener here goes to row 0 as a commit listener (type
		// 2).
		registerListener(EventManager.getObjectNameValueListener(), 0, 2);
		
		List<ConfigAspectValueListener> valueListeners = ConfigManager.getConfigSessionFactory().getSession().getRegisteredValueListeners();
		for (ConfigAspectValueListener valListener : valueListeners) {
			registerListener(valListener, 0, 2);
		}
	}

	public void setOperationPeers(List<TableEditOperation> peers) {
		_peers = peers;
	}
	
	public List<TableEditOperation> getOperationPeers() {
		return _peers;
	}
	
	public abstract boolean hasChanged();
	
	public abstract void setValue(ConfigAspect aspect, String property, Object val, boolean validate, boolean isValueAdjusting) throws ConfigAspectValidateException;
	
	public abstract void propertyStateUpdated(ConfigAspect aspect, String property);
	
	public abstract List<ConfigAspect> getPeers(ConfigAspect source, boolean includeOperationPeers);
	
	public abstract void storeCache();
	
	public abstract void clearCache(boolean reload);
	
	public abstract void loadCache();
	
	public void clearCache() {
		clearCache(false);
	}
	
	public abstract void validate() throws ConfigAspectValidateException;
	
	public abstract void validate(boolean forceValidate) throws ConfigAspectValidateException;
	
	public abstract void acceptChanges(boolean needValidate) throws ConfigAspectValidateException;
	
	public abstract void acceptChanges(boolean needValidate, boolean forceValidate) throws ConfigAspectValidateException;
	
	public abstract void discardChanges() throws ConfigAspectValidateException;	
	
	public abstract void dispose();
	
	public abstract void disposeListeners();
	
	public abstract void initSimpleTableModel();
	
	public Template getTemplate() {
		return _template;
	}
	
	public ConfigAspect getParent() {
		return _parentObject;
	}
	
	public Class getTagClass() {
		return _tagClass;
	}
	
	public void setTagClass(String tagTypeName) {
		// Changes only the class; the tag, schema and path derived in the constructor are not
		// recomputed.
		_tagClass = ConfigAspectManager.getTypeBuilder().getClassFromTypeName(tagTypeName);
	}
	
	public String getSchema() {
		return _schema;
	}
	
	public String getTag() {
		return _tag;
	}
	
	public String getTypeName() {
		return getTag();
	}
	
	public String getPath() {
		return _path;
	}
	
	public void setHasAdvanced(boolean advanced) {
		_hasAdvanced = advanced;
	}
	
	public boolean hasAdvanced() {
		return _hasAdvanced;
	}
	
	public void setUnique(String propertyName, int aspectIndex) {
		setUnique(propertyName, aspectIndex, true);
	}
	
	public void setUnique(String propertyName, int aspectIndex, boolean checkPeers) {
		// The validate listener (type 1) gets the names returned by getUniqueExclusiveValues,
		// which is null unless a subclass overrides it.
		UniqueValueValidateListener listener = new UniqueValueValidateListener(propertyName, getUniqueExclusiveValues(propertyName), checkPeers);
		registerListener(listener, aspectIndex, 1);
	}
	
	// type: 0 = value listeners, 1 = validate listeners, 2 = commit listeners
	protected Map<Integer, ArrayList<ConfigAspectValueListener>> getListenersTable(int type, boolean create) {
		// With create false, a type that has no listeners yet returns null rather than an empty
		// map; a type outside 0 to 2 returns null.
		if (type == 0) {
			if (_simpleValuePropertyListeners == null && create) {
				_simpleValuePropertyListeners = new LinkedHashMap<Integer, ArrayList<ConfigAspectValueListener>>();
			}
			return _simpleValuePropertyListeners;
		} else if (type == 1) {
			if (_simpleValidatePropertyListeners == null && create) {
				_simpleValidatePropertyListeners = new LinkedHashMap<Integer, ArrayList<ConfigAspectValueListener>>();
			}
			return _simpleValidatePropertyListeners;
		} else if (type == 2) {
			if (_simpleCommitedPropertyListeners == null && create) {
				_simpleCommitedPropertyListeners = new LinkedHashMap<Integer, ArrayList<ConfigAspectValueListener>>();
			}
			return _simpleCommitedPropertyListeners;
		}
		return null;
	}
	
	protected Collection<String> getUniqueExclusiveValues(String name) {
		return null;
	}
	
	protected void addAllListenersTo(ConfigAspect[] aspects) {
		addListenersTo(aspects, 0);
		addListenersTo(aspects, 1);
		addListenersTo(aspects, 2);
	}
	
	protected void addListenersTo(ConfigAspect[] aspects, int type) {
		// Expects the array to hold a non-null aspect at every registered row index; a shorter
		// array throws ArrayIndexOutOfBoundsException.
		Map<Integer, ArrayList<ConfigAspectValueListener>> table = getListenersTable(type, false);
		if (table == null) {
			return;
		}

		for (Integer index: table.keySet()) {
			ArrayList<ConfigAspectValueListener> col = table.get(index);
			for (ConfigAspectValueListener l : col) {
				aspects[index].addVetoableChangeListener(type, l);
			}
		}
	}
	
	protected void removeAllListenersFrom(ConfigAspect[] aspects) {
		removeListenersFrom(aspects, 0);
		removeListenersFrom(aspects, 1);
		removeListenersFrom(aspects, 2);
	}
	
	protected void removeListenersFrom(ConfigAspect[] aspects, int type) {
		Map<Integer, ArrayList<ConfigAspectValueListener>> table = getListenersTable(type, false);
		if (table == null) {
			return;
		}

		for (Integer index: table.keySet()) {
			ArrayList<ConfigAspectValueListener> col = table.get(index);
			for (ConfigAspectValueListener l : col) {
				// Unlike addListenersTo, indexes past the array end and null rows are skipped, so
				// arrays from cloneAspects with null slots are accepted.
				if (aspects.length > index && aspects[index] != null) {
					aspects[index].removeVetoableChangeListener(type, l);
				}
			}
		}
	}
	
	protected void registerListener(ConfigAspectValueListener l, int index, int type) {
		Map<Integer, ArrayList<ConfigAspectValueListener>> table = getListenersTable(type, true);
		if (table == null) {
			return;
		}
		ArrayList<ConfigAspectValueListener> col = table.get(index);
		if (col == null) {
			col = new ArrayList<ConfigAspectValueListener>();
			table.put(index, col);
		}
		
		// Duplicates are not checked, so registering the same listener twice attaches it twice.
		col.add(l);
	}
	
	protected ConfigAspect[] cloneAspects(ConfigAspect initialAspect[]) {
		ConfigAspect clonedAspectArr[] = new ConfigAspect[initialAspect.length];
		for (int i=0; i < initialAspect.length; i++) {
			try {
				// A row whose clone throws CloneNotSupportedException is left null in the result.
				clonedAspectArr[i] = (ConfigAspect) initialAspect[i].clone();
			} catch (CloneNotSupportedException e) {
			}
		}
		return clonedAspectArr;
	}
}
