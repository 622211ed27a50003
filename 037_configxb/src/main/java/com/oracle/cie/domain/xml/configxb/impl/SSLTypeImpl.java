/*
 * Exposes one XML element of schema type sslType as typed Java properties on top of the Apache
 * XMLBeans store. Each property is a child element named by one of the QName constants below.
 * Getters read the first child with that name, setters reuse it or append one, and unset removes
 * it, all through get_store(). Every accessor first takes the shared monitor() lock and then calls
 * check_orphaned(), so calls on one document run one at a time and a detached object fails before
 * the store is touched. The repeating ciphersuite element gets indexed list accessors, and the
 * nested holder classes at the end give the restricted int and enumerated string elements their
 * own value types.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.SSLType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.JavaIntHolderEx;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML sslType(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class SSLTypeImpl extends ConfigurationTypeImpl implements SSLType {
  /**
   * Fixing the id at 1 keeps the serialized form from depending on the default id Java would
   * compute from the class's members, which changes whenever a member is added or removed.
   */
  private static final long serialVersionUID = 1L;

  /**
   * XMLBeans creates instances of this class through this constructor, so it must keep its single
   * SchemaType parameter; the type is passed unchanged to ConfigurationTypeImpl.
   */
  public SSLTypeImpl(SchemaType sType) {
    super(sType);
  }

  /**
   * Each QName pairs the one shared namespace with a child element's local name, and every
   * accessor passes these constants to the store. A misspelled local name would not throw: getters
   * would report the element as absent (null, false or 0) and setters would write a wrongly named
   * element.
   */
  private static final QName USEJAVA = new QName("http://xmlns.oracle.com/weblogic/domain", "use-java");

  private static final QName ENABLED = new QName("http://xmlns.oracle.com/weblogic/domain", "enabled");

  /**
   * ciphersuite is the only name in this class with indexed accessors; every other property is
   * looked up, written and removed at index 0.
   */
  private static final QName CIPHERSUITE = new QName("http://xmlns.oracle.com/weblogic/domain", "ciphersuite");

  private static final QName CERTAUTHENTICATOR = new QName("http://xmlns.oracle.com/weblogic/domain", "cert-authenticator");

  private static final QName HOSTNAMEVERIFIER = new QName("http://xmlns.oracle.com/weblogic/domain", "hostname-verifier");

  private static final QName HOSTNAMEVERIFICATIONIGNORED = new QName("http://xmlns.oracle.com/weblogic/domain", "hostname-verification-ignored");

  private static final QName TRUSTEDCAFILENAME = new QName("http://xmlns.oracle.com/weblogic/domain", "trusted-ca-file-name");

  private static final QName KEYENCRYPTED = new QName("http://xmlns.oracle.com/weblogic/domain", "key-encrypted");

  private static final QName ACCEPTKSSDEMOCERTSENABLED = new QName("http://xmlns.oracle.com/weblogic/domain", "accept-kss-demo-certs-enabled");

  /**
   * export-key-lifespan, listen-port, certificate-cache-size and login-timeout-millis hold int
   * values, and their xget/xset forms use the SSLType types that the nested holder classes at the
   * end implement, not a generic XML int type.
   */
  private static final QName EXPORTKEYLIFESPAN = new QName("http://xmlns.oracle.com/weblogic/domain", "export-key-lifespan");

  private static final QName CLIENTCERTIFICATEENFORCED = new QName("http://xmlns.oracle.com/weblogic/domain", "client-certificate-enforced");

  private static final QName SERVERCERTIFICATEFILENAME = new QName("http://xmlns.oracle.com/weblogic/domain", "server-certificate-file-name");

  private static final QName LISTENPORT = new QName("http://xmlns.oracle.com/weblogic/domain", "listen-port");

  private static final QName SERVERCERTIFICATECHAINFILENAME = new QName("http://xmlns.oracle.com/weblogic/domain", "server-certificate-chain-file-name");

  private static final QName CERTIFICATECACHESIZE = new QName("http://xmlns.oracle.com/weblogic/domain", "certificate-cache-size");

  private static final QName HANDLERENABLED = new QName("http://xmlns.oracle.com/weblogic/domain", "handler-enabled");

  private static final QName LOGINTIMEOUTMILLIS = new QName("http://xmlns.oracle.com/weblogic/domain", "login-timeout-millis");

  private static final QName SERVERKEYFILENAME = new QName("http://xmlns.oracle.com/weblogic/domain", "server-key-file-name");

  private static final QName TWOWAYSSLENABLED = new QName("http://xmlns.oracle.com/weblogic/domain", "two-way-ssl-enabled");

  private static final QName SERVERPRIVATEKEYALIAS = new QName("http://xmlns.oracle.com/weblogic/domain", "server-private-key-alias");

  private static final QName SERVERPRIVATEKEYPASSPHRASEENCRYPTED = new QName("http://xmlns.oracle.com/weblogic/domain", "server-private-key-pass-phrase-encrypted");

  private static final QName SSLREJECTIONLOGGINGENABLED = new QName("http://xmlns.oracle.com/weblogic/domain", "ssl-rejection-logging-enabled");

  /**
   * identity-and-trust-locations and the two certificate-validation elements hold enumerated
   * strings; their plain getters return SSLType Enum constants and their xget forms return the
   * matching enumeration holders.
   */
  private static final QName IDENTITYANDTRUSTLOCATIONS = new QName("http://xmlns.oracle.com/weblogic/domain", "identity-and-trust-locations");

  private static final QName INBOUNDCERTIFICATEVALIDATION = new QName("http://xmlns.oracle.com/weblogic/domain", "inbound-certificate-validation");

  private static final QName OUTBOUNDCERTIFICATEVALIDATION = new QName("http://xmlns.oracle.com/weblogic/domain", "outbound-certificate-validation");

  private static final QName ALLOWUNENCRYPTEDNULLCIPHER = new QName("http://xmlns.oracle.com/weblogic/domain", "allow-unencrypted-null-cipher");

  private static final QName USESERVERCERTS = new QName("http://xmlns.oracle.com/weblogic/domain", "use-server-certs");

  private static final QName JSSEENABLED = new QName("http://xmlns.oracle.com/weblogic/domain", "jsse-enabled");

  private static final QName USECLIENTCERTFOROUTBOUND = new QName("http://xmlns.oracle.com/weblogic/domain", "use-client-cert-for-outbound");

  private static final QName CLIENTCERTALIAS = new QName("http://xmlns.oracle.com/weblogic/domain", "client-cert-alias");

  private static final QName CLIENTCERTPRIVATEKEYPASSPHRASEENCRYPTED = new QName("http://xmlns.oracle.com/weblogic/domain", "client-cert-private-key-pass-phrase-encrypted");

  private static final QName OUTBOUNDPRIVATEKEYALIAS = new QName("http://xmlns.oracle.com/weblogic/domain", "outbound-private-key-alias");

  private static final QName OUTBOUNDPRIVATEKEYPASSPHRASE = new QName("http://xmlns.oracle.com/weblogic/domain", "outbound-private-key-pass-phrase");

  /**
   * Gets the "use-java" element
   */
  public boolean getUseJava() {
    // Taking the document-wide monitor before check_orphaned means no other thread can detach or
    // change this object between the orphan check and the store lookup; every accessor below keeps
    // this same order.
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Index 0 selects the first use-java child, so if a document holds duplicates, none after
      // the first is ever read here.
      target = (SimpleValue) get_store().find_element_user(USEJAVA, 0);
      // A missing element reads as false, which is also what an explicit false gives. Example: on
      // a fresh element getUseJava() is false and isSetUseJava() is false; after
      // setUseJava(false), getUseJava() is still false but isSetUseJava() is true.
      if (target == null) {
        return false;
      }
      // getBooleanValue follows the XML Schema boolean type, so stored text of "1" or "true" both
      // come back as true.
      return target.getBooleanValue();
    }
  }

  /**
   * Gets (as xml) the "use-java" element
   */
  public XmlBoolean xgetUseJava() {
    // Unlike getUseJava this form applies no default: a null result means the use-java element is
    // absent.
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      target = (XmlBoolean) get_store().find_element_user(USEJAVA, 0);
      return target;
    }
  }

  /**
   * True if has "use-java" element
   */
  public boolean isSetUseJava() {
    synchronized (monitor()) {
      check_orphaned();
      // Counts every use-java child, not just the first. If a document held two, unsetUseJava
      // removes index 0 and leaves a count of 1, so this still answers true.
      return get_store().count_elements(USEJAVA) != 0;
    }
  }

  /**
   * Sets the "use-java" element
   */
  public void setUseJava(boolean useJava) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Reusing the first existing element means repeated calls rewrite one element instead of
      // appending copies; add_element_user runs only when the lookup returns null.
      target = (SimpleValue) get_store().find_element_user(USEJAVA, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(USEJAVA);
      }
      // Going through SimpleValue lets the primitive boolean be stored in the element's own
      // boolean type, without the caller building an XmlBoolean.
      target.setBooleanValue(useJava);
    }
  }

  /**
   * Sets (as xml) the "use-java" element
   */
  public void xsetUseJava(XmlBoolean useJava) {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      // Same find-or-append step as setUseJava; the element that is found or added then takes the
      // argument's value through set().
      target = (XmlBoolean) get_store().find_element_user(USEJAVA, 0);
      if (target == null) {
        target = (XmlBoolean) get_store().add_element_user(USEJAVA);
      }
      target.set(useJava);
    }
  }

  /**
   * Unsets the "use-java" element
   */
  public void unsetUseJava() {
    synchronized (monitor()) {
      check_orphaned();
      // Removes only the first use-java child. After this, getUseJava() falls back to false and
      // xgetUseJava() to null, unless a duplicate was present and has moved up to index 0.
      get_store().remove_element(USEJAVA, 0);
    }
  }

  /**
   * Gets the "enabled" element
   */
  public boolean getEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // The same lookup as getUseJava, so a missing enabled element and a stored false cannot be
      // told apart without isSetEnabled.
      target = (SimpleValue) get_store().find_element_user(ENABLED, 0);
      if (target == null) {
        return false;
      }
      return target.getBooleanValue();
    }
  }

  /**
   * Gets (as xml) the "enabled" element
   */
  public XmlBoolean xgetEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      // Null means no enabled child exists, since this form skips the false default that
      // getEnabled applies.
      target = (XmlBoolean) get_store().find_element_user(ENABLED, 0);
      return target;
    }
  }

  /**
   * True if has "enabled" element
   */
  public boolean isSetEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      // The test is count != 0, not count == 1, so one enabled child or several all count as set.
      return get_store().count_elements(ENABLED) != 0;
    }
  }

  /**
   * Sets the "enabled" element
   */
  public void setEnabled(boolean enabled) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // The first enabled child is rewritten in place; a document with none gets one appended, so
      // this call never leaves the element missing.
      target = (SimpleValue) get_store().find_element_user(ENABLED, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(ENABLED);
      }
      target.setBooleanValue(enabled);
    }
  }

  /**
   * Sets (as xml) the "enabled" element
   */
  public void xsetEnabled(XmlBoolean enabled) {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      // A null lookup leads to add_element_user before set(), so the XmlBoolean's value always
      // lands in an enabled element.
      target = (XmlBoolean) get_store().find_element_user(ENABLED, 0);
      if (target == null) {
        target = (XmlBoolean) get_store().add_element_user(ENABLED);
      }
      target.set(enabled);
    }
  }

  /**
   * Unsets the "enabled" element
   */
  public void unsetEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      // Only index 0 is removed; after this getEnabled() reads false through its default and not
      // from a stored value.
      get_store().remove_element(ENABLED, 0);
    }
  }

  /**
   * Gets array of all "ciphersuite" elements
   */
  public String[] getCiphersuiteArray() {
    synchronized (monitor()) {
      check_orphaned();
      // Builds a snapshot. Values are copied out as Strings into a new array sized to the current
      // match count, so later edits to the document do not change an array already returned.
      java.util.List targetList = new java.util.ArrayList();
      // find_all_element_users fills targetList with every ciphersuite child in document order, so
      // result[i] matches what getCiphersuiteArray(i) returns.
      get_store().find_all_element_users(CIPHERSUITE, targetList);
      // With no ciphersuite children the list is empty and an empty array, not null, is returned.
      String[] result = new String[targetList.size()];
      int len = targetList.size();
      // Example: three children with the texts A, B and C give len 3 and the result {A, B, C}.
      for (int i = 0 ; i < len ; i++)
        result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
      return result;
    }
  }

  /**
   * Gets ith "ciphersuite" element
   */
  public String getCiphersuiteArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Unlike the single-element getters, a missing index is an error here, not a null result.
      target = (SimpleValue) get_store().find_element_user(CIPHERSUITE, i);
      // Example: with two ciphersuite children, i = 2 finds nothing and throws
      // IndexOutOfBoundsException.
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) array of all "ciphersuite" elements
   */
  public org.apache.xmlbeans.XmlString[] xgetCiphersuiteArray() {
    synchronized (monitor()) {
      check_orphaned();
      java.util.List targetList = new java.util.ArrayList();
      // Collects the same children as getCiphersuiteArray(), but keeps them as XmlString element
      // objects instead of copying their text.
      get_store().find_all_element_users(CIPHERSUITE, targetList);
      org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
      // toArray fills the exactly sized XmlString array in place; the runtime cast of each entry
      // depends on the store creating ciphersuite children as XmlString values.
      targetList.toArray(result);
      return result;
    }
  }

  /**
   * Gets (as xml) ith "ciphersuite" element
   */
  public org.apache.xmlbeans.XmlString xgetCiphersuiteArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Index rules match getCiphersuiteArray(i): valid indexes run from 0 to
      // sizeOfCiphersuiteArray() - 1, and anything past the end throws.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CIPHERSUITE, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }

  /**
   * Returns nil valued ith "ciphersuite" element
   */
  public boolean isNilCiphersuiteArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Reports the ith element's nil state. An index with no element throws, unlike the
      // single-element isNil methods, which answer false for a missing element.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CIPHERSUITE, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }

  /**
   * Returns number of "ciphersuite" element
   */
  public int sizeOfCiphersuiteArray() {
    synchronized (monitor()) {
      check_orphaned();
      // This count bounds all the indexed accessors: with a result of n, indexes 0 to n - 1 are
      // valid for get, set and nil calls.
      return get_store().count_elements(CIPHERSUITE);
    }
  }

  /**
   * Sets array of all "ciphersuite" element
   */
  public void setCiphersuiteArray(String[] ciphersuiteArray) {
    synchronized (monitor()) {
      check_orphaned();
      // arraySetterHelper makes the ciphersuite sequence match the array, in order, so a shorter
      // array drops the extra elements and a longer one adds new ones.
      arraySetterHelper(ciphersuiteArray, CIPHERSUITE);
    }
  }

  /**
   * Sets ith "ciphersuite" element
   */
  public void setCiphersuiteArray(int i, String ciphersuite) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // This overload only rewrites an existing element and never grows the list; new positions
      // need addCiphersuite or insertCiphersuite.
      target = (SimpleValue) get_store().find_element_user(CIPHERSUITE, i);
      // Example: with sizeOfCiphersuiteArray() at 2, setCiphersuiteArray(2, value) throws instead
      // of appending a third element.
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.setStringValue(ciphersuite);
    }
  }

  /**
   * Sets (as xml) array of all "ciphersuite" element
   */
  public void xsetCiphersuiteArray(org.apache.xmlbeans.XmlString[] ciphersuiteArray) {
    synchronized (monitor()) {
      check_orphaned();
      // Same whole-sequence replacement as the String[] overload, but each entry's value comes
      // from an XmlString.
      arraySetterHelper(ciphersuiteArray, CIPHERSUITE);
    }
  }

  /**
   * Sets (as xml) ith "ciphersuite" element
   */
  public void xsetCiphersuiteArray(int i, org.apache.xmlbeans.XmlString ciphersuite) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // An out-of-range index throws before anything is written, so a failed call leaves the list
      // unchanged.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CIPHERSUITE, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.set(ciphersuite);
    }
  }

  /**
   * Nils the ith "ciphersuite" element
   */
  public void setNilCiphersuiteArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Marks an existing ith element nil. Unlike setNilCertAuthenticator, it does not create a
      // missing element but throws.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CIPHERSUITE, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.setNil();
    }
  }

  /**
   * Inserts the value as the ith "ciphersuite" element
   */
  public void insertCiphersuite(int i, String ciphersuite) {
    synchronized (monitor()) {
      check_orphaned();
      // insert_element_user places the new element at position i, and the former ith element and
      // all later ones move up by one.
      SimpleValue target = 
        (SimpleValue) get_store().insert_element_user(CIPHERSUITE, i);
      // Example: from {A, B}, insertCiphersuite(0, X) gives {X, A, B}, and
      // sizeOfCiphersuiteArray() goes from 2 to 3.
      target.setStringValue(ciphersuite);
    }
  }

  /**
   * Appends the value as the last "ciphersuite" element
   */
  public void addCiphersuite(String ciphersuite) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Appends after the last ciphersuite child, so the value ends up at index
      // sizeOfCiphersuiteArray() - 1.
      target = (SimpleValue) get_store().add_element_user(CIPHERSUITE);
      target.setStringValue(ciphersuite);
    }
  }

  /**
   * Inserts and returns a new empty value (as xml) as the ith "ciphersuite" element
   */
  public org.apache.xmlbeans.XmlString insertNewCiphersuite(int i) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // The inserted element is returned empty; until the caller writes to the XmlString, the
      // document holds a ciphersuite element with no text at index i.
      target = (org.apache.xmlbeans.XmlString) get_store().insert_element_user(CIPHERSUITE, i);
      return target;
    }
  }

  /**
   * Appends and returns a new empty value (as xml) as the last "ciphersuite" element
   */
  public org.apache.xmlbeans.XmlString addNewCiphersuite() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Append counterpart of insertNewCiphersuite: the returned XmlString is now the last
      // ciphersuite element, ready for the caller to fill.
      target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(CIPHERSUITE);
      return target;
    }
  }

  /**
   * Removes the ith "ciphersuite" element
   */
  public void removeCiphersuite(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // Removes the ith child and shifts later ones down by one. Example: from {A, B, C},
      // removeCiphersuite(1) leaves {A, C}, and C moves from index 2 to 1.
      get_store().remove_element(CIPHERSUITE, i);
    }
  }

  /**
   * Gets the "cert-authenticator" element
   */
  public String getCertAuthenticator() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // A missing cert-authenticator gives null. Callers who must tell a missing element from a
      // nil one should use isSetCertAuthenticator and isNilCertAuthenticator, not this getter.
      target = (SimpleValue) get_store().find_element_user(CERTAUTHENTICATOR, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) the "cert-authenticator" element
   */
  public org.apache.xmlbeans.XmlString xgetCertAuthenticator() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Null here means the element is missing; a nil element still comes back as a non-null
      // XmlString whose isNil() is true.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CERTAUTHENTICATOR, 0);
      return target;
    }
  }

  /**
   * Returns nil valued "cert-authenticator" element
   */
  public boolean isNilCertAuthenticator() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CERTAUTHENTICATOR, 0);
      // A missing element reads as not nil, so false does not prove the element exists. Example:
      // with no element, isNil and isSet both give false; after setNilCertAuthenticator both give
      // true.
      if (target == null) {
        return false;
      }
      return target.isNil();
    }
  }

  /**
   * True if has "cert-authenticator" element
   */
  public boolean isSetCertAuthenticator() {
    synchronized (monitor()) {
      check_orphaned();
      // True for one or more cert-authenticator children; a nil element counts as set, because it
      // still exists.
      return get_store().count_elements(CERTAUTHENTICATOR) != 0;
    }
  }

  /**
   * Sets the "cert-authenticator" element
   */
  public void setCertAuthenticator(String certAuthenticator) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(CERTAUTHENTICATOR, 0);
      // Find-or-append keeps to one written element: setStringValue on an existing element
      // replaces its text, and only an absent element causes an append.
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(CERTAUTHENTICATOR);
      }
      target.setStringValue(certAuthenticator);
    }
  }

  /**
   * Sets (as xml) the "cert-authenticator" element
   */
  public void xsetCertAuthenticator(org.apache.xmlbeans.XmlString certAuthenticator) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // XmlString form of the setter; the found or newly added element takes the argument's value
      // through set().
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CERTAUTHENTICATOR, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(CERTAUTHENTICATOR);
      }
      target.set(certAuthenticator);
    }
  }

  /**
   * Nils the "cert-authenticator" element
   */
  public void setNilCertAuthenticator() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CERTAUTHENTICATOR, 0);
      // Creating the element when it is absent lets a nil value be recorded for a property that
      // was never set; afterwards isSetCertAuthenticator answers true.
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(CERTAUTHENTICATOR);
      }
      target.setNil();
    }
  }

  /**
   * Unsets the "cert-authenticator" element
   */
  public void unsetCertAuthenticator() {
    synchronized (monitor()) {
      check_orphaned();
      // Removing differs from nilling. After unset, isSet and isNil both answer false and
      // getCertAuthenticator returns null; after setNil the element stays present and marked nil.
      get_store().remove_element(CERTAUTHENTICATOR, 0);
    }
  }

  /**
   * Gets the "hostname-verifier" element
   */
  public String getHostnameVerifier() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Returns null when no hostname-verifier child exists; no default string is supplied.
      target = (SimpleValue) get_store().find_element_user(HOSTNAMEVERIFIER, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) the "hostname-verifier" element
   */
  public org.apache.xmlbeans.XmlString xgetHostnameVerifier() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Returns the first hostname-verifier element as an XmlString, or null if there is none; a
      // nil element is still returned.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(HOSTNAMEVERIFIER, 0);
      return target;
    }
  }

  /**
   * Returns nil valued "hostname-verifier" element
   */
  public boolean isNilHostnameVerifier() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Same rule as isNilCertAuthenticator: a missing element answers false, so pair this with
      // isSetHostnameVerifier.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(HOSTNAMEVERIFIER, 0);
      if (target == null) {
        return false;
      }
      return target.isNil();
    }
  }

  /**
   * True if has "hostname-verifier" element
   */
  public boolean isSetHostnameVerifier() {
    synchronized (monitor()) {
      check_orphaned();
      // Counts every hostname-verifier child, so duplicates keep this true even after one unset.
      return get_store().count_elements(HOSTNAMEVERIFIER) != 0;
    }
  }

  /**
   * Sets the "hostname-verifier" element
   */
  public void setHostnameVerifier(String hostnameVerifier) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Only the first hostname-verifier child is written; any later duplicates keep their old
      // text.
      target = (SimpleValue) get_store().find_element_user(HOSTNAMEVERIFIER, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(HOSTNAMEVERIFIER);
      }
      target.setStringValue(hostnameVerifier);
    }
  }

  /**
   * Sets (as xml) the "hostname-verifier" element
   */
  public void xsetHostnameVerifier(org.apache.xmlbeans.XmlString hostnameVerifier) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Find-or-append, then set() takes the XmlString's value into the element held by this
      // store.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(HOSTNAMEVERIFIER, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(HOSTNAMEVERIFIER);
      }
      target.set(hostnameVerifier);
    }
  }

  /**
   * Nils the "hostname-verifier" element
   */
  public void setNilHostnameVerifier() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // The nil mark goes on the first hostname-verifier element, which is appended first if the
      // document has none.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(HOSTNAMEVERIFIER, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(HOSTNAMEVERIFIER);
      }
      target.setNil();
    }
  }

  /**
   * Unsets the "hostname-verifier" element
   */
  public void unsetHostnameVerifier() {
    synchronized (monitor()) {
      check_orphaned();
      // Drops the first hostname-verifier child; getHostnameVerifier then returns null unless a
      // duplicate remains.
      get_store().remove_element(HOSTNAMEVERIFIER, 0);
    }
  }

  /**
   * Gets the "hostname-verification-ignored" element
   */
  public boolean getHostnameVerificationIgnored() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Missing and false both give false; only isSetHostnameVerificationIgnored separates the two
      // cases.
      target = (SimpleValue) get_store().find_element_user(HOSTNAMEVERIFICATIONIGNORED, 0);
      if (target == null) {
        return false;
      }
      return target.getBooleanValue();
    }
  }

  /**
   * Gets (as xml) the "hostname-verification-ignored" element
   */
  public XmlBoolean xgetHostnameVerificationIgnored() {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      // Returns null for a missing element. This boolean property has no isNil/setNil pair, unlike
      // the string and enumerated ones.
      target = (XmlBoolean) get_store().find_element_user(HOSTNAMEVERIFICATIONIGNORED, 0);
      return target;
    }
  }

  /**
   * True if has "hostname-verification-ignored" element
   */
  public boolean isSetHostnameVerificationIgnored() {
    synchronized (monitor()) {
      check_orphaned();
      // Any nonzero count of hostname-verification-ignored children counts as set.
      return get_store().count_elements(HOSTNAMEVERIFICATIONIGNORED) != 0;
    }
  }

  /**
   * Sets the "hostname-verification-ignored" element
   */
  public void setHostnameVerificationIgnored(boolean hostnameVerificationIgnored) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // The first element is reused when present; add_element_user runs only on a null lookup, so
      // calls never create duplicates.
      target = (SimpleValue) get_store().find_element_user(HOSTNAMEVERIFICATIONIGNORED, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(HOSTNAMEVERIFICATIONIGNORED);
      }
      target.setBooleanValue(hostnameVerificationIgnored);
    }
  }

  /**
   * Sets (as xml) the "hostname-verification-ignored" element
   */
  public void xsetHostnameVerificationIgnored(XmlBoolean hostnameVerificationIgnored) {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      // XmlBoolean counterpart of setHostnameVerificationIgnored with the same find-or-append
      // step.
      target = (XmlBoolean) get_store().find_element_user(HOSTNAMEVERIFICATIONIGNORED, 0);
      if (target == null) {
        target = (XmlBoolean) get_store().add_element_user(HOSTNAMEVERIFICATIONIGNORED);
      }
      target.set(hostnameVerificationIgnored);
    }
  }

  /**
   * Unsets the "hostname-verification-ignored" element
   */
  public void unsetHostnameVerificationIgnored() {
    synchronized (monitor()) {
      check_orphaned();
      // After removal, getHostnameVerificationIgnored reports false through its default instead of
      // a stored value.
      get_store().remove_element(HOSTNAMEVERIFICATIONIGNORED, 0);
    }
  }

  /**
   * Gets the "trusted-ca-file-name" element
   */
  public String getTrustedCAFileName() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // No default file name is supplied: a missing trusted-ca-file-name gives null.
      target = (SimpleValue) get_store().find_element_user(TRUSTEDCAFILENAME, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) the "trusted-ca-file-name" element
   */
  public org.apache.xmlbeans.XmlString xgetTrustedCAFileName() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Null means absent; a nil trusted-ca-file-name still comes back as an XmlString object.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(TRUSTEDCAFILENAME, 0);
      return target;
    }
  }

  /**
   * Returns nil valued "trusted-ca-file-name" element
   */
  public boolean isNilTrustedCAFileName() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Missing reads as not nil; only a present element can answer true here.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(TRUSTEDCAFILENAME, 0);
      if (target == null) {
        return false;
      }
      return target.isNil();
    }
  }

  /**
   * True if has "trusted-ca-file-name" element
   */
  public boolean isSetTrustedCAFileName() {
    synchronized (monitor()) {
      check_orphaned();
      // Count-based, so this is true whenever at least one trusted-ca-file-name child exists, nil
      // or not.
      return get_store().count_elements(TRUSTEDCAFILENAME) != 0;
    }
  }

  /**
   * Sets the "trusted-ca-file-name" element
   */
  public void setTrustedCAFileName(String trustedCAFileName) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Rewrites the first trusted-ca-file-name child or appends one, keeping the getter and
      // setter on the same element.
      target = (SimpleValue) get_store().find_element_user(TRUSTEDCAFILENAME, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(TRUSTEDCAFILENAME);
      }
      target.setStringValue(trustedCAFileName);
    }
  }

  /**
   * Sets (as xml) the "trusted-ca-file-name" element
   */
  public void xsetTrustedCAFileName(org.apache.xmlbeans.XmlString trustedCAFileName) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Same find-or-append rule as the String setter, with the value taken from an XmlString.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(TRUSTEDCAFILENAME, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(TRUSTEDCAFILENAME);
      }
      target.set(trustedCAFileName);
    }
  }

  /**
   * Nils the "trusted-ca-file-name" element
   */
  public void setNilTrustedCAFileName() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Appends the element if needed so that nil can be recorded; isSetTrustedCAFileName becomes
      // true.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(TRUSTEDCAFILENAME, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(TRUSTEDCAFILENAME);
      }
      target.setNil();
    }
  }

  /**
   * Unsets the "trusted-ca-file-name" element
   */
  public void unsetTrustedCAFileName() {
    synchronized (monitor()) {
      check_orphaned();
      // Removes the first child only; getTrustedCAFileName falls back to null afterwards if no
      // duplicate remains.
      get_store().remove_element(TRUSTEDCAFILENAME, 0);
    }
  }

  /**
   * Gets the "key-encrypted" element
   */
  public boolean getKeyEncrypted() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // A missing key-encrypted element reads as false, the same as a stored false.
      target = (SimpleValue) get_store().find_element_user(KEYENCRYPTED, 0);
      if (target == null) {
        return false;
      }
      return target.getBooleanValue();
    }
  }

  /**
   * Gets (as xml) the "key-encrypted" element
   */
  public XmlBoolean xgetKeyEncrypted() {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      // No default here: null signals that key-encrypted is absent.
      target = (XmlBoolean) get_store().find_element_user(KEYENCRYPTED, 0);
      return target;
    }
  }

  /**
   * True if has "key-encrypted" element
   */
  public boolean isSetKeyEncrypted() {
    synchronized (monitor()) {
      check_orphaned();
      // Use this to tell a missing key-encrypted from an explicit false, since getKeyEncrypted
      // answers false for both.
      return get_store().count_elements(KEYENCRYPTED) != 0;
    }
  }

  /**
   * Sets the "key-encrypted" element
   */
  public void setKeyEncrypted(boolean keyEncrypted) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // The first element is reused or one is appended, so repeated calls keep a single
      // key-encrypted element.
      target = (SimpleValue) get_store().find_element_user(KEYENCRYPTED, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(KEYENCRYPTED);
      }
      target.setBooleanValue(keyEncrypted);
    }
  }

  /**
   * Sets (as xml) the "key-encrypted" element
   */
  public void xsetKeyEncrypted(XmlBoolean keyEncrypted) {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      // Same find-or-append step; set() gives the element the XmlBoolean argument's value.
      target = (XmlBoolean) get_store().find_element_user(KEYENCRYPTED, 0);
      if (target == null) {
        target = (XmlBoolean) get_store().add_element_user(KEYENCRYPTED);
      }
      target.set(keyEncrypted);
    }
  }

  /**
   * Unsets the "key-encrypted" element
   */
  public void unsetKeyEncrypted() {
    synchronized (monitor()) {
      check_orphaned();
      // After removal getKeyEncrypted returns its false default and xgetKeyEncrypted returns null,
      // unless a duplicate remains.
      get_store().remove_element(KEYENCRYPTED, 0);
    }
  }

  /**
   * Gets the "accept-kss-demo-certs-enabled" element
   */
  public boolean getAcceptKssDemoCertsEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // A missing accept-kss-demo-certs-enabled reads as false; isSetAcceptKssDemoCertsEnabled
      // separates absent from false.
      target = (SimpleValue) get_store().find_element_user(ACCEPTKSSDEMOCERTSENABLED, 0);
      if (target == null) {
        return false;
      }
      return target.getBooleanValue();
    }
  }

  /**
   * Gets (as xml) the "accept-kss-demo-certs-enabled" element
   */
  public XmlBoolean xgetAcceptKssDemoCertsEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      // Returns the first matching element as XmlBoolean, or null when none exists.
      target = (XmlBoolean) get_store().find_element_user(ACCEPTKSSDEMOCERTSENABLED, 0);
      return target;
    }
  }

  /**
   * True if has "accept-kss-demo-certs-enabled" element
   */
  public boolean isSetAcceptKssDemoCertsEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      // True for any nonzero count of accept-kss-demo-certs-enabled children.
      return get_store().count_elements(ACCEPTKSSDEMOCERTSENABLED) != 0;
    }
  }

  /**
   * Sets the "accept-kss-demo-certs-enabled" element
   */
  public void setAcceptKssDemoCertsEnabled(boolean acceptKssDemoCertsEnabled) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Reuses the first element or appends one before setBooleanValue writes the primitive.
      target = (SimpleValue) get_store().find_element_user(ACCEPTKSSDEMOCERTSENABLED, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(ACCEPTKSSDEMOCERTSENABLED);
      }
      target.setBooleanValue(acceptKssDemoCertsEnabled);
    }
  }

  /**
   * Sets (as xml) the "accept-kss-demo-certs-enabled" element
   */
  public void xsetAcceptKssDemoCertsEnabled(XmlBoolean acceptKssDemoCertsEnabled) {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      // XmlBoolean form of the setter with the same find-or-append step.
      target = (XmlBoolean) get_store().find_element_user(ACCEPTKSSDEMOCERTSENABLED, 0);
      if (target == null) {
        target = (XmlBoolean) get_store().add_element_user(ACCEPTKSSDEMOCERTSENABLED);
      }
      target.set(acceptKssDemoCertsEnabled);
    }
  }

  /**
   * Unsets the "accept-kss-demo-certs-enabled" element
   */
  public void unsetAcceptKssDemoCertsEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      // Index 0 only; with one element present, the property goes back to reading as false.
      get_store().remove_element(ACCEPTKSSDEMOCERTSENABLED, 0);
    }
  }

  /**
   * Gets the "export-key-lifespan" element
   */
  public int getExportKeyLifespan() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(EXPORTKEYLIFESPAN, 0);
      // A missing element reads as 0, which is also a storable value. Example: an absent element
      // gives getExportKeyLifespan() 0 with isSetExportKeyLifespan() false; after
      // setExportKeyLifespan(0) the getter still gives 0 but isSet gives true.
      if (target == null) {
        return 0;
      }
      return target.getIntValue();
    }
  }

  /**
   * Gets (as xml) the "export-key-lifespan" element
   */
  public SSLType.ExportKeyLifespan xgetExportKeyLifespan() {
    synchronized (monitor()) {
      check_orphaned();
      SSLType.ExportKeyLifespan target = null;
      // Typed as SSLType.ExportKeyLifespan, the interface the nested ExportKeyLifespanImpl holder
      // implements; null means the element is absent.
      target = (SSLType.ExportKeyLifespan) get_store().find_element_user(EXPORTKEYLIFESPAN, 0);
      return target;
    }
  }

  /**
   * True if has "export-key-lifespan" element
   */
  public boolean isSetExportKeyLifespan() {
    synchronized (monitor()) {
      check_orphaned();
      // The only way to tell an absent export-key-lifespan from a stored 0.
      return get_store().count_elements(EXPORTKEYLIFESPAN) != 0;
    }
  }

  /**
   * Sets the "export-key-lifespan" element
   */
  public void setExportKeyLifespan(int exportKeyLifespan) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // setIntValue writes the primitive into the first element, appending one if none exists;
      // this method adds no range check of its own.
      target = (SimpleValue) get_store().find_element_user(EXPORTKEYLIFESPAN, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(EXPORTKEYLIFESPAN);
      }
      target.setIntValue(exportKeyLifespan);
    }
  }

  /**
   * Sets (as xml) the "export-key-lifespan" element
   */
  public void xsetExportKeyLifespan(SSLType.ExportKeyLifespan exportKeyLifespan) {
    synchronized (monitor()) {
      check_orphaned();
      SSLType.ExportKeyLifespan target = null;
      // Takes an ExportKeyLifespan holder instead of a bare int, so the value comes in as the
      // element's own type and is copied into the element through set().
      target = (SSLType.ExportKeyLifespan) get_store().find_element_user(EXPORTKEYLIFESPAN, 0);
      if (target == null) {
        target = (SSLType.ExportKeyLifespan) get_store().add_element_user(EXPORTKEYLIFESPAN);
      }
      target.set(exportKeyLifespan);
    }
  }

  /**
   * Unsets the "export-key-lifespan" element
   */
  public void unsetExportKeyLifespan() {
    synchronized (monitor()) {
      check_orphaned();
      // After removal getExportKeyLifespan falls back to 0.
      get_store().remove_element(EXPORTKEYLIFESPAN, 0);
    }
  }

  /**
   * Gets the "client-certificate-enforced" element
   */
  public boolean getClientCertificateEnforced() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Missing reads as false, so a false result alone does not show whether
      // client-certificate-enforced is present.
      target = (SimpleValue) get_store().find_element_user(CLIENTCERTIFICATEENFORCED, 0);
      if (target == null) {
        return false;
      }
      return target.getBooleanValue();
    }
  }

  /**
   * Gets (as xml) the "client-certificate-enforced" element
   */
  public XmlBoolean xgetClientCertificateEnforced() {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      // Null means the element is absent; a present element comes back as XmlBoolean.
      target = (XmlBoolean) get_store().find_element_user(CLIENTCERTIFICATEENFORCED, 0);
      return target;
    }
  }

  /**
   * True if has "client-certificate-enforced" element
   */
  public boolean isSetClientCertificateEnforced() {
    synchronized (monitor()) {
      check_orphaned();
      // Counts all client-certificate-enforced children; true for one or more.
      return get_store().count_elements(CLIENTCERTIFICATEENFORCED) != 0;
    }
  }

  /**
   * Sets the "client-certificate-enforced" element
   */
  public void setClientCertificateEnforced(boolean clientCertificateEnforced) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Reuses the first element when present; otherwise add_element_user appends one before the
      // boolean is written.
      target = (SimpleValue) get_store().find_element_user(CLIENTCERTIFICATEENFORCED, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(CLIENTCERTIFICATEENFORCED);
      }
      target.setBooleanValue(clientCertificateEnforced);
    }
  }

  /**
   * Sets (as xml) the "client-certificate-enforced" element
   */
  public void xsetClientCertificateEnforced(XmlBoolean clientCertificateEnforced) {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      // XmlBoolean counterpart with the same find-or-append step.
      target = (XmlBoolean) get_store().find_element_user(CLIENTCERTIFICATEENFORCED, 0);
      if (target == null) {
        target = (XmlBoolean) get_store().add_element_user(CLIENTCERTIFICATEENFORCED);
      }
      target.set(clientCertificateEnforced);
    }
  }

  /**
   * Unsets the "client-certificate-enforced" element
   */
  public void unsetClientCertificateEnforced() {
    synchronized (monitor()) {
      check_orphaned();
      // Removes the first child; getClientCertificateEnforced then reads its false default if none
      // remains.
      get_store().remove_element(CLIENTCERTIFICATEENFORCED, 0);
    }
  }

  /**
   * Gets the "server-certificate-file-name" element
   */
  public String getServerCertificateFileName() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // No default is supplied: an absent server-certificate-file-name gives null.
      target = (SimpleValue) get_store().find_element_user(SERVERCERTIFICATEFILENAME, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) the "server-certificate-file-name" element
   */
  public org.apache.xmlbeans.XmlString xgetServerCertificateFileName() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Returns the element object or null; nil elements are returned, not treated as absent.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(SERVERCERTIFICATEFILENAME, 0);
      return target;
    }
  }

  /**
   * Returns nil valued "server-certificate-file-name" element
   */
  public boolean isNilServerCertificateFileName() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Missing reads as not nil, so check isSetServerCertificateFileName before relying on a
      // false answer.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(SERVERCERTIFICATEFILENAME, 0);
      if (target == null) {
        return false;
      }
      return target.isNil();
    }
  }

  /**
   * True if has "server-certificate-file-name" element
   */
  public boolean isSetServerCertificateFileName() {
    synchronized (monitor()) {
      check_orphaned();
      // True while at least one server-certificate-file-name child exists.
      return get_store().count_elements(SERVERCERTIFICATEFILENAME) != 0;
    }
  }

  /**
   * Sets the "server-certificate-file-name" element
   */
  public void setServerCertificateFileName(String serverCertificateFileName) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Writes the first child's text, appending the element first if the document has none.
      target = (SimpleValue) get_store().find_element_user(SERVERCERTIFICATEFILENAME, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(SERVERCERTIFICATEFILENAME);
      }
      target.setStringValue(serverCertificateFileName);
    }
  }

  /**
   * Sets (as xml) the "server-certificate-file-name" element
   */
  public void xsetServerCertificateFileName(org.apache.xmlbeans.XmlString serverCertificateFileName) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Same find-or-append rule; the XmlString argument's value is copied in through set().
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(SERVERCERTIFICATEFILENAME, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(SERVERCERTIFICATEFILENAME);
      }
      target.set(serverCertificateFileName);
    }
  }

  /**
   * Nils the "server-certificate-file-name" element
   */
  public void setNilServerCertificateFileName() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Nil can be set on a property that was never set, because the element is appended first.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(SERVERCERTIFICATEFILENAME, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(SERVERCERTIFICATEFILENAME);
      }
      target.setNil();
    }
  }

  /**
   * Unsets the "server-certificate-file-name" element
   */
  public void unsetServerCertificateFileName() {
    synchronized (monitor()) {
      check_orphaned();
      // Removing leaves neither a value nor a nil mark: isSet and isNil both answer false
      // afterwards.
      get_store().remove_element(SERVERCERTIFICATEFILENAME, 0);
    }
  }

  /**
   * Gets the "listen-port" element
   */
  public int getListenPort() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(LISTENPORT, 0);
      // A missing listen-port reads as 0. Example: absent, getListenPort() gives 0 and
      // isSetListenPort() false; after setListenPort(9000) they give 9000 and true.
      if (target == null) {
        return 0;
      }
      return target.getIntValue();
    }
  }

  /**
   * Gets (as xml) the "listen-port" element
   */
  public SSLType.ListenPort xgetListenPort() {
    synchronized (monitor()) {
      check_orphaned();
      SSLType.ListenPort target = null;
      // Typed as SSLType.ListenPort, the interface the nested ListenPortImpl implements; null when
      // the element is absent.
      target = (SSLType.ListenPort) get_store().find_element_user(LISTENPORT, 0);
      return target;
    }
  }

  /**
   * True if has "listen-port" element
   */
  public boolean isSetListenPort() {
    synchronized (monitor()) {
      check_orphaned();
      // Needed to tell an absent listen-port from one stored as 0.
      return get_store().count_elements(LISTENPORT) != 0;
    }
  }

  /**
   * Sets the "listen-port" element
   */
  public void setListenPort(int listenPort) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // The first listen-port element is reused or appended; setIntValue then stores the primitive
      // with no check in this method.
      target = (SimpleValue) get_store().find_element_user(LISTENPORT, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(LISTENPORT);
      }
      target.setIntValue(listenPort);
    }
  }

  /**
   * Sets (as xml) the "listen-port" element
   */
  public void xsetListenPort(SSLType.ListenPort listenPort) {
    synchronized (monitor()) {
      check_orphaned();
      SSLType.ListenPort target = null;
      // Takes a ListenPort holder, so the value is copied from the element's own type through
      // set().
      target = (SSLType.ListenPort) get_store().find_element_user(LISTENPORT, 0);
      if (target == null) {
        target = (SSLType.ListenPort) get_store().add_element_user(LISTENPORT);
      }
      target.set(listenPort);
    }
  }

  /**
   * Unsets the "listen-port" element
   */
  public void unsetListenPort() {
    synchronized (monitor()) {
      check_orphaned();
      // After removal getListenPort falls back to 0 and xgetListenPort to null.
      get_store().remove_element(LISTENPORT, 0);
    }
  }

  /**
   * Gets the "server-certificate-chain-file-name" element
   */
  public String getServerCertificateChainFileName() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Absent server-certificate-chain-file-name gives null; no default is applied.
      target = (SimpleValue) get_store().find_element_user(SERVERCERTIFICATECHAINFILENAME, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) the "server-certificate-chain-file-name" element
   */
  public org.apache.xmlbeans.XmlString xgetServerCertificateChainFileName() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Returns the first matching element; a nil element is still non-null here.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(SERVERCERTIFICATECHAINFILENAME, 0);
      return target;
    }
  }

  /**
   * Returns nil valued "server-certificate-chain-file-name" element
   */
  public boolean isNilServerCertificateChainFileName() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // A missing element answers false, the same as a present non-nil one.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(SERVERCERTIFICATECHAINFILENAME, 0);
      if (target == null) {
        return false;
      }
      return target.isNil();
    }
  }

  /**
   * True if has "server-certificate-chain-file-name" element
   */
  public boolean isSetServerCertificateChainFileName() {
    synchronized (monitor()) {
      check_orphaned();
      // Count-based presence test, so duplicates count as set.
      return get_store().count_elements(SERVERCERTIFICATECHAINFILENAME) != 0;
    }
  }

  /**
   * Sets the "server-certificate-chain-file-name" element
   */
  public void setServerCertificateChainFileName(String serverCertificateChainFileName) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // The first element's text is replaced, or a new element is appended when none exists.
      target = (SimpleValue) get_store().find_element_user(SERVERCERTIFICATECHAINFILENAME, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(SERVERCERTIFICATECHAINFILENAME);
      }
      target.setStringValue(serverCertificateChainFileName);
    }
  }

  /**
   * Sets (as xml) the "server-certificate-chain-file-name" element
   */
  public void xsetServerCertificateChainFileName(org.apache.xmlbeans.XmlString serverCertificateChainFileName) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // XmlString setter with the same find-or-append step.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(SERVERCERTIFICATECHAINFILENAME, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(SERVERCERTIFICATECHAINFILENAME);
      }
      target.set(serverCertificateChainFileName);
    }
  }

  /**
   * Nils the "server-certificate-chain-file-name" element
   */
  public void setNilServerCertificateChainFileName() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Appends if needed, then marks nil, so after this call isSetServerCertificateChainFileName
      // is true.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(SERVERCERTIFICATECHAINFILENAME, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(SERVERCERTIFICATECHAINFILENAME);
      }
      target.setNil();
    }
  }

  /**
   * Unsets the "server-certificate-chain-file-name" element
   */
  public void unsetServerCertificateChainFileName() {
    synchronized (monitor()) {
      check_orphaned();
      // Removes the first child only; later duplicates remain.
      get_store().remove_element(SERVERCERTIFICATECHAINFILENAME, 0);
    }
  }

  /**
   * Gets the "certificate-cache-size" element
   */
  public int getCertificateCacheSize() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // An absent certificate-cache-size reads as 0, the same as a stored 0;
      // isSetCertificateCacheSize tells them apart.
      target = (SimpleValue) get_store().find_element_user(CERTIFICATECACHESIZE, 0);
      if (target == null) {
        return 0;
      }
      return target.getIntValue();
    }
  }

  /**
   * Gets (as xml) the "certificate-cache-size" element
   */
  public SSLType.CertificateCacheSize xgetCertificateCacheSize() {
    synchronized (monitor()) {
      check_orphaned();
      SSLType.CertificateCacheSize target = null;
      // Typed as SSLType.CertificateCacheSize, implemented by the nested CertificateCacheSizeImpl;
      // null when absent.
      target = (SSLType.CertificateCacheSize) get_store().find_element_user(CERTIFICATECACHESIZE, 0);
      return target;
    }
  }

  /**
   * True if has "certificate-cache-size" element
   */
  public boolean isSetCertificateCacheSize() {
    synchronized (monitor()) {
      check_orphaned();
      // True for one or more certificate-cache-size children.
      return get_store().count_elements(CERTIFICATECACHESIZE) != 0;
    }
  }

  /**
   * Sets the "certificate-cache-size" element
   */
  public void setCertificateCacheSize(int certificateCacheSize) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Rewrites the first element or appends one; there is no range check in this method.
      target = (SimpleValue) get_store().find_element_user(CERTIFICATECACHESIZE, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(CERTIFICATECACHESIZE);
      }
      target.setIntValue(certificateCacheSize);
    }
  }

  /**
   * Sets (as xml) the "certificate-cache-size" element
   */
  public void xsetCertificateCacheSize(SSLType.CertificateCacheSize certificateCacheSize) {
    synchronized (monitor()) {
      check_orphaned();
      SSLType.CertificateCacheSize target = null;
      // Copies the value from a CertificateCacheSize holder into the element found or appended.
      target = (SSLType.CertificateCacheSize) get_store().find_element_user(CERTIFICATECACHESIZE, 0);
      if (target == null) {
        target = (SSLType.CertificateCacheSize) get_store().add_element_user(CERTIFICATECACHESIZE);
      }
      target.set(certificateCacheSize);
    }
  }

  /**
   * Unsets the "certificate-cache-size" element
   */
  public void unsetCertificateCacheSize() {
    synchronized (monitor()) {
      check_orphaned();
      // After removal getCertificateCacheSize returns its 0 default.
      get_store().remove_element(CERTIFICATECACHESIZE, 0);
    }
  }

  /**
   * Gets the "handler-enabled" element
   */
  public boolean getHandlerEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Missing handler-enabled reads as false, the same as a stored false.
      target = (SimpleValue) get_store().find_element_user(HANDLERENABLED, 0);
      if (target == null) {
        return false;
      }
      return target.getBooleanValue();
    }
  }

  /**
   * Gets (as xml) the "handler-enabled" element
   */
  public XmlBoolean xgetHandlerEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      // Null means handler-enabled is absent.
      target = (XmlBoolean) get_store().find_element_user(HANDLERENABLED, 0);
      return target;
    }
  }

  /**
   * True if has "handler-enabled" element
   */
  public boolean isSetHandlerEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      // Separates an absent handler-enabled from an explicit false.
      return get_store().count_elements(HANDLERENABLED) != 0;
    }
  }

  /**
   * Sets the "handler-enabled" element
   */
  public void setHandlerEnabled(boolean handlerEnabled) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Reuses the first element or appends one so that repeated calls never create duplicates.
      target = (SimpleValue) get_store().find_element_user(HANDLERENABLED, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(HANDLERENABLED);
      }
      target.setBooleanValue(handlerEnabled);
    }
  }

  /**
   * Sets (as xml) the "handler-enabled" element
   */
  public void xsetHandlerEnabled(XmlBoolean handlerEnabled) {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      // XmlBoolean form with the same find-or-append step.
      target = (XmlBoolean) get_store().find_element_user(HANDLERENABLED, 0);
      if (target == null) {
        target = (XmlBoolean) get_store().add_element_user(HANDLERENABLED);
      }
      target.set(handlerEnabled);
    }
  }

  /**
   * Unsets the "handler-enabled" element
   */
  public void unsetHandlerEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      // Index 0 only; getHandlerEnabled then reads its default unless a duplicate remains.
      get_store().remove_element(HANDLERENABLED, 0);
    }
  }

  /**
   * Gets the "login-timeout-millis" element
   */
  public int getLoginTimeoutMillis() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Missing login-timeout-millis reads as 0; the stored int is returned as is, with no unit
      // conversion in this class.
      target = (SimpleValue) get_store().find_element_user(LOGINTIMEOUTMILLIS, 0);
      if (target == null) {
        return 0;
      }
      return target.getIntValue();
    }
  }

  /**
   * Gets (as xml) the "login-timeout-millis" element
   */
  public SSLType.LoginTimeoutMillis xgetLoginTimeoutMillis() {
    synchronized (monitor()) {
      check_orphaned();
      SSLType.LoginTimeoutMillis target = null;
      // Typed as SSLType.LoginTimeoutMillis, implemented by the nested LoginTimeoutMillisImpl;
      // null when absent.
      target = (SSLType.LoginTimeoutMillis) get_store().find_element_user(LOGINTIMEOUTMILLIS, 0);
      return target;
    }
  }

  /**
   * True if has "login-timeout-millis" element
   */
  public boolean isSetLoginTimeoutMillis() {
    synchronized (monitor()) {
      check_orphaned();
      // Needed to tell an absent login-timeout-millis from a stored 0.
      return get_store().count_elements(LOGINTIMEOUTMILLIS) != 0;
    }
  }

  /**
   * Sets the "login-timeout-millis" element
   */
  public void setLoginTimeoutMillis(int loginTimeoutMillis) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Writes the int into the first element, appending one if needed; no range check is done
      // here.
      target = (SimpleValue) get_store().find_element_user(LOGINTIMEOUTMILLIS, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(LOGINTIMEOUTMILLIS);
      }
      target.setIntValue(loginTimeoutMillis);
    }
  }

  /**
   * Sets (as xml) the "login-timeout-millis" element
   */
  public void xsetLoginTimeoutMillis(SSLType.LoginTimeoutMillis loginTimeoutMillis) {
    synchronized (monitor()) {
      check_orphaned();
      SSLType.LoginTimeoutMillis target = null;
      // Copies the value from a LoginTimeoutMillis holder into the element found or appended.
      target = (SSLType.LoginTimeoutMillis) get_store().find_element_user(LOGINTIMEOUTMILLIS, 0);
      if (target == null) {
        target = (SSLType.LoginTimeoutMillis) get_store().add_element_user(LOGINTIMEOUTMILLIS);
      }
      target.set(loginTimeoutMillis);
    }
  }

  /**
   * Unsets the "login-timeout-millis" element
   */
  public void unsetLoginTimeoutMillis() {
    synchronized (monitor()) {
      check_orphaned();
      // Afterwards getLoginTimeoutMillis returns its 0 default and xgetLoginTimeoutMillis returns
      // null.
      get_store().remove_element(LOGINTIMEOUTMILLIS, 0);
    }
  }

  /**
   * Gets the "server-key-file-name" element
   */
  public String getServerKeyFileName() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Absent server-key-file-name gives null.
      target = (SimpleValue) get_store().find_element_user(SERVERKEYFILENAME, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) the "server-key-file-name" element
   */
  public org.apache.xmlbeans.XmlString xgetServerKeyFileName() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // A nil element still comes back as an XmlString; null only when absent.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(SERVERKEYFILENAME, 0);
      return target;
    }
  }

  /**
   * Returns nil valued "server-key-file-name" element
   */
  public boolean isNilServerKeyFileName() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Answers false for a missing element, so pair it with isSetServerKeyFileName.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(SERVERKEYFILENAME, 0);
      if (target == null) {
        return false;
      }
      return target.isNil();
    }
  }

  /**
   * True if has "server-key-file-name" element
   */
  public boolean isSetServerKeyFileName() {
    synchronized (monitor()) {
      check_orphaned();
      // Count-based; true for any nonzero number of server-key-file-name children.
      return get_store().count_elements(SERVERKEYFILENAME) != 0;
    }
  }

  /**
   * Sets the "server-key-file-name" element
   */
  public void setServerKeyFileName(String serverKeyFileName) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Replaces the first child's text or appends a new child.
      target = (SimpleValue) get_store().find_element_user(SERVERKEYFILENAME, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(SERVERKEYFILENAME);
      }
      target.setStringValue(serverKeyFileName);
    }
  }

  /**
   * Sets (as xml) the "server-key-file-name" element
   */
  public void xsetServerKeyFileName(org.apache.xmlbeans.XmlString serverKeyFileName) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // XmlString setter: find or append, then copy the value in through set().
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(SERVERKEYFILENAME, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(SERVERKEYFILENAME);
      }
      target.set(serverKeyFileName);
    }
  }

  /**
   * Nils the "server-key-file-name" element
   */
  public void setNilServerKeyFileName() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Ensures an element exists, then marks it nil.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(SERVERKEYFILENAME, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(SERVERKEYFILENAME);
      }
      target.setNil();
    }
  }

  /**
   * Unsets the "server-key-file-name" element
   */
  public void unsetServerKeyFileName() {
    synchronized (monitor()) {
      check_orphaned();
      // Removes the first child; a value or nil mark on a later duplicate is left in place.
      get_store().remove_element(SERVERKEYFILENAME, 0);
    }
  }

  /**
   * Gets the "two-way-ssl-enabled" element
   */
  public boolean getTwoWaySSLEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Missing two-way-ssl-enabled reads as false, the same as an explicit false.
      target = (SimpleValue) get_store().find_element_user(TWOWAYSSLENABLED, 0);
      if (target == null) {
        return false;
      }
      return target.getBooleanValue();
    }
  }

  /**
   * Gets (as xml) the "two-way-ssl-enabled" element
   */
  public XmlBoolean xgetTwoWaySSLEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      // Null means the element is absent.
      target = (XmlBoolean) get_store().find_element_user(TWOWAYSSLENABLED, 0);
      return target;
    }
  }

  /**
   * True if has "two-way-ssl-enabled" element
   */
  public boolean isSetTwoWaySSLEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      // The only way to tell an absent two-way-ssl-enabled from a stored false.
      return get_store().count_elements(TWOWAYSSLENABLED) != 0;
    }
  }

  /**
   * Sets the "two-way-ssl-enabled" element
   */
  public void setTwoWaySSLEnabled(boolean twoWaySSLEnabled) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // The first element is reused or appended, keeping a single written element.
      target = (SimpleValue) get_store().find_element_user(TWOWAYSSLENABLED, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(TWOWAYSSLENABLED);
      }
      target.setBooleanValue(twoWaySSLEnabled);
    }
  }

  /**
   * Sets (as xml) the "two-way-ssl-enabled" element
   */
  public void xsetTwoWaySSLEnabled(XmlBoolean twoWaySSLEnabled) {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      // XmlBoolean form of the setter with the same find-or-append step.
      target = (XmlBoolean) get_store().find_element_user(TWOWAYSSLENABLED, 0);
      if (target == null) {
        target = (XmlBoolean) get_store().add_element_user(TWOWAYSSLENABLED);
      }
      target.set(twoWaySSLEnabled);
    }
  }

  /**
   * Unsets the "two-way-ssl-enabled" element
   */
  public void unsetTwoWaySSLEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      // After removal getTwoWaySSLEnabled reads its false default.
      get_store().remove_element(TWOWAYSSLENABLED, 0);
    }
  }

  /**
   * Gets the "server-private-key-alias" element
   */
  public String getServerPrivateKeyAlias() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // No default alias is supplied: absent gives null.
      target = (SimpleValue) get_store().find_element_user(SERVERPRIVATEKEYALIAS, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) the "server-private-key-alias" element
   */
  public org.apache.xmlbeans.XmlString xgetServerPrivateKeyAlias() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Returns the first server-private-key-alias element, nil or not, or null when absent.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(SERVERPRIVATEKEYALIAS, 0);
      return target;
    }
  }

  /**
   * Returns nil valued "server-private-key-alias" element
   */
  public boolean isNilServerPrivateKeyAlias() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Missing reads as not nil.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(SERVERPRIVATEKEYALIAS, 0);
      if (target == null) {
        return false;
      }
      return target.isNil();
    }
  }

  /**
   * True if has "server-private-key-alias" element
   */
  public boolean isSetServerPrivateKeyAlias() {
    synchronized (monitor()) {
      check_orphaned();
      // True while any server-private-key-alias child exists.
      return get_store().count_elements(SERVERPRIVATEKEYALIAS) != 0;
    }
  }

  /**
   * Sets the "server-private-key-alias" element
   */
  public void setServerPrivateKeyAlias(String serverPrivateKeyAlias) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Replaces the first child's text, appending one if the document has none.
      target = (SimpleValue) get_store().find_element_user(SERVERPRIVATEKEYALIAS, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(SERVERPRIVATEKEYALIAS);
      }
      target.setStringValue(serverPrivateKeyAlias);
    }
  }

  /**
   * Sets (as xml) the "server-private-key-alias" element
   */
  public void xsetServerPrivateKeyAlias(org.apache.xmlbeans.XmlString serverPrivateKeyAlias) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Copies an XmlString's value into the first element, appending it if needed.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(SERVERPRIVATEKEYALIAS, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(SERVERPRIVATEKEYALIAS);
      }
      target.set(serverPrivateKeyAlias);
    }
  }

  /**
   * Nils the "server-private-key-alias" element
   */
  public void setNilServerPrivateKeyAlias() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Appends the element if needed so that the nil mark can be stored.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(SERVERPRIVATEKEYALIAS, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(SERVERPRIVATEKEYALIAS);
      }
      target.setNil();
    }
  }

  /**
   * Unsets the "server-private-key-alias" element
   */
  public void unsetServerPrivateKeyAlias() {
    synchronized (monitor()) {
      check_orphaned();
      // Removes only the first server-private-key-alias child.
      get_store().remove_element(SERVERPRIVATEKEYALIAS, 0);
    }
  }

  /**
   * Gets the "server-private-key-pass-phrase-encrypted" element
   */
  public String getServerPrivateKeyPassPhraseEncrypted() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // The stored text is returned exactly as held in the element; this class applies no encoding
      // or decoding to it. Absent gives null.
      target = (SimpleValue) get_store().find_element_user(SERVERPRIVATEKEYPASSPHRASEENCRYPTED, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) the "server-private-key-pass-phrase-encrypted" element
   */
  public org.apache.xmlbeans.XmlString xgetServerPrivateKeyPassPhraseEncrypted() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Returns the element as XmlString, or null when it is absent.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(SERVERPRIVATEKEYPASSPHRASEENCRYPTED, 0);
      return target;
    }
  }

  /**
   * Returns nil valued "server-private-key-pass-phrase-encrypted" element
   */
  public boolean isNilServerPrivateKeyPassPhraseEncrypted() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // A missing element answers false, so false does not show that the element is present.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(SERVERPRIVATEKEYPASSPHRASEENCRYPTED, 0);
      if (target == null) {
        return false;
      }
      return target.isNil();
    }
  }

  /**
   * True if has "server-private-key-pass-phrase-encrypted" element
   */
  public boolean isSetServerPrivateKeyPassPhraseEncrypted() {
    synchronized (monitor()) {
      check_orphaned();
      // True for one or more server-private-key-pass-phrase-encrypted children.
      return get_store().count_elements(SERVERPRIVATEKEYPASSPHRASEENCRYPTED) != 0;
    }
  }

  /**
   * Sets the "server-private-key-pass-phrase-encrypted" element
   */
  public void setServerPrivateKeyPassPhraseEncrypted(String serverPrivateKeyPassPhraseEncrypted) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // The string is stored as given into the first element, which is appended if missing; no
      // transformation happens here.
      target = (SimpleValue) get_store().find_element_user(SERVERPRIVATEKEYPASSPHRASEENCRYPTED, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(SERVERPRIVATEKEYPASSPHRASEENCRYPTED);
      }
      target.setStringValue(serverPrivateKeyPassPhraseEncrypted);
    }
  }

  /**
   * Sets (as xml) the "server-private-key-pass-phrase-encrypted" element
   */
  public void xsetServerPrivateKeyPassPhraseEncrypted(org.apache.xmlbeans.XmlString serverPrivateKeyPassPhraseEncrypted) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // XmlString setter with the same find-or-append step.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(SERVERPRIVATEKEYPASSPHRASEENCRYPTED, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(SERVERPRIVATEKEYPASSPHRASEENCRYPTED);
      }
      target.set(serverPrivateKeyPassPhraseEncrypted);
    }
  }

  /**
   * Nils the "server-private-key-pass-phrase-encrypted" element
   */
  public void setNilServerPrivateKeyPassPhraseEncrypted() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Appends if missing, then marks nil; after this isSet and isNil both answer true.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(SERVERPRIVATEKEYPASSPHRASEENCRYPTED, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(SERVERPRIVATEKEYPASSPHRASEENCRYPTED);
      }
      target.setNil();
    }
  }

  /**
   * Unsets the "server-private-key-pass-phrase-encrypted" element
   */
  public void unsetServerPrivateKeyPassPhraseEncrypted() {
    synchronized (monitor()) {
      check_orphaned();
      // Removes the first child, leaving neither text nor a nil mark when it was the only one.
      get_store().remove_element(SERVERPRIVATEKEYPASSPHRASEENCRYPTED, 0);
    }
  }

  /**
   * Gets the "ssl-rejection-logging-enabled" element
   */
  public boolean getSSLRejectionLoggingEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Missing ssl-rejection-logging-enabled reads as false.
      target = (SimpleValue) get_store().find_element_user(SSLREJECTIONLOGGINGENABLED, 0);
      if (target == null) {
        return false;
      }
      return target.getBooleanValue();
    }
  }

  /**
   * Gets (as xml) the "ssl-rejection-logging-enabled" element
   */
  public XmlBoolean xgetSSLRejectionLoggingEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      // Null when the element is absent.
      target = (XmlBoolean) get_store().find_element_user(SSLREJECTIONLOGGINGENABLED, 0);
      return target;
    }
  }

  /**
   * True if has "ssl-rejection-logging-enabled" element
   */
  public boolean isSetSSLRejectionLoggingEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      // Tells an absent element from a stored false, which getSSLRejectionLoggingEnabled reports
      // the same way.
      return get_store().count_elements(SSLREJECTIONLOGGINGENABLED) != 0;
    }
  }

  /**
   * Sets the "ssl-rejection-logging-enabled" element
   */
  public void setSSLRejectionLoggingEnabled(boolean sslRejectionLoggingEnabled) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Reuses the first element or appends one before writing the boolean.
      target = (SimpleValue) get_store().find_element_user(SSLREJECTIONLOGGINGENABLED, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(SSLREJECTIONLOGGINGENABLED);
      }
      target.setBooleanValue(sslRejectionLoggingEnabled);
    }
  }

  /**
   * Sets (as xml) the "ssl-rejection-logging-enabled" element
   */
  public void xsetSSLRejectionLoggingEnabled(XmlBoolean sslRejectionLoggingEnabled) {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      // XmlBoolean form of the setter with the same find-or-append step.
      target = (XmlBoolean) get_store().find_element_user(SSLREJECTIONLOGGINGENABLED, 0);
      if (target == null) {
        target = (XmlBoolean) get_store().add_element_user(SSLREJECTIONLOGGINGENABLED);
      }
      target.set(sslRejectionLoggingEnabled);
    }
  }

  /**
   * Unsets the "ssl-rejection-logging-enabled" element
   */
  public void unsetSSLRejectionLoggingEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      // Index 0 only; afterwards the getter reads its false default.
      get_store().remove_element(SSLREJECTIONLOGGINGENABLED, 0);
    }
  }

  /**
   * Gets the "identity-and-trust-locations" element
   */
  public SSLType.IdentityAndTrustLocations.Enum getIdentityAndTrustLocations() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // No default constant is supplied: a missing element gives null.
      target = (SimpleValue) get_store().find_element_user(IDENTITYANDTRUSTLOCATIONS, 0);
      if (target == null) {
        return null;
      }
      // getEnumValue maps the element's text to a constant of its enumeration, and the cast
      // narrows that constant to SSLType.IdentityAndTrustLocations.Enum.
      return (SSLType.IdentityAndTrustLocations.Enum) target.getEnumValue();
    }
  }

  /**
   * Gets (as xml) the "identity-and-trust-locations" element
   */
  public SSLType.IdentityAndTrustLocations xgetIdentityAndTrustLocations() {
    synchronized (monitor()) {
      check_orphaned();
      SSLType.IdentityAndTrustLocations target = null;
      // Typed as the SSLType.IdentityAndTrustLocations holder, implemented by the nested
      // IdentityAndTrustLocationsImpl; null when absent.
      target = (SSLType.IdentityAndTrustLocations) get_store().find_element_user(IDENTITYANDTRUSTLOCATIONS, 0);
      return target;
    }
  }

  /**
   * Returns nil valued "identity-and-trust-locations" element
   */
  public boolean isNilIdentityAndTrustLocations() {
    synchronized (monitor()) {
      check_orphaned();
      SSLType.IdentityAndTrustLocations target = null;
      // A missing element answers false; a present one reports its nil mark.
      target = (SSLType.IdentityAndTrustLocations) get_store().find_element_user(IDENTITYANDTRUSTLOCATIONS, 0);
      if (target == null) {
        return false;
      }
      return target.isNil();
    }
  }

  /**
   * True if has "identity-and-trust-locations" element
   */
  public boolean isSetIdentityAndTrustLocations() {
    synchronized (monitor()) {
      check_orphaned();
      // True while at least one identity-and-trust-locations child exists, nil or not.
      return get_store().count_elements(IDENTITYANDTRUSTLOCATIONS) != 0;
    }
  }

  /**
   * Sets the "identity-and-trust-locations" element
   */
  public void setIdentityAndTrustLocations(SSLType.IdentityAndTrustLocations.Enum identityAndTrustLocations) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Reuses the first element or appends one before setEnumValue writes the constant's string
      // form.
      target = (SimpleValue) get_store().find_element_user(IDENTITYANDTRUSTLOCATIONS, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(IDENTITYANDTRUSTLOCATIONS);
      }
      target.setEnumValue(identityAndTrustLocations);
    }
  }

  /**
   * Sets (as xml) the "identity-and-trust-locations" element
   */
  public void xsetIdentityAndTrustLocations(SSLType.IdentityAndTrustLocations identityAndTrustLocations) {
    synchronized (monitor()) {
      check_orphaned();
      SSLType.IdentityAndTrustLocations target = null;
      // Copies the value of an IdentityAndTrustLocations holder into the element found or
      // appended.
      target = (SSLType.IdentityAndTrustLocations) get_store().find_element_user(IDENTITYANDTRUSTLOCATIONS, 0);
      if (target == null) {
        target = (SSLType.IdentityAndTrustLocations) get_store().add_element_user(IDENTITYANDTRUSTLOCATIONS);
      }
      target.set(identityAndTrustLocations);
    }
  }

  /**
   * Nils the "identity-and-trust-locations" element
   */
  public void setNilIdentityAndTrustLocations() {
    synchronized (monitor()) {
      check_orphaned();
      SSLType.IdentityAndTrustLocations target = null;
      // Appends if needed, then marks nil, so a nil can be recorded for a property that was never
      // set.
      target = (SSLType.IdentityAndTrustLocations) get_store().find_element_user(IDENTITYANDTRUSTLOCATIONS, 0);
      if (target == null) {
        target = (SSLType.IdentityAndTrustLocations) get_store().add_element_user(IDENTITYANDTRUSTLOCATIONS);
      }
      target.setNil();
    }
  }

  /**
   * Unsets the "identity-and-trust-locations" element
   */
  public void unsetIdentityAndTrustLocations() {
    synchronized (monitor()) {
      check_orphaned();
      // After removal getIdentityAndTrustLocations returns null and isNilIdentityAndTrustLocations
      // returns false.
      get_store().remove_element(IDENTITYANDTRUSTLOCATIONS, 0);
    }
  }

  /**
   * Gets the "inbound-certificate-validation" element
   */
  public SSLType.InboundCertificateValidation.Enum getInboundCertificateValidation() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Absent inbound-certificate-validation gives null, not a default constant.
      target = (SimpleValue) get_store().find_element_user(INBOUNDCERTIFICATEVALIDATION, 0);
      if (target == null) {
        return null;
      }
      // The enumeration constant from getEnumValue is cast to
      // SSLType.InboundCertificateValidation.Enum for callers.
      return (SSLType.InboundCertificateValidation.Enum) target.getEnumValue();
    }
  }

  /**
   * Gets (as xml) the "inbound-certificate-validation" element
   */
  public SSLType.InboundCertificateValidation xgetInboundCertificateValidation() {
    synchronized (monitor()) {
      check_orphaned();
      SSLType.InboundCertificateValidation target = null;
      // Returns the InboundCertificateValidation holder, or null when the element is absent.
      target = (SSLType.InboundCertificateValidation) get_store().find_element_user(INBOUNDCERTIFICATEVALIDATION, 0);
      return target;
    }
  }

  /**
   * Returns nil valued "inbound-certificate-validation" element
   */
  public boolean isNilInboundCertificateValidation() {
    synchronized (monitor()) {
      check_orphaned();
      SSLType.InboundCertificateValidation target = null;
      // Missing answers false, the same as a present non-nil element.
      target = (SSLType.InboundCertificateValidation) get_store().find_element_user(INBOUNDCERTIFICATEVALIDATION, 0);
      if (target == null) {
        return false;
      }
      return target.isNil();
    }
  }

  /**
   * True if has "inbound-certificate-validation" element
   */
  public boolean isSetInboundCertificateValidation() {
    synchronized (monitor()) {
      check_orphaned();
      // Count-based presence test for inbound-certificate-validation.
      return get_store().count_elements(INBOUNDCERTIFICATEVALIDATION) != 0;
    }
  }

  /**
   * Sets the "inbound-certificate-validation" element
   */
  public void setInboundCertificateValidation(SSLType.InboundCertificateValidation.Enum inboundCertificateValidation) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Rewrites the first element with the constant's string form, appending the element if
      // needed.
      target = (SimpleValue) get_store().find_element_user(INBOUNDCERTIFICATEVALIDATION, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(INBOUNDCERTIFICATEVALIDATION);
      }
      target.setEnumValue(inboundCertificateValidation);
    }
  }

  /**
   * Sets (as xml) the "inbound-certificate-validation" element
   */
  public void xsetInboundCertificateValidation(SSLType.InboundCertificateValidation inboundCertificateValidation) {
    synchronized (monitor()) {
      check_orphaned();
      SSLType.InboundCertificateValidation target = null;
      // Copies the value from an InboundCertificateValidation holder through set().
      target = (SSLType.InboundCertificateValidation) get_store().find_element_user(INBOUNDCERTIFICATEVALIDATION, 0);
      if (target == null) {
        target = (SSLType.InboundCertificateValidation) get_store().add_element_user(INBOUNDCERTIFICATEVALIDATION);
      }
      target.set(inboundCertificateValidation);
    }
  }

  /**
   * Nils the "inbound-certificate-validation" element
   */
  public void setNilInboundCertificateValidation() {
    synchronized (monitor()) {
      check_orphaned();
      SSLType.InboundCertificateValidation target = null;
      // Ensures the element exists, then marks it nil.
      target = (SSLType.InboundCertificateValidation) get_store().find_element_user(INBOUNDCERTIFICATEVALIDATION, 0);
      if (target == null) {
        target = (SSLType.InboundCertificateValidation) get_store().add_element_user(INBOUNDCERTIFICATEVALIDATION);
      }
      target.setNil();
    }
  }

  /**
   * Unsets the "inbound-certificate-validation" element
   */
  public void unsetInboundCertificateValidation() {
    synchronized (monitor()) {
      check_orphaned();
      // Removes the first inbound-certificate-validation child only.
      get_store().remove_element(INBOUNDCERTIFICATEVALIDATION, 0);
    }
  }

  /**
   * Gets the "outbound-certificate-validation" element
   */
  public SSLType.OutboundCertificateValidation.Enum getOutboundCertificateValidation() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Absent outbound-certificate-validation gives null.
      target = (SimpleValue) get_store().find_element_user(OUTBOUNDCERTIFICATEVALIDATION, 0);
      if (target == null) {
        return null;
      }
      // Same text-to-constant mapping as the inbound getter, cast to the outbound Enum type.
      return (SSLType.OutboundCertificateValidation.Enum) target.getEnumValue();
    }
  }

  /**
   * Gets (as xml) the "outbound-certificate-validation" element
   */
  public SSLType.OutboundCertificateValidation xgetOutboundCertificateValidation() {
    synchronized (monitor()) {
      check_orphaned();
      SSLType.OutboundCertificateValidation target = null;
      // Returns the OutboundCertificateValidation holder, or null when absent.
      target = (SSLType.OutboundCertificateValidation) get_store().find_element_user(OUTBOUNDCERTIFICATEVALIDATION, 0);
      return target;
    }
  }

  /**
   * Returns nil valued "outbound-certificate-validation" element
   */
  public boolean isNilOutboundCertificateValidation() {
    synchronized (monitor()) {
      check_orphaned();
      SSLType.OutboundCertificateValidation target = null;
      // Missing answers false, so pair this with isSetOutboundCertificateValidation.
      target = (SSLType.OutboundCertificateValidation) get_store().find_element_user(OUTBOUNDCERTIFICATEVALIDATION, 0);
      if (target == null) {
        return false;
      }
      return target.isNil();
    }
  }

  /**
   * True if has "outbound-certificate-validation" element
   */
  public boolean isSetOutboundCertificateValidation() {
    synchronized (monitor()) {
      check_orphaned();
      // True for one or more outbound-certificate-validation children.
      return get_store().count_elements(OUTBOUNDCERTIFICATEVALIDATION) != 0;
    }
  }

  /**
   * Sets the "outbound-certificate-validation" element
   */
  public void setOutboundCertificateValidation(SSLType.OutboundCertificateValidation.Enum outboundCertificateValidation) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Find-or-append, then the constant's string form is written with setEnumValue.
      target = (SimpleValue) get_store().find_element_user(OUTBOUNDCERTIFICATEVALIDATION, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(OUTBOUNDCERTIFICATEVALIDATION);
      }
      target.setEnumValue(outboundCertificateValidation);
    }
  }

  /**
   * Sets (as xml) the "outbound-certificate-validation" element
   */
  public void xsetOutboundCertificateValidation(SSLType.OutboundCertificateValidation outboundCertificateValidation) {
    synchronized (monitor()) {
      check_orphaned();
      SSLType.OutboundCertificateValidation target = null;
      // Copies from an OutboundCertificateValidation holder into the first element, appending one
      // if needed.
      target = (SSLType.OutboundCertificateValidation) get_store().find_element_user(OUTBOUNDCERTIFICATEVALIDATION, 0);
      if (target == null) {
        target = (SSLType.OutboundCertificateValidation) get_store().add_element_user(OUTBOUNDCERTIFICATEVALIDATION);
      }
      target.set(outboundCertificateValidation);
    }
  }

  /**
   * Nils the "outbound-certificate-validation" element
   */
  public void setNilOutboundCertificateValidation() {
    synchronized (monitor()) {
      check_orphaned();
      SSLType.OutboundCertificateValidation target = null;
      // Appends if needed before marking nil.
      target = (SSLType.OutboundCertificateValidation) get_store().find_element_user(OUTBOUNDCERTIFICATEVALIDATION, 0);
      if (target == null) {
        target = (SSLType.OutboundCertificateValidation) get_store().add_element_user(OUTBOUNDCERTIFICATEVALIDATION);
      }
      target.setNil();
    }
  }

  /**
   * Unsets the "outbound-certificate-validation" element
   */
  public void unsetOutboundCertificateValidation() {
    synchronized (monitor()) {
      check_orphaned();
      // After removal the getter returns null and the nil check returns false.
      get_store().remove_element(OUTBOUNDCERTIFICATEVALIDATION, 0);
    }
  }

  /**
   * Gets the "allow-unencrypted-null-cipher" element
   */
  public boolean getAllowUnencryptedNullCipher() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Missing allow-unencrypted-null-cipher reads as false, the same as a stored false.
      target = (SimpleValue) get_store().find_element_user(ALLOWUNENCRYPTEDNULLCIPHER, 0);
      if (target == null) {
        return false;
      }
      return target.getBooleanValue();
    }
  }

  /**
   * Gets (as xml) the "allow-unencrypted-null-cipher" element
   */
  public XmlBoolean xgetAllowUnencryptedNullCipher() {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      // Null when the element is absent.
      target = (XmlBoolean) get_store().find_element_user(ALLOWUNENCRYPTEDNULLCIPHER, 0);
      return target;
    }
  }

  /**
   * True if has "allow-unencrypted-null-cipher" element
   */
  public boolean isSetAllowUnencryptedNullCipher() {
    synchronized (monitor()) {
      check_orphaned();
      // Needed to tell an absent allow-unencrypted-null-cipher from an explicit false.
      return get_store().count_elements(ALLOWUNENCRYPTEDNULLCIPHER) != 0;
    }
  }

  /**
   * Sets the "allow-unencrypted-null-cipher" element
   */
  public void setAllowUnencryptedNullCipher(boolean allowUnencryptedNullCipher) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Reuses the first element or appends one, so repeated calls never pile up duplicates.
      target = (SimpleValue) get_store().find_element_user(ALLOWUNENCRYPTEDNULLCIPHER, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(ALLOWUNENCRYPTEDNULLCIPHER);
      }
      target.setBooleanValue(allowUnencryptedNullCipher);
    }
  }

  /**
   * Sets (as xml) the "allow-unencrypted-null-cipher" element
   */
  public void xsetAllowUnencryptedNullCipher(XmlBoolean allowUnencryptedNullCipher) {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      // XmlBoolean form with the same find-or-append step.
      target = (XmlBoolean) get_store().find_element_user(ALLOWUNENCRYPTEDNULLCIPHER, 0);
      if (target == null) {
        target = (XmlBoolean) get_store().add_element_user(ALLOWUNENCRYPTEDNULLCIPHER);
      }
      target.set(allowUnencryptedNullCipher);
    }
  }

  /**
   * Unsets the "allow-unencrypted-null-cipher" element
   */
  public void unsetAllowUnencryptedNullCipher() {
    synchronized (monitor()) {
      check_orphaned();
      // Afterwards getAllowUnencryptedNullCipher returns its false default.
      get_store().remove_element(ALLOWUNENCRYPTEDNULLCIPHER, 0);
    }
  }

  /**
   * Gets the "use-server-certs" element
   */
  public boolean getUseServerCerts() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Missing use-server-certs reads as false.
      target = (SimpleValue) get_store().find_element_user(USESERVERCERTS, 0);
      if (target == null) {
        return false;
      }
      return target.getBooleanValue();
    }
  }

  /**
   * Gets (as xml) the "use-server-certs" element
   */
  public XmlBoolean xgetUseServerCerts() {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      // Null means the element is absent.
      target = (XmlBoolean) get_store().find_element_user(USESERVERCERTS, 0);
      return target;
    }
  }

  /**
   * True if has "use-server-certs" element
   */
  public boolean isSetUseServerCerts() {
    synchronized (monitor()) {
      check_orphaned();
      // Separates an absent use-server-certs from a stored false.
      return get_store().count_elements(USESERVERCERTS) != 0;
    }
  }

  /**
   * Sets the "use-server-certs" element
   */
  public void setUseServerCerts(boolean useServerCerts) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Reuses the first element or appends one before writing the boolean.
      target = (SimpleValue) get_store().find_element_user(USESERVERCERTS, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(USESERVERCERTS);
      }
      target.setBooleanValue(useServerCerts);
    }
  }

  /**
   * Sets (as xml) the "use-server-certs" element
   */
  public void xsetUseServerCerts(XmlBoolean useServerCerts) {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      // XmlBoolean setter with the same find-or-append step.
      target = (XmlBoolean) get_store().find_element_user(USESERVERCERTS, 0);
      if (target == null) {
        target = (XmlBoolean) get_store().add_element_user(USESERVERCERTS);
      }
      target.set(useServerCerts);
    }
  }

  /**
   * Unsets the "use-server-certs" element
   */
  public void unsetUseServerCerts() {
    synchronized (monitor()) {
      check_orphaned();
      // Removes the first use-server-certs child only.
      get_store().remove_element(USESERVERCERTS, 0);
    }
  }

  /**
   * Gets the "jsse-enabled" element
   */
  public boolean getJsseEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Missing jsse-enabled reads as false, the same as a stored false.
      target = (SimpleValue) get_store().find_element_user(JSSEENABLED, 0);
      if (target == null) {
        return false;
      }
      return target.getBooleanValue();
    }
  }

  /**
   * Gets (as xml) the "jsse-enabled" element
   */
  public XmlBoolean xgetJsseEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      // Null when the element is absent.
      target = (XmlBoolean) get_store().find_element_user(JSSEENABLED, 0);
      return target;
    }
  }

  /**
   * True if has "jsse-enabled" element
   */
  public boolean isSetJsseEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      // True for any nonzero count of jsse-enabled children.
      return get_store().count_elements(JSSEENABLED) != 0;
    }
  }

  /**
   * Sets the "jsse-enabled" element
   */
  public void setJsseEnabled(boolean jsseEnabled) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Rewrites the first element in place or appends one.
      target = (SimpleValue) get_store().find_element_user(JSSEENABLED, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(JSSEENABLED);
      }
      target.setBooleanValue(jsseEnabled);
    }
  }

  /**
   * Sets (as xml) the "jsse-enabled" element
   */
  public void xsetJsseEnabled(XmlBoolean jsseEnabled) {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      // XmlBoolean counterpart with the same find-or-append step.
      target = (XmlBoolean) get_store().find_element_user(JSSEENABLED, 0);
      if (target == null) {
        target = (XmlBoolean) get_store().add_element_user(JSSEENABLED);
      }
      target.set(jsseEnabled);
    }
  }

  /**
   * Unsets the "jsse-enabled" element
   */
  public void unsetJsseEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      // After removal getJsseEnabled reads its false default unless a duplicate remains.
      get_store().remove_element(JSSEENABLED, 0);
    }
  }

  /**
   * Gets the "use-client-cert-for-outbound" element
   */
  public boolean getUseClientCertForOutbound() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Missing use-client-cert-for-outbound reads as false.
      target = (SimpleValue) get_store().find_element_user(USECLIENTCERTFOROUTBOUND, 0);
      if (target == null) {
        return false;
      }
      return target.getBooleanValue();
    }
  }

  /**
   * Gets (as xml) the "use-client-cert-for-outbound" element
   */
  public XmlBoolean xgetUseClientCertForOutbound() {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      // Null means the element is absent.
      target = (XmlBoolean) get_store().find_element_user(USECLIENTCERTFOROUTBOUND, 0);
      return target;
    }
  }

  /**
   * True if has "use-client-cert-for-outbound" element
   */
  public boolean isSetUseClientCertForOutbound() {
    synchronized (monitor()) {
      check_orphaned();
      // Tells an absent element from a stored false.
      return get_store().count_elements(USECLIENTCERTFOROUTBOUND) != 0;
    }
  }

  /**
   * Sets the "use-client-cert-for-outbound" element
   */
  public void setUseClientCertForOutbound(boolean useClientCertForOutbound) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Reuses the first element or appends one.
      target = (SimpleValue) get_store().find_element_user(USECLIENTCERTFOROUTBOUND, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(USECLIENTCERTFOROUTBOUND);
      }
      target.setBooleanValue(useClientCertForOutbound);
    }
  }

  /**
   * Sets (as xml) the "use-client-cert-for-outbound" element
   */
  public void xsetUseClientCertForOutbound(XmlBoolean useClientCertForOutbound) {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      // XmlBoolean form of the setter with the same find-or-append step.
      target = (XmlBoolean) get_store().find_element_user(USECLIENTCERTFOROUTBOUND, 0);
      if (target == null) {
        target = (XmlBoolean) get_store().add_element_user(USECLIENTCERTFOROUTBOUND);
      }
      target.set(useClientCertForOutbound);
    }
  }

  /**
   * Unsets the "use-client-cert-for-outbound" element
   */
  public void unsetUseClientCertForOutbound() {
    synchronized (monitor()) {
      check_orphaned();
      // Removes the first use-client-cert-for-outbound child only.
      get_store().remove_element(USECLIENTCERTFOROUTBOUND, 0);
    }
  }

  /**
   * Gets the "client-cert-alias" element
   */
  public String getClientCertAlias() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Absent client-cert-alias gives null; no default alias is applied.
      target = (SimpleValue) get_store().find_element_user(CLIENTCERTALIAS, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) the "client-cert-alias" element
   */
  public org.apache.xmlbeans.XmlString xgetClientCertAlias() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Returns the first client-cert-alias element, including a nil one, or null when absent.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CLIENTCERTALIAS, 0);
      return target;
    }
  }

  /**
   * Returns nil valued "client-cert-alias" element
   */
  public boolean isNilClientCertAlias() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Missing answers false, so false alone does not show that the element exists.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CLIENTCERTALIAS, 0);
      if (target == null) {
        return false;
      }
      return target.isNil();
    }
  }

  /**
   * True if has "client-cert-alias" element
   */
  public boolean isSetClientCertAlias() {
    synchronized (monitor()) {
      check_orphaned();
      // True while at least one client-cert-alias child exists.
      return get_store().count_elements(CLIENTCERTALIAS) != 0;
    }
  }

  /**
   * Sets the "client-cert-alias" element
   */
  public void setClientCertAlias(String clientCertAlias) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Replaces the first child's text or appends a new child.
      target = (SimpleValue) get_store().find_element_user(CLIENTCERTALIAS, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(CLIENTCERTALIAS);
      }
      target.setStringValue(clientCertAlias);
    }
  }

  /**
   * Sets (as xml) the "client-cert-alias" element
   */
  public void xsetClientCertAlias(org.apache.xmlbeans.XmlString clientCertAlias) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // XmlString setter with the same find-or-append step.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CLIENTCERTALIAS, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(CLIENTCERTALIAS);
      }
      target.set(clientCertAlias);
    }
  }

  /**
   * Nils the "client-cert-alias" element
   */
  public void setNilClientCertAlias() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Appends if needed so the nil mark can be stored.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CLIENTCERTALIAS, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(CLIENTCERTALIAS);
      }
      target.setNil();
    }
  }

  /**
   * Unsets the "client-cert-alias" element
   */
  public void unsetClientCertAlias() {
    synchronized (monitor()) {
      check_orphaned();
      // Removes the first client-cert-alias child; a later duplicate would become index 0.
      get_store().remove_element(CLIENTCERTALIAS, 0);
    }
  }

  /**
   * Gets the "client-cert-private-key-pass-phrase-encrypted" element
   */
  public String getClientCertPrivateKeyPassPhraseEncrypted() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // The stored text is returned unchanged; this class does no decoding. Absent gives null.
      target = (SimpleValue) get_store().find_element_user(CLIENTCERTPRIVATEKEYPASSPHRASEENCRYPTED, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) the "client-cert-private-key-pass-phrase-encrypted" element
   */
  public org.apache.xmlbeans.XmlString xgetClientCertPrivateKeyPassPhraseEncrypted() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Returns the element as XmlString, or null when absent.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CLIENTCERTPRIVATEKEYPASSPHRASEENCRYPTED, 0);
      return target;
    }
  }

  /**
   * Returns nil valued "client-cert-private-key-pass-phrase-encrypted" element
   */
  public boolean isNilClientCertPrivateKeyPassPhraseEncrypted() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Answers false for a missing element as well as for a present non-nil one.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CLIENTCERTPRIVATEKEYPASSPHRASEENCRYPTED, 0);
      if (target == null) {
        return false;
      }
      return target.isNil();
    }
  }

  /**
   * True if has "client-cert-private-key-pass-phrase-encrypted" element
   */
  public boolean isSetClientCertPrivateKeyPassPhraseEncrypted() {
    synchronized (monitor()) {
      check_orphaned();
      // Count-based presence test for client-cert-private-key-pass-phrase-encrypted.
      return get_store().count_elements(CLIENTCERTPRIVATEKEYPASSPHRASEENCRYPTED) != 0;
    }
  }

  /**
   * Sets the "client-cert-private-key-pass-phrase-encrypted" element
   */
  public void setClientCertPrivateKeyPassPhraseEncrypted(String clientCertPrivateKeyPassPhraseEncrypted) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // The string is stored as given into the first element, which is appended if missing.
      target = (SimpleValue) get_store().find_element_user(CLIENTCERTPRIVATEKEYPASSPHRASEENCRYPTED, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(CLIENTCERTPRIVATEKEYPASSPHRASEENCRYPTED);
      }
      target.setStringValue(clientCertPrivateKeyPassPhraseEncrypted);
    }
  }

  /**
   * Sets (as xml) the "client-cert-private-key-pass-phrase-encrypted" element
   */
  public void xsetClientCertPrivateKeyPassPhraseEncrypted(org.apache.xmlbeans.XmlString clientCertPrivateKeyPassPhraseEncrypted) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Copies an XmlString's value in through set() after the same find-or-append step.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CLIENTCERTPRIVATEKEYPASSPHRASEENCRYPTED, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(CLIENTCERTPRIVATEKEYPASSPHRASEENCRYPTED);
      }
      target.set(clientCertPrivateKeyPassPhraseEncrypted);
    }
  }

  /**
   * Nils the "client-cert-private-key-pass-phrase-encrypted" element
   */
  public void setNilClientCertPrivateKeyPassPhraseEncrypted() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Ensures the element exists, then marks it nil; isSet is true afterwards.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(CLIENTCERTPRIVATEKEYPASSPHRASEENCRYPTED, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(CLIENTCERTPRIVATEKEYPASSPHRASEENCRYPTED);
      }
      target.setNil();
    }
  }

  /**
   * Unsets the "client-cert-private-key-pass-phrase-encrypted" element
   */
  public void unsetClientCertPrivateKeyPassPhraseEncrypted() {
    synchronized (monitor()) {
      check_orphaned();
      // Removes the first child only.
      get_store().remove_element(CLIENTCERTPRIVATEKEYPASSPHRASEENCRYPTED, 0);
    }
  }

  /**
   * Gets the "outbound-private-key-alias" element
   */
  public String getOutboundPrivateKeyAlias() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Absent outbound-private-key-alias gives null.
      target = (SimpleValue) get_store().find_element_user(OUTBOUNDPRIVATEKEYALIAS, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) the "outbound-private-key-alias" element
   */
  public org.apache.xmlbeans.XmlString xgetOutboundPrivateKeyAlias() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Returns the first matching element, nil or not, or null when absent.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(OUTBOUNDPRIVATEKEYALIAS, 0);
      return target;
    }
  }

  /**
   * Returns nil valued "outbound-private-key-alias" element
   */
  public boolean isNilOutboundPrivateKeyAlias() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Missing reads as not nil.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(OUTBOUNDPRIVATEKEYALIAS, 0);
      if (target == null) {
        return false;
      }
      return target.isNil();
    }
  }

  /**
   * True if has "outbound-private-key-alias" element
   */
  public boolean isSetOutboundPrivateKeyAlias() {
    synchronized (monitor()) {
      check_orphaned();
      // True for one or more outbound-private-key-alias children.
      return get_store().count_elements(OUTBOUNDPRIVATEKEYALIAS) != 0;
    }
  }

  /**
   * Sets the "outbound-private-key-alias" element
   */
  public void setOutboundPrivateKeyAlias(String outboundPrivateKeyAlias) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Rewrites the first child's text, appending the element if the document has none.
      target = (SimpleValue) get_store().find_element_user(OUTBOUNDPRIVATEKEYALIAS, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(OUTBOUNDPRIVATEKEYALIAS);
      }
      target.setStringValue(outboundPrivateKeyAlias);
    }
  }

  /**
   * Sets (as xml) the "outbound-private-key-alias" element
   */
  public void xsetOutboundPrivateKeyAlias(org.apache.xmlbeans.XmlString outboundPrivateKeyAlias) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // XmlString setter with the same find-or-append step.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(OUTBOUNDPRIVATEKEYALIAS, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(OUTBOUNDPRIVATEKEYALIAS);
      }
      target.set(outboundPrivateKeyAlias);
    }
  }

  /**
   * Nils the "outbound-private-key-alias" element
   */
  public void setNilOutboundPrivateKeyAlias() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Appends if needed, then marks nil.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(OUTBOUNDPRIVATEKEYALIAS, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(OUTBOUNDPRIVATEKEYALIAS);
      }
      target.setNil();
    }
  }

  /**
   * Unsets the "outbound-private-key-alias" element
   */
  public void unsetOutboundPrivateKeyAlias() {
    synchronized (monitor()) {
      check_orphaned();
      // Removes the first outbound-private-key-alias child only.
      get_store().remove_element(OUTBOUNDPRIVATEKEYALIAS, 0);
    }
  }

  /**
   * Gets the "outbound-private-key-pass-phrase" element
   */
  public String getOutboundPrivateKeyPassPhrase() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // The stored text is returned as held in the element, with no transformation in this class;
      // absent gives null.
      target = (SimpleValue) get_store().find_element_user(OUTBOUNDPRIVATEKEYPASSPHRASE, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) the "outbound-private-key-pass-phrase" element
   */
  public org.apache.xmlbeans.XmlString xgetOutboundPrivateKeyPassPhrase() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Null means absent; a nil element is still returned as an XmlString.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(OUTBOUNDPRIVATEKEYPASSPHRASE, 0);
      return target;
    }
  }

  /**
   * Returns nil valued "outbound-private-key-pass-phrase" element
   */
  public boolean isNilOutboundPrivateKeyPassPhrase() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Missing answers false, so check isSetOutboundPrivateKeyPassPhrase before trusting a false
      // result.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(OUTBOUNDPRIVATEKEYPASSPHRASE, 0);
      if (target == null) {
        return false;
      }
      return target.isNil();
    }
  }

  /**
   * True if has "outbound-private-key-pass-phrase" element
   */
  public boolean isSetOutboundPrivateKeyPassPhrase() {
    synchronized (monitor()) {
      check_orphaned();
      // True while any outbound-private-key-pass-phrase child exists.
      return get_store().count_elements(OUTBOUNDPRIVATEKEYPASSPHRASE) != 0;
    }
  }

  /**
   * Sets the "outbound-private-key-pass-phrase" element
   */
  public void setOutboundPrivateKeyPassPhrase(String outboundPrivateKeyPassPhrase) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // The string is written as given into the first element, which is appended if missing.
      target = (SimpleValue) get_store().find_element_user(OUTBOUNDPRIVATEKEYPASSPHRASE, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(OUTBOUNDPRIVATEKEYPASSPHRASE);
      }
      target.setStringValue(outboundPrivateKeyPassPhrase);
    }
  }

  /**
   * Sets (as xml) the "outbound-private-key-pass-phrase" element
   */
  public void xsetOutboundPrivateKeyPassPhrase(org.apache.xmlbeans.XmlString outboundPrivateKeyPassPhrase) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Copies an XmlString's value in through set() after the same find-or-append step.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(OUTBOUNDPRIVATEKEYPASSPHRASE, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(OUTBOUNDPRIVATEKEYPASSPHRASE);
      }
      target.set(outboundPrivateKeyPassPhrase);
    }
  }

  /**
   * Nils the "outbound-private-key-pass-phrase" element
   */
  public void setNilOutboundPrivateKeyPassPhrase() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Appends the element if needed so that nil can be recorded.
      target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(OUTBOUNDPRIVATEKEYPASSPHRASE, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(OUTBOUNDPRIVATEKEYPASSPHRASE);
      }
      target.setNil();
    }
  }

  /**
   * Unsets the "outbound-private-key-pass-phrase" element
   */
  public void unsetOutboundPrivateKeyPassPhrase() {
    synchronized (monitor()) {
      check_orphaned();
      // Removes the first child; afterwards the getter returns null unless a duplicate remains.
      get_store().remove_element(OUTBOUNDPRIVATEKEYPASSPHRASE, 0);
    }
  }
  /**
   * An XML export-key-lifespan(@http://xmlns.oracle.com/weblogic/domain).
   *
   * This is an atomic type.
   */
  public static class ExportKeyLifespanImpl extends JavaIntHolderEx implements SSLType.ExportKeyLifespan {

    /**
     * JavaIntHolderEx supplies int storage bound to the given SchemaType; this class only adds the
     * SSLType.ExportKeyLifespan interface that the outer class's xget/xset methods use as their
     * type.
     */
    private static final long serialVersionUID = 1L;

    public ExportKeyLifespanImpl(SchemaType sType) {
      // The public constructor always passes false for the holder's flag.
      super(sType, false);
    }

    protected ExportKeyLifespanImpl(SchemaType sType, boolean b) {
      // Lets a subclass choose the boolean flag that the public constructor fixes to false.
      super(sType, b);
    }
  }
  /**
   * An XML listen-port(@http://xmlns.oracle.com/weblogic/domain).
   *
   * This is an atomic type.
   */
  public static class ListenPortImpl extends JavaIntHolderEx implements SSLType.ListenPort {

    /**
     * Int holder for listen-port; it adds nothing to JavaIntHolderEx except the SSLType.ListenPort
     * interface used by xgetListenPort and xsetListenPort.
     */
    private static final long serialVersionUID = 1L;

    public ListenPortImpl(SchemaType sType) {
      // Passes false for the JavaIntHolderEx flag.
      super(sType, false);
    }

    protected ListenPortImpl(SchemaType sType, boolean b) {
      // Protected variant that forwards the caller's flag instead of false.
      super(sType, b);
    }
  }
  /**
   * An XML certificate-cache-size(@http://xmlns.oracle.com/weblogic/domain).
   *
   * This is an atomic type.
   */
  public static class CertificateCacheSizeImpl extends JavaIntHolderEx implements SSLType.CertificateCacheSize {

    /**
     * Int holder whose only job is to give certificate-cache-size values the
     * SSLType.CertificateCacheSize type.
     */
    private static final long serialVersionUID = 1L;

    public CertificateCacheSizeImpl(SchemaType sType) {
      // Uses false for the holder flag, like the other public holder constructors here.
      super(sType, false);
    }

    protected CertificateCacheSizeImpl(SchemaType sType, boolean b) {
      // Forwards a caller-chosen flag to JavaIntHolderEx.
      super(sType, b);
    }
  }
  /**
   * An XML login-timeout-millis(@http://xmlns.oracle.com/weblogic/domain).
   *
   * This is an atomic type.
   */
  public static class LoginTimeoutMillisImpl extends JavaIntHolderEx implements SSLType.LoginTimeoutMillis {

    /**
     * Int holder giving login-timeout-millis values the SSLType.LoginTimeoutMillis type; storage
     * comes from JavaIntHolderEx.
     */
    private static final long serialVersionUID = 1L;

    public LoginTimeoutMillisImpl(SchemaType sType) {
      // Passes false for the holder flag.
      super(sType, false);
    }

    protected LoginTimeoutMillisImpl(SchemaType sType, boolean b) {
      // Protected constructor that lets a subclass choose the flag.
      super(sType, b);
    }
  }
  /**
   * An XML identity-and-trust-locations(@http://xmlns.oracle.com/weblogic/domain).
   *
   * This is an atomic type.
   */
  public static class IdentityAndTrustLocationsImpl extends JavaStringEnumerationHolderEx implements SSLType.IdentityAndTrustLocations {

    /**
     * JavaStringEnumerationHolderEx keeps an enumerated string value; this class ties it to
     * SSLType.IdentityAndTrustLocations, whose Enum constants getIdentityAndTrustLocations
     * returns.
     */
    private static final long serialVersionUID = 1L;

    public IdentityAndTrustLocationsImpl(SchemaType sType) {
      // Fixes the holder flag to false.
      super(sType, false);
    }

    protected IdentityAndTrustLocationsImpl(SchemaType sType, boolean b) {
      // Forwards a caller-chosen flag.
      super(sType, b);
    }
  }
  /**
   * An XML inbound-certificate-validation(@http://xmlns.oracle.com/weblogic/domain).
   *
   * This is an atomic type.
   */
  public static class InboundCertificateValidationImpl extends JavaStringEnumerationHolderEx implements SSLType.InboundCertificateValidation {

    /**
     * Enumeration holder typed as SSLType.InboundCertificateValidation; it adds no behavior beyond
     * the interface.
     */
    private static final long serialVersionUID = 1L;

    public InboundCertificateValidationImpl(SchemaType sType) {
      // Passes false for the JavaStringEnumerationHolderEx flag.
      super(sType, false);
    }

    protected InboundCertificateValidationImpl(SchemaType sType, boolean b) {
      // Protected constructor for subclasses that need a different flag.
      super(sType, b);
    }
  }
  /**
   * An XML outbound-certificate-validation(@http://xmlns.oracle.com/weblogic/domain).
   *
   * This is an atomic type.
   */
  public static class OutboundCertificateValidationImpl extends JavaStringEnumerationHolderEx implements SSLType.OutboundCertificateValidation {

    /**
     * Enumeration holder typed as SSLType.OutboundCertificateValidation; all storage comes from
     * JavaStringEnumerationHolderEx.
     */
    private static final long serialVersionUID = 1L;

    public OutboundCertificateValidationImpl(SchemaType sType) {
      // Passes false for the holder flag, matching the other public constructors.
      super(sType, false);
    }

    protected OutboundCertificateValidationImpl(SchemaType sType, boolean b) {
      // Forwards the caller's flag unchanged to the superclass.
      super(sType, b);
    }
  }
}
