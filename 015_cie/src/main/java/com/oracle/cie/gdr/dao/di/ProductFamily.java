/*
 * Wraps one product-family element, either an existing handler or a fresh one, and exposes its
 * name attribute.
 */
package com.oracle.cie.gdr.dao.di;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.DistributionInfoHelper;

public class ProductFamily extends AbstractDataHandlerWrapper
{

  public ProductFamily(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  /**
   * A new product-family element with the given name.
   */
  public ProductFamily(String name)
  {
    // Creates the element first, so setAttribute has a handler to write into.
    this(DistributionInfoHelper.getInstance().create("product-family"));
    setAttribute("name", name);
  }
  
  public String getName()
  {
    return getStringAttribute("name");
  }
}
