/*
 * Shows one bold check box with an instruction label for each selectable item found in the task's
 * namespace, and records each choice as a workflow property. configure builds the option set once
 * through getOptions, and that must happen before needsToRun or createUI read it; excluded keys
 * are forced to false and never shown. createUI measures the options and splits them into one or
 * two columns so they fit the panel height. It attaches an OptionListener to each box so every
 * click is written back through setOption, which keeps the workflow property and the namespace
 * object in step.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.wizard.domain.SelectableItem;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.gui.tasks.AbstractGUITask;
import com.oracle.cie.wizard.helpers.IEvaluator;
import com.oracle.cie.wizard.tasks.TaskAttribute;
import com.oracle.cie.wizard.tasks.TaskAttributeType;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;
import com.oracle.cie.wizard.tasks.TraversalMode;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.Scrollable;

/**
 * A task that displays advanced configuration check box widgets and 
 * updates the corresponding selection value so that user may select/deselect 
 * the components.
 * @task.attribute excludeKeys Comma separated list of keys to bypass
 * 
 *
 */
@TaskDescription(stopOnPrevious=true)
public class AdvancedConfigurationGUITask extends AbstractGUITask
{
  public static final int LABEL_LEFT_INSET = 30;
  public static final int HEIGHT = 25;
  public static final int BOTTOM = 10;

  /**
   * Each instance of this task holds the options of its own namespace, set by configure.
   */
  private Set<Option> _options = null;
  /**
   * Keys given through setExcludeKeys; an empty list means no option is excluded.
   */
  private List _excludeKeyList = new ArrayList();

  public void configure(GUITaskContext context) throws TaskExecutionException
  {
    super.configure(context);
    _options = getOptions(_context, _namespace);
  }

  public boolean canBypass(TraversalMode mode){
    return true;
  }

  public boolean needsToRun(TraversalMode mode)
  {
    // The task runs only if at least one option is not excluded; for example three options with
    // two excluded leave size 1, so it runs, while a null or empty set skips it.
    if(_options!=null && !_options.isEmpty()){
      int size = _options.size();
      
      for(Option op : _options){
        if (_excludeKeyList.contains(op.getKey()))
          size--;
      }

      if (size == 0)
        return false;
      else
        return true;
    } else {
      return false;
    }
  }

  @TaskAttribute(type = TaskAttributeType.LITERAL)
  public void setExcludeKeys(String excludeKeys)
  {
    if (excludeKeys != null && excludeKeys.trim().length() > 0) {
      // The string is split on commas without trimming each piece, so "a, b" yields the key " b"
      // with a leading space, which does not match an option key b.
      _excludeKeyList = Arrays.asList(excludeKeys.trim().split(","));
    }
  }

