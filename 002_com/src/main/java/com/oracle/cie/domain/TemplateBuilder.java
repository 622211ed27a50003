package com.oracle.cie.domain;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.ConfigParsingException;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.util.stringsub.OracleHomeSubsHelper;
import com.oracle.cie.domain.util.stringsub.types.StringSubsDefinition;
import com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType;
import com.oracle.cie.domain.xml.jvmconfig.JvmConfigDocument;
import com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * A template builder is responsible for creating a Template instance from some
 * external representation of a template.
 */
public abstract class TemplateBuilder
{
    /**
     * The static parse helpers below use this log. They report parse failures through it and
     * return null instead of throwing.
     */
    protected static Log _log = LogFactory.getLog(TemplateBuilder.class);
    
    /**
     * Used to indicate a template is a domain template, i.e. one that can be
     * used to create domains.
     */
    public static final int DOMAIN_TEMPLATE = 0;
    
    /**
     * Used to indicate a template is an application template, i.e. one that
     * can be applied to an existing domain.
     */
    public static final int APPLICATION_TEMPLATE = 1;

    /**
     * These names are entries relative to the template root. TemplateLoader looks them up as jar
     * entry names. The same values appear in TemplateConstants. DEFAULT_STRINGSUBS_XML_FILE is a
     * classpath resource, not a template entry. It is read only when the template has no
     * stringsubs.xml.
     */
    public static final String STRINGSUBS_FILE                = "stringsubs.xml";
    public static final String CONFIGGROUPS_FILE              = "config-groups.xml";
    public static final String STARTMENU_FILE                 = "startmenu.xml";
    public static final String START_SCRIPT_XML               = "startscript.xml";
    public static final String DEFAULT_STRINGSUBS_XML_FILE    = "resources/config/xml/defaultStringsubs.xml";

    /**
     * File that holds the properties of a template.
     */
    public static final String TEMPLATE_PROPERTIES            = "template.properties";
    public static final String ORACLE_HOME_SUBS = "oraclehomesubs.xml";
    /**
     * TemplateLoader collects every file under this directory as an embedded script.
     * FINAL_PY_WLST_SCRIPT lies inside it, so "script/final.py" appears among those scripts under
     * that key.
     */
    public static final String EMBEDDED_SCRIPT_DIR = "script";
    public static final String FINAL_PY_WLST_SCRIPT = "script/final.py";
    public static final String JVM_CONFIG_FILE = "jvm-config.xml";
    public static final String TEMPLATE_CONFIG_HISTORY = "template-config-history.xml";

    /**
     * Builds a template.
     *
     * @return the constructed template.
     */
    public Template buildTemplate(int actionType, TemplateInfoHolder holder) throws
                                  TemplateNotSupportedException,
                                  CloneNotSupportedException, CommonException,
                                  IOException, ParserConfigurationException,
                                  SAXException, ConfigParsingException,
                                  StringSubsException, ConfigGroupsException,
                                  TemplateLoaderException {
        // This is the non-recursive build.
        return buildTemplate(actionType, holder, false);
    }
    
    /**
     * Builds a template.
     *
     * @param actionType int indicating the type of template to build.
     * @see TemplateBuilder#DOMAIN_TEMPLATE, TemplateBuilder#APPLICATION_TEMPLATE
     * 
     * @param holder TemplateInfoHolder containing information about the template to build
     * @param recursiveBuild whether the build is recursive
     * 
     * @return the constructed template.
     */
    public abstract Template buildTemplate(int actionType, 
                                           TemplateInfoHolder holder,
                                           boolean recursiveBuild) throws
                                  TemplateNotSupportedException,
                                  CloneNotSupportedException, CommonException,
                                  IOException, ParserConfigurationException,
                                  SAXException, ConfigParsingException,
                                  StringSubsException, ConfigGroupsException,
                                  TemplateLoaderException;

    /**
     * Make a copy of a template.
     *
     * @param template Template that we want to make a copy of
     * @return the copied template
     */
    public abstract Template copyTemplate(AbstractTemplate template)
            throws IOException, ConfigGroupsException, SAXException,
                   ConfigParsingException, TemplateLoaderException,
                   TemplateNotSupportedException, CloneNotSupportedException,
                   CommonException, ParserConfigurationException,
                   StringSubsException;

    /**
     * Validate the configuration located in the given directory.
     *
     * @param configHome base directory of the config
     * @return result of the validation
     * @throws ConfigParsingException
     */
    public abstract boolean validateConfig(File configHome)
            throws ConfigParsingException;

    /**
     * Compare two templates and return any conflicting components among them.
     * The map returned is keyed by component type and holds component names.
     *
     * @param t1 the first template to compare
     * @param t2 the second template to compare
     * @return a map of conflicting components.
     */
    public abstract Map<String, Set<String>> getConflictingComponents(
            Template t1, Template t2);

    /**
     * Get the conflicting components between the master template and the
     * given template.
     *
     * @param masterTemplate the master template
     * @param cfgWizMPlan the template to compare against
     * @return a map of conflicting components.
     */
    public abstract Map<String, Set<String>> getConflictingComponentsSet(Template masterTemplate, Template cfgWizMPlan);

    /**
     * Are the master template compatible with other templates (if it exists).
     * Return ture if can apply the selected templates together.
     *
     * @param templates Collection of Template objects
     * @return true if can apply the selected templates together.
     */
    public abstract boolean areTemplatesCompatible(Collection<? extends Template> templates);

