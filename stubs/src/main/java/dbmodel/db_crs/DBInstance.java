/*
 * Stand-in for a database instance of the database system model library (not served by any
 * registry): its version and the home it runs from.
 */
package dbmodel.db_crs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlIDREF;

import dbmodel.common.AbstractBaseTarget;
import dbmodel.common.OracleHome;

@XmlAccessorType(XmlAccessType.FIELD)
public class DBInstance extends AbstractBaseTarget {

    @XmlAttribute private String version;
    @XmlIDREF @XmlAttribute(name = "runs_from") private OracleHome runs_from;

    public String getVersion() { return version; }
    public void setVersion(String v) { version = v; }
    public OracleHome getRuns_from() { return runs_from; }
    public void setRuns_from(OracleHome v) { runs_from = v; }
}
