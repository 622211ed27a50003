/*
 * Creates one schema type system during class initialization and publishes it in the public static
 * field. Reflection loads the implementation class through this holder's own class loader. It then
 * calls that class's constructor that takes a Class, passing this holder class. Helper lookups are
 * cached in the two static Class fields.
 */
package schemaorg_apache_xmlbeans.system.s8BBAA3733559532397C118031278BDCF;

public class TypeSystemHolder
{
    
    private TypeSystemHolder() { }
    
    /**
     * Any exception from loadTypeSystem escapes class initialization as an
     * ExceptionInInitializerError.
     */
    public static final org.apache.xmlbeans.SchemaTypeSystem typeSystem = loadTypeSystem( );
    
    private static final org.apache.xmlbeans.SchemaTypeSystem loadTypeSystem( )
    {
        try
        {
            // Passing true initializes the loaded class. Each cache field is filled on first use,
            // so the argument array reuses the holder class found for the loader.
            Object sts = Class.forName( "org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true,
                    (typeSystemHolderClass == null ? ( typeSystemHolderClass = classLiteral(
                            "schemaorg_apache_xmlbeans.system.s8BBAA3733559532397C118031278BDCF.TypeSystemHolder" ) )
                            : typeSystemHolderClass ).getClassLoader() ).getConstructor(
                    new Class[]
                    { ( classClass == null ? ( classClass = classLiteral( "java.lang.Class" ) ) : classClass ) } ).newInstance(
                    new Object[]
                    { (typeSystemHolderClass == null ? ( typeSystemHolderClass = classLiteral(
                            "schemaorg_apache_xmlbeans.system.s8BBAA3733559532397C118031278BDCF.TypeSystemHolder" ) )
                            : typeSystemHolderClass ) } );
            return (org.apache.xmlbeans.SchemaTypeSystem) sts;
        }
        catch ( java.lang.ClassNotFoundException e )
        {
            throw new java.lang.RuntimeException(
                    "Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.",
                    e );
        }
        catch ( java.lang.Exception e )
        {
            // Covers reflective failures such as a missing constructor or one that throws, and
            // keeps the cause.
            throw new java.lang.RuntimeException(
                    "Could not instantiate SchemaTypeSystemImpl (" + e.toString()
                            + "): is the version of xbean.jar correct?",
                    e );
        }
    }
    /**
     * Helper method. <br/>
     * From Java, the call is equivalent to <code>Class.forName("fully.qualified.SomeClass")</code>
     */
    static Class classLiteral( String s )
    {
        try
        {
            return Class.forName( s );
        }
        catch ( java.lang.ClassNotFoundException e )
        {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause( e );
        }
    }
    /**
     * Left without an initializer so values assigned during the earlier typeSystem initialization
     * survive.
     */
    static Class typeSystemHolderClass;
    static Class classClass;
}
