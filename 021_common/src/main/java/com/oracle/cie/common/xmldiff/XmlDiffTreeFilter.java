/*
 * Holds an ordered list of include rules and one of exclude rules, and answers whether an element
 * or an attribute matches them. The static load overloads accept a string, reader, file or stream.
 * Every path ends in JAXB unmarshalling that validates against a schema read from the class path,
 * then turns the parsed include and exclude entries into XmlDiffRule objects. The schema is loaded
 * once and cached in a static field shared by all instances. When matching, rules without an
 * attribute name apply to whole elements. Rules with an attribute name are consulted only by
 * excludeAttribute.
 */
package com.oracle.cie.common.xmldiff;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.xml.difftreefilter.DiffTreeFilterType;
import com.oracle.cie.common.xml.difftreefilter.ObjectFactory;
import com.oracle.cie.common.xml.difftreefilter.XmlDiffRuleType;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

// Class used to parse a difftreefilter.xsd xml document and enable matching
// the rules against simple elements or complex elements.
public class XmlDiffTreeFilter
{

  /**
   * Resource name resolved through a class loader in getSchema, not a file system path.
   */
  public static final String DIFF_TREE_FILTER_SCHEMA_LOCATION = "com/oracle/cie/common/xml/difftreefilter/difftreefilter.xsd";

  /**
   * Builds an empty filter; the setters replace the nulls with empty lists, so every match method
   * returns false.
   */
  public XmlDiffTreeFilter()
  {
    this(null, null);
  }

  public XmlDiffTreeFilter(final List<XmlDiffRule> includes,
                           final List<XmlDiffRule> excludes)
  {
    super();
    setIncludes(includes);
    setExcludes(excludes);
  }

  public void setIncludes(final List<XmlDiffRule> includes)
  {
    // A null list becomes an empty one so the match loops never see null; a non-null list is kept
    // by reference, so addInclude also adds to the caller's list.
    _includes = includes == null ? new ArrayList<XmlDiffRule>() : includes;
  }

  public void addInclude(final XmlDiffRule include)
  {
    if (_includes == null)
    {
      _includes = new ArrayList<XmlDiffRule>();  
    }
    _includes.add(include);
  }
  
  public void setExcludes(final List<XmlDiffRule> excludes)
  {
    // Same rule as setIncludes: null becomes an empty list, and a given list is shared rather than
    // copied.
    _excludes = excludes == null ? new ArrayList<XmlDiffRule>() : excludes;
  }

  public void addExclude(final XmlDiffRule exclude)
  {
    if (_excludes == null)
    {
      _excludes = new ArrayList<XmlDiffRule>();  
    }
    _excludes.add(exclude);
  }

  public static XmlDiffTreeFilter load(final String string)
    throws IOException
  {
    // A null class loader makes getSchema fall back to this class's own loader.
    return load(string, null);
  }

  public static XmlDiffTreeFilter load(final String string,
                                       final ClassLoader classLoader)
    throws IOException
  {
    // Checked outside the try, so the NullPointerException reaches the caller unwrapped.
    if (StringUtil.isNullOrEmpty(string))
    {
      throw new NullPointerException("The string provided was null or empty.");
    }
    try
    {
      // Any failure from the reader overload, including its own IOException, is wrapped again with
      // the input text in the message.
      return load(new StringReader(string), classLoader);
    }
    catch (Exception e)
    {
      throw new IOException("Failed to load diff tree filter from string " + string, e);
    }
  }

  public static XmlDiffTreeFilter load(final Reader reader)
    throws IOException
  {
    return load(reader, null);
  }

