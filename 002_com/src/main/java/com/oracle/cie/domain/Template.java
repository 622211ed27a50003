package com.oracle.cie.domain;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.util.stringsub.types.StringSubsDefinition;
import com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType;
import com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsType;
import com.oracle.cie.domain.xml.security.SecurityInfo;
import com.oracle.cie.domain.xml.template.TemplateInfo;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Represent a template used to create a domain.  This could be a single physical template installed
 * or it could be a combination of templates.
 */
public interface Template {
    /**
     * Get the domain info representing this template
     *
     * @return domain info
     */
    DomainInfo getDomainInfo();
    
    /**
     * Set a new domain info.
     * 
     * @param domainInfo
     */
    void setDomainInfo(DomainInfo domainInfo);

    /**
     * Mark for this Template object as to whether or not it represents a single physical
     * template jar installed (true) or is a virtual template (false).
     *
     * @param wasTemplateJar
     */
    void setWasTemplateJar(boolean wasTemplateJar);

    /**
     * Whether or not this Template object represents a single physical template jar
     * installed (true) or is a virtual template (false).
     *
     * @return true if the Template object represents a single physical template jar, false if not
     */
    boolean wasTemplateJar();

    /**
     * Get the main config aspect in this template.
     *
     * @return main config aspect in this template
     */
    ConfigAspect getDomainConfig();

    /**
     * Get the child config aspect in this template.  For example, if this template
     * is for a Coherence domain, then calling this method for Coherence would
     * return the Coherence configuration.
     * If the aspect is not supported, this will return null
     *
     * @param name of the aspect, e.g. Coherence
     * @return aspect represented by name in this template
     */
    ConfigAspect getDomainConfig(String name);

    /**
     * Whether or not this template has a child config aspect
     * For example, if this template
     * is for a Coherence domain, then hasDomainConfig for Coherence would be true
     *
     * @param name of the aspect, e.g. Coherence
     * @return true if this template has the aspect represented by name
     */
    boolean hasDomainConfig(String name);

    
    /** Whether or not this template has any application or library 
     * templates, meaning that default archives should be applied when extending.
     */
    public boolean hasApplicationTemplates();
    
    /**
     * Return the purpose of this template in name of an integer.
     * @return the purpose of this template
     */
    int getActionType();

    /**
     * Set the purpose of this template.
     * @param actionType the purpose of this template
     */
    void setActionType(int actionType);

    /**
     * Set the OracleHomeSubsType object.
     * @param oracleHomeSubsType OracleHomeSubsType object
     */
    void setOracleHomeSubsType(OracleHomeSubsType oracleHomeSubsType);

    /**
     * Get OracleHomeSubsType object.
     *
     * @return OracleHomeSubsType object
     */
    OracleHomeSubsType getOracleHomeSubsType();

    /**
     * Set the StringsubsDefinition object.
     * @param stringsubsDefinition StringsubsDefinition object
     */
    void setStringsubsDefinition(StringSubsDefinition stringsubsDefinition);

    /**
     * Get StringsubsDefinition object.
     *
     * @return StringsubsDefinition object
     */
    StringSubsDefinition getStringsubsDefinition();
    
    /**
     * Do we have a StringSubsDefinition object?
     *
     * @return does this template have string subs info?
     */
    boolean hasStringSubsInfo();

    /**
     * Get map that contains all symbols and directories
     *
     * @return map that contains all symbols and directories
     */
    Map<String, File> getSymbolHomeMap();

    /**
     * Get location of the template, typically the jar file or
     * folder which contains the template.
     *
     * @return location of the template
     */
    File getLocation();

    /**
     * Set the start menu information for this template.
     *
     * @param startMenuEntries list of start menu entries
     */
    void setStartMenuEntries(List<StartMenuEntry> startMenuEntries);

    /**
     * Get the StartMenu information for this template.
     *
     * @return list of start menu entries for this template
     */
    List<StartMenuEntry> getStartMenuEntries();

    /**
     * Retrieve an assignment for the assignable specified. If the assignable,
     * say <i>foo</i>, does not have an assignment, a child assignment for child,
     * say <i>bar</i>, can be queried by passing {<i>foo</i>, <i>bar</i>} thus
     * drilling down to the child assignment of an assignment.  This assumes
     * the assignants and assignables have the same containment.
     *
     * @param assignment string array representing the assignable(s) of interest
     * @return AssignmentTree for the first assignable specified
     */
    AssignmentTree getAssignment(String[] assignment);

    /**
     * Clear the assignment represented by the assignable passed in.
     *
     * @param assignment assignable
     */
    void clearAssignment(String[] assignment);

    /**
     * Clear all the assignments in the Template
     */
    void clearAssignments();

    /**
     * Return the autoDeployer.
     *
     * @return AutoDeployer
     */
    AutoDeployer getAutoDeployer();

    /**
     * Get SecurityInfo for this Template.
     *
     * @return SecurityInfo for this Template.
     */
    SecurityInfo getSecurityInfo();

