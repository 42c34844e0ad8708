/*
 * Keeps per-user order history headers through an injected ORMLite Dao. insertBulk upserts each
 * order inside one SQLite transaction from the DatabaseHelper and rolls everything back on the
 * first failed insert. Each query filters by user and adds a set of order ids, a single order id
 * or a month. Errors return null instead of throwing.
 */
package com.galsalia.tupperwareapac.dao.impl;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.HistoryOrder;

import java.sql.SQLException;
import java.util.List;

public class HistoryOrderDAO {

	private static final String LOG_TAG = HistoryOrderArticleDAO.class.getSimpleName();
	
	private Dao<HistoryOrder, Long> historyOrdersDAO;
	private DatabaseHelper databaseHelper;
	
	public HistoryOrderDAO(Dao<HistoryOrder, Long> historyOrdersDAO, DatabaseHelper databaseHelper){
		this.historyOrdersDAO = historyOrdersDAO;
		this.databaseHelper = databaseHelper;
	}
	
	/**
	 * Removes only this user's orders; any failure is swallowed.
	 */
	public void cleanHistoryOrders(final String user){
		try {
			DeleteBuilder<HistoryOrder, Long> deleteBuilder = historyOrdersDAO.deleteBuilder();
			deleteBuilder.where().eq("user", user);
			historyOrdersDAO.delete(deleteBuilder.prepare());
		} catch (Exception e) {
		}
	}

	/**
	 * Returns the count of orders written, or -1 after rolling back on the first failed insert.
	 * Null or empty input commits nothing and gives 0.
	 */
	public int insertBulk(List<HistoryOrder> historyOrders){
		int insertedHistoryOrders = 0;
		
		SQLiteDatabase db = this.databaseHelper.getWritableDatabase();
		db.beginTransactionNonExclusive();
		db.yieldIfContendedSafely();
		
		if(historyOrders != null && historyOrders.size()>0){
			for (HistoryOrder historyOrder : historyOrders) {
				boolean inserted = insert(historyOrder, -1);
				if(inserted){
					insertedHistoryOrders ++;
				}else{
					// ending without marking success rolls back the whole batch
					db.endTransaction();
					return -1;
				}
			}
		}
		
		db.setTransactionSuccessful();
		db.endTransaction();
		
		return insertedHistoryOrders;
	}

	/**
	 * createOrUpdate keys on the entity id. A SQLException turns into false so that insertBulk can
	 * abort the batch.
	 */
	public boolean insert(HistoryOrder historyOrder, long userParameterId) {
		try{
			historyOrdersDAO.createOrUpdate(historyOrder);
			return true;
		}catch(SQLException e){
			return false;
		}
	}

	/**
	 * Matches orders whose orderId is in the array; for example, {"A1","B2"} builds orderId IN
	 * ('A1','B2'). Only SQLException is caught, so other exceptions raised while building the
	 * clause reach the caller.
	 */
	public List<HistoryOrder> getHistoryOrdersWithOrderIds(final String user, final String[] orderIds){
		try {
			QueryBuilder<HistoryOrder, Long> queryBuilder = historyOrdersDAO.queryBuilder();
			queryBuilder.where().eq("user", user).and()
					.in("orderId", orderIds);
			PreparedQuery<HistoryOrder> preparedQuery = queryBuilder.prepare();
			
			return historyOrdersDAO.query(preparedQuery);
		} catch (SQLException e) {
			return null;
		}
		
	}

	public List<HistoryOrder> getHistoryOrders(final String user){
		try {
			QueryBuilder<HistoryOrder, Long> queryBuilder = historyOrdersDAO.queryBuilder();
			queryBuilder.where().eq("user", user);
			PreparedQuery<HistoryOrder> preparedQuery = queryBuilder.prepare();
			
			return historyOrdersDAO.query(preparedQuery);
		} catch (Exception e) {
			return null;
		}
		
	}

	/**
	 * The long id is compared against the orderId column, not the entity's primary key. The first
	 * matching row is returned, or null.
	 */
	public HistoryOrder findById(final String user, final long id){
		try {
			QueryBuilder<HistoryOrder, Long> queryBuilder = historyOrdersDAO.queryBuilder();
			queryBuilder.where().eq("user", user)
					.and().eq("orderId", id);
			PreparedQuery<HistoryOrder> preparedQuery = queryBuilder.prepare();
			
			return historyOrdersDAO.queryForFirst(preparedQuery);
		} catch (Exception e) {
			return null;
		}
		
	}

	/**
	 * Returns one user's orders for one month; false sorts descending, so the highest orderId
	 * comes first.
	 */
	public List<HistoryOrder> getHistoryOrders(final String user, final int month){
		try {
			QueryBuilder<HistoryOrder, Long> queryBuilder = historyOrdersDAO.queryBuilder();
			queryBuilder.where().eq("user", user).and()
					.eq("month", month);
			queryBuilder.orderBy("orderId", false);
			PreparedQuery<HistoryOrder> preparedQuery = queryBuilder.prepare();
			
			return historyOrdersDAO.query(preparedQuery);
		} catch (Exception e) {
			return null;
		}
		
	}
}
