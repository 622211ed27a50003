package oracle.opatch.automation.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlValue;

/** A value the automation asks the user for: its name, question, default, and whether it is required or secret. */
@XmlAccessorType(XmlAccessType.FIELD)
public class Variable {

    /** The question put to the user. */
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class PromptUser {
        @XmlValue private String value;

        public String getValue() { return value; }
    }

    @XmlAttribute private String name;
    @XmlAttribute private boolean required;
    @XmlAttribute private boolean secured;
    @XmlAttribute private String defaultValue;
    @XmlElement private PromptUser promptUser;

    public String getName() { return name; }
    public boolean isRequired() { return required; }
    public boolean isSecured() { return secured; }
    public String getDefaultValue() { return defaultValue; }
    public PromptUser getPromptUser() { return promptUser; }
}
