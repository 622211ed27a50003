/*
 * Converts service-table endpoints between the EndPoint API objects and the XML model classes, and
 * manages the SERVICETABLE database table. On the write side, getEndPointXMLString fills an
 * EndPointTypeModel from an EndPoint, choosing a T3 or JaxWS branch by URL scheme, then saves it
 * to a string. On the read side, the getEndPoint overloads parse a file or stream through
 * EndPointHelper and rebuild an EndPoint from the resulting model. dropTable and createTable run
 * vendor-specific DDL over a caller-supplied JDBC Connection, which they do not close. The
 * remaining static helpers substitute an XPath value in endpoint XML, render an EndPoint as text
 * for error messages, and build a JMX CompositeType for name-value pairs; the logger is the only
 * shared state.
 */
package com.oracle.cie.servicetable.util;

import com.oracle.cie.common.XPathProcessor;
import com.oracle.cie.servicetable.ServiceTableDBType;
import com.oracle.cie.servicetable.external.EndPoint;
import com.oracle.cie.servicetable.external.EndPointConnection;
import com.oracle.cie.servicetable.external.JaxWSPolicy;
import com.oracle.cie.servicetable.external.Policy;
import com.oracle.cie.servicetable.external.ServiceTableException;
import com.oracle.cie.servicetable.external.ServiceTableFactory;
import com.oracle.cie.servicetable.external.T3Policy;
import com.oracle.cie.servicetable.helpers.EndPointHelper;
import com.oracle.cie.servicetable.model.ConnectionTypeModel;
import com.oracle.cie.servicetable.model.EndPointTypeModel;
import com.oracle.cie.servicetable.model.JaxWSPoliciesTypeModel;
import com.oracle.cie.servicetable.model.JaxWSPolicyTypeModel;
import com.oracle.cie.servicetable.model.JaxWSTypeModel;
import com.oracle.cie.servicetable.model.PropertiesTypeModel;
import com.oracle.cie.servicetable.model.PropertyTypeModel;
import com.oracle.cie.servicetable.model.T3PoliciesTypeModel;
import com.oracle.cie.servicetable.model.T3PolicyTypeModel;
import com.oracle.cie.servicetable.model.T3TypeModel;
import com.oracle.cie.servicetable.model.URLTypeModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

public class ServiceTableUtil {
	/**
	 * Shared by every static method: failures are reported through log.throwing before the wrapped
	 * exception is rethrown, and conversion details are logged at FINE.
	 */
	private static Logger log = Logger.getLogger(ServiceTableUtil.class
			.getName());

	/**
	 * Return the string XML representation of the EndPoint.
	 */
	public static String getEndPointXMLString(EndPoint ep)
			throws ServiceTableException {
		// Delegates with validate set to false, so the model is saved without a schema check.
		return getEndPointXMLString(ep, false);
	}

	/**
	 * Drop service table for the given {@link ServiceTableDBType}
	 * 
	 * @throws SQLException
	 */
	public static void dropTable(Connection conn, ServiceTableDBType type)
			throws SQLException {
		Statement stmt = null;
		try {
			String dropString = "drop table SERVICETABLE";
			// The statement is created inside the try, so a failure in createStatement also goes
			// through the not-found check below.
			stmt = conn.createStatement();
			stmt.executeUpdate(dropString);
		} catch (SQLException e) {
			// Each database reports a missing table differently: Oracle by vendor error code 942,
			// JavaDB by SQL state 42Y55. Other database types set neither marker in this switch.
			int notFoundErrorCode = 0;
			String notFoundSqlState = "";
			switch(type)
			{
				case Oracle:
					notFoundErrorCode = 942;
					break;
				case JavaDB:
					notFoundSqlState = "42Y55";
					break;
			}

			// A matching code or state, or any error code of zero, is taken to mean the table is
			// absent, so dropping an already missing table returns quietly. For example, an Oracle
			// error 942 returns, while an Oracle error 1031 is rethrown with its code and state in
			// the message.
			if ((e.getErrorCode() == notFoundErrorCode)
					|| (e.getErrorCode() == 0)
					|| (notFoundSqlState.equals(e.getSQLState()))) {
				// The table does not exist, so there is nothing to drop
				return;
			} else {
				String msg = String
						.format("Failed to drop %s.ErrorCode: %d SQLState: %s\n%s",
								"ServiceTable", e.getErrorCode(),
								e.getSQLState(), e.getMessage());
				// The original exception is kept as the cause so the driver's details survive the
				// rewrap.
				SQLException ex = new SQLException(msg, e);
				throw ex;
			}
		} finally {
			// Closing runs on every path, including the early return; a failing close throws its
			// own SQLException from this method.
			if (stmt != null)
				stmt.close();
		}
	}

