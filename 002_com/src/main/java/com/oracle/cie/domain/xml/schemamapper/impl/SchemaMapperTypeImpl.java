package com.oracle.cie.domain.xml.schemamapper.impl;

import com.oracle.cie.domain.xml.schemamapper.MapType;
import com.oracle.cie.domain.xml.schemamapper.NamespaceType;
import com.oracle.cie.domain.xml.schemamapper.NamespacesType;
import com.oracle.cie.domain.xml.schemamapper.SchemaMapperType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML schema type. Namespace:
 * schemamapper.xml.domain.cie.oracle.com Java type:
 * com.oracle.cie.domain.xml.schemamapper.SchemaMapperType
 */
public class SchemaMapperTypeImpl extends XmlComplexContentImpl implements SchemaMapperType {
	/**
	 * Changing this value makes instances serialized under the old value unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * sType is the schema type this object is bound to; it goes straight to the base class, which
	 * uses it to type the children.
	 */
	public SchemaMapperTypeImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Children are matched on namespace and local name together, so an element with one of these
	 * local names in another namespace is invisible to every accessor here.
	 */
	private static final QName MAP$0 = new QName("schemamapper.xml.domain.cie.oracle.com", "map");
	/**
	 * srcNamespace and destNamespace share NamespaceType but are distinct element names; an
	 * element under one name never appears in the other's array.
	 */
	private static final QName SRCNAMESPACE$2 = new QName("schemamapper.xml.domain.cie.oracle.com", "srcNamespace");
	private static final QName DESTNAMESPACE$4 = new QName("schemamapper.xml.domain.cie.oracle.com", "destNamespace");
	private static final QName NAMESPACES$6 = new QName("schemamapper.xml.domain.cie.oracle.com", "namespaces");

