/*
 * Supplies the WebLogic-specific content of a domain summary screen. It builds the filter labels
 * that pick an assignment tree, the rows describing a template and its application templates,
 * validation messages, the tree for a chosen assignment, and a read-only details table for the
 * node picked in that tree. Each filter value from buildFilters is an assignment-type array of the
 * kind getSummaryTreeModel and handleFilterSelection take. The only state kept between calls is
 * the cached details table model.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.ui.gui.TreeJTreeModel;
import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectFilterProfile;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.ConfigAspectTableModel;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.domain.xml.template.TemplateInfo;
import com.oracle.cie.wizard.tasks.TaskContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.tree.TreeModel;

import org.apache.xmlbeans.XmlObject;

public class WLSSummaryHelper extends SummaryHelper {

    /**
     * Built on the first call to getSummaryDetailsTableModel and reused afterwards; later calls
     * only swap its aspects, so any holder of the returned model sees the new content.
     */
    ConfigAspectTableModel    _detailVModel = null;
    
    public String[] getSummaryAssignment() {
        return WLSAssignmentTreeDefinition.UISUMMARY_DEPLOYMENT_TARGET;
    }
    
    /**
     * Fills filters with pairs of localized label and assignment type. The first three are always
     * added; the rest are added only when the template offers that assignment. Because the map is
     * keyed by label, both machine entries use the "Machine" label, and when both are available
     * the system-component entry replaces the server one.
     */
    public void buildFilters(Map<String, String[]> filters, Template template, TaskContext proxy, String namespace) {
        filters.put(proxy.getI18nString(namespace, "deployment"), WLSAssignmentTreeDefinition.UISUMMARY_DEPLOYMENT_TARGET);
        filters.put(proxy.getI18nString(namespace, "application"), WLSAssignmentTreeDefinition.APPLICATION_TARGET);
        filters.put(proxy.getI18nString(namespace, "service"), WLSAssignmentTreeDefinition.UISUMMARY_SERVICE_TARGET);
        if(WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(template, WLSAssignmentTreeDefinition.SERVER_CLUSTER))
            filters.put(proxy.getI18nString(namespace, "Cluster"), WLSAssignmentTreeDefinition.SERVER_CLUSTER);
        if(WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(template, WLSAssignmentTreeDefinition.SERVER_MACHINE))
            filters.put(proxy.getI18nString(namespace, "Machine"), WLSAssignmentTreeDefinition.SERVER_MACHINE);
        if(WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(template, WLSAssignmentTreeDefinition.JMSSERVER_TARGET))
            filters.put(proxy.getI18nString(namespace, "jms.server"), WLSAssignmentTreeDefinition.JMSSERVER_TARGET);
        if(WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(template, WLSAssignmentTreeDefinition.JMS_DESTINATION_KEY_JMS_TEMPLATE))
            filters.put(proxy.getI18nString(namespace, "jms.destinationKey"), WLSAssignmentTreeDefinition.JMS_DESTINATION_KEY_JMS_TEMPLATE);
        if(WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(template, WLSAssignmentTreeDefinition.JMS_DISTRIBUTED_DESTINATION_TARGET))
            filters.put(proxy.getI18nString(namespace, "jms.virtualDestination"), WLSAssignmentTreeDefinition.JMS_DISTRIBUTED_DESTINATION_TARGET);
        if(WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(template, WLSAssignmentTreeDefinition.SYSTEMCOMPONENT_MACHINE))
            filters.put(proxy.getI18nString(namespace, "Machine"), WLSAssignmentTreeDefinition.SYSTEMCOMPONENT_MACHINE);
    }
    
    /**
     * Adds the domain template's rows, then a blank separator row and the rows of each further
     * application template. The loop runs from the last index down to 1, so with three application
     * templates it adds index 2 and then index 1. With zero or one, only the domain rows appear.
     * The template must be a DomainTemplate or the cast fails.
     */
    public void populateTemplateModel(Template template, DefaultTableModel model, TaskContext proxy, String namespace) {
        addTemplateInfoRow(template, model, proxy, namespace);
        List<ApplicationTemplate> apptemplates = ((DomainTemplate)template).getApplicationTemplates();
        int x;
        if (apptemplates != null && (apptemplates.size() > 1)) {
             for (x=apptemplates.size() - 1; x > 0; x--) {
                    model.addRow(new Object[2]);
                    addTemplateInfoRow(apptemplates.get(x), model, proxy, namespace);
                }
         }

    } 
    /**
     * Adds four label/value rows: name, description and author, each localized through
     * getTemplateInfoForKey, and then the location. The resource base name is the location's file
     * name, or the info name when there is no location.
     */
    private void addTemplateInfoRow(Template template, DefaultTableModel model, TaskContext proxy, String namespace) {
           
        TemplateInfo dti = template.getInfo();
        String name = template.getLocation() == null ? template.getInfo().getName() :  template.getLocation().getName();
        
        model.addRow(new Object[] { proxy.getI18nString(namespace, "DomainSummaryGUITask.template.name.text"),
                getTemplateInfoForKey(name, dti.getName()) });
        model.addRow(new Object[] { proxy.getI18nString(namespace, "DomainSummaryGUITask.template.description.text"),
                getTemplateInfoForKey(name, dti.getDescription()) });
        model.addRow(new Object[] { proxy.getI18nString(namespace, "DomainSummaryGUITask.template.author.text"),
                getTemplateInfoForKey(name, dti.getAuthor()) });

        // Show the user that this was directly from a JAR file
        if (template.wasTemplateJar() && proxy.retrieveObject(namespace, "ORGINAL_TEMPLATE_JAR") != null) {
            model.addRow(new Object[] { proxy.getI18nString(namespace, "DomainSummaryGUITask.template.location.text"),
                    proxy.retrieveObject(namespace, "ORGINAL_TEMPLATE_JAR") });
        } else {
            // Otherwise the template's location object is shown, which is null when the template
            // has no location.
            model.addRow(new Object[]
                { proxy.getI18nString(namespace, "DomainSummaryGUITask.template.location.text"), template.getLocation() });
        }
    }

    
    /**
     * Returns the text found for key in the template's resource bundle. A null key, a null or
     * empty result, or a MissingResourceException leaves key as it was, so the raw key is shown.
     */
    private String getTemplateInfoForKey(String templateLocationFileName, String key)
    {
        try 
        {
            String s = null;
            if(key != null) 
            {
                s = TemplateResourceManager.getString(templateLocationFileName, key);
                // if we don't get a value, backout and just return the key
                if (!StringUtil.isNullOrEmpty(s)) key = s;
            } 
        } catch (MissingResourceException exe) 
        {
            // no localized value; the key itself is returned
        }
        return key;
    }
    /**
     * Clears the JMS server target and JMS store assignments only when the chosen type starts with
     * "JMSServer" and has at least two elements.
     */
    public void handleFilterSelection(Template template, String[] assignmentType) {
        if(assignmentType != null && assignmentType.length > 1 && "JMSServer".equals(assignmentType[0])) {
            template.clearAssignment(WLSAssignmentTreeDefinition.JMSSERVER_TARGET);
            template.clearAssignment(WLSAssignmentTreeDefinition.JMS_STORE_JMS_SERVER_STORE);
        }
    }
    
    /**
     * Keeps, in result order, the message of each validation result that carries one. The list is
     * empty when no result has a message.
     */
    public List<PublishedMessage> validateConfig(Template template) {
        List<PublishedMessage> msgs = new ArrayList<PublishedMessage>();
        
        for(WLSValidationResult result : WLSGeneratorHelper.validateConfig((DomainTemplate)template, true)) {
            if(result.containsMessage())
                msgs.add(result.getPublishedMessage());
        }
        
        return msgs;
    }
    /**
     * Returns the shared details model holding the node's aspects. A node that is not from the
     * assignment tree, or is neither a ConfigAspect nor an XmlObject, gets a one-cell "no details"
     * table instead.
     */
    public TableModel getSummaryDetailsTableModel(Template template, Object key, String selectedKeyModelType) {
        
        // Only aspects and XML beans have details; a label node (a String key) shows none.
        if (!"AssignmentTree".equals(selectedKeyModelType)
                || !(key instanceof ConfigAspect || key instanceof XmlObject)) {
            return createEmptyTableModel();
        }

        TableModel model = null;
        ConfigAspect[] aspects = null;
        
        if (key instanceof ConfigAspect) {
            // Filters a copy with the simple profile, so the aspect passed in is not the object
            // being filtered.
            ConfigAspect aspect = AspectHelper.cloneConfigAspect((ConfigAspect)key);
            aspects = new ConfigAspect[] {
                aspect.getFilteredAspect(ConfigAspectFilterProfile.SIMPLE_PROFILE, true) };
        }
        else {
            aspects = ConfigAspectManager.getAspectBuilder().createSimpleAspect(key);
        }
        
        if (_detailVModel == null) {
        	_detailVModel = new ConfigAspectTableModel (template, aspects) {
		 		
				// In the value column, a property whose name contains "Password" (case-sensitive)
				// shows one asterisk per character, so an eight-character value becomes
				// "********". A null value becomes an empty string.
				public Object getValueAt(int row, int col) {
					
					Object val = super.getValueAt(row, col);
					
					// Mask out the password field. Only value column.
					if (col == 1) {
					    String property = getPropertyName(row);
					    if (property.indexOf("Password") != -1) {
						String s = val == null ? "" : val.toString();
						StringBuffer sb = new StringBuffer();

						for (int i = 0; i < s.length(); i++) {
						    sb.append('*');
						}
						val = sb.toString();
					    }
					}
					
			    	return val;
			    }
			};
            // Editing is turned off only at creation; the reuse branch keeps that setting and the
            // password masking.
            model = _detailVModel;
            
            ((ConfigAspectTableModel)model).setEditable(false);
        }
        else {
        	_detailVModel.setAspects(aspects);
        }
		
		return _detailVModel;		
	}
    
    /**
     * The full assignment model is used only for app-service template-builder targets whose
     * assignment type has "Target" as its second element. Every other case shows just the assigned
     * nodes.
     */
    public TreeModel getSummaryTreeModel(ConfigTarget target, Template template, String[] summaryAssignment) {
        AssignmentTree assignment = template.getAssignment(summaryAssignment);
        TreeModel treeModel = null;
        boolean b = target.getType() != ConfigTarget.APP_SERVICE_TEMPLATE_BUILDER;
        if(!b && "Target".equals(assignment.getType()[1]))
            treeModel = new TreeJTreeModel(assignment.getModel());
        else
            treeModel = new TreeJTreeModel(assignment.getAssignedModel(true));
        
        return treeModel;
    }
    /**
     * Builds a table with one column, an empty header and a single row holding the localized
     * no-details text.
     */
    private TableModel createEmptyTableModel() {
        Object[][] data = {
                {ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "SummaryGUITask.table.nodetails.text")}};
        Object[] column = { "" };
        
        return new DefaultTableModel(data, column);
    }
}
