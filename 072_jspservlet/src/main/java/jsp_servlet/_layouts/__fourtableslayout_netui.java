/*
 * Renders a fixed layout fragment as UTF-8 XML. An outer contenttable div holds four intro
 * sections, each wrapped in an introText div and each followed by a table section placed directly
 * in the outer div. _jspService writes the static markup from pre-encoded byte blocks and, between
 * them, calls eight helper methods in a fixed order. Each helper runs one IncludeSection tag for a
 * named section, from intro1, table1 through intro4, table4. A helper returns true when its tag
 * asks to skip the rest of the page, and the service method then returns at once, leaving later
 * markup unwritten.
 */
package jsp_servlet._layouts;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagAdapter;

import org.apache.beehive.netui.tags.template.IncludeSection;

import weblogic.jsp.internal.jsp.utils.JspRuntimeUtils;
import weblogic.jsp.internal.jsp.utils.SMAPUtils;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.DependencyInjectionHelper;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

public final class __fourtableslayout_netui extends JspBase implements StaleIndicator {

	
 /**
  * Walks from t up through its parent chain to the root, giving each tag a preDestroy call and
  * releasing classic Tag instances, while SimpleTag instances are only stepped past. The loop ends
  * when getParent returns null, so a null start does nothing.
  */
 private static void _releaseTags(PageContext pageContext, JspTag t) {
	while(t!=null){
	   DependencyInjectionHelper.preDestroy(pageContext, t);
	   if(t instanceof Tag){
		  Tag t2=(Tag)t;
		  // The parent is read before release, since release may reset the tag's fields, including
		  // its parent link.
		  t=((Tag)t).getParent();
		  // Exceptions from release are swallowed so the rest of the chain is still visited.
		  try{ t2.release(); }catch(Exception e){}
	    }
	   else{
		  t=((SimpleTag)t).getParent();
	   }
	}
 }

	public boolean _isStale() {
		// Requires the servlet context to implement StaleChecker; any other context makes this
		// cast throw ClassCastException.
		boolean stale=_staticIsStale((StaleChecker)getServletConfig().getServletContext());
		return stale;
	}

	public static boolean _staticIsStale(StaleChecker checker) {
		// Delegates entirely to the checker, passing the resource path and the fixed stamp and
		// settings recorded here; true means that resource has changed since they were taken.
		if (checker.isResourceStale("/layouts/fourTablesLayout_netui.jsp", 1313816807968L, "12.1.1.0", "America/Los_Angeles"))
			return true;
		return false;
	}

  /**
   * Declared above the byte blocks on purpose. Static initializers run in source order, so this is
   * set to true before any _getBytes call can clear it; if it were declared after them, its
   * initializer would overwrite a false.
   */
  private static boolean encodedBytesOk = true;
  private static final String originalEncoding = "UTF-8".intern();

  private static final String block0 = "<div class=\"contenttable\">";

  /**
   * Encodes with UTF-8. On UnsupportedEncodingException it returns null and clears encodedBytesOk,
   * which _jspService later hands to the writer. Every Java platform must support UTF-8, so the
   * failure branch is not expected to run.
   */
  private static byte[] _getBytes(String string) {
   try {
    return string.getBytes(originalEncoding);
    } catch (UnsupportedEncodingException ex) {
     encodedBytesOk = false;
    return null;
    }
   }

  /**
   * Opens the outer wrapper. block1 closes a div and is used both for each introText wrapper and,
   * at the very end, for this outer one.
   */
  private static final byte[] block0Bytes = _getBytes(block0);

