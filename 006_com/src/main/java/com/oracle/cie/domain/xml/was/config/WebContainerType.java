/*
 * Models a typed XML element whose declared content is a single optional Properties child. The
 * nested Factory creates it empty or parses it from several kinds of input. The five Properties
 * methods work as a set: isSetProperties reports whether the child is present, addNewProperties
 * and setProperties make it present, and unsetProperties removes it again. Every Factory call
 * passes the static type field to the context type loader, so all instances produced here share
 * one schema type.
 */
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
 * Extends XmlObject directly, so besides the Properties accessors it offers the generic XmlObject
 * operations such as validation, copying and cursor access.
 */
public interface WebContainerType extends XmlObject {
    /**
     * Looked up by handle in the same named type system used by WasConfigType, through this
     * interface's class loader, and fixed for the life of the class. Each Factory method depends
     * on it to decide what type it creates or parses.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(com.oracle.cie.domain.xml.was.config.WebContainerType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("webcontainertype6f02type");
    
    /**
     * Returns the current Properties child. Call isSetProperties first to tell an absent child
     * from a present one before reading or changing it.
     */
    PropertiesType getProperties();
    
    /**
     * Is false on a fresh Factory instance and after unsetProperties. It becomes true after
     * setProperties or addNewProperties.
     */
    boolean isSetProperties();
    
    /**
     * Makes the child present with the content of the given value. Because the element holds at
     * most one Properties child, this replaces any existing one rather than adding a second.
     */
    void setProperties(PropertiesType propertiesType);
    
    /**
     * Creates and attaches an empty Properties child and returns it for filling in. After this
     * call isSetProperties reports true.
     */
    PropertiesType addNewProperties();
    
    /**
     * Removes the Properties child so that isSetProperties reports false. Calling it on an
     * instance that has no Properties child leaves the instance without one.
     */
    void unsetProperties();
    
    /**
     * Static creation and parse methods. Each passes this interface's type together with the given
     * options, or null for defaults, and casts the loader's result back to WebContainerType.
     */
    public static final class Factory {
        /**
         * Produces an instance with no content, in which isSetProperties is false until a child is
         * added or set.
         */
        public static com.oracle.cie.domain.xml.was.config.WebContainerType newInstance() {
            return (com.oracle.cie.domain.xml.was.config.WebContainerType) XmlBeans.getContextTypeLoader().newInstance(com.oracle.cie.domain.xml.was.config.WebContainerType.type, null);
        }
        
        public static com.oracle.cie.domain.xml.was.config.WebContainerType newInstance(XmlOptions options) {
            return (com.oracle.cie.domain.xml.was.config.WebContainerType) XmlBeans.getContextTypeLoader().newInstance(com.oracle.cie.domain.xml.was.config.WebContainerType.type, options);
        }
        
        /**
         * Treats the string as XML text, not as a file name or address. Text that cannot be parsed
         * raises XmlException.
         */
        public static com.oracle.cie.domain.xml.was.config.WebContainerType parse(String xmlAsString) throws XmlException {
            return (com.oracle.cie.domain.xml.was.config.WebContainerType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.oracle.cie.domain.xml.was.config.WebContainerType.type, null);
        }
        
        public static com.oracle.cie.domain.xml.was.config.WebContainerType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (com.oracle.cie.domain.xml.was.config.WebContainerType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.oracle.cie.domain.xml.was.config.WebContainerType.type, options);
        }
        
