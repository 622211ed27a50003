/**
 * Binds this package's elements to the options namespace, qualified.
 */
@XmlSchema(namespace = "http://xmlns.oracle.com/oui/options", elementFormDefault = XmlNsForm.QUALIFIED)
package com.oracle.xmlns.oui.options;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
