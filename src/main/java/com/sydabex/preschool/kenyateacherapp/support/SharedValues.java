/*
 * Wraps one private SharedPreferences file, storing strings, booleans and ints under the static
 * key names declared below. Each getInstance call builds a new wrapper and replaces the static
 * context with the Context passed most recently. Single-key writes use commit, which saves before
 * returning, while clearShared uses apply, which saves in the background. Reads return "", 0 or
 * true when a key is missing.
 */
package com.sydabex.preschool.kenyateacherapp.support;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedValues {
    public static Context context;
    /**
     * Name of the preferences file. Changing it makes all previously saved values unreachable.
     */
    public static String name = "com.sydabex.demoschool.teacherapp";

    /**
     * These strings are the keys under which values are stored, so renaming one leaves any value
     * saved under the old key unread.
     */
    public static String username = "username";
    public static String password = "password";
    public static String tokenId = "tokenId";
    public static String firstTime = "firstTime";

    public static String isDialogShow = "isDialogShow";
    public static String latlongStatus = "latlongStatus";
    public static String isFcmRegister = "isFcmRegister";
    /**
     * PickDateClass reads this value as MM/dd/yyyy to set the latest day its date pickers allow.
     */
    public static String serverDate = "serverDate";
    public static String branchId = "BranchId";
    public static String branchName = "BranchName";
    public static String yearId = "YearId";
    public static String schoolId = "SchoolId";
    public static String schoolName = "SchoolName";
    public static String schoolUrl = "SchoolUrl";
    public static String staffId = "StaffId";
    public static String isNonTeachingStaff = "IsNonTeachingStaff";

    public static String BusRouteRelid = "BusRouteRelid";
    public static String Routeid = "Routeid";
    public static String Routename = "Routename";
    public static String BusId = "BusId";
    public static String BusNo = "BusNo";
    public static String SeatingCapacity = "SeatingCapacity";

    public static String NOTIFICATION_ID = "NOTIFICATION_ID";
    public static String notificationMsg = "NotificationMsg";
    public static String latitude = "latitude";
    public static String longitude = "longitude";
    public static String staffTypeID = "Staff_TypeID";

    public static String syncDate = "syncDate";

    // Constructor
    public SharedValues(Context context) {
        super();
        SharedValues.context = context;
        // MODE_PRIVATE limits the file to this app.
        sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    // Create an instance
    public static SharedValues getInstance(Context context) {
        SharedValues.context = context;
        return new SharedValues(context);
    }

    // Shared preferences
    SharedPreferences sharedPreferences;
    /**
     * Replaced by a new editor on every write, so it only holds the editor of the last save or
     * remove.
     */
    SharedPreferences.Editor prefsEditor;

    // Save data
    public void saveData(String key, String value) {
        prefsEditor = sharedPreferences.edit();
        prefsEditor.putString(key, value);
        // commit writes to storage before returning, so a read that follows sees the new value.
        prefsEditor.commit();
    }

    // Save data
    public void saveBooleanData(String key, boolean value) {
        prefsEditor = sharedPreferences.edit();
        prefsEditor.putBoolean(key, value);
        prefsEditor.commit();
    }

    // Save data
    public void saveIntData(String key, int value) {
        prefsEditor = sharedPreferences.edit();
        prefsEditor.putInt(key, value);
        prefsEditor.commit();
    }

    // Get data
    public int getIntData(String key) {
        if (sharedPreferences != null)
            return sharedPreferences.getInt(key, 0);
        return 0;
    }

    // Remove saved data
    public void removeSavedData(String key) {
        prefsEditor = sharedPreferences.edit();
        prefsEditor.remove(key);
        prefsEditor.commit();
    }

    // Get data, true when the key is missing
    public boolean getBooleanData(String key) {
        if (sharedPreferences != null)
             return sharedPreferences.getBoolean(key, true);
        // With no preferences object the result is false, which is the opposite of the missing-key
        // default.
        return false;
    }

    // get value based on the key
    public String getData(String key) {
        if (sharedPreferences != null)
            return sharedPreferences.getString(key, "");
        return "";
    }
    public void clearShared() {
        // Removes every key in this file, tokens and ids included; apply returns before the
        // removal reaches storage.
        sharedPreferences.edit().clear().apply();
    }
}
