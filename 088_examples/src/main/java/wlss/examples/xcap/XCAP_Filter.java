/*
 * Serves XCAP-style reads by cutting a request URI at the "/~~/" separator into a document
 * selector and a node selector. The document selector, minus its first path step, is forwarded
 * inside the same web application, and its response body is captured in memory instead of being
 * sent. The captured body is parsed as XML, and the node selector is evaluated on it as an XPath
 * expression. The selected node is serialized and written to the real response with its length and
 * an MD5-based ETag header. init must run before doFilter because it builds the parser,
 * transformer and XPath objects that every request reuses; URIs without the separator go straight
 * down the chain.
 */
package wlss.examples.xcap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * A servlet filter that converts an XCAP request into a copy of the document fetched using the rest of the URL,
 * transformed according to the remaining part of the URL, acting as an XPath expression.
 * The result document is returned.
 * 
 */
public class XCAP_Filter implements Filter
{
    /**
     * debug flag.
     */
    private static final boolean DEBUG = true;

    /**
     * regex pattern for identifying an element in an XCAP filter query.
     */
    private static final Pattern ELEMENT_PATTERN =  Pattern.compile("([a-zA-Z]+|\\*)(\\[[1-9]\\d*\\])?(\\[@\\w+=\"\\w+\"\\])?");
    /**
     * regex pattern for identifying an attribute selector, allowed as the last step of an XCAP filter query.
     */
    private static final Pattern ATTRIBUTE_PATTERN = Pattern.compile("@\\w+");
    /**
     * separator marking an XCAP URI.
     * It is preceded by the document selector and followed by the node selector.
     */
    private static final String XCAP_ROOT = "/~~/";
    /**
     * factory from which we instantiate document builders for parsing the fetched document.
     */
    private static final DocumentBuilderFactory BUILDER_FACTORY = DocumentBuilderFactory.newInstance();

    /**
     * Document builder used to parse the fetched document.
     */
    private DocumentBuilder builder;

    /**
     * XML transformer instance used for marshalling the result. 
     */
    private Transformer m_transformer;
    /**
     * XPath instance used for evaluating the node selector.
     */
    private XPath xpath;


    /**
     * Creates and initialises objects required to service incoming requests.
     * @param filterConfig filter parameters.
     * @throws ServletException if the XML tools cannot be created.
     */
    @Override
    public void init(FilterConfig filterConfig) throws ServletException
    {
        // Entity handling is turned off on the shared static factory before the builder is
        // created, so the builder only has the restricted settings if they are set first.
        try {
            // the fetched document must not pull in external entities
            BUILDER_FACTORY.setFeature("http://xml.org/sax/features/external-general-entities", false);
            BUILDER_FACTORY.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            BUILDER_FACTORY.setExpandEntityReferences(false);
            this.builder = BUILDER_FACTORY.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            throw new ServletException("Unable to initialize servlet.", e);
        }
        
        // The transformer has no stylesheet, so it copies the selected node as it is; INDENT only
        // adds line breaks and indentation to the output.
        TransformerFactory f = TransformerFactory.newInstance();
        try {
            m_transformer = f.newTransformer();
            m_transformer.setOutputProperty(OutputKeys.INDENT, "yes"); 
        } catch (TransformerConfigurationException e) {
            throw new ServletException ("Unable to initialize servlet", e);
        }
        this.xpath = XPathFactory.newInstance().newXPath();
    }
    
    /**
     * checks whether the request is an XCAP query.
     * @param requestUri uri to check.
     * @return true if the uri contains the XCAP separator.
     */
    private boolean uriIsXCAP(String requestUri)
    {
        // The match can be anywhere in the decoded URI, and there is no check that it appears only
        // once; doFilter rejects URIs that do not split into exactly two parts.
        return (requestUri.indexOf(XCAP_ROOT) != -1);
    }

    /**
     * checks whether a path may be used as the target of an internal forward.
     * @param path context-relative path to check.
     * @return false if the path contains relative steps or lies below WEB-INF or META-INF.
     */
    private static boolean isForwardablePath(String path)
    {
        // Only the first non-empty segment is checked against WEB-INF and META-INF, so
        // "/docs/WEB-INF/x" passes, while "/web-inf/x" fails because the comparison ignores case.
        boolean first = true;
        for (String segment : path.split("/")) {
            // Path parameters after ';' are removed before the check, so a segment such as "..;x"
            // counts as "..", and the method returns false.
            int semicolon = segment.indexOf(';');
            String name = (semicolon == -1) ? segment : segment.substring(0, semicolon);
            if (name.equals(".") || name.equals("..")) {
                return false;
            }
            if (first && !name.isEmpty()) {
                if (name.equalsIgnoreCase("WEB-INF") || name.equalsIgnoreCase("META-INF")) {
                    return false;
                }
                first = false;
            }
        }
        return true;
    }
    
