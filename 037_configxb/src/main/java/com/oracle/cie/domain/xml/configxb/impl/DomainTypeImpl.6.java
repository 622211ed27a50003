package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.DomainLibraryType;
import com.oracle.cie.domain.xml.configxb.DomainType;
import com.oracle.cie.domain.xml.configxb.FileRealmType;
import com.oracle.cie.domain.xml.configxb.JdbcDataSourceFactoryType;
import com.oracle.cie.domain.xml.configxb.MachineType;
import com.oracle.cie.domain.xml.configxb.WSReliableDeliveryPolicyType;
import com.oracle.cie.domain.xml.configxb.XMLEntityCacheType;
import com.oracle.cie.domain.xml.configxb.XMLRegistryType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Typed view of a domain element that exposes its repeated children by element name. Every
 * accessor reads or changes the shared XML store, so each one first calls check_orphaned. Most
 * also do their work while holding monitor(), so a lookup and the step that follows it cannot
 * interleave with another edit of the same document.
 */
public class DomainTypeImpl extends ConfigurationTypeImpl implements DomainType {

	/**
	 * Each QName must match the schema element name exactly, namespace included. A misspelt local
	 * name would point the accessors at a different, likely empty, set of children instead of
	 * failing.
	 */
	private static final QName DOMAINLIBRARY$74 = new QName(
			"http://xmlns.oracle.com/weblogic/domain", "domain-library");
	private static final QName WSRELIABLEDELIVERYPOLICY$76 = new QName(
			"http://xmlns.oracle.com/weblogic/domain",
			"ws-reliable-delivery-policy");
	private static final QName JDBCDATASOURCEFACTORY$78 = new QName(
			"http://xmlns.oracle.com/weblogic/domain",
			"jdbc-data-source-factory");
	private static final QName MACHINE$80 = new QName(
			"http://xmlns.oracle.com/weblogic/domain", "machine");
	private static final QName XMLENTITYCACHE$82 = new QName(
			"http://xmlns.oracle.com/weblogic/domain", "xml-entity-cache");
	private static final QName XMLREGISTRY$84 = new QName(
			"http://xmlns.oracle.com/weblogic/domain", "xml-registry");
	private static final QName FILEREALM$86 = new QName(
			"http://xmlns.oracle.com/weblogic/domain", "file-realm");

	@Override
	public DomainLibraryType getDomainLibraryArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			DomainLibraryType target = null;
			// Index i counts only children named domain-library, not all children of this element.
			// With two machine elements ahead of one domain-library, index 0 here still returns
			// that domain-library.
			target = (DomainLibraryType) get_store().find_element_user(
					DOMAINLIBRARY$74, i);

