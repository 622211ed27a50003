/*
 * Stand-in for a cluster of the database system model library (not served by any registry): the
 * high-availability stacks of its hosts.
 */
package dbmodel.db_crs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlList;

import dbmodel.common.AbstractBaseTarget;

@XmlAccessorType(XmlAccessType.FIELD)
public class CRSCluster extends AbstractBaseTarget {

    @XmlIDREF @XmlList @XmlAttribute private List<HAS> has = new ArrayList<HAS>();

    public List<HAS> getHAS() { return has; }
}
