package com.weldaZa.qrcode;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import com.weldaZa.R;

/**
 * Reads a machine's code for the machine and prepaid screens, which start it for a result. The
 * camera a scanner reads QR codes with is a device this host lacks, so here the code printed with
 * the QR code is typed in. The code goes back under "machine_code" with RESULT_OK; leaving with
 * back returns RESULT_CANCELED.
 */
public class BarcodeCaptureActivity extends AppCompatActivity {

    public static final String MACHINE_CODE = "machine_code";

    private EditText mEtMachineNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_capture);
        mEtMachineNumber = findViewById(R.id.et_machine_number);
        findViewById(R.id.btn_done).setOnClickListener(v -> onCodeRead(mEtMachineNumber.getText().toString().trim()));
    }

    private void onCodeRead(String code) {
        // Nothing read yet: the screen stays open.
        if (code.isEmpty()) return;

        setResult(RESULT_OK, new Intent().putExtra(MACHINE_CODE, code));
        finish();
        overridePendingTransition(R.anim.slide_out_down, R.anim.slide_in_down);
    }
}
