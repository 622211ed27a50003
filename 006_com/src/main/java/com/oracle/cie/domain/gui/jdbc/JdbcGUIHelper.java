/*
 * Static helpers for the JDBC datasource screens, with no mutable state. They hold constants for
 * display styles and field ids, size and render tweaks for Swing components, and queries over a
 * DatasourceInfo. getDatasourceSelectorsState classifies the selected entries, and getSameValues
 * uses that result to decide whether one shared value can be shown for all of them. getPromptID
 * turns a display mode into the style code that installPromptUI maps to prompt text.
 * shouldVisitThisPanel loads datasource info onto a template on first use.
 */
package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.WasTemplate;
import com.oracle.cie.domain.gui.jdbc.connection.JDBCConnectionData;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.DatasourceXBeanAspectHelper;
import com.oracle.cie.domain.jdbc.IDatabaseModel;
import com.oracle.cie.domain.jdbc.RacDatabaseModelImpl;

import java.awt.Component;
import java.awt.Dimension;
import java.util.EventObject;

import javax.swing.ComboBoxEditor;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.text.DefaultHighlighter;

public class JdbcGUIHelper {

    /**
     * The combined value DISPLAY_CUSTOM+DISPLAY_SIMPLE (3) is used as a third style for the schema
     * prompt.
     */
    public static final int DISPLAY_BLANK = 0;
    public static final int DISPLAY_CUSTOM = 1;
    public static final int DISPLAY_SIMPLE = 2;

    public static final String REQUIRED_FIELD_LABLE_PREFIX = "";
	/**
	 * Joins a schema prefix to a user name, e.g. "qa" + "_" + "scott".
	 */
	public static final String USERNAME_SEPARATOR = "_";

	public static final String SELECT_A_VENDOR = "";
	public static final String SELECT_A_DRIVER = "";
	public static final String ANY_DATASOURCES = "*** All Datasources ***";
	public static final String ANY_MULTIDATASOURCES = "*** All Multi Datasources ***";
	
