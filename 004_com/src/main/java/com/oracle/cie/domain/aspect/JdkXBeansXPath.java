package com.oracle.cie.domain.aspect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;
import javax.xml.xpath.XPathVariableResolver;

import org.apache.xmlbeans.impl.store.PathDelegate;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This is a simple implementation of the SelectPathInterface that uses the JDK
 * XPath implementation.
 */
public class JdkXBeansXPath implements PathDelegate.SelectPathInterface {

    /**
     * Create instance of the JdkXBeansXPath SelectPathInterface implementation.
     * @param xPath XPath to be evaluated by this instance.
     * @param selfCtx If specified, the name of an XPath variable that resolves
     *        to the context node the xPath is evaluated against.
     * @param namespaceMaps Map of prefix-namespace pairs used to create the
     *        InternalNamespaceContext for evaluating the XPath statement.
     * @param defaultNamespace Namespace URI bound to the empty prefix, used
     *        where an explicit prefix is not specified.
     */
    public JdkXBeansXPath(String xPath, String selfCtx, Map namespaceMaps, String defaultNamespace) {
        _path = xPath;
        _contextVar = selfCtx;
        // The namespace context is built once here and reused for every selectPath call. Its
        // entries are copied into its own maps, so later changes to the passed map are not seen.
        _namespaceContext = new InternalNamespaceContext(namespaceMaps, defaultNamespace);
    }

    /* (non-Javadoc)
     * @see org.apache.xmlbeans.impl.store.PathDelegate.SelectPathInterface#selectPath(java.lang.Object)
     */
    public java.util.List selectPath(Object node) {
        // The input is expected to be a DOM Node; we select against it
        // directly.
        Node contextNode = (Node) node;
        // Initialize JDK XPath and set the generated namespace context.
        XPath xpath = XPathFactory.newInstance().newXPath();
        xpath.setNamespaceContext(_namespaceContext);
        // Set an internal XPath variable resolver we can use to resolve
        // the _contextVar if one was specified in the constructor.
        xpath.setXPathVariableResolver(new XPathVariableResolver() {
            public Object resolveVariable (QName variableName){
                if (_contextVar != null && variableName != null) {
                    // Only the local part is compared, so the variable's prefix or namespace is
                    // ignored. Any other variable resolves to null. The variable and the
                    // evaluation context are the same node.
                    if (_contextVar.equals(variableName.getLocalPart())) {
                        return contextNode;
                    }                    
                }
                return null;
            }
        });
        // Run the XPath on the node and return results.
        NodeList nodes;
        try {
            // Selection runs on the caller's node. The returned nodes belong to its document,
            // so changes to them reach the caller's node.
            nodes = (NodeList) xpath.evaluate(_path, contextNode,
                    XPathConstants.NODESET);
        } catch (XPathExpressionException e) {
            // A malformed path surfaces as an unchecked exception on each call, not at
            // construction.
            throw new RuntimeException(e);
        }
        // format the node list so we return a list of Node instances
        List<Node> list = new ArrayList<Node>();
        if (nodes != null) {
            for (int x=0; x < nodes.getLength(); x++) {
                list.add(nodes.item(x));
            }                
        }
        return list;
    }

    /**
     * Use the JDK NamespaceContext to resolve prefix/namespace pairs in paths
     * we evaluate.
     */
    class InternalNamespaceContext implements NamespaceContext {

        /**
         * Create new instance
         * @param namespaceMaps map of prefix-namespace pairs to use when
         *   resolving prefixes in XPath statements.
         * @param defaultNamespace namespace URI bound to the empty prefix,
         * used when a namespace prefix is not explicitly specified.
         */
        InternalNamespaceContext(Map namespaceMaps, String defaultNamespace) {
            // Configure namespace data needed to resolve namespaces/prefixes.
            configureNamespaces(namespaceMaps, defaultNamespace);
        }

