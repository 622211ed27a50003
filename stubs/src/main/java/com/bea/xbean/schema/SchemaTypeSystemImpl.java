/*
 * Stand-in for the renamed XMLBeans runtime's compiled type system
 * (com.bea.xbean.schema.SchemaTypeSystemImpl), which a schemacom_bea_xml.system.<name>.TypeSystemHolder
 * builds by reflection from its own class: hands on to XMLBeans, which reads the type system's
 * .xsb files from the holder's package (schemacom_bea_xml/system/<name>/index.xsb ...).
 */
package com.bea.xbean.schema;

public class SchemaTypeSystemImpl extends org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl
        implements com.bea.xml.SchemaTypeSystem {

    public SchemaTypeSystemImpl(Class indexclass) {
        super(indexclass);
    }
}
