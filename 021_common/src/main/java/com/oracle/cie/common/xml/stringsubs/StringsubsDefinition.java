package com.oracle.cie.common.xml.stringsubs;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for StringsubsDefinition complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="StringsubsDefinition">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="component" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="group" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="change-pair" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}token" />
 *       &lt;attribute name="version" use="required" type="{http://www.w3.org/2001/XMLSchema}token" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StringsubsDefinition", propOrder = { "component", "group", "changePair" })
public class StringsubsDefinition implements Cloneable {

    // Each list stays null until its getter runs. propOrder names these fields, so renaming a
    // field means changing propOrder too. clone() also finds each list's getter from the field
    // name (getComponent, getGroup, getChangePair); if the getter no longer matches, the clone
    // shares the original list.
    protected List<Component> component;
    protected List<Group> group;
    // The field name differs from the XML element name, so the mapping has to be given explicitly.
    @XmlElement(name = "change-pair")
    protected List<ChangePair> changePair;
    @XmlAttribute(required = true)
    protected String name;
    @XmlAttribute(required = true)
    protected String version;

    /**
     * Gets the value of the component property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the component property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getComponent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Component }
     * 
     * 
     */
    public List<Component> getComponent() {
        // Because the list is created on first access, the getter never returns null. An empty
        // list and a list that was never touched both marshal to no elements.
        if (component == null) {
            component = new ArrayList<Component>();
        }
        return this.component;
    }

    /**
     * Gets the value of the group property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the group property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getGroup().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Group }
     * 
     * 
     */
    public List<Group> getGroup() {
        if (group == null) {
            group = new ArrayList<Group>();
        }
        return this.group;
    }

    /**
     * Gets the value of the changePair property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the changePair property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getChangePair().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ChangePair }
     * 
     * 
     */
    public List<ChangePair> getChangePair() {
        if (changePair == null) {
            changePair = new ArrayList<ChangePair>();
        }
        return this.changePair;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setVersion(String value) {
        this.version = value;
    }

    @Override
    public Object clone()
        throws CloneNotSupportedException
    {
        // Same approach as MemberEntry.clone. The three lists become new ArrayLists, created by
        // their getters, holding copies of each Component, Group or ChangePair that exposes a
        // public clone(); other elements are shared. The name and version Strings are shared as
        // well.
        Object clone = super.clone();
        Field[] fields = getClass().getDeclaredFields();
        if (fields != null && fields.length > 0)
        {
            try
            {
                for (Field field : fields)
                {
                   if (java.util.Collection.class.isAssignableFrom(field.getType()))
                   {
                        String name = field.getName();                    
                        try 
                        {
                            // A list without a matching getter is skipped, and the clone keeps the
                            // original's list.
                            Method getMethod =  getClass().getMethod("get" + name.substring(0, 1).toUpperCase() + 
                                                                     name.substring(1));
                            // A list that was never created on the original stays null on the
                            // clone. The clone's getter will create it when needed.
                            Collection thisCollection = (Collection)field.get(this);
                            if (thisCollection != null)
                            {
                                // Without clearing, getChangePair() and the other getters would
                                // return the original's list, and the copies would be appended to
                                // it.
                                field.set(clone, null);
                                Collection collection = (Collection)getMethod.invoke(clone);
                                for (Object o : thisCollection) 
                                {
                                    try 
                                    {
                                        // Null elements are re-added as null by the fallback
                                        // below.
                                        collection.add(o.getClass().getMethod("clone").invoke(o));
                                    } 
                                    catch (Exception e) 
                                    {
                                        // ignore, element is not cloneable
                                        collection.add(o);
                                    }
                                }
                            }
                        }
                        catch (NoSuchMethodException e) 
                        {
                            // Ignore, getMethod does not exist
                        }
                    }
                    else
                    {
                        try
                        {
                            Object o = field.get(this);
                            if (o != null)
                            {
                                field.set(clone, o.getClass().getMethod("clone").invoke(o));
                            }
                        }
                        catch (Exception e) 
                        {
                            // ignore, field is not cloneable
                        }
                    }
                }
            }
            catch (Exception e)
            {
                // Only the message is kept; the cause is dropped.
                throw new CloneNotSupportedException (e.getMessage());
            }
        }
        return clone;
    }
}
