/*
 * Keeps the per-user article lines of past orders through an injected ORMLite Dao. insertBulk runs
 * insert for each line inside one SQLite transaction taken from the DatabaseHelper and drops the
 * whole batch on the first failure. cleanHistoryArticles deletes one user's rows. Lookups filter
 * on user plus either article code or order id, and return null when the query throws.
 */
package com.galsalia.tupperwareapac.dao.impl;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.HistoryOrderArticle;

import java.sql.SQLException;
import java.util.List;

public class HistoryOrderArticleDAO {

	private static final String LOG_TAG = HistoryOrderArticleDAO.class.getSimpleName();
	
	private Dao<HistoryOrderArticle, Long> articleDao;
	private DatabaseHelper databaseHelper;
	
	public HistoryOrderArticleDAO(Dao<HistoryOrderArticle, Long> articleDao, DatabaseHelper databaseHelper){
		this.articleDao = articleDao;
		this.databaseHelper = databaseHelper;
	}
	
	/**
	 * Only the given user's rows are removed, and any failure is swallowed silently.
	 */
	public void cleanHistoryArticles(final String user){
		try {
			DeleteBuilder<HistoryOrderArticle, Long> deleteBuilder = articleDao.deleteBuilder();
			deleteBuilder.where().eq("user", user);
			articleDao.delete(deleteBuilder.prepare());
		} catch (Exception e) {
		}
	}
	
	/**
	 * Returns the number of rows written, or -1 if any insert fails. Null or empty input commits
	 * an empty transaction and returns 0. Example: with three lines where the second fails, the
	 * result is -1 and none of the three rows is kept.
	 */
	public int insertBulk(List<HistoryOrderArticle> historyArticles){
		int insertedArticles = 0;
		
		SQLiteDatabase db = this.databaseHelper.getWritableDatabase();
		db.beginTransactionNonExclusive();
		db.yieldIfContendedSafely();
		
		if(historyArticles != null && historyArticles.size()>0){
			for (HistoryOrderArticle historyArticle : historyArticles) {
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
	 * Upserts by the entity's id and maps SQLException to false, the signal insertBulk uses to
	 * roll back.
	 */
	public boolean insert(HistoryOrderArticle historyArticle, long userParameterId) {
		try{
			articleDao.createOrUpdate(historyArticle);
			return true;
		}catch(SQLException e){
			return false;
		}
	}

	/**
	 * When a user has the same article code in several orders, only the first row is returned, and
	 * the query sets no order that decides which one that is.
	 */
	public HistoryOrderArticle findByCode(final String user, final String code){
		try {
			QueryBuilder<HistoryOrderArticle, Long> queryBuilder = articleDao.queryBuilder();
			queryBuilder.where().eq("articleCode", code)
					.and().eq("user", user);
			PreparedQuery<HistoryOrderArticle> preparedQuery = queryBuilder.prepare();
			
			return articleDao.queryForFirst(preparedQuery);
		} catch (Exception e) {
			return null;
		}
		
	}

	/**
	 * Runs the same query as findByCode, so both return the same row for the same arguments.
	 */
	public HistoryOrderArticle getHistoryArticle(final String user, final String articleCode){
		try {
			QueryBuilder<HistoryOrderArticle, Long> queryBuilder = articleDao.queryBuilder();
			queryBuilder.where().eq("articleCode", articleCode)
					.and().eq("user", user);
			PreparedQuery<HistoryOrderArticle> preparedQuery = queryBuilder.prepare();
			
			return articleDao.queryForFirst(preparedQuery);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Returns every line of one order for this user, or an empty list when there are none.
	 */
	public List<HistoryOrderArticle> getArticlesOfHistoryOrder(final String user, final String orderId){
		try {
			QueryBuilder<HistoryOrderArticle, Long> queryBuilder = articleDao.queryBuilder();
			queryBuilder.where().eq("orderId", orderId)
					.and().eq("user", user);
			PreparedQuery<HistoryOrderArticle> preparedQuery = queryBuilder.prepare();
			
			return articleDao.query(preparedQuery);
		} catch (Exception e) {
			return null;
		}
	}

}
