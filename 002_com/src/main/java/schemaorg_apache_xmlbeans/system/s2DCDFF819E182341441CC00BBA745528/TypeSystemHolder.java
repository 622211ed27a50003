/*
 * Builds a compiled XMLBeans schema type system once, during class initialization, and publishes
 * it through the public static typeSystem field. loadTypeSystem resolves this holder class through
 * loadClass and takes its class loader. It uses that loader to load SchemaTypeSystemImpl, then
 * calls that class's constructor that takes a Class, passing the holder. holderClass and
 * classClass are cached on first resolution, so the second reference to the holder within the same
 * expression reuses the first lookup.
 */
package schemaorg_apache_xmlbeans.system.s2DCDFF819E182341441CC00BBA745528;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder {
  /**
   * Because this runs in the static initializer, any exception thrown by loadTypeSystem reaches
   * callers as an ExceptionInInitializerError.
   */
  public static final SchemaTypeSystem typeSystem = TypeSystemHolder.loadTypeSystem();
  // Lazily resolved class references
  static Class holderClass;
  static Class classClass;

  private TypeSystemHolder() {
  }

  // Instantiates the compiled type system reflectively through this holder's class loader
  private static final SchemaTypeSystem loadTypeSystem() {
    try {
      return (SchemaTypeSystem)
          Class.forName(
                  "org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl",
                  true,
                  (holderClass == null
                      ? (holderClass =
                          loadClass(
                              "schemaorg_apache_xmlbeans.system.s2DCDFF819E182341441CC00BBA745528.TypeSystemHolder"))
                      : holderClass)
                      .getClassLoader())
              .getConstructor(
                  classClass == null
                      ? (classClass = TypeSystemHolder.loadClass("java.lang.Class"))
                      : classClass)
              .newInstance(
                  holderClass
                      == null
                      ? (holderClass =
                          loadClass(
                              "schemaorg_apache_xmlbeans.system.s2DCDFF819E182341441CC00BBA745528.TypeSystemHolder"))
                      : holderClass);
    } catch (ClassNotFoundException e) {
      // Only a ClassNotFoundException raised by Class.forName lands here. Missing constructors and
      // failures in reflection or instantiation fall through to the generic handler below.
      throw new RuntimeException(
          "Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.",
          e);
    } catch (Exception e) {
      throw new RuntimeException(
          new StringBuffer()
              .append("Could not instantiate SchemaTypeSystemImpl (")
              .append(e.toString())
              .append("): is the version of xbean.jar correct?")
              .toString(),
          e);
    }
  }

  static Class loadClass(java.lang.String className) {
    try {
      return (Class.forName(className));
    } catch (ClassNotFoundException e) {
      // The failure is rethrown as an Error, so loadTypeSystem's Exception handlers do not catch
      // it and it propagates unchanged.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
