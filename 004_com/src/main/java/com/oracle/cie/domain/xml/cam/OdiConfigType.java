/*
 * Gives a typed XMLBeans view of a schema element that holds an optional
 * "odi-default-preferred-data-source" string and a repeated "odi-instance" element of
 * OdiInstanceType. The string element can be read either as a Java String or as an XmlString,
 * tested for presence, set, or unset. The list accessors work by index on the underlying XML
 * store. The static type constant identifies the schema type, and every Factory method passes it
 * to the context type loader, so new, parsed and validating objects are all of this type.
 */
package com.oracle.cie.domain.xml.cam;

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
 * This interface adds typed accessors on top of XmlObject. Objects that implement it are created
 * through Factory, or obtained from a containing XMLBeans document.
 */
public interface OdiConfigType extends XmlObject
{
    /**
     * Resolved once, when the interface is initialised, from the type system found through this
     * interface's class loader. All Factory methods below pass this value to the loader.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(OdiConfigType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAA7C7E5B4E9A079B59BA1C1A6BCD4403").resolveHandle("odiconfigtype1e89type");
    
    /**
     * Gets the "odi-default-preferred-data-source" element
     */
    java.lang.String getOdiDefaultPreferredDataSource();
    
    /**
     * Gets (as xml) the "odi-default-preferred-data-source" element
     */
    org.apache.xmlbeans.XmlString xgetOdiDefaultPreferredDataSource();
    
    /**
     * True if has "odi-default-preferred-data-source" element
     */
    boolean isSetOdiDefaultPreferredDataSource();
    
    /**
     * Sets the "odi-default-preferred-data-source" element
     */
    void setOdiDefaultPreferredDataSource(java.lang.String odiDefaultPreferredDataSource);
    
    /**
     * Sets (as xml) the "odi-default-preferred-data-source" element
     */
    void xsetOdiDefaultPreferredDataSource(org.apache.xmlbeans.XmlString odiDefaultPreferredDataSource);
    
    /**
     * Unsets the "odi-default-preferred-data-source" element
     */
    void unsetOdiDefaultPreferredDataSource();
    
    /**
     * Gets array of all "odi-instance" elements
     */
    OdiInstanceType[] getOdiInstanceArray();
    
    /**
     * Gets ith "odi-instance" element
     */
    OdiInstanceType getOdiInstanceArray(int i);
    
    /**
     * Returns number of "odi-instance" element
     */
    int sizeOfOdiInstanceArray();
    
    /**
     * Sets array of all "odi-instance" element
     */
    void setOdiInstanceArray(OdiInstanceType[] odiInstanceArray);
    
