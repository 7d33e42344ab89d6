/*
 * RecyclerView that deletes items by swiping toward the start and draws a red background with a
 * delete icon under the row being swiped. An ItemTouchHelper attached in initSwipe handles the
 * gestures and calls the adapter's removeItem. Rows whose adapter position is below the limit
 * position can't be deleted and get no swipe drawing. Long-press drag is off and onMove returns
 * false, so items are not reordered. The adapter must be a SwipeAndDragAdapter.
 */
package com.weldaZa.paymentmethods;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;
import android.view.View;

import com.weldaZa.R;
import com.weldaZa.paymentmethods.model.SwipeAndDragAdapter;

public class SwipeAndDragRecyclerView extends RecyclerView {
    private static final String TAG = "SwipeAndDragRecyclerVie";
    private Paint paint;
    SwipeAndDragAdapter adapter;
    private int mDragState;
    /**
     * The default of -1 puts no position below it, so every row can be swiped.
     */
    private int mLimitPosition = -1;

    public SwipeAndDragRecyclerView(Context context) {
        super(context);
        paint = new Paint();
    }

    public SwipeAndDragRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        initSwipe();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Any other adapter type fails this cast with a ClassCastException.
        this.adapter = (SwipeAndDragAdapter) adapter;
        super.setAdapter(adapter);

    }

    public void setLimitPosition(int limitPosition) {
        mLimitPosition = limitPosition;
    }

    public void initSwipe() {

        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.LEFT) {

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // These flags take priority over the ones given to the SimpleCallback constructor:
                // vertical drag plus swipe toward the start.
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Rows beyond adapter position 3 also get a white background after their swipe or
                // drag ends.
                if (viewHolder instanceof PaymentMethodsAdapter.CreditCardHolder) {
                    ((PaymentMethodsAdapter.CreditCardHolder) viewHolder).clearView();
                    if (viewHolder.getAdapterPosition() > 3) {
                        viewHolder.itemView.setBackgroundColor(Color.WHITE);
                    }
                }
                StringBuilder stringBuilder = new StringBuilder("clearView: mDrag: ");
                stringBuilder.append(mDragState);
                stringBuilder.append(" position: ");
                stringBuilder.append(viewHolder.getAdapterPosition());

                // Reloads all rows only when the stored state is a drag and the row is past
                // position 1.
                if(mDragState== ItemTouchHelper.ACTION_STATE_DRAG && viewHolder.getAdapterPosition()>1){
                    adapter.notifyDataSetChanged();
                }
            }


            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }

            @Override
            public boolean isItemViewSwipeEnabled() {
                return true;
            }


            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                int position = viewHolder.getAdapterPosition();
                // A swipe on a protected row does nothing here, so the adapter keeps the row.
                if (position < mLimitPosition) {
                    return;
                }
                if (direction == ItemTouchHelper.START || direction == ItemTouchHelper.LEFT) {
                    // The adapter index is one less than the view position, for example a swipe at
                    // position 3 removes index 2.
                    adapter.removeItem(position - 1);
                }
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                // Returning before super.onChildDraw means the default drawing never moves a
                // protected row.
                if (viewHolder.getAdapterPosition() < mLimitPosition) {
                    return;
                }
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    View itemView = viewHolder.itemView;
                    float height = (float) itemView.getBottom() - (float) itemView.getTop();
                    // Icon side is a third of the row height; for example, a 90 px row gives a 30
                    // px icon placed 30 px from the right edge and from the top and bottom.
                    float width = height / 3;

                    if (dX < 0) {
                        // The color is set only for a swipe toward the left; otherwise the paint
                        // keeps its previous color.
                        paint.setColor(getResources().getColor(R.color.red));
                    }
                    // The rectangle covers the area that the swipe has uncovered, from the right
                    // edge back by the swipe offset.
                    RectF background = new RectF((float) itemView.getRight() + dX, (float) itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom());
                    c.drawRect(background, paint);
                    RectF icon_dest = new RectF((float) itemView.getRight() - 2 * width, (float) itemView.getTop() + width, (float) itemView.getRight() - width, (float) itemView.getBottom() - width);
                    Bitmap bitmap = getBitmapFromVectorDrawable(getContext(), R.drawable.ic_delete_white_24dp);
                    c.drawBitmap(bitmap, null, icon_dest, paint);
                }
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(this);
    }

    public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        // Before Lollipop the drawable is wrapped and mutated, so drawing it does not change the
        // shared copy.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            drawable = (DrawableCompat.wrap(drawable)).mutate();
        }

        // The bitmap uses the drawable's intrinsic size, which must be positive or createBitmap
        // throws; this runs again on every swipe frame.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }
}
