package com.galsalia.tupperwareapac.dao.impl;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.Dao.CreateOrUpdateStatus;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.UnitInformation;

import java.sql.SQLException;
import java.util.List;

public class UnitInformationDAO {
	private static final String LOG_TAG = "UnitInformationDAO";
	
	private Dao<UnitInformation, Long> dao;
	private DatabaseHelper databaseHelper;
	
	public UnitInformationDAO(Dao<UnitInformation, Long> dao, DatabaseHelper databaseHelper)
	{
		this.dao = dao;
		this.databaseHelper = databaseHelper;
	}
	
	/**
	 * Method that returns the unit information of the given week and year
	 * @return
	 */
	public List<UnitInformation> getUnitInformation(int week, int year) {
		List<UnitInformation> unitInfoList = null;
		
		try {
			// Create a query builder to query items
			QueryBuilder<UnitInformation, Long> queryBuilder = dao.queryBuilder();
			
			Where<UnitInformation, Long> where = queryBuilder.where();
			where.eq("week", week).and().eq("year", year);
			
			// Execute the query
			unitInfoList = dao.query(queryBuilder.prepare());
		} catch (SQLException e) {
		}
		
		return unitInfoList;
	}
	
	/**
	 * Method that deletes the unit information
	 * @return
	 */
	public int clearUnitInformation(){
		int deletedItems = -1;
		
		try {
			DeleteBuilder<UnitInformation, Long> deleteBuilder = dao.deleteBuilder();
			PreparedDelete<UnitInformation> preparedDelete = deleteBuilder.prepare();
			deletedItems = dao.delete(preparedDelete);
		} catch (Exception e) {
		}
		
		return deletedItems;
	}
	
	/**
	 * Inserts or updates a unit information in the DB
	 * @param unit
	 * @return
	 * @throws SQLException
	 */
	public int insertOrUpdate(UnitInformation unit) throws SQLException
	{
		CreateOrUpdateStatus status = dao.createOrUpdate(unit);
		// Rows changed as reported by createOrUpdate for this single entity.
		return status.getNumLinesChanged();
	}
	
	public int insertBulk(List<UnitInformation> unitInfoList) throws SQLException
	{
		int linesChanged = 0;
		
		SQLiteDatabase db = databaseHelper.getWritableDatabase();
		db.beginTransactionNonExclusive();
		// Called before any write, so yielding here to other threads gives up no work.
		db.yieldIfContendedSafely();
		
		try {
			if(unitInfoList != null && unitInfoList.size() > 0)
			{
				for (UnitInformation unit : unitInfoList) {
					linesChanged += insertOrUpdate(unit);
				}
			}
			// Skipped if any insert throws, so endTransaction rolls back every row from this call;
			// the SQLException is then passed on to the caller.
			db.setTransactionSuccessful();
		} catch (SQLException e) {
			throw e;
		} finally {
			db.endTransaction();
		}
		
		// 0 for a null or empty list.
		return linesChanged;
	}
}
