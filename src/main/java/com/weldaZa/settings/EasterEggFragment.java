/*
 * Settings screen that asks for a password and, once the view model accepts it, shows radio
 * buttons for choosing a server host and saves that choice. The view model holds the state. The
 * fragment forwards typed text, button clicks and radio checks to it and reacts to its LiveData
 * results. Check listeners are attached before the view model is bound, because preselecting the
 * stored host goes through the same check listener. A saved host relaunches the app from the
 * splash screen.
 */
package com.weldaZa.settings;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

public class EasterEggFragment extends BaseFragment<SettingsViewModel>implements CompoundButton.OnCheckedChangeListener,CustomOnClickListener {

    private static final String TAG ="EasterEggFragment";

    /**
     * Handle returned by ButterKnife.bind in onCreateView; released in onDestroyView, after which
     * every bound view field is null.
     */
    private Unbinder mBind;


    @BindView(R.id.rb_monyx)
    RadioButton mRbMonyx ;


    @BindView(R.id.rb_monyx_oa1)
    RadioButton mRbMonyxQa1 ;


    @BindView(R.id.rb_monyx_oa2)
    RadioButton mRbMonyxQa2 ;


    @BindView(R.id.rb_monyx_oa3)
    RadioButton mRbMonyxQa3 ;


    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;

    @BindView(R.id.easter_egg_password)
    EditText mEtEasterEggPassword;

    @BindView(R.id.easter_egg_btn)
    Button mBtnEasterEgg;

    @BindView(R.id.btn_choice)
    Button mBtnMakeChoose;

    /**
     * Holds the host choices; showRadioGroup makes it visible once the password is accepted.
     */
    @BindView(R.id.easter_egg_invisible_layout)
    ConstraintLayout mEasterEggInvisibleLayout;

    @BindView(R.id.rb_monyx_il)
    RadioButton mRbMonyxIl ;

    @BindView(R.id.rb_monyx_de)
    RadioButton mRbMonyxDe ;


    @BindView(R.id.rb_monyx_oa4)
    RadioButton mRbMonyxOa4 ;


    @Override
    public Class<SettingsViewModel> getViewModel() {
        return SettingsViewModel.class;
    }

