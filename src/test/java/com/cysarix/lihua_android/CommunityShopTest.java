/*
 * Robolectric tests drive the product page, its reviews, the 晒单 screens and the service chat
 * against the in-process backend that Backend starts, using CommunityTest helpers to sign in, open
 * screens and read their text. Where data changes with time or with what earlier calls created,
 * the expected values are read from the backend's own routes (teams, groupEndTime, sent messages)
 * and compared with the screen. The chat tests read the list through the ChatAdapter's data, and
 * they count Robolectric log lines to see which requests went out and whether polling stops. Some
 * tests sleep 1.1 s between taps because the page or button drops a second tap within a second.
 */
package com.cysarix.lihua_android;

import static com.cysarix.lihua_android.CommunityTest.data;
import static com.cysarix.lihua_android.CommunityTest.file;
import static com.cysarix.lihua_android.CommunityTest.next;
import static com.cysarix.lihua_android.CommunityTest.open;
import static com.cysarix.lihua_android.CommunityTest.pick;
import static com.cysarix.lihua_android.CommunityTest.row;
import static com.cysarix.lihua_android.CommunityTest.screen;
import static com.cysarix.lihua_android.CommunityTest.signIn;
import static com.cysarix.lihua_android.CommunityTest.started;
import static com.cysarix.lihua_android.CommunityTest.texts;
import static com.cysarix.lihua_android.CommunityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cysarix.lihua_android.api.LiHuaUser;
import com.cysarix.lihua_android.ui.activity.kefu.ChatActivity;
import com.cysarix.lihua_android.ui.activity.shaidan.IssueActivity;
import com.cysarix.lihua_android.ui.activity.shaidan.LvYouPinJiaListActivity;
import com.cysarix.lihua_android.ui.activity.shaidan.MyShaiDanActivity;
import com.cysarix.lihua_android.ui.activity.shaidan.ShaiDanInfoActivity;
import com.cysarix.lihua_android.ui.activity.travel.YouLunInfoAvtivity;
import com.cysarix.lihua_android.ui.activity.travel.YouLunXiaDanActivity;
import com.cysarix.lihua_android.ui.adapter.kefu.ChatAdapter;
import com.cysarix.lihua_android.ui.bean.ChatBean;
import com.cysarix.lihua_android.ui.bean.ProductGroupBuyItem;
import com.evletor.library.api.NovateUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Community jobs on product pages and in Me: group-buys, reviews, 晒单 and the service chat. */
@RunWith(RobolectricTestRunner.class)
public class CommunityShopTest {

    /**
     * Opens the product page and returns only after the "产品编号" label shows, so callers get a page
     * whose product data has arrived.
     */
    static YouLunInfoAvtivity product(String id) {
        YouLunInfoAvtivity page = open(YouLunInfoAvtivity.class, new Intent().putExtra("productId", id));
        waitFor(page, "产品编号");
        return page;
    }

    /**
     * Asks the backend for a product's groups directly; each element holds a groupCreate object
     * with id, groupNum and groupParticipationNum, so expectations follow whatever teams exist at
     * that moment.
     */
    static JSONArray teams(String productId) throws Exception {
        return new JSONObject(Backend.post("/interface/app/getGroupsByProductId", "productId=" + productId))
                .getJSONObject("data").getJSONArray("groupUsers");
    }

    /**
     * Returns the message texts in the adapter's order, which the paging test shows is oldest
     * first; before the adapter is set it returns an empty list, so idleUntil can poll it without
     * a null check.
     */
    static List<String> messages(ChatActivity chat) {
        List<String> out = new ArrayList<>();
        RecyclerView list = chat.findViewById(R.id.rcv_chat_list);
        if (list.getAdapter() == null) return out;
        for (ChatBean.ListBean m : ((ChatAdapter) list.getAdapter()).getData()) out.add(m.getMessage());
        return out;
    }

