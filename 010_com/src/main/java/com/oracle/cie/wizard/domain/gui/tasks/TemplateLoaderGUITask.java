/*
 * Turns a template description that an earlier step selected into a Template object, then stores
 * it for later wizard steps. Before running, the setters set the desired template type and the
 * keys used to read the TemplateInfoHolder from the controller proxy and to store the result, and
 * setupUI records the component used as the parent of dialogs. execute builds the template with
 * buildTemplate and applies the stored CONFIG_TARGET's type as its action type. It then moves
 * forward, or shows errors in GUI mode and moves back. stopOnPrevious drops the stored template
 * when the user goes back.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.bea.plateng.wizard.silent.tasks.AbstractSilentTask;
import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ApplicationTemplate;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainHelper;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.WLSTemplateBuilder;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.xml.template.TemplateType;
import com.oracle.cie.wizard.IControllerProxy;

import java.awt.Component;
import java.io.File;

import javax.swing.JOptionPane;

/**
 * Loads a template based on the {@link TemplateType} and input key 
 */
public class TemplateLoaderGUITask extends AbstractSilentTask implements TemplateLoaderGUITaskProperties
{
    // Log
    private Log _log = LogFactory.getLog(TemplateLoaderGUITask.class);

    // Template Type
    protected TemplateType.Enum _type = null;

    // Input and Output keys
    protected String _inKey = null;
    /**
     * The result is stored under this key and removed again by stopOnPrevious.
     */
    protected String _outKey = null;

    // GUI Panel to notify
    protected Object _panel = null;
   
    public void setTemplateType(String type) {
        // With a type string that does not equal DOMAIN_TEMPLATE, buildTemplate never converts an
        // application template to a domain template.
        _type = TemplateType.Enum.forString(type);
    }
    
    /**
     * @param inKey The key used to look up the {@link TemplateInfoHolder}
     */
    public void setInputKey(String inKey) {
        _inKey = inKey;
    }

    /**
     * @param outKey The key used to store the Template
     */
    public void setOutputKey(String outKey) {
        _outKey = outKey;
    }

    /**
     * The object is kept only to be cast to Component as the parent of dialogs; no UI is built, so
     * null is returned.
     */
    public Object setupUI(Object obj) {
        _panel = obj;
        return null;
    }

    public void run()
    {
        // Marks backward navigation as allowed before delegating to execute.
        _okPrev = true;
        execute();
    }
    
