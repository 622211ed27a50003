/*
 * Creates and publishes one SchemaTypeSystem for this package during class initialization.
 * loadTypeSystem resolves SchemaTypeSystemImpl, obtains its constructor taking a Class, and calls
 * it with this holder class; the Class lookups it needs are cached in two package-private static
 * fields declared after the public field.
 */
package schemaorg_apache_xmlbeans.system.s658B78561C621F983D08706FF8E92553;

import java.lang.reflect.Constructor;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder {
    /**
     * Initialized before typeSystemHolderClass and classClass in textual order, so loadTypeSystem
     * runs while both are still null.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();

    // Builds the compiled type system reflectively, loading it through this holder's class loader.
    private static final SchemaTypeSystem loadTypeSystem() {
        try {
            // Passing true as the second argument runs the implementation class's static
            // initializers now rather than on its first use.
            Class type = Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, (typeSystemHolderClass == null ? (typeSystemHolderClass = classForName("schemaorg_apache_xmlbeans.system.s658B78561C621F983D08706FF8E92553.TypeSystemHolder")) : typeSystemHolderClass).getClassLoader());
            Class[] sigtypes = new Class[1];
            sigtypes[0] = (classClass == null ? classClass = classForName("java.lang.Class") : classClass);
            Constructor c = type.getConstructor(sigtypes);
            return (SchemaTypeSystem) c.newInstance((typeSystemHolderClass == null ? (typeSystemHolderClass = classForName("schemaorg_apache_xmlbeans.system.s658B78561C621F983D08706FF8E92553.TypeSystemHolder")) : typeSystemHolderClass));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
        } catch (Exception e) {
            throw new RuntimeException(new StringBuffer().append("Could not instantiate SchemaTypeSystemImpl (").append(e.toString()).append("): is the version of xbean.jar correct?").toString(), e);
        }
    }

    /**
     * Private so the holder is never instantiated; all access goes through the static field.
     */
    private TypeSystemHolder() {
    }

    static Class typeSystemHolderClass;
    static Class classClass;

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cle) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cle);
        }
    }
}
