/*
 * Describes a typed XML element whose content is nine repeating child groups (Server,
 * ServerCluster, Application, Library, SIBus, CustomService, URLProvider, WorkManager and
 * ResourceAdapter), added on top of what ConfigurationType defines. Each group is reached through
 * the same eight methods: whole-array get and set, indexed get and set, a size query, positional
 * insert, append and remove. The nested Factory creates an empty instance or parses one from a
 * string, file, URL, stream, reader or DOM node. Every creation and parse is bound to the schema
 * type held in the static type field, and the result is cast to this interface.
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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extends ConfigurationType, so an instance also carries whatever that type declares. The members
 * declared here add the repeated child groups, the type handle and the Factory.
 */
public interface WasConfigType extends com.oracle.cie.domain.xml.was.config.ConfigurationType {
    /**
     * Resolved once, when the interface is initialised: the type system is loaded by name through
     * this interface's own class loader, and the handle then selects this type from it. Every
     * Factory method passes this value, so all instances it creates or parses are tied to this one
     * schema type. Any exception thrown while loading it surfaces as a class initialisation error
     * the first time the interface is used.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(com.oracle.cie.domain.xml.was.config.WasConfigType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("wasconfigtype38b6type");
    
    /**
     * Server indices run from 0 to sizeOfServerArray() - 1 and follow document order. The
     * whole-array getter returns the entries in that same order.
     */
    ServerType[] getServerArray();
    
    ServerType getServerArray(int i);
    
    int sizeOfServerArray();
    
    /**
     * Replaces every Server child with the entries of the given array, so passing an empty array
     * leaves the group with none.
     */
    void setServerArray(ServerType[] array);
    
    /**
     * Overwrites only the entry at index i; the group keeps its size and the other entries keep
     * their positions.
     */
    void setServerArray(int i, ServerType serverType);
    
    /**
     * Creates an empty Server at position i and returns it for filling in. For example, with three
     * servers, insertNewServer(1) raises the size to 4 and moves the former entries 1 and 2 to
     * indices 2 and 3. addNewServer instead places the new entry after the last one.
     */
    ServerType insertNewServer(int i);
    
    ServerType addNewServer();
    
    /**
     * Removing an entry shifts every later entry down by one. When several entries are removed by
     * index, work from the highest index to the lowest so that the remaining indices stay valid.
     */
    void removeServer(int i);
    
    /**
     * The ServerCluster group and each group below follow the same pattern as Server. Each group
     * has its own index range starting at 0, so an index from one group says nothing about
     * another.
     */
    ServerClusterType[] getServerClusterArray();
    
    ServerClusterType getServerClusterArray(int i);
    
    int sizeOfServerClusterArray();
    
    void setServerClusterArray(ServerClusterType[] array);
    
    void setServerClusterArray(int i, ServerClusterType serverClusterType);
    
    ServerClusterType insertNewServerCluster(int i);
    
    ServerClusterType addNewServerCluster();
    
    void removeServerCluster(int i);
    
    /**
     * A sizeOf call of 0 means the group has no entries; in that case only the whole-array getter
     * and setter, the append method and insert at 0 apply.
     */
    ApplicationType[] getApplicationArray();
    
    ApplicationType getApplicationArray(int i);
    
    int sizeOfApplicationArray();
    
    void setApplicationArray(ApplicationType[] array);
    
    void setApplicationArray(int i, ApplicationType applicationType);
    
    ApplicationType insertNewApplication(int i);
    
    ApplicationType addNewApplication();
    
    void removeApplication(int i);
    
    LibraryType[] getLibraryArray();
    
    LibraryType getLibraryArray(int i);
    
    int sizeOfLibraryArray();
    
    void setLibraryArray(LibraryType[] array);
    
    void setLibraryArray(int i, LibraryType libraryType);
    
    LibraryType insertNewLibrary(int i);
    
    LibraryType addNewLibrary();
    
    void removeLibrary(int i);
    
    SIBusType[] getSIBusArray();
    
    SIBusType getSIBusArray(int i);
    
    int sizeOfSIBusArray();
    
    void setSIBusArray(SIBusType[] array);
    
    void setSIBusArray(int i, SIBusType siBusType);
    
