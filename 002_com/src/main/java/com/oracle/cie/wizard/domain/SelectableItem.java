/*
 * Holds the texts of one choice in a selection list: a key, a GUI label and instructions, a
 * console label and instructions, and an evaluation class name. The constructor packs up to five
 * instruction strings per form into an array and drops null or blank ones. The getters return
 * those arrays. The console label falls back to the GUI label.
 */
package com.oracle.cie.wizard.domain;

import java.util.ArrayList;
import java.util.List;

public class SelectableItem {
  private String _selectionKey;
  private String _evalClass;
  private String _label;
  private String[] _instruction;
  private String _consoleLabel;
  private String[] _consoleInstruction;

  public static final String SELECTABLE_ITEM_LIST = "SELECTABLE_ITEM_LIST";

  /**
   * Blank or null instructions are left out of the instruction arrays.
   */
  public SelectableItem(String selectionKey, 
      
                        String label, 
                        String instruction1, String instruction2, 
                        String instruction3, String instruction4, String instruction5,
                        
                        String consoleLabel, 
                        String consoleInstruction1, String consoleInstruction2,
                        String consoleInstruction3, String consoleInstruction4,
                        String consoleInstruction5,
                        
                        String evalClass) {
    _selectionKey = selectionKey;
    _label = label;
    _consoleLabel = consoleLabel;
    _consoleInstruction = new String[5];
    _evalClass = evalClass;

    List<String> consoleInstList = new ArrayList<String>();
    // Trimming is used only for the blank test, so the stored string keeps its whitespace: "   "
    // is dropped, but " a " is stored as " a ".
    if (consoleInstruction1 != null && consoleInstruction1.trim().length() > 0) {
      consoleInstList.add(consoleInstruction1);
    }
    if (consoleInstruction2 != null && consoleInstruction2.trim().length() > 0) {
      consoleInstList.add(consoleInstruction2);
    }
    if (consoleInstruction3 != null && consoleInstruction3.trim().length() > 0) {
      consoleInstList.add(consoleInstruction3);
    }
    if (consoleInstruction4 != null && consoleInstruction4.trim().length() > 0) {
      consoleInstList.add(consoleInstruction4);
    }
    if (consoleInstruction5 != null && consoleInstruction5.trim().length() > 0) {
      consoleInstList.add(consoleInstruction5);
    }
    // The order is kept and the gaps close up: with only consoleInstruction2 = "x", the array is
    // ["x"], of length 1. When all five are blank, the array is empty, never null.
    _consoleInstruction = consoleInstList.toArray(new String[0]);
    
    List<String> instList = new ArrayList<String>();
    if (instruction1 != null && instruction1.trim().length() > 0) {
      instList.add(instruction1);
    }
    if (instruction2 != null && instruction2.trim().length() > 0) {
      instList.add(instruction2);
    }
    if (instruction3 != null && instruction3.trim().length() > 0) {
      instList.add(instruction3);
    }
    if (instruction4 != null && instruction4.trim().length() > 0) {
      instList.add(instruction4);
    }
    if (instruction5 != null && instruction5.trim().length() > 0) {
      instList.add(instruction5);
    }
    // The same packing as for the console texts, so getInstruction can rely on a non-null array.
    _instruction = instList.toArray(new String[0]);
  }

  /**
   * An item with one instruction and no console texts.
   */
  public SelectableItem(String selectionKey, String label, String instruction, String evalClass) {
    this(selectionKey, label, instruction, null, null, null, null,
         null, null, null, null, null, null, evalClass);
  }

  public String getConsoleLabel() {
    // Only null falls back to the GUI label; an empty console label is returned as is.
    return _consoleLabel == null ? _label : _consoleLabel;
  }

  public String[] getConsoleInstructions() {
    // The internal array itself is returned, so a change a caller makes to it changes this item.
    return _consoleInstruction;
  }

  public String getSelectionKey() {
    return _selectionKey;
  }

  public String getLabel() {
    return _label;
  }

  public String[] getInstructions() {
    return _instruction;
  }

  /**
   * @return the first instruction, null when there is none
   */
  public String getInstruction() {
    // With instructions ["a", "b"] this gives "a"; with an empty array it gives null.
    return _instruction.length > 0 ? _instruction[0] : null;
  }

  public String getEvalClass() {
    return _evalClass;
  }
}
