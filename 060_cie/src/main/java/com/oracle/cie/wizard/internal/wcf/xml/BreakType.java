package com.oracle.cie.wizard.internal.wcf.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BreakType complex type: leaves the innermost loop.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BreakType")
public class BreakType
    extends KeywordEntryType
{
}
