package com.oracle.cie.domain.aspect;

import org.apache.xmlbeans.XmlObject;

/**
 * The aspect over a resource group template; the aspect builder gives one to each such bean.
 */
public class XBeanResourceGroupTemplateConfigAspect extends XBeanConfigAspect {

    public XBeanResourceGroupTemplateConfigAspect(XmlObject obj) {
        super(obj);
    }
}
