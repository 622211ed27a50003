/*
 * Runs a configuration action on a background thread and shows its progress. configure loads the
 * required factory class, obtains a factory through its static getInstance and creates the
 * ConfigAction. It then attaches the inner listener and, if named, instantiates a helper delegate.
 * createUI sizes the progress bar from the action's length, and postConfigureUI then starts the
 * action. The listener receives callbacks on the action's thread and runs a ticker thread that
 * advances the bar from the latest ProgressMeter. All Swing changes go through invokeLater.
 * Navigation is held back until the action reports done, and okNext then publishes the action for
 * the outcome page.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.ConfigAction;
import com.oracle.cie.domain.ConfigActionFactory;
import com.oracle.cie.domain.ConfigException;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.ProgressListener;
import com.oracle.cie.domain.ProgressMeter;
import com.oracle.cie.wizard.domain.helpers.ProgressTaskDelegate;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.gui.tasks.AbstractGUITask;
import com.oracle.cie.wizard.tasks.TaskAttribute;
import com.oracle.cie.wizard.tasks.TaskAttributeType;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;

@TaskDescription(stopOnPrevious=true)
public class ProgressGUITask extends AbstractGUITask
{
  /**
   * okNext stores the finished action under this key, and OutcomeGUITask reads it back.
   */
  public static final String      CONFIG_ACTION_KEY   = "config_action";

  private String                  _loaderClass        = null;
  private ConfigAction            _configAction       = null;
  private JProgressBar            _progressBar        = null;
  private JTextArea               _messageArea        = null;
  private boolean                 _stopOnError        = false;

  private String                  _helperClass;
  private ProgressTaskDelegate    _delegate;
  
  @TaskAttribute(type=TaskAttributeType.CLASS, typeConstraints="com.oracle.cie.domain.ConfigActionFactory", required=true)
  public void setActionLoaderClass(String actionClass)
  {
    this._loaderClass = actionClass;
  }

  @TaskAttribute(type=TaskAttributeType.BOOLEAN, defaultValue="false")
  public void setStopOnError(String stop)
  {
    // Only a true value sets the flag. Any other text leaves it false.
    if(Boolean.parseBoolean(stop)) {
      this._stopOnError = true;
    }
  }
  
  @TaskAttribute(type=TaskAttributeType.CLASS, typeConstraints="com.oracle.cie.wizard.domain.helpers.ProgressTaskDelegate")
  public void setHelperClass(String helperClass) {
	  this._helperClass = helperClass;
  }
  
  public void configure(GUITaskContext context) 
    throws TaskExecutionException
  {
    super.configure(context);

    try {
      ClassLoader loader = ProgressGUITask.class.getClassLoader();
      // The class is loaded with this class's loader. A missing class surfaces through the generic
      // catch as "Unable to create configAction".
      Class<?> loaderClass = loader.loadClass(this._loaderClass);
      ConfigActionFactory af = null;
      try {
        Method m = loaderClass.getMethod("getInstance");
        if(m != null) {
          // invoke(null) calls getInstance statically. Any reflection failure in this block is
          // rewrapped with the factory message.
          af = (ConfigActionFactory)m.invoke(null);
        } else {
          Constructor<?> c = loaderClass.getConstructor(String.class);
          af = (ConfigActionFactory)c.newInstance((Object) null);
        }
      } catch(Exception e) {
        throw new TaskExecutionException(this, "Unable to obtain instance of ConfigActionFactory", e);
      }
      this._configAction = af.createConfigAction();
      // The listener must be attached here, before postConfigureUI starts the action thread, so
      // that every callback reaches the UI.
      this._configAction.setProgressListener(new ConfigActionProgressListener());
      
    } catch(ConfigException e) {
      // A ConfigException is reported with its published full message rather than a fixed text.
      String eText = e.getPublishedMessage().getFullMessage();
      throw new TaskExecutionException(this, eText, e);
    } catch(Exception e) {
      throw new TaskExecutionException(this, "Unable to create configAction", e);
    }
    
    // A null or blank helper means no delegate. Load failures are only logged, so configuration
    // continues without one.
    if( (_helperClass != null) && ! _helperClass.trim().isEmpty() ) {
       try {
          Class clazz = Class.forName(_helperClass);
          // newInstance needs an accessible no-argument constructor. Otherwise the exception lands
          // in the catch below.
          _delegate = (ProgressTaskDelegate) clazz.newInstance();
       } catch (Exception x) {
          _log.error("Unable to load class from " + _helperClass, x);
       }
    }
  }
  
  public boolean okPrev()
  {
    // Going back is blocked while the action is still running.
    return(this._configAction.isDone());
  }

  public boolean okNext()
  {
    if (!this._configAction.isDone()) {
      return(false);
    }

    IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
    // The action is published only after it reports done, so readers always get a finished action.
    objstr.storeObject(CONFIG_ACTION_KEY, this._configAction);

    return(true);
  }

  public JComponent createUI()
  {
    final JPanel panel = new JPanel(new BorderLayout());

    this._progressBar = new JProgressBar();
    this._progressBar.setBorder(new CompoundBorder(BorderFactory.createEmptyBorder(16, 10, 16, 10), this._progressBar.getBorder()));
    this._progressBar.setStringPainted(true);
    this._progressBar.setMinimum(0);
    // The bar runs from 0 to the action's length. The ticker only pushes values below the current
    // meter's range end.
    this._progressBar.setMaximum(this._configAction.getLength());
    this._progressBar.setIndeterminate(false);
    this._progressBar.setValue(0);

    this._messageArea = new JTextArea();
    this._messageArea.setEditable(false);
    this._messageArea.setLineWrap(true);
    this._messageArea.setWrapStyleWord(true);
    this._messageArea.setMargin(new Insets(4, 9, 4, 9));
    this._messageArea.setBackground(panel.getBackground());
    // The first line appears before any updateInfo message arrives.
    this._messageArea.append(this._context.getI18nString(this._namespace, "ProgressGUITask.label.prepare.text") + "\n");
    JScrollPane messageScroll = new JScrollPane(this._messageArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    messageScroll.setBorder(BorderFactory.createEmptyBorder(0, 10, 16, 10));
    messageScroll.setMinimumSize(new Dimension(300, 250));

    panel.add(this._progressBar, BorderLayout.NORTH);
    panel.add(messageScroll, BorderLayout.CENTER);

    return(panel);
  }

  public void postConfigureUI()
  {
    // The action runs on its own thread after the UI exists. The listener callbacks therefore
    // arrive on that thread, not on the event thread.
    new Thread(this._configAction).start();
  }  
    
  public class ConfigActionProgressListener implements ProgressListener
  {
    /**
     * These three fields are volatile because the action thread writes them and the ticker thread
     * reads them.
     */
    volatile ConfigAction _cnfgActn = null;
    volatile ProgressMeter _pm = null;
    volatile boolean _done = false;
    
    /**
     * Polls the latest ProgressMeter until completed sets _done. Each tick below the meter's range
     * end is pushed to the bar, followed by a 300 ms pause.
     */
    Thread _progressThread = new Thread(){
        public void run(){
          while(!_done) {
            if(_pm != null) { 
              int progress = _pm.tick();
              if(progress < _pm.getRangeEnd()) {
                updateProgress(ConfigActionProgressListener.this._cnfgActn, progress);
                try { 
                  Thread.sleep(300);
                } catch(InterruptedException e) {
                  // No op
                }
              }
            }
          }
        }
      };

    public ConfigActionProgressListener() { 
    }
    
    public void started(final ConfigAction configAction)
    {   
       _done = false;
      // A Thread can be started only once, so started must be called at most once per listener.
      _progressThread.start();

      SwingUtilities.invokeLater(new Runnable()
        {
          public void run()
          {
            ProgressGUITask.this._context.enableFlowActions(false);
          }
        });
    }

    public void completed(final ConfigAction configAction)
    {
        // Ends the ticker loop. The delegate then runs on the calling thread before the navigation
        // update is queued.
        _done = true;
        
        if ( ProgressGUITask.this._delegate != null ) {
           ProgressGUITask.this._delegate.postConfigure(ProgressGUITask.this, configAction);
        }
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          // Worked cases: stopOnError false and shouldStopFlow false enables flow actions and
          // disables back. A stop flag or an unsuccessful action enables back and disables
          // forward. stopOnError true with a successful action only re-enables flow actions.
          boolean stopFlow = configAction.shouldStopFlow();
          if(ProgressGUITask.this._stopOnError || stopFlow) {
            ProgressGUITask.this._context.enableFlowActions(true);
            if(stopFlow || !ProgressGUITask.this._configAction.isSuccess()) {
              ProgressGUITask.this._context.enableReverseNavigation(true);
              ProgressGUITask.this._context.enableForwardNavigation(false);
            }
          } else {
            ProgressGUITask.this._context.enableFlowActions(true);
            ProgressGUITask.this._context.enableReverseNavigation(false);
          }
        }
      });
       
    }

    public void updateProgress(ConfigAction configAction, int progress)
    {
      // A final copy so the anonymous Runnable can capture the value.
      final int fprogress = progress;
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          ProgressGUITask.this._progressBar.setValue(fprogress);
        }
      });
    }

    public void updateProgress(ConfigAction configAction, int progress, int milestone, int estimatedTime)
    {
      _cnfgActn = configAction;
      // Each call replaces the meter, and the ticker uses the new one on its next pass.
      _pm = new ProgressMeter(progress, milestone, estimatedTime);
    }

    public void updateInfo(ConfigAction configAction, final String message)
    {
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          // Empty messages are dropped. Other messages are treated as resource keys, and the raw
          // text is shown when the lookup yields nothing.
          if(message != null && !"".equals(message)) {
            String generatedMessage = ProgressGUITask.this._context.getI18nString(ProgressGUITask.this._namespace, message);
            if(generatedMessage == null || "".equals(generatedMessage)) {
              generatedMessage = message;
            }
            ProgressGUITask.this._messageArea.append(generatedMessage + "\n");
          }
        }
      });
    }
  }
}
