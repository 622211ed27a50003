/*
 * Static helpers that map table columns to RAC server fields and that build and compare server
 * lists for the GridLink table models. Column 0 is the host, 1 the port and 2 the GridLink
 * protocol; other columns read as an empty string and writes to them do nothing.
 * getInitDefaultNewRac and areSameRacMembers4SelectedDatasources work on the RAC server list or,
 * when their flag is false, the ONS host list.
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
import java.util.Vector;

import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

public class GridLinkTableModelHelper {

  //a new row starts from a copy of the first member, with name, host and port cleared
  public static RacDatabaseModel getInitDefaultNewRac(DatasourceConfigEntry entry, boolean isRacTable)
  {
    RacDatabaseModel racDB4NewRow = null;
    int size = 0;
    if(isRacTable)
      size = entry.getRacServerArray().size();
    else
      size = entry.getOnsHostArray().size();
    
    // Copying an existing member keeps its other settings such as credentials; with no member a
    // new model is built from the first GridLink RAC driver, schema drivers when the entry has a
    // schema component name.
    if(size > 0){
      RacDatabaseModel firstRac = null;
      if(isRacTable)
        firstRac = entry.getRacServerArray().get(0);
      else
        firstRac = entry.getOnsHostArray().get(0);
        
      racDB4NewRow = firstRac.copy();
    }
    else{
      boolean isSchema =  entry.getSchemaParams().getComponentName()!=null;
      JDBCDriverInfo driverInfo = CommonDBHelper.getJDBCDriverInfoByDisplayID(CommonDBHelper.getGridLinkRacDriverDisplayStrArray(isSchema)[0]);
      racDB4NewRow = new RacDatabaseModelImpl(driverInfo);
      // Credentials come from the entry's selected database only for entries marked to become
      // GridLink datasources; null values become empty strings.
      if(entry.isMarkedToBeGlDatasource())
      {
        DatabaseModel db = entry.getDBConfigurator().getSelectedDB();
        racDB4NewRow.setUsername(db.getUsername()!=null?db.getUsername():"");
        racDB4NewRow.setPassword(db.getPassword()!=null?db.getPassword():"");
        racDB4NewRow.setConfirmedPassword(db.getConfirmedPassword()!=null?db.getConfirmedPassword():"");
      }
    }
    
    racDB4NewRow.setDbmsName(""); 
    racDB4NewRow.setDbmsHost("");
    racDB4NewRow.setDbmsPort("");
    // The protocol is reset to TCP whether the row was copied or newly built.
    racDB4NewRow.getExtraDatabaseParam().getGridLinkParams().setProtocol("TCP");
    return racDB4NewRow;
  }
  
  public static void setOneRacValue(String val, int row, int col, Vector<RacDatabaseModel> racVector)
  {
    // row must be a valid index; Vector.get throws ArrayIndexOutOfBoundsException otherwise.
    RacDatabaseModel racDB = racVector.get(row);

    if (0 == col)
    {
      racDB.setDbmsHost(val);
    }
    else if (1 == col)
    {
      racDB.setDbmsPort(val);
    }
    else if (2 == col)
    {
      racDB.getExtraDatabaseParam().getGridLinkParams().setProtocol(val);;
    }
  }
  
  /**
   * 
   * check to see if ALL selected entries have same rac members 
   * 
   * @param datasourceInfo - the datasources
   * @return boolean 
   * 
   */ 
  public static boolean areSameRacMembers4SelectedDatasources(DatasourceInfo datasourceInfo, boolean isRacTable)
  {
    List<Vector<RacDatabaseModel>> selectedRacArray = new ArrayList<Vector<RacDatabaseModel>>();
    // -1 means no selected entry has been seen yet; the first one's size becomes the size every
    // other selected entry must match, e.g. sizes 2, 2, 3 return false at the third.
    int racSize = -1;
    for(int i=0; i < datasourceInfo.getSize(); i++)
    {
      DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(i);
      if(entry.isSelected())
      { 
        Vector<RacDatabaseModel> racMembersArray = null;
        if(isRacTable)
          racMembersArray = entry.getRacServerArray();
        else
          racMembersArray = entry.getOnsHostArray();
        
        selectedRacArray.add(racMembersArray);
        
        int tmpRacSize = racMembersArray.size();
        if(racSize== -1){
          racSize = racMembersArray.size();
        }
        else if(racSize != tmpRacSize){
          return false;
        }
      }
    }
    
    // Having no selected entries counts as not the same.
    if(selectedRacArray.size() == 0){
      return false;
    }
    
    // Each later list is compared only with the first, which suffices because matching on host,
    // name and port is transitive.
    Vector<RacDatabaseModel> rowOne = selectedRacArray.get(0);
    for(int i=1; i < selectedRacArray.size(); i++)
    {
      Vector<RacDatabaseModel> racVec = selectedRacArray.get(i);
      if(!isSameRacVec(rowOne, racVec)){
        return false;
      }
    }
    return true;
  }
  
  /**
   * Order matters: member i of the first list must match member i of the second (both have the
   * same size), so [A,B] and [B,A] are not the same.
   */
  private static boolean isSameRacVec(Vector<RacDatabaseModel> racVec1, Vector<RacDatabaseModel> racVec2){
    for(int i=0; i < racVec1.size(); i++)
    {
      if(!isSameRac(racVec1.get(i), racVec2.get(i))){
        return false;
      }
    }
    return true;
  }
  
  private static boolean isSameRac(RacDatabaseModel rac1, RacDatabaseModel rac2)
  {
    // Members match when host, name and port are each equal or both null; protocol and credentials
    // are not compared, so rows differing only in protocol still match.
    boolean retFlag =  (rac1.getDbmsHost()==null ? rac2.getDbmsHost()==null : rac1.getDbmsHost().equals(rac2.getDbmsHost()))
    && (rac1.getDbmsName() == null ? rac2.getDbmsName()==null : rac1.getDbmsName().equals(rac2.getDbmsName()))
    && (rac1.getDbmsPort() ==null ? rac2.getDbmsPort() == null : rac1.getDbmsPort().equals(rac2.getDbmsPort()));    
    return retFlag;
  }
  
  public static String getOneRacValue(int row, int col, Vector<RacDatabaseModel> racVector)
  {
    // row must be a valid index into racVector, as in setOneRacValue.
    RacDatabaseModel racDB = racVector.get(row);
    
    if (0 == col)
    {
      return  racDB.getDbmsHost();
    }
    else if (1 == col)
    {
      return  racDB.getDbmsPort();
    }
    else if (2 == col)
    {
      return  racDB.getExtraDatabaseParam().getGridLinkParams().getProtocol();
    }
    return "";   
  } 
}
