/*
 * Lets the console user pick an existing domain directory as the source template. A list shows
 * each supported configuration directory under a parent directory, plus a final entry for choosing
 * another parent. A text input, which must name a directory with at least one supported
 * subdirectory, changes that parent. Moving forward from the list builds a domain template from
 * the chosen directory and stores it under "TEMPLATE", with a DomainTarget under "CONFIG_TARGET";
 * re-picking the loaded directory asks to reload instead, and doConfirm handles the answer.
 * _listSelectionChanging keeps the list listener quiet while the list is refilled.
 */
package com.oracle.cie.wizard.domain.console.tasks;

import com.oracle.cie.common.ui.console.ConsoleWidget;
import com.oracle.cie.common.ui.console.ListConsoleWidget;
import com.oracle.cie.common.ui.console.TextInputConsoleWidget;
import com.oracle.cie.common.ui.console.TextInputValidator;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainTarget;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.WLSTemplateBuilder;

import java.io.File;
import java.io.FileFilter;
import java.text.MessageFormat;

import javax.swing.DefaultListModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Custom console task for selecting an existing domain as template.
 */

public class DomainDirSelectionConsoleTask
  extends ConfigConsoleTask
  implements DomainDirSelectionConsoleTaskProperties
{
  /**
   * Resolved through _proxy.substitute in buildMainWidget; it is the starting parent when no
   * template is loaded, and the input's default.
   */
  private static String DEFAULT_DIR_STR =
    "$BEAHOME$$/$user_projects/domains";

  private ListConsoleWidget _templateList;
  private TextInputConsoleWidget _locationInput;
  /**
   * True only while updateTemplateList refills the list, so the selection set there is not taken
   * as a user choice.
   */
  private boolean _listSelectionChanging;
  private String _defaultTemplateName;

  public void setDefaultTemplateName(String name) {
    _defaultTemplateName = name;
  }

  public ConsoleWidget buildMainWidget()
  {
    File defaultDir = new File(_proxy.substitute(_namespace, DEFAULT_DIR_STR));
    // Starts in the parent of the loaded template's location, so its sibling domains are listed.
    File dir = (_template != null) ? _template.getLocation().getParentFile() : defaultDir;
    
    _locationInput = createLocationInput(dir, defaultDir);
    _templateList = createTemplateList(dir);
    return _templateList;
  }
  
  /**
   * Called by name for the location input, as set up in createLocationInput. On Next it refills
   * the list from the typed directory; on Previous the list stays as it was. It always returns
   * true, so leaving is never blocked.
   */
  public boolean onTemplateLocationLeave(ConsoleWidget w, boolean isNext) {
    if (isNext)
      updateTemplateList(_templateList, new File(_locationInput.getText()));
    
    return true;
  }

  public boolean onMainWidgetLeave(ConsoleWidget w, boolean isNext) {
    if (isNext) {
      ListModel m = _templateList.getModel();
      ListSelectionModel sm = _templateList.getSelectionModel();
      int index = sm.getMinSelectionIndex();
      // The last entry is the prompt string, not a TemplateLocationWrapper, so it is checked
      // before the cast below and opens the location input instead.
      if (index == m.getSize()-1) {
        pushWidget(_locationInput, true, false);
        return true;
      }
      
      File location = ((TemplateLocationWrapper)m.getElementAt(index)).getLocation();
      if (_template != null) {
        File oldLoc = _template.getLocation();
        if (oldLoc.equals(location)) {
          // Re-picking the loaded domain does not rebuild here; doConfirm rebuilds it if the user
          // agrees.
          showConfirmDialog(getI18nString("DomainDirSelectionConsoleTask.askToReload"), true);
          return true;
        }
      }
      
      try {
        _template = WLSTemplateBuilder.buildNewDomainTemplate(location);
        _proxy.storeObject(_namespace, "TEMPLATE", _template);
        DomainTarget target = new DomainTarget();
        target.setLocation(location);
        target.setType(ConfigTarget.APP_SERVICE_TEMPLATE_IMPORTER);
        _proxy.storeObject(_namespace, "CONFIG_TARGET", target);

      } catch (Exception e) {
        // When buildNewDomainTemplate throws, nothing is stored; the exception message is shown
        // and false keeps the user on the list.
        setMessage(e.getMessage());
        return false;
      }               
    }
    
    return true;
  }

  /**
   * On yes, rebuilds the template from the still-selected entry and replaces only TEMPLATE,
   * leaving CONFIG_TARGET as stored earlier. On no, nothing changes and true is returned.
   */
  protected boolean doConfirm(boolean isYes) {
    if (isYes) {
      ListSelectionModel sm = _templateList.getSelectionModel();
      int index = sm.getMinSelectionIndex();
      File location = ((TemplateLocationWrapper)_templateList.getModel().getElementAt(index)).getLocation();
      try {
        _template = WLSTemplateBuilder.buildNewDomainTemplate(location);
        _proxy.storeObject(_namespace, "TEMPLATE", _template);
      } catch (Exception e) {
        setMessage(e.getMessage());
        return false;
      }               
    }
    return true;
  }
  
  protected void updateDirectionPrompts(ConsoleWidget w) {
    // The location input gets accept and discard labels on the two buttons; every other widget
    // gets the usual next and previous labels.
    if (w == _locationInput) {
      _proxy.setNextButtonText(_proxy.getI18nString("wizard-internal",
                                                    "wizard.button.accept.text"));
      _proxy.setNextButtonShortcutText(_proxy.getI18nString("wizard-internal",
                                                            "wizard.button.accept.mnemonic"));
      _proxy.setPreviousButtonText(_proxy.getI18nString("wizard-internal",
                                                        "wizard.button.discard.text"));
      _proxy.setPreviousButtonShortcutText(_proxy.getI18nString("wizard-internal",
       															"wizard.button.discard.mnemonic"));
    } else {
      _proxy.setNextButtonText(_proxy.getI18nString("wizard-internal",
                                                    "wizard.button.next.text"));
      _proxy.setNextButtonShortcutText(_proxy.getI18nString("wizard-internal",
                                                            "wizard.button.next.mnemonic"));
      _proxy.setPreviousButtonText(_proxy.getI18nString("wizard-internal",
                                                        "wizard.button.previous.text"));
      _proxy.setPreviousButtonShortcutText(_proxy.getI18nString("wizard-internal",
																"wizard.button.previous.mnemonic"));
    }
    
  }

  private ListConsoleWidget createTemplateList(File dir) {
    DefaultListModel model = new DefaultListModel();
    
    DefaultListSelectionModel selectionModel =
         new DefaultListSelectionModel();
    selectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    ListConsoleWidget w = new ListConsoleWidget(model, selectionModel);
    ListSelectionListener l = new ListSelectionListener() {
      
      public void valueChanged(ListSelectionEvent e) {
           if (e.getValueIsAdjusting())
           {
               return;
           }

           if (_listSelectionChanging) {
             return;
           }

           ListSelectionModel sm = (ListSelectionModel)e.getSource();
          int index = sm.getMinSelectionIndex();
           if(sm.getMinSelectionIndex() == -1)
           {
             return;
           }
           ListModel m = _templateList.getModel();
           
           // Picking the final prompt entry opens the location input; any domain entry advances at
           // once.
           if (index == m.getSize()-1) {
               pushWidget(_locationInput, true, false);
           } else {
               goNext();
           }
           return;
         }
       };
    selectionModel.addListSelectionListener(l);
    updateTemplateList(w, dir);
    return w;
  }
  
  private void updateTemplateList(ListConsoleWidget w, File dir) {
    w.setTitle(
      MessageFormat.format(getI18nString("DomainDirSelectionConsoleTask.location.domain.prompt"),
                           dir));
    
    ListSelectionModel sm = w.getSelectionModel();
    // Raised before the refill and lowered after setSelectionInterval, so the listener ignores
    // this programmatic selection.
    _listSelectionChanging = true;
    int index = -1;
    DomainTemplate selTemplate = (DomainTemplate)_proxy.retrieveObject(_namespace, "TEMPLATE");
    File selTemplLoc = (selTemplate == null) ? null : selTemplate.getLocation();
    DefaultListModel m = (DefaultListModel)w.getModel();
    
    m.clear();
    
    // listFiles returns null for a missing or unreadable directory; the loop then adds nothing,
    // and the list holds only the prompt entry.
    File[] dirs = dir.listFiles();
    for (int i=0; dirs != null && i<dirs.length; i++) {
      if (ConfigManager.getTemplateBuilder().isConfigurationDirectorySupported(dirs[i])) {
        if (selTemplLoc != null && selTemplLoc.equals(dirs[i])) {
          // position of the entry in the list, not in the directory listing
          index = m.getSize();
        }          
        m.addElement(new TemplateLocationWrapper(dirs[i]));
      }
    }
    m.addElement(getI18nString("DomainDirSelectionConsoleTask.console.select.directoryOfDomains"));
    // Example: supported directories X and Y, with the template at Y, give index 1 and the prompt
    // at 2. With no match the first entry is chosen, which is the prompt itself when no directory
    // qualified.
    if (index < 0)
      index = 0;

    sm.setSelectionInterval(index, index);
    _listSelectionChanging = false;
    
  }
  private TextInputConsoleWidget createLocationInput(File dir, File defaultDir) {              


    TextInputConsoleWidget w =
      new TextInputConsoleWidget(
        getI18nString("DomainDirSelectionConsoleTask.location.template.prompt"),
        defaultDir.getAbsolutePath(),          
        dir.getAbsolutePath())
    
      {
        public void setText(String t) {
          // Trims the typed text and makes it absolute before storing it.
          super.setText((new File(t.trim())).getAbsolutePath());
        }
      
        public String getContent() {
          // Adds the domain note below the prompt only when the current prompt's type is 1.
          if (getInteraction().getCurrPrompt().getType() == 1)
            return super.getContent()+'\n'+
              DomainDirSelectionConsoleTask.this.getI18nString("DomainDirSelectionConsoleTask.location.domain.note");
          else
            return super.getContent();
        }
      };

    w.setValidator(new TextInputValidator() {
      // Returns null when valid, otherwise the error text: the path must be a directory with at
      // least one subdirectory the template builder supports.
      public String isValid(String val) {
        File f = new File(val);
        if (!f.isDirectory()) {
          return getI18nString("DomainDirSelectionConsoleTask.console.error.locationNotExist-60655");
        }
        
        boolean containsDomains = false;
      File[] dirs = f.listFiles(new FileFilter() {
        public boolean accept(File pathname) {
          return pathname.isDirectory();
        }
      });
        for (int i=0; dirs != null && i<dirs.length; i++) {
          if (ConfigManager.getTemplateBuilder().isConfigurationDirectorySupported(dirs[i])) {
            containsDomains = true;
            break;
          }          
        }
        if (!containsDomains)
          return getI18nString("DomainDirSelectionConsoleTask.console.error.locationNoDomains-60656");
        
        return null;
      }
    });
        
    // Routes leaving this widget to onTemplateLocationLeave by method name, so renaming that
    // method needs this string changed too.
    getDelegate().setWidgetCallback(w, this, "onTemplateLocationLeave");
    return w;
  }

  /**
   * Element type of the list model. Its toString gives the row text: the directory name followed
   * by its absolute path in brackets, or an empty string for a null location.
   */
  private class TemplateLocationWrapper {
    File _location;
  
    public TemplateLocationWrapper(File location) {
      _location = location;
    }
  
    public File getLocation() {
      return _location;
    }
  
    public String toString() {
      return (_location == null) ? "" :
        (_location.getName()+"  ["+_location.getAbsolutePath()+"]");
    }
  }
}
