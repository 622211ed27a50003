/*
 * Shows the outcome page of a configuration run. configure reads the ConfigAction stored under
 * "config_action" in the domain object store and takes its success flag. It also clears the
 * start-server option when the generator helper does not allow it, fills in default resource keys
 * and picks up the label font. createUI builds one of two views, so configure must run first. The
 * success view is a single HTML details pane, where the _START_SERVER_ placeholder becomes a
 * checkbox or is removed. The failure view is a details pane above a bordered exception pane. Both
 * views write their image and text values into the object store before the localized text is
 * substituted. okNext starts the server only when that checkbox exists and is ticked.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.util.BrowserLauncher;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.ConfigAction;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.gui.tasks.AbstractGUITask;
import com.oracle.cie.wizard.tasks.TaskAttribute;
import com.oracle.cie.wizard.tasks.TaskAttributeType;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

@TaskDescription(stopOnPrevious=true)
public class OutcomeGUITask extends AbstractGUITask {
  // optional task attribute(s)
  private boolean            _startServer         = false;
  /**
   * Created only on the success path, when the placeholder is found and _startServer is true. It
   * stays null otherwise, and okNext checks for that.
   */
  private JCheckBox          _startServerBox      = null;
  private JTextPane          _detailsPane;
  private JTextPane          _exceptionPane;
  private Font               _font                = null;
  private String             _successTitle        = null;
  private String             _failureTitle        = null;
  private String             _successProperty     = null;
  private String             _failureProperty     = null;

  /**
   * Stays false when no ConfigAction is stored, so createUI then shows the failure view.
   */
  private boolean            _success;
  private ConfigAction       _configAction;

  /**
   * Searched for in the rendered success text, not the HTML source. The first occurrence is
   * replaced by the checkbox, or deleted when no server start is offered.
   */
  public static final String START_SERVER = "_START_SERVER_";

  @TaskAttribute(type=TaskAttributeType.BOOLEAN, defaultValue="false")
  public void setStartServer(String start) {
    // Only a value that parses as true changes the field. "false" or any other text leaves it as
    // it was, so this setter never turns the flag off.
    if(Boolean.parseBoolean(start)) {
      this._startServer = true;
    }
  }
  
  @TaskAttribute(type=TaskAttributeType.RESOURCE_KEY)
  public void setSuccessTitle(String prop) {
    this._successTitle = prop;
  }

  @TaskAttribute(type=TaskAttributeType.RESOURCE_KEY)
  public void setFailureTitle(String prop) {
    this._failureTitle = prop;
  }

  @TaskAttribute(type=TaskAttributeType.RESOURCE_KEY)
  public void setSuccessProperty(String prop) {
    this._successProperty = prop;
  }

  @TaskAttribute(type=TaskAttributeType.RESOURCE_KEY)
  public void setFailureProperty(String prop) {
    this._failureProperty = prop;
  }

  public void configure(GUITaskContext context) throws TaskExecutionException {
    super.configure(context);

    IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
    // Same key as ProgressGUITask.CONFIG_ACTION_KEY, which ProgressGUITask.okNext writes once its
    // action is done.
    this._configAction = (ConfigAction)objstr.retrieveObject("config_action");
    if(this._configAction != null) {
      this._success = this._configAction.isSuccess();
    }

    if(_startServer) {
      // disable StartServer flag if the flow doesn't allow
      if(!ConfigManager.getGeneratorHelper().isStartServerEnabled()) {
        _startServer = false;
      }
    }

    // Each key left unset by its attribute falls back to a fixed default resource key. The catch
    // blocks in createUI also use the default details keys.
    if(this._successProperty == null) {
      this._successProperty = "OutcomeGUITask.default.success.details.text";
    }
    if(this._failureProperty == null) {
      this._failureProperty = "OutcomeGUITask.default.failure.details.text";
    }
    if(this._successTitle == null) {
      this._successTitle = "OutcomeGUITask.default.success.title.text";
    }
    if(this._failureTitle == null) {
      this._failureTitle = "OutcomeGUITask.default.failure.title.text";
    }

    // createUI reads this font's family and size for the exception pane and the object store
    // entries.
    this._font = UIManager.getFont("Label.font");
  }

  public JComponent createUI() {
    JPanel panel = new JPanel(new BorderLayout());
    this._detailsPane = new JTextPane();
    _detailsPane.setContentType("text/html");
    // Kept editable while the placeholder is located and replaced, because replaceSelection does
    // nothing on a non-editable text component. Each branch makes it read-only before returning.
    _detailsPane.setEditable(true);
    _detailsPane.addHyperlinkListener (new DetailsHyperlinkListener ());

    this._exceptionPane = new JTextPane();
    _exceptionPane.setContentType("text/html");
    _exceptionPane.setEditable(false);
    _exceptionPane.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));

    JScrollPane details = new JScrollPane(this._detailsPane, ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    JScrollPane exception = new JScrollPane(this._exceptionPane, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

    // Copies the label font's family and size into the exception pane's input attributes. It
    // applies them over whatever the document holds before its text is set.
    MutableAttributeSet attr = _exceptionPane.getInputAttributes();
    StyleConstants.setFontFamily(attr, this._font.getFamily());
    StyleConstants.setFontSize(attr, this._font.getSize());
    StyledDocument doc = _exceptionPane.getStyledDocument();
    doc.setCharacterAttributes(0, doc.getLength(), attr, false);

    IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
    // The font values go into the shared domain object store, together with the image, checkbox
    // text and failure values written below.
    objstr.storeObject("OUTCOME_TASK_FONT_FAMILY", this._font.getFamily());
    objstr.storeObject("OUTCOME_TASK_FONT_SIZE", this._font.getSize());
    if(this._success) {
      this._context.setCurrentStepDisplayTitleForRoadmap(this._context.getI18nString(this._namespace, this._successTitle));
      this._context.getTitlePanel().setTitle(this._context.getI18nString(this._namespace, this._successTitle));
      // The image URL depends on the outcome. getResource yields null when the resource is not on
      // the class path.
      objstr.storeObject("OUTCOME_TASK_IMAGE", OutcomeGUITask.class.getClassLoader().getResource("resources/config/images/checkmark.png"));
      String toDisplay = null;
      try {
        if(this._startServer) {
          objstr.storeObject("START_SERVER_CHECK_BOX", this._context.getI18nString(this._namespace, "OutcomeGUItask.success.start.server.text"));
        } else {
          // An empty string is stored when no server start is offered, so the key is always set on
          // the success path.
          objstr.storeObject("START_SERVER_CHECK_BOX", "");
        }
        // If substitution fails, toDisplay stays null. The fallback text is then shown
        // unsubstituted, and the placeholder search below is skipped.
        toDisplay = this._context.substitute(this._namespace, this._context.getI18nString(this._namespace, this._successProperty));
        this._detailsPane.setText(toDisplay);
      } catch(Exception e) {
        this._detailsPane.setText(this._context.getI18nString(this._namespace, "OutcomeGUITask.default.success.details.text"));
      }

      // replace the _START_SERVER_ placeholder with the start-server checkbox
      final int length = START_SERVER.length();
      int pos = 0;
      final int docLength = _detailsPane.getDocument().getLength();
      if (toDisplay != null && toDisplay.contains(START_SERVER)) {
        // Slides a window of the placeholder's length, 14 characters, over the document text. For
        // example, a docLength of 40 tries pos 0 through 26, and the last window covers 26 to 40.
        // The window never runs past the document end.
        for ( ; pos + length < docLength + 1; pos++) {
          _detailsPane.setCaretPosition(pos);
          _detailsPane.moveCaretPosition(pos+length);
          // Only the first match is handled, because of the break below.
          if (_detailsPane.getSelectedText().equals(START_SERVER)) {
            if (_startServer) {
              _startServerBox = new JCheckBox(this._context.getI18nString(this._namespace, "OutcomeGUITask.checkbox.startserver.text"));
              _startServerBox.setOpaque(false);
              // insertComponent replaces the current selection, which is the placeholder, with the
              // checkbox.
              _detailsPane.insertComponent(_startServerBox);
            } else {
              _detailsPane.replaceSelection("");
            }
            break;
          }
        }
      }
      _detailsPane.setEditable(false);

      panel.add(details, BorderLayout.CENTER);
    } else { //failure
      this._context.setCurrentStepDisplayTitleForRoadmap(this._context.getI18nString(this._namespace, this._failureTitle));
      this._context.getTitlePanel().setTitle(this._context.getI18nString(this._namespace, this._failureTitle));
      objstr.storeObject("OUTCOME_TASK_IMAGE", OutcomeGUITask.class.getClassLoader().getResource("resources/config/images/error.png"));
      //should be a mechanism to get a defined HTML color from skin instead of hard code RGB value
      objstr.storeObject("OUTCOME_FAILURE_COLOR", "rgb(204,0,0)");
      // String.valueOf turns a missing action into the text "null" rather than storing a null
      // value.
      objstr.storeObject("OUTCOME_EXCEPTION_DETAILS", String.valueOf(this._configAction == null ? null : this._configAction.getFailure()));
      try {
        String toDisplay = this._context.substitute(this._namespace, this._context.getI18nString(this._namespace, this._failureProperty));
        this._detailsPane.setText(toDisplay);
      } catch(Exception e) {
        this._detailsPane.setText(this._context.getI18nString(this._namespace, "OutcomeGUITask.default.failure.details.text"));
      }
      // Unlike the details text, this call has no fallback, so a failure in substitute or
      // getI18nString propagates out of createUI.
      this._exceptionPane.setText(this._context.substitute(this._namespace, this._context.getI18nString(this._namespace, "OutcomeGUITask.failure.exception.text")));
      _detailsPane.setEditable(false);
      // In the failure view, details sit at the top and the scrolling exception pane takes the
      // remaining space.
      panel.add(details, BorderLayout.NORTH);
      panel.add(exception, BorderLayout.CENTER);
    }

    return panel;
  }
  
  public boolean okPrev() {
    return true;
  }
  
  public boolean okNext() {
    // All three conditions must hold. The box is null on the failure path and whenever the
    // placeholder was not found.
    if( _startServer && _startServerBox != null && _startServerBox.isSelected() ) {
      // start the server
        ConfigManager.getGeneratorHelper().startServer();
    }
    return true;
  }

  /**
   * Opens activated links from the details pane in the desktop browser. Any exception, including
   * one from a missing URL, is only logged at debug level.
   */
  public class DetailsHyperlinkListener implements HyperlinkListener {
    public void hyperlinkUpdate(HyperlinkEvent e) {
      if(e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
        try {
          URL url = e.getURL();
          BrowserLauncher.openDesktopBrowser(url.toURI());
        } catch (Exception ex) {
          _log.debug("Browser cant be opened" , ex);
        }
      }
    }
  }
}
