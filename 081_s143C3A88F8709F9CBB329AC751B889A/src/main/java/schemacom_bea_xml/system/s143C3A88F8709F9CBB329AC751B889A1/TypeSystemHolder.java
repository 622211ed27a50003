/*
 * Creates one shared SchemaTypeSystem at class initialization by reflectively constructing
 * SchemaTypeSystemImpl with this class as its argument, turning any failure into a
 * RuntimeException.
 */
package schemacom_bea_xml.system.s143C3A88F8709F9CBB329AC751B889A1;

import com.bea.xml.SchemaTypeSystem;

public class TypeSystemHolder
{
    private TypeSystemHolder ( )
    {
    }

    /**
     * Assigned once during static initialization, so a failure here appears as
     * ExceptionInInitializerError on first use.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem ( );

    private final static SchemaTypeSystem loadTypeSystem ( )
    {
        try
        {
            // Resolved and initialized through this holder's own class loader.
            Class clazz = Class.forName ( "com.bea.xbean.schema.SchemaTypeSystemImpl" , true , ( TypeSystemHolder.class .getClassLoader ( ) ) );
            java.lang.reflect.Constructor con = clazz .getConstructor ( new Class [] { java.lang.Class.class } );
            return (SchemaTypeSystem) con .newInstance ( new Object [] { TypeSystemHolder.class } );
        }
        catch ( ClassNotFoundException e )
        {
            throw new RuntimeException ( "Cannot load com.bea.xbean.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath." , e );
        }
        catch ( Exception e )
        {
            // Covers reflection failures such as a missing Class constructor.
            throw new RuntimeException ( "Could not instantiate SchemaTypeSystemImpl (" + e.toString ( ) + "): is the version of xbean.jar correct?" , e );
        }
    }
}
