/*
 * Holds a single schema type system built reflectively at class initialisation. The implementation
 * is resolved and initialised via this holder's class loader, then constructed with the holder
 * class as argument, and lookup or construction failures become runtime errors.
 */
package schemaorg_apache_xmlbeans.system.s5BDDF43CCFDF717074A2C9C9B422721E;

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
            // Passing true runs the implementation's static initialisers now, and the holder's own
            // loader is used so the class resolves alongside the holder.
            Class stsiClass = Class.forName(
                "org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true,
                (holderClass == null ? (holderClass = loadClass("schemaorg_apache_xmlbeans.system.s5BDDF43CCFDF717074A2C9C9B422721E.TypeSystemHolder")) : holderClass) . getClassLoader());
            return (SchemaTypeSystem)stsiClass.getConstructor(new Class[] { classClass == null ? (classClass = loadClass("java.lang.Class")) : classClass }).newInstance(new Object[]{ holderClass == null ? (holderClass = loadClass("schemaorg_apache_xmlbeans.system.s5BDDF43CCFDF717074A2C9C9B422721E.TypeSystemHolder")) : holderClass });
        }
        catch (ClassNotFoundException e)
        {
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
        }
        catch (Exception e)
        {
            // Catches reflective failures such as a missing constructor, an exception inside it,
            // or a result that is not a SchemaTypeSystem, naming the cause in the message.
            throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + e.toString() + "): is the version of xbean.jar correct?", e);
        }
    }
    
    static Class holderClass;
    static Class classClass;
    
    static Class loadClass(String name) { 
        try { return Class.forName(name); }
        catch (ClassNotFoundException e) { throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e); }
    }
}
