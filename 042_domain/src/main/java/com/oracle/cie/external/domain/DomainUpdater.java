package com.oracle.cie.external.domain;

import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainInfo;
import com.oracle.cie.domain.DomainInfoParser;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.TemplateInfoHolderException;
import com.oracle.cie.domain.util.inventory.InventoryException;
import com.oracle.cie.domain.util.inventory.InventoryMgr;
import com.oracle.cie.domain.xml.template.CompRef;
import com.oracle.cie.external.domain.info.DomainInfoException;
import com.oracle.cie.external.domain.info.DomainInformation;
import com.oracle.cie.external.domain.info.MWDomainInfo;
import com.oracle.cie.external.domain.info.MWDomainInfoFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class updates a domain, replacing one or more components with newer version,
 * and/or removing application templates and their associated components.
 */
public class DomainUpdater {

    private static final String INIT_INFO_DIR = "init-info";
    private static final String DOMAIN_INFO_FILE = "domain-info.xml";
    private static final String AUDIT_FILE = "DomainInfoUpdate.log";
    /**
     * Static and filled only by parseOptions from main; it must be created before parseOptions
     * runs.
     */
    private static Map<Option,String> opts;
    
    private enum Option {domainName, log, log_priority, ignoreWarnings, deleteTemplates};
    private static final List<Option> noArgOptions = 
            Arrays.asList(new Option[] {Option.ignoreWarnings, Option.deleteTemplates});
    private FileWriter _audit;
    private File _domainInfoFile;
    private DomainInfo _domainInfo;
    private DateFormat _dateFormat = DateFormat.getInstance();
    private InventoryMgr _inventory;
    private boolean _failOnWarning = true;
    
    /**
     * Create a new instance for the given domain
     * @param mwHome MiddleWare Home
     * @param domainName Domain Name
     * @throws IOException Thrown when the domain home does not exist, or when domain-info.xml or the inventory cannot be accessed
     * @throws com.oracle.cie.external.domain.info.DomainInfoException Thrown when the specified domain does not exist
     */
    public DomainUpdater(File mwHome, String domainName) throws IOException, DomainInfoException {
        init(getDomainHome(mwHome, domainName));
    }
    
    /**
     * Create a new instance for the domain with the given Domain Home
     * @param domainPath Domain Home
     * @throws IOException Thrown when domain-info.xml cannot be accessed
     */
    public DomainUpdater(String domainPath) throws IOException {
        init(domainPath);
    }

    /**
     * Open the audit log, read domain-info.xml and load the inventory
     * @param domainPath Domain Home
     * @throws IOException Thrown when domain-info.xml or the inventory cannot be accessed
     */
    private void init(String domainPath) throws IOException {

        File domainHome = new File(domainPath);
        
        // FileNotFoundException here is reported by main separately from other IO failures.
        if (!domainHome.exists())
            throw new FileNotFoundException("Domain Home does not exist:  "+domainPath);
        
        File initDir = new File(domainHome, INIT_INFO_DIR);
        // Opened in append mode, so every session adds to the same log under init-info, and before
        // domain-info.xml is read so the session start is recorded even if parsing fails. A
        // missing init-info directory makes this throw FileNotFoundException.
        _audit = new FileWriter(new File(initDir,AUDIT_FILE), 
                         true); // Append
        audit("Begin domain-info.xml update session");
        _domainInfoFile = new File(initDir,DOMAIN_INFO_FILE);
        try {
            _domainInfo = DomainInfoParser.parse(_domainInfoFile);
        } catch (Exception e) {
            _audit.close();
            throw new IOException("Unable to read domain-info.xml");
        }
        // The inventory is located from the MW home recorded in domain-info.xml, not from any path
        // given on the command line.
        String mwHome = _domainInfo.getMWHome();
        try {
            _inventory = InventoryMgr.getInstance(new File(mwHome));
        } catch (InventoryException ie) {
            _audit.close();
            throw new IOException("Cannot get inventory from "+mwHome, ie);
        }
    }
    
