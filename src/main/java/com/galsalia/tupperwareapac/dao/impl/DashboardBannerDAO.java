/*
 * Keeps dashboard banner rows, and the image files cached for them on disk, through an injected
 * ORMLite Dao. Writes go through insertOrUpdate, either one at a time or batched by insertBulk
 * inside one SQLite transaction taken from the DatabaseHelper. deleteBanners removes both the
 * image files and the rows of the given banners, while clearBanners drops every row and leaves the
 * files alone. Read and delete errors turn into null or -1, but insert errors reach the caller as
 * SQLException.
 */
package com.galsalia.tupperwareapac.dao.impl;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.galsalia.tupperwareapac.dao.DashboardBanner;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;

import java.io.File;
import java.sql.SQLException;
import java.util.List;

public class DashboardBannerDAO {

    private static final String LOG_TAG = "DashboardBannerDAO";

    private Dao<DashboardBanner, Long> dao;
    private DatabaseHelper databaseHelper;

    public DashboardBannerDAO(Dao<DashboardBanner, Long> dao, DatabaseHelper databaseHelper) {
        this.dao = dao;
        this.databaseHelper = databaseHelper;
    }

    public List<DashboardBanner> getAllBanners() {
        try {
            QueryBuilder<DashboardBanner, Long> queryBuilder = dao.queryBuilder();
            PreparedQuery<DashboardBanner> preparedQuery = queryBuilder.prepare();
            return dao.query(preparedQuery);
        } catch (SQLException e) {
            return null;
        }
    }

    /**
     * Returns 0 for null or empty input, otherwise the number of rows deleted, or -1 on any
     * exception. Image files are deleted while the ids are gathered, before the row delete runs.
     * As a result, a failing delete leaves the rows in place with their files already gone.
     * Example: banners with ids 3 and 7 give the clause id IN (3, 7).
     */
    public int deleteBanners(List<DashboardBanner> banners) {
        if(banners==null || banners.isEmpty())
            return 0;
        try {
            Long[] ids = new Long[banners.size()];
            for (int i=0,n=banners.size();i<n;i++){
                ids[i]=banners.get(i).getId();

                String imagePath = banners.get(i).getLocalImagePath();
                if(!TextUtils.isEmpty(imagePath)){
                    File imageFile = new File(imagePath);
                    if(imageFile.exists())
                        imageFile.delete(); //remove the file from the filesystem
                }
            }
            DeleteBuilder<DashboardBanner, Long> deleteBuilder = dao.deleteBuilder();
            // The cast hands the array to the varargs parameter as its element list rather than as
            // one single object value.
            deleteBuilder.where().in("id", (Object[]) ids);
            return dao.delete(deleteBuilder.prepare());
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Deletes every banner row but, unlike deleteBanners, leaves the local image files on disk.
     */
    public int clearBanners() {
        try {
            DeleteBuilder<DashboardBanner, Long> deleteBuilder = dao.deleteBuilder();
            return dao.delete(deleteBuilder.prepare());
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * getNumLinesChanged gives the number of rows touched by the create or update, normally 1;
     * insertBulk adds these up.
     */
    public int insertOrUpdate(DashboardBanner instance) throws SQLException {
        return dao.createOrUpdate(instance).getNumLinesChanged();
    }

    /**
     * A SQLException skips setTransactionSuccessful, so endTransaction rolls back every row. The
     * exception is then passed on to the caller instead of a count.
     */
    public int insertBulk(List<DashboardBanner> instances) throws SQLException{
        int insertedItems = 0;
        SQLiteDatabase db = this.databaseHelper.getWritableDatabase();
        db.beginTransactionNonExclusive();
        // Called before any row is written, so a yield here commits nothing of this batch.
        db.yieldIfContendedSafely();
        try{
            if(instances != null && instances.size()>0){
                for (DashboardBanner instance : instances) {
                    insertedItems += insertOrUpdate(instance);
                }
            }
            db.setTransactionSuccessful();
        } catch (SQLException e){
            throw e;
        } finally {
            // The finally block ends the transaction on every path. The rows are kept only when
            // setTransactionSuccessful was reached.
            db.endTransaction();
        }
        return insertedItems;
    }


}
