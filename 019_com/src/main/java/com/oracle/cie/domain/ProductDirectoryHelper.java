package com.oracle.cie.domain;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URISyntaxException;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class contains convenience methods for dealing with MW_Home and
 * product directories, its locations, etc, etc.
 *
 */
public class ProductDirectoryHelper {
    
    private static Logger _log =
        Logger.getLogger(ProductDirectoryHelper.class.getName());

    // system property and environment variable keys
    private static final String WL_HOME = "WL_HOME";
    private static final String MW_HOME = "MW_HOME";
    private static final String JAVA_HOME = "JAVA_HOME";
    private static final String JAVAHOME = "JAVAHOME";

    /**
     *
     * Returns platform.properties for the middleware installation from
     * the classpath.
     * 
     */        
    public static Properties getProductProperties() throws FileNotFoundException {

        // The classpath copy of platform.properties always wins. The prod.props.file property is
        // read only when that resource is absent and the property is not blank.
        InputStream is =
             ProductDirectoryHelper.class.getClassLoader().getResourceAsStream("platform.properties");

        if (is == null &&
            System.getProperty("prod.props.file") != null &&
            System.getProperty("prod.props.file").trim().length() > 0){
            
            String propFile = System.getProperty("prod.props.file");

            // A missing file under a config extension returns empty properties at once, so no
            // JAVA_HOME, MW_HOME or substitution is added. Outside a config extension, a missing
            // file throws.
            if (!new File(propFile).exists() && 
                ConfigExtensionManager.getManagerInstance().getHandler().isConfigExtension()){
                return new Properties();
            } else if (!new File(propFile).exists()){
                throw new IllegalStateException("Product property file not found.");
            } else if (new File(propFile).isDirectory() &&
                       !new File(propFile+File.separator+".product.properties").exists()){
                throw new IllegalStateException("Product property file not found.");
            }
            
            // A directory value is read as that directory's .product.properties, e.g. "/u01/wls"
            // opens "/u01/wls/.product.properties".
            if (new File(propFile).isDirectory()){
                is = new FileInputStream(propFile+File.separator+".product.properties");
            } else {
                is = new FileInputStream(propFile);
            }
        }

        if (is == null) {
            try {
                String fname = getWebLogicHome() +
                               File.separatorChar + ".product.properties";
                // The property is set before the open, so it stays set even when the open fails. A
                // later call then takes the prod.props.file branch above.
                System.setProperty("prod.props.file", fname);
                
                is = new FileInputStream(fname);
           } catch(Exception e) {
               // ignore the exception and throw the file not found exception
               // so that the standard processing occurs
               if (!ConfigExtensionManager.getManagerInstance().getHandler().isStandAlone()){
                   throw new IllegalStateException(e.toString());
               }
           }
        }


        Properties p = new Properties();
        
        if (is != null) {
            try {
                // A load error is ignored, so whatever entries were read before it still go
                // through JAVA_HOME and substitution.
                p.load(is);
            } catch (IOException ex) {
                // skip processing
            } finally {
                //Carefully close the stream
                try
                {
                    is.close();
                }
                catch (IOException ignoreException)
                {
                }
            }
           
            // JAVA_HOME is added before substitution, so its value is passed through the object
            // store like every other entry.
            addJavaHome(p); // Adding JDK install location
            
            return getStringSubstitutedProperties(p);
            
        } else {
            throw new FileNotFoundException("Unable to locate .product.properties on classpath");
        }    
    }
    
    /**
     * The product's .product.properties file in the WebLogic home, unread.
     */
    public static InputStream getProductPropertiesStream() throws Exception {
        return new FileInputStream(getWebLogicHome() + File.separatorChar + ".product.properties");
    }

