/*
 * Stores PromotionArticle rows and looks them up by id, by code, by text search, by a list of
 * codes or by page. Every access goes through the one injected Dao, either directly or through
 * getPromotionArticleDao, which returns it as it is. saveList can delete a user's rows, then
 * stamps each item with the user and upserts it, all inside one SQLite transaction, while clean
 * empties the whole table. Reads do not filter by user, and on failure they return null, or an
 * empty list in getList.
 */
package com.galsalia.tupperwareapac.dao.impl;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.PromotionArticle;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class PromotionArticleDAO {
    private static final String LOG_TAG = PromotionArticleDAO.class.getSimpleName();
    private Dao<PromotionArticle, Long> articleDao;
    private DatabaseHelper helper;

    public PromotionArticleDAO(Dao<PromotionArticle, Long> articleDao, DatabaseHelper helper){
        this.articleDao = articleDao;
        this.helper = helper;
    }

    /**
     * Returns the injected field as it is; every Dao access in the class that does not use
     * articleDao directly goes through here.
     */
    private Dao<PromotionArticle, Long> getPromotionArticleDao() throws SQLException {
        return articleDao;
    }

    /**
     * Used by saveList; deletes the user's rows and discards any exception.
     */
    private void cleanToUser(String user){
        try{

            DeleteBuilder<PromotionArticle, Long> builder = getPromotionArticleDao().deleteBuilder();
            Where where = builder.where();
            where.eq("user", user);
            PreparedDelete<PromotionArticle> prepareDelete = builder.prepare();
            getPromotionArticleDao().delete(prepareDelete);

        }catch (Exception e){}
    }

    /**
     * Deletes every row in the table, whatever its user; errors are discarded.
     */
    public void clean(){
        try {
            DeleteBuilder<PromotionArticle, Long> builder = getPromotionArticleDao().deleteBuilder();
            PreparedDelete<PromotionArticle> prepareDelete = builder.prepare();
            getPromotionArticleDao().delete(prepareDelete);
        } catch (Exception e) {}
    }

    /**
     * -1 keeps the object's id, any other value replaces it; a SQLException gives false.
     */
    public boolean insert(PromotionArticle object, long id){
        try {
            if (id != -1)
                object.set_id(id);

            getPromotionArticleDao().createOrUpdate(object);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    /**
     * The delete and every upsert run between begin and end of one transaction. insert reports
     * failures as false, which is not checked, so the transaction is still marked successful and
     * commits the rows that did succeed.
     */
    public void saveList(List<PromotionArticle> objects, String user, boolean cleanTable){

        final SQLiteDatabase transaction = helper.getWritableDatabase();
        transaction.beginTransactionNonExclusive();
        transaction.yieldIfContendedSafely();

        if(cleanTable) {
            cleanToUser(user);
        }

        if(objects != null){
            for(PromotionArticle data: objects){
                data.setUser(user);
                insert(data, -1);
            }
        }
        transaction.setTransactionSuccessful();
        transaction.endTransaction();
    }

    /**
     * Returns every row in the table, as an empty list if the query throws.
     */
    public List<PromotionArticle> getList(String user){
        List<PromotionArticle> objects = new ArrayList<PromotionArticle>();
        try {
            QueryBuilder<PromotionArticle, Long> builder = getPromotionArticleDao().queryBuilder();
            PreparedQuery<PromotionArticle> query = builder.prepare();
            objects.addAll(getPromotionArticleDao().query(query));
        } catch (Exception e) {}
        return objects;
    }

    /**
     * Returns the first row whose code equals the argument, or null when none matches or any
     * exception is thrown.
     */
    public PromotionArticle findByCode(String code) throws NullPointerException {
        try{
            Dao<PromotionArticle, Long> dao = getPromotionArticleDao();
            QueryBuilder<PromotionArticle, Long> builder = dao.queryBuilder();
            Where where = builder.where().eq("code", code);

            PreparedQuery<PromotionArticle> query = builder.prepare();
            return dao.queryForFirst(query);
        }catch (Exception e){
            return null;
        }
    }

    /**
     * A null or empty query leaves the builder without a where clause, so every row is returned.
     * Otherwise it matches name or code containing the text: "bowl" becomes LIKE '%bowl%' on both
     * columns, joined with OR.
     */
    public List<PromotionArticle> search(String query){
        try{
            Dao<PromotionArticle, Long> dao = getPromotionArticleDao();
            QueryBuilder<PromotionArticle, Long> builder = dao.queryBuilder();

            if(!TextUtils.isEmpty(query)) {
                Where where = builder.where().like("name", "%" + query + "%").or().like("code", "%" + query + "%");
            }
            PreparedQuery<PromotionArticle> preparedQuery = builder.prepare();
            return dao.query(preparedQuery);
        }catch (Exception e){
            return null;
        }
    }

    /**
     * Type 1 adds priceLimitedOffer > 0 and type 3 adds priceSpear > 0; any other type adds no
     * price condition. ORMLite joins chained clauses from left to right. Example: query "x" with
     * type 1 gives (name LIKE '%x%' OR code LIKE '%x%') AND priceLimitedOffer > 0.
     */
    public List<PromotionArticle> search(String query, int type){
        try{
            Dao<PromotionArticle, Long> dao = getPromotionArticleDao();
            QueryBuilder<PromotionArticle, Long> builder = dao.queryBuilder();
            Where where = null;
            if(!TextUtils.isEmpty(query)) {
                where = builder.where().like("name", "%" + query + "%").or().like("code", "%" + query + "%");
            }

            switch(type){
                case 1:
                    if(where != null) {
                        where.and().gt("priceLimitedOffer", 0);
                    }
                    else
                        where = builder.where().gt("priceLimitedOffer", 0);
                    break;
                case 3:
                    if(where != null) {
                        where.and().gt("priceSpear", 0);
                    }
                    else
                        where = builder.where().gt("priceSpear", 0);
                    break;
            }

            // Set only when some condition was added. With no text and a type other than 1 or 3,
            // the query returns every row.
            if(where != null)
                builder.setWhere(where);

            PreparedQuery<PromotionArticle> preparedQuery = builder.prepare();
            return dao.query(preparedQuery);
        }catch (SQLException sqle){
            return null;
        }
    }

    /**
     * Looks the row up by its _id key and returns null on no match or on a SQLException.
     */
    public PromotionArticle getArticle(long articleId) {
        try{
            Dao<PromotionArticle, Long> dao = articleDao;
            QueryBuilder<PromotionArticle, Long> builder = dao.queryBuilder();
            Where where = builder.where().eq("_id", articleId);

            PreparedQuery<PromotionArticle> query = builder.prepare();
            return dao.queryForFirst(query);
        }catch (SQLException sqle){
            return null;
        }
    }

    /**
     * Matches any row whose code is one of the given codes. A query failure gives null, not an
     * empty list.
     */
    public ArrayList<PromotionArticle> listArticlesWithCodes(String[] articleCodes) {
        ArrayList<PromotionArticle> result = null;
        try{
            QueryBuilder<PromotionArticle, Long> builder = getPromotionArticleDao().queryBuilder();
            Where where = builder.where().in("code", articleCodes);

            PreparedQuery<PromotionArticle> query = builder.prepare();
            List<PromotionArticle> articles = getPromotionArticleDao().query(query);
            result = new ArrayList<>();
            result.addAll(articles);
            return result;
        }catch (Exception e){
            return  null;
        }

    }

    /**
     * With endPage -1 only paginaInicial = startPage matches. Otherwise IN matches just the two
     * given values, not the range between them: 4 and 7 match pages 4 and 7 but not 5. Both cases
     * also require idLinea = lineID.
     */
    public ArrayList<PromotionArticle> listArticlesWithPages(int startPage, int endPage, long lineID) {
        ArrayList<PromotionArticle> result = null;
        try{

            QueryBuilder<PromotionArticle, Long> builder = getPromotionArticleDao().queryBuilder();
            Where where = null;
            if(endPage != -1){
                where = builder.where().in("paginaInicial", startPage, endPage).and().eq("idLinea", lineID);
            }else{
                where = builder.where().eq("paginaInicial", startPage).and().eq("idLinea", lineID);
            }

            PreparedQuery<PromotionArticle> query = builder.prepare();
            List<PromotionArticle> articles = getPromotionArticleDao().query(query);
            result = new ArrayList<PromotionArticle>();
            result.addAll(articles);
            return result;
        }catch (Exception e){
            return  null;
        }

    }
}