    /**
     * throws a servlet exception if the node selector element is invalid for this filter.
     * @param nodeSelector node selector to check.
     * @throws ServletException if certain requirements for this filter are not met by the node selector.
     */
    private void checkCorrectXCAP(String nodeSelector) throws ServletException
    {
        // String.split drops trailing empty strings, so a selector of "/" or "//" gives no steps,
        // while an empty selector gives one empty step that fails both patterns.
        String[] steps = nodeSelector.split("/");
        if (steps.length == 0) {
            throw new ServletException("Node selector >"+nodeSelector+"< is not valid; it contains no steps.");
        }
        for (int i = 0; i < steps.length; i++) {
            String step = steps[i];
            debug("Checking step " + step);
            // A step passes if it matches ELEMENT_PATTERN, for example "entry", "*", "entry[2]" or
            // "entry[@uri=\"abc\"]". The last step may instead be an attribute: "list/entry/@id"
            // is accepted, but "@id/entry" is rejected.
            if (!ELEMENT_PATTERN.matcher(step).matches()
                    && (i != steps.length - 1 || !ATTRIBUTE_PATTERN.matcher(step).matches())) // only the last step may select an attribute
            {
                throw new ServletException("Step >" + step + "< of XCAP node selector >" + nodeSelector + "< is not valid.");
            }
        }
    }
    
