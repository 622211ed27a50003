/*
 * Holds a parsed template-info document together with the template's location (a directory, an XML
 * file or a jar) and the catalog it came from. Static factories build empty holders, deep copies,
 * or holders loaded from an XML string, an XML file, or the template-info.xml entry of a jar.
 * Every load passes through loadTemplateInfoDoc, which runs the input through an XSL stylesheet
 * and then parses and schema-validates the result. The file and jar loaders log failures and
 * return null, while createNew(String, File) lets the CommonException escape. The save methods and
 * the parser share the options from getXmlOptions.
 */
package com.oracle.cie.domain.template;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.template.catalog.LocalTemplateCatalog;
import com.oracle.cie.domain.template.catalog.ProductTemplateCatalog;
import com.oracle.cie.domain.xml.template.DomainTemplateInfoDocument;
import com.oracle.cie.domain.xml.template.TemplateInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.jar.JarEntry;
import java.util.jar.JarException;
import java.util.jar.JarFile;

import javax.xml.XMLConstants;
import javax.xml.transform.ErrorListener;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.xmlbeans.XmlOptions;

public class TemplateInfoHolder
{
    /**
     * Boolean.getBoolean is true only when the named system property is set to "true"; in that
     * case documents that fail schema validation are logged and still returned.
     */
    private static final boolean DISABLE_XSD_VALIDATION = Boolean.getBoolean("TemplateInfoHolder.disable.schema.validation");
    
    private static Log s_log = LogFactory.getLog(TemplateInfoHolder.class);

    /**
     * getInfo and toString assume this document has a root element, which every constructor
     * provides: it is created, checked, or taken from another holder.
     */
    protected DomainTemplateInfoDocument _templateInfoDoc;
    protected File _location = null; // location of template - either template directory or jar file.
    protected LocalTemplateCatalog _catalog = null;
    /**
     * Only set and read through the accessors; it takes no part in equals and is not carried over
     * by createCopy.
     */
    protected String _symbol = null;
    
    public static TemplateInfoHolder createNew()
    {
        return new TemplateInfoHolder(null, null);
    }

    public static TemplateInfoHolder createNew(ProductTemplateCatalog catalog)
    {
        return new TemplateInfoHolder(catalog, null);
    }

    public static TemplateInfoHolder createNew(File location)
    {
        return new TemplateInfoHolder(null, location);
    }

    public static TemplateInfoHolder createNew(String xml, File location)
    throws CommonException
    {
        // No catalog is attached, and parse or validation failures propagate as CommonException
        // rather than turning into a null result.
        return new TemplateInfoHolder(loadTemplateInfoDoc(new StreamSource(new StringReader(xml))), null, location);
    }

    public static TemplateInfoHolder createCopy(TemplateInfoHolder holder)
    {
        // The copy constructor shares the source's document, so the next line replaces it with a
        // deep XmlBeans copy; edits to the copy then leave the original alone, while the catalog
        // and location stay shared.
        TemplateInfoHolder ci = new TemplateInfoHolder(holder);
        ci._templateInfoDoc = (DomainTemplateInfoDocument)holder.getInfoDoc().copy();
        return ci;
    }

    /**
     * location is the XML file itself; any failure, including failed validation, is logged and
     * yields null.
     */
    public static TemplateInfoHolder loadFromXML(LocalTemplateCatalog catalog,  File location)
    {
        try
        {
            return (new TemplateInfoHolder(loadTemplateInfoDoc(new StreamSource(location)), catalog, location));
        }
        catch (Exception x)
        {
            s_log.error("Unable to parse " + location, x);
            return null;
        }
    }

    public static TemplateInfoHolder loadFromJar(File location)
    {
        return loadFromJar(null, location);
    }