    /**
     * Find any component in the domain that matches the given reference, and 
     * update it to the latest inventor version that matches its name.
     * 
     * If no version is specified in the reference, then the latest version is taken 
     * from the inventory.
     * 
     * @param ref Component reference
     * @return true if the matching component existed in the domain
     * @throws InventoryException Thrown if there is a problem with the inventory
     * @throws IOException Thrown if update failed
     */
    public boolean update(ComponentRef ref) throws InventoryException, IOException {
        // The target keeps the name but has no version, so any inventory version of that name
        // qualifies.
        return update(ref, new ComponentRef(ref.getName(), null));
    }
    
    /**
     * Find any component in the domain that matches the first argument, and 
     * update it to the latest inventor version that matches the second argument.
     *
     * If no version is specified, then the latest version that matches the given name 
     * in the inventory is used.
     * 
     * The product home of the matching domain component, and then the product home 
     * of the "to" reference, are used to help select the correct "to" component if 
     * there are more than one that match the name and version from the reference.  
     * 
     * @param from Component reference to be updated
     * @param to New component reference
     * @return true if the updated component existed in the domain
     * @throws InventoryException Thrown if there is a problem with the inventory
     * @throws IOException Thrown if update failed
     */
    public boolean update(ComponentRef from, ComponentRef to) throws InventoryException, IOException {
        // Tracks the position of compInfo so the replacement lands in the same slot.
        int indx = 0;
        boolean found = false;
        List<DomainInfo.InstallCompInfo> installComps = _domainInfo.getInstallComps();
        for (DomainInfo.InstallCompInfo compInfo : installComps) {
            ComponentRef selected;
            ComponentRef ref = new ComponentRef(compInfo.getName(), compInfo.getVersion());
            // Every matching entry is replaced, not only the first; a versionless from ref
            // rewrites all entries with that name.
            if (from.isMatch(ref)) {
                selected = selectComponent(to, compInfo.getProductHome());
                if (selected == null)
                    throw new InventoryException("Required component not found in inventory: "+to);
                // The original symbol is kept; name, version and product home come from the
                // selected inventory component.
                installComps.set(indx, new DomainInfo.InstallCompInfo(selected.getName(),
                                                                      selected.getVersion(),
                                                                      compInfo.getSymbol(),
                                                                      selected.getProductHome()));
                found = true;
                audit("Replaced ", compInfo.getName(), " version ", compInfo.getVersion(), 
                      " with ", selected.getName(), " version ", selected.getVersion());
            }
            indx++;
        }
        return found;
    }
    
    /**
     * Find and delete a Template and its associated Components from the domain.
     * A component is deleted if no other template uses a component with the 
     * same name.
     * 
     * @param tmplRef The template to remove
     * @return True if the template existed in the domain
     * @throws IOException if update failed
     */
    public boolean deleteTemplate(Ref tmplRef) throws IOException {
        
        boolean found = false;
        
        for (TemplateInfoHolder tmpl  : _domainInfo.getApplicationTemplateInfo()) {
            Ref ref = new Ref(tmpl.getInfo().getName(), 
                              tmpl.getInfo().getVersion());
            if (tmplRef.isMatch(ref)) {
                _domainInfo.removeApplicationTemplateInfo(tmpl);
                audit("Deleted template: "+ref);
                found = true;
                // Only the first matching template is removed; breaking also stops iteration over
                // the list just modified.
                break;
            }
        }
        
        if (found) {
            // Built through File so it is normalized the same way as the File.getPath() values it
            // is compared against below.
            String mwHome = new File(_domainInfo.getMWHome()).getPath();
            // Get component references from remaining application templates
            Set<String> compRefs = new HashSet<>();
            for (TemplateInfoHolder tmpl  : _domainInfo.getApplicationTemplateInfo()) {
                // Use location to determine product directory
                File loc = tmpl.getLocation();
                // Plain string prefix test; a sibling such as "/mw2" also passes when mwHome is
                // "/mw", and getProductDir then returns null for it.
                boolean inMWHome = loc != null && loc.getPath().startsWith(mwHome);
                // If file exists, read component references from file; 
                // it may have more refs than template-info
                if (loc != null && loc.exists()) {
                    try {
                        tmpl = TemplateInfoHolder.loadFromJar(null, loc);
                    } catch (TemplateInfoHolderException e) {
                        // On a load failure the template-info already held for the domain is
                        // used instead.
                        System.err.println("Cannot load template-info: "+loc);
                    }
                }
                CompRef[] refArray = tmpl.getInfo().getCompRefArray();
                if (refArray.length > 0) {
                    for (CompRef compRef : refArray) {
                        compRefs.add(compRef.getName());
                    }
                }
                else if (inMWHome) {
                    // Product Directory becomes orphaned
                    String prodDir = getProductDir(mwHome, loc.getPath());
                    if (prodDir != null && !prodDir.isEmpty()) {
                        compRefs.add(prodDir);
                    }
                }
            }
            // Delete Components in installed comps that are not in compRef list
            List<DomainInfo.InstallCompInfo> installComps = new ArrayList<>(_domainInfo.getInstallComps());
            for (DomainInfo.InstallCompInfo compInfo : installComps) {
                // Matching is by name only, so every version of a kept name survives.
                if (!compRefs.contains(compInfo.getName())) {
                    _domainInfo.removeInstallComp(compInfo);
                    audit("Removed comp-ref: "+compInfo.getName()+":"+compInfo.getVersion());
                }
            }
        }
        return found;
    }
    
