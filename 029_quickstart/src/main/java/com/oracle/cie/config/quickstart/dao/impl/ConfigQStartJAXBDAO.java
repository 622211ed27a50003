/*
 * Reads the quickstart config file once, in the constructor. It keeps the first distribution's
 * name and version, and records its feature sets as name:version strings, each mapped to its list
 * of domains. The getters only return these cached values. execute writes the selected sets'
 * domains and template locations to a numbered temp file. It then starts the config script under
 * oracleHome with target config-oneclick, passing that file and a temp log path through
 * CONFIG_JVM_ARGS. execute does not wait for the script; two daemon threads copy its standard
 * output and error to System.out.
 */
package com.oracle.cie.config.quickstart.dao.impl;

import com.oracle.cie.config.quickstart.ConfigQuickStartException;
import com.oracle.cie.config.quickstart.dao.ConfigQStartDAO;
import com.oracle.cie.config.quickstart.helpers.QuickStartConfigHelper;
import com.oracle.cie.config.quickstart.model.ConfigQstart;
import com.oracle.cie.config.quickstart.model.ConfigQstartDistribution;
import com.oracle.cie.config.quickstart.model.ConfigQstartDomain;
import com.oracle.cie.config.quickstart.model.ConfigQstartFeatureset;
import com.oracle.cie.config.quickstart.model.ConfigQstartTemplate;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigQStartJAXBDAO implements ConfigQStartDAO {
    
    private String oracleHome = null;
    private String distName = null;
    private String distVers = null;
    private String fsets[] = null;
    /**
     * Keyed by the same name:version strings held in fsets. execute looks selected sets up here,
     * so callers must pass strings taken from getFeatureSets(). An unknown string gives null, the
     * domain loop then throws a NullPointerException, and the outer catch wraps it in
     * ConfigQuickStartException.
     */
    private Map<String, List<ConfigQstartDomain>> fsetToDomainsMap = new HashMap<String, List<ConfigQstartDomain>>();
        
    /**
     * The XML path is checked before oracleHome, so when both are bad the message names the XML
     * path. Any failure inside the try, including the no-distribution case thrown there, reaches
     * the caller wrapped again in ConfigQuickStartException.
     */
    public ConfigQStartJAXBDAO(String oracleHome, String configQStartXMLPath) throws ConfigQuickStartException {
        this.oracleHome = oracleHome;
        // check if config qstart xml path is valid
        if (configQStartXMLPath == null || 
            configQStartXMLPath.isEmpty() || 
            !new File(configQStartXMLPath).exists()) {
            throw new ConfigQuickStartException("Invalid qickstart config xml path " + configQStartXMLPath);
        }
        // check if oracle home is valid
        if (oracleHome == null || 
            oracleHome.isEmpty() || 
            !new File(oracleHome).exists()) {
            throw new ConfigQuickStartException("Invalid oracle home path: " + oracleHome);
        }
        
        try {
            ConfigQstart cqstart = QuickStartConfigHelper.getInstance().getConfigQstart(new File(configQStartXMLPath));
            List<ConfigQstartDistribution> cqdList = cqstart.getDistributions();
            if (cqdList == null || cqdList.isEmpty()) {
                throw new ConfigQuickStartException("No distribution found in the " + configQStartXMLPath);
            }
            
            // Only the first distribution is read; later ones in the file are ignored.
            ConfigQstartDistribution cqd = cqdList.get(0);
            distName = cqd.getName();
            distVers = cqd.getVersion();
            
            List<String> fsetList = new ArrayList<String>();
            
            for(ConfigQstartFeatureset cqfs : cqd.getFeatureSets()) {
                // Example: name wls and version 1.0 give the key wls:1.0. Two feature sets with
                // the same name and version add a duplicate entry to fsets, while the map keeps
                // only the later domain list.
                String fset = cqfs.getName() + ":" + cqfs.getVersion();
                fsetList.add(fset);                
                // build the map between fsets and domains in them
                fsetToDomainsMap.put(fset, cqfs.getQstartDomains());
            }
            
            fsets = fsetList.toArray(new String[fsetList.size()]);
        } catch (Exception e) {
            throw new ConfigQuickStartException(e);
        }
    }
    
    @Override
    public String getDistributionName() {
        return distName;
    }

    @Override
    public String getDistributionVersion() {
        return distVers;
    }
        
    @Override
    public String[] getFeatureSets() { 
        return fsets;
    }
    
    @Override
    public void execute(boolean isUserDomainRTFeature, String[] selectedFSets) throws ConfigQuickStartException {
        // Config-only features return at once, with no file written and no process started.
        if (!isUserDomainRTFeature) {
            // skip config only ones
            return;
        }

        // A null or empty selection likewise does nothing and throws nothing.
        if (selectedFSets == null || selectedFSets.length == 0) {
            return;
        }
            
        try {
            // Create temp file
            File userTemplatesFile = File.createTempFile("userTemplates", ".tmp");            
            // The file has to be fully written and closed before the script starts, because the
            // child reads it by path. The finally closes it even when a lookup fails partway
            // through.
            BufferedWriter bw = new BufferedWriter(new FileWriter(userTemplatesFile));

            try {
                // Example: one selected set with two domains of one template each writes
                // domain1.name, domain1.template.1, domain2.name and domain2.template.1. A second
                // set goes on at domain3: the reader stops at the first missing domainN.
                int count=1;
                for(String fset : selectedFSets) {
                    List<ConfigQstartDomain> qsDomainList = fsetToDomainsMap.get(fset);
                    for(ConfigQstartDomain cqd : qsDomainList) {
                        String str = "domain"+count + ".name=" + cqd.getDomainName()+"\n";
                        bw.write(str);
                        List<ConfigQstartTemplate> cqtList = cqd.getQstartDomainTemplates();
                        // Template numbers restart at 1 for every domain, while count keeps rising
                        // across all selected sets.
                        int templateCount = 1;
                        for (int i = 0; i < cqtList.size(); i++) {
                            String loc = cqtList.get(i).getLocation();
                            // Example: with oracleHome /u01/oh, the location ${ORACLE_HOME}/t.jar
                            // becomes /u01/oh/t.jar. String.replace swaps every occurrence, not
                            // only the first.
                            loc = loc.replace("${ORACLE_HOME}", oracleHome);
                            loc = loc.replace("${PRODUCT_HOME}", oracleHome); // lets support both ${ORACLE_HOME} and ${PRODUCT_HOME} forms
                            str = "domain"+count + ".template."+ (templateCount++) + "=" + loc + "\n";                        
                            bw.write(str);
                        }
                        
                        count++;
                    }
                }
            } finally {
                if (bw != null) {
                    bw.close();
                }
            }            
            
            // The script is looked for in oracleHome/wlserver/common/bin, and the same directory
            // becomes the child's working directory.
            String configDir = oracleHome + File.separator + "wlserver" + File.separator + "common" + File.separator + "bin";
            String configScriptPath = configDir + File.separator + "config";
            // build the command
            List<String> args = new ArrayList<String>();
            // An os.name starting with WIN in any case runs config.cmd through cmd /c. Every other
            // OS runs config.sh through /bin/sh.
            if (System.getProperty("os.name", "").toUpperCase().startsWith("WIN")) {
                args.add("cmd");
                args.add("/c");                
                configScriptPath += ".cmd";
            } else {
                args.add("/bin/sh");
                configScriptPath += ".sh";
            }
            
            args.add(configScriptPath);            
            args.add("-target=config-oneclick");
            // oneclick log location
            String logFile = File.createTempFile("oneClicklog", ".txt").getAbsolutePath();
            args.add("-log_priority=debug");
            // A log path with a space after its first character is wrapped in double quotes.
            if ( (logFile.indexOf(' ')) > 0) {
                args.add("-log=\"" + logFile + "\"");
            } else {
                args.add("-log=" + logFile);                
            }
            
            ProcessBuilder pb = new ProcessBuilder(args.toArray(new String[0]));
            // build the env for process builder
            Map<String, String> env = pb.environment();
            
            String userTemplatesFilePath = userTemplatesFile.getAbsolutePath();
            
            // The canonical path is preferred; if resolving it fails, the absolute path from above
            // is kept.
            try {
                userTemplatesFilePath = userTemplatesFile.getCanonicalPath();
            } catch (Exception e) {            
                // ignore the exception
            }
            
            // The template file and the log path reach the script only through this variable. The
            // file is not deleted here; deleteUserDomainTemplatesFile=true is simply passed along
            // to the script.
            env.put("CONFIG_JVM_ARGS", 
                    "-DdeleteUserDomainTemplatesFile=true " + 
                    "-DuserDomainTemplatesFile=\"" + userTemplatesFilePath + "\" " + 
                    "-DlogFileLoc=\"" + logFile + "\"");
            
            pb.directory(new File(configDir));
            // start returns at once and the exit code is never read. Script failures therefore
            // show only in the copied output and the log, never as an exception from execute.
            Process p = pb.start();            
            // Capture the output
            Thread output = new OutputThread(p.getInputStream(), "output", System.out);
            Thread error =  new OutputThread(p.getErrorStream(), "error", System.out);

            output.start();
            error.start();
        } catch (Exception ioe) {
            throw new ConfigQuickStartException(ioe);
        }
    }
    
    /**
     * Copies one child stream to an output stream a character at a time, flushing after each,
     * until end of stream. As a daemon thread it does not keep the JVM alive.
     */
    class OutputThread extends Thread {
        private InputStream _is;
        private OutputStream _out;
        
        public OutputThread(InputStream is, String name, OutputStream out) throws IOException {
            super(name);
            setDaemon(true);
            // The check runs before the fields are set, so no instance with a null stream is ever
            // created.
            if (is == null || out == null) {
                throw new IOException("Stream provided to OutputThread is null.");
            }
            _is = is;
            _out = out;
        }
        
        public void run() {
            BufferedReader br = null;
            try {
                br = new BufferedReader(new InputStreamReader(_is));
                BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(_out));

                int b;
                // read returns one character as an int, or -1 once the child's end of the pipe is
                // closed.
                while((b = br.read()) != -1) {
                    bw.write(b);
                    bw.flush();
                }

            } catch(IOException ioe) {
            } finally {
                // Only the reader is closed. Closing bw would also close _out, which here is the
                // shared System.out.
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e) {
                        // ignore the exception
                    }
                }
            }
        }
    }     
}
