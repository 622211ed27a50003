package com.oracle.cie.domain.jdbc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The database scripts a template carries (_jdbc_/<database>/<version>/ in its jar): per
 * database and version, the index (jdbc.index) and the SQL files.
 */
public class JDBCInfo implements Cloneable {
  private Map<String, Map<String, JDBCIndex>> _indexes = new TreeMap<String, Map<String, JDBCIndex>>();
  private Map<String, Map<String, List<SQLFile>>> _files = new TreeMap<String, Map<String, List<SQLFile>>>();

  public void setIndex(String database, String version, JDBCIndex index) {
    Map<String, JDBCIndex> versions = _indexes.get(database);
    if (versions == null) {
      versions = new TreeMap<String, JDBCIndex>();
      _indexes.put(database, versions);
    }
    versions.put(version, index);
  }

  /** The index of a database version, or null. */
  public JDBCIndex getIndex(String database, String version) {
    Map<String, JDBCIndex> versions = _indexes.get(database);
    return versions == null ? null : versions.get(version);
  }

  /**
   * @param entryName the jar entry of the script
   * @param fileName  its file name
   * @param location  the template jar's path
   */
  public void addFile(String database, String version, String entryName, String fileName, String location) {
    Map<String, List<SQLFile>> versions = _files.get(database);
    if (versions == null) {
      versions = new TreeMap<String, List<SQLFile>>();
      _files.put(database, versions);
    }
    List<SQLFile> files = versions.get(version);
    if (files == null) {
      files = new ArrayList<SQLFile>();
      versions.put(version, files);
    }
    files.add(new SQLFile(entryName, fileName, location));
  }

  /** The SQL files of a database version, in jar order; empty when there are none. */
  public List<SQLFile> getFiles(String database, String version) {
    Map<String, List<SQLFile>> versions = _files.get(database);
    List<SQLFile> files = versions == null ? null : versions.get(version);
    return files == null ? new ArrayList<SQLFile>() : files;
  }

  /** The database versions that have an index or files, sorted. */
  public String[] getVersions(String database) {
    TreeMap<String, Object> versions = new TreeMap<String, Object>();
    if (_indexes.get(database) != null) {
      versions.putAll(_indexes.get(database));
    }
    if (_files.get(database) != null) {
      versions.putAll(_files.get(database));
    }
    return versions.keySet().toArray(new String[versions.size()]);
  }

  /** Replaces the Oracle home token in the index's script locations with the template's home. */
  public void substituteOH(String oracleHome) {
    for (Map<String, JDBCIndex> versions : _indexes.values()) {
      for (JDBCIndex index : versions.values()) {
        index.substituteOH(oracleHome);
      }
    }
  }

  @Override
  public Object clone() {
    try {
      JDBCInfo copy = (JDBCInfo) super.clone();
      copy._indexes = new TreeMap<String, Map<String, JDBCIndex>>();
      for (Map.Entry<String, Map<String, JDBCIndex>> db : _indexes.entrySet()) {
        for (Map.Entry<String, JDBCIndex> version : db.getValue().entrySet()) {
          copy.setIndex(db.getKey(), version.getKey(), (JDBCIndex) version.getValue().clone());
        }
      }
      copy._files = new TreeMap<String, Map<String, List<SQLFile>>>();
      for (Map.Entry<String, Map<String, List<SQLFile>>> db : _files.entrySet()) {
        Map<String, List<SQLFile>> versions = new TreeMap<String, List<SQLFile>>();
        for (Map.Entry<String, List<SQLFile>> version : db.getValue().entrySet()) {
          versions.put(version.getKey(), new ArrayList<SQLFile>(version.getValue()));
        }
        copy._files.put(db.getKey(), versions);
      }
      return copy;
    } catch (CloneNotSupportedException x) {
      throw new InternalError(x.toString());
    }
  }

  @Override
  public String toString() {
    return "JDBCInfo indexes=" + _indexes.keySet() + " files=" + _files;
  }
}
