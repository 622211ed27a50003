/*
 * Checks the JDBC datasource entries held in a DatasourceInfo and turns any problems into one text
 * for the end user. validateNormalDS and validateRacDS each walk every entry and pick the normal
 * or the RAC ones. For each database they collect the labels of blank required fields.
 * datasourceLevelErr then turns those labels, a password mismatch and a non-integer port into
 * localized messages, appending them to one shared list that getErrStrFinal joins and truncates.
 * validateDriverAvailable separately tries to load each distinct driver class once and lists the
 * ones not found. The field-label constants are read from the resource bundle once, when the class
 * loads.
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
     * Holds the entries that every validation walks; it is set only by the constructors, and each
     * public method calls getSize on it, so it must not be null.
     */
    private DatasourceInfo _datasourceInfo = null;
    
    // display names of the fields, used in the error messages
    private static final String NAME_SERVICE = ResourceBundleManager
        .getString(DomainConstants.NAME_SPACE,
                   "JdbcDatasourceConfiguration.common.service");
    private static final String NAME_INSTANCE = ResourceBundleManager
        .getString(DomainConstants.NAME_SPACE,
                   "JdbcDatasourceConfiguration.common.instance");
    private static final String NAME_DBMS = ResourceBundleManager
        .getString(DomainConstants.NAME_SPACE,
                   "JdbcDatasourceConfiguration.common.dbms");
    private static final String NAME_HOST = ResourceBundleManager
        .getString(DomainConstants.NAME_SPACE,
                   "JdbcDatasourceConfiguration.common.host");
    private static final String NAME_PORT = ResourceBundleManager
        .getString(DomainConstants.NAME_SPACE,
                   "JdbcDatasourceConfiguration.common.port");
    private static final String NAME_USERNAME = ResourceBundleManager
        .getString(DomainConstants.NAME_SPACE,
                   "JdbcDatasourceConfiguration.common.username");
    private static final String NAME_PASSWORD = ResourceBundleManager
        .getString(DomainConstants.NAME_SPACE,
                   "JdbcDatasourceConfiguration.common.password");
    private static final String NAME_CONFIRMED_PASSWORD =
        ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                        "JdbcDatasourceConfiguration.common.password.confirmed");
    
    /**
     * Labels the host field in GridLink checks, where that host is the listener; its text comes
     * from the GridLink RAC bundle key rather than the common host key.
     */
    private static final String NAME_GL_LISTENER =
        ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                        "JdbcGlRacDatasourceConfiguration.common.host");
    /**
     * Labels the ONS host field, and is also part of the datasource label used in ONS error
     * messages.
     */
    private static final String NAME_GL_ONS_HOST =
        ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                        "JdbcGlOnsDatasourceConfiguration.common.host");
    private static final String NAME_GL_WALLET_FILE =
        ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                        "JdbcGlOnsDatasourceConfiguration.common.wallet.file");
    private static final String NAME_GL_WALLET_PASSWORD =
        ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                        "JdbcGlOnsDatasourceConfiguration.common.wallet.password");
    
    
    /**
     * -1 turns truncation off, and any other value caps how many messages getErrStrFinal shows;
     * for example, 12 messages with the default 9 show the first 9 plus the "and more" line.
     */
    private int _limitsOfErrors = 9; // default 9 items of errors, keeps the
                                     // resulting message from getting too long
    
    public DatasourceValidator(DatasourceInfo datasourceInfo, int limitsOfErrors) {
        // The limit is stored as given, so pass -1 to show every message.
        this._datasourceInfo = datasourceInfo;
        this._limitsOfErrors = limitsOfErrors;
    }
    
    public DatasourceValidator(DatasourceInfo datasourceInfo) {
        // Leaves _limitsOfErrors at its default of 9.
        this._datasourceInfo = datasourceInfo;
    }

    public String validateNormalDS() {
        
        // Only non-RAC entries are checked here; the result is an empty string, never null, when
        // nothing fails.
        List normalDatasourceErr = validateNormalDatabase();
        // final error message, ready for showing to end-user
        return getErrStrFinal(normalDatasourceErr);    
    }
    
    public String validateRacDS() {
        
        // Only RAC entries are checked here; as with normal datasources, the result is an empty
        // string when nothing fails.
        List racDatasourceErr = validateRacDatabase();
        // final error message, ready for showing to end-user
        return getErrStrFinal(racDatasourceErr);    
    }

    /**
     * Joins at most the limit's worth of messages in list order, adds a note when some were
     * dropped, then strips leading newlines, because every message begins with a blank-line
     * separator.
     */
    private String getErrStrFinal(List errList) {
        
        String errFinal = "";
        if (errList.size() > 0) {
            // By default every message is shown; it is lowered below only when a real limit is set
            // and is smaller than the list.
            int limit = errList.size();
            // if _limitsOfErrors equals -1, means no limits for the error items 
            // otherwise, get the limit value as the error items to be displayed
            if ((_limitsOfErrors != -1)
                &&  (_limitsOfErrors < limit)) {
                limit = _limitsOfErrors;
            }
            
            for (int i = 0; i < limit; i++) {
                // Messages need no separator added here, because each one already begins with
                // "\n\n", which leaves a blank line between them.
                errFinal += errList.get(i);
            }
            
            // means there are more error items existed
            if ((_limitsOfErrors != -1) && (_limitsOfErrors < errList.size()))  {
                errFinal += "\n\n and more validation errors .....";
            }
        }
        
        // remove the leading new line character
        while (errFinal.startsWith("\n")) {
            errFinal = errFinal.substring(1);
        }
        
        return errFinal;
    }
    
    /**
     * 
     * @return List of error message strings
     */
    private List validateNormalDatabase() {
        
        // Messages from all normal entries build up in this one list, in entry order.
        List errStrList = new ArrayList();
        for (int n = 0; n < _datasourceInfo.getSize(); n++) {
            
            DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(n);
            // RAC entries are skipped here; validateRacDatabase covers them.
            if (!entry.isRac()) {
                
                // normal datasource, only has one db configuration entry
                DatabaseModel db = entry.getDBConfigurator().getSelectedDB();
                List errNameList = validateDB(db);
                // if errNameList is empty, the required values are present,
                // but still need to do the rules-based validation,
                // e.g, password, port value check, etc..
                datasourceLevelErr(errNameList,
                                   entry.getEntryName(),
                                   errStrList, db.getPassword(),
                                   db.getConfirmedPassword(),
                                   db.getDbmsPort());
            }
        }
        
        return errStrList;
    }
    
    /**
     * 
     * @return List of error message strings
     */
    private List validateRacDatabase() {
        
        List errStrList = new ArrayList();
        for (int n = 0; n < _datasourceInfo.getSize(); n++) {
            
            DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(n);
            if (entry.isRac()) {
                // The multi-datasource and GridLink blocks are separate ifs over the same RAC
                // server array, so an entry flagged as both gets both sets of checks and messages.
                if (entry.isMultiDatasource() ||
                    entry.isMarkedToBeMultiDatasource()) {
                    // rac datasource, use getRacServerArray
                    for (int k = 0; k < entry.getRacServerArray().size(); k++) {
                        // The cast requires every element of the server array to be a
                        // RacDatabaseModelImpl; any other type throws ClassCastException.
                        RacDatabaseModelImpl db =
                            (RacDatabaseModelImpl)entry.getRacServerArray().get(k);
                        List errNameList = validateRacDB(db);
                    
                        // if errNameList is empty, the required values are present,
                        // but still need to do the rules-based validation,
                        // e.g, password, port value check, etc..
                        datasourceLevelErr(errNameList,
                                           entry.getEntryName() + "-rac" + k,
                                           errStrList, db.getPassword(),
                                           db.getConfirmedPassword(),
                                           db.getDbmsPort());
                    }
                }
                
                // GridLink servers are checked with the GridLink rules, where the wallet file
                // depends on SSL, and are labelled with the entry name, a space and the index, for
                // example "MyDS 1".
                if (entry.isGlDatasource() || entry.isMarkedToBeGlDatasource()) {
                    // rac datasource, use getRacServerArray
                    for (int k = 0; k < entry.getRacServerArray().size(); k++) {
                        RacDatabaseModelImpl db =
                            (RacDatabaseModelImpl)entry.getRacServerArray().get(k);
                        List errNameList = validateGridLinkRacDB(db, entry);
                    
                        // if errNameList is empty, the required values are present,
                        // but still need to do the rules-based validation,
                        // e.g, password, port value check, etc..
                        datasourceLevelErr(errNameList,
                                           entry.getEntryName() + " " + k,
                                           errStrList, db.getPassword(),
                                           db.getConfirmedPassword(),
                                           db.getDbmsPort());
                    }
                }
                
                // The ONS hosts of a GridLink entry come from a separate array and need only a
                // host and a port.
                if (entry.isGlDatasource() || entry.isMarkedToBeGlDatasource()) {
                    // rac datasource, use getOnsHostArray
                    for (int k = 0; k < entry.getOnsHostArray().size(); k++) {
                        RacDatabaseModelImpl db =
                            (RacDatabaseModelImpl)entry.getOnsHostArray().get(k);
                        List errNameList = validateONS(db);
                        
                        // if errNameList is empty, the required values are present,
                        // but still need to do the rules-based validation,
                        // e.g, password, port value check, etc..
                        datasourceLevelErr(errNameList,
                                           entry.getEntryName() + " " + NAME_GL_ONS_HOST
                                               + " " + k,
                                           errStrList, "abc", "abc",
                                           db.getDbmsPort());
                    }
                }
               
            }
        }
        
        return errStrList;
    }
    
    /**
     * Appends up to three messages for one database: one for all its missing fields, one for a
     * password mismatch and one for a non-integer port. Each starts with "\n\n" and the datasource
     * label, and a null errNameList counts as no missing fields.
     */
    private void datasourceLevelErr(List errNameList, String datasource,
                                    List outList, String password,
                                    String confirmedPassword, String port) {
        
        String tab = "      ";
        
        // section 1
        if ((errNameList != null)
            && (errNameList.size() > 0)) {
            
            String outErr = null;
            // A single missing label is put into the {0} slot of the one-field message.
            if (errNameList.size() == 1) {
                Object[] args = {errNameList.get(0)};
                String tmp =
                    ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                    "JdbcDatasourceConfiguration.validation.must.specified1-60500");
                tmp = MessageFormat.format(tmp, args);
                outErr = "\n\n" + datasource + ": " + tmp;
                outList.add(outErr);
            } else {
                // With two or more missing labels, the header text is used as is and the labels
                // follow on an indented line; for example, Host and Port give "\n\nMyDS:
                // <header>\n      Host, Port".
                outErr = "\n\n" + datasource + ": " +
                    ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                    "JdbcDatasourceConfiguration.validation.must.specified2-60501") + "\n";
                String chainedStr = null;
                // The first label starts the line after the indent, and each later one is added
                // after ", ".
                for (int m = 0; m < errNameList.size(); m++) {
                    if (chainedStr == null) {
                        chainedStr = tab + errNameList.get(m);                                   
                    } else {
                        chainedStr += (", " + errNameList.get(m));
                    }
                }
                
                outErr += chainedStr;
                outList.add(outErr);
            }
        }          
        
        // section2, check password
        if (!validatePassword(password, confirmedPassword)) {
                          
            Object[] args = {NAME_PASSWORD, NAME_CONFIRMED_PASSWORD};
            String tmp =
                ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                "JdbcDatasourceConfiguration.validation.do.not.match-60502");
            tmp = MessageFormat.format(tmp, args);
            String outErr = "\n\n" + datasource + ": " + tmp;
            outList.add(outErr);
        }
        
        // A blank port passes this check, because it is already reported as missing.
        if (!validatePortValue(port)) {                  
            Object[] args = {NAME_PORT};
            String tmp = 
                ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                "JdbcDatasourceConfiguration.validation.must.be.integer-60503");
            tmp = MessageFormat.format(tmp, args);
            String outErr = "\n\n" + datasource + ": " + tmp;
            outList.add(outErr);
        }
        // Nothing is returned; all results go into outList.
        return;    
    }

    /*
     * Basic common validation , exception handling still need be done later if
     * needed
     */
    private List validateDB(DatabaseModel db) {
        
        // The order of the checks below sets the order of the labels in the message; the confirmed
        // password is not checked for presence here.
        List namesArray = new ArrayList();
        
        // only validate whether dbms name, host, port,
        // username, password have value specified
        validateItem(NAME_DBMS, db.getDbmsName(),namesArray);
        validateItem(NAME_HOST, db.getDbmsHost(), namesArray);
        validateItem(NAME_PORT, db.getDbmsPort(), namesArray);
        validateItem(NAME_USERNAME, db.getUsername(), namesArray);
        validateItem(NAME_PASSWORD, db.getPassword(), namesArray);
        
        // empty list if no error
        return namesArray;
    }

    /**
     * RAC servers also need a service name; the instance label is checked against getDbmsName.
     */
    private List validateRacDB(RacDatabaseModelImpl db) {
        
        List namesArray = new ArrayList();
        validateItem(NAME_SERVICE, db.getRacService(), namesArray);
        validateItem(NAME_INSTANCE, db.getDbmsName(),namesArray);
        validateItem(NAME_HOST, db.getDbmsHost(), namesArray);
        validateItem(NAME_PORT, db.getDbmsPort(), namesArray);
        validateItem(NAME_USERNAME, db.getUsername(), namesArray);
        validateItem(NAME_PASSWORD, db.getPassword(), namesArray);
        
        // empty list if no error
        return namesArray;
    }
    
    /**
     * Returns the label when the value is blank and null otherwise, and records the label only
     * when a list is given; the callers here use only the list.
     */
    private String validateItem(String valueID, String value, List nameList) {
        String itemName = null;
        
        if (!validateNotNullEmptyValue(value)) {
            itemName = valueID;
        }
        
        if ((nameList != null) && (itemName != null)) {
            nameList.add(itemName);
        }
        
        return itemName;
    }
    
    // the value for port must be an integer value;
    // a missing value is not reported here
    private static boolean validatePortValue(String value) {
        boolean ret = true;
        
        if (validateNotNullEmptyValue(value)) {
            try { 
                Integer.parseInt(value);
            } catch (NumberFormatException nfe)
            {             
                ret = false;
            }
        }
        
        return ret;
    }
    
    // validate source cannot be null, empty, and only space
    private static boolean validateNotNullEmptyValue(String value) {
        // Values made only of spaces count as blank, because of the trim.
        if ((value == null)
            || (value.trim().equals(""))) {
            return false;
        }
        return true;
    }

    /**
     * The comparison is exact and case-sensitive; if either value is blank, the result is true,
     * leaving that case to the missing-field check.
     */
    private boolean validatePassword(String password,
                                     String confirmedPassword                    
        ) {
        
        if (validateNotNullEmptyValue(password) 
            && validateNotNullEmptyValue(confirmedPassword)) {
            if (password.equals(confirmedPassword)) {
                return true;
            }
            return false;
        }
        
        return true; // let other validation to handle this case 
                     // which password and confirmed password is null 
    }
    
    /**
     * Returns null, not an empty string, when every driver class is found. Otherwise it returns
     * one vendor/class pair per missing driver, separated by blank lines, in HashMap iteration
     * order, which is not fixed.
     */
    public String validateDriverAvailable() {
        
        // store the dbmodel that has unique driver class name
        Map<String, DatabaseModel> map = getJdbcDriverClassMap();
        
        String retStr = null;
        String vendorDisp =
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                            "JdbcDatasourceConfiguration.common.vendor");
        String driverDisp =
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                            "JdbcDatasourceConfiguration.common.driverclass");
        
        // Iterating the map's keys means each distinct driver class is tried once, however many
        // entries use it.
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            
            String driverClass = (String)it.next();
            DatabaseModel dbmodel = map.get(driverClass);
            
            // This driver class is never loaded or reported.
            if ("oracle.jdbc.replay.OracleDataSourceImpl".equals(driverClass)) {
                // no availability check for this driver class
                continue;
            }        
            
            try {    
                // Only ClassNotFoundException is turned into a report line; the vendor shown comes
                // from the first entry that used this driver class.
                Class.forName(driverClass);
            } catch (ClassNotFoundException cnfe) {
                String item =
                    vendorDisp + ": " + dbmodel.getVendor() + "\n"; 
                item += (driverDisp + ": " + driverClass);
                if (retStr == null) {
                    retStr = item;
                } else {
                    retStr += ("\n\n" + item);
                }
            }
        }
        
        return retStr;
    }
    
    /**
     * return map key is full driver class name, and value is DatabaseModel object 
     * that has unique driver class name
     */
    private Map<String, DatabaseModel> getJdbcDriverClassMap() {
        
        // Maps each driver class to the first database model found with it; later entries with the
        // same class are ignored.
        Map<String, DatabaseModel> map = new HashMap<String, DatabaseModel>();
        
        for (int n = 0; n < _datasourceInfo.getSize(); n++) {
            
            DatabaseModel dbmodel = null;
            DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(n);
            if (entry.isRac()) {
                // get the first DatabaseModel object as represent of the driver class name
                if (entry.getRacServerArray().size() < 1) {
                    // empty DatabaseModel arraylist
                    continue;
                }
                
                // The first RAC server stands in for the whole entry, since its driver class is
                // the one recorded.
                dbmodel = (DatabaseModel)entry.getRacServerArray().get(0);
            } else {
                // get the selected database, in another word, 
                // use the current driver class name
                dbmodel = entry.getDBConfigurator().getSelectedDB();
            }
            
            // The containsKey check keeps the first model for a class, so earlier entries win.
            String driverClass = dbmodel.getDbClass();
            if (!map.containsKey(driverClass)) {
                map.put(driverClass, dbmodel);
            }
        }
        
        return map;
    }

        
    private List validateGridLinkRacDB(RacDatabaseModelImpl db, DatasourceConfigEntry entry) {
        
        // Unlike validateRacDB, this does not check an instance name; the host is labelled as the
        // listener.
        List namesArray = new ArrayList();
        validateItem(NAME_SERVICE, db.getRacService(), namesArray);
        boolean isSSL = db.getExtraDatabaseParam().getGridLinkParams().isSslEnabled();
        // A wallet file is required only when SSL is enabled in the GridLink parameters; otherwise
        // it is not checked at all.
        if(isSSL){
            String walletFile = db.getExtraDatabaseParam().getGridLinkParams().getWalletFile();
            validateItem(NAME_GL_WALLET_FILE, walletFile, namesArray);
        }
        validateItem(NAME_GL_LISTENER, db.getDbmsHost(), namesArray);
        validateItem(NAME_PORT, db.getDbmsPort(), namesArray);
        validateItem(NAME_USERNAME, db.getUsername(), namesArray);
        validateItem(NAME_PASSWORD, db.getPassword(), namesArray);
        
        // empty list if no error
        return namesArray;
    }
    
    
    private List validateONS(RacDatabaseModelImpl db) {
        
        List namesArray = new ArrayList();
        // ONS hosts have no credentials, so only host and port presence is checked, and the port
        // must also be an integer.
        validateItem(NAME_GL_ONS_HOST, db.getDbmsHost(), namesArray);
        validateItem(NAME_PORT, db.getDbmsPort(), namesArray);
        
        // empty list if no error
        return namesArray;
    }
}
