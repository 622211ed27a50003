/*
 * Gives typed read and write access to the seven child elements of a watch element (enabled,
 * rule-type, rule-expression, severity, alarm-type, alarm-reset-period and notification) over the
 * XmlBeans store inherited from WLDFTypeImpl. Each element gets get, xget, isSet, set, xset and
 * unset methods, and rule-type, severity, alarm-type and notification also get isNil and setNil.
 * Every method takes the document-wide monitor, checks that the object is still attached, then
 * looks up the first child with the matching QName. Setters add that child when it is missing. The
 * nested holder classes are the runtime values the store creates for the restricted simple types:
 * three string enumerations, one string and one int.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.WLDFWatchType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaIntHolderEx;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

/**
 * An XML <b>wldf-watch-type</b> element.
 *
 * This is a complex type.
 */
public class WLDFWatchTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.WLDFTypeImpl implements WLDFWatchType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The XmlBeans type system calls this with the schema type for this element; it only forwards
     * sType, and the parent builds the store reached through get_store().
     */
    public WLDFWatchTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Store lookups match namespace and local name together, so these seven keys, all in the
     * weblogic-diagnostics namespace, only find children in that namespace; a child with the same
     * local name in another namespace is invisible to every accessor here.
     */
    private static final QName ENABLED$0 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-diagnostics", "enabled");
    private static final QName RULETYPE$2 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-diagnostics", "rule-type");
    private static final QName RULEEXPRESSION$4 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-diagnostics", "rule-expression");
    private static final QName SEVERITY$6 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-diagnostics", "severity");
    private static final QName ALARMTYPE$8 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-diagnostics", "alarm-type");
    private static final QName ALARMRESETPERIOD$10 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-diagnostics", "alarm-reset-period");
    private static final QName NOTIFICATION$12 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-diagnostics", "notification");
    
    
    /**
     * Gets the "enabled" element
     */
    @Override
    public boolean getEnabled()
    {
        // monitor() is shared by the whole document tree, so holding it across the lookup and the
        // read keeps another thread's set or unset from slipping in between the two.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, for example after its
            // element was removed; doing this first keeps a stale reference from reading or
            // growing a store it no longer belongs to.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 means only the first enabled child counts; if the XML holds duplicates,
            // every accessor in this class reads and writes that first one and leaves the rest
            // untouched.
            target = (SimpleValue)get_store().find_element_user(ENABLED$0, 0);
            if (target == null)
            {
                // A missing element reads as false, the same as an explicit false, so callers who
                // need the difference must ask isSetEnabled().
                return false;
            }
            // Parses the text as xs:boolean, so both "true" and "1" give true.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "enabled" element
     */
    @Override
    public XmlBoolean xgetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Unlike getEnabled(), no default is supplied: the result is null when the element is
            // absent, and otherwise a live object whose changes go straight into the document.
            target = (XmlBoolean)get_store().find_element_user(ENABLED$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "enabled" element
     */
    @Override
    public boolean isSetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every enabled child, so this stays true after unsetEnabled() if the XML held
            // two of them, because unset removes only the first.
            return get_store().count_elements(ENABLED$0) != 0;
        }
    }
    
    /**
     * Sets the "enabled" element
     */
    @Override
    public void setEnabled(boolean enabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create keeps the element single: a repeated set overwrites the first enabled
            // child instead of appending another.
            target = (SimpleValue)get_store().find_element_user(ENABLED$0, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ENABLED$0);
            }
            target.setBooleanValue(enabled);
        }
    }
    
    /**
     * Sets (as xml) the "enabled" element
     */
    @Override
    public void xsetEnabled(XmlBoolean enabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ENABLED$0, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(ENABLED$0);
            }
            // Copies the argument's value into the stored element; the argument object itself is
            // not attached to the document.
            target.set(enabled);
        }
    }
    
    /**
     * Unsets the "enabled" element
     */
    @Override
    public void unsetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first enabled child, matching the index used by every getter.
            get_store().remove_element(ENABLED$0, 0);
        }
    }
    
    /**
     * Gets the "rule-type" element
     */
    @Override
    public WLDFWatchType.RuleType.Enum getRuleType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(RULETYPE$2, 0);
            if (target == null)
            {
                // An absent rule-type yields null, so callers must null-check before switching on
                // the enum.
                return null;
            }
            // getEnumValue returns the enumeration constant that the element's text maps to; the
            // cast holds because the schema binds this child to the RuleType enumeration, whose
            // runtime holder is RuleTypeImpl below.
            return (WLDFWatchType.RuleType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "rule-type" element
     */
    @Override
    public WLDFWatchType.RuleType xgetRuleType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFWatchType.RuleType target = null;
            // Returns the live RuleType holder or null; through it a caller can read the enum,
            // test nil or validate.
            target = (WLDFWatchType.RuleType)get_store().find_element_user(RULETYPE$2, 0);
            return target;
        }
    }
    
    /**
     * True if nil "rule-type" element
     */
    @Override
    public boolean isNilRuleType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFWatchType.RuleType target = null;
            target = (WLDFWatchType.RuleType)get_store().find_element_user(RULETYPE$2, 0);
            if (target == null)
            {
                // Absence is reported as not nil: nil means the element is present and carries
                // xsi:nil="true", which only setNilRuleType() produces here.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "rule-type" element
     */
    @Override
    public boolean isSetRuleType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RULETYPE$2) != 0;
        }
    }
    
    /**
     * Sets the "rule-type" element
     */
    @Override
    public void setRuleType(WLDFWatchType.RuleType.Enum ruleType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(RULETYPE$2, 0);
            if (target == null)
            {
                // Creating the child first means setRuleType() on an empty watch produces a
                // rule-type element rather than failing for lack of one.
                target = (SimpleValue)get_store().add_element_user(RULETYPE$2);
            }
            target.setEnumValue(ruleType);
        }
    }
    
    /**
     * Sets (as xml) the "rule-type" element
     */
    @Override
    public void xsetRuleType(WLDFWatchType.RuleType ruleType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFWatchType.RuleType target = null;
            target = (WLDFWatchType.RuleType)get_store().find_element_user(RULETYPE$2, 0);
            if (target == null)
            {
                target = (WLDFWatchType.RuleType)get_store().add_element_user(RULETYPE$2);
            }
            // Copies the holder's value into the stored element; the holder passed in stays
            // detached.
            target.set(ruleType);
        }
    }
    
    /**
     * Nils the "rule-type" element
     */
    @Override
    public void setNilRuleType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFWatchType.RuleType target = null;
            // Like the setters, this adds the element when missing, so calling it on a watch with
            // no rule-type leaves both isSetRuleType() and isNilRuleType() returning true.
            target = (WLDFWatchType.RuleType)get_store().find_element_user(RULETYPE$2, 0);
            if (target == null)
            {
                target = (WLDFWatchType.RuleType)get_store().add_element_user(RULETYPE$2);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "rule-type" element
     */
    @Override
    public void unsetRuleType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, getRuleType() and xgetRuleType() return null and isNilRuleType() returns
            // false, unless a second rule-type child was present.
            get_store().remove_element(RULETYPE$2, 0);
        }
    }
    
    /**
     * Gets the "rule-expression" element
     */
    @Override
    public String getRuleExpression()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(RULEEXPRESSION$4, 0);
            if (target == null)
            {
                // Null here signals a missing rule-expression child; this element has no nil
                // methods, so a present one is always read as text.
                return null;
            }
            // The text comes back as held by the RuleExpression string type, implemented by
            // RuleExpressionImpl below.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "rule-expression" element
     */
    @Override
    public WLDFWatchType.RuleExpression xgetRuleExpression()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFWatchType.RuleExpression target = null;
            // The result is a RuleExpression holder rather than a plain XmlString because the
            // schema gives rule-expression its own string type.
            target = (WLDFWatchType.RuleExpression)get_store().find_element_user(RULEEXPRESSION$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "rule-expression" element
     */
    @Override
    public boolean isSetRuleExpression()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RULEEXPRESSION$4) != 0;
        }
    }
    
    /**
     * Sets the "rule-expression" element
     */
    @Override
    public void setRuleExpression(String ruleExpression)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(RULEEXPRESSION$4, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(RULEEXPRESSION$4);
            }
            // The text goes into the holder found or created above, so it replaces any earlier
            // expression rather than adding a second one.
            target.setStringValue(ruleExpression);
        }
    }
    
    /**
     * Sets (as xml) the "rule-expression" element
     */
    @Override
    public void xsetRuleExpression(WLDFWatchType.RuleExpression ruleExpression)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFWatchType.RuleExpression target = null;
            target = (WLDFWatchType.RuleExpression)get_store().find_element_user(RULEEXPRESSION$4, 0);
            if (target == null)
            {
                target = (WLDFWatchType.RuleExpression)get_store().add_element_user(RULEEXPRESSION$4);
            }
            // Copies from the given holder; the element is created first when absent.
            target.set(ruleExpression);
        }
    }
    
    /**
     * Unsets the "rule-expression" element
     */
    @Override
    public void unsetRuleExpression()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first rule-expression child only; getRuleExpression() then returns null
            // if there was just one.
            get_store().remove_element(RULEEXPRESSION$4, 0);
        }
    }
    
    /**
     * Gets the "severity" element
     */
    @Override
    public WLDFWatchType.Severity.Enum getSeverity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SEVERITY$6, 0);
            if (target == null)
            {
                // Same contract as getRuleType(): null for a missing severity.
                return null;
            }
            // The cast relies on the schema binding severity to the Severity enumeration held by
            // SeverityImpl.
            return (WLDFWatchType.Severity.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "severity" element
     */
    @Override
    public WLDFWatchType.Severity xgetSeverity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFWatchType.Severity target = null;
            // Live holder or null; together with isSetSeverity() it lets a caller tell nil from
            // absent.
            target = (WLDFWatchType.Severity)get_store().find_element_user(SEVERITY$6, 0);
            return target;
        }
    }
    
    /**
     * True if nil "severity" element
     */
    @Override
    public boolean isNilSeverity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFWatchType.Severity target = null;
            target = (WLDFWatchType.Severity)get_store().find_element_user(SEVERITY$6, 0);
            if (target == null)
            {
                // Missing counts as not nil, so a false here does not prove the element exists.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "severity" element
     */
    @Override
    public boolean isSetSeverity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SEVERITY$6) != 0;
        }
    }
    
    /**
     * Sets the "severity" element
     */
    @Override
    public void setSeverity(WLDFWatchType.Severity.Enum severity)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SEVERITY$6, 0);
            if (target == null)
            {
                // Adding the child before setting means the first setSeverity() call creates the
                // element.
                target = (SimpleValue)get_store().add_element_user(SEVERITY$6);
            }
            target.setEnumValue(severity);
        }
    }
    
    /**
     * Sets (as xml) the "severity" element
     */
    @Override
    public void xsetSeverity(WLDFWatchType.Severity severity)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFWatchType.Severity target = null;
            target = (WLDFWatchType.Severity)get_store().find_element_user(SEVERITY$6, 0);
            if (target == null)
            {
                target = (WLDFWatchType.Severity)get_store().add_element_user(SEVERITY$6);
            }
            // Copies the value from the given holder into the stored child.
            target.set(severity);
        }
    }
    
    /**
     * Nils the "severity" element
     */
    @Override
    public void setNilSeverity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFWatchType.Severity target = null;
            target = (WLDFWatchType.Severity)get_store().find_element_user(SEVERITY$6, 0);
            if (target == null)
            {
                // Creates the element when missing, so after setNilSeverity() on an empty watch
                // isSetSeverity() returns true.
                target = (WLDFWatchType.Severity)get_store().add_element_user(SEVERITY$6);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "severity" element
     */
    @Override
    public void unsetSeverity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first severity child.
            get_store().remove_element(SEVERITY$6, 0);
        }
    }
    
    /**
     * Gets the "alarm-type" element
     */
    @Override
    public WLDFWatchType.AlarmType.Enum getAlarmType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ALARMTYPE$8, 0);
            if (target == null)
            {
                // Null for an absent alarm-type, as with the other enumerated elements.
                return null;
            }
            // The enum constant comes from the AlarmType enumeration bound to AlarmTypeImpl's
            // schema type.
            return (WLDFWatchType.AlarmType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "alarm-type" element
     */
    @Override
    public WLDFWatchType.AlarmType xgetAlarmType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFWatchType.AlarmType target = null;
            // Live AlarmType holder, or null when the element is absent.
            target = (WLDFWatchType.AlarmType)get_store().find_element_user(ALARMTYPE$8, 0);
            return target;
        }
    }
    
    /**
     * True if nil "alarm-type" element
     */
    @Override
    public boolean isNilAlarmType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFWatchType.AlarmType target = null;
            target = (WLDFWatchType.AlarmType)get_store().find_element_user(ALARMTYPE$8, 0);
            if (target == null)
            {
                // Not nil when absent; nil needs a present element.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "alarm-type" element
     */
    @Override
    public boolean isSetAlarmType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ALARMTYPE$8) != 0;
        }
    }
    
    /**
     * Sets the "alarm-type" element
     */
    @Override
    public void setAlarmType(WLDFWatchType.AlarmType.Enum alarmType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ALARMTYPE$8, 0);
            if (target == null)
            {
                // Create-then-set, so the first call adds the alarm-type element.
                target = (SimpleValue)get_store().add_element_user(ALARMTYPE$8);
            }
            target.setEnumValue(alarmType);
        }
    }
    
    /**
     * Sets (as xml) the "alarm-type" element
     */
    @Override
    public void xsetAlarmType(WLDFWatchType.AlarmType alarmType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFWatchType.AlarmType target = null;
            target = (WLDFWatchType.AlarmType)get_store().find_element_user(ALARMTYPE$8, 0);
            if (target == null)
            {
                target = (WLDFWatchType.AlarmType)get_store().add_element_user(ALARMTYPE$8);
            }
            // Copies the argument's value; the argument object stays detached.
            target.set(alarmType);
        }
    }
    
    /**
     * Nils the "alarm-type" element
     */
    @Override
    public void setNilAlarmType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFWatchType.AlarmType target = null;
            target = (WLDFWatchType.AlarmType)get_store().find_element_user(ALARMTYPE$8, 0);
            if (target == null)
            {
                // Adds the element first when missing, so afterwards isSetAlarmType() and
                // isNilAlarmType() both return true.
                target = (WLDFWatchType.AlarmType)get_store().add_element_user(ALARMTYPE$8);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "alarm-type" element
     */
    @Override
    public void unsetAlarmType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first alarm-type child.
            get_store().remove_element(ALARMTYPE$8, 0);
        }
    }
    
    /**
     * Gets the "alarm-reset-period" element
     */
    @Override
    public int getAlarmResetPeriod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ALARMRESETPERIOD$10, 0);
            if (target == null)
            {
                // A missing element reads as 0, the same as an explicit zero: with no
                // alarm-reset-period child, or with one whose text is 0, this method returns 0 in
                // both cases, and only isSetAlarmResetPeriod() tells them apart.
                return 0;
            }
            // The child is held by AlarmResetPeriodImpl, an int holder, so its text is read as an
            // int.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "alarm-reset-period" element
     */
    @Override
    public WLDFWatchType.AlarmResetPeriod xgetAlarmResetPeriod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFWatchType.AlarmResetPeriod target = null;
            target = (WLDFWatchType.AlarmResetPeriod)get_store().find_element_user(ALARMRESETPERIOD$10, 0);
            // Returns the AlarmResetPeriod holder or null; unlike getAlarmResetPeriod() there is
            // no 0 default.
            return target;
        }
    }
    
    /**
     * True if has "alarm-reset-period" element
     */
    @Override
    public boolean isSetAlarmResetPeriod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ALARMRESETPERIOD$10) != 0;
        }
    }
    
    /**
     * Sets the "alarm-reset-period" element
     */
    @Override
    public void setAlarmResetPeriod(int alarmResetPeriod)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ALARMRESETPERIOD$10, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ALARMRESETPERIOD$10);
            }
            // Stores the int as decimal text, so setAlarmResetPeriod(60) leaves the element's text
            // as 60.
            target.setIntValue(alarmResetPeriod);
        }
    }
    
    /**
     * Sets (as xml) the "alarm-reset-period" element
     */
    @Override
    public void xsetAlarmResetPeriod(WLDFWatchType.AlarmResetPeriod alarmResetPeriod)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFWatchType.AlarmResetPeriod target = null;
            target = (WLDFWatchType.AlarmResetPeriod)get_store().find_element_user(ALARMRESETPERIOD$10, 0);
            if (target == null)
            {
                target = (WLDFWatchType.AlarmResetPeriod)get_store().add_element_user(ALARMRESETPERIOD$10);
            }
            // Copies the holder's value into the stored child.
            target.set(alarmResetPeriod);
        }
    }
    
    /**
     * Unsets the "alarm-reset-period" element
     */
    @Override
    public void unsetAlarmResetPeriod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first alarm-reset-period child; getAlarmResetPeriod() then falls
            // back to 0 if it was the only one.
            get_store().remove_element(ALARMRESETPERIOD$10, 0);
        }
    }
    
    /**
     * Gets the "notification" element
     */
    @Override
    public String getNotification()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NOTIFICATION$12, 0);
            if (target == null)
            {
                // Null for a missing notification; a nil notification is a different state,
                // checked by isNilNotification().
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "notification" element
     */
    @Override
    public XmlString xgetNotification()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // notification uses the built-in XmlString rather than a nested holder, so no
            // restriction beyond xs:string is attached to it here.
            target = (XmlString)get_store().find_element_user(NOTIFICATION$12, 0);
            return target;
        }
    }
    
    /**
     * True if nil "notification" element
     */
    @Override
    public boolean isNilNotification()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(NOTIFICATION$12, 0);
            if (target == null)
            {
                return false;
            }
            // True only when the element is present and marked xsi:nil.
            return target.isNil();
        }
    }
    
    /**
     * True if has "notification" element
     */
    @Override
    public boolean isSetNotification()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(NOTIFICATION$12) != 0;
        }
    }
    
    /**
     * Sets the "notification" element
     */
    @Override
    public void setNotification(String notification)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NOTIFICATION$12, 0);
            if (target == null)
            {
                // Creating the child when absent lets the first setNotification() call add it.
                target = (SimpleValue)get_store().add_element_user(NOTIFICATION$12);
            }
            target.setStringValue(notification);
        }
    }
    
    /**
     * Sets (as xml) the "notification" element
     */
    @Override
    public void xsetNotification(XmlString notification)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(NOTIFICATION$12, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(NOTIFICATION$12);
            }
            // Copies from the given XmlString; the argument remains separate from the document.
            target.set(notification);
        }
    }
    
    /**
     * Nils the "notification" element
     */
    @Override
    public void setNilNotification()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(NOTIFICATION$12, 0);
            if (target == null)
            {
                // Adds the element when missing, so afterwards isSetNotification() and
                // isNilNotification() both return true.
                target = (XmlString)get_store().add_element_user(NOTIFICATION$12);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "notification" element
     */
    @Override
    public void unsetNotification()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first notification child.
            get_store().remove_element(NOTIFICATION$12, 0);
        }
    }
    /**
     * An XML <b>rule-type</b>.
     *
     * This is an enumerated type.
     */
    public static class RuleTypeImpl extends JavaStringEnumerationHolderEx implements WLDFWatchType.RuleType
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Public constructor used for rule-type values; it fixes the holder's flag to false, while
         * the protected form below lets a subclass choose it.
         */
        public RuleTypeImpl(SchemaType sType)
        {
            // The enumeration holder maps text to one of the constants declared on sType, which is
            // the mapping getRuleType() casts to its Enum.
            super(sType, false);
        }
        
        protected RuleTypeImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML <b>rule-expression</b>.
     *
     * This is a string type.
     */
    public static class RuleExpressionImpl extends JavaStringHolderEx implements WLDFWatchType.RuleExpression
    {
        private static final long serialVersionUID = 1L;
        
        public RuleExpressionImpl(SchemaType sType)
        {
            // Holds rule-expression text under the facets declared on sType.
            super(sType, false);
        }
        
        protected RuleExpressionImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML <b>severity</b>.
     *
     * This is an enumerated type.
     */
    public static class SeverityImpl extends JavaStringEnumerationHolderEx implements WLDFWatchType.Severity
    {
        private static final long serialVersionUID = 1L;
        
        public SeverityImpl(SchemaType sType)
        {
            // Same enumeration holder as RuleTypeImpl, bound to the severity type.
            super(sType, false);
        }
        
        protected SeverityImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML <b>alarm-type</b>.
     *
     * This is an enumerated type.
     */
    public static class AlarmTypeImpl extends JavaStringEnumerationHolderEx implements WLDFWatchType.AlarmType
    {
        private static final long serialVersionUID = 1L;
        
        public AlarmTypeImpl(SchemaType sType)
        {
            // Same enumeration holder, bound to the alarm-type type.
            super(sType, false);
        }
        
        protected AlarmTypeImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML <b>alarm-reset-period</b>.
     *
     * This is an int type.
     */
    public static class AlarmResetPeriodImpl extends JavaIntHolderEx implements WLDFWatchType.AlarmResetPeriod
    {
        private static final long serialVersionUID = 1L;
        
        public AlarmResetPeriodImpl(SchemaType sType)
        {
            // The int holder stores the value as an int and checks it against the numeric facets
            // declared on sType.
            super(sType, false);
        }
        
        protected AlarmResetPeriodImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
