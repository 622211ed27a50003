/*
 * Stand-in for a shard space of the database system model library (not served by any registry):
 * its shard groups and data guard sets.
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

@XmlAccessorType(XmlAccessType.FIELD)
public class ShardSpace extends BaseClass {

    @XmlIDREF @XmlList @XmlAttribute private List<ShardGroup> shardGroups = new ArrayList<ShardGroup>();
    @XmlIDREF @XmlList @XmlAttribute private List<DataGuard> dataGuards = new ArrayList<DataGuard>();

    public List<ShardGroup> getShardGroups() { return shardGroups; }
    public List<DataGuard> getDataGuards() { return dataGuards; }
}
