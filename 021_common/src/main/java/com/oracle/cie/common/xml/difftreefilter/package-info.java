/**
 * Every element of these bindings is in the schema namespace, locally qualified.
 */
@XmlSchema(namespace = "http://xmlns.oracle.com/cie/common/difftreefilter",
           elementFormDefault = XmlNsForm.QUALIFIED)
package com.oracle.cie.common.xml.difftreefilter;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
