package com.galsalia.tupperwareapac.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.widget.TextView;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.ActivityAddToOrderBinding;
import com.galsalia.tupperwareapac.fragment.ActualOrderFragment;
import com.galsalia.tupperwareapac.fragment.AddToOrderFragment;
import com.galsalia.tupperwareapac.fragment.dialog.InvalidAppVersionDialogFragment;
import com.galsalia.tupperwareapac.interfaces.TYPE_CAR;
import com.galsalia.tupperwareapac.utils.CommonIntents;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

/**
 * Hosts the cart (AddToOrderFragment) of one TYPE_CAR, given as EXTRA_TYPE_CAR: the consultant's
 * own OFFLINE cart or an ONLINE order being edited. It opens the product list and the article
 * detail for the fragments it hosts.
 */
public class AddToOrderActivity extends BaseActivity implements AddToOrderFragment.Callback,
        ActualOrderFragment.Callback, InvalidAppVersionDialogFragment.Callback {

    public static final String EXTRA_TYPE_CAR = "EXTRA_TYPE_CAR";

    private static final String FRAG_TAG_INVALID_APP_VERSION = "FRAG_TAG_INVALID_APP_VERSION";

    private ActivityAddToOrderBinding binding;

    /**
     * Set by onActivityResult when products were added; onResume then tells the cart to reload.
     */
    private boolean sendRefreshCartFlag = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_to_order);
        binding.setPresenter(this);

        setSupportActionBar(binding.defaultToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        TextView txtTitle = binding.defaultToolbar.txtTitle;
        txtTitle.setText(R.string.m_order_processing);
        txtTitle.setTypeface(TypefaceUtils.getLightTypeface(this));

        // A re-created screen gets its fragment back from the FragmentManager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_container, AddToOrderFragment.newInstance(getExtraTypeCar()))
                    .commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (sendRefreshCartFlag) {
            // Sent 1000 ms later so the cart's receivers, registered in their onResume, get it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getLocalBroadcastManager().sendBroadcast(new Intent(ActualOrderFragment.ACTION_UPDATE_ARTICLES));
                }
            }, 1000);
            sendRefreshCartFlag = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AddToOrderFragment.ACTIVITY_REQUEST_ADD_TO_CART
                && resultCode == AddToOrderFragment.ACTIVITY_RESULT_PRODUCTS_ADDED) {
            sendRefreshCartFlag = true;
        }
    }

    /**
     * Throws when the cart type is missing, since the cart cannot be shown without it.
     */
    private TYPE_CAR getExtraTypeCar() {
        TYPE_CAR typeCar = getIntent() == null ? null : (TYPE_CAR) getIntent().getSerializableExtra(EXTRA_TYPE_CAR);
        if (typeCar == null) {
            throw new IllegalStateException("You need to provide a TYPE_CAR via intent extras");
        }
        return typeCar;
    }

    @Override
    public void onOpenCart(TYPE_CAR typeCar) {
        Intent intent = new Intent(this, ProductListActivity.class);
        intent.putExtra(EXTRA_TYPE_CAR, typeCar);
        startActivityForResult(intent, AddToOrderFragment.ACTIVITY_REQUEST_ADD_TO_CART);
    }

    @Override
    public void onViewProduct(long articleId, boolean isCustom) {
        Intent intent = new Intent(this, ArticleDetailActivity.class);
        intent.putExtra(ArticleDetailActivity.EXTRA_ARTICLE_ID, articleId);
        intent.putExtra(ArticleDetailActivity.EXTRA_IS_GUEST, isCustom);
        startActivity(intent);
    }

    @Override
    public void onInvalidAppVersion(String updateUrl) {
        // The order cannot be sent with this version, so the update is not optional.
        InvalidAppVersionDialogFragment dialogAlert = InvalidAppVersionDialogFragment.newInstance(updateUrl, false);
        dialogAlert.show(getSupportFragmentManager(), FRAG_TAG_INVALID_APP_VERSION);
    }

    @Override
    public void onInvalidAppVersionConsumed(boolean openMarket) {
        if (!openMarket) {
            finish();
        } else {
            gotoMarket();
        }
    }

    @Override
    public void gotoMarket() {
        try {
            startActivity(CommonIntents.openGooglePlayPage(this));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.install_google_play, Toast.LENGTH_SHORT).show();
        } finally {
            finish();
        }
    }

    @Override
    public void onValidVersionUpdateOptional() {
    }
}
