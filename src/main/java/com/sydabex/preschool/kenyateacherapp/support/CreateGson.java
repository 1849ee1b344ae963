package com.sydabex.preschool.kenyateacherapp.support;

import com.google.gson.Gson;

/**
 * Turns a request bean into its JSON text, as Retrofit's Gson converter would send it. Used for log lines.
 */
public class CreateGson {
    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }
}
