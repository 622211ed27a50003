package com.oracle.cie.domain.jdbc;

import com.oracle.cie.domain.AbstractTemplate;
import com.oracle.cie.domain.xml.templatedb.ComponentSchemaDatasourceMappingType;
import com.oracle.cie.domain.xml.templatedb.ComponentType;
import com.oracle.cie.domain.xml.templatedb.DevDatabaseType;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoType;

/**
 * The sample JavaDB choice of the schema screen: whether a template's schema components can take
 * the sample database (their database.xml component has a dev-database that applies defaults),
 * and marking the schema data sources that follow that choice.
 */
public class JavaDBSampleDatasourceHelper {

  /**
   * 1 when a schema component of the template can use the sample database, 0 when the template
   * has schema components but none can, -1 when it has no schema components (or no database.xml).
   */
  public static int getDomainProfileType(AbstractTemplate template) {
    TemplateDatabaseInfoType info = TemplateDatabaseInfoHelper.getTemplateDatabaseInfo(template);
    ComponentSchemaDatasourceMappingType mapping = info == null ? null : info.getComponentSchemaDatasourceMapping();
    if (mapping == null || mapping.getComponentArray().length == 0) {
      return -1;
    }
    for (ComponentType comp : mapping.getComponentArray()) {
      DevDatabaseType dev = comp.getDevDatabase();
      if (dev != null && dev.getApplyDefaults()) {
        return 1;
      }
    }
    return 0;
  }

  /**
   * The sample choice is kept only for a template that offers the sample database; otherwise the
   * schema info table (RCU) is the starting choice.
   */
  public static void setInitConnectionDefaultsChoice(AbstractTemplate template, DatasourceInfo datasourceInfo) {
    ConnectionConfigurationDefaultsState state = datasourceInfo.getConnectionConfigurationDefaultsState();
    if (state.isJavaDBSample() && getDomainProfileType(template) == 0) {
      state.setRCU();
    }
  }

  /** Marks (or unmarks) as sample data sources the schema data sources that can take the sample. */
  public static void setJavaDBSampleDatasourceFlag(DatasourceInfo datasourceInfo, boolean flag) {
    for (int i = 0; i < datasourceInfo.getSize(); i++) {
      DatasourceConfigEntry entry = datasourceInfo.getEntryByIndex(i);
      if (entry.getSchemaParams().isJavaDBSample()) {
        entry.setJavaDBSampleDatasource(flag);
      }
    }
  }

  /** Whether the data sources of the template were set to the sample database, whose seed schemas then ship with the domain. */
  public static boolean needToProcessJavaDB(AbstractTemplate template) {
    DatasourceInfo datasourceInfo = template.getDatasourceInfo();
    return datasourceInfo != null
           && datasourceInfo.getConnectionConfigurationDefaultsState().isJavaDBSample()
           && getDomainProfileType(template) == 1;
  }
}