    /**
     * Loads the selected {@link TemplateInfoHolder} as the desired type.
     * @return the IControllerProxy direction to go.
     */
    public int execute()
    {
        // A missing or null entry under the input key is handled below as a bad template.
        TemplateInfoHolder selectedTemplateInfo = (TemplateInfoHolder) _iProxy.retrieveObject(_namespace, _inKey);
        if (selectedTemplateInfo == null) 
        {
            if (_iProxy.isGuiMode()) 
            {
                GUIHelper.showMessageDialog((Component)_panel,
                                            _iProxy
                                                    .getI18nString(_namespace,
                                                                   "TemplateSelectionTask.error.message.badtemplate-60800"),
                                            JOptionPane.ERROR_MESSAGE);
            }
            // Every failure path ends in goPrevious, so the wizard returns to the selection step
            // instead of going on without a template.
            return goPrevious();
        }
        
        Template template = null;
        try {
            template = buildTemplate(selectedTemplateInfo);
            if (template != null)
            {
                ConfigTarget target = 
                    (ConfigTarget)_iProxy.retrieveObject(_namespace, "CONFIG_TARGET");

                if (target != null)
                {
                    // Without a CONFIG_TARGET the template keeps its default action type.
                    template.setActionType(target.getType());
                }
            }
        } catch (Exception x) { 
            // Any exception from building or configuring the template lands here.
            _log.error("Unable to create template from template-info", x);
            // For a template jar, the catch only logs and falls through; if template is still
            // null, the bad-template check below reports it.
            if (!selectedTemplateInfo.isTemplateJar()) {
                try {
                    if (_iProxy.isGuiMode())
                    {
                        // The log file location is derived from the substituted $BEAHOME$ path and
                        // a localized file name prefix.
                        File log =
                            DomainHelper.getErrorLogFile(_iProxy.substitute(_namespace, "$BEAHOME$"),
                                                         _iProxy.getI18nString(_namespace, "TemplateSelectionTask.log.name.prefix"));
    
                        String message = 
                            _iProxy.getI18nString(_namespace, 
                                                  "TemplateSelectionTask.error.message.log-60804") + " " +
                            log.getPath() + 
                            _iProxy.getI18nString(_namespace, 
                                                  "TemplateSelectionTask.error.message.log2");
                        // The error log is written only if the user answers Yes; the confirm
                        // dialog is the only prompt in this path.
                        if (GUIHelper.showConfirmDialog((Component)_panel,
                                                        message,
                                                        JOptionPane.ERROR_MESSAGE) == JOptionPane.YES_OPTION)
                        {
                            try
                            {
                                // The log records the template's location together with the
                                // exception that caused the failure.
                                DomainHelper.createErrorLog(log, selectedTemplateInfo.getLocation(), x);
                            }
                            catch (Exception e)
                            {
                                _log.error("Error generating log file a location " + log, e);
                                if (_iProxy.isGuiMode())
                                {
                                    GUIHelper.showMessageDialog((Component)_panel,
                                                                _iProxy
                                                                        .getI18nString(_namespace,
                                                                                       "TemplateSelectionTask.error.logcreate.failed-60806") + " " +
                                                                        log.getPath(),
                                                                                       JOptionPane.ERROR_MESSAGE);
                                }
                            }
                        }
                    }
                    // Reached for non-jar templates in both GUI and silent mode, whatever the user
                    // answered.
                    return goPrevious();
                }
                catch (Exception ex)
                {
                    // Covers failures while locating the log file or showing the dialogs, so the
                    // task still returns goPrevious.
                    _log.error("Unable to generate error log!", ex);
                    if (_iProxy.isGuiMode()) 
                    {
                        GUIHelper.showMessageDialog((Component)_panel,
                                                    _iProxy
                                                            .getI18nString(_namespace,
                                                                           "TemplateSelectionTask.error.parsing.nolog"),
                                                    JOptionPane.ERROR_MESSAGE);
                    }
                    return goPrevious();
                }
    
            }
        }
        
        // Reached when the holder produced no template, including the template-jar exception path.
        if (template == null) 
        {
            if (_iProxy.isGuiMode()) 
            {
                GUIHelper.showMessageDialog((Component)_panel,
                                            _iProxy
                                                    .getI18nString(_namespace,
                                                                   "TemplateSelectionTask.error.message.badtemplate-60800"),
                                            JOptionPane.ERROR_MESSAGE);
            }
            return goPrevious();
        }
        

        _iProxy.storeObject(_namespace, _outKey, template);
        // Forward navigation is allowed only once a template has been stored.
        _okNext = true;

        return goNext();
    }

    private Template buildTemplate(TemplateInfoHolder selectedTemplateInfo) throws Exception
    {
        Template template = null;
        // The holder's own declared type picks the builder; _type matters only for application
        // templates.
        if (selectedTemplateInfo.getInfo().getType() == TemplateType.DOMAIN_TEMPLATE)
        {
            _log.debug("Selected template was a domain template");
            template = WLSTemplateBuilder.buildDomainTemplate(selectedTemplateInfo);

            template.setWasTemplateJar(selectedTemplateInfo.isTemplateJar());
        }
        else
        {
            _log.debug("Selected template was an application template");
            template = WLSTemplateBuilder.buildApplicationTemplate(selectedTemplateInfo);
            if (template != null) { template.setWasTemplateJar(selectedTemplateInfo.isTemplateJar()); }
            
            // Example: an application-template holder with _type set to DOMAIN_TEMPLATE is built
            // as an application template first, then wrapped into a domain template.
            if (template != null && _type == TemplateType.DOMAIN_TEMPLATE) 
            {
                template = WLSTemplateBuilder.buildDomainTemplate((ApplicationTemplate)template);
            }
        }
        
        return template;
    }

    public boolean stopOnPrevious(IControllerProxy proxy)
    {
        // Removing the stored template on going back means a later pass cannot pick up a stale
        // result; returning false lets the backward move go ahead.
        proxy.removeObject(_namespace, _outKey);
        return false;
    }

}
