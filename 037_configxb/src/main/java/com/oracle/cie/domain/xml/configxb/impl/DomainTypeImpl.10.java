package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.DomainType;
import com.oracle.cie.domain.xml.configxb.FileStoreType;
import com.oracle.cie.domain.xml.configxb.JDBCStoreType;
import com.oracle.cie.domain.xml.configxb.JMSInteropModuleType;
import com.oracle.cie.domain.xml.configxb.JMSSystemResourceType;
import com.oracle.cie.domain.xml.configxb.JoltConnectionPoolType;
import com.oracle.cie.domain.xml.configxb.LogFilterType;
import com.oracle.cie.domain.xml.configxb.MailSessionType;
import com.oracle.cie.domain.xml.configxb.ReplicatedStoreType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Typed view over a domain element's repeated children, each kind kept in the shared XML store
 * under its own qualified name. Every accessor that works inside the store holds the instance
 * monitor while it does so, so threads sharing this object see one child list at a time.
 */
public class DomainTypeImpl extends ConfigurationTypeImpl implements DomainType {

  /**
   * Each name pairs the domain namespace with the element's local name. The store matches children
   * on both parts, so changing either string makes the accessors for that kind see no elements at
   * all.
   */
  private static final QName MAILSESSION$130 = new QName(
      "http://xmlns.oracle.com/weblogic/domain", "mail-session");
  private static final QName JOLTCONNECTIONPOOL$132 = new QName(
      "http://xmlns.oracle.com/weblogic/domain", "jolt-connection-pool");
  private static final QName LOGFILTER$134 = new QName(
      "http://xmlns.oracle.com/weblogic/domain", "log-filter");
  private static final QName FILESTORE$136 = new QName(
      "http://xmlns.oracle.com/weblogic/domain", "file-store");
  private static final QName REPLICATEDSTORE$138 = new QName(
      "http://xmlns.oracle.com/weblogic/domain", "replicated-store");
  private static final QName JDBCSTORE$140 = new QName(
      "http://xmlns.oracle.com/weblogic/domain", "jdbc-store");
  private static final QName JMSINTEROPMODULE$142 = new QName(
      "http://xmlns.oracle.com/weblogic/domain", "jms-interop-module");
  private static final QName JMSSYSTEMRESOURCE$144 = new QName(
      "http://xmlns.oracle.com/weblogic/domain", "jms-system-resource");

  @Override
  public MailSessionType insertNewMailSession(int i) {
    // Holding the monitor across the check and the store call keeps another thread from removing
    // or reordering children in between.
    synchronized (monitor()) {
      // Runs before get_store() so that an object cut loose from its document fails here instead
      // of working on a stale store.
      check_orphaned();
      MailSessionType mailsessionType = null;
      // Position i counts mail-session children only, so other kinds never shift it. The cast
      // holds because the schema binds this name to MailSessionType.
      mailsessionType = (MailSessionType) get_store()
          .insert_element_user(MAILSESSION$130, i);
      return mailsessionType;
    }
  }

  @Override
  public MailSessionType addNewMailSession() {
    synchronized (monitor()) {
      check_orphaned();
      MailSessionType mailsessionType = null;
      // Appends after the last mail session. The returned object is live, so setting its fields
      // edits the document directly.
      mailsessionType = (MailSessionType) get_store()
          .add_element_user(MAILSESSION$130);
      return mailsessionType;
    }
  }

