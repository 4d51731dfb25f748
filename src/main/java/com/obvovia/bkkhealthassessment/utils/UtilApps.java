/*
 * Static helpers used across the app. Most of the class is save, get and clear methods that keep
 * settings and account fields in preferences through SPUtils, each group sharing one fixed key
 * string. A setter and its getter must use the same spelling and case, such as "Login", "Noti",
 * "Map" and "Job". getProfile parses the stored text with Jsonparser.parseProfile, so
 * saveJsonProfile must have stored the raw profile JSON. The rest cover MD5 hex hashing, bitmap
 * and Base64 conversion, locale switching, a Picasso resize transformation, dialogs, distance
 * text, Thai month and date text, and colour selection by level.
 */
package com.obvovia.bkkhealthassessment.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.widget.Button;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.model.Profile;
import com.squareup.picasso.Transformation;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.Locale;

public class UtilApps {
    /**
     * Hashes the string's bytes in the platform default charset and returns lowercase hex.
     */
    public static String getMD5EncryptedString(String encTarget){
        MessageDigest mdEnc = null;
        try {
            mdEnc = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            System.out.println("Exception while encrypting to md5");
            e.printStackTrace();
        }
        mdEnc.update(encTarget.getBytes());
        // Signum 1 keeps the digest positive, and toString(16) drops leading zero nibbles; for
        // example, a digest starting with byte 0x0a gives 31 digits, so one "0" is prepended.
        String md5 = new BigInteger(1, mdEnc.digest()).toString(16);
        // left-pad to the full 32 hex digits
        while ( md5.length() < 32 ) {
            md5 = "0"+md5;
        }
        return md5;
    }

    public static ProgressDialog progressDialog(Context c){
        // The dialog is only built here; the caller must call show and later dismiss it.
        ProgressDialog p = new ProgressDialog(c);
        p.setMessage("Loading...");
        return p;
    }

    //username
    public static void saveUsername(Context c,String s){
        // The key "username" is shared by saveUsername, getUsername and clearUsername; each later
        // group pairs its methods on one key in the same way.
        SPUtils.set(c,"username",s);
    }
    public static String getUsername(Context c){
        return SPUtils.getString(c,"username");
    }
    public static void clearUsername(Context c){
        SPUtils.delete(c,"username");
    }
    //password
    public static void savePassword(Context c,String s){
        SPUtils.set(c,"password",s);
    }
    public static String getPassword(Context c){
        return SPUtils.getString(c,"password");
    }
    public static void clearPassword(Context c){
        SPUtils.delete(c,"password");
    }
    //Token
    public static void saveToken(Context c,String s){
        SPUtils.set(c,"token",s);
    }
    public static String getToken(Context c){
        return SPUtils.getString(c,"token");
    }
    public static void clearToken(Context c){
        SPUtils.delete(c,"token");
    }
    //Login
    public static void setLogin(Context c,boolean s){
        SPUtils.set(c,"Login",s);
    }
    public static boolean getLogin(Context c){
        return SPUtils.getBoolean(c,"Login");
    }

    //Profile
    public static void saveJsonProfile(Context c,String s){
        SPUtils.set(c,"profile",s);
    }
    public static Profile getProfile(Context c){
        // Returns null whenever the stored text is not a profile object that parseProfile can
        // read, including when nothing has been saved.
        return Jsonparser.parseProfile(SPUtils.getString(c,"profile"));
    }
    public static void clearProfile(Context c){
        SPUtils.delete(c,"profile");
    }

    //loginWith
    public static void saveLoginWith(Context c,String s){
        SPUtils.set(c,"loginWith",s);
    }
    public static String getLoginWitn(Context c){
        return SPUtils.getString(c,"loginWith");
    }
    public static void clearLoginWitn(Context c){
        SPUtils.delete(c,"loginWith");
    }

    //profile_cat
    public static void setProfileCat(Context c,int s){
        SPUtils.set(c,"profile_cat",s);
    }
    public static int getProfileCat(Context c){
        return SPUtils.getInt(c,"profile_cat");
    }

    //Noti
    public static void setNoti(Context c,int i){
        SPUtils.set(c,"Noti",i);
    }
    public static int getNoti(Context c){
        return SPUtils.getInt(c, "Noti");
    }


    //lang
    public static void setLang(Context c,String i){
        SPUtils.set(c,"lang",i);
    }
    public static String getLang(Context c){
        return SPUtils.getString(c, "lang");
    }

    //Map
    public static void setMap(Context c,boolean i){
        SPUtils.set(c,"Map",i);
    }
    public static boolean getMap(Context c){
        return SPUtils.getBoolean(c, "Map");
    }

    //Job
    public static void setJob(Context c,boolean i){
        SPUtils.set(c,"Job",i);
    }
    public static boolean getJob(Context c){
        return SPUtils.getBoolean(c, "Job");
    }


