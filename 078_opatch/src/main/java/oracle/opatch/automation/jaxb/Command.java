/*
 * Binds one command element: the text of its source child becomes the script path, and its
 * parameter children become strings in document order.
 */
package oracle.opatch.automation.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlValue;

/** A script to run (source) with its parameters. */
@XmlAccessorType(XmlAccessType.FIELD)
public class Command {

    /** The path of a script. */
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class Source {
        /**
         * Takes the text content of the source element.
         */
        @XmlValue private String value;

        public String getValue() { return value; }
    }

    @XmlElement private Source source;
    /**
     * Starts empty, so a command with no parameter elements gives an empty list.
     */
    @XmlElement private List<String> parameter = new ArrayList<String>();

    public Source getSource() { return source; }
    public List<String> getParameter() { return parameter; }
}
