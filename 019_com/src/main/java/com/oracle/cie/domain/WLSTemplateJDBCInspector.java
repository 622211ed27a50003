/*
 * Works out which kinds of JDBC data sources a template holds and reports each kind as a "true" or
 * "false" property. For a DomainTemplate holder, CommonDBHelper processes the template and the
 * flags are then read from the DBTypeState singleton. For a template jar, config.xml is walked,
 * each JDBC descriptor it names is loaded, and inspectForJDBCFlags sorts every descriptor into one
 * kind. Each kind has a plain key and a "4Schema" key, picked by whether the data source name is
 * in dsSchemas. Both entry points rebuild the _props field on each call and return that same map.
 */
package com.oracle.cie.domain;

import com.oracle.cie.domain.jdbc.CommonDBHelper;
import com.oracle.cie.domain.jdbc.DBTypeState;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.TemplateInspectionResult;
import com.oracle.cie.domain.template.TemplateXMLInspection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WLSTemplateJDBCInspector extends AbstractTemplateJDBCInspector {

    public static final String JDBC_SYSTEM_RESOURCE = "jdbc-system-resource";
    public static final String DESCRIPTOR_FILE_NAME = "descriptor-file-name";
    public static final String JDBC_DATASOURCE_PARAMS = "jdbc-data-source-params";
    public static final String JDBC_DATASOURCE_LIST = "data-source-list";
    public static final String JDBC_ORACLE_PARAMS = "jdbc-oracle-params";
    public static final String ONS_NODE_LIST = "ons-node-list";
    /**
     * Replaced by a new map at the start of each getProperties call; inspectForJDBCFlags writes
     * into it, so it must be set before that helper runs.
     */
    private Map<String, TemplateInspectionResult> _props = null;

    @Override
    public Map<String, TemplateInspectionResult> getProperties(TemplateInfoHolder tih) {
        this._props = new HashMap<String, TemplateInspectionResult>();
        // Only DomainTemplate holders are inspected; any other holder gets back the empty map made
        // above.
        if (DomainTemplate.class.isAssignableFrom(tih.getClass())) {
            DomainTemplate template = DomainTemplate.class.cast(tih);
            // Runs before the flag checks below, which read the DBTypeState singleton right after
            // this call.
            CommonDBHelper.processJdbcDatasourceInfo(template);
            if (DBTypeState.getInstance().isDatasourceFlag()) {
                // Results that are true carry an extra true argument here, unlike the jar path,
                // which uses the one-argument constructor for every result.
                this._props.put("containsJDBC_Datasource", new TemplateInspectionResult(String.valueOf(Boolean.TRUE), true));
            } else {
                this._props.put("containsJDBC_Datasource", new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
            }
            if (DBTypeState.getInstance().isGridLinkFlag()) {
                this._props.put("containsJDBC_GridLink", new TemplateInspectionResult(String.valueOf(Boolean.TRUE), true));
            } else {
                this._props.put("containsJDBC_GridLink", new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
            }
            if (DBTypeState.getInstance().isMultiDSRacFlag()) {
                this._props.put("containsJDBC_MDSRAC", new TemplateInspectionResult(String.valueOf(Boolean.TRUE), true));
            } else {
                this._props.put("containsJDBC_MDSRAC", new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
            }
            if (DBTypeState.getInstance().isConnectionFlag()) {
                this._props.put("containsJDBC_ConnectionTest", new TemplateInspectionResult(String.valueOf(Boolean.TRUE), true));
            } else {
                this._props.put("containsJDBC_ConnectionTest", new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
            }
            
            if(DBTypeState.getInstance().isSchemaComponentFlag()) {
            	this._props.put("containsJDBC_Datasource4Schema", new TemplateInspectionResult(String.valueOf(Boolean.TRUE),true));
            } else {
            	this._props.put("containsJDBC_Datasource4Schema", new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
            }
            if(DBTypeState.getInstance().isSchemaGridLinkFlag()) {
            	this._props.put("containsJDBC_GridLink4Schema", new TemplateInspectionResult(String.valueOf(Boolean.TRUE),true));
            } else {
            	this._props.put("containsJDBC_GridLink4Schema", new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
            }
            if(DBTypeState.getInstance().isSchemaMultiDSRacFlag()) {
            	this._props.put("containsJDBC_MDSRAC4Schema", new TemplateInspectionResult(String.valueOf(Boolean.TRUE),true));
            } else {
            	this._props.put("containsJDBC_MDSRAC4Schema", new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
            }
            if(DBTypeState.getInstance().isSchemaconnectionTestFlag()) {
            	this._props.put("containsJDBC_ConnectionTest4Schema", new TemplateInspectionResult(String.valueOf(Boolean.TRUE),true));
            } else {
            	this._props.put("containsJDBC_ConnectionTest4Schema", new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
            }
        } 
        return this._props;
    }
        

    @Override
    public Map<String, TemplateInspectionResult> getProperties(TemplateInfoHolder tih,
            JarFile jar) {
        this._props = new HashMap<String, TemplateInspectionResult>();
        List<Node> datasourceFiles = new ArrayList<Node>();
        TemplateXMLInspection tix = new TemplateXMLInspection();
        Node databaseRoot = null;
        // config.xml is read from under CONFIG_DIR; database.xml is read only when the jar has
        // that entry, so databaseRoot can reach inspectForJDBCFlags as null.
        Node configRoot =
            tix.inspectTemplateInfoCache(WLSTemplateBuilder.CONFIG_DIR + "config.xml", tih, jar);
        if (jar.getJarEntry("database.xml") != null) {
            databaseRoot = tix.inspectTemplateInfoCache("database.xml", tih, jar);
        }
        
        if (configRoot != null) {
            NodeList childNodes = configRoot.getChildNodes();
            for (int i = 0; i < childNodes.getLength(); i++) {
                Node temp = childNodes.item(i);
                // Only direct element children of the config root are checked, matched by local
                // name, so a namespace prefix does not matter.
                if (temp.getNodeType() == Node.ELEMENT_NODE && 
                    temp.getLocalName().equals(JDBC_SYSTEM_RESOURCE)) {
                    NodeList jdbcChildren = temp.getChildNodes();
                    for (int j = 0; j < jdbcChildren.getLength(); j++) {
                        Node child = jdbcChildren.item(j);
                        // The descriptor path is the text of descriptor-file-name taken relative
                        // to CONFIG_DIR; e.g. "jdbc/ds1-jdbc.xml" is loaded as CONFIG_DIR +
                        // "jdbc/ds1-jdbc.xml", and a null result is skipped in
                        // inspectForJDBCFlags.
                        if (child.getNodeType() == Node.ELEMENT_NODE && 
                            child.getLocalName().equals(DESCRIPTOR_FILE_NAME) &&
                            child.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                            datasourceFiles.add(tix.inspectTemplateInfoCache(WLSTemplateBuilder.CONFIG_DIR + 
                                                                             child.getFirstChild().getNodeValue(), 
                                                                             tih, jar));
                        }
                    }
                }
            }
            // Flags are computed only when config.xml was found; otherwise the returned map stays
            // empty.
            inspectForJDBCFlags(databaseRoot, datasourceFiles);
        }
        return this._props;
    }
    
    /**
     * Builds parser, a map from data source name to the one property key that describes it; a
     * later descriptor with the same name replaces the earlier entry. After every descriptor is
     * read, members of multi data sources are dropped, and each name left sets its key and a
     * connection-test key to true.
     */
    private void inspectForJDBCFlags(Node databaseRoot, List<Node> datasourceFiles) {
        Map<String, String> parser = new HashMap<String, String>();
        List<String> mdsList = new ArrayList<String>();
        boolean glFlag = false;
        boolean mdsFlag = false;
        String name = null;
        // Called with the database.xml root before any descriptor is classified; the root may be
        // null.
        parseDatabaseXML(databaseRoot);
        for (Node datasource: datasourceFiles) {
            // Reset for each descriptor so that one descriptor's kind does not carry over to the
            // next.
            glFlag = false;
            mdsFlag = false;
            if (datasource != null) {  
                NodeList childNodes = datasource.getChildNodes();
                for (int i = 0; i < childNodes.getLength(); i++) {
                    Node temp = childNodes.item(i);
                    if (temp.getNodeType() == Node.ELEMENT_NODE) {
                        if (temp.getLocalName().equals("name") &&
                            temp.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                            name = temp.getFirstChild().getNodeValue();
                        }
                        if (temp.getLocalName().equals(JDBC_DATASOURCE_PARAMS)) {
                            NodeList mdsChildren = temp.getChildNodes();
                            for (int j = 0; j < mdsChildren.getLength(); j++) {
                                Node child = mdsChildren.item(j);
                                if (child.getNodeType() == Node.ELEMENT_NODE &&
                                    child.getLocalName().equals(JDBC_DATASOURCE_LIST)) {
                                    // A data-source-list marks a multi data source; the schema key
                                    // is used only when dsSchemas is non-empty and holds this
                                    // name.
                                    if (!dsSchemas.isEmpty() && dsSchemas.contains(name)) {
                                        parser.put(name, "containsJDBC_MDSRAC4Schema");
                                    } else {
                                        parser.put(name, "containsJDBC_MDSRAC");
                                    }
                                    mdsFlag = true;

                                    // The list text is split on commas without trimming; e.g.
                                    // "ds1,ds2" adds "ds1" and "ds2" to mdsList, while "ds1, ds2"
                                    // would add " ds2".
                                    if (child.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                                        String mdsNames = child.getFirstChild().getNodeValue();
                                        if (mdsNames.contains(",")) {
                                            String[] list = mdsNames.split(",");
                                            for (int x = 0; x < list.length; x++) {
                                                mdsList.add(list[x]);
                                            }
                                        } else {
                                            mdsList.add(mdsNames);
                                        }
                                    }
                                    // Only the first data-source-list child of the params element
                                    // is read.
                                    break;
                                }
                            }
                        }
                        // When a descriptor has both a data-source-list and an ons-node-list, the
                        // later element in document order wins, because both write under the same
                        // name in parser.
                        if (temp.getLocalName().equals(JDBC_ORACLE_PARAMS)) {
                            NodeList glChildren = temp.getChildNodes();
                            for (int j = 0; j < glChildren.getLength(); j++) {
                                Node child = glChildren.item(j);
                                if (child.getNodeType() == Node.ELEMENT_NODE &&
                                    child.getLocalName().equals(ONS_NODE_LIST)) {
                                    if (!dsSchemas.isEmpty() && dsSchemas.contains(name)) {
                                        parser.put(name, "containsJDBC_GridLink4Schema");
                                    } else {
                                        parser.put(name, "containsJDBC_GridLink");
                                    }
                                    glFlag = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                // A descriptor with neither list counts as a plain data source.
                if (!glFlag && !mdsFlag) {
                    if (!dsSchemas.isEmpty() && dsSchemas.contains(name)) {
                        parser.put(name, "containsJDBC_Datasource4Schema");
                    } else {
                        parser.put(name, "containsJDBC_Datasource");
                    }
                }
            }
        } 
        // Runs after all descriptors are read, so the order of descriptors does not matter. E.g.
        // mds1 lists "ds1,ds2": parser begins as {ds1: Datasource, ds2: Datasource, mds1: MDSRAC}
        // and ends as {mds1: MDSRAC}, so containsJDBC_Datasource becomes false unless some other
        // standalone data source remains.
        for (String mds: mdsList) {
            if (parser.containsKey(mds)) {
                parser.remove(mds);
            }
        }
        // Each name left sets its kind key to true and also sets one connection-test key, schema
        // or plain by the same dsSchemas check.
        for (String ds: parser.keySet()) {
            if (!dsSchemas.isEmpty() && dsSchemas.contains(ds)) {
                _props.put("containsJDBC_ConnectionTest4Schema", new 
                               TemplateInspectionResult(String.valueOf(Boolean.TRUE)));
            } else {
            _props.put("containsJDBC_ConnectionTest", new 
                               TemplateInspectionResult(String.valueOf(Boolean.TRUE)));
            }
            _props.put(parser.get(ds), 
                       new TemplateInspectionResult(String.valueOf(Boolean.TRUE)));
        }
        // Fills every key not yet set with false, so after this method the map holds all eight
        // keys.
        if (!_props.containsKey("containsJDBC_GridLink")) {
            _props.put("containsJDBC_GridLink", 
                       new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
        }
        if (!_props.containsKey("containsJDBC_MDSRAC")) {
            _props.put("containsJDBC_MDSRAC", 
                       new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
        }
        if (!_props.containsKey("containsJDBC_Datasource")) {
            _props.put("containsJDBC_Datasource", 
                       new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
        }
        if (!_props.containsKey("containsJDBC_ConnectionTest")) {
            _props.put("containsJDBC_ConnectionTest", 
                       new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
        }
        if(!_props.containsKey("containsJDBC_GridLink4Schema")) {
            _props.put("containsJDBC_GridLink4Schema", 
                       new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
        }
        if(!_props.containsKey("containsJDBC_MDSRAC4Schema")) {
            _props.put("containsJDBC_MDSRAC4Schema", 
                       new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
        }
        if(!_props.containsKey("containsJDBC_Datasource4Schema")) {
            _props.put("containsJDBC_Datasource4Schema", 
                       new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
        }
        if(!_props.containsKey("containsJDBC_ConnectionTest4Schema")) {
            _props.put("containsJDBC_ConnectionTest4Schema", 
                       new TemplateInspectionResult(String.valueOf(Boolean.FALSE)));
        }

    }

    
    
}
