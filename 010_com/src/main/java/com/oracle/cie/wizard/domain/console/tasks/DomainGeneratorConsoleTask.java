/*
 * Generates the domain from the template and target stored under "TEMPLATE" and "CONFIG_TARGET",
 * showing progress in the console. doBefore loads both objects and defaults JAVA_VENDOR, and
 * setupUI turns off input and shows a prepare label and a progress bar. execute runs the generator
 * on a background thread and polls its progress into the bar. It then replaces the panel with a
 * success or failure message and advances. doAfter restores the titles that execute saved and
 * cleared, and turns input back on.
 */
package com.oracle.cie.wizard.domain.console.tasks;

import com.oracle.cie.common.util.Platform;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.AbstractGenerator;
import com.oracle.cie.domain.DomainTarget;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.WLSGeneratorHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.console.ConsoleLabel;
import com.oracle.cie.wizard.console.ConsolePanel;
import com.oracle.cie.wizard.console.ConsoleProgressBar;
import com.oracle.cie.wizard.console.tasks.AbstractConsoleTask;

import java.io.File;

public class DomainGeneratorConsoleTask
    extends    AbstractConsoleTask
    implements DomainGeneratorConsoleTaskProperties
{
    private Log _log = LogFactory.getLog(DomainGeneratorConsoleTask.class);
    private DomainTemplate _template = null;
    private DomainTarget  _target = null;
    private long          _current = 0L;
    private float          _previousPercent = 0.0f;
    private ConsolePanel        _taskPanel;
    private ConsoleLabel        _progressLabel;
    private ConsoleProgressBar  _progressBar;
    private String _panelTitleLeft = "";
    private String _panelTitleCenter = "";
    private String _panelTitleRight = "";

    public boolean doBefore(IControllerProxy proxy)
    {
        super.doBefore(proxy);
        _template = (DomainTemplate)_proxy.retrieveObject(_namespace,
                                              "TEMPLATE");
        _target = (DomainTarget)_proxy.retrieveObject(_namespace,
                                              "CONFIG_TARGET");

        String javaVendor = (String) _proxy.retrieveObject(_namespace,
                                              "JAVA_VENDOR");

        // A blank or missing JAVA_VENDOR defaults to "Sun", becomes "HP" on platform "hpux" and
        // "IBM" on "generic", and is stored so later reads find it set.
        if (javaVendor == null || javaVendor.trim().length() == 0 )
        {
            javaVendor = "Sun";
            String platform = Platform.getPlatform();
            if (platform.equals("hpux")) {
                javaVendor = "HP";
            }
            if (platform.equals("generic")) {
                javaVendor = "IBM";
            }
            _proxy.storeObject(_namespace, "JAVA_VENDOR", javaVendor);
        }
        return true;
    }

    public ConsolePanel setupUI(ConsolePanel panel)
    {
        // Input stays off through execute and is turned back on only in doAfter.
        _proxy.enableInput(false);
        _taskPanel = panel;
        _taskPanel.removeAll();
        _progressLabel = new ConsoleLabel(
            _proxy.getI18nString(_namespace,
                                 "DomainGeneratorConsoleTask.progess.prepare.text")
            +"\n\n");
        _taskPanel.add(_progressLabel);

        _progressBar = new ConsoleProgressBar(0);
        _taskPanel.add(_progressBar);

        _proxy.setNextButtonText(_proxy.getI18nString(_namespace, "common.button.next.text"));
        _proxy.setPreviousButtonText(_proxy.getI18nString(_namespace, "common.button.previous.text"));
        _proxy.enableNext(true);
        _proxy.enablePrevious(false);
        return _taskPanel;
    }

    public int execute()
    {
        // Saved before clearTitle below, so doAfter can put all three back.
        _panelTitleLeft = _proxy.getTitle(1);
        _panelTitleCenter = _proxy.getTitle(2);
        _panelTitleRight = _proxy.getTitle(3);

        Exception error = null;
        AbstractGenerator domainGenerator = null;
        String warningMsg = null;
        try
        {
            _proxy.clearTitle();
            _proxy.enableNext(true);
            _proxy.enablePrevious(false);
            _progressLabel.setEnabled(false);
            _progressLabel.setVisible(false);
            _progressBar.setUpdateDisplayMode(true);

            // The domain goes into a directory named by the template's domain name, beside the
            // target's current location; for example, target /x/old with name "d" becomes /x/d.
            File loc = new File(_target.getLocation().getParentFile(),
                                _template.getDomainConfig().
                                getString(WLSAspectTypeMap.NAME));
            _target.setLocation(loc);

                final AbstractGenerator generator = WLSGeneratorHelper.createDomainGenerator(
                    _template, _target);
                domainGenerator = generator;
                // Generate the domain in a background thread
                Thread thread = new Thread()
                {
                    public void run()
                    {
                        generator.run();
                    }
                };
                thread.start();

                // Update the progress bar
                while(!generator.isDone())
                {
                    _current = generator.getCurrentProgress();
                    UpdateProgressBar();
                    // Polls every 10 ms until isDone reports that the generator has finished.
                    Thread.sleep(10);
                }

                // Errors raised inside run() happen on the other thread. They reach this task
                // only through isSuccess() and getFailure(), not through the catch below.
                if (!generator.isSuccess())
                {
                    error  = generator.getFailure();
                }
        }
        catch(Exception e)
        {
            // Catches failures on this thread, such as building the generator or an interrupted
            // sleep.
            error = e;
        }
        String message = "";
        if (error != null)
        {
            _log.error("Error Generating Domain!!", error);
            // The failure text gets the exception message appended when there is one.
            if( error.getMessage() != null )
            {
                message = _proxy.getI18nString(_namespace,
                                 "DomainGeneratorConsoleTask.failed.finish.text")
                                 +" "+ error.getMessage();
            }
            else
            {
                message = _proxy.getI18nString(_namespace,
                                 "DomainGeneratorConsoleTask.failed.finish.text");
            }
        }
        else
        {
            message = _proxy.getI18nString(_namespace,
                               "DomainGeneratorConsoleTask.successful.finish.text");
            // Warnings are gathered only on success and shown one per line below the message.
            if (domainGenerator != null && domainGenerator.hasWarnings()) {
                warningMsg = String.join("\n", domainGenerator.getWarnings());
            }
        }
        // Adds 100 to the bar once generation ends, whatever progress was last reported.
        _progressBar.increment(100);
        _proxy.enableNext(true);
        _proxy.refresh();
        _taskPanel.removeAll();
        if (warningMsg == null) {
          // The emptied panel gets the final message framed by asterisks, with any warnings below
          // it.
          _progressLabel = new ConsoleLabel("\n\n\n**** "+message+" ****\n\n\n");
        } else {
          _progressLabel = new ConsoleLabel("\n\n\n**** "+message+" ****\n\n" + warningMsg +"\n\n");
        }
        _taskPanel.add(_progressLabel);
        _proxy.refresh();

        // Marks the task ready and advances; goNext's result becomes execute's return value.
        _okNext = true;
        return goNext();
    }

    /**
     * Treats getCurrentProgress() as a percentage and adds only whole steps since the last update. For
     * example, going from 40 to 43 adds 3 and records 43. A change of 0 adds nothing.
     */
    private void UpdateProgressBar()
    {
        float currentpercent = _current;
        int newValue = Math.round(currentpercent - _previousPercent);
        if (newValue >= 1)
        {
            _progressBar.increment(newValue);
            // The baseline moves only when the bar moved, so changes below one step add up until
            // they reach one.
            _previousPercent = currentpercent;
            _proxy.refresh();
        }
    }

    public String doAfter()
    {
        // Restores the titles saved in execute and re-enables the input turned off in setupUI.
        _proxy.setTitle(1, _panelTitleLeft);
        _proxy.setTitle(3, _panelTitleRight);
        _proxy.setTitle(2, _panelTitleCenter);

        _proxy.enableInput(true);

        return "";
    }


}
