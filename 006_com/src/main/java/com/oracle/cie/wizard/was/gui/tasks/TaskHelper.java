package com.oracle.cie.wizard.was.gui.tasks;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * TaskHelper.
 */
public class TaskHelper {

    /**
     * wrapPanel
     * 
     * @param mainPanel
     * @param subPanel
     * @param verticalWeight
     */
	public static void wrapPanel(JPanel mainPanel, JPanel subPanel, double verticalWeight) {
        // add subPanel to a wrapper JPanel
        // a gray line border will be put around it
        JPanel wrapper = new JPanel();
        wrapper.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHEAST;
        c.fill = GridBagConstraints.BOTH;
        c.insets = new Insets(8,10,0,8);
        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 1.0;
        // The two vertical weights always add up to 1.0. Callers should pass 0..1 so that the
        // filler weight does not go negative.
        c.weighty = verticalWeight;
        wrapper.add(subPanel, c);

        // add an empty JPanel with veritical
        // stretch to take up room left over
        c = new GridBagConstraints();
        c.anchor = GridBagConstraints.SOUTH;
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1.0;
        // With weight 0.0, subPanel keeps its natural height at the top and this filler absorbs
        // the extra space. With 1.0, subPanel stretches instead.
        c.weighty = 1.0 - verticalWeight;
        c.gridx = 0;
        c.gridy = 1;
        wrapper.add(new JPanel(), c);
        wrapper.setBorder(BorderFactory.createLineBorder(Color.GRAY));

        // now add wrapper to supplied mainPanel
        mainPanel.setLayout(new GridBagLayout());
        c = new GridBagConstraints();
        c.anchor = GridBagConstraints.CENTER;
        c.fill = GridBagConstraints.BOTH;
        c.insets = new Insets(8,8,8,8);
        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 1.0;
        c.weighty = 1.0;
        mainPanel.add(wrapper, c);
    }
    
    /**
     * wrapPanel
     * 
     * @param mainPanel
     * @param subPanel
     */
	public static void wrapPanel(JPanel mainPanel, JPanel subPanel) {
        // The default keeps subPanel at its preferred height.
        wrapPanel(mainPanel, subPanel, 0.0);
    }
    
}
