package oracle.opatch.fmwpatchverbs;

import java.util.ArrayList;
import java.util.List;

/** A lifecycle action of a patch's automation (start, stop...) on applications, before or after the patch. */
public class LifecycleActionEl {

    private String lifeCycleActionType;
    private final List<String> dependencyList = new ArrayList<String>();
    private boolean preAction;

    public String getLifeCycleActionType() { return lifeCycleActionType; }
    public void setLifeCycleActionType(String v) { lifeCycleActionType = v; }
    /** The applications the action acts on. */
    public List<String> getDependencyList() { return dependencyList; }
    public void addDependencyList(String application) { dependencyList.add(application); }
    public boolean isPreAction() { return preAction; }
    public void setPreAction(boolean v) { preAction = v; }
}
