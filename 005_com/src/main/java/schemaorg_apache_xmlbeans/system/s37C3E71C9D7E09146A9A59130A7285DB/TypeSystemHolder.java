/*
 * Holds one SchemaTypeSystem instance created during static initialization. loadTypeSystem
 * resolves the XMLBeans implementation class with this class's loader, invokes its constructor
 * that takes a Class, passes TypeSystemHolder.class, and stores the result in typeSystem.
 */
package schemaorg_apache_xmlbeans.system.s37C3E71C9D7E09146A9A59130A7285DB;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder {
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();

    private TypeSystemHolder() {
    }

    private static final SchemaTypeSystem loadTypeSystem() {
        try {
            // The chain runs left to right: resolve and initialize the implementation class, look
            // up its constructor that takes java.lang.Class, then instantiate it; the second
            // typeSystemHolderClass check finds the value cached by the first.
            return (SchemaTypeSystem) Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, (typeSystemHolderClass == null ? (typeSystemHolderClass = classForName("schemaorg_apache_xmlbeans.system.s37C3E71C9D7E09146A9A59130A7285DB.TypeSystemHolder")) : typeSystemHolderClass).getClassLoader()).getConstructor(classClass == null ? (classClass = classForName("java.lang.Class")) : classClass).newInstance(typeSystemHolderClass == null ? (typeSystemHolderClass = classForName("schemaorg_apache_xmlbeans.system.s37C3E71C9D7E09146A9A59130A7285DB.TypeSystemHolder")) : typeSystemHolderClass);
        } catch (ClassNotFoundException cfe) {
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", cfe);
        } catch (Exception e) {
            // Catches reflective failures such as a missing or inaccessible constructor, or an
            // exception thrown inside the constructor, and keeps the original exception as the
            // cause.
            throw new RuntimeException(new StringBuffer().append("Could not instantiate SchemaTypeSystemImpl (").append(e.toString()).append("): is the version of xbean.jar correct?").toString(), e);
        }
    }

    static Class typeSystemHolderClass;
    static Class classClass;

    static Class classForName(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError().initCause(cnfe);
            }
        } catch (Throwable x) {
            throw rethrow(x);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
