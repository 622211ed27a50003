package com.oracle.cie.domain;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.jdbc.JDBCInfo;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.catalog.LocalTemplateCatalog;
import com.oracle.cie.domain.template.catalog.ProductTemplateCatalog;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionWrapper;
import com.oracle.cie.domain.xml.configsecurityfiles.ConfigSecurityFilesType;
import com.oracle.cie.domain.xml.filedefinition.FileDefinitionType;
import com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType;
import com.oracle.cie.domain.xml.template.CompRef;
import com.oracle.cie.domain.xml.template.ReplacementRef;
import com.oracle.cie.domain.xml.template.TemplateInfo;
import com.oracle.cie.domain.xml.template.TemplateType;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * This class represents reconfiguration templates.
 */
public class ReconfigurationTemplate extends ApplicationTemplate {
    /**
     * Holds replacement holders recorded by addUpdatedTemplate. A reconfiguration template is
     * stored as its replacement, and no entry is added twice.
     */
    private List<TemplateInfoHolder> _updatedTemplates;
    private DomainInfo.InstallCompInfo _origComp;
    private TemplateInfoHolder _replacement;
    private List<TemplateInfoHolder> _requiredByTemplates = new ArrayList<TemplateInfoHolder>();
    private Template _replacementTemplate;
    /**
     * Defaults to true, so loadReplacementTemplate rethrows any load failure unless
     * setReplacementRequired(false) has been called.
     */
    private boolean _replacementRequired = true;
    private File _scriptFile;
    private boolean _synthetic = false;
    private boolean _needFull = false;
    /**
     * The last element is the chain end. The start script, JVM configuration, file definition,
     * database info and security files come only from that template.
     */
    private List<ReconfigurationTemplate> _reconfigChain;

    /**
     * Creates a synthetic reconfiguration template.
     * 
     * @param holder
     */
    ReconfigurationTemplate(TemplateInfoHolder holder) {
        // Starts with this template's own location as the script file. init() then forces the
        // reconfiguration type and builds a replacement holder from the reconfigure ref.
        super (holder);
        _synthetic = true;
        _scriptFile = getLocation();
        init();
    }

    /**
     * Constructor.
     * 
     * @param holder
     * @param replacement
     * @throws ConfigException
     */
    ReconfigurationTemplate(TemplateInfoHolder holder, TemplateInfoHolder replacement) throws ConfigException {
        // this(holder) marks the template synthetic and runs init(), which sets _replacement to a
        // holder built from the reconfigure ref. That value is overwritten below on both success
        // and failure.
        this(holder);

        try {
            _replacementTemplate = loadTemplate(replacement);
            _replacement = (TemplateInfoHolder) _replacementTemplate;
            _stringsubs = _replacementTemplate.getStringsubs();
            _configGroups = _replacementTemplate.getConfigGroups();
            _embeddedScripts = _replacementTemplate.getEmbeddedScripts();
            // Location and script file both point at the loaded replacement, so later file lookups
            // read from the replacement template, not this one.
            _location = _scriptFile = _replacementTemplate.getLocation();
            _appsSeperate = ((ApplicationTemplate)_replacementTemplate).hasAppSeperation();
        } catch (ConfigException e) {
            // The failure is only logged. _replacementTemplate stays null, so a later
            // loadReplacementTemplate call retries the load with the passed holder.
            s_logger.fine("Unable to load replacement template " + replacement.getInfo().getName() + ":"
                    + replacement.getInfo().getVersion());
            _replacement = replacement;
        }
    }

    /**
     * Constructor.
     * 
     * @param config
     * @param holder
     * @param stringsubs
     * @param configGroups
     * @param jdbcInfo
     */
    ReconfigurationTemplate(ConfigAspect config, TemplateInfoHolder holder, StringSubstitutionWrapper stringsubs,
            ConfigGroupsEngine configGroups, JDBCInfo jdbcInfo) {
        super(config, holder, stringsubs, configGroups, jdbcInfo);

        _scriptFile  = getLocation();
        init();
    }

    private void init() {
        // force the type in the info section if not already so
        TemplateInfo info = _templateInfoDoc.getDomainTemplateInfo();
        // Set regardless of the type the info document declares.
        info.setType(TemplateType.RECONFIGURATION_TEMPLATE);
        
        // The info must carry a reconfigure template ref; its name and version are read without a
        // null check.
        ReplacementRef reconfigRef = info.getReconfigureTemplateRef();
        // The catalog is passed only when it is a ProductTemplateCatalog; otherwise null is
        // passed.
        ProductTemplateCatalog catalog = getCatalog() instanceof ProductTemplateCatalog ? 
                (ProductTemplateCatalog)getCatalog() : null;
        _replacement = TemplateInfoHolder.createNew(catalog);
        TemplateInfo replacementInfo = _replacement.getInfo();
        replacementInfo.setName(reconfigRef.getName());
        replacementInfo.setVersion(reconfigRef.getVersion());

        _updatedTemplates = new ArrayList<TemplateInfoHolder>();
    }

