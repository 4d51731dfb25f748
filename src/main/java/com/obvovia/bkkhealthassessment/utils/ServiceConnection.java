/*
 * post, postRaw and get each build a body and content type, then call request(). request() reads
 * the token and shows the dialog on the calling thread, then runs the HTTP exchange on a new
 * thread. It posts the outcome back through a main-looper Handler, so the listener hears exactly
 * once, on the main thread, after the dialog is dismissed. Separately, post can report fail() at
 * once on the caller's thread if encoding throws. resizeImageForImageView stands apart from the
 * request path.
 */
package com.obvovia.bkkhealthassessment.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * The app's HTTP helper. Each call runs off the main thread and reports on it: the reply body to
 * callback(), or to fail() when the server answers outside 2xx or the connection breaks. With
 * showProgress set, UtilApps.progressDialog shows while the call runs. A stored v1 token
 * (UtilApps.getToken) goes along as "Authorization: Bearer <token>".
 */
public class ServiceConnection {

    public interface CallBackListener {
        void callback(String response);

        void fail(String error);
    }

    Context context;
    /**
     * The handler is bound to the main looper, so posted results run on the UI thread whichever
     * thread sends them.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    public ServiceConnection(Context context) {
        this.context = context;
    }

    /**
     * Sends params as form fields. A Bitmap value goes as base64 JPEG text
     * (UtilApps.BitMapToString); any other value as its String form.
     */
    public void post(boolean showProgress, String url, Map<String, Object> params, CallBackListener listener) {
        StringBuilder body = new StringBuilder();
        try {
            // With an empty map the body is "", and the POST is still sent.
            for (Map.Entry<String, Object> param : params.entrySet()) {
                Object value = param.getValue();
                String text = value instanceof Bitmap ? UtilApps.BitMapToString((Bitmap) value) : String.valueOf(value);
                // An '&' goes only between fields; two fields give "a=1&b=2", in the map's
                // iteration order.
                if (body.length() > 0) {
                    body.append('&');
                }
                // Names and values are both URL-encoded, so an '&' or '=' inside a value cannot
                // split a field.
                body.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(text, "UTF-8"));
            }
        } catch (Exception e) {
            // The failure is reported synchronously on the caller's thread, with no dialog shown
            // and no request made.
            listener.fail(e.toString());
            return;
        }
        request(showProgress, "POST", url, "application/x-www-form-urlencoded; charset=UTF-8", body.toString(), listener);
    }

    /**
     * Sends the JSON object as the request body.
     */
    public void postRaw(boolean showProgress, String url, JSONObject body, CallBackListener listener) {
        request(showProgress, "POST", url, "application/json; charset=UTF-8", body.toString(), listener);
    }

    public void get(boolean showProgress, String url, CallBackListener listener) {
        // A null body makes request skip setDoOutput and the Content-Type header.
        request(showProgress, "GET", url, null, null, listener);
    }

    private void request(boolean showProgress, final String method, final String url, final String contentType,
                         final String body, final CallBackListener listener) {
        // The token is read once, before the worker starts. An empty token sends no Authorization
        // header.
        final String token = UtilApps.getToken(context);
        // The dialog is shown before the thread starts. It is dismissed only in the main-thread
        // callback.
        final ProgressDialog progressDialog = showProgress ? UtilApps.progressDialog(context) : null;
        if (progressDialog != null) {
            progressDialog.show();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                String response;
                boolean success = false;
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod(method);
                    // The limits are 15 s to connect and 30 s to read. A timeout throws and ends
                    // in fail() with the exception text.
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(30000);
                    if (!token.isEmpty()) {
                        connection.setRequestProperty("Authorization", "Bearer " + token);
                    }
                    if (body != null) {
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", contentType);
                        OutputStream out = connection.getOutputStream();
                        out.write(body.getBytes("UTF-8"));
                        out.close();
                    }
                    // getResponseCode sends the request and waits for the status. For a 4xx or 5xx
                    // reply it returns the code without throwing.
                    int code = connection.getResponseCode();
                    boolean inRange = code >= 200 && code < 300;
                    // Error replies are read from getErrorStream so the server's body reaches
                    // fail(). That stream can be null, which gives the fallback text, e.g. "HTTP
                    // 500".
                    InputStream in = inRange ? connection.getInputStream() : connection.getErrorStream();
                    response = in == null ? "HTTP " + code : read(in);
                    // success is set last, so an exception while reading a 2xx body still ends in
                    // fail().
                    success = inRange;
                } catch (Exception e) {
                    response = e.toString();
                } finally {
                    if (connection != null) {
                        // Disconnecting in finally frees the connection on every path, including
                        // exceptions.
                        connection.disconnect();
                    }
                }
                // The values are copied into finals because the posted Runnable can only capture
                // effectively final locals.
                final boolean ok = success;
                final String result = response;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The isShowing check skips a dialog that was already dismissed elsewhere.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        if (ok) {
                            listener.callback(result);
                        } else {
                            listener.fail(result);
                        }
                    }
                });
            }
        }).start();
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        // The body is decoded as UTF-8 only once all bytes are in, so a multibyte character split
        // across two reads stays whole.
        return bytes.toString("UTF-8");
    }

    /**
     * Decodes the image file at path, scaled down by a power of two so its longer side stays
     * near 800 pixels, small enough to show and to upload.
     */
    public Bitmap resizeImageForImageView(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass fills only outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // The sample size doubles while the longer side divided by twice the current size is still
        // at least 800. For a 3200x2400 image, 1600 and 800 pass and 400 stops, giving 4 and a
        // decode of 800x600. Any longer side under 1600 keeps sample size 1.
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= 800) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