	/**
	 * Create service table for the given {@link ServiceTableDBType}
	 * 
	 * @throws ServiceTableException
	 * @throws SQLException
	 */
	public static void createTable(Connection conn, ServiceTableDBType type)
			throws ServiceTableException, SQLException {
		Statement stmt = null;

		// Every dialect declares the same six columns in the same order; only the column types and
		// constraints differ.
		String createString = null;
		switch (type) {
		case Oracle:
			// Oracle is the only dialect whose CHAR(1) flag columns carry both a Y/N check and NOT
			// NULL.
			createString = "create table SERVICETABLE ("
					+ "ID VARCHAR2(50) PRIMARY KEY, "
					+ "STYPE VARCHAR2(50) NOT NULL, " + "ENDPOINT clob NOT NULL, "
					+ "LASTUPDATED TIMESTAMP NOT NULL, "
					+ "PROMOTED CHAR(1) check (PROMOTED in ( 'Y', 'N' )) NOT NULL, "
					+ "VALID CHAR(1) check (VALID in ( 'Y', 'N' )) NOT NULL)";
			break;

		case DB2:
			// DB2, like JavaDB, keeps the Y/N check but allows null flags.
			createString = "create table SERVICETABLE ("
				+ "ID VARCHAR(50) PRIMARY KEY, "
				+ "STYPE VARCHAR(50) NOT NULL, " + "ENDPOINT CLOB NOT NULL, "
				+ "LASTUPDATED TIMESTAMP NOT NULL, "
				+ "PROMOTED CHAR(1) check (PROMOTED in ( 'Y', 'N' )), "
				+ "VALID CHAR(1) check (VALID in ( 'Y', 'N' )))"; 
			break;
		case SQLServer:
			// SQL Server and MySQL store the flags as bit and BOOLEAN rather than Y/N characters,
			// and the endpoint XML as VARCHAR(MAX) and TEXT.
			createString = "create table SERVICETABLE ("
					+ "ID VARCHAR(50) PRIMARY KEY, "
					+ "STYPE VARCHAR(50) NOT NULL, "
					+ "ENDPOINT VARCHAR(MAX) NOT NULL, "
					+ "LASTUPDATED datetime NOT NULL, "
					+ "PROMOTED bit NOT NULL, " + "VALID bit NOT NULL)";
			
			break;
		case MySql:
			createString = "create table SERVICETABLE ("
				+ "ID VARCHAR(50) PRIMARY KEY, "
				+ "STYPE VARCHAR(50) NOT NULL, " + "ENDPOINT TEXT NOT NULL, "
				+ "LASTUPDATED datetime NOT NULL, "
				+ "PROMOTED BOOLEAN NOT NULL, " 
				+ "VALID BOOLEAN NOT NULL)";

			
			break;
		case JavaDB:
			createString = "create table SERVICETABLE ("
					+ "ID VARCHAR(50) PRIMARY KEY, "
					+ "STYPE VARCHAR(50) NOT NULL, "
					+ "ENDPOINT CLOB NOT NULL, "
					+ "LASTUPDATED TIMESTAMP NOT NULL, "
					+ "PROMOTED CHAR(1) CHECK (PROMOTED IN ('Y', 'N')), "
					+ "VALID CHAR(1) CHECK (VALID in ( 'Y', 'N' )))";

			break;
		// Any other enum value fails here, before a statement is created, so the connection is not
		// used.
		default:
			String msg = "Unkonwn ServiceDBType " + type;
			ServiceTableException ex = new ServiceTableException(msg);
			throw ex;
		}

		try {
			stmt = conn.createStatement();
			stmt.executeUpdate(createString);
		} catch (SQLException e) {
			// Unlike dropTable, no error is tolerated here, so a table that already exists ends in
			// this wrap and rethrow.
			String msg = String.format("Failed to create %s.\n%s", "SERVICETABLE",
					e.getLocalizedMessage());
			SQLException ex = new SQLException(msg, e);
			throw ex;
		} finally {
			if (stmt != null)
				stmt.close();
		}
	}

