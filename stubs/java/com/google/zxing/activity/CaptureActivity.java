// Stand-in for the zxing QR scanner screen (com.google.zxing.activity.CaptureActivity), a camera
// scanner that can't run here: the code's text is typed into a field and "确定" returns it under
// "qrcode_result". Back returns no data, as cancelling a scan does.
package com.google.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {
    private static final String RESULT = "qrcode_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText text = new EditText(this);
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> deliver(text.getText().toString()));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(text);
        layout.addView(confirm);
        setContentView(layout);
    }

    private void deliver(String content) {
        setResult(RESULT_OK, new Intent().putExtra(RESULT, content));
        finish();
    }
}