    /**
     * this method adds javahome to the properties that are returned,
     * falling back to the running JVM when the properties have none.
     */
    private static void addJavaHome(Properties p){
        
        String javaHome = p.getProperty(JAVA_HOME);
        
        // JAVA_HOME takes precedence over JAVAHOME. A blank value counts as missing.
        if(javaHome == null || javaHome.trim().length() == 0){
            javaHome = p.getProperty(JAVAHOME);
        }
        
        if(javaHome == null || javaHome.trim().length() == 0){
            javaHome = System.getProperty("java.home");
            
            // java.home may point at the jre directory inside a JDK;
            // use the JDK root when it has a bin directory
            if (javaHome.endsWith(File.separator + "jre")){
                
                String javaHome2 = 
                    javaHome.substring(0, javaHome.lastIndexOf(File.separator));

                if (new File(javaHome2, "bin").exists()){
                    javaHome = javaHome2;
                }
            }
            
            _log.fine("JAVA_HOME from the running JVM: " + javaHome);
        }
        // Both keys always end up with the same value.
        p.setProperty("JAVAHOME", javaHome);
        p.setProperty("JAVA_HOME", javaHome);
    }
    
    /**
     * This method checks the properties for ${foo} instances and uses
     * the object store to substitute the values.
     */
    private static Properties getStringSubstitutedProperties(Properties p) {
        // Substitution builds a new Properties from p's own keys, each value run through the
        // domain object store's ${...} substitution.
        IObjectStore iStore =
            ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);

        // add MW_HOME to iStore AND p
        resolveMWHome(p);
                   
