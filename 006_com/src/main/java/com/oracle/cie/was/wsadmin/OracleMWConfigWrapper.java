package com.oracle.cie.was.wsadmin;

import com.oracle.cie.domain.ValidateException;

import java.util.Collection;

import org.python.core.PyList;

/**
 * 
 * <h3>Oracle Middleware Configuration Wrapper</h3>
 * <p>
 * This <code>Interface</code> defines the API for interacting with a wasadmin "configless extension" configuration object.
 *  Wrapped (Wasadmin) configuration objects must implement this interface.  
 * </p>
 * <p>
 * wrappers of this interface are passed around to and from wsadmin.
 * </p>
 * <h3> Design Notes: </h3>
 * <ol>
 * <li>Objects of type <code>OracleMWConfigWrapper</code> are managed by an internal {@link OracleMWConfigWrapperBuilder builder}.
 *  <li> Insure that all "dependent" operations are performed by the builder.
 * </ol>
 *
 */

public interface OracleMWConfigWrapper {
	
	/**
	 * set an attribute value on the underlying configuration object.
	 * @param name
	 * @param value
	 * @throws InvalidatedException
	 * @throws UnsupportedAttributeException
	 * @throws InvalidValueException
	 * @throws ValidateException 
	 */
	public void setValue (String name, String value) throws InvalidatedException, UnsupportedAttributeException, InvalidValueException, ValidateException ;

	
	/**
	 * get an attribute value from the configuration object.
	 * @param name
	 * @return String attribute value
	 * @throws InvalidatedException
	 * @throws UnsupportedAttributeException
	 */
	public String getValue (String name) throws InvalidatedException, UnsupportedAttributeException ;

	/**
	 * validate the underlying configuration object.
	 * @throws InvalidatedException
	 * @throws ValidateException
	 */
	public void validate() throws InvalidatedException,ValidateException ;

	/**
	 * 
	 * @return list of attributes supported by this configuration type.
	 * @throws InvalidatedException
	 */
	public Object listAttributes() throws InvalidatedException;

	/**
	 * This is the counterpart of listAttributes for configuration types. Like it, it returns a
	 * plain Object and declares InvalidatedException.
	 */
	public Object listTypes() throws InvalidatedException ;

	/**
	 * show the attributes supported by this configuration object.
	 * @return
	 * @throws InvalidatedException
	 */
	public String show() throws InvalidatedException ;

	/**
	 * get the list of configuration children associated with this configuration object.
	 * @param type - type of children to return.
	 * @return Collection of children of the specified type.
	 * @throws InvalidatedException
	 * @throws UnsupportedAttributeException
	 */
	public Collection<OracleMWConfigWrapper> getChildren(String type) throws InvalidatedException, UnsupportedAttributeException;

	/**
	 * return the element name of the configuration object.
	 * @return name of the element.
	 * @throws InvalidatedException
	 */
	public String getElementName() throws InvalidatedException;

	/**
	 * Create a childNode of the specified type, with the specfied set of attributes.
	 * @param elementName
	 * @param attr
	 * @return A wrapper for the newly created configuration object.
	 * @throws InvalidatedException
	 * @throws WsadminException
	 * @throws UnsupportedTypeException
	 */
	public OracleMWConfigWrapper create(String elementName, PyList attr) throws InvalidatedException, WsadminException, UnsupportedTypeException ;

	/**
	 * delete the specified configuration child from the underlying configuration object.
	 * @param c
	 * @throws InvalidatedException
	 * @throws WsadminException
	 */
	public void delete(OracleMWConfigWrapper c) throws InvalidatedException, WsadminException ;

	/**
	 * Returns help text for this configuration object. It declares InvalidatedException like the
	 * other members.
	 */
	public String help() throws InvalidatedException;
	/**
	 * Same as help(), but limited to the given topic.
	 */
	public String help(String helpTopic) throws InvalidatedException;

}
