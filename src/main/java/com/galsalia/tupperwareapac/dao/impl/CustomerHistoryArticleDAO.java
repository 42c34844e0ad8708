/*
 * Stores and reads per-user customer history article rows through an injected ORMLite Dao, while
 * the DatabaseHelper supplies the SQLite database used for batch transactions. insertBulk wraps
 * repeated insert calls in one non-exclusive transaction, so a batch is kept whole or not at all.
 * cleanCustomerHistoryArticles removes one user's rows. The two getters filter by user plus either
 * order and article code or customer name. Query errors come back as null and delete errors are
 * swallowed, so callers see null for a failed query and an empty list when nothing matches.
 */
package com.galsalia.tupperwareapac.dao.impl;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.galsalia.tupperwareapac.dao.CustomerHistoryArticle;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;

import java.sql.SQLException;
import java.util.List;

public class CustomerHistoryArticleDAO {

	private static final String LOG_TAG = CustomerHistoryArticleDAO.class.getSimpleName();
	
	private Dao<CustomerHistoryArticle, Long> customerArticlesDAO;
	private DatabaseHelper databaseHelper;
	
	public CustomerHistoryArticleDAO(Dao<CustomerHistoryArticle, Long> customerArticlesDAO, DatabaseHelper databaseHelper){
		this.customerArticlesDAO = customerArticlesDAO;
		this.databaseHelper = databaseHelper;
	}
	
	public void cleanCustomerHistoryArticles(final String user){
		try {
			DeleteBuilder<CustomerHistoryArticle, Long> deleteBuilder = customerArticlesDAO.deleteBuilder();
			deleteBuilder.where().eq("user", user);
			customerArticlesDAO.delete(deleteBuilder.prepare());
		} catch (Exception e) {
		}
	}
	
	/**
	 * Returns the number of rows written, or -1 as soon as one insert fails. Null or empty input
	 * commits an empty transaction and returns 0. yieldIfContendedSafely runs before any row of
	 * this batch is written, so a yield at that point cannot split the batch.
	 */
	public int insertBulk(List<CustomerHistoryArticle> historyArticles){
		int insertedArticles = 0;
		
		SQLiteDatabase db = this.databaseHelper.getWritableDatabase();
		db.beginTransactionNonExclusive();
		db.yieldIfContendedSafely();
		
		if(historyArticles != null && historyArticles.size()>0){
			for (CustomerHistoryArticle historyArticle : historyArticles) {
				boolean inserted = insert(historyArticle, -1);
				if(inserted){
					insertedArticles ++;
				}else{
					// ending without marking success rolls back the whole batch
					db.endTransaction();
					return -1;
				}
			}
		}
		
		db.setTransactionSuccessful();
		db.endTransaction();
		
		return insertedArticles;
	}

	/**
	 * createOrUpdate creates the row or updates the one with the same id, so loading the same
	 * articles again does not duplicate them. A SQLException becomes false, which is what makes
	 * insertBulk roll back.
	 */
	public boolean insert(CustomerHistoryArticle historyArticle,
			long longParameterPush) {
		try{
			customerArticlesDAO.createOrUpdate(historyArticle);
			return true;
		}catch(SQLException e){
			return false;
		}
	}

	/**
	 * All three columns must match exactly. Any exception, including one raised while building the
	 * where clause, yields null instead of a list.
	 */
	public List<CustomerHistoryArticle> getCustomerHistoryArticles(final String user, final String orderId, final String articleCode){
		try {
			QueryBuilder<CustomerHistoryArticle, Long> queryBuilder = customerArticlesDAO.queryBuilder();
			queryBuilder.where().eq("user", user)
					.and().eq("orderId", orderId)
					.and().eq("articleCode", articleCode);
			PreparedQuery<CustomerHistoryArticle> preparedQuery = queryBuilder.prepare();
			
			return customerArticlesDAO.query(preparedQuery);
		} catch (Exception e) {
			return null;		
		}
		
	}

    /**
     * Only SQLException is caught here, unlike the three-column getter, so other runtime
     * exceptions reach the caller.
     */
    public List<CustomerHistoryArticle> getCustomerHistoryItems(final String user, final String customerName) {
        try {
            QueryBuilder<CustomerHistoryArticle, Long> queryBuilder = customerArticlesDAO.queryBuilder();
            queryBuilder.where().eq("user", user)
                    .and().eq("customerName", customerName);
            PreparedQuery<CustomerHistoryArticle> preparedQuery = queryBuilder.prepare();
            return customerArticlesDAO.query(preparedQuery);
        } catch (SQLException e) {
            return null;
        }
    }

}
