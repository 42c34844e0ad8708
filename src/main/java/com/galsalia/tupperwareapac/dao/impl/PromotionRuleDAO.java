/*
 * Stores PromotionRule rows per user and reads them back, either as a list sorted by description
 * or as the one rule chosen for a week count. insertBulk upserts a list inside one SQLite
 * transaction and returns -1 at the first failed upsert. cleanToUser rethrows any failure wrapped
 * in a RuntimeException, while the read methods turn failures into null.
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
import com.galsalia.tupperwareapac.dao.PromotionRule;

import java.sql.SQLException;
import java.util.List;

public class PromotionRuleDAO {

    private static final String LOG_TAG = PromotionRuleDAO.class.getSimpleName();

    private Dao<PromotionRule, Long> dao;
    private DatabaseHelper helper;

    public PromotionRuleDAO(Dao<PromotionRule, Long> promotionRuleDao, DatabaseHelper helper){
        this.dao = promotionRuleDao;
        this.helper = helper;
    }

    /**
     * Deletes all of the user's rules; any exception reaches the caller as a RuntimeException.
     */
    public void cleanToUser(String user){
        try{

            DeleteBuilder<PromotionRule, Long> builder = dao.deleteBuilder();
            Where where = builder.where();
            where.eq("user", user);
            PreparedDelete<PromotionRule> prepareDelete = builder.prepare();
            dao.delete(prepareDelete);

        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Upserts by the object's own id and turns a SQLException into false.
     */
    public boolean insert(PromotionRule object, long id){
        try {
            dao.createOrUpdate(object);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    /**
     * On the first failed upsert, the transaction ends without being marked successful and -1 is
     * returned. A null or empty list commits an empty transaction and returns 0.
     */
    public int insertBulk(List<PromotionRule> objects) {
        final SQLiteDatabase transaction = helper.getWritableDatabase();
        transaction.beginTransactionNonExclusive();
        transaction.yieldIfContendedSafely();

        int insertedObjects = 0;

        if (objects != null && objects.size() > 0) {
            for (PromotionRule object : objects) {
                if (insert(object, -1) )
                    insertedObjects++;
                else{
                    transaction.endTransaction();
                    return -1;
                }
            }
        }
        transaction.setTransactionSuccessful();
        transaction.endTransaction();
        return insertedObjects;
    }

    /**
     * Returns the user's rules sorted by description in ascending order, or null on any exception.
     */
    public List<PromotionRule> getPromotionRules(String user) {
        try{
            QueryBuilder<PromotionRule, Long> builder = dao.queryBuilder();
            Where where = builder.where().eq("user", user);
            builder.orderBy("description", true);

            PreparedQuery<PromotionRule> query = builder.prepare();
            List<PromotionRule> result = dao.query(query);
            return result;

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Among the user's rules with fromWeek at or below the week count, returns the one with the
     * lowest cofValue. Example: rules (fromWeek 0, cofValue 5) and (fromWeek 4, cofValue 3) give
     * cofValue 5 for week 2, since only the first qualifies, and cofValue 3 for week 6. No match
     * or any exception gives null.
     */
    public PromotionRule getPromotionRulePrivilege(String user, int numberWeekFromUserEnroll) throws NullPointerException{
        try{
            PromotionRule result = null;
            QueryBuilder<PromotionRule, Long> builder = dao.queryBuilder();
            Where where = builder.where().eq("user", user).and().le("fromWeek", numberWeekFromUserEnroll);
            builder.orderBy("cofValue", true);
            PreparedQuery<PromotionRule> query = builder.prepare();
            result = dao.queryForFirst(query);
            return result;
        }catch (Exception e){

        }
        return null;
    }
}
