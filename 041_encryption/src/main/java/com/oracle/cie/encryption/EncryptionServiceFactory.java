/*
 * Builds the pluggable encryption implementations by reflection, taking each class name from an
 * optional classpath properties file and falling back to built-in defaults. getProperties reads
 * that file lazily, once, into a shared static Properties that each public factory method consults
 * first. getEncryptionService and generateKeyFile both use the encryption_service entry: the first
 * creates an instance through a public String constructor, the second calls a static
 * generateKeyFile(String) on the class. getPasswordEncryption uses the proxy_service entry and a
 * public no-argument constructor. Reflection failures become EncryptionException, except a
 * KeyException thrown by an encryption service constructor.
 */
package com.oracle.cie.encryption;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.KeyException;
import java.util.Properties;

public class EncryptionServiceFactory {

    /**
     * The name of the encryption service properties file.
      */
    public static final String ENCRYPTION_PROPERTIES = "com/oracle/cie/encryption/EncryptionService.properties";

    /**
     * The property key for the name of the PasswordEncryption implementation class.
     */
    public static final String ENCRYPTION_SVC_KEY = "encryption_service";

    /**
     * The default name of the PasswordEncryption class.
     */
    public static final String DFLT_ENCRYPTION_SVC = "com.oracle.cie.encryption.impl.DefaultPasswordEncryption";

    /**
     * The property key for the name of the PasswordEncryptionProxy implementation class.
     */
    public static final String PROXY_SVC_KEY = "proxy_service";

    /**
     * The default name of the PasswordEncryptionProxy class.
     */
    public static final String DFLT_PROXY_SVC = "com.oracle.cie.encryption.impl.DefaultPasswordEncryptionProxy";

    /**
     * Name of the static method that generateKeyFile looks up by reflection on the encryption
     * service class.
     */
    public static final String GEN_KEY_FILE = "generateKeyFile";

    /**
     * Shared cache for the properties file; it stays empty when the resource is absent, so every
     * lookup then returns its default class name.
     */
    private static Properties _properties = new Properties();
    private static boolean _propsLoaded = false;

    /**
     * Synchronized, so concurrent first calls cannot both read the resource or see a half-set
     * flag.
     */
    protected static synchronized Properties getProperties() throws EncryptionException {
        if(_propsLoaded){
            return _properties;
        }

        // The flag is set before reading, so the resource is read at most once; if load throws,
        // later calls return the cached Properties without trying again.
        _propsLoaded = true;
        InputStream is = EncryptionServiceFactory.class.getClassLoader().getResourceAsStream(ENCRYPTION_PROPERTIES);
        if(is != null) {
            try{
                _properties.load(is);
            }catch (IOException e) {
                // The finally block below still closes the stream before this exception leaves the
                // method.
                throw new EncryptionException("Error loading " + ENCRYPTION_PROPERTIES + " from the classpath.", e);
            }finally {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
        return _properties;
    }

    /**
     * Loads the EncryptionService implementation, specified in the EncryptionService.properties file, and returns the class.
     * 
     * @param svcKeyFileName     The key file for the service.
     * @return                   The requested EncrptyionService.
     * @throws EncryptionException
     */
    public static EncryptionService getEncryptionService(final String svcKeyFileName) throws KeyException,EncryptionException {
        // With no properties file or no encryption_service entry, className is
        // DFLT_ENCRYPTION_SVC.
        String className = getProperties().getProperty(ENCRYPTION_SVC_KEY,DFLT_ENCRYPTION_SVC);
        try{
            ClassLoader loader = EncryptionServiceFactory.class.getClassLoader();
            Class svcClass = loader.loadClass(className);
            // Checked before instantiating, so a wrong class fails here with its name rather than
            // with a ClassCastException at the cast below.
            if(!EncryptionService.class.isAssignableFrom(svcClass)) {
                throw new EncryptionException("Class does not implement EncryptionService: " + className);
            }
            // getConstructor finds only public constructors, so the class must declare a public
            // constructor taking one String, the key file name.
            Constructor constructor  = svcClass.getConstructor( new Class[]{ String.class});
            return (EncryptionService)constructor.newInstance( new Object[]{ svcKeyFileName } );
        }catch(ClassNotFoundException cnfe) {
            throw new EncryptionException(cnfe);
        }catch(NoSuchMethodException nsme) {
            throw new EncryptionException("No constructor for " + className, nsme);
        }catch(InstantiationException ie) {
            throw new EncryptionException("Failed to instantiate " + className, ie);
        }catch(IllegalAccessException iae) {
            throw new EncryptionException(iae);
        }catch(InvocationTargetException ite) {
            // A KeyException from the constructor is rethrown unwrapped so callers can handle key
            // problems apart from other failures; any other cause stays nested.
            Throwable cause = ite.getCause();
            if(cause instanceof KeyException){
                throw (KeyException)cause;
            }
            throw new EncryptionException("Failed to instantiate " + className, ite);
        }
    }


    /**
     * Loads the Password Encryption Proxy implementation, specified in the EncryptionService.properties file, and returns the class.
     * 
     * @return          The requested PasswordEncryptionI.
     * @throws EncryptionException
     */
    public static PasswordEncryptionI getPasswordEncryption() throws EncryptionException {
        String className = getProperties().getProperty(PROXY_SVC_KEY,DFLT_PROXY_SVC);
        try{
            ClassLoader loader = EncryptionServiceFactory.class.getClassLoader();
            Class svcClass = loader.loadClass(className);
            if(!PasswordEncryptionI.class.isAssignableFrom(svcClass)) {
                throw new EncryptionException("Class does not implement PasswordEncryptionI: " + className);
            }
            // The proxy class needs a public no-argument constructor.
            Constructor constructor  = svcClass.getConstructor(new Class[0]);
            return (PasswordEncryptionI)constructor.newInstance( new Object[0] );
        }catch(ClassNotFoundException cnfe) {
            throw new EncryptionException(cnfe);
        }catch(NoSuchMethodException nsme) {
            throw new EncryptionException("No constructor for " + className, nsme);
        }catch(InstantiationException ie) {
            throw new EncryptionException("Failed to instantiate " + className, ie);
        }catch(IllegalAccessException iae) {
            throw new EncryptionException(iae);
        }catch(InvocationTargetException ite) {
            // Unlike getEncryptionService, any cause here stays nested, including a KeyException.
            throw new EncryptionException("Failed to instantiate " + className, ite);
        }
    }

    /**
     * Uses the same encryption_service class as getEncryptionService, not the proxy class.
     */
    public static void generateKeyFile(String keyFile) throws EncryptionException {
        String className = getProperties().getProperty( ENCRYPTION_SVC_KEY, DFLT_ENCRYPTION_SVC );
        try{
            ClassLoader loader = EncryptionServiceFactory.class.getClassLoader();
            Class svcClass = loader.loadClass(className);
            // Without a public generateKeyFile(String), the NoSuchMethodException is swallowed and
            // nothing is generated.
            Method method = svcClass.getMethod( GEN_KEY_FILE, new Class[]{ String.class } );
            // Invoked with a null target, so the method must be static.
            method.invoke(null, new Object[]{keyFile});
        }catch(ClassNotFoundException cnfe) {
            throw new EncryptionException(cnfe);
        }catch(NoSuchMethodException nsme) {
            // assume key file already exists 
        }catch(IllegalAccessException iae) {
            throw new EncryptionException(iae);
        }catch(InvocationTargetException ite) {
            throw new EncryptionException("Failed to instantiate " + className, ite);
        }
    }
}
