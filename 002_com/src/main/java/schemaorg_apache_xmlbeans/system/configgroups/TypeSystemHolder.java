/*
 * Exposes one SchemaTypeSystem, built during class initialization by reflectively constructing
 * SchemaTypeSystemImpl with this holder class as its sole constructor argument. Readers only touch
 * the public typeSystem field, and the two static Class fields cache lookups made while that field
 * is being initialized.
 */
package schemaorg_apache_xmlbeans.system.configgroups;

import java.lang.reflect.Constructor;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder {
    /**
     * If loadTypeSystem throws, the first use of this class fails with
     * ExceptionInInitializerError, and later uses fail with NoClassDefFoundError.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();

    // Builds the compiled type system reflectively, loading it through this holder's class loader.
    private static final SchemaTypeSystem loadTypeSystem() {
        try {
            Class type = Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true,
                    (typeSystemHolderClass == null ? (typeSystemHolderClass = classForName("schemaorg_apache_xmlbeans.system.configgroups.TypeSystemHolder")) : typeSystemHolderClass).getClassLoader());
            Class[] sigtypes = new Class[1];
            sigtypes[0] = ((classClass == null) ? classClass = classForName("java.lang.Class") : classClass);
            Constructor c = type.getConstructor(sigtypes);
            return (SchemaTypeSystem) c.newInstance(new Object[]{(typeSystemHolderClass == null) ? (typeSystemHolderClass = classForName("schemaorg_apache_xmlbeans.system.configgroups.TypeSystemHolder")) : typeSystemHolderClass});
        } catch (ClassNotFoundException e) {
            // Reached only when the implementation class cannot be found; a lookup failure inside
            // classForName throws NoClassDefFoundError, an Error that neither catch handles.
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
        } catch (Exception e) {
            throw new RuntimeException(new StringBuffer().append("Could not instantiate SchemaTypeSystemImpl (").append(e.toString()).append("): is the version of xbean.jar correct?").toString(), e);
        }
    }

    private TypeSystemHolder() {
    }

    /**
     * Neither cache has an initializer, so the values stored by loadTypeSystem, which runs earlier
     * in textual order, are not reset afterwards.
     */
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
