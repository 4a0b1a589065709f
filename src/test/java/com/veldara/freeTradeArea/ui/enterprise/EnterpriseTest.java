/*
 * Robolectric tests for the company list, a company's detail, its article history and the posted
 * items, all run against the fake HTTP server. Screens are built or hosted, then waitFor polls
 * until rows or text arrive. rows and openFirst come from HomeTest. pagingServer starts a second
 * server whose seed has enough extra companies and articles to need two pages.
 * pagesOnAfterFailures walks a list through failed and successful load-mores and a refresh, and
 * HttpManager.SERVER_PROPERTY picks which server later requests go to.
 */
package com.veldara.freeTradeArea.ui.enterprise;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.veldara.freeTradeArea.TestSupport;
import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.tools.AppTools;
import com.veldara.freeTradeArea.ui.home.HomeDetilsActivity;
import com.veldara.freeTradeArea.ui.main.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import freetradearea.server.FakeServer;

import static com.veldara.freeTradeArea.ui.home.HomeTest.openFirst;
import static com.veldara.freeTradeArea.ui.home.HomeTest.rows;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Companies, a company's detail and articles, posted items. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseTest extends TestSupport {

    /**
     * Opens the detail for the given company id and waits until both the address and two article
     * rows have loaded, so callers act on a filled screen.
     */
    static QiYeXiangQingActivity company(String id) {
        QiYeXiangQingActivity screen = Robolectric.buildActivity(QiYeXiangQingActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        waitFor(() -> screen.dizhi.getText().length() > 0 && rows(screen.homeRecyclerView) == 2);
        return screen;
    }

    /** A new server with the seed and 20 more companies and public articles in each of categories 5, 6 and 7; its address. */
    public static String pagingServer() throws IOException {
        // Reads the seed from a path relative to the working directory and parses it into a
        // mutable JSON tree.
        JsonObject seed = new Gson().fromJson(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                StandardCharsets.UTF_8), JsonObject.class);
        JsonArray companies = seed.getAsJsonArray("companies"), articles = seed.getAsJsonArray("articles");
        // Adds 20 companies, ids 100 to 119, each a copy of the first seeded company with a new
        // id.
        for (int i = 100; i < 120; i++) {
            companies.add(companies.get(0).deepCopy());
            companies.get(companies.size() - 1).getAsJsonObject().addProperty("id", i);
            for (int category = 5; category <= 7; category++) {
                // Three articles per new company, one per category. Ids are i*10+category, so
                // i=100 gives 1005, 1006 and 1007, and ids 1005 to 1197 never repeat.
                JsonObject article = articles.get(0).deepCopy().getAsJsonObject();
                article.addProperty("id", i * 10 + category);
                article.addProperty("category2_id", category);
                articles.add(article);
            }
        }
        // Writes the enlarged seed to a temporary file and starts a FakeServer on it, returning
        // only the base URL that callers put into SERVER_PROPERTY.
        Path path = Files.createTempFile("seed", ".json");
        Files.write(path, seed.toString().getBytes(StandardCharsets.UTF_8));
        return new FakeServer(0, path).baseUrl();
    }

    /**
     * A list of `total` (20 to 40) rows on `online`, first shown offline: a load-more fails offline, the next starts
     * the list with page 1; after a refresh, a load-more fails offline and the next brings the rest.
     */
    public static void pagesOnAfterFailures(SmartRefreshLayout refresh, RecyclerView list, String online, int total) {
        // Going offline makes the first load-more fail. waitFor retries autoLoadMore until it
        // reports that a load-more started.
        offline(true);
        waitFor(refresh::autoLoadMore);
        // Pointing the server property at online sends the next load-more there. With no list yet
        // it fetches page 1, giving 20 rows.
        System.setProperty(HttpManager.SERVER_PROPERTY, online);
        waitFor(refresh::autoLoadMore);
        waitFor(() -> rows(list) == 20);
        // A refresh starts again at page 1, so the count stays at 20.
        waitFor(refresh::autoRefresh);
        waitFor(() -> rows(list) == 20);
        // A second offline load-more fails. The online retry then fetches page 2 with the
        // remaining total − 20 rows, which is why total stays between 20 and 40.
        offline(true);
        waitFor(refresh::autoLoadMore);
        System.setProperty(HttpManager.SERVER_PROPERTY, online);
        waitFor(refresh::autoLoadMore);
        waitFor(() -> rows(list) == total);
    }

    @Test
    public void companiesAndPostedItemsListAndOpen() throws IOException {
        EnterpriseFragment tab = host(new EnterpriseFragment());
        EnterpriseDetilsFragment companies = find(tab, EnterpriseDetilsFragment.class);
        SendInfoFragment posts = find(tab, SendInfoFragment.class);
        // The seed holds three companies and three posted items, so each list shows 3 rows.
        waitFor(() -> rows(companies.homeRecyclerView) == 3 && rows(posts.homeRecyclerView) == 3);
        // Three rows is a short first page, so no load-more can start.
        assertFalse(companies.homeSmartRefreshLayout.autoLoadMore());
        Intent intent = openFirst(tab.getActivity(), companies.homeRecyclerView);
        assertEquals(QiYeXiangQingActivity.class.getName(), intent.getComponent().getClassName());
        // The first company row opens the detail with the company id as a string extra.
        assertEquals("3", intent.getStringExtra("id"));

        intent = openFirst(tab.getActivity(), posts.homeRecyclerView);
        assertEquals(HomeDetilsActivity.class.getName(), intent.getComponent().getClassName());
        // Posted items open the article detail with "name" set to "1".
        assertEquals("1", intent.getStringExtra("name"));
        click(posts.sendInfo);
        intent = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(PostMessageActivity.class.getName(), intent.getComponent().getClassName());
        // The post button passes category 5 to the publishing screen as an int extra.
        assertEquals(5, intent.getIntExtra("category2_id", 0));
        tab.viewpager.setCurrentItem(1);
        // Selecting the second page saves its category, 5, through AppTools.
        assertEquals("5", AppTools.getCategory2_id());
        removeTabWithItsPages(tab);

        // Paging server: 3 seeded companies plus 20 copies make 23. The category-5 posts also
        // reach 23.
        String paging = pagingServer();
        offline(true);
        // Hosted while offline, so both lists start without their first page.
        EnterpriseFragment shownOffline = host(new EnterpriseFragment());
        EnterpriseDetilsFragment more = find(shownOffline, EnterpriseDetilsFragment.class);
        pagesOnAfterFailures(more.homeSmartRefreshLayout, more.homeRecyclerView, paging, 23);
        SendInfoFragment morePosts = find(shownOffline, SendInfoFragment.class);
        pagesOnAfterFailures(morePosts.homeSmartRefreshLayout, morePosts.homeRecyclerView, paging, 23);
    }

    @Test
    public void companyDetailFollowsArticlesAndShares() {
        // Logged out, following is not sent to the server; it opens the login screen instead.
        QiYeXiangQingActivity anonymous = company("3");
        assertEquals("关注", anonymous.guanzhu.getText().toString());
        click(anonymous.guanzhu);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(anonymous).getNextStartedActivity().getComponent().getClassName());
        // "All history" opens the article history with the same company id.
        anonymous.lishiquanbu.performClick();
        Intent all = shadowOf(anonymous).getNextStartedActivity();
        assertEquals(LiShiWenZhangActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("3", all.getStringExtra("id"));
        // Company articles open the detail without a "name" extra.
        assertNull(openFirst(anonymous, anonymous.homeRecyclerView).getStringExtra("name"));

        login();
        QiYeXiangQingActivity screen = company("3");
        click(screen.guanzhu);
        // Logged in, each tap flips the label once the server has answered: "关注" becomes "取消关注"
        // and then changes back.
        waitFor(() -> "取消关注".equals(screen.guanzhu.getText().toString()));
        click(screen.guanzhu);
        waitFor(() -> "关注".equals(screen.guanzhu.getText().toString()));
        click(screen.registBtn);
        // Item 1 of the share dialog shares to WEIXIN_CIRCLE. SHARED records each share as text,
        // and its last entry's link holds id=3&type=1.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertTrue(ShareAction.SHARED.get(ShareAction.SHARED.size() - 1).startsWith("WEIXIN_CIRCLE"));
        assertTrue(ShareAction.SHARED.get(ShareAction.SHARED.size() - 1).contains("id=3&type=1"));
    }

    @Test
    public void navigationNeedsTheMapApp() {
        QiYeXiangQingActivity screen = company("1");
        // Without the map app the address tap only shows a toast and starts nothing.
        screen.dizhill.performClick();
        assertEquals("尚未安装高德地图", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Installing a package with the map app's name makes the same tap start an intent aimed at
        // that package, with company 1's coordinates as destination.
        PackageInfo map = new PackageInfo();
        map.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(map);
        screen.dizhill.performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", intent.getPackage());
        assertTrue(intent.getDataString().contains("dlat=36.07&dlon=120.38"));
    }

    @Test
    public void historyPagesTwentyAtATime() {
        LiShiWenZhangActivity history = Robolectric.buildActivity(LiShiWenZhangActivity.class,
                new Intent().putExtra("id", "3")).setup().get();
        SmartRefreshLayout refresh = history.homeSmartRefreshLayout;
        // Company 3 has 23 history articles. The first page shows 20 rows.
        waitFor(() -> rows(history.homeRecyclerView) == 20);
        assertTrue(refresh.autoLoadMore());
        // A load-more brings the last 3 rows. A translation of 0 means the list has settled back,
        // and the short page then ends paging.
        waitFor(() -> rows(history.homeRecyclerView) == 23 && history.homeRecyclerView.getTranslationY() == 0);
        assertFalse(refresh.autoLoadMore());
        Intent intent = openFirst(history, history.homeRecyclerView);
        assertEquals(HomeDetilsActivity.class.getName(), intent.getComponent().getClassName());
        // History articles open the detail with no "name" extra.
        assertNull(intent.getStringExtra("name"));

        offline(true);
        LiShiWenZhangActivity shownOffline = Robolectric.buildActivity(LiShiWenZhangActivity.class,
                new Intent().putExtra("id", "3")).setup().get();
        // A history screen first shown offline pages on the usual server, which holds 23 articles
        // for company 3.
        pagesOnAfterFailures(shownOffline.homeSmartRefreshLayout, shownOffline.homeRecyclerView, server().baseUrl(), 23);
    }
}
