/*
 * Stores, deletes and queries ArticlesByCustomer rows through an ORMLite Dao, filtering on the
 * user, idCliente, cveProducto, paymentInstrument, semana and anoFiscal columns. Most methods
 * catch their own errors and report them as false, null or -1 instead of throwing. The two bulk
 * methods run a loop of those per-row calls inside a transaction on the helper's writable
 * SQLiteDatabase. A false result inside that loop becomes an SQLException, so the transaction ends
 * without being marked successful. saveList can wipe a user's rows with cleanToUser before writing
 * the new list.
 */
package com.galsalia.tupperwareapac.dao.impl;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.dao.RawRowMapper;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.galsalia.tupperwareapac.dao.ArticlesByCustomer;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;

import java.sql.SQLException;
import java.util.List;

public class ArticlesByCustomerDAO {

    private static final String LOG_TAG = "ArticlesByCustomerDAO";

    private Dao<ArticlesByCustomer, Long> dao;
    /**
     * Supplies the writable SQLiteDatabase on which the bulk methods open their transactions; the
     * per-row methods use only dao.
     */
    private DatabaseHelper databaseHelper;

    public ArticlesByCustomerDAO (Dao<ArticlesByCustomer, Long> dao, DatabaseHelper helper) {
        this.dao = dao;
        this.databaseHelper = helper;
    }

    /**
     * Deletes every row whose user column equals userEmail. Any exception is caught and ignored,
     * so the caller cannot tell a failed delete from one that removed nothing.
     */
    public void cleanToUser(String userEmail) {
        try {
            DeleteBuilder<ArticlesByCustomer, Long> builder = dao.deleteBuilder();
            builder.where().eq("user", userEmail);
            dao.delete(builder.prepare());
        } catch (Exception e) {
        }
    }

