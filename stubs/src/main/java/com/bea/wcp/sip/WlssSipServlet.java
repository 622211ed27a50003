/*
 * Stand-in for the SIP server's servlet base class (com.bea.wcp.sip.WlssSipServlet). The examples
 * use nothing beyond the standard SipServlet, whose dispatch already covers UPDATE and PRACK, so
 * this adds nothing to it.
 */
package com.bea.wcp.sip;

import javax.servlet.sip.SipServlet;

public abstract class WlssSipServlet extends SipServlet {
}