    /**
     * Are the master template compatible with other templates (if it exists).
     * Return ture if can apply the selected templates together.
     *
     * @param templates Collection of Template objects
     * @return true if can apply the selected templates together.
     */
    public abstract boolean areTemplatesCompatibleWarning(Collection<? extends Template> templates);

    /**
     * HashSet that can tell whether it contains any element of a collection.
     */
    public static final class SpecialHashSet<E> extends HashSet<E> {
        /**
         * This returns on the first element found in this set. An empty collection gives false,
         * and a null collection throws NullPointerException. It makes one hash lookup per element
         * of c.
         */
        public boolean containsAny(Collection<? extends E> c) {
            for (E o : c) {
                if (contains(o))
                    return true;
            }
            return false;
        }
    }

    /**
     * Initialize error log. This provide a separate error log file to capture
     * the input and error message.
     *
     * @param fileName error log file name
     * @param fileDir  directory error log file is to be placed
     * @return error log file.
     */
    public abstract File getErrorLogFile(String fileName, String fileDir)
        throws IOException;

    /**
     * Create error log with a copy of the input and error message.
     *
     * @param errlogfile error log file
     * @param location   location that user has provided
     * @param error      error message to be logged
     */
    public abstract void createErrorLog(File errlogfile, File location,
                                        Exception error) throws IOException;

    /**
     * Whether or not the location represents a configuration directory.
     *
     * @param location location all config files are located
     * @return true if the location represents a configuration directory, false if not
     */
    public abstract boolean isConfigurationDirectory(File location);

    /**
     * If the location is a configuration directory, this determines if the
     * template construction can continue.
     *
     * @param location location of config files
     * @return true if the configuration directory is supported
     */
    public abstract boolean isConfigurationDirectorySupported(File location);

    /**
     * Parse stringsubs.xml to generate StringSubsDefinition object
     *
     * @param inputStream content of stringsubs.xml
     * @return StringSubsDefinition object
     */
    public abstract StringSubsDefinition parseStringSubsInfo(InputStream
            inputStream) throws StringSubsException;

    /**
     * Parse oraclehomesubs.xml to generate OracleHomeSubsType object
     *
     * @param inputStream content of oraclehomesubs.xml
     * @return OracleHomeSubsType object
     */
    public static OracleHomeSubsType parseOracleHomeSubsInfo (InputStream inputStream)
    throws StringSubsException {
        // The stream is closed whether or not read succeeds, so callers must not reuse it. A
        // failure on close is ignored, which keeps it from replacing the read result or the
        // StringSubsException, which still propagates.
        OracleHomeSubsType ssInfo = null;
        try {
            ssInfo = OracleHomeSubsHelper.read(inputStream);
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();
            } catch (IOException iox) {
            }
        }
        return ssInfo;
    }

    /**
     * Parse config-groups.xml to generate ConfigGroupsEngine object
     *
     * @param inputStream content of config-groups.xml
     * @param location    location of template jar or directory
     * @return ConfigGroupsEngine object
     */
    public static ConfigGroupsEngine processConfigGroups(InputStream inputStream,
                                                         String location) throws
            ConfigGroupsException {
        // This closes the stream in every case and ignores close failures. It passes location
        // unchanged to the engine, and ConfigGroupsException still propagates to the caller.
        ConfigGroupsEngine configGroups = null;
        try {
          configGroups = ConfigGroupsEngine.create(inputStream, location);
        } finally {
          try {
            if (inputStream != null)
              inputStream.close();
          } catch (IOException iox) {}
        }
        return configGroups;
    }

    /**
     * Parse startscript.xml to generate StartScript object
     *
     * @param inputStream content of startscript.xml
     * @return StartScript object
     */
    public static StartScriptContainer parseStartScript(InputStream inputStream) {
        // Unlike the two helpers above, any parse exception is logged here and null is returned.
        // Null therefore means either no content or content that could not be parsed. The stream
        // is always closed.
        StartScriptContainer script = null;
        try {
            script = StartScriptHelper.read(inputStream);
        } catch (Exception x) {
           _log.error ("fail to parse start script xml", x);
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException iox) {
            }
        }
        return script;
    }

    /**
     * Parse jvm-config.xml into JVM configuration representation
     *
     * @param inputStream
     * @return JVMConfigurationType representation of jvm-config.xml
     */
    public static JVMConfigurationType parseJVMConfiguration (
            InputStream inputStream) {
        // A null stream returns null without logging. Otherwise parse errors are logged, null is
        // returned, and the stream is closed on every path.
        if (inputStream == null) return null;
        JVMConfigurationType jvmConfig = null;
        try {
            JvmConfigDocument jvmConfigDocument = JvmConfigDocument.Factory.parse(inputStream);
            jvmConfig = jvmConfigDocument.getJvmConfig();
        } catch (Exception e) {
            _log.error ("fail to parse jvm config xml", e);
        } finally {
            try {
                inputStream.close();
            } catch (IOException iox) {
            }
        }
        return jvmConfig;
    }

    /**
     * Existence is the only test here, so a regular file at that path also passes.
     */
    public boolean isValidHome(File homeDir) {
        return (homeDir != null && homeDir.exists());
    }
}
