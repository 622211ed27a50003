package com.oracle.cie.was.wsadmin;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.WasConfigHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Code to track this wsadmin jython lifecycle
 */
public class WsadminState
{
    /**
     * NeedTemplate has no entry in the token table. It is entered only when processCommand leaves
     * None and no FMW templates were reported in the cell.
     */
    public static enum States { None, CellLoaded, NeedTemplate, TemplateSelected, TemplatesLoaded, Configuration }
    public static enum Transitions { StartConfig, SelectTemplate, LoadTemplates, ConfigPrimitive, EndConfig, Noop }
    /**
     * Command names mapped to transitions. Any name not listed here is treated as ConfigPrimitive.
     */
    private static final Object[][] transitionTokens = new Object[][] {
        { "startConfig",    Transitions.StartConfig },
        { "selectTemplate", Transitions.SelectTemplate },
        { "loadTemplates",  Transitions.LoadTemplates },
        { "save",           Transitions.EndConfig },
        { "showTemplates",  Transitions.Noop },
    };

    private final Log _log = LogFactory.getLog(WsadminState.class);
    private static WsadminState instance = new WsadminState();
    /**
     * Transition table. A missing entry for the current state means the command is illegal there.
     */
    private Map<States, Map<Transitions, States>> _states = new HashMap<States, Map<Transitions, States>>();
    private States _current = States.None;
    private Map<String, Transitions> _tokens = new HashMap<String, Transitions>();
    private boolean _isEnabled = true;
    private boolean _fmwTemplatesExistInCell = false;

    private WsadminState()
    {

        for (States state : States.values()) {
            _states.put(state, new HashMap<Transitions, States>());
        }

        // From None only startConfig is accepted. Every path back to None goes through save
        // (EndConfig).
        Map<Transitions, States> cmdState = _states.get(States.None);
        cmdState.put(Transitions.StartConfig, States.CellLoaded);

        cmdState = _states.get(States.CellLoaded);
        cmdState.put(Transitions.SelectTemplate, States.TemplateSelected);
        cmdState.put(Transitions.ConfigPrimitive, States.Configuration);
        cmdState.put(Transitions.Noop, States.CellLoaded);

        cmdState = _states.get(States.NeedTemplate);
        cmdState.put(Transitions.SelectTemplate, States.TemplateSelected);
        cmdState.put(Transitions.Noop, States.NeedTemplate);

        cmdState = _states.get(States.TemplateSelected);
        cmdState.put(Transitions.SelectTemplate, States.TemplateSelected);
        cmdState.put(Transitions.LoadTemplates, States.TemplatesLoaded);
        cmdState.put(Transitions.Noop, States.TemplateSelected);

        cmdState = _states.get(States.TemplatesLoaded);
        cmdState.put(Transitions.ConfigPrimitive, States.TemplatesLoaded);
        cmdState.put(Transitions.EndConfig, States.None);
        cmdState.put(Transitions.Noop, States.TemplatesLoaded);

        cmdState = _states.get(States.Configuration);
        cmdState.put(Transitions.ConfigPrimitive, States.Configuration);
        cmdState.put(Transitions.EndConfig, States.None);
        cmdState.put(Transitions.Noop, States.Configuration);

        for (Object[] t : transitionTokens) {
            _tokens.put((String)t[0], (Transitions)t[1]);
        }
   }

   public static WsadminState getInstance()
   {
       return instance;
   }

   public States getState()
   {
       return _current;
   }

   /**
    * Read when leaving None: true keeps the table's target state, false forces NeedTemplate.
    */
   public void fmwTemplatesExistInCell(boolean templatesApplied)
   {
       _fmwTemplatesExistInCell = templatesApplied;
   }