  private static final String block1 = "</div>";
  private static final byte[] block1Bytes = _getBytes(block1);
  private static final String block2 = "<div class=\"introText\">";
  private static final byte[] block2Bytes = _getBytes(block2);


	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws ServletException, IOException {
		ServletConfig config = getServletConfig();
		config.getServletContext();
		Object page = this;
		
		JspTag __activeTag = null;
		
		// The arguments give no error page URL, no session, an 8192-byte buffer and auto-flush on.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, false, 8192 , true);

		// Set before any output, so the XML type and UTF-8 charset match the pre-encoded blocks.
		response.setHeader("Content-Type", "text/xml; charset=UTF-8");

		JspWriter out = pageContext.getOut();
		// The cast assumes the container's writer is a ByteWriter, which the byte-block writes
		// below need.
		ByteWriter ostream = ((ByteWriter) out);

		// Tells the writer which encoding the blocks were made in and whether encoding them
		// succeeded.
		ostream.setInitCharacterEncoding(originalEncoding, encodedBytesOk);

		// Kept so that, if an exception escapes, the handler knows how far to unwind pushed body
		// writers.
		JspWriter __originalOut = out;
		try {


			// Begin content: intro text sections and table sections alternate
      ostream.write(block0Bytes, block0);
          // Each intro section is wrapped in an introText div; the table section after it sits
          // directly in the outer div.
          ostream.write(block2Bytes, block2);
            
			{
				// Every helper gets a null parent. A true result means SKIP_PAGE, so returning
				// here leaves the remaining sections and closing divs unwritten.
				if(__includepage_tag0(request, response, pageContext, __activeTag, 
				null
					)){
return ;
				}
			}


      // Closes the introText div around intro1 before table1 is included.
      ostream.write(block1Bytes, block1);
            
			{
				if(__includepage_tag1(request, response, pageContext, __activeTag, 
				null
					)){
return ;
				}
			}


          // Second pair, intro2 then table2, in the same wrap-then-table pattern.
          ostream.write(block2Bytes, block2);
            
			{
				if(__includepage_tag2(request, response, pageContext, __activeTag, 
				null
					)){
return ;
				}
			}


      ostream.write(block1Bytes, block1);
            
			{
				if(__includepage_tag3(request, response, pageContext, __activeTag, 
				null
					)){
return ;
				}
			}


          // Third pair, intro3 then table3.
          ostream.write(block2Bytes, block2);
            
			{
				if(__includepage_tag4(request, response, pageContext, __activeTag, 
				null
					)){
return ;
				}
			}


      ostream.write(block1Bytes, block1);
            
			{
				if(__includepage_tag5(request, response, pageContext, __activeTag, 
				null
					)){
return ;
				}
			}


          // Fourth and last pair, intro4 then table4.
          ostream.write(block2Bytes, block2);
            
			{
				if(__includepage_tag6(request, response, pageContext, __activeTag, 
				null
					)){
return ;
				}
			}


      ostream.write(block1Bytes, block1);
            
			{
				if(__includepage_tag7(request, response, pageContext, __activeTag, 
				null
					)){
return ;
				}
			}

          
      // Closes the outer contenttable div opened by block0. The block1 written before table4
      // already closed the last introText wrapper.
      ostream.write(block1Bytes, block1);
          
			
			
		}
		
		catch (Throwable ex) {
		// The stack trace is rewritten through the SMAP loaded for this class before any handling,
		// so reported frames follow that mapping.
		ex.setStackTrace(SMAPUtils.loadSMAP(this.getClass()).processStackTrace(ex.getStackTrace() ) );
		  // A SkipPageException just ends the response quietly; any other throwable goes to the
		  // page context's error handling.
		  if(!(ex instanceof SkipPageException)) {
			 // Pops nested body writers until out is back to the original writer, so error
			 // handling writes to the top-level stream.
			 for(;out != null && out != __originalOut; out = pageContext.popBody());
				_releaseTags(pageContext, __activeTag);
			  pageContext.handlePageException(ex);
				  }
			  
		}
	}



