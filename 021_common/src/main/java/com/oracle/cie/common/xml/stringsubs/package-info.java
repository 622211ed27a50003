/**
 * All string substitution elements sit in this schema namespace, locally qualified.
 */
@XmlSchema(namespace = "http://xmlns.oracle.com/cie/stringsubs", elementFormDefault = XmlNsForm.QUALIFIED)
package com.oracle.cie.common.xml.stringsubs;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