	public static final String ACTION_CHOICE_4_EMPTY_DRIVERS = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"JdbcDatasourceConfiguration.instruction.for.empty.driver.list.text");

	/**
	 * Value ids for getSameValues. ID_SERVICE is read only on the RAC path; ID_DBMS, ID_HOST and
	 * ID_PORT only on the standard path.
	 */
	public static final int ID_SERVICE=0;
	public static final int ID_DBMS=1;
	public static final int ID_HOST=2;
	public static final int ID_PORT=3;
	public static final int ID_USERNAME=4;
	public static final int ID_PASSWORD=5;
	public static final int ID_VENDOR=6;
	public static final int ID_DRIVER=7;
	/**
	 * Document property key under which the listener stores its PromptState.
	 */
	public static final String PROMPT_STATE_ID = "PROMPT_STATE_ID";
	
	
	
	
	
	/**
	 * Sets both preferred and minimum size. Example: preferred height 30 and minusHeight 4 give 26
	 * at the given width.
	 */
	public static void setMyPreferedHeight(JComponent jcomp, double preferedWidth, double minusHeight) {
		Dimension prefSize = new Dimension();
		prefSize.setSize(preferedWidth, jcomp.getPreferredSize().getHeight()
				- minusHeight);
		jcomp.setPreferredSize(prefSize);
		jcomp.setMinimumSize(prefSize);
	}

	public static void setMyPreferedHeight(JComponent jcomp, double minusHeight) {
		Dimension prefSize = new Dimension();
		prefSize.setSize(jcomp.getPreferredSize().getWidth(),
				jcomp.getPreferredSize().getHeight() - minusHeight);
		jcomp.setPreferredSize(prefSize);
		jcomp.setMinimumSize(prefSize);
	}

	public static void setCellRenderer(JTable tb, int col) {
		TableColumn column =null;
		try {
			column=tb.getColumnModel().getColumn(col);
		} catch (IllegalArgumentException iae) {
			return;
		}
		
		// A new renderer instance is installed on each call.
		TableCellRenderer render = new DatasourceCellRender();
		column.setCellRenderer(render);
	}
	
	/**
	 * Read-only with the panel background; removing the highlighter means selections are no longer
	 * painted.
	 */
	public static void disableJTextField(JTextField comp){			
		comp.setEditable(false);
		comp.setBackground(UIManager.getColor("Panel.background"));
		comp.setHighlighter(null);	
	}

	/**
	 * When the template has no datasource info yet, it is loaded, stored on the template, and the
	 * connection tests are built once. Returns true only for a non-empty list, which is re-indexed
	 * on every true return.
	 */
	public static boolean shouldVisitThisPanel(WasTemplate template){
		if(template == null){
			return false;
		}
         DatasourceInfo  datasourceInfo = template.getDatasourceInfo();  
         if(datasourceInfo == null){
        	 datasourceInfo = DatasourceXBeanAspectHelper.getAllDatasourceInfo(template);
        	 if(datasourceInfo == null){
        		 return false;
        	 }
        	 template.setDatasourceInfo(datasourceInfo);
        	 JDBCConnectionData.getTests(datasourceInfo,template);  
         }
        	 
	     if (datasourceInfo == null ||datasourceInfo.getSize()==0) {
			return false;
		} else {
			datasourceInfo.reIndex();
		}
		return true;
	}


	/**
	 * Returns -1 when no flag is set, including for an empty array.
	 */
	public static int getSelectedFirstPosition(boolean[]  booleanArray){
		for (int i=0; i<booleanArray.length;i++){
			if (booleanArray[i] ==true) return i;
		}
		return -1;
	}

	/**
	 * Returns the value shared by every counted selected entry, or null as soon as two differ.
	 * Null counts as "", so null and empty match. Example: ports "1521","1521" give "1521";
	 * "1521","1522" give null. With no counted entry the result is null.
	 */
	public static String getSameValues(DatasourceInfo datasourceInfo, boolean isStandardPanel, int  valueID){
		
		String retValue=null;
		boolean firstTime=true;
		
		int selectorState = getDatasourceSelectorsState(datasourceInfo);
		for (int i=0; i<datasourceInfo.getSize(); i++){
			DatasourceConfigEntry entry = (DatasourceConfigEntry) datasourceInfo.getEntryByIndex(i);
		
			if (entry.isSelected() == false) continue;
			// On the standard panel, RAC-marked entries are skipped unless every selected entry is
			// RAC-marked (state 0).
			if (isStandardPanel == true && entry.isMarkedToBeMultiDatasource()==true && selectorState !=0) {
				continue; // a rac datasource.
			}
			String tmpValue=null;
			if (isStandardPanel==true){
               IDatabaseModel db = entry.getDBConfigurator().getSelectedDB();
               switch(valueID){               
                  // On this path ID_SERVICE falls to default and ends up as "".
                  case ID_DBMS:  
                                          tmpValue= db.getDbmsName();
                                          break;
				   case ID_HOST:					
					                      tmpValue= db.getDbmsHost();
										  break;
					case ID_PORT:
					                      tmpValue= db.getDbmsPort();
					                      break;
					case ID_USERNAME:
										  tmpValue= db.getUsername();
										  break;							
				    case ID_PASSWORD:	
				    	                  tmpValue= db.getPassword();
									 	  break;
					case ID_VENDOR:
						                  tmpValue= db.getVendor();
										  break;
					case ID_DRIVER:
									      tmpValue= db.getDriverDisplayString();
									      break;
					default:tmpValue=null;
							break;
               }	
        }else{
        	// Only the first RAC server of the entry is consulted; ID_DBMS, ID_HOST and ID_PORT
        	// give "".
        	RacDatabaseModelImpl racDatabaseModel= (RacDatabaseModelImpl)entry.getRacServerArray().get(0);
            switch(valueID){               
            case ID_SERVICE:  
            	                          tmpValue= racDatabaseModel.getRacService();
				                          break;
				case ID_USERNAME:					
					                      tmpValue= racDatabaseModel.getUsername();
										  break;			
					case ID_PASSWORD:
					                      tmpValue= racDatabaseModel.getPassword();
					                      break;
					case ID_VENDOR:
										  tmpValue= racDatabaseModel.getVendor();
										  break;							
				    case ID_DRIVER:	
				    	                  tmpValue= racDatabaseModel.getDriverDisplayString();
									 	  break;								
				    default:tmpValue=null; 
				    		break;
            }	
        		
        	}
			if (tmpValue == null) tmpValue="";
			if (firstTime){
				retValue=tmpValue;
				firstTime=false;
			}else if (retValue.equals(tmpValue)==false){
			       return null; // not same.
			}
		}
		
		return retValue;
	}
	
	
	/**
	 * Returns 0 when every selected entry is marked multi, 1 when none is, 2 when both kinds
	 * appear. With nothing selected, retValue stays true, so the result is 0.
	 */
	public static int getDatasourceSelectorsState(DatasourceInfo datasourceInfo){
		
		final int ALL_RAC=0;
		final int ALL_NORNAL=1;
		final int ALL_MIXED=2;
		boolean retValue=true;
		boolean firstTime=true;
		
		for (int i=0; i<datasourceInfo.getSize(); i++){
			DatasourceConfigEntry entry = (DatasourceConfigEntry) datasourceInfo.getEntryByIndex(i);
            if (entry.isSelected() ==false) continue;
            boolean tmpFlag=entry.isMarkedToBeMultiDatasource();			
			if (  firstTime){
				retValue = tmpFlag;
				firstTime=false;
			}else if ((retValue == true && tmpFlag == true) || (retValue == false && tmpFlag == false) ){
				// nothing changed.
			}else{
			   	return ALL_MIXED;			
			}
		}
		   return retValue==true?ALL_RAC:ALL_NORNAL;
	}
	
	/**
	 * Style 1 gives the single prompt, 2 the multi prompt, 3 the schema prompt; any other style
	 * installs an empty prompt on every field.
	 */
	public static void installPromptUI(JTextField[] jtfList, int style){
		String textPrompt="";
		if (style == DISPLAY_CUSTOM)
			textPrompt = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"JdbcDatasourceConfiguration.vistastyle.single.prompt.text");
		else if (style == DISPLAY_SIMPLE)
			textPrompt = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"JdbcDatasourceConfiguration.vistastyle.multi.prompt.text");
		else if (style == DISPLAY_CUSTOM+DISPLAY_SIMPLE)
			textPrompt = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"JdbcDatasourceConfiguration.vistastyle.multi.prompt.text4schema");	
		
		for (JTextField jtf:jtfList)
			     CustomJTextFieldHelper.installUI(textPrompt,jtf);
	}

	/**
	 * The event source must be a JComboBox whose editor component is a JTextField. invokeLater
	 * runs the highlight after the current event is handled; it covers the whole text and hides
	 * the caret, and any failure is swallowed.
	 */
	public static void showLongTextHeader(EventObject e){				
        JComboBox combo = (JComboBox) e.getSource();
        ComboBoxEditor ed = combo.getEditor();
        final JTextField textField = (JTextField)ed.getEditorComponent();
        if (textField.isFocusOwner() || combo.isFocusOwner() ){
            SwingUtilities.invokeLater(new Runnable(){
                public void run() {
                	try{
                		textField.getHighlighter().addHighlight(0, 
                      		      textField.getText().length(), 
                      		      new DefaultHighlighter.DefaultHighlightPainter(textField.getSelectionColor()));	                             
	                  textField.getCaret().setVisible(false);
                	}catch (Exception x){
                		// dont do anything
                	}
                }
            });
        }      		
	}

	public static String getDefaultRuntimePrompt(){
		String str = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"JdbcDatasourceConfiguration.vistastyle.single.prompt.text");
		 // A missing resource yields "" rather than null.
		 return str!=null?str:"";
	}

	/**
	 * Modes up to 1, including DISPLAY_BLANK, map to 1; higher modes map to 2, or 3 for schema.
	 * Example: mode 2 with isSchema true gives 3.
	 */
	public static int getPromptID(int displayMode, boolean isSchema){
		int retCode=DISPLAY_CUSTOM;
		if(displayMode ==DISPLAY_CUSTOM ) retCode = DISPLAY_CUSTOM;
		if(displayMode > DISPLAY_CUSTOM ) { 
			if (isSchema == false)
				retCode = DISPLAY_SIMPLE;
			else 
				retCode = DISPLAY_CUSTOM+DISPLAY_SIMPLE;
		}
		return retCode;
	}

	/**
	 * Widest preferred width of the rendered cells in the column, each rendered as unselected and
	 * unfocused; -1 when the table has no rows.
	 */
	public static int getMaxCellWidth(JTable jtable,int col) {
	    int maxWidth = -1;
	    for (int row = 0; row < jtable.getRowCount(); row++) {
	      TableCellRenderer render = jtable.getCellRenderer(row, col);
	      Component cell = render.getTableCellRendererComponent(jtable,
	          jtable.getModel().getValueAt(row, col), false, false, row, col);
	      maxWidth = Math.max(maxWidth, cell.getPreferredSize().width);
	    }
	    return maxWidth;
	}

}
