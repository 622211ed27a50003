/*
 * Exposes a system resource configuration in which one or more extra element names stand for the
 * resource's descriptor, which is read and written through an ISystemResourceHandler under the
 * resource's name. Without element names, as with the one-argument constructor, every call falls
 * through to the inherited behaviour. Until setHandler is called, element reads fall back to the
 * inherited lookup and element writes are only logged.
 */
package com.oracle.cie.domain.aspect;

import com.oracle.cie.domain.event.aspect.MapSyncPropertyChangeListener;

import java.util.logging.Level;

import org.apache.xmlbeans.XmlObject;

public class XBeanSystemResourceConfigAspect extends XBeanConfigAspect
{
  /**
   * Only the first entry is added to getElementNames, but every entry is matched by isElementName.
   */
  String[] _elementNames = null;
  ISystemResourceHandler _handler = null;
  /**
   * The type reported for any element name.
   */
  Class _resourceClass = null;
  
  public XBeanSystemResourceConfigAspect(XmlObject obj)
  {
    super(obj);
  }
  
  public XBeanSystemResourceConfigAspect(XmlObject obj, String[] elements, Class resourceClass)
  {
    super(obj);
    _elementNames = elements;
    _resourceClass = resourceClass;
  }
  
  public boolean contains(String name)
  {
    return isElementName(name) || super.contains(name);
  }
  
  public String[] getElementNames()
  {
    String[] e = super.getElementNames();
    if (_elementNames != null && _elementNames.length > 0)
    {
      // Puts the first element name in front of the inherited names, for example {"a"} with
      // inherited {"x","y"} gives {"a","x","y"}.
      String[] elements = new String[e.length +1];
      elements[0] = _elementNames[0];
      System.arraycopy(e, 0, elements, 1, e.length);
      return elements;
    }
    return e;
  }
  
  public void setHandler(ISystemResourceHandler handler)
  {
    _handler = handler;
  }
  
  protected Object selfGetValue(String name, boolean isCommited)
  {
    // Without a handler, element reads fall back to the inherited lookup.
    if (isElementName(name) && _handler != null)
      return _handler.getSystemResourceType(getString(WLSAspectTypeMap.NAME));
    return super.selfGetValue(name, isCommited);
  }
  
  protected void setValueToHandler(String name, Object val)
  {
    if (isElementName(name))
    {
      if (_handler != null)
        _handler.setSystemResourceType(getString(WLSAspectTypeMap.NAME), (XmlObject)val);
      else
        s_logger.log(Level.FINER, "The XBeanSystemresource handler is not initialized yet.");
    }
    else
      super.setValueToHandler(name, val);
    // Any change to TARGETS also sends the whole configuration object to the handler, after the
    // value has been stored.
    if (_handler != null && (WLSAspectTypeMap.TARGETS.equals(name)))
      _handler.setConfigResource(getObject());
  }
  
  public boolean isBeanValueArrayType(String name)
  {
    // A listed element stands for the one descriptor of the resource.
    if (isElementName(name))
      return false;
    return super.isBeanValueArrayType(name);
  }
  
  protected Class selfGetValueType(String name)
  {
    if (isElementName(name))
      return _resourceClass;
    return super.selfGetValueType(name);
  }
  
  private boolean isElementName(String name)
  {
    // A null name or missing list never matches; matching is exact and case-sensitive.
    if (_elementNames != null && name != null)
    {
      for (String elementName : _elementNames)
      {
        if (elementName.equals(name)) return true;
      }
    }
    return false;
  }
  
  public ConfigAspect[] getBeanValueArray(String name)
  {
    // Child aspects of the descriptor get one sync listener each, tied to the handler and this
    // resource's name, added only when missing.
    if (isElementName(name) && _handler != null)
    {
      ConfigAspect[] aspects = super.getBeanValueArray(name);
      for (ConfigAspect aspect : aspects)
      {
        if (!aspect.hasPropertyChangeListener("MapSyncPropertyChangeListener"))
          aspect.addPropertyChangeListener("MapSyncPropertyChangeListener", new MapSyncPropertyChangeListener(aspect, _handler, getString(WLSAspectTypeMap.NAME)), true);
      }
      return aspects;
    }
    return super.getBeanValueArray(name);
  }
  
  public ConfigAspect getBeanValue(String name)
  {
    if (isElementName(name) && _handler != null)
    {
      ConfigAspect aspects = super.getBeanValue(name);
      // A missing descriptor returns null without attaching a listener.
      if (aspects == null) return null;
      if (!aspects.hasPropertyChangeListener("MapSyncPropertyChangeListener"))
        aspects.addPropertyChangeListener("MapSyncPropertyChangeListener", new MapSyncPropertyChangeListener(aspects, _handler, getString(WLSAspectTypeMap.NAME)), true);
      return aspects;
    }
    return super.getBeanValue(name);
  }
}
