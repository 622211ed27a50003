package com.oracle.cie.domain.aspect;

import com.oracle.cie.domain.event.aspect.ConfigVetoableChangeListener;

import java.beans.PropertyChangeListener;
import java.io.Serializable;

/**
 * A named set of attributes and child elements over an underlying object. Each attribute keeps a
 * current value and a committed value.
 */
public interface ConfigAspect extends Cloneable, Serializable {

  //
  // Public constants
  //

  public static final int SIMPLE = 0;
  /**
   * Profile values. AbstractConfigAspectBuilder does no filtering for ALL and leaves out empty
   * sets only for SIMPLE.
   */
  public static final int ADVANCED = 1;
  public static final int ALL = 2;

  /**
   * Values for the listenerFlags argument of the listener methods below.
   */
  public static final int VALUE_LISTENERS = 0;
  public static final int VALIDATE_LISTENERS = 1;
  public static final int COMMITED_LISTENERS = 2;

  //
  // Delegate methods
  //

  public Object getObject();
  public Class getAspectClass();

  public String getAspectClassSimpleName();

  public String getTypeName();

  //
  // Methods supporting specification of attributes by name
  //

  // Creates a ConfigAspect filtered according to the given profile.
  public ConfigAspect getFilteredAspect(int profile);
  /**
   * AbstractConfigAspectBuilder passes true as the second argument for every profile except
   * SIMPLE.
   */
  public ConfigAspect getFilteredAspect(int profile, boolean useHidden);
  public ConfigAspect getFilteredAspect(String profile);
  public ConfigAspect getFilteredAspect(String profile, boolean useHidden);
  // Returns the complete unfiltered aspect.
  public ConfigAspect getUnfilteredAspect();

  // Element names that are represented by a single or group of aspects.
  public String[] getSimpleNames();
  // Includes hidden children
  public boolean contains(String name);

  // Returns all attribute and element names
  public String[] getNames();

  // Returns names filtered according to the ConfigAspectFilterProfile
  public String[] getFilteredAttributeNames();
  /**
   * ConfigAspectTableModel makes one row per name returned here, and
   * DelegateConfigAspect.commitValues commits only these names.
   */
  public String[] getFilteredElementNames();

  /**
   * ConfigAspectTableModel assumes this equals the number of filtered attribute names, since it
   * maps table rows to aspects by summing sizes.
   */
  public int getSize();

  public Class getValueType(String name);
  public String getValueTypeName(String name);
  public boolean isBeanValueArrayType(String name);

  public boolean isRequired(String name);
  public void setRequired(String name, boolean required);
  public boolean isEditable(String name);
  public void setEditable(String name, boolean isEditable);
  public boolean isEnabled(String name);
  public void setEnabled(String name, boolean enabled);
  public boolean isEnabled();
  public void setEnabled(boolean enabled);

  /**
   * Set by the DelegateConfigAspect constructor on its child.
   */
  public void setDelegateParent(DelegateConfigAspect delegateParent);
  public DelegateConfigAspect getDelegateParent();
  public void setDelegate(String name, DelegateConfigAspect delegate);
  public DelegateConfigAspect getDelegate(String name);



  /**
   * Retrieves the value for the specific attribute
   *
   * @param name  the attribute name
   * @param committed  whether the committed value is returned
   * @return the value of the specified attribute
   */
  public Object getValue(String name, boolean committed);

  public Object getValue(String name);
  public Object[] getValueArray(String name);
  // return null if the child does not exist
  public ConfigAspect getBeanValue(String name);
  // The result array will have a zero length if no children exist
  public ConfigAspect[] getBeanValueArray(String name);
  public int getBeanValueArrayLength(String name);

  /**
   * Changes the current value. getValue(name, true) keeps the old committed value until
   * commitValue or applyChanges.
   */
  public void setValue(String name, Object val, boolean needValidate, boolean fireListeners, boolean asReset)
                                                            throws ConfigAspectValidateException;
  public void setValue(String name, Object val, boolean needValidate, boolean asReset)
                                                            throws ConfigAspectValidateException;
  public boolean setValue(String name, Object val);

  //setBeanValue() commits value
  public void setBeanValue(String name, ConfigAspect aspect);
  public void setBeanValueArray(String name, ConfigAspect[] aspect);

  public boolean addValue(String name, Object val);
  public boolean addBeanValue(String name, ConfigAspect aspect);

  public boolean removeValue(String name, Object val);
  public boolean removeBeanValue(String name, ConfigAspect aspect);

  public String getString(String name);
  public String getString(String name, boolean committed);
  public void setString(String name, String val);

  public void reset(String name, boolean needValidate) throws ConfigAspectValidateException;
  public void reset(boolean needValidate) throws ConfigAspectValidateException;

  /**
   * Makes the current value the committed one, which clears the difference that
   * ConfigAspectTableModel.hasChanged looks for.
   */
  public void commitValue(String name);

  public void applyChanges(boolean needValidate) throws ConfigAspectValidateException;
  /**
   * As applyChanges(needValidate); with forceValidate, values already found valid are validated
   * again.
   */
  public void applyChanges(boolean needValidate, boolean forceValidate) throws ConfigAspectValidateException;

  public void validate() throws ConfigAspectValidateException;
  public void validate(boolean forceValidate) throws ConfigAspectValidateException;

  public void validate(String name) throws ConfigAspectValidateException;
  public void validate(String name, boolean forceValidate) throws ConfigAspectValidateException;

  public void validate(String name, Object val) throws ConfigAspectValidateException;
  public void validate(String name, Object val, boolean forceValidate) throws ConfigAspectValidateException;

  public Object stringToValue(String name, String value) throws ConfigAspectValidateException;

  // Returns a ConfigAspect that is a copy of this ConfigAspect.
  public Object clone() throws CloneNotSupportedException;

  //
  // Listener methods
  //
  public void addVetoableChangeListener(int listenerFlags,
                                        ConfigVetoableChangeListener listener);
  public void removeVetoableChangeListener(int listenerFlags,
                                           ConfigVetoableChangeListener listener);
  public void addVetoableChangeListener(int listenerFlags,
                                        String propertyName,
                                        ConfigVetoableChangeListener listener);
  public void removeVetoableChangeListener(int listenerFlags,
                                           String propertyName,
                                           ConfigVetoableChangeListener listener);
  //
  // Set replace to true to indicate that the client wants to
  // remove existing listeners for the property name.
  //
  public void addPropertyChangeListener(String propertyName,
                                        PropertyChangeListener listener,
                                        boolean replace);
  public void removePropertyChangeListener(String propertyName);
  public boolean hasPropertyChangeListener(String propertyName);
  public void clearListeners(int listenerFlags);
  public void clearAllListeners();

  public void dispose();

  public String[] getElementNames();
  public String[] getAttributeNames();

  public boolean isNull(String name);

  public void validateDelegate(String propertyName) throws ConfigAspectValidateException;

  public String getElementName();
  public void setElementName(String elementName);

  public String getSimpleText();
  public void setSimpleText(String simpleText);

  // XPath related operations.
  public Object evaluateXPath(String xPath);
  public void substituteXPath(String xPath, String replacement);
}
