/*
 * Fetches one level of an address hierarchy (provinces, cities, districts or sub-districts) from
 * the API on a background thread and hands the list to an AreaCallback on the main thread. The
 * constructor fixes the level and the parent code. doInBackground picks the matching getter, and
 * each getter makes a blocking getAreas call with the level constant and that parent code. Every
 * getter turns an unsuccessful response or a thrown exception into null, and onPostExecute treats
 * null as the error signal. getPostalCode is a separate blocking helper for the last level and is
 * not reached from doInBackground.
 */
package com.galsalia.tupperwareapac.task;

import android.os.AsyncTask;

import com.galsalia.tupperwareapac.model.Area;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;

import java.util.List;

import retrofit2.Response;

public class AreaFetchTask extends AsyncTask <Void, Void, List<Area>>{

    /**
     * Level constants, also sent to getAreas as the numeric area type, so their values must match
     * what the API expects.
     */
    public final static int PROVINCE = 1;
    public final static int CITY = 2;
    public final static int DISTRICT = 3;
    public final static int SUB_DISTRICT = 4;
    public final static int POSTAL_CODE = 5;

    private int areaType;
    /**
     * Code of the parent area whose children are fetched; ignored for PROVINCE, which passes null
     * to the API.
     */
    private String areaName;
    private AreaCallback callback;
    private static final String LOG_TAG = AreaFetchTask.class.getSimpleName();

    public AreaFetchTask(int areaType, String areaName, AreaCallback callback) {
        this.areaType = areaType;
        this.areaName = areaName;
        this.callback = callback;
    }

    @Override
    protected List<Area> doInBackground(Void... params) {
        // POSTAL_CODE and any other value fall to the default branch and throw, so a task built
        // with POSTAL_CODE fails inside the background thread instead of reaching the callback.
        switch (areaType){
            case PROVINCE:
                return getProvinces();

            case CITY:
                return getCities(areaName);

            case DISTRICT:
                return getDistricts(areaName);

            case SUB_DISTRICT:
                return getSubDistricts(areaName);

            default:
                throw new IllegalStateException("Invalid area type provided: " + areaType);

        }

    }

    @Override
    protected void onPostExecute(List<Area> areas) {
        // Only null means failure; an empty list from a successful response is still delivered
        // through onAreaFetch.
        if (callback != null){
            if (areas == null){
                callback.onAreaFetchError(areaType, areaName);
            } else {
                callback.onAreaFetch(areaType, areaName, areas);
            }
        }
    }

    /**
     * Blocking network call that must run off the main thread, as doInBackground does. Returns the
     * response body, which may itself be null, or null on a non-2xx response or any exception.
     */
    public List<Area> getProvinces(){

        try {

            Response<List<Area>> areasResponse = TupperwareApiSingleton.getApiInterfaceInstance().getAreas(PROVINCE, null).execute();
            if (areasResponse != null && areasResponse.isSuccessful()){
                return areasResponse.body();
            }


        } catch (Exception e){
            return null;
        }

        return null;
    }

    /**
     * Same contract as getProvinces, with the province code sent as the parent.
     */
    public List<Area> getCities(String provinceCode){

        try {

            Response<List<Area>> areasResponse = TupperwareApiSingleton.getApiInterfaceInstance().getAreas(CITY, provinceCode).execute();
            if (areasResponse != null && areasResponse.isSuccessful()){
                return areasResponse.body();
            }

        } catch (Exception e){
            return null;
        }

        return null;
    }

    public List<Area> getDistricts(String cityCode){

        try {

            Response<List<Area>> areasResponse = TupperwareApiSingleton.getApiInterfaceInstance().getAreas(DISTRICT, cityCode).execute();
            if (areasResponse != null && areasResponse.isSuccessful()){
                return areasResponse.body();
            }

        } catch (Exception e){
            return null;
        }

        return null;
    }

    public List<Area> getSubDistricts(String districtCode){

        try {

            Response<List<Area>> areasResponse = TupperwareApiSingleton.getApiInterfaceInstance().getAreas(SUB_DISTRICT, districtCode).execute();
            if (areasResponse != null && areasResponse.isSuccessful()){
                return areasResponse.body();
            }

        } catch (Exception e){
            return null;
        }

        return null;
    }

    /**
     * Blocking lookup of a sub-district's postal code. It returns the name of the first returned
     * area, an empty string when a successful response holds no areas, and null on failure, so
     * callers can tell "no code" apart from "request failed".
     */
    public String getPostalCode(String subDistrictCode){
        try {

            Response<List<Area>> areaResponse = TupperwareApiSingleton.getApiInterfaceInstance().getAreas(POSTAL_CODE, subDistrictCode).execute();
            if (areaResponse != null && areaResponse.isSuccessful()){
                List<Area> areaList = areaResponse.body();
                if (areaList != null && !areaList.isEmpty()){
                    return areaList.get(0).getName();
                }else{
                    return "";
                }
            }

        } catch (Exception e){
            return null;
        }
        return null;
    }

    public interface AreaCallback{
        /**
         * parentCode receives the areaName given to the constructor.
         */
        void onAreaFetch(int areaType, String parentCode, List<Area> areaList);
        void onAreaFetchError(int areaType, String parentCode);
    }
}
