package com.oracle.cie.wizard.internal.wcf.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ContinueType complex type: starts the next pass of the innermost loop.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContinueType")
public class ContinueType
    extends KeywordEntryType
{
}
