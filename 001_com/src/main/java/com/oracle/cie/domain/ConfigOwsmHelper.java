/*
 * Merges a template's config-owsm file lists into a config-owsm-resources model, turns them into
 * absolute paths under the template's product home, and reads or writes the resources XML with
 * XMLBeans. The merge and the path lookup filter file groups by the template's topology profile in
 * the same way. A group is kept when it has no profile, when its profile equals the template's
 * profile ignoring case, or when its profile is ALL. File names pass through the template's object
 * store substitution before they are prefixed or joined. Parsing closes its input stream and gives
 * null on failure, and convertToOwsmInfo wraps that result in an OwsmInfoImpl.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.info.OwsmInfoImpl;
import com.oracle.cie.domain.xml.configowsm.ConfigOwsmType;
import com.oracle.cie.domain.xml.configowsmresources.ConfigOwsmResourcesDocument;
import com.oracle.cie.domain.xml.configowsmresources.ConfigOwsmResourcesType;
import com.oracle.cie.external.domain.info.OwsmInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.xmlbeans.XmlOptions;

public class ConfigOwsmHelper {

    private static final Log s_logger = LogFactory.getLog(ConfigOwsmHelper.class);

    /**
     * other templates ow-owsm file path
     */
    public static final String OWSM_MANIFEST_JAR = "OWSM_MANIFEST_JAR";

    /**
     * template property for ow-owsm policy factory implementation to be used.
     */
    public static final String OWSM_FACTORY_IMPL = "OWSM_FACTORY_IMPL";

    /**
     *config-owsm-resources xml
     */
    public static final String CONFIG_OWSM_RES_XML = "config-owsm-resources.xml";

    /**
     * datasource template name for mds-owsm repository in wls template
     */
    public static final String CONFIG_OWSM_DS = "mds-owsm";

    /**
     * ALL is the group profile that keeps a file group whatever the template's topology profile
     * is; the match ignores case.
     */
    public static String COMPACT = "Compact";
    public static String EXPANDED = "Expanded";
    public static String ALL = "ALL";

    /**
     * Merge a template's config-owsm into config-owsm-resources
     * @param baseInfo : existing owsm-resources
     * @param at : template only config-owsm
     * @return : merged owsm-resources info
     */

    public static ConfigOwsmResourcesType mergeConfigOwsmToConfigOwsmResources (ConfigOwsmResourcesType baseInfo,
                                                                    AbstractTemplate at) {
        // EXPANDED is replaced at the profile assignment below whenever config-owsm exists; with
        // no config groups the profile becomes null, and then only groups with no profile or
        // profile ALL survive, because equalsIgnoreCase(null) is false.
        String profile = EXPANDED;
        IObjectStore objectStore = TemplateObjectStore.getTemplateObjectStore(at.getLocation());

        // merged starts as the caller's baseInfo, so an existing resources object is changed in
        // place and returned, not copied.
        ConfigOwsmResourcesType merged = baseInfo;
        ConfigOwsmType ext = at.getConfigOwsm();
        String templateName = at.getInfo().getName();
        // When the template has no config-owsm or its config-files array is null, baseInfo is
        // returned untouched; a fresh resources object is created only past this point.
        if (ext != null) {
            if (ext.getConfigFilesArray() == null) {
                return merged;
            }
            profile = at.getConfigGroups() != null ?
                    at.getConfigGroups().getTopologyProfile() : null;

            if (merged == null) {
                merged = ConfigOwsmResourcesType.Factory.newInstance();
                if (merged == null) {
                    return merged;
                }
            }
        } else {
            return merged;
        }
        com.oracle.cie.domain.xml.configowsmresources.ConfigOwsmType owsmType = merged.getConfigOwsm();
        if (owsmType == null) {
            owsmType = merged.addNewConfigOwsm();
            if (owsmType == null) {
               return merged;
            }
        }

        // Looks for a ConfigFiles entry already tagged with this template's name; the first match
        // wins.
        com.oracle.cie.domain.xml.configowsmresources.ConfigFilesType[] filesArr = owsmType.getConfigFilesArray();
        com.oracle.cie.domain.xml.configowsmresources.ConfigFilesType targetFiles = null;
        for ( com.oracle.cie.domain.xml.configowsmresources.ConfigFilesType files : filesArr) {
            if ( (files.getTemplate() != null) && files.getTemplate().equals(templateName)) {
                targetFiles = files;
                break;
            }
        }
        // A new entry is added only when none exists; if the template was merged before, the
        // method returns at once and its earlier file list is kept as it was.
        if (targetFiles == null) {
            targetFiles = owsmType.addNewConfigFiles();
            if (targetFiles == null) {
                return merged;
            }
        } else {
             return merged;
        }

        //None existing files , so add it.
        List<String> finalLoc = new ArrayList<String>();
        com.oracle.cie.domain.xml.configowsm.ConfigFilesType[] configFilesTypeArr = ext.getConfigFilesArray();
        for (com.oracle.cie.domain.xml.configowsm.ConfigFilesType configFilesExtType : configFilesTypeArr) {
            // Example: with template profile "Compact", a group marked "compact" or "all" is kept,
            // a group marked "Expanded" is skipped, and a group with no profile is kept.
            String profileName = (configFilesExtType.getProfile() != null) ? configFilesExtType.getProfile().toString() : null;
            if (profileName != null) {
                // Skip entries for other profiles
                if (!profileName.equalsIgnoreCase(profile) && !profileName.equalsIgnoreCase(ALL)) {
                    continue;
                }
            }
            String[] files = configFilesExtType.getConfigFileArray();
            for (String file : files) {
                // The symbol comes from the template's first CompRef; when it is non-empty each
                // substituted file becomes "$" + symbol + "$" + separator + file, e.g. symbol S
                // and file a.xml give "$S$/a.xml" on Unix, otherwise the bare substituted file is
                // stored.
                String componentSymbol  = ConfigHelper.getComponentSymbol(at);
                String sFile = objectStore.substitute(file);
                if (componentSymbol != null && !"".equals(componentSymbol)) {
                    finalLoc.add("$" + componentSymbol + "$"+ File.separator + sFile);
                } else {
                    finalLoc.add(sFile);
                }
            }
        }
        // The entry gets the files of every kept group, concatenated in group order and then file
        // order.
        targetFiles.setTemplate(templateName);
        targetFiles.setConfigFileArray(finalLoc.toArray(new String[finalLoc.size()]));
        return merged;
    }


    /**
     * Convert config-owsm to absolute file path based on topology profile and other configurations
     * @param template : Template to be looked upon.
     * @return : Ordered list of owsm files.
     */
    public static Collection<String> getConfigOwsmFiles(Template template) {
        // The profile is computed and applied the same way as in the merge, so a null topology
        // profile leaves only groups with no profile or profile ALL.
        String profile = EXPANDED;
        Collection<String> col = new ArrayList<String>();
        if (template == null) {
           return col;
        }

        profile = template.getConfigGroups() != null ?
                template.getConfigGroups().getTopologyProfile() : null;

        IObjectStore objectStore = TemplateObjectStore.getTemplateObjectStore(template.getLocation());

        ConfigOwsmType configOwsmType = template.getConfigOwsm();
        com.oracle.cie.domain.xml.configowsm.ConfigFilesType[] configFilesType = null;

        if (configOwsmType != null) {
            configFilesType = configOwsmType.getConfigFilesArray();
            for (com.oracle.cie.domain.xml.configowsm.ConfigFilesType configFileType :
                                                                          configFilesType) {
                // Null group entries are skipped rather than failing the loop.
                if (configFileType == null) {
                    continue;
                }
                String profileName = (configFileType.getProfile() != null) ? 
                                       configFileType.getProfile().toString() : null;
                if (profileName != null) {
                    // Skip entries for other profiles
                    if (!profileName.equalsIgnoreCase(profile) &&
                                       !profileName.equalsIgnoreCase(ALL)) {
                        continue;
                    }
                }
                String[] files = configFileType.getConfigFileArray();
                for (String file : files) {
                    // Each path is PRODUCT_HOME from the template's object store, a separator and
                    // the substituted file name, then made absolute; the order of the collection
                    // follows the order of groups and files.
                    String productHome = (String)(objectStore.retrieveObject("PRODUCT_HOME"));
                    String sFile = objectStore.substitute(file);
                    File fileObj = new File(productHome+ File.separator+ sFile);
                    col.add(fileObj.getAbsolutePath()) ;
                }
            }
        }
        return col;
    }


    /**
     * With a null stream or null resources nothing is written and only a log line is emitted;
     * otherwise the model goes into a new document and is saved with two-space pretty printing,
     * UTF-8, aggressive namespaces and the default namespace. The stream is left open for the
     * caller.
     */
    public static void writeConfigOwsmResources(ConfigOwsmResourcesType configOwsmResources,
                                        OutputStream os) throws IOException{
        if (os == null) {
            s_logger.warn("OutputStream was null, soa-configurations.xml not written");
            return;
        }
        if(configOwsmResources == null) {
            s_logger.debug("Template has no soa-configurations.xml");
            return;
        }
        ConfigOwsmResourcesDocument doc = ConfigOwsmResourcesDocument.Factory.newInstance();
        doc.setConfigOwsmResources(configOwsmResources);
        XmlOptions opts = new XmlOptions();
        opts.setSavePrettyPrint();
        opts.setSavePrettyPrintIndent(2);
        opts.setCharacterEncoding("UTF-8");
        opts.setSaveAggressiveNamespaces();
        opts.setUseDefaultNamespace();
        doc.save(os, opts);

    }

    /**
     * Returns null for a null stream or null domain info; when parsing fails, OwsmInfoImpl is
     * still built, but with a null resources model.
     */
    public static OwsmInfo convertToOwsmInfo (InputStream is, DomainInfo domainInfo) {
        if (is == null || domainInfo == null) {
            return null;
        }

        ConfigOwsmResourcesType resourceType = parseConfigOwsmResources(is);

        return new OwsmInfoImpl(resourceType, domainInfo);
    } 

    /**
     * Any exception from parsing is logged and gives null. The stream is closed in every case, and
     * a failure to close it is ignored.
     */
    public static ConfigOwsmResourcesType parseConfigOwsmResources(InputStream is) {
        if (is == null) {
            return null;
        }

        ConfigOwsmResourcesType configOwsmResourcesType = null;
        try {
            ConfigOwsmResourcesDocument configOwsmResourcesDocument = ConfigOwsmResourcesDocument.Factory.parse(is);
            configOwsmResourcesType = configOwsmResourcesDocument.getConfigOwsmResources();
        } catch (Exception e) {
            s_logger.error("fail to parse config-owsm-resources xml", e);
        } finally {
            try {
                is.close();
            } catch (IOException ie) {
                // ignore close failure
            }
        }
        return configOwsmResourcesType;
    }
}
