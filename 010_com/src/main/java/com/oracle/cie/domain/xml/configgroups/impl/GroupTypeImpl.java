/*
 * Exposes one XML complex type from the config-groups namespace as typed Java accessors that read
 * and write straight into an XMLBeans store, with no data fields of its own. There are twenty-four
 * repeating child lists of GroupElementType and one repeating group-ref list. Each list gets the
 * same eight operations: read all, read one, count, replace all, replace one, insert, append and
 * remove. Three attributes get string or boolean accessors, and the targeting flags fall back to
 * schema defaults. Every call finds its data through get_store() using one of the QName constants,
 * so the document is the only shared state and any change is seen by every other view of it. Each
 * accessor except the whole-list setters takes the document's monitor lock and then calls
 * check_orphaned before it touches the store.
 */
package com.oracle.cie.domain.xml.configgroups.impl;

import com.oracle.cie.domain.xml.configgroups.GroupElementType;
import com.oracle.cie.domain.xml.configgroups.GroupRefType;
import com.oracle.cie.domain.xml.configgroups.GroupType;
import com.oracle.cie.domain.xml.configgroups.NonEmptyString;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Keeps nothing but the schema binding from its base class, so values read here always reflect the
 * current document, including edits made through other objects bound to the same document.
 */
public class GroupTypeImpl extends XmlComplexContentImpl implements GroupType {
   /**
    * Fixed serialization version; changing it stops instances serialized with the old value from
    * being read back.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The SchemaType passed to the base class decides which child elements and attributes the store
    * accepts, and where get_default_attribute_value finds attribute defaults.
    */
   public GroupTypeImpl(SchemaType sType) {
      super(sType);
   }

   /**
    * Element names are namespace-qualified. A QName with the right local part but a different
    * namespace matches nothing, so every lookup that uses it quietly sees an empty list rather
    * than failing.
    */
   private static final QName APPDEPLOYMENT = new QName(
      "http://xmlns.oracle.com/weblogic/config-groups", "app-deployment");
   private static final QName CAPACITY = new QName(
      "http://xmlns.oracle.com/weblogic/config-groups", "capacity");
   /**
    * Split over two lines only for width; the local part must match the schema's element name
    * exactly, hyphens included.
    */
   private static final QName CONTEXTREQUESTCLASS = new QName(
      "http://xmlns.oracle.com/weblogic/config-groups",
      "context-request-class");
   private static final QName CUSTOMRESOURCE = new QName(
      "http://xmlns.oracle.com/weblogic/config-groups", "custom-resource");
   private static final QName FAIRSHAREREQUESTCLASS = new QName(
      "http://xmlns.oracle.com/weblogic/config-groups",
      "fair-share-request-class");
   private static final QName FILESTORE = new QName(
      "http://xmlns.oracle.com/weblogic/config-groups", "file-store");
   private static final QName LIBRARY = new QName(
      "http://xmlns.oracle.com/weblogic/config-groups", "library");
   /**
    * Two names share a prefix here and in the next constant, but each is matched as a whole, so
    * jdbc-system-resource and jdbc-store children never appear in each other's lists.
    */
   private static final QName JDBCSYSTEMRESOURCE = new QName(
      "http://xmlns.oracle.com/weblogic/config-groups",
      "jdbc-system-resource");
   private static final QName JDBCSTORE = new QName(
      "http://xmlns.oracle.com/weblogic/config-groups", "jdbc-store");
   private static final QName JMSSERVER = new QName(
      "http://xmlns.oracle.com/weblogic/config-groups", "jms-server");
   private static final QName JMSSYSTEMRESOURCE = new QName(
      "http://xmlns.oracle.com/weblogic/config-groups",
      "jms-system-resource");
   private static final QName JOLTCONNECTIONPOOL = new QName(
      "http://xmlns.oracle.com/weblogic/config-groups",
      "jolt-connection-pool");
   private static final QName MAILSESSION = new QName(
      "http://xmlns.oracle.com/weblogic/config-groups", "mail-session");
   private static final QName MAXTHREADSCONSTRAINT = new QName(
      "http://xmlns.oracle.com/weblogic/config-groups",
      "max-threads-constraint");
   private static final QName MINTHREADSCONSTRAINT = new QName(
      "http://xmlns.oracle.com/weblogic/config-groups",
      "min-threads-constraint");
   private static final QName REMOTESAFCONTEXT = new QName(
      "http://xmlns.oracle.com/weblogic/config-groups", "remote-saf-context");
   private static final QName RESPONSETIMEREQUESTCLASS = new QName(
      "http://xmlns.oracle.com/weblogic/config-groups",
      "response-time-request-class");
   private static final QName SAFAGENT = new QName(
      "http://xmlns.oracle.com/weblogic/config-groups", "saf-agent");
   private static final QName STARTUPCLASS = new QName(
      "http://xmlns.oracle.com/weblogic/config-groups", "startup-class");
   private static final QName WLDFSYSTEMRESOURCE = new QName(
      "http://xmlns.oracle.com/weblogic/config-groups",
      "wldf-system-resource");
   private static final QName WORKMANAGER = new QName(
      "http://xmlns.oracle.com/weblogic/config-groups", "work-manager");
   private static final QName WSRELIABLEDELIVERYPOLICY = new QName(
      "http://xmlns.oracle.com/weblogic/config-groups",
      "ws-reliable-delivery-policy");
   private static final QName WTCSERVER = new QName(
      "http://xmlns.oracle.com/weblogic/config-groups", "wtc-server");
   private static final QName SHUTDOWNCLASS = new QName(
      "http://xmlns.oracle.com/weblogic/config-groups", "shutdown-class");
   /**
    * group-ref is the one list whose elements are GroupRefType, so its accessors near the end cast
    * to that class instead of GroupElementType.
    */
   private static final QName GROUPREF = new QName(
      "http://xmlns.oracle.com/weblogic/config-groups", "group-ref");
   /**
    * Attributes are unqualified, so they are looked up with an empty namespace URI; giving them
    * the config-groups namespace would make find_attribute_user miss the attributes as written in
    * the document.
    */
   private static final QName NAME = new QName("", "name");
   private static final QName DEFAULTTARGETING = new QName("",
      "default-targeting");
   private static final QName MANUALTARGETING = new QName("",
      "manual-targeting");

   /**
    * Returns a snapshot of all app-deployment children in document order. The array is new on each
    * call, so replacing a slot in it leaves the document unchanged, but each entry is the live
    * element, so editing an entry does change the document. With no such children the result has
    * length zero, not null.
    */
   public GroupElementType[] getAppDeploymentArray() {
      // The monitor is shared by all objects of one document. Holding it stops another thread from
      // adding or removing elements between the search and the copy below.
      synchronized (this.monitor()) {
         // Fails at once if this object has been cut off from its document, for example after its
         // own element was removed, instead of reading a detached store.
         this.check_orphaned();
         // The store fills a raw List; the typed array built from it is what lets callers use
         // GroupElementType without casts.
         List targetList = new ArrayList();
         this.get_store().find_all_element_users(APPDEPLOYMENT, targetList);
         // Sizing the array to the list lets toArray fill it in place, so the runtime type stays
         // GroupElementType[] rather than Object[].
         GroupElementType[] result = new GroupElementType[targetList.size()];
         targetList.toArray(result);
         return result;
      }
   }

