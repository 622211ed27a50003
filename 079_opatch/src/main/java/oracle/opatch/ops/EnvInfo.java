package oracle.opatch.ops;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;

import oracle.opatch.OPatchEnv;
import oracle.opatch.OPatchSDK;
import oracle.opatch.PatchingModel;
import oracle.opatch.opatchlogger.OLogger;

/**
 * <p>This class provides environment information about Oracle home.</p> 
 */

public class EnvInfo 
{   
    /**
     * A constructor.
     */
    public EnvInfo() {
        modelCode = 1; // default value;
        execMode = "CLI";
    }
    
    /**
     * These fields are set, but getModelCode and getExecMode compute their results from OPatchEnv
     * on each call.
     */
    private int modelCode = 1;
    private String execMode;
    
    /**
     * <p>This method returns the patching model code of the Oracle home.</p>
     *  
     * @return int Patching model
     */
    public int getModelCode() {
        return PatchingModel.returnModelCode(OPatchEnv.getOracleHome());
    }

    /**
     * <p>This method returns the execution mode. If the session is a cli session, it 
     * returns CLI. Else SDK.</p>
     *  
     * @return String Execution mode (CLI | SDK )
     */    
    public String getExecMode() {
        if (OPatchEnv.isOPatchSDKMode()) {
            return "SDK";
        }
        else {
            return "CLI";
        }
    }

    /**
     * <p>This method returns the first two parts of the OUI version.</p>
     *  
     * @return oUIVersion String The value of the OUI version
     */
    public String getOUIVersion() {

        // Get the OUI version
        String ouiVersion = OPatchSDK.getOUIVersion();

        // Keep only the major and minor version
        String[] ouiVerParts = ouiVersion.split("\\.");
        String tempOuiVer = ouiVerParts[0] + "." + ouiVerParts[1];

        return tempOuiVer;
    }

    /**
     * <p>This method checks whether the OUI location exists.
     * It returns true if it exists, else false.</p>
     *  
     * @return boolean Is OUI location present
     */
    public boolean isOUIExists() {

        StringBuffer ouiLocation = null;
        String oracleHomePath = OPatchEnv.getOracleHome();

        // A non-blank OPatch.OUI_LOCATION system property overrides the default <home>/oui. Only
        // existence is checked, not whether the path is a directory.
        String cmdOuiLocation = System.getProperty( "OPatch.OUI_LOCATION" );
        // If OPatch.OUI_LOCATION is not defined then use the oui location in oracle home
        if ((cmdOuiLocation == null) || (cmdOuiLocation.trim().length() == 0)) {
            ouiLocation = new StringBuffer(oracleHomePath);
            ouiLocation.append(File.separator);
            ouiLocation.append("oui");
        } else {
            ouiLocation = new StringBuffer(cmdOuiLocation);
        }
        OLogger.debug("isOUIBased: Path to oui location: " + ouiLocation.toString());
        // Check if oui location exists
        File f = new File(ouiLocation.toString());
        boolean isOUIExists = f.exists();
        return isOUIExists;

    }

    /**
     * <p>This method checks whether the IOC management API class can be loaded.</p>
     *
     * @return boolean Is IOC supported
     */
    public boolean isIOCSupported() {
        boolean casexists;
        try {
            // Support is decided only by whether this interface can be loaded.
            Class clazz = Class.forName("oracle.glcm.opatch.content.api.IIOCMgmt");
            casexists = true;
        } catch (ClassNotFoundException e) {
            casexists = false;
        }

        return casexists;
    }

    /**
     * <p>This method returns the list of CAS jars found next to the OPS class.</p>
     *
     * @return List of CAS jar files
     */

    public ArrayList<File> getCasJars(){
        ArrayList<File> casJars = new ArrayList<File>();
        try {
            // Jars are looked for next to the OPS class. That is the directory itself when the
            // class comes from a folder, or the parent directory of its jar.
            File pathToClass = locateClass("oracle.opatch.ops.OPS", getClass().getClassLoader());
            if(pathToClass != null && pathToClass.exists()){
                File classDir;
                if (pathToClass.isDirectory() ) {
                    classDir = pathToClass;
                } else {
                    classDir = new File(pathToClass.getParent());
                }
                File[] files = classDir.listFiles();
                for(File casJar: files) {
                    // The match is a substring of the full path, so every file whose path contains
                    // the content-store name is included.
                    if(casJar.toString().contains("com.oracle.glcm.patch.content-store")){
                        casJars.add(casJar);
                    }
                }
            }
        } catch (RuntimeException e) {
            // A runtime failure while locating the class is logged and yields an empty list.
            OLogger.println("OPatch cannot locate CAS jar.");
        }

        return casJars;
    }

