/*
 * Imports the stored template into the stored domain target and shows progress and the outcome on
 * the console. setupUI must run before execute because execute uses the label and progress bar it
 * creates. execute saves and clears titles 1 to 3, runs the importer on a new thread and polls it
 * until done, then replaces the panel with a success or failure message and advances. doAfter
 * restores the saved titles and re-enables input that setupUI disabled.
 */
package com.oracle.cie.wizard.domain.console.tasks;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.AbstractGenerator;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainTarget;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.WLSGeneratorHelper;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.console.ConsoleLabel;
import com.oracle.cie.wizard.console.ConsolePanel;
import com.oracle.cie.wizard.console.ConsoleProgressBar;
import com.oracle.cie.wizard.console.tasks.AbstractConsoleTask;

public class DomainUpdateConsoleTask extends AbstractConsoleTask
  implements DomainUpdateConsoleTaskProperties
{
  private Log _log = LogFactory.getLog(DomainUpdateConsoleTask.class);
  private DomainTemplate _template = null;
  private DomainTarget _target = null;

  /**
   * Last progress reading taken from the generator in the polling loop.
   */
  private long _current = 0L;
  /**
   * Progress already added to the bar, so each update adds only the gain.
   */
  private float _previousPercent = 0.0F;

  private ConsolePanel _taskPanel;
  private ConsoleLabel _progressLabel;
  private ConsoleProgressBar _progressBar;

  /**
   * Titles saved in execute and restored in doAfter; they stay empty if execute never ran.
   */
  private String _panelTitleLeft = "";
  private String _panelTitleCenter = "";
  private String _panelTitleRight = "";

  /**
   * Returns true even when TEMPLATE or CONFIG_TARGET is missing.
   */
  public boolean doBefore(IControllerProxy proxy)
  {
    super.doBefore(proxy);
    this._template = ((DomainTemplate)this._proxy.retrieveObject(this._namespace, "TEMPLATE"));

    this._target = ((DomainTarget)this._proxy.retrieveObject(this._namespace, "CONFIG_TARGET"));

    return true;
  }

  public ConsolePanel setupUI(ConsolePanel panel)
  {
    // Input stays disabled until doAfter re-enables it.
    this._proxy.enableInput(false);

    this._taskPanel = panel;
    this._taskPanel.removeAll();

    this._progressLabel = new ConsoleLabel(this._proxy.getI18nString(this._namespace, "DomainUpdateConsoleTask.progess.prepare.text") + "\n" + "\n");

    this._taskPanel.add(this._progressLabel);

    this._progressBar = new ConsoleProgressBar(0);
    this._taskPanel.add(this._progressBar);

    this._proxy.setNextButtonText(this._proxy.getI18nString(this._namespace, "common.button.next.text"));

    this._proxy.setPreviousButtonText(this._proxy.getI18nString(this._namespace, "common.button.previous.text"));

    this._proxy.enableNext(true);
    this._proxy.enablePrevious(false);
    return this._taskPanel;
  }

  public int execute()
  {
    this._panelTitleLeft = this._proxy.getTitle(1);
    this._panelTitleCenter = this._proxy.getTitle(2);
    this._panelTitleRight = this._proxy.getTitle(3);

    Exception error = null;
    try {
      this._proxy.clearTitle();
      this._proxy.enableNext(true);
      this._proxy.enablePrevious(false);

      this._progressLabel.setEnabled(false);
      this._progressLabel.setVisible(false);

      this._progressBar.setUpdateDisplayMode(true);
      // Sets the target type before the importer is created from the target.
      this._target.setType(ConfigTarget.APP_SERVICE_TEMPLATE_IMPORTER);
      final AbstractGenerator generator = WLSGeneratorHelper.createTemplateImporter(this._template, this._target);

      // The generator runs on its own thread so this thread can keep polling and drawing progress.
      Thread th = new Thread()
      {
        public void run()
        {
          generator.run();
        }
      };
      th.start();

      // Exits only once the generator reports done. Failures are read afterwards through isSuccess()
      // and getFailure().
      while (!generator.isDone())
      {
        this._current = generator.getCurrentProgress();

        UpdateProgressBar();

        // Pauses 10 ms between polls; an interrupt lands in the catch below as the error.
        Thread.sleep(10L);
      }

      if (!generator.isSuccess())
        error = generator.getFailure(); 
    }
    catch (Exception e)
    {
      error = e;
    }

    String message;
    // The failure text gets the exception's message appended when it has one.
    if (error != null) {
      this._log.error("Error Generating Domain!!", error);
      if (error.getMessage() != null) {
        message = this._proxy.getI18nString(this._namespace, "DomainUpdateConsoleTask.failed.finish.text") + " " + error.getMessage();
      }
      else
      {
        message = this._proxy.getI18nString(this._namespace, "DomainUpdateConsoleTask.failed.finish.text");
      }
    }
    else
    {
      message = this._proxy.getI18nString(this._namespace, "DomainUpdateConsoleTask.successful.finish.text");
    }

    this._progressBar.increment(100);
    this._proxy.enableNext(true);
    this._proxy.refresh();

    // Replaces the panel contents with the message framed by asterisks and blank lines.
    this._taskPanel.removeAll();
    this._progressLabel = new ConsoleLabel("\n\n\n" + "**** " + message + " ****" + "\n\n\n");
    this._taskPanel.add(this._progressLabel);
    this._proxy.refresh();

    // Marks the step complete before advancing, and returns whatever goNext returns.
    this._okNext = true;
    return goNext();
  }

  /**
   * Treats getCurrentProgress() as a percentage and adds the rounded gain. Example: previous 10, current
   * 12.6 adds 3 and stores 12.6. Gains under 0.5 round to 0 and are held back.
   */
  private void UpdateProgressBar() {
    float currentpercent = (float)this._current;
    int newValue = Math.round(currentpercent - this._previousPercent);

    if (newValue >= 1) {
      this._progressBar.increment(newValue);
      this._previousPercent = currentpercent;
      this._proxy.refresh();
    }
  }

  /**
   * Titles are restored in the order 1, 3, 2; returns an empty string.
   */
  public String doAfter()
  {
    this._proxy.setTitle(1, this._panelTitleLeft);
    this._proxy.setTitle(3, this._panelTitleRight);
    this._proxy.setTitle(2, this._panelTitleCenter);

    this._proxy.enableInput(true);

    return "";
  }
}
