/*
 * Fetches address areas from the REST API one level at a time. The order runs from provinces to
 * the cities of a province, the districts of a city, the sub-districts of a district, and then a
 * sub-district's postal code. Each fetch calls getAreas with a level code and the parent area's
 * id. Each runs synchronously through Retrofit's execute(), so it must be called off the main
 * thread. Each returns null on an error response or any exception. convertAreaListToSelectable
 * turns a fetched list into a string array that starts with a prompt, for a picker.
 */
package com.galsalia.tupperwareapac.utils;

import com.galsalia.tupperwareapac.model.Area;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;

import java.util.List;

import retrofit2.Response;

public class AreasUtil {
    private static final String LOG_TAG =
            AreasUtil.class.getSimpleName();

    /**
     * Level codes sent as the first getAreas argument. Each getter pairs its level with the id
     * chosen at the level above it.
     */
    public static final int PROVINCE = 1;
    public static final int CITY = 2;
    public static final int DISTRICT = 3;
    public static final int SUB_DISTRICT = 4;
    public static final int POSTAL_CODE = 5;

    /**
     * These share the values 1 to 3 with PROVINCE, CITY and DISTRICT, so the server sees no
     * difference between the two sets.
     */
    public static final int INDIA_STATE = 1;
    public static final int INDIA_CITY = 2;
    public static final int INDIA_AREA = 3;


    private AreasUtil() { }

    public static List<Area> getProvinces() {
        try {
            // Provinces are the top level, so no parent id is sent.
            Response<List<Area>> response =
                    TupperwareApiSingleton.getApiInterfaceInstance().
                            getAreas(PROVINCE, null).execute();
            if (response == null || !response.isSuccessful()) {
                return null;
            }
            return response.body();
        } catch(Exception e) {}
        return null;
    }

    public static List<Area> getCities(String provinceId) {
        try {
            Response<List<Area>> response =
                    TupperwareApiSingleton.getApiInterfaceInstance().
                            getAreas(CITY, provinceId).execute();
            if (response == null || !response.isSuccessful()) {
                return null;
            }
            return response.body();
        } catch(Exception e) {}
        return null;
    }

    public static List<Area> getDistricts(String cityId) {
        try {
            Response<List<Area>> response =
                    TupperwareApiSingleton.getApiInterfaceInstance().
                            getAreas(DISTRICT, cityId).execute();
            if (response == null || !response.isSuccessful()) {
                return null;
            }
            return response.body();
        } catch(Exception e) {}
        return null;
    }

    public static List<Area> getSubDistricts(String districtId) {
        try {
            Response<List<Area>> response =
                    TupperwareApiSingleton.getApiInterfaceInstance().
                            getAreas(SUB_DISTRICT, districtId).execute();
            if (response == null || !response.isSuccessful()) {
                return null;
            }
            return response.body();
        } catch(Exception e) {}
        return null;
    }

    public static String getPostalCode(String subDistrictId) {
        try {
            Response<List<Area>> response =
                    TupperwareApiSingleton.getApiInterfaceInstance().
                            getAreas(POSTAL_CODE, subDistrictId).execute();
            // The return has three cases: null means the request failed, "" means it succeeded but
            // returned no area, and otherwise the result is the first area's name.
            if (response == null || !response.isSuccessful()) {
                return null;
            }
            List<Area> postalCodeList = response.body();
            if (postalCodeList == null || postalCodeList.isEmpty()) return "";
            // Only the first entry is used; any further areas the server returns are ignored.
            return postalCodeList.get(0).getName();
        } catch(Exception e) {}
        return null;
    }

    public static String[] convertAreaListToSelectable(String prompt, List<Area> areaArrayList) {
        // A null or empty list gives an empty array with no prompt, so callers cannot assume index
        // 0 always holds the prompt.
        if (areaArrayList == null || areaArrayList.isEmpty()) {
            return new String[0];
        }
        // The array has one slot more than the list, so picker index i maps to list index i - 1.
        // For example, prompt "Select" with areas A and B gives ["Select", "A", "B"].
        String[] areaSelectableArray = new String[areaArrayList.size() + 1];
        areaSelectableArray[0] = prompt;
        for (int ii = 0, count = areaArrayList.size(); ii < count; ii++) {
            areaSelectableArray[ii + 1] = areaArrayList.get(ii).getName();
        }
        return areaSelectableArray;
    }
}