  public static XmlDiffTreeFilter load(final Reader reader,
                                      final ClassLoader classLoader)
    throws IOException
  {
    // Outside the try so it is not turned into an IOException; the finally block is not reached
    // either.
    if (reader == null)
    {
      throw new NullPointerException("The reader provided was null.");
    }
    try
    {
      // A new JAXB context and unmarshaller are built on every call; only the schema is cached.
      final JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);
      final Unmarshaller unmarshaller = context.createUnmarshaller();
      // Validation makes a document that does not follow the schema fail here, and the failure is
      // reported as an IOException.
      unmarshaller.setSchema(getSchema(classLoader));
      Object o = unmarshaller.unmarshal(createSecureSource(new InputSource(reader)));
      // The root may come back wrapped in a JAXBElement; unwrapping gives the DiffTreeFilterType.
      // Any other root type fails the cast, which is then wrapped as an IOException.
      if (o instanceof JAXBElement)
      {
        o = ((JAXBElement) o).getValue();
      }      
      return getDiffTreeFilterFromFilters((DiffTreeFilterType)o);
    }
    catch (Exception e)
    {
      throw new IOException("Failed to load diff tree filter.", e);
    }
    finally
    {
      // The caller's reader is closed on success as well as on failure; an IOException from close
      // propagates.
      reader.close();
    }
  }

  public static XmlDiffTreeFilter load(final File file)
    throws IOException
  {
    return load(file, null);
  }

  public static XmlDiffTreeFilter load(final File file,
                                       final ClassLoader classLoader)
    throws IOException
  {
    if (file == null)
    {
      throw new NullPointerException("The file provided was null.");
    }
    try
    {
      // The stream overload closes this stream. A missing file surfaces as FileNotFoundException,
      // wrapped with the file in the message.
      return load(new FileInputStream(file), classLoader);
    }
    catch (Exception e)
    {
      throw new IOException("Failed to load diff tree filter from " + file, e);
    }
  }

  public static XmlDiffTreeFilter load(final InputStream inputStream)
    throws IOException
  {
    return load(inputStream, null);
  }

  public static XmlDiffTreeFilter load(final InputStream inputStream,
                                       final ClassLoader classLoader)
    throws IOException
  {
    if (inputStream == null)
    {
      throw new NullPointerException("The output stream provided was null.");
    }
    try
    {
      // Same steps as the reader overload; only the InputSource is built from a byte stream.
      final JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);
      final Unmarshaller unmarshaller = context.createUnmarshaller();
      unmarshaller.setSchema(getSchema(classLoader));
      Object o = unmarshaller.unmarshal(createSecureSource(new InputSource(inputStream)));
      if (o instanceof JAXBElement)
      {
        o = ((JAXBElement) o).getValue();
      }      
      return getDiffTreeFilterFromFilters((DiffTreeFilterType)o);
    }
    catch (Exception e)
    {
      throw new IOException("Failed to load diff tree filter.", e);
    }
    finally
    {
      // Closes the caller's stream in every case once the stream is past the null check.
      inputStream.close();
    }
  }

  // Parses with DOCTYPE declarations disallowed so external entities are never resolved.
  private static SAXSource createSecureSource(final InputSource inputSource)
    throws ParserConfigurationException, SAXException
  {
    final SAXParserFactory parserFactory = SAXParserFactory.newInstance();
    // Namespace awareness lets the schema-qualified elements of the filter document be matched
    // during validation.
    parserFactory.setNamespaceAware(true);
    // A parser that does not support this feature throws from setFeature, so the load fails rather
    // than parsing without the restriction.
    parserFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    return new SAXSource(parserFactory.newSAXParser().getXMLReader(), inputSource);
  }

  private static Schema getSchema(ClassLoader classLoader)
    throws SAXException, IOException
  {
    // Cached on first use, so the class loader passed on the first call decides which schema every
    // later load uses.
    if (_diffTreeFilterSchema == null)
    {
      if (classLoader == null)
      {
        classLoader = XmlDiffTreeFilter.class.getClassLoader();
      }
      // Resource lookup returns null rather than throwing when the resource is absent, hence the
      // explicit check below.
      final InputStream schemaIn = classLoader.getResourceAsStream(DIFF_TREE_FILTER_SCHEMA_LOCATION);
      if (schemaIn == null)
      {
        throw new IOException("Unable to locate xml difftreefilter schema " + DIFF_TREE_FILTER_SCHEMA_LOCATION);
      }
      try
      {
        final SchemaFactory schemaFactory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
        _diffTreeFilterSchema = schemaFactory.newSchema(new StreamSource(schemaIn));
      }
      finally
      {
        // A failure to close is ignored so it cannot replace the schema result or an exception
        // from newSchema.
        try
        {
          schemaIn.close();
        }
        catch (IOException e)
        {
        }
      }
    }
    return _diffTreeFilterSchema;
  }

  private static XmlDiffTreeFilter getDiffTreeFilterFromFilters(final DiffTreeFilterType diffTreeFilterType)
    throws XmlDiffException
  {
    if (diffTreeFilterType == null)
    {
      throw new NullPointerException("No filtering rules were provided.");
    }
    final List<XmlDiffRule> includes = new ArrayList<XmlDiffRule>();
    final List<XmlDiffRuleType> diffTreeFilterTypeInclude = diffTreeFilterType.getInclude();    
    // Rule order is kept from the document, and the match loops stop at the first rule that
    // matches.
    for (final XmlDiffRuleType ruleType : diffTreeFilterTypeInclude)
    {
      includes.add(new XmlDiffRule(ruleType));
    }
    final List<XmlDiffRule> excludes = new ArrayList<XmlDiffRule>();
    final List<XmlDiffRuleType> diffTreeFilterTypeExclude = diffTreeFilterType.getExclude();
    for (final XmlDiffRuleType ruleType : diffTreeFilterTypeExclude)
    {
      excludes.add(new XmlDiffRule(ruleType));
    }
    return new XmlDiffTreeFilter(includes, excludes);
  }

  private boolean matchSimpleElement(final String element,
                                     final Object value,
                                     final List<XmlDiffRule> rules)
  {
    for (final XmlDiffRule rule : rules)
    {
      // Rules that name an attribute are skipped here, so attribute exclusions never exclude a
      // whole element.
      if (rule.getAttributeName() == null && rule.matchesSimpleElement(element, value))
      {
        return true;
      }
    }
    return false;
  }

  public boolean includeSimpleElement(final String element,
                                      final Object value)
  {
    return matchSimpleElement(element, value, _includes);
  }
  
  public boolean excludeSimpleElement(final String element,
                                      final Object value)
  {
    return matchSimpleElement(element, value, _excludes);
  }

  private boolean matchComplexElement(final XmlDiffAspect aspect,
                                      final List<XmlDiffRule> rules)
  {
    // A null aspect matches nothing and returns false instead of throwing.
    if (aspect != null)
    {
      // The attribute map is built once per call and reused for every rule in the loop.
      final Map<String, Object> attrMap = getAttributesMap(aspect);
      for (final XmlDiffRule rule : rules)
      {
        if (rule.getAttributeName() == null && rule.matchesComplexElement(aspect.getElement(), attrMap))
        {
          return true;
        }
      }
    }
    return false;
  }

  public boolean includeComplexElement(final XmlDiffAspect aspect)
  {
    return matchComplexElement(aspect, _includes);
  }
  
  public boolean excludeComplexElement(final XmlDiffAspect aspect)
  {
    return matchComplexElement(aspect, _excludes);
  }

  /**
   * @return true when an exclude rule about this attribute matches the element.
   */
  public boolean excludeAttribute(final XmlDiffAspect aspect,
                                  final String attributeName)
  {
    if (aspect != null)
    {
      final Map<String, Object> attrMap = getAttributesMap(aspect);
      for (final XmlDiffRule rule : _excludes)
      {
        // Only exclude rules whose attribute name equals the given one are tried; a null
        // attributeName throws NullPointerException once any exclude rule is checked.
        if (attributeName.equals(rule.getAttributeName()) &&
            rule.matchesComplexElement(aspect.getElement(), attrMap))
        {
          return true;
        }
      }
    }
    return false;
  }

  private Map<String, Object> getAttributesMap(final XmlDiffAspect aspect)
  {
    final Map<String, Object> attrMap = new HashMap<String, Object>();
    // Null attribute values go into the map too; matchesComplexElement skips them, so they never
    // block a match.
    for (final String attr : aspect.getAttributeNames())
    {
      attrMap.put(attr, aspect.getAttributeValue(attr));
    }
    return attrMap;
  }

  /**
   * Static and set lazily by getSchema, so one parsed schema serves every instance and every load
   * call.
   */
  private static Schema _diffTreeFilterSchema;
  private List<XmlDiffRule> _includes;
  private List<XmlDiffRule> _excludes;

}
