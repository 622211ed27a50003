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
 * An XML <b>BackupClustersType</b> type.
 *
 * This is a complex type.
 */
public interface BackupClustersType extends XmlObject {
    /** A factory class with static methods for creating instances of this type. */
    public static final class Factory {
        /**
         * Returns a new instance of this type.
         */
        public static BackupClustersType newInstance() {
            // Empty instance with no parent. Neither "backup-cluster-name" nor
            // "domain-bootstrap-address" is present until set or added.
            return (BackupClustersType) XmlBeans.getContextTypeLoader().newInstance(BackupClustersType.type, null);
        }

        /**
         * Returns a new instance of this type.
         */
        public static BackupClustersType newInstance(XmlOptions options) {
            // Null options give the library defaults, as in the one-argument form.
            return (BackupClustersType) XmlBeans.getContextTypeLoader().newInstance(BackupClustersType.type, options);
        }

        /*
         *  @param xmlAsString a string containing XML.
         *  @throws XmlException if the string does not contain valid XML.
         */
        public static BackupClustersType parse(String xmlAsString) throws XmlException {
            // Parsed against BackupClustersType.type; malformed XML raises XmlException.
            return (BackupClustersType) XmlBeans.getContextTypeLoader().parse(xmlAsString, BackupClustersType.type, null);
        }

        public static BackupClustersType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (BackupClustersType) XmlBeans.getContextTypeLoader().parse(xmlAsString, BackupClustersType.type, options);
        }

        /*
         *  @param file a file containing XML.
         *  @throws XmlException if the input does not contain valid XML.
         * @throws IOException if the file cannot be found.
         */
        public static BackupClustersType parse(File file) throws XmlException, IOException {
            // IOException covers reading the file, and XmlException covers its content.
            return (BackupClustersType) XmlBeans.getContextTypeLoader().parse(file, BackupClustersType.type, null);
        }

        public static BackupClustersType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (BackupClustersType) XmlBeans.getContextTypeLoader().parse(file, BackupClustersType.type, options);
        }

        /*
         *  @param u a URL containing XML.
         *  @throws XmlException if the input does not contain valid XML.
         * @throws IOException if the URL cannot be found.
         */
        public static BackupClustersType parse(URL u) throws XmlException, IOException {
            // The loader fetches the URL; failures to reach it give IOException.
            return (BackupClustersType) XmlBeans.getContextTypeLoader().parse(u, BackupClustersType.type, null);
        }

        public static BackupClustersType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (BackupClustersType) XmlBeans.getContextTypeLoader().parse(u, BackupClustersType.type, options);
        }

        /*
         *  @param is an InputStream containing XML.
         *  @throws XmlException if the input does not contain valid XML.
         * @throws IOException if the InputStream cannot be found/opened.
         */
        public static BackupClustersType parse(InputStream is) throws XmlException, IOException {
            // Bytes are supplied, so the encoding is taken from the XML itself.
            return (BackupClustersType) XmlBeans.getContextTypeLoader().parse(is, BackupClustersType.type, null);
        }

        public static BackupClustersType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (BackupClustersType) XmlBeans.getContextTypeLoader().parse(is, BackupClustersType.type, options);
        }

        /*
         *  @param r A Reader containing XML.
         *  @throws XmlException if the input does not contain valid XML.
         * @throws IOException if the Reader cannot be opened.
         */
        public static BackupClustersType parse(Reader r) throws XmlException, IOException {
            // Text is already decoded, so a declared encoding does not affect reading.
            return (BackupClustersType) XmlBeans.getContextTypeLoader().parse(r, BackupClustersType.type, null);
        }

        public static BackupClustersType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (BackupClustersType) XmlBeans.getContextTypeLoader().parse(r, BackupClustersType.type, options);
        }

        /*
         *  @param sr An XMLStreamReader containing XML.
         *  @throws XmlException if the input does not contain valid XML.
         */
        public static BackupClustersType parse(XMLStreamReader sr) throws XmlException {
            // The reader is consumed from its current state and left advanced.
            return (BackupClustersType) XmlBeans.getContextTypeLoader().parse(sr, BackupClustersType.type, null);
        }

        public static BackupClustersType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (BackupClustersType) XmlBeans.getContextTypeLoader().parse(sr, BackupClustersType.type, options);
        }

        /*
         *  @param node A Node containing XML.
         *  @throws XmlException if the input does not contain valid XML.
         */
        public static BackupClustersType parse(Node node) throws XmlException {
            // Parses the subtree rooted at node against this type.
            return (BackupClustersType) XmlBeans.getContextTypeLoader().parse(node, BackupClustersType.type, null);
        }

        public static BackupClustersType parse(Node node, XmlOptions options) throws XmlException {
            return (BackupClustersType) XmlBeans.getContextTypeLoader().parse(node, BackupClustersType.type, options);
        }

        /**
         * Stream failures give XMLStreamException, and content failures give XmlException.
         */
        public static BackupClustersType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (BackupClustersType) XmlBeans.getContextTypeLoader().parse(xis, BackupClustersType.type, null);
        }

        public static BackupClustersType parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (BackupClustersType) XmlBeans.getContextTypeLoader().parse(xis, BackupClustersType.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            // Wraps xis so content is checked against this type while it is read, without building
            // an instance.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, BackupClustersType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, BackupClustersType.type, options);
        }

        /**
         * Private so Factory only offers static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * Gets the "backup-cluster-name" element
     */
    java.lang.String getBackupClusterName();

    /**
     * Gets (as xml) the "backup-cluster-name" element
     */
    org.apache.xmlbeans.XmlString xgetBackupClusterName();

    /**
     * True if has "backup-cluster-name" element
     */
    boolean isSetBackupClusterName();

    /**
     * Sets the "backup-cluster-name" element
     */
    void setBackupClusterName(java.lang.String backupClusterName);

    /**
     * Sets (as xml) the "backup-cluster-name" element
     */
    void xsetBackupClusterName(org.apache.xmlbeans.XmlString backupClusterName);

    /**
     * Unsets the "backup-cluster-name" element
     */
    void unsetBackupClusterName();

    /**
     * Gets the "domain-bootstrap-address" element
     */
    EndPointType getDomainBootstrapAddress();

    /**
     * True if has "domain-bootstrap-address" element
     */
    boolean isSetDomainBootstrapAddress();

    /**
     * Sets the "domain-bootstrap-address" element
     */
    void setDomainBootstrapAddress(EndPointType domainBootstrapAddress);

    /**
     * Appends and returns a new empty "domain-bootstrap-address" element
     */
    EndPointType addNewDomainBootstrapAddress();

    /**
     * Unsets the "domain-bootstrap-address" element
     */
    void unsetDomainBootstrapAddress();

    /**
     * Same type system name as the other config types in this package, with its own handle.
     * Resolved once, on first initialization of this interface, and every Factory method depends
     * on it.
     */
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(BackupClustersType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("backupclusterstype6a74type");
}
