/*
 * Accepts a POST request whose deal data comes in the HTTP headers stockName, amount, user and
 * password, not in the body. It copies them into a Properties object and hands that to
 * DealProcessorBean.deal. No response body is written here, because the processor reports the
 * outcome over a socket.
 */
package examples.javaee6.jca.backend;

import java.io.IOException;
import java.util.Properties;

import javax.ejb.EJB;
import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@WebServlet("/DealAcceptorServlet")
public class DealAcceptorServlet extends HttpServlet {
    private static final long serialVersionUID = 1L;
    
    @EJB private DealProcessorBean dealProcessor;

    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        // A missing header yields null, and Properties, being a Hashtable, rejects a null value
        // with a NullPointerException.
        String stockName = request.getHeader("stockName");
        String amount = request.getHeader("amount");
        String user = request.getHeader("user");
        String password = request.getHeader("password");

        Properties properties = new Properties();
        properties.put("stockName", stockName);
        properties.put("amount", amount);
        properties.put("user", user);
        properties.put("password", password);

        this.dealProcessor.deal(properties);
    }
}