    //First
    public static void saveFirst(Context c,Boolean s){
        // Unboxing with booleanValue means a null argument throws NullPointerException before
        // anything is stored.
        SPUtils.set(c,"first",s.booleanValue());
    }
    public static Boolean getFirst(Context c){
        return SPUtils.getBoolean(c,"first");
    }
    public static void clearFirs(Context c){
        SPUtils.delete(c,"first");
    }
    //account_id
    public static void saveAccountIDUser(Context c,String s){
        SPUtils.set(c,"account_id",s);
    }
    public static String getAccountIDUser(Context c){
        return SPUtils.getString(c,"account_id");
    }
    public static void clearAccountIDUser(Context c){
        SPUtils.delete(c,"account_id");
    }

    //account_tel
    public static void saveAccountTel(Context c,String s){
        SPUtils.set(c,"account_tel",s);
    }
    public static String getAccountTel(Context c){
        return SPUtils.getString(c,"account_tel");
    }
    public static void clearAccountTel(Context c){
        SPUtils.delete(c,"account_tel");
    }

    //account_password
    public static void saveAccountPassword(Context c,String s){
        SPUtils.set(c,"account_password",s);
    }
    public static String getAccountPassword(Context c){
        return SPUtils.getString(c,"account_password");
    }
    public static void clearAccountPassword(Context c){
        SPUtils.delete(c,"account_password");
    }

    //account_email
    public static void saveAccountEmail(Context c,String s){
        SPUtils.set(c,"account_email",s);
    }
    public static String getAccountEmail(Context c){
        return SPUtils.getString(c,"account_email");
    }
    public static void clearAccountEmail(Context c){
        SPUtils.delete(c,"account_email");
    }

    //account_sex
    public static void saveAccountSex(Context c,String s){
        SPUtils.set(c,"account_sex",s);
    }
    public static String getAccountSex(Context c){
        return SPUtils.getString(c,"account_sex");
    }
    public static void clearAccountSex(Context c){
        SPUtils.delete(c,"account_sex");
    }

    //account_birthday
    public static void saveAccountBirthday(Context c,String s){
        SPUtils.set(c,"account_birthday",s);
    }
    public static String getAccountBirthday(Context c){
        return SPUtils.getString(c,"account_birthday");
    }
    public static void clearAccountBirthday(Context c){
        SPUtils.delete(c,"account_birthday");
    }
    //account_location
    public static void saveAccountLocation(Context c,String s){
        SPUtils.set(c,"account_location",s);
    }
    public static String getAccountLocation(Context c){
        return SPUtils.getString(c,"account_location");
    }
    public static void clearAccountLocation(Context c){
        SPUtils.delete(c,"account_location");
    }

    // method for bitmap to base64
    public static String BitMapToString(Bitmap bitmap){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 keeps the most detail JPEG allows, but JPEG has no alpha channel, so
        // transparency is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG,100, baos);
        byte [] b=baos.toByteArray();
        // Base64.DEFAULT inserts line breaks into the output; StringToBitMap decodes with the same
        // flag.
        String temp= Base64.encodeToString(b, Base64.DEFAULT);
        return temp;
    }
    // method for base64 to bitmap
    public static Bitmap StringToBitMap(String encodedString){
        try {
            // Malformed Base64 throws IllegalArgumentException, which is caught and yields null;
            // bytes that are valid Base64 but not an image make decodeByteArray return null
            // instead.
            byte [] encodeByte=Base64.decode(encodedString,Base64.DEFAULT);
            Bitmap bitmap=BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            return bitmap;
        } catch(Exception e) {
            e.getMessage();
            return null;
        }
    }

    public static void language(Context c,String lang){

        Resources res = c.getResources();
        // Change locale settings in the app.
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // Only the Resources of the given context are updated. The language code is also stored
        // through setLang, so it can be read back with getLang and applied again.
        conf.locale = new Locale(lang);
        res.updateConfiguration(conf, dm);
        setLang(c, lang);
    }


    /**
     * Resizes an image to desiredWidth while keeping its aspect ratio. For an 800×600 source and
     * width 400, the ratio is 0.75, so the height is 300.
     */
    public static  Transformation getTransformation(final int desiredWidth) {
        Transformation transformation = new Transformation() {
            @Override public Bitmap transform(Bitmap source) {
                double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
                int targetHeight = (int) (desiredWidth * aspectRatio);
                Bitmap result = Bitmap.createScaledBitmap(source, desiredWidth, targetHeight, false);
                if (result != source) {
                    // Same bitmap is returned if sizes are the same
                    source.recycle();
                }
                return result;
            }

            @Override public String key() {
                // The key includes the width, so Picasso caches each target width separately.
                return "transformation" + " desiredWidth" + desiredWidth;
            }
        };
        return transformation ;
    }