    public static TemplateInfoHolder loadFromJar(LocalTemplateCatalog catalog,  File location)
    {
        JarFile jar = null;
        InputStream is = null;
        
        try
        {
            // A directory, a missing file or a file without a .jar suffix (any case) raises a
            // JarException, which the catch below turns into a logged null.
            if (!location.isFile() || !location.getName().toLowerCase().endsWith(".jar"))
                throw new JarException("The template to read must be a jar file containing a valid domain configuration");
            
            jar = new JarFile(location);
            JarEntry entry = jar.getJarEntry("template-info.xml");
            
            if(entry == null)
                throw new JarException("Template Information not found in " + jar.getName());
            
            is = jar.getInputStream(entry);
            // The whole document is transformed into memory before this returns, so closing the
            // stream and jar in finally does not cut the parse short.
            return (new TemplateInfoHolder(loadTemplateInfoDoc(new StreamSource(is)), catalog, location));
        }
        catch (Exception x)
        {
            s_log.error("unable to parse template-info.xml from " + location, x);
            return null;
        }
        finally    
        {
            // Close failures are ignored; the entry stream is closed before the jar that owns it.
            if(is != null)
            {
                try { is.close(); } catch(IOException iox) { }
            }
   
            if(jar != null)
            {
                try { jar.close(); } catch(IOException iox) { }
            }
        }
        
    }

    /**
     * Build a TemplateInfoHolder with the minimal required components.
     */
	protected TemplateInfoHolder(ProductTemplateCatalog catalog, File location)
    {
        // Create an empty default template info structure.
		_templateInfoDoc = DomainTemplateInfoDocument.Factory.newInstance();
        // The empty root element means getInfo returns a usable object even for holders that were
        // never loaded.
        _templateInfoDoc.addNewDomainTemplateInfo();

        _catalog = catalog;
        _location = location;
        
        return;
    }

    protected TemplateInfoHolder(TemplateInfoHolder holder)
    {
        _templateInfoDoc = holder.getInfoDoc();
        _catalog = holder.getCatalog();
        _location = holder.getLocation();
        
        return;
    }
    
    protected TemplateInfoHolder(DomainTemplateInfoDocument infoDoc, LocalTemplateCatalog catalog, File location)
    {
        // Rejects documents without a root element so that getInfo never yields null for loaded
        // holders.
        if (infoDoc == null || infoDoc.getDomainTemplateInfo() == null)
            throw new IllegalArgumentException("You must supply a template-info!");

        _templateInfoDoc = infoDoc;
        _catalog = catalog;
        _location = location;
    }
    
    public TemplateInfo getInfo()
    {
        return (_templateInfoDoc.getDomainTemplateInfo());
    }

    public DomainTemplateInfoDocument getInfoDoc()
    {
        return (_templateInfoDoc);
    }
    
    public File getLocation()
    {
        return _location;
    }
    
    public void setLocation(File loc)
    {
        _location = loc;
    }
    
    public LocalTemplateCatalog getCatalog()
    {
        return _catalog;
    }

    public void setSymbol(String sym)
    {
        _symbol = sym;
    }

    public String getSymbol()
    {
        return _symbol;
    }

    /**
     * Unlike the jar loader, this suffix check is case-sensitive, and a path that does not exist
     * as a file gives false.
     */
    public boolean isTemplateJar()
    {
        return (_location != null && _location.isFile() && _location.getName().endsWith(".jar"));   
    }
    
    public boolean isDomainDirectory()
    {
        return (_location != null && _location.isDirectory());
    }
    
    /**
     * All three save variants use getXmlOptions and wrap an IOException in a CommonException with
     * code -12.
     */
    public void saveTemplateInfo(File f) throws CommonException
    {
        try
        {
            _templateInfoDoc.save(f, getXmlOptions());
        }
        catch(IOException x)
        {
            throw new CommonException(-12, "Unable to save template-info xml", x);
        }
    }

    public void saveTemplateInfo(OutputStream out) throws CommonException
    {
        try
        {
            _templateInfoDoc.save(out, getXmlOptions());
        }
        catch(IOException x)
        {
            throw new CommonException(-12, "Unable to save template-info xml", x);
        }
    }

    public void saveTemplateInfo(Writer w) throws CommonException
    {
        try
        {
            _templateInfoDoc.save(w, getXmlOptions());
        }
        catch(IOException x)
        {
            throw new CommonException(-12, "Unable to save template-info xml", x);
        }
    }

    /**
     * True only when the catalog is a ProductTemplateCatalog whose type is INVENTORY_PROD_CAT or
     * REGISTRY_PROD_CAT; a null catalog or any other catalog class gives false.
     */
    public boolean isStandardTemplate()
    {
        return (_catalog != null && 
                ProductTemplateCatalog.class.isAssignableFrom(_catalog.getClass()) && 
                (((ProductTemplateCatalog)_catalog).getType().equals(ProductTemplateCatalog.Type.INVENTORY_PROD_CAT) ||
                ((ProductTemplateCatalog)_catalog).getType().equals(ProductTemplateCatalog.Type.REGISTRY_PROD_CAT)));
    }
    
