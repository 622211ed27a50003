/*
 * Binds a j2eeLifecycleAction element: the type attribute from LifecycleAction plus its
 * applicableEntityName children.
 */
package oracle.opatch.automation.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/** A lifecycle action on applications, named by their entity names. */
@XmlAccessorType(XmlAccessType.FIELD)
public class J2EELifecycleAction extends LifecycleAction {

    /**
     * Keeps the names in document order, and is empty when there are none.
     */
    @XmlElement private List<String> applicableEntityName = new ArrayList<String>();

    public List<String> getApplicableEntityName() { return applicableEntityName; }
}
