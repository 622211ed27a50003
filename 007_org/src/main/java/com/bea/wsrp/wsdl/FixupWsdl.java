/*
 * Reads a WSRP producer's WSDL through FixupWsdlParser and prints each port with its address:
 * ./run com.bea.wsrp.wsdl.FixupWsdl <wsdl url>.
 */
package com.bea.wsrp.wsdl;

import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlPort;
import weblogic.wsee.wsdl.WsdlService;
import weblogic.wsee.wsdl.WsdlUtils;
import weblogic.wsee.wsdl.soap11.SoapAddress;

public class FixupWsdl
{
    public static void main(String[] args) throws Exception
    {
        WsdlDefinitions defs = FixupWsdlParser.getInstance().parse(args[0]);
        for (WsdlService service : defs.getServices().values()) {
            for (WsdlPort port : service.getPorts().values()) {
                SoapAddress address = WsdlUtils.getSoapAddress(port);
                System.out.println(service.getName().getLocalPart() + "/" + port.getName().getLocalPart() + " "
                                   + (address == null ? "-" : address.getLocation()));
            }
        }
    }
}