    @Test
    public void startOrJoinGroupBuyOnProductPage() throws Exception {
        signIn("13800000003");
        YouLunInfoAvtivity page = product("p4");
        TextView countDown = page.findViewById(R.id.group_buy_count_down);
        // The colon appears once the first countdown tick has formatted a time.
        Backend.idleUntil(() -> countDown.getText().toString().contains(":"));
        assertEquals("¥2999.00", ((TextView) page.findViewById(R.id.group_buy_price)).getText().toString());
        // h:mm:ss to the group's end, hours not wrapped at a day
        JSONObject group = new JSONObject(Backend.post("/interface/app/getGroupsByProductId", "productId=p4"))
                .getJSONObject("data").getJSONObject("group");
        // Seconds left by the backend's groupEndTime; for example, 26 hours left gives 93600 s,
        // and the screen must read 26:00:00, not 2:00:00.
        long left = (com.evletor.library.utils.StringUtil.toDate(group.getString("groupEndTime")).getTime()
                - System.currentTimeMillis()) / 1000;
        Matcher shown = Pattern.compile("(\\d+):(\\d\\d):(\\d\\d)").matcher(countDown.getText());
        assertTrue(shown.matches());
        long seconds = Long.parseLong(shown.group(1)) * 3600 + Long.parseLong(shown.group(2)) * 60 + Long.parseLong(shown.group(3));
        // Three seconds of slack cover the time between the tick that drew the text and this
        // query.
        assertTrue(seconds + " vs " + left, Math.abs(seconds - left) <= 3);
        String before = countDown.getText().toString();
        // Checks that the countdown keeps ticking; idleUntil fails after 10 s if the text never
        // changes.
        Backend.idleUntil(() -> !countDown.getText().toString().equals(before));

        JSONObject first = teams("p4").getJSONObject(0).getJSONObject("groupCreate");
        View team = ((ViewGroup) page.findViewById(R.id.group_list)).getChildAt(0);
        // The expected seats left are groupNum minus groupParticipationNum (3 and 1 give 还需2人),
        // and texts joins each text with a trailing bar.
        assertEquals("阿芳|还需" + (first.getInt("groupNum") - first.getInt("groupParticipationNum")) + "人即可拼团成功|去参团|",
                texts(team));
        Backend.tap(team.findViewById(R.id.join));
        Intent join = started(page);
        assertEquals(YouLunXiaDanActivity.class.getName(), join.getComponent().getClassName());
        // Joining passes the product's group-buy item and the chosen team's id to the order page.
        assertEquals("gb1", join.<ProductGroupBuyItem>getParcelableExtra("groupBuyInfo").getId());
        assertEquals(first.getString("id"), join.getStringExtra("groupId"));

        Thread.sleep(1100); // the page drops a second tap within a second
        Backend.tap(page.findViewById(R.id.start_group_buy));
        Intent start = started(page);
        assertEquals("gb1", start.<ProductGroupBuyItem>getParcelableExtra("groupBuyInfo").getId());
        // Starting a team opens the same order page but without a groupId, which is what tells it
        // apart from joining.
        assertNull(start.getStringExtra("groupId"));
    }

    @Test
    public void groupBuyTeamsShowWhoIsInAndHideFullOnes() throws Exception {
        // teams started and joined at the server's routes by other users
        String first = Backend.logIn("13800000001"), second = Backend.logIn("13800000003");
        Backend.post("/interface/app/createGroup", "token=" + first + "&groupId=gb2");
        JSONArray teams = teams("p5");
        // The last team listed is the one the second user joins next, filling it as the comment
        // below states.
        String full = teams.getJSONObject(teams.length() - 1).getJSONObject("groupCreate").getString("id");
        Backend.post("/interface/app/addGroup", "token=" + second + "&groupId=gb2&groupCreateId=" + full);
        Backend.post("/interface/app/createGroup", "token=" + second + "&groupId=gb2");
        // Counts the teams that still have seats by the backend's data, which is how many rows the
        // page should list.
        int open = 0;
        for (int i = 0; i < teams("p5").length(); i++) {
            JSONObject team = teams("p5").getJSONObject(i).getJSONObject("groupCreate");
            if (team.getInt("groupParticipationNum") < team.getInt("groupNum")) open++;
        }

        signIn("13800000003");
        YouLunInfoAvtivity page = product("p5");
        ViewGroup rows = page.findViewById(R.id.group_list);
        Backend.idleUntil(() -> rows.getChildCount() > 0);
        // full teams (as the one of two above) are not listed; in the new one this user is already a member
        assertEquals(open, rows.getChildCount());
        // The team the second user just started is expected last, one seat short and marked as
        // already joined.
        View mine = rows.getChildAt(open - 1);
        assertEquals("老王|还需1人即可拼团成功|已参团|", texts(mine));
        Backend.tap(mine.findViewById(R.id.join));
        // Tapping join on a team the user already belongs to starts no activity.
        assertNull(started(page));
    }

