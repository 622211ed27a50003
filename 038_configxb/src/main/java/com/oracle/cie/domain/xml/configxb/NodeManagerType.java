package com.oracle.cie.domain.xml.configxb;

/**
 * An XML node-manager-type.
 *
 * This is a complex type.
 */
public interface NodeManagerType extends com.oracle.cie.domain.xml.configxb.ConfigurationType
{
    /**
     * Resolved once, at first initialization of this interface, through its own class loader;
     * every factory method in this file uses it, so a wrong handle breaks all of them together.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(NodeManagerType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.configxb").resolveHandle("nodemanagertype0874type");
    
    /**
     * Gets the "nm-type" element
     */
    com.oracle.cie.domain.xml.configxb.NodeManagerType.NMType.Enum getNMType();
    
    /**
     * Gets (as xml) the "nm-type" element
     */
    com.oracle.cie.domain.xml.configxb.NodeManagerType.NMType xgetNMType();
    
    /**
     * Tests for nil "nm-type" element
     */
    boolean isNilNMType();
    
    /**
     * True if has "nm-type" element
     */
    boolean isSetNMType();
    
    /**
     * Sets the "nm-type" element
     */
    void setNMType(com.oracle.cie.domain.xml.configxb.NodeManagerType.NMType.Enum nmType);
    
    /**
     * Sets (as xml) the "nm-type" element
     */
    void xsetNMType(com.oracle.cie.domain.xml.configxb.NodeManagerType.NMType nmType);
    
    /**
     * Nils the "nm-type" element
     */
    void setNilNMType();
    
    /**
     * Unsets the "nm-type" element
     */
    void unsetNMType();
    
    /**
     * Gets the "listen-address" element
     */
    java.lang.String getListenAddress();
    
    /**
     * Gets (as xml) the "listen-address" element
     */
    org.apache.xmlbeans.XmlString xgetListenAddress();
    
    /**
     * Tests for nil "listen-address" element
     */
    boolean isNilListenAddress();
    
    /**
     * True if has "listen-address" element
     */
    boolean isSetListenAddress();
    
    /**
     * Sets the "listen-address" element
     */
    void setListenAddress(java.lang.String listenAddress);
    
    /**
     * Sets (as xml) the "listen-address" element
     */
    void xsetListenAddress(org.apache.xmlbeans.XmlString listenAddress);
    
    /**
     * Nils the "listen-address" element
     */
    void setNilListenAddress();
    
    /**
     * Unsets the "listen-address" element
     */
    void unsetListenAddress();
    
    /**
     * Gets the "listen-port" element
     */
    int getListenPort();
    
    /**
     * Gets (as xml) the "listen-port" element
     */
    com.oracle.cie.domain.xml.configxb.NodeManagerType.ListenPort xgetListenPort();
    
    /**
     * True if has "listen-port" element
     */
    boolean isSetListenPort();
    
    /**
     * Sets the "listen-port" element
     */
    void setListenPort(int listenPort);
    
    /**
     * Sets (as xml) the "listen-port" element
     */
    void xsetListenPort(com.oracle.cie.domain.xml.configxb.NodeManagerType.ListenPort listenPort);
    
    /**
     * Unsets the "listen-port" element
     */
    void unsetListenPort();
    
    /**
     * Gets the "debug-enabled" element
     */
    boolean getDebugEnabled();
    
    /**
     * Gets (as xml) the "debug-enabled" element
     */
    org.apache.xmlbeans.XmlBoolean xgetDebugEnabled();
    
    /**
     * True if has "debug-enabled" element
     */
    boolean isSetDebugEnabled();
    
    /**
     * Sets the "debug-enabled" element
     */
    void setDebugEnabled(boolean debugEnabled);
    
    /**
     * Sets (as xml) the "debug-enabled" element
     */
    void xsetDebugEnabled(org.apache.xmlbeans.XmlBoolean debugEnabled);
    
    /**
     * Unsets the "debug-enabled" element
     */
    void unsetDebugEnabled();
    
    /**
     * Gets the "shell-command" element
     */
    java.lang.String getShellCommand();
    
