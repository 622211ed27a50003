package schemaorg_apache_xmlbeans.system.jvmconfig;

import org.apache.xmlbeans.SchemaTypeSystem;

/**
 * A utility class for finding a cached type system
 */
public class TypeSystemHolder
{
    // never called
    private TypeSystemHolder() {}

    // the actual tyope system
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();

    /**
     * Runs once, while typeSystem is initialized; exceptions thrown here reach callers wrapped in
     * ExceptionInInitializerError.
     */
    private static final SchemaTypeSystem loadTypeSystem()
    {
        try
        {
            // Uses this holder's own class loader, so the implementation is found wherever this
            // class was loaded from.
            Class typeSystemClass = Class.forName( "org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true,
                                                   (holderClass == null ? (holderClass = loadClassByName("schemaorg_apache_xmlbeans.system.jvmconfig.TypeSystemHolder")) : holderClass)
                                                   .getClassLoader() );

            // The caches are declared after typeSystem, so initializers added to them would run
            // later and reset the values set here.
            return (SchemaTypeSystem) typeSystemClass.getConstructor( new Class[] { classType == null ? (classType = loadClassByName( "java.lang.Class")) : classType } ).newInstance( new Object[] { holderClass == null ? (holderClass = loadClassByName("schemaorg_apache_xmlbeans.system.jvmconfig.TypeSystemHolder")) : holderClass } );
        }
        catch (ClassNotFoundException e)
        {
            throw new RuntimeException
                ( "Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e );
        }
        catch (Exception e)
        {
            throw new RuntimeException
                ( "Could not instantiate SchemaTypeSystemImpl (" + e.toString() + "): is the version of xbean.jar correct?", e );
        }
    }

    // Cached holder class; supplies the class loader and is passed to the type system constructor.
    static Class holderClass;

    // Cached java.lang.Class, the parameter type of the type system constructor.
    static Class classType;

    static Class loadClassByName(String name )
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException exp)
        {
            // This is an Error, so the catch blocks above do not wrap it.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(exp);
        }
    }
}
