/*
 * JAXB binding for the empty postConstruct element in the samples namespace. With field access and
 * no fields, it marshals as an element without content.
 */
package examples.webservices.jaxws.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "postConstruct", namespace = "http://www.bea.com/wls/samples")
@XmlRootElement(name = "postConstruct", namespace = "http://www.bea.com/wls/samples")
public class PostConstruct {


}
