package com.oracle.cie.domain;

import com.oracle.cie.common.ui.gui.TreeJTreeModel;
import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.ConfigAspectTableModel;
import com.oracle.cie.domain.assignment.WasAssignmentTreeDefinition;
import com.oracle.cie.domain.xml.template.TemplateInfo;
import com.oracle.cie.wizard.tasks.TaskContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.tree.TreeModel;

public class WasSummaryHelper extends SummaryHelper
{
  
  /**
   * Retrieve the list of assignment types supported by the UI summary screen.
   * 
   * @return String[] array of UI supported assignment types by the summary screen
   */
  public String[] getSummaryAssignment()
  {
    // This is the same array that buildFilters registers under the "deployment" label.
    return WasAssignmentTreeDefinition.UISUMMARY_DEPLOYMENT_TARGET;
  }
  
  /**
   * Update filters with the type application specific filters
   * 
   * @param filters The provided full set of assignment filters so far
   * @param template The template the selected assignments are for
   * @param proxy The controller proxy
   */
  public void buildFilters(Map<String, String[]> filters, Template template, TaskContext proxy, String namespace)
  {
    // Filter keys are localized labels, so two labels that translate to the same text share one
    // entry and the later put wins.
    filters.put(proxy.getI18nString(namespace, "deployment"), 
                WasAssignmentTreeDefinition.UISUMMARY_DEPLOYMENT_TARGET);
    filters.put(proxy.getI18nString(namespace, "application"), 
                WasAssignmentTreeDefinition.APPLICATION_TARGET);
    filters.put(proxy.getI18nString(namespace, "service"),
                WasAssignmentTreeDefinition.UISUMMARY_SERVICE_TARGET);
    // The cluster, jdbc and jms filters are added only when the template supports that assignment
    // type.
    if ( WasAssignmentTreeDefinition.getInstance().isAssignmentAvailable(template, WasAssignmentTreeDefinition.SERVER_CLUSTER) )
      filters.put(proxy.getI18nString(namespace, "Cluster"), 
                  WasAssignmentTreeDefinition.SERVER_CLUSTER);
    if ( WasAssignmentTreeDefinition.getInstance().isAssignmentAvailable(template, WasAssignmentTreeDefinition.DATASOURCE_TARGET) )
      filters.put(proxy.getI18nString(namespace, "jdbc"), 
                  WasAssignmentTreeDefinition.DATASOURCE_TARGET);
    if ( WasAssignmentTreeDefinition.getInstance().isAssignmentAvailable(template, WasAssignmentTreeDefinition.JMS_TARGET) )
      filters.put(proxy.getI18nString(namespace, "jms"), 
                  WasAssignmentTreeDefinition.JMS_TARGET);
  }

  /**
   * Populate the table model with the information of each child template,
   * separated by empty rows.
   * 
   * @param template The base template from where to get the child templates
   * @param model The table model whose data will be updated
   * @param proxy The Controller proxy to get i18 string
   */
  public void populateTemplateModel(Template         template, 
                                    DefaultTableModel model, 
                                    TaskContext      proxy,
                                    String           namespace)
  {
    List<Template> templates = template.getChildTemplates();
    // The flag places a blank separator row between templates but not before the first or after
    // the last. For example, three child templates give 3×4 info rows plus 2 blanks, which is 14
    // rows.
    boolean first = true;
    for (Template childTemplate : templates) 
    {
      if (first)
      {
        first = false;
      }
      else
      { 
        // A two-cell row with both cells null renders as an empty line in the two-column table.
        model.addRow(new Object[2]);
      }
      this.addTemplateInfoRow(childTemplate, model, proxy, namespace);
    }    
  }


  /**
   * Build the template information and put it in model for rendering into the
   * template information table.  This build all properties that is associated
   * with a template.
   * 
   * @param template The template whose information is added
   * @param model The template information table.
   * @param proxy The Controller proxy to get i18 string
   */
  private void addTemplateInfoRow(Template         template, 
                                  DefaultTableModel model, 
                                  TaskContext      proxy,
                                  String           namespace)
  {
    TemplateInfo dti = template.getInfo();
    // Each template adds exactly four rows: name, description, author and location.
    model.addRow(new Object[]{proxy.getI18nString(namespace, "WasSummaryGUITask.template.name.text"),
                          dti.getName()});
    model.addRow(new Object[]{proxy.getI18nString(namespace, "WasSummaryGUITask.template.description.text"),
                          dti.getDescription()});
    model.addRow(new Object[]{proxy.getI18nString(namespace, "WasSummaryGUITask.template.author.text"),
                          dti.getAuthor()});
    model.addRow(new Object[]{proxy.getI18nString(namespace, "WasSummaryGUITask.template.location.text"),
                          template.getLocation()});
  }

  /**
   * Handle filter selection change
   * 
   * @param template The template to process
   * @param assignmentType the assignment type as the selected filter
   */
  public void handleFilterSelection(Template template, String[] assignmentType)
  {
    // NO-OP
  }

  /**
   * Perform type specific validation on configuration items
   * 
   * @param template The template to process.
   * @return The messages of the items the user needs to change; empty when there are none.
   */
  public List<PublishedMessage> validateConfig(Template template)
  {
    List<PublishedMessage> messages = new ArrayList<PublishedMessage>();
    for (String errMsg : WasGeneratorHelper.validateConfig(template))
    {
      messages.add(new PublishedMessage(null, PublishedMessage.Type.ERROR, errMsg, null, null));
    }

     return messages;
  }

  /**
   * The tree of the summary screen: the assigned model of the selected assignment.
   */
  public TreeModel getSummaryTreeModel(ConfigTarget target, Template template, String[] summaryAssignment)
  {
    return new TreeJTreeModel(template.getAssignment(summaryAssignment).getAssignedModel(true));
  }

  /**
   * The properties of the selected node (an aspect, or a source object of an assignment), read only.
   */
  public TableModel getSummaryDetailsTableModel(Template template, Object key, String selectedKeyModelType)
  {
    ConfigAspect[] aspects;
    if (key instanceof ConfigAspect)
      aspects = new ConfigAspect[] { AspectHelper.cloneConfigAspect((ConfigAspect) key) };
    else
      aspects = ConfigAspectManager.getAspectBuilder().createSimpleAspect(key);
    ConfigAspectTableModel model = new ConfigAspectTableModel(template, aspects);
    model.setEditable(false);
    return model;
  }
}
