/*
 * Stand-in for the application server's JSP application context: the EL implementation, the
 * resolvers that frameworks add (JSF adds its own) and the listeners told of each new page
 * ELContext.
 */
package weblogic.servlet.jsp;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.el.ArrayELResolver;
import javax.el.BeanELResolver;
import javax.el.CompositeELResolver;
import javax.el.ELContext;
import javax.el.ELContextEvent;
import javax.el.ELContextListener;
import javax.el.ELResolver;
import javax.el.ExpressionFactory;
import javax.el.FunctionMapper;
import javax.el.ListELResolver;
import javax.el.MapELResolver;
import javax.el.ResourceBundleELResolver;
import javax.el.ValueExpression;
import javax.el.VariableMapper;
import javax.servlet.jsp.JspApplicationContext;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.el.ImplicitObjectELResolver;
import javax.servlet.jsp.el.ScopedAttributeELResolver;

public class JspApplicationContextImpl implements JspApplicationContext {

  private final ExpressionFactory expressionFactory = ExpressionFactory.newInstance();
  private final List<ELResolver> resolvers = new CopyOnWriteArrayList<>();
  private final List<ELContextListener> listeners = new CopyOnWriteArrayList<>();

  @Override
  public void addELResolver(ELResolver resolver) {
    // Resolvers are accepted at any time here, whereas the JSP API's JspApplicationContext throws
    // IllegalStateException once every ServletContextListener has run contextInitialized; a
    // resolver added late still reaches each ELContext built after it.
    resolvers.add(resolver);
  }

  @Override
  public ExpressionFactory getExpressionFactory() {
    return expressionFactory;
  }

  @Override
  public void addELContextListener(ELContextListener listener) {
    listeners.add(listener);
  }

  /** A new ELContext for one page: implicit objects, the added resolvers, then beans and scoped attributes. */
  ELContext createELContext(JspContext page) {
    CompositeELResolver resolver = new CompositeELResolver();
    resolver.add(new ImplicitObjectELResolver());
    for (ELResolver r : resolvers) {
      resolver.add(r);
    }
    resolver.add(new MapELResolver());
    resolver.add(new ResourceBundleELResolver());
    resolver.add(new ListELResolver());
    resolver.add(new ArrayELResolver());
    resolver.add(new BeanELResolver());
    resolver.add(new ScopedAttributeELResolver());
    ELContext context = new PageELContext(resolver);
    context.putContext(JspContext.class, page);
    ELContextEvent event = new ELContextEvent(context);
    for (ELContextListener listener : listeners) {
      listener.contextCreated(event);
    }
    return context;
  }

  private static final class PageELContext extends ELContext {
    private final ELResolver resolver;
    private final Map<String, ValueExpression> variables = new HashMap<>();

    PageELContext(ELResolver resolver) {
      this.resolver = resolver;
    }

    @Override
    public ELResolver getELResolver() {
      return resolver;
    }

    @Override
    public FunctionMapper getFunctionMapper() {
      // Every function lookup gives null here, so page functions resolve only through the mapper
      // that ELHelper puts in place while an expression is parsed.
      return new FunctionMapper() {
        @Override
        public Method resolveFunction(String prefix, String localName) {
          return null;
        }
      };
    }

    @Override
    public VariableMapper getVariableMapper() {
      return new VariableMapper() {
        @Override
        public ValueExpression resolveVariable(String name) {
          return variables.get(name);
        }

        @Override
        public ValueExpression setVariable(String name, ValueExpression expression) {
          return expression == null ? variables.remove(name) : variables.put(name, expression);
        }
      };
    }
  }
}