    /**
     * Sets ith "odi-instance" element
     */
    void setOdiInstanceArray(int i, OdiInstanceType odiInstance);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "odi-instance" element
     */
    OdiInstanceType insertNewOdiInstance(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "odi-instance" element
     */
    OdiInstanceType addNewOdiInstance();
    
    /**
     * Removes the ith "odi-instance" element
     */
    void removeOdiInstance(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty instance of this type that has no child elements yet, so
         * isSetOdiDefaultPreferredDataSource reports false until that element is set.
         */
        public static com.oracle.cie.domain.xml.cam.OdiConfigType newInstance() {
          return (com.oracle.cie.domain.xml.cam.OdiConfigType) XmlBeans.getContextTypeLoader().newInstance( OdiConfigType.type, null );
        }
        
        /**
         * Creates an empty instance like the form above, but uses the caller's XMLBeans options.
         */
        public static com.oracle.cie.domain.xml.cam.OdiConfigType newInstance(XmlOptions options) {
          return (com.oracle.cie.domain.xml.cam.OdiConfigType) XmlBeans.getContextTypeLoader().newInstance( OdiConfigType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.cam.OdiConfigType parse(
            java.lang.String xmlAsString)
                throws XmlException
        {
          // Parses XML text from a string into this type using default options. Malformed XML
          // raises XmlException.
          return (com.oracle.cie.domain.xml.cam.OdiConfigType) XmlBeans.getContextTypeLoader().parse( xmlAsString, OdiConfigType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.cam.OdiConfigType parse(
            java.lang.String xmlAsString, XmlOptions options)
                throws XmlException
        {
          // String parse with options; the options are passed to the loader unchanged.
          return (com.oracle.cie.domain.xml.cam.OdiConfigType) XmlBeans.getContextTypeLoader().parse( xmlAsString, OdiConfigType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.cam.OdiConfigType parse(
            java.io.File file)
                throws XmlException, IOException
        {
          // Reads the given file and parses it. File access errors raise IOException, and XML
          // errors raise XmlException.
          return (com.oracle.cie.domain.xml.cam.OdiConfigType) XmlBeans.getContextTypeLoader().parse( file, OdiConfigType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.cam.OdiConfigType parse(
            java.io.File file, XmlOptions options)
                throws XmlException, IOException
        {
          // File parse with caller-supplied options.
          return (com.oracle.cie.domain.xml.cam.OdiConfigType) XmlBeans.getContextTypeLoader().parse( file, OdiConfigType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.cam.OdiConfigType parse(URL u)
                throws XmlException, IOException
        {
          // Fetches the document from the URL through the loader and parses it with default
          // options.
          return (com.oracle.cie.domain.xml.cam.OdiConfigType) XmlBeans.getContextTypeLoader().parse( u, OdiConfigType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.cam.OdiConfigType parse(URL u, XmlOptions options)
                throws XmlException, IOException
        {
          // URL parse with options that are passed on to the loader.
          return (com.oracle.cie.domain.xml.cam.OdiConfigType) XmlBeans.getContextTypeLoader().parse( u, OdiConfigType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.cam.OdiConfigType parse(InputStream is)
                throws XmlException, IOException
        {
          // Parses the bytes from a caller-owned stream with default options.
          return (com.oracle.cie.domain.xml.cam.OdiConfigType) XmlBeans.getContextTypeLoader().parse( is, OdiConfigType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.cam.OdiConfigType parse(InputStream is, XmlOptions options)
                throws XmlException, IOException
        {
          // InputStream parse with options.
          return (com.oracle.cie.domain.xml.cam.OdiConfigType) XmlBeans.getContextTypeLoader().parse( is, OdiConfigType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.cam.OdiConfigType parse(Reader r)
                throws XmlException, IOException
        {
          // Parses characters from a Reader; character decoding is the Reader's job, not the
          // parser's.
          return (com.oracle.cie.domain.xml.cam.OdiConfigType) XmlBeans.getContextTypeLoader().parse( r, OdiConfigType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.cam.OdiConfigType parse(Reader r, XmlOptions options)
                throws XmlException, IOException
        {
          // Reader parse with caller options.
          return (com.oracle.cie.domain.xml.cam.OdiConfigType) XmlBeans.getContextTypeLoader().parse( r, OdiConfigType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.cam.OdiConfigType parse(XMLStreamReader sr)
                throws XmlException
        {
          // Parses from a StAX reader, starting at its current event.
          return (com.oracle.cie.domain.xml.cam.OdiConfigType) XmlBeans.getContextTypeLoader().parse( sr, OdiConfigType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.cam.OdiConfigType parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException
        {
          // StAX parse with options.
          return (com.oracle.cie.domain.xml.cam.OdiConfigType) XmlBeans.getContextTypeLoader().parse( sr, OdiConfigType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.cam.OdiConfigType parse(Node node)
                throws XmlException
        {
          // Binds this type to an existing DOM node instead of parsing text.
          return (com.oracle.cie.domain.xml.cam.OdiConfigType) XmlBeans.getContextTypeLoader().parse( node, OdiConfigType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.cam.OdiConfigType parse(Node node, XmlOptions options)
                throws XmlException
        {
          // DOM parse with options.
          return (com.oracle.cie.domain.xml.cam.OdiConfigType) XmlBeans.getContextTypeLoader().parse( node, OdiConfigType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.cam.OdiConfigType parse(XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
          // Parses from an XMLBeans XMLInputStream. Stream errors are reported as
          // XMLStreamException.
          return (com.oracle.cie.domain.xml.cam.OdiConfigType) XmlBeans.getContextTypeLoader().parse( xis, OdiConfigType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.cam.OdiConfigType parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
          // XMLInputStream parse with options.
          return (com.oracle.cie.domain.xml.cam.OdiConfigType) XmlBeans.getContextTypeLoader().parse( xis, OdiConfigType.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
          // Returns a stream wrapper that checks events against this type while they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, OdiConfigType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
          // Validating wrapper with caller options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, OdiConfigType.type, options );
        }
        
        /**
         * The private constructor prevents instances; Factory only groups the static creation
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
