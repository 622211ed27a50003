/*
 * Typed read and write access to the child elements of one XML complex-type node, kept in an
 * XMLBeans store, with each child named by one of the QName constants below. Each accessor locks
 * the inherited monitor, runs the inherited orphan check, and then finds, counts, adds, inserts or
 * removes child elements by QName. assertion-consumer-uri is repeatable and gets index-based
 * methods, while the ten other children are read and written only at index 0. Plain getters turn
 * stored text into Java values and fall back to false, 0 or null when the child is absent; the
 * x-prefixed variants return the store's XmlBoolean, XmlString or int-type object, or null.
 * Setters look up index 0 and add a child only when none exists, so repeated calls overwrite one
 * element.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserterType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;

/**
 * An XML SAMLIdentityAsserterType(@http://xmlns.oracle.com/weblogic/security/wls).
 *
 * This is a complex type binding.
 */
public class SAMLIdentityAsserterTypeImpl
extends com.oracle.cie.domain.xml.configxb.impl.IdentityAsserterTypeImpl
implements com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserterType
{
	/**
	 * Fixing the serial version at 1 keeps serialized instances readable after recompiling;
	 * letting Java compute a different value would make deserialization fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

    /**
     * The schema type is passed unchanged to the superclass. This class declares no instance
     * fields, so all of its per-object data lives in the inherited store that the accessors below
     * query.
     */
    public SAMLIdentityAsserterTypeImpl(SchemaType sType)
    {
        // No further setup is done here, so the accessors rely entirely on what the superclass
        // constructor prepares.
        super(sType);
    }

    /**
     * Each constant pairs the shared namespace with one local element name and is the only key the
     * store lookups use. If a local name here did not match the document, the getters would
     * quietly return their absent-element defaults instead of failing.
     */
    private static final QName ASSERTIONCONSUMERURI$0 = 
        new QName("http://xmlns.oracle.com/weblogic/security/wls", "assertion-consumer-uri");
    /**
     * post-enabled is read as a boolean, and getPostEnabled reports false when the element is
     * missing.
     */
    private static final QName POSTENABLED$2 = 
        new QName("http://xmlns.oracle.com/weblogic/security/wls", "post-enabled");
    private static final QName ARTIFACTENABLED$4 = 
        new QName("http://xmlns.oracle.com/weblogic/security/wls", "artifact-enabled");
    /**
     * minimum-parser-pool-size is read as an int and reads as 0 when missing; its x-accessors use
     * the nested MinimumParserPoolSize type.
     */
    private static final QName MINIMUMPARSERPOOLSIZE$6 = 
        new QName("http://xmlns.oracle.com/weblogic/security/wls", "minimum-parser-pool-size");
    private static final QName RECIPIENTCHECKENABLED$8 = 
        new QName("http://xmlns.oracle.com/weblogic/security/wls", "recipient-check-enabled");
    /**
     * This and the other string-valued children from here down can be marked nil, which is a state
     * separate from being absent or holding empty text.
     */
    private static final QName USEDASSERTIONCACHECLASSNAME$10 = 
        new QName("http://xmlns.oracle.com/weblogic/security/wls", "used-assertion-cache-class-name");
    private static final QName USEDASSERTIONCACHEPROPERTIES$12 = 
        new QName("http://xmlns.oracle.com/weblogic/security/wls", "used-assertion-cache-properties");
    private static final QName ENFORCEONEUSEPOLICY$14 = 
        new QName("http://xmlns.oracle.com/weblogic/security/wls", "enforce-one-use-policy");
    private static final QName NAMEMAPPERCLASSNAME$16 = 
        new QName("http://xmlns.oracle.com/weblogic/security/wls", "name-mapper-class-name");
    private static final QName ASSERTIONCONFIGURATION$18 = 
        new QName("http://xmlns.oracle.com/weblogic/security/wls", "assertion-configuration");
    private static final QName SOURCESITEREDIRECTS$20 = 
        new QName("http://xmlns.oracle.com/weblogic/security/wls", "source-site-redirects");

    
    /**
     * Gets array of all "assertion-consumer-uri" elements
     */
    public String[] getAssertionConsumerUriArray()
    {
        // The lock is held across the search and the conversion loop, so another thread using the
        // same monitor cannot add or remove children while the array is being built.
        synchronized (monitor())
        {
            // This check runs before any store access; the same order is kept in each accessor.
            check_orphaned();
            List targetList = new ArrayList();
            // The store appends each matching child to targetList. Children with other QNames,
            // including those handled by the superclass, are not included.
            get_store().find_all_element_users(ASSERTIONCONSUMERURI$0, targetList);
            // The array is sized from the list, so a node with no assertion-consumer-uri children
            // yields a zero-length array rather than null.
            String[] result = new String[targetList.size()];
            int len = targetList.size();
            // Each child is read as text. For example, two children holding "a" and "b" produce
            // {"a", "b"} in the order the store listed them.
            for (int i = 0 ; i < len ; i++)
                result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }

    /**
     * Index i counts only assertion-consumer-uri children, starting at 0, so i runs from 0 to
     * sizeOfAssertionConsumerUriArray() minus one.
     */
    public String getAssertionConsumerUriArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A null result means there is no child at position i. For example, with two children,
            // i = 2 gives null.
            target = (SimpleValue)get_store().find_element_user(ASSERTIONCONSUMERURI$0, i);
            if (target == null)
            {
              // A missing index is reported as an exception instead of a null or default value,
              // unlike the single-element getters further down.
              throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }

    /**
     * Returns the element objects instead of their text, so callers can inspect nil state or
     * schema typing.
     */
    public XmlString[] xgetAssertionConsumerUriArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(ASSERTIONCONSUMERURI$0, targetList);
            XmlString[] result = new XmlString[targetList.size()];
            // toArray fills the presized XmlString array in place, so the result holds the same
            // objects the store listed.
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Same index rule and exception as the String variant, but the XmlString object itself is
     * returned.
     */
    public XmlString xgetAssertionConsumerUriArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ASSERTIONCONSUMERURI$0, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * For an index with no element this throws. The isNil methods of the single-element children
     * instead return false when their element is absent.
     */
    public boolean isNilAssertionConsumerUriArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ASSERTIONCONSUMERURI$0, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            // Reports the xsi:nil flag, which differs from an element whose text is simply empty.
            return target.isNil();
        }
    }

    public int sizeOfAssertionConsumerUriArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This count is the bound for every indexed method in this group, and sizes the arrays
            // the bulk getters return.
            return get_store().count_elements(ASSERTIONCONSUMERURI$0);
        }
    }

    public void setAssertionConsumerUriArray(String[] assertionConsumerUriArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replacing the whole sequence is left to the inherited helper, which receives the
            // same QName that the lookups use.
            arraySetterHelper(assertionConsumerUriArray, ASSERTIONCONSUMERURI$0);
        }
    }

    /**
     * Only overwrites a child that already exists; it never grows the sequence, so use add or
     * insert to append.
     */
    public void setAssertionConsumerUriArray(int i, String assertionConsumerUri)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The same lookup as the indexed getter, so an index equal to or beyond the current
            // size ends in the exception below.
            target = (SimpleValue)get_store().find_element_user(ASSERTIONCONSUMERURI$0, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            target.setStringValue(assertionConsumerUri);
        }
    }

    public void xsetAssertionConsumerUriArray(XmlString[] assertionConsumerUriArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The XmlString variant hands its array to the same helper as the String form.
            arraySetterHelper(assertionConsumerUriArray, ASSERTIONCONSUMERURI$0);
        }
    }

    public void xsetAssertionConsumerUriArray(int i, XmlString assertionConsumerUri)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // The element at i must already exist; this method does not create one.
            target = (XmlString)get_store().find_element_user(ASSERTIONCONSUMERURI$0, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            // set copies the argument's value into the existing child, so the argument object is
            // not itself placed in the document.
            target.set(assertionConsumerUri);
        }
    }

    public void setNilAssertionConsumerUriArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Like the other indexed methods, this throws instead of creating a child when i is
            // out of range.
            target = (XmlString)get_store().find_element_user(ASSERTIONCONSUMERURI$0, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            // After this call, isNilAssertionConsumerUriArray(i) returns true for the same index.
            target.setNil();
        }
    }

    public void insertAssertionConsumerUri(int i, String assertionConsumerUri)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A new child is created at position i, ahead of the child previously there. For
            // example, [a, b] with insert(1, "x") becomes [a, x, b].
            SimpleValue target = 
              (SimpleValue)get_store().insert_element_user(ASSERTIONCONSUMERURI$0, i);
            // The text is written only after the child exists, because the setter needs the
            // element the store returned.
            target.setStringValue(assertionConsumerUri);
        }
    }

    public void addAssertionConsumerUri(String assertionConsumerUri)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The new child goes after the last existing one. For example, [a, b] with add("c")
            // becomes [a, b, c].
            target = (SimpleValue)get_store().add_element_user(ASSERTIONCONSUMERURI$0);
            target.setStringValue(assertionConsumerUri);
        }
    }

    public XmlString insertNewAssertionConsumerUri(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // The returned child already exists in the store, empty, even if the caller never
            // fills it in.
            target = (XmlString)get_store().insert_element_user(ASSERTIONCONSUMERURI$0, i);
            return target;
        }
    }

    public XmlString addNewAssertionConsumerUri()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Same as insertNewAssertionConsumerUri, but the child is placed after the last
            // existing one.
            target = (XmlString)get_store().add_element_user(ASSERTIONCONSUMERURI$0);
            return target;
        }
    }

    public void removeAssertionConsumerUri(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Children after position i each move down by one index, so indexes saved before the
            // call no longer point at the same child.
            get_store().remove_element(ASSERTIONCONSUMERURI$0, i);
        }
    }

    
    /**
     * Gets the "post-enabled" element
     */
    public boolean getPostEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Only the first post-enabled child is read; any later ones with the same name are
            // ignored by this getter.
            target = (SimpleValue)get_store().find_element_user(POSTENABLED$2, 0);
            if (target == null)
            {
                // A missing element reads as false, the same as an explicit false, so use
                // isSetPostEnabled to tell the two apart.
                return false;
            }
            // The stored text is converted through the SimpleValue boolean conversion.
            return target.getBooleanValue();
        }
    }

    
    /**
     * Gets (as xml) the "post-enabled" element
     */
    public XmlBoolean xgetPostEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(POSTENABLED$2, 0);
            // Returns null when the element is absent, with no default and no exception.
            return target;
        }
    }

    
    /**
     * True if has "post-enabled" element
     */
    public boolean isSetPostEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one matching child or more, not just exactly one.
            return get_store().count_elements(POSTENABLED$2) != 0;
        }
    }

    
    /**
     * Sets the "post-enabled" element
     */
    public void setPostEnabled(boolean postEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Setting works as find-or-add: an existing first element is reused.
            target = (SimpleValue)get_store().find_element_user(POSTENABLED$2, 0);
            if (target == null)
            {
                // A child is created only when none exists, so two calls to setPostEnabled leave
                // one element holding the second value.
                target = (SimpleValue)get_store().add_element_user(POSTENABLED$2);
            }
            target.setBooleanValue(postEnabled);
        }
    }

    
    /**
     * Sets (as xml) the "post-enabled" element
     */
    public void xsetPostEnabled(XmlBoolean postEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(POSTENABLED$2, 0);
            if (target == null)
            {
                // Same find-or-add rule as setPostEnabled, so the element is created on first use.
                target = (XmlBoolean)get_store().add_element_user(POSTENABLED$2);
            }
            // The XmlBoolean's value is copied into the stored element instead of attaching the
            // argument.
            target.set(postEnabled);
        }
    }

    
    /**
     * Unsets the "post-enabled" element
     */
    public void unsetPostEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only index 0 is removed. Afterwards getPostEnabled returns false and
            // isSetPostEnabled returns false unless a second post-enabled child existed.
            get_store().remove_element(POSTENABLED$2, 0);
        }
    }

    
    /**
     * Gets the "artifact-enabled" element
     */
    public boolean getArtifactEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads artifact-enabled the same way as post-enabled: only index 0, converted to
            // boolean.
            target = (SimpleValue)get_store().find_element_user(ARTIFACTENABLED$4, 0);
            if (target == null)
            {
                // Absence and an explicit false look the same to callers; isSetArtifactEnabled
                // separates them.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    
    /**
     * Gets (as xml) the "artifact-enabled" element
     */
    public XmlBoolean xgetArtifactEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns null when artifact-enabled is missing.
            target = (XmlBoolean)get_store().find_element_user(ARTIFACTENABLED$4, 0);
            return target;
        }
    }

    
    /**
     * True if has "artifact-enabled" element
     */
    public boolean isSetArtifactEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts artifact-enabled children; any count above zero means set.
            return get_store().count_elements(ARTIFACTENABLED$4) != 0;
        }
    }

    
    /**
     * Sets the "artifact-enabled" element
     */
    public void setArtifactEnabled(boolean artifactEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Same find-or-add order as for post-enabled, so there is no duplicate element after
            // repeated calls.
            target = (SimpleValue)get_store().find_element_user(ARTIFACTENABLED$4, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ARTIFACTENABLED$4);
            }
            target.setBooleanValue(artifactEnabled);
        }
    }

    
    /**
     * Sets (as xml) the "artifact-enabled" element
     */
    public void xsetArtifactEnabled(XmlBoolean artifactEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ARTIFACTENABLED$4, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(ARTIFACTENABLED$4);
            }
            // Copies the given XmlBoolean's value into the stored element.
            target.set(artifactEnabled);
        }
    }

    
    /**
     * Unsets the "artifact-enabled" element
     */
    public void unsetArtifactEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first artifact-enabled child, after which the getter falls back to
            // false.
            get_store().remove_element(ARTIFACTENABLED$4, 0);
        }
    }

    
    /**
     * Gets the "minimum-parser-pool-size" element
     */
    public int getMinimumParserPoolSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Only the first minimum-parser-pool-size child is read.
            target = (SimpleValue)get_store().find_element_user(MINIMUMPARSERPOOLSIZE$6, 0);
            if (target == null)
            {
                // A missing element reads as 0, which an explicit 0 also gives, so check
                // isSetMinimumParserPoolSize when the difference matters.
                return 0;
            }
            // The text is parsed by the SimpleValue int conversion; for example, stored text "5"
            // returns 5.
            return target.getIntValue();
        }
    }

    
    /**
     * Gets (as xml) the "minimum-parser-pool-size" element
     */
    public SAMLIdentityAsserterType.MinimumParserPoolSize xgetMinimumParserPoolSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SAMLIdentityAsserterType.MinimumParserPoolSize target = null;
            // The store's element is cast to the nested MinimumParserPoolSize interface that the
            // nested Impl class below implements, and null is returned when it is absent.
            target = (SAMLIdentityAsserterType.MinimumParserPoolSize)get_store().find_element_user(MINIMUMPARSERPOOLSIZE$6, 0);
            return target;
        }
    }

    
    /**
     * True if has "minimum-parser-pool-size" element
     */
    public boolean isSetMinimumParserPoolSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check for minimum-parser-pool-size; any count above zero counts as set.
            return get_store().count_elements(MINIMUMPARSERPOOLSIZE$6) != 0;
        }
    }

    
    /**
     * Sets the "minimum-parser-pool-size" element
     */
    public void setMinimumParserPoolSize(int minimumParserPoolSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MINIMUMPARSERPOOLSIZE$6, 0);
            if (target == null)
            {
                // The element is added only when the lookup finds none, keeping a single child.
                target = (SimpleValue)get_store().add_element_user(MINIMUMPARSERPOOLSIZE$6);
            }
            // The int is written through setIntValue on the located or new element.
            target.setIntValue(minimumParserPoolSize);
        }
    }

    
    /**
     * Sets (as xml) the "minimum-parser-pool-size" element
     */
    public void xsetMinimumParserPoolSize(SAMLIdentityAsserterType.MinimumParserPoolSize minimumParserPoolSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SAMLIdentityAsserterType.MinimumParserPoolSize target = null;
            target = (SAMLIdentityAsserterType.MinimumParserPoolSize)get_store().find_element_user(MINIMUMPARSERPOOLSIZE$6, 0);
            if (target == null)
            {
                // Same find-or-add step as the int setter, but typed as the nested
                // MinimumParserPoolSize.
                target = (SAMLIdentityAsserterType.MinimumParserPoolSize)get_store().add_element_user(MINIMUMPARSERPOOLSIZE$6);
            }
            // Copies the value from the given MinimumParserPoolSize object into the stored
            // element.
            target.set(minimumParserPoolSize);
        }
    }

    
    /**
     * Unsets the "minimum-parser-pool-size" element
     */
    public void unsetMinimumParserPoolSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getMinimumParserPoolSize reads 0 again unless another child with this
            // name remains.
            get_store().remove_element(MINIMUMPARSERPOOLSIZE$6, 0);
        }
    }

    
    /**
     * Gets the "recipient-check-enabled" element
     */
    public boolean getRecipientCheckEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // recipient-check-enabled follows the boolean pattern: index 0, false when missing.
            target = (SimpleValue)get_store().find_element_user(RECIPIENTCHECKENABLED$8, 0);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    
    /**
     * Gets (as xml) the "recipient-check-enabled" element
     */
    public XmlBoolean xgetRecipientCheckEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns null when recipient-check-enabled is absent.
            target = (XmlBoolean)get_store().find_element_user(RECIPIENTCHECKENABLED$8, 0);
            return target;
        }
    }

    
    /**
     * True if has "recipient-check-enabled" element
     */
    public boolean isSetRecipientCheckEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Use this to distinguish a stored false from a missing element.
            return get_store().count_elements(RECIPIENTCHECKENABLED$8) != 0;
        }
    }

    
    /**
     * Sets the "recipient-check-enabled" element
     */
    public void setRecipientCheckEnabled(boolean recipientCheckEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(RECIPIENTCHECKENABLED$8, 0);
            if (target == null)
            {
                // Created only if missing, so at most one element is added by this setter.
                target = (SimpleValue)get_store().add_element_user(RECIPIENTCHECKENABLED$8);
            }
            target.setBooleanValue(recipientCheckEnabled);
        }
    }

    
    /**
     * Sets (as xml) the "recipient-check-enabled" element
     */
    public void xsetRecipientCheckEnabled(XmlBoolean recipientCheckEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(RECIPIENTCHECKENABLED$8, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(RECIPIENTCHECKENABLED$8);
            }
            // Copies the XmlBoolean value into the found or new element.
            target.set(recipientCheckEnabled);
        }
    }

    
    /**
     * Unsets the "recipient-check-enabled" element
     */
    public void unsetRecipientCheckEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes index 0 of recipient-check-enabled.
            get_store().remove_element(RECIPIENTCHECKENABLED$8, 0);
        }
    }

    
    /**
     * Gets the "used-assertion-cache-class-name" element
     */
    public String getUsedAssertionCacheClassName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // String children use index 0 as well.
            target = (SimpleValue)get_store().find_element_user(USEDASSERTIONCACHECLASSNAME$10, 0);
            if (target == null)
            {
                // An absent string element reads as null, while present but empty text reads as an
                // empty string.
                return null;
            }
            return target.getStringValue();
        }
    }

    
    /**
     * Gets (as xml) the "used-assertion-cache-class-name" element
     */
    public XmlString xgetUsedAssertionCacheClassName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(USEDASSERTIONCACHECLASSNAME$10, 0);
            // Null when absent; otherwise the XmlString, which also exposes the nil state.
            return target;
        }
    }

    
    /**
     * True if has nil "used-assertion-cache-class-name" element
     */
    public boolean isNilUsedAssertionCacheClassName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(USEDASSERTIONCACHECLASSNAME$10, 0);
            if (target == null)
            {
                // A missing element is reported as not nil instead of throwing, unlike
                // isNilAssertionConsumerUriArray.
                return false;
            }
            // True only when the element exists and carries the nil mark.
            return target.isNil();
        }
    }

    
    /**
     * True if has "used-assertion-cache-class-name" element
     */
    public boolean isSetUsedAssertionCacheClassName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one used-assertion-cache-class-name child exists, whether nil or
            // not.
            return get_store().count_elements(USEDASSERTIONCACHECLASSNAME$10) != 0;
        }
    }

    
    /**
     * Sets the "used-assertion-cache-class-name" element
     */
    public void setUsedAssertionCacheClassName(String usedAssertionCacheClassName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(USEDASSERTIONCACHECLASSNAME$10, 0);
            if (target == null)
            {
                // Find-or-add keeps a single element; the string is then written into it.
                target = (SimpleValue)get_store().add_element_user(USEDASSERTIONCACHECLASSNAME$10);
            }
            target.setStringValue(usedAssertionCacheClassName);
        }
    }

    
    /**
     * Sets (as xml) the "used-assertion-cache-class-name" element
     */
    public void xsetUsedAssertionCacheClassName(XmlString usedAssertionCacheClassName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(USEDASSERTIONCACHECLASSNAME$10, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(USEDASSERTIONCACHECLASSNAME$10);
            }
            // Copies the XmlString's value into the stored element.
            target.set(usedAssertionCacheClassName);
        }
    }

    
    /**
     * Nils the "used-assertion-cache-class-name" element
     */
    public void setNilUsedAssertionCacheClassName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(USEDASSERTIONCACHECLASSNAME$10, 0);
            if (target == null)
            {
                // Creates the element when missing before marking it nil, so afterwards both
                // isSetUsedAssertionCacheClassName and isNilUsedAssertionCacheClassName return
                // true.
                target = (XmlString)get_store().add_element_user(USEDASSERTIONCACHECLASSNAME$10);
            }
            target.setNil();
        }
    }

    
    /**
     * Unsets the "used-assertion-cache-class-name" element
     */
    public void unsetUsedAssertionCacheClassName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Unsetting removes the element entirely, after which the isNil method returns false
            // and the getter returns null.
            get_store().remove_element(USEDASSERTIONCACHECLASSNAME$10, 0);
        }
    }

    
    /**
     * Gets the "used-assertion-cache-properties" element
     */
    public String getUsedAssertionCacheProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // used-assertion-cache-properties is read as raw text; this class does no further
            // parsing.
            target = (SimpleValue)get_store().find_element_user(USEDASSERTIONCACHEPROPERTIES$12, 0);
            if (target == null)
            {
                // Absent reads as null, which callers must handle before using the text.
                return null;
            }
            return target.getStringValue();
        }
    }

    
    /**
     * Gets (as xml) the "used-assertion-cache-properties" element
     */
    public XmlString xgetUsedAssertionCacheProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns null when the element is missing.
            target = (XmlString)get_store().find_element_user(USEDASSERTIONCACHEPROPERTIES$12, 0);
            return target;
        }
    }

    
    /**
     * True if has nil "used-assertion-cache-properties" element
     */
    public boolean isNilUsedAssertionCacheProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(USEDASSERTIONCACHEPROPERTIES$12, 0);
            if (target == null)
            {
                // Absent counts as not nil, mirroring isNilUsedAssertionCacheClassName.
                return false;
            }
            return target.isNil();
        }
    }

    
    /**
     * True if has "used-assertion-cache-properties" element
     */
    public boolean isSetUsedAssertionCacheProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check; a nil element still counts as set.
            return get_store().count_elements(USEDASSERTIONCACHEPROPERTIES$12) != 0;
        }
    }

    
    /**
     * Sets the "used-assertion-cache-properties" element
     */
    public void setUsedAssertionCacheProperties(String usedAssertionCacheProperties)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(USEDASSERTIONCACHEPROPERTIES$12, 0);
            if (target == null)
            {
                // Adds the element only when none exists, then writes the text.
                target = (SimpleValue)get_store().add_element_user(USEDASSERTIONCACHEPROPERTIES$12);
            }
            target.setStringValue(usedAssertionCacheProperties);
        }
    }

    
    /**
     * Sets (as xml) the "used-assertion-cache-properties" element
     */
    public void xsetUsedAssertionCacheProperties(XmlString usedAssertionCacheProperties)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(USEDASSERTIONCACHEPROPERTIES$12, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(USEDASSERTIONCACHEPROPERTIES$12);
            }
            // Copies the value of the given XmlString.
            target.set(usedAssertionCacheProperties);
        }
    }

    
    /**
     * Nils the "used-assertion-cache-properties" element
     */
    public void setNilUsedAssertionCacheProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(USEDASSERTIONCACHEPROPERTIES$12, 0);
            if (target == null)
            {
                // May create the element purely to carry the nil mark.
                target = (XmlString)get_store().add_element_user(USEDASSERTIONCACHEPROPERTIES$12);
            }
            target.setNil();
        }
    }

    
    /**
     * Unsets the "used-assertion-cache-properties" element
     */
    public void unsetUsedAssertionCacheProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes index 0, clearing both the value and any nil mark.
            get_store().remove_element(USEDASSERTIONCACHEPROPERTIES$12, 0);
        }
    }

    
    /**
     * Gets the "enforce-one-use-policy" element
     */
    public boolean getEnforceOneUsePolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // enforce-one-use-policy is a boolean child read from index 0.
            target = (SimpleValue)get_store().find_element_user(ENFORCEONEUSEPOLICY$14, 0);
            if (target == null)
            {
                // Missing reads as false; isSetEnforceOneUsePolicy tells whether false was stored
                // or defaulted.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    
    /**
     * Gets (as xml) the "enforce-one-use-policy" element
     */
    public XmlBoolean xgetEnforceOneUsePolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Null when absent.
            target = (XmlBoolean)get_store().find_element_user(ENFORCEONEUSEPOLICY$14, 0);
            return target;
        }
    }

    
    /**
     * True if has "enforce-one-use-policy" element
     */
    public boolean isSetEnforceOneUsePolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts enforce-one-use-policy children; any count above zero means set.
            return get_store().count_elements(ENFORCEONEUSEPOLICY$14) != 0;
        }
    }

    
    /**
     * Sets the "enforce-one-use-policy" element
     */
    public void setEnforceOneUsePolicy(boolean enforceOneUsePolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ENFORCEONEUSEPOLICY$14, 0);
            if (target == null)
            {
                // Created once and then reused by later calls.
                target = (SimpleValue)get_store().add_element_user(ENFORCEONEUSEPOLICY$14);
            }
            target.setBooleanValue(enforceOneUsePolicy);
        }
    }

    
    /**
     * Sets (as xml) the "enforce-one-use-policy" element
     */
    public void xsetEnforceOneUsePolicy(XmlBoolean enforceOneUsePolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ENFORCEONEUSEPOLICY$14, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(ENFORCEONEUSEPOLICY$14);
            }
            // Copies the XmlBoolean value into the element.
            target.set(enforceOneUsePolicy);
        }
    }

    
    /**
     * Unsets the "enforce-one-use-policy" element
     */
    public void unsetEnforceOneUsePolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes index 0, so the getter falls back to false.
            get_store().remove_element(ENFORCEONEUSEPOLICY$14, 0);
        }
    }

    
    /**
     * Gets the "name-mapper-class-name" element
     */
    public String getNameMapperClassName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // name-mapper-class-name is read as plain text from index 0.
            target = (SimpleValue)get_store().find_element_user(NAMEMAPPERCLASSNAME$16, 0);
            if (target == null)
            {
                // Null when absent, the same as for the other string children.
                return null;
            }
            return target.getStringValue();
        }
    }

    
    /**
     * Gets (as xml) the "name-mapper-class-name" element
     */
    public XmlString xgetNameMapperClassName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the stored XmlString or null.
            target = (XmlString)get_store().find_element_user(NAMEMAPPERCLASSNAME$16, 0);
            return target;
        }
    }

    
    /**
     * True if has nil "name-mapper-class-name" element
     */
    public boolean isNilNameMapperClassName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(NAMEMAPPERCLASSNAME$16, 0);
            if (target == null)
            {
                // Absent is not nil, so this returns false.
                return false;
            }
            return target.isNil();
        }
    }

    
    /**
     * True if has "name-mapper-class-name" element
     */
    public boolean isSetNameMapperClassName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True if the element exists, nil or not.
            return get_store().count_elements(NAMEMAPPERCLASSNAME$16) != 0;
        }
    }

    
    /**
     * Sets the "name-mapper-class-name" element
     */
    public void setNameMapperClassName(String nameMapperClassName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NAMEMAPPERCLASSNAME$16, 0);
            if (target == null)
            {
                // Adds the element when missing, then stores the text.
                target = (SimpleValue)get_store().add_element_user(NAMEMAPPERCLASSNAME$16);
            }
            target.setStringValue(nameMapperClassName);
        }
    }

    
    /**
     * Sets (as xml) the "name-mapper-class-name" element
     */
    public void xsetNameMapperClassName(XmlString nameMapperClassName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(NAMEMAPPERCLASSNAME$16, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(NAMEMAPPERCLASSNAME$16);
            }
            // Copies the XmlString's value into the element.
            target.set(nameMapperClassName);
        }
    }

    
    /**
     * Nils the "name-mapper-class-name" element
     */
    public void setNilNameMapperClassName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(NAMEMAPPERCLASSNAME$16, 0);
            if (target == null)
            {
                // Creates the element if needed so that the nil mark has somewhere to live.
                target = (XmlString)get_store().add_element_user(NAMEMAPPERCLASSNAME$16);
            }
            target.setNil();
        }
    }

    
    /**
     * Unsets the "name-mapper-class-name" element
     */
    public void unsetNameMapperClassName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes index 0, which also clears any nil mark.
            get_store().remove_element(NAMEMAPPERCLASSNAME$16, 0);
        }
    }

    
    /**
     * Gets the "assertion-configuration" element
     */
    public String getAssertionConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // assertion-configuration is read as one text value from index 0.
            target = (SimpleValue)get_store().find_element_user(ASSERTIONCONFIGURATION$18, 0);
            if (target == null)
            {
                // Null signals absence; present but empty text returns an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }

    
    /**
     * Gets (as xml) the "assertion-configuration" element
     */
    public XmlString xgetAssertionConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Null when absent.
            target = (XmlString)get_store().find_element_user(ASSERTIONCONFIGURATION$18, 0);
            return target;
        }
    }

    
    /**
     * True if has nil "assertion-configuration" element
     */
    public boolean isNilAssertionConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ASSERTIONCONFIGURATION$18, 0);
            if (target == null)
            {
                // A missing element reports not nil.
                return false;
            }
            return target.isNil();
        }
    }

    
    /**
     * True if has "assertion-configuration" element
     */
    public boolean isSetAssertionConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check; a nil element still counts.
            return get_store().count_elements(ASSERTIONCONFIGURATION$18) != 0;
        }
    }

    
    /**
     * Sets the "assertion-configuration" element
     */
    public void setAssertionConfiguration(String assertionConfiguration)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ASSERTIONCONFIGURATION$18, 0);
            if (target == null)
            {
                // Find-or-add, keeping a single element.
                target = (SimpleValue)get_store().add_element_user(ASSERTIONCONFIGURATION$18);
            }
            target.setStringValue(assertionConfiguration);
        }
    }

    
    /**
     * Sets (as xml) the "assertion-configuration" element
     */
    public void xsetAssertionConfiguration(XmlString assertionConfiguration)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ASSERTIONCONFIGURATION$18, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(ASSERTIONCONFIGURATION$18);
            }
            // Copies the XmlString's value into the element.
            target.set(assertionConfiguration);
        }
    }

    
    /**
     * Nils the "assertion-configuration" element
     */
    public void setNilAssertionConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ASSERTIONCONFIGURATION$18, 0);
            if (target == null)
            {
                // Creates the element when needed before marking it nil.
                target = (XmlString)get_store().add_element_user(ASSERTIONCONFIGURATION$18);
            }
            target.setNil();
        }
    }

    
    /**
     * Unsets the "assertion-configuration" element
     */
    public void unsetAssertionConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes index 0, after which the getter returns null.
            get_store().remove_element(ASSERTIONCONFIGURATION$18, 0);
        }
    }

    
    /**
     * Gets the "source-site-redirects" element
     */
    public String getSourceSiteRedirects()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // source-site-redirects is read as one text value from index 0.
            target = (SimpleValue)get_store().find_element_user(SOURCESITEREDIRECTS$20, 0);
            if (target == null)
            {
                // Null when the element is absent.
                return null;
            }
            return target.getStringValue();
        }
    }

    
    /**
     * Gets (as xml) the "source-site-redirects" element
     */
    public XmlString xgetSourceSiteRedirects()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the XmlString or null.
            target = (XmlString)get_store().find_element_user(SOURCESITEREDIRECTS$20, 0);
            return target;
        }
    }

    
    /**
     * True if has nil "source-site-redirects" element
     */
    public boolean isNilSourceSiteRedirects()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SOURCESITEREDIRECTS$20, 0);
            if (target == null)
            {
                // Absent is reported as not nil, unlike the indexed isNil above, which throws.
                return false;
            }
            return target.isNil();
        }
    }

    
    /**
     * True if has "source-site-redirects" element
     */
    public boolean isSetSourceSiteRedirects()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True if at least one source-site-redirects child exists.
            return get_store().count_elements(SOURCESITEREDIRECTS$20) != 0;
        }
    }

    
    /**
     * Sets the "source-site-redirects" element
     */
    public void setSourceSiteRedirects(String sourceSiteRedirects)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SOURCESITEREDIRECTS$20, 0);
            if (target == null)
            {
                // Adds the element only when the lookup finds none.
                target = (SimpleValue)get_store().add_element_user(SOURCESITEREDIRECTS$20);
            }
            target.setStringValue(sourceSiteRedirects);
        }
    }

    
    /**
     * Sets (as xml) the "source-site-redirects" element
     */
    public void xsetSourceSiteRedirects(XmlString sourceSiteRedirects)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SOURCESITEREDIRECTS$20, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(SOURCESITEREDIRECTS$20);
            }
            // Copies the value of the given XmlString.
            target.set(sourceSiteRedirects);
        }
    }

    
    /**
     * Nils the "source-site-redirects" element
     */
    public void setNilSourceSiteRedirects()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SOURCESITEREDIRECTS$20, 0);
            if (target == null)
            {
                // After this call the element exists and is nil, even if it was absent before.
                target = (XmlString)get_store().add_element_user(SOURCESITEREDIRECTS$20);
            }
            target.setNil();
        }
    }

    
    /**
     * Unsets the "source-site-redirects" element
     */
    public void unsetSourceSiteRedirects()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes index 0; afterwards isSetSourceSiteRedirects is false unless a second child
            // existed.
            get_store().remove_element(SOURCESITEREDIRECTS$20, 0);
        }
    }
    /**
     * An XML minimum-parser-pool-size(@http://xmlns.oracle.com/weblogic/security/wls).
     *
     * This is an atomic int type.
     */
    public static class MinimumParserPoolSizeImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx
    implements com.oracle.cie.domain.xml.configxb.SAMLIdentityAsserterType.MinimumParserPoolSize
{
	/**
	 * Serial version fixed at 1 for the nested holder, with the same effect as the outer constant.
	 */
	private static final long serialVersionUID = 1L;
        /**
         * The public constructor fixes the superclass's boolean argument to false.
         */
        public MinimumParserPoolSizeImpl(SchemaType sType)
        {
            super(sType, false);
        }

        /**
         * The protected constructor passes the caller's boolean through, so subclasses choose the
         * flag that the public constructor fixes to false.
         */
        protected MinimumParserPoolSizeImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
