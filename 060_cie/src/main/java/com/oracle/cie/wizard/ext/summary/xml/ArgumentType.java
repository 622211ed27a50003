package com.oracle.cie.wizard.ext.summary.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArgumentType complex type: an argument of a summary node's title.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArgumentType")
public class ArgumentType
    extends BaseType
{
}
