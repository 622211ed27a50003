/*
 * Abstract, so only its subclasses are bound; it gives them the type attribute.
 */
package oracle.opatch.automation.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/** Starts, stops or restarts something (type). */
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class LifecycleAction extends ActionType {

    /**
     * Null when the element has no type attribute.
     */
    @XmlAttribute private String type;

    public String getType() { return type; }
}
