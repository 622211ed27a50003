/*
 * Stand-in for a single-instance database of the database system model library (not served by
 * any registry).
 */
package dbmodel.db_crs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class SIDatabase extends DBInstance {

    @XmlAttribute private boolean primary;
    @XmlElement private ShardProperty shardProperty;

    public boolean getPrimary() { return primary; }
    public void setPrimary(boolean v) { primary = v; }
    public ShardProperty getShardProperty() { return shardProperty; }
    public void setShardProperty(ShardProperty v) { shardProperty = v; }

    /** The path of the home the database runs from. */
    public String getOracleHome() {
        return getRuns_from() == null ? null : getRuns_from().getPath();
    }
}
