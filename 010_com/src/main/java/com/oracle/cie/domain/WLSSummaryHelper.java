/*
 * Supplies the WebLogic-specific parts of the summary screen: the default summary assignment, the
 * set of assignment filters offered, table rows that describe the template and its application
 * templates, clearing of JMS assignments when a JMS server filter is picked, and conversion of a
 * config validation result into a display message. Each method is called independently, with the
 * template passed in, and no state is kept between calls.
 */
package com.oracle.cie.domain;

import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.domain.xml.template.TemplateInfo;
import com.oracle.cie.wizard.ControllerProxy;

import java.util.List;
import java.util.Map;

import javax.swing.table.DefaultTableModel;

public class WLSSummaryHelper extends SummaryHelper {
  /**
   * Returns the same deployment-target array that buildFilters stores under the "deployment"
   * label.
   */
  public String[] getSummaryAssignment() {
    return WLSAssignmentTreeDefinition.UISUMMARY_DEPLOYMENT_TARGET;
  }

  /**
   * The first three filters are always added. Each later one is added only if the template reports
   * that assignment as available. Keys are localized labels, so a later put whose label resolves
   * to the same text replaces the earlier entry.
   */
  public void buildFilters(Map<String, String[]> filters, Template template, ControllerProxy proxy,
      String serviceNamespace) {

    filters.put(proxy.getI18nString(serviceNamespace, "deployment"),
        WLSAssignmentTreeDefinition.UISUMMARY_DEPLOYMENT_TARGET);

    filters.put(
        proxy.getI18nString(serviceNamespace, "application"),
        WLSAssignmentTreeDefinition.APPLICATION_TARGET);

    filters.put(proxy.getI18nString(serviceNamespace, "service"),
        WLSAssignmentTreeDefinition.UISUMMARY_SERVICE_TARGET);

    if (WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(template,
        WLSAssignmentTreeDefinition.SERVER_CLUSTER)) {
      filters.put(
          proxy.getI18nString(serviceNamespace, "Cluster"),
          WLSAssignmentTreeDefinition.SERVER_CLUSTER);
    }

    if (WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(template,
        WLSAssignmentTreeDefinition.SERVER_MACHINE)) {
      filters.put(
          proxy.getI18nString(serviceNamespace, "Machine"),
          WLSAssignmentTreeDefinition.SERVER_MACHINE);
    }

    if (WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(
        template,
        WLSAssignmentTreeDefinition.JDBC_POOL_JDBC_DATA_SOURCE)) {
      filters.put(
          proxy.getI18nString(serviceNamespace, "jdbc.dataSource"),
          WLSAssignmentTreeDefinition.JDBC_POOL_JDBC_DATA_SOURCE);
    }

    if (WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(
        template,
        WLSAssignmentTreeDefinition.JDBC_CONNECTION_POOL_JDBC_MULTI_DATA_SOURCE)) {
      filters.put(
          proxy.getI18nString(serviceNamespace, "jdbc.multiDataSource"),
          WLSAssignmentTreeDefinition.JDBC_CONNECTION_POOL_JDBC_MULTI_DATA_SOURCE);
    }

    if (WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(
        template,
        WLSAssignmentTreeDefinition.JMSSERVER_SERVER)) {
      filters.put(
          proxy.getI18nString(serviceNamespace, "jms.server"),
          WLSAssignmentTreeDefinition.JMSSERVER_SERVER);
    }

    if (WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(
        template,
        WLSAssignmentTreeDefinition.JMS_DESTINATION_KEY_JMS_TEMPLATE)) {
      filters.put(
          proxy.getI18nString(serviceNamespace, "jms.destinationKey"),
          WLSAssignmentTreeDefinition.JMS_DESTINATION_KEY_JMS_TEMPLATE);
    }

    if (WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(
        template,
        WLSAssignmentTreeDefinition.JMS_DISTRIBUTED_DESTINATION_TARGET)) {
      filters.put(
          proxy.getI18nString(serviceNamespace, "jms.virtualDestination"),
          WLSAssignmentTreeDefinition.JMS_DISTRIBUTED_DESTINATION_TARGET);
    }
  }

  public void populateTemplateModel(Template template, DefaultTableModel model,
      ControllerProxy proxy, String namespace) {
    addTemplateInfoRow(template, model, proxy, namespace);

    // The template must be a DomainTemplate, or this cast throws ClassCastException.
    List<ApplicationTemplate> apptemplates = ((DomainTemplate) template).getApplicationTemplates();

    // Only lists with two or more entries add rows, and index 0 is never shown here. For example,
    // with three application templates the loop adds blocks for index 2 and then index 1, so they
    // appear in reverse list order.
    if (apptemplates != null && apptemplates.size() > 1) {
      for (int x = apptemplates.size() - 1; x > 0; x--) {
        // An empty two-column row separates each application template's block from the rows above
        // it.
        model.addRow(new Object[2]);
        addTemplateInfoRow(apptemplates.get(x), model, proxy, namespace);
      }
    }
  }

  /**
   * Adds four label/value rows: name, description and author from the template info, and location
   * from the template itself. getInfo must return non-null.
   */
  private void addTemplateInfoRow(Template template, DefaultTableModel model, ControllerProxy proxy,
      String namespace) {
    // Add template info rows for the given template
    TemplateInfo dti = template.getInfo();
    model.addRow(new Object[] {
      proxy.getI18nString(namespace, "DomainSummaryGUITask.template.name.text"), dti.getName()
    });
    model.addRow(new Object[] {
      proxy.getI18nString(namespace, "DomainSummaryGUITask.template.description.text"),
      dti.getDescription()
    });
    model.addRow(new Object[] {
      proxy.getI18nString(namespace, "DomainSummaryGUITask.template.author.text"), dti.getAuthor()
    });
    model.addRow(new Object[] {
      proxy.getI18nString(namespace, "DomainSummaryGUITask.template.location.text"),
      template.getLocation()
    });
  }

  public void handleFilterSelection(Template template, String[] assignmentType) {
    // Acts only when the first element is exactly "JMSServer" and the array has at least two
    // elements. It clears both the JMS server targets and the JMS store-to-server assignments.
    if ((assignmentType != null) && (assignmentType.length > 1)
        && "JMSServer".equals(assignmentType[0])) {
      template.clearAssignment(WLSAssignmentTreeDefinition.JMSSERVER_SERVER);

      //clear existing file store assignment
      template.clearAssignment(WLSAssignmentTreeDefinition.JMS_STORE_JMS_SERVER_STORE);
    }
  }

  public String validateConfig(Template template) {
    // The cast requires a DomainTemplate.
    WLSGeneratorHelper.Result result = WLSGeneratorHelper.validateConfig((DomainTemplate) template);
    if (result.hasErrors()) {
      String message =
          WLSGeneratorHelper.getInstance().getErrorMessage(result.getErrorCode());
      if (result.hasAdditionalMessage()) {
        // The additional message is appended directly, with no separator. A null return means
        // validation found no errors.
        message += result.getAdditionalMessage();
      }
      return message;
    } else {
      return null;
    }
  }

}
