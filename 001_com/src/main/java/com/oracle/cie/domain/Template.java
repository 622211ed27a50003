/*
 * Declares the contract for a domain template: its DomainInfo, configuration aspects looked up by
 * assignment key, servers, child templates, embedded scripts and many optional XML-backed
 * configuration sections. Most optional sections share one pattern of getter, setter and
 * has-check, so callers can test for presence before reading. Child templates are merged through
 * the addChildTemplate overloads, which may refuse with UnsupportedOperationException.
 * SystemComponentHelper reads getDomainInfo to look for named templates.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionWrapper;
import com.oracle.cie.domain.xml.cam.SystemCompConfigType;
import com.oracle.cie.domain.xml.configmapping.ConfigMappingType;
import com.oracle.cie.domain.xml.configowsm.ConfigOwsmType;
import com.oracle.cie.domain.xml.configowsmresources.ConfigOwsmResourcesType;
import com.oracle.cie.domain.xml.configsecurity.ConfigSecurityType;
import com.oracle.cie.domain.xml.configsecurityfiles.ConfigSecurityFilesType;
import com.oracle.cie.domain.xml.configsoa.SoaConfigurationType;
import com.oracle.cie.domain.xml.configsoatoken.PropertiesType;
import com.oracle.cie.domain.xml.credentials.CredentialsType;
import com.oracle.cie.domain.xml.credentialsinfo.CredentialsInfoType;
import com.oracle.cie.domain.xml.filedefinition.FileDefinitionType;
import com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType;
import com.oracle.cie.domain.xml.keystore.KeystoreType;
import com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsType;
import com.oracle.cie.domain.xml.security.SecurityInfo;
import com.oracle.cie.domain.xml.template.TemplateInfo;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * 
 * Represents a Domain Template definition
 */
public interface Template {
    /**
     * SystemComponentHelper.hasCamTemplate gathers the application and domain template infos from
     * this; a null result makes that check return false.
     */
    public DomainInfo getDomainInfo();
    public void setDomainInfo(DomainInfo domainInfo);
    public void setWasTemplateJar(boolean templateJarWork);
    public boolean wasTemplateJar();

    public ConfigAspect getDomainConfig();
    /**
     * Looks up an aspect by assignment key; hasDomainConfig tells whether the key exists, so
     * callers can test before asking.
     */
    public ConfigAspect getDomainConfig(String assignmentKey);
    /**
     * Tells whether an assignment exists for the given key.
     * @param assignmentKey
     */
    public boolean hasDomainConfig(String assignmentKey); 
    public boolean hasApplicationTemplates();
    
    
    /**
     * The action type is a plain int; its values are not defined in this interface.
     */
    public int getActionType();
    public void setActionType(int actionType);
    
    //TemplateProperties
    public void setTemplateProperties(Properties templateProperties);
    public Properties getTemplateProperties();
    public boolean hasTemplateProperties();
    
    // Oracle Home
    public String getOracleHomeSymbol();
    
    public void setOracleHomeSubsType(OracleHomeSubsType oracleHomeSubsType);
    public OracleHomeSubsType getOracleHomeSubsType();    
    
    public void setStringsubs(StringSubstitutionWrapper stringsubs);
    public StringSubstitutionWrapper getStringsubs();
    public boolean hasStringsubs();
    
    /**
     * Keyed by a symbol string, with a File as each value.
     */
    public Map<String, File> getSymbolHomeMap();
    public File getLocation();
    /**
     * Assignments are addressed by a path of String segments; clearAssignment removes the one at a
     * path, while clearAssignments removes them all.
     */
    public AssignmentTree getAssignment(String[] path);
    public void clearAssignment(String[] path);
    public void clearAssignments();
    public AutoDeployer getAutoDeployer();
    
    public SecurityInfo getSecurityInfo();
    public boolean isStandardTemplate();
    public TemplateInfo getInfo();
    
    public ConfigGroupsEngine getConfigGroups();
    public boolean hasConfigGroups();
    
    /**
     * Adding config groups can fail with ConfigGroupsException, while getConfigGroups declares no
     * exception.
     */
    public void addConfigGroups(ConfigGroupsEngine configs) throws ConfigGroupsException; 
    
    public ConfigGroupsEngine getStoreTargetingForExtAppAndSvc();
    
    public void updateStoredTargeting(ConfigAspect app, String resourceType, String resource);
    
    /**
     * Managed servers come back as an array of aspects; the admin server is a single aspect whose
     * name is also available on its own, and setAdminServer replaces it.
     */
    public ConfigAspect[] getManagedServers();
    public ConfigAspect getAdminServer();
    public String getAdminServerName();
    public void setAdminServer(ConfigAspect server);    
    public ConfigAspect[] getAdminServerCandidates();
    