    /**
     * Reset the template from the loaded replacement template.
     *
     */
    public void resetFromReplacementTemplate() {
        // Does nothing until the replacement has been loaded.
        ApplicationTemplate tmpl = (ApplicationTemplate)getReplacementTemplate();
        if (tmpl == null) {
            return;
        }

        _domainConfig = tmpl.getDomainConfig();
        _stringsubs = tmpl.getStringsubs();
        _configGroups = tmpl.getConfigGroups();
        _jdbcInfo = tmpl.getJDBCInfo();
        
    }

    /**
     * Get the start script of the replacement template if this template is
     * at the end of the chain.
     * 
     * @return the start script, or null
     */
    @Override
    public StartScriptContainer getStartScript() {
        StartScriptContainer script = null;
        // Only the chain end supplies the replacement's start script. Earlier templates in the
        // chain return null, as they do when the replacement is not loaded.
        if (_replacementTemplate != null && isChainEnd()) {
            script = _replacementTemplate.getStartScript();
        }
        return script;
    }

    /**
     * If the template is at the end of the chain, return the security file
     *   otherwise return null
     *   
     * @return the config security files
     */
    @Override
    public ConfigSecurityFilesType getConfigSecurityFiles() {
        return isChainEnd() ? super.getConfigSecurityFiles() : null;
    }

    /**
     * Get the file definition from the _replacementTemplate if it exists and
     *  this template is at the end of the chain.
     *
     * @return the file definition
     */
    @Override
    public FileDefinitionType getFileDefinition() {
        FileDefinitionType fileDefinitionType = null;
        if (_replacementTemplate != null && isChainEnd()) {
            fileDefinitionType =_replacementTemplate.getFileDefinition();
        }
        return fileDefinitionType;
    }

    @Override
    public void setFileDefinition(FileDefinitionType fileDef) {
        // Both fields get the same value. getFileDefinition ignores them and reads the
        // replacement; getReconfigFileDefinition returns this value.
        _fileReconfigDefinition = fileDef;
        _fileDefintion = fileDef;
    }

    public FileDefinitionType getReconfigFileDefinition() {
        return _fileDefintion;
    }

    /**
     * Get the jvmConfiguration of the replacement template if this template
     * is at the end of the chain.
     * 
     * @return the jvmConfiguration, or null
     */
    @Override
    public JVMConfigurationType getJVMConfiguration() {
        JVMConfigurationType jvmConf = null;
        if (_replacementTemplate != null && isChainEnd()) {
            jvmConf = _replacementTemplate.getJVMConfiguration();
        }
        return jvmConf;
    }

    /**
     * Get the replacement TemplateDatabaseInfo
     */
    @Override
    public TemplateDatabaseInfoType getTemplateDatabaseInfo() {
        TemplateDatabaseInfoType dbInfo = null;
        if (_replacementTemplate != null && isChainEnd()) {
            dbInfo = ((AbstractTemplate)_replacementTemplate).getTemplateDatabaseInfo();
        }
        return dbInfo;
    }

    /**
     * Record the new replacement template.
     * 
     * @param tmpl
     */
    public void addUpdatedTemplate(TemplateInfoHolder tmpl) {
        // A reconfiguration template is recorded as its replacement holder.
        if (tmpl instanceof ReconfigurationTemplate) {
            tmpl = ((ReconfigurationTemplate) tmpl).getReplacement();
        }
        // Duplicates are detected with the holder's equals.
        if (!_updatedTemplates.contains(tmpl)) {
            _updatedTemplates.add(tmpl);
        }
    }

    /**
     * Get the updated template info list.
     * 
     * @return the list
     */
    public List<TemplateInfoHolder> getUpdatedTemplates() {
        return _updatedTemplates;
    }

    /**
     * Set original component to remove.
     * 
     * @param comp
     */
    public void setOriginalComponent(DomainInfo.InstallCompInfo comp) {
        _origComp = comp;
    }

    /**
     * Get original component to remove.
     * 
     * @return the component
     */
    public DomainInfo.InstallCompInfo getOriginalComponent() {
        return _origComp;
    }

