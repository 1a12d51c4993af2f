/*
 * Robolectric tests for the travel screens, each reached the way a user would: lists, star
 * enterprises, partner and custom-trip applications, category tabs with their filters, search,
 * product and deep-link details, designers, visas, service directories and the more page. Most
 * tests start from MainActivity via fromHome or home and move on through next and follow. Those
 * helpers tap a view, wait until the app starts an activity, check its class and build it from the
 * sent intent. Lists are read through rows, row, rowText and texts, which bind rows and join their
 * texts, each followed by a '|'. Submissions are checked through Backend.start().applications(),
 * the record of sent forms, whose last entry is the newest. The static helpers are shared with
 * TravelBookingTest.
 */
package com.cysarix.lihua_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cysarix.lihua_android.ui.activity.life.ShopsGoodsActivity;
import com.cysarix.lihua_android.ui.activity.life.ShopsListActivity;
import com.cysarix.lihua_android.ui.activity.login.WebAgreementActivity;
import com.cysarix.lihua_android.ui.activity.shaidan.LvYouPinJiaListActivity;
import com.cysarix.lihua_android.ui.activity.shangmao.ShangMaoShopsGoodsActivity;
import com.cysarix.lihua_android.ui.activity.travel.CustomizeInfoActivity;
import com.cysarix.lihua_android.ui.activity.travel.DingZhiInfoActivity;
import com.cysarix.lihua_android.ui.activity.travel.GuoNeiYouActivity;
import com.cysarix.lihua_android.ui.activity.travel.HomeMoreActivity;
import com.cysarix.lihua_android.ui.activity.travel.HomeSearchActivity;
import com.cysarix.lihua_android.ui.activity.travel.JiPiaoInfoActivity;
import com.cysarix.lihua_android.ui.activity.travel.LvYouInfoAvtivity;
import com.cysarix.lihua_android.ui.activity.travel.MingXinOrgdActivity;
import com.cysarix.lihua_android.ui.activity.travel.NewSendActivity;
import com.cysarix.lihua_android.ui.activity.travel.QianZhengInfoAvtivity;
import com.cysarix.lihua_android.ui.activity.travel.TravelSearchActivity;
import com.cysarix.lihua_android.ui.activity.travel.TuanYuShenQingActivity;
import com.cysarix.lihua_android.ui.activity.travel.YouLunInfoAvtivity;
import com.cysarix.lihua_android.ui.activity.travel.YuDingDingZhiShiActivity;
import com.cysarix.lihua_android.ui.activity.travel.YuDingQianZhengActivity;
import com.cysarix.lihua_android.ui.activity.kefu.ChatActivity;
import com.evletor.library.utils.ButtonUtils;
import com.nex3z.flowlayout.FlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Map;

/** The travel jobs T3-T9 and T15-T22, each from the screen a user reaches it by. */
@RunWith(RobolectricTestRunner.class)
public class TravelTest {

    /** The app drops a tap on the view tapped last within a second: an earlier test's taps are not this one's. */
    @Before
    public void freshTaps() {
        ButtonUtils.isFastDoubleClick(0);
    }

    @Test
    public void hotListShowsItsTypeAndOpensAProduct() {
        // The hot entry opens the same list screen as the news entry, with its own title and
        // filter.
        Activity list = fromHome(R.id.rl_tejia, NewSendActivity.class);
        RecyclerView rows = rows(list, R.id.rcv_guonei_fargment, 2);
        assertEquals("特价专区", text(list, R.id.tv_title_act));
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(rowTexts(rows).contains("日本东京大阪七日游|") && rowTexts(rows).contains("泰国普吉岛五日|"));
        // Row 0 of the hot list opens product p2.
        assertEquals("p2", tapRow(list, rows, 0, YouLunInfoAvtivity.class).getStringExtra("productId"));
    }

    @Test
    public void starEnterprisesOpenTheirShops() {
        Activity list = fromHome(R.id.rl_in_mingxin_org, MingXinOrgdActivity.class);
        RecyclerView rows = rows(list, R.id.rcv_guonei_fargment, 3);
        assertEquals("明星企业", text(list, R.id.tv_title_act));
        assertTrue(rowTexts(rows).contains("老街火锅") && rowTexts(rows).contains("景德陶瓷坊"));
        // Rows open different shop screens depending on their type: row 0 a life shop, row 2 a
        // trade shop.
        assertEquals("ls1", tapRow(list, rows, 0, ShopsGoodsActivity.class).getStringExtra("shopId"));
        assertEquals("ts2", tapRow(list, rows, 2, ShangMaoShopsGoodsActivity.class).getStringExtra("shopId"));
    }

