package com.oracle.cie.domain.xml.security;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * XMLBeans type describing a user with its group and role memberships.
 */
public interface UserType extends XmlObject {

    /**
     * A factory class with static methods for creating instances of the
     * respective XMLBeans type.
     */
    public static final class Factory {
        /**
         * Creates an empty user with no group or role memberships. Its name and password are
         * absent until set. Null options mean the loader's defaults.
         */
        public static UserType newInstance() {
            return (UserType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static UserType newInstance(final XmlOptions options) {
            return (UserType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * All parse overloads hand this type to the loader so the cast to UserType holds. Parsing
         * does not validate against the schema, so call validate() on the result where the content
         * must be checked.
         */
        public static UserType parse(final String xmlAsString) throws XmlException {
            return (UserType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static UserType parse(final String xmlAsString, final XmlOptions options) throws XmlException {
            return (UserType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static UserType parse(final File file) throws XmlException, IOException {
            return (UserType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static UserType parse(final File file, final XmlOptions options) throws XmlException, IOException {
            return (UserType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static UserType parse(final URL u) throws XmlException, IOException {
            return (UserType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static UserType parse(final URL u, final XmlOptions options) throws XmlException, IOException {
            return (UserType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static UserType parse(final InputStream is) throws XmlException, IOException {
            return (UserType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static UserType parse(final InputStream is, final XmlOptions options) throws XmlException, IOException {
            return (UserType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static UserType parse(final Reader r) throws XmlException, IOException {
            return (UserType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static UserType parse(final Reader r, final XmlOptions options) throws XmlException, IOException {
            return (UserType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static UserType parse(final XMLStreamReader sr) throws XmlException {
            return (UserType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static UserType parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException {
            return (UserType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static UserType parse(final Node node) throws XmlException {
            return (UserType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static UserType parse(final Node node, final XmlOptions options) throws XmlException {
            return (UserType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static UserType parse(final XMLInputStream xis) throws XmlException, XMLStreamException {
            return (UserType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static UserType parse(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException {
            return (UserType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the stream so that its content is checked against this type while it is being
         * read, rather than after a full parse.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private so the factory is used only through its static methods.
         */
        private Factory() { }
    }

    /**
    * Gets an array of all group memberships
    */
    GroupMemberOfType[] getGroupMemberOfArray();

    /**
    * Gets the ith group membership
    */
    GroupMemberOfType getGroupMemberOfArray(int i);

    /**
    * Returns the number of group memberships
    */
    int sizeOfGroupMemberOfArray();

    /**
    * Sets the array of all group memberships
    */
    void setGroupMemberOfArray(GroupMemberOfType[] groupMemberOfArray);

    /**
    * Sets the ith group membership
    */
    void setGroupMemberOfArray(int i, GroupMemberOfType groupMemberOf);

    /**
    * Inserts and returns a new empty value (as xml) as the ith group membership
    */
    GroupMemberOfType insertNewGroupMemberOf(int i);

    /**
    * Appends and returns a new empty value (as xml) as the last group membership
    */
    GroupMemberOfType addNewGroupMemberOf();

    /**
    * Removes the ith group membership
    */
    void removeGroupMemberOf(int i);

    /**
    * Gets an array of all role memberships
    */
    RoleMemberOfType[] getRoleMemberOfArray();

    /**
    * Gets the ith role membership
    */
    RoleMemberOfType getRoleMemberOfArray(int i);

    /**
    * Returns the number of role memberships
    */
    int sizeOfRoleMemberOfArray();

    /**
    * Sets the array of all role memberships
    */
    void setRoleMemberOfArray(RoleMemberOfType[] roleMemberOfArray);

    /**
    * Sets the ith role membership
    */
    void setRoleMemberOfArray(int i, RoleMemberOfType roleMemberOf);

    /**
    * Inserts and returns a new empty value (as xml) as the ith role membership
    */
    RoleMemberOfType insertNewRoleMemberOf(int i);

    /**
    * Appends and returns a new empty value (as xml) as the last role membership
    */
    RoleMemberOfType addNewRoleMemberOf();

    /**
    * Removes the ith role membership
    */
    void removeRoleMemberOf(int i);

    /**
    * Gets the name
    */
    String getName();

    /**
    * Gets (as xml) the name
    */
    XmlString xgetName();

    /**
    * Sets the name
    */
    void setName(String name);

    /**
    * Sets (as xml) the name
    */
    void xsetName(XmlString name);

    /**
    * Gets the password
    */
    String getPassword();

    /**
    * Gets (as xml) the password
    */
    Password xgetPassword();

    /**
    * Sets the password
    */
    void setPassword(String password);

    /**
    * Sets (as xml) the password
    */
    void xsetPassword(Password password);

    /**
    * Gets the description
    */
    String getDescription();

    /**
    * Gets (as xml) the description
    */
    XmlString xgetDescription();

    /**
    * True if a description is set
    */
    boolean isSetDescription();

    /**
    * Sets the description
    */
    void setDescription(String description);

    /**
    * Sets (as xml) the description
    */
    void xsetDescription(XmlString description);

    /**
    * Unsets the description
    */
    void unsetDescription();

    /**
    * Gets the admin flag
    */
    boolean getIsAdmin();

    /**
    * Gets (as xml) the admin flag
    */
    XmlBoolean xgetIsAdmin();

    /**
    * True if the admin flag is set
    */
    boolean isSetIsAdmin();

    /**
    * Sets the admin flag
    */
    void setIsAdmin(boolean isAdmin);

    /**
    * Sets (as xml) the admin flag
    */
    void xsetIsAdmin(XmlBoolean isAdmin);

    /**
    * Unsets the admin flag
    */
    void unsetIsAdmin();

    /**
     * Resolved once, when this interface is first initialised, from the type system shared with
     * the other security types and found through this interface's class loader. If it cannot be
     * loaded, the first use of any member here fails. A user carries ordered group and role
     * membership lists, a name and password, and an optional description and admin flag that can
     * be unset.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(UserType.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s819FFECF4012DE3E0BD8DC6AE5DB72B3").resolveHandle("usertype9a63type");

    /**
    * The type of the password attribute.
    */
    public interface Password extends XmlString {

         /**
         * A factory class with static methods for creating instances of the
         * respective XMLBeans type.
         */
         public static final class Factory {
             /**
              * Builds a standalone value of the password attribute's type from a plain Java value,
              * such as a String. Pass it to xsetPassword to place it on a user.
              */
             public static Password newValue(final Object obj) {
                 return (Password) Password.type.newValue(obj);
             }

             /**
              * Creates an empty password value that belongs to no document until it is passed to
              * xsetPassword.
              */
             public static Password newInstance() {
                 return (Password) XmlBeans.getContextTypeLoader().newInstance(Password.type, null);
             }

             public static Password newInstance(final XmlOptions options) {
                 return (Password) XmlBeans.getContextTypeLoader().newInstance(Password.type, options);
             }

             private Factory() { }
         }

         /**
          * The handle must name the password attribute's type within the shared type system. A
          * handle the system does not hold breaks initialisation of this nested interface.
          */
         public static final SchemaType type = (org.apache.xmlbeans.SchemaType)
             org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Password.class.getClassLoader(),
                     "schemaorg_apache_xmlbeans.system.s819FFECF4012DE3E0BD8DC6AE5DB72B3").resolveHandle("passwordfd88attrtype");
    }
}
