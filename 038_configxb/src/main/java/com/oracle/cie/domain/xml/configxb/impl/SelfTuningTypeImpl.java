/*
 * Reads and edits an XML complex type whose content holds seven kinds of repeating child element,
 * and gives each kind the same ten accessors: read all, read one, test nil, count, replace all,
 * replace one, nil one, insert, append and remove. Every accessor works on the XMLBeans store
 * reached through get_store() and picks its children by one of the QName constants. Each call runs
 * check_orphaned() before touching the store. All accessors except the whole-array setters run
 * inside synchronized(monitor()), so a lookup and the step that follows it see one consistent
 * tree. Indexes count only the children that have the given name, not all children.
 */
package com.oracle.cie.domain.xml.configxb.impl;

/**
 * An XML selfTuningType(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class SelfTuningTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.ConfigurationTypeImpl implements com.oracle.cie.domain.xml.configxb.SelfTuningType
{
  /**
   * Fixed serialization version; changing it stops Java deserialization from reading instances
   * that were serialized with the old value.
   */
  private static final long serialVersionUID = 1L;
  
  /**
   * Passes the schema type to the superclass, which binds this object to it; this class declares
   * no instance fields that need setting.
   */
  public SelfTuningTypeImpl(org.apache.xmlbeans.SchemaType sType)
  {
    // The superclass does all the set-up, so every accessor below depends on the store state it
    // provides.
    super(sType);
  }
  
  /**
   * Each QName below names one repeating child in the domain namespace. A lookup must match both
   * the namespace URI and the local name, so an element with the same local name in another
   * namespace is not seen here.
   */
  private static final javax.xml.namespace.QName FAIRSHAREREQUESTCLASS$0 = 
      new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "fair-share-request-class");
  private static final javax.xml.namespace.QName RESPONSETIMEREQUESTCLASS$2 = 
      new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "response-time-request-class");
  private static final javax.xml.namespace.QName CONTEXTREQUESTCLASS$4 = 
      new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "context-request-class");
  private static final javax.xml.namespace.QName MINTHREADSCONSTRAINT$6 = 
      new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "min-threads-constraint");
  private static final javax.xml.namespace.QName MAXTHREADSCONSTRAINT$8 = 
      new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "max-threads-constraint");
  private static final javax.xml.namespace.QName CAPACITY$10 = 
      new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "capacity");
  /**
   * Each constant is shared by all ten accessors of its element, so changing one changes the
   * element that every one of those accessors reads and writes.
   */
  private static final javax.xml.namespace.QName WORKMANAGER$12 = 
      new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "work-manager");
  
  
  /**
   * Gets array of all "fair-share-request-class" elements
   */
  public com.oracle.cie.domain.xml.configxb.FairShareRequestClassType[] getFairShareRequestClassArray()
  {
    // Holding monitor() stops the store from changing between collecting the elements and sizing
    // the result array.
    synchronized (monitor())
    {
      // Fails before any store access if this object has been detached from its document, so a
      // stale read is never returned.
      check_orphaned();
      java.util.List targetList = new java.util.ArrayList();
      // The store adds every child with this exact name to targetList, in document order.
      get_store().find_all_element_users(FAIRSHAREREQUESTCLASS$0, targetList);
      // Because the array is sized to the list, toArray fills it in place. With no matching
      // children the result is a zero-length array, not null.
      com.oracle.cie.domain.xml.configxb.FairShareRequestClassType[] result = new com.oracle.cie.domain.xml.configxb.FairShareRequestClassType[targetList.size()];
      targetList.toArray(result);
      // The array is a fresh snapshot: later adds or removes do not change its length, although
      // its entries refer to the live elements.
      return result;
    }
  }
  
  /**
   * Gets ith "fair-share-request-class" element
   */
  public com.oracle.cie.domain.xml.configxb.FairShareRequestClassType getFairShareRequestClassArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.FairShareRequestClassType target = null;
      // i counts only fair-share-request-class children. With two such elements, i of 0 and 1 find
      // an element, and i of 2 finds nothing and gives null here.
      target = (com.oracle.cie.domain.xml.configxb.FairShareRequestClassType)get_store().find_element_user(FAIRSHAREREQUESTCLASS$0, i);
      if (target == null)
      {
        // A null from the lookup means there is no element at that position, and it is reported as
        // an exception rather than returned as null.
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }
  
  /**
   * True if has xsi:nil value
   */
  public boolean isNilFairShareRequestClassArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.FairShareRequestClassType target = null;
      // The element is looked up first, so an index past the end throws instead of answering
      // false.
      target = (com.oracle.cie.domain.xml.configxb.FairShareRequestClassType)get_store().find_element_user(FAIRSHAREREQUESTCLASS$0, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      // Nil is read from the found element itself, and only after the index check has passed.
      return target.isNil();
    }
  }
  
  /**
   * Returns number of "fair-share-request-class" element
   */
  public int sizeOfFairShareRequestClassArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Counts only children with this name, so the result is the exclusive upper bound for the
      // index of this element's single-element accessors.
      return get_store().count_elements(FAIRSHAREREQUESTCLASS$0);
    }
  }
  
  /**
   * Sets array of all "fair-share-request-class" element  WARNING: This method is not atomicaly synchronized.
   */
  public void setFairShareRequestClassArray(com.oracle.cie.domain.xml.configxb.FairShareRequestClassType[] fairShareRequestClassArray)
  {
    // No monitor is held here, unlike the other accessors, so the orphan check and the bulk
    // replacement are two separate steps.
    check_orphaned();
    // arraySetterHelper brings the children named by FAIRSHAREREQUESTCLASS$0 into line with the
    // passed array.
    arraySetterHelper(fairShareRequestClassArray, FAIRSHAREREQUESTCLASS$0);
  }
  
  /**
   * Sets ith "fair-share-request-class" element
   */
  public void setFairShareRequestClassArray(int i, com.oracle.cie.domain.xml.configxb.FairShareRequestClassType fairShareRequestClass)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.FairShareRequestClassType target = null;
      // Only an existing element can be set: this path never creates one, so call insertNew or
      // addNew first to make the list longer.
      target = (com.oracle.cie.domain.xml.configxb.FairShareRequestClassType)get_store().find_element_user(FAIRSHAREREQUESTCLASS$0, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      // set writes the argument's value into the element already in the tree, so that element
      // keeps its position among its siblings.
      target.set(fairShareRequestClass);
    }
  }
  
  /**
   * Nils the ith "fair-share-request-class" element
   */
  public void setNilFairShareRequestClassArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.FairShareRequestClassType target = null;
      target = (com.oracle.cie.domain.xml.configxb.FairShareRequestClassType)get_store().find_element_user(FAIRSHAREREQUESTCLASS$0, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      // setNil marks the element with xsi:nil rather than removing it, so
      // sizeOfFairShareRequestClassArray returns the same count afterwards.
      target.setNil();
    }
  }
  
  /**
   * Inserts and returns a new empty value (as xml) as the ith "fair-share-request-class" element
   */
  public com.oracle.cie.domain.xml.configxb.FairShareRequestClassType insertNewFairShareRequestClass(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.FairShareRequestClassType target = null;
      // Places a new empty element at index i among this name's children. The existing element at
      // i and those after it each move up one place.
      target = (com.oracle.cie.domain.xml.configxb.FairShareRequestClassType)get_store().insert_element_user(FAIRSHAREREQUESTCLASS$0, i);
      return target;
    }
  }
  
  /**
   * Appends and returns a new empty value (as xml) as the last "fair-share-request-class" element
   */
  public com.oracle.cie.domain.xml.configxb.FairShareRequestClassType addNewFairShareRequestClass()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.FairShareRequestClassType target = null;
      // Appends after the last child with this name, so the new element's index equals the count
      // before the call.
      target = (com.oracle.cie.domain.xml.configxb.FairShareRequestClassType)get_store().add_element_user(FAIRSHAREREQUESTCLASS$0);
      return target;
    }
  }
  
  /**
   * Removes the ith "fair-share-request-class" element
   */
  public void removeFairShareRequestClass(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Later fair-share-request-class children each move down one place, so an index saved before
      // the call now points to the next element.
      get_store().remove_element(FAIRSHAREREQUESTCLASS$0, i);
    }
  }
  
  /**
   * Gets array of all "response-time-request-class" elements
   */
  public com.oracle.cie.domain.xml.configxb.ResponseTimeRequestClassType[] getResponseTimeRequestClassArray()
  {
    // Takes the same lock as the single-element accessors, so the collected list and the array
    // size cannot disagree because of a concurrent add.
    synchronized (monitor())
    {
      check_orphaned();
      java.util.List targetList = new java.util.ArrayList();
      // Matches only response-time-request-class children and skips the other sibling kinds, even
      // where they sit between matches.
      get_store().find_all_element_users(RESPONSETIMEREQUESTCLASS$2, targetList);
      com.oracle.cie.domain.xml.configxb.ResponseTimeRequestClassType[] result = new com.oracle.cie.domain.xml.configxb.ResponseTimeRequestClassType[targetList.size()];
      targetList.toArray(result);
      // Empty when there are no matching children, so callers can loop over the length without a
      // null check.
      return result;
    }
  }
  
  /**
   * Gets ith "response-time-request-class" element
   */
  public com.oracle.cie.domain.xml.configxb.ResponseTimeRequestClassType getResponseTimeRequestClassArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ResponseTimeRequestClassType target = null;
      // With three response-time-request-class elements, valid i runs from 0 to 2; i of 3 finds
      // nothing and reaches the throw below.
      target = (com.oracle.cie.domain.xml.configxb.ResponseTimeRequestClassType)get_store().find_element_user(RESPONSETIMEREQUESTCLASS$2, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }
  
  /**
   * True if has xsi:nil value
   */
  public boolean isNilResponseTimeRequestClassArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ResponseTimeRequestClassType target = null;
      target = (com.oracle.cie.domain.xml.configxb.ResponseTimeRequestClassType)get_store().find_element_user(RESPONSETIMEREQUESTCLASS$2, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      // A missing index throws; an element that is present answers from its own nil flag.
      return target.isNil();
    }
  }
  
  /**
   * Returns number of "response-time-request-class" element
   */
  public int sizeOfResponseTimeRequestClassArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Once the lock is released, other threads that change this object can make the returned
      // count out of date.
      return get_store().count_elements(RESPONSETIMEREQUESTCLASS$2);
    }
  }
  
  /**
   * Sets array of all "response-time-request-class" element  WARNING: This method is not atomicaly synchronized.
   */
  public void setResponseTimeRequestClassArray(com.oracle.cie.domain.xml.configxb.ResponseTimeRequestClassType[] responseTimeRequestClassArray)
  {
    // The bulk replacement below runs without this method holding monitor().
    check_orphaned();
    arraySetterHelper(responseTimeRequestClassArray, RESPONSETIMEREQUESTCLASS$2);
  }
  
  /**
   * Sets ith "response-time-request-class" element
   */
  public void setResponseTimeRequestClassArray(int i, com.oracle.cie.domain.xml.configxb.ResponseTimeRequestClassType responseTimeRequestClass)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ResponseTimeRequestClassType target = null;
      // The lookup comes before the write, so a bad index throws and leaves the document
      // unchanged.
      target = (com.oracle.cie.domain.xml.configxb.ResponseTimeRequestClassType)get_store().find_element_user(RESPONSETIMEREQUESTCLASS$2, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      // The argument serves only as the source of the value. The element in the tree is the one
      // updated; it is not swapped for the argument.
      target.set(responseTimeRequestClass);
    }
  }
  
  /**
   * Nils the ith "response-time-request-class" element
   */
  public void setNilResponseTimeRequestClassArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ResponseTimeRequestClassType target = null;
      target = (com.oracle.cie.domain.xml.configxb.ResponseTimeRequestClassType)get_store().find_element_user(RESPONSETIMEREQUESTCLASS$2, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      // After this, isNilResponseTimeRequestClassArray(i) returns true for the same index, and the
      // element still counts toward the size.
      target.setNil();
    }
  }
  
  /**
   * Inserts and returns a new empty value (as xml) as the ith "response-time-request-class" element
   */
  public com.oracle.cie.domain.xml.configxb.ResponseTimeRequestClassType insertNewResponseTimeRequestClass(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ResponseTimeRequestClassType target = null;
      // The new element takes index i and the element that held i moves to i + 1.
      target = (com.oracle.cie.domain.xml.configxb.ResponseTimeRequestClassType)get_store().insert_element_user(RESPONSETIMEREQUESTCLASS$2, i);
      return target;
    }
  }
  
  /**
   * Appends and returns a new empty value (as xml) as the last "response-time-request-class" element
   */
  public com.oracle.cie.domain.xml.configxb.ResponseTimeRequestClassType addNewResponseTimeRequestClass()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ResponseTimeRequestClassType target = null;
      // The returned object is live, so filling it in changes the document directly with no
      // further call.
      target = (com.oracle.cie.domain.xml.configxb.ResponseTimeRequestClassType)get_store().add_element_user(RESPONSETIMEREQUESTCLASS$2);
      return target;
    }
  }
  
  /**
   * Removes the ith "response-time-request-class" element
   */
  public void removeResponseTimeRequestClass(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Later elements of this name each move down one place, so to remove several, work from the
      // highest index to the lowest.
      get_store().remove_element(RESPONSETIMEREQUESTCLASS$2, i);
    }
  }
  
  /**
   * Gets array of all "context-request-class" elements
   */
  public com.oracle.cie.domain.xml.configxb.ContextRequestClassType[] getContextRequestClassArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      java.util.List targetList = new java.util.ArrayList();
      // Children are collected in document order, so while the lock is held, result index k
      // matches getContextRequestClassArray(k).
      get_store().find_all_element_users(CONTEXTREQUESTCLASS$4, targetList);
      com.oracle.cie.domain.xml.configxb.ContextRequestClassType[] result = new com.oracle.cie.domain.xml.configxb.ContextRequestClassType[targetList.size()];
      targetList.toArray(result);
      // Each call builds a new array, so the caller may change the array's slots without affecting
      // the document's order.
      return result;
    }
  }
  
  /**
   * Gets ith "context-request-class" element
   */
  public com.oracle.cie.domain.xml.configxb.ContextRequestClassType getContextRequestClassArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ContextRequestClassType target = null;
      // i is counted among the context-request-class children alone; with one such element, only i
      // of 0 is accepted.
      target = (com.oracle.cie.domain.xml.configxb.ContextRequestClassType)get_store().find_element_user(CONTEXTREQUESTCLASS$4, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }
  
  /**
   * True if has xsi:nil value
   */
  public boolean isNilContextRequestClassArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ContextRequestClassType target = null;
      target = (com.oracle.cie.domain.xml.configxb.ContextRequestClassType)get_store().find_element_user(CONTEXTREQUESTCLASS$4, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      // Reached only when an element exists at i, so false means present but not nil, never
      // absent.
      return target.isNil();
    }
  }
  
  /**
   * Returns number of "context-request-class" element
   */
  public int sizeOfContextRequestClassArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // When the count is zero, each indexed getter, setter and nil accessor for this element
      // throws IndexOutOfBoundsException.
      return get_store().count_elements(CONTEXTREQUESTCLASS$4);
    }
  }
  
  /**
   * Sets array of all "context-request-class" element  WARNING: This method is not atomicaly synchronized.
   */
  public void setContextRequestClassArray(com.oracle.cie.domain.xml.configxb.ContextRequestClassType[] contextRequestClassArray)
  {
    // This guard runs without the monitor that the indexed setter below holds.
    check_orphaned();
    // The whole run of context-request-class children is rebuilt from the passed array; the other
    // six kinds are left alone.
    arraySetterHelper(contextRequestClassArray, CONTEXTREQUESTCLASS$4);
  }
  
  /**
   * Sets ith "context-request-class" element
   */
  public void setContextRequestClassArray(int i, com.oracle.cie.domain.xml.configxb.ContextRequestClassType contextRequestClass)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ContextRequestClassType target = null;
      // The element must already exist at i; this method never grows the list.
      target = (com.oracle.cie.domain.xml.configxb.ContextRequestClassType)get_store().find_element_user(CONTEXTREQUESTCLASS$4, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      // Copies the argument's value into the element at i, so the same argument can be used for
      // several indexes.
      target.set(contextRequestClass);
    }
  }
  
  /**
   * Nils the ith "context-request-class" element
   */
  public void setNilContextRequestClassArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ContextRequestClassType target = null;
      target = (com.oracle.cie.domain.xml.configxb.ContextRequestClassType)get_store().find_element_user(CONTEXTREQUESTCLASS$4, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      // Keeps the element in place and marks it xsi:nil, so the indexes of its later siblings do
      // not change.
      target.setNil();
    }
  }
  
  /**
   * Inserts and returns a new empty value (as xml) as the ith "context-request-class" element
   */
  public com.oracle.cie.domain.xml.configxb.ContextRequestClassType insertNewContextRequestClass(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ContextRequestClassType target = null;
      // For example, with context elements A and B, insertNewContextRequestClass(1) gives the
      // order A, new, B and returns the new empty element.
      target = (com.oracle.cie.domain.xml.configxb.ContextRequestClassType)get_store().insert_element_user(CONTEXTREQUESTCLASS$4, i);
      return target;
    }
  }
  
  /**
   * Appends and returns a new empty value (as xml) as the last "context-request-class" element
   */
  public com.oracle.cie.domain.xml.configxb.ContextRequestClassType addNewContextRequestClass()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ContextRequestClassType target = null;
      // The new element is empty until the caller fills the returned object.
      target = (com.oracle.cie.domain.xml.configxb.ContextRequestClassType)get_store().add_element_user(CONTEXTREQUESTCLASS$4);
      return target;
    }
  }
  
  /**
   * Removes the ith "context-request-class" element
   */
  public void removeContextRequestClass(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Shifts each later context-request-class child down one index.
      get_store().remove_element(CONTEXTREQUESTCLASS$4, i);
    }
  }
  
  /**
   * Gets array of all "min-threads-constraint" elements
   */
  public com.oracle.cie.domain.xml.configxb.MinThreadsConstraintType[] getMinThreadsConstraintArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      java.util.List targetList = new java.util.ArrayList();
      // Collects every min-threads-constraint child, in document order, into the list that the
      // result array is built from.
      get_store().find_all_element_users(MINTHREADSCONSTRAINT$6, targetList);
      com.oracle.cie.domain.xml.configxb.MinThreadsConstraintType[] result = new com.oracle.cie.domain.xml.configxb.MinThreadsConstraintType[targetList.size()];
      targetList.toArray(result);
      // A zero-length array when no min-threads-constraint element is present.
      return result;
    }
  }
  
  /**
   * Gets ith "min-threads-constraint" element
   */
  public com.oracle.cie.domain.xml.configxb.MinThreadsConstraintType getMinThreadsConstraintArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.MinThreadsConstraintType target = null;
      // With a single min-threads-constraint element, i of 1 finds nothing and leads to the
      // exception below.
      target = (com.oracle.cie.domain.xml.configxb.MinThreadsConstraintType)get_store().find_element_user(MINTHREADSCONSTRAINT$6, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }
  
  /**
   * True if has xsi:nil value
   */
  public boolean isNilMinThreadsConstraintArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.MinThreadsConstraintType target = null;
      target = (com.oracle.cie.domain.xml.configxb.MinThreadsConstraintType)get_store().find_element_user(MINTHREADSCONSTRAINT$6, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      // The nil test applies only to the element found at i; other indexes are not examined.
      return target.isNil();
    }
  }
  
  /**
   * Returns number of "min-threads-constraint" element
   */
  public int sizeOfMinThreadsConstraintArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // The value is the exclusive upper bound for i in getMinThreadsConstraintArray(i) and the
      // other indexed calls of this element.
      return get_store().count_elements(MINTHREADSCONSTRAINT$6);
    }
  }
  
  /**
   * Sets array of all "min-threads-constraint" element  WARNING: This method is not atomicaly synchronized.
   */
  public void setMinThreadsConstraintArray(com.oracle.cie.domain.xml.configxb.MinThreadsConstraintType[] minThreadsConstraintArray)
  {
    // Like the other whole-array setters, this runs outside synchronized(monitor()).
    check_orphaned();
    // Replaces all min-threads-constraint children in one call to arraySetterHelper, keyed by
    // MINTHREADSCONSTRAINT$6.
    arraySetterHelper(minThreadsConstraintArray, MINTHREADSCONSTRAINT$6);
  }
  
  /**
   * Sets ith "min-threads-constraint" element
   */
  public void setMinThreadsConstraintArray(int i, com.oracle.cie.domain.xml.configxb.MinThreadsConstraintType minThreadsConstraint)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.MinThreadsConstraintType target = null;
      // The index is checked through this lookup; a null result means the element does not exist
      // and nothing is written.
      target = (com.oracle.cie.domain.xml.configxb.MinThreadsConstraintType)get_store().find_element_user(MINTHREADSCONSTRAINT$6, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      // The element at i takes the new value in place; its siblings and their indexes do not
      // change.
      target.set(minThreadsConstraint);
    }
  }
  
  /**
   * Nils the ith "min-threads-constraint" element
   */
  public void setNilMinThreadsConstraintArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.MinThreadsConstraintType target = null;
      target = (com.oracle.cie.domain.xml.configxb.MinThreadsConstraintType)get_store().find_element_user(MINTHREADSCONSTRAINT$6, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      // Marks the element as xsi:nil; use removeMinThreadsConstraint to drop it from the tree.
      target.setNil();
    }
  }
  
  /**
   * Inserts and returns a new empty value (as xml) as the ith "min-threads-constraint" element
   */
  public com.oracle.cie.domain.xml.configxb.MinThreadsConstraintType insertNewMinThreadsConstraint(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.MinThreadsConstraintType target = null;
      // Inserting at 0 puts the new element ahead of all existing min-threads-constraint children,
      // moving each of them up one place.
      target = (com.oracle.cie.domain.xml.configxb.MinThreadsConstraintType)get_store().insert_element_user(MINTHREADSCONSTRAINT$6, i);
      return target;
    }
  }
  
  /**
   * Appends and returns a new empty value (as xml) as the last "min-threads-constraint" element
   */
  public com.oracle.cie.domain.xml.configxb.MinThreadsConstraintType addNewMinThreadsConstraint()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.MinThreadsConstraintType target = null;
      // If there were two elements before the call, the returned one has index 2.
      target = (com.oracle.cie.domain.xml.configxb.MinThreadsConstraintType)get_store().add_element_user(MINTHREADSCONSTRAINT$6);
      return target;
    }
  }
  
  /**
   * Removes the ith "min-threads-constraint" element
   */
  public void removeMinThreadsConstraint(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      // After this call, sizeOfMinThreadsConstraintArray returns one less than before.
      get_store().remove_element(MINTHREADSCONSTRAINT$6, i);
    }
  }
  
  /**
   * Gets array of all "max-threads-constraint" elements
   */
  public com.oracle.cie.domain.xml.configxb.MaxThreadsConstraintType[] getMaxThreadsConstraintArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      java.util.List targetList = new java.util.ArrayList();
      // Only max-threads-constraint children are gathered; min-threads-constraint ones are matched
      // by a different QName and are not included.
      get_store().find_all_element_users(MAXTHREADSCONSTRAINT$8, targetList);
      com.oracle.cie.domain.xml.configxb.MaxThreadsConstraintType[] result = new com.oracle.cie.domain.xml.configxb.MaxThreadsConstraintType[targetList.size()];
      targetList.toArray(result);
      // Changing the returned array does not touch the document; changing an element it holds
      // does.
      return result;
    }
  }
  
  /**
   * Gets ith "max-threads-constraint" element
   */
  public com.oracle.cie.domain.xml.configxb.MaxThreadsConstraintType getMaxThreadsConstraintArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.MaxThreadsConstraintType target = null;
      // i runs from 0 up to, but not including, sizeOfMaxThreadsConstraintArray(); with four
      // elements, i of 4 throws.
      target = (com.oracle.cie.domain.xml.configxb.MaxThreadsConstraintType)get_store().find_element_user(MAXTHREADSCONSTRAINT$8, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }
  
  /**
   * True if has xsi:nil value
   */
  public boolean isNilMaxThreadsConstraintArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.MaxThreadsConstraintType target = null;
      target = (com.oracle.cie.domain.xml.configxb.MaxThreadsConstraintType)get_store().find_element_user(MAXTHREADSCONSTRAINT$8, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      // An out-of-range index cannot be taken as not nil, because the throw above happens first.
      return target.isNil();
    }
  }
  
  /**
   * Returns number of "max-threads-constraint" element
   */
  public int sizeOfMaxThreadsConstraintArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Counted under the lock, so the number matches the tree at that moment.
      return get_store().count_elements(MAXTHREADSCONSTRAINT$8);
    }
  }
  
  /**
   * Sets array of all "max-threads-constraint" element  WARNING: This method is not atomicaly synchronized.
   */
  public void setMaxThreadsConstraintArray(com.oracle.cie.domain.xml.configxb.MaxThreadsConstraintType[] maxThreadsConstraintArray)
  {
    // The detached-object check still happens before the bulk replacement, even though no lock is
    // held.
    check_orphaned();
    // Rebuilds the max-threads-constraint children from the passed array through
    // arraySetterHelper.
    arraySetterHelper(maxThreadsConstraintArray, MAXTHREADSCONSTRAINT$8);
  }
  
  /**
   * Sets ith "max-threads-constraint" element
   */
  public void setMaxThreadsConstraintArray(int i, com.oracle.cie.domain.xml.configxb.MaxThreadsConstraintType maxThreadsConstraint)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.MaxThreadsConstraintType target = null;
      // Fetch, then check for null, then write: the same order as the other indexed setters, so a
      // bad index leaves the tree untouched.
      target = (com.oracle.cie.domain.xml.configxb.MaxThreadsConstraintType)get_store().find_element_user(MAXTHREADSCONSTRAINT$8, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      // Writes the new value into the element at i.
      target.set(maxThreadsConstraint);
    }
  }
  
  /**
   * Nils the ith "max-threads-constraint" element
   */
  public void setNilMaxThreadsConstraintArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.MaxThreadsConstraintType target = null;
      target = (com.oracle.cie.domain.xml.configxb.MaxThreadsConstraintType)get_store().find_element_user(MAXTHREADSCONSTRAINT$8, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      // The element stays in the tree with xsi:nil set, so later indexes are unchanged.
      target.setNil();
    }
  }
  
  /**
   * Inserts and returns a new empty value (as xml) as the ith "max-threads-constraint" element
   */
  public com.oracle.cie.domain.xml.configxb.MaxThreadsConstraintType insertNewMaxThreadsConstraint(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.MaxThreadsConstraintType target = null;
      // The element that held index i, and each one after it, moves up one place.
      target = (com.oracle.cie.domain.xml.configxb.MaxThreadsConstraintType)get_store().insert_element_user(MAXTHREADSCONSTRAINT$8, i);
      return target;
    }
  }
  
  /**
   * Appends and returns a new empty value (as xml) as the last "max-threads-constraint" element
   */
  public com.oracle.cie.domain.xml.configxb.MaxThreadsConstraintType addNewMaxThreadsConstraint()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.MaxThreadsConstraintType target = null;
      // Appended after the last max-threads-constraint child, so it gets the highest index of that
      // kind.
      target = (com.oracle.cie.domain.xml.configxb.MaxThreadsConstraintType)get_store().add_element_user(MAXTHREADSCONSTRAINT$8);
      return target;
    }
  }
  
  /**
   * Removes the ith "max-threads-constraint" element
   */
  public void removeMaxThreadsConstraint(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Each later max-threads-constraint child moves down one index.
      get_store().remove_element(MAXTHREADSCONSTRAINT$8, i);
    }
  }
  
  /**
   * Gets array of all "capacity" elements
   */
  public com.oracle.cie.domain.xml.configxb.CapacityType[] getCapacityArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      java.util.List targetList = new java.util.ArrayList();
      // Gathers the capacity children in document order.
      get_store().find_all_element_users(CAPACITY$10, targetList);
      com.oracle.cie.domain.xml.configxb.CapacityType[] result = new com.oracle.cie.domain.xml.configxb.CapacityType[targetList.size()];
      targetList.toArray(result);
      // Never null; the length equals the capacity count at the moment of the call.
      return result;
    }
  }
  
  /**
   * Gets ith "capacity" element
   */
  public com.oracle.cie.domain.xml.configxb.CapacityType getCapacityArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CapacityType target = null;
      // With capacity elements at indexes 0 and 1, i of 2 gives null here and the call throws.
      target = (com.oracle.cie.domain.xml.configxb.CapacityType)get_store().find_element_user(CAPACITY$10, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }
  
  /**
   * True if has xsi:nil value
   */
  public boolean isNilCapacityArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CapacityType target = null;
      target = (com.oracle.cie.domain.xml.configxb.CapacityType)get_store().find_element_user(CAPACITY$10, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      // Reads the nil flag of the capacity element at i, which exists because the check above
      // passed.
      return target.isNil();
    }
  }
  
  /**
   * Returns number of "capacity" element
   */
  public int sizeOfCapacityArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Counts only capacity children; the other six kinds do not affect this number.
      return get_store().count_elements(CAPACITY$10);
    }
  }
  
  /**
   * Sets array of all "capacity" element  WARNING: This method is not atomicaly synchronized.
   */
  public void setCapacityArray(com.oracle.cie.domain.xml.configxb.CapacityType[] capacityArray)
  {
    // Like its siblings, this whole-array setter holds no monitor.
    check_orphaned();
    // arraySetterHelper makes the capacity children match the passed array.
    arraySetterHelper(capacityArray, CAPACITY$10);
  }
  
  /**
   * Sets ith "capacity" element
   */
  public void setCapacityArray(int i, com.oracle.cie.domain.xml.configxb.CapacityType capacity)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CapacityType target = null;
      // The lookup works as the bounds check for this write.
      target = (com.oracle.cie.domain.xml.configxb.CapacityType)get_store().find_element_user(CAPACITY$10, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      // The new value is written into the capacity element already at i.
      target.set(capacity);
    }
  }
  
  /**
   * Nils the ith "capacity" element
   */
  public void setNilCapacityArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CapacityType target = null;
      target = (com.oracle.cie.domain.xml.configxb.CapacityType)get_store().find_element_user(CAPACITY$10, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      // Sets xsi:nil on the element at i without removing it.
      target.setNil();
    }
  }
  
  /**
   * Inserts and returns a new empty value (as xml) as the ith "capacity" element
   */
  public com.oracle.cie.domain.xml.configxb.CapacityType insertNewCapacity(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CapacityType target = null;
      // A new empty capacity element goes in at i; existing elements from i onward each move up
      // one place.
      target = (com.oracle.cie.domain.xml.configxb.CapacityType)get_store().insert_element_user(CAPACITY$10, i);
      return target;
    }
  }
  
  /**
   * Appends and returns a new empty value (as xml) as the last "capacity" element
   */
  public com.oracle.cie.domain.xml.configxb.CapacityType addNewCapacity()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CapacityType target = null;
      // Returns the new last capacity element for the caller to fill in.
      target = (com.oracle.cie.domain.xml.configxb.CapacityType)get_store().add_element_user(CAPACITY$10);
      return target;
    }
  }
  
  /**
   * Removes the ith "capacity" element
   */
  public void removeCapacity(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Each later capacity element moves down one index, so indexes saved earlier may now point
      // to the next element.
      get_store().remove_element(CAPACITY$10, i);
    }
  }
  
  /**
   * Gets array of all "work-manager" elements
   */
  public com.oracle.cie.domain.xml.configxb.WorkManagerType[] getWorkManagerArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      java.util.List targetList = new java.util.ArrayList();
      // Gathers every work-manager child, in document order.
      get_store().find_all_element_users(WORKMANAGER$12, targetList);
      com.oracle.cie.domain.xml.configxb.WorkManagerType[] result = new com.oracle.cie.domain.xml.configxb.WorkManagerType[targetList.size()];
      targetList.toArray(result);
      // A new array on each call, of length zero when there are no work-manager elements.
      return result;
    }
  }
  
  /**
   * Gets ith "work-manager" element
   */
  public com.oracle.cie.domain.xml.configxb.WorkManagerType getWorkManagerArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.WorkManagerType target = null;
      // i is counted among work-manager children only; with five of them, valid i runs from 0 to
      // 4.
      target = (com.oracle.cie.domain.xml.configxb.WorkManagerType)get_store().find_element_user(WORKMANAGER$12, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }
  
  /**
   * True if has xsi:nil value
   */
  public boolean isNilWorkManagerArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.WorkManagerType target = null;
      target = (com.oracle.cie.domain.xml.configxb.WorkManagerType)get_store().find_element_user(WORKMANAGER$12, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      // Answers only for an element that exists; an index with no element throws instead.
      return target.isNil();
    }
  }
  
  /**
   * Returns number of "work-manager" element
   */
  public int sizeOfWorkManagerArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // The value is the exclusive upper bound for i in the indexed work-manager accessors.
      return get_store().count_elements(WORKMANAGER$12);
    }
  }
  
  /**
   * Sets array of all "work-manager" element  WARNING: This method is not atomicaly synchronized.
   */
  public void setWorkManagerArray(com.oracle.cie.domain.xml.configxb.WorkManagerType[] workManagerArray)
  {
    // No monitor is taken by this setter.
    check_orphaned();
    // Makes the work-manager children match the passed array, through the same helper the other
    // bulk setters use.
    arraySetterHelper(workManagerArray, WORKMANAGER$12);
  }
  
  /**
   * Sets ith "work-manager" element
   */
  public void setWorkManagerArray(int i, com.oracle.cie.domain.xml.configxb.WorkManagerType workManager)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.WorkManagerType target = null;
      // An index with no element stops here with an exception, before any write.
      target = (com.oracle.cie.domain.xml.configxb.WorkManagerType)get_store().find_element_user(WORKMANAGER$12, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      // Writes the given value into the work-manager element at i, which keeps its position.
      target.set(workManager);
    }
  }
  
  /**
   * Nils the ith "work-manager" element
   */
  public void setNilWorkManagerArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.WorkManagerType target = null;
      target = (com.oracle.cie.domain.xml.configxb.WorkManagerType)get_store().find_element_user(WORKMANAGER$12, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      // Leaves the element in place and flagged as xsi:nil.
      target.setNil();
    }
  }
  
  /**
   * Inserts and returns a new empty value (as xml) as the ith "work-manager" element
   */
  public com.oracle.cie.domain.xml.configxb.WorkManagerType insertNewWorkManager(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.WorkManagerType target = null;
      // The new element takes index i, and each one that was at i or later moves up one place.
      target = (com.oracle.cie.domain.xml.configxb.WorkManagerType)get_store().insert_element_user(WORKMANAGER$12, i);
      return target;
    }
  }
  
  /**
   * Appends and returns a new empty value (as xml) as the last "work-manager" element
   */
  public com.oracle.cie.domain.xml.configxb.WorkManagerType addNewWorkManager()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.WorkManagerType target = null;
      // The new work-manager element comes after all existing ones, and its index equals the count
      // before the call.
      target = (com.oracle.cie.domain.xml.configxb.WorkManagerType)get_store().add_element_user(WORKMANAGER$12);
      return target;
    }
  }
  
  /**
   * Removes the ith "work-manager" element
   */
  public void removeWorkManager(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Each later work-manager child moves down one index.
      get_store().remove_element(WORKMANAGER$12, i);
    }
  }
}
