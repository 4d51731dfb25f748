/*
 * Drives the health-information hub from the home screen to an infographic viewer and then to its
 * detail screen. Each new screen is built from the intent that the previous screen started, so the
 * steps must run in this order.
 */
package com.obvovia.bkkhealthassessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.activity.ActivityDetailSearch;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.activity.ActivitySearchData;
import com.obvovia.bkkhealthassessment.model.Search;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HealthInformationTest extends AppTest {

    @Test
    public void openAnInfographicFromTheHub() throws Exception {
        ActivityHome home = home();
        ListView list = shown(home).getView().findViewById(R.id.list);
        // The hub list fills after the screen opens, so the test waits until both entries are
        // present before it reads any item.
        waitFor(() -> list.getAdapter().getCount() == 2);
        // The two entries can arrive in either order, so the row is chosen by title: index 0 if
        // its title matches, otherwise index 1.
        int position = ((Search) list.getItemAtPosition(0)).title.equals("ออกกำลังกายวันละ 30 นาที") ? 0 : 1;
        shadowOf(list).performItemClick(position);

        // Robolectric does not launch the next activity by itself; the intent the shadow recorded
        // is used to build and set up the viewer by hand.
        ActivitySearchData viewer = Robolectric.buildActivity(ActivitySearchData.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("ออกกำลังกายวันละ 30 นาที", ((TextView) viewer.findViewById(R.id.tv_title)).getText().toString());
        ViewPager pager = viewer.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        // Takes the first page fragment the pager has attached and checks its image view.
        ImageView page = viewer.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.img);
        // the page shows its image from the server's infographic folder
        assertTrue(page.isShown());
        waitForImage(page);

        viewer.findViewById(R.id.btn_detail).performClick();
        // Builds the detail screen from the intent that the detail button started.
        ActivityDetailSearch detail = Robolectric.buildActivity(ActivityDetailSearch.class, shadowOf(viewer).getNextStartedActivity()).setup().get();
        assertEquals("ออกกำลังกายระดับปานกลางอย่างน้อยสัปดาห์ละ 5 วัน", ((TextView) detail.findViewById(R.id.tv_detail)).getText().toString());
    }
}
