/*
 * Builds the summary views for system components: a tree of configured OHS and ODI instances,
 * read-only detail tables for a selected node, and the filter entry that exposes that tree.
 * getSummaryTreeModel chooses between the system component tree and an assignment tree from the
 * template. The node a user then selects comes back to getSummaryDetailsTableModel, which picks a
 * detail table by the node's label or by its parent's label. Detail tables are cached in three
 * fields, one per kind, and refilled on later calls, so every caller asking for a given kind gets
 * the same model instance.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.ui.gui.TreeJTreeModel;
import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectFilterProfile;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.ConfigAspectTableModel;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.domain.odi.ODIConfigurationService;
import com.oracle.cie.domain.odi.ODIServerInfo;
import com.oracle.cie.domain.ohs.OHSConfigurationService;
import com.oracle.cie.domain.ohs.OHSServerInfo;
import com.oracle.cie.wizard.tasks.TaskContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeModel;

public class CAMSummaryHelper extends SummaryHelper {

	public CAMSummaryHelper() {
	}

	/**
	 * Returns the same ConfigHelper constant that buildFilters registers as the filter value.
	 */
	public String[] getSummaryAssignment() {
		return ConfigHelper.NONASSIGNMENTTREE_SYSTEMCOMPONENTS;
	}

	/**
	 * Adds the system components filter only when at least one OHS or ODI instance is listed, and
	 * leaves filters unchanged otherwise. Unlike createSysComponentTreeModel, this method does not
	 * catch failures from the instance lists, so they reach the caller.
	 */
	public void buildFilters(Map<String, String[]> filters, Template template,
			TaskContext proxy, String namespace) {
		if ((OHSConfigurationService.getInstance().getOHSInstanceList() != null && !OHSConfigurationService
				.getInstance().getOHSInstanceList().isEmpty())
				|| (ODIConfigurationService.getInstance().getODIInstanceList() != null && !ODIConfigurationService
						.getInstance().getODIInstanceList().isEmpty())) {
			filters.put(proxy.getI18nString(namespace, "SysComponents"),
					ConfigHelper.NONASSIGNMENTTREE_SYSTEMCOMPONENTS);
		}

	}

	/**
	 * Adds nothing to model, so the template table stays as the caller built it.
	 */
	public void populateTemplateModel(Template template,
			DefaultTableModel model, TaskContext proxy, String namespace) {

	}

	public void handleFilterSelection(Template template, String[] assignmentType) {
		// The selection needs at least two elements with "JMSServer" first. A null or
		// single-element selection clears nothing; a match clears the two JMS server assignments
		// from the template.
		if (assignmentType != null && assignmentType.length > 1
				&& "JMSServer".equals(assignmentType[0])) {

			template.clearAssignment(WLSAssignmentTreeDefinition.JMSSERVER_TARGET);
			template.clearAssignment(WLSAssignmentTreeDefinition.JMS_STORE_JMS_SERVER_STORE);

		}
	}

	public List<PublishedMessage> validateConfig(Template template) {
		List<PublishedMessage> msgs = new ArrayList<PublishedMessage>();
		// The template must be a DomainTemplate or the cast fails. The double cast through a raw
		// List only retypes the returned list so it can be iterated as WLSValidationResult.
		for (WLSValidationResult result : (List<WLSValidationResult>) (List) WLSGeneratorHelper.validateConfig(
				(DomainTemplate) template, true)) {
			// Results without a message are dropped, so a validation that finds nothing returns an
			// empty list rather than null.
			if (result.containsMessage()) {
				msgs.add(result.getPublishedMessage());
			}
		}
		return msgs;
	}

	public TreeModel getSummaryTreeModel(ConfigTarget target,
			Template template, String[] summaryAssignment) {
		// summaryAssignment must have at least one element. "NonAssignmentTree" builds the system
		// component tree anew on every call; any other value is treated as an assignment path and
		// looked up in the template.
		if ("NonAssignmentTree".equals(summaryAssignment[0])) {
			TreeModel treeModel = createSysComponentTreeModel();
			return treeModel;
		} else {
			AssignmentTree assignment = template
					.getAssignment(summaryAssignment);
			// notTarget is false only for APP_SERVICE_TEMPLATE_BUILDER targets. The full model is
			// shown only when that holds and the assignment's second type element is "Target";
			// otherwise only the assigned part from getAssignedModel(true) is shown.
			boolean notTarget = (target.getType() != ConfigTarget.APP_SERVICE_TEMPLATE_BUILDER);
			TreeModel treeModel = null;
			if (!notTarget
					&& ("Target"
							.equals(assignment.getType()[1]))) {
				treeModel = new TreeJTreeModel(assignment.getModel());
			} else {
				treeModel = new TreeJTreeModel(assignment
						.getAssignedModel(true));
			}
			return treeModel;
		}

	}

	public TableModel getSummaryDetailsTableModel(Template template,
			Object key, String selectedKeyModelType) {
		// selectedKeyModelType decides how key is read. For "AssignmentTree" it is a ConfigAspect
		// or an object the aspect builder accepts; for "NonAssignmentTree" it must be a
		// DefaultMutableTreeNode like those made by createSysComponentTreeModel.
		if ("AssignmentTree".equals(selectedKeyModelType)) {
			return getConfigAspectTableModel(template, key);
		} else if ("NonAssignmentTree"
				.equals(selectedKeyModelType)) {
			DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) key;
			// String.valueOf on a node gives its user object's text, so these checks compare
			// labels. A leaf under the OHS group gets its instance details, while the OHS group
			// node itself gets a title-only table. The root has a null parent, which
			// String.valueOf turns into "null", so it falls through to the no-details table.
			if (ResourceBundleManager
					.getString(DomainConstants.NAME_SPACE, "OHS").equals(
							String.valueOf(treeNode.getParent()))) {
				return getOHSDataTableModel(treeNode);
			} else if (ResourceBundleManager.getString(
					DomainConstants.NAME_SPACE, "OHS").equals(
					String.valueOf(treeNode))) {
				return createEmptyTableModel(ResourceBundleManager.getString(
						DomainConstants.NAME_SPACE,
						"CAMSystemComponent.ohs.server.param.config.title"));
			} else if (ResourceBundleManager.getString(
					DomainConstants.NAME_SPACE, "ODI").equals(
					String.valueOf(treeNode.getParent()))) {
				return getODIDataTableModel(treeNode);
			} else if (ResourceBundleManager.getString(
					DomainConstants.NAME_SPACE, "ODI").equals(
					String.valueOf(treeNode))) {
				return createEmptyTableModel(ResourceBundleManager.getString(
						DomainConstants.NAME_SPACE,
						"CAMSystemComponent.odi.server.param.config.title"));
			}
		}
		// Reached for unknown model types and for nodes that match none of the labels; the empty
		// string makes createEmptyTableModel show the localized no-details text.
		return createEmptyTableModel("");
	}

	private DefaultTreeModel createSysComponentTreeModel() {
		MutableTreeNode root = new DefaultMutableTreeNode(
				ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
						"SysComponents"));
		DefaultTreeModel treeModel = new DefaultTreeModel(root);
		ArrayList<String> ohsNameList = null;
		// Any Throwable from the OHS service counts as having no instances, so the tree still
		// builds from whatever the ODI side provides.
		try {
			ohsNameList = OHSConfigurationService.getInstance()
					.getOHSInstanceList();
		} catch (Throwable t) {
			ohsNameList = null;
		}
		if (ohsNameList != null && !ohsNameList.isEmpty()) {
			MutableTreeNode ohsSubTree = appendTree(ResourceBundleManager
					.getString(DomainConstants.NAME_SPACE, "OHS"), root,
					ohsNameList);
			// Both groups are inserted at index 0, so when both exist the ODI group ends up first
			// and OHS second. insertNodeInto also notifies the model's listeners.
			treeModel.insertNodeInto(ohsSubTree, root, 0);
		}
		ArrayList<String> odiNameList = null;
		try {
			odiNameList = ODIConfigurationService.getInstance()
					.getODIInstanceList();
		} catch (Throwable t) {
			odiNameList = null;
		}
		if (odiNameList != null && !odiNameList.isEmpty()) {
			MutableTreeNode odiSubTree = appendTree(ResourceBundleManager
					.getString(DomainConstants.NAME_SPACE, "ODI"), root,
					odiNameList);
			treeModel.insertNodeInto(odiSubTree, root, 0);
		}
		return treeModel;
	}

	/**
	 * Makes a group node labelled name with one leaf per instance, in list order. It returns null
	 * for a null or empty list, but both callers here check for that before calling.
	 */
	private MutableTreeNode appendTree(String name, MutableTreeNode root,
			ArrayList<String> names) {
		DefaultMutableTreeNode subroot = null;
		if (names != null && !names.isEmpty()) {
			subroot = new DefaultMutableTreeNode(name);
			for (String s : names) {
				DefaultMutableTreeNode leaf = new DefaultMutableTreeNode(s);
				subroot.add(leaf);
			}
		}
		return subroot;
	}

	private TableModel getConfigAspectTableModel(Template template, Object key) {
		ConfigAspect[] aspects;
		// A ConfigAspect key goes through AspectHelper.cloneConfigAspect and is then reduced to
		// the simple profile, giving a one-element array; any other key is handed to the aspect
		// builder.
		if (key instanceof ConfigAspect) {
			ConfigAspect aspect = AspectHelper
					.cloneConfigAspect((ConfigAspect) key);
			aspects = new ConfigAspect[] { aspect
					.getFilteredAspect(
							ConfigAspectFilterProfile.SIMPLE_PROFILE, true) };
		} else {
			aspects = ConfigAspectManager.getAspectBuilder()
					.createSimpleAspect(key);
		}
		// The model is created on first use and afterwards only given new aspects, so the masking
		// override and the read-only setting are set up once and kept.
		if (_configAspectTableModel == null) {
			_configAspectTableModel = new ConfigAspectTableModel(template,
					aspects) {
				public Object getValueAt(int row, int col) {
					Object val = super.getValueAt(row, col);
					// Column 1 holds values. For any row whose property name contains "Password",
					// the value becomes one asterisk per character: "secret" shows as "******" and
					// null shows as an empty string.
					if (col == 1) {
						String property = getPropertyName(row);
						if (property.indexOf("Password") != -1) {
							String s = (val == null) ? "" : val.toString();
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
			_configAspectTableModel.setEditable(false);
		} else {
			_configAspectTableModel.setAspects(aspects);
		}
		return _configAspectTableModel;
	}

	private TableModel getOHSDataTableModel(DefaultMutableTreeNode key) {
		OHSServerInfo ohsInfo = null;
		try {
			// Walks the OHS instance list for the name that matches the node's label and fetches
			// that server's info. If nothing matches, the info is null, or any Throwable is
			// raised, ohsInfo stays null and the no-details table is returned.
			for (String instanceName : OHSConfigurationService.getInstance()
					.getOHSInstanceList()) {
				if (String.valueOf(key).equals(instanceName)) {
					ohsInfo = OHSConfigurationService.getInstance()
							.getOHSServerInfoByName(instanceName);
					break;
				}
			}
		} catch (Throwable th) {
			ohsInfo = null;
		}
		if (ohsInfo == null) {
			return createEmptyTableModel("");
		}
		// The cached model is refilled rather than replaced, so a table already showing it updates
		// through the structure-changed event.
		if (_ohsTableModel == null) {
			_ohsTableModel = new OHSTableModel(ohsInfo);
		} else {
			_ohsTableModel.populateModel(ohsInfo);
		}
		return _ohsTableModel;
	}

	/**
	 * A fixed table of five rows and two columns holding name/value pairs for one OHS server.
	 * _displayNames is sized by getRowCount during field initialisation, which works because that
	 * method returns the constant 5 without reading any field.
	 */
	private static class OHSTableModel extends AbstractTableModel {
		String[] _displayNames = new String[getRowCount()];
		Map<String, String> _ohsInfoMap;

		public OHSTableModel(OHSServerInfo ohsInfo) {
			_displayNames[0] = ResourceBundleManager.getString(
					DomainConstants.NAME_SPACE,
					"CAMSystemComponent.ohs.admin.host.label");
			_displayNames[1] = ResourceBundleManager.getString(
					DomainConstants.NAME_SPACE,
					"CAMSystemComponent.ohs.admin.port.label");
			_displayNames[2] = ResourceBundleManager.getString(
					DomainConstants.NAME_SPACE,
					"CAMSystemComponent.ohs.listen.address.label");
			_displayNames[3] = ResourceBundleManager.getString(
					DomainConstants.NAME_SPACE,
					"CAMSystemComponent.ohs.listen.port.label");
			_displayNames[4] = ResourceBundleManager.getString(
					DomainConstants.NAME_SPACE,
					"CAMSystemComponent.ohs.ssl.listen.port.label");
			populateModel(ohsInfo);
		}

		public int getColumnCount() {
			return 2;
		}

		public String getColumnName(int col) {
			return (col == 0) ? ResourceBundleManager.getString(
					DomainConstants.NAME_SPACE, "name") : ResourceBundleManager
					.getString(DomainConstants.NAME_SPACE, "value");
		}

		public int getRowCount() {
			return 5;
		}

		public Object getValueAt(int rowIndex, int columnIndex) {
			if (columnIndex == 0) {
				// Column 0 shows the label followed by a colon. "OHS Property" stands in for a
				// label that came back null.
				String name = (_displayNames == null || _displayNames[rowIndex] == null) ? "OHS Property"
						: _displayNames[rowIndex];
				StringBuffer sb = new StringBuffer();
				sb.append(name).append(':');
				return sb.toString();
			}
			// Values are looked up by label text, so two rows whose labels resolve to the same
			// text would both show the value put last.
			return _ohsInfoMap.get(_displayNames[rowIndex]);
		}

		/**
		 * Each call builds a fresh map and then fires a structure change, so listening tables
		 * re-read both columns and rows.
		 */
		public void populateModel(OHSServerInfo info) {
			_ohsInfoMap = new HashMap<String, String>();
			_ohsInfoMap.put(_displayNames[0], info.getAdminHost());
			_ohsInfoMap.put(_displayNames[1], info.getAdminPort());
			_ohsInfoMap.put(_displayNames[2], info.getListenAddress());
			_ohsInfoMap.put(_displayNames[3], info.getListenPort());
			_ohsInfoMap.put(_displayNames[4], info.getSSLListenPort());
			fireTableStructureChanged();
		}
	}

	/**
	 * Uses the same lookup, fallback and caching as getOHSDataTableModel, but against the ODI
	 * instance list and server info.
	 */
	private TableModel getODIDataTableModel(DefaultMutableTreeNode key) {
		ODIServerInfo odiInfo = null;
		try {
			for (String instanceName : ODIConfigurationService.getInstance()
					.getODIInstanceList()) {
				if (String.valueOf(key).equals(instanceName)) {
					odiInfo = ODIConfigurationService.getInstance()
							.getODIServerInfoByName(instanceName);
					break;
				}
			}
		} catch (Throwable th) {
			odiInfo = null;
		}
		if (odiInfo == null) {
			return createEmptyTableModel("");
		}
		if (_odiTableModel == null) {
			_odiTableModel = new ODITableModel(odiInfo);
		} else {
			_odiTableModel.populateModel(odiInfo);
		}
		return _odiTableModel;
	}

	/**
	 * Same five-row layout as OHSTableModel, with rows fed from the ODI server's name, listen
	 * address, listen port, supervisor username and preferred data source.
	 */
	private static class ODITableModel extends AbstractTableModel {
		String[] _displayNames = new String[getRowCount()];
		Map<String, String> _odiInfoMap;

		public ODITableModel(ODIServerInfo odiInfo) {
			_displayNames[0] = ResourceBundleManager.getString(
					DomainConstants.NAME_SPACE,
					"CAMSystemComponent.odi.server.title.name");
			_displayNames[1] = ResourceBundleManager.getString(
					DomainConstants.NAME_SPACE,
					"CAMSystemComponent.odi.admin.host.label");
			_displayNames[2] = ResourceBundleManager.getString(
					DomainConstants.NAME_SPACE,
					"CAMSystemComponent.odi.admin.port.label");
			_displayNames[3] = ResourceBundleManager.getString(
					DomainConstants.NAME_SPACE,
					"CAMSystemComponent.odi.server.username.label");
			_displayNames[4] = ResourceBundleManager.getString(
					DomainConstants.NAME_SPACE,
					"CAMSystemComponent.odi.server.datasource.label");
			populateModel(odiInfo);
		}

		public int getColumnCount() {
			return 2;
		}

		public String getColumnName(int col) {
			return (col == 0) ? ResourceBundleManager.getString(
					DomainConstants.NAME_SPACE, "name") : ResourceBundleManager
					.getString(DomainConstants.NAME_SPACE, "value");
		}

		public int getRowCount() {
			return 5;
		}

		public Object getValueAt(int rowIndex, int columnIndex) {
			if (columnIndex == 0) {
				String name = (_displayNames == null || _displayNames[rowIndex] == null) ? "ODI Property"
						: _displayNames[rowIndex];
				StringBuffer sb = new StringBuffer();
				sb.append(name).append(':');
				return sb.toString();
			}
			return _odiInfoMap.get(_displayNames[rowIndex]);
		}

		public void populateModel(ODIServerInfo info) {
			_odiInfoMap = new HashMap<String, String>();
			_odiInfoMap.put(_displayNames[0], info.getName());
			_odiInfoMap.put(_displayNames[1], info.getListenAddress());
			_odiInfoMap.put(_displayNames[2], info.getListenPort());
			_odiInfoMap.put(_displayNames[3], info.getSupervisorUsername());
			_odiInfoMap.put(_displayNames[4], info.getPreferredDataSource());
			fireTableStructureChanged();
		}
	}

	/**
	 * Returns a one-cell table with a blank column header. Null or empty text is replaced by the
	 * localized no-details message.
	 */
	private TableModel createEmptyTableModel(String displayData) {
		if (null == displayData || "".equals(displayData)) {
			displayData = ResourceBundleManager
					.getString(DomainConstants.NAME_SPACE,
							"SummaryGUITask.table.nodetails.text");
		}
		Object[][] data = { { displayData } };
		Object[] column = { "" };
		return new DefaultTableModel(data, column);
	}

	/**
	 * Created lazily and reused by getConfigAspectTableModel. Together with the two fields below,
	 * this keeps the helper stateful, so one helper instance keeps returning the same model
	 * objects.
	 */
	private ConfigAspectTableModel _configAspectTableModel = null;

	private OHSTableModel _ohsTableModel = null;

	private ODITableModel _odiTableModel = null;

}
