/*
 * Feeds a spinner with strings from a fixed array and shows every entry except the last. The first
 * four drop-down rows get their own icons, and each row gets a white background with black text.
 */
package com.weldaZa.settings;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.weldaZa.R;

public class MySpinnerAdapter extends ArrayAdapter<String> {
  private String[] myArray;

  public MySpinnerAdapter(Context context, String[] objects, int textViewResourceId) {
    super(context, textViewResourceId, objects);
    myArray = objects;
  }

  @Override
  public int getCount() {
    // Hides the final array element. With five strings, super returns 5 and this returns 4, so
    // only positions 0 to 3 are listed. An empty array stays at 0.
    int count = super.getCount();
    return count > 0 ? count - 1 : count;
  }

  @Override
  public String getItem(int position) {
    // Reads the array directly, so any index inside the array resolves, including the hidden last
    // entry.
    return myArray[position];
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
    View view = super.getDropDownView(position, convertView, parent);
    TextView tv = (TextView) view;
    tv.setBackgroundColor(Color.WHITE);

    switch (position) {
      case 0:
        setDrawableLeft(tv, R.drawable.icon_missing_product);
        break;
      case 1:
        setDrawableLeft(tv, R.drawable.icon_swallowed_money);
        break;
      case 2:
        setDrawableLeft(tv, R.drawable.icon_machine_problem);
        break;
      case 3:
        setDrawableLeft(tv, R.drawable.icon_other);
        break;
    }
    // Gap between the icon and the text, in pixels.
    tv.setCompoundDrawablePadding(20);
    tv.setText(myArray[position]);
    tv.setTextColor(Color.BLACK);
    return view;
  }

  private void setDrawableLeft(TextView textView, int result) {
    textView.setCompoundDrawablesWithIntrinsicBounds(result, 0, 0, 0);
  }
}
