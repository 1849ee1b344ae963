/*
 * Shows one diary entry of a chosen category. It fetches the entry's records from the server using
 * the school id saved in SharedValues and the tickDiff value from the launching intent. onCreate
 * binds the layout and getView reads the inputs, then getDiaryList sends an asynchronous Retrofit
 * request. Its callback fills the views from the first record; for some categories it joins the
 * text of every record. For "Attachment" it loads the file into the WebView through open and wires
 * the download, refresh and view buttons. downloadFile saves the file with AQuery to a folder on
 * external storage, then opens it or posts a notification, depending on the Android version.
 * MyBrowser keeps links inside the WebView and shows and hides the same progress dialog the
 * network request uses.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityShowDiaryBinding;
import com.sydabex.preschool.kenyateacherapp.model.SeenUnseenDiaryBean;
import com.sydabex.preschool.kenyateacherapp.support.CustomProgressBar;
import com.sydabex.preschool.kenyateacherapp.support.RetrofitBuilder;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.support.WebApi;

import java.io.File;
import java.net.URLConnection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen state lives in the binding and the fields below; each method reaches views only through
 * the binding, so onCreate must set it first.
 */
public class ShowDiaryActivity extends AppCompatActivity {

    /**
     * Created in onCreate before getView runs, because the response callback and open both write
     * through it.
     */
    private ActivityShowDiaryBinding activityShowDiaryBinding;
    /**
     * Shared by the network request and by MyBrowser's page-load callbacks, so a WebView load can
     * show the dialog again after the request has dismissed it.
     */
    private CustomProgressBar customProgressBar;
    private CommunicationManager communicationManager;
    /**
     * schoolId comes from stored preferences; tickDiff and activityName come from the "diffId" and
     * "activityName" extras. activityName is both the displayed title and the key that picks which
     * display branch runs.
     */
    private String schoolId, tickDiff, activityName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before getView, because getDiaryList's callback sets text and visibility on
        // views owned by this binding.
        activityShowDiaryBinding = DataBindingUtil.setContentView(this, R.layout.activity_show_diary);
        getView();
    }

    /**
     * Sets up helpers and reads the inputs, then starts the fetch straight away, so the screen
     * begins loading as soon as it is created. A missing extra reads as null.
     */
    private void getView() {
        customProgressBar = CustomProgressBar.getInstance(this);
        communicationManager = new CommunicationManager(this);
        schoolId = SharedValues.getInstance(this).getData(SharedValues.schoolId);
        Intent intent = getIntent();
        activityName = intent.getStringExtra("activityName");
        tickDiff = intent.getStringExtra("diffId");
        getDiaryList();
    }

    /**
     * Checks connectivity before sending anything; when offline it shows the network error and
     * leaves the screen.
     */
    private void getDiaryList() {
        if (communicationManager.isOnline(this)) {

            customProgressBar.showDialog();
            // This string is only written to the log; the request below passes the same two values
            // to WebApi against the same base URL.
            String url = CommunicationManager.finalUrl + "Mobile_getTimelinedatebytickDiff?schoolid=" + schoolId
                    + "&tickDiff=" + tickDiff;
            Log.e("", "submitClick: " + url);
            // enqueue sends the call in the background; Retrofit on Android delivers onResponse
            // and onFailure on the main thread, so the callbacks can touch views directly.
            RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
                    .mobileGetTimelinedatebytickDiff(schoolId,tickDiff)
                    .enqueue(new Callback<List<SeenUnseenDiaryBean>>() {
                        @Override
                        public void onResponse(Call<List<SeenUnseenDiaryBean>> call, Response<List<SeenUnseenDiaryBean>> response) {
                            int code = response.code();
                            // The dialog is dismissed before the status check, so it closes for
                            // every status and not only on success.
                            customProgressBar.dismissDialog();
                            // Only HTTP 200 counts as success; any other status gives the same
                            // "Record not found" toast as an empty list.
                            if (code == 200) {
                                List<SeenUnseenDiaryBean> seenUnseenDiaryBeanList = response.body();
                                if (seenUnseenDiaryBeanList.size() > 0) {
                                    // The first record alone supplies date, time, rating, food
                                    // percentage and attachment; later records contribute only
                                    // their text, and only in the categories that loop.
                                    SeenUnseenDiaryBean seenUnseenDiaryBean = seenUnseenDiaryBeanList.get(0);
                                    activityShowDiaryBinding.activityNameTV.setText(activityName);
                                    // Date and time are stacked on two lines in the same TextView.
                                    String date_time = seenUnseenDiaryBean.getAddedDate() + "\n" + seenUnseenDiaryBean.getTime();
                                    activityShowDiaryBinding.dateTimeTV.setText(date_time);
                                    activityShowDiaryBinding.activityTextTV.setVisibility(View.VISIBLE);
                                    // Accumulates text for the categories that join every record.
                                    // For example, texts "Slept well" and "Woke at 2" build "Slept
                                    // well\nWoke at 2\n", and trim drops the final newline.
                                    String mediStr = "";
                                    // Every category test ignores case, so "activities" matches
                                    // too. If no branch matches, only the title, date and text
                                    // visibility are set.
                                    if (activityName.equalsIgnoreCase("Activities")) {
                                        activityShowDiaryBinding.iconIV.setImageResource(R.drawable.activity);
                                        activityShowDiaryBinding.attachmentLayout.setVisibility(View.GONE);
                                        activityShowDiaryBinding.otherActivityLayout.setVisibility(View.VISIBLE);
                                        String rating = seenUnseenDiaryBean.getRating_count();
                                        // A rating of "0" leaves the bar at its layout default.
                                        // Any other value, for example "3.5", is parsed to 3.5f
                                        // and shown.
                                        if (!rating.equals("0")) {
                                            activityShowDiaryBinding.ratingbar.setVisibility(View.VISIBLE);
                                            activityShowDiaryBinding.ratingbar.setRating(Float.parseFloat(rating));
                                        }
                                        for (SeenUnseenDiaryBean seenUnseenDiaryBean1 : seenUnseenDiaryBeanList) {
                                            mediStr += seenUnseenDiaryBean1.getActivitytext() + "\n";
                                        }
                                        activityShowDiaryBinding.activityTextTV.setText(mediStr.trim());
                                    } else if (activityName.equalsIgnoreCase("Medications")) {
                                        activityShowDiaryBinding.attachmentLayout.setVisibility(View.GONE);
                                        activityShowDiaryBinding.otherActivityLayout.setVisibility(View.VISIBLE);
                                        activityShowDiaryBinding.iconIV.setImageResource(R.drawable.medical);
                                        activityShowDiaryBinding.activityTextTV.setText(seenUnseenDiaryBean.getActivitytext().trim());
                                    } else if (activityName.equalsIgnoreCase("Food")) {
                                        activityShowDiaryBinding.attachmentLayout.setVisibility(View.GONE);
                                        activityShowDiaryBinding.otherActivityLayout.setVisibility(View.VISIBLE);
                                        activityShowDiaryBinding.iconIV.setImageResource(R.drawable.food);
                                        activityShowDiaryBinding.foodPrecentageTV.setVisibility(View.VISIBLE);
                                        // The percentage is taken from the first record only. A
                                        // value of "75" displays as "Food Percentage: 75%".
                                        activityShowDiaryBinding.foodPrecentageTV.setText("Food Percentage: " + seenUnseenDiaryBean.getFood_Percentage() + "%");
                                        for (SeenUnseenDiaryBean seenUnseenDiaryBean1 : seenUnseenDiaryBeanList) {
                                            mediStr += seenUnseenDiaryBean1.getActivitytext() + "\n";
                                        }
                                        activityShowDiaryBinding.activityTextTV.setText(mediStr.trim());
                                    } else if (activityName.equalsIgnoreCase("Naps")) {
                                        activityShowDiaryBinding.attachmentLayout.setVisibility(View.GONE);
                                        activityShowDiaryBinding.otherActivityLayout.setVisibility(View.VISIBLE);
                                        activityShowDiaryBinding.iconIV.setImageResource(R.drawable.naps);
                                        for (SeenUnseenDiaryBean seenUnseenDiaryBean1 : seenUnseenDiaryBeanList) {
                                            mediStr += seenUnseenDiaryBean1.getActivitytext() + "\n";
                                        }
                                        activityShowDiaryBinding.activityTextTV.setText(mediStr.trim());
                                    } else if (activityName.equalsIgnoreCase("Note")) {
                                        activityShowDiaryBinding.attachmentLayout.setVisibility(View.GONE);
                                        activityShowDiaryBinding.otherActivityLayout.setVisibility(View.VISIBLE);
                                        activityShowDiaryBinding.iconIV.setImageResource(R.drawable.notepad);
                                        activityShowDiaryBinding.activityTextTV.setText(seenUnseenDiaryBean.getActivitytext().trim());
                                    } else if (activityName.equalsIgnoreCase("Moods")) {
                                        activityShowDiaryBinding.attachmentLayout.setVisibility(View.GONE);
                                        activityShowDiaryBinding.otherActivityLayout.setVisibility(View.VISIBLE);
                                        activityShowDiaryBinding.iconIV.setImageResource(R.drawable.mood);
                                        for (SeenUnseenDiaryBean seenUnseenDiaryBean1 : seenUnseenDiaryBeanList) {
                                            mediStr += seenUnseenDiaryBean1.getActivitytext() + "\n";
                                        }
                                        activityShowDiaryBinding.activityTextTV.setText(mediStr.trim());
                                    } else if (activityName.equalsIgnoreCase("Attachment")) {
                                        activityShowDiaryBinding.iconIV.setImageResource(R.drawable.attachment);
                                        activityShowDiaryBinding.attachmentLayout.setVisibility(View.VISIBLE);
                                        activityShowDiaryBinding.otherActivityLayout.setVisibility(View.GONE);
                                        activityShowDiaryBinding.downloadImageView.setVisibility(View.VISIBLE);
                                        activityShowDiaryBinding.refreshImageView.setVisibility(View.VISIBLE);
                                        // A null text is shown as an empty string rather than
                                        // passed to trim.
                                        activityShowDiaryBinding.attachmentTextTV.setText(seenUnseenDiaryBean.getActivitytext() != null ? seenUnseenDiaryBean.getActivitytext().trim() : "");
                                        // The view-attachment icon appears only when the text is
                                        // non-null and non-empty, so its click handler always
                                        // finds text to trim.
                                        if (seenUnseenDiaryBean.getActivitytext() != null) {
                                            if (seenUnseenDiaryBean.getActivitytext().equals(""))
                                                activityShowDiaryBinding.viewAttachmentIV.setVisibility(View.GONE);
                                            else
                                                activityShowDiaryBinding.viewAttachmentIV.setVisibility(View.VISIBLE);
                                        } else
                                            activityShowDiaryBinding.viewAttachmentIV.setVisibility(View.GONE);


                                        // The client is installed before open loads anything, so
                                        // the load's start and finish drive the progress dialog
                                        // and followed links stay in the WebView.
                                        activityShowDiaryBinding.webview.setWebViewClient(new MyBrowser());
                                        // Either loads the attachment into the WebView or, for a
                                        // video, hands it to an external player.
                                        open(seenUnseenDiaryBean.getAttachment());

                                        // The listeners capture the first record, so download,
                                        // refresh and view all act on that record's attachment
                                        // URL.
                                        activityShowDiaryBinding.downloadImageView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                downloadFile(seenUnseenDiaryBean.getAttachment());
                                            }
                                        });

                                        // A fresh client plus a second open call reloads the
                                        // attachment, for example after a page failed to load.
                                        activityShowDiaryBinding.refreshImageView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                activityShowDiaryBinding.webview.setWebViewClient(new MyBrowser());
                                                open(seenUnseenDiaryBean.getAttachment());
                                            }
                                        });

                                        activityShowDiaryBinding.viewAttachmentIV.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // The dialog is non-cancelable, so back presses and
                                                // outside touches do nothing; only the close icon
                                                // dismisses it.
                                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ShowDiaryActivity.this);
                                                LayoutInflater inflater = getLayoutInflater();
                                                final View dialogView = inflater.inflate(R.layout.view_attachment_title_dialog, null);
                                                alertDialogBuilder.setView(dialogView);
                                                alertDialogBuilder.setCancelable(false);
                                                final AlertDialog attachmentDialog = alertDialogBuilder.create();
                                                TextView titleTextView = dialogView.findViewById(R.id.titleTextView);
                                                TextView attachmentTextTV = dialogView.findViewById(R.id.attachmentTextTV);
                                                ImageView closeImageView = dialogView.findViewById(R.id.closeImageView);
                                                attachmentTextTV.setText(seenUnseenDiaryBean.getActivitytext().trim());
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
                                } else {
                                    // The status was 200 but the list held no records.
                                    Toast.makeText(ShowDiaryActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(ShowDiaryActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onFailure(Call<List<SeenUnseenDiaryBean>> call, Throwable t) {
                            customProgressBar.dismissDialog();
                            Log.e("", "onFailure: " + t.getMessage());
                            // Network errors and body-conversion failures end here with the same
                            // message as an empty result.
                            Toast.makeText(ShowDiaryActivity.this, "Record not found", Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            Toast.makeText(this, getResources().getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
            // Leaves the screen through the overridden onBackPressed, so the slide animation also
            // plays on this path.
            this.onBackPressed();
        }
    }

    /**
     * Loads every followed link inside the same WebView and returns true, so no external browser
     * opens. Page start shows the shared progress dialog and page finish dismisses it.
     */
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView webView, String s) {

            customProgressBar.dismissDialog();
            super.onPageFinished(webView, s);

        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            customProgressBar.showDialog();
            super.onPageStarted(view, url, favicon);
        }
    }

    /**
     * URLConnection guesses the MIME type from the name's extension alone. An unknown extension
     * yields null and therefore false; only types beginning with "video" give true.
     */
    public static boolean isVideoFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("video");
    }

    /**
     * Picks a MIME type from the URL's extension, builds the target file, and downloads it with
     * AQuery behind a horizontal progress dialog. On success it opens the file or posts a
     * notification.
     */
    private void downloadFile(String url) {
        //MIME type from the file extension of the url

        String extension = url.substring(url.lastIndexOf("."));
        String dfileType = "application/msword";
        if(extension.equalsIgnoreCase(".jpg")){
            dfileType =  "image/*";
        }else if(extension.equalsIgnoreCase(".jpeg")){
            dfileType =  "image/*";
        }
        else if(extension.equalsIgnoreCase(".png")){
            dfileType =  "image/*";
        }
        else  if(extension.equalsIgnoreCase(".gif")){
            dfileType =  "image/*";
        }
        else if(extension.equalsIgnoreCase(".bmp")){
            dfileType =  "image/*";
        }
        else if(extension.equalsIgnoreCase(".pdf")){
            dfileType =  "application/pdf";
        }
        else if(extension.equalsIgnoreCase(".doc")){
            dfileType =  "application/msword";
        }
        else if(extension.equalsIgnoreCase(".docx")){
            dfileType =  "application/msword";
        }
        else if(extension.equalsIgnoreCase(".xlsx")){
            dfileType =  "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
        }
        else if(extension.equalsIgnoreCase(".xls")){
            dfileType =  "application/vnd.ms-excel";
        }
        else if(extension.equalsIgnoreCase(".txt")){
            dfileType =  "text/plain";
        }
        else if(extension.equalsIgnoreCase(".mp4")){
            dfileType =  "video/*";
        }
        else if(extension.equalsIgnoreCase(".3gp")){
            dfileType =  "video/*";
        }
        else if(extension.equalsIgnoreCase(".flv")){
            dfileType =  "video/*";
        }
        else if(extension.equalsIgnoreCase(".avi")){
            dfileType =  "video/*";
        }
        else if(extension.equalsIgnoreCase(".mov")){
            dfileType =  "video/*";
        }
        else if(extension.equalsIgnoreCase(".mpg")){
            dfileType =  "video/*";
        }
        else if(extension.equalsIgnoreCase(".mpeg")){
            dfileType =  "video/*";
        }
        else if(extension.equalsIgnoreCase(".wmv")){
            dfileType =  "video/*";
        }
        else if(extension.equalsIgnoreCase(".mpeg4")){
            dfileType =  "video/*";
        }
        else{
            dfileType =  "*/*";
        }
        // A final copy is needed because the anonymous download callback captures it.
        final String fileType = dfileType;
        // The name starts after whichever separator comes last, slash or backslash. "a/b\\cat.jpg"
        // gives an index just past the backslash, so the name is "cat.jpg".
        int nameStart = Math.max(url.lastIndexOf("\\"), url.lastIndexOf("/")) + 1;
        // The folder-name resource is also prefixed to the file name. The saved file therefore
        // carries that text both as its folder and as the start of its name.
        String fileName = getResources().getString(R.string.str_attachment_folder_name) + url.substring(nameStart).trim();
        //created dir for downloaded file 
        File directory = new File(Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.str_attachment_folder_name));
        if (!directory.exists())
            directory.mkdirs();
        // The callback uses f rather than its own file argument to build the open intents.
        final File f = new File(directory, fileName);
        ProgressDialog mProgressDialog = new ProgressDialog(ShowDiaryActivity.this);
//Set your progress dialog Message 
        mProgressDialog.setMessage("Downloading. Please wait...");
        mProgressDialog.setIndeterminate(false);
//Progress dialog max value 
        mProgressDialog.setMax(100);
//Progress dialog style horizontal 
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setCancelable(false);
        // Passing the dialog to AQuery lets the library show it and advance it during the
        // transfer.
        AQuery aq = new AQuery(ShowDiaryActivity.this).progress(mProgressDialog);
//file url which is going to be downloaded
        aq.download(url.trim().replace("\\", "/"), f, new AjaxCallback<File>() {
            public void callback(String url, File file, AjaxStatus status) {
                super.callback(url, file, status);
//If file is successfully downloaded on SDCARD this block will be executed. 
                if (file != null) {
//Toast message for user
                    Toast.makeText(ShowDiaryActivity.this, "Download Completed. File downloaded to path - storage/" + getResources().getString(R.string.str_attachment_folder_name), Toast.LENGTH_LONG).show();
                    String context_app_name = getString(R.string.app_name);
                    // From Android N, file URIs cannot be shared with other apps, so a
                    // FileProvider content URI is used with read permission granted. The authority
                    // packageName + ".provider" must match a provider declared with that
                    // authority.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        Uri photoURI = FileProvider.getUriForFile(ShowDiaryActivity.this, getApplicationContext().getPackageName() + ".provider", f);
                        intent.setDataAndType(photoURI, fileType);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            // If no installed app handles the type, the exception is printed; the
                            // downloaded file stays on disk.
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Below N, the file is not opened directly. A notification with a file URI
                        // lets the user open it by tapping.
                        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.fromFile(f), fileType);
                        // The notification id is fixed at 0, so each new download's notification
                        // replaces the previous one.
                        PendingIntent pendingIntent = PendingIntent.getActivity(ShowDiaryActivity.this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                        NotificationCompat.Builder mBuilder =
                                new NotificationCompat.Builder(ShowDiaryActivity.this)
                                        .setSmallIcon(R.drawable.notification_icon)
                                        .setContentTitle(context_app_name)
                                        .setContentText("File saved in " + getString(R.string.str_attachment_folder_name) + " folder")
                                        .setAutoCancel(true)
                                        .setSound(soundUri);
                        mBuilder.setContentIntent(pendingIntent);
                        NotificationManager mNotificationManager = (NotificationManager) getSystemService(ShowDiaryActivity.this.NOTIFICATION_SERVICE);
                        Notification n = mBuilder.build();
                        // Vibration and the default sound are added to the defaults on top of the
                        // sound set on the builder.
                        n.defaults |= Notification.DEFAULT_VIBRATE;
                        n.defaults |= Notification.DEFAULT_SOUND;
                        if (mNotificationManager != null) {
                            mNotificationManager.notify(0, n);
                        }
                    }
                } else {
                    Toast.makeText(ShowDiaryActivity.this, "Download Failed", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Configures the WebView, then routes by type. Videos go to an external player, images load
     * directly scaled to the view, and anything else goes through the Google Docs viewer embedded
     * in the WebView.
     */
    public void open(String url) {
        activityShowDiaryBinding.webview.getSettings().setLoadsImagesAutomatically(true);
        activityShowDiaryBinding.webview.getSettings().setJavaScriptEnabled(true);
        activityShowDiaryBinding.webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        activityShowDiaryBinding.webview.getSettings().setBuiltInZoomControls(false);
        Log.e("url", url);
        // The extension is the text after the last dot. "x/photo.JPG" gives "JPG"; a URL without a
        // dot yields the whole URL, which falls through to the document viewer.
        String[] separated = url.split("\\.");
        String ext = separated[separated.length - 1];
        Log.e("extension", ext);
        // Video is checked first, so a video never loads into the WebView.
        if (isVideoFile(url.trim())) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(url.trim()), "video/*");
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this, "No player found.", Toast.LENGTH_SHORT).show();
            }
        } else if (ext.equalsIgnoreCase("jpg") || ext.equalsIgnoreCase("png") || ext.equalsIgnoreCase("gif") || ext.equalsIgnoreCase("bmp") || ext.equalsIgnoreCase("jpeg")) {
            // Overview mode with a wide viewport scales a large image down to fit the screen
            // width.
            activityShowDiaryBinding.webview.getSettings().setLoadWithOverviewMode(true);
            activityShowDiaryBinding.webview.getSettings().setUseWideViewPort(true);
            activityShowDiaryBinding.webview.loadUrl(url);
        } else {
            System.out.println("http://docs.google.com/gview?embedded=true&url=" + url);
            // The attachment URL is passed as the viewer's url parameter, so files such as PDFs
            // and office documents render inside the WebView.
            activityShowDiaryBinding.webview.loadUrl("https://docs.google.com/gview?embedded=true&url=" + url);
        }

    }

    /**
     * Adds the slide transition to normal back navigation; getDiaryList also calls it to leave the
     * screen when offline.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