  	/**
  	 * Runs one IncludeSection tag named intro1 with no body. It creates and injects a tag, sets
  	 * its page context and parent, then calls doStartTag and doEndTag. It returns true only when
  	 * doEndTag yields SKIP_PAGE, after releasing the tag chain; otherwise it cleans up the tag
  	 * itself and returns false.
  	 */
  	private boolean __includepage_tag0(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, javax.servlet.jsp.tagext.JspTag parent) throws Throwable{ 

	JspTag __oldActiveTag = __activeTag;
     JspWriter out = pageContext.getOut();
     ByteWriter ostream = ((ByteWriter) out);

	IncludeSection __tag = null;
	int __eval_start = 0;

	
	// __tag starts null, so every call builds and injects a fresh instance rather than reusing
	// one.
	if(__tag == null)
	{
	 __tag = new IncludeSection();
	 DependencyInjectionHelper.inject(pageContext,  __tag);
	}
	

	
	__tag.setPageContext(pageContext);
	// Only a SimpleTag parent is wrapped in TagAdapter, because Tag.setParent takes a Tag. Any
	// other parent, including the null passed by _jspService, leaves the tag without a parent.
	if(parent instanceof SimpleTag)
	{
	  __tag.setParent(new TagAdapter((SimpleTag) parent));
	}
	else
	{
	  __tag.setParent(null);
	}
	
	// convertType is asked to turn the literal into a String for the name attribute; the name
	// selects which section the tag includes.
	__tag.setName(( java.lang.String ) JspRuntimeUtils.convertType("intro1", java.lang.String.class, "name"));
     __activeTag = __tag;
	__eval_start = __tag.doStartTag();
     
     
	// doEndTag is called right after doStartTag whatever doStartTag returned, so no body is ever
	// evaluated.
	if(__tag.doEndTag() == Tag.SKIP_PAGE){ 
       __activeTag = null;
        // On SKIP_PAGE the whole chain from this tag upward goes through _releaseTags instead of
        // the single-tag cleanup below.
        _releaseTags(pageContext, __tag);
       return true;
	}
	
       __activeTag = __tag.getParent();
     
	// preDestroy runs before release, the same order _releaseTags uses.
	DependencyInjectionHelper.preDestroy(pageContext, __tag);
	__tag.release();
 
	return false;
  }

  	/**
  	 * Same steps as __includepage_tag0, but for table1, which follows the first introText wrapper.
  	 */
  	private boolean __includepage_tag1(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, javax.servlet.jsp.tagext.JspTag parent) throws Throwable{ 

	JspTag __oldActiveTag = __activeTag;
     JspWriter out = pageContext.getOut();
     ByteWriter ostream = ((ByteWriter) out);

	IncludeSection __tag = null;
	int __eval_start = 0;

	
	if(__tag == null)
	{
	 __tag = new IncludeSection();
	 DependencyInjectionHelper.inject(pageContext,  __tag);
	}
	

	
	__tag.setPageContext(pageContext);
	if(parent instanceof SimpleTag)
	{
	  __tag.setParent(new TagAdapter((SimpleTag) parent));
	}
	else
	{
	  __tag.setParent(null);
	}
	
	__tag.setName(( java.lang.String ) JspRuntimeUtils.convertType("table1", java.lang.String.class, "name"));
     __activeTag = __tag;
	__eval_start = __tag.doStartTag();
     
     
	if(__tag.doEndTag() == Tag.SKIP_PAGE){ 
       __activeTag = null;
        _releaseTags(pageContext, __tag);
       return true;
	}
	
       __activeTag = __tag.getParent();
     
	DependencyInjectionHelper.preDestroy(pageContext, __tag);
	__tag.release();
 
	return false;
  }