	/**
	 * Gets array of all "map" elements
	 */
	public MapType[] getMapArray() {
		// Every locked accessor uses the shared store monitor, so reads and writes made through
		// other objects of the same document are serialized with these.
		synchronized (monitor()) {
			// Throws if this object has been detached from its document; it runs before any store
			// access.
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(MAP$0, targetList);
			// A new array on each call, sized to the count at this moment; it is empty when there
			// are no "map" children, and later inserts or removals do not change its length.
			MapType[] result = new MapType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "map" element
	 */
	public MapType getMapArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			MapType target = null;
			// find_element_user yields null for an index outside 0..size-1; that becomes an
			// IndexOutOfBoundsException, so this getter never returns null.
			target = (MapType) get_store().find_element_user(MAP$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "map" element
	 */
	public int sizeOfMapArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(MAP$0);
		}
	}

	/**
	 * Sets array of all "map" element WARNING: This method is not atomicaly
	 * synchronized.
	 */
	public void setMapArray(MapType[] mapArray) {
		check_orphaned();
		arraySetterHelper(mapArray, MAP$0);
	}

	/**
	 * Sets ith "map" element
	 */
	public void setMapArray(int i, MapType map) {
		synchronized (monitor()) {
			check_orphaned();
			MapType target = null;
			// Only an existing element can be set: an index equal to the current count does not
			// append; use addNewMap or insertNewMap for that.
			target = (MapType) get_store().find_element_user(MAP$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			// The element at i is kept and receives the content of map; the object reference held
			// at that position does not change.
			target.set(map);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "map" element
	 */
	public MapType insertNewMap(int i) {
		synchronized (monitor()) {
			check_orphaned();
			MapType target = null;
			// The new element takes position i and the one previously at i, with all after it,
			// moves up by one.
			target = (MapType) get_store().insert_element_user(MAP$0, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "map" element
	 */
	public MapType addNewMap() {
		synchronized (monitor()) {
			check_orphaned();
			MapType target = null;
			target = (MapType) get_store().add_element_user(MAP$0);
			return target;
		}
	}

	/**
	 * Removes the ith "map" element
	 */
	public void removeMap(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Every "map" element after i moves down one index, so indexes taken before this call
			// no longer match.
			get_store().remove_element(MAP$0, i);
		}
	}

	/**
	 * Gets array of all "srcNamespace" elements
	 */
	public NamespaceType[] getSrcNamespaceArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			// Document order is kept, so the array index matches the index the single-element
			// accessors take.
			get_store().find_all_element_users(SRCNAMESPACE$2, targetList);
			NamespaceType[] result = new NamespaceType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "srcNamespace" element
	 */
	public NamespaceType getSrcNamespaceArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			NamespaceType target = null;
			// Same rule as getMapArray(int): an index out of range throws instead of returning
			// null.
			target = (NamespaceType) get_store().find_element_user(SRCNAMESPACE$2, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "srcNamespace" element
	 */
	public int sizeOfSrcNamespaceArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SRCNAMESPACE$2);
		}
	}

	/**
	 * Sets array of all "srcNamespace" element WARNING: This method is not
	 * atomicaly synchronized.
	 */
	public void setSrcNamespaceArray(NamespaceType[] srcNamespaceArray) {
		check_orphaned();
		arraySetterHelper(srcNamespaceArray, SRCNAMESPACE$2);
	}

	/**
	 * Sets ith "srcNamespace" element
	 */
	public void setSrcNamespaceArray(int i, NamespaceType srcNamespace) {
		synchronized (monitor()) {
			check_orphaned();
			NamespaceType target = null;
			// Setting requires an existing element; this never adds one.
			target = (NamespaceType) get_store().find_element_user(SRCNAMESPACE$2, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(srcNamespace);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "srcNamespace"
	 * element
	 */
	public NamespaceType insertNewSrcNamespace(int i) {
		synchronized (monitor()) {
			check_orphaned();
			NamespaceType target = null;
			target = (NamespaceType) get_store().insert_element_user(SRCNAMESPACE$2, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "srcNamespace"
	 * element
	 */
	public NamespaceType addNewSrcNamespace() {
		synchronized (monitor()) {
			check_orphaned();
			NamespaceType target = null;
			target = (NamespaceType) get_store().add_element_user(SRCNAMESPACE$2);
			return target;
		}
	}

	/**
	 * Removes the ith "srcNamespace" element
	 */
	public void removeSrcNamespace(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(SRCNAMESPACE$2, i);
		}
	}

	/**
	 * Gets array of all "destNamespace" elements
	 */
	public NamespaceType[] getDestNamespaceArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			// Only "destNamespace" children are collected; "srcNamespace" children of the same
			// type are skipped.
			get_store().find_all_element_users(DESTNAMESPACE$4, targetList);
			NamespaceType[] result = new NamespaceType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "destNamespace" element
	 */
	public NamespaceType getDestNamespaceArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			NamespaceType target = null;
			// An out-of-range index throws here, as with the other indexed getters.
			target = (NamespaceType) get_store().find_element_user(DESTNAMESPACE$4, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "destNamespace" element
	 */
	public int sizeOfDestNamespaceArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(DESTNAMESPACE$4);
		}
	}

	/**
	 * Sets array of all "destNamespace" element WARNING: This method is not
	 * atomicaly synchronized.
	 */
	public void setDestNamespaceArray(NamespaceType[] destNamespaceArray) {
		check_orphaned();
		arraySetterHelper(destNamespaceArray, DESTNAMESPACE$4);
	}

	/**
	 * Sets ith "destNamespace" element
	 */
	public void setDestNamespaceArray(int i, NamespaceType destNamespace) {
		synchronized (monitor()) {
			check_orphaned();
			NamespaceType target = null;
			target = (NamespaceType) get_store().find_element_user(DESTNAMESPACE$4, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(destNamespace);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith
	 * "destNamespace" element
	 */
	public NamespaceType insertNewDestNamespace(int i) {
		synchronized (monitor()) {
			check_orphaned();
			NamespaceType target = null;
			target = (NamespaceType) get_store().insert_element_user(DESTNAMESPACE$4, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last
	 * "destNamespace" element
	 */
	public NamespaceType addNewDestNamespace() {
		synchronized (monitor()) {
			check_orphaned();
			NamespaceType target = null;
			target = (NamespaceType) get_store().add_element_user(DESTNAMESPACE$4);
			return target;
		}
	}

	/**
	 * Removes the ith "destNamespace" element
	 */
	public void removeDestNamespace(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(DESTNAMESPACE$4, i);
		}
	}

	/**
	 * Gets array of all "namespaces" elements
	 */
	public NamespacesType[] getNamespacesArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			// Holds "namespaces" children only; each entry is of NamespacesType, not
			// NamespaceType.
			get_store().find_all_element_users(NAMESPACES$6, targetList);
			NamespacesType[] result = new NamespacesType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "namespaces" element
	 */
	public NamespacesType getNamespacesArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			NamespacesType target = null;
			target = (NamespacesType) get_store().find_element_user(NAMESPACES$6, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "namespaces" element
	 */
	public int sizeOfNamespacesArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(NAMESPACES$6);
		}
	}

	/**
	 * Sets array of all "namespaces" element WARNING: This method is not
	 * atomicaly synchronized.
	 */
	public void setNamespacesArray(NamespacesType[] namespacesArray) {
		check_orphaned();
		arraySetterHelper(namespacesArray, NAMESPACES$6);
	}

	/**
	 * Sets ith "namespaces" element
	 */
	public void setNamespacesArray(int i, NamespacesType namespaces) {
		synchronized (monitor()) {
			check_orphaned();
			NamespacesType target = null;
			target = (NamespacesType) get_store().find_element_user(NAMESPACES$6, i);
			// Setting does not append; an index equal to the count throws.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(namespaces);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "namespaces"
	 * element
	 */
	public NamespacesType insertNewNamespaces(int i) {
		synchronized (monitor()) {
			check_orphaned();
			NamespacesType target = null;
			target = (NamespacesType) get_store().insert_element_user(NAMESPACES$6, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "namespaces"
	 * element
	 */
	public NamespacesType addNewNamespaces() {
		synchronized (monitor()) {
			check_orphaned();
			NamespacesType target = null;
			target = (NamespacesType) get_store().add_element_user(NAMESPACES$6);
			return target;
		}
	}

	/**
	 * Removes the ith "namespaces" element
	 */
	public void removeNamespaces(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(NAMESPACES$6, i);
		}
	}
}
