/*
 * Shows a wizard page where the user edits the descriptive info of a domain template: name,
 * version, author, category and description. doBefore fetches the template from the controller
 * proxy, and setupMainPanel then fills the form from its TemplateInfo. When the page is entered,
 * execute moves focus to the first required field that is empty. When the user clicks Next, okNext
 * copies the form back into the TemplateInfo and validates it, and only passing values let the
 * wizard advance. Error dialogs and focus changes go through displayErrorMessage and refocus.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.xml.template.TemplateInfo;
import com.oracle.cie.domain.xml.template.Version;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.apache.xmlbeans.XmlOptions;

/**
 * Also implements a marker interface that declares no members.
 */
public class TemplateInfoEntryGUITask extends BasicGUITask implements TemplateInfoEntryGUITaskProperties
{
    private static final Log _log = LogFactory.getLog(TemplateInfoEntryGUITask.class);

    /**
     * Stays null until doBefore runs, and both setupMainPanel and okNext dereference it, so
     * doBefore must come first.
     */
    private DomainTemplate _template = null;
    /**
     * The width of 15 columns only sets the preferred width; the text of each field is read back
     * in okNext.
     */
    private JTextField     _nameField = new JTextField(15);
    private JTextField     _versionField = new JTextField(15);
    private JTextField     _authorField = new JTextField(15);
    private JTextField     _categoryField = new JTextField(15);
    private JTextArea      _descriptionArea = new JTextArea();

    @Override
    public boolean doBefore(IControllerProxy proxy)
    {
        // Fetched under the fixed key "TEMPLATE" before the superclass does its own preparation,
        // so the template is in place before the panel is built.
        _template = (DomainTemplate) proxy.retrieveObject(_namespace, "TEMPLATE");
        return super.doBefore(proxy);
    }

    protected void setupMainPanel(JPanel mainPanel)
    {
        TemplateInfo info = _template.getInfo();

        // UIManager.getInt returns 0 when the key has no integer value, which leaves the padding
        // empty.
        int borderInsets = UIManager.getInt("General.borderSpacing");
        // Keeps the panel's existing border on the outside and adds equal empty padding inside it.
        mainPanel.setBorder(BorderFactory.createCompoundBorder(mainPanel.getBorder(),
                                                               BorderFactory.createEmptyBorder(borderInsets,
                                                                                               borderInsets,
                                                                                               borderInsets,
                                                                                               borderInsets)));
        mainPanel.setLayout(new GridBagLayout());
        // One constraints object is reused for every cell, so each step must reset anchor, fill,
        // insets and weight left over from the cell before.
        GridBagConstraints gbc = new GridBagConstraints();

        JLabel nameLabel = new JLabel(_proxy.getI18nString(_namespace, "TemplateInfoEntryGUITask.label.name.text")+":");
        nameLabel.setLabelFor(_nameField);

        gbc.gridx = 0;
        gbc.gridy = 0;
        // The top inset is never reset, so every row gets 15 pixels above it.
        gbc.insets.top   = 15;
        gbc.insets.left  = 10;
        gbc.insets.right = 5;
        gbc.anchor = GridBagConstraints.EAST;
        mainPanel.add(nameLabel, gbc);

        gbc.gridx = 1;
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        _nameField.setText(info.getName());
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        mainPanel.add(_nameField, gbc);

        JLabel versionLabel = new JLabel(_proxy.getI18nString(_namespace, "TemplateInfoEntryGUITask.label.version.text")+":");
        versionLabel.setLabelFor(_versionField);

        gbc.gridx = 0;
        gbc.gridy++;
        gbc.insets.left  = 10;
        gbc.insets.right = 5;
        gbc.anchor = GridBagConstraints.EAST;
        // Fill must go back to NONE because the field before set HORIZONTAL, and a label would
        // otherwise stretch.
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.EAST;
        mainPanel.add(versionLabel, gbc);

        gbc.gridx = 1;
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        String version = info.getVersion();
        // A template with no version shows a localized default version string, which okNext later
        // saves unless the user changes it.
        _versionField.setText(version == null ? _proxy.getI18nString(_namespace, "TemplateInfoEntryGUITask.label.version.text.default") : version);
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        mainPanel.add(_versionField, gbc);

        JLabel authorLabel = new JLabel(_proxy.getI18nString(_namespace, "TemplateInfoEntryGUITask.label.author.text")+":");
        authorLabel.setLabelFor(_authorField);

        gbc.gridx = 0;
        gbc.gridy++;
        gbc.insets.left  = 10;
        gbc.insets.right = 5;
        gbc.weightx = 0.0;
        gbc.anchor      = GridBagConstraints.EAST;
        gbc.fill        = GridBagConstraints.NONE;
        mainPanel.add(authorLabel, gbc);

        gbc.gridx = 1;
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        _authorField.setText(info.getAuthor());
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        mainPanel.add(_authorField, gbc);

        JLabel categoryLabel = new JLabel(_proxy.getI18nString(_namespace, "TemplateInfoEntryGUITask.label.category.text")+":");
        categoryLabel.setLabelFor(_categoryField);

        gbc.gridx = 0;
        gbc.gridy++;
        gbc.insets.left  = 10;
        gbc.insets.right = 5;
        gbc.weightx = 0.0;
        gbc.anchor      = GridBagConstraints.EAST;
        gbc.fill        = GridBagConstraints.NONE;
        mainPanel.add(categoryLabel, gbc);

        gbc.gridx = 1;
        // GridBagLayout gives a column the largest weightx of its cells, so this 0.5 makes the
        // whole field column take extra width in every row, while the label column stays at its
        // preferred width.
        gbc.weightx = 0.5;
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        // An unset category leaves the field at its initial empty text rather than reading a
        // missing value.
        if (info.isSetCategory()) {
            _categoryField.setText(info.getCategory());
        }
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        mainPanel.add(_categoryField, gbc);

        JLabel descriptionLabel = new JLabel(_proxy.getI18nString(_namespace, "TemplateInfoEntryGUITask.label.description.text")+":");
        descriptionLabel.setLabelFor(_descriptionArea);

        gbc.gridx = 0;
        // Reset so the label column never takes extra width from the 0.5 set on the category
        // field.
        gbc.weightx = 0.0;
        gbc.gridy++;
        gbc.insets.left  = 10;
        gbc.insets.right = 5;
        // NORTHEAST keeps the description label level with the top of the tall text area and not
        // its middle.
        gbc.anchor      = GridBagConstraints.NORTHEAST;
        gbc.fill        = GridBagConstraints.NONE;
        mainPanel.add(descriptionLabel, gbc);

        gbc.gridx = 1;
        gbc.gridwidth = 1;
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        // Only this last row has a vertical weight, so the description area takes all extra height
        // when the window grows.
        gbc.weighty      = 0.5;

        _descriptionArea.setText(info.getDescription());
        // Twelve rows set the preferred height; word wrap means only a vertical scroll bar is ever
        // needed.
        _descriptionArea.setRows(12);
        _descriptionArea.setLineWrap(true);
        _descriptionArea.setWrapStyleWord(true);
        _descriptionArea.setMargin(new Insets(0,
                                             UIManager.getInt("General.LeftPadding"),
                                             0,
                                             0));
        JScrollPane scrollPane = new JScrollPane(_descriptionArea);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        gbc.fill        = GridBagConstraints.BOTH;
        mainPanel.add(scrollPane, gbc);
    }

