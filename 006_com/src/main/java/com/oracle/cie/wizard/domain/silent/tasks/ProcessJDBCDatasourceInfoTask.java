/*
 * Turns the template's datasource information into JDBC configuration during a silent run. All the
 * work happens in doBefore, and execute only advances the flow.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.WasTemplate;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.PersistDatasource;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.silent.tasks.AbstractSilentTask;

public class ProcessJDBCDatasourceInfoTask
extends AbstractSilentTask 
implements ProcessJDBCDatasourceInfoTaskProperties{

    private Log _logger = LogFactory.getLog(ProcessJDBCDatasourceInfoTask.class);

    
        public ProcessJDBCDatasourceInfoTask() {
            super();
        }

        @Override
        public boolean doBefore(final IControllerProxy proxy) {
            super.doBefore(proxy);
            
            
            final WasTemplate template = (WasTemplate)proxy.retrieveObject(_namespace, "TEMPLATE");
            final DatasourceInfo datasourceInfo = template.getDatasourceInfo();
            // Missing or empty datasource info is only logged at debug level, and the JDBC config
            // is left untouched.
            if ((datasourceInfo == null) || (datasourceInfo.getSize() == 0)) {
                _logger.debug("no datasources found. Skipping datasource processing...");
               
            } else {
                
            // Pairs the datasource info with the template's JDBC config, and
            // processDatasourceAspect then applies it.
            final PersistDatasource normalDS = new PersistDatasource(datasourceInfo, template.getJdbcConfig());
            normalDS.processDatasourceAspect();
            }
            
            
            // Returns true whatever super.doBefore returned and whether or not datasources were
            // processed.
            return true;
        }

        /**
         * Has no work of its own: it marks the step as passed and moves on.
         */
        public int execute() {
            _okNext = true;
            return goNext();
        }




}
