/*
 * Binds a security info XML document to Java objects through XMLBeans. The nested Factory either
 * creates an empty document or parses one from a string, file, URL, byte or character stream, StAX
 * reader, DOM node or XMLInputStream. The interface's accessors then read, replace or add the
 * single security info element. Every Factory call goes through the context type loader together
 * with the shared static type field, so that type must resolve before any of them can run. Each
 * overload without options passes null, which leaves XMLBeans on its default options.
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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * XMLBeans document type holding the security info.
 */
public interface SecurityInfoDocument extends XmlObject {

    /**
     * A factory class with static methods for creating instances of the
     * respective XMLBeans type.
     */
    public static final class Factory {
        /**
         * Builds an empty document of this schema type with no security info element yet, so a
         * caller typically follows with addNewSecurityInfo or setSecurityInfo before reading it
         * back.
         */
        public static SecurityInfoDocument newInstance() {
            return (SecurityInfoDocument) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static SecurityInfoDocument newInstance(final XmlOptions options) {
            return (SecurityInfoDocument) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses the whole string as a document of this type; text that is not well-formed XML
         * ends in XmlException instead of a null result.
         */
        public static SecurityInfoDocument parse(final String xmlAsString) throws XmlException {
            return (SecurityInfoDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static SecurityInfoDocument parse(final String xmlAsString, final XmlOptions options) throws XmlException {
            return (SecurityInfoDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * The File and URL overloads have the loader open the source itself, so besides
         * XmlException they pass on IOException when the resource cannot be read.
         */
        public static SecurityInfoDocument parse(final File file) throws XmlException, IOException {
            return (SecurityInfoDocument) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static SecurityInfoDocument parse(final File file, final XmlOptions options) throws XmlException, IOException {
            return (SecurityInfoDocument) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static SecurityInfoDocument parse(final URL u) throws XmlException, IOException {
            return (SecurityInfoDocument) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static SecurityInfoDocument parse(final URL u, final XmlOptions options) throws XmlException, IOException {
            return (SecurityInfoDocument) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * The InputStream overloads hand raw bytes to the parser, while the Reader overloads below
         * supply characters that are already decoded.
         */
        public static SecurityInfoDocument parse(final InputStream is) throws XmlException, IOException {
            return (SecurityInfoDocument) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static SecurityInfoDocument parse(final InputStream is, final XmlOptions options) throws XmlException, IOException {
            return (SecurityInfoDocument) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static SecurityInfoDocument parse(final Reader r) throws XmlException, IOException {
            return (SecurityInfoDocument) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static SecurityInfoDocument parse(final Reader r, final XmlOptions options) throws XmlException, IOException {
            return (SecurityInfoDocument) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static SecurityInfoDocument parse(final XMLStreamReader sr) throws XmlException {
            return (SecurityInfoDocument) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static SecurityInfoDocument parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException {
            return (SecurityInfoDocument) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the document from an existing DOM node instead of from serialized text.
         */
        public static SecurityInfoDocument parse(final Node node) throws XmlException {
            return (SecurityInfoDocument) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static SecurityInfoDocument parse(final Node node, final XmlOptions options) throws XmlException {
            return (SecurityInfoDocument) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * The XMLInputStream overloads can also raise XMLStreamException, which comes from the
         * event stream being read.
         */
        public static SecurityInfoDocument parse(final XMLInputStream xis) throws XmlException, XMLStreamException {
            return (SecurityInfoDocument) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static SecurityInfoDocument parse(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException {
            return (SecurityInfoDocument) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the given stream so that events read through the result are checked against this
         * document type; no document object is built here.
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
      * Gets the security info
      */
    SecurityInfo getSecurityInfo();

    /**
      * Sets the security info
      */
    void setSecurityInfo(SecurityInfo securityInfo);

    /**
      * Appends and returns a new empty security info
      */
    SecurityInfo addNewSecurityInfo();

    /**
     * Resolved once, when the interface is initialized, from the named type system loaded through
     * this interface's own class loader. Every Factory method passes it to the loader, so a
     * failure here happens during that initialization, before any Factory call can return.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(SecurityInfoDocument.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s819FFECF4012DE3E0BD8DC6AE5DB72B3").resolveHandle("securityinfof21cdoctype");
}
