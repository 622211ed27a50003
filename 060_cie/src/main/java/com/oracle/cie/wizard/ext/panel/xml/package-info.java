/**
 * JAXB binding of the UI files of custom panels.
 */
@XmlSchema(namespace = "http://xmlns.oracle.com/nginst/wizard/extension", elementFormDefault = XmlNsForm.QUALIFIED)
package com.oracle.cie.wizard.ext.panel.xml;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
