/**
 * JAXB binding of wizard control files (namespace wcf) and task definition files (namespace
 * task-defs).
 */
@XmlSchema(namespace = "http://xmlns.oracle.com/cie/wizard/wcf", elementFormDefault = XmlNsForm.QUALIFIED)
package com.oracle.cie.wizard.internal.wcf.xml;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
