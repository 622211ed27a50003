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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML <b>ApplicationTargetableType</b> type.
 *
 * This is a complex type.
 */
public interface ApplicationTargetableType extends ConfigurationType {
    /** A factory class with static methods for creating instances of this type. */
    public static final class Factory {
        /**
         * Returns a new instance of this type.
         */
        public static ApplicationTargetableType newInstance() {
            // The result is typed as ApplicationTargetableType and so also exposes every member
            // inherited from ConfigurationType.
            return (ApplicationTargetableType) XmlBeans.getContextTypeLoader().newInstance(ApplicationTargetableType.type,
                    null);
        }

        /**
         * Returns a new instance of this type.
         */
        public static ApplicationTargetableType newInstance(XmlOptions options) {
            // Null options give the library defaults, the same as the one-argument form.
            return (ApplicationTargetableType) XmlBeans.getContextTypeLoader().newInstance(ApplicationTargetableType.type,
                    options);
        }

        /*
         *  @param xmlAsString a string containing XML.
         *  @throws XmlException if the string does not contain valid XML.
         */
        public static ApplicationTargetableType parse(String xmlAsString) throws XmlException {
            // Parsed against ApplicationTargetableType.type; invalid XML raises XmlException.
            return (ApplicationTargetableType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    ApplicationTargetableType.type, null);
        }

        public static ApplicationTargetableType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (ApplicationTargetableType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    ApplicationTargetableType.type, options);
        }

        /*
         *  @param file a file containing XML.
         *  @throws XmlException if the input does not contain valid XML.
         * @throws IOException if the file cannot be found.
         */
        public static ApplicationTargetableType parse(File file) throws XmlException, IOException {
            // File access errors give IOException, and content errors give XmlException.
            return (ApplicationTargetableType) XmlBeans.getContextTypeLoader().parse(file, ApplicationTargetableType.type,
                    null);
        }

        public static ApplicationTargetableType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ApplicationTargetableType) XmlBeans.getContextTypeLoader().parse(file, ApplicationTargetableType.type,
                    options);
        }

        /*
         *  @param u a URL containing XML.
         *  @throws XmlException if the input does not contain valid XML.
         * @throws IOException if the URL cannot be found.
         */
        public static ApplicationTargetableType parse(URL u) throws XmlException, IOException {
            // The loader reads the URL itself; failures to reach it give IOException.
            return (ApplicationTargetableType) XmlBeans.getContextTypeLoader().parse(u, ApplicationTargetableType.type,
                    null);
        }

        public static ApplicationTargetableType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (ApplicationTargetableType) XmlBeans.getContextTypeLoader().parse(u, ApplicationTargetableType.type,
                    options);
        }

        /*
         *  @param is an InputStream containing XML.
         *  @throws XmlException if the input does not contain valid XML.
         * @throws IOException if the InputStream cannot be found/opened.
         */
        public static ApplicationTargetableType parse(InputStream is) throws XmlException, IOException {
            // Bytes are supplied, so the encoding is taken from the XML itself.
            return (ApplicationTargetableType) XmlBeans.getContextTypeLoader().parse(is, ApplicationTargetableType.type,
                    null);
        }

        public static ApplicationTargetableType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (ApplicationTargetableType) XmlBeans.getContextTypeLoader().parse(is, ApplicationTargetableType.type,
                    options);
        }

        /*
         *  @param r A Reader containing XML.
         *  @throws XmlException if the input does not contain valid XML.
         * @throws IOException if the Reader cannot be opened.
         */
        public static ApplicationTargetableType parse(Reader r) throws XmlException, IOException {
            // Text is already decoded, so a declared encoding does not change how it is read.
            return (ApplicationTargetableType) XmlBeans.getContextTypeLoader().parse(r, ApplicationTargetableType.type,
                    null);
        }

        public static ApplicationTargetableType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (ApplicationTargetableType) XmlBeans.getContextTypeLoader().parse(r, ApplicationTargetableType.type,
                    options);
        }

        /*
         *  @param sr An XMLStreamReader containing XML.
         *  @throws XmlException if the input does not contain valid XML.
         */
        public static ApplicationTargetableType parse(XMLStreamReader sr) throws XmlException {
            // The reader is consumed from its current state and left advanced.
            return (ApplicationTargetableType) XmlBeans.getContextTypeLoader().parse(sr, ApplicationTargetableType.type,
                    null);
        }

        public static ApplicationTargetableType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (ApplicationTargetableType) XmlBeans.getContextTypeLoader().parse(sr, ApplicationTargetableType.type,
                    options);
        }

        /*
         *  @param node A Node containing XML.
         *  @throws XmlException if the input does not contain valid XML.
         */
        public static ApplicationTargetableType parse(Node node) throws XmlException {
            // Parses the subtree rooted at node against this type.
            return (ApplicationTargetableType) XmlBeans.getContextTypeLoader().parse(node, ApplicationTargetableType.type,
                    null);
        }

        public static ApplicationTargetableType parse(Node node, XmlOptions options) throws XmlException {
            return (ApplicationTargetableType) XmlBeans.getContextTypeLoader().parse(node, ApplicationTargetableType.type,
                    options);
        }

        /**
         * XMLInputStream form: stream failures give XMLStreamException, and content failures give
         * XmlException.
         */
        public static ApplicationTargetableType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (ApplicationTargetableType) XmlBeans.getContextTypeLoader().parse(xis, ApplicationTargetableType.type,
                    null);
        }

        public static ApplicationTargetableType parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (ApplicationTargetableType) XmlBeans.getContextTypeLoader().parse(xis, ApplicationTargetableType.type,
                    options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            // Gives a stream that checks content against this type while it is read, without
            // building an instance.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ApplicationTargetableType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ApplicationTargetableType.type, options);
        }

        /**
         * Private so Factory is never instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * Gets array of all "target" elements
     */
    ApplicationTargetType[] getTargetArray();

    /**
     * Gets ith "target" element
     */
    ApplicationTargetType getTargetArray(int i);

    /**
     * Returns number of "target" element
     */
    int sizeOfTargetArray();

    /**
     * Sets array of all "target" element
     */
    void setTargetArray(ApplicationTargetType[] targetArray);

    /**
     * Sets ith "target" element
     */
    void setTargetArray(int i, ApplicationTargetType target);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "target" element
     */
    ApplicationTargetType insertNewTarget(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "target" element
     */
    ApplicationTargetType addNewTarget();

    /**
     * Removes the ith "target" element
     */
    void removeTarget(int i);

    /**
     * Same type system name as ApplicationTargetType; only the handle differs. Both resolve
     * through their own interface's class loader when first initialized.
     */
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ApplicationTargetableType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("applicationtargetabletype64e6type");
}