    SIBusType insertNewSIBus(int i);
    
    SIBusType addNewSIBus();
    
    void removeSIBus(int i);
    
    CustomServiceType[] getCustomServiceArray();
    
    CustomServiceType getCustomServiceArray(int i);
    
    int sizeOfCustomServiceArray();
    
    void setCustomServiceArray(CustomServiceType[] array);
    
    void setCustomServiceArray(int i, CustomServiceType customServiceType);
    
    CustomServiceType insertNewCustomService(int i);
    
    CustomServiceType addNewCustomService();
    
    void removeCustomService(int i);
    
    URLProviderType[] getURLProviderArray();
    
    URLProviderType getURLProviderArray(int i);
    
    int sizeOfURLProviderArray();
    
    void setURLProviderArray(URLProviderType[] array);
    
    void setURLProviderArray(int i, URLProviderType uRLProviderType);
    
    URLProviderType insertNewURLProvider(int i);
    
    URLProviderType addNewURLProvider();
    
    void removeURLProvider(int i);
    
    WorkManagerType[] getWorkManagerArray();
    
    WorkManagerType getWorkManagerArray(int i);
    
    int sizeOfWorkManagerArray();
    
    void setWorkManagerArray(WorkManagerType[] array);
    
    void setWorkManagerArray(int i, WorkManagerType workManagerType);
    
    WorkManagerType insertNewWorkManager(int i);
    
    WorkManagerType addNewWorkManager();
    
    void removeWorkManager(int i);
    
    ResourceAdapterType[] getResourceAdapterArray();
    
    ResourceAdapterType getResourceAdapterArray(int i);
    
    int sizeOfResourceAdapterArray();
    
    void setResourceAdapterArray(ResourceAdapterType[] array);
    
    void setResourceAdapterArray(int i, ResourceAdapterType resourceAdapterType);
    
    ResourceAdapterType insertNewResourceAdapter(int i);
    
    ResourceAdapterType addNewResourceAdapter();
    
    void removeResourceAdapter(int i);
    
    /**
     * Static entry points for obtaining a typed instance. Each method asks the context type
     * loader, which follows the current thread's context class loader, to do the work with this
     * interface's type, then casts the result. Overloads without options pass null, which selects
     * default options.
     */
    public static final class Factory {
        /**
         * Builds an instance with no children in any of the nine groups, ready to be filled
         * through the add and insert methods.
         */
        public static com.oracle.cie.domain.xml.was.config.WasConfigType newInstance() {
            return (com.oracle.cie.domain.xml.was.config.WasConfigType) XmlBeans.getContextTypeLoader().newInstance(com.oracle.cie.domain.xml.was.config.WasConfigType.type, null);
        }
        
        public static com.oracle.cie.domain.xml.was.config.WasConfigType newInstance(XmlOptions options) {
            return (com.oracle.cie.domain.xml.was.config.WasConfigType) XmlBeans.getContextTypeLoader().newInstance(com.oracle.cie.domain.xml.was.config.WasConfigType.type, options);
        }
        
        /**
         * The string is the XML text itself, not a path or address. Input that cannot be parsed
         * raises XmlException.
         */
        public static com.oracle.cie.domain.xml.was.config.WasConfigType parse(String xmlAsString) throws XmlException {
            return (com.oracle.cie.domain.xml.was.config.WasConfigType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.oracle.cie.domain.xml.was.config.WasConfigType.type, null);
        }
        
        public static com.oracle.cie.domain.xml.was.config.WasConfigType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (com.oracle.cie.domain.xml.was.config.WasConfigType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.oracle.cie.domain.xml.was.config.WasConfigType.type, options);
        }
        
