package com.oracle.cie.domain.xml.was.config;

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
 * An XML <b>ApplicationTargetType</b> type.
 *
 * This is a complex type.
 */
public interface ApplicationTargetType extends XmlObject {
    /** A factory class with static methods for creating instances of this type. */
    public static final class Factory {
        /**
         * Returns a new instance of this type.
         */
        public static ApplicationTargetType newInstance() {
            // Builds an empty instance that has no parent, through the context type loader. The
            // cast holds because the loader is asked for ApplicationTargetType.type.
            return (ApplicationTargetType) XmlBeans.getContextTypeLoader().newInstance(ApplicationTargetType.type, null);
        }

        /**
         * Returns a new instance of this type.
         */
        public static ApplicationTargetType newInstance(XmlOptions options) {
            // Options pass through unchanged; null gives the library defaults, as the one-argument
            // form does.
            return (ApplicationTargetType) XmlBeans.getContextTypeLoader().newInstance(ApplicationTargetType.type, options);
        }

        /*
         *  @param xmlAsString a string containing XML.
         *  @throws XmlException if the string does not contain valid XML.
         */
        public static ApplicationTargetType parse(String xmlAsString) throws XmlException {
            // The whole string is parsed against this type. Malformed XML raises the checked
            // XmlException, not an unchecked error.
            return (ApplicationTargetType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ApplicationTargetType.type, null);
        }

        public static ApplicationTargetType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (ApplicationTargetType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ApplicationTargetType.type,
                    options);
        }

        /*
         *  @param file a file containing XML.
         *  @throws XmlException if the input does not contain valid XML.
         * @throws IOException if the file cannot be found.
         */
        public static ApplicationTargetType parse(File file) throws XmlException, IOException {
            // The loader opens and reads the file. A missing or unreadable file gives IOException,
            // and bad content gives XmlException.
            return (ApplicationTargetType) XmlBeans.getContextTypeLoader().parse(file, ApplicationTargetType.type, null);
        }