    /**
     * Converts the node into an array of bytes.
     * @param n node to convert.
     * @return array of bytes representing the node.
     * @throws ServletException wrapper around lower-level exceptions
     */
    private synchronized byte[] toByteArray(Node n) throws ServletException
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // The whole selected node, including its descendants, is serialized into memory, so
            // the caller knows the exact byte count before writing.
            m_transformer.transform(new DOMSource(n), new StreamResult(baos));
        } catch (TransformerException e) {
            throw new ServletException("Unable to convert result to an output byte array", e);
        }
        return baos.toByteArray();
    }
    
    
    /**
     * 
     * Filter interface method. If the request is an XCAP query (i.e. uri includes the '/~~/' separator),
     * the request is forwarded to the document before the '/~~/' element, and the node selector after it
     * is applied to the captured document. Other requests are passed on down the chain.
     *
     * @param servletRequest request to filter
     * @param servletResponse devised result to return
     * @param chain filters to redirect to
     * @throws IOException wrapper around lower-level exceptions
     * @throws ServletException if the XCAP URI or the document is invalid, or a method received as an argument throws it.
     */
    @Override
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain chain)
            throws IOException, ServletException
    {
        debug("message received");

        HttpServletRequest request = (HttpServletRequest) servletRequest;
        HttpServletResponse response = (HttpServletResponse) servletResponse;

        // Both the URI and the URL are percent-decoded as UTF-8 before any splitting, so an
        // encoded separator such as "%7E%7E" also marks an XCAP request.
        String strRequestURI = URLDecoder.decode(request.getRequestURI(),"UTF-8");
        debug("request URI " + strRequestURI);
        if (uriIsXCAP(strRequestURI))
        {
            System.out.println("got xcap URI");
            String strRequestURL = URLDecoder.decode(request.getRequestURL().toString(),"UTF-8");
            // The separator has no regex metacharacters, so split treats it as plain text. For
            // example, "/app/users/doc.xml/~~/list/entry" gives "/app/users/doc.xml" and
            // "list/entry".
            String[] parts = strRequestURI.split(XCAP_ROOT);
            if (parts == null)
            {
                throw new ServletException("Could not split XCAP URI " + strRequestURI);
            } else if (parts.length != 2)
            {
                // This check also catches "/x/~~/", where split drops the empty trailing part and
                // leaves one element, so an empty node selector is reported here.
                throw new ServletException("XCAP URI " + strRequestURI + " has too many ~~ separators. Expected 1.");
            }
            String strDocumentSelector = parts[0];
            String strNodeSelector = parts[1];

            debug("XCAP document selector " + strDocumentSelector);
            debug("XCAP node selector " + strNodeSelector);
    
            // Because we forward the request, and the host we're looking for is the same, we can recycle part of the 
            // original URL.
            
            if (!strRequestURL.endsWith(strRequestURI))
            {
                throw new ServletException("Request URL " + strRequestURL + " does not end with the request URI " + strRequestURI);
            }
            // This cuts the decoded URI from the end of the decoded URL, leaving only the scheme,
            // host and port part, which is then joined to the new URI.
            String strHead = strRequestURL.substring(0, strRequestURL.length() - strRequestURI.length());
            if (!strDocumentSelector.startsWith("/"))
            {
                throw new ServletException("Document does not begin with a slash: " + strDocumentSelector);
            }
            // find the second '/'; the first step is dropped
            int indexSecondSlash = strDocumentSelector.indexOf("/", 1);
            if (indexSecondSlash == -1)
            {
                throw new ServletException("Document does not contain a first step: " + strDocumentSelector);
            }
            // Dropping the first step turns "/app/users/doc.xml" into "/users/doc.xml". That
            // result is used as a path for the dispatcher, which resolves paths starting with '/'
            // against the current context.
            String strNewRequestURI = strDocumentSelector.substring(indexSecondSlash);
            if (!isForwardablePath(strNewRequestURI))
            {
                throw new ServletException("Document selector is not valid: " + strDocumentSelector);
            }
            String strNewRequestURL = strHead + strNewRequestURI;
            debug("XCAP new request URI " + strNewRequestURI);
            debug("XCAP new request URL " + strNewRequestURL);
            // The node selector is checked before the forward, so a bad query fails without
            // running the target resource.
            checkCorrectXCAP(strNodeSelector);
            debug("query is: " + strNodeSelector);
            
            // The target sees the rewritten URI and URL through the request wrapper, and the
            // response wrapper keeps its output away from the client.
            RedirectedRequestWrapper reqWrap = new RedirectedRequestWrapper(request, strNewRequestURI, strNewRequestURL);
            CharResponseWrapper respWrap = new CharResponseWrapper(response);

            RequestDispatcher dispatcher = request.getRequestDispatcher(strNewRequestURI);
            // forward returns only after the target has written its body into the capturing
            // stream, so getData below sees the complete output.
            dispatcher.forward(reqWrap, respWrap);
            debug("XCAP forwarded request");
            
            String sourceDocument = respWrap.getData();
            debug("captured source doc is " + sourceDocument);
            debug("captured source doc length is " + sourceDocument.length());

            // if there is no body, return an empty body
            if (sourceDocument.length() == 0) {
                // An empty captured body ends the request with a zero-length response; no parse is
                // tried, and no ETag is set.
                response.setContentLength(0);
                debug("DONE: document has no body; no transformation");
                return;
            }
            Document document = null;
            try {
                // The captured text is turned back into bytes with the platform default charset
                // before parsing, matching how InterceptOutputStream decoded it.
                synchronized (this) {
                    document = builder.parse(new ByteArrayInputStream(sourceDocument.getBytes()));
                }
            } catch (SAXException e) {
                throw new ServletException("Unable to parse XML document source: " + sourceDocument);
            }
            Node resultDocNode;
            try {
                // The selector is a relative path evaluated from the document node, so its first
                // step must match the root element. XPathConstants.NODE returns the first matching
                // node in document order, or null when nothing matches.
                synchronized (this) {
                    resultDocNode = (Node) xpath.evaluate(strNodeSelector, document, XPathConstants.NODE);
                }
            } catch (XPathExpressionException e) {
                throw new ServletException("Unable to select a single node using query " + strNodeSelector,e);
            }
            if (resultDocNode == null) {
                throw new ServletException("Query result was null: " + strNodeSelector);
            }
            byte[] resultDocument = toByteArray(resultDocNode);
            debug("result document is " + new String(resultDocument));
            debug("result document length is " + resultDocument.length);
            // etag
            String etagVal;
            try {
                // The digest covers the result bytes and then the decoded request URL, so the same
                // node content reached through different URLs gets different tags.
                MessageDigest md = MessageDigest.getInstance("MD5");
                md.update(resultDocument);
                md.update(strRequestURL.getBytes());
                etagVal = "\"" + String.format("%032x", new BigInteger(1, md.digest())) + "\"";
            } catch (NoSuchAlgorithmException e) {
                throw new ServletException("Unable to initialize Message Digest (for etags).", e);
            }
            response.setHeader("ETag", etagVal);
            // The ETag is set first, as writing the full length commits the response. The real
            // response gets the serialized length, because
            // CharResponseWrapper discarded any length the forwarded target set.
            response.setContentLength(resultDocument.length);
            response.getOutputStream().write(resultDocument);
            debug("DONE");
        }
        else
        {
            debug("sending request on down the line.");
            chain.doFilter(servletRequest, servletResponse);
        }
    }

    /**
     * The filter holds no resources that need releasing, so destroy does nothing.
     */
    @Override
    public void destroy()
    {}

    /**
     * Prints a debug message.
     * @param message message to print.
     */
    private static void debug(String message)
    {
        // DEBUG is a compile-time constant set to true, so every debug call prints to standard
        // output.
        if (DEBUG)
        {
            System.out.println("DEBUG XCAP_Filter:  " + message);
        }
    }

 
