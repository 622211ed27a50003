/*
 * Registers the datatransfer binding types with JAXB through factory methods. Two of them return
 * empty ServiceDataType and ServiceDatasType objects, and createServiceDatas wraps a
 * ServiceDatasType as the service-datas element named by _ServiceDatas_QNAME.
 */
package com.oracle.cie.servicetable.xml.datatransfer;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

     private final static QName _ServiceDatas_QNAME = new QName("http://xmlns.oracle.com/servicetable/datatransfer", "service-datas");
    
     public ObjectFactory() {
    }

     public ServiceDataType createServiceDataType() {
        return new ServiceDataType();
    }

     public ServiceDatasType createServiceDatasType() {
        return new ServiceDatasType();
    }

     @XmlElementDecl(namespace = "http://xmlns.oracle.com/servicetable/datatransfer", name = "service-datas")
    public JAXBElement<ServiceDatasType> createServiceDatas(ServiceDatasType value) {
        // The null scope makes JAXBElement treat service-datas as a global element, so a
        // marshaller can write it as the document root.
        return new JAXBElement<ServiceDatasType>(_ServiceDatas_QNAME, ServiceDatasType.class, null, value);
    }

}
