/*
 * Wraps a child aspect whose first two filtered attribute names are a password and its
 * confirmation, and presents them as one value. compose reads the first, decompose writes the same
 * value to both, and validateDelegate rejects them when they differ. The names are captured once
 * at construction, so the child needs at least two filtered attributes, or the index access
 * throws.
 */
package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;

import org.apache.xmlbeans.XmlObject;

public class PasswordConfigAspect extends DelegateConfigAspect
{
    private String _cachedNames[];

    public PasswordConfigAspect(ConfigAspect child){
        super(child);
        _cachedNames = child.getFilteredAttributeNames();
    }

    public PasswordConfigAspect(XmlObject obj){
        super(new XBeanConfigAspect(obj));
        _cachedNames = getChild().getFilteredAttributeNames();
    }

    @Override
    public Object compose() {
        return getChild().getValue(_cachedNames[0],false);
    }

    @Override
    public void decompose( Object val,
                           boolean isReset,
                           boolean needValidate ) throws ConfigAspectValidateException {
        ConfigAspect child = getChild();
        child.setValue(_cachedNames[0],val,needValidate,true);
        child.setValue(_cachedNames[1],val,needValidate,true);
    }

    @Override
    public void validateDelegate() throws ConfigAspectValidateException {
        ConfigAspect child = getChild();
        String pass1 = (String) child.getValue(_cachedNames[0],false);
        String pass2 = (String) child.getValue(_cachedNames[1],false);

        // Fails when exactly one value is null or both are set and differ, e.g. "a" with null; two
        // nulls pass.
        if ( (pass1!=null)&&(!pass1.equals(pass2)) ||
             (pass2!=null)&&(!pass2.equals(pass1)) ) {
            // The failure is reported on the confirmation field.
            throw new ConfigAspectValidateException(child, _cachedNames[1],
                    ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "64018", new Object[0]));
        }
    }
}
