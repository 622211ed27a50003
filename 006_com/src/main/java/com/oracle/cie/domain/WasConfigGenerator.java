package com.oracle.cie.domain;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.was.jython.ConfigProxy;
import com.oracle.cie.was.jython.JVMConfigHandler;
import com.oracle.cie.was.wsadmin.WSAdminExtension;
import com.oracle.cie.was.wsadmin.WsadminException;
import com.oracle.cie.was.wsadmin.WsadminShell;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * used to generate the wsadmin persist script
 * 
 */
public class WasConfigGenerator extends AbstractGenerator
{
  private static Log _log = LogFactory.getLog(WasConfigGenerator.class);

  /** the progress of the generation */
  private int        _current     = 0;

  private WasTemplate _template;

  /** the current processing step... used to update the progress dialog bar */
  private String     _currentInfo = "WasConfigGenerator.message.step0.text";

  private String _warningMessage = null;

  public WasConfigGenerator(Template template)
  {
    _template = (WasTemplate)template;
  }

  public void init() throws ConfigException
  {
  }

  public void run()
  {
    generate();
  }

  /**
   * actually do the work of generation
   */
  public void generate()
  {
    // Assigned only inside the try. The catch always returns, so the value is definitely set after
    // the block.
    final String theScript;
    
    // generate the persist script and queue it to be persisted
    try
    {
      // first, extract the referenced templates from the jar file
      WasGeneratorHelper.extractTemplateFiles(_template);
      
      // Eight steps of 10 bring progress to 80 by the end of assembly. It reaches 100, matching
      // getLength, only when generation finishes or fails.
      _current+=10;
      _currentInfo = "WasConfigGenerator.message.step1.text";
      
      // start with the script that creates the bootstrap directory
      StringBuilder script = new StringBuilder();
      String bootstrapDir = WasGeneratorHelper.createBootstrapDir(_template);
      if(!StringUtil.isNullOrEmpty(bootstrapDir))
      {
        // add bootstrap script
        script.append(bootstrapDir).append("\n");
      }
      
      // get the difference trees and add the server creation script
      WasGeneratorHelper.DiffTreeHolder diffTrees = WasGeneratorHelper.getInstance().getDiffTrees(_template);
      String serverCreationScript =
        WasGeneratorHelper.getServerCreationPersistScript(diffTrees, true);
      final boolean serverCreationScriptEmpty = StringUtil.isNullOrEmpty(serverCreationScript);
      if(!serverCreationScriptEmpty)
      {
        // add script
        script.append(serverCreationScript).append("\n");
      }
      
      // next, add the variables to the script
      _current+=10;
      String varScript = WasGeneratorHelper.getVariableInfoScript(_template);
      if(!StringUtil.isNullOrEmpty(varScript))
      {
        // add variable info script
        script.append(varScript).append("\n");
      }
      
      String jvmConfigScripts = JVMConfigHandler.getJVMConfigScripts(_template);
      if(!StringUtil.isNullOrEmpty(jvmConfigScripts))
      {
        // add the JVM config scripts
        script.append(jvmConfigScripts).append("\n");
      }
      
      // get the pre-deployment script
      _current+=10;
      String preDeploymentPyScripts = WasGeneratorHelper.getEmbeddedScript(_template, 
                                                        "script/predeploy.py");
      if(!StringUtil.isNullOrEmpty(preDeploymentPyScripts))
      {
        // add pre-deployment script
        script.append(preDeploymentPyScripts).append("\n");
      }
      
      // get the diffTree manipulation persist scripts
      _current+=10;
      // The diff-tree script is told whether the server-creation script above came out empty, so
      // the two parts are not built independently.
      String persistScript = WasGeneratorHelper.getDiffTreePersistScript(diffTrees, serverCreationScriptEmpty);
      if(!StringUtil.isNullOrEmpty(persistScript))
      {
        // add script
        script.append(persistScript).append("\n");
      }
      
      // get Oracle Home handling script
      _current+=10;
      // This call receives everything assembled so far, so any part appended before it is visible
      // to it and anything moved below it is not.
      String oracleHomeHandlingScript = 
        WasGeneratorHelper.getRegisterOracleHomeScript(_template, script.toString());
      if(!StringUtil.isNullOrEmpty(oracleHomeHandlingScript))
      {
        // add script
        script.append(oracleHomeHandlingScript).append("\n");
      }
      
      // get the final script
      String finalPyScripts = WasGeneratorHelper.getEmbeddedScript(_template, 
                                                        "script/final.py");
      if(!StringUtil.isNullOrEmpty(finalPyScripts))
      {
        // add final script
        script.append(finalPyScripts).append("\n");
      }
      
      _current+=10;
      String documentScript = WasGeneratorHelper.getDocumentManagerScript(_template);
      if(!StringUtil.isNullOrEmpty(documentScript))
      {
        // add document manager script
        script.append(documentScript).append("\n");
      }
      
      
      _current+=10;
      // finally, post-process the assembled script
      theScript = WasGeneratorHelper.postProcessPersistScript(script.toString());
      
      _current+=10;
    }
    catch (Exception e)
    {
      // Any failure while assembling stops before wsadmin is touched. Progress jumps to 100 and
      // the exception is kept for the caller.
      _log.error("Error generating WebSphere persist script.", e);
      _current = 100;
      _success = false;
      _failureException = e;
      _done = true;
      return;
    }
    
    // A null or whitespace-only script is not an error. A warning is kept for getWarningMessage
    // and nothing is sent to wsadmin.
    if(theScript == null || (theScript != null && theScript.trim().length() < 1))
    {
      _warningMessage = WasConfigHelper.getI18nString("WasConfigGenerator.warning.nothingtodo.text");
      _log.debug("Persist script was empty, nothing to do...");
      _log.warn(_warningMessage);
      addWarningMessage(_warningMessage);
      _current = 100;
      _success = true;
      _done = true;
      return;
    }
    else if(_log.isDebugEnabled())
    {
      // Logged only through cleanCommandForLogging, so password values do not reach the debug log.
      _log.debug(cleanCommandForLogging(theScript));
    }
    _currentInfo = "WasConfigGenerator.message.step2.text";
    
    // State is turned off while the script runs, and the finally block restores whatever value was
    // in effect before.
    boolean stateEnabled = WSAdminExtension.enableState(false);
    WsadminShell shell = null;
    try
    {
      if(WSAdminExtension.isInsideWSadmin())
      {
        WSAdminExtension.exec(theScript);
      }
      else
      {
        // These properties are set before the shell is obtained. The destination is derived from
        // the root log destination with the "_wr" argument.
        System.setProperty("oracle.cie.log", WasConfigHelper.getLogDestination(LogFactory.getFactory().getRootDestination(), "_wr"));
        System.setProperty("oracle.cie.log.priority", String.valueOf(LogFactory.getFactory().getRootLevel()));
        
        shell = WasTemplateBuilder.getWsadminShell(_template.getLocation());
        
        ConfigProxy.pushConfig(shell, _template);
        
        shell.invokeCommand(theScript);
      }

    }
    catch (Exception ex)
    {
      _log.error("Exception saving changes to WebSphere configuration.", ex);
      _current = 100;
      _success = false;
      // The cause is wrapped in a WsadminException. Execution then falls through to the final
      // progress and done updates.
      _failureException = new WsadminException("Exception saving changes to WebSphere configuration.", ex);
      _done = true;
    }
    finally
    {
      WSAdminExtension.enableState(stateEnabled);
      if(shell != null)
      {
        try
        {
          // A failure to stop the shell is only logged and never turns a successful run into a
          // failure.
          shell.stop();
        }
        catch (IOException e)
        {
          _log.warn("Could not close wsadmin shell", e);
        }
      }
    }
    
    // mark everything as complete
    _current = 100;
    _success = _failureException == null;
    _done = true;
  }

  /**
   * Remove characters from command that we don't want in the log (such as password values).
   * 
   * @param command The command to clean
   * @return the cleaned command
   */
  public static String cleanCommandForLogging(String command)
  {
    // Only double-quoted values of a "Password" key are masked. For example "Password" : "abc"
    // becomes "Password" : "****".
    return command.replaceAll("(\"Password\"\\s*:\\s*)\"[^\"]*\"", "$1\"****\"");
  }

  /* (non-Javadoc)
   * @see com.oracle.cie.domain.Generator#getLength()
   */
  public int getLength()
  {
    return 100;
  }

  /* (non-Javadoc)
   * @see com.oracle.cie.domain.Generator#getCurrent()
   */
  public int getCurrent()
  {
    return _current;
  }

  public int getCurrentProgress()
  {
    return _current;
  }

  /* (non-Javadoc)
   * @see com.oracle.cie.domain.Generator#getGeneratedFiles()
   */
  public Collection<File> getGeneratedFiles()
  {
    // Nothing is written to disk here, and a new empty list is returned on each call.
    return new ArrayList<File>();
  }

  public String getCurrentInfo()
  {
    return _currentInfo;
  }

  public String getWarningMessage()
  {
    return _warningMessage;
  }

}
