/*
 * A silent wizard task that appends its message to a list kept under "log" in the task's
 * namespace, creating the list when none is found. The message optionally carries the value of a
 * named workflow property. The setters take the attribute values declared on them; message is
 * required, and fail defaults to "false". When fail is set, execute throws before recording
 * anything.
 */
package com.oracle.cie.wizard;

import com.oracle.cie.wizard.silent.tasks.AbstractSilentTask;
import com.oracle.cie.wizard.tasks.TaskAttribute;
import com.oracle.cie.wizard.tasks.TaskAttributeType;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;

import java.util.ArrayList;
import java.util.List;

/**
 * Test task: adds its message (and the value of a workflow property) to the list stored under
 * "log" in its namespace; fails when asked to.
 */
@TaskDescription(name = "record")
public class RecordTask extends AbstractSilentTask {

    private String _message;
    private String _property;
    private boolean _fail;

    @TaskAttribute(type = TaskAttributeType.LITERAL, required = true)
    public void setMessage(String message) {
        _message = message;
    }

    @TaskAttribute(type = TaskAttributeType.LITERAL)
    public void setProperty(String property) {
        _property = property;
    }

    @TaskAttribute(type = TaskAttributeType.BOOLEAN, defaultValue = "false")
    public void setFail(String fail) {
        // parseBoolean gives true only for "true" in any case; anything else, null included, gives
        // false.
        _fail = Boolean.parseBoolean(fail);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void execute() throws TaskExecutionException {
        if (_fail) {
            throw new TaskExecutionException(this, "failed on purpose: " + _message);
        }
        List<String> log = (List<String>) _context.retrieveObject(_namespace, "log");
        // A new list is stored only when the lookup finds none under "log".
        if (log == null) {
            log = new ArrayList<String>();
            _context.storeObject(_namespace, "log", log);
        }
        // With message "item" and a property whose value is "a", the entry is "item=a"; without a
        // property, only the message is added.
        log.add(_property == null ? _message : _message + "=" + _context.getWorkflowProperty(_property));
    }
}
