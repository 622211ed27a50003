package com.oracle.cie.domain.xml.configxb;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;
import org.w3c.dom.Node;

/**
 * XML complex type holding a caching realm configuration.
 */
public interface CachingRealmType extends ConfigurationType {
	/**
	 * Resolved once, when the interface is first initialized, through this interface's own class
	 * loader rather than the thread context loader, so the schema type system must be visible to
	 * whichever loader loaded this interface. The handle string has to match an entry in that type
	 * system exactly, because every Factory method below passes this value on. If the lookup
	 * throws, initialization of the interface fails, and every later use of it fails too.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			CachingRealmType.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.configxb").resolveHandle(
			"cachingrealmtypee461type");

	/**
	 * Gets the basic realm element
	 */
	java.lang.String getBasicRealm();

	/**
	 * Gets (as xml) the basic realm element
	 */
	org.apache.xmlbeans.XmlString xgetBasicRealm();

	/**
	 * True if the basic realm element is nil
	 */
	boolean isNilBasicRealm();

	/**
	 * True if has basic realm element
	 */
	boolean isSetBasicRealm();

	/**
	 * Sets the basic realm element
	 */
	void setBasicRealm(java.lang.String basicRealm);

	/**
	 * Sets (as xml) the basic realm element
	 */
	void xsetBasicRealm(org.apache.xmlbeans.XmlString basicRealm);

	/**
	 * Nils the basic realm element
	 */
	void setNilBasicRealm();

	/**
	 * Unsets the basic realm element
	 */
	void unsetBasicRealm();

	/**
	 * Gets the cache case sensitive element
	 */
	boolean getCacheCaseSensitive();

	/**
	 * Gets (as xml) the cache case sensitive element
	 */
	org.apache.xmlbeans.XmlBoolean xgetCacheCaseSensitive();

	/**
	 * True if has cache case sensitive element
	 */
	boolean isSetCacheCaseSensitive();

	/**
	 * Sets the cache case sensitive element
	 */
	void setCacheCaseSensitive(boolean cacheCaseSensitive);

	/**
	 * Sets (as xml) the cache case sensitive element
	 */
	void xsetCacheCaseSensitive(org.apache.xmlbeans.XmlBoolean cacheCaseSensitive);

	/**
	 * Unsets the cache case sensitive element
	 */
	void unsetCacheCaseSensitive();

	/**
	 * Gets the ACL cache enable element
	 */
	boolean getACLCacheEnable();

	/**
	 * Gets (as xml) the ACL cache enable element
	 */
	org.apache.xmlbeans.XmlBoolean xgetACLCacheEnable();

	/**
	 * True if has ACL cache enable element
	 */
	boolean isSetACLCacheEnable();

	/**
	 * Sets the ACL cache enable element
	 */
	void setACLCacheEnable(boolean ACLCacheEnable);

	/**
	 * Sets (as xml) the ACL cache enable element
	 */
	void xsetACLCacheEnable(org.apache.xmlbeans.XmlBoolean ACLCacheEnable);

	/**
	 * Unsets the ACL cache enable element
	 */
	void unsetACLCacheEnable();

	/**
	 * Gets the authentication cache enable element
	 */
	boolean getAuthenticationCacheEnable();

	/**
	 * Gets (as xml) the authentication cache enable element
	 */
	org.apache.xmlbeans.XmlBoolean xgetAuthenticationCacheEnable();

	/**
	 * True if has authentication cache enable element
	 */
	boolean isSetAuthenticationCacheEnable();

	/**
	 * Sets the authentication cache enable element
	 */
	void setAuthenticationCacheEnable(boolean authenticationCacheEnable);

	/**
	 * Sets (as xml) the authentication cache enable element
	 */
	void xsetAuthenticationCacheEnable(org.apache.xmlbeans.XmlBoolean authenticationCacheEnable);

	/**
	 * Unsets the authentication cache enable element
	 */
	void unsetAuthenticationCacheEnable();

	/**
	 * Gets the group cache enable element
	 */
	boolean getGroupCacheEnable();

	/**
	 * Gets (as xml) the group cache enable element
	 */
	org.apache.xmlbeans.XmlBoolean xgetGroupCacheEnable();

	/**
	 * True if has group cache enable element
	 */
	boolean isSetGroupCacheEnable();

	/**
	 * Sets the group cache enable element
	 */
	void setGroupCacheEnable(boolean groupCacheEnable);

	/**
	 * Sets (as xml) the group cache enable element
	 */
	void xsetGroupCacheEnable(org.apache.xmlbeans.XmlBoolean groupCacheEnable);

	/**
	 * Unsets the group cache enable element
	 */
	void unsetGroupCacheEnable();

	/**
	 * Gets the permission cache enable element
	 */
	boolean getPermissionCacheEnable();

	/**
	 * Gets (as xml) the permission cache enable element
	 */
	org.apache.xmlbeans.XmlBoolean xgetPermissionCacheEnable();

	/**
	 * True if has permission cache enable element
	 */
	boolean isSetPermissionCacheEnable();

	/**
	 * Sets the permission cache enable element
	 */
	void setPermissionCacheEnable(boolean permissionCacheEnable);

	/**
	 * Sets (as xml) the permission cache enable element
	 */
	void xsetPermissionCacheEnable(org.apache.xmlbeans.XmlBoolean permissionCacheEnable);

	/**
	 * Unsets the permission cache enable element
	 */
	void unsetPermissionCacheEnable();

	/**
	 * Gets the user cache enable element
	 */
	boolean getUserCacheEnable();

	/**
	 * Gets (as xml) the user cache enable element
	 */
	org.apache.xmlbeans.XmlBoolean xgetUserCacheEnable();

