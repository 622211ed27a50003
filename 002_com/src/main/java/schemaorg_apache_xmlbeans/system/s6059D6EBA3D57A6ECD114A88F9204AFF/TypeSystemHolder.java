/*
 * Provides this package's SchemaTypeSystem through a static final field filled at class
 * initialization, by creating SchemaTypeSystemImpl through its one-Class constructor and passing
 * this holder class. The class cannot be instantiated, so the static field is the only way in.
 */
package schemaorg_apache_xmlbeans.system.s6059D6EBA3D57A6ECD114A88F9204AFF;

import java.lang.reflect.Constructor;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder {
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();

    // Builds the compiled type system reflectively, loading it through this holder's class loader.
    private static final SchemaTypeSystem loadTypeSystem() {
        try {
            Class type = Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, (typeSystemHolderClass == null ? (typeSystemHolderClass = classForName("schemaorg_apache_xmlbeans.system.s6059D6EBA3D57A6ECD114A88F9204AFF.TypeSystemHolder")) : typeSystemHolderClass).getClassLoader());
            Class[] sigtypes = new Class[1];
            // Caches the Class object for java.lang.Class, which is the parameter type the
            // constructor lookup below must match.
            sigtypes[0] = (classClass == null ? classClass = classForName("java.lang.Class") : classClass);
            Constructor c = type.getConstructor(sigtypes);
            // The single Class argument is passed as a varargs element, so the call matches the
            // one-parameter constructor just as an explicit Object array would.
            return (SchemaTypeSystem) c.newInstance((typeSystemHolderClass == null ? (typeSystemHolderClass = classForName("schemaorg_apache_xmlbeans.system.s6059D6EBA3D57A6ECD114A88F9204AFF.TypeSystemHolder")) : typeSystemHolderClass));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
        } catch (Exception e) {
            // Catches everything else, including NoSuchMethodException, InstantiationException,
            // IllegalAccessException and InvocationTargetException from the steps above, and keeps
            // the cause.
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
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cle);
        }
    }
}
