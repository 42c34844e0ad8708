package com.galsalia.tupperwareapac.sync;

import android.content.Context;
import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.galsalia.tupperwareapac.dao.Brochure;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.Spread;
import com.galsalia.tupperwareapac.dao.impl.BrochuresDAO;
import com.galsalia.tupperwareapac.dao.impl.SpreadDAO;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Utility that handles the logic associated with the synchronization of brochures.
 */

public class BrochuresSyncUtil {

    private static final String LOG_TAG = BrochuresSyncUtil.class.getSimpleName();

    private Context utilContext;

    public BrochuresSyncUtil(Context context) {
        utilContext = context;
    }

    /**
     * Deletes all the brochures from the database with the given filter. If isGuest
     * is true, then the it deletes only the ones with "Invitado" permission.
     *
     * @return The number of deleted brochures.
     */
    private int clearBrochures(boolean isGuest) {
        // Returns -1 for a null list or any exception and 0 when there are no brochures. Otherwise
        // it returns the number of brochure rows removed; spread rows are not counted.
        try {
            List<Brochure> bulkBrochures = DatabaseHelper.getInstance(utilContext)
                    .getBrochuresDao().getAllBrochures();

            if (bulkBrochures == null || bulkBrochures.isEmpty()) {
                return (bulkBrochures == null) ? -1 : 0;
            }
            // delete spreads
            SpreadDAO spreadDAO = DatabaseHelper.getInstance(utilContext).getSpreadDAO();
            // Spreads go first, by the brochure ids in the list read above. With isGuest false
            // every brochure's spreads are removed; otherwise only those whose permission matches
            // "INVITADO", ignoring case.
            for (Brochure brochure : bulkBrochures) {
                if (!isGuest || brochure.getPermissions().equalsIgnoreCase("INVITADO")) {
                    spreadDAO.deleteSpreadsOfBrochure(brochure.getId());
                }
            }
            //delete brochures
            Dao<Brochure, Long> brochureDao = DatabaseHelper.getInstance(utilContext).getBrochuresDao().getDao();
            DeleteBuilder<Brochure, Long> deleteBuilder = brochureDao.deleteBuilder();
            // Without the guest filter the delete has no where clause and removes every brochure
            // row.
            if (isGuest) {
                int count = 0;
                for (Brochure brochure : bulkBrochures) {
                    if (brochure.getPermissions().equalsIgnoreCase("INVITADO")) {
                        count += brochureDao.deleteById(brochure.getId());
                    }
                }
                return count;
            }
            return brochureDao.delete(deleteBuilder.prepare());
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Inserts a list of spreads. This method doesn't use transactions.
     *
     * @param spreadsDAO The object that handles the db changes related with this operation
     * @param spreads    The list of spreads
     * @return The number of lines affected by this operation
     * @throws SQLException
     */
    public int insertBulkSpreadWithoutTransaction(SpreadDAO spreadsDAO,
                                                  Spread[] spreads) throws SQLException {
        // Each spread is written by its own call, so if one throws, the earlier ones stay stored
        // and the SQLException reaches the caller. Null or empty input returns 0.
        int count = 0;
        if (spreads == null || spreads.length == 0) {
            Log.d(LOG_TAG, "Empty spreads...");
        } else if (spreads.length > 0) {
            for (Spread spread : spreads) {
                count += spreadsDAO.insertOrUpdate(spread, false);
            }
        }
        return count;
    }

    /**
     * Deletes a brochure from the database with given id. Checks if the permissions condition is
     * satisfied.
     */
    private int deleteBrochure(long brochureId, boolean isGuest) {
        try {
            Brochure brochure = DatabaseHelper.getInstance(utilContext).getBrochuresDao()
                    .getBrochureWithId(brochureId);
            // Guest callers never delete a brochure whose permission differs from "INVITADO"; that
            // case returns 0, and any exception returns -1.
            if (isGuest && !brochure.getPermissions().equalsIgnoreCase("INVITADO")) {
                return 0;
            }

            DatabaseHelper.getInstance(utilContext).getSpreadDAO().
                    deleteSpreadsOfBrochure(brochure.getId());
            Dao<Brochure, Long> brochureDao = DatabaseHelper.getInstance(utilContext).getBrochuresDao().getDao();
            DeleteBuilder<Brochure, Long> deleteBuilder = brochureDao.deleteBuilder();
            deleteBuilder.where().eq("id", brochure.getId());
            return brochureDao.delete(deleteBuilder.prepare());
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Updates the given object in the database or inserts the object if it does not
     * already exist.
     *
     * @param brochure The model brochure that we want to insert or update.
     * @return the number of DB lines that were affected.
     * @throws SQLException
     */
    public int insertOrUpdateBrochure(final Brochure brochure) throws SQLException {

        final BrochuresDAO brochureDAO = DatabaseHelper.getInstance(utilContext).getBrochuresDao();

        // The stored row is read first so its local state can be carried onto the incoming object
        // before createOrUpdate overwrites the row.
        Brochure existingBrochure = brochureDAO.getDao()
                .queryForFirst(brochureDAO.getDao().queryBuilder()
                        .where()
                        .eq("id", brochure.getId())
                        .prepare());
        // A changed version drops the old spreads and does not copy the downloaded flag. An
        // unchanged version keeps a stored downloaded flag of true.
        if (existingBrochure != null) {
            // check version
            if (existingBrochure.getVersion() != brochure.getVersion()) {
                // delete the spreads of that brochure
                DatabaseHelper.getInstance(utilContext).getSpreadDAO()
                        .deleteSpreadsOfBrochure(brochure.getId());
            } else if (existingBrochure.isDownloaded()) {
                brochure.setDownloaded(existingBrochure.isDownloaded());
            }

            // With the same cover URL the stored local cover path is kept; with a new URL the
            // incoming object's own value is written.
            if (existingBrochure.getUrlCover().equals(brochure.getUrlCover())) {
                brochure.setLocalCover(existingBrochure.getLocalCover());
            }
            return DatabaseHelper.getInstance(utilContext).getBrochuresDao().getDao()
                    .createOrUpdate(brochure).getNumLinesChanged();
        } else {
            return DatabaseHelper.getInstance(utilContext).getBrochuresDao().getDao()
                    .createOrUpdate(brochure).getNumLinesChanged();
        }
    }

    /**
     * Insert or update a list of basic brochures objects.
     *
     * @param brochures List of brochures.
     * @param isGuest   This is true if the current session is of "Invitado". IMPORTANT: for the Home webservice case,
     *                  this needs to be false always. For the Guest webservice case, it needs to be true.
     * @throws SQLException
     */
    public void addBrochuresBaseObjects(com.galsalia.tupperwareapac.model.Brochure[] brochures,
                                                          boolean isGuest) throws SQLException {
        // analize list of brochures from webservice
        if (brochures == null || brochures.length == 0) {
            // A null or empty server list clears brochures, only "INVITADO" ones for guests. The
            // count or -1 from clearBrochures is ignored.
            Log.d(LOG_TAG, "Empty brochures...");
            clearBrochures(isGuest);
            return;
        }

        // we need to filter for deleted brochures.
        final HashMap<Long, Boolean> existingBrochures = new HashMap<>();
        // True means a local brochure not yet seen in the server list. Example: local ids 1, 2, 3
        // and server ids 2, 4 leave 1 and 3 true, so both are deleted; 4 never enters the map.
        List<Brochure> bulkBrochures = DatabaseHelper.getInstance(utilContext)
                .getBrochuresDao().getAllBrochures();
        if (bulkBrochures != null && !bulkBrochures.isEmpty()) {
            for (Brochure brochure : bulkBrochures) {
                existingBrochures.put(brochure.getId(), true);
            }
        }

        for (com.galsalia.tupperwareapac.model.Brochure brochure : brochures) {
            // Only ids already in the map are flipped, so brochures new to this device are never
            // deletion candidates.
            if (existingBrochures.get(brochure.getId()) != null) {
                existingBrochures.put(brochure.getId(), false);
            }
            insertOrUpdateBrochure(brochure.toDaoObject());
        }

        // Spreads are inserted only after every brochure is written, because a version change in
        // insertOrUpdateBrochure deletes that brochure's spreads and would wipe any inserted
        // earlier.
        final SpreadDAO spreadDAO = DatabaseHelper.getInstance(utilContext).getSpreadDAO();

        // insert the spreads of every brochure
        for (com.galsalia.tupperwareapac.model.Brochure brochure : brochures) {
            insertBulkSpreadWithoutTransaction(spreadDAO, brochure.getSpreads());
        }

        //Delete all the leftover brochures from the current db (deleted ones).
        for (Map.Entry<Long, Boolean> entry : existingBrochures.entrySet()) {
            if (entry.getValue()) {
                deleteBrochure(entry.getKey(), isGuest);
            }
        }
    }
}
