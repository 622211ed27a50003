/*
 * Holds one component's check outcome and optional details, all fixed at construction, and renders
 * them as a single line for messages.
 */
package oracle.glcm.opatch.common.api;

/**
 * The check result of one component of a patch.
 */
public class ComponentCheckResult {

    private final PatchInventory.Component _component;
    private final Result _result;
    private final String _details;

    public ComponentCheckResult(PatchInventory.Component component, Result result, String details) {
        _component = component;
        _result = result;
        _details = details;
    }

    public PatchInventory.Component getComponent() {
        return _component;
    }

    public Result getResult() {
        return _result;
    }

    public String getDetails() {
        return _details;
    }

    public String toString() {
        // With component core 12.1, PROCESS_COMPONENT and null details this gives core 12.1:
        // PROCESS_COMPONENT. The parenthesised part appears only when details is non-null, and a
        // null component throws here.
        return _component.getName() + " " + _component.getVersion() + ": " + _result + (_details == null ? "" : " (" + _details + ")");
    }
}
