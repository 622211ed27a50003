package com.oracle.cie.domain.operation;

import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.event.EventManager;
import com.oracle.cie.domain.event.aspect.ConfigAspectValueListener;
import com.oracle.cie.domain.event.aspect.UniqueValueValidateListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base class for table edits of config aspect beans. Listeners are kept per type (0 value, 1
 * validated, 2 committed) and per aspect index, and subclasses attach them to aspects later.
 */
public abstract class TableEditOperation {

    // domain configuration used by aspect beans in this operation
    private Template _template;
    // parent aspect bean of the aspect beans used by this operation
    // if any else null
    private ConfigAspect _parentObject;
    // type class for this table edit operation
    private Class _tagClass;
    //  schema for the config aspect
    private String _schema;
    //  tag name for the config aspect
    private String _tag;
    // type def String for this table edit operation
    private String _path;
    // if there is advanced aspect map for this operation
    private boolean _hasAdvanced = true;
    // listeners sets will be added to simple aspect table model
    private Map<Integer, ArrayList<ConfigAspectValueListener>> _simpleValuePropertyListeners;
    private Map<Integer, ArrayList<ConfigAspectValueListener>> _simpleValidatePropertyListeners;
    private Map<Integer, ArrayList<ConfigAspectValueListener>> _simpleCommitedPropertyListeners;

    public TableEditOperation(Template domainTemplate,
                                 Class tagClass){
        this(domainTemplate, null, null,tagClass, true);
    }

    /**
     * tagClass must not be null. The schema is the last package segment of tagClass. The tag is
     * the last segment of typeDef, or else the simple class name minus its last four characters.
     * Example: class "p.xyz.LogBean" with a null typeDef gives tag "Log", schema "xyz" and path
     * "xyz/Log".
     */
    public TableEditOperation(Template domainTemplate,
                                 ConfigAspect parentObject,
                                 String typeDef,
                                 Class tagClass,
                                 boolean hasAdvanced){
        _template = domainTemplate;
        _parentObject = parentObject;
        _tagClass = tagClass;
        _hasAdvanced = hasAdvanced;
        String className = _tagClass.getName();
        int lastDot = className.lastIndexOf(".");
        if (typeDef!=null && typeDef.length()>0) {
            _tag = typeDef.substring(typeDef.lastIndexOf("/")+1);
        } else {
            _tag = className.substring(
                                           lastDot+1, className.length()-4);
        }
        className = className.substring(0, lastDot);
        lastDot = className.lastIndexOf(".");
        _schema = className.substring(lastDot+1, className.length());
        // Only a null typeDef is rebuilt; an empty one takes its tag from the class but leaves the
        // path empty.
        if (typeDef==null) {
          typeDef = _schema+'/'+_tag;
        }
        _path = typeDef;
        // This runs during construction, so a subclass override of registerListener runs before
        // that subclass's own fields are set.
        registerListener(EventManager.getObjectNameValueListener(),
                         0,
                         2);
    }

    /**
     * Method to get if value changed in any model attached to this operation
     * @return true if value is changed
     */
    public abstract boolean hasChanged();

    /**
     * Method to validate models attached to this operation
     * @throws ValidateException validation exception
     */
    public abstract void validate() throws ValidateException;

    /**
     * Method to accept value changes in any model attached to this operation
     * @throws ValidateException validation exception
     */
    public abstract void acceptChanges(boolean validate) throws ValidateException;

    /**
     * Method to discard value change in any model attached to this operation
     * @throws ValidateException validation exception
     */
    public abstract void discardChanges() throws ValidateException;

    public abstract void discardChanges(int row) throws ValidateException;

    /**
     * Method to release simple table model content value holders
     */
    public abstract void dispose();

    public abstract void disposeListeners();

    public abstract void initSimpleTableModel();

    /**
     *
     * @return domain configuration used by aspect beans in this operation
     */
    public Template getTemplate() {
        return _template;
    }

    /**
     *
     * @return parent aspect bean of the aspect beans used by this operation
     */
    public ConfigAspect getParent() {
        return _parentObject;
    }

    /**
     *
     * @return type class for this table edit operation
     */
    public Class getTagClass() {
        return _tagClass;
    }

    /**
     * Only the class changes; tag, schema and path keep the values set at construction.
     */
    public void setTagClass(String tagTypeName) {
        _tagClass = ConfigAspectManager.getTypeBuilder()
                                       .getClassFromTypeName(tagTypeName);
    }
    /**
     *
     * @return schema for the config aspect
     */
    public String getSchema() {
        return _schema;
    }

