package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.DomainType;
import com.oracle.cie.domain.xml.configxb.ErrorHandlingType;
import com.oracle.cie.domain.xml.configxb.JmsConnectionConsumerType;
import com.oracle.cie.domain.xml.configxb.MigratableRMIServiceType;
import com.oracle.cie.domain.xml.configxb.RemoteSAFContextType;
import com.oracle.cie.domain.xml.configxb.SAFAgentType;
import com.oracle.cie.domain.xml.configxb.WLECConnectionPoolType;
import com.oracle.cie.domain.xml.configxb.WebserviceSecurityType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Binding for the domain element. Every repeated child here has the same accessor set: whole
 * array, item by position, nil test, count, setters, insert, append and remove. Each set is keyed
 * by one QName constant below, so a new child type needs its own constant and its own set.
 */
public class DomainTypeImpl extends ConfigurationTypeImpl implements DomainType {

	/**
	 * Each local name must match the schema element name exactly. A misspelt name makes finds,
	 * counts and removals silently see zero elements instead of failing.
	 */
	private static final QName JDBCSYSTEMRESOURCE$156 = new QName(
			"http://xmlns.oracle.com/weblogic/domain", "jdbc-system-resource");
	private static final QName SAFAGENT$158 = new QName(
			"http://xmlns.oracle.com/weblogic/domain", "saf-agent");
	private static final QName WLECCONNECTIONPOOL$160 = new QName(
			"http://xmlns.oracle.com/weblogic/domain", "wlec-connection-pool");
	private static final QName ERRORHANDLING$162 = new QName(
			"http://xmlns.oracle.com/weblogic/domain", "error-handling");
	private static final QName REMOTESAFCONTEXT$164 = new QName(
			"http://xmlns.oracle.com/weblogic/domain", "remote-saf-context");
	private static final QName MIGRATABLERMISERVICE$166 = new QName(
			"http://xmlns.oracle.com/weblogic/domain", "migratable-rmi-service");
	private static final QName WEBSERVICESECURITY$168 = new QName(
			"http://xmlns.oracle.com/weblogic/domain", "webservice-security");
	private static final QName JMSCONNECTIONCONSUMER$170 = new QName(
			"http://xmlns.oracle.com/weblogic/domain", "jms-connection-consumer");

	public void removeJDBCSystemResource(int i) {
		// Every accessor runs under the document monitor. A position is then looked up and used
		// while no other thread can insert or remove siblings in between.
		synchronized (monitor()) {
			// check_orphaned runs before the store is touched, so an object detached from its
			// document fails at once.
			check_orphaned();
			// Positions count only jdbc-system-resource children and start at zero. Later elements
			// shift down after a removal: removing index 1 of three leaves the former index 2 at
			// index 1.
			get_store().remove_element(JDBCSYSTEMRESOURCE$156, i);
		}
	}

	public SAFAgentType[] getSAFAgentArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			// The result array is built fresh on each call. Later adds or removals do not change
			// an array already returned, and with no saf-agent children it is empty rather than
			// null.
			get_store().find_all_element_users(SAFAGENT$158, targetList);
			SAFAgentType[] result = new SAFAgentType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	public SAFAgentType getSAFAgentArray(int i) {

		synchronized (monitor()) {
			check_orphaned();
			SAFAgentType target = null;
			target = (SAFAgentType) get_store().find_element_user(SAFAGENT$158, i);
			// find_element_user gives null when no saf-agent element sits at position i. A
			// negative or too-large index therefore raises IndexOutOfBoundsException instead of
			// returning null.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	public boolean isNilSAFAgentArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SAFAgentType target = null;
			// The lookup and the isNil test happen under one lock, so the element tested is the
			// one at position i when the call began.
			target = (SAFAgentType) get_store().find_element_user(SAFAGENT$158, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			// True means the element exists but is marked nil. A missing element is reported
			// through the exception above, never as false.
			return target.isNil();
		}
	}

	public int sizeOfSAFAgentArray() {
		synchronized (monitor()) {
			check_orphaned();
			// Under the same lock this count equals the length of getSAFAgentArray, and valid
			// positions run from 0 to count minus one.
			return get_store().count_elements(SAFAGENT$158);
		}
	}

	public void setSAFAgentArray(SAFAgentType[] safAgentArray) {
		// check_orphaned runs outside the monitor here, and arraySetterHelper is keyed by
		// SAFAGENT$158, so it works only on saf-agent children.
		check_orphaned();
		arraySetterHelper(safAgentArray, SAFAGENT$158);
	}

	public void setSAFAgentArray(int i, SAFAgentType safAgent) {

		// The indexed setter calls generatedSetterHelperImpl directly, with no monitor block or
		// check_orphaned here. The (short) 2 flag is passed the same way by every indexed setter
		// in this class, so keep it identical when adding another repeated element.
		generatedSetterHelperImpl(safAgent, SAFAGENT$158, i, (short) 2);
	}

	public void setNilSAFAgentArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SAFAgentType target = null;
			target = (SAFAgentType) get_store().find_element_user(SAFAGENT$158, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			// setNil marks an existing element nil. It never creates one, so position i must
			// already be filled.
			target.setNil();
		}
	}

