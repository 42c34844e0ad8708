/*
 * Base class for recruit steps that rely on their parent RecruitFragment. onAttach caches the
 * parent, failing with a clearer ClassCastException if it has another type, and onGoNextPage asks
 * that parent to advance when one is attached.
 */
package com.galsalia.tupperwareapac.fragment.recruit;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.galsalia.tupperwareapac.fragment.RecruitFragment;

public abstract class RecruitProcessFragment extends Fragment {

    private RecruitFragment recruitFragment;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // A missing parent casts from null without error, leaving the field null, so
            // onGoNextPage returns without doing anything.
            recruitFragment = (RecruitFragment) getParentFragment();
        }catch (ClassCastException e){
            throw new ClassCastException("Calling parent fragment should inherit : "+RecruitFragment.class.getSimpleName());
        }
    }

    public RecruitFragment getRecruitFragment() {
        return recruitFragment;
    }

    public void onGoNextPage() {
        RecruitFragment recruitFragment = getRecruitFragment();
        if (recruitFragment == null) {
            return;
        }
        recruitFragment.goToNextPage();
    }
}
