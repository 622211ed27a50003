/*
 * Stand-in for a shard group of the database system model library (not served by any registry):
 * the shard databases it holds.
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
public class ShardGroup extends BaseClass {

    @XmlIDREF @XmlList @XmlAttribute private List<AbstractBaseTarget> shards = new ArrayList<AbstractBaseTarget>();

    public List<AbstractBaseTarget> getShards() { return shards; }
}
