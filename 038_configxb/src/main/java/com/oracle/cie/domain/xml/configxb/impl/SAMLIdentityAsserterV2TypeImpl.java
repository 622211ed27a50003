/*
 * Exposes two optional wls-namespace child elements of an identity-asserter node, a nillable
 * string and an int pool size, as typed accessors over the XmlBeans store inherited through
 * IdentityAsserterTypeImpl. Each accessor locks the object's monitor and checks that the node is
 * still attached. It then finds, appends, counts or removes children by qualified name. Getters
 * and setters use only the first match, and setters create it on demand. The nested
 * MinimumParserPoolSizeImpl supplies the int-backed value class for the pool-size element.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaIntHolderEx;

public class SAMLIdentityAsserterV2TypeImpl extends IdentityAsserterTypeImpl implements com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserterV2Type {
    private static final long serialVersionUID = 1L;

    public SAMLIdentityAsserterV2TypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Both names use the wls namespace, unlike the saml2-namespace element in
     * SAML2IdentityAsserterTypeImpl, so the two types never read each other's name-mapper element.
     */
    private static final QName NAME_MAPPER_CLASS_NAME$0 =
            new QName("http://xmlns.oracle.com/weblogic/security/wls", "name-mapper-class-name");
    private static final QName MINIMUM_PARSER_POOL_SIZE$2 =
            new QName("http://xmlns.oracle.com/weblogic/security/wls", "minimum-parser-pool-size");

    /**
     * Gets the "name-mapper-class-name" element
     */
    public String getNameMapperClassName() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(NAME_MAPPER_CLASS_NAME$0, 0);
            // Absent element yields null; isSetNameMapperClassName distinguishes absence from
            // presence.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "name-mapper-class-name" element
     */
    public XmlString xgetNameMapperClassName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(NAME_MAPPER_CLASS_NAME$0, 0);
            // Returns the live child bound to the document, or null when absent.
            return target;
        }
    }

    /**
     * Tests for nil "name-mapper-class-name" element
     */
    public boolean isNilNameMapperClassName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(NAME_MAPPER_CLASS_NAME$0, 0);
            // False covers both a missing element and a present, non-nil one.
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }

    /**
     * True if has "name-mapper-class-name" element
     */
    public boolean isSetNameMapperClassName() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(NAME_MAPPER_CLASS_NAME$0) != 0;
        }
    }

    /**
     * Sets the "name-mapper-class-name" element
     */
    public void setNameMapperClassName(String nameMapperClassName) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(NAME_MAPPER_CLASS_NAME$0, 0);
            // Appends only when missing, so repeated sets keep exactly one child.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(NAME_MAPPER_CLASS_NAME$0);
            }
            target.setStringValue(nameMapperClassName);
        }
    }

    /**
     * Sets (as xml) the "name-mapper-class-name" element
     */
    public void xsetNameMapperClassName(XmlString nameMapperClassName) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(NAME_MAPPER_CLASS_NAME$0, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(NAME_MAPPER_CLASS_NAME$0);
            }
            target.set(nameMapperClassName);
        }
    }

    /**
     * Nils the "name-mapper-class-name" element
     */
    public void setNilNameMapperClassName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(NAME_MAPPER_CLASS_NAME$0, 0);
            // Nilling creates the element first if needed, leaving isSet and isNil both true.
            if (target == null) {
                target = (XmlString) get_store().add_element_user(NAME_MAPPER_CLASS_NAME$0);
            }
            target.setNil();
        }
    }

    /**
     * Unsets the "name-mapper-class-name" element
     */
    public void unsetNameMapperClassName() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first matching child.
            get_store().remove_element(NAME_MAPPER_CLASS_NAME$0, 0);
        }
    }

    /**
     * Gets the "minimum-parser-pool-size" element
     */
    public int getMinimumParserPoolSize() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(MINIMUM_PARSER_POOL_SIZE$2, 0);
            // Absence reads as 0, the same as an explicit 0. For example, an empty node returns 0
            // with isSetMinimumParserPoolSize false. After setMinimumParserPoolSize(0), this still
            // returns 0 but isSet returns true.
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "minimum-parser-pool-size" element
     */
    public MinimumParserPoolSize xgetMinimumParserPoolSize() {
        synchronized (monitor()) {
            check_orphaned();
            MinimumParserPoolSize target = null;
            // Casts the stored child to the nested MinimumParserPoolSize type and returns it live,
            // or null when absent.
            target = (MinimumParserPoolSize) get_store().find_element_user(MINIMUM_PARSER_POOL_SIZE$2, 0);
            return target;
        }
    }

    /**
     * True if has "minimum-parser-pool-size" element
     */
    public boolean isSetMinimumParserPoolSize() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(MINIMUM_PARSER_POOL_SIZE$2) != 0;
        }
    }

    /**
     * Sets the "minimum-parser-pool-size" element
     */
    public void setMinimumParserPoolSize(int minimumParserPoolSize) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(MINIMUM_PARSER_POOL_SIZE$2, 0);
            // Reuses the first child or appends one, so repeated calls never produce duplicates.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(MINIMUM_PARSER_POOL_SIZE$2);
            }
            target.setIntValue(minimumParserPoolSize);
        }
    }

    /**
     * Sets (as xml) the "minimum-parser-pool-size" element
     */
    public void xsetMinimumParserPoolSize(MinimumParserPoolSize minimumParserPoolSize) {
        synchronized (monitor()) {
            check_orphaned();
            MinimumParserPoolSize target = null;
            target = (MinimumParserPoolSize) get_store().find_element_user(MINIMUM_PARSER_POOL_SIZE$2, 0);
            if (target == null) {
                target = (MinimumParserPoolSize) get_store().add_element_user(MINIMUM_PARSER_POOL_SIZE$2);
            }
            // Copies the argument's value into the stored child; the argument stays detached from
            // this document.
            target.set(minimumParserPoolSize);
        }
    }

    /**
     * Unsets the "minimum-parser-pool-size" element
     */
    public void unsetMinimumParserPoolSize() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(MINIMUM_PARSER_POOL_SIZE$2, 0);
        }
    }

    /**
     * Value class for the pool-size element, holding its content as a Java int through
     * JavaIntHolderEx and adding only constructors.
     */
    public static class MinimumParserPoolSizeImpl extends JavaIntHolderEx implements MinimumParserPoolSize {
        private static final long serialVersionUID = 1L;

        public MinimumParserPoolSizeImpl(SchemaType sType) {
            super(sType, false);
        }

        /**
         * Forwards the caller's flag to JavaIntHolderEx, whereas the public constructor always
         * passes false.
         */
        protected MinimumParserPoolSizeImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }
}
