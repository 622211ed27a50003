/*
 * Gives JAXB a factory method for each type of an options file to use while unmarshalling.
 * createOptions wraps an OptionsType as the root options element, because OptionsType itself
 * carries no root-element annotation.
 */
package com.oracle.xmlns.oui.options;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Creates the JAXB objects of an options file.
 */
@XmlRegistry
public class ObjectFactory {

    private static final QName _Options_QNAME = new QName("http://xmlns.oracle.com/oui/options", "options");

    public OptionsType createOptionsType() {
        return new OptionsType();
    }

    public OperationType createOperationType() {
        return new OperationType();
    }

    public OptionType createOptionType() {
        return new OptionType();
    }

    public GroupType createGroupType() {
        return new GroupType();
    }

    @XmlElementDecl(namespace = "http://xmlns.oracle.com/oui/options", name = "options")
    public JAXBElement<OptionsType> createOptions(OptionsType value) {
        return new JAXBElement<OptionsType>(_Options_QNAME, OptionsType.class, null, value);
    }
}
