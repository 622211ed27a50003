/*
 * Builds one shared schema type system when the class initializes, by reflectively constructing an
 * implementation class through this class's own loader and passing this class to its constructor.
 * Any failure escapes the static initializer, so first use fails with an
 * ExceptionInInitializerError.
 */
package schemacom_bea_xml.system.s693D915D073720D252F05DBE4F608E92;

import com.bea.xml.SchemaTypeSystem;

public class TypeSystemHolder
{
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();
    
    private TypeSystemHolder() { }
    
    private static final SchemaTypeSystem loadTypeSystem()
    {
        try
        {
            // The implementation class is loaded and initialized through the loader that loaded
            // this holder, and its public constructor taking a Class is called.
            return (com.bea.xml.SchemaTypeSystem)Class.forName("com.bea.xbean.schema.SchemaTypeSystemImpl", true,
                    (holderClass == null ? (holderClass = classForName("schemacom_bea_xml.system.s693D915D073720D252F05DBE4F608E92.TypeSystemHolder")) : holderClass).getClassLoader())
                    .getConstructor(classClass == null ? (classClass = classForName("java.lang.Class")) : classClass)
                    .newInstance(holderClass == null ? (holderClass = classForName("schemacom_bea_xml.system.s693D915D073720D252F05DBE4F608E92.TypeSystemHolder")) : holderClass);
        }
        catch (ClassNotFoundException e)
        {
            throw new RuntimeException("Cannot load com.bea.xbean.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
        }
        catch (Exception e)
        {
            // This catches a missing constructor or one that throws.
            throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + e.toString() + "): is the version of xbean.jar correct?", e);
        }
    }
    
    // Resolved lazily, since typeSystem is initialized before any later static initializer runs
    static Class holderClass;
    static Class classClass;
    
    static Class classForName(String name)
    {
        try
        {
            try
            {
                return Class.forName(name);
            }
            catch (ClassNotFoundException e)
            {
                // Wrapping the ClassNotFoundException in an Error means it bypasses
                // loadTypeSystem's Exception handlers.
                throw new NoClassDefFoundError().initCause(e);
            }
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }
    
    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast is unchecked, so the throwable passes through unchanged whatever its type.
        throw (T) thrown;
    }
}
