/*
 * Shows the account's details and a marketing opt-in switch, and handles taps on back, edit and
 * the switch. Account data arrives through the view model's account LiveData, observed from
 * onCreateView, which fills the text views and sets the switch. Turning the switch on opens a
 * confirmation dialog, and the dialog's answer goes to the view model's editMarketingConfirmation.
 * Turning it off sends false directly. The edit button asks the hosting activity, through
 * NavigationListener, to open the edit-account screen.
 */
package com.weldaZa.settings;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weldaZa.R;
import com.weldaZa.base.BaseFragment;
import com.weldaZa.base.NavigationListener;
import com.weldaZa.dialog.StayInTouchDialog;
import com.weldaZa.dialog.StayInTouchDialogCallback;
import com.weldaZa.utils.AlertDialogUtils;
import com.weldaZa.utils.CustomOnClickListener;

public class MyAccountFragment extends BaseFragment<SettingsViewModel> implements CustomOnClickListener {

  @BindView(R.id.tv_first_name_desc)
  TextView mTvFirstName;
  @BindView(R.id.tv_last_name_desc)
  TextView mTvLastName;
  @BindView(R.id.tv_phone_info)
  TextView mTvPhoneInfo;
  @BindView(R.id.tv_currency_info)
  TextView mTvCurrencyInfo;
  @BindView(R.id.tv_country_info)
  TextView mTvCountryInfo;
  @BindView(R.id.tv_email_info)
  TextView mTvEmailInfo;
  @BindView(R.id.ib_back)
  ImageButton mIbBack;
  @BindView(R.id.ib_edit)
  ImageButton mIbEdit;
  @BindView(R.id.sw_marketing)
  Switch mSwMarketing;

  /**
   * Set in onCreateView and used in onDestroyView to null the bound views.
   */
  private Unbinder unbinder;
  private NavigationListener mListener;
  /**
   * Built once in onCreate and reused by each tap that turns the switch on.
   */
  private StayInTouchDialog mStayInTouchDialog;

  @Override
  public Class<SettingsViewModel> getViewModel() {
    return SettingsViewModel.class;
  }

  /**
   * Drops both observers that this fragment registered as lifecycle owner.
   */
  @Override
  public void removeObservers() {
    mViewModel.getAccount().removeObservers(this);
    mViewModel.getMarketingConfirmationResponseDataMediator().removeObservers(this);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Both callbacks close the dialog and hand the view model a value. A cancel always sends
    // false, while approval sends whatever the dialog reports.
    mStayInTouchDialog = AlertDialogUtils.showStayInTouchDialog(requireActivity(), new StayInTouchDialogCallback() {
      @Override
      public void onApproved(boolean approved) {
        mViewModel.editMarketingConfirmation(approved);
        mStayInTouchDialog.dismiss();
      }

      @Override
      public void onCanceled() {
        mViewModel.editMarketingConfirmation(false);
        mStayInTouchDialog.dismiss();
      }
    });
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host must implement NavigationListener; otherwise this cast throws ClassCastException
    // when the fragment attaches.
    mListener = (NavigationListener) context;
  }

  public static MyAccountFragment newInstance() {
    return new MyAccountFragment();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_my_account, container, false);
    // Binding must come before the listener calls below, because the bound fields are null until
    // it runs.
    unbinder = ButterKnife.bind(this, view);

    mIbBack.setOnClickListener(this);
    mIbEdit.setOnClickListener(this);
    mSwMarketing.setOnClickListener(this);

    // Ignores null models and models without an account, which leaves the previously shown text in
    // place.
    mViewModel.getAccount().observe(this, accountModel -> {
      if (accountModel != null && accountModel.getAccount() != null) {
        mTvPhoneInfo.setText(accountModel.getAccount().getPhone());
        mTvCurrencyInfo.setText(accountModel.getAccount().getCurrency());
        mTvEmailInfo.setText(accountModel.getAccount().getEmail());
        mTvCountryInfo.setText(accountModel.getAccount().getCountry());

        // Boolean.TRUE.equals makes a null marketing flag read as unchecked instead of failing.
        mSwMarketing.setChecked(Boolean.TRUE.equals(accountModel.getAccount().isMarketingConfirmation()));
        mTvFirstName.setText(accountModel.getAccount().getFirstName());
        mTvLastName.setText(accountModel.getAccount().getLastName());
      }
    });

    return view;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Runs after onCreateView, so both observers are registered by the time the activity is
    // created.
    bindViewModel();
  }

  @Override
  public void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.ib_back:
        requireActivity().onBackPressed();
        break;
      case R.id.ib_edit:
        mListener.onNext(R.layout.fragment_edit_account);
        break;
      case R.id.sw_marketing:
        // The switch toggles itself before the click listener runs, so isChecked is the new state.
        // On means the user is opting in and must confirm through the dialog.
        if (mSwMarketing.isChecked()) {
          mStayInTouchDialog.show();
        } else {
          mViewModel.editMarketingConfirmation(false);
        }
        break;
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Nulls the bound views; a second call without a fresh onCreateView would throw.
    unbinder.unbind();
  }

  /**
   * Registers the marketing response observer that removeObservers later detaches.
   */
  private void bindViewModel() {
    mViewModel.getMarketingConfirmationResponseDataMediator().observe(this, resource -> {

    });
  }
}
