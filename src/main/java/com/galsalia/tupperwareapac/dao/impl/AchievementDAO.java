/*
 * Wraps an ORMLite Dao for Achievement rows: a list of all of them, a delete of every row, and
 * single or batched create-or-update. insertBulk takes the writable SQLiteDatabase from the
 * DatabaseHelper, opens a non-exclusive transaction on it and pushes each row through
 * insertOrUpdate. Read and delete failures come back as null or -1, while write failures propagate
 * as SQLException.
 */
package com.galsalia.tupperwareapac.dao.impl;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.model.Achievement;

import java.sql.SQLException;
import java.util.List;

public class AchievementDAO {
    private static final String LOG_TAG = "AchievementDAO";

    private Dao<Achievement, Long> dao;

    /**
     * Held only for insertBulk, which needs its writable database to run a transaction.
     */
    private DatabaseHelper databaseHelper;

    public AchievementDAO(Dao<Achievement, Long> dao, DatabaseHelper databaseHelper) {
        this.dao = dao;
        this.databaseHelper = databaseHelper;
    }

    /**
     * Returns every row sorted by the month column with ascending set to false, so the highest
     * month comes first. An SQLException gives null rather than an empty list.
     */
    public List<Achievement> getAllAchievements() {
        try {
            QueryBuilder<Achievement, Long> queryBuilder = dao.queryBuilder();
            queryBuilder.orderBy("month", false);
            PreparedQuery<Achievement> preparedQuery = queryBuilder.prepare();
            List<Achievement> achievements = dao.query(preparedQuery);
            return achievements;
        } catch (SQLException e) {
            return null;
        }
    }

    /**
     * An unfiltered delete removes all rows and returns how many were deleted; any exception
     * becomes -1.
     */
    public int clearAchievements() {
        try {
            DeleteBuilder<Achievement, Long> builder = dao.deleteBuilder();
            PreparedDelete<Achievement> preparedDelete = builder.prepare();
            return dao.delete(preparedDelete);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Updates the row that has this achievement's id, or inserts a new one when none does, and
     * returns the changed-line count from createOrUpdate's status.
     */
    public int insertOrUpdate(Achievement achievement) throws SQLException{
        return dao.createOrUpdate(achievement).getNumLinesChanged();
    }

    public int insertBulk(List<Achievement> achievements) throws SQLException{
        // Sum of per-row counts; for example, 2 rows that change one line each return 2.
        int totalLinesChanged = 0;
        SQLiteDatabase sqLiteDatabase = this.databaseHelper.getWritableDatabase();
        // An SQLException from any row skips setTransactionSuccessful, so endTransaction rolls
        // back every row, and the exception is then rethrown to the caller.
        // Null or empty input returns 0.
        sqLiteDatabase.beginTransactionNonExclusive();
        sqLiteDatabase.yieldIfContendedSafely();
        try{
            if(achievements != null && (achievements.size() > 0)) {
                for(Achievement achievement : achievements){
                    //Insert line
                    int linesChanged = insertOrUpdate(achievement);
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
