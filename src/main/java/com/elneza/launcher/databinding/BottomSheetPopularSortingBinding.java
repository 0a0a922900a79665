/*
 * Binds the bottom_sheet_popular_sorting layout: a LinearLayout root holding seven TextViews, from
 * txtAlphabetical to txtTrending. Callers either inflate the layout or pass an existing root to
 * bind, and then reach each text view through a public final field; getRoot gives the root to
 * place in a container. The fields are set once in the private constructor, so a binding keeps
 * pointing at the same views for its whole life.
 */
package com.elneza.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elneza.launcher.R;

public final class BottomSheetPopularSortingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtAlphabetical;

    @NonNull
    public final TextView txtImdb;

    @NonNull
    public final TextView txtPopularity;

    @NonNull
    public final TextView txtRandom;

    @NonNull
    public final TextView txtReleaseYear;

    @NonNull
    public final TextView txtTmdb;

    @NonNull
    public final TextView txtTrending;

    private BottomSheetPopularSortingBinding(@NonNull LinearLayout rootView,
                                             @NonNull TextView txtAlphabetical, @NonNull TextView txtImdb, @NonNull TextView txtPopularity,
                                             @NonNull TextView txtRandom, @NonNull TextView txtReleaseYear, @NonNull TextView txtTmdb,
                                             @NonNull TextView txtTrending) {
        this.rootView = rootView;
        this.txtAlphabetical = txtAlphabetical;
        this.txtImdb = txtImdb;
        this.txtPopularity = txtPopularity;
        this.txtRandom = txtRandom;
        this.txtReleaseYear = txtReleaseYear;
        this.txtTmdb = txtTmdb;
        this.txtTrending = txtTrending;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetPopularSortingBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the view tree without a parent, so the root's layout params are not taken from
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetPopularSortingBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the call returns the layout's own root; with true it would
        // return parent, and bind would look up children from the parent instead.
        View root = inflater.inflate(R.layout.bottom_sheet_popular_sorting, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetPopularSortingBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        // Lookups run in field order, so when several views are missing the error names the first
        // of them; for example, with txt_imdb and txt_tmdb both absent, the message reports
        // txt_imdb.
        missingId: {
            id = R.id.txt_alphabetical;
            TextView txtAlphabetical = ViewBindings.findChildViewById(rootView, id);
            if (txtAlphabetical == null) {
                break missingId;
            }

            id = R.id.txt_imdb;
            TextView txtImdb = ViewBindings.findChildViewById(rootView, id);
            if (txtImdb == null) {
                break missingId;
            }

            id = R.id.txt_popularity;
            TextView txtPopularity = ViewBindings.findChildViewById(rootView, id);
            if (txtPopularity == null) {
                break missingId;
            }

            id = R.id.txt_random;
            TextView txtRandom = ViewBindings.findChildViewById(rootView, id);
            if (txtRandom == null) {
                break missingId;
            }

            id = R.id.txt_release_year;
            TextView txtReleaseYear = ViewBindings.findChildViewById(rootView, id);
            if (txtReleaseYear == null) {
                break missingId;
            }

            id = R.id.txt_tmdb;
            TextView txtTmdb = ViewBindings.findChildViewById(rootView, id);
            if (txtTmdb == null) {
                break missingId;
            }

            id = R.id.txt_trending;
            TextView txtTrending = ViewBindings.findChildViewById(rootView, id);
            if (txtTrending == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the root must be a LinearLayout or the
            // cast throws ClassCastException.
            return new BottomSheetPopularSortingBinding((LinearLayout) rootView, txtAlphabetical,
                    txtImdb, txtPopularity, txtRandom, txtReleaseYear, txtTmdb, txtTrending);
        }
        // getResourceName turns the int id into its full resource name, so the message shows a
        // readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
