/*
 * Stand-in for the renamed XMLBeans runtime's type-system interface (com.bea.xml.SchemaTypeSystem),
 * the type of the schemacom_bea_xml.system.*.TypeSystemHolder fields: it is XMLBeans' own SchemaTypeSystem.
 */
package com.bea.xml;

public interface SchemaTypeSystem extends org.apache.xmlbeans.SchemaTypeSystem {
}
