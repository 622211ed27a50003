package com.oracle.cie.domain.xml.jvmconfig;

/**
 * An XML type.
 */
public interface BaseEnvConfigType extends com.oracle.cie.domain.xml.jvmconfig.ConfigurationType {
    /**
     * Resolved once, when the interface is first initialized, from the type system found through
     * this interface's own class loader. The Factory below hides ConfigurationType.Factory and
     * passes this value. That gives the objects it creates or parses the BaseEnvConfigType schema
     * type rather than the base ConfigurationType one. The type system name must stay identical to
     * the one in ConfigurationType and in the nested types, because all of them resolve their
     * handles in that one system.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BaseEnvConfigType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s658B78561C621F983D08706FF8E92553").resolveHandle("baseenvconfigtyped4a8type");

    /**
     * Gets array of all "EnvVariable" elements
     */
    com.oracle.cie.domain.xml.jvmconfig.PropertyType[] getEnvVariableArray();
    
    /**
     * Gets ith "EnvVariable" element
     */
    com.oracle.cie.domain.xml.jvmconfig.PropertyType getEnvVariableArray(int i);
    
    /**
     * Returns number of "EnvVariable" element
     */
    int sizeOfEnvVariableArray();
    
    /**
     * Sets array of all "EnvVariable" element
     */
    void setEnvVariableArray(com.oracle.cie.domain.xml.jvmconfig.PropertyType[] propertyArray);
    
