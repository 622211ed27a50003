/*
 * Shows a wizard step with grouped tables for editing the operation types listed in its
 * configuration. Setters fill the flags and the type list before doBefore. doBefore builds an
 * OperationTableGroup from them and decides whether the step is shown at all. setupMainPanel
 * places that group's component, and leaving the step by Next or Previous saves the changes
 * through the same group.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.gui.table.OperationTableGroup;
import com.oracle.cie.domain.operation.OperationManager;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.UIManager;

public class TableEditPropertiesGUITask
  extends BasicGUITask
  implements TableEditPropertiesGUITaskProperties
{
   private  boolean _fixedSize = false;
   private  String _types;
   /**
    * Defaults to the global advanced-properties option. setEnableAdvanced can override it.
    */
   private  boolean _enableAdvanced = ConfigOptions.isTurnOnAdvancedProperties();
   private  boolean _showTabbedInitial;
   private  boolean _enableCloning;
   private  OperationTableGroup _grouper;
      
   @Override
   public boolean doBefore(IControllerProxy proxy)
   {
       super.doBefore(proxy);
       Template template = (Template) _proxy.retrieveObject(_namespace, "TEMPLATE");

       // create the group tables for the comma separated operation types
       _grouper = new OperationTableGroup(template, _types.split(",++\\p{Space}*+", -1), _enableAdvanced, _showTabbedInitial, _enableCloning);

       if (_fixedSize)
       {
           _grouper.setFixedSize(true);
       }

       // if the operation types are not valid for this template 
       if (OperationManager.getOperationBuilder().failSpecialRules(template, _types.split("/")))
       {
           // The same type string is split on "/" here for the special-rule check.
           return false;
       }

       // if there are no entries in the single table, don't show the step
       if (_fixedSize)
       {
           // if the table uses a not displayed htable, check that for rows
           if (_grouper.getOperations().size() == 1 && _grouper.getFirstHTableRowCount() == 0)
           {
               // A fixed-size step with one operation whose hidden table has no rows is skipped.
               return false;
           }
       }
       
       // The step shows only if at least one operation table was created.
       return _grouper.getOperations().size() > 0;
   }

    public void setupMainPanel(JPanel mainPanel)
    {
        mainPanel.setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        int borderSpacing = UIManager.getInt("General.borderSpacing");
        gbc.insets = new Insets(borderSpacing, borderSpacing, borderSpacing, borderSpacing);
        gbc.gridy = 0;
        gbc.gridx = 0;
        gbc.weighty = 1;
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.BOTH;

        // Uses the group built in doBefore, so it must run after that method.
        mainPanel.add(_grouper.createMainComponent(), gbc);

    }

    public boolean okPrev()
    {
      _proxy.enableNext(false);  
      _proxy.enablePrevious(false);
      // Passes false so saveChanges knows the user is going back. If the save fails, both buttons
      // are enabled again and the step stays open.
      boolean ret =  onLeave(false);
      if (!ret)
      {
        _proxy.enableNext(true);
        _proxy.enablePrevious(true);
      }
      return ret;
    }

    public boolean okNext()
    {
      _proxy.enableNext(false);  
      _proxy.enablePrevious(false);
      boolean ret = onLeave(true);
      if (!ret)
      {
        _proxy.enableNext(true);
        _proxy.enablePrevious(true);
      }
      return ret;
    }


    public void setTypes(String types)
    {
        _types = types;
    }

    public void setEnableAdvanced(String s)
    {
      _enableAdvanced = StringUtil.isTrueOrYes(s);
    }

    public void setShowTabbedInitial(String s)
    {
      _showTabbedInitial = StringUtil.isTrueOrYes(s);
    }

    public void setEnableCloning(String s)
    {
        _enableCloning = StringUtil.isTrueOrYes(s);
    }

    public void setFixedSize(String s)
    {
        _fixedSize = StringUtil.isTrueOrYes(s);
    }
  
    /**
     * The group is disposed only after a successful save. A failed save keeps it open, so the user
     * can correct the values and try again.
     */
    private boolean onLeave(boolean isNext)
    {
        boolean ret = _grouper.saveChanges(isNext);
        if (ret)
        {
            _grouper.dispose();  
        }
        return ret;
        
    }
    
}
