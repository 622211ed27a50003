package com.oracle.cie.common.dao;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

/**
 * Base of the typed wrappers over a data handler: typed access to the attributes, simple
 * values and child elements of the wrapped element.
 */
public abstract class AbstractDataHandlerWrapper implements IDataHandlerWrapper {

    private final IDataHandler _dataHandler;

    public AbstractDataHandlerWrapper(IDataHandler dataHandler) {
        _dataHandler = dataHandler;
    }

    public IDataHandler getDataHandler() {
        return _dataHandler;
    }

    /**
     * Wrappers of one class over the same element are equal: the lists of wrapped children make
     * new wrappers on every call.
     */
    @Override
    public boolean equals(Object other) {
        return other == this || other != null && other.getClass() == getClass()
            && ((AbstractDataHandlerWrapper) other)._dataHandler.getObject() == _dataHandler.getObject();
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(_dataHandler.getObject());
    }

    /**
     * @return the class loader of the wrapped document (it locates the schemas).
     */
    public ClassLoader getObjectClassLoader() {
        return _dataHandler.getClassLoader();
    }

    /**
     * @return a wrapper of the same class over a deep copy of the element.
     */
    @SuppressWarnings("unchecked")
    public <T extends AbstractDataHandlerWrapper> T copy() {
        return (T) DataHandlerHelper.wrap(_dataHandler.copy(), getClass());
    }

    public String getStringAttribute(String name) {
        Object value = _dataHandler.getAttributeValue(name);
        if (value instanceof Calendar) {
            return DatatypeConverter.printDateTime((Calendar) value);
        }
        return value == null ? null : value.toString();
    }

    /**
     * @return the attribute as a boolean; false when absent.
     */
    public boolean getBooleanAttribute(String name) {
        Object value = _dataHandler.getAttributeValue(name);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value != null && ("true".equals(value.toString().trim()) || "1".equals(value.toString().trim()));
    }

    public <T extends Number> T getNumberAttribute(String name, Class<T> type) {
        return getNumberAttribute(name, type, null);
    }

    /**
     * @return the attribute converted to the number type, or the default when absent.
     */
    public <T extends Number> T getNumberAttribute(String name, Class<T> type, T defaultValue) {
        Object value = _dataHandler.getAttributeValue(name);
        if (value == null || value.toString().trim().length() == 0) {
            return defaultValue;
        }
        if (type.isInstance(value)) {
            return type.cast(value);
        }
        BigDecimal number = new BigDecimal(value.toString().trim());
        Number result;
        if (type == Integer.class) {
            result = number.intValueExact();
        } else if (type == Long.class) {
            result = number.longValueExact();
        } else if (type == Short.class) {
            result = number.shortValueExact();
        } else if (type == Byte.class) {
            result = number.byteValueExact();
        } else if (type == Double.class) {
            result = number.doubleValue();
        } else if (type == Float.class) {
            result = number.floatValue();
        } else if (type == BigInteger.class) {
            result = number.toBigIntegerExact();
        } else {
            result = number;
        }
        return type.cast(result);
    }

    /**
     * @return the xs:dateTime attribute as a calendar, null when absent.
     */
    public Calendar getCalendarAttribute(String name) {
        Object value = _dataHandler.getAttributeValue(name);
        if (value == null || value instanceof Calendar) {
            return (Calendar) value;
        }
        return DatatypeConverter.parseDateTime(value.toString().trim());
    }

    /**
     * Sets the attribute (a Calendar as xs:dateTime, anything else by its string form); null
     * removes it.
     */
    public void setAttribute(String name, Object value) {
        _dataHandler.setAttributeValue(name, value);
    }

    public String getStringSimpleValue(String name) {
        Object value = _dataHandler.getSimpleValue(name);
        if (value instanceof Object[]) {
            value = ((Object[]) value)[0];
        }
        if (value instanceof Calendar) {
            return DatatypeConverter.printDateTime((Calendar) value);
        }
        return value == null ? null : value.toString();
    }

    public void setSimpleValue(String name, Object value) {
        _dataHandler.setSimpleValue(name, value);
    }

    /**
     * @return the first child element with this name, null when there is none.
     */
    public IDataHandler getSingleOccuranceComplexValue(String name) {
        return getSingleOccuranceComplexValue(name, false);
    }

    /**
     * @return the first child element with this name; when there is none, a new empty one if
     * create is set, else null.
     */
    public IDataHandler getSingleOccuranceComplexValue(String name, boolean create) {
        IDataHandler[] values = _dataHandler.getComplexValue(name);
        if (values.length > 0) {
            return values[0];
        }
        return create ? _dataHandler.addComplexValue(name) : null;
    }

    public <T> T getSingleOccuranceComplexValueWrapped(String name, Class<T> type) {
        return getSingleOccuranceComplexValueWrapped(name, type, false);
    }

    public <T> T getSingleOccuranceComplexValueWrapped(String name, Class<T> type, boolean create) {
        return DataHandlerHelper.wrap(getSingleOccuranceComplexValue(name, create), type);
    }

    /**
     * Replaces the child element with this name by a copy of the wrapped one; null removes it.
     */
    public void setSingleOccuranceComplexValueWrapped(String name, IDataHandlerWrapper value) {
        IDataHandler copy = value == null ? null : value.getDataHandler().copy();
        _dataHandler.removeComplexValue(name);
        if (copy != null) {
            _dataHandler.addComplexValue(name, copy);
        }
    }

    public <T> List<T> getComplexValueWrappedList(String name, Class<T> type) {
        return DataHandlerHelper.getWrapperList(_dataHandler, name, type);
    }

    public void setComplexValueWrappedList(String name, List<? extends IDataHandlerWrapper> values) {
        DataHandlerHelper.setWrapperList(_dataHandler, name, values);
    }

    /**
     * @return the children named child of the single child element named parent (empty when
     * there is no such parent).
     */
    public <T> List<T> getSingleOccurrenceChildComplexValueWrappedList(String parent, String child, Class<T> type) {
        return DataHandlerHelper.getWrapperList(getSingleOccuranceComplexValue(parent), child, type);
    }

    public void setSingleOccurrenceChildComplexValueWrappedList(String parent, String child,
                                                                List<? extends IDataHandlerWrapper> values) {
        DataHandlerHelper.setWrapperList(getSingleOccuranceComplexValue(parent, true), child, values);
    }
}