   /**
    * The index counts app-deployment children only, not all siblings. With children capacity,
    * app-deployment, app-deployment, index 1 is the second app-deployment.
    */
   public GroupElementType getAppDeploymentArray(int i) {
      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            APPDEPLOYMENT, i);
         // The store returns null for an index at or past the count. With two app-deployment
         // children, i = 2 lands here and throws, just as array access would.
         if (target == null)
            throw new IndexOutOfBoundsException();
         return target;
      }
   }

   /**
    * Counts matching children in the store on each call instead of caching. The lock is released
    * on return, so another thread may change the count before the caller uses it.
    */
   public int sizeOfAppDeploymentArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(APPDEPLOYMENT);
      }
   }

   /**
    * Replaces the whole app-deployment list through the base-class helper. Afterwards the list
    * holds one element per array entry, in array order, each carrying that entry's content; an
    * empty array leaves none.
    */
   public void setAppDeploymentArray(GroupElementType[] groupElementTypeArray) {

      // The orphan check runs before the helper touches the store, so a detached object fails
      // before any element is changed.
      this.check_orphaned();
      this.arraySetterHelper(groupElementTypeArray, APPDEPLOYMENT);
   }

   /**
    * Overwrites the content of the existing element at i with a copy of the argument. The element
    * object itself stays in place, so references taken earlier from getAppDeploymentArray remain
    * valid and see the new content.
    */
   public void setAppDeploymentArray(int i, GroupElementType groupElementType) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            APPDEPLOYMENT, i);
         // Without this check, target.set would throw NullPointerException; the explicit exception
         // names the real cause, a bad index.
         if (target == null)
            throw new IndexOutOfBoundsException();
         target.set(groupElementType);
      }
   }

   /**
    * Creates an empty app-deployment before the element now at index i and returns it for the
    * caller to fill. Later elements shift up by one: with three elements,
    * insertNewAppDeployment(1) moves the old index 1 to index 2 and makes the count 4.
    */
   public GroupElementType insertNewAppDeployment(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().insert_element_user(
            APPDEPLOYMENT, i);
         return target;
      }
   }

   /**
    * Appends a new empty app-deployment after the last existing one. The returned object is
    * already part of the document, so the caller fills it in place and does not need to set it
    * back.
    */
   public GroupElementType addNewAppDeployment() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().add_element_user(
            APPDEPLOYMENT);
         return target;
      }
   }

   /**
    * Removes only the i-th app-deployment, and later ones shift down. Removing several by rising
    * index therefore skips elements; to remove indexes 1 and 3, remove 3 first, then 1.
    */
   public void removeAppDeployment(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(APPDEPLOYMENT, i);
      }
   }

   /**
    * Collects capacity children in document order. The QName passed to find_all_element_users is
    * the only thing that tells this list apart from the others, so a wrong constant would quietly
    * return another list's elements.
    */
   public GroupElementType[] getCapacityArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         List targetList = new ArrayList();
         this.get_store().find_all_element_users(CAPACITY, targetList);
         GroupElementType[] result = new GroupElementType[targetList.size()];
         targetList.toArray(result);
         return result;
      }
   }

   /**
    * Throws IndexOutOfBoundsException for any index at or past sizeOfCapacityArray(), so loops
    * should be bounded by that count.
    */
   public GroupElementType getCapacityArray(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            CAPACITY, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         return target;
      }
   }

   /**
    * Used with getCapacityArray(int) for index loops; the count and the lookup each take the lock
    * separately, so a concurrent removal between them can still make the lookup throw.
    */
   public int sizeOfCapacityArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(CAPACITY);
      }
   }

   /**
    * Passing three entries leaves exactly three capacity children, whatever the count was before;
    * an empty array removes them all.
    */
   public void setCapacityArray(GroupElementType[] groupElementTypeArray) {

      this.check_orphaned();
      this.arraySetterHelper(groupElementTypeArray, CAPACITY);
   }

   /**
    * Never grows the list: on a list with no capacity children, index 0 throws instead of creating
    * one; use addNewCapacity or insertNewCapacity for that.
    */
   public void setCapacityArray(int i, GroupElementType groupElementType) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            CAPACITY, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         target.set(groupElementType);
      }
   }

   /**
    * Index i is a position among capacity children only. Inserting at 0 puts the new element just
    * before the first capacity and after any earlier siblings with other names.
    */
   public GroupElementType insertNewCapacity(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().insert_element_user(
            CAPACITY, i);
         return target;
      }
   }

   /**
    * Each call adds one more element, so two calls give two new capacity children.
    */
   public GroupElementType addNewCapacity() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().add_element_user(
            CAPACITY);
         return target;
      }
   }

   /**
    * A reference held earlier to the removed capacity becomes detached, and later calls on it fail
    * in check_orphaned.
    */
   public void removeCapacity(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(CAPACITY, i);
      }
   }

   /**
    * When the store finds no context-request-class children, the result is new
    * GroupElementType[0], so callers can loop over it without a null check.
    */
   public GroupElementType[] getContextRequestClassArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         List targetList = new ArrayList();
         this.get_store().find_all_element_users(CONTEXTREQUESTCLASS,
            targetList);
         GroupElementType[] result = new GroupElementType[targetList.size()];
         targetList.toArray(result);
         return result;
      }
   }

   /**
    * The lookup and the bounds check happen in one lock hold, so the element cannot be removed by
    * another thread between being found and being returned.
    */
   public GroupElementType getContextRequestClassArray(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            CONTEXTREQUESTCLASS, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         return target;
      }
   }

   public int sizeOfContextRequestClassArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(CONTEXTREQUESTCLASS);
      }
   }

   /**
    * Goes through arraySetterHelper with CONTEXTREQUESTCLASS, so only context-request-class
    * children are replaced; siblings with other names are left as they are.
    */
   public void setContextRequestClassArray(
         GroupElementType[] groupElementTypeArray) {

      this.check_orphaned();
      this.arraySetterHelper(groupElementTypeArray, CONTEXTREQUESTCLASS);
   }

   /**
    * The argument's content is copied into the stored element; later changes to the argument
    * object do not reach the document.
    */
   public void setContextRequestClassArray(int i,
         GroupElementType groupElementType) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            CONTEXTREQUESTCLASS, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         target.set(groupElementType);
      }
   }

   /**
    * The returned element is the new one at index i, not the element that was there before.
    */
   public GroupElementType insertNewContextRequestClass(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().insert_element_user(
            CONTEXTREQUESTCLASS, i);
         return target;
      }
   }

   /**
    * Appends rather than inserts, so the new element's index equals the count read just before the
    * call; with two existing, it lands at index 2.
    */
   public GroupElementType addNewContextRequestClass() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().add_element_user(
            CONTEXTREQUESTCLASS);
         return target;
      }
   }

   /**
    * After removal, sizeOfContextRequestClassArray() is one less; an index that was valid before
    * may now throw in the getters.
    */
   public void removeContextRequestClass(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(CONTEXTREQUESTCLASS, i);
      }
   }

   /**
    * Reads custom-resource children; the result is independent of how many other child lists are
    * present.
    */
   public GroupElementType[] getCustomResourceArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         List targetList = new ArrayList();
         this.get_store().find_all_element_users(CUSTOMRESOURCE, targetList);
         GroupElementType[] result = new GroupElementType[targetList.size()];
         targetList.toArray(result);
         return result;
      }
   }

   /**
    * A negative or too-large index that makes the store return null becomes
    * IndexOutOfBoundsException here rather than a null result.
    */
   public GroupElementType getCustomResourceArray(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            CUSTOMRESOURCE, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         return target;
      }
   }

   public int sizeOfCustomResourceArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(CUSTOMRESOURCE);
      }
   }

   /**
    * Copies content from each array entry into the document, so the caller's array and its objects
    * stay separate from the stored elements.
    */
   public void setCustomResourceArray(
         GroupElementType[] groupElementTypeArray) {

      this.check_orphaned();
      this.arraySetterHelper(groupElementTypeArray, CUSTOMRESOURCE);
   }

   /**
    * Keeps the element's position: the custom-resource at index i stays at i, only its content
    * changes.
    */
   public void setCustomResourceArray(int i,
         GroupElementType groupElementType) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            CUSTOMRESOURCE, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         target.set(groupElementType);
      }
   }

   /**
    * With no custom-resource children, index 0 is the only position among them, so the new element
    * becomes the first.
    */
   public GroupElementType insertNewCustomResource(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().insert_element_user(
            CUSTOMRESOURCE, i);
         return target;
      }
   }

   /**
    * The object returned is bound to the store; holding it and editing later still writes into
    * this document.
    */
   public GroupElementType addNewCustomResource() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().add_element_user(
            CUSTOMRESOURCE);
         return target;
      }
   }

   /**
    * Shifts later custom-resource children down by one; cached indexes above i must be decreased
    * by one.
    */
   public void removeCustomResource(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(CUSTOMRESOURCE, i);
      }
   }

   /**
    * Returns fair-share-request-class children in the order they appear in the document, which is
    * the order the index-based methods use.
    */
   public GroupElementType[] getFairShareRequestClassArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         List targetList = new ArrayList();
         this.get_store().find_all_element_users(FAIRSHAREREQUESTCLASS,
            targetList);
         GroupElementType[] result = new GroupElementType[targetList.size()];
         targetList.toArray(result);
         return result;
      }
   }

   /**
    * Index 0 is the first fair-share-request-class child, whatever its position among all
    * children.
    */
   public GroupElementType getFairShareRequestClassArray(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            FAIRSHAREREQUESTCLASS, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         return target;
      }
   }

   /**
    * Returns zero when the element is absent, which makes it the safe check before calling the
    * index-based getter.
    */
   public int sizeOfFairShareRequestClassArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(FAIRSHAREREQUESTCLASS);
      }
   }

   /**
    * Replaces the full fair-share-request-class list in one call; to change a single entry without
    * touching the rest, use the indexed setter below.
    */
   public void setFairShareRequestClassArray(
         GroupElementType[] groupElementTypeArray) {

      this.check_orphaned();
      this.arraySetterHelper(groupElementTypeArray, FAIRSHAREREQUESTCLASS);
   }

   /**
    * Needs an existing element at i; the lookup and the throw together keep this setter from
    * creating elements.
    */
   public void setFairShareRequestClassArray(int i,
         GroupElementType groupElementType) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            FAIRSHAREREQUESTCLASS, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         target.set(groupElementType);
      }
   }

   /**
    * New elements start empty; the caller must fill them, since the store adds no content beyond
    * the element itself.
    */
   public GroupElementType insertNewFairShareRequestClass(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().insert_element_user(
            FAIRSHAREREQUESTCLASS, i);
         return target;
      }
   }

   /**
    * The call spans two lines, but add_element_user is given FAIRSHAREREQUESTCLASS like the other
    * fair-share methods, so it appends to this list and no other.
    */
   public GroupElementType addNewFairShareRequestClass() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store()
            .add_element_user(FAIRSHAREREQUESTCLASS);
         return target;
      }
   }

   /**
    * Like the other removers, this takes the lock first so the index refers to the list as it
    * stands at the moment of removal.
    */
   public void removeFairShareRequestClass(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(FAIRSHAREREQUESTCLASS, i);
      }
   }

   /**
    * Lists file-store children; the array length equals sizeOfFileStoreArray() as read under the
    * same lock hold.
    */
   public GroupElementType[] getFileStoreArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         List targetList = new ArrayList();
         this.get_store().find_all_element_users(FILESTORE, targetList);
         GroupElementType[] result = new GroupElementType[targetList.size()];
         targetList.toArray(result);
         return result;
      }
   }

   /**
    * Casting to GroupElementType relies on the schema type mapping file-store to that class; any
    * element found under FILESTORE is expected to be one.
    */
   public GroupElementType getFileStoreArray(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            FILESTORE, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         return target;
      }
   }

   public int sizeOfFileStoreArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(FILESTORE);
      }
   }

   /**
    * Replaces all file-store children with the array's content; passing the result of
    * getFileStoreArray back in leaves the list with the same content.
    */
   public void setFileStoreArray(GroupElementType[] groupElementTypeArray) {

      this.check_orphaned();
      this.arraySetterHelper(groupElementTypeArray, FILESTORE);
   }

   /**
    * Replaces content in place; to move an element to another position, remove it and insert a new
    * one instead.
    */
   public void setFileStoreArray(int i, GroupElementType groupElementType) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            FILESTORE, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         target.set(groupElementType);
      }
   }

   /**
    * Index 0 inserts before the first file-store; the previous first becomes index 1.
    */
   public GroupElementType insertNewFileStore(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().insert_element_user(
            FILESTORE, i);
         return target;
      }
   }

   /**
    * Appends after the last file-store child and returns the new element, ready to be filled.
    */
   public GroupElementType addNewFileStore() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().add_element_user(
            FILESTORE);
         return target;
      }
   }

   /**
    * Elements after i move down; a loop that removes while counting up should not advance its
    * index after a removal.
    */
   public void removeFileStore(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(FILESTORE, i);
      }
   }

   /**
    * Collects library children; the array returned is the caller's to keep and to change without
    * affecting the document.
    */
   public GroupElementType[] getLibraryArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         List targetList = new ArrayList();
         this.get_store().find_all_element_users(LIBRARY, targetList);
         GroupElementType[] result = new GroupElementType[targetList.size()];
         targetList.toArray(result);
         return result;
      }
   }

   /**
    * Throws instead of returning null, so callers never need a null check on the result.
    */
   public GroupElementType getLibraryArray(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            LIBRARY, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         return target;
      }
   }

   /**
    * The count is read from the store each time and stays correct after additions and removals
    * made through any accessor.
    */
   public int sizeOfLibraryArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(LIBRARY);
      }
   }

   /**
    * Replaces every library child at once; the array order becomes document order for these
    * children.
    */
   public void setLibraryArray(GroupElementType[] groupElementTypeArray) {

      this.check_orphaned();
      this.arraySetterHelper(groupElementTypeArray, LIBRARY);
   }

   /**
    * The index refers to library children only; with two of them, valid indexes are 0 and 1.
    */
   public void setLibraryArray(int i, GroupElementType groupElementType) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            LIBRARY, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         target.set(groupElementType);
      }
   }

   /**
    * Inserting at i pushes the existing element at i and all after it one place further.
    */
   public GroupElementType insertNewLibrary(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().insert_element_user(
            LIBRARY, i);
         return target;
      }
   }

   /**
    * The new library is appended after the existing ones, so its index is the old count.
    */
   public GroupElementType addNewLibrary() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().add_element_user(
            LIBRARY);
         return target;
      }
   }

   /**
    * Removing index 0 from a list of one leaves sizeOfLibraryArray() at zero and the getters
    * throwing for every index.
    */
   public void removeLibrary(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(LIBRARY, i);
      }
   }

   /**
    * Reads jdbc-system-resource children only; jdbc-store children are a separate list under their
    * own QName.
    */
   public GroupElementType[] getJDBCSystemResourceArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         List targetList = new ArrayList();
         this.get_store()
            .find_all_element_users(JDBCSYSTEMRESOURCE, targetList);
         GroupElementType[] result = new GroupElementType[targetList.size()];
         targetList.toArray(result);
         return result;
      }
   }

   /**
    * With three jdbc-system-resource children, i = 3 makes the store return null and this method
    * throw.
    */
   public GroupElementType getJDBCSystemResourceArray(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            JDBCSYSTEMRESOURCE, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         return target;
      }
   }

   public int sizeOfJDBCSystemResourceArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(JDBCSYSTEMRESOURCE);
      }
   }

   /**
    * Replaces the jdbc-system-resource list with copies of the given entries in array order.
    */
   public void setJDBCSystemResourceArray(
         GroupElementType[] groupElementTypeArray) {

      this.check_orphaned();
      this.arraySetterHelper(groupElementTypeArray, JDBCSYSTEMRESOURCE);
   }

   /**
    * Overwrites, never appends: setting index 4 on a list of four throws.
    */
   public void setJDBCSystemResourceArray(int i,
         GroupElementType groupElementType) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            JDBCSYSTEMRESOURCE, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         target.set(groupElementType);
      }
   }

   /**
    * Adds an empty jdbc-system-resource at position i among its siblings of the same name.
    */
   public GroupElementType insertNewJDBCSystemResource(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().insert_element_user(
            JDBCSYSTEMRESOURCE, i);
         return target;
      }
   }

   /**
    * Appends a jdbc-system-resource; jdbc-store children are not counted when finding where it
    * goes.
    */
   public GroupElementType addNewJDBCSystemResource() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().add_element_user(
            JDBCSYSTEMRESOURCE);
         return target;
      }
   }

   /**
    * Removes one jdbc-system-resource; jdbc-store children are untouched even though their names
    * share a prefix.
    */
   public void removeJDBCSystemResource(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(JDBCSYSTEMRESOURCE, i);
      }
   }

   /**
    * Lists jdbc-store children; the array holds live elements, so editing one changes the
    * document.
    */
   public GroupElementType[] getJDBCStoreArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         List targetList = new ArrayList();
         this.get_store().find_all_element_users(JDBCSTORE, targetList);
         GroupElementType[] result = new GroupElementType[targetList.size()];
         targetList.toArray(result);
         return result;
      }
   }

   /**
    * A failed lookup becomes IndexOutOfBoundsException rather than a null return.
    */
   public GroupElementType getJDBCStoreArray(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            JDBCSTORE, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         return target;
      }
   }

   public int sizeOfJDBCStoreArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(JDBCSTORE);
      }
   }

   /**
    * After this call sizeOfJDBCStoreArray() equals the array's length.
    */
   public void setJDBCStoreArray(GroupElementType[] groupElementTypeArray) {

      this.check_orphaned();
      this.arraySetterHelper(groupElementTypeArray, JDBCSTORE);
   }

   /**
    * The stored element is reused and its content replaced with a copy of the argument.
    */
   public void setJDBCStoreArray(int i, GroupElementType groupElementType) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            JDBCSTORE, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         target.set(groupElementType);
      }
   }

   /**
    * Returns the new element so the caller can fill it in place.
    */
   public GroupElementType insertNewJDBCStore(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().insert_element_user(
            JDBCSTORE, i);
         return target;
      }
   }

   /**
    * Each call adds one jdbc-store at the end of that list.
    */
   public GroupElementType addNewJDBCStore() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().add_element_user(
            JDBCSTORE);
         return target;
      }
   }

   /**
    * Later jdbc-store children shift down by one index.
    */
   public void removeJDBCStore(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(JDBCSTORE, i);
      }
   }

   /**
    * Collects jms-server children in document order.
    */
   public GroupElementType[] getJMSServerArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         List targetList = new ArrayList();
         this.get_store().find_all_element_users(JMSSERVER, targetList);
         GroupElementType[] result = new GroupElementType[targetList.size()];
         targetList.toArray(result);
         return result;
      }
   }

   /**
    * The index is relative to jms-server children only.
    */
   public GroupElementType getJMSServerArray(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            JMSSERVER, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         return target;
      }
   }

   public int sizeOfJMSServerArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(JMSSERVER);
      }
   }

   /**
    * Replaces all jms-server children with copies of the given array's entries.
    */
   public void setJMSServerArray(GroupElementType[] groupElementTypeArray) {

      this.check_orphaned();
      this.arraySetterHelper(groupElementTypeArray, JMSSERVER);
   }

   /**
    * Requires an element at i; it never creates one.
    */
   public void setJMSServerArray(int i, GroupElementType groupElementType) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            JMSSERVER, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         target.set(groupElementType);
      }
   }

   /**
    * The element previously at i becomes i + 1; with two elements, inserting at 0 yields three,
    * the old first now at index 1.
    */
   public GroupElementType insertNewJMSServer(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().insert_element_user(
            JMSSERVER, i);
         return target;
      }
   }

   /**
    * Appends and returns an empty jms-server element.
    */
   public GroupElementType addNewJMSServer() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().add_element_user(
            JMSSERVER);
         return target;
      }
   }

   /**
    * Removes the jms-server at i; references held to it become detached.
    */
   public void removeJMSServer(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(JMSSERVER, i);
      }
   }

   /**
    * Lists jms-system-resource children, kept apart from jms-server children by their distinct
    * QName.
    */
   public GroupElementType[] getJMSSystemResourceArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         List targetList = new ArrayList();
         this.get_store().find_all_element_users(JMSSYSTEMRESOURCE,
            targetList);
         GroupElementType[] result = new GroupElementType[targetList.size()];
         targetList.toArray(result);
         return result;
      }
   }

   /**
    * Bounds failures surface as IndexOutOfBoundsException, matching array behavior.
    */
   public GroupElementType getJMSSystemResourceArray(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            JMSSYSTEMRESOURCE, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         return target;
      }
   }

   public int sizeOfJMSSystemResourceArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(JMSSYSTEMRESOURCE);
      }
   }

   /**
    * Replaces the whole jms-system-resource list; other lists are unaffected.
    */
   public void setJMSSystemResourceArray(
         GroupElementType[] groupElementTypeArray) {

      this.check_orphaned();
      this.arraySetterHelper(groupElementTypeArray, JMSSYSTEMRESOURCE);
   }

   /**
    * Copies the argument's content into the existing jms-system-resource at i.
    */
   public void setJMSSystemResourceArray(int i,
         GroupElementType groupElementType) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            JMSSYSTEMRESOURCE, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         target.set(groupElementType);
      }
   }

   /**
    * Inserts an empty jms-system-resource before the one now at i.
    */
   public GroupElementType insertNewJMSSystemResource(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().insert_element_user(
            JMSSYSTEMRESOURCE, i);
         return target;
      }
   }

   /**
    * Appends a jms-system-resource after the last one.
    */
   public GroupElementType addNewJMSSystemResource() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().add_element_user(
            JMSSYSTEMRESOURCE);
         return target;
      }
   }

   /**
    * Shifts later jms-system-resource indexes down by one.
    */
   public void removeJMSSystemResource(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(JMSSYSTEMRESOURCE, i);
      }
   }

   /**
    * Lists jolt-connection-pool children; empty when there are none.
    */
   public GroupElementType[] getJoltConnectionPoolArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         List targetList = new ArrayList();
         this.get_store().find_all_element_users(JOLTCONNECTIONPOOL,
            targetList);
         GroupElementType[] result = new GroupElementType[targetList.size()];
         targetList.toArray(result);
         return result;
      }
   }

   /**
    * Throws for an index at or beyond the current count.
    */
   public GroupElementType getJoltConnectionPoolArray(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            JOLTCONNECTIONPOOL, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         return target;
      }
   }

   public int sizeOfJoltConnectionPoolArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(JOLTCONNECTIONPOOL);
      }
   }

   /**
    * Makes the jolt-connection-pool list match the array in length and content.
    */
   public void setJoltConnectionPoolArray(
         GroupElementType[] groupElementTypeArray) {

      this.check_orphaned();
      this.arraySetterHelper(groupElementTypeArray, JOLTCONNECTIONPOOL);
   }

   /**
    * Content replacement only; the element's identity and position are kept.
    */
   public void setJoltConnectionPoolArray(int i,
         GroupElementType groupElementType) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            JOLTCONNECTIONPOOL, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         target.set(groupElementType);
      }
   }

   /**
    * Returns the newly created element at i for the caller to fill.
    */
   public GroupElementType insertNewJoltConnectionPool(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().insert_element_user(
            JOLTCONNECTIONPOOL, i);
         return target;
      }
   }

   /**
    * Appends; the new element's index equals the count before the call.
    */
   public GroupElementType addNewJoltConnectionPool() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().add_element_user(
            JOLTCONNECTIONPOOL);
         return target;
      }
   }

   /**
    * After removal, each index above i refers to the element that was one higher.
    */
   public void removeJoltConnectionPool(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(JOLTCONNECTIONPOOL, i);
      }
   }

   /**
    * Collects mail-session children as live elements in a fresh array.
    */
   public GroupElementType[] getMailSessionArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         List targetList = new ArrayList();
         this.get_store().find_all_element_users(MAILSESSION, targetList);
         GroupElementType[] result = new GroupElementType[targetList.size()];
         targetList.toArray(result);
         return result;
      }
   }

   /**
    * Indexing is over mail-session children only.
    */
   public GroupElementType getMailSessionArray(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            MAILSESSION, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         return target;
      }
   }

   public int sizeOfMailSessionArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(MAILSESSION);
      }
   }

   /**
    * Overwrites the full mail-session list; an empty array removes all of them.
    */
   public void setMailSessionArray(GroupElementType[] groupElementTypeArray) {

      this.check_orphaned();
      this.arraySetterHelper(groupElementTypeArray, MAILSESSION);
   }

   /**
    * Needs an existing mail-session at i; otherwise it throws.
    */
   public void setMailSessionArray(int i, GroupElementType groupElementType) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            MAILSESSION, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         target.set(groupElementType);
      }
   }

   /**
    * Creates a mail-session before index i and shifts the rest up by one.
    */
   public GroupElementType insertNewMailSession(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().insert_element_user(
            MAILSESSION, i);
         return target;
      }
   }

   /**
    * Adds a mail-session after the last one.
    */
   public GroupElementType addNewMailSession() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().add_element_user(
            MAILSESSION);
         return target;
      }
   }

   /**
    * Removes the mail-session at i; later ones move down.
    */
   public void removeMailSession(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(MAILSESSION, i);
      }
   }

   /**
    * Returns max-threads-constraint children; min-threads-constraint has its own list and QName.
    */
   public GroupElementType[] getMaxThreadsConstraintArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         List targetList = new ArrayList();
         this.get_store().find_all_element_users(MAXTHREADSCONSTRAINT,
            targetList);
         GroupElementType[] result = new GroupElementType[targetList.size()];
         targetList.toArray(result);
         return result;
      }
   }

   /**
    * For a list of one, only index 0 is valid; index 1 throws here.
    */
   public GroupElementType getMaxThreadsConstraintArray(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            MAXTHREADSCONSTRAINT, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         return target;
      }
   }

   public int sizeOfMaxThreadsConstraintArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(MAXTHREADSCONSTRAINT);
      }
   }

   /**
    * Replaces max-threads-constraint children only, leaving min-threads-constraint children alone.
    */
   public void setMaxThreadsConstraintArray(
         GroupElementType[] groupElementTypeArray) {

      this.check_orphaned();
      this.arraySetterHelper(groupElementTypeArray, MAXTHREADSCONSTRAINT);
   }

   /**
    * Copies the argument into the existing max-threads-constraint at i.
    */
   public void setMaxThreadsConstraintArray(int i,
         GroupElementType groupElementType) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            MAXTHREADSCONSTRAINT, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         target.set(groupElementType);
      }
   }

   /**
    * Inserts an empty max-threads-constraint at i among its same-named siblings.
    */
   public GroupElementType insertNewMaxThreadsConstraint(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().insert_element_user(
            MAXTHREADSCONSTRAINT, i);
         return target;
      }
   }

   /**
    * Appends a max-threads-constraint after the last one.
    */
   public GroupElementType addNewMaxThreadsConstraint() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().add_element_user(
            MAXTHREADSCONSTRAINT);
         return target;
      }
   }

   /**
    * Shifts later max-threads-constraint indexes down.
    */
   public void removeMaxThreadsConstraint(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(MAXTHREADSCONSTRAINT, i);
      }
   }

   /**
    * Lists min-threads-constraint children in document order.
    */
   public GroupElementType[] getMinThreadsConstraintArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         List targetList = new ArrayList();
         this.get_store().find_all_element_users(MINTHREADSCONSTRAINT,
            targetList);
         GroupElementType[] result = new GroupElementType[targetList.size()];
         targetList.toArray(result);
         return result;
      }
   }

   /**
    * Throws rather than returning null when the index is past the end.
    */
   public GroupElementType getMinThreadsConstraintArray(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            MINTHREADSCONSTRAINT, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         return target;
      }
   }

   public int sizeOfMinThreadsConstraintArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(MINTHREADSCONSTRAINT);
      }
   }

   /**
    * Makes the min-threads-constraint list match the array.
    */
   public void setMinThreadsConstraintArray(
         GroupElementType[] groupElementTypeArray) {

      this.check_orphaned();
      this.arraySetterHelper(groupElementTypeArray, MINTHREADSCONSTRAINT);
   }

   /**
    * Changes content only, never the count.
    */
   public void setMinThreadsConstraintArray(int i,
         GroupElementType groupElementType) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            MINTHREADSCONSTRAINT, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         target.set(groupElementType);
      }
   }

   /**
    * The returned element sits at index i; the old element at i moves to i + 1.
    */
   public GroupElementType insertNewMinThreadsConstraint(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().insert_element_user(
            MINTHREADSCONSTRAINT, i);
         return target;
      }
   }

   /**
    * Appends a min-threads-constraint; its index is the previous count.
    */
   public GroupElementType addNewMinThreadsConstraint() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().add_element_user(
            MINTHREADSCONSTRAINT);
         return target;
      }
   }

   /**
    * Removes one min-threads-constraint and shifts those after it.
    */
   public void removeMinThreadsConstraint(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(MINTHREADSCONSTRAINT, i);
      }
   }

   /**
    * Collects remote-saf-context children; the array is the caller's to keep.
    */
   public GroupElementType[] getRemoteSAFContextArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         List targetList = new ArrayList();
         this.get_store().find_all_element_users(REMOTESAFCONTEXT, targetList);
         GroupElementType[] result = new GroupElementType[targetList.size()];
         targetList.toArray(result);
         return result;
      }
   }

   /**
    * The index is among remote-saf-context children alone.
    */
   public GroupElementType getRemoteSAFContextArray(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            REMOTESAFCONTEXT, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         return target;
      }
   }

   public int sizeOfRemoteSAFContextArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(REMOTESAFCONTEXT);
      }
   }

   /**
    * Replaces the whole remote-saf-context list with copies of the array's entries.
    */
   public void setRemoteSAFContextArray(
         GroupElementType[] groupElementTypeArray) {

      this.check_orphaned();
      this.arraySetterHelper(groupElementTypeArray, REMOTESAFCONTEXT);
   }

   /**
    * Needs an existing element at i; use insert or add to grow the list.
    */
   public void setRemoteSAFContextArray(int i,
         GroupElementType groupElementType) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            REMOTESAFCONTEXT, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         target.set(groupElementType);
      }
   }

   /**
    * Creates an empty remote-saf-context before position i.
    */
   public GroupElementType insertNewRemoteSAFContext(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().insert_element_user(
            REMOTESAFCONTEXT, i);
         return target;
      }
   }

   /**
    * Appends a remote-saf-context after the last one.
    */
   public GroupElementType addNewRemoteSAFContext() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().add_element_user(
            REMOTESAFCONTEXT);
         return target;
      }
   }

   /**
    * Any earlier reference to the removed element becomes detached.
    */
   public void removeRemoteSAFContext(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(REMOTESAFCONTEXT, i);
      }
   }

   /**
    * Lists response-time-request-class children; empty array when none.
    */
   public GroupElementType[] getResponseTimeRequestClassArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         List targetList = new ArrayList();
         this.get_store().find_all_element_users(RESPONSETIMEREQUESTCLASS,
            targetList);
         GroupElementType[] result = new GroupElementType[targetList.size()];
         targetList.toArray(result);
         return result;
      }
   }

   /**
    * An index at or past the count throws IndexOutOfBoundsException.
    */
   public GroupElementType getResponseTimeRequestClassArray(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            RESPONSETIMEREQUESTCLASS, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         return target;
      }
   }

   public int sizeOfResponseTimeRequestClassArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(RESPONSETIMEREQUESTCLASS);
      }
   }

   /**
    * Replaces every response-time-request-class child; other request-class lists keep their own
    * children.
    */
   public void setResponseTimeRequestClassArray(
         GroupElementType[] groupElementTypeArray) {

      this.check_orphaned();
      this.arraySetterHelper(groupElementTypeArray,
         RESPONSETIMEREQUESTCLASS);
   }

   /**
    * Copies new content into the existing element at i.
    */
   public void setResponseTimeRequestClassArray(int i,
         GroupElementType groupElementType) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            RESPONSETIMEREQUESTCLASS, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         target.set(groupElementType);
      }
   }

   /**
    * Shifts the element at i and those after it up by one.
    */
   public GroupElementType insertNewResponseTimeRequestClass(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().insert_element_user(
            RESPONSETIMEREQUESTCLASS, i);
         return target;
      }
   }

   /**
    * Appends a response-time-request-class and returns it empty.
    */
   public GroupElementType addNewResponseTimeRequestClass() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().add_element_user(
            RESPONSETIMEREQUESTCLASS);
         return target;
      }
   }

   /**
    * Removes the element at i; the count drops by one.
    */
   public void removeResponseTimeRequestClass(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(RESPONSETIMEREQUESTCLASS, i);
      }
   }

   /**
    * Collects saf-agent children in document order.
    */
   public GroupElementType[] getSAFAgentArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         List targetList = new ArrayList();
         this.get_store().find_all_element_users(SAFAGENT, targetList);
         GroupElementType[] result = new GroupElementType[targetList.size()];
         targetList.toArray(result);
         return result;
      }
   }

   /**
    * Indexing covers saf-agent children only, not remote-saf-context ones.
    */
   public GroupElementType getSAFAgentArray(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            SAFAGENT, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         return target;
      }
   }

   public int sizeOfSAFAgentArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(SAFAGENT);
      }
   }

   /**
    * Replaces all saf-agent children with the array's content.
    */
   public void setSAFAgentArray(GroupElementType[] groupElementTypeArray) {

      this.check_orphaned();
      this.arraySetterHelper(groupElementTypeArray, SAFAGENT);
   }

   /**
    * Keeps the saf-agent at i in place and replaces its content.
    */
   public void setSAFAgentArray(int i, GroupElementType groupElementType) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            SAFAGENT, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         target.set(groupElementType);
      }
   }

   /**
    * Inserts an empty saf-agent before position i.
    */
   public GroupElementType insertNewSAFAgent(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().insert_element_user(
            SAFAGENT, i);
         return target;
      }
   }

   /**
    * Appends a saf-agent; its index equals the count before the call.
    */
   public GroupElementType addNewSAFAgent() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().add_element_user(
            SAFAGENT);
         return target;
      }
   }

   /**
    * Later saf-agent indexes drop by one after this call.
    */
   public void removeSAFAgent(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(SAFAGENT, i);
      }
   }

   /**
    * Lists startup-class children; shutdown-class children come from a separate list.
    */
   public GroupElementType[] getStartupClassArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         List targetList = new ArrayList();
         this.get_store().find_all_element_users(STARTUPCLASS, targetList);
         GroupElementType[] result = new GroupElementType[targetList.size()];
         targetList.toArray(result);
         return result;
      }
   }

   /**
    * Throws for an index that names no startup-class.
    */
   public GroupElementType getStartupClassArray(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            STARTUPCLASS, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         return target;
      }
   }

   public int sizeOfStartupClassArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(STARTUPCLASS);
      }
   }

   /**
    * Replaces the startup-class list only; shutdown-class children are untouched.
    */
   public void setStartupClassArray(GroupElementType[] groupElementTypeArray) {

      this.check_orphaned();
      this.arraySetterHelper(groupElementTypeArray, STARTUPCLASS);
   }

   /**
    * Content replacement; the count stays the same.
    */
   public void setStartupClassArray(int i, GroupElementType groupElementType) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            STARTUPCLASS, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         target.set(groupElementType);
      }
   }

   /**
    * Returns the new startup-class created at i.
    */
   public GroupElementType insertNewStartupClass(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().insert_element_user(
            STARTUPCLASS, i);
         return target;
      }
   }

   /**
    * Appends a startup-class after the last existing one.
    */
   public GroupElementType addNewStartupClass() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().add_element_user(
            STARTUPCLASS);
         return target;
      }
   }

   /**
    * Removes the startup-class at i; the rest shift down.
    */
   public void removeStartupClass(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(STARTUPCLASS, i);
      }
   }

   /**
    * Lists wldf-system-resource children in document order.
    */
   public GroupElementType[] getWLDFSystemResourceArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         List targetList = new ArrayList();
         this.get_store().find_all_element_users(WLDFSYSTEMRESOURCE,
            targetList);
         GroupElementType[] result = new GroupElementType[targetList.size()];
         targetList.toArray(result);
         return result;
      }
   }

   /**
    * An index at or past the count throws.
    */
   public GroupElementType getWLDFSystemResourceArray(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            WLDFSYSTEMRESOURCE, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         return target;
      }
   }

   public int sizeOfWLDFSystemResourceArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(WLDFSYSTEMRESOURCE);
      }
   }

   /**
    * Makes the wldf-system-resource list match the array in length and content.
    */
   public void setWLDFSystemResourceArray(
         GroupElementType[] groupElementTypeArray) {

      this.check_orphaned();
      this.arraySetterHelper(groupElementTypeArray, WLDFSYSTEMRESOURCE);
   }

   /**
    * Requires an existing element at i.
    */
   public void setWLDFSystemResourceArray(int i,
         GroupElementType groupElementType) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            WLDFSYSTEMRESOURCE, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         target.set(groupElementType);
      }
   }

   /**
    * Inserts an empty wldf-system-resource before the one at i.
    */
   public GroupElementType insertNewWLDFSystemResource(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().insert_element_user(
            WLDFSYSTEMRESOURCE, i);
         return target;
      }
   }

   /**
    * Appends a wldf-system-resource and returns it.
    */
   public GroupElementType addNewWLDFSystemResource() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().add_element_user(
            WLDFSYSTEMRESOURCE);
         return target;
      }
   }

   /**
    * Removes one wldf-system-resource; references to it become detached.
    */
   public void removeWLDFSystemResource(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(WLDFSYSTEMRESOURCE, i);
      }
   }

   /**
    * Collects work-manager children as live elements.
    */
   public GroupElementType[] getWorkManagerArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         List targetList = new ArrayList();
         this.get_store().find_all_element_users(WORKMANAGER, targetList);
         GroupElementType[] result = new GroupElementType[targetList.size()];
         targetList.toArray(result);
         return result;
      }
   }

   /**
    * With no work-manager children, every index throws.
    */
   public GroupElementType getWorkManagerArray(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            WORKMANAGER, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         return target;
      }
   }

   public int sizeOfWorkManagerArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(WORKMANAGER);
      }
   }

   /**
    * Replaces all work-manager children; an empty array clears them.
    */
   public void setWorkManagerArray(GroupElementType[] groupElementTypeArray) {

      this.check_orphaned();
      this.arraySetterHelper(groupElementTypeArray, WORKMANAGER);
   }

   /**
    * Overwrites the content of the work-manager at i.
    */
   public void setWorkManagerArray(int i, GroupElementType groupElementType) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            WORKMANAGER, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         target.set(groupElementType);
      }
   }

   /**
    * Creates a work-manager at i and shifts the existing ones up.
    */
   public GroupElementType insertNewWorkManager(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().insert_element_user(
            WORKMANAGER, i);
         return target;
      }
   }

   /**
    * Appends a work-manager after the last one.
    */
   public GroupElementType addNewWorkManager() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().add_element_user(
            WORKMANAGER);
         return target;
      }
   }

   /**
    * Removes the work-manager at i; later indexes drop by one.
    */
   public void removeWorkManager(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(WORKMANAGER, i);
      }
   }

   /**
    * Lists ws-reliable-delivery-policy children in document order.
    */
   public GroupElementType[] getWSReliableDeliveryPolicyArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         List targetList = new ArrayList();
         this.get_store().find_all_element_users(WSRELIABLEDELIVERYPOLICY,
            targetList);
         GroupElementType[] result = new GroupElementType[targetList.size()];
         targetList.toArray(result);
         return result;
      }
   }

   /**
    * Throws rather than returning null for a missing index.
    */
   public GroupElementType getWSReliableDeliveryPolicyArray(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            WSRELIABLEDELIVERYPOLICY, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         return target;
      }
   }

   public int sizeOfWSReliableDeliveryPolicyArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(WSRELIABLEDELIVERYPOLICY);
      }
   }

   /**
    * Replaces the ws-reliable-delivery-policy list with copies of the array's entries.
    */
   public void setWSReliableDeliveryPolicyArray(
         GroupElementType[] groupElementTypeArray) {

      this.check_orphaned();
      this.arraySetterHelper(groupElementTypeArray,
         WSRELIABLEDELIVERYPOLICY);
   }

   /**
    * Changes content, never position or count.
    */
   public void setWSReliableDeliveryPolicyArray(int i,
         GroupElementType groupElementType) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            WSRELIABLEDELIVERYPOLICY, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         target.set(groupElementType);
      }
   }

   /**
    * Inserts an empty ws-reliable-delivery-policy at i.
    */
   public GroupElementType insertNewWSReliableDeliveryPolicy(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().insert_element_user(
            WSRELIABLEDELIVERYPOLICY, i);
         return target;
      }
   }

   /**
    * Appends one ws-reliable-delivery-policy per call.
    */
   public GroupElementType addNewWSReliableDeliveryPolicy() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().add_element_user(
            WSRELIABLEDELIVERYPOLICY);
         return target;
      }
   }

   /**
    * Removes the element at i and shifts the rest down.
    */
   public void removeWSReliableDeliveryPolicy(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(WSRELIABLEDELIVERYPOLICY, i);
      }
   }

   /**
    * Collects wtc-server children; empty array when none.
    */
   public GroupElementType[] getWTCServerArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         List targetList = new ArrayList();
         this.get_store().find_all_element_users(WTCSERVER, targetList);
         GroupElementType[] result = new GroupElementType[targetList.size()];
         targetList.toArray(result);
         return result;
      }
   }

   /**
    * Indexing is over wtc-server children only.
    */
   public GroupElementType getWTCServerArray(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            WTCSERVER, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         return target;
      }
   }

   public int sizeOfWTCServerArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(WTCSERVER);
      }
   }

   /**
    * Makes the wtc-server list match the array.
    */
   public void setWTCServerArray(GroupElementType[] groupElementTypeArray) {

      this.check_orphaned();
      this.arraySetterHelper(groupElementTypeArray, WTCSERVER);
   }

   /**
    * Needs an existing wtc-server at i.
    */
   public void setWTCServerArray(int i, GroupElementType groupElementType) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            WTCSERVER, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         target.set(groupElementType);
      }
   }

   /**
    * Returns the new wtc-server created before the old index i.
    */
   public GroupElementType insertNewWTCServer(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().insert_element_user(
            WTCSERVER, i);
         return target;
      }
   }

   /**
    * Appends a wtc-server after the last one.
    */
   public GroupElementType addNewWTCServer() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().add_element_user(
            WTCSERVER);
         return target;
      }
   }

   /**
    * Removes the wtc-server at i; references to it become detached.
    */
   public void removeWTCServer(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(WTCSERVER, i);
      }
   }

   /**
    * Lists shutdown-class children in document order.
    */
   public GroupElementType[] getShutdownClassArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         List targetList = new ArrayList();
         this.get_store().find_all_element_users(SHUTDOWNCLASS, targetList);
         GroupElementType[] result = new GroupElementType[targetList.size()];
         targetList.toArray(result);
         return result;
      }
   }

   /**
    * Throws for an index with no shutdown-class.
    */
   public GroupElementType getShutdownClassArray(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            SHUTDOWNCLASS, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         return target;
      }
   }

   public int sizeOfShutdownClassArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(SHUTDOWNCLASS);
      }
   }

   /**
    * Replaces shutdown-class children only.
    */
   public void setShutdownClassArray(
         GroupElementType[] groupElementTypeArray) {

      this.check_orphaned();
      this.arraySetterHelper(groupElementTypeArray, SHUTDOWNCLASS);
   }

   /**
    * Copies the argument into the existing shutdown-class at i.
    */
   public void setShutdownClassArray(int i,
         GroupElementType groupElementType) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().find_element_user(
            SHUTDOWNCLASS, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         target.set(groupElementType);
      }
   }

   /**
    * Inserts an empty shutdown-class before the one now at i.
    */
   public GroupElementType insertNewShutdownClass(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().insert_element_user(
            SHUTDOWNCLASS, i);
         return target;
      }
   }

   /**
    * Appends a shutdown-class after the last one.
    */
   public GroupElementType addNewShutdownClass() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupElementType target = null;
         target = (GroupElementType)this.get_store().add_element_user(
            SHUTDOWNCLASS);
         return target;
      }
   }

   /**
    * Removes the shutdown-class at i; the count drops by one.
    */
   public void removeShutdownClass(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(SHUTDOWNCLASS, i);
      }
   }

   /**
    * Same collection steps as the lists above, but the array type is GroupRefType[], matching the
    * class the store binds to group-ref elements.
    */
   public GroupRefType[] getGroupRefArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         List targetList = new ArrayList();
         this.get_store().find_all_element_users(GROUPREF, targetList);
         // Must be a GroupRefType array: toArray into an array of another element type would throw
         // ArrayStoreException if the stored objects are not instances of it.
         GroupRefType[] result = new GroupRefType[targetList.size()];
         targetList.toArray(result);
         return result;
      }
   }

   /**
    * Index i counts group-ref children only; a missing one throws instead of returning null.
    */
   public GroupRefType getGroupRefArray(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupRefType target = null;
         target = (GroupRefType)this.get_store().find_element_user(
            GROUPREF, i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         return target;
      }
   }

   public int sizeOfGroupRefArray() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(GROUPREF);
      }
   }

   /**
    * Replaces every group-ref child with copies of the given references, in array order.
    */
   public void setGroupRefArray(GroupRefType[] groupRefArray) {

      this.check_orphaned();
      this.arraySetterHelper(groupRefArray, GROUPREF);
   }

   /**
    * Overwrites the content of the group-ref at i; the element object and its position stay.
    */
   public void setGroupRefArray(int i, GroupRefType groupRef) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupRefType target = null;
         target = (GroupRefType)this.get_store().find_element_user(GROUPREF,
            i);
         if (target == null)
            throw new IndexOutOfBoundsException();
         target.set(groupRef);
      }
   }

   /**
    * Inserts an empty group-ref before the one now at i and returns it.
    */
   public GroupRefType insertNewGroupRef(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupRefType target = null;
         target = (GroupRefType)this.get_store().insert_element_user(
            GROUPREF, i);
         return target;
      }
   }

   /**
    * Appends a group-ref after the last one and returns it for filling.
    */
   public GroupRefType addNewGroupRef() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         GroupRefType target = null;
         target = (GroupRefType)this.get_store().add_element_user(GROUPREF);
         return target;
      }
   }

   /**
    * Removes the group-ref at i; the group-refs after it shift down.
    */
   public void removeGroupRef(int i) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(GROUPREF, i);
      }
   }

   /**
    * Returns the name attribute's text, or null when it is absent. There is no schema-default
    * fallback here, unlike the targeting getters below.
    */
   public String getName() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         // Reading through SimpleValue gives the plain string without going through the
         // NonEmptyString type.
         target = (SimpleValue)this.get_store().find_attribute_user(NAME);
         if (target == null)
            return null;
         return target.getStringValue();
      }
   }

   /**
    * Typed view of the same name attribute; it returns null when the attribute is absent, so
    * callers must check before using it.
    */
   public NonEmptyString xgetName() {

      synchronized (this.monitor()) {
         check_orphaned();
         NonEmptyString target = null;
         target = (NonEmptyString)get_store().find_attribute_user(NAME);
         return target;
      }
   }

   /**
    * Creates the attribute on first use. It looks up first and adds only when missing, so repeated
    * calls update one attribute rather than adding more.
    */
   public void setName(String name) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(NAME);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(NAME);
         }
         target.setStringValue(name);
      }
   }

   /**
    * Copies the typed value into the stored attribute; the argument object itself is not attached
    * to the document.
    */
   public void xsetName(NonEmptyString name) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         NonEmptyString target = null;
         target = (NonEmptyString)this.get_store().find_attribute_user(NAME);
         if (target == null) {
            // Same find-then-add order as setName, so the attribute exists before set is called on
            // it.
            target = (NonEmptyString)this.get_store().add_attribute_user(NAME);
         }
         target.set(name);
      }
   }

   /**
    * Resolves the value in three steps: the stored attribute, then the schema default for
    * default-targeting, then false. An absent attribute with a declared default of true gives
    * true; absent with no default gives false.
    */
   public boolean getDefaultTargeting() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(
            DEFAULTTARGETING);
         if (target == null) {
            // get_default_attribute_value returns the default declared by the schema type, or null
            // when it declares none.
            target = (SimpleValue)this.get_default_attribute_value(DEFAULTTARGETING);
         }
         // Reached only when there is neither a stored value nor a declared default.
         if (target == null)
            return false;

         return target.getBooleanValue();

      }
   }

   /**
    * Uses the same lookup order as getDefaultTargeting but skips the final false, so it returns
    * null when the attribute is absent and no default is declared.
    */
   public XmlBoolean xgetDefaultTargeting() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         XmlBoolean target = null;
         target = (XmlBoolean)this.get_store().find_attribute_user(
            DEFAULTTARGETING);
         if (target == null) {
            target = (XmlBoolean)this.get_default_attribute_value(DEFAULTTARGETING);
         }
         return target;
      }
   }

   /**
    * Counts only a stored attribute; a schema default does not, so this can be false while
    * getDefaultTargeting returns true.
    */
   public boolean isSetDefaultTargeting() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         return this.get_store().find_attribute_user(DEFAULTTARGETING) != null;
      }
   }

   /**
    * Writes an explicit attribute even when the value equals the schema default, after which
    * isSetDefaultTargeting reports true.
    */
   public void setDefaultTargeting(boolean defaultTargeting) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(
            DEFAULTTARGETING);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(
               DEFAULTTARGETING);
         }
         target.setBooleanValue(defaultTargeting);
      }
   }

   /**
    * Copies the typed boolean into the attribute, creating the attribute first if it is missing.
    */
   public void xsetDefaultTargeting(XmlBoolean defaultTargeting) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         XmlBoolean target = null;
         target = (XmlBoolean)this.get_store().find_attribute_user(
            DEFAULTTARGETING);
         if (target == null) {
            target = (XmlBoolean)this.get_store().add_attribute_user(
               DEFAULTTARGETING);
         }
         target.set(defaultTargeting);
      }
   }

   /**
    * Deletes the stored attribute. Afterwards getDefaultTargeting falls back to the schema
    * default, or false, and does not keep the last value.
    */
   public void unsetDefaultTargeting() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_attribute(DEFAULTTARGETING);
      }
   }

   /**
    * Works like the default-targeting getter but for manual-targeting. The two attributes are
    * stored separately, and nothing here stops both from being true.
    */
   public boolean getManualTargeting() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(
            MANUALTARGETING);
         if (target == null) {
            // When the attribute is absent, the schema's declared default for manual-targeting is
            // used before falling back to false.
            target = (SimpleValue)this.get_default_attribute_value(MANUALTARGETING);
         }
         if (target == null)
            return false;

         return target.getBooleanValue();

      }
   }

   /**
    * Returns null when manual-targeting is absent and the schema declares no default for it.
    */
   public XmlBoolean xgetManualTargeting() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         XmlBoolean target = null;
         target = (XmlBoolean)this.get_store().find_attribute_user(
            MANUALTARGETING);
         if (target == null) {
            target = (XmlBoolean)this.get_default_attribute_value(MANUALTARGETING);
         }
         return target;
      }
   }

   /**
    * True only after a set call or a document that carries the attribute; a default alone gives
    * false.
    */
   public boolean isSetManualTargeting() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         return this.get_store().find_attribute_user(MANUALTARGETING) != null;
      }
   }

   /**
    * Adds the attribute if needed, then stores the boolean; later reads ignore the schema default.
    */
   public void setManualTargeting(boolean manualTargeting) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(
            MANUALTARGETING);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(
               MANUALTARGETING);
         }
         target.setBooleanValue(manualTargeting);
      }
   }

   /**
    * Copies the typed value into a stored manual-targeting attribute, adding the attribute first
    * when absent.
    */
   public void xsetManualTargeting(XmlBoolean manualTargeting) {

      synchronized (this.monitor()) {
         this.check_orphaned();
         XmlBoolean target = null;
         target = (XmlBoolean)this.get_store().find_attribute_user(
            MANUALTARGETING);
         if (target == null) {
            target = (XmlBoolean)this.get_store().add_attribute_user(
               MANUALTARGETING);
         }
         target.set(manualTargeting);
      }
   }

   /**
    * Removes the stored manual-targeting attribute so later reads fall back to the default or
    * false.
    */
   public void unsetManualTargeting() {

      synchronized (this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_attribute(MANUALTARGETING);
      }
   }
}
