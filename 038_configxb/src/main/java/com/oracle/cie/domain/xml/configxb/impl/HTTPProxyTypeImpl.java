/*
 * Binds an HTTP proxy element's XML content to Java accessors for six child elements in the domain
 * namespace, on top of what DeploymentTypeImpl handles. Every accessor follows one pattern: lock
 * the object's monitor, check the object is still attached, then find, add or remove the child by
 * its QName in the backing store. Reads use the first occurrence, and setters reuse it or append
 * one, so these methods never add a second copy. Three integer elements use the nested restricted
 * int holders at the end, and server-list is a string that can also be nil.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

public class HTTPProxyTypeImpl extends DeploymentTypeImpl implements com.oracle.cie.domain.xml.configxb.HTTPProxyType
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Receives the schema type from XMLBeans when an instance is created; storage, locking and
	 * orphan checks all come from the superclass chain.
	 */
	public HTTPProxyTypeImpl(SchemaType sType)
	{
		super(sType);
	}
	
	/**
	 * Element names in the domain namespace; each accessor keys its store lookup on one of these,
	 * so a wrong namespace or local name makes the element invisible to get and isSet alike.
	 */
	private static final QName INITIALCONNECTIONS$0 = 
		new QName("http://xmlns.oracle.com/weblogic/domain", "initial-connections");
	private static final QName MAXCONNECTIONS$2 = 
		new QName("http://xmlns.oracle.com/weblogic/domain", "max-connections");
	private static final QName SERVERLIST$4 = 
		new QName("http://xmlns.oracle.com/weblogic/domain", "server-list");
	private static final QName HEALTHCHECKINTERVAL$6 = 
		new QName("http://xmlns.oracle.com/weblogic/domain", "health-check-interval");
	private static final QName MAXRETRIES$8 = 
		new QName("http://xmlns.oracle.com/weblogic/domain", "max-retries");
	private static final QName MAXHEALTHCHECKINTERVAL$10 = 
		new QName("http://xmlns.oracle.com/weblogic/domain", "max-health-check-interval");

	/**
	 * Gets the "initial-connections" element
	 */
	public int getInitialConnections()
	{
		// The lock covers the whole find-then-read, so another thread cannot remove or replace the
		// element between the lookup and the read.
		synchronized (monitor())
		{
			// Throws before any store access if this object has been detached from its document,
			// rather than reading stale or disconnected content.
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Index 0 means only the first initial-connections child is seen; any later duplicates
			// from parsed input are ignored by every accessor here.
			target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INITIALCONNECTIONS$0, 0);
			// An absent element reads as 0, exactly like an explicit 0, so callers that must tell
			// the two apart call isSetInitialConnections first.
			if (target == null)
			{
				return 0;
			}
			return target.getIntValue();
		}
	}
	
	/**
	 * Gets (as xml) the "initial-connections" element
	 */
	public com.oracle.cie.domain.xml.configxb.HTTPProxyType.InitialConnections xgetInitialConnections()
	{
		synchronized (monitor())
		{
			check_orphaned();
			com.oracle.cie.domain.xml.configxb.HTTPProxyType.InitialConnections target = null;
			// Returns the object held in the store, typed as the restricted InitialConnections
			// holder, or null when the element is absent.
			target = (com.oracle.cie.domain.xml.configxb.HTTPProxyType.InitialConnections)get_store().find_element_user(INITIALCONNECTIONS$0, 0);
			return target;
		}
	}
	
	/**
	 * True if has "initial-connections" element
	 */
	public boolean isSetInitialConnections()
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Counts every occurrence, so the result is true whenever at least one
			// initial-connections child exists, whatever its value.
			return get_store().count_elements(INITIALCONNECTIONS$0) != 0;
		}
	}
	
	/**
	 * Sets the "initial-connections" element
	 */
	public void setInitialConnections(int initialConnections)
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Find-or-add: the first existing element is reused and a new one is appended only
			// when none exists, so repeated sets overwrite rather than duplicate.
			target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INITIALCONNECTIONS$0, 0);
			if (target == null)
			{
				target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INITIALCONNECTIONS$0);
			}
			target.setIntValue(initialConnections);
		}
	}
	
	/**
	 * Sets (as xml) the "initial-connections" element
	 */
	public void xsetInitialConnections(com.oracle.cie.domain.xml.configxb.HTTPProxyType.InitialConnections initialConnections)
	{
		synchronized (monitor())
		{
			check_orphaned();
			com.oracle.cie.domain.xml.configxb.HTTPProxyType.InitialConnections target = null;
			target = (com.oracle.cie.domain.xml.configxb.HTTPProxyType.InitialConnections)get_store().find_element_user(INITIALCONNECTIONS$0, 0);
			if (target == null)
			{
				target = (com.oracle.cie.domain.xml.configxb.HTTPProxyType.InitialConnections)get_store().add_element_user(INITIALCONNECTIONS$0);
			}
			// XmlObject.set copies the given object's value into the stored element; the argument
			// itself is not attached to this document.
			target.set(initialConnections);
		}
	}
	
	/**
	 * Unsets the "initial-connections" element
	 */
	public void unsetInitialConnections()
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Removes only the first occurrence; if parsed input held duplicates,
			// isSetInitialConnections stays true after one unset.
			get_store().remove_element(INITIALCONNECTIONS$0, 0);
		}
	}
	
	/**
	 * Gets the "max-connections" element
	 */
	public int getMaxConnections()
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXCONNECTIONS$2, 0);
			if (target == null)
			{
				// Same rule as initial-connections: absent yields 0, indistinguishable from a
				// stored 0 without isSetMaxConnections.
				return 0;
			}
			return target.getIntValue();
		}
	}
	
	/**
	 * Gets (as xml) the "max-connections" element
	 */
	public com.oracle.cie.domain.xml.configxb.HTTPProxyType.MaxConnections xgetMaxConnections()
	{
		synchronized (monitor())
		{
			check_orphaned();
			com.oracle.cie.domain.xml.configxb.HTTPProxyType.MaxConnections target = null;
			// Typed as the restricted MaxConnections holder declared below, not a plain XmlInt.
			target = (com.oracle.cie.domain.xml.configxb.HTTPProxyType.MaxConnections)get_store().find_element_user(MAXCONNECTIONS$2, 0);
			return target;
		}
	}
	
	/**
	 * True if has "max-connections" element
	 */
	public boolean isSetMaxConnections()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return get_store().count_elements(MAXCONNECTIONS$2) != 0;
		}
	}
	
	/**
	 * Sets the "max-connections" element
	 */
	public void setMaxConnections(int maxConnections)
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Reuses the first max-connections element or appends one, so after this call
			// isSetMaxConnections is true.
			target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXCONNECTIONS$2, 0);
			if (target == null)
			{
				target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAXCONNECTIONS$2);
			}
			target.setIntValue(maxConnections);
		}
	}
	
	/**
	 * Sets (as xml) the "max-connections" element
	 */
	public void xsetMaxConnections(com.oracle.cie.domain.xml.configxb.HTTPProxyType.MaxConnections maxConnections)
	{
		synchronized (monitor())
		{
			check_orphaned();
			com.oracle.cie.domain.xml.configxb.HTTPProxyType.MaxConnections target = null;
			target = (com.oracle.cie.domain.xml.configxb.HTTPProxyType.MaxConnections)get_store().find_element_user(MAXCONNECTIONS$2, 0);
			if (target == null)
			{
				target = (com.oracle.cie.domain.xml.configxb.HTTPProxyType.MaxConnections)get_store().add_element_user(MAXCONNECTIONS$2);
			}
			// Copies the argument's value in; later changes to the argument do not reach this
			// document.
			target.set(maxConnections);
		}
	}
	
	/**
	 * Unsets the "max-connections" element
	 */
	public void unsetMaxConnections()
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Drops only the first max-connections element, after which getMaxConnections reads 0
			// unless another copy remains.
			get_store().remove_element(MAXCONNECTIONS$2, 0);
		}
	}
	
	/**
	 * Gets the "server-list" element
	 */
	public java.lang.String getServerList()
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVERLIST$4, 0);
			if (target == null)
			{
				// Absent yields null, not an empty string; a present but nil element is reported
				// separately by isNilServerList.
				return null;
			}
			return target.getStringValue();
		}
	}
	
	/**
	 * Gets (as xml) the "server-list" element
	 */
	public org.apache.xmlbeans.XmlString xgetServerList()
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			// Server-list has no restricted nested type, so the raw XmlString from the store is
			// returned, or null when absent.
			target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SERVERLIST$4, 0);
			return target;
		}
	}
	
	/**
	 * Nil for "server-list" element
	 */
	public boolean isNilServerList()
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SERVERLIST$4, 0);
			// Absent and nil are different states: with no element at all this reports false, and
			// only a present element carries a nil flag.
			if (target == null)
			{
				return false;
			}
			return target.isNil();
		}
	}
	
	/**
	 * True if has "server-list" element
	 */
	public boolean isSetServerList()
	{
		synchronized (monitor())
		{
			check_orphaned();
			// True for a nil element too, since nil still leaves the element in the store.
			return get_store().count_elements(SERVERLIST$4) != 0;
		}
	}
	
	/**
	 * Sets the "server-list" element
	 */
	public void setServerList(java.lang.String serverList)
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVERLIST$4, 0);
			// Reuses the first server-list element or appends one before writing the string.
			if (target == null)
			{
				target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SERVERLIST$4);
			}
			target.setStringValue(serverList);
		}
	}
	
	/**
	 * Sets (as xml) the "server-list" element
	 */
	public void xsetServerList(org.apache.xmlbeans.XmlString serverList)
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SERVERLIST$4, 0);
			if (target == null)
			{
				target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SERVERLIST$4);
			}
			// Copies the given XmlString's value into the stored element rather than attaching the
			// argument.
			target.set(serverList);
		}
	}
	
	/**
	 * Nils the "server-list" element
	 */
	public void setNilServerList()
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SERVERLIST$4, 0);
			// A nil flag needs an element to sit on, so one is appended when absent; afterwards
			// both isSetServerList and isNilServerList are true.
			if (target == null)
			{
				target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SERVERLIST$4);
			}
			target.setNil();
		}
	}
	
	/**
	 * Unsets the "server-list" element
	 */
	public void unsetServerList()
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Removing the element also clears any nil flag, since the flag lived on that element.
			get_store().remove_element(SERVERLIST$4, 0);
		}
	}
	
	/**
	 * Gets the "health-check-interval" element
	 */
	public int getHealthCheckInterval()
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HEALTHCHECKINTERVAL$6, 0);
			if (target == null)
			{
				// Absent reads as 0, so a configured interval of 0 and no interval look the same
				// here.
				return 0;
			}
			return target.getIntValue();
		}
	}
	
	/**
	 * Gets (as xml) the "health-check-interval" element
	 */
	public com.oracle.cie.domain.xml.configxb.HTTPProxyType.HealthCheckInterval xgetHealthCheckInterval()
	{
		synchronized (monitor())
		{
			check_orphaned();
			com.oracle.cie.domain.xml.configxb.HTTPProxyType.HealthCheckInterval target = null;
			// Returns the restricted HealthCheckInterval holder from the store, or null when
			// absent.
			target = (com.oracle.cie.domain.xml.configxb.HTTPProxyType.HealthCheckInterval)get_store().find_element_user(HEALTHCHECKINTERVAL$6, 0);
			return target;
		}
	}
	
	/**
	 * True if has "health-check-interval" element
	 */
	public boolean isSetHealthCheckInterval()
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Presence test used to tell a missing interval from a stored 0.
			return get_store().count_elements(HEALTHCHECKINTERVAL$6) != 0;
		}
	}
	
	/**
	 * Sets the "health-check-interval" element
	 */
	public void setHealthCheckInterval(int healthCheckInterval)
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Find-or-add keeps at most the one health-check-interval element these setters touch.
			target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HEALTHCHECKINTERVAL$6, 0);
			if (target == null)
			{
				target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(HEALTHCHECKINTERVAL$6);
			}
			target.setIntValue(healthCheckInterval);
		}
	}
	
	/**
	 * Sets (as xml) the "health-check-interval" element
	 */
	public void xsetHealthCheckInterval(com.oracle.cie.domain.xml.configxb.HTTPProxyType.HealthCheckInterval healthCheckInterval)
	{
		synchronized (monitor())
		{
			check_orphaned();
			com.oracle.cie.domain.xml.configxb.HTTPProxyType.HealthCheckInterval target = null;
			target = (com.oracle.cie.domain.xml.configxb.HTTPProxyType.HealthCheckInterval)get_store().find_element_user(HEALTHCHECKINTERVAL$6, 0);
			if (target == null)
			{
				target = (com.oracle.cie.domain.xml.configxb.HTTPProxyType.HealthCheckInterval)get_store().add_element_user(HEALTHCHECKINTERVAL$6);
			}
			// The incoming holder's value is copied; the argument object stays outside this
			// document.
			target.set(healthCheckInterval);
		}
	}
	
	/**
	 * Unsets the "health-check-interval" element
	 */
	public void unsetHealthCheckInterval()
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Only the first occurrence is removed.
			get_store().remove_element(HEALTHCHECKINTERVAL$6, 0);
		}
	}
	
	/**
	 * Gets the "max-retries" element
	 */
	public int getMaxRetries()
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXRETRIES$8, 0);
			if (target == null)
			{
				// Absent reads as 0, the same as a configured 0 retries; isSetMaxRetries separates
				// the two.
				return 0;
			}
			return target.getIntValue();
		}
	}
	
	/**
	 * Gets (as xml) the "max-retries" element
	 */
	public org.apache.xmlbeans.XmlInt xgetMaxRetries()
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.XmlInt target = null;
			// Max-retries uses the plain XmlInt type, unlike the three elements with nested
			// restricted holders.
			target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(MAXRETRIES$8, 0);
			return target;
		}
	}
	
	/**
	 * True if has "max-retries" element
	 */
	public boolean isSetMaxRetries()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return get_store().count_elements(MAXRETRIES$8) != 0;
		}
	}
	
	/**
	 * Sets the "max-retries" element
	 */
	public void setMaxRetries(int maxRetries)
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXRETRIES$8, 0);
			if (target == null)
			{
				// Appends an element only when none exists, so the first max-retries child is
				// always the one written.
				target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAXRETRIES$8);
			}
			target.setIntValue(maxRetries);
		}
	}
	
	/**
	 * Sets (as xml) the "max-retries" element
	 */
	public void xsetMaxRetries(org.apache.xmlbeans.XmlInt maxRetries)
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.XmlInt target = null;
			target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(MAXRETRIES$8, 0);
			if (target == null)
			{
				target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(MAXRETRIES$8);
			}
			// Copies the XmlInt's value into the stored element.
			target.set(maxRetries);
		}
	}
	
	/**
	 * Unsets the "max-retries" element
	 */
	public void unsetMaxRetries()
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Removes the first max-retries child, after which getMaxRetries falls back to 0
			// unless a duplicate remains.
			get_store().remove_element(MAXRETRIES$8, 0);
		}
	}
	
	/**
	 * Gets the "max-health-check-interval" element
	 */
	public int getMaxHealthCheckInterval()
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXHEALTHCHECKINTERVAL$10, 0);
			if (target == null)
			{
				// Absent reads as 0; callers needing to know whether a maximum was configured
				// check isSetMaxHealthCheckInterval.
				return 0;
			}
			return target.getIntValue();
		}
	}
	
	/**
	 * Gets (as xml) the "max-health-check-interval" element
	 */
	public org.apache.xmlbeans.XmlInt xgetMaxHealthCheckInterval()
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.XmlInt target = null;
			// Plain XmlInt again, with no nested restricted holder for this element.
			target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(MAXHEALTHCHECKINTERVAL$10, 0);
			return target;
		}
	}
	
	/**
	 * True if has "max-health-check-interval" element
	 */
	public boolean isSetMaxHealthCheckInterval()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return get_store().count_elements(MAXHEALTHCHECKINTERVAL$10) != 0;
		}
	}
	
	/**
	 * Sets the "max-health-check-interval" element
	 */
	public void setMaxHealthCheckInterval(int maxHealthCheckInterval)
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Reuses the first existing element or appends a new one before writing the int.
			target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXHEALTHCHECKINTERVAL$10, 0);
			if (target == null)
			{
				target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAXHEALTHCHECKINTERVAL$10);
			}
			target.setIntValue(maxHealthCheckInterval);
		}
	}
	
	/**
	 * Sets (as xml) the "max-health-check-interval" element
	 */
	public void xsetMaxHealthCheckInterval(org.apache.xmlbeans.XmlInt maxHealthCheckInterval)
	{
		synchronized (monitor())
		{
			check_orphaned();
			org.apache.xmlbeans.XmlInt target = null;
			target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(MAXHEALTHCHECKINTERVAL$10, 0);
			if (target == null)
			{
				target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(MAXHEALTHCHECKINTERVAL$10);
			}
			// Copies the argument's value; the argument is not attached.
			target.set(maxHealthCheckInterval);
		}
	}
	
	/**
	 * Unsets the "max-health-check-interval" element
	 */
	public void unsetMaxHealthCheckInterval()
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Only the first max-health-check-interval element is removed.
			get_store().remove_element(MAXHEALTHCHECKINTERVAL$10, 0);
		}
	}
	
	/**
	 * An XML initial-connections(@http://xmlns.oracle.com/weblogic/domain).
	 */
	public static class InitialConnectionsImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements
		com.oracle.cie.domain.xml.configxb.HTTPProxyType.InitialConnections
	{
		private static final long serialVersionUID = 1L;
		
		/**
		 * XMLBeans creates the holder for an initial-connections value through this constructor;
		 * the inherited JavaIntHolderEx keeps the value as a Java int and checks it against the
		 * facets of the given schema type.
		 */
		public InitialConnectionsImpl(org.apache.xmlbeans.SchemaType sType)
		{
			super(sType, false);
		}
		
		/**
		 * Lets subclasses choose the flag passed to JavaIntHolderEx, which the public constructor
		 * fixes at false.
		 */
		protected InitialConnectionsImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
		{
			super(sType, b);
		}
	}
	
	/**
	 * An XML max-connections(@http://xmlns.oracle.com/weblogic/domain).
	 */
	public static class MaxConnectionsImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements
		com.oracle.cie.domain.xml.configxb.HTTPProxyType.MaxConnections
	{
		private static final long serialVersionUID = 1L;
		
		/**
		 * Same holder as for initial-connections, bound to the max-connections schema type so its
		 * facets are the ones checked.
		 */
		public MaxConnectionsImpl(org.apache.xmlbeans.SchemaType sType)
		{
			super(sType, false);
		}
		
		protected MaxConnectionsImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
		{
			super(sType, b);
		}
	}
	
	/**
	 * An XML health-check-interval(@http://xmlns.oracle.com/weblogic/domain).
	 */
	public static class HealthCheckIntervalImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements
		com.oracle.cie.domain.xml.configxb.HTTPProxyType.HealthCheckInterval
	{
		private static final long serialVersionUID = 1L;
		
		/**
		 * Holder for health-check-interval values; validation follows the facets of the schema
		 * type passed in.
		 */
		public HealthCheckIntervalImpl(org.apache.xmlbeans.SchemaType sType)
		{
			super(sType, false);
		}
		
		protected HealthCheckIntervalImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
		{
			super(sType, b);
		}
	}
}
