/*
 * Rewrites the domain template's datasource configuration. The work happens in doBefore, which
 * takes the template from the shared store and passes its datasource info and domain config to a
 * normal processor and then to two RAC creators. It then updates config groups for JDBC resources
 * whose names match the RAC pattern. execute only advances.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigGroupsEngine;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.jdbc.DBHelper;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.NormalDatasourceProcessor;
import com.oracle.cie.domain.jdbc.RacDatasourceCreator;
import com.oracle.cie.domain.jdbc.RacMultiDatasourceCreator;
import com.oracle.cie.wizard.IControllerProxy;
import com.bea.plateng.wizard.silent.tasks.AbstractSilentTask;

public class ProcessJDBCDatasourceInfoTask extends AbstractSilentTask implements ProcessJDBCDatasourceInfoTaskProperties {
	private Log _logger = LogFactory.getLog(ProcessJDBCDatasourceInfoTask.class);
	
	// Matches the names of RAC datasources
	private String _racDatasourcePattern = ".+-rac\\d+";

	@Override
	public boolean doBefore(IControllerProxy iproxy) {
		super.doBefore(iproxy);
		DomainTemplate template = (DomainTemplate) iproxy.retrieveObject(_namespace,
				"TEMPLATE");
		
		DatasourceInfo datasourceInfo = template.getDatasourceInfo();        
		// A null or empty datasource info skips all rewriting, but the task still runs.
		if (datasourceInfo == null || datasourceInfo.getSize() == 0) {
			_logger.debug("no datasources found. Skipping datasource processing...");
		} else {
			NormalDatasourceProcessor normalDS = new NormalDatasourceProcessor(
					datasourceInfo, template.getDomainConfig());
			normalDS.processDatasourceAspect();
			RacMultiDatasourceCreator racMultiDatasourceCreator = new RacMultiDatasourceCreator(
					datasourceInfo, template.getDomainConfig());		
			racMultiDatasourceCreator.create();
			RacDatasourceCreator racDatasourceCreator = new RacDatasourceCreator(datasourceInfo, template.getDomainConfig());		
			racDatasourceCreator.create();
			
			// Config groups are optional, so with none the RAC naming update is skipped.
			ConfigGroupsEngine cge = template.getConfigGroups();
			if (cge != null) {
				// The pattern matches names that end in -rac plus digits, such as "orders-rac0",
				// but not "orders-rac" or "-rac1".
				cge.updateConfigGroupsTypesMatchingPattern(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE,
						_racDatasourcePattern, DBHelper.getMultiDatasourceRacMap(template));
			}
		}

		// Every branch returns true, so this task is never skipped.
		return true;
	}

	public int execute() {
		_okNext = true;
		return goNext();
	}

}
