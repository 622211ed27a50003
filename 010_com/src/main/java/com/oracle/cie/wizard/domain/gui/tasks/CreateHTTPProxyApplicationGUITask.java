/*
 * Builds a wizard page table in which the user decides, for each cluster that has servers, whether
 * to create an HTTP proxy application and which unclustered server hosts it. doBefore loads the
 * domain template and both server lists. setupMainPanel turns them into one row per cluster
 * through ClusterProxyModel. okNext writes the choices back into the template as proxy server
 * names and a single proxy application template. The static serverMapStore keeps each row's chosen
 * server, keyed by row index, across page visits so later visits can restore it, while okPrev
 * strips the proxy data from the template again.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.common.NVPair;
import com.oracle.cie.common.ui.gui.FixedJTable;
import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.ui.gui.GUIUtilities;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ApplicationTemplate;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.HTTPProxyApplicationHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.SupportedFeatureHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class CreateHTTPProxyApplicationGUITask extends BasicGUITask
                                               implements CreateHTTPProxyApplicationGUITaskProperties {	
     private Log _log = LogFactory.getLog(CreateHTTPProxyApplicationGUITask.class);
    
    /**
     * Domain template read from the controller under the key TEMPLATE in doBefore; all proxy
     * settings are read from and written to it.
     */
    protected DomainTemplate _template = null;
    /**
     * Built by setupMainPanel, and okNext reads the user's choices back from it, so setupMainPanel
     * must run before okNext.
     */
    protected JTable _clusterProxyTable;  
    /**
     * Kept only as the parent component for the dialogs that okNext shows.
     */
    private JPanel _mainPanel;
    /**
     * Clusters that have servers, one table row each, in array order.
     */
    protected ConfigAspect[] _clusters = null;
    /**
     * Unclustered servers; their names are the only entries in the proxy server combo box.
     */
    protected ConfigAspect[] _servers = null;
    
    /**
     * Model column indexes; column 0 holds no data and only shows the 1-based row number.
     */
    private static final int CLUSTER_COLUMN = 1;
    private static final int CREATE_PROXY_COLUMN = 2;
    private static final int PROXY_SERVER_COLUMN = 3;
    
    /**
     * Static, so shared by all instances and kept across page visits; maps a row index as a
     * string, such as "0", to the server chosen for that row, or to null when the row was last
     * left unchecked.
     */
    private static Map serverMapStore = new HashMap();   
    
    /**
     * Loads the template and both server lists before the page is shown and decides whether the
     * stored row choices can be kept.
     */
    @Override
    public boolean doBefore(IControllerProxy proxy) {
        
        boolean resetServerMap = false; 
        
        super.doBefore(proxy);     
        
        _template = (DomainTemplate) _proxy.retrieveObject(_namespace, "TEMPLATE");
        
        _clusters = _template.getClustersWithServers();          
        _servers = _template.getUnclusteredServers();
        
        // The map is replaced when it holds no null entry and some unclustered server name is
        // missing from its values; a single unchecked row (null entry) therefore keeps the whole
        // map.
        for(int i = 0; i < _servers.length; i++){                        
            if(!serverMapStore.containsValue(null)){
                if(!serverMapStore.containsValue(_servers[i].getString(WLSAspectTypeMap.NAME))){
                    resetServerMap = true;  
                }                
            }            
        }
        
        if(resetServerMap)
            serverMapStore = new HashMap();
        
        // True only when both arrays are non-null and non-empty.
        return _clusters != null && _clusters.length > 0 && _servers != null && _servers.length > 0;
    }
          
    /**
     * Builds the table from _clusters and _servers, so doBefore must have filled them first.
     */
    protected void setupMainPanel(JPanel mainPanel) {              
        _mainPanel = mainPanel;               
        List<ClusterProxyServerInfo> clusterProxyAdjustedList = new LinkedList<ClusterProxyServerInfo>();
        ClusterProxyServerInfo cpi = null;
        String clusterProxyServer = null;        
               
        String clusterName = _proxy.getI18nString(_namespace, "CreateHTTPProxyApplicationGUITask.column.cluster");
        String createHTTPProxy = _proxy.getI18nString(_namespace, "CreateHTTPProxyApplicationGUITask.column.create.http.proxy");
        String proxyServer = _proxy.getI18nString(_namespace, "CreateHTTPProxyApplicationGUITask.column.proxy.server");
        
        // Column 0 has an empty title; CornerHeaderRenderer draws its header.
        String[] columnNames = { "", clusterName, createHTTPProxy, proxyServer};  
                 
        // Each row starts from the template's current state and a stored choice for the same index
        // may override it: with row 0 stored as ms1 and its default target ms2 also among the
        // stored values, the row becomes checked with ms1; if ms2 is not among them, the default
        // stays.
        for (int i = 0; i < _clusters.length; i++) {
            cpi = constructClusterProxyInfo(_clusters[i], _servers, i);
            clusterProxyServer = (String)serverMapStore.get(String.valueOf(i));
            ClusterProxyServerInfo cpiAdj = new ClusterProxyServerInfo(cpi.getCluster(), cpi.isCreateProxy(), cpi.getProxyServer());
            if(serverMapStore == null){
                clusterProxyAdjustedList.add(cpiAdj);
            }
            else{                                       
                if(clusterProxyServer != null){
                    if(serverMapStore.containsValue(cpi.getProxyServer())){
                        cpiAdj.setCreateProxy(true);
                        cpiAdj.setProxyServer(clusterProxyServer);                    
                    }
                }                  
                clusterProxyAdjustedList.add(cpiAdj);
            }         
        }               
        _clusterProxyTable = new FixedJTable(new ClusterProxyModel(clusterProxyAdjustedList, columnNames));
        _clusterProxyTable.getTableHeader().getColumnModel().getColumn(0).setHeaderRenderer(new CornerHeaderRenderer());
        
        // Pixel width of the cluster count's digits; adding 30 fixes column 0's width, so 12
        // clusters leave room for two digits.
        int len = _clusterProxyTable.getFontMetrics(_clusterProxyTable.getFont()).stringWidth(String.valueOf(_clusters.length));
        
        _clusterProxyTable.getColumnModel().getColumn(0).setMaxWidth(30+len);
        _clusterProxyTable.getColumnModel().getColumn(0).setMinWidth(30+len);
        _clusterProxyTable.setBackground(UIManager.getColor("Panel.background"));        
        _clusterProxyTable.getColumnModel().getColumn(3).setCellRenderer(new MyComboBoxRenderer());                       
        _clusterProxyTable.getColumnModel().getColumn(1).setCellRenderer(new MyTableCellRenderer());
        _clusterProxyTable.getColumnModel().getColumn(0).setCellRenderer(new MyIndexedCellRenderer());
        
        _clusterProxyTable.setRowHeight(20);
        TableColumn serverColumn = _clusterProxyTable.getColumnModel().getColumn(PROXY_SERVER_COLUMN);
        // The editor offers every unclustered server, not only unused ones; okNext is where
        // duplicates are caught.
        JComboBox comboBox = new JComboBox();
        for(int i = 0; i < _servers.length; i++)
            comboBox.addItem(_servers[i].getString(WLSAspectTypeMap.NAME));
        serverColumn.setCellEditor(new DefaultCellEditor(comboBox));        
        
        TableColumn proxyColumn = _clusterProxyTable.getColumnModel().getColumn(CREATE_PROXY_COLUMN);
        JCheckBox _cbEditor = new JCheckBox();
        _cbEditor.setHorizontalAlignment(JCheckBox.CENTER);
        // Repaints after each click so the proxy server cell switches at once between its server
        // and the not applicable text, since that renderer reads isCellEditable, which depends on
        // this check box.
        _cbEditor.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {                
                _clusterProxyTable.revalidate();
                _clusterProxyTable.repaint();
            }

        });        
        proxyColumn.setCellEditor(new DefaultCellEditor(_cbEditor));
        
        JScrollPane scrollPane = new JScrollPane(_clusterProxyTable);        
        mainPanel.setLayout(new BorderLayout());
        mainPanel.add(scrollPane);
        
        // select the first row initially
        if (_clusterProxyTable.getRowCount() > 0)
        _clusterProxyTable.setRowSelectionInterval(0, 0);
    }     
           
   /**
    * Gives a row's defaults: unchecked, targeting the last unclustered server, unless the template
    * has an application whose name starts with OracleProxy4_ plus the cluster name; then the row
    * is checked and its target comes from the first such application, or from that application's
    * first web app component when application components are supported.
    */
   private ClusterProxyServerInfo constructClusterProxyInfo(ConfigAspect cluster, ConfigAspect[] servers, int row)
   {
       String target = null;
       if (servers.length > 0) 
       {
           target = servers[servers.length - 1].getString(WLSAspectTypeMap.NAME);
       }

       ConfigAspect[] applications = _template.getApplicationsStartingWith("OracleProxy4_" + cluster.getString(WLSAspectTypeMap.NAME));
       boolean createProxy = false;
       if(applications != null && applications.length > 0) 
       {
           if (SupportedFeatureHelper.isApplicationComponentsSupported()) 
           {
               ConfigAspect webApp = applications[0].getBeanValueArray(WLSAspectTypeMap.WEBAPPCOMPONENT)[0];
               if (webApp != null) 
               {
                   target = webApp.getString(WLSAspectTypeMap.TARGETS);
                   createProxy = true;
               }
           } 
           else 
           {
               target = applications[0].getString(WLSAspectTypeMap.TARGETS);
               createProxy = true;
           }       
       }
       return new ClusterProxyServerInfo(cluster.getString(WLSAspectTypeMap.NAME), createProxy, target);
   }
            
    /**
     * Checks the rows and writes them into the template; returns true only when the page may
     * advance.
     */
    @Override
    public boolean okNext()       
    {             
        _okNext = false;         
        
        // Commits a pending cell edit to the model so the loops below see the user's last input.
        if(_clusterProxyTable.isEditing())
            _clusterProxyTable.getCellEditor().stopCellEditing();
        
        ArrayList list = new ArrayList();       
        // First pass saves each row into serverMapStore: a checked row with a server stores it, an
        // unchecked row stores null, and a checked row with no server keeps whatever was stored
        // for that index before.
        for (int i = 0; i < _clusterProxyTable.getRowCount(); i++) 
        {
            boolean selected = ((Boolean) _clusterProxyTable.getValueAt(i, CREATE_PROXY_COLUMN)).booleanValue();
            Object serverObj = _clusterProxyTable.getValueAt(i, PROXY_SERVER_COLUMN);
            String server = null;
            if(serverObj != null)
                server = (String)serverObj;            
            if (selected) 
            {   
                 if(server != null){
                    serverMapStore.put(String.valueOf(i), server);
                    
                }
                _log.debug("server: "+server);
                if(server != null && !("".equals(server))){
                    // Each repeat of an already chosen server asks once; OK accepts the duplicate
                    // and goes on, Cancel returns with _okNext false.
                    if (!list.contains(server)) 
                    {
                        list.add(server);
                    }
                    else
                    {
                        boolean ignore = GUIHelper.showOptionDialog(_mainPanel,
                            _proxy.getI18nString(_namespace, 
                                "CreateHTTPProxyApplicationGUITask.dialog.duplicate.managed.server.error.text-60826"),
                            null,
                            JOptionPane.OK_CANCEL_OPTION,
                            JOptionPane.WARNING_MESSAGE, null, null, null) 
                            == JOptionPane.OK_OPTION;

                         if (!ignore) 
                         {
                             return false;
                         } 
                    }
                 }               
            }   
            else{                
                serverMapStore.put(String.valueOf(i), null);
            }
        }
        // Existing proxy applications are removed before the rebuild, even when a later check
        // returns false.
        HTTPProxyApplicationHelper.removeHTTPProxyApplications(_template);          
        ArrayList nvList = new ArrayList();
        
        String proxyServerName = null;
        String clusterName = null;
        boolean warn = false;
        // Second pass reads serverMapStore rather than the table and handles only rows with a
        // non-empty stored server.
        for (int i = 0; i < _clusterProxyTable.getRowCount(); i++) 
        { 
            proxyServerName = (String)serverMapStore.get(String.valueOf(i));          
            _log.debug("proxyServerName: "+proxyServerName);
            if(proxyServerName != null && !("".equals(proxyServerName))){
                clusterName = (String)_clusterProxyTable.getValueAt(i, CLUSTER_COLUMN);
                _log.debug("row:  "+i);
                _log.debug("clusterName:  "+clusterName);
                nvList.add(new NVPair(clusterName, proxyServerName));
                
                ConfigAspect[] serversInCluster = _template.getServersForCluster(clusterName);
                // Any cluster member listening on All Local Addresses sets warn; the break ends
                // only this inner scan, and warn stays set for later rows.
                for (ConfigAspect server : serversInCluster) 
                {
                    if ("All Local Addresses".equals(server.getString(WLSAspectTypeMap.LISTEN_ADDRESS))) 
                    {
                        warn = true;
                        break;
                    }
                }        
                
                // The proxy server needs a concrete listen address.
                ConfigAspect proxyServer = _template.getServer(proxyServerName);
                _log.debug("proxyServerName: "+proxyServerName);
                String host = proxyServer.getString(WLSAspectTypeMap.LISTEN_ADDRESS);
                
                _log.debug("host: "+host);
                // The first proxy server whose listen address is empty, localhost or All Local
                // Addresses stops the page; clusters handled before it have already been written
                // into the template.
                if (host == null || "".equals(host) || "localhost".equals(host) || "All Local Addresses".equals(host)) 
                {
                    String message = _proxy.getI18nString(_namespace, "CreateHTTPProxyApplicationGUITask.dialog.managed.server.listen.address.invalid.for.http.proxy.text-60827");
                    GUIHelper.showMessageDialog(_mainPanel, message, JOptionPane.WARNING_MESSAGE);
                    return false; 
                }                       
                // The server is cleared of earlier proxy assignments before it is recorded as this
                // cluster's proxy.
                HTTPProxyApplicationHelper.unassignAllFromProxyServer(_template, proxyServerName);
                _template.addProxyServerName(proxyServerName, clusterName);
            }
        }
        
        // The node address warning is shown once, after all rows, and Cancel returns false.
        if (warn && JOptionPane.CANCEL_OPTION == 
            GUIHelper.showConfirmDialog(_mainPanel, 
                ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, 
                                                "Proxy.node.invalid.node.address-60828"),
                                                 JOptionPane.OK_CANCEL_OPTION, 
                                                 JOptionPane.WARNING_MESSAGE)) 
        {
            return false;
        }
                         
        // All cluster and server pairs go into one proxy application template added as a child;
        // with no pairs nothing is created and the page proceeds.
        if(!nvList.isEmpty()) 
        {
            NVPair[] nvPairs = (NVPair[]) nvList.toArray(new NVPair[nvList.size()]);
            try
            {
                ApplicationTemplate proxyAppTemplate =
                    HTTPProxyApplicationHelper.createProxyApplicationTemplate(_template, nvPairs);            
                _template.addChildTemplate(proxyAppTemplate, false);
                _okNext = true;
            }
            catch (CommonException cx)
            {
                // On failure _okNext stays false, so the page does not advance.
                _log.error("Unable to create proxy application.", cx.getRootCauseException());
                GUIHelper.showMessageDialog(_mainPanel, _proxy.getI18nString(_namespace, "CreateHTTPProxyApplicationGUITask.dialog.error.text-60825"), JOptionPane.ERROR_MESSAGE);
            }
        }     
        else
          _okNext = true;  
        return _okNext;
    }
    
    /**
     * Going back undoes the proxy settings in the template but leaves serverMapStore, so
     * setupMainPanel can reuse the choices on the next visit.
     */
    public boolean okPrev() {        
        _template.removeProxyServerNames();
        HTTPProxyApplicationHelper.removeHTTPProxyApplications(_template);
        return true;
    }
    
    /**
     * Mutable state of one table row: cluster name, whether to create a proxy, and the chosen
     * proxy server name.
     */
    private static class ClusterProxyServerInfo {
        
        private String _cluster = null;
        
        private boolean _createProxy = false;
        
        private String _proxyServer;
        
        public boolean isCreateProxy() {
            return this._createProxy;
        }
        
        public void setCreateProxy(boolean createProxy) {
            this._createProxy = createProxy;
        }
        
        public String getProxyServer() {
            return this._proxyServer;
        }
        
        public void setProxyServer(String proxyServer) {
            this._proxyServer = proxyServer;
        }
        
        public String getCluster() {
            return this._cluster;
        }
        
        public void setCluster(String cluster) {
            this._cluster = cluster;
        }
        
        public ClusterProxyServerInfo(String cluster, boolean createProxy,
            String proxyServer) {
            this._cluster = cluster;
            this._createProxy = createProxy;
            this._proxyServer = proxyServer;
        }
    }
    
    /**
     * Table model over the row list; rows are edited in place, so okNext reads the same objects
     * through the table.
     */
    class ClusterProxyModel extends AbstractTableModel{

       private String[] _columnNames = null;
        List<ClusterProxyServerInfo> _cpsInfoList = null;
       
       ClusterProxyModel(List<ClusterProxyServerInfo> cpsInfoList, String[] columnNames) {           
            _cpsInfoList = cpsInfoList;
            _columnNames = columnNames;
        }               
        
       public int getColumnCount() {
            return _columnNames.length;
       }
        
       public int getRowCount() {
         if(_cpsInfoList == null) return 0;
         return _cpsInfoList.size();
       }
        
       @Override
       public String getColumnName(int col) {
            return _columnNames[col];
       }
        
       public Object getValueAt(int row, int col) {
          // Every cell reads as null when there are no rows.
          if(_cpsInfoList == null || _cpsInfoList.isEmpty()) return null;
          ClusterProxyServerInfo cpsi = _cpsInfoList.get(row);
          Object result = null;
          
          switch(col)
          {
             case CLUSTER_COLUMN:
                result = cpsi.getCluster();
                break;
             case CREATE_PROXY_COLUMN:
                result = new Boolean(cpsi.isCreateProxy());
                break;
             case PROXY_SERVER_COLUMN:
                result =  cpsi.getProxyServer();
                break;
             // Column 0 and any other index read as an empty string.
             default:
                result = "";
          }
          return result;
       }
        
       @Override
       public Class getColumnClass(int c) {
            // Each column's class comes from row 0, so column 2 is seen as Boolean.
            return getValueAt(0, c).getClass();
       }
        
       @Override
       public boolean isCellEditable(int row, int col) {
          // Row number and cluster columns are read-only; the proxy server cell is editable only
          // while its row is checked, and the check box is always editable.
          if(col <= CLUSTER_COLUMN)
          {
             return false;
          }          
          else if(col == PROXY_SERVER_COLUMN)                       
          {
              return ((Boolean)getValueAt(row, CREATE_PROXY_COLUMN)).booleanValue();
          }
            return true;
       }
        
       @Override
       public void setValueAt(Object value, int row, int col) {
            
          if(_cpsInfoList == null || _cpsInfoList.isEmpty()) return;
            
          ClusterProxyServerInfo cpsi = _cpsInfoList.get(row);
          Object result = null;
          switch(col)
          {               
             case CLUSTER_COLUMN:
                cpsi.setCluster((String)value);
                break;
             case CREATE_PROXY_COLUMN:    
                boolean createProxy = false;
                // A value that is not a Boolean unchecks the row.
                if(value instanceof Boolean)
                   createProxy =  ((Boolean)value).booleanValue();
                cpsi.setCreateProxy(createProxy);
                break;
             case PROXY_SERVER_COLUMN:
                cpsi.setProxyServer((String)value);
                break;
             default:              
          }
          // Notifies the table so the changed cell is repainted.
          fireTableCellUpdated(row, col);
       }
    }
    
    /**
     * One combo box is reused for every cell it paints, so its items are cleared and refilled on
     * each call.
     */
    public class MyComboBoxRenderer implements TableCellRenderer 
    {
       JComboBox comboBox = new JComboBox();

       public Component getTableCellRendererComponent(JTable table,
       Object value, boolean isSelected, boolean hasFocus, int row,
       int column) 
       {
          try 
          {
             comboBox.removeAllItems();
          } 
          catch (Exception e) 
          {
          }
          comboBox.setForeground(table.getForeground());
          comboBox.setBackground(table.getBackground());
          // Enabled state follows isCellEditable, so an unchecked row shows the not applicable
          // text instead of its server.
          comboBox.setEnabled(table.isCellEditable(row, column));
          
          if (comboBox.isEnabled())
          {
              // The value is shown after a leading space.
              comboBox.addItem(" " + value);
          }
          else
          {
              comboBox.addItem(" " + 
                  ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                      "CreateHTTPProxyApplicationGUITask.column.not.applicable.text"));   
          }
          return comboBox;
        }
    }

    /**
     * Draws the cluster name in the table's colours with 4 pixels of left padding.
     */
    class MyTableCellRenderer extends JLabel implements TableCellRenderer 
    {
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int rowIndex, int vColIndex) {
            // 'value' is value contained in the cell located at
            // (rowIndex, vColIndex)
            setForeground(table.getForeground());
            setBackground(table.getBackground());
            setText(value.toString());
            setBorder(BorderFactory.createEmptyBorder(0, 4, 0, 0));
            return this;
        }
    }
    
    /**
     * Draws the 1-based row number right-aligned in column 0, with an arrow icon on selected rows
     * only.
     */
    class MyIndexedCellRenderer extends JLabel implements TableCellRenderer 
    {
        private Icon _icon = GUIUtilities.loadIcon("resources/config/images/toright.gif");

        MyIndexedCellRenderer() 
        {
            super();
            // Opaque, so the selection background set below is actually painted.
            setOpaque(true);
        }

        public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int rowIndex, int vColIndex) 
        {            
            // The icon is reset first because the same label paints every row.
            setIcon(null);
            if (isSelected) {
                setIcon(_icon);
                setForeground(table.getSelectionForeground());
                setBackground(table.getSelectionBackground());
            } 
            else 
            {
                setForeground(table.getForeground());
                setBackground(table.getBackground());
            }
            setHorizontalAlignment(SwingConstants.RIGHT);
            // Row index 0 is shown as 1.
            rowIndex++;
            setText(" "+rowIndex);
            return this;
        }
    }							 
    
    /**
     * Header for column 0: an empty panel with a white line along its bottom and right edges.
     */
    class CornerHeaderRenderer extends JPanel implements TableCellRenderer 
    {
        public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int rowIndex, int vColIndex) 
        {            
            setBorder(BorderFactory.createMatteBorder(0, 0, 1, 1, Color.white));
            return this;
        }
    }
  }
