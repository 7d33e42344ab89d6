/*
 * Lets the user pick a machine by typing its number, scanning a QR code or tapping one from the
 * stored list, then returns the chosen number to the host activity as its result. Typed, scanned
 * and tapped numbers all pass validation before reaching the view model through setMachineRequest.
 * The machine response LiveData appends the returned machine to the list, and a skin LiveData
 * success passes the view model's selected machine to machineSelected, which finishes the
 * activity. onCreateView binds the views and builds the adapter before onActivityCreated
 * subscribes to the view model, and onResume reloads locally stored machines. Scanning asks for
 * camera permission first, and on refusal offers a dialog that leads to the app settings.
 */
package com.weldaZa.machines;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weldaZa.R;
import com.weldaZa.base.BaseFragment;
import com.weldaZa.machines.model.Machine;
import com.weldaZa.qrcode.BarcodeCaptureActivity;
import com.weldaZa.utils.AlertDialogUtils;
import com.weldaZa.utils.CustomOnClickListener;
import com.weldaZa.utils.DialogOkCallback;
import com.weldaZa.utils.DialogType;
import com.weldaZa.utils.KeyboardUtils;
import com.weldaZa.utils.OpenSettingsPermission;
import com.weldaZa.utils.UpdateWidget;
import com.weldaZa.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

