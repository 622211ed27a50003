/** A SIP application declared by annotations, for the deployer's annotation scan. */
@SipApplication(name = "annotated")
package com.bea.wcp.sip.engine.server.setup.annotated;

import javax.servlet.sip.annotation.SipApplication;
