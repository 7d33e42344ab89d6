/*
 * Runs the amount-entry screen: digits typed into a hidden EditText pass through an InputFilter
 * and are shown, formatted, in a separate TextView. The fragment observes the view model's amount
 * and currency symbol and reads its limits and decimal-digit count while filtering. On confirm it
 * saves the shown text through the repository, returns it to the calling activity and closes.
 * Views are bound in onCreateView and released in onDestroyView, and the filter relies on the
 * highlight color set in onActivityCreated.
 */
package com.weldaZa.amount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weldaZa.R;
import com.weldaZa.base.BaseFragment;
import com.weldaZa.utils.AmountInput;
import com.weldaZa.utils.CustomOnClickListener;
import com.weldaZa.utils.DialogOkCallback;
import com.weldaZa.utils.DrawableAlignedToRightButton;
import com.weldaZa.utils.KeyboardUtils;

public class AmountFragment extends BaseFragment<AmountViewModel> implements CustomOnClickListener,
        DialogOkCallback {
    private static final String TAG = "AmountFragment";

    @BindView(R.id.iv_header_image)
    ImageView mIvHeaderImage;
    @BindView(R.id.tv_amount_title)
    TextView mTvAmountTitle;
    @BindView(R.id.iv_background_amount)
    ImageView mIvBackgroundAmount;
    @BindView(R.id.tv_amount_text_input)
    TextView mTvAmountTextInput;
    @BindView(R.id.et_hidden_input)
    EditText mEtHiddenInput;
    @BindView(R.id.back_button)
    ImageButton mBackButton;
    @BindView(R.id.btn_amount)
    DrawableAlignedToRightButton mBtnAmount;
    @BindView(R.id.tv_currency)
    TextView mTvCurrency;


    private Unbinder mUnbind;
    /**
     * One placeholder per supported digit count, shown when the only input is a zero. They are
     * copied before each use, so the highlight span never lands on these shared instances.
     */
    Spannable placeholderTwoDecimals = new SpannableString("0.00");
    Spannable placeholderOneDecimal = new SpannableString("0.0");
    Spannable placeholderZero = new SpannableString("0");
    /**
     * Resolved in onActivityCreated before any typing can reach the filter, which passes it on to
     * highlight the shown amount.
     */
    private int mHighlightColor;


    public static Fragment newInstance() {
        return new AmountFragment();
    }

    @Override
    public Class<AmountViewModel> getViewModel() {
        return AmountViewModel.class;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mRootView = inflater.inflate(R.layout.fragment_amount, container, false);
        mUnbind = ButterKnife.bind(this, mRootView);
        mBackButton.setOnClickListener(this);
        mBtnAmount.setOnClickListener(this);
        mTvAmountTextInput.setOnClickListener(this);
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mEtHiddenInput.setFilters(new InputFilter[] {filter});
        mHighlightColor = ContextCompat.getColor(requireContext(), R.color.yellow);
        bindToViewModel();
    }

    private void bindToViewModel() {
        // Every emitted amount replaces the shown text, including any spans the filter set
        // earlier.
        mViewModel.amount.observe(this, amount -> mTvAmountTextInput.setText(amount));

        mViewModel.currencySymbol.observe(this, currencySymbol -> {
            if (currencySymbol != null) {
                mTvCurrency.setText(currencySymbol);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbind != null) {
            mUnbind.unbind();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void removeObservers() {
        // Only the amount observer is removed here; the currency observer stays tied to the
        // fragment's lifecycle.
        mViewModel.amount.removeObservers(this);
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_amount:
                // The value saved and returned is the formatted text of the display view, not the
                // hidden EditText's content, and it goes back to the caller under the
                // purchase_limit extra.
                String input = mTvAmountTextInput.getText().toString();
                mViewModel.userRepository.saveAmount(input);
                requireActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("purchase_limit", input));

                // The keyboard is hidden before finish, so it does not stay open over the
                // returning screen.
                KeyboardUtils.hideKeyboard(requireContext(), mEtHiddenInput);
                requireActivity().finish();
                requireActivity().overridePendingTransition(R.anim.slide_out_down, R.anim.slide_in_down);
                break;
            case R.id.back_button:
                KeyboardUtils.hideKeyboard(requireContext(), mEtHiddenInput);
                requireActivity().onBackPressed();
                break;
            case R.id.tv_amount_text_input:
                // Focus moves to the hidden EditText, so the keyboard types into the field that
                // owns the filter.
                mEtHiddenInput.requestFocus();
                KeyboardUtils.showKeyboard(getActivity());
                break;
            default: break;
        }
    }

    private InputFilter filter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Builds the candidate by appending the new characters to the current content,
            // ignoring where they are inserted and what they replace.
            SpannableStringBuilder text = new SpannableStringBuilder(dest);
            text.append(source);
            SpannableString formattedText = new SpannableString(text.toString());
            // A lone zero is never stored. For example, with an empty field and two decimal
            // digits, typing 0 shows 0.00 with its first character highlighted, while the hidden
            // field stays empty.
            if (formattedText.toString().equals("0")) {
                Spannable spannable;
                switch (mViewModel.getNumberOfDigits()) {
                    case 0:
                        spannable = new SpannableString(placeholderZero);
                        break;
                    case 1:
                        spannable = new SpannableString(placeholderOneDecimal);
                        break;
                    case 2:
                    default:
                        spannable = new SpannableString(placeholderTwoDecimals);
                        break;
                }
                spannable.setSpan(new ForegroundColorSpan(mHighlightColor),
                        0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvAmountTextInput.setText(spannable);
                return ""; // Reject user input
            } else {
                // AmountInput checks the candidate against the view model's limits (500 and 0.5 by
                // default) and digit count, and receives this fragment as its dialog callback. The
                // display is updated through checkValidationInput only when the check passes.
                if (AmountInput.isInputValid(getActivity(), formattedText, mViewModel.getMaxAmount(),
                        mViewModel.getMinAmount(), AmountFragment.this, mViewModel.getNumberOfDigits())) {
                    AmountInput.checkValidationInput(start, end, dstart, dend, formattedText, mHighlightColor,
                            mTvAmountTextInput, mViewModel.getNumberOfDigits());
                } else {
                    return ""; // Reject user input
                }
            }
            // Returning null lets the EditText keep the typed characters; an empty string drops
            // them.
            return null; // Accept user input
        }
    };


    @Override
    public void onOkPressed() {
        // Reached through the callback handed to AmountInput.isInputValid; reopens the keyboard so
        // entry can go on after OK.
        KeyboardUtils.showKeyboard(getActivity());
    }

    @Override
    public void onCancelPressed() {
        // Do nothing.
    }
}
