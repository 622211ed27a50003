/*
 * Converts slash-separated WLST paths that alternate type and name segments into composite
 * strings, with even positions as types and odd positions as names. For example,
 * "Server/ms1/SSL/ms1" gives type "Server.SSL" and name "ms1!ms1", while the array form of the
 * type uses "!".
 */
package com.oracle.cie.domain.script.jython;

public class WLSTPathHelper {
	
	static String buildCompositeType(String path) {
		return buildCompositeValue(path, ".", true);
	}
	static String buildCompositeName(String path) {
		return buildCompositeValue(path, "!", false);
	}
	static String buildCompositeType(String[] paths) {
		return buildCompositeValue(paths, "!", true);
	}
	static String buildCompositeName(String[] paths) {
		return buildCompositeValue(paths, "!", false);
	}
	
	/**
	 * The count of "!" parts in oldFullName picks the name segment to replace: "Server/ms1" with
	 * oldFullName "ms1" and newName "ms2" replaces index 1, giving "Server/ms2".
	 */
	static String updatePwdWithNewName(String oldPwd, String oldFullName, String newName) {
		String[] paths = oldPwd.split("/");
		
		String[] oldFullNames = oldFullName.split("!");
		paths[(2 * oldFullNames.length) - 1] = newName;
		return buildPwd(paths);
	}

	static String buildPwd(String[] paths) {
		StringBuffer buf = new StringBuffer();
		for (int i=0; i<paths.length; i++) {
			buf.append(paths[i]);
			if (i < paths.length - 1) {
				buf.append("/");
			}
		}
		return buf.toString();
	}
	
	private static String buildCompositeValue(String path, String separator, boolean isType) {
		String[] paths = path.split("/");
		return buildCompositeValue(paths, separator, isType);
	}
	private static String buildCompositeValue(String[] paths, String separator, boolean isType) {
		StringBuffer buf = new StringBuffer();
		int start = (isType ? 0 : 1 );
		for (int i=start; i<paths.length; i+=2) {
			buf.append(paths[i]);
			if (i < paths.length - 2) {
				buf.append(separator);
			}
		}
		return buf.toString();
	}	

}
