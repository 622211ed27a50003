/*
 * Holds a single SchemaTypeSystem for this package, created once when the class initializes:
 * loadTypeSystem finds SchemaTypeSystemImpl, picks its constructor taking a Class, and invokes it
 * with this holder class. Exceptions on that path are rethrown wrapped in RuntimeException.
 */
package schemaorg_apache_xmlbeans.system.s2186722A447F424CDECBE7B2A632D8CD;

import java.lang.reflect.Constructor;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder {
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();

    // Builds the compiled type system reflectively, loading it through this holder's class loader.
    private static final SchemaTypeSystem loadTypeSystem() {
        try {
            // On the first pass typeSystemHolderClass is still null, so the holder class is looked
            // up and cached here, and the constructor argument below then reuses it.
            Class type = Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true,
                    (typeSystemHolderClass == null ? (typeSystemHolderClass = classForName("schemaorg_apache_xmlbeans.system.s2186722A447F424CDECBE7B2A632D8CD.TypeSystemHolder")) : typeSystemHolderClass).getClassLoader());
            Class[] sigtypes = new Class[1];
            sigtypes[0] = ((classClass == null) ? classClass = classForName("java.lang.Class") : classClass);
            // Needs a public constructor taking exactly one Class; otherwise NoSuchMethodException
            // lands in the generic catch and is reported as a version mismatch.
            Constructor c = type.getConstructor(sigtypes);
            return (SchemaTypeSystem) c.newInstance(new Object[]{(typeSystemHolderClass == null) ? (typeSystemHolderClass = classForName("schemaorg_apache_xmlbeans.system.s2186722A447F424CDECBE7B2A632D8CD.TypeSystemHolder")) : typeSystemHolderClass});
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
        } catch (Exception e) {
            throw new RuntimeException(new StringBuffer().append("Could not instantiate SchemaTypeSystemImpl (").append(e.toString()).append("): is the version of xbean.jar correct?").toString(), e);
        }
    }

    private TypeSystemHolder() {
    }

    static Class typeSystemHolderClass;
    static Class classClass;

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cle) {
            // Converts the checked ClassNotFoundException into an unchecked Error, keeping the
            // original as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cle);
        }
    }
}
