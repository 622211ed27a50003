/*
 * Builds the schema type system once, during class initialization, by loading SchemaTypeSystemImpl
 * reflectively and passing this holder class to its constructor. The cached Class fields below
 * supply that lookup, and any failure surfaces as an unchecked exception or error.
 */
package schemacom_bea_xml.system.s84C6F64F90202E620D82E6A6AA49D012;

import java.lang.reflect.Constructor;

import com.bea.xml.SchemaTypeSystem;

public class TypeSystemHolder  {

    /**
     * Set by the static initializer, so an exception from loadTypeSystem leaves this class
     * unusable.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();
    
    private TypeSystemHolder() {
    }
    
    private static final SchemaTypeSystem loadTypeSystem() {
        try {

            
            
            // Resolves and initializes the implementation through this holder's own class loader
            // rather than the caller's.
            Class  systemClass = Class.forName("com.bea.xbean.schema.SchemaTypeSystemImpl", 
                    true, (TypeSystemHolderClass == null ? (TypeSystemHolderClass = classForName("schemacom_bea_xml.system.s84C6F64F90202E620D82E6A6AA49D012.TypeSystemHolder")) : TypeSystemHolderClass).getClassLoader());
            // Selects the constructor taking one Class argument; the holder class itself is passed
            // on the next line.
            Constructor constructor = systemClass.getConstructor( javaLangClass == null ? (javaLangClass = classForName("java.lang.Class")) : javaLangClass);
            return (SchemaTypeSystem)constructor.newInstance( (TypeSystemHolderClass==null ? (TypeSystemHolderClass = classForName("schemacom_bea_xml.system.s84C6F64F90202E620D82E6A6AA49D012.TypeSystemHolder")) : TypeSystemHolderClass));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("Cannot load com.bea.xbean.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath." , e);
        } catch (Exception e) {
           // the exception text is included in the message
           throw new RuntimeException ( "Could not instantiate SchemaTypeSystemImpl (" + e.toString() + ")" + ": is the version of xbean.jar correct?", e);
        }
    }
    
      /**
       * Filled on first use; null means not yet looked up.
       */
      static   Class TypeSystemHolderClass;
   static   Class javaLangClass;
 static Class classForName(String fqcn) {
        try {
            return Class.forName(fqcn);
        } catch (ClassNotFoundException x) {
            // Rewraps the checked exception as an Error, keeping it as the cause.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(x);
        }
    }

  }
