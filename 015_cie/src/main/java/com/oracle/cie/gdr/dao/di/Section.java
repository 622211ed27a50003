package com.oracle.cie.gdr.dao.di;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.utils.OraparamException;

import java.util.List;

/**
 * One named section of installer parameters (as in an oraparam.ini file).
 */
public class Section extends AbstractDataHandlerWrapper
{
  public Section(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public String getName()
  {
    return getStringAttribute("name");
  }

  public List<Property> getProperties()
  {
    return getComplexValueWrappedList("property", Property.class);
  }

  /**
   * @throws OraparamException when the section has no name or holds a property that is not valid.
   */
  public void validate() throws OraparamException
  {
    if (StringUtil.isNullOrEmpty(getName(), true))
    {
      throw new OraparamException("A section of the distribution info has no name.");
    }
    for (Property property : getProperties())
    {
      property.validate();
    }
  }
}
