/*
 * Response wrapper of the sayHelloNoTrans operation: the greeting.
 */
package examples.webservices.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sayHelloNoTransResponse", propOrder = { "_return" })
public class SayHelloNoTransResponse {

    // The XML element is named return, which is a Java keyword, so the field is _return and this
    // annotation maps it back. propOrder above names the field, not the element.
    @XmlElement(name = "return")
    protected String _return;

    public String getReturn() {
        return _return;
    }

    public void setReturn(String value) {
        this._return = value;
    }
}
