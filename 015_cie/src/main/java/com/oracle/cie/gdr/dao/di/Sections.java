package com.oracle.cie.gdr.dao.di;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.utils.OraparamException;

import java.util.List;

/**
 * The sections element of a distribution-info's oraparam: the installer parameter sections.
 */
public class Sections extends AbstractDataHandlerWrapper
{
  public Sections(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public List<Section> getSections()
  {
    return getComplexValueWrappedList("section", Section.class);
  }

  /**
   * @throws OraparamException at the first section that is not valid.
   */
  public void validate() throws OraparamException
  {
    for (Section section : getSections())
    {
      section.validate();
    }
  }
}
