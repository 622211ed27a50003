/*
 * Reads a GridLink datasource aspect and builds one RacDatabaseModelImpl per HOST/PORT pair found
 * in its DESCRIPTION-style thin URL, plus models for the ONS node list. createRacDatabaseModels
 * normalizes the URL into _url and chooses _jdbcDriverInfo; the private URL parsers read _url, and
 * createOnsHost reuses _jdbcDriverInfo. createRacDatabaseModels must therefore run first, or the
 * ONS models get a null driver info. It returns null when the URL is missing, not in DESCRIPTION
 * form, or its host and port counts differ.
 */
package com.oracle.cie.domain.jdbc;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import com.oracle.cie.domain.jdbc.AddressList;
import com.oracle.cie.domain.jdbc.driverinfo.JDBCDriverInfo;

public class GridLinkRacHandler implements JdbcConstants
{
	//For logging
    protected static final Log _logger = LogFactory.getLog(GridLinkRacHandler.class);
	
	//  Parsed URL details
	private String _url = null;
	/**
	 * Set once in the constructor; nothing checks it for null, and both create methods expect the
	 * driver params and Oracle params beans to exist.
	 */
	private ConfigAspect _datasourceAspect = null;
	private JDBCDriverInfo _jdbcDriverInfo = null;
	public GridLinkRacHandler(ConfigAspect datasourceAspect)
	{
		_datasourceAspect = datasourceAspect;
	}
	
	public Vector<RacDatabaseModelImpl> createRacDatabaseModels() 
	{
		ConfigAspect driverParamsAspect = _datasourceAspect
				.getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS);
		_url = (String)driverParamsAspect.getString(WLSAspectTypeMap.URL);
		String driverName = (String)driverParamsAspect.getString(WLSAspectTypeMap.DRIVERNAME);
		

		// Prefix test is case-insensitive because both sides are lowercased.
		if((_url != null) && _url.toLowerCase().startsWith("jdbc:oracle:thin:@(DESCRIPTION=".toLowerCase()))
		{
			// Keys are uppercased because the parsers below search for the exact texts "(HOST=",
			// "(PORT=", "(PROTOCOL=" and "(SERVICE_NAME="; for example "(host=db1)" becomes
			// "(HOST=db1)".
			_url = _url.replaceAll("(?i:port)=",  "PORT=");			
			_url = _url.replaceAll("(?i:host)=",  "HOST=");			
			_url = _url.replaceAll("(?i:service_name)=",  "SERVICE_NAME=");			
			_url = _url.replaceAll("(?i:protocol)=",  "PROTOCOL=");
			// Spaces are removed so "(HOST = db1)" also matches and parsed values carry no blanks;
			// tabs and other whitespace stay.
			String singleSpace = " ";
			while(_url.contains(singleSpace))
			{
				_url = _url.replace(singleSpace, "");
			}
			boolean isReplayDriver = false;
			if("oracle.jdbc.replay.OracleDataSourceImpl".equals(driverName))
			{
				isReplayDriver = true;
			}
			boolean isXa = false;
			if(_url.contains("oracle.jdbc.xa.client"))
			{
				isXa = true;
			}
			// May be null if no main driver matches the XA and replay flags.
			_jdbcDriverInfo = getGridLinkJdbcDriverInfo(isXa,isReplayDriver);
			String username = null;
			String password= (String)driverParamsAspect.getString(WLSAspectTypeMap.PASSWORD_ENCRYPTED);
			String service = (String)getDatabaseUniqueValueFromURL("SERVICE_NAME");

			ConfigAspect jdbcOracleParamAspect = _datasourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_ORACLE_PARAMS);
			String isFAN = (String)jdbcOracleParamAspect.getString(WLSAspectTypeMap.JDBC_FAN_ENABLED);
			String walletFile = (String)jdbcOracleParamAspect.getString(WLSAspectTypeMap.JDBC_ONS_WALLET_FILE);
			String walletPW = (String)jdbcOracleParamAspect.getString(WLSAspectTypeMap.JDBC_ONS_WALLET_PASSWORD_ENCRYPTED);
			
