/*
 * Wraps a "session-info" data node that records one session. It holds an id, a date, an action, a
 * version and previous version, patch levels, an originating patch id and a comma separated list
 * of patch ids. The class-loader constructors create a fresh node through RegistryHelper, and the
 * id form then sets the id on it. Patch id edits go through getPatchIdsSet, which parses the
 * stored text into an ordered set, and are stored again joined by commas.
 */
package com.oracle.cie.gdr.dao.rgy;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.helpers.RegistryHelper;

import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.Set;

public class SessionInfo extends AbstractDataHandlerWrapper
{
	public SessionInfo(IDataHandler dataHandler)
	{
		super(dataHandler);
	}
	
	public SessionInfo(ClassLoader classLoader)
	{
		this(RegistryHelper.getInstance(classLoader).create("session-info"));
	}

	public SessionInfo(ClassLoader classLoader,int id)
	{
		this(classLoader);
		setId(id);
	}
	
	public int getId()
	{
		// Defaults to 0 when no id has been stored.
		return getNumberAttribute("id",Integer.class,Integer.valueOf(0));
	}

	public void setId(int id)
	{
		setAttribute("id",id);
	}
	
	public Calendar getDate()
	{
		return getCalendarAttribute("date");
	}

	public void setDate(Calendar date)
	{
		setAttribute("date",date);
	}

	public SessionAction getAction()
	{
		SessionAction result;
		String action = getStringAttribute("action");
		
		// A missing or empty attribute gives null. Any other text must be an exact SessionAction
		// constant name, or Enum.valueOf throws IllegalArgumentException.
		if(StringUtil.isNullOrEmpty(action, true))
		{
			result = null;
		}
		else
		{
			result = SessionAction.valueOf(action);
		}
		
		return(result);
	}

	public void setAction(SessionAction action)
	{
		// The action must not be null, because name() is called on it.
		setAttribute("action",action.name());
	}
	
	public String getPreviousVersion()
	{
		return(getStringAttribute("previous-version"));
	}
	
	public void setPreviousVersion(String version)
	{
		setAttribute("previous-version",version);
	}

	public String getVersion()
	{
		return(getStringAttribute("version"));
	}
	
	public void setVersion(String version)
	{
		setAttribute("version",version);
	}

	/**
	 * @return the ids of the patches applied in the session, comma separated (null when none).
	 */
	public String getPatchIds()
	{
		return getStringAttribute("patch-ids");
	}

	public Set<String> getPatchIdsSet()
	{
		// LinkedHashSet keeps first-seen order and drops duplicates, and blank pieces are skipped.
		// For example, " A, B,,A" gives [A, B].
		Set<String> ids = new LinkedHashSet<String>();
		String patchIds = getPatchIds();
		if (patchIds != null)
		{
			for (String id : patchIds.split(","))
			{
				if (id.trim().length() > 0)
				{
					ids.add(id.trim());
				}
			}
		}
		return ids;
	}

	public void addPatchId(String patchId)
	{
		Set<String> ids = getPatchIdsSet();
		ids.add(patchId);
		// For example, stored "A,B" plus "C" becomes "A,B,C", while adding "A" again leaves "A,B".
		// The new id is not trimmed before it is stored.
		setAttribute("patch-ids", String.join(",", ids));
	}

	public void removePatchId(String patchId)
	{
		Set<String> ids = getPatchIdsSet();
		ids.remove(patchId);
		// Removing the last id stores an empty string, not null, because String.join of an empty
		// set gives "".
		setAttribute("patch-ids", String.join(",", ids));
	}

	public String getOriginatingPatchId()
	{
		return getStringAttribute("originating-patch-id");
	}

	public void setOriginatingPatchId(String patchId)
	{
		setAttribute("originating-patch-id", patchId);
	}

	public String getPatchLevel()
	{
		return getStringAttribute("patch-level");
	}

	public void setPatchLevel(String patchLevel)
	{
		setAttribute("patch-level", patchLevel);
	}

	public String getPreviousPatchLevel()
	{
		return getStringAttribute("previous-patch-level");
	}

	public void setPreviousPatchLevel(String patchLevel)
	{
		setAttribute("previous-patch-level", patchLevel);
	}
}
