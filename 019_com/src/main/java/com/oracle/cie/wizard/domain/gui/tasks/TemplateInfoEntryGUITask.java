package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.xml.template.TemplateInfo;
import com.oracle.cie.domain.xml.template.Version;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.gui.tasks.AbstractGUITask;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;
import com.oracle.cie.wizard.tasks.TraversalMode;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.apache.xmlbeans.XmlOptions;

/**
 * GUI task that collects basic TemplateInfo for an individual DomainTemplate.
 *
 * @see com.oracle.cie.domain.DomainTemplate
 * @see com.oracle.cie.domain.xml.template.TemplateInfo
 */
@TaskDescription(name="templateInfoEntry_gui")
public class TemplateInfoEntryGUITask extends AbstractGUITask {

    /**
     * Set by configure and read by createUI, canBypass and okNext; it stays null until configure
     * has run.
     */
    private DomainTemplate _template = null;

    /**
     * Each text field asks for 15 columns of preferred width; GridBagLayout may stretch it
     * horizontally.
     */
    private JTextField _nameField = new JTextField(15),
		       _versionField = new JTextField(15),
		       _authorField = new JTextField(15),
		       _categoryField = new JTextField(15);

    private JTextArea  _descriptionArea = new JTextArea();


    @Override
    public void configure(GUITaskContext context)
       throws TaskExecutionException {

        super.configure(context);

        // Whatever object is stored under "TEMPLATE" is cast to DomainTemplate, so a different
        // type fails here with a ClassCastException.
        _template = (DomainTemplate) context.retrieveObject(
            _namespace, "TEMPLATE"
        );
    }


    @Override
    public JComponent createUI() {

        // Prepopulate the UI elements from the template info
        TemplateInfo info = _template.getInfo();

        JPanel mainPanel = new JPanel(new GridBagLayout());

        int borderInsets = 10;
        // Adds 10 pixels of empty padding on every side, inside any border the panel already has.
        mainPanel.setBorder(BorderFactory.createCompoundBorder(mainPanel.getBorder(),
                BorderFactory.createEmptyBorder(borderInsets, borderInsets, borderInsets, borderInsets)));

        GridBagConstraints gbc = new GridBagConstraints();

        JLabel nameLabel = new JLabel(_context.getI18nString(
            _namespace, "TemplateInfoEntryGUITask.label.name.text" )
            + ":");
        nameLabel.setLabelFor(_nameField);
        // Each row puts its label in column 0 with an 8-pixel right inset and its input in column
        // 1 with no side insets.
        gbc.gridx = 0; gbc.gridy = 0;
        gbc.insets.top = 6;
        gbc.insets.left = 0;
        gbc.insets.right = 8;
        gbc.anchor = GridBagConstraints.WEST;
        mainPanel.add(nameLabel, gbc);

        gbc.gridx = 1;
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        _nameField.setText(info.getName());
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        mainPanel.add(_nameField, gbc);

        // add a DocumentListener to _nameField so that we can remove the
        // error highlighting when the user types into the field
        _nameField.getDocument().addDocumentListener(new ComponentDocumentListener(_nameField));

        JLabel versionLabel = new JLabel(_context.getI18nString(
            _namespace, "TemplateInfoEntryGUITask.label.version.text" )
            + ":");
        versionLabel.setLabelFor(_versionField);
        gbc.gridx = 0; gbc.gridy++;
        gbc.insets.top = 6;
        gbc.insets.left = 0;
        gbc.insets.right = 8;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.WEST;
        mainPanel.add(versionLabel, gbc);

        gbc.gridx = 1;
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        String version = info.getVersion();
        // A missing version is replaced by a localized default, so the field is never prefilled
        // blank for that case.
        _versionField.setText(version == null ? _context.getI18nString(
            _namespace,
            "TemplateInfoEntryGUITask.label.version.text.default"
        ) : version);
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        mainPanel.add(_versionField, gbc);

        // add a DocumentListener to _versionField so that we can remove the
        // error highlighting when the user types into the field
        _versionField.getDocument().addDocumentListener(new ComponentDocumentListener(_versionField));


        JLabel authorLabel = new JLabel( _context.getI18nString(
            _namespace, "TemplateInfoEntryGUITask.label.author.text" )
            + ":");
        authorLabel.setLabelFor(_authorField);
        gbc.gridx = 0; gbc.gridy++;
        gbc.insets.left = 0;
        gbc.insets.right = 8;
        gbc.weightx = 0.0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        mainPanel.add(authorLabel, gbc);
        gbc.gridx = 1;
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        _authorField.setText(info.getAuthor());
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        mainPanel.add(_authorField, gbc);

        JLabel categoryLabel = new JLabel( _context.getI18nString(
            _namespace, "TemplateInfoEntryGUITask.label.category.text" )
            + ":");
        categoryLabel.setLabelFor(_categoryField);
        gbc.gridx = 0; gbc.gridy++;
        gbc.insets.left = 0;
        gbc.insets.right = 8;
        gbc.weightx = 0.0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        mainPanel.add(categoryLabel, gbc);
        // GridBagLayout sizes a column by the largest weightx in it, so this 0.5 lets column 1
        // take the extra width for every row, including the description row that resets weightx to
        // 0.0.
        gbc.gridx = 1; gbc.weightx = 0.5;
        gbc.insets.left = 0;
        gbc.insets.right = 0;
        // The category is only copied when it is set in the XML, so an absent category leaves the
        // field blank instead of showing null.
        if(info.isSetCategory()) {
           _categoryField.setText(info.getCategory());
        }
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        mainPanel.add(_categoryField, gbc);



        JLabel descriptionLabel = new JLabel(_context.getI18nString(_namespace, "TemplateInfoEntryGUITask.label.description.text" )   + ":");
	    descriptionLabel.setLabelFor(_descriptionArea);
	    gbc.gridx = 0; gbc.weightx = 0.0; gbc.gridy++;
	    gbc.insets.left = 0;
	    gbc.insets.right = 8;
	    // The bottom inset is only set here, so only the last row has a 6-pixel gap below it.
	    gbc.insets.bottom = 6;
	    gbc.anchor = GridBagConstraints.NORTHWEST;
	    gbc.fill = GridBagConstraints.NONE;
	    mainPanel.add(descriptionLabel, gbc);

	    gbc.gridx = 1; gbc.gridwidth = 1;
	    gbc.insets.left = 0;
	    gbc.insets.right = 0;
	    // Only the description row has a vertical weight, so it takes all extra height; together
	    // with fill BOTH below, the scroll pane grows with the panel.
	    gbc.weighty = 0.5;

	    _descriptionArea.setText(info.getDescription());
	    // Twelve rows set the preferred height, and word wrapping keeps long descriptions from
	    // needing a horizontal scroll bar.
	    _descriptionArea.setRows(12);
	    _descriptionArea.setLineWrap(true);
	    _descriptionArea.setWrapStyleWord(true);
	    _descriptionArea.setMargin(new Insets(0, 0, 0, 0));

	    JScrollPane scrollPane = new JScrollPane(_descriptionArea);
	    scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

	    gbc.fill = GridBagConstraints.BOTH;
	    mainPanel.add(scrollPane, gbc);



	    return mainPanel;
    }


