/*
 * A table model with one row per JMS system resource and two columns: the resource name, and the
 * distributed destination type chosen for it. Both reading and writing the type go through the
 * DomainTemplate. getValueAt looks in order for the selected type, then the template's type, and
 * otherwise falls back to UDD, while setValueAt stores the selected type, so an edit is what the
 * next read returns. Editability depends on whether WLSJmsHelper finds a distributed destination
 * on the resource.
 */
package com.oracle.cie.domain.gui.jms;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.WLSJmsHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

public class DistributedDestinationModel extends IDistributedDestinationModel {	
	private ConfigAspect [] _jmsSysRes = null;
	private boolean _cellValidationOn = true;
	private DomainTemplate _template;

	/**
	 * Labels come from the resource bundle; the array length also fixes the column count.
	 */
	public String[] COLUMN_NAMES = new String[] {
			ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "dist.jmsSystemResourceName"),
			ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "dist.dest")
	};
	
	
	private final Class[] COLUMN_CLASSES = new Class[]{ String.class, 
														String.class };
		
	
	protected final static Log s_logger = LogFactory.getLog(DistributedDestinationModel.class);

	public DistributedDestinationModel(ConfigAspect[] jmsSysRes, DomainTemplate template) {
		super();
		_jmsSysRes = jmsSysRes;
		_template = template;
	}
	
	@Override
	public int getColumnCount() {
		return COLUMN_NAMES.length;
	}

	@Override
	public int getRowCount() {
		// One row per ConfigAspect, so the array passed to the constructor must not be null.
		return _jmsSysRes.length;
	}

	@Override
	public Object getValueAt(int row, int col) {
		if(col == 0) {
			return _jmsSysRes[row].getString(WLSAspectTypeMap.NAME);
		}
		// Example: with no selection stored and no type known for the resource, both checks fail
		// and the result is DomainTemplate.UDD.
		if(_template.getSelectedDistributedDestinationType(_jmsSysRes[row]) != null) {
			return _template.getSelectedDistributedDestinationType(_jmsSysRes[row]);
		} else if(_template.getDistributedDestinationType(_jmsSysRes[row]) != null) {
			return _template.getDistributedDestinationType(_jmsSysRes[row]);
		}
		return DomainTemplate.UDD;
	}

	
	@Override
	public String getColumnName(int col) {
		return COLUMN_NAMES[col];
	}
	
	@Override
	public Class getColumnClass(int c) {
		if(c < COLUMN_CLASSES.length) { 
			return COLUMN_CLASSES[c];
		} else {
			// default case, shouldn't hit this
			return String.class;
	   	}
	}
	
	@Override
	public boolean isCellEditable(int row, int col) {
		if(col == 0) {
			return false;
		}
		// Resources that already have a distributed destination keep their type fixed.
		if(WLSJmsHelper.hasDistributedDestination(_jmsSysRes[row])) {
			return false;
		} else {
			return true;
		}
	}
	
	@Override
	public void setValueAt(Object val, int row, int col) {
		// Every overload ends in the five-argument version below.
		this.setValueAt(val, row, col, false);
	}
	
	public void setValueAt(Object val, int row, int col, boolean isValueAdjusting) {
		this.setValueAt(val, row, col, _cellValidationOn, isValueAdjusting);
	}
	
	public void setValueAt(Object val, int row, int col, boolean validate, boolean isValueAdjusting) {
		// Stores the value's text for this row's resource; getValueAt returns it from now on ahead
		// of any other type.
		_template.setSelectedDistributedDestinationType(_jmsSysRes[row], val.toString());
		return;
	}

	@Override
	public ConfigAspect[] getJmsSystemResources() {
		return _jmsSysRes;
	}
	
	
}