    @Test
    public void partnerApplicationSendsTheFormWithItsPictures() throws Exception {
        // The form posts as this logged-in user.
        Backend.logIn("13800000003");
        TuanYuShenQingActivity form = fromHome(R.id.ll_jmhz, TuanYuShenQingActivity.class);
        Backend.tap(form.findViewById(R.id.tv_submit));
        // Submitting empty stops at the first required field, the legal name.
        assertEquals("请输入法人姓名", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_name, "王五");
        type(form, R.id.et_tel, "13800000003");
        type(form, R.id.et_shop_name, "王五农庄");
        type(form, R.id.et_zhanghao, "6222000011112222");
        type(form, R.id.et_dizhi, "云南大理");
        type(form, R.id.et_content, "农家乐");
        Backend.tap(form.findViewById(R.id.tv_submit));
        // With all text filled in, the pictures are checked next.
        assertEquals("请您按要求上传图片", ShadowToast.getTextOfLatestToast());
        GridView pictures = form.findViewById(R.id.rcv_xuantu);
        pickPicture(form, pictures);
        pickPicture(form, pictures);
        // Two pictures plus the add cell make 3 cells; pickPicture always taps the last cell, the
        // add cell.
        assertEquals(3, pictures.getAdapter().getCount());
        Backend.tap(pictures.getChildAt(0).findViewById(R.id.iv_del_img));
        // Deleting a picture removes its cell, leaving 2.
        assertEquals(2, pictures.getAdapter().getCount());
        Backend.tap(form.findViewById(R.id.tv_submit));
        // A successful submission closes the form.
        Backend.idleUntil(form::isFinishing);
        Map<String, String> sent = last(Backend.start().applications());
        assertEquals("audit", sent.get("kind"));
        assertEquals("王五农庄", sent.get("shopName"));
        // Only the one remaining picture is sent.
        assertEquals(1, sent.get("picUrlList").split(",").length);
    }

    @Test
    public void categoryListsAndFiltersByDestination() {
        GuoNeiYouActivity category = fromHome(R.id.ll_lvyou, GuoNeiYouActivity.class);
        View page = tab(category, "国内游");
        RecyclerView rows = rows(page, R.id.rcv_guonei_fargment, 5);
        // The domestic tab lists 5 products before any filter.
        assertEquals(5, rows.getAdapter().getItemCount());
        Backend.tap(page.findViewById(R.id.tv_xuan_city));
        // The destination list lives in a popup window, not in the page, so it is found through
        // popup.
        RecyclerView dists = rows(popup(R.id.rcv_popu_mudidi), R.id.rcv_popu_mudidi, 5);
        tapRow(dists, "日本");
        // The confirm button is found from the list's root view, which is the popup's content.
        Backend.tap(dists.getRootView().findViewById(R.id.tv_queding));
        // Filtering to Japan leaves one product, and it opens p2.
        Backend.idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(rowTexts(rows).contains("日本东京大阪七日游"));
        assertEquals("p2", tapRow(category, rows, 0, YouLunInfoAvtivity.class).getStringExtra("productId"));
    }

    @Test
    public void categoryKeepsItsProductsAndTagsAfterAProductWasViewed() {
        GuoNeiYouActivity category = fromHome(R.id.ll_lvyou, GuoNeiYouActivity.class);
        View page = tab(category, "出境游");
        RecyclerView rows = rows(page, R.id.rcv_guonei_fargment, 2);
        Backend.idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        // The tab's header shows the tags of its one featured item.
        assertEquals("海岛|美食|", rowTexts(rows(page, R.id.rcv_guonei_jinxuan, 1)));
        // Opens a product and closes it at once, as a user returning to the list would.
        open(tapRow(category, rows, 0, YouLunInfoAvtivity.class)).finish();
        Backend.pullDown(page.findViewById(R.id.srl_view)); // brings back the header the list scrolled away
        // The second pull reloads the list itself.
        Backend.pullDown(page.findViewById(R.id.srl_view));
        long answered = System.currentTimeMillis() + 1000;
        // Waits a full second of wall time so any late answer has arrived before the list is
        // checked.
        Backend.idleUntil(() -> System.currentTimeMillis() > answered);
        // The reload must keep both products, not duplicate or drop them.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(rowTexts(rows).contains("日本东京大阪七日游|") && rowTexts(rows).contains("泰国普吉岛五日|"));
    }

