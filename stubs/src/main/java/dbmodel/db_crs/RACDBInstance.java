/*
 * Stand-in for an instance of a cluster database of the database system model library (not
 * served by any registry).
 */
package dbmodel.db_crs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlIDREF;

@XmlAccessorType(XmlAccessType.FIELD)
public class RACDBInstance extends DBInstance {

    @XmlIDREF @XmlAttribute private RACDatabase dbRAC;

    /** The cluster database of the instance. */
    public RACDatabase getDbRAC() { return dbRAC; }
    public void setDbRAC(RACDatabase v) { dbRAC = v; }
}
