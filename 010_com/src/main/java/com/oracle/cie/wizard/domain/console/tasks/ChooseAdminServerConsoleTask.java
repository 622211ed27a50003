/*
 * Console step that lets the user pick the domain's administration server from the template's
 * candidate servers. doBefore sets up the admin server first and shows the step only when the
 * domain has more than one server. The list is shown with the current admin server preselected,
 * and choosing a row goes straight to the next step, where okNext records the candidate at the
 * chosen index.
 */
package com.oracle.cie.wizard.domain.console.tasks;

import com.oracle.cie.common.ui.console.ConsoleWidget;
import com.oracle.cie.common.ui.console.ListConsoleWidget;
import com.oracle.cie.domain.DomainHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.wizard.IControllerProxy;

import javax.swing.DefaultListModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ChooseAdminServerConsoleTask extends ConfigConsoleTask implements ChooseAdminServerConsoleTaskProperties {
    private ConfigAspect[] _candidates;

    @Override
    public boolean doBefore(IControllerProxy proxy) {
        // The superclass result is ignored; whether the step shows depends only on the server
        // count below.
        super.doBefore(proxy);
        
        DomainHelper.initAdminServer(_template);
        
        // Only ask when there is more than one server to choose from
        return _template.getDomainConfig().getBeanValueArrayLength(WLSAspectTypeMap.SERVER) > 1;
    }

    @Override
    public ConsoleWidget buildMainWidget() {
        DefaultListModel model = new DefaultListModel();
        
        _candidates = _template.getAdminServerCandidates();

        int adminIndex=0;
        // Rows follow the order of _candidates, so a row index maps directly to a candidate; the
        // preselected row stays 0 when no candidate equals the current admin server.
        for (int i=0; i<_candidates.length; i++) {
            if (_candidates[i].equals(_template.getAdminServer())) {
                adminIndex = i;
            }
            model.addElement(_candidates[i].getString(WLSAspectTypeMap.NAME));
        }
        
        DefaultListSelectionModel selectionModel = new DefaultListSelectionModel();

        selectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        selectionModel.setSelectionInterval(adminIndex, adminIndex);
        selectionModel.addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                if (e.getValueIsAdjusting()) {
                    return;
                }
                ListConsoleWidget widget = (ListConsoleWidget)getDelegate().getWidget();

                ListSelectionModel sm = widget.getSelectionModel();
                // Picking a row advances at once; an index of -1 means the selection was cleared.
                if (sm.getMinSelectionIndex() != -1) {
                    ChooseAdminServerConsoleTask.this.goNext();
                }
            }
        });
        
        return new ListConsoleWidget(model, selectionModel);
    }

    @Override
    public boolean okNext() {
        ListConsoleWidget widget = (ListConsoleWidget)getDelegate().getWidget();
        
        // Needs a selected row, since the index is used directly as an array index into
        // _candidates.
        int index = widget.getSelectionModel().getMinSelectionIndex();

        _template.setAdminServer(_candidates[index]);

        return true;
    }
}
