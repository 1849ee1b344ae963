/*
 * Pages through comment images in a ViewPager, one page per CommentsBean in the list. Each page
 * inflates layout_fullscreen_image, finds its TouchImageView and has Picasso load the bean's image
 * name as a URL. isViewFromObject and destroyItem cast the page object to LinearLayout, so the
 * layout's root must be a LinearLayout.
 */
package com.sydabex.preschool.kenyateacherapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.model.CommentsBean;
import com.sydabex.preschool.kenyateacherapp.utils.TouchImageView;
import com.squareup.picasso.Picasso;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class FullScreenImageAdapter extends PagerAdapter {

    private Activity activity;
    List<CommentsBean> responseBeanList;
    private LayoutInflater inflater;
    /**
     * Shared by all pages; each instantiateItem call assigns it before Picasso reads it.
     */
    String encodedUrl;

    public FullScreenImageAdapter(Activity activity, List<CommentsBean> responseBeanList) {
        this.activity = activity;

        this.responseBeanList = responseBeanList;
    }

    @Override
    public int getCount() {
        return responseBeanList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object is the view returned by instantiateItem, so identity comparison pairs a page
        // with its view.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TouchImageView imgDisplay;

        // The inflater is fetched again for every page and kept in the field.
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewLayout = inflater.inflate(R.layout.layout_fullscreen_image, container,
                false);

        imgDisplay = (TouchImageView) viewLayout.findViewById(R.id.imgDisplay);

        String imageUrl = responseBeanList.get(position).getImagename();
        // With a null image name no request is made and the page keeps whatever the layout shows
        // by default.
        if (imageUrl != null) {
            // Spaces become %20, e.g. "my photo.jpg" becomes "my%20photo.jpg"; a space has no
            // special meaning in the regex, so only spaces change.
            imageUrl = imageUrl.replaceAll(" ", "%20");
            URL url;
            try {
                // Constructing the URL only checks its form and makes no network call.
                url = new URL(imageUrl);
                encodedUrl = url.toString();
            } catch (MalformedURLException e) {
                e.printStackTrace();
                // Not the address an earlier page left: with none, Picasso shows the placeholder.
                encodedUrl = null;
            }
            // The placeholder shows while loading and the error drawable replaces it if the load
            // fails.
            Picasso.with(activity).load(encodedUrl).placeholder(R.drawable.no_photo_icon)
                    .error(R.drawable.default_imagethumb).into(imgDisplay);
        }
        ((ViewPager) container).addView(viewLayout);

        // The returned view is the key object the pager later passes to isViewFromObject and
        // destroyItem.
        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((LinearLayout) object);

    }
}
