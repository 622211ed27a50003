/*
 * Builds the option lists for the wizard's choice tasks (wizard mode, start menu shortcut, Windows
 * service and template type) and writes a chosen wizard mode back. Each getter reads localized
 * prompt and description strings, optionally strips HTML from the descriptions and wraps each
 * option in a ChoiceTaskChoice. Several getters then preselect one option from the ConfigTarget
 * already stored under "CONFIG_TARGET". setWizardType replaces that target, so a later call to
 * getWizardTypeChoices preselects whatever was last chosen.
 */
package com.oracle.cie.wizard.domain.helpers;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainTarget;
import com.oracle.cie.domain.TemplateTarget;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.helpers.ChoiceTaskChoice;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This class acts as a helper for the choice tasks of the wizard (wizard type, start menu, NT service and
 * template type).
 */
public class WLSChoiceTaskHelper extends ChoiceTaskHelper
{

    /**
     * Returns a list of mode type choices. ie Domain or Template Importer (if domain
     * builder) or the Template Builder or Application Service Template Builder options
     * (if in template builder)
     *
     * @param objstr
     * @param isTemplateBuilder
     * @param useHTML
     * @return
     */
    public Collection<ChoiceTaskChoice> getWizardTypeChoices(IObjectStore objstr,
                                                             boolean isTemplateBuilder,
                                                             boolean useHTML)
    {
        // Always holds exactly two choices, and the preselection below picks one of them by index
        // 0 or 1, so the order in which they are added matters.
        ArrayList<ChoiceTaskChoice> choices = new ArrayList<ChoiceTaskChoice>();
        ChoiceTaskChoice c;

        // The domain side offers TYPE_NAMES[0] and [1], and the template builder side offers
        // TYPE_NAMES[2] and [3]. Each side maps onto list positions 0 and 1.
        if (!isTemplateBuilder)
        {
            String desc = ResourceBundleManager.getString(objstr.getNamespace(),
                                                          "WizardTypeTask.domainConfig.desc");
            // Descriptions keep their HTML tags only when useHTML is true; otherwise the tags are
            // stripped and plain text is shown.
            if (!useHTML)
                desc = StringUtil.stripHTMLTags(desc);
            // Every choice is created with false in the selection slot; only the one picked after
            // both branches is marked selected.
            ChoiceTaskChoice c1 = new ChoiceTaskChoice(ConfigTarget.TYPE_NAMES[0],
                                                       ResourceBundleManager.getString(objstr.getNamespace(),
                                                                                       "WizardTypeTask.domainConfig.prompt"),
                                                       desc, null, false, true);
            choices.add(c1);
            desc = ResourceBundleManager.getString(objstr.getNamespace(),
                                                   "WizardTypeTask.appServiceTemplateImporter.desc");
            if (!useHTML)
                desc = StringUtil.stripHTMLTags(desc);
            c1 = new ChoiceTaskChoice(ConfigTarget.TYPE_NAMES[1],
                                      ResourceBundleManager.getString(objstr.getNamespace(),
                                                                      "WizardTypeTask.appServiceTemplateImporter.prompt"),
                                      desc, null, false, true);
            choices.add(c1);
        }
        else
        {
            String desc = ResourceBundleManager.getString(objstr.getNamespace(),
                                                          "WizardTypeTask.templateBuilder.desc");
            if (!useHTML)
                desc = StringUtil.stripHTMLTags(desc);
            c = new ChoiceTaskChoice(ConfigTarget.TYPE_NAMES[2],
                                     ResourceBundleManager.getString(objstr.getNamespace(),
                                                                     "WizardTypeTask.templateBuilder.prompt"),
                                     desc, null, false, true);
            choices.add(c);
            desc = ResourceBundleManager.getString(objstr.getNamespace(),
                                                   "WizardTypeTask.appServiceTemplateBuilder.desc");
            if (!useHTML)
                desc = StringUtil.stripHTMLTags(desc);
            c = new ChoiceTaskChoice(ConfigTarget.TYPE_NAMES[3],
                                     ResourceBundleManager.getString(objstr.getNamespace(),
                                                                     "WizardTypeTask.appServiceTemplateBuilder.prompt"),
                                     desc, null, false, true);
            choices.add(c);
        }
        // Default the option, which domain/builder creation mode panels are
        // shown.
        ConfigTarget target = (ConfigTarget) objstr.retrieveObject("CONFIG_TARGET");
        // Index 0 is the default when no target is stored yet. Types 2 and 3 are shifted down by 2
        // so they land in the same 0..1 range as types 0 and 1. For example, type 3 gives index 1,
        // the second template builder choice. A type above 3 would give an index past the list
        // end, and choices.get would throw.
        int selected = 0;
        if (target != null)
        {
            selected = target.getType();
            if (selected > 1)
            {
                selected -= 2;
            }
        }
        c = choices.get(selected);
        c.setSelected(true);
        return choices;
    }

