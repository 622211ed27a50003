/*
 * A Swing panel that edits one text file at a time, with a toolbar, undo and redo, a status bar,
 * and a right-click popup that inserts token strings. loadFile and revertFile swap in a fresh
 * PlainDocument and start a FileLoader thread, which streams the file into it, shows progress in
 * the status bar, then re-attaches the undo listener and clears the history. After that, each
 * document edit goes through UndoHandler, which sets _fileDirty, marks the status label with a
 * leading "*", and records the edit in the shared UndoManager. The save, revert and exit actions
 * and the prompt helpers read _fileDirty to decide whether to write, reload or ask first. Saves
 * always go to the derived edit copy in _currentEditFile, never to the linked file. setStatusLabel
 * must be called before the first edit or action, because those paths write to _statusLabel.
 */
package com.oracle.cie.domain.gui;

import com.oracle.cie.common.ui.gui.GUIUtilities;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.view.DomainView;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;
import javax.swing.text.TextAction;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

/**
 * A little text editor window with undo and support for insertion of tokens.
 * 
 */
public class StringSubsFileEditor extends JPanel {
	  /**
	   * Namespace passed to every ResourceBundleManager lookup in this class.
	   */
	  public static String NS = DomainConstants.NAME_SPACE;
	  /**
	   * Receives the errors from loading and saving.
	   */
	  protected static final Logger s_logger = Logger.getLogger(StringSubsFileEditor.class.getName());
	  
	  // toolbar related...
	  public static String[] _toolbarIcons = {
          "resources/config/images/save_ena.png",
          "resources/config/images/cut_ena.png",
          "resources/config/images/copy_ena.png",
          "resources/config/images/paste_ena.png",
          "resources/config/images/undo_ena.png",
          "resources/config/images/redo_ena.png",
		  "resources/config/images/reverttab_ena.png",
          "resources/config/images/close_ena.png",
	  };
	  
	  /**
	   * Action names that sit in parallel with the icon, tooltip and button-text arrays: index i
	   * of each array describes the same button. buildToolbarButton finds the Action in commands
	   * by this name. The three clipboard names are those of the standard text-component actions.
	   * The action classes take their names from indexes 0 and 4 to 7.
	   */
	  public static String[] _toolbarActions = {
          "my-save-file",
          "cut-to-clipboard",
          "copy-to-clipboard",
          "paste-from-clipboard",
          "my-undo",
          "my-redo",		  
		  "my-revert",
          "my-exit",
	  };
	  
	  /**
	   * Tooltips, in the same order as _toolbarActions.
	   */
	  public static String[] _toolbarTooltips = {
          ResourceBundleManager.getString(NS, "StringSubsFileEditor.tooltip.save"),
          ResourceBundleManager.getString(NS, "StringSubsFileEditor.tooltip.cut"),
		  ResourceBundleManager.getString(NS, "StringSubsFileEditor.tooltip.copy"),
		  ResourceBundleManager.getString(NS, "StringSubsFileEditor.tooltip.paste"),
          ResourceBundleManager.getString(NS, "StringSubsFileEditor.tooltip.undo"),
          ResourceBundleManager.getString(NS, "StringSubsFileEditor.tooltip.redo"),          
		  ResourceBundleManager.getString(NS, "StringSubsFileEditor.tooltip.revert"),
          ResourceBundleManager.getString(NS, "StringSubsFileEditor.tooltip.exit"),          
	  };
	  
	  /**
	   * Button labels, in the same order. buildToolbar loops over the length of this array, and an
	   * entry of "-" becomes a spacer instead of a button.
	   */
	  public static String[] _toolbarButtonText = {
          ResourceBundleManager.getString(NS, "StringSubsFileEditor.button.txt.save"), 
          ResourceBundleManager.getString(NS, "StringSubsFileEditor.button.txt.cut"), 
          ResourceBundleManager.getString(NS, "StringSubsFileEditor.button.txt.copy"), 
          ResourceBundleManager.getString(NS, "StringSubsFileEditor.button.txt.paste"),
          ResourceBundleManager.getString(NS, "StringSubsFileEditor.button.txt.undo"), 
          ResourceBundleManager.getString(NS, "StringSubsFileEditor.button.txt.redo"),
		  ResourceBundleManager.getString(NS, "StringSubsFileEditor.button.txt.revert"),
          ResourceBundleManager.getString(NS, "StringSubsFileEditor.button.txt.exit"),          
	  };  
  
