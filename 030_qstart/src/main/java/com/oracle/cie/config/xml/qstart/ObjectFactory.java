/*
 * Registry JAXB uses to create each bound qstart type and to declare the config-qstart root
 * element, which wraps a ConfigQstartType in a JAXBElement.
 */
package com.oracle.cie.config.xml.qstart;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory
{

    /**
     * Qualified name of the root element; it must match the namespace and name in the
     * XmlElementDecl below.
     */
    private static final QName _ConfigQstart_QNAME = new QName("http://xmlns.oracle.com/cie/config/qrt", "config-qstart");

    public ConfigQstartType createConfigQstartType()
    {
        return new ConfigQstartType();
    }

    public ConfigQstartDistributionType createConfigQstartDistributionType()
    {
        return new ConfigQstartDistributionType();
    }

    public ConfigQstartFeaturesetType createConfigQstartFeaturesetType()
    {
        return new ConfigQstartFeaturesetType();
    }

    public ConfigQstartDomainType createConfigQstartDomainType()
    {
        return new ConfigQstartDomainType();
    }

    public ConfigQstartTemplateType createConfigQstartTemplateType()
    {
        return new ConfigQstartTemplateType();
    }

    @XmlElementDecl(namespace = "http://xmlns.oracle.com/cie/config/qrt", name = "config-qstart")
    public JAXBElement<ConfigQstartType> createConfigQstart(ConfigQstartType configQstart)
    {
        // A null scope makes the element global, and the declared type tells JAXB to bind the
        // value as ConfigQstartType.
        return new JAXBElement<ConfigQstartType>(_ConfigQstart_QNAME, ConfigQstartType.class, null, configQstart);
    }
}
