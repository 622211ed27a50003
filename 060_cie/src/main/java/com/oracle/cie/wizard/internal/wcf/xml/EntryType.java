/*
 * Empty base type for the entries an entry sequence holds; it has no fields and only roots the
 * JAXB subtype hierarchy.
 */
package com.oracle.cie.wizard.internal.wcf.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EntryType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntryType")
@XmlSeeAlso({
    // Listed so that a JAXB context built from EntryType also binds these subtypes.
    TaskType.class,
    KeywordEntryType.class
})
public class EntryType {


}
