/*
 * Lets the user pick a school and a branch before teacher sign-in. On API 23 and later it first
 * requests eight runtime permissions. If online, it then fetches every school name into an
 * autocomplete field whose adapter filters by case-insensitive substring; without a connection the
 * screen closes. Picking a school stores its id and name and fetches that school's branches into a
 * spinner, whose selection sets the branch id and name. go copies these four values into the
 * shared ConfigurationParameter and into extras for TeacherAuthActivity, then finishes;
 * pull-to-refresh repeats the school fetch.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.database.CommunicationManager;
import com.sydabex.preschool.kenyateacherapp.database.DataSynchronizer;
import com.sydabex.preschool.kenyateacherapp.database.DatabaseManager;
import com.sydabex.preschool.kenyateacherapp.databinding.ActivitySchoolAuthBinding;
import com.sydabex.preschool.kenyateacherapp.databinding.SearchSchoolBinding;
import com.sydabex.preschool.kenyateacherapp.model.BranchBean;
import com.sydabex.preschool.kenyateacherapp.model.ConfigurationParameter;
import com.sydabex.preschool.kenyateacherapp.model.SchoolName;
import com.sydabex.preschool.kenyateacherapp.support.CustomProgressBar;
import com.sydabex.preschool.kenyateacherapp.support.RetrofitBuilder;
import com.sydabex.preschool.kenyateacherapp.support.WebApi;
import com.sydabex.preschool.kenyateacherapp.utils.ICommonUtilities;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SchoolAuth_Activity extends AppCompatActivity implements ICommonUtilities {
    ActivitySchoolAuthBinding activitySchoolAuthBinding;

    ConfigurationParameter m_config;
    CommunicationManager m_comMgr;
    DatabaseManager m_dbMgr;
    DataSynchronizer m_dataSynchronizer;
    List<SchoolName> schoolNameList;
    List<BranchBean.TableBean> tableBeanList;
    Typeface mTypeFace;
    String temp = "";
    /**
     * Empty until a school is picked from the suggestions. go treats empty as "nothing chosen",
     * and clear resets it to empty.
     */
    String schoolId = "";
    String branchId = "";
    String str_branchName = "";
    /**
     * Overwritten together with schoolId on each autocomplete pick. Because go requires a
     * non-empty schoolId, the value it forwards has always been set by a pick.
     */
    String str_schooName = "invalid";


    CustomProgressBar customProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activitySchoolAuthBinding = DataBindingUtil.setContentView(this, R.layout.activity_school_auth);
        // The button label and field hint reach the layout through this binding variable.
        SearchSchoolBinding dataBinding = new SearchSchoolBinding();
        dataBinding.setBtnName("GO");
        dataBinding.setEdHint("Find your school");
        activitySchoolAuthBinding.setSearchSchool(dataBinding);
        // bindUiElements creates m_comMgr, the progress dialog and schoolNameList, so it must run
        // before the online check and getAllSchoolName below.
        bindUiElements();

        // Runtime permission prompts exist only from API 23. Below that, permissions are granted
        // at install and the check is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean pContacts = checkPermissions();
            Log.e("", "onCreate: " + pContacts);
            // If any one of the eight is missing, all eight are requested together. The request is
            // asynchronous, so the school fetch below starts without waiting for the user's
            // answer.
            if (!pContacts) {
                Log.e("","run time permissions needed");
                takePermission();
            }else {
                Log.e("","already run time permissions taken by user");
            }
        }
        // Disabled until a school is picked, because its entries depend on schoolId.
        activitySchoolAuthBinding.spBranchName.setEnabled(false);
        if (m_comMgr.isOnline(this)) {
            getAllSchoolName();
        } else {
            Toast.makeText(this, getString(R.string.str_networkError), Toast.LENGTH_SHORT).show();
            // With no connection there is nothing to choose from, so the screen closes after the
            // toast.
            finish();
        }

        activitySchoolAuthBinding.atvSchoolName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Wrapped in try because getCurrentFocus can return null. A failure to hide
                    // the keyboard should not stop the selection that follows.
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // position indexes the adapter's current, filtered rows. Reading schoolNameList
                // here matches them because the adapter was built over this same list object,
                // which its filter clears and refills.
                str_schooName = schoolNameList.get(position).getSchoolName();
                schoolId = schoolNameList.get(position).getSchoolId();
                // Branch id and name keep their earlier values until the branch request returns
                // and the spinner reports a selection.
                getAllBranchName();
                activitySchoolAuthBinding.spBranchName.setEnabled(true);
                activitySchoolAuthBinding.spBranchName.setVisibility(View.VISIBLE);
            }
        });

        activitySchoolAuthBinding.spBranchName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // i indexes both the spinner's name list and tableBeanList, which getAllBranchName
                // builds in the same order.
                str_branchName = adapterView.getItemAtPosition(i).toString();
                branchId = String.valueOf(tableBeanList.get(i).getBranchId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    @Override
    public void bindUiElements() {

        schoolNameList = new ArrayList<>();
        m_comMgr = new CommunicationManager(this);
        m_dbMgr = DatabaseManager.getInstance(this);
        mTypeFace = Typeface.createFromAsset(getAssets(), "fonts/calibri.ttf");
        m_config = ConfigurationParameter.getInstance();
        m_dataSynchronizer = new DataSynchronizer(this);
        customProgressBar = CustomProgressBar.getInstance(this);

        activitySchoolAuthBinding.refresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // A short pull distance of 10 is enough to start a refresh.
        activitySchoolAuthBinding.refresh.setDistanceToTriggerSync(10);

        activitySchoolAuthBinding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (m_comMgr.isOnline(SchoolAuth_Activity.this)) {
                    getAllSchoolName();
                } else {
                    m_comMgr.noNetwork();
                }
            }
        });


    }

    /**
     * api call for fetching all school names for autocomplete
     */
    private void getAllSchoolName() {
        // The swipe indicator is stopped at once, and the progress dialog shows instead while the
        // request runs.
        activitySchoolAuthBinding.refresh.setRefreshing(false);
        customProgressBar.showDialog();
        // enqueue runs the request off the main thread, and on Android Retrofit delivers the
        // callbacks on the main thread, so the callbacks touch views directly.
        Call<List<SchoolName>> call = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class).getAllSchoolName();

        call.enqueue(new Callback<List<SchoolName>>() {
            @Override
            public void onResponse(Call<List<SchoolName>> call, Response<List<SchoolName>> response) {
                int statusCode = response.code();
                customProgressBar.dismissDialog();
                if (statusCode==200) {
                    // The local shadows the field. The field is cleared and refilled in place
                    // rather than replaced, so the item click handler and the new adapter share
                    // one list object.
                    List<SchoolName> schoolNameList = response.body();
                    SchoolAuth_Activity.this.schoolNameList.clear();
                    SchoolAuth_Activity.this.schoolNameList.addAll(schoolNameList);
                    // An empty list and a non-200 status both end in a toast asking the user to
                    // pull down and refresh.
                    if (SchoolAuth_Activity.this.schoolNameList.size() > 0) {
                        MyCustomAdapter madapter = new MyCustomAdapter(SchoolAuth_Activity.this,
                                android.R.layout.simple_dropdown_item_1line, SchoolAuth_Activity.this.schoolNameList);
                        activitySchoolAuthBinding.atvSchoolName.setAdapter(madapter);
                        madapter.notifyDataSetChanged();
                        // The threshold (how many characters must be typed before suggestions
                        // appear) is taken from the first school in the response.
                        activitySchoolAuthBinding.atvSchoolName.setThreshold(SchoolAuth_Activity.this.schoolNameList.get(0).getThresHold());
                        Toast.makeText(SchoolAuth_Activity.this, "Now search your school",
                                Toast.LENGTH_SHORT).show();

                    }else {
                        Toast.makeText(SchoolAuth_Activity.this, "school not found please pull down to refresh",
                                Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(SchoolAuth_Activity.this, "school not found please pull down to refresh",
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<SchoolName>> call, Throwable t) {
                customProgressBar.dismissDialog();
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
                Toast.makeText(SchoolAuth_Activity.this, "Something went wrong please pull down to refresh",
                        Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * api call for fetching all branch name for spinner
     */
    private void getAllBranchName() {
        // Called on every school pick. Each call starts a fresh request for the current schoolId.
        customProgressBar.showDialog();

        Call<BranchBean> call = RetrofitBuilder.getInstance().getRetrofit(CommunicationManager.finalUrl).create(WebApi.class)
                .getAllBranches(schoolId);
        // This local is used only to log the request URL.
        String url = CommunicationManager.finalUrl + "GetAllBranches?schoolid=" + schoolId;
        Log.e("", "getAllBranchName: " + url);

        call.enqueue(new Callback<BranchBean>() {
            @Override
            public void onResponse(Call<BranchBean> call, Response<BranchBean> response) {
                int statusCode = response.code();
                if (statusCode == 200) {
                    BranchBean bean = response.body();
                    // Replaced by each successful response. The spinner listener indexes this list
                    // by position.
                    tableBeanList = bean.getTable();
                    if (tableBeanList.size() > 0) {
                        List<String> list = new ArrayList<>();
                        for (BranchBean.TableBean bean1 : tableBeanList) {
                            list.add(bean1.getName());
                        }
                        // Only the names go into the spinner. Each branch id stays in
                        // tableBeanList at the same index as its name.
                        ArrayAdapter arrayAdapter=new ArrayAdapter(SchoolAuth_Activity.this,android.R.layout.simple_dropdown_item_1line,list);
                        activitySchoolAuthBinding.spBranchName.setAdapter(arrayAdapter);
                    } else {
                        // no branch to choose: the previous school's branches go
                        activitySchoolAuthBinding.spBranchName.setAdapter(null);
                        branchId = "";
                        str_branchName = "";
                    }
                }
                // On a non-200 status the spinner keeps its previous contents, and only the dialog
                // is closed.
                customProgressBar.dismissDialog();
            }

            @Override
            public void onFailure(Call<BranchBean> call, Throwable t) {
                customProgressBar.dismissDialog();
                Log.e("failed", "yes " + t.getMessage() + " === " + t.toString());
            }
        });

    }

    /**
     * Requires only a school. The branch id and name may still be empty, for example when the
     * chosen school has no branches.
     */
    public void go(View view) {
        if (schoolId.equals("")) {
            Toast.makeText(this, "Please Select school", Toast.LENGTH_SHORT).show();
        } else {
            // The values go both into the shared configuration singleton and into the intent
            // extras, so the next screen can read them either way.
            m_config.m_schoolId = this.schoolId;
            m_config.m_branchId = this.branchId;
            m_config.m_schoolName = this.str_schooName;
            m_config.m_branchName = this.str_branchName;
            Intent intent = new Intent(this, TeacherAuthActivity.class);
            intent.putExtra("SchooName",str_schooName);
            intent.putExtra("SchoolId",this.schoolId);
            intent.putExtra("BranchId",this.branchId);
            intent.putExtra("BranchName",this.str_branchName);
            startActivity(intent);
            // Finishing here means pressing back on the next screen does not return to this one.
            finish();
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
    }

    /**
     * Resets only the field text and schoolId. The school name, branch fields and spinner keep
     * their last values, but go will not proceed until a new pick sets schoolId again.
     */
    public void clear(View view) {
        activitySchoolAuthBinding.atvSchoolName.setText("");
        schoolId = "";
    }

    /**
     * Returns true only when all eight permissions are granted. A single denial causes the whole
     * set to be requested again.
     */
    private boolean checkPermissions() {
        int permissionAccountManager = ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.GET_ACCOUNTS);
        int permissionFineLocation = ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionCoarseLocation = ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
        int permissionRecord = ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO);
        int permissionCamera = ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        int permissionCallPhone = ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE);
        int permissionReadExternalStorage = ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int permissionWriteExternalStorage = ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);


        return permissionFineLocation == PackageManager.PERMISSION_GRANTED &&
                permissionCoarseLocation == PackageManager.PERMISSION_GRANTED &&
                permissionAccountManager == PackageManager.PERMISSION_GRANTED &&
                permissionRecord == PackageManager.PERMISSION_GRANTED &&
                permissionCamera == PackageManager.PERMISSION_GRANTED &&
                permissionCallPhone == PackageManager.PERMISSION_GRANTED &&
                permissionReadExternalStorage == PackageManager.PERMISSION_GRANTED &&
                permissionWriteExternalStorage == PackageManager.PERMISSION_GRANTED;
    }

    private void takePermission() {
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.GET_ACCOUNTS, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // Request code 1 is the value that onRequestPermissionsResult matches.
        ActivityCompat.requestPermissions(this, permissions, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The outcome is only logged. The screen continues the same way whatever the user chose.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("", "onRequestPermissionsResult: " + "all permission granted ");
            } else {
                Log.e("", "onRequestPermissionsResult: " + "all permission granted ");
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * Adapter for the school autocomplete. Each row shows the school name in the custom_xml
     * layout, and a custom filter matches the typed text against a snapshot of the full list taken
     * when the adapter is built.
     */
    public class MyCustomAdapter extends ArrayAdapter<SchoolName> {
        Context context;
        int textViewResourceId;
        /**
         * items is the list the adapter displays and the filter rewrites. tempItems is a copy of
         * the full list used for matching. suggestions holds the most recent matches.
         */
        List<SchoolName> items, tempItems, suggestions;

        public MyCustomAdapter(Context context, int textViewResourceId, List<SchoolName> objects) {
            super(context, textViewResourceId, objects);
            this.context = context;
            this.textViewResourceId = textViewResourceId;
            this.items = objects;
            // The copy is needed because items is cleared and refilled by filtering. Without this
            // snapshot, later searches would see only the earlier matches.
            tempItems = new ArrayList<>(objects);
            suggestions = new ArrayList<>();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Rows are recycled: custom_xml is inflated only when no old row is passed in.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.custom_xml, parent, false);
            }


            // Reads from items, which after filtering holds only the matching schools.
            SchoolName schoolName = items.get(position);
            if (schoolName != null) {

                TextView lblName = convertView.findViewById(R.id.schoolNameTextView);
                if (lblName != null)
                    lblName.setText(schoolName.getSchoolName());
            }

            return convertView;

        }

        @Override
        public Filter getFilter() {
            return nameFilter;
        }


        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return ((SchoolName) resultValue).getSchoolName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                if (constraint != null) {
                    // a new list each pass: the previous results may still be published on the UI thread
                    suggestions = new ArrayList<>();
                    for (SchoolName schoolName : tempItems) {
                        if (schoolName.getSchoolName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            suggestions.add(schoolName);
                        }
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = suggestions;
                    filterResults.count = suggestions.size();
                    return filterResults;
                } else {
                    // A null constraint gives empty results with a count of 0, which
                    // publishResults ignores.
                    return new FilterResults();
                }
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                try {
                    List<SchoolName> filterList = (ArrayList<SchoolName>) results.values;
                    // When there are no matches, the list on screen is left as it was instead of
                    // being emptied.
                    if (results != null && results.count > 0) {
                        // clear and add act on the list given to the constructor, which is the
                        // activity's schoolNameList. That is why the item click handler's position
                        // lines up with the filtered rows.
                        clear();
                        for (SchoolName cm : filterList) {
                            add(cm);
                            notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }
}
