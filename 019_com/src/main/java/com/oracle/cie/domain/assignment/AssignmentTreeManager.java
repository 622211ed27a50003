package com.oracle.cie.domain.assignment;

import com.oracle.cie.domain.AbstractManager;

/**
 * Hands out the assignment tree definition (which assignments a template offers, and the rules
 * between them) and the assignment tree helper of the configuration flavour in use. The classes
 * are named in com/oracle/cie/domain/ConfigManager.properties under ASSIGNMENT_TREE_DEFINITION and
 * ASSIGNMENT_TREE_HELPER (a system property of the same name wins); each is created once, through
 * its static getInstance().
 */
public class AssignmentTreeManager extends AbstractManager {

    public static final String CONFIG_MANAGER_PROPERTIES = "com/oracle/cie/domain/ConfigManager.properties";

    public static final String ASSIGNMENT_TREE_DEFINITION = "ASSIGNMENT_TREE_DEFINITION";
    public static final String ASSIGNMENT_TREE_HELPER = "ASSIGNMENT_TREE_HELPER";

    /** The targeting-types document of the flavour's assignment service (a class path resource). */
    public static final String TARGETING_TYPES = "TARGETING_TYPES";
    /** The assignment plugins the assignment service registers (class names, comma-separated). */
    public static final String ASSIGNMENT_PLUGINS = "ASSIGNMENT_PLUGINS";

    private static AssignmentTreeDefinition _definition;
    private static AssignmentTreeHelper _helper;
    private static String _targetingTypes;
    private static String _plugins;

    static {
        AssignmentTreeManager manager = new AssignmentTreeManager();
        manager.load();
        _definition = (AssignmentTreeDefinition) manager.getInstance(ASSIGNMENT_TREE_DEFINITION);
        _helper = (AssignmentTreeHelper) manager.getInstance(ASSIGNMENT_TREE_HELPER);
        _targetingTypes = System.getProperty(TARGETING_TYPES, manager.getProperties().getProperty(TARGETING_TYPES));
        _plugins = System.getProperty(ASSIGNMENT_PLUGINS, manager.getProperties().getProperty(ASSIGNMENT_PLUGINS, ""));
    }

    @Override
    public String getPropertiesFilePath() {
        return CONFIG_MANAGER_PROPERTIES;
    }

    @Override
    public String[] getInstanceProperties() {
        return new String[] { ASSIGNMENT_TREE_DEFINITION, ASSIGNMENT_TREE_HELPER };
    }

    public static AssignmentTreeDefinition getAssignmentTreeDefinition() {
        return _definition;
    }

    public static AssignmentTreeHelper getAssignmentTreeHelper() {
        return _helper;
    }

    public static String getTargetingTypesResource() {
        return _targetingTypes;
    }

    public static String[] getAssignmentPluginClassNames() {
        return _plugins.trim().length() == 0 ? new String[0] : _plugins.trim().split("\\s*,\\s*");
    }
}
