/*
 * Gives typed int access to seven optional child elements of an execute-queue configuration
 * element: queue length, thread priority, thread count, queue-length threshold percent, and thread
 * increase, maximum and minimum. Each element has a plain int getter and setter, a getter and
 * setter that use that element's restricted holder type, a presence test, and a remover. These all
 * work on the first matching child in the XMLBeans store while holding the shared monitor. The
 * nested static classes at the end are those restricted holders: int values whose schema type
 * comes from the runtime and goes to JavaIntHolderEx.
 */
package com.oracle.cie.domain.xml.configxb.impl;

/**
 * An XML ExecuteQueueType(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class ExecuteQueueTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.ConfigurationTypeImpl implements com.oracle.cie.domain.xml.configxb.ExecuteQueueType
{
  private static final long serialVersionUID = 1L;
  
  /**
   * The schema type comes from the XMLBeans runtime and is passed to the base class, which uses it
   * to resolve this element's child layout.
   */
  public ExecuteQueueTypeImpl(org.apache.xmlbeans.SchemaType sType)
  {
    super(sType);
  }
  
  /**
   * Each constant names one child element, and the accessor groups below refer only to these
   * constants. If a local-name string is edited, the getters and setters for that element stop
   * seeing existing data and start writing a differently named element.
   */
  private static final javax.xml.namespace.QName QUEUELENGTH$0 = 
    new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "queue-length");
  private static final javax.xml.namespace.QName THREADPRIORITY$2 = 
    new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "thread-priority");
  private static final javax.xml.namespace.QName THREADCOUNT$4 = 
    new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "thread-count");
  private static final javax.xml.namespace.QName QUEUELENGTHTHRESHOLDPERCENT$6 = 
    new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "queue-length-threshold-percent");
  private static final javax.xml.namespace.QName THREADSINCREASE$8 = 
    new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "threads-increase");
  private static final javax.xml.namespace.QName THREADSMAXIMUM$10 = 
    new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "threads-maximum");
  private static final javax.xml.namespace.QName THREADSMINIMUM$12 = 
    new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "threads-minimum");
  
  /**
   * Gets the "queue-length" element
   */
  public int getQueueLength()
  {
    // Every accessor in this class locks on the same monitor. That keeps each find-then-read or
    // find-then-add sequence whole with respect to other threads working on the same document
    // through this lock.
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(QUEUELENGTH$0, 0);
      // A missing "queue-length" child gives 0, which looks the same as a stored value of 0. For
      // example, an empty element and one holding a queue-length of 0 both return 0 here. Only
      // isSetQueueLength, with a count of 0 versus 1, tells them apart.
      if (target == null)
      {
        return 0;
      }
      return target.getIntValue();
    }
  }
  
  /**
   * Gets (as xml) the "queue-length" element
   */
  public com.oracle.cie.domain.xml.configxb.ExecuteQueueType.QueueLength xgetQueueLength()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ExecuteQueueType.QueueLength target = null;
      // Returns the live child typed as the restricted QueueLength holder, or null when it is
      // absent. Unlike getQueueLength, this lets a caller tell "missing" from zero without a
      // second call.
      target = (com.oracle.cie.domain.xml.configxb.ExecuteQueueType.QueueLength)get_store().find_element_user(QUEUELENGTH$0, 0);
      return target;
    }
  }
  
  /**
   * True if has "queue-length" element
   */
  public boolean isSetQueueLength()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Looks only at whether the count is zero: one or several "queue-length" children both give
      // true.
      return get_store().count_elements(QUEUELENGTH$0) != 0;
    }
  }
  
  /**
   * Sets the "queue-length" element
   */
  public void setQueueLength(int queueLength)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(QUEUELENGTH$0, 0);
      // Trace on an element with no "queue-length" child: setQueueLength(5) finds nothing, appends
      // a child and writes 5. A later setQueueLength(7) finds that child and overwrites it, so the
      // count stays 1.
      if (target == null)
      {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(QUEUELENGTH$0);
      }
      target.setIntValue(queueLength);
    }
  }
  
  /**
   * Sets (as xml) the "queue-length" element
   */
  public void xsetQueueLength(com.oracle.cie.domain.xml.configxb.ExecuteQueueType.QueueLength queueLength)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ExecuteQueueType.QueueLength target = null;
      target = (com.oracle.cie.domain.xml.configxb.ExecuteQueueType.QueueLength)get_store().find_element_user(QUEUELENGTH$0, 0);
      if (target == null)
      {
        target = (com.oracle.cie.domain.xml.configxb.ExecuteQueueType.QueueLength)get_store().add_element_user(QUEUELENGTH$0);
      }
      // Copies the given holder's value into the first child, creating that child if needed. The
      // caller's object is not put into the tree.
      target.set(queueLength);
    }
  }
  
  /**
   * Unsets the "queue-length" element
   */
  public void unsetQueueLength()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes only the first matching child. After this, getQueueLength falls back to 0 unless
      // another "queue-length" child follows.
      get_store().remove_element(QUEUELENGTH$0, 0);
    }
  }
  
  /**
   * Gets the "thread-priority" element
   */
  public int getThreadPriority()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(THREADPRIORITY$2, 0);
      if (target == null)
      {
        // An absent "thread-priority" child also gives 0. Use isSetThreadPriority to tell "absent"
        // from a stored 0.
        return 0;
      }
      return target.getIntValue();
    }
  }
  
  /**
   * Gets (as xml) the "thread-priority" element
   */
  public com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadPriority xgetThreadPriority()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadPriority target = null;
      target = (com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadPriority)get_store().find_element_user(THREADPRIORITY$2, 0);
      return target;
    }
  }
  
  /**
   * True if has "thread-priority" element
   */
  public boolean isSetThreadPriority()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(THREADPRIORITY$2) != 0;
    }
  }
  
  /**
   * Sets the "thread-priority" element
   */
  public void setThreadPriority(int threadPriority)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(THREADPRIORITY$2, 0);
      // The same find-or-append pattern applies here, so repeated calls update one
      // "thread-priority" child instead of adding more.
      if (target == null)
      {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(THREADPRIORITY$2);
      }
      target.setIntValue(threadPriority);
    }
  }
  
  /**
   * Sets (as xml) the "thread-priority" element
   */
  public void xsetThreadPriority(com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadPriority threadPriority)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadPriority target = null;
      target = (com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadPriority)get_store().find_element_user(THREADPRIORITY$2, 0);
      if (target == null)
      {
        target = (com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadPriority)get_store().add_element_user(THREADPRIORITY$2);
      }
      target.set(threadPriority);
    }
  }
  
  /**
   * Unsets the "thread-priority" element
   */
  public void unsetThreadPriority()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes the first "thread-priority" child and nothing else. The other six elements are not
      // touched.
      get_store().remove_element(THREADPRIORITY$2, 0);
    }
  }
  
  /**
   * Gets the "thread-count" element
   */
  public int getThreadCount()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(THREADCOUNT$4, 0);
      if (target == null)
      {
        // Gives 0 when "thread-count" is missing. Code that treats 0 as "unset" will mix up an
        // explicit 0 with an absent element.
        return 0;
      }
      return target.getIntValue();
    }
  }
  
  /**
   * Gets (as xml) the "thread-count" element
   */
  public com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadCount xgetThreadCount()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadCount target = null;
      target = (com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadCount)get_store().find_element_user(THREADCOUNT$4, 0);
      // Null here means the "thread-count" child is absent. A non-null result is the document's
      // own node, so changes made through it reach the document.
      return target;
    }
  }
  
  /**
   * True if has "thread-count" element
   */
  public boolean isSetThreadCount()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(THREADCOUNT$4) != 0;
    }
  }
  
  /**
   * Sets the "thread-count" element
   */
  public void setThreadCount(int threadCount)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(THREADCOUNT$4, 0);
      if (target == null)
      {
        // On the first call the "thread-count" child is appended. Later calls find and reuse it,
        // so only one is ever added through this setter.
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(THREADCOUNT$4);
      }
      target.setIntValue(threadCount);
    }
  }
  
  /**
   * Sets (as xml) the "thread-count" element
   */
  public void xsetThreadCount(com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadCount threadCount)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadCount target = null;
      target = (com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadCount)get_store().find_element_user(THREADCOUNT$4, 0);
      if (target == null)
      {
        target = (com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadCount)get_store().add_element_user(THREADCOUNT$4);
      }
      target.set(threadCount);
    }
  }
  
  /**
   * Unsets the "thread-count" element
   */
  public void unsetThreadCount()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(THREADCOUNT$4, 0);
    }
  }
  
  /**
   * Gets the "queue-length-threshold-percent" element
   */
  public int getQueueLengthThresholdPercent()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(QUEUELENGTHTHRESHOLDPERCENT$6, 0);
      if (target == null)
      {
        // For a missing "queue-length-threshold-percent" child the result is 0, just as for a
        // stored 0. isSetQueueLengthThresholdPercent separates the two.
        return 0;
      }
      return target.getIntValue();
    }
  }
  
  /**
   * Gets (as xml) the "queue-length-threshold-percent" element
   */
  public com.oracle.cie.domain.xml.configxb.ExecuteQueueType.QueueLengthThresholdPercent xgetQueueLengthThresholdPercent()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ExecuteQueueType.QueueLengthThresholdPercent target = null;
      target = (com.oracle.cie.domain.xml.configxb.ExecuteQueueType.QueueLengthThresholdPercent)get_store().find_element_user(QUEUELENGTHTHRESHOLDPERCENT$6, 0);
      return target;
    }
  }
  
  /**
   * True if has "queue-length-threshold-percent" element
   */
  public boolean isSetQueueLengthThresholdPercent()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(QUEUELENGTHTHRESHOLDPERCENT$6) != 0;
    }
  }
  
  /**
   * Sets the "queue-length-threshold-percent" element
   */
  public void setQueueLengthThresholdPercent(int queueLengthThresholdPercent)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(QUEUELENGTHTHRESHOLDPERCENT$6, 0);
      if (target == null)
      {
        // The child is added only when the lookup at index 0 comes back empty. The int is then
        // written to whichever child was found or made.
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(QUEUELENGTHTHRESHOLDPERCENT$6);
      }
      target.setIntValue(queueLengthThresholdPercent);
    }
  }
  
  /**
   * Sets (as xml) the "queue-length-threshold-percent" element
   */
  public void xsetQueueLengthThresholdPercent(com.oracle.cie.domain.xml.configxb.ExecuteQueueType.QueueLengthThresholdPercent queueLengthThresholdPercent)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ExecuteQueueType.QueueLengthThresholdPercent target = null;
      target = (com.oracle.cie.domain.xml.configxb.ExecuteQueueType.QueueLengthThresholdPercent)get_store().find_element_user(QUEUELENGTHTHRESHOLDPERCENT$6, 0);
      if (target == null)
      {
        target = (com.oracle.cie.domain.xml.configxb.ExecuteQueueType.QueueLengthThresholdPercent)get_store().add_element_user(QUEUELENGTHTHRESHOLDPERCENT$6);
      }
      // Copies the value out of the given restricted holder. The schema type of the child in the
      // store is the one that governs the stored value.
      target.set(queueLengthThresholdPercent);
    }
  }
  
  /**
   * Unsets the "queue-length-threshold-percent" element
   */
  public void unsetQueueLengthThresholdPercent()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(QUEUELENGTHTHRESHOLDPERCENT$6, 0);
    }
  }
  
  /**
   * Gets the "threads-increase" element
   */
  public int getThreadsIncrease()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(THREADSINCREASE$8, 0);
      if (target == null)
      {
        // Gives 0 when "threads-increase" is absent, the same default the other int getters use.
        return 0;
      }
      return target.getIntValue();
    }
  }
  
  /**
   * Gets (as xml) the "threads-increase" element
   */
  public com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadsIncrease xgetThreadsIncrease()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadsIncrease target = null;
      target = (com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadsIncrease)get_store().find_element_user(THREADSINCREASE$8, 0);
      return target;
    }
  }
  
  /**
   * True if has "threads-increase" element
   */
  public boolean isSetThreadsIncrease()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(THREADSINCREASE$8) != 0;
    }
  }
  
  /**
   * Sets the "threads-increase" element
   */
  public void setThreadsIncrease(int threadsIncrease)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(THREADSINCREASE$8, 0);
      if (target == null)
      {
        // Appends "threads-increase" only if it is missing, so calling this twice with 2 and then
        // 3 leaves a single child holding 3.
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(THREADSINCREASE$8);
      }
      target.setIntValue(threadsIncrease);
    }
  }
  
  /**
   * Sets (as xml) the "threads-increase" element
   */
  public void xsetThreadsIncrease(com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadsIncrease threadsIncrease)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadsIncrease target = null;
      target = (com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadsIncrease)get_store().find_element_user(THREADSINCREASE$8, 0);
      if (target == null)
      {
        target = (com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadsIncrease)get_store().add_element_user(THREADSINCREASE$8);
      }
      target.set(threadsIncrease);
    }
  }
  
  /**
   * Unsets the "threads-increase" element
   */
  public void unsetThreadsIncrease()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Only the first "threads-increase" child is removed. A later isSetThreadsIncrease returns
      // false unless a duplicate was present.
      get_store().remove_element(THREADSINCREASE$8, 0);
    }
  }
  
  /**
   * Gets the "threads-maximum" element
   */
  public int getThreadsMaximum()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(THREADSMAXIMUM$10, 0);
      if (target == null)
      {
        // Gives 0 when "threads-maximum" is absent. Callers comparing the maximum with the minimum
        // get 0 for whichever side is missing, so check isSet for each side first.
        return 0;
      }
      return target.getIntValue();
    }
  }
  
  /**
   * Gets (as xml) the "threads-maximum" element
   */
  public com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadsMaximum xgetThreadsMaximum()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadsMaximum target = null;
      target = (com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadsMaximum)get_store().find_element_user(THREADSMAXIMUM$10, 0);
      return target;
    }
  }
  
  /**
   * True if has "threads-maximum" element
   */
  public boolean isSetThreadsMaximum()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(THREADSMAXIMUM$10) != 0;
    }
  }
  
  /**
   * Sets the "threads-maximum" element
   */
  public void setThreadsMaximum(int threadsMaximum)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(THREADSMAXIMUM$10, 0);
      if (target == null)
      {
        // Uses the same find-or-append step. The lock keeps two concurrent calls from each
        // appending a "threads-maximum" child.
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(THREADSMAXIMUM$10);
      }
      target.setIntValue(threadsMaximum);
    }
  }
  
  /**
   * Sets (as xml) the "threads-maximum" element
   */
  public void xsetThreadsMaximum(com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadsMaximum threadsMaximum)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadsMaximum target = null;
      target = (com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadsMaximum)get_store().find_element_user(THREADSMAXIMUM$10, 0);
      if (target == null)
      {
        target = (com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadsMaximum)get_store().add_element_user(THREADSMAXIMUM$10);
      }
      target.set(threadsMaximum);
    }
  }
  
  /**
   * Unsets the "threads-maximum" element
   */
  public void unsetThreadsMaximum()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(THREADSMAXIMUM$10, 0);
    }
  }
  
  /**
   * Gets the "threads-minimum" element
   */
  public int getThreadsMinimum()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(THREADSMINIMUM$12, 0);
      if (target == null)
      {
        // Gives 0 when "threads-minimum" is absent, which cannot be told apart from a stored 0
        // without isSetThreadsMinimum.
        return 0;
      }
      return target.getIntValue();
    }
  }
  
  /**
   * Gets (as xml) the "threads-minimum" element
   */
  public com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadsMinimum xgetThreadsMinimum()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadsMinimum target = null;
      target = (com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadsMinimum)get_store().find_element_user(THREADSMINIMUM$12, 0);
      return target;
    }
  }
  
  /**
   * True if has "threads-minimum" element
   */
  public boolean isSetThreadsMinimum()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(THREADSMINIMUM$12) != 0;
    }
  }
  
  /**
   * Sets the "threads-minimum" element
   */
  public void setThreadsMinimum(int threadsMinimum)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(THREADSMINIMUM$12, 0);
      if (target == null)
      {
        // Appends the "threads-minimum" child on first use and afterwards overwrites it in place.
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(THREADSMINIMUM$12);
      }
      target.setIntValue(threadsMinimum);
    }
  }
  
  /**
   * Sets (as xml) the "threads-minimum" element
   */
  public void xsetThreadsMinimum(com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadsMinimum threadsMinimum)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadsMinimum target = null;
      target = (com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadsMinimum)get_store().find_element_user(THREADSMINIMUM$12, 0);
      if (target == null)
      {
        target = (com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadsMinimum)get_store().add_element_user(THREADSMINIMUM$12);
      }
      target.set(threadsMinimum);
    }
  }
  
  /**
   * Unsets the "threads-minimum" element
   */
  public void unsetThreadsMinimum()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes the first "threads-minimum" child. This is the last of the seven per-element
      // removers, and each one touches only its own QName.
      get_store().remove_element(THREADSMINIMUM$12, 0);
    }
  }
  /**
   * An XML queue-length(@http://xmlns.oracle.com/weblogic/domain).
   *
   * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.ExecuteQueueType$QueueLength.
   */
  public static class QueueLengthImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.ExecuteQueueType.QueueLength
  {
    private static final long serialVersionUID = 1L;
    
    /**
     * The runtime creates this holder for a "queue-length" value with the schema type it resolved.
     * This public constructor always passes false as the second argument to JavaIntHolderEx.
     */
    public QueueLengthImpl(org.apache.xmlbeans.SchemaType sType)
    {
      super(sType, false);
    }
    
    /**
     * Lets subclasses pass their own flag. Both arguments go to JavaIntHolderEx unchanged.
     */
    protected QueueLengthImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
      super(sType, b);
    }
  }
  
  /**
   * An XML thread-priority(@http://xmlns.oracle.com/weblogic/domain).
   *
   * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.ExecuteQueueType$ThreadPriority.
   */
  public static class ThreadPriorityImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadPriority
  {
    private static final long serialVersionUID = 1L;
    
    /**
     * Creates the "thread-priority" int holder for the given schema type, with the second base
     * argument fixed to false.
     */
    public ThreadPriorityImpl(org.apache.xmlbeans.SchemaType sType)
    {
      super(sType, false);
    }
    
    /**
     * The subclass route: the caller chooses the flag, and it goes to the base class untouched.
     */
    protected ThreadPriorityImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
      super(sType, b);
    }
  }
  
  /**
   * An XML thread-count(@http://xmlns.oracle.com/weblogic/domain).
   *
   * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.ExecuteQueueType$ThreadCount.
   */
  public static class ThreadCountImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadCount
  {
    private static final long serialVersionUID = 1L;
    
    /**
     * Creates the "thread-count" int holder for the given schema type, with the second base
     * argument fixed to false.
     */
    public ThreadCountImpl(org.apache.xmlbeans.SchemaType sType)
    {
      super(sType, false);
    }
    
    /**
     * Passes the caller's flag straight through to JavaIntHolderEx.
     */
    protected ThreadCountImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
      super(sType, b);
    }
  }
  
  /**
   * An XML queue-length-threshold-percent(@http://xmlns.oracle.com/weblogic/domain).
   *
   * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.ExecuteQueueType$QueueLengthThresholdPercent.
   */
  public static class QueueLengthThresholdPercentImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.ExecuteQueueType.QueueLengthThresholdPercent
  {
    private static final long serialVersionUID = 1L;
    
    /**
     * Creates the int holder for "queue-length-threshold-percent" values, with the second base
     * argument fixed to false.
     */
    public QueueLengthThresholdPercentImpl(org.apache.xmlbeans.SchemaType sType)
    {
      super(sType, false);
    }
    
    /**
     * Passes the caller's flag straight through to JavaIntHolderEx.
     */
    protected QueueLengthThresholdPercentImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
      super(sType, b);
    }
  }
  
  /**
   * An XML threads-increase(@http://xmlns.oracle.com/weblogic/domain).
   *
   * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.ExecuteQueueType$ThreadsIncrease.
   */
  public static class ThreadsIncreaseImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadsIncrease
  {
    private static final long serialVersionUID = 1L;
    
    /**
     * Creates the "threads-increase" int holder for the given schema type, with the second base
     * argument fixed to false.
     */
    public ThreadsIncreaseImpl(org.apache.xmlbeans.SchemaType sType)
    {
      super(sType, false);
    }
    
    /**
     * Passes the caller's flag straight through to JavaIntHolderEx.
     */
    protected ThreadsIncreaseImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
      super(sType, b);
    }
  }
  
  /**
   * An XML threads-maximum(@http://xmlns.oracle.com/weblogic/domain).
   *
   * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.ExecuteQueueType$ThreadsMaximum.
   */
  public static class ThreadsMaximumImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadsMaximum
  {
    private static final long serialVersionUID = 1L;
    
    /**
     * Creates the "threads-maximum" int holder for the given schema type, with the second base
     * argument fixed to false.
     */
    public ThreadsMaximumImpl(org.apache.xmlbeans.SchemaType sType)
    {
      super(sType, false);
    }
    
    /**
     * Passes the caller's flag straight through to JavaIntHolderEx.
     */
    protected ThreadsMaximumImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
      super(sType, b);
    }
  }
  
  /**
   * An XML threads-minimum(@http://xmlns.oracle.com/weblogic/domain).
   *
   * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.ExecuteQueueType$ThreadsMinimum.
   */
  public static class ThreadsMinimumImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.ExecuteQueueType.ThreadsMinimum
  {
    private static final long serialVersionUID = 1L;
    
    /**
     * Creates the "threads-minimum" int holder for the given schema type, with the second base
     * argument fixed to false.
     */
    public ThreadsMinimumImpl(org.apache.xmlbeans.SchemaType sType)
    {
      super(sType, false);
    }
    
    /**
     * Passes the caller's flag straight through to JavaIntHolderEx, the same way as the other six
     * holder classes.
     */
    protected ThreadsMinimumImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
      super(sType, b);
    }
  }
}
