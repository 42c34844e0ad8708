/*
 * Stores the guest article catalogue and answers lookups over it by page range, code and payment
 * instrument, through an injected ORMLite Dao. insertBulk opens one SQLite transaction from the
 * DatabaseHelper and passes each article to insert, which upserts it and reports success as a
 * boolean. The listing queries group rows by code, so each code appears once. When FlavorUtil
 * reports the Indian flavor, the page-range listing also leaves out rows whose paymentInstrument
 * is T. Most failures come back as null, an empty list or false rather than as exceptions.
 */
package com.galsalia.tupperwareapac.dao.impl;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.GuestArticle;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class GuestArticlesDAO {

	private static final String LOG_TAG = GuestArticlesDAO.class.getSimpleName();

    private DatabaseHelper databaseHelper;

    private Dao<GuestArticle, Long> articleDao;

    public GuestArticlesDAO(Dao<GuestArticle, Long> articleDao, DatabaseHelper databaseHelper){
        this.articleDao = articleDao;
        this.databaseHelper = databaseHelper;
    }

    /**
     * Deletes every guest article row. Errors are swallowed, so a failed clean leaves the old rows
     * in place without any signal.
     */
    public void cleanArticles(){
        try {
            DeleteBuilder<GuestArticle, Long> deleteBuilder = articleDao.deleteBuilder();
            articleDao.delete(deleteBuilder.prepare());
        } catch (Exception e) {
        }
    }

    /**
     * Single rows that fail do not stop the batch: they are only left out of the returned count,
     * and the transaction is still committed. Only a Throwable escaping the loop skips
     * setTransactionSuccessful, rolls the whole batch back and is passed on to the caller.
     */
    public int insertBulk(List<GuestArticle> articles) throws SQLException{
        int insertedArticles = 0;

        SQLiteDatabase db = this.databaseHelper.getWritableDatabase();

        db.beginTransactionNonExclusive();
        db.yieldIfContendedSafely();

        try{
            if(articles != null && articles.size()>0){
                for (GuestArticle guestArticle : articles) {
                    boolean inserted = insert(guestArticle, -1);
                    if(inserted){
                        insertedArticles ++;
                    }
                }
            }

            db.setTransactionSuccessful();
        }catch(Throwable t){
            db.endTransaction();
            throw t;
        }

        db.endTransaction();

        return insertedArticles;
    }

    /**
     * An id of -1 keeps the article's own id; any other value is first set as its _id.
     * createOrUpdate then updates the row with that id if it exists and creates it otherwise. A
     * SQLException yields false.
     */
    public boolean insert(GuestArticle article, long id) {
        try{
            if(id != -1){
                article.set_id(id);
            }

            articleDao.createOrUpdate(article);

            return true;
        }catch(SQLException e){
            return false;
        }
    }

    /**
     * Returns the first row whose _id matches, or null when none matches or the query fails.
     */
    public GuestArticle getArticle(long id){
        try {
            QueryBuilder<GuestArticle, Long> queryBuilder = articleDao.queryBuilder();
            queryBuilder.where().eq("_id", id);

            PreparedQuery<GuestArticle> preparedQuery = queryBuilder.prepare();

            return articleDao.queryForFirst(preparedQuery);
        }catch (SQLException e){
            return null;
        }

    }

    /**
     * Loads every stored article without any filter. On failure the stack trace is printed and the
     * list returned is empty, never null.
     */
    public List<GuestArticle> getList(String region){
        List<GuestArticle> list = new ArrayList<GuestArticle>();
        try {
            QueryBuilder<GuestArticle, Long> queryBuilder = articleDao.queryBuilder();
            PreparedQuery<GuestArticle> preparedQuery = queryBuilder.prepare();
            list.addAll(articleDao.query(preparedQuery));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * Returns the articles of line idLine whose page span touches the requested pages, one per
     * code and sorted by name ascending, or null on any exception. A paginaFinal of -1 asks for a
     * single page: a row matches when paginaInicial <= page <= paginaFinal. Otherwise a row
     * matches when its span contains either end of the range. Example: the range 10 to 20 matches
     * rows spanning 8 to 12 or 18 to 25, but not a row spanning 12 to 15 that lies wholly inside
     * the range.
     */
    public ArrayList<GuestArticle> listGuestArticlesWithPages(int paginaInicial, int paginaFinal, long idLine){
        try{
            QueryBuilder<GuestArticle, Long> qb = articleDao.queryBuilder();
            if(paginaFinal==-1){
                if(FlavorUtil.isIndianFlavor()) {
                    qb.where().le("paginaInicial", paginaInicial)
                            .and().ge("paginaFinal", paginaInicial)
                            .and().eq("idLinea", idLine)
                            .and().ne("paymentInstrument", "T");
                }else{
                    qb.where().le("paginaInicial", paginaInicial).and().ge("paginaFinal", paginaInicial)
                            .and().eq("idLinea", idLine);
                }
            }else{
                // The Where is shared. The two span tests built on it are joined by or, and the
                // idLinea test is then and-ed onto that whole group.
                Where<GuestArticle, Long> where = qb.where();

                where.or(where.le("paginaInicial", paginaInicial)
                                .and().ge("paginaFinal", paginaInicial),
                        where.le("paginaInicial", paginaFinal)
                                .and().ge("paginaFinal", paginaFinal))
                        .and().eq("idLinea", idLine);

                // Adds one more and-ed condition to the same Where before it is set on the
                // builder.
                if(FlavorUtil.isIndianFlavor()) {
                    where.and().ne("paymentInstrument", "T");
                }

                qb.setWhere(where);
            }


            // Grouping by code collapses several rows of one code, such as the same article listed
            // on several pages, into one row. SQLite does not fix which of those rows supplies the
            // other columns.
            qb.groupBy("code");

            qb.orderBy("name", true);
            PreparedQuery<GuestArticle> preparedQuery = qb.prepare();
            List<GuestArticle> query = articleDao.query(preparedQuery);
            ArrayList<GuestArticle> articles = new ArrayList<GuestArticle>();
            articles.addAll(query);
            return articles;
        } catch (Exception e) {
            return null;
        }
    }



    /**
     * Returns at most one article per code found in codes, in no fixed order, or null on any
     * exception. The builder carries both the groupBy and the where clause into the same query.
     */
    public ArrayList<GuestArticle> listArticlesWithCodes(String [] codes){
        try{
            QueryBuilder<GuestArticle, Long> qb = articleDao.queryBuilder();

            qb.groupBy("code").where().in("code", codes);

            PreparedQuery<GuestArticle> preparedQuery = qb.prepare();
            List<GuestArticle> query = articleDao.query(preparedQuery);
            ArrayList<GuestArticle> articles = new ArrayList<GuestArticle>();
            articles.addAll(query);
            return articles;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Test if a article with code is stored on the database and return it
     * @param code custom article code
     * @param paymentInstrument instrument to look for
     * @return the article if it was found
     * @throws NullPointerException
     */
    public GuestArticle findByCodeAndInstrument(String code, String paymentInstrument) throws NullPointerException{
        // Any exception, not only SQLException, results in null, so the caller cannot tell a
        // missing row from a failed query.
        try {
            QueryBuilder<GuestArticle, Long> queryBuilder = articleDao.queryBuilder();
            queryBuilder.where().eq("code", code).and()
                    .eq("paymentInstrument", paymentInstrument);
            PreparedQuery<GuestArticle> preparedQuery = queryBuilder.prepare();
            return articleDao.queryForFirst(preparedQuery);
        } catch (Exception e) {
            return null;
        }
    }

}
