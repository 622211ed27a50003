/*
 * Gives typed read and write access to six child elements of a managed external server element
 * stored in an XMLBeans document, on top of the fields inherited from the superclass. Every
 * accessor takes the lock from monitor(), checks that the object is still attached to its
 * document, and then works only on the first child whose qualified name matches. Plain getters and
 * setters convert between Java String, boolean or int and the stored text. The x-prefixed
 * accessors return or copy whole XML value objects, and unset methods remove the child. Four
 * nested int holder classes give the restricted integer elements their own value types.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.ManagedExternalServerType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaIntHolderEx;

/**
 * Implementation of ManagedExternalServerType in the http://xmlns.oracle.com/weblogic/domain namespace.
 *
 * This is a complex type.
 */
public class ManagedExternalServerTypeImpl extends ConfigurationTypeImpl implements ManagedExternalServerType
{
  private static final long serialVersionUID = 1L;

  /**
   * Only forwards the schema type to the superclass; this class keeps no values of its own, since
   * every value lives in the backing store.
   */
  public ManagedExternalServerTypeImpl(SchemaType sType)
  {
    super(sType);
  }

  /**
   * The store matches both namespace and local name, so a change to either string makes that
   * element's accessors stop finding data already in a document.
   */
  private static final QName MACHINE_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "machine");
  private static final QName AUTORESTART_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "auto-restart");
  private static final QName RESTARTINTERVALSECONDS_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "restart-interval-seconds");
  private static final QName RESTARTMAX_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "restart-max");
  private static final QName RESTARTDELAYSECONDS_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "restart-delay-seconds");
  private static final QName NMSOCKETCREATETIMEOUTINMILLIS_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "nm-socket-create-timeout-in-millis");

  /**
   * Gets the "machine" element
   */
  public String getMachine()
  {
    // The whole find, add and write sequence runs under the document lock, so another thread
    // cannot add a second machine child between this lookup and the write.
    synchronized (monitor())
    {
      // Throws if this object has been detached from its document, so a stale object never reads
      // or writes the store.
      check_orphaned();
      SimpleValue target = null;
      // Index 0 reads only the first machine child; any later duplicates are ignored by every
      // accessor here.
      target = (SimpleValue)get_store().find_element_user(MACHINE_QNAME, 0);
      // An absent element returns null, which callers cannot tell apart from an unset value
      // without calling isSetMachine.
      if (target == null)
      {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) the "machine" element
   */
  public XmlString xgetMachine()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      // Returns the stored element object itself, or null when absent, so changes made to the
      // returned XmlString change the document.
      target = (XmlString)get_store().find_element_user(MACHINE_QNAME, 0);
      return target;
    }
  }

  /**
   * Tests for nil "machine" element
   */
  public boolean isNilMachine()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(MACHINE_QNAME, 0);
      // An absent element counts as not nil; true comes back only when the element exists and
      // carries the nil marker.
      if (target == null)
      {
        return false;
      }
      return target.isNil();
    }
  }

  /**
   * True if has "machine" element
   */
  public boolean isSetMachine()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Counts every machine child, so this is true whenever at least one exists, even if the
      // getters would see only the first.
      return get_store().count_elements(MACHINE_QNAME) != 0;
    }
  }

  /**
   * Sets the "machine" element
   */
  public void setMachine(String machine)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(MACHINE_QNAME, 0);
      // Find first, then add only if missing: calling this twice with different names leaves one
      // element holding the second name rather than two elements.
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(MACHINE_QNAME);
      }
      target.setStringValue(machine);
    }
  }

  /**
   * Sets (as xml) the "machine" element
   */
  public void xsetMachine(XmlString machine)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(MACHINE_QNAME, 0);
      if (target == null)
      {
        target = (XmlString)get_store().add_element_user(MACHINE_QNAME);
      }
      // set copies the value of the given object into the stored element; the argument itself is
      // not placed into the document.
      target.set(machine);
    }
  }

  /**
   * Nils the "machine" element
   */
  public void setNilMachine()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(MACHINE_QNAME, 0);
      // Creating the element when missing means that calling setNilMachine on an unset field
      // leaves an element that is present but nil, and isSetMachine then returns true.
      if (target == null)
      {
        target = (XmlString)get_store().add_element_user(MACHINE_QNAME);
      }
      target.setNil();
    }
  }

  /**
   * Unsets the "machine" element
   */
  public void unsetMachine()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes only the first machine child; any duplicates after it stay in place.
      get_store().remove_element(MACHINE_QNAME, 0);
    }
  }

  /**
   * Gets the "auto-restart" element
   */
  public boolean getAutoRestart()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(AUTORESTART_QNAME, 0);
      // Absent and explicitly false give the same result: both a missing element and a stored
      // false return false, so only isSetAutoRestart can tell them apart.
      if (target == null)
      {
        return false;
      }
      return target.getBooleanValue();
    }
  }

  /**
   * Gets (as xml) the "auto-restart" element
   */
  public XmlBoolean xgetAutoRestart()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlBoolean target = null;
      target = (XmlBoolean)get_store().find_element_user(AUTORESTART_QNAME, 0);
      return target;
    }
  }

  /**
   * True if has "auto-restart" element
   */
  public boolean isSetAutoRestart()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(AUTORESTART_QNAME) != 0;
    }
  }

  /**
   * Sets the "auto-restart" element
   */
  public void setAutoRestart(boolean autoRestart)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      // Reuses an existing auto-restart child, so toggling true then false leaves one element
      // holding false.
      target = (SimpleValue)get_store().find_element_user(AUTORESTART_QNAME, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(AUTORESTART_QNAME);
      }
      target.setBooleanValue(autoRestart);
    }
  }

  /**
   * Sets (as xml) the "auto-restart" element
   */
  public void xsetAutoRestart(XmlBoolean autoRestart)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlBoolean target = null;
      target = (XmlBoolean)get_store().find_element_user(AUTORESTART_QNAME, 0);
      if (target == null)
      {
        target = (XmlBoolean)get_store().add_element_user(AUTORESTART_QNAME);
      }
      target.set(autoRestart);
    }
  }

  /**
   * Unsets the "auto-restart" element
   */
  public void unsetAutoRestart()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(AUTORESTART_QNAME, 0);
    }
  }

  /**
   * Gets the "restart-interval-seconds" element
   */
  public int getRestartIntervalSeconds()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(RESTARTINTERVALSECONDS_QNAME, 0);
      // A missing element gives 0, so no element and an element holding 0 read the same here.
      if (target == null)
      {
        return 0;
      }
      return target.getIntValue();
    }
  }

  /**
   * Gets (as xml) the "restart-interval-seconds" element
   */
  public RestartIntervalSeconds xgetRestartIntervalSeconds()
  {
    synchronized (monitor())
    {
      check_orphaned();
      RestartIntervalSeconds target = null;
      // The cast assumes the store built this child as a RestartIntervalSeconds object; a child of
      // any other type would raise ClassCastException.
      target = (RestartIntervalSeconds)get_store().find_element_user(RESTARTINTERVALSECONDS_QNAME, 0);
      return target;
    }
  }

  /**
   * True if has "restart-interval-seconds" element
   */
  public boolean isSetRestartIntervalSeconds()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(RESTARTINTERVALSECONDS_QNAME) != 0;
    }
  }

  /**
   * Sets the "restart-interval-seconds" element
   */
  public void setRestartIntervalSeconds(int restartIntervalSeconds)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      // Reuses the existing child when present: setting 60 and then 120 leaves a single element
      // holding 120.
      target = (SimpleValue)get_store().find_element_user(RESTARTINTERVALSECONDS_QNAME, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(RESTARTINTERVALSECONDS_QNAME);
      }
      target.setIntValue(restartIntervalSeconds);
    }
  }

  /**
   * Sets (as xml) the "restart-interval-seconds" element
   */
  public void xsetRestartIntervalSeconds(RestartIntervalSeconds restartIntervalSeconds)
  {
    synchronized (monitor())
    {
      check_orphaned();
      RestartIntervalSeconds target = null;
      target = (RestartIntervalSeconds)get_store().find_element_user(RESTARTINTERVALSECONDS_QNAME, 0);
      if (target == null)
      {
        target = (RestartIntervalSeconds)get_store().add_element_user(RESTARTINTERVALSECONDS_QNAME);
      }
      // Unlike setRestartIntervalSeconds, this copies a typed XML value into the stored element
      // instead of a plain int.
      target.set(restartIntervalSeconds);
    }
  }

  /**
   * Unsets the "restart-interval-seconds" element
   */
  public void unsetRestartIntervalSeconds()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(RESTARTINTERVALSECONDS_QNAME, 0);
    }
  }

  /**
   * Gets the "restart-max" element
   */
  public int getRestartMax()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(RESTARTMAX_QNAME, 0);
      // Without the element this reads 0, so a limit configured as 0 and a limit never set look
      // alike unless isSetRestartMax is checked.
      if (target == null)
      {
        return 0;
      }
      return target.getIntValue();
    }
  }

  /**
   * Gets (as xml) the "restart-max" element
   */
  public RestartMax xgetRestartMax()
  {
    synchronized (monitor())
    {
      check_orphaned();
      RestartMax target = null;
      target = (RestartMax)get_store().find_element_user(RESTARTMAX_QNAME, 0);
      return target;
    }
  }

  /**
   * True if has "restart-max" element
   */
  public boolean isSetRestartMax()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(RESTARTMAX_QNAME) != 0;
    }
  }

  /**
   * Sets the "restart-max" element
   */
  public void setRestartMax(int restartMax)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(RESTARTMAX_QNAME, 0);
      // Find-then-add keeps one restart-max child: setting 2 and then 5 leaves one element holding
      // 5.
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(RESTARTMAX_QNAME);
      }
      target.setIntValue(restartMax);
    }
  }

  /**
   * Sets (as xml) the "restart-max" element
   */
  public void xsetRestartMax(RestartMax restartMax)
  {
    synchronized (monitor())
    {
      check_orphaned();
      RestartMax target = null;
      target = (RestartMax)get_store().find_element_user(RESTARTMAX_QNAME, 0);
      if (target == null)
      {
        target = (RestartMax)get_store().add_element_user(RESTARTMAX_QNAME);
      }
      target.set(restartMax);
    }
  }

  /**
   * Unsets the "restart-max" element
   */
  public void unsetRestartMax()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Only the first restart-max child is removed; afterwards getRestartMax reads 0 unless a
      // duplicate remains.
      get_store().remove_element(RESTARTMAX_QNAME, 0);
    }
  }

  /**
   * Gets the "restart-delay-seconds" element
   */
  public int getRestartDelaySeconds()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(RESTARTDELAYSECONDS_QNAME, 0);
      // An absent restart-delay-seconds element reads as 0, the same as an explicit zero delay.
      if (target == null)
      {
        return 0;
      }
      return target.getIntValue();
    }
  }

  /**
   * Gets (as xml) the "restart-delay-seconds" element
   */
  public RestartDelaySeconds xgetRestartDelaySeconds()
  {
    synchronized (monitor())
    {
      check_orphaned();
      RestartDelaySeconds target = null;
      target = (RestartDelaySeconds)get_store().find_element_user(RESTARTDELAYSECONDS_QNAME, 0);
      return target;
    }
  }

  /**
   * True if has "restart-delay-seconds" element
   */
  public boolean isSetRestartDelaySeconds()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(RESTARTDELAYSECONDS_QNAME) != 0;
    }
  }

  /**
   * Sets the "restart-delay-seconds" element
   */
  public void setRestartDelaySeconds(int restartDelaySeconds)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(RESTARTDELAYSECONDS_QNAME, 0);
      // Creates the child only on first use, so later calls update the same element.
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(RESTARTDELAYSECONDS_QNAME);
      }
      target.setIntValue(restartDelaySeconds);
    }
  }

  /**
   * Sets (as xml) the "restart-delay-seconds" element
   */
  public void xsetRestartDelaySeconds(RestartDelaySeconds restartDelaySeconds)
  {
    synchronized (monitor())
    {
      check_orphaned();
      RestartDelaySeconds target = null;
      target = (RestartDelaySeconds)get_store().find_element_user(RESTARTDELAYSECONDS_QNAME, 0);
      if (target == null)
      {
        target = (RestartDelaySeconds)get_store().add_element_user(RESTARTDELAYSECONDS_QNAME);
      }
      target.set(restartDelaySeconds);
    }
  }

  /**
   * Unsets the "restart-delay-seconds" element
   */
  public void unsetRestartDelaySeconds()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(RESTARTDELAYSECONDS_QNAME, 0);
    }
  }

  /**
   * Gets the "nm-socket-create-timeout-in-millis" element
   */
  public int getNmSocketCreateTimeoutInMillis()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(NMSOCKETCREATETIMEOUTINMILLIS_QNAME, 0);
      // Without the element the timeout reads as 0, so check isSetNmSocketCreateTimeoutInMillis
      // before treating 0 as a configured value.
      if (target == null)
      {
        return 0;
      }
      return target.getIntValue();
    }
  }

  /**
   * Gets (as xml) the "nm-socket-create-timeout-in-millis" element
   */
  public NmSocketCreateTimeoutInMillis xgetNmSocketCreateTimeoutInMillis()
  {
    synchronized (monitor())
    {
      check_orphaned();
      NmSocketCreateTimeoutInMillis target = null;
      // As with the other restricted ints, the cast assumes the store built this child with the
      // nested holder type; null comes back when it is absent.
      target = (NmSocketCreateTimeoutInMillis)get_store().find_element_user(NMSOCKETCREATETIMEOUTINMILLIS_QNAME, 0);
      return target;
    }
  }

  /**
   * True if has "nm-socket-create-timeout-in-millis" element
   */
  public boolean isSetNmSocketCreateTimeoutInMillis()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(NMSOCKETCREATETIMEOUTINMILLIS_QNAME) != 0;
    }
  }

  /**
   * Sets the "nm-socket-create-timeout-in-millis" element
   */
  public void setNmSocketCreateTimeoutInMillis(int nmSocketCreateTimeoutInMillis)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(NMSOCKETCREATETIMEOUTINMILLIS_QNAME, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(NMSOCKETCREATETIMEOUTINMILLIS_QNAME);
      }
      target.setIntValue(nmSocketCreateTimeoutInMillis);
    }
  }

  /**
   * Sets (as xml) the "nm-socket-create-timeout-in-millis" element
   */
  public void xsetNmSocketCreateTimeoutInMillis(NmSocketCreateTimeoutInMillis nmSocketCreateTimeoutInMillis)
  {
    synchronized (monitor())
    {
      check_orphaned();
      NmSocketCreateTimeoutInMillis target = null;
      target = (NmSocketCreateTimeoutInMillis)get_store().find_element_user(NMSOCKETCREATETIMEOUTINMILLIS_QNAME, 0);
      // When the element is missing, a new one is added, and then the given value is copied into
      // it, not inserted itself.
      if (target == null)
      {
        target = (NmSocketCreateTimeoutInMillis)get_store().add_element_user(NMSOCKETCREATETIMEOUTINMILLIS_QNAME);
      }
      target.set(nmSocketCreateTimeoutInMillis);
    }
  }

  /**
   * Unsets the "nm-socket-create-timeout-in-millis" element
   */
  public void unsetNmSocketCreateTimeoutInMillis()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes only the first matching child; repeated calls remove later duplicates one at a
      // time.
      get_store().remove_element(NMSOCKETCREATETIMEOUTINMILLIS_QNAME, 0);
    }
  }
  /**
   * An XML restart-interval-seconds(@http://xmlns.oracle.com/weblogic/domain).
   *
   * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.ManagedExternalServerType$RestartIntervalSeconds.
   */
  public static class RestartIntervalSecondsImpl extends JavaIntHolderEx implements RestartIntervalSeconds
  {
    private static final long serialVersionUID = 1L;

    /**
     * The public constructor always passes false as the holder's flag.
     */
    public RestartIntervalSecondsImpl(SchemaType sType)
    {
      super(sType, false);
    }

    /**
     * The protected constructor lets a subclass pass its own value for the flag.
     */
    protected RestartIntervalSecondsImpl(SchemaType sType, boolean b)
    {
      super(sType, b);
    }
  }
  /**
   * An XML restart-max(@http://xmlns.oracle.com/weblogic/domain).
   *
   * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.ManagedExternalServerType$RestartMax.
   */
  public static class RestartMaxImpl extends JavaIntHolderEx implements RestartMax
  {
    private static final long serialVersionUID = 1L;

    /**
     * Same pattern as the other holders: the public constructor fixes the flag to false.
     */
    public RestartMaxImpl(SchemaType sType)
    {
      super(sType, false);
    }

    protected RestartMaxImpl(SchemaType sType, boolean b)
    {
      super(sType, b);
    }
  }
  /**
   * An XML restart-delay-seconds(@http://xmlns.oracle.com/weblogic/domain).
   *
   * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.ManagedExternalServerType$RestartDelaySeconds.
   */
  public static class RestartDelaySecondsImpl extends JavaIntHolderEx implements RestartDelaySeconds
  {
    private static final long serialVersionUID = 1L;

    /**
     * Passes the schema type to JavaIntHolderEx, which holds the int value; this class adds no
     * behaviour of its own.
     */
    public RestartDelaySecondsImpl(SchemaType sType)
    {
      super(sType, false);
    }

    protected RestartDelaySecondsImpl(SchemaType sType, boolean b)
    {
      super(sType, b);
    }
  }
  /**
   * An XML nm-socket-create-timeout-in-millis(@http://xmlns.oracle.com/weblogic/domain).
   *
   * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.ManagedExternalServerType$NmSocketCreateTimeoutInMillis.
   */
  public static class NmSocketCreateTimeoutInMillisImpl extends JavaIntHolderEx implements NmSocketCreateTimeoutInMillis
  {
    private static final long serialVersionUID = 1L;

    /**
     * The public constructor fixes the flag to false; the protected one below lets subclasses
     * choose it.
     */
    public NmSocketCreateTimeoutInMillisImpl(SchemaType sType)
    {
      super(sType, false);
    }

    protected NmSocketCreateTimeoutInMillisImpl(SchemaType sType, boolean b)
    {
      super(sType, b);
    }
  }
}
