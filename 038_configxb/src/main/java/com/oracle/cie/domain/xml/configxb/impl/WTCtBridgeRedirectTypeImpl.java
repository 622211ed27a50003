/*
 * Maps a redirect element in the domain namespace onto typed Java accessors by reading and writing
 * ten child elements in the XML store that the inherited base type holds. Every accessor takes the
 * lock from monitor() and calls check_orphaned() before it touches get_store(). Each accessor then
 * works only on the first child whose QName matches, so any later occurrence is never read or
 * changed. Plain get/set methods convert values through SimpleValue into Java strings or enum
 * constants, while xget/xset methods pass the schema-typed XML object itself. Setters create the
 * child the first time they are used, and unset removes it; the two nested holder classes give
 * direction and translate-fml their enumeration types.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.WTCtBridgeRedirectType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * Every field is stored as a child element rather than as an attribute, and this class keeps no
 * instance state of its own. Presence, order and value all live in the store reached through
 * get_store(), so two wrappers over the same node see each other's writes.
 */
public class WTCtBridgeRedirectTypeImpl extends ConfigurationTypeImpl implements WTCtBridgeRedirectType {

	private static final long serialVersionUID = 1L;

	/**
	 * The SchemaType is handed straight to the base constructor, which types this node. The lock,
	 * store and orphan check used by every method below are inherited.
	 */
	public WTCtBridgeRedirectTypeImpl(SchemaType sType) {
        super(sType);
    }
	
