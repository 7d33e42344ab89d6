/*
 * Passcode entry screen. It binds its views with ButterKnife, hides the back button, and on the
 * done button compares the typed text with the password held by the view model's repository. A
 * match starts the main menu as a fresh task and clears the existing task, so back does not return
 * here. A mismatch shows an error dialog and leaves the field as typed.
 */
package com.weldaZa.password;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weldaZa.R;
import com.weldaZa.base.BaseFragment;
import com.weldaZa.mainmenu.MainMenuActivity;
import com.weldaZa.utils.AlertDialogUtils;
import com.weldaZa.utils.CustomOnClickListener;
import com.weldaZa.utils.DialogType;

public class PasswordFragment extends BaseFragment<PasswordViewModel> implements CustomOnClickListener {

   @BindView(R.id.iv_back_button)
   ImageView mIvBackButton;
   @BindView(R.id.et_passcode)
   EditText mEtPasscode;
   @BindView(R.id.btn_done)
   Button mBtnDone;

   private Unbinder mUnbind;

   @Override
   public Class<PasswordViewModel> getViewModel() {
      return PasswordViewModel.class;
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   public static PasswordFragment newInstance() {
      return new PasswordFragment();
   }

   @Nullable
   @Override
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_password, container, false);
      // The Unbinder is kept so onDestroyView can drop the view references. The bound fields are
      // valid only between this bind and that unbind.
      mUnbind = ButterKnife.bind(this, view);

      // Hidden because this fragment offers no way back.
      mIvBackButton.setVisibility(View.GONE);
      mBtnDone.setOnClickListener(this);

      return view;
   }

   @Override
   public void onResume() {
      super.onResume();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      mUnbind.unbind();
   }

   @Override
   public void onViewClick(View view) {
      switch (view.getId()) {
         case R.id.btn_done:
            // The match is exact and case-sensitive. The saved value must be non-null, since
            // equals is called on it.
            if(mViewModel.repository.getSavedPassword().equals(mEtPasscode.getText().toString())) {
               Intent intent = new Intent(getActivity(), MainMenuActivity.class);
               // CLEAR_TASK only takes effect together with NEW_TASK, and it removes this screen
               // from the task.
               intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
               requireActivity().startActivity(intent);
            } else {
               AlertDialogUtils.showCustomDialog(getActivity(), getString(R.string.Error), getString(R.string.wrong_password), DialogType.ERROR, false, true, null);
            }
            break;
      }
   }

   /**
    * This fragment observes nothing, so there is nothing to remove.
    */
   @Override
   public void removeObservers() {

   }
}