	/**
	 * Return PropertiesTypeModel from Properties
	 */
	private static PropertiesTypeModel getPropertiesTypeModel(
			Properties properties) {
		// A null input yields null, which callers pass straight on to the model setters.
		if (properties == null)
			return null;

		PropertiesTypeModel propertiesTypeModel = new PropertiesTypeModel();
		List<PropertyTypeModel> propertyTypeModelList = new ArrayList<PropertyTypeModel>();
		// Keys and values are cast to String, so a Properties holding other object types fails
		// with ClassCastException. Entries follow keySet iteration order, which Properties does
		// not define.
		for (Object key : properties.keySet()) {
			PropertyTypeModel propertyTypeModel = new PropertyTypeModel();
			propertyTypeModel.setName((String) key);
			propertyTypeModel.setValue((String) properties.get(key));
			propertyTypeModelList.add(propertyTypeModel);
		}

		propertiesTypeModel.setPropertyList(propertyTypeModelList);
		return propertiesTypeModel;
	}
	
	private static boolean isValidClusterUrl(String clusterUrl) {
		if(null == clusterUrl )
			return true;
		if(clusterUrl.trim().isEmpty() )
			return true;
		if(clusterUrl.trim().toLowerCase().startsWith("cluster:")) {
			return true;
		}
		return false;
	}

