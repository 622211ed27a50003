/*
 * Models a group element with an id, a mode, file entries, archives and change pair references.
 * GroupRef names a group by id, like the group-ref elements that the legacy conversion writes
 * under its component.
 */
package com.oracle.cie.domain.util.stringsub.types;

import java.util.List;

public class Group
{
    public static final String TAG = "group";

    private String                id;

    private String                mode;
    
    private List<FileEntry>       fileEntries  /* of FileEntry */ ;
    
    private List<Archive>       archives  /* of Archive */ ;
    
    private List<ChangePair.ChangePairRef> changePairRefs /* of ChangePairRef */;

    public static class GroupRef
    {
        public static final String TAG = "group-ref";
        
    	private String name;

    	public GroupRef(String groupId) {
    		this.name = groupId;
    	}
    }
    
}
