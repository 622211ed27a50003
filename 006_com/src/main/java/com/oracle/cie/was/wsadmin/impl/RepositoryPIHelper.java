package com.oracle.cie.was.wsadmin.impl;

import java.util.HashMap;
import java.util.Map;

/**
 * Helper for RepositoryPI
 * the public setters are called from wsadmin jython,
 * the package private getters are read by RepositoryPI
 */
public class RepositoryPIHelper
{
    /** keys are repository locations with separators replaced by '_', e.g. <em>cells_SampleCell_cell.xml</em> */
    private static Map<String, Boolean> fileExistsMap = new HashMap<String, Boolean>(); 

    /**
     * Entries are never removed, so a key keeps its last reported value.
     */
    public static void setExists(String documentName, boolean exists)
    {
        fileExistsMap.put(documentName, exists);
    }
    
    static boolean exists(String documentName)
    {
        Boolean exists = fileExistsMap.get(documentName); 
        // An unknown key reads as false.
        return exists == null ? false : exists;
    }
    
    /**
     * This is null until first set, then holds the last name reported.
     */
    private static String cellName = null;

    public static void setCellName(String name)
    {
        cellName = name;
    }
    
    static String getCellName()
    {
        return cellName;
    }
}
