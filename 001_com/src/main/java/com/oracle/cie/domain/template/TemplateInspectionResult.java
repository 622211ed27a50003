package com.oracle.cie.domain.template;

/**
 * One value found by a template content inspector. An overriding result replaces the value other
 * inspectors found for the same key (see TemplateInfoHolder).
 */
public class TemplateInspectionResult {

    private final String _result;
    private final boolean _override;

    public TemplateInspectionResult(String result) {
        this(result, false);
    }

    public TemplateInspectionResult(String result, boolean override) {
        _result = result;
        _override = override;
    }

    public String getResult() {
        return _result;
    }

    public boolean isOverride() {
        return _override;
    }

    public String toString() {
        return _result + (_override ? " (override)" : "");
    }
}
