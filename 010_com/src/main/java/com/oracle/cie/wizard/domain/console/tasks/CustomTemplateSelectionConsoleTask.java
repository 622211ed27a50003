/*
 * Console wizard step that asks for a template file, resolves it against the global template
 * catalog, and merges the result into the domain template kept in the proxy under "TEMPLATE".
 * doBefore loads the catalog and any saved TaskState. For non-domain template types it also takes
 * a backup copy of the existing template. buildWidget shows a path prompt prefilled from that
 * state, okNext validates, selects, builds and stores, and okPrev puts back the saved copy and
 * drops the state. The backup lets a failed merge restart from an unmodified template, and the
 * saved state lets a return visit reuse the earlier path and copy.
 */
package com.oracle.cie.wizard.domain.console.tasks;

import com.oracle.cie.common.ui.console.ConsoleWidget;
import com.oracle.cie.common.ui.console.TextInputConsoleWidget;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.domain.ApplicationTemplate;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.DomainInfo;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.WLSTemplateBuilder;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.TemplateInfoHolderException;
import com.oracle.cie.domain.template.catalog.GlobalTemplateCatalog;
import com.oracle.cie.domain.template.catalog.ProductTemplateCatalog;
import com.oracle.cie.domain.template.catalog.TemplateCatalogFactory;
import com.oracle.cie.domain.template.dependency.TemplateDependencyException;
import com.oracle.cie.domain.template.dependency.TemplateSelectionTarget;
import com.oracle.cie.domain.xml.template.TemplateType;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.console.tasks.ConsoleInteractTask2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CustomTemplateSelectionConsoleTask extends ConsoleInteractTask2  implements CustomTemplateSelectionConsoleTaskProperties {
	/**
	 * Proxy key for the TaskState kept between visits to this step. It is built from the class
	 * name.
	 */
	private static final String STATE_KEY = CustomTemplateSelectionConsoleTask.class.getName() + "_STATE";
	
	private static Log _log = LogFactory.getLog(CustomTemplateSelectionConsoleTask.class);
	
	private String _defaultDir;
	/**
	 * When this is DOMAIN_TEMPLATE, okNext builds a new domain template from the selection.
	 * Otherwise okNext merges the selection into the template already stored under "TEMPLATE".
	 */
	private TemplateType.Enum _templateType = TemplateType.DOMAIN_TEMPLATE;
	
	private TaskState _prevState;
	private GlobalTemplateCatalog _templCat;
	private DomainTemplate _extDomTemplate;
	/**
	 * Unmodified copy of _extDomTemplate taken in doBefore. After a failed merge a new working
	 * template is copied from it, and for extension templates it is saved in the TaskState.
	 */
	private DomainTemplate _extDomTemplateCopy;
	private File _defaultTemplatePath;
	private TextInputConsoleWidget _dirInput;
	
	
	
	public void setTemplateType(String templateType) {
		// The string is converted through TemplateType.Enum.forString. Elsewhere the field is
		// compared by identity against the TemplateType constants.
		_templateType = TemplateType.Enum.forString(templateType);
		
	}

	public void setDefaultDir(String dir) {		
	   _defaultDir = dir;	
	}	

	@Override
	public boolean doBefore(IControllerProxy proxy) {
		super.doBefore(proxy);		
		// The catalog is looked up from the "BEAHOME" value in the proxy. The cast fails with
		// ClassCastException if something other than a String is stored there.
		_templCat = TemplateCatalogFactory.getGlobalCatalog(String.class.cast(_proxy.retrieveObject(_namespace, "BEAHOME")));
		ProductTemplateCatalog baseProdTmplCat = _templCat.getBaseProductCatalog();
		// A missing base catalog is only logged, and the step carries on.
		if(baseProdTmplCat == null){
			_log.error("Unable to locate base product catalog");
		}
				
		// Set by a successful okNext and removed by okPrev, so it is non-null only when the step
		// is entered again after having been passed forward.
		_prevState = (TaskState)_proxy.retrieveObject(_namespace, STATE_KEY);
		
		if(_templateType != TemplateType.DOMAIN_TEMPLATE){
			// On re-entry the saved backup is used instead of the stored template, because the
			// stored one already holds the earlier merge.
			_extDomTemplate = _prevState != null ? _prevState.getExtTemplateCopy() : (DomainTemplate)proxy.retrieveObject(_namespace, "TEMPLATE");
			try{
				// If the copy fails, goExit ends the wizard with an invalid-template message, and
				// doBefore returns false.
				_extDomTemplateCopy = (DomainTemplate)ConfigManager.getTemplateBuilder().copyTemplate(_extDomTemplate);
			}catch(Exception ex){
				_log.fatal("Unable to make copy of the original template", ex);
				goExit(_proxy.getI18nString(_namespace, "CustomTemplateSelectionConsoleTask.error.invalid.template-60688"), false);
				return false;
			}
		}
		
		File dfltDir = _defaultDir == null ? null : new File(_proxy.substitute(_namespace, _defaultDir));
		// Falls back to the "BEAHOME" directory when _defaultDir is unset, or when it does not
		// name an existing directory after proxy substitution.
		_defaultTemplatePath = (dfltDir != null && dfltDir.isDirectory()) ? dfltDir : new File(String.class.cast(_proxy.retrieveObject(_namespace, "BEAHOME")));
		return true;
	}
	
	
	public ConsoleWidget buildWidget() {
		// The default shown is the default path. The initial text is the previously chosen file
		// when a saved state exists.
		_dirInput = new TextInputConsoleWidget(getI18nString("SelectTargetLocation.task.dir"),
				_defaultTemplatePath.getAbsolutePath(),
				_prevState == null? _defaultTemplatePath.getAbsolutePath() : _prevState.getTemplateLocation().getAbsolutePath()) {
			// Whatever is typed is trimmed and made canonical, so " /a/b/../c.jar " is stored as
			// "/a/c.jar". If canonicalization throws, the absolute path is used instead.
			public void setText(String t) {
				File f = new File(t.trim());				
				try{
					super.setText(f.getCanonicalPath());
				}catch(IOException e){
					//Problem getting canonical path, use absolute path as a fallback
					super.setText(f.getAbsolutePath());
				}
			}
		};
		return _dirInput;
	}	

	
	
	@Override
	public boolean okNext() {		
		String templPath = _dirInput.getText().trim();
		// Blank input is rejected. Each failure path in okNext sets a message, refreshes the
		// screen, sets _okNext to false and returns false.
		if(templPath == null || templPath.trim().length() == 0){
			setMessage(_proxy.getI18nString(_namespace,
					"CustomTemplateSelectionConsoleTask.error.path.text-60685"));
			updateScreen(true, true);
			_okNext = false;
			return false;
		}
		
		File templLocFile = new File(templPath);
		if(!templLocFile.isFile()){			
			setMessage(_proxy.getI18nString(_namespace,
					"CustomTemplateSelectionConsoleTask.error.no.template.exist-60686") + templLocFile);
			updateScreen(true, true);
			_okNext = false;
			return false;
		}
		List<TemplateInfoHolder> selectedTemplates;
		
		// A file known to the catalog has its prerequisites resolved. Any other file is loaded
		// straight from the jar as a single template with no prerequisites.
		TemplateInfoHolder produtTemplate = _templCat.getTemplate(templLocFile);
		if(produtTemplate != null){
			// Passes the DomainInfo of the existing template. In domain mode _extDomTemplate is
			// never set by doBefore, so null is passed.
			TemplateSelectionTarget selTarget = new TemplateSelectionTarget(_templCat, _extDomTemplate == null ? null : _extDomTemplate.getDomainInfo());
			try{
				selTarget.selectWithPrerequisites(produtTemplate, true);
				selectedTemplates = selTarget.getOrderedSelection();
			}catch(DependencyException ex){
				_log.error("Unable to select template " + templLocFile, ex);
				setMessage(_proxy.getI18nString(_namespace, 
					"CustomTemplateSelectionConsoleTask.error.dependency-60687") + ex.getMessage());
				updateScreen(true, true);
				_okNext = false;
				return false;
			}			
		}else{
			TemplateInfoHolder selectedTemplate;
			try{
				// A loader exception is logged only at debug level and treated as a null result,
				// so both failures produce the same invalid-template message.
				selectedTemplate = TemplateInfoHolder.loadFromJar(templLocFile);
			}catch(TemplateInfoHolderException ex){
				_log.debug("Unable to load template from " + templLocFile, ex);
				selectedTemplate = null;
			}
			if(selectedTemplate == null){
				_log.error("Unable to load template from " + templLocFile);
				setMessage(_proxy.getI18nString(_namespace,
					"CustomTemplateSelectionConsoleTask.error.invalid.template-60688"));
				updateScreen(true, true);
				_okNext = false;
				return false;
			}

			selectedTemplates = new ArrayList<TemplateInfoHolder>();
			selectedTemplates.add(selectedTemplate);				
		}
		
		if(_log.isDebugEnabled()) _log.debug("Selected templates: " + selectedTemplates);
		//Add the selected template to the Domain Template
		TemplateInfoHolder domainTemplateHolder = null;
		final DomainTemplate domTemplate;
		
		// The catalog's default template wins if it is in the selection. Otherwise the first
		// DOMAIN_TEMPLATE in selection order is used. For example, [A(domain), default,
		// B(extension)] picks the default template.
		if(_templateType == TemplateType.DOMAIN_TEMPLATE){
			_log.debug("Selecting domain template");
			TemplateInfoHolder defaultTemplate = _templCat.getDefaultTemplate();
			if(selectedTemplates.contains(defaultTemplate)){
				//If the selection contains the default template, use that
				domainTemplateHolder = defaultTemplate;
			}
			if(domainTemplateHolder == null){
				for(TemplateInfoHolder t : selectedTemplates){
					if(t.getInfo().getType() == TemplateType.DOMAIN_TEMPLATE ){
						domainTemplateHolder = t;
						break;
					}
				}
			}
			if(domainTemplateHolder == null){
				_log.error("Selection doesn't contain Domain Templates");
				setMessage(_proxy.getI18nString(_namespace,
						"CustomTemplateSelectionConsoleTask.error.no.domain.template-60689"));
				updateScreen(true, true);
				_okNext = false;
				return false;				
			}else{
				try{
					domTemplate = WLSTemplateBuilder.buildDomainTemplate(domainTemplateHolder, true);
				}catch(Exception ex){					
					_log.error("There was an exception while building the domain", ex);
					setMessage(_proxy.getI18nString(_namespace,
							"CustomTemplateSelectionConsoleTask.error.invalid.domain.template-60690"));
					updateScreen(true, true);
					_okNext = false;
					return false;										
				}
			}
		}else{
			domTemplate = _extDomTemplate;
		}
		
		_log.debug("Sorting selection...");
		// Empty-type templates are not merged as application templates. They are recorded as
		// component infos on the DomainInfo before the template is stored.
		List<TemplateInfoHolder> emptyTemplateHolders = new ArrayList<TemplateInfoHolder>();
		for(TemplateInfoHolder t : selectedTemplates){
			if(t.getInfo().getType() == TemplateType.EMPTY_TEMPLATE){
				emptyTemplateHolders.add(t);
			}								
		}
		
		// Application templates are the selection minus the chosen domain holder and minus the
		// empty templates. For example, [default, X(extension), E(empty)] leaves [X].
		List<TemplateInfoHolder> appTemplateHolders = new ArrayList<TemplateInfoHolder>(selectedTemplates);
		appTemplateHolders.remove(domainTemplateHolder);
		appTemplateHolders.removeAll(emptyTemplateHolders);
		if(_log.isDebugEnabled()){
			_log.debug("Domain template: " + domTemplate);
			_log.debug("Domain template holder: " + domainTemplateHolder);
			_log.debug("Application templates: " + appTemplateHolders);
			_log.debug("Empty templates (components): " + emptyTemplateHolders);
		}
		
		if(!appTemplateHolders.isEmpty()){		
			try{				
				// Compatibility is checked before domTemplate is changed, so a rejection leaves
				// the template untouched.
				List<ApplicationTemplate> listOfTemplates = createApplicationTemplates(appTemplateHolders);					
				if (!ConfigManager.getTemplateBuilder().areTemplatesCompatible(listOfTemplates)) {
					setMessage(_proxy.getI18nString(_namespace,
							"CustomTemplateSelectionConsoleTask.error.incompatibleTemplates-60691"));
					updateScreen(true, true);
					_okNext = false;
					return false;										
				}
				// All config groups are added before any child template is attached. Config-group
				// targeting is processed only after both loops have run.
				for (ApplicationTemplate appTemplate: listOfTemplates){
					domTemplate.addConfigGroups(appTemplate.getConfigGroups());
				}
				for (ApplicationTemplate appTemplate: listOfTemplates){			
					domTemplate.addChildTemplate(appTemplate);
				}
				_log.debug("processing config groups...");
				ConfigManager.getConfigGroupsDeployer().processConfigGroupsTargeting(domTemplate);
			}catch(Exception x){
				_log.error("Unable to add the templates!", x);
				// In non-domain mode the template may be partly modified. It is replaced by a
				// fresh copy of the backup, and that copy is republished under "TEMPLATE" only
				// when no saved state exists.
				if(_templateType != TemplateType.DOMAIN_TEMPLATE){
					// Start the next attempt from the unmodified copy.
					try{
						_extDomTemplate = (DomainTemplate)ConfigManager.getTemplateBuilder().copyTemplate(_extDomTemplateCopy);
						if(_prevState == null) _proxy.storeObject(_namespace, "TEMPLATE", _extDomTemplate);
					}catch(Exception ex){
						_log.error("Unable to restore the original template", ex);
					}
				}
				setMessage(_proxy.getI18nString(_namespace,
						"CustomTemplateSelectionConsoleTask.error.error.adding-60692") + x);
				updateScreen(true, true);
				_okNext = false;
				return false;										
			}
		}
		
		//Put the current task state in case user goes the screen before
		TaskState savedState = new TaskState();
		savedState.setTemplateLocation(templLocFile);
		// For extension templates the backup is saved, so that re-entry and okPrev can start from
		// the template as it was before this step.
		if(_templateType == TemplateType.EXTENSION_TEMPLATE){
			//Extension template was modified				
			savedState.setExtTemplateCopy(_extDomTemplateCopy);
		}
		DomainInfo domainInfo = domTemplate.getDomainInfo();
		// A missing DomainInfo is only logged. The empty templates are then not recorded, but the
		// step still succeeds.
		if(domainInfo == null){
			_log.error("DomainInfo is not set!");
		}else{			
			domainInfo.addComponentInfos(emptyTemplateHolders);				
		}
		
		// The template and the state are stored only after every check has passed.
		_proxy.storeObject(_namespace, "TEMPLATE", domTemplate);
		_proxy.storeObject(_namespace, STATE_KEY, savedState);
		_okNext = true;
		return true;
	}

	
	
	/**
	 * When a saved state exists, okPrev puts its backup copy back under "TEMPLATE". It then
	 * removes the state, so the next entry starts fresh.
	 */
	@Override
	public boolean okPrev() {
		//Rollback the changes to the template
		if(_prevState != null) _proxy.storeObject(_namespace, "TEMPLATE", _prevState.getExtTemplateCopy()) ;
		_proxy.removeObject(_namespace, STATE_KEY);
		return super.okPrev();
	}

	/**
	 * Always returns true.
	 */
	public boolean stopOnPrevious(IControllerProxy proxy) {
		return true;
	}


	
	
	/**
	 * Builds one ApplicationTemplate for each extension-type or domain-type holder, keeping the
	 * input order. Holders of any other type are skipped. The first builder exception propagates
	 * to the caller.
	 */
	protected List<ApplicationTemplate> createApplicationTemplates(List<TemplateInfoHolder> appTemplates) throws Exception {
		ArrayList<ApplicationTemplate> templateList = new ArrayList<ApplicationTemplate>();

		for (TemplateInfoHolder infoHolder: appTemplates ){
			if (infoHolder.getInfo().getType() == TemplateType.EXTENSION_TEMPLATE){
				ApplicationTemplate apptemplate = WLSTemplateBuilder.buildApplicationTemplate(infoHolder);
				templateList.add(apptemplate);
			}
			if (infoHolder.getInfo().getType() == TemplateType.DOMAIN_TEMPLATE){
				ApplicationTemplate apptemplate = WLSTemplateBuilder.buildDomainTemplate(infoHolder);
				templateList.add(apptemplate);
			}
		}
		return templateList;
	}
	
	/**
	 * What the step keeps between visits: the chosen file and, for extension templates, the backup
	 * copy of the template.
	 */
	private static class TaskState{
		DomainTemplate _extTemplateCopy;
		File _templateLocation;
		
	
		public DomainTemplate getExtTemplateCopy() {
			return _extTemplateCopy;
		}
		public void setExtTemplateCopy(DomainTemplate extTemplateCopy) {
			_extTemplateCopy = extTemplateCopy;
		}
		public File getTemplateLocation() {
			return _templateLocation;
		}
		public void setTemplateLocation(File templateLocation) {
			_templateLocation = templateLocation;
		}
		
		
		
	}
	
}
