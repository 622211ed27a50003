/*
 * Stand-in for the shard properties of a database in the database system model library (not
 * served by any registry): what the shard catalog records of a shard.
 */
package dbmodel.db_crs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class ShardProperty {

    @XmlAttribute private String shardName;
    @XmlAttribute private String shardHost;
    @XmlAttribute private String shardVersion;
    @XmlAttribute private String oracleHomePath;
    @XmlAttribute private Integer drsetNumber;
    @XmlAttribute private String status;
    @XmlAttribute private String dbType;
    @XmlAttribute private String isPrimary;
    @XmlAttribute private String shardGroupName;
    @XmlAttribute private String shardSpaceName;

    public String getShardName() { return shardName; }
    public void setShardName(String v) { shardName = v; }
    public String getShardHost() { return shardHost; }
    public void setShardHost(String v) { shardHost = v; }
    public String getShardVersion() { return shardVersion; }
    public void setShardVersion(String v) { shardVersion = v; }
    public String getOraceHomePath() { return oracleHomePath; }
    public void setOraceHomePath(String v) { oracleHomePath = v; }
    public Integer getDrsetNumber() { return drsetNumber; }
    public void setDrsetNumber(Integer v) { drsetNumber = v; }
    public String getStatus() { return status; }
    public void setStatus(String v) { status = v; }
    public String getDbType() { return dbType; }
    public void setDbType(String v) { dbType = v; }
    /** "Y" for a primary shard. */
    public String getIsPrimary() { return isPrimary; }
    public void setIsPrimary(String v) { isPrimary = v; }
    public String getShardGroupName() { return shardGroupName; }
    public void setShardGroupName(String v) { shardGroupName = v; }
    public String getShardSpaceName() { return shardSpaceName; }
    public void setShardSpaceName(String v) { shardSpaceName = v; }
}
