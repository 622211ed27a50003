/*
 * Runs one string substitution pass for a domain. A driver holds a definition and an object store,
 * and doSubs feeds the definition's XML and any extra change pairs to the engine, executes it, and
 * passes the driver to a helper. It then appends the engine's output properties to a list that
 * every driver in the JVM shares, and getOutputProps merges that list. Both constructors set the
 * domain location. Change pairs must be added before doSubs, because the engine receives them only
 * there.
 */
package com.oracle.cie.domain.util.stringsub;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.StringsubsEngine;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.TemplateObjectStore;
import com.oracle.cie.domain.util.stringsub.types.StringSubsDefinition;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class StringSubstitutionDriver
{
    protected final static Log log = LogFactory.getLog( StringSubstitutionDriver.class );

    private StringSubsDefinition _ssd    = null;
    private IObjectStore         _objstr = null;
    /**
     * Static, so every driver shares it. Each successful doSubs appends one entry, and nothing in
     * this class removes entries.
     */
    private static List<Properties> outputProps = new ArrayList<>();
    /**
     * Stays empty until setId is called. getStartScriptStringSubstitutionDriver matches drivers on
     * this value.
     */
    private String id = "";
    /**
     * Only the template constructor or setTemplate assign this; the other constructor leaves it
     * null.
     */
    private Template template = null;

    public StringSubstitutionDriver( String domain, StringSubsDefinition ssd, IObjectStore objstr )
    {
        _ssd    = ssd;
        _objstr = objstr;
        // On a legacy-schema definition this regenerates its XML at once, so file names that start
        // with a dot resolve against this domain.
        _ssd.setDomainLocation( domain );
    }

    public StringSubstitutionDriver(String domain, Template template) {
    	this._ssd = template.getStringsubsDefinition();
    	// The object store is looked up from the template's location, not from the domain.
    	this._objstr = TemplateObjectStore.getTemplateObjectStore(template.getLocation());
    	this._ssd.setDomainLocation(domain);
    	this.template = template;
    }


	/**
     * Perform the macro processing on any files specified in this StringsubsDefinition
     */
    public void doSubs()
    {
        try
        {
            // getInputStream rebuilds a legacy definition again, so the engine reads XML that
            // includes every change pair added since construction.
            StringsubsEngine engine = new StringsubsEngine( _objstr, _ssd.getInputStream() );
           
            // This set holds symbols only for a raw-bytes definition. For a legacy definition,
            // addChangePair writes the symbols into its XML tree instead.
            engine.addChangePairs(_ssd.getAddedChangePairs());
            engine.execute( null );
            OracleHomeSubsHelper r = new OracleHomeSubsHelper(this);
            r.recordOracleHomes();
            Properties p = engine.getOutputProps();
            // Reached only when execute succeeds; an engine exception is logged and adds no entry.
            outputProps.add(p);
            			
        }
        catch ( StringsubsEngine.StringsubsEngineException e )
        {
            log.warn( "Error while doing StringSubstitutions", e );
        }
    }
    
    public static Properties getOutputProps(){
    	// Later runs overwrite earlier ones on equal keys. If two runs both set key X, the second
    	// run's value is kept.
    	Properties props = new Properties();
    	for(Properties p : outputProps){
    		props.putAll(p);
    		// Dropping the key from the merged copy removes it whatever run supplied it, while the
    		// shared list keeps its own entries.
    		props.remove("@PASSWORD");
    	}
		return props;
    }
    
	/**
	 * @param id
	 *            setter for id
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return getter for id
	 */
	public String getId() {
		return this.id;
	}
    
    /**
     * Add a single ChangePair in the StringsubsDefinition. This needs to be
     * called before doSubs() if you want this subsitution to occur
     */
    public void addChangePair( String symbol )
    {
        // Delegates to the definition, whose addChangePair treats legacy and raw-bytes definitions
        // differently.
        _ssd.addChangePair(symbol);
    }

	/**
	 * @return the template
	 */
	public Template getTemplate() {
		return template;
	}

    public StringSubsDefinition getStringSubsDefinition()
    {
        return _ssd;
    }
    /**
     * Get the location of the domain-directory
     */
    public File getDomainLocation()
    {
        // A null domain given to a constructor makes this throw NullPointerException from File.
        return new File( _ssd.getDomainLocation() );
    }

    public IObjectStore getObjectStore()
    {
       return _objstr;
    }

    /**
    * Find the StringSubstitutionDriver with the id "startscript.xml"
    * or return null
    */
    public static StringSubstitutionDriver getStartScriptStringSubstitutionDriver(StringSubstitutionDriver[] drivers)
    {
	   // Returns the first match in array order, or null when nothing matches or the array is
	   // empty. A null element makes getId throw.
	   StringSubstitutionDriver d = null;
	   for ( StringSubstitutionDriver driver : drivers )
	   { 
		   if ( "startscript.xml".equals( driver.getId() ) )
		   {
			  d = driver;
			  break;
		   }
	   }
	   return d;
    }

	/**
	 * @param template
	 */
	public void setTemplate(Template template) {
		this.template = template;
	}

}
