package com.oracle.cie.gdr.dao.di;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.utils.OraparamException;

/**
 * A name and value pair of a distribution-info (a ship home property or an installer parameter).
 */
public class Property extends AbstractDataHandlerWrapper
{
  public Property(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public String getName()
  {
    return getStringAttribute("name");
  }

  public String getValue()
  {
    return getStringAttribute("value");
  }

  /**
   * @throws OraparamException when the property has no name or no value.
   */
  public void validate() throws OraparamException
  {
    if (StringUtil.isNullOrEmpty(getName(), true))
    {
      throw new OraparamException("A property of the distribution info has no name.");
    }
    if (getValue() == null)
    {
      throw new OraparamException("The property " + getName() + " of the distribution info has no value.");
    }
  }
}
