package com.oracle.cie.domain.template;

import com.oracle.cie.common.dao.xbean.XBeanDataHandler;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.dependency.DependencyHolder;
import com.oracle.cie.dependency.dao.Dependency;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.TemplateResourceManager;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.ErrorListener;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.xmlbeans.XmlOptions;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Holds the template-info of a template and the results of inspecting it.
 *
 */
public class TemplateInfoHolder implements DependencyHolder {
  /**
   * Read once when the class loads. When the system property is "true", an invalid template-info
   * is only logged and still returned; otherwise it is rejected.
   */
  private static final boolean DISABLE_XSD_VALIDATION =
    Boolean.getBoolean("TemplateInfoHolder.disable.schema.validation");
  
  private static Log s_log = LogFactory.getLog(TemplateInfoHolder.class);
  
  protected static List<TemplateContentInspector> _templateInspectors =
    new ArrayList<TemplateContentInspector>();
  
  protected DomainTemplateInfoDocument _templateInfoDoc;
  protected File _location = null;
  protected LocalTemplateCatalog _catalog = null;
  protected String _symbol = null;
  protected boolean _bundlesLoaded;
  protected Map<String, TemplateInspectionResult> _templateInspectorInfo =
    new HashMap<String, TemplateInspectionResult>();
  protected Map<String, Object> _cache = new HashMap<String, Object>();

  static {
    // Inspectors are found once, at class initialisation, and shared by every instance. Their
    // discovery order decides which overriding result wins when results are merged.
    ServiceLoader<TemplateContentInspector> templateInspectorLoader =
      ServiceLoader.load(TemplateContentInspector.class);
    for (TemplateContentInspector templateInspector : templateInspectorLoader){
      _templateInspectors.add(templateInspector);
    }
  }
  
  /**
   * Factory method for creating a new template info.
   * 
   * @return - the new info
   */
  public static TemplateInfoHolder createNew(){
    return new TemplateInfoHolder(null, null);
  }
    
  /**
   * Factory method for creating a new template info.
   * 
   * @param catalog - the catalog for undefined local templates
   * 
   * @return - the new info
   */
  public static TemplateInfoHolder createNew(ProductTemplateCatalog catalog){
    return new TemplateInfoHolder(catalog, null);
  }

  /**
   * Factory method for creating a new template info.
   *
   * @param location - the location where the template exists, or null
   * for a brand new template.
   *
   * @return - the new info
   */
  public static TemplateInfoHolder createNew(File location){
    return new TemplateInfoHolder(null, location);
  }

  /**
   * Factory method for creating a new template info from a String of XML.
   *
   * @param xml - the xml
   * @param location - the location where the template exists, or null
   * for a brand new template.
   *
   * @return - the new info
   */
  public static TemplateInfoHolder createNew(String xml,
                                             File location) throws TemplateInfoHolderException {
    // The string goes through the same conversion and validation as a file or a jar entry.
    return new TemplateInfoHolder(loadTemplateInfoDoc(new StreamSource(new StringReader(xml))),
                                  null,
                                  location);
  }

  /**
   * Factory method for copying the supplied template info
   *
   * @param holder - the template info to copy
   * @return - the new copy
   */
  public static TemplateInfoHolder createCopy(TemplateInfoHolder holder){
    // This constructor shares the XML document with the original. Replacing it with a deep copy
    // lets the copy be edited on its own. The inspection-result map stays shared, while the cache,
    // symbol and bundle flag start fresh.
    TemplateInfoHolder copy = new TemplateInfoHolder(holder);
    copy._templateInfoDoc = (DomainTemplateInfoDocument)holder.getInfoDoc().copy();
    return copy;
  }

  /**
   * Factory method for obtaining information from a template-info.xml
   * 
   * @param catalog - the defining template catalog (could be null)
   * @param location - the location of the XML file.
   * 
   * @return - the newly loaded instance.
   */
  public static TemplateInfoHolder loadFromXML(LocalTemplateCatalog catalog,
                                               File location) throws TemplateInfoHolderException {
    return new TemplateInfoHolder(loadTemplateInfoDoc(new StreamSource(location)), catalog, location);
  }  
  