    /**
     * <p>This method returns the result of verify the CAS installation in Oracle Home.
     * If the CAS is installed then it returns true else returns false.</p>
     *
     * @return boolean Is CAS is installed
     */
    public boolean isCASJarExists() {
        boolean isExist = false;
        try {
            File pathToClass = locateClass("oracle.opatch.ops.OPS", getClass().getClassLoader());
            if(pathToClass != null && pathToClass.exists()) {
                File classDir;
                if (pathToClass.isDirectory() ) {
                    classDir = pathToClass;
                } else {
                    classDir = new File(pathToClass.getParent());
                }
                // Only this exact file name counts. Content-store jars with any other name are not
                // matched.
                File casJar = new File(classDir + File.separator + "com.oracle.glcm.patch.content-store_12.2.0.5.0.jar");
                if(casJar.exists()){
                    isExist = true;
                }
                OLogger.debug("isCASJarExists: Path to CAS jar: " + classDir);
                OLogger.debug("isCASJarExists: Is CAS jar exists: " + isExist);
            }
        } catch (RuntimeException re) {
            // A runtime failure while locating the class is logged and yields false.
            OLogger.println("OPatch cannot locate CAS jar.");
        }
        return isExist;
    }
    /**
     * Method to get the file in which the request class is placed.
     *
     * @param  className Name of the class to be located.
     * @param  classloader      Classloader that should be used to locate the specified class.
     */
    public File locateClass(String className, ClassLoader classloader) throws RuntimeException {

        // A null class name or loader gives null without logging.
        if ((className == null) || (classloader == null)) {
            return null;
        }

        File ret = null;

        try {
            // A name ending in .class is used as the resource path as is. Otherwise dots become
            // slashes, so oracle.opatch.ops.OPS becomes oracle/opatch/ops/OPS.class.
            URL classResource = classloader
                    .getResource((className.endsWith(".class") ? className :
                            (className.replace('.', '/') + ".class")));
            if (null == classResource) {
                OLogger.println("Unable to locate class " + className);
            } else {

                String fileComponent = classResource.getFile();

                // Protocols other than file and jar leave the result null.
                if (classResource.getProtocol().equals("file")) {

                    int classFileIndex = fileComponent.lastIndexOf(className.replace('.', '/'));
                    if (classFileIndex != -1) {
                        fileComponent = fileComponent.substring(0, classFileIndex);
                    }

                    // Literal plus signs are escaped first, because URLDecoder would turn + into a
                    // space.
                    fileComponent = fileComponent.replaceAll( "\\+", "%2B" );

                    ret = new File(URLDecoder.decode(fileComponent, "UTF-8"));

                } else if (classResource.getProtocol().equals("jar")) {

                    // A jar URL's file part looks like file:/dir/x.jar!/pkg/C.class. The text
                    // before the last ! is the jar's own URL, which is decoded and turned into a
                    // file path.
                    int classSeparatorIndex = fileComponent.lastIndexOf("!");

                    if (classSeparatorIndex != -1) {
                        fileComponent = fileComponent.substring(0, classSeparatorIndex);
                    }

                    fileComponent = fileComponent.replaceAll( "\\+", "%2B" );

                    URL u = new URL(URLDecoder.decode(fileComponent, "UTF-8"));

                    ret = new File(u.getFile());

                }
            }
        } catch (UnsupportedEncodingException e) {
            // Encoding and URL errors are rethrown unchecked with the original stack trace.
            RuntimeException re = new RuntimeException(e.getMessage());
            re.setStackTrace(e.getStackTrace());
            throw re;
        } catch (MalformedURLException e) {
            RuntimeException re = new RuntimeException(e.getMessage());
            re.setStackTrace(e.getStackTrace());
            throw re;
        }

        return ret;
    }
}
