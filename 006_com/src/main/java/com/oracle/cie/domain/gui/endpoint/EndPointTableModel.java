/*
 * Adapts an array of ConfigAspect end points to a table with one row per aspect. Column 0 shows a
 * localized type name based on the aspect's element name; columns 1 to 3 read and write the HOST,
 * PORT and ENABLE properties through _propertyNames[col - 1]. Whether a cell can be edited depends
 * on the row's enable value, the common-host flag and an overall editable flag. Writes turn port
 * and enable text into Integer and Boolean, skip values that have not changed and fire a cell
 * update. reset and applyChanges hand the work to the aspects, and reset also refreshes the whole
 * table.
 */
package com.oracle.cie.domain.gui.endpoint;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.WasConfigHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;

/**
 * A table model for editing the host, port and enable settings of end points.
 *
 */
public class EndPointTableModel extends IEndPointTableModel
{
    private ConfigAspect[] _endPoints = null;

    /**
     * Stays off until refresh is called; it is the default validate flag for setValueAt and also
     * decides whether a null-to-null write gets through.
     */
    private boolean _cellValidationOn = false;

    private boolean _isEditable = true;

    /**
     * When true, only row 0's host can be edited, so one host name serves all rows.
     */
    private boolean _isEnable = false;

    public static final int INDEX_HOST = 1;
    public static final int INDEX_PORT = 2;    

    public static final int[] INDEX =
    { INDEX_HOST, INDEX_PORT };
    public String[] _propertyNames =
    { WasAspectTypeMap.HOST, WasAspectTypeMap.PORT, WasAspectTypeMap.ENABLE };

    public String[] COLUMN_NAMES =
    {
            ResourceBundleManager.getString(
                    DomainConstants.NAME_SPACE, "endpoint.name"),
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                    "endpoint.host"),
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                    "endpoint.port"),
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                    "endpoint.enable") };

    /**
     * Column 2 is typed Integer and column 3 Boolean; getColumnClass gives String for any index
     * past this array.
     */
    private final Class[] COLUMN_CLASSES =
    { String.class, String.class, Integer.class, Boolean.class };

    protected static final Log s_logger = LogFactory
            .getLog(EndPointTableModel.class);

    public EndPointTableModel(ConfigAspect[] endPoints)
    {
        _endPoints = endPoints;
    }

    /**
     * 
     * @see com.oracle.cie.domain.gui.endpoint.IEndPointTableModel#getEndPoints()
     */
    public ConfigAspect[] getEndPoints()
    {
        return _endPoints;
    }

    public void setEndPoints(ConfigAspect[] endPoints)
    {
        _endPoints = endPoints;
    }

    /**
     * Turns validation on, makes cells editable and turns off the common host name.
     */
    public void refresh()
    {
        _cellValidationOn = true;
        _isEditable = true;
        _isEnable = false;
    }

    public int getColumnCount()
    {
        return COLUMN_NAMES.length;
    }

    public int getRowCount()
    {
        return _endPoints.length;
    }

    public Object getValueAt(int row, int col)
    {
        ConfigAspect entry = _endPoints[row];
                        
        if (col == 0)
        {   
            // The resource key is "endpoint.type." followed by the aspect's element name.
            return ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "endpoint.type." + entry.getElementName());            
        }
        else
        {
            String property = _propertyNames[col - 1];
            return entry.getValue(property, false);
        }       
    }

    public String getColumnName(int col)
    {
        return COLUMN_NAMES[col];
    }

    public Class getColumnClass(int c)
    {
        if (c < COLUMN_CLASSES.length)
        {
            return COLUMN_CLASSES[c];
        }

        return String.class;
    }

    public boolean isCellEditable(int row, int col)
    {
        //name column is not editable
        if (col == 0)
            return false;
        // Reads the enable column as a Boolean; in a disabled row only the enable cell stays
        // editable, so the row can be turned back on.
        if(!((Boolean)getValueAt(row, 3)).booleanValue() && col != 3)
            return false;
        
        // With the common host on, for example row 2 column 1 returns false, while row 0 column 1
        // falls through.
        if(_isEnable && row != 0 && col == 1)
            return false;
          
        // The overall flag is the last gate after the per-cell rules.
        return _isEditable;
    }

    public void setEditable(boolean editable)
    {
        _isEditable = editable;
    }

    public void setCommonHostNameEnable(boolean enable)
    {
        _isEnable = enable;
    }

    public void setValueAt(Object val, int row, int col)
    {
        setValueAt(val, row, col, false);
    }

    /**
     * The shorter overloads fill in isValueAdjusting as false and take validate from
     * _cellValidationOn.
     */
    public void setValueAt(Object val, int row, int col, boolean isValueAdjusting)
    {
        setValueAt(val, row, col, _cellValidationOn, isValueAdjusting);
    }

    public void setValueAt(Object val, int row, int col, boolean validate, boolean isValueAdjusting)
    {
    	//Should not allow the user editing the endpoint name
    	if(col==0)
    	{
    		return;
    	}
    	
    	ConfigAspect aspect = _endPoints[row];
    	Object oldVal = aspect.getValue(_propertyNames[col -1], false);  	

        // Writes only when the value differs from the stored one. With validation off, a
        // null-to-null write is skipped; with validation on, a null old value lets the write
        // through even when the new value is null.
        if ((_cellValidationOn || (oldVal != null || val != null))
                && ((oldVal == null) || (!oldVal.equals(val))))
        {
            try
            {              
                // Port text made only of digits is stored as an Integer; any other port text is
                // passed on unchanged to the aspect.
                if (col == 2
                        && WasConfigHelper.containsOnlyNumbers(val.toString()))
                {

                    aspect.setValue(_propertyNames[col - 1], new Integer(val
                            .toString()), validate, isValueAdjusting);
                }
                else if (col == 3)
                {
                    // Boolean's String constructor yields true only for "true", in any letter
                    // case.
                    aspect.setValue(_propertyNames[col - 1], new Boolean(val.toString()), validate, isValueAdjusting);
                }
                else
                {
                    aspect.setValue(_propertyNames[col - 1], val, validate, isValueAdjusting);
                }

                fireTableCellUpdated(row, col);
            }
            catch (ValidateException ve)
            {
                // A rejected value is only logged at debug level, and no cell update is fired for
                // it.
                s_logger.debug(ve, ve);
            }
        }
    }

    public void reset(boolean needValidate) throws ValidateException
    {
        for (ConfigAspect aspect : _endPoints)
        {
            aspect.reset(needValidate);
        }
        // The whole table is refreshed because every row may have changed.
        fireTableDataChanged();
    }

    public void reset(ConfigAspect aspect) throws ValidateException
    {
        aspect.reset(false);
        fireTableDataChanged();
    }

    public void reset(ConfigAspect aspect, String propertyName)
            throws ValidateException
    {
        aspect.reset(propertyName, false);
        fireTableDataChanged();
    }

    /**
     * Commits each aspect's changes; no table event is fired.
     */
    public void applyChanges(boolean needValidate) throws ValidateException
    {
        for (ConfigAspect aspect : _endPoints)
        {
            aspect.applyChanges(needValidate);
        }
    }

    /**
     * Commits the given aspects without validation, whether or not they belong to this model.
     */
    public void applyChanges(ConfigAspect[] aspects) throws ValidateException
    {
        for (ConfigAspect aspect : aspects)
        {
            aspect.applyChanges(false);
        }
    }

}