  @Override
  public void removeMailSession(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // Later mail sessions move up one index after this removal.
      get_store().remove_element(MAILSESSION$130, i);
    }
  }

  @Override
  public JoltConnectionPoolType[] getJoltConnectionPoolArray() {
    synchronized (monitor()) {
      check_orphaned();
      // The list is filled in document order, then copied into an array of exactly its size. With
      // no pools the result is a zero-length array, never null.
      List<JoltConnectionPoolType> targetList = new ArrayList<JoltConnectionPoolType>();
      get_store().find_all_element_users(JOLTCONNECTIONPOOL$132, targetList);
      JoltConnectionPoolType[] result = new JoltConnectionPoolType[targetList
          .size()];
      targetList.toArray(result);
      return result;
    }
  }

  @Override
  public JoltConnectionPoolType getJoltConnectionPoolArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      JoltConnectionPoolType joltconnectionpoolType = null;
      // A null result means no pool sits at position i. It is reported as
      // IndexOutOfBoundsException so callers get the same failure as from a plain array; with
      // three pools, i of 3 ends here.
      joltconnectionpoolType = (JoltConnectionPoolType) get_store()
          .find_element_user(JOLTCONNECTIONPOOL$132, i);
      if (joltconnectionpoolType == null) {
        throw new IndexOutOfBoundsException();
      }
      return joltconnectionpoolType;
    }
  }

  @Override
  public boolean isNilJoltConnectionPoolArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      JoltConnectionPoolType joltconnectionpoolType = null;
      joltconnectionpoolType = (JoltConnectionPoolType) get_store()
          .find_element_user(JOLTCONNECTIONPOOL$132, i);
      if (joltconnectionpoolType == null) {
        throw new IndexOutOfBoundsException();
      }
      // A nil element is still present and still counted by sizeOfJoltConnectionPoolArray. This
      // only reports its xsi:nil flag.
      return joltconnectionpoolType.isNil();
    }
  }

  @Override
  public int sizeOfJoltConnectionPoolArray() {
    synchronized (monitor()) {
      check_orphaned();
      // Counts nil pools too, so it matches the length of getJoltConnectionPoolArray().
      return get_store().count_elements(JOLTCONNECTIONPOOL$132);
    }
  }

  @Override
  public void setJoltConnectionPoolArray(JoltConnectionPoolType[] joltConnectionPoolArray) {
    check_orphaned();
    // Replaces every existing pool child with the array's contents in order, so the array's length
    // becomes the new count.
    arraySetterHelper(joltConnectionPoolArray, JOLTCONNECTIONPOOL$132);
  }

  @Override
  public void setJoltConnectionPoolArray(int i,
      JoltConnectionPoolType joltConnectionPool) {
    // Mode 2 makes the helper overwrite the element already at index i instead of adding one, so i
    // must be below the current count.
    generatedSetterHelperImpl(joltConnectionPool, JOLTCONNECTIONPOOL$132, i,
        (short) 2);
  }

  @Override
  public void setNilJoltConnectionPoolArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      JoltConnectionPoolType joltconnectionpoolType = null;
      joltconnectionpoolType = (JoltConnectionPoolType) get_store()
          .find_element_user(JOLTCONNECTIONPOOL$132, i);
      if (joltconnectionpoolType == null) {
        throw new IndexOutOfBoundsException();
      }
      // Marks the existing element nil in place. It keeps its index and stays in the count.
      joltconnectionpoolType.setNil();
    }
  }

  @Override
  public JoltConnectionPoolType insertNewJoltConnectionPool(int i) {
    synchronized (monitor()) {
      check_orphaned();
      JoltConnectionPoolType joltconnectionpoolType = null;
      // Existing pools at i and above shift up one position, so indexes held from before this call
      // now point one element early.
      joltconnectionpoolType = (JoltConnectionPoolType) get_store()
          .insert_element_user(JOLTCONNECTIONPOOL$132, i);
      return joltconnectionpoolType;
    }
  }

  @Override
  public JoltConnectionPoolType addNewJoltConnectionPool() {
    synchronized (monitor()) {
      check_orphaned();
      JoltConnectionPoolType joltconnectionpoolType = null;
      joltconnectionpoolType = (JoltConnectionPoolType) get_store()
          .add_element_user(JOLTCONNECTIONPOOL$132);
      return joltconnectionpoolType;
    }
  }

  @Override
  public void removeJoltConnectionPool(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // Later pools move up one index, so removing several by index should run from the highest
      // index down.
      get_store().remove_element(JOLTCONNECTIONPOOL$132, i);
    }
  }

  @Override
  public LogFilterType[] getLogFilterArray() {
    synchronized (monitor()) {
      check_orphaned();
      List<LogFilterType> targetList = new ArrayList<LogFilterType>();
      // Document order is kept, and an empty result is a zero-length array.
      get_store().find_all_element_users(LOGFILTER$134, targetList);
      LogFilterType[] result = new LogFilterType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  @Override
  public LogFilterType getLogFilterArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      LogFilterType logfilterType = null;
      // Only log-filter children are counted toward i, and an out-of-range index becomes
      // IndexOutOfBoundsException.
      logfilterType = (LogFilterType) get_store().find_element_user(
          LOGFILTER$134, i);
      if (logfilterType == null) {
        throw new IndexOutOfBoundsException();
      }
      return logfilterType;
    }
  }

  @Override
  public boolean isNilLogFilterArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      LogFilterType logfilterType = null;
      logfilterType = (LogFilterType) get_store().find_element_user(
          LOGFILTER$134, i);
      if (logfilterType == null) {
        throw new IndexOutOfBoundsException();
      }
      return logfilterType.isNil();
    }
  }

  @Override
  public int sizeOfLogFilterArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(LOGFILTER$134);
    }
  }

  @Override
  public void setLogFilterArray(LogFilterType[] logFilterArray) {
    check_orphaned();
    // The array fully replaces the current log filters, in the array's order.
    arraySetterHelper(logFilterArray, LOGFILTER$134);
  }

  @Override
  public void setLogFilterArray(int i, LogFilterType logFilter) {
    // Overwrites the existing filter at i. The index must already exist.
    generatedSetterHelperImpl(logFilter, LOGFILTER$134, i, (short) 2);
  }

  @Override
  public void setNilLogFilterArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      LogFilterType logfilterType = null;
      logfilterType = (LogFilterType) get_store().find_element_user(
          LOGFILTER$134, i);
      if (logfilterType == null) {
        throw new IndexOutOfBoundsException();
      }
      // The filter keeps its position and is still counted.
      logfilterType.setNil();
    }
  }

  @Override
  public LogFilterType insertNewLogFilter(int i) {
    synchronized (monitor()) {
      check_orphaned();
      LogFilterType logfilterType = null;
      // Filters at i and above move up one position.
      logfilterType = (LogFilterType) get_store().insert_element_user(
          LOGFILTER$134, i);
      return logfilterType;
    }
  }

  @Override
  public LogFilterType addNewLogFilter() {
    synchronized (monitor()) {
      check_orphaned();
      LogFilterType logfilterType = null;
      logfilterType = (LogFilterType) get_store().add_element_user(
          LOGFILTER$134);
      return logfilterType;
    }
  }

  @Override
  public void removeLogFilter(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // Later filters move up one index.
      get_store().remove_element(LOGFILTER$134, i);
    }
  }

  @Override
  public FileStoreType[] getFileStoreArray() {
    synchronized (monitor()) {
      check_orphaned();
      List<FileStoreType> targetList = new ArrayList<FileStoreType>();
      // File stores come back in document order. Zero children give a zero-length array.
      get_store().find_all_element_users(FILESTORE$136, targetList);
      FileStoreType[] result = new FileStoreType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  @Override
  public FileStoreType getFileStoreArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      FileStoreType filestoreType = null;
      // A null result becomes IndexOutOfBoundsException, never a null return.
      filestoreType = (FileStoreType) get_store().find_element_user(
          FILESTORE$136, i);
      if (filestoreType == null) {
        throw new IndexOutOfBoundsException();
      }
      return filestoreType;
    }
  }

  @Override
  public boolean isNilFileStoreArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      FileStoreType filestoreType = null;
      filestoreType = (FileStoreType) get_store().find_element_user(
          FILESTORE$136, i);
      if (filestoreType == null) {
        throw new IndexOutOfBoundsException();
      }
      return filestoreType.isNil();
    }
  }

  @Override
  public int sizeOfFileStoreArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(FILESTORE$136);
    }
  }

  @Override
  public void setFileStoreArray(FileStoreType[] fileStoreArray) {
    check_orphaned();
    // Replaces every file-store child with the array's contents.
    arraySetterHelper(fileStoreArray, FILESTORE$136);
  }

  @Override
  public void setFileStoreArray(int i, FileStoreType fileStore) {
    // Overwrites the file store already at i.
    generatedSetterHelperImpl(fileStore, FILESTORE$136, i, (short) 2);
  }

  @Override
  public void setNilFileStoreArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      FileStoreType filestoreType = null;
      filestoreType = (FileStoreType) get_store().find_element_user(
          FILESTORE$136, i);
      if (filestoreType == null) {
        throw new IndexOutOfBoundsException();
      }
      filestoreType.setNil();
    }
  }

  @Override
  public FileStoreType insertNewFileStore(int i) {
    synchronized (monitor()) {
      check_orphaned();
      FileStoreType filestoreType = null;
      // File stores at i and above move up one position.
      filestoreType = (FileStoreType) get_store().insert_element_user(
          FILESTORE$136, i);
      return filestoreType;
    }
  }

  @Override
  public FileStoreType addNewFileStore() {
    synchronized (monitor()) {
      check_orphaned();
      FileStoreType filestoreType = null;
      filestoreType = (FileStoreType) get_store()
          .add_element_user(FILESTORE$136);
      return filestoreType;
    }
  }

  @Override
  public void removeFileStore(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // Later file stores move up one index.
      get_store().remove_element(FILESTORE$136, i);
    }
  }

  @Override
  public ReplicatedStoreType[] getReplicatedStoreArray() {
    synchronized (monitor()) {
      check_orphaned();
      List<ReplicatedStoreType> targetList = new ArrayList<ReplicatedStoreType>();
      // Only replicated-store children are collected, in document order.
      get_store().find_all_element_users(REPLICATEDSTORE$138, targetList);
      ReplicatedStoreType[] result = new ReplicatedStoreType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  @Override
  public ReplicatedStoreType getReplicatedStoreArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      ReplicatedStoreType replicatedstoreType = null;
      // Position i counts replicated stores alone. A missing one throws IndexOutOfBoundsException.
      replicatedstoreType = (ReplicatedStoreType) get_store().find_element_user(
          REPLICATEDSTORE$138, i);
      if (replicatedstoreType == null) {
        throw new IndexOutOfBoundsException();
      }
      return replicatedstoreType;
    }
  }

  @Override
  public boolean isNilReplicatedStoreArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      ReplicatedStoreType replicatedstoreType = null;
      replicatedstoreType = (ReplicatedStoreType) get_store().find_element_user(
          REPLICATEDSTORE$138, i);
      if (replicatedstoreType == null) {
        throw new IndexOutOfBoundsException();
      }
      return replicatedstoreType.isNil();
    }
  }

  @Override
  public int sizeOfReplicatedStoreArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(REPLICATEDSTORE$138);
    }
  }

  @Override
  public void setReplicatedStoreArray(ReplicatedStoreType[] replicatedStoreArray) {
    check_orphaned();
    // The array's length becomes the new replicated-store count.
    arraySetterHelper(replicatedStoreArray, REPLICATEDSTORE$138);
  }

  @Override
  public void setReplicatedStoreArray(int i, ReplicatedStoreType replicatedStore) {
    // Overwrites the replicated store already at i.
    generatedSetterHelperImpl(replicatedStore, REPLICATEDSTORE$138, i,
        (short) 2);
  }

  @Override
  public void setNilReplicatedStoreArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      ReplicatedStoreType replicatedstoreType = null;
      replicatedstoreType = (ReplicatedStoreType) get_store().find_element_user(
          REPLICATEDSTORE$138, i);
      if (replicatedstoreType == null) {
        throw new IndexOutOfBoundsException();
      }
      replicatedstoreType.setNil();
    }
  }

  @Override
  public ReplicatedStoreType insertNewReplicatedStore(int i) {
    synchronized (monitor()) {
      check_orphaned();
      ReplicatedStoreType replicatedstoreType = null;
      // Replicated stores at i and above shift up one.
      replicatedstoreType = (ReplicatedStoreType) get_store().insert_element_user(
          REPLICATEDSTORE$138, i);
      return replicatedstoreType;
    }
  }

  @Override
  public ReplicatedStoreType addNewReplicatedStore() {
    synchronized (monitor()) {
      check_orphaned();
      ReplicatedStoreType replicatedstoreType = null;
      replicatedstoreType = (ReplicatedStoreType) get_store().add_element_user(
          REPLICATEDSTORE$138);
      return replicatedstoreType;
    }
  }

  @Override
  public void removeReplicatedStore(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // Later replicated stores move up one index.
      get_store().remove_element(REPLICATEDSTORE$138, i);
    }
  }

  @Override
  public JDBCStoreType[] getJDBCStoreArray() {
    synchronized (monitor()) {
      check_orphaned();
      List<JDBCStoreType> targetList = new ArrayList<JDBCStoreType>();
      // JDBC stores come back in document order. None gives a zero-length array.
      get_store().find_all_element_users(JDBCSTORE$140, targetList);
      JDBCStoreType[] result = new JDBCStoreType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  @Override
  public JDBCStoreType getJDBCStoreArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      JDBCStoreType jdbcstoreType = null;
      // A missing JDBC store at i throws IndexOutOfBoundsException.
      jdbcstoreType = (JDBCStoreType) get_store().find_element_user(
          JDBCSTORE$140, i);
      if (jdbcstoreType == null) {
        throw new IndexOutOfBoundsException();
      }
      return jdbcstoreType;
    }
  }

  @Override
  public boolean isNilJDBCStoreArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      JDBCStoreType jdbcstoreType = null;
      jdbcstoreType = (JDBCStoreType) get_store().find_element_user(
          JDBCSTORE$140, i);
      if (jdbcstoreType == null) {
        throw new IndexOutOfBoundsException();
      }
      return jdbcstoreType.isNil();
    }
  }

  @Override
  public int sizeOfJDBCStoreArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(JDBCSTORE$140);
    }
  }

  @Override
  public void setJDBCStoreArray(JDBCStoreType[] jdbcStoreArray) {
    check_orphaned();
    // Replaces every JDBC-store child with the array's contents.
    arraySetterHelper(jdbcStoreArray, JDBCSTORE$140);
  }

  @Override
  public void setJDBCStoreArray(int i, JDBCStoreType jdbcStore) {
    // Overwrites the JDBC store already at i.
    generatedSetterHelperImpl(jdbcStore, JDBCSTORE$140, i, (short) 2);
  }

  @Override
  public void setNilJDBCStoreArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      JDBCStoreType jdbcstoreType = null;
      jdbcstoreType = (JDBCStoreType) get_store().find_element_user(
          JDBCSTORE$140, i);
      if (jdbcstoreType == null) {
        throw new IndexOutOfBoundsException();
      }
      jdbcstoreType.setNil();
    }
  }

  @Override
  public JDBCStoreType insertNewJDBCStore(int i) {
    synchronized (monitor()) {
      check_orphaned();
      JDBCStoreType jdbcstoreType = null;
      // JDBC stores at i and above shift up one.
      jdbcstoreType = (JDBCStoreType) get_store().insert_element_user(
          JDBCSTORE$140, i);
      return jdbcstoreType;
    }
  }

  @Override
  public JDBCStoreType addNewJDBCStore() {
    synchronized (monitor()) {
      check_orphaned();
      JDBCStoreType jdbcstoreType = null;
      jdbcstoreType = (JDBCStoreType) get_store().add_element_user(JDBCSTORE$140);
      return jdbcstoreType;
    }
  }

  @Override
  public void removeJDBCStore(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // Later JDBC stores move up one index.
      get_store().remove_element(JDBCSTORE$140, i);
    }
  }

  @Override
  public JMSInteropModuleType[] getJMSInteropModuleArray() {
    synchronized (monitor()) {
      check_orphaned();
      List<JMSInteropModuleType> targetList = new ArrayList<JMSInteropModuleType>();
      // Interop modules come back in document order. None gives a zero-length array.
      get_store().find_all_element_users(JMSINTEROPMODULE$142, targetList);
      JMSInteropModuleType[] result = new JMSInteropModuleType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  @Override
  public JMSInteropModuleType getJMSInteropModuleArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      JMSInteropModuleType jmsinteropmoduleType = null;
      // A missing module at i throws IndexOutOfBoundsException.
      jmsinteropmoduleType = (JMSInteropModuleType) get_store().find_element_user(
          JMSINTEROPMODULE$142, i);
      if (jmsinteropmoduleType == null) {
        throw new IndexOutOfBoundsException();
      }
      return jmsinteropmoduleType;
    }
  }

  @Override
  public boolean isNilJMSInteropModuleArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      JMSInteropModuleType jmsinteropmoduleType = null;
      jmsinteropmoduleType = (JMSInteropModuleType) get_store().find_element_user(
          JMSINTEROPMODULE$142, i);
      if (jmsinteropmoduleType == null) {
        throw new IndexOutOfBoundsException();
      }
      return jmsinteropmoduleType.isNil();
    }
  }

  @Override
  public int sizeOfJMSInteropModuleArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(JMSINTEROPMODULE$142);
    }
  }

  @Override
  public void setJMSInteropModuleArray(JMSInteropModuleType[] jmsInteropModuleArray) {
    check_orphaned();
    // The array's length becomes the new interop-module count.
    arraySetterHelper(jmsInteropModuleArray, JMSINTEROPMODULE$142);
  }

  @Override
  public void setJMSInteropModuleArray(int i, JMSInteropModuleType jmsInteropModule) {
    // Overwrites the module already at i.
    generatedSetterHelperImpl(jmsInteropModule, JMSINTEROPMODULE$142, i,
        (short) 2);
  }

  @Override
  public void setNilJMSInteropModuleArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      JMSInteropModuleType jmsinteropmoduleType = null;
      jmsinteropmoduleType = (JMSInteropModuleType) get_store().find_element_user(
          JMSINTEROPMODULE$142, i);
      if (jmsinteropmoduleType == null) {
        throw new IndexOutOfBoundsException();
      }
      jmsinteropmoduleType.setNil();
    }
  }

  @Override
  public JMSInteropModuleType insertNewJMSInteropModule(int i) {
    synchronized (monitor()) {
      check_orphaned();
      JMSInteropModuleType jmsinteropmoduleType = null;
      // Modules at i and above shift up one.
      jmsinteropmoduleType = (JMSInteropModuleType) get_store().insert_element_user(
          JMSINTEROPMODULE$142, i);
      return jmsinteropmoduleType;
    }
  }

  @Override
  public JMSInteropModuleType addNewJMSInteropModule() {
    synchronized (monitor()) {
      check_orphaned();
      JMSInteropModuleType jmsinteropmoduleType = null;
      jmsinteropmoduleType = (JMSInteropModuleType) get_store().add_element_user(
          JMSINTEROPMODULE$142);
      return jmsinteropmoduleType;
    }
  }

  @Override
  public void removeJMSInteropModule(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // Later modules move up one index.
      get_store().remove_element(JMSINTEROPMODULE$142, i);
    }
  }

  @Override
  public JMSSystemResourceType[] getJMSSystemResourceArray() {
    synchronized (monitor()) {
      check_orphaned();
      List<JMSSystemResourceType> targetList = new ArrayList<JMSSystemResourceType>();
      // System resources come back in document order. None gives a zero-length array.
      get_store().find_all_element_users(JMSSYSTEMRESOURCE$144, targetList);
      JMSSystemResourceType[] result = new JMSSystemResourceType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  @Override
  public JMSSystemResourceType getJMSSystemResourceArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      JMSSystemResourceType jmssystemresourceType = null;
      // Position i counts system resources alone. A missing one throws IndexOutOfBoundsException.
      jmssystemresourceType = (JMSSystemResourceType) get_store().find_element_user(
          JMSSYSTEMRESOURCE$144, i);
      if (jmssystemresourceType == null) {
        throw new IndexOutOfBoundsException();
      }
      return jmssystemresourceType;
    }
  }

  @Override
  public boolean isNilJMSSystemResourceArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      JMSSystemResourceType jmssystemresourceType = null;
      jmssystemresourceType = (JMSSystemResourceType) get_store().find_element_user(
          JMSSYSTEMRESOURCE$144, i);
      if (jmssystemresourceType == null) {
        throw new IndexOutOfBoundsException();
      }
      // A nil resource is still present and keeps its index.
      return jmssystemresourceType.isNil();
    }
  }

}
