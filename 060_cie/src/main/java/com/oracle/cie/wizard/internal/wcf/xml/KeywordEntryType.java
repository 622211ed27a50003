package com.oracle.cie.wizard.internal.wcf.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for KeywordEntryType complex type: the base of the flow entries that are not
 * tasks.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KeywordEntryType")
@XmlSeeAlso({
    BreakType.class,
    ContinueType.class,
    IncludeType.class,
    LoopType.class,
    SwitchType.class
})
public class KeywordEntryType
    extends EntryType
{
}
