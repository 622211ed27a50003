/*
 * Shared helpers for the CAM configuration pages: a centering layout, field-type indexes that the
 * ODI field listener switches on, and validators that walk every ODI or OHS server held by the
 * configuration services. Each validator collects the names of failing instances and the labels of
 * failing fields into two de-duplicated lists, and retArray joins them into a two-element array,
 * or null when nothing failed. ODIServerParamConfigPanel passes the two joined strings into its
 * validation message.
 */
package com.oracle.cie.domain.gui.cam;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.odi.ODIConfigurationService;
import com.oracle.cie.domain.odi.ODIServerInfo;
import com.oracle.cie.domain.ohs.OHSConfigurationService;
import com.oracle.cie.domain.ohs.OHSServerInfo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

/**
 * This class contains helper functions for the CAM config pages
 *
 */

public class GUIHelper {
    /**
     * Spacing between label field and input field
     */
    public static int H_LABEL_INPUT_FIELD_GAP = 8;              
    
    /**
     * Field-type indexes, each value distinct; ODIServerParamChangedListner uses the ODI ones to
     * decide which ODIServerInfo setter an edit goes to.
     */
    public final static int OHS_INDEX_ADMIN_HOST     = 0;
    public final static int OHS_INDEX_ADMIN_PORT     = 1;
    public final static int OHS_INDEX_LISTEN_ADDRESS = 2;
    public final static int OHS_INDEX_LISTEN_PORT    = 3;
    public final static int OHS_INDEX_SSL_LISTEN_PORT= 4;
    public final static int ODI_INDEX_LISTEN_ADDRESS = 5;
    public final static int ODI_INDEX_LISTEN_PORT    = 6;
    public final static int ODI_INDEX_ADMIN_USERNAME = 7;
    public final static int ODI_INDEX_ADMIN_PASSWORD = 8;
    public final static int ODI_INDEX_IS_ODI_TOOL    = 9;

    /**
     * Puts configPanel in one cell with weights of 1 and no fill, so extra space is shared around
     * it and the panel keeps its preferred size, centered by the default anchor.
     */
    public static JPanel layoutMainCAMPanel(JPanel configPanel){
        JPanel mainPanel = new JPanel(new GridBagLayout());
        
        GridBagConstraints gbc = new GridBagConstraints();
        /***** Column 1 *****/
        gbc.gridx = 0;
        gbc.gridy = 0;         
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.NONE;        
        mainPanel.add(configPanel, gbc);        
        
        return mainPanel;
    }
    
    /**
     * Checks every ODI server in the service's state map: username and password must be non-empty,
     * the listen address must be non-empty and pass validateHost (a non-null result counts as a
     * failure), and the listen port must pass isValidPortValue. Returns null when all servers
     * pass.
     */
    public static String[] validateODIInputValues(){
        List<String> instanceList = new ArrayList<String>();
        List<String> labelList = new ArrayList<String>();
        
        Map<String, ODIServerInfo> odiMap = ODIConfigurationService.getInstance().getODIServerInfoStateMap();
        for(String key : odiMap.keySet()){
            ODIServerInfo server =  odiMap.get(key);
            if(StringUtil.isNullOrEmpty(server.getSupervisorUsername())){
                addToList(instanceList, key, labelList, 
                    ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "CAMSystemComponent.odi.server.username.label"));                
            }
            
            if(StringUtil.isNullOrEmpty(server.getPasswordEncrypted())){
                addToList(instanceList, key, labelList, 
                    ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "CAMSystemComponent.odi.server.password.label"));
            }            
            
