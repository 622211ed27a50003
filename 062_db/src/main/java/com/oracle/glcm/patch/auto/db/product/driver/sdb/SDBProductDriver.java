/*
 * Reads every shard row of the catalog in one query and turns the rows into a SystemInstance.
 * Hosts, homes, Data Guard sets, shard groups and shard spaces are each created on first sight and
 * kept in insertion-ordered maps keyed by host, host:home, broker id and name, while each row adds
 * its own SIDatabase. Every entity added to the instance passes through add, which sanitizes its
 * id and registers it. Only after all rows are read are Data Guard sets attached to their
 * primary's space, and one ShardedDatabase gathers the spaces.
 */
package com.oracle.glcm.patch.auto.db.product.driver.sdb;

import com.oracle.glcm.patch.auto.OPatchAutoException;
import com.oracle.glcm.patch.auto.credential.Credential;
import com.oracle.glcm.patch.auto.credential.CredentialManager;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;

import dbmodel.BaseClass;
import dbmodel.SystemInstance;
import dbmodel.common.Host;
import dbmodel.common.OracleHome;
import dbmodel.db_crs.DataGuard;
import dbmodel.db_crs.SIDatabase;
import dbmodel.db_crs.ShardGroup;
import dbmodel.db_crs.ShardProperty;
import dbmodel.db_crs.ShardSpace;
import dbmodel.db_crs.ShardedDatabase;

/**
 * Builds the system instance of a sharded database from its shard catalog, a database reached by
 * JDBC at the catalog host and port (URL pattern of the setting opatchauto.catalog.url, default
 * jdbc:mysql://{host}:{port}/{service}, the service being the -service or -sid), with the
 * credential that the wallet keeps for the catalog host. The catalog's SHARDS table (or view) has
 * a row per shard: NAME, DB_HOST, VERSION, ORACLE_HOME, OWNER, DG_BROKER_ID, STATUS, RAC_TYPE,
 * IS_PRIMARY, SHARD_GROUP, SHARD_SPACE.
 */
public class SDBProductDriver {

    public static final String CATALOG_URL_PROPERTY = "opatchauto.catalog.url";

    /**
     * Ordering by broker id, then name, fixes the order in which entities are created and added to
     * the instance.
     */
    private static final String SHARDS_QUERY = "SELECT NAME, DB_HOST, VERSION, ORACLE_HOME, OWNER, DG_BROKER_ID, STATUS, RAC_TYPE, "
        + "IS_PRIMARY, SHARD_GROUP, SHARD_SPACE FROM SHARDS ORDER BY DG_BROKER_ID, NAME";

    private final String host;
    private final String sid;
    private final String service;
    private final String port;
    private final CredentialManager credentialManager;

    public SDBProductDriver(String host, String sid, String service, String port, CredentialManager credentialManager) {
        this.host = host;
        this.sid = sid;
        this.service = service;
        this.port = port;
        this.credentialManager = credentialManager;
    }

