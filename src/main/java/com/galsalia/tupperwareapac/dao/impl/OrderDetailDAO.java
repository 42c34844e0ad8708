/*
 * Keeps per-user OrderDetail lines on an injected Dao, and uses DatabaseHelper for the article
 * lookup and for raw SQLite transactions. insertOrUpdate merges an incoming line into an existing
 * matching line by adding their quantities. It picks the match key by whether the articles DAO
 * knows the line's article id. Reads filter by user, year, tip and a TYPE_CAR code (1 for OFFLINE,
 * 2 for any other value), and getCountArticles adds up quantities from that list. Updates and
 * deletes report success as a boolean, while insertBulk wraps its inserts in one transaction.
 */
package com.galsalia.tupperwareapac.dao.impl;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.OrderDetail;
import com.galsalia.tupperwareapac.interfaces.TYPE_CAR;

import java.sql.SQLException;
import java.util.List;

public class OrderDetailDAO {

    private static final String LOG_TAG = OrderDetailDAO.class.getSimpleName();
    private Dao<OrderDetail,Long> orderDetailDao;
    private DatabaseHelper databaseHelper;

    public OrderDetailDAO(Dao<OrderDetail,Long> orderDetailDao,  DatabaseHelper databaseHelper){
        this.orderDetailDao = orderDetailDao;
        this.databaseHelper = databaseHelper;
    }
    /**
     * Deletes all of the user's lines; any exception is discarded without a trace.
     */
    public void cleanToUser(String user){
        try{

            DeleteBuilder<OrderDetail, Long> builder = orderDetailDao.deleteBuilder();
            Where where = builder.where();
            where.eq("user", user);
            PreparedDelete<OrderDetail> prepareDelete = builder.prepare();
            orderDetailDao.delete(prepareDelete);

        }catch (Exception e){}
    }

    /**
     * If getArticle finds no row for the line's article id, the match uses articleCode,
     * paymentInstrument and user; otherwise it uses articleId and user. Either way only the first
     * matching row is used. The lookup uses the user already set on the line, while the saved row
     * gets authToken.
     */
    public long insertOrUpdate(OrderDetail orderDetail, String authToken) throws SQLException{
        OrderDetail result = null;
        if(databaseHelper.getArticlesDAO().getArticle(orderDetail.getArticleId()) == null) {
            Where where = orderDetailDao.queryBuilder().where();
            where.eq("articleCode", orderDetail.getArticleCode()).and().eq("paymentInstrument", orderDetail.getPaymentInstrument()).and().eq("user", orderDetail.getUser());
            PreparedQuery<OrderDetail> query = where.prepare();
            result = orderDetailDao.queryForFirst(query);
        }else {
            Where where = orderDetailDao.queryBuilder().where();
            where.eq("articleId", orderDetail.getArticleId()).and().eq("user", orderDetail.getUser());
            PreparedQuery<OrderDetail> query = where.prepare();
            result = orderDetailDao.queryForFirst(query);
        }


        // No match: the line is inserted with its own id, then read back by that id, and the id of
        // the row that was read is returned.
        if(result == null){
            orderDetail.setUser(authToken);
            insert(orderDetail, -1);
            OrderDetail orderDetail2 = getOrderDetail(orderDetail.get_id());
            return orderDetail2.get_id();
        }else{
            // Existing entry: merge quantities into the stored row
            orderDetail.setUser(authToken);
            // Taking the stored row's id makes createOrUpdate overwrite that row instead of adding
            // a new one. Example: stored quantity 3 plus incoming 2 saves quantity 5 under the
            // stored id.
            orderDetail.set_id(result.get_id());
            orderDetail.setQuantity(orderDetail.getQuantity() + result.getQuantity());

            insert(orderDetail, result.get_id());
            return orderDetail.get_id();
        }
    }

    /**
     * Matches _id with a LIKE comparison and returns the first row. It returns the empty
     * OrderDetail built above if a SQLException is thrown, and null if no row matches.
     */
    private OrderDetail getOrderDetail(long id) {
        OrderDetail result = new OrderDetail();

        try {
            QueryBuilder<OrderDetail, Long> builder = orderDetailDao.queryBuilder();
            Where<OrderDetail, Long> where = builder.where().like("_id", id);
            result = orderDetailDao.queryForFirst(where.prepare());
        }catch (SQLException se){
            return result;
        }
        return result;
    }

