package com.oracle.cie.domain.aspect;

import org.apache.xmlbeans.XmlObject;

/**
 * The aspect over a domain partition (its resource groups, virtual targets and the rest of its bean); the aspect builder gives one to each such bean.
 */
public class XBeanPartitionConfigAspect extends XBeanConfigAspect {

    public XBeanPartitionConfigAspect(XmlObject obj) {
        super(obj);
    }
}
