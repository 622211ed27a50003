package com.oracle.glcm.patch.auto.db.framework.topology;

import com.oracle.glcm.patch.auto.topology.Home;
import com.oracle.glcm.patch.auto.topology.Host;

/**
 * A database (or grid) home of the topology and the target it serves there: its name and type
 * (sidb, sidb_only, rac, crs, siha), its shard group, shard space and data guard set.
 */
public class DBHomeImpl implements Home {

    private String location;
    private String owner;
    private Host host;
    private String targetName;
    private String targetType;
    private String shardGroupName;
    private String shardSpaceName;
    private Integer drsetNumber;
    private boolean primary;
    private boolean ogg;
    private String shardingType;
    private boolean shared;

    public String getLocation() { return location; }
    public void setLocation(String v) { location = v; }
    public String getOwner() { return owner; }
    public void setOwner(String v) { owner = v; }
    public Host getHost() { return host; }
    public void setHost(Host v) { host = v; }
    public String getTargetName() { return targetName; }
    public void setTargetName(String v) { targetName = v; }
    public String getTargetType() { return targetType; }
    public void setTargetType(String v) { targetType = v; }
    public String getShardGroupName() { return shardGroupName; }
    public void setShardGroupName(String v) { shardGroupName = v; }
    public String getShardSpaceName() { return shardSpaceName; }
    public void setShardSpaceName(String v) { shardSpaceName = v; }
    /** The number of the data guard set of the target. */
    public Integer getDrsetNumber() { return drsetNumber; }
    public void setDrsetNumber(Integer v) { drsetNumber = v; }
    public boolean isPrimary() { return primary; }
    public void setPrimary(boolean v) { primary = v; }
    /** Whether the shards replicate through GoldenGate-style replication rather than data guard. */
    public boolean isOgg() { return ogg; }
    public void setOgg(boolean v) { ogg = v; }
    public String getShardingType() { return shardingType; }
    public void setShardingType(String v) { shardingType = v; }
    /** Whether hosts share the home (on shared storage). */
    public boolean isShared() { return shared; }
    public void setShared(boolean v) { shared = v; }

    public String toString() {
        return targetType + " " + targetName + " in " + location + (host == null ? "" : " on " + host.getHost());
    }
}
