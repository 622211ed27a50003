package com.oracle.cie.domain;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.xml.was.variable.KeyValueType;
import com.oracle.cie.domain.xml.was.variable.TargetType;
import com.oracle.cie.domain.xml.was.variable.VariableGroupType;
import com.oracle.cie.domain.xml.was.variable.WasVariableInfoDocument;
import com.oracle.cie.domain.xml.was.variable.WasVariableInfoType;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import org.apache.xmlbeans.XmlOptions;

/**
 * A utility class that services as a helper when processing was variables
 * 
 */
public class WasVariableHelper
{
  protected static Log s_log = LogFactory.getLog(WasVariableHelper.class);

  /**
   * The stream is closed in every case, including after a parse failure. The failure is logged
   * with its cause and rethrown as a plain Exception with only the fixed message.
   */
  public static WasVariableInfoType parseWasVariableXML(InputStream is) throws Exception
  {
    WasVariableInfoType varInfo = null;
    try
    {
        varInfo = WasVariableInfoDocument.Factory.parse(is).getWasVariableInfo();
    }
    catch (Exception e)
    {
        String errExcep = "Failed to parse was-variable.xml";
        s_log.error(errExcep, e);
        throw new Exception(errExcep);
    }
    finally
    {
        try
        {
            if (is != null)
                is.close();
        }
        catch (IOException ioe)
        {
        }
    }
    return varInfo;
  }

  /**
  * Iterates through all child templates and extracts each var-info. Merges all variable groups
  * into the variable info of the given template. 
  *  
  *  @param template
  *  	the current Was template
  *  
  *  @return
  *  	the merged variable groups, or null if no child template provided any group
  * */
  public static WasVariableInfoType mergeVariables(WasTemplate template)
  {
      // This becomes true once any child template supplies a group, even a group with no
      // variables.
      boolean addedGroup=false;
      
      WasVariableInfoType allVarInfo = template.getWasVariableInfo();
      
      // An empty info object stands in when the template has none, so includes can still be
      // resolved. It is stored on the template only if some group is merged.
      if(allVarInfo == null)
          allVarInfo = WasVariableInfoType.Factory.newInstance();
      
      // mergedOne collects only the groups built from child templates. allVarInfo receives the
      // same groups appended after its existing ones.
      WasVariableInfoType mergedOne = WasVariableInfoType.Factory.newInstance();
      List<Template> childTemplates = template.getChildTemplates();
  
      for (Template child : childTemplates)
      {
          WasTemplate childTemplate = (WasTemplate)child;
          WasVariableInfoType extVarInfo = childTemplate.getWasVariableInfo();
          if (extVarInfo == null)
              continue;
          // Each child's values are substituted against the object store at that child's own
          // location.
          IObjectStore objstr = TemplateObjectStore.getTemplateObjectStore(childTemplate.getLocation());
          VariableGroupType[] extVariableTypeArray = extVarInfo.getVariableGroupArray();
          
          for(VariableGroupType extGroup : extVariableTypeArray)
          {
              addedGroup=true;
              VariableGroupType newVariableGroupType = mergedOne.addNewVariableGroup();
              newVariableGroupType.setScope(extGroup.getScope());
              newVariableGroupType.setTargetArray(extGroup.getTargetArray());
              String name = extGroup.getName();
              if(name != null && name.length() > 0)
                  newVariableGroupType.setName(extGroup.getName());
              
              // first we gather all includes as a flattened list
              List<KeyValueType> variables = getIncludedVars(extGroup.getIncludeArray(), allVarInfo);
              // then we add the group's own variables
              if(extGroup.sizeOfVariableArray() > 0)
                  variables.addAll(Arrays.asList(extGroup.getVariableArray()));
              // The new group holds copies of the variables, so the substitution below leaves the
              // source groups unchanged.
              newVariableGroupType.setVariableArray(variables.toArray(new KeyValueType[variables.size()]));
              // Only non-null values go through substitution; null values stay null.
              for(KeyValueType variable : newVariableGroupType.getVariableArray())
                  {
                      String val = variable.getValue();
                      if(val != null)
                          variable.setValue(WasGeneratorHelper.substituteWAS(val, objstr));
                  }

              // Appending here makes this group findable by includes in groups processed later in
              // the loop, but not by groups processed earlier.
              allVarInfo.addNewVariableGroup().set(newVariableGroupType);
          }
      }
  
      // When no child supplies a group, the template is left untouched and null is returned.
      if (addedGroup)
      {
    	  template.setWasVariableInfo(allVarInfo);
    	  template.setVariableInfoModified(true);
      }
      else
          mergedOne = null;
      
      return mergedOne;
  }

