/*
 * Binds a deployAction element: its actsOn attribute and its deployArtifact children in document
 * order.
 */
package oracle.opatch.automation.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/** Deploys artifacts of a kind (actsOn, e.g. SOAComposite). */
@XmlAccessorType(XmlAccessType.FIELD)
public class DeployAction extends ActionType {

    @XmlAttribute private String actsOn;
    /**
     * Declared as an ArrayList. The getter hands out this same list, so changes made through it
     * alter the action.
     */
    @XmlElement private ArrayList<DeployArtifact> deployArtifact = new ArrayList<DeployArtifact>();

    public String getActsOn() { return actsOn; }
    public List<DeployArtifact> getDeployArtifact() { return deployArtifact; }
}
