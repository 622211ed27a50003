/*
 * Stand-in for the high-availability stack of a host in the database system model library (not
 * served by any registry).
 */
package dbmodel.db_crs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlIDREF;

import dbmodel.common.AbstractBaseTarget;
import dbmodel.common.OracleHome;

@XmlAccessorType(XmlAccessType.FIELD)
public class HAS extends AbstractBaseTarget {

    @XmlIDREF @XmlAttribute(name = "runs_from") private OracleHome runs_from;

    public OracleHome getRuns_from() { return runs_from; }
    public void setRuns_from(OracleHome v) { runs_from = v; }
}
