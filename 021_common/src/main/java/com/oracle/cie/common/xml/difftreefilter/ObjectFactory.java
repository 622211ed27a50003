/*
 * JAXB registry for the diff tree filter bindings: it creates the two types and wraps a
 * DiffTreeFilterType as the diff-tree-filter root element in the schema namespace.
 */
package com.oracle.cie.common.xml.difftreefilter;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Creates the JAXB objects of difftreefilter.xsd.
 */
@XmlRegistry
public class ObjectFactory {

    private static final QName _DiffTreeFilter_QNAME =
        new QName("http://xmlns.oracle.com/cie/common/difftreefilter", "diff-tree-filter");

    public DiffTreeFilterType createDiffTreeFilterType() {
        return new DiffTreeFilterType();
    }

    public XmlDiffRuleType createXmlDiffRuleType() {
        return new XmlDiffRuleType();
    }

    @XmlElementDecl(namespace = "http://xmlns.oracle.com/cie/common/difftreefilter", name = "diff-tree-filter")
    public JAXBElement<DiffTreeFilterType> createDiffTreeFilter(DiffTreeFilterType value) {
        // A null scope makes this a global element, matching the declaration on the method.
        return new JAXBElement<DiffTreeFilterType>(_DiffTreeFilter_QNAME, DiffTreeFilterType.class, null, value);
    }
}
