/*
 * Binds the root content of a wizard control file: the task definition files it uses, then its
 * targets, in the order propOrder fixes, plus an optional default-target name.
 */
package com.oracle.cie.wizard.internal.wcf.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for WizardControlFileType complex type: the task definition files a control
 * file uses, and its targets.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WizardControlFileType", propOrder = {
    "taskDefFiles",
    "targets"
})
public class WizardControlFileType {

    @XmlElement(name = "task-def-file")
    protected List<TaskDefFileType> taskDefFiles;
    @XmlElement(name = "target", required = true)
    protected List<TargetType> targets;
    // Stays null when the file gives no default-target attribute.
    @XmlAttribute(name = "default-target")
    protected String defaultTarget;

    // Creates the list on first use, so it never returns null; callers add to this live list,
    // which is why the lists have no setters.
    public List<TaskDefFileType> getTaskDefFiles() {
        if (taskDefFiles == null) {
            taskDefFiles = new ArrayList<TaskDefFileType>();
        }
        return this.taskDefFiles;
    }

    public List<TargetType> getTargets() {
        if (targets == null) {
            targets = new ArrayList<TargetType>();
        }
        return this.targets;
    }

    public String getDefaultTarget() {
        return defaultTarget;
    }

    public void setDefaultTarget(String value) {
        this.defaultTarget = value;
    }
}
