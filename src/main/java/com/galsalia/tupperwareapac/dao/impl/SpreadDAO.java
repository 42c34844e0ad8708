/*
 * Handles a brochure's Spread rows, keyed by folletoId and ordered by startPage, together with the
 * image files those rows point to on disk. The delete methods first load the brochure's spreads
 * through getBrochureSpreads and remove each existing image file; deleteSpreadsOfBrochure then
 * also deletes the rows. Writes go through insertOrUpdate, which by default keeps the image paths
 * already stored for that spread id. insertBulk runs many such writes in one SQLite transaction on
 * the shared DatabaseHelper's writable database.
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
import com.galsalia.tupperwareapac.dao.Spread;

import java.io.File;
import java.sql.SQLException;
import java.util.List;

public class SpreadDAO {
    private static final String LOG_TAG = "SpreadDAO";
    
    private Dao<Spread, Long> dao;
    private DatabaseHelper databaseHelper;
    
    public SpreadDAO(Dao<Spread, Long> dao, DatabaseHelper databaseHelper)
    {
        this.dao = dao;
        this.databaseHelper = databaseHelper;
    }
    
    /**
     * Removes only the image files and leaves every row in place. No row is written here and the
     * result is always 0. If getBrochureSpreads hits a query error it returns null, and nothing is
     * deleted.
     */
    public int deleteSpreadFilesOfBrochure(long brochureServerId) throws SQLException {
        List<Spread> spreads = getBrochureSpreads(brochureServerId);
        if (spreads != null) {
            for (Spread spread : spreads) {
                // Spreads with a null or empty path are skipped. The boolean result of File.delete
                // is ignored.
                if (!TextUtils.isEmpty(spread.getImageFile())) {
                    File imageSpreadFile = new File(spread.getImageFile());
                    if (imageSpreadFile.exists()) {
                        imageSpreadFile.delete();
                    }
                    spread.setImageFile(null);
                }
            }
        }
        return 0;
    }
    
    public int deleteSpreadsOfBrochure(long brochureServerId) {
        // -1 is the failure value: any exception is swallowed and leaves it unchanged. On success
        // it holds the number of rows deleted.
        int result = -1;
        try {
            List<Spread> spreads = getBrochureSpreads(brochureServerId);
            if (spreads != null) {
                for (Spread spread : spreads) {
                    if (!TextUtils.isEmpty(spread.getImageFile())) {
                        File imageSpreadFile = new File(spread.getImageFile());
                        if (imageSpreadFile.exists()) {
                            imageSpreadFile.delete();
                        }
                        spread.setImageFile(null);
                    }
                }
            }
            
            // The rows are deleted after the files because the file paths are read from those
            // rows.
            DeleteBuilder<Spread, Long> deleteBuilder = dao.deleteBuilder();
            Where<Spread, Long> where = deleteBuilder.where();
            where.eq("folletoId", brochureServerId);
            PreparedDelete<Spread> preparedDelete = deleteBuilder.prepare(); 
            result = dao.delete(preparedDelete);
        } catch (Exception e) {
        }
        
        return result;
    }
    
    /**
     * With forceLocalSpread false, the stored row with the same id is read first. If that row has
     * a non-empty imageFile, its imageFile and smallImageFile are copied onto the incoming spread,
     * so a refreshed record keeps its local image paths. With true, the incoming values are saved
     * as they are. Returns 1 on success, and database errors propagate to the caller.
     */
    public int insertOrUpdate(Spread spread, boolean forceLocalSpread) throws SQLException {
        if (!forceLocalSpread) {
            QueryBuilder<Spread, Long> queryBuilder = dao.queryBuilder();
            Where<Spread, Long> where = queryBuilder.where();
            where.eq("id", spread.getId());
            PreparedQuery<Spread> preparedQuery = queryBuilder.prepare();
            Spread existingSpread = dao.queryForFirst(preparedQuery);
            // smallImageFile is copied only when imageFile is non-empty, and it is copied even if
            // it is null.
            if (existingSpread != null && !TextUtils.isEmpty(existingSpread.getImageFile())) {
                spread.setImageFile(existingSpread.getImageFile());
                spread.setSmallImageFile(existingSpread.getSmallImageFile());
            }
        }
        dao.createOrUpdate(spread);
        return 1;
    }
    
    public int insertBulk(List<Spread> spreads, boolean forceLocalSpreads) throws SQLException {
        int linesChanged = 0;
        
        // The non-exclusive transaction lets readers keep going during the batch.
        // yieldIfContendedSafely gives waiting threads a chance before any write starts.
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        db.beginTransactionNonExclusive();
        db.yieldIfContendedSafely();
        
        try {
            if (spreads != null && spreads.size() > 0) {
                for (Spread spread : spreads) {
                    linesChanged += insertOrUpdate(spread, forceLocalSpreads);
                }
            }
            // Reached only if every spread was written. Any Throwable skips it, so endTransaction
            // rolls back the whole batch, and the error is passed on to the caller.
            db.setTransactionSuccessful();
        } catch (Throwable e) {
            // Rethrowing the caught Throwable still compiles under "throws SQLException", because
            // the try block can only throw SQLException or unchecked errors.
            throw e;
        } finally {
            // endTransaction always runs. It commits only when setTransactionSuccessful was
            // reached; otherwise it rolls the batch back.
            db.endTransaction();
        }
        // Each write adds 1, so three spreads give 3. A null or empty list commits an empty
        // transaction and returns 0.
        return linesChanged;
    }
    
    public List<Spread> getBrochureSpreads(long brochureServerID) {
        // Stays null if the query throws SQLException, which is why both delete methods check for
        // null. Otherwise it holds the brochure's spreads in ascending startPage order.
        List<Spread> spreads = null;
        try {
            QueryBuilder<Spread, Long> queryBuilder = dao.queryBuilder();
            queryBuilder.orderBy("startPage", true);
            Where<Spread, Long> where = queryBuilder.where();
            where.eq("folletoId", brochureServerID);

            PreparedQuery<Spread> preparedQuery = queryBuilder.prepare();
            spreads = dao.query(preparedQuery);
        } catch (SQLException e) {
        }
        return spreads;
    }

}
