package com.oracle.cie.wizard.internal.wcf.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GenericTaskType complex type: a task that shows no wizard screen.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GenericTaskType")
public class GenericTaskType
    extends TaskType
{
}