    public static void alerDialog(Context context,String msg){
        // The single positive button has an empty handler; clicking it only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton("ตกลง", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }


    public static String distanceLocation(double lat1, double lon1, double  lat2, double lon2){
        Location locationA = new Location("point A");

        locationA.setLatitude(lat1);
        locationA.setLongitude(lon1);

        Location locationB = new Location("point B");

        locationB.setLatitude(lat2);
        locationB.setLongitude(lon2);

        // distanceTo returns metres; dividing by 1000 gives kilometres.
        float distance = locationA.distanceTo(locationB);

        // One decimal place with grouping separators. For example, 12345.6 m becomes 12.3456 km
        // and formats as "12.3". The separators follow the default locale.
        DecimalFormat df = new DecimalFormat("#,###,###,###,###,###.#");
        String distance1 = df.format(distance/1000);
        return distance1;
    }

    public static String formattedDate(String date1){
        // Expects year-month-day split by "-". Fewer than three parts throws
        // ArrayIndexOutOfBoundsException, and a non-numeric year throws NumberFormatException.
        String[] date = date1.split("-");
        String month="";
        if(date[1].equals("01")) month = "มกราคม";
        else if (date[1].equals("02")) month = "กุมภาพันธ์";
        else if (date[1].equals("03")) month = "มีนาคม";
        else if (date[1].equals("04")) month = "เมษายน";
        else if (date[1].equals("05")) month = "พฤษภาคม";
        else if (date[1].equals("06")) month = "มิถุนายน";
        else if (date[1].equals("07")) month = "กรกฎาคม";
        else if (date[1].equals("08")) month = "สิงหาคม";
        else if (date[1].equals("09")) month = "กันยายน";
        else if (date[1].equals("10")) month = "ตุลาคม";
        else if (date[1].equals("11")) month = "พฤศจิกายน";
        else if (date[1].equals("12")) month = "ธันวาคม";
        // Buddhist era year
        int year = Integer.parseInt(date[0])+543;
        // For example, "2020-03-15" gives day "15", the March name and year 2563. A month outside
        // 01–12 leaves the month part empty.
        return "วันที่ "+date[2]+" "+month+" "+year;
    }

    public static void setColorPoint(Context context, Button btn, int lv){
        // Levels 0 to 3 map to green, yellow, orange and red; any other level, including negative
        // ones, also gets red.
        if(lv==0)btn.setBackgroundResource(R.drawable.selector_color_green);
        else if(lv==1) btn.setBackgroundResource(R.drawable.selector_color_yellow);
        else if(lv==2) btn.setBackgroundResource(R.drawable.selector_color_orange);
        else if(lv==3) btn.setBackgroundResource(R.drawable.selector_color_red);
        else btn.setBackgroundResource(R.drawable.selector_color_red);
    }

    public static void setColorPointCheckBox(Button btn, int lv){
        // Same level-to-colour mapping as setColorPoint, but with the circle selectors.
        if(lv==0)btn.setBackgroundResource(R.drawable.selector_circle_green);
        else if(lv==1) btn.setBackgroundResource(R.drawable.selector_circle_yellow);
        else if(lv==2) btn.setBackgroundResource(R.drawable.selector_circle_orange);
        else if(lv==3) btn.setBackgroundResource(R.drawable.selector_circle_red);
        else btn.setBackgroundResource(R.drawable.selector_circle_red);
    }
    public static void setColorPointCheckBox1(Button btn, int lv){
        btn.setBackgroundResource(R.drawable.selector_circle_green);
    }
    public static void setColorPointCheckBox2(Button btn, int lv){
        btn.setBackgroundResource(R.drawable.selector_circle_blue);
    }

    public static String getMonth(String month){
        // Returns the full Thai month name for a two-digit month such as "03". Any other input,
        // including "3", returns an empty string.
        String m="";
        if(month.equals("01")) m = "มกราคม";
        else if (month.equals("02")) m = "กุมภาพันธ์";
        else if (month.equals("03")) m = "มีนาคม";
        else if (month.equals("04")) m = "เมษายน";
        else if (month.equals("05")) m = "พฤษภาคม ";
        else if (month.equals("06")) m = "มิถุนายน";
        else if (month.equals("07")) m = "กรกฎาคม ";
        else if (month.equals("08")) m = "สิงหาคม";
        else if (month.equals("09")) m = "กันยายน";
        else if (month.equals("10")) m = "ตุลาคม";
        else if (month.equals("11")) m = "พฤศจิกายน ";
        else if (month.equals("12")) m = "ธันวาคม";
        return m;
    }
    public static String getMonth1(String month){
        // Same input as getMonth, but returns the abbreviated Thai month.
        String m="";
        if(month.equals("01")) m = "ม.ค.";
        else if (month.equals("02")) m = "ก.พ.";
        else if (month.equals("03")) m = "มี.ค.";
        else if (month.equals("04")) m = "เม.ย.";
        else if (month.equals("05")) m = "พ.ค. ";
        else if (month.equals("06")) m = "มิ.ย.";
        else if (month.equals("07")) m = "ก.ค. ";
        else if (month.equals("08")) m = "ส.ค.";
        else if (month.equals("09")) m = "ก.ย.";
        else if (month.equals("10")) m = "ต.ค.";
        else if (month.equals("11")) m = "พ.ย. ";
        else if (month.equals("12")) m = "ธ.ค.";
        return m;
    }

    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        // Scales by 10^places, rounds to the nearest long and scales back. For example,
        // round(3.14159, 2) gives 314.159, then 314, then 3.14; Math.round rounds halves up.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }


}
