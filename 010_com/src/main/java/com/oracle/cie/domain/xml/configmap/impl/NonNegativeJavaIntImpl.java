package com.oracle.cie.domain.xml.configmap.impl;

import com.oracle.cie.domain.xml.configmap.NonNegativeJavaInt;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaIntHolderEx;

/**
 * An XML NonNegativeJavaInt(@).
 *
 * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configmap.NonNegativeJavaInt.
 */
public class NonNegativeJavaIntImpl extends JavaIntHolderEx implements NonNegativeJavaInt
{
    private static final long serialVersionUID = 1L;
    
    /**
     * This class adds no checks of its own; any range limit comes through sType. The public
     * constructor fixes the flag to false.
     */
    public NonNegativeJavaIntImpl(SchemaType sType)
    {
        super(sType, false);
    }
    
    protected NonNegativeJavaIntImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
