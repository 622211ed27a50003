package com.oracle.cie.domain.aspect;

import org.apache.xmlbeans.XmlObject;

/**
 * Builds config aspects over XML bean objects. An aspect over an object that belongs to the
 * configuration (the root of a document, or an object that is still part of one) is cached per
 * object; one over a detached object is built anew each time, so the cache never holds objects
 * that were taken out of the configuration.
 */
public class XBeanConfigAspectBuilder extends AbstractConfigAspectBuilder {

    /**
     * A plain aspect over the bean; the object must be an XmlObject.
     */
    @Override
    public ConfigAspect createAspect(Object obj) {
        return new XBeanConfigAspect((XmlObject) obj);
    }

    @Override
    public ConfigAspect createAspect(Object obj, int profile) {
        if (obj == null || isObjectTargetedOrRoot(obj)) {
            return super.createAspect(obj, profile);
        }
        ConfigAspect result = createAspect(obj);
        if (profile != ConfigAspect.ALL) {
            String[] simpleNames = result.getSimpleNames();
            if (simpleNames != null && simpleNames.length != 0) {
                result = result.getFilteredAspect(ConfigAspectFilterProfile.getProfile(profile).getName(),
                                                  profile != ConfigAspect.SIMPLE);
            }
        }
        return result;
    }

    /**
     * Whether the bean is a document root or is still held by its parent.
     */
    protected boolean isObjectTargetedOrRoot(Object obj) {
        XmlObject xmlObj = (XmlObject) obj;
        return xmlObj.schemaType().isDocumentType() || xmlObj.getDomNode().getParentNode() != null;
    }
}
