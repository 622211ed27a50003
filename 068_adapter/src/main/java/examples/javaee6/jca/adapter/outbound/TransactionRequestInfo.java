/*
 * One stock trade request sent through ConnectionInterface.sendRequest: the stock, the amount to
 * buy and the trading user's name and password. The constraints are checked by the factory's
 * validator before the request leaves the adapter.
 */
package examples.javaee6.jca.adapter.outbound;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class TransactionRequestInfo implements Serializable {
  private static final long serialVersionUID = 22L;

  @NotNull(message = "stock name is required")
  @Size(min = 1, message = "stock name is required")
  private String stockName;

  private int amount;

  @NotNull(message = "user is required")
  @Size(min = 1, message = "user is required")
  private String user;

  @NotNull(message = "password is required")
  private String password;

  public TransactionRequestInfo(String stockName, int amount, String user, String password) {
    this.stockName = stockName;
    this.amount = amount;
    this.user = user;
    this.password = password;
  }

  public String getStockName() {
    return stockName;
  }

  public int getAmount() {
    return amount;
  }

  public String getUser() {
    return user;
  }

  public String getPassword() {
    return password;
  }
}
