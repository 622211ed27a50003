/*
 * Builds the XMLBeans schema type system once, while this class initializes, by reflectively
 * constructing SchemaTypeSystemImpl through the holder's own class loader and passing the holder
 * class to its constructor. The result is published as the constant typeSystem, with Class lookups
 * cached in two static fields.
 */
package schemaorg_apache_xmlbeans.system.sC1724C3C60F7F5BBF6C8DC68D1EEDE8D;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder
{
    private TypeSystemHolder() { }

    // Instantiates SchemaTypeSystemImpl reflectively through this holder's class loader
    private static final SchemaTypeSystem loadTypeSystem()
    {
        try
        {
            // The implementation class is loaded and initialized in the same loader that loaded
            // this holder; holderClass is filled on first use.
            Class system = Class.forName( "org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, (holderClass == null ? (holderClass = classForName("schemaorg_apache_xmlbeans.system.sC1724C3C60F7F5BBF6C8DC68D1EEDE8D.TypeSystemHolder")) : holderClass).getClassLoader() );
            // Calls the constructor that takes a single Class argument.
            return (SchemaTypeSystem) system.getConstructor( new Class[]{classClass == null ? (classClass = classForName("java.lang.Class")) : classClass} ).newInstance( new Object[]{holderClass == null ? (holderClass = classForName("schemaorg_apache_xmlbeans.system.sC1724C3C60F7F5BBF6C8DC68D1EEDE8D.TypeSystemHolder")) : holderClass} );
        }
        catch ( ClassNotFoundException e )
        {
            throw new RuntimeException( "Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e );
        }
        catch ( Exception e )
        {
            // Covers every other reflective failure, such as a missing constructor or an exception
            // thrown inside it.
            throw new RuntimeException( "Could not instantiate SchemaTypeSystemImpl (" + e.toString() + "): is the version of xbean.jar correct?", e );
        }
    }
    
    /**
     * Turns the checked lookup failure into an Error, keeping the original as its cause.
     */
    static Class classForName(String name) { try { return Class.forName(name); } catch (ClassNotFoundException e) { throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e); } }

//---------------------------------------------------------------------------------------------------------------------
//    Members
//---------------------------------------------------------------------------------------------------------------------

    static Class holderClass;
    /**
     * Both fields have no initializers, so values assigned while typeSystem is being computed are
     * not reset afterwards.
     */
    static Class classClass;

    /**
     * Runs once during class initialization, and a RuntimeException thrown here surfaces to
     * callers as ExceptionInInitializerError.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();
}