	/**
	 * True if has user cache enable element
	 */
	boolean isSetUserCacheEnable();

	/**
	 * Sets the user cache enable element
	 */
	void setUserCacheEnable(boolean userCacheEnable);

	/**
	 * Sets (as xml) the user cache enable element
	 */
	void xsetUserCacheEnable(org.apache.xmlbeans.XmlBoolean userCacheEnable);

	/**
	 * Unsets the user cache enable element
	 */
	void unsetUserCacheEnable();

	/**
	 * Gets the ACL cache size element
	 */
	int getACLCacheSize();

	/**
	 * Gets (as xml) the ACL cache size element
	 */
	com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheSize xgetACLCacheSize();

	/**
	 * True if has ACL cache size element
	 */
	boolean isSetACLCacheSize();

	/**
	 * Sets the ACL cache size element
	 */
	void setACLCacheSize(int ACLCacheSize);

	/**
	 * Sets (as xml) the ACL cache size element
	 */
	void xsetACLCacheSize(com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheSize ACLCacheSize);

	/**
	 * Unsets the ACL cache size element
	 */
	void unsetACLCacheSize();

	/**
	 * Gets the authentication cache size element
	 */
	int getAuthenticationCacheSize();

	/**
	 * Gets (as xml) the authentication cache size element
	 */
	com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheSize xgetAuthenticationCacheSize();

	/**
	 * True if has authentication cache size element
	 */
	boolean isSetAuthenticationCacheSize();

	/**
	 * Sets the authentication cache size element
	 */
	void setAuthenticationCacheSize(int authenticationCacheSize);

	/**
	 * Sets (as xml) the authentication cache size element
	 */
	void xsetAuthenticationCacheSize(com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheSize authenticationCacheSize);

	/**
	 * Unsets the authentication cache size element
	 */
	void unsetAuthenticationCacheSize();

	/**
	 * Gets the group cache size element
	 */
	int getGroupCacheSize();

	/**
	 * Gets (as xml) the group cache size element
	 */
	com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheSize xgetGroupCacheSize();

	/**
	 * True if has group cache size element
	 */
	boolean isSetGroupCacheSize();

	/**
	 * Sets the group cache size element
	 */
	void setGroupCacheSize(int groupCacheSize);

	/**
	 * Sets (as xml) the group cache size element
	 */
	void xsetGroupCacheSize(com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheSize groupCacheSize);

	/**
	 * Unsets the group cache size element
	 */
	void unsetGroupCacheSize();

	/**
	 * Gets the permission cache size element
	 */
	int getPermissionCacheSize();

	/**
	 * Gets (as xml) the permission cache size element
	 */
	com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheSize xgetPermissionCacheSize();

	/**
	 * True if has permission cache size element
	 */
	boolean isSetPermissionCacheSize();

	/**
	 * Sets the permission cache size element
	 */
	void setPermissionCacheSize(int permissionCacheSize);

	/**
	 * Sets (as xml) the permission cache size element
	 */
	void xsetPermissionCacheSize(com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheSize permissionCacheSize);

	/**
	 * Unsets the permission cache size element
	 */
	void unsetPermissionCacheSize();

	/**
	 * Gets the user cache size element
	 */
	int getUserCacheSize();

	/**
	 * Gets (as xml) the user cache size element
	 */
	com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheSize xgetUserCacheSize();

	/**
	 * True if has user cache size element
	 */
	boolean isSetUserCacheSize();

	/**
	 * Sets the user cache size element
	 */
	void setUserCacheSize(int userCacheSize);

	/**
	 * Sets (as xml) the user cache size element
	 */
	void xsetUserCacheSize(com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheSize userCacheSize);

	/**
	 * Unsets the user cache size element
	 */
	void unsetUserCacheSize();

	/**
	 * Gets the ACL cache TTL positive element
	 */
	int getACLCacheTTLPositive();

	/**
	 * Gets (as xml) the ACL cache TTL positive element
	 */
	com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheTTLPositive xgetACLCacheTTLPositive();

	/**
	 * True if has ACL cache TTL positive element
	 */
	boolean isSetACLCacheTTLPositive();

	/**
	 * Sets the ACL cache TTL positive element
	 */
	void setACLCacheTTLPositive(int ACLCacheTTLPositive);

	/**
	 * Sets (as xml) the ACL cache TTL positive element
	 */
	void xsetACLCacheTTLPositive(com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheTTLPositive ACLCacheTTLPositive);

	/**
	 * Unsets the ACL cache TTL positive element
	 */
	void unsetACLCacheTTLPositive();

	/**
	 * Gets the group cache TTL positive element
	 */
	int getGroupCacheTTLPositive();

	/**
	 * Gets (as xml) the group cache TTL positive element
	 */
	com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheTTLPositive xgetGroupCacheTTLPositive();

	/**
	 * True if has group cache TTL positive element
	 */
	boolean isSetGroupCacheTTLPositive();

	/**
	 * Sets the group cache TTL positive element
	 */
	void setGroupCacheTTLPositive(int groupCacheTTLPositive);

	/**
	 * Sets (as xml) the group cache TTL positive element
	 */
	void xsetGroupCacheTTLPositive(com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheTTLPositive groupCacheTTLPositive);

	/**
	 * Unsets the group cache TTL positive element
	 */
	void unsetGroupCacheTTLPositive();

	/**
	 * Gets the authentication cache TTL positive element
	 */
	int getAuthenticationCacheTTLPositive();

	/**
	 * Gets (as xml) the authentication cache TTL positive element
	 */
	com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheTTLPositive xgetAuthenticationCacheTTLPositive();

