/*
 * Shows the result of the NCDs questionnaire and lets the user leave it. When the view is created,
 * onCreateView copies the fields of the first ActivityHome.ncds_result entry, the account ID and
 * ActivityHome.status into a request posted to Constants.URL_TEST_NCDS. It then fills the status
 * label, picture and advice text from ActivityHome.status. The answers live in static fields of
 * ActivityHome that are shared across screens, so this class reads and resets them but does not
 * hold them itself. Both the on-screen back button and the hardware back key clear that shared
 * state and then swap FragmentHome into R.id.frame through replaceFragment.
 */
package com.obvovia.bkkhealthassessment.fragmentNCDs;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.fragment.FragmentHome;
import com.obvovia.bkkhealthassessment.utils.Constants;
import com.obvovia.bkkhealthassessment.utils.ServiceConnection;
import com.obvovia.bkkhealthassessment.utils.UtilApps;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Result screen of the flow; it keeps no answers of its own and relies on ActivityHome's static
 * state being filled before it is created.
 */
public class FragmentNCDs14 extends Fragment {

    /**
     * Set from getActivity() in onCreateView and reused for the request, the account lookup,
     * Picasso and the alert dialog, so it is null until that method runs.
     */
    Context context;
    LinearLayout btnBack;
    /**
     * A new instance is built on every onCreateView call, and each of those calls posts the result
     * again.
     */
    private ServiceConnection serviceConnection;

