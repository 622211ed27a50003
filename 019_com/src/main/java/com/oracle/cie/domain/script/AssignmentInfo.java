/*
 * Holds what is known about one script assignment: the source and destination type, name and
 * prefix, plus flags for whether it is an assignment and whether all destinations are saved.
 * setOriginalInfo sets the base values, and the single-field setters then adjust them.
 */
package com.oracle.cie.domain.script;

class AssignmentInfo {
  String sourceType;
  String destType;
  String sourceName;
  String destName;
  String sourcePrefix;
  boolean isAssign;
  boolean saveAllDest;

  /**
   * Also resets saveAllDest to false and sourcePrefix to null, so a reused instance keeps no
   * prefix or flag from an earlier assignment. Call it before the individual setters. destName and
   * isAssign can change only here.
   */
  void setOriginalInfo(String sType, String dType, String sName, String dName, boolean bIsAssign) {
    sourceType = sType;
    destType = dType;
    sourceName = sName;
    destName = dName;
    isAssign = bIsAssign;
    saveAllDest = false;
    sourcePrefix = null;
  }

  void setSourceType(String sType) {
    sourceType = sType;
  }

  void setDestType(String dType) {
    destType = dType;
  }

  void setSourcePrefix(String pref) {
    sourcePrefix = pref;
  }

  void setSaveAllDest(boolean flag) {
    saveAllDest = flag;
  }

  void setSourceName(String sname) {
    sourceName = sname;
  }

  String getSourceType() {
    return sourceType;
  }

  String getDestType() {
    return destType;
  }

  String getSourceName() {
    return sourceName;
  }

  String getDestName() {
    return destName;
  }

  String getSourcePrefix() {
    return sourcePrefix;
  }

  boolean isAssign() {
    return isAssign;
  }

  boolean isSaveAllDest() {
    return saveAllDest;
  }

};
