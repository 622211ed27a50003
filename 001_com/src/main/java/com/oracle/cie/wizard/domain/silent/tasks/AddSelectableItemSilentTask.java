/*
 * Adds one entry to a per-namespace ordered set of SelectableItem objects kept in the context's
 * object store under the key SELECTABLE_ITEM_LIST, creating that set on first use. The setters
 * receive the task attributes, and execute turns the label and optional instruction resource keys
 * into localized text before building the item, so repeated runs of this task in one namespace add
 * items in run order.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.wizard.domain.SelectableItem;
import com.oracle.cie.wizard.silent.tasks.AbstractSilentTask;
import com.oracle.cie.wizard.tasks.TaskAttribute;
import com.oracle.cie.wizard.tasks.TaskAttributeType;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;

import java.util.LinkedHashSet;

/**
 * This task adds a selectable item to the item list kept in the object store.
 * see {@link SelectableItem}.
 */
@TaskDescription
public class AddSelectableItemSilentTask extends AbstractSilentTask{

  private String _selectionKey = null;
  private String _label = null;
  private String _instruction = null;
  private String _evalClass = null;
  
  @TaskAttribute(type=TaskAttributeType.CLASS, typeConstraints="com.oracle.cie.wizard.helpers.IEvaluator")
  public void setEvalClass(String evalClass) {
    this._evalClass = evalClass;
  }

  /**
   * see  {@link SelectableItem#getSelectionKey()}
   * @param type
   */
  @TaskAttribute(type=TaskAttributeType.OBJECT_STORE_KEY, required=true)
  public void setSelectionKey(String type) {
    this._selectionKey = type;
  }
  
  /**
   * see  {@link SelectableItem#getLabel()}
   * @param label
   */
  @TaskAttribute(type=TaskAttributeType.RESOURCE_KEY, required=true)
  public void setLabel(String label) {
    this._label = label;
  }
  
  /**
   * Resource key of the item's instruction text.
   * @param inst
   */
  @TaskAttribute(type=TaskAttributeType.RESOURCE_KEY)
  public void setInstruction(String inst) {
    this._instruction = inst;
  }
  
  @Override
  public void execute() throws TaskExecutionException {
    // The label is required, so it is resolved every time; the instruction stays null when no
    // resource key was given.
    String label = _context.getI18nString(_namespace, _label);
    String instruction = null;
    if ( _instruction != null ) {
        instruction = _context.getI18nString(_namespace, _instruction);    
    }
    // The stored object is cast without a check, so anything other than a LinkedHashSet under this
    // key fails here with a ClassCastException.
    LinkedHashSet<SelectableItem> itemSet = (LinkedHashSet<SelectableItem>)_context.retrieveObject( _namespace, "SELECTABLE_ITEM_LIST");
    if ( itemSet == null) {
        itemSet = new LinkedHashSet<SelectableItem>();
        // The new set is stored before the add so later runs find and extend this same instance;
        // LinkedHashSet keeps the order items were added.
        _context.storeObject(_namespace, "SELECTABLE_ITEM_LIST", itemSet);
    }
    itemSet.add(new SelectableItem(_selectionKey, label, instruction, _evalClass));
  }
}