    @Test
    public void categoryFiltersSendTheChosenSortChipsDatesAndTab() {
        GuoNeiYouActivity category = fromHome(R.id.ll_lvyou, GuoNeiYouActivity.class);
        View page = tab(category, "国内游");
        RecyclerView rows = rows(page, R.id.rcv_guonei_fargment, 5);
        Backend.tap(page.findViewById(R.id.tv_xuan_all));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the header folds away above the filter bar
        // Sorting by price from low to high puts the cruise first.
        tapRow(rows(popup(R.id.rcv_popu_paixu), R.id.rcv_popu_paixu, 5), "价格从低到高");
        Backend.idleUntil(() -> rowTexts(rows).startsWith("地中海邮轮十日"));
        Backend.tap(page.findViewById(R.id.tv_xuan_shaixuan));
        RecyclerView groups = rows(popup(R.id.rcv_popu_shaixuan), R.id.rcv_popu_shaixuan, 5);
        // The fifth filter group is the price range; picking the top band leaves only the Japan
        // trip.
        tapRow(rows(row(groups, 4), R.id.rcv_item_shaixuan, 3), "5000元以上");
        Backend.tap(popup(R.id.rcv_popu_shaixuan).findViewById(R.id.tv_queding));
        Backend.idleUntil(() -> rows.getAdapter().getItemCount() == 1 && rowTexts(rows).contains("日本东京大阪七日游"));
        Backend.tap(page.findViewById(R.id.tv_xuan_date));
        View dates = popup(R.id.rcv_popu_chuxing_jiaqi);
        tapRow(rows(dates, R.id.rcv_popu_chuxing_jiaqi, 2), "国庆");
        ((SeekBar) dates.findViewById(R.id.seekbar)).setProgress(4);
        Backend.tap(dates.findViewById(R.id.tv_queding));
        Backend.idleUntil(() -> rows.getAdapter().getItemCount() == 1 && rowTexts(rows).contains("三亚五天四晚自由行"));
        // Switching to the abroad tab afterwards still shows its 2 products, so filters set on one
        // tab do not carry over to another.
        RecyclerView abroad = rows(tab(category, "出境游"), R.id.rcv_guonei_fargment, 2);
        Backend.idleUntil(() -> abroad.getAdapter().getItemCount() == 2 && rowTexts(abroad).contains("泰国普吉岛五日"));
    }

    @Test
    public void searchFindsProductsByName() {
        GuoNeiYouActivity category = fromHome(R.id.ll_lvyou, GuoNeiYouActivity.class);
        // Search opens from the category screen's search bar.
        TravelSearchActivity search = follow(category, category.findViewById(R.id.rl_goSearch), TravelSearchActivity.class);
        search(search, "日本");
        RecyclerView rows = rows(search, R.id.rcv_search_list, 1);
        assertEquals(1, rows.getAdapter().getItemCount());
        // A second query replaces the results of the first.
        search(search, "岛");
        Backend.idleUntil(() -> rows.getAdapter().getItemCount() == 1 && rowTexts(rows).contains("泰国普吉岛五日"));
        assertEquals("p5", tapRow(search, rows, 0, YouLunInfoAvtivity.class).getStringExtra("productId"));
    }