        public static ApplicationTargetType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ApplicationTargetType) XmlBeans.getContextTypeLoader().parse(file, ApplicationTargetType.type, options);
        }

        /*
         *  @param u a URL containing XML.
         *  @throws XmlException if the input does not contain valid XML.
         * @throws IOException if the URL cannot be found.
         */
        public static ApplicationTargetType parse(URL u) throws XmlException, IOException {
            // The loader fetches the URL itself, so network or access failures show up as
            // IOException.
            return (ApplicationTargetType) XmlBeans.getContextTypeLoader().parse(u, ApplicationTargetType.type, null);
        }

        public static ApplicationTargetType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (ApplicationTargetType) XmlBeans.getContextTypeLoader().parse(u, ApplicationTargetType.type, options);
        }

        /*
         *  @param is an InputStream containing XML.
         *  @throws XmlException if the input does not contain valid XML.
         * @throws IOException if the InputStream cannot be found/opened.
         */
        public static ApplicationTargetType parse(InputStream is) throws XmlException, IOException {
            // Bytes are supplied, so the character encoding comes from the XML itself.
            return (ApplicationTargetType) XmlBeans.getContextTypeLoader().parse(is, ApplicationTargetType.type, null);
        }

        public static ApplicationTargetType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (ApplicationTargetType) XmlBeans.getContextTypeLoader().parse(is, ApplicationTargetType.type, options);
        }

        /*
         *  @param r A Reader containing XML.
         *  @throws XmlException if the input does not contain valid XML.
         * @throws IOException if the Reader cannot be opened.
         */
        public static ApplicationTargetType parse(Reader r) throws XmlException, IOException {
            // Characters are already decoded here, so an encoding named in the XML declaration
            // does not change how the text is read.
            return (ApplicationTargetType) XmlBeans.getContextTypeLoader().parse(r, ApplicationTargetType.type, null);
        }

        public static ApplicationTargetType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (ApplicationTargetType) XmlBeans.getContextTypeLoader().parse(r, ApplicationTargetType.type, options);
        }

        /*
         *  @param sr An XMLStreamReader containing XML.
         *  @throws XmlException if the input does not contain valid XML.
         */
        public static ApplicationTargetType parse(XMLStreamReader sr) throws XmlException {
            // Events are taken from the given reader, so it is left advanced past what was parsed.
            return (ApplicationTargetType) XmlBeans.getContextTypeLoader().parse(sr, ApplicationTargetType.type, null);
        }

        public static ApplicationTargetType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (ApplicationTargetType) XmlBeans.getContextTypeLoader().parse(sr, ApplicationTargetType.type, options);
        }

        /*
         *  @param node A Node containing XML.
         *  @throws XmlException if the input does not contain valid XML.
         */
        public static ApplicationTargetType parse(Node node) throws XmlException {
            // Parses the subtree rooted at node against this type.
            return (ApplicationTargetType) XmlBeans.getContextTypeLoader().parse(node, ApplicationTargetType.type, null);
        }

        public static ApplicationTargetType parse(Node node, XmlOptions options) throws XmlException {
            return (ApplicationTargetType) XmlBeans.getContextTypeLoader().parse(node, ApplicationTargetType.type, options);
        }

        /**
         * Form for the XMLInputStream API. Stream failures come out as XMLStreamException,
         * separate from XmlException for content.
         */
        public static ApplicationTargetType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (ApplicationTargetType) XmlBeans.getContextTypeLoader().parse(xis, ApplicationTargetType.type, null);
        }

        public static ApplicationTargetType parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (ApplicationTargetType) XmlBeans.getContextTypeLoader().parse(xis, ApplicationTargetType.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            // Returns a wrapper over xis that checks against this type as it is read, instead of
            // building an instance.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ApplicationTargetType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ApplicationTargetType.type, options);
        }

        /**
         * Private so Factory stays a holder of static methods only.
         */
        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * Gets the "id" element
     */
    java.lang.String getId();

    /**
     * Gets (as xml) the "id" element
     */
    org.apache.xmlbeans.XmlString xgetId();

    /**
     * True if has "id" element
     */
    boolean isSetId();

    /**
     * Sets the "id" element
     */
    void setId(java.lang.String id);

    /**
     * Sets (as xml) the "id" element
     */
    void xsetId(org.apache.xmlbeans.XmlString id);

    /**
     * Unsets the "id" element
     */
    void unsetId();

    /**
     * Gets the "cluster" element
     */
    java.lang.String getCluster();

    /**
     * Gets (as xml) the "cluster" element
     */
    org.apache.xmlbeans.XmlString xgetCluster();

    /**
     * True if has "cluster" element
     */
    boolean isSetCluster();

    /**
     * Sets the "cluster" element
     */
    void setCluster(java.lang.String cluster);

    /**
     * Sets (as xml) the "cluster" element
     */
    void xsetCluster(org.apache.xmlbeans.XmlString cluster);

    /**
     * Unsets the "cluster" element
     */
    void unsetCluster();

    /**
     * Gets the "node" element
     */
    java.lang.String getNode();

    /**
     * Gets (as xml) the "node" element
     */
    org.apache.xmlbeans.XmlString xgetNode();

    /**
     * True if has "node" element
     */
    boolean isSetNode();

    /**
     * Sets the "node" element
     */
    void setNode(java.lang.String node);

    /**
     * Sets (as xml) the "node" element
     */
    void xsetNode(org.apache.xmlbeans.XmlString node);

    /**
     * Unsets the "node" element
     */
    void unsetNode();

    /**
     * Gets the "server" element
     */
    java.lang.String getServer();

    /**
     * Gets (as xml) the "server" element
     */
    org.apache.xmlbeans.XmlString xgetServer();

    /**
     * True if has "server" element
     */
    boolean isSetServer();

    /**
     * Sets the "server" element
     */
    void setServer(java.lang.String server);

    /**
     * Sets (as xml) the "server" element
     */
    void xsetServer(org.apache.xmlbeans.XmlString server);

    /**
     * Unsets the "server" element
     */
    void unsetServer();

    /**
     * Resolved once, when the interface is first initialized, from the type system found through
     * this interface's class loader. Every Factory method depends on it, so a failure here
     * surfaces as an initialization error on first use of the type.
     */
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ApplicationTargetType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("applicationtargettypef280type");
}
