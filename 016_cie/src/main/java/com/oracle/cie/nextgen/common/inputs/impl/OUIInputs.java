package com.oracle.cie.nextgen.common.inputs.impl;

import com.oracle.cie.nextgen.common.NLS;
import com.oracle.cie.nextgen.common.utils.Util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base of the command-line input handlers: the inputs passed, the errors found in them, and the
 * names as declared for matching inputs regardless of case.
 */
public abstract class OUIInputs {

    protected static final String TRUE = "true";

    protected boolean isCaseSensitive;
    protected boolean ignoreInvalidArgs;
    protected Set<String> _passedInputs;
    protected Set<String> _invalidDistinctInputs;
    protected Map<String, String> _invalidDependentInputs = new LinkedHashMap<String, String>();
    protected Set<String> _invalidInputs = new LinkedHashSet<String>();
    protected Set<String> _valueMissing = new LinkedHashSet<String>();
    protected Set<String> _invalidValues = new LinkedHashSet<String>();

    private final List<String> _errorMessages = new ArrayList<String>();
    private final Map<String, String> _caseMap = new HashMap<String, String>();

    /**
     * Forgets the errors and the inputs found wrong so far.
     */
    protected void clearError() {
        _errorMessages.clear();
        _invalidDistinctInputs = new LinkedHashSet<String>();
        _invalidDependentInputs.clear();
        _invalidInputs.clear();
        _valueMissing.clear();
        _invalidValues.clear();
    }

    protected void addErrorMsg(String message) {
        _errorMessages.add(message);
    }

    public List<String> getErrorMessages() {
        return _errorMessages;
    }

    /**
     * Records a declared name, so that an input of any case finds it.
     */
    protected void addCaseMap(String declared) {
        if (declared != null) {
            _caseMap.put(declared.toLowerCase(), declared);
        }
    }

    protected void addCaseMap(Collection<String> declared) {
        if (declared != null) {
            for (String name : declared) {
                addCaseMap(name);
            }
        }
    }

    /**
     * @return the declared name the input matches regardless of case (when inputs are not case
     * sensitive), else the input itself.
     */
    protected String getDeclaredKey(String key) {
        if (isCaseSensitive || key == null) {
            return key;
        }
        String declared = _caseMap.get(key.toLowerCase());
        return declared != null ? declared : key;
    }

    protected Set<String> getDeclaredKeys(Set<String> keys) {
        Set<String> declared = new LinkedHashSet<String>();
        if (keys != null) {
            for (String key : keys) {
                declared.add(getDeclaredKey(key));
            }
        }
        return declared;
    }

    /**
     * Adds an error message (of the given message keys) for the invalid inputs (unless invalid
     * inputs are ignored), for those missing a value and for those with an invalid value.
     */
    protected void addInvalidMsg(String invalidKey, String valueMissingKey, String invalidValueKey) {
        if (!Util.isEmpty(_invalidInputs) && !ignoreInvalidArgs) {
            addErrorMsg(NLS.getMsg(invalidKey, Util.getString(_invalidInputs)));
        }
        if (!Util.isEmpty(_valueMissing)) {
            addErrorMsg(NLS.getMsg(valueMissingKey, Util.getString(_valueMissing)));
        }
        if (!Util.isEmpty(_invalidValues)) {
            addErrorMsg(NLS.getMsg(invalidValueKey, Util.getString(_invalidValues)));
        }
    }
}
