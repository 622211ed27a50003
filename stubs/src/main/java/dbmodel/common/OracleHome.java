/*
 * Stand-in for a software home of the database system model library (not served by any
 * registry): its path on its host, its owner and whether hosts share it.
 */
package dbmodel.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class OracleHome extends AbstractBaseTarget {

    @XmlAttribute
    private String path;

    @XmlAttribute
    private String owner;

    @XmlAttribute
    private boolean isShared;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public boolean getIsShared() {
        return isShared;
    }

    public void setIsShared(boolean isShared) {
        this.isShared = isShared;
    }
}
