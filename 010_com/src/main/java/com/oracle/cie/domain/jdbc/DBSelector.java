/*
 * Binds one field of the console database form to the configurator's currently selected
 * DatabaseModel. The index follows DBHelper's label order: getValue reads the field and setValue
 * writes it, always against whatever model is selected at call time. toString renders the label
 * with the value between localized markers. Password fields are shown masked but stored as
 * entered.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.ResourceBundleManager;

public class DBSelector {
    private int _index;
    private DBConfigurator _dbstate = null;
    
    public DBSelector(DBConfigurator dbstate, int index){
        _index = index;
        _dbstate = dbstate;
    }
    
    public int getIndex() {
        return _index;
    }
    
    /**
     * Indices 4 and 5 are handled before the switch, returning one '*' per character, so "abc"
     * shows as "***". A null password shows as an empty string.
     */
    public String getValue() {
        DatabaseModel db = _dbstate.getSelectedDB();
        if(_index == DBHelper.PASSWORD_FIELD_INDEX) {
            String pw = db.getPassword();
            String retPW = "";
            if(pw != null) {
                int len = pw.length();
                for(int i=0; i < len; i++){
                    retPW += "*"; 
                }
                return retPW;
            } else {
                return "";
            }
        }
        else if(_index == 5) {
            String pw = _dbstate.getSelectedDB().getConfirmedPassword();
            String retPW = "";
            if(pw != null) {
                int len = pw.length();
                for(int i=0; i < len; i++){
                    retPW += "*"; 
                }
                return retPW;
            } else {
                return "";
            }
        }
        else
            switch(_index){
            case 0: //name
                return (db.getDbmsName()==null) ? "" : db.getDbmsName();
            case 1: //dbms HOST
                return (db.getDbmsHost()==null) ? "" : db.getDbmsHost();
            case 2: //dbms PORT
                return (db.getDbmsPort()==null) ? "" : db.getDbmsPort();
            case 3: //user
                return (db.getUsername()==null) ? "" : db.getUsername();
            case 4: //pass
                return (db.getPassword()==null) ? "" : db.getPassword();
            case 5: //confirm pass
                return (db.getConfirmedPassword()==null) ? "" : db.getConfirmedPassword();
            case 6: //Additional Properties
                return (db.getAdditionalProperties()==null) ? "" : db.getAdditionalProperties();
            default:
                return "";
            }
    }
    
    /**
     * Stores the raw value, including passwords, on the model selected now; an unknown index is
     * ignored.
     */
    public void setValue(String val) {
       DatabaseModel db = _dbstate.getSelectedDB();
            switch(_index){
           case 0: //name
                db.setDbmsName(val);
                break;
           case 1: //dbms HOST
                db.setDbmsHost(val);
                break;
           case 2: //dbms PORT
                db.setDbmsPort(val);
                break;
           case 3: //user
                db.setUsername(val);
                break;
           case 4: //pass
                db.setPassword(val);
                break;
           case 5: //confirm pass
                db.setConfirmedPassword(val);
                break;
           case 6: //Additional Properties
                db.setAdditionalProperties(val);
                break;
           default:
           }
    }

    /**
     * Indexes the label array directly, so the selector index must be between 0 and 6 or this
     * throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public String toString() {
        return DBHelper.getDBConfigConsoleModeItemLabels()[_index] +
           ResourceBundleManager.getString("config", "db.configuration.item.left") +
           getValue() + ResourceBundleManager.getString("config", "db.configuration.item.right");
    }

}
