/*
 * A choice-task screen that offers the wizard types supplied by the choice-task helper from
 * ConfigManager, and records the chosen type back through that helper in doAfter. getChoices asks
 * the helper for the list, passing the namespace's object store and the template-builder flag; the
 * flag is read each time getChoices runs, so it must be set before then to have an effect.
 * setupMainPanel also binds Ctrl+Shift+Alt+P on the main panel to a configuration options dialog.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.ui.gui.OptionsDialog;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.wizard.gui.tasks.ChoiceTask;
import com.oracle.cie.wizard.helpers.ChoiceTaskChoice;

import java.awt.event.ActionEvent;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * WizardTypeGUITask displays a choice of wizard types
 */
public class WizardTypeGUITask extends
        ChoiceTask implements WizardTypeGUITaskProperties {
  
  /**
   * Read by getChoices; stays false unless set to a value StringUtil treats as true or yes.
   */
  private boolean _isTemplateBuilder = false;
  
  @Override
  public String doAfter() {
    // Stores the current selection's ID as the wizard type in this namespace's object store before
    // the superclass completes the step.
    ConfigManager.getChoiceTaskHelper()
      .setWizardType(ObjectStoreManager.getObjectStore(_namespace), 
                     getSelection().getID());
    return super.doAfter();
  }

  public void setIsTemplateBuilder(String s) {
    // Any value that isTrueOrYes rejects turns the flag off again.
    _isTemplateBuilder = StringUtil.isTrueOrYes(s);
  }
  
  @Override
  protected void setupMainPanel(JPanel mainPanel) {
    super.setupMainPanel(mainPanel);
    
    // Maps 'options' to a dialog with configuration options.
    // CTRL-SHIFT-ALT-P will pull up the options screen.
    final JFrame frame =
      (JFrame)SwingUtilities.getAncestorOfClass(JFrame.class, mainPanel);
    Action action = new AbstractAction() {
      public void actionPerformed(ActionEvent e) {
        OptionsDialog dlg = new OptionsDialog(frame,
                                              "Configuration Options",
                                              "/resources/config/config_options.html",
                                              new ConfigOptions()); 
        dlg.setVisible(true);
      }
    };
    KeyStroke ks = 
        KeyStroke.getKeyStroke("ctrl shift alt P");
    InputMap inputMap = 
      mainPanel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    ActionMap actionMap = 
      mainPanel.getActionMap();
    // The binding is made only when both maps exist; WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes the
    // keystroke fire while any component inside the panel has focus.
    if ((inputMap != null) && (actionMap != null)) {
      inputMap.put(ks, "options");
      actionMap.put("options", action);
    }
  }

  protected AbstractList getChoices() {
    Collection<ChoiceTaskChoice> choices =
      ConfigManager.getChoiceTaskHelper().getWizardTypeChoices(
        ObjectStoreManager.getObjectStore(_namespace), this._isTemplateBuilder,
        false);
    // Copied into an ArrayList because the method must return an AbstractList while the helper
    // yields a plain Collection; the trailing false is the helper's cross-domain flag.
    return new ArrayList<ChoiceTaskChoice>(choices);
  }
}
