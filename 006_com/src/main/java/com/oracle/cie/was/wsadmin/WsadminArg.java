/*
 * Builds the argument list for running the profile's wsadmin script in Jython mode, and prepares
 * the files that run needs. A caller constructs it for a profile directory that contains
 * properties/wsadmin.properties, supplies homes, classpath and script settings through setters,
 * then calls fillArguments. fillArguments appends the script path and options, writes a temporary
 * properties file passed with -p, and picks an offline (NONE) or SOAP connection. In the SOAP case
 * it backs up soap.client.props, rewrites it with admin credentials from the domain object store,
 * and encodes the password with the profile's encoder script; resetProps later blanks that
 * password. Heap settings are static, so every instance shares them.
 */
package com.oracle.cie.was.wsadmin;

import com.oracle.cie.common.comdev.ComdevHelper;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.MemorySize;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.encryption.EncryptionException;
import com.oracle.cie.was.util.ProcessController;
import com.oracle.cie.was.util.Security;
import com.oracle.cie.was.util.TempFileHandler;
import com.oracle.cie.was.util.impl.ProcessControllerImpl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

public class WsadminArg {



    // the maximum number of backup files kept for the soap properties file
    private static final int SOAP_PROPS_FILE_BACKUP = Integer.getInteger("com.oracle.cie.was.soap.backup", 5);

    /**
     * System property and addWsadminArg key whose value becomes the wsadmin -Xms java option.
     */
    public static final String WSADMIN_XMS_PROPERTY = "com.oracle.cie.wsadmin.xms";
    /**
     * System property and addWsadminArg key whose value becomes the wsadmin -Xmx java option.
     */
    public static final String WSADMIN_XMX_PROPERTY = "com.oracle.cie.wsadmin.xmx";
    /**
     * System property naming the floor that a heap value must exceed before it is passed on; it is
     * read once into minimumMemory and defaults to 256m.
     */
    public static final String WSADMIN_MEMORY_MINIMUM_PROPERTY = "com.oracle.cie.wsadmin.memory.minimum";
    
    private static final Log log = LogFactory.getLog(WsadminArg.class);

    /**
     * Path fields are stored exactly as given; their getters return them with backslashes turned
     * into forward slashes, e.g. C:\was becomes C:/was.
     */
    private String wasHome;
    private File profileLocation;
    private String profileName;
    private String classpath;
    private String vmOptions;
    private String profileScriptName;
    private String cieJythonLibDir;
    private String mwHome;
    private String oracleCommonHome;

    /**
     * Extra key/value pairs that addOracleExtensions copies into the temporary properties file
     * handed to wsadmin.
     */
    private Properties additionalProperties = new Properties();

    /**
     * Static, so a value raised through addWsadminArg applies to every instance and to every later
     * fillArguments call; it starts as a default-constructed MemorySize.
     */
    private static MemorySize xms = new MemorySize();
    private static MemorySize xmx = new MemorySize();
    private static MemorySize minimumMemory = new MemorySize(System.getProperty(WSADMIN_MEMORY_MINIMUM_PROPERTY, "256m"));
    
    
    /**
     * Fails fast when the profile has no properties/wsadmin.properties, because
     * shouldMakeOfflineConnection reads that file later. It then feeds the xms and xmx system
     * properties into the shared heap settings, which replace the current value only when the new
     * one compares greater.
     */
    public WsadminArg(File profileLocation, String name) throws WsadminException {

        this.profileLocation = profileLocation;
        this.profileName = name;

        /* We make an implicit assumption that IBM WAS' wsadmin.properties file resides in
         * properties\wsadmin.properties
         */
        File wsadminPropertiesInProfileFile = new File(profileLocation, "properties" + File.separator + "wsadmin.properties");

        if (!wsadminPropertiesInProfileFile.exists()) {
            throw new WsadminException("IBM WAS profile wsadmin.properties not found at "+
                                       wsadminPropertiesInProfileFile.getAbsolutePath());
        }
                
        addWsadminArg(WSADMIN_XMS_PROPERTY, System.getProperty(WSADMIN_XMS_PROPERTY));
        addWsadminArg(WSADMIN_XMX_PROPERTY, System.getProperty(WSADMIN_XMX_PROPERTY));
    }

