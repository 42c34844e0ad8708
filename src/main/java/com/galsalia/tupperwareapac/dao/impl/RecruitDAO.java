/*
 * Stores, lists, searches and deletes Recruit rows through an ORMLite Dao, filtering by the owning
 * user string everywhere except the delete by id. Every data method catches any exception, prints
 * its stack trace and reports failure through its return value: false for writes and deletes, an
 * empty list for queries.
 */
package com.galsalia.tupperwareapac.dao.impl;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.Recruit;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecruitDAO {
	
	private static final String LOG_TAG = "RecruitDAO";
	
	private Dao<Recruit, Long> dao;
	private DatabaseHelper databaseHelper;
	
	/**
	 * Constructor
	 * @param dao
	 * @param databaseHelper
	 */
	public RecruitDAO(Dao<Recruit, Long> dao, DatabaseHelper databaseHelper)
	{
		this.dao = dao;
		this.databaseHelper = databaseHelper;
	}
	
	/**
	 * Method that saves a recruit in the db
	 * @param recruit
	 * @param user
	 * @param id 
	 * @return
	 */
	public boolean saveRecruit(Recruit recruit, String user, long id) {
		
		// Stays false unless createOrUpdate returns without throwing.
		boolean saved = false;
		try {
			recruit.setUser(user);
			// Every save stamps the current time as text in day/month/year 24-hour form. This
			// happens even when the save updates an existing row, so the stored creation time
			// becomes the time of the latest save.
			String date = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date(System.currentTimeMillis()));
			recruit.setDateCreation(date);
			
			// -1 keeps whatever id the recruit already carries. Any other value makes
			// createOrUpdate target that row, updating it if it exists.
			if (id != -1) {
				recruit.set_id(id);
			}
			
			dao.createOrUpdate(recruit);
			saved = true; 		
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return saved;
	}
	
	/**
	 * Returns only exact matches on the user column. The list starts empty, so a query failure
	 * yields an empty list rather than null.
	 */
	public List<Recruit> getListRecruitByUser(String user) {
		
		List<Recruit> listRecruit = new ArrayList<Recruit>();
		
		try {
			// Create a query builder to query items
			QueryBuilder<Recruit, Long> queryBuilder = dao.queryBuilder();
			Where<Recruit, Long> where = queryBuilder.where();

			where.eq("user", user);
				
			// Execute the query
			listRecruit.addAll(dao.query(queryBuilder.prepare()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return listRecruit;
	}
	
	public List<Recruit> searchLike(String user, String searchString) {
		
		List<Recruit> listRecruit = new ArrayList<Recruit>();
		
		try {
			// Create a query builder to query items
			QueryBuilder<Recruit, Long> queryBuilder = dao.queryBuilder();
			// The user must match exactly, while codeId only has to contain searchString
			// somewhere. % or _ inside searchString act as LIKE wildcards, and an empty
			// searchString matches every recruit of that user.
			Where<Recruit, Long> where = queryBuilder.where();

			where.eq("user", user).and().like("codeId", "%" + searchString + "%");
				
			// Execute the query
			listRecruit.addAll(dao.query(queryBuilder.prepare()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return listRecruit;
	}
	
	/**
	 * Returns true only when at least one row with this _id was removed. A missing id and a
	 * database error both give false.
	 */
	public boolean deleteRecruit(long id) {
		
		try {
			DeleteBuilder<Recruit, Long> deleteBuilder = dao.deleteBuilder();
			Where<Recruit, Long> where = deleteBuilder.where();
			where.eq("_id", id);
			
	        return dao.delete(deleteBuilder.prepare()) > 0;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return false;
	}
	
	/**
	 * False covers both "no recruits for this user" and an error, so callers cannot tell the two
	 * apart.
	 */
	public boolean deleteAllRecruit(String user) {
		
		try {
			DeleteBuilder<Recruit, Long> deleteBuilder = dao.deleteBuilder();
			Where<Recruit, Long> where = deleteBuilder.where();
			where.eq("user", user);
			
			return dao.delete(deleteBuilder.prepare()) > 0;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return false;
	}
	
}
