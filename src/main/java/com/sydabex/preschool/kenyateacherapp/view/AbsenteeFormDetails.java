/*
 * Shows one absentee form, received from the list screen as a serializable intent extra, in
 * labelled text views. When the form has a photo name, spaces are escaped and the result is
 * checked as a URL. Glide then loads the image into the page, and a tap on it opens a dialog,
 * built once in onCreate, that loads the same URL larger. bindUiElements must run before any view
 * is filled in.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.model.StudentAbsenteeBean;
import com.bumptech.glide.Glide;

import java.net.MalformedURLException;
import java.net.URL;

public class AbsenteeFormDetails extends AppCompatActivity
{
    TextView tvNameTop, tv_student_nameV, tv_class_nameV, tv_division_nameV, tv_parent_nameV,
            tv_reasonV, tv_added_onV, tv_replied_commentV, tv_reply_byV;
    LinearLayout llPic;
    ImageView ivLine7, ivLine8, ivPhoto;
    ProgressBar progressBar;

    String imgUrl = "";
    /**
     * Set only when imgUrl parses as a URL; if parsing fails it stays null and both Glide loads
     * receive null.
     */
    String encodedUrl;

    // this code is used to add dialog for fullImage view
    private Dialog innerDialog;
    ImageView innerDialogImageView, innerDialogCloseImageView;
    TextView innerDialogTitleTextView;
    // init bitmap
    Bitmap bm = null;
    Bitmap bmDialog = null;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_absentee_form_details);

        bindUiElements();

        // this code is used to add dialog for fullImage view
        innerDialog = new Dialog(AbsenteeFormDetails.this);
        innerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        innerDialog.setContentView(R.layout.custom_show_image);
        innerDialog.setCancelable(true);

        innerDialogImageView = innerDialog.findViewById(R.id.showImageView);
        innerDialogTitleTextView = innerDialog.findViewById(R.id.titleTextView);
        innerDialogCloseImageView = innerDialog.findViewById(R.id.closeImageView);

        // The key must match the one AbsenteeFormActivity writes.
        StudentAbsenteeBean studentAbsenteeBean =
                (StudentAbsenteeBean) getIntent().getSerializableExtra("SelectedAbsenteeForm");

        // The leading spaces pad the name in the header view only.
        tvNameTop.setText("        " + studentAbsenteeBean.getStudentName());
        tv_student_nameV.setText(studentAbsenteeBean.getStudentName());
        tv_class_nameV.setText(studentAbsenteeBean.getClassname());
        tv_division_nameV.setText(studentAbsenteeBean.getDivisionname());
        tv_parent_nameV.setText(studentAbsenteeBean.getParentname());
        tv_reasonV.setText(studentAbsenteeBean.getReason());
        tv_replied_commentV.setText(studentAbsenteeBean.getRepliedcomment());
        tv_reply_byV.setText(studentAbsenteeBean.getReplyby());

        imgUrl = studentAbsenteeBean.getPhotoname();

        // With an empty photo name, no image is loaded and no click listener is set, so the photo
        // view shows whatever the layout gives it and tapping it opens nothing.
        if (imgUrl.equals(""))
        {
            progressBar.setVisibility(View.GONE);
            tv_added_onV.setText(studentAbsenteeBean.getAddedon());
            ivPhoto.setVisibility(View.VISIBLE);

        } else
        {
            ivPhoto.setVisibility(View.VISIBLE);

            try
            {
                if (imgUrl != null)
                {
                    // Spaces are escaped before parsing, so "my photo.jpg" becomes
                    // "my%20photo.jpg".
                    imgUrl = imgUrl.replaceAll(" ", "%20");

                    try
                    {
                        URL url = new URL(imgUrl);
                        encodedUrl = url.toString();
                    } catch (MalformedURLException e)
                    {
                        e.printStackTrace();
                    }

                    // Glide's into() only queues the load, so the bar is hidden again right away;
                    // the student_no_photo placeholder covers the wait instead.
                    progressBar.setVisibility(View.VISIBLE);

                    Glide.with(this)
                            .load(encodedUrl)
                            .placeholder(R.drawable.student_no_photo)
                            .error(R.drawable.student_no_photo)
                            .dontAnimate()
                            .into(ivPhoto);

                    progressBar.setVisibility(View.GONE);
                }

                // The added-on date is set on both paths, with or without a photo.
                tv_added_onV.setText(studentAbsenteeBean.getAddedon());


                // Each tap reloads encodedUrl into the dialog, with no_icon as placeholder and
                // error image, and titles the dialog with the trimmed student name.
                ivPhoto.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        innerDialog.show();
                        Glide.with(AbsenteeFormDetails.this)
                                .load(encodedUrl)
                                .placeholder(R.drawable.no_icon)
                                .error(R.drawable.no_icon)
                                .into(innerDialogImageView);

                        innerDialogTitleTextView.setText(tv_student_nameV.getText().toString().trim());
                    }
                });

                // when call this, hide dialog boxe
                innerDialogCloseImageView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        innerDialog.dismiss();
                    }
                });
            } catch (Exception e)
            {
                imgUrl = "";
                progressBar.setVisibility(View.GONE);
                ivPhoto.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Finds every view onCreate fills in, hides ivLine7 and ivLine8, and makes llPic visible so
     * the photo area always shows.
     */
    public void bindUiElements()
    {
        tv_student_nameV = findViewById(R.id.tv_student_nameV);
        tv_class_nameV = findViewById(R.id.tv_class_nameV);
        tv_division_nameV = findViewById(R.id.tv_division_nameV);
        tv_parent_nameV = findViewById(R.id.tv_parent_nameV);
        tv_reasonV = findViewById(R.id.tv_reasonV);
        tv_added_onV = findViewById(R.id.tv_added_onV);
        tv_replied_commentV = findViewById(R.id.tv_replied_commentV);
        tv_reply_byV = findViewById(R.id.tv_reply_byV);

        tvNameTop = findViewById(R.id.tvNameTop);

        ivLine7 = findViewById(R.id.ivLine7);
        ivLine8 = findViewById(R.id.ivLine8);
        ivLine7.setVisibility(View.GONE);
        ivLine8.setVisibility(View.GONE);

        llPic = findViewById(R.id.llPic);
        llPic.setVisibility(View.VISIBLE);
        ivPhoto = findViewById(R.id.ivPhoto);
        progressBar = findViewById(R.id.progressBar);
    }

    /**
     * Drops both bitmap references and uses the same slide animation pair as the list screen.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        bm = null;
        bmDialog = null;
        AbsenteeFormDetails.this.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

}