  /**
   * Created in field order before defaultActions, which lists this instance and redoAction, so
   * both are non-null when that array is built.
   */
  private UndoAction undoAction = new UndoAction();
  private RedoAction redoAction = new RedoAction();
  /**
   * Maps each action's NAME, as it was when the constructor ran, to the Action. Later
   * putValue(NAME) calls in the undo and redo actions do not change these keys.
   */
  private Hashtable commands;
  private JToolBar toolbar;
  private JComponent status;
  protected FileDialog fileDialog;
  private JTextComponent editor;
  /**
   * Set by every recorded document edit and by undo or redo. Cleared after a successful load,
   * save, revert or exit.
   */
  private boolean _fileDirty = false;
  /**
   * The file the caller asked to edit. getEditFile returns it, and the save-error messages name
   * it.
   */
  private File _currentLinkFile = null;
  /**
   * Path derived from the linked file by the helper. Every save writes here, and loads read it in
   * preference to the linked file when it is readable.
   */
  private File _currentEditFile = null;
  private JSplitPane _jsp = null;
  private JComponent _instPane = null;
  private DomainView _domainView = null;
  private JTree _domainViewTree = null;
  private SelectedState _model = null;
  /**
   * Taken from UIManager "Label.font" and applied to the text area and to every toolbar button.
   */
  private Font _labelFont = null;

  /**
   * Creates a new StringSubsFileEditor component.
   */
  public StringSubsFileEditor(String[] tokensName, String[] tokensBefore, 
               JSplitPane jsp, JComponent instPane, 
               DomainView domainView, JTree domainViewTree,
			   SelectedState selectedState) {
    // Creates a double-buffered panel.
    super(true);
	// The field initializers that set these arrays to null run before the constructor body, so
	// these assignments are the values that remain.
	this._tokensName = tokensName;
	this._tokensBefore = tokensBefore;
	this._jsp = jsp;
	this._instPane = instPane;
	this._domainView = domainView;
	this._domainViewTree = domainViewTree;
	this._model = selectedState;
	// Must come before createEditor and buildToolbar, which both apply this font.
	this._labelFont = UIManager.getFont("Label.font");
	setBorder(BorderFactory.createEtchedBorder());
	
    setLayout(new BorderLayout());
      
    // The editor has to exist before linkPopup and getAllActions run, since both read it.
    editor = createEditor();
    // linkPopup casts the editor to JTextArea and indexes _tokensName by positions in
    // _tokensBefore. A null tokensBefore, or a tokensName shorter than it, therefore fails here.
    linkPopup((JTextArea)editor, _popup);
    // Lets edits to the initial empty document be tracked before any file is loaded.
    editor.getDocument().addUndoableEditListener(undoHandler);
    
    // create a hashtable of the actions
    commands = new Hashtable();
    // The table must be filled before buildToolbar, because a button whose name is not found here
    // is disabled.
    Action[] actions = getAllActions();
    for (int i = 0; i < actions.length; i++) {
        Action a = actions[i];
        // Where an editor action and a local action share a name, augmentList keeps the local one.
        commands.put(a.getValue(Action.NAME), a);
    }
    
    JScrollPane scroller = new JScrollPane();
    StringSubsFileEditorHelper.transferFocus(scroller, getEditor());
    JViewport viewport = scroller.getViewport();
    // Makes the editor the scrolled view of the pane.
    viewport.add(editor);
    JPanel panel = new JPanel(new BorderLayout());
    panel.add(buildToolbar(), BorderLayout.NORTH);
    panel.add(scroller, BorderLayout.CENTER);
    add(panel, BorderLayout.CENTER);
    // add the status component at the very bottom
    add(createStatusbar(), BorderLayout.SOUTH);
  }

