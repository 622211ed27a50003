package com.oracle.cie.domain.aspect;

import org.apache.xmlbeans.XmlObject;

/**
 * The aspect over a resource group (its system resources, deployments and targets); the aspect builder gives one to each such bean.
 */
public class XBeanResourceGroupConfigAspect extends XBeanConfigAspect {

    public XBeanResourceGroupConfigAspect(XmlObject obj) {
        super(obj);
    }
}
