package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.jdbc.CommonDBHelper;
import com.oracle.cie.domain.jdbc.DatabaseModel;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.RacDatabaseModel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import javax.swing.ComboBoxEditor;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.JTextComponent;

/**
 * GUIHelper class to handle special handling for specific GUI Component and
 * specific look and feel on over all layout of GUI Components
 */

public class JdbcGUIHelper {
	/**
	 * getPromptID compares these values with >, so their order matters.
	 */
	public final static int DISPLAY_BLANK  = 0;
	public final static int DISPLAY_CUSTOM = 1;
	public final static int DISPLAY_SIMPLE = 2;
	
	// Lable and text string definition
	public final static String REQUIRED_FIELD_LABLE_PREFIX = "";

	public final static String USERNAME_SEPARATOR = "_";

	public final static String SELECT_A_VENDOR = "";
	
	public final static String SELECT_A_DRIVER = "";
	
	public final static String ANY_DATASOURCES = "*** All Datasources ***";
	
	public final static String ANY_MULTIDATASOURCES = "*** All Multi Datasources ***";	
	
	// Convenient string Message Definition
	public final static String ACTION_CHOICE_4_EMPTY_DRIVERS = ResourceBundleManager.getString( DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.instruction.for.empty.driver.list.text" );

	
	//  Unique KEY ID to identify a JComponent
	public final static int ID_SERVICE             = 0;
	public final static int ID_DBMS                = 1;
	public final static int ID_HOST                = 2;
	public final static int ID_PORT                = 3;
	public final static int ID_USERNAME            = 4;
	public final static int ID_PASSWORD            = 5;
	public final static int ID_VENDOR              = 6;
	public final static int ID_DRIVER              = 7;
	public final static int ID_WALLET_FILE         = 8;
	public final static int ID_WALLET_PASSWORD     = 9;
	public final static int ID_SCAN_SELECTOR       = 10;
	public final static int ID_SCAN_HOST           = 11;
	public final static int ID_SCAN_PORT           = 12;
	public final static int ID_URL                 = 13;

	public final static String PROMPT_STATE_ID = "PROMPT_STATE_ID";	

	

	/**
	 * 	for vista style value display for all runtime type such as scan or
	 * Multi names.
	 */
	public final static int ALL_MIX_RUNTIME_RAC = -2;
	public final static int ALL_GRIDLINK        = -1;
	public final static int ALL_MDSRAC          =  0;
	public final static int ALL_NORNAL          =  1;
	public final static int ALL_MIXED           =  2;
	
	/**
	 * Reduces the preferred height of a JComponent and sets its min/max
	 * width.
	 * 
	 * @param jcomp -
	 *            Parent JComp
	 * @param minusHeight -
	 *            Height that will be reduced from current height
	 * @param minWidth -
	 *            minWidth as a double value
	 * @param maxWidth -
	 *            maxWidth as a double value
	 */
	public static void setMyPreferedHeight(JComponent jcomp, double minusHeight, double minWidth, double maxWidth) {

		Dimension prefSize = new Dimension();
		prefSize.setSize(jcomp.getPreferredSize().getWidth(), jcomp
				.getPreferredSize().getHeight()
				- minusHeight);
		jcomp.setPreferredSize(prefSize);

		Dimension minSize = new Dimension();
		// The preferred size was just set, so getPreferredSize now returns the reduced height.
		// For a height of 30 and minusHeight 4, the preferred, min and max heights are all 26.
		minSize.setSize(minWidth, jcomp.getPreferredSize().getHeight());

		jcomp.setMinimumSize(minSize);

		Dimension maxSize = new Dimension();
		maxSize.setSize(maxWidth, jcomp.getPreferredSize().getHeight());
		jcomp.setMaximumSize(maxSize);
	}

	/**
	 * Reduces the preferred height of a JComponent and sets its max width.
	 * 
	 * @param jcomp -
	 *            Parent JComp
	 * @param minusHeight -
	 *            Height that will be reduced from current height
	 * @param maxWidth -
	 *            maxWidth as a double value
	 */
	public static void setMyPreferedHeight(JComponent jcomp, double minusHeight,
			double maxWidth) {

		Dimension prefSize = new Dimension();

		// Width and height are read once before the preferred size changes, so the max height
		// equals the new preferred height. For 30 and 4, both are 26.
		double prefW = jcomp.getPreferredSize().getWidth();
		double prefH = jcomp.getPreferredSize().getHeight();
		prefSize.setSize(prefW, prefH - minusHeight);

		jcomp.setPreferredSize(prefSize);

		Dimension maxSize = new Dimension();
		maxSize.setSize(maxWidth, prefH - minusHeight);
		jcomp.setMaximumSize(maxSize);
	}
	
	/**
	 * Sets the max width of a JComponent, keeping its preferred height.
	 * 
	 * @param jcomp -
	 *            Parent JComp
	 * @param maxW -
	 *            maxWidth as a double value
	 */
	public static void setMaxWidth(JComponent jcomp, double maxW) {
		Dimension maxSize = new Dimension();
		maxSize.setSize(maxW, jcomp.getPreferredSize().getHeight());
		jcomp.setMaximumSize(maxSize);
	}
	
	/**
	 * Sets the min width of a JComponent, keeping its preferred height.
	 * 
	 * @param jcomp -
	 *            Parent JComp
	 * @param minW -
	 *            minWidth as a double value
	 */
	public static void setMinWidth(JComponent jcomp, double minW) {
		Dimension minSize = new Dimension();
		minSize.setSize(minW, jcomp.getPreferredSize().getHeight());
		jcomp.setMinimumSize(minSize);
	}	
	
	/**
	 * Sets the min and max width of a JComponent, keeping its preferred
	 * height.
	 * 
	 * @param jcomp -
	 *            Parent JComp
	 * @param minW -
	 *            minWidth as a double value
	 * @param maxW -
	 *            maxWidth as a double value
	 */
	public static void setMinMaxWidth(JComponent jcomp, double minW, double maxW) {
		Dimension minSize = new Dimension();
		minSize.setSize(minW, jcomp.getPreferredSize().getHeight());
		jcomp.setMinimumSize(minSize);
		Dimension maxSize = new Dimension();
		maxSize.setSize(maxW, jcomp.getPreferredSize().getHeight());
		jcomp.setMaximumSize(maxSize);
	}
	
	/**
	 * Sets the min/max/preferred width of a JComponent to the same value,
	 * keeping its preferred height.
	 * 
	 * @param jcomp -
	 *            Parent JComp
	 * @param fixedW -
	 *            fixed width as a double value
	 */
	public static void setFixedWidth(JComponent jcomp, double fixedW) {
		// Giving min, max and preferred the same value keeps layouts that honor these sizes from
		// changing the width.
		Dimension fixedSize = new Dimension();
		fixedSize.setSize(fixedW, jcomp.getPreferredSize().getHeight());
		jcomp.setMinimumSize(fixedSize);
		jcomp.setMaximumSize(fixedSize);
		jcomp.setPreferredSize(fixedSize);
	}		
	
	/**
	 * Reduces the preferred height of a JComponent.
	 * 
	 * @param jcomp -
	 *            Parent JComp
	 * @param minusHeight -
	 *            Height that will be reduced from current height
	 */
	public static void setMyPreferedHeight(JComponent jcomp, double minusHeight) {

		Dimension prefSize = new Dimension();
		prefSize.setSize(jcomp.getPreferredSize().getWidth(), jcomp
				.getPreferredSize().getHeight()
				- minusHeight);
		jcomp.setPreferredSize(prefSize);
	}
	

	public static void setCellRenderer(JTable tb, int col) {
		TableColumn column = null;
		try {
			// If the column model rejects the index with IllegalArgumentException, the table is
			// left unchanged.
			column = tb.getColumnModel().getColumn(col);
		} catch (IllegalArgumentException iae) {
			return;
		}
		TableCellRenderer render = new DatasourceCellRender();
		column.setCellRenderer(render);
	}

	public static void disableJTextField(final JTextField comp) {
		comp.setEditable(false);
		// The background is taken from the current look and feel's panel color so the field reads
		// as static text. Removing the highlighter stops selections from being painted.
		comp.setBackground(UIManager.getColor("Panel.background"));
		comp.setHighlighter(null);
	}
	
	/**
	 * Returns -1 when no element is true or the array is empty.
	 */
	public static int getSelectedFirstPosition(boolean[] booleanArray) {
		for (int i = 0; i < booleanArray.length; i++) {
			if (booleanArray[i])
				return i;
		}
		return -1;
	}

	/**
	 * Returns the value shared by every selected entry that is shown on this panel, or null when
	 * they differ or when none is selected. valueID takes one of the ID_ constants; an ID the
	 * chosen panel does not handle yields "" for every entry.
	 */
	public static String getSameValues(DatasourceInfo datasourceInfo, boolean isStandardPanel, int valueID ) {
		String retValue = null;
		
		boolean firstTime = true;
		int selectorState = getDatasourceSelectorsState(datasourceInfo);
		
			
		for( int i = 0; i < datasourceInfo.getSize(); ++i ) {
			DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex( i );
			if ( ! entry.isSelected() )
				continue;
			
			// On the standard panel a runtime RAC entry is skipped unless the selector state is
			// one of the RAC states, so it cannot force a mismatch with the plain entries.
			if ( isStandardPanel && entry.isRuntimeRac() && selectorState != ALL_GRIDLINK &&
					selectorState != ALL_MDSRAC && selectorState != ALL_MIX_RUNTIME_RAC ) {
				// do NOT display any this panel here
				continue;				
			}
			

			String tmpValue = null;


			if ( isStandardPanel ) {
				DatabaseModel db = entry.getDBConfigurator().getSelectedDB();
				switch( valueID ) {
				case ID_DBMS     :
					tmpValue = db.getDbmsName();
					break;
					
				case ID_HOST     :
					tmpValue = db.getDbmsHost();
					break;
					
				case ID_PORT     :
					tmpValue = db.getDbmsPort();
					break;
					
				case ID_USERNAME :
					tmpValue = db.getUsername();
					break;
					
				case ID_PASSWORD :
					tmpValue = db.getPassword();
					break;
					
				case ID_URL:
					tmpValue = db.getUrl();
					break;

				case ID_VENDOR   :
					tmpValue = db.getVendor();
					break;
					
				case ID_DRIVER   :
					tmpValue = db.getDriverDisplayString();
					break;

				default:
					break;
				} // case
								
			} else {
				
				RacDatabaseModel racDatabaseModel;
				if( entry.isScanGlDatasource() ) {
					racDatabaseModel = entry.getScanServer( );
				} else {
					// Only the first RAC server is consulted for non-SCAN entries.
					racDatabaseModel = entry.getRacServerArray().get( 0 );
				}
				
				switch( valueID ) {
				case ID_SERVICE :
					tmpValue = racDatabaseModel.getRacService();
					break;
					
				case ID_SCAN_HOST :
					tmpValue = racDatabaseModel.getDbmsHost();
					break;
					
				case ID_SCAN_PORT :
					tmpValue = racDatabaseModel.getDbmsPort();
					break;
					
				case ID_USERNAME :
					tmpValue = racDatabaseModel.getUsername();
					break;
					
				case ID_PASSWORD :
					tmpValue = racDatabaseModel.getPassword();
					break;

				case ID_VENDOR   :
					tmpValue = racDatabaseModel.getVendor();
					break;
					
				case ID_DRIVER   :
					tmpValue = racDatabaseModel.getDriverDisplayString();
					break;

				case ID_WALLET_FILE:
					tmpValue = racDatabaseModel.getExtraDatabaseParam().getGridLinkParams().getWalletFile();
					break;
					
				case ID_WALLET_PASSWORD:
					tmpValue = racDatabaseModel.getExtraDatabaseParam().getGridLinkParams().getWalletPassword();
					break;


				default:
					break;					
				} // End of switch

			}

			if (  tmpValue == null ) 
				tmpValue = "";
			
			if ( firstTime ) {
				retValue = tmpValue;
				firstTime = false;
				continue;
			}			
			
			// Values are compared after null was mapped to "", so a null in one entry and an empty
			// string in another count as the same; the first difference ends the scan with null.
			if ( ! retValue.equals( tmpValue ) ) { 
				retValue = null;
				return retValue;
			}
			

			
		}
	
		return retValue;
	}
	

	/**
	 * getting number represent the DataSource status<br>
	 * @return one of the ALL_XXXX integer id representing the selector conditions<br>
	 * e.g. <ul>
	 * <li>if all selected datasources are (or are marked to be) GridLink, then return -1 (ALL_GRIDLINK)</li>
	 * <li>if all selected datasources are (or are marked to be) multi datasources, then return 0 (ALL_MDSRAC)</li>
	 * <li>if no selected datasource is RAC, then return 1 (ALL_NORNAL)</li>
	 * <li>if all selected datasources are runtime RAC, then return -2 (ALL_MIX_RUNTIME_RAC)</li>
	 * </ul>
	 * 
	 *  else 2 (ALL_MIXED)
	 */
	public static int  getDatasourceSelectorsState(DatasourceInfo datasourceInfo) {
		// Find information of  all Common runTime Rac, MDS Rac,  and mixed of both
		
		
		List<Boolean> mdsRacList = new ArrayList<Boolean>();
		List<Boolean> gridLinkList = new ArrayList<Boolean>();
		List<Boolean> normalDSList = new ArrayList<Boolean>();
		for ( int i = 0; i < datasourceInfo.getSize(); i++ ) {
			DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex( i );
			if ( ! entry.isSelected() )
				continue;	
			
			gridLinkList.add( Boolean.valueOf((entry.isGlDatasource() || entry.isMarkedToBeGlDatasource())) );
			mdsRacList.add( Boolean.valueOf((entry.isMultiDatasource() || entry.isMarkedToBeMultiDatasource())) );
			normalDSList.add( Boolean.valueOf((! entry.isRac() )) );
		}
		
		// state 0 means all values are true
		if ( CommonDBHelper.getBooleansState( gridLinkList ) == 0 ) {
			return ALL_GRIDLINK;
		}
		
		if ( CommonDBHelper.getBooleansState( mdsRacList ) == 0 ) {
			return ALL_MDSRAC;
		}

		if ( CommonDBHelper.getBooleansState( normalDSList ) == 0 ) {
			return ALL_NORNAL;
		}	
		
		if ( CommonDBHelper.isAllSelectedRuntimRac( datasourceInfo ) ) {
			return ALL_MIX_RUNTIME_RAC;
		}

		return ALL_MIXED;
	}
	
	public static void installPromptUI(JTextField[] jtfList, final int style) {
		String textPrompt = "";
	
		// Style 3 selects the schema prompt. Any other value not matched here, such as
		// DISPLAY_BLANK, installs an empty prompt.
		if ( style == DISPLAY_CUSTOM ) {
			textPrompt = ResourceBundleManager.getString( DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.vistastyle.single.prompt.text" );
		} else if ( style == DISPLAY_SIMPLE ) {
			textPrompt = ResourceBundleManager.getString( DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.vistastyle.multi.prompt.text" );
		} else if ( style == 3 ) {
			textPrompt = ResourceBundleManager.getString( DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.vistastyle.multi.prompt.text4schema" );
		}
		
		for( JTextField jtf : jtfList ) {
			InstallCustomUIHelper.installJTextFieldUI( textPrompt, jtf );
		}
		
		return;
	}
	
	public static void installPromptUI(JTextComponent[] jtfList, final int style) {
		String textPrompt = "";
	
		if ( style == DISPLAY_CUSTOM ) {
			textPrompt = ResourceBundleManager.getString( DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.vistastyle.single.prompt.text" );
		} else if ( style == DISPLAY_SIMPLE ) {
			textPrompt = ResourceBundleManager.getString( DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.vistastyle.multi.prompt.text" );
		} else if ( style == 3 ) {
			textPrompt = ResourceBundleManager.getString( DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.vistastyle.multi.prompt.text4schema" );
		}
		
		for( JTextComponent jtf : jtfList ) {
			InstallCustomUIHelper.installJTextFieldUI( textPrompt, jtf );
		}
		
		return;
	}
	
	public static void showLongTextHeader(EventObject e) {
		// The event source must be a JComboBox whose editor component is a JTextField; otherwise
		// the casts throw ClassCastException.
		JComboBox combo = (JComboBox) e.getSource();
		ComboBoxEditor ed = combo.getEditor();
		final JTextField textField = (JTextField) ed.getEditorComponent();

		if (textField.isFocusOwner() || combo.isFocusOwner()) {

			// The highlight is applied later on the event thread, after the current event has
			// finished updating the editor.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					try {
						textField.getHighlighter()
								.addHighlight(
										0,
										textField.getText().length(),
										new DefaultHighlighter.DefaultHighlightPainter(textField
												.getSelectionColor()));
						textField.getCaret().setVisible(false);

					} catch (Exception x) {
						// highlighting is cosmetic only; failures are ignored
					}

				}
			});
		}
	}
	
	public static String getDefaultRuntimePrompt() {
		String prompt = ResourceBundleManager.getString( DomainConstants.NAME_SPACE, "JdbcDatasourceConfiguration.vistastyle.single.prompt.text" );
		// A null from the resource bundle becomes an empty string, so callers never receive null.
		prompt = (prompt == null) ? "" : prompt;

		return prompt;
	}
	
	/**
	 * Relies on DISPLAY_BLANK < DISPLAY_CUSTOM < DISPLAY_SIMPLE. Any mode up to DISPLAY_CUSTOM,
	 * including DISPLAY_BLANK, gives DISPLAY_CUSTOM. A larger mode gives DISPLAY_SIMPLE, or 3 when
	 * isSchema, so getPromptID(2, true) is 3.
	 */
	public static int getPromptID(int displayMode, boolean isSchema) {
		int retCode = DISPLAY_CUSTOM;
		
		if (displayMode == DISPLAY_CUSTOM )
			retCode = DISPLAY_CUSTOM;
		
		if ( displayMode > DISPLAY_CUSTOM ) {
			
			if ( ! isSchema )
				retCode = DISPLAY_SIMPLE;
			else
				retCode = 3;
		}
		
		return retCode;
	}
	
	
	/**
	 * Get the max width among the cells of a particular column of a JTable.
	 * 
	 * @param jtable -
	 *            The JTable
	 * @param col -
	 *            column number in the table
	 * @return width in pixels.
	 */
	public static int getMaxCellWidth(JTable jtable, int col) {
		int maxWidth = -1;
		for (int row = 0; row < jtable.getRowCount(); row++) {
			TableCellRenderer render = jtable.getCellRenderer(row, col);
			Component cell = render.getTableCellRendererComponent(jtable, jtable
					.getModel().getValueAt(row, col), false, false, row, col);
			maxWidth = Math.max(maxWidth, cell.getPreferredSize().width);
		}
		return maxWidth;
	}	
	
	/**
	 * Create an alignment looking to have look like one form field with other
	 * GUI related settings
	 * 
	 * @param labels -
	 *            The Labels
	 * @param jcomps -
	 *            input components
	 * @param weights -
	 *            weight % for horizontal resizing
	 * @param interGap -
	 *            gap between each compoments.
	 * @return JPanel .
	 */
	public static JPanel createOneField(JLabel[] labels, JComponent[] jcomps,
			double[] weights, int interGap) {
		final JPanel jp = new JPanel();

		jp.setLayout(new GridBagLayout());

		final GridBagConstraints gbc = new GridBagConstraints();

		// gridx starts at -1 so the first increment puts the first label in column 0. Labels then
		// take the even columns and components the odd ones.
		gbc.gridx = -1;
		gbc.gridy = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 1;
		gbc.insets.left = 0;

		for (int i = 0; i < labels.length; ++i) {
			gbc.gridx = gbc.gridx + 1;
			gbc.anchor = GridBagConstraints.WEST;
			// For an interGap of 2, each label gets a right inset of 4, and every label after the
			// first gets a left inset of 10.
			gbc.insets.right = 2 * interGap;

			// Labels have weight 0, so only the components share extra width.
			gbc.weightx = 0;
			if (i == 0)
				gbc.insets.left = 0;
			else
				gbc.insets.left = 5 * interGap;

			jp.add(labels[i], gbc); // label

			JComponent comp = jcomps[i];

			gbc.gridx = gbc.gridx + 1;
			gbc.insets.right = 0;
			gbc.insets.left = 0;
			gbc.anchor = GridBagConstraints.EAST;

			// A non-null weights array needs at least labels.length entries, and jcomps needs the
			// same length as labels.
			if (weights == null)
				gbc.weightx = 1;
			else
				gbc.weightx = weights[i];

			jp.add(comp, gbc); // comp
		}

		return jp;
	}

	/**
	 * Create an alignment looking to have look like one form field with other
	 * GUI related settings
	 * 
	 * @param labels -
	 *            The labels
	 * @param jcomps -
	 *            input components
	 * @param interGap -
	 *            gap between each compoments.
	 * @return JPanel .
	 */
	public static JPanel createOneField(JLabel[] labels, JComponent[] jcomps,
			int interGap) {
		return createOneField(labels, jcomps, null, interGap);
	}

	/**
	 * Create an alignment looking to have look like one form field with other
	 * GUI related settings
	 * 
	 * @param label -
	 *            The label
	 * @param jcomp -
	 *            input component
	 * @param interGap -
	 *            gap between each compoments.
	 * @return JPanel .
	 */
	public static JPanel createOneField(JLabel label, JComponent jcomp,
			int interGap) {
		return createOneField(new JLabel[] { label }, new JComponent[] { jcomp },
				interGap);
	}

	/**
	 * creating proper format for label to be displayed on Datasource setting
	 */
	public static String getLabel(String label) {
		return REQUIRED_FIELD_LABLE_PREFIX + label + ":";
	}
	

	/**
	 * Return a number value indicate the status of Booleans as all True or all
	 * false or mixed
	 * 
	 * @param booleansList -
	 *            the list of Boolean
	 * @return 0 as all values are True<br>
	 *         1 as all values are False<br>
	 *         2 as values are mixed
	 */
	public static int getBooleansState(List<Boolean> booleansList) {

		int trueSum = 0;
		int falseSum = 0;

		for (boolean flag : booleansList) {

			if (flag)
				trueSum = trueSum + 1;
			else
				falseSum = falseSum + 1;
		}

		// An empty list returns 0 because the all-true test comes first. For [true, false] the
		// result is 2.
		if (trueSum == booleansList.size()) {
			return 0;
		} else if (falseSum == booleansList.size()) {
			return 1;
		} else
			return 2;

	}
	
	
	/**
	 * Create an alignment looking to have look like one form field with other
	 * GUI related settings
	 * 
	 * @param jcomps -
	 *            The JComponent
	 * @param interGap -
	 *            gap between each compoments.
	 * @return JPanel .
	 */
	public static JPanel createOneField(JComponent[] jcomps, int interGap) {
		final JPanel jp = new JPanel();
		jp.setLayout(new GridBagLayout());
		final GridBagConstraints gbc = new GridBagConstraints();

		gbc.gridx = -1;
		gbc.gridy = 0;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = 1;
		gbc.insets.left = 0;

		for (int i = 0; i < jcomps.length; ++i) {
			gbc.gridx = gbc.gridx + 1;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.insets.right = 2 * interGap;

			gbc.weightx = 0;
			if (i == 0)
				gbc.insets.left = 0;
			else
				gbc.insets.left = 5 * interGap;

			jp.add(jcomps[i], gbc); // comp
		}

		return jp;
	}	
	
	/**
	 * Create an alignment looking to have look like one form field with other GUI related settings
	 * @param jcomps  -  The JComponent
	 * @param interGap -  how many GAP to apply
	 * @param isLeftAligned - true/false: mean pack to the left side of the GUI or the right side of the GUI
	 * @return the panel holding the components
	 */
	public static JPanel createOneField(JComponent[] jcomps, int interGap, boolean isLeftAligned) {
		final JPanel jp = new JPanel();
		
		jp.setLayout(new GridBagLayout());
		final GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = -1;
		gbc.gridy = 0;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = 1;
		gbc.insets.left = 0;
		
		
		if ( isLeftAligned )
			gbc.anchor = GridBagConstraints.WEST;
		else		
			gbc.anchor = GridBagConstraints.EAST;
		
		// For right alignment a blank label with weight 1 comes first and absorbs the spare width,
		// pushing the components to the right.
		if ( ! isLeftAligned ) {
			gbc.insets.right = 0;
			gbc.weightx = 1;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			
			JLabel blank = new JLabel(); 
			jp.add(blank, gbc); 
		}
			
		
		
		for (int i = 0; i < jcomps.length; ++i) {
			
			gbc.gridx = gbc.gridx + 1;
			
			gbc.insets.right = 2 * interGap;
			
			// The components get weight 0, so only the blank label grows when the panel widens.
			gbc.weightx = 0;
			if (i == 0)
				gbc.insets.left  = 0;
			else
				gbc.insets.left  = 0;

			jp.add(jcomps[i], gbc); // comp
		}
		
		
		// For left alignment a trailing blank label with weight 1 takes the remaining width so the
		// components stay packed on the left.
		if ( isLeftAligned  ) {
			gbc.gridx = gbc.gridx + 1;
			gbc.insets.left = 0;
			gbc.weightx = 1;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.fill = GridBagConstraints.NONE;
			
			JLabel blank = new JLabel( "" ); 
			jp.add(blank, gbc); 
		}
		

		return jp;
	}	
	

	
	public static boolean isRadioButtonRuntimeRAC(JRadioButton radioButton) {
		// A null button counts as not runtime RAC. Only the "MDS_RAC" and "GRIDLINK_RAC" action
		// commands count as runtime RAC.
		if (radioButton == null)
			return false;

		String id = radioButton.getActionCommand();
		if ( "MDS_RAC".equals(id)
				|| "GRIDLINK_RAC".equals(id) )
			return true;

		return false;
	}	

	
	/**
	 * Places the given JDBC panel in a new panel that fills all available
	 * space, anchored to the top-left corner.
	 * @param jdbcPanel
	 * @return a main panel
	 */
	public static JPanel layoutMainJDBCPanel(JPanel jdbcPanel) {
		final JPanel mainPanel = new JPanel(new GridBagLayout());
		final GridBagConstraints gbc = new GridBagConstraints();
		
		gbc.gridx   = 0;
		gbc.gridy   = 0;
		// Weight 1 in both directions with fill BOTH lets the given panel take all extra space in
		// the main panel.
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.anchor  = GridBagConstraints.NORTHWEST;
		gbc.fill    = GridBagConstraints.BOTH;
		mainPanel.add( jdbcPanel, gbc );

		return mainPanel;
	}
	
	/**
	 * Do nothing beside call <code>processValidationInCell<code> without an excluded column
	 * @param datasourceInfo - the DataSourceInfo object to perform refresh label
	 * @param currentValue - current cell value
	 * @param prevValue - previous cell value ( from backup )
	 * @param row - row number in terms that JTable is counting
	 * @param col - column number in terms that JTable is counting
	 */
	public static void processValidationInCell( DatasourceInfo datasourceInfo, Object currentValue, Object prevValue, int row, int col ) {
		processValidationInCell(datasourceInfo, currentValue, prevValue, row, col, -1);
	}
	
	/**
	 * Triggers validation on the DatasourceInfo when the cell value has
	 * changed compared to its previous value.
	 * 
 	 * @param datasourceInfo - the DataSourceInfo object to perform refresh label
	 * @param currentValue - current cell value
	 * @param prevValue - previous cell value ( from backup )
	 * @param row - row number in terms that JTable is counting
	 * @param col - column number in terms that JTable is counting
	 * @param excludeColumn - exclude from checking ( e.g. in cases like scan name...)
	 */	
	public static void processValidationInCell( DatasourceInfo datasourceInfo, Object currentValue, Object prevValue, int row, int col, int excludeColumn) {		
		
		// The default excludeColumn of -1 matches no real column index, so every column is
		// checked.
		if( excludeColumn == col  ) {
			return;
		}
			
		// Both values must be Strings or null; anything else throws ClassCastException.
		String cValue = (String)currentValue;
		String pValue = (String)prevValue;
		
		// Validation runs when exactly one side is null or both differ. Two nulls or equal strings
		// do not trigger it.
		if ( (pValue == null && cValue != null) || (pValue != null && cValue == null ) ) {			
			datasourceInfo.handleValidation();
		}
		
		if ( pValue != null && cValue != null && ! pValue.equals( cValue ) ) {			
			datasourceInfo.handleValidation();
		}	
	}
	
	public static void setTooltip(JComponent comp, String tooltipText) {
		
			FontMetrics fm =  comp.getFontMetrics(comp.getFont());
			int tw =  fm.stringWidth( tooltipText );
			// The tooltip is set only when the text is wider than the inner width. With a width of
			// 100 and insets of 2 on each side, a 120-pixel string gets a tooltip and a 90-pixel
			// one clears it. Before layout the width is 0, so any non-empty text gets a tooltip.
			if ( tw > comp.getSize().width - comp.getInsets().left - comp.getInsets().right) {
				comp.setToolTipText(tooltipText);
			} else
				comp.setToolTipText( null );
	}

  /**
   * Only the first GridLinkDatasourcePanel found, in depth-first order under the focus-cycle root,
   * gets its policy reset. A null component or a missing root does nothing.
   */
  public static void updateTraversalPolicy(Component comp) {
    if (comp == null) {
      return;
    }
    Container root = comp.getFocusCycleRootAncestor();
    List<Component> compList = new ArrayList<Component>();
    if (root != null) {
      getComponentArray(root, compList);
    }
    for (Component acomp : compList) {
      if (acomp instanceof GridLinkDatasourcePanel) {
        ((GridLinkDatasourcePanel) acomp).setMainTraversalPolicy();
        return;
      }
    }
  }

  /**
   * Pre-order walk that includes comp itself. A null list is ignored.
   */
  public static void getComponentArray(Component comp, List<Component> outList) {
    if (outList == null) {
      return;
    }
    outList.add(comp);
    if (comp instanceof Container) {
      for (Component aComp : ((Container) comp).getComponents()) {
        getComponentArray(aComp, outList);
      }
    }
  }
}
