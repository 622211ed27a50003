/*
 * Creates one schema type system at class initialisation and exposes it in a static field. It
 * builds the implementation reflectively through this holder's class loader and passes the holder
 * class to its constructor, and any failure becomes a runtime error.
 */
package schemaorg_apache_xmlbeans.system.s3643D9B4B32B29A130772C8194E012AD;

import org.apache.xmlbeans.SchemaTypeSystem;

/**
 * A utility class for caching schema type loaders.
 */
public class TypeSystemHolder
{
    private TypeSystemHolder() {}
    
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();
    
    private static final SchemaTypeSystem loadTypeSystem()
    {
        try
        {
            Class stsiClass = Class.forName(
                "org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true,
                (holderClass == null ? (holderClass = loadClass("schemaorg_apache_xmlbeans.system.s3643D9B4B32B29A130772C8194E012AD.TypeSystemHolder")) : holderClass) . getClassLoader());
            // The constructor is looked up by its single Class parameter; holderClass was already
            // cached by the previous statement, so this check only reads it.
            return (SchemaTypeSystem)stsiClass.getConstructor(new Class[] { classClass == null ? (classClass = loadClass("java.lang.Class")) : classClass }).newInstance(new Object[]{ holderClass == null ? (holderClass = loadClass("schemaorg_apache_xmlbeans.system.s3643D9B4B32B29A130772C8194E012AD.TypeSystemHolder")) : holderClass });
        }
        catch (ClassNotFoundException e)
        {
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
        }
        catch (Exception e)
        {
            throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + e.toString() + "): is the version of xbean.jar correct?", e);
        }
    }
    
    static Class holderClass;
    static Class classClass;
    
    /**
     * Resolves a name with Class.forName and rethrows a missing class as NoClassDefFoundError
     * carrying the cause, which neither catch in loadTypeSystem handles.
     */
    static Class loadClass(String name) { 
        try { return Class.forName(name); }
        catch (ClassNotFoundException e) { throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e); }
    }
}
