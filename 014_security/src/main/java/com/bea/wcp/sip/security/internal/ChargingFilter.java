package com.bea.wcp.sip.security.internal;

import com.bea.wcp.sip.engine.Container;
import com.bea.wcp.sip.engine.server.Filter;
import com.bea.wcp.sip.engine.server.FilterContext;
import com.bea.wcp.sip.engine.server.SipServletRequestImpl;
import com.bea.wcp.sip.engine.server.SipServletResponseImpl;
import com.bea.wcp.sip.engine.server.header.HeaderType;
import com.bea.wcp.sip.engine.server.setup.ServerConfig;
import com.bea.wcp.sip.management.descriptor.beans.SipSecurityBean;

import java.util.Properties;

/**
 * The ChargingFilter filters outgoing responses
 * to remove the corresponding P-Charging headers.
 * This filter implementation does not modify incoming or outgoing requests.
 */

public class ChargingFilter implements Filter {

   /** Filter params */
   private Properties params;
   private HeaderStripper chargingHelper = null;
   private static final HeaderType[] STRIP_HEADERS = new HeaderType[]{
    HeaderType.P_CHARGING_FUNCTION_ADDRESSES,
    HeaderType.P_CHARGING_VECTOR
   };

   /**
    * @see com.bea.wcp.sip.engine.server.Filter#init(Container, Properties)
    */
   public void init(Container container, Properties params) {

      this.params = params;

      SipSecurityBean security = ServerConfig.getSipServerBean().getSipSecurity();
      assert security != null;

      this.chargingHelper = new HeaderStripper(STRIP_HEADERS,
                                               security.getTrustedChargingHosts());
   }

   /**
    * @see com.bea.wcp.sip.engine.server.Filter#getParams()
    */
   public Properties getParams() {
      return params;
   }

   /**
    * Passes the request on to the next filter unchanged.
    * 
    * @param req      The SipServletRequestImpl object
    * @param ctx      The FilterContext objects shared across the filter chain
    *                 for this request.
    * @return         The SipServletRequestImpl object returned by the chain.
    */
   public SipServletRequestImpl filter(SipServletRequestImpl req, 
                                 FilterContext ctx) 
       throws Exception {
      
      return ctx.filterNext(req);
   }

   /**
    * Strips the charging headers from an outgoing response, then passes
    * the response on to the next filter.
    * 
    * @param res      The SipServletResponseImpl object
    * @param ctx      The FilterContext objects shared across the filter chain
    *                 for this response.
    * @return         The SipServletResponseImpl object (possibly altered).
    */
   public SipServletResponseImpl filter(SipServletResponseImpl res, 
                                  FilterContext ctx) 
       throws Exception {

      if (!ctx.isIncoming()) {
         chargingHelper.strip(res);
      }
      return ctx.filterNext(res);
   }
}