  /**
   * Fetch the list of actions supported by this editor. It is implemented to
   * return the list of actions supported by the embedded JTextComponent
   * augmented with the set of actions defined locally.
   */
  public Action[] getAllActions() {
      // defaultActions is a field initializer, so it is already set when the constructor calls
      // this.
      return TextAction.augmentList(editor.getActions(), 
                                    defaultActions);
  }

  /**
   * Get the action from a list of actions that has the key indicated
   * by the cmd parameter.
   */
  protected Action getAction(String cmd) {
      // Returns null when no action has that name.
      return (Action) commands.get(cmd);
  }

  /**
   * Create a status bar
   */
  protected Component createStatusbar() {
	  // Kept in a field so FileLoader can swap a progress bar into and out of it.
	  status = new StatusBar();
      return status;
  }

  /**
   * Drops all history so that undo cannot step back past a freshly loaded file, then refreshes
   * whether each button is enabled.
   */
  protected void resetUndoManager() {
      undo.discardAllEdits();
      undoAction.update();
      redoAction.update();
  }
  
  private JToolBar buildToolbar() {
	    toolbar = new JToolBar();
	    toolbar.setFloatable(false);
	    JButton[] btns = new JButton[_toolbarButtonText.length];

	    // Every entry other than "-" gets a button followed by an 8-pixel strut. A "-" entry gets
	    // only a 5-pixel strut, and its slot in btns stays null.
	    for (int i = 0; i < _toolbarButtonText.length; i++) {
	      if (_toolbarButtonText[i].equals("-")) {
	        toolbar.add(Box.createHorizontalStrut(5));
	      }
	      else {
	        JButton b = buildToolbarButton(i);
	        toolbar.add(b);
	        toolbar.add(Box.createHorizontalStrut(8));
	        btns[i] = b;
	      }
	    }
	    
	    // try to make the buttons same size as the biggest button...
	    GUIUtilities.sameSizeButtons(btns);

	    // move to the far right
	    toolbar.add(Box.createHorizontalGlue());

	    // Clicking the toolbar background gives keyboard focus back to the text area.
	    toolbar.addMouseListener(new MouseAdapter() {
	      public void mouseClicked(MouseEvent e) {
	        getEditor().requestFocus();
	      }
	    });

	    return toolbar;
	  }
  
	  protected JButton buildToolbarButton(int index) {
		    String key = _toolbarIcons[index];
		    Icon icon = GUIUtilities.loadIcon(key);
		    JButton btn = new JButton("", icon) {
		      // Keeps each button vertically centred within the toolbar's box layout.
		      public float getAlignmentY() { return 0.5f; }
		    };
		    GUIUtilities.configureButton(btn, _toolbarButtonText[index], _toolbarTooltips[index]);
		    // Stops a click from taking focus off the editor, so the clipboard text actions still
		    // act on the text area.
		    btn.setRequestFocusEnabled(false);
		    btn.setMargin(new Insets(1, 1, 1, 1));
		    btn.setVerticalTextPosition(SwingConstants.BOTTOM);
		    btn.setHorizontalTextPosition(SwingConstants.CENTER);
		    btn.setFont(_labelFont);

		    // Falls back to the button label as the action name when no name is configured.
		    String actionStr = _toolbarActions[index];
		    if (actionStr == null || actionStr.equals("")) {
		      actionStr = _toolbarButtonText[index];
		    }
		    Action act = getAction(actionStr);
		    if (act != null) {
		      btn.setActionCommand(actionStr);
		      btn.addActionListener(act);
		    } else {
		      btn.setEnabled(false);
		    }

		    btn.addMouseListener(new MouseAdapter() {
		      public void mouseClicked(MouseEvent e) {
		        getEditor().requestFocus();
		      }
		    });
		    return btn;
		  }

	  /**
	   * This one listens for edits that can be undone.
	   */
	  class UndoHandler implements UndoableEditListener {
	
