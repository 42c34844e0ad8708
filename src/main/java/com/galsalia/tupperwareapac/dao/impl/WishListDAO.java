package com.galsalia.tupperwareapac.dao.impl;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.Dao.CreateOrUpdateStatus;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.WishList;
import com.galsalia.tupperwareapac.model.ArticleWishListHolder;

import java.sql.SQLException;
import java.util.List;

public class WishListDAO {
	private static final String LOG_TAG = "WishListDAO";
	
	private Dao<WishList, Long> dao;
	private DatabaseHelper databaseHelper;
	
	public WishListDAO(Dao<WishList, Long> dao, DatabaseHelper databaseHelper)
	{
		this.dao = dao;
		this.databaseHelper = databaseHelper;
	}
	
	/**
	 * Method that cleans the wish list
	 */
	public void cleanWishList() {
		try {
			DeleteBuilder<WishList, Long> deleteBuilder = dao.deleteBuilder();
			dao.delete(deleteBuilder.prepare());
		} catch (Exception e) {}
	}
	
	/**
	 * Method that removes a wish list item
	 * @param codeArticle
	 */
	public void removeWishListItem(String codeArticle) {
		try {
			DeleteBuilder<WishList, Long> deleteBuilder = dao.deleteBuilder();
			Where<WishList, Long> where = deleteBuilder.where();
			where.eq("code", codeArticle);
			// Deletes every row with this code, which may be none.
			dao.delete(deleteBuilder.prepare());
		} catch (Exception e) {}
	}
	
	public int insertOrUpdate(WishList wishListItem) throws SQLException
	{
		CreateOrUpdateStatus status = dao.createOrUpdate(wishListItem);
		return status.getNumLinesChanged();
	}
	
	/**
	 * Items with quantity above zero are saved; zero or below removes the item by article code.
	 * Each removal adds 1 to the count even if no row matched.
	 */
	public int updateWishListReference(List<ArticleWishListHolder> localWishList)
	{
		int linesChanged = 0;
		
		SQLiteDatabase db = databaseHelper.getWritableDatabase();
		db.beginTransactionNonExclusive();
		db.yieldIfContendedSafely();
		
		try {
			// A null list throws NullPointerException, which is not caught here; the finally still
			// ends the transaction without committing.
			for (ArticleWishListHolder article : localWishList) {
				//check if the quantity is positive
				if (article.getQuantity() > 0) {
					linesChanged += insertOrUpdate(article.toWishListItem());
				} else {
					//else remove the item from wish list
					DeleteBuilder<WishList, Long> deleteBuilder = dao.deleteBuilder();
					deleteBuilder.where().eq("code", article.getArticle().getCode());
					dao.delete(deleteBuilder.prepare());
					linesChanged += 1;
				}
				
			}
			// Skipped when an insert throws SQLException, so every change from this call is rolled
			// back.
			db.setTransactionSuccessful();
		} catch (SQLException e) {
			linesChanged = 0;
		} finally {
			db.endTransaction();
		}
		
		return linesChanged;
	}
	
	/**
	 * Method that updates the quantity for a wish list item
	 * @param id
	 * @param qty
	 * @return
	 */
	public boolean updateQuantity(long id, int qty){
        try {
            UpdateBuilder<WishList, Long> updateBuilder = dao.updateBuilder();
            updateBuilder.updateColumnValue("quantity", qty);
            updateBuilder.where().eq("_id", id);
            dao.update(updateBuilder.prepare());
            return true;
        } catch (Exception e) {
            return false;
        }
    }
	
	/**
	 * Method that returns all the entries in the wish list
	 * @return
	 */
	public List<WishList> getWishListItems(){
		List<WishList> wishList = null;
		
		try {
			// Create a query builder to query items
			QueryBuilder<WishList, Long> queryBuilder = dao.queryBuilder();
			
			// Execute the query
			wishList = dao.query(queryBuilder.prepare());
		} catch (SQLException e) {
		}
		
		// Null on an SQL error, otherwise every wish list row.
		return wishList;
	}
}
