/*
 * Builds the XMLBeans schema type system for haconfiguration once, when the class is initialized,
 * and exposes it as typeSystem. The static initializer calls loadTypeSystem, which loads
 * SchemaTypeSystemImpl by reflection and constructs it with this holder class; classFor resolves
 * the Class objects it caches.
 */
package schemaorg_apache_xmlbeans.system.haconfiguration;

import org.apache.xmlbeans.SchemaTypeSystem;

/**
 * A utility class for building type system for haconfiguration.
 */
public class TypeSystemHolder
{
    public static final SchemaTypeSystem typeSystem;

    /**
     * Filled lazily by loadTypeSystem through classFor, and null until then.
     */
    static Class holderClass;
    static Class classClass;

    private TypeSystemHolder()
    {
    }

    private static final SchemaTypeSystem loadTypeSystem()
    {
        try {
            // The implementation class is resolved by the loader that loaded this holder, and its
            // one-argument constructor takes the holder class.
            return (org.apache.xmlbeans.SchemaTypeSystem)Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, (holderClass == null ? holderClass = classFor("schemaorg_apache_xmlbeans.system.haconfiguration.TypeSystemHolder") : holderClass).getClassLoader()).getConstructor(new Class[] {
                    classClass == null ? classClass = classFor("java.lang.Class") : classClass
                    }).newInstance(new Object[] {
                    holderClass == null ? holderClass = classFor("schemaorg_apache_xmlbeans.system.haconfiguration.TypeSystemHolder") : holderClass
                    });
        }
        catch(ClassNotFoundException cnfefuncex) {
            // Both failures become unchecked exceptions, so class initialization fails and
            // typeSystem is never set.
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", cnfefuncex);
        }
        catch(Exception e) {
            throw new RuntimeException((new StringBuffer()).append("Could not instantiate SchemaTypeSystemImpl (").append(e.toString()).append("): is the version of xbean.jar correct?").toString(), e);
        }
    }

    static  {
        typeSystem = loadTypeSystem();
    }

    static Class classFor(String s)
    {
        try {
            return Class.forName(s);
        }
        catch(ClassNotFoundException e) {
            // Turns a missing class into an Error that carries the original exception as its
            // cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