    /**
     * All ten names share one namespace URI, and QName equality compares both URI and local part.
     * A child with a matching local name in another namespace is therefore never found by these
     * lookups.
     */
    private static final QName DIRECTION = new QName("http://xmlns.oracle.com/weblogic/domain", "direction");
    private static final QName TRANSLATEFML = new QName("http://xmlns.oracle.com/weblogic/domain", "translate-fml");
    private static final QName METADATAFILE = new QName("http://xmlns.oracle.com/weblogic/domain", "meta-data-file");
    private static final QName REPLYQ = new QName("http://xmlns.oracle.com/weblogic/domain", "replyq");
    private static final QName SOURCEACCESSPOINT = new QName("http://xmlns.oracle.com/weblogic/domain", "source-access-point");
    private static final QName SOURCEQSPACE = new QName("http://xmlns.oracle.com/weblogic/domain", "source-qspace");
    private static final QName SOURCENAME = new QName("http://xmlns.oracle.com/weblogic/domain", "source-name");
    private static final QName TARGETACCESSPOINT = new QName("http://xmlns.oracle.com/weblogic/domain", "target-access-point");
    private static final QName TARGETQSPACE = new QName("http://xmlns.oracle.com/weblogic/domain", "target-qspace");
    private static final QName TARGETNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "target-name");

    
    /**
     * A null result means only that no direction child exists. The cast relies on the stored enum
     * value belonging to the Direction enumeration.
     */
    public WTCtBridgeRedirectType.Direction.Enum getDirection() {
        synchronized (monitor())
        {
            // Every method begins with this orphan check so that a wrapper whose node has left its
            // document fails before any read or write of the store.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 selects the first direction child, so a document holding two of them still
            // yields only the first.
            target = (SimpleValue)get_store().find_element_user(DIRECTION, 0);
            if (target == null)
            {
                return null;
            }
            return (WTCtBridgeRedirectType.Direction.Enum)target.getEnumValue();
        }
    }

    
    /**
     * Returns the live child object, not a copy of its value, so later changes made through it
     * land in this document. Returns null when the element is absent.
     */
    public WTCtBridgeRedirectType.Direction xgetDirection() {
        synchronized (monitor())
        {
            check_orphaned();
            WTCtBridgeRedirectType.Direction target = null;
            target = (WTCtBridgeRedirectType.Direction)get_store().find_element_user(DIRECTION, 0);
            return target;
        }
    }

    
    /**
     * Counts matching children instead of fetching one, so it returns true for one or for many
     * occurrences. It separates a missing element from a present one whose value is empty.
     */
    public boolean isSetDirection() {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DIRECTION) != 0;
        }
    }

    
    /**
     * Reuses the first direction child if there is one and appends a child otherwise, so repeated
     * calls overwrite in place and never add duplicates. For example, two calls on an empty node
     * leave exactly one child, and it holds the second value.
     */
    public void setDirection(WTCtBridgeRedirectType.Direction.Enum direction) {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DIRECTION, 0);
            if (target == null)
            {
                // The appended child is created by the store with the schema type for direction
                // and becomes the target of the enum write below.
                target = (SimpleValue)get_store().add_element_user(DIRECTION);
            }
            target.setEnumValue(direction);
        }
    }

    
    /**
     * Copies the value of the given Direction object into this document's child; the argument
     * itself is not inserted, so it stays independent of this document.
     */
    public void xsetDirection(WTCtBridgeRedirectType.Direction direction) {
        synchronized (monitor())
        {
            check_orphaned();
            WTCtBridgeRedirectType.Direction target = null;
            target = (WTCtBridgeRedirectType.Direction)get_store().find_element_user(DIRECTION, 0);
            if (target == null)
            {
                target = (WTCtBridgeRedirectType.Direction)get_store().add_element_user(DIRECTION);
            }
            target.set(direction);
        }
    }

    
    /**
     * Removes only the child at index 0. isSetDirection then returns false only if that child was
     * the sole occurrence.
     */
    public void unsetDirection() {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DIRECTION, 0);
        }
    }

    
    /**
     * The lookup matches the one in getDirection. A nil child is still found, so null here means
     * the element is absent, not that it is nil; isNilTranslateFML reports the nil state.
     */
    public WTCtBridgeRedirectType.TranslateFML.Enum getTranslateFML() {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TRANSLATEFML, 0);
            if (target == null)
            {
                return null;
            }
            return (WTCtBridgeRedirectType.TranslateFML.Enum)target.getEnumValue();
        }
    }

    
    /**
     * The typed object returned here carries the nil flag as well as the value, which the enum
     * getter does not expose.
     */
    public WTCtBridgeRedirectType.TranslateFML xgetTranslateFML() {
        synchronized (monitor())
        {
            check_orphaned();
            WTCtBridgeRedirectType.TranslateFML target = null;
            target = (WTCtBridgeRedirectType.TranslateFML)get_store().find_element_user(TRANSLATEFML, 0);
            return target;
        }
    }

    
    /**
     * Returns false for an absent element, so absent and present-but-not-nil look the same here.
     * Pair it with isSetTranslateFML to tell them apart. For example, an empty node gives isSet
     * false and isNil false; after setNilTranslateFML both return true.
     */
    public boolean isNilTranslateFML() {
        synchronized (monitor())
        {
            check_orphaned();
            WTCtBridgeRedirectType.TranslateFML target = null;
            target = (WTCtBridgeRedirectType.TranslateFML)get_store().find_element_user(TRANSLATEFML, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }

    
    public boolean isSetTranslateFML() {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TRANSLATEFML) != 0;
        }
    }

    
    /**
     * Uses the same create-or-reuse step as setDirection, so at most the first translate-fml child
     * is written.
     */
    public void setTranslateFML(WTCtBridgeRedirectType.TranslateFML.Enum translateFML) {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TRANSLATEFML, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TRANSLATEFML);
            }
            target.setEnumValue(translateFML);
        }
    }

    
    /**
     * The value of the argument is copied into the existing or newly appended child, as in
     * xsetDirection.
     */
    public void xsetTranslateFML(WTCtBridgeRedirectType.TranslateFML translateFML) {
        synchronized (monitor())
        {
            check_orphaned();
            WTCtBridgeRedirectType.TranslateFML target = null;
            target = (WTCtBridgeRedirectType.TranslateFML)get_store().find_element_user(TRANSLATEFML, 0);
            if (target == null)
            {
                target = (WTCtBridgeRedirectType.TranslateFML)get_store().add_element_user(TRANSLATEFML);
            }
            target.set(translateFML);
        }
    }

    
    /**
     * Marks the child as xsi:nil and creates it first if it is absent, so nil is recorded as a
     * present element rather than as a removal. Only unsetTranslateFML removes the element.
     */
    public void setNilTranslateFML() {
        synchronized (monitor())
        {
            check_orphaned();
            WTCtBridgeRedirectType.TranslateFML target = null;
            target = (WTCtBridgeRedirectType.TranslateFML)get_store().find_element_user(TRANSLATEFML, 0);
            if (target == null)
            {
                target = (WTCtBridgeRedirectType.TranslateFML)get_store().add_element_user(TRANSLATEFML);
            }
            target.setNil();
        }
    }

    
    /**
     * After this call both isSet and isNil return false when the removed child was the only one.
     */
    public void unsetTranslateFML() {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TRANSLATEFML, 0);
        }
    }

    
    /**
     * Reads the element's text as a plain String through SimpleValue. null means the element is
     * absent, while a present element without text returns its string value, not null.
     */
    public String getMetaDataFile() {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(METADATAFILE, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    
    /**
     * Exposes the typed XmlString child, which gives callers the nil state and schema typing that
     * the String getter hides.
     */
    public XmlString xgetMetaDataFile() {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(METADATAFILE, 0);
            return target;
        }
    }

    
    /**
     * Returns false both when meta-data-file is absent and when it is present with a value; only a
     * child that is present and marked nil gives true.
     */
    public boolean isNilMetaDataFile() {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(METADATAFILE, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }

    
    /**
     * Returns true for a nil child too, because a nil child is still an element in the store.
     */
    public boolean isSetMetaDataFile() {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(METADATAFILE) != 0;
        }
    }

    
    /**
     * Uses the same create-or-reuse step as setDirection, but the value is text written with
     * setStringValue instead of an enum constant.
     */
    public void setMetaDataFile(String metaDataFile) {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(METADATAFILE, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(METADATAFILE);
            }
            target.setStringValue(metaDataFile);
        }
    }

    
    /**
     * Copies the value of the given XmlString into the first meta-data-file child and creates that
     * child if needed.
     */
    public void xsetMetaDataFile(XmlString metaDataFile) {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(METADATAFILE, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(METADATAFILE);
            }
            target.set(metaDataFile);
        }
    }

    
    /**
     * Adds the element if it is missing so that the nil mark has a node to sit on. A later
     * setMetaDataFile writes to this same child instead of adding a second one.
     */
    public void setNilMetaDataFile() {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(METADATAFILE, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(METADATAFILE);
            }
            target.setNil();
        }
    }

    
    /**
     * Removes the first meta-data-file child.
     */
    public void unsetMetaDataFile() {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(METADATAFILE, 0);
        }
    }

    
    /**
     * replyq follows the same string pattern. For example, after setReplyQ("A") and then
     * xsetReplyQ(x) where x holds "B", there is still one replyq child, and this method returns
     * "B".
     */
    public String getReplyQ() {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(REPLYQ, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    
    /**
     * Returns null when replyq is absent, so callers must check for null before they use the
     * object.
     */
    public XmlString xgetReplyQ() {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(REPLYQ, 0);
            return target;
        }
    }

    
    /**
     * This is the nil test for replyq. An absent element counts as not nil.
     */
    public boolean isNilReplyQ() {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(REPLYQ, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }

    
    /**
     * Counts replyq children and returns true for any count above zero.
     */
    public boolean isSetReplyQ() {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(REPLYQ) != 0;
        }
    }

    
    /**
     * Writes to the first replyq child and appends one only when none exists, so the child count
     * stays at one or more.
     */
    public void setReplyQ(String replyQ) {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(REPLYQ, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(REPLYQ);
            }
            target.setStringValue(replyQ);
        }
    }

    
    /**
     * Copies the value rather than the object itself into the store.
     */
    public void xsetReplyQ(XmlString replyQ) {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(REPLYQ, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(REPLYQ);
            }
            target.set(replyQ);
        }
    }

    
    /**
     * Creates the replyq child when needed before marking it nil, so isSetReplyQ returns true
     * afterwards.
     */
    public void setNilReplyQ() {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(REPLYQ, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(REPLYQ);
            }
            target.setNil();
        }
    }

    
    /**
     * Removes only the first replyq child.
     */
    public void unsetReplyQ() {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(REPLYQ, 0);
        }
    }

    
    /**
     * Returns the text of the first source-access-point child, or null when there is none.
     */
    public String getSourceAccessPoint() {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SOURCEACCESSPOINT, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    
    /**
     * The returned XmlString is the live node, so writing to it changes this document directly.
     */
    public XmlString xgetSourceAccessPoint() {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SOURCEACCESSPOINT, 0);
            return target;
        }
    }

    
    /**
     * An absent source-access-point reads as not nil; isSetSourceAccessPoint tells that case apart
     * from a present, non-nil value.
     */
    public boolean isNilSourceAccessPoint() {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SOURCEACCESSPOINT, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }

    
    /**
     * Returns true for a nil child as well as for one that holds text.
     */
    public boolean isSetSourceAccessPoint() {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SOURCEACCESSPOINT) != 0;
        }
    }

    
    /**
     * Overwrites the first source-access-point child in place, or appends one when it is missing.
     */
    public void setSourceAccessPoint(String sourceAccessPoint) {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SOURCEACCESSPOINT, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(SOURCEACCESSPOINT);
            }
            target.setStringValue(sourceAccessPoint);
        }
    }

    
    /**
     * The typed counterpart of setSourceAccessPoint; only the value of the argument is taken.
     */
    public void xsetSourceAccessPoint(XmlString sourceAccessPoint) {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SOURCEACCESSPOINT, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(SOURCEACCESSPOINT);
            }
            target.set(sourceAccessPoint);
        }
    }

    
    /**
     * Appends the child if needed, then sets its nil mark.
     */
    public void setNilSourceAccessPoint() {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SOURCEACCESSPOINT, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(SOURCEACCESSPOINT);
            }
            target.setNil();
        }
    }

    
    /**
     * Removes only the child at index 0.
     */
    public void unsetSourceAccessPoint() {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SOURCEACCESSPOINT, 0);
        }
    }

    
    /**
     * Returns the text of the first source-qspace child, or null when that element is missing.
     */
    public String getSourceQspace() {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SOURCEQSPACE, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    
    /**
     * Returns the live XmlString for source-qspace, or null.
     */
    public XmlString xgetSourceQspace() {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SOURCEQSPACE, 0);
            return target;
        }
    }

    
    /**
     * Returns true only for a source-qspace child that is present and marked nil.
     */
    public boolean isNilSourceQspace() {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SOURCEQSPACE, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }

    
    /**
     * Presence test by count; a nil child counts as present.
     */
    public boolean isSetSourceQspace() {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SOURCEQSPACE) != 0;
        }
    }

    
    /**
     * Creates the child on first use, so calling this twice leaves one source-qspace element
     * holding the second string.
     */
    public void setSourceQspace(String sourceQspace) {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SOURCEQSPACE, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(SOURCEQSPACE);
            }
            target.setStringValue(sourceQspace);
        }
    }

    
    /**
     * Copies the value of the given XmlString into the first source-qspace child.
     */
    public void xsetSourceQspace(XmlString sourceQspace) {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SOURCEQSPACE, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(SOURCEQSPACE);
            }
            target.set(sourceQspace);
        }
    }

    
    /**
     * Ensures the child exists, then marks it nil.
     */
    public void setNilSourceQspace() {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SOURCEQSPACE, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(SOURCEQSPACE);
            }
            target.setNil();
        }
    }

    
    /**
     * Removes the first source-qspace child.
     */
    public void unsetSourceQspace() {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SOURCEQSPACE, 0);
        }
    }

    
    /**
     * source-name has no nil accessors in this class, so its state can be read here only as absent
     * (null) or as text.
     */
    public String getSourceName() {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SOURCENAME, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    
    /**
     * Returns the live XmlString for source-name, or null when it is absent. A nil mark on
     * source-name can be seen only through this object.
     */
    public XmlString xgetSourceName() {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SOURCENAME, 0);
            return target;
        }
    }

    
    /**
     * Returns true when at least one source-name child exists.
     */
    public boolean isSetSourceName() {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SOURCENAME) != 0;
        }
    }

    
    /**
     * Reuses or creates the first source-name child before writing the text.
     */
    public void setSourceName(String sourceName) {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SOURCENAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(SOURCENAME);
            }
            target.setStringValue(sourceName);
        }
    }

    
    /**
     * Takes only the value of the argument; the object passed in is not linked into the document.
     */
    public void xsetSourceName(XmlString sourceName) {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SOURCENAME, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(SOURCENAME);
            }
            target.set(sourceName);
        }
    }

    
    /**
     * Removes the first source-name child, after which getSourceName returns null if no other one
     * is left.
     */
    public void unsetSourceName() {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SOURCENAME, 0);
        }
    }

    
    /**
     * Returns the text of the first target-access-point child, or null when that element is
     * absent.
     */
    public String getTargetAccessPoint() {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TARGETACCESSPOINT, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    
    /**
     * Returns the live XmlString for target-access-point, or null.
     */
    public XmlString xgetTargetAccessPoint() {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TARGETACCESSPOINT, 0);
            return target;
        }
    }

    
    /**
     * Returns false for both an absent child and a non-nil child.
     */
    public boolean isNilTargetAccessPoint() {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TARGETACCESSPOINT, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }

    
    /**
     * Presence test by counting target-access-point children.
     */
    public boolean isSetTargetAccessPoint() {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TARGETACCESSPOINT) != 0;
        }
    }

    
    /**
     * Overwrites the first child, or appends one when there is none.
     */
    public void setTargetAccessPoint(String targetAccessPoint) {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TARGETACCESSPOINT, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TARGETACCESSPOINT);
            }
            target.setStringValue(targetAccessPoint);
        }
    }

   
    /**
     * Copies the value of the given object into the first target-access-point child.
     */
    public void xsetTargetAccessPoint(XmlString targetAccessPoint) {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TARGETACCESSPOINT, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(TARGETACCESSPOINT);
            }
            target.set(targetAccessPoint);
        }
    }

 
    /**
     * Appends the child if it is missing, then marks it nil; a later unset removes it.
     */
    public void setNilTargetAccessPoint() {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TARGETACCESSPOINT, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(TARGETACCESSPOINT);
            }
            target.setNil();
        }
    }

   
    /**
     * Removes only the child at index 0.
     */
    public void unsetTargetAccessPoint() {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TARGETACCESSPOINT, 0);
        }
    }

 
    /**
     * Returns the text of the first target-qspace child, or null when it is missing.
     */
    public String getTargetQspace() {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TARGETQSPACE, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

   
    /**
     * Returns the live XmlString for target-qspace, or null.
     */
    public XmlString xgetTargetQspace() {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TARGETQSPACE, 0);
            return target;
        }
    }

    
    /**
     * A nil test that treats an absent target-qspace as not nil.
     */
    public boolean isNilTargetQspace() {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TARGETQSPACE, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }

  
    /**
     * Returns true for any count of target-qspace children above zero.
     */
    public boolean isSetTargetQspace() {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TARGETQSPACE) != 0;
        }
    }

    
    /**
     * Writes text to the first target-qspace child and creates it if it is absent.
     */
    public void setTargetQspace(String targetQspace) {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TARGETQSPACE, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TARGETQSPACE);
            }
            target.setStringValue(targetQspace);
        }
    }

    
    /**
     * Typed write of target-qspace; the value is copied.
     */
    public void xsetTargetQspace(XmlString targetQspace) {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TARGETQSPACE, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(TARGETQSPACE);
            }
            target.set(targetQspace);
        }
    }

   
    /**
     * Creates target-qspace if needed so that the nil mark has a node.
     */
    public void setNilTargetQspace() {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TARGETQSPACE, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(TARGETQSPACE);
            }
            target.setNil();
        }
    }

    
    /**
     * Removes the first target-qspace child.
     */
    public void unsetTargetQspace() {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TARGETQSPACE, 0);
        }
    }

    
    /**
     * Like source-name, target-name has no nil accessors here. The result is null when the element
     * is absent and its text otherwise.
     */
    public String getTargetName() {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TARGETNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

  
    /**
     * Returns the live XmlString for target-name, or null.
     */
    public XmlString xgetTargetName() {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TARGETNAME, 0);
            return target;
        }
    }


    /**
     * Presence test by count for target-name.
     */
    public boolean isSetTargetName() {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TARGETNAME) != 0;
        }
    }


    /**
     * Overwrites the first target-name child in place, or appends one, so the child is never
     * duplicated.
     */
    public void setTargetName(String targetName) {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TARGETNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TARGETNAME);
            }
            target.setStringValue(targetName);
        }
    }

   
    /**
     * Copies the value of the given XmlString into the first target-name child.
     */
    public void xsetTargetName(XmlString targetName) {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TARGETNAME, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(TARGETNAME);
            }
            target.set(targetName);
        }
    }

    /**
     * Removes the first target-name child.
     */
    public void unsetTargetName() {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TARGETNAME, 0);
        }
    }

    /**
     * Holds a direction value as a string limited to the enumeration that the given SchemaType
     * declares. getDirection's cast depends on values stored in this holder type.
     */
    public static class DirectionImpl extends JavaStringEnumerationHolderEx implements WTCtBridgeRedirectType.Direction {
        
		private static final long serialVersionUID = 1L;

		/**
		 * The public constructor passes false as the second base argument; the protected one below
		 * lets a subclass supply its own flag.
		 */
		public DirectionImpl(SchemaType sType) {
            super(sType, false);
        }
        
        protected DirectionImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }        
    }

    /**
     * Enumeration holder for translate-fml, built the same way as DirectionImpl. getTranslateFML's
     * cast relies on this type.
     */
    public static class TranslateFMLImpl extends JavaStringEnumerationHolderEx implements WTCtBridgeRedirectType.TranslateFML {
        
		private static final long serialVersionUID = 1L;

		/**
		 * As in DirectionImpl, the public constructor fixes the base flag to false.
		 */
		public TranslateFMLImpl(SchemaType sType) {
            super(sType, false);
        }
        
        protected TranslateFMLImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }        
    }
}
