/*
 * JAXB binding for the empty postConstructResponse element in the samples namespace. Having no
 * fields, it always marshals with no child content.
 */
package examples.webservices.jaxws.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "postConstructResponse", namespace = "http://www.bea.com/wls/samples")
@XmlRootElement(name = "postConstructResponse", namespace = "http://www.bea.com/wls/samples")
public class PostConstructResponse {


}