	public SAFAgentType insertNewSAFAgent(int i) {

		synchronized (monitor()) {
			check_orphaned();
			SAFAgentType target = null;
			// The new empty element takes position i among the saf-agent siblings. The element
			// that was there and all those after it move up by one.
			target = (SAFAgentType) get_store().insert_element_user(SAFAGENT$158,
					i);
			return target;
		}
	}

	public SAFAgentType addNewSAFAgent() {

		synchronized (monitor()) {
			check_orphaned();
			SAFAgentType target = null;
			// The new empty element goes after the last existing saf-agent child. Its position is
			// the count taken just before the call.
			target = (SAFAgentType) get_store().add_element_user(SAFAGENT$158);
			return target;
		}
	}

	public void removeSAFAgent(int i) {

		synchronized (monitor()) {
			check_orphaned();
			// Removing shifts later saf-agent positions down by one, so remove from the highest
			// index first when deleting several in a loop.
			get_store().remove_element(SAFAGENT$158, i);
		}
	}

	public WLECConnectionPoolType[] getWLECConnectionPoolArray() {

		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			// Same pattern as the saf-agent accessors, keyed by WLECCONNECTIONPOOL$160. An empty
			// result is a zero-length array.
			get_store().find_all_element_users(WLECCONNECTIONPOOL$160, targetList);
			WLECConnectionPoolType[] result = new WLECConnectionPoolType[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}

	public WLECConnectionPoolType getWLECConnectionPoolArray(int i) {

		synchronized (monitor()) {
			check_orphaned();
			WLECConnectionPoolType target = null;
			target = (WLECConnectionPoolType) get_store().find_element_user(
					WLECCONNECTIONPOOL$160, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	public boolean isNilWLECConnectionPoolArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			WLECConnectionPoolType target = null;
			target = (WLECConnectionPoolType) get_store().find_element_user(
					WLECCONNECTIONPOOL$160, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.isNil();
		}
	}

	public int sizeOfWLECConnectionPoolArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(WLECCONNECTIONPOOL$160);
		}
	}

	public void setWLECConnectionPoolArray(
			WLECConnectionPoolType[] wlecConnectionPoolArray) {
		check_orphaned();
		arraySetterHelper(wlecConnectionPoolArray, WLECCONNECTIONPOOL$160);
	}

	public void setWLECConnectionPoolArray(int i,
			WLECConnectionPoolType wlecConnectionPool) {

		generatedSetterHelperImpl(wlecConnectionPool, WLECCONNECTIONPOOL$160, i,
				(short) 2);
	}

	public void setNilWLECConnectionPoolArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			WLECConnectionPoolType target = null;
			target = (WLECConnectionPoolType) get_store().find_element_user(
					WLECCONNECTIONPOOL$160, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.setNil();
		}
	}

	public WLECConnectionPoolType insertNewWLECConnectionPool(int i) {

		synchronized (monitor()) {
			check_orphaned();
			WLECConnectionPoolType target = null;
			target = (WLECConnectionPoolType) get_store()
					.insert_element_user(WLECCONNECTIONPOOL$160, i);
			return target;
		}
	}

	public WLECConnectionPoolType addNewWLECConnectionPool() {

		synchronized (monitor()) {
			check_orphaned();
			WLECConnectionPoolType target = null;
			target = (WLECConnectionPoolType) get_store().add_element_user(
					WLECCONNECTIONPOOL$160);
			return target;
		}
	}

