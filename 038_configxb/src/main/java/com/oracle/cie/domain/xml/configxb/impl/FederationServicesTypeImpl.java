/*
 * Gives typed read and write access to one schema complex type whose data lives in an Apache
 * XMLBeans store. The type has twenty child elements: eight boolean switches, nine single strings
 * and three repeatable URI lists. Each accessor method locks monitor(), calls check_orphaned(),
 * and then finds, counts, adds, inserts or removes elements in get_store() by one of the QName
 * constants, so the class keeps no element state in its own fields. Single elements are always
 * addressed at index 0 and are created by the first set. Repeatable elements are addressed by
 * position or replaced as a whole through arraySetterHelper. Plain getters return false or null
 * for a missing element, so callers need the isSet methods to tell absence from a default value.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.FederationServicesType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;

/**
 * An XML federationServicesType(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class FederationServicesTypeImpl extends ConfigurationTypeImpl implements FederationServicesType {
  /**
   * Fixed serialization version; changing it makes instances serialized under the old value fail
   * to deserialize.
   */
  private static final long serialVersionUID = 1L;
    /**
     * The schema type goes to the parent unchanged and nothing else is set up, so a new instance
     * starts with every element unset until a setter or add method writes to the store.
     */
    public FederationServicesTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Every QName pairs the same namespace with one local element name, and each accessor looks
     * its element up only through these constants, so a wrong local name makes getters report the
     * element as absent.
     */
    private static final QName SOURCE_SITE_ENABLED_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "source-site-enabled");
  /**
   * source-site-url is a single string element, so its accessors always use index 0; unlike the
   * boolean elements, it also has nil accessors.
   */
  private static final QName SOURCE_SITE_URL_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "source-site-url");
  /**
   * intersite-transfer-uri is one of three repeatable elements, with assertion-retrieval-uri and
   * assertion-consumer-uri; only these three get array, indexed, insert and remove accessors.
   */
  private static final QName INTERSITE_TRANSFER_URI_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "intersite-transfer-uri");
  private static final QName ITS_REQUIRES_SSL_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "its-requires-ssl");
  private static final QName ASSERTION_RETRIEVAL_URI_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "assertion-retrieval-uri");
  private static final QName ARS_REQUIRES_SSL_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "ars-requires-ssl");
  /**
   * ars-requires-two-way-ssl is a separate element from ars-requires-ssl, so setting or unsetting
   * one never changes the other in the store.
   */
  private static final QName ARS_REQUIRES_TWO_WAY_SSL_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "ars-requires-two-way-ssl");
  private static final QName ASSERTION_STORE_CLASS_NAME_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "assertion-store-class-name");
  private static final QName ASSERTION_STORE_PROPERTIES_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "assertion-store-properties");
  private static final QName SIGNING_KEY_ALIAS_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "signing-key-alias");
  /**
   * The encrypted pass phrase elements are plain string elements here; the accessors store and
   * return the text exactly as given, with no encryption or decryption step in this class.
   */
  private static final QName SIGNING_KEY_PASS_PHRASE_ENCRYPTED_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "signing-key-pass-phrase-encrypted");
  private static final QName DESTINATION_SITE_ENABLED_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "destination-site-enabled");
  private static final QName ASSERTION_CONSUMER_URI_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "assertion-consumer-uri");
  private static final QName ACS_REQUIRES_SSL_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "acs-requires-ssl");
  private static final QName POST_RECIPIENT_CHECK_ENABLED_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "post-recipient-check-enabled");
  private static final QName POST_ONE_USE_CHECK_ENABLED_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "post-one-use-check-enabled");
  private static final QName USED_ASSERTION_CACHE_CLASS_NAME_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "used-assertion-cache-class-name");
  private static final QName USED_ASSERTION_CACHE_PROPERTIES_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "used-assertion-cache-properties");
  private static final QName SSL_CLIENT_IDENTITY_ALIAS_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "ssl-client-identity-alias");
  private static final QName SSL_CLIENT_IDENTITY_PASS_PHRASE_ENCRYPTED_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "ssl-client-identity-pass-phrase-encrypted");

  /**
   * Gets the "source-site-enabled" element
   */
  public boolean getSourceSiteEnabled() {
    // Holding monitor() for the whole method keeps the find and the value read together, so
    // another thread using the same lock cannot remove the element between the two steps.
    synchronized (monitor()) {
        // check_orphaned() runs before any store access so that an object no longer attached to
        // its document fails immediately instead of reading from a stale store.
        check_orphaned();

        SimpleValue target = null;

        // Index 0 selects the first source-site-enabled child; the null check below treats a null
        // result from the store as "no such element".
        target = (SimpleValue) get_store().find_element_user(SOURCE_SITE_ENABLED_QNAME, 0);

        // A missing element yields false, the same result as an element holding false, so only
        // isSetSourceSiteEnabled can tell an unset switch from one set to false.
        if (target == null) {
            return false;
        }

        // getBooleanValue converts the element's lexical text to a Java boolean, so a present
        // element always produces a definite true or false here.
        return target.getBooleanValue();

    }
}

  /**
   * Gets (as xml) the "source-site-enabled" element
   */
  public XmlBoolean xgetSourceSiteEnabled() {
    synchronized (monitor()) {
        check_orphaned();

        XmlBoolean target = null;

        // Unlike getSourceSiteEnabled, this returns the typed element itself and gives null rather
        // than false when it is missing, so callers must null-check the result.
        target = (XmlBoolean) get_store().find_element_user(SOURCE_SITE_ENABLED_QNAME, 0);

        return target;

    }
}

  /**
   * True if has "source-site-enabled" element
   */
  public boolean isSetSourceSiteEnabled() {
    synchronized (monitor()) {
        check_orphaned();

        // Presence is counted rather than read, so an element holding false still counts as set;
        // the result is true for any count above zero.
        return get_store().count_elements(SOURCE_SITE_ENABLED_QNAME) != 0;

    }
}

  /**
   * Sets the "source-site-enabled" element
   */
  public void setSourceSiteEnabled(boolean sourceSiteEnabled) {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // Looking up index 0 before adding keeps a single element: the first call on an empty
        // object appends one, and later calls reuse it.
        target = (SimpleValue) get_store().find_element_user(SOURCE_SITE_ENABLED_QNAME, 0);

        if (target == null) {
            // Only reached when the element is missing; add_element_user appends a new
            // source-site-enabled child. For example, calling set(true) and then set(false) leaves
            // one element holding false, not two.
            target = (SimpleValue) get_store().add_element_user(SOURCE_SITE_ENABLED_QNAME);
        }

        // The value is written after the find-or-add step, so at this point target always refers
        // to an element that exists in the store.
        target.setBooleanValue(sourceSiteEnabled);

    }
}

  /**
   * Sets (as xml) the "source-site-enabled" element
   */
  public void xsetSourceSiteEnabled(XmlBoolean sourceSiteEnabled) {
    synchronized (monitor()) {
        check_orphaned();

        XmlBoolean target = null;

        // The typed setter uses the same find-or-add order as setSourceSiteEnabled, so both
        // setters share one element and neither creates a duplicate.
        target = (XmlBoolean) get_store().find_element_user(SOURCE_SITE_ENABLED_QNAME, 0);

        if (target == null) {
            target = (XmlBoolean) get_store().add_element_user(SOURCE_SITE_ENABLED_QNAME);
        }

        // set writes the argument's value into the element already held by the store, leaving the
        // element's position among its siblings unchanged.
        target.set(sourceSiteEnabled);

    }
}

  /**
   * Un-sets the "source-site-enabled" element
   */
  public void unsetSourceSiteEnabled() {
    synchronized (monitor()) {
        check_orphaned();

        // After this removal getSourceSiteEnabled falls back to false, xgetSourceSiteEnabled
        // returns null and isSetSourceSiteEnabled reports false.
        get_store().remove_element(SOURCE_SITE_ENABLED_QNAME, 0);

    }
}

  /**
   * Gets the "source-site-url" element
   */
  public String getSourceSiteUrl() {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // The URL is looked up at index 0 like every single element; a null result means the
        // document has no source-site-url child.
        target = (SimpleValue) get_store().find_element_user(SOURCE_SITE_URL_QNAME, 0);

        if (target == null) {
            // A missing URL yields null, so callers that need the text must handle null as well as
            // any value actually stored.
            return null;
        }

        return target.getStringValue();

    }
}

  /**
   * Gets (as xml) the "source-site-url" element
   */
  public XmlString xgetSourceSiteUrl() {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // Returns the typed element or null, which gives callers access to nil state and schema
        // value operations that the String getter hides.
        target = (XmlString) get_store().find_element_user(SOURCE_SITE_URL_QNAME, 0);

        return target;

    }
}

  /**
   * True if has nil "source-site-url" element
   */
  public boolean isNilSourceSiteUrl() {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // The nil check needs the typed element because nil is an XML attribute state, not part of
        // the string value returned by getSourceSiteUrl.
        target = (XmlString) get_store().find_element_user(SOURCE_SITE_URL_QNAME, 0);

        if (target == null) {
            // An absent element reports false, so false means either missing or present but not
            // nil; combine with isSetSourceSiteUrl to tell the cases apart.
            return false;
        }

        return target.isNil();

    }
}

  /**
   * True if has "source-site-url" element
   */
  public boolean isSetSourceSiteUrl() {
    synchronized (monitor()) {
        check_orphaned();

        // An element marked nil still counts here, so isSet stays true after setNilSourceSiteUrl.
        return get_store().count_elements(SOURCE_SITE_URL_QNAME) != 0;

    }
}

  /**
   * Sets the "source-site-url" element
   */
  public void setSourceSiteUrl(String sourceSiteUrl) {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        target = (SimpleValue) get_store().find_element_user(SOURCE_SITE_URL_QNAME, 0);

        // If no URL element exists, add_element_user appends one; otherwise the existing first
        // element is overwritten in place.
        if (target == null) {
            target = (SimpleValue) get_store().add_element_user(SOURCE_SITE_URL_QNAME);
        }

        // setStringValue replaces the element's text as a whole; nothing is appended to the
        // previous value.
        target.setStringValue(sourceSiteUrl);

    }
}

  /**
   * Sets (as xml) the "source-site-url" element
   */
  public void xsetSourceSiteUrl(XmlString sourceSiteUrl) {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // The typed setter finds or creates the same index-0 element as setSourceSiteUrl, so the
        // two setters replace each other's values.
        target = (XmlString) get_store().find_element_user(SOURCE_SITE_URL_QNAME, 0);

        if (target == null) {
            target = (XmlString) get_store().add_element_user(SOURCE_SITE_URL_QNAME);
        }

        target.set(sourceSiteUrl);

    }
}

  /**
   * Nils the "source-site-url" element
   */
  public void setNilSourceSiteUrl() {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        target = (XmlString) get_store().find_element_user(SOURCE_SITE_URL_QNAME, 0);

        // setNil also creates the element when it is missing, so after this call
        // isSetSourceSiteUrl and isNilSourceSiteUrl both return true.
        if (target == null) {
            target = (XmlString) get_store().add_element_user(SOURCE_SITE_URL_QNAME);
        }

        // The element stays in the document with a nil marker, which differs from
        // unsetSourceSiteUrl, which removes it completely.
        target.setNil();

    }
}

  /**
   * Un-sets the "source-site-url" element
   */
  public void unsetSourceSiteUrl() {
    synchronized (monitor()) {
        check_orphaned();

        // Removal takes the element out entirely, so afterwards getSourceSiteUrl returns null and
        // both isSet and isNil return false.
        get_store().remove_element(SOURCE_SITE_URL_QNAME, 0);

    }
}

  /**
   * Gets array of all "intersite-transfer-uri" elements
   */
  public String[] getIntersiteTransferUriArray() {
    synchronized (monitor()) {
        check_orphaned();

        // A fresh list is filled on every call, so the returned array is built at call time and
        // does not grow when elements are added later.
        List targetList = new ArrayList();
        // find_all_element_users collects every intersite-transfer-uri child in document order
        // into targetList.
        get_store().find_all_element_users(INTERSITE_TRANSFER_URI_QNAME, targetList);

        // The array is sized from the list, so it is empty rather than null when no element
        // exists.
        String[] result = new String[targetList.size()];
        int len = targetList.size();

        for (int i = 0; i < len; i++) {
          // Each stored element is converted to its text in order; for three children holding a, b
          // and c, the result is {"a", "b", "c"}.
          result[i] = ((SimpleValue) targetList.get(i)).getStringValue();
        }

        return result;

    }
}


  /**
   * Gets ith "intersite-transfer-uri" element
   */
  public String getIntersiteTransferUriArray(int i) {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // Position i counts only intersite-transfer-uri children, so other sibling elements
        // between them do not shift the index.
        target = (SimpleValue) get_store().find_element_user(INTERSITE_TRANSFER_URI_QNAME, i);

        if (target == null) {
            // A missing position throws instead of returning null; with three elements, i = 3 ends
            // here with IndexOutOfBoundsException.
            throw new IndexOutOfBoundsException();
        }

        return target.getStringValue();

    }
}


  /**
   * Gets (as xml) array of all "intersite-transfer-uri" elements
   */
  public XmlString[] xgetIntersiteTransferUriArray() {
    synchronized (monitor()) {
        check_orphaned();

        List targetList = new ArrayList();
        // Same collection step as the String array getter, but the typed elements are returned
        // directly instead of being converted to text.
        get_store().find_all_element_users(INTERSITE_TRANSFER_URI_QNAME, targetList);

        XmlString[] result = new XmlString[targetList.size()];
        // toArray fills the presized XmlString array, so the result length equals the element
        // count, zero when there are none.
        targetList.toArray(result);

        return result;

    }
}


  /**
   * Gets (as xml) ith "intersite-transfer-uri" element
   */
  public XmlString xgetIntersiteTransferUriArray(int i) {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // The typed indexed getter fails the same way as the String one, throwing for any position
        // with no element.
        target = (XmlString) get_store().find_element_user(INTERSITE_TRANSFER_URI_QNAME, i);

        if (target == null) {
            throw new IndexOutOfBoundsException();
        }

        return target;

    }
}


  /**
   * True if has nil "intersite-transfer-uri" element
   */
  public boolean isNilIntersiteTransferUriArray(int i) {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        target = (XmlString) get_store().find_element_user(INTERSITE_TRANSFER_URI_QNAME, i);

        if (target == null) {
            // Unlike the single-element isNil methods, which return false for a missing element,
            // this one throws for a position that does not exist.
            throw new IndexOutOfBoundsException();
        }

        // isNil reads the nil state of that one entry only; other entries in the list may be nil
        // or not independently.
        return target.isNil();

    }
}


  /**
   * Returns number of "intersite-transfer-uri" element
   */
  public int sizeOfIntersiteTransferUriArray() {
    synchronized (monitor()) {
        check_orphaned();

        // Valid positions for the indexed accessors run from 0 to this count minus one; for
        // example, a count of 2 allows only 0 and 1.
        return get_store().count_elements(INTERSITE_TRANSFER_URI_QNAME);

    }
}


  /**
   * Sets array of all "intersite-transfer-uri" element
   */
  public void setIntersiteTransferUriArray(String[] intersiteTransferUriArray) {
    synchronized (monitor()) {
        check_orphaned();

        // arraySetterHelper replaces the whole intersite-transfer-uri sequence with the given
        // strings, so the element count afterwards equals the array length.
        arraySetterHelper(intersiteTransferUriArray, INTERSITE_TRANSFER_URI_QNAME);

    }
}


  /**
   * Sets ith "intersite-transfer-uri" element
   */
  public void setIntersiteTransferUriArray(int i, String intersiteTransferUri) {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // The indexed setter only overwrites an element that already exists and never appends one,
        // unlike the single-element setters that add when missing.
        target = (SimpleValue) get_store().find_element_user(INTERSITE_TRANSFER_URI_QNAME, i);

        if (target == null) {
            // With two elements, setting index 2 throws here; use addIntersiteTransferUri or
            // insertIntersiteTransferUri to grow the list.
            throw new IndexOutOfBoundsException();
        }

        target.setStringValue(intersiteTransferUri);

    }
}


  /**
   * Sets (as xml) array of all "intersite-transfer-uri" element
   */
  public void xsetIntersiteTransferUriArray(XmlString[] intersiteTransferUriArray) {
    synchronized (monitor()) {
        check_orphaned();

        // The typed variant passes XmlString values to the same helper, which again resizes the
        // sequence to match the array.
        arraySetterHelper(intersiteTransferUriArray, INTERSITE_TRANSFER_URI_QNAME);

    }
}

  /**
   * Sets (as xml) ith "intersite-transfer-uri" element
   */
  public void xsetIntersiteTransferUriArray(int i, XmlString intersiteTransferUri) {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // The typed indexed setter requires an existing element at i, just as
        // setIntersiteTransferUriArray(int, String) does.
        target = (XmlString) get_store().find_element_user(INTERSITE_TRANSFER_URI_QNAME, i);

        if (target == null) {
            throw new IndexOutOfBoundsException();
        }

        // Only the element at position i receives the new value; the other elements keep their
        // values and order.
        target.set(intersiteTransferUri);

    }
}


  /**
   * Nils the ith "intersite-transfer-uri" element
   */
  public void setNilIntersiteTransferUriArray(int i) {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // Nil can only be set on an existing position; this method never creates an element, which
        // differs from the single-element setNil methods.
        target = (XmlString) get_store().find_element_user(INTERSITE_TRANSFER_URI_QNAME, i);

        if (target == null) {
            throw new IndexOutOfBoundsException();
        }

        target.setNil();

    }
}


  /**
   * Inserts the value as the ith "intersite-transfer-uri" element
   */
  public void insertIntersiteTransferUri(int i, String intersiteTransferUri) {
    synchronized (monitor()) {
        check_orphaned();

        // insert_element_user places a new element at position i ahead of the one that was there;
        // inserting x at 1 into {a, b} gives {a, x, b}.
        SimpleValue target = (SimpleValue) get_store().insert_element_user(INTERSITE_TRANSFER_URI_QNAME, i);

        // The new element's text is set right after insertion, while the lock is still held, so
        // other threads never see it without a value.
        target.setStringValue(intersiteTransferUri);

    }
}


  /**
   * Appends the value as the last "intersite-transfer-uri" element
   */
  public void addIntersiteTransferUri(String intersiteTransferUri) {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // add_element_user appends after the last intersite-transfer-uri element, so this method
        // has no index to check.
        target = (SimpleValue) get_store().add_element_user(INTERSITE_TRANSFER_URI_QNAME);

        // For example, adding c to {a, b} gives {a, b, c}, and sizeOfIntersiteTransferUriArray
        // then returns 3.
        target.setStringValue(intersiteTransferUri);

    }
}


  /**
   * Inserts and returns a new empty value (as xml) as the ith "intersite-transfer-uri" element
   */
  public XmlString insertNewIntersiteTransferUri(int i) {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // The element is inserted with no value set and returned, so the caller is expected to
        // fill it through the returned XmlString.
        target = (XmlString) get_store().insert_element_user(INTERSITE_TRANSFER_URI_QNAME, i);

        return target;

    }
}


  /**
   * Appends and returns a new empty value (as xml) as the last "intersite-transfer-uri" element
   */
  public XmlString addNewIntersiteTransferUri() {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // Appends an element with no value set and returns it; until the caller sets a value, the
        // String array getter reads whatever text the empty element yields.
        target = (XmlString) get_store().add_element_user(INTERSITE_TRANSFER_URI_QNAME);

        return target;

    }
}


  /**
   * Removes the ith "intersite-transfer-uri" element
   */
  public void removeIntersiteTransferUri(int i) {
    synchronized (monitor()) {
        check_orphaned();

        // Removing a position shifts later elements down by one: removing index 0 from {a, b, c}
        // leaves {b, c}, with b now at index 0.
        get_store().remove_element(INTERSITE_TRANSFER_URI_QNAME, i);

    }
}


  /**
   * Gets the "its-requires-ssl" element
   */
  public boolean getItsRequiresSsl() {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // its-requires-ssl follows the same index-0 lookup as the other boolean switches, each
        // bound to its own QName.
        target = (SimpleValue) get_store().find_element_user(ITS_REQUIRES_SSL_QNAME, 0);

        if (target == null) {
            // A missing its-requires-ssl reads as false, which cannot be told apart from an
            // explicit false without isSetItsRequiresSsl.
            return false;
        }

        return target.getBooleanValue();

    }
}

  /**
   * Gets (as xml) the "its-requires-ssl" element
   */
  public XmlBoolean xgetItsRequiresSsl() {
    synchronized (monitor()) {
        check_orphaned();

        XmlBoolean target = null;

        // Returns null when the element is absent, so callers that want a definite value should
        // use getItsRequiresSsl instead.
        target = (XmlBoolean) get_store().find_element_user(ITS_REQUIRES_SSL_QNAME, 0);

        return target;

    }
}

  /**
   * True if has "its-requires-ssl" element
   */
  public boolean isSetItsRequiresSsl() {
    synchronized (monitor()) {
        check_orphaned();

        // True for any present element, whatever its value; this is the only presence test for
        // its-requires-ssl.
        return get_store().count_elements(ITS_REQUIRES_SSL_QNAME) != 0;

    }
}

  /**
   * Sets the "its-requires-ssl" element
   */
  public void setItsRequiresSsl(boolean itsRequiresSsl) {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // Reuses the first its-requires-ssl element if there is one, so repeated sets never add a
        // second element.
        target = (SimpleValue) get_store().find_element_user(ITS_REQUIRES_SSL_QNAME, 0);

        if (target == null) {
            // Appends the element on first use; afterwards isSetItsRequiresSsl returns true even
            // when the value written is false.
            target = (SimpleValue) get_store().add_element_user(ITS_REQUIRES_SSL_QNAME);
        }

        target.setBooleanValue(itsRequiresSsl);

    }
}

  /**
   * Sets (as xml) the "its-requires-ssl" element
   */
  public void xsetItsRequiresSsl(XmlBoolean itsRequiresSsl) {
    synchronized (monitor()) {
        check_orphaned();

        XmlBoolean target = null;

        // The typed setter shares the same element with setItsRequiresSsl; whichever runs last
        // decides the stored value.
        target = (XmlBoolean) get_store().find_element_user(ITS_REQUIRES_SSL_QNAME, 0);

        if (target == null) {
            target = (XmlBoolean) get_store().add_element_user(ITS_REQUIRES_SSL_QNAME);
        }

        target.set(itsRequiresSsl);

    }
}

  /**
   * Un-sets the "its-requires-ssl" element
   */
  public void unsetItsRequiresSsl() {
    synchronized (monitor()) {
        check_orphaned();

        // Removes the first its-requires-ssl element, returning the getter to its false default.
        get_store().remove_element(ITS_REQUIRES_SSL_QNAME, 0);

    }
}

  /**
   * Gets array of all "assertion-retrieval-uri" elements
   */
  public String[] getAssertionRetrievalUriArray() {
    synchronized (monitor()) {
        check_orphaned();

        List targetList = new ArrayList();
        // Gathers every assertion-retrieval-uri child in document order; this list is independent
        // of the two other repeatable URI lists.
        get_store().find_all_element_users(ASSERTION_RETRIEVAL_URI_QNAME, targetList);

        // An empty store gives a zero-length array; a store holding two entries gives an array of
        // length 2, in the same order.
        String[] result = new String[targetList.size()];
        int len = targetList.size();

        for (int i = 0; i < len; i++) {
          // Each element is read through SimpleValue, so the array holds only the text, not the
          // typed elements.
          result[i] = ((SimpleValue) targetList.get(i)).getStringValue();
        }

        return result;

    }
}


  /**
   * Gets ith "assertion-retrieval-uri" element
   */
  public String getAssertionRetrievalUriArray(int i) {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // Looks up the i-th assertion-retrieval-uri element; positions count only elements with
        // this name.
        target = (SimpleValue) get_store().find_element_user(ASSERTION_RETRIEVAL_URI_QNAME, i);

        if (target == null) {
            // An index equal to or above sizeOfAssertionRetrievalUriArray throws here rather than
            // returning null.
            throw new IndexOutOfBoundsException();
        }

        return target.getStringValue();

    }
}


  /**
   * Gets (as xml) array of all "assertion-retrieval-uri" elements
   */
  public XmlString[] xgetAssertionRetrievalUriArray() {
    synchronized (monitor()) {
        check_orphaned();

        List targetList = new ArrayList();
        // The typed array getter collects the same elements as the String array getter, and they
        // come back in the same order.
        get_store().find_all_element_users(ASSERTION_RETRIEVAL_URI_QNAME, targetList);

        XmlString[] result = new XmlString[targetList.size()];
        // The result array is exactly as long as the list, so index k in the array matches
        // position k for the indexed accessors.
        targetList.toArray(result);

        return result;

    }
}


  /**
   * Gets (as xml) ith "assertion-retrieval-uri" element
   */
  public XmlString xgetAssertionRetrievalUriArray(int i) {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // The element is returned as the typed object, which lets callers inspect nil state or
        // schema type information.
        target = (XmlString) get_store().find_element_user(ASSERTION_RETRIEVAL_URI_QNAME, i);

        if (target == null) {
            throw new IndexOutOfBoundsException();
        }

        return target;

    }
}


  /**
   * True if has nil "assertion-retrieval-uri" element
   */
  public boolean isNilAssertionRetrievalUriArray(int i) {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        target = (XmlString) get_store().find_element_user(ASSERTION_RETRIEVAL_URI_QNAME, i);

        if (target == null) {
            // A missing position throws, so callers should check sizeOfAssertionRetrievalUriArray
            // before asking about nil state.
            throw new IndexOutOfBoundsException();
        }

        return target.isNil();

    }
}


  /**
   * Returns number of "assertion-retrieval-uri" element
   */
  public int sizeOfAssertionRetrievalUriArray() {
    synchronized (monitor()) {
        check_orphaned();

        // The count changes with every add, insert and remove call, so indexes from an earlier
        // count can become invalid.
        return get_store().count_elements(ASSERTION_RETRIEVAL_URI_QNAME);

    }
}


  /**
   * Sets array of all "assertion-retrieval-uri" element
   */
  public void setAssertionRetrievalUriArray(String[] assertionRetrievalUriArray) {
    synchronized (monitor()) {
        check_orphaned();

        // The whole assertion-retrieval-uri sequence is rewritten to match the given array;
        // entries not in the array are gone afterwards.
        arraySetterHelper(assertionRetrievalUriArray, ASSERTION_RETRIEVAL_URI_QNAME);

    }
}


  /**
   * Sets ith "assertion-retrieval-uri" element
   */
  public void setAssertionRetrievalUriArray(int i, String assertionRetrievalUri) {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // Only an existing position can be overwritten; the list length stays the same after this
        // call.
        target = (SimpleValue) get_store().find_element_user(ASSERTION_RETRIEVAL_URI_QNAME, i);

        if (target == null) {
            // For a list of one entry, any index other than 0 ends here with
            // IndexOutOfBoundsException.
            throw new IndexOutOfBoundsException();
        }

        target.setStringValue(assertionRetrievalUri);

    }
}


  /**
   * Sets (as xml) array of all "assertion-retrieval-uri" element
   */
  public void xsetAssertionRetrievalUriArray(XmlString[] assertionRetrievalUriArray) {
    synchronized (monitor()) {
        check_orphaned();

        // Typed counterpart of the whole-array setter, relying on the same helper to resize the
        // element sequence.
        arraySetterHelper(assertionRetrievalUriArray, ASSERTION_RETRIEVAL_URI_QNAME);

    }
}

  /**
   * Sets (as xml) ith "assertion-retrieval-uri" element
   */
  public void xsetAssertionRetrievalUriArray(int i, XmlString assertionRetrievalUri) {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // Requires an existing element at i, matching the String form of the indexed setter.
        target = (XmlString) get_store().find_element_user(ASSERTION_RETRIEVAL_URI_QNAME, i);

        if (target == null) {
            throw new IndexOutOfBoundsException();
        }

        // The element at i receives the argument's value while keeping its place among its
        // siblings.
        target.set(assertionRetrievalUri);

    }
}


  /**
   * Nils the ith "assertion-retrieval-uri" element
   */
  public void setNilAssertionRetrievalUriArray(int i) {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // Nil is set only on an element that already exists; an out-of-range i throws instead of
        // appending.
        target = (XmlString) get_store().find_element_user(ASSERTION_RETRIEVAL_URI_QNAME, i);

        if (target == null) {
            throw new IndexOutOfBoundsException();
        }

        target.setNil();

    }
}


  /**
   * Inserts the value as the ith "assertion-retrieval-uri" element
   */
  public void insertAssertionRetrievalUri(int i, String assertionRetrievalUri) {
    synchronized (monitor()) {
        check_orphaned();

        // Inserting at i moves the element formerly at i and every later one up by one position.
        SimpleValue target = (SimpleValue) get_store().insert_element_user(ASSERTION_RETRIEVAL_URI_QNAME, i);

        // The value is set immediately after insertion, so the new entry never sits in the list
        // without text outside the lock.
        target.setStringValue(assertionRetrievalUri);

    }
}


  /**
   * Appends the value as the last "assertion-retrieval-uri" element
   */
  public void addAssertionRetrievalUri(String assertionRetrievalUri) {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // Appends at the end, so the new entry's index equals the previous size; for example, it
        // lands at index 2 when there were two entries.
        target = (SimpleValue) get_store().add_element_user(ASSERTION_RETRIEVAL_URI_QNAME);

        target.setStringValue(assertionRetrievalUri);

    }
}


  /**
   * Inserts and returns a new empty value (as xml) as the ith "assertion-retrieval-uri" element
   */
  public XmlString insertNewAssertionRetrievalUri(int i) {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // Returns a new empty element inserted at i for the caller to fill through the returned
        // XmlString.
        target = (XmlString) get_store().insert_element_user(ASSERTION_RETRIEVAL_URI_QNAME, i);

        return target;

    }
}


  /**
   * Appends and returns a new empty value (as xml) as the last "assertion-retrieval-uri" element
   */
  public XmlString addNewAssertionRetrievalUri() {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // Appends an empty element and returns it; sizeOfAssertionRetrievalUriArray rises by one
        // before any value is set.
        target = (XmlString) get_store().add_element_user(ASSERTION_RETRIEVAL_URI_QNAME);

        return target;

    }
}


  /**
   * Removes the ith "assertion-retrieval-uri" element
   */
  public void removeAssertionRetrievalUri(int i) {
    synchronized (monitor()) {
        check_orphaned();

        // Later entries shift down after removal, so removing index 1 from {a, b, c} leaves {a,
        // c}.
        get_store().remove_element(ASSERTION_RETRIEVAL_URI_QNAME, i);

    }
}


  /**
   * Gets the "ars-requires-ssl" element
   */
  public boolean getArsRequiresSsl() {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // ars-requires-ssl is read from its first element; the null check below supplies the
        // default when the element is missing.
        target = (SimpleValue) get_store().find_element_user(ARS_REQUIRES_SSL_QNAME, 0);

        if (target == null) {
            // An absent element reads as false, so an unset ars-requires-ssl and one set to false
            // look the same here.
            return false;
        }

        return target.getBooleanValue();

    }
}

  /**
   * Gets (as xml) the "ars-requires-ssl" element
   */
  public XmlBoolean xgetArsRequiresSsl() {
    synchronized (monitor()) {
        check_orphaned();

        XmlBoolean target = null;

        // Null here means the element is missing; a non-null result holds its stored value.
        target = (XmlBoolean) get_store().find_element_user(ARS_REQUIRES_SSL_QNAME, 0);

        return target;

    }
}

  /**
   * True if has "ars-requires-ssl" element
   */
  public boolean isSetArsRequiresSsl() {
    synchronized (monitor()) {
        check_orphaned();

        // Counts ars-requires-ssl children only; presence of ars-requires-two-way-ssl does not
        // affect this result.
        return get_store().count_elements(ARS_REQUIRES_SSL_QNAME) != 0;

    }
}

  /**
   * Sets the "ars-requires-ssl" element
   */
  public void setArsRequiresSsl(boolean arsRequiresSsl) {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // Reuses the existing element before adding one, so ars-requires-ssl never appears twice
        // through this setter.
        target = (SimpleValue) get_store().find_element_user(ARS_REQUIRES_SSL_QNAME, 0);

        if (target == null) {
            target = (SimpleValue) get_store().add_element_user(ARS_REQUIRES_SSL_QNAME);
        }

        // Writing false still leaves the element present, which isSetArsRequiresSsl reports as
        // set.
        target.setBooleanValue(arsRequiresSsl);

    }
}

  /**
   * Sets (as xml) the "ars-requires-ssl" element
   */
  public void xsetArsRequiresSsl(XmlBoolean arsRequiresSsl) {
    synchronized (monitor()) {
        check_orphaned();

        XmlBoolean target = null;

        // Same find-or-add order as setArsRequiresSsl, so the two setters write to the same
        // element.
        target = (XmlBoolean) get_store().find_element_user(ARS_REQUIRES_SSL_QNAME, 0);

        if (target == null) {
            target = (XmlBoolean) get_store().add_element_user(ARS_REQUIRES_SSL_QNAME);
        }

        target.set(arsRequiresSsl);

    }
}

  /**
   * Un-sets the "ars-requires-ssl" element
   */
  public void unsetArsRequiresSsl() {
    synchronized (monitor()) {
        check_orphaned();

        // After removal, getArsRequiresSsl returns false and xgetArsRequiresSsl returns null.
        get_store().remove_element(ARS_REQUIRES_SSL_QNAME, 0);

    }
}

  /**
   * Gets the "ars-requires-two-way-ssl" element
   */
  public boolean getArsRequiresTwoWaySsl() {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // The two-way flag has its own QName, so reading it never consults ars-requires-ssl; each
        // flag keeps its own stored value.
        target = (SimpleValue) get_store().find_element_user(ARS_REQUIRES_TWO_WAY_SSL_QNAME, 0);

        if (target == null) {
            // Defaults to false when the element is missing, like every boolean getter in this
            // class.
            return false;
        }

        return target.getBooleanValue();

    }
}

  /**
   * Gets (as xml) the "ars-requires-two-way-ssl" element
   */
  public XmlBoolean xgetArsRequiresTwoWaySsl() {
    synchronized (monitor()) {
        check_orphaned();

        XmlBoolean target = null;

        // Returns the typed two-way flag element, or null when it was never set or has been unset.
        target = (XmlBoolean) get_store().find_element_user(ARS_REQUIRES_TWO_WAY_SSL_QNAME, 0);

        return target;

    }
}

  /**
   * True if has "ars-requires-two-way-ssl" element
   */
  public boolean isSetArsRequiresTwoWaySsl() {
    synchronized (monitor()) {
        check_orphaned();

        // Reports whether ars-requires-two-way-ssl is present at all, separately from its boolean
        // value.
        return get_store().count_elements(ARS_REQUIRES_TWO_WAY_SSL_QNAME) != 0;

    }
}

  /**
   * Sets the "ars-requires-two-way-ssl" element
   */
  public void setArsRequiresTwoWaySsl(boolean arsRequiresTwoWaySsl) {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        target = (SimpleValue) get_store().find_element_user(ARS_REQUIRES_TWO_WAY_SSL_QNAME, 0);

        if (target == null) {
            // Creates the two-way flag element on first set; ars-requires-ssl is not added or
            // changed as a side effect.
            target = (SimpleValue) get_store().add_element_user(ARS_REQUIRES_TWO_WAY_SSL_QNAME);
        }

        target.setBooleanValue(arsRequiresTwoWaySsl);

    }
}

  /**
   * Sets (as xml) the "ars-requires-two-way-ssl" element
   */
  public void xsetArsRequiresTwoWaySsl(XmlBoolean arsRequiresTwoWaySsl) {
    synchronized (monitor()) {
        check_orphaned();

        XmlBoolean target = null;

        target = (XmlBoolean) get_store().find_element_user(ARS_REQUIRES_TWO_WAY_SSL_QNAME, 0);

        if (target == null) {
            // The typed setter adds the element when missing, then writes the argument's value
            // into it.
            target = (XmlBoolean) get_store().add_element_user(ARS_REQUIRES_TWO_WAY_SSL_QNAME);
        }

        target.set(arsRequiresTwoWaySsl);

    }
}

  /**
   * Un-sets the "ars-requires-two-way-ssl" element
   */
  public void unsetArsRequiresTwoWaySsl() {
    synchronized (monitor()) {
        check_orphaned();

        // Removing the two-way flag leaves ars-requires-ssl as it was.
        get_store().remove_element(ARS_REQUIRES_TWO_WAY_SSL_QNAME, 0);

    }
}

  /**
   * Gets the "assertion-store-class-name" element
   */
  public String getAssertionStoreClassName() {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // The store class name is kept as text; this class only reads and writes the string and
        // never loads or checks the class.
        target = (SimpleValue) get_store().find_element_user(ASSERTION_STORE_CLASS_NAME_QNAME, 0);

        if (target == null) {
            // A missing element yields null, which callers should treat as "no class name
            // configured".
            return null;
        }

        return target.getStringValue();

    }
}

  /**
   * Gets (as xml) the "assertion-store-class-name" element
   */
  public XmlString xgetAssertionStoreClassName() {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // The typed form is needed for nil handling, which the String getter does not report.
        target = (XmlString) get_store().find_element_user(ASSERTION_STORE_CLASS_NAME_QNAME, 0);

        return target;

    }
}

  /**
   * True if has nil "assertion-store-class-name" element
   */
  public boolean isNilAssertionStoreClassName() {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        target = (XmlString) get_store().find_element_user(ASSERTION_STORE_CLASS_NAME_QNAME, 0);

        // Nil is only possible on a present element, so a missing element reports false here.
        if (target == null) {
            return false;
        }

        return target.isNil();

    }
}

  /**
   * True if has "assertion-store-class-name" element
   */
  public boolean isSetAssertionStoreClassName() {
    synchronized (monitor()) {
        check_orphaned();

        // A present element counts as set whether it holds a class name, empty text or a nil
        // marker.
        return get_store().count_elements(ASSERTION_STORE_CLASS_NAME_QNAME) != 0;

    }
}

  /**
   * Sets the "assertion-store-class-name" element
   */
  public void setAssertionStoreClassName(String assertionStoreClassName) {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // Reuses index 0 if present; otherwise the add below appends a new
        // assertion-store-class-name child.
        target = (SimpleValue) get_store().find_element_user(ASSERTION_STORE_CLASS_NAME_QNAME, 0);

        if (target == null) {
            target = (SimpleValue) get_store().add_element_user(ASSERTION_STORE_CLASS_NAME_QNAME);
        }

        // The whole text is replaced; for example, setting a new name after an old one leaves only
        // the new name.
        target.setStringValue(assertionStoreClassName);

    }
}

  /**
   * Sets (as xml) the "assertion-store-class-name" element
   */
  public void xsetAssertionStoreClassName(XmlString assertionStoreClassName) {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // The typed setter follows the same find-or-add steps, so it updates the element read by
        // getAssertionStoreClassName.
        target = (XmlString) get_store().find_element_user(ASSERTION_STORE_CLASS_NAME_QNAME, 0);

        if (target == null) {
            target = (XmlString) get_store().add_element_user(ASSERTION_STORE_CLASS_NAME_QNAME);
        }

        target.set(assertionStoreClassName);

    }
}

  /**
   * Nils the "assertion-store-class-name" element
   */
  public void setNilAssertionStoreClassName() {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // Nil can be set on a missing element because this method adds one first, leaving the
        // element present and nil.
        target = (XmlString) get_store().find_element_user(ASSERTION_STORE_CLASS_NAME_QNAME, 0);

        if (target == null) {
            target = (XmlString) get_store().add_element_user(ASSERTION_STORE_CLASS_NAME_QNAME);
        }

        target.setNil();

    }
}

  /**
   * Un-sets the "assertion-store-class-name" element
   */
  public void unsetAssertionStoreClassName() {
    synchronized (monitor()) {
        check_orphaned();

        // Removes the element entirely, so afterwards isSetAssertionStoreClassName and
        // isNilAssertionStoreClassName both return false.
        get_store().remove_element(ASSERTION_STORE_CLASS_NAME_QNAME, 0);

    }
}

  /**
   * Gets the "assertion-store-properties" element
   */
  public String getAssertionStoreProperties() {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // Store properties are one string element, read at index 0; this class does not split or
        // parse them.
        target = (SimpleValue) get_store().find_element_user(ASSERTION_STORE_PROPERTIES_QNAME, 0);

        if (target == null) {
            // Returns null when no properties element exists, distinct from an element whose text
            // is empty.
            return null;
        }

        return target.getStringValue();

    }
}

  /**
   * Gets (as xml) the "assertion-store-properties" element
   */
  public XmlString xgetAssertionStoreProperties() {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // Returns the typed properties element or null, without converting its content to a
        // String.
        target = (XmlString) get_store().find_element_user(ASSERTION_STORE_PROPERTIES_QNAME, 0);

        return target;

    }
}

  /**
   * True if has nil "assertion-store-properties" element
   */
  public boolean isNilAssertionStoreProperties() {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // The nil check uses the typed element; a missing element returns false instead of
        // throwing.
        target = (XmlString) get_store().find_element_user(ASSERTION_STORE_PROPERTIES_QNAME, 0);

        if (target == null) {
            return false;
        }

        return target.isNil();

    }
}

  /**
   * True if has "assertion-store-properties" element
   */
  public boolean isSetAssertionStoreProperties() {
    synchronized (monitor()) {
        check_orphaned();

        // Presence test for assertion-store-properties, true even when the element is nil.
        return get_store().count_elements(ASSERTION_STORE_PROPERTIES_QNAME) != 0;

    }
}

  /**
   * Sets the "assertion-store-properties" element
   */
  public void setAssertionStoreProperties(String assertionStoreProperties) {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // The first properties element is reused if present, so the setter keeps at most one that
        // it writes to.
        target = (SimpleValue) get_store().find_element_user(ASSERTION_STORE_PROPERTIES_QNAME, 0);

        if (target == null) {
            target = (SimpleValue) get_store().add_element_user(ASSERTION_STORE_PROPERTIES_QNAME);
        }

        // The string is stored as given; any structure inside it is left for other code to
        // interpret.
        target.setStringValue(assertionStoreProperties);

    }
}

  /**
   * Sets (as xml) the "assertion-store-properties" element
   */
  public void xsetAssertionStoreProperties(XmlString assertionStoreProperties) {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // Typed setter sharing the same element as setAssertionStoreProperties.
        target = (XmlString) get_store().find_element_user(ASSERTION_STORE_PROPERTIES_QNAME, 0);

        if (target == null) {
            target = (XmlString) get_store().add_element_user(ASSERTION_STORE_PROPERTIES_QNAME);
        }

        target.set(assertionStoreProperties);

    }
}

  /**
   * Nils the "assertion-store-properties" element
   */
  public void setNilAssertionStoreProperties() {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // Adds the element if missing so that nil can be recorded on it.
        target = (XmlString) get_store().find_element_user(ASSERTION_STORE_PROPERTIES_QNAME, 0);

        if (target == null) {
            target = (XmlString) get_store().add_element_user(ASSERTION_STORE_PROPERTIES_QNAME);
        }

        target.setNil();

    }
}

  /**
   * Un-sets the "assertion-store-properties" element
   */
  public void unsetAssertionStoreProperties() {
    synchronized (monitor()) {
        check_orphaned();

        // Takes the properties element out of the document; getAssertionStoreProperties then
        // returns null.
        get_store().remove_element(ASSERTION_STORE_PROPERTIES_QNAME, 0);

    }
}

  /**
   * Gets the "signing-key-alias" element
   */
  public String getSigningKeyAlias() {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // The signing key alias is kept as one string element at index 0.
        target = (SimpleValue) get_store().find_element_user(SIGNING_KEY_ALIAS_QNAME, 0);

        if (target == null) {
            // A missing alias yields null; a present but nil alias is reported by
            // isNilSigningKeyAlias, not by this getter.
            return null;
        }

        return target.getStringValue();

    }
}

  /**
   * Gets (as xml) the "signing-key-alias" element
   */
  public XmlString xgetSigningKeyAlias() {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // Returns the typed alias element or null, for callers that need its nil state.
        target = (XmlString) get_store().find_element_user(SIGNING_KEY_ALIAS_QNAME, 0);

        return target;

    }
}

  /**
   * True if has nil "signing-key-alias" element
   */
  public boolean isNilSigningKeyAlias() {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // Uses the typed element to read nil state; a missing element gives false.
        target = (XmlString) get_store().find_element_user(SIGNING_KEY_ALIAS_QNAME, 0);

        if (target == null) {
            return false;
        }

        return target.isNil();

    }
}

  /**
   * True if has "signing-key-alias" element
   */
  public boolean isSetSigningKeyAlias() {
    synchronized (monitor()) {
        check_orphaned();

        // True when the alias element exists, whether it holds text or is nil.
        return get_store().count_elements(SIGNING_KEY_ALIAS_QNAME) != 0;

    }
}

  /**
   * Sets the "signing-key-alias" element
   */
  public void setSigningKeyAlias(String signingKeyAlias) {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // Finds the existing alias element first so the setter updates it instead of adding a
        // second one.
        target = (SimpleValue) get_store().find_element_user(SIGNING_KEY_ALIAS_QNAME, 0);

        if (target == null) {
            target = (SimpleValue) get_store().add_element_user(SIGNING_KEY_ALIAS_QNAME);
        }

        // The alias text replaces any earlier value in full.
        target.setStringValue(signingKeyAlias);

    }
}

  /**
   * Sets (as xml) the "signing-key-alias" element
   */
  public void xsetSigningKeyAlias(XmlString signingKeyAlias) {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // The typed alias setter writes into the same element found or created at index 0.
        target = (XmlString) get_store().find_element_user(SIGNING_KEY_ALIAS_QNAME, 0);

        if (target == null) {
            target = (XmlString) get_store().add_element_user(SIGNING_KEY_ALIAS_QNAME);
        }

        target.set(signingKeyAlias);

    }
}

  /**
   * Nils the "signing-key-alias" element
   */
  public void setNilSigningKeyAlias() {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // If the alias element is missing, it is created first and then marked nil.
        target = (XmlString) get_store().find_element_user(SIGNING_KEY_ALIAS_QNAME, 0);

        if (target == null) {
            target = (XmlString) get_store().add_element_user(SIGNING_KEY_ALIAS_QNAME);
        }

        target.setNil();

    }
}

  /**
   * Un-sets the "signing-key-alias" element
   */
  public void unsetSigningKeyAlias() {
    synchronized (monitor()) {
        check_orphaned();

        // Removes the alias element; the getter then returns null and the isNil check returns
        // false.
        get_store().remove_element(SIGNING_KEY_ALIAS_QNAME, 0);

    }
}

  /**
   * Gets the "signing-key-pass-phrase-encrypted" element
   */
  public String getSigningKeyPassPhraseEncrypted() {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // The pass phrase text is returned exactly as stored; this class performs no encryption or
        // decryption.
        target = (SimpleValue) get_store().find_element_user(SIGNING_KEY_PASS_PHRASE_ENCRYPTED_QNAME, 0);

        if (target == null) {
            // A missing element yields null rather than an empty string.
            return null;
        }

        return target.getStringValue();

    }
}

  /**
   * Gets (as xml) the "signing-key-pass-phrase-encrypted" element
   */
  public XmlString xgetSigningKeyPassPhraseEncrypted() {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // Returns the typed element holding the stored pass phrase text, or null when it is
        // absent.
        target = (XmlString) get_store().find_element_user(SIGNING_KEY_PASS_PHRASE_ENCRYPTED_QNAME, 0);

        return target;

    }
}

  /**
   * True if has nil "signing-key-pass-phrase-encrypted" element
   */
  public boolean isNilSigningKeyPassPhraseEncrypted() {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // A missing element reports false; only a present element can be nil.
        target = (XmlString) get_store().find_element_user(SIGNING_KEY_PASS_PHRASE_ENCRYPTED_QNAME, 0);

        if (target == null) {
            return false;
        }

        return target.isNil();

    }
}

  /**
   * True if has "signing-key-pass-phrase-encrypted" element
   */
  public boolean isSetSigningKeyPassPhraseEncrypted() {
    synchronized (monitor()) {
        check_orphaned();

        // Counts the element regardless of its content, so a nil pass phrase still counts as set.
        return get_store().count_elements(SIGNING_KEY_PASS_PHRASE_ENCRYPTED_QNAME) != 0;

    }
}

  /**
   * Sets the "signing-key-pass-phrase-encrypted" element
   */
  public void setSigningKeyPassPhraseEncrypted(String signingKeyPassPhraseEncrypted) {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // Reuses the first element when present, so the stored text is replaced rather than
        // duplicated.
        target = (SimpleValue) get_store().find_element_user(SIGNING_KEY_PASS_PHRASE_ENCRYPTED_QNAME, 0);

        if (target == null) {
            target = (SimpleValue) get_store().add_element_user(SIGNING_KEY_PASS_PHRASE_ENCRYPTED_QNAME);
        }

        // The given string is written unchanged into the element.
        target.setStringValue(signingKeyPassPhraseEncrypted);

    }
}

  /**
   * Sets (as xml) the "signing-key-pass-phrase-encrypted" element
   */
  public void xsetSigningKeyPassPhraseEncrypted(XmlString signingKeyPassPhraseEncrypted) {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // The typed setter uses the same find-or-add sequence for the pass phrase element.
        target = (XmlString) get_store().find_element_user(SIGNING_KEY_PASS_PHRASE_ENCRYPTED_QNAME, 0);

        if (target == null) {
            target = (XmlString) get_store().add_element_user(SIGNING_KEY_PASS_PHRASE_ENCRYPTED_QNAME);
        }

        target.set(signingKeyPassPhraseEncrypted);

    }
}

  /**
   * Nils the "signing-key-pass-phrase-encrypted" element
   */
  public void setNilSigningKeyPassPhraseEncrypted() {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // Creates the element if needed so it can carry the nil marker.
        target = (XmlString) get_store().find_element_user(SIGNING_KEY_PASS_PHRASE_ENCRYPTED_QNAME, 0);

        if (target == null) {
            target = (XmlString) get_store().add_element_user(SIGNING_KEY_PASS_PHRASE_ENCRYPTED_QNAME);
        }

        target.setNil();

    }
}

  /**
   * Un-sets the "signing-key-pass-phrase-encrypted" element
   */
  public void unsetSigningKeyPassPhraseEncrypted() {
    synchronized (monitor()) {
        check_orphaned();

        // Removing the element leaves no pass phrase text in this part of the document.
        get_store().remove_element(SIGNING_KEY_PASS_PHRASE_ENCRYPTED_QNAME, 0);

    }
}

  /**
   * Gets the "destination-site-enabled" element
   */
  public boolean getDestinationSiteEnabled() {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // destination-site-enabled is read like source-site-enabled but from its own element; the
        // two switches are independent.
        target = (SimpleValue) get_store().find_element_user(DESTINATION_SITE_ENABLED_QNAME, 0);

        if (target == null) {
            // A missing element reads as false; use isSetDestinationSiteEnabled to tell it apart
            // from an explicit false.
            return false;
        }

        return target.getBooleanValue();

    }
}

  /**
   * Gets (as xml) the "destination-site-enabled" element
   */
  public XmlBoolean xgetDestinationSiteEnabled() {
    synchronized (monitor()) {
        check_orphaned();

        XmlBoolean target = null;

        // Null when the element is missing, otherwise the typed boolean element.
        target = (XmlBoolean) get_store().find_element_user(DESTINATION_SITE_ENABLED_QNAME, 0);

        return target;

    }
}

  /**
   * True if has "destination-site-enabled" element
   */
  public boolean isSetDestinationSiteEnabled() {
    synchronized (monitor()) {
        check_orphaned();

        // Presence test only; an element holding false still returns true here.
        return get_store().count_elements(DESTINATION_SITE_ENABLED_QNAME) != 0;

    }
}

  /**
   * Sets the "destination-site-enabled" element
   */
  public void setDestinationSiteEnabled(boolean destinationSiteEnabled) {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // Reuses the existing element so at most one destination-site-enabled element results from
        // repeated sets.
        target = (SimpleValue) get_store().find_element_user(DESTINATION_SITE_ENABLED_QNAME, 0);

        if (target == null) {
            target = (SimpleValue) get_store().add_element_user(DESTINATION_SITE_ENABLED_QNAME);
        }

        // The stored value follows the latest call; writing false keeps the element present.
        target.setBooleanValue(destinationSiteEnabled);

    }
}

  /**
   * Sets (as xml) the "destination-site-enabled" element
   */
  public void xsetDestinationSiteEnabled(XmlBoolean destinationSiteEnabled) {
    synchronized (monitor()) {
        check_orphaned();

        XmlBoolean target = null;

        // Typed setter sharing the element with setDestinationSiteEnabled.
        target = (XmlBoolean) get_store().find_element_user(DESTINATION_SITE_ENABLED_QNAME, 0);

        if (target == null) {
            target = (XmlBoolean) get_store().add_element_user(DESTINATION_SITE_ENABLED_QNAME);
        }

        target.set(destinationSiteEnabled);

    }
}

  /**
   * Un-sets the "destination-site-enabled" element
   */
  public void unsetDestinationSiteEnabled() {
    synchronized (monitor()) {
        check_orphaned();

        // Removes the element so the getter falls back to false.
        get_store().remove_element(DESTINATION_SITE_ENABLED_QNAME, 0);

    }
}

  /**
   * Gets array of all "assertion-consumer-uri" elements
   */
  public String[] getAssertionConsumerUriArray() {
    synchronized (monitor()) {
        check_orphaned();

        List targetList = new ArrayList();
        // Collects every assertion-consumer-uri child in document order into the list.
        get_store().find_all_element_users(ASSERTION_CONSUMER_URI_QNAME, targetList);

        // An empty list gives a zero-length array, so callers can loop without a null check.
        String[] result = new String[targetList.size()];
        int len = targetList.size();

        for (int i = 0; i < len; i++) {
          // Converts each element to its text; two children holding p and q give {"p", "q"}.
          result[i] = ((SimpleValue) targetList.get(i)).getStringValue();
        }

        return result;

    }
}


  /**
   * Gets ith "assertion-consumer-uri" element
   */
  public String getAssertionConsumerUriArray(int i) {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // Looks up position i among assertion-consumer-uri children only.
        target = (SimpleValue) get_store().find_element_user(ASSERTION_CONSUMER_URI_QNAME, i);

        if (target == null) {
            // A position at or beyond the current size throws IndexOutOfBoundsException.
            throw new IndexOutOfBoundsException();
        }

        return target.getStringValue();

    }
}


  /**
   * Gets (as xml) array of all "assertion-consumer-uri" elements
   */
  public XmlString[] xgetAssertionConsumerUriArray() {
    synchronized (monitor()) {
        check_orphaned();

        List targetList = new ArrayList();
        // Same collection as the String array getter, but the typed elements are returned instead
        // of their text.
        get_store().find_all_element_users(ASSERTION_CONSUMER_URI_QNAME, targetList);

        XmlString[] result = new XmlString[targetList.size()];
        // The array length matches the element count, so array index k matches position k for the
        // indexed methods.
        targetList.toArray(result);

        return result;

    }
}


  /**
   * Gets (as xml) ith "assertion-consumer-uri" element
   */
  public XmlString xgetAssertionConsumerUriArray(int i) {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // Returns the typed element at i, or throws when there is none.
        target = (XmlString) get_store().find_element_user(ASSERTION_CONSUMER_URI_QNAME, i);

        if (target == null) {
            throw new IndexOutOfBoundsException();
        }

        return target;

    }
}


  /**
   * True if has nil "assertion-consumer-uri" element
   */
  public boolean isNilAssertionConsumerUriArray(int i) {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        target = (XmlString) get_store().find_element_user(ASSERTION_CONSUMER_URI_QNAME, i);

        if (target == null) {
            // An out-of-range index throws instead of returning false.
            throw new IndexOutOfBoundsException();
        }

        return target.isNil();

    }
}


  /**
   * Returns number of "assertion-consumer-uri" element
   */
  public int sizeOfAssertionConsumerUriArray() {
    synchronized (monitor()) {
        check_orphaned();

        // Upper bound for the indexed accessors: valid positions are 0 to this count minus one.
        return get_store().count_elements(ASSERTION_CONSUMER_URI_QNAME);

    }
}


  /**
   * Sets array of all "assertion-consumer-uri" element
   */
  public void setAssertionConsumerUriArray(String[] assertionConsumerUriArray) {
    synchronized (monitor()) {
        check_orphaned();

        // Replaces the whole assertion-consumer-uri sequence with the given strings, leaving
        // exactly as many elements as the array has entries.
        arraySetterHelper(assertionConsumerUriArray, ASSERTION_CONSUMER_URI_QNAME);

    }
}


  /**
   * Sets ith "assertion-consumer-uri" element
   */
  public void setAssertionConsumerUriArray(int i, String assertionConsumerUri) {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // Overwrites an existing position only; the list never grows through this method.
        target = (SimpleValue) get_store().find_element_user(ASSERTION_CONSUMER_URI_QNAME, i);

        if (target == null) {
            // With an empty list, every index throws here; add or insert entries first.
            throw new IndexOutOfBoundsException();
        }

        target.setStringValue(assertionConsumerUri);

    }
}


  /**
   * Sets (as xml) array of all "assertion-consumer-uri" element
   */
  public void xsetAssertionConsumerUriArray(XmlString[] assertionConsumerUriArray) {
    synchronized (monitor()) {
        check_orphaned();

        // Typed whole-array replacement through the same helper as the String variant.
        arraySetterHelper(assertionConsumerUriArray, ASSERTION_CONSUMER_URI_QNAME);

    }
}

  /**
   * Sets (as xml) ith "assertion-consumer-uri" element
   */
  public void xsetAssertionConsumerUriArray(int i, XmlString assertionConsumerUri) {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // The typed indexed setter also requires an existing element at i.
        target = (XmlString) get_store().find_element_user(ASSERTION_CONSUMER_URI_QNAME, i);

        if (target == null) {
            throw new IndexOutOfBoundsException();
        }

        target.set(assertionConsumerUri);

    }
}


  /**
   * Nils the ith "assertion-consumer-uri" element
   */
  public void setNilAssertionConsumerUriArray(int i) {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // Marks an existing entry nil; this never creates a new one.
        target = (XmlString) get_store().find_element_user(ASSERTION_CONSUMER_URI_QNAME, i);

        if (target == null) {
            throw new IndexOutOfBoundsException();
        }

        target.setNil();

    }
}


  /**
   * Inserts the value as the ith "assertion-consumer-uri" element
   */
  public void insertAssertionConsumerUri(int i, String assertionConsumerUri) {
    synchronized (monitor()) {
        check_orphaned();

        // Inserts a new entry at i and shifts later ones up; inserting at 0 puts the value first.
        SimpleValue target = (SimpleValue) get_store().insert_element_user(ASSERTION_CONSUMER_URI_QNAME, i);

        target.setStringValue(assertionConsumerUri);

    }
}


  /**
   * Appends the value as the last "assertion-consumer-uri" element
   */
  public void addAssertionConsumerUri(String assertionConsumerUri) {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // Appends the value as the last consumer URI, so no index check is needed.
        target = (SimpleValue) get_store().add_element_user(ASSERTION_CONSUMER_URI_QNAME);

        target.setStringValue(assertionConsumerUri);

    }
}


  /**
   * Inserts and returns a new empty value (as xml) as the ith "assertion-consumer-uri" element
   */
  public XmlString insertNewAssertionConsumerUri(int i) {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // Inserts an empty element at i for the caller to fill through the returned object.
        target = (XmlString) get_store().insert_element_user(ASSERTION_CONSUMER_URI_QNAME, i);

        return target;

    }
}


  /**
   * Appends and returns a new empty value (as xml) as the last "assertion-consumer-uri" element
   */
  public XmlString addNewAssertionConsumerUri() {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // Appends an empty element and returns it; the size already includes it before any value
        // is set.
        target = (XmlString) get_store().add_element_user(ASSERTION_CONSUMER_URI_QNAME);

        return target;

    }
}


  /**
   * Removes the ith "assertion-consumer-uri" element
   */
  public void removeAssertionConsumerUri(int i) {
    synchronized (monitor()) {
        check_orphaned();

        // Removes position i; later entries move down by one index.
        get_store().remove_element(ASSERTION_CONSUMER_URI_QNAME, i);

    }
}


  /**
   * Gets the "acs-requires-ssl" element
   */
  public boolean getAcsRequiresSsl() {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // acs-requires-ssl is read at index 0, with false as the default when it is missing.
        target = (SimpleValue) get_store().find_element_user(ACS_REQUIRES_SSL_QNAME, 0);

        if (target == null) {
            // A missing element and one holding false both return false from this getter.
            return false;
        }

        return target.getBooleanValue();

    }
}

  /**
   * Gets (as xml) the "acs-requires-ssl" element
   */
  public XmlBoolean xgetAcsRequiresSsl() {
    synchronized (monitor()) {
        check_orphaned();

        XmlBoolean target = null;

        // Returns null when the element is absent, otherwise its typed form.
        target = (XmlBoolean) get_store().find_element_user(ACS_REQUIRES_SSL_QNAME, 0);

        return target;

    }
}

  /**
   * True if has "acs-requires-ssl" element
   */
  public boolean isSetAcsRequiresSsl() {
    synchronized (monitor()) {
        check_orphaned();

        // Reports whether acs-requires-ssl is present at all, separately from its value.
        return get_store().count_elements(ACS_REQUIRES_SSL_QNAME) != 0;

    }
}

  /**
   * Sets the "acs-requires-ssl" element
   */
  public void setAcsRequiresSsl(boolean acsRequiresSsl) {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // The existing element is reused; a new one is added only when none exists.
        target = (SimpleValue) get_store().find_element_user(ACS_REQUIRES_SSL_QNAME, 0);

        if (target == null) {
            target = (SimpleValue) get_store().add_element_user(ACS_REQUIRES_SSL_QNAME);
        }

        // Writes the flag; writing false still leaves the element present.
        target.setBooleanValue(acsRequiresSsl);

    }
}

  /**
   * Sets (as xml) the "acs-requires-ssl" element
   */
  public void xsetAcsRequiresSsl(XmlBoolean acsRequiresSsl) {
    synchronized (monitor()) {
        check_orphaned();

        XmlBoolean target = null;

        // Same find-or-add as setAcsRequiresSsl, so the two setters share one element.
        target = (XmlBoolean) get_store().find_element_user(ACS_REQUIRES_SSL_QNAME, 0);

        if (target == null) {
            target = (XmlBoolean) get_store().add_element_user(ACS_REQUIRES_SSL_QNAME);
        }

        target.set(acsRequiresSsl);

    }
}

  /**
   * Un-sets the "acs-requires-ssl" element
   */
  public void unsetAcsRequiresSsl() {
    synchronized (monitor()) {
        check_orphaned();

        // After removal, the getter returns false and the typed getter returns null.
        get_store().remove_element(ACS_REQUIRES_SSL_QNAME, 0);

    }
}

  /**
   * Gets the "post-recipient-check-enabled" element
   */
  public boolean getPostRecipientCheckEnabled() {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // Reads the recipient check switch from its own element, defaulting below when missing.
        target = (SimpleValue) get_store().find_element_user(POST_RECIPIENT_CHECK_ENABLED_QNAME, 0);

        if (target == null) {
            // Defaults to false, so an unset recipient check reads as disabled.
            return false;
        }

        return target.getBooleanValue();

    }
}

  /**
   * Gets (as xml) the "post-recipient-check-enabled" element
   */
  public XmlBoolean xgetPostRecipientCheckEnabled() {
    synchronized (monitor()) {
        check_orphaned();

        XmlBoolean target = null;

        // Null means the element was never set or has been removed.
        target = (XmlBoolean) get_store().find_element_user(POST_RECIPIENT_CHECK_ENABLED_QNAME, 0);

        return target;

    }
}

  /**
   * True if has "post-recipient-check-enabled" element
   */
  public boolean isSetPostRecipientCheckEnabled() {
    synchronized (monitor()) {
        check_orphaned();

        // True as soon as the element exists, even if it holds false.
        return get_store().count_elements(POST_RECIPIENT_CHECK_ENABLED_QNAME) != 0;

    }
}

  /**
   * Sets the "post-recipient-check-enabled" element
   */
  public void setPostRecipientCheckEnabled(boolean postRecipientCheckEnabled) {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // Looks for the existing switch so repeated sets update one element.
        target = (SimpleValue) get_store().find_element_user(POST_RECIPIENT_CHECK_ENABLED_QNAME, 0);

        if (target == null) {
            target = (SimpleValue) get_store().add_element_user(POST_RECIPIENT_CHECK_ENABLED_QNAME);
        }

        // The boolean is written into the found or newly added element.
        target.setBooleanValue(postRecipientCheckEnabled);

    }
}

  /**
   * Sets (as xml) the "post-recipient-check-enabled" element
   */
  public void xsetPostRecipientCheckEnabled(XmlBoolean postRecipientCheckEnabled) {
    synchronized (monitor()) {
        check_orphaned();

        XmlBoolean target = null;

        // The typed setter shares the index-0 element with setPostRecipientCheckEnabled.
        target = (XmlBoolean) get_store().find_element_user(POST_RECIPIENT_CHECK_ENABLED_QNAME, 0);

        if (target == null) {
            target = (XmlBoolean) get_store().add_element_user(POST_RECIPIENT_CHECK_ENABLED_QNAME);
        }

        target.set(postRecipientCheckEnabled);

    }
}

  /**
   * Un-sets the "post-recipient-check-enabled" element
   */
  public void unsetPostRecipientCheckEnabled() {
    synchronized (monitor()) {
        check_orphaned();

        // Removes the switch, returning the getter to false.
        get_store().remove_element(POST_RECIPIENT_CHECK_ENABLED_QNAME, 0);

    }
}

  /**
   * Gets the "post-one-use-check-enabled" element
   */
  public boolean getPostOneUseCheckEnabled() {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // The one-use check switch is read independently of the recipient check switch.
        target = (SimpleValue) get_store().find_element_user(POST_ONE_USE_CHECK_ENABLED_QNAME, 0);

        if (target == null) {
            // Missing element reads as false, like the other boolean switches.
            return false;
        }

        return target.getBooleanValue();

    }
}

  /**
   * Gets (as xml) the "post-one-use-check-enabled" element
   */
  public XmlBoolean xgetPostOneUseCheckEnabled() {
    synchronized (monitor()) {
        check_orphaned();

        XmlBoolean target = null;

        // Returns the typed switch element or null when it is absent.
        target = (XmlBoolean) get_store().find_element_user(POST_ONE_USE_CHECK_ENABLED_QNAME, 0);

        return target;

    }
}

  /**
   * True if has "post-one-use-check-enabled" element
   */
  public boolean isSetPostOneUseCheckEnabled() {
    synchronized (monitor()) {
        check_orphaned();

        // Presence test for post-one-use-check-enabled, regardless of its value.
        return get_store().count_elements(POST_ONE_USE_CHECK_ENABLED_QNAME) != 0;

    }
}

  /**
   * Sets the "post-one-use-check-enabled" element
   */
  public void setPostOneUseCheckEnabled(boolean postOneUseCheckEnabled) {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // Reuses any existing element, so the switch never appears twice through this setter.
        target = (SimpleValue) get_store().find_element_user(POST_ONE_USE_CHECK_ENABLED_QNAME, 0);

        if (target == null) {
            target = (SimpleValue) get_store().add_element_user(POST_ONE_USE_CHECK_ENABLED_QNAME);
        }

        // Stores the boolean; afterwards isSetPostOneUseCheckEnabled returns true whatever value
        // was written.
        target.setBooleanValue(postOneUseCheckEnabled);

    }
}

  /**
   * Sets (as xml) the "post-one-use-check-enabled" element
   */
  public void xsetPostOneUseCheckEnabled(XmlBoolean postOneUseCheckEnabled) {
    synchronized (monitor()) {
        check_orphaned();

        XmlBoolean target = null;

        // The typed setter updates the same element as setPostOneUseCheckEnabled.
        target = (XmlBoolean) get_store().find_element_user(POST_ONE_USE_CHECK_ENABLED_QNAME, 0);

        if (target == null) {
            target = (XmlBoolean) get_store().add_element_user(POST_ONE_USE_CHECK_ENABLED_QNAME);
        }

        target.set(postOneUseCheckEnabled);

    }
}

  /**
   * Un-sets the "post-one-use-check-enabled" element
   */
  public void unsetPostOneUseCheckEnabled() {
    synchronized (monitor()) {
        check_orphaned();

        // Removes the element, so the getter reads false again.
        get_store().remove_element(POST_ONE_USE_CHECK_ENABLED_QNAME, 0);

    }
}

  /**
   * Gets the "used-assertion-cache-class-name" element
   */
  public String getUsedAssertionCacheClassName() {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // The cache class name is stored as text only; nothing here loads or instantiates it.
        target = (SimpleValue) get_store().find_element_user(USED_ASSERTION_CACHE_CLASS_NAME_QNAME, 0);

        if (target == null) {
            // Returns null when no cache class name element exists.
            return null;
        }

        return target.getStringValue();

    }
}

  /**
   * Gets (as xml) the "used-assertion-cache-class-name" element
   */
  public XmlString xgetUsedAssertionCacheClassName() {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // Returns the typed element or null, for callers that need its nil state.
        target = (XmlString) get_store().find_element_user(USED_ASSERTION_CACHE_CLASS_NAME_QNAME, 0);

        return target;

    }
}

  /**
   * True if has nil "used-assertion-cache-class-name" element
   */
  public boolean isNilUsedAssertionCacheClassName() {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        target = (XmlString) get_store().find_element_user(USED_ASSERTION_CACHE_CLASS_NAME_QNAME, 0);

        if (target == null) {
            // A missing element is not nil, so this returns false.
            return false;
        }

        return target.isNil();

    }
}

  /**
   * True if has "used-assertion-cache-class-name" element
   */
  public boolean isSetUsedAssertionCacheClassName() {
    synchronized (monitor()) {
        check_orphaned();

        // A nil cache class name still counts as set here.
        return get_store().count_elements(USED_ASSERTION_CACHE_CLASS_NAME_QNAME) != 0;

    }
}

  /**
   * Sets the "used-assertion-cache-class-name" element
   */
  public void setUsedAssertionCacheClassName(String usedAssertionCacheClassName) {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // Finds the first element before adding one, so updates replace the stored name in place.
        target = (SimpleValue) get_store().find_element_user(USED_ASSERTION_CACHE_CLASS_NAME_QNAME, 0);

        if (target == null) {
            target = (SimpleValue) get_store().add_element_user(USED_ASSERTION_CACHE_CLASS_NAME_QNAME);
        }

        // The new name fully replaces the old text.
        target.setStringValue(usedAssertionCacheClassName);

    }
}

  /**
   * Sets (as xml) the "used-assertion-cache-class-name" element
   */
  public void xsetUsedAssertionCacheClassName(XmlString usedAssertionCacheClassName) {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // Typed setter for the same index-0 element.
        target = (XmlString) get_store().find_element_user(USED_ASSERTION_CACHE_CLASS_NAME_QNAME, 0);

        if (target == null) {
            target = (XmlString) get_store().add_element_user(USED_ASSERTION_CACHE_CLASS_NAME_QNAME);
        }

        target.set(usedAssertionCacheClassName);

    }
}

  /**
   * Nils the "used-assertion-cache-class-name" element
   */
  public void setNilUsedAssertionCacheClassName() {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // Adds the element first if needed, then marks it nil.
        target = (XmlString) get_store().find_element_user(USED_ASSERTION_CACHE_CLASS_NAME_QNAME, 0);

        if (target == null) {
            target = (XmlString) get_store().add_element_user(USED_ASSERTION_CACHE_CLASS_NAME_QNAME);
        }

        target.setNil();

    }
}

  /**
   * Un-sets the "used-assertion-cache-class-name" element
   */
  public void unsetUsedAssertionCacheClassName() {
    synchronized (monitor()) {
        check_orphaned();

        // Removes the element; isSet and isNil both return false afterwards.
        get_store().remove_element(USED_ASSERTION_CACHE_CLASS_NAME_QNAME, 0);

    }
}

  /**
   * Gets the "used-assertion-cache-properties" element
   */
  public String getUsedAssertionCacheProperties() {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // The cache properties are one string element; this class does not parse their content.
        target = (SimpleValue) get_store().find_element_user(USED_ASSERTION_CACHE_PROPERTIES_QNAME, 0);

        if (target == null) {
            // Returns null when absent, distinct from an element holding empty text.
            return null;
        }

        return target.getStringValue();

    }
}

  /**
   * Gets (as xml) the "used-assertion-cache-properties" element
   */
  public XmlString xgetUsedAssertionCacheProperties() {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // Returns the typed properties element or null.
        target = (XmlString) get_store().find_element_user(USED_ASSERTION_CACHE_PROPERTIES_QNAME, 0);

        return target;

    }
}

  /**
   * True if has nil "used-assertion-cache-properties" element
   */
  public boolean isNilUsedAssertionCacheProperties() {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        target = (XmlString) get_store().find_element_user(USED_ASSERTION_CACHE_PROPERTIES_QNAME, 0);

        if (target == null) {
            // An absent element reports false instead of throwing.
            return false;
        }

        return target.isNil();

    }
}

  /**
   * True if has "used-assertion-cache-properties" element
   */
  public boolean isSetUsedAssertionCacheProperties() {
    synchronized (monitor()) {
        check_orphaned();

        // Counts the element whether it holds text or is nil.
        return get_store().count_elements(USED_ASSERTION_CACHE_PROPERTIES_QNAME) != 0;

    }
}

  /**
   * Sets the "used-assertion-cache-properties" element
   */
  public void setUsedAssertionCacheProperties(String usedAssertionCacheProperties) {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // Reuses the first properties element if present.
        target = (SimpleValue) get_store().find_element_user(USED_ASSERTION_CACHE_PROPERTIES_QNAME, 0);

        if (target == null) {
            target = (SimpleValue) get_store().add_element_user(USED_ASSERTION_CACHE_PROPERTIES_QNAME);
        }

        // Writes the properties text as given, replacing the previous value.
        target.setStringValue(usedAssertionCacheProperties);

    }
}

  /**
   * Sets (as xml) the "used-assertion-cache-properties" element
   */
  public void xsetUsedAssertionCacheProperties(XmlString usedAssertionCacheProperties) {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // The typed setter writes into the same element as setUsedAssertionCacheProperties.
        target = (XmlString) get_store().find_element_user(USED_ASSERTION_CACHE_PROPERTIES_QNAME, 0);

        if (target == null) {
            target = (XmlString) get_store().add_element_user(USED_ASSERTION_CACHE_PROPERTIES_QNAME);
        }

        target.set(usedAssertionCacheProperties);

    }
}

  /**
   * Nils the "used-assertion-cache-properties" element
   */
  public void setNilUsedAssertionCacheProperties() {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // Creates the element when missing so that it can carry the nil marker.
        target = (XmlString) get_store().find_element_user(USED_ASSERTION_CACHE_PROPERTIES_QNAME, 0);

        if (target == null) {
            target = (XmlString) get_store().add_element_user(USED_ASSERTION_CACHE_PROPERTIES_QNAME);
        }

        target.setNil();

    }
}

  /**
   * Un-sets the "used-assertion-cache-properties" element
   */
  public void unsetUsedAssertionCacheProperties() {
    synchronized (monitor()) {
        check_orphaned();

        // Removes the element; the getter returns null afterwards.
        get_store().remove_element(USED_ASSERTION_CACHE_PROPERTIES_QNAME, 0);

    }
}

  /**
   * Gets the "ssl-client-identity-alias" element
   */
  public String getSslClientIdentityAlias() {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // The client identity alias is one string element read at index 0.
        target = (SimpleValue) get_store().find_element_user(SSL_CLIENT_IDENTITY_ALIAS_QNAME, 0);

        if (target == null) {
            // Null means no alias element exists; a nil alias is reported by
            // isNilSslClientIdentityAlias instead.
            return null;
        }

        return target.getStringValue();

    }
}

  /**
   * Gets (as xml) the "ssl-client-identity-alias" element
   */
  public XmlString xgetSslClientIdentityAlias() {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // Returns the typed alias element or null.
        target = (XmlString) get_store().find_element_user(SSL_CLIENT_IDENTITY_ALIAS_QNAME, 0);

        return target;

    }
}

  /**
   * True if has nil "ssl-client-identity-alias" element
   */
  public boolean isNilSslClientIdentityAlias() {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        target = (XmlString) get_store().find_element_user(SSL_CLIENT_IDENTITY_ALIAS_QNAME, 0);

        if (target == null) {
            // Missing elements report false; only a present element can be nil.
            return false;
        }

        return target.isNil();

    }
}

  /**
   * True if has "ssl-client-identity-alias" element
   */
  public boolean isSetSslClientIdentityAlias() {
    synchronized (monitor()) {
        check_orphaned();

        // True for a present alias element, including a nil one.
        return get_store().count_elements(SSL_CLIENT_IDENTITY_ALIAS_QNAME) != 0;

    }
}

  /**
   * Sets the "ssl-client-identity-alias" element
   */
  public void setSslClientIdentityAlias(String sslClientIdentityAlias) {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // Updates the existing alias element if there is one, otherwise adds it below.
        target = (SimpleValue) get_store().find_element_user(SSL_CLIENT_IDENTITY_ALIAS_QNAME, 0);

        if (target == null) {
            target = (SimpleValue) get_store().add_element_user(SSL_CLIENT_IDENTITY_ALIAS_QNAME);
        }

        // Replaces the alias text in full.
        target.setStringValue(sslClientIdentityAlias);

    }
}

  /**
   * Sets (as xml) the "ssl-client-identity-alias" element
   */
  public void xsetSslClientIdentityAlias(XmlString sslClientIdentityAlias) {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // The typed setter shares the element with setSslClientIdentityAlias.
        target = (XmlString) get_store().find_element_user(SSL_CLIENT_IDENTITY_ALIAS_QNAME, 0);

        if (target == null) {
            target = (XmlString) get_store().add_element_user(SSL_CLIENT_IDENTITY_ALIAS_QNAME);
        }

        target.set(sslClientIdentityAlias);

    }
}

  /**
   * Nils the "ssl-client-identity-alias" element
   */
  public void setNilSslClientIdentityAlias() {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // The element is created if needed and then marked nil, so it counts as set afterwards.
        target = (XmlString) get_store().find_element_user(SSL_CLIENT_IDENTITY_ALIAS_QNAME, 0);

        if (target == null) {
            target = (XmlString) get_store().add_element_user(SSL_CLIENT_IDENTITY_ALIAS_QNAME);
        }

        target.setNil();

    }
}

  /**
   * Un-sets the "ssl-client-identity-alias" element
   */
  public void unsetSslClientIdentityAlias() {
    synchronized (monitor()) {
        check_orphaned();

        // Removes the alias element from the document.
        get_store().remove_element(SSL_CLIENT_IDENTITY_ALIAS_QNAME, 0);

    }
}

  /**
   * Gets the "ssl-client-identity-pass-phrase-encrypted" element
   */
  public String getSslClientIdentityPassPhraseEncrypted() {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // The client pass phrase text is returned exactly as stored; this class performs no
        // encryption or decryption on it.
        target = (SimpleValue) get_store().find_element_user(SSL_CLIENT_IDENTITY_PASS_PHRASE_ENCRYPTED_QNAME, 0);

        if (target == null) {
            // Returns null when the element is missing.
            return null;
        }

        return target.getStringValue();

    }
}

  /**
   * Gets (as xml) the "ssl-client-identity-pass-phrase-encrypted" element
   */
  public XmlString xgetSslClientIdentityPassPhraseEncrypted() {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // Returns the typed element or null when none exists.
        target = (XmlString) get_store().find_element_user(SSL_CLIENT_IDENTITY_PASS_PHRASE_ENCRYPTED_QNAME, 0);

        return target;

    }
}

  /**
   * True if has nil "ssl-client-identity-pass-phrase-encrypted" element
   */
  public boolean isNilSslClientIdentityPassPhraseEncrypted() {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        target = (XmlString) get_store().find_element_user(SSL_CLIENT_IDENTITY_PASS_PHRASE_ENCRYPTED_QNAME, 0);

        if (target == null) {
            // False for a missing element; isSetSslClientIdentityPassPhraseEncrypted tells absence
            // from a present, non-nil value.
            return false;
        }

        return target.isNil();

    }
}

  /**
   * True if has "ssl-client-identity-pass-phrase-encrypted" element
   */
  public boolean isSetSslClientIdentityPassPhraseEncrypted() {
    synchronized (monitor()) {
        check_orphaned();

        // A present element counts even when it is nil.
        return get_store().count_elements(SSL_CLIENT_IDENTITY_PASS_PHRASE_ENCRYPTED_QNAME) != 0;

    }
}

  /**
   * Sets the "ssl-client-identity-pass-phrase-encrypted" element
   */
  public void setSslClientIdentityPassPhraseEncrypted(String sslClientIdentityPassPhraseEncrypted) {
    synchronized (monitor()) {
        check_orphaned();

        SimpleValue target = null;

        // Reuses the first element so the stored text is replaced, not duplicated.
        target = (SimpleValue) get_store().find_element_user(SSL_CLIENT_IDENTITY_PASS_PHRASE_ENCRYPTED_QNAME, 0);

        if (target == null) {
            target = (SimpleValue) get_store().add_element_user(SSL_CLIENT_IDENTITY_PASS_PHRASE_ENCRYPTED_QNAME);
        }

        // Writes the given string unchanged.
        target.setStringValue(sslClientIdentityPassPhraseEncrypted);

    }
}

  /**
   * Sets (as xml) the "ssl-client-identity-pass-phrase-encrypted" element
   */
  public void xsetSslClientIdentityPassPhraseEncrypted(XmlString sslClientIdentityPassPhraseEncrypted) {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // The typed setter follows the same find-or-add steps as the String setter.
        target = (XmlString) get_store().find_element_user(SSL_CLIENT_IDENTITY_PASS_PHRASE_ENCRYPTED_QNAME, 0);

        if (target == null) {
            target = (XmlString) get_store().add_element_user(SSL_CLIENT_IDENTITY_PASS_PHRASE_ENCRYPTED_QNAME);
        }

        target.set(sslClientIdentityPassPhraseEncrypted);

    }
}

  /**
   * Nils the "ssl-client-identity-pass-phrase-encrypted" element
   */
  public void setNilSslClientIdentityPassPhraseEncrypted() {
    synchronized (monitor()) {
        check_orphaned();

        XmlString target = null;

        // Adds the element if absent and then marks it nil.
        target = (XmlString) get_store().find_element_user(SSL_CLIENT_IDENTITY_PASS_PHRASE_ENCRYPTED_QNAME, 0);

        if (target == null) {
            target = (XmlString) get_store().add_element_user(SSL_CLIENT_IDENTITY_PASS_PHRASE_ENCRYPTED_QNAME);
        }

        target.setNil();

    }
}

  /**
   * Un-sets the "ssl-client-identity-pass-phrase-encrypted" element
   */
  public void unsetSslClientIdentityPassPhraseEncrypted() {
    synchronized (monitor()) {
        check_orphaned();

        // Removing the element leaves the getter returning null and the presence check returning
        // false.
        get_store().remove_element(SSL_CLIENT_IDENTITY_PASS_PHRASE_ENCRYPTED_QNAME, 0);

    }
}

}
