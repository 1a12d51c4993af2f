/*
 * Drives the community screens through Robolectric as a user would. Each test opens an activity,
 * taps views through Backend and waits with Backend.idleUntil until the expected text shows. It
 * then checks what is on screen, which screen was started and with what extras, or what the
 * backend returns afterwards. Screens are chained by reading the intent the previous activity
 * started (started) and building that activity from it (next), so started or next must follow the
 * tap that launches the screen. Text checks flatten the visible view tree into one "|"-joined
 * string (texts, screen) and match substrings, while signIn and topic block until their data has
 * loaded.
 */
package com.cysarix.lihua_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cysarix.lihua_android.api.LiHuaUser;
import com.cysarix.lihua_android.ui.activity.topic.IssueHuiFuActivity2;
import com.cysarix.lihua_android.ui.activity.topic.IssuePinLunActivity;
import com.cysarix.lihua_android.ui.activity.topic.TopicDetailsActivity;
import com.cysarix.lihua_android.ui.activity.topic.TopicDetailsNewActivity;
import com.cysarix.lihua_android.ui.activity.topic.TopicHuiFuDetailActivity;
import com.cysarix.lihua_android.ui.activity.topic.TopicHuiFuDetailNewActivity;
import com.cysarix.lihua_android.ui.activity.topic.TopicSearchListActivity;
import com.cysarix.lihua_android.ui.activity.topic.VideoPlayActivity;
import com.cysarix.lihua_android.ui.activity.travel.YouLunInfoAvtivity;
import com.cysarix.lihua_android.ui.fragment.TopicWrapActivity;
import com.cysarix.lihua_android.widget.picture_viewer.ImagePagerActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** Community jobs (topics, replies, comments), each walked from the screen that reaches it. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    /**
     * setup() runs create, start, resume and a first layout, so the returned activity is already
     * on screen. The controller is dropped, so nothing in this class pauses or destroys these
     * activities.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next screen of the app the activity started (system prompts skipped), or null. */
    static Intent started(Activity from) {
        // Each read removes the intent from the activity's queue. Intents without a component are
        // implicit requests, such as system prompts, and are skipped until one names an app
        // activity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) intent = shadowOf(from).getNextStartedActivity();
        // Null once the queue holds no more component intents. A second call returns the screen
        // started after the one this call returned.
        return intent;
    }

    /** Opens the screen the activity started last, as the host would. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = started(from);
        // An empty queue fails here with "nothing started" instead of a NullPointerException on
        // the component below.
        assertNotNull("nothing started", intent);
        // Compares exact class names, so a subclass of the wanted type or a different screen fails
        // the test.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** The texts a user sees under the view, in order, joined by "|". */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /**
     * Walks depth first, parent before children. For a title "A" above a body "B" the result is
     * "A|B|".
     */
    private static void collect(View view, StringBuilder out) {
        // A view that is not VISIBLE cuts off its whole subtree, so hidden rows and popups under
        // it add nothing.
        if (view.getVisibility() != View.VISIBLE) return;
        // EditText contents and empty TextViews are left out, so typed input and blank labels
        // never appear in the string.
        if (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).length() > 0) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Starts from the decor view so the title bar and every view in the window are read, not only
     * the content view.
     */
    static String screen(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    static void waitFor(Activity activity, String text) {
        // The whole screen text is rebuilt on every check, so the wanted text may come from any
        // visible view.
        Backend.idleUntil(() -> screen(activity).contains(text));
    }

    static JSONArray data(String path, String form) throws Exception {
        // Returns the response's "data" array; per org.json, getJSONArray throws JSONException
        // when "data" is missing or is not an array.
        return new JSONObject(Backend.post(path, form)).getJSONArray("data");
    }

    /** Logs the phone in and opens the Me tab once, which fetches the user the screens read. */
    static MainActivity signIn(String mobile) throws Exception {
        // Logs the phone in with Backend before any screen exists, so MainActivity starts with
        // that session.
        Backend.logIn(mobile);
        MainActivity main = open(MainActivity.class, new Intent());
        Backend.tap(main.findViewById(R.id.me_button));
        // Holds until the stored user's mobile equals the one logged in, which means the Me tab's
        // fetch has finished and other screens can read the user.
        Backend.idleUntil(() -> mobile.equals(LiHuaUser.getUser().getMobile()));
        return main;
    }

    static TopicDetailsNewActivity topic(String id) {
        TopicDetailsNewActivity details = open(TopicDetailsNewActivity.class, new Intent().putExtra("id", id));
        // Returns only once both the reply amount and time views hold text, so callers' assertions
        // run on a drawn topic header.
        Backend.idleUntil(() -> ((TextView) details.findViewById(R.id.tv_reply_amount)).length() > 0
                && ((TextView) details.findViewById(R.id.tv_time)).length() > 0);
        return details;
    }

    static View row(RecyclerView list, int position) {
        // findViewByPosition only sees attached rows, so a position outside the laid-out part of
        // the list gives null.
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void topicFeedByPlateAndClass() {
        MainActivity main = open(MainActivity.class, new Intent());
        // The feed is reached from the main screen's button, so the intent the main screen builds
        // is the one under test.
        Backend.tap(main.findViewById(R.id.ll_huati));
        TopicWrapActivity feed = next(main, TopicWrapActivity.class);
        TabLayout tabs = feed.findViewById(R.id.tab);
        waitFor(feed, "三亚五日自由行攻略");
        // The first child of the recycler is itself a RecyclerView, the banner. Its adapter is set
        // later, so the test waits for both the adapter and its single item.
        RecyclerView banner = (RecyclerView) ((ViewGroup) feed.findViewById(R.id.recycler)).getChildAt(0);
        Backend.idleUntil(() -> banner.getAdapter() != null && banner.getAdapter().getItemCount() == 1);
        // Before any type is chosen the feed shows at least these two plate tabs, in this order.
        assertEquals("海岛游记", tabs.getTabAt(0).getText());
        assertEquals("城市漫步", tabs.getTabAt(1).getText());

        Backend.tap(feed.findViewById(R.id.llType));
        // The type chooser is a PopupWindow, found as the latest one the application shadow
        // recorded.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Backend.tap(popup.findViewById(R.id.tvLive));
        waitFor(feed, "冬天就该吃火锅");
        // Choosing a type replaces the tabs: only one tab remains, for the chosen type's plate.
        assertEquals(1, tabs.getTabCount());
        assertEquals("美食分享", tabs.getTabAt(0).getText());
        // The chosen type's name is shown on the feed, on the llType control that opened the
        // chooser.
        assertTrue(screen(feed).contains("生活服务"));

        RecyclerView grid = feed.findViewById(R.id.mListView);
        Backend.tap(row(grid, 0));
        // Only the intent is checked; the details screen is not built here.
        Intent opened = started(feed);
        assertEquals(TopicDetailsNewActivity.class.getName(), opened.getComponent().getClassName());
        // Row 0 of the grid after the type change must open topic "tp3".
        assertEquals("tp3", opened.getStringExtra("id"));

        Backend.tap(feed.findViewById(R.id.llType));
        PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Backend.tap(types.getContentView().findViewById(R.id.tvBusiness));
        // A second type swaps the single tab again, so the tab list is rebuilt on each choice
        // rather than appended to.
        Backend.idleUntil(() -> tabs.getTabCount() == 1 && "茶瓷好物".equals(tabs.getTabAt(0).getText()));
        // The chooser must be closed once a type is picked.
        assertTrue(screen(feed).contains("商贸") && !types.isShowing());
    }

    @Test
    public void searchTopics() {
        TopicWrapActivity feed = open(TopicWrapActivity.class, new Intent());
        Backend.tap(feed.findViewById(R.id.llSearch));
        TopicSearchListActivity search = next(feed, TopicSearchListActivity.class);
        EditText words = search.findViewById(R.id.edtSearch);
        // The spaces around the word are part of what the user typed; the test expects the match
        // to be found regardless.
        words.setText(" 东京 ");
        // Sends the keyboard's search action, the way the search key on the soft keyboard ends
        // input.
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(search, "东京街头的小店");
        // A topic that does not match the words must be absent from the results.
        assertFalse(screen(search).contains("三亚五日自由行攻略"));

        RecyclerView grid = search.findViewById(R.id.recyclerView);
        Backend.tap(row(grid, 0));
        Intent opened = started(search);
        // Search results open the older TopicDetailsActivity, not the TopicDetailsNewActivity that
        // the feed opens.
        assertEquals(TopicDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("tp2", opened.getStringExtra("id"));
    }

    @Test
    public void topicWithRepliesAndProducts() throws Exception {
        // Expected values are read from the backend before the screen opens, so topicHot is the
        // count from before this visit.
        JSONObject listed = data("/interface/app/getTopics", "classfyId=tc1").getJSONObject(0);
        // A page size of 100 makes the fetched list the full reply count for this topic.
        int replies = data("/interface/app/getTopicReplys", "topicId=tp1&pageSize=100").length();
        TopicDetailsNewActivity details = topic("tp1");
        waitFor(details, "收藏了，下个月就去！");
        String shown = screen(details);
        // Title then body, adjacent, as the first visible texts of the topic header.
        assertTrue(shown, shown.contains("三亚五日自由行攻略|第一次去三亚，整理了路线和花费。|"));
        // each opening counts once more in the topic's popularity
        assertEquals("" + (listed.getInt("topicHot") + 1), ((TextView) details.findViewById(R.id.tv_huo)).getText());
        assertEquals(listed.getString("topicPraise"), ((TextView) details.findViewById(R.id.tv_pinglun)).getText());
        // With, for example, 3 replies, the label reads "回复.3".
        assertEquals("回复." + replies, ((TextView) details.findViewById(R.id.tv_reply_amount)).getText());
        // The topic's picture grid must hold two items.
        assertEquals(2, ((GridView) details.findViewById(R.id.gv_images)).getCount());
        // The linked route's heading and name follow each other on screen.
        assertTrue(shown.contains("关联旅游线路|三亚五天四晚自由行|"));

        Backend.tap(row(details.findViewById(R.id.rcvProduct), 0));
        Intent product = started(details);
        assertEquals(YouLunInfoAvtivity.class.getName(), product.getComponent().getClassName());
        // The product row passes its id under "productId" to the product screen.
        assertEquals("p1", product.getStringExtra("productId"));
    }

    @Test
    public void shareTopicToWeChat() throws Exception {
        // Logged in so the share link carries the user's id, u2 below.
        signIn("13800000002");
        TopicDetailsNewActivity details = topic("tp1");
        Backend.tap(details.findViewById(R.id.ivShare));
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The share dialog fragment is added under an empty tag, which is how it is found here.
        android.support.v4.app.Fragment share = details.getSupportFragmentManager().findFragmentByTag("");
        assertEquals("http://share.example/travel/topicInfo.html?topicId=tp1&userId=u2", share.getArguments().getString("shareUrl"));
        assertEquals("三亚五日自由行攻略", share.getArguments().getString("info"));
        // Taps the "friends" share target inside the dialog.
        Backend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_haoyou_share));
        // The dialog closes even though sharing could not go ahead.
        Backend.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // no WeChat on this machine: the code's message, and the dialog closes
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void replyMediaFullScreen() throws Exception {
        // logIn returns the session token, used straight in the form below.
        String token = Backend.logIn("13800000002");
        // The reply is posted straight to the backend with two pictures, a video and its cover,
        // and the test expects it at row 0 of the list.
        Backend.post("/interface/app/topicReply", "token=" + token + "&topicId=tp2&content=夜景视频"
                + "&imgs=blue.png,green.png&videoUrl=night.mp4&videoImgUrl=gray.png");
        TopicDetailsNewActivity details = topic("tp2");
        View reply = row(details.findViewById(R.id.mListView), 0);
        assertTrue(texts(reply).contains("夜景视频"));
        // with a video, slot 1 is its cover and the pictures move one slot on
        assertEquals(View.VISIBLE, reply.findViewById(R.id.ivVideoPlay).getVisibility());
        assertEquals(View.VISIBLE, reply.findViewById(R.id.ivImg3).getVisibility());
        // With the cover in slot 1, slot 3 holds the second picture, so the pager opens at "2/2".
        Backend.tap(reply.findViewById(R.id.ivImg3));
        ImagePagerActivity pager = next(details, ImagePagerActivity.class);
        assertEquals("2/2", ((TextView) pager.findViewById(R.id.indicator)).getText());

        Backend.tap(reply.findViewById(R.id.ivVideoPlay));
        VideoPlayActivity video = next(details, VideoPlayActivity.class);
        cn.jzvd.JZVideoPlayerStandard player = video.findViewById(R.id.jz_video);
        // The player's URL is the app's video download base with the stored file name appended.
        assertEquals(com.cysarix.lihua_android.api.HttpUrl.DowVideo + "night.mp4", player.getCurrentUrl());

        GridView header = details.findViewById(R.id.gv_images);
        // Taps the first picture in the topic's own header grid, not in a reply.
        Backend.tapItem(header, 0);
        ImagePagerActivity topicPictures = next(details, ImagePagerActivity.class);
        // Topic tp2 has one picture, so its pager shows "1/1".
        assertEquals("1/1", ((TextView) topicPictures.findViewById(R.id.indicator)).getText());
    }

    @Test
    public void readReplyWithComments() {
        TopicDetailsNewActivity details = topic("tp1");
        RecyclerView replies = details.findViewById(R.id.mListView);
        Backend.idleUntil(() -> replies.getChildCount() > 0);
        // Only attached rows are searched; every matching row is tapped, and one match is
        // expected.
        for (int i = 0; i < replies.getChildCount(); i++) {
            if (texts(replies.getChildAt(i)).contains("收藏了，下个月就去！")) Backend.tap(replies.getChildAt(i));
        }
        TopicHuiFuDetailNewActivity reply = next(details, TopicHuiFuDetailNewActivity.class);
        // The tapped reply's id travels as "replyId".
        assertEquals("hf1", reply.getIntent().getStringExtra("replyId"));
        waitFor(reply, "祝旅途愉快~");
        assertTrue(screen(reply).startsWith("回复详情|收藏了，下个月就去！|"));
        // A comment row shows exactly the commenter's name then the comment text.
        assertTrue(texts(row(reply.findViewById(R.id.mListView), 0)).equals("阿芳|祝旅途愉快~|"));
    }

    @Test
    public void commentOnReply() throws Exception {
        String token = Backend.logIn("13800000002");
        // Opened directly with the reply id, skipping the topic screen.
        TopicHuiFuDetailNewActivity reply = open(TopicHuiFuDetailNewActivity.class, new Intent().putExtra("replyId", "hf1"));
        waitFor(reply, "祝旅途愉快~");
        // Tapping a comment row opens the form for a new comment on the reply.
        Backend.tap(row(reply.findViewById(R.id.mListView), 0));
        IssuePinLunActivity comment = next(reply, IssuePinLunActivity.class);
        assertTrue(screen(comment).contains("我要评论"));
        Backend.tap(comment.findViewById(R.id.fabu));
        // An empty form gives the "评论不能为空" toast and no request is expected.
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) comment.findViewById(R.id.mEditText)).setText("我也想去");
        Backend.tap(comment.findViewById(R.id.fabu));
        // The screen finishes itself after a successful post, so isFinishing marks the end of the
        // request.
        Backend.idleUntil(comment::isFinishing);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        JSONArray comments = data("/interface/app/getTopicReplyEvels", "replyId=hf1&pageSize=100");
        // The new comment is expected last in the list fetched with a page size of 100.
        assertEquals("我也想去", comments.getJSONObject(comments.length() - 1).getString("evalContent"));
        // The comment is stored under the nick name the backend holds for the posting token.
        assertEquals(TravelBookingTest.nickName(token), comments.getJSONObject(comments.length() - 1).getString("nickName"));
    }

    @Test
    public void xUtilsTopicHelpersListRepliesAndComments() {
        TopicDetailsActivity details = open(TopicDetailsActivity.class, new Intent().putExtra("id", "tp1"));
        ListView replies = details.findViewById(R.id.mListView);
        Backend.idleUntil(() -> replies.getCount() > 0 && screen(details).contains("三亚五日自由行攻略"));
        // Stays -1 if no attached row matches. The index counts attached children, which matches
        // the adapter position only while the list is scrolled to the top.
        int position = -1;
        for (int i = 0; i < replies.getCount(); i++) {
            if (texts(replies.getChildAt(i)).contains("收藏了，下个月就去！")) position = i;
        }
        // Goes through the ListView's item click, unlike the RecyclerView tests that tap the row
        // view.
        Backend.tapItem(replies, position);
        TopicHuiFuDetailActivity reply = next(details, TopicHuiFuDetailActivity.class);
        waitFor(reply, "祝旅途愉快~");
        assertTrue(screen(reply).startsWith("回复详情|收藏了，下个月就去！|"));
    }

    /** A small file of the given type in the app's cache folder, as a picker's file Uri. */
    static android.net.Uri file(Activity activity, String name) throws Exception {
        // Written into the cache directory, which Robolectric gives each test separately.
        java.io.File file = new java.io.File(activity.getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // A .png name gets a real 8x8 bitmap, so code that decodes it gets an image.
            if (name.endsWith(".png")) {
                android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                        .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            } else {
                // Any other name gets a short fixed byte header instead of real media; only the
                // name's extension and this header differ between such files.
                out.write(new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
            }
        }
        return android.net.Uri.fromFile(file);
    }

    /** Answers the system picker the screen opened last with the given files. */
    static void pick(Activity activity, android.net.Uri... files) {
        // Runs pending main-looper work first, so the tap that opens the picker has actually
        // started it.
        shadowOf(Looper.getMainLooper()).idle();
        // Requests for results are consumed in order until one with ACTION_GET_CONTENT appears;
        // earlier ones such as permission requests are discarded.
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        while (!Intent.ACTION_GET_CONTENT.equals(asked.intent.getAction())) asked = shadowOf(activity).getNextStartedActivityForResult();
        // The first file always goes in the data Uri, as a single pick returns it.
        Intent answer = new Intent().setData(files[0]);
        if (files.length > 1) {
            // With several files ClipData lists all of them, the first repeated from data: files
            // a, b give data a and clip items a, b.
            answer.setClipData(android.content.ClipData.newRawUri("", files[0]));
            for (int i = 1; i < files.length; i++) answer.getClipData().addItem(new android.content.ClipData.Item(files[i]));
        }
        // Delivers the answer to onActivityResult with the same intent the screen asked with.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, answer);
        // Lets the screen finish any work it posts while handling the picked files.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void postReplyWithPicturesAndVideo() throws Exception {
        // Signed in through the Me tab, so the reply is stored under this user's nick name.
        signIn("13800000003");
        TopicDetailsNewActivity details = topic("tp3");
        Backend.tap(details.findViewById(R.id.fabu));
        IssueHuiFuActivity2 post = next(details, IssueHuiFuActivity2.class);
        // The topic's id is handed to the reply form as "topicId".
        assertEquals("tp3", post.getIntent().getStringExtra("topicId"));

        Backend.tap(post.findViewById(R.id.imageView));
        pick(post, file(post, "a.png"), file(post, "b.png"));
        // Two picked pictures give two grid items.
        assertEquals(2, ((GridView) post.findViewById(R.id.image_grid)).getCount());
        Backend.tap(post.findViewById(R.id.llVideo));
        pick(post, file(post, "trip.mp4"));
        // The close button on the video only appears once the picked video has been accepted.
        Backend.idleUntil(() -> post.findViewById(R.id.ivCloseVideo).getVisibility() == View.VISIBLE);

        ((EditText) post.findViewById(R.id.et_02)).setText("  火锅真不错  ");
        Backend.tap(post.findViewById(R.id.fabu));
        Backend.idleUntil(post::isFinishing);
        // The newest reply is expected first in the topic's reply list.
        JSONObject reply = data("/interface/app/getTopicReplys", "topicId=tp3").getJSONObject(0);
        assertEquals("火锅真不错", reply.getString("replyContent"));
        assertEquals("老王", reply.getString("nickName"));
        String[] pictures = reply.getString("replyImgs").split(",");
        // Pictures are stored as one comma-separated string, here two names.
        assertEquals(2, pictures.length);
        assertTrue(reply.getString("replyVideos").endsWith(".mp4"));
        // The stored second picture can be fetched and is not empty.
        assertFalse(Backend.post("/image/download/" + pictures[1], "").isEmpty());

        // the stored reply is listed on the topic with its pictures
        TopicDetailsNewActivity again = topic("tp3");
        View row = row(again.findViewById(R.id.mListView), 0);
        // Name then text, the name being the one this user signs in with.
        assertTrue(texts(row).contains("老王|火锅真不错|"));
        // The video shows as the play button on the listed reply.
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivVideoPlay).getVisibility());
    }

    @Test
    public void replyNeedsTextAndAnMp4Video() throws Exception {
        // Opened without signing in; these checks fail before any request is needed.
        IssueHuiFuActivity2 post = open(IssueHuiFuActivity2.class, new Intent().putExtra("topicId", "tp3"));
        ((EditText) post.findViewById(R.id.et_02)).setText("   ");
        Backend.tap(post.findViewById(R.id.fabu));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        Backend.tap(post.findViewById(R.id.llVideo));
        // A .mov file is turned down; MP4 is the only video type accepted.
        pick(post, file(post, "trip.mov"));
        assertEquals("仅支持MP4格式的视频!", ShadowToast.getTextOfLatestToast());
        // After the refusal no video is attached, so its close button stays gone.
        assertEquals(View.GONE, post.findViewById(R.id.ivCloseVideo).getVisibility());
    }
}
