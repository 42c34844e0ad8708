/*
 * Reads, clears and batch-writes dashboard entries through an injected ORMLite Dao. Unlike the
 * banner store, it holds no DatabaseHelper, so the caller must hand one to insertBulk to open the
 * write transaction around its insertOrUpdate calls. Reads return entries sorted by group name,
 * descending, and give null on SQLException. Clearing returns -1 on any failure.
 */
package com.galsalia.tupperwareapac.dao.impl;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.galsalia.tupperwareapac.dao.DashboardEntry;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;

import java.sql.SQLException;
import java.util.List;

public class DashboardEntryDAO {

    private static final String LOG_TAG = "DashboardEntryDAO";

    private Dao<DashboardEntry, Long> dao;

    public DashboardEntryDAO(Dao<DashboardEntry, Long> dao) {
        this.dao = dao;
    }

    public List<DashboardEntry> getAllDashboardEntries() {
        try {
            QueryBuilder<DashboardEntry, Long> queryBuilder = dao.queryBuilder();
            // false selects descending order, so group names come out from Z to A.
            queryBuilder.orderBy("groupName", false);
            PreparedQuery<DashboardEntry> preparedQuery = queryBuilder.prepare();
            return dao.query(preparedQuery);
        } catch (SQLException e) {
            return null;
        }
    }

    /**
     * Deletes all rows and returns how many were removed, or -1 on any exception.
     */
    public int clearDashboardEntries() {
        try {
            DeleteBuilder<DashboardEntry, Long> deleteBuilder = dao.deleteBuilder();
            return dao.delete(deleteBuilder.prepare());
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Returns the row count of the create or update, normally 1, which insertBulk sums.
     */
    public int insertOrUpdate(DashboardEntry instance) throws SQLException {
        return dao.createOrUpdate(instance).getNumLinesChanged();
    }

    /**
     * A SQLException skips setTransactionSuccessful, so all rows roll back and the exception
     * is rethrown to the caller. Null or empty input commits nothing and returns 0.
     */
    public int insertBulk(List<DashboardEntry> instances, DatabaseHelper databaseHelper) throws SQLException {
        int insertedItems = 0;
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        db.beginTransactionNonExclusive();
        db.yieldIfContendedSafely();
        try{
            if(instances != null && instances.size()>0){
                for (DashboardEntry instance : instances) {
                    insertedItems += insertOrUpdate(instance);
                }
            }
            db.setTransactionSuccessful();
        } catch (SQLException e){
            db.endTransaction();
            throw e;
        }
        // Reached only after setTransactionSuccessful, so this call commits every row written in
        // the loop.
        db.endTransaction();
        return insertedItems;
    }


}
