/*
 * Renders part of a physician's record-creation form: cells of a JSF panel grid that collect
 * temperature, weight and pulse readings, with a label, an input and an error message for each.
 * Each private method creates one tag, attaches it to its parent and the page context, runs the
 * start, body and end tag lifecycle, and then releases it. Methods for tags that have children
 * call the child's method between two writes of line-break whitespace. All methods share the
 * static function mapper and the two whitespace byte blocks. A true return means a tag asked to
 * skip the rest of the page, and every caller passes that up at once so rendering stops.
 */
package jsp_servlet._physician;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.MessageTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.PanelGroupTag;
import com.sun.faces.taglib.jsf_core.ValidateLongRangeTag;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.jsp.internal.jsp.JspFunctionMapper;
import weblogic.jsp.internal.jsp.utils.JspRuntimeUtils;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.DependencyInjectionHelper;
import weblogic.servlet.jsp.ELHelper;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;

public final class __createrecord extends JspBase implements StaleIndicator {
    /**
     * Line break plus four spaces, pre-encoded once in the static block and written after each
     * nested child so the output keeps its indentation.
     */
    private static final byte[] _wl_block8Bytes;

    /**
     * Line break plus eight spaces, written before each nested child; it is shared read-only by
     * every call, like the block above.
     */
    private static final byte[] _wl_block9Bytes;

    /**
     * Function mapper passed to every EL expression built here; it is static, so all requests
     * share one instance.
     */
    private static JspFunctionMapper _jspx_fnmap;

