/*
 * Models one security user with a name, password, description, admin flags and group names, and
 * renders it two ways. genUserEntry writes an LDIF record with a salted SHA-1 password, and
 * genXMLEntry writes a user element with memberOf children. readAuthLDIFT reads such records back
 * into a uid-to-password map. A password that still carries the {ssha} prefix is reused as is by
 * genUserEntry rather than hashed again, so a user can be written, read and written again without
 * changing its hash.
 */
package com.oracle.cie.domain.security;

import com.oracle.cie.common.comdev.Base64;
import com.oracle.cie.domain.ConfigManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class SecurityUser {

	private String _name = null;
	private String _passwd = null;
	/**
	 * Kept as the string "true" or "false", since setDefaultAdminFlag maps any other value to
	 * "false".
	 */
	private String _defaultAdminFlag = "false";
	private List _assoGroups = null; // A list of group names
	private String _desc = null;
	private boolean _isAdmin = false;

	public static final String ATTR_NAME = "name";
	public static final String ATTR_PASSWD = "password";
	public static final String ATTR_DESC = "description";
	public static final String ATTR_REF = "ref";
	public static final String NODE_USER = "user";
	public static final String NODE_MEMBEROF = "memberOf";

	private static final String SSHA_PREFIX = "{ssha}";

	private static final Logger s_logger = Logger.getLogger(SecurityUser.class
			.getName());

	public SecurityUser(String id) {
		_name = id;
	}

	public String getName() {
		return _name;
	}

	public String getDefaultAdminFlag() {
		return _defaultAdminFlag;
	}

	public void setDefaultAdminFlag(String flag) {
		if (flag == null)
			return;

		// The match is case-sensitive, so "TRUE" or " true" is stored as "false", while null
		// (above) leaves the current value unchanged.
		if (flag.equals("true"))
			_defaultAdminFlag = flag;
		else
			_defaultAdminFlag = "false";
	}

	public String getPassword() {
		return _passwd;
	}

	public void setPassword(String pw) {
		_passwd = pw;
	}

	public String getDescription() {
		return _desc;
	}

	public void setDescription(String desc) {
		_desc = desc;
	}

	public boolean getIsAdmin() {
		return _isAdmin;
	}

	public void setIsAdmin(boolean flag) {
		_isAdmin = flag;
	}

	public List getAssoGroups() {
		return _assoGroups;
	}

	public void setAssoGroups(List groups) {
		if (groups == null)
			return;

		// Replaces any earlier list with a trimmed copy. Each element must be a non-null String,
		// or the cast or trim throws. A null argument keeps the current list.
		_assoGroups = new ArrayList();

		for (int i = 0; i < groups.size(); i++)
			_assoGroups.add(((String) groups.get(i)).trim());
	}

	public void addAssoGroup(String group) {
		if (group == null)
			return;

		if (_assoGroups == null)
			_assoGroups = new ArrayList();

		// The list is created lazily, so getAssoGroups stays null until a group is set or added.
		_assoGroups.add(group.trim());
	}

	public String genUserEntry() throws Exception {

		// Requires a non-null password, since startsWith is called on it below.
		String groups = "";

		// Each group becomes one line, e.g. group Admins gives "wlsMemberOf:
		// cn=Admins,ou=groups,ou=@realm@,dc=@domain@", with the @realm@ and @domain@ tokens
		// written literally.
		if (_assoGroups != null && _assoGroups.size() >= 1) {
			String mem1 = "wlsMemberOf: cn=";
			String mem2 = ",ou=groups,ou=@realm@,dc=@domain@";

			for (int i = 0; i < _assoGroups.size(); i++)
				groups = groups + mem1 + (String) _assoGroups.get(i) + mem2
						+ "\n";
		}

		// A password read back from an authenticator file is already hashed.
		String encpw = _passwd.startsWith(SSHA_PREFIX) ? _passwd.substring(SSHA_PREFIX.length()) : hashSSHA(_passwd);

		// The record starts with the dn line and lists one attribute per line. cn, sn and uid all
		// repeat the user name, and the description line appears only when one is set.
		String retStr = "dn: uid=" + _name
				+ ",ou=people,ou=@realm@,dc=@domain@\n";
		
		if (getDescription() != null) 
			retStr = retStr + "description: " + getDescription() + "\n";		

		retStr = retStr + "objectclass: inetOrgPerson\n"
				+ "objectclass: organizationalPerson\n"
				+ "objectclass: person\n" + "objectclass: top\n" + "cn: "
				+ _name + "\n" + "sn: " + _name + "\n" + "userpassword: {ssha}"
				+ encpw + "\n" + "uid: " + _name + "\n"
				+ "objectclass: wlsUser\n" + groups;

		return retStr;
	}

	public String genXMLEntry() {

		String tabsp = "    ";
		String retStr = "";

		retStr = retStr + tabsp + "<" + NODE_USER + "\n" + tabsp + tabsp
				+ ATTR_NAME + "=" + "\"" + escapeXmlAttr(getName()) + "\"\n" + tabsp + tabsp
				+ ATTR_PASSWD + "=" + "\"" + escapeXmlAttr(getPassword()) + "\"\n" + tabsp
				+ tabsp + ATTR_DESC + "=" + "\"" + escapeXmlAttr(getDescription()) + "\"" +
						">\n";

		List groups = getAssoGroups();

		if (groups != null) {
			// Writes one self-closing memberOf element per stored group name, in list order.
			for (int i = 0; i < getAssoGroups().size(); i++) {
				String memof = (String) groups.get(i);
				retStr = retStr + tabsp + tabsp + "<" + NODE_MEMBEROF + " "
						+ ATTR_REF + "=\"" + memof + "\" />\n";
			}
		}

		retStr = retStr + tabsp + "</" + NODE_USER + ">\n";

		return retStr;
	}

	/**
	 * Escapes the five XML special characters one char at a time, so a<b becomes a&lt;b; a null
	 * input returns null.
	 */
	private static String escapeXmlAttr(String s) {
		if (s == null)
			return null;
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&apos;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	@Override
	public String toString() {
		String retStr = "";
		retStr = retStr + "ID: " + getName() + "\n";
		retStr = retStr + "Description: " + getDescription() + "\n";
		// The password itself is masked, since this text is logged
		retStr = retStr + "Passwd: " + (getPassword() == null ? null : "********") + "\n";
		retStr = retStr + "DefaultAdmin: " + getDefaultAdminFlag() + "\n";
		retStr = retStr + "Groups: ";

		if (_assoGroups == null)
			retStr = retStr + "null\n";
		else {
			// Each group is followed by ", ", including the last, so Admins and Ops print as
			// "Admins, Ops, ".
			for (int i = 0; i < _assoGroups.size(); i++) {
				String elem = (String) _assoGroups.get(i);
				retStr = retStr + elem + ", ";
			}
		}

		// The text is logged at FINE on every call, before the two trailing newlines are added.
		s_logger.fine(retStr);

		return retStr + "\n\n";
	}

	/**
	 * Generates the base64-encoded salted SHA hash (digest followed by a
	 * 4-byte random salt) of the given password.
	 */
	public String hashSSHA(String password) throws Exception {
		byte[] salt;
		MessageDigest messagedigest = null;
		
		try {
			messagedigest = MessageDigest.getInstance("SHA-1");
		} catch (NoSuchAlgorithmException NoSuchAlgorithmException) {
			return password;
		}

		// The password bytes, in the platform default charset, go in before the salt, so the
		// digest covers password then salt. The salt is then appended after the digest, so a
		// verifier must split the decoded bytes at 20.
		messagedigest.update(password.getBytes());
		int saltSize = 4;
		// A fresh salt on each call means hashing the same password twice gives different strings.
		salt = ConfigManager.getAppServerSecurityService()
				.getSecureRandomBytes(saltSize);

		messagedigest.update(salt);

		byte[] digest = messagedigest.digest();
		// SHA-1 yields a 20-byte digest, so with the 4-byte salt the result is 24 bytes, or 32
		// Base64 characters.
		byte[] allBytes = new byte[digest.length + saltSize];

		System.arraycopy(digest, 0, allBytes, 0, digest.length);
		System.arraycopy(salt, 0, allBytes, digest.length, salt.length);

		return Base64.bytesToBase64(allBytes);
	};

	/**
	 * Generates the base64-encoded SHA hash for the password of this user. 
	 * @return
	 */
	public String getPasswordSHA1Hash() {

		// A null password returns null without touching MessageDigest.
		if (_passwd == null)
			return _passwd;
		
		MessageDigest messagedigest = null;

		try {
			messagedigest = MessageDigest.getInstance("SHA-1");
		} catch (NoSuchAlgorithmException NoSuchAlgorithmException) {
			return _passwd;
		}

		// Unlike hashSSHA this digest is unsalted, so the same password always yields the same
		// 28-character Base64 string.
		messagedigest.update(_passwd.getBytes());

		byte[] digest = messagedigest.digest();
		return Base64.bytesToBase64(digest);
	};

	/**
	 * The hashed passwords (<code>{ssha}...</code>) of the users of an authenticator LDIFT file by
	 * user id; empty when the file does not exist.
	 */
	public static Map<String, String> readAuthLDIFT(File file) throws IOException {
		// Records are separated by blank lines. Within a record the last uid: and userpassword:
		// lines win, and a record lacking either one is dropped.
		Map<String, String> passwords = new HashMap<String, String>();
		if (file == null || !file.isFile()) {
			return passwords;
		}
		BufferedReader reader = new BufferedReader(new FileReader(file));
		try {
			String uid = null;
			String password = null;
			String line;
			while ((line = reader.readLine()) != null) {
				// A blank line closes the current record, e.g. "uid: admin" then "userpassword:
				// {ssha}abc" maps admin to {ssha}abc. A later record with the same uid overwrites
				// the earlier one.
				if (line.trim().length() == 0) {
					if (uid != null && password != null) {
						passwords.put(uid, password);
					}
					uid = null;
					password = null;
				} else if (line.startsWith("uid: ")) {
					// 5 and 14 are the lengths of the "uid: " and "userpassword: " prefixes, which
					// must start the line and match case exactly.
					uid = line.substring(5).trim();
				} else if (line.startsWith("userpassword: ")) {
					password = line.substring(14).trim();
				}
			}
			// Flushes the last record, since the file need not end with a blank line.
			if (uid != null && password != null) {
				passwords.put(uid, password);
			}
		} finally {
			// Closed in finally so the reader is released even when readLine throws.
			reader.close();
		}
		return passwords;
	}
}
