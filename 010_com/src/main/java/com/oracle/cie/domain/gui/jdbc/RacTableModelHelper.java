/*
 * Static helpers shared by the RAC table models. They map the three table columns to a row's
 * fields, build the default row for a new line and test whether all selected datasource entries
 * hold the same RAC rows. Both getOneRacValue and setOneRacValue treat column 0 as host, 1 as name
 * and 2 as port.
 */
package com.oracle.cie.domain.gui.jdbc;

import com.oracle.cie.domain.jdbc.RacDatabaseModel;
import com.oracle.cie.domain.jdbc.CommonDBHelper;
import com.oracle.cie.domain.jdbc.DatabaseModel;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.RacDatabaseModelImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Vector;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

public class RacTableModelHelper {

  /**
   * When the entry has rows, the new row is a copy of its first row. Otherwise it is built from
   * the first MDS RAC driver, chosen by whether the schema has a component name. For runtime RAC
   * entries it then takes username and passwords from the selected DB, with null turned into an
   * empty string. Host, name and port are blanked in every case.
   */
  public static RacDatabaseModel getInitDefaultNewRac(DatasourceConfigEntry entry) {
    RacDatabaseModel racDB4NewRow = null;

    if (entry.getRacServerArray().size() > 0) {
      RacDatabaseModel firstRac = entry.getRacServerArray().get(0);
      racDB4NewRow = firstRac.copy();
    } else {
      boolean isSchema = entry.getSchemaParams().getComponentName() != null;

      JDBCDriverInfo driverInfo = CommonDBHelper.getJDBCDriverInfoByDisplayID(CommonDBHelper.getMDSRacDriverDisplayStrArray(
          isSchema)[0]);
      racDB4NewRow = new RacDatabaseModelImpl(driverInfo);

      if (entry.isRuntimeRac()) {
        DatabaseModel db = entry.getDBConfigurator().getSelectedDB();

        racDB4NewRow.setUsername((db.getUsername() != null) ? db.getUsername() : "");
        racDB4NewRow.setPassword((db.getPassword() != null) ? db.getPassword() : "");
        racDB4NewRow.setConfirmedPassword(((db.getConfirmedPassword() != null) ? db.getConfirmedPassword() : ""));
      }

    }

    racDB4NewRow.setDbmsName("");
    racDB4NewRow.setDbmsHost("");
    racDB4NewRow.setDbmsPort("");

    return racDB4NewRow;
  }

  /**
   * Columns other than 0, 1 and 2 are ignored; row must be a valid index of racVector, or
   * Vector.get throws.
   */
  public static void setOneRacValue(String val, int row, int col, Vector<RacDatabaseModel> racVector) {
    RacDatabaseModel racDB = racVector.get(row);

    if (0 == col) {
      racDB.setDbmsHost(val);
    } else if (1 == col) {
      racDB.setDbmsName(val);
    } else if (2 == col) {
      racDB.setDbmsPort(val);
    }
  }

  /**
   * Returns true only when at least one entry is selected, all selected entries have the same row
   * count, and each row equals the first selected entry's row at the same index. For example,
   * sizes 2 and 3 return false at once, and no selection returns false.
   */
  public static boolean areSameRacMembers4SelectedDatasources(DatasourceInfo datasourceInfo) {

    List<Vector<RacDatabaseModel>> selectedRacArray = new ArrayList<Vector<RacDatabaseModel>>();

    // -1 marks that no selected entry has been seen yet; the first one sets the size that every
    // later one must match.
    int racSize = -1;

    for (int i = 0; i < datasourceInfo.getSize(); i++) {
      DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(i);
      if (entry.isSelected()) {
        Vector<RacDatabaseModel> racMembersArray = entry.getRacServerArray();

        selectedRacArray.add(racMembersArray);

        int tmpRacSize = racMembersArray.size();

        if (racSize == -1) {
          racSize = racMembersArray.size();
        } else if (racSize != tmpRacSize) {
          return false;
        }
      }
    }

    if (selectedRacArray.size() == 0) {
      return false;
    }

    Vector<RacDatabaseModel> rowOne = selectedRacArray.get(0);

    for (int i = 1; i < selectedRacArray.size(); i++) {
      Vector<RacDatabaseModel> racVec = selectedRacArray.get(i);

      if (!isSameRacVec(rowOne, racVec)) {
        return false;
      }
    }

    return true;
  }

  /**
   * Order matters: row i of racVec1 must equal row i of racVec2. Both vectors are expected to
   * have the same size, so [a,b] and [b,a] do not count as the same.
   */
  private static boolean isSameRacVec(Vector<RacDatabaseModel> racVec1, Vector<RacDatabaseModel> racVec2) {
    for (int i = 0; i < racVec1.size(); i++) {
      if (!isSameRac(racVec1.get(i), racVec2.get(i))) {
        return false;
      }
    }

    return true;
  }

  /**
   * Rows are compared by host, name and port only; Objects.equals makes two nulls count as equal.
   */
  private static boolean isSameRac(RacDatabaseModel rac1, RacDatabaseModel rac2) {
    boolean retFlag = Objects.equals(rac1.getDbmsHost(), rac2.getDbmsHost()) && Objects.equals(rac1.getDbmsName(),
        rac2.getDbmsName()) && Objects.equals(rac1.getDbmsPort(), rac2.getDbmsPort());

    return retFlag;
  }

  /**
   * Any column outside 0 to 2 yields an empty string instead of a field value.
   */
  public static String getOneRacValue(int row, int col, Vector<RacDatabaseModel> racVector) {
    RacDatabaseModel racDB = racVector.get(row);

    if (0 == col) {
      return racDB.getDbmsHost();
    }

    if (1 == col) {
      return racDB.getDbmsName();
    }

    if (2 == col) {
      return racDB.getDbmsPort();
    }

    return "";
  }
}
