/*
 * Targets JDBC datasources through config groups in the jdbc schema layer. Unassigning a
 * datasource first removes its JDBC provider link and then removes it, under the first assignment
 * type name, from its actual parent.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WasXBeanDomainTypeBuilder;
import com.oracle.cie.domain.jdbc.JdbcProviderAspectHelper;

public class DatasourceTargetAssignment extends WasConfigGroupsAssignment {

  public DatasourceTargetAssignment(Template template) {
    super(template, WasAssignmentTreeDefinition.DATASOURCE_TARGET, WasXBeanDomainTypeBuilder.CONFIG_WAS_JDBC_SCHEMA);
  }

  @Override
  public void saveUnassigned(Tree source, Tree destination) {
    ConfigAspect aspect = locateTargetedAspect(source, destination);
    // When no targeted aspect is found for the source and destination pair, unassigning does
    // nothing.
    if (aspect != null) {
      // Remove datasource link before removing datasource
      JdbcProviderAspectHelper.removeProviderForDatasource(getTemplate(), aspect);
      // unassigning datasource
      ConfigAspect parent = getActualParent(aspect);
      // Remove the datasource from its actual parent
      parent.removeBeanValue(getType()[0], aspect);
    }
  }  

}
