/*
 * Wraps an ORMLite Dao for Article rows and builds its queries: lookups by id, code and payment
 * instrument, text searches, listings by code set or page range, and per-user deletes and saves.
 * Most lookups turn a failure into null, while getList returns an empty list. When
 * FlavorUtil.isIndianFlavor() is true, the typed search and the page listing also drop rows whose
 * paymentInstrument is "T". Both of these also collapse results to one row per code and
 * paymentInstrument pair.
 */
package com.galsalia.tupperwareapac.dao.impl;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ArticleDAO {

    private static final String LOG_TAG = "ArticleDAO";

    private Dao<Article, Long> articleDao;

    /**
     * Only saveList uses this, to get the database for its transaction.
     */
    private DatabaseHelper helper;

    public ArticleDAO(Dao<Article, Long> dao, DatabaseHelper databaseHelper) {
        this.articleDao = dao;
        this.helper = databaseHelper;
    }

    private Dao<Article, Long> getArticleDao() throws SQLException {
        return this.articleDao;
    }

    /**
     * Deletes the rows whose user column equals userId. Any exception is swallowed, so a failed
     * delete leaves those rows in place without notice.
     */
    private void cleanToUser(String userId) {
        try {
            DeleteBuilder<Article, Long> builder = getArticleDao().deleteBuilder();
            builder.where().eq("user", userId);
            getArticleDao().delete(builder.prepare());
        }catch (Exception e){}
    }

    /**
     * Deletes every Article row and ignores any exception.
     */
    public void clean() {
        try {
            DeleteBuilder<Article, Long> builder = getArticleDao().deleteBuilder();
            getArticleDao().delete(builder.prepare());
        }catch (Exception e){}
    }

    /**
     * An idDocument of -1 keeps the item's own id; any other value overwrites it first.
     * createOrUpdate then updates the row with that id or inserts a new one, and an SQLException
     * is reported as false.
     */
    public boolean insert(Article item, long idDocument) {
        try {
            if (idDocument != -1) {
                item.set_id(idDocument);
            }

            getArticleDao().createOrUpdate(item);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    public void saveList(List<Article> lista, String idUser, boolean clean) {
        SQLiteDatabase sqLiteDatabase = this.helper.getWritableDatabase();
        // The optional delete and all the inserts run inside this one transaction.
        sqLiteDatabase.beginTransactionNonExclusive();
        sqLiteDatabase.yieldIfContendedSafely();

        if (clean) {
            cleanToUser(idUser);
        }

        // With a null list and clean set, the call only removes the user's rows. Each item is
        // stamped with idUser before it is saved. The false result from insert is not checked, so
        // later items are still saved and the transaction still commits.
        if (lista != null) {
            for (Article item : lista) {
                item.setUser(idUser);
                insert(item, -1);
            }
        }

        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();
    }

    /**
     * Returns all articles sorted by name ascending, or an empty list when the query throws.
     */
    public List<Article> getList(String userId){
        List<Article> list = new ArrayList<Article>();
        try {

            QueryBuilder<Article, Long> qb = getArticleDao().queryBuilder();
            qb.orderBy("name", true);

            list.addAll(getArticleDao().query(qb.prepare()));

        }catch (Exception e){
        }

        return list;
    }

    /**
     * With a null paymentInstrument only code is matched; otherwise both values must be equal.
     * Returns the first match, or null when none matches or any exception is thrown.
     */
    public Article findByCode(String code, String paymentInstrument) throws NullPointerException {
        try {
            Dao<Article, Long> dao = getArticleDao();

            QueryBuilder<Article, Long> builder = dao.queryBuilder();
            if(paymentInstrument==null) {
                builder.where().eq("code", code);
            }else{
                builder.where().eq("code", code).and().eq("paymentInstrument", paymentInstrument);
            }

            Article article = dao.queryForFirst(builder.prepare());
            return article;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Updates by the article's id and returns the number of rows changed, so the result is 0 both
     * when no row has that id and when the update throws.
     */
    public int updateArticle(Article article){
        try {
            int result =  getArticleDao().update(article);

            return result;
        }catch (SQLException e){
            return 0;
        }
    }

    /**
     * Returns every row that has both the given code and the given paymentInstrument, or null on
     * any exception.
     */
    public List<Article> findByCodeAndInstrument(String code, String paymentInstrument) throws NullPointerException {
        try {
            Dao<Article, Long> dao = getArticleDao();

            QueryBuilder<Article, Long> builder = dao.queryBuilder();
            builder.where().eq("code", code).and().eq("paymentInstrument", paymentInstrument);

            return dao.query(builder.prepare());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Selects rows whose combo1Detail equals code and whose comboPaymentInstrument equals
     * paymentInstrument. It then drops any row whose code equals articleCode and also any row
     * whose paymentInstrument equals articlePaymentInstrument, because the two not() conditions
     * are each joined with their own and().
     */
    public List<Article> findByInstrumentCombo(String code, String paymentInstrument, String articleCode, String articlePaymentInstrument) throws NullPointerException {
        try {
            Dao<Article, Long> dao = getArticleDao();

            QueryBuilder<Article, Long> builder = dao.queryBuilder();
            builder.where().eq("combo1Detail", code).and().eq("comboPaymentInstrument", paymentInstrument).and().not().eq("code", articleCode).and().not().eq("paymentInstrument", articlePaymentInstrument);

            return dao.query(builder.prepare());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A null or empty query adds no where clause, so every row is listed. Otherwise a row matches
     * when its name or code contains the text; "bowl" also matches "Bowl", because SQLite LIKE
     * ignores ASCII case. Results are sorted by name.
     */
    public List<Article> search(String query) {
        try {
            Dao<Article, Long> dao = getArticleDao();

            QueryBuilder<Article, Long> builder = dao.queryBuilder();
            if (!TextUtils.isEmpty(query)) {
                builder.where().like("name", "%" + query + "%")
                        .or().like("code", "%" + query + "%");
            }
            builder.orderBy("name", true);

            return dao.query(builder.prepare());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * @param queryType 1- QUERY OFERTA VIGENTE 2- QUERY PROMO OFERTA 3- QUERY OFERTA DE LANZA
     */
    public List<Article> search(String query, int queryType) {
        // Here the text match also checks itemCode. The queryType filter is joined to an existing
        // text match with and(), or starts the where clause when there is none. Any other
        // queryType adds no filter.
        try {
            Dao<Article, Long> dao = getArticleDao();

            QueryBuilder<Article, Long> builder = dao.queryBuilder();
            Where<Article, Long> conditions = null;
            if (!TextUtils.isEmpty(query)) {
                conditions = builder.where().like("name", "%" + query + "%")
                                            .or().like("code", "%" + query + "%")
                                            .or().like("itemCode", "%" + query + "%");
            }

            switch (queryType) {
                case 1: // QUERY OFERTA VIGENTE
                    // Type 1 keeps rows whose priceLimitedOffer is above 0, and in this flavor it
                    // also drops rows whose paymentInstrument is "T".
                    if (FlavorUtil.isIndianFlavor()) {
                        if(conditions!=null) {
                            conditions.and().gt("priceLimitedOffer", 0).and().ne("paymentInstrument", "T");
                        }else{
                            conditions = builder.where().gt("priceLimitedOffer", 0).and().ne("paymentInstrument", "T");
                        }
                    } else {
                        if(conditions!=null) {
                            conditions.and().gt("priceLimitedOffer", 0);
                        }else{
                            conditions = builder.where().gt("priceLimitedOffer", 0);
                        }
                    }
                    break;
                case 2: // QUERY PROMO OFERTA
                    // In this flavor, type 2 keeps only rows whose paymentInstrument is "Q";
                    // otherwise it keeps rows whose precioRetail is above 0.
                    if (FlavorUtil.isIndianFlavor()) {
                        if(conditions!=null) {
                            conditions.and().eq("paymentInstrument", "Q").and().ne("paymentInstrument", "T");
                        }else{
                            conditions = builder.where().eq("paymentInstrument", "Q").and().ne("paymentInstrument", "T");
                        }
                    } else {
                        if(conditions!=null) {
                            conditions.and().gt("precioRetail", 0);
                        }else{
                            conditions = builder.where().gt("precioRetail", 0);
                        }
                    }
                    break;
                case 3: // QUERY OFERTA DE LANZA
                    // Type 3 keeps rows whose priceSpear is above 0, with the same "T" exclusion
                    // in this flavor.
                    if(FlavorUtil.isIndianFlavor()){
                        if(conditions!=null) {
                            conditions.and().gt("priceSpear", 0).and().ne("paymentInstrument", "T");
                        }else{
                            conditions = builder.where().gt("priceSpear", 0).and().ne("paymentInstrument", "T");
                        }
                    } else {
                        if(conditions!=null) {
                            conditions.and().gt("priceSpear", 0);
                        }else{
                            conditions = builder.where().gt("priceSpear", 0);
                        }
                    }
                    break;
            }

            if(conditions!=null) {
                builder.setWhere(conditions);
            }
            // Grouping returns one row per code and paymentInstrument pair, and SQLite decides
            // which row's other columns come back for each group. Only SQLException is caught in
            // this method, so other exceptions reach the caller.
            builder.groupBy("code").groupBy("paymentInstrument");
            builder.orderBy("name", true);

            return dao.query(builder.prepare());
        } catch (SQLException e) {
            return null;
        }
    }

    /**
     * Looks up by the _id column and returns null when no row has that id or when the query
     * throws.
     */
    public Article getArticle(long id) {
        try {
            QueryBuilder<Article, Long> qb = articleDao.queryBuilder();
            qb.where().eq("_id", id);

            return articleDao.queryForFirst(qb.prepare());
        } catch (SQLException e) {
            return null;
        }
    }

    /**
     * Matches rows whose code is any entry of codes, sorts them by name and copies them into a new
     * ArrayList; any exception gives null.
     */
    public ArrayList<Article> listArticlesWithCodes(String[] codes) {
        try {
            QueryBuilder<Article, Long> qb = getArticleDao().queryBuilder();

            qb.where().in("code", (Object[])codes);
            qb.orderBy("name", true);

            List<Article> articles =  getArticleDao().query(qb.prepare());

            ArrayList<Article> list = new ArrayList<Article>();
            list.addAll(articles);

            return list;
        }catch (Exception e){
            return null;
        }
    }

    /**
     * A page2 value of -1 means only page1 is checked. An article matches a page when
     * paginaInicial <= page <= paginaFinal. With paginaInicial 4 and paginaFinal 6, a page1 of 5
     * matches, while a page1 of 7 or a page2 of 3 does not. Matching rows must also have the given
     * idLinea.
     */
    public ArrayList<Article> listArticlesWithPages(int page1, int page2, long idLinea) {
        try {
            QueryBuilder<Article, Long> qb = getArticleDao().queryBuilder();

            if(page2!=-1){
                Where<Article, Long> where = qb.where();
                where.or(
                        // page 1
                        where.le("paginaInicial", page1).and().ge("paginaFinal", page1)
                        ,// page 2
                        where.le("paginaInicial", page2).and().ge("paginaFinal", page2)
                ).and().eq("idLinea", idLinea);
                if(FlavorUtil.isIndianFlavor()) {
                    where.and().ne("paymentInstrument", "T");
                }
                qb.setWhere(where);
            }else {
                Where<Article, Long> where;
                if (FlavorUtil.isIndianFlavor()) {
                    where = qb.where();
                    where.le("paginaInicial", page1).and().ge("paginaFinal", page1).and().eq("idLinea", idLinea).and().ne("paymentInstrument", "T");
                } else {
                    where = qb.where();
                    where.le("paginaInicial", page1).and().ge("paginaFinal", page1).and().eq("idLinea", idLinea);
                }
            }
            // As in the typed search, results are grouped to one row per code and
            // paymentInstrument and sorted by name; any exception returns null.
            qb.groupBy("code").groupBy("paymentInstrument");
            qb.orderBy("name", true);

            List<Article> articles =  getArticleDao().query(qb.prepare());

            ArrayList<Article> list = new ArrayList<Article>();
            list.addAll(articles);

            return list;
        }catch (Exception e){
            return null;
        }
    }
}
