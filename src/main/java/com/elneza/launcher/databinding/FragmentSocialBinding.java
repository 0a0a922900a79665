/*
 * Binds the views of the fragment_social layout to typed, non-null fields, so callers can reach
 * them without doing their own lookups. An instance comes either from inflate, which builds the
 * layout and can add it to a parent, or from bind, which wraps a hierarchy that already exists.
 * Both paths end in bind, which looks up every child by id and fails as a whole if any one of them
 * is absent. Every field then points into that one inflated tree for as long as the instance is
 * held.
 */
package com.elneza.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elneza.launcher.R;

public final class FragmentSocialBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reachable only through getRoot, which returns it
   * with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardExplore;

  @NonNull
  public final EditText edtGoogleSearch;

  @NonNull
  public final ImageView imgSerach;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGoogleSearch;

  @NonNull
  public final LottieAnimationView loaderAnimation;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final TextView txtItemMainCategory;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * none of these views is null.
   */
  private FragmentSocialBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardExplore,
      @NonNull EditText edtGoogleSearch, @NonNull ImageView imgSerach,
      @NonNull LinearLayout linearlayout, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llGoogleSearch, @NonNull LottieAnimationView loaderAnimation,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvCategoryList,
      @NonNull TextView txtItemMainCategory) {
    this.rootView = rootView;
    this.cardExplore = cardExplore;
    this.edtGoogleSearch = edtGoogleSearch;
    this.imgSerach = imgSerach;
    this.linearlayout = linearlayout;
    this.llContent = llContent;
    this.llGoogleSearch = llGoogleSearch;
    this.loaderAnimation = loaderAnimation;
    this.rvCategory = rvCategory;
    this.rvCategoryList = rvCategoryList;
    this.txtItemMainCategory = txtItemMainCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the root gets no layout parameters from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false and then added by hand. The parent is still
   * passed so the root's layout parameters are built for it. When attachToParent is true, parent
   * must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the missing view. The
    // lookups run in this fixed order, and the first absent view is the one reported even if later
    // ones are also absent. For example, if card_explore and edt_google_search are found but
    // img_serach is not, id holds R.id.img_serach when control reaches the throw.
    missingId: {
      id = R.id.card_explore;
      CardView cardExplore = ViewBindings.findChildViewById(rootView, id);
      if (cardExplore == null) {
        break missingId;
      }

      id = R.id.edt_google_search;
      EditText edtGoogleSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtGoogleSearch == null) {
        break missingId;
      }

      id = R.id.img_serach;
      ImageView imgSerach = ViewBindings.findChildViewById(rootView, id);
      if (imgSerach == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_google_search;
      LinearLayout llGoogleSearch = ViewBindings.findChildViewById(rootView, id);
      if (llGoogleSearch == null) {
        break missingId;
      }

      id = R.id.loader_animation;
      LottieAnimationView loaderAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loaderAnimation == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_category_list;
      RecyclerView rvCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryList == null) {
        break missingId;
      }

      id = R.id.txt_item_main_category;
      TextView txtItemMainCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtItemMainCategory == null) {
        break missingId;
      }

      // The cast is reached only after all ten lookups succeed. A root of another type fails here
      // with ClassCastException rather than with the missing-view error.
      return new FragmentSocialBinding((RelativeLayout) rootView, cardExplore, edtGoogleSearch,
          imgSerach, linearlayout, llContent, llGoogleSearch, loaderAnimation, rvCategory,
          rvCategoryList, txtItemMainCategory);
    }
    // Turns the numeric id into its full resource name, so the exception message ends in something
    // like id/img_serach instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
