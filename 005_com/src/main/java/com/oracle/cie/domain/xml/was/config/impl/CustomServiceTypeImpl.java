/*
 * Binds a custom service configuration element to five children: classname, classPath,
 * externalConfigURL, enable and a nested properties element. Each accessor locks the document
 * through monitor() and calls check_orphaned() before using the store, so access to one document
 * is serialized and a detached node fails early. String and boolean properties share one pattern:
 * read the first matching child or return a default, or write to that child after appending it
 * when it is missing. The nested properties element is handled as an object instead: get returns
 * the child node, addNew appends a fresh one, and set goes through the inherited setter helper.
 */
package com.oracle.cie.domain.xml.was.config.impl;

import com.oracle.cie.domain.xml.was.config.CustomServiceType;
import com.oracle.cie.domain.xml.was.config.PropertiesType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;

public class CustomServiceTypeImpl extends NoClusterTargetableTypeImpl implements CustomServiceType {
    private static final long serialVersionUID = 1L;

    public CustomServiceTypeImpl(final SchemaType sType) {
        super(sType);
    }

    /**
     * XML local names are case-sensitive, so these strings must match the element names exactly;
     * note that "classname" is all lower case while "classPath" is not.
     */
    private static final QName CLASSNAME_QNAME = new QName("http://xmlns.oracle.com/cie/was/config", "classname");
    private static final QName CLASSPATH_QNAME = new QName("http://xmlns.oracle.com/cie/was/config", "classPath");
    private static final QName EXTERNALCONFIGURL_QNAME =
            new QName("http://xmlns.oracle.com/cie/was/config", "externalConfigURL");
    private static final QName ENABLE_QNAME = new QName("http://xmlns.oracle.com/cie/was/config", "enable");
    private static final QName PROPERTIES_QNAME = new QName("http://xmlns.oracle.com/cie/was/config", "properties");

    /**
     * Returns null while the classname child is absent; classname and classPath have no isSet or
     * unset methods here, so this class can overwrite them but never remove them.
     */
    @Override
    public String getClassname() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(CLASSNAME_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetClassname() {
        XmlString result;
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(CLASSNAME_QNAME, 0);
            result = target;
        }
        return result;
    }