	/**
	 * Return the string XML representation of the EndPoint.
	 */
	public static String getEndPointXMLString(EndPoint ep, boolean validate)
			throws ServiceTableException {

		// get the singleton instance of EndPointHelper
		EndPointTypeModel endpointTypeModel = EndPointHelper.getInstance()
				.createEndPoint();

		// The connection element is taken from the newly created model and filled in by the branch
		// chosen below.
		ConnectionTypeModel connectionTypeModel = endpointTypeModel
				.getConnectionTypeModel();

		EndPointConnection endPointConnection = ep.getConnection();
		// These null checks run before anything is written, so the error message can include the
		// printEndPoint dump of the whole endpoint.
		if (endPointConnection == null) {
			String msg = "Failed to convert EndPoint to XML String due to null EndPointConnection in EndPoint. \n"
					+ printEndPoint(ep);
			ServiceTableException ex = new ServiceTableException(msg);
			log.throwing(ServiceTableUtil.class.getName(), "getEndPointXMLString", ex);
			throw ex;
		}
		
		if (endPointConnection.getURL() == null) {
			String msg = "Failed to convert EndPoint to XML String due to null URL in EndPointConnection. \n"
					+ printEndPoint(ep);
			ServiceTableException ex = new ServiceTableException(msg);
			log.throwing(ServiceTableUtil.class.getName(), "getEndPointXMLString", ex);
			throw ex;
		}

		// The test is a case-insensitive scheme check, so any URL starting with "t3" (t3 or t3s)
		// is written under the T3 element and every other URL under JaxWS.
		boolean isT3 = endPointConnection.getURL().trim().toLowerCase().startsWith("t3");
		// Only the log shows the lowercased URL; the value stored in the model keeps its original
		// case.
		log.log(Level.FINE, "[ServiceTable] Url in the endpoint Connection is " + endPointConnection.getURL().toLowerCase());
		if(!isT3)
		{		
			JaxWSTypeModel jaxWSTypeModel = connectionTypeModel.getJaxWS(true);
			URLTypeModel urlTypeModel = jaxWSTypeModel.getUrls(true);
	
			Properties properties = endPointConnection.getProperties();
			urlTypeModel.setProperties(getPropertiesTypeModel(properties));
			urlTypeModel.setDefault(endPointConnection.getURL());
			urlTypeModel.setPlain(endPointConnection.getPlainURL());
			urlTypeModel.setSsl(endPointConnection.getSSLURL());
			// The cluster URL is checked after the other URLs are set but before it is stored, so
			// a bad value aborts the whole conversion.
			if(!isValidClusterUrl(endPointConnection.getClusterURL())) {
				throw new ServiceTableException("Invalid clusterUrl: " + endPointConnection.getClusterURL() +". ClusterUrl must start with cluster: ");
			}
			urlTypeModel.setCluster(endPointConnection.getClusterURL());
			log.log(Level.FINE,"ServiceTable JAXWS EndpOintConnection Details are: " +
					  "URL- " + endPointConnection.getURL() +
					  "  PlainURL- " + endPointConnection.getPlainURL() +
					  "SSLURL- " + endPointConnection.getSSLURL() +
					  "ClusterUrl- " + endPointConnection.getClusterURL());
			// Set Policy		
			if (ep.getPolicies() != null && ep.getPolicies().length > 0) {
				JaxWSPoliciesTypeModel jaxWSPoliciesTypeModel = jaxWSTypeModel.getPolicies(true);
				List<JaxWSPolicyTypeModel> policyList = new ArrayList<JaxWSPolicyTypeModel>();
				for (Policy policy : ep.getPolicies()) {
					// A single null entry aborts the conversion; the partly built model is
					// discarded and nothing is returned.
					if (policy == null) {
						String msg = "Failed to convert EndPoint to XML String due to null policy in EndPoint. \n"
								+ printEndPoint(ep);
						ServiceTableException ex = new ServiceTableException(msg);
						log.throwing(ServiceTableUtil.class.getName(), "getEndPointXMLString", ex);
						throw ex;
					}
	
					JaxWSPolicyTypeModel jaxWSPolicyTypeModel = new JaxWSPolicyTypeModel();
					log.log(Level.FINE,"Setting Jaxws PolicyName: " + policy.getPolicyName());
					jaxWSPolicyTypeModel.setPolicyName(policy.getPolicyName());
					PropertiesTypeModel propertiesTypeModel = getPropertiesTypeModel(policy
							.getProperties());
					jaxWSPolicyTypeModel.setPropertiesTypeModel(propertiesTypeModel);
					jaxWSPolicyTypeModel.setRequired(policy.isRequried());
					policyList.add(jaxWSPolicyTypeModel);
				}
	
				jaxWSPoliciesTypeModel.setPolicyList(policyList);
				log.log(Level.FINE,policyList.size() + "[ServiceTable] Polciylist set for JaxwsPolicyModel");
			}
		}
		else {
			// The T3 branch mirrors the JaxWS one field for field, differing only in the model
			// classes it fills and in not logging the policy count.
			T3TypeModel t3TypeModel = connectionTypeModel.getT3(true);
			URLTypeModel urlTypeModel = t3TypeModel.getUrls(true);
			Properties properties = endPointConnection.getProperties();
			urlTypeModel.setProperties(getPropertiesTypeModel(properties));
			urlTypeModel.setDefault(endPointConnection.getURL());
			urlTypeModel.setPlain(endPointConnection.getPlainURL());
			urlTypeModel.setSsl(endPointConnection.getSSLURL());
			if(!isValidClusterUrl(endPointConnection.getClusterURL())) {
				throw new ServiceTableException("Invalid clusterUrl: " + endPointConnection.getClusterURL() +". ClusterUrl must start with cluster: ");
			}
			urlTypeModel.setCluster(endPointConnection.getClusterURL());
			log.log(Level.FINE,"ServiceTable T3 EndpOintConnection Details are: " +
					  "URL- " + endPointConnection.getURL() +
					  "  PlainURL- " + endPointConnection.getPlainURL() +
					  "SSLURL- " + endPointConnection.getSSLURL() +
					  "ClusterUrl- " + endPointConnection.getClusterURL());
			
			// Set Policy
		
			if (ep.getPolicies() != null && ep.getPolicies().length > 0) {
				T3PoliciesTypeModel t3PoliciesTypeModel = t3TypeModel.getPolicies(true);
				
				List<T3PolicyTypeModel> policyList = new ArrayList<T3PolicyTypeModel>();
				for (Policy policy : ep.getPolicies()) {
					if (policy == null) {
						String msg = "Failed to convert EndPoint to XML String due to null policy in EndPoint. \n"
								+ printEndPoint(ep);
						ServiceTableException ex = new ServiceTableException(msg);
						log.throwing(ServiceTableUtil.class.getName(), "getEndPointXMLString", ex);
						throw ex;
					}
	
					T3PolicyTypeModel t3PolicyTypeModel = new T3PolicyTypeModel();
					log.log(Level.FINE,"Setting T3 PolicyName: " + policy.getPolicyName());
					t3PolicyTypeModel.setPolicyName(policy.getPolicyName());
					PropertiesTypeModel propertiesTypeModel = getPropertiesTypeModel(policy
							.getProperties());
					t3PolicyTypeModel.setPropertiesTypeModel(propertiesTypeModel);
					t3PolicyTypeModel.setRequired(policy.isRequried());
					policyList.add(t3PolicyTypeModel);
				}
	
				t3PoliciesTypeModel.setPolicyList(policyList);
			}
		}

		// Service ID and type are copied after either branch has run; the URI is stored in its
		// string form.
		endpointTypeModel.setServiceId(ep.getServiceId().toString());
		endpointTypeModel.setServiceType(ep.getServiceType());

		ByteArrayOutputStream os = new ByteArrayOutputStream();
		try {
			endpointTypeModel.save(os);
			// The string is taken before validation, so validation only decides whether it is
			// returned. ByteArrayOutputStream.toString decodes with the platform default charset.
			String result = os.toString();
			if (validate) {
				// Validation runs on the model, not on the string. Its failure is thrown inside
				// the try, so it reaches the caller wrapped again by the catch below.
				if (!endpointTypeModel.validate()) {
					String msg = "EndPoint schema validation failed.";
					ServiceTableException ex = new ServiceTableException(msg);
					throw ex;
				}
			}
			return result;
		} catch (Exception e) {
			// Appends the stream's content so far, which is the full XML when only validation
			// failed.
			String msg = "Failed to convert EndPoint to XML String. "
					+ e.getLocalizedMessage() + "\n" + os;
			ServiceTableException ex = new ServiceTableException(msg, e);
			log.throwing(ServiceTableUtil.class.getName(), "getEndPointXMLString", ex);
			throw ex;
		}
	}

