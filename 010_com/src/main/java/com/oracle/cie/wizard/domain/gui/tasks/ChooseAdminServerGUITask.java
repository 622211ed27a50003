package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.ui.gui.GUIUtilities;
import com.oracle.cie.domain.DomainHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.VConfigAspectTableModel;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ChooseAdminServerGUITask extends BasicGUITask implements
                                                            ChooseAdminServerGUITaskProperties
{
  private DomainTemplate _template = null;
  private ConfigAspect[] _candidates;
  private VConfigAspectTableModel _detailModel;
  private JList _listBox = null;

  private String _listBoxPrompt = "";
  private String _detailsBoxPrompt = "";

  public ChooseAdminServerGUITask()
  {
    super();
  }
  public void setListBoxLabel(String text)
  {
    _listBoxPrompt = text;
  }
  public void setDetailsBoxLabel(String text)
  {
    _detailsBoxPrompt = text;
  }
  
  /**
   * The page is shown only when the domain has more than one server. For example, with one server
   * this returns false, but initAdminServer has still run.
   */
  @Override
  public boolean doBefore(IControllerProxy controllerProxy)
  {
    super.doBefore(controllerProxy);
    _template = (DomainTemplate)controllerProxy.retrieveObject(_namespace, "TEMPLATE");
    // Initialize admin server
    DomainHelper.initAdminServer(_template);
    // This is only displayable if there is more than one server to choose from
    return _template.getDomainConfig().getBeanValueArrayLength(WLSAspectTypeMap.SERVER) > 1;
  }
  protected void setupMainPanel(JPanel mainPanel)
  {
    // The list of possible AdminServers will be displayed in a listbox.
     DefaultListModel model = new DefaultListModel();
     // If the current admin server is not among the candidates, this stays 0 and the first
     // candidate is preselected.
     int adminIndex = 0;

     // The template provides the list of admin server candidates
     _candidates = _template.getAdminServerCandidates();
     // and one of them is supposed to be the currently pointed 
     // to admin server
     // display the choices
     for(int i=0;i<_candidates.length;i++)
     {
       // compare to the admin server and if found, remember index;
       if(_candidates[i].equals(_template.getAdminServer()))
       {
         adminIndex = i;
       }
       model.addElement(_candidates[i].getString(WLSAspectTypeMap.NAME));
     }
     // List positions match _candidates indexes, so a selected index maps straight back to its
     // server.
     _listBox = new JList(model);
    _listBox.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
     // default to the existing admin server
     _listBox.setSelectedIndex(adminIndex);
     // perform actions when the user clicks on stuff
     ListSelectionListener listener = new ListSelectionListener()
     {
        public void valueChanged(ListSelectionEvent e)
        {
           // is this a transient or a definitive selection?
           if(e.getValueIsAdjusting())
           {
             // ignore all the little attempts ...
             return;
           }
           int index = _listBox.getSelectedIndex();
           // nothing selected, nothing to show
           if(index < 0)
           {
             return;
           }
           ConfigAspect server = _candidates[index];
           _detailModel.setAspects(new ConfigAspect[]{server.getFilteredAspect(0)});
        }
     };
     // add the listener
    _listBox.getSelectionModel().addListSelectionListener(listener);
     // put it in a scroller so that we can deal with large lists
     JScrollPane scrollPane = new JScrollPane(_listBox);
     scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
     scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
     // A fixed minimum and preferred size keeps the list from collapsing in the GridBagLayout.
     Dimension dim = new Dimension(200, 190);
     scrollPane.setMinimumSize(dim);
     scrollPane.setPreferredSize(dim);
     // Set the frame as a titled border
     scrollPane.setBorder(
         GUIUtilities.makeTitledBorder(
             _proxy.getI18nString(_namespace,_listBoxPrompt)));


    // Display in a table model the properties of the admin server
    // once one of the servers in the selector is highlighted.
    mainPanel.setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.insets.top = 15;
    gbc.insets.bottom = 20;
    gbc.insets.left = 15;
    gbc.insets.right = 15;
    gbc.gridx = 0;
    gbc.gridy = 0;
    // Extra width is split 30/70 between the list and the details table, as set by weightx here
    // and below.
    gbc.weightx = .30;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.anchor= GridBagConstraints.EAST;
    mainPanel.add(scrollPane, gbc);

    // Panel containing table should be filled.
     ConfigAspect[] aspects = new ConfigAspect[]{_template.getAdminServer().getFilteredAspect(0)};
    _detailModel = new VConfigAspectTableModel(_template,aspects );
    _detailModel.setEditable(false);

    JTable table = GUIHelper.createDisplayTable(_detailModel);
    JScrollPane tableScroll = new JScrollPane(table);
    tableScroll.setBorder(
        GUIUtilities.makeTitledBorder(
            _proxy.getI18nString(_namespace,_detailsBoxPrompt)));

    // gbc is reused, so insets, fill, gridy and weighty carry over from the list cell.
    gbc.gridx = 1;
    gbc.weightx = .7;
    gbc.anchor= GridBagConstraints.CENTER;
    mainPanel.add(tableScroll,gbc);
  }
  @Override
  public boolean okNext()
  {
    // When nothing is selected (index -1), this returns false and the admin server is left
    // unchanged.
    _okNext = false; 
    int index;
    index = _listBox.getSelectedIndex();
    if(index > -1)
    {
      _template.setAdminServer(_candidates[index]);
      _okNext = true; 
    }
    return _okNext;
  }
  public boolean okPrev()
  {
    return true;
  }
}
