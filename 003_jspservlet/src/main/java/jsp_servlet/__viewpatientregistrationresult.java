/*
 * Renders the page shown after a patient registers: a stylesheet link, banner images, a localized
 * title and a localized success message. _jspService writes fixed text chunks, then runs
 * loadBundleTag and then viewTag, whose body is the whole document and which hands itself as
 * parent to the two outputText helpers. Every tag helper returns true when its tag ends with
 * SKIP_PAGE, and each caller then returns at once, so nothing more is written. Fixed text is kept
 * both as a String and as ISO-8859-1 bytes, and _isStale reports whether the page or any of its
 * three fragments is stale.
 */
package jsp_servlet;

import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagAdapter;

import weblogic.jsp.internal.jsp.JspFunctionMapper;
import weblogic.jsp.internal.jsp.utils.JspRuntimeUtils;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.DependencyInjectionHelper;
import weblogic.servlet.jsp.ELHelper;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Requests go through _jspService; implementing StaleIndicator lets the container query _isStale.
 */
public final class __viewpatientregistrationresult extends JspBase implements  StaleIndicator {

    /**
     * Walks from the given tag up its parent chain, calling preDestroy on each tag and releasing
     * classic tags; a null start does nothing. It is called after SKIP_PAGE or an error, so every
     * handler in the chain gets released.
     */
    private static void _releaseTags(PageContext pageContext,JspTag t) {
        for (Object tag = t; tag != null; ) {
            DependencyInjectionHelper.preDestroy(pageContext,tag);
            if(tag instanceof Tag)
            {
            Tag t1 = (Tag) tag;
            // The parent is read before release(), because release may reset the tag and lose the
            // link up the chain.
            tag = t1.getParent();
            // A failing release must not stop the walk, so its exception is dropped and the loop
            // moves on to the parent.
            try {
                t1.release(); 
            } catch (Exception e) {
                //ignore exception from release()
            }
            }else{
            // Simple tags have no release(), so only preDestroy runs for them before moving up.
            tag = ((SimpleTag)tag).getParent();
            }
        }
    }


    // STALE CHECKING CODE ////////////////////////////////////////////////////

    public boolean _isStale() {
        // The servlet context must implement StaleChecker, or this cast throws ClassCastException.
        final StaleChecker checker =
            (StaleChecker) getServletConfig().getServletContext();
        return __viewpatientregistrationresult._staticIsStale(checker);
    }

