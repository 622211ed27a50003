/*
 * Exposes one ConfigAspect to wsadmin scripts as an OracleMWConfigWrapper, for reading and setting
 * attributes, listing, showing, validating, and creating or deleting child elements. Each public
 * method except toString first passes this wrapper to the shared OracleMWConfigWrapperBuilder's
 * invalidated check. Names are then checked through isAttributeSupported against the aspect's
 * filtered attribute or element names. Child aspects go out and come back through the same
 * builder, which wraps aspects and maps a wrapper back to its aspect; delete ends by invalidating
 * the removed child's wrapper.
 */
package com.oracle.cie.was.wsadmin.impl;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.WasConfigHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.was.jython.WasConfig;
import com.oracle.cie.was.wsadmin.InvalidValueException;
import com.oracle.cie.was.wsadmin.InvalidatedException;
import com.oracle.cie.was.wsadmin.OracleMWConfigWrapper;
import com.oracle.cie.was.wsadmin.OracleMWConfigWrapperBuilder;
import com.oracle.cie.was.wsadmin.UnsupportedAttributeException;
import com.oracle.cie.was.wsadmin.UnsupportedTypeException;
import com.oracle.cie.was.wsadmin.WSAdminExtension;
import com.oracle.cie.was.wsadmin.WsadminException;

import java.util.ArrayList;
import java.util.Collection;

import org.python.core.PyList;

public class OracleMWConfigWrapperImpl extends AbstractOracleMWConfigWrapper {

    private ConfigAspect _aspect;
    protected transient static Log _logger = LogFactory.getLog(OracleMWConfigWrapperImpl.class);

    public OracleMWConfigWrapperImpl(ConfigAspect aspect) {
        _aspect = aspect;
    }

    /**
     * An unknown name throws, but a known read-only name only prints an error and returns without
     * changing anything. The string value is converted to the attribute's declared type by
     * WasConfig.getTypedValue before it is set.
     */
    public void setValue(String name, String value) throws InvalidatedException, UnsupportedAttributeException, InvalidValueException, ValidateException {
        OracleMWConfigWrapperBuilder.getInstance().invalidated(this);

        if (!isAttributeSupported(name, "attributes")) {
            String message = WasConfigHelper.getI18nString("WSAdminExtension.property.modify.not.allowed-68053", name);
            _logger.info(message);
            throw new UnsupportedAttributeException(message);
        }
        // the aspect itself must also allow the attribute to be edited
        if (!_aspect.isEditable(name)) {
            String message = WasConfigHelper.getI18nString("WSAdminExtension.error.read.only.property-68060", name);
            _logger.info(message);
            WSAdminExtension.printError(message);
            return;
        }
        try {
    	    _aspect.setValue(name, WasConfig.getTypedValue(_aspect.getValueType(name), value), true, false);
		} catch(ValidateException ve) {
            String message = WasConfigHelper.getI18nString(
                "WSAdminExtension.error.message.specified.param.is.incompatible-68064", value, name);
            throw new ValidateException(message);
        } catch (Exception ve) {
            String message = WasConfigHelper.getI18nString(
            	"WSAdminExtension.error.message.specified.param.is.incompatible-68064", value, name);
           throw new ValidateException(message);
        }

    }


    public String getValue(String name) throws InvalidatedException, UnsupportedAttributeException {
        OracleMWConfigWrapperBuilder.getInstance().invalidated(this);

        if (!isAttributeSupported(name, "attributes")) {
            String message = WasConfigHelper.getI18nString(
                    "WSAdminExtension.property.attribute.not.allowed.to.return-68056", name);
            _logger.info(message);
            throw new UnsupportedAttributeException(message);
        }
        Object val = _aspect.getValue(name, false);
        // A null attribute value is returned as null, not as the string "null".
        return val != null ? val.toString() : null;
    }

    public void validate() throws InvalidatedException, ValidateException {
        OracleMWConfigWrapperBuilder.getInstance().invalidated(this);
        try {
            _aspect.validate();
        } catch(ValidateException ve) {
            _logger.debug(ve,ve); 
            // The original ValidateException is kept as the cause and logged at debug level.
            throw new ValidateException("validation failed",ve);
        }
    }
            

    public Object listAttributes() throws InvalidatedException {
        OracleMWConfigWrapperBuilder.getInstance().invalidated(this);
        return _aspect.getFilteredAttributeNames();
    }

    public Object listTypes() throws InvalidatedException {
        OracleMWConfigWrapperBuilder.getInstance().invalidated(this);
        return _aspect.getFilteredElementNames();
    }

    /**
     * Builds one line per filtered attribute and then one per child element type, joined by
     * newlines; it returns an empty string when there are none. An editable attribute Port with
     * value 80 gives "[arw] Port [80]", and a read-only one with no value gives "[ar-] Port
     * [null]". A type gives "[trw] key" or "[tr-] key" with no value.
     */
    public String show() throws InvalidatedException {
        OracleMWConfigWrapperBuilder.getInstance().invalidated(this);
        String retStr = "";
        String[] attribs = _aspect.getFilteredAttributeNames();
        if (attribs != null && attribs.length > 0) {
            for (String key : attribs) {
                if (retStr.length() > 0) {
                    retStr += "\n";
                }
                retStr += "[ar";
                if (_aspect.isEditable(key)) {
                    retStr += "w";
                } else {
                    retStr += "-";
                }
                retStr += "] ";
                Object value = _aspect.getValue(key, false);
                String val = value != null ? value.toString() : null;
                retStr += key + " [" + val + "]";
            }
        }
        String[] types = _aspect.getFilteredElementNames();
        if (types != null && types.length > 0) {
            for (String key : types) {
                if (retStr.length() > 0) {
                    retStr += "\n";
                }
                retStr += "[tr";
                if (_aspect.isEditable(key)) {
                    retStr += "w";
                } else {
                    retStr += "-";
                }
                retStr += "] " + key;
            }
        }
        return retStr;
    }