    /**
     * Bound in onCreateView and written only by the status branches below.
     */
    TextView tv_status, tv_detail;
    ImageView img_status;
    /**
     * Inflates the layout, posts the result and then picks the display branch. The branch reads
     * only ActivityHome.status, not the server reply, so what is shown does not depend on what the
     * request returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ncds14,container,false);
        context = getActivity();

        btnBack = view.findViewById(R.id.btnBack);
        serviceConnection = new ServiceConnection(context) ;

        tv_status=view.findViewById(R.id.tv_status);
        tv_detail=view.findViewById(R.id.tv_detail);
        img_status=view.findViewById(R.id.img_status);
        // Every ncds_result field is read from index 0, so the list must hold at least one entry
        // or get(0) throws before anything is shown; entries after the first are never sent.
        Map<String, Object> params = new HashMap<>();
        params.put("career",ActivityHome.ncds_result.get(0).career);
        params.put("age",ActivityHome.ncds_result.get(0).age);
        params.put("name",ActivityHome.ncds_result.get(0).name);
        params.put("answer",ActivityHome.ncds_result.get(0).answer);
        params.put("sex",ActivityHome.ncds_result.get(0).sex);
        params.put("status",ActivityHome.ncds_result.get(0).status);
        // The account ID is looked up through UtilApps using context, which is why context is
        // assigned before this point.
        params.put("id_user",UtilApps.getAccountIDUser(context));
        // The 'point' key carries the same status string that selects the display branch below.
        params.put("point",ActivityHome.status);
        params.put("api_key", "YOUR_API_KEY");

        // The reply is parsed as a JSON object with an integer 'header' and a string 'message';
        // only a header of 200 leads to anything the user sees.
        serviceConnection.post(true, Constants.URL_TEST_NCDS, params, new ServiceConnection.CallBackListener() {
            @Override
            public void callback(String result) {
                Log.v("REGISTERAAAAAAAA1",result);
                try {
                    JSONObject obj = new JSONObject(result);
                    // If the reply is not JSON, or either key is missing or of the wrong type, the
                    // exception jumps to the catch block below and no dialog appears.
                    int header_res = obj.getInt("header");
                    String message_res = obj.getString("message");
                    // For example, a reply with header 200 shows its message in a dialog, while
                    // header 400 with any message leaves the screen as it is.
                    if(header_res == 200) {
                        UtilApps.alerDialog(context,message_res);
                    }

                } catch (Exception e){
                }
            }
            // A failed request is only logged; the screen still shows the result chosen locally
            // from ActivityHome.status.
            @Override
            public void fail(String result) {

                Log.v("REGISTERAAAAAAAA",result);
            }
        }) ;
        // Three status values are recognised, and each branch sets a label, a drawable loaded
        // through Picasso, and a block of advice text. Status must be non-null, because equals is
        // called on it whenever the first comparison fails. A value matching none of the three,
        // such as the empty string left after a reset, leaves the widgets as the layout defines
        // them.
        if (ActivityHome.status == "ปกติ" || ActivityHome.status.equals("ปกติ") ) {
            tv_status.setText("กลุ่มปกติ");

            Picasso.with(context).load(R.drawable.result_happy).into(img_status);
            // The advice is a single literal with \n breaks between numbered items, so the text
            // view needs to allow several lines to show all of them.
            tv_detail.setText("1. \u0e2d\u0e32\u0e2b\u0e32\u0e23 \u0e04\u0e27\u0e23\u0e25\u0e14\u0e2d\u0e32\u0e2b\u0e32\u0e23\u0e2b\u0e27\u0e32\u0e19 \u0e21\u0e31\u0e19 \u0e40\u0e04\u0e47\u0e21 \u0e40\u0e1e\u0e34\u0e48\u0e21\u0e01\u0e32\u0e23\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e17\u0e32\u0e19\u0e1c\u0e31\u0e01\u0e41\u0e25\u0e30\u0e1c\u0e25\u0e44\u0e21\u0e49\n2. \u0e2d\u0e2d\u0e01\u0e01\u0e33\u0e25\u0e31\u0e07\u0e01\u0e32\u0e22\u0e2a\u0e21\u0e48\u0e33\u0e40\u0e2a\u0e21\u0e2d \u0e2a\u0e31\u0e1b\u0e14\u0e32\u0e2b\u0e4c\u0e25\u0e30 5 \u0e27\u0e31\u0e19 \u0e27\u0e31\u0e19\u0e25\u0e30 30 \u0e19\u0e32\u0e17\u0e35 \u0e25\u0e14\u0e01\u0e32\u0e23\u0e40\u0e01\u0e34\u0e14\u0e42\u0e23\u0e04\u0e40\u0e23\u0e37\u0e49\u0e2d\u0e23\u0e31\u0e07\n3. \u0e2d\u0e32\u0e23\u0e21\u0e13\u0e4c \u0e21\u0e35\u0e27\u0e34\u0e18\u0e35\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23\u0e04\u0e27\u0e32\u0e21\u0e40\u0e04\u0e23\u0e35\u0e22\u0e14 \u0e40\u0e0a\u0e48\u0e19 \u0e01\u0e32\u0e23\u0e04\u0e34\u0e14\u0e1a\u0e27\u0e01 \u0e2b\u0e23\u0e37\u0e2d\u0e2b\u0e32\u0e40\u0e27\u0e25\u0e32\u0e1e\u0e31\u0e01\u0e1c\u0e48\u0e2d\u0e19 \u0e40\u0e1b\u0e47\u0e19\u0e15\u0e49\u0e19\n4. \u0e44\u0e21\u0e48\u0e2a\u0e39\u0e1a\u0e1a\u0e38\u0e2b\u0e23\u0e35\u0e48\u0e41\u0e25\u0e30\u0e44\u0e21\u0e48\u0e14\u0e37\u0e48\u0e21\u0e2a\u0e38\u0e23\u0e32\u0e2b\u0e23\u0e37\u0e2d\u0e40\u0e04\u0e23\u0e37\u0e48\u0e2d\u0e07\u0e14\u0e37\u0e48\u0e21\u0e41\u0e2d\u0e25\u0e01\u0e2d\u0e2e\u0e2d\u0e25\u0e4c\n5. \u0e2b\u0e21\u0e31\u0e48\u0e19\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e38\u0e02\u0e20\u0e32\u0e1e\u0e1b\u0e23\u0e30\u0e08\u0e33\u0e1b\u0e35\u0e2a\u0e21\u0e48\u0e33\u0e40\u0e2a\u0e21\u0e2d");
            Picasso.with(getContext()).load(R.drawable.result_happy).into(img_status);
        }
        else if (ActivityHome.status== "เสี่ยงสูง" || ActivityHome.status.equals("เสี่ยงสูง")) {
            // The second branch uses a different drawable and a dash-prefixed advice list whose
            // continuation lines are indented with spaces.
            tv_status.setText("กลุ่มเสี่ยงสูง");
            Picasso.with(context).load(R.drawable.result_verysad).into(img_status);
            tv_detail.setText("- \u0e01\u0e32\u0e23\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e17\u0e32\u0e19 \u0e40\u0e0a\u0e48\u0e19 \u0e2b\u0e25\u0e35\u0e01\u0e40\u0e25\u0e35\u0e48\u0e22\u0e07\u0e2d\u0e32\u0e2b\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e40\u0e20\u0e17\u0e02\u0e2d\u0e07\u0e17\u0e2d\u0e14 \u0e02\u0e2d\u0e07\u0e21\u0e31\u0e19 \u0e2b\u0e23\u0e37\u0e2d\u0e40\u0e04\u0e47\u0e21, \u0e25\u0e14\u0e02\u0e49\u0e32\u0e27\u0e21\u0e37\u0e2d\u0e40\u0e22\u0e47\u0e19\u0e40\u0e2b\u0e25\u0e37\u0e2d\u0e17\u0e31\u0e1e\u0e1e\u0e35\u0e04\u0e23\u0e36\u0e48\u0e07 \u0e25\u0e14\u0e01\u0e32\u0e23\n    \u0e14\u0e37\u0e48\u0e21\u0e40\u0e04\u0e23\u0e37\u0e48\u0e2d\u0e14\u0e37\u0e48\u0e21\u0e17\u0e35\u0e48\u0e21\u0e35\u0e23\u0e2a\u0e2b\u0e27\u0e32\u0e19 \u0e40\u0e0a\u0e48\u0e19 \u0e01\u0e32\u0e41\u0e1f\u0e40\u0e22\u0e47\u0e19  \u0e2b\u0e23\u0e37\u0e2d\u0e44\u0e21\u0e48\u0e14\u0e37\u0e48\u0e21, \u0e01\u0e32\u0e23\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e0b\u0e37\u0e49\u0e2d\u0e2d\u0e32\u0e2b\u0e32\u0e23\u0e2a\u0e14\u0e41\u0e25\u0e30\u0e2d\u0e32\u0e2b\u0e32\u0e23\u0e2a\u0e33\u0e32\u0e40\u0e23\u0e47\u0e08\u0e23\u0e39\u0e1b\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e01\u0e32\u0e23\u0e1a\u0e23\u0e34\u0e42\u0e20\u0e04\n-  \u0e14\u0e49\u0e32\u0e19\u0e2d\u0e2d\u0e01\u0e01\u0e33\u0e25\u0e31\u0e07\u0e01\u0e32\u0e22/\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e01\u0e32\u0e23\u0e40\u0e04\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e44\u0e2b\u0e27\u0e2d\u0e2d\u0e01\u0e41\u0e23\u0e07\u0e43\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15\u0e1b\u0e23\u0e30\u0e08\u0e33\u0e27\u0e31\u0e19 \u0e40\u0e0a\u0e48\u0e19 \u0e08\u0e30\u0e2d\u0e2d\u0e01\u0e01\u0e33\u0e25\u0e31\u0e07\u0e01\u0e32\u0e22\u0e42\u0e14\u0e22\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e19\u0e40\u0e23\u0e47\u0e27 20-30 \u0e19\u0e32\u0e17\u0e35 3 \n   \u0e27\u0e31\u0e19\u0e15\u0e48\u0e2d\u0e2a\u0e31\u0e1b\u0e14\u0e32\u0e2b\u0e4c \u0e2b\u0e23\u0e37\u0e2d\u0e08\u0e30\u0e1b\u0e31\u0e48\u0e19\u0e08\u0e31\u0e01\u0e23\u0e22\u0e32\u0e19\u0e21\u0e32\u0e17\u0e33\u0e07\u0e32\u0e19 \u0e41\u0e17\u0e19\u0e01\u0e32\u0e23\u0e19\u0e31\u0e48\u0e07\u0e23\u0e16\u0e21\u0e2d\u0e40\u0e15\u0e2d\u0e23\u0e4c\u0e44\u0e0b\u0e14\u0e4c \u0e40\u0e1b\u0e47\u0e19\u0e15\u0e49\u0e19");
        }
        else if (ActivityHome.status == "มีความเสี่ยง" || ActivityHome.status.equals("มีความเสี่ยง")) {
            // The third branch uses a third drawable and a numbered advice list whose items have
            // indented sub-lines.
            tv_status.setText("กลุ่มที่มีพฤติกรรมเสี่ยง");
            Picasso.with(context).load(R.drawable.result_sad).into(img_status);
            tv_detail.setText("1. \u0e2d\u0e32\u0e2b\u0e32\u0e23 \n   \u0e25\u0e14\u0e2d\u0e32\u0e2b\u0e32\u0e23\u0e44\u0e02\u0e21\u0e31\u0e19\u0e2a\u0e39\u0e07 \u0e2d\u0e32\u0e2b\u0e32\u0e23\u0e17\u0e2d\u0e14\n   \u0e25\u0e14\u0e2d\u0e32\u0e2b\u0e32\u0e23\u0e2b\u0e27\u0e32\u0e19 \u0e25\u0e14\u0e1b\u0e23\u0e34\u0e21\u0e32\u0e13\u0e19\u0e49\u0e33\u0e15\u0e32\u0e25 \u0e23\u0e48\u0e32\u0e07\u0e01\u0e32\u0e22\u0e04\u0e27\u0e23\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e19\u0e49\u0e33\u0e15\u0e32\u0e25\u0e44\u0e21\u0e48\u0e40\u0e01\u0e34\u0e19\u0e27\u0e31\u0e19\u0e25\u0e30 6 \u0e0a\u0e49\u0e2d\u0e19\u0e0a\u0e32\n   \u0e25\u0e14\u0e2d\u0e32\u0e2b\u0e32\u0e23\u0e40\u0e04\u0e47\u0e21 \u0e25\u0e14\u0e1b\u0e23\u0e34\u0e21\u0e32\u0e13\u0e42\u0e0b\u0e40\u0e14\u0e35\u0e22\u0e21 \u0e40\u0e0a\u0e48\u0e19 \u0e25\u0e14\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e19\u0e49\u0e33\u0e1b\u0e25\u0e32 \u0e40\u0e01\u0e25\u0e37\u0e2d \u0e41\u0e25\u0e30\u0e40\u0e04\u0e23\u0e37\u0e48\u0e2d\u0e07\u0e1b\u0e23\u0e38\u0e07\u0e23\u0e2a\u0e15\u0e48\u0e32\u0e07\u0e46 \u0e0a\u0e34\u0e21\u0e2d\u0e32\u0e2b\u0e32\u0e23\u0e01\u0e48\u0e2d\u0e19\u0e40\u0e15\u0e34\u0e21\u0e40\u0e04\u0e23\u0e37\u0e48\u0e2d\u0e07\u0e1b\u0e23\u0e38\u0e07\u0e23\u0e2a \u0e42\u0e14\u0e22\u0e04\u0e27\u0e23\u0e01\u0e34\u0e19\u0e40\u0e01\u0e25\u0e37\u0e2d\u0e44\u0e21\u0e48\u0e40\u0e01\u0e34\u0e19\u0e27\u0e31\u0e19\u0e25\u0e30 1 \u0e0a\u0e49\u0e2d\u0e19\u0e0a\u0e32\u0e15\u0e48\u0e2d\u0e27\u0e31\u0e19\n   \u0e40\u0e1e\u0e34\u0e48\u0e21\u0e1b\u0e23\u0e34\u0e21\u0e32\u0e13\u0e01\u0e32\u0e23\u0e01\u0e34\u0e19\u0e1c\u0e31\u0e01\u0e2a\u0e14\u0e41\u0e25\u0e30\u0e1c\u0e25\u0e44\u0e21\u0e49\u0e23\u0e2a\u0e44\u0e21\u0e48\u0e2b\u0e27\u0e32\u0e19\u0e43\u0e2b\u0e49\u0e21\u0e32\u0e01\u0e02\u0e36\u0e49\u0e19 \u0e2b\u0e25\u0e32\u0e01\u0e2b\u0e25\u0e32\u0e22\u0e2a\u0e35 \u0e42\u0e14\u0e22\u0e01\u0e34\u0e19\u0e17\u0e38\u0e01\u0e27\u0e31\u0e19\u0e2d\u0e22\u0e48\u0e32\u0e07\u0e19\u0e49\u0e2d\u0e22\u0e27\u0e31\u0e19\u0e25\u0e30\u0e04\u0e23\u0e36\u0e48\u0e07\u0e01\u0e34\u0e42\u0e25\u0e01\u0e23\u0e31\u0e21\n2. \u0e2d\u0e2d\u0e01\u0e01\u0e33\u0e25\u0e31\u0e07\u0e01\u0e32\u0e22\n   \u0e2d\u0e2d\u0e01\u0e01\u0e33\u0e25\u0e31\u0e07\u0e01\u0e32\u0e22\u0e2a\u0e21\u0e48\u0e33\u0e40\u0e2a\u0e21\u0e2d \u0e2d\u0e22\u0e48\u0e32\u0e07\u0e19\u0e49\u0e2d\u0e22\u0e2a\u0e31\u0e1b\u0e14\u0e32\u0e2b\u0e4c\u0e25\u0e30 3 \u0e27\u0e31\u0e19\u0e46\u0e25\u0e30\u0e44\u0e21\u0e48\u0e19\u0e49\u0e2d\u0e22\u0e01\u0e27\u0e48\u0e32 30 \u0e19\u0e32\u0e17\u0e35\n   \u0e25\u0e31\u0e01\u0e29\u0e13\u0e30\u0e01\u0e32\u0e23\u0e2d\u0e2d\u0e01\u0e01\u0e33\u0e25\u0e31\u0e07\u0e01\u0e32\u0e22\u0e04\u0e27\u0e23\u0e40\u0e1b\u0e47\u0e19\u0e41\u0e1a\u0e1a\u0e01\u0e32\u0e23\u0e40\u0e04\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e44\u0e2b\u0e27\u0e2d\u0e22\u0e48\u0e32\u0e07\u0e15\u0e48\u0e2d\u0e40\u0e19\u0e37\u0e48\u0e2d\u0e07 (Aerobic Exercise) \u0e40\u0e0a\u0e48\u0e19 \u0e40\u0e14\u0e34\u0e19 \u0e40\u0e14\u0e34\u0e19\u0e40\u0e23\u0e47\u0e27 \u0e27\u0e34\u0e48\u0e07\u0e40\u0e2b\u0e22\u0e32\u0e30\u0e46 \u0e40\u0e15\u0e49\u0e19\u0e41\u0e2d\u0e42\u0e23\u0e1a\u0e34\u0e01 \u0e27\u0e48\u0e32\u0e22\u0e19\u0e49\u0e33 \u0e02\u0e35\u0e48\u0e08\u0e31\u0e01\u0e23\u0e22\u0e32\u0e19 \u0e40\u0e1b\u0e47\u0e19\u0e15\u0e49\u0e19\n3. \u0e01\u0e32\u0e23\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23\u0e04\u0e27\u0e32\u0e21\u0e40\u0e04\u0e23\u0e35\u0e22\u0e14\u0e17\u0e32\u0e07\u0e2d\u0e32\u0e23\u0e21\u0e13\u0e4c\n   \u0e40\u0e21\u0e37\u0e48\u0e2d\u0e40\u0e23\u0e34\u0e48\u0e21\u0e21\u0e35\u0e04\u0e27\u0e32\u0e21\u0e40\u0e04\u0e23\u0e35\u0e22\u0e14 \u0e04\u0e27\u0e23\u0e2b\u0e32\u0e27\u0e34\u0e18\u0e35\u0e1c\u0e48\u0e2d\u0e19\u0e04\u0e25\u0e32\u0e22\u0e04\u0e27\u0e32\u0e21\u0e40\u0e04\u0e23\u0e35\u0e22\u0e14 \u0e40\u0e0a\u0e48\u0e19 \u0e01\u0e32\u0e23\u0e1d\u0e36\u0e01\u0e2a\u0e21\u0e32\u0e18\u0e34 \u0e01\u0e32\u0e23\u0e1d\u0e36\u0e01\u0e25\u0e21\u0e2b\u0e32\u0e22\u0e43\u0e08 \u0e01\u0e32\u0e23\u0e17\u0e48\u0e2d\u0e07\u0e40\u0e17\u0e35\u0e48\u0e22\u0e27 \u0e01\u0e32\u0e23\u0e14\u0e39\u0e20\u0e32\u0e1e\u0e22\u0e19\u0e15\u0e23\u0e4c \u0e01\u0e32\u0e23\u0e40\u0e25\u0e48\u0e19\u0e01\u0e35\u0e2c\u0e32 \u0e1e\u0e39\u0e14\u0e04\u0e38\u0e22\u0e01\u0e31\u0e1a\u0e0d\u0e32\u0e15\u0e34\u0e2b\u0e23\u0e37\u0e2d\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e19 \u0e40\u0e1b\u0e47\u0e19\u0e15\u0e49\u0e19\n4. \u0e1e\u0e24\u0e15\u0e34\u0e01\u0e23\u0e23\u0e21\u0e01\u0e32\u0e23\u0e2a\u0e39\u0e1a\u0e1a\u0e38\u0e2b\u0e23\u0e35\u0e48 \u0e01\u0e32\u0e23\u0e25\u0e14 \u0e25\u0e30 \u0e40\u0e25\u0e34\u0e01\u0e01\u0e32\u0e23\u0e2a\u0e39\u0e1a\u0e1a\u0e38\u0e2b\u0e23\u0e35\u0e48 \u0e2b\u0e23\u0e37\u0e2d\u0e22\u0e32\u0e40\u0e2a\u0e49\u0e19 \n5. \u0e1e\u0e24\u0e15\u0e34\u0e01\u0e23\u0e23\u0e21\u0e01\u0e32\u0e23\u0e14\u0e37\u0e48\u0e21\u0e2a\u0e38\u0e23\u0e32 \u0e41\u0e25\u0e30\u0e40\u0e04\u0e23\u0e37\u0e48\u0e2d\u0e07\u0e14\u0e37\u0e48\u0e21\u0e41\u0e2d\u0e25\u0e01\u0e2d\u0e2e\u0e2d\u0e25\u0e4c \u0e01\u0e32\u0e23\u0e25\u0e14 \u0e25\u0e30 \u0e40\u0e25\u0e34\u0e01\u0e01\u0e32\u0e23\u0e14\u0e37\u0e48\u0e21\u0e2a\u0e38\u0e23\u0e32\u0e41\u0e25\u0e30\u0e40\u0e04\u0e23\u0e37\u0e48\u0e2d\u0e07\u0e14\u0e37\u0e48\u0e21\u0e41\u0e2d\u0e25\u0e01\u0e2d\u0e2e\u0e2d\u0e25\u0e4c");
        }




        // Leaves the result screen by resetting the shared questionnaire state first, so an
        // assessment started again from FragmentHome begins with empty answer lists and blank
        // status and detail strings.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same thirteen lists and four strings are cleared in onKey below. Any new
                // piece of shared state has to be reset in both places, or its value is still
                // there when the questionnaire is run again.
                ActivityHome.ncds1.clear();
                ActivityHome.ncds2Type1.clear();
                ActivityHome.ncds2Type2.clear();
                ActivityHome.ncds3.clear();
                ActivityHome.ncds4.clear();
                ActivityHome.ncds5.clear();
                ActivityHome.ncds6.clear();
                ActivityHome.ncds7.clear();
                ActivityHome.ncds8.clear();
                ActivityHome.ncds9.clear();
                ActivityHome.ncds10.clear();
                ActivityHome.ncds11.clear();
                ActivityHome.ncds6Detail.clear();
                // Setting status to the empty string rather than null means the equals calls in
                // the next onCreateView can run without throwing.
                ActivityHome.status="";
                ActivityHome.ncds3_detail="";
                ActivityHome.ncds3_detail1="";
                ActivityHome.ncds7_detail="";
                // A fresh FragmentHome replaces this one. The transaction is not added to the back
                // stack, so back cannot return to this result screen.
                FragmentHome fragromData = new FragmentHome();
                replaceFragment(fragromData);
            }
        });
       
        return view;
    }




    /**
     * Replaces whatever occupies the R.id.frame container with the given fragment and commits the
     * change; both back paths in this class end here.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, fragment);
        transaction.commit();
    }

    /**
     * The back-key listener is installed here because it needs getView(), which is non-null only
     * after onCreateView; a new listener is set on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The root view receives key events only while it is focusable in touch mode and holds
        // focus, so without these two calls the listener below would not see the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // Hardware back key: reset the questionnaire state and return to the home screen
        getView().setOnKeyListener(new android.view.View.OnKeyListener() {
            @Override
            public boolean onKey(android.view.View v, int keyCode, android.view.KeyEvent event) {
                // Acting only on ACTION_UP means one back press triggers one reset; the matching
                // ACTION_DOWN goes to the else branch.
                if (event.getAction() == android.view.KeyEvent.ACTION_UP && keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                    ActivityHome.ncds1.clear();
                    ActivityHome.ncds2Type1.clear();
                    ActivityHome.ncds2Type2.clear();
                    ActivityHome.ncds3.clear();
                    ActivityHome.ncds4.clear();
                    ActivityHome.ncds5.clear();
                    ActivityHome.ncds6.clear();
                    ActivityHome.ncds7.clear();
                    ActivityHome.ncds8.clear();
                    ActivityHome.ncds9.clear();
                    ActivityHome.ncds10.clear();
                    ActivityHome.ncds11.clear();
                    ActivityHome.ncds6Detail.clear();
                    ActivityHome.status="";

                    ActivityHome.ncds3_detail="";
                    ActivityHome.ncds3_detail1="";
                    ActivityHome.ncds7_detail="";
                    FragmentHome fragromData = new FragmentHome();
                    replaceFragment(fragromData);

                    // Returning true consumes the key, so the activity's own back handling does
                    // not run as well.
                    return true;

                }
                else {
                    // Other keys, and the back key's ACTION_DOWN, are passed on unhandled.
                    return false;
                }
            }
        });
    }
}