	    /**
	     * Messaged when the Document has created an edit, the edit is added to
	     * <code>undo</code>, an instance of UndoManager.
	     */
	    public void undoableEditHappened(UndoableEditEvent e) {
	      // The startsWith check adds the marker only once. For example, "Editing a.txt" becomes
	      // "*Editing a.txt", and later edits leave it as it is.
	      _fileDirty = true;
	      if (!_statusLabel.getText().startsWith("*"))
	    	  _statusLabel.setText("*" + _statusLabel.getText());
	      // Records the edit, then updates both buttons, since a new edit enables undo and clears
	      // any redo history.
	      undo.addEdit(e.getEdit());
	      undoAction.update();
	      redoAction.update();
	    }
	  }

/**
 * Add a status bar at the bottom panel.
 */
class StatusBar extends JComponent {
	public StatusBar() {
		// Lays children out in a row; FileLoader places its progress bar here.
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
	}
	
	public void paint(Graphics g) {
		super.paint(g);
	}
}  
  
  /**
   * Actions defined by the StringSubsFileEditor class
   */
  private Action[] defaultActions = { 
          new SaveAction(), 
		  new RevertAction(), 
		  new ExitAction(), 
          undoAction,
          redoAction,
          };

  /**
   * Action to undo the last edit.
   */
  class UndoAction extends AbstractAction {
    public UndoAction() {
        // Takes the name "my-undo" and starts disabled, because there is no history yet.
        super(_toolbarActions[4]);
        setEnabled(false);
     }

     /**
      * A CannotUndoException is ignored. Both actions are refreshed afterwards either way, and the
      * file is treated as modified.
      */
     public void actionPerformed(ActionEvent e) {
         try {
             undo.undo();
             _fileDirty = true;
         } catch (CannotUndoException ex) {
         }
         update();
         redoAction.update();
     }

     /**
      * When an edit can be undone, NAME becomes the UndoManager's presentation name for it. The
      * commands keys were fixed at construction, so the lookup by name is unaffected.
      */
     protected void update() {
         if(undo.canUndo()) {
             setEnabled(true);
             putValue(Action.NAME, undo.getUndoPresentationName());
         }
         else {
             setEnabled(false);
             putValue(Action.NAME, "Undo");
         }
     }
  }

  class RedoAction extends AbstractAction {
     public RedoAction() {
        // Takes the name "my-redo" and starts disabled.
        super(_toolbarActions[5]);
        setEnabled(false);
     }

     public void actionPerformed(ActionEvent e) {
         try {
             undo.redo();
             _fileDirty = true;
         } catch (CannotRedoException ex) {
         }
         update();
         undoAction.update();
     }

     /**
      * Mirrors UndoAction.update, using the redo state and presentation name.
      */
     protected void update() {
         if(undo.canRedo()) {
             setEnabled(true);
             putValue(Action.NAME, undo.getRedoPresentationName());
         }
         else {
             setEnabled(false);
             putValue(Action.NAME, _toolbarActions[5]);
         }
     }	  
  }
  
  /**
   * Create the text area used as the editor.
   */
  protected JTextComponent createEditor() {
	  // Must stay a JTextArea, because the constructor casts the result to JTextArea for
	  // linkPopup.
	  JTextComponent tarea = new JTextArea();
	  tarea.setMargin(new Insets(5, 5, 5, 5));
	  tarea.setDragEnabled(true);
	  tarea.setFont(_labelFont);
	  return tarea;
  }
  
  /**
   * Worker thread that appends a file's characters to a given document while showing progress in
   * the status bar.
   */
  class FileLoader extends Thread {

	    Document doc;
	    File file;

	    FileLoader(File file, Document doc) {
	      // Priority 4 is one step below Thread.NORM_PRIORITY (5).
	      setPriority(4);
	      this.file = file;
	      this.doc = doc;
	    }

