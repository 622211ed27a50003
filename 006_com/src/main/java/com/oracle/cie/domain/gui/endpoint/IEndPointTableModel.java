/*
 * Abstract Swing table model for end-point editing, which EndPointJTable depends on. On top of
 * AbstractTableModel, it requires access to the ConfigAspect array, flags for editability and a
 * common host name, resetting at the level of the model, an aspect or a single property, and
 * committing changes. The reset and commit methods can throw ValidateException.
 */
package com.oracle.cie.domain.gui.endpoint;

import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.aspect.ConfigAspect;

import javax.swing.table.AbstractTableModel;

public abstract class IEndPointTableModel extends AbstractTableModel
{
    public IEndPointTableModel()
    {
        super();
    }

    /**
     * @return the end points
     */
    public abstract ConfigAspect[] getEndPoints();

    /**
     * @param endPoints the endPoints to set
     */
    public abstract void setEndPoints(ConfigAspect[] endPoints);

    public abstract void refresh();
    public abstract void setEditable(boolean editable);

    public abstract void setCommonHostNameEnable(boolean enable);
    

    public abstract void reset(boolean needValidate) throws ValidateException;
    public abstract void reset(ConfigAspect aspect) throws ValidateException;
    public abstract void reset(ConfigAspect aspect, String propertyName) throws ValidateException;

    public abstract void applyChanges(boolean needValidate) throws ValidateException;
    public abstract void applyChanges(ConfigAspect[] aspects) throws ValidateException;

}
