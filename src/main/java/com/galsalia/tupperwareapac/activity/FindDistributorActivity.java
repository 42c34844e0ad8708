/*
 * Lets the user narrow a distributor search through three chained spinners (state, then city, then
 * area) and opens ResultsFindDistributorActivity with the chosen names. Each list is loaded by
 * fetchAreaInfo, which asks a worker fragment found by tag for the data while a progress dialog
 * fragment is showing. The worker reports back through onAreaFetch or onAreaFetchError, which
 * refill or reset the matching spinner and close the dialog. Picking a state fetches its cities,
 * and picking a city fetches its areas. If closing the dialog throws after state has been saved,
 * shouldCloseProgress defers the close to onResumeFragments.
 */
package com.galsalia.tupperwareapac.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.ActivityFindDistributorBinding;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.fragment.worker.AreaWorkerFragment;
import com.galsalia.tupperwareapac.model.Area;
import com.galsalia.tupperwareapac.model.FindDistributorLocalRequest;
import com.galsalia.tupperwareapac.task.AreaFetchTask;
import com.galsalia.tupperwareapac.utils.AreasUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

public class FindDistributorActivity extends AppCompatActivity implements AreaFetchTask.AreaCallback{

    /**
     * These tags let each fetch find the existing worker and progress fragments instead of adding
     * a second copy of either.
     */
    private static final String FRAG_TAG_AREA_FETCH_WORKER = "FRAG_TAG_AREA_WORKER";
    private static final String FRAG_TAG_PROGRESS = "FRAG_TAG_PROGRESS";

    private ActivityFindDistributorBinding binding;