    /**
     * Writes through ORMLite createOrUpdate, which inserts when no row has the object's id and
     * updates otherwise. A transactionServerID of -1 leaves the object's own _id in place; any
     * other value overwrites it first, so passing 42 makes the write target the row with id 42.
     * Returns false only on SQLException.
     */
    public boolean insert(ArticlesByCustomer articlesByCustomer, long transactionServerID) {
        try {
            if (transactionServerID != -1) {
                articlesByCustomer.set_id(transactionServerID);
            }
            dao.createOrUpdate(articlesByCustomer);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    /**
     * True means the statement ran, not that a row matched, so deleting an absent id also returns
     * true.
     */
    public boolean delete(long id) {
        try {
            DeleteBuilder<ArticlesByCustomer, Long> builder = dao.deleteBuilder();
            builder.where().eq("_id", id);
            dao.delete(builder.prepare());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Matches the article code and payment instrument for every user, unlike deleteOfArticle,
     * which also filters by user.
     */
    public boolean deleteAssignationsWithArticleCode(String articleCode, String paymentInst) {
        try {
            DeleteBuilder<ArticlesByCustomer, Long> builder = dao.deleteBuilder();
            builder.where().eq("cveProducto", articleCode).and().eq("paymentInstrument", paymentInst);
            dao.delete(builder.prepare());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean deleteCustomerAssignation(String userEmail, long customerID) {
        try {
            DeleteBuilder<ArticlesByCustomer, Long> builder = dao.deleteBuilder();
            builder.where().eq("user", userEmail).and().eq("idCliente", customerID);
            dao.delete(builder.prepare());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean deleteOfArticle(String userEmail, String articleCode, String paymentInst) {
        try {
            DeleteBuilder<ArticlesByCustomer, Long> builder = dao.deleteBuilder();
            builder.where().eq("user", userEmail).and().eq("cveProducto", articleCode).and().eq("paymentInstrument", paymentInst);
            dao.delete(builder.prepare());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Same write as insert with -1. bulkUpdate relies on the false returned on SQLException to
     * abort its transaction.
     */
    public boolean insertOrUpdate(ArticlesByCustomer articlesByCustomer) {
        try {
            dao.createOrUpdate(articlesByCustomer);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    /**
     * With reset true, the user's existing rows are removed first, so the list replaces them; with
     * false the list is merged by id. A null list only performs the optional reset, and failures
     * of single inserts are not reported.
     */
    public void saveList(List<ArticlesByCustomer> articlesByCustomerList, String userEmail, boolean reset) {
        if(reset) {
            cleanToUser(userEmail);
        }
        if(articlesByCustomerList != null) {
            for( ArticlesByCustomer artByCust : articlesByCustomerList) {
                insert(artByCust, -1);
            }
        }
    }

    //region Bulk Transactions
    public boolean bulkDelete(final List<ArticlesByCustomer> ListOfArticles) {
        SQLiteDatabase db = this.databaseHelper.getWritableDatabase();
        // Non-exclusive mode lets readers go on while this transaction writes. The yield call may
        // end and restart the still-empty transaction if another thread is waiting for the
        // database lock.
        db.beginTransactionNonExclusive();
        db.yieldIfContendedSafely();

        try {
            // By default assumes there is nothing to do.
            if (ListOfArticles != null && !ListOfArticles.isEmpty()) {
                for(ArticlesByCustomer articlesByCustomer : ListOfArticles) {
                    // delete swallows its own errors and returns false, so the failure is rethrown
                    // here to reach the catch without setTransactionSuccessful being called.
                    if (!delete(articlesByCustomer.get_id())) {
                        throw new SQLException("Error deleting a transaction item: " + articlesByCustomer.getIdCliente() + " : " + articlesByCustomer.getCveProducto());
                    }
                }
            }

            // Set the transaction to completed, so the changes will be committed.
            db.setTransactionSuccessful();
            // Also reached for a null or empty list, which counts as success with nothing changed.
            return true;

        } catch (SQLException e) {
            return false;

        } finally {
            // Changes will be committed at this point if transactionSuccessful is set, in other
            // case changes will be rolled back.
            db.endTransaction();
        }
    }

    public boolean bulkUpdate(final List<ArticlesByCustomer> ListOfArticles) {
        SQLiteDatabase db = this.databaseHelper.getWritableDatabase();
        db.beginTransactionNonExclusive();
        db.yieldIfContendedSafely();

        try {
            // By default assumes there is nothing to do.
            if (ListOfArticles != null && !ListOfArticles.isEmpty()) {
                for(ArticlesByCustomer articlesByCustomer : ListOfArticles) {
                    // insertOrUpdate reports an SQLException only as false, so it is turned back
                    // into one here to skip the commit.
                    if (!insertOrUpdate(articlesByCustomer)) {
                        throw new SQLException("Error updating a transaction item: " + articlesByCustomer.getIdCliente() + " : " + articlesByCustomer.getCveProducto());
                    }
                }
            }

            // Set the transaction to completed, so the changes will be committed.
            db.setTransactionSuccessful();
            return true;

        } catch (SQLException e) {
            return false;

        } finally {
            // Changes will be committed at this point if transactionSuccessful is set, in other
            // case changes will be rolled back.
            db.endTransaction();
        }
    }
    //endregion

    public List<ArticlesByCustomer> getArticleAssignationList(String userName, long idCliente, int semana, int anoFiscal) {
        try {
            QueryBuilder<ArticlesByCustomer, Long> builder = dao.queryBuilder();
            // Rows of one customer for one user in the given semana and anoFiscal. Null rather
            // than an empty list signals an exception, so callers must check for both.
            builder.where().eq("user", userName).and().eq("idCliente", idCliente).and().eq("semana",semana).and().eq("anoFiscal",anoFiscal);
            return dao.query(builder.prepare());
        } catch(Exception e) {
            return null;
        }
    }

    public List<ArticlesByCustomer> getArticleAssignationList(String user, String cveProducto, String paymentInst, int semana, int anoFiscal) {
        try {
            QueryBuilder<ArticlesByCustomer, Long> builder = dao.queryBuilder();
            // Filters by article and payment instrument instead of customer, giving every
            // customer's row for that article in the week.
            builder.where().eq("user", user).and().eq("cveProducto", cveProducto)
                    .and().eq("paymentInstrument", paymentInst).and().eq("semana", semana)
                    .and().eq("anoFiscal", anoFiscal);
            return dao.query(builder.prepare());
        } catch(Exception e) { return null; }
    }

    public int getCountOfAssignationsOfArticle(String userEmail, String cveProducto, String paymentInst, int semana, int anoFiscal) {
        try {
            // Text values are bound as arguments; null values are bound as the text "null".
            GenericRawResults<Integer> rawResults = dao.queryRaw("SELECT SUM(cantidad) FROM articlesbycustomer WHERE user = ? AND cveProducto = ? AND semana = " + semana + " AND anoFiscal = " + anoFiscal + " AND paymentInstrument = ?",  new RawRowMapper<Integer>() {
                @Override
                public Integer mapRow(String[] columnNames, String[] resultColumns) {
                    return resultColumns[0] != null? Integer.parseInt(resultColumns[0]) : 0;
                }
            }, String.valueOf(userEmail), String.valueOf(cveProducto), String.valueOf(paymentInst));
            // Gives the summed cantidad, so rows holding 2 and 3 give 5. The -1 from the catch
            // marks a failure, distinct from a real 0.
            return rawResults.getFirstResult();
        } catch(Exception e) { return -1; }
    }

    public List<ArticlesByCustomer> getList(String userName, int semana, int anoFiscal) {
        try {
            QueryBuilder<ArticlesByCustomer, Long> builder = dao.queryBuilder();
            // All of the user's rows in that week and fiscal year, across every customer.
            builder.where().eq("user", userName).and().eq("semana",semana).and().eq("anoFiscal",anoFiscal);
            return dao.query(builder.prepare());
        } catch(Exception e) { return null; }
    }

}
