/*
 * Holds a file-entry element's nested archives and member entries; MemberEntry is an inner class
 * bound to its enclosing Archive.
 */
package com.oracle.cie.domain.util.stringsub.types;

import java.util.List;

public class Archive {
	
	public static final String TAG = "file-entry";

	private List<Archive> archives;
	private List<MemberEntry> memberEntries;
	
	public class MemberEntry {
	
		public static final String TAG = "member-entry";
		
		private String name;
		private String type;

		
	}
	
	
}
