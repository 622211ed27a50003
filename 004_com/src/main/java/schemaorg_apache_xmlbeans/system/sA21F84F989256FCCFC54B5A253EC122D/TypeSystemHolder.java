/*
 * Creates a single schema type system during class initialization and makes it available as the
 * public typeSystem constant. loadTypeSystem loads the implementation class through this holder's
 * class loader, selects its constructor that takes a Class, and passes the holder class.
 * holderClass and classClass hold the Class lookups it performs.
 */
package schemaorg_apache_xmlbeans.system.sA21F84F989256FCCFC54B5A253EC122D;

import java.lang.reflect.Constructor;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder {
    
    /**
     * Set once, during class initialization; a RuntimeException from loadTypeSystem reaches the
     * first user as ExceptionInInitializerError.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();
    
    private TypeSystemHolder() {}
    
    private static final SchemaTypeSystem loadTypeSystem() {
        try {
            Class cl = Class.forName(
            "org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true,
                (holderClass == null 
                ? ( holderClass = classForName("schemaorg_apache_xmlbeans.system.sA21F84F989256FCCFC54B5A253EC122D.TypeSystemHolder") )
                : holderClass)
                    .getClassLoader());
            Constructor c = cl.getConstructor(
                new Class[] {classClass == null 
                    ? ( classClass = classForName("java.lang.Class") )
                    : classClass
                });
            // holderClass is already filled in by the first lookup, so the cached value is passed.
            SchemaTypeSystem sts = (SchemaTypeSystem)c.newInstance(new Object[] {holderClass == null 
                    ? ( holderClass = classForName("schemaorg_apache_xmlbeans.system.sA21F84F989256FCCFC54B5A253EC122D.TypeSystemHolder") )
                    : holderClass
                    });
            return sts;
        }
        catch (ClassNotFoundException cnfe) {
            throw new RuntimeException("Cannot load " +
                "org.apache.xmlbeans.impl.SchemaTypeSystemImpl: " +
                "make sure xbean.jar is on the classpath.", cnfe);
        }
        catch (Exception e) {
            // Wraps reflection failures such as a missing or throwing constructor, but not the
            // NoClassDefFoundError from classForName, which is an Error.
            throw new RuntimeException("Could not instantiate " +
                "SchemaTypeSystemImpl (" + e.toString() + "): is the " +
                "version of xbean.jar correct?", e);
        }
    }

    // Class references resolved lazily on first use
    
    static Class holderClass;
    /**
     * No initializer here, so the values assigned during loadTypeSystem are not set back to null
     * afterwards.
     */
    static Class classClass;
    
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
    
}