    @Override
    public int execute()
    {
        // The else-if focuses only the first blank required field, name before version, and
        // execute always carries on to the superclass whether or not a field was blank.
        if (_nameField.getText() == null || "".equals(_nameField.getText().trim()))
        {
            refocus(_nameField);
        }
        else if (_versionField.getText() == null || "".equals(_versionField.getText().trim()))
        {
            refocus(_versionField);
        }

        return super.execute();
    }

    @Override
    public boolean okNext()
    {
        // Navigation stays disabled while validation may show a modal dialog; it is re-enabled
        // only on failure, and on success it is left disabled as the wizard moves on.
        _proxy.enablePrevious(false);
        _proxy.enableNext(false);
        TemplateInfo info = _template.getInfo();

        // The values are written before validation, so the TemplateInfo keeps the user's input
        // even when okNext returns false.
        info.setName(_nameField.getText());
        info.setVersion(_versionField.getText());
        info.setAuthor(_authorField.getText());
        info.setDescription(_descriptionArea.getText());
        info.setCategory(_categoryField.getText());
        if (validate(info))
        {
            return true;
        }
        
        _proxy.enablePrevious(true);
        _proxy.enableNext(true);
        return false;
    }


    private boolean validate(TemplateInfo info)
    {
        // Three checks run in order: blank name, blank version, then the version's schema format.
        // The first failure shows its message, focuses the matching field and returns false.
        String name = info.getName();
        if (name == null || name.trim().length() == 0) {
            displayErrorMessage(_proxy.getI18nString(_namespace,
                                                     "TemplateInfoEntryGUITask.error.message.name.invalid-60855"));
            refocus(_nameField);
            return false;
        }

        String version = info.getVersion();
        if (version == null || version.trim().length() == 0) {
            displayErrorMessage(_proxy.getI18nString(_namespace,
                                                     "TemplateInfoEntryGUITask.error.message.version.invalid-60856"));
            refocus(_versionField);
            return false;
        }

        // xgetVersion returns the typed XmlBeans value. XmlOptions' error listener collects each
        // schema error into the list, which is only logged; the user sees a single generic
        // message.
        Version xmlVersion = info.xgetVersion();
        XmlOptions options = new XmlOptions();
        List errors = new ArrayList();
        options.setErrorListener(errors);
        boolean valid = xmlVersion.validate(options);
        if (valid == false) {
            _log.error("Version validation errors : " + errors);
            displayErrorMessage(_proxy.getI18nString(_namespace,
                                                     "TemplateInfoEntryGUITask.error.message.version.format.invalid-60857"));
            refocus(_versionField);
            return false;
        }

        return true;
    }

    public static void refocus(final JComponent component)
    {
        // invokeLater defers the focus request until pending events are processed, for example
        // after the modal error dialog closes, so the dialog does not take focus back.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                component.requestFocus();
            }
        });
    }

    private void displayErrorMessage(String msg)
    {
        // Parenting the dialog to the name field positions it over the wizard window; the title
        // comes from the shared "comdev" namespace.
        JOptionPane.showMessageDialog(_nameField,
                                      msg,
                                      _proxy.getI18nString("comdev", "error"),
                                      JOptionPane.ERROR_MESSAGE);
    }
}
