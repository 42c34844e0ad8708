/*
 * Holds typed handles to the views of the item_recipe layout and two bindable values, a Recipe and
 * a RecipesAdapter presenter, plus static factories that inflate or bind that layout through
 * DataBindingUtil. ItemRecipeBindingImpl implements the abstract setters, turning each call into a
 * dirty flag and, later, view updates. The getters here only read the protected fields that those
 * setters write. Every inflate or bind overload without a DataBindingComponent passes
 * DataBindingUtil.getDefaultComponent(), so it behaves like the longer form called with the
 * default component.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.RecipesAdapter;
import com.galsalia.tupperwareapac.model.Recipe;

public abstract class ItemRecipeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mgvCookingCost;

  @NonNull
  public final ImageView mgvCookingDifficulty;

  @NonNull
  public final ImageView mgvCookingTime;

  @NonNull
  public final ImageView mgvRecipe;

  @NonNull
  public final TextView txtCookingDifficulty;

  @NonNull
  public final TextView txtCookingTime;

  @NonNull
  public final TextView txtRecipeName;

  /**
   * Read by the subclass both when setting the recipe name text and when forwarding a click; null
   * is allowed and leaves the name text null.
   */
  @Bindable
  protected Recipe mRecipe;

  /**
   * Receives row clicks through onRecipeClicked; while it is null, taps on the row do nothing.
   */
  @Bindable
  protected RecipesAdapter mPresenter;

  /**
   * Receives view references already resolved from the inflated hierarchy, and passes
   * _localFieldCount to ViewDataBinding unchanged.
   */
  protected ItemRecipeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView mgvCookingCost, ImageView mgvCookingDifficulty, ImageView mgvCookingTime,
      ImageView mgvRecipe, TextView txtCookingDifficulty, TextView txtCookingTime,
      TextView txtRecipeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mgvCookingCost = mgvCookingCost;
    this.mgvCookingDifficulty = mgvCookingDifficulty;
    this.mgvCookingTime = mgvCookingTime;
    this.mgvRecipe = mgvRecipe;
    this.txtCookingDifficulty = txtCookingDifficulty;
    this.txtCookingTime = txtCookingTime;
    this.txtRecipeName = txtRecipeName;
  }

  public abstract void setRecipe(@Nullable Recipe recipe);

  @Nullable
  public Recipe getRecipe() {
    return mRecipe;
  }

  public abstract void setPresenter(@Nullable RecipesAdapter presenter);

  @Nullable
  public RecipesAdapter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Every other inflate overload with a parent ends here; the returned object's concrete class
    // is decided by DataBindingUtil for R.layout.item_recipe.
    return DataBindingUtil.<ItemRecipeBinding>inflate(inflater, R.layout.item_recipe, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return DataBindingUtil.<ItemRecipeBinding>inflate(inflater, R.layout.item_recipe, null, false, bindingComponent);
  }

  public static ItemRecipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRecipeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on ViewDataBinding.bind returning the binding created for
    // R.layout.item_recipe.
    return (ItemRecipeBinding)bind(bindingComponent, view, R.layout.item_recipe);
  }
}