            if(StringUtil.isNullOrEmpty(server.getListenAddress())){
                addToList(instanceList, key, labelList, 
                    ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "CAMSystemComponent.odi.admin.host.label"));                
            }else{
                // An address that fails validateHost is reported under the same label as a missing
                // one.
                if(StringUtil.validateHost(server.getListenAddress(), false) != null){
                    addToList(instanceList, key, labelList, 
                        ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "CAMSystemComponent.odi.admin.host.label"));                    
                }
            }
            
            if(!isValidPortValue(server.getListenPort())){
                addToList(instanceList, key, labelList, 
                    ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "CAMSystemComponent.odi.admin.port.label"));
            }
        }
        
        return retArray(instanceList, labelList);
    }
    
    /**
     * Same scheme for OHS servers: the admin host is required and checked, the listen address is
     * checked only when present, and the admin, listen and SSL listen ports must all pass
     * isValidPortValue.
     */
    public static String[] validateOHSInputValues(){
        List<String> instanceList = new ArrayList<String>();
        List<String> labelList = new ArrayList<String>();
        
        Map<String, OHSServerInfo> ohsMap = OHSConfigurationService.getInstance().getOHSStateMap();
        for(String key : ohsMap.keySet()){
            OHSServerInfo server =  ohsMap.get(key);
            if(StringUtil.isNullOrEmpty(server.getAdminHost())){
                addToList(instanceList, key, labelList, 
                    ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "CAMSystemComponent.ohs.admin.host.label"));
            }else{
                if(StringUtil.validateHost(server.getAdminHost(), false) != null){
                    addToList(instanceList, key, labelList, 
                        ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "CAMSystemComponent.ohs.admin.host.label"));
                }
            }
            
            // An absent listen address is accepted; only a supplied one goes through validateHost.
            if(!StringUtil.isNullOrEmpty(server.getListenAddress(), true)){
                if(StringUtil.validateHost(server.getListenAddress(), false) != null){
                    addToList(instanceList, key, labelList, 
                        ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "CAMSystemComponent.ohs.listen.address.label"));
                }
            }
            
            if(!isValidPortValue(server.getAdminPort())){
                addToList(instanceList, key, labelList, 
                    ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "CAMSystemComponent.ohs.admin.port.label"));
            }
            
            if(!isValidPortValue(server.getListenPort())){
                addToList(instanceList, key, labelList, 
                    ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "CAMSystemComponent.ohs.listen.port.label"));
            }
            
            if(!isValidPortValue(server.getSSLListenPort())){
                addToList(instanceList, key, labelList, 
                    ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "CAMSystemComponent.ohs.ssl.listen.port.label"));
            }
        }
        
        return retArray(instanceList, labelList);
    }
    
    /**
     * Both lists keep first-seen order without duplicates, so if servers a and b both lack a port,
     * the result names "a, b" and the port label once. Every call adds to both lists, so labelList
     * is non-empty whenever instanceList is.
     */
    private static void addToList(List<String> instanceList, String instance, List<String> labelList, String label){
        if(!instanceList.contains(instance)){
            instanceList.add(instance);
        }
        if(!labelList.contains(label)){
            labelList.add(label);
        }
    }
    
    /**
     * Joins each list with ", ": instances [odi1, odi2] and labels [Port] give {"odi1, odi2",
     * "Port"}. Returns null when no instance failed, which callers treat as success.
     */
    private static String[] retArray(List<String> instanceList, List<String> labelList){

        if(instanceList.size() != 0){
            String[] ret = new String[2];
            ret[0] = "";
            Iterator<String> it = instanceList.iterator();
            while(it.hasNext()){
                String str = it.next();
                // An empty accumulator marks the first element, which is stored without a leading
                // separator.
                if(ret[0].equals("")){
                    ret[0] = str;
                }else{
                    ret[0] = ret[0]+ ", " + str;
                }
            }
            
            ret[1] = "";
            it = labelList.iterator();
            while(it.hasNext()){
                String str = it.next();
                if(ret[1].equals("")){
                    ret[1] = str;
                }else{
                    ret[1] = ret[1]+ ", " + str;
                }
            }
            return ret;
        }
        
        return null;
    }
    
    /**
     * StringUtil.validatePort returns null for an acceptable port, so any non-null result counts
     * as invalid.
     */
    public static boolean isValidPortValue(String value){
        return StringUtil.validatePort(value) == null;
    }
}
