package oracle.opatch.patchverbs;

import java.util.ArrayList;
import java.util.List;

/** A script of a patch's automation, run as a user with its parameters, before or after the patch. */
public class CommandActionEl {

    private final String runAs;
    private final String scriptPath;
    private final List<String> parameters;
    private boolean preAction;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public CommandActionEl(String runAs, String scriptPath, List parameters) {
        this.runAs = runAs;
        this.scriptPath = scriptPath;
        this.parameters = parameters == null ? new ArrayList<String>() : new ArrayList<String>(parameters);
    }

    public String getRunAs() { return runAs; }
    public String getScriptPath() { return scriptPath; }
    public List<String> getParameters() { return parameters; }
    /** Whether it runs before the patch is applied (else after). */
    public boolean isPreAction() { return preAction; }
    public void setPreAction(boolean v) { preAction = v; }
}
