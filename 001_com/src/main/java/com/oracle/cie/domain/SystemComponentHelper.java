/*
 * Reads, checks and writes the system-component configuration kept at
 * config/fmwconfig/components/system-comp-config.xml, and tells whether a template includes a
 * named system-component template. parseCAMConfigXML parses and schema-validates a stream, then
 * passes the result to the config extension handler's security step. outputCamConfig does the
 * reverse, wrapping a configuration in a fresh document and saving it. Both stream methods close
 * the stream they are given in every case, so callers must not use it afterwards.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.xml.cam.SystemCompConfigDocument;
import com.oracle.cie.domain.xml.cam.SystemCompConfigType;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlValidationError;

public class SystemComponentHelper {

    public static String CAM_CONFIGURATION_XML_FILE = "system-comp-config.xml";
    public static String CAM_CONFIGURATION_PATH = "config/fmwconfig/components";
    /**
     * Built once, when the class loads, from the two fields above, giving
     * config/fmwconfig/components/system-comp-config.xml; assigning either field later does not
     * change it.
     */
    public static String CAM_SYSTEM_COMPONENT_XMLFILE =
        SystemComponentHelper.CAM_CONFIGURATION_PATH + "/" + SystemComponentHelper.CAM_CONFIGURATION_XML_FILE;
    /** The folder of a component type's configuration that holds its instances. */
    public static final String CAM_CONFIGURATION_INSTANCE_DIR = "instances";
    public static final String OHS_TEMPLATE = "Oracle HTTP Server";
    public static final String ODI_TEMPLATE = "Oracle Data Integrator";
    public static final String CONTAINS_OHS_TEMPLATE = "containsOHSTemplate";
    public static final String CONTAINS_ODI_TEMPLATE = "containsODITemplate";
    public static final String[] SUPPORTED_CAM_TEMPLATES =  {
        OHS_TEMPLATE, ODI_TEMPLATE
    };
    
    private static Log s_logger = LogFactory.getLog(SystemComponentHelper.class);
        /**
         * A failure in parsing, validation or the handler's security step surfaces as
         * TemplateLoaderException with the original exception as cause.
         */
        public static SystemCompConfigDocument parseCAMConfigXML(InputStream is, String domainLoc) throws TemplateLoaderException {
            SystemCompConfigDocument camDoc = null;
            try {
                // Parse and validate system-comp-config.xml.
                List errors = new LinkedList();
                XmlOptions opts = new XmlOptions();
                // The same options object is passed to both parse and validate, so errors either
                // call reports are collected in this list.
                opts.setErrorListener(errors);
                camDoc = SystemCompConfigDocument.Factory.parse(is, opts);
                if (!camDoc.validate(opts)) {
                    Iterator it = errors.iterator();
                    while (it.hasNext()) {
                        XmlError err = (XmlError)it.next();
                        // Each collected entry is cast to XmlValidationError; an entry of another
                        // kind raises ClassCastException, which the catch below wraps like any
                        // other failure.
                        XmlValidationError verr = (XmlValidationError)err;
                        s_logger.fatal("FATAl ERROR in validating system-comp-config.xml: " + verr.toString());
                    }
                    throw new Exception("system-comp-config.xml validation failed.");
                }
                // Hand the parsed configuration to the config extension handler for security processing.
                ConfigExtensionManager.getManagerInstance().getHandler().processSecurity(camDoc.getSystemCompConfig(), domainLoc, false);
            }catch(Exception x){
                String err = "Fail to parse CAM configuration xml file.";
                s_logger.error(err, x);
                throw new TemplateLoaderException(err, x);
            } finally {
                // Runs after success and failure alike; an IOException from close is dropped so it
                // cannot replace the result or the exception already thrown.
                try {
                    if (is != null) {
                        is.close();
                    }
                } catch (IOException iox) {
                }
            }                            
            return camDoc;
        }
        /**
         * Case-sensitive substring match: a template named Oracle HTTP Server Standalone matches
         * OHS_TEMPLATE and returns true at once. Returns false for a null template, when the
         * handler is not a config extension, when there is no DomainInfo, or when templateNames is
         * empty.
         */
        public static boolean hasCamTemplate(Template template, String... templateNames) {
            if(template == null) {
                return false;
            }
            if(!ConfigExtensionManager.getManagerInstance().getHandler().isConfigExtension()) {
                return false;
            }
            DomainInfo dmInfo = template.getDomainInfo();
            if (dmInfo != null) {
                TemplateInfoHolder[] thArray = dmInfo.getApplicationTemplateInfo();
                TemplateInfoHolder doArray = dmInfo.getDomainTemplateInfo();
                List<TemplateInfoHolder> allTemp = new ArrayList<TemplateInfoHolder>();
                // The application template array is iterated directly, so it must be non-null; the
                // domain template entry is appended last and checked after all of them.
                for(TemplateInfoHolder th : thArray) {
                    allTemp.add(th);
                }
                allTemp.add(doArray);
                for(TemplateInfoHolder th : allTemp) {
                    String tname = th.getInfo().getName();
                    for(String name : templateNames) {
                        boolean found = tname.contains(name);
                        if(found) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        public static void outputCamConfig(OutputStream fos, SystemCompConfigType camConfig) throws IOException {
            try {
                SystemCompConfigDocument doc = SystemCompConfigDocument.Factory.newInstance();
                doc.setSystemCompConfig(camConfig);
                XmlOptions opts = new XmlOptions();
                // Output is indented two spaces and encoded as UTF-8; the namespace options cut
                // repeated prefix declarations and let the most used namespace become the default.
                opts.setSavePrettyPrint();
                opts.setSavePrettyPrintIndent(2);
                opts.setCharacterEncoding("UTF-8");
                opts.setSaveAggressiveNamespaces();
                opts.setUseDefaultNamespace();
                doc.save(fos, opts);
            } catch (IOException x) {
                String err = "Saving CAM xml file error:";
                s_logger.debug(err, x);
                throw new IOException(err, x);
            } finally {
                try {
                    if (fos != null) {
                        fos.close();
                    }                    
                } catch (IOException iox) {
                }
            }
        }
}
