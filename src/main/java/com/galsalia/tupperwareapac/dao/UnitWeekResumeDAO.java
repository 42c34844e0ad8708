/*
 * Wraps an ORMLite Dao for UnitWeekResume rows: a lookup by week and year, a delete of every row,
 * and single or batched create-or-update. Batches run inside a transaction on the DatabaseHelper's
 * writable SQLiteDatabase, and each row goes through insertOrUpdate. Read and delete failures turn
 * into null or -1, while write failures reach the caller as SQLException.
 */
package com.galsalia.tupperwareapac.dao;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.List;

public class UnitWeekResumeDAO {

    private static final String LOG_TAG = "UnitWeekResumeDAO";

    private Dao<UnitWeekResume, Long> dao;

    /**
     * Only insertBulk uses this, to get the SQLiteDatabase whose transaction wraps a batch.
     */
    private DatabaseHelper databaseHelper;

    public UnitWeekResumeDAO(Dao<UnitWeekResume, Long> dao, DatabaseHelper databaseHelper) {
        this.dao = dao;
        this.databaseHelper = databaseHelper;
    }

    /**
     * Returns the first row whose week column equals unitWeek and whose year column equals
     * fiscalYear. Null comes back both when no row matches and when the query throws, so a null
     * alone does not prove the row is absent.
     */
    public UnitWeekResume getUnitWeekResumes(int unitWeek, int fiscalYear) {
        try {
            QueryBuilder<UnitWeekResume, Long> unitWeekResumeQueryBuilder = dao.queryBuilder();
            unitWeekResumeQueryBuilder.where().eq("week", unitWeek).and().eq("year", fiscalYear);
            PreparedQuery<UnitWeekResume> query = unitWeekResumeQueryBuilder.prepare();
            return dao.queryForFirst(query);
        } catch (SQLException e) {
            return null;
        }
    }

    /**
     * Runs a delete with no where clause, so every row goes. The result is the deleted-row count,
     * which is 0 on an empty table, or -1 when any exception is thrown.
     */
    public int clearUnitWeekResumes() {
        try {
            DeleteBuilder<UnitWeekResume, Long> builder = dao.deleteBuilder();
            PreparedDelete<UnitWeekResume> preparedDelete = builder.prepare();
            return dao.delete(preparedDelete);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * createOrUpdate updates the row that has this object's id, or inserts one when there is none,
     * and the returned count comes from its status.
     */
    public int insertOrUpdate(UnitWeekResume unitWeekResume) throws SQLException{
        return dao.createOrUpdate(unitWeekResume).getNumLinesChanged();
    }

    public int insertBulk(List<UnitWeekResume> unitWeekResumes) throws SQLException{
        // Running sum of per-row counts: three rows that each change one line give 3.
        int totalLinesChanged = 0;
        SQLiteDatabase sqLiteDatabase = this.databaseHelper.getWritableDatabase();
        // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
        // the whole batch, and the SQLException is passed on to the caller.
        sqLiteDatabase.beginTransactionNonExclusive();
        sqLiteDatabase.yieldIfContendedSafely();
        try{
            if(unitWeekResumes != null && (unitWeekResumes.size() > 0)) {
                for(UnitWeekResume unitWeekResume : unitWeekResumes){
                    //Insert line
                    int linesChanged = insertOrUpdate(unitWeekResume);
                    totalLinesChanged += linesChanged;
                }
            }
            sqLiteDatabase.setTransactionSuccessful();
        } catch (SQLException e){
            sqLiteDatabase.endTransaction();
            throw e;
        }
        sqLiteDatabase.endTransaction();
        return totalLinesChanged;
    }
}
