package com.galsalia.tupperwareapac.dao.impl;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.Dao.CreateOrUpdateStatus;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.QueryBuilder;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.UnitReference;

import java.sql.SQLException;
import java.util.List;

public class UnitReferenceDAO {
	
	private static final String LOG_TAG = "UnitReferenceDAO";
	
	private Dao<UnitReference, Long> dao;
	private DatabaseHelper databaseHelper;
	
	public UnitReferenceDAO(Dao<UnitReference, Long> dao, DatabaseHelper databaseHelper)
	{
		this.dao = dao;
		this.databaseHelper = databaseHelper;
	}
	
	/**
	 * Method that returns all the available unit references
	 * @return
	 */
	public List<UnitReference> getAllUnitReferences() {
		List<UnitReference> unitRefsList = null;
		
		try {
			// Create a query builder to query items
			QueryBuilder<UnitReference, Long> queryBuilder = dao.queryBuilder();
				
			// Execute the query
			unitRefsList = dao.query(queryBuilder.prepare());
		} catch (SQLException e) {
		}
		
		return unitRefsList;
	}
	
	/**
	 * Method that deletes all the unit references
	 * @return
	 */
	public int clearUnitReferences(){
		int deletedItems = -1;
		
		try {
			DeleteBuilder<UnitReference, Long> deleteBuilder = dao.deleteBuilder();
			PreparedDelete<UnitReference> preparedDelete = deleteBuilder.prepare();
			deletedItems = dao.delete(preparedDelete);
		} catch (Exception e) {
		}
		
		return deletedItems;
	}
	
	/**
	 * Inserts or updates a unit reference in the DB
	 * @param unitReference
	 * @return
	 * @throws SQLException
	 */
	public int insertOrUpdate(UnitReference unitReference) throws SQLException
	{
		CreateOrUpdateStatus status = dao.createOrUpdate(unitReference);
		// Rows changed as reported by createOrUpdate for this single reference.
		return status.getNumLinesChanged();
	}
	
	public int insertBulk(List<UnitReference> unitRefsList) throws SQLException
	{
		int linesChanged = 0;
		
		SQLiteDatabase db = databaseHelper.getWritableDatabase();
		db.beginTransactionNonExclusive();
		// Called before any write, so yielding here to other threads gives up no work.
		db.yieldIfContendedSafely();
		
		try {
			if(unitRefsList != null && unitRefsList.size() > 0)
			{
				for (UnitReference ref : unitRefsList) {
					linesChanged += insertOrUpdate(ref);
				}
			}
			// Skipped if any insert throws, so the whole batch is rolled back and the error is
			// passed on to the caller.
			db.setTransactionSuccessful();
		} catch (SQLException e) {
			throw e;
		} finally {
			db.endTransaction();
		}
		
		return linesChanged;
	}
}