  /**
   * Set was variable, group name of the variable is empty.
   * @param target   the TargetType of the key-value pair
   * @param key      variable name
   * @param value    variable value
   * @param template Was template
   */
  public static void setWasVariable(TargetType target, String key, String value, WasTemplate template)
  {
    // A null key, target or template does nothing. A null value is stored as given.
    if(key == null || target == null || template == null)
      return;

    WasVariableInfoType varInfo = template.getWasVariableInfo();
    if(varInfo == null)
    {
      varInfo = WasVariableInfoType.Factory.newInstance();
      template.setWasVariableInfo(varInfo);
    }
    // Every call adds a new unnamed group holding one variable. Repeating a key adds another group
    // and never replaces the earlier one.
    VariableGroupType group = varInfo.addNewVariableGroup();
    KeyValueType kv = group.addNewVariable();
    kv.setSymbolicName(key);
    kv.setValue(value);
    TargetType[] targetArray = new TargetType[1];
    targetArray[0] = target;
    group.setTargetArray(targetArray);
  }

  /**
   * Set was variable, group name of the variable is empty.
   * @param target   the TargetType of the key-value pair
   * @param prop     key-value pair of the properties
   * @param template Was template
   */
  public static void setWasVariable(TargetType target, Properties prop, WasTemplate template) {
    // Empty properties return early, so no empty group is ever added.
    if(target == null || template == null || prop == null || prop.size() == 0)
      return;

    // propertyNames also lists keys from the Properties defaults, and getProperty below resolves
    // those defaults too.
    Enumeration enu = prop.propertyNames();

    WasVariableInfoType varInfo = template.getWasVariableInfo();
    if(varInfo == null) {
      varInfo = WasVariableInfoType.Factory.newInstance();
      template.setWasVariableInfo(varInfo);
    }
    VariableGroupType group = varInfo.addNewVariableGroup();
    TargetType[] targetArray = new TargetType[1];
    targetArray[0] = target;
    group.setTargetArray(targetArray);

    // All properties go into this single group, which shares the one target.
    while (enu.hasMoreElements()) {
      String key = (String)enu.nextElement();
      String value = prop.getProperty(key);
      KeyValueType kv = group.addNewVariable();
      kv.setSymbolicName(key);
      kv.setValue(value);
    }
  }
  
  /*
   * takes an array of group-names which are part of the given variableinfo and extracts all variable-bean-values, 
   * including nested includes
   */
  private static List<KeyValueType> getIncludedVars(String[] inclArr, WasVariableInfoType varInfo)
  {
      // Included variables come depth-first: a group's own includes before its variables. For
      // example, including A where A includes B gives B's variables, then A's. Names that match no
      // group are skipped.
      List<KeyValueType> varList = new ArrayList<KeyValueType>();
  
      if(inclArr == null || varInfo == null)
          return varList;
      for(String incl : inclArr)
      {
          VariableGroupType grp = findGroup(incl, varInfo);
          if(grp != null)
          {
              varList.addAll(getIncludedVars(grp.getIncludeArray(), varInfo));
              if(grp.sizeOfVariableArray() > 0)
                  varList.addAll(Arrays.asList(grp.getVariableArray()));
          }
      }
      
      return varList;
  }
  
  /**
   * The first group whose name matches wins. Unnamed groups never match, because name is non-null
   * here.
   */
  private static VariableGroupType findGroup(String name, WasVariableInfoType varInfo)
  {
      if(name == null || varInfo == null)
          return null;
      VariableGroupType[] grps = varInfo.getVariableGroupArray();
      for(VariableGroupType grp : grps)
      {
          if(name.equals(grp.getName()))
              return grp;
      }
      return null;
  }

  /**
   * Writes out the WasVariableInfoType using the supplied output stream.
   * 
   * @param variableInfoType
   *          This is the configuration object that needs to extracted into xml to be stored in 'was-variable.xml'
   * @param os
   *          the output stream to which the data should be written.
   */
  public static void write(WasVariableInfoType variableInfoType, OutputStream os)
  {
    // A null stream writes nothing and is not an error.
    if (os == null)
    {
      return;
    }
    try
    {
      WasVariableInfoDocument doc = WasVariableInfoDocument.Factory.newInstance();
      doc.setWasVariableInfo(variableInfoType);

      XmlOptions opts = new XmlOptions();
      opts.setSavePrettyPrint();
      opts.setSavePrettyPrintIndent(2);
      opts.setCharacterEncoding("UTF-8");
      opts.setSaveAggressiveNamespaces();
      opts.setUseDefaultNamespace();
      doc.save(os, opts);
    }
    catch (IOException ioe)
    {
      // Write failures are logged at debug level and not propagated, so callers get no indication
      // that the write failed.
      s_log.debug("Got exception when write out was_variable.xml: ", ioe);
      return;
    }
  }
 

}
