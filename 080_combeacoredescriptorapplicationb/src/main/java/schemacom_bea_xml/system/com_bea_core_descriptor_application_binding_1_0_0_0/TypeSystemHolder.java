/*
 * Creates one SchemaTypeSystem when the class initializes, by reflection: it loads
 * com.bea.xbean.schema.SchemaTypeSystemImpl through this holder's class loader and passes the
 * holder class to its constructor. Class references are cached in static fields that classForName
 * fills on first use. Load failures become RuntimeException, which the static initializer surfaces
 * as ExceptionInInitializerError.
 */
package schemacom_bea_xml.system.com_bea_core_descriptor_application_binding_1_0_0_0;

import com.bea.xml.SchemaTypeSystem;

public class TypeSystemHolder {
    /**
     * Assigned once during class initialization, so all callers share this instance.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();
    // Lazily resolved class references
    static Class array$Lschemacom_bea_xml$system$com_bea_core_descriptor_application_binding_1_0_0_0$TypeSystemHolder;
    static Class array$Ljava$lang$Class;
    
    /**
     * The private constructor blocks instances, because the class only carries the static field.
     */
    private TypeSystemHolder() {
    }
    
    /**
     * Uses a three-argument forName so the implementation is initialized and resolved through the
     * holder's own loader, then uses the public constructor that takes a single Class argument.
     * The holder field is checked twice, so the second check reuses the value the first one
     * cached.
     */
    private static final SchemaTypeSystem loadTypeSystem() {
        try {
            return (SchemaTypeSystem) (
                Class.forName( "com.bea.xbean.schema.SchemaTypeSystemImpl",
                    true,
                    (array$Lschemacom_bea_xml$system$com_bea_core_descriptor_application_binding_1_0_0_0$TypeSystemHolder == null ? 
                            (array$Lschemacom_bea_xml$system$com_bea_core_descriptor_application_binding_1_0_0_0$TypeSystemHolder = classForName("schemacom_bea_xml.system.com_bea_core_descriptor_application_binding_1_0_0_0.TypeSystemHolder")) :
                                (array$Lschemacom_bea_xml$system$com_bea_core_descriptor_application_binding_1_0_0_0$TypeSystemHolder))
                            .getClassLoader() ).getConstructor(
                        new Class[] { (array$Ljava$lang$Class == null ? 
                                (array$Ljava$lang$Class = classForName("java.lang.Class")) :
                                    array$Ljava$lang$Class) } )
                                    .newInstance(new Object[] { (array$Lschemacom_bea_xml$system$com_bea_core_descriptor_application_binding_1_0_0_0$TypeSystemHolder == null ? 
                                            (array$Lschemacom_bea_xml$system$com_bea_core_descriptor_application_binding_1_0_0_0$TypeSystemHolder = classForName("schemacom_bea_xml.system.com_bea_core_descriptor_application_binding_1_0_0_0.TypeSystemHolder")) :
                                                (array$Lschemacom_bea_xml$system$com_bea_core_descriptor_application_binding_1_0_0_0$TypeSystemHolder))} ));
        } catch ( java.lang.ClassNotFoundException e ) {
            // Caught ahead of the general Exception so that a missing class gets this specific
            // message.
            throw new java.lang.RuntimeException ("Cannot load com.bea.xbean.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.",e);
        }
        catch ( java.lang.Exception e) {
            // Covers any other reflective failure, such as a missing constructor, denied access or
            // an exception thrown inside the constructor.
            throw new java.lang.RuntimeException
                ("Could not instantiate SchemaTypeSystemImpl ("+e.toString()+"): is the version of xbean.jar correct?", e );
        }
    }
    
    /**
     * Converts the checked ClassNotFoundException into an unchecked error, so the call can sit
     * inside expressions without a throws clause.
     */
    static java.lang.Class classForName( String className )
    {
        try
        {
            return java.lang.Class.forName( className ) ;
        }
        catch ( java.lang.ClassNotFoundException e )
        {
            // The cast is needed because initCause returns Throwable.
            throw (java.lang.NoClassDefFoundError)
                    new java.lang.NoClassDefFoundError(  ).initCause( e );
        }
    }
}
