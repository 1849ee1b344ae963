/*
 * Carries the data for one activity entry as private String fields behind getter and setter pairs.
 * The accessors only store and return values and do no checking or conversion. Date starts as an
 * empty string and every other field starts as null, so callers must guard against null on any
 * getter except getDate until the matching setter has run.
 */
package com.sydabex.preschool.kenyateacherapp.model;

public class ActivityCenterInfo
{
  	private String Icon;
  	private String StudentName;
  	/**
  	 * The only field here with an initial value, so getDate returns "" rather than null when
  	 * setDate was never called.
  	 */
  	private String Date ="";
  	private String Time;
  	private String TemplateId;
  	private String IsLike;
  	private String ActivityId;
  	private String ActivityText;
  	/**
  	 * Counts, flags and percentages in this class are all kept as text, so any arithmetic or
  	 * comparison needs parsing and must handle null or non-numeric values.
  	 */
  	private String Rating_Count;
  	private String TotalPageCount;
  	private String StudentPic;
  	private String ActivityName;
  	private String wakeupTime;
  	
  	private String IsOnlyDate;
  	private String Attachment;
  	private String File_text_type;
  	private String Food_Percentage;
  	public String getFood_Percentage() {
        return Food_Percentage;
    }

    public void setFood_Percentage(String food_Percentage) {
        // The capitalised field name differs from the lowercase parameter, so this bare assignment
        // reaches the field; renaming the parameter to match the field would make it assign to
        // itself.
        Food_Percentage = food_Percentage;
    }

    public String getFile_text_type() {
        return File_text_type;
    }

    public void setFile_text_type(String file_text_type) {
        File_text_type = file_text_type;
    }
    public String getAttachment() {
        return Attachment;
    }

    public void setAttachment(String attachment) {
        Attachment = attachment;
    }
    public String getIsOnlyDate() {
        return IsOnlyDate;
    }

    public void setIsOnlyDate(String isOnlyDate) {
        IsOnlyDate = isOnlyDate;
    }
    public String getActivityName() {
        return ActivityName;
    }

    public void setActivityName(String activityName) {
        ActivityName = activityName;
    }

    public String getStudentPic() {
        return StudentPic;
    }

    public void setStudentPic(String studentPic) {
        StudentPic = studentPic;
    }

	public String getActivityId() {
        return ActivityId;
    }

    public void setActivityId(String activityId) {
        ActivityId = activityId;
    }

    public String getTotalPageCount() {
        return TotalPageCount;
    }

    public void setTotalPageCount(String totalPageCount) {
        TotalPageCount = totalPageCount;
    }

    public String getActivityText() {
        return ActivityText;
    }

    public void setActivityText(String activityText) {
        ActivityText = activityText;
    }

    public String getIsLike() {
        return IsLike;
    }

    public void setIsLike(String isLike) {
        IsLike = isLike;
    }

    public String getRating_Count() {
        return Rating_Count;
    }

    public void setRating_Count(String rating_Count) {
        Rating_Count = rating_Count;
    }


    public String getTemplateId() {
        return TemplateId;
    }

    public void setTemplateId(String templateId) {
        TemplateId = templateId;
    }

	public String getStudentName() {
		return StudentName;
	}
	public void setStudentName(String studentName) {
		StudentName = studentName;
	}
	public String getTime() {
		return Time;
	}
	public void setTime(String time) {
		Time = time;
	}
	public String getIcon() {
		return Icon;
	}
	public void setIcon(String icon) {
		Icon = icon;
	}
	public String getDate() {
		return Date;
	}
	public void setDate(String date) {
		Date = date;
	}

    public String getWakeupTime() {
        return wakeupTime;
    }

    public void setWakeupTime(String wakeupTime) {
        // The parameter has the same name as the field, so the this. qualifier is what makes the
        // value reach the field.
        this.wakeupTime = wakeupTime;
    }
}
