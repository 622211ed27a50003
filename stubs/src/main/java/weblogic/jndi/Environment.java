/*
 * Stand-in for the server's JNDI environment builder (weblogic.jndi.Environment): gives an initial
 * context of the server's naming service, which here is the in-memory WLInitialContextFactory.
 */
package weblogic.jndi;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class Environment {
  private final Hashtable<String, Object> env = new Hashtable<String, Object>();

  public Environment() {
    env.put(Context.INITIAL_CONTEXT_FACTORY, WLInitialContextFactory.class.getName());
  }

  /** Names are flat in this naming service, so there are no intermediate contexts to create. */
  public void setCreateIntermediateContexts(boolean create) {
    env.put("weblogic.jndi.createIntermediateContexts", String.valueOf(create));
  }

  public Context getInitialContext() throws NamingException {
    return new InitialContext(env);
  }
}
