/*
 * Screen that loads the club list and the club student list for the current school, branch and
 * year from the web API. onCreate binds the layout, then BindUi reads the ids from SharedValues
 * and prepares the recycler view, progress dialog and alert builder. Only after that are the two
 * Retrofit calls enqueued, because their parameters come from those ids. Each callback replaces
 * its list field with the response body on HTTP 200 and otherwise only logs. Nothing in this class
 * orders the two downloads relative to each other.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivityClubBinding;
import com.sydabex.preschool.kenyateacherapp.model.ClubBeen;
import com.sydabex.preschool.kenyateacherapp.model.ClubStudentBeen;
import com.sydabex.preschool.kenyateacherapp.support.CustomProgressBar;
import com.sydabex.preschool.kenyateacherapp.support.RetrofitBuilder;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;
import com.sydabex.preschool.kenyateacherapp.support.WebApi;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

public class Club_Activity extends AppCompatActivity {

    ActivityClubBinding clubBinding;
    /**
     * Set in the constructor to the activity itself, so it is usable as a Context once the
     * framework has attached the activity.
     */
    Context context;

    public List<ClubBeen> mClubBeanList;
    public List<ClubStudentBeen> mClubStudentBeanList;
    SharedValues sharedValues;
    CustomProgressBar customProgressBar;
    AlertDialog.Builder dialogCategoryBuilder, builder;
    AlertDialog dialogCategoryAlertDialog;
    String m_branchId = "", m_schoolId = "", m_yearId = "";
    private ProgressDialog progressDialog;
    AlertDialog.Builder dialogTemplatesBuilder, dialogAttachmentAndNotesBuilder;
    AlertDialog dialogTemplatesDialog, dialogAttachmentAndNotesDialog;

    File imageDirectoryFile;
    File videoDirectoryFile;
    /**
     * A HashSet, so adding a student already present, as judged by the bean's equals, has no
     * effect.
     */
    Set<ClubStudentBeen> finalClubStudentList;

    public Club_Activity() {
        context = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clubBinding = DataBindingUtil.setContentView(this, R.layout.activity_club);
        // Must run before the downloads: it sets m_schoolId, m_branchId and m_yearId, which start
        // as empty strings.
        BindUi();
        // Replace the VM policy with a default one so file URIs can be shared
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // Both requests are asynchronous and may complete in either order.
        downloadClub();
        downloadClubStudent();
    }

    private void BindUi() {
        sharedValues = SharedValues.getInstance(Club_Activity.this);
        mClubStudentBeanList = new ArrayList<>();
        mClubBeanList = new ArrayList<>();
        finalClubStudentList = new HashSet<>();
        // Creating a File object does not create the directory on storage; it only names the path.
        imageDirectoryFile = new File(Environment.getExternalStorageDirectory() + "/Kidkonnect_temp_images");
        videoDirectoryFile = new File(Environment.getExternalStorageDirectory() + "/Kidkonnect_temp_videos");
        customProgressBar = CustomProgressBar.getInstance(Club_Activity.this);
        clubBinding.studentNameRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(Club_Activity.this);
        clubBinding.studentNameRecyclerView.setLayoutManager(layoutManager);
        // These stored ids become the request parameters for both downloads.
        m_branchId = sharedValues.getData(SharedValues.branchId);
        m_schoolId = sharedValues.getData(SharedValues.schoolId);
        m_yearId = sharedValues.getData(SharedValues.yearId);
        progressDialog = new ProgressDialog(Club_Activity.this);
        progressDialog.setTitle(null);
        progressDialog.setCancelable(false);
        builder = new AlertDialog.Builder(Club_Activity.this);
        builder.setTitle("Alert");
        builder.setMessage("Your feedback is not updated\nDo you want to try again?");
        builder.setCancelable(false);
    }

    public void downloadClubStudent() {
        WebApi webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        String url = CommunicationManager.finalUrl + "Mobile_GetClubStudents?schoolid=" + m_schoolId + "&branchid=" + m_branchId + "&yearid=" + m_yearId;
        // The request sends the three ids as WebApi method arguments, and enqueue runs it off the
        // UI thread.
        Call<List<ClubStudentBeen>> call = webApi.MobileGetClubStudents(m_schoolId, m_branchId, m_yearId);
        call.enqueue(new retrofit2.Callback<List<ClubStudentBeen>>() {
            @Override
            public void onResponse(Call<List<ClubStudentBeen>> call, Response<List<ClubStudentBeen>> response) {
                int codes = response.code();
                // Only a 200 replaces the list; other codes leave the previous list in place,
                // which is empty after BindUi.
                if (codes == 200) {
                    mClubStudentBeanList = response.body();
                    Log.d("Success : ", "" + mClubStudentBeanList.size());
                }
            }

            @Override
            public void onFailure(Call<List<ClubStudentBeen>> call, Throwable t) {
                // Network or parsing failures are only logged and leave the list unchanged.
                Log.d("Failed : ", "" + t);
            }
        });
    }

    public void downloadClub() {
        WebApi webApi = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class);
        String url = CommunicationManager.finalUrl + "Mobile_GetAllClub?schoolid=" + m_schoolId + "&branchid=" + m_branchId;
        // The club request takes only school and branch, not year.
        Call<List<ClubBeen>> call = webApi.MobileGetAllClub(m_schoolId, m_branchId);
        call.enqueue(new retrofit2.Callback<List<ClubBeen>>() {
            @Override
            public void onResponse(Call<List<ClubBeen>> call, Response<List<ClubBeen>> response) {
                int codes = response.code();
                if (codes == 200) {
                    // As with students, a non-200 code keeps the earlier club list.
                    mClubBeanList = response.body();
                    Log.d("Success : ", "" + mClubBeanList.size());
                }
            }

            @Override
            public void onFailure(Call<List<ClubBeen>> call, Throwable t) {
                Log.d("Failed Club : ", "" + t);
            }
        });
    }
}
