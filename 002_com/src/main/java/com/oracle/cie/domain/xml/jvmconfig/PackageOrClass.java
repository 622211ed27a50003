/*
 * Wraps an XML element that holds an ordered, repeatable list of "packageOrClass" string entries,
 * with typed access to that list. Readers can take the whole list as a String[] or XmlString[],
 * one entry by index, or the count. Writers can replace the whole list, replace one entry, insert
 * or append an entry (either as a value or as a new empty XmlString to fill in), or remove one by
 * index. Each indexed method refers to positions in the array returned by
 * getPackageOrClassArray(), so inserts and removals shift the later entries. The nested Factory
 * creates empty instances or parses documents against the schema type held in the static field.
 */
package com.oracle.cie.domain.xml.jvmconfig;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Positions are shared by every indexed method. Suppose there are three entries A, B, C.
 * insertPackageOrClass(1, X) gives A, X, B, C and raises sizeOfPackageOrClassArray() from 3 to 4.
 * removePackageOrClass(1) then returns the list to A, B, C. addNewPackageOrClass() and
 * insertNewPackageOrClass(i) return the live XmlString they placed, so setting its value
 * afterwards changes the list in place.
 */
public interface PackageOrClass extends XmlObject
{
    /**
     * The value is resolved once, when the interface is initialized, from the type system named by
     * the string and loaded through this interface's class loader. Every Factory method below
     * passes this field to the context type loader.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            PackageOrClass.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s658B78561C621F983D08706FF8E92553").resolveHandle("packageorclass1071type");
    
    /**
     * Gets array of all "packageOrClass" elements
     */
    java.lang.String[] getPackageOrClassArray();
    
    /**
     * Gets ith "packageOrClass" element
     */
    java.lang.String getPackageOrClassArray(int i);
    
    /**
     * Gets (as xml) array of all "packageOrClass" elements
     */
    org.apache.xmlbeans.XmlString[] xgetPackageOrClassArray();
    
    /**
     * Gets (as xml) ith "packageOrClass" element
     */
    org.apache.xmlbeans.XmlString xgetPackageOrClassArray(int i);
    
    /**
     * Returns number of "packageOrClass" element
     */
    int sizeOfPackageOrClassArray();
    
    /**
     * Sets array of all "packageOrClass" element
     */
    void setPackageOrClassArray(java.lang.String[] packageOrClassArray);
    
    /**
     * Sets ith "packageOrClass" element
     */
    void setPackageOrClassArray(int i, java.lang.String packageOrClass);
    
    /**
     * Sets (as xml) array of all "packageOrClass" element
     */
    void xsetPackageOrClassArray(org.apache.xmlbeans.XmlString[] packageOrClassArray);
    
    /**
     * Sets (as xml) ith "packageOrClass" element
     */
    void xsetPackageOrClassArray(int i, org.apache.xmlbeans.XmlString packageOrClass);
    
    /**
     * Inserts the value as the ith "packageOrClass" element
     */
    void insertPackageOrClass(int i, java.lang.String packageOrClass);
    
    /**
     * Appends the value as the last "packageOrClass" element
     */
    void addPackageOrClass(java.lang.String packageOrClass);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "packageOrClass" element
     */
    org.apache.xmlbeans.XmlString insertNewPackageOrClass(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "packageOrClass" element
     */
    org.apache.xmlbeans.XmlString addNewPackageOrClass();
    
    /**
     * Removes the ith "packageOrClass" element
     */
    void removePackageOrClass(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Returns an instance holding no entries, so sizeOfPackageOrClassArray() starts at 0.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.PackageOrClass newInstance() {
          return (com.oracle.cie.domain.xml.jvmconfig.PackageOrClass) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.jvmconfig.PackageOrClass.type, null ); }
        
        /**
         * Same as the empty form, but forwards the caller's XmlOptions instead of null.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.PackageOrClass newInstance(XmlOptions options) {
          return (com.oracle.cie.domain.xml.jvmconfig.PackageOrClass) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.jvmconfig.PackageOrClass.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.jvmconfig.PackageOrClass parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text against this schema type with default options, then casts the result
          // to this interface. Parse errors are reported as XmlException.
          return (com.oracle.cie.domain.xml.jvmconfig.PackageOrClass) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.jvmconfig.PackageOrClass.type, null ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.PackageOrClass parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Like the form above, but uses the caller's options while parsing.
          return (com.oracle.cie.domain.xml.jvmconfig.PackageOrClass) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.jvmconfig.PackageOrClass.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.jvmconfig.PackageOrClass parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads from a file, so both I/O failures and XML problems can be thrown.
          return (com.oracle.cie.domain.xml.jvmconfig.PackageOrClass) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.jvmconfig.PackageOrClass.type, null ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.PackageOrClass parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jvmconfig.PackageOrClass) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.jvmconfig.PackageOrClass.type, options ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.PackageOrClass parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads from a URL, with the same two kinds of failure as for a file.
          return (com.oracle.cie.domain.xml.jvmconfig.PackageOrClass) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.jvmconfig.PackageOrClass.type, null ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.PackageOrClass parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jvmconfig.PackageOrClass) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.jvmconfig.PackageOrClass.type, options ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.PackageOrClass parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes, leaving the document itself to declare its encoding.
          return (com.oracle.cie.domain.xml.jvmconfig.PackageOrClass) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.jvmconfig.PackageOrClass.type, null ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.PackageOrClass parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jvmconfig.PackageOrClass) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.jvmconfig.PackageOrClass.type, options ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.PackageOrClass parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters that have already been decoded by the supplied reader.
          return (com.oracle.cie.domain.xml.jvmconfig.PackageOrClass) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.jvmconfig.PackageOrClass.type, null ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.PackageOrClass parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jvmconfig.PackageOrClass) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.jvmconfig.PackageOrClass.type, options ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.PackageOrClass parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from a StAX reader, and declares only XmlException.
          return (com.oracle.cie.domain.xml.jvmconfig.PackageOrClass) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.jvmconfig.PackageOrClass.type, null ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.PackageOrClass parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.jvmconfig.PackageOrClass) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.jvmconfig.PackageOrClass.type, options ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.PackageOrClass parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node.
          return (com.oracle.cie.domain.xml.jvmconfig.PackageOrClass) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.jvmconfig.PackageOrClass.type, null ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.PackageOrClass parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.jvmconfig.PackageOrClass) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.jvmconfig.PackageOrClass.type, options ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.PackageOrClass parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Consumes an XmlBeans XMLInputStream, which may also throw XMLStreamException.
          return (com.oracle.cie.domain.xml.jvmconfig.PackageOrClass) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.jvmconfig.PackageOrClass.type, null ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.PackageOrClass parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.jvmconfig.PackageOrClass) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.jvmconfig.PackageOrClass.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream whose events are checked against this schema type as they
          // are read, instead of a parsed object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.jvmconfig.PackageOrClass.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping as above, with caller options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.jvmconfig.PackageOrClass.type, options ); }
        
        /**
         * Only static members are used, so instances are blocked.
         */
        private Factory() { } // No instance of this class allowed
    }
}
