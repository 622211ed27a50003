/*
 * Creates a schema type system once, during class initialization, and publishes it as the final
 * typeSystem field. loadTypeSystem uses reflection to load SchemaTypeSystemImpl through this
 * holder's class loader, then invokes its single-Class constructor with the holder class as the
 * argument. lookupClass resolves the class names, and its results are cached in two static fields.
 * A failed load or constructor call becomes a RuntimeException that aborts initialization.
 */
package schemaorg_apache_xmlbeans.system.sD1FF748D1930C6009259D8F8A6D18029;

import org.apache.xmlbeans.SchemaTypeSystem;

/**
 * A static class that gets the type system for a classloader.
 */
public class TypeSystemHolder
{

    /**
     * Reference to the type system for this classloader
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();
    /**
     * Stays null until the first lookup, then both uses in loadTypeSystem share it.
     */
    static Class typeSystemHolderClass;
    static Class classClass;

    /**
     * Private constructor, since this is a static class.
     */
    private TypeSystemHolder()
    {
    }

    /**
     * Retrieves the type system via reflection
     */
    private static final SchemaTypeSystem loadTypeSystem()
    {
        try
        {
            // With true, the implementation class runs its static initialization when it is
            // loaded.
            return ((SchemaTypeSystem) (Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl",
                true,
                (typeSystemHolderClass == null ? (typeSystemHolderClass = lookupClass("schemaorg_apache_xmlbeans.system.sD1FF748D1930C6009259D8F8A6D18029.TypeSystemHolder")) : typeSystemHolderClass).getClassLoader()).getConstructor(classClass == null ? (classClass = lookupClass("java.lang.Class")) : classClass).newInstance(typeSystemHolderClass == null ? (typeSystemHolderClass = lookupClass("schemaorg_apache_xmlbeans.system.sD1FF748D1930C6009259D8F8A6D18029.TypeSystemHolder")) : typeSystemHolderClass)));
        } catch (ClassNotFoundException e)
        {
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.",
                e);
        } catch (Exception e)
        {
            // Catches remaining reflective failures such as NoSuchMethodException,
            // InvocationTargetException or ClassCastException. NoClassDefFoundError from
            // lookupClass is an Error and escapes this handler.
            throw new RuntimeException(new StringBuffer().append("Could not instantiate SchemaTypeSystemImpl (").append(e.toString()).append("): is the version of xbean.jar correct?").toString(),
                e);
        }
    }

    static Class lookupClass(String className)
    {
        try
        {
            return Class.forName(className);
        } catch (ClassNotFoundException e)
        {
            // Because the wrapper is an Error, callers need no throws clause. The checked
            // exception is kept as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