    /**
     * Save the domain-info content to domain-info.xml
     * @throws IOException
     */
    public void save() throws IOException {
        // Save domain-info.xml
        try {
            DomainInfoParser.write(_domainInfo, _domainInfoFile);
        } catch (Exception e) {
            throw new IOException("Unable to save domain-info.xml", e);
        }
        audit("Saved domain-info file ", _domainInfoFile.getPath());
        // Closing the audit writer ends the session; a later update, delete or save on this
        // instance fails when writing to the closed log.
        _audit.close();
    }
    
    /**
     * Returns true if non-fatal/warning errors are treated as failures
     * @return true or false
     */
    public boolean getFailOnWarning() {
        return _failOnWarning;
    }
    
    /**
     * Control how domain update behaves when a new component with the same name 
     * appears in a different product directory.
     * 
     * By default, the update fails with an error.  If the warning error is ignored,
     * then the new component's product directory is set to the directory it was found 
     * in, or otherwise to one of the new component's own product directories.
     * 
     * @param failOnWarning if true, then warnings will cause update failure
     */
    public void setFailOnWarning(boolean failOnWarning) {
        _failOnWarning = failOnWarning;
    }

    /**
     * Determine domain home from domain name and mw home
     * @param mwHome MiddleWare Home
     * @param domainName Domain Name
     * @return Domain Home
     * @throws DomainInfoException Thrown when domain name is not found
     */
    private String getDomainHome(File mwHome, String domainName) throws DomainInfoException {
        MWDomainInfo mdi = MWDomainInfoFactory.getMiddlewareDomainInfo(mwHome.getAbsolutePath());
        List<DomainInformation> domains = mdi.getDomains(domainName);
        if (domains.isEmpty())
            throw new DomainInfoException("Domain not found");
        if (domains.size() > 1)
            throw new DomainInfoException("Domain name not unique");
        return domains.get(0).getDomainPath();
    }
    