    /**
     * Checks the page itself, then the patient header, footer and header fragments, and returns
     * true at the first one the checker reports stale; false only when none is. Being static, it
     * needs no servlet instance.
     */
    public static boolean _staticIsStale(StaleChecker checker) {
        if (checker.isResourceStale("/viewPatientRegistrationResult.jsp", 1323277494000l, "12.1.1.0" ,"America/Los_Angeles")) {
            return true;
        }
        if (checker.isResourceStale("/patientHeader.fragment", 1323277494000l, "12.1.1.0" ,"America/Los_Angeles")) {
            return true;
        }
        if (checker.isResourceStale("/footer.fragment", 1323277494000l, "12.1.1.0" ,"America/Los_Angeles")) {
            return true;
        }
        if (checker.isResourceStale("/header.fragment", 1323277494000l, "12.1.1.0" ,"America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    // static template text of this jsp and its bytes in the original encoding.
    private static boolean         _encodedBytesOk = true;
    private static final String    _ORIGINALENCODING = "ISO-8859-1".intern();
    private static final String       TEXT0        = "\r\n\r\n";
    /**
     * Encodes fixed text in ISO-8859-1 while the class initializes. On an unsupported encoding it
     * returns null and clears _encodedBytesOk, which _jspService passes to the writer with the
     * encoding name. The flag is declared before the B_ fields, so its own initializer cannot
     * later undo this false value.
     */
    private static         byte[]  getBytes(String str) {
        try { 
            return (str.getBytes(_ORIGINALENCODING)); 
        }
        catch (UnsupportedEncodingException ue) { 
            _encodedBytesOk = false;
            return(null); 
        }
    }
    /**
     * Each B_n holds the bytes of the TEXTn beside it, and bw.write receives both; B_0 and B_1 are
     * reused wherever a blank pair or a single line break is written.
     */
    private static final byte[] B_0 = getBytes("\r\n\r\n");
    private static final String TEXT1 = "\r\n";
    private static final byte[] B_1 = getBytes("\r\n");
    /**
     * TEXT2, TEXT5 and TEXT6 end inside an attribute value; viewTag writes the context path next,
     * and the following text starts with the rest of the path. For a context path of /app the link
     * becomes /app/stylesheet.css.
     */
    private static final String TEXT2 = "\r\n<html>\r\n\r\n<head>\r\n    <link rel=\"stylesheet\" type=\"text/css\" href=\"";
    private static final byte[] B_2 = getBytes("\r\n<html>\r\n\r\n<head>\r\n    <link rel=\"stylesheet\" type=\"text/css\" href=\"");
    private static final String TEXT3 = "/stylesheet.css\"/>\r\n    <title>";
    private static final byte[] B_3 = getBytes("/stylesheet.css\"/>\r\n    <title>");
    private static final String TEXT4 = "</title>\r\n</head>\r\n\r\n<body>\r\n";
    private static final byte[] B_4 = getBytes("</title>\r\n</head>\r\n\r\n<body>\r\n");
    private static final String TEXT5 = "\r\n\r\n<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\r\n    <tr>\r\n        <td bgcolor=\"#006666\" align=left>\r\n            <img src=\"";
    private static final byte[] B_5 = getBytes("\r\n\r\n<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\r\n    <tr>\r\n        <td bgcolor=\"#006666\" align=left>\r\n            <img src=\"");
    private static final String TEXT6 = "/images/patient_top_banner3.gif\" alt=\"\">\r\n        </td>\r\n    </tr>\r\n    <tr>\r\n        <td bgcolor=\"#E9F4F0\">\r\n            <img src=\"";
    private static final byte[] B_6 = getBytes("/images/patient_top_banner3.gif\" alt=\"\">\r\n        </td>\r\n    </tr>\r\n    <tr>\r\n        <td bgcolor=\"#E9F4F0\">\r\n            <img src=\"");
    private static final String TEXT7 = "/images/patient_banner_photo.jpg\" alt=\"\">\r\n        </td>\r\n    </tr>\r\n</table>";
    private static final byte[] B_7 = getBytes("/images/patient_banner_photo.jpg\" alt=\"\">\r\n        </td>\r\n    </tr>\r\n</table>");
    private static final String TEXT8 = "\r\n\r\n<br/>\r\n<br/>\r\n";
    private static final byte[] B_8 = getBytes("\r\n\r\n<br/>\r\n<br/>\r\n");
    private static final String TEXT9 = "\r\n\r\n</body>\r\n</html>  \r\n";
    private static final byte[] B_9 = getBytes("\r\n\r\n</body>\r\n</html>  \r\n");

    /**
     * Function mapper handed to every value expression built for tag attributes.
     */
    private static JspFunctionMapper _fnmap = JspFunctionMapper.getInstance();

    /**
     * Handles one request: sets up the page context and writer, writes leading line breaks, then
     * runs the bundle and view tags. A true result from either helper means SKIP_PAGE, so the
     * method returns without writing the trailing line breaks.
     */
    public void _jspService(HttpServletRequest request, 
                                  HttpServletResponse response)
        throws ServletException, IOException {

        ServletConfig config = getServletConfig();
        config.getServletContext();        
        PageContext pageContext = null;
        JspWriter  out         = null;
        Object page        = this;
        JspWriter jspOut   = null;
        JspTag _jsp_parent_tag = null;
        // No error page, a session is required, an 8192-byte buffer, and auto-flush on.
        pageContext =  JspFactory.getDefaultFactory().getPageContext(this, request, response, 
                                           null, true, 8192, true);
        response.setHeader( "Content-Type", "text/html; charset=UTF-8" );
        out = pageContext.getOut();
        // Relies on the page writer being a ByteWriter so fixed text can be written as pre-encoded
        // bytes; every helper repeats this cast.
        ByteWriter bw = (ByteWriter) out;
        // Tells the writer which encoding the B_ arrays use and whether they could be built.
        bw.setInitCharacterEncoding( _ORIGINALENCODING, _encodedBytesOk );
        jspOut = out;

        // Creates a session for the visitor if none exists yet.
        request.getSession(true);

        try {
            response.setContentType( "text/html; charset=UTF-8" );
            bw.write(B_0,TEXT0);
            bw.write(B_0,TEXT0);
            bw.write(B_0,TEXT0);
            bw.write(B_1,TEXT1);
            bw.write(B_1,TEXT1);
            bw.write(B_0,TEXT0);
            // The bundle tag must run before the view tag, since the title and message expressions
            // look up the bundle variable it sets.
            if(loadBundleTag(request, response, pageContext, _jsp_parent_tag, null))return;
            bw.write(B_0,TEXT0);
            if(viewTag(request, response, pageContext, _jsp_parent_tag, null))return;
            bw.write(B_1,TEXT1);
            bw.write(B_1,TEXT1);
        } catch( Throwable t ) {
            if (!(t instanceof SkipPageException)) {
                while (out != null && out != jspOut) {
                    out = pageContext.popBody(); 
                }
                _releaseTags(pageContext, _jsp_parent_tag);
                pageContext.handlePageException (t);
            }
        }
    }

    /**
     * Runs the loadBundle tag with basename LocalizationResources and var bundle. The tag takes no
     * body, so a buffered-body result is rejected with JspTagException. Returns true only when
     * doEndTag asks to skip the rest of the page, after releasing the tag chain; otherwise the tag
     * is destroyed, released, and false is returned.
     */
    private boolean loadBundleTag(ServletRequest request, ServletResponse response, 
                                        PageContext pageContext, 
                                        JspTag _jsp_parent_tag, 
                                        JspTag _jsp_ptag)                          
        throws Throwable {

        JspWriter out = pageContext.getOut();
        ByteWriter bw = (ByteWriter) out;

            // loadBundle tag
            LoadBundleTag _jspx_th_f_008floadBundle_005f0_tag = null;
            int _jspx_eval_f_008floadBundle_005f0 = 0;
            if (_jspx_th_f_008floadBundle_005f0_tag == null) {
                _jspx_th_f_008floadBundle_005f0_tag = new LoadBundleTag();
                DependencyInjectionHelper.inject(pageContext,_jspx_th_f_008floadBundle_005f0_tag);
            }
            _jspx_th_f_008floadBundle_005f0_tag.setPageContext(pageContext);
            // A simple-tag parent is wrapped in a TagAdapter because setParent takes a classic
            // Tag; _jspService passes null, so the parent ends up null here.
            if(_jsp_ptag instanceof SimpleTag){
                _jspx_th_f_008floadBundle_005f0_tag.setParent(new TagAdapter((SimpleTag)_jsp_ptag));
            }else{
                _jspx_th_f_008floadBundle_005f0_tag.setParent(null);
            }
            // basename="LocalizationResources"
            _jspx_th_f_008floadBundle_005f0_tag.setBasename(
              ELHelper.createValueExpression(
                        "LocalizationResources", String.class, pageContext, _fnmap));

            // var="bundle"
            _jspx_th_f_008floadBundle_005f0_tag.setVar(
              (String)JspRuntimeUtils.convertType(
                        "bundle", String.class, "var"));

            _jsp_parent_tag = _jspx_th_f_008floadBundle_005f0_tag;
            _jspx_eval_f_008floadBundle_005f0 = _jspx_th_f_008floadBundle_005f0_tag.doStartTag();
            if( _jspx_eval_f_008floadBundle_005f0 == BodyTag.EVAL_BODY_BUFFERED ) {
                throw new JspTagException("Since tag class com.sun.faces.taglib.jsf_core.LoadBundleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            if ( _jspx_th_f_008floadBundle_005f0_tag.doEndTag() == Tag.SKIP_PAGE ) {
                    _jsp_parent_tag = null;
               _releaseTags(pageContext,_jspx_th_f_008floadBundle_005f0_tag);
               return true;
            }
            _jsp_parent_tag = _jspx_th_f_008floadBundle_005f0_tag.getParent();
            DependencyInjectionHelper.preDestroy(pageContext,_jspx_th_f_008floadBundle_005f0_tag);
            _jspx_th_f_008floadBundle_005f0_tag.release();

        return false;
    }

    /**
     * Runs the view tag whose body is the whole HTML document: head with stylesheet link and
     * title, banner table, success message and closing tags. Returns true if the view tag or
     * either child ends with SKIP_PAGE.
     */
    private boolean viewTag(ServletRequest request, ServletResponse response, 
                                        PageContext pageContext, 
                                        JspTag _jsp_parent_tag, 
                                        JspTag _jsp_ptag)                          
        throws Throwable {

        JspWriter out = pageContext.getOut();
        ByteWriter bw = (ByteWriter) out;

            // view tag
            ViewTag _jspx_th_f_008fview_005f0_tag = null;
            int _jspx_eval_f_008fview_005f0 = 0;
            if (_jspx_th_f_008fview_005f0_tag == null) {
                _jspx_th_f_008fview_005f0_tag = new ViewTag();
                DependencyInjectionHelper.inject(pageContext,_jspx_th_f_008fview_005f0_tag);
            }
            _jspx_th_f_008fview_005f0_tag.setPageContext(pageContext);
            if(_jsp_ptag instanceof SimpleTag){
                _jspx_th_f_008fview_005f0_tag.setParent(new TagAdapter((SimpleTag)_jsp_ptag));
            }else{
                _jspx_th_f_008fview_005f0_tag.setParent(null);
            }
            // Each tag here gets its own id: id1 for the view, id2 and id3 for the title and
            // message.
            _jspx_th_f_008fview_005f0_tag.setJspId("id1");
            _jsp_parent_tag = _jspx_th_f_008fview_005f0_tag;
            _jspx_eval_f_008fview_005f0 = _jspx_th_f_008fview_005f0_tag.doStartTag();
            if( _jspx_eval_f_008fview_005f0 != Tag.SKIP_BODY) {
                try {
                // With a buffered body, output goes to a pushed BodyContent that the tag receives
                // before doInitBody; out and bw are switched so body writes land there.
                if( _jspx_eval_f_008fview_005f0 == BodyTag.EVAL_BODY_BUFFERED ) {
                    out = pageContext.pushBody();
                    bw = (ByteWriter) out;
                    _jspx_th_f_008fview_005f0_tag.setBodyContent((BodyContent)out);
                    _jspx_th_f_008fview_005f0_tag.doInitBody();
                }
                    do {
            bw.write(B_2,TEXT2);
            // The context path is known only per request, so it is evaluated each time and written
            // as a String between the fixed chunks.
            out.write( ( java.lang.String ) ELHelper.evaluate("${pageContext.request.contextPath}", java.lang.String.class, pageContext, null)  );
            bw.write(B_3,TEXT3);
            // Returning from here still runs the finally block, so a pushed body is popped even
            // when a child skips the page.
            if(outputTextTagTitle(request, response, pageContext, _jsp_parent_tag, _jspx_th_f_008fview_005f0_tag))return true;
            bw.write(B_4,TEXT4);
            bw.write(B_5,TEXT5);
            out.write( ( java.lang.String ) ELHelper.evaluate("${pageContext.request.contextPath}", java.lang.String.class, pageContext, null)  );
            bw.write(B_6,TEXT6);
            out.write( ( java.lang.String ) ELHelper.evaluate("${pageContext.request.contextPath}", java.lang.String.class, pageContext, null)  );
            bw.write(B_7,TEXT7);
            bw.write(B_8,TEXT8);
            if(outputTextTagMessage(request, response, pageContext, _jsp_parent_tag, _jspx_th_f_008fview_005f0_tag))return true;
            bw.write(B_0,TEXT0);
            bw.write(B_9,TEXT9);
                        int evalDoAfterBody = _jspx_th_f_008fview_005f0_tag.doAfterBody();
                        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                            break;
                        }
                    } while (true);
                } finally {
                    // Pops only when a body was pushed, restoring the writer for doEndTag and the
                    // caller, also when an exception is thrown.
                    if( _jspx_eval_f_008fview_005f0 == BodyTag.EVAL_BODY_BUFFERED ) {
                        out = pageContext.popBody();
                        bw = (ByteWriter) out;
                    }
                }
            }
            if ( _jspx_th_f_008fview_005f0_tag.doEndTag() == Tag.SKIP_PAGE ) {
                    _jsp_parent_tag = null;
               _releaseTags(pageContext,_jspx_th_f_008fview_005f0_tag);
               return true;
            }
            _jsp_parent_tag = _jspx_th_f_008fview_005f0_tag.getParent();
            DependencyInjectionHelper.preDestroy(pageContext,_jspx_th_f_008fview_005f0_tag);
            _jspx_th_f_008fview_005f0_tag.release();

        return false;
    }

    /**
     * Renders the page title from the bundle key label.pageTitle through an outputText tag whose
     * value is a deferred expression of type Object, left to the tag to evaluate. Returns true if
     * doEndTag asks to skip the page.
     */
    private boolean outputTextTagTitle(ServletRequest request, ServletResponse response, 
                                        PageContext pageContext, 
                                        JspTag _jsp_parent_tag, 
                                        ViewTag _jsp_ptag)                          
        throws Throwable {

        JspWriter out = pageContext.getOut();
        ByteWriter bw = (ByteWriter) out;

            // outputText tag for the page title
            OutputTextTag _jspx_th_h_005foutputText_005f0_tag = null;
            int _jspx_eval_h_005foutputText_005f0 = 0;
            if (_jspx_th_h_005foutputText_005f0_tag == null) {
                _jspx_th_h_005foutputText_005f0_tag = new OutputTextTag();
                DependencyInjectionHelper.inject(pageContext,_jspx_th_h_005foutputText_005f0_tag);
            }
            _jspx_th_h_005foutputText_005f0_tag.setPageContext(pageContext);
            // The parent is the enclosing view tag, which links this tag into the chain that
            // _releaseTags walks.
            _jspx_th_h_005foutputText_005f0_tag.setParent(_jsp_ptag);
            _jspx_th_h_005foutputText_005f0_tag.setJspId("id2");
            // value="#{bundle['label.pageTitle']}"
            _jspx_th_h_005foutputText_005f0_tag.setValue(
              ELHelper.createValueExpression(
                        "#{bundle['label.pageTitle']}", java.lang.Object.class, pageContext, _fnmap));

            _jsp_parent_tag = _jspx_th_h_005foutputText_005f0_tag;
            _jspx_eval_h_005foutputText_005f0 = _jspx_th_h_005foutputText_005f0_tag.doStartTag();
            // On SKIP_PAGE the chain from this tag up through the view tag is released before true
            // is returned.
            if ( _jspx_th_h_005foutputText_005f0_tag.doEndTag() == Tag.SKIP_PAGE ) {
                    _jsp_parent_tag = null;
               _releaseTags(pageContext,_jspx_th_h_005foutputText_005f0_tag);
               return true;
            }
            _jsp_parent_tag = _jspx_th_h_005foutputText_005f0_tag.getParent();
            DependencyInjectionHelper.preDestroy(pageContext,_jspx_th_h_005foutputText_005f0_tag);
            _jspx_th_h_005foutputText_005f0_tag.release();

        return false;
    }

    /**
     * Follows the same steps as outputTextTagTitle, but for the bundle key
     * message.registerSuccessfully; its output follows the banner table and two line breaks.
     */
    private boolean outputTextTagMessage(ServletRequest request, ServletResponse response, 
                                        PageContext pageContext, 
                                        JspTag _jsp_parent_tag, 
                                        ViewTag _jsp_ptag)                          
        throws Throwable {

        JspWriter out = pageContext.getOut();
        ByteWriter bw = (ByteWriter) out;

            // outputText tag for the registration message
            OutputTextTag _jspx_th_h_005foutputText_005f1_tag = null;
            int _jspx_eval_h_005foutputText_005f1 = 0;
            if (_jspx_th_h_005foutputText_005f1_tag == null) {
                _jspx_th_h_005foutputText_005f1_tag = new OutputTextTag();
                DependencyInjectionHelper.inject(pageContext,_jspx_th_h_005foutputText_005f1_tag);
            }
            _jspx_th_h_005foutputText_005f1_tag.setPageContext(pageContext);
            _jspx_th_h_005foutputText_005f1_tag.setParent(_jsp_ptag);
            _jspx_th_h_005foutputText_005f1_tag.setJspId("id3");
            // value="#{bundle['message.registerSuccessfully']}"
            _jspx_th_h_005foutputText_005f1_tag.setValue(
              ELHelper.createValueExpression(
                        "#{bundle['message.registerSuccessfully']}", java.lang.Object.class, pageContext, _fnmap));

            _jsp_parent_tag = _jspx_th_h_005foutputText_005f1_tag;
            _jspx_eval_h_005foutputText_005f1 = _jspx_th_h_005foutputText_005f1_tag.doStartTag();
            // As in the title helper, true here makes viewTag return true and _jspService stop.
            if ( _jspx_th_h_005foutputText_005f1_tag.doEndTag() == Tag.SKIP_PAGE ) {
                    _jsp_parent_tag = null;
               _releaseTags(pageContext,_jspx_th_h_005foutputText_005f1_tag);
               return true;
            }
            _jsp_parent_tag = _jspx_th_h_005foutputText_005f1_tag.getParent();
            DependencyInjectionHelper.preDestroy(pageContext,_jspx_th_h_005foutputText_005f1_tag);
            _jspx_th_h_005foutputText_005f1_tag.release();

        return false;
    }
}