	/**
	 * Return the EndPoint specified by the XML file.
	 * 
	 * This simply delegates to EndPointHelper.getEndPoint(File)
	 */
	public static EndPoint getEndPoint(File endpointFile)
			throws ServiceTableException {

		try {
			// Parsing errors and conversion errors both land in this catch, so a conversion
			// failure arrives wrapped twice: once by the model overload and once here.
			return getEndPoint(EndPointHelper.getInstance().getEndPoint(
					endpointFile));
		} catch (Exception e) {
			String msg = "Failed to get EndPointTypeModel from File. "
					+ e.getLocalizedMessage();
			ServiceTableException ex = new ServiceTableException(msg, e);
			log.throwing(ServiceTableUtil.class.getName(), "getEndPoint", ex);
			throw ex;
		}
	}

	/**
	 * Return the EndPoint specified by the InputStream
	 * 
	 * This simply delegates to EndPointHelper.getEndPoint(InputStream)
	 */
	public static EndPoint getEndPoint(InputStream endpointInputStream)
			throws ServiceTableException {

		try {
			// As with the File overload, a ServiceTableException from the model conversion is
			// wrapped a second time.
			return getEndPoint(EndPointHelper.getInstance().getEndPoint(
					endpointInputStream));
		} catch (Exception e) {
			String msg = "Failed to get EndPointTypeModel from InputStream. "
					+ e.getLocalizedMessage();
			ServiceTableException ex = new ServiceTableException(msg, e);
			log.throwing(ServiceTableUtil.class.getName(), "getEndPoint", ex);
			throw ex;
		}
	}

