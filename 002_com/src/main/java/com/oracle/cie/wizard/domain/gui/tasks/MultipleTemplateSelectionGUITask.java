/*
 * Presents a wizard page where the user either ticks templates from a catalogue list or points at
 * a template file, and turns that choice into a domain template stored under TEMPLATE in the
 * wizard namespace. doBefore builds the catalogue, restores any TaskState saved by an earlier
 * pass, prepares a TemplateSelectionTarget and one SelectableInfo per selectable template;
 * setupMainPanel then draws the two sections from those objects. itemStateChanged keeps the check
 * boxes in step with the target's dependency rules, and enableNext is re-run after each change so
 * the Next button follows the active input. okNext resolves the choice into an ordered template
 * list, builds or reuses the domain template, merges application templates after conflict prompts
 * and saves a TaskState under STATE_KEY; okPrev restores the unmodified template copy and drops
 * that state.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.ui.gui.GUIUtilities;
import com.oracle.cie.common.ui.gui.MultiLineLabelUI;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.AbstractTemplate;
import com.oracle.cie.domain.ConfigGroupsException;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainInfo;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.catalog.GlobalTemplateCatalog;
import com.oracle.cie.domain.template.catalog.LocalTemplateCatalog;
import com.oracle.cie.domain.template.catalog.ProductTemplateCatalog;
import com.oracle.cie.domain.template.catalog.TemplateCatalogFactory;
import com.oracle.cie.domain.template.dependency.TemplateDependencyException;
import com.oracle.cie.domain.template.dependency.TemplateSelectionTarget;
import com.oracle.cie.domain.xml.template.TemplateInfo;
import com.oracle.cie.domain.xml.template.TemplateType;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUIProperties;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.filechooser.FileFilter;

/**
 * Displays a panel for choosing one or more templates from several alternatives.
 * User is allowed to choose from displayed list of templates or point to a file
 * with a user-defined custom template instead.
 * <p> Following parameters are accepted:
 *
 * <table border="1" cellspacing="0" cellpadding="4">
 * <tr>
 * <td nowrap=""><strong>Parameter</strong></td>
 * <td nowrap=""><strong>Description</strong></td>
 * <td nowrap=""><strong>Default</strong></td>
 * <td nowrap=""><strong>Required</strong></td>
 * </tr>
 *
 * <tr>
 * <td nowrap="">allowEmptySelection</td>
 * <td>if true, empty selection is permitted</td>
 * <td nowrap="">false</td>
 * <td nowrap="" align="center">no</td>
 * </tr>
 *
 * <tr>
 * <td nowrap="">alwaysSelectRequired</td>
 * <td>if true, then always select required template(s) based on selectable
 * template(s), even when it not installed</td>
 * <td nowrap="">false</td>
 * <td nowrap="" align="center">no</td>
 * </tr>
 *
 * <tr>
 * <td nowrap="">customLabelKey</td>
 *
 * <td>the label for the custom category of templates</td>
 *
 * <td nowrap="">none</td>
 *
 * <td nowrap="" align="center">no</td>
 * </tr>
 *
 * <tr>
 * <td nowrap="">customOptionEnabled</td>
 * <td>if false, custom template option is not displayed</td>
 * <td nowrap="" >true</td>
 * <td nowrap="" align="center">no</td>
 * </tr>
 *
 * <tr>
 * <td nowrap="">defaultLabelKey</td>
 * <td>the label for the standard category of templates</td>
 * <td nowrap="">none</td>
 * <td nowrap="" align="center">no</td>
 * </tr>
 *
 * <tr>
 * <td nowrap="">dir</td>
 * <td>the default directory for the custom template</td>
 * <td nowrap="">The BEAHOME (or MW_HOME) directory</td>
 * <td nowrap="" align="center">no</td>
 * </tr>
 *
 * <tr>
 * <td nowrap="">standardOptionEnabled</td>
 * <td>if false, standard template selection is not displayed</td>
 * <td nowrap="" >true</td>
 * <td nowrap="" align="center">no</td>
 * </tr>
 *
 * <tr>
 * <td nowrap="">templateType</td>
 *
 * <td>extension or domain</td>
 *
 * <td nowrap="">extension</td>
 *
 * <td nowrap="" align="center">no</td>
 * </tr>
 *
 * </table>
 *
 * <h3>Storage</h3>
 *
 *
 * If templateType is <b>extension</b>, the selected templates are added to the input template and it is
 * stored back in the namespace as <b>TEMPLATE</b>; an unmodified copy is restored when the user goes back.
 * <p>If templateType is <b>domain</b>, input stores a reference to the created template.
 *
 * <h3>Input</h3>
 *
 * If templateType is <b>extension</b>, then it uses the following input key:
 * <ul>
 * <li><b>TEMPLATE</b> - holds the current domain template object of Template type.
 *
 */
