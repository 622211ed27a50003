package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.ui.gui.GUIUtilities;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.TemplateTarget;
import com.oracle.cie.domain.WLSValidationResult;
import com.oracle.cie.external.domain.info.DomainInfoException;
import com.oracle.cie.external.domain.info.DomainInformation;
import com.oracle.cie.external.domain.info.MWDomainInfo;
import com.oracle.cie.external.domain.info.MWDomainInfoFactory;
import com.oracle.cie.wizard.gui.tasks.AbstractGUITask;
import com.oracle.cie.wizard.tasks.TaskDescription;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.ComboBoxEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * GUI task to select a domain to be opened for reconfiguration and extension.
 */
@TaskDescription(name="reconfigDomain_gui")
public class ReconfigDomainGUITask extends AbstractGUITask {

  public static final String MW_HOME = "$MW_HOME$";

  private ButtonGroup  _group = new ButtonGroup();
  private JComboBox _domainList = null;

  @Override
  public JComponent createUI() {

    JPanel panel = new JPanel(new GridBagLayout());

    GridBagConstraints gbc=new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.gridwidth=GridBagConstraints.REMAINDER;
    gbc.fill=GridBagConstraints.HORIZONTAL;
    gbc.anchor=GridBagConstraints.WEST;
    gbc.insets.top = 16;
    gbc.insets.left = 10;
    gbc.insets.bottom = 32;
    gbc.insets.right = 8;

    JLabel label = new JLabel();
    label.setText(_context.getI18nString(
            _namespace, "ReconfigDomainGUITask.label.existing.domain.instruction.text"));
    panel.add(label, gbc);

    // Select location of existing domain
    gbc.gridx=0;
    ++gbc.gridy;
    gbc.gridwidth=1;
    gbc.insets.bottom = 16;

    label = new JLabel();
    label.setText(_context.getI18nString(
            _namespace, "ReconfigDomainGUITask.label.existing.domain.location.text"));
    panel.add(label, gbc);

    gbc.gridx++;
    gbc.weightx=1.0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;

    List<String> paths = new ArrayList<String>();

    // Try to prefill the domain list with the existing domains
    try {
      // The $MW_HOME$ token is resolved through the context. Any DomainInfoException leaves paths
      // empty, so the combo starts with no entries but can still be typed into or filled by
      // browsing.
      MWDomainInfo info = MWDomainInfoFactory.getMiddlewareDomainInfo(
              _context.substitute(_namespace, MW_HOME));

      for (DomainInformation domain : info.getDomainList()) {
        paths.add(domain.getDomainPath());
      }
    }
    catch(DomainInfoException e) {
      _logger.fine("Unable to obtain list of existing domains in the middleware home");
    }

    // Overriding the minimum width lets GridBagLayout shrink the combo down to 15 pixels when the
    // panel is narrower than the preferred widths, instead of holding it at the width of the
    // longest domain path. The height still comes from the superclass.
    _domainList = new JComboBox() {
      @Override
      public Dimension getMinimumSize() {
        Dimension d = super.getMinimumSize();
        d.width = 15;
        return d;
      }
    };


    if (!paths.isEmpty()) {
      _domainList.setModel(new DefaultComboBoxModel<String>(paths.toArray(new String[paths.size()])));
    }

    _domainList.setEditable(true);

    // Attach a document listener to the editor so we can clear
    // the error highlighting whenever text gets typed into the
    // text area
    ComboBoxEditor ed = _domainList.getEditor();
    if (ed != null) {
      // The cast assumes the editor component is a text component. The document listener clears
      // messages on every keystroke, while the item listener only reacts when the selected item
      // changes.
      JTextComponent comp = (JTextComponent)ed.getEditorComponent();
      if (comp != null) {
        comp.getDocument().addDocumentListener(
                new ComponentDocumentListener(_domainList)
        );
      }
    }


    // add an item listener so that we can clear any error highlighting
    // that may have happened
    _domainList.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        JComponent comp = (JComponent)e.getSource();
        _context.clearValidationMessages(comp);
      }
    });

    panel.add(_domainList, gbc);

    // Allow the user to browse
    JButton browseButton =  new JButton();
    GUIUtilities.configureButton(browseButton,
            _context.getI18nString(_namespace, "ReconfigDomainGUITask.button.browse.text"));

    browseButton.addActionListener(new ActionListener() {
      private JFileChooser chooser = new DomainDirectoryChooser();

      public void actionPerformed(ActionEvent e) {

        File loc = null;
        String dir = (_domainList.getSelectedItem() != null) ?
                _domainList.getSelectedItem().toString() : "";
        if (dir != null && dir.trim().length() > 0) {

          loc = new File(dir.trim());
        }

        // Move up the chain until we find a directory we can select
        while (loc != null && !loc.exists()) {
          loc = loc.getParentFile();
        }

        // We couldn't find one in the entire file path so choose
        // the middleware home
        if (loc == null) {
          // This is reached when the text is blank or no part of the path exists.
          loc = new File(_context.substitute(_namespace, MW_HOME));
        }

        chooser.setCurrentDirectory(loc);

        // showDialog takes the approve-button text as its second argument. Because getDialogTitle
        // is overridden, the localized title is used for both the button and the dialog.
        int result = chooser.showDialog(
                _context.getTaskUIComponent(), chooser.getDialogTitle());

        if (result == JFileChooser.APPROVE_OPTION) {
          // Cancelling leaves the current text unchanged. Setting the item fires the item
          // listener, which clears old messages.
          _domainList.setSelectedItem(chooser.getSelectedFile().getPath());
        }
      }
    });

    gbc.gridx++;
    gbc.fill=GridBagConstraints.NONE;
    gbc.weightx=0.0;
    gbc.insets.left = 8;
    gbc.insets.right = 10;

    panel.add(browseButton, gbc);

    // By default fill out the Domain path field based on the location of the
    // CONFIG_TARGET object, if it has been specified
    ConfigTarget target = (ConfigTarget)_context.retrieveObject(_namespace, 
                                                                "CONFIG_TARGET");
    if(target == null) {
        // Select the first radio button
        Enumeration<AbstractButton> buttons = _group.getElements();
        if (buttons.hasMoreElements()) {
          buttons.nextElement().setSelected(true);
        }
    }
    else {
      // okNext stores CONFIG_TARGET, so returning to this page shows the directory chosen last
      // time.
      _domainList.setSelectedItem(target.getLocation().getAbsolutePath());
    }
    return panel;
  }

  @Override
  public boolean okPrev() {
    return true;
  }


  @Override
  public boolean okNext() {

    String location = null;

    // First thing we'll do is remove any validations messages that
    // might be left around, as the user may be coming in on a back.
    _context.clearAllValidationMessages();

    int type = 4;
    if (_domainList.getSelectedItem() != null) {
      location = _domainList.getSelectedItem().toString();
    }

    // Unless the user has selected a directory, return false.
    if(location == null || location.isEmpty()) {
      _context.addValidationMessage(
          new WLSValidationResult(WLSValidationResult.ResultType.NO_DIR_NAME).getPublishedMessage(),  
                                  new JComponent[] { _domainList });
      return false;
    }

    // A relative path resolves against the process working directory.
    File domainLoc = new File(location);

    // This rejects both paths that do not exist and paths that name a regular file.
    if (!domainLoc.isDirectory()) {
      _context.addValidationMessage(
              new WLSValidationResult(WLSValidationResult.ResultType.DOMAIN_DIR_NOTDIR).getPublishedMessage(),
              new JComponent[] { _domainList });

      return false;
    }

    // The checks run in order and stop at the first failure, so at most one message is attached to
    // the combo.
    if(!ConfigManager.getTemplateBuilder().isConfigurationDirectory(domainLoc)) {
        _context.addValidationMessage(
            _context.getPublishedMessage(_namespace, 
                                                            "64051"),
            new JComponent[] { _domainList });
        return false;
    }

    // Save Domain Path key as TemplateSelectionTask.dir.selected.dir
    // so it can be reused
    _context.storeObject(_namespace, 
                                             "TemplateSelectionTask.dir.selected.dir", domainLoc);
    // Create a ConfigTarget Object and stick it in context.  This will
    // replace any old one in place.
    ConfigTarget target = new TemplateTarget();
    // The type is always 4, whatever directory was chosen.
    target.setType(type);
    target.setLocation(domainLoc);
    _context.storeObject(_namespace, "CONFIG_TARGET", target);

    return true;
  }

  /**
   * Only directories can be selected. getDialogTitle always returns the localized text, not the
   * literal passed to setDialogTitle.
   */
  private class DomainDirectoryChooser extends JFileChooser {

    private String _title = null;

    public DomainDirectoryChooser() {

      _title = _context.getI18nString(_namespace, "ReconfigDomainGUITask.panel.filechooser.title.text");


      setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
      setDialogTitle("Select a domain directory");
    }

    public String getDialogTitle() {
      return _title;
    }
  }

  /**
   * Every kind of document change clears the messages for the wrapped component, which must be a
   * JComponent.
   */
  private class ComponentDocumentListener implements DocumentListener {

    private Component _source = null;

    public ComponentDocumentListener(Component comp) {

      _source = comp;
    }

    public void changedUpdate(DocumentEvent e) {
      _context.clearValidationMessages((JComponent)_source);
    }

    public void insertUpdate(DocumentEvent e) {
      _context.clearValidationMessages((JComponent)_source);
    }

    public void removeUpdate(DocumentEvent e) {
      _context.clearValidationMessages((JComponent)_source);
    }
  }

}
