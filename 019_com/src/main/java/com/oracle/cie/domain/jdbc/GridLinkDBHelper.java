/*
 * Static helpers that prepare GridLink datasource data for the JDBC screens. Two filters copy the
 * header settings of a DatasourceInfo into a fresh instance from JdbcManager and add the entries
 * that are marked to become GridLink, or already are GridLink, split by whether their schema
 * params carry a component name; getAllGlDatasourceInfo merges both results. The rest test a
 * config aspect for GridLink form, build an AddressList from RAC models, and set a FAN or SSL
 * check box from the entries that are selected. No state is shared apart from the logger.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.gui.jdbc.CustomJCheckBoxUI;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

import javax.swing.JCheckBox;

public class GridLinkDBHelper {
  protected static final Logger _logger = Logger.getLogger(GridLinkDBHelper.class.getName());

  /**
   * not4Comp true keeps entries whose component name is null, false keeps those with one. Row
   * indexes are renumbered from 0 in the order kept, so if source entries 1 and 4 qualify they get
   * indexes 0 and 1.
   */
  public static DatasourceInfo getMarkedToBeGlDatasourceInfo(DatasourceInfo datasourceInfo, boolean not4Comp) {
    DatasourceInfo dsInfo = JdbcManager.getManagerInstance().getDatasourceInfo();
    dsInfo.setJdbcAspect(datasourceInfo.getJdbcAspect());
    dsInfo.setCustomMode(datasourceInfo.isCustomMode());
    dsInfo.setTestStateMap(datasourceInfo.getTestStateMap());
    int iorder = 0;
    for (int i=0; i<datasourceInfo.getSize(); i++) {
      DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(i);
      if (not4Comp) {
        if ((entry.isMarkedToBeGlDatasource() && entry.getSchemaParams().getComponentName() == null)) {
          entry.setRowIndex(iorder);
          dsInfo.addEntry(entry);
          iorder++;
        }
      } else {
        if ((entry.isMarkedToBeGlDatasource() && entry.getSchemaParams().getComponentName() != null)) {
          entry.setRowIndex(iorder);
          dsInfo.addEntry(entry);
          iorder++;
        }
      }
    }
    return dsInfo;
  }

  /**
   * Same filter and renumbering as getMarkedToBeGlDatasourceInfo, but it tests isGlDatasource
   * instead of the marked-to-be flag.
   */
  public static DatasourceInfo getGlDatasourceDatasourceInfo(DatasourceInfo datasourceInfo, boolean not4Comp) {
    DatasourceInfo dsInfo = JdbcManager.getManagerInstance().getDatasourceInfo();
    dsInfo.setJdbcAspect(datasourceInfo.getJdbcAspect());
    dsInfo.setCustomMode(datasourceInfo.isCustomMode());
    dsInfo.setTestStateMap(datasourceInfo.getTestStateMap());
    int iorder = 0;
    for (int i=0; i<datasourceInfo.getSize(); i++) {
      DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(i);
      if (not4Comp) {
        if ((entry.isGlDatasource() && entry.getSchemaParams().getComponentName() == null)) {
          entry.setRowIndex(iorder);
          dsInfo.addEntry(entry);
          iorder++;
        }
      } else {
        if ((entry.isGlDatasource() && entry.getSchemaParams().getComponentName() != null)) {
          entry.setRowIndex(iorder);
          dsInfo.addEntry(entry);
          iorder++;
        }
      }
    }
    return dsInfo;
  }

  public static DatasourceInfo getAllGlDatasourceInfo(String id, DatasourceInfo datasourceInfo, boolean not4comp) {
    // Both partial lists number their rows from 0, so the merged list holds repeated indexes until
    // sortEntries and reIndex run on it.
    DatasourceInfo all = getMarkedToBeGlDatasourceInfo(datasourceInfo, not4comp);
    DatasourceInfo normalGlDatasourceInfo = getGlDatasourceDatasourceInfo(datasourceInfo, not4comp);
    for (int i=0; i<normalGlDatasourceInfo.getSize(); i++) {
      all.addEntry(normalGlDatasourceInfo.getEntryByIndex(i));
    }
    all.sortEntries();
    all.reIndex();
    // The original datasourceInfo is passed alongside the merged one, so selection is set from the
    // id and both lists.
    CommonDBHelper.setSelectedState(id, datasourceInfo, all);
    return all;
  }

  public static RacDatabaseModel createSimpleInstance(DatasourceInfo dbInfo) {
    RacDatabaseModel rac = JdbcManager.getManagerInstance().getRacDatabaseModel();
    // The driver is the one whose display id is the first entry of the GridLink RAC display array
    // built with false; the dbInfo argument is not read.
    rac.setJDBCDriverInfo(CommonDBHelper.getJDBCDriverInfoByDisplayID(CommonDBHelper.getGridLinkRacDriverDisplayStrArray(false)[0]));
    return rac;
  }

  /*
   * Check whether the datasource defined with this aspect is a GridLink datasource or not
   */
  public static boolean isGridLinkDatasource(ConfigAspect datasourceAspect) {
    if (datasourceAspect == null) {
      return false;
    }
    ConfigAspect driverParamsAspect = datasourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS);
    ConfigAspect oracleParamsAspect = datasourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_ORACLE_PARAMS);
    if (driverParamsAspect == null || oracleParamsAspect == null) {
      return false;
    }
    String url = driverParamsAspect.getString(WLSAspectTypeMap.URL);
    // The test is a case-sensitive contains, so a URL using a lower-case descriptor prefix counts
    // as not GridLink here.
    if (url == null || !url.contains("jdbc:oracle:thin:@(DESCRIPTION=")) {
      return false;
    }
    String onsNodeList = oracleParamsAspect.getString(WLSAspectTypeMap.JDBC_ONS_NODE_LIST);
    // A node list that is empty or only whitespace fails the test, as does a missing one.
    if (onsNodeList == null || onsNodeList.trim().equals("")) {
      return false;
    }
    return true;
  }

  public static AddressList getAddressList(Vector<RacDatabaseModel> racArray) {
    AddressList addressList = new AddressList();
    for(RacDatabaseModel rac : racArray) {
      int port = 0;
      try {
        // A null or non-numeric port throws NumberFormatException, which the
        // IllegalArgumentException catch covers. The host is then added with port 0 and the parse
        // error is logged at fine level.
        port = Integer.parseInt(rac.getDbmsPort());
      } catch (IllegalArgumentException ie) {
        _logger.fine("Got Exception in parsing the port as an integer:" + ie);
      }
      addressList.add(rac.getDbmsHost(), port, rac.getExtraDatabaseParam().getGridLinkParams().getProtocol());
    }
    return addressList;
  }

  public static void setMixexJCheckBoxUI(DatasourceInfo datasourceInfo, JCheckBox jcomboBox,
                                   CustomJCheckBoxUI customJCheckBoxUI, String id) {
    // getCheckBoxState is called up to three times, and each call rescans every entry. State 0
    // shows a plain selected box, 1 a plain cleared box, and 2 a cleared box drawn with the reset
    // custom icon. Any other value leaves the box unchanged.
    if (getCheckBoxState(datasourceInfo, id) == 0) {
      jcomboBox.setSelected(true);
      jcomboBox.setIcon(null);

    } else if (getCheckBoxState(datasourceInfo, id) == 1) {
      jcomboBox.setIcon(null);
      jcomboBox.setSelected(false);

    } else if (getCheckBoxState(datasourceInfo, id) == 2) {
      jcomboBox.setSelected(false);
      customJCheckBoxUI.resetState();
      jcomboBox.setIcon(customJCheckBoxUI);
    }
  }

  public static int getCheckBoxState(DatasourceInfo datasourceInfo, String id) {
    List<Boolean> booleanArray = new ArrayList<>();
    for (int i=0; i<datasourceInfo.getSize(); i++) {
      DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(i);
      // Only selected entries with at least one RAC server count, and only the flag of the first
      // server is read.
      if (entry.isSelected() && entry.getRacServerArray().size() != 0) {
        RacDatabaseModel rac = entry.getRacServerArray().get(0);
        // An id other than GL_FAN or GL_SSL adds nothing, so getBooleansState receives an empty
        // list.
        if ("GL_FAN".equals(id)) {
          booleanArray.add(rac.getExtraDatabaseParam().getGridLinkParams().isFanEnabled());
        }
        else if ("GL_SSL".equals(id)) {
          booleanArray.add(rac.getExtraDatabaseParam().getGridLinkParams().isSslEnabled());
        }
      }
    }
    return CommonDBHelper.getBooleansState(booleanArray);
  }

}
