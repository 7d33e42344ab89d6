/*
 * Vertical list that, when inflated from layout XML, sets itself up with a linear layout manager,
 * a divider and a scroll listener that asks for the next page. Only the two-argument constructor
 * calls initPagination. During a scroll, once the last item is in view, the listener takes a
 * NextPagesRequest from the adapter and passes it to the OnLoadNextPageListener. The adapter must
 * be an ActivityLogAdapter. mIsLoading lets this happen once per scroll, and addListener must run
 * before the end is reached.
 */
package com.weldaZa.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.weldaZa.R;
import com.weldaZa.activitylog.ActivityLogAdapter;
import com.weldaZa.activitylog.model.NextPagesRequest;

public class PaginationRecyclerView extends RecyclerView {

    private static final String TAG = "PaginationRecyclerView";

    private OnLoadNextPageListener mListener;
    /**
     * Set by the first scroll state change after idle and cleared after each page request.
     */
    private boolean mIsLoading = false;
    private int mScrollState = RecyclerView.SCROLL_STATE_IDLE;
    private Context mContext;

    public PaginationRecyclerView(Context context) {
        super(context);
    }

    public PaginationRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Stored before initPagination, which builds the layout manager from it.
        mContext = context;
        initPagination();
    }

    public PaginationRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public interface OnLoadNextPageListener {
        void onLoadNextPageListener(NextPagesRequest request);
    }

    private void initPagination() {

        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);


        RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A new scroll (a drag, or settling started by code) enables loading once.
                // onScrolled calls before the first scroll request nothing.
                if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    mIsLoading = true;
                }
                mScrollState = newState;

            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();


                new StringBuilder("onScrolled: ").append("visibleItemCount: ").append(visibleItemCount)
                        .append(", totalItemCount: ").append(totalItemCount)
                        .append(",  firstVisibleItemPosition: ").append(firstVisibleItemPosition);

                if (isIsLoading()) {
                    // Example: 10 children shown from position 40 of 50 items gives 50 >= 50, so a
                    // page is requested. An empty list reports first position -1 and is skipped.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                            && firstVisibleItemPosition >= 0) {

                        ActivityLogAdapter adapter = (ActivityLogAdapter) recyclerView.getAdapter();
                        // Any adapter other than ActivityLogAdapter makes this cast throw.
                        NextPagesRequest request = adapter.getLastPosition();
                        // Runs once per scroll while the end stays in view.
                        mIsLoading = false;
                        loadMoreItems(request);

                        new StringBuilder("onScrolled: ").append("request: ").append(request.getDate());


                    }
                }
            }

        };

        setLayoutManager(layoutManager);
        DividerItemDecoration itemDecorator = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(getContext().getResources().getDrawable(R.drawable.line_divider));
        addItemDecoration(itemDecorator);
        addOnScrollListener(mScrollListener);


    }


    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    public void addListener(OnLoadNextPageListener listener) {
        mListener = listener;
    }

    private boolean isIsLoading() {
        return mIsLoading;
    }

    private void loadMoreItems(NextPagesRequest request) {
        // mListener stays null until addListener runs.
        mListener.onLoadNextPageListener(request);
    }
}