        /**
         * Method used by ctor to configure internal namespace maps.
         * @param namespaceMaps map of prefix-namespace pairs to use when
         *   resolving prefixes in XPath statements.
         * @param defaultNamespace namespace URI bound to the empty prefix,
         * used when a namespace prefix is not explicitly specified.
         */
        private void configureNamespaces(Map namespaceMaps, String defaultNamespace) {
            // We need a forward map and a reverse map for prefix/namespace
            // lookups.
            _namespaceMap  = new HashMap<String, String>();
            // Initialize with two standard prefix mappings defined by the spec
            // and the (empty) default namespace - "".
            _namespaceMap.put(
                    XMLConstants.DEFAULT_NS_PREFIX, 
                    defaultNamespace != null ? defaultNamespace : "");
            _namespaceMap.put(XMLConstants.XML_NS_PREFIX, XMLConstants.XML_NS_URI);
            // The caller's entries are applied after these bindings, so they can replace the
            // default prefix or either of these two.
            _namespaceMap.put(XMLConstants.XMLNS_ATTRIBUTE, XMLConstants.XMLNS_ATTRIBUTE_NS_URI);
            // Import other namespace maps if they exist.
            if (namespaceMaps != null && !namespaceMaps.isEmpty()) {
                for (Object prefix : namespaceMaps.keySet()) {
                    // The map is raw: a key or value that is not a String fails here with
                    // ClassCastException.
                    _namespaceMap.put((String) prefix, 
                            (String) namespaceMaps.get(prefix));
                }
            }
            // Create a reverse map reflecting the set of prefixes for a
            // namespace.
            _reverseNamespaceMap = new HashMap<String, Collection<String>>();
            // The reverse map is built after all overrides, so it reflects the final bindings. A
            // URI bound to several prefixes maps to all of them; for example, a default namespace
            // that prefix p also names gives that URI the prefixes "" and p.
            for (String prefix : _namespaceMap.keySet()) {
                String uri = _namespaceMap.get(prefix);
                Collection<String> prefixes = _reverseNamespaceMap.get(uri);
                if (prefixes == null) {
                    prefixes = new HashSet<String>();
                    _reverseNamespaceMap.put(uri, prefixes);
                }
                prefixes.add(prefix);
            }
        }

        /**
         * Get namespace URI for a prefix
         */
        public String getNamespaceURI(String prefix) {
            if (prefix == null) {
                throw new IllegalArgumentException("null prefix");
            }
            String value = _namespaceMap.get(prefix);
            if (value == null) {
                // An unbound prefix yields the empty string, meaning no namespace, rather than
                // null.
                value = "";
            }
            return value;
        }

        /**
         * Get prefix for a namespace URI
         */
        public String getPrefix(String namespaceURI) {
            if (namespaceURI == null) {
                throw new IllegalArgumentException("null namespaceURI");
            }
            Iterator it = getPrefixes(namespaceURI);
            if (it != null && it.hasNext()) {
                // Prefixes sit in a HashSet, so for a URI with several prefixes the one returned
                // is not fixed.
                return (String) it.next();
            }
            return null;
        }

        /**
         * Get set of prefixes for a namespace URI
         */
        public Iterator getPrefixes(String namespaceURI) {
            if (namespaceURI == null) {
                throw new IllegalArgumentException("null namespaceURI");
            }
            // Return an iterator over the set of prefixes for the requested
            // namespace, or an empty one if there are none.
            Collection<String> retCol = _reverseNamespaceMap.get(namespaceURI);
            if (retCol == null) {
                // An unknown URI gives an empty iterator rather than null.
                retCol = new HashSet<String>();
            }
            return retCol.iterator();
        }

        // Member variables supporting the internal NamespaceContext
        private Map<String, String> _namespaceMap;
        private Map<String, Collection<String>> _reverseNamespaceMap;
    }

    // Member variables used by main class. A string representing the XPath
    // and another string representing any context variable. The
    // NamespaceContext can be used by either.
    private String _path;
    private String _contextVar;
    private NamespaceContext _namespaceContext;
}
