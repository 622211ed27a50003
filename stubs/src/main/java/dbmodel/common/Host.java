/*
 * Stand-in for a host of the database system model library (not served by any registry).
 */
package dbmodel.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

import dbmodel.BaseClass;

@XmlAccessorType(XmlAccessType.FIELD)
public class Host extends BaseClass {

    @XmlAttribute
    private String hostName;

    /** The host's network name (its model name when none is given). */
    public String getHostName() {
        return hostName == null ? getName() : hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }
}
