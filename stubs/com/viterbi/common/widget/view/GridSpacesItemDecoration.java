// Stands in for the maker's grid decoration: even spacing between columns and rows, optionally at the edges.
package com.viterbi.common.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount, spacing;
    private final boolean includeEdge;

    public GridSpacesItemDecoration(int spanCount, int spacingPx, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacingPx;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect out, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) return;
        int column = position % spanCount;
        if (includeEdge) {
            out.left = spacing - column * spacing / spanCount;
            out.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) out.top = spacing;
            out.bottom = spacing;
        } else {
            out.left = column * spacing / spanCount;
            out.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) out.top = spacing;
        }
    }
}