    /**
     *
     * @return name of this table edit operation
     */
    public String getTag() {
        return _tag;
    }

    public String getTypeName() {
        return getTag();
    }

    public String getPath() {
        return _path;
    }

    /**
     *
     * @param hasAdvanced if this operation support advanced aspect bean
     */
    public void setHasAdvanced(boolean hasAdvanced) {
        _hasAdvanced = hasAdvanced;
    }

    /**
     *
     * @return if this operation support advanced aspect bean
     */
    public boolean hasAdvanced() {
       return _hasAdvanced;
    }

    public void setUnique(String propertyName,
                          int aspectIndex) {
        setUnique(propertyName, aspectIndex, true);
    }

    /**
     * The unique-value check runs on validated values (type 1) of the aspect at aspectIndex,
     * excluding the values from getUniqueExclusiveValues.
     */
    public void setUnique(String propertyName,
                          int aspectIndex, boolean checkPeers) {
        UniqueValueValidateListener listener =
                new UniqueValueValidateListener(propertyName,
                                                getUniqueExclusiveValues(propertyName),
                                                checkPeers);
        registerListener(listener,
                         aspectIndex,
                         1);

    }

    // listener types: 0 value, 1 validated value, 2 committed value
    protected Map<Integer, ArrayList<ConfigAspectValueListener>> getListenersTable(int type,
                                                                                  boolean create) {
        // Tables are created lazily. With create false, null means no listener of that type was
        // ever registered, and unknown types always return null. LinkedHashMap keeps aspect
        // indices in registration order.
        if (type==0) {
            if(_simpleValuePropertyListeners == null && create){
                _simpleValuePropertyListeners =
                        new LinkedHashMap<Integer, ArrayList<ConfigAspectValueListener>>();
            }
            return _simpleValuePropertyListeners;
        }
        if (type==1) {
            if(_simpleValidatePropertyListeners == null && create){
                _simpleValidatePropertyListeners =
                        new LinkedHashMap<Integer, ArrayList<ConfigAspectValueListener>>();
            }
            return _simpleValidatePropertyListeners;
        }
        if (type==2) {
            if(_simpleCommitedPropertyListeners == null && create){
                _simpleCommitedPropertyListeners =
                        new LinkedHashMap<Integer, ArrayList<ConfigAspectValueListener>>();
            }
            return _simpleCommitedPropertyListeners;
        }
        return null;
    }

    /**
     * Returns no exclusive values by default; subclasses override this.
     */
    protected Collection<String> getUniqueExclusiveValues(String name) {
        return null;
    }

    /**
     * aspects needs an element at every registered index, or this throws
     * ArrayIndexOutOfBoundsException.
     */
    protected void addListenersTo(ConfigAspect[] aspects, int type) {
        Map<Integer, ArrayList<ConfigAspectValueListener>> table =
                getListenersTable(type,false);
        if (table==null) {
            return;
        }
        for (Integer index:table.keySet()) {
            ArrayList<ConfigAspectValueListener> col = table.get(index);
            for (ConfigAspectValueListener l: col) {
                l.addListenerTo(aspects[index], type);
            }
        }
    }

    protected void removeAllListenersFrom(ConfigAspect[] aspects){
        removeListenersFrom(aspects, 0);
        removeListenersFrom(aspects, 1);
        removeListenersFrom(aspects, 2);
    }

    protected void removeListenersFrom(ConfigAspect[] aspects, int type) {
        Map<Integer, ArrayList<ConfigAspectValueListener>> table =
                getListenersTable(type,false);
        if (table==null) {
            return;
        }
        for (Integer index:table.keySet()) {
            ArrayList<ConfigAspectValueListener> col = table.get(index);
            for (ConfigAspectValueListener l: col) {
                l.removeListenerFrom(aspects[index], type);
            }
        }
    }

    /**
     * An unknown type is dropped silently. Duplicates are not checked, so registering the same
     * listener twice attaches it twice.
     */
    protected void registerListener(ConfigAspectValueListener l,
                                    int index, int type) {
        Map<Integer, ArrayList<ConfigAspectValueListener>> table =
                getListenersTable(type,true);
        if(table == null) {
            return;
        }
        ArrayList<ConfigAspectValueListener> col = table.get(index);
        if(col == null) {
            col = new ArrayList<ConfigAspectValueListener>();
            table.put(index, col);
        }
        col.add(l);
    }
}
