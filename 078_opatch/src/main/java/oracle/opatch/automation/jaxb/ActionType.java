package oracle.opatch.automation.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/** An action of an automation phase. */
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class ActionType {
}
