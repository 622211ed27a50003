/*
 * Stand-in for the server's naming service (weblogic.jndi.WLInitialContextFactory): one in-memory
 * name space per JVM with flat names (a name is its whole string), enough to bind, rebind, look up
 * and unbind objects between the applications of one server.
 */
package weblogic.jndi;

import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Binding;
import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

/**
 * Every context it returns shares the one static map, so a binding made through one context is
 * seen through all of them; the environment is copied but never read, so a provider URL or
 * credentials change nothing, unlike the server's factory, which connects to the server that URL
 * names.
 */
public class WLInitialContextFactory implements InitialContextFactory {
  private static final Map<String, Object> NAMES = new ConcurrentHashMap<String, Object>();

  @Override
  public Context getInitialContext(Hashtable<?, ?> environment) {
    return new FlatContext(environment);
  }

  private static final class FlatContext implements Context {
    private final Hashtable<Object, Object> env;

    FlatContext(Hashtable<?, ?> environment) {
      this.env = environment == null ? new Hashtable<Object, Object>() : new Hashtable<Object, Object>(environment);
    }

    public Object lookup(String name) throws NamingException {
      Object value = NAMES.get(name);
      if (value == null) {
        throw new NameNotFoundException(name);
      }
      return value;
    }

    public void bind(String name, Object obj) throws NamingException {
      if (NAMES.putIfAbsent(name, obj) != null) {
        throw new NameAlreadyBoundException(name);
      }
    }

    public void rebind(String name, Object obj) {
      NAMES.put(name, obj);
    }

    public void unbind(String name) {
      NAMES.remove(name);
    }

    public Object lookup(Name name) throws NamingException { return lookup(name.toString()); }
    public void bind(Name name, Object obj) throws NamingException { bind(name.toString(), obj); }
    public void rebind(Name name, Object obj) { rebind(name.toString(), obj); }
    public void unbind(Name name) { unbind(name.toString()); }
    public void close() { }
    public Hashtable<?, ?> getEnvironment() { return env; }
    public Object addToEnvironment(String propName, Object propVal) { return env.put(propName, propVal); }
    public Object removeFromEnvironment(String propName) { return env.remove(propName); }
    public String getNameInNamespace() { return ""; }
    public String composeName(String name, String prefix) { return prefix.isEmpty() ? name : prefix + "/" + name; }
    public Name composeName(Name name, Name prefix) throws NamingException { return new CompositeName(composeName(name.toString(), prefix.toString())); }
    public NameParser getNameParser(String name) { return n -> new CompositeName(n); }
    public NameParser getNameParser(Name name) { return getNameParser(name.toString()); }

    /**
     * Renaming, listing and creating or destroying subcontexts all throw here, while the server's
     * naming tree supports them.
     */
    public void rename(String oldName, String newName) throws NamingException { throw unsupported(); }
    public void rename(Name oldName, Name newName) throws NamingException { throw unsupported(); }
    public NamingEnumeration<NameClassPair> list(String name) throws NamingException { throw unsupported(); }
    public NamingEnumeration<NameClassPair> list(Name name) throws NamingException { throw unsupported(); }
    public NamingEnumeration<Binding> listBindings(String name) throws NamingException { throw unsupported(); }
    public NamingEnumeration<Binding> listBindings(Name name) throws NamingException { throw unsupported(); }
    public void destroySubcontext(String name) throws NamingException { throw unsupported(); }
    public void destroySubcontext(Name name) throws NamingException { throw unsupported(); }
    public Context createSubcontext(String name) throws NamingException { throw unsupported(); }
    public Context createSubcontext(Name name) throws NamingException { throw unsupported(); }
    public Object lookupLink(String name) throws NamingException { return lookup(name); }
    public Object lookupLink(Name name) throws NamingException { return lookup(name); }

    private static OperationNotSupportedException unsupported() {
      return new OperationNotSupportedException("flat in-memory name space");
    }
  }
}
