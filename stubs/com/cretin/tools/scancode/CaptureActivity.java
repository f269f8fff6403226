// Stand-in for ScanCode's scanner (no camera here): the code's text is typed in, and "确定" returns it
// as RESULT_OK with "extra_string" to request code 0.
package com.cretin.tools.scancode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cretin.tools.scancode.config.ScanConfig;

public class CaptureActivity extends Activity {
    public static void launch(Fragment fragment, ScanConfig config) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), CaptureActivity.class), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText text = new EditText(this);
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("extra_string", text.getText().toString()));
            finish();
        });
        root.addView(text);
        root.addView(ok);
        setContentView(root);
    }
}
