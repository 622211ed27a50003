/**
 * JAXB binding of summary panel files.
 */
@XmlSchema(namespace = "http://xmlns.oracle.com/nginst/wizard/summary", elementFormDefault = XmlNsForm.QUALIFIED)
package com.oracle.cie.wizard.ext.summary.xml;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
