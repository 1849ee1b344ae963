/*
 * Shows a full-screen activity without a title that displays the text passed in the DisplayMessage
 * extra and closes when OK is pressed; onTouchEvent consumes touches on it.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.sydabex.preschool.kenyateacherapp.R;

public class ClassAttendenceDialog extends Activity {
    Button btnOk;
    TextView tv_display_msg;
    String message;
    private Thread mSplashThread;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_class_attendence_dialog);

        tv_display_msg=(TextView)findViewById(R.id.display_msg);
        btnOk=(Button)findViewById(R.id.btnOk);

        // A missing extra gives null, which the TextView shows as empty text.
        message =getIntent().getStringExtra("DisplayMessage");
        tv_display_msg.setText(message);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent evt) {
        // mSplashThread is never assigned here, so there is nothing to wake.
        if (evt.getAction() == MotionEvent.ACTION_DOWN && mSplashThread != null) {
            try {
                synchronized (mSplashThread) {
                    mSplashThread.notifyAll();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returns true for every event, so all touches reaching the activity are marked as
        // handled.
        return true;
    }

}
