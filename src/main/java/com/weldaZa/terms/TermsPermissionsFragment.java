/*
 * Explains the app's permissions and asks for them when the user taps the got-it button. The click
 * requests five runtime permissions under request code 100. When that result arrives, without
 * reading grantResults, it saves the terms flag through TermsViewModel, opens LoginActivity with a
 * start_from_tutorial extra, applies a slide animation and finishes the host activity. The host
 * must implement NavigationListener, because onAttach casts the context.
 */
package com.weldaZa.terms;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.weldaZa.base.NavigationListener;
import com.weldaZa.login.LoginActivity;
import com.weldaZa.utils.CustomOnClickListener;

public class TermsPermissionsFragment extends BaseFragment<TermsViewModel> implements CustomOnClickListener {

    private final static String TAG = "TermsFragment";
    private NavigationListener mListener;
    private Unbinder unbinder;
    @BindView(R.id.btn_got_it)
    Button mBtnGotIt;

    @Override
    public Class<TermsViewModel> getViewModel() {
        return TermsViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement NavigationListener.
        mListener = (NavigationListener) context;
    }

    public static TermsPermissionsFragment newInstance() {
        return new TermsPermissionsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view.
        View root = inflater.inflate(R.layout.fragment_terms_permissions, container, false);
        unbinder = ButterKnife.bind(this, root);

        mBtnGotIt.setOnClickListener(this);

        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindToViewModel();
    }

    @Override
    public void removeObservers() {

    }

    private void bindToViewModel() {
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_got_it:
                // Fragment.requestPermissions delivers the answer to this fragment's
                // onRequestPermissionsResult, not to the activity's.
                String[] perms = {
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};

                // Must equal the case label in onRequestPermissionsResult; a result with any other
                // code is ignored there.
                int permsRequestCode = 100;

                requestPermissions(perms, permsRequestCode);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 100 is handled; the same steps run whatever the user granted or
        // denied.
        switch (requestCode) {
            case 100:
                mViewModel.saveTermsRun();
                Integer enter = R.anim.slide_in_from_right;
                Integer exit = R.anim.slide_out_to_left;
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("start_from_tutorial", true);
                startActivity(intent);
                // overridePendingTransition has to follow startActivity so that it applies to this
                // launch.
                if (enter != null && exit != null)
                    requireActivity().overridePendingTransition(enter, exit);

                // Finishing the host closes the whole terms flow, so pressing back from the login
                // screen does not return to it.
                requireActivity().finish();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
