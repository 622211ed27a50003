/*
 * Checks from the command line that each named component is among the selectable templates of an
 * installation's global template catalog. main creates a helper whose verifyComponents fills three
 * fields through parseArgs, prints every available name:version pair, then looks for each
 * requested name; the first name without a match stops the check and an exception is thrown.
 */
package com.oracle.cie.domain;

import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.catalog.GlobalTemplateCatalog;
import com.oracle.cie.domain.template.catalog.TemplateCatalogFactory;

import java.io.File;
import java.util.List;

/**
 * Verifies that the listed components are available in an installation.
 * Invoke with the arguments -beaHome, -wlHome and -componentsList (comma separated).
 */
public class ComponentsHelper
{
  private File _beaHome;
  private File _wlHome;
  private String[] _componentsList;

  public static void main( String[] args )
    throws Exception
  {
    ComponentsHelper helper = new ComponentsHelper();
    helper.verifyComponents( args );
  }

  private void verifyComponents( String[] args )
    throws Exception
  {
    boolean success = false;
    if ( args.length == 0 )
    {
      usage();
      throw new IllegalArgumentException("See the Usage above");
    }
    // Throws IllegalArgumentException, after printing usage, unless -beaHome, -wlHome and
    // -componentsList all got non-empty values.
    parseArgs( args );

    GlobalTemplateCatalog cat = TemplateCatalogFactory.getGlobalCatalog( _beaHome );
    List<TemplateInfoHolder> list = cat.getSelectableTemplates();

    if( list.isEmpty() )
      throw new Exception( "There are no components in the installation at " + _beaHome );

    System.out.println("The following components are available for this installtion:");
    for( TemplateInfoHolder info : list )
    {
      System.out.println(info.getInfo().getName() +":" + info.getInfo().getVersion());
    }
    // POST-CONDITION: beaHome != null && cat != null
    for( String compName: _componentsList )
    {
      // Reset for each requested name; since the loop stops at the first miss, false after the
      // loop means some name had no match.
      success = false;
      for( TemplateInfoHolder info : list )
      {
        // The match is exact and case-sensitive against the template name only; the version is
        // printed but never compared.
        if( compName.equals(info.getInfo().getName() ) )
        {
          success = true;
          System.out.println("Success: Match found for " + compName );
          break; // break inner for loop
        }
      }// for loop

      if( !success )
      {
        System.out.println("We did not find a match for " + compName );
        break;
      }
    }// for
    if( !success )
    {
      throw new Exception ("We did not find a match for one of the component. The component name should have already been printed above." );
    }
  }

  private void parseArgs( String[] args )
  {
    for( int i = 0; i < args.length; i++ )
    {
      if( args[i].equals( "-beaHome" ) )
      {
        // Each option takes the next argument as its value, so an option given last or with an
        // empty value leaves its field null; unrecognised arguments are skipped, and a repeated
        // option overwrites the earlier value.
        i++;
        if( i == args.length || "".equals(args[i]) )
        {
          _beaHome = null;
        }
        else
        {
          _beaHome = new File(args[i]);
        }
      }
      else if( args[i].equals( "-componentsList" ) )
      {
        i++;
        if( i == args.length || "".equals(args[i]) )
        {
          _componentsList = null;
        }
        else
        {
          // For example "A,B" gives {"A", "B"}; spaces around the commas stay part of the names.
          _componentsList = args[i].split( "," );
        }
      }
      else if( args[i].equals( "-wlHome" ) )
      {
        i++;
        if( i == args.length || "".equals(args[i]) )
        {
          _wlHome = null;
        }
        else
        {
          _wlHome = new File(args[i]);
        }
      }
    }// for

    if( _beaHome == null || _componentsList == null || _wlHome == null )
    {
      usage();
      throw new IllegalArgumentException("Invalid parameters" );
    }
  }

  private static void usage()
  {
    System.out.println("Please invoke with the correct arguments");
    System.out.println("for e.g. com.oracle.cie.domain.ComponentsHelper -beaHome \"d:\\bea\" -wlHome \"d:\\bea\\weblogic90\" -componentsList \"WebLogic Server(Required)\"" );
  }
}
