/*
 * Holds an XMLBeans schema type system that is built once, when the class initializes.
 * loadTypeSystem finds SchemaTypeSystemImpl through reflection and calls its constructor that
 * takes a Class, passing this holder class. Any failure is rethrown as a RuntimeException during
 * static initialization, so the first use of the class fails.
 */
package schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424;

import java.lang.reflect.Constructor;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder {

    
    public static final org.apache.xmlbeans.SchemaTypeSystem typeSystem = loadTypeSystem();

    private static final SchemaTypeSystem loadTypeSystem() {
        SchemaTypeSystem sts;
        
        try {

            Class holderClass = classForName("schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424.TypeSystemHolder");
            Class classClass = classForName("java.lang.Class");

            // Loading through the holder's class loader finds the implementation where this class
            // itself was loaded.
            Class stsClass = Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, holderClass.getClassLoader());

            Constructor cons= stsClass.getConstructor(new Class[] { classClass });
            sts=(SchemaTypeSystem)cons.newInstance(new Object[] { holderClass });
        } catch ( ClassNotFoundException e ) {
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.",e);
        } catch ( Exception e ) {
            throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + e.toString() + "): is the version of xbean.jar correct?",e);
        }

        return (sts);
    }

    static private Class classForName(String className) {

        try {
            return Class.forName(className) ;
        }
        catch ( ClassNotFoundException e ) {
            // NoClassDefFoundError is an Error, not an Exception, so it passes through both catch
            // blocks in loadTypeSystem with the original exception kept as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * The private constructor prevents instances; only the static typeSystem field is meant to be
     * used.
     */
    private TypeSystemHolder() {
    }
}