    /**
     * Prints the raw field values rather than the slash-normalised getter results, together with
     * every additional property.
     */
    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("WsadminArg");
        buf.append(" wasHome= ").append(wasHome);
        buf.append(", profileLocation= ").append(profileLocation.getAbsolutePath());
        buf.append(", profileName= ").append(profileName);
        buf.append(", classpath= ").append(classpath);
        buf.append(", vmOptions= ").append(vmOptions);
        buf.append(", profileScriptName= ").append(profileScriptName);
        buf.append(", cieJythonLibDir= ").append(cieJythonLibDir);
        buf.append(", mwHome= ").append(mwHome);
        buf.append(", oracleCommonHome= ").append(oracleCommonHome);
        buf.append(", additionalProperties= ").append(additionalProperties);
        return buf.toString();
    }

    /*
     * Additional properties to be fed to wsadmin
     */
    public Properties getAdditionalProperties() {
        return additionalProperties;
    }

    /**
     * A later put for the same key replaces the earlier value; Properties.put rejects a null key
     * or value with NullPointerException.
     */
    public void addAdditionalProperty(String key, String value) {
        additionalProperties.put(key, value);
    }

    public String getMwHome() {
        return mwHome.replace("\\","/");
    }

    public void setMwHome(String mwHome) {
        this.mwHome = mwHome;
    }

    public String getOracleCommonHome() {
        return oracleCommonHome == null? null : oracleCommonHome.replace("\\","/");
    }

    public void setOracleCommonHome(String oracleCommonHome) {
        this.oracleCommonHome = oracleCommonHome;
    }

    public String getCieJythonLibDir() {
        return cieJythonLibDir == null? null : cieJythonLibDir.replace("\\","/");
    }

    /**
     * The path is stored even when it does not exist; a missing or null path is only logged as an
     * error.
     */
    public void setCieJythonLibDir(String cieJythonLibDir) {
        if(!checkExists(cieJythonLibDir))
          log.error("Path not found: "+cieJythonLibDir);
        this.cieJythonLibDir = cieJythonLibDir;
    }

    /**
     * Null counts as not existing instead of throwing.
     */
    private boolean checkExists(String path) {
        if (path==null)
            return false;
        File f = new File(path);
        return f.exists();
    }


    public String getWasHome() {
        return wasHome.replace("\\", "/");
    }

    public File getProfileLocation() {
        return profileLocation;
    }

    public String getProfileName() {
        return profileName;
    }

    public String getClasspath() {
        return classpath.replace("\\","/");
    }

    public String getVmOptions() {
        return vmOptions;
    }

    public String getProfileScriptName() {
        return profileScriptName == null? null : profileScriptName.replace("\\","/");
    }

    public void setProfileScriptName(String profileScriptName) {
        this.profileScriptName = profileScriptName;
    }

    public void setWasHome(String wasHome) {
        this.wasHome = wasHome;
    }

    public void setClasspath(String classpath) {
        this.classpath = classpath;
    }

    public void setVmOptions(String vmOptions) {
        this.vmOptions = vmOptions;
    }

    /**
     * Only wasHome is checked; the other fields may still be null.
     */
    public boolean isOK() {
        return wasHome != null;
    }


    /**
     * Appends to args in this order: the profile's bin/wsadmin script (.bat on Windows, .sh
     * elsewhere), -profileName when a name is set, -lang jython, optional -Xms and -Xmx java
     * options, -p with a temporary properties file, and -conntype. In the offline case it returns
     * right after -conntype NONE. Otherwise it rewrites soap.client.props with credentials and
     * encodes the password, throwing IOException if the password cannot be decrypted or encoded.
     */
    public void fillArguments(ArrayList<String> args) throws IOException {
        //
        // build the wsadmin script path
        //
        String wsadmin = profileLocation.getAbsolutePath().replace('\\', '/') + File.separator + "bin" + File.separator;

        if (ComdevHelper.cIsWin32 || ComdevHelper.cIsWin64) {
            wsadmin = wsadmin + "wsadmin.bat";
        } else {
            wsadmin = wsadmin + "wsadmin.sh";
        }
        
        // add executable
        args.add(wsadmin);

        if (getProfileName() != null) {
            args.add("-profileName");
            args.add(getProfileName());
        }

        // use jython
        args.add("-lang");
        args.add("jython");

        // A heap option is passed only when the rounded size is positive and strictly above the
        // rounded minimum. A size equal to the minimum is dropped and only logged at debug level.
        if (xms != null) {
            long size = xms.getSizeRounded();
            if (size > 0) {
                if (size > minimumMemory.getSizeRounded()) {
                    args.add("-javaoption");
                    final String option = new StringBuilder().append("-Xms").append(size).toString();
                    args.add(option);
                    log.info("Setting wsadmin javaoption " + option);
                } else {
                    log.debug("Custom value ["+size + "]  for wsadmin xms is less than minimum["+
                               minimumMemory.getSizeRounded()+ "], ignorning custom");
                }
            }
        }

        // Uses the same rule as the Xms block but applies it on its own, so either option can
        // appear without the other.
        if (xmx != null) {
            long size = xmx.getSizeRounded();
            if (size > 0) {
                if (size > minimumMemory.getSizeRounded()) {
                    args.add("-javaoption");
                    final String option = new StringBuilder().append("-Xmx").append(size).toString();
                    args.add(option);
                    log.info("Setting wsadmin javaoption " + option);
                } else {
                    log.debug("Custom value ["+size + "]  for wsadmin xmx is less than minimum["+
                               minimumMemory.getSizeRounded()+ "], ignorning custom");
                }
            }            
        }
        //
        // add any other -D optional args (optional)
        //
        Properties customProperties = new Properties();
        // Collects home paths, logging settings, custom entries and scripting settings into the
        // file that wsadmin receives through -p.
        addOracleExtensions(customProperties);

        // deleteOnExit removes the file only when this JVM exits, so the file stays readable by
        // the wsadmin process started from these arguments.
        File customPropsFile = TempFileHandler.getTempFile("config-wiz-wsadmin", ".properties");
        customPropsFile.deleteOnExit();
        
        log.info("wsadmin custom args are in: " + customPropsFile.getAbsolutePath());

        FileOutputStream fos = new FileOutputStream(customPropsFile);
        customProperties.store(fos, "Config Wizard properties");
        fos.close();

        args.add("-p");
        args.add(customPropsFile.getAbsolutePath().replace("\\", "/"));

        // The connection choice is made before soap.client.props is touched, so the offline path
        // never reads, backs up or rewrites that file.
        boolean makeOfflineConnection = shouldMakeOfflineConnection();
        File new_soap_properties_file;
        File soap_properties_file;
        File backup_soap_properties_file;
        Properties soap_properties;
        if (makeOfflineConnection) {
            args.add("-conntype");
            args.add("NONE");
            // Returns early because the NONE connection needs no credentials and no
            // soap.client.props handling.
            return;
        } else {
            args.add("-conntype");
            args.add("SOAP");
            soap_properties_file = new File(profileLocation, "properties" +
                                                             File.separator + "soap.client.props");
            soap_properties = new Properties();

            // A missing soap.client.props surfaces here as FileNotFoundException, an IOException,
            // before anything has been renamed.
            FileInputStream fis = new FileInputStream(soap_properties_file);
            soap_properties.load(fis);
            fis.close();

            String soap_properties_file_name =
                profileLocation.getAbsolutePath().replace('\\', '/') + File.separator + "properties" +
                File.separator + soap_properties_file.getName();
            // Picks the first unused backup suffix counting up from 1. For example, with .1.bak
            // and .2.bak present, i ends at 3 and the file moves to .3.bak. When suffixes 1
            // through SOAP_PROPS_FILE_BACKUP all exist, the loop stops at that limit and targets
            // the last existing name.
            int i = 0;
            // save existing soap.client.props before unconditionally overwriting it
            do {
                i++;
                backup_soap_properties_file = new File(soap_properties_file_name + "." + i + ".bak");
            } while (backup_soap_properties_file.exists() && i<SOAP_PROPS_FILE_BACKUP);
            log.debug("archiving existing soap.client.props file to " + backup_soap_properties_file.getAbsolutePath());
            // Moving the original aside means the later write creates a fresh file, and the backup
            // is the copy that gets restored if encoding fails.
            soap_properties_file.renameTo(backup_soap_properties_file);
        }

        // The user name is optional. Without it, the loginUserid already present in the old file
        // is kept, because soap_properties was loaded from that file.
        final IObjectStore objectStore = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE );
        Object o = objectStore.retrieveObject("WAS_ADMIN_USER_NAME");
        if (o != null) {
            soap_properties.setProperty("com.ibm.SOAP.loginUserid", (String) o);
        }
        try {
            // The decrypted password is first written in clear text and then encoded in the file
            // by encodePSW. On EncryptionException the original soap.client.props remains under
            // its backup name.
            soap_properties.setProperty("com.ibm.SOAP.loginPassword", Security.getDecryptedValue("WAS_ADMIN_PASSWORD"));
        } catch (EncryptionException e) {
            log.error("Error initializing wsadmin", e);
            throw new IOException("Unable to retrieve Deployment Manager Admin password");
        }
        new_soap_properties_file = new File(profileLocation, "properties" + File.separator + "soap.client.props");
        fos = new FileOutputStream(new_soap_properties_file);

        soap_properties.store(fos, "soap.client.props");
        fos.close();
        // If the encoder fails, the freshly written file is deleted and the backup renamed back
        // into place before throwing, so the profile gets its previous soap.client.props again.
        if (encodePSW(new_soap_properties_file))
            return;
        else {
            new_soap_properties_file.delete();
            backup_soap_properties_file.renameTo(new_soap_properties_file);
            throw new IOException("Unable to encode required parameters");
        }

    }

    /**
     * Any failure reading wsadmin.properties returns false, which means a SOAP connection. A
     * missing com.ibm.ws.scripting.host entry passes null to isLocalAddress, where
     * InetAddress.getByName resolves it to a loopback address, so the host counts as local.
     */
    private boolean shouldMakeOfflineConnection() {
        // Offline only when not extending a cell and the profile's scripting host is local


        Properties wsadminPropertiesInProfile = new Properties();
        File wsadminPropertiesInProfileFile =
            new File(profileLocation, "properties" + File.separator + "wsadmin.properties");
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(wsadminPropertiesInProfileFile);
            wsadminPropertiesInProfile.load(fis);
        } catch (Exception e) {
            log.warn("Unable to read : " + wsadminPropertiesInProfileFile.getAbsolutePath(), e);
            return false;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {}
            }
        }

        // Starts as offline, and each failed condition switches it to false. The extend-cell check
        // comes first, so no host lookup happens in that case.
        boolean makeOfflineConnection = true;
        
        if(isExtendCellCase()){
            makeOfflineConnection = false;
        }else{
            final String scriptingHost = wsadminPropertiesInProfile.getProperty("com.ibm.ws.scripting.host");
            if (!isLocalAddress(scriptingHost)) {
                makeOfflineConnection = false;
            }
        }

        return makeOfflineConnection;
    }
    
    /**
     * @return true if the current profile operation extends a cell
     */
    private boolean isExtendCellCase() {
        final IObjectStore objectStore = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE );
        // The operation type is shared through the domain object store. Calling equals on the
        // string literal means a null or non-string value counts as not extending instead of
        // throwing.
        final Object o = objectStore.retrieveObject("INIT_PROFILE_OPERATION");
        if("EXTEND_CELL_OPERATION_TYPE".equals(o)){
            return true;
        }
        return false;
    }


    /**
     * The order of the steps decides precedence. Additional properties are set after the home and
     * logging keys, so they override them. The scripting profiles and classpath keys are set last,
     * so they override any additional property with the same name. Values come from the getters
     * and therefore already use forward slashes.
     */
    private void addOracleExtensions(Properties properties) {

        

        if (getCieJythonLibDir() != null) {
            properties.setProperty("com.oracle.cie.libs", getCieJythonLibDir());
            properties.setProperty("wsadmin.script.libraries", getCieJythonLibDir());
        }
        if (getOracleCommonHome() != null) {
            properties.setProperty("COMMON_COMPONENTS_HOME", getOracleCommonHome());
        }
        if (getMwHome() != null) {
            properties.setProperty("MW_HOME", getMwHome());
        }
        if (getWasHome() != null) {
            properties.setProperty("WAS_HOME", getWasHome());
        }
        String cie_log = System.getProperty("oracle.cie.log");
        // An empty oracle.cie.log value is skipped as if it were unset.
        if (cie_log != null && !"".equals(cie_log))
            properties.setProperty("oracle.cie.log", cie_log.replace("\\", "/"));
        if (System.getProperty("oracle.cie.log.priority") != null)
            properties.setProperty("oracle.cie.log.priority", System.getProperty("oracle.cie.log.priority"));

        // Add any custom arguments set by user. 
        Properties extraProps = getAdditionalProperties();
        Enumeration e = extraProps.propertyNames();
        while (e.hasMoreElements()) {
            String key = (String) e.nextElement();
            String value = (String) extraProps.get(key);
            // An entry with a null key or value is skipped with a warning instead of aborting the
            // whole file.
            if (key != null && value != null)
                properties.setProperty(key, value);
            else
                log.warn("Key or value being set is null. Key=" + key + ", Value=" + value);
        }

        if (getProfileScriptName() != null) {
            properties.setProperty("com.ibm.ws.scripting.profiles", getProfileScriptName());
        }
        properties.setProperty("com.ibm.ws.scripting.classpath", getClasspath());
    }

    /*
     * Checks whether the given host is localhost, a loopback address or one of this machine's addresses.
     */
    public static boolean isLocalAddress(final String scriptingHost) {
        if ("localhost".equalsIgnoreCase(scriptingHost)) return true;
        
        List<InetAddress> localAddresses;
        try {
            // The local list is resolved before the target. If this machine cannot resolve its own
            // name, every host except the literal localhost is reported as not local, even one
            // that would be a loopback address.
            localAddresses = Arrays.asList(InetAddress.getAllByName(InetAddress.getLocalHost().getHostName()));
        } catch (UnknownHostException uhe) {
            log.warn("Cannot read local host addresses");
            return false;
        }
        
        InetAddress scriptingHostAddresses;
        try {
           // getByName yields a single address, so for a host with several addresses only that one
           // is checked against the local list; a null host resolves to a loopback address.
           scriptingHostAddresses = InetAddress.getByName(scriptingHost);
        } catch (UnknownHostException uhe) {
            log.warn("Cannot resolve address " + scriptingHost);
            return false;
        }
        
        if (scriptingHostAddresses.isLoopbackAddress()) return true;
        
        return localAddresses.contains(scriptingHostAddresses);
    }

    /**
     * Runs the profile's PropFilePasswordEncoder script from the profile's bin directory, passing
     * the file path and the property name com.ibm.SOAP.loginPassword, and waits for it to finish.
     * Returns true only on exit code 0. Start failures and nonzero exits are logged and reported
     * as false, which fillArguments answers by restoring the backup.
     */
    private boolean encodePSW(File file) {
        ArrayList<String> args = new ArrayList<String>();
        String propFilePasswordEncoder =
            profileLocation.getAbsolutePath().replace('\\', '/') + File.separator + "bin" + File.separator;
        if (ComdevHelper.cIsWin32 || ComdevHelper.cIsWin64) {
            propFilePasswordEncoder = propFilePasswordEncoder + "PropFilePasswordEncoder.bat";
        } else {
            propFilePasswordEncoder = propFilePasswordEncoder + "PropFilePasswordEncoder.sh";
        }

        args.add(propFilePasswordEncoder);

        args.add(file.getAbsolutePath().replace('\\', '/'));
        args.add("com.ibm.SOAP.loginPassword");
        // run the process
        try {
            log.debug("encoding required params");
            ProcessBuilder pb = new ProcessBuilder(args);
            File cwd = new File(profileLocation, "bin");
            pb.directory(cwd);
            Process p = pb.start();

            // set up the process controller
            ProcessController pc = new ProcessControllerImpl(p, null, null);

            // and wait for the process to run

            while (pc.isRunning()) {
                if (log.isTraceEnabled()) {
                    log.trace("waiting for encoding to complete");
                }
                try {
                    // Sleeps 100 ms between checks. An interrupt is swallowed and polling
                    // continues until the controller reports that the process has finished.
                    Thread.sleep(100);
                } catch (InterruptedException e) { // swallow the exception
                }
            }
            // A nonzero exit code is turned into an IOException so that the single catch below
            // maps it to false.
            if (pc.exitValue() != 0) {
                throw new IOException("Unable to encode password using PropFilePasswordEncoder");
            }
            return true;
        } catch (IOException e) {
            log.error("unable to encode required params", e);
            return false;
        }
    }

    /**
     * Sets loginPassword in soap.client.props to an empty value and leaves the userid in place.
     * The offline decision is worked out again here rather than remembered from fillArguments.
     * Each read or write failure is logged as a warning and the method returns without throwing.
     */
    public void resetProps() {
        boolean makeOfflineConnection = shouldMakeOfflineConnection();
        if (makeOfflineConnection) {
            // nothing to do
            log.debug("Nothing to reset");
            return;
        }
        File soap_properties_file = new File(profileLocation, "properties" + File.separator + "soap.client.props");
        Properties soap_properties = new Properties();
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(soap_properties_file);
            soap_properties.load(fis);
        } catch (FileNotFoundException e) {
            log.warn("File not found: " + soap_properties_file.getAbsolutePath());
            return;
        } catch (IOException e) {
            log.warn("Could not read file: " + soap_properties_file.getAbsolutePath(), e);
            return;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {}
            }
        }
        soap_properties.setProperty("com.ibm.SOAP.loginPassword", "");
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(soap_properties_file);
        } catch (FileNotFoundException e1) {
            log.warn("File not found : " + soap_properties_file.getAbsolutePath());
            return;
        }
        try {
            soap_properties.store(fos, "soap.client.props");
        } catch (IOException e) {
            log.warn("Unable to edit file: " + soap_properties_file.getAbsolutePath(), e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {}
            }
        }

    }
    /**
     * Keeps the greatest value seen for each key: a new MemorySize replaces the static one only
     * when it compares greater, so a later equal or smaller value leaves the current one in place.
     * Keys other than the two constants are ignored, and the Xms branch skips null or empty values
     * before parsing.
     */
    public static void addWsadminArg(String key, String value) {
        log.debug("call to set " + (key != null ? key : "") + " to " + (value != null? value : ""));
           if (WSADMIN_XMS_PROPERTY.equals(key)) {
            if (!StringUtil.isNullOrEmpty(value)) {
                MemorySize m = new MemorySize(value);
                if (m.compareTo(xms) > 0) {
                    xms = m;
                    log.debug("set jvm memory size for wsadmin xms to " + m.getSize());
                }
            }
        } else if (WSADMIN_XMX_PROPERTY.equals(key)) {
            MemorySize m = new MemorySize(value);
            if (m.compareTo(xmx) > 0) {
                xmx = m;
                log.debug("set jvm memory size for wsadmin xmx to " + m.getSize());
            }
        }

    }


}
