package com.oracle.cie.domain.xml.was.cell;

import java.io.IOException;

/**
 * An XML celltype.
 *
 * This is a complex type.
 */
public interface CellType extends com.oracle.cie.domain.xml.was.cell.BaseType
{
    /**
     * Hides BaseType.type. Inside this Factory the name type binds here, so instances built below
     * are CellType and not plain BaseType. A cell has three attributes: id and name inherited,
     * plus an optional cellType limited to the CellTypes values. The node and node group elements
     * form two independent repeated lists. Indices in the ith methods count only elements of that
     * one list and start at zero. Insert and remove shift later positions in that list only.
     * sizeOf tells the valid range, and a set with an array replaces the whole list.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CellType.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s67BAACA01B8FF142DCDF248E313C07E8").resolveHandle("celltype75edtype");
    
    /**
     * Gets the "cellType" attribute
     */
    com.oracle.cie.domain.xml.was.cell.CellTypes.Enum getCellType();
    
    /**
     * Gets (as xml) the "cellType" attribute
     */
    com.oracle.cie.domain.xml.was.cell.CellTypes xgetCellType();
    
    /**
     * True if has "cellType" attribute
     */
    boolean isSetCellType();
    
    /**
     * Sets the "cellType" attribute
     */
    void setCellType(com.oracle.cie.domain.xml.was.cell.CellTypes.Enum cellType);
    
    /**
     * Sets (as xml) the "cellType" attribute
     */
    void xsetCellType(com.oracle.cie.domain.xml.was.cell.CellTypes cellType);
    
    /**
     * Unsets the "cellType" attribute
     */
    void unsetCellType();
    
    /**
     * Gets array of all "node" elements
     */
    com.oracle.cie.domain.xml.was.cell.NodeType[] getNodeArray();
    
    /**
     * Gets ith "node" element
     */
    com.oracle.cie.domain.xml.was.cell.NodeType getNodeArray(int i);
    
    /**
     * Returns number of "node" element
     */
    int sizeOfNodeArray();
    
    /**
     * Sets array of all "node" element
     */
    void setNodeArray(com.oracle.cie.domain.xml.was.cell.NodeType[] nodeArray);
    
    /**
     * Sets ith "node" element
     */
    void setNodeArray(int i, com.oracle.cie.domain.xml.was.cell.NodeType node);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "node" element
     */
    com.oracle.cie.domain.xml.was.cell.NodeType insertNewNode(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "node" element
     */
    com.oracle.cie.domain.xml.was.cell.NodeType addNewNode();
    
    /**
     * Removes the ith "node" element
     */
    void removeNode(int i);
    
    /**
     * Gets array of all node group elements
     */
    com.oracle.cie.domain.xml.was.cell.NodeGroupType[] getNodeGroupArray();
    
    /**
     * Gets ith node group element
     */
    com.oracle.cie.domain.xml.was.cell.NodeGroupType getNodeGroupArray(int i);
    
    /**
     * Returns number of node group element
     */
    int sizeOfNodeGroupArray();
    
    /**
     * Sets array of all node group element
     */
    void setNodeGroupArray(com.oracle.cie.domain.xml.was.cell.NodeGroupType[] nodeGroupArray);
    
    /**
     * Sets ith node group element
     */
    void setNodeGroupArray(int i, com.oracle.cie.domain.xml.was.cell.NodeGroupType nodeGroup);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith node group element
     */
    com.oracle.cie.domain.xml.was.cell.NodeGroupType insertNewNodeGroup(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last node group element
     */
    com.oracle.cie.domain.xml.was.cell.NodeGroupType addNewNodeGroup();
    
    /**
     * Removes the ith node group element
     */
    void removeNodeGroup(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty cell with no cellType, id or name, and zero node and node group
         * elements.
         */
        public static com.oracle.cie.domain.xml.was.cell.CellType newInstance() {
          return (com.oracle.cie.domain.xml.was.cell.CellType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as above with caller options. Null means the library defaults.
         */
        public static com.oracle.cie.domain.xml.was.cell.CellType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oracle.cie.domain.xml.was.cell.CellType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.cell.CellType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text as a CellType. Malformed text raises XmlException before any cast
          // happens.
          return (com.oracle.cie.domain.xml.was.cell.CellType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * The options can change parsing, for example by naming the document type or loading line
         * numbers.
         */
        public static com.oracle.cie.domain.xml.was.cell.CellType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.cell.CellType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.cell.CellType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, IOException {
          // Reads the whole file. I/O errors surface as IOException and content errors as
          // XmlException.
          return (com.oracle.cie.domain.xml.was.cell.CellType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.cell.CellType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.CellType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.cell.CellType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, IOException {
          // The loader opens the URL itself, so connection failures arrive as IOException.
          return (com.oracle.cie.domain.xml.was.cell.CellType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.cell.CellType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.CellType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.cell.CellType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, IOException {
          // Byte input. The character encoding is taken from the XML declaration or the options.
          return (com.oracle.cie.domain.xml.was.cell.CellType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.cell.CellType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.CellType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.cell.CellType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, IOException {
          // Character input, so any encoding in the XML declaration is not applied.
          return (com.oracle.cie.domain.xml.was.cell.CellType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.cell.CellType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.CellType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.cell.CellType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // StAX input. Only XmlException is declared on this path.
          return (com.oracle.cie.domain.xml.was.cell.CellType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.cell.CellType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.cell.CellType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.cell.CellType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds a CellType from an existing DOM node.
          return (com.oracle.cie.domain.xml.was.cell.CellType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.cell.CellType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.cell.CellType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.oracle.cie.domain.xml.was.cell.CellType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the org.apache.xmlbeans.xml.stream API, and stream faults come back as
          // XMLStreamException.
          return (com.oracle.cie.domain.xml.was.cell.CellType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.oracle.cie.domain.xml.was.cell.CellType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.was.cell.CellType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so its events are checked against the cell type while reading. No
          // CellType is returned.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private so that Factory can never be instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
