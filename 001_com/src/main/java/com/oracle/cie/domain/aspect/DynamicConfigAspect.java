/*
 * Adapts a DynamicConfigAspectObject to the config aspect framework. Type name, element and
 * attribute names, value types, required flags, defaults and committed values are all read from
 * that object, and committed values are written back through setValueToHandler. Uncommitted values
 * live in the inherited _valueMap. Validation runs each proposed value through the inherited
 * vetoable-change support and turns a veto into a ConfigAspectValidateException. Nested bean
 * values are wrapped on demand into new aspects, and property listeners are copied onto each one;
 * text and XPath operations have no effect.
 */
package com.oracle.cie.domain.aspect;

import java.util.logging.Level;

import org.apache.xmlbeans.XmlObject;

public class DynamicConfigAspect extends AbstractConfigAspect
{
  /**
   * The object that holds the schema and the committed values; getObject returns this same
   * reference, so callers and this aspect see each other's changes.
   */
  private DynamicConfigAspectObject _object;

  
  /**
   * A ConfigAspectValidateException from the initial reset is logged at FINE and swallowed, so
   * invalid starting values never make construction fail.
   */
  public DynamicConfigAspect(DynamicConfigAspectObject object)
  {
    _object = object;
    try
    {
      reset( false );
    }
    catch( ConfigAspectValidateException ve )
    {
      s_logger.log( Level.FINE, ve.getMessage(), ve );
    }
  }


  // All public implementation methods below

  @Override
  public Object getObject()
  {
    return _object;
  }
  

  /**
   * Returns the dynamic type name, the same value as getTypeName.
   */
  @Override
  public String getAspectClassSimpleName()
  {
    return _object.getTypeName();
  }
  

  @Override
  public String getTypeName()
  {
    return _object.getTypeName();
  }
  

  @Override
  public String[]  getElementNames()
  {
    return _object.getElementNames();
  }
  

  @Override
  public String[]  getAttributeNames()
  {
    return _object.getAttributeNames();
  }

  
  /**
   * Array-ness follows the value type that the wrapped object reports; for example, a String[]
   * type gives true.
   */
  @Override
  public boolean  isBeanValueArrayType( String name )
  {
    return selfGetValueType(name).isArray();
  }

  
  // All protected and private implementation methods below
  
  @Override
  protected Class  selfGetValueType( String name )
  {
    return _object.getValueType(name);
  }
  

  @Override
  protected boolean isRequiredBySchema( String name )
  {
    return _object.isRequired(name);
  }
  

  /**
   * For pending reads, a missing map or a missing name both give null; committed reads bypass the
   * map entirely.
   */
  @Override
  protected Object selfGetValue( String name, boolean isCommited )
  {
    if( ! isCommited ) // Uncommitted values come from the local value map
      return (_valueMap == null) ? null : _valueMap.get(name);
    else
      return _object.getValue(name);
  }
  
  
  @Override
  protected void selfReset( String name, boolean needValidate ) throws ConfigAspectValidateException
  {
    // Field Descriptor must exist on type, otherwise do nothing.
    if( ! containsFieldDescriptor(name) )
      return;
    
    // A name whose value is null falls back to the object's default, which may itself be null.
    Object val = getValue(name);
    if( val == null ) // If there is a null value...
      val = getDefaultValue(name);   // ...try to get the default value if there is one, or null if there isn't
    
    setValueInternal( name, val, true, needValidate, false );
  }
  

  /**
   * Only the vetoable-change support can reject a value here, and forceValidate plays no part;
   * with no support installed, every value passes. A veto is rethrown with the aspect, property
   * and published message copied from it.
   */
  @Override
  protected void selfValidate( String property, Object val, boolean forceValidate ) throws ConfigAspectValidateException
  {
    if( _validatePropertySupport != null )
    {
      try
      {
        _validatePropertySupport.fireVetoableChange( this, property, Object.class, val );
      }
      catch( ConfigPropertyVetoException pe )
      {
        throw new ConfigAspectValidateException( pe.getAspect(), pe.getProperty(), 
                                                 pe.getPublishedMessage() );
      }
    }
  }


  /**
   * Strings are returned unchanged, so setting "5" for a name typed as Integer stores the String
   * "5".
   */
  @Override
  protected Object selfStringToValue( String name, String str ) throws ConfigAspectValidateException
  {
    return str; // No conversion is done
  }

  
  @Override
  protected void setValueToHandler( String name, Object val )
  {
    _object.setValue(name, val);
  }
  

  @Override
  protected Object getDefaultValue( String name )
  {
    return _object.getDefaultValue(name);
  }
  
  
  @Override
  protected boolean  containsFieldDescriptor( String name )
  {
    return _object.contains(name);
  }

  
  /**
   * Reads the committed value; a null value gives null rather than an empty aspect.
   */
  @Override
  public ConfigAspect  getBeanValue( String name )
  {
    Object val = selfGetValue( name, true );
    if( val == null )
      return null;
    ConfigAspect aspect = createAspect( val );
    copyPropertyListenersTo( aspect, true );
    return aspect;
  }
  
  
  /**
   * A null value gives an empty array, never null. A single non-array value is wrapped as a
   * one-element array, so one nested object gives length 1.
   */
  @Override
  public ConfigAspect[]  getBeanValueArray( String name )
  {
    Object val = selfGetValue( name, true );
    if( val == null )
      return new ConfigAspect[0];
    ConfigAspect[] aspects;
    if( val.getClass().isArray() )
      aspects = createAspect( (Object[]) val );
    else
      aspects = createAspect( new Object[]{ val } );
    copyPropertyListenersTo( aspects, true );
    return aspects;
  }
  
  
  /**
   * Keeps the element order; any element of an unsupported type makes the whole call throw
   * IllegalArgumentException.
   */
  private ConfigAspect[]  createAspect( Object[] objs )
  {
    ConfigAspect[] aspects = new ConfigAspect[objs.length];
    for( int x = 0; x < objs.length; ++x )
      aspects[x] = createAspect(objs[x]);
    return aspects;
  }
  
  
  /**
   * XmlObject values go to the shared aspect builder, while dynamic objects get a new
   * DynamicConfigAspect. Anything else throws IllegalArgumentException.
   */
  private ConfigAspect  createAspect( Object o )
  {
    if( o instanceof XmlObject )
    {
      return ConfigAspectManager.getAspectBuilder().createAspect(o);
    }
    else if( o instanceof DynamicConfigAspectObject )
    {
      return new DynamicConfigAspect( (DynamicConfigAspectObject) o );
    }
    else
    {
      throw new IllegalArgumentException( "Encountered unknown config aspect object type:"+
                                          o.getClass() );
    }
  }

  
  @Override
  public Object  clone()  throws CloneNotSupportedException
  {
    // Clones the wrapped object and builds a fresh aspect around it, so the constructor's reset
    // runs again on the copy.
    return (new DynamicConfigAspect( _object.clone() ));
  }
  

  // The following methods DO NOTHING as we don't support a simple text here for DynamicConfigAspect
  @Override
  public String  getSimpleText()  {  return null;  }
  @Override
  public void    setSimpleText( String text )  {  /* Do nothing */  }
  @Override
  public Object  evaluateXPath( String xpath )  {  return null;  }
  @Override
  public void    substituteXPath( String xpath, String value )  {  /* Do Nothing */  }
  
}