    /**
     * Sets ith "EnvVariable" element
     */
    void setEnvVariableArray(int i, com.oracle.cie.domain.xml.jvmconfig.PropertyType property);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "EnvVariable" element
     */
    com.oracle.cie.domain.xml.jvmconfig.PropertyType insertNewEnvVariable(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "EnvVariable" element
     */
    com.oracle.cie.domain.xml.jvmconfig.PropertyType addNewEnvVariable();
    
    /**
     * Removes the ith "EnvVariable" element
     */
    void removeEnvVariable(int i);
    
    /**
     * Gets array of all "JavaSystemProperty" elements
     */
    com.oracle.cie.domain.xml.jvmconfig.PropertyType[] getJavaSystemPropertyArray();
    
    /**
     * Gets ith "JavaSystemProperty" element
     */
    com.oracle.cie.domain.xml.jvmconfig.PropertyType getJavaSystemPropertyArray(int i);
    
    /**
     * Returns number of "JavaSystemProperty" element
     */
    int sizeOfJavaSystemPropertyArray();
    
    /**
     * Sets array of all "JavaSystemProperty" element
     */
    void setJavaSystemPropertyArray(com.oracle.cie.domain.xml.jvmconfig.PropertyType[] propertyArray);
    
    /**
     * Sets ith "JavaSystemProperty" element
     */
    void setJavaSystemPropertyArray(int i, com.oracle.cie.domain.xml.jvmconfig.PropertyType property);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "JavaSystemProperty" element
     */
    com.oracle.cie.domain.xml.jvmconfig.PropertyType insertNewJavaSystemProperty(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "JavaSystemProperty" element
     */
    com.oracle.cie.domain.xml.jvmconfig.PropertyType addNewJavaSystemProperty();
    
    /**
     * Removes the ith "JavaSystemProperty" element
     */
    void removeJavaSystemProperty(int i);
    
    /**
     * Gets the "PreClasspath" element
     */
    com.oracle.cie.domain.xml.jvmconfig.PathType getPreClasspath();
    
    /**
     * True if has "PreClasspath" element
     */
    boolean isSetPreClasspath();
    
    /**
     * Sets the "PreClasspath" element
     */
    void setPreClasspath(com.oracle.cie.domain.xml.jvmconfig.PathType preClasspath);
    
    /**
     * Appends and returns a new empty "PreClasspath" element
     */
    com.oracle.cie.domain.xml.jvmconfig.PathType addNewPreClasspath();
    
    /**
     * Unsets the "PreClasspath" element
     */
    void unsetPreClasspath();
    
    /**
     * Gets the "Classpath" element
     */
    com.oracle.cie.domain.xml.jvmconfig.PathType getClasspath();
    
    /**
     * True if has "Classpath" element
     */
    boolean isSetClasspath();
    
    /**
     * Sets the "Classpath" element
     */
    void setClasspath(com.oracle.cie.domain.xml.jvmconfig.PathType classpath);
    
    /**
     * Appends and returns a new empty "Classpath" element
     */
    com.oracle.cie.domain.xml.jvmconfig.PathType addNewClasspath();
    
    /**
     * Unsets the "Classpath" element
     */
    void unsetClasspath();
    
    /**
     * Gets the "PostClasspath" element
     */
    com.oracle.cie.domain.xml.jvmconfig.PathType getPostClasspath();
    
    /**
     * True if has "PostClasspath" element
     */
    boolean isSetPostClasspath();
    
    /**
     * Sets the "PostClasspath" element
     */
    void setPostClasspath(com.oracle.cie.domain.xml.jvmconfig.PathType postClasspath);
    
    /**
     * Appends and returns a new empty "PostClasspath" element
     */
    com.oracle.cie.domain.xml.jvmconfig.PathType addNewPostClasspath();
    
    /**
     * Unsets the "PostClasspath" element
     */
    void unsetPostClasspath();
    
    /**
     * Gets the "PreBootClasspath" element
     */
    com.oracle.cie.domain.xml.jvmconfig.PathType getPreBootClasspath();
    
    /**
     * True if has "PreBootClasspath" element
     */
    boolean isSetPreBootClasspath();
    
    /**
     * Sets the "PreBootClasspath" element
     */
    void setPreBootClasspath(com.oracle.cie.domain.xml.jvmconfig.PathType preBootClasspath);
    
    /**
     * Appends and returns a new empty "PreBootClasspath" element
     */
    com.oracle.cie.domain.xml.jvmconfig.PathType addNewPreBootClasspath();
    
    /**
     * Unsets the "PreBootClasspath" element
     */
    void unsetPreBootClasspath();
    
    /**
     * Gets the "BootClasspath" element
     */
    com.oracle.cie.domain.xml.jvmconfig.PathType getBootClasspath();
    
    /**
     * True if has "BootClasspath" element
     */
    boolean isSetBootClasspath();
    
    /**
     * Sets the "BootClasspath" element
     */
    void setBootClasspath(com.oracle.cie.domain.xml.jvmconfig.PathType bootClasspath);
    
    /**
     * Appends and returns a new empty "BootClasspath" element
     */
    com.oracle.cie.domain.xml.jvmconfig.PathType addNewBootClasspath();
    
    /**
     * Unsets the "BootClasspath" element
     */
    void unsetBootClasspath();
    
    /**
     * Gets the "PostBootClasspath" element
     */
    com.oracle.cie.domain.xml.jvmconfig.PathType getPostBootClasspath();
    
    /**
     * True if has "PostBootClasspath" element
     */
    boolean isSetPostBootClasspath();
    
    /**
     * Sets the "PostBootClasspath" element
     */
    void setPostBootClasspath(com.oracle.cie.domain.xml.jvmconfig.PathType postBootClasspath);
    
    /**
     * Appends and returns a new empty "PostBootClasspath" element
     */
    com.oracle.cie.domain.xml.jvmconfig.PathType addNewPostBootClasspath();
    
    /**
     * Unsets the "PostBootClasspath" element
     */
    void unsetPostBootClasspath();
    
    /**
     * Gets the "ExtensionClasspath" element
     */
    com.oracle.cie.domain.xml.jvmconfig.PathType getExtensionClasspath();
    
    /**
     * True if has "ExtensionClasspath" element
     */
    boolean isSetExtensionClasspath();
    
    /**
     * Sets the "ExtensionClasspath" element
     */
    void setExtensionClasspath(com.oracle.cie.domain.xml.jvmconfig.PathType extensionClasspath);
    
    /**
     * Appends and returns a new empty "ExtensionClasspath" element
     */
    com.oracle.cie.domain.xml.jvmconfig.PathType addNewExtensionClasspath();
    
    /**
     * Unsets the "ExtensionClasspath" element
     */
    void unsetExtensionClasspath();
    
    /**
     * Gets the "JavaLibraryPath" element
     */
    com.oracle.cie.domain.xml.jvmconfig.PathType getJavaLibraryPath();
    
    /**
     * True if has "JavaLibraryPath" element
     */
    boolean isSetJavaLibraryPath();
    
    /**
     * Sets the "JavaLibraryPath" element
     */
    void setJavaLibraryPath(com.oracle.cie.domain.xml.jvmconfig.PathType javaLibraryPath);
    
    /**
     * Appends and returns a new empty "JavaLibraryPath" element
     */
    com.oracle.cie.domain.xml.jvmconfig.PathType addNewJavaLibraryPath();
    
    /**
     * Unsets the "JavaLibraryPath" element
     */
    void unsetJavaLibraryPath();
    
    /**
     * Gets array of all "EnableAssertions" elements
     */
    com.oracle.cie.domain.xml.jvmconfig.PackageOrClass[] getEnableAssertionsArray();
    
    /**
     * Gets ith "EnableAssertions" element
     */
    com.oracle.cie.domain.xml.jvmconfig.PackageOrClass getEnableAssertionsArray(int i);
    
    /**
     * Returns number of "EnableAssertions" element
     */
    int sizeOfEnableAssertionsArray();
    
    /**
     * Sets array of all "EnableAssertions" element
     */
    void setEnableAssertionsArray(com.oracle.cie.domain.xml.jvmconfig.PackageOrClass[] enableAssertionsArray);
    
    /**
     * Sets ith "EnableAssertions" element
     */
    void setEnableAssertionsArray(int i, com.oracle.cie.domain.xml.jvmconfig.PackageOrClass enableAssertions);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "EnableAssertions" element
     */
    com.oracle.cie.domain.xml.jvmconfig.PackageOrClass insertNewEnableAssertions(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "EnableAssertions" element
     */
    com.oracle.cie.domain.xml.jvmconfig.PackageOrClass addNewEnableAssertions();
    
    /**
     * Removes the ith "EnableAssertions" element
     */
    void removeEnableAssertions(int i);
    
    /**
     * Gets array of all "DisableAssertions" elements
     */
    com.oracle.cie.domain.xml.jvmconfig.PackageOrClass[] getDisableAssertionsArray();
    
    /**
     * Gets ith "DisableAssertions" element
     */
    com.oracle.cie.domain.xml.jvmconfig.PackageOrClass getDisableAssertionsArray(int i);
    
    /**
     * Returns number of "DisableAssertions" element
     */
    int sizeOfDisableAssertionsArray();
    
    /**
     * Sets array of all "DisableAssertions" element
     */
    void setDisableAssertionsArray(com.oracle.cie.domain.xml.jvmconfig.PackageOrClass[] disableAssertionsArray);
    
    /**
     * Sets ith "DisableAssertions" element
     */
    void setDisableAssertionsArray(int i, com.oracle.cie.domain.xml.jvmconfig.PackageOrClass disableAssertions);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "DisableAssertions" element
     */
    com.oracle.cie.domain.xml.jvmconfig.PackageOrClass insertNewDisableAssertions(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "DisableAssertions" element
     */
    com.oracle.cie.domain.xml.jvmconfig.PackageOrClass addNewDisableAssertions();
    
    /**
     * Removes the ith "DisableAssertions" element
     */
    void removeDisableAssertions(int i);
    
    /**
     * Gets the "SystemAssertions" element
     */
    com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType.SystemAssertions.Enum getSystemAssertions();
    
    /**
     * Gets (as xml) the "SystemAssertions" element
     */
    com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType.SystemAssertions xgetSystemAssertions();
    
    /**
     * True if has "SystemAssertions" element
     */
    boolean isSetSystemAssertions();
    
    /**
     * Sets the "SystemAssertions" element
     */
    void setSystemAssertions(com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType.SystemAssertions.Enum systemAssertions);
    
    /**
     * Sets (as xml) the "SystemAssertions" element
     */
    void xsetSystemAssertions(com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType.SystemAssertions systemAssertions);
    
    /**
     * Unsets the "SystemAssertions" element
     */
    void unsetSystemAssertions();
    
    /**
     * Gets the "InitialHeapSize" element
     */
    com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType getInitialHeapSize();
    
    /**
     * True if has "InitialHeapSize" element
     */
    boolean isSetInitialHeapSize();
    
    /**
     * Sets the "InitialHeapSize" element
     */
    void setInitialHeapSize(com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType initialHeapSize);
    
    /**
     * Appends and returns a new empty "InitialHeapSize" element
     */
    com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType addNewInitialHeapSize();
    
    /**
     * Unsets the "InitialHeapSize" element
     */
    void unsetInitialHeapSize();
    
    /**
     * Gets the "MaxHeapSize" element
     */
    com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType getMaxHeapSize();
    
    /**
     * True if has "MaxHeapSize" element
     */
    boolean isSetMaxHeapSize();
    
    /**
     * Sets the "MaxHeapSize" element
     */
    void setMaxHeapSize(com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType maxHeapSize);
    
    /**
     * Appends and returns a new empty "MaxHeapSize" element
     */
    com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType addNewMaxHeapSize();
    
    /**
     * Unsets the "MaxHeapSize" element
     */
    void unsetMaxHeapSize();
    
    /**
     * Gets the "PermSize" element
     */
    com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType getPermSize();
    
    /**
     * True if has "PermSize" element
     */
    boolean isSetPermSize();
    
    /**
     * Sets the "PermSize" element
     */
    void setPermSize(com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType permSize);
    
    /**
     * Appends and returns a new empty "PermSize" element
     */
    com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType addNewPermSize();
    
    /**
     * Unsets the "PermSize" element
     */
    void unsetPermSize();
    
    /**
     * Gets the "MaxPermSize" element
     */
    com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType getMaxPermSize();
    
    /**
     * True if has "MaxPermSize" element
     */
    boolean isSetMaxPermSize();
    
    /**
     * Sets the "MaxPermSize" element
     */
    void setMaxPermSize(com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType maxPermSize);
    
    /**
     * Appends and returns a new empty "MaxPermSize" element
     */
    com.oracle.cie.domain.xml.jvmconfig.JvmMemoryType addNewMaxPermSize();
    
    /**
     * Unsets the "MaxPermSize" element
     */
    void unsetMaxPermSize();
    
    /**
     * Gets the "DebugMode" element
     */
    boolean getDebugMode();
    
    /**
     * Gets (as xml) the "DebugMode" element
     */
    org.apache.xmlbeans.XmlBoolean xgetDebugMode();
    
    /**
     * True if has "DebugMode" element
     */
    boolean isSetDebugMode();
    
    /**
     * Sets the "DebugMode" element
     */
    void setDebugMode(boolean debugMode);
    
    /**
     * Sets (as xml) the "DebugMode" element
     */
    void xsetDebugMode(org.apache.xmlbeans.XmlBoolean debugMode);
    
    /**
     * Unsets the "DebugMode" element
     */
    void unsetDebugMode();
    
    /**
     * Gets the "DebugArgs" element
     */
    java.lang.String getDebugArgs();
    
    /**
     * Gets (as xml) the "DebugArgs" element
     */
    org.apache.xmlbeans.XmlString xgetDebugArgs();
    
    /**
     * True if has "DebugArgs" element
     */
    boolean isSetDebugArgs();
    
    /**
     * Sets the "DebugArgs" element
     */
    void setDebugArgs(java.lang.String debugArgs);
    
    /**
     * Sets (as xml) the "DebugArgs" element
     */
    void xsetDebugArgs(org.apache.xmlbeans.XmlString debugArgs);
    
    /**
     * Unsets the "DebugArgs" element
     */
    void unsetDebugArgs();
    
    /**
     * Gets the "VerboseClass" element
     */
    boolean getVerboseClass();
    
    /**
     * Gets (as xml) the "VerboseClass" element
     */
    org.apache.xmlbeans.XmlBoolean xgetVerboseClass();
    
    /**
     * True if has "VerboseClass" element
     */
    boolean isSetVerboseClass();
    
    /**
     * Sets the "VerboseClass" element
     */
    void setVerboseClass(boolean verboseClass);
    
    /**
     * Sets (as xml) the "VerboseClass" element
     */
    void xsetVerboseClass(org.apache.xmlbeans.XmlBoolean verboseClass);
    
    /**
     * Unsets the "VerboseClass" element
     */
    void unsetVerboseClass();
    
    /**
     * Gets the "VerboseGc" element
     */
    boolean getVerboseGc();
    
    /**
     * Gets (as xml) the "VerboseGc" element
     */
    org.apache.xmlbeans.XmlBoolean xgetVerboseGc();
    
    /**
     * True if has "VerboseGc" element
     */
    boolean isSetVerboseGc();
    
    /**
     * Sets the "VerboseGc" element
     */
    void setVerboseGc(boolean verboseGc);
    
    /**
     * Sets (as xml) the "VerboseGc" element
     */
    void xsetVerboseGc(org.apache.xmlbeans.XmlBoolean verboseGc);
    
    /**
     * Unsets the "VerboseGc" element
     */
    void unsetVerboseGc();
    
    /**
     * Gets the "VerboseJni" element
     */
    boolean getVerboseJni();
    
    /**
     * Gets (as xml) the "VerboseJni" element
     */
    org.apache.xmlbeans.XmlBoolean xgetVerboseJni();
    
    /**
     * True if has "VerboseJni" element
     */
    boolean isSetVerboseJni();
    
    /**
     * Sets the "VerboseJni" element
     */
    void setVerboseJni(boolean verboseJni);
    
    /**
     * Sets (as xml) the "VerboseJni" element
     */
    void xsetVerboseJni(org.apache.xmlbeans.XmlBoolean verboseJni);
    
    /**
     * Unsets the "VerboseJni" element
     */
    void unsetVerboseJni();
    
    /**
     * Gets the "JvmDataModel" element
     */
    com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType.JvmDataModel.Enum getJvmDataModel();
    
    /**
     * Gets (as xml) the "JvmDataModel" element
     */
    com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType.JvmDataModel xgetJvmDataModel();
    
    /**
     * True if has "JvmDataModel" element
     */
    boolean isSetJvmDataModel();
    
    /**
     * Sets the "JvmDataModel" element
     */
    void setJvmDataModel(com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType.JvmDataModel.Enum jvmDataModel);
    
    /**
     * Sets (as xml) the "JvmDataModel" element
     */
    void xsetJvmDataModel(com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType.JvmDataModel jvmDataModel);
    
    /**
     * Unsets the "JvmDataModel" element
     */
    void unsetJvmDataModel();
    
    /**
     * An XML SystemAssertions.
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
     */
    public interface SystemAssertions extends org.apache.xmlbeans.XmlString
    {
        /**
         * Inside SystemAssertions and its Factory, the simple name type means this field, not
         * BaseEnvConfigType.type, because the innermost declaration wins. The Factory methods
         * below therefore build values of this enumerated element, not whole configuration
         * objects.
         */
        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SystemAssertions.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s658B78561C621F983D08706FF8E92553").resolveHandle("systemassertions9723elemtype");
        
        /**
         * Declared with the library base class. The result must be cast to SystemAssertions.Enum
         * before it can be used where that type is required.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        /**
         * The parameter is the library base class, so the compiler also accepts an enum value of
         * another type, such as JvmDataModel.X_32. Pass SystemAssertions.ENABLED or DISABLED.
         */
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        /**
         * Looked up through Enum.forString, which returns null for a string that is not in
         * Enum.table. These literals must match the table strings exactly, or the constants become
         * null.
         */
        static final Enum ENABLED = Enum.forString("ENABLED");
        static final Enum DISABLED = Enum.forString("DISABLED");
        
        /**
         * Copies of Enum's compile-time constants, usable as case labels without qualifying
         * through Enum.
         */
        static final int INT_ENABLED = Enum.INT_ENABLED;
        static final int INT_DISABLED = Enum.INT_DISABLED;
        
        /**
         * Enumeration value class for com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType$SystemAssertions.
         * These enum values can be used as follows:
         * <pre>
         * enum.toString(); // returns the string value of the enum
         * enum.intValue(); // returns an int value, useful for switches
         * // e.g., case Enum.INT_ENABLED
         * Enum.forString(s); // returns the enum value for a string
         * Enum.forInt(i); // returns the enum value for an int
         * </pre>
         * Enumeration objects are immutable singleton objects that
         * can be compared using == object equality. They have no
         * public constructor. See the constants defined within this
         * class for all the valid values.
         */
        static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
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
             * Private, so the entries built for the table are the only instances. That is what
             * makes == a valid comparison between values.
             */
            private Enum(java.lang.String s, int i)
                { super(s, i); }
            
            /**
             * Besides serving switches, these ints are what readResolve uses to map serialized
             * values back. Renumbering them would make earlier serialized ENABLED or DISABLED
             * values resolve to a different entry or to null.
             */
            static final int INT_ENABLED = 1;
            static final int INT_DISABLED = 2;
            
            /**
             * Each entry pairs the lexical string that appears in the XML with its int code.
             * forString and forInt both look up here, so a new value needs an entry in this array
             * as well as its constants.
             */
            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table
            (
                new Enum[]
                {
                    new Enum("ENABLED", INT_ENABLED),
                    new Enum("DISABLED", INT_DISABLED),
                }
            );
            /**
             * Fixed at 1 so the serialized form keeps the same version id while the string and int
             * pairs in the table stay unchanged.
             */
            private static final long serialVersionUID = 1L;
            /**
             * Deserialization builds a fresh object. Replacing it with the table entry for the
             * same int restores the singleton, so == keeps working on values read back from a
             * stream. A stream carrying an int that is not in the table resolves to null.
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
             * Converts a plain Java value, for example the string "ENABLED", into a value of this
             * restricted string type using SystemAssertions.type.
             */
            public static com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType.SystemAssertions newValue(java.lang.Object obj) {
              return (com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType.SystemAssertions) type.newValue( obj ); }
            
            /**
             * Uses the context type loader, which need not be the loader that resolved type above.
             * Null options means the library defaults.
             */
            public static com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType.SystemAssertions newInstance() {
              return (com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType.SystemAssertions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same as newInstance() with caller-supplied options.
             */
            public static com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType.SystemAssertions newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType.SystemAssertions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Only static methods; the private constructor prevents instances.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML JvmDataModel.
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
     */
    public interface JvmDataModel extends org.apache.xmlbeans.XmlString
    {
        /**
         * Same scoping as SystemAssertions.type: within JvmDataModel and its Factory, type means
         * this element type.
         */
        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(JvmDataModel.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s658B78561C621F983D08706FF8E92553").resolveHandle("jvmdatamodeleb36elemtype");
        
        /**
         * Returns the library base class; cast to JvmDataModel.Enum where that type is required.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        /**
         * The compiler accepts any StringEnumAbstractBase here, including SystemAssertions values.
         * Pass X_32 or X_64.
         */
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        /**
         * Java names cannot start with a digit, so the lexical values "32" and "64" are exposed as
         * X_32 and X_64. As with SystemAssertions, a string missing from Enum.table would leave
         * the constant null.
         */
        static final Enum X_32 = Enum.forString("32");
        static final Enum X_64 = Enum.forString("64");
        
        /**
         * Case-label copies of Enum's codes. Their values are 1 and 2, not 32 and 64.
         */
        static final int INT_X_32 = Enum.INT_X_32;
        static final int INT_X_64 = Enum.INT_X_64;
        
        /**
         * Enumeration value class for com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType$JvmDataModel.
         * These enum values can be used as follows:
         * <pre>
         * enum.toString(); // returns the string value of the enum
         * enum.intValue(); // returns an int value, useful for switches
         * // e.g., case Enum.INT_X_32
         * Enum.forString(s); // returns the enum value for a string
         * Enum.forInt(i); // returns the enum value for an int
         * </pre>
         * Enumeration objects are immutable singleton objects that
         * can be compared using == object equality. They have no
         * public constructor. See the constants defined within this
         * class for all the valid values.
         */
        static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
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
             * Private, so the two table entries are the only instances and == comparison holds.
             */
            private Enum(java.lang.String s, int i)
                { super(s, i); }
            
            /**
             * These are codes, not bit widths. INT_X_64 is 2, so Enum.forInt(64) returns null
             * while Enum.forInt(2) returns X_64. Switch statements must use INT_X_32 and INT_X_64,
             * not the numbers 32 and 64.
             */
            static final int INT_X_32 = 1;
            static final int INT_X_64 = 2;
            
            /**
             * Pairs the XML strings "32" and "64" with codes 1 and 2. A new value needs an entry
             * here as well as its constants.
             */
            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table
            (
                new Enum[]
                {
                    new Enum("32", INT_X_32),
                    new Enum("64", INT_X_64),
                }
            );
            /**
             * Fixed at 1; the string and int pairs in the table define what a serialized value
             * means.
             */
            private static final long serialVersionUID = 1L;
            /**
             * Maps a deserialized copy back to the table entry with the same int, keeping ==
             * valid. An unknown int resolves to null.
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
             * Converts a plain Java value, for example the string "64", into a JvmDataModel value.
             */
            public static com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType.JvmDataModel newValue(java.lang.Object obj) {
              return (com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType.JvmDataModel) type.newValue( obj ); }
            
            /**
             * Uses the context type loader; null options means the library defaults.
             */
            public static com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType.JvmDataModel newInstance() {
              return (com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType.JvmDataModel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType.JvmDataModel newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType.JvmDataModel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Only static methods; no instances.
             */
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
         * Creates an empty BaseEnvConfigType with no child elements, carrying the subtype's schema
         * type rather than ConfigurationType's.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType newInstance() {
          return (com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // type is passed as the expected type so the result can be cast to BaseEnvConfigType.
          // Malformed text surfaces as XmlException.
          return (com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File access failures surface as IOException, separate from XmlException for content
          // errors.
          return (com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Same as the File form but reads from the URL. Fetch failures surface as IOException.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Reads the document from the caller's byte stream. Read errors surface as IOException.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Character-based form. The Reader's characters are parsed as they are, with no byte
         * decoding.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Reads from the caller's StAX reader. Unlike the file and stream forms, it declares only
         * XmlException.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Takes the library's own XMLInputStream, not the javax.xml.stream reader above, so it
         * declares that library's XMLStreamException.
         */
        public static com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.jvmconfig.BaseEnvConfigType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Does not parse. Returns a stream that checks the events of xis against type as they are
         * read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Only static methods; no instances.
         */
        private Factory() { } // No instance of this class allowed
    }
}