	/**
	 * True if has authentication cache TTL positive element
	 */
	boolean isSetAuthenticationCacheTTLPositive();

	/**
	 * Sets the authentication cache TTL positive element
	 */
	void setAuthenticationCacheTTLPositive(int authenticationCacheTTLPositive);

	/**
	 * Sets (as xml) the authentication cache TTL positive element
	 */
	void xsetAuthenticationCacheTTLPositive(com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheTTLPositive authenticationCacheTTLPositive);

	/**
	 * Unsets the authentication cache TTL positive element
	 */
	void unsetAuthenticationCacheTTLPositive();

	/**
	 * Gets the permission cache TTL positive element
	 */
	int getPermissionCacheTTLPositive();

	/**
	 * Gets (as xml) the permission cache TTL positive element
	 */
	com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheTTLPositive xgetPermissionCacheTTLPositive();

	/**
	 * True if has permission cache TTL positive element
	 */
	boolean isSetPermissionCacheTTLPositive();

	/**
	 * Sets the permission cache TTL positive element
	 */
	void setPermissionCacheTTLPositive(int permissionCacheTTLPositive);

	/**
	 * Sets (as xml) the permission cache TTL positive element
	 */
	void xsetPermissionCacheTTLPositive(com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheTTLPositive permissionCacheTTLPositive);

	/**
	 * Unsets the permission cache TTL positive element
	 */
	void unsetPermissionCacheTTLPositive();

	/**
	 * Gets the user cache TTL positive element
	 */
	int getUserCacheTTLPositive();

	/**
	 * Gets (as xml) the user cache TTL positive element
	 */
	com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheTTLPositive xgetUserCacheTTLPositive();

	/**
	 * True if has user cache TTL positive element
	 */
	boolean isSetUserCacheTTLPositive();

	/**
	 * Sets the user cache TTL positive element
	 */
	void setUserCacheTTLPositive(int userCacheTTLPositive);

	/**
	 * Sets (as xml) the user cache TTL positive element
	 */
	void xsetUserCacheTTLPositive(com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheTTLPositive userCacheTTLPositive);

	/**
	 * Unsets the user cache TTL positive element
	 */
	void unsetUserCacheTTLPositive();

	/**
	 * Gets the ACL cache TTL negative element
	 */
	int getACLCacheTTLNegative();

	/**
	 * Gets (as xml) the ACL cache TTL negative element
	 */
	com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheTTLNegative xgetACLCacheTTLNegative();

	/**
	 * True if has ACL cache TTL negative element
	 */
	boolean isSetACLCacheTTLNegative();

	/**
	 * Sets the ACL cache TTL negative element
	 */
	void setACLCacheTTLNegative(int ACLCacheTTLNegative);

	/**
	 * Sets (as xml) the ACL cache TTL negative element
	 */
	void xsetACLCacheTTLNegative(com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheTTLNegative ACLCacheTTLNegative);

	/**
	 * Unsets the ACL cache TTL negative element
	 */
	void unsetACLCacheTTLNegative();

	/**
	 * Gets the group cache TTL negative element
	 */
	int getGroupCacheTTLNegative();

	/**
	 * Gets (as xml) the group cache TTL negative element
	 */
	com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheTTLNegative xgetGroupCacheTTLNegative();

	/**
	 * True if has group cache TTL negative element
	 */
	boolean isSetGroupCacheTTLNegative();

	/**
	 * Sets the group cache TTL negative element
	 */
	void setGroupCacheTTLNegative(int groupCacheTTLNegative);

	/**
	 * Sets (as xml) the group cache TTL negative element
	 */
	void xsetGroupCacheTTLNegative(com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheTTLNegative groupCacheTTLNegative);

	/**
	 * Unsets the group cache TTL negative element
	 */
	void unsetGroupCacheTTLNegative();

	/**
	 * Gets the authentication cache TTL negative element
	 */
	int getAuthenticationCacheTTLNegative();

	/**
	 * Gets (as xml) the authentication cache TTL negative element
	 */
	com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheTTLNegative xgetAuthenticationCacheTTLNegative();

	/**
	 * True if has authentication cache TTL negative element
	 */
	boolean isSetAuthenticationCacheTTLNegative();

	/**
	 * Sets the authentication cache TTL negative element
	 */
	void setAuthenticationCacheTTLNegative(int authenticationCacheTTLNegative);

	/**
	 * Sets (as xml) the authentication cache TTL negative element
	 */
	void xsetAuthenticationCacheTTLNegative(com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheTTLNegative authenticationCacheTTLNegative);

	/**
	 * Unsets the authentication cache TTL negative element
	 */
	void unsetAuthenticationCacheTTLNegative();

	/**
	 * Gets the permission cache TTL negative element
	 */
	int getPermissionCacheTTLNegative();

	/**
	 * Gets (as xml) the permission cache TTL negative element
	 */
	com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheTTLNegative xgetPermissionCacheTTLNegative();

	/**
	 * True if has permission cache TTL negative element
	 */
	boolean isSetPermissionCacheTTLNegative();

	/**
	 * Sets the permission cache TTL negative element
	 */
	void setPermissionCacheTTLNegative(int permissionCacheTTLNegative);

	/**
	 * Sets (as xml) the permission cache TTL negative element
	 */
	void xsetPermissionCacheTTLNegative(com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheTTLNegative permissionCacheTTLNegative);

	/**
	 * Unsets the permission cache TTL negative element
	 */
	void unsetPermissionCacheTTLNegative();

	/**
	 * Gets the user cache TTL negative element
	 */
	int getUserCacheTTLNegative();

