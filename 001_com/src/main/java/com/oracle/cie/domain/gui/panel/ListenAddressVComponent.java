/*
 * Combo-box editor for a listen address, selected through the custom-editor properties. It offers
 * the host's IPs plus the current value when that value is not among them, and selects the current
 * value, or the last entry when there is none.
 */
package com.oracle.cie.domain.gui.panel;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.wizard.gui.GUITaskContext;

import java.util.List;

import javax.swing.DefaultComboBoxModel;

public class ListenAddressVComponent extends VComboBox 
{

    protected final static Log s_logger = LogFactory.getLog(ListenAddressVComponent.class); 

    public ListenAddressVComponent(ConfigVPanel widget, GUITaskContext context, int row, ConfigAspect aspect, String property)
    {
        super(widget, context, row, aspect, property);
    }

    protected void populate()
    {
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        try {
            // if listen address is set to something other than one of our ips, add it.
            Object value = getAspect().getValue(getProperty());
            String existingip = value != null ? String.valueOf(value) : null;
            // The current value is appended to the list returned by getAllMyIPs, so a manually set
            // address stays selectable.
            List allmyips = AspectHelper.getAllMyIPs();
            if (existingip != null && !allmyips.contains(existingip)) {
              allmyips.add(existingip);
            }
            for (Object ip : allmyips) {
                model.addElement(ip);
            }
            if (existingip != null) {
                model.setSelectedItem(existingip);
            }
            else if(model.getSize() > 0) {
                // With no current value, the last listed address becomes the selection.
                model.setSelectedItem(model.getElementAt(model.getSize() - 1));
            }
        } catch (Exception e) {
            s_logger.error("Error populating ListenAddressVComponent. \n" + e);
        }
        // The model is installed even after an exception, so the box may then be empty or only
        // partly filled.
        setModel(model);
    }
}
