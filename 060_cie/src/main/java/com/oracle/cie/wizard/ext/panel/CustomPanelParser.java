package com.oracle.cie.wizard.ext.panel;

import com.oracle.cie.wizard.ext.panel.xml.PanelType;

import java.io.InputStream;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

/**
 * Reads the UI file of a custom panel, validating it against its schema.
 */
public class CustomPanelParser {

    /** Custom panel UI file schema */
    private static final String CUSTOM_PANEL_SCHEMA = "wcf/schema/custom_panel.xsd";

    /**
     * @param in the UI file
     * @return its panel
     * @throws IllegalArgumentException if in is null (the file was not found)
     * @throws JAXBException if the file is not a valid panel
     * @throws SAXException if the schema cannot be loaded
     */
    public PanelType parse(InputStream in) throws JAXBException, SAXException {
        if (in == null) {
            throw new IllegalArgumentException("Custom panel configuration file not found");
        }
        ClassLoader classLoader = CustomPanelParser.class.getClassLoader();
        JAXBContext context = JAXBContext.newInstance(PanelType.class.getPackage().getName(), classLoader);
        Unmarshaller unmarshaller = context.createUnmarshaller();
        unmarshaller.setSchema(SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI)
                                 .newSchema(classLoader.getResource(CUSTOM_PANEL_SCHEMA)));
        Object obj = unmarshaller.unmarshal(in);
        return (PanelType) ((obj instanceof JAXBElement) ? ((JAXBElement<?>) obj).getValue() : obj);
    }
}
