/*
 * Shows the details of one activity-center entry passed in through Intent extras, using the
 * "ActivityName" extra to choose which layout section and icon are visible. For "Attachment"
 * entries, open() loads the attachment into the embedded WebView in one of three ways: a video URL
 * goes to an external player, an image extension is loaded directly, and anything else goes
 * through a hosted document viewer page. MyBrowser keeps navigation inside the WebView and shows
 * or dismisses the shared progress dialog around each page load. The refresh icon repeats the same
 * open call.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.support.CustomProgressBar;

import java.net.URLConnection;

public class ActivityCenterDetailActivity extends AppCompatActivity{

	TextView activitytitle,attachmentTextTV,date,description;

	RatingBar rating;

	ImageView pic;
	ImageView imgIsLike;

	WebView webview;

	LinearLayout otherActivityLayout,attachmentLayout;
	ImageView viewAttachmentIV;
	CustomProgressBar customProgressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			// requestWindowFeature has to run before setContentView, because the framework rejects
			// window features once content has been set.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.activity_center_detail);

			WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
			Window window = getWindow();
			// Copying the current attributes keeps the theme's other window settings, so only size
			// and margins are overridden.
			layoutParams.copyFrom(window.getAttributes());
			layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
			layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
			layoutParams.horizontalMargin = 20.0f;
			layoutParams.verticalMargin = 20.0f;
			window.setAttributes(layoutParams);

			init();
	}

	private void init() {

		// The same progress-dialog helper is shown and dismissed by MyBrowser's page callbacks.
		customProgressBar=CustomProgressBar.getInstance(this);
		
		pic= (ImageView) findViewById(R.id.pic);
		activitytitle= (TextView) findViewById(R.id.txt_activityTitle);
		date= (TextView) findViewById(R.id.txt_date);
		description= (TextView) findViewById(R.id.txt_description);
		attachmentTextTV= (TextView) findViewById(R.id.attachmentTextTV);
		rating= (RatingBar) findViewById(R.id.ratingbar);
		imgIsLike= (ImageView) findViewById(R.id.img_like);
		webview= (WebView) findViewById(R.id.webview);
		viewAttachmentIV= (ImageView) findViewById(R.id.viewAttachmentIV);
		otherActivityLayout= (LinearLayout) findViewById(R.id.otherActivityLayout);
		attachmentLayout= (LinearLayout) findViewById(R.id.attachmentLayout);

		// Expected extras are ActivityName, Date, Desc and Rating, plus Attachment and File for
		// attachment entries.
		Bundle bundle=getIntent().getExtras();

		String sActicityTitle=bundle.getString("ActivityName");
		activitytitle.setText(sActicityTitle);
		String sDate=bundle.getString("Date");
		date.setText(sDate);
		final String Sdesc=bundle.getString("Desc");
		description.setText(Sdesc);
		String srating=bundle.getString("Rating");

		Log.e("srating",srating);
		
		// Matching is exact and case-sensitive, so a title such as "activities" falls to the final
		// branch, which hides both sections.
		if(sActicityTitle.equals("Activities"))
		{
			attachmentLayout.setVisibility(View.GONE);
			otherActivityLayout.setVisibility(View.VISIBLE);
			// A rating of "0" hides the bar; any other string is parsed as a float, so "4" sets
			// the bar to 4.0.
			if(!srating.equals("0")){
				rating.setVisibility(View.VISIBLE);
				rating.setRating(Float.parseFloat(srating));

			}else{
				rating.setVisibility(View.GONE);
			}
			pic.setImageResource(R.drawable.activity);
		
		}
		else if(sActicityTitle.equals("Attachment"))
		{
			attachmentLayout.setVisibility(View.VISIBLE);
			otherActivityLayout.setVisibility(View.GONE);
			// The view icon appears only when the description is non-null and non-empty, so there
			// is text for its dialog to show.
			if(Sdesc!=null) {
				if (Sdesc.equals("")) {
					viewAttachmentIV.setVisibility(View.GONE);
				} else {
					viewAttachmentIV.setVisibility(View.VISIBLE);
				}
			}else{
				viewAttachmentIV.setVisibility(View.GONE);
			}

			attachmentTextTV.setText(Sdesc);

			pic.setImageResource(R.drawable.attachment_green);
			// In attachment mode the like icon is reused as a refresh button.
			imgIsLike.setImageResource(R.drawable.refresh);
			final String url=bundle.getString("Attachment");
			final String file=bundle.getString("File");
			// The client is installed before the first load so that its start and finish callbacks
			// drive the progress dialog.
			webview.setWebViewClient(new MyBrowser());

			open(url,file);

			imgIsLike.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					webview.setWebViewClient(new MyBrowser());
					open(url,file);
				}
			});

			viewAttachmentIV.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The dialog is not cancelable, so only the close icon dismisses it.
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ActivityCenterDetailActivity.this);
					LayoutInflater inflater = getLayoutInflater();
					final View dialogView = inflater.inflate(R.layout.view_attachment_title_dialog, null);
					alertDialogBuilder.setView(dialogView);
					alertDialogBuilder.setCancelable(false);
					final AlertDialog attachmentDialog = alertDialogBuilder.create();

					TextView titleTextView = dialogView.findViewById(R.id.titleTextView);
					TextView attachmentTextView = dialogView.findViewById(R.id.attachmentTextTV);
					ImageView closeImageView = dialogView.findViewById(R.id.closeImageView);

					attachmentTextView.setText(Sdesc);

					attachmentDialog.show();

					closeImageView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							attachmentDialog.dismiss();
						}
					});

				}
			});
		
		}
		else if(sActicityTitle.equals("Naps"))
		{
			rating.setVisibility(View.GONE);
			attachmentLayout.setVisibility(View.GONE);
			otherActivityLayout.setVisibility(View.VISIBLE);

			pic.setImageResource(R.drawable.naps);
		}
		else if(sActicityTitle.equals("Note"))
		{
			rating.setVisibility(View.GONE);
			attachmentLayout.setVisibility(View.GONE);
			otherActivityLayout.setVisibility(View.VISIBLE);
			pic.setImageResource(R.drawable.notepad);
		}
		else if(sActicityTitle.equals("Food"))
		{
			rating.setVisibility(View.GONE);
			attachmentLayout.setVisibility(View.GONE);
			otherActivityLayout.setVisibility(View.VISIBLE);
			pic.setImageResource(R.drawable.food);
		}
		else if(sActicityTitle.equals("Moods"))
		{
			rating.setVisibility(View.GONE);
			attachmentLayout.setVisibility(View.GONE);
			otherActivityLayout.setVisibility(View.VISIBLE);
			pic.setImageResource(R.drawable.mood);
		}
		else if(sActicityTitle.equals("Medications"))
		{
			rating.setVisibility(View.GONE);
			attachmentLayout.setVisibility(View.GONE);
			otherActivityLayout.setVisibility(View.VISIBLE);
			pic.setImageResource(R.drawable.medical);
		}
		else
		{
			rating.setVisibility(View.GONE);
			attachmentLayout.setVisibility(View.GONE);
			otherActivityLayout.setVisibility(View.GONE);
			pic.setImageResource(R.drawable.activity);
		}
	}
	
	public void open(String url,String file1)
    {
        // These settings are reapplied on every call, including each refresh.
        webview.getSettings().setLoadsImagesAutomatically(true);
		webview.getSettings().setJavaScriptEnabled(true);
		webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webview.getSettings().setBuiltInZoomControls(false);
		String imgurl=url;

		Log.e("file",file1);

		String returnExtension="";
		// The extension is the last piece after splitting the file name on literal dots:
		// "week.notes.PDF" gives "PDF", and a name with no dot gives the whole name.
		String[] rextension = file1.split("\\.");

		int length=rextension.length;

		returnExtension=rextension[length - 1];
		
		Log.e("extension",returnExtension);

       // The video check uses the URL, while the image check uses the separate file name.
       if(isVideoFile(imgurl.trim()))
       {
    	   try
           {
               Intent intent = new Intent(Intent.ACTION_VIEW);
               intent.setDataAndType(Uri.parse(imgurl.trim()), "video/*");
               startActivity(intent);
           }
           catch (Exception ex)
           {
               Toast.makeText(ActivityCenterDetailActivity.this, "No player found.", Toast.LENGTH_SHORT).show();
           }
       }
       else
       {
    	   // The comparison ignores case, so "JPG" and "jpg" both load directly.
    	   if(returnExtension.equalsIgnoreCase("jpg") || returnExtension.equalsIgnoreCase("png") || returnExtension.equalsIgnoreCase("gif")
				   || returnExtension.equalsIgnoreCase("bmp") || returnExtension.equalsIgnoreCase("jpeg") ) {

    		   // Overview mode together with a wide viewport scales the image to fit the view's
    		   // width.
    		   webview.getSettings().setLoadWithOverviewMode(true);
    		   webview.getSettings().setUseWideViewPort(true);
    		   webview.loadUrl(imgurl);
    	   }
	       else
	       {
	    	   System.out.println("http://docs.google.com/gview?embedded=true&url=" + url);
	    	   // Every other type, such as a PDF, is passed as the url parameter of an embeddable
	    	   // document viewer page.
	    	   webview.loadUrl("https://docs.google.com/gview?embedded=true&url=" + url);
	       }
	}
    }
	
	//to check file is video or not
	public static boolean isVideoFile(String path) {
	    // The guess uses only the extension at the end of the path; an unknown extension gives
	    // null, and that counts as not video.
	    String mimeType = URLConnection.guessContentTypeFromName(path);
	    return mimeType != null && mimeType.startsWith("video");
	}
	
	/**
	 * Loading the URL in the same view and returning true keeps followed links inside this WebView
	 * rather than in a browser.
	 */
	private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

		@Override
		public void onPageFinished(WebView view, String url) {
			customProgressBar.dismissDialog();
			super.onPageFinished(view, url);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			customProgressBar.showDialog();
			super.onPageStarted(view, url, favicon);
		}
    }
	
	public void onBackPressed() {
        super.onBackPressed();
        // The slide animation is applied to the transition out of this finished screen.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

}
