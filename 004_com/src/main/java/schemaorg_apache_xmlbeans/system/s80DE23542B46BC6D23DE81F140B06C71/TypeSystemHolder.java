/*
 * Builds one schema type system when the class initializes and publishes it in typeSystem, by
 * reflectively calling the SchemaTypeSystemImpl(Class) constructor with this holder's Class. The
 * static block drives loadTypeSystem, which caches holderClass and classClass through
 * classForName.
 */
package schemaorg_apache_xmlbeans.system.s80DE23542B46BC6D23DE81F140B06C71;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder
{
  /**
   * Assigned once by the static block; if loading throws, class initialization fails with
   * ExceptionInInitializerError.
   */
  public static final SchemaTypeSystem typeSystem;

  static Class holderClass;

  static Class classClass;

  private TypeSystemHolder()
  {
  }

  private static final SchemaTypeSystem loadTypeSystem()
  {
    try
    {
      // Builds SchemaTypeSystemImpl(Class) reflectively with this holder class, using this holder's class loader
      return (SchemaTypeSystem)Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, (holderClass == null ? (holderClass = classForName("schemaorg_apache_xmlbeans.system.s80DE23542B46BC6D23DE81F140B06C71.TypeSystemHolder")) : holderClass).getClassLoader())
             .getConstructor(new Class[] {(classClass == null ? (classClass = classForName("java.lang.Class")) : classClass)}).newInstance(new Object[] {(holderClass == null ? (holderClass = classForName("schemaorg_apache_xmlbeans.system.s80DE23542B46BC6D23DE81F140B06C71.TypeSystemHolder")) : holderClass)});

    }
    catch (ClassNotFoundException e)
    {
      throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
    }
    catch (Exception e)
    {
      // Catches reflective and constructor failures; a NoClassDefFoundError from classForName is
      // an Error, so it passes through both catches.
      throw new RuntimeException(new StringBuffer().append("Could not instantiate SchemaTypeSystemImpl (").append(e.toString()).append("): is the version of xbean.jar correct?").toString(), e);
    }
  }

  static Class classForName(java.lang.String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (java.lang.ClassNotFoundException e)
    {
      // Keeps the ClassNotFoundException as the cause of the unchecked error.
      throw (java.lang.NoClassDefFoundError)new java.lang.NoClassDefFoundError().initCause(e);
    }
  }

  static
  {
    typeSystem = loadTypeSystem();
  }
}
