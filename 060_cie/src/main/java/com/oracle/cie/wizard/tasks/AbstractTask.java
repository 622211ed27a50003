package com.oracle.cie.wizard.tasks;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.wizard.wcf.TaskEntry;

import java.util.logging.Logger;

/**
 * This class is an abstract base class for task class implementations.
 */
public abstract class AbstractTask<C extends TaskContext> implements Task<C> {

	/**
	 * The logger.
	 */
	protected final Logger _logger;

	/**
	 * The same logger for the tasks that log through the common Log.
	 */
	protected final Log _log;

	/**
	 * The task's entry (as configured in the workflow).
	 */
	protected TaskEntry _taskEntry;

	/**
	 * This task's namespace.
	 */
	protected String _namespace;

	/**
	 * The context in which the task is running.
	 */
	protected C _context;
	

	/**
	 * Constructor.
	 */
	public AbstractTask() {
		// The logger is named after the runtime subclass, so messages show the concrete task
		// rather than this base class.
		_logger = Logger.getLogger(getClass().getName());
		_log = LogFactory.getLog(getClass());
	}


	@Override
	public void setEntry(TaskEntry entry) {
		_taskEntry = entry;
		// A null entry throws NullPointerException here. getNamespace returns null until this
		// method has run.
		_namespace = entry.getNamespace();
	}

	@Override
	public TaskEntry getEntry() {
		return _taskEntry;
	}

	@Override
	public void configure(C context) throws TaskExecutionException {
		_context = context;
	}
	
	@Override
	public boolean needsToRun(TraversalMode mode) {
		// By default a task always runs and can never be bypassed; subclasses override these to
		// change that.
		return true;
	}

	@Override
	public boolean canBypass(TraversalMode mode) {
		return false;
	}

	@Override
	public void suspend() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void exiting() {
	}

	@Override
	public void unconfigure() {}

	@Override
	public C getContext() {
		return _context;
	}

	@Override
	public String getNamespace() {
		return _namespace;
	}
}
