package com.sydabex.preschool.kenyateacherapp.support;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The parts of the multipart posts in WebApi: plain text fields and the optional file, sent under
 * the part name "file".
 */
public class FormParts {

    /** A text field; a missing value goes as an empty text. */
    public static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

    /** The file's extension with its dot, e.g. ".jpg"; empty without a file or an extension. */
    public static String extension(File file) {
        if (file == null || file.getName().lastIndexOf(".") < 0) {
            return "";
        }
        return file.getName().substring(file.getName().lastIndexOf("."));
    }

    /** The file part, or null (no part is sent) when there is no file. */
    public static MultipartBody.Part file(File file) {
        if (file == null) {
            return null;
        }
        return MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), file));
    }
}
