/*
 * Typed accessors for a server configuration node that extends the inherited configuration type
 * with nine optional child elements. Five of them are simple: three strings (cluster name, node
 * name, server type) and two booleans (new cluster member, development mode). The other four are
 * nested complex elements (server instance, listener address, services, web container). Simple
 * properties get a plain getter, an "x" getter, isSet, a plain setter, an "x" setter and unset.
 * Complex ones get get, isSet, set, addNew and unset. All of them go through the one XmlBeans
 * store from get_store(), always at index 0. Every method except the complex setters holds the
 * monitor() lock and calls check_orphaned() first.
 */
package com.oracle.cie.domain.xml.was.config.impl;

import com.oracle.cie.domain.xml.was.config.ListenerAddressType;
import com.oracle.cie.domain.xml.was.config.ServerInstanceType;
import com.oracle.cie.domain.xml.was.config.ServerType;
import com.oracle.cie.domain.xml.was.config.ServicesType;
import com.oracle.cie.domain.xml.was.config.WebContainerType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;

/**
 * Inherits the accessors and store of ConfigurationTypeImpl; the elements below are added
 * alongside whatever that class reads and writes.
 */
public class ServerTypeImpl extends ConfigurationTypeImpl implements
		ServerType {
	private static final long serialVersionUID = 1L;

	public ServerTypeImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * All nine names share one namespace; lookups match on namespace and local name together.
	 */
	private static final javax.xml.namespace.QName CLUSTERNAME = new javax.xml.namespace.QName(
			"http://xmlns.oracle.com/cie/was/config", "clusterName");
	private static final javax.xml.namespace.QName NEWCLUSTERMEMBER = new javax.xml.namespace.QName(
			"http://xmlns.oracle.com/cie/was/config", "newClusterMember");
	private static final javax.xml.namespace.QName NODENAME = new javax.xml.namespace.QName(
			"http://xmlns.oracle.com/cie/was/config", "nodeName");
	private static final javax.xml.namespace.QName DEVELOPMENTMODE = new javax.xml.namespace.QName(
			"http://xmlns.oracle.com/cie/was/config", "developmentMode");
	private static final javax.xml.namespace.QName SERVERTYPE = new javax.xml.namespace.QName(
			"http://xmlns.oracle.com/cie/was/config", "serverType");
	private static final javax.xml.namespace.QName SERVERINSTANCE = new javax.xml.namespace.QName(
			"http://xmlns.oracle.com/cie/was/config", "serverInstance");
	private static final javax.xml.namespace.QName LISTENERADDRESS = new javax.xml.namespace.QName(
			"http://xmlns.oracle.com/cie/was/config", "listenerAddress");
	private static final javax.xml.namespace.QName SERVICES = new javax.xml.namespace.QName(
			"http://xmlns.oracle.com/cie/was/config", "services");
	private static final javax.xml.namespace.QName WEBCONTAINER = new javax.xml.namespace.QName(
			"http://xmlns.oracle.com/cie/was/config", "webContainer");

	@Override
	public String getClusterName() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(CLUSTERNAME,
					0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	@Override
	public XmlString xgetClusterName() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store()
					.find_element_user(CLUSTERNAME, 0);
			return target;
		}
	}

	@Override
	public boolean isSetClusterName() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(CLUSTERNAME) != 0;
		}
	}

	@Override
	public void setClusterName(String clusterName) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(CLUSTERNAME,
					0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(
						CLUSTERNAME);
			}
			target.setStringValue(clusterName);
		}
	}

	@Override
	public void xsetClusterName(XmlString clusterName) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store()
					.find_element_user(CLUSTERNAME, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(CLUSTERNAME);
			}
			target.set(clusterName);
		}
	}

	@Override
	public void unsetClusterName() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(CLUSTERNAME, 0);
		}
	}

	@Override
	public boolean getNewClusterMember() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(
					NEWCLUSTERMEMBER, 0);
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}

	@Override
	public XmlBoolean xgetNewClusterMember() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(
					NEWCLUSTERMEMBER, 0);
			return target;
		}
	}

	@Override
	public boolean isSetNewClusterMember() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(NEWCLUSTERMEMBER) != 0;
		}
	}

	@Override
	public void setNewClusterMember(boolean newClusterMember) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(
					NEWCLUSTERMEMBER, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(
						NEWCLUSTERMEMBER);
			}
			target.setBooleanValue(newClusterMember);
		}
	}

	@Override
	public void xsetNewClusterMember(XmlBoolean newClusterMember) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(
					NEWCLUSTERMEMBER, 0);
			if (target == null) {
				target = (XmlBoolean) get_store().add_element_user(
						NEWCLUSTERMEMBER);
			}
			target.set(newClusterMember);
		}
	}

	@Override
	public void unsetNewClusterMember() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(NEWCLUSTERMEMBER, 0);
		}
	}

	@Override
	public String getNodeName() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(NODENAME, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	@Override
	public XmlString xgetNodeName() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(NODENAME, 0);
			return target;
		}
	}

	@Override
	public boolean isSetNodeName() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(NODENAME) != 0;
		}
	}

	@Override
	public void setNodeName(String nodeName) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(NODENAME, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(NODENAME);
			}
			target.setStringValue(nodeName);
		}
	}

	@Override
	public void xsetNodeName(XmlString nodeName) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(NODENAME, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(NODENAME);
			}
			target.set(nodeName);
		}
	}

	@Override
	public void unsetNodeName() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(NODENAME, 0);
		}
	}

	@Override
	public boolean getDevelopmentMode() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(
					DEVELOPMENTMODE, 0);
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}

	@Override
	public XmlBoolean xgetDevelopmentMode() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(
					DEVELOPMENTMODE, 0);
			return target;
		}
	}

	@Override
	public boolean isSetDevelopmentMode() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(DEVELOPMENTMODE) != 0;
		}
	}

	@Override
	public void setDevelopmentMode(boolean developmentMode) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(
					DEVELOPMENTMODE, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(
						DEVELOPMENTMODE);
			}
			target.setBooleanValue(developmentMode);
		}
	}

	@Override
	public void xsetDevelopmentMode(XmlBoolean developmentMode) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_element_user(
					DEVELOPMENTMODE, 0);
			if (target == null) {
				target = (XmlBoolean) get_store().add_element_user(
						DEVELOPMENTMODE);
			}
			target.set(developmentMode);
		}
	}

	@Override
	public void unsetDevelopmentMode() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(DEVELOPMENTMODE, 0);
		}
	}

	@Override
	public String getServerType() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(SERVERTYPE, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	@Override
	public XmlString xgetServerType() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(SERVERTYPE, 0);
			return target;
		}
	}

	@Override
	public boolean isSetServerType() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SERVERTYPE) != 0;
		}
	}

	@Override
	public void setServerType(String serverType) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(SERVERTYPE, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(SERVERTYPE);
			}
			target.setStringValue(serverType);
		}
	}

	@Override
	public void xsetServerType(XmlString serverType) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(SERVERTYPE, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(SERVERTYPE);
			}
			target.set(serverType);
		}
	}

	@Override
	public void unsetServerType() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(SERVERTYPE, 0);
		}
	}

	@Override
	public ServerInstanceType getServerInstance() {
		synchronized (monitor()) {
			check_orphaned();
			ServerInstanceType target = null;
			target = (ServerInstanceType) get_store().find_element_user(
					SERVERINSTANCE, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	@Override
	public boolean isSetServerInstance() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SERVERINSTANCE) != 0;
		}
	}

	@Override
	public void setServerInstance(ServerInstanceType serverInstance) {
		generatedSetterHelperImpl(serverInstance, SERVERINSTANCE, 0,
				org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	}

	@Override
	public ServerInstanceType addNewServerInstance() {
		synchronized (monitor()) {
			check_orphaned();
			ServerInstanceType target = null;
			target = (ServerInstanceType) get_store().add_element_user(
					SERVERINSTANCE);
			return target;
		}
	}

	@Override
	public void unsetServerInstance() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(SERVERINSTANCE, 0);
		}
	}

	@Override
	public ListenerAddressType getListenerAddress() {
		synchronized (monitor()) {
			check_orphaned();
			ListenerAddressType target = null;
			target = (ListenerAddressType) get_store().find_element_user(
					LISTENERADDRESS, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	@Override
	public boolean isSetListenerAddress() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(LISTENERADDRESS) != 0;
		}
	}

	@Override
	public void setListenerAddress(ListenerAddressType listenerAddress) {
		generatedSetterHelperImpl(listenerAddress, LISTENERADDRESS, 0,
				org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	}

	@Override
	public ListenerAddressType addNewListenerAddress() {
		synchronized (monitor()) {
			check_orphaned();
			ListenerAddressType target = null;
			target = (ListenerAddressType) get_store().add_element_user(
					LISTENERADDRESS);
			return target;
		}
	}

	@Override
	public void unsetListenerAddress() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(LISTENERADDRESS, 0);
		}
	}

	@Override
	public ServicesType getServices() {
		synchronized (monitor()) {
			check_orphaned();
			ServicesType target = null;
			target = (ServicesType) get_store().find_element_user(SERVICES, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	@Override
	public boolean isSetServices() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SERVICES) != 0;
		}
	}

	@Override
	public void setServices(ServicesType services) {
		generatedSetterHelperImpl(services, SERVICES, 0,
				org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	}

	@Override
	public ServicesType addNewServices() {
		synchronized (monitor()) {
			check_orphaned();
			ServicesType target = null;
			target = (ServicesType) get_store().add_element_user(SERVICES);
			return target;
		}
	}

	@Override
	public void unsetServices() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(SERVICES, 0);
		}
	}

	@Override
	public WebContainerType getWebContainer() {
		synchronized (monitor()) {
			check_orphaned();
			WebContainerType target = null;
			target = (WebContainerType) get_store().find_element_user(
					WEBCONTAINER, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	@Override
	public boolean isSetWebContainer() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(WEBCONTAINER) != 0;
		}
	}

	@Override
	public void setWebContainer(WebContainerType webContainer) {
		generatedSetterHelperImpl(webContainer, WEBCONTAINER, 0,
				org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	}

	@Override
	public WebContainerType addNewWebContainer() {
		synchronized (monitor()) {
			check_orphaned();
			WebContainerType target = null;
			target = (WebContainerType) get_store().add_element_user(
					WEBCONTAINER);
			return target;
		}
	}

	@Override
	public void unsetWebContainer() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(WEBCONTAINER, 0);
		}
	}
}
