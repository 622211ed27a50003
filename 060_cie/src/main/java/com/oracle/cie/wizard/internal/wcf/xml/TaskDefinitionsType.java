package com.oracle.cie.wizard.internal.wcf.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TaskDefinitionsType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskDefinitionsType", namespace = "http://xmlns.oracle.com/cie/wizard/task-defs", propOrder = {
    "taskDefs"
})
public class TaskDefinitionsType {

    // Every taskdef child becomes one entry, in document order. Names are not checked for
    // uniqueness here.
    @XmlElement(name = "taskdef")
    protected List<TaskDefinitionType> taskDefs;
    // Name and version are both optional and have no defaults, so their getters return null when
    // the attributes are absent.
    @XmlAttribute
    protected String name;
    @XmlAttribute
    protected String version;

    /**
     * Gets the value of the taskDefs property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the taskDefs property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getTaskDefs().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TaskDefinitionType }
     * 
     * 
     */
    public List<TaskDefinitionType> getTaskDefs() {
        // The list is created lazily, so the getter never returns null. A file with no taskdef
        // elements yields an empty list.
        if (taskDefs == null) {
            taskDefs = new ArrayList<TaskDefinitionType>();
        }
        return this.taskDefs;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersion(String value) {
        this.version = value;
    }

}
