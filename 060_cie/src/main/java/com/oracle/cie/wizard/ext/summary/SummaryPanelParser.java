package com.oracle.cie.wizard.ext.summary;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.wizard.ext.summary.xml.NodeType;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * This class parses the summary panel configuration file and
 * helps to get the listing of summary information to be shown.
 * 
 * 
 */
public class SummaryPanelParser {
	
	/** Summary panel configuration schema */
    private static final String SUMMARY_PANEL_SCHEMA = "wcf/schema/summary_panel.xsd";
    
    /**
     * Parse and unmarshall the configuration file into its configuration
     * classes
     * 
     * @param confPath
     * 	The xml configuration path
     * @return
     * 	The configuration element with the summary information to be shown
     * @throws SAXException
     * 	If the configuration doesnot validate against the schema
     * @throws JAXBException
     * 	If the configuration cannot be unmarshalled
     * @throws IllegalArgumentException
     * 	If the configuration is null/empty
     */
    public NodeType parse(String confPath) throws SAXException, JAXBException {
        // Rejects both null and empty paths before any class loader lookup. The message says
        // "null" in both cases.
        if (StringUtil.isNullOrEmpty(confPath)) {
            throw new IllegalArgumentException("Configuration file is null");
        }
        Object obj;
        InputStream is = null;
        try {
            // Both paths are resolved through this class's loader, so they are classpath-relative
            // and take no leading slash.
            ClassLoader classLoader = SummaryPanelParser.class.getClassLoader();
            is = classLoader.getResourceAsStream(confPath);
            URL schemaUrl = classLoader.getResource(SUMMARY_PANEL_SCHEMA);

            // The context is built from a package name, which needs that package's ObjectFactory
            // or index to find the bound classes.
            JAXBContext context = JAXBContext.newInstance(NodeType.class.getPackage().getName());
            Unmarshaller unmarshaller = context.createUnmarshaller();
            SchemaFactory schemaFactory = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
            Schema schema = schemaFactory.newSchema(schemaUrl);
            // With a schema set, the unmarshal step validates, and a document that breaks the
            // schema fails with a JAXBException.
            unmarshaller.setSchema(schema);

            // Reader with external entity resolution switched off
            XMLReader reader;
            try {
                SAXParserFactory parserFactory = SAXParserFactory.newInstance();
                // JAXB matches elements by namespace, so the reader must report namespaces.
                parserFactory.setNamespaceAware(true);
                // Turns off resolution of external general entities and external parameter
                // entities for this reader.
                parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                reader = parserFactory.newSAXParser().getXMLReader();
            } catch (ParserConfigurationException e) {
                // Wrapped so that callers only see the checked exceptions the method declares.
                throw new SAXException(e);
            }

            InputSource inputSource = null;
            inputSource = new InputSource(is);
            SAXSource source = new SAXSource(reader, inputSource);
            obj = unmarshaller.unmarshal(source);
            // The root may arrive either wrapped in a JAXBElement or bare, and both forms are
            // handled. A root of any other type throws ClassCastException.
            return (obj instanceof JAXBElement ? (NodeType)((JAXBElement<?>)obj).getValue() : (NodeType)obj);
        } finally {
            // The stream is closed on success and on failure. A failure to close is ignored so
            // that it cannot replace the result or the original exception.
            if (null != is) {
                try {
                    is.close();
                    is = null;
                } catch (IOException e) {  }
            }
        }
    }

}
