/*
 * Command-line helper printing the HA1 value DigestUtils.getHA1 computes from user name, realm and
 * password, or usage text when fewer than three arguments are given.
 */
package com.bea.wcp.sip.security.utils;

import com.bea.wcp.sip.util.DigestUtils;

public final class PreCalculatedHash
{
	private PreCalculatedHash()
	{
		
	}
	public static void main(String args[])
	{
		if(args == null || args.length < 3)
		{
			System.out.println("Usage:");
			System.out.println("java com.bea.wcp.sip.security.utils.PreCalculatedHash <username> <realmname> <password>");
		}else
		{
			System.out.println("HA1: [" + DigestUtils.getHA1(args[0], args[1], args[2]) + "]");
		}
	}
}