  	/**
  	 * Same steps for intro2, written inside the second introText wrapper.
  	 */
  	private boolean __includepage_tag2(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, javax.servlet.jsp.tagext.JspTag parent) throws Throwable{ 

	JspTag __oldActiveTag = __activeTag;
     JspWriter out = pageContext.getOut();
     ByteWriter ostream = ((ByteWriter) out);

	IncludeSection __tag = null;
	int __eval_start = 0;

	
	if(__tag == null)
	{
	 __tag = new IncludeSection();
	 DependencyInjectionHelper.inject(pageContext,  __tag);
	}
	

	
	__tag.setPageContext(pageContext);
	if(parent instanceof SimpleTag)
	{
	  __tag.setParent(new TagAdapter((SimpleTag) parent));
	}
	else
	{
	  __tag.setParent(null);
	}
	
	__tag.setName(( java.lang.String ) JspRuntimeUtils.convertType("intro2", java.lang.String.class, "name"));
     __activeTag = __tag;
	__eval_start = __tag.doStartTag();
     
     
	if(__tag.doEndTag() == Tag.SKIP_PAGE){ 
       __activeTag = null;
        _releaseTags(pageContext, __tag);
       return true;
	}
	
       __activeTag = __tag.getParent();
     
	DependencyInjectionHelper.preDestroy(pageContext, __tag);
	__tag.release();
 
	return false;
  }

  	/**
  	 * Same steps for table2, written directly in the outer div after the second wrapper closes.
  	 */
  	private boolean __includepage_tag3(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, javax.servlet.jsp.tagext.JspTag parent) throws Throwable{ 

	JspTag __oldActiveTag = __activeTag;
     JspWriter out = pageContext.getOut();
     ByteWriter ostream = ((ByteWriter) out);

	IncludeSection __tag = null;
	int __eval_start = 0;

	
	if(__tag == null)
	{
	 __tag = new IncludeSection();
	 DependencyInjectionHelper.inject(pageContext,  __tag);
	}
	

	
	__tag.setPageContext(pageContext);
	if(parent instanceof SimpleTag)
	{
	  __tag.setParent(new TagAdapter((SimpleTag) parent));
	}
	else
	{
	  __tag.setParent(null);
	}
	
	__tag.setName(( java.lang.String ) JspRuntimeUtils.convertType("table2", java.lang.String.class, "name"));
     __activeTag = __tag;
	__eval_start = __tag.doStartTag();
     
     
	if(__tag.doEndTag() == Tag.SKIP_PAGE){ 
       __activeTag = null;
        _releaseTags(pageContext, __tag);
       return true;
	}
	
       __activeTag = __tag.getParent();
     
	DependencyInjectionHelper.preDestroy(pageContext, __tag);
	__tag.release();
 
	return false;
  }

  	/**
  	 * Same steps for intro3, inside the third introText wrapper.
  	 */
  	private boolean __includepage_tag4(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, javax.servlet.jsp.tagext.JspTag parent) throws Throwable{ 

	JspTag __oldActiveTag = __activeTag;
     JspWriter out = pageContext.getOut();
     ByteWriter ostream = ((ByteWriter) out);

	IncludeSection __tag = null;
	int __eval_start = 0;

	
	if(__tag == null)
	{
	 __tag = new IncludeSection();
	 DependencyInjectionHelper.inject(pageContext,  __tag);
	}
	

	
	__tag.setPageContext(pageContext);
	if(parent instanceof SimpleTag)
	{
	  __tag.setParent(new TagAdapter((SimpleTag) parent));
	}
	else
	{
	  __tag.setParent(null);
	}
	
	__tag.setName(( java.lang.String ) JspRuntimeUtils.convertType("intro3", java.lang.String.class, "name"));
     __activeTag = __tag;
	__eval_start = __tag.doStartTag();
     
     
	if(__tag.doEndTag() == Tag.SKIP_PAGE){ 
       __activeTag = null;
        _releaseTags(pageContext, __tag);
       return true;
	}
	
       __activeTag = __tag.getParent();
     
	DependencyInjectionHelper.preDestroy(pageContext, __tag);
	__tag.release();
 
	return false;
  }

