package com.oracle.cie.domain;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.xml.history.TemplateConfigHistoryDocument;
import com.oracle.cie.domain.xml.history.TemplateConfigHistoryType;

import java.io.InputStream;

/**
 * An implementation of <code>TemplateConfigHistory</code> that is customized for Was
 */
public class WasTemplateConfigHistory extends TemplateConfigHistory
{

  /**
   * Create a new TemplateConfigHistory instance.
   * 
   */
  public WasTemplateConfigHistory()
  {
    // The default identifying property is AspectTypeMap.NAME.
    this(AspectTypeMap.NAME);
  }

  /**
   * Create a new TemplateConfigHistory instance.
   * 
   * @param idProperty
   *          the config object identifying property.
   * 
   */
  public WasTemplateConfigHistory(String idProperty)
  {
    _idProperty = idProperty;
    // A new, empty history starts out unmodified.
    setModified(false);
  }

  /**
   * Creates a new instance from the supplied TemplateConfigHistoryType.
   * 
   * @param historyType
   *          the TemplateConfigHistoryType.
   * @throws CommonException
   *           if any errors occur during the loading process.
   */
  public WasTemplateConfigHistory(TemplateConfigHistoryType historyType) throws CommonException
  {
    this(AspectTypeMap.NAME, historyType);
  }

  /**
   * Creates a new instance from the supplied TemplateConfigHistoryType.
   * 
   * @param idProperty
   *          the config object identifying property.
   * @param historyType
   *          the TemplateConfigHistoryType.
   * @throws CommonException
   *           if any errors occur during the loading process.
   */
  public WasTemplateConfigHistory(String idProperty, TemplateConfigHistoryType historyType) throws CommonException
  {
    _idProperty = idProperty;
    setTemplateConfigHistoryType(historyType);
    // The modified flag is cleared after loading, so a freshly loaded history reports no changes.
    setModified(false);
  }

  /**
   * Get an additional root aspect.
   * 
   * For the "jms" schema the additional root is the DefaultJMSProvider bean of the root aspect; it is created
   * and set on the root aspect when missing. For any other schema the root aspect itself is returned.
   * 
   * @param schema
   *          an aspect schema
   * @param rootAspect
   *          a configuration root as the parent of the additional root aspect
   * 
   * @return ConfigAspect the additional root aspect
   * 
   */
  public ConfigAspect getAdditionRootAspect(final String schema, final ConfigAspect rootAspect)
  {
    // ::NOTE::
    // implementation-specific kludge
    if (schema.equals("jms"))
    {
      // On the first call for "jms" the provider bean is created and stored on rootAspect, so this
      // method changes rootAspect. Later calls return that same stored bean.
      ConfigAspect additionRoot = rootAspect.getBeanValue(WasAspectTypeMap.DEFAULT_JMSPROVIDER);
      // create the DefaultJMSProvider bean if it was not set
      if (additionRoot == null)
      {
        Object obj = ConfigAspectManager.getTypeBuilder().create("jms", WasAspectTypeMap.DEFAULT_JMSPROVIDER);

        if (obj == null)
        {
          // A null from the type builder becomes a ConfigRuntimeException instead of storing a
          // null bean.
          throw new ConfigRuntimeException("Unable to create" + "config object for schema " + schema
              + " and type " + (WasAspectTypeMap.DEFAULT_JMSPROVIDER));
        }

        additionRoot = ConfigAspectManager.getAspectBuilder().createAspect(obj);
        rootAspect.setBeanValue(WasAspectTypeMap.DEFAULT_JMSPROVIDER, additionRoot);
      }
      return additionRoot;
    }

    return rootAspect;
  }

  /**
   * Is it an additional root.
   * 
   * @param schema
   *          an aspect schema.
   * @param type
   *          the type of the component.
   * 
   * @return boolean if it is an addition root.
   * 
   */
  public boolean isAdditionRoot(final String schema, final String type)
  {
    // This matches the "jms" branch of getAdditionRootAspect. The schema must not be null, because
    // equals is called on it.
    return schema.equals("jms")
        && WasAspectTypeMap.DEFAULT_JMSPROVIDER.equals(type);
  }

  /**
   * Loads a Was TemplateConfigHistory instance from the supplied input stream.
   * 
   * @param is
   *          the input stream.
   * @return an instance of TemplateConfigHistory.
   * @throws CommonException
   *           if any errors occur during the loading process.
   */
  public static TemplateConfigHistory loadTemplateConfigHistory(final InputStream is) throws CommonException
  {
    TemplateConfigHistoryDocument doc = null;

    try
    {
      // Any parse failure is wrapped in CommonException, so doc is non-null past this block.
      doc = TemplateConfigHistoryDocument.Factory.parse(is);
    }
    catch (Exception e)
    {
      throw new CommonException("Error parsing TemplateConfigHisotry.", e);
    }

    return new WasTemplateConfigHistory(doc.getTemplateConfigHistory());
  }

  /**
   * Clones the object.
   * 
   * @return a clone of this TemplateConfigHistory instance.
   * @throws CloneNotSupportedException
   *           if some error prevents cloning.
   */
  public Object clone() throws CloneNotSupportedException
  {
    // The clone copies only the id property and the history map. Because it goes through the
    // constructor, it always starts unmodified.
    WasTemplateConfigHistory history = new WasTemplateConfigHistory(_idProperty);
    history._history = cloneHistoryMap();
    return history;
  }

}