        /**
         * The File, URL, InputStream and Reader forms read the content themselves, so they can
         * also fail with IOException.
         */
        public static com.oracle.cie.domain.xml.was.config.WasConfigType parse(File file) throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.config.WasConfigType) XmlBeans.getContextTypeLoader().parse(file, com.oracle.cie.domain.xml.was.config.WasConfigType.type, null);
        }
        
        public static com.oracle.cie.domain.xml.was.config.WasConfigType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.config.WasConfigType) XmlBeans.getContextTypeLoader().parse(file, com.oracle.cie.domain.xml.was.config.WasConfigType.type, options);
        }
        
        public static com.oracle.cie.domain.xml.was.config.WasConfigType parse(URL u) throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.config.WasConfigType) XmlBeans.getContextTypeLoader().parse(u, com.oracle.cie.domain.xml.was.config.WasConfigType.type, null);
        }
        
        public static com.oracle.cie.domain.xml.was.config.WasConfigType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.config.WasConfigType) XmlBeans.getContextTypeLoader().parse(u, com.oracle.cie.domain.xml.was.config.WasConfigType.type, options);
        }
        
        public static com.oracle.cie.domain.xml.was.config.WasConfigType parse(InputStream is) throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.config.WasConfigType) XmlBeans.getContextTypeLoader().parse(is, com.oracle.cie.domain.xml.was.config.WasConfigType.type, null);
        }
        
        public static com.oracle.cie.domain.xml.was.config.WasConfigType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.config.WasConfigType) XmlBeans.getContextTypeLoader().parse(is, com.oracle.cie.domain.xml.was.config.WasConfigType.type, options);
        }
        
        public static com.oracle.cie.domain.xml.was.config.WasConfigType parse(Reader r) throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.config.WasConfigType) XmlBeans.getContextTypeLoader().parse(r, com.oracle.cie.domain.xml.was.config.WasConfigType.type, null);
        }
        
        public static com.oracle.cie.domain.xml.was.config.WasConfigType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.oracle.cie.domain.xml.was.config.WasConfigType) XmlBeans.getContextTypeLoader().parse(r, com.oracle.cie.domain.xml.was.config.WasConfigType.type, options);
        }
        
        /**
         * The XMLStreamReader and DOM Node forms take input that is already tokenised or built,
         * and declare only XmlException.
         */
        public static com.oracle.cie.domain.xml.was.config.WasConfigType parse(XMLStreamReader sr) throws XmlException {
            return (com.oracle.cie.domain.xml.was.config.WasConfigType) XmlBeans.getContextTypeLoader().parse(sr, com.oracle.cie.domain.xml.was.config.WasConfigType.type, null);
        }
        
        public static com.oracle.cie.domain.xml.was.config.WasConfigType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.oracle.cie.domain.xml.was.config.WasConfigType) XmlBeans.getContextTypeLoader().parse(sr, com.oracle.cie.domain.xml.was.config.WasConfigType.type, options);
        }
        
        public static com.oracle.cie.domain.xml.was.config.WasConfigType parse(Node node) throws XmlException {
            return (com.oracle.cie.domain.xml.was.config.WasConfigType) XmlBeans.getContextTypeLoader().parse(node, com.oracle.cie.domain.xml.was.config.WasConfigType.type, null);
        }
        
        public static com.oracle.cie.domain.xml.was.config.WasConfigType parse(Node node, XmlOptions options) throws XmlException {
            return (com.oracle.cie.domain.xml.was.config.WasConfigType) XmlBeans.getContextTypeLoader().parse(node, com.oracle.cie.domain.xml.was.config.WasConfigType.type, options);
        }
        
        /**
         * Reads from the XMLBeans stream interface, so problems in that stream arrive as
         * XMLStreamException.
         */
        public static com.oracle.cie.domain.xml.was.config.WasConfigType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.oracle.cie.domain.xml.was.config.WasConfigType) XmlBeans.getContextTypeLoader().parse(xis, com.oracle.cie.domain.xml.was.config.WasConfigType.type, null);
        }
        
        public static com.oracle.cie.domain.xml.was.config.WasConfigType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.oracle.cie.domain.xml.was.config.WasConfigType) XmlBeans.getContextTypeLoader().parse(xis, com.oracle.cie.domain.xml.was.config.WasConfigType.type, options);
        }
        
        /**
         * Wraps the given stream so that its events are validated against this type as they are
         * read, without building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.oracle.cie.domain.xml.was.config.WasConfigType.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.oracle.cie.domain.xml.was.config.WasConfigType.type, options);
        }
        
        /**
         * The private constructor prevents Factory from being instantiated, since it only groups
         * static methods.
         */
        private Factory() { }
    }
}