	/**
	 * Return the EndPoint represented by endpointTypeModel
	 */
	public static EndPoint getEndPoint(EndPointTypeModel endpointTypeModel)
			throws ServiceTableException {

		EndPoint endpoint = null;

		// A null model yields null rather than an exception, which the File and InputStream
		// overloads pass through unchanged.
		if (endpointTypeModel == null)
			return null;

		try {
			ConnectionTypeModel connectionTypeModel = endpointTypeModel
					.getConnectionTypeModel();
			if(connectionTypeModel == null)
			{
				throw new ServiceTableException("Connection is null.");
				
			}
			// When both JaxWS and T3 are present, the JaxWS branch wins and T3 is ignored; when
			// neither is present, the conversion fails.
			JaxWSTypeModel jaxWSTypeModel = connectionTypeModel.getJaxWS();
			T3TypeModel t3TypeModel = connectionTypeModel.getT3();
			URLTypeModel urlTypeModel = null;
			// Stays null if the chosen branch has no policies element, so the endpoint is given a
			// null array rather than an empty one.
			Policy[] policies = null;
			if(jaxWSTypeModel != null) {
				urlTypeModel = jaxWSTypeModel.getUrls();
				JaxWSPoliciesTypeModel jaxWSTypePoliciesTypeModel = jaxWSTypeModel
						.getPolicies();
				if (jaxWSTypePoliciesTypeModel != null) {
					policies = new Policy[jaxWSTypePoliciesTypeModel.getPolicyList()
							.size()];
					for (int i = 0; i < jaxWSTypePoliciesTypeModel.getPolicyList()
							.size(); i++) {
						JaxWSPolicyTypeModel jaxWSPolicyTypeModel = jaxWSTypePoliciesTypeModel
								.getPolicyList().get(i);
						// Unknown or missing names become the default policy name instead of
						// failing; see getJaxWSPolicyName.
						JaxWSPolicy jaxWSPolicy = ServiceTableFactory
								.createJaxWSPolicy(getJaxWSPolicyName(jaxWSPolicyTypeModel
										.getPolicyName()));
						jaxWSPolicy.setRequired(jaxWSPolicyTypeModel.isRequired());
						Properties properties = new Properties();
						if (jaxWSPolicyTypeModel.getPropertiesTypeModel() != null) {
							for (PropertyTypeModel propertyTypeModel : jaxWSPolicyTypeModel
									.getPropertiesTypeModel().getPropertyList()) {
								properties.put(propertyTypeModel.getName(),
										propertyTypeModel.getValue());
							}
							// setProperties is called only when the model has a properties
							// element; otherwise the policy is left as the factory created it.
							jaxWSPolicy.setProperties(properties);
						}
						policies[i] = jaxWSPolicy;
					}
				}
			} else if(t3TypeModel != null ) {
				urlTypeModel = t3TypeModel.getUrls();
				T3PoliciesTypeModel t3TypePoliciesTypeModel = t3TypeModel.getPolicies();

				if (t3TypePoliciesTypeModel != null) {
					policies = new Policy[t3TypePoliciesTypeModel.getPolicyList()
							.size()];
					for (int i = 0; i < t3TypePoliciesTypeModel.getPolicyList().size(); i++) {
						T3PolicyTypeModel t3PolicyTypeModel = t3TypePoliciesTypeModel
								.getPolicyList().get(i);
						// Unknown or missing names resolve to TEST_T3_POLICY through
						// getT3PolicyName rather than failing.
						T3Policy t3Policy = ServiceTableFactory
								.createT3Policy(getT3PolicyName(t3PolicyTypeModel
										.getPolicyName()));
						t3Policy.setRequired(t3PolicyTypeModel.isRequired());
						Properties properties = new Properties();
						if (t3PolicyTypeModel.getPropertiesTypeModel() != null) {
							for (PropertyTypeModel propertyTypeModel : t3PolicyTypeModel
									.getPropertiesTypeModel().getPropertyList()) {
								properties.put(propertyTypeModel.getName(),
										propertyTypeModel.getValue());
							}
							t3Policy.setProperties(properties);
						}
						policies[i] = t3Policy;
					}
				}
				
				
			} else {
				throw new ServiceTableException("None of T3 or jaxWS is present.");
			}

			// URL fields are copied the same way whichever branch supplied urlTypeModel, since
			// both branches use URLTypeModel.
			EndPointConnection connection = ServiceTableFactory
					.createConnection();
			Properties connectionProperties = new Properties();
			if (urlTypeModel.getProperties() != null) {
					for (PropertyTypeModel propertyTypeModel : urlTypeModel
						.getProperties().getPropertyList()) {
					connectionProperties.put(propertyTypeModel.getName(),
							propertyTypeModel.getValue());
				}
				// As with policies, connection properties are set only when the URL element has a
				// properties element.
				connection.setProperties(connectionProperties);
			}
			connection.setURL(urlTypeModel.getDefault());
			connection.setPlainURL(urlTypeModel.getPlain());
			connection.setSSLURL(urlTypeModel.getSsl());
			connection.setClusterURL(urlTypeModel.getCluster());

			String serviceId = endpointTypeModel.getServiceId();
			String serviceType = endpointTypeModel.getServiceType();
			// new URI rejects a malformed service ID with URISyntaxException, which the catch
			// below wraps.
			endpoint = ServiceTableFactory.createEndPoint(new URI(serviceId),
					serviceType);
			endpoint.setConnection(connection);
			endpoint.setPolicies(policies);

			return endpoint;
		} catch (Exception e) {
			String msg = "Failed to convert EndPointTypeModel to EndPoint. "
					+ e.getLocalizedMessage();
			ServiceTableException ex = new ServiceTableException(msg, e);
			log.throwing(ServiceTableUtil.class.getName(), "getEndPoint", ex);
			throw ex;
		}
	}