    @Test
    public void productDetailShowsDatesCollectsAndReachesChatReviewsAndShare() throws Exception {
        String token = Backend.logIn("13800000002");
        Activity main = home();
        RecyclerView products = rows(main, R.id.rcv_lvyou_xiangmu, 3);
        YouLunInfoAvtivity detail = open(tapRow(main, products, indexOf(products, "三亚五天四晚自由行"), YouLunInfoAvtivity.class));
        Backend.idleUntil(() -> text(detail, R.id.tv_info_title).equals("三亚五天四晚自由行"));
        // The detail shows the price and the coupon of the first date.
        assertEquals("¥2999.00", text(detail, R.id.tv_xianjia));
        assertEquals("满2000元减200元", text(detail, R.id.tv_couponType2));
        RecyclerView dates = rows(detail, R.id.rcv_lvyou_date, 2);
        Backend.tap(row(dates, 1));
        // Choosing the second date reloads the price for that date.
        Backend.idleUntil(() -> text(detail, R.id.tv_xianjia).equals("¥3299.00"));
        Backend.tap(detail.findViewById(R.id.tv_shoucang));
        // Waits until the server lists p1 among the user's favourites.
        Backend.idleUntil(() -> favourites(token).contains("\"p1\""));
        Backend.shown(detail.findViewById(R.id.tv_chanpin_code)).performLongClick();
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // A long press on the product code copies the labelled code to the clipboard.
        assertEquals("产品编号：LY1001", clip.getText().toString());
        // Consult opens a chat with the product's service user, s1.
        assertEquals("s1", next(detail, detail.findViewById(R.id.tv_zixun), ChatActivity.class).getStringExtra("serviceUserId"));
        assertEquals("p1", next(detail, detail.findViewById(R.id.rl_in_pinlun), LvYouPinJiaListActivity.class).getStringExtra("productId"));
        Backend.tap(detail.findViewById(R.id.ll_go_share));
        // An always-true condition just runs the tasks the share tap posted.
        Backend.idleUntil(() -> true);
        assertTrue(detail.getSupportFragmentManager().findFragmentByTag("") != null);
    }

