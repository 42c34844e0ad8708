/*
 * Stores Customer rows per user through an ORMLite Dao and tracks their state in the status and
 * sync columns. status becomes 0 after markDeletedWithLocalID, 1 for a new customer passed to
 * save, and 2 after either updateVia method. Rows carry two ids, the server id in _id and the
 * local id in generatedId, and each lookup, update or delete picks one of them. updateViaLocalID
 * also writes the server id into the row found by local id. insertBulk runs insertOrUpdate for
 * each customer inside one transaction on the helper's writable SQLiteDatabase.
 */
package com.galsalia.tupperwareapac.dao.impl;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

import java.sql.SQLException;
import java.util.List;

public class CustomerDAO {

    private static final String LOG_TAG = "CustomerDAO";

    private Dao<Customer, Long> dao;
    private DatabaseHelper helper;

    public CustomerDAO(Dao<Customer, Long> dao, DatabaseHelper helper) {
        this.dao = dao;
        this.helper = helper;
    }

    /**
     * A null customer returns false without a write. The user is always set. A local id of 0 marks
     * the customer as new, so it gets status 1 and sync false, while any other customer keeps the
     * status and sync it carries. Returns false on SQLException.
     */
    public boolean save(Customer customer, String user) {
        if(customer == null){
            return false;
        }
        customer.setUser(user);
        try {
            if(customer.getLocalId() == 0){
                customer.setStatus(1);
                customer.setSync(false);
            }
            dao.createOrUpdate(customer);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    /**
     * Only the user's rows not marked deleted (status 0) whose generatedId is in the array; null
     * on failure.
     */
    public List<Customer> getListWithIds(String user, Long[] generatedIds) {
        try {
            QueryBuilder<Customer, Long> builder = dao.queryBuilder();
            builder.where().eq("user", user).
                    and().ne("status", 0).
                    and().in("generatedId", generatedIds);
            return dao.query(builder.prepare());
        } catch(Exception e) {
            return null;
        }
    }

    public List<Customer> getList(String user) {
        try {
            QueryBuilder<Customer, Long> builder = dao.queryBuilder();
            // Status 0 rows are left out, so customers removed with markDeletedWithLocalID no
            // longer appear.
            builder.where().eq("user", user).
                    and().ne("status", 0);
            return dao.query(builder.prepare());
        } catch(Exception e) {
            return null;
        }
    }

    public List<Customer> getSyncedList(String user) {
        try {
            QueryBuilder<Customer, Long> builder = dao.queryBuilder();
            // Only rows with status 2.
            builder.where().eq("user", user).
                    and().eq("status", 2);
            return dao.query(builder.prepare());
        } catch(Exception e) {
            return null;
        }
    }

    /**
     * Every row of the user, including the status 0 rows hidden by getList.
     */
    public List<Customer> getSyncList(String user) {
        try {
            QueryBuilder<Customer, Long> builder = dao.queryBuilder();
            builder.where().eq("user", user);
            return dao.query(builder.prepare());
        } catch(Exception e) {
            return null;
        }
    }

    public Customer findByServerID(long id, String user) throws NullPointerException {
        try {
            QueryBuilder<Customer, Long> builder = dao.queryBuilder();
            // _id holds the server id, and the user must also match. Null covers both no match and
            // failure.
            builder.where().eq("_id", id).and().eq("user", user);
            return dao.queryForFirst(builder.prepare());
        } catch(Exception e) {
            return null;
        }
    }

    public Customer findByLocalID(long id, String user) throws NullPointerException {
        try {
            QueryBuilder<Customer, Long> builder = dao.queryBuilder();
            // generatedId holds the local id.
            builder.where().eq("generatedId", id).and().eq("user", user);
            return dao.queryForFirst(builder.prepare());
        } catch(Exception e) {
            return null;
        }
    }

    /**
     * The row stays with status 0 and sync false, so getList hides it and
     * cleanUserDeletedCustomers can later remove it. Returns rows changed, 0 also on failure.
     */
    public int markDeletedWithLocalID(long id) {
        try {
            UpdateBuilder<Customer, Long> builder = dao.updateBuilder();
            builder.updateColumnValue("status", 0);
            builder.updateColumnValue("sync", false);
            builder.where().eq("generatedId", id);
            return dao.update(builder.prepare());
        } catch(Exception e) {
            return 0;
        }
    }

    /**
     * Removes the row outright by server id; 0 is returned both on failure and when nothing
     * matched.
     */
    public int deleteWithServerID(long id) {
        try {
            DeleteBuilder<Customer, Long> builder = dao.deleteBuilder();
            builder.where().eq("_id", id);
            return dao.delete(builder.prepare());
        } catch(Exception e) {
            return 0;
        }
    }

    /**
     * Writes the customer with the status and sync flag it already holds.
     */
    public int insertOrUpdate(Customer customer) throws SQLException {
        Dao.CreateOrUpdateStatus status = this.dao.createOrUpdate(customer);
        return status.getNumLinesChanged();
    }

    //Only update
    public int updateViaServerID(Customer customer) throws SQLException {
        // The passed object is updated too, so it matches the row after the write.
        customer.setStatus(2);
        customer.setSync(true);
        try {
            // Only the listed columns change; generatedId and any other column keep their stored
            // values.
            UpdateBuilder<Customer, Long> builder = dao.updateBuilder();
            builder.updateColumnValue("status", 2);
            builder.updateColumnValue("sync", true);
            builder.updateColumnValue("name", customer.getName());
            builder.updateColumnValue("lastName", customer.getLastName());
            builder.updateColumnValue("address", customer.getAddress());
            builder.updateColumnValue("homePhone", customer.getHomePhone());
            builder.updateColumnValue("mobilePhone", customer.getMobilePhone());
            builder.updateColumnValue("email", customer.getEmail());
            builder.updateColumnValue("notes", customer.getNotes());

            // The three extra columns are written only when FlavorUtil.isIndianFlavor() is true;
            // otherwise the stored values stay.
            if (FlavorUtil.isIndianFlavor()) {
                builder.updateColumnValue("familySize", customer.getFamilySize());
                builder.updateColumnValue("anniversary", customer.getAnniversary());
                builder.updateColumnValue("birthday", customer.getBirthday());
            }

            builder.where().eq("_id", customer.getServerId());
            // Returns rows updated, 0 when no row has this server id or when any exception is
            // caught.
            return dao.update(builder.prepare());
        } catch(Exception e) {
            return 0;
        }
    }

    public int updateViaLocalID(Customer customer) throws SQLException {
        customer.setStatus(2);
        customer.setSync(true);
        try {
            UpdateBuilder<Customer, Long> builder = dao.updateBuilder();
            builder.updateColumnValue("status", 2);
            builder.updateColumnValue("sync", true);
            builder.updateColumnValue("name", customer.getName());
            builder.updateColumnValue("lastName", customer.getLastName());
            builder.updateColumnValue("address", customer.getAddress());
            builder.updateColumnValue("homePhone", customer.getHomePhone());
            builder.updateColumnValue("mobilePhone", customer.getMobilePhone());
            builder.updateColumnValue("email", customer.getEmail());
            builder.updateColumnValue("notes", customer.getNotes());
            // Unlike updateViaServerID, this also stores the server id in _id, so the row can
            // afterwards be found with findByServerID.
            builder.updateColumnValue("_id", customer.getServerId());

            if (FlavorUtil.isIndianFlavor()) {
                builder.updateColumnValue("familySize", customer.getFamilySize());
                builder.updateColumnValue("anniversary", customer.getAnniversary());
                builder.updateColumnValue("birthday", customer.getBirthday());
            }

            // The row is located by generatedId, which holds the local id.
            builder.where().eq("generatedId", customer.getLocalId());
            return dao.update(builder.prepare());
        } catch(Exception e) {
            return 0;
        }
    }

    /**
     * Removes all of the user's rows. -1 tells a failure apart from a user with no rows, which
     * gives 0.
     */
    public int cleanUserReference(String key) {
        try {
            DeleteBuilder<Customer, Long> builder = dao.deleteBuilder();
            builder.where().eq("user", key);
            return dao.delete(builder.prepare());
        } catch(Exception e) {
            return -1;
        }
    }

    public int cleanUserDeletedCustomers(String key) {
        try {
            DeleteBuilder<Customer, Long> builder = dao.deleteBuilder();
            // Removes the soft-deleted rows left by markDeletedWithLocalID for this user.
            builder.where().eq("user", key).and().eq("status", 0);
            return dao.delete(builder.prepare());
        } catch(Exception e) {
            return -1;
        }
    }

    public int cleanInsertedElements() {
        try {
            DeleteBuilder<Customer, Long> builder = dao.deleteBuilder();
            // Targets rows still holding -1 in _id with status 1, for all users.
            builder.where().eq("_id", -1).and().eq("status", 1);
            return dao.delete(builder.prepare());
        } catch(Exception e) {
            return -1;
        }
    }

    /**
     * All customers are written in one transaction. The result is the sum of lines changed, so
     * three new customers give 3. An SQLException stops the loop and skips
     * setTransactionSuccessful, so endTransaction rolls back. 0 is then returned, as nothing was
     * saved.
     */
    public int insertBulk(List<Customer> customerList) throws SQLException {
        SQLiteDatabase db = this.helper.getWritableDatabase();
        db.beginTransactionNonExclusive();
        db.yieldIfContendedSafely();

        int result = 0;
        try {
            // A null or empty list commits an empty transaction and returns 0.
            if (customerList != null && customerList.size() > 0) {
                for (final Customer customer : customerList) {
                    result += insertOrUpdate(customer);
                }
            }
            // Set the transaction to completed, so the changes will be committed.
            db.setTransactionSuccessful();

        } catch (SQLException e) {
            result = 0;
        }
        // Runs after either branch and commits only when setTransactionSuccessful was reached.
        db.endTransaction();
        return result;
    }

}
