/*
 * Wraps a product-specific configuration panel in a single stretching grid cell and forwards
 * init() to it, so the wrapped panel must implement CommonInterface.
 */
package com.oracle.cie.domain.gui.cam;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainTemplate;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

/**
 * This is container panel that wraps a CAM product specific configuration
 * panel.
 */
@SuppressWarnings("serial")
public class CAMProductConfigurationPanel extends JPanel {
	/**
     * Logger that we can use
     */
    @SuppressWarnings("unused")
    private Log _logger = LogFactory.getLog(CAMProductConfigurationPanel.class);
    
    /**
     * Domain template
     */
    private DomainTemplate _template = null;    
    
    /**
     * The wrapped product panel; it is placed at the top of a BorderLayout holder and receives the
     * init() call.
     */
    private JPanel _panel = null;

    /**
     * Constructor
     */
    public CAMProductConfigurationPanel(DomainTemplate template, JPanel panel) {
        super();
        _panel = panel;
        _template = template;
        createMainPanel();
    }
    
    /**
     * Lays out the wrapped product panel.
     */
    private void createMainPanel() {
        setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        
        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 1.0;
        c.insets.top = 9;
        c.insets.bottom = 9;
        c.insets.left = 9;
        c.insets.right = 9;
        
        // Add components
        JPanel sysComp = new JPanel(new BorderLayout());
        // Moves to row 1 and lowers the top inset to 8, so the holder takes the rest of the grid
        // and fills it, with 9-pixel insets on the other sides.
        c.gridy++;
        c.weighty = 1.0;
        c.insets.top = 8;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.gridheight = GridBagConstraints.REMAINDER;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.BOTH;
        // NORTH keeps the wrapped panel at its preferred height at the top while the holder
        // stretches to fill the cell.
        sysComp.add(_panel, BorderLayout.NORTH);
        
        add(sysComp, c);
        
    }
    
    public void init(){
        // With no wrapped panel init does nothing; otherwise the cast below throws
        // ClassCastException if the panel does not implement CommonInterface.
        if(_panel == null){
            return;
        }
        
        CommonInterface act = (CommonInterface)_panel;
        act.init();
    }
}
