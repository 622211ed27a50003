package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.util.Collection;

/**
 * Check if the value set to a property is in the available list.
 */
public class ListValueValidateListener extends ConfigAspectValueListener {
    private Collection<String> _validValues;

    public ListValueValidateListener(String property) {
        super(property);
    }

    public ListValueValidateListener(String property, Collection<String> validValues) {
        this(property);
        _validValues = validValues;
    }

    /**
     * Null is always accepted. Any other value passes only if the list is non-null, non-empty and
     * contains its string form, so a null or empty list vetoes everything.
     */
    public void valueChanged(PropertyChangeEvent evt, ConfigAspect aspect, Object oldVal, Object newVal) throws PropertyVetoException {
        if ( newVal == null ) return;

        Collection<String> list = getAvailableValues(aspect);
        if ( list != null && !list.isEmpty() &&
             (list.size() <= 0 || list.contains(newVal.toString())) ) return;

        String err = AspectHelper.getListValueErrorMessage(list);
        throw new PropertyVetoException(err, evt);
    }

    /**
     * Subclasses may compute the list per aspect. Here it is the constructor collection, null with
     * the one-argument constructor.
     */
    protected Collection<String> getAvailableValues(ConfigAspect aspect) {
        return _validValues;
    }

}