    /**
     * Set the wizard type back into the objstore
     *
     * @param objstr
     * @param id
     */
    public void setWizardType(IObjectStore objstr, String id)
    {
        // Only a type of 0 creates a DomainTarget; every other type value creates a
        // TemplateTarget.
        int type = ConfigTarget.valueOfType(id);
        ConfigTarget target;
        if (type == 0)
        {
            target = new DomainTarget();
        }
        else
        {
            target = new TemplateTarget();
        }
        // A new target is built on each call, so settings held by an earlier target under this key
        // are not carried into the new one.
        objstr.storeObject("CONFIG_TARGET", target);
        target.setType(type);
    }

    /**
     * Returns a list of choices for the start menu task.
     *
     * @param proxy
     * @param namespace
     * @return
     */
    public static ArrayList getStartMenuChoices(IControllerProxy proxy, String namespace)
    {
        // The stored target must be a DomainTarget or null; any other ConfigTarget subtype makes
        // this cast throw a ClassCastException.
        DomainTarget target = (DomainTarget) proxy.retrieveObject(namespace, "CONFIG_TARGET");
        // With no stored target, the "yes" option is preselected. The yes and no choices get
        // complementary flags, so exactly one of them is selected.
        boolean defaultCreate = true;
        if (target != null)
        {
            defaultCreate = target.getCreateWindowsShortcuts();
        }
        ArrayList choices = new ArrayList();
        ChoiceTaskChoice c = new ChoiceTaskChoice(null,
                                                  proxy.getI18nString(namespace, "StartMenuTask.yes.prompt"), null,
                                                  null, defaultCreate, true);
        choices.add(c);
        c = new ChoiceTaskChoice(null, proxy.getI18nString(namespace, "StartMenuTask.no.prompt"), null, null,
                                 !defaultCreate, true);
        choices.add(c);
        return choices;
    }

    /**
     * Returns a list of choices for the NT service task.
     *
     * @param proxy
     * @param namespace
     * @return
     */
    public static ArrayList getWin32ServiceChoices(IControllerProxy proxy, String namespace)
    {
        DomainTarget target = (DomainTarget) proxy.retrieveObject(namespace, "CONFIG_TARGET");
        // Unlike the start menu task, the default here is "no" when no target has been stored.
        boolean defaultCreate = false;
        if (target != null)
        {
            defaultCreate = target.getCreateWin32Service();
        }
        ArrayList choices = new ArrayList();
        ChoiceTaskChoice c = new ChoiceTaskChoice(null,
                                                  proxy.getI18nString(namespace, "NTServiceTask.yes.prompt"), null,
                                                  null, defaultCreate, true);
        choices.add(c);
        c = new ChoiceTaskChoice(null, proxy.getI18nString(namespace, "NTServiceTask.no.prompt"), null, null,
                                 !defaultCreate, true);
        choices.add(c);
        return choices;
    }

    /**
     * Returns a list of choices for the TemplateTypeTask
     *
     * @param proxy
     * @param namespace
     * @param useHTML
     * @return
     */
    public static ArrayList getTemplateTypeChoices(IControllerProxy proxy, String namespace, boolean useHTML)
    {
        // Both entries are built the same way, as TEMPLATETYPE_NAMES[0] and [1], so the 0..1 index
        // computed below fits this list.
        ArrayList choices = new ArrayList();
        String desc = proxy.getI18nString(namespace, "TemplateTypeTask.standard.desc");
        if (!useHTML)
        {
            desc = StringUtil.stripHTMLTags(desc);
        }
        ChoiceTaskChoice c = new ChoiceTaskChoice(ConfigTarget.TEMPLATETYPE_NAMES[0],
                                                  proxy.getI18nString(namespace, "TemplateTypeTask.standard.prompt"),
                                                  desc, null, false, true);
        choices.add(c);
        desc = proxy.getI18nString(namespace, "TemplateTypeTask.custom.desc");
        if (!useHTML)
        {
            desc = StringUtil.stripHTMLTags(desc);
        }
        c = new ChoiceTaskChoice(ConfigTarget.TEMPLATETYPE_NAMES[1],
                                 proxy.getI18nString(namespace, "TemplateTypeTask.custom.prompt"), desc, null, false,
                                 true);
        choices.add(c);
        // Default the option, which type of the template
        ConfigTarget target = (ConfigTarget) proxy.retrieveObject(namespace, "CONFIG_TARGET");
        // The preselection reads the ConfigTarget's type and folds it into 0..1 exactly as
        // getWizardTypeChoices does. For example, type 2 selects the standard entry.
        int selected = 0;
        if (target != null)
        {
            selected = target.getType();
            if (selected > 1)
            {
                selected -= 2;
            }
        }
        // The cast is needed because the list is a raw ArrayList.
        c = (ChoiceTaskChoice) choices.get(selected);
        c.setSelected(true);
        return choices;
    }
}