    /**
     * Finds the first classname child and appends one only if none exists. As a result, repeated
     * calls rewrite one element rather than adding siblings.
     */
    @Override
    public void setClassname(final String classname) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(CLASSNAME_QNAME, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(CLASSNAME_QNAME);
            }
            target.setStringValue(classname);
        }
    }

    @Override
    public void xsetClassname(final XmlString classname) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(CLASSNAME_QNAME, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(CLASSNAME_QNAME);
            }
            target.set(classname);
        }
    }

    @Override
    public String getClassPath() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(CLASSPATH_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetClassPath() {
        XmlString result;
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(CLASSPATH_QNAME, 0);
            result = target;
        }
        return result;
    }

    @Override
    public void setClassPath(final String classPath) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(CLASSPATH_QNAME, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(CLASSPATH_QNAME);
            }
            target.setStringValue(classPath);
        }
    }

    /**
     * Writes the typed argument into the first classPath child, appending that child first when
     * none exists, so the store still ends with a single classPath element.
     */
    @Override
    public void xsetClassPath(final XmlString classPath) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(CLASSPATH_QNAME, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(CLASSPATH_QNAME);
            }
            target.set(classPath);
        }
    }

    @Override
    public String getExternalConfigURL() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(EXTERNALCONFIGURL_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetExternalConfigURL() {
        XmlString result;
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(EXTERNALCONFIGURL_QNAME, 0);
            result = target;
        }
        return result;
    }

    /**
     * True as soon as any externalConfigURL child exists, even one with empty text;
     * getExternalConfigURL reads only the first of them.
     */
    @Override
    public boolean isSetExternalConfigURL() {
        boolean result;
        synchronized (monitor()) {
            check_orphaned();
            result = get_store().count_elements(EXTERNALCONFIGURL_QNAME) != 0;
        }
        return result;
    }

    @Override
    public void setExternalConfigURL(final String externalConfigURL) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(EXTERNALCONFIGURL_QNAME, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(EXTERNALCONFIGURL_QNAME);
            }
            target.setStringValue(externalConfigURL);
        }
    }

    @Override
    public void xsetExternalConfigURL(final XmlString externalConfigURL) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target;
            target = (XmlString)get_store().find_element_user(EXTERNALCONFIGURL_QNAME, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(EXTERNALCONFIGURL_QNAME);
            }
            target.set(externalConfigURL);
        }
    }

    /**
     * Removes only the child at index 0, leaving any later duplicates in place.
     */
    @Override
    public void unsetExternalConfigURL() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(EXTERNALCONFIGURL_QNAME, 0);
        }
    }

    /**
     * Returns false both when the enable child is absent and when it holds false. Only isSetEnable
     * tells the two apart. For example, after unsetEnable() both getEnable() and isSetEnable() are
     * false, while after setEnable(false) isSetEnable() is true.
     */
    @Override
    public boolean getEnable() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(ENABLE_QNAME, 0);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    @Override
    public XmlBoolean xgetEnable() {
        XmlBoolean result;
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target;
            target = (XmlBoolean)get_store().find_element_user(ENABLE_QNAME, 0);
            result = target;
        }
        return result;
    }

    @Override
    public boolean isSetEnable() {
        boolean result;
        synchronized (monitor()) {
            check_orphaned();
            result = get_store().count_elements(ENABLE_QNAME) != 0;
        }
        return result;
    }

    /**
     * Reuses the first enable child as the string setters do, so setting true and then false
     * leaves one element holding false.
     */
    @Override
    public void setEnable(final boolean enable) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(ENABLE_QNAME, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(ENABLE_QNAME);
            }
            target.setBooleanValue(enable);
        }
    }

    /**
     * Typed counterpart of setEnable: the XmlBoolean argument is applied with set to the first
     * enable child, which is appended if missing.
     */
    @Override
    public void xsetEnable(final XmlBoolean enable) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target;
            target = (XmlBoolean)get_store().find_element_user(ENABLE_QNAME, 0);
            if (target == null) {
                target = (XmlBoolean)get_store().add_element_user(ENABLE_QNAME);
            }
            target.set(enable);
        }
    }

    @Override
    public void unsetEnable() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ENABLE_QNAME, 0);
        }
    }

    /**
     * Returns the first properties child as a PropertiesType node, or null when none exists;
     * unlike the simple properties, no value is extracted from it.
     */
    @Override
    public PropertiesType getProperties() {
        synchronized (monitor()) {
            check_orphaned();
            PropertiesType target;
            target = (PropertiesType)get_store().find_element_user(PROPERTIES_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    @Override
    public boolean isSetProperties() {
        boolean result;
        synchronized (monitor()) {
            check_orphaned();
            result = get_store().count_elements(PROPERTIES_QNAME) != 0;
        }
        return result;
    }

    /**
     * Delegates to the inherited generatedSetterHelperImpl for index 0 of the properties name. The
     * short 1 is passed straight through as that helper's mode argument, so this method does no
     * lookup or append of its own.
     */
    @Override
    public void setProperties(final PropertiesType properties) {
        generatedSetterHelperImpl(properties, PROPERTIES_QNAME, 0, (short)1);
    }

    /**
     * Always appends, with no lookup first. Calling it while a properties child already exists
     * leaves two, and getProperties and unsetProperties then act only on the first one, at index
     * 0.
     */
    @Override
    public PropertiesType addNewProperties() {
        PropertiesType result;
        synchronized (monitor()) {
            check_orphaned();
            PropertiesType target;
            target = (PropertiesType)get_store().add_element_user(PROPERTIES_QNAME);
            result = target;
        }
        return result;
    }

    /**
     * Drops the first properties child together with all the content nested inside it.
     */
    @Override
    public void unsetProperties() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(PROPERTIES_QNAME, 0);
        }
    }

}
