/*
 * Chooses the layout manager for a RecyclerView of stars from how many stars it must show. Up to
 * five stars sit in one horizontal row, and six, eight or ten fill a grid of two rows.
 */
package com.weldaZa;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class StarRecyclerView extends RecyclerView {
    private final int SIX_STARS = 6;
    private final int EIGHT_STARS = 8;
    private final int TEN_STARS = 10;
    private final int THREE_COLUMNS = 3;
    private final int FOUR_COLUMNS = 4;
    private final int FIVE_COLUMNS = 5;
    private final int MAX_TOTAL_STARS_FOR_LINE = 5;
    private Context mContext;

    public StarRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public void setLayoutManagerByTotalPunches(int totalStars) {
        // Zero and negative counts also take this horizontal branch, while counts such as 7, 9 or
        // 11 match no branch and leave the current layout manager as it was.
        if (totalStars <= MAX_TOTAL_STARS_FOR_LINE) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            setLayoutManager(linearLayoutManager);
        } else if (totalStars == SIX_STARS) {
            // 6 stars in 3 columns give 2 rows of 3, and 8 stars in 4 columns or 10 stars in 5
            // columns likewise give 2 rows each.
            setLayoutManager(new GridLayoutManager(mContext, THREE_COLUMNS));
        } else if (totalStars == EIGHT_STARS) {
            setLayoutManager(new GridLayoutManager(mContext, FOUR_COLUMNS));
        } else if (totalStars == TEN_STARS) {
            setLayoutManager(new GridLayoutManager(mContext, FIVE_COLUMNS));
        }
    }
}
