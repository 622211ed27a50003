/*
 * Maps five optional child elements of an XML entity cache configuration, one string and four
 * integers, onto accessors over an XMLBeans element store. Each property has the same set of
 * methods. get returns the plain Java value, and xget returns the typed XML node. isSet counts
 * matching children, set and xset reuse the first child or append one, and unset removes the first
 * child. Every method takes the instance monitor and calls check_orphaned first, so a detached
 * object fails before its store is touched. The three nested int holders give three of the integer
 * elements their own schema types, while max-size uses plain XmlInt.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.XMLEntityCacheType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaIntHolderEx;

public class XMLEntityCacheTypeImpl extends ConfigurationTypeImpl implements XMLEntityCacheType
{
  private static final long serialVersionUID = 1L;

  public XMLEntityCacheTypeImpl(SchemaType sType)
  {
    super(sType);
  }

  /**
   * Each property's methods use only their own name constant, and matching is on namespace plus
   * local name.
   */
  private static final QName CACHELOCATION$0 = new QName("http://xmlns.oracle.com/weblogic/domain", "cache-location");

  private static final QName CACHEMEMORYSIZE$2 = new QName("http://xmlns.oracle.com/weblogic/domain", "cache-memory-size");

  private static final QName CACHEDISKSIZE$4 = new QName("http://xmlns.oracle.com/weblogic/domain", "cache-disk-size");

  private static final QName CACHETIMEOUTINTERVAL$6 = new QName("http://xmlns.oracle.com/weblogic/domain", "cache-timeout-interval");

  private static final QName MAXSIZE$8 = new QName("http://xmlns.oracle.com/weblogic/domain", "max-size");

  /**
   * Reads the text of the first cache-location child, or returns null when no such child exists.
   */
  public String getCacheLocation()
  {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(CACHELOCATION$0, 0);
      if (target == null) return null;
      return target.getStringValue();
    }
  }

  /**
   * Returns the node held in the store rather than a copy, so changes made through it alter the
   * document. It is null when the element is absent.
   */
  public XmlString xgetCacheLocation()
  {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(CACHELOCATION$0, 0);
      return target;
    }
  }

  /**
   * An absent element gives false here, so false does not prove the element exists.
   * isSetCacheLocation tells the two cases apart.
   */
  public boolean isNilCacheLocation()
  {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(CACHELOCATION$0, 0);
      if (target == null) return false;
      return target.isNil();
    }
  }

  public boolean isSetCacheLocation()
  {
    synchronized (monitor()) {
      check_orphaned();
      // Counts every matching child, not only the first, so this is true whenever at least one
      // exists.
      return get_store().count_elements(CACHELOCATION$0) != 0;
    }
  }

  /**
   * Find-or-append keeps the element single under repeated calls. set("a") then set("b") leaves
   * one element whose text is "b", not two elements.
   */
  public void setCacheLocation(String cacheLocation)
  {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(CACHELOCATION$0, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(CACHELOCATION$0);
      }
      target.setStringValue(cacheLocation);
    }
  }

  /**
   * XmlObject.set copies the argument's value into the element owned by this object, so the
   * argument itself is never inserted into the tree.
   */
  public void xsetCacheLocation(XmlString cacheLocation)
  {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(CACHELOCATION$0, 0);
      if (target == null) {
        target = (XmlString)get_store().add_element_user(CACHELOCATION$0);
      }
      target.set(cacheLocation);
    }
  }

  /**
   * Creates the element first if it is missing, so after this call isSetCacheLocation is true and
   * isNilCacheLocation is true.
   */
  public void setNilCacheLocation()
  {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(CACHELOCATION$0, 0);
      if (target == null) {
        target = (XmlString)get_store().add_element_user(CACHELOCATION$0);
      }
      target.setNil();
    }
  }

  public void unsetCacheLocation()
  {
    synchronized (monitor()) {
      check_orphaned();
      // Removes only the child at index 0, so any later duplicates stay in place.
      get_store().remove_element(CACHELOCATION$0, 0);
    }
  }

  /**
   * An absent element yields 0, the same as a stored 0, so callers must use isSetCacheMemorySize
   * to distinguish "unset" from "zero".
   */
  public int getCacheMemorySize()
  {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(CACHEMEMORYSIZE$2, 0);
      if (target == null) return 0;
      return target.getIntValue();
    }
  }

  /**
   * Returns the schema-specific holder type, which carries any restrictions the int-only getter
   * hides.
   */
  public XMLEntityCacheType.CacheMemorySize xgetCacheMemorySize()
  {
    synchronized (monitor()) {
      check_orphaned();
      CacheMemorySize target = null;
      target = (CacheMemorySize)get_store().find_element_user(CACHEMEMORYSIZE$2, 0);
      return target;
    }
  }

  public boolean isSetCacheMemorySize()
  {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(CACHEMEMORYSIZE$2) != 0;
    }
  }

  /**
   * Writes through setIntValue on the first child, or on a newly appended one, replacing whatever
   * value it held.
   */
  public void setCacheMemorySize(int cacheMemorySize)
  {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(CACHEMEMORYSIZE$2, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(CACHEMEMORYSIZE$2);
      }
      target.setIntValue(cacheMemorySize);
    }
  }

  /**
   * Copies the given holder's value into this object's own cache-memory-size element rather than
   * attaching the argument.
   */
  public void xsetCacheMemorySize(XMLEntityCacheType.CacheMemorySize cacheMemorySize)
  {
    synchronized (monitor()) {
      check_orphaned();
      CacheMemorySize target = null;
      target = (CacheMemorySize)get_store().find_element_user(CACHEMEMORYSIZE$2, 0);
      if (target == null) {
        target = (CacheMemorySize)get_store().add_element_user(CACHEMEMORYSIZE$2);
      }
      target.set(cacheMemorySize);
    }
  }

  public void unsetCacheMemorySize()
  {
    synchronized (monitor()) {
      check_orphaned();
      // Removes only the first cache-memory-size child.
      get_store().remove_element(CACHEMEMORYSIZE$2, 0);
    }
  }

  /**
   * Falls back to 0 when cache-disk-size is missing, as the other integer getters do.
   */
  public int getCacheDiskSize()
  {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(CACHEDISKSIZE$4, 0);
      if (target == null) return 0;
      return target.getIntValue();
    }
  }

  /**
   * Yields null rather than a default holder when the element is absent.
   */
  public XMLEntityCacheType.CacheDiskSize xgetCacheDiskSize()
  {
    synchronized (monitor()) {
      check_orphaned();
      CacheDiskSize target = null;
      target = (CacheDiskSize)get_store().find_element_user(CACHEDISKSIZE$4, 0);
      return target;
    }
  }

  public boolean isSetCacheDiskSize()
  {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(CACHEDISKSIZE$4) != 0;
    }
  }

  /**
   * Same find-or-append step as the other setters, so two calls still leave a single
   * cache-disk-size element.
   */
  public void setCacheDiskSize(int cacheDiskSize)
  {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(CACHEDISKSIZE$4, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(CACHEDISKSIZE$4);
      }
      target.setIntValue(cacheDiskSize);
    }
  }

  /**
   * The argument's value is copied into the disk-size element, so later changes to the argument do
   * not reach the document.
   */
  public void xsetCacheDiskSize(XMLEntityCacheType.CacheDiskSize cacheDiskSize)
  {
    synchronized (monitor()) {
      check_orphaned();
      CacheDiskSize target = null;
      target = (CacheDiskSize)get_store().find_element_user(CACHEDISKSIZE$4, 0);
      if (target == null) {
        target = (CacheDiskSize)get_store().add_element_user(CACHEDISKSIZE$4);
      }
      target.set(cacheDiskSize);
    }
  }

  public void unsetCacheDiskSize()
  {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(CACHEDISKSIZE$4, 0);
    }
  }

  /**
   * A missing cache-timeout-interval and an explicit 0 both read as 0 here, so check
   * isSetCacheTimeoutInterval when the difference matters.
   */
  public int getCacheTimeoutInterval()
  {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(CACHETIMEOUTINTERVAL$6, 0);
      if (target == null) return 0;
      return target.getIntValue();
    }
  }

  public XMLEntityCacheType.CacheTimeoutInterval xgetCacheTimeoutInterval()
  {
    synchronized (monitor()) {
      check_orphaned();
      CacheTimeoutInterval target = null;
      target = (CacheTimeoutInterval)get_store().find_element_user(CACHETIMEOUTINTERVAL$6, 0);
      return target;
    }
  }

  public boolean isSetCacheTimeoutInterval()
  {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(CACHETIMEOUTINTERVAL$6) != 0;
    }
  }

  /**
   * Creates the cache-timeout-interval element on first use. Afterwards isSetCacheTimeoutInterval
   * reports true even if the value written is 0.
   */
  public void setCacheTimeoutInterval(int cacheTimeoutInterval)
  {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(CACHETIMEOUTINTERVAL$6, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(CACHETIMEOUTINTERVAL$6);
      }
      target.setIntValue(cacheTimeoutInterval);
    }
  }

  /**
   * Copies the typed holder's value into the timeout element owned by this object.
   */
  public void xsetCacheTimeoutInterval(XMLEntityCacheType.CacheTimeoutInterval cacheTimeoutInterval)
  {
    synchronized (monitor()) {
      check_orphaned();
      CacheTimeoutInterval target = null;
      target = (CacheTimeoutInterval)get_store().find_element_user(CACHETIMEOUTINTERVAL$6, 0);
      if (target == null) {
        target = (CacheTimeoutInterval)get_store().add_element_user(CACHETIMEOUTINTERVAL$6);
      }
      target.set(cacheTimeoutInterval);
    }
  }

  public void unsetCacheTimeoutInterval()
  {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(CACHETIMEOUTINTERVAL$6, 0);
    }
  }

  /**
   * Returns 0 when max-size is absent.
   */
  public int getMaxSize()
  {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(MAXSIZE$8, 0);
      if (target == null) return 0;
      return target.getIntValue();
    }
  }

  /**
   * Unlike the other three integers, max-size is typed as plain XmlInt, with no nested restricted
   * type.
   */
  public XmlInt xgetMaxSize()
  {
    synchronized (monitor()) {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt)get_store().find_element_user(MAXSIZE$8, 0);
      return target;
    }
  }

  public boolean isSetMaxSize()
  {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(MAXSIZE$8) != 0;
    }
  }

  public void setMaxSize(int maxSize)
  {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(MAXSIZE$8, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(MAXSIZE$8);
      }
      target.setIntValue(maxSize);
    }
  }

  /**
   * Copies the XmlInt value into the first max-size child, appending one if needed.
   */
  public void xsetMaxSize(XmlInt maxSize)
  {
    synchronized (monitor()) {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt)get_store().find_element_user(MAXSIZE$8, 0);
      if (target == null) {
        target = (XmlInt)get_store().add_element_user(MAXSIZE$8);
      }
      target.set(maxSize);
    }
  }

  /**
   * Removes only the first max-size child, and afterwards getMaxSize returns 0 again if no other
   * max-size child remains.
   */
  public void unsetMaxSize()
  {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(MAXSIZE$8, 0);
    }
  }

  /**
   * Int holder that backs the cache-memory-size element. The public constructor always passes
   * false to JavaIntHolderEx.
   */
  public static class CacheMemorySizeImpl extends JavaIntHolderEx implements XMLEntityCacheType.CacheMemorySize
  {
    private static final long serialVersionUID = 1L;

    public CacheMemorySizeImpl(SchemaType sType)
    {
      super(sType, false);
    }

    /**
     * Lets subclasses pick the JavaIntHolderEx flag, which this constructor forwards unchanged.
     */
    protected CacheMemorySizeImpl(SchemaType sType, boolean b) {
      super(sType, b);
    }
  }

  /**
   * Int holder backing cache-disk-size, built the same way as CacheMemorySizeImpl.
   */
  public static class CacheDiskSizeImpl extends JavaIntHolderEx implements XMLEntityCacheType.CacheDiskSize
  {
    private static final long serialVersionUID = 1L;

    public CacheDiskSizeImpl(SchemaType sType)
    {
      super(sType, false);
    }

    protected CacheDiskSizeImpl(SchemaType sType, boolean b) {
      super(sType, b);
    }
  }

  /**
   * Int holder backing cache-timeout-interval. Its public constructor passes false, and its
   * protected one forwards the caller's flag.
   */
  public static class CacheTimeoutIntervalImpl extends JavaIntHolderEx implements XMLEntityCacheType.CacheTimeoutInterval
  {
    private static final long serialVersionUID = 1L;

    public CacheTimeoutIntervalImpl(SchemaType sType)
    {
      super(sType, false);
    }

    protected CacheTimeoutIntervalImpl(SchemaType sType, boolean b) {
      super(sType, b);
    }
  }
}
