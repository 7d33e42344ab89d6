/*
 * Runs the PIN screen as a small state machine held in SettingsViewModel. A first four-character
 * entry is stashed and the user is asked to type it again, and a matching second entry is saved.
 * When a PIN is already saved, a matching entry removes it. The mode comes from the view model's
 * verify flag and saved password: onViewClick checks the length, handleDoneClicked picks the
 * branch, and the three handlers update the text, the field and the flag. A successful save or
 * removal pops back with onBackPressed.
 */
package com.weldaZa.settings;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weldaZa.R;
import com.weldaZa.base.BaseFragment;
import com.weldaZa.utils.AlertDialogUtils;
import com.weldaZa.utils.CustomOnClickListener;
import com.weldaZa.utils.DialogType;
import com.weldaZa.utils.KeyboardUtils;

public class SettingsPasswordFragment extends BaseFragment<SettingsViewModel> implements CustomOnClickListener {
    @BindView(R.id.iv_back_button)
    ImageView mIvBackButton;
    @BindView(R.id.tv_change_password_instructions)
    TextView mTvChangePasswordInstructions;
    @BindView(R.id.et_passcode)
    EditText mEtPasscode;
    @BindView(R.id.btn_done)
    Button mBtnDone;
    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public static SettingsPasswordFragment newInstance() {
        return new SettingsPasswordFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_password, container, false);
        unbinder = ButterKnife.bind(this, view);
        mIvBackButton.setOnClickListener(this);
        mBtnDone.setOnClickListener(this);
        // An existing PIN means this visit is for removal, so the button reads Done at once.
        // Otherwise the layout's own text stays until handleChangeToVerify sets it.
        if (mViewModel.getSavedPassword().length() > 0) {
            mBtnDone.setText(getString(R.string.Done));
        }
        return view;
    }

    @Override
    public void removeObservers() {

    }

    @Override
    public Class<SettingsViewModel> getViewModel() {
        return SettingsViewModel.class;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        // Hides the soft keyboard from the PIN field before the fragment pauses, for example when
        // going back after a save.
        KeyboardUtils.hideKeyboard(requireContext(), mEtPasscode);
        super.onPause();
    }

    private void handleDoneClicked() {
        String password = mViewModel.getSavedPassword();
        // Example: with no saved PIN, entering 1234 stashes it and turns on verify mode. Entering
        // 1234 again saves it, while 1243 shows an error and leaves verify on. With 1234 saved and
        // verify off, entering 1234 removes it.
        if (!mViewModel.isVerify() && password.length() > 0) {
//                    a PIN code is already saved, so the user must re-enter it to remove it
            handleRemovePassword(password);
        } else if (mViewModel.isVerify()) {
//                    it is in verify mode, so user has re-entered a pin code to verify their desire
            handleVerifyPassword(mViewModel.getPassword());
        } else {
//                    no PIN Codes entered yet, so need to re-enter pin code to verify
            handleChangeToVerify();
        }
    }

    private void handleChangeToVerify() {
        mTvChangePasswordInstructions.setText(getString(R.string.re_enter_your_passcode));
        mBtnDone.setText(getString(R.string.Done));
        // The first entry is kept in the view model, and the field is cleared so the second entry
        // starts empty.
        mViewModel.setPassword(mEtPasscode.getText().toString());
        mEtPasscode.setText("");
        mViewModel.setVerify(true);
    }

    private void handleVerifyPassword(String password) {
        if (mEtPasscode.getText().toString().equals(password)) {
            // The verify flag is reset after a match, so the next visit starts from the saved-PIN
            // or first-entry branch.
            mViewModel.savePassword(mEtPasscode.getText().toString());
            mViewModel.setVerify(false);
            requireActivity().onBackPressed();
        } else {
            // On a mismatch the typed text and verify mode stay, so the user can correct the entry
            // and press Done again.
            AlertDialogUtils.showCustomDialog(getActivity(), getString(R.string.Error), getString(R.string.incorrect_password), DialogType.ERROR, false, true, null);
        }
    }

    private void handleRemovePassword(String password) {
        if (mEtPasscode.getText().toString().equals(password)) {
            // An empty saved password is what the length checks here and in
            // SettingsFragment.onResume treat as no PIN.
            mViewModel.savePassword("");
            requireActivity().onBackPressed();
        } else {
            AlertDialogUtils.showCustomDialog(getActivity(), getString(R.string.Error), getString(R.string.incorrect_password), DialogType.ERROR, false, true, null);
        }
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_button:
                requireActivity().onBackPressed();
                break;
            case R.id.btn_done:
                // Only entries of exactly four characters reach the PIN logic; anything shorter or
                // longer shows the length error.
                if (mEtPasscode.getText().toString().length() == 4) {
                    handleDoneClicked();
                } else {
                    AlertDialogUtils.showCustomDialog(getActivity(), getString(R.string.Error), getString(R.string.password_length_error), DialogType.ERROR, false, true, null);
                }
                break;
        }
    }
}
