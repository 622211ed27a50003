package com.oracle.cie.domain.progress;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.wizard.ext.progress.AbstractProgressOperation;
import com.oracle.cie.wizard.ext.progress.Phase;
import com.oracle.cie.wizard.ext.progress.ProgressListener;
import com.oracle.cie.wizard.ext.progress.ProgressOperationException;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * An abstract impl for {@link ProgressGenerator}, this class assumes an
 * OO model of executing a ProgressGenerator which in turn is comprised of
 * {@link ExecutablePhase}s which are defined by the concrete generator impls
 * themselves.
 */
public abstract class AbstractProgressGenerator extends AbstractProgressOperation
        implements ProgressGenerator {

    // ------------------------------------------------------------------------
    // Variable declarations
    // ------------------------------------------------------------------------
    protected final Logger _logger = Logger.getLogger(getClass().getName());

    /**
     * sequence of {@link Phase}s.
     */
    protected Map<Integer, ExecutablePhase> _phases =
            new LinkedHashMap<Integer, ExecutablePhase>();

    /**
     * Running total of finished phase lengths, in the same units as getLength. It grows only after
     * a phase's execute returns, so a phase that throws adds nothing.
     */
    protected int _currentProgressLength;

    /**
     * Phase last handed to execute. The catch block in run reads it to name the phase that failed.
     * It is null until the first phase starts.
     */
    protected ExecutablePhase _currentPhase;

    /**
     * final result of the generation.
     */
    protected ProgressGeneratorResultImpl _result =
            new ProgressGeneratorResultImpl();

    /**
     * Files gathered from the phases by getGeneratedFiles. This list itself is returned, not a
     * copy.
     */
    protected List<File> _files = new ArrayList<File>();

    // ------------------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------------------
    protected AbstractProgressGenerator() {
    }

    /**
     * Fills _phases through definePhases. It must run before run or getLength, or both see no
     * phases.
     */
    public void init() throws ProgressOperationException {
        definePhases();
    }

    protected abstract void definePhases() throws ProgressOperationException;

    @Override
    public int getCurrentProgress() {
        return _currentProgressLength;
    }

    /**
     * Sum of all phase lengths; for example, phases of 10, 30 and 60 give 100. After every phase
     * passes, _currentProgressLength reaches the same value. With no phases the result is 0.
     */
    public int getLength() {
        int length = 0;
        for (Phase phase : getOperationPhases()) {
            length += phase.getLength();
        }

        return length;
    }

    public void run() {
        IObjectStore objstr =
                ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        // The result is stored before any phase runs, so readers of the object store always see
        // this one result instance, whether the run passes or fails.
        objstr.storeObject("generator_result", _result);

        try {
            // Loop through the phases, notify the interested parties (listeners)
            // of the phase progress.
            for (ExecutablePhase phase: getOperationPhases()) {
                // set the phase to in progress. This indicates that the phase
                // has been started.
                // Set before execute so that the catch block reports the phase that threw.
                _currentPhase = phase;
                notifyListeners(phase, Phase.Status.IN_PROGRESS);
                phase.execute( this );
                // Next, update the phase progress
                _currentProgressLength += phase.getLength();
                // also update the overall wizard progress
                notifyListeners(_currentProgressLength);
                // Notify the phase status to listeners - phase is complete.
                notifyListeners(phase, Phase.Status.PASSED);
            }

            // Reached only when every phase has passed.
            _result.setSuccess( true );
            // Before the operation is complete, notify all listeners that
            // the operation has indeed completed.
            for (ProgressListener pl: this.getProgressListeners()) {
                pl.completed( this );
            }
            // On failure only the finally block marks the operation done, and _success stays as it
            // was.
            _success = true;
            _done = true;
        } catch (Throwable e) {

            _logger.log(Level.SEVERE, "Error occurred in phase {" +
                    _currentPhase.getNameKey() + "} execution.", e);

            // Errors that are not Exceptions are wrapped, because the result and the message below
            // take an Exception.
            Exception exception = (e instanceof Exception) ? (Exception) e :
                    new Exception(e);
            ProgressOperationException pe = null;
            // after catching an exception, follow the state of a failure.
            // 
            // 1. If the exception is a ProgressOperationException, add it
            // to the internal failure list else create and add an error msg
            // to the failure list.
            //
            if (exception instanceof ProgressOperationException)
                pe = (ProgressOperationException) exception;
            else {
                // Builds a published message with two arguments: the translated phase name and the
                // error text, which is empty if the exception has none.
                pe = new ProgressOperationException(
                        ResourceBundleManager.getPublishedMessage(
                                DomainConstants.NAME_SPACE,
                                "64254", new Object[]{
                                    getI18nString(_currentPhase.getNameKey()),
                                    getErrorMessage(exception)}));
            }

            _failureException.add(pe);

            boolean isInfo =
                    PublishedMessage.Type.NOTIFICATION.equals(pe.getPublishedMessage().getType());

            //
            // before handing the failure over, notify all registered listeners
            // that the current phase has ended: PASSED for notification
            // messages, FAILED otherwise.
            // 
            if (_currentPhase != null)
                notifyListeners(_currentPhase, isInfo ? Phase.Status.PASSED :
                        Phase.Status.FAILED);
            // The result keeps the caught exception, or its wrapper, not pe.
            _result.setFailureException( exception ); 
            // Gets the raw Throwable, after listeners are told and the result is filled.
            handleException( e );
        } finally {
            _done = true;
        }
    }

    protected abstract void handleException( Throwable exception );

    /**
     * Returns an unmodifiable snapshot of the phases of this generation
     * operation, in the order they were defined.
     */
    public List<ExecutablePhase> getOperationPhases() {        
        return Collections.unmodifiableList(
                new ArrayList<ExecutablePhase>(_phases.values()) );
    }

    /**
     * If the bundle has no value, the key itself is returned. The value is formatted only when
     * params are given; for example, "Phase {0}" with "A" gives "Phase A".
     */
    protected String getI18nString(String key, Object... params) {
        String value = ResourceBundleManager.getString(
                DomainConstants.NAME_SPACE, key);
        return value == null ? key :
            (params == null || params.length <= 0) ? value : MessageFormat.format(value, params);
    }

    @Override
    public Collection<File> getGeneratedFiles() {
        _files.clear();
        for (ExecutablePhase _phase : _phases.values()) {
            _files.addAll(_phase.getGeneratedFiles());
        }
        return _files;
    }

    @Override
    public void addWarningMessage(String warningMsg) {
        super.addWarningMessage(warningMsg);
    }

    /**
     * Never returns null, so message arguments built from it always get a string.
     */
    protected String getErrorMessage(Exception failureException) {
        String message = StringUtil.getErrorMessage(failureException);        
        return StringUtil.isNullOrEmpty(message) ? "" : message;
    }

    /**
     * Reads a phase length from the bundle. A missing key or a non-numeric value is logged at INFO
     * and gives defaultLength; for example, "25" gives 25 and "abc" gives the default.
     */
    protected int getPhaseLength(String key, int defaultLength) {
        try {
            return Integer.parseInt(
                    ResourceBundleManager.getString(
                        DomainConstants.NAME_SPACE, key));
        } catch (Exception ne) {
            _logger.log(Level.INFO,
                    "Resource bundle has improper phase:'" + key + "' length", ne);
            return defaultLength;
        }
    }
    // ------------------------------------------------------------------------
    // Helper classes
    // ------------------------------------------------------------------------
    class ProgressGeneratorResultImpl implements ProgressGeneratorResult {

        private boolean _success = false;
        private Exception _failureException;

        void  setSuccess( boolean isSuccessful ) {
            _success = isSuccessful;
        }

        void setFailureException( Exception e ) {
            _failureException = e;
        }

        @Override
        public boolean isSuccess() {
            return _success;
        }

        @Override
        public Exception getFailure() {
            return _failureException;
        }

    }
}