    /** 
     * Select a new component, given a "from" component and a "to" reference
     * @param comp "to" component reference
     * @param dir Product home for "from" component
     * @return Complete component reference
     * @throws InventoryException 
     */
    private ComponentRef selectComponent(ComponentRef comp, File dir) throws InventoryException {
        String name = comp.getName();
        String version = comp.getVersion();
        List<File> dirList;
        
        // Candidates are tried in order: the from component's product home when known, the to
        // ref's product home, then null. The first directory that yields a match wins.
        if (dir == null) {
            dirList = Arrays.asList(new File[] { comp.getProductHome(), null });
        }
        else {
            dirList = Arrays.asList(new File[] { dir, comp.getProductHome(), null });
        }
            
        for (File compDir : dirList) {
            InventoryMgr.GdrComponent invComp = 
                    _inventory.findMatchingComponent(name, version, compDir);
            
            if (invComp != null) {
                Set<File> prodDirs = invComp.getProductDirs();
                // With no original product home this branch is always taken, so such a component
                // fails unless warnings are ignored.
                if (dir == null || !prodDirs.contains(dir)) {
                    if (getFailOnWarning())
                        throw new InventoryException("New component is in a different product dirctory: "+
                                                              name+":"+version);
                    // Use the directory the component was found with if it is one of its
                    // product directories; otherwise, pick one
                    if (prodDirs.contains(compDir) ||prodDirs.isEmpty()) {
                        dir = compDir;
                    }
                    else {
                        // With several product directories the choice is whichever the set yields
                        // first.
                        dir = prodDirs.toArray(new File[prodDirs.size()])[0];
                    }
                    System.err.println("Warning:  Product directory for new component "+
                                       "is different than original: "+name+":"+version);
                }
                return new ComponentRef(invComp.getName(), invComp.getVersion(), dir);
            }
        }
        // No candidate directory produced a match; update() turns this into an InventoryException.
        return null;
    }
    
    /**
     * Write an audit log
     * @param parts Pieces of text to be written to the log
     * @throws IOException if data cannot be written to log file
     */
    private void audit(String... parts) throws IOException {
        StringBuilder sb = new StringBuilder();
        // Each line starts with the time in DateFormat.getInstance() form for the default locale,
        // followed by the parts joined with no separators; a null part appears as "null".
        sb.append(_dateFormat.format(new Date())).append(" -- ");
        for (String s : parts)
            sb.append(s);
        sb.append("\n");
        _audit.write(sb.toString());
        // Flushed after every line so entries written before a later failure stay in the log.
        _audit.flush();
    }
    
    /**
     * Get the Product Directory from the template path (location)
     * Assumes mwHome is properly formatted
     * @param mwHome MiddleWare Home path
     * @param path Template path
     * @return first directory below mwHome, or null if path is not below mwHome
     */
    private static String getProductDir(String mwHome, String path) {
        if (!path.startsWith(mwHome)) 
            return null;  // Should never happen
        // Example: mwHome "/mw" and path "/mw/prod/t.jar" leave "/prod/t.jar", giving "prod". A
        // path equal to mwHome leaves "" and returns null.
        path = path.substring(mwHome.length());
        if (!path.startsWith(File.separator))
            return null;  // Should never happen
        // Searching from index 1 skips the leading separator; with no further separator the rest
        // is returned, e.g. "/t.jar" gives "t.jar".
        int indx = path.indexOf(File.separator, 1);
        return path.substring(1,(indx<0?path.length():indx));
    }
    
