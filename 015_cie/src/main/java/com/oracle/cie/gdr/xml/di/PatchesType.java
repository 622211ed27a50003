package com.oracle.cie.gdr.xml.di;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The patches (the patches shipped with the distribution) element of a distribution-info document, as {@link DistributionInfoType} binds it.
 * Its content is read through DistributionInfoHelper's XMLBeans types; nothing reads it here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "patchesType")
public class PatchesType implements java.lang.Cloneable
{
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
