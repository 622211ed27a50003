/*
 * Gathers the parsed interview and the three kinds of actions into separate lists that keep the
 * order elements were added in; fileName is the only field that can be replaced.
 */
package oracle.opatch.patchverbs;

import java.util.ArrayList;
import java.util.List;

import oracle.opatch.fmwpatchverbs.DeployActionEl;
import oracle.opatch.fmwpatchverbs.LifecycleActionEl;

/** What a patch's automation file holds: its interview and its actions, in order. */
public class ParserObject {

    private String fileName;
    /**
     * The lists are final and start empty, so each getter returns a list, never null, even when
     * the file had none of that kind.
     */
    private final List<InterviewEl> interviewElements = new ArrayList<InterviewEl>();
    private final List<DeployActionEl> deployActionElements = new ArrayList<DeployActionEl>();
    private final List<LifecycleActionEl> lifeCycleActionElements = new ArrayList<LifecycleActionEl>();
    private final List<CommandActionEl> commandActionElements = new ArrayList<CommandActionEl>();

    public String getFileName() { return fileName; }
    public void setFileName(String v) { fileName = v; }
    /**
     * Returns the live list, not a copy, so adding to it has the same effect as
     * addInterviewElement.
     */
    public List<InterviewEl> getInterviewElements() { return interviewElements; }
    public void addInterviewElement(InterviewEl e) { interviewElements.add(e); }
    public List<DeployActionEl> getDeployActionElements() { return deployActionElements; }
    public void addDeployActionElement(DeployActionEl e) { deployActionElements.add(e); }
    public List<LifecycleActionEl> getLifeCycleActionElements() { return lifeCycleActionElements; }
    public void addLifeCycleActionElement(LifecycleActionEl e) { lifeCycleActionElements.add(e); }
    public List<CommandActionEl> getCommandActionElements() { return commandActionElements; }
    public void addCommandActionElement(CommandActionEl e) { commandActionElements.add(e); }
}