    @Test
    public void readProductReviews() {
        YouLunInfoAvtivity page = product("p1");
        Backend.tap(page.findViewById(R.id.rl_in_pinlun));
        LvYouPinJiaListActivity reviews = next(page, LvYouPinJiaListActivity.class);
        assertEquals("p1", reviews.getIntent().getStringExtra("productId"));
        waitFor(reviews, "海景房很棒，导游也很贴心。");
        RecyclerView list = reviews.findViewById(R.id.rcv_pingjia_list);
        View review = null;
        // Finds the review by its text rather than by position, since other reviews may be listed
        // with it.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("海景房很棒")) review = list.getChildAt(i);
        }
        assertTrue(texts(review), texts(review).contains("阿芳|"));
        assertTrue(texts(review).contains("成人|"));
        // The review carries a rating of 4 and two pictures in its nested list.
        assertEquals(4f, ((RatingBar) review.findViewById(R.id.ratingBar)).getRating(), 0f);
        assertEquals(2, ((RecyclerView) review.findViewById(R.id.rcv_pingjia_img)).getAdapter().getItemCount());
    }

    @Test
    public void myShaiDan() throws Exception {
        MainActivity main = signIn("13800000001");
        Backend.tap(main.findViewById(R.id.rl_in_myshaidan));
        MyShaiDanActivity mine = next(main, MyShaiDanActivity.class);
        // The tabs appear in this order, so index 2 below selects the third one.
        assertTrue(screen(mine).startsWith("我的晒单|旅游|生活|贸易|"));
        ((TabLayout) mine.findViewById(R.id.tablayout)).getTabAt(2).select();
        waitFor(mine, "做工精细，送人很体面。");
        RecyclerView grid = null;
        // Each tab page may hold its own RecyclerView; only the one in sight whose text holds the
        // review is taken.
        for (RecyclerView shown : recyclerViews(mine.getWindow().getDecorView())) {
            if (shown.isShown() && texts(shown).contains("做工精细")) grid = shown;
        }
        Backend.tap(row(grid, 0));
        Intent opened = started(mine);
        assertEquals(ShaiDanInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("e1", opened.getStringExtra("evaluationId"));
    }

    /**
     * Walks the view tree depth-first, including the view itself, and collects every RecyclerView
     * in it, nested ones too.
     */
    static List<RecyclerView> recyclerViews(View view) {
        List<RecyclerView> out = new ArrayList<>();
        if (view instanceof RecyclerView) out.add((RecyclerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(recyclerViews(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    @Test
    public void viewOneShaiDan() {
        ShaiDanInfoActivity shaiDan = open(ShaiDanInfoActivity.class, new Intent().putExtra("evaluationId", "e1"));
        waitFor(shaiDan, "做工精细，送人很体面。");
        String shown = screen(shaiDan);
        assertTrue(shown, shown.contains("青花瓷茶杯|"));
        assertTrue(shown.contains("单只"));
        assertTrue(shown.contains("小明|"));
        assertEquals(5f, ((RatingBar) shaiDan.findViewById(R.id.ratingBar)).getRating(), 0f);
        assertEquals(1, ((RecyclerView) shaiDan.findViewById(R.id.rcv_pingjia_img)).getAdapter().getItemCount());
    }

    @Test
    public void publishShaiDan() throws Exception {
        signIn("13800000003");
        // ShaiDanFragment, the only screen that opens this one, is hosted nowhere
        IssueActivity issue = open(IssueActivity.class, new Intent());
        Backend.tap(issue.findViewById(R.id.ll_fabu));
        // With no text entered, publishing is refused with a toast.
        assertEquals("请输入您的晒单理由", ShadowToast.getTextOfLatestToast());

        GridView pictures = issue.findViewById(R.id.rcv_xuantu);
        // Tapping the first grid cell opens the picture popup; the album choice then receives the
        // file through pick, and the grid grows to two cells.
        Backend.tapItem(pictures, 0);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Backend.tap(popup.findViewById(com.evletor.library.R.id.tv_take_album));
        pick(issue, file(issue, "tea.png"));
        Backend.idleUntil(() -> pictures.getAdapter().getCount() == 2);

        ((EditText) issue.findViewById(R.id.et_content)).setText("茶很香");
        Backend.tap(issue.findViewById(R.id.ll_fabu));
        // The screen finishing is the sign that publishing succeeded.
        Backend.idleUntil(issue::isFinishing);

        // listed in Me's 晒单, on the 生活 tab it opens on
        MyShaiDanActivity mine = open(MyShaiDanActivity.class, new Intent());
        waitFor(mine, "茶很香");
    }

    @Test
    public void chatWithShopService() throws Exception {
        signIn("13800000003");
        YouLunInfoAvtivity page = product("p1");
        Backend.tap(page.findViewById(R.id.tv_zixun));
        ChatActivity chat = next(page, ChatActivity.class);
        assertEquals("s1", chat.getIntent().getStringExtra("serviceUserId"));
        Backend.idleUntil(() -> ((RecyclerView) chat.findViewById(R.id.rcv_chat_list)).getAdapter() != null);
        // Whether the conversation had no earlier messages decides below whether the service's
        // greeting is expected.
        boolean fresh = messages(chat).isEmpty();
        Backend.tap(chat.findViewById(R.id.tv_send_msg));
        // An empty message is refused with a toast before anything is sent.
        assertEquals("请输入消息", ShadowToast.getTextOfLatestToast());

        Thread.sleep(1100); // the send button drops a second tap within a second
        ((EditText) chat.findViewById(R.id.et_add_msg)).setText(" 想问问三亚线路 ");
        Backend.tap(chat.findViewById(R.id.tv_send_msg));
        waitFor(chat, "想问问三亚线路");
        // The list shows the text without its spaces, and the input is cleared after sending.
        assertEquals("", ((EditText) chat.findViewById(R.id.et_add_msg)).getText().toString());
        // the service answers later; the 3 s poll brings it in below
        Backend.post("/api/appTalk/serviceSendMessage", "shopId=" + chat.getIntent().getStringExtra("shopId")
                + "&serviceUserId=s1&clientUserId=" + LiHuaUser.getUser().getUserId() + "&message=请问几位出行？");
        // Moves the looper clock past the 3 s poll interval so that the next poll runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Backend.idleUntil(() -> messages(chat).contains("请问几位出行？"));
        // the service's greeting answers the first message of a conversation
        List<String> expected = new ArrayList<>(Arrays.asList("想问问三亚线路", "您好，我是旅游顾问，请问想了解哪条线路？", "请问几位出行？"));
        // With earlier history the greeting came before, so only the two new messages are
        // expected: three in a fresh chat, two otherwise.
        if (!fresh) expected.remove(1);
        List<String> shown = messages(chat);
        // Compares only the tail, since older messages may come before these.
        assertEquals(expected, shown.subList(shown.size() - expected.size(), shown.size()));
        assertTrue(texts(chat.findViewById(R.id.rcv_chat_list)).contains("老王|"));
    }

    @Test
    public void olderChatPagesGoAboveNewer() throws Exception {
        String token = Backend.logIn("13800000002");
        List<String> sent = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            Backend.post("/api/appTalk/clientSendMessage", "token=" + token + "&shopId=tg1&serviceUserId=s3&messageType=1&message=第" + i + "条");
            sent.add("第" + i + "条");
        }
        // The greeting answers the first message, so it sits at index 1, which gives 13 entries in
        // all.
        sent.add(1, "您好，茶叶和瓷器都可以咨询我。");
        ChatActivity chat = open(ChatActivity.class, new Intent().putExtra("shopId", "tg1").putExtra("serviceUserId", "s3"));
        Backend.idleUntil(() -> messages(chat).size() == 10);
        // The first page holds the newest 10: entries 3 to 12 of the 13.
        assertEquals(sent.subList(3, 13), messages(chat));
        chat.onRefresh();
        Backend.idleUntil(() -> messages(chat).size() == 13);
        // The refresh loads the older page above the newer one, so all 13 are in sending order.
        assertEquals(sent, messages(chat));
        assertFalse(((android.support.v4.widget.SwipeRefreshLayout) chat.findViewById(R.id.swipe)).isRefreshing());
    }

    /** The network drops while the chat opens and again during a poll; a closed chat stops polling. */
    @Test
    public void chatRecoversWhenTheNetworkDrops() throws Exception {
        // The down address points at loopback port 1, and assigning it to NovateUtils.Url makes
        // the app's requests fail until the real URL is put back.
        String token = Backend.logIn("13800000010"), url = NovateUtils.Url, down = "http://127.0.0.1:1";
        for (int i = 1; i <= 11; i++) {
            Backend.post("/api/appTalk/clientSendMessage", "token=" + token + "&shopId=tg1&serviceUserId=s3&messageType=1&message=问" + i);
        }
        NovateUtils.Url = down;
        // setup takes the activity through creation, so its history request goes out while the URL
        // is down.
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra("shopId", "tg1").putExtra("serviceUserId", "s3")).setup();
        ChatActivity chat = controller.get();
        // One URL= line from Novate marks that failed history request.
        Backend.idleUntil(() -> logs("Novate", "URL=") == 1); // the history fails
        NovateUtils.Url = url;
        serviceSays("在的");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Backend.idleUntil(() -> logs("Novate", "在的") == 1);
        // The URL= count stays at one, so the failed history was not requested again.
        assertEquals(1, logs("Novate", "URL="));
        chat.onRefresh(); // the user pulls down once the network is back
        Backend.idleUntil(() -> messages(chat).size() == 10);
        // The history is 11 questions, the greeting and 在的, 13 in all; the newest page of 10 ends
        // with 在的.
        assertEquals("在的", messages(chat).get(9));

        NovateUtils.Url = down;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // A poll made while the URL is down logs its path once.
        Backend.idleUntil(() -> logs("Novate", "URL=/api/appTalk/findClientNewTalkRecord") == 1);
        NovateUtils.Url = url;
        serviceSays("还在吗");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The next poll after the URL is back brings the message in, so polling goes on after a
        // failed poll.
        Backend.idleUntil(() -> messages(chat).contains("还在吗"));

        int polls = logs("EvleTorPost", "findClientNewTalkRecord");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After another 3 s a poll has been sent and its answer has not yet arrived when the
        // activity is torn down.
        controller.pause().stop().destroy(); // closed with a poll on its way
        Backend.idleUntil(() -> logs("Novate", "ResponseBody") == 4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Six more seconds would cover two poll intervals, yet only the poll already sent is
        // counted, so a destroyed chat sends no more.
        assertEquals(polls + 1, logs("EvleTorPost", "findClientNewTalkRecord"));
    }

    /**
     * Posts as service user s3 of shop tg1 to client u10, the conversation the recovery test
     * opens.
     */
    static void serviceSays(String message) throws Exception {
        Backend.post("/api/appTalk/serviceSendMessage", "shopId=tg1&serviceUserId=s3&clientUserId=u10&message=" + message);
    }

    /**
     * Counts this run's Robolectric log entries under a tag whose message contains the given text;
     * the chat tests use this to see which requests were made.
     */
    static int logs(String tag, String part) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) if (item.msg.contains(part)) n++;
        return n;
    }
}
