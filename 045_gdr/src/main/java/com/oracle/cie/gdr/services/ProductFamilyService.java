/*
 * Builds the two home variables for a product family from an installation directory, keyed by the
 * upper-cased family name, through one shared instance.
 */
package com.oracle.cie.gdr.services;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class ProductFamilyService
{
  private static final ProductFamilyService _instance = new ProductFamilyService();
  
  private ProductFamilyService() {}
  
  public static ProductFamilyService getInstance() 
  {
    return _instance;
  }
  
  public Map<String,String> generateProductFamilyVariables (String productFamily, File homeDir)
    throws GdrException
  {
    // An empty or null family is rejected before any key is built; homeDir must be non-null.
    if (StringUtil.isNullOrEmpty(productFamily))
    {
      throw new GdrException("The product family cannot be null or empty.");
    }
    // For family "wls" and home /u01/wls the map holds WLS_ORACLE_HOME=/u01/wls and then
    // WLS_ORACLE_HOME_NAME=wls, in that insertion order.
    String productFamilyOH = productFamily.toUpperCase() + "_ORACLE_HOME";
    String productFamilyOHName = productFamily.toUpperCase() + "_ORACLE_HOME_NAME";
    Map<String, String> productFamilyVariables = new LinkedHashMap<String, String>();
    productFamilyVariables.put(productFamilyOH, homeDir.getAbsolutePath());
    productFamilyVariables.put(productFamilyOHName, homeDir.getName());
    return productFamilyVariables;
  }
}