    /**
     * Gets (as xml) the "shell-command" element
     */
    org.apache.xmlbeans.XmlString xgetShellCommand();
    
    /**
     * Tests for nil "shell-command" element
     */
    boolean isNilShellCommand();
    
    /**
     * True if has "shell-command" element
     */
    boolean isSetShellCommand();
    
    /**
     * Sets the "shell-command" element
     */
    void setShellCommand(java.lang.String shellCommand);
    
    /**
     * Sets (as xml) the "shell-command" element
     */
    void xsetShellCommand(org.apache.xmlbeans.XmlString shellCommand);
    
    /**
     * Nils the "shell-command" element
     */
    void setNilShellCommand();
    
    /**
     * Unsets the "shell-command" element
     */
    void unsetShellCommand();
    
    /**
     * Gets the "node-manager-home" element
     */
    java.lang.String getNodeManagerHome();
    
    /**
     * Gets (as xml) the "node-manager-home" element
     */
    org.apache.xmlbeans.XmlString xgetNodeManagerHome();
    
    /**
     * Tests for nil "node-manager-home" element
     */
    boolean isNilNodeManagerHome();
    
    /**
     * True if has "node-manager-home" element
     */
    boolean isSetNodeManagerHome();
    
    /**
     * Sets the "node-manager-home" element
     */
    void setNodeManagerHome(java.lang.String nodeManagerHome);
    
    /**
     * Sets (as xml) the "node-manager-home" element
     */
    void xsetNodeManagerHome(org.apache.xmlbeans.XmlString nodeManagerHome);
    
    /**
     * Nils the "node-manager-home" element
     */
    void setNilNodeManagerHome();
    
    /**
     * Unsets the "node-manager-home" element
     */
    void unsetNodeManagerHome();
    
    /**
     * Gets the "adapter" element
     */
    java.lang.String getAdapter();
    
    /**
     * Gets (as xml) the "adapter" element
     */
    org.apache.xmlbeans.XmlString xgetAdapter();
    
    /**
     * Tests for nil "adapter" element
     */
    boolean isNilAdapter();
    
    /**
     * True if has "adapter" element
     */
    boolean isSetAdapter();
    
    /**
     * Sets the "adapter" element
     */
    void setAdapter(java.lang.String adapter);
    
    /**
     * Sets (as xml) the "adapter" element
     */
    void xsetAdapter(org.apache.xmlbeans.XmlString adapter);
    
    /**
     * Nils the "adapter" element
     */
    void setNilAdapter();
    
    /**
     * Unsets the "adapter" element
     */
    void unsetAdapter();
    
    /**
     * Gets the "adapter-name" element
     */
    java.lang.String getAdapterName();
    
    /**
     * Gets (as xml) the "adapter-name" element
     */
    org.apache.xmlbeans.XmlString xgetAdapterName();
    
    /**
     * Tests for nil "adapter-name" element
     */
    boolean isNilAdapterName();
    
    /**
     * True if has "adapter-name" element
     */
    boolean isSetAdapterName();
    
    /**
     * Sets the "adapter-name" element
     */
    void setAdapterName(java.lang.String adapterName);
    
    /**
     * Sets (as xml) the "adapter-name" element
     */
    void xsetAdapterName(org.apache.xmlbeans.XmlString adapterName);
    
    /**
     * Nils the "adapter-name" element
     */
    void setNilAdapterName();
    
    /**
     * Unsets the "adapter-name" element
     */
    void unsetAdapterName();
    
    /**
     * Gets the "adapter-version" element
     */
    java.lang.String getAdapterVersion();
    
    /**
     * Gets (as xml) the "adapter-version" element
     */
    org.apache.xmlbeans.XmlString xgetAdapterVersion();
    
    /**
     * Tests for nil "adapter-version" element
     */
    boolean isNilAdapterVersion();
    
    /**
     * True if has "adapter-version" element
     */
    boolean isSetAdapterVersion();
    
    /**
     * Sets the "adapter-version" element
     */
    void setAdapterVersion(java.lang.String adapterVersion);
    
    /**
     * Sets (as xml) the "adapter-version" element
     */
    void xsetAdapterVersion(org.apache.xmlbeans.XmlString adapterVersion);
    