/**
 * Makes the forwarded target see the rewritten URI and full URL in place of the original XCAP
 * ones; every other request property comes from the wrapped request.
 */
private static class RedirectedRequestWrapper extends HttpServletRequestWrapper
{
    private final String updatedRequestURI;
    /**
     * The URL is built into a StringBuffer once in the constructor, and getRequestURL returns that
     * same instance on every call.
     */
    private final StringBuffer updatedRequestURL;

    RedirectedRequestWrapper(HttpServletRequest req, String revReqURI, String revReqURL)
    {
        super(req);
        this.updatedRequestURI = revReqURI;
        this.updatedRequestURL = new StringBuffer(revReqURL);
    }

    @Override
    public String getRequestURI() {
        return updatedRequestURI;
    }
    
    @Override
    public StringBuffer getRequestURL() {
        return updatedRequestURL;
    }
}




/**
 * Servlet output stream that inspects the data and allows the entire stream to 
 * be accessed at the end in getData.
 * 
 */
private static class InterceptOutputStream extends ServletOutputStream
{
    /**
     * All bytes written by the forwarded target collect here, and the buffer grows without limit
     * for as long as the target writes.
     */
    ByteArrayOutputStream baos = new ByteArrayOutputStream();

    public InterceptOutputStream()
    {}

    String getData()
    {
        // The buffered bytes are decoded with the platform default charset.
        return baos.toString();
    }

    public void close() throws IOException
    {
        // Closing a ByteArrayOutputStream has no effect, so getData still works after the target
        // closes the stream.
        baos.close();
    }

    public void flush() throws IOException
    {
        baos.flush();
    }

    public void write(int b) throws IOException
    {
        baos.write(b);
    }

    @Override
    public void write(byte[] bytes) throws IOException
    {
        baos.write(bytes);
    }

    public void write(byte[] bytes, int offset, int len) throws IOException
    {
        baos.write(bytes, offset, len);
    }

    @Override
    public boolean isReady()
    {
        // writes go to memory and never block
        return true;
    }

    @Override
    public void setWriteListener(WriteListener listener)
    {
        throw new IllegalStateException("Non-blocking output needs an asynchronous request");
    }
}



/**
 * Servlet Response wrapper that captures the result of a forward internally and 
 * allows methods to gain access to it.
 */
private static class CharResponseWrapper extends HttpServletResponseWrapper
{ 
    /**
     * A single capturing stream is created for each wrapper, so every getOutputStream call returns
     * the same buffer.
     */
    private final InterceptOutputStream out = new InterceptOutputStream();

    private PrintWriter writer;
    
    public String getData()
    {
        if (writer != null) {
            writer.flush();
        }
        return out.getData();
    }

    public CharResponseWrapper(HttpServletResponse response)
    {
        super(response);
    }

    @Override
    public ServletOutputStream getOutputStream() throws IOException
    {
        return out;
    }

    @Override
    public PrintWriter getWriter() throws IOException
    {
        if (writer == null) {
            writer = new PrintWriter(new OutputStreamWriter(out));
        }
        return writer;
    }

    @Override
    public void setContentLength(int length)
    {
        // The forwarded target's length is ignored because the transformed result usually has a
        // different size; doFilter sets the real length later.
        debug("ignoring original size setting of " + length);
    }

}
}