	/**
	 * Return the T3PolicyName that corresponds to policyName. If no
	 * T3PolicyName is found, return T3PolicyName.TEST_T3_POLICY.
	 */
    private static T3Policy.T3PolicyName getT3PolicyName(String policyName) {
		// Matching is exact and case-sensitive against the enum constant names, so a null, empty,
		// differently cased or unknown name all resolve to TEST_T3_POLICY.
		if (policyName == null || policyName.isEmpty())
			return T3Policy.T3PolicyName.TEST_T3_POLICY;

		T3Policy.T3PolicyName[] t3PolicyNames = T3Policy.T3PolicyName.values();
		for (T3Policy.T3PolicyName t3PolicyName : t3PolicyNames) {
			if (t3PolicyName.name().equals(policyName))
				return t3PolicyName;
		}

		return T3Policy.T3PolicyName.TEST_T3_POLICY;
	}
	
	/**
	 * Return the JaxWSPolicyName that corresponds to policyName. If no
	 * JaxWSPolicyName is found, return JaxWSPolicyName.WSS_USERNAME_TOKEN_SERVICE_POLICY.
	 */
    private static JaxWSPolicy.JaxWSPolicyName getJaxWSPolicyName(String policyName) {
    	// Same exact, case-sensitive lookup as getT3PolicyName, with
    	// WSS_USERNAME_TOKEN_SERVICE_POLICY as the fallback for every unmatched name.
    	if (policyName == null || policyName.isEmpty())
    		return JaxWSPolicy.JaxWSPolicyName.WSS_USERNAME_TOKEN_SERVICE_POLICY;

    	JaxWSPolicy.JaxWSPolicyName[] jaxWSPolicyNames = JaxWSPolicy.JaxWSPolicyName.values();
    	for (JaxWSPolicy.JaxWSPolicyName jaxWSPolicyName : jaxWSPolicyNames) {
    		if (jaxWSPolicyName.name().equals(policyName))
    			return jaxWSPolicyName;
    	}

    	return JaxWSPolicy.JaxWSPolicyName.WSS_USERNAME_TOKEN_SERVICE_POLICY;
    }

