/*
 * Manages Brochure rows through an ORMLite Dao and keeps SpreadDAO's data in step with them.
 * Clearing or deleting a brochure first removes its spreads. Writing a brochure whose version
 * differs from the stored one removes its spread files. insertOrUpdate carries the downloaded flag
 * and local cover path over from the stored row when they still apply. Reads return null on
 * SQLException, and the list queries sort by appPriority ascending.
 */
package com.galsalia.tupperwareapac.dao.impl;

import android.content.Context;
import android.text.TextUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.galsalia.tupperwareapac.dao.Brochure;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class BrochuresDAO {

    private static final String LOG_TAG = "BrochuresDAO";
    private Dao<Brochure, Long> dao;
    private Context daoContext;
    private DatabaseHelper databaseHelper;

    public BrochuresDAO(Dao<Brochure, Long> dao, DatabaseHelper helper) {
        this.dao = dao;
        this.databaseHelper = helper;
    }

    public Dao<Brochure, Long> getDao() throws SQLException {
        return this.dao;
    }

    /**
     * Returns the number of brochures deleted, 0 when the table is empty, and -1 when
     * getAllBrochures returned null or anything throws. With soloInvitado only brochures whose
     * permissions equal INVITADO are touched, and a null permissions value then throws and yields
     * -1.
     */
    public int clearBrochures(boolean soloInvitado) throws SQLException {
        int result = -1;
        List<Brochure> listBrochures = null;
        try {
            listBrochures = getAllBrochures();
            if (listBrochures != null && !listBrochures.isEmpty()) {
                SpreadDAO spreadDAO = this.databaseHelper.getSpreadDAO();
                for (final Brochure brochure : listBrochures) {
                    if (soloInvitado && !brochure.getPermissions().equalsIgnoreCase("INVITADO")) {
                        continue;
                    }
                    spreadDAO.deleteSpreadsOfBrochure(brochure.getId());
                }
                Dao<Brochure, Long> dao = getDao();
                DeleteBuilder<Brochure, Long> builder = dao.deleteBuilder();
                if (soloInvitado) {
                    // LIKE without wildcards matches the whole value, case-insensitively for ASCII
                    // in SQLite, in line with the equalsIgnoreCase check above. Without
                    // soloInvitado there is no where clause and every row is deleted.
                    builder.where().like("permissions", "INVITADO");
                }
                return dao.delete(builder.prepare());
            }
        } catch (Exception e) {
            return result;
        }
        return listBrochures != null ? 0 : result;
    }

    /**
     * Returns rows deleted, 0 when soloInvitado skips a non-INVITADO brochure, and -1 on any
     * exception. A missing id also gives -1: getBrochureWithId returns null and the next call on
     * it throws.
     */
    private int deleteBrochure(long id, boolean soloInvitado) {
        int result = 0;
        try {
            Brochure brochure = getBrochureWithId(id);
            if (soloInvitado && !brochure.getPermissions().equalsIgnoreCase("INVITADO")) {
                return result;
            }
            this.databaseHelper
                    .getSpreadDAO()
                    .deleteSpreadsOfBrochure(brochure.getId());
            Dao<Brochure, Long> dao = getDao();
            DeleteBuilder<Brochure, Long> builder = dao.deleteBuilder();
            builder.where().eq("id", brochure.getId());
            return dao.delete(builder.prepare());
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Any exception yields null, so a missing id and a failed query look the same to the caller.
     */
    public Brochure getBrochureWithId(long id) throws NullPointerException {
        try {
            Dao<Brochure, Long> dao = getDao();
            QueryBuilder<Brochure, Long> builder = dao.queryBuilder();
            builder.where().eq("id", id);
            return dao.queryForFirst(builder.prepare());
        } catch (Exception e) {
            return null;
        }
    }

    public int insertOrUpdate(Brochure brochure) throws SQLException {
        // The stored row is read first so its state can be compared with the incoming object
        // before it is overwritten.
        Brochure initialBrochure = this.dao.queryForFirst(this.dao.queryBuilder().where().eq("id", brochure.getId()).prepare());
        Dao.CreateOrUpdateStatus status;
        if (initialBrochure != null) {
            // A changed version removes the brochure's spread files and keeps the incoming
            // downloaded flag. With an equal version, a stored downloaded value of true is copied
            // over.
            if (initialBrochure.getVersion() != brochure.getVersion()) {
                SpreadDAO spreadDAO = DatabaseHelper.getInstance(daoContext).getSpreadDAO();
                spreadDAO.deleteSpreadFilesOfBrochure(brochure.getId());
            }
            else if (initialBrochure.isDownloaded()) {
                brochure.setDownloaded(initialBrochure.isDownloaded());
            }
            // The stored local cover is kept only while the cover URL is unchanged; a new URL
            // leaves the incoming localCover as it came.
            if (initialBrochure.getUrlCover().equals(brochure.getUrlCover()) && !TextUtils.isEmpty(initialBrochure.getLocalCover())) {
                brochure.setLocalCover(initialBrochure.getLocalCover());
            }
            status = this.dao.createOrUpdate(brochure);
            // Returns the number of lines createOrUpdate reports as changed.
            return status.getNumLinesChanged();
        } else {
            status = this.dao.createOrUpdate(brochure);
            return status.getNumLinesChanged();
        }
    }

    public List<Brochure> getAllBrochures() {
        try {
            Dao<Brochure, Long> dao = getDao();
            QueryBuilder<Brochure, Long> builder = dao.queryBuilder();
            return dao.query(builder.prepare());
        } catch (SQLException e) {
            return null;
        }
    }

    public List<Brochure> getGuestBrochures() {
        try {
            Dao<Brochure, Long> dao = getDao();
            QueryBuilder<Brochure, Long> builder = dao.queryBuilder();
            // Unlike clearBrochures, this pattern has wildcards, so any permissions text
            // containing INVITADO matches.
            builder.where().like("permissions", "%INVITADO%");
            builder.orderBy("appPriority", true);
            return dao.query(builder.prepare());
        } catch (SQLException e) {
            return null;
        }
    }

    public List<Brochure> getListOfBrochuresWithIds(long ... brochureIds) {
        try {
            Dao<Brochure, Long> dao = getDao();
            QueryBuilder<Brochure, Long> builder = dao.queryBuilder();
            builder.orderBy("appPriority", true);
            List<Long> ids = new ArrayList<>();
            // The long varargs are boxed into a List for the in clause.
            for (long bid : brochureIds)
                ids.add(bid);
            builder.where().in("id", ids);
            return dao.query(builder.prepare());
        } catch (SQLException e) {
            return null;
        }
    }

    public List<Brochure> getListOfBrochures(int year, int week) {
        try {
            Dao<Brochure, Long> dao = getDao();
            QueryBuilder<Brochure, Long> builder = dao.queryBuilder();
            // Keeps that year's brochures whose endWeek is not before the week: with week 10, an
            // endWeek of 12 or 10 matches and 9 does not.
            builder.where().eq("year", year).and().ge("endWeek", week);
            builder.orderBy("appPriority", true);
            return dao.query(builder.prepare());
        } catch (SQLException e) {
            return null;
        }
    }

    public List<Brochure> getListOfBrochuresDownloaded(int year, int week) {
        try {
            Dao<Brochure, Long> dao = getDao();
            QueryBuilder<Brochure, Long> builder = dao.queryBuilder();
            // Same filter as getListOfBrochures, limited to rows whose isDownloaded column is
            // true.
            builder.where().eq("year", year).and().ge("endWeek", week).and().eq("isDownloaded", true);
            builder.orderBy("appPriority", true);
            return dao.query(builder.prepare());
        } catch (SQLException e) {
            return null;
        }
    }
}
