/*
 * Shows a password screen; once the view model accepts the password, it reveals a radio group for
 * choosing a backend host, saves the choice and restarts the app from the splash screen. Views are
 * bound in onCreateView, listeners and LiveData observers are attached in onActivityCreated, and
 * the bindings are released in onDestroyView. User input flows into the view model through
 * checkPassword, handleRadioGroup and saveHost. The results flow back through LiveData observers,
 * which toggle visibility, preselect the current host, show toasts or close the fragment.
 */
package com.weldaZa.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weldaZa.R;
import com.weldaZa.base.BaseFragment;
import com.weldaZa.splashscreen.SplashActivity;
import com.weldaZa.utils.CustomOnClickListener;
import com.weldaZa.utils.KeyboardUtils;

/**
 * Acts as its own listener: the radio buttons report to onCheckedChanged, and the two buttons
 * report through CustomOnClickListener to onViewClick.
 */
public class EasterEggLoginFragment extends BaseFragment<LoginViewModel> implements CompoundButton.OnCheckedChangeListener,
        CustomOnClickListener {
    @BindView(R.id.rb_monyx)
    RadioButton mRbMonyx;
    @BindView(R.id.rb_monyx_oa1)
    RadioButton mRbMonyxQa1;
    @BindView(R.id.rb_monyx_oa2)
    RadioButton mRbMonyxQa2;
    @BindView(R.id.rb_monyx_oa3)
    RadioButton mRbMonyxQa3;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.easter_egg_password)
    EditText mEtEasterEggPassword;
    @BindView(R.id.easter_egg_btn)
    Button mBtnEasterEgg;
    @BindView(R.id.btn_choice)
    Button mBtnMakeChoose;
    @BindView(R.id.easter_egg_invisible_layout)
    ConstraintLayout mEasterEggInvisibleLayout;
    @BindView(R.id.rb_monyx_il)
    RadioButton mRbMonyxIl;
    @BindView(R.id.rb_monyx_de)
    RadioButton mRbMonyxDe;
    @BindView(R.id.rb_monyx_oa4)
    RadioButton mRbMonyxQa4;

    /**
     * Handle returned by ButterKnife.bind; unbinding it in onDestroyView nulls the view fields.
     */
    private Unbinder mBind;

    @Override
    public Class<LoginViewModel> getViewModel() {
        return LoginViewModel.class;
    }


    public static EasterEggLoginFragment newInstance() {
        return new EasterEggLoginFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_easter_egg, container, false);
        // Fills the @BindView fields from rootView. They stay null until this runs, which is why
        // the listeners are attached later, in onActivityCreated.
        mBind = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRbMonyx.setOnCheckedChangeListener(this);
        mRbMonyxQa1.setOnCheckedChangeListener(this);
        mRbMonyxQa2.setOnCheckedChangeListener(this);
        mRbMonyxQa3.setOnCheckedChangeListener(this);
        mRbMonyxIl.setOnCheckedChangeListener(this);
        mRbMonyxDe.setOnCheckedChangeListener(this);
        mRbMonyxQa4.setOnCheckedChangeListener(this);
        mBtnEasterEgg.setOnClickListener(this);
        mBtnMakeChoose.setOnClickListener(this);
        // The observers are attached before setCurrentHost runs, so the current-host observer is
        // already in place to preselect the matching radio button.
        bindViewModel();
        mViewModel.setCurrentHost();
    }

    private void bindViewModel() {
        mViewModel.getIsPasswordRight().observe(this, isPassRight -> {
            // A null value is handled the same way as a wrong password.
            if (isPassRight != null && isPassRight) {
                showRadioGroup();
            } else {
                // On a wrong password, this fragment removes itself through the activity's
                // fragment manager and hides the keyboard opened for the password field.
                requireActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
                KeyboardUtils.hideKeyboard(requireContext(), mEtEasterEggPassword);
            }
        });
        mViewModel.getIsSaveHostMediator().observe(this, isHostSaved -> {
            if (isHostSaved != null && isHostSaved) {
                startActivity(new Intent(requireActivity(), SplashActivity.class));
                // finishAffinity closes every activity in this task, so the app starts over from
                // SplashActivity.
                requireActivity().finishAffinity();
            } else {
                Toast.makeText(requireContext(), "Please choose host", Toast.LENGTH_SHORT).show();
            }
        });
        mViewModel.getCurrentHost().observe(this, host -> {
            // Each known host checks its own button. Checking it fires onCheckedChanged, so the
            // view model also receives that index. An unknown or null host changes nothing.
            if (host != null) {
                switch (host) {
                    case "payapi.example": {
                        mRbMonyx.setChecked(true);
                        break;
                    }
                    case "qa1-payapi.example": {
                        mRbMonyxQa1.setChecked(true);
                        break;
                    }
                    case "qa2-payapi.example": {
                        mRbMonyxQa2.setChecked(true);
                        break;
                    }
                    case "qa3-payapi.example": {
                        mRbMonyxQa3.setChecked(true);
                        break;
                    }
                    case "qa4-payapi.example": {
                        mRbMonyxQa4.setChecked(true);
                        break;
                    }
                    case "IL-payapi.example": {
                        mRbMonyxIl.setChecked(true);
                        break;
                    }
                    case "DE-payapi.example": {
                        mRbMonyxDe.setChecked(true);
                        break;
                    }
                }
            }
        });
        mViewModel.getMessage().observe(this, s -> {
            if (s != null) {
                Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields after the view is destroyed; calling unbind a second time would
        // throw from the binding.
        mBind.unbind();
    }

    @Override
    public void removeObservers() {
        // Detaches only the password and save-host observers; the current-host and message
        // observers stay registered with this fragment as owner.
        mViewModel.getIsPasswordRight().removeObservers(this);
        mViewModel.getIsSaveHostMediator().removeObservers(this);
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.easter_egg_btn: {
                // The typed text is sent as is; the result comes back through getIsPasswordRight.
                mViewModel.checkPassword(mEtEasterEggPassword.getText().toString());
                break;
            }
            case R.id.btn_choice: {
                // The result comes back through getIsSaveHostMediator: true restarts the app, and
                // false or null shows a toast.
                mViewModel.saveHost();
                break;
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.rb_monyx: {
                mViewModel.handleRadioGroup(0, isChecked);
                break;
            }
            case R.id.rb_monyx_oa1: {
                mViewModel.handleRadioGroup(1, isChecked);
                break;
            }
            case R.id.rb_monyx_oa2: {
                mViewModel.handleRadioGroup(2, isChecked);
                break;
            }
            case R.id.rb_monyx_oa3: {
                mViewModel.handleRadioGroup(3, isChecked);
                break;
            }
            case R.id.rb_monyx_oa4: {
                mViewModel.handleRadioGroup(4, isChecked);
                break;
            }
            case R.id.rb_monyx_il: {
                mViewModel.handleRadioGroup(5, isChecked);
                break;
            }
            case R.id.rb_monyx_de: {
                mViewModel.handleRadioGroup(6, isChecked);
                break;
            }
        }
    }

    public void showRadioGroup() {
        // INVISIBLE rather than GONE keeps the password field and button occupying their space, so
        // the layout does not shift when the host options appear.
        mEtEasterEggPassword.setVisibility(View.INVISIBLE);
        mBtnEasterEgg.setVisibility(View.INVISIBLE);
        mEasterEggInvisibleLayout.setVisibility(View.VISIBLE);
        KeyboardUtils.hideKeyboard(requireContext(), mEtEasterEggPassword);
    }
}
