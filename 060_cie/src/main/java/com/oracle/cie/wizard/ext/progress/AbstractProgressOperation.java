package com.oracle.cie.wizard.ext.progress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base of long operations that a progress screen runs and follows: the operation runs in run,
 * tells its listeners of its phases and progress, and records its outcome, failures and
 * warnings.
 */
public abstract class AbstractProgressOperation implements Runnable {

    /** Set when the operation has succeeded. */
    protected boolean _success;
    /** Set when the operation has ended, whatever its outcome. */
    protected boolean _done;
    /** The failures of the operation. */
    protected List<ProgressOperationException> _failureException =
            new ArrayList<ProgressOperationException>();

    private final List<ProgressListener> _listeners = new CopyOnWriteArrayList<ProgressListener>();
    private final List<String> _warnings = new CopyOnWriteArrayList<String>();

    /**
     * @return the progress reached, out of getLength
     */
    public abstract int getCurrentProgress();

    /**
     * @return the length of the whole operation
     */
    public abstract int getLength();

    public void addProgressListener(ProgressListener listener) {
        _listeners.add(listener);
    }

    public void removeProgressListener(ProgressListener listener) {
        _listeners.remove(listener);
    }

    public List<ProgressListener> getProgressListeners() {
        return Collections.unmodifiableList(_listeners);
    }

    protected void notifyListeners(Phase phase, Phase.Status status) {
        for (ProgressListener listener : _listeners) {
            listener.phaseChanged(phase, status);
        }
    }

    protected void notifyListeners(int progress) {
        for (ProgressListener listener : _listeners) {
            listener.progressChanged(progress);
        }
    }

    public void addWarningMessage(String warningMsg) {
        _warnings.add(warningMsg);
    }

    public List<String> getWarningMessages() {
        return Collections.unmodifiableList(_warnings);
    }

    public boolean isDone() {
        return _done;
    }

    public boolean isSuccess() {
        return _success;
    }

    public List<ProgressOperationException> getFailures() {
        return Collections.unmodifiableList(_failureException);
    }
}