    public static EasterEggFragment newInstance(){
        return  new EasterEggFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_easter_egg,container,false);
        mBind = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Check listeners go on first because the current-host observer calls setChecked. With the
        // listener already attached, that also reports the preselected host to the view model
        // through onCheckedChanged.
        setCheckChangeListeners();
        setClickListeners();
        bindViewModel();
        // Asks the view model to publish the stored host, which the getCurrentHost observer turns
        // into a checked radio button.
        mViewModel.setCurrentHost();
    }

    private void setCheckChangeListeners() {
        mRbMonyx.setOnCheckedChangeListener(this);
        mRbMonyxQa1.setOnCheckedChangeListener(this);
        mRbMonyxQa2.setOnCheckedChangeListener(this);
        mRbMonyxQa3.setOnCheckedChangeListener(this);
        mRbMonyxIl.setOnCheckedChangeListener(this);
        mRbMonyxDe.setOnCheckedChangeListener(this);
        mRbMonyxOa4.setOnCheckedChangeListener(this);
    }

    private void setClickListeners() {
        mBtnEasterEgg.setOnClickListener(this);
        mBtnMakeChoose.setOnClickListener(this);
    }



    private void bindViewModel() {
        // A null or false result counts as a wrong password: the fragment removes itself and hides
        // the keyboard instead of showing the host choices.
        mViewModel.getIsPasswordRight().observe(this,isPasswordRight->{
            if(isPasswordRight != null && isPasswordRight)
                showRadioGroup();
            else{
                requireActivity().getSupportFragmentManager().beginTransaction().remove(EasterEggFragment.this).commit();
                KeyboardUtils.hideKeyboard(requireContext(),mEtEasterEggPassword);
            }
        });

        // On a successful save, starts SplashActivity and finishes this activity along with those
        // below it in the task that share its affinity, so the app runs again from the splash
        // screen. Any other result, including null, asks the user to pick a host.
        mViewModel.getIsSaveHostMediator().observe(this, isSaveHost -> {
            if(isSaveHost != null && isSaveHost){
                startActivity(new Intent(getActivity(), SplashActivity.class));
                requireActivity().finishAffinity();
            }
            else
                Toast.makeText(getContext(),"Please choose host",Toast.LENGTH_SHORT).show();
        });


        // Maps the stored host string to its radio button; a null or unlisted value leaves every
        // button as it was.
        mViewModel.getCurrentHost().observe(this,currentHost->{
            if(currentHost!=null){
                switch(currentHost){
                    case "qa1-payapi.example":
                        mRbMonyxQa1.setChecked(true);
                        break;
                    case "qa2-payapi.example":
                        mRbMonyxQa2.setChecked(true);
                        break;
                    case "qa3-payapi.example":
                        mRbMonyxQa3.setChecked(true);
                        break;
                    case "qa4-payapi.example":
                        mRbMonyxOa4.setChecked(true);
                        break;
                    case "payapi.example":
                        mRbMonyx.setChecked(true);
                        break;
                    case "IL-payapi.example":
                        mRbMonyxIl.setChecked(true);
                        break;
                    case "DE-payapi.example":
                        mRbMonyxDe.setChecked(true);
                        break;
                }
            }
        });

        // Shows each non-null message from the view model as a short toast.
        mViewModel.getMessage().observe(this,message->{
            if(message!=null)
            Toast.makeText(getContext(),message,Toast.LENGTH_SHORT).show();
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; nothing may touch the view fields after this.
        mBind.unbind();
    }

    @Override
    public void removeObservers() {
        // Detaches this fragment's observers of the password and save results.
        mViewModel.getIsPasswordRight().removeObservers(this);
        mViewModel.getIsSaveHostMediator().removeObservers(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each button passes a fixed index to handleRadioGroup, and the indices don't follow the
        // case order. For example, rb_monyx_oa4 sends 4 while rb_monyx_il and rb_monyx_de send 5
        // and 6, so a new button needs its own distinct index.
        switch (buttonView.getId()) {
            case R.id.rb_monyx:
                mViewModel.handleRadioGroup(0,isChecked);
                break;
            case R.id.rb_monyx_oa1:
                mViewModel.handleRadioGroup(1,isChecked);
                break;
            case R.id.rb_monyx_oa2:
                mViewModel.handleRadioGroup(2,isChecked);
                break;
            case R.id.rb_monyx_oa3:
                mViewModel.handleRadioGroup(3,isChecked);
                break;
            case R.id.rb_monyx_il:
                mViewModel.handleRadioGroup(5,isChecked);
                break;
            case R.id.rb_monyx_de:
                mViewModel.handleRadioGroup(6,isChecked);
                break;
            case R.id.rb_monyx_oa4:
                mViewModel.handleRadioGroup(4,isChecked);
                break;
        }
    }


    /**
     * Swaps the password entry for the host choices and hides the keyboard still open from typing
     * the password.
     */
    public void showRadioGroup() {
        mEtEasterEggPassword.setVisibility(View.INVISIBLE);
        mBtnEasterEgg.setVisibility(View.INVISIBLE);
        mEasterEggInvisibleLayout.setVisibility(View.VISIBLE);
        KeyboardUtils.hideKeyboard(requireContext(),mEtEasterEggPassword);
    }

    @Override
    public void onViewClick(View view) {
        // The password button sends the typed text for checking. The choice button asks the view
        // model to save the selected host, and the outcome arrives through the save observer.
        switch(view.getId()){
            case R.id.easter_egg_btn:
                mViewModel.checkPassword(mEtEasterEggPassword.getText().toString());
                break;
            case R.id.btn_choice:
                mViewModel.saveHost();
                break;
        }

    }
}
