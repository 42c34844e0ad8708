/*
 * Persists Order rows per user, extending DatabaseHelper and getting its own Dao from it through
 * getOrderDao. saveList can first delete a user's rows, then stamps each order with that user and
 * upserts it. getList reads the rows back filtered by user. Errors are printed or turned into
 * false rather than thrown.
 */
package com.galsalia.tupperwareapac.dao.impl;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.Order;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class OrderDAO extends DatabaseHelper{
    private RuntimeExceptionDao<Order, ?> runtimeDao;
    private Dao<Order, Long> orderDao;

    public OrderDAO(Context context){
        super(context);
    }

    /**
     * The Dao is created on the first call and reused on later calls, while runtimeDao is fetched
     * again on each call. Every other method goes through this getter, so none of them needs the
     * Dao set up beforehand.
     */
    public Dao<Order, Long> getOrderDao() throws SQLException {
        if(orderDao == null) {
            orderDao = getDao(Order.class);
        }
        runtimeDao = getRuntimeExceptionDao(Order.class);
        return orderDao;
    }

    /**
     * Deletes all of the user's orders; any exception is printed and the method returns normally.
     */
    public void cleanToUser(String user){
        try{

            DeleteBuilder<Order, Long> builder = getOrderDao().deleteBuilder();
            Where where = builder.where();
            where.eq("user", user);
            PreparedDelete<Order> prepareDelete = builder.prepare();
            getOrderDao().delete(prepareDelete);

        }catch (Exception e){

            e.printStackTrace();
        }
    }

    /**
     * An id of -1 keeps the object's own id; any other value overwrites it first. createOrUpdate
     * then updates the row with that id if one exists and inserts a new row otherwise.
     */
    public boolean insert(Order object, long id){
        try {
            if (id != -1)
                object.set_id(id);

            getOrderDao().createOrUpdate(object);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    /**
     * When cleanTable is true, the user's old rows are deleted before the new ones are written.
     * The boolean from insert is not checked, so the loop always runs to the end of the list.
     */
    public void saveList(List<Order> objects, String user, boolean cleanTable){
        if(cleanTable) cleanToUser(user);

        if(objects != null){
            for(Order data: objects){
                data.setUser(user);
                insert(data, -1);
            }
        }
    }

    /**
     * Returns an empty list, never null, when the query throws.
     */
    public List<Order> getList(String user){
        List<Order> objects = new ArrayList<Order>();
        try {
            QueryBuilder<Order, Long> builder = getOrderDao().queryBuilder();
            builder.where().eq("user", user);
            PreparedQuery<Order> query = builder.prepare();
            objects.addAll(getOrderDao().query(query));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return objects;
    }

}
