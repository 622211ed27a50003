/*
 * Loads a schema type system once, when the class is first initialised, by finding the
 * implementation class through this holder's loader and invoking its Class-taking constructor with
 * the holder class; holderClass and classClass cache the lookups.
 */
package schemaorg_apache_xmlbeans.system.s3C4DD89B9B2AF4006F75291B388CCEBC;

import org.apache.xmlbeans.SchemaTypeSystem;

/**
 * A utility class for caching schema type loaders.
 */
public class TypeSystemHolder
{
    private TypeSystemHolder() {}
    
    /**
     * Filled during static initialisation, so an exception from loadTypeSystem leaves the class
     * failing to initialise rather than holding null.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();
    
    private static final SchemaTypeSystem loadTypeSystem()
    {
        try
        {
            Class stsiClass = Class.forName(
                "org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true,
                (holderClass == null ? (holderClass = loadClass("schemaorg_apache_xmlbeans.system.s3C4DD89B9B2AF4006F75291B388CCEBC.TypeSystemHolder")) : holderClass) . getClassLoader());
            return (SchemaTypeSystem)stsiClass.getConstructor(new Class[] { classClass == null ? (classClass = loadClass("java.lang.Class")) : classClass }).newInstance(new Object[]{ holderClass == null ? (holderClass = loadClass("schemaorg_apache_xmlbeans.system.s3C4DD89B9B2AF4006F75291B388CCEBC.TypeSystemHolder")) : holderClass });
        }
        catch (ClassNotFoundException e)
        {
            // Reached only when the implementation class lookup fails; holder or Class lookup
            // failures arrive as errors from loadClass instead.
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
        }
        catch (Exception e)
        {
            throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + e.toString() + "): is the version of xbean.jar correct?", e);
        }
    }
    
    static Class holderClass;
    /**
     * Cache for the Class type used to select the constructor, null until first needed.
     */
    static Class classClass;
    
    static Class loadClass(String name) { 
        try { return Class.forName(name); }
        catch (ClassNotFoundException e) { throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e); }
    }
}