	    public void run() {
	      Reader in = null;
	      try {
	        status.removeAll();
	        JProgressBar progress = new JProgressBar();
	        progress.setMinimum(0);
	        // The bar's maximum is the file length in bytes, and each read adds its count of
	        // characters to the bar's value.
	        progress.setMaximum((int) file.length());
	        status.add(progress);
	        status.revalidate();

	        in = new FileReader(file);

	        // Reads in 4096-character blocks and appends each at the end. A 10000-character file
	        // takes reads of 4096, 4096 and 1808, then -1 ends the loop.
	        char[] buff = new char[4096];
	        int nch;
	        while ((nch = in.read(buff, 0, buff.length)) != -1) {
	          doc.insertString(doc.getLength(), new String(buff, 0, nch), null);
	          progress.setValue(progress.getValue() + nch);
	        }
	        in.close();
	        // The listener is attached only after the text is in, so loading itself neither
	        // creates undo entries nor marks the file dirty.
	        doc.addUndoableEditListener(undoHandler);
	        status.removeAll();
	        status.revalidate();
	        _fileDirty = false;
	        resetUndoManager();
	      } catch (IOException io) {
	        // can't read the file; report it and restore the editor state
	        s_logger.log(Level.SEVERE, "Got error in load file: " + file, io);
	        // Even after a failed read, the listener is re-attached and the history cleared, so
	        // the editor keeps working on whatever text was loaded. The error text is set on the
	        // event thread.
	        doc.addUndoableEditListener(undoHandler);
	        status.removeAll();
	        status.revalidate();
	        resetUndoManager();
	        final String errMsg = file + ": " + io.getLocalizedMessage();
	        SwingUtilities.invokeLater(new Runnable () {
	          public void run() {
	            _statusLabel.setText(errMsg);
	          }
	        });
	      } catch (BadLocationException ble) {
	        // bad location in document to insert
	      } finally {
	        // Closes the reader on paths where an exception was thrown before the close inside the
	        // try block.
	        if (in != null) {
	          try {
	            in.close();
	          } catch (IOException e) {
	          }
	        }
	      }
	    }
	  }

	  /**
	   * If the file is clean, or the user declines saving, the editor switches to the new file and
	   * unsaved text is dropped. If the user chose to save and the save failed, the current file
	   * is kept, the error is shown, and true is returned. Otherwise the new empty document is
	   * installed, and false is returned only when the linked file itself is unreadable. The
	   * returned true means loading has started, not finished.
	   */
	  public boolean loadFile(File file, String title, String msg) {
		// prompt for saving...
		if (!_fileDirty) {
			_currentLinkFile = file;
			// The file's path string is passed to the helper, which derives the edit-copy path.
			_currentEditFile = new File(StringSubsFileEditorHelper.getPrefixFileFulleName("" + file));
		}
		else {
			if (!promptSaveEditFile(title, msg)) { // means didn't save...
				_statusLabel.setText(ResourceBundleManager.getString(NS, "StringSubsFileEditor.status.error.save") + " " + _currentLinkFile);
				return true;
			} else {
				_currentLinkFile = file;
				_currentEditFile = new File(StringSubsFileEditorHelper.getPrefixFileFulleName("" + file));
			}
		}
		
		Document oldDoc = getEditor().getDocument();
		if (oldDoc != null) {
			// Detaching from the old document stops later changes to it from reaching this
			// editor's undo state.
			oldDoc.removeUndoableEditListener(undoHandler);
		}

	    getEditor().setDocument(new PlainDocument());

	    if (!file.canRead()) {
	    	return false;
	    }
		
	    Thread loader;
	    // Prefers an existing, readable edit copy, so reopening a file shows the previously saved
	    // edits.
	    if (_currentEditFile.canRead())
	    	loader =  new FileLoader(_currentEditFile, editor.getDocument());
	    else
	    	loader =  new FileLoader(file, editor.getDocument());
	    
	    loader.start();
	    
	    return true;
	  }

