/*
 * Skips itself unless the named WCF file is found as a class path resource. When it runs, it
 * parses the file with WCFHelper and records availability flags through SetTaskHelper in the
 * chosen target: "<prefix>_available" for the file, plus "<prefix>_<name>_available" for each
 * target it defines, limited to the names listed in targetNames when that list is given. A parse
 * failure logs every collected validation error and throws only when abortOnError is set;
 * otherwise no flags are written.
 */
package com.oracle.cie.wizard.internal.tasks;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.wizard.helpers.SetTaskHelper;
import com.oracle.cie.wizard.helpers.SetTaskHelper.Target;
import com.oracle.cie.wizard.internal.wcf.WCFHelper;
import com.oracle.cie.wizard.tasks.TaskAttribute;
import com.oracle.cie.wizard.tasks.TaskAttributeType;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;
import com.oracle.cie.wizard.tasks.TraversalMode;
import com.oracle.cie.wizard.wcf.ExecPlanException;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;

import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;
import javax.xml.bind.ValidationEventLocator;

/**
 * EvaluateExternalWCF task checks for the existence of the specified .wcf file 
 * and it's target(s) in the classpath and sets the respective property(s) 
 * accordingly. 
 * 
 * 
 */
@TaskDescription(name="evaluateExternalWCF")
public class EvaluateExternalWCF extends AbstractInternalTask 
{
  
  private String _wcfFilePath;
  /**
   * The attribute is required, so the empty default applies only if the setter is never called.
   */
  private String _prefix = "";
  private String[] _targetNames;
  private boolean _abortOnError;
  private Target _target = Target.workflow;
  
  private static final String AVAILABILITY_SUFFIX = "_available";

  @TaskAttribute(required=true, type=TaskAttributeType.LITERAL)
  public void setWcfFilePath(String wcfFilePath)
  {
    _wcfFilePath = wcfFilePath;
  }

  @TaskAttribute(required=true, type=TaskAttributeType.LITERAL)
  public void setPrefix(String prefix)
  {
    _prefix = prefix;
  }
  
  @TaskAttribute(type=TaskAttributeType.ENUM, 
                 typeConstraints = {"objectstore", "workflow", "os_wf"},
                 defaultValue="workflow")
  public void setTarget(String target) 
  {
    try
    {
      // valueOf is case-sensitive; an unknown value is logged and workflow stays the target.
      _target = Target.valueOf(target);
    }
    catch ( Exception ex )
    {
      _logger.warning("Unsupported target: " + target + ". Supported values: " + Arrays.toString(Target.values()));
    }
  }
  
  @TaskAttribute(required=false, type=TaskAttributeType.BOOLEAN, 
                 defaultValue="false")
  public void setAbortOnError(String abortOnError)
  {
    // Boolean.valueOf is true only for "true" in any case; every other string, including null,
    // gives false.
    _abortOnError = Boolean.valueOf(abortOnError);
  }
  
  @TaskAttribute(required=false, type=TaskAttributeType.LITERAL)
  public void setTargetNames(String targetNames)
  {
    if(!StringUtil.isNullOrEmpty(targetNames, true))
    {
      // Splits on bare commas without trimming, so "a, b" yields " b", which does not match a
      // target named "b". A null, empty or blank value leaves _targetNames null, meaning all
      // targets.
      _targetNames = targetNames.split(",");
    }
  }
  
  @Override
  /**
   * @return true if this task needs to run based on the task setting & 
   * phase of execution.
   */
  public boolean needsToRun(TraversalMode mode) {
    
    boolean needsToRun = super.needsToRun(mode);
    // The resource is looked up through the class loader that loaded this class. A missing file
    // forces false even when the superclass said the task should run, but this check never turns
    // false into true.
    if(EvaluateExternalWCF.class.getClassLoader().getResource(_wcfFilePath) == null)
    {
      
      _logger.log(Level.INFO, "No extension file: " + _wcfFilePath
                  + " define in classpath.");
        
      needsToRun = false;
    }
    return needsToRun;
  }

  @Override
  public void execute() throws TaskExecutionException 
  {
    final WCFFileValidationEventHandler wcfFileValidationEH = new WCFFileValidationEventHandler();
    WCFHelper wcfHelper = null;
    
    try
    {
      wcfHelper = new WCFHelper(_wcfFilePath, wcfFileValidationEH);
      
      // Reached only if parsing succeeded; note this flag is stored as the string "true", while
      // the per-target flags below pass a boolean.
      SetTaskHelper.setKeyOnTarget(_context, _namespace, _target, 
                                   _prefix.concat(AVAILABILITY_SUFFIX), "true");
    }
    catch (ExecPlanException e)
    {
      _logger.log(Level.WARNING, "Error occurred while parsing " + _wcfFilePath, e);
      
      // Holds only the ERROR and FATAL_ERROR events the handler recorded during parsing.
      for (String prob : wcfFileValidationEH.getWcfProblems())
      {
        _logger.log(Level.WARNING, prob);
      }
      
      // Without abort, execution falls through with wcfHelper still null, so no target flags are
      // set.
      if (_abortOnError)
      {
        throw new TaskExecutionException(this,
                MessageFormat.format(
           _context.getI18nString("wizard",
                                  "LoadObjectStoreTask.error.msg"),
                                     _wcfFilePath));
      }
    }
    
    if(wcfHelper != null)
    {
      Set<String> wcfTargetNames = wcfHelper.getTargets();
      // Example: prefix "ext", targetNames "a,b", and the file defines targets a and c, so only
      // "ext_a_available" is set; b is skipped as undefined and c is not requested.
      if(_targetNames != null && _targetNames.length > 0)
      {
        for(String tName : _targetNames)
        {
          if(wcfTargetNames.contains(tName))
          {
        
              SetTaskHelper.setKeyOnTarget(_context, _namespace, _target, 
                                      _prefix + "_" + tName + AVAILABILITY_SUFFIX, 
                                      true);
          }
        }
      }
      else
      {
        for(String targetName : wcfTargetNames)
        {
          SetTaskHelper.setKeyOnTarget(_context, _namespace, _target, 
                                    _prefix + "_" + 
                                       targetName + AVAILABILITY_SUFFIX, true);
        }
      }
      
    }
    
  }
  
  private static class WCFFileValidationEventHandler implements ValidationEventHandler 
  {
    
      /**
       * A set, so identical messages are kept once and are logged in no fixed order.
       */
      Set<String> wcfProblemSet = new HashSet<String>();
        
      public boolean handleEvent(ValidationEvent ve) 
      {
        ValidationEventLocator vel = ve.getLocator();
        String wcfMsg = "[" + vel.getURL() + " - line:" + vel.getLineNumber() + 
                        ", column:" + vel.getColumnNumber() + "] " + 
                        ve.getMessage();
        switch (ve.getSeverity())
        {
        case ValidationEvent.ERROR:
        case ValidationEvent.FATAL_ERROR:
          wcfProblemSet.add(wcfMsg);
        }
        // Returning true tells JAXB to continue after every event, so all problems are collected
        // instead of parsing stopping at the first one.
        return true;
      }
      
      public Set<String> getWcfProblems()
      {
        return wcfProblemSet;
      }
  }

}
