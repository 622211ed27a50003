/*
 * Stand-in for the application server's expression helper of compiled pages: it parses the
 * pages' ${...} and #{...} expressions with the EL implementation of the page's application
 * context, against the page's ELContext and the page's function mapper.
 */
package weblogic.servlet.jsp;

import javax.el.ELContext;
import javax.el.ELResolver;
import javax.el.ExpressionFactory;
import javax.el.FunctionMapper;
import javax.el.MethodExpression;
import javax.el.ValueExpression;
import javax.el.VariableMapper;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;

public final class ELHelper {

  private ELHelper() {
  }

  public static ValueExpression createValueExpression(String expression, Class<?> expectedType, PageContext pageContext,
      FunctionMapper functionMapper) {
    return factory(pageContext).createValueExpression(parsingContext(pageContext, functionMapper), expression, expectedType);
  }

  public static MethodExpression createMethodExpression(String expression, Class<?> expectedReturnType,
      Class<?>[] expectedParamTypes, PageContext pageContext, FunctionMapper functionMapper) {
    return factory(pageContext).createMethodExpression(parsingContext(pageContext, functionMapper), expression,
        expectedReturnType, expectedParamTypes);
  }

  /** Parses and evaluates an expression at once, as the page writes its value. */
  public static Object evaluate(String expression, Class<?> expectedType, PageContext pageContext,
      FunctionMapper functionMapper) {
    return createValueExpression(expression, expectedType, pageContext, functionMapper).getValue(pageContext.getELContext());
  }

  private static ExpressionFactory factory(PageContext pageContext) {
    return JspFactory.getDefaultFactory().getJspApplicationContext(pageContext.getServletContext()).getExpressionFactory();
  }

  /** The page's ELContext, with the page's function mapper in place of its own while an expression is parsed. */
  private static ELContext parsingContext(PageContext pageContext, final FunctionMapper functionMapper) {
    final ELContext page = pageContext.getELContext();
    if (functionMapper == null) {
      return page;
    }
    return new ELContext() {
      @Override
      public ELResolver getELResolver() {
        return page.getELResolver();
      }

      @Override
      public FunctionMapper getFunctionMapper() {
        return functionMapper;
      }

      @Override
      public VariableMapper getVariableMapper() {
        return page.getVariableMapper();
      }
    };
  }
}
