/*
 * Lists every Country in a plain dialog with one shared placeholder image and no search box,
 * unlike the library's searchable picker; a tapped row goes to the listener, if one is set, and
 * closes the dialog.
 */
package com.mukesh.countrypicker;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Stand-in for the country-picker dialog of a library no reachable registry serves: a titled
 * dialog listing every Country (flag placeholder, name, ISO code, dial code); a tap tells the
 * listener which one was picked.
 */
public class CountryPicker extends DialogFragment {
    private static final String ARG_TITLE = "dialog_title";

    private CountryPickerListener mListener;

    public static CountryPicker newInstance(String dialogTitle) {
        CountryPicker picker = new CountryPicker();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, dialogTitle);
        picker.setArguments(args);
        return picker;
    }

    public void setListener(CountryPickerListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ArrayAdapter<Country> adapter = new ArrayAdapter<Country>(requireContext(),
                android.R.layout.simple_list_item_1, Country.COUNTRIES) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                Country country = getItem(position);
                row.setText(country.getName() + " (" + country.getCode() + ")  " + country.getDialCode());
                row.setCompoundDrawablesWithIntrinsicBounds(country.getFlag(), 0, 0, 0);
                return row;
            }
        };
        return new AlertDialog.Builder(requireContext())
                .setTitle(getArguments() != null ? getArguments().getString(ARG_TITLE) : null)
                .setAdapter(adapter, (dialog, which) -> {
                    Country country = Country.COUNTRIES[which];
                    if (mListener != null) {
                        mListener.onSelectCountry(country.getName(), country.getCode(),
                                country.getDialCode(), country.getFlag());
                    }
                })
                .create();
    }
}
