/*
 * Builds a domain's startup plans from its application templates, writes them to init-info, and
 * parses startup-plan files and rewrites Oracle-home placeholders in them. processTemplates takes
 * the base plan from StartupGroupHelper and registers each template's component symbols with the
 * shared StringSubstitutionDriver. For the unsubstituted plan it either reuses the base plan or
 * merges each template's placeholder-rewritten JVM configuration into an existing
 * startup-plan-unsub.xml, then writes both files through StartupPlanHelper.writeStartupPlan. The
 * substituteOHs overloads walk the global topology and every server topology down to each env
 * config and change values in place on the configuration they are given.
 */
package com.oracle.cie.domain.startup;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.AbstractTemplate;
import com.oracle.cie.domain.ApplicationTemplate;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.JVMConfigHelper;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionDriver;
import com.oracle.cie.domain.xml.jvmconfig.EnvConfigType;
import com.oracle.cie.domain.xml.jvmconfig.GenericArgType;
import com.oracle.cie.domain.xml.jvmconfig.GlobalTopologyType;
import com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType;
import com.oracle.cie.domain.xml.jvmconfig.PathElementType;
import com.oracle.cie.domain.xml.jvmconfig.PathType;
import com.oracle.cie.domain.xml.jvmconfig.PropertyType;
import com.oracle.cie.domain.xml.jvmconfig.ProtocolHandlerType;
import com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType;
import com.oracle.cie.domain.xml.jvmconfig.StartupPlanDocument;
import com.oracle.cie.domain.xml.template.CompRef;
import com.oracle.cie.domain.xml.template.TemplateInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StartupPlanProcessor {
    protected static final Log           log             =
                                                             LogFactory.getLog(StartupPlanProcessor.class);

    private DomainTemplate               domainTemplate;
    private ConfigTarget                 target;
    /**
     * Receives one change pair per registered component symbol; processTemplates only adds pairs
     * and does not read them back.
     */
    private StringSubstitutionDriver     stringSubstitutionDriver;

    /**
     * processTemplates dereferences the template and target on every call, and the driver whenever
     * a template has a non-null component ref.
     */
    public StartupPlanProcessor(DomainTemplate template, ConfigTarget t,
                                StringSubstitutionDriver ssSubDriver) {
        this.domainTemplate = template;
        this.target = t;
        this.stringSubstitutionDriver = ssSubDriver;
    }

    public void processTemplates()
                                  throws IOException {
        StartupGroupHelper sgh = new StartupGroupHelper(this.domainTemplate, true);
        // Base plan from the startup groups; when null, startup-plan.xml is not written.
        JVMConfigurationType baseJvmConfigurationType = sgh.getStartupConfig();

        // Get domain location
        File loc = this.target.getLocation();
        File infoDir = new File(loc, "init-info");
        // An unsubstituted plan left by an earlier run, if present, is the starting point that
        // templates are merged into.
        File unsubStartupPlanXml = new File(infoDir, "startup-plan-unsub.xml");

        JVMConfigurationType baseUnSubJvmConfigurationType = null;

        if (unsubStartupPlanXml.exists()) {
            baseUnSubJvmConfigurationType = readStartupPlanFromDomain(unsubStartupPlanXml);
        }

        List<ApplicationTemplate> appTemplateList = this.domainTemplate.getApplicationTemplates();
        if (appTemplateList != null && appTemplateList.size() > 0) {
            for (ApplicationTemplate at : appTemplateList) {
                // A standard template registers only its first component ref's symbol, while any
                // other template registers the symbol of each non-null ref; a non-standard
                // template with refs X and Y adds two pairs.
                if (at.isStandardTemplate()) {
                    TemplateInfo templateInfo = at.getInfo();

                    // Add a substitution for the Oracle Home path substitution
                    CompRef[] compRefs = templateInfo.getCompRefArray();
                    if (compRefs != null && compRefs.length > 0) {
                        // For now, use the first component ref defined in the template
                        CompRef component = compRefs[0];
                        if (component != null) {
                            String componentSymbol = component.getSymbol();
                            this.stringSubstitutionDriver.addChangePair(componentSymbol);
                        }
                    }
                } else {
                    TemplateInfo templateInfo = at.getInfo();
                    CompRef[] compRefs = templateInfo.getCompRefArray();
                    if (compRefs != null && compRefs.length > 0) {
                        for (CompRef c : compRefs) {
                            if (c != null) {
                                String componentSymbol = c.getSymbol();
                                this.stringSubstitutionDriver.addChangePair(componentSymbol);
                            }
                        }
                    }
                }
            }

            // Without an earlier unsubstituted file, the base plan is reused as is and no template
            // is merged; with one, each template's rewritten JVM configuration is merged into it
            // in template order.
            if (baseUnSubJvmConfigurationType == null) {
                baseUnSubJvmConfigurationType = baseJvmConfigurationType;
            } else {

                // Substitute all the ORACLE_HOMEs in the jvmconfiguration type
                for (ApplicationTemplate at : appTemplateList) {
                    // Templates without a JVM configuration return null here and are skipped.
                    JVMConfigurationType ext = substituteJVMConfigOHs(at);
                    if (ext != null) {
                        baseUnSubJvmConfigurationType =
                                                        JVMConfigHelper.mergeConfig(baseUnSubJvmConfigurationType,
                                                                                    ext);
                    }
                }
            }
        }

        // Copy the startup groups info into the unsubstituted plan
        sgh.copyStartupGroupsInfo(baseUnSubJvmConfigurationType);

        // A null base plan leaves any existing startup-plan.xml untouched.
        if (baseJvmConfigurationType != null) {
            log.debug("Persisting startup-plan.xml in the domain");

            // Write out the startup-plan.xml
            File xml = new File(infoDir, "startup-plan.xml");

            StartupPlanHelper.writeStartupPlan(baseJvmConfigurationType, xml);
        }

        // Stays null, and nothing is written, when no unsubstituted file existed and the template
        // list is null or empty.
        if (baseUnSubJvmConfigurationType != null) {
            log.debug("Persisting startup-plan-unsub.xml in the domain");

            // Write the startup-plan-unsub.xml
            File xml = new File(infoDir, "startup-plan-unsub.xml");

            StartupPlanHelper.writeStartupPlan(baseUnSubJvmConfigurationType, xml);
        }
    }

    /**
     * Parses the startup plan from the given file. Returns null if the file
     * is missing or can't be parsed.
     * 
     */
    public static JVMConfigurationType
        readStartupPlanFromDomain(File planFile) {
        if (planFile == null) {
            return null;
        }

        if (!planFile.exists()) {
            log.debug("File not found: " + planFile.getAbsolutePath());
            return null;
        }

        FileInputStream is = null;

        try {
            is = new FileInputStream(planFile);
            // Start the parsing
            StartupPlanDocument spd = StartupPlanDocument.Factory.parse(is);

            return spd.getStartupPlan();
        } catch (Exception e) {
            // Any exception during opening or parsing is logged and turned into null; the finally
            // block closes the stream and ignores close errors.
            log.warn("Unable to parse: " + planFile.getAbsolutePath(), e);
            return null;
        }

        finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // Ignore
                }
            }
        }

    }

    /**
     * Returns the template's JVM configuration with placeholders rewritten to the first component
     * ref's symbol. It is returned unrewritten when there is no template info, no refs, a null
     * first ref or a blank symbol, and null when the template or its configuration is null.
     */
    public static JVMConfigurationType
        substituteJVMConfigOHs(AbstractTemplate at) {
        if (at == null) {
            return null;
        }

        JVMConfigurationType jvmConfiguration = at.getJVMConfiguration();
        if (jvmConfiguration == null) {
            return null;
        }

        TemplateInfo templateInfo = at.getInfo();

        if (templateInfo != null) {
            CompRef[] compRefs = templateInfo.getCompRefArray();
            if (compRefs != null && compRefs.length > 0) {
                // For now, use the first component ref defined in the
                // template
                CompRef component = compRefs[0];

                // This runs before the null check, so a null first ref is logged as "null".
                log.debug("Using component ref " + component + " for substituting OHs in Template " +
                          templateInfo.getName());

                if (component != null) {
                    String componentSymbol = component.getSymbol();
                    if (!StringUtil.isNullOrEmpty(componentSymbol)) {
                        // Substitute all the ORACLE_HOMEs in the
                        // jvmconfiguration type
                        substituteOHs(jvmConfiguration, componentSymbol);
                    }
                }
            } else {
                log.warn("No component ref found for substituting OHs in Template " + templateInfo.getName());
            }
        }

        return jvmConfiguration;
    }

    private static void
        substituteOHs(JVMConfigurationType jvmConfiguration, String componentSymbol) {
        if (jvmConfiguration == null) {
            return;
        }

        // The global topology and every server topology go into one list, so each is processed the
        // same way through its env configs.
        List<GlobalTopologyType> allTopologyTypes = new ArrayList<GlobalTopologyType>();

        GlobalTopologyType globalTopologyType = jvmConfiguration.getGlobalTopology();
        if (globalTopologyType != null) {
            allTopologyTypes.add(globalTopologyType);
        }

        ServerTopologyType[] serverTopologyTypes = jvmConfiguration.getServerTopologyArray();
        Collections.addAll(allTopologyTypes, serverTopologyTypes);

        for (GlobalTopologyType tt : allTopologyTypes) {
            EnvConfigType[] envConfigTypes = tt.getEnvConfigArray();
            for (EnvConfigType ect : envConfigTypes) {

                // Substitute for properties
                substituteOHs(ect.getEnvVariableArray(), componentSymbol);

                substituteOHs(ect.getJavaSystemPropertyArray(), componentSymbol);

                substituteOHs(ect.getProtocolHandler(), componentSymbol);

                // Substitute for Paths
                substituteOHs(ect.getPreClasspath(), componentSymbol);
                substituteOHs(ect.getClasspath(), componentSymbol);
                substituteOHs(ect.getPostClasspath(), componentSymbol);
                substituteOHs(ect.getJavaLibraryPath(), componentSymbol);
                substituteOHs(ect.getGenericJvmArgArray(), componentSymbol);
            }
        }
    }

    private static void
        substituteOHs(GenericArgType[] genericJvmArgArray, String componentSymbol) {
        if (genericJvmArgArray == null || genericJvmArgArray.length == 0) {
            return;
        }
        for (GenericArgType g : genericJvmArgArray) {
            String arg = g.getArg();
            String subbedArg = substituteOHs(arg, componentSymbol);
            // A null or empty argument is stored back as "", because the string overload returns
            // "" for it.
            g.setArg(subbedArg);
        }
    }

    private static void
        substituteOHs(ProtocolHandlerType protocolHandler, String componentSymbol) {
        if (protocolHandler == null) {
            return;
        }
        String[] values = protocolHandler.getValueArray();
        if (values == null || values.length == 0) {
            return;
        }

        // The rewritten values keep the original order and count before replacing the array.
        List<String> subbedValues = new ArrayList<String>();

        for (String v : values) {
            String sv = substituteOHs(v, componentSymbol);
            subbedValues.add(sv);
        }

        protocolHandler.setValueArray(subbedValues.toArray(new String[subbedValues.size()]));
    }

    private static void
        substituteOHs(PathType path, String componentSymbol) {
        if (path == null) {
            return;
        }

        PathElementType[] paths = path.getPathArray();

        // Logged once per path before its elements are rewritten.
        log.debug("Replacing @ORACLE_HOME with @" + componentSymbol);

        for (PathElementType p : paths) {
            String value = p.getStringValue();
            // Blank path elements are left as they are, unlike property values, where null or
            // empty entries become "".
            if (!StringUtil.isNullOrEmpty(value)) {
                // Substitute Oracle Home
                String subbedValue = substituteOHs(value, componentSymbol);

                p.setStringValue(subbedValue);
            }
        }
    }

    private static void
        substituteOHs(PropertyType[] propertyTypes, String componentSymbol) {
        if (propertyTypes == null) {
            return;
        }

        for (PropertyType pt : propertyTypes) {
            // Property could be one single value or a delimited array
            String[] values = pt.getValueArray();
            // One output slot per input value, so the order and count of a delimited property are
            // kept.
            String[] sValues = new String[values.length];

            log.debug("Replacing @ORACLE_HOME with @" + componentSymbol);

            for (int i = 0; i < values.length; i++) {
                // Substitute the components symbol for
                // @ORACLE_HOME/@PRODUCT_HOME placeholders
                sValues[i] = substituteOHs(values[i], componentSymbol);
            }
            pt.setValueArray(sValues);
        }
    }

    private static String
        substituteOHs(String s, String componentSymbol) {
        // Null or empty input returns "" rather than the input itself.
        if (StringUtil.isNullOrEmpty(s)) {
            return "";
        }

        // All four placeholder forms become "@" plus the symbol; with symbol X,
        // "$ORACLE_HOME_VAR$/lib" becomes "@X/lib". Since these are plain substring replacements,
        // "@ORACLE_HOME_EXT" becomes "@X_EXT".
        String out = s.replace("@ORACLE_HOME", "@" + componentSymbol);
        out = out.replace("@PRODUCT_HOME", "@" + componentSymbol);
        out = out.replace("$ORACLE_HOME_VAR$", "@" + componentSymbol);
        return out.replace("$PRODUCT_HOME$", "@" + componentSymbol);
    }
}
