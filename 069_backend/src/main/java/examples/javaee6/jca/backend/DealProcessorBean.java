/*
 * Carries out a stock purchase. deal copies the request properties into fields and checks the user
 * against an in-memory map of names and passwords. If the amount is positive, it reads the balance
 * and the price, and if the balance covers price × amount, it adds to the holding and lowers the
 * balance. Every outcome is sent as newline-separated key=value text over a socket to HOST:PORT,
 * never returned: a user error, a failure, a success or a database error. prepare must run first
 * because checkAccount and the message builders read the fields it sets.
 */
package examples.javaee6.jca.backend;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.Socket;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Properties;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;

@Stateless
public class DealProcessorBean {
    @EJB private DBHandlerBean dbHandler;
    /**
     * The session context is used only to mark the container transaction for rollback when a
     * database error occurs.
     */
    @Resource private SessionContext sessionContext;
    
    /**
     * These fields hold the state of one deal: prepare fills them, and checkAccount, deal and the
     * message builders read them.
     */
    private String stockName;
    private int amount;
    private String user;
    private String password;
    /**
     * Holds the total holding after a purchase for the success message, and is reset to 0 for each
     * deal that reaches the price check.
     */
    private int stockQuantity;
    
    private HashMap<String, String> users;
    
    // The adapter's inbound address, a setting (this machine by default).
    private final String HOST = System.getProperty("examples.javaee6.jca.adapter.host", "localhost");
    /**
     * The port comes from a system property and defaults to 6668.
     */
    private final int PORT = Integer.getInteger("examples.javaee6.jca.adapter.port", 6668);
    
    @PostConstruct
    public void init() {
        // The map is built after injection, and its keys are the user names that checkAccount
        // looks up.
        users = new HashMap<String, String>();
        users.put("demoUserA", "PASSWORD_PLACEHOLDER_1");
        users.put("demoUserB", "PASSWORD_PLACEHOLDER_2");
    }
    
    public void deal(Properties properties) {
        // Integer.parseInt inside prepare throws NumberFormatException when the amount is null or
        // not a number, so no result is sent in that case.
        prepare(properties);
        
        if (!checkAccount()) {
            return;
        }

        // A zero or negative amount is reported as a failure without touching the database.
        if (amount <= 0) {
            String msg = getDealFailMsg();
            this.sendDealResult(msg);
            return;
        }

        try {
            double accountBalance = this.dbHandler.getAccountBalance(user);
            double stockPrice = this.dbHandler.getStockPrice(stockName);

            // For example, a price of 12.5 and an amount of 4 give a cost of 50.0.
            double cost = stockPrice * amount;

            stockQuantity = 0;
            
            // A compare result of 0 or more means a balance exactly equal to the cost, such as
            // 50.0 against 50.0, is enough.
            if (Double.compare(accountBalance, cost) >= 0) {
                stockQuantity = this.dbHandler.getStockQuantity(user, stockName);
                // A stored 0 is treated like a missing row and leads to an insert. Otherwise the
                // amount is added, for example 3 + 4 = 7, and the row is updated.
                if (stockQuantity != 0) {
                    stockQuantity += amount;
                    this.dbHandler.updateStockQuantity(user, stockName, stockQuantity);
                } else {
                    stockQuantity = amount;
                    this.dbHandler.insertStockQuantity(user, stockName, stockQuantity);
                }
                // For example, 80.0 − 50.0 leaves 30.0, which is written back.
                accountBalance -= cost;
                this.dbHandler.updateDepositBalance(accountBalance, user);
                
                String msg = getDealSuccMsg();
                this.sendDealResult(msg);
            } else {
                String msg = getDealFailMsg();
                this.sendDealResult(msg);
            }
        } catch (SQLException e) {
            // Marks the container transaction for rollback instead of commit, then reports the
            // database error to the adapter.
            sessionContext.setRollbackOnly();
            String msg = getDBError();
            this.sendDealResult(msg);
            System.out.println("DB exception occurs while stock transaction:" + e);
            e.printStackTrace();
        }
    }
    
    private boolean checkAccount() {
        // An unknown user gets null from the map and fails the same way as a wrong password.
        String pwd = this.users.get(user);
        if ((pwd != null) && (pwd.equals(password))) {
            return true;
        }
        
        String msg = getUserErrorMsg();
        this.sendDealResult(msg);
        
        return false;
    }

    private void prepare(Properties properties) {
        stockName = properties.getProperty("stockName");
        String s = properties.getProperty("amount");
        amount = Integer.parseInt(s);
        user = properties.getProperty("user");
        password = properties.getProperty("password");
    }
    
    /**
     * Opens a new socket for each message. I/O failures are only logged, so deal never learns
     * whether delivery failed.
     */
    private void sendDealResult(String msg) {
        Socket socket = null;
        
        try {
            socket = new Socket(HOST, PORT);
            // Closing the PrintWriter flushes the text before the socket is closed.
            PrintWriter pw = new PrintWriter(socket.getOutputStream());
            pw.println(msg);
            pw.close();
        } catch (IOException e) {
            System.out.println("Send deal result to adapter error: " + e);
            e.printStackTrace();
        } finally {
            try {
                if (socket != null) {
                    socket.close();
                }
            } catch (Exception e) {
                System.out.println("Close socket error: " + e);
                e.printStackTrace();
            }
        }
    }
    
    private String getDealSuccMsg() {
        StringBuilder sb = new StringBuilder();
        
        // Here stockQuantity is the new total holding, while purchaseAmount is the size of this
        // purchase only.
        sb.append("result=success").append("\n");
        sb.append("user=").append(user).append("\n");
        sb.append("password=").append(password).append("\n");
        sb.append("stockName=").append(stockName).append("\n");
        sb.append("stockQuantity=").append(stockQuantity).append("\n");
        sb.append("purchaseAmount=").append(amount).append("\n");
        
        return sb.toString();
    }

    private String getDealFailMsg() {
        StringBuilder sb = new StringBuilder();
        
        sb.append("result=fail").append("\n");
        sb.append("user=").append(user).append("\n");
        sb.append("password=").append(password).append("\n");
        sb.append("stockName=").append(stockName).append("\n");
        sb.append("purchaseAmount=").append(amount).append("\n");
        
        return sb.toString();
    }

    private String getUserErrorMsg() {
        StringBuilder sb = new StringBuilder();
        // The user error message has no result line, only the user and password fields.
        sb.append("user=").append(user).append("\n");
        sb.append("password=").append(password).append("\n");
        
        return sb.toString();
    }

    private String getDBError() {
        StringBuilder sb = new StringBuilder();
        sb.append("user=").append(user).append("\n");
        sb.append("password=").append(password).append("\n");
        // The database error message adds an errmsg line after the identifying fields.
        sb.append("errmsg=").append("DB exception occurs, please check the log!");
        sb.append("\n");
        
        return sb.toString();
    }
}
