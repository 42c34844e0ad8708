/*
 * Holds one unit's id, name and manager, stored by ORMLite in the unit table. A list parsed from
 * the dtsOtrasUnidadesKPI key stays in memory only.
 */
package com.galsalia.tupperwareapac.dao;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

@DatabaseTable(tableName = "unit")
public class UnitReference {

    public static final int UNIT_ID_MY_UNIT = 0;
    /**
     * The primary key comes from id_unidad and is not generated.
     */
    @DatabaseField(id = true)
    @SerializedName("id_unidad")
    private long id;
    @DatabaseField
    @SerializedName("nombre_unidad")
    private String name;
    @DatabaseField
    @SerializedName("nombre_manager")
    private String unitManager;

    /**
     * This list has no column, so units read back from the table have it null. Only Gson or the
     * four-argument constructor sets it.
     */
    @SerializedName("dtsOtrasUnidadesKPI")
    private List<PromoteUpData> promoteData;

    /**
     * ORMLite and Gson need this because declaring the other constructor removes the implicit one.
     */
    public UnitReference() {
    }

    /**
     * Keeps the caller's list object, so later changes to that list show through getPromoteData.
     */
    public UnitReference(long id, String name, String unitManager, List<PromoteUpData> promoteData) {
        this.id = id;
        this.name = name;
        this.unitManager = unitManager;
        this.promoteData = promoteData;
    }

    public String getUnitManager() {
        return unitManager;
    }

    public String getName() {
        return name;
    }

    public long getId() {
        return id;
    }

    public List<PromoteUpData> getPromoteData() {
        return promoteData;
    }
}
