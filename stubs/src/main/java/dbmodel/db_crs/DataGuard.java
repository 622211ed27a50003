/*
 * Stand-in for a data guard set of the database system model library (not served by any
 * registry): a primary database and its standbys.
 */
package dbmodel.db_crs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlList;

import dbmodel.BaseClass;
import dbmodel.common.AbstractBaseTarget;

@XmlAccessorType(XmlAccessType.FIELD)
public class DataGuard extends BaseClass {

    @XmlIDREF @XmlAttribute private AbstractBaseTarget primary;
    @XmlIDREF @XmlList @XmlAttribute private List<AbstractBaseTarget> standbys = new ArrayList<AbstractBaseTarget>();

    public AbstractBaseTarget getPrimary() { return primary; }
    public void setPrimary(AbstractBaseTarget v) { primary = v; }
    public List<AbstractBaseTarget> getStandbys() { return standbys; }
}
