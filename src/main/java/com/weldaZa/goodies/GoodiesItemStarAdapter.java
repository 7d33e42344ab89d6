/*
 * Renders a punch card as a RecyclerView list of stars whose last slot is a gift. getItemViewType
 * marks only the final position as the gift type, onCreateViewHolder inflates the layout for that
 * type, and onBindViewHolder binds either a Star from the list or the adapter's single gift flag.
 * The item count is the list size, so the last Star in the list is never drawn as a star.
 */
package com.weldaZa.goodies;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldaZa.R;
import com.weldaZa.databinding.GiftBinding;
import com.weldaZa.databinding.StarBinding;
import com.weldaZa.goodies.goodiesmodel.Star;

import java.util.List;

public class GoodiesItemStarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * View type for ordinary stars. Any other value, here 1 for the last position, produces the gift
   * layout.
   */
  private static final int STAR = 0;
  private static final String TAG = GoodiesItemStarAdapter.class.getSimpleName();
  private List<Star> mStars;
  private final boolean mIsGift;
  private OnStarClick mListener;

  public GoodiesItemStarAdapter(List<Star> stars, OnStarClick listener, boolean isGift) {
    mStars = stars;
    mIsGift = isGift;
    mListener = listener;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    if (viewType == STAR) {
      StarBinding starBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.star, parent, false);
      return new StarsViewHolder(starBinding);
    } else {
      GiftBinding giftBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.gift, parent, false);
      return new GiftViewHolder(giftBinding);
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // The type is worked out again from the position, so the cast below matches the holder that
    // onCreateViewHolder built for that type.
    int viewType = getItemViewType(position);
    if (viewType == STAR) {
      Star star = mStars.get(position);
      ((StarsViewHolder) holder).bindView(star);
    } else {
      ((GiftViewHolder) holder).bindView();
    }
  }

  @Override
  public int getItemCount() {
    return mStars.size();
  }

  @Override
  public int getItemViewType(int position) {
    // The last slot shows the gift instead of a star
    if (position == mStars.size() - 1) {
      // Example: with 6 stars, positions 0 to 4 are stars and position 5 is the gift. With one
      // star, the only slot is the gift; an empty list has no slots at all.
      return 1;
    }
    return 0;
  }

  public interface OnStarClick {
    void onStarClick();
  }

  public class StarsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private StarBinding mStarBinding;

    public StarsViewHolder(@NonNull StarBinding starBinding) {
      super(starBinding.getRoot());
      mStarBinding = starBinding;
      // The whole star item is clickable, but taps are dropped when the adapter was built with a
      // null listener.
      mStarBinding.getRoot().setOnClickListener(this);
    }

    public void bindView(Star star) {
      mStarBinding.setStar(star);
    }

    @Override
    public void onClick(View v) {
      if (mListener != null) {
        mListener.onStarClick();
      }
    }
  }

  public class GiftViewHolder extends RecyclerView.ViewHolder {

    private GiftBinding mGiftBinding;

    public GiftViewHolder(@NonNull GiftBinding giftBinding) {
      super(giftBinding.getRoot());
      mGiftBinding = giftBinding;
    }

    public void bindView() {
      // Every gift slot shows the flag passed to the constructor, whatever its position.
      mGiftBinding.setIsGift(mIsGift);
    }
  }
}
