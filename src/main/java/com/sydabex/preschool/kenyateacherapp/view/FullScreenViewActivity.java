/*
 * Shows a swipeable full-screen gallery: the CommentsBean list passed as "galleryList" feeds a
 * FullScreenImageAdapter inside a ViewPager, which opens at the "position" extra, or at 0 when
 * that extra is absent.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.adapter.FullScreenImageAdapter;
import com.sydabex.preschool.kenyateacherapp.model.CommentsBean;

import java.util.ArrayList;
import java.util.List;

public class FullScreenViewActivity extends AppCompatActivity {
    private FullScreenImageAdapter adapter;
    private ViewPager viewPager;
    List<CommentsBean> tableBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_view);


        viewPager = (ViewPager) findViewById(R.id.pager);

        Intent i = getIntent();
        int position = i.getIntExtra("position", 0);

        // The extra must have been put as a serializable ArrayList of CommentsBean for this cast
        // to succeed; a missing extra gives null.
        tableBeanList = (ArrayList<CommentsBean>) i.getSerializableExtra("galleryList");
        adapter = new FullScreenImageAdapter(FullScreenViewActivity.this, tableBeanList);

        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
    }
}
