/*
 * Wraps an importer generator that the config extension handler creates for the template and
 * target, and adds reconfiguration work in front of it. run() first applies the default macro
 * rules to the template's domain view, with the config security files taken out during that step.
 * It then builds the string-substitution data, moves each selected string-subs file over its
 * original, and creates default keystores before running the importer. Most other methods forward
 * to the importer. A macro-rule failure is kept in this object's own _done, _success and
 * _failureException fields, and the failure and done queries check those fields first.
 */
package com.oracle.cie.domain;

import com.oracle.cie.domain.gui.SelectedState;
import com.oracle.cie.domain.gui.StringSubsFileEditorHelper;
import com.oracle.cie.domain.security.WLSSecurityHelper;
import com.oracle.cie.domain.util.stringsub.WlsStringSubstitutionHelper;
import com.oracle.cie.domain.view.DomainView;
import com.oracle.cie.wizard.domain.gui.tasks.StringSubsFileBuilderGUITask;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ReconfigurationGenerator extends AbstractGenerator {
    private DomainTemplate _template;
    private ConfigTarget _target;
    private AbstractGenerator _delegateGen;
    protected static Logger s_logger =
        Logger.getLogger(ReconfigurationGenerator.class.getName());
    
    /**
     * Maps the importer's progress-message keys to reconfiguration keys, so the importer shows
     * reconfiguration wording; it is handed over only when the importer implements
     * ReplaceableMessages.
     */
    private static Map<String, String> reconfigProgressMsgs =
        new HashMap<String, String>();
    
    static {
        reconfigProgressMsgs.put(
            "TemplateImporter.failed.finish.text", "ReconfigurationGenerator.failed.finish.text");
        reconfigProgressMsgs.put(
            "TemplateImporter.message.step0.text", "ReconfigurationGenerator.message.step0.text");
        reconfigProgressMsgs.put(
            "TemplateImporter.success.finish.text", "ReconfigurationGenerator.success.finish.text");
    }

    public ReconfigurationGenerator(DomainTemplate template,
                                    ConfigTarget target)
                             throws GenerationException {
        if (template == null) {
            throw new GenerationException("DomainTemplate cannot be NULL.");
        }
        if (target == null) {
            throw new GenerationException("ConfigTarget cannot be NULL.");
        }
        _template = template;
        _target = target;
        // Created once per generator; init, run, progress, warnings and the suspend/resume/abort
        // calls all reach this instance.
        _delegateGen =
            ConfigExtensionManager.getManagerInstance().getHandler().createImporter(template, target);
        if (_delegateGen instanceof ReplaceableMessages) {
            ((ReplaceableMessages)_delegateGen).setMessageMapping(reconfigProgressMsgs);
        }
    }

    @Override
    public void run() {
        DomainView view = _template.getDomainView();

        // use the default macro rules for WLS reconfiguration
        String xmlFilePath =
            MacroRuleProcessorHelper.getDefaultMacroRulesFileDir();

        Properties props = new Properties();

        try
        {
            // The security files come off the view before macro rules run and go back in the
            // finally block below, so the view is restored even when processMacroRules throws; the
            // map's keys are the names passed to removeFile and its values go back through
            // addFile.
            Map<String, String> excludedSecFiles =
                ConfigSecurityHelper.getConfigSecurityFiles(view,
                                                            ConfigSecurityHelper.getConfigSecurityFiles(_template));
            for (String key : excludedSecFiles.keySet())
            {
                view.removeFile(key);
            }
            Map<String, String> toBeSubsFiles;
            try
            {
                toBeSubsFiles =
                 MacroRuleProcessorHelper.processMacroRules(xmlFilePath, view,
                                                            _template, props);
            }
            finally
            {
                for (String key : excludedSecFiles.keySet())
                {
                    view.addFile(key, excludedSecFiles.get(key), false);
                }
            }
            // At this point view may have been composed of different files,
            // so update them. If the source files doesn't exist, it won't
            // be updated.
            SelectedState model =
                new SelectedState(_template, toBeSubsFiles);
            // Refreshes the view from the files chosen in the model; the string-subs build below
            // uses the same model's data, so this step has to come first.
            StringSubsFileBuilderGUITask.updateDomainView(view, model);

            // build domain view with selected string subs file
            WlsStringSubstitutionHelper.buildStringsubs(_template,
                                                        view, model.getData());
        }
        catch (Exception e)
        {
            // On failure the importer never runs and no keystores are created; setting _done makes
            // isDone, getFailure and getFailureMessage report this failure instead of the
            // importer's state.
            s_logger.
               log(Level.SEVERE,
                   "Failed to process macro rules error during reconfiguration!",
                   e);
            _success = false;
            _failureException =
                    new GenerationException("Failed to process macro rules error during reconfiguration!");
            _done = true;
            return;
        }
        

        // rename all the stringsub file to original if they are selected
        // to build domain view by using them
        if (view != null)
        {
            // Walks the map's values, which are treated as file paths, and looks only at files
            // that isStringSubsFile recognises.
            Map<String, String> fileMap = view.getAllFiles();
            for (String srcName : fileMap.values())
            {
                // Each selected string-subs file replaces its original in one move, so the
                // original stays in place if the move fails.
                File src = new File(srcName);
                if (StringSubsFileEditorHelper.isStringSubsFile(src))
                {
                    File dest =
                        new File(StringSubsFileEditorHelper.getOriginalFileFulleName(src.getPath()));
                    try
                    {
                        // REPLACE_EXISTING lets the move overwrite the original; a failed move is
                        // logged and the loop goes on to the next file, so one bad file does not
                        // stop the rest.
                        Files.move(src.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                    catch (IOException e)
                    {
                        s_logger.log(Level.SEVERE, "Failed to rename " + src.getPath()
                                     + " to " + dest.getPath(), e);
                    }
                }
            }
        }

        // create default keystores
        File[] keyStores = WLSSecurityHelper.createDefaultKeyStores(
                                _target.getLocation());
        // A null or empty result adds nothing; any keystores created are kept in _files so
        // getGeneratedFiles reports them with the importer's output.
        if (keyStores != null && keyStores.length > 0) {
            _files.addAll(Arrays.asList(keyStores));
        }
        // The importer runs last, against the view that the steps above prepared.
        _delegateGen.run();
    }

    @Override
    public void init() throws ConfigException {
        _delegateGen.init();
    }

    @Override
    public Collection<File> getGeneratedFiles() {
        // Returns a new list holding this generator's own files first and then the importer's, so
        // callers never change _files through it.
        Collection<File> files = new ArrayList<File>(_files);
        files.addAll(_delegateGen.getGeneratedFiles());
        return files;
    }

    @Override
    public int getCurrentProgress() {
        return _delegateGen.getCurrentProgress();
    }

    @Override
    protected void addWarningMessage(String warningMsg) {
        // Sends warnings to the importer, so that getWarnings and hasWarnings read from one list.
        _delegateGen.addWarningMessage(warningMsg);
    }

    @Override
    public List<String> getWarnings() {
        return _delegateGen.getWarnings();
    }

    @Override
    public boolean isSuccess() {
        // a failure of the macro rules ends the run before the importer starts (run() sets _done)
        return !_done && _delegateGen.isSuccess();
    }

    @Override
    public Exception getFailure() {
        // When run() stopped on a macro-rule failure, the exception it stored is returned;
        // otherwise the importer's failure is returned.
        return _done ? _failureException : _delegateGen.getFailure();
    }

    @Override
    public boolean isDone() {
        // True after a macro-rule failure in run(), or once the importer reports that it has
        // finished.
        return _done || _delegateGen.isDone();
    }

    @Override
    public void setProgressListener(ProgressListener l) {
        _delegateGen.setProgressListener(l);
    }

    @Override
    public ProgressListener getProgressListener() {
        return _delegateGen.getProgressListener();
    }

    @Override
    public String getFailureMessage() {
        // Follows the same rule as getFailure: the stored macro-rule exception's message when
        // _done is set, otherwise the importer's message.
        return _done ? _failureException.getMessage() : _delegateGen.getFailureMessage();
    }

    @Override
    public boolean hasWarnings() {
        return _delegateGen.hasWarnings();
    }

    @Override
    public int getLength() {
        return _delegateGen.getLength();
    }

    @Override
    public void resume() {
        _delegateGen.resume();
    }

    @Override
    public void suspend() {
        _delegateGen.suspend();
    }

    @Override
    public void abort() {
        _delegateGen.abort();
    }

    @Override
    public boolean shouldStopFlow() {
        return _delegateGen.shouldStopFlow();
    }

}