	public void removeWLECConnectionPool(int i) {

		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(WLECCONNECTIONPOOL$160, i);
		}
	}

	public ErrorHandlingType[] getErrorHandlingArray() {

		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			// Same pattern, keyed by ERRORHANDLING$162. Positions count only error-handling
			// children.
			get_store().find_all_element_users(ERRORHANDLING$162, targetList);
			ErrorHandlingType[] result = new ErrorHandlingType[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}

	public ErrorHandlingType getErrorHandlingArray(int i) {

		synchronized (monitor()) {
			check_orphaned();
			ErrorHandlingType target = null;
			target = (ErrorHandlingType) get_store().find_element_user(
					ERRORHANDLING$162, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	public boolean isNilErrorHandlingArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			ErrorHandlingType target = null;
			target = (ErrorHandlingType) get_store().find_element_user(
					ERRORHANDLING$162, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.isNil();
		}
	}

	public int sizeOfErrorHandlingArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(ERRORHANDLING$162);
		}
	}

	public void setErrorHandlingArray(ErrorHandlingType[] errorHandlingArray) {
		check_orphaned();
		arraySetterHelper(errorHandlingArray, ERRORHANDLING$162);
	}

	public void setErrorHandlingArray(int i, ErrorHandlingType errorHandling) {

		generatedSetterHelperImpl(errorHandling, ERRORHANDLING$162, i,
				(short) 2);
	}

	public void setNilErrorHandlingArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			ErrorHandlingType target = null;
			target = (ErrorHandlingType) get_store().find_element_user(
					ERRORHANDLING$162, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.setNil();
		}
	}

	public ErrorHandlingType insertNewErrorHandling(int i) {

		synchronized (monitor()) {
			check_orphaned();
			ErrorHandlingType target = null;
			target = (ErrorHandlingType) get_store().insert_element_user(
					ERRORHANDLING$162, i);
			return target;
		}
	}

	public ErrorHandlingType addNewErrorHandling() {

		synchronized (monitor()) {
			check_orphaned();
			ErrorHandlingType target = null;
			target = (ErrorHandlingType) get_store().add_element_user(
					ERRORHANDLING$162);
			return target;
		}
	}

	public void removeErrorHandling(int i) {

		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(ERRORHANDLING$162, i);
		}
	}

	public RemoteSAFContextType[] getRemoteSAFContextArray() {

		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			// Same pattern, keyed by REMOTESAFCONTEXT$164.
			get_store().find_all_element_users(REMOTESAFCONTEXT$164, targetList);
			RemoteSAFContextType[] result = new RemoteSAFContextType[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}

	public RemoteSAFContextType getRemoteSAFContextArray(int i) {

		synchronized (monitor()) {
			check_orphaned();
			RemoteSAFContextType target = null;
			target = (RemoteSAFContextType) get_store().find_element_user(
					REMOTESAFCONTEXT$164, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	public boolean isNilRemoteSAFContextArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			RemoteSAFContextType target = null;
			target = (RemoteSAFContextType) get_store().find_element_user(
					REMOTESAFCONTEXT$164, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.isNil();
		}
	}

	public int sizeOfRemoteSAFContextArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(REMOTESAFCONTEXT$164);
		}
	}

	public void setRemoteSAFContextArray(
			RemoteSAFContextType[] remoteSAFContextArray) {
		check_orphaned();
		arraySetterHelper(remoteSAFContextArray, REMOTESAFCONTEXT$164);
	}

	public void setRemoteSAFContextArray(int i,
			RemoteSAFContextType remoteSAFContext) {

		generatedSetterHelperImpl(remoteSAFContext, REMOTESAFCONTEXT$164, i,
				(short) 2);
	}

	public void setNilRemoteSAFContextArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			RemoteSAFContextType target = null;
			target = (RemoteSAFContextType) get_store().find_element_user(
					REMOTESAFCONTEXT$164, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.setNil();
		}
	}

	public RemoteSAFContextType insertNewRemoteSAFContext(int i) {
		synchronized (monitor()) {
			check_orphaned();
			RemoteSAFContextType target = null;
			target = (RemoteSAFContextType) get_store().insert_element_user(
					REMOTESAFCONTEXT$164, i);
			return target;
		}
	}

	public RemoteSAFContextType addNewRemoteSAFContext() {
		synchronized (monitor()) {
			check_orphaned();
			RemoteSAFContextType target = null;
			target = (RemoteSAFContextType) get_store().add_element_user(
					REMOTESAFCONTEXT$164);
			return target;
		}
	}

	public void removeRemoteSAFContext(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(REMOTESAFCONTEXT$164, i);
		}
	}

	public MigratableRMIServiceType[] getMigratableRMIServiceArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			// Same pattern, keyed by MIGRATABLERMISERVICE$166.
			get_store().find_all_element_users(MIGRATABLERMISERVICE$166,
					targetList);
			MigratableRMIServiceType[] result = new MigratableRMIServiceType[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}

	public MigratableRMIServiceType getMigratableRMIServiceArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			MigratableRMIServiceType target = null;
			target = (MigratableRMIServiceType) get_store()
					.find_element_user(MIGRATABLERMISERVICE$166, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	public boolean isNilMigratableRMIServiceArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			MigratableRMIServiceType target = null;
			target = (MigratableRMIServiceType) get_store()
					.find_element_user(MIGRATABLERMISERVICE$166, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.isNil();
		}
	}

	public int sizeOfMigratableRMIServiceArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(MIGRATABLERMISERVICE$166);
		}
	}

	public void setMigratableRMIServiceArray(
			MigratableRMIServiceType[] migratableRMIServiceArray) {
		check_orphaned();
		arraySetterHelper(migratableRMIServiceArray, MIGRATABLERMISERVICE$166);
	}

	public void setMigratableRMIServiceArray(int i,
			MigratableRMIServiceType migratableRMIService) {
		generatedSetterHelperImpl(migratableRMIService, MIGRATABLERMISERVICE$166, i,
				(short) 2);
	}

	public void setNilMigratableRMIServiceArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			MigratableRMIServiceType target = null;
			target = (MigratableRMIServiceType) get_store()
					.find_element_user(MIGRATABLERMISERVICE$166, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.setNil();
		}
	}

	public MigratableRMIServiceType insertNewMigratableRMIService(int i) {
		synchronized (monitor()) {
			check_orphaned();
			MigratableRMIServiceType target = null;
			target = (MigratableRMIServiceType) get_store()
					.insert_element_user(MIGRATABLERMISERVICE$166, i);
			return target;
		}
	}

	public MigratableRMIServiceType addNewMigratableRMIService() {
		synchronized (monitor()) {
			check_orphaned();
			MigratableRMIServiceType target = null;
			target = (MigratableRMIServiceType) get_store().add_element_user(
					MIGRATABLERMISERVICE$166);
			return target;
		}
	}

	public void removeMigratableRMIService(int i) {

		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(MIGRATABLERMISERVICE$166, i);
		}
	}

	public WebserviceSecurityType[] getWebserviceSecurityArray() {

		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			// Same pattern, keyed by WEBSERVICESECURITY$168.
			get_store().find_all_element_users(WEBSERVICESECURITY$168, targetList);
			WebserviceSecurityType[] result = new WebserviceSecurityType[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}

	public WebserviceSecurityType getWebserviceSecurityArray(int i) {

		synchronized (monitor()) {
			check_orphaned();
			WebserviceSecurityType target = null;
			target = (WebserviceSecurityType) get_store().find_element_user(
					WEBSERVICESECURITY$168, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	public boolean isNilWebserviceSecurityArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			WebserviceSecurityType target = null;
			target = (WebserviceSecurityType) get_store().find_element_user(
					WEBSERVICESECURITY$168, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.isNil();
		}
	}

	public int sizeOfWebserviceSecurityArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(WEBSERVICESECURITY$168);
		}
	}

	public void setWebserviceSecurityArray(
			WebserviceSecurityType[] webserviceSecurityArray) {
		check_orphaned();
		arraySetterHelper(webserviceSecurityArray, WEBSERVICESECURITY$168);
	}

	public void setWebserviceSecurityArray(int i,
			WebserviceSecurityType webserviceSecurity) {

		generatedSetterHelperImpl(webserviceSecurity, WEBSERVICESECURITY$168, i,
				(short) 2);
	}

	public void setNilWebserviceSecurityArray(int i) {

		synchronized (monitor()) {
			check_orphaned();
			WebserviceSecurityType target = null;
			target = (WebserviceSecurityType) get_store().find_element_user(
					WEBSERVICESECURITY$168, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.setNil();
		}
	}

	public WebserviceSecurityType insertNewWebserviceSecurity(int i) {
		synchronized (monitor()) {
			check_orphaned();
			WebserviceSecurityType target = null;
			target = (WebserviceSecurityType) get_store().insert_element_user(
					WEBSERVICESECURITY$168, i);
			return target;
		}
	}

	public WebserviceSecurityType addNewWebserviceSecurity() {
		synchronized (monitor()) {
			check_orphaned();
			WebserviceSecurityType target = null;
			target = (WebserviceSecurityType) get_store().add_element_user(
					WEBSERVICESECURITY$168);
			return target;
		}
	}

	public void removeWebserviceSecurity(int i) {

		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(WEBSERVICESECURITY$168, i);
		}
	}

	public JmsConnectionConsumerType[] getJmsConnectionConsumerArray() {

		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			// Same pattern, keyed by JMSCONNECTIONCONSUMER$170.
			get_store().find_all_element_users(JMSCONNECTIONCONSUMER$170,
					targetList);
			JmsConnectionConsumerType[] result = new JmsConnectionConsumerType[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}

	public JmsConnectionConsumerType getJmsConnectionConsumerArray(int i) {

		synchronized (monitor()) {
			check_orphaned();
			JmsConnectionConsumerType target = null;
			target = (JmsConnectionConsumerType) get_store()
					.find_element_user(JMSCONNECTIONCONSUMER$170, i);
			// As with the other indexed getters, a position with no element raises
			// IndexOutOfBoundsException.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

}
