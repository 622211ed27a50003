/*
 * Maps one XML element with six scalar fields onto typed Java accessors backed by an XmlBeans
 * store: name, listen address, listen port, supervisor username, passwordEncrypted and preferred
 * data source. Each field has a plain getter and setter that work with Java values. Each also has
 * an x-prefixed pair that works with XmlString or XmlInt objects bound to the same XML. Instances
 * are not built directly: the nested Factory creates empty ones or parses existing XML, and always
 * passes the static type so the result is built as this schema type.
 */
package com.oracle.cie.domain.xml.cam;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface OdiInstanceType
        extends XmlObject {
    /**
     * The schema type is looked up once, when the interface is initialized, by resolving a handle
     * inside a type system loaded through this interface's own class loader. Every Factory method
     * passes it to the loader, and an exception thrown by this lookup surfaces as a failed class
     * initialization.
     */
    public static final SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader(
                    OdiInstanceType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sAA7C7E5B4E9A079B59BA1C1A6BCD4403").resolveHandle(
                    "odiinstancetype8edctype");

    /**
     * Returns the element's text as a plain Java String, for callers that need no schema-level
     * value object.
     */
    String getName();

    /**
     * Returns the schema-typed XmlString view of the name, which can be validated or handed to
     * xsetName on another instance.
     */
    XmlString xgetName();

    void setName(String name);

    /**
     * Takes an XmlString, so a value read with xgetName from another instance can be set here
     * without going through String.
     */
    void xsetName(XmlString name);

    String getListenAddress();

    XmlString xgetListenAddress();

    void setListenAddress(String listenAddress);

    void xsetListenAddress(XmlString listenAddress);

    /**
     * The port is exposed as a Java int; xgetListenPort gives the XmlInt view when the
     * schema-level value is needed instead.
     */
    int getListenPort();

    XmlInt xgetListenPort();

    void setListenPort(int listenPort);

    void xsetListenPort(XmlInt listenPort);

    String getSupervisorUsername();

    XmlString xgetSupervisorUsername();

    void setSupervisorUsername(String supervisorUsername);

    void xsetSupervisorUsername(XmlString supervisorUsername);

    /**
     * No encryption step is declared here: the getter and setter only move text in and out of the
     * element.
     */
    String getPasswordEncrypted();

    XmlString xgetPasswordEncrypted();

    void setPasswordEncrypted(String passwordEncrypted);

    void xsetPasswordEncrypted(XmlString passwordEncrypted);

    String getPreferredDataSource();

    XmlString xgetPreferredDataSource();

    void setPreferredDataSource(String preferredDataSource);

    void xsetPreferredDataSource(XmlString preferredDataSource);

    /**
     * Static entry points for instances. Each method forwards to XmlBeans.getContextTypeLoader()
     * with type and casts the loader's result back to this interface.
     */
    public static final class Factory {
        /**
         * Creates an empty instance with default options, to be filled through the setters.
         */
        public static OdiInstanceType newInstance() {
            return (OdiInstanceType) XmlBeans.getContextTypeLoader().newInstance(
                    OdiInstanceType.type, null);
        }

        /**
         * Passes the given options through to the loader; a null argument behaves like
         * newInstance(), which passes null itself.
         */
        public static OdiInstanceType newInstance(XmlOptions options) {
            return (OdiInstanceType) XmlBeans.getContextTypeLoader().newInstance(OdiInstanceType.type,
                    options);
        }

        /**
         * Parses XML text into this type and throws XmlException when the text cannot be parsed.
         */
        public static OdiInstanceType parse(String xmlAsString)
                throws XmlException {
            return (OdiInstanceType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    OdiInstanceType.type, null);
        }

        public static OdiInstanceType parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (OdiInstanceType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    OdiInstanceType.type, options);
        }

        /**
         * Reads from a file; read failures surface as IOException, kept apart from XmlException
         * for problems with the content.
         */
        public static OdiInstanceType parse(File file)
                throws XmlException,
                IOException {
            return (OdiInstanceType) XmlBeans.getContextTypeLoader().parse(file,
                    OdiInstanceType.type, null);
        }

        public static OdiInstanceType parse(File file,
                XmlOptions options)
                throws XmlException,
                IOException {
            return (OdiInstanceType) XmlBeans.getContextTypeLoader().parse(file,
                    OdiInstanceType.type, options);
        }

        /**
         * Same as the File form, but the loader reads the resource behind the URL.
         */
        public static OdiInstanceType parse(URL url)
                throws XmlException,
                IOException {
            return (OdiInstanceType) XmlBeans.getContextTypeLoader().parse(url,
                    OdiInstanceType.type, null);
        }

        public static OdiInstanceType parse(URL url,
                XmlOptions options)
                throws XmlException,
                IOException {
            return (OdiInstanceType) XmlBeans.getContextTypeLoader().parse(url,
                    OdiInstanceType.type, options);
        }

        public static OdiInstanceType parse(InputStream inputStream)
                throws XmlException,
                IOException {
            return (OdiInstanceType) XmlBeans.getContextTypeLoader().parse(inputStream,
                    OdiInstanceType.type, null);
        }

        public static OdiInstanceType parse(InputStream inputStream,
                XmlOptions options)
                throws XmlException,
                IOException {
            return (OdiInstanceType) XmlBeans.getContextTypeLoader().parse(inputStream,
                    OdiInstanceType.type, options);
        }

        /**
         * The Reader already supplies characters, so the text encoding comes from the Reader and
         * not from bytes in the input.
         */
        public static OdiInstanceType parse(Reader reader)
                throws XmlException,
                IOException {
            return (OdiInstanceType) XmlBeans.getContextTypeLoader().parse(reader,
                    OdiInstanceType.type, null);
        }

        public static OdiInstanceType parse(Reader reader,
                XmlOptions options)
                throws XmlException,
                IOException {
            return (OdiInstanceType) XmlBeans.getContextTypeLoader().parse(reader,
                    OdiInstanceType.type, options);
        }

        public static OdiInstanceType parse(XMLStreamReader streamReader)
                throws XmlException {
            return (OdiInstanceType) XmlBeans.getContextTypeLoader().parse(streamReader,
                    OdiInstanceType.type, null);
        }

        public static OdiInstanceType parse(XMLStreamReader streamReader,
                XmlOptions options)
                throws XmlException {
            return (OdiInstanceType) XmlBeans.getContextTypeLoader().parse(streamReader,
                    OdiInstanceType.type, options);
        }

        /**
         * Builds an instance from a DOM node already in memory, which is why only XmlException is
         * declared and no IOException.
         */
        public static OdiInstanceType parse(Node node)
                throws XmlException {
            return (OdiInstanceType) XmlBeans.getContextTypeLoader().parse(node,
                    OdiInstanceType.type, null);
        }

        public static OdiInstanceType parse(Node node,
                XmlOptions options)
                throws XmlException {
            return (OdiInstanceType) XmlBeans.getContextTypeLoader().parse(node,
                    OdiInstanceType.type, options);
        }

        /**
         * Variant for XmlBeans' own XMLInputStream API, which reports stream errors as
         * XMLStreamException alongside XmlException.
         */
        public static OdiInstanceType parse(XMLInputStream inputStream)
                throws XmlException,
                XMLStreamException {
            return (OdiInstanceType) XmlBeans.getContextTypeLoader().parse(inputStream,
                    OdiInstanceType.type, null);
        }

        public static OdiInstanceType parse(XMLInputStream inputStream,
                XmlOptions options)
                throws XmlException,
                XMLStreamException {
            return (OdiInstanceType) XmlBeans.getContextTypeLoader().parse(inputStream,
                    OdiInstanceType.type, options);
        }

        /**
         * Wraps the stream so that its events are checked against type as they are read; the
         * one-argument form passes null options.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream)
                throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(inputStream,
                    OdiInstanceType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream,
                XmlOptions options)
                throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(inputStream,
                    OdiInstanceType.type, options);
        }

        /**
         * The private constructor keeps Factory from being instantiated, so only its static
         * methods are used.
         */
        private Factory() {
        }
    }
}