    /**
     * Nils the "adapter-version" element
     */
    void setNilAdapterVersion();
    
    /**
     * Unsets the "adapter-version" element
     */
    void unsetAdapterVersion();
    
    /**
     * Gets the "user-name" element
     */
    java.lang.String getUserName();
    
    /**
     * Gets (as xml) the "user-name" element
     */
    org.apache.xmlbeans.XmlString xgetUserName();
    
    /**
     * Tests for nil "user-name" element
     */
    boolean isNilUserName();
    
    /**
     * True if has "user-name" element
     */
    boolean isSetUserName();
    
    /**
     * Sets the "user-name" element
     */
    void setUserName(java.lang.String userName);
    
    /**
     * Sets (as xml) the "user-name" element
     */
    void xsetUserName(org.apache.xmlbeans.XmlString userName);
    
    /**
     * Nils the "user-name" element
     */
    void setNilUserName();
    
    /**
     * Unsets the "user-name" element
     */
    void unsetUserName();
    
    /**
     * Gets the "password-encrypted" element
     */
    java.lang.String getPasswordEncrypted();
    
    /**
     * Gets (as xml) the "password-encrypted" element
     */
    org.apache.xmlbeans.XmlString xgetPasswordEncrypted();
    
    /**
     * Tests for nil "password-encrypted" element
     */
    boolean isNilPasswordEncrypted();
    
    /**
     * True if has "password-encrypted" element
     */
    boolean isSetPasswordEncrypted();
    
    /**
     * Sets the "password-encrypted" element
     */
    void setPasswordEncrypted(java.lang.String passwordEncrypted);
    
    /**
     * Sets (as xml) the "password-encrypted" element
     */
    void xsetPasswordEncrypted(org.apache.xmlbeans.XmlString passwordEncrypted);
    
    /**
     * Nils the "password-encrypted" element
     */
    void setNilPasswordEncrypted();
    
    /**
     * Unsets the "password-encrypted" element
     */
    void unsetPasswordEncrypted();
    
    /**
     * Gets array of all "installed-vmm-adapter" elements
     */
    java.lang.String[] getInstalledVmmAdapterArray();
    
    /**
     * Gets ith "installed-vmm-adapter" element
     */
    java.lang.String getInstalledVmmAdapterArray(int i);
    
    /**
     * Gets (as xml) array of all "installed-vmm-adapter" elements
     */
    org.apache.xmlbeans.XmlString[] xgetInstalledVmmAdapterArray();
    
    /**
     * Gets (as xml) ith "installed-vmm-adapter" element
     */
    org.apache.xmlbeans.XmlString xgetInstalledVmmAdapterArray(int i);
    
    /**
     * Tests for nil ith "installed-vmm-adapter" element
     */
    boolean isNilInstalledVmmAdapterArray(int i);
    
    /**
     * Returns number of "installed-vmm-adapter" element
     */
    int sizeOfInstalledVmmAdapterArray();
    
    /**
     * Sets array of all "installed-vmm-adapter" element
     */
    void setInstalledVmmAdapterArray(java.lang.String[] fqcn);
    
    /**
     * Sets ith "installed-vmm-adapter" element
     */
    void setInstalledVmmAdapterArray(int i, java.lang.String fqcn);
    
    /**
     * Sets (as xml) array of all "installed-vmm-adapter" element
     */
    void xsetInstalledVmmAdapterArray(org.apache.xmlbeans.XmlString[] installedAdapterArray);
    
    /**
     * Sets (as xml) ith "installed-vmm-adapter" element
     */
    void xsetInstalledVmmAdapterArray(int i, org.apache.xmlbeans.XmlString fqcn);
    
    /**
     * Nils the ith "installed-vmm-adapter" element
     */
    void setNilInstalledVmmAdapterArray(int i);
    
    /**
     * Inserts the value as the ith "installed-vmm-adapter" element
     */
    void insertInstalledVmmAdapter(int i, java.lang.String fqcn);
    
