package com.oracle.cie.domain;

import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.wizard.tasks.TaskContext;

import java.util.List;
import java.util.Map;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.tree.TreeModel;

/**
 * Helper used to populate the table and filter information for a summary
 * of templates.
 */
public abstract class SummaryHelper {
    /**
     * Fetches the array of Strings representing the filters used to populate the table
     *
     * @return String[]
     */
    public abstract String[] getSummaryAssignment();

    /**
     * Populates the set of filters for the given template.
     * The filters, supplied by the Map argument, are filled up by this call
     *
     * @param filters map of filters which are to be populated
     * @param t template to which these filters refer
     * @param controller task context that may contain extra data which allows the
     * implementation to return specific to the template type
     * @param type the type of template for which these filters will apply
     */
    public abstract void buildFilters(Map<String, String[]> filters, Template t, TaskContext controller, String type);


    /**
     * Populates the table model which will be used to create the summary table
     *
     * @param domain template whose content populates the model
     * @param m table model which should be populated
     * @param controller task context that may contain extra data for the template type
     * @param type the type of template
     */
    public abstract void populateTemplateModel(Template domain, DefaultTableModel m, TaskContext controller, String type);

    /**
     * Method called when the selected rows in the table change.
     *
     * @param template template the selection refers to
     * @param assignables list of assignables using the full name of the assignable
     */
    public abstract void handleFilterSelection (Template template, String[] assignables);

    /**
     * Ask the helper if the template (which is supplied as an argument) configuration
     * could be correct
     * @param template template to validate
     * @return the messages telling what is not valid; empty if the configuration is valid
     */
    public abstract List<PublishedMessage> validateConfig(Template template);

    /**
     * The tree of the summary: the template's objects grouped by the given assignments.
     *
     * @param target the target of the configuration
     * @param template the template summarized
     * @param summaryAssignment the assignments (from {@link #getSummaryAssignment()}) the tree shows
     */
    public abstract TreeModel getSummaryTreeModel(ConfigTarget target, Template template, String[] summaryAssignment);

    /**
     * The details of the node selected in the summary tree.
     *
     * @param template the template summarized
     * @param key the selected node
     * @param selectedKeyModelType the type of the selected node
     */
    public abstract TableModel getSummaryDetailsTableModel(Template template, Object key, String selectedKeyModelType);


}
