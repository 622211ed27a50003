package com.bea.wcp.sip.security.internal;

import com.bea.wcp.sip.WlssSipSessionsUtil;

import javax.servlet.sip.SipFactory;

import weblogic.security.service.ContextElement;
import weblogic.security.service.ContextHandler;

/**
 * Context handler holding session specific security information for
 * DIGEST authentication that is not represented in the SIP classes.
 *
 */
public class DigestAuthenticationContextHandler implements ContextHandler {

    /** The name of this context element */
    public static final String REQUESTSESSIONHANDLER = "REQUESTSESSIONHANDLER";

    /** The name of this context element */
    public static final String DIGESTCHALLENGE = "DIGESTCHALLENGE";

    /** The name of this context element */
    public static final String SIPFACTORY = "SIPFACTORY";

    /** The name of this context element */
    public static final String SIPSESSIONUTIL = "SIPSESSIONUTIL";

    /** The current request session handler */
    private RequestSessionHandler sessionHandler = null;

    /** The DIGEST challenge string to use */
    private String digestChallenge = null;
        
    /** The SIP factory reference of the session */
    private SipFactory sipFactory;
        
    /** The SipSessionsUtil reference of the session */
    private WlssSipSessionsUtil sipSessionsUtil;
    
    /**
     * Constructs a new DigestAuthenticationContextHandler object.
     *
     * @param sessionHandler    the RequestSessionHandler to use
     * @param sipFactory        the SipFactory to use
     * @param sipSessionsUtil   the SipSessionsUtil to use at runtime
     */
    public DigestAuthenticationContextHandler(
        RequestSessionHandler sessionHandler,
        SipFactory sipFactory,
        WlssSipSessionsUtil sipSessionsUtil) {
        super();
        this.sessionHandler = sessionHandler;
        this.sipFactory = sipFactory;
        this.sipSessionsUtil = sipSessionsUtil;
    }

    /**
     * Gets the size attribute of the ContextHandler object.
     * @return  The size.
     */
    public int size() {
        return 4;
    }

    /**
     * Gets the names of the values stored in ContextHandler.
     *
     * @return            The names.
     */
    public String[] getNames() {
        String[] names = new String[size()];
        names[0] = REQUESTSESSIONHANDLER;
        names[1] = DIGESTCHALLENGE;
        names[2] = SIPFACTORY;
        names[3] = SIPSESSIONUTIL;
        return names;
    }

    /**
     * Gets the value of a security context field.  The different values
     * stored in this ContextHandler are:
     * <li>REQUESTSESSIONHANDLER, the following fields are assumed:
     *     {sessionHandler}
     * <li>DIGESTCHALLENGE, the following fields are assumed:
     *     {digestChallenge}
     * <li>SIPFACTORY, the following fields are assumed:
     *     {sipFactory}
     * <li>SIPSESSIONUTIL, the following fields are assumed:
     *     {sipSessionUtil}
     *
     * @param name                   The name of the value
     * @return                       The value
     */
    public Object getValue(String name) {
        if (name.equals(DIGESTCHALLENGE)) {
            return digestChallenge;
        } else if (name.equals(REQUESTSESSIONHANDLER)) {
            return sessionHandler;
        } else if (name.equals(SIPFACTORY)) {
            return sipFactory;
        } else if (name.equals(SIPSESSIONUTIL)) {
            return sipSessionsUtil;
        }

        return null;
    }

    /**
     * Gets the values of a security context field.  None of the stored
     * values is an array of values, so always return null.
     *
     * @param names                The names to get.
     * @return                     null
     */
    public ContextElement[] getValues(String[] names) {
        // We have no arrays
        return null;
    }

    /**
     * Sets the DIGEST challenge for convenience.
     *
     * @param what  The challenge to set
     */
    public void setDigestChallenge(String what) {
        digestChallenge = what;
    }

    /**
     * Get the stored DIGEST challenge for convenience.
     *
     * @return      The challenge stored
     */
    public String getDigestChallenge() {
        return digestChallenge;
    }
    
    /**
     * Get the stored SipFactory.
     *
     * @return      The SipFactory stored
     */
    public SipFactory getSipFactory() {
       return sipFactory;
    }
    
    /**
     * Get the stored SipSessionsUtil.
     *
     * @return      The SipSessionsUtil stored
     */
	public WlssSipSessionsUtil getSipSessionsUtil() {
	   return sipSessionsUtil;
	}
}
