/*
 * Two-column table model listing JMS system resources: each row shows one resource's name and its
 * distributed destination type. Rows map directly onto the _jmsSysRes array, so the row count
 * follows its length and swapping the array swaps the rows. The type column is read from and
 * written to the WLSConfigJms singleton, so edits land there rather than in this model.
 */
package com.oracle.cie.domain.gui.jms;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.WLSConfigJms;
import com.oracle.cie.domain.WLSJmsHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

public class DistributedDestinationModel extends IDistributedDestinationModel
{
   private ConfigAspect[] _jmsSysRes = null;
   /**
    * Passed as the validate flag when the four-argument setValueAt delegates to the five-argument
    * form.
    */
   private boolean _cellValidationOn = true;
   private DomainTemplate _template;
   
   public String[] COLUMN_NAMES = {
      ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"dist.jmsSystemResourceName"),
      ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"dist.dest")
      };
   
   private final Class[] COLUMN_CLASSES = {
      String.class,
      String.class,
      };

   protected static final Log s_logger = LogFactory.getLog(DistributedDestinationModel.class);
   
   
   public DistributedDestinationModel(
		   ConfigAspect[] jmsSysRes, 
		   DomainTemplate template)
   {
	  _jmsSysRes = jmsSysRes;
      _template = template;
   }
   
   public int getColumnCount() {
      return COLUMN_NAMES.length;
   }
   
   public int getRowCount() { 
      return _jmsSysRes.length;
   }
   
   /**
    * Column 0 gives the resource name. Any other column resolves the type in priority order: the
    * user's selected type first, then the type already configured, then UDD. For example, a
    * resource with no selection but an existing type shows that existing type.
    */
   public Object getValueAt(int row, int col)
   {
      if (col == 0) 
      {          
    	 return _jmsSysRes[row].getString(WLSAspectTypeMap.NAME);  
      }
      else
      {
    	 if (WLSConfigJms.getInstance().getSelectedDistributedDestinationType(_jmsSysRes[row]) != null)
    	 {
    		 return WLSConfigJms.getInstance().getSelectedDistributedDestinationType(_jmsSysRes[row]);
    	 }
    	 else
    	 {
    		 if (WLSConfigJms.getInstance().getDistributedDestinationType(_jmsSysRes[row]) != null)
    		 {
    			 return WLSConfigJms.getInstance().getDistributedDestinationType(_jmsSysRes[row]);
    		 }
    		 else
    		 {
    			 return WLSConfigJms.UDD;
    		 }
    	 }
      }
   }
                                                                
   public String getColumnName(int col) {
      return COLUMN_NAMES[col];
   }
   
   /**
    * Indexes beyond the two declared classes fall back to String rather than throwing.
    */
   public Class getColumnClass(int c) {
      if (c < COLUMN_CLASSES.length) {
         return COLUMN_CLASSES[c];
      }
      else {
         return String.class;
      }
   }

   /**
    * Only the type column can be edited, and only for resources that do not already have a
    * distributed destination.
    */
   public boolean isCellEditable(int row, int col)
   {
	   
	   if (col == 0) {  // first (name) column
		   return false;
	   }
     // the cell is not editable if the resource
     // already has a distributed destination
	   if (WLSJmsHelper.hasDistributedDestination(
             _jmsSysRes[row]))
	   {
		   return false;
	   }
	   else
	   {
		   return true;
	   }
   }
   
   /**
    * Delegates with isValueAdjusting set to false, then picks up _cellValidationOn as the validate
    * flag.
    */
   public void setValueAt(Object val, int row, int col) {
      setValueAt(val,row,col,false);
   }
   
   public void setValueAt(Object val, int row, int col,
                          boolean isValueAdjusting) {
      setValueAt(val,row,col,_cellValidationOn,isValueAdjusting);
   }

   /**
    * Sets the selected distributed destination type for the resource in the given row.
    */
   public void setValueAt(Object val, int row, int col,
		   boolean validate, boolean isValueAdjusting) {

	   // TODO: what about validation of the value of val?
	   
	   WLSConfigJms.getInstance().setSelectedDistributedDestinationType(
			   _jmsSysRes[row], 
			   val.toString());
   }


   public ConfigAspect[] getJmsSystemResources() {
      return _jmsSysRes;
   }
   
   /**
    * Replaces the backing rows; this method fires no table-change notification itself.
    */
   public void setJmsSystemResources(ConfigAspect[] jmsSysRes) {
      _jmsSysRes = jmsSysRes;
   }
}
