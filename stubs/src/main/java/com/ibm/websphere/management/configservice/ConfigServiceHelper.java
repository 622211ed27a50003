/*
 * Stand-in for the other application server's config-service helper: builds query names for
 * configuration objects and reads and writes values in attribute lists.
 */
package com.ibm.websphere.management.configservice;

import java.util.Iterator;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class ConfigServiceHelper {

    public static final String DOMAIN = "Websphere";
    public static final String TYPE_KEY = "_Websphere_Config_Data_Type";
    public static final String ID_KEY = "_Websphere_Config_Data_Id";
    public static final String NAME_KEY = "_Websphere_Config_Data_Display_Name";

    /** A pattern for the objects of a type, or for one object when configId is given. */
    public static ObjectName createObjectName(String configId, String type) {
        StringBuilder sb = new StringBuilder(DOMAIN).append(':');
        if (type != null) {
            sb.append(TYPE_KEY).append('=').append(type).append(',');
        }
        if (configId != null) {
            sb.append(ID_KEY).append('=').append(configId).append(',');
        }
        sb.append('*');
        try {
            return new ObjectName(sb.toString());
        } catch (MalformedObjectNameException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static Object getAttributeValue(AttributeList list, String name)
            throws AttributeNotFoundException {
        for (Iterator it = list.iterator(); it.hasNext();) {
            Attribute a = (Attribute) it.next();
            if (a.getName().equals(name)) {
                return a.getValue();
            }
        }
        throw new AttributeNotFoundException(name);
    }

    public static void setAttributeValue(AttributeList list, String name, Object value) {
        for (int i = 0; i < list.size(); i++) {
            if (((Attribute) list.get(i)).getName().equals(name)) {
                list.set(i, new Attribute(name, value));
                return;
            }
        }
        list.add(new Attribute(name, value));
    }
}