    /**
     * Main execution method, as described below:
     * 
     *        java -cp . com.oracle.cie.external.domain.DomainUpdater [ options ] [ -domainName name mw_home | domain_home ]
     *                          componentName[:[version]][,[name][:[version]]] 
     * 
     *        java -cp . com.oracle.cie.external.domain.DomainUpdater -deleteTemplates [ options ] [ -domainName name mw_home | domain_home ]
     *                          templateName[:[version]] 
     * 
     * There are two modes of operation:  one for updating component references,
     * and one for deleting templates, indicated by the "-deleteTemplates" flag.
     *
     * Domain is specified by either a path to the domain home or by specifying
     * the name of the domain with the -domainName option and giving the path
     * to the MiddleWare Home directory.  The domain name must unique.
     *
     * Components are specified by either a single name:version or a
     * pair of name:version separated by a comma.
     *
     * If a single component is specified, and that component exists in
     * the domain, it is replaced by the latest component in the inventory
     * with the same name.
     *
     * If a pair is specified, and the first exists in the domain, it is
     * replaced by the latest version in the inventory that is compatible
     * to the second.
     *
     * Version is optional; if omitted, it matches any version in the domain,
     * and the latest version in the inventory.
     *
     * @param args Command line arguments
     */
    public static void main(String[] args) {
        
        // At least a domain location and one reference are required. Exit code 2 marks a usage
        // error, 1 a failed run and 0 a saved update.
        if (args == null || args.length < 2) {
            usage();
            System.exit(2);
        }
        int argIndx = 0;
        try {
            opts = new HashMap<>();
            
            // Options must come before the positional arguments; see parseOptions.
            argIndx = parseOptions(args);
            
            String log = opts.get(Option.log);
            String logLevel = opts.get(Option.log_priority);
            // Without these options, logging goes to stderr with priority "off".
            LogFactory.getFactory().setupLogging(log==null ? "stderr" : log, 
                                                 logLevel==null ? "off" : logLevel,
                                                 new String[0]);
            String domainName = opts.get(Option.domainName);
            
            // After the options, one domain home or MW home path plus at least one reference must
            // remain.
            if (args.length < argIndx+2) {
                usage();
                System.exit(2);
            }
            
            DomainUpdater updater = domainName==null ? 
                                        new DomainUpdater(args[argIndx]) :
                                        new DomainUpdater(new File(args[argIndx]), domainName);
                                        
            updater.setFailOnWarning(!opts.containsKey(Option.ignoreWarnings));

            if (opts.containsKey(Option.deleteTemplates))
                deleteTemplates(updater, args, argIndx);
            else
                updateCompRefs(updater, args, argIndx);
                
            // Reached only when every reference was processed; any caught exception skips saving,
            // so nothing is written.
            updater.save();
            System.exit(0);   
        } catch (FileNotFoundException fnfe) {
            System.err.println("Domain Home did not exist:  "+args[argIndx]);
        } catch (IOException ioe) {
            System.err.println("Domain-info update failed:  "+ioe.getMessage());
        } catch (InventoryException ie) {
            System.err.println(ie.getMessage());
        } catch (DomainInfoException de) {
            System.err.println("Could not find domain in MiddleWare Home: "+de.getMessage());
        } catch (IllegalArgumentException iae) {
            System.err.println("Invalid argument: "+iae.getMessage());
        }
        System.exit(1);
    }
    
    /**
     * Parse and perform template deletions
     * @param updater Domain Updater
     * @param args Command line arguments
     * @param argIndx Index to end of options
     * @throws InventoryException
     * @throws IOException 
     */
    private static void deleteTemplates(DomainUpdater updater, String[] args, int argIndx)
                throws InventoryException, IOException {
        
        // Skips the domain home or MW home argument.
        argIndx++;
        
        for (int i=argIndx; i < args.length; i++) {
            String[] vals;
            boolean updated;
            String ref = args[i].trim();
            // Limit 2 keeps everything after the first colon as the version, e.g. "T:1:2" gives
            // name "T" and version "1:2". An empty name makes Ref throw IllegalArgumentException.
            vals = ref.split(":", 2);
            Ref tmplRef = new Ref(vals[0],
                                  vals.length>1?vals[1]:null);
            updated = updater.deleteTemplate(tmplRef);
            if (!updated) {
                System.err.println("'"+tmplRef.toString()+"' did not exist in domain");
            }
        }
    }
    
    /**
     * Parse and perform component updates 
     * @param updater Domain Updater
     * @param args Command line arguments
     * @param argIndx Index of end of options
     * @throws InventoryException
     * @throws IOException 
     */
    private static void updateCompRefs(DomainUpdater updater, String[] args, int argIndx)
                throws InventoryException, IOException {

        argIndx++;
        
        for (int i=argIndx; i < args.length; i++) {
            // Only the first comma separates from and to; "c:1,:2" gives from c:1 and to c:2.
            String[] refs = args[i].trim().split(",", 2);
            String[] vals;
            boolean updated;
            vals = refs[0].trim().split(":", 2);
            ComponentRef from = new ComponentRef(vals[0], vals.length>1?vals[1]:null);
            if (refs.length < 2) {
                updated = updater.update(from);
            }
            else {                    
                vals = refs[1].trim().split(":", 2);
                // An empty to name reuses the from name, so "c:1," replaces c:1 with any inventory
                // version of c.
                if (vals[0].length() == 0)
                    vals[0] = from.getName();
                ComponentRef to = new ComponentRef(vals[0], vals.length>1?vals[1]:null);
                updated = updater.update(from, to);
            }
            if (!updated) {
                System.err.println("'"+from.toString()+"' did not exist in domain");
            }
        }
    }
    
