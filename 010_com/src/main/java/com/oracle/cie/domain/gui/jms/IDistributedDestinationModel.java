/*
 * An abstract table model that also hands out the JMS system resources behind its rows.
 */
package com.oracle.cie.domain.gui.jms;

import com.oracle.cie.domain.aspect.ConfigAspect;

import javax.swing.table.AbstractTableModel;

public abstract class IDistributedDestinationModel extends AbstractTableModel {
	public abstract ConfigAspect[] getJmsSystemResources();
}
