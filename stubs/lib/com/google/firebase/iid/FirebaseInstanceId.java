// Stand-in for the outside library Firebase Instance ID (com.google.firebase:firebase-iid), written
// from the app's calls. Push messaging is a service that is not rebuilt here: getToken() answers
// null, as it does on a device without Google services, and callers already handle null.
package com.google.firebase.iid;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return null;
    }
}
