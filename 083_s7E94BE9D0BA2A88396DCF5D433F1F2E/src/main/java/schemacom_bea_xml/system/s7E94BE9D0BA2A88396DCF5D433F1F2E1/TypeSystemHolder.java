/*
 * Builds one shared SchemaTypeSystem when the class initializes, by reflectively loading
 * SchemaTypeSystemImpl through this holder's class loader and calling its constructor that takes a
 * Class, passing the holder's own Class. The two static Class fields are filled lazily through
 * class$ and reused. Any failure surfaces as a RuntimeException during static initialization.
 */
package schemacom_bea_xml.system.s7E94BE9D0BA2A88396DCF5D433F1F2E1;

import com.bea.xml.SchemaTypeSystem;

public class TypeSystemHolder {
  /**
   * Runs once at class initialization; an exception thrown here leaves the class failing to
   * initialize.
   */
  public static final SchemaTypeSystem typeSystem = loadTypeSystem();
  /**
   * Stays null until first needed, then caches the holder's Class.
   */
  static Class typeSystemHolderClass;
  static Class classClass;

  private TypeSystemHolder() {}

  private static final SchemaTypeSystem loadTypeSystem() {
    try {
      // Initializes the loaded class (true) and uses the holder's class loader, so the
      // implementation is found alongside this class.
      Class cl =
        Class.forName(
          "com.bea.xbean.schema.SchemaTypeSystemImpl",
          true,
          ((TypeSystemHolder.typeSystemHolderClass != null)
              ? TypeSystemHolder.typeSystemHolderClass
              : (TypeSystemHolder
                  .typeSystemHolderClass = TypeSystemHolder
                .class$(
                "schemacom_bea_xml.system.s7E94BE9D0BA2A88396DCF5D433F1F2E1.TypeSystemHolder")))
              .getClassLoader());

      java.lang.reflect.Constructor c =
        cl.getConstructor(
          new Class[] {
            (TypeSystemHolder.classClass != null)
              ? TypeSystemHolder.classClass
              : (TypeSystemHolder
                  .classClass = TypeSystemHolder
                    .class$(
                    "java.lang.Class"))
          });

      // The constructor receives the holder's Class as its only argument.
      return (SchemaTypeSystem)c.newInstance(
        new Class[] {
          (TypeSystemHolder.typeSystemHolderClass != null)
            ? TypeSystemHolder.typeSystemHolderClass
            : (TypeSystemHolder
                .typeSystemHolderClass = TypeSystemHolder
                  .class$("schemacom_bea_xml.system.s7E94BE9D0BA2A88396DCF5D433F1F2E1.TypeSystemHolder"))
        });
    }
    catch (ClassNotFoundException cnfe) {
      throw new RuntimeException(
        "Cannot load com.bea.xbean.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.",
        cnfe);
    }
    catch (Exception ie) {
      throw new RuntimeException(
        new StringBuffer()
          .append("Could not instantiate SchemaTypeSystemImpl (")
          .append(ie.toString())
          .append("): is the version of xbean.jar correct?")
          .toString(),
        ie);
    }
  }

  static Class class$(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      // Rethrows the checked exception as an error, keeping the original cause.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