  public JComponent createUI() 
  {
    JScrollPane top = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                      JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    JPanelView mainPanel = new JPanelView();

    mainPanel.setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();

    int curHeight = 0;
    double width = 0;
    // Fallback column height in pixels when the context does not supply one.
    int overallPanelHeight = 400;

    int checkboxIndex = 0;
    boolean beyondhalf = false;
    boolean doublePanel = false;
    int stopIndex = -1;
    List<Option> options = new ArrayList<Option>(); 


    try {
      // Any failure reading the property, such as a missing value or one that is not an Integer,
      // leaves the 400 default in place.
      overallPanelHeight = ((Integer)_context.getContextProperty("GUIContext.taskpanel.height.int")).intValue();
    } catch (Exception ex) {
      //keep the default pixel height
    }
    overallPanelHeight = overallPanelHeight - 16; // minus top margin

    //check if checkboxes can always be put on 1 panel by 
    // their real sizes(i.e. a larger text size will crowd in 
    // more check boxes to the panel size)

    Iterator it = _options.iterator();
    Option t;
    while (it.hasNext()) {
      t = (Option)it.next();

      // Excluded options are switched off in the workflow and left out of the list, so they do not
      // advance checkboxIndex and stopIndex counts only visible options.
      if(_excludeKeyList.contains(t.getKey())) {
        setOption(_namespace, t.getKey(), String.valueOf(false));
        continue;
      }
      JCheckBox jcb = t.getCheckBox();
      JLabel jl = new JLabel(t.getInstruction());
      int jcbHeight = getCompHeight(jcb, jl);
      curHeight += jcbHeight;
      width = Math.max(width, jcb.getPreferredSize().getWidth());
      options.add(t);

      // The first overflow marks where the second column begins. Example: with a column height of
      // 384 and each option taking 58 pixels, the seventh option (index 6) brings the total to
      // 406, so stopIndex becomes 6 and the running height restarts at 58 for the second column.
      if (curHeight > overallPanelHeight) {
        if (!beyondhalf) { //check only if jcbs have been reached one full panel height
          stopIndex = checkboxIndex;
          curHeight = jcbHeight;
          beyondhalf = true;
        }
      }

      // Overflowing a second time means two columns of natural height still do not fit, so the
      // layout falls back to an even split.
      if (curHeight > overallPanelHeight && beyondhalf) {
        //the jcb outside of the first panel's bound
        doublePanel = true;
      }
      checkboxIndex++;
    }

    // Example: 13 visible options give (13+1)/2 = 7 on the left and 6 on the right; 12 options
    // give 6 and 6.
    if (doublePanel) {
    //round to even up so that the left panel has same or 1 more items
      stopIndex = (int)(((double)options.size() + 1)/2.0); 
    }
    
    // With no overflow every option fits in the first column, so the split point is placed past
    // the last index.
    if (stopIndex == -1)
      stopIndex = options.size();

    // Fill the scrollable view with the check boxes
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.insets.top = 16;
    gbc.insets.left = 10;
    gbc.insets.bottom = 0;
    gbc.insets.right = 24;
    gbc.weightx = 0.5;
    gbc.gridwidth = 1;
    gbc.anchor = GridBagConstraints.WEST;
    // The second pass restarts checkboxIndex and beyondhalf to place the options in grid rows.
    checkboxIndex = 0;
    beyondhalf = false;
    Iterator jcbit = options.iterator();
    while (jcbit.hasNext()) { 
      t = (Option)jcbit.next();

      JCheckBox jcb = t.getCheckBox();
      // Each click writes the box state back to the workflow through OptionListener.
      jcb.addActionListener(new OptionListener(t));
      Dimension prefSize = jcb.getPreferredSize();
      // Every box and label gets the widest box width measured in the first pass, so both columns
      // line up.
      jcb.setPreferredSize(new Dimension((int)width, 
                                         prefSize.height));
      jcb.setSelected(t.isSelected());

      JLabel jl = new JLabel(t.getInstruction());
      prefSize = jl.getPreferredSize();
      jl.setPreferredSize(new Dimension((int)width,
                                         prefSize.height));
      // At the split point the grid moves to column 1 and back to row 0, and the right column's
      // insets shift left.
      if (checkboxIndex == stopIndex) {
        gbc.insets.top = 16;
        gbc.insets.left = 0;
        gbc.insets.bottom = 0;
        gbc.insets.right = 10;
        gbc.gridx = 1;
        gbc.gridy = 0;
        beyondhalf = true;
      }
      mainPanel.add(jcb, gbc);
      // Each option takes two grid rows: the box, then its label beneath it.
      gbc.gridy++;

      gbc.insets.top = 6; 

      // The last option of the left column takes all spare vertical weight, which pushes the rows
      // to the top of the panel.
      if (checkboxIndex == stopIndex -1) {
        gbc.weighty = 1.0; 
        gbc.insets.bottom = 16;
      }
      else {
        gbc.weighty = 0; 
      }
      // Labels are indented 16 pixels past their box: 26 against 10 in the left column, 16 against
      // 0 in the right.
      if (beyondhalf) {
        gbc.insets.left = 16;
      }
      else {
        gbc.insets.left = 26;
      }
      mainPanel.add(jl, gbc);
      gbc.gridy++;
      gbc.insets.top = 16; 
      if (beyondhalf) 
        gbc.insets.left = 0;
      else
        gbc.insets.left = 10; 
      checkboxIndex++;
    }
    top.getViewport().setView(mainPanel);
    return top;
  }

  public boolean okPrev() {
    return true;
  }

  public boolean okNext() {
    return true;
  }

  /*
   * A delegate class for ActionListener
   */ 
  public class OptionListener implements ActionListener {
    private Option _option;

    public OptionListener(Option o) { _option = o; }

    /**
     * Writes the box's current checked state, not the state the Option was built with, so repeated
     * clicks simply overwrite the property.
     */
    public void actionPerformed(ActionEvent event) {
      setOption(_namespace, _option.getKey(), 
                String.valueOf(_option.getCheckBox().isSelected()));
    }
  }

  /**
   * The class for holding a check box representing a configuration option.
   */
  static class Option {
    JCheckBox _checkBox;
    String _instruction;
    String _selectionKey;
    boolean _selected;

    /**
     * The type argument is stored as the selection key that identifies the option in the workflow
     * and in equals.
     */
    Option(String checkBoxText, String instruction, 
           String type, boolean selected) {
      _checkBox = new JCheckBox(checkBoxText);
      _checkBox.setFont(_checkBox.getFont().deriveFont(Font.BOLD));
      _instruction = instruction;
      _selectionKey = type;
      _selected = selected;
    }