    /**
     * Set when dismissing the progress dialog threw IllegalStateException. onResumeFragments
     * clears it and retries the dismissal.
     */
    private boolean shouldCloseProgress = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_distributor);

        setSupportActionBar(binding.includedToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null){
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        TextView toolbarTitle = binding.includedToolbar.txtTitle;
        toolbarTitle.setText(R.string.find_a_distributor);
        toolbarTitle.setTypeface(TypefaceUtils.getLightTypeface(this));

        //Load state dropdown
        String[] stateLocationArr = getResources().getStringArray(R.array.state_locations);
        ArrayAdapter<String> stateLocationAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, stateLocationArr);
        stateLocationAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.spinnerNearestState.setAdapter(stateLocationAdapter);
        // The spinners start disabled and show the placeholder arrays from resources. onAreaFetch
        // enables each one only when its real list arrives, and startSearchFlow uses the state
        // spinner's enabled flag to tell whether states ever loaded.
        binding.spinnerNearestState.setEnabled(false);

        binding.spinnerNearestState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 counts as no selection, so it starts no fetch. This covers the header
                // entry and the resets that onAreaFetch makes with setSelection(0).
                if (position > 0){
                    String stateName = parent.getItemAtPosition(position).toString();
                    // load cities of the selected state
                    fetchAreaInfo(AreasUtil.INDIA_CITY, stateName);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                //do nothing
            }
        });

        //Load city dropdown
        String[] cityLocationArr = getResources().getStringArray(R.array.city_locations);
        ArrayAdapter<String> cityLocationAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, cityLocationArr);
        cityLocationAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.spinnerNearestCity.setAdapter(cityLocationAdapter);
        binding.spinnerNearestCity.setEnabled(false);

        binding.spinnerNearestCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // As with states, position 0 is ignored. Only a real city choice loads its areas,
                // and onAreaFetch then resets and disables the area spinner until that list
                // arrives.
                if (position > 0){
                    String cityName = parent.getItemAtPosition(position).toString();
                    // load areas of the selected city
                    fetchAreaInfo(AreasUtil.INDIA_AREA, cityName);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                //do nothing
            }
        });

        //Load area dropdown
        String[] areaLocationArr = getResources().getStringArray(R.array.area_locations);
        ArrayAdapter<String> areaLocationAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, areaLocationArr);
        areaLocationAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.spinnerNearestLocation.setAdapter(areaLocationAdapter);
        // The area spinner has no listener, because choosing an area only feeds the search. The
        // state fetch just below starts the whole chain.
        binding.spinnerNearestLocation.setEnabled(false);

        //INITIALIZE
        fetchAreaInfo(AreasUtil.INDIA_STATE, null);
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();

        // Runs once the fragments are resumed, when the dismissal that failed after
        // onSaveInstanceState can be carried out.
        if (shouldCloseProgress){
            shouldCloseProgress = false;
            closeProgressDialog();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_find_distributor, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_search) {
            startSearchFlow();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void startSearchFlow(){
        // A disabled state spinner means the state list never loaded, for example after a failed
        // first fetch. In that case the search action retries that fetch instead of searching.
        if (!binding.spinnerNearestState.isEnabled()) {
            fetchAreaInfo(AreasUtil.INDIA_STATE, null);
        } else if (isSearchFormValid()){
            requestSearch();
        }
    }

    private void requestSearch(){
        FindDistributorLocalRequest request = new FindDistributorLocalRequest();

        // Reached only after isSearchFormValid has returned true, so all three positions are above
        // 0 here and every name gets set.
        if (binding.spinnerNearestLocation.getSelectedItemPosition() > 0) {

            String stateName = binding.spinnerNearestState.getItemAtPosition(binding.spinnerNearestState.getSelectedItemPosition()).toString();
            String cityName = binding.spinnerNearestCity.getItemAtPosition(binding.spinnerNearestCity.getSelectedItemPosition()).toString();
            String areaName = binding.spinnerNearestLocation.getItemAtPosition(binding.spinnerNearestLocation.getSelectedItemPosition()).toString();

            request.setStateName(stateName);
            request.setCityName(cityName);
            request.setLocationName(areaName);
        }

        Intent intent = new Intent(FindDistributorActivity.this, ResultsFindDistributorActivity.class);
        // The results screen must read the request under this same key. putExtra accepts the
        // object only as a Parcelable or Serializable.
        intent.putExtra("EXTRA_REQUEST", request);
        startActivity(intent);
    }

    private boolean isSearchFormValid(){
        boolean isValid = false;

        int selCount = 0;

        if (binding.spinnerNearestState.getSelectedItemPosition() > 0){
            selCount++;
        }

        if (binding.spinnerNearestCity.getSelectedItemPosition() > 0){
            selCount++;
        }

        if (binding.spinnerNearestLocation.getSelectedItemPosition() > 0){
            selCount++;
        }

        // Only selCount 3 passes. For example, with a state and city chosen but the area still at
        // 0, selCount is 2, so the error toast shows and false is returned.
        if (selCount > 0 && selCount < 3){
            Toast.makeText(this, R.string.find_distributor_area_not_set_error, Toast.LENGTH_SHORT).show();
        }else if (selCount == 0){
            Toast.makeText(this, R.string.find_distributor_area_not_set_error, Toast.LENGTH_SHORT).show();
        }else{
            isValid = true;
        }

        return isValid;
    }

    /**
     * areaType is one of the AreasUtil level constants. parentName is the selected state or city
     * name, or null when loading states. One transaction adds the worker if it is missing and
     * shows the dialog if it is missing.
     */
    private void fetchAreaInfo(int areaType, String parentName){
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        AreaWorkerFragment areaWorkerFragment = (AreaWorkerFragment) fm.findFragmentByTag(FRAG_TAG_AREA_FETCH_WORKER);
        if (areaWorkerFragment == null){
            areaWorkerFragment = AreaWorkerFragment.newInstance();
            ft.add(areaWorkerFragment, FRAG_TAG_AREA_FETCH_WORKER);
        }

        ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS);
        if (progressDialogFragment == null){
            progressDialogFragment = ProgressDialogFragment.newInstance();
            // DialogFragment.show(ft, tag) adds the dialog and commits ft, so a newly added worker
            // is committed along with it.
            progressDialogFragment.show(ft, FRAG_TAG_PROGRESS);
        }else{
            // The dialog already exists, so ft is committed here instead. This ensures a worker
            // added above is still attached.
            ft.commit();
        }

        areaWorkerFragment.requestAreaFetch(areaType, parentName);
    }

    /**
     * Public so other code holding the activity can close the dialog too. dismiss throws
     * IllegalStateException once state has been saved, and the catch turns that into a deferred
     * close.
     */
    public void closeProgressDialog(){
        //close progress dialog
        try {
            ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) getSupportFragmentManager()
                    .findFragmentByTag(FRAG_TAG_PROGRESS);
            if (progressDialogFragment != null) {
                progressDialogFragment.dismiss();
            }
        }catch (IllegalStateException e){
            //there was a onSaveInstance call
            //will close after activity resumes
            shouldCloseProgress = true;
        }
    }

    @Override
    public void onAreaFetch(int requestAreaType, String parentName, List<Area> result) {
        Spinner spinnerToLoad;
        String[] spinnerNewDataArr;

        switch (requestAreaType){
            case AreasUtil.INDIA_STATE:
                spinnerToLoad = binding.spinnerNearestState;
                spinnerNewDataArr = AreasUtil.convertAreaListToSelectable(getString(R.string.tag_state), result);
                //reset CITY and AREA
                binding.spinnerNearestCity.setSelection(0);
                binding.spinnerNearestCity.setEnabled(false);
                binding.spinnerNearestLocation.setSelection(0);
                binding.spinnerNearestLocation.setEnabled(false);
                break;
            case AreasUtil.INDIA_CITY:
                spinnerToLoad = binding.spinnerNearestCity;
                spinnerNewDataArr = AreasUtil.convertAreaListToSelectable(getString(R.string.tag_city), result);
                //reset AREA
                binding.spinnerNearestLocation.setSelection(0);
                binding.spinnerNearestLocation.setEnabled(false);
                break;
            case AreasUtil.INDIA_AREA:
                spinnerToLoad = binding.spinnerNearestLocation;
                spinnerNewDataArr = AreasUtil.convertAreaListToSelectable(getString(R.string.tag_area), result);
                break;
            default:
                // Here the progress dialog is never closed, because the exception leaves before
                // closeProgressDialog.
                throw new IllegalArgumentException("Invalid location type given " + requestAreaType);
        }

        // A new adapter puts the spinner back on position 0, which the selection listeners ignore,
        // so loading a list starts no further fetch by itself.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, spinnerNewDataArr);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinnerToLoad.setAdapter(adapter);
        spinnerToLoad.setEnabled(true);

        closeProgressDialog();
    }

    @Override
    public void onAreaFetchError(int requestAreaType, String parentName) {

        switch (requestAreaType){
            case AreasUtil.INDIA_STATE:
                binding.spinnerNearestState.setSelection(0);
                break;
            case AreasUtil.INDIA_CITY:
                binding.spinnerNearestCity.setSelection(0);
                break;
            case AreasUtil.INDIA_AREA:
                binding.spinnerNearestLocation.setSelection(0);
                break;
            default:
                throw new IllegalArgumentException("Invalid location type given " + requestAreaType);
        }

        closeProgressDialog();

        // The toast shows after the dialog close is requested, even if that close was deferred.
        Toast.makeText(this, R.string.error_getting_area, Toast.LENGTH_SHORT).show();
    }
}
