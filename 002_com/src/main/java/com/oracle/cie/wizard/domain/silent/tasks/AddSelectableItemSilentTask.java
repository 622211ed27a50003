/*
 * Silent task that appends one SelectableItem to a list kept in the object store under
 * SELECTABLE_ITEM_LIST for the task's namespace. Its setters collect a selection key, a GUI label,
 * up to five instructions, a console label, up to five console instructions and an evaluation
 * class name. execute translates the label and instruction keys through the controller proxy,
 * creates the list on first use and adds the item. Running several instances in one namespace
 * accumulates items in execution order, with no check for duplicate keys.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.wizard.domain.SelectableItem;
import com.oracle.cie.wizard.silent.tasks.AbstractSilentTask;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Title: AddSelectableItemSilentTask</p>
 *
 * <p>Description: Adds a selectable item to the list stored in the
 *                object store. </p>
 *
 */
public class AddSelectableItemSilentTask extends AbstractSilentTask implements AddSelectableItemSilentTaskProperties {


  /**
   * Selection Key of the item.
   */
  private String _selectionKey = null;

  /**
   * Label of the item.
   */
  private String _label = null;

  /**
   * Instructions for the item.
   */
  private String _instruction1 = null;
  /**
   * Instruction keys two to five; each is translated only when set, so unset slots reach the item
   * as null.
   */
  private String _instruction2 = null;
  private String _instruction3 = null;
  private String _instruction4 = null;
  private String _instruction5 = null;

  /**
   * Console label of the item.
   */
  private String _consoleLabel = null;

  /**
   * Console instructions for the item.
   */
  private String _consoleInstruction1 = null;
  private String _consoleInstruction2 = null;
  private String _consoleInstruction3 = null;
  private String _consoleInstruction4 = null;
  private String _consoleInstruction5 = null;

  /**
   * Class name handed to SelectableItem as is, without translation.
   */
  private String _evalClass = null;
  
  public void setEvalClass(String evalClass) {
    this._evalClass = evalClass;
  }    
  
  public void setSelectionKey(String type) {
    this._selectionKey = type;
  }

  public void setLabel(String label) {
    this._label = label;
  }
  
  public void setConsoleLabel(String consoleLabel) {
    this._consoleLabel = consoleLabel;
  }
  
  public void setConsoleInstruction1(String consoleInstruction1) {
    this._consoleInstruction1 = consoleInstruction1;
  }
  
  public void setConsoleInstruction2(String consoleInstruction2) {
    this._consoleInstruction2 = consoleInstruction2;
  }

  public void setConsoleInstruction3(String consoleInstruction3) {
    this._consoleInstruction3 = consoleInstruction3;
  }  

  public void setConsoleInstruction4(String consoleInstruction4) {
    this._consoleInstruction4 = consoleInstruction4;
  }  

  public void setConsoleInstruction5(String consoleInstruction5) {
    this._consoleInstruction5 = consoleInstruction5;
  }    
  
  public void setInstruction1(String inst1) {
    this._instruction1 = inst1;
  }

  public void setInstruction2(String inst2) {
    this._instruction2 = inst2;
  }

  public void setInstruction3(String inst3) {
    this._instruction3 = inst3;
  }

  public void setInstruction4(String inst4) {
    this._instruction4 = inst4;    
  }
  
  public void setInstruction5(String inst5) {
    this._instruction5 = inst5;        
  }
  
  public AddSelectableItemSilentTask() {
    super();
  }

  @SuppressWarnings("unchecked")
  public int execute() {
    // The label and console label are translated unconditionally, even if never set, unlike the
    // optional instructions.
    String label = _iProxy.getI18nString(_namespace, _label);
    
    String instruction1 = null;
    // Each optional instruction stays null unless its key was set; the same pattern repeats for
    // all ten instruction slots.
    if (_instruction1 != null) {
      instruction1 = _iProxy.getI18nString(_namespace,
                                             _instruction1);
    }
    
    String instruction2 = null;
    if (_instruction2 != null) {
      instruction2 = _iProxy.getI18nString(_namespace,
                                             _instruction2);
    }
    
    String instruction3 = null;
    if (_instruction3 != null) {
      instruction3 = _iProxy.getI18nString(_namespace,
                                             _instruction3);
    }
    
    String instruction4 = null;
    if (_instruction4 != null) {
      instruction4 = _iProxy.getI18nString(_namespace,
                                             _instruction4);
    }
    
    String instruction5 = null;
    if (_instruction5 != null) {
      instruction5 = _iProxy.getI18nString(_namespace,
                                             _instruction5);
    }
    String consoleLabel = _iProxy.getI18nString(_namespace,
                                                  _consoleLabel);
    
    String consoleInstruction1 = null;
    if (_consoleInstruction1 != null) {
      consoleInstruction1 = _iProxy.getI18nString(_namespace, 
                                                    _consoleInstruction1);
    }

    String consoleInstruction2 = null;
    if (_consoleInstruction2 != null) {
      consoleInstruction2 = _iProxy.getI18nString(_namespace, 
                                                    _consoleInstruction2);
    }
    
    String consoleInstruction3 = null;
    if (_consoleInstruction3 != null) {
      consoleInstruction3 = _iProxy.getI18nString(_namespace, 
                                                    _consoleInstruction3);
    }
    
    String consoleInstruction4 = null;
    if (_consoleInstruction4 != null) {
      consoleInstruction4 = _iProxy.getI18nString(_namespace, 
                                                    _consoleInstruction4);
    }
    
    String consoleInstruction5 = null;
    if (_consoleInstruction5 != null) {
      consoleInstruction5 = _iProxy.getI18nString(_namespace, 
                                                    _consoleInstruction5);
    }

    // Unchecked cast: anything other than a List stored under this key fails here with
    // ClassCastException.
    List<SelectableItem> itemList = 
      (List<SelectableItem>) _iProxy.retrieveObject(_namespace, "SELECTABLE_ITEM_LIST");
    if (itemList == null) {
      itemList = new ArrayList<SelectableItem>();
      // The list is stored before the item is added and is not stored again, so the new item
      // reaches the store only if the store keeps this reference rather than a copy.
      _iProxy.storeObject(_namespace, "SELECTABLE_ITEM_LIST", itemList);
    }

    // Argument order must match SelectableItem's constructor: key, label, five instructions,
    // console label, five console instructions, then the eval class.
    itemList.add(new SelectableItem(
      _selectionKey, label,
      instruction1, instruction2, instruction3, instruction4, instruction5,
      consoleLabel, consoleInstruction1, consoleInstruction2, consoleInstruction3, consoleInstruction4, consoleInstruction5,
      _evalClass)
    );
    
    // Marks the step as passed and moves on; none of the inputs are validated.
    _okNext = true;
    return goNext();
  }

}
