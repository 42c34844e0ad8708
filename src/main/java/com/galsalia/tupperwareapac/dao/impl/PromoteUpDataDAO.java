/*
 * Reads and writes PromoteUpData rows with no per-user filter, picking rows by their status or
 * unitID values. The query methods return null when a SQLException is thrown. clearPromoteUpData
 * returns the number of deleted rows, or -1 on failure. insertBulk upserts a list inside one
 * SQLite transaction, summing the counts that insertOrUpdate reports for each row, and passes
 * failures on to the caller.
 */
package com.galsalia.tupperwareapac.dao.impl;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.PromoteUpData;

import java.sql.SQLException;
import java.util.List;

public class PromoteUpDataDAO {

    private static final String LOG_TAG = PromoteUpDataDAO.class.getSimpleName();

    /**
     * The injected Dao that every method here uses.
     */
    private Dao<PromoteUpData,Long> dao;
    private DatabaseHelper databaseHelper;

    public PromoteUpDataDAO(Dao<PromoteUpData,Long> promoteUpDataDao, DatabaseHelper databaseHelper){
        this.dao = promoteUpDataDao;
        this.databaseHelper = databaseHelper;
    }

    /**
     * Matches rows whose status is 2 or 3.
     */
    public List<PromoteUpData> getPromotedEntries(){
        try {
            QueryBuilder<PromoteUpData, Long> promotedQb = dao.queryBuilder();
            Where where = promotedQb.where();
            where.eq("status", 2).or().eq("status", 3);
            PreparedQuery<PromoteUpData> preparedQuery = promotedQb.prepare();
            List<PromoteUpData> promotedList = dao.query(preparedQuery);
            return promotedList;
        }catch (SQLException se){
            return null;
        }
    }

    /**
     * The and/or calls combine the clauses that the eq calls have already pushed, which builds
     * unitID = 0 AND (status = 0 OR status = 1).
     */
    public List<PromoteUpData> getMyUnitEntries(){
        try {
            QueryBuilder<PromoteUpData, Long> unitQb = dao.queryBuilder();
            Where where = unitQb.where();
            where.and(where.eq("unitID", 0), where.or(where.eq("status", 0), where.eq("status", 1)));
            PreparedQuery<PromoteUpData> preparedQuery = unitQb.prepare();
            List<PromoteUpData> unitList = dao.query(preparedQuery);
            return unitList;
        }catch (SQLException se){
            return null;
        }
    }

    /**
     * Returns every row whose unitID equals the argument, or null on a SQLException.
     */
    public List<PromoteUpData> getUnitEntries(long unitID){
        try {
            QueryBuilder<PromoteUpData, Long> unitQb = dao.queryBuilder();
            Where where = unitQb.where();
            where.eq("unitID", unitID);
            PreparedQuery<PromoteUpData> preparedQuery = unitQb.prepare();
            List<PromoteUpData> unitList = dao.query(preparedQuery);
            return unitList;
        }catch (SQLException se){
            return null;
        }
    }

    /**
     * The builder has no where clause, so every row in the table is returned.
     */
    public List<PromoteUpData> getAllPromoteUpData(){
        try {
            QueryBuilder<PromoteUpData, Long> builder = dao.queryBuilder();
            PreparedQuery<PromoteUpData> preparedQuery = builder.prepare();
            List<PromoteUpData> orderList = dao.query(preparedQuery);
            return orderList;
        }catch (SQLException se){
            return null;
        }
    }

    /**
     * A delete builder with no where clause removes every row. The result is the number of rows
     * dao.delete reports, and any exception gives -1.
     */
    public int clearPromoteUpData() {
        try {
            DeleteBuilder<PromoteUpData, Long> builder = dao.deleteBuilder();
            PreparedDelete<PromoteUpData> deleteArticles = builder.prepare();
            int result = dao.delete(deleteArticles);
            return result;

        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Returns the changed-line count that createOrUpdate reports for this object, and insertBulk
     * adds these up. Example: three objects that each change one line give 3. A SQLException goes
     * straight to the caller.
     */
    public int insertOrUpdate(PromoteUpData object) throws SQLException{
        Dao.CreateOrUpdateStatus result = dao.createOrUpdate(object);
        return result.getNumLinesChanged();
    }


    /**
     * Upserts everything in one transaction. An SQLException stops the loop and skips
     * setTransactionSuccessful, so endTransaction rolls back every row. The exception is then
     * passed on to the caller. A null or empty list returns 0.
     */
    public int insertBulk(List<PromoteUpData> objects) throws SQLException {
        final SQLiteDatabase transaction = databaseHelper.getWritableDatabase();
        transaction.beginTransactionNonExclusive();
        // Yields to a waiting thread before any upsert runs, so no upsert is split around the
        // yield.
        transaction.yieldIfContendedSafely();

        int insertedObjects = 0;
        try {
            if (objects != null && objects.size() > 0) {
                for (PromoteUpData object : objects) {
                    insertedObjects += insertOrUpdate(object);
                }
            }
            // Reached only after every upsert in the loop has returned, so the endTransaction
            // below commits them all together.
            transaction.setTransactionSuccessful();
        } catch (SQLException e) {
            transaction.endTransaction();
            throw e;
        }
        transaction.endTransaction();
        return insertedObjects;
    }
}
