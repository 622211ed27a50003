package com.oracle.cie.domain.xml.templatedb;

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
 * An XML type/TestStatementType(@http://xmlns.oracle.com/cie/database).
 *
 * This is a complex type.
 */
public interface TestStatementType extends XmlObject
{
    /**
     * Resolved once, when this interface is initialised, through the class loader that loaded it.
     * The type system named here must therefore be reachable from that loader. Every Factory
     * method passes this handle, so the loader builds or parses this exact type instead of
     * inferring one.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TestStatementType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s90E605BE19A2D3758841D458823097F5").resolveHandle("teststatementtyped87btype");
    
    /**
     * Gets array of all "SqlStatement" elements
     */
    com.oracle.cie.domain.xml.templatedb.SqlStatementType[] getSqlStatementArray();
    
    /**
     * Gets ith "SqlStatement" element
     */
    com.oracle.cie.domain.xml.templatedb.SqlStatementType getSqlStatementArray(int i);
    
    /**
     * Returns number of "SqlStatement" element
     */
    int sizeOfSqlStatementArray();
    
    /**
     * Sets array of all "SqlStatement" element
     */
    void setSqlStatementArray(com.oracle.cie.domain.xml.templatedb.SqlStatementType[] sqlStatementArray);
    
    /**
     * Sets ith "SqlStatement" element
     */
    void setSqlStatementArray(int i, com.oracle.cie.domain.xml.templatedb.SqlStatementType sqlStatement);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SqlStatement" element
     */
    com.oracle.cie.domain.xml.templatedb.SqlStatementType insertNewSqlStatement(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SqlStatement" element
     */
    com.oracle.cie.domain.xml.templatedb.SqlStatementType addNewSqlStatement();
    
    /**
     * Removes the ith "SqlStatement" element
     */
    void removeSqlStatement(int i);
    
    /**
     * Gets array of all "ComponentMapping" elements
     */
    com.oracle.cie.domain.xml.templatedb.ComponentMappingType[] getComponentMappingArray();
    
    /**
     * Gets ith "ComponentMapping" element
     */
    com.oracle.cie.domain.xml.templatedb.ComponentMappingType getComponentMappingArray(int i);
    
    /**
     * Returns number of "ComponentMapping" element
     */
    int sizeOfComponentMappingArray();
    
    /**
     * Sets array of all "ComponentMapping" element
     */
    void setComponentMappingArray(com.oracle.cie.domain.xml.templatedb.ComponentMappingType[] componentMappingArray);
    
    /**
     * Sets ith "ComponentMapping" element
     */
    void setComponentMappingArray(int i, com.oracle.cie.domain.xml.templatedb.ComponentMappingType componentMapping);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ComponentMapping" element
     */
    com.oracle.cie.domain.xml.templatedb.ComponentMappingType insertNewComponentMapping(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ComponentMapping" element
     */
    com.oracle.cie.domain.xml.templatedb.ComponentMappingType addNewComponentMapping();
    
    /**
     * Removes the ith "ComponentMapping" element
     */
    void removeComponentMapping(int i);
    
    /**
     * Gets array of all "DatasourceMapping" elements
     */
    com.oracle.cie.domain.xml.templatedb.DatasourceMappingType[] getDatasourceMappingArray();
    
    /**
     * Gets ith "DatasourceMapping" element
     */
    com.oracle.cie.domain.xml.templatedb.DatasourceMappingType getDatasourceMappingArray(int i);
    
    /**
     * Returns number of "DatasourceMapping" element
     */
    int sizeOfDatasourceMappingArray();
    
    /**
     * Sets array of all "DatasourceMapping" element
     */
    void setDatasourceMappingArray(com.oracle.cie.domain.xml.templatedb.DatasourceMappingType[] datasourceMappingArray);
    
    /**
     * Sets ith "DatasourceMapping" element
     */
    void setDatasourceMappingArray(int i, com.oracle.cie.domain.xml.templatedb.DatasourceMappingType datasourceMapping);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "DatasourceMapping" element
     */
    com.oracle.cie.domain.xml.templatedb.DatasourceMappingType insertNewDatasourceMapping(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "DatasourceMapping" element
     */
    com.oracle.cie.domain.xml.templatedb.DatasourceMappingType addNewDatasourceMapping();
    
    /**
     * Removes the ith "DatasourceMapping" element
     */
    void removeDatasourceMapping(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with default options. It has no SqlStatement, ComponentMapping
         * or DatasourceMapping children until they are inserted or added.
         */
        public static com.oracle.cie.domain.xml.templatedb.TestStatementType newInstance() {
          return (com.oracle.cie.domain.xml.templatedb.TestStatementType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Creates an instance with caller-supplied options. The no-options overload above is this
         * same call with null.
         */
        public static com.oracle.cie.domain.xml.templatedb.TestStatementType newInstance(XmlOptions options) {
          return (com.oracle.cie.domain.xml.templatedb.TestStatementType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.templatedb.TestStatementType parse(String xmlAsString) throws XmlException {
          // Parses the whole string as this type, and the cast holds because the loader is told
          // which type to build. Malformed text is reported as XmlException. Schema validity is
          // not checked by default, so call validate() on the result when it matters.
          return (com.oracle.cie.domain.xml.templatedb.TestStatementType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }
        
        /**
         * Every options-taking overload passes options straight to the loader, and each plain
         * overload is the same call with null.
         */
        public static com.oracle.cie.domain.xml.templatedb.TestStatementType parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (com.oracle.cie.domain.xml.templatedb.TestStatementType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.templatedb.TestStatementType parse(File file) throws XmlException, IOException {
          // Throws IOException when the file cannot be read, which is separate from XmlException
          // for content that cannot be parsed.
          return (com.oracle.cie.domain.xml.templatedb.TestStatementType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }
        
        public static com.oracle.cie.domain.xml.templatedb.TestStatementType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.templatedb.TestStatementType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }
        
        /**
         * Opens and reads the URL itself, so network or access failures surface as IOException.
         */
        public static com.oracle.cie.domain.xml.templatedb.TestStatementType parse(URL u) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.templatedb.TestStatementType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }
        
        public static com.oracle.cie.domain.xml.templatedb.TestStatementType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.templatedb.TestStatementType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }
        
        /**
         * Byte input: the parser works out the character encoding from the XML declaration or the
         * bytes themselves.
         */
        public static com.oracle.cie.domain.xml.templatedb.TestStatementType parse(InputStream is) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.templatedb.TestStatementType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }
        
        public static com.oracle.cie.domain.xml.templatedb.TestStatementType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.templatedb.TestStatementType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }
        
        /**
         * Character input: the Reader has already decoded the text, so an encoding named in the
         * XML declaration has no effect on decoding.
         */
        public static com.oracle.cie.domain.xml.templatedb.TestStatementType parse(Reader r) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.templatedb.TestStatementType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }
        
        public static com.oracle.cie.domain.xml.templatedb.TestStatementType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.templatedb.TestStatementType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }
        
        /**
         * Consumes events from the StAX reader starting at its current position, so the reader is
         * advanced by the call.
         */
        public static com.oracle.cie.domain.xml.templatedb.TestStatementType parse(XMLStreamReader sr) throws XmlException {
          return (com.oracle.cie.domain.xml.templatedb.TestStatementType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }
        
        public static com.oracle.cie.domain.xml.templatedb.TestStatementType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.oracle.cie.domain.xml.templatedb.TestStatementType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }
        
        /**
         * Builds from an existing DOM node rather than from text, so no character decoding or I/O
         * takes place.
         */
        public static com.oracle.cie.domain.xml.templatedb.TestStatementType parse(Node node) throws XmlException {
          return (com.oracle.cie.domain.xml.templatedb.TestStatementType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }
        
        public static com.oracle.cie.domain.xml.templatedb.TestStatementType parse(Node node, XmlOptions options) throws XmlException {
          return (com.oracle.cie.domain.xml.templatedb.TestStatementType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }
        
        /**
         * Takes the XMLBeans stream type, which is why XMLStreamException is added to the declared
         * exceptions.
         */
        public static com.oracle.cie.domain.xml.templatedb.TestStatementType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.oracle.cie.domain.xml.templatedb.TestStatementType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }
        
        public static com.oracle.cie.domain.xml.templatedb.TestStatementType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.oracle.cie.domain.xml.templatedb.TestStatementType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }
        
        /**
         * Returns a stream that checks its events against this type as they pass through, instead
         * of parsing them into an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
        /**
         * Private, so this class only ever serves as a holder for the static methods above.
         */
        private Factory() { } // No instance of this class allowed
    }
}
