/*
 * Robolectric tests for the app's launch path and main tab shell. The first run pages through the
 * guide, and once the guide flag is stored in SpStorage a later run forwards through the splash
 * instead. The tests also cover tab switching, exit on a second back press, the home feed and its
 * entry points, and the group-buy tab. The feed and group-buy tests first post to the same backend
 * endpoints the screens call, so the expected texts and row counts come from that data rather than
 * fixed numbers. Each test builds its own activity.
 */
package com.cysarix.lihua_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.cysarix.lihua_android.ui.activity.login.GuideActivity;
import com.cysarix.lihua_android.ui.activity.login.GuidePageActivity;
import com.cysarix.lihua_android.ui.activity.travel.GuoNeiYouActivity;
import com.cysarix.lihua_android.ui.activity.travel.NewSendActivity;
import com.cysarix.lihua_android.ui.activity.travel.TuanYuShenQingActivity;
import com.cysarix.lihua_android.utils.SpStorage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The start (M1), the tab shell (M2), the home feed (T1, T2) and the group-buy tab (C9). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * setup() drives MainActivity through create, start and resume. Idling the main looper once
     * then runs whatever that setup posted, so views read next already hold their first state.
     */
    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * An unset adapter counts as 0 rows rather than throwing, so idleUntil conditions can poll the
     * list before its request has answered.
     */
    private static int rows(View list) {
        RecyclerView recycler = (RecyclerView) list;
        return recycler.getAdapter() == null ? 0 : recycler.getAdapter().getItemCount();
    }

    @Test
    public void firstRunPagesThroughTheGuideAndStartsMain() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pages = guide.findViewById(R.id.vp_guide);
        View start = guide.findViewById(R.id.btn_start);
        // The guide has three pages and the start button stays hidden until the last one, index 2,
        // is selected.
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals(View.GONE, start.getVisibility());
        pages.setCurrentItem(2);
        assertEquals(View.VISIBLE, start.getVisibility());

        Backend.tap(start);
        // Tapping start must both launch MainActivity and store the guide flag, or every later
        // launch would show the guide again.
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(SpStorage.getBooleanValue(guide, "GuidePage", "isGuidePage"));
    }

    @Test
    public void laterRunShowsTheSplashThenMain() {
        // The flag is stored before GuideActivity is built, so its setup forwards at once to the
        // splash instead of showing the pages.
        SpStorage.setBooleanValue(RuntimeEnvironment.getApplication(), "GuidePage", "isGuidePage", true);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Intent splash = shadowOf(guide).getNextStartedActivity();
        assertEquals(GuidePageActivity.class.getName(), splash.getComponent().getClassName());

        // The splash is built from the very intent GuideActivity sent, so it sees the same extras
        // the app would pass.
        GuidePageActivity page = Robolectric.buildActivity(GuidePageActivity.class, splash).setup().get();
        // Advances the looper clock by two seconds so the splash's delayed forward runs. By then
        // MainActivity must be started and the splash finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void tabsSwitchPagesAndBackTwiceQuits() {
        MainActivity main = main();
        ViewPager pager = main.findViewById(R.id.home_viewpager);
        // The asserts fix the tab order: home 0, group buy 1, me 2.
        Backend.tap(main.findViewById(R.id.me_button));
        assertEquals(2, pager.getCurrentItem());
        Backend.tap(main.findViewById(R.id.group_buy_button));
        assertEquals(1, pager.getCurrentItem());
        // only the tab shown is marked
        assertEquals(main.getResources().getColor(R.color.color_btn), ((TextView) main.findViewById(R.id.group_buy_text)).getCurrentTextColor());
        assertEquals(main.getResources().getColor(R.color.colorHome), ((TextView) main.findViewById(R.id.text_me)).getCurrentTextColor());
        Backend.tap(main.findViewById(R.id.home_button));
        assertEquals(0, pager.getCurrentItem());

        // The first back press only shows the exit toast and keeps the activity. A second press
        // with no pause in between finishes it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertTrue(!main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeFeedShowsTheBackendsCountsAndProducts() throws Exception {
        // Reads the counts first, so the expected label is built from the same data the screen
        // loads.
        JSONObject counts = new JSONObject(Backend.post("/api/index/getCommanderNumber", "")).getJSONObject("data");
        int products = new JSONObject(Backend.post("/interface/app/index/products", "token=")).getJSONObject("data").getJSONArray("products").length();
        MainActivity main = main();
        TextView users = main.findViewById(R.id.tv_user_num);
        View recommended = main.findViewById(R.id.rcv_lvyou_xiangmu);
        // Both the label and the list fill from separate requests, so the test waits until both
        // are non-empty.
        Backend.idleUntil(() -> users.getText().length() > 0 && rows(recommended) > 0);
        // With commanderNumber 3 and userNumber 10 the label would read the first prefix plus 3, a
        // line break, then the second prefix plus 10.
        assertEquals("宝石级团长：" + counts.get("commanderNumber") + "\n水晶用户：" + counts.get("userNumber"), users.getText().toString());
        assertEquals(products, rows(recommended));
    }

    @Test
    public void homeEntriesOpenTheirScreens() {
        MainActivity main = main();
        Backend.tap(main.findViewById(R.id.ll_lvyou));
        Intent travel = shadowOf(main).getNextStartedActivity();
        assertEquals(GuoNeiYouActivity.class.getName(), travel.getComponent().getClassName());
        // The travel entry opens the category screen with titleId "1"; the news entry below passes
        // type "0".
        assertEquals("1", travel.getStringExtra("titleId"));

        Backend.tap(main.findViewById(R.id.rl_new_send));
        Intent news = shadowOf(main).getNextStartedActivity();
        assertEquals(NewSendActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("0", news.getStringExtra("type"));

        Backend.tap(main.findViewById(R.id.ll_in_tuanyuanshenqing));
        assertEquals(TuanYuShenQingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void groupBuyTabListsTheOpenGroupBuys() throws Exception {
        // Expected group count for plate 1, fetched with an empty token just as the tab requests
        // it.
        int groups = new JSONObject(Backend.post("/interface/app/getGroupsByplatedId", "platedId=1&token=")).getJSONArray("data").length();
        MainActivity main = main();
        Backend.tap(main.findViewById(R.id.group_buy_button));
        View list = main.findViewById(R.id.recycler);
        Backend.idleUntil(() -> rows(list) == groups);
        // Checked after the wait because with zero groups the row test above would pass at once on
        // an empty list.
        assertTrue(groups > 0);
    }
}
