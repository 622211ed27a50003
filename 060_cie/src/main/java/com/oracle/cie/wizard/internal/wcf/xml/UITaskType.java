package com.oracle.cie.wizard.internal.wcf.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UITaskType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UITaskType")
public class UITaskType
    extends TaskType
{

    /**
     * Every optional attribute here is stored boxed or nullable so absent ones are omitted on
     * output. Defaults live only in the getters, because field-based binding never runs the
     * setters.
     */
    @XmlAttribute(name = "execution-direction")
    protected TaskExecutionDirectionType executionDirection;
    /**
     * The title key is required by the binding but has no default, so getTitleKey can return null
     * if the attribute is missing and validation did not run.
     */
    @XmlAttribute(name = "title-key", required = true)
    protected String titleKey;
    @XmlAttribute(name = "roadmap-step-key")
    protected String roadmapStepKey;
    @XmlAttribute
    protected Boolean branching;
    @XmlAttribute(name = "show-message-pane")
    protected Boolean showMessagePane;
    @XmlAttribute(name = "step-category")
    protected UITaskStepCategoryType stepCategory;
    @XmlAttribute(name = "fast-completion")
    protected Boolean fastCompletion;

    /**
     * Gets the value of the executionDirection property.
     * 
     * @return
     *     possible object is
     *     {@link TaskExecutionDirectionType }
     *     
     */
    public TaskExecutionDirectionType getExecutionDirection() {
        // An absent execution-direction reads as ALWAYS. The field stays null, so the attribute is
        // not written back unless it is set.
        if (executionDirection == null) {
            return TaskExecutionDirectionType.ALWAYS;
        } else {
            return executionDirection;
        }
    }

    /**
     * Sets the value of the executionDirection property.
     * 
     * @param value
     *     allowed object is
     *     {@link TaskExecutionDirectionType }
     *     
     */
    public void setExecutionDirection(TaskExecutionDirectionType value) {
        this.executionDirection = value;
    }

    /**
     * Gets the value of the titleKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTitleKey() {
        return titleKey;
    }

    /**
     * Sets the value of the titleKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTitleKey(String value) {
        this.titleKey = value;
    }

    /**
     * Gets the value of the roadmapStepKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRoadmapStepKey() {
        return roadmapStepKey;
    }

    /**
     * Sets the value of the roadmapStepKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRoadmapStepKey(String value) {
        this.roadmapStepKey = value;
    }

    /**
     * Gets the value of the branching property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isBranching() {
        // An absent branching attribute reads as false.
        if (branching == null) {
            return false;
        } else {
            return branching;
        }
    }

    /**
     * Sets the value of the branching property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setBranching(Boolean value) {
        this.branching = value;
    }

    /**
     * Gets the value of the showMessagePane property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isShowMessagePane() {
        if (showMessagePane == null) {
            // Unlike branching, an absent show-message-pane reads as true. Passing null to the
            // setter therefore turns the pane back on rather than off.
            return true;
        } else {
            return showMessagePane;
        }
    }

    /**
     * Sets the value of the showMessagePane property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setShowMessagePane(Boolean value) {
        this.showMessagePane = value;
    }

    /**
     * Gets the value of the stepCategory property.
     * 
     * @return
     *     possible object is
     *     {@link UITaskStepCategoryType }
     *     
     */
    public UITaskStepCategoryType getStepCategory() {
        // An absent step-category reads as GENERIC. The field stays null, so the attribute is
        // still left out on output.
        if (stepCategory == null) {
            return UITaskStepCategoryType.GENERIC;
        } else {
            return stepCategory;
        }
    }

    /**
     * Sets the value of the stepCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link UITaskStepCategoryType }
     *     
     */
    public void setStepCategory(UITaskStepCategoryType value) {
        this.stepCategory = value;
    }

    /**
     * Gets the value of the fastCompletion property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isFastCompletion() {
        // There is no default here, unlike the other flags. This returns null when the attribute
        // is absent, so callers must check before unboxing.
        return fastCompletion;
    }

    /**
     * Sets the value of the fastCompletion property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setFastCompletion(Boolean value) {
        this.fastCompletion = value;
    }

}
