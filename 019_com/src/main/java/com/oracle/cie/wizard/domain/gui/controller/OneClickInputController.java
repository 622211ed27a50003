/*
 * Builds and applies a one-click domain configuration. The constructor reads template choices from
 * system properties or a properties file and runs template selection for each domain. It keeps the
 * last domain in the list as the current one, which the getters use for default paths, ports and
 * addresses. process applies the user's input to every domain and stores the model in the task
 * context. It uses the security operation that getAdminSecurityOperation saves, so that getter
 * must run first.
 */
package com.oracle.cie.wizard.domain.gui.controller;

import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainDetailInfo;
import com.oracle.cie.domain.DomainTarget;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.QuickStartDomainTemplateModel;
import com.oracle.cie.domain.WLSGeneratorHelper;
import com.oracle.cie.domain.WLSValidationResult;
import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanConfigAspectBuilder;
import com.oracle.cie.domain.operation.OperationManager;
import com.oracle.cie.domain.operation.TableEditOperation;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.catalog.GlobalTemplateCatalog;
import com.oracle.cie.domain.template.catalog.TemplateCatalogFactory;
import com.oracle.cie.domain.template.catalog.impl.CatUtils;
import com.oracle.cie.domain.template.dependency.TemplateSelectionTarget;
import com.oracle.cie.domain.xml.security.SecurityInfo;
import com.oracle.cie.domain.xml.template.TemplateType;
import com.oracle.cie.wizard.domain.helpers.WLSTemplateSelectionTaskDelegate;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.tasks.Task;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class OneClickInputController {
    private Logger       _log = Logger.getLogger(OneClickInputController.class.getName());
    public static final String USER_TEMPLATES            = "userTemplates";
    public static final String DOMAIN_TEMPLATES_FILE     = "userDomainTemplatesFile";
    public static final String DELETE_TEMPLATES_FILE     = "deleteUserDomainTemplatesFile";
    public static final String LOG_FILE_LOCATION    = "logFileLoc";
    /**
     * Names the system property that holds the separator for the userTemplates list; the separator
     * defaults to a comma.
     */
    private               static final String TEMPLATE_SEP   = "templateSep";

    /**
     * Set only by getAdminSecurityOperation; process calls acceptChanges on it.
     */
    private TableEditOperation  _securityOp = null;
    /**
     * After construction this is the last entry in the model's domain list; the single-domain
     * getters and the security info shared in process come from it.
     */
    private DomainDetailInfo currentDomainDetailInfo;
    private QuickStartDomainTemplateModel qsDomainTemplateModel;
    private String namespace;
    private GUITaskContext context;

    public OneClickInputController(Task<?> task, String namespace, GUITaskContext context) throws Exception {
        this.namespace = namespace;
        this.context = context;
        context.storeObject(namespace, "is.oneclick.config", Boolean.TRUE);
        qsDomainTemplateModel = getQSDomainTemplateModel(task, namespace, context);

        // Each pass overwrites TEMPLATE and CONFIG_TARGET, so after the loop the context and
        // currentDomainDetailInfo both hold the last domain in the list.
        for(DomainDetailInfo ddi:qsDomainTemplateModel.getDomainDetailInfoList()) {
            context.storeObject(namespace, "TEMPLATE", ddi.getDomainTemplate());
            context.storeObject(namespace, "CONFIG_TARGET", ddi.getDomainTarget());
            currentDomainDetailInfo = ddi;
        }

        // Happens when userTemplates is blank and no list file is given, or when the list file has
        // no domain1.name.
        if (currentDomainDetailInfo==null) {
            throw new IllegalStateException("No templates found");
        }
    }

    public String getDefaultAppDir() {
        return WLSGeneratorHelper.getDefaultAppDir(null);
    }

    public String getSingleDomainName() {
        return currentDomainDetailInfo.getDomainName();
    }

    public boolean isSingleDomain() {
        return qsDomainTemplateModel.isSingleDomain();
    }

    /**
     * Runs template selection for one domain, then reads the TEMPLATE context entry and removes
     * it. That template is paired with a new domain-configuration target.
     */
    private DomainDetailInfo getSingleDomainConfiguration(String domainName, Task<?> task, String namespace, GUITaskContext context, List<File> templateLocList, String logFileLoc) throws Exception {
        _log.fine("domainName: " + domainName);
        _log.fine("templateLocList: " + templateLocList);

        _log.fine("About to select templates");
        WLSTemplateSelectionTaskDelegate delegate = selectTemplates(task, namespace, context, templateLocList);
        _log.fine("selected templates");
        DomainTemplate template = (DomainTemplate)context.retrieveObject(namespace, "TEMPLATE");
        DomainTarget target = new DomainTarget();
        target.setType(ConfigTarget.DOMAIN_CONFIGURATION);
        context.removeObject(namespace, "TEMPLATE");

        return new DomainDetailInfo(domainName, template, target, delegate, logFileLoc);
    }

    /**
     * Re-roots a path at MW_HOME as spelled in the context. MW_HOME is found case-insensitively in
     * the canonical path, and the rest of the path after it is appended to MW_HOME. Example:
     * MW_HOME /opt/mw and canonical path /OPT/MW/t.jar give index 0 and the path /opt/mw/t.jar.
     * The given file comes back unchanged when MW_HOME is unset or empty, is not in the path, or
     * the rebuilt file does not exist.
     */
    private File getActualFile(String namespace, GUITaskContext context, File file) throws Exception {
       String mwHome = context.getString(namespace, "MW_HOME");
       if (mwHome != null && !mwHome.isEmpty()) {
           int index = file.getCanonicalPath().toUpperCase().indexOf(mwHome.toUpperCase());
           if (index >= 0) {
              String path = mwHome + file.getCanonicalPath().substring(mwHome.length() + index);
              _log.fine("path: " + path);
              File f = new File(path);
              if (f.exists()) {
                  return f;
              }
           }
       } 
       return file;
    }

    /**
     * The userTemplates property is checked first and yields one domain; otherwise the list file
     * yields any number of domains; with neither, the model is empty.
     */
    private QuickStartDomainTemplateModel getQSDomainTemplateModel(Task<?> task, String namespace, GUITaskContext context) throws Exception {
        String templates = System.getProperty(USER_TEMPLATES, null);
        String domainTemplateListFile = System.getProperty(DOMAIN_TEMPLATES_FILE, null);
        String deletetemplateListFile = System.getProperty(DELETE_TEMPLATES_FILE, "false"); 
        String logFileLoc = System.getProperty(LOG_FILE_LOCATION, ""); 

        String templateSep = System.getProperty(TEMPLATE_SEP, ",");

        _log.fine("templates:   " + templates);
        _log.fine("templateSep: " + templateSep);

        List<DomainDetailInfo> ddiList = new ArrayList<DomainDetailInfo>();
        List<File> templateLocList = new ArrayList<File>();

        if (templates != null && (templates.trim().length() > 0)) {
            // String.split treats the separator as a regular expression, so separators such as |
            // or . must be escaped in the property.
            List<String> templateList = new ArrayList<String>(Arrays.asList(templates.split(templateSep)));
            for (String file: templateList) 
                templateLocList.add(getActualFile(namespace, context, CatUtils.getFile(file.trim())));
            // Falls back to the localized default name when the domainName property is missing or
            // empty.
            String domainName = System.getProperty("domainName");
            if (domainName == null || domainName.isEmpty()) {
               domainName = context.getI18nString(namespace, "default.domain.name");
            }
            ddiList.add(getSingleDomainConfiguration(domainName, task, namespace, context, templateLocList, logFileLoc));
        } else if (domainTemplateListFile != null) {
            BufferedReader br = null;
            try {
                br = new BufferedReader(new FileReader(domainTemplateListFile));
                Properties props = new Properties();
                props.load(br);
                // Keys are domainN.name and domainN.template.M, both counting from 1. The first
                // missing or empty key ends its loop, so the numbering must have no gaps. Example:
                // domain1.name, domain1.template.1 and domain1.template.2, with no domain2.name,
                // give one domain with two templates.
                int count = 1;
                while(true) {
                    String domainName = props.getProperty("domain" + count + ".name", "");
                    _log.fine("domainName -> " + domainName);
                    if (domainName.isEmpty()) break;
                    templateLocList = new ArrayList<File>();
                    int templateCount = 1;
                    while(true) {
                        String templateLoc = props.getProperty("domain" + count + ".template." + templateCount, "");
                        _log.fine("templateLoc: " + templateLoc);
                        if (templateLoc.isEmpty()) break;
                        // Paths from the list file are used as written, without the MW_HOME
                        // re-rooting applied to userTemplates entries.
                        templateLocList.add(new File(templateLoc));
                        templateCount++;
                    }
                    _log.fine("Adding for domainName " + domainName);
                    ddiList.add(getSingleDomainConfiguration(domainName, task, namespace, context, templateLocList, logFileLoc));
                    _log.fine("Added for domainName " + domainName);
                    count++;
                }

            }
            catch (Exception e) {
               _log.log(Level.SEVERE, "Exception thrown from here.  ", e);
               throw e;
            }
            finally {
                // Close failures are swallowed so they cannot replace an exception already thrown
                // from the try block.
                try {
                    if (br != null) br.close();
                } catch (Exception ee) {}
                // Runs whether loading succeeded or failed. Only the text TRUE, in any case, marks
                // the file, and it is deleted when the JVM exits, not now.
                if (deletetemplateListFile.equalsIgnoreCase("TRUE")) {
                    new File(domainTemplateListFile).deleteOnExit();
                }
            }
        }

        return new QuickStartDomainTemplateModel(ddiList);
    }

    /**
     * Creates a new security operation for the current domain's template on every call and keeps
     * it for process.
     */
    public TableEditOperation getAdminSecurityOperation() {
        return _securityOp = 
                OperationManager.getOperationBuilder().createOperation(currentDomainDetailInfo.getDomainTemplate(), null, 
                        "security/SimpleSecurity");
    }

    public String getSingleDomainPath() {
        // A non-empty domainName system property takes precedence over the current domain's name;
        // the result is the default domain directory plus that name.
        String domainName = System.getProperty("domainName");
        if (domainName == null || domainName.isEmpty()) {
           domainName = currentDomainDetailInfo.getDomainName();
        }
        return getDomainParentDir() + File.separator + domainName;
    }
    
    public String getDomainParentDir() {
        return WLSGeneratorHelper.getDefaultDomainDir(null);
    }

    public String getAppParentDir() {
        return WLSGeneratorHelper.getDefaultAppDir(null);
    }

    public String getSingleAppDirPath() {
        String domainName = System.getProperty("domainName");
        if (domainName == null || domainName.isEmpty()) {
           domainName = currentDomainDetailInfo.getDomainName();
        }
        return getAppParentDir() + File.separator + domainName;
    }
    
    public String getListenPort() {
        return currentDomainDetailInfo.getDomainTemplate().getAdminServer().getString(WLSAspectTypeMap.LISTENPORT);
    }
    
    /**
     * Falls back to 7002 when the admin server has no SSL aspect or its SSL listen port is null or
     * blank.
     */
    public String getSSLPort() {
        ConfigAspect ssl = 
            currentDomainDetailInfo.getDomainTemplate().getAdminServer().getBeanValue(WLSAspectTypeMap.SSL);
        String sslPort = null;
        if (ssl!=null) {
            sslPort = ssl.getString(WLSAspectTypeMap.LISTENPORT);
        }
        if (sslPort==null || "".equals(sslPort.trim())) {
            sslPort = "7002";
        }
        return sslPort;
    }
    
    public String[] getIPArray() {
        return AspectHelper.getAllMyIPs().toArray(new String[0]);
    }

    /**
     * Returns true as soon as any domain in the model, not only the current one, has application
     * separation.
     */
    public boolean hasAppSeparation() {
        List<DomainDetailInfo> ddiList = qsDomainTemplateModel.getDomainDetailInfoList();
        for (DomainDetailInfo ddi:ddiList) {
            if (ddi.getDomainTemplate().hasAppSeperation()) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Names the input field that a failed process result points to; NONE is for errors not tied to
     * one field.
     */
    public static enum Component {
        APP_TARGET_DIR,
        TARGET_DIR,
        NONE
                
    }

    
    /**
     * Outcome of process. A failure carries messages and the field to point at, and a dialog
     * failure also carries one error text. The success result built by process has null messages
     * and a null component.
     */
    public static class Result {
        
        boolean status;
        List<PublishedMessage> messages;
        Component comp;
        boolean isDialog = false;
        String dialogMessage = "";
        
        Result(boolean isDialog, String dialogMessage, boolean status, 
                List<PublishedMessage> messages, Component comp) {
            this.isDialog = isDialog;
            this.dialogMessage = dialogMessage;
            this.status = status;
            this.messages = messages;
            this.comp = comp;
        }

        Result(boolean status, List<PublishedMessage> messages, Component comp) {
            this(false, "", status, messages, comp);
        }
        public boolean isSuccess() {
            return status;
        }
        public List<PublishedMessage> getMessages() {
            return messages;
        }

        public Component getComponent() {
            return comp;
        }
        
        public boolean isDialogMessage() {
            return isDialog;
        }
        
        public String getDialogMessage() {
            return dialogMessage;
        }
    };
    
    /**
     * Applies the input in order: commit the security operation, then for each domain set the
     * admin listen values, validate and set the domain location, and validate and set any
     * application location. It then runs the delegate's postOkNext and sets the SSL and coherence
     * ports. The first failure returns at once, so domains earlier in the list may already be
     * changed.
     */
    public Result process(Task<?> task, String adminServerListenAddress, 
            String adminServerListenPort, String sslListenPort,
            String coherencePort, String targetDir, String appTargetDir) {

        List<PublishedMessage> messageList = new ArrayList<PublishedMessage>();

        try {
            // A validation failure comes back as a dialog result holding the exception's error
            // text.
            TableEditOperation op = _securityOp;
            op.acceptChanges(true, true);
        } catch (ConfigAspectValidateException ve) {
            return new Result(true, StringUtil.getErrorMessage(ve), false, 
                    messageList, Component.NONE);
        }
        // A null or empty targetDir skips all domain work and reports NO_DIR_NAME on the target
        // field.
        if (targetDir!=null && !targetDir.isEmpty()) {
            List<DomainDetailInfo> domains = qsDomainTemplateModel.getDomainDetailInfoList();

            // Taken once from the current (last) domain and set on every domain in the
            // multi-domain branch.
            SecurityInfo si = currentDomainDetailInfo.getDomainTemplate().getSecurityInfo();
            
            for(DomainDetailInfo ddi:domains) {
                try {
                    setAdminServerProperties(ddi.getDomainTemplate(), adminServerListenAddress, adminServerListenPort);
                } catch (Exception e) {
                    _log.log(Level.SEVERE,"Unable to process database", e);
                    PublishedMessage msg = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60931", new Object[0]);
                    messageList.add(msg);
                    return new Result(false, messageList, Component.NONE);
                }

                // With one domain, targetDir is the domain directory itself: its parent is
                // validated as the parent directory and its last segment becomes the domain name.
                // Example: /u/domains/base gives parent /u/domains and name base.
                if (qsDomainTemplateModel.isSingleDomain()) {
    
                    WLSValidationResult wlsR = validateDomain(new File(targetDir).getParent(), new File(targetDir).getName());
                    
                    if (wlsR != null) {
                        messageList.add(wlsR.getPublishedMessage());
                        return new Result(false, messageList, Component.TARGET_DIR);
                    }
                    
                    ddi.setDomainName(new File(targetDir).getName());
                    ddi.getDomainTarget().setLocation(new File(targetDir));
                } else { 
                    // With several domains, targetDir is their common parent. Each domain goes to
                    // targetDir/<domainName>, and the context entries are pointed at this domain
                    // before validation.
                    context.storeObject(namespace, "TEMPLATE", ddi.getDomainTemplate());
                    context.storeObject(namespace, "CONFIG_TARGET", ddi.getDomainTarget());
                    WLSValidationResult wlsR = validateDomain(targetDir, ddi.getDomainName());
                    if (wlsR != null) {
                        messageList.add(wlsR.getPublishedMessage());
                        return new Result(false, messageList, Component.TARGET_DIR);
                    }
                    ddi.getDomainTarget().setLocation(new File(targetDir + File.separator + ddi.getDomainName()));
                    ddi.getDomainTemplate().setSecurityInfo(si);
                }

                if (ddi.getDomainTemplate().hasAppSeperation()) {
    
                    // An application directory is required only for templates with application
                    // separation.
                    if (appTargetDir==null || appTargetDir.length()<1) {
                        messageList.add(new WLSValidationResult(WLSValidationResult.ResultType.APPLICATION_DIR_EMPTY).getPublishedMessage());
                        return new Result(false, messageList, Component.APP_TARGET_DIR);
                    }
    
                    // Uses the same layout rule as the domain directory: the given directory for
                    // one domain, a per-domain subdirectory for several.
                    File appLoc = new File(qsDomainTemplateModel.isSingleDomain()?
                        appTargetDir:appTargetDir + File.separator + ddi.getDomainName());
                    WLSValidationResult result = 
                        WLSGeneratorHelper.validateAppDirLocation(appLoc, false, true);
                    
                    if (result.containsMessage()) {
                        messageList.add(result.getPublishedMessage());
                        return new Result(false, messageList, Component.APP_TARGET_DIR);
                    }
                    if (qsDomainTemplateModel.isSingleDomain()) {
                        ddi.getDomainTarget().setAppLocation(new File(appTargetDir));
                    } else {
                        ddi.getDomainTarget().setAppLocation(
                            new File(appTargetDir + File.separator + ddi.getDomainName()));
                    }
                }
                // Runs after both locations are set and before the SSL and coherence ports are
                // written.
                ddi.getDelegate().postOkNext(task, ddi.getDomainTemplate());
                setAdminSSLPort(ddi.getDomainTemplate(), sslListenPort);
                setCoherencePort(ddi.getDomainTemplate(), coherencePort);
            }
                
            // Stored only after every domain succeeds, and under the domain namespace rather than
            // this controller's namespace.
            task.getContext().storeObject(DomainConstants.DOMAIN_NAMESPACE, 
                                "oneclick.config.model", 
                                qsDomainTemplateModel);
            return new Result(true, null, null);
        }
        messageList.add(
                new WLSValidationResult(WLSValidationResult.ResultType.NO_DIR_NAME).getPublishedMessage());
        return new Result(false, messageList, Component.TARGET_DIR);
    }

    /**
     * Checks the name, then the parent directory, then overwrite, and returns the first result
     * that has a message, or null when all pass. The overwrite check is reached only when the
     * first two pass.
     */
    private WLSValidationResult validateDomain(String domainParentDir, String domainName) {
        WLSValidationResult result1 = WLSGeneratorHelper.validateDomainName(null, domainName);
        if (result1.containsMessage()) return result1;
        WLSValidationResult result2 = WLSGeneratorHelper.validateDomainDirectory(domainParentDir, true);
        if (result2.containsMessage()) return result2;
        WLSValidationResult result3 = null;
        if (!result1.containsMessage() && !result2.containsMessage()) {
            result3 = WLSGeneratorHelper.validateDomainOverwrite(
                domainParentDir, domainName, false);
        }
        if (result3!=null && result3.containsMessage()) return result3;
        return null;
    }
    
    /**
     * Uses MW_HOME, or BEAHOME when MW_HOME is null or blank, to open the global template catalog.
     * Only a null home is rejected here.
     */
    private WLSTemplateSelectionTaskDelegate selectTemplates(Task<?> task, String namespace, GUITaskContext context, List<File> templateLocList) throws Exception {

        String fwHome = context.getString(namespace, "MW_HOME");
        if (fwHome==null || fwHome.trim().length()<1) {
            fwHome = context.getString(namespace, "BEAHOME");
        }
        if (fwHome==null) {
            throw new Exception("MWHOME not found.");
        } 

        WLSTemplateSelectionTaskDelegate delegate = 
            new WLSTemplateSelectionTaskDelegate();
        
        GlobalTemplateCatalog    templCat = TemplateCatalogFactory.getGlobalCatalog(fwHome);
        
        List<TemplateInfoHolder> requiredTemplates = 
            delegate.getRequiredTemplates(templCat);

        TemplateSelectionTarget defaultSelTarget = null;
        
        try {
            // Starts from a selection that holds the catalog's required templates; any failure is
            // rethrown as a generic exception without the original cause.
            defaultSelTarget = 
                    delegate.createSelectionTarget(templCat, null, requiredTemplates, true);
        } catch (Exception ex) {
            throw new Exception("Unable to select required template");
        }
        
        defaultSelTarget.dumpGraph();
        List<TemplateInfoHolder> list = this.getTemplates(templCat.getTemplates(), templateLocList);
        
        // Each requested template is added with its prerequisites unless it is the catalog default
        // or already selected, so templates already pulled in as prerequisites are not added
        // twice.
        for (TemplateInfoHolder tih: list) {
        
            if ((templCat.getDefaultTemplate() == null 
                    || !templCat.getDefaultTemplate().equals(tih))
                    && !defaultSelTarget.getSelectedItems().contains(tih)) {
                
                defaultSelTarget.selectWithPrerequisites(tih, true);
            }
        }
        
        List<TemplateInfoHolder> selectedTemplates = 
            defaultSelTarget.getOrderedSelection();
        
        // The ordered selection includes the required templates as well as the requested ones.
        if (selectedTemplates.isEmpty())  {
            _log.severe("No selected templates");
            throw new Exception ("No selected templates");
        }
        
        if (_log.isLoggable(Level.FINE)) {
            _log.fine("Selected templates: " + selectedTemplates);
        }
        
        boolean processTemplateOK = delegate.addSelectedTemplates(
            null,
            requiredTemplates,
            task,
            selectedTemplates,
            TemplateType.DOMAIN_TEMPLATE);

        if (!processTemplateOK) {
            _log.severe("Unable to add templates for processing");
            throw new Exception("Unable to add templates for processing");
        }
        return delegate;
    }

    /**
     * Matches when either path ends with the other, so a relative or partial location can match a
     * full one. If canonicalisation throws, the absolute form is kept for the call that did not
     * finish. A holder with no location gets an empty path2, and every string ends with the empty
     * string, so such a holder matches any requested file.
     */
    private boolean findTemplate(List<File> templateLocList, TemplateInfoHolder tih) throws Exception {
        if (tih==null || templateLocList==null) return false;
        for(File file:templateLocList) {
            String path = file.getAbsolutePath();
            String path2 = tih.getLocation()!=null?tih.getLocation().getAbsolutePath():"";
            try {
                path = file.getCanonicalPath();
                if (tih.getLocation()!=null) {
                    path2 = tih.getLocation().getCanonicalPath();
                }
            } catch (Exception e) {
            }
            if (path.endsWith(path2) || path2.endsWith(path)) {
                return true;
            }
        }
        return false;
    }
    
    private List<TemplateInfoHolder> getTemplates(List<TemplateInfoHolder> selectableList, 
            List<File> templateLocList) throws Exception {

        List<TemplateInfoHolder> list = new LinkedList<TemplateInfoHolder>();
        // No requested files gives an empty list, so only required templates get selected.
        if (templateLocList.isEmpty()) {
            return list;
        }

        List<File> foundList = new ArrayList<File>();
        _log.fine("templateLocList: " + templateLocList);
        
        for (TemplateInfoHolder tih: selectableList) {
            File templateLoc = tih.getLocation();
            _log.fine("templateLoc: " + templateLoc);
            // Exact File equality is tried first, then the suffix match in findTemplate.
            if (templateLocList.contains(templateLoc)) {
                _log.fine("found templateLoc: " + templateLoc);
                foundList.add(templateLoc);
                list.add(tih);
            } else {
                boolean foundTemplate = findTemplate(templateLocList, tih);
                if (foundTemplate) {
                    _log.fine("found templateLoc in here: " + templateLoc);
                    foundList.add(templateLoc);
                    list.add(tih);
                }
            }
        }
        
        _log.fine("foundList: " + foundList);
        // Completeness is checked only by count: found holders must be at least as many as
        // requested files. Example: two requested files with one matching holder throws, while one
        // file matched by two holders passes.
        if (foundList.size() < templateLocList.size()) {
            throw new Exception ("One or more templates not found.");
        }

        return list;
    }

 

    /**
     * The listen address is always written, even when null or empty. The port is written only when
     * non-blank, and a non-numeric port throws NumberFormatException.
     */
    private void setAdminServerProperties(DomainTemplate template, String listenAddress, String listenPort) {

        template.getAdminServer().setString(WLSAspectTypeMap.LISTEN_ADDRESS, listenAddress);
      
        if (listenPort != null && listenPort.trim().length() > 0) 
            template.getAdminServer().setValue(WLSAspectTypeMap.LISTENPORT, new Integer(listenPort));
    }
    
    /**
     * A blank SSL port leaves the template unchanged. Otherwise the SSL aspect is created if
     * absent, named after the admin server, and given the port with its listen-port field enabled.
     */
    private void setAdminSSLPort(DomainTemplate template, String sslListenPort) {

        if (sslListenPort==null || sslListenPort.trim().length() <= 0) {
             return;
        }
        ConfigAspect ssl =
            template.getAdminServer().getBeanValue(WLSAspectTypeMap.SSL);
            
        if (ssl == null) {
            ssl = WLSXBeanConfigAspectBuilder.getInstance()
                .createAspect(WLSAspectTypeMap.SSL,
                    0);
        }
        ssl.setString(WLSAspectTypeMap.NAME, 
            template.getAdminServer().getString(WLSAspectTypeMap.NAME));
        ssl.setRequired(WLSAspectTypeMap.NAME, false);
        ssl.setEnabled(WLSAspectTypeMap.LISTENPORT, Boolean.TRUE);
        ssl.setValue(WLSAspectTypeMap.LISTENPORT, new Integer(sslListenPort));
        template.getAdminServer().setBeanValue(
            WLSAspectTypeMap.SSL, ssl);
    }

    /**
     * Sets the unicast listen port on each coherence cluster resource that has a WebLogic
     * coherence bean, then writes the array back. A non-numeric port throws NumberFormatException.
     */
    private void setCoherencePort(
            DomainTemplate template,
            String coherencePort) {
        if (coherencePort==null || coherencePort.isEmpty()) return;
            
        ConfigAspect[] coherenceResources = 
            template.getDomainConfig().getBeanValueArray(
                    WLSAspectTypeMap.COHERENCE_CLUSTER_SYSTEM_RESOURCE);

        if(coherenceResources!=null && coherenceResources.length > 0){
            for(ConfigAspect coherRes:coherenceResources) {
                ConfigAspect weblogicCoherence = 
                    coherRes.getBeanValue(WLSAspectTypeMap.WEBLOGIC_COHERENCE);
        
                if (weblogicCoherence!=null) {
                    ConfigAspect coherenceClusterParam = 
                        weblogicCoherence.getBeanValue(WLSAspectTypeMap.COHERENCE_CLUSTER_PARAMS);
                    coherenceClusterParam.setValue(WLSAspectTypeMap.UNICAST_LISTEN_PORT, 
                                        Integer.valueOf(Integer.parseInt(coherencePort)));
                }
            }
            template.getDomainConfig().setBeanValueArray(
                             WLSAspectTypeMap.COHERENCE_CLUSTER_SYSTEM_RESOURCE, 
                                        coherenceResources);
        }
        
    }

}
