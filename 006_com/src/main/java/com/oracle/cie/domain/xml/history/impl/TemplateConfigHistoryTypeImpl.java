/*
 * Holds a history record whose three optional children, was-config, was-jdbc and was-jms, live in
 * the history namespace and are read and written through the XMLBeans store. Each child has the
 * same five operations: get, isSet, set, addNew and unset. The store holds all element state; the
 * class keeps only the schema type and three constant element names. Every accessor other than the
 * setters locks the object's monitor and checks that the object is still attached before touching
 * the store.
 */
package com.oracle.cie.domain.xml.history.impl;

import com.oracle.cie.domain.xml.history.TemplateConfigHistoryType;
import com.oracle.cie.domain.xml.was.config.WasConfigType;
import com.oracle.cie.domain.xml.was.jdbc.WasJdbcType;
import com.oracle.cie.domain.xml.was.jms.WasJmsType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML <b>TemplateConfigHistoryType</b> type.
 *
 * This is a complex type.
 */
public class TemplateConfigHistoryTypeImpl extends XmlComplexContentImpl implements TemplateConfigHistoryType {
    private static final long serialVersionUID = 1L;

    /**
     * The loader passes the resolved schema type here, and the superclass uses it to tie this
     * instance to its schema.
     */
    public TemplateConfigHistoryTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Namespace and local name must match the schema exactly, or find, count and remove will not
     * see the element.
     */
    private static final QName WAS_CONFIG$0 = new QName("http://xmlns.oracle.com/cie/config/history", "was-config");
    private static final QName WAS_JDBC$2 = new QName("http://xmlns.oracle.com/cie/config/history", "was-jdbc");
    private static final QName WAS_JMS$4 = new QName("http://xmlns.oracle.com/cie/config/history", "was-jms");

    /**
     * Get
     * "was-config" element
     */
    public WasConfigType getWasConfig() {
        // The store is shared with the whole document, so the document-wide monitor serializes
        // reads and writes across threads.
        synchronized (monitor()) {
            // Throws if this object has been removed from its document, so a stale reference
            // cannot read detached data.
            check_orphaned();
            WasConfigType target = null;
            // Index 0 selects the first matching child; when none exists the store returns null,
            // and so does this method.
            target = (WasConfigType) get_store().find_element_user(WAS_CONFIG$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has
     * "was-config" element
     */
    public boolean isSetWasConfig() {
        synchronized (monitor()) {
            check_orphaned();
            // Still true when addNew has created several was-config children.
            return get_store().count_elements(WAS_CONFIG$0) != 0;
        }
    }

    /**
     * Set
     * "was-config" element
     */
    public void setWasConfig(WasConfigType wasConfig) {
        // Kind 1 is the singleton mode: if no was-config child exists, one is created, otherwise
        // the child at index 0 is overwritten.
        generatedSetterHelperImpl(wasConfig, WAS_CONFIG$0, 0, (short) 1);
    }

    /**
     * Add a new
     * "was-config" element
     */
    public WasConfigType addNewWasConfig() {
        synchronized (monitor()) {
            check_orphaned();
            WasConfigType target = null;
            // Appends a new empty child even when one already exists, and get, set and unset then
            // act only on the first.
            target = (WasConfigType) get_store().add_element_user(WAS_CONFIG$0);
            return target;
        }
    }

    /**
     * Unset
     * "was-config" element
     */
    public void unsetWasConfig() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the child at index 0, so if addNew created two children, one is left.
            get_store().remove_element(WAS_CONFIG$0, 0);
        }
    }

    /**
     * Get
     * "was-jdbc" element
     */
    public WasJdbcType getWasJdbc() {
        synchronized (monitor()) {
            check_orphaned();
            WasJdbcType target = null;
            // Same first-child lookup as the was-config getter, returning null when was-jdbc is
            // absent.
            target = (WasJdbcType) get_store().find_element_user(WAS_JDBC$2, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has
     * "was-jdbc" element
     */
    public boolean isSetWasJdbc() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(WAS_JDBC$2) != 0;
        }
    }

    /**
     * Set
     * "was-jdbc" element
     */
    public void setWasJdbc(WasJdbcType wasJdbc) {
        // Singleton mode again: creates was-jdbc if absent, otherwise replaces index 0.
        generatedSetterHelperImpl(wasJdbc, WAS_JDBC$2, 0, (short) 1);
    }

    /**
     * Add a new
     * "was-jdbc" element
     */
    public WasJdbcType addNewWasJdbc() {
        synchronized (monitor()) {
            check_orphaned();
            WasJdbcType target = null;
            target = (WasJdbcType) get_store().add_element_user(WAS_JDBC$2);
            return target;
        }
    }

    /**
     * Unset
     * "was-jdbc" element
     */
    public void unsetWasJdbc() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(WAS_JDBC$2, 0);
        }
    }

    /**
     * Get
     * "was-jms" element
     */
    public WasJmsType getWasJms() {
        synchronized (monitor()) {
            check_orphaned();
            WasJmsType target = null;
            // Null means no was-jms child is present.
            target = (WasJmsType) get_store().find_element_user(WAS_JMS$4, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has
     * "was-jms" element
     */
    public boolean isSetWasJms() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(WAS_JMS$4) != 0;
        }
    }

    /**
     * Set
     * "was-jms" element
     */
    public void setWasJms(WasJmsType wasJms) {
        generatedSetterHelperImpl(wasJms, WAS_JMS$4, 0, (short) 1);
    }

    /**
     * Add a new
     * "was-jms" element
     */
    public WasJmsType addNewWasJms() {
        synchronized (monitor()) {
            check_orphaned();
            WasJmsType target = null;
            // Repeated calls add further was-jms children after the existing ones.
            target = (WasJmsType) get_store().add_element_user(WAS_JMS$4);
            return target;
        }
    }

    /**
     * Unset
     * "was-jms" element
     */
    public void unsetWasJms() {
        synchronized (monitor()) {
            check_orphaned();
            // Only the first was-jms child is removed.
            get_store().remove_element(WAS_JMS$4, 0);
        }
    }
}
