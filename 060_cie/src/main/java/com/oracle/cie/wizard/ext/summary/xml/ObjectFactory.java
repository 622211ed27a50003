package com.oracle.cie.wizard.ext.summary.xml;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.oracle.cie.wizard.ext.summary.xml package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * The namespace and local name must match the schema's root element. JAXB uses this name for
	 * the root when marshalling.
	 */
	private final static QName _SummaryTree_QNAME = new QName(
			"http://xmlns.oracle.com/nginst/wizard/summary", "summary-tree");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.oracle.cie.wizard.ext.summary.xml
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link SubItemType }
	 * 
	 */
	public SubItemType createSubItemType() {
		return new SubItemType();
	}

	/**
	 * Create an instance of {@link BaseType }
	 * 
	 */
	public BaseType createBaseType() {
		return new BaseType();
	}

	/**
	 * Create an instance of {@link ArgumentType }
	 * 
	 */
	public ArgumentType createArgumentType() {
		return new ArgumentType();
	}

	/**
	 * Create an instance of {@link NodeType }
	 * 
	 */
	public NodeType createNodeType() {
		return new NodeType();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link NodeType }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xmlns.oracle.com/nginst/wizard/summary", name = "summary-tree")
	public JAXBElement<NodeType> createSummaryTree(NodeType value) {
		// NodeType has no @XmlRootElement, so a summary-tree root only binds through this
		// declaration. Unmarshalling one yields a JAXBElement whose getValue holds the NodeType.
		// The null scope marks it a global element.
		return new JAXBElement<NodeType>(_SummaryTree_QNAME, NodeType.class,
				null, value);
	}

}
