/*
 * Holds the XmlBeans SchemaTypeSystem for this package, built once when the class is initialized.
 * loadTypeSystem loads SchemaTypeSystemImpl by reflection through this class's own loader and
 * calls its constructor that takes a Class, passing TypeSystemHolder itself. classForName and the
 * two cached Class fields supply the classes for that call.
 */
package schemaorg_apache_xmlbeans.system.s4D0EA52C7AEB89B3D8302A4C708EDE14;

import org.apache.xmlbeans.SchemaTypeSystem;

/**
 * A utility class for creating/loading XmlBeans types and schemas.
 */
public class TypeSystemHolder {

    /**
     * Use to access static type information.
     */
    public static final org.apache.xmlbeans.SchemaTypeSystem typeSystem = loadTypeSystem();

    /**
     * The private constructor prevents instantiation.
     */
    private TypeSystemHolder() {
    }

    /**
     * This method is used to load the
     * <code>SchemaTypeSystem</code>
     * and initialize the
     * <code>typeSystem</code>
     * field.
     */
    private static final org.apache.xmlbeans.SchemaTypeSystem loadTypeSystem() {
        try {
            // The second argument true initializes the implementation class, and it is looked up
            // through the holder's class loader.
            return (org.apache.xmlbeans.SchemaTypeSystem) Class
                    .forName(
                            "org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl",
                            true, (typeSystemHolderClass == null ? (typeSystemHolderClass = classForName("schemaorg_apache_xmlbeans.system.s4D0EA52C7AEB89B3D8302A4C708EDE14.TypeSystemHolder"))
                                    : typeSystemHolderClass).getClassLoader())
                    .getConstructor(
                            new Class[]{classClass == null ? (classClass = classForName("java.lang.Class"))
                                : classClass})
                    .newInstance(
                            new Object[]{typeSystemHolderClass == null ? (typeSystemHolderClass = classForName("schemaorg_apache_xmlbeans.system.s4D0EA52C7AEB89B3D8302A4C708EDE14.TypeSystemHolder"))
                                : typeSystemHolderClass});
        } catch (ClassNotFoundException e) {
            // An exception thrown while initializing typeSystem reaches callers as an
            // ExceptionInInitializerError.
            throw new RuntimeException(
                    "Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.",
                    e);
        } catch (Exception e) {
            throw new RuntimeException(new StringBuffer()
                    .append("Could not instantiate SchemaTypeSystemImpl (")
                    .append(e.toString())
                    .append("): is the version of xbean.jar correct?")
                    .toString(), e);
        }
    }
    /**
     * These start as null because they have no initializers, and loadTypeSystem fills them on
     * first use.
     */
    static Class typeSystemHolderClass;
    static Class classClass;

    static Class classForName(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                // Wraps the checked ClassNotFoundException in a NoClassDefFoundError, an Error,
                // which neither catch block in loadTypeSystem handles.
                throw ((NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is erased at run time, so any Throwable is thrown unchanged and this
        // method never returns normally.
        throw (T) t;
    }

}
