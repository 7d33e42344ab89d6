/*
 * Shows a deposit receipt from the history entry passed as JSON. onCreate parses the entry, and
 * onCreateView binds it at once and then asks the view model for currencies. The observers then
 * update that same mActivityLog object and push it back to the binding, once with the matching
 * currency's digit count and once, for a prepaid deposit, with the stored card's issuer name and
 * image.
 */
package com.weldaZa.receipt;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldaZa.R;
import com.weldaZa.activitylog.model.ActivityLogResult;
import com.weldaZa.base.BaseFragment;
import com.weldaZa.databinding.FragmentReceiptDepositBinding;
import com.weldaZa.mainmenu.model.Currency;
import com.weldaZa.utils.ChoiceCardImage;
import com.weldaZa.utils.CustomOnClickListener;
import com.weldaZa.utils.GsonConverter;
import com.weldaZa.utils.PaymentMethodUtils;

/**
 * Receipt of a deposit (to a prepaid card, order type 2, or to the Monyx balance, type 3). The
 * entry comes whole from the history list; the currencies give its decimal digits and, for a
 * prepaid card, the stored card gives its image and issuer name.
 */
public class ReceiptDepositFragment extends BaseFragment<ReceiptViewModel> implements CustomOnClickListener {

    private static final String ACTIVITY_LOG = "activity_log";
    /**
     * Asks the view model for the currencies only: it fetches no order for this id.
     */
    private static final String NO_ORDER = "-1";

    private FragmentReceiptDepositBinding mBinding;
    private ActivityLogResult mActivityLog;

    public static ReceiptDepositFragment newInstance(String activityLogJson) {
        ReceiptDepositFragment fragment = new ReceiptDepositFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ACTIVITY_LOG, activityLogJson);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Class<ReceiptViewModel> getViewModel() {
        return ReceiptViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If there are no arguments, the entry stays null; the observers below check for that
            // before they use it.
            mActivityLog = GsonConverter.stringToObject(getArguments().getString(ACTIVITY_LOG), ActivityLogResult.class);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentReceiptDepositBinding.inflate(inflater, container, false);
        mBinding.backButton.setOnClickListener(this);
        mBinding.getRoot().findViewById(R.id.btn_close).setOnClickListener(this);
        // The entry is bound before the currencies arrive, so the amount first shows with whatever
        // digit count the entry already holds and is redrawn once the observer sets it.
        mBinding.setActivitylog(mActivityLog);
        bindToViewModel();
        mViewModel.setCurrenciesRequest(NO_ORDER);
        return mBinding.getRoot();
    }

    private void bindToViewModel() {
        mViewModel.getCurrenciesResponseData().observe(this, currencies -> {
            if (currencies == null || mActivityLog == null || mActivityLog.getCurrency() == null) return;

            for (Currency currency : currencies) {
                // Codes are compared ignoring case, so "eur" matches "EUR". Only the first match
                // is used, and a currency missing from the list leaves the digits as they were.
                if (currency.getCurrency().equalsIgnoreCase(mActivityLog.getCurrency())) {
                    mActivityLog.setNumberOfDigits((int) currency.getDecimalDigits());
                    // Setting the same mutated object again makes the binding redraw with the new
                    // digit count.
                    mBinding.setActivitylog(mActivityLog);
                    break;
                }
            }
        });

        // Only order type 2, a prepaid card deposit, looks up a stored card. parseLong throws
        // NumberFormatException if the stored id is not numeric.
        if (mActivityLog != null && mActivityLog.getOrderType() == 2L && mActivityLog.getPrepaidCardID() != null) {
            mViewModel.getPrepaidById(Long.parseLong(mActivityLog.getPrepaidCardID())).observe(this, prepaidCard -> {
                if (prepaidCard == null) return;

                mActivityLog.setPrepaidIssuerName(prepaidCard.getCardIssuerName());
                // Without the operator tree no image is chosen, so the view keeps its previous
                // image id while the issuer name still updates.
                if (prepaidCard.getFullTreeOperatorsField() != null) {
                    mActivityLog.setPrepaidImageId(PaymentMethodUtils.getDrawableForPrepaid(prepaidCard, ChoiceCardImage.getImagesSquare()));
                }
                mBinding.setActivitylog(mActivityLog);
            });
        }
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
            case R.id.btn_close:
                // Both buttons leave through the activity's back handling, so the receipt closes
                // with the same slide animation as the system back key.
                requireActivity().onBackPressed();
                break;
        }
    }

    @Override
    public void removeObservers() {
        mViewModel.getCurrenciesResponseData().removeObservers(this);
    }
}
