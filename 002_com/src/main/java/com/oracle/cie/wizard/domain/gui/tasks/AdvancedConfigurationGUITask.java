/*
 * Builds a scrollable column of checkboxes, each followed by its instruction labels, from the
 * selectable items stored under SELECTABLE_ITEM_LIST in the task's namespace. Each checkbox's
 * state is written back as a "true" or "false" string under the item's selection key. doBefore
 * resets the static options cache and skips the step when no option survives evaluation.
 * setupMainPanel lays the options out in a GridBagLayout sized from font metrics, and okNext
 * stores the selections. Because getOptions fills the cache once, setupMainPanel and okNext work
 * on the same Option objects and checkboxes.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.domain.SelectableItem;
import com.oracle.cie.wizard.helpers.IEvaluator;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUIProperties;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * <p>
 * This task is used in advanced configuration to display the possible options.
 * </p>
 */
public class AdvancedConfigurationGUITask extends BasicGUITask
    implements AdvancedConfigureGUITaskProperties
{

  /**
   * Receives every checkbox and label row through addComponent, so setupMainPanel must create it
   * before it adds any option.
   */
  private JPanel          _innerPanel;
  public static final int LABEL_LEFT_INSET = 30;
  /**
   * Per-row height that getOptionsHeight counts once for each checkbox and once for each
   * instruction line; BOTTOM is added once per option and is also the top inset of each group.
   */
  public static final int HEIGHT           = 25;
  public static final int BOTTOM           = 10;
  /**
   * Static cache shared by all instances, where null means not built yet; doBefore resets it so
   * each entry to the step re-evaluates the items.
   */
  private static List<Option> _options     = null;
  private IControllerProxy _proxy          = null;
    /**
     * Selection keys to hide; it is empty until setExcludeKeys replaces it, so contains is false
     * by default.
     */
    private List _excludeKeyList          = new ArrayList();  

  
  Log _log                = LogFactory.getLog(AdvancedConfigurationGUITask.class);

  /**
   * @inheritDoc
   */
  public boolean doBefore(IControllerProxy proxy) 
  {
    // The superclass result is kept, but an empty option list returns false and skips the step
    // regardless.
    boolean superB = super.doBefore(proxy);
    _proxy = proxy;
    _options = null;
    if ((getOptions(proxy, _namespace).isEmpty()) ) {
      return false;
    }
    return superB;
  }

    /**
     * Sets a list of options that must not be set
     * 
     * @param excludeKeys comma dilimited string
     */
    public void setExcludeKeys(String excludeKeys){
        if (excludeKeys != null && excludeKeys.trim().length() > 0) {
            // The whole string is trimmed before it is split on bare commas, so spaces around
            // inner commas stay in the keys; for example "A, B" gives "A" and " B".
            _excludeKeyList = java.util.Arrays.asList(excludeKeys.trim().split(","));
        }
        
    }

  /**
   * @inheritDoc
   */
  public void setupMainPanel(JPanel mainPanel) 
  {

    JScrollPane optionScrollPane = new JScrollPane();
    JPanel     outerPanel        = new JPanel();

    _innerPanel                     = new JPanel();
    mainPanel.setLayout(new BorderLayout());
    int top         = BOTTOM;
    outerPanel.setLayout(new GridBagLayout());

    List<Option> options = getOptions(_proxy, _namespace);

    // Layout logic is such that we need to set the size of
    // _innerPanel so that GridBagLayout does not break the
    // width and height in multiple lines.
    int innerPanelWidth  = getMaxWidth(options);

    _log.debug("innerPanelWidth: " + innerPanelWidth);
    int innerPanelHeight = getOptionsHeight(options);
    // Example: one option with two instruction lines gives height 25 + 2*25 + 10 = 85, plus top 10
    // = 95. The width adds LABEL_LEFT_INSET for the label indent.
    Dimension innerPanelDim = new Dimension(innerPanelWidth + LABEL_LEFT_INSET,
                                            innerPanelHeight + top
                                           );    
    _innerPanel.setPreferredSize(innerPanelDim);
    _innerPanel.setMinimumSize(innerPanelDim);
        
    _innerPanel.setLayout(new GridBagLayout());
    int y = 0;
    for (Option option:options) 
    {
        // Excluded options get no checkbox; "false" is stored under their key instead.
        if (_excludeKeyList.contains(option.getKey())){
            //set excluded keys to false
            _iProxy.storeObject(_namespace, option.getKey(), String.valueOf(false)); 
        } else {
            String oldSelection = (String)_iProxy.retrieveObject(_namespace, option.getKey());
            JCheckBox checkBox = option.getCheckBox();
            // A previously stored value restores the checkbox, and any value other than "true",
            // ignoring case, unchecks it; with no stored value the box keeps its default.
            if (oldSelection != null)
                checkBox.setSelected(oldSelection.equalsIgnoreCase("TRUE"));
            // Each checkbox and each instruction label takes the next grid row; labels are
            // indented by LABEL_LEFT_INSET and have no vertical gap.
            addComponent(y++, checkBox, new Insets(top, 0, 0, 0));
            String[] insts = option.getInstruction();
            for (String inst: insts) 
            {                 
                JLabel label = new JLabel(inst);
                addComponent(y++, label, new Insets(0, LABEL_LEFT_INSET, 0, 0));         
            }
        }
             
    }

    outerPanel.add(_innerPanel);
    optionScrollPane.setViewportView(outerPanel);

    mainPanel.add(optionScrollPane, BorderLayout.CENTER);
  }


  private int getOptionsHeight(List<Option> options) {
      int totalHeight = 0;
      for(Option option : options){
          totalHeight += HEIGHT;//checkbox height
          totalHeight +=(option.getInstruction().length * HEIGHT);//instruction height
          totalHeight += BOTTOM;
      }
      return totalHeight;
  }

  /**
   * @inheritDoc
   */   
  public boolean okNext() 
  {
      // Navigation is disabled while the values are stored and enabled again afterwards; every
      // cached option is stored from its checkbox state.
      _proxy.enableNext(false);
      _proxy.enablePrevious(false);

      List<Option> selectedOptions = new ArrayList<Option>();
      List<Option> options = getOptions(_proxy, _namespace);
      for (Option option : options) 
      {
          _iProxy.storeObject(_namespace, option.getKey(), String.valueOf(option.getCheckBox().isSelected()));  
      }
            
      _proxy.enableNext(true); 
      _proxy.enablePrevious(true);
      _okNext = true;
      return _okNext;
  }

  void addComponent(int y, JComponent comp, Insets inset) 
  {
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx   = 0;
    gridBagConstraints.gridy   = y;
    gridBagConstraints.insets  = inset;        
    gridBagConstraints.fill    = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.weightx = 0.5;

    _innerPanel.add(comp, gridBagConstraints);
  }


  /**
   * Get the selectable options according to the selectable item list
   * saved in the repository. If no item list is found, it returns an empty list
   * @param proxy IControllerProxy
   * @param namespace
   * @return list of options
   */
  static List<Option> getOptions(IControllerProxy proxy, String namespace)
  {
    // Once built, the list is returned as it is, whatever proxy or namespace is passed, until
    // doBefore resets the cache.
    if (_options != null) {
    	// caching the result
        return _options;
    }

    _options = new ArrayList<Option>();
    List<SelectableItem> itemList = (List) proxy.retrieveObject(namespace, "SELECTABLE_ITEM_LIST");
    // A missing or empty item list leaves an empty cached list, which makes doBefore skip the
    // step.
    if (itemList == null || itemList.isEmpty()) {
      return _options;
    }
    
    for (SelectableItem sItem : itemList) 
    {      
      
      String className = sItem.getEvalClass();
      if (className != null) 
      {
          // evaluate this item to see 
          // whether it can be shown in advanced configuration options
          try {
              // The evaluator is loaded by class name and created with its no-argument
              // constructor; if it returns false, "false" is stored under the item's key and the
              // item is left out.
              Class clazz = Class.forName(className);
              IEvaluator eval  = (IEvaluator) clazz.newInstance();
              if (!eval.evaluate(namespace, proxy)){
                  proxy.storeObject(namespace, sItem.getSelectionKey(), String.valueOf(false));
                  continue;
              }
          } catch (Throwable e) {
                //the default is display this option
          }
      }

      // Items with no evaluator class, a true evaluation, or any failure while loading or running
      // the evaluator all become options.
      Option option = new Option(sItem.getLabel(),
              sItem.getInstructions(),
              sItem.getSelectionKey());                
      _options.add(option);
          
    }

    return _options;
  }
  
    int getMaxWidth(List<Option> options)
    {
        int maxWidth = 0;
    
        Iterator iter = options.iterator();   
        for(Option option : options) 
        {
            FontMetrics fm = option.getCheckBox().getFontMetrics(option.getCheckBox().getFont());
            String cbtext = option.getCheckBox().getText();
            String [] instArray = option.getInstruction();

            int cbTextWidth = fm.stringWidth(cbtext);
            // Text that begins with <html>, ignoring case, has a fixed 13 subtracted from its
            // measured width.
            if(cbtext.toUpperCase().startsWith("<HTML>"))
            {
                cbTextWidth = cbTextWidth - 13 ; //compensate the html tag
            }
            if(maxWidth < cbTextWidth)
            {
                maxWidth = cbTextWidth;
            }

            for(String inst : instArray) 
            {
                // Instruction widths include the label indent, so they are compared with the
                // checkbox text on the same footing.
                int instWidth = fm.stringWidth(inst) + LABEL_LEFT_INSET;                
                if(maxWidth < instWidth)
                {
                    maxWidth = instWidth;
                }
            }
        }
        _log.debug("maxWidth: " + maxWidth);
        return maxWidth;
    }

  /**
   * Pairs a checkbox with its instruction lines and selection key; the checkbox made here is
   * reused by layout, measuring and okNext.
   */
  static class Option
  {

    Option(String checkBoxText, String [] instruction, String type)
    {
        _checkBox = new JCheckBox(checkBoxText);
        _checkBox.setFont(BasicGUIProperties.s_largeBoldNormalFont.deriveFont(11.5f));
        _instruction  = instruction;
        _selectionKey = type;        
    }
        JCheckBox getCheckBox()
        {
            return _checkBox;
        }

    String[] getInstruction()
    {
      return _instruction;
    }
    
        String getKey()
        
        {
            return _selectionKey;
        }

        JCheckBox _checkBox;
        String[] _instruction;
        String _selectionKey;
    }    
}
