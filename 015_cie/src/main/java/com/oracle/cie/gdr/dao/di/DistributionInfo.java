/*
 * Wraps a distribution-info data element and exposes its name and version attributes and its child
 * lists as typed wrapper objects. Each child-list getter reads the current content of one
 * single-occurrence child element, so later changes to the handler show on the next call.
 * validate() runs the checks of the platform, section and property wrappers.
 */
package com.oracle.cie.gdr.dao.di;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.DataHandlerHelper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.DistributionInfoHelper;
import com.oracle.cie.gdr.utils.OraparamException;

import java.io.File;
import java.util.List;

public class DistributionInfo extends AbstractDataHandlerWrapper
{
  /**
   * Held only on this wrapper, not in the wrapped data handler, so setting it changes no attribute
   * or child of the document.
   */
  private File _distributionInfoFileLocation;

  public DistributionInfo(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  /**
   * A new, empty distribution-info with the given name and version.
   */
  public DistributionInfo(String name, String version)
  {
    // Makes a fresh distribution-info element through the helper first, so the two setAttribute
    // calls below have a handler to write into.
    this(DistributionInfoHelper.getInstance().create(DistributionInfoHelper.DISTRIBUTION_INFO));
    setAttribute("name", name);
    setAttribute("version", version);
  }
  
  public String getName()
  {
    return getStringAttribute("name");
  }
  
  public String getVersion()
  {
    return getStringAttribute("version");
  }
  
  public List<Platforms> getPlatforms()
  {
    // Platforms and sections both live under the single "oraparam" child.
    return DataHandlerHelper.getWrapperList(getSingleOccuranceComplexValue("oraparam"), "platforms", Platforms.class);
  }
  
  public List<Sections> getSections()
  {
    return DataHandlerHelper.getWrapperList(getSingleOccuranceComplexValue("oraparam"), "sections", Sections.class);
  }
  
  public List<Property> getProperties()
  {
    return DataHandlerHelper.getWrapperList(getSingleOccuranceComplexValue("shiphomeproperties"), "property", Property.class);
  }
  
  public List<ProductFamily> getProductFamilies()
  {
    return DataHandlerHelper.getWrapperList(getSingleOccuranceComplexValue("product-families"), "product-family", ProductFamily.class);
  }
  
  public void setProductFamilies(List<ProductFamily> productFamilies)
  {
    // Writes the list under the same "product-families" and "product-family" names that
    // getProductFamilies reads.
    setSingleOccurrenceChildComplexValueWrappedList("product-families", "product-family", productFamilies);
  }

  public List<Patch> getPatches()
  {
    return DataHandlerHelper.getWrapperList(getSingleOccuranceComplexValue("patches"), "patch", Patch.class);
  }
  
  public List<ResponseFile> getResponseFiles()
  {
    return DataHandlerHelper.getWrapperList(getSingleOccuranceComplexValue("response-files"), "response-file", ResponseFile.class);
  }
  
  public File getDistributionInfoFileLocation()
  {
    return _distributionInfoFileLocation;
  }
  
  public void setDistributionInfoFileLocation(File distributionInfoFileLocation)
  {
    _distributionInfoFileLocation = distributionInfoFileLocation;
  }
  
  public void validate() throws OraparamException
  {
    // Checks platforms, then sections, then properties; the first OraparamException ends the run,
    // and patches, product families and response files are not checked.
    for (Platforms platform : this.getPlatforms())
    {
      platform.validate();
    }
    
    for (Sections section : this.getSections())
    {
      section.validate();
    }
    
    for (Property property : this.getProperties())
    {
      property.validate();
    }

  }
}
