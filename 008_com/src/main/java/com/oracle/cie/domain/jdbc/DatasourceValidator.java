/*
 * Checks the JDBC datasource entries held in a DatasourceInfo and turns the problems it finds into
 * one newline-separated error text. The public validate methods walk the entries and pick those of
 * one kind: plain datasources, or RAC and GridLink datasources. For each picked database model
 * they check the supported vendor and driver, required fields that are blank, whether the password
 * matches its confirmation, and the port format. getErrStrFinal then joins the collected messages,
 * capped at a configurable count. Field labels are read once from resource bundles in the static
 * block, so every message names fields by their localized labels. validateDriverAvailable
 * separately tries to load each distinct driver class and lists the ones that cannot be found.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class DatasourceValidator {

    protected static final Logger   _logger = Logger.getLogger(DatasourceValidator.class.getName());
    /**
     * Set by both constructors; every validation walk and the driver check read their entries from
     * it.
     */
    private DatasourceInfo  _datasourceInfo   = null;
    
    /**
     * Localized field labels filled once by the static block. The check methods add these labels
     * to their lists as the names of blank fields, so message text depends on the bundle.
     */
    private static String NAME_SERVICE = null;
    private static String NAME_DBMS = null;
    private static String NAME_HOST = null;
    private static String NAME_PORT = null;
    private static String NAME_USERNAME = null;
    private static String NAME_PASSWORD = null;
    private static String NAME_CONFIRMED_PASSWORD = null;
    private static String NAME_URL = null;
    
    private static String NAME_GL_LISTENER  = null;
    private static String NAME_GL_ONS_HOST  = null;
    private static String NAME_GL_WALLET_FILE  = null;

    
    private final static String NAME_INSTANCE;
    /**
     * Maximum number of collected messages that getErrStrFinal joins; -1 means no cap. The
     * one-argument constructor keeps the default of 20.
     */
    private int _limitsOfErrors = 20; //20, -1
    
    static {
        // The bundles must be registered before any of the getString calls below can resolve their
        // keys.
        ResourceBundleManager.manageBundles(DomainConstants.NAME_SPACE, DomainConstants.CONFIG_GUI_BUNDLES);
        
        NAME_SERVICE = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                                                       "JdbcDatasourceConfiguration.common.service");
        NAME_DBMS = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                                                    "JdbcDatasourceConfiguration.common.dbms");
        NAME_HOST = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                                                    "JdbcDatasourceConfiguration.common.host");
        NAME_PORT = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                    "JdbcDatasourceConfiguration.common.port");
        NAME_USERNAME = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                                                        "JdbcDatasourceConfiguration.common.username");
        NAME_PASSWORD = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                                                        "JdbcDatasourceConfiguration.common.password");
        NAME_CONFIRMED_PASSWORD = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                  "JdbcDatasourceConfiguration.common.password.confirmed");                                                                            
        NAME_GL_LISTENER = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                                                           "JdbcGlRacDatasourceConfiguration.common.host");
        NAME_GL_ONS_HOST = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                                                           "JdbcGlOnsDatasourceConfiguration.common.host");
        NAME_GL_WALLET_FILE = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                                                           "JdbcGlOnsDatasourceConfiguration.common.wallet.file");
        
        NAME_URL = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                    "JdbcDatasourceConfiguration.common.url");
        NAME_INSTANCE = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                "JdbcDatasourceConfiguration.common.instance");

    }
    
    /**
     * A limitsOfErrors of -1 shows every message. A limit of 0 with any errors shows none of them,
     * only the trailing "more errors" note.
     */
    public DatasourceValidator(DatasourceInfo datasourceInfo, int limitsOfErrors) {
        _datasourceInfo = datasourceInfo;
        _limitsOfErrors = limitsOfErrors;
    }
    
    public DatasourceValidator(DatasourceInfo datasourceInfo) {
        _datasourceInfo = datasourceInfo;
    }
    
    /**
     * Checks every plain, non-RAC entry and returns "" when nothing is wrong.
     */
    public String validateNormalDS() {
        List normalDatasourceErr = validateNormalDatabase(null);
        return getErrStrFinal(normalDatasourceErr);
    }
    
    /**
     * Same as above, but only entries whose datasource name equals datasourceName are checked; an
     * unmatched name yields "".
     */
    public String validateNormalDS(String datasourceName) {
        List normalDatasourceErr = validateNormalDatabase(datasourceName);
        return getErrStrFinal(normalDatasourceErr);
    }

    /**
     * Checks RAC, multi, GridLink and ONS settings of RAC entries and returns "" when nothing is
     * wrong.
     */
    public String validateRacDS() {
        List racDatasourceErr = validateRacDatabase();
        return getErrStrFinal(racDatasourceErr);
    }
    
    /**
     * Joins messages in list order. Example: with 25 messages and a limit of 20, the first 20 are
     * concatenated and then "\n " plus message 64204 is appended. An empty list gives "".
     */
    private String getErrStrFinal(List errList) {
        String errFinal = "";
        if (errList.size() > 0) {
            int limit = errList.size();
            // Only a real cap that is smaller than the list size shortens the output; -1 or a cap
            // at least the size keeps all messages.
            if (_limitsOfErrors != -1 && _limitsOfErrors < limit) {
                limit = _limitsOfErrors;
            }
                
            for (int i = 0; i<limit; i++)
                errFinal = errFinal + (String)errList.get(i);
            
            // The note is added only when messages were actually dropped.
            if (_limitsOfErrors != -1 && (_limitsOfErrors < errList.size())) {
                errFinal = errFinal + "\n " + 
                    ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, 
                                                              "64204", new Object[]{}).getFullMessage();
            }
        }
                 
        // Each collected message begins with "\n", so the leading newlines are stripped to keep
        // the text from opening with a blank line.
        while (errFinal.startsWith("\n")) {
            errFinal = errFinal.substring(1);
        }
        return errFinal;
    }
    
    /**
     * Skips JavaDB sample entries, Hypersonic entries, RAC entries and entries whose configurator
     * vendor is "Oracle BI Server". A null datasourceName checks every remaining entry. Matched
     * entries must have a configurator, because getSelectedDB is called on it.
     */
    private List validateNormalDatabase(String datasourceName){
        List errStrList = new ArrayList();
        
        String entryName = null;
        for (int n=0; n<_datasourceInfo.getSize(); n++) {
            DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(n);
            if (!entry.isJavaDBSampleDatasource() && !JdbcManager.getManagerInstance().getInstanceDBHelper().isHypersonic(entry) &&
                !entry.isRac() && !(entry.getDBConfigurator() != null && "Oracle BI Server".equals(entry.getDBConfigurator().getSelectedVendor()))) {
                if (datasourceName == null || (datasourceName != null && datasourceName.equals(entry.getDatasourceName()))) {
                    entryName = entry.getEntryName();
                    DatabaseModel db = entry.getDBConfigurator().getSelectedDB();
                    // The supported-database message is added before the field, password and port
                    // messages, so it leads the messages for that entry.
                    PublishedMessage msg = validateSupportedDB(entryName, db, entry.getSupportedDatabase());
                    if (msg != null)
                        errStrList.add("\n" + entryName + ": " + msg.getFullMessage());

                    List errNameList = validateDB(db);
                    // isUseUrl is passed through so that the port format is not checked when the
                    // model connects by URL.
                    datasourceLevelErr(errNameList, entryName,errStrList, db.getPassword(), db.getConfirmedPassword(), db.getDbmsPort(), db.isUseUrl());
                }
            }
        }
                        
        return errStrList;
    }

    /**
     * Only RAC entries that are not JavaDB samples are checked. Multi-datasource members are
     * labelled "name-racK". A GridLink entry checks either its SCAN server or each member labelled
     * "name K". Its ONS hosts are checked afterwards.
     */
    private List validateRacDatabase(){
        List errStrList = new ArrayList();
            
        String entryName = null;
        for (int n=0; n<_datasourceInfo.getSize(); n++) {
            DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(n);
            if (entry.isRac() && !entry.isJavaDBSampleDatasource()) {
                // A multi-datasource entry that is also GridLink has its members checked twice,
                // once by each rule set below.
                if (entry.isMultiDatasource() || entry.isMarkedToBeMultiDatasource()) {
                    for (int k=0; k< entry.getRacServerArray().size(); k++) {
                        entryName = entry.getEntryName();
                        RacDatabaseModel db = entry.getRacServerArray().get(k);
                        PublishedMessage msg = validateSupportedDB(entryName, db, entry.getSupportedDatabase());
                        if (msg != null)
                            errStrList.add("\n" + entryName + ": " + msg.getFullMessage());
                        List errNameList = validateRacDB(db);
                        datasourceLevelErr(errNameList, entryName+"-rac" + k, errStrList, db.getPassword(), db.getConfirmedPassword(), db.getDbmsPort());
                    }
                }
                
                // For GridLink, the SCAN server takes precedence over the member list.
                if (entry.isScanGlDatasource()) {
                    entryName = entry.getEntryName();
                    RacDatabaseModel db = entry.getScanServer();
                    PublishedMessage msg = validateSupportedDB(entryName, db, entry.getSupportedDatabase());
                    if (msg != null)
                        errStrList.add("\n" + entryName + ": " + msg.getFullMessage());
                    List errNameList = validateGridLinkScanDB(db); 
                    datasourceLevelErr(errNameList, entryName, errStrList, db.getPassword(), db.getConfirmedPassword(), db.getDbmsPort());
                } else if (entry.isGlDatasource() || entry.isMarkedToBeGlDatasource()) {
                    for (int k=0; k< entry.getRacServerArray().size(); k++) {
                        entryName = entry.getEntryName();
                        RacDatabaseModel db = entry.getRacServerArray().get(k);
                        PublishedMessage msg = validateSupportedDB(entryName, db, entry.getSupportedDatabase());
                        if (msg != null)
                            errStrList.add("\n" + entryName + ": " + msg.getFullMessage());
                        List errNameList = validateGridLinkRacDB(db, entry);
                        datasourceLevelErr(errNameList, entryName + " " + k,errStrList, db.getPassword(), db.getConfirmedPassword(), db.getDbmsPort());
                    }
                }
                
                // The FAN flag is read from the SCAN server, or otherwise from the first member.
                // Only exact "" counts as empty here, so a null host or port counts as filled.
                if (entry.isGlDatasource() || entry.isMarkedToBeGlDatasource()) {
                    boolean isFanEanbled = false;
                    if (entry.isScanGlDatasource()) {
                        isFanEanbled = entry.getScanServer().getExtraDatabaseParam().getGridLinkParams().isFanEnabled();
                    } else if (entry.getRacServerArray().size() > 0) {
                        isFanEanbled = entry.getRacServerArray().get(0).getExtraDatabaseParam().getGridLinkParams().isFanEnabled();
                    }
                    if (isFanEanbled) {
                        boolean onsEmpty = true;
                        for (int k=0; k<entry.getOnsHostArray().size(); k++) {
                            RacDatabaseModel db = entry.getOnsHostArray().get(k);
                            if (!"".equals(db.getDbmsHost()) || !"".equals(db.getDbmsPort())) {
                                onsEmpty = false;
                                break;
                            }
                        }
                        // With FAN on and every ONS host and port empty, the ONS checks are
                        // skipped for this entry. continue simply moves to the next entry, since
                        // ONS is the last step of the loop body. With FAN off, ONS hosts are
                        // checked regardless.
                        if (onsEmpty)
                            continue;
                    }                
                    for (int k=0; k<entry.getOnsHostArray().size(); k++) {
                        RacDatabaseModel db = entry.getOnsHostArray().get(k);
                        List errNameList = validateONS(db);
                        // Passing two equal non-blank strings makes validatePassword succeed, so
                        // an ONS host only reports a blank host, a blank port or a bad port
                        // format.
                        datasourceLevelErr(errNameList, entry.getEntryName() + " " + DatasourceValidator.NAME_GL_ONS_HOST + " " + k,errStrList, "abc", "abc", db.getDbmsPort());
                    }
                }
            }
                
        }
                        
        return errStrList;
    }

    /**
     * Returns null when supportedDB is null, which means no restriction, or when the vendor and
     * driver pair is supported. Otherwise it returns message 60718 with the entry name.
     */
    private PublishedMessage validateSupportedDB(String name, DatabaseModel db, SupportedDatabase supportedDB) {
        PublishedMessage msg = null;
        if (supportedDB != null) {
            String vendor = db.getVendor();
            String driver = db.getDbClass();
            if (!CommonDBHelper.isDBsupported(supportedDB, vendor, driver)) {
                msg = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60718", new Object[]{name});
            }
        }
        return msg;
    }
    
    /**
     * useUrl defaults to false, so the port format is always checked for RAC, GridLink and ONS
     * models.
     */
    private void datasourceLevelErr(List errNameList, String datasource, List outList, String password, String confirmedPassword, String port) {
        datasourceLevelErr(errNameList, datasource, outList, password, confirmedPassword, port, false);
    }
    
    /**
     * Appends up to three messages for one model. For example, ["Host"] gives message 64205 with
     * that label. ["Host", "Port"] is joined as "      Host, Port" into message 64206, followed by
     * a trailing newline. A blank password is reported twice: once as a missing field and again as
     * a password mismatch.
     */
    private void datasourceLevelErr(List errNameList, String datasource, List outList, String password, String confirmedPassword, String port, boolean useUrl){
        String tab = "      ";
        if (errNameList != null && errNameList.size() > 0) {
            String outErr = null;
            if (errNameList.size() == 1) {
                String tmp = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, 
                                                                       "64205", 
                                                                       new Object[]{errNameList.get(0)}).
                    getFullMessage();
                outErr = "\n" + datasource + ": " + tmp;
                outList.add(outErr);
            } else {
                String chainedStr = null;
                for (int m=0; m < errNameList.size(); m++) {
                    if (chainedStr == null) {
                        chainedStr = tab + errNameList.get(m);
                    } else
                        chainedStr = chainedStr + ", " + errNameList.get(m);
                }
                outErr = "\n" + datasource + ": " + 
                    ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "64206", 
                                                              new Object[]{chainedStr}).getFullMessage() + "\n";
                outList.add(outErr);
            }
            
        }
        // Fails when either value is blank or when the two differ.
        if (!validatePassword(password, confirmedPassword)) {
            String tmp = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, 
                                                                   "64207", 
                                                                   new Object[]{NAME_PASSWORD, 
                                                                                NAME_CONFIRMED_PASSWORD}).getFullMessage();
            String outErr = "\n" + datasource + ": " + tmp ;
            outList.add(outErr);
        }
        // A blank port passes validatePortValue, so a blank port is reported only as a missing
        // field and not as a bad format.
        if (!useUrl && !validatePortValue(port)) {
            String tmp = ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, 
                                                                   "64208", 
                                                                   new Object[]{NAME_PORT}).getFullMessage();
            String outErr = "\n" + datasource + ": " + tmp ;
            outList.add(outErr);
        }
    }
    

    /**
     * In URL mode only the URL is required; otherwise the DBMS name, host and port are required.
     * Username and password are always required. Labels of blank fields are returned in check
     * order.
     */
    private List validateDB(DatabaseModel db){
        List namesArray = new ArrayList();

        
        if (db.isUseUrl()) {
            validateItem(NAME_URL, db.getUrl(), namesArray);
        } else {
            validateItem(NAME_DBMS, db.getDbmsName(), namesArray);
            validateItem(NAME_HOST, db.getDbmsHost(), namesArray);
            validateItem(NAME_PORT, db.getDbmsPort(), namesArray);
        }
        validateItem(NAME_USERNAME, db.getUsername(), namesArray);
        validateItem(NAME_PASSWORD, db.getPassword(), namesArray);
        
        return namesArray;
    }
    
    /**
     * The instance name is required only when the helper reports isWls.
     */
    private List validateRacDB(RacDatabaseModel db){
        List namesArray = new ArrayList();
        
        validateItem(NAME_SERVICE, db.getRacService(), namesArray);
        if (JdbcManager.getManagerInstance().getInstanceDBHelper().isWls()) {
            validateItem(NAME_INSTANCE, db.getDbmsName(), namesArray);
        }
        
        validateItem(NAME_HOST, db.getDbmsHost(), namesArray);
        validateItem(NAME_PORT, db.getDbmsPort(), namesArray);
        validateItem(NAME_USERNAME, db.getUsername(), namesArray);
        validateItem(NAME_PASSWORD, db.getPassword(), namesArray);
        
        return namesArray;
    }
    
    /**
     * The wallet file is required only when SSL is enabled. The host is reported under the
     * listener label.
     */
    private List validateGridLinkRacDB(RacDatabaseModel db, DatasourceConfigEntry entry){
        List namesArray = new ArrayList();
        
        validateItem(NAME_SERVICE, db.getRacService(), namesArray);
        boolean isSSL = db.getExtraDatabaseParam().getGridLinkParams().isSslEnabled();
        if (isSSL) {
            String walletFile = db.getExtraDatabaseParam().getGridLinkParams().getWalletFile();
            validateItem(NAME_GL_WALLET_FILE, walletFile, namesArray);
        }
        validateItem(NAME_GL_LISTENER, db.getDbmsHost(), namesArray);
        validateItem(NAME_PORT, db.getDbmsPort(), namesArray);
        validateItem(NAME_USERNAME, db.getUsername(), namesArray);
        validateItem(NAME_PASSWORD, db.getPassword(), namesArray);
        
        return namesArray;
    }
    
    /**
     * ONS hosts have no credentials, so only the host and port are required.
     */
    private List validateONS(RacDatabaseModel db){
        List namesArray = new ArrayList();
        
        validateItem(NAME_GL_ONS_HOST, db.getDbmsHost(), namesArray);
        validateItem(NAME_PORT, db.getDbmsPort(), namesArray);
        
        return namesArray;
    }
    
    
    /**
     * Same rules as the GridLink RAC member check, but the host is reported under the plain host
     * label.
     */
    private List validateGridLinkScanDB(RacDatabaseModel db){
        List namesArray = new ArrayList();
        
        validateItem(NAME_SERVICE, db.getRacService(), namesArray);
        boolean isSSL = db.getExtraDatabaseParam().getGridLinkParams().isSslEnabled();
        if (isSSL) {
            String walletFile = db.getExtraDatabaseParam().getGridLinkParams().getWalletFile();
            validateItem(NAME_GL_WALLET_FILE, walletFile, namesArray);
        }
        
        validateItem(NAME_HOST, db.getDbmsHost(), namesArray);
        validateItem(NAME_PORT, db.getDbmsPort(), namesArray);
        validateItem(NAME_USERNAME, db.getUsername(), namesArray);
        validateItem(NAME_PASSWORD, db.getPassword(), namesArray);
        
        return namesArray;
    }
    
    
    /**
     * Returns the label when the value is blank and null otherwise. The label is added to nameList
     * only if both are non-null.
     */
    private String validateItem(String valueID, String value, List nameList) {
        String itemName = null;
        if (!validateNotNullEmptyValue(value)) {
            itemName = valueID;
        }
        if (nameList != null && itemName != null)
            nameList.add(itemName);
        return itemName;
    }

    
    /**
     * A blank value returns true, because blankness is reported elsewhere as a missing field.
     * "1521" and "1521:1522" pass, while "1521:abc" and ":1521" fail, since an empty part does not
     * parse. split drops trailing empty parts, so "1521:" passes. There is no range check: any
     * int, including a negative one, is accepted.
     */
    public static boolean validatePortValue(String value) {
        if (validateNotNullEmptyValue(value)) {
            try {
                if (value.contains(":")) {
                    String[] valArray = value.split(":");
                    for (String val : valArray) {
                        Integer.parseInt(val);
                    }
                } else {
                    Integer.parseInt(value);
                }
                return true;
            } catch (NumberFormatException nfe){}
            return false;
        }
        return true;
    }

    /**
     * Whitespace-only strings count as blank.
     */
    public static boolean validateNotNullEmptyValue(String value) {
        if ((value == null) || (value.trim().equals(""))) {
            return false;
        }
        return true;
    }

    /**
     * Both values must be non-blank and match exactly, case-sensitively.
     */
    private boolean validatePassword(String password, String confirmedPassword) {
        if (validateNotNullEmptyValue(password) && validateNotNullEmptyValue(confirmedPassword)) {
            if (password.equals(confirmedPassword))
                return true;
            return false;
        }
        return false;
    }
    
    /**
     * Returns null, not "", when every driver loads. Otherwise it returns a vendor and driver
     * block for each missing class, with blocks separated by a blank line. The block order follows
     * HashMap iteration, so it is not fixed. Class.forName also initializes each class it finds.
     */
    public String validateDriverAvailable() {
        Map<String, DatabaseModel> map = getJdbcDriverClassMap();
        String retStr = null;
        String vendorDisp = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                                                            "JdbcDatasourceConfiguration.common.vendor");
        String driverDisp = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                                                            "JdbcDatasourceConfiguration.common.driverclass");
        String tab = "          ";
 
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            String driverClass = (String)it.next();
            DatabaseModel dbmodel = map.get(driverClass);
            //hypersonic special case
            if ("Hypersonic".equals(dbmodel.getVendor()) || 
                "oracle.jdbc.replay.OracleDataSourceImpl".equals(driverClass)) {
                continue;
            }
            try {
                Class.forName(driverClass);
            } catch (ClassNotFoundException cnfe) {
                String item = tab + vendorDisp + ": " + dbmodel.getVendor() + "\n";
                item = item + tab + driverDisp + ": " + driverClass;
                if (retStr == null)
                    retStr = item;
                else
                    retStr = retStr + "\n\n" + item;
            }

        }  
        return retStr;
    }
    
    /**
     * Keeps one model per distinct driver class, and the first entry with that class wins. A RAC
     * entry contributes its first member, and a RAC entry with no members is skipped.
     */
    private Map<String, DatabaseModel> getJdbcDriverClassMap() {
        Map<String, DatabaseModel> map = new HashMap<String, DatabaseModel>();
        for (int n=0; n<_datasourceInfo.getSize(); n++) {
            DatabaseModel dbmodel = null;
            DatasourceConfigEntry entry = _datasourceInfo.getEntryByIndex(n);
            if (entry.isRac()) {
                if (entry.getRacServerArray().size() < 1)
                    continue;
                dbmodel = (DatabaseModel)entry.getRacServerArray().get(0);
            } else {
                dbmodel = entry.getDBConfigurator().getSelectedDB();
            }
            String driverClass = dbmodel.getDbClass();
            if (!map.containsKey(driverClass))
                map.put(driverClass, dbmodel);
        }
        return map;
    }
    
    /**
     * Checks whether the value is exactly "true" or "false".
     * @param value
     * @return
     */
    public static boolean isValidBooleanToken(String value) {
        // Null and other casings such as "TRUE" return false.
        if (!"true".equals(value) && !"false".equals(value))
            return false;
        return true;
    }

}
