/*
 * Lets a console user pick templates from a numbered selection tree, keeps prerequisite and
 * dependent templates consistent, and hands the result to later wizard tasks through the
 * controller proxy. doBefore resolves the global catalog, then either reuses a saved TaskState or
 * builds a fresh TemplateSelectionTarget, and snapshots each selectable template into a
 * SelectableInfo list. buildWidget turns that list into a tree whose onSelect callback routes each
 * toggle through the target and writes the outcome back into the nodes. okNext picks the domain
 * template, splits the rest into application templates and empty-template components, and stores
 * them with a TaskState under STATE_KEY; okPrev puts back the saved template and clears those
 * keys. doBefore must run before the other steps, because they all read the target it sets.
 */
package com.oracle.cie.wizard.domain.console.tasks;

import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.common.comdev.TreeDataModel;
import com.oracle.cie.common.ui.console.ConsoleWidget;
import com.oracle.cie.common.ui.console.SelectionTree;
import com.oracle.cie.common.ui.console.SelectionTreePrintVisitor;
import com.oracle.cie.common.ui.console.TreePrinter;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.AbstractTemplate;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.catalog.GlobalTemplateCatalog;
import com.oracle.cie.domain.template.catalog.LocalTemplateCatalog;
import com.oracle.cie.domain.template.catalog.ProductTemplateCatalog;
import com.oracle.cie.domain.template.catalog.TemplateCatalogFactory;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.domain.template.dependency.TemplateSelectionTarget;
import com.oracle.cie.domain.xml.template.TemplateInfo;
import com.oracle.cie.domain.xml.template.TemplateType;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.console.tasks.SimpleConsoleInteractTask;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * This task shows a list (tree) of available templates that can be selected via their index #.
 */