   /**
    * Process a potential wsadmin state transition.  Depending on the name of the command,
    * it can be the beginning or end of a configuration session.  If the specified command
    * is deemed valid, the target method is invoked.
    *
    * @param name jython command requested
    * @param tgt target object for method invocation
    * @param args arguments to specified method
    * @return The result of the method invocation
    * @throws WsadminException
    * @throws NoSuchMethodException
    * @throws IllegalStateException
    */
   Object processCommand(String name, Object tgt, Object ... args) throws WsadminException, NoSuchMethodException, IllegalStateException
   {
       _log.debug("Process wsadmin custom primitive: " + name );
       // With checking disabled, the state stays where it is. The only exception is that leaving
       // None still moves to NeedTemplate when no templates exist.
       States nextState = _current;

       // if enabled, attempt to change state using specified command 'name'
       if (_isEnabled) {
           Map<Transitions, States> cmdState = _states.get(_current);

           // Never null: unknown names fall back to ConfigPrimitive, so a null nextState means the
           // table has no entry.
           Transitions transition = findTransition(name);
           nextState = cmdState.get(transition);

           // if the nextState is null against current state then the specified
           // command is not valid for the current state so throw an exception
           if (nextState == null) {
               _log.error("Attempt to execute command '" + name + "' in invalid state: " + _current);
               String message = MessageFormat.format(
                     WasConfigHelper.getI18nString("WsadminState.illegal.state.error-69500"), name, _current);
               throw new IllegalStateException(message);
           }
       }

       // execute method associated with current wsadmin command
       if (args == null) {
           // An explicit null varargs array is treated as a call with no arguments.
           args = new Object[] {};
       }
       try {
           Method method = selectMethod(tgt.getClass(), name, args);
           _log.debug("Executing method: " + method);
           Object rtn = method.invoke(tgt, args);

           // command was successful, so enable transition to nextState
		   _current = (_current == States.None && !_fmwTemplatesExistInCell) ? States.NeedTemplate : nextState;

           return rtn;
       }
       catch (InvocationTargetException ite) {
           // The target's own exception is unwrapped. Anything that is not already a
           // WsadminException is wrapped in one, so callers see a single exception type.
           Throwable cause = ite.getCause();
           _log.error("Exception executing command " + name, cause );
           if (cause == null) {
               cause = ite;
           }
           if (!(cause instanceof WsadminException)) {
               cause = new WsadminException(cause);
           }
           throw (WsadminException)cause;
       }
       catch(IllegalAccessException iae)
       {
           throw new WsadminException(iae);
       }
   }

    /**
     * Enable or disable the state transition checking
     *
     * @param enabled state to set
     * @return The old state
     */
    public boolean enable(boolean enabled)
    {
        // Returns the previous setting so a caller can restore it afterwards.
        boolean currentVal = _isEnabled;
        _isEnabled = enabled;
        return currentVal;
    }

	private Transitions findTransition(String name)
	{
		Transitions trans = _tokens.get(name);
		if (trans == null) {
			trans = Transitions.ConfigPrimitive;
		}
		return trans;
	}

    /**
     * Null arguments give no type, so the exact lookup is skipped. In the fallback scan, a null
     * matches any parameter type.
     */
    private Method selectMethod(Class tgtClass, String name, Object[] args) throws NoSuchMethodException
    {
        Class[] types = new Class[args.length];
        boolean containsNull = false;

        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                containsNull = true;
                types[i] = null;
            }
            else {
                types[i] = args[i].getClass();
            }
        }

        if (!containsNull) {
            try {
                // getMethod needs the exact runtime classes. A parameter declared as a supertype
                // or interface fails here and falls through to the scan.
                return tgtClass.getMethod(name, types );
            }
            catch (NoSuchMethodException nsme) {
                // check closer
            }
        }

        // Loop through all of the public methods, looking for a method with
        // the same name and the same number of arguments.
        for (Method method : tgtClass.getMethods()) {
            Class[] methodTypes = method.getParameterTypes();
            // The first public method with the same name, argument count and assignable types
            // wins. With overloads, the order of getMethods decides which one is picked.
            if (method.getName().equals(name) && methodTypes.length == types.length) {
                boolean mismatch = false;
                // Loop through the formal parameters and compare to the actual
                // parameters. If any mismatch, we don't have this method.
                for (int i = 0; i < types.length; i++) {
                    if (types[i] != null && !methodTypes[i].isAssignableFrom(types[i])) {
                        mismatch = true;
                        break;
                    }
                }
                if (!mismatch) {
                    return method;
                }
            }
        }

        // No suitable method found
        String message = MessageFormat.format(
               WasConfigHelper.getI18nString("WsadminState.no.such.method.error-69501"), name);
        throw new NoSuchMethodException(message);
    }

}
