package com.oracle.cie.wizard.ext.panel.xml;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.oracle.cie.wizard.ext.panel.xml package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Namespace and local name of the only global element. They must match the schema's target
     * namespace, or a "panel" root will not bind.
     */
    private final static QName _Panel_QNAME = new QName("http://xmlns.oracle.com/nginst/wizard/extension", "panel");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.oracle.cie.wizard.ext.panel.xml
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link PanelType }
     * 
     */
    public PanelType createPanelType() {
        return new PanelType();
    }

    /**
     * Create an instance of {@link ComponentsType }
     * 
     */
    public ComponentsType createComponentsType() {
        return new ComponentsType();
    }

    /**
     * Create an instance of {@link FileType }
     * 
     */
    public FileType createFileType() {
        return new FileType();
    }

    /**
     * Create an instance of {@link InputType }
     * 
     */
    public InputType createInputType() {
        return new InputType();
    }

    /**
     * Create an instance of {@link OptionType }
     * 
     */
    public OptionType createOptionType() {
        return new OptionType();
    }

    /**
     * Create an instance of {@link TextInputType }
     * 
     */
    public TextInputType createTextInputType() {
        return new TextInputType();
    }

    /**
     * Create an instance of {@link UIType }
     * 
     */
    public UIType createUIType() {
        // UIType declares no fields, so this instance carries no data of its own.
        return new UIType();
    }

    /**
     * Create an instance of {@link TextType }
     * 
     */
    public TextType createTextType() {
        return new TextType();
    }

    /**
     * Create an instance of {@link EditableChoiceType }
     * 
     */
    public EditableChoiceType createEditableChoiceType() {
        return new EditableChoiceType();
    }

    /**
     * Create an instance of {@link DisplayType }
     * 
     */
    public DisplayType createDisplayType() {
        return new DisplayType();
    }

    /**
     * Create an instance of {@link ChoiceType }
     * 
     */
    public ChoiceType createChoiceType() {
        return new ChoiceType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PanelType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/nginst/wizard/extension", name = "panel")
    public JAXBElement<PanelType> createPanel(PanelType value) {
        // PanelType has no @XmlRootElement, so it is written as a root only inside this wrapper. A
        // read "panel" root likewise comes back as a JAXBElement whose getValue() holds the
        // PanelType. A null scope marks a global element.
        return new JAXBElement<PanelType>(_Panel_QNAME, PanelType.class, null, value);
    }

}