  /**
   * Factory method to load an instance from a jar file
   * 
   * @param location - the jar file
   * 
   * @return - the new instance
   * 
   * @exception TemplateInfoHolderException
   */
  public static TemplateInfoHolder loadFromJar(File location)
                                          throws TemplateInfoHolderException {    
    return loadFromJar(null, location);
  }
  
  /**
   * Factory method to load an instance from a jar file
   * 
   * @param catalog - the catalog this template is from
   * @param location - the jar file
   * 
   * @return - the new instance
   * 
   * @exception TemplateInfoHolderException
   */
  public static TemplateInfoHolder loadFromJar(LocalTemplateCatalog catalog,
                                               File location)
                                          throws TemplateInfoHolderException {
    // A null location, a directory or a missing file is rejected before the jar is opened.
    if (location == null || (! location.isFile())){
      throw new TemplateInfoHolderException(
        ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                                                  "64040",
                                                  new Object[]{
                                                    location}));
    }

    JarFile jar;
    try{
      jar = new JarFile(location);
    }
    catch (Exception ex){
      throw new TemplateInfoHolderException(
        ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                                                  "64041",
                                                  new Object[]{
                                                    location}),
        ex);
    }
    
    // The template-info must be at the root of the jar, under exactly this name.
    JarEntry entry = jar.getJarEntry("template-info.xml");
    if (entry == null){
      // Close here because the try/finally below that closes the jar has not been entered yet.
      try{  jar.close();  } catch (IOException iox){}
      throw new TemplateInfoHolderException(
        ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                                                  "64042",
                                                  new Object[]{
                                                    location}));
    }

    InputStream is = null;
    try{
      is = jar.getInputStream(entry);
      TemplateInfoHolder tih = new TemplateInfoHolder(loadTemplateInfoDoc(new StreamSource(is)),
                                                      catalog,
                                                      location);
      // if there are templateInspectors load the properties into the
      // TemplateInfoHolder
      for (TemplateContentInspector inspector : _templateInspectors) {
        // Each inspector runs on its own. Any Throwable it raises, Errors included, is logged and
        // skipped, so one failing inspector never stops loading or the others.
        Map<String, TemplateInspectionResult> props = new HashMap<String, TemplateInspectionResult>();
        try {
          // pass the template info Holder to the inspector
          props = inspector.getProperties(tih, jar);
          if (props != null && !props.isEmpty()) {
            tih.setTemplateInspectorInfo(props);
          }
        } catch (Throwable th) { // NOSONAR
          // if there is a failure, don't blow up, just log
          s_log.warn("Unable to inspect jar " + jar, th);
        }
      }
      return tih;
    }
    catch (TemplateInfoHolderException ex){
      throw ex;
    }
    catch (Exception ex){
      s_log.error("Unable to load tempalte from " + location, ex);
      throw new TemplateInfoHolderException(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                                                                                      "64043",
                                                                                      new Object[]{
                                                                                        location,
                                                                                        ex.toString()}),
                                            ex);
    }
    finally {
      // The jar and the stream are always closed here, even on success, so the returned holder
      // keeps no open jar. Inspectors must read what they need inside getProperties. Close
      // failures are ignored.
      if (is != null){
        try{  is.close();  } catch (IOException iox){}
      }
      try{  jar.close();  } catch (IOException iox){}
    }
  }
  
  
  /**
   * An empty document with its root element already added, so getInfo() never returns null for a
   * new holder.
   */
  protected TemplateInfoHolder(ProductTemplateCatalog catalog, File location){
    _templateInfoDoc = DomainTemplateInfoDocument.Factory.newInstance();
    _templateInfoDoc.addNewDomainTemplateInfo();
    _catalog = catalog;
    _location = location;
  }
  
  protected TemplateInfoHolder(TemplateInfoHolder holder){
    _templateInfoDoc = holder.getInfoDoc();
    _catalog = holder.getCatalog();
    _location = holder.getLocation();
    _templateInspectorInfo = holder._templateInspectorInfo;
  }
    
  protected TemplateInfoHolder(DomainTemplateInfoDocument infoDoc,
                               LocalTemplateCatalog catalog,
                               File location){
    // Requires a parsed document that has its root element.
    if (infoDoc == null || infoDoc.getDomainTemplateInfo() == null){
      throw new IllegalArgumentException("You must supply a template-info!");
    }
    _templateInfoDoc = infoDoc;
    _catalog = catalog;
    _location = location;
  }
  
  public TemplateInfo getInfo(){
    return _templateInfoDoc.getDomainTemplateInfo();
  }
  
  public DomainTemplateInfoDocument getInfoDoc(){
    return _templateInfoDoc;
  }
  
  private void loadTemplateResourceBundles(){
    // Bundles are preloaded at most once per holder. The flag is set only after the preload
    // returns, so a failed preload is tried again on the next call.
    if( !_bundlesLoaded ){
      TemplateResourceManager.preLoadTemplateResourceBundles(this);
      _bundlesLoaded = true;
    }
  }

  /**
   * Any failure, including a null location, gives null instead of an exception. The bundle is
   * looked up by the location's file name.
   */
  public String getTemplateResourceString(String key) {
    try{
      loadTemplateResourceBundles();
      return TemplateResourceManager.getString(getLocation().getName(), key);
    }
    catch (Exception e){
      return null;
    }
  }
  
  public String getTemplateInfoDescription() {
    // The description is used as a resource key. The raw text is kept when the lookup gives null
    // or an empty string.
    String desc = getInfo().getDescription();
    if(desc != null) {
      String s = getTemplateResourceString(desc);
      if(!StringUtil.isNullOrEmpty(s))
        desc = s;
    }
    return desc;
  }

  public File getLocation() {
   return _location; 
  }

  public void setLocation(File loc){
    _location = loc;
  }

  public LocalTemplateCatalog getCatalog(){
    return _catalog;
  }

  public void setSymbol(String sym){
    _symbol = sym;
  }

  public String getSymbol(){
    return _symbol;
  }

  public boolean isTemplateJar(){
    // The file must exist as a regular file and have a lower-case ".jar" suffix.
    return _location != null && _location.isFile() && _location.getName().endsWith(".jar");
  }

  public boolean isDomainDirectory(){
    return _location != null && _location.isDirectory();
  }

  public void saveTemplateInfo(File f) throws TemplateInfoHolderException {
    try{
      _templateInfoDoc.save(f, getXmlOptions());
    }
    catch (IOException x){
      throw new TemplateInfoHolderException(
          ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                                                    "64045",
                                                    new Object[]{x.toString()}),
          x);
    }
  }

  public void saveTemplateInfo(OutputStream out)
          throws TemplateInfoHolderException {
    try{
      _templateInfoDoc.save(out, getXmlOptions());
    }
    catch (IOException x){
      throw new TemplateInfoHolderException(
          ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                                                    "64045",
                                                    new Object[]{x.toString()}),
          x);
    }
  }

  public void saveTemplateInfo(Writer w) throws TemplateInfoHolderException {
    try{
      _templateInfoDoc.save(w, getXmlOptions());
    }
    catch (IOException x){
      throw new TemplateInfoHolderException(
          ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                                                    "64045",
                                                    new Object[]{x.toString()}),
          x);
    }
  }
  
  public boolean isStandardTemplate(){
    // Only product catalogs of inventory or registry type count as standard. Local catalogs never
    // do.
    return _catalog != null && 
        ProductTemplateCatalog.class.isAssignableFrom(_catalog.getClass()) &&
        (((ProductTemplateCatalog)_catalog).getType().equals(ProductTemplateCatalog.Type.INVENTORY_PROD_CAT) || 
        ((ProductTemplateCatalog)_catalog).getType().equals(ProductTemplateCatalog.Type.REGISTRY_PROD_CAT));
  }

  /**
   * A new options object is built on every call, so callers may change it without affecting
   * others.
   */
  public static XmlOptions getXmlOptions() {
    XmlOptions opts = new XmlOptions();
    opts.setSavePrettyPrint();
    opts.setSavePrettyPrintIndent(2);
    opts.setCharacterEncoding("UTF-8");
    opts.setUseDefaultNamespace();
    return opts;
  }

  /**
   * Returns the map of all 'key->valueof(TemplateInspectionResultInfo)' 
   * 
   * @return the properties for this template
   */
  public Map<String, TemplateInspectionResult> getTemplateInspectorInfo() {
    // A read-only view, but it still reflects later merges.
    return Collections.unmodifiableMap(_templateInspectorInfo);
  }

  /**
   * This is a Generic container for any arbitrary information needed during 
   * the Template Inspection phase. Discrete items (if required) are added as 
   * properties into the cache (during the TemplateInspection phase).
   * 
   * @return the cache
   */
  public Map<String, Object> getCache() {
    // The live, mutable map is returned, and inspectors write into it directly.
    return _cache;
  }
  
  /**
   * Used by the Inspector to set additional arbitrary key/value pairs into the Cache.
   * 
   * @param key the cache key
   * @param value the value to store
   */
  public void setCache(String key, Object value){
    _cache.put(key, value);
  }

  /**
   * Merges the properties found by a ContentInspector plugin.
   * A new property is always taken. For an existing key, a property with
   * isOverride set replaces the current value; otherwise it replaces it only
   * when the current value is not overridden and the new result is true.
   * 
   * If there are more than one template content Inspectors trying to override, picks which ever the last one
   * 
   * @param props the properties found by an inspector
   */
  private void setTemplateInspectorInfo(Map<String, TemplateInspectionResult> props) {
    // A key not seen yet is always taken. An incoming result with isOverride set always replaces
    // the current one, so the last overriding inspector wins. Without override, the current value
    // is replaced only if it is not itself an override and the new result is the string "true".
    // For example, with current "false" and no override, a new "true" replaces it and a new
    // "false" is ignored.
    for (Map.Entry<String, TemplateInspectionResult> me : props.entrySet()) {
      if(_templateInspectorInfo.containsKey(me.getKey())) {
        if(me.getValue().isOverride()) {// if the templateInspector has been 
                                        // overridden, then override the value
          _templateInspectorInfo.put(me.getKey(), me.getValue());
          continue;
        }
        if(!_templateInspectorInfo.get(me.getKey()).isOverride()) {
          // This is an exact, case-sensitive string match against "true", so "TRUE" or "yes" never
          // replaces a value.
          if(me.getValue().getResult().equals(String.valueOf(Boolean.TRUE)))
            _templateInspectorInfo.put(me.getKey(), me.getValue());
        }
      } else{
        _templateInspectorInfo.put(me.getKey(), me.getValue());
      }
    }
  }

  /**
   * execute any plugins
   *
   */
  public void initTemplateInspectorInfo() {
    // Runs the same inspectors without a jar. Their results merge into any already held, using the
    // rules of setTemplateInspectorInfo.
    for (TemplateContentInspector inspector : _templateInspectors) {
      Map<String, TemplateInspectionResult> props = new HashMap<String, TemplateInspectionResult>();
      try {
        props = inspector.getProperties(this);
        if (props != null && !props.isEmpty()) {
          setTemplateInspectorInfo(props);
        }
      } catch (Throwable th) { // NOSONAR
        // if there is a failure, don't blow up, just log
        s_log.warn("Unable to inspect template " + this, th);
      }
    }
  }
  
  
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // A missing name or version is printed as "null".
    sb.append(getInfo().getName()).append(":").append(getInfo().getVersion());
    sb.append(" [").append(_location == null ? "undefined location" : _location).append("] ");
    return sb.toString();
  }
  
  /**
   * Turns off external general and parameter entities and external DTD loading for the parse that
   * feeds the transform. If the source cannot be converted to an InputSource, it is returned as it
   * is, without these settings.
   */
  private static Source toEntityFreeSource(Source src) throws Exception {
    SAXParserFactory spf = SAXParserFactory.newInstance();
    spf.setNamespaceAware(true);
    spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
    spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    XMLReader reader = spf.newSAXParser().getXMLReader();
    InputSource in = SAXSource.sourceToInputSource(src);
    return in == null ? src : new SAXSource(reader, in);
  }

  /**
   * Every load path goes through here. The XSL rewrites older template-info into the current form,
   * the result is re-parsed as an XMLBean, and then it is checked against the schema.
   */
  private static DomainTemplateInfoDocument loadTemplateInfoDoc(Source src)
          throws TemplateInfoHolderException {
    try{
      //Silently convert old template XML to new ...
      TransformerFactory fact = TransformerFactory.newInstance();
      // This listener only logs and never rethrows.
      fact.setErrorListener(new ErrorListener(){
        public void warning(TransformerException ex) throws TransformerException{
          s_log.warn("Warning converting template-info -- " +ex.getMessage());
          s_log.trace(ex, ex);
        }
        public void error(TransformerException ex) throws TransformerException{
          s_log.error("Problem converting template-info", ex);
        }
        public void fatalError(TransformerException ex) throws TransformerException{
          s_log.fatal("Problem converting template-info", ex);
        }
      });
      StringWriter w = new StringWriter();
      // read the xsl from resources
      InputStream xsl = TemplateInfoHolder.class.getClassLoader().
          getResourceAsStream("resources/templateinfoV1-toV2.xsl");
      Transformer t;
      try{
        t = fact.newTransformer(new StreamSource(xsl));
      }
      finally {
        if (xsl != null){
          try{  xsl.close();  } catch (IOException iox){}
        }
      }
      // return the schema compliant template-info
      t.transform(toEntityFreeSource(src), new StreamResult(w));
      // The transformed text is parsed, not the caller's source, so older documents reach
      // validation already converted.
      DomainTemplateInfoDocument doc = DomainTemplateInfoDocument.Factory.parse(w.toString(),
                                                                                getXmlOptions());
      // validate the template info document
      XmlOptions xmlOptions = new XmlOptions();
      Collection errors = new ArrayList();
      xmlOptions.setErrorListener(errors);
      if (!doc.validate(xmlOptions)){
        s_log.warn("Invalid template-info.xml: " + errors);
        if (!DISABLE_XSD_VALIDATION){
          // All validation errors are joined, one per line, into a single message.
          StringBuilder sb = new StringBuilder();
          for (Object error : errors)
            sb.append('\n').append(String.valueOf(error));

          throw new TemplateInfoHolderException(
            ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                                                      "64044",
                                                      new Object[]{
                                                        sb.toString()}));
        }
      }
      return doc;
    }
    catch (TemplateInfoHolderException ex){
      throw ex;
    }
    catch (Exception ex){
      throw new TemplateInfoHolderException(
        ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                                                  "64043",
                                                  new Object[]{ex.toString()}),
        ex);
    }
  }
 
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (o == null || o.getClass() != this.getClass())
      return false;
    
    TemplateInfoHolder that = (TemplateInfoHolder) o;
    // Holders are equal when they have the same non-null location. They are also equal when name
    // and version are both non-null and match and at least one location is null. For example,
    // a.jar and b.jar with the same name and version are not equal.
    return (_location != null && _location.equals(that._location)) ||
           (getInfo().getName() != null && 
             getInfo().getName().equals(that.getInfo().getName()) && 
             getInfo().getVersion() != null && 
             getInfo().getVersion().equals(that.getInfo().getVersion()) && 
             (_location == null || that._location == null));
  }

  public int hashCode() {
    // Equal holders may differ in both location and name, so only the class is hashed.
    return getClass().hashCode();
  }

  public Dependency getDependency() {
    com.oracle.cie.domain.xml.template.Dependency deps = getInfo().getDependency();

    // Null when the template-info has no dependency element.
    if (deps != null) {
      XBeanDataHandler dh = new XBeanDataHandler(deps, "dependency");
      return new Dependency(dh);
    }

    return null;
  }
}