    /**
     * Parse the command line options, and store them in the options collection.
     * @param args Command line arguments
     * @return the index in args where valid options end, and the arguments begin
     */
    private static int parseOptions(String[] args) {
        Option opt;
        String val;
        int indx = 0;
        // Options end at the first argument not starting with "-". Names must equal an enum
        // constant exactly, case included, e.g. "-log_priority".
        while (indx < args.length && args[indx].startsWith("-")) {
            try {
                opt = Option.valueOf(args[indx].substring(1));
                indx++;
            } 
            catch (IllegalArgumentException iae) {
                // Not a known option
                throw new IllegalArgumentException("unknown argument '"+
                            args[indx].substring(1)+"'");
            }
            if (opts.containsKey(opt)) {
                throw new IllegalArgumentException("Duplicate option");
            }
            val = null;
            // Flag options store a null value, which is why presence is tested with containsKey.
            // Value options take the next argument verbatim, even if it starts with "-".
            if (!noArgOptions.contains(opt)) {
                if (indx >= args.length)
                    throw new IllegalArgumentException("Option value not specified");
                val = args[indx++];
            }
            opts.put(opt, val);
        }
        // Example: "-log a.log -ignoreWarnings /dom c" returns 3, the index of "/dom".
        return indx;
    }

    private static void usage() {
        
        String clsName = DomainUpdater.class.getName();
        
        System.err.println("Usage: java "+clsName+" [ options ] [ -domainName name mw_home | domain_home ]");
                System.err.println("\tcomponentName[:[version]][,[name][:[version]]] ...");
        System.err.println(); 
        System.err.println("       java "+clsName+" -deleteTemplates [ options ] [ -domainName name mw_home | domain_home ]");
                System.err.println("\ttemplateName[:[version]] ...");
        System.err.println();
        System.err.println("There are two modes of operation:  one for updating component references,");
        System.err.println("and one for deleting templates, indicated by the \"-deleteTemplates\" flag.");
        System.err.println();
        System.err.println("Domain is specified by either a path to the domain home or by specifying");
        System.err.println("the name of the domain with the -domainName option and giving the path");
        System.err.println("to the MiddleWare Home directory.  The domain name must unique.");
        System.err.println();
        System.err.println("Components are specified by either a single name:version or a");
        System.err.println("pair of name:version separated by a comma.");
        System.err.println(); 
        System.err.println("If a single component is specified, and that component exists in");
        System.err.println("the domain, it is replaced by the latest component in the inventory");
        System.err.println("with the same name.");
        System.err.println(); 
        System.err.println("If a pair is specified, and the first exists in the domain, it is");
        System.err.println("replaced by the latest version in the inventory that is compatible");
        System.err.println("to the second.");
        System.err.println(); 
        System.err.println("Version is optional; if omitted, it matches any version in the domain,");
        System.err.println("and the latest version in the inventory.");
        System.err.println();
        System.err.println("options are:");
        System.err.println("  -log file  -- path to log file");
        System.err.println("  -log_priority level  -- logging level");
        System.err.println("  -ignoreWarnings  -- warnings are non-fatal");
        System.err.println();
        System.err.println("Samples:");
        System.err.println("java "+clsName+" domainHome oracle.search.midtier:11.2.1.0.0,:11.2.2.0.0");
        System.err.println("\tReplaces midtier component version 11.2.1.0.0 with 11.2.2.0.0");
        System.err.println();
        System.err.println("java "+clsName+" oracle.search.midtier");
        System.err.println("\tReplaces any version of midtier component with latest from inventory");
        System.err.println();
        System.err.println("java "+clsName+" -deleteTemplates ./mydomain 'Oracle BAM'");
        System.err.println("\tDelete the template named \"Oracle BAM\".  Be sure to appropriately");
        System.err.println("\tquote template names with spaces");
    }
    
}