    public boolean hasStartScript(); 
    public StartScriptContainer getStartScript();
    
    /**
     * Every overload returns an int and may throw CommonException, or
     * UnsupportedOperationException where merging is not offered; which flag values the shorter
     * forms use is left to the implementation.
     */
    public int addChildTemplate(final Template other)
   		throws CommonException, UnsupportedOperationException;
    	
    public int addChildTemplate(
    		final Template other,
    		final boolean abortIfDomainNotClone)
    	throws CommonException, UnsupportedOperationException;
    	
    /**
     * abortIfDomainNotClone asks the merge to stop when the domain is not a clone;
     * throwExceptionOnAssignmentConflict asks for an exception when assignments conflict.
     */
    public int addChildTemplate(
    	final Template other,
    	final boolean abortIfDomainNotClone,
    	final boolean throwExceptionOnAssignmentConflict)
    				throws CommonException, UnsupportedOperationException;
    
    /**
     * Picks the component by both its class and its name; the boolean gives the outcome.
     */
    public boolean removeComponent(final Class compClass, final String name);

    public Map<String, String> getEmbeddedScripts();
    public void setEmbeddedScripts(Map<String, String> embeddedScripts);
    public boolean hasEmbeddedScripts();
    /**
     * Looks up one script by name; hasEmbeddedScript tests one name, while hasEmbeddedScripts
     * tests the map as a whole.
     */
    public String getEmbeddedScript(String name);
    /** The file the embedded scripts are read relative to (the template's location). */
    public File getScriptFile();
    public boolean hasEmbeddedScript(String name);
    public List<Template> getChildTemplates();
    
    /*Dynamic JavaOptions*/
    public JVMConfigurationType getJVMConfiguration();
    /**
     * Holds the dynamic Java options, using the same getter, setter and has-check trio as the
     * sections below.
     */
    public void setJVMConfiguration(JVMConfigurationType configuration);
    public boolean hasJVMConfiguration();
    
    /*DynamicFile*/
    public FileDefinitionType getFileDefinition();
    public void setFileDefinition(FileDefinitionType fd);
    public boolean hasFileDefinition();
    
    /**
     * Unlike the sections around it, the configuration history has no has-check.
     */
    public TemplateConfigHistory getTemplateConfigHistory();
    public void setTemplateConfigHistory(TemplateConfigHistory history);

    /*Config Security*/
    public ConfigSecurityType getConfigSecurity();
    public void setConfigSecurity(ConfigSecurityType configSecurity);
    public boolean hasConfigSecurity();

    /*SOA CONFIGURATION*/
    public SoaConfigurationType getSoaConfiguration();
    public void setSoaConfiguration(SoaConfigurationType config);
    public boolean hasSoaConfiguration();

    /*CONFIG TOKEN*/
    public PropertiesType getTokensFile();
    public void setTokensFile(PropertiesType tokensFile);
    public boolean hasTokensFile();

    /*CONFIG MAPPING*/
    public ConfigMappingType getConfigMapping();
    public void setConfigMapping(ConfigMappingType configMapping);
    public boolean hasConfigMapping();
    
    /*CONFIG CREDENTIALS*/
    public CredentialsType getCredentials();
    public void setCredentials(CredentialsType credentials);
    public boolean hasCredentials();
   
    /**
     * Credentials and credential info are separate sections, each with its own has-check.
     */
    public CredentialsInfoType getCredentialsInfo();
    public void setCredentialsInfo(CredentialsInfoType credentialsinfo);
    public boolean hasCredentialsInfo();
    
    /*CONFIG KEYSTORE*/
    public KeystoreType getKeystore();
    public void setKeystore(KeystoreType keystoreType);
    public boolean hasKeystore();

    /*CONFIG OPSS*/
    public ConfigSecurityFilesType getConfigSecurityFiles();
    public void setConfigSecurityFiles(ConfigSecurityFilesType configSecuritiesFiles);
    public boolean hasConfigSecurityFiles();
        
    public ConfigOwsmType getConfigOwsm();
    public void setConfigOwsm(ConfigOwsmType configOmsm);
    public boolean hasConfigOwsm();
        
    public ConfigOwsmResourcesType getConfigOwsmResources();
    public void setConfigOwsmResources(ConfigOwsmResourcesType configOmsmResources);
    public boolean hasConfigOwsmResources();
    
    /*CAM*/
    public SystemCompConfigType getCamConfigurationType();
    /**
     * Holds the same SystemCompConfigType that SystemComponentHelper parses and writes; its
     * has-check is named hasCamConfiguration rather than after the getter.
     */
    public void setCamConfigurationType(SystemCompConfigType value);
    public boolean hasCamConfiguration();

}
