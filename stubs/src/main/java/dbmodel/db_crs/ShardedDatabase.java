/*
 * Stand-in for a sharded database of the database system model library (not served by any
 * registry): its shard spaces and its sharding type.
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
public class ShardedDatabase extends BaseClass {

    @XmlAttribute private String shardingType;
    @XmlAttribute private String replication;
    @XmlIDREF @XmlList @XmlAttribute private List<ShardSpace> shardSpaces = new ArrayList<ShardSpace>();

    /** e.g. "system", "composite" or "user-defined". */
    public String getShardingType() { return shardingType; }
    public void setShardingType(String v) { shardingType = v; }
    /** The replication of the shards: "dg" (data guard) or "ogg". */
    public String getReplication() { return replication; }
    public void setReplication(String v) { replication = v; }
    public List<ShardSpace> getShardSpaces() { return shardSpaces; }
}
