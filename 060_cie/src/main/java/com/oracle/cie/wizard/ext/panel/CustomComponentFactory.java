/*
 * Turns one entry of a custom panel UI file into a list of component wrappers, in the order they
 * are laid out. Display entries give one label, a plain input gives one check box, and other
 * inputs give an optional label followed by their input. Labels carry a null id, so only the
 * inputs have values. The helper is only stored here and handed out by getHelper.
 */
package com.oracle.cie.wizard.ext.panel;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.wizard.ext.GUICustomPanelHelper;
import com.oracle.cie.wizard.ext.panel.xml.ChoiceType;
import com.oracle.cie.wizard.ext.panel.xml.DisplayType;
import com.oracle.cie.wizard.ext.panel.xml.EditableChoiceType;
import com.oracle.cie.wizard.ext.panel.xml.FileType;
import com.oracle.cie.wizard.ext.panel.xml.InputType;
import com.oracle.cie.wizard.ext.panel.xml.OptionType;
import com.oracle.cie.wizard.ext.panel.xml.SupportedInputType;
import com.oracle.cie.wizard.ext.panel.xml.TextInputType;
import com.oracle.cie.wizard.ext.panel.xml.TextType;
import com.oracle.cie.wizard.ext.panel.xml.UIType;

import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Makes the Swing components of one entry of a custom panel UI file: a label for the entry's
 * label key where it has one, then its input (a text field, a check box, a file field, radio
 * buttons or a drop-down list). Keys are looked up in the task's namespace; a key with no
 * localized text is shown as it is.
 */
public class CustomComponentFactory {

    private final String _namespace;
    private final GUICustomPanelHelper _helper;

    public CustomComponentFactory(String namespace, GUICustomPanelHelper helper) {
        _namespace = namespace;
        _helper = helper;
    }

    public GUICustomPanelHelper getHelper() {
        return _helper;
    }

    public List<ComponentWrapper> getComponents(UIType type) {
        List<ComponentWrapper> wrappers = new ArrayList<ComponentWrapper>();
        if (type instanceof DisplayType) {
            JLabel label = new JLabel(text(((DisplayType) type).getLabelNameKey()));
            // Only a TextType display entry can be bold; other display entries keep the label's
            // default font.
            if (type instanceof TextType && ((TextType) type).isBold()) {
                label.setFont(label.getFont().deriveFont(Font.BOLD));
            }
            wrappers.add(new ComponentWrapper(null, label));
            return wrappers;
        }
        InputType input = (InputType) type;
        // This is an exact class test, so subclasses such as TextInputType or FileType fall
        // through. Only a bare InputType becomes a check box, and its label key becomes the box's
        // own text, so no separate label is added.
        if (input.getClass() == InputType.class) {
            wrappers.add(new ComponentWrapper(input.getId(), new JCheckBox(text(input.getLabelNameKey()))));
            return wrappers;
        }
        if (input.getLabelNameKey() != null) {
            wrappers.add(new ComponentWrapper(null, new JLabel(text(input.getLabelNameKey()))));
        }
        if (input instanceof TextInputType) {
            // A PASSWORD input gets a JPasswordField, which is still a JTextField. Both are 20
            // columns wide.
            JTextField field = (((TextInputType) input).getType() == SupportedInputType.PASSWORD) ?
                new JPasswordField(20) : new JTextField(20);
            wrappers.add(new ComponentWrapper(input.getId(), field));
        } else if (input instanceof FileType) {
            // "Browse..." also goes through text, so it is looked up as a key and appears
            // unchanged when it has no localized text.
            wrappers.add(new ComponentWrapper(input.getId(), new FileTypeComponent(text("Browse..."))));
        } else if (input instanceof EditableChoiceType) {
            EditableChoiceType choice = (EditableChoiceType) input;
            List<String> values = new ArrayList<String>();
            JComboBox<String> combo = new JComboBox<String>();
            // Values and items are added in the same order, so combo index i matches
            // values.get(i), which ChoiceTypeComponentWrapper.getValue relies on.
            for (OptionType option : choice.getOption()) {
                values.add(option.getValue());
                combo.addItem(text(option.getNameKey()));
            }
            combo.setEditable(choice.isEditable());
            // A null button list tells the wrapper that its component is a drop-down list.
            wrappers.add(new ChoiceTypeComponentWrapper(input.getId(), combo, values, null,
                                                        choice.getWorkflowProperty()));
        } else if (input instanceof ChoiceType) {
            ChoiceType choice = (ChoiceType) input;
            List<String> values = new ArrayList<String>();
            List<JRadioButton> buttons = new ArrayList<JRadioButton>();
            ButtonGroup group = new ButtonGroup();
            for (OptionType option : choice.getOption()) {
                JRadioButton button = new JRadioButton(text(option.getNameKey()));
                group.add(button);
                values.add(option.getValue());
                buttons.add(button);
            }
            // The first option starts selected so the group always has a value. With no options,
            // only the optional label is returned.
            if (!buttons.isEmpty()) {
                buttons.get(0).setSelected(true);
            }
            // Each button gets its own wrapper, but all of them share the id, values and buttons.
            // With three options, three wrappers with one id each report the selected button's
            // value.
            for (JRadioButton button : buttons) {
                wrappers.add(new ChoiceTypeComponentWrapper(input.getId(), button, values, buttons,
                                                            choice.getWorkflowProperty()));
            }
        }
        return wrappers;
    }

    private String text(String key) {
        if (key == null) {
            return "";
        }
        String text = ResourceBundleManager.getString(_namespace, key);
        // A missing or empty lookup both fall back to the key; a null key gives an empty string
        // earlier.
        return (text != null && !text.isEmpty()) ? text : key;
    }
}
