/*
 * Shows the screen that follows a successful verification. It inflates its layout, binds its
 * views, marks verification success on the LoginViewModel and attaches a completion listener to
 * the check-mark GIF. When that animation completes, the GIF is swapped for a static drawable and
 * the listener is detached. The start button finishes the hosting activity, first opening
 * MainMenuActivity when the activity was launched with "start_from_tutorial" set to true, and
 * picks the slide direction to match.
 */
package com.weldaZa.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weldaZa.R;
import com.weldaZa.base.BaseFragment;
import com.weldaZa.mainmenu.MainMenuActivity;
import com.weldaZa.utils.CustomOnClickListener;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class VerificationSuccessFragment extends BaseFragment<LoginViewModel> implements CustomOnClickListener,
    AnimationListener {

  private static final String TAG = "VerificationSuccessFrag";
  @BindView(R.id.check_logo)
  GifImageView mCheckLogo;
  @BindView(R.id.btn_start)
  Button mBtnStart;
  private Unbinder mUnbind;
  private GifDrawable mGifDrawable;

  @Override public Class<LoginViewModel> getViewModel() {
    return LoginViewModel.class;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  public static VerificationSuccessFragment newInstance() {
    return new VerificationSuccessFragment();
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_verification_success, container, false);
    mUnbind = ButterKnife.bind(this, view);

    // This runs on every view creation, so a recreated view marks success again.
    mViewModel.setVerificationSuccess();
    mBtnStart.setOnClickListener(this);
    // If the drawable is not a GifDrawable, or is null, the catch leaves mGifDrawable null. In
    // that case no completion callback ever fires and the layout's image stays as it is.
    try {
      // Only a plain GIF drawable gets an animation listener
      mGifDrawable = ((GifDrawable) mCheckLogo.getDrawable());
      mGifDrawable.addAnimationListener(this);
    } catch (Exception ex) {
      // not a GifDrawable; ignored
    }
    return view;
  }

  /**
   * Stops playback, limits the GIF to one loop and jumps to frame 5. It needs mGifDrawable to be
   * non-null, so it throws NullPointerException when the cast above did not succeed.
   */
  private void resetAnimation() {
    mGifDrawable.stop();
    mGifDrawable.setLoopCount(1);
    mGifDrawable.seekToFrameAndGet(5);
  }

  /**
   * Stops a playing GIF before calling start. Like resetAnimation, it requires mGifDrawable to be
   * non-null.
   */
  private void toggleAnimation() {
    if (mGifDrawable.isPlaying()) {
      mGifDrawable.stop();
    }
    mGifDrawable.start();
  }

  @Override public void onViewClick(View view) {
    if (view.getId() == R.id.btn_start) {
      // The extra defaults to false when absent, so only an activity launched with it set to true
      // opens MainMenuActivity before finishing.
      boolean startFromTutorial =
          requireActivity().getIntent().getBooleanExtra("start_from_tutorial", false);
      if (startFromTutorial) {
        startActivity(new Intent(requireActivity(), MainMenuActivity.class).putExtra(
            "from_tutorial", startFromTutorial));
      }
      requireActivity().finish();
      // overridePendingTransition is called right after finish so it applies to this exit. It
      // slides forward (in from the right) toward the main menu and backward otherwise.
      if (startFromTutorial) {
        requireActivity().overridePendingTransition(R.anim.slide_in_from_right,
            R.anim.slide_out_to_left);
      } else {
        requireActivity().overridePendingTransition(R.anim.slide_in_from_left,
            R.anim.slide_out_to_right);
      }
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Nulls the bound view fields once the view is gone. A later onAnimationCompleted then sees a
    // null mCheckLogo.
    mUnbind.unbind();
  }

  @Override public void removeObservers() {
  }

  /**
   * Setting an image resource replaces the GIF with a static drawable. Removing the listener stops
   * any further completions from calling back. The null checks cover a callback that arrives after
   * the views were unbound.
   */
  @Override public void onAnimationCompleted(int i) {
    if (mCheckLogo != null) {
      mCheckLogo.setImageResource(R.drawable.success_icon_receipt_shine);
    }
    if (mGifDrawable != null) {
      mGifDrawable.removeAnimationListener(this);
    }
  }
}