public class MultipleTemplateSelectionGUITask extends BasicGUITask
        implements MultipleTemplateSelectionGUITaskProperties, ItemListener
{
    // Member Variables
    private static final String STATE_KEY = MultipleTemplateSelectionGUITask.class.getName() + "_STATE";
    private static Log _log = LogFactory.getLog(MultipleTemplateSelectionGUITask.class);

    /**
     * These flags and keys are filled from task parameters through the string setters below before
     * doBefore runs; if both option flags end up false, doBefore skips the task entirely.
     */
    private boolean _standardOptionEnabled = true;
    private boolean _customOptionEnabled = true;
    private boolean _allowEmptySelection = false;
    private boolean _alwaysSelectRequired = false;
    private String _dir = null;
    private String _defaultLabelKey;
    private String _customLabelKey;
    /**
     * Decides whether okNext builds a new domain template from the selection or merges into the
     * TEMPLATE object already in the namespace; it is compared by identity with the
     * DOMAIN_TEMPLATE and EXTENSION_TEMPLATE constants throughout.
     */
    private TemplateType.Enum _templateType = TemplateType.EXTENSION_TEMPLATE;


    private JPanel _mainPanel;
    /**
     * Components that are enabled only while the standard option is active; createStandardPanel
     * adds just the free, non-conflicting check boxes, so locked or conflicting boxes are never
     * re-enabled by the section radios.
     */
    List<JComponent> _standardJComps = new ArrayList<JComponent>();
    /**
     * Caption, path field and browse button of the custom section, enabled only while the custom
     * option is active.
     */
    List<JComponent> _customJComps = new ArrayList<JComponent>();
    /**
     * True while the catalogue list is the active choice; enableNext and okNext read it to decide
     * whether the target's selection or the path field counts as the user's input.
     */
    private boolean _standardOptionSelected;
    private JTextField _custTemplateTF;
    private JFileChooser _custTemplChooser;
    private File _defaultCustTemplatePath;
    private ConflictDialog _conflictDialog;
    /**
     * State stored by an earlier okNext and read back in doBefore when the user returns to this
     * page; null on a first visit or after okPrev has removed it.
     */
    private TaskState _prevState;
    private GlobalTemplateCatalog _templCat;
    /**
     * Set only in domain-template mode; okNext prefers it as the base template whenever it is part
     * of the selection.
     */
    private TemplateInfoHolder _requiredDomTmpl;
    /**
     * Extension mode only: the template being extended, read from the namespace on a first visit
     * or taken from the saved copy on a return visit, and merged into by okNext.
     */
    private Template _extDomTemplate;
    /**
     * Copy of _extDomTemplate taken in doBefore before any merge; okNext saves it in the task
     * state so okPrev and a later doBefore can restore the unmerged template.
     */
    private Template _extDomTemplateCopy;
    /**
     * Dependency-aware selection model behind the check boxes; reused from the saved state when
     * the standard option was last used, so earlier ticks survive a round trip.
     */
    private TemplateSelectionTarget _defaultSelTarget;
    /**
     * One entry per selectable template, in the order the target returns them; each entry gets its
     * check box once createStandardPanel runs, and itemStateChanged walks this list.
     */
    private List<SelectableInfo> _selectableList;


    /**
     * The boolean setters receive raw parameter strings; Boolean.parseBoolean yields true only for
     * a case-insensitive "true", so null or any other text gives false.
     */
    public void setStandardOptionEnabled(String value) {
       _standardOptionEnabled = Boolean.parseBoolean(value);
    }
    public void setCustomOptionEnabled(String value) {
       _customOptionEnabled = Boolean.parseBoolean(value);
    }
    public void setAllowEmptySelection(String value) {
       _allowEmptySelection = Boolean.parseBoolean(value);
    }
    public void setAlwaysSelectRequired(String value) {
       _alwaysSelectRequired = Boolean.parseBoolean(value);
    }
    /**
     * Both label keys are resource keys, not display text; setupMainPanel resolves them through
     * the proxy when the section headings are built.
     */
    public void setDefaultLabelKey(String defaultLabel)
    {
       _defaultLabelKey = defaultLabel;
    }
    public void setCustomLabelKey(String customLabel) {
       _customLabelKey = customLabel;
    }
    /**
     * The parameter text is mapped to a TemplateType constant, which the rest of the task compares
     * by identity.
     */
    public void setTemplateType(String type) {
       _templateType = TemplateType.Enum.forString(type);
    }
    /**
     * Stored unexpanded; doBefore runs it through proxy substitution and uses it only if the
     * result names an existing directory.
     */
    public void setDir(String dir) {
       _dir = dir;
    }

    /**
     * Prepares everything the page needs before it is drawn; returning false skips the task. Order
     * matters: the catalogue must exist before the required and selectable templates are read, and
     * _extDomTemplate must be set before a fresh selection target is built, since the target is
     * given that template's domain info.
     */
    @Override
    public boolean doBefore(IControllerProxy proxy)
    {
       super.doBefore(proxy);

       // With both sections disabled there is nothing the user could choose, so the task is
       // skipped.
       if (!_standardOptionEnabled && !_customOptionEnabled) {
          _log.error("Neither standard nor custom option is enabled. Skipping the task.");
          return false;
       }

       // Prepare catalogue
       String fwHome = _proxy.getString(_namespace, "BEAHOME");
       // A null or blank value for the first home key falls back to the second; the resulting path
       // also serves as the default browse directory when _dir is unusable.
       if (fwHome == null || fwHome.trim().length() < 1) {
          fwHome = _proxy.getString(_namespace, "MW_HOME");
       }
       // The global catalogue for the resolved home supplies the default template, the selectable
       // templates and the lookup of a custom file used in okNext.
       _templCat = TemplateCatalogFactory.getGlobalCatalog(fwHome);

       // Non-null only when okNext stored a state on an earlier pass and okPrev has not since
       // removed it.
       _prevState = (TaskState) _proxy.retrieveObject(_namespace, STATE_KEY);

       // A saved choice whose section is now disabled cannot be shown again, so the task is
       // skipped rather than restored. Example: a saved STANDARD state with standardOptionEnabled
       // false returns false here.
       if (_prevState != null && (_prevState.getSelType() == TaskState.SelectionType.STANDARD   && !_standardOptionEnabled ||
                                  _prevState.getSelType() == TaskState.SelectionType.CUSTOM && !_customOptionEnabled))
       {
          _log.error("Previous state enabled options mismatch. Skipping the task.");
          return false;
       }

       // Holds at most the catalogue's default template; when that list is empty, all
       // required-template handling further down is skipped.
       List<TemplateInfoHolder> requiredTemplates = new ArrayList<TemplateInfoHolder>();
       TemplateInfoHolder requiredDomTmpl = _templCat.getDefaultTemplate();
       // A missing default is only logged; the task continues with no required templates.
       if (requiredDomTmpl != null) {
          requiredTemplates.add(requiredDomTmpl);
       } else {
          _log.error("No default template defined.");
       }

      if (requiredDomTmpl == null)
      {
          _log.error("Found no required templates.");
      } else {
          _log.info("Selected required template: " + requiredDomTmpl);
      }

      // In domain mode the default template is remembered for okNext; in extension mode the
      // template to extend is fetched and copied instead.
      if (_templateType == TemplateType.DOMAIN_TEMPLATE) {
            _requiredDomTmpl = requiredDomTmpl;
       } else {
          // On a return visit the saved copy is used rather than the namespace object, because the
          // earlier okNext stored the merged template under TEMPLATE.
          _extDomTemplate = _prevState != null
             ? _prevState.getExtTemplateCopy()
             : (AbstractTemplate) proxy.retrieveObject(_namespace, "TEMPLATE");

          try {
             // The copy is taken before any merge so it can be stored in the task state and
             // restored by okPrev; if copying fails the wizard exits with an error message and the
             // task is skipped.
             _extDomTemplateCopy = ConfigManager.getTemplateBuilder().copyTemplate((AbstractTemplate)_extDomTemplate);
          } catch (Exception ex) {
             _log.fatal("Unable to make copy of the original template", ex);
             goExit (_proxy.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.dialog.error.text-64056"), false);
             return false;
          }
       }

       // _dir may contain variables resolved by the proxy; a null _dir, or one that does not
       // resolve to a directory, falls back to the home path.
       File dfltDir = _dir == null ? null : new File(_proxy.substitute(_namespace, _dir));
       _defaultCustTemplatePath = dfltDir != null && dfltDir.isDirectory() ? dfltDir : new File(fwHome);

       // Reusing the saved target keeps the user's earlier ticks and required marks; otherwise a
       // fresh target is built over the catalogue's selectable templates.
       if (_prevState != null && _prevState.getSelType() == TaskState.SelectionType.STANDARD) {
          _defaultSelTarget = _prevState.getSelTarget();
       } else {
          // In domain mode _extDomTemplate is null, so the fresh target is given no domain info.
          _defaultSelTarget = new TemplateSelectionTarget(_templCat, _extDomTemplate == null ? null : _extDomTemplate.getDomainInfo());

          _defaultSelTarget.setSelectableTemplates(_templCat.getSelectableTemplates());

          if (!requiredTemplates.isEmpty()) {
             // When extending without alwaysSelectRequired, only required templates already
             // installed in the domain are marked required, so a required template missing from
             // the domain is not forced into the selection.
             if (_templateType != TemplateType.DOMAIN_TEMPLATE && !_alwaysSelectRequired) {
                List<TemplateInfoHolder> installedRequired = new ArrayList<TemplateInfoHolder>();
                for (TemplateInfoHolder reqTmpl : requiredTemplates) {
                   if (_defaultSelTarget.isInstalled(reqTmpl)) {
                      installedRequired.add(reqTmpl);
                   }
                }
                _defaultSelTarget.setRequiredTemplates(installedRequired);
             } else {
                // Otherwise every required template is marked required and, if neither installed
                // nor already selected, is selected together with its prerequisites; a dependency
                // failure exits the wizard and skips the task.
                _defaultSelTarget.setRequiredTemplates(requiredTemplates);

                try {
                   for (TemplateInfoHolder req : requiredTemplates) {
                      if (!_defaultSelTarget.isInstalled(req) && !_defaultSelTarget.isSelected(req)) {
                         _defaultSelTarget.selectWithPrerequisites(req, true);
                      }
                   }
                }
                catch (TemplateDependencyException ex) {
                   _log.fatal("Unable to select required template", ex);
                   goExit (_proxy.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.dialog.error.text-64056"), false);
                   return false;
                }
             }
          }
       }
       _defaultSelTarget.dumpGraph();

       // Snapshots the target's installed, conflict, selected and required flags into
       // SelectableInfo objects; createStandardPanel and itemStateChanged work from these
       // snapshots rather than querying the target for each row.
       _selectableList = new ArrayList<SelectableInfo>();
       for (TemplateInfoHolder templ : _defaultSelTarget.getSelectableTemplates()) {
          SelectableInfo selInfo = new SelectableInfo(templ);
          selInfo.setAlreadyConfigured(_defaultSelTarget.isInstalled(templ));
          selInfo.setConflicting(_defaultSelTarget.isConflict(templ));
          selInfo.setSelected(_defaultSelTarget.isSelected(templ));
          selInfo.setRequired(_defaultSelTarget.isRequired (templ));
          _selectableList.add(selInfo);
       }

       return true;
    }

    /**
     * Builds the page: with both options enabled each section gets a radio-button heading in one
     * button group, with only one enabled that section gets a plain label. Components of the
     * inactive section are disabled at the end, and enableNext sets the initial state of Next.
     */
    protected void setupMainPanel(JPanel panel) {
        _mainPanel = panel;
        int border = UIManager.getInt("General.borderSpacing");
        int offset = 15;
        JComponent standardSectionComp = null;
        JComponent customSectionComp = null;
        if (_standardOptionEnabled && _customOptionEnabled)
        {
            // The standard option starts selected only when there is something to list and either
            // there is no saved state or the saved state was standard. Example: an empty list
            // leaves custom selected and the standard radio disabled.
            _standardOptionSelected = !_selectableList.isEmpty() && (_prevState == null || _prevState._selType == TaskState.SelectionType.STANDARD);

            JRadioButton standardBtn = new JRadioButton(_proxy.getI18nString(_namespace, _defaultLabelKey), _standardOptionSelected);
            standardBtn.setFont(s_largeBoldNormalFont);
            // Switching sections flips the enabled state of both component lists and re-evaluates
            // Next for the newly active input.
            standardBtn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    _standardOptionSelected = true;
                    enableNext();

                    for (JComponent c : _standardJComps)
                    {
                        c.setEnabled(true);
                    }
                    for (JComponent c : _customJComps)
                    {
                        c.setEnabled(false);
                    }
                }
            });
            // An empty list leaves nothing to pick, so the standard radio cannot be chosen.
            standardBtn.setEnabled(!_selectableList.isEmpty());

            standardSectionComp = standardBtn;

            // Starts selected exactly when the standard radio does not, so one of the two is
            // always on.
            JRadioButton customBtn = new JRadioButton(_proxy.getI18nString(_namespace, _customLabelKey), !_standardOptionSelected);
            customBtn.setFont(s_largeBoldNormalFont);
            customBtn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    _standardOptionSelected = false;
                    enableNext();

                    for (JComponent c : _standardJComps)
                    {
                        c.setEnabled(false);
                    }
                    for (JComponent c : _customJComps)
                    {
                        c.setEnabled(true);
                    }
                }
            });
            customSectionComp = customBtn;
            // The group makes the two headings mutually exclusive.
            ButtonGroup bg = new ButtonGroup();
            bg.add(standardBtn);
            bg.add(customBtn);

        }
        else if(_standardOptionEnabled)
        {
            standardSectionComp = new JLabel(_proxy.getI18nString(_namespace, _defaultLabelKey));
            standardSectionComp.setFont(s_largeBoldNormalFont);
            // With a single section there is no radio to change the flag, so it is fixed here.
            _standardOptionSelected = true;
        }
        else if(_customOptionEnabled)
        {
            customSectionComp = new JLabel(_proxy.getI18nString(_namespace, _customLabelKey));
            customSectionComp.setFont(s_largeBoldNormalFont);
            _standardOptionSelected = false;
        }

        panel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        // gridy starts at -1 because every add increments it first; the standard heading and list
        // take rows 0 and 1, and the custom heading and panel take the next two rows.
        gbc.gridy = -1;
        gbc.anchor = GridBagConstraints.SOUTH;
        gbc.insets.right = border;
        if (_standardOptionEnabled) {
            gbc.gridy ++;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets.top = border;
            gbc.insets.left = border;
            panel.add(standardSectionComp, gbc);

            gbc.gridy ++;
            // BOTH fill lets the scroll pane take any height the panel can spare.
            gbc.fill = GridBagConstraints.BOTH;
            gbc.insets.top = 0;
            gbc.insets.left = border + offset;
            panel.add(createStandardPanel(), gbc);
        }

        if (_customOptionEnabled) {
            gbc.gridy ++;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            // The custom heading gets the offset gap when it follows the standard list and the
            // border gap when it is the first row.
            gbc.insets.top = _standardOptionEnabled ? offset : border;
            gbc.insets.left = border;

            panel.add(customSectionComp, gbc);

            gbc.gridy ++;
            gbc.insets.top = 0;
            gbc.insets.left = border + offset;
            gbc.insets.bottom = border;
            JComponent customPanel = createCustomPanel();
            panel.add(customPanel, gbc);
        }

        // Only the inactive section's components are disabled here; the active section keeps the
        // enabled states set while building, so fixed or conflicting check boxes stay disabled
        // either way.
        if (_standardOptionSelected)
        {
            for (JComponent c : _customJComps)
            {
                c.setEnabled(false);
            }
        }
        else
        {
            for (JComponent c : _standardJComps)
            {
                c.setEnabled(false);
            }
        }


        enableNext();
    }

    /**
     * Returns a message label when nothing is selectable; otherwise one check box per
     * SelectableInfo in a vertical scrollable box, wrapped in a transparent, borderless scroll
     * pane that never scrolls horizontally.
     */
    private JComponent createStandardPanel()
    {
        if (_selectableList.isEmpty()) {
           return new JLabel(_proxy.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.error.nocomponents.xml-64057"));
        }

        Box box = new ScrollableBox(BoxLayout.Y_AXIS);

        for (SelectableInfo info : _selectableList) {

           SelectionJCheckBox cb = new SelectionJCheckBox(info);
           // Required or installed templates are shown ticked and locked; they stay out of
           // _standardJComps so the section radios never re-enable them.
           if (info.isRequired() || info.isAlreadyConfigured()) {
              cb.setSelected(true);
              cb.setEnabled(false);
              cb.setFocusable(false);
           } else {
              // Conflicting templates are shown disabled in their target state; only free,
              // non-conflicting boxes join the list the radios toggle.
              cb.setEnabled(!info.isConflicting());
              cb.setSelected(info.isSelected());
              if (!info.isConflicting()) {
                 _standardJComps.add(cb);
              }
           }
           // Every box, locked or not, is registered, so itemStateChanged also sees programmatic
           // changes; that method ignores changes that already match the model.
           cb.addItemListener(this);
           box.add(cb);
        }

        JScrollPane scroll = new JScrollPane(box, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                             JScrollPane.HORIZONTAL_SCROLLBAR_NEVER ) {

        boolean _sizeIsAdjusting = false;

        @Override
        public Dimension getMinimumSize()
        {
              // extend the basic implementation of this function
           // This is needed to deal with constant recalculations of the size by the Layout manager
           // To calculate the maximum dimensions of the viewport we call super.getMinimumSize() and the minimum
           // layout size of the main panel, which in turn may call getMinimumSize of this component again.
           // This obviously causes infinite recursions.
           // This flag insures that this doesn't happen. If the flag is set, we get back to the original
           // implementation.

           if (_sizeIsAdjusting) {
              return super.getMinimumSize();
           }
           _sizeIsAdjusting = true;

              // calculate,the maximum height of the viewport.
              // Assume that the size of the main panel doesn't change. We want the viewport to be as large as possible,
              // but not larger than the main panel

           Dimension panelSize = _mainPanel.getSize();

           Dimension minSize = super.getMinimumSize();

           Dimension prefSize = getPreferredSize();

              // calculate the minimum height of the main panel
           int layoutHeight = _mainPanel.getLayout().minimumLayoutSize(_mainPanel).height;

              // This is how much extra height we have between the layout height and the main panel height
           int extraHeightAvail = layoutHeight > panelSize.height ? 0 : panelSize.height - layoutHeight;

              // The extra height is used for for the viewport only
           int availHeight = Math.min(minSize.height + extraHeightAvail, prefSize.height);

              // Leave a margin between the viewport and the main panel
           int availWidth = Math.min(panelSize.width - 40, prefSize.width);

           // The guard is cleared before the row-height floor below, so only the size queries
           // above run under it. By here availHeight is the plain minimum plus any slack between
           // the panel and its layout minimum, capped at the preferred height. Example: panel 500
           // high, layout minimum 400, plain minimum 50 and preferred 300 give min(50 + 100, 300)
           // = 150; the width is the panel width minus 40, capped at the preferred width.
           _sizeIsAdjusting = false;

              // we also want to make sure that component's height is large enough to display 3 or the components in the
              // box, if they are available.
              // Assume all components have the height of the first one. This may be not correct, but in this
              // case all that will happen is that 3 lines will not always be visible
           Component[] boxComps = ScrollableBox.class.cast(getViewport().getView()).getComponents();
           // The box always holds at least one check box here, since an empty list returns a label
           // instead of this pane. The first row's height times up to three rows sets a floor:
           // rows 20 high with 5 boxes give 60, with 2 boxes 40.
           int minHeight = boxComps[0].getPreferredSize().height * Math.min (boxComps.length, 3);
           return new Dimension(Math.max(minSize.width, availWidth), Math.max(availHeight, minHeight));
        }

        // We also extend the preferred size to leave room for the vertical scroll bar
        @Override
        public Dimension getPreferredSize() {
           Dimension d = super.getPreferredSize();
           // The scroll bar width is added only when the content is taller than the pane's current
           // height. Example: content 300 high in a pane 200 high with a 15-pixel bar adds 15 to
           // the width; content 150 high is returned unchanged.
           return d.height <= getHeight() ? d : new Dimension(d.width + getVerticalScrollBar().getWidth(), d.height);
        }
     };

        // An x alignment of 0 aligns the pane to the left edge.
        scroll.setAlignmentX(0);
        // don't have visible background for the viewport
        scroll.setOpaque(false);
        scroll.getViewport().setOpaque(false);

        // no border
        scroll.setBorder(null);
        return scroll;

    }

    /**
     * Builds a single row of caption, path field and browse button, all registered in
     * _customJComps so the section radios can toggle them together.
     */
    private JComponent createCustomPanel()
    {
        JPanel panel = new JPanel();

        panel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;

        JLabel lbl = new JLabel(_proxy.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.label.template.location.text"));
        panel.add(lbl, gbc);
        _customJComps.add(lbl);

        gbc.gridx ++;
        gbc.insets.left = 6;
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        _custTemplateTF = new JTextField(40);
        // The field shows the path saved when the custom option was last used, or stays empty if
        // that path was null; otherwise it is prefilled with the default directory.
        if (_prevState != null && _prevState.getSelType() == TaskState.SelectionType.CUSTOM) {
           if (_prevState.getCustTemplateLocation() != null) {
              _custTemplateTF.setText(_prevState.getCustTemplateLocation().getAbsolutePath());
           }
        } else {
              _custTemplateTF.setText(_defaultCustTemplatePath.getAbsolutePath());
        }

        // Every edit, whether typed or set by the chooser, re-evaluates Next, so a blank path
        // disables it unless empty selection is allowed.
        _custTemplateTF.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                enableNext();
            }

            public void removeUpdate(DocumentEvent e) {
                enableNext();
            }

            public void changedUpdate(DocumentEvent e) {
                enableNext();
            }
        });
        panel.add(_custTemplateTF, gbc);
        _customJComps.add(_custTemplateTF);

        gbc.gridx ++;
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        JButton browseBtn = new JButton(_proxy.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.button.location.text"));
        browseBtn.setToolTipText(_proxy.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.button.location.tooltip"));
        // The mnemonic is the first character of its resource string, so that string must not be
        // empty.
        browseBtn.setMnemonic(_proxy.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.button.location.mnemonic").charAt(0));
        browseBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                showFileChoolser();
            }
        });
        panel.add(browseBtn, gbc);
        _customJComps.add(browseBtn);
        return panel;
    }

    /**
     * Creates the chooser on first use and keeps it for later calls; it selects files only and
     * filters names by a pattern from the resource bundle, while still listing directories so the
     * user can navigate.
     */
    public void showFileChoolser() {
      if (_custTemplChooser == null) {
          _custTemplChooser = new JFileChooser();
          _custTemplChooser.setDialogTitle(_proxy.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.panel.templatechooser.label"));
          _custTemplChooser.setApproveButtonText(_proxy.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.browse.ok.text"));
          _custTemplChooser.setApproveButtonMnemonic(_proxy.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.browse.ok.mnemonic").charAt(0));
          _custTemplChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
          _custTemplChooser.setAcceptAllFileFilterUsed(false);

          _custTemplChooser.setFileFilter(new FileFilter(){
             // Compiled once when the chooser is created; a file name must match the pattern in
             // full to be listed.
             Pattern ptrn = Pattern.compile(_proxy.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.browse.filter.pattern"));
             public boolean accept(File f) {
               return f.isDirectory() || ptrn.matcher(f.getName()).matches();
             }

             public String getDescription() {
               return _proxy.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.browse.filter.text");
             }
        });
     }

     String path = _custTemplateTF.getText();
     File selection;

     // Picks the start location: the typed path if it and its parent exist, else the default path.
     // Example: an existing file under some directory opens the chooser in that directory; a
     // nonexistent path opens it at the default.
     if (path == null || path.length() == 0) {
        selection = _defaultCustTemplatePath;
     } else {
        selection = new File(path).getAbsoluteFile();

        if (!selection.exists() || !selection.getParentFile().exists()) {
           selection = _defaultCustTemplatePath;
        }
     }

     // A directory is used as is; for a file, its parent becomes the chooser's current directory.
     _custTemplChooser.setCurrentDirectory(selection.isDirectory() ? selection : selection.getParentFile());
     // Clears any file left selected from an earlier opening so the dialog does not preselect it.
     _custTemplChooser.setSelectedFile(null);

     // Blocks until the modal chooser closes; only approval writes the path, which the document
     // listener and the explicit enableNext both react to.
     if (_custTemplChooser.showDialog(SwingUtilities.getAncestorOfClass(JFrame.class, _mainPanel), null) == JFileChooser.APPROVE_OPTION) {
        File file = _custTemplChooser.getSelectedFile();
        _custTemplateTF.setText(file.getAbsolutePath());
        enableNext();
     }


    }

    /**
     * Pushes a check box change into the selection target and mirrors the target's answer back
     * into every free check box and its SelectableInfo flag.
     */
    public void itemStateChanged(ItemEvent e) {
       SelectionJCheckBox chkbox = SelectionJCheckBox.class.cast(e.getSource());
       SelectableInfo source = chkbox.getInfo();

       // Events whose new state already matches the model come from this method's own updates or
       // rollbacks, so they are ignored.
       if ((e.getStateChange() == ItemEvent.SELECTED && source.isSelected()) ||
               (e.getStateChange() == ItemEvent.DESELECTED && ! source.isSelected())) {
          return;
       }

       // Listeners are detached while boxes are set programmatically so setSelected below cannot
       // re-enter this method; they are reattached after both the normal path and the error path.
       for (SelectableInfo info : _selectableList) {
          info.getCheckBox().removeItemListener(this);
       }

       try {
          List<TemplateInfoHolder> selection;
          if (e.getStateChange() == ItemEvent.SELECTED) {
             // Selecting brings in prerequisites and unselecting brings along dependents; the loop
             // below then marks each free template selected exactly when it appears in the
             // returned list.
             selection = _defaultSelTarget.selectWithPrerequisites(source.getTemplate());
          } else  {
             selection = _defaultSelTarget.unselectWithDependents(source.getTemplate());
          }

          // Only logged; the resulting selection is kept even when the required domain template
          // was dropped.
          if (_requiredDomTmpl != null && !_defaultSelTarget.isSelected(_requiredDomTmpl)) {
             _log.error("Required template was unselected " + _requiredDomTmpl);
          }

          for (SelectableInfo info : _selectableList)
          {
             // Locked, installed and conflicting entries are skipped so their boxes keep their
             // fixed state; the condition reads as (required and selected) or installed or
             // conflicting.
             if (info.isRequired() && info.isSelected() || info.isAlreadyConfigured() || info.isConflicting()) {
                continue;
             }

                boolean isSelected = selection.contains(info.getTemplate());
             info.setSelected(isSelected);
             info.getCheckBox().setSelected(isSelected);
          }
       }
       catch (TemplateDependencyException ex) {
          _log.error("Unable to " + (e.getStateChange() == ItemEvent.SELECTED ? "select" : "unselect")
                 + " template " + source.getTemplate(), ex);
          GUIHelper.showMessageDialog(_mainPanel, ex.getDetails(), JOptionPane.ERROR_MESSAGE);

          // Restore un/check state
          boolean wasSelected = e.getStateChange() == ItemEvent.DESELECTED;
          chkbox.setSelected(wasSelected);
          source.setSelected(wasSelected);
       }

       for (SelectableInfo info : _selectableList) {
          info.getCheckBox().addItemListener(this);
       }

       enableNext();
    }

    /**
     * With empty selection allowed Next is always on; otherwise it needs at least one selected
     * template in the standard section, or a non-blank path in the custom one. Example: a path of
     * only spaces disables Next.
     */
    private void enableNext()
    {
       if (_allowEmptySelection) {
          _proxy.enableNext(true);
       } else if (_standardOptionSelected) {
          _proxy.enableNext(!_defaultSelTarget.getSelectedTemplates().isEmpty());
       } else {
          String loc = _custTemplateTF.getText();
          _proxy.enableNext(loc != null && loc.trim().length() > 0);
       }
    }

   /**
    * Going back puts the unmodified copy saved by an earlier okNext back under TEMPLATE and drops
    * the saved state, so the next doBefore starts fresh from that copy. On a first visit there is
    * no state and TEMPLATE has not been changed.
    */
   @Override
   public boolean okPrev() {
      if (_prevState != null) {
         _proxy.storeObject(_namespace, "TEMPLATE", _prevState.getExtTemplateCopy());
      }

      _proxy.removeObject(_namespace, STATE_KEY);

      return super.okPrev();
   }


   /**
    * Validates the choice, turns it into an ordered template list, builds or reuses the domain
    * template, merges application templates and stores the results. Input is disabled while this
    * runs; every failure re-enables it, sets _okNext to false and returns false so the page stays
    * open.
    */
   @Override
   public boolean okNext() {
      enableInteraction(false);

      File custTemplLocFile = null;
      List<TemplateInfoHolder> selectedTemplates;
      if (_standardOptionSelected){
         _log.debug("Processing default selection.");
         // The target's ordered selection fixes the order in which templates are built and merged
         // below.
         selectedTemplates = _defaultSelTarget.getOrderedSelection();
         if (!_allowEmptySelection && selectedTemplates.isEmpty()) {
            GUIHelper.showMessageDialog(_mainPanel, _proxy.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.dialog.no.selected.template.error.text-64065"), JOptionPane.ERROR_MESSAGE);
            enableInteraction(true);
            _okNext = false;
            return false;
         }
      } else {
         _log.debug("Processing custom selection.");
         String custTemplPath = _custTemplateTF.getText();
         // A blank path is accepted only when empty selection is allowed, giving an empty template
         // list.
         if (custTemplPath == null || custTemplPath.trim().length() == 0) {
            if (_allowEmptySelection) {
               selectedTemplates = new ArrayList<TemplateInfoHolder>();
            } else {
               GUIHelper.showMessageDialog(_mainPanel, _proxy.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.dialog.empty.cust.templ.path.error.text-64066"), JOptionPane.ERROR_MESSAGE);
               enableInteraction(true);
               _okNext = false;
               return false;
            }
         } else {
            custTemplLocFile = new File(custTemplPath);
            // The path must name an existing regular file; directories and missing paths are
            // rejected.
            if (!custTemplLocFile.isFile()) {
               GUIHelper.showMessageDialog(_mainPanel, _proxy.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.dialog.invalid.cust.templ.path.error.text-64067"), JOptionPane.ERROR_MESSAGE);
               enableInteraction(true);
               _okNext = false;
               return false;
            }

            // A file the catalogue knows is resolved together with its prerequisites; an unknown
            // file is loaded on its own.
            TemplateInfoHolder produtTemplate = _templCat.getTemplate(custTemplLocFile);

            if (produtTemplate != null) {
               // A separate target keeps the standard section's ticks out of the custom selection.
               TemplateSelectionTarget customSelTarget = new TemplateSelectionTarget(_templCat, _extDomTemplate == null  ? null : _extDomTemplate.getDomainInfo());
               try {
                  customSelTarget.selectWithPrerequisites(produtTemplate, true);
                  selectedTemplates = customSelTarget.getOrderedSelection();
               }
               catch (TemplateDependencyException ex) {
                  _log.error("Unable to select template " + custTemplLocFile, ex);

                  StringBuffer sb = new StringBuffer(_proxy.getI18nString (_namespace, "MultipleTemplateSelectionGUITask.dialog.dependencyError.prefix-64059"));
                  sb.append(ex.getDetails());
                  sb.append(_proxy.getI18nString (_namespace, "MultipleTemplateSelectionGUITask.dialog.dependencyError.suffix"));

                  int userOption = GUIUtilities.showConfirmationDialog(_mainPanel, sb.toString(),
                                     _proxy.getI18nString (_namespace, "MultipleTemplateSelectionGUITask.dialog.dependencyError.title"),
                        JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
                  // The dialog offers yes and no, and JOptionPane.OK_OPTION equals YES_OPTION, so
                  // answering yes continues with the chosen template alone, without its
                  // prerequisites.
                  if (userOption != JOptionPane.OK_OPTION) {
                     enableInteraction(true);
                     _okNext = false;
                     return false;
                  }
                  selectedTemplates = new ArrayList<TemplateInfoHolder>();
                  selectedTemplates.add(produtTemplate);
               }
            } else {
               // A null result means the file could not be read as a template, which is reported
               // as an error.
               TemplateInfoHolder selectedTemplate = TemplateInfoHolder.loadFromJar(custTemplLocFile);
               if( selectedTemplate == null ) {
                  _log.error("Unable to load template from " + custTemplLocFile);

                  GUIHelper.showMessageDialog(_mainPanel, _proxy.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.dialog.error.text-64056"), JOptionPane.ERROR_MESSAGE);
                  enableInteraction(true);
                  _okNext = false;
                  return false;
               }
               selectedTemplates = new ArrayList<TemplateInfoHolder>();
               selectedTemplates.add(selectedTemplate);
            }
         }

      }
      if (_log.isDebugEnabled()) {
         _log.debug("Selected templates: " + selectedTemplates);
      }

      // Determine out domain template (base template) if selecting a domain
      TemplateInfoHolder domainTemplateHolder = null;
      Template domTemplate;
      if( _templateType == TemplateType.DOMAIN_TEMPLATE ){
         _log.debug("Selecting domain template");
         // The catalogue default template is preferred as the base; otherwise the first selected
         // template of domain type is used. Example: a selection of an extension A and a domain
         // template D, with no default among them, picks D.
         if (selectedTemplates.contains (_requiredDomTmpl)) {
            domainTemplateHolder = _requiredDomTmpl;
         }

         if (domainTemplateHolder == null) {
            for (TemplateInfoHolder t : selectedTemplates)  {
               if (t.getInfo().getType() == TemplateType.DOMAIN_TEMPLATE) {
                  domainTemplateHolder = t;
                  break;
               }
            }
         }

         if (domainTemplateHolder == null) {
            _log.error("Selection doesn't contain Domain Templates");
            GUIHelper.showMessageDialog(_mainPanel, _proxy.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.dialog.no.domain.template-64064"), JOptionPane.ERROR_MESSAGE);
            enableInteraction(true);
            _okNext = false;
            return false;
         }

         try {
            // Builds the base template from the chosen holder; any failure is reported as an
            // invalid template and the page stays open.
            domTemplate = ConfigManager.getTemplateBuilder().buildTemplate(0, domainTemplateHolder, true);
         } catch (Exception ex) {
            _log.error("There was an exception while building the domain", ex);
            GUIHelper.showMessageDialog(_mainPanel, _proxy.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.dialog.invalid.template.error.text-64062"), JOptionPane.ERROR_MESSAGE);
            enableInteraction(true);
            _okNext = false;
            return false;
         }
      } else {
         // Extension mode merges into the template read in doBefore.
         domTemplate = _extDomTemplate;
      }

      _log.debug("Sorting selection...");
      // Separate the empty (component) templates from the application templates.
      List<TemplateInfoHolder> emptyTemplateHolders = new ArrayList<TemplateInfoHolder>();

      // Templates of the empty type are not built as application templates; they are recorded as
      // component infos on the domain info further down.
      for (TemplateInfoHolder t : selectedTemplates)
      {
         if (t.getInfo().getType() == TemplateType.EMPTY_TEMPLATE) {
            emptyTemplateHolders.add(t);
         }
      }

      // What remains after removing the base holder and the empty templates are the application
      // templates. Example: a selection of D, E and A1, A2, with E empty and D the base, leaves A1
      // and A2. In extension mode domainTemplateHolder is null, so the first remove only drops a
      // null entry.
      List<TemplateInfoHolder> appTemplateHolders = new ArrayList<TemplateInfoHolder>(selectedTemplates);
      appTemplateHolders.remove(domainTemplateHolder);
      appTemplateHolders.removeAll(emptyTemplateHolders);

      if (_log.isDebugEnabled()) {
         _log.debug("Domain template: " + domTemplate);
         _log.debug("Domain template holder: " + domainTemplateHolder);
         _log.debug("Application templates: " + appTemplateHolders);
         _log.debug("Empty templates (components): " + emptyTemplateHolders);
      }
      // Nothing is merged when no application templates remain; an incompatible set is rejected
      // before any merge.
      if (!appTemplateHolders.isEmpty()) {
         try {
            //This step will check if the template is app/ext and store it in an arraylist
            ArrayList<Template> listOfTemplates = createApplicationTemplates(appTemplateHolders);

            // Validate template compatibility
            if (!ConfigManager.getTemplateBuilder().areTemplatesCompatible(listOfTemplates)) {
               GUIHelper.showMessageDialog (_mainPanel,
                                            _proxy.getI18nString (_namespace, "MultipleTemplateSelectionGUITask.dialog.incompatibleTemplates.text-64058"),
                                            JOptionPane.ERROR_MESSAGE);
               enableInteraction(true);
               _okNext = false;
               return false;
            }

            // Version compatibility is only checked; a mismatch does not stop the selection
            if (!ConfigManager.getTemplateBuilder().areTemplatesCompatibleWarning(listOfTemplates)) {
            }

            //Add the application templates (one or more) to the domain.
            boolean success = addApplicationsToDomain(domTemplate, listOfTemplates);
            // False means the user cancelled a conflict prompt; the merge into the domain template
            // has not started by then, though components removed during earlier prompts stay
            // removed from the application templates.
            if (!success) {
               enableInteraction(true);
               _okNext = false;
               return false;
            }
         } catch (Exception x) {
            _log.error("Unable to add the templates!", x);
            GUIHelper.showMessageDialog(_mainPanel, _proxy.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.dialog.error.text-64056"), JOptionPane.ERROR_MESSAGE);
            enableInteraction(true);
            _okNext = false;
            return false;
         }
      }



      //Do not process config groups when extending with no application templates selected
      if (_templateType == TemplateType.DOMAIN_TEMPLATE || !appTemplateHolders.isEmpty()) {
         _log.debug("processing config groups...");
         // Config Group Targeting Deployer
         ConfigManager.getConfigGroupsDeployer().processConfigGroupsTargeting(domTemplate);
      }
      // Prepare and save task state for priprocessing in case the user clicks "Previous" later on
      TaskState savedState = new TaskState();
      // The saved state lets doBefore restore the chosen section: the whole selection target for
      // standard, the file path for custom.
      if (_standardOptionSelected) {
         savedState.setSelType(TaskState.SelectionType.STANDARD);
         savedState.setSelTarget(_defaultSelTarget);
      } else {
         savedState.setSelType(TaskState.SelectionType.CUSTOM);
         savedState.setCustTemplateLocation(custTemplLocFile);
      }

      // Only extension mode saves the pre-merge copy, which okPrev and a later doBefore use to
      // undo the merge.
      if (_templateType == TemplateType.EXTENSION_TEMPLATE) {
         savedState.setExtTemplateCopy(_extDomTemplateCopy);
      }

      // Empty templates are recorded on the domain info; when the info is missing this is only
      // logged and they are not recorded.
      DomainInfo domainInfo = domTemplate.getDomainInfo();
      if (domainInfo == null) {
         _log.error("DomainInfo is not set!");
      } else {
         domainInfo.addComponentInfos(emptyTemplateHolders);
      }

      // TEMPLATE now holds the built or merged template for the following tasks, and STATE_KEY
      // lets a return visit restore this page.
      _proxy.storeObject (_namespace, "TEMPLATE", domTemplate);
      _proxy.storeObject(_namespace, STATE_KEY, savedState);

      enableInteraction(true);
      _okNext = true;
      return true;
   }

   /**
    * Toggles input, Previous and Next together; a call with true turns Next on whatever enableNext
    * would decide, until the next enableNext call.
    */
   private void enableInteraction(boolean enable)
   {
      _proxy.enableInput(enable);
      _proxy.enablePrevious(enable);
      _proxy.enableNext(enable);
   }

   /**
    * Prompted conflicts are settled first, then duplicated components are removed with a warning,
    * and only then are config groups and child templates added to the domain; returns false only
    * when the user cancels a prompt.
    */
   private boolean addApplicationsToDomain(Template template, ArrayList<Template> listOfTemplates) throws CommonException, ConfigGroupsException {
        //Resolve conflict here
        if (!resolveConflicts(listOfTemplates, template)) {
            return false;
        }
        if (!resolveConflictsWarning(listOfTemplates, template)) {
           return false;
        }

        //update the config groups in the domain, as required
        for (Template appTemplate : listOfTemplates) {
            // Config groups of every application are added before any child template is.
            template.addConfigGroups(appTemplate.getConfigGroups());
        }

        for (Template appTemplate : listOfTemplates) {
            //Add the components of the app into the given domain
            template.addChildTemplate(appTemplate, false);
            _log.debug("The name of application is: " + appTemplate.getInfo().getName());
        }
         return true;
    }

    /**
     * Builds a Template for each holder of extension or domain type, in list order; holders of any
     * other type are skipped, and build failures propagate to okNext's catch.
     */
    protected ArrayList<Template> createApplicationTemplates(List<TemplateInfoHolder> appTemplates) throws Exception
    {
        ArrayList<Template> templateList = new ArrayList<Template>();
        for (TemplateInfoHolder infoHolder: appTemplates)
        {
            if (infoHolder.getInfo().getType() == TemplateType.EXTENSION_TEMPLATE) {
               Template apptemplate = ConfigManager.getTemplateBuilder().buildTemplate(1, infoHolder);
               templateList.add(apptemplate);
            }
            if (infoHolder.getInfo().getType() == TemplateType.DOMAIN_TEMPLATE)
            {
               Template apptemplate = ConfigManager.getTemplateBuilder().buildTemplate(0, infoHolder);
               templateList.add(apptemplate);
            }
        }
        return templateList;
    }

   /**
     * Method that checks for the presence of conflicting components.
     * If there are conflicting components, it prompts the user for resolution.
     *
     * @param listOfTemplates : list of templates, a.k.a. list of applications
     * @param template : the domain that will be created.
     * @return true if the merge is a success, false is the user clicks on CANCEL.
     */
    protected boolean resolveConflicts(List<Template> listOfTemplates, Template template)
    {
        boolean resolved = true;
        Set<String> conflicts;

        for (Template appTemplate : listOfTemplates)
        {
            // Conflicts come back keyed by a component type name, each with the set of conflicting
            // component names; every non-empty set is put to the user.
            Map<String, Set<String>> conflictMap = ConfigManager.getTemplateBuilder().getConflictingComponents(template, appTemplate);

            for (String key : conflictMap.keySet())
            {
                conflicts = conflictMap.get(key);
                if (!conflicts.isEmpty())
                {
                   resolved = askUser(appTemplate, conflicts, ConfigAspectManager.getTypeBuilder().getClassFromTypeName(key));
                }
                // The first cancel stops all further conflict checks for every application.
                if (!resolved) {
                    return false;
                }
            }
        }
        return true;
    }

   /**
     * Removes components of the application templates that duplicate components of the domain
     * and warns the user about the removed components.
     *
     * @param listOfTemplates : list of templates, a.k.a. list of applications
     * @param template : the domain that will be created.
     * @return always true.
     */
    protected boolean resolveConflictsWarning(List<Template> listOfTemplates, Template template)
    {
        boolean resolved = true;
        Set<String> conflicts;
        String message = null;

        for (Template appTemplate : listOfTemplates) {
           // Uses the builder's second conflict query; every component it lists is removed from
           // the application, so the domain's one is kept.
           Map<String, Set<String>> conflictMap = ConfigManager.getTemplateBuilder().getConflictingComponentsSet(template, appTemplate);

           for (String key : conflictMap.keySet())
           {
               conflicts = conflictMap.get(key);
               if (!conflicts.isEmpty())
               {
                  // remove the duplicated component from the application
                  for (String componentName : conflicts) {
                     appTemplate.removeComponent(ConfigAspectManager.getTypeBuilder().getClassFromTypeName(key), componentName);

                     // Update the message
                     String msg = key + " : " + componentName;

                     // Entries are joined with newlines into one warning. Example: two removals of
                     // type T give "T : a" and "T : b" on separate lines.
                     if( message == null) {
                        message = msg;
                     }
                     else {
                        message += "\n" + msg;
                     }
                  }
               }

           }
        }

        // Display the message if there was anything removed
        if( message != null ) {
           // Title and warning come from the domain resource bundle rather than from the proxy's
           // namespace.
           String title = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "MultipleTemplateSelectionGUITask.dialog.conflict.title.text");
           String warning =  ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "MultipleTemplateSelectionGUITask.dialog.duplicate.element.conflict.warning-42001");

           warning += "\n\n" + message;

           GUIHelper.showMessageDialog(_mainPanel, warning, title, JOptionPane.WARNING_MESSAGE);
        }

        return resolved;
    }

    /**
     * Creates and displays the Conflict Dialog to prompt the user for conflict resolution.
     * @param appTemplate  : application that contains the conflict.
     * @param conflicts : set of conflicting components
     * @param componentClazz : conflict component type
     * @return true if the merge is a success, false is the user clicks on CANCEL.
     */
    private boolean askUser(Template appTemplate, Set<String> conflicts, Class componentClazz)
    {
        boolean resolved = true;

         // Compose the property name:
      String typeProperty = "component." + componentClazz.getName() + ".display.name";
      // The display name comes from a per-class resource key; an empty result is treated as an
      // undefined key.
      String componentType = _proxy.getI18nString(_namespace, typeProperty);
      if( "".equals(componentType)) {
         _log.warn("Component type property \"" + typeProperty + "\" is not defined.");
            // Fall back to the simple class name, dropping a "Type" suffix
         componentType = componentClazz.getSimpleName();
         // Example: a class named ServerType with no display name resource is shown as Server.
         if( componentType.endsWith("Type") ) {
            componentType = componentType.substring(0, componentType.length() - "Type".length());
         }
      }


        // The dialog is created once and reused, so its apply-to-all box and last choice persist
        // across conflicts and applications within this task.
        if (_conflictDialog == null) {
           _conflictDialog = new ConflictDialog((Frame) SwingUtilities.getAncestorOfClass(Frame.class, _mainPanel),
                                                _proxy.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.dialog.conflict.title.text"), true);
        }

        for (String componentName : conflicts)
        {
            // Once the user has ticked the apply-to-all box the dialog is not shown again and the
            // last chosen option is reused for every remaining conflict.
            if (_conflictDialog.isPromptRequired())
            {
               _conflictDialog.setConflictAttributes(appTemplate.getInfo().getName(), componentName, componentType);
               _conflictDialog.setVisible(true);
            }

            // Keep removes the application's component so the domain's one stays; Replace leaves
            // it so the application's one is added later; any other value, including the initial
            // cancel value, aborts.
            switch (_conflictDialog.getSelectedOption()) {
                case ConflictDialog.KEEP_OPTION:
                    appTemplate.removeComponent(componentClazz, componentName);
                    continue;
                case ConflictDialog.REPLACE_OPTION:
                    continue;
                default:
                    resolved = false;
            }
            if (!resolved) {
                return false;
            }
        }
        return true;
    }

    public boolean stopOnPrevious(IControllerProxy proxy)
    {
        return true;
    }

    public String doAfter()
    {
        return "template";
    }

    /**
     * Displays a dialog that allow a user to resolve conflicts.
     */
    private class ConflictDialog extends JDialog
    {
        /**
         * Returned when Cancel button is clicked.
         */
        public static final int CANCEL_OPTION = -1;
        /**
         * Returned when Keep is chosen.
         */
        public static final int KEEP_OPTION = 1;
        /**
         * Returned when Replace is chosen.
         */
        public static final int REPLACE_OPTION = 2;
        /**
         * Store the users response selection.
         */
        protected int _selectedOption = CANCEL_OPTION;
        /**
         * Display the conflicting template name.
         */
        protected JLabel _extNameLabel = new JLabel();
        /**
         * Display the conflicting component name.
         */
        protected JLabel _compNameLabel = new JLabel();
        /**
         * Display the conflicting component type.
         */
        protected JLabel _compTypeLabel = new JLabel();
        /**
         * Keep button to keep the existing component.
         */
        protected JRadioButton _keepButton = new JRadioButton(_proxy.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.dialog.conflict.button.keep.text"));
        /**
         * Replace button to replace the existing component with the extension's one.
         */
        protected JRadioButton _replaceButton = new JRadioButton(_proxy.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.dialog.conflict.button.replace.text"), true);
        /**
         * Checkbox for conflict prompt setting.
         */
        protected JCheckBox _alwaysPromptCheckBox = new JCheckBox(_proxy.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.dialog.conflict.checkbox.applyall.text"));

        /**
         * Pending values copied into the visible labels by _updateConflictAttributes.
         */
        protected String _compName = "";
        protected String _compType = "";
        protected String _extName = "";

        /*
         * The "Conflict Dialog" should not be created every time. So store these attributes and use it to update the
         * changes.
         */
        protected Runnable _updateConflictAttributes = new Runnable()
                                                       {
                                                          // Runs on the event dispatch thread, queued there by
                                                          // setConflictAttributes.
                                                          public void run()
                                                          {
                                                             _extNameLabel.setText(_extName);
                                                             _compNameLabel.setText(_compName);
                                                             _compTypeLabel.setText(_compType);
                                                          }
                                                       };

        /**
         * Creates the ConflictDialog.
         */
        private ConflictDialog(Frame owner, String title, boolean modal)
        {
            // With modal true, as askUser creates it, setVisible(true) blocks until OK or Cancel
            // hides the dialog.
            super(owner, title, modal);
            setLocation(getBounds().x + 200, getBounds().y + 200);
            this.getContentPane().add(makeConflictPanel());
            this.pack();
            GUIUtilities.centerOnScreen(this);
        }

        /**
         * Set the current conflict values.
         */
        public void setConflictAttributes(String extName, String compName, String compType)
        {
            _compName = compName;
            _extName = extName;
            _compType = compType;

            SwingUtilities.invokeLater(_updateConflictAttributes);
        }

        /**
         * Lays out a message spanning three columns, label and value pairs for the template name,
         * component type and component name, the two choices, the apply-to-all box, and a row of
         * same-size OK and Cancel buttons.
         */
        public JPanel makeConflictPanel()
        {
            JPanel panel = new JPanel(new GridBagLayout());
            panel.setBorder(BorderFactory.createEmptyBorder(15, 15, 15, 15));
            GridBagConstraints gbc = new GridBagConstraints();

            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.insets.top = 10;
            gbc.insets.bottom = 15;
            gbc.gridwidth = 3;
            gbc.anchor = GridBagConstraints.WEST;

            JLabel messageLabel = new JLabel(_proxy.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.dialog.conflict.message.text-64061"));
            MultiLineLabelUI labelUI = new MultiLineLabelUI();
            labelUI.setWordWrap(90); // Character count
            messageLabel.setUI(labelUI);
            panel.add(messageLabel, gbc);

            JLabel extLabel = new JLabel(_proxy.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.dialog.conflict.label.extenstion.text") );

            gbc.gridy = 1;
            gbc.insets.left = 10;
            gbc.insets.top = 0;
            gbc.insets.bottom = 8;
            gbc.gridwidth = 1;
            gbc.anchor = GridBagConstraints.WEST;

            panel.add(extLabel, gbc);

            _extNameLabel.setFont(BasicGUIProperties.s_boldNormalFont);
            gbc.gridx = 1;
            gbc.insets.left = 5;
            gbc.anchor = GridBagConstraints.WEST;

            panel.add(_extNameLabel, gbc);

            JLabel typeLabel = new JLabel(_proxy.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.dialog.conflict.label.type.text"));

            gbc.gridy = 2;
            gbc.gridx = 0;
            gbc.insets.left = 10;
            gbc.anchor = GridBagConstraints.WEST;

            panel.add(typeLabel, gbc);

            _compTypeLabel.setFont(BasicGUIProperties.s_boldNormalFont);
            gbc.gridx = 1;
            gbc.insets.left = 5;
            gbc.anchor = GridBagConstraints.WEST;

            panel.add(_compTypeLabel, gbc);

            JLabel nameLabel = new JLabel(_proxy.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.dialog.conflict.label.name.text"));

            gbc.gridy = 3;
            gbc.gridx = 0;
            gbc.insets.left = 10;
            gbc.insets.bottom = 15;
            gbc.anchor = GridBagConstraints.WEST;

            panel.add(nameLabel, gbc);

            _compNameLabel.setFont(BasicGUIProperties.s_boldNormalFont);
            gbc.gridx = 1;
            gbc.insets.left = 5;
            gbc.anchor = GridBagConstraints.WEST;

            panel.add(_compNameLabel, gbc);

            JLabel optLabel = new JLabel(_proxy.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.dialog.conflict.label.prompt.text"));
            gbc.gridy = 4;
            gbc.gridx = 0;
            gbc.insets.left = 0;
            gbc.insets.bottom = 10;
            gbc.anchor = GridBagConstraints.WEST;

            panel.add(optLabel, gbc);

            ButtonGroup bg = new ButtonGroup();
            bg.add(_keepButton);
            bg.add(_replaceButton);

            gbc.gridy = 5;
            gbc.insets.left = 10;
            gbc.insets.bottom = 8;
            gbc.gridwidth = 3;

            panel.add(_keepButton, gbc);

            gbc.gridy = 6;
            gbc.insets.bottom = 15;

            panel.add(_replaceButton, gbc);

            gbc.gridy = 7;

            panel.add(_alwaysPromptCheckBox, gbc);

            JButton okButton = new JButton(_proxy.getI18nString(_namespace, "common.button.ok.text"));
            okButton.setMinimumSize(UIManager.getDimension("General.buttonDimension"));
            String mnemonic = _proxy.getI18nString(_namespace, "common.button.ok.mnemonic");

            // An empty mnemonic resource leaves the button without a mnemonic.
            if (mnemonic.length() > 0)
            {
               okButton.setMnemonic(mnemonic.charAt(0));
            }
            okButton.addActionListener(new ActionListener()
            {
               public void actionPerformed(ActionEvent e)
               {
                  // OK records Keep or Replace from the radio buttons; Replace starts selected, so
                  // pressing OK alone means replace, and the group keeps the last choice on reuse.
                  _selectedOption = _keepButton.isSelected() ? KEEP_OPTION : REPLACE_OPTION;
                  setVisible(false);
               }
            });

            JButton cancelButton = new JButton(_proxy.getI18nString(_namespace, "common.button.cancel.text"));
            cancelButton.setMinimumSize(UIManager.getDimension("General.buttonDimension"));
            mnemonic = _proxy.getI18nString(_namespace, "common.button.cancel.mnemonic");
            if (mnemonic.length() > 0)
            {
               cancelButton.setMnemonic(mnemonic.charAt(0));
            }
            cancelButton.addActionListener(new ActionListener()
            {
               public void actionPerformed(ActionEvent e)
               {
                  // Cancel makes askUser return false, which stops the whole merge.
                  _selectedOption = CANCEL_OPTION;
                  setVisible(false);
               }
            });

            JPanel buttonPanel = new JPanel();
            GUIUtilities.sameSizeButtons(new JButton[]{okButton, cancelButton});
            // These constraints apply only when buttonPanel is added at the end: row 8, column 1,
            // centered and filling its cell; the buttons inside use the panel's default layout.
            gbc.gridy = 8;
            gbc.gridx = 1;
            gbc.gridwidth = 1;
            buttonPanel.add(okButton);
            gbc.anchor = GridBagConstraints.CENTER;
            buttonPanel.add(cancelButton);
            gbc.fill = GridBagConstraints.BOTH;
            panel.add(buttonPanel, gbc);

            return panel;
        }

        public int getSelectedOption()
        {
            return _selectedOption;
        }

        /**
         * Prompting is needed until the user ticks the apply-to-all box.
         */
        public boolean isPromptRequired()
        {
            return !_alwaysPromptCheckBox.isSelected();
        }
    }

   /**
    * Snapshot saved under STATE_KEY by okNext and read by doBefore on a return visit; selType
    * decides whether the selection target or the custom location applies, and the template copy is
    * set only in extension mode.
    */
   private static class TaskState {
      enum SelectionType {STANDARD, CUSTOM}

      SelectionType _selType;
      Template _extTemplateCopy;
      TemplateSelectionTarget _selTarget;
      File _custTemplateLocation;

      public SelectionType getSelType() {
         return _selType;
      }

      public void setSelType(SelectionType selType) {
         _selType = selType;
      }

      public TemplateSelectionTarget getSelTarget() {
         return _selTarget;
      }

      public void setSelTarget(TemplateSelectionTarget selTarget) {
         _selTarget = selTarget;
      }

      public Template getExtTemplateCopy() {
         return _extTemplateCopy;
      }

      public void setExtTemplateCopy(Template extTemplateCopy) {
         _extTemplateCopy = extTemplateCopy;
      }

      public File getCustTemplateLocation() {
         return _custTemplateLocation;
      }

      public void setCustTemplateLocation(File custTemplateLocation) {
         _custTemplateLocation = custTemplateLocation;
      }
   }


   /**
    * Per-row view state linking a catalogue template to its check box; flags are filled from the
    * target in doBefore and _selected is updated by itemStateChanged.
    */
   private static class SelectableInfo {
      TemplateInfoHolder _template;
      boolean _alreadyConfigured;
      boolean _conflicting;
      boolean _required;
      boolean _selected;
      SelectionJCheckBox _checkBox;

      private SelectableInfo(TemplateInfoHolder template) {
         _template = template;
      }

      public TemplateInfoHolder getTemplate() {
         return _template;
      }

      public boolean isRequired() {
         return _required;
      }

      public void setRequired(boolean required) {
         _required = required;
      }

      public boolean isAlreadyConfigured() {
         return _alreadyConfigured;
      }

      public void setAlreadyConfigured(boolean alreadyConfigured) {
         _alreadyConfigured = alreadyConfigured;
      }

      public boolean isConflicting() {
         return _conflicting;
      }

      public void setConflicting(boolean conflicting) {
         _conflicting = conflicting;
      }

      public boolean isSelected() {
         return _selected;
      }

      public void setSelected(boolean selected) {
         _selected = selected;
      }

      public SelectionJCheckBox getCheckBox() {
         return _checkBox;
      }

      public void setCheckBox(SelectionJCheckBox checkBox) {
         _checkBox = checkBox;
      }
   }

   /**
    * Check box bound to one SelectableInfo; it registers itself with that info on construction so
    * itemStateChanged can go from event source to row and from row to box.
    */
   private class SelectionJCheckBox extends JCheckBox {
      SelectableInfo _info;
      /**
       * True only for one specific look-and-feel class, matched by name ignoring case;
       * paintComponent draws its focus outline only then.
       */
      boolean _isWorkshopLookAndFeel = UIManager.getLookAndFeel().getClass().getName().equalsIgnoreCase("workshop.core.plaf.WorkshopLookAndFeel") ? true : false;

      private SelectionJCheckBox(SelectableInfo info) {
         _info = info;
         _info.setCheckBox(this);

         TemplateInfo tInfo = _info.getTemplate().getInfo();
         LocalTemplateCatalog cat = _info.getTemplate().getCatalog();
         // Only product catalogues of the registry or inventory kind add the product home's
         // directory name to the label; other templates show just name and version.
         ProductTemplateCatalog prodCat = cat != null && ProductTemplateCatalog.class.isAssignableFrom(cat.getClass()) ?
                                          ProductTemplateCatalog.class.cast(cat) : null;

         String text;
         if (prodCat != null && (prodCat.getType() == ProductTemplateCatalog.Type.REGISTRY_PROD_CAT ||
                                 prodCat.getType() == ProductTemplateCatalog.Type.INVENTORY_PROD_CAT) ) {
            text = MessageFormat.format(_iProxy.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.template.label.template.name.format"),
                                             tInfo.getName(), tInfo.getVersion(), prodCat.getProductHome().getName());
         } else {
            text = MessageFormat.format(_iProxy.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.template.label.templ.comp.name.format"),
                                             tInfo.getName(), tInfo.getVersion());
         }

         // Installed templates are drawn in italics.
         if (info.isAlreadyConfigured()) {
            setFont(getFont().deriveFont(Font.ITALIC));
         }

         String tooltip;
         // The tooltip includes the template's location when it has one.
         if (info.getTemplate().getLocation() == null) {
            tooltip =MessageFormat.format(_iProxy.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.template.tooltip.templ.comp.name.format"),
                                                     tInfo.getDescription());
         } else {
            tooltip =MessageFormat.format(_iProxy.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.template.tooltip.template.name.format"),
                                                     tInfo.getDescription(), _info.getTemplate().getLocation());

         }


         // Required templates get a suffix taken from the resource bundle.
         setText(text + (info.isRequired() ? _iProxy.getI18nString(_namespace, "MultipleTemplateSelectionGUITask.template.required.sfx") : ""));
         setToolTipText(tooltip);
      }

      public SelectableInfo getInfo() {
         return _info;
      }

      @Override
      public void paintComponent(Graphics g) {
         super.paintComponent(g);

         // If the component has focus, try to draw a little window around it
         // this is primarily for the Workshop Look&feel
         if (hasFocus() && _isWorkshopLookAndFeel) {
            // The outline starts 6 pixels right of the icon and is inset 2 pixels top and bottom.
            // Example: icon 13, width 200, height 20 give drawRect(19, 2, 179, 16). Any exception
            // is swallowed so the box still paints.
            try {
               g.setColor(Color.gray);
               g.drawRect(getIcon().getIconWidth() + 6, 2, getWidth() - getIcon().getIconWidth() - 8,  getHeight() - 4);
            } catch (Exception e) {
               // ignore
            }
         }
      }
   }

   /** Scrollable Box
    **/
   private class ScrollableBox extends Box implements Scrollable {
      private ScrollableBox(int axis) {
         super(axis);
      }

      /**
       * Reports the full content size; the scroll pane's overrides above then limit how much of it
       * is shown.
       */
      public Dimension getPreferredScrollableViewportSize() {
         return super.getPreferredSize();
      }

      /**
       * Vertical steps scroll one row using the first child's height. Example: rows 22 high scroll
       * 22 pixels; with no children it falls back to a tenth of the visible height.
       */
      public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction) {
         switch (orientation) {
            case SwingConstants.HORIZONTAL: return visibleRect.width / 10;
            case SwingConstants.VERTICAL:
               Component[] comps = getComponents();
               return comps != null && comps.length > 0 ? comps[0].getSize().height : visibleRect.height / 10;
            default: throw new IllegalArgumentException("Invalid orientation: " + orientation);
         }
      }

      /**
       * Block scrolls move a whole visible page in either direction.
       */
      public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction) {
         switch (orientation) {
            case SwingConstants.HORIZONTAL: return visibleRect.width;
            case SwingConstants.VERTICAL: return visibleRect.height;
            default: throw new IllegalArgumentException("Invalid orientation: " + orientation);
         }
      }

      public boolean getScrollableTracksViewportWidth() {
         return true; // Assume the box is a vertical one, otherwise change to false
      }

      /**
       * The box stretches to the viewport height only when the viewport is taller than the
       * content, so a short list fills the area and a long one scrolls.
       */
      public boolean getScrollableTracksViewportHeight() {
         // For the vertical box
         return getParent() instanceof JViewport && getParent().getHeight() > getPreferredSize().height;
      }
   }

}
