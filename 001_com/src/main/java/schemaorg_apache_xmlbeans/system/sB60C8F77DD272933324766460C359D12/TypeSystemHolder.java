/*
 * Builds one shared SchemaTypeSystem during class initialization by reflectively constructing the
 * XMLBeans implementation class, passing this holder's Class object as its only argument. The two
 * cached Class fields avoid repeated lookups, and loading failures surface as RuntimeException or
 * NoClassDefFoundError.
 */
package schemaorg_apache_xmlbeans.system.sB60C8F77DD272933324766460C359D12;

import java.lang.reflect.Constructor;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder {
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();

    /**
     * No initializer here, so the value that loadTypeSystem stores while typeSystem initializes is
     * not reset to null afterwards.
     */
    static Class holderClass;

    static Class classClass;


    private TypeSystemHolder() {
    }

    // Instantiates SchemaTypeSystemImpl reflectively through this holder's class loader
    private static final SchemaTypeSystem loadTypeSystem() {
        Class classParamType;
        Class holder;
        try {
            // The implementation class is resolved and initialized through the class loader that
            // defined this holder.
            Class<?> implClass = Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, (holderClass == null ? (holderClass = loadClass("schemaorg_apache_xmlbeans.system.sB60C8F77DD272933324766460C359D12.TypeSystemHolder")) : holderClass).getClassLoader());
            Class<?>[] paramTypes = new Class[1];
            if (classClass == null) {
                classParamType = loadClass("java.lang.Class");
                classClass = classParamType;
            } else {
                classParamType = classClass;
            }
            paramTypes[0] = classParamType;
            // Needs a public constructor taking a Class; if there is none, NoSuchMethodException
            // is caught below and reported as a possible jar version mismatch.
            Constructor<?> constructor = implClass.getConstructor(paramTypes);
            Object[] args = new Object[1];
            if (holderClass == null) {
                holder = loadClass("schemaorg_apache_xmlbeans.system.sB60C8F77DD272933324766460C359D12.TypeSystemHolder");
                holderClass = holder;
            } else {
                holder = holderClass;
            }
            args[0] = holder;
            return (SchemaTypeSystem) constructor.newInstance(args);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
        } catch (Exception e) {
            throw new RuntimeException(new StringBuffer().append("Could not instantiate SchemaTypeSystemImpl (").append(e.toString()).append("): is the version of xbean.jar correct?").toString(), e);
        }
    }

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into an Error and keeps the original as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