			// The store gives null for an index past the end. Turning that into
			// IndexOutOfBoundsException means this getter never hands null back to a caller.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target;
		}
	}

	/**
	 * An element marked nil still exists and still counts in sizeOf. An index with no element
	 * behind it throws instead of reporting false.
	 */
	@Override
	public boolean isNilDomainLibraryArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			DomainLibraryType target = null;
			target = (DomainLibraryType) get_store().find_element_user(
					DOMAINLIBRARY$74, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target.isNil();
		}
	}

	@Override
	public int sizeOfDomainLibraryArray() {
		synchronized (monitor()) {
			check_orphaned();
			// Zero when no domain-library child exists. Valid indexes for the indexed accessors
			// run from 0 to this value minus one.
			return get_store().count_elements(DOMAINLIBRARY$74);
		}
	}

	/**
	 * Replaces the whole domain-library sequence with the given array. check_orphaned runs first,
	 * so a detached object fails before any change is made.
	 */
	@Override
	public void setDomainLibraryArray(DomainLibraryType[] domainLibraryArray) {
		check_orphaned();
		arraySetterHelper(domainLibraryArray, DOMAINLIBRARY$74);
	}

	/**
	 * Works on position i among domain-library children only, counted the same way as in the
	 * indexed getter.
	 */
	@Override
	public void setDomainLibraryArray(int i, DomainLibraryType domainLibrary) {
		generatedSetterHelperImpl(domainLibrary, DOMAINLIBRARY$74, i,
				(short) 2);
	}

	/**
	 * Marks an existing element nil and never creates one, so an index at or past sizeOf throws.
	 */
	@Override
	public void setNilDomainLibraryArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			DomainLibraryType target = null;
			target = (DomainLibraryType) get_store().find_element_user(
					DOMAINLIBRARY$74, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			target.setNil();
		}
	}

	/**
	 * The new, empty element takes position i among domain-library children, and the children that
	 * were at i and after it shift up by one.
	 */
	@Override
	public DomainLibraryType insertNewDomainLibrary(int i) {
		synchronized (monitor()) {
			check_orphaned();
			DomainLibraryType target = null;
			target = (DomainLibraryType) get_store().insert_element_user(
					DOMAINLIBRARY$74, i);
			return target;
		}
	}

	/**
	 * Appends after the last existing domain-library child. It returns the new element so the
	 * caller can fill it in.
	 */
	@Override
	public DomainLibraryType addNewDomainLibrary() {
		synchronized (monitor()) {
			check_orphaned();
			DomainLibraryType target = null;
			target = (DomainLibraryType) get_store().add_element_user(
					DOMAINLIBRARY$74);
			return target;
		}
	}

	/**
	 * Later domain-library children shift down by one. Code that removes several of them by index
	 * must go from the highest index down, or it will skip elements.
	 */
	@Override
	public void removeDomainLibrary(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(DOMAINLIBRARY$74, i);
		}
	}

	/**
	 * Builds a new array on each call, and it is empty rather than null when no such child exists.
	 * Adding or removing children afterwards does not resize an array already returned.
	 */
	@Override
	public WSReliableDeliveryPolicyType[] getWSReliableDeliveryPolicyArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(
					WSRELIABLEDELIVERYPOLICY$76, targetList);
			// Sizing the array from the list lets toArray fill it in place. A shorter array would
			// make toArray allocate and return a different one, leaving result holding only nulls.
			WSReliableDeliveryPolicyType[] result = new WSReliableDeliveryPolicyType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Same per-name indexing and null-to-exception rule as getDomainLibraryArray(int), applied to
	 * ws-reliable-delivery-policy children.
	 */
	@Override
	public WSReliableDeliveryPolicyType getWSReliableDeliveryPolicyArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			WSReliableDeliveryPolicyType target = null;
			target = (WSReliableDeliveryPolicyType) get_store()
					.find_element_user(WSRELIABLEDELIVERYPOLICY$76, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target;
		}
	}

	@Override
	public boolean isNilWSReliableDeliveryPolicyArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			WSReliableDeliveryPolicyType target = null;
			target = (WSReliableDeliveryPolicyType) get_store()
					.find_element_user(WSRELIABLEDELIVERYPOLICY$76, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target.isNil();
		}
	}

	@Override
	public int sizeOfWSReliableDeliveryPolicyArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(WSRELIABLEDELIVERYPOLICY$76);
		}
	}

	@Override
	public void setWSReliableDeliveryPolicyArray(
			WSReliableDeliveryPolicyType[] wsReliableDeliveryPolicyArray) {
		// check_orphaned runs before the helper so a detached object fails before the sequence is
		// replaced.
		check_orphaned();
		arraySetterHelper(wsReliableDeliveryPolicyArray,
				WSRELIABLEDELIVERYPOLICY$76);
	}

	@Override
	public void setWSReliableDeliveryPolicyArray(int i,
			WSReliableDeliveryPolicyType wsReliableDeliveryPolicy) {
		generatedSetterHelperImpl(wsReliableDeliveryPolicy,
				WSRELIABLEDELIVERYPOLICY$76, i,
				(short) 2);
	}

	@Override
	public void setNilWSReliableDeliveryPolicyArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			WSReliableDeliveryPolicyType target = null;
			target = (WSReliableDeliveryPolicyType) get_store()
					.find_element_user(WSRELIABLEDELIVERYPOLICY$76, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			target.setNil();
		}
	}

	@Override
	public WSReliableDeliveryPolicyType insertNewWSReliableDeliveryPolicy(int i) {
		synchronized (monitor()) {
			check_orphaned();
			WSReliableDeliveryPolicyType target = null;
			target = (WSReliableDeliveryPolicyType) get_store()
					.insert_element_user(WSRELIABLEDELIVERYPOLICY$76, i);
			return target;
		}
	}

	@Override
	public WSReliableDeliveryPolicyType addNewWSReliableDeliveryPolicy() {
		synchronized (monitor()) {
			check_orphaned();
			WSReliableDeliveryPolicyType target = null;
			target = (WSReliableDeliveryPolicyType) get_store()
					.add_element_user(WSRELIABLEDELIVERYPOLICY$76);
			return target;
		}
	}

	@Override
	public void removeWSReliableDeliveryPolicy(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(WSRELIABLEDELIVERYPOLICY$76, i);
		}
	}

	/**
	 * Snapshot of the jdbc-data-source-factory children in document order. It is empty, never
	 * null, when there are none.
	 */
	@Override
	public JdbcDataSourceFactoryType[] getJdbcDataSourceFactoryArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(
					JDBCDATASOURCEFACTORY$78, targetList);
			JdbcDataSourceFactoryType[] result = new JdbcDataSourceFactoryType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	@Override
	public JdbcDataSourceFactoryType getJdbcDataSourceFactoryArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			JdbcDataSourceFactoryType target = null;
			target = (JdbcDataSourceFactoryType) get_store()
					.find_element_user(JDBCDATASOURCEFACTORY$78, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target;
		}
	}

	@Override
	public boolean isNilJdbcDataSourceFactoryArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			JdbcDataSourceFactoryType target = null;
			target = (JdbcDataSourceFactoryType) get_store()
					.find_element_user(JDBCDATASOURCEFACTORY$78, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target.isNil();
		}
	}

	@Override
	public int sizeOfJdbcDataSourceFactoryArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(JDBCDATASOURCEFACTORY$78);
		}
	}

	@Override
	public void setJdbcDataSourceFactoryArray(
			JdbcDataSourceFactoryType[] jdbcDataSourceFactoryArray) {
		check_orphaned();
		arraySetterHelper(jdbcDataSourceFactoryArray,
				JDBCDATASOURCEFACTORY$78);
	}

	@Override
	public void setJdbcDataSourceFactoryArray(int i,
			JdbcDataSourceFactoryType jdbcDataSourceFactory) {
		generatedSetterHelperImpl(jdbcDataSourceFactory,
				JDBCDATASOURCEFACTORY$78, i,
				(short) 2);
	}

	@Override
	public void setNilJdbcDataSourceFactoryArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			JdbcDataSourceFactoryType target = null;
			target = (JdbcDataSourceFactoryType) get_store()
					.find_element_user(JDBCDATASOURCEFACTORY$78, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			target.setNil();
		}
	}

	@Override
	public JdbcDataSourceFactoryType insertNewJdbcDataSourceFactory(int i) {
		synchronized (monitor()) {
			check_orphaned();
			JdbcDataSourceFactoryType target = null;
			target = (JdbcDataSourceFactoryType) get_store()
					.insert_element_user(JDBCDATASOURCEFACTORY$78, i);
			return target;
		}
	}

	@Override
	public JdbcDataSourceFactoryType addNewJdbcDataSourceFactory() {
		synchronized (monitor()) {
			check_orphaned();
			JdbcDataSourceFactoryType target = null;
			target = (JdbcDataSourceFactoryType) get_store()
					.add_element_user(JDBCDATASOURCEFACTORY$78);
			return target;
		}
	}

	@Override
	public void removeJdbcDataSourceFactory(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(JDBCDATASOURCEFACTORY$78, i);
		}
	}

	/**
	 * The machine, xml-entity-cache, xml-registry and file-realm accessors below follow the same
	 * pattern as the ones above. Each is keyed only by its own QName, so an index or count for one
	 * element name never includes children of another.
	 */
	@Override
	public MachineType[] getMachineArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store()
					.find_all_element_users(MACHINE$80, targetList);
			MachineType[] result = new MachineType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	@Override
	public MachineType getMachineArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			MachineType target = null;
			target = (MachineType) get_store().find_element_user(
					MACHINE$80, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target;
		}
	}

	@Override
	public boolean isNilMachineArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			MachineType target = null;
			target = (MachineType) get_store().find_element_user(
					MACHINE$80, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target.isNil();
		}
	}

	@Override
	public int sizeOfMachineArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(MACHINE$80);
		}
	}

	@Override
	public void setMachineArray(MachineType[] machineArray) {
		check_orphaned();
		arraySetterHelper(machineArray, MACHINE$80);
	}

	@Override
	public void setMachineArray(int i, MachineType machine) {
		generatedSetterHelperImpl(machine, MACHINE$80, i,
				(short) 2);
	}

	@Override
	public void setNilMachineArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			MachineType target = null;
			target = (MachineType) get_store().find_element_user(
					MACHINE$80, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			target.setNil();
		}
	}

	@Override
	public MachineType insertNewMachine(int i) {
		synchronized (monitor()) {
			check_orphaned();
			MachineType target = null;
			target = (MachineType) get_store().insert_element_user(
					MACHINE$80, i);
			return target;
		}
	}

	@Override
	public MachineType addNewMachine() {
		synchronized (monitor()) {
			check_orphaned();
			MachineType target = null;
			target = (MachineType) get_store().add_element_user(
					MACHINE$80);
			return target;
		}
	}

	@Override
	public void removeMachine(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(MACHINE$80, i);
		}
	}

	@Override
	public XMLEntityCacheType[] getXMLEntityCacheArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store()
					.find_all_element_users(XMLENTITYCACHE$82, targetList);
			XMLEntityCacheType[] result = new XMLEntityCacheType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	@Override
	public XMLEntityCacheType getXMLEntityCacheArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			XMLEntityCacheType target = null;
			target = (XMLEntityCacheType) get_store().find_element_user(
					XMLENTITYCACHE$82, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target;
		}
	}

	@Override
	public boolean isNilXMLEntityCacheArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			XMLEntityCacheType target = null;
			target = (XMLEntityCacheType) get_store().find_element_user(
					XMLENTITYCACHE$82, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target.isNil();
		}
	}

	@Override
	public int sizeOfXMLEntityCacheArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(XMLENTITYCACHE$82);
		}
	}

	@Override
	public void setXMLEntityCacheArray(XMLEntityCacheType[] xmlEntityCacheArray) {
		check_orphaned();
		arraySetterHelper(xmlEntityCacheArray, XMLENTITYCACHE$82);
	}

	@Override
	public void setXMLEntityCacheArray(int i,
			XMLEntityCacheType xmlEntityCache) {
		generatedSetterHelperImpl(xmlEntityCache, XMLENTITYCACHE$82, i,
				(short) 2);
	}

	@Override
	public void setNilXMLEntityCacheArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			XMLEntityCacheType target = null;
			target = (XMLEntityCacheType) get_store().find_element_user(
					XMLENTITYCACHE$82, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			target.setNil();
		}
	}

	@Override
	public XMLEntityCacheType insertNewXMLEntityCache(int i) {
		synchronized (monitor()) {
			check_orphaned();
			XMLEntityCacheType target = null;
			target = (XMLEntityCacheType) get_store().insert_element_user(
					XMLENTITYCACHE$82, i);
			return target;
		}
	}

	@Override
	public XMLEntityCacheType addNewXMLEntityCache() {
		synchronized (monitor()) {
			check_orphaned();
			XMLEntityCacheType target = null;
			target = (XMLEntityCacheType) get_store().add_element_user(
					XMLENTITYCACHE$82);
			return target;
		}
	}

	@Override
	public void removeXMLEntityCache(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(XMLENTITYCACHE$82, i);
		}
	}

	@Override
	public XMLRegistryType[] getXMLRegistryArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store()
					.find_all_element_users(XMLREGISTRY$84, targetList);
			XMLRegistryType[] result = new XMLRegistryType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	@Override
	public XMLRegistryType getXMLRegistryArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			XMLRegistryType target = null;
			target = (XMLRegistryType) get_store().find_element_user(
					XMLREGISTRY$84, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target;
		}
	}

	@Override
	public boolean isNilXMLRegistryArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			XMLRegistryType target = null;
			target = (XMLRegistryType) get_store().find_element_user(
					XMLREGISTRY$84, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target.isNil();
		}
	}

	@Override
	public int sizeOfXMLRegistryArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(XMLREGISTRY$84);
		}
	}

	@Override
	public void setXMLRegistryArray(XMLRegistryType[] xmlRegistryArray) {
		check_orphaned();
		arraySetterHelper(xmlRegistryArray, XMLREGISTRY$84);
	}

	@Override
	public void setXMLRegistryArray(int i, XMLRegistryType xmlRegistry) {
		generatedSetterHelperImpl(xmlRegistry, XMLREGISTRY$84, i,
				(short) 2);
	}

	@Override
	public void setNilXMLRegistryArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			XMLRegistryType target = null;
			target = (XMLRegistryType) get_store().find_element_user(
					XMLREGISTRY$84, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			target.setNil();
		}
	}

	@Override
	public XMLRegistryType insertNewXMLRegistry(int i) {
		synchronized (monitor()) {
			check_orphaned();
			XMLRegistryType target = null;
			target = (XMLRegistryType) get_store().insert_element_user(
					XMLREGISTRY$84, i);
			return target;
		}
	}

	@Override
	public XMLRegistryType addNewXMLRegistry() {
		synchronized (monitor()) {
			check_orphaned();
			XMLRegistryType target = null;
			target = (XMLRegistryType) get_store().add_element_user(
					XMLREGISTRY$84);
			return target;
		}
	}

	@Override
	public void removeXMLRegistry(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(XMLREGISTRY$84, i);
		}
	}

	/**
	 * For file-realm children only get, isNil, sizeOf and whole-array set are provided. Each
	 * follows the same indexing and exception rules as the other element names.
	 */
	@Override
	public FileRealmType[] getFileRealmArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store()
					.find_all_element_users(FILEREALM$86, targetList);
			FileRealmType[] result = new FileRealmType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	@Override
	public FileRealmType getFileRealmArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			FileRealmType target = null;
			target = (FileRealmType) get_store().find_element_user(
					FILEREALM$86, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target;
		}
	}

	@Override
	public boolean isNilFileRealmArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			FileRealmType target = null;
			target = (FileRealmType) get_store().find_element_user(
					FILEREALM$86, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target.isNil();
		}
	}

	@Override
	public int sizeOfFileRealmArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(FILEREALM$86);
		}
	}

	/**
	 * Replaces every file-realm child at once. An empty array leaves this element with no
	 * file-realm children.
	 */
	@Override
	public void setFileRealmArray(FileRealmType[] fileRealmArray) {
		check_orphaned();
		arraySetterHelper(fileRealmArray, FILEREALM$86);
	}
}
