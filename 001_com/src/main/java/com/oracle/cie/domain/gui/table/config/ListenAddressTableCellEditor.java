/*
 * Editable combo-box editor for listen-address cells. Its list holds the host address of every
 * address of every network interface, followed by "localhost" and an all-addresses entry, and the
 * user can still type any other value.
 */
package com.oracle.cie.domain.gui.table.config;

import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class ListenAddressTableCellEditor extends ComboBoxConfigTableCellEditor {
    public ListenAddressTableCellEditor() {
        super();
        setPrepopulate(true);
        _component.setEditable(true);
    }

    @Override
    protected void populate() {
        setItems(getAllMyIPs());
    }

    /**
     * Addresses are added in the order the interfaces and their addresses are enumerated.
     */
    private List<String> getAllMyIPs() {
        List<String> result = new ArrayList<String>();
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface
                    .getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface netint = interfaces.nextElement();
                Enumeration<InetAddress> me = netint.getInetAddresses();
                while (me.hasMoreElements()) {
                    InetAddress add = me.nextElement();
                    result.add(add.getHostAddress());
                }
            }
        } catch (IOException e) {
            // Any IOException, including SocketException, discards the partial list, so the two
            // fixed entries are not added either.
            return null;
        }
        result.add("localhost");
        result.add("All Local Addresses");
        return result;
    }
}
