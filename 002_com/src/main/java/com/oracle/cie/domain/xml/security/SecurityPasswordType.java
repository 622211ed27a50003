/*
 * Binds the XML type that carries a user password and its confirmation as two string values, each
 * with its own XmlString-based simple type. The outer Factory creates or parses whole instances of
 * the password type. UserPassword and ConfirmUserPassword each have a small Factory that converts
 * a Java value into, or creates an empty instance of, their own type. Plain get and set methods
 * move Java strings, while the x-prefixed methods move the typed values those nested factories
 * build. All three type fields resolve handles from one shared type system, and each factory
 * depends on the field of its own type.
 */
package com.oracle.cie.domain.xml.security;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * XMLBeans type holding a user password and its confirmation.
 */
public interface SecurityPasswordType extends XmlObject {

    /**
     * A factory class with static methods for creating instances of the
     * respective XMLBeans type.
     */
    public static final class Factory {
        /**
         * Creates an empty instance in which neither password value has been set; callers fill
         * both through the setters.
         */
        public static SecurityPasswordType newInstance() {
            return (SecurityPasswordType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static SecurityPasswordType newInstance(final XmlOptions options) {
            return (SecurityPasswordType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses a complete XML string into this type; null options keep the default parsing
         * behaviour, and input that is not well-formed ends in XmlException.
         */
        public static SecurityPasswordType parse(final String xmlAsString) throws XmlException {
            return (SecurityPasswordType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static SecurityPasswordType parse(final String xmlAsString, final XmlOptions options) throws XmlException {
            return (SecurityPasswordType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * File and URL input is opened by the loader, so unreadable sources raise IOException
         * alongside XmlException.
         */
        public static SecurityPasswordType parse(final File file) throws XmlException, IOException {
            return (SecurityPasswordType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static SecurityPasswordType parse(final File file, final XmlOptions options) throws XmlException, IOException {
            return (SecurityPasswordType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static SecurityPasswordType parse(final URL u) throws XmlException, IOException {
            return (SecurityPasswordType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static SecurityPasswordType parse(final URL u, final XmlOptions options) throws XmlException, IOException {
            return (SecurityPasswordType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Byte-stream input leaves character decoding to the parser, while the Reader overloads
         * take characters that are already decoded.
         */
        public static SecurityPasswordType parse(final InputStream is) throws XmlException, IOException {
            return (SecurityPasswordType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static SecurityPasswordType parse(final InputStream is, final XmlOptions options) throws XmlException, IOException {
            return (SecurityPasswordType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static SecurityPasswordType parse(final Reader r) throws XmlException, IOException {
            return (SecurityPasswordType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static SecurityPasswordType parse(final Reader r, final XmlOptions options) throws XmlException, IOException {
            return (SecurityPasswordType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static SecurityPasswordType parse(final XMLStreamReader sr) throws XmlException {
            return (SecurityPasswordType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static SecurityPasswordType parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException {
            return (SecurityPasswordType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the value from an existing DOM node instead of from serialized text.
         */
        public static SecurityPasswordType parse(final Node node) throws XmlException {
            return (SecurityPasswordType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static SecurityPasswordType parse(final Node node, final XmlOptions options) throws XmlException {
            return (SecurityPasswordType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * These overloads can also raise XMLStreamException, which comes from the XMLInputStream
         * being read.
         */
        public static SecurityPasswordType parse(final XMLInputStream xis) throws XmlException, XMLStreamException {
            return (SecurityPasswordType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static SecurityPasswordType parse(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException {
            return (SecurityPasswordType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a wrapped stream whose events are checked against this type as they are read,
         * without building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods that is never
         * instantiated.
         */
        private Factory() { }
    }

    /**
    * Gets the user password
    */
    String getUserPassword();

    /**
    * Gets (as xml) the user password
    */
    UserPassword xgetUserPassword();

    /**
    * Sets the user password
    */
    void setUserPassword(String userPassword);

    /**
    * Sets (as xml) the user password
    */
    void xsetUserPassword(UserPassword userPassword);

    /**
    * Gets the confirmed user password
    */
    String getConfirmUserPassword();

    /**
    * Gets (as xml) the confirmed user password
    */
    ConfirmUserPassword xgetConfirmUserPassword();

    /**
    * Sets the confirmed user password
    */
    void setConfirmUserPassword(String confirmUserPassword);

    /**
    * Sets (as xml) the confirmed user password
    */
    void xsetConfirmUserPassword(ConfirmUserPassword confirmUserPassword);

    /**
     * Resolved once, when the interface is initialized, from the type system shared with the
     * nested password types; every outer Factory method passes this field to the loader.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(SecurityPasswordType.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s819FFECF4012DE3E0BD8DC6AE5DB72B3").resolveHandle("securitypasswordtypef733type");

    /**
    * The type of the user password attribute.
    */
    public interface UserPassword extends XmlString {

         /**
         * A factory class with static methods for creating instances of the
         * respective XMLBeans type.
         */
         public static final class Factory {
             /**
              * Builds a UserPassword from an arbitrary Java object by handing it to this type's
              * newValue, which converts it to the simple type; the result is the kind of value
              * xsetUserPassword accepts.
              */
             public static UserPassword newValue(final Object obj) {
                 return (UserPassword) UserPassword.type.newValue(obj);
             }

             /**
              * Creates an empty UserPassword through the context loader, standing alone and not
              * yet attached to any SecurityPasswordType.
              */
             public static UserPassword newInstance() {
                 return (UserPassword) XmlBeans.getContextTypeLoader().newInstance(UserPassword.type, null);
             }

             public static UserPassword newInstance(final XmlOptions options) {
                 return (UserPassword) XmlBeans.getContextTypeLoader().newInstance(UserPassword.type, options);
             }

             /**
              * The private constructor keeps this nested Factory static-only.
              */
             private Factory() { }
         }

         /**
          * Resolved from the same type system as the outer type but as its own handle, so user
          * password values can be created and typed independently of the enclosing element.
          */
         public static final SchemaType type = (org.apache.xmlbeans.SchemaType)
             org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(UserPassword.class.getClassLoader(),
                     "schemaorg_apache_xmlbeans.system.s819FFECF4012DE3E0BD8DC6AE5DB72B3").resolveHandle("userpassworda42dattrtype");
    }

    /**
    * The type of the confirm user password attribute.
    */
    public interface ConfirmUserPassword extends XmlString {

         /**
         * A factory class with static methods for creating instances of the
         * respective XMLBeans type.
         */
         public static final class Factory {
             /**
              * Does the same conversion as UserPassword.Factory.newValue but to the confirmation
              * type. The two interfaces are distinct, so a UserPassword value cannot be passed to
              * xsetConfirmUserPassword, and the reverse fails too.
              */
             public static ConfirmUserPassword newValue(final Object obj) {
                 return (ConfirmUserPassword) ConfirmUserPassword.type.newValue(obj);
             }

             /**
              * Creates an empty confirmation value through the context loader, not yet attached to
              * any SecurityPasswordType.
              */
             public static ConfirmUserPassword newInstance() {
                 return (ConfirmUserPassword) XmlBeans.getContextTypeLoader().newInstance(ConfirmUserPassword.type, null);
             }

             public static ConfirmUserPassword newInstance(final XmlOptions options) {
                 return (ConfirmUserPassword) XmlBeans.getContextTypeLoader().newInstance(ConfirmUserPassword.type, options);
             }

             /**
              * The private constructor keeps this nested Factory static-only.
              */
             private Factory() { }
         }

         /**
          * This handle is separate from UserPassword.type even though both extend XmlString, which
          * keeps the two values distinct types.
          */
         public static final SchemaType type = (org.apache.xmlbeans.SchemaType)
             org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ConfirmUserPassword.class.getClassLoader(),
                     "schemaorg_apache_xmlbeans.system.s819FFECF4012DE3E0BD8DC6AE5DB72B3").resolveHandle("confirmuserpassword6e45attrtype");
    }
}