        // resolveMWHome must run before this loop so that MW_HOME is in both p and the store when
        // values are substituted.
        Set keys = p.keySet();
        Properties subsProps = new Properties();
        for (Object keyObject : keys) {
            String key = (String)keyObject;
            _log.fine("Storing key: " +  key + " with value: " + iStore.substitute(p.getProperty(key), "${", "}"));
            // set the substituted value in the returned props
            subsProps.put(key, iStore.substitute(p.getProperty(key), "${", "}"));
        }
        return subsProps;
    }

    /*
     * This method will resolve the value of MW_HOME
     * and then also remember it in the shared object store.
     * The order or resolution is:
     *  - already in the object store
     *  - from platform.properties
     *  - already in the system props
     *  - already defined in the environment
     *  - computing _/.. based on a known file such as WL_HOME
     */
    private static void resolveMWHome(Properties p) {
        
        String mwHomeP = p.getProperty(MW_HOME);                
        IObjectStore iStore = 
            ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        String mwHome = (String)iStore.retrieveObject(MW_HOME);
        
        // already in the object store, just return it
        if(mwHome != null && mwHome.trim().length() > 0){
            _log.fine("Found MW_HOME in the objectstore: " + mwHome);
            
            // set the value read from the objectstore
            if(mwHomeP == null || mwHomeP.trim().length() <= 0){
                p.setProperty(MW_HOME, mwHome);
            }            
            return;
        }
        
        // defined in platform.properties?
        if(mwHomeP != null && mwHomeP.trim().length() > 0){
            iStore.storeObject(MW_HOME, mwHomeP);
            // p already holds the value
            _log.fine("MW_HOME already defined " + mwHomeP);
            return;
        }
        
        // defined in system properties?
        mwHome = System.getProperty(MW_HOME);

        if(mwHome != null && mwHome.trim().length() > 0){
            iStore.storeObject(MW_HOME, mwHome);
            p.setProperty(MW_HOME, mwHome);
            _log.fine("Found MW_HOME in the system property. value = " + mwHome);
            return;
        }
        
        // defined as an environment variable?
        try {
            mwHome = System.getenv(MW_HOME);
            if(mwHome != null && mwHome.trim().length() > 0){
                iStore.storeObject(MW_HOME, mwHome);
                p.setProperty(MW_HOME, mwHome);
                _log.fine("Found MW_HOME in the environment. value = " + mwHome);
                return;
            }
        } catch (Exception e) {
            _log.warning(e.getMessage() );
        }
        
        // we have to compute this
        try {
            // The parent of the WebLogic home, e.g. "/u01/mw/wlserver" gives "/u01/mw". On failure
            // MW_HOME stays unset in both p and the store.
            mwHome = new File(getWebLogicHome(), "..").getCanonicalPath();
            
            // not defined anywhere, compute by backing off from a known
            // location and define a variable for it.
            iStore.storeObject(MW_HOME, mwHome);
            p.setProperty(MW_HOME, mwHome);
            _log.fine("Derived MW_HOME from the weblogic home. value = " + mwHome);
        } catch (Exception e) {
            //Do not throw an exception here.  We can't make assumptions 
            //that MW_HOME will even be necessary.
            _log.warning("MW_HOME not found.");
        }
    }

    /**
     * Gets the current WLS product version.
     *
     */
    public static String getWebLogicProductVersion() throws Exception {
        // Platform.properties
        Properties props =  getProductProperties();
        // Key order of Properties is unspecified, so with several product.version* keys, any one
        // of them may be returned.
        if (props != null) {
            Set keys = props.keySet();
            
            for (Object key : keys) {
                if (key.toString().startsWith("product.version")) {
                    return props.getProperty((String)key);
                }
            }
        }
        return null;
    }

    /**
     * Copies all product properties into the given namespace. Any failure is only logged and
     * nothing is stored.
     */
    public static void loadAllProductProperties(String namespace) {
        IObjectStore iStore =
            ObjectStoreManager.getObjectStore(namespace);
        try {
            iStore.storeAll(getProductProperties());
        } catch (Exception e) {
            // Bury the exception
            _log.log(Level.WARNING, "Unexpected result:", e);
        }
    }

    /**
     * Resolution order: object store, then WL_HOME environment variable, then weblogic.Home.
     * Stand-alone mode skips all of these.
     */
    public static String  getWebLogicHome() throws IOException,
            URISyntaxException,
            ClassNotFoundException,
            NoSuchMethodException,
            IllegalAccessException,
            InvocationTargetException {

        IObjectStore objstr =  ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        String wlHome = objstr.getString(WL_HOME);
        // Stand-alone mode ignores any stored WL_HOME and overwrites it with MW_HOME plus
        // "/wlserver".
        if (ConfigExtensionManager.getManagerInstance().getHandler().isStandAlone()){
           String mwhome = objstr.getString(MW_HOME);
           wlHome = mwhome + "/wlserver";
           objstr.storeObject(WL_HOME, wlHome);
           return wlHome;
        }
        if(wlHome == null || wlHome.trim().length() == 0) {
            try
            {
                wlHome = System.getenv(WL_HOME);
            }
            catch(SecurityException e)
            {
              _log.warning("SecurityException thrown when getting WL_HOME env variable");
              //Do nothing
            }
        }
        
        if(wlHome != null && wlHome.trim().length() > 0)
        {
            try
            {
                wlHome = new File (wlHome).getCanonicalPath();
                _log.fine ("wlHome: " + wlHome);
                return (wlHome);
            }
            catch (IOException ie)
            {
              // A failed canonical path falls through to the weblogic.Home lookup.
              _log.warning ("IOException thrown when getting canonical path for wlHome = " + wlHome);
                //Do nothing
            }
        }
       
        
        _log.fine ("Using weblogic.Home to get wlHome");
        Class clazz = Class.forName("weblogic.Home");
        Object methodResult = clazz.getMethod("getPath").invoke(null);
        
        String fname = (String)methodResult;
        fname = fname.trim();
        // Both separator styles are mapped to the local one. The parent of the returned path is
        // used, e.g. "/u01/mw/wlserver/server" gives "/u01/mw/wlserver".
        fname = fname.replace('/', File.separatorChar);
        fname = fname.replace('\\', File.separatorChar);
        File myFile = new File(fname);
        
        return myFile.getParentFile().getCanonicalPath();
        
    }
}
