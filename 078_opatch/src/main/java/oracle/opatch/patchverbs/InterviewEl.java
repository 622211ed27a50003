/*
 * Mutable holder for one prompt of an automation interview, filled through its setters; unset text
 * fields stay null and flags stay false.
 */
package oracle.opatch.patchverbs;

/** A value that a patch's automation asks the user for. */
public class InterviewEl {

    private String keyValue;
    private String questionValue;
    private String defaultValue;
    private boolean requiredValue;
    private boolean maskValue;

    public String getKeyValue() { return keyValue; }
    public void setKeyValue(String v) { keyValue = v; }
    public String getQuestionValue() { return questionValue; }
    public void setQuestionValue(String v) { questionValue = v; }
    /**
     * Null until set, so callers must handle a question that has no default.
     */
    public String getDefaultValue() { return defaultValue; }
    public void setDefaultValue(String v) { defaultValue = v; }
    /**
     * False until set, so an element whose setter is never called counts as not required.
     */
    public boolean getRequiredValue() { return requiredValue; }
    public void setRequiredValue(boolean v) { requiredValue = v; }
    /** Whether the answer is secret (not echoed). */
    public boolean getMaskValue() { return maskValue; }
    public void setMaskValue(boolean v) { maskValue = v; }
}
