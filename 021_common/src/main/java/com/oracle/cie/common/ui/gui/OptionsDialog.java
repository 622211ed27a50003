/*
 * Builds a modal dialog from an options object by bean introspection: each boolean property with
 * both a getter and a setter gets a check box set from the getter, optionally under an HTML help
 * page loaded from the class path. The map from property descriptors to boxes is the shared state:
 * the constructor fills it, and the OK handler walks it through apply to call each setter before
 * disposing. Cancel only disposes, so no setter runs.
 */
package com.oracle.cie.common.ui.gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

/**
 * A modal dialog that edits the boolean properties of an options bean: one check box a
 * property, under a page of help read from a class path resource (HTML). OK writes the check
 * boxes back to the bean; Cancel leaves it as it was.
 */
public class OptionsDialog extends JDialog {

    private static final long serialVersionUID = 1L;

    private final Object _options;
    /**
     * Insertion order, so apply calls the setters in the order the boxes were added.
     */
    private final Map<PropertyDescriptor, JCheckBox> _boxes = new LinkedHashMap<PropertyDescriptor, JCheckBox>();

    public OptionsDialog(Frame owner, String title, String helpResource, Object options) {
        super(owner, title, true);
        _options = options;

        JPanel content = new JPanel(new BorderLayout(8, 8));
        content.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        // A missing leading slash is added so the name is looked up from the class path root, not
        // this class's package; for example "help/opts.html" becomes "/help/opts.html". A null
        // name or a resource that is not found leaves out the help page.
        URL help = helpResource == null ? null
            : OptionsDialog.class.getResource(helpResource.startsWith("/") ? helpResource : "/" + helpResource);
        if (help != null) {
            try {
                JEditorPane page = new JEditorPane(help);
                page.setEditable(false);
                JScrollPane scroll = new JScrollPane(page);
                scroll.setPreferredSize(new java.awt.Dimension(420, 200));
                content.add(scroll, BorderLayout.NORTH);
            } catch (IOException e) {
                // no help page
            }
        }

        JPanel boxes = new JPanel(new GridLayout(0, 1));
        try {
            // Stopping introspection at Object keeps Object's own getClass property out of the
            // descriptors.
            BeanInfo info = Introspector.getBeanInfo(options.getClass(), Object.class);
            for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
                // Only primitive boolean properties qualify; a Boolean wrapper property gets no
                // box.
                if (pd.getPropertyType() == boolean.class && pd.getReadMethod() != null && pd.getWriteMethod() != null) {
                    JCheckBox box = new JCheckBox(pd.getDisplayName(), Boolean.TRUE.equals(pd.getReadMethod().invoke(options)));
                    _boxes.put(pd, box);
                    boxes.add(box);
                }
            }
        } catch (IntrospectionException | ReflectiveOperationException e) {
            // Any failure while reading the bean, including a getter that throws, aborts
            // construction.
            throw new IllegalArgumentException("Cannot read the options of " + options.getClass().getName(), e);
        }
        content.add(boxes, BorderLayout.CENTER);

        JButton ok = new JButton(UIManager.getString("OptionPane.okButtonText"));
        ok.addActionListener(e -> {
            apply();
            dispose();
        });
        JButton cancel = new JButton(UIManager.getString("OptionPane.cancelButtonText"));
        cancel.addActionListener(e -> dispose());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);
        GUIUtilities.sameSizeButtons(new JButton[] { ok, cancel });
        content.add(buttons, BorderLayout.SOUTH);

        setContentPane(content);
        // Enter triggers OK, so it applies the boxes just like a click.
        getRootPane().setDefaultButton(ok);
        pack();
        GUIUtilities.centerInParent(owner, this);
    }

    private void apply() {
        for (Map.Entry<PropertyDescriptor, JCheckBox> e : _boxes.entrySet()) {
            try {
                // Every box is written back, changed or not.
                e.getKey().getWriteMethod().invoke(_options, Boolean.valueOf(e.getValue().isSelected()));
            } catch (ReflectiveOperationException ex) {
                // A failing setter stops apply partway: earlier setters have already run, and
                // dispose is not reached, so the dialog stays open.
                throw new IllegalStateException("Cannot set option " + e.getKey().getName(), ex);
            }
        }
    }
}
