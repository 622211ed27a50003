/**
 * Gives the package's JAXB-mapped XML a default namespace, with namespace-qualified element names.
 */
@XmlSchema(namespace = "http://xmlns.oracle.com/cie/config/qrt", elementFormDefault = XmlNsForm.QUALIFIED)
package com.oracle.cie.config.xml.qstart;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