    @Test
    public void deepLinkDetailShowsTheProductAndOnlyPromisesActions() {
        Intent link = new Intent(RuntimeEnvironment.getApplication(), LvYouInfoAvtivity.class).putExtra("productId", "p2");
        LvYouInfoAvtivity detail = open(link);
        // A detail opened by a link loads the product from its id alone.
        Backend.idleUntil(() -> text(detail, R.id.tv_info_title).equals("日本东京大阪七日游"));
        assertEquals("¥6999.00", text(detail, R.id.tv_xianjia));
        assertEquals("上海", text(detail, R.id.tv_city));
        Backend.tap(detail.findViewById(R.id.but_yuyue));
        // On this screen, booking only shows a coming-soon toast.
        assertEquals("暂未开放...敬请期待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void designersOfEachCustomTypeOpenTheirPage() {
        GuoNeiYouActivity category = fromHome(R.id.ll_lvyou, GuoNeiYouActivity.class);
        // The family and business tabs each list their own designers.
        RecyclerView family = rows(tab(category, "家庭订制"), R.id.rcv_sirendingzhi, 1);
        View businessPage = tab(category, "商务订制");
        RecyclerView business = rows(businessPage, R.id.rcv_sirendingzhi, 1);
        // The banner's first child is its ViewPager of slides.
        ViewPager slides = (ViewPager) ((ViewGroup) businessPage.findViewById(R.id.banner)).getChildAt(0);
        Backend.idleUntil(() -> slides.getAdapter() != null && slides.getChildCount() > 0);
        assertEquals(1, slides.getAdapter().getCount());
        WebAgreementActivity detail = follow(category, slides.getChildAt(0), WebAgreementActivity.class);
        // Tapping a slide opens a web page for that banner id.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("/api/index/getBannerDetail?id=11"));
        // The family tab shows only its own designer, not the business one.
        assertTrue(rowTexts(family).contains("陈顾问") && !rowTexts(family).contains("李顾问"));
        assertEquals(1, business.getAdapter().getItemCount());
        Intent page = tapRow(category, business, 0, CustomizeInfoActivity.class);
        assertEquals("dz1", page.getStringExtra("id"));
        // The designer's page receives the designer id and the tab's name as its title.
        assertEquals("商务订制", page.getStringExtra("title"));
    }

    @Test
    public void designerPageChatsDialsAndBooks() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomizeInfoActivity.class).putExtra("id", "dz1")
                .putExtra("url", "/api/customDesigner/designerPage").putExtra("title", "商务订制")
                .putExtra("serviceUserId", "s1").putExtra("mobile", "01000000001");
        CustomizeInfoActivity page = open(intent);
        // The web view loads the url from the intent with the designer id added.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("/api/customDesigner/designerPage?id=dz1"));
        assertEquals("dz1", next(page, page.findViewById(R.id.tv_zixun), ChatActivity.class).getStringExtra("shopId"));
        Backend.tap(page.findViewById(R.id.tv_bohao));
        // Dialing asks first; confirming the prompt starts a tel: intent for the number from the
        // intent.
        Backend.tap(ShadowAlertDialog.getLatestDialog().findViewById(com.evletor.library.R.id.tv_prompt_confirm));
        assertEquals("tel:01000000001", shadowOf(page).getNextStartedActivity().getDataString());
        // Booking opens the custom-trip form for the same designer.
        assertEquals("dz1", next(page, page.findViewById(R.id.but_yuyue), YuDingDingZhiShiActivity.class).getStringExtra("id"));
    }

    @Test
    public void designerDetailScreenShowsTagsAndBooksTheDesigner() {
        DingZhiInfoActivity detail = open(new Intent(RuntimeEnvironment.getApplication(), DingZhiInfoActivity.class).putExtra("id", "dz2"));
        Backend.idleUntil(() -> text(detail, R.id.tv_name).equals("陈顾问"));
        // The designer's tags are laid out in the flow layout.
        assertTrue(texts(detail.findViewById(R.id.flowLayout)).contains("亲子|海岛|"));
        assertEquals("dz2", next(detail, detail.findViewById(R.id.but_yuyue), YuDingDingZhiShiActivity.class).getStringExtra("id"));
    }

    @Test
    public void customTripRequestIsSentToTheDesigner() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YuDingDingZhiShiActivity.class).putExtra("id", "dz1");
        YuDingDingZhiShiActivity form = open(intent);
        Backend.tap(form.findViewById(R.id.tv_submit));
        // Submitting with nothing filled in stops at the contact field.
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_name, "赵六");
        type(form, R.id.et_tel, "13900000006");
        type(form, R.id.et_content, "公司年会去欧洲");
        type(form, R.id.et_joinNumber, "30");
        Backend.tap(form.findViewById(R.id.tv_submit));
        Backend.idleUntil(form::isFinishing);
        Map<String, String> sent = last(Backend.start().applications());
        assertEquals("dz1", sent.get("customId"));
        // The request reaches the backend with the designer id and the party size as typed.
        assertEquals("30", sent.get("joinNumber"));
    }

    @Test
    public void visaCountriesOpenTheirVisa() {
        GuoNeiYouActivity category = fromHome(R.id.ll_lvyou, GuoNeiYouActivity.class);
        FlowLayout countries = tab(category, "签证").findViewById(R.id.flowLayout);
        // The visa tab lists one chip per country; the first opens visa v1.
        Backend.idleUntil(() -> countries.getChildCount() == 2);
        assertEquals("日本|泰国|", texts(countries));
        assertEquals("v1", next(category, countries.getChildAt(0), QianZhengInfoAvtivity.class).getStringExtra("travelVisaId"));
    }

    @Test
    public void visaDetailLeadsToAnApplication() {
        QianZhengInfoAvtivity visa = open(new Intent(RuntimeEnvironment.getApplication(), QianZhengInfoAvtivity.class).putExtra("travelVisaId", "v1"));
        // The screen title fills in once the visa has loaded.
        Backend.idleUntil(() -> text(visa, R.id.tv_act_title).equals("日本"));
        assertEquals("日本单次旅游签证", text(visa, R.id.tv_info_title));
        assertEquals("5个工作日", text(visa, R.id.tv_banli_tiem));
        // Entries, stay length and validity are joined with '|' so one assert checks all three.
        assertEquals("1次|15天|1年", text(visa, R.id.tv_rujing_num) + "|" + text(visa, R.id.tv_tingliu_days) + "|" + text(visa, R.id.tv_youxiaoqi));
        WebView scope = ((ViewGroup) visa.findViewById(R.id.viewpager)).getChildAt(0).findViewById(R.id.webview);
        // The first page of the visa pager loads the scope page for v1 with type 1.
        assertTrue(shadowOf(scope).getLastLoadedUrl().endsWith("/api/travel/findVisaDetailH5?travelVisaId=v1&type=1"));
        YuDingQianZhengActivity form = follow(visa, visa.findViewById(R.id.but_yuyue), YuDingQianZhengActivity.class);
        Backend.tap(form.findViewById(R.id.tv_submit));
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_name, "钱七");
        type(form, R.id.et_tel, "13900000007");
        Backend.tap(form.findViewById(R.id.tv_submit));
        Backend.idleUntil(form::isFinishing);
        Map<String, String> sent = last(Backend.start().applications());
        assertEquals("visa", sent.get("kind"));
        // The application records the country of the visa it came from.
        assertEquals("日本", sent.get("countryName"));
    }

    @Test
    public void serviceDirectoryListsBusinessesOfAService() {
        GuoNeiYouActivity category = fromHome(R.id.ll_lvyou, GuoNeiYouActivity.class);
        RecyclerView services = rows(tab(category, "机票"), R.id.rcv_jipiao, 3);
        // The directory lists services; row 1 opens the hotel businesses.
        assertEquals("机票|酒店|租车|", rowTexts(services));
        JiPiaoInfoActivity businesses = open(tapRow(category, services, 1, JiPiaoInfoActivity.class));
        RecyclerView rows = rows(businesses, R.id.rcv_jipiao_info_list, 1);
        assertEquals("酒店", text(businesses, R.id.tv_title));
        Intent web = tapRow(businesses, rows, 0, WebAgreementActivity.class);
        assertEquals("城市酒店预订", web.getStringExtra("title"));
        // A business opens as a web page titled with its name.
        assertTrue(web.getStringExtra("url").contains("/api/travel/index/businessPage?name="));
    }

    @Test
    public void morePageOpensTravelAndLifeCategories() {
        HomeMoreActivity more = open(new Intent(RuntimeEnvironment.getApplication(), HomeMoreActivity.class));
        RecyclerView travel = rows(more, R.id.rcv_moer_lvyou_fuwu, 1);
        RecyclerView life = rows(more, R.id.rcv_moer_shenghuo_fuwu, 2);
        assertEquals("美食|教育培训|", rowTexts(life));
        // A life category opens the shop list with titleId "20"; a travel one opens the category
        // screen with "1".
        assertEquals("20", tapRow(more, life, 0, ShopsListActivity.class).getStringExtra("titleId"));
        assertEquals("1", tapRow(more, travel, 0, GuoNeiYouActivity.class).getStringExtra("titleId"));
        // Choosing a category closes the more page.
        assertTrue(more.isFinishing());
    }

    @Test
    public void homeSearchEchoesTheQuery() {
        HomeSearchActivity search = open(new Intent(RuntimeEnvironment.getApplication(), HomeSearchActivity.class));
        RecyclerView rows = rows(search, R.id.rcv_home_search, 6);
        // The search screen starts with 6 suggestion rows, among them a more entry.
        assertTrue(rowTexts(rows).contains("国际游0|") && rowTexts(rows).contains("更多|"));
        search(search, "三亚");
        // Searching from the home search only echoes the query in a toast.
        assertEquals("搜索:三亚", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers shared with TravelBookingTest ----

    static Activity home() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Unlike StartTest's main(), this waits through Backend.idleUntil, so tasks posted during
        // setup have run.
        Backend.idleUntil(() -> true);
        return main;
    }

    static <T extends Activity> T fromHome(int entry, Class<T> type) {
        Activity main = home();
        return follow(main, main.findViewById(entry), type);
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            // The activity class is taken from the intent's component, so any screen a test
            // reached can be built from its intent.
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A missing class fails the test as an assertion instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    /** Taps the view and returns the screen it starts, checked to be of the type. */
    static Intent next(Activity from, View tap, Class<?> type) {
        Backend.tap(tap);
        // Fails when the started screen is of another type.
        return started(from, type);
    }

    /** The next screen the app starts, checked to be of the type (the system's own, such as permission prompts, skipped). */
    static Intent started(Activity from, Class<?> type) {
        // Waits for an app screen without taking it, then takes it once it exists.
        Backend.idleUntil(() -> screen(from, false) != null);
        Intent next = screen(from, true);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The next screen of the app started, or null. */
    static Intent screen(Activity from, boolean take) {
        // Intents with no component, such as the system's permission prompts, are dropped until an
        // app intent or nothing is next.
        while (shadowOf(from).peekNextStartedActivity() != null && shadowOf(from).peekNextStartedActivity().getComponent() == null)
            shadowOf(from).getNextStartedActivity();
        // take consumes the intent; otherwise it stays queued for a later call.
        return take ? shadowOf(from).getNextStartedActivity() : shadowOf(from).peekNextStartedActivity();
    }

    static <T extends Activity> T follow(Activity from, View tap, Class<T> type) {
        // Combines tap, the class check and building the started screen.
        return open(next(from, tap, type));
    }

    /** The list once its adapter holds at least min rows. */
    static RecyclerView rows(Object parent, int id, int min) {
        // An Activity is searched through its window's decor view, and a View through itself.
        View root = parent instanceof Activity ? ((Activity) parent).getWindow().getDecorView() : (View) parent;
        RecyclerView list = root.findViewById(id);
        // Waits for at least min rows, not exactly min, since a list may load more.
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= min);
        return list;
    }

    /** Scrolls to the row, as a user does, and returns its view. */
    static View row(RecyclerView rows, int position) {
        rows.scrollToPosition(position);
        // Off-screen rows have no view holder until the scroll has been laid out, so the test
        // waits for one.
        Backend.idleUntil(() -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    static Intent tapRow(Activity from, RecyclerView rows, int position, Class<?> type) {
        // The row is scrolled into view before the tap, as a user would do.
        return next(from, row(rows, position), type);
    }

    static void tapRow(RecyclerView rows, String text) {
        Backend.tap(row(rows, indexOf(rows, text)));
        // Runs the tasks the tap posted before the caller checks the result.
        Backend.idleUntil(() -> true);
    }

    static int indexOf(RecyclerView rows, String text) {
        // Returns the first row whose text contains the given text.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) if (rowText(rows, i).contains(text)) return i;
        // On failure, lists every row's text so the mismatch shows in the report.
        throw new AssertionError("no row " + text + " in " + rowTexts(rows));
    }

    /** The texts of every row, bound as the list binds them. */
    static String rowTexts(RecyclerView rows) {
        StringBuilder s = new StringBuilder();
        // Rows are joined without a separator between them; each field already ends in '|'.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) s.append(rowText(rows, i));
        return s.toString();
    }

    @SuppressWarnings("unchecked")
    static String rowText(RecyclerView rows, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rows.getAdapter();
        // Creates and binds a new holder for the position, so off-screen rows can be read without
        // scrolling and without touching the list's own views.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        // A row holding "海岛" and "美食" reads "海岛|美食|".
        return texts(holder.itemView);
    }

    /** Selects the category tab and returns its page once it shows. */
    static View tab(GuoNeiYouActivity category, String name) {
        TabLayout tabs = category.findViewById(R.id.tablayout);
        // Tabs are added once the categories load, so the test waits for at least one tab.
        Backend.idleUntil(() -> tabs.getTabCount() > 0);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (name.equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                tabs.getTabAt(i).select();
                Backend.idleUntil(() -> true);
                // The shown page is the fragment that has a view and is visible to the user, so
                // hidden tabs' pages are skipped.
                return category.getSupportFragmentManager().getFragments().stream()
                        .filter(f -> f.getView() != null && f.getUserVisibleHint()).findFirst().get().getView();
            }
        }
        // An unknown tab name fails the test.
        throw new AssertionError("no tab " + name);
    }

    /** The content of the popup on show that holds the view. */
    static View popup(int id) {
        Backend.idleUntil(() -> {
            android.widget.PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // Only the latest popup counts: it must be showing and hold the view, so a popup that
            // was closed or a different one is not taken.
            return p != null && p.isShowing() && p.getContentView().findViewById(id) != null;
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    static String text(Activity a, int id) {
        // Casts to TextView, so the id must name a text view.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void search(Activity a, String query) {
        EditText box = a.findViewById(R.id.et_search);
        box.setText(query);
        // Only a key-down Enter is sent, which is what starts the screen's search.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Runs the search work the key posted.
        Backend.idleUntil(() -> true);
    }

    static String texts(View v) {
        StringBuilder s = new StringBuilder();
        // Empty texts are skipped, so hidden or blank labels add nothing.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) s.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    static <T> T last(java.util.List<T> list) {
        // Throws on an empty list, which fails the test.
        return list.get(list.size() - 1);
    }

    static String favourites(String token) {
        try {
            return Backend.post("/api/user/findUserCollectionProductList", "token=" + token);
        } catch (Exception e) {
            // Wrapped as an assertion so the call can run inside idleUntil lambdas.
            throw new AssertionError(e);
        }
    }

    /** Picks a picture in the gallery, as the system's picker hands it back. */
    static void pickPicture(FragmentActivity form, GridView pictures) throws Exception {
        int before = pictures.getAdapter().getCount();
        // The last cell is the add cell; tapping it opens the source popup.
        Backend.tapItem(pictures, before - 1);
        // The album choice makes the form start the system picker.
        Backend.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(com.evletor.library.R.id.tv_take_album));
        Intent picker = shadowOf(form).getNextStartedActivity();
        // Creates a small temp file with a .png name to hand back as the chosen picture.
        File file = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // Returns the file's URI as the picker would, with RESULT_OK.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Waits until the grid has one more cell, which shows the picture was added.
        Backend.idleUntil(() -> pictures.getAdapter().getCount() == before + 1);
    }
}
