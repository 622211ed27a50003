/*
 * Checks the entries of a DatasourceInfo and builds localized error text for them. Normal entries,
 * meaning those neither multi nor marked to be multi, are checked through their selected database
 * model. Multi and marked entries are checked through each of their RAC server models. Each check
 * collects the names of missing items, and datasourceLevelErr turns those into "\n\n"-prefixed
 * messages, adding messages for a password mismatch and a non-integer port. getErrStrFinal then
 * joins the messages up to the error limit. validateDriverAvailable is a separate check that tries
 * to load each distinct driver class the entries use.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DatasourceValidator {
    
    protected static final Log _logger = LogFactory.getLog(DatasourceValidator.class);
    
    /**
     * Read on every validation call through getSize and getEntryByIndex, so entries added to it
     * after construction are included; it must not be null.
     */
    private DatasourceInfo _datasourceInfo = null;

    /**
     * Localized display names used both as missing-item names and as MessageFormat arguments; they
     * are resolved once, when the class is loaded.
     */
    private static final String NAME_SERVICE = 
        ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                                        "JdbcDatasourceConfiguration.common.service");
    
    private static final String NAME_DBMS = 
        ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                                        "JdbcDatasourceConfiguration.common.dbms");
    
    private static final String NAME_HOST =
        ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                                        "JdbcDatasourceConfiguration.common.host");
    
    private static final String NAME_PORT =
        ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                                        "JdbcDatasourceConfiguration.common.port");
    
    private static final String NAME_USERNAME =
        ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                                            "JdbcDatasourceConfiguration.common.username");
    
    private static final String NAME_PASSWORD =
        ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                                            "JdbcDatasourceConfiguration.common.password");
    
    private static final String NAME_CONFIRMED_PASSWORD =
        ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                                            "JdbcDatasourceConfiguration.common.password.confirmed");
    
    /**
     * Maximum number of messages getErrStrFinal joins; -1 removes the limit. It stays 9 when the
     * one-argument constructor is used.
     */
    private int _limitsOfErrors = 9;

    
    public DatasourceValidator(DatasourceInfo datasourceInfo, int limitsOfErrors) {
        _datasourceInfo = datasourceInfo;
        _limitsOfErrors = limitsOfErrors;

    }
    
    public DatasourceValidator(DatasourceInfo datasourceInfo) {
        _datasourceInfo = datasourceInfo;
  
    }
    
    /**
     * 
     * @return empty string means no error, else error string will be returned
     */
    public String validateNormalDS() {
        // A null name makes validateNormalDatabase check every normal entry.
        List normalDatasourceErr = validateNormalDatabase(null);
        
        return getErrStrFinal(normalDatasourceErr);
    }
    
    /**
     * 
     * @return empty string means no error, else error string will be returned
     */
    public String validateNormalDS(String datasourceName) {
        // Only normal entries whose datasource name equals the argument are checked, so an unknown
        // name, or the name of a multi entry, yields an empty string.
        List normalDatasourceErr = validateNormalDatabase(datasourceName);
        
        return getErrStrFinal(normalDatasourceErr);
    }
    
    /**
     * 
     * @return empty string means no error, else error string will be returned
     */
    public String validateRacDS() {
        // Covers only multi and marked-to-be-multi entries, producing one group of messages per
        // RAC server.
        List racDatasourceErr = validateRacDatabase();
        
        return getErrStrFinal(racDatasourceErr);
    }
    
    /**
     * Joins the error messages, at most _limitsOfErrors of them (-1 means no limit).
     * 
     * @param errList
     */
    private String getErrStrFinal(List errList) {
        String errFinal = "";
        
        if (errList.size() > 0) {
            // Example: 12 messages with a limit of 9 joins the first 9 and appends the "and more"
            // note; with -1 all 12 are joined and no note is added.
            int limit = errList.size();

            if (_limitsOfErrors != -1
                && _limitsOfErrors < limit)
                limit = _limitsOfErrors;
            
            for (int i=0; i<limit; i++) {
                errFinal = errFinal + errList.get(i);
                    }  
            
            if (_limitsOfErrors != -1
                && _limitsOfErrors<errList.size())
                errFinal = errFinal+"\n\n and more validation errors .....";
            
        }
        
        // Every message starts with "\n\n", so this strips the blank lines before the first
        // message only; the separators between later messages stay.
        while (errFinal.startsWith("\n")) {
            errFinal = errFinal.substring(1);
        }

        return errFinal;
    }
    
    /**
     * 
     * @param datasourceName: for null, validate all, else datasourceName
     * @return
     */
    private List validateNormalDatabase(String datasourceName) {
        
        List errStrList = new ArrayList();
        for (int n=0; n<_datasourceInfo.getSize(); n++) {
            DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(n);
            
            // These entries are skipped here because validateRacDatabase checks their RAC server
            // models instead.
            if (entry.isMarkedToBeMultiDatasource() || entry.isMultiDatasource()) {
                continue;
            }
            
            // Both branches do the same checks; they differ only in which entries are selected,
            // either those matching the name or all of them when the name is null.
            if (datasourceName != null
                && datasourceName.equals(entry.getDatasourceName())) {
                IDatabaseModel db = entry.getDBConfigurator().getSelectedDB();

                List errNameList = validateDB(db);

                datasourceLevelErr(errNameList, entry.getEntryName(), errStrList, db.getPassword(),
                                   db.getConfirmedPassword(), db.getDbmsPort());
            } else if (datasourceName == null) {
                IDatabaseModel db = entry.getDBConfigurator().getSelectedDB();

                List errNameList = validateDB(db);

                datasourceLevelErr(errNameList, entry.getEntryName(), errStrList, db.getPassword(),
                                   db.getConfirmedPassword(), db.getDbmsPort());
            }
                  

        }
        return errStrList;
    }
    
    private List validateRacDatabase() {
        List errStrList = new ArrayList();
        
        for (int n=0; n<_datasourceInfo.getSize(); n++) {
            DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(n);
            // Normal entries are skipped because validateNormalDatabase covers them.
            if (!entry.isMarkedToBeMultiDatasource() && !entry.isMultiDatasource())
                continue;
            
            // Each server is labelled with the entry name, "-rac" and its position; for example,
            // the third server of entry X is reported as "X-rac2".
            for (int k=0; k<entry.getRacServerArray().size(); k++) {
                // The cast requires every element of the RAC server list to be a
                // RacDatabaseModelImpl; any other type throws ClassCastException.
                RacDatabaseModelImpl db = (RacDatabaseModelImpl)entry.getRacServerArray().get(k);

                List errNameList = validateRacDB(db);
                datasourceLevelErr(errNameList, entry.getEntryName() + "-rac" + k, errStrList, db.getPassword(), 
                                   db.getConfirmedPassword(), db.getDbmsPort());
            }
        }
        
        return errStrList;
    }
    
   
    /**
     * Validate password=confirmedPassword and port is int
     * @param password
     * @param confirmedPassword
     */
    private void datasourceLevelErr(List errNameList, String datasource, List outList, 
                                    String password, String confirmedPassword, String port) {
        // Indent placed before the comma-joined list of names in the plural message.
        String tab = "      ";
        
        if (errNameList != null
                && errNameList.size() > 0) {
            
            String outErr = null;
            // One missing item fills the single-item message; several use the plural header and
            // then list the names on one indented line, such as "      Host, Port".
            if (errNameList.size() == 1) {
                Object[] args = {errNameList.get(0)};
                
                String tmp = 
                    ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                                                    "JdbcDatasourceConfiguration.validation.must.specified1-68020");
                
                tmp = MessageFormat.format(tmp, args);
                
                outErr = "\n\n" + datasource + ": " + tmp;
                outList.add(outErr);
            } else {
            outErr = "\n\n" + datasource+": "+
                ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                                                "JdbcDatasourceConfiguration.validation.must.specified2-68021") + "\n";
                String chainedStr = null;
                for (int m=0; m<errNameList.size(); m++) {
                    if (chainedStr == null)
                        chainedStr = tab + errNameList.get(m);
                    else
                        chainedStr = chainedStr + ", " + errNameList.get(m);
                }
                    
                outErr = outErr + chainedStr;
                outList.add(outErr);
            }
        }
        
        // The password and port checks run even when items are missing. An empty password or port
        // passes both checks, so such a value is reported only by the missing-item message.
        if (!this.validatePassword(password, confirmedPassword)) {
            Object[] args = {NAME_PASSWORD, NAME_CONFIRMED_PASSWORD};
            
            String tmp = 
                ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                                                "JdbcDatasourceConfiguration.validation.do.not.match-68022");
            
            tmp = MessageFormat.format(tmp, args);
            
            String outErr = "\n\n" + datasource + ": " + tmp;
            outList.add(outErr);
        }
        
        if (!validatePortValue(port)) {
            Object[] args = {NAME_PORT};
            
            String tmp = 
                ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                                                "JdbcDatasourceConfiguration.validation.must.be.integer-68023");
            
            tmp = MessageFormat.format(tmp, args);
            
            String outErr = "\n\n" + datasource + ": " + tmp;
            outList.add(outErr);
        }
    }

    /**
     * 
     * @param db 
     * @return names of the missing items
     */
    private List validateDB(IDatabaseModel db) {
        // Names are added in a fixed order (DBMS, host, port, username, password), which is the
        // order they appear in the messages.
        List namesArray = new ArrayList();
        
        validateItem(NAME_DBMS, db.getDbmsName(), namesArray);
        validateItem(NAME_HOST, db.getDbmsHost(), namesArray);
        validateItem(NAME_PORT, db.getDbmsPort(), namesArray);
        validateItem(NAME_USERNAME, db.getUsername(), namesArray);
        validateItem(NAME_PASSWORD, db.getPassword(), namesArray);
        
        return namesArray;
    }
    
    private List validateRacDB(RacDatabaseModelImpl db) {
        
        List namesArray = new ArrayList();
        
        // RAC servers are checked for a service instead of a DBMS name; the other four items match
        // validateDB.
        validateItem(NAME_SERVICE, db.getRacService(), namesArray);
        validateItem(NAME_HOST, db.getDbmsHost(), namesArray);
        validateItem(NAME_PORT, db.getDbmsPort(), namesArray);
        validateItem(NAME_USERNAME, db.getUsername(), namesArray);
        validateItem(NAME_PASSWORD, db.getPassword(), namesArray);
        
        return namesArray;
    }

    /**
     * Returns the name added to the list, or null when the value is present; a null list only
     * skips the add.
     */
    private String validateItem(String valueID, String value, List nameList) {
        String itemName = null;

        if (!validateNotNullEmptyValue(value)) {
            itemName = valueID;
        }

        if (nameList != null
            && itemName != null)
            nameList.add(itemName);

        return itemName;
    }

    public static boolean validatePortValue(String value) {
        
        // A missing value counts as a valid port here because validateItem already reports it as
        // missing.
        if (!validateNotNullEmptyValue(value))
            return true;
        
        try {
            // Every colon-separated part must parse as an int. "1521:1522" passes, and "1521:"
            // also passes because split drops trailing empty strings. ":1521" fails because its
            // leading empty part throws NumberFormatException. The value is not trimmed, so "1521
            // " fails.
            if (value.contains(":")) {
                String[] valArray = value.split(":");
                for (String val : valArray) {
                    Integer.parseInt(val);
                }
            } else {

                Integer.parseInt(value);
            }
            return true;
        } catch (NumberFormatException nfe) {
            return false;
        }

    }
    
    public static boolean validateNotNullEmptyValue(String value) {
        // A whitespace-only value counts as empty.
        if (value == null || value.trim().equals(""))
            return false;

        return true;
    }
    
    /**
     * Validate is password equals confirmedPassword.
     * @post if either value is null or empty, or confirmedPassword equals password, return true, else return false.
     * @param password
     * @param confirmedPassword
     * @return 
     */
    private boolean validatePassword(String password, String confirmedPassword) {
        // When either side is empty the comparison is skipped, so the missing-item check is the
        // only place that reports an empty password.
        if (!validateNotNullEmptyValue(password) 
            || !validateNotNullEmptyValue(confirmedPassword))
            return true;
        
        if (password.equals(confirmedPassword))
            return true;
        else 
            return false;
    }
    
    /**
     * Validate if driver classes is available.
     * @post if some driver classes are not available, return the errors for them,
     * @         else return null.
     * @return
     */
    public String validateDriverAvailable() {
        // Returns null when every class loads; otherwise it returns one vendor and class block per
        // missing driver, separated by blank lines. Their order follows HashMap iteration and is
        // not fixed.
        Map<String, IDatabaseModel> map = getJdbcDriverClassMap();
        
        String retStr = null;
        
        String vendorDisp = 
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                                            "JdbcDatasourceConfiguration.common.vendor");
        
        String driverDisp = 
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                                            "JdbcDatasourceConfiguration.common.driverclass");
        
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            String driverClass = (String)it.next();
            IDatabaseModel dbmodel =  map.get(driverClass);
            try {
                // Class.forName also runs the class's static initializer, and only
                // ClassNotFoundException is caught here; other loading errors propagate to the
                // caller.
                Class.forName(driverClass);
            } catch (ClassNotFoundException cnfe) {
                
                String item = vendorDisp +": " + dbmodel.getVendor() + "\n";
                item = item + driverDisp +": " + driverClass;
                
                if (retStr == null) {
                    retStr = item;
                } else {
                    retStr = retStr + "\n\n" +item;
                }
            }
        }
        
        return retStr;
    }
    
    private Map<String, IDatabaseModel> getJdbcDriverClassMap() {
        Map<String, IDatabaseModel> map = new HashMap<String, IDatabaseModel>();
        
        for (int n=0; n<_datasourceInfo.getSize(); n++) {
            IDatabaseModel dbmodel = null;
            DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(n);
            
            // Multi and marked entries take their driver from the first RAC server's model; an
            // entry with no RAC servers adds nothing.
            if (entry.isMarkedToBeMultiDatasource() || entry.isMultiDatasource()) {
                if (entry.getRacServerArray().size()<1) 
                    continue;
                
                dbmodel = (IDatabaseModel)entry.getRacServerArray().get(0);
            } else {
                dbmodel = entry.getDBConfigurator().getSelectedDB();
            }
            
            String driverClass = dbmodel.getDbClass();
            // The first model seen for each driver class is kept, so its vendor is the one named
            // in the error.
            if (!map.containsKey(driverClass))
                map.put(driverClass, dbmodel);
        }
        
        return map;
    }

    public static boolean isValidBooleanToken(String value) {
        // Only the exact lowercase strings "true" and "false" pass; null, "TRUE" and " true" all
        // fail.
        if (!("true".equals(value) || "false".equals(value)))
            return false;
        return true;
    }
}