    public SystemInstance buildSystemInstance() throws OPatchAutoException, SQLException {
        String url = System.getProperty(CATALOG_URL_PROPERTY, "jdbc:mysql://{host}:{port}/{service}")
            .replace("{host}", host).replace("{port}", port).replace("{service}", service != null ? service : sid);
        // The credential is looked up by the catalog host, not by any shard host.
        Credential credential = credentialManager.getCredential(host);
        if (credential == null) {
            throw new OPatchAutoException("No credential for the catalog host " + host + " in the wallet");
        }
        SystemInstance si = new SystemInstance();
        Map<String, Host> hosts = new LinkedHashMap<String, Host>();
        Map<String, OracleHome> homes = new LinkedHashMap<String, OracleHome>();
        Map<Integer, DataGuard> dataGuards = new LinkedHashMap<Integer, DataGuard>();
        Map<String, ShardGroup> groups = new LinkedHashMap<String, ShardGroup>();
        Map<String, ShardSpace> spaces = new LinkedHashMap<String, ShardSpace>();
        // The try closes the result set, statement and connection even when a SQLException escapes
        // to the caller.
        try (Connection c = DriverManager.getConnection(url, credential.getUsername(), new String(credential.getPassword()));
             PreparedStatement ps = c.prepareStatement(SHARDS_QUERY);
             ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                String dbHost = rs.getString("DB_HOST");
                Host h = hosts.get(dbHost);
                if (h == null) {
                    h = add(si, new Host(), "host-" + dbHost, dbHost);
                    h.setHostName(dbHost);
                    hosts.put(dbHost, h);
                }
                // The key joins host and path, so the same path on two hosts gives two homes:
                // h1:/u01/db and h2:/u01/db.
                String homeKey = dbHost + ":" + rs.getString("ORACLE_HOME");
                OracleHome oh = homes.get(homeKey);
                if (oh == null) {
                    oh = add(si, new OracleHome(), "home-" + homeKey, rs.getString("ORACLE_HOME"));
                    oh.setPath(rs.getString("ORACLE_HOME"));
                    oh.setOwner(rs.getString("OWNER"));
                    oh.setHost(h);
                    homes.put(homeKey, oh);
                }
                // Each row adds a new database; rows are not merged by NAME.
                SIDatabase db = add(si, new SIDatabase(), rs.getString("NAME"), rs.getString("NAME"));
                db.setHost(h);
                db.setRuns_from(oh);
                db.setVersion(rs.getString("VERSION"));
                // Only Y or y marks a primary; any other value, null included, gives false.
                db.setPrimary("Y".equalsIgnoreCase(rs.getString("IS_PRIMARY")));
                ShardProperty p = new ShardProperty();
                p.setShardName(rs.getString("NAME"));
                p.setShardHost(dbHost);
                p.setShardVersion(rs.getString("VERSION"));
                p.setOraceHomePath(rs.getString("ORACLE_HOME"));
                int drset = rs.getInt("DG_BROKER_ID");
                // getInt returns 0 for SQL NULL, so wasNull keeps a missing broker id as null
                // instead of set 0.
                p.setDrsetNumber(rs.wasNull() ? null : drset);
                p.setStatus(rs.getString("STATUS"));
                p.setDbType(rs.getString("RAC_TYPE"));
                p.setIsPrimary(rs.getString("IS_PRIMARY"));
                p.setShardGroupName(rs.getString("SHARD_GROUP"));
                p.setShardSpaceName(rs.getString("SHARD_SPACE"));
                db.setShardProperty(p);
                // A shard without a broker id joins no Data Guard set.
                if (p.getDrsetNumber() != null) {
                    DataGuard dg = dataGuards.get(p.getDrsetNumber());
                    if (dg == null) {
                        // Broker id 3 gives id dg-3 and name dg3.
                        dg = add(si, new DataGuard(), "dg-" + p.getDrsetNumber(), "dg" + p.getDrsetNumber());
                        dataGuards.put(p.getDrsetNumber(), dg);
                    }
                    // A later primary row of the same set replaces the earlier primary, while
                    // standbys accumulate.
                    if (db.getPrimary()) {
                        dg.setPrimary(db);
                    } else {
                        dg.getStandbys().add(db);
                    }
                }
                ShardGroup g = group(si, groups, p.getShardGroupName());
                if (g != null) {
                    g.getShards().add(db);
                }
                ShardSpace s = space(si, spaces, p.getShardSpaceName());
                // A group is linked to a space only when the row names both, and only once however
                // many shards repeat the pair.
                if (s != null && g != null && !s.getShardGroups().contains(g)) {
                    s.getShardGroups().add(g);
                }
            }
        }
        // Done after the loop because a set's primary may come in any of its rows; a set with no
        // primary joins no space.
        for (DataGuard dg : dataGuards.values()) {
            if (dg.getPrimary() != null) {
                ShardSpace s = spaces.get(((SIDatabase) dg.getPrimary()).getShardProperty().getShardSpaceName());
                if (s != null) {
                    s.getDataGuards().add(dg);
                }
            }
        }
        ShardedDatabase sdb = add(si, new ShardedDatabase(), "sdb", "sdb");
        sdb.setReplication("dg");
        sdb.getShardSpaces().addAll(spaces.values());
        return si;
    }

    private static <T extends BaseClass> T add(SystemInstance si, T entity, String id, String name) {
        // Characters other than letters, digits, _, . and - become _, so home-h1:/u01/db becomes
        // home-h1__u01_db; the name stays as given.
        entity.setId(id.replaceAll("[^A-Za-z0-9_.-]", "_"));
        entity.setName(name);
        si.getEntities().add(entity);
        return entity;
    }

    /**
     * Returns null for a null name, so the shard joins no group; otherwise the group is created
     * once per name.
     */
    private static ShardGroup group(SystemInstance si, Map<String, ShardGroup> groups, String name) {
        if (name == null) {
            return null;
        }
        ShardGroup g = groups.get(name);
        if (g == null) {
            g = add(si, new ShardGroup(), "shardgroup-" + name, name);
            groups.put(name, g);
        }
        return g;
    }

    /**
     * Same lazy lookup as group, per shard-space name.
     */
    private static ShardSpace space(SystemInstance si, Map<String, ShardSpace> spaces, String name) {
        if (name == null) {
            return null;
        }
        ShardSpace s = spaces.get(name);
        if (s == null) {
            s = add(si, new ShardSpace(), "shardspace-" + name, name);
            spaces.put(name, s);
        }
        return s;
    }
}
