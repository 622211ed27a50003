/*
 * Binds a commandAction element: its runAs attribute and its command children, kept in document
 * order.
 */
package oracle.opatch.automation.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/** Commands run as a user (runAs). */
@XmlAccessorType(XmlAccessType.FIELD)
public class CommandAction extends ActionType {

    /**
     * Null when the attribute is absent.
     */
    @XmlAttribute private String runAs;
    /**
     * Empty rather than null when there are no command children.
     */
    @XmlElement private List<Command> command = new ArrayList<Command>();

    public String getRunAs() { return runAs; }
    public List<Command> getCommand() { return command; }
}