    /**
     * Set the chain.
     * 
     * @param tmpl
     */
    public void setReconfigChain(List<ReconfigurationTemplate> tmpl) {
        _reconfigChain = tmpl;
    }

    /**
     * Get the chain
     * 
     * @return the reconfig chain
     */
    public List<ReconfigurationTemplate> getReconfigChain() {
        return _reconfigChain;
    }

    /**
     * Is synthetic
     * @return flag
     */
    public boolean isSynthetic() {
        return _synthetic;
    }

    /**
     * Set the full reconfiguration needed flag
     * 
     * @param f
     */
    public void setNeedFull(boolean f) {
        _needFull = f;
    }

    /**
     * Return whether full reconfiguration is needed
     * 
     * @return flag
     */
    public boolean isFullNeeded() {
        return _needFull;
    }

    /**
     * Load the template we refer to for extra information.
     * 
     * @param holder the replacement template to load
     * @throws ConfigException
     */
    private Template loadTemplate (TemplateInfoHolder holder) throws ConfigException {
        // A holder that has a location is used as is. Otherwise it is looked up by name and
        // version in its catalog.
        TemplateInfoHolder newReplacement = null;
        if (holder.getLocation() != null) {
            newReplacement = holder;
        } else if (holder.getCatalog() != null) {
            newReplacement = holder.getCatalog().getTemplate(holder.getInfo().getName(),
                holder.getInfo().getVersion());
        }
        // Neither a location nor a catalog entry was found.
        if (newReplacement == null) {
            PublishedMessage msg = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                    "60950", new Object[] {holder.getInfo().getName() + 
                        ":" + holder.getInfo().getVersion()});
            throw new ConfigException(msg);
        }
        
