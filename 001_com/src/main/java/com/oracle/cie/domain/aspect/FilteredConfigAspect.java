/*
 * Presents another ConfigAspect through a ConfigAspectFilterProfile that narrows which names are
 * reported. Nearly every other call, including values, validation, delegates, listeners, XPath and
 * disposal, goes straight to the wrapped aspect. A profile is chosen either by name or by numeric
 * mode, where 0 means simple and 1 means advanced. getFilteredAttributeNames,
 * getFilteredElementNames, getSize and isEditable each branch on the profile kind: simple,
 * advanced, all or another named profile. _sortNames decides whether the name arrays come back
 * sorted, and getFilteredAspect either reuses this wrapper or builds a sibling around the same
 * wrapped aspect.
 */
package com.oracle.cie.domain.aspect;

import com.oracle.cie.domain.event.aspect.ConfigVetoableChangeListener;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class  FilteredConfigAspect  implements IFilteredConfigAspect 
{
  /**
   * The wrapped aspect; getConfigAspect and getUnfilteredAspect both return this reference.
   */
  private ConfigAspect _aspect = null;
  /**
   * Every filtering method dereferences this, so a constructor must leave it set.
   */
  private ConfigAspectFilterProfile _profile;
  /**
   * getFilteredAspect can change this flag on an existing instance as well as setSortNames.
   */
  protected boolean _sortNames;
  
  /**
   * Uses the ALL profile without sorting, so names are reported as the wrapped aspect gives them.
   */
  FilteredConfigAspect( ConfigAspect aspect ) 
  {
    this( aspect, ConfigAspectFilterProfile.ALL_PROFILE, false );
  }

  /**
   * Turns the mode straight into a profile name and so skips setMode, including its fallback to
   * ALL when the aspect has no simple names.
   */
  FilteredConfigAspect( ConfigAspect aspect, int mode ) 
  {
    this( aspect, ConfigAspectFilterProfile.getProfile(mode).getName(), false );
  }

  FilteredConfigAspect( ConfigAspect aspect, int mode, boolean sort ) 
  {
    // The aspect must be set before setMode, because setMode inspects the aspect's simple names.
    setConfigAspect( aspect );
    setMode( mode );
    setSortNames( sort );
  }

  FilteredConfigAspect( ConfigAspect aspect, String profile ) 
  {
    this( aspect, profile, false );
  }

  FilteredConfigAspect( ConfigAspect aspect, String profile, boolean sort ) 
  {
    setConfigAspect( aspect );
    setProfile( profile );
    setSortNames( sort );
  }

  void setConfigAspect( ConfigAspect aspect )
  {
    _aspect = aspect;
  }
  
  public ConfigAspect getConfigAspect()
  {
    return( _aspect );
  }
  
  public Object  getObject()
  {
    return _aspect.getObject();
  }
  
  public Class   getAspectClass()
  {
    return _aspect.getAspectClass();
  }
  
  public String  getAspectClassSimpleName()
  {
    return _aspect.getAspectClassSimpleName();
  }
  
  public String  getTypeName()
  {
    return _aspect.getTypeName();
  }
  
  /**
   * Uses the default sorting rule of the String overload, so every profile except simple is
   * sorted.
   */
  public ConfigAspect getFilteredAspect( int mode ) 
  {
    return( getFilteredAspect(ConfigAspectFilterProfile.getProfile(mode).getName()) );
  }
    
  public ConfigAspect getFilteredAspect( int mode, boolean sort ) 
  {
    return( getFilteredAspect( ConfigAspectFilterProfile.getProfile(mode).getName(), sort ) );
  }
    
  public ConfigAspect getFilteredAspect( String profile ) 
  {
    // Sorting defaults to true for every profile except the simple one.
    return( getFilteredAspect( profile, 
        ! ConfigAspectFilterProfile.SIMPLE_PROFILE.equals(profile) ) );
  }

  public ConfigAspect getFilteredAspect( String profile, boolean sort ) 
  {
    // When the profile name matches, this same instance is returned with its sort flag
    // overwritten, so other holders of this wrapper see the new ordering. Otherwise a new wrapper
    // shares the same wrapped aspect.
    if( _profile.getName().equals(profile) ) 
    {
      _sortNames = sort;
      return( this );
    }
    return( new FilteredConfigAspect( getUnfilteredAspect(), profile, sort ) );
  }

  public ConfigAspect getUnfilteredAspect() 
  {
    return( _aspect );
  }
    
  public void setMode( int mode ) 
  {
    // Modes 0 and 1 fall back to ALL when the aspect is null or has a null or empty simple-name
    // list. For example, mode 0 on an aspect with no simple names gives ALL.
    if( ( mode == 0                            || mode == 1 ) && 
        ( _aspect == null                      || 
          _aspect.getSimpleNames() == null     || 
          _aspect.getSimpleNames().length < 1 ) ) 
    {
      /* 
       * If there are no simple names then this bean can't be 
       * simple or advanced.  Use ALL mode instead...
       */
      _profile = ConfigAspectFilterProfile.getProfile( 
          ConfigAspectFilterProfile.ALL_PROFILE );
    } 
    else 
    {
      // Any mode other than 0 or 1 leaves the current profile as it was.
      if( mode == 0 )
        _profile = ConfigAspectFilterProfile.getProfile(ConfigAspectFilterProfile.SIMPLE_PROFILE);
      else if( mode == 1 )
        _profile = ConfigAspectFilterProfile.getProfile(ConfigAspectFilterProfile.ADVANCED_PROFILE);
    }
  }

  
  public int getMode() 
  {
    // Gives 0 for simple and 1 for advanced; every other profile, ALL included, gives 2.
    if( _profile.isSimpleProfile() ) 
      return( 0 );
    if( _profile.isAdvancedProfile() ) 
      return( 1 );
    return( 2 );
  }

  
  public void setProfile( String profile ) 
  {
    _profile = ConfigAspectFilterProfile.getProfile( profile );
  }

  public String getProfile() 
  {
    // Gives null instead of throwing when no profile is set.
    return( _profile != null ? _profile.getName() : null );
  }

  public void setSortNames( boolean sort ) 
  {
    _sortNames = sort;
  }

  public boolean getSortNames() 
  {
    return( _sortNames );
  }

  public String[] getSimpleNames() 
  {
    return( _aspect.getSimpleNames() );
  }

  
  public boolean  contains( String name )
  {
    return _aspect.contains( name );
  }

  
  @Override
  public String[] getNames() 
  {
    // Reports only attribute names; element names are available through getFilteredElementNames.
    return( getFilteredAttributeNames() );
  }

  
  @Override
  public String[] getFilteredAttributeNames() 
  {
    String[] aspectNames;
    if( _profile.isSimpleProfile() ) 
    {
      // A simple profile that knows this type reports the aspect's own simple names; otherwise it
      // defers to the aspect's filtered list.
      if( _profile.hasType( getTypeName() ) ) 
      {
        aspectNames = _aspect.getSimpleNames();
      } 
      else 
      {
        aspectNames = _aspect.getFilteredAttributeNames();
      }
    } 
    else if( _profile.isAdvancedProfile() ) 
    {
      // The advanced view is the aspect's filtered attributes minus those the profile lists for
      // this type. For example, aspect names [a,b,c] and profile names [b] give [a,c]; if the
      // profile lists none, nothing is removed.
      ArrayList<String> names = new ArrayList<String>();
      aspectNames = _aspect.getFilteredAttributeNames();
      if( aspectNames == null )
        return( (String[]) null );
      String[] profileNames = _profile.getAttributeNames( getTypeName() );
      if( profileNames != null ) 
      {
        for( String aspectName : aspectNames ) 
        {
          boolean found = false;
          for( String profileName : profileNames ) 
          {
            if( aspectName.equals(profileName) ) 
            {
              found = true;
              break;
            }
          }
          if( ! found ) 
          {
            names.add(aspectName);
          }
        }
        aspectNames = names.toArray( new String[names.size()] );
      }
    }
    else if( _profile.isAllProfile() ) 
    {
      aspectNames = _aspect.getFilteredAttributeNames();
    } 
    else 
    {
      // Any other named profile reports its own attribute list for this type, falling back to all
      // of the aspect's attributes when it has none.
      aspectNames = _profile.getAttributeNames( getTypeName() );
      if( aspectNames == null ) 
      {
        aspectNames = _aspect.getAttributeNames();
      }
    }
    if( _sortNames ) 
    {
      aspectNames = sortKeys( aspectNames );
    }
    return( aspectNames );
  }
  

  @Override
  public String[] getFilteredElementNames() 
  {
    String[] aspectNames;
    if( _profile.isSimpleProfile() ) 
    {
      // Unlike the attribute path, a simple profile that knows this type takes the element names
      // from the profile rather than from the aspect.
      if( _profile.hasType( getTypeName() ) ) 
      {
        aspectNames = _profile.getElementNames( getTypeName() );
      } 
      else 
      {
        aspectNames = _aspect.getFilteredElementNames();
      }
    } 
    else if( _profile.isAdvancedProfile() ) 
    {
      ArrayList<String> names = new ArrayList<String>();
      // The advanced element view starts from the aspect's full element names, not a filtered
      // list, and then removes the profile's names as above.
      aspectNames = _aspect.getElementNames();
      if( aspectNames == null )
        return( (String[]) null );
      String[] profileNames = _profile.getElementNames( getTypeName() );
      if( profileNames != null ) 
      {
        for( String aspectName : aspectNames ) 
        {
          boolean found = false;
          for( String profileName : profileNames ) 
          {
            if( aspectName.equals(profileName) ) 
            {
              found = true;
              break;
            }
          }
          if( ! found ) 
          {
            names.add( aspectName );
          }
        }
        aspectNames = names.toArray( new String[names.size()] );
      }
    } 
    else if( _profile.isAllProfile() ) 
    {
      aspectNames = _aspect.getElementNames();
    } 
    else 
    {
      aspectNames = _profile.getElementNames( getTypeName() );
      if( aspectNames == null ) 
      {
        aspectNames = _aspect.getElementNames();
      }
    }
    if( _sortNames ) 
    {
      aspectNames = sortKeys( aspectNames );
    }
    return( aspectNames );
  }
   

  public int getSize()
  {
    // Starts from the aspect's full size. For a simple profile with simple names, the size is the
    // simple-name count. For advanced, it is that size minus the simple count, so 10 total and 3
    // simple give 7. Every other case uses the profile's attribute count for this type when one
    // exists. A simple profile whose aspect has null simple names reaches that last branch.
    int size = _aspect.getSize();
    if( _profile.isSimpleProfile() && ( _aspect.getSimpleNames() != null ) ) 
    {
      size = _aspect.getSimpleNames().length;
    } 
    else if( _profile.isAdvancedProfile() ) 
    {
      size = size - ( _aspect.getSimpleNames() != null ? _aspect.getSimpleNames().length : 0 );
    } 
    else if( _profile != null ) 
    {
      String[] aspectNames = _profile.getAttributeNames( getTypeName() );
      if( aspectNames != null ) 
      {
        size = aspectNames.length;
      }
    }
    return( size );
  }


  public Class getValueType( String name )
  {
    return _aspect.getValueType( name );
  }

  
  public String getValueTypeName( String name )
  {
    return _aspect.getValueTypeName( name );
  }
  

  public boolean isBeanValueArrayType( String name )
  {
    return _aspect.isBeanValueArrayType( name );
  }


  public boolean isRequired( String name )
  {
    return _aspect.isRequired( name );
  }
    
  public void setRequired( String name, boolean b )
  {
    _aspect.setRequired( name, b );
  }

  public boolean isEditable( String name ) 
  {
    // The profile can only turn editability off, never on, because it is consulted only when the
    // wrapped aspect already says editable. An element entry wins over an attribute entry of the
    // same name.
    boolean editable = _aspect.isEditable( name );
    if( editable && _profile.hasType( getTypeName() ) ) 
    {
      if( _profile.hasElementName( getTypeName(), name ) ) 
      {
          editable = _profile.isElementEditable( getTypeName(), name );
      } 
      else if( _profile.hasAttributeName( getTypeName(), name) ) 
      {
        editable = _profile.isAttributeEditable( getTypeName(), name );
      }
    }
    return( editable );
  }

  public void setEditable( String name, boolean b ) 
  {
    _aspect.setEditable( name, b );
  }
  
  
  public boolean isEnabled( String name ) 
  {
    return( _aspect.isEnabled( name ) );
  }
  
  public void setEnabled( String name, boolean b )
  {
    _aspect.setEnabled( name, b );
  }
  
  public boolean isEnabled() 
  {
    return( _aspect.isEnabled() );
  }
  
  public void setEnabled( boolean enabled ) 
  {
    _aspect.setEnabled( enabled );
  }
  
  
  public void setDelegateParent( DelegateConfigAspect parent )
  {
    _aspect.setDelegateParent( parent );
  }
    
  public DelegateConfigAspect getDelegateParent()
  {
    return( _aspect.getDelegateParent() );
  }

  public void setDelegate( String name, DelegateConfigAspect delegate )
  {
    _aspect.setDelegate( name, delegate );
  }
    
  
  public DelegateConfigAspect getDelegate( String name )
  {
    return( _aspect.getDelegate( name ) );
  }


  
  /**
   * Values, validation and listeners all go unfiltered to the wrapped aspect, so a name hidden
   * from getNames can still be read and written here.
   */
  public Object getValue( String name, boolean isCommited )
  {
    return( _aspect.getValue( name, isCommited ) );
  }
  
  
  public Object getValue( String name )
  {
    return( _aspect.getValue( name ) );
  }
  
  
  public Object[] getValueArray( String name )
  {
    return( _aspect.getValueArray( name ) );
  }
  
  
  public ConfigAspect getBeanValue( String name )
  {
    return( _aspect.getBeanValue( name ) );
  }
  
  
  public ConfigAspect[] getBeanValueArray( String name )
  {
    return( _aspect.getBeanValueArray( name ) );
  }
  
  
  public int getBeanValueArrayLength( String name )
  {
    return( _aspect.getBeanValueArrayLength( name ) );
  }


  public void setValue( String name, Object val, boolean needValidate, boolean isValueAdjusting, boolean commit ) 
    throws ConfigAspectValidateException
  {
    _aspect.setValue( name, val, needValidate, isValueAdjusting, commit );
  }

  
  public void  setValue( String name, Object val, boolean needValidate, boolean isValueAdjusting )
    throws ConfigAspectValidateException
  {
    _aspect.setValue( name, val, needValidate, isValueAdjusting );
  }
  
  
  public boolean  setValue( String name, Object val )
  {
    return _aspect.setValue( name, val );
  }
  
  
  public void  setBeanValue( String name, ConfigAspect val )
  {
    _aspect.setBeanValue( name, val );
  }
    
  
  public void  setBeanValueArray( String name, ConfigAspect[] val )
  {
    _aspect.setBeanValueArray( name, val );
  }
  
  
  public boolean  addValue( String name, Object val )
  {
    return _aspect.addValue( name, val );
  }
  
  
  public boolean  addBeanValue( String name, ConfigAspect val )
  {
    return _aspect.addBeanValue( name, val );
  }


  public boolean  removeValue( String name, Object val )
  {
    return _aspect.removeValue( name, val );
  }
  
  
  public boolean  removeBeanValue( String name, ConfigAspect val )
  {
    return _aspect.removeBeanValue( name, val );
  }


  public String getString( String name )
  {
    return( _aspect.getString( name ) );
  }


  public String getString( String name, boolean isCommited ) 
  {
    return( _aspect.getString( name, isCommited ) );
  }

  
  public void setString( String name, String value ) 
  {
    _aspect.setString( name, value );
  }

  
  public void reset( String name, boolean needValidate ) 
    throws ConfigAspectValidateException
  {
    _aspect.reset( name, needValidate );
  }


  public void reset( boolean needValidate ) 
    throws ConfigAspectValidateException
  {
    _aspect.reset( needValidate );
  }
  

  public void commitValue( String name )
  {
    _aspect.commitValue( name );
  }
  

  public void applyChanges( boolean needValidate )
     throws ConfigAspectValidateException
  {
    _aspect.applyChanges( needValidate );
  }


  public void validate() 
    throws ConfigAspectValidateException
  {
    _aspect.validate();
  }


  public void validate( String property ) 
    throws ConfigAspectValidateException
  {
    _aspect.validate( property );
  }


  public void validate( String property, Object val )
    throws ConfigAspectValidateException
  {
    _aspect.validate( property, val );
  }


  public Object stringToValue( String name, String val )
    throws ConfigAspectValidateException
  {
    return( _aspect.stringToValue( name, val ) );
  }

  
  public Object clone() throws CloneNotSupportedException 
  {
    // Clones the innermost unfiltered aspect and keeps only the profile name; the copy is built
    // through the String constructor, so it starts with sorting off whatever this wrapper's flag
    // is.
    return( new FilteredConfigAspect( (ConfigAspect) _aspect.getUnfilteredAspect().clone(), _profile.getName() ) );
  }


  public void  addVetoableChangeListener( int order, ConfigVetoableChangeListener l )
  {
    _aspect.addVetoableChangeListener( order, l );
  }
  
  
  public void  removeVetoableChangeListener( int order, ConfigVetoableChangeListener l )
  {
    _aspect.removeVetoableChangeListener( order, l );
  }
    
    
  public void addVetoableChangeListener( int order, String propertyName, ConfigVetoableChangeListener l )
  {
    _aspect.addVetoableChangeListener( order, propertyName, l );
  }

  
  public void removeVetoableChangeListener( int order, String propertyName, ConfigVetoableChangeListener l )
  {
    _aspect.removeVetoableChangeListener( order, propertyName, l );
  }

  
  @Override
  public void addPropertyChangeListener( String property, 
                                  PropertyChangeListener listener, 
                                  boolean copy )
  {
      _aspect.addPropertyChangeListener(property, listener, copy);
  }

  
  @Override
  public void removePropertyChangeListener( String property )
  {
      _aspect.removePropertyChangeListener(property);
  }

  
  @Override
  public boolean  hasPropertyChangeListener( String property )
  {
    return _aspect.hasPropertyChangeListener(property);
  }
  

  @Override
  public void  clearListeners( int type )
  {
    _aspect.clearListeners( type );
  }
  
  
  @Override
  public void  clearAllListeners()
  {
    _aspect.clearAllListeners( );
  }


  
  @Override
  public void  dispose()
  {
    // Disposes the wrapped aspect itself, which every wrapper made by getFilteredAspect around it
    // shares.
    _aspect.dispose( );
  }
  

  public String[]  getElementNames()
  {
    return _aspect.getElementNames();
  }
  
  
  public String[]  getAttributeNames()
  {
    return _aspect.getAttributeNames();
  }
  

  public boolean  isNull( String property )
  {
    return _aspect.isNull( property );
  }

  
  @Override
  public boolean  equals( Object obj )
  {
    // Equality and hashCode both defer to the wrapped aspect, so this view compares as that aspect
    // would compare itself to obj.
    return ( ( obj instanceof ConfigAspect ) && _aspect.equals(obj) );
  }


  @Override
  public int  hashCode()
  {
    return _aspect.hashCode();
  }
  

  public void  validateDelegate( String name )
    throws ConfigAspectValidateException
  {
    _aspect.validateDelegate( name );
  }
      

  public String  getElementName()
  {
    return _aspect.getElementName();
  }
  
  

  public void  setElementName( String name )
  {
    _aspect.setElementName( name );
  }
  

  public String  getSimpleText()
  {
    return _aspect.getSimpleText();
  }
  
  
  public void  setSimpleText( String text )
  {
    _aspect.setSimpleText( text );
  }
  

  // Sorts the given array in place and returns it
  private static String[] sortKeys( String[] keys ) 
  {
    // Null passes through unchanged. Because toArray writes into an array of exactly the list's
    // size, the sorted result overwrites the caller's array, which may be the one the wrapped
    // aspect returned.
    if( keys != null ) 
    {
      ArrayList<String> l = new ArrayList<String>();
      l.addAll( Arrays.asList(keys) );
      Collections.sort( l );
      l.toArray( keys );
    }
    return keys;
  }


  
  public Object  evaluateXPath( String xpath )
  {
    return _aspect.evaluateXPath( xpath );
  }

  
  public void  substituteXPath( String xpath, String value )
  {
    _aspect.substituteXPath( xpath, value );
  }

 
}
