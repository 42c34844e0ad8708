/*
 * Stores and reads per-user notification rows through an injected ORMLite Dao, with every query
 * filtered on the "user" column. insertBulk saves only the notifications whose reference and user
 * pair is not stored yet. consultIsReaded and getListByUser read those rows back, and
 * updateIsReaded sets the isReaded flag on one reference. Each method catches its own failures and
 * reports them through a default result (0, an empty list, false) or a printed stack trace instead
 * of throwing.
 */
package com.galsalia.tupperwareapac.dao.impl;

import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.model.Notification;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class NotificationDAO {

    private static final String LOG_TAG = NotificationDAO.class.getSimpleName();

    /**
     * The one Dao that every method here queries; getDao hands this same instance to callers.
     */
    private Dao<Notification, Long> dao;
    private DatabaseHelper databaseHelper;

    public NotificationDAO(Dao<Notification, Long> dao, DatabaseHelper databaseHelper){
        this.dao = dao;
        this.databaseHelper = databaseHelper;
    }

    /**
     * Removes every row whose user column equals the argument. Any failure is printed and not
     * rethrown, so callers cannot tell a failed delete from a successful one.
     */
    public void cleanToUser(String user){
        try {
            DeleteBuilder<Notification, Long> deleteBuilder = dao.deleteBuilder();
            deleteBuilder.where().eq("user", user);
            PreparedDelete<Notification> preparedDelete = deleteBuilder.prepare();
            dao.delete(preparedDelete);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Each item is checked and saved in its own try block, so a failing item is printed and the
     * loop moves on to the next. A null list returns at once. Example: two items that share
     * reference 7 and user "a" give a count of 0 for the first, which is saved, and 1 for the
     * second, which is skipped.
     */
    public void insertBulk(List<Notification> list) {
        try {
            if (list == null) return;

            for (Notification notification : list) {
                try {
                    // Only store notifications not already present for this user
                    Where where = dao.queryBuilder().where();
                    where.eq("reference", notification.getReference()).and().eq("user", notification.getUser());
                    // countOf runs a SELECT COUNT over the combined reference-and-user condition
                    // instead of loading rows.
                    long count = where.countOf();
                    if (count == 0) {
                        dao.createOrUpdate(notification);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts the user's rows whose isReaded is false. A null user or a query that throws gives 0,
     * so 0 can mean either that all rows are read or that the query failed.
     */
    public long consultIsReaded(String user) {
        long notificationNotReaded = 0;
        if (user == null) return notificationNotReaded;

        try {
            notificationNotReaded = dao.queryBuilder().where().eq("user", user).and().eq("isReaded", false).countOf();
            Log.d(LOG_TAG, "Notifications not readed-> " + notificationNotReaded);
        } catch (Exception e) {
            return notificationNotReaded;
        }
        return notificationNotReaded;
    }

    /**
     * Rows come back sorted by reference in descending order (orderBy with ascending false), so
     * higher references come first. A null user or a query error gives an empty, non-null list.
     */
    public List<Notification> getListByUser(String user) {
        List<Notification> list = new ArrayList<>();
        if (user == null) return list;
        try {
            QueryBuilder<Notification, Long> queryBuilder = dao.queryBuilder();
            queryBuilder.where().eq("user", user);
            queryBuilder.orderBy("reference", false);
            PreparedQuery<Notification> preparedQuery = queryBuilder.prepare();
            list.addAll(dao.query(preparedQuery));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * The declared SQLException never escapes, because every exception is caught and turned into
     * false. A true result only means the UPDATE ran, even if no row matched the reference and
     * user.
     */
    public boolean updateIsReaded(long reference, String user) throws SQLException {
        try {
            UpdateBuilder<Notification, Long> updateBuilder = dao.updateBuilder();

            Where<Notification, Long> where = updateBuilder.where();
            where.eq("reference", reference).and().eq("user", user);

            // The where clause is attached to this builder before update() runs, which limits the
            // change to the matching reference and user.
            updateBuilder.updateColumnValue("isReaded", true);
            updateBuilder.update();

            return true;
        } catch (Exception e) {
            Log.d(LOG_TAG, "Message Notificaction Exception -> " + e.getMessage());
            return false;
        }
    }

    public Dao<Notification, Long> getDao() {
        return dao;
    }
}
