/*
 * Stand-in for the base entity of the database system model library (not served by any registry):
 * every entity of a SystemInstance has an id by which others refer to it in the model's XML.
 */
package dbmodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;

@XmlAccessorType(XmlAccessType.FIELD)
public abstract class BaseClass {

    @XmlID
    @XmlAttribute
    private String id;

    @XmlAttribute
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String toString() {
        return getClass().getSimpleName() + " " + name;
    }
}