        // A replacement may not itself be a reconfiguration template. This ValidateException is
        // always rethrown by loadReplacementTemplate, even when the replacement is optional.
        if (newReplacement.getInfo().getType() == TemplateType.RECONFIGURATION_TEMPLATE) {
            PublishedMessage msg = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                    "60954", new Object[] {getInfo().getName() + ":" +
                            getInfo().getVersion(), holder.getInfo().getName() + ":" +
                                holder.getInfo().getVersion()});
            throw new ValidateException(msg);
        }
        
        // The builder receives 1 for extension templates and 0 for every other type.
        int type = 0;
        if (newReplacement.getInfo().getType() == TemplateType.EXTENSION_TEMPLATE) {
            type = 1;
        }
        try {
            return ConfigManager.getTemplateBuilder().buildTemplate(type, newReplacement);
        } catch (Exception e) {
            PublishedMessage msg = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                    "60952", new Object[] {holder.getInfo().getName() + ":" + 
                        holder.getInfo().getVersion()});
            throw new ConfigException(msg, e);
        }
    }

    /**
     * Load the replacement.
     * 
     * @throws ConfigException
     */
    public void loadReplacementTemplate() throws ConfigException {
        // Loads at most once. After a successful load, later calls do nothing.
        if (_replacement != null && _replacementTemplate == null) {
            try {
                _replacementTemplate = loadTemplate(_replacement);
                // From here on the replacement holder is the loaded template itself.
                _replacement = (TemplateInfoHolder) _replacementTemplate;
            } catch (ConfigException e) {
                // A failure is tolerated only when the replacement is optional and the error is
                // not a validation error. The template then keeps a null replacement template, so
                // the getters above that depend on it return null.
                if (!_replacementRequired && !(e instanceof ValidateException)) {
                    _log.log(Level.WARNING, "Unable to load replacement template:  " + _replacement, e);
                    _log.warning("Start scripts may be incomplete due to unavailable template");
                } else {
                    throw e;
                }
            }
        }
    }
    
    /**
     * Get the replacement template info.
     * 
     * @return the template info
     */
    public TemplateInfoHolder getReplacement() {
        return _replacement;
    }

    /**
     * Retrieves the loaded replacement template
     * 
     * @return the loaded replacement template
     */
    public Template getReplacementTemplate() {
        return _replacementTemplate;
    }

    /**
     * Set whether the replacement is required.
     * 
     * @param f
     */
    public void setReplacementRequired(boolean f) {
        _replacementRequired = f;
    }

    /**
     * Add a required reconfig that requires this reconfig
     * 
     * @param tholder
     */
    public void addRequiredByTemplate(ReconfigurationTemplate tholder) {
        _requiredByTemplates.add(tholder);
    }

    /**
     * Get the required reconfig list.
     * 
     * @return the list
     */
    public List<TemplateInfoHolder> getRequiredByTemplate() {
        return _requiredByTemplates;
    }

    /**
     * Get the script file.
     * 
     * @return the script
     */
    @Override
    public File getScriptFile() {
        return _scriptFile;
    }

    /**
     * Map the variables correctly to be used with start scripts
     * 
     * @return Map
     * @throws CommonException
     */
    @Override
    protected Map<String, File> mapComponentSymbols() throws CommonException {
        Map<String, File> symbolMap;
        // With a loaded replacement, its symbol map is used and its component refs are copied into
        // this template's info. updateDomainInfo then adds those components.
        if (_replacementTemplate != null) {
            symbolMap = ((AbstractTemplate)_replacementTemplate).mapComponentSymbols();

            // store the correct ORACLE_HOME etc
            String symbol = _replacementTemplate.getOracleHomeSymbol();
            if (symbol != null ) {
                // ORACLE_HOME and PRODUCT_HOME get the same path with forward slashes (C:\oh
                // becomes C:/oh), stored under this template's location. The symbol must be
                // present in symbolMap.
                TemplateObjectStore.getTemplateObjectStore(getLocation()).storeObject("ORACLE_HOME",
                        symbolMap.get(symbol).getAbsolutePath().replace('\\', '/'));
                TemplateObjectStore.getTemplateObjectStore(getLocation()).storeObject("PRODUCT_HOME",
                        symbolMap.get(symbol).getAbsolutePath().replace('\\', '/'));
            }
            _ohSymbol = symbol;
            getInfo().setCompRefArray(_replacementTemplate.getInfo().getCompRefArray());
        } else {
            // Without a loaded replacement, the symbols come from the chain end.
            ReconfigurationTemplate repl = getChainEnd();
            if (repl != null && repl != this) {
                symbolMap = repl.mapComponentSymbols();

                // store the correct ORACLE_HOME etc
                String symbol = repl.getOracleHomeSymbol();
                if (symbol != null ) {
                    TemplateObjectStore.getTemplateObjectStore(getLocation()).storeObject("ORACLE_HOME",
                            symbolMap.get(symbol).getAbsolutePath().replace('\\', '/'));
                    TemplateObjectStore.getTemplateObjectStore(getLocation()).storeObject("PRODUCT_HOME",
                            symbolMap.get(symbol).getAbsolutePath().replace('\\', '/'));
                }
                _ohSymbol = symbol;
            } else {
                // A missing chain, or a chain end without its replacement, yields an empty map
                // rather than an exception.
                _log.severe("Reconfig chain not properly set: " + this);
                symbolMap = new HashMap<String, File>();
            }
        }
        return symbolMap;
    }

    /**
     * Update the domain info with the removed and added components.
     * 
     * @param domainTmpl
     */
    public void updateDomainInfo(DomainTemplate domainTmpl) throws CommonException {
        DomainInfo info = domainTmpl.getDomainInfo();
        if (info != null) {
            // An empty required-by list is passed as null.
            if (_requiredByTemplates.size() > 0) {
                info.reconfigurationTemplateInfo(this,
                        _updatedTemplates,
                        _replacement,
                        _requiredByTemplates);
            } else {
                info.reconfigurationTemplateInfo(this,
                        _updatedTemplates,
                        _replacement,
                        null);
            }
            // The original component is removed before the chain end's components are added.
            if (_origComp != null) {
                info.removeInstallComp(_origComp);
            }

            // Add the components of this template when it ends the chain
            if (isChainEnd()) {
                // Homes are looked up in the domain template's symbol home map; a symbol missing
                // from it gives a null home.
                for (CompRef compRef : getInfo().getCompRefArray()) {
                    info.addInstallComp(new DomainInfo.InstallCompInfo(compRef.getName(),
                            compRef.getVersion(),
                            compRef.getSymbol(),
                            domainTmpl.getSymbolHomeMap().get(compRef.getSymbol())));
                }
            }
        }
    }

    /**
     * Whether this template is the last one in the reconfig chain.
     * @return true if this is the end of the chain
     */
    public boolean isChainEnd() {
        // False when the chain is unset or empty. Otherwise this template is compared with the
        // last element using equals.
        return (_reconfigChain != null && !_reconfigChain.isEmpty()) &&
                this.equals(_reconfigChain.get(_reconfigChain.size()-1));
    }

    /**
     * The end of the reconfig chain
     * @return the last template of the chain, or null if there is no chain
     */
    public ReconfigurationTemplate getChainEnd() {
        return (_reconfigChain != null && !_reconfigChain.isEmpty()) ? 
                _reconfigChain.get(_reconfigChain.size()-1) : null;
    }

    public void setCatalog(LocalTemplateCatalog catalog) {
        this._catalog = catalog;
    }
}
