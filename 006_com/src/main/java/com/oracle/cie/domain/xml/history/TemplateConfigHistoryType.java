/*
 * Describes the content of a templateConfigHistory element: three optional child elements,
 * WasConfig, WasJdbc and WasJms, each holding a block of its own type from the was.config,
 * was.jdbc and was.jms packages. Each child has the same five operations. get reads the child,
 * isSet tells whether it is present, set stores a given value, addNew creates a fresh empty child
 * and returns it for filling in, and unset removes it. Because any child can be missing, check
 * isSet before relying on what get returns. The nested Factory creates or parses a value of this
 * type on its own, without the enclosing document wrapper, in the same way as
 * TemplateConfigHistoryDocument.Factory.
 */
package com.oracle.cie.domain.xml.history;

import com.oracle.cie.domain.xml.was.config.WasConfigType;
import com.oracle.cie.domain.xml.was.jdbc.WasJdbcType;
import com.oracle.cie.domain.xml.was.jms.WasJmsType;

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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML templateConfigHistoryType.
 */
public interface TemplateConfigHistoryType extends XmlObject {

    /**
     * Looked up in the same type system as TemplateConfigHistoryDocument.type but under a
     * different handle, so the two constants name distinct schema types. Every Factory method
     * below passes this one to the loader, so results are typed as the element's content rather
     * than as a whole document.
     */
    public static final SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(TemplateConfigHistoryType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle(
                    "templateconfighistorytype1928type");

    /**
     * Gets the WasConfig element
     */
    public WasConfigType getWasConfig();

    /**
     * True if has WasConfig element
     */
    public boolean isSetWasConfig();

    /**
     * Sets the WasConfig element
     */
    public void setWasConfig(WasConfigType wasConfig);

    /**
     * Appends and returns a new empty WasConfig element
     */
    public WasConfigType addNewWasConfig();

    /**
     * Unsets the WasConfig element
     */
    public void unsetWasConfig();

    /**
     * Gets the WasJdbc element
     */
    public WasJdbcType getWasJdbc();

    /**
     * True if has WasJdbc element
     */
    public boolean isSetWasJdbc();

    /**
     * Sets the WasJdbc element
     */
    public void setWasJdbc(WasJdbcType wasJdbc);

    /**
     * Appends and returns a new empty WasJdbc element
     */
    public WasJdbcType addNewWasJdbc();

    /**
     * Unsets the WasJdbc element
     */
    public void unsetWasJdbc();

    /**
     * Gets the WasJms element
     */
    public WasJmsType getWasJms();

    /**
     * True if has WasJms element
     */
    public boolean isSetWasJms();

    /**
     * Sets the WasJms element
     */
    public void setWasJms(WasJmsType wasJms);

    /**
     * Appends and returns a new empty WasJms element
     */
    public WasJmsType addNewWasJms();

    /**
     * Unsets the WasJms element
     */
    public void unsetWasJms();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty value with none of the three children set, so each isSet method returns
         * false until a child is added with set or addNew.
         */
        public static TemplateConfigHistoryType newInstance() {
            return (TemplateConfigHistoryType) XmlBeans.getContextTypeLoader().newInstance(
                    TemplateConfigHistoryType.type, null);
        }

        /**
         * Same as newInstance(), but passes the given options to the loader instead of null.
         */
        public static TemplateConfigHistoryType newInstance(XmlOptions options) {
            return (TemplateConfigHistoryType) XmlBeans.getContextTypeLoader().newInstance(
                    TemplateConfigHistoryType.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static TemplateConfigHistoryType parse(String xmlAsString) throws XmlException {
            // Parses the string against this content type rather than the document type; problems
            // with the text, or content the loader cannot read as this type, are reported as
            // XmlException.
            return (TemplateConfigHistoryType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    TemplateConfigHistoryType.type, null);
        }

        /**
         * The options given here apply only to this one parse call.
         */
        public static TemplateConfigHistoryType parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (TemplateConfigHistoryType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    TemplateConfigHistoryType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static TemplateConfigHistoryType parse(File file) throws XmlException, IOException {
            // Reads the entire file; failures to open or read it come as IOException, and problems
            // with the XML itself come as XmlException.
            return (TemplateConfigHistoryType) XmlBeans.getContextTypeLoader().parse(file,
                    TemplateConfigHistoryType.type, null);
        }

        public static TemplateConfigHistoryType parse(File file, XmlOptions options) throws XmlException,
                IOException {
            return (TemplateConfigHistoryType) XmlBeans.getContextTypeLoader().parse(file,
                    TemplateConfigHistoryType.type, options);
        }

        /**
         * Retrieves the URL's content first, so access failures surface as IOException before any
         * parsing happens.
         */
        public static TemplateConfigHistoryType parse(URL u) throws XmlException, IOException {
            return (TemplateConfigHistoryType) XmlBeans.getContextTypeLoader().parse(u,
                    TemplateConfigHistoryType.type, null);
        }

        public static TemplateConfigHistoryType parse(URL u, XmlOptions options) throws XmlException,
                IOException {
            return (TemplateConfigHistoryType) XmlBeans.getContextTypeLoader().parse(u,
                    TemplateConfigHistoryType.type, options);
        }

        /**
         * Works on raw bytes, so the character encoding is worked out from the input rather than
         * given by the caller.
         */
        public static TemplateConfigHistoryType parse(InputStream is) throws XmlException, IOException {
            return (TemplateConfigHistoryType) XmlBeans.getContextTypeLoader().parse(is,
                    TemplateConfigHistoryType.type, null);
        }

        public static TemplateConfigHistoryType parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (TemplateConfigHistoryType) XmlBeans.getContextTypeLoader().parse(is,
                    TemplateConfigHistoryType.type, options);
        }

        /**
         * Takes characters that are already decoded, in contrast to the InputStream overloads,
         * which receive raw bytes.
         */
        public static TemplateConfigHistoryType parse(Reader r) throws XmlException, IOException {
            return (TemplateConfigHistoryType) XmlBeans.getContextTypeLoader().parse(r,
                    TemplateConfigHistoryType.type, null);
        }

        public static TemplateConfigHistoryType parse(Reader r, XmlOptions options) throws XmlException,
                IOException {
            return (TemplateConfigHistoryType) XmlBeans.getContextTypeLoader().parse(r,
                    TemplateConfigHistoryType.type, options);
        }

        /**
         * Builds the value from the events delivered by the given StAX reader.
         */
        public static TemplateConfigHistoryType parse(XMLStreamReader sr) throws XmlException {
            return (TemplateConfigHistoryType) XmlBeans.getContextTypeLoader().parse(sr,
                    TemplateConfigHistoryType.type, null);
        }

        public static TemplateConfigHistoryType parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (TemplateConfigHistoryType) XmlBeans.getContextTypeLoader().parse(sr,
                    TemplateConfigHistoryType.type, options);
        }

        /**
         * Loads the value from an existing DOM node, so no text parsing step is involved.
         */
        public static TemplateConfigHistoryType parse(Node node) throws XmlException {
            return (TemplateConfigHistoryType) XmlBeans.getContextTypeLoader().parse(node,
                    TemplateConfigHistoryType.type, null);
        }

        public static TemplateConfigHistoryType parse(Node node, XmlOptions options) throws XmlException {
            return (TemplateConfigHistoryType) XmlBeans.getContextTypeLoader().parse(node,
                    TemplateConfigHistoryType.type, options);
        }

        /**
         * Uses the older XMLInputStream event interface; its read errors arrive as
         * XMLStreamException alongside XmlException.
         */
        public static TemplateConfigHistoryType parse(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return (TemplateConfigHistoryType) XmlBeans.getContextTypeLoader().parse(xis,
                    TemplateConfigHistoryType.type, null);
        }

        public static TemplateConfigHistoryType parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (TemplateConfigHistoryType) XmlBeans.getContextTypeLoader().parse(xis,
                    TemplateConfigHistoryType.type, options);
        }

        /**
         * Wraps xis so that its events are checked against this type as they stream past, without
         * building an object tree.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    TemplateConfigHistoryType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    TemplateConfigHistoryType.type, options);
        }

        /**
         * Private, so Factory is never instantiated and only groups static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
