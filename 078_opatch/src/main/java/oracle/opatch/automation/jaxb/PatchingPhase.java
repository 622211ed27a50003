/*
 * Binds a pre-patch or post-patch phase as one ordered list of actions of mixed kinds.
 */
package oracle.opatch.automation.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;

/** The actions run before or after a patch is applied, in order. */
@XmlAccessorType(XmlAccessType.FIELD)
public class PatchingPhase {

    /**
     * The element name picks the bound class, so deployAction, j2eeLifecycleAction and
     * commandAction children share one list and keep their relative document order.
     */
    @XmlElements({
        @XmlElement(name = "deployAction", type = DeployAction.class),
        @XmlElement(name = "j2eeLifecycleAction", type = J2EELifecycleAction.class),
        @XmlElement(name = "commandAction", type = CommandAction.class)
    })
    private List<ActionType> actions = new ArrayList<ActionType>();

    public List<ActionType> getActions() {
        return actions;
    }
}
