/*
 * Creates one SchemaTypeSystem during class initialization by reflectively loading
 * SchemaTypeSystemImpl and invoking its Class-taking constructor with this holder class. The
 * instance is published through typeSystem, and any failure is rethrown as a RuntimeException,
 * which makes initialization of this class fail.
 */
package schemaorg_apache_xmlbeans.system.s7FD940CCE3E20039180282FF25D83598;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder {
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();

    private TypeSystemHolder() { }

    private static final SchemaTypeSystem loadTypeSystem() {
        try {
            if (holderClass == null) {
                holderClass = loadClass("schemaorg_apache_xmlbeans.system.s7FD940CCE3E20039180282FF25D83598.TypeSystemHolder");
            }
            // Uses the holder's own class loader, so the implementation is found wherever this
            // class itself was loaded from.
            Class knownTypeSystem = Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, holderClass.getClassLoader());
            return (SchemaTypeSystem) knownTypeSystem.getConstructor(new Class[] { classClass != null ? classClass : (classClass = loadClass("java.lang.Class")) }).newInstance(new Object[] { holderClass != null ? holderClass : (holderClass = loadClass("schemaorg_apache_xmlbeans.system.s7FD940CCE3E20039180282FF25D83598.TypeSystemHolder")) });
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
        } catch (Exception e) {
            throw new RuntimeException(new StringBuffer().append("Could not instantiate SchemaTypeSystemImpl (").append(e.toString()).append("): is the version of xbean.jar correct?").toString(), e);
        }
    }

    /**
     * It has no initializer, so the value set by loadTypeSystem is not reset when static
     * initialization reaches this declaration.
     */
    static Class holderClass;

    static Class classClass;

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // This is an Error, so the catch (Exception) clauses in loadTypeSystem let it pass
            // through unwrapped.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }
}
