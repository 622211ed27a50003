/*
 * Builds the XMLBeans schema type system for this package once, during class initialization, by
 * reflectively constructing SchemaTypeSystemImpl with this holder class, and publishes it as a
 * static field; class lookups are cached lazily in two static fields.
 */
package schemaorg_apache_xmlbeans.system.sF460C60B34A347636DD5A51959FBB29F;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder
{
    private TypeSystemHolder() { }

    private static final SchemaTypeSystem loadTypeSystem()
    {
        try
        {
            // Loads the implementation through the holder's own class loader, so it resolves
            // wherever this package was loaded; holderClass is filled on first use.
            Class stsiClass = Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, (holderClass == null ? (holderClass = lookupClass("schemaorg_apache_xmlbeans.system.sF460C60B34A347636DD5A51959FBB29F.TypeSystemHolder")) : holderClass).getClassLoader());
            // The constructor is found by its single Class parameter and receives the holder class
            // itself.
            return (SchemaTypeSystem)(stsiClass.getConstructor(new Class[] { classClass == null ? (classClass = lookupClass("java.lang.Class")) : classClass })).newInstance(new Object[] { holderClass == null ? (holderClass = lookupClass("schemaorg_apache_xmlbeans.system.sF460C60B34A347636DD5A51959FBB29F.TypeSystemHolder")) : holderClass });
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

    /**
     * Runs before the fields below, which have no initializers, so the classes cached during this
     * call are not reset afterward.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();

    static Class holderClass;
    static Class classClass;

    // Resolves a class by name, turning a missing class into a NoClassDefFoundError.
    static Class lookupClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            // The cast is needed because initCause returns Throwable.
            throw (NoClassDefFoundError)(new NoClassDefFoundError().initCause(e));
        }
    }
}
