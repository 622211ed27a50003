package com.oracle.cie.domain;

import java.util.ArrayList;
import java.util.List;

/**
 * The common state of a configuration action: its outcome (done, success, the failure and its
 * message, warnings) and its progress listener. A subclass's run() reports through
 * {@link #getProgressListener()}, which tells the registered listener which action the event
 * comes from; progress is counted out of 100.
 */
public abstract class AbstractConfigAction implements ConfigAction {

    public static final int LENGTH = 100;

    protected volatile boolean _done = false;
    protected boolean _success = false;
    protected Exception _failureException;
    protected String _failureMessage;
    /** Set by an action whose outcome means the flow that runs it cannot go on. */
    protected boolean _shouldStopFlow = false;

    private final List<String> _warnings = new ArrayList<String>();
    private ProgressListener _progressListener;

    public void setProgressListener(com.oracle.cie.domain.ProgressListener listener) {
        setProgressListener(listener == null ? null : new ProgressListener(listener));
    }

    /** Sets the listener as the action sees it (e.g. one handed on by a wrapping action). */
    public void setProgressListener(ProgressListener listener) {
        _progressListener = listener;
    }

    /** The listener to report to, or null when none was set. */
    public ProgressListener getProgressListener() {
        return _progressListener;
    }

    public int getLength() {
        return LENGTH;
    }

    public boolean isDone() {
        return _done;
    }

    public boolean isSuccess() {
        return _success;
    }

    public Exception getFailure() {
        return _failureException;
    }

    public String getFailureMessage() {
        return _failureMessage;
    }

    public boolean shouldStopFlow() {
        return _shouldStopFlow;
    }

    protected void addWarningMessage(String warningMsg) {
        _warnings.add(warningMsg);
    }

    public List<String> getWarnings() {
        return _warnings;
    }

    public boolean hasWarnings() {
        return !_warnings.isEmpty();
    }

    /** Asks a running action to stop; an action that cannot stop part way ignores it. */
    public void abort() {
    }

    /** Asks a running action to pause; an action that cannot pause ignores it. */
    public void suspend() {
    }

    /** Lets a paused action go on. */
    public void resume() {
    }

    /**
     * The registered listener, as seen from the action: each event names this action.
     */
    public class ProgressListener {

        private final com.oracle.cie.domain.ProgressListener _listener;

        ProgressListener(com.oracle.cie.domain.ProgressListener listener) {
            _listener = listener;
        }

        public void started() {
            _listener.started(AbstractConfigAction.this);
        }

        public void completed() {
            _listener.completed(AbstractConfigAction.this);
        }

        public void updateProgress(int percentage) {
            _listener.updateProgress(AbstractConfigAction.this, percentage);
        }

        public void updateProgress(int percentage, int currentIteration, int totalIterations) {
            _listener.updateProgress(AbstractConfigAction.this, percentage, currentIteration, totalIterations);
        }

        /**
         * A stage that runs from percentage toward toPercentage and takes about the given number
         * of seconds: the listener is told the stage's start; the next update tells its end.
         */
        public void updateProgress(int percentage, int toPercentage, long seconds) {
            _listener.updateProgress(AbstractConfigAction.this, percentage);
        }

        /** The message is a resource key or a text; the listener shows it. */
        public void updateInfo(String info) {
            _listener.updateInfo(AbstractConfigAction.this, info);
        }
    }
}
