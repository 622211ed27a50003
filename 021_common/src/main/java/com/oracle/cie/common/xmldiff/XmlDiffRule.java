package com.oracle.cie.common.xmldiff;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.xml.difftreefilter.XmlDiffRuleType;

import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;

// Immutable class to allow us to match simple type or complex type elements
// against rules. Currently used by the XmlDiffTreeFilter class. The rule should
// be matched as follows.
// -Simple element: should be matched against the exact value.
// -Complex element: all attributes are optional. If any attribute is specified then it should be required.

public class XmlDiffRule
{

  public XmlDiffRule(final XmlDiffRuleType rule)
  {
    _ruleElement = rule.getAny();
    _attributeName = rule.getAttribute();
  }

  public XmlDiffRule(final String elementName)
    throws ParserConfigurationException
  {
    super();
    // The element is built with no text or attributes, so as a complex rule it matches any element
    // with this name.
    _ruleElement = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument().createElement(elementName);
  }

  /**
   * Matches when the names are equal and the rule's text equals the value. Because String.equals
   * is used, a value that is not a String never matches.
   */
  public boolean matchesSimpleElement(final String elementName,
                                      final Object value)
  {
    if (_ruleElement.getNodeName().equals(elementName))
    {
      String textContent = _ruleElement.getTextContent();
      return ((textContent == null && value == null) ||
              (textContent != null && textContent.equals(value)));
    }
    return false;
  }

  public boolean matchesComplexElement(final String elementName,
                                       final Map<String, Object> attrMap)
  {
    if (_ruleElement.getNodeName().equals(elementName))
    {
      for (final Map.Entry<String, Object> attribute : attrMap.entrySet())
      {
        // An attribute limits the match only if the element has a non-null value and the rule has
        // a non-empty one. DOM getAttribute returns "" for an absent attribute, so a rule
        // attribute that is not set accepts any value.
        if (attribute.getValue() != null &&
            !StringUtil.isNullOrEmpty(_ruleElement.getAttribute(attribute.getKey())) &&
            !attribute.getValue().equals(_ruleElement.getAttribute(attribute.getKey())))
        {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  /**
   * The attribute of the matched elements that the rule is about; null when the rule is about the
   * elements themselves.
   */
  public String getAttributeName()
  {
    return _attributeName;
  }

  private Element _ruleElement;
  private String _attributeName;

}
