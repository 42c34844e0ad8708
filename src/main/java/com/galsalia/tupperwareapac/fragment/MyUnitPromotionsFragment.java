/*
 * Loads the unit's promotions through a loader and shows them in a WorkingRecyclerView that
 * switches among loading, error, empty and loaded states. onCreateView wires the recycler's reload
 * callback, and onActivityCreated starts the loader. onCreateLoader shows the loading state,
 * onLoadFinished picks one of the other three states, and a reload request restarts the loader,
 * which begins the cycle again.
 */
package com.galsalia.tupperwareapac.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.PromotionsAdapter;
import com.galsalia.tupperwareapac.dao.PromoteUpData;
import com.galsalia.tupperwareapac.databinding.FragmentMyUnitPromotionsBinding;
import com.galsalia.tupperwareapac.loaders.MyUnitPromotionsLoader;
import com.galsalia.tupperwareapac.loaders.payload.MyUnitPromotionsPayload;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.List;

public class MyUnitPromotionsFragment extends Fragment implements WorkingRecyclerView.RecyclerCallback,
		LoaderManager.LoaderCallbacks<MyUnitPromotionsPayload> {

	/**
	 * Identifies this loader within the fragment's LoaderManager; initLoader and restartLoader
	 * must use the same id.
	 */
	private static final int LOADER_ID_UNIT_PROMOTIONS = 0x1C5;

	private FragmentMyUnitPromotionsBinding binding;

	public static MyUnitPromotionsFragment newInstance() {
		return new MyUnitPromotionsFragment();
	}

	/* ************************************************************************************************
    * LIFE CYCLE
	**************************************************************************************************/
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_unit_promotions, container, false);
		// Lets the recycler's reload control reach onReloadClicked.
		binding.myUnitPromotionsWorkingRecycler.setCallbackListener(this);
		return binding.getRoot();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// On re-creation, initLoader reuses an existing loader with this id and delivers its last
		// result without calling onCreateLoader. It runs after onCreateView, so binding exists
		// when the callbacks use it.
		getLoaderManager().initLoader(LOADER_ID_UNIT_PROMOTIONS, null, this);
	}

	@Override
	public void onResume() {
		super.onResume();

		AnalyticsUtil.sendScreen(getActivity(), "PromoteUp");
	}

	/* ************************************************************************************************
    * LOADERS
	**************************************************************************************************/
	@Override
	public Loader<MyUnitPromotionsPayload> onCreateLoader(int id, Bundle args) {
		// 1: loading
		binding.myUnitPromotionsWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
		// The state is set to loading before the loader is returned, so the user sees progress at
		// once.
		return new MyUnitPromotionsLoader(getContext());
	}

	@Override
	public void onLoadFinished(Loader<MyUnitPromotionsPayload> loader, MyUnitPromotionsPayload payload) {
		// An unsuccessful payload shows the error state; a successful one with a null or empty
		// list shows the empty state; any other builds a new adapter on each delivery.
		if (payload.wasSuccessful()) {
			List<PromoteUpData> promotionsDataList = payload.getPromoteUpDataList();
			if (promotionsDataList != null && !promotionsDataList.isEmpty()) {
				PromotionsAdapter adapter = new PromotionsAdapter(getContext(), promotionsDataList);
				binding.myUnitPromotionsWorkingRecycler.setAdapter(adapter, new LinearLayoutManager(getContext()));
				// 4: ready
				binding.myUnitPromotionsWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
			} else {
				// 3: empty
				binding.myUnitPromotionsWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
			}
		} else {
			// 2: error
			binding.myUnitPromotionsWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
		}
	}

	@Override
	public void onLoaderReset(Loader<MyUnitPromotionsPayload> loader) {
		// Leaves the view in the loading state while no data is held.
		binding.myUnitPromotionsWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
	}

	@Override
	public void onReloadClicked() {
		// restartLoader drops the old loader and calls onCreateLoader again, which shows the
		// loading state.
		getLoaderManager().restartLoader(LOADER_ID_UNIT_PROMOTIONS, null, this);
	}
}
