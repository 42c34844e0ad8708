/*
 * Holds one snapshot of promotion progress: personal, recruit and total sales, each paired with
 * its target, plus an int flag. MyPromotionDAO stores and reads the snapshot through ORMLite.
 * canPromote() turns the flag into a boolean by comparing it with CAN_PROMOTE_TRUE.
 */
package com.galsalia.tupperwareapac.dao;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "myPromotion")
public class MyPromotion {

    private static final int CAN_PROMOTE_FALSE = 0;
    /**
     * canPromote() returns true only for this value. Any other int, for example 2 or -1, reads as
     * false.
     */
    private static final int CAN_PROMOTE_TRUE = 1;

    @DatabaseField(generatedId = true)
    private long id;

    @DatabaseField
    private double personalSales;

    @DatabaseField
    private double personalTargetSales;

    @DatabaseField
    private double recruitsSales;

    @DatabaseField
    private double recruitsTargetSales;

    @DatabaseField
    private double totalSales;

    @DatabaseField
    private double totalTargetSales;

    @DatabaseField
    private int canPromote;

    /**
     * ORMLite needs this constructor to build objects from rows.
     */
    public MyPromotion() {
        // Empty constructor for database
    }

    /**
     * Leaves id at 0, so when MyPromotionDAO.insertOrUpdate passes this object to createOrUpdate,
     * it is inserted as a new row rather than updating an existing one.
     */
    public MyPromotion(double personalSales, double personalTargetSales, double recruitsSales,
            double recruitsTargetSales, double totalSales, double totalTargetSales, int canPromote) {
        this.personalSales = personalSales;
        this.personalTargetSales = personalTargetSales;
        this.recruitsSales = recruitsSales;
        this.recruitsTargetSales = recruitsTargetSales;
        this.totalSales = totalSales;
        this.totalTargetSales = totalTargetSales;
        this.canPromote = canPromote;
    }

    public double getPersonalSales() {
        return personalSales;
    }

    public double getPersonalTargetSales() {
        return personalTargetSales;
    }

    public double getRecruitsSales() {
        return recruitsSales;
    }

    public double getRecruitsTargetSales() {
        return recruitsTargetSales;
    }

    public double getTotalSales() {
        return totalSales;
    }

    public double getTotalTargetSales() {
        return totalTargetSales;
    }

    /**
     * Returns the raw stored int, while canPromote() returns only the comparison with
     * CAN_PROMOTE_TRUE.
     */
    public int getCanPromote() {
        return canPromote;
    }

    public boolean canPromote() {
        return canPromote == CAN_PROMOTE_TRUE;
    }
}
