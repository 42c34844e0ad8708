package com.galsalia.tupperwareapac.dao.impl;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.User;

import java.sql.SQLException;

/**
 * Extends DatabaseHelper and opens the database itself, unlike the other DAOs, which wrap a Dao
 * passed in.
 */
public class UserDAO extends DatabaseHelper {
	
	private RuntimeExceptionDao<User, ?> mRuntimeUserDao = null;
	private Dao<User, Long> mUserDao = null;
	
	public UserDAO(Context context) {
		super(context);
	}
	
	/**
	 * Method that returns the user Dao
	 * @return Dao<User, Long>
	 * @throws SQLException
	 */
	public Dao<User, Long> getUserDao() throws SQLException{
		// Created once and reused for later calls.
		if (mUserDao == null) {
			mUserDao = getDao(User.class);
		}
		mRuntimeUserDao = getRuntimeExceptionDao(User.class);
		
		return mUserDao;
	}
	
	/**
	 * Method that returns the user with the given username
	 * @param pin
	 * @return A User or null
	 */
	public User getUser(String pin) throws NullPointerException {
		
		try {
			// Returns the first row whose claveTupperware equals pin, or null when none matches or
			// the query fails.
			return getUserDao().queryForFirst(getUserDao().queryBuilder().where().eq("claveTupperware", pin).prepare());
		} catch (SQLException e) {
			return null;
		}
		
	}
}
