/*
 * Extracts a template packed as a jar into a temporary directory, showing a progress monitor, then
 * points the template at that directory. doBefore skips the page when no template is stored or its
 * location is already a directory, and it needs the message and title keys from the setters.
 * execute runs the extraction on a worker thread while this thread polls progress. On cancel or
 * failure it deletes the partial output and goes back; otherwise it goes next. okNext records the
 * apps directory and the original jar, then swaps the template location.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.TemplateObjectStore;
import com.oracle.cie.domain.WLSGeneratorHelper;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask;

import java.io.File;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ProgressMonitor;

public class TemplateExtractionGUITask extends BasicGUITask
  implements TemplateExtractionGUITaskProperties
{
  private Log _log = LogFactory.getLog(TemplateExtractionGUITask.class);

  private DomainTemplate _template = null;
  private String _messageKey = null;
  private String _messageText = null;
  private String _cancelButtonKey = null;
  private String _titleKey = null;
  private String _titleText = null;
  private int _wrap = -1;
  private JPanel _panel = new JPanel();
  private File _jar;
  private File _dest;
  /**
   * Volatile because the worker thread writes it while execute's polling loop reads it.
   */
  private volatile boolean _done = false;
  private boolean _failure = false;

  public void setMessageKey(String key)
  {
    this._messageKey = key;
  }

  public void setTitleKey(String key) {
    this._titleKey = key;
  }

  public void setCancelButtonKey(String key) {
    this._cancelButtonKey = key;
  }

  /**
   * A non-numeric or null string throws NumberFormatException, which is ignored, so the previous
   * value (initially -1) stays.
   */
  public void setWrap(String wrap) {
    try {
      this._wrap = Integer.parseInt(wrap);
    }
    catch (NumberFormatException nfx)
    {
    }
  }

  public boolean doBefore(IControllerProxy proxy) {
    super.doBefore(proxy);

    this._template = (DomainTemplate)this._proxy.retrieveObject(this._namespace, "TEMPLATE");

    if (this._template == null)
    {
      return false;
    }

    this._jar = this._template.getLocation();

    // A directory location means the template is already unpacked.
    if (this._jar.isDirectory())
    {
      this._log.debug("not using jar -- no extraction necessary.");
      return false;
    }

    // Both keys are required; a missing one is logged as an error and doBefore returns false.
    if (this._messageKey != null)
    {
      this._messageText = this._proxy.getI18nString(this._namespace, this._messageKey);
    }
    else {
      this._log.error("messageKey not set!");
      return false;
    }
    if (this._titleKey != null)
    {
      this._titleText = this._proxy.getI18nString(this._namespace, this._titleKey);
    }
    else {
      this._log.error("titleKey not set!");
      return false;
    }

    return true;
  }

  public JPanel setupUI(JPanel panel) {
    this._panel = panel;
    return panel;
  }

  public int execute() {
    ProgressMonitor progressMonitor = null;
    // Both flags are reset so that a repeated run starts fresh.
    this._done = false;
    this._failure = false;
    try
    {
      this._dest = DomainHelper.getTempDirectory();

      final JarHelper helper = new JarHelper(this._jar);

      // The monitor runs from 0 to the jar helper's size cast to int, and it decides after 100 ms
      // whether to pop up.
      progressMonitor = new ProgressMonitor(this._panel, this._messageText, null, 0, 
        (int)helper.getSize());

      progressMonitor.setProgress(0);

      progressMonitor.setMillisToDecideToPopup(100);

      if (this._log.isDebugEnabled()) {
        this._log.debug("Extracting: " + this._jar + " to " + 
          this._dest);
      }

      // extract in the background while this thread updates the progress
      Runnable extract = new Runnable() {

        // Any extraction exception sets _failure; _done is set afterwards in every case, which
        // ends the polling loop.
        public void run() { try { helper.extract(TemplateExtractionGUITask.this._dest);
          }
          catch (Exception e)
          {
            TemplateExtractionGUITask.this._log.error(e, e);
            TemplateExtractionGUITask.this._failure = true;
          }

          TemplateExtractionGUITask.this._done = true; }

      };
      Thread extractThread = new Thread(extract);
      extractThread.start();

      // Cancelling only ends the polling; join still waits for the worker to finish before the
      // helper is closed.
      while ((!this._done) && (!progressMonitor.isCanceled())) {
        progressMonitor.setProgress((int)helper.getCurrent());
      }

      extractThread.join();
      helper.close();
    }
    catch (Exception e)
    {
      this._log.error(e, e);
      this._failure = true;
    }

    // On cancel or failure, the partial output is deleted and the monitor closed. The error dialog
    // appears only for a failure, and the wizard goes back with _okPrev set.
    if (((progressMonitor != null) && (progressMonitor.isCanceled())) || (this._failure))
    {
      if ((this._dest != null) && (this._dest.exists()))
      {
        delete(this._dest);
      }

      if (progressMonitor != null) {
        progressMonitor.close();
      }

      if (this._failure) {
        GUIHelper.showMessageDialog(this._panel, 
          this._proxy.getI18nString(this._namespace, 
          "TemplateExtractionGUITask.dialog.error.extract-60885"), JOptionPane.ERROR_MESSAGE);
      }

      this._okPrev = true;
      return goPrevious();
    }
    if (progressMonitor != null) {
      progressMonitor.close();
    }
    return goNext();
  }

  public boolean okNext() {
    // Applications go under dest/_apps_. Config paths are rewritten against the jar's object store
    // before setLocation, while the template still points at the jar.
    this._proxy.storeObject(this._namespace, "APPLICATIONS_DIRECTORY", new File(this._dest, 
      "_apps_").getPath());

    WLSGeneratorHelper.substituteConfigPaths(this._template.getDomainConfig(), 
      TemplateObjectStore.getTemplateObjectStore(this._template.getLocation()));

    this._proxy.storeObject(this._namespace, "ORGINAL_TEMPLATE_JAR", 
      this._template.getLocation());

    this._template.setLocation(this._dest);

    this._okNext = true;

    return true;
  }

  /**
   * Deletes children first, then the file itself; anything that can't be removed is registered
   * with deleteOnExit.
   */
  public void delete(File file)
  {
    if (!file.exists()) {
      return;
    }

    if (file.isDirectory())
    {
      File[] files = file.listFiles();
      if (files.length < 1)
      {
        file.delete();
      } else
      {
        for (int x = 0; x < files.length; x++)
        {
          delete(files[x]);
        }
      }
    }

    if (!file.delete()) {
      file.deleteOnExit();
    }

  }

}