    /**
     * The name must be one of the filtered element names. Each child aspect is wrapped through the
     * builder, so the returned wrappers are subject to the same invalidated check.
     */
    public Collection<OracleMWConfigWrapper> getChildren(String name) throws InvalidatedException, UnsupportedAttributeException {
        OracleMWConfigWrapperBuilder.getInstance().invalidated(this);
        if (!isAttributeSupported(name, "child-nodes")) {
            String message = WasConfigHelper.getI18nString(
                    "WSAdminExtension.property.not.allowed.to.return-68055", name);
            _logger.info(message);
            throw new UnsupportedAttributeException(message);
        }
        // get the child aspects
        ConfigAspect[] aspects = _aspect.getBeanValueArray(name);
        ArrayList<OracleMWConfigWrapper> result = new ArrayList<OracleMWConfigWrapper>();
        for (ConfigAspect aspect : aspects) {
            result.add(OracleMWConfigWrapperBuilder.getInstance().createOracleMWConfigWrapper(aspect));
        }
        return result;
    }

    public String getElementName() throws InvalidatedException {
        OracleMWConfigWrapperBuilder.getInstance().invalidated(this);
        return _aspect.getElementName();
    }

    /**
     * An unknown type throws, while a read-only type prints an error and returns null. The new
     * child aspect is built from the aspect class named by the type's value type name, using the
     * script's attribute list converted to a map.
     */
    public OracleMWConfigWrapper create(String type, PyList attributes) throws InvalidatedException, WsadminException, UnsupportedTypeException {
        OracleMWConfigWrapperBuilder.getInstance().invalidated(this);
        if (!isAttributeSupported(type, "child-nodes")) {
            String message = WasConfigHelper.getI18nString("WSAdminExtension.error.message.no.type-68049", type);
            _logger.info(message);
            throw new UnsupportedTypeException(message);
        }
        // the aspect itself must also allow values of this type to be created
        if (!_aspect.isEditable(type)) {
            String message = WasConfigHelper.getI18nString("WSAdminExtension.error.read.only.type-68066", type);
            _logger.info(message);
            WSAdminExtension.printError(message);
            return null;
        }
        if (attributes == null) {
            attributes = new PyList();
        }
        String elementType = _aspect.getValueTypeName(type);
        ConfigAspect aspect;
        try {
            aspect = WasConfigHelper.createAspectByType(elementType, WasConfigHelper.convertPyListToMap(attributes));
            // The child is validated before it is attached, so a child that fails validation is
            // never added to this aspect and the ValidateException reaches the caller as a
            // WsadminException.
            aspect.validate();
        } catch (ValidateException ve) {
            throw new WsadminException(ve);
        }
        _aspect.addBeanValue(type, aspect);
        return OracleMWConfigWrapperBuilder.getInstance().createOracleMWConfigWrapper(aspect);
    }

    /**
     * Editability is checked on the child's type name; a read-only type prints an error and
     * returns without removing anything.
     */
    public void delete(OracleMWConfigWrapper wrapper) throws InvalidatedException, WsadminException {
        OracleMWConfigWrapperBuilder.getInstance().invalidated(this);
        ConfigAspect aspect = OracleMWConfigWrapperBuilder.getInstance().getWrappedAspect(wrapper);
        String type = aspect.getTypeName();
        // need to check whether the child aspect can be editable.
        if (!_aspect.isEditable(type)) {
            String message = WasConfigHelper.getI18nString("WSAdminExtension.error.read.only.type-68066", type);
            _logger.info(message);
            WSAdminExtension.printError(message);
            return;
        }
        // The child's name is read before removal only so that the failure message can name it.
        String name = aspect.getString(WasAspectTypeMap.NAME);
        boolean remove = _aspect.removeBeanValue(aspect.getTypeName(), aspect);
        if (!remove) {
            String message = WasConfigHelper.getI18nString("WSAdminExtension.error.message.no.delete-68059", type, name);
            _logger.info(message);
            throw new WsadminException(message);
        }
        // The wrapper is invalidated only after a successful removal; if removal fails, the
        // exception is thrown first and the wrapper is left as it was.
        OracleMWConfigWrapperBuilder.getInstance().invalidate(wrapper);
    }

    /**
     * The type argument selects which filtered list to search: "attributes" uses the attribute
     * names and "child-nodes" uses the element names. Any other type, or a null list, yields
     * false. Matching is exact and case-sensitive, and the list call repeats the invalidated
     * check.
     */
    private boolean isAttributeSupported(String name, String type) throws InvalidatedException {
        String[] attributes = null;
        if (type.equals("attributes")) {
            attributes = (String[]) listAttributes();
        } else if (type.equals("child-nodes")) {
            attributes = (String[]) listTypes();
        }
        if (attributes == null) return false;

        for (String attribute : attributes) {
            if (attribute.equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Produces "Element(name)", for example "Server(server1)", or "Element(NO_NAME)" when the
     * aspect has no NAME entry. It skips the invalidated check, so it still works on an
     * invalidated wrapper.
     */
    public String toString() {

        String s = _aspect.getElementName();
        s += "(";
        if (_aspect.contains(WasAspectTypeMap.NAME)) {
            s += _aspect.getString(WasAspectTypeMap.NAME);
        } else {
            s += "NO_NAME";
        }
        s += ")";
        return s;
    }

}
