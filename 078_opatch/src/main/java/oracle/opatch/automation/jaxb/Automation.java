package oracle.opatch.automation.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The automation of a patch (its automation file, JAXB-bound): the values it asks for and the
 * actions before and after the patch is applied.
 */
@XmlRootElement(name = "automation")
@XmlAccessorType(XmlAccessType.FIELD)
public class Automation {

    @XmlElement private AutomationVariables automationVariables;
    @XmlElement private PatchingPhase prePatchApplication;
    @XmlElement private PatchingPhase postPatchApplication;

    public AutomationVariables getAutomationVariables() { return automationVariables; }
    public PatchingPhase getPrePatchApplication() { return prePatchApplication; }
    public PatchingPhase getPostPatchApplication() { return postPatchApplication; }
}