public class MultipleTemplateSelectionConsoleTask extends SimpleConsoleInteractTask implements
    MultipleTemplateSelectionConsoleTaskProperties
{

    //------- Constants / Private Members -------
    private static final String STATE_KEY = MultipleTemplateSelectionConsoleTask.class.getName()
        + "_STATE";
    /**
     * Static so that the static nested TaskState, which has no task instance, can log through it
     * as well.
     */
    private static Log _log = LogFactory.getLog(MultipleTemplateSelectionConsoleTask.class);
    /**
     * Mode switch: DOMAIN_TEMPLATE makes the task build a new domain from the selection, while any
     * other value treats the selection as additions to an existing domain template taken from
     * saved state or the proxy.
     */
    protected TemplateType.Enum _templateType = TemplateType.EXTENSION_TEMPLATE;
    /**
     * Proxy key under which okNext stores the built application templates; okPrev removes whatever
     * key is current, so a setter change must happen before either call.
     */
    protected String _extStorageKey = "MultipleTemplateSelectionConsoleTask.selected.template.list";
    /**
     * Proxy key for the list of empty-template holders, which okNext stores unbuilt as components.
     */
    protected String _compStorageKey = "MultipleTemplateSelectionConsoleTask.selected.component.list";

    //------- Instance Members -------
    private TaskState _prevState;
    /**
     * Catalog default template, set only in domain mode; onSelect logs if it ends up unselected,
     * and okNext prefers it as the domain template.
     */
    private TemplateInfoHolder _requiredDomTmpl;
    /**
     * Domain template being extended, set only outside domain mode; it stays null if neither saved
     * state nor the proxy's "TEMPLATE" entry supplies one.
     */
    private Template _extDomTemplate;
    /**
     * Dependency graph of selectable, required, installed and selected templates; it is carried in
     * TaskState, so a return visit resumes with the earlier choices.
     */
    private TemplateSelectionTarget _defaultSelTarget;
    /**
     * One entry per selectable item of the target, built in doBefore; tree nodes use these objects
     * as keys, and onSelect updates their flags in place.
     */
    private List<SelectableInfo> _selectableList;

    //------- Constructors -------
    public MultipleTemplateSelectionConsoleTask()
    {
    }

    //------- Public Methods -------
    @Override
    public void setTemplateType(String type)
    {
        // The parsed enum drives the mode branches in doBefore and okNext.
        _templateType = TemplateType.Enum.forString(type);
    }

    @Override
    public void setExtTemplatesListKey(String key)
    {
        // Replaces the default key; okNext stores and okPrev removes under the key in effect at
        // that moment.
        _extStorageKey = key;
    }

    @Override
    public void setComponentsListKey(String key)
    {
        // Replaces the default component key under the same rules as the template-list key.
        _compStorageKey = key;
    }

    /**
     * Returns false only when auto-selecting a required template throws, after goExit has been
     * passed the error text; otherwise it always returns true.
     */
    @Override
    public boolean doBefore(IControllerProxy proxy)
    {
        super.doBefore(proxy);

        //Determine the template catalog
        GlobalTemplateCatalog templCat =
            TemplateCatalogFactory.getGlobalCatalog(String.class.cast(_proxy.retrieveObject(_namespace, "BEAHOME")));
        
        ProductTemplateCatalog baseProdTmplCat = templCat.getBaseProductCatalog();
        if(baseProdTmplCat == null)
        {
            _log.error("Unable to locate base product catalog");
        }

        //Get the last selection
        _prevState = (TaskState) _proxy.retrieveObject(_namespace, STATE_KEY);

        // get domain template
        List<TemplateInfoHolder> requiredTemplates = new ArrayList<TemplateInfoHolder>();
        // When no default template exists the required list stays empty and setup continues with
        // no required items.
        TemplateInfoHolder requiredDomTmpl = templCat.getDefaultTemplate();
        if(requiredDomTmpl != null)
            requiredTemplates.add(requiredDomTmpl);
        else
            _log.error("No default template defined.");
        
        // The list holds at most the default template, so it is empty exactly when that template
        // is missing.
        if(requiredTemplates.isEmpty())
            _log.error("Found no required templates.");
        else
            _log.info("Selected required template: " + requiredDomTmpl);

        // In domain mode only the required default is tracked; otherwise the domain being extended
        // comes from the saved copy on a return visit, else from the proxy's "TEMPLATE" entry.
        if (_templateType == TemplateType.DOMAIN_TEMPLATE)
            _requiredDomTmpl = requiredDomTmpl;
        else
            _extDomTemplate = (_prevState != null?_prevState.getExtTemplateCopy():(Template)proxy.retrieveObject(_namespace, "TEMPLATE"));

        // A saved state already carries required items and the earlier selection, so the setup
        // below is skipped and nothing is reselected.
        if (_prevState != null)
            _defaultSelTarget = _prevState.getSelTarget();
        else {
            //Create the dependency target
            _defaultSelTarget =
                new TemplateSelectionTarget(templCat, (_extDomTemplate == null ? null : _extDomTemplate.getDomainInfo()));
            // Domain info is null when there is no template to extend, as in domain mode, where
            // _extDomTemplate is never set.
            _defaultSelTarget.setSelectableItems(templCat.getSelectableTemplates());

            //Set required templates
            if (!requiredTemplates.isEmpty()) {
                if (_templateType == TemplateType.DOMAIN_TEMPLATE) {
                    _defaultSelTarget.setRequiredItems(requiredTemplates);
                    //Auto select all required using default implementation
                    try {
                        for (TemplateInfoHolder req : requiredTemplates) {
                            if (!_defaultSelTarget.isSelected(req)) {
                                // Each required template not yet selected is pulled in with its
                                // prerequisites; the isSelected check skips one already selected
                                // through an earlier item.
                                _defaultSelTarget.selectWithPrerequisites(req, true);
                            }
                        }
                    }
                    catch (DependencyException ex) {
                        _log.fatal("Unable to select required template", ex);
                        goExit(_proxy.getI18nString(_namespace,
                            "MultipleTemplateSelectionConsoleTask.error.fatal-64043") + ex.getMessage(), false);
                        // Returning false keeps the selection screen from being built.
                        return false;
                    }
                } else {
                    //Check to see that the templates were installed
                    List<TemplateInfoHolder> installedRequired = new ArrayList<TemplateInfoHolder>();
                    // Outside domain mode a required template is kept only if it is installed in
                    // the domain being extended; uninstalled ones are dropped, not auto-selected.
                    for (TemplateInfoHolder reqTmpl : requiredTemplates) {
                        if (_defaultSelTarget.isInstalled(reqTmpl)) {
                            installedRequired.add(reqTmpl);
                        }
                    }
                    _defaultSelTarget.setRequiredItems(installedRequired);
                }
            }
        }

        _defaultSelTarget.dumpGraph();

        //Create the list of templates available for selection
        _selectableList = new ArrayList<SelectableInfo>();
        // Flags are copied once here; from then on onSelect keeps them in step with the target.
        for (TemplateInfoHolder templ : _defaultSelTarget.getSelectableItems()) {
            SelectableInfo selInfo = new SelectableInfo(templ);
            selInfo.setAlreadyConfigured(_defaultSelTarget.isInstalled(templ));
            selInfo.setSelected(_defaultSelTarget.isSelected(templ));
            selInfo.setRequired(_defaultSelTarget.isRequired(templ));
            _selectableList.add(selInfo);
        }

        return true;
    }

    @Override
    public ConsoleWidget buildWidget()
    {
        //Create the tree
        TreeDataModel model = createTreeDataModel();
        // Anonymous subclass so each toggle goes through the dependency target instead of flipping
        // just the one node.
        SelectionTree selTree = new SelectionTree(model) {

            @Override
            public void onSelect(Tree node)
            {
                //Now the fun part:  auto select any dependent ( prerequisite ) templates.
                SelectableInfo source = SelectableInfo.class.cast(node.getKey());
                // The node's attribute is read here and not changed in this method, so an
                // unselected node means the user asked to select it, and a selected one means to
                // unselect it.
                boolean selected = !TreeAttrHelper.isSelected(node);

                try {
                    List<TemplateInfoHolder> selection;
                    if (selected) {
                        // Either call returns a list that the loop below treats as the whole
                        // selection after the change.
                        selection = _defaultSelTarget.selectWithPrerequisites(source.getTemplate());
                    } else {
                        selection = _defaultSelTarget.unselectWithDependents(source.getTemplate());
                    }

                    //Log an error if the required core template has been unselected
                    if ((_requiredDomTmpl != null) && !_defaultSelTarget.isSelected(_requiredDomTmpl)) {
                        _log.error("Required template was unselected " + _requiredDomTmpl);
                    }

                    // Only direct children of the root are visited, which matches the flat tree
                    // built by createTreeDataModel.
                    Tree root = _model.getRoot();
                    int degree = root.getDegree();
                    for (int i = 0; i < degree; i++) {
                        Tree tree = root.getSubtree(i);
                        Object key = tree.getKey();
                        // Children whose key is not a SelectableInfo are skipped.
                        if (SelectableInfo.class.isAssignableFrom(key.getClass())) {
                            SelectableInfo info = SelectableInfo.class.cast(key);

                            //Don't override required settings and don't allow unselection of already configured items
                            if ((info.isRequired() && info.isSelected()) || info.isAlreadyConfigured())
                                continue;

                            // Example: unselecting a template with selected dependents drops them
                            // all from selection, so each of those nodes is set to false here;
                            // required-and-selected and configured nodes keep their flags.
                            boolean isSelected = selection.contains(info.getTemplate());
                            info.setSelected(isSelected);
                            tree.getAttributes().setAttribute("selected", isSelected);
                        }
                    }
                }
                catch (DependencyException ex) {
                    // On failure no node flag is changed in this method; the user sees the
                    // localized message followed by the exception details.
                    _log.error("Unable to " + (selected ? "select" : "unselect") + " template " + source.getTemplate(),
                        ex);
                    setMessage(_proxy.getI18nString(_namespace, "MultipleTemplateSelectionConsoleTask.error.dependency-64040") +
                        ex.getDetails());
                }
            }
        };

        //Allow the tree to show the template name and whether or not it is selected
        TreePrinter printer = (TreePrinter) selTree.getPrinter();
        SelectionTreePrintVisitor visitor = new SelectionTreePrintVisitor() {
            @Override
            public String getKeyName(Object key)
            {
                // SelectableInfo keys show their formatted name and version label; any other key
                // falls back to the default name.
                return SelectableInfo.class.isAssignableFrom(key.getClass()) ? SelectableInfo.class.cast(key).toString() : super.getKeyName(key);
            }

            public String getName(Tree currTree)
            {
                // The label is the key name and then, for enabled nodes only, either a bare mark
                // or the index string plus a mark when selected.
                StringBuffer sb = new StringBuffer();
                sb.append(getKeyName(currTree.getKey()));

                if (!isDisabled(currTree)) {
                    // Selected but locked nodes (required or already configured) get a mark with
                    // no index, so no number is offered to toggle them.
                    if (!isSelectable(currTree) && isSelected(currTree))
                        sb.append(isUseSpecialChar() ? '\u00FB' : 'x');
                    else if (isSelectable(currTree)) {
                        sb.append(getIndicesString());
                        if (isSelected(currTree))
                            sb.append(isUseSpecialChar() ? '\u00FB' : 'x');
                    }
                }
                return sb.toString();
            }
        };
        visitor.setRoot(model.getRoot());
        //And add to basic printer.
        printer.setVisitor(visitor);

        return selTree;
    }

    //------- Private Methods -------
    /**
     * Generate a selectable tree from the list of selectable templates.
     * @return the tree data model holding one node per selectable template
     */
    private TreeDataModel createTreeDataModel()
    {
        // Root is labeled with the localized panel title and takes no index.
        Tree root = new GeneralTree(_proxy.getI18nString(_namespace, "MultipleTemplateSelectionConsoleTask.panel.templates.text"));

        //Root not selectable
        TreeAttrHelper.setSelectable(root, false);

        for (SelectableInfo info : _selectableList) {
            Tree templateChild = new GeneralTree(info);

            TreeAttrHelper.setSelectable(templateChild, true);
            //If it is already installed or required make sure it is selected and not selectable

            if (info.isRequired() || info.isAlreadyConfigured()) {
                // Locking these nodes keeps the user from toggling them, which is why onSelect can
                // skip configured and required-and-selected entries.
                TreeAttrHelper.setSelected(templateChild, true);
                TreeAttrHelper.setSelectable(templateChild, false);
            } else
                TreeAttrHelper.setSelected(templateChild, info.isSelected());

            root.addSubtree(templateChild);
        }

        TreeDataModel retVal = new TreeDataModel(root);
        return retVal;
    }

    //------- Overridden Methods -------
    @Override
    public boolean okPrev()
    {
        //Restore domain that was being modified
        if (_prevState != null) {
            // Puts back the template copy from the last okNext, replacing the domain template
            // okNext had stored under "TEMPLATE".
            _proxy.storeObject(_namespace, "TEMPLATE", _prevState.getExtTemplateCopy());
        }

        //Remove the last state
        _proxy.removeObject(_namespace, STATE_KEY);
        // With STATE_KEY and both lists gone, the next doBefore finds no saved state and builds a
        // fresh target.
        _proxy.removeObject(_namespace, _extStorageKey);
        _proxy.removeObject(_namespace, _compStorageKey);
        return super.okPrev();
    }

    /**
     * Every failure path sets a message, redraws, clears _okNext and returns false before anything
     * is stored in the proxy.
     */
    @Override
    public boolean okNext()
    {
        //Verify that selected template list is NOT empty
        List<TemplateInfoHolder> selectedTemplates = _defaultSelTarget.getOrderedSelection();
        if (selectedTemplates.isEmpty()) {
            setMessage(_proxy.getI18nString(_namespace, "MultipleTemplateSelectionConsoleTask.error.no.selected.template-64041"));
            updateScreen(true);
            _okNext = false;
            return false;
        }

        if (_log.isDebugEnabled()) {
            _log.debug("Selected templates: " + selectedTemplates);
        }

        //Determine the domain template
        Template domTemplate;
        TemplateInfoHolder domainTemplateHolder = null;
        if (_templateType == TemplateType.DOMAIN_TEMPLATE) {
            _log.debug("Selecting domain template");
            //Prefer the default domain template if it is selected
            if (selectedTemplates.contains(_requiredDomTmpl))
                domainTemplateHolder = _requiredDomTmpl;

            //Now go through looking for DOMAIN TEMPLATE
            if (domainTemplateHolder == null) {
                // Failing that, the first domain-type template in the ordered selection is used;
                // for [A(extension), B(domain), C(domain)], B is chosen.
                for (TemplateInfoHolder t : selectedTemplates) {
                    if (t.getInfo().getType() == TemplateType.DOMAIN_TEMPLATE) {
                        domainTemplateHolder = t;
                        break;
                    }
                }
            }

            if (domainTemplateHolder == null) {
                _log.error("Selection doesn't contain Domain Templates");
                setMessage(_proxy.getI18nString(_namespace, "MultipleTemplateSelectionConsoleTask.error.no.domain.template-64042"));
                updateScreen(true);
                _okNext = false;
                return false;
            }

            // The chosen holder is built into a full Template; any exception is shown as an
            // invalid domain template.
            try {
                //Build the domain template
                domTemplate = ConfigManager.getTemplateBuilder().
                            buildTemplate(0, domainTemplateHolder, true);
            }
            catch (Exception ex) {
                _log.error("There was an exception while building the domain", ex);
                setMessage(_proxy.getI18nString(_namespace, "MultipleTemplateSelectionConsoleTask.error.invalid.domain.template-64044"));
                updateScreen(true);
                _okNext = false;
                return false;
            }
        } else {
            // Outside domain mode the extended template is passed on and domainTemplateHolder
            // stays null.
            domTemplate = _extDomTemplate;
        }

        //Sort out templates into groups based on type
        _log.debug("Sorting selection...");

        // Empty templates become components and are stored as holders without being built.
        List<TemplateInfoHolder> emptyTemplateHolders = new ArrayList<TemplateInfoHolder>();
        for (TemplateInfoHolder t : selectedTemplates) {
            //If this is an empty template use it as a component
            if (t.getInfo().getType() == TemplateType.EMPTY_TEMPLATE)
                emptyTemplateHolders.add(t);
        }

        //Application Template Holders
        List<TemplateInfoHolder> appTemplateHolders = new ArrayList<TemplateInfoHolder>(selectedTemplates);
        // Example in domain mode: selection [D(domain), X(extension), E(empty)] leaves [X] here;
        // in extension mode the holder is null, so no template is removed for it.
        appTemplateHolders.remove(domainTemplateHolder);
        appTemplateHolders.removeAll(emptyTemplateHolders);

        //Dump list
        if (_log.isDebugEnabled()) {
            _log.debug("Domain template: " + domTemplate);
            _log.debug("Domain template holder: " + domainTemplateHolder);
            _log.debug("Application templates: " + appTemplateHolders);
            _log.debug("Empty templates (components): " + emptyTemplateHolders);
        }

        List<Template> extTemplates;

        try {
            //Create the application templates
            extTemplates = createApplicationTemplates(appTemplateHolders);
        }
        catch (Exception x) {
            _log.error("Unable to add the templates!", x);
            setMessage(_proxy.getI18nString(_namespace, "MultipleTemplateSelectionConsoleTask.error.error.adding-64045") + " " +
                x.getMessage());
            updateScreen(true);
            _okNext = false;
            return false;
        }

        // The state holds the same target object, so a return visit restores the exact selection
        // graph.
        TaskState savedState = new TaskState();
        savedState.setSelTarget(_defaultSelTarget);
        // Only extension mode snapshots the domain being extended, and the copy is built on a
        // background thread.
        if (_templateType == TemplateType.EXTENSION_TEMPLATE)
            savedState.setExtTemplateCopy((AbstractTemplate) _extDomTemplate);

        //store these objects away
        _proxy.storeObject(_namespace, "TEMPLATE", domTemplate);
        _proxy.storeObject(_namespace, _extStorageKey, extTemplates);
        _proxy.storeObject(_namespace, _compStorageKey, emptyTemplateHolders);
        _proxy.storeObject(_namespace, STATE_KEY, savedState);
        _okNext = true;
        return true;
    }

    /**
     * Builds one Template per holder of extension or domain type, in input order, skipping any
     * other type; the first build exception propagates to okNext, which reports it.
     */
    protected List<Template> createApplicationTemplates(List<TemplateInfoHolder> appTemplates) throws Exception
    {
        ArrayList<Template> templateList = new ArrayList<Template>();

        for (TemplateInfoHolder infoHolder : appTemplates) {
            //Create template
            if (infoHolder.getInfo().getType() == TemplateType.EXTENSION_TEMPLATE) {
                Template apptemplate =
                    ConfigManager.getTemplateBuilder().buildTemplate(1, infoHolder);
                templateList.add(apptemplate);
            }
            if (infoHolder.getInfo().getType() == TemplateType.DOMAIN_TEMPLATE) {
                Template apptemplate = ConfigManager.getTemplateBuilder().buildTemplate(0, infoHolder);
                templateList.add(apptemplate);
            }

        }
        return templateList;
    }

    @Override
    public boolean stopOnPrevious(IControllerProxy proxy)
    {
        return true;
    }

    /**
     * Static, so it holds no reference to the task that created it; it carries the target and
     * template copy between visits.
     */
    private static class TaskState
    {
        Template _extTemplateCopy;
        TemplateSelectionTarget _selTarget;

        /**
         * @return Returns the selTarget.
         */
        public TemplateSelectionTarget getSelTarget()
        {
            return _selTarget;
        }

        /**
         * @param selTarget The selTarget to set.
         */
        public void setSelTarget(TemplateSelectionTarget selTarget)
        {
            _selTarget = selTarget;
        }

        /**
         * @return Returns the extTemplateCopy.
         */
        public synchronized Template getExtTemplateCopy()
        {
            // Shares the lock with copyTemplate, so a read made while the copy is being built
            // waits until it finishes.
            return _extTemplateCopy;
        }

        /**
         * @param original The template to copy.
         */
        public void setExtTemplateCopy(final AbstractTemplate original)
        {
            //Copy on a low-priority background thread
            Runnable r = new Runnable() {
                public void run()
                {
                    copyTemplate(original);
                }
            };
            // The thread is not joined, so okNext returns while the copy may still be in progress.
            Thread t = new Thread(r);
            t.setPriority(Thread.MIN_PRIORITY);
            t.start();
        }

        private synchronized void copyTemplate(AbstractTemplate orig)
        {
            try {
                _extTemplateCopy =
                    ConfigManager.getTemplateBuilder().buildTemplate(0,
                        TemplateInfoHolder.createCopy(orig));
            }
            catch (Exception e) {
                // A failed copy is logged and the original template is kept in its place.
                _log.debug("There was an exception building the domain template. " + e.getMessage());
                _extTemplateCopy = (Template) orig;
            }
        }
    }

    /**
     * Inner class so toString can reach the task's proxy and namespace for localized labels.
     */
    private class SelectableInfo
    {
        TemplateInfoHolder _template;
        boolean _alreadyConfigured;
        boolean _required;
        boolean _selected;

        private SelectableInfo(TemplateInfoHolder template)
        {
            _template = template;
        }

        /**
         * @return Returns the template.
         */
        public TemplateInfoHolder getTemplate()
        {
            return _template;
        }

        /**
         * @return Returns the required.
         */
        public boolean isRequired()
        {
            return _required;
        }

        /**
         * @param required The required to set.
         */
        public void setRequired(boolean required)
        {
            _required = required;
        }

        /**
         * @return Returns the alreadyConfigured.
         */
        public boolean isAlreadyConfigured()
        {
            return _alreadyConfigured;
        }

        /**
         * @param alreadyConfigured The alreadyConfigured to set.
         */
        public void setAlreadyConfigured(boolean alreadyConfigured)
        {
            _alreadyConfigured = alreadyConfigured;
        }

        /**
         * @return Returns the selected.
         */
        public boolean isSelected()
        {
            return _selected;
        }

        /**
         * @param selected The selected to set.
         */
        public void setSelected(boolean selected)
        {
            _selected = selected;
        }

        @Override
        public String toString()
        {
            TemplateInfo tInfo = _template.getInfo();
            LocalTemplateCatalog cat = _template.getCatalog();
            // A null catalog or one that is not a ProductTemplateCatalog leaves prodCat null.
            ProductTemplateCatalog prodCat =
                ((cat != null) && (ProductTemplateCatalog.class.isAssignableFrom(cat.getClass()))) ? ProductTemplateCatalog.class.cast(cat) : null;
            // Registry or inventory product templates get name, version and product home name; all
            // others use the shorter name-and-version format.
            if ((prodCat == null) ||
                ((prodCat.getType() != ProductTemplateCatalog.Type.REGISTRY_PROD_CAT) && (prodCat.getType() != ProductTemplateCatalog.Type.INVENTORY_PROD_CAT)))
                return MessageFormat.format(
                    _iProxy.getI18nString(_namespace, "MultipleTemplateSelectionConsoleTask.template.label.templ.comp.name.format"),
                    tInfo.getName(), tInfo.getVersion());
            else
                return MessageFormat.format(
                    _proxy.getI18nString(_namespace, "MultipleTemplateSelectionConsoleTask.template.label.template.name.format"),
                    tInfo.getName(), tInfo.getVersion(), prodCat.getProductHome().getName());
        }

    }
}
