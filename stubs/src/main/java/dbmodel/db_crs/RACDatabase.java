/*
 * Stand-in for a cluster database of the database system model library (not served by any
 * registry): its instances on the cluster's hosts.
 */
package dbmodel.db_crs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlList;

import dbmodel.common.AbstractBaseTarget;

@XmlAccessorType(XmlAccessType.FIELD)
public class RACDatabase extends AbstractBaseTarget {

    @XmlAttribute private String version;
    @XmlAttribute private String databaseType;
    @XmlAttribute private boolean primary;
    @XmlElement private ShardProperty shardProperty;
    @XmlIDREF @XmlList @XmlAttribute private List<RACDBInstance> dbInstances = new ArrayList<RACDBInstance>();

    public String getVersion() { return version; }
    public void setVersion(String v) { version = v; }
    /** e.g. "racone" for a one-node cluster database. */
    public String getDatabaseType() { return databaseType; }
    public void setDatabaseType(String v) { databaseType = v; }
    public boolean getPrimary() { return primary; }
    public void setPrimary(boolean v) { primary = v; }
    public ShardProperty getShardProperty() { return shardProperty; }
    public void setShardProperty(ShardProperty v) { shardProperty = v; }
    public List<RACDBInstance> getDbInstances() { return dbInstances; }

    /** The path of the home the first instance runs from. */
    public String getOracleHome() {
        return dbInstances.isEmpty() || dbInstances.get(0).getRuns_from() == null ? null : dbInstances.get(0).getRuns_from().getPath();
    }
}
