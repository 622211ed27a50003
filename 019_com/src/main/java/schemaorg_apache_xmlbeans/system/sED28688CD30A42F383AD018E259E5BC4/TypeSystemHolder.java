/*
 * Builds the XMLBeans schema type system once, at class initialization, by reflectively
 * constructing the implementation class with this holder class as the argument, and shares it as a
 * constant.
 */
package schemaorg_apache_xmlbeans.system.sED28688CD30A42F383AD018E259E5BC4;

import java.lang.reflect.Constructor;

/**
 * Holds the SchemaTypeSystem loaded for this package.
 */
public class TypeSystemHolder {
   /**
    * A RuntimeException from loadTypeSystem here surfaces as an ExceptionInInitializerError on
    * first use of this class.
    */
   public static final org.apache.xmlbeans.SchemaTypeSystem typeSystem = loadTypeSystem();

   private TypeSystemHolder() {}

   private static final org.apache.xmlbeans.SchemaTypeSystem loadTypeSystem() {
      try {
          // The lookup goes through the loader that loaded this holder.
          Class stsiClass =
               Class.forName(
                   "org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl",
                   true,
                   TypeSystemHolder.class.getClassLoader());
          Constructor stsiConstr =
               stsiClass.getConstructor(Class.class);
          Object stsi =
               stsiConstr.newInstance(TypeSystemHolder.class);
          return (org.apache.xmlbeans.SchemaTypeSystem) stsi;
      } catch (ClassNotFoundException e) {
          throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
      } catch (Exception e) {
          // Covers any other reflective failure, such as a missing constructor or one that throws.
          throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl ("+e.toString()+"): is the version of xbean.jar correct?", e);
      }
   }
}
