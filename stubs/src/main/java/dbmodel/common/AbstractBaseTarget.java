/*
 * Stand-in for a target of the database system model library (not served by any registry): an
 * entity that runs on a host.
 */
package dbmodel.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlIDREF;

import dbmodel.BaseClass;

@XmlAccessorType(XmlAccessType.FIELD)
public abstract class AbstractBaseTarget extends BaseClass {

    @XmlIDREF
    @XmlAttribute
    private Host host;

    public Host getHost() {
        return host;
    }

    public void setHost(Host host) {
        this.host = host;
    }

    /** The name of the target's host. */
    public String getHostName() {
        return host == null ? null : host.getHostName();
    }
}
