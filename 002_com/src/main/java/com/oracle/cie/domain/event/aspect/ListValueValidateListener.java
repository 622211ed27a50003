/*
 * Vetoes a property change whose new value, as a string, is not among the available values; null
 * values pass. Subclasses can override getAvailableValues to compute the list per aspect instead
 * of using the fixed collection from the constructor.
 */
package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;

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

    public void valueChanged(ConfigPropertyChangeEvent evt, ConfigAspect aspect, Object oldVal, Object newVal) throws ConfigPropertyVetoException {
        if ( newVal == null ) return;

        Collection<String> list = getAvailableValues(aspect);
        // With a null or empty list, every non-null value is vetoed, and the message shows the
        // allowed values as an empty quoted string. Otherwise they are joined with commas, for
        // example "a,b".
        if ( list != null && !list.isEmpty() &&
             (list.size() <= 0 || list.contains(newVal.toString())) ) return;

        String values = (list == null || list.isEmpty()) ? "\"\"" : String.join(",", list);
        throw new ConfigPropertyVetoException(ConfigAspectManager.getAspectHelper().getPublishedMessage(
            getClass().getSimpleName(), aspect, _propertyName, newVal, "64001", values), evt);
    }

    protected Collection<String> getAvailableValues(ConfigAspect aspect) {
        return _validValues;
    }

}