			ConfigAspect propAspect = driverParamsAspect.getBeanValue(WLSAspectTypeMap.PROPERTIES);
			if(propAspect != null)
			{
				ConfigAspect[] propArray = propAspect.getBeanValueArray(WLSAspectTypeMap.PROPERTY);
				// If several properties are named user, the last one wins; username stays null
				// when there is none.
				for(ConfigAspect prop : propArray)
				{
					if("user".equals(prop.getString(WLSAspectTypeMap.NAME)))
					{
						username = (String)prop.getString(WLSAspectTypeMap.VALUE);
					}
				}
			}
			List<String[]> hostsAndPortsAndProt = getDatabaseHostPortProtArrayFromURL();
			if(hostsAndPortsAndProt == null) return null;
			// Host, port and protocol arrays all have this length, so index i describes one
			// address.
			int size = hostsAndPortsAndProt.get(0).length;
			Vector<RacDatabaseModelImpl> retRacArray = new Vector<RacDatabaseModelImpl>();
			for(int i = 0; i < size; i++)
			{
				RacDatabaseModelImpl racDB = new RacDatabaseModelImpl(_jdbcDriverInfo);
				racDB.setDatasource((String)_datasourceAspect.getString(AspectTypeMap.NAME));
				racDB.setUsername(username);
				racDB.setPassword(password);
				racDB.setConfirmedPassword(password);
				racDB.setRacService(service);
				racDB.setDbmsName("");
				racDB.setDbmsHost(hostsAndPortsAndProt.get(0)[i]);
				racDB.setDbmsPort(hostsAndPortsAndProt.get(1)[i]);
				// Protocol is null for addresses beyond the number of PROTOCOL entries in the URL.
				racDB.getExtraDatabaseParam().getGridLinkParams().setProtocol(hostsAndPortsAndProt.get(2)[i]);
				// FAN is on only when the stored string is exactly "true".
				racDB.getExtraDatabaseParam().getGridLinkParams().setFanEnabled("true".equals(isFAN));
				racDB.getExtraDatabaseParam().getGridLinkParams().setWalletFile(walletFile);
				racDB.getExtraDatabaseParam().getGridLinkParams().setWalletPassword(walletPW);
				racDB.getExtraDatabaseParam().getGridLinkParams().setIsReplayDriver(isReplayDriver);
				// SSL is inferred only from a wallet file being set, not from the protocol.
				if(walletFile != null)
				{
					racDB.getExtraDatabaseParam().getGridLinkParams().setSslEnabled(true);
				}
				else 
				{
					racDB.getExtraDatabaseParam().getGridLinkParams().setSslEnabled(false);
				}
				retRacArray.add(racDB);
			}
			return retRacArray;

		}
		return null;
	}
	

	/**
	 * Builds one model per host and port that AddressList parses from the ONS node list; only host
	 * and port are set, with the port turned back into a string.
	 */
	public Vector<RacDatabaseModelImpl> createOnsHost()
	{
		Vector<RacDatabaseModelImpl> retOnsArray = new Vector<RacDatabaseModelImpl>();

		ConfigAspect jdbcOracleParamAspect = _datasourceAspect.getBeanValue(WLSAspectTypeMap.JDBC_ORACLE_PARAMS);
		String nodeListStr = (String)jdbcOracleParamAspect.getString(WLSAspectTypeMap.JDBC_ONS_NODE_LIST);
		AddressList addressList = new AddressList();
		addressList.setList(nodeListStr);
		for(AddressList.HostPort hostPort : addressList.getList())
		{
			RacDatabaseModelImpl racDB = new RacDatabaseModelImpl(_jdbcDriverInfo);
			racDB.setDbmsHost(hostPort.host);
			racDB.setDbmsPort("" + hostPort.port);
			retOnsArray.add(racDB);
		}
		
		return retOnsArray;
	}
	
	
	
	
	
	
	/**
	 * Returns the text between the first "(KEY=" and the next ")": for "...(SERVICE_NAME=orcl)..."
	 * workStr starts at "(SERVICE_NAME=orcl)", value is cut to "(SERVICE_NAME=orcl", then to
	 * "orcl". Returns null when the key is absent.
	 */
	private String getDatabaseUniqueValueFromURL(String key)
	{
		if(_url == null) return null;
		
		String keyStr = "(" + key + "=";
		int keyStrPos = _url.indexOf(keyStr);
		if(keyStrPos > 0)
		{		
			String workStr = _url.substring(keyStrPos);
			String value = workStr.substring(0, workStr.indexOf(")"));
			value = value.substring(value.indexOf("=") + 1);
			return value;
		}
		return null;
	}
	
	/**
	 * Splitting on "(HOST=" gives n+1 pieces for n hosts, piece 0 being text before the first
	 * host. Each later piece starts with a value ending at ")". For
	 * "(ADDRESS=(PROTOCOL=tcp)(HOST=a)(PORT=1))(ADDRESS=(PROTOCOL=tcp)(HOST=b)(PORT=2))" the
	 * result is hosts [a,b], ports [1,2], protocols [tcp,tcp]. Values are paired by position, not
	 * by ADDRESS. The list holds hosts, ports and protocols at indices 0, 1 and 2.
	 */
	private List<String[]> getDatabaseHostPortProtArrayFromURL() 
	{
		if(_url == null) return null;
		
		List<String[]> retList = new ArrayList<String[]>();
		
		String[] tmpHostArray = _url.split("\\(HOST=");
		String[] tmpPortArray = _url.split("\\(PORT=");
		String[] tmpProtArray = _url.split("\\(PROTOCOL=");
		//If this is true, something's wrong. Return a null.
		if((tmpHostArray == null) || (tmpHostArray.length == 0) || (tmpPortArray == null) || (tmpPortArray.length == 0))
		{
			return null;
		}
		// Unequal counts mean hosts and ports cannot be paired, so parsing gives up.
		if(tmpHostArray.length != tmpPortArray.length)
		{
			return null;
		}
		int size = tmpHostArray.length;
		String[] hostArray = new String[size - 1];
		String[] portArray = new String[size - 1];
		String[] protArray = new String[size - 1];
		for(int i = 0; i < size -1 ; i++)
		{
			hostArray[i] = tmpHostArray[i + 1].substring(0, tmpHostArray[i + 1].indexOf(")"));
			portArray[i] = tmpPortArray[i + 1].substring(0, tmpPortArray[i + 1].indexOf(")"));
			// PROTOCOL is optional; missing positions are left null rather than failing.
			protArray[i] = (i + 1 < tmpProtArray.length) ? tmpProtArray[i + 1].substring(0, tmpProtArray[i + 1].indexOf(")")) : null;
		}
		retList.add(hostArray);
		retList.add(portArray);
		retList.add(protArray);
		return retList;
		
	}
	
    /**
     * Scans the main driver list in order and returns the first match, or null. In XA mode any
     * GridLink driver marked for XA matches, whatever the replay flag. Otherwise a non-XA driver
     * must have a helper name ending with the plain GridLink name when not replaying, or with the
     * replay name when replaying.
     */
    public JDBCDriverInfo getGridLinkJdbcDriverInfo(boolean isXa, boolean isReplay)
    {
    	
    	// get main JDBCDrivers info
    	List<JDBCDriverInfo> racDriverList = JdbcDriversInfoService.getInstance().getMainJdbcDriverInfoAsList();
    	for (JDBCDriverInfo driverInfo : racDriverList)
    	{
    		String jdbcURLHelperClass = (String) driverInfo.getURLHelperClassName();
    		if(jdbcURLHelperClass != null &&
    		   jdbcURLHelperClass.contains(GridLinkDBHelper.GRIDLINK_CONN_URL_HELPERCLASS))
    		{
    			if(driverInfo.isForXA() && isXa)
    			{
    				return driverInfo;
    			}
    			else if (!isReplay &&
    					!driverInfo.isForXA() &&
    					!isXa &&
    					jdbcURLHelperClass.endsWith(GridLinkDBHelper.GRIDLINK_CONN_URL_HELPERCLASS))
    			{
    				return driverInfo;
    			}
    			else if (isReplay &&
    					!driverInfo.isForXA() &&
    					!isXa &&
    					jdbcURLHelperClass.endsWith(GridLinkDBHelper.GRIDLINK_REPLAY_URL_HELPERCLASS))
    			{
    				return driverInfo;
    			}
    		}
    	}

    	return null;
    }	

}
