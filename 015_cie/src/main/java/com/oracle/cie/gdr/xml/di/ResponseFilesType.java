package com.oracle.cie.gdr.xml.di;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The response-files (the response files of the distribution) element of a distribution-info document, as {@link DistributionInfoType} binds it.
 * Its content is read through DistributionInfoHelper's XMLBeans types; nothing reads it here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "response-filesType")
public class ResponseFilesType implements java.lang.Cloneable
{
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
