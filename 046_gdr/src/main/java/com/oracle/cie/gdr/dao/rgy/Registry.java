/*
 * Wraps an IDataHandler node as a home's registry record. The record holds the home, platform,
 * sessions and guid attributes, a "distributions" child whose "distribution" entries are read and
 * written as DistributionInfo wrappers, and an optional "federated-homes" child that lists home
 * paths. All state lives in the wrapped data handler. Removal reads the whole distribution list,
 * drops one match and writes the list back through setDistributions. isEmpty treats the registry
 * as empty unless some listed distribution reports an installed status.
 */
package com.oracle.cie.gdr.dao.rgy;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.DataHandlerHelper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.dao.dbd.Distribution;

import java.util.Iterator;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Registry extends AbstractDataHandlerWrapper
{
	public Registry(IDataHandler dataHandler)
	{
		super(dataHandler);
	}
	
	public String getHome()
	{
		return getStringAttribute("home");
	}

	public void setHome(String home)
	{
		setAttribute("home", home);
	}

	public int getPlatform()
	{
		return getNumberAttribute("platform",Integer.class);
	}

	public void setPlatform(int platform)
	{
		setAttribute("platform",platform);
	}

	public int getSessions()
	{
		// Defaults to 0 when the attribute is absent. getPlatform passes no default.
		return getNumberAttribute("sessions",Integer.class,Integer.valueOf(0));
	}

	public void setSessions(int sessions)
	{
		setAttribute("sessions",sessions);
	}

	public List<DistributionInfo> getDistributions()
	{
		List<DistributionInfo> result = 
			DataHandlerHelper.getWrapperList(
				getSingleOccuranceComplexValue("distributions"),
				"distribution",
				DistributionInfo.class
			);
		
		return(result);
	}

	public void setDistributions(List<DistributionInfo> value)
	{
		DataHandlerHelper.setWrapperList
		(
			getSingleOccuranceComplexValue("distributions",true),
			"distribution",
			value
		);
	}
	
	public void addDistribution(DistributionInfo distribution)
	{
		getSingleOccuranceComplexValue("distributions",true)
			.addComplexValue
			(
				"distribution",  
				distribution.getDataHandler()
			);
	}
	
	/**
	 * Builds a DistributionInfo from the distribution's name and version. With excludeDups, an
	 * existing entry that is equal to it (found by indexOf, so by DistributionInfo.equals) is
	 * returned as it is, and nothing is added. Otherwise the session, if one is given, is attached
	 * and the new entry is appended.
	 */
	public DistributionInfo addDistribution
	(
		Distribution distribution,
		SessionInfo sessionInfo,
		boolean excludeDups
	)
	{
		DistributionInfo result = 
			new DistributionInfo
			(
				getObjectClassLoader(),
				distribution.getName(),
				distribution.getVersion()
			);
		
		if(excludeDups)
		{
			List<DistributionInfo> current = getDistributions();
			
			if(current != null)
			{
				int index = current.indexOf(result);
				
				if(index > -1)
				{
					// The returned existing entry does not get sessionInfo. The caller must add
					// the session itself if one is needed.
					result = current.get(index);
					return(result);
				}
			}
		}
		
		if(sessionInfo != null)
		{
			result.addSession(sessionInfo);
		}

		addDistribution(result);
		return(result);
	}
	
	/**
	 * Removes only the first entry equal to the argument. A null argument or an empty or missing
	 * list does nothing.
	 */
	public void removeDistribution(DistributionInfo distribution)
	{
		if(distribution != null)
		{
			List<DistributionInfo> dists = getDistributions();
			
			if
			(
				(dists != null)&&
				(!dists.isEmpty())
			)
			{
				Iterator<DistributionInfo> it = dists.iterator();
				DistributionInfo ref;
				
				while (it.hasNext()) 
				{
					ref = it.next();
	
					if(ref.equals(distribution))
					{
						it.remove();
						break;
					}
				}
				
				// Writes the edited list back as a whole. This runs even when no entry matched.
				setDistributions(dists);
			}
		}
	}
	
	public void removeDistribution(Distribution distribution)
	{
		// Builds a probe that carries only the name and version and relies on DistributionInfo
		// equality to find the stored entry.
		removeDistribution(new DistributionInfo(getObjectClassLoader(),distribution.getName(),distribution.getVersion()));
	}
	
	/**
	 * Returns true for a missing list, an empty list, or a list in which no entry reports
	 * isInstalled().
	 */
	public boolean isEmpty()
	{
		List<DistributionInfo> distributions = getDistributions();
		
		if
		(
			(distributions != null)&&
			(!distributions.isEmpty())
		)
		{
			for(DistributionInfo dinfo : distributions)
			{
				if(dinfo.getStatus().isInstalled())
				{
					return false;
				}
			}
		}

		return true;
	}
	
	/**
	 * Makes a guid on first use. A missing or empty guid is replaced by a random UUID that is
	 * stored at once, so this getter can change the record and later calls return the same value.
	 */
	public String getGuid()
	{
		String guid = getStringAttribute("guid");
		
		if(
		    (guid == null)||
		    (guid.isEmpty())
		)
		{
		    guid = UUID.randomUUID().toString();
		    setGuid(guid);
		}

		return(guid);
	}

	public void setGuid(String guid)
	{
		setAttribute("guid",guid);
	}

	/**
	 * @return the paths of the federated homes of the home (homes whose feature sets it uses).
	 */
	public List<String> getFederatedHomes()
	{
		List<String> homes = new ArrayList<String>();
		IDataHandler federated = getSingleOccuranceComplexValue("federated-homes");
		if (federated != null)
		{
			for (IDataHandler home : federated.getComplexValue("home"))
			{
				// String.valueOf turns a missing path attribute into the text "null" instead of
				// skipping the entry.
				homes.add(String.valueOf(home.getAttributeValue("path")));
			}
		}
		return homes;
	}

	public void setFederatedHomes(List<String> homes)
	{
		// Drops the old node first, so the given list replaces the stored paths instead of merging
		// with them. A null or empty list leaves no federated-homes node at all.
		getDataHandler().removeComplexValue("federated-homes");
		if (homes != null && !homes.isEmpty())
		{
			IDataHandler federated = getDataHandler().addComplexValue("federated-homes");
			for (String home : homes)
			{
				federated.addComplexValue("home").setAttributeValue("path", home);
			}
		}
	}
}
