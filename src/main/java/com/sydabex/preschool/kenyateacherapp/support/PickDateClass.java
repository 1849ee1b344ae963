/*
 * Helper bound to one Activity that opens date pickers, builds current-date strings, shows and
 * hides the soft keyboard, shows toasts and checks EditText input. Each of the three picker
 * methods opens a DatePickerDialog preset to today and writes the chosen date, zero-padded, into
 * the given EditText: attendancePickDate uses MM-dd-yyyy, pickDate uses MM/dd/yyyy and pickDateNew
 * uses yyyy-MM-dd. The first two also read the stored server date from SharedValues through
 * convertDate and use it as the latest selectable day. Every picker closes the keyboard through
 * hideKeyPad once a date is set. isEmpty and isValidEmailId call requestFocus when a check fails,
 * which moves focus to the field and asks for the keyboard.
 */
package com.sydabex.preschool.kenyateacherapp.support;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PickDateClass {

    /**
     * Serves as the dialog and toast context and as the source of the focused view and the input
     * method service.
     */
    private Activity activity;
    /**
     * Source of the serverDate value that caps the first two pickers.
     */
    private SharedValues sharedValues;
    public PickDateClass(Activity activity) {
        this.activity = activity;
        this.sharedValues = SharedValues.getInstance(activity);
    }

    /**
     * Writes the picked date as MM-dd-yyyy and allows no day after the stored server date.
     */
    public void attendancePickDate(final EditText pickDateEditText)
    {
        Calendar mcurrentDate = Calendar.getInstance();
        int mYear = mcurrentDate.get(Calendar.YEAR);
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog mDatePicker = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datepicker, int selectedYear, int selectedMonth, int selectedDay) {

                // selectedMonth is zero-based, so a value below 9 means months 1 to 9, which need
                // a leading zero. For example, month index 2 and day 5 take this branch and give
                // "03-05-" followed by the year, while index 10 and day 12 fall to the last branch
                // and give "11-12-".
                if (selectedDay < 10 && selectedMonth < 9) {
                    String selectedDate = "0" + (selectedMonth + 1) + "-0" + selectedDay + "-" + selectedYear;
                    pickDateEditText.setText(selectedDate);

                } else if (selectedDay < 10) {
                    String selectedDate = (selectedMonth + 1) + "-0" + selectedDay + "-" + selectedYear;
                    pickDateEditText.setText(selectedDate);

                } else if (selectedMonth < 9) {
                    String selectedDate = "0" + (selectedMonth + 1) + "-" + selectedDay + "-" + selectedYear;
                    pickDateEditText.setText(selectedDate);

                } else {
                    String selectedDate = (selectedMonth + 1) + "-" + selectedDay + "-" + selectedYear;
                    pickDateEditText.setText(selectedDate);
                }

                // Runs after the text is set so the keyboard does not stay over the form once a
                // date is chosen.
                hideKeyPad();
            }
        }, mYear, mMonth, mDay);

        // The server date is stored as MM/dd/yyyy and is re-emitted with dashes to match the
        // parser below. If the value is missing or unreadable, convertDate returns "", the parse
        // throws ParseException, and the dialog opens with no upper limit.
        String str = convertDate(sharedValues.getData(SharedValues.serverDate), "MM/dd/yyyy", "MM-dd-yyyy");

        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH);
        long timeInMilliseconds = 0;
        try {
            Date mDate = sdf.parse(str);

            timeInMilliseconds = mDate.getTime();

            // The limit is midnight of the server day in the device time zone, so that day can
            // still be picked but later days cannot.
            mDatePicker.getDatePicker().setMaxDate(timeInMilliseconds);

        } catch (ParseException e1) {
            e1.printStackTrace();
        }

        mDatePicker.show();
    }

    /**
     * Same flow as attendancePickDate, but the text uses slashes (MM/dd/yyyy).
     */
    public void pickDate(final EditText pickDateEditText)
    {

        Calendar mcurrentDate = Calendar.getInstance();
        int mYear = mcurrentDate.get(Calendar.YEAR);
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog mDatePicker = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datepicker, int selectedYear, int selectedMonth, int selectedDay) {

                if (selectedDay < 10 && selectedMonth < 9) {
                    String selectedDate = "0" + (selectedMonth + 1) + "/0" + selectedDay + "/" + selectedYear;
                    pickDateEditText.setText(selectedDate);

                } else if (selectedDay < 10) {
                    String selectedDate = (selectedMonth + 1) + "/0" + selectedDay + "/" + selectedYear;
                    pickDateEditText.setText(selectedDate);

                } else if (selectedMonth < 9) {
                    String selectedDate = "0" + (selectedMonth + 1) + "/" + selectedDay + "/" + selectedYear;
                    pickDateEditText.setText(selectedDate);

                } else {
                    String selectedDate = (selectedMonth + 1) + "/" + selectedDay + "/" + selectedYear;
                    pickDateEditText.setText(selectedDate);
                }

                hideKeyPad();
            }
        }, mYear, mMonth, mDay);

        // The input and output patterns are the same, so the round trip only checks that the value
        // parses and returns it zero-padded, or "" if it cannot be read.
        String str = convertDate(sharedValues.getData(SharedValues.serverDate), "MM/dd/yyyy", "MM/dd/yyyy");

        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
        long timeInMilliseconds = 0;
        try {
            Date mDate = sdf.parse(str);

            timeInMilliseconds = mDate.getTime();

            mDatePicker.getDatePicker().setMaxDate(timeInMilliseconds);

        } catch (ParseException e1) {
            e1.printStackTrace();
        }

        mDatePicker.show();
    }

    /**
     * Writes the date as year-month-day and sets no upper limit, so any date can be picked.
     */
    public void pickDateNew(final EditText pickDateEditText) {
        Calendar mcurrentDate = Calendar.getInstance();
        int mYear = mcurrentDate.get(Calendar.YEAR);
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog mDatePicker = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datepicker, int selectedYear, int selectedMonth, int selectedDay) {

                if (selectedDay < 10 && selectedMonth < 9) {
                    String selectedDate = selectedYear + "-0" + (selectedMonth + 1) + "-0" + selectedDay;
                    pickDateEditText.setText(selectedDate);

                } else if (selectedDay < 10) {
                    // In this branch the month index is 9 or more, so the month already has two
                    // digits and only the day is padded.
                    String selectedDate = selectedYear + "-" + (selectedMonth + 1) + "-0" + selectedDay;
                    pickDateEditText.setText(selectedDate);

                } else if (selectedMonth < 9) {
                    String selectedDate = selectedYear + "-0" + (selectedMonth + 1) + "-" + selectedDay;
                    pickDateEditText.setText(selectedDate);

                } else {
                    String selectedDate = selectedYear + "-" + (selectedMonth + 1) + "-" + selectedDay;
                    pickDateEditText.setText(selectedDate);
                }

                hideKeyPad();
            }
        }, mYear, mMonth, mDay);

        mDatePicker.show();
    }

    /**
     * Parses dt with inputPattern and formats the result with outputPattern, both in the English
     * locale. For example, ("03/05/2024", "MM/dd/yyyy", "MM-dd-yyyy") gives "03-05-2024". Any
     * failure, including a null or unparseable dt, is caught and gives "".
     */
    public String convertDate(String dt, String inputPattern, String outputPattern) {
        String dateRegistered = "";
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.ENGLISH);
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.ENGLISH);
            Date date = inputFormat.parse(dt);
            dateRegistered = outputFormat.format(date);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return dateRegistered;
    }

    /**
     * Hides the keyboard using the window token of the view that has focus. If no view has focus,
     * nothing happens, and any exception is only printed.
     */
    private void hideKeyPad() {
        InputMethodManager inputManager = null;
        try      // Hide Keypad
        {
            View view = activity.getCurrentFocus();
            if (view != null) {
                inputManager = (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



    public void displayMessage(String toastString)
    {
        Toast.makeText(activity, toastString, Toast.LENGTH_SHORT).show();
    }

    /**
     * Gives the field focus and then asks for the keyboard with SHOW_IMPLICIT. The request is
     * skipped if the input method service is not available.
     */
    public void requestFocus(EditText editView)
    {
        editView.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
        {
            imm.showSoftInput(editView, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public boolean isEmpty(EditText editText)
    {
        String editable = editText.getText().toString();
        // The text is trimmed before the empty-pattern match, so text made only of spaces also
        // counts as empty and gets focus.
        if (editable.trim().matches(""))
        {
            requestFocus(editText);
            return true;
        }
        return false;
    }

    public void clearText(EditText editTextView)
    {
        editTextView.setText("");
    }

    public void clearSpinner(Spinner spin)
    {
        spin.setSelection(0);
    }

    /**
     * Today's device date as MM/dd/yyyy, padded in the same way as pickDate, so it can be compared
     * with or stored beside picked values.
     */
    public String currentDate()
    {
        String UserDate = "";
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        if (mDay < 10 && mMonth < 9) {
            UserDate = ("0" + (mMonth + 1) + "/0" + mDay + "/" + mYear);
        } else if (mDay < 10) {
            UserDate = ((mMonth + 1) + "/0" + mDay + "/" + mYear);
        } else if (mMonth < 9) {
            UserDate = ("0" + (mMonth + 1) + "/" + mDay + "/" + mYear);
        } else {
            UserDate = ((mMonth + 1) + "/" + mDay + "/" + mYear);
        }

        return UserDate;
    }

    /**
     * Today's day of the month as two digits, for example day 7 gives "07".
     */
    public String currentDatee()
    {
        String UserDate = "";
        Calendar c = Calendar.getInstance();
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        if (mDay < 10) {
            UserDate = ("0" + mDay);
        }  else {
            UserDate = (""  + mDay);
        }

        return UserDate;
    }


    /**
     * Today's one-based month as two digits: index 8 gives "09" and index 9 gives "10".
     */
    public String currentMonth()
    {
        String UserDate = "";
        Calendar c = Calendar.getInstance();
        int mMonth = c.get(Calendar.MONTH);

        if (mMonth < 9) {
            UserDate = ("0" + (mMonth + 1) );
        } else {
            UserDate = ("" + (mMonth + 1));
        }

        return UserDate;
    }

    public String currentYear()
    {
        String UserDate = "";
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);

        UserDate = ("" + mYear);

        return UserDate;
    }

    /**
     * Uses the Android EMAIL_ADDRESS pattern on the untrimmed text, so a leading or trailing space
     * fails the check. On failure the field gets focus and the method returns false.
     */
    public boolean isValidEmailId(EditText editText)
    {
        if (Patterns.EMAIL_ADDRESS.matcher(editText.getText().toString()).matches())
        {
            return true;
        }
        requestFocus(editText);
        return false;
    }
}