    /**
     * Whether or not this is a standard WebLogic Server template.
     *
     * @return true if this is a standard WebLogic Server template, false if not
     */
    boolean isStandardTemplate();

    /**
     * Return the information for this template (used for validation)
     *
     * @return the information for this template
     */
    TemplateInfo getInfo();

    /**
     * Get the config groups for this template as an engine.
     *
     * @return config groups engine
     */
    ConfigGroupsEngine getConfigGroups();

    /**
     * Associate a new config groups engine with this template.
     *
     * @param confgGroups
     */
    void addConfigGroups(ConfigGroupsEngine confgGroups)
            throws ConfigGroupsException;


    /**
     * Get the stored targeting for extension applications and services.
     *
     * @return config groups engine holding the stored targeting
     */
    ConfigGroupsEngine getStoreTargetingForExtAppAndSvc();

    /**
     * Update the stored targeting of a sub deployment.
     *
     * @param subDeploymentParent Domain ConfigAspect
     * @param subDeploymentName   Sub deployment name
     * @param type                Sub deployment type
     */
    void updateStoredTargeting(ConfigAspect subDeploymentParent, String subDeploymentName, String type);

    /**
     * Get all the Managed Servers in the domain represented by this template.
     *
     * @return All the managed servers in the domain
     */
    ConfigAspect[] getManagedServers();

    /**
     * Get the Admin Server in the domain represented by this template.
     *
     * @return The Admin Server in the domain
     */
    ConfigAspect getAdminServer();

    /**
     * Get the name of the Admin Server.
     *
     * @return name of Admin Server
     */
    String getAdminServerName();

    /**
     * Set the Admin Server.
     *
     * @param adminServer Admin Server
     */
    void setAdminServer(ConfigAspect adminServer);

    /**
     * Get the list of all servers that could be an Admin Server.
     *
     * @return list of all servers that could be an admin server
     */
    ConfigAspect[] getAdminServerCandidates();

    /**
     * Does this template have a start script?
     *
     * @return true if there is a start script, false if not
     */
    boolean hasStartScript();

    /**
     * Return the start script associated with this template.
     *
     * @return start script, or null if there isn't one
     */
    StartScriptContainer getStartScript();

    /**
     * Add the template as a child template to this template
     *
     * @param childTemplate Template we want to add as a child
     */
    int addChildTemplate(Template childTemplate) throws CommonException,
            UnsupportedOperationException;

    /**
     * Add the template as a child template to this template
     *
     * @param childTemplate Template we want to add as a child
     */
    int addChildTemplate(Template childTemplate, boolean validateMplanCombination)
            throws CommonException, UnsupportedOperationException;

    /**
     * Add the template as a child template to this template
     *
     * @param childTemplate Template we want to add as a child
     */
    int addChildTemplate(Template childTemplate, boolean validateMplanCombination,
            boolean checkCompatibility) throws CommonException,
            UnsupportedOperationException;

    /**
     * Remove a component from this template's config.
     *
     * @param type - Class that represents the type of the component to be removed.
     * @param name - A String which is the name of the component to be removed.
     * @return - <code>boolean</code> true if the remove suceeded and
     *           <code>false</code> if it did not.
     */
    boolean removeComponent(Class type, String name);

    /**
     * Get embedded scripts
     *
     * @return embedded scripts (path is key, script content is value)
     */
    Map<String, String> getEmbeddedScripts();

    /**
     * Set embedded scripts
     *
     * @param embeddedScripts embedded scripts (path is key, script content is value)
     */
    void setEmbeddedScripts(Map<String, String> embeddedScripts);

    /**
     * Does this template has embedded scripts?
     *
     * @return true if there is embedded scripts, false if not
     */
    boolean hasEmbeddedScripts();

    /**
     * Get embedded script
     *
     * @param path key of embedded script which is file path relative to template jar
     * @return embedded script
     */
    String getEmbeddedScript(String path);

    /**
     * does this template has embedded script
     *
     * @param path key of embedded script which is file path relative to template jar
     * @return true if the embedded script exists, false if not
     */
    boolean hasEmbeddedScript(String path);

    /**
     * Get child templates
     *
     * @return list of child templates
     */
    List<Template> getChildTemplates();

    /**
     * Get the JVM configuration represented by this template
     *
     * @return jvm configuration
     */
    JVMConfigurationType getJVMConfiguration();

    /**
     * Set the JVM configuration represented by this template
     *
     * @param jvmConfig jvm configuration
     */
    void setJVMConfiguration(JVMConfigurationType jvmConfig);

    /**
     * Do we have a JVM configuration defined?
     *
     * @return if we have a JVM configuration defined?
     */
    boolean hasJVMConfiguration();

    /**
     * Retrieves information about all configurations that has been applied to this template
     *
     * @return information about all configurations that has been applied to this template
     */
    TemplateConfigHistory getTemplateConfigHistory();

    /**
     * Updates information about template configurations
     *
     * @param templateConfigHistory
     */

    void setTemplateConfigHistory(TemplateConfigHistory templateConfigHistory);
}
