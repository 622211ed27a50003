/*
 * Binds the interview: each variable child element becomes one Variable in the list, in document
 * order.
 */
package oracle.opatch.automation.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/** The values an automation asks for (its interview). */
@XmlAccessorType(XmlAccessType.FIELD)
public class AutomationVariables {

    /**
     * Starts empty, so when there are no variable elements the getter returns an empty list rather
     * than null.
     */
    @XmlElement private List<Variable> variable = new ArrayList<Variable>();

    public List<Variable> getVariable() { return variable; }
}