        /**
         * The File, URL, InputStream and Reader forms read their source directly, so they may fail
         * with IOException as well as XmlException.
         */
        public static com.oracle.cie.domain.xml.was.config.WebContainerType parse(File file) throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.config.WebContainerType) XmlBeans.getContextTypeLoader().parse(file, com.oracle.cie.domain.xml.was.config.WebContainerType.type, null);
        }
        
        public static com.oracle.cie.domain.xml.was.config.WebContainerType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.config.WebContainerType) XmlBeans.getContextTypeLoader().parse(file, com.oracle.cie.domain.xml.was.config.WebContainerType.type, options);
        }
        
        public static com.oracle.cie.domain.xml.was.config.WebContainerType parse(URL u) throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.config.WebContainerType) XmlBeans.getContextTypeLoader().parse(u, com.oracle.cie.domain.xml.was.config.WebContainerType.type, null);
        }
        
        public static com.oracle.cie.domain.xml.was.config.WebContainerType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.config.WebContainerType) XmlBeans.getContextTypeLoader().parse(u, com.oracle.cie.domain.xml.was.config.WebContainerType.type, options);
        }
        
        public static com.oracle.cie.domain.xml.was.config.WebContainerType parse(InputStream is) throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.config.WebContainerType) XmlBeans.getContextTypeLoader().parse(is, com.oracle.cie.domain.xml.was.config.WebContainerType.type, null);
        }
        
        public static com.oracle.cie.domain.xml.was.config.WebContainerType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.config.WebContainerType) XmlBeans.getContextTypeLoader().parse(is, com.oracle.cie.domain.xml.was.config.WebContainerType.type, options);
        }
        
        public static com.oracle.cie.domain.xml.was.config.WebContainerType parse(Reader r) throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.config.WebContainerType) XmlBeans.getContextTypeLoader().parse(r, com.oracle.cie.domain.xml.was.config.WebContainerType.type, null);
        }
        
        public static com.oracle.cie.domain.xml.was.config.WebContainerType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.config.WebContainerType) XmlBeans.getContextTypeLoader().parse(r, com.oracle.cie.domain.xml.was.config.WebContainerType.type, options);
        }
        
        /**
         * The XMLStreamReader and DOM Node forms start from input that has already been read, and
         * declare only XmlException.
         */
        public static com.oracle.cie.domain.xml.was.config.WebContainerType parse(XMLStreamReader sr) throws XmlException {
            return (com.oracle.cie.domain.xml.was.config.WebContainerType) XmlBeans.getContextTypeLoader().parse(sr, com.oracle.cie.domain.xml.was.config.WebContainerType.type, null);
        }
        
        public static com.oracle.cie.domain.xml.was.config.WebContainerType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.oracle.cie.domain.xml.was.config.WebContainerType) XmlBeans.getContextTypeLoader().parse(sr, com.oracle.cie.domain.xml.was.config.WebContainerType.type, options);
        }
        
        public static com.oracle.cie.domain.xml.was.config.WebContainerType parse(Node node) throws XmlException {
            return (com.oracle.cie.domain.xml.was.config.WebContainerType) XmlBeans.getContextTypeLoader().parse(node, com.oracle.cie.domain.xml.was.config.WebContainerType.type, null);
        }
        
        public static com.oracle.cie.domain.xml.was.config.WebContainerType parse(Node node, XmlOptions options) throws XmlException {
            return (com.oracle.cie.domain.xml.was.config.WebContainerType) XmlBeans.getContextTypeLoader().parse(node, com.oracle.cie.domain.xml.was.config.WebContainerType.type, options);
        }
        
        /**
         * Takes the XMLBeans stream interface, so read errors from that stream arrive as
         * XMLStreamException.
         */
        public static com.oracle.cie.domain.xml.was.config.WebContainerType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.oracle.cie.domain.xml.was.config.WebContainerType) XmlBeans.getContextTypeLoader().parse(xis, com.oracle.cie.domain.xml.was.config.WebContainerType.type, null);
        }
        
        public static com.oracle.cie.domain.xml.was.config.WebContainerType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.oracle.cie.domain.xml.was.config.WebContainerType) XmlBeans.getContextTypeLoader().parse(xis, com.oracle.cie.domain.xml.was.config.WebContainerType.type, options);
        }
        
        /**
         * Returns a stream that checks its events against this type as they pass through, for
         * callers who want validation without building the object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.oracle.cie.domain.xml.was.config.WebContainerType.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.oracle.cie.domain.xml.was.config.WebContainerType.type, options);
        }
        
        /**
         * Keeps Factory from being instantiated, since it only groups static methods.
         */
        private Factory() { }
    }
}
