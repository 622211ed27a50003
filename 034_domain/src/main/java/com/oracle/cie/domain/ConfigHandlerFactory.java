/*
 * Checks that the given home directory exists, seeds four system properties derived from it, then
 * returns the first ConfigHandler found by java.util.ServiceLoader. Properties that already hold a
 * non-empty value are left unchanged.
 */
package com.oracle.cie.domain;

import java.io.File;
import java.util.Iterator;
import java.util.ServiceLoader;

public class ConfigHandlerFactory{

    public ConfigHandlerFactory(){}

    public static ConfigHandler createConfigHandler(String mwHome) throws ConfigHandlerException{

         // A null or nonexistent path fails before any property is set.
         if((mwHome == null) || !(new File(mwHome).exists())) {
            throw new ConfigHandlerException("Invalid MwHome: "+mwHome);
         }
         setProperty("MW_HOME",mwHome);
         // For example, "/mw" on Unix yields WL_HOME "/mw/wlserver" and "/mw/oracle_common" for
         // both COMMON_COMPONENTS_HOME and ORACLE_HOME.
         String weblogicHome=mwHome+File.separator+"wlserver";
         setProperty("WL_HOME",weblogicHome);
         String commonComponentsHome = mwHome+File.separator+"oracle_common";
         setProperty("COMMON_COMPONENTS_HOME",commonComponentsHome);
         setProperty("ORACLE_HOME",commonComponentsHome);

           ServiceLoader<ConfigHandler> configHandlerSet=
            ServiceLoader.load(ConfigHandler.class);
        Iterator iterator=configHandlerSet.iterator();
        // Only the first provider is returned and any others are ignored. If there is no provider,
        // the exception below is thrown.
        if(iterator.hasNext()){
            ConfigHandler c = (ConfigHandler)iterator.next();
            return c;
        }else{
        throw new ConfigHandlerException("Implementation of ConfigHandler not found.");
        }
    }

    // Sets a system property only if it is not already set to a non-empty value.
    private static void setProperty(String key, String value){
        if(System.getProperty(key, "").equals("")){
            System.setProperty(key, value);
        }
    }
}