public class MachinesFragment extends BaseFragment<MachinesViewModel> implements TextWatcher, MachinesAdapter.OnMachineClickListener, CustomOnClickListener {
    private static final String TAG = "MachinesFragment";
    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.iv_qr_reader)
    ImageButton mIvQrReader;
    @BindView(R.id.et_machine_number)
    EditText mEtMachineNumber;
    @BindView(R.id.btn_approve)
    Button mBtnApprove;
    @BindView(R.id.rv_machines)
    RecyclerView mRvMachines;
    @BindView(R.id.iv_clear_x)
    ImageView mIvClearX;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    /**
     * Created in createRecyclerView during onCreateView; the observers in onResume and
     * bindToViewModel assume it already exists.
     */
    private MachinesAdapter mMachinesAdapter;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView, which clears the bound view
     * fields.
     */
    private Unbinder mUnbind;

    public static MachinesFragment newInstance() {
        return new MachinesFragment();
    }

    @Override
    public Class<MachinesViewModel> getViewModel() {
        return MachinesViewModel.class;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_machine, container, false);
        mUnbind = ButterKnife.bind(this, v);
        // Keystrokes reach onTextChanged, which shows or hides the approve button and the clear
        // icon.
        mEtMachineNumber.addTextChangedListener(MachinesFragment.this);
        // The fragment itself is registered for these four views, and the clicks are handled by
        // view id in onViewClick.
        mIbBack.setOnClickListener(this);
        mIvQrReader.setOnClickListener(this);
        mBtnApprove.setOnClickListener(this);
        mIvClearX.setOnClickListener(this);
        // Has to run before any observer fires, because every observer writes into this adapter.
        createRecyclerView();
        return v;
    }

    @Override
    public void onResume()
    {   // After a pause OR at startup
        super.onResume();
       // Runs on each resume, so the list is refilled from local storage whenever the screen comes
       // back to the foreground.
       getMachinesFromLocal();



    }

    private void getMachinesFromLocal() {
        mViewModel.getGetMachinesFromLocalMediator().observe(MachinesFragment.this, machines -> {
            // A null emission is ignored; a non-null list replaces the adapter's list and is
            // sorted newest first.
            if (machines != null) {
                mMachinesAdapter.addAll(machines);
            }
        });
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
            // Subscribing here, after onCreateView, means the bound views and the adapter exist
            // when the first value is delivered.
            bindToViewModel();
    }

    /**
     * Bind view model.
     */
    private void bindToViewModel() {
        // While a lookup is LOADING the approve button is disabled, so it cannot start a second
        // one. SUCCESS and ERROR enable it again, while EMPTY only hides the progress bar.
        mViewModel.getMachineResponseMediator().observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    mProgressBar.setVisibility(View.VISIBLE);
                    mBtnApprove.setEnabled(false);
                    break;
                case SUCCESS:
                    mProgressBar.setVisibility(View.GONE);
                    // Appends without re-sorting, unlike addAll, so a new machine lands at the end
                    // of the list.
                    mMachinesAdapter.add(resource.data);
                    mBtnApprove.setEnabled(true);
                    break;
                case ERROR:
                    AlertDialogUtils.showCustomDialog(getActivity(), getString(R.string.Attention),
                            resource.message, DialogType.ATTENTION, false, true, null);
                    mProgressBar.setVisibility(View.GONE);
                    mBtnApprove.setEnabled(true);
                    break;
                case EMPTY:
                    mProgressBar.setVisibility(View.GONE);
                    break;
            }
        });

        // After the get machine request we check the LiveData

        mViewModel.getSkinLiveData().observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    mProgressBar.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    mProgressBar.setVisibility(View.GONE);
                    // Returns the view model's selected machine to the caller and finishes the
                    // activity, then refreshes widgets.
                    machineSelected(mViewModel.getSelectedMachine());
                    UpdateWidget.updateWidgets(getContext());
                    break;
                case ERROR:

                    mProgressBar.setVisibility(View.GONE);
                    // Even when no skin is found, pressing OK still returns the selected machine
                    // to the caller; cancel leaves the screen open.
                    AlertDialogUtils.showCustomDialog(getActivity(), getString(R.string.Error),
                            "No skin found for the selected machine", DialogType.ERROR, false, true, new DialogOkCallback() {
                                @Override
                                public void onOkPressed() {
                                    machineSelected(mViewModel.getSelectedMachine());
                                }

                                @Override
                                public void onCancelPressed() {

                                }
                            });
                    break;
                case EMPTY:
                    mProgressBar.setVisibility(View.GONE);
                    break;


            }
        });

    }

    private void createRecyclerView() {
        // Starts empty; the adapter keeps this list until the first addAll replaces it.
        final List<Machine> machines = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvMachines.setLayoutManager(layoutManager);
        mMachinesAdapter = new MachinesAdapter(getContext(), machines, this);
        mRvMachines.setAdapter(mMachinesAdapter);
    }

    @Override
    public void removeObservers() {
        // Only the machine response observer is detached here; the skin and local-list observers
        // are not touched.
        mViewModel.getMachineResponseMediator().removeObservers(this);
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so the fragment keeps no references to views after its
        // view is destroyed.
        mUnbind.unbind();
    }


    @Override
    public void onPause() {
        // Hides the soft keyboard while the edit text is still attached.
        KeyboardUtils.hideKeyboard(getContext(), mEtMachineNumber);
        super.onPause();
    }

    /**
     * Handle button's approve click.
     */
    private void handleApproveClick() {
        // Empty input and invalid input show different error dialogs; only a number that passes
        // ValidationUtils.validateMachineNumber reaches setMachineRequest.
        if (!mEtMachineNumber.getText().toString().isEmpty()) {
            if (ValidationUtils.validateMachineNumber(mEtMachineNumber.getText().toString())) {
                mViewModel.setMachineRequest(mEtMachineNumber.getText().toString());
            } else {
                AlertDialogUtils.showCustomDialog(getActivity(), getString(R.string.Error),
                        getString(R.string.machine_number_is_not_valid), DialogType.ERROR, false, true, null);
            }
        } else {
            AlertDialogUtils.showCustomDialog(getActivity(), getString(R.string.Error),
                    getString(R.string.please_enter_machine_number), DialogType.ERROR, false, true, null);
        }
    }

    /**
     * Applies the same validation as handleApproveClick to a given string, but has no separate
     * message for empty input.
     */
    private void handleApproveClickFromList(@NonNull String text) {

        if (ValidationUtils.validateMachineNumber(text)) {
            mViewModel.setMachineRequest(text);
        } else {
            AlertDialogUtils.showCustomDialog(getActivity(), getString(R.string.Error),
                    getString(R.string.machine_number_is_not_valid), DialogType.ERROR, false, true, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 131: QR code scan request
        if (requestCode == 131) {
            // The scanned code is written into the edit text and then goes through
            // handleApproveClick, so it gets the same empty and validity checks as typed input.
            if (resultCode == Activity.RESULT_OK && data.getExtras().getString("machine_code") != null) {
                mEtMachineNumber.setText(data.getExtras().getString("machine_code"));
                handleApproveClick();
            }
        }
        // 2002: camera permission request
        if (requestCode == 2002) {
            Toast.makeText(getContext(), "MY_PERMISSIONS_REQUEST_CAMERA", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onMachineClick(Machine machine) {
        // A tapped machine's name is resubmitted as a machine number and looked up again, rather
        // than being returned directly.
        handleApproveClickFromList(String.valueOf(machine.getName()));

    }



    /**
     * Sets RESULT_OK with the machine's name under the machine_number extra, then finishes. A
     * detached fragment or a null machine leaves the activity open and sets no result.
     */
    final void machineSelected(Machine machine) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (machine != null) {
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("machine_number", String.valueOf(machine.getName())));
                activity.finish();
                // Called after finish, so the slide-down pair replaces that finish's transition.
                activity.overridePendingTransition(R.anim.slide_out_down, R.anim.slide_in_down);

            }

        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The approve button and clear icon show only while there is text. The clear icon sets
        // empty text, which arrives here and hides both.
        if (s.length() > 0) {
            mBtnApprove.setVisibility(View.VISIBLE);
            mIvClearX.setVisibility(View.VISIBLE);
        } else {
            mBtnApprove.setVisibility(View.GONE);
            mIvClearX.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {

            case R.id.ib_back:
                KeyboardUtils.hideKeyboard(getContext(), mEtMachineNumber);
                getActivity().onBackPressed();
                break;
            case R.id.iv_qr_reader:
                askForCameraPermission();
                break;
            case R.id.btn_approve:
                handleApproveClick();
                break;
            case R.id.iv_clear_x:
                // Setting empty text fires onTextChanged, which hides this icon and the approve
                // button.
                mEtMachineNumber.setText("");
                break;


        }
    }

    private void askForCameraPermission() {
        // If camera permission is already granted, the scanner opens at once with request code
        // 131. Otherwise the system prompt is shown under 2002, and onRequestPermissionsResult
        // carries on from there.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 2002);
        } else {
            startActivityForResultWithTransition(BarcodeCaptureActivity.class, R.anim.slide_in_up, R.anim.slide_out_up, 131);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2002: {

                // An empty grantResults array means the request was interrupted; it is handled
                // like a denial and shows the settings dialog.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    startActivityForResultWithTransition(BarcodeCaptureActivity.class, R.anim.slide_in_up, R.anim.slide_out_up, 131);

                } else {
                 createAlertDialog();

                }
                return;
            }
        }
    }

    private void createAlertDialog() {

        // requireActivity throws if the fragment is detached. The positive button checks
        // getContext again because its click arrives later, when the fragment may have been
        // detached.
        new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.alert_dialog_sms_title)
                .setMessage(R.string.camera_permission_message_machine)
                .setPositiveButton(R.string.Settings, (dialog, which) -> {
                    if (getContext() != null) {
                        OpenSettingsPermission.openSettingsPermission(getContext());
                    }
                })
                .setNegativeButton(android.R.string.no, (dialog, which) -> {

                }).setIcon(R.drawable.icon_machine_problem).show();
    }
}