	  /**
	   * Reloads the current file without any prompt. The dirty flag is cleared before the loader
	   * starts, and the method returns true in every case.
	   */
	  public boolean revertFile() {
		Document oldDoc = getEditor().getDocument();
		if (oldDoc != null) {
			oldDoc.removeUndoableEditListener(undoHandler);
		}

		//reread and refresh...
		getEditor().setDocument(new PlainDocument());

		Thread loader;
		if (_currentEditFile.canRead())
			loader =  new FileLoader(_currentEditFile, editor.getDocument());
		else
			loader =  new FileLoader(_currentLinkFile, editor.getDocument());
		_fileDirty = false;
	    SwingUtilities.invokeLater(new Runnable () {
	      public void run() {
	    	// The status text is set later on the event thread and names the edit copy.
	    	_statusLabel.setText(ResourceBundleManager.getString(NS, "StringSubsFileEditor.status.edit") + " " + _currentEditFile);
	      };
	    });
	    
	    loader.start();
	    
	    return true;
	  }

	/**
   * Action to save the content to the associated file.
   */
  class SaveAction extends AbstractAction {
	  SaveAction() {
      super(_toolbarActions[0]);
    }

    /**
     * Does nothing when no file is loaded or nothing has changed. Any exception from the save path
     * is logged instead of being thrown.
     */
    public void actionPerformed(ActionEvent e) {
      try {
        if (_currentLinkFile == null) {
          return;
        }
        boolean saved = false;
        if (_fileDirty) {
        	saved = directSaveEditFile();
        }
        if (saved) {
	        _fileDirty = false;	        
	    	// Shows the path that was actually written, which is the edit copy.
	    	_statusLabel.setText(ResourceBundleManager.getString(NS, "StringSubsFileEditor.status.saveas") + " " + _currentEditFile);
        }
      } catch (Exception ex) {
          s_logger.log(Level.SEVERE, "Got error in save file: " + _currentEditFile, ex);
      }
    }
  }
  
  class RevertAction extends AbstractAction {
	  RevertAction() {
      super(_toolbarActions[6]);
    }

    /**
     * Runs only with a loaded, modified file, and only when the confirmation returns 0.
     */
    public void actionPerformed(ActionEvent e) {
        if (_currentLinkFile == null) {
          return;
        }

        if (!_fileDirty) {
          return;
        }
        
        int retCode = 0;
        retCode = StringSubsFileEditorHelper.promptConfirmMessage(_statusLabel,
        		ResourceBundleManager.getString(NS, "StringSubsFileEditor.prompt.revert.title"),
                ResourceBundleManager.getPublishedMessage(NS, "40867", new Object[0]).getFullMessage());
        if (retCode != 0) {
            return;
        }
        
        revertFile();
    }
  }

  
  @SuppressWarnings("serial")
class ExitAction extends AbstractAction {
	  ExitAction() {
      super(_toolbarActions[7]);
    }

    public void actionPerformed(ActionEvent e) {
    	// The value -100 ensures that a clean file skips the save. When the file is dirty, an
    	// answer of 0 saves first and a failed save cancels the close. Any other answer closes
    	// without saving.
    	int retCode = -100;
    	if (_fileDirty) {
    		retCode = StringSubsFileEditorHelper.promptConfirmMessage(_statusLabel, 
    					ResourceBundleManager.getString(NS, "StringSubsFileBuilderGUITask.tip.nextprev.confirm.title"),
    					ResourceBundleManager.getString(NS, "StringSubsFileBuilderGUITask.tip.nextprev.confirm.msg"));
    	}
    	if (retCode == 0) { // buttons confirm yes no
    		if (!directSaveEditFile()) {
    			_statusLabel.setText(ResourceBundleManager.getString(NS, "StringSubsFileEditor.status.error.save") + " " + _currentLinkFile);
    			return;
    		}
    	}
    	
    	_fileDirty = false;
        // close the edit panel
        SwingUtilities.invokeLater(new Runnable () {
          public void run() {
        	// Puts the original pane back on the right side of the split and reapplies the divider
        	// position. This is deferred to the event thread.
        	_jsp.setRightComponent(_instPane);
  			_jsp.setDividerLocation(_jsp.getDividerLocation());
            _instPane.requestFocus();
          };
        });
    }
  }
  
