/*
 * Shows a wizard panel with a table of the domain template's JMS system resources, where each row
 * holds a distributed destination type. doBefore loads the template and resources from the
 * controller proxy and builds the model. setupMainPanel and createRootComponent then render that
 * model in the table. okNext copies each row's chosen type into the template, warns when any row
 * is UDD, and then commits the selections. okPrev clears them instead. doBefore must succeed
 * first, because the later methods use the template, resource array and model it sets.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.ui.gui.MultiLineLabelUI;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.gui.jms.DistributedDestinationJTable;
import com.oracle.cie.domain.gui.jms.DistributedDestinationModel;
import com.oracle.cie.domain.gui.jms.IDistributedDestinationModel;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

/**
 * GUI task for choosing the distributed destination type of each JMS system resource.
 */
@SuppressWarnings("serial")
public class DistributedDestinationGUITask extends BasicGUITask implements DistributedDestinationGUITaskProperties {

    private DomainTemplate              _template    = null;
    private ConfigAspect[]              _jmsSysRes   = null;
    private DistributedDestinationJTable _jtable      = null;
    /**
     * Read once when the task is built and used only as the top padding of the information label.
     */
    private int                         _bspc         = UIManager.getInt( "General.borderSpacing" );
    private Log                         _logger       = LogFactory.getLog( DistributedDestinationGUITask.class );
    private int                         _leadingsp    = 10;
    private int                         _downGap      = 40;
    private IDistributedDestinationModel _model;
    /**
     * Preferred viewport width and height in pixels for the table's scroll pane.
     */
    private int TABLEWIDTH = 673;
    private int TABLEHEIGHT = 159;
    /**
     * Set by setupMainPanel; okNext uses it as the owner of the UDD warning dialog.
     */
    private JComponent                  _parentPanel;
    
    

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask#doBefore(com.oracle.cie.wizard.IControllerProxy
     * )
     */
    public boolean doBefore( IControllerProxy proxy ) {

        super.doBefore( proxy );

        // With no template stored under this namespace, the task returns false before anything
        // else is built, so _model stays null.
        _template    = (DomainTemplate)_proxy.retrieveObject( _namespace, "TEMPLATE" );

        if (null == _template) {
            return(false);
        }

        _jmsSysRes = _template.getDomainConfig().getBeanValueArray( WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);

        // A null or empty resource array also returns false, so the table is never built with zero
        // rows.
        if ((null == _jmsSysRes) || (_jmsSysRes.length < 1)){
            return(false);
        }

        // The model is built from the same array that okNext indexes, so model row i must describe
        // _jmsSysRes[i].
        _model = new DistributedDestinationModel(_jmsSysRes, _template);


        return( true );
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask#setupMainPanel(javax.swing.JPanel)
     */
    protected void setupMainPanel( JPanel mainPanel ) {
    	_parentPanel = mainPanel; 
        mainPanel.setLayout( new GridBagLayout() );
        GridBagConstraints bag = new GridBagConstraints();

        int bspc = UIManager.getInt( "General.borderSpacing" );
        bag.insets = new Insets( bspc, bspc, bspc, bspc );

        bag.gridy = 0;
        bag.gridx = 0;

        
        // Both weights of 1 and fill BOTH let the root component take all the space of the main
        // panel when it is resized.
        bag.weighty = 1;
        bag.weightx = 1;
        bag.fill = GridBagConstraints.BOTH;
        mainPanel.add( createRootComponent(), bag );
    }

    /**
     * Create a component that contains all the components for this GUI Task
     * 
     * @return a JComponent representing the root of all components
     */
    protected JComponent createRootComponent() {

        JPanel p = new JPanel();
        BorderLayout panelLayout = new BorderLayout();
        panelLayout.setVgap(UIManager.getInt("General.borderSpacing"));
        p.setLayout( panelLayout );
        MultiLineLabelUI ui = new MultiLineLabelUI();
        ui.setWordWrap( 150 );
        String msg = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "DistributedDestinationGUITask.panel.infornation.text");
        JLabel label = new JLabel( msg, JLabel.LEFT );
        label.setUI( ui );
        label.setBorder( BorderFactory.createEmptyBorder( _bspc, 0, 0, 0) );
        p.add( label, BorderLayout.NORTH );
        p.add( createDisplayTable(), BorderLayout.CENTER );
        

        return ( p );
    }

    
    private JComponent createDisplayTable(){
    	
    
	    JPanel          p = new JPanel();
	    BoxLayout       btl = new BoxLayout( p, BoxLayout.Y_AXIS);
	    p.setLayout( btl );
	    p.setBackground( UIManager.getColor( "Panel.background" ) );
	    
	    // The table and the model share _template, so the template is the one place both see.
	    _jtable = new DistributedDestinationJTable(_model, _template);
	    JScrollPane scrollPane = new JScrollPane(_jtable);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		
		// The viewport's preferred size is fixed at 673x159, so the scroll pane asks for that area
		// and shows scroll bars when the table needs more.
		Dimension viewportSize = new Dimension(TABLEWIDTH, TABLEHEIGHT);
		_jtable.setPreferredScrollableViewportSize(viewportSize);
	
		scrollPane.setBackground(UIManager.getColor("Panel.background"));
	    p.add(scrollPane);
	    return( p );
    }
    

    /**
     * Commits each resource's selected type as its distributed destination type in the template. A
     * resource whose selection is null keeps the type it already had.
     */
    private void saveState(){

        for (ConfigAspect res : _jmsSysRes){
            if(_template.getSelectedDistributedDestinationType(res) != null){
                 // Save the state in the template.
                 _template.setDistributedDestinationType(res, _template.getSelectedDistributedDestinationType(res) );
           }
        }
    }
    
    /**
     * Discards all pending selections in the template, so going back leaves the committed types
     * unchanged.
     */
    private void clearState(){
      _template.clearSelection();
    }

  

    /*
     * (non-Javadoc)
     * 
     * @see com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask#okNext()
     */
    @Override
    public boolean okNext() {
    	boolean udd = false;
        // Column 1 of each row holds the chosen type, which is stored as the pending selection for
        // the resource at the same index.
        for(int i = 0; i < _model.getRowCount(); i++) {
        	String type = _model.getValueAt(i, 1).toString();
            // A single UDD row is enough to show the warning once after the loop.
            if (null!=type && type.equals(DomainTemplate.UDD)) {
            	udd = true;
            }
            _template.setSelectedDistributedDestinationType(_jmsSysRes[i],type);
        }
        
        try {
        	if(udd) {
        		String title = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "DistributedDestinationGUITask.Overwrite.warning.title");	
        		String message = ResourceBundleManager.getString( DomainConstants.NAME_SPACE, "DistDest.type.override-40915" );
        		
        		// The black message colour is set only while the modal dialog is open. Putting
        		// null afterwards removes the override, so later option panes use the
        		// look-and-feel default.
        		UIManager.put("OptionPane.messageForeground", Color.BLACK);
        		JOptionPane.showMessageDialog(_parentPanel, message, title, JOptionPane.WARNING_MESSAGE);
        		UIManager.put("OptionPane.messageForeground", null);
            }
        } catch (Exception e) {
        	 _logger.debug( e, e );
        }
        
        // Runs after the modal dialog closes, so the commit happens whether or not a warning was
        // shown.
        saveState();

        // Both navigation buttons are disabled on leaving the panel.
        _proxy.enableNext(false);
        _proxy.enablePrevious(false);

        return( true );
    }


    /* (non-Javadoc)
	 * @see com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask#okPrev()
	 */
	public boolean okPrev( ) {
                
		clearState();

		_proxy.enableNext( false );
		_proxy.enablePrevious( false );

              // Sets the inherited flag that marks this task as left through Previous.
              _okPrev = true;
		
		return( true );
	}
    

}
