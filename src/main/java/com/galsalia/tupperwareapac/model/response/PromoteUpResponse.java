/*
 * Carries one person's sales figures and targets as doubles, a promotion flag, and two unit lists
 * read by Gson. Callers either read the raw fields or pass them on in a single MyPromotion built
 * by generateMyPromotion. Setters let code fill every field by hand, and getMyUnitPromoteInfo
 * changes the elements of its list on each call before returning it.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dao.MyPromotion;
import com.galsalia.tupperwareapac.dao.PromoteUpData;
import com.galsalia.tupperwareapac.dao.UnitReference;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

public class PromoteUpResponse extends BaseResponse {

    @SerializedName("ventas_personales")
    private double personalSales;

    @SerializedName("ventas_personales_objetivo")
    private double personalTargetSales;

    @SerializedName("ventas_reclutas")
    private double recruitsSales;

    @SerializedName("ventas_reclutas_objetivo")
    private double recruitsTargetSales;

    @SerializedName("ventas_totales")
    private double totalSales;

    @SerializedName("ventas_totales_objetivo")
    private double totalTargetSales;

    /**
     * Kept as the int delivered in "elegible_promocion" and passed unchanged into MyPromotion.
     */
    @SerializedName("elegible_promocion")
    private int canPromote;

    @SerializedName("dtsUnit")
    private List<PromoteUpData> myUnitPromoteInfo;

    @SerializedName("dtsOtrasUnidades")
    private List<UnitReference> othersUnitsPromoteInfo;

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

    public int getCanPromote() {
        return canPromote;
    }

    /**
     * Sets unitID to 0 on every element in place and returns the same list, so anyone holding it
     * sees the change. For example, two entries with unit IDs 7 and 9 both read 0 after one call.
     * A null or empty list is returned untouched.
     */
    public List<PromoteUpData> getMyUnitPromoteInfo() {
        if (myUnitPromoteInfo != null && !myUnitPromoteInfo.isEmpty()) {
            for (PromoteUpData data : myUnitPromoteInfo) {
                data.setUnitID(0L);
            }
        }
        return myUnitPromoteInfo;
    }

    public List<UnitReference> getOthersUnitsPromoteInfo() {
        return othersUnitsPromoteInfo;
    }

    /**
     * Setters let a response be built or changed by hand instead of through Gson.
     */
    public void setPersonalSales(double personalSales) {
        this.personalSales = personalSales;
    }

    public void setPersonalTargetSales(double personalTargetSales) {
        this.personalTargetSales = personalTargetSales;
    }

    public void setRecruitsSales(double recruitsSales) {
        this.recruitsSales = recruitsSales;
    }

    public void setRecruitsTargetSales(double recruitsTargetSales) {
        this.recruitsTargetSales = recruitsTargetSales;
    }

    public void setTotalSales(double totalSales) {
        this.totalSales = totalSales;
    }

    public void setTotalTargetSales(double totalTargetSales) {
        this.totalTargetSales = totalTargetSales;
    }

    public void setCanPromote(int canPromote) {
        this.canPromote = canPromote;
    }

    public void setMyUnitPromoteInfo(List<PromoteUpData> myUnitPromoteInfo) {
        this.myUnitPromoteInfo = myUnitPromoteInfo;
    }

    public void setOthersUnitsPromoteInfo(List<UnitReference> othersUnitsPromoteInfo) {
        this.othersUnitsPromoteInfo = othersUnitsPromoteInfo;
    }

    /**
     * Copies the six sales values and canPromote, in constructor order, into a new MyPromotion
     * each call; the two unit lists are left out.
     */
    public MyPromotion generateMyPromotion() {
        return new MyPromotion(personalSales, personalTargetSales, recruitsSales, recruitsTargetSales, totalSales, totalTargetSales, canPromote);
    }
}