    /**
     * Appends the value as the last "installed-vmm-adapter" element
     */
    void addInstalledVmmAdapter(java.lang.String fqcn);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "installed-vmm-adapter" element
     */
    org.apache.xmlbeans.XmlString insertNewInstalledVmmAdapter(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "installed-vmm-adapter" element
     */
    org.apache.xmlbeans.XmlString addNewInstalledVmmAdapter();
    
    /**
     * Removes the ith "installed-vmm-adapter" element
     */
    void removeInstalledVmmAdapter(int i);
    
    /**
     * An XML nm-type.
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
     */
    public static interface NMType extends org.apache.xmlbeans.XmlString
    {
        /**
         * The nm-type element has its own restricted string type, resolved from the same type
         * system as the outer type.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(NMType.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.configxb").resolveHandle("nmtype2100elemtype");
        
        /**
         * Returns the current value as one of the Enum singletons; cast it to Enum to reach
         * intValue for a switch.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        /**
         * Stores the string form of the value passed, so passing SSH_2 writes lowercase "ssh", not
         * "SSH".
         */
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        /**
         * Each constant is looked up in the Enum table by its string, so these strings must match
         * the table entries exactly; a mismatch leaves the constant null with no error at load
         * time.
         */
        static final Enum SSH = Enum.forString("SSH");
        static final Enum RSH = Enum.forString("RSH");
        static final Enum PLAIN = Enum.forString("Plain");
        static final Enum SSL = Enum.forString("SSL");
        /**
         * The lowercase spellings are separate values with their own ints, not aliases: "ssh"
         * yields SSH_2 with int 5, never SSH with int 1, so comparisons and switches must handle
         * both spellings.
         */
        static final Enum SSH_2 = Enum.forString("ssh");
        static final Enum RSH_2 = Enum.forString("rsh");
        static final Enum SSL_2 = Enum.forString("ssl");
        static final Enum PLAIN_2 = Enum.forString("plain");
        /**
         * VMM and VMMS pair the other way round from the first eight: the upper case forms take
         * the odd ints 9 and 11, the lower case forms 10 and 12.
         */
        static final Enum VMM = Enum.forString("VMM");
        static final Enum VMM_2 = Enum.forString("vmm");
        static final Enum VMMS = Enum.forString("VMMS");
        static final Enum VMMS_2 = Enum.forString("vmms");
        
        /**
         * Copies of the Enum ints so switch cases can name them from NMType. They are compile-time
         * constants and are inlined into callers, so changing an Enum number means recompiling
         * every switch that uses it.
         */
        static final int INT_SSH = Enum.INT_SSH;
        static final int INT_RSH = Enum.INT_RSH;
        static final int INT_PLAIN = Enum.INT_PLAIN;
        static final int INT_SSL = Enum.INT_SSL;
        static final int INT_SSH_2 = Enum.INT_SSH_2;
        static final int INT_RSH_2 = Enum.INT_RSH_2;
        static final int INT_SSL_2 = Enum.INT_SSL_2;
        static final int INT_PLAIN_2 = Enum.INT_PLAIN_2;
        static final int INT_VMM = Enum.INT_VMM;
        static final int INT_VMM_2 = Enum.INT_VMM_2;
        static final int INT_VMMS = Enum.INT_VMMS;
        static final int INT_VMMS_2 = Enum.INT_VMMS_2;
        
        /**
         * Enumeration value class for com.oracle.cie.domain.xml.configxb.NodeManagerType$NMType.
         * These enum values can be used as follows:
         * <pre>
         * enum.toString(); // returns the string value of the enum
         * enum.intValue(); // returns an int value, useful for switches
         * // e.g., case Enum.INT_SSH
         * Enum.forString(s); // returns the enum value for a string
         * Enum.forInt(i); // returns the enum value for an int
         * </pre>
         * Enumeration objects are immutable singleton objects that
         * can be compared using == object equality. They have no
         * public constructor. See the constant declarations
         * within this class for all the values.
         */
        public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
        {
            /**
             * Returns the enum value for a string, or null if none.
             */
            public static Enum forString(java.lang.String s)
                { return (Enum)table.forString(s); }
            /**
             * Returns the enum value corresponding to an int, or null if none.
             */
            public static Enum forInt(int i)
                { return (Enum)table.forInt(i); }
            
            /**
             * Private, so the table holds the only instances; that is what lets == stand in for
             * equals.
             */
            private Enum(java.lang.String s, int i)
                { super(s, i); }
            
            /**
             * Numbers run from 1 to 12 in table order with no gaps, and each must stay unique so
             * that forInt and intValue map one to one; forInt returns null for any other value, 0
             * included.
             */
            static final int INT_SSH = 1;
            static final int INT_RSH = 2;
            static final int INT_PLAIN = 3;
            static final int INT_SSL = 4;
            static final int INT_SSH_2 = 5;
            static final int INT_RSH_2 = 6;
            static final int INT_SSL_2 = 7;
            static final int INT_PLAIN_2 = 8;
            static final int INT_VMM = 9;
            static final int INT_VMM_2 = 10;
            static final int INT_VMMS = 11;
            static final int INT_VMMS_2 = 12;
            
            /**
             * Built during Enum's class initialization, which the first forString call in NMType
             * triggers. Lookups are exact string matches, which is why "SSH" and "ssh" can be
             * separate entries; a spelling such as "Ssh" or "SSH " returns null.
             */
            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table
            (
                new Enum[]
                {
                    new Enum("SSH", INT_SSH),
                    new Enum("RSH", INT_RSH),
                    new Enum("Plain", INT_PLAIN),
                    new Enum("SSL", INT_SSL),
                    new Enum("ssh", INT_SSH_2),
                    new Enum("rsh", INT_RSH_2),
                    new Enum("ssl", INT_SSL_2),
                    new Enum("plain", INT_PLAIN_2),
                    new Enum("VMM", INT_VMM),
                    new Enum("vmm", INT_VMM_2),
                    new Enum("VMMS", INT_VMMS),
                    new Enum("vmms", INT_VMMS_2),
                }
            );
            /**
             * Kept fixed so that serialized values stay readable as long as this class keeps its
             * shape.
             */
            private static final long serialVersionUID = 1L;
            /**
             * Without this, deserialization would produce a second object with the same content
             * that is not ==, breaking identity comparison. Mapping through forInt returns the
             * table's own singleton; an int with no table entry resolves to null.
             */
            private java.lang.Object readResolve() { return forInt(intValue()); }
        }
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Converts obj into an nm-type value through its schema type; a string should match
             * one of the twelve entries exactly, case included.
             */
            public static com.oracle.cie.domain.xml.configxb.NodeManagerType.NMType newValue(java.lang.Object obj) {
              return (com.oracle.cie.domain.xml.configxb.NodeManagerType.NMType) type.newValue( obj ); }
            
            /**
             * Empty nm-type holder from the context type loader; enumValue has nothing to return
             * until a value is set.
             */
            public static com.oracle.cie.domain.xml.configxb.NodeManagerType.NMType newInstance() {
              return (com.oracle.cie.domain.xml.configxb.NodeManagerType.NMType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configxb.NodeManagerType.NMType.type, null ); }
            
            /**
             * Same as newInstance(), with caller options passed to the loader.
             */
            public static com.oracle.cie.domain.xml.configxb.NodeManagerType.NMType newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.oracle.cie.domain.xml.configxb.NodeManagerType.NMType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configxb.NodeManagerType.NMType.type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML listen-port.
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlInt.
     */
    public static interface ListenPort extends org.apache.xmlbeans.XmlInt
    {
        /**
         * listen-port has its own restricted int type; any range limits are facets of that schema
         * type, checked when the value is validated rather than by the Java int in the getter and
         * setter.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ListenPort.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.configxb").resolveHandle("listenport9361elemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Builds a listen-port value from obj through its schema type; place it with
             * xsetListenPort.
             */
            public static com.oracle.cie.domain.xml.configxb.NodeManagerType.ListenPort newValue(java.lang.Object obj) {
              return (com.oracle.cie.domain.xml.configxb.NodeManagerType.ListenPort) type.newValue( obj ); }
            
            /**
             * Empty listen-port holder from the context type loader, with no int until one is set.
             */
            public static com.oracle.cie.domain.xml.configxb.NodeManagerType.ListenPort newInstance() {
              return (com.oracle.cie.domain.xml.configxb.NodeManagerType.ListenPort) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configxb.NodeManagerType.ListenPort.type, null ); }
            
            /**
             * Same as newInstance(), with caller options passed to the loader.
             */
            public static com.oracle.cie.domain.xml.configxb.NodeManagerType.ListenPort newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.oracle.cie.domain.xml.configxb.NodeManagerType.ListenPort) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configxb.NodeManagerType.ListenPort.type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Uses the loader of the current thread's context class loader; that loader must see the
         * same classes as the one used for type, or the cast fails. Null options means library
         * defaults.
         */
        public static com.oracle.cie.domain.xml.configxb.NodeManagerType newInstance() {
          return (com.oracle.cie.domain.xml.configxb.NodeManagerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance(), with caller options such as an error listener passed straight
         * through.
         */
        public static com.oracle.cie.domain.xml.configxb.NodeManagerType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oracle.cie.domain.xml.configxb.NodeManagerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.configxb.NodeManagerType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException 
          {
            // Parses the whole string as XML of this type; malformed or non-matching content is
            // reported as XmlException.
            return (com.oracle.cie.domain.xml.configxb.NodeManagerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * The options given here apply to this parse only.
         */
        public static com.oracle.cie.domain.xml.configxb.NodeManagerType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException 
          {
            return (com.oracle.cie.domain.xml.configxb.NodeManagerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxb.NodeManagerType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            // The loader reads the file itself; IOException covers access failures, XmlException
            // covers content.
            return (com.oracle.cie.domain.xml.configxb.NodeManagerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.oracle.cie.domain.xml.configxb.NodeManagerType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            return (com.oracle.cie.domain.xml.configxb.NodeManagerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The loader opens and reads the URL, so network or access failures surface as
         * IOException.
         */
        public static com.oracle.cie.domain.xml.configxb.NodeManagerType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            return (com.oracle.cie.domain.xml.configxb.NodeManagerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.oracle.cie.domain.xml.configxb.NodeManagerType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            return (com.oracle.cie.domain.xml.configxb.NodeManagerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Byte input lets the parser take the encoding from the XML declaration.
         */
        public static com.oracle.cie.domain.xml.configxb.NodeManagerType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            return (com.oracle.cie.domain.xml.configxb.NodeManagerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.oracle.cie.domain.xml.configxb.NodeManagerType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            return (com.oracle.cie.domain.xml.configxb.NodeManagerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Characters arrive already decoded, so an encoding named in the XML declaration does not
         * change how they are read.
         */
        public static com.oracle.cie.domain.xml.configxb.NodeManagerType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            return (com.oracle.cie.domain.xml.configxb.NodeManagerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.oracle.cie.domain.xml.configxb.NodeManagerType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
          {
            return (com.oracle.cie.domain.xml.configxb.NodeManagerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Reading starts from the reader's current event, so position the reader where content of
         * this type begins.
         */
        public static com.oracle.cie.domain.xml.configxb.NodeManagerType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException 
          {
            return (com.oracle.cie.domain.xml.configxb.NodeManagerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.oracle.cie.domain.xml.configxb.NodeManagerType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException 
          {
            return (com.oracle.cie.domain.xml.configxb.NodeManagerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Content under the node that does not fit this type is reported as XmlException.
         */
        public static com.oracle.cie.domain.xml.configxb.NodeManagerType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException 
          {
            return (com.oracle.cie.domain.xml.configxb.NodeManagerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.oracle.cie.domain.xml.configxb.NodeManagerType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException 
          {
            return (com.oracle.cie.domain.xml.configxb.NodeManagerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * XMLInputStream is the library's older streaming interface; its read errors come back as
         * XMLStreamException.
         */
        public static com.oracle.cie.domain.xml.configxb.NodeManagerType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
          {
            return (com.oracle.cie.domain.xml.configxb.NodeManagerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.oracle.cie.domain.xml.configxb.NodeManagerType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
          {
            return (com.oracle.cie.domain.xml.configxb.NodeManagerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapper that checks events against this type as they are pulled from xis, so a
         * bad nm-type string or listen-port shows up while reading.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Same check as the single-argument form, with caller options such as an error listener
         * collecting the problems found.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