	/**
	 * Gets (as xml) the user cache TTL negative element
	 */
	com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheTTLNegative xgetUserCacheTTLNegative();

	/**
	 * True if has user cache TTL negative element
	 */
	boolean isSetUserCacheTTLNegative();

	/**
	 * Sets the user cache TTL negative element
	 */
	void setUserCacheTTLNegative(int userCacheTTLNegative);

	/**
	 * Sets (as xml) the user cache TTL negative element
	 */
	void xsetUserCacheTTLNegative(com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheTTLNegative userCacheTTLNegative);

	/**
	 * Unsets the user cache TTL negative element
	 */
	void unsetUserCacheTTLNegative();

	/**
	 * Gets the group membership cache TTL element
	 */
	int getGroupMembershipCacheTTL();

	/**
	 * Gets (as xml) the group membership cache TTL element
	 */
	com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupMembershipCacheTTL xgetGroupMembershipCacheTTL();

	/**
	 * True if has group membership cache TTL element
	 */
	boolean isSetGroupMembershipCacheTTL();

	/**
	 * Sets the group membership cache TTL element
	 */
	void setGroupMembershipCacheTTL(int groupMembershipCacheTTL);

	/**
	 * Sets (as xml) the group membership cache TTL element
	 */
	void xsetGroupMembershipCacheTTL(com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupMembershipCacheTTL groupMembershipCacheTTL);

	/**
	 * Unsets the group membership cache TTL element
	 */
	void unsetGroupMembershipCacheTTL();

	/**
	 * XML int value type of the ACL cache size element.
	 */
	public interface ACLCacheSize extends org.apache.xmlbeans.XmlInt {
		/**
		 * Each int element has its own type instead of plain XmlInt. The matching x-setter
		 * therefore accepts only a value of this type, and a bare XmlInt from elsewhere does not
		 * fit without first becoming this type.
		 */
		public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
				ACLCacheSize.class.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.configxb").resolveHandle(
				"aclcachesize450celemtype");

		/**
		 * A factory class with static methods for creating instances
		 * of this type.
		 */

		final class Factory {
			/**
			 * Turns an ordinary Java object into a detached value of this type, ready for
			 * xsetACLCacheSize.
			 */
			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheSize newValue(
					Object obj) {
				// The cast relies on `type` producing instances that implement this interface.
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheSize) type
						.newValue(obj);
			}

