package com.oracle.cie.gdr.dao.di;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

/**
 * Wraps one product-family element and exposes only its name attribute.
 */
public class ProductFamily extends AbstractDataHandlerWrapper
{

  public ProductFamily(IDataHandler dataHandler)
  {
    super(dataHandler);
  }
  
  public String getName()
  {
    return getStringAttribute("name");
  }
}