    /**
     * Renders the required temperature input under the grid and nests its range validator
     * (_jsp__tag38) as the body; returns true only when this tag or the validator ends the page.
     */
    private boolean _jsp__tag37(ServletRequest request, ServletResponse response,PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable{
        JspTag _activeTag = activeTag;
        JspWriter out=pageContext.getOut();
        ByteWriter _bw=(ByteWriter)out;

        {
           // A new tag instance is created on every call and gets injection before any attribute
           // is set, so no state carries over between requests.
           InputTextTag tag=null;
           int result=0;
           if(tag==null) {
               tag = new InputTextTag();
               DependencyInjectionHelper.inject(pageContext, tag);
           }
           // The page context and parent must be set before doStartTag, because the tag resolves
           // its place in the component tree from them.
           tag.setPageContext(pageContext);
           tag.setParent(parent);
           // The JSP id differs for each tag position (id37, id41, id49 ...), so the three
           // otherwise identical input blocks map to distinct components.
           tag.setJspId("id37");
           // The client-side id "temperatureInput" is what the message tag in _jsp__tag44 names in
           // its for attribute; renaming it here breaks that link.
           tag.setId((String) JspRuntimeUtils.convertType( "temperatureInput",  java.lang.String.class, "id"));
           // A deferred value expression, so the submitted text is written back into the
           // controller's record's vital signs rather than only read for display.
           tag.setValue(ELHelper.createValueExpression( "#{creatingRecordController.record.vitalSigns.temperature}",      java.lang.Object.class, pageContext, _jspx_fnmap));
           // Size and maxlength of 3 let the browser accept at most three characters, for example
           // "250" but not "1000"; the validator then narrows the accepted range.
           tag.setSize(ELHelper.createValueExpression( "3",      int.class, pageContext, _jspx_fnmap));
           tag.setMaxlength(ELHelper.createValueExpression( "3",      int.class, pageContext, _jspx_fnmap));
           tag.setRequired(ELHelper.createValueExpression( "true",      boolean.class, pageContext, _jspx_fnmap));
           _activeTag=tag;
           result=tag.doStartTag();
           // With SKIP_BODY the nested validator is never rendered or attached, and control goes
           // straight to doEndTag.
           if(result!=Tag.SKIP_BODY) {
              try {
                 // For a buffered body, pushBody redirects page output into a BodyContent and _bw
                 // is switched to it, so the whitespace and child output go to the tag rather than
                 // to the response.
                 if(result == BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent content=pageContext.pushBody();
                    _bw=(ByteWriter)content;
                    tag.setBodyContent(content);
                    tag.doInitBody();
                 }
                 // The body is written once and is repeated only while doAfterBody returns
                 // EVAL_BODY_AGAIN.
                 do {
                     _bw.write(_wl_block9Bytes, "\r\n        ");
                     // Returning early here still runs the finally block, so a pushed body is
                     // popped even when the page is being cut short.
                     if(_jsp__tag38(request,response,pageContext,_activeTag,tag))
                        return true;
                     _bw.write(_wl_block8Bytes, "\r\n    ");
                 }while(tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              } finally {
                 // Pop only when a body was pushed, which keeps the page context's writer stack
                 // balanced; popping otherwise would remove a writer owned by an outer tag.
                 if(result == BodyTag.EVAL_BODY_BUFFERED) {
                    out=pageContext.popBody();
                    _bw=(ByteWriter)out;
                 }
              }
           }
           // On SKIP_PAGE the tag goes to _releaseTags instead of the preDestroy and release steps
           // below, and true tells every caller to stop.
           if(tag.doEndTag()==Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(pageContext,tag);
              return true;
           }
           tag.getParent();
           // On the normal path preDestroy runs before release, so the injection cleanup still
           // sees the tag's state.
           DependencyInjectionHelper.preDestroy(pageContext, tag);
           tag.release();
        }
        // False tells the caller to keep rendering its remaining siblings.
        return false;
    }

    /**
     * Attaches a long-range validator of 1 to 200 to the temperature input passed in as parent;
     * the validator has no body, so only start and end are run.
     */
    private boolean _jsp__tag38(ServletRequest request, ServletResponse response,PageContext pageContext, JspTag activeTag, InputTextTag parent) throws Throwable{
        JspTag _activeTag = activeTag;
        JspWriter out=pageContext.getOut();
        ByteWriter _bw=(ByteWriter)out;

        {
           ValidateLongRangeTag tag=null;
           int result=0;
           if(tag==null) {
               tag = new ValidateLongRangeTag();
               DependencyInjectionHelper.inject(pageContext, tag);
           }
           tag.setPageContext(pageContext);
           tag.setParent(parent);
           // Both bounds are inclusive in the JSF long-range validator: 1 and 200 pass, while 0 or
           // 201 are rejected with a message shown by the temperatureInput message tag.
           tag.setMinimum(ELHelper.createValueExpression( "1",      java.lang.Long.class, pageContext, _jspx_fnmap));
           tag.setMaximum(ELHelper.createValueExpression( "200",      java.lang.Long.class, pageContext, _jspx_fnmap));
           _activeTag=tag;
           result=tag.doStartTag();
           // This method has no body handling, so a buffered result is turned into an exception
           // rather than having its output silently lost.
           if(result==BodyTag.EVAL_BODY_BUFFERED)
           {
               throw new JspTagException("Since tag class "+ "com.sun.faces.taglib.jsf_core.ValidateLongRangeTag"+" does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
           }
           // Same end handling as the other tags: SKIP_PAGE releases through _releaseTags and
           // returns true.
           if(tag.doEndTag()==Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(pageContext,tag);
              return true;
           }
           tag.getParent();
           DependencyInjectionHelper.preDestroy(pageContext, tag);
           tag.release();
        }
        return false;
    }

    /**
     * Renders the label for the weight input, with its text supplied by the nested output tag in
     * _jsp__tag40.
     */
    private boolean _jsp__tag39(ServletRequest request, ServletResponse response,PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable{
        JspTag _activeTag = activeTag;
        JspWriter out=pageContext.getOut();
        ByteWriter _bw=(ByteWriter)out;

        {
           OutputLabelTag tag=null;
           int result=0;
           if(tag==null) {
               tag = new OutputLabelTag();
               DependencyInjectionHelper.inject(pageContext, tag);
           }
           tag.setPageContext(pageContext);
           tag.setParent(parent);
           tag.setJspId("id39");
           // "weightInput" must match the id set in _jsp__tag41 for the label to point at that
           // field.
           tag.setFor(ELHelper.createValueExpression( "weightInput",      java.lang.String.class, pageContext, _jspx_fnmap));
           _activeTag=tag;
           result=tag.doStartTag();
           if(result!=Tag.SKIP_BODY) {
              try {
                 if(result == BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent content=pageContext.pushBody();
                    _bw=(ByteWriter)content;
                    tag.setBodyContent(content);
                    tag.doInitBody();
                 }
                 do {
                     // The label's body is the indented text child; a true result from it stops
                     // the page just as in _jsp__tag37.
                     _bw.write(_wl_block9Bytes, "\r\n        ");
                     if(_jsp__tag40(request,response,pageContext,_activeTag,tag))
                        return true;
                     _bw.write(_wl_block8Bytes, "\r\n    ");
                 }while(tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              } finally {
                 // Same balancing rule as above: the writer stack is restored only when this tag
                 // pushed a body.
                 if(result == BodyTag.EVAL_BODY_BUFFERED) {
                    out=pageContext.popBody();
                    _bw=(ByteWriter)out;
                 }
              }
           }
           if(tag.doEndTag()==Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(pageContext,tag);
              return true;
           }
           tag.getParent();
           DependencyInjectionHelper.preDestroy(pageContext, tag);
           tag.release();
        }
        return false;
    }

    /**
     * Outputs the localized weight caption inside the label; it has no body, so the doStartTag
     * result is stored but not acted on.
     */
    private boolean _jsp__tag40(ServletRequest request, ServletResponse response,PageContext pageContext, JspTag activeTag, OutputLabelTag parent) throws Throwable{
        JspTag _activeTag = activeTag;
        JspWriter out=pageContext.getOut();
        ByteWriter _bw=(ByteWriter)out;

        {
           OutputTextTag tag=null;
           int result=0;
           if(tag==null) {
               tag = new OutputTextTag();
               DependencyInjectionHelper.inject(pageContext, tag);
           }
           tag.setPageContext(pageContext);
           tag.setParent(parent);
           tag.setJspId("id40");
           // Looks up 'label.weight' in the bundle variable when rendered, so the caption text
           // follows the request's resource bundle.
           tag.setValue(ELHelper.createValueExpression( "#{bundle['label.weight']}",      java.lang.Object.class, pageContext, _jspx_fnmap));
           _activeTag=tag;
           result=tag.doStartTag();
           if(tag.doEndTag()==Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(pageContext,tag);
              return true;
           }
           tag.getParent();
           DependencyInjectionHelper.preDestroy(pageContext, tag);
           tag.release();
        }
        return false;
    }

    /**
     * Renders the required weight input and nests its 1 to 999 range validator (_jsp__tag42); it
     * follows the same lifecycle and early-return rules as the temperature input.
     */
    private boolean _jsp__tag41(ServletRequest request, ServletResponse response,PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable{
        JspTag _activeTag = activeTag;
        JspWriter out=pageContext.getOut();
        ByteWriter _bw=(ByteWriter)out;

        {
           InputTextTag tag=null;
           int result=0;
           if(tag==null) {
               tag = new InputTextTag();
               DependencyInjectionHelper.inject(pageContext, tag);
           }
           tag.setPageContext(pageContext);
           tag.setParent(parent);
           tag.setJspId("id41");
           // The id "weightInput" is the target of both the label in _jsp__tag39 and the message
           // in _jsp__tag46.
           tag.setId((String) JspRuntimeUtils.convertType( "weightInput",  java.lang.String.class, "id"));
           // Binds to the weight field of the same record as the temperature and pulse inputs, so
           // all three readings land on one record.
           tag.setValue(ELHelper.createValueExpression( "#{creatingRecordController.record.vitalSigns.weight}",      java.lang.Object.class, pageContext, _jspx_fnmap));
           // With maxlength 3 the largest value that can be typed is 999, which is exactly the
           // validator's upper bound, so only 0 or non-numeric input reaches a range or conversion
           // error.
           tag.setSize(ELHelper.createValueExpression( "3",      int.class, pageContext, _jspx_fnmap));
           tag.setMaxlength(ELHelper.createValueExpression( "3",      int.class, pageContext, _jspx_fnmap));
           tag.setRequired(ELHelper.createValueExpression( "true",      boolean.class, pageContext, _jspx_fnmap));
           _activeTag=tag;
           result=tag.doStartTag();
           if(result!=Tag.SKIP_BODY) {
              try {
                 if(result == BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent content=pageContext.pushBody();
                    _bw=(ByteWriter)content;
                    tag.setBodyContent(content);
                    tag.doInitBody();
                 }
                 do {
                     _bw.write(_wl_block9Bytes, "\r\n        ");
                     // A true result from the validator propagates out through the finally block,
                     // which pops any pushed body.
                     if(_jsp__tag42(request,response,pageContext,_activeTag,tag))
                        return true;
                     _bw.write(_wl_block8Bytes, "\r\n    ");
                 }while(tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              } finally {
                 if(result == BodyTag.EVAL_BODY_BUFFERED) {
                    out=pageContext.popBody();
                    _bw=(ByteWriter)out;
                 }
              }
           }
           if(tag.doEndTag()==Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(pageContext,tag);
              return true;
           }
           tag.getParent();
           DependencyInjectionHelper.preDestroy(pageContext, tag);
           tag.release();
        }
        return false;
    }

    /**
     * Attaches a long-range validator of 1 to 999 to the weight input given as parent; as with the
     * temperature validator, a buffered start result is refused.
     */
    private boolean _jsp__tag42(ServletRequest request, ServletResponse response,PageContext pageContext, JspTag activeTag, InputTextTag parent) throws Throwable{
        JspTag _activeTag = activeTag;
        JspWriter out=pageContext.getOut();
        ByteWriter _bw=(ByteWriter)out;

        {
           ValidateLongRangeTag tag=null;
           int result=0;
           if(tag==null) {
               tag = new ValidateLongRangeTag();
               DependencyInjectionHelper.inject(pageContext, tag);
           }
           tag.setPageContext(pageContext);
           tag.setParent(parent);
           // Inclusive bounds: 1 and 999 pass, 0 fails; 1000 cannot be entered because of the
           // input's three-character limit.
           tag.setMinimum(ELHelper.createValueExpression( "1",      java.lang.Long.class, pageContext, _jspx_fnmap));
           tag.setMaximum(ELHelper.createValueExpression( "999",      java.lang.Long.class, pageContext, _jspx_fnmap));
           _activeTag=tag;
           result=tag.doStartTag();
           if(result==BodyTag.EVAL_BODY_BUFFERED)
           {
               // Same exception as in _jsp__tag38, thrown before doEndTag, so the tag is neither
               // released nor cleaned up on that path.
               throw new JspTagException("Since tag class "+ "com.sun.faces.taglib.jsf_core.ValidateLongRangeTag"+" does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
           }
           if(tag.doEndTag()==Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(pageContext,tag);
              return true;
           }
           tag.getParent();
           DependencyInjectionHelper.preDestroy(pageContext, tag);
           tag.release();
        }
        return false;
    }

    /**
     * Renders an empty panel group as a grid child; it has only a JSP id and no body, so its start
     * result is not used.
     */
    private boolean _jsp__tag43(ServletRequest request, ServletResponse response,PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable{
        JspTag _activeTag = activeTag;
        JspWriter out=pageContext.getOut();
        ByteWriter _bw=(ByteWriter)out;

        {
           PanelGroupTag tag=null;
           int result=0;
           if(tag==null) {
               tag = new PanelGroupTag();
               DependencyInjectionHelper.inject(pageContext, tag);
           }
           tag.setPageContext(pageContext);
           tag.setParent(parent);
           tag.setJspId("id43");
           _activeTag=tag;
           result=tag.doStartTag();
           // SKIP_PAGE from the empty group still stops the whole page through the true return.
           if(tag.doEndTag()==Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(pageContext,tag);
              return true;
           }
           tag.getParent();
           DependencyInjectionHelper.preDestroy(pageContext, tag);
           tag.release();
        }
        return false;
    }

    /**
     * Renders the error message for the temperature input, styled with the "error" class; it shows
     * text only when that component has a queued message, for example after a range failure.
     */
    private boolean _jsp__tag44(ServletRequest request, ServletResponse response,PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable{
        JspTag _activeTag = activeTag;
        JspWriter out=pageContext.getOut();
        ByteWriter _bw=(ByteWriter)out;

        {
           MessageTag tag=null;
           int result=0;
           if(tag==null) {
               tag = new MessageTag();
               DependencyInjectionHelper.inject(pageContext, tag);
           }
           tag.setPageContext(pageContext);
           tag.setParent(parent);
           tag.setJspId("id44");
           // "temperatureInput" must match the id set in _jsp__tag37, or the message will not find
           // its component.
           tag.setFor(ELHelper.createValueExpression( "temperatureInput",      java.lang.String.class, pageContext, _jspx_fnmap));
           tag.setStyleClass(ELHelper.createValueExpression( "error",      java.lang.String.class, pageContext, _jspx_fnmap));
           _activeTag=tag;
           result=tag.doStartTag();
           if(tag.doEndTag()==Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(pageContext,tag);
              return true;
           }
           tag.getParent();
           DependencyInjectionHelper.preDestroy(pageContext, tag);
           tag.release();
        }
        return false;
    }

    /**
     * Second empty panel group under the grid, handled the same way as _jsp__tag43 but with its
     * own JSP id.
     */
    private boolean _jsp__tag45(ServletRequest request, ServletResponse response,PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable{
        JspTag _activeTag = activeTag;
        JspWriter out=pageContext.getOut();
        ByteWriter _bw=(ByteWriter)out;

        {
           PanelGroupTag tag=null;
           int result=0;
           if(tag==null) {
               tag = new PanelGroupTag();
               DependencyInjectionHelper.inject(pageContext, tag);
           }
           tag.setPageContext(pageContext);
           tag.setParent(parent);
           tag.setJspId("id45");
           _activeTag=tag;
           result=tag.doStartTag();
           if(tag.doEndTag()==Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(pageContext,tag);
              return true;
           }
           tag.getParent();
           DependencyInjectionHelper.preDestroy(pageContext, tag);
           tag.release();
        }
        return false;
    }

    /**
     * Renders the weight error message with the "error" style, for example when 0 is entered into
     * weightInput.
     */
    private boolean _jsp__tag46(ServletRequest request, ServletResponse response,PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable{
        JspTag _activeTag = activeTag;
        JspWriter out=pageContext.getOut();
        ByteWriter _bw=(ByteWriter)out;

        {
           MessageTag tag=null;
           int result=0;
           if(tag==null) {
               tag = new MessageTag();
               DependencyInjectionHelper.inject(pageContext, tag);
           }
           tag.setPageContext(pageContext);
           tag.setParent(parent);
           tag.setJspId("id46");
           // The for value must stay in step with the id set in _jsp__tag41.
           tag.setFor(ELHelper.createValueExpression( "weightInput",      java.lang.String.class, pageContext, _jspx_fnmap));
           tag.setStyleClass(ELHelper.createValueExpression( "error",      java.lang.String.class, pageContext, _jspx_fnmap));
           _activeTag=tag;
           result=tag.doStartTag();
           if(tag.doEndTag()==Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(pageContext,tag);
              return true;
           }
           tag.getParent();
           DependencyInjectionHelper.preDestroy(pageContext, tag);
           tag.release();
        }
        return false;
    }

    /**
     * Renders the pulse label, with its caption supplied by the nested output text in _jsp__tag48.
     */
    private boolean _jsp__tag47(ServletRequest request, ServletResponse response,PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable{
        JspTag _activeTag = activeTag;
        JspWriter out=pageContext.getOut();
        ByteWriter _bw=(ByteWriter)out;

        {
           OutputLabelTag tag=null;
           int result=0;
           if(tag==null) {
               tag = new OutputLabelTag();
               DependencyInjectionHelper.inject(pageContext, tag);
           }
           tag.setPageContext(pageContext);
           tag.setParent(parent);
           tag.setJspId("id47");
           // "pulseInput" matches the id set on the input in _jsp__tag49.
           tag.setFor(ELHelper.createValueExpression( "pulseInput",      java.lang.String.class, pageContext, _jspx_fnmap));
           _activeTag=tag;
           result=tag.doStartTag();
           if(result!=Tag.SKIP_BODY) {
              try {
                 if(result == BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent content=pageContext.pushBody();
                    _bw=(ByteWriter)content;
                    tag.setBodyContent(content);
                    tag.doInitBody();
                 }
                 do {
                     _bw.write(_wl_block9Bytes, "\r\n        ");
                     if(_jsp__tag48(request,response,pageContext,_activeTag,tag))
                        return true;
                     _bw.write(_wl_block8Bytes, "\r\n    ");
                 }while(tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              } finally {
                 if(result == BodyTag.EVAL_BODY_BUFFERED) {
                    out=pageContext.popBody();
                    _bw=(ByteWriter)out;
                 }
              }
           }
           if(tag.doEndTag()==Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(pageContext,tag);
              return true;
           }
           tag.getParent();
           DependencyInjectionHelper.preDestroy(pageContext, tag);
           tag.release();
        }
        return false;
    }

    /**
     * Outputs the localized pulse caption from the bundle key 'label.pulse' inside the pulse
     * label; it has no body, so it goes straight from start to end.
     */
    private boolean _jsp__tag48(ServletRequest request, ServletResponse response,PageContext pageContext, JspTag activeTag, OutputLabelTag parent) throws Throwable{
        JspTag _activeTag = activeTag;
        JspWriter out=pageContext.getOut();
        ByteWriter _bw=(ByteWriter)out;

        {
           OutputTextTag tag=null;
           int result=0;
           if(tag==null) {
               tag = new OutputTextTag();
               DependencyInjectionHelper.inject(pageContext, tag);
           }
           tag.setPageContext(pageContext);
           tag.setParent(parent);
           tag.setJspId("id48");
           tag.setValue(ELHelper.createValueExpression( "#{bundle['label.pulse']}",      java.lang.Object.class, pageContext, _jspx_fnmap));
           _activeTag=tag;
           result=tag.doStartTag();
           if(tag.doEndTag()==Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(pageContext,tag);
              return true;
           }
           tag.getParent();
           DependencyInjectionHelper.preDestroy(pageContext, tag);
           tag.release();
        }
        return false;
    }

    /**
     * Renders the required pulse input, bound to the record's pulse value with the same
     * three-character limit as the other readings; its body comes from _jsp__tag50.
     */
    private boolean _jsp__tag49(ServletRequest request, ServletResponse response,PageContext pageContext, JspTag activeTag, PanelGridTag parent) throws Throwable{
        JspTag _activeTag = activeTag;
        JspWriter out=pageContext.getOut();
        ByteWriter _bw=(ByteWriter)out;

        {
           InputTextTag tag=null;
           int result=0;
           if(tag==null) {
               tag = new InputTextTag();
               DependencyInjectionHelper.inject(pageContext, tag);
           }
           tag.setPageContext(pageContext);
           tag.setParent(parent);
           tag.setJspId("id49");
           // The id "pulseInput" is the target of the label in _jsp__tag47.
           tag.setId((String) JspRuntimeUtils.convertType( "pulseInput",  java.lang.String.class, "id"));
           tag.setValue(ELHelper.createValueExpression( "#{creatingRecordController.record.vitalSigns.pulse}",      java.lang.Object.class, pageContext, _jspx_fnmap));
           tag.setSize(ELHelper.createValueExpression( "3",      int.class, pageContext, _jspx_fnmap));
           tag.setMaxlength(ELHelper.createValueExpression( "3",      int.class, pageContext, _jspx_fnmap));
           tag.setRequired(ELHelper.createValueExpression( "true",      boolean.class, pageContext, _jspx_fnmap));
           _activeTag=tag;
           result=tag.doStartTag();
           if(result!=Tag.SKIP_BODY) {
              try {
                 if(result == BodyTag.EVAL_BODY_BUFFERED) {
                    BodyContent content=pageContext.pushBody();
                    _bw=(ByteWriter)content;
                    tag.setBodyContent(content);
                    tag.doInitBody();
                 }
                 do {
                     _bw.write(_wl_block9Bytes, "\r\n        ");
                     // The child call follows the same contract as the others: true means the page
                     // is being skipped and is returned at once.
                     if(_jsp__tag50(request,response,pageContext,_activeTag,tag))
                        return true;
                     _bw.write(_wl_block8Bytes, "\r\n    ");
                 }while(tag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              } finally {
                 // The finally block restores the previous writer only when a body was pushed for
                 // this input.
                 if(result == BodyTag.EVAL_BODY_BUFFERED) {
                    out=pageContext.popBody();
                    _bw=(ByteWriter)out;
                 }
              }
           }
           if(tag.doEndTag()==Tag.SKIP_PAGE) {
              _activeTag = null;
              _releaseTags(pageContext,tag);
              return true;
           }
           tag.getParent();
           DependencyInjectionHelper.preDestroy(pageContext, tag);
           tag.release();
        }
        return false;
    }

    static {
        // The whitespace blocks are encoded once when the class loads and are then shared by every
        // request.
        _wl_block8Bytes = _getBytes("\r\n    ");
        _wl_block9Bytes = _getBytes("\r\n        ");
        // The function mapper is fetched once per class and passed to every value expression built
        // in the methods above.
        _jspx_fnmap = JspFunctionMapper.getInstance();
    }
}
