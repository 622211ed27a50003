/*
 * Declares a callback that receives one message as Properties.
 */
package examples.javaee6.jca.adapter.interfaces;

import java.util.Properties;

public interface EndpointInterface {
    void onMessage(Properties properties);
}