    /**
     * Focuses the first required field that is blank or whitespace-only, checking the name before
     * the version; when both have text, focus is left alone.
     */
    public void postConfigureUI() {

        if(_nameField.getText() == null || "".equals(_nameField.getText().trim())) {
	      refocus(_nameField);
        } else if(_versionField.getText() == null || "".equals(_versionField.getText().trim())) {
	      refocus(_versionField);
        } 
    }


    @Override    
    public boolean canBypass(TraversalMode mode) {
        // Only forward traversal is checked, and it validates the values already stored in the
        // TemplateInfo rather than the text fields, so a template that was valid when loaded lets
        // the wizard skip this page.
        if(TraversalMode.FORWARD.equals(mode)) {
	      // If we get a task reload and we're moving forward from the previous
	      // task then we need to revalidate what we've got here and if it's
	      // no good we need to stop so we can fix it; otherwise we can blow right
	      // on by.
	      //
	      TemplateInfo info = _template.getInfo();
          if(!validate(info)) {
	        return false;
	      }
        } 
        return true;
    }

    public boolean okPrev() {
        return true;
    }


    public boolean okNext() {

        // The fields are written into the template before validation, so the TemplateInfo keeps
        // the typed values even when this returns false.
        TemplateInfo info = _template.getInfo();
        info.setName(_nameField.getText());
        info.setVersion(_versionField.getText());
        info.setAuthor(_authorField.getText());
        info.setDescription(_descriptionArea.getText());
        info.setCategory(_categoryField.getText());
        
        if(validate(info)) {
            return true;
        }
        return false;
    }               


    /**
     * Runs every check before returning, so a blank name together with a bad version reports both
     * messages in one pass and returns false.
     */
    private boolean validate(TemplateInfo info) {

        String name = info.getName();
	    String version = info.getVersion();
	    // Gets the XmlBeans typed value of the version, so the schema check below can catch a
	    // non-blank version whose format the schema rejects.
	    Version xmlVersion = info.xgetVersion();
	    XmlOptions options = new XmlOptions();
	    boolean nameError = false;
	    boolean versionError = false;

	    if(name == null || name.trim().length() == 0) {
	        _context.addValidationMessage(
                _context.getPublishedMessage(_namespace, "60855"),
		        new JComponent[] { _nameField }
	        );

	        nameError = true;
	    }
	    if(version == null || version.trim().length() == 0) {
	        _context.addValidationMessage(
                _context.getPublishedMessage(_namespace, "60856"),
		        new JComponent[] { _versionField }
	        );
	        versionError = true;
	    } else {
	        // The schema check only runs when the version is non-blank; a blank version gets its
	        // own message instead of a second one.
	        if(!xmlVersion.validate(options)) {
		        _context.addValidationMessage(
                    _context.getPublishedMessage(_namespace, "60857"),
			        new JComponent[] { _versionField }
		        );
		        versionError = true;
		    }
	    }

        // When both fields fail, focus goes to the name field first, matching the order used in
        // postConfigureUI.
        if(nameError) {
            refocus(_nameField);
        } else if(versionError) {
            refocus(_versionField);
        }

        return(!nameError && !versionError);
    }


    /**
     * invokeLater defers the focus request until the current event has been handled, so the
     * request happens after any pending layout or validation updates.
     */
    public static void refocus(final JComponent component) {

        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                component.requestFocus();
            }
        });
    }

    
    /**
     * Any insert, remove or attribute change in the watched field's document clears all validation
     * messages attached to that field.
     */
    class ComponentDocumentListener implements DocumentListener {
  
        private Component _source = null;
  
        public ComponentDocumentListener(Component comp) {
  
            _source = comp;
        }
  
        /**
         * Collects the name, version, author, category and description for the domain template
         * stored in the task context under "TEMPLATE", prefilling each field from its
         * TemplateInfo. configure must run first, since createUI, canBypass and okNext all
         * dereference the template it loads. okNext copies every field back into the TemplateInfo
         * and then validates it, while canBypass reruns the same validation on forward moves
         * without touching the fields. Failed checks attach published messages to the offending
         * field and move focus there through refocus. Document listeners on the name and version
         * fields clear those messages as soon as the user edits the text.
         */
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
