/*
 * Lets the user pick a domain template (type 0) or an existing domain (type 1) from a directory,
 * and stores the built DomainTemplate under TEMPLATE. The list holds one row per entry of
 * _templateInfoHolders in the same order, plus a final row that opens a directory input. Leaving
 * that input with Next rescans the typed directory and rebuilds the rows. Choosing a row whose
 * location equals the current template's location asks for confirmation, and doConfirm rebuilds
 * only on yes. A build failure puts its message on screen and returns false.
 */
package com.oracle.cie.wizard.domain.console.tasks;

import com.oracle.cie.common.ui.console.ConsoleWidget;
import com.oracle.cie.common.ui.console.ListConsoleWidget;
import com.oracle.cie.common.ui.console.TextInputConsoleWidget;
import com.oracle.cie.common.ui.console.TextInputValidator;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.WLSTemplateBuilder;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.catalog.GlobalTemplateCatalog;
import com.oracle.cie.domain.template.catalog.ProductTemplateCatalog;
import com.oracle.cie.domain.template.catalog.TemplateCatalogFactory;
import com.oracle.cie.domain.xml.template.TemplateInfo;
import com.oracle.cie.domain.xml.template.TemplateType;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class DomainTemplateSelectionConsoleTask extends ConfigConsoleTask
  implements DomainTemplateSelectionConsoleTaskProperties
{
  /**
   * Set by setType: 0 scans a template catalog, 1 scans for domains; the assert admits only these
   * two values.
   */
  private int _type;
  /**
   * Directory offered as the default in the location input; per type, either the product catalog's
   * domain template directory or the user domains directory.
   */
  private File _defaultDir;
  /**
   * Directory currently scanned and shown in the list title.
   */
  private File _dir;
  /**
   * Row i of the list describes element i; null when the scan returns null, leaving only the
   * location row.
   */
  private List<TemplateInfoHolder> _templateInfoHolders;
  private ListConsoleWidget _templateList;
  /**
   * Kept in a field so updateSelection can detach it while setting the selection, which would
   * otherwise trigger goNext or open the location input.
   */
  private ListSelectionListener _listListener;
  private LocationInput _locationInput;
  /**
   * Name preselected when no stored template matches any row.
   */
  private String _defaultTemplateName;

  public void setDefaultTemplateName(String name)
  {
    this._defaultTemplateName = name;
  }

  public void setType(String type)
  {
    this._type = ConfigTarget.valueOfType(type);
    assert ((this._type == 0) || (this._type == 1));
  }

  /**
   * Builds the default directory, picks the starting directory, then creates and fills the list;
   * creation must come first because updateTemplateList writes into _templateList.
   */
  public ConsoleWidget buildMainWidget()
  {
    if (this._type == 0)
    {
      // The global catalog comes from BEAHOME and the product catalog from CONFIGWIZ_HOME, both
      // read from the proxy.
      GlobalTemplateCatalog tmplCat = TemplateCatalogFactory.getGlobalCatalog((String)this._proxy.retrieveObject(this._namespace, "BEAHOME"));

      ProductTemplateCatalog prodCat = tmplCat.getProductCatalog((String)this._proxy.retrieveObject(this._namespace, "CONFIGWIZ_HOME"));

      // Without a product catalog, _defaultDir keeps its earlier value.
      if (prodCat != null) {
        this._defaultDir = prodCat.getTemplateDir(TemplateType.DOMAIN_TEMPLATE);
      }

      try
      {
        // The canonical form resolves relative and dot segments; on IOException the message is
        // shown and the old value stays.
        this._defaultDir = new File(this._defaultDir.getCanonicalPath());
      }
      catch (IOException ioe)
      {
        setMessage(ioe.getMessage());
      }
    }
    else
    {
      String defaultDirStr = this._proxy.substitute(this._namespace, "$BEAHOME$$/$user_projects/domains");

      this._defaultDir = new File(defaultDirStr);
    }

    // With a template already loaded, scanning starts in its parent directory so that template can
    // be matched and preselected.
    if (this._template != null)
      this._dir = this._template.getLocation().getParentFile();
    else {
      this._dir = this._defaultDir;
    }

    createTemplateList();
    updateTemplateList();

    return this._templateList;
  }

  /**
   * Registered by name in createLocationInput. Only Next rescans the typed directory; leaving
   * backwards keeps _dir unchanged.
   */
  public boolean onTemplateLocationLeave(ConsoleWidget w, boolean isNext)
  {
    if (isNext)
    {
      this._dir = new File(this._locationInput.getText());
      updateTemplateList();
    }
    return true;
  }

  public boolean onMainWidgetLeave(ConsoleWidget w, boolean isNext)
  {
    if (isNext)
    {
      ListModel m = this._templateList.getModel();

      ListSelectionModel sm = this._templateList.getSelectionModel();
      int index = sm.getMinSelectionIndex();
      // The last row is the location entry; with three templates the model has four rows and index
      // 3 opens the input instead of building.
      if (index == m.getSize() - 1)
      {
        if (this._locationInput == null)
        {
          createLocationInput();
        }
        pushWidget(this._locationInput, true, false);
        return true;
      }

      TemplateInfoHolder infoHolder = this._templateInfoHolders.get(index);
      // Re-selecting the loaded template's location defers the build to doConfirm after the
      // dialog.
      if (this._template != null)
      {
        File oldLoc = this._template.getLocation();
        if (oldLoc.equals(infoHolder.getLocation()))
        {
          showConfirmDialog(getI18nString("TemplateSelectionTask.askToReload"), true);

          return true;
        }
      }
      try
      {
        this._template = WLSTemplateBuilder.buildDomainTemplate(infoHolder);

        this._proxy.storeObject(this._namespace, "TEMPLATE", this._template);
      }
      catch (Exception e)
      {
        setMessage(e.getMessage());
        return false;
      }
    }
    return true;
  }

  /**
   * On yes, rebuilds from the currently selected row and replaces the stored TEMPLATE; on no the
   * earlier template stays.
   */
  protected boolean doConfirm(boolean isYes)
  {
    if (isYes) {
      ListSelectionModel sm = this._templateList.getSelectionModel();
      int index = sm.getMinSelectionIndex();
      TemplateInfoHolder infoHolder = this._templateInfoHolders.get(index);
      try
      {
        this._template = WLSTemplateBuilder.buildDomainTemplate(infoHolder);

        this._proxy.storeObject(this._namespace, "TEMPLATE", this._template);
      }
      catch (Exception e)
      {
        setMessage(e.getMessage());
        return false;
      }
    }
    return true;
  }

  /**
   * While the location input is active, Next and Previous read as accept and discard; otherwise
   * they get the standard wizard labels.
   */
  protected void updateDirectionPrompts(ConsoleWidget w)
  {
    if (w == this._locationInput) {
      this._proxy.setNextButtonText(ResourceBundleManager.getString("comdev", "accept"));

      this._proxy.setPreviousButtonText(ResourceBundleManager.getString("comdev", "discard"));
    }
    else
    {
      this._proxy.setNextButtonText(this._proxy.getI18nString("wizard-internal", "wizard.button.next.text"));

      this._proxy.setPreviousButtonText(this._proxy.getI18nString("wizard-internal", "wizard.button.previous.text"));
    }
  }

  /**
   * Creates an empty single-selection list; the listener is only attached later, by
   * updateSelection.
   */
  private void createTemplateList()
  {
    DefaultListModel model = new DefaultListModel();

    DefaultListSelectionModel selectionModel = new DefaultListSelectionModel();
    selectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    this._listListener = new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e) {
        if (e.getValueIsAdjusting()) {
          return;
        }

        ListSelectionModel sm = DomainTemplateSelectionConsoleTask.this._templateList.getSelectionModel();
        int index = sm.getMinSelectionIndex();
        // -1 means nothing is selected, so nothing happens.
        if (sm.getMinSelectionIndex() == -1)
        {
          return;
        }

        ListModel m = DomainTemplateSelectionConsoleTask.this._templateList.getModel();
        // The last row pushes the location input; any other row advances at once.
        if (index == m.getSize() - 1)
        {
          if (DomainTemplateSelectionConsoleTask.this._locationInput == null)
          {
            DomainTemplateSelectionConsoleTask.this.createLocationInput();
          }
          DomainTemplateSelectionConsoleTask.this.pushWidget(DomainTemplateSelectionConsoleTask.this._locationInput, true, false);
        }
        else
        {
          DomainTemplateSelectionConsoleTask.this.goNext();
        }
      }
    };
    this._templateList =new ListConsoleWidget(model, selectionModel);
  }

  /**
   * Sets the title to the type's prompt followed by the directory in brackets, e.g. "prompt [D]",
   * then refills the rows from a fresh scan of _dir.
   */
  private void updateTemplateList()
  {
    StringBuffer sb = new StringBuffer();
    if (this._type == 0)
      sb.append(getI18nString("TemplateSelectionTask.location.template.prompt"));
    else
      sb.append(getI18nString("TemplateSelectionTask.location.domain.prompt"));
    sb.append(" [").append(this._dir).append("]");

    this._templateList.setTitle(sb.toString());

    DefaultListModel lm = (DefaultListModel)this._templateList.getModel();
    lm.clear();

    if (this._type == 0)
    {
      this._templateInfoHolders =
        TemplateCatalogFactory.createStandaloneUserCatalog(this._dir).getTemplates(TemplateType.DOMAIN_TEMPLATE);
    }
    else
    {
      this._templateInfoHolders = WLSTemplateBuilder.scanForDomains(this._dir);
    }

    if (this._templateInfoHolders != null)
    {
      Iterator i = this._templateInfoHolders.iterator();
      while (i.hasNext())
      {
        TemplateInfoHolder infoHolder = (TemplateInfoHolder)i.next();
        lm.addElement(getDisplayString(infoHolder.getInfo()));
      }
    }
    // Always appended last; both the listener and onMainWidgetLeave treat the final index as this
    // entry.
    lm.addElement(getI18nString("TemplateSelectionTask.console.select.location-60651"));

    updateSelection();
  }

  /**
   * Chooses the row to preselect: first the stored TEMPLATE's location, then _defaultTemplateName,
   * else row 0, which is the location entry when no templates were found.
   */
  private void updateSelection()
  {
    int index = -1;
    DomainTemplate template = (DomainTemplate)this._proxy.retrieveObject(this._namespace, "TEMPLATE");

    if ((template != null) && (this._templateInfoHolders != null))
    {
      for (int i = 0; i < this._templateInfoHolders.size(); i++) {
        TemplateInfoHolder infoHolder = this._templateInfoHolders.get(i);
        if (template.getLocation().equals(infoHolder.getLocation()))
        {
          index = i;
          break;
        }
      }
    }
    if ((index < 0) && (this._defaultTemplateName != null) && (this._templateInfoHolders != null))
    {
      for (int i = 0; i < this._templateInfoHolders.size(); i++) {
          TemplateInfoHolder infoHolder = this._templateInfoHolders.get(i);
          if (this._defaultTemplateName.equals(infoHolder.getInfo().getName()))
        {
          index = i;
          break;
        }
      }
    }

    if (index < 0)
    {
      index = 0;
    }

    ListSelectionModel sm = this._templateList.getSelectionModel();
    // Detaching around the change keeps this programmatic selection from firing the listener.
    sm.removeListSelectionListener(this._listListener);
    sm.setSelectionInterval(index, index);
    sm.addListSelectionListener(this._listListener);
  }

  /**
   * Created once and then reused; the callback is found by the method name string, so it must
   * match onTemplateLocationLeave.
   */
  private void createLocationInput()
  {
    this._locationInput = new LocationInput(getI18nString("TemplateSelectionTask.location.prompt"), this._defaultDir, this._dir);

    getDelegate().setWidgetCallback(this._locationInput, this, "onTemplateLocationLeave");
  }

  /**
   * Example: name N, version 1, no author, description D gives "N 1\n  D\n"; the trailing newline
   * separates list entries.
   */
  private static String getDisplayString(TemplateInfo info)
  {
    StringBuffer sb = new StringBuffer();
    sb.append(info.getName());
    if (info.getVersion() != null) {
      sb.append(' ').append(info.getVersion());
    }
    if (info.getAuthor() != null) {
      sb.append("\n  ").append(info.getAuthor());
    }
    if (info.getDescription() != null) {
      sb.append("\n  ").append(info.getDescription());
    }
    sb.append('\n');
    return sb.toString();
  }

  private class LocationInput extends TextInputConsoleWidget
  {
    public LocationInput(String name, File defaultDir, File dir)
    {
      super(name, defaultDir.toString(), dir.toString());

      // Returns null for a path that exists, otherwise the not-found message.
      setValidator(new TextInputValidator()
      {
        public String isValid(String val) {
          File f = new File(val);
          return f.exists() ? null : DomainTemplateSelectionConsoleTask.this.getI18nString("TemplateSelectionTask.console.error.locationNotExist-60650");
        }
      });
    }

    /**
     * Stores the canonical path; on IOException it reports the message and leaves the text
     * unchanged.
     */
    public void setLocation(File f)
    {
      try
      {
        super.setText(f.getCanonicalPath());
      }
      catch (IOException e)
      {
        setMessage(e.getMessage());
      }
    }

    /**
     * Trims before canonicalizing, so surrounding spaces never reach the path.
     */
    public void setText(String t)
    {
      setLocation(new File(t.trim()));
    }
  }
}