			/**
			 * Creates a value of this type that holds no number until setIntValue is called on it.
			 */
			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheSize newInstance() {
				// Null options mean the loader's defaults. This is identical to the overload below
				// with null.
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheSize) XmlBeans
						.getContextTypeLoader().newInstance(type, null);
			}

			/**
			 * The options apply only to creating this value, not to the parent instance it is
			 * later set on.
			 */
			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheSize newInstance(
					XmlOptions options) {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheSize) XmlBeans
						.getContextTypeLoader().newInstance(type, options);
			}

			/**
			 * The private constructor keeps Factory a holder of static methods only.
			 */
			private Factory() {
			} // No instance of this class allowed
		}
	}

	/**
	 * XML int value type of the authentication cache size element.
	 */
	public interface AuthenticationCacheSize extends org.apache.xmlbeans.XmlInt {
		/**
		 * Distinct int type for the authentication cache size element. xsetAuthenticationCacheSize
		 * accepts only this type, so build values with its Factory.
		 */
		public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
				AuthenticationCacheSize.class.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.configxb").resolveHandle(
				"authenticationcachesizeff2eelemtype");

		/**
		 * A factory class with static methods for creating instances
		 * of this type.
		 */

		final class Factory {
			/**
			 * Converts the given object into a detached value for xsetAuthenticationCacheSize.
			 */
			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheSize newValue(
					Object obj) {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheSize) type
						.newValue(obj);
			}

			/**
			 * The new value holds no number until setIntValue is called on it.
			 */
			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheSize newInstance() {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheSize) XmlBeans
						.getContextTypeLoader().newInstance(type, null);
			}

			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheSize newInstance(
					XmlOptions options) {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheSize) XmlBeans
						.getContextTypeLoader().newInstance(type, options);
			}

			private Factory() {
			} // No instance of this class allowed
		}
	}

	/**
	 * XML int value type of the group cache size element.
	 */
	public interface GroupCacheSize extends org.apache.xmlbeans.XmlInt {
		/**
		 * Distinct int type for the group cache size element. xsetGroupCacheSize accepts nothing
		 * else.
		 */
		public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
				GroupCacheSize.class.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.configxb").resolveHandle(
				"groupcachesizefb77elemtype");

		/**
		 * A factory class with static methods for creating instances
		 * of this type.
		 */

		final class Factory {
			/**
			 * Converts the given object into a detached value for xsetGroupCacheSize.
			 */
			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheSize newValue(
					Object obj) {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheSize) type
						.newValue(obj);
			}

			/**
			 * The new value holds no number until setIntValue is called on it.
			 */
			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheSize newInstance() {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheSize) XmlBeans
						.getContextTypeLoader().newInstance(type, null);
			}

			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheSize newInstance(
					XmlOptions options) {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheSize) XmlBeans
						.getContextTypeLoader().newInstance(type, options);
			}

			private Factory() {
			} // No instance of this class allowed
		}
	}

	/**
	 * XML int value type of the permission cache size element.
	 */
	public interface PermissionCacheSize extends org.apache.xmlbeans.XmlInt {
		/**
		 * Distinct int type for the permission cache size element. xsetPermissionCacheSize accepts
		 * nothing else.
		 */
		public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
				PermissionCacheSize.class.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.configxb").resolveHandle(
				"permissioncachesizea7f7elemtype");

		/**
		 * A factory class with static methods for creating instances
		 * of this type.
		 */

		final class Factory {
			/**
			 * Converts the given object into a detached value for xsetPermissionCacheSize.
			 */
			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheSize newValue(
					Object obj) {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheSize) type
						.newValue(obj);
			}

			/**
			 * The new value holds no number until setIntValue is called on it.
			 */
			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheSize newInstance() {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheSize) XmlBeans
						.getContextTypeLoader().newInstance(type, null);
			}

			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheSize newInstance(
					XmlOptions options) {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheSize) XmlBeans
						.getContextTypeLoader().newInstance(type, options);
			}

			private Factory() {
			} // No instance of this class allowed
		}
	}

	/**
	 * XML int value type of the user cache size element.
	 */
	public interface UserCacheSize extends org.apache.xmlbeans.XmlInt {
		/**
		 * Distinct int type for the user cache size element. xsetUserCacheSize accepts nothing
		 * else.
		 */
		public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
				UserCacheSize.class.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.configxb").resolveHandle(
				"usercachesizedc7belemtype");

		/**
		 * A factory class with static methods for creating instances
		 * of this type.
		 */

		final class Factory {
			/**
			 * Converts the given object into a detached value for xsetUserCacheSize.
			 */
			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheSize newValue(
					Object obj) {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheSize) type
						.newValue(obj);
			}

			/**
			 * The new value holds no number until setIntValue is called on it.
			 */
			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheSize newInstance() {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheSize) XmlBeans
						.getContextTypeLoader().newInstance(type, null);
			}

			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheSize newInstance(
					XmlOptions options) {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheSize) XmlBeans
						.getContextTypeLoader().newInstance(type, options);
			}

			private Factory() {
			} // No instance of this class allowed
		}
	}

	/**
	 * XML int value type of the ACL cache TTL positive element.
	 */
	public interface ACLCacheTTLPositive extends org.apache.xmlbeans.XmlInt {
		/**
		 * Distinct int type for the ACL cache TTL positive element, kept apart from the negative
		 * TTL type. Their values cannot be passed to each other's x-setters.
		 */
		public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
				ACLCacheTTLPositive.class.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.configxb").resolveHandle(
				"aclcachettlpositivea045elemtype");

		/**
		 * A factory class with static methods for creating instances
		 * of this type.
		 */

		final class Factory {
			/**
			 * Converts the given object into a detached value for xsetACLCacheTTLPositive.
			 */
			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheTTLPositive newValue(
					Object obj) {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheTTLPositive) type
						.newValue(obj);
			}

			/**
			 * The new value holds no number until setIntValue is called on it.
			 */
			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheTTLPositive newInstance() {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheTTLPositive) XmlBeans
						.getContextTypeLoader().newInstance(type, null);
			}

			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheTTLPositive newInstance(
					XmlOptions options) {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheTTLPositive) XmlBeans
						.getContextTypeLoader().newInstance(type, options);
			}

			private Factory() {
			} // No instance of this class allowed
		}
	}

	/**
	 * XML int value type of the group cache TTL positive element.
	 */
	public interface GroupCacheTTLPositive extends org.apache.xmlbeans.XmlInt {
		/**
		 * Distinct int type for the group cache TTL positive element. xsetGroupCacheTTLPositive
		 * accepts nothing else.
		 */
		public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
				GroupCacheTTLPositive.class.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.configxb").resolveHandle(
				"groupcachettlpositivebbb0elemtype");

		/**
		 * A factory class with static methods for creating instances
		 * of this type.
		 */

		final class Factory {
			/**
			 * Converts the given object into a detached value for xsetGroupCacheTTLPositive.
			 */
			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheTTLPositive newValue(
					Object obj) {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheTTLPositive) type
						.newValue(obj);
			}

			/**
			 * The new value holds no number until setIntValue is called on it.
			 */
			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheTTLPositive newInstance() {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheTTLPositive) XmlBeans
						.getContextTypeLoader().newInstance(type, null);
			}

			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheTTLPositive newInstance(
					XmlOptions options) {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheTTLPositive) XmlBeans
						.getContextTypeLoader().newInstance(type, options);
			}

			private Factory() {
			} // No instance of this class allowed
		}
	}

	/**
	 * XML int value type of the authentication cache TTL positive element.
	 */
	public interface AuthenticationCacheTTLPositive extends org.apache.xmlbeans.XmlInt {
		/**
		 * Distinct int type for the authentication cache TTL positive element.
		 * xsetAuthenticationCacheTTLPositive accepts nothing else.
		 */
		public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
				AuthenticationCacheTTLPositive.class.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.configxb").resolveHandle(
				"authenticationcachettlpositive1867elemtype");

		/**
		 * A factory class with static methods for creating instances
		 * of this type.
		 */

		final class Factory {
			/**
			 * Converts the given object into a detached value for
			 * xsetAuthenticationCacheTTLPositive.
			 */
			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheTTLPositive newValue(
					Object obj) {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheTTLPositive) type
						.newValue(obj);
			}

			/**
			 * The new value holds no number until setIntValue is called on it.
			 */
			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheTTLPositive newInstance() {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheTTLPositive) XmlBeans
						.getContextTypeLoader().newInstance(type, null);
			}

			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheTTLPositive newInstance(
					XmlOptions options) {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheTTLPositive) XmlBeans
						.getContextTypeLoader().newInstance(type, options);
			}

			private Factory() {
			} // No instance of this class allowed
		}
	}

	/**
	 * XML int value type of the permission cache TTL positive element.
	 */
	public interface PermissionCacheTTLPositive extends org.apache.xmlbeans.XmlInt {
		/**
		 * Distinct int type for the permission cache TTL positive element.
		 * xsetPermissionCacheTTLPositive accepts nothing else.
		 */
		public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
				PermissionCacheTTLPositive.class.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.configxb").resolveHandle(
				"permissioncachettlpositivee830elemtype");

		/**
		 * A factory class with static methods for creating instances
		 * of this type.
		 */

		final class Factory {
			/**
			 * Converts the given object into a detached value for xsetPermissionCacheTTLPositive.
			 */
			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheTTLPositive newValue(
					Object obj) {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheTTLPositive) type
						.newValue(obj);
			}

			/**
			 * The new value holds no number until setIntValue is called on it.
			 */
			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheTTLPositive newInstance() {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheTTLPositive) XmlBeans
						.getContextTypeLoader().newInstance(type, null);
			}

			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheTTLPositive newInstance(
					XmlOptions options) {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheTTLPositive) XmlBeans
						.getContextTypeLoader().newInstance(type, options);
			}

			private Factory() {
			} // No instance of this class allowed
		}
	}

	/**
	 * XML int value type of the user cache TTL positive element.
	 */
	public interface UserCacheTTLPositive extends org.apache.xmlbeans.XmlInt {
		/**
		 * Distinct int type for the user cache TTL positive element. xsetUserCacheTTLPositive
		 * accepts nothing else.
		 */
		public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
				UserCacheTTLPositive.class.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.configxb").resolveHandle(
				"usercachettlpositive58b4elemtype");

		/**
		 * A factory class with static methods for creating instances
		 * of this type.
		 */

		final class Factory {
			/**
			 * Converts the given object into a detached value for xsetUserCacheTTLPositive.
			 */
			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheTTLPositive newValue(
					Object obj) {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheTTLPositive) type
						.newValue(obj);
			}

			/**
			 * The new value holds no number until setIntValue is called on it.
			 */
			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheTTLPositive newInstance() {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheTTLPositive) XmlBeans
						.getContextTypeLoader().newInstance(type, null);
			}

			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheTTLPositive newInstance(
					XmlOptions options) {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheTTLPositive) XmlBeans
						.getContextTypeLoader().newInstance(type, options);
			}

			private Factory() {
			} // No instance of this class allowed
		}
	}

	/**
	 * XML int value type of the ACL cache TTL negative element.
	 */
	public interface ACLCacheTTLNegative extends org.apache.xmlbeans.XmlInt {
		/**
		 * Distinct int type for the ACL cache TTL negative element, separate from the positive TTL
		 * type even though both extend XmlInt.
		 */
		public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
				ACLCacheTTLNegative.class.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.configxb").resolveHandle(
				"aclcachettlnegativeb081elemtype");

		/**
		 * A factory class with static methods for creating instances
		 * of this type.
		 */

		final class Factory {
			/**
			 * Converts the given object into a detached value for xsetACLCacheTTLNegative.
			 */
			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheTTLNegative newValue(
					Object obj) {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheTTLNegative) type
						.newValue(obj);
			}

			/**
			 * The new value holds no number until setIntValue is called on it.
			 */
			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheTTLNegative newInstance() {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheTTLNegative) XmlBeans
						.getContextTypeLoader().newInstance(type, null);
			}

			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheTTLNegative newInstance(
					XmlOptions options) {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheTTLNegative) XmlBeans
						.getContextTypeLoader().newInstance(type, options);
			}

			private Factory() {
			} // No instance of this class allowed
		}
	}

	/**
	 * XML int value type of the group cache TTL negative element.
	 */
	public interface GroupCacheTTLNegative extends org.apache.xmlbeans.XmlInt {
		/**
		 * Distinct int type for the group cache TTL negative element. xsetGroupCacheTTLNegative
		 * accepts nothing else.
		 */
		public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
				GroupCacheTTLNegative.class.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.configxb").resolveHandle(
				"groupcachettlnegativecbecelemtype");

		/**
		 * A factory class with static methods for creating instances
		 * of this type.
		 */

		final class Factory {
			/**
			 * Converts the given object into a detached value for xsetGroupCacheTTLNegative.
			 */
			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheTTLNegative newValue(
					Object obj) {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheTTLNegative) type
						.newValue(obj);
			}

			/**
			 * The new value holds no number until setIntValue is called on it.
			 */
			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheTTLNegative newInstance() {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheTTLNegative) XmlBeans
						.getContextTypeLoader().newInstance(type, null);
			}

			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheTTLNegative newInstance(
					XmlOptions options) {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheTTLNegative) XmlBeans
						.getContextTypeLoader().newInstance(type, options);
			}

			private Factory() {
			} // No instance of this class allowed
		}
	}

	/**
	 * XML int value type of the authentication cache TTL negative element.
	 */
	public interface AuthenticationCacheTTLNegative extends org.apache.xmlbeans.XmlInt {
		/**
		 * Distinct int type for the authentication cache TTL negative element.
		 * xsetAuthenticationCacheTTLNegative accepts nothing else.
		 */
		public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
				AuthenticationCacheTTLNegative.class.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.configxb").resolveHandle(
				"authenticationcachettlnegative28a3elemtype");

		/**
		 * A factory class with static methods for creating instances
		 * of this type.
		 */

		final class Factory {
			/**
			 * Converts the given object into a detached value for
			 * xsetAuthenticationCacheTTLNegative.
			 */
			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheTTLNegative newValue(
					Object obj) {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheTTLNegative) type
						.newValue(obj);
			}

			/**
			 * The new value holds no number until setIntValue is called on it.
			 */
			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheTTLNegative newInstance() {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheTTLNegative) XmlBeans
						.getContextTypeLoader().newInstance(type, null);
			}

			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheTTLNegative newInstance(
					XmlOptions options) {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheTTLNegative) XmlBeans
						.getContextTypeLoader().newInstance(type, options);
			}

			private Factory() {
			} // No instance of this class allowed
		}
	}

	/**
	 * XML int value type of the permission cache TTL negative element.
	 */
	public interface PermissionCacheTTLNegative extends org.apache.xmlbeans.XmlInt {
		/**
		 * Distinct int type for the permission cache TTL negative element.
		 * xsetPermissionCacheTTLNegative accepts nothing else.
		 */
		public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
				PermissionCacheTTLNegative.class.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.configxb").resolveHandle(
				"permissioncachettlnegativef86celemtype");

		/**
		 * A factory class with static methods for creating instances
		 * of this type.
		 */

		final class Factory {
			/**
			 * Converts the given object into a detached value for xsetPermissionCacheTTLNegative.
			 */
			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheTTLNegative newValue(
					Object obj) {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheTTLNegative) type
						.newValue(obj);
			}

			/**
			 * The new value holds no number until setIntValue is called on it.
			 */
			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheTTLNegative newInstance() {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheTTLNegative) XmlBeans
						.getContextTypeLoader().newInstance(type, null);
			}

			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheTTLNegative newInstance(
					XmlOptions options) {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheTTLNegative) XmlBeans
						.getContextTypeLoader().newInstance(type, options);
			}

			private Factory() {
			} // No instance of this class allowed
		}
	}

	/**
	 * XML int value type of the user cache TTL negative element.
	 */
	public interface UserCacheTTLNegative extends org.apache.xmlbeans.XmlInt {
		/**
		 * Distinct int type for the user cache TTL negative element. xsetUserCacheTTLNegative
		 * accepts nothing else.
		 */
		public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
				UserCacheTTLNegative.class.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.configxb").resolveHandle(
				"usercachettlnegative68f0elemtype");

		/**
		 * A factory class with static methods for creating instances
		 * of this type.
		 */

		final class Factory {
			/**
			 * Converts the given object into a detached value for xsetUserCacheTTLNegative.
			 */
			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheTTLNegative newValue(
					Object obj) {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheTTLNegative) type
						.newValue(obj);
			}

			/**
			 * The new value holds no number until setIntValue is called on it.
			 */
			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheTTLNegative newInstance() {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheTTLNegative) XmlBeans
						.getContextTypeLoader().newInstance(type, null);
			}

			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheTTLNegative newInstance(
					XmlOptions options) {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheTTLNegative) XmlBeans
						.getContextTypeLoader().newInstance(type, options);
			}

			private Factory() {
			} // No instance of this class allowed
		}
	}

	/**
	 * XML int value type of the group membership cache TTL element.
	 */
	public interface GroupMembershipCacheTTL extends org.apache.xmlbeans.XmlInt {
		/**
		 * Distinct int type for the group membership cache TTL element, which has a single TTL
		 * rather than a positive and negative pair. xsetGroupMembershipCacheTTL accepts nothing
		 * else.
		 */
		public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
				GroupMembershipCacheTTL.class.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.configxb").resolveHandle(
				"groupmembershipcachettldb75elemtype");

		/**
		 * A factory class with static methods for creating instances
		 * of this type.
		 */

		final class Factory {
			/**
			 * Converts the given object into a detached value for xsetGroupMembershipCacheTTL.
			 */
			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupMembershipCacheTTL newValue(
					Object obj) {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupMembershipCacheTTL) type
						.newValue(obj);
			}

			/**
			 * The new value holds no number until setIntValue is called on it.
			 */
			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupMembershipCacheTTL newInstance() {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupMembershipCacheTTL) XmlBeans
						.getContextTypeLoader().newInstance(type, null);
			}

			public static com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupMembershipCacheTTL newInstance(
					XmlOptions options) {
				return (com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupMembershipCacheTTL) XmlBeans
						.getContextTypeLoader().newInstance(type, options);
			}

			private Factory() {
			} // No instance of this class allowed
		}
	}

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	public static final class Factory {
		/**
		 * Creates an empty, detached instance in which no child element is present. Instances are
		 * created through the context type loader, while `type` itself was resolved through the
		 * interface's class loader.
		 */
		public static com.oracle.cie.domain.xml.configxb.CachingRealmType newInstance() {
			return (com.oracle.cie.domain.xml.configxb.CachingRealmType) XmlBeans.getContextTypeLoader()
					.newInstance(type, null);
		}

		/**
		 * The no-argument overload above is this call with null options.
		 */
		public static com.oracle.cie.domain.xml.configxb.CachingRealmType newInstance(
				XmlOptions options) {
			return (com.oracle.cie.domain.xml.configxb.CachingRealmType) XmlBeans.getContextTypeLoader()
					.newInstance(type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.oracle.cie.domain.xml.configxb.CachingRealmType parse(String xmlAsString)
				throws org.apache.xmlbeans.XmlException {
			// Reads the text as content of this complex type rather than as a whole document.
			// Malformed XML raises XmlException. Parsing alone does not check the element values
			// against the schema, so call validate() on the result when that matters.
			return (com.oracle.cie.domain.xml.configxb.CachingRealmType) XmlBeans.getContextTypeLoader()
					.parse(xmlAsString, type, null);
		}

		/**
		 * Options reach the underlying parse, for example to keep line numbers for error reports.
		 * The single-argument overload is this call with null options.
		 */
		public static com.oracle.cie.domain.xml.configxb.CachingRealmType parse(String xmlAsString,
				XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.oracle.cie.domain.xml.configxb.CachingRealmType) XmlBeans.getContextTypeLoader()
					.parse(xmlAsString, type, options);
		}

		/** @param file the file from which to load an xml document */
		public static com.oracle.cie.domain.xml.configxb.CachingRealmType parse(File file)
				throws org.apache.xmlbeans.XmlException, IOException {
			// Failures reading the file come as IOException, kept apart from XmlException for bad
			// content.
			return (com.oracle.cie.domain.xml.configxb.CachingRealmType) XmlBeans.getContextTypeLoader()
					.parse(file, type, null);
		}

		/**
		 * The single-argument overload above is this call with null options.
		 */
		public static com.oracle.cie.domain.xml.configxb.CachingRealmType parse(File file,
				XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
			return (com.oracle.cie.domain.xml.configxb.CachingRealmType) XmlBeans.getContextTypeLoader()
					.parse(file, type, options);
		}

		/**
		 * Fetching the URL can fail with IOException before any XML is seen, and that is distinct
		 * from XmlException for bad content.
		 */
		public static com.oracle.cie.domain.xml.configxb.CachingRealmType parse(URL u)
				throws org.apache.xmlbeans.XmlException, IOException {
			return (com.oracle.cie.domain.xml.configxb.CachingRealmType) XmlBeans.getContextTypeLoader()
					.parse(u, type, null);
		}

		/**
		 * The single-argument overload above is this call with null options.
		 */
		public static com.oracle.cie.domain.xml.configxb.CachingRealmType parse(URL u,
				XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
			return (com.oracle.cie.domain.xml.configxb.CachingRealmType) XmlBeans.getContextTypeLoader()
					.parse(u, type, options);
		}

		/**
		 * Takes raw bytes, so the parser works out the character encoding from the document
		 * itself, unlike the Reader overload.
		 */
		public static com.oracle.cie.domain.xml.configxb.CachingRealmType parse(InputStream is)
				throws org.apache.xmlbeans.XmlException, IOException {
			return (com.oracle.cie.domain.xml.configxb.CachingRealmType) XmlBeans.getContextTypeLoader()
					.parse(is, type, null);
		}

		/**
		 * The single-argument overload above is this call with null options.
		 */
		public static com.oracle.cie.domain.xml.configxb.CachingRealmType parse(InputStream is,
				XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
			return (com.oracle.cie.domain.xml.configxb.CachingRealmType) XmlBeans.getContextTypeLoader()
					.parse(is, type, options);
		}

		/**
		 * Characters are already decoded here, so an encoding named in the XML declaration is not
		 * used to decode them.
		 */
		public static com.oracle.cie.domain.xml.configxb.CachingRealmType parse(Reader r)
				throws org.apache.xmlbeans.XmlException, IOException {
			return (com.oracle.cie.domain.xml.configxb.CachingRealmType) XmlBeans.getContextTypeLoader()
					.parse(r, type, null);
		}

		/**
		 * The single-argument overload above is this call with null options.
		 */
		public static com.oracle.cie.domain.xml.configxb.CachingRealmType parse(Reader r,
				XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
			return (com.oracle.cie.domain.xml.configxb.CachingRealmType) XmlBeans.getContextTypeLoader()
					.parse(r, type, options);
		}

		/**
		 * No IOException is declared here, so problems from the underlying reader can only surface
		 * as XmlException or as unchecked exceptions.
		 */
		public static com.oracle.cie.domain.xml.configxb.CachingRealmType parse(
				XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			return (com.oracle.cie.domain.xml.configxb.CachingRealmType) XmlBeans.getContextTypeLoader()
					.parse(sr, type, null);
		}

		/**
		 * The single-argument overload above is this call with null options.
		 */
		public static com.oracle.cie.domain.xml.configxb.CachingRealmType parse(
				XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.oracle.cie.domain.xml.configxb.CachingRealmType) XmlBeans.getContextTypeLoader()
					.parse(sr, type, options);
		}

		/**
		 * Takes an already-built DOM node, so no I/O failure can occur. Only XmlException is
		 * declared.
		 */
		public static com.oracle.cie.domain.xml.configxb.CachingRealmType parse(Node node)
				throws org.apache.xmlbeans.XmlException {
			return (com.oracle.cie.domain.xml.configxb.CachingRealmType) XmlBeans.getContextTypeLoader()
					.parse(node, type, null);
		}

		/**
		 * The single-argument overload above is this call with null options.
		 */
		public static com.oracle.cie.domain.xml.configxb.CachingRealmType parse(Node node,
				XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.oracle.cie.domain.xml.configxb.CachingRealmType) XmlBeans.getContextTypeLoader()
					.parse(node, type, options);
		}

		/**
		 * Uses the XmlBeans stream API, not javax.xml.stream, so failures arrive as its own
		 * XMLStreamException rather than the javax one.
		 */
		public static com.oracle.cie.domain.xml.configxb.CachingRealmType parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.oracle.cie.domain.xml.configxb.CachingRealmType) XmlBeans.getContextTypeLoader()
					.parse(xis, type, null);
		}

		/**
		 * The single-argument overload above is this call with null options.
		 */
		public static com.oracle.cie.domain.xml.configxb.CachingRealmType parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.oracle.cie.domain.xml.configxb.CachingRealmType) XmlBeans.getContextTypeLoader()
					.parse(xis, type, options);
		}

		/**
		 * Wraps the stream so its events are checked against this type while they are read.
		 * Invalid content then shows up as an exception during reading instead of as a parsed
		 * object.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		/**
		 * Same as the overload above, with options passed through. That overload is exactly this
		 * call with null options.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		/**
		 * The private constructor keeps Factory a holder of static methods only.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