    /**
     * Same id rule as the other insert methods: -1 keeps the object's id, any other value replaces
     * it, and a SQLException gives false.
     */
    public boolean insert(OrderDetail object, long id){
        try {
            if (id != -1)
                object.set_id(id);

            orderDetailDao.createOrUpdate(object);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }
    /**
     * With doInsertOrUpdate true, each item goes through insertOrUpdate, so its quantity merges
     * into a matching row; exceptions from that call are dropped and the loop goes on. With false,
     * each item is inserted as it is.
     */
    public void saveList(List<OrderDetail> objects, String user, boolean cleanTable, boolean doInsertOrUpdate){
        if(cleanTable) cleanToUser(user);

        if(objects != null){
            for(OrderDetail data: objects){
                data.setUser(user);
                if(!doInsertOrUpdate)
                    insert(data, -1);
                else
                {
                    try {
                        insertOrUpdate(data, user);
                    }
                    catch (Exception e)
                    {
                    }
                }
            }
        }
    }
    /**
     * All four conditions are joined with AND. TYPE_CAR.OFFLINE is stored as 1 and any other value
     * as 2. Any exception gives null, not an empty list.
     */
    public List<OrderDetail> getList(String user, int year, int tip, TYPE_CAR type_car){

        try{
            QueryBuilder<OrderDetail, Long> orderDetailQb = orderDetailDao.queryBuilder();

            // each condition is joined to the previous one with and()
            Where where = orderDetailQb.where().eq("user", user);
            where = where.and().eq("year", year);
            where = where.and().eq("tip", tip);
            where = where.and().eq("type_car", type_car == TYPE_CAR.OFFLINE ? 1 : 2);

            PreparedQuery<OrderDetail> prepareQuery = orderDetailQb.prepare();
            List<OrderDetail> objects = orderDetailDao.query(prepareQuery);
            return objects;
        }catch (Exception e){
            return null;
        }
    }
    /**
     * Adds up quantities, not rows: two lines with quantities 2 and 3 give 5.
     */
    public int getCountArticles(String user, int year, int tip, TYPE_CAR type_car){
        int countArticles = 0;
        List<OrderDetail> objects = getList(user, year, tip, type_car);
        for(OrderDetail orderDetail: objects){
            countArticles  += orderDetail.getQuantity();
        }
        return countArticles;
    }
    /**
     * Returns the first line matching code, payment instrument and user, or null when none matches
     * or the query throws.
     */
    public OrderDetail getOrderDetailWithCode(String articleCode, String paymentInstrument, String authToken){
        try {
            Where where = orderDetailDao.queryBuilder().where();
            where.eq("articleCode", articleCode).and().eq("paymentInstrument", paymentInstrument).and().eq("user", authToken);
            PreparedQuery<OrderDetail> query = where.prepare();

            return orderDetailDao.queryForFirst(query);

        } catch (SQLException e) {
        }
        return null;
    }

    /**
     * The update applies only where both user and _id match. true means the statement ran, not
     * that a row changed.
     */
    public boolean updateQuantity(long id, int quantity, String user){
        try{
            UpdateBuilder<OrderDetail, Long> updateOrder = orderDetailDao.updateBuilder();
            updateOrder.updateColumnValue("quantity", quantity);
            Where<OrderDetail, Long> where = updateOrder.where();
            where.eq("user", user).and().eq("_id", id);
            orderDetailDao.update(updateOrder.prepare());
        }catch (Exception e){
            return false;
        }
        return true;
    }

    /**
     * Deletes one line only if it belongs to authToken; true means the delete ran, even if no row
     * matched.
     */
    public boolean delete(long orderDetailId, String authToken) {
        try{
            DeleteBuilder<OrderDetail, Long> deleteOrderBuilder = orderDetailDao.deleteBuilder();
            Where deleteOrderWhere = deleteOrderBuilder.where();
            deleteOrderWhere.eq("user", authToken).and().eq("_id", orderDetailId);
            PreparedDelete<OrderDetail> deleteOrder = deleteOrderBuilder.prepare();
            orderDetailDao.delete(deleteOrder);
        }catch (Exception e){
            return false;
        }
        return true;
    }

    /**
     * Removes every line of the given TYPE_CAR code for authToken, using the same 1/2 mapping as
     * getList.
     */
    public boolean delete(TYPE_CAR type_car, String authToken) {
        try{
            DeleteBuilder<OrderDetail, Long> deleteOrderBuilder = orderDetailDao.deleteBuilder();
            Where deleteOrderWhere = deleteOrderBuilder.where();
            deleteOrderWhere.eq("user", authToken).and().eq("type_car", type_car == TYPE_CAR.OFFLINE ? 1 : 2);
            PreparedDelete<OrderDetail> deleteOrder = deleteOrderBuilder.prepare();
            orderDetailDao.delete(deleteOrder);
        }catch (Exception e){
            return false;
        }
        return true;
    }

    /**
     * Every item gets the tip value before it is inserted. On the first failed insert, the
     * transaction ends without being marked successful and -1 is returned. A null or empty list
     * commits an empty transaction and returns 0.
     */
    public int insertBulk(List<OrderDetail> orderDetailList, int tip) {
        final SQLiteDatabase transaction = databaseHelper.getWritableDatabase();
        transaction.beginTransactionNonExclusive();
        // Gives up the lock if another thread is waiting; this runs before any insert, so no work
        // is split around the yield.
        transaction.yieldIfContendedSafely();
        int insertedObjects = 0;

        if (orderDetailList != null && orderDetailList.size() > 0) {
            for (OrderDetail orderDetail : orderDetailList) {
                orderDetail.setTip(tip);
                if (insert(orderDetail, -1) )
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
     * Same delete as cleanToUser, but it reports failure as false instead of discarding it.
     */
    public boolean deleteAllFromUser(String authToken) {

        try {
            DeleteBuilder<OrderDetail, Long> builder = orderDetailDao.deleteBuilder();
            Where where = builder.where();
            where.eq("user", authToken);

            PreparedDelete<OrderDetail> prepareDelete = builder.prepare();
            orderDetailDao.delete(prepareDelete);

            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