    JCheckBox getCheckBox() { return _checkBox; }
    String getKey() { return _selectionKey; }
    String getInstruction() { return _instruction; }
    boolean isSelected() { return _selected; }

    /**
     * Options are equal when their selection keys match, so the LinkedHashSet in getOptions keeps
     * only the first item for a given key; an option with a null key equals only itself.
     */
    @Override
    public boolean equals(Object o) {
      if (this == o) 
        return true;

      if (o == null || o.getClass() != this.getClass()) 
        return false;

      if (_selectionKey != null)
        return _selectionKey.equals(((Option)o).getKey());
      else
        return false;
    }

    @Override
    public int hashCode() {
      // For a key with hash h the result is 31*9 + h = 279 + h; a null key gives 279, which agrees
      // with equals.
      int hash = 9;
      hash = 31 * hash + 
             (null == _selectionKey ? 0 : _selectionKey.hashCode());

      return hash;
    }
  }

  /**
   * The 6 and 16 match the label's top inset and the next box's top inset set in createUI, so the
   * measured height follows the real layout.
   */
  private int getCompHeight(JCheckBox box, JLabel jl) {
    int curHeight = 0;
    curHeight = box.getPreferredSize().height + 6 + 
                                      jl.getPreferredSize().height + 16;
    
    return curHeight;
  }
  
  /**
   * Turns each SelectableItem stored under SELECTABLE_ITEM_LIST into an Option, keeping the item
   * set's order. An item whose evaluator returns false is switched off and dropped; any error
   * while loading or running the evaluator is swallowed and the item is kept. An item starts
   * checked only when its workflow property already reads TRUE in any case; otherwise it starts
   * unchecked and its property is forced to false.
   */
  Set<Option> getOptions(GUITaskContext proxy, String namespace)
  {
    Set<Option> options = new LinkedHashSet<Option>();

    // Get the list of selectable items
    Set<SelectableItem> itemSet = 
            (LinkedHashSet) proxy.retrieveObject(namespace, "SELECTABLE_ITEM_LIST");   

    if ((itemSet != null) && !itemSet.isEmpty()) {
      for (SelectableItem sItem : itemSet) {
        String className = sItem.getEvalClass();
        if (null != className) {
          try {
            Class clazz = Class.forName(className);
            IEvaluator eval = (IEvaluator)clazz.newInstance();
            if (!eval.evaluate(namespace, proxy)) {
              setOption(namespace, sItem.getSelectionKey(), String.valueOf(false));
              continue;
            }
          } catch (Throwable e) {
            // Catch any other exceptions
          }
        }
 
        Option option;
        String storedOption = _context.getWorkflowProperty(sItem.getSelectionKey());
 
        if ((storedOption != null) && (storedOption.equalsIgnoreCase("TRUE"))) { 
          option = new Option(sItem.getLabel(), 
                                sItem.getInstruction(), 
                                sItem.getSelectionKey(), true);
        } else {
          option = new Option(sItem.getLabel(), 
                                sItem.getInstruction(), 
                                sItem.getSelectionKey(), false);
          setOption(namespace, sItem.getSelectionKey(), String.valueOf(false));
        }
        
        options.add(option);
      }
    }
    return options;
  }

  /**
   * Keeps two records in step: the workflow property always gets the value, while the object store
   * holds the key in the namespace only while the value is true and has it removed otherwise.
   */
  private void setOption(String namespace, String selectionKey, String value)
  {
    _context.setWorkflowProperty(selectionKey, value);
    if (value.equalsIgnoreCase("TRUE"))
      _context.storeObject(namespace, selectionKey, value);
    else //The value equalsIgnoreCase FALSE
      _context.removeObject(selectionKey);
  }

  /**
   * Viewport view that follows the viewport's width but not its height, so content fits the
   * visible width and only vertical scrolling occurs.
   */
  public class JPanelView extends JPanel
                          implements Scrollable {

    public Dimension getPreferredScrollableViewportSize()
    {
      return null;
    }
    public int getScrollableBlockIncrement(Rectangle visibleRect,
                                           int orientation,
                                           int direction)
    {
      return 0;
    }

    public boolean getScrollableTracksViewportHeight()
    {
      return false;
    }

    public boolean getScrollableTracksViewportWidth()
    {
      return true;
    }

    public int getScrollableUnitIncrement(Rectangle visibleRect,
                                          int orientation,
                                          int direction)
    {
      return 0;
    }
  }

}
