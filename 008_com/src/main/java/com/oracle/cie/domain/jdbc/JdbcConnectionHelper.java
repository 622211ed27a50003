/*
 * Base class for helpers that open a JDBC connection for a named datasource. Subclasses supply the
 * template-based lookups, while the concrete method resolves an entry in a DatasourceInfo to a
 * single database model and hands it to CommonDBHelper.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.AbstractTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;

import java.sql.Connection;
import java.util.Set;
import java.util.Vector;

public abstract class JdbcConnectionHelper {
    public abstract Connection buildConnection(AbstractTemplate thisTemplate,
                                               String dsName) throws Exception;
    public abstract boolean isDatasourceExisted(AbstractTemplate thisTemplate, String dsName);
    public abstract Set<ConfigAspect> getJdbcResources(AbstractTemplate thisTemplate);

    /**
     * Uses the SCAN server for SCAN GridLink entries, the first member for other RAC entries, and
     * otherwise the configurator's selected database. It returns null when the SCAN server is
     * missing or there are no members. An unknown name leaves the model null, which is passed on
     * as is.
     */
    public Connection buildConnection(DatasourceInfo datasourceInfo, 
            String dsName) throws Exception {
        DatabaseModel model = null;
        DatasourceConfigEntry entry = datasourceInfo.getEntryByName(dsName);
        if (entry != null) {
            if (entry.isScanGlDatasource()) {
                model = entry.getScanServer();
                if (model == null)
                    return null;
            } else if (entry.isRac()) {
                    Vector<RacDatabaseModel> members = entry.getRacServerArray();
                    if (members.isEmpty())
                        return null;
                    model = members.get(0);                   
            } else {
                model = entry.getDBConfigurator().getSelectedDB();
            }
            
        } 
        return CommonDBHelper.buildConnection(dsName, model);
    }
}
