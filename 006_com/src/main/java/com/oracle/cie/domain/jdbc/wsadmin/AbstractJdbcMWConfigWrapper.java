package com.oracle.cie.domain.jdbc.wsadmin;

import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.WasConfigHelper;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.JdbcConstants;
import com.oracle.cie.was.wsadmin.InvalidatedException;
import com.oracle.cie.was.wsadmin.OracleMWConfigWrapper;
import com.oracle.cie.was.wsadmin.UnsupportedAttributeException;
import com.oracle.cie.was.wsadmin.UnsupportedTypeException;
import com.oracle.cie.was.wsadmin.WSAdminExtension;
import com.oracle.cie.was.wsadmin.WsadminException;
import com.oracle.cie.was.wsadmin.impl.AbstractOracleMWConfigWrapper;

import java.util.ArrayList;
import java.util.Collection;

import org.python.core.PyList;

/**
 * A JDBC entry (a datasource or a schema component) of the datasource info, seen from the admin
 * shell as a configuration object of type JDBC. Its attributes are a list of names; a name ending
 * in '*' is read only, one ending in '-' is a secret whose value is shown masked.
 */
public abstract class AbstractJdbcMWConfigWrapper extends AbstractOracleMWConfigWrapper
{
    protected DatasourceConfigEntry _entry;
    private String[] _attributes;

    protected AbstractJdbcMWConfigWrapper(DatasourceConfigEntry entry, String[] attributes)
    {
        _entry = entry;
        _attributes = attributes;
    }

    protected void setAttributes(String[] attributes)
    {
        _attributes = attributes;
    }

    private static String nameOf(String attribute)
    {
        return attribute.endsWith("*") || attribute.endsWith("-")
            ? attribute.substring(0, attribute.length() - 1) : attribute;
    }

    /** The listed attribute of that name (with its marker), or null. */
    private String find(String name)
    {
        for (String attribute : _attributes)
            if (nameOf(attribute).equals(name))
                return attribute;
        return null;
    }

    /**
     * Checks a value to be set: the wrapper must still be valid and the attribute listed. A read
     * only attribute is reported and false returned (nothing is to be stored).
     */
    protected boolean superSetValue(String name, String value)
        throws InvalidatedException, UnsupportedAttributeException
    {
        JdbcWsadminService.getInstance().invalidated(this);
        String attribute = find(name);
        if (attribute == null)
            throw new UnsupportedAttributeException(
                WasConfigHelper.getI18nString("WSAdminExtension.property.modify.not.allowed-68053", name));
        if (attribute.endsWith("*"))
        {
            WSAdminExtension.printError(
                WasConfigHelper.getI18nString("WSAdminExtension.error.read.only.property-68060", name));
            return false;
        }
        return true;
    }

    /**
     * Checks a value to be read: the wrapper must still be valid and the attribute listed. Returns
     * 0 when the subclass resolves the value from the entry (1 would ask for a fixed mask, 2 for
     * no value).
     */
    protected int superGetValue(String name)
        throws InvalidatedException, UnsupportedAttributeException
    {
        JdbcWsadminService.getInstance().invalidated(this);
        if (find(name) == null)
            throw new UnsupportedAttributeException(
                WasConfigHelper.getI18nString("WSAdminExtension.property.attribute.not.allowed.to.return-68056", name));
        return 0;
    }

    public void validate() throws InvalidatedException, ValidateException
    {
        JdbcWsadminService.getInstance().invalidated(this);
        String error = JdbcWsadminService.getInstance().validateJdbcConfigurations(_entry.getDatasourceName());
        if (error != null)
            throw new ValidateException(error);
    }

    public Object listAttributes() throws InvalidatedException
    {
        JdbcWsadminService.getInstance().invalidated(this);
        String[] names = new String[_attributes.length];
        for (int i = 0; i < names.length; i++)
            names[i] = nameOf(_attributes[i]);
        return names;
    }

    /** A JDBC entry has no child types. */
    public Object listTypes() throws InvalidatedException
    {
        JdbcWsadminService.getInstance().invalidated(this);
        return new String[0];
    }

    /** One line per attribute: "[arw] Name [value]", "[ar-]" for a read only one. */
    public String show() throws InvalidatedException
    {
        JdbcWsadminService.getInstance().invalidated(this);
        StringBuilder sb = new StringBuilder();
        for (String attribute : _attributes)
        {
            String name = nameOf(attribute);
            String value;
            try
            {
                value = getValue(name);
            }
            catch (UnsupportedAttributeException e)
            {
                value = null;
            }
            if (sb.length() > 0)
                sb.append('\n');
            sb.append(attribute.endsWith("*") ? "[ar-] " : "[arw] ").append(name)
              .append(" [").append(value).append(']');
        }
        return sb.toString();
    }

    public Collection<OracleMWConfigWrapper> getChildren(String type)
        throws InvalidatedException, UnsupportedAttributeException
    {
        JdbcWsadminService.getInstance().invalidated(this);
        throw new UnsupportedAttributeException(
            WasConfigHelper.getI18nString("WSAdminExtension.property.not.allowed.to.return-68055", type));
    }

    public String getElementName() throws InvalidatedException
    {
        JdbcWsadminService.getInstance().invalidated(this);
        return JdbcConstants.JDBC_TYPE;
    }

    public OracleMWConfigWrapper create(String type, PyList attr)
        throws InvalidatedException, WsadminException, UnsupportedTypeException
    {
        JdbcWsadminService.getInstance().invalidated(this);
        throw new UnsupportedTypeException(
            WasConfigHelper.getI18nString("WSAdminExtension.error.message.no.type-68049", type));
    }

    public void delete(OracleMWConfigWrapper child) throws InvalidatedException, WsadminException
    {
        JdbcWsadminService.getInstance().invalidated(this);
        throw new WsadminException(
            WasConfigHelper.getI18nString("WSAdminExtension.error.message.no.delete-68059",
                                          JdbcConstants.JDBC_TYPE, String.valueOf(child)));
    }

    public String toString()
    {
        return JdbcConstants.JDBC_TYPE + "(" + _entry.getEntryName() + ")";
    }
}
