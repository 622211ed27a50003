/*
 * Shows a yes/no radio choice on whether to configure advanced security and stores the answer on a
 * ConfigTarget taken from the controller proxy. doBefore must run first because setupMainPanel and
 * doAfter both read _target. Each radio button writes the target's flag on every click, so doAfter
 * reports the latest choice as "true" or "false". If setOptionalSecurityCheckBox("false") was
 * called before the panel is built, no buttons are shown and the flag is forced to false.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.wizard.IControllerProxy;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Asks whether advanced security should be configured and keeps the answer on the config target.
 */
public class AdminSecurityGUITask extends TableEditPropertiesGUITask implements AdminSecurityGUITaskProperties {
    private ConfigTarget _target;

    /**
     * Starts true; only setOptionalSecurityCheckBox can clear it, and nothing in this class sets
     * it back to true.
     */
    private boolean _optionalSecurityCheckBox = true;

    @Override
    public boolean doBefore(IControllerProxy proxy) {
        super.doBefore(proxy);
        // Stored for setupMainPanel, the radio buttons and doAfter, which all assume it is set
        // here.
        _target = (ConfigTarget) _proxy.retrieveObject(_namespace, "CONFIG_TARGET");
        return true;
    }

    @Override
    public void setupMainPanel(JPanel mainPanel) {
        super.setupMainPanel(mainPanel);

        if (_optionalSecurityCheckBox) {
            // Define GridBagConstraints
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.insets.top = 16;
            gbc.insets.bottom = 8;
            gbc.gridx = 0;
            // The prompt label goes in row 1, and the radio row goes in row 2 after the increment
            // below.
            gbc.gridy = 1;
            gbc.fill = GridBagConstraints.NONE;

            // Set the text
            JLabel label = new JLabel(_proxy.getI18nString(_namespace, "AdminSecurityGUITask.interview.text"));
            label.setFont(s_largeBoldNormalFont);

            // Add the title to the panel.
            mainPanel.add(label, gbc);

            JPanel yesNoPanel = new JPanel();
            BoxLayout yesNoBoxLayout = new BoxLayout(yesNoPanel, BoxLayout.X_AXIS);

            // Each button takes its initial selection from the target's current flag, so reopening
            // the page shows the earlier answer.
            JRadioButton yesRadioBtn = new MyRadioButton(_proxy.getI18nString(_namespace, "AdminSecurityGUITask.yes.text"), "yes", _target);
            JRadioButton noRadioBtn = new MyRadioButton(_proxy.getI18nString(_namespace, "AdminSecurityGUITask.no.text"), "no", _target);

            yesRadioBtn.setFont(s_largeBoldNormalFont);
            noRadioBtn.setFont(s_largeBoldNormalFont);
            // "No" sits on the left and "Yes" on the right, with a fixed 40-pixel gap between
            // them.
            yesNoPanel.add(noRadioBtn);
            yesNoPanel.add(Box.createRigidArea(new Dimension(40, 0)));
            yesNoPanel.add(yesRadioBtn);

            // Add the cell to the panel on the next row
            gbc.gridy++;
            mainPanel.add(yesNoPanel, gbc);

            // Grouping makes the two buttons exclusive; the clicked button's own listener is what
            // updates the target.
            ButtonGroup buttonGroup = new ButtonGroup();
            buttonGroup.add(yesRadioBtn);
            buttonGroup.add(noRadioBtn);
        } else {
            // With the question hidden, the flag is forced to false, so doAfter returns "false".
            _target.setAdvancedSecurity(false); 
        }
    }

    
    public void setOptionalSecurityCheckBox(String checkBox) {
        // Only "false" in any case, such as "FALSE", hides the question; any other value leaves
        // the flag unchanged.
        if ( checkBox.equalsIgnoreCase("false") ) {
            _optionalSecurityCheckBox = false;
        }
    }
    
    @Override
    public String doAfter() {
        super.doAfter();
        // Returns the target's flag as a string, for example "true" after the user clicks Yes.
        if (_target.getAdvancedSecurity()) {
            return "true";
        }
        return "false";
    }

    /**
     * Used to keep the button selection and AdvancedSecurity boolean value in sync
     *
     */
    class MyRadioButton extends JRadioButton {
        ConfigTarget target = null;
        String yesNo = null;

        public MyRadioButton(String text, final String yesNo, final ConfigTarget target) {
            this.target = target;
            this.yesNo = yesNo;
            setText(text);
            // A "yes" button starts selected when the flag is true and a "no" button when it is
            // false, so exactly one of the pair starts selected.
            if (yesNo.equals("yes")) {
                setSelected(target.getAdvancedSecurity());
            } else {
                setSelected(!target.getAdvancedSecurity());
            }
            addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Clicking Yes sets the flag to isSelected(), which is true; clicking No sets
                    // it to !isSelected(), which is false.
                    if (yesNo.equals("yes")) {
                        target.setAdvancedSecurity(isSelected());
                    } else {
                        target.setAdvancedSecurity(!isSelected());
                    }
                }
            });
        }
    }
}