	/**
	 * Return the EndPoint XML string that has a value substituted based on a
	 * given XPath.
	 * 
	 * This simply delegates to XPathProcessor.substituteXPath.
	 */
	public static String getXpathValueAppliedStringXML(String inputStringXML,
			String xpath, String value) throws ServiceTableException {
		try {
			// getBytes and the later toString both use the platform default charset, so non-ASCII
			// content survives only if that charset can represent it.
			XPathProcessor processor = new XPathProcessor(
					new ByteArrayInputStream(inputStringXML.getBytes()));
			processor.substituteXPath(null, xpath, value);

			OutputStream os = new ByteArrayOutputStream();
			// The substituted document is written to memory and returned as a new string;
			// inputStringXML itself is not changed.
			processor.transformFile(os);

			return os.toString();
		} catch (Exception e) {
			String msg = "Failed to update endpoint value based on xpath provided. "
					+ e.getLocalizedMessage();
			ServiceTableException ex = new ServiceTableException(msg, e);
			log.throwing(ServiceTableUtil.class.getName(),
					"getXpathValueAppliedStringXML", ex);
			throw ex;
		}
	}

	/**
	 * Helper method to print an EndPoint.
	 */
	public static String printEndPoint(EndPoint ep) {
		String result = "";

		// Builds the text with plain concatenation and dereferences ep at once, so ep must be
		// non-null; getEndPointXMLString only calls this after using ep.
		result = result + "URI:\t" + ep.getServiceId() + "\n";
		result = result + "Type:\t" + ep.getServiceType() + "\n";

		result = result + "Connection:\n";
		if (ep.getConnection() == null) {
			result = result + "\tnull\n";
		} else {
			result = result + "\tDefault URL:\t" + ep.getConnection().getURL()
					+ "\n";
			result = result + "\tPlain URL:\t"
					+ ep.getConnection().getPlainURL() + "\n";
			result = result + "\tSSL URL:\t" + ep.getConnection().getSSLURL()
					+ "\n";
			result = result + "\tCluster URL:\t" + ep.getConnection().getClusterURL()
					+ "\n";
			// The properties section appears only for a non-empty set, with entries in keySet
			// order.
			if (ep.getConnection().getProperties() != null
					&& ep.getConnection().getProperties().size() > 0) {

				result = result + "\tProperties:\n";
				for (Object key : ep.getConnection().getProperties().keySet()) {
					result = result
							+ "\t\t"
							+ (String) key
							+ ":\t"
							+ ep.getConnection().getProperties()
									.getProperty((String) key) + "\n";
				}
			}

		}

		// The policy heading is indented under the connection section and is printed even for an
		// empty array. Policies are numbered from zero, and a null entry prints as null, which is
		// how getEndPointXMLString shows the offending policy.
		if (ep.getPolicies() != null) {
			result = result + "\tPolicies:\n";
			int i = 0;
			for (Policy p : ep.getPolicies()) {
				result = result + "\t\tPolicy " + i + "\n";
				i++;
				if (p == null) {
					result = result + "\t\tnull\n";
				} else {
					result = result + "\t\tPolicy name:\t" + p.getPolicyName()
							+ "\n";

					if (p.getProperties() != null
							&& p.getProperties().size() > 0) {
						result = result + "\t\tProperties:\n";
						for (Object key : p.getProperties().keySet()) {
							result = result
									+ "\t\t\t"
									+ (String) key
									+ ":\t"
									+ p.getProperties().getProperty(
											(String) key) + "\n";
						}
					}

				}
			}
		}

		return result;
	}

	/**
	 * Returns a Composite Type for holding name-value pairs.
     *
     * @return  a <tt>CompositeType</tt> instance for a name-value pair.
	 */
	public static CompositeType getPropertiesCompositeType() {
        // Two string items form one name-value row; the composite type is named after the
        // Properties class.
        String[] itemNames = {"Prop Name", "Prop Value"};
        String[] itemDesc = {"No Desc", "No Desc"};
        OpenType[] itemTypes = {SimpleType.STRING, SimpleType.STRING};
        try {
            return(new CompositeType
                   (Properties.class.getName(), "No Desc",
                    itemNames, itemDesc, itemTypes));
        } catch(OpenDataException ote) {
            // OpenDataException is checked, so it is rethrown as an unchecked
            // IllegalArgumentException and the method needs no throws clause.
            throw(new IllegalArgumentException(ote));
        }
    }
}