  	/**
  	 * Same steps for table3, after the third wrapper closes.
  	 */
  	private boolean __includepage_tag5(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, javax.servlet.jsp.tagext.JspTag parent) throws Throwable{ 

	JspTag __oldActiveTag = __activeTag;
     JspWriter out = pageContext.getOut();
     ByteWriter ostream = ((ByteWriter) out);

	IncludeSection __tag = null;
	int __eval_start = 0;

	
	if(__tag == null)
	{
	 __tag = new IncludeSection();
	 DependencyInjectionHelper.inject(pageContext,  __tag);
	}
	

	
	__tag.setPageContext(pageContext);
	if(parent instanceof SimpleTag)
	{
	  __tag.setParent(new TagAdapter((SimpleTag) parent));
	}
	else
	{
	  __tag.setParent(null);
	}
	
	__tag.setName(( java.lang.String ) JspRuntimeUtils.convertType("table3", java.lang.String.class, "name"));
     __activeTag = __tag;
	__eval_start = __tag.doStartTag();
     
     
	if(__tag.doEndTag() == Tag.SKIP_PAGE){ 
       __activeTag = null;
        _releaseTags(pageContext, __tag);
       return true;
	}
	
       __activeTag = __tag.getParent();
     
	DependencyInjectionHelper.preDestroy(pageContext, __tag);
	__tag.release();
 
	return false;
  }

  	/**
  	 * Same steps for intro4, inside the fourth and last introText wrapper.
  	 */
  	private boolean __includepage_tag6(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, javax.servlet.jsp.tagext.JspTag parent) throws Throwable{ 

	JspTag __oldActiveTag = __activeTag;
     JspWriter out = pageContext.getOut();
     ByteWriter ostream = ((ByteWriter) out);

	IncludeSection __tag = null;
	int __eval_start = 0;

	
	if(__tag == null)
	{
	 __tag = new IncludeSection();
	 DependencyInjectionHelper.inject(pageContext,  __tag);
	}
	

	
	__tag.setPageContext(pageContext);
	if(parent instanceof SimpleTag)
	{
	  __tag.setParent(new TagAdapter((SimpleTag) parent));
	}
	else
	{
	  __tag.setParent(null);
	}
	
	__tag.setName(( java.lang.String ) JspRuntimeUtils.convertType("intro4", java.lang.String.class, "name"));
     __activeTag = __tag;
	__eval_start = __tag.doStartTag();
     
     
	if(__tag.doEndTag() == Tag.SKIP_PAGE){ 
       __activeTag = null;
        _releaseTags(pageContext, __tag);
       return true;
	}
	
       __activeTag = __tag.getParent();
     
	DependencyInjectionHelper.preDestroy(pageContext, __tag);
	__tag.release();
 
	return false;
  }

  	/**
  	 * Same steps for table4, the last included section; after it only the outer closing div is
  	 * written.
  	 */
  	private boolean __includepage_tag7(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag __activeTag, javax.servlet.jsp.tagext.JspTag parent) throws Throwable{ 

	JspTag __oldActiveTag = __activeTag;
     JspWriter out = pageContext.getOut();
     ByteWriter ostream = ((ByteWriter) out);

	IncludeSection __tag = null;
	int __eval_start = 0;

	
	if(__tag == null)
	{
	 __tag = new IncludeSection();
	 DependencyInjectionHelper.inject(pageContext,  __tag);
	}
	

	
	__tag.setPageContext(pageContext);
	if(parent instanceof SimpleTag)
	{
	  __tag.setParent(new TagAdapter((SimpleTag) parent));
	}
	else
	{
	  __tag.setParent(null);
	}
	
	__tag.setName(( java.lang.String ) JspRuntimeUtils.convertType("table4", java.lang.String.class, "name"));
     __activeTag = __tag;
	__eval_start = __tag.doStartTag();
     
     
	if(__tag.doEndTag() == Tag.SKIP_PAGE){ 
       __activeTag = null;
        _releaseTags(pageContext, __tag);
       return true;
	}
	
       __activeTag = __tag.getParent();
     
	DependencyInjectionHelper.preDestroy(pageContext, __tag);
	__tag.release();
 
	return false;
  }
}
