/*
 * Stores item stock details through an injected ORMLite Dao and finds them by item code. saveList
 * opens one SQLite transaction from the DatabaseHelper, optionally clears the table first, then
 * upserts each item through insert. Failures of single items are ignored, so the transaction is
 * committed with whichever rows succeeded. getItem returns the first row for a code, or null.
 */
package com.galsalia.tupperwareapac.dao.impl;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.ItemStockDetail;

import java.sql.SQLException;
import java.util.List;

/**
 * Interface to interact with stored data on item stock details
 */
public class ItemStockDetailDAO {

    private static final String LOG_TAG = "ItemStockDetailDAO";

    private Dao<ItemStockDetail, Long> itemDao;
    private DatabaseHelper helper;

    public ItemStockDetailDAO(Dao<ItemStockDetail, Long> itemDao, DatabaseHelper helper) {
        this.itemDao = itemDao;
        this.helper = helper;
    }

    /**
     * Every Dao access in this class goes through this getter, which returns the injected Dao
     * unchanged.
     */
    private Dao<ItemStockDetail, Long> getItemDao() throws SQLException {
        return itemDao;
    }

    /**
     * With clean set to true, the delete runs inside the same transaction as the inserts, so both
     * are committed together at endTransaction. A null list with clean set to true just empties
     * the table.
     */
    public void saveList(List<ItemStockDetail> items, boolean clean){
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransactionNonExclusive();
        db.yieldIfContendedSafely();

        if(clean)
            cleanItems();
        if (items != null) {
            for (ItemStockDetail item : items){
                insert(item);
            }
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    public boolean insert(ItemStockDetail item) {
        try{
            getItemDao().createOrUpdate(item);
            return true;
        }catch(SQLException e){
            return false;
        }
    }

    /**
     * Deletes every row. Any exception is swallowed, so saveList then inserts on top of the old
     * rows.
     */
    private void cleanItems(){
        try {
            DeleteBuilder<ItemStockDetail, Long> deleteBuilder = getItemDao().deleteBuilder();
            getItemDao().delete(deleteBuilder.prepare());
        } catch (Exception e) {}
    }

    /**
     * Returns the first row whose itemCode equals code, or null when none matches or the query
     * fails.
     */
    public ItemStockDetail getItem(String code){
        try{
            Dao<ItemStockDetail, Long> dao = getItemDao();
            QueryBuilder<ItemStockDetail, Long> queryBuilder = dao.queryBuilder();
            queryBuilder.where().eq("itemCode", code);
            ItemStockDetail stock = dao.queryForFirst(queryBuilder.prepare());
            if(stock!=null)
                return stock;
            return null;
        }catch (SQLException e){
            return null;
        }
    }
}