    /**
     * A new instance is built on each call, so a caller can change the returned options without
     * affecting other callers.
     */
    public static XmlOptions getXmlOptions()
    {
        XmlOptions opts = new XmlOptions();
        opts.setSavePrettyPrint();
        opts.setSavePrettyPrintIndent(2);
        opts.setCharacterEncoding("UTF-8");
        opts.setUseDefaultNamespace();
        
        return opts;
     }
    
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // Prints name:version followed by the location, for example "name:1.0 [undefined location]
        // " when no location is set.
        sb.append(getInfo().getName()).append(":").append(getInfo().getVersion());
        sb.append(" [").append(_location == null ? "undefined location" : _location).append("] ");
        
        return sb.toString();
    }
    
    /**
     * Steps: transform the source with the V1-to-V2 stylesheet into a string, parse that string,
     * then validate it against its schema and collect the errors for the message.
     */
    private static DomainTemplateInfoDocument loadTemplateInfoDoc(Source src) throws CommonException
    {
        try
        {
            TransformerFactory fact = TransformerFactory.newInstance();
            try
            {
                // An implementation that does not recognise this attribute throws
                // IllegalArgumentException, which is ignored so the transform still runs.
                fact.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
            }
            catch (IllegalArgumentException iax)
            {
                // attribute not supported by this transformer implementation
            }
            
            // Each callback only logs and rethrows nothing, so reporting a problem here does not
            // itself abort the transform.
            fact.setErrorListener(new ErrorListener()
            {
				@Override
				public void warning(TransformerException ex) throws TransformerException
				{
				    s_log.warn("Warning converting template-info -- " + ex.getMessage());
				    s_log.trace(ex, ex);
				}

				@Override
				public void error(TransformerException ex) throws TransformerException
				{
				    s_log.error("Problem converting template-info", ex);
				}
				
				@Override
				public void fatalError(TransformerException ex) throws TransformerException
				{
				    s_log.fatal("Problem converting template-info", ex);
				}            
            });
            
            StringWriter w = new StringWriter();
            InputStream xsl = TemplateInfoHolder.class.getClassLoader().getResourceAsStream("resources/templateinfoV1-toV2.xsl");
            try
            {
                Transformer t = fact.newTransformer(new StreamSource(xsl));
                t.transform(src, new StreamResult(w));
            }
            finally
            {
                if (xsl != null)
                {
                    try { xsl.close(); } catch(IOException iox) { }
                }
            }

            DomainTemplateInfoDocument doc = DomainTemplateInfoDocument.Factory.parse(w.toString(), getXmlOptions());

            XmlOptions xmlOptions = new XmlOptions();
            // Validation adds its error objects to this collection, and the collection's string
            // form goes into both the warning and the exception.
            Collection errors = new ArrayList();
            xmlOptions.setErrorListener(errors);
            
            if (!doc.validate(xmlOptions))
            {
                s_log.warn("Invalid template-info.xml: " + errors);
                
                if (!DISABLE_XSD_VALIDATION)
                    throw new CommonException("Invalid template-info.xml: " + errors);
            }
            
            return doc;
        }
        catch(CommonException ex)
        {
            // A CommonException from validation is rethrown unchanged so its message is kept; any
            // other failure is wrapped below with code -12.
            throw ex;
        }
        catch(Exception ex)
        {
            throw new CommonException(-12, "Unable to parse template-info xml", ex);
        }
    }

    /**
     * Two holders of the same class are equal when their locations match, or when names and
     * versions are both non-null and match and at least one location is null. For example, the
     * same name and version at two different non-null locations are not equal.
     */
    public boolean equals(Object o)
    {
        if (this == o)
            return (true);
        
        if (o == null || o.getClass() != getClass())
            return (false);
        
        TemplateInfoHolder that = (TemplateInfoHolder)o;
        
        if ((_location != null && _location.equals(that._location)) ||
            ((getInfo().getName() != null && getInfo().getName().equals(that.getInfo().getName())) &&
             (getInfo().getVersion() != null && getInfo().getVersion().equals(that.getInfo().getVersion())) &&
             (_location == null || that._location == null)))
            return (true);
        
        return (false);
    }
}
