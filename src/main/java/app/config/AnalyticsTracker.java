/*
 * Reads the analytics configuration kept in the internal file "analytics" and answers three
 * lookups from it: a screen key for a page URL, the tracking details of a named account action,
 * and screen data by key. The constructor parses the file once into the action map, the screen map
 * and the account category, which the lookup methods then read. When a service name is given,
 * ConfigLoader loads the analytics first, so the file read that follows sees the result.
 */
package app.config;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.ErrorMessage;

public class AnalyticsTracker {

    public static String TAG = "m" ;
    private JSONObject actionEvents;
    private JSONObject screenEvents;
    private String category;

    public AnalyticsTracker(Context context) {
        this(context, null);
    }
    public AnalyticsTracker(Context context, String serviceName) {

        InternalFileStorage fileStorage = InternalFileStorage.INSTANCE;

        if(serviceName!=null) ConfigLoader.loadAnalytics(context);

        if(fileStorage.fileExists(context,"analytics")){
            String analytics = fileStorage.readFile(context,"analytics");
            try{
                // Each field is parsed from a fresh JSONObject in this order. If Events, Account
                // or Action is missing, nothing is assigned. If Screens or Category is missing,
                // the fields already parsed stay set and the rest stay null.
                actionEvents = new JSONObject(analytics).
                        getJSONObject("Events").
                        getJSONObject("Account").
                        getJSONObject("Action");

                screenEvents = new JSONObject(analytics).
                        getJSONObject("Screens");

                category = new JSONObject(analytics).
                        getJSONObject("Events").
                        getJSONObject("Account").
                        getString("Category");


            }catch (JSONException ex){
                ex.printStackTrace();
            }
        }
    }

    /**
     * Lower-cases the URL, then tests the substrings in the order written and keeps the first
     * match. A URL containing both "signin" and "signup/otp" therefore maps to SIGNUP_OTP. A URL
     * that matches nothing logs a debug line and returns the empty string.
     */
    public String mapUrlToScreen(String url) {
        url = url.toLowerCase();
        String mapKey = "";
        if(url.contains("signup/otp")){
            mapKey = "SIGNUP_OTP";
        } else if(url.contains("signin")){
            mapKey = "LOGIN";
        } else if(url.contains("signup/success?")) {
            mapKey = "SIGNUP_SUCCESS";
        } else if(url.contains("signup/exist?")){
            mapKey = "SIGN_UP_ALREADY";
        } else if(url.contains("signup?") && url.contains("flow=a") ){
            mapKey = "SIGNUP_FLOW_A";
        } else if(url.contains("signup?") && url.contains("flow=d") ){
            mapKey = "SIGNUP_FLOW_D";
        } else if(url.contains("recovery?")){
            mapKey = "FORGOT";
        } else if(url.contains("recovery/otp?")){
            mapKey = "FORGOT_OTP";
        } else if(url.contains("recovery/verify_code?") || url.contains("recovery/email?")){
            mapKey = "FORGOT_EMAIL_CODE";
        }  else if(url.contains("recovery/password?")){
            mapKey = "FORGOT_RESET_PASS";
        }  else if(url.contains("recovery/success?")){
            mapKey = "FORGOT_SUCCESS";
        } else if(url.contains("mapping?")){
            mapKey = "VERIFY";
        } else if(url.contains("recovery/verify_identity?")){
            mapKey = "FORGOT_VERIFY";
        } else if(url.contains("mapping/mapproduct?")){
            mapKey = "VERIFY_SERVICE";
        } else if(url.contains("mapping/otp?")){
            mapKey = "VERIFY_OTP";
        } else if(url.contains("mapping/success?")){
            mapKey = "VERIFY_SUCCESS";
        } else if(url.contains("mapping/already?") || url.contains("recovery/verify?")){
            mapKey = "VERIFY_ALREADY";
        } else if (url.contains("profile/newpassword?")) {
            mapKey = "CHANGE_NEW_PASSWORD";
        } else if (url.contains("profile/passwordsuccess?")) {
            mapKey = "CHANGE_NEW_PASSWORD_SUCCESS";
        } else {
            SdkLog.logDebug(TAG, "NO TRACKING SCREEN");
        }

        return mapKey;
    }

    /**
     * Returns an empty RequestInfo when the actions failed to load or the name is absent.
     * Otherwise the "reason" entries become the scopes and each "status_code" object becomes a
     * code/msg pair in the tasks. The title comes from the category and the url from the action's
     * "name".
     */
    public RequestInfo parseActionInfo(String name){

        RequestInfo objAction = new RequestInfo();

        if(actionEvents==null) return objAction;

        if (!actionEvents.has(name)) return objAction;

        try {
            JSONObject jsonItems = actionEvents.getJSONObject(name);

            ArrayList<String> scopes = new ArrayList<>();
            ArrayList<ValueHolder> tasks = new ArrayList<>();

            // Both keys must be present. A missing one throws a JSONException, which skips every
            // setter below and returns the RequestInfo unfilled.
            int reasonLength = jsonItems.getString("reason").length();
            int statusCodeLength = jsonItems.getString("status_code").length();

            if(reasonLength>0) {
                JSONArray reasons = jsonItems.getJSONArray("reason");
                for(int x=0;x<reasons.length();x++){
                    scopes.add(reasons.getString(x));
                }
            }

            if(statusCodeLength>0) {
                JSONArray statusCodes = jsonItems.getJSONArray("status_code");
                for(int i=0; i < statusCodes.length(); i++){
                    JSONObject obj = statusCodes.getJSONObject(i);

                    ValueHolder v = new ValueHolder();
                    v.setFirst(obj.getString("code"));
                    v.setSecond(obj.getString("msg"));

                    tasks.add(v);
                }
            }


            objAction.setTitle(category);
            objAction.setTasks(tasks);
            objAction.setScopes(scopes);
            objAction.setUrl(jsonItems.getString("name"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return objAction;
    }

    /**
     * Wraps the screen entry's string value in an ErrorMessage. A missing key is printed and
     * yields null.
     */
    public ErrorMessage getScreenData(String key) {
        ErrorMessage em = null;
        try {
            em = new ErrorMessage(
                    screenEvents.getString(key));

        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return em;
    }

}
