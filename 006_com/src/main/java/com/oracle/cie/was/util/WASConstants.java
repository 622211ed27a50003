/*
 * Defines the string constants shared by the WebSphere utility code: keys for stored or looked-up
 * values, operation-type names, and the accepted values for the product ID and the cell type.
 * WebSphereVersion uses WAS_VERSION as the key for its parsed object. It uses
 * WEBSPHERE_APP_SERVER_ID, with BASE or ND as the value, to record which edition it detected.
 */
package com.oracle.cie.was.util;

import com.oracle.cie.domain.xml.was.cell.CellTypes;

/**
 * Constants for WebSphere operations
 */
public interface WASConstants {
    
    // WAS information
    public static final String WEBSPHERE_APP_SERVER_ID = "WebSphere.app.server.product.id";
    /**
     * BASE and ND are compared with the parsed product ID ignoring case, so an id of "nd" in the
     * product file still matches ND.
     */
    public static final String WEBSPHERE_APP_SERVER_ID_BASE = "BASE";
    public static final String WEBSPHERE_APP_SERVER_ID_ND   = "ND";

    // The following are profile variables that differ between domains/environments/profiles.
    
    public static final String WAS_CELL_NAME = "WAS_CELL_NAME";
    
    public static final String WAS_DMGR_NODE_NAME = "WAS_DMGR_NODE_NAME";
    
    public static final String WAS_APP_SERVER_NODE_NAME = "WAS_APP_SERVER_NODE_NAME";
    
    public static final String WAS_APP_SERVER_NAME = "WAS_APP_SERVER_NAME";
    
    public static final String WAS_DMGR_PROFILE_NAME = "WAS_DMGR_PROFILE_NAME";
    
    public static final String WAS_APP_SERVER_PROFILE_NAME = "WAS_APP_SERVER_PROFILE_NAME";
    
    public static final String WAS_DMGR_HOST_NAME = "WAS_DMGR_HOST_NAME";
    
    public static final String WAS_DMGR_PORT = "WAS_DMGR_PORT";
    
    public static final String WAS_ADMIN_USER_NAME = "WAS_ADMIN_USER_NAME";
    
    public static final String WAS_ADMIN_PASSWORD = "WAS_ADMIN_PASSWORD";

    // The following are selected WAS-specific parameters.

    public static final String SELECTED_WAS_PROFILE_PATH = "SELECTED_WAS_PROFILE_PATH";

    public static final String SELECTED_WAS_PROFILE  = "SELECTED_WAS_PROFILE";
    
    public static final String WAS_HOME = "WAS_HOME";
    
    public static final String WAS_VERSION = "WAS_VERSION";

    // Operation types
    
    public static final String INIT_PROFILE_OPERATION = "INIT_PROFILE_OPERATION";
    
    public static final String CREATE_CELL_OPERATION_TYPE = "CREATE_CELL_OPERATION_TYPE";
    
    public static final String EXTEND_CELL_OPERATION_TYPE = "EXTEND_CELL_OPERATION_TYPE";
    
    public static final String READ_CELL_OPERATION_TYPE   = "READ_CELL_OPERATION_TYPE";

    /**
     * Unlike most keys here, this value is a dotted property-style name rather than a copy of the
     * constant's own name.
     */
    public static final String TEMPLATES_APPLIED_TO_CELL = "com.oracle.cie.templates.applied";

    // The following are the supported types of WAS cells
    
    public static final String WEBSPHERE_APP_SERVER_CELL_TYPE = "WebSphere.app.server.cell.type";
    
    /**
     * Taken from the CellTypes constant's toString when the interface is initialized, so the value
     * follows whatever that method returns instead of a literal kept in this file.
     */
    public static final String WEBSPHERE_APP_SERVER_CELL_TYPE_STANDALONE = CellTypes.STANDALONE.toString();
    
    public static final String WEBSPHERE_APP_SERVER_CELL_TYPE_DISTRIBUTED = CellTypes.DISTRIBUTED.toString();
    
}
