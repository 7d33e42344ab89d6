/*
 * Screen that hosts the password fragment in password_container, added without animation.
 */
package com.weldaZa.password;

import android.os.Bundle;

import com.weldaZa.R;
import com.weldaZa.base.BaseActivity;

public class PasswordActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);

        // After recreation the restored state already holds the fragment, so adding it again would
        // stack a second copy.
        if(savedInstanceState == null) {
            addFragment(PasswordFragment.newInstance(), R.id.password_container, FragmentAnimation.NONE);
        }
    }

}