  /**
   * Writes the editor text to the edit copy only when the file is dirty. It returns false both
   * when there was nothing to write and when the helper reports a failure.
   */
  public synchronized boolean directSaveEditFile() {
	boolean saved = false;
	  if (_fileDirty) {
		  saved = StringSubsFileEditorHelper.saveFile(getEditor().getText(), "" + _currentEditFile);
		  // The dirty flag is cleared only when saveFile succeeded. When the file is not
		  // dirty, this returns false without writing anything.
		  if (saved) {
			  _fileDirty = false;
		  }
	  }
	  return saved;
  }
  
  /**
   * Returns false only when the user chose to save and the save failed. A clean file, or a
   * declined prompt, returns true without writing anything.
   */
  public synchronized boolean promptSaveEditFile(String title, String msg) {
	if (!_fileDirty) {
		return true;
	}

	int retCode = StringSubsFileEditorHelper.promptConfirmMessage(_statusLabel, title, msg);
	if (retCode == 0) { // buttons confirm yes no
		return directSaveEditFile();
	}
	return true;
  }
  
  /**
   * Null until setStatusLabel is called, yet UndoHandler and the actions write to it.
   */
  private JLabel _statusLabel = null;
  public void setStatusLabel(JLabel statusLabel) {
	  _statusLabel = statusLabel;
	  // Clicking the label also gives focus back to the text area.
	  _statusLabel.addMouseListener(new MouseAdapter() {
	      public void mouseClicked(MouseEvent e) {
	        getEditor().requestFocus();
	      }
    });
  }
  
  public File getEditFile() {
	  // Returns the linked file, not the edit copy that saves are written to.
	  return _currentLinkFile;
  }
  
  public boolean getDirtyFlag() {
    return _fileDirty;
  }
  
  /**
   * Fetch the editor contained in this panel
   */
  public JTextComponent getEditor() {
      return editor;
  }  
  
  /**
   * UndoManager that we add edits to.
   */
  protected UndoableEditListener undoHandler = new UndoHandler();
  /**
   * Shared by UndoHandler, which adds edits, and by the two actions, which undo, redo and query
   * it.
   */
  protected UndoManager undo = new UndoManager();
  
  private String[] _tokensName = null;
  private String[] _tokensBefore = null;
  /**
   * Filled once by linkPopup with one item per token.
   */
  private JPopupMenu _popup = new JPopupMenu("Tokens");
  
  @SuppressWarnings("serial")
private void linkPopup(final JTextArea tarea, JPopupMenu popup) {
	// Copied into a local variable so the anonymous actions can capture it.
	String[] finalTokensBefore = _tokensBefore;  

    Action[] tokenActions = new Action[_tokensBefore.length];
    // Item i is labelled with _tokensName[i] and inserts _tokensBefore[i].
    for (int i=0 ; i < tokenActions.length ; i++) {
        final int index = i;
        tokenActions[i] =
            new AbstractAction(_tokensName[i]) {
                public void actionPerformed(ActionEvent e) {
					// Takes focus back from the popup before reading the selection and caret.
					tarea.requestFocus();
                    String selectedTxt = tarea.getSelectedText();
                    
                    // With a selection from 3 to 7, those four characters are replaced by the
                    // token. With no selection and the caret at 10, the token is inserted at 10.
                    if (selectedTxt != null) {
                    	tarea.replaceRange(finalTokensBefore[index], tarea.getSelectionStart(), tarea.getSelectionEnd());
                    } else {
                    	tarea.insert(finalTokensBefore[index], tarea.getCaretPosition());
                    }
                }
            };
        popup.add(tokenActions[i]);
    }

    PopupMouseListener pml = new PopupMouseListener();
    tarea.addMouseListener(pml);
  }

  class PopupMouseListener extends MouseAdapter {
    /**
     * Checks both press and release, because platforms differ on which of these events is the
     * popup trigger.
     */
    public void mousePressed(MouseEvent me) {
        showPopup(me);
    }

    public void mouseReleased(MouseEvent me) {
       showPopup(me);
    }

    private void showPopup(MouseEvent me) {
        if (me.isPopupTrigger()) {
        	_popup.show(me.getComponent(), me.getX(), me.getY());
        }
    }
  }  
}
