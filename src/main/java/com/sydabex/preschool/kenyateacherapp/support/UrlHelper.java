/*
 * Prints the full URL of a Retrofit call's request to standard output after a ">>>>>> " prefix,
 * without executing the call.
 */
package com.sydabex.preschool.kenyateacherapp.support;

import okhttp3.Request;
import retrofit2.Call;

public class UrlHelper {

    public void getUrl(Call call) {
        Request request = call.request();
        String mUrl = request.url().toString();
        System.out.println(">>>>>> "+ mUrl);
    }
}
