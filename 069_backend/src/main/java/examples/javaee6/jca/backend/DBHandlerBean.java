/*
 * Reads and writes bank balances, stock prices and stock holdings with SQL, using connections from
 * a container-injected DataSource. Each public method puts its arguments into a list in the order
 * of its statement's placeholders and passes the list to getData or updateData. Those two methods
 * bind every value as a string, run the statement and close what they opened. getData returns only
 * the first column of the first row, or null when no row matches, and the callers parse that text
 * back into numbers.
 */
package examples.javaee6.jca.backend;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.ejb.Stateless;
import javax.sql.DataSource;

@Stateless
public class DBHandlerBean {

	/**
	 * The container injects this DataSource under the named resource, and each query takes its own
	 * connection from it.
	 */
	@Resource(name = "examples-dataSource-demoPool")
	private DataSource dataSource;

	/**
	 * The order of the ? placeholders in these SQL texts sets the order in which each public
	 * method must add its attributes.
	 */
	private final String depositBalanceQuerySql = "select balance from bankaccount where owner=?";
	private final String depositBalanceUpdateSql = "update bankaccount set balance=? where owner=?";
	private final String stockPriceSql = "select price from stockinf where stockname=?";
	private final String stockQuantityQuerySql = "select quantity from stockholding where owner=? and stockname=?";
	private final String stockQuantityInsertSql = "insert into stockholding (owner,stockname,quantity) values (?,?,?)";
	private final String stockQuantityUpdateSql = "update stockholding set quantity=? where owner=? and stockname=?";

	public double getAccountBalance(String user) throws SQLException {
		List<String> attributes = new ArrayList<String>();
		attributes.add(user);
		
		String result = this.getData(depositBalanceQuerySql, attributes);
		// A missing account is an error here. A found balance comes back as text, for example
		// "150.0", which is parsed to 150.0.
		if (result == null) {
			throw new SQLException("No bank account found for owner " + user);
		}
		
		return Double.parseDouble(result);
	}

	public double getStockPrice(String stockName) throws SQLException {
		List<String> attributes = new ArrayList<String>();
		attributes.add(stockName);
		
		String result = this.getData(stockPriceSql, attributes);
		if (result == null) {
			throw new SQLException("No stock price found for stock " + stockName);
		}
		
		return Double.parseDouble(result);
	}

	public int getStockQuantity(String user, String stockName) throws SQLException {
		List<String> attributes = new ArrayList<String>();
		attributes.add(user);
		attributes.add(stockName);
		
		String result = this.getData(stockQuantityQuerySql, attributes);
		
		// When no holding row exists, the result is quantity 0 instead of an exception, and
		// DealProcessorBean uses that 0 to choose an insert over an update.
		if (result != null) {
			return Integer.parseInt(result);
		} else {
			return 0;
		}
	}

	public void insertStockQuantity(String user, String stockName, int amount) throws SQLException {
		List<String> attributes = new ArrayList<String>();
		attributes.add(user);
		attributes.add(stockName);
		// The values follow the column order owner, stockname, quantity, so an amount of 5 is
		// bound third as "5".
		attributes.add(Integer.toString(amount));
		
		this.updateData(stockQuantityInsertSql, attributes);
	}

	public void updateStockQuantity(String user, String stockName, int amount) throws SQLException {
		List<String> attributes = new ArrayList<String>();
		// The new quantity goes first because the SET placeholder comes before the WHERE
		// placeholders in the update statement.
		attributes.add(Integer.toString(amount));
		attributes.add(user);
		attributes.add(stockName);
		
		this.updateData(stockQuantityUpdateSql, attributes);
	}

	public void updateDepositBalance(double balance, String user) throws SQLException {
		List<String> attributes = new ArrayList<String>();
		// The balance is bound as text made by Double.toString; for example, 30.0 becomes "30.0".
		attributes.add(Double.toString(balance));
		attributes.add(user);
		
		this.updateData(depositBalanceUpdateSql, attributes);
	}

	/**
	 * Opens a connection, binds the attributes, runs the query and keeps at most one value. The
	 * result set and the statement are closed in nested finally blocks, even when reading fails.
	 */
	private String getData(String sql, List<String> attributes) throws SQLException {
		String result = null;

		Connection con = null;

		try {
			con = dataSource.getConnection();

			PreparedStatement statement = con.prepareStatement(sql);
			try {
				int len = attributes.size();
				for (int i = 0; i < len; i++) {
					// JDBC parameter indexes start at 1, so list element i fills placeholder i +
					// 1.
					statement.setString(i + 1, attributes.get(i));
				}
				ResultSet resultSet = statement.executeQuery();
				try {
					// Only the first row's first column is read, and any further rows are ignored.
					if (resultSet.next()) {
						result = resultSet.getString(1);
					}
				} finally {
					resultSet.close();
				}
			} finally {
				statement.close();
			}
			con.close();
		} catch (SQLException e) {
			throw e;
		} finally {
			if (con != null) {
				con.close();
			}
		}

		return result;
	}

	/**
	 * Binds the attributes the same way as getData and runs executeUpdate. The count of affected
	 * rows is not passed back to the caller.
	 */
	private void updateData(String sql, List<String> attributes) throws SQLException {
		Connection con = null;

		try {
			con = dataSource.getConnection();

			PreparedStatement statement = con.prepareStatement(sql);
			try {
				int len = attributes.size();
				for (int i = 0; i < len; i++) {
					statement.setString(i + 1, attributes.get(i));
				}
				statement.executeUpdate();
			} finally {
				statement.close();
			}
			con.close();
		} catch (SQLException e) {
			throw e;
		} finally {
			if (con != null) {
				con.close();
			}
		}
	}
}
