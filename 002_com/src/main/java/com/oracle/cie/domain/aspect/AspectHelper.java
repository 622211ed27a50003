package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.ConfigRuntimeException;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.operation.HTableEditOperation;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Common config aspect utility methods
 *
 */
public class AspectHelper {

    /**
     * Returns the class that should be used when wrapping simple type values.
     */
    public static Class type2Class(Class c) {
        if (c==Boolean.TYPE) {
            c = Boolean.class;
        } else if (c==Byte.TYPE) {
            c = Byte.class;
        } else if (c==Character.TYPE) {
            c = Character.class;
        } else if (c==Float.TYPE) {
            c = Float.class;
        } else if (c==Double.TYPE) {
            c = Double.class;
        } else if (c==Long.TYPE) {
            c = Long.class;
        } else if (c==Integer.TYPE) {
            c = Integer.class;
        } else if (c==Short.TYPE) {
            c = Short.class;
        }
        // Non-primitive classes and void.class come back unchanged.
        return c;
    }

    /**
     * Returns a list of my ip addresses.
     */
    public static List<String> getAllMyIPs(){
        InetAddress[] me;
        try{
            String myName = java.net.InetAddress.getLocalHost().getHostName();
            me = InetAddress.getAllByName(myName);
        }catch(UnknownHostException uhe){
            // Returns null, not an empty list, when the local host name cannot be resolved.
            return null;
        }
        List<String> result = new ArrayList<String>();
        for (InetAddress address : me)
            result.add(address.getHostAddress());
        // Two fixed entries follow the resolved addresses; the last is the label
        // isAllLocalAddress() recognises.
        result.add("localhost");
        result.add("All Local Addresses");
        return result;
    }

    public static boolean isAllLocalAddress(String add) {
        return ("All Local Addresses").equals(add);
    }


    public static String getNewUniqueName(HTableEditOperation model, String type) {
        return getNewUniqueName(model, type, false);
    }

    /**Creates a unique name for the new bean 'to be' added to the
     * list of aspects contained in the operation..
     * @param model - operation containing the list of aspect objs
     * @param type - the type of the new bean
     * @param isClone - flag to indicate that this is a clone (cloning already
     *                   assumes that the name has been copied across the cloned
     *                   bean and indicates as a flag to handle it appropriately).
     * @return String - the new name
     */
    public static String getNewUniqueName(HTableEditOperation model, String type, boolean isClone) {
        ArrayList<String> names = new ArrayList<String>();
        ArrayList<ConfigAspect[]> col =
            model.getConfigAspects();
        for (ConfigAspect[] aspects: col) {
            for (ConfigAspect aspect : aspects) {
                // Existing names are collected lower-cased; aspects without a name are skipped.
                String name = aspect.getString(AspectTypeMap.NAME, false);
                if (name != null)
                    names.add(name.toLowerCase());
            }
        }
        //generate a unique name
        StringBuffer sb = new StringBuffer();

        // Non-clones use "new_<type>_", e.g. "new_Server_" for type "Server".
        if (!isClone)
            sb.append("new_").append(type).append('_');
        else if (type != null) {
            String typeNoTrailNum = type;

            // unfortunately we have to take extra care to filter "cloned from" from the type
            // we need to strip off any trailing numerical digits
            while ( typeNoTrailNum.length() > 0 &&
                    Pattern.matches("^\\d*$", typeNoTrailNum.substring(typeNoTrailNum.length() - 1))){
                // Drops one trailing digit per pass, so "Server_cloned12" becomes "Server_cloned".
                // A type made only of digits becomes empty.
                typeNoTrailNum = typeNoTrailNum.substring(0, typeNoTrailNum.length() - 1);
            }
            // "Server" becomes "Server_cloned". An existing clone name such as "Server_cloned3"
            // reuses "Server_cloned" instead of stacking suffixes.
            if (!typeNoTrailNum.endsWith("_cloned"))
                sb.append(type).append("_cloned");
            else
                sb.append(typeNoTrailNum);
        } else
            sb.append("_cloned");

        // The built string is only the base; the final name comes from createUniqueName.
        String result =
            ConfigAspectManager.getAspectHelper().createUniqueName(names,
                                                                   sb.toString());
        return result;
    }

    public static String getListValueErrorMessage(Collection<String> list) {
        String err =
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                            "SchemaError.listValue-64001");
        // With a null or empty list the argument is a pair of double quotes.
        String values = "\"\"";//meaning no values
        if (list != null && list.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (String s : list)
                sb.append(s).append(',');
            // Drops the trailing comma: ["a","b"] gives "a,b".
            values = sb.substring(0, sb.length() - 1);
        }

        Object[] arguments = {values};
        return MessageFormat.format(err, arguments);
    }
    
    /**
     * Gets the top level ConfigAspect from the given ConfigAspect.
     * <code>DelegateConfigAspect</code> keeps a reference to a parent
     * ConfigAspect via getParent() if it's a typed delegate. This method
     * repeatedly looks up the parent while the aspect has a delegate parent
     * and returns the top level aspect.
     * 
     * @param aspect The config aspect
     * @return The top level config aspect
     */
    public static ConfigAspect getTopConfigAspect(ConfigAspect aspect) {
        // Returns aspect itself when it has no delegate parent. A null aspect throws
        // NullPointerException.
        ConfigAspect current = aspect;
        while(true) {
            DelegateConfigAspect delegateParent = current.getDelegateParent();
            if (delegateParent==null) {
                return current;
            } else {
                current = delegateParent.getParent();
                // Checked only with assertions enabled; otherwise a null parent fails on the next
                // pass of the loop.
                assert current!=null;
            }
        }
    }
    
    /**
     * Clones the given <code>ConfigAspect</code>. The cloned aspect is not
     * registered to the model which results in all the named children of the cloned
     * aspect having null value.
     * 
     * @param aspect The config aspect to clone
     * @return The cloned config aspect or null if aspect is null
     */
    public static ConfigAspect cloneConfigAspect(ConfigAspect aspect) {
        if (aspect!=null) {
            try {
                return (ConfigAspect)aspect.clone();
            } catch (CloneNotSupportedException e) {
                // Wrapped as unchecked, so callers need not declare CloneNotSupportedException.
                throw new ConfigRuntimeException(e);
            }
        }
        return null;
    }
}
