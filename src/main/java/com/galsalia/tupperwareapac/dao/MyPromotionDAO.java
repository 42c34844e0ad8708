/*
 * Wraps an ORMLite Dao for MyPromotion to read, clear and write the stored promotion snapshot. The
 * read and clear methods catch their own errors and return null or -1, while insertOrUpdate passes
 * SQLException on to the caller. Reads return only the first row, so having several rows at once
 * leaves the rest unreachable through this class.
 */
package com.galsalia.tupperwareapac.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;

public class MyPromotionDAO {

    private static final String LOG_TAG = "MyPromotionDAO";

    private Dao<MyPromotion, Long> dao;
    private DatabaseHelper databaseHelper;

    public MyPromotionDAO(Dao<MyPromotion, Long> dao, DatabaseHelper databaseHelper) {
        this.dao = dao;
        this.databaseHelper = databaseHelper;
    }

    /**
     * The query has no ordering or filter, so it returns whichever row the database gives first.
     * It returns null both when the table is empty and when a SQLException occurs, and callers
     * cannot tell the two cases apart.
     */
    public MyPromotion getMyPromotionData() {
        try {
            QueryBuilder<MyPromotion, Long> queryBuilder = dao.queryBuilder();
            return dao.queryForFirst(queryBuilder.prepare());
        } catch (SQLException e) {
            return null;
        }
    }

    /**
     * Deletes every row, because the delete builder has no where clause, and returns the number of
     * rows removed. Any exception is caught and reported as -1.
     */
    public int clearMyPromotion() {
        try {
            DeleteBuilder<MyPromotion, Long> deleteBuilder = dao.deleteBuilder();
            return dao.delete(deleteBuilder.prepare());
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * createOrUpdate inserts the object when its id is 0 and otherwise updates the matching row.
     * The method returns the number of rows changed, and it does not catch SQLException, unlike
     * the other two methods.
     */
    public int insertOrUpdate(MyPromotion myPromotion) throws SQLException {
        return dao.createOrUpdate(myPromotion).getNumLinesChanged();
    }
}
