/*
 * Robolectric tests for the home tabs, search, and the article detail with its collect, like and
 * share actions. rows, openFirst and failing are shared with other tests. rows counts real rows,
 * openFirst taps the first row and returns the started intent, and failing runs one step offline
 * until its error toast appears. Tests host screens against the fake server and poll with waitFor
 * until the expected data is shown.
 */
package com.veldara.freeTradeArea.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.TestSupport;
import com.veldara.freeTradeArea.tools.AppTools;
import com.veldara.freeTradeArea.ui.main.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The home tabs, search and the article detail. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends TestSupport {

    /** Rows shown by a list (0 while the empty view shows). */
    public static int rows(RecyclerView list) {
        RecyclerView.Adapter a = list.getAdapter();
        // An adapter with exactly one item of a type other than 0 is showing its empty view, so
        // that counts as 0 rows. Twenty items count as 20, and a single item of type 0 counts as
        // 1.
        return a.getItemCount() == 1 && a.getItemViewType(0) != 0 ? 0 : a.getItemCount();
    }

    /** Taps the first row's item view and returns the started intent. */
    public static Intent openFirst(Activity activity, RecyclerView list) {
        // Waits until the first child is bound and contains the item view, because rows can be
        // counted before they are laid out.
        waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.home_item_ll) != null);
        list.getChildAt(0).findViewById(R.id.home_item_ll).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Takes the step offline, checks that it started, and waits until its failure is shown. */
    static void failing(BooleanSupplier step) {
        // Records the toast count first, then requires the step to report that it started. It
        // waits for any new toast and goes back online, so the step must return true.
        int shown = ShadowToast.shownToastCount();
        offline(true);
        assertTrue(step.getAsBoolean());
        waitFor(() -> ShadowToast.shownToastCount() > shown);
        offline(false);
    }

    @Test
    public void tabsListTheirCategoryAndLoadMoreUntilAShortPage() {
        HomeFragment home = host(new HomeFragment());
        InformationFragment info = find(home, InformationFragment.class);
        UnscrambleFragment unscramble = find(home, UnscrambleFragment.class);
        HandbookFragment handbook = find(home, HandbookFragment.class);
        // The first page of category 1 shows 20 of its 21 rows, while the other two tabs show 2
        // each.
        waitFor(() -> rows(info.homeRecyclerView) == 20 && rows(unscramble.homeRecyclerView) == 2
                && rows(handbook.homeRecyclerView) == 2);
        // The banner's first child is a ViewPager with three pages.
        assertEquals(3, ((ViewPager) info.bannerView.getChildAt(0)).getAdapter().getCount());
        // category 1 holds 21 articles: a failed load-more is asked again, the second page has one and ends paging
        SmartRefreshLayout refresh = info.homeSmartRefreshLayout;
        failing(refresh::autoLoadMore);
        assertTrue(refresh.autoLoadMore());
        // the list is back in place once the page has arrived
        waitFor(() -> rows(info.homeRecyclerView) == 21 && info.homeRecyclerView.getTranslationY() == 0);
        assertFalse(refresh.autoLoadMore());
        assertFalse(handbook.homeSmartRefreshLayout.autoLoadMore());
        // a refresh starts again at page 1 and lets paging run again
        assertTrue(refresh.autoRefresh());
        // After the refresh only page 1, 20 rows, is shown again, and load-more can start once
        // more.
        waitFor(() -> rows(info.homeRecyclerView) == 20 && info.homeRecyclerView.getTranslationY() == 0);
        assertTrue(refresh.autoLoadMore());

        Intent intent = openFirst(home.getActivity(), unscramble.homeRecyclerView);
        assertEquals(HomeDetilsActivity.class.getName(), intent.getComponent().getClassName());
        // The first unscramble row opens article 23 with "name" "2", the category of that tab.
        assertEquals("23", intent.getStringExtra("article_id"));
        assertEquals("2", intent.getStringExtra("name"));

        home.viewpager.setCurrentItem(2);
        // Moving to the third page saves category "3".
        assertEquals("3", AppTools.getCategory2_id());
        click(home.sousuo);
        assertEquals(SouSuoActivity.class.getName(),
                shadowOf(home.getActivity()).getNextStartedActivity().getComponent().getClassName());
        removeTabWithItsPages(home);
    }

    @Test
    public void searchFindsWordsInTheSavedCategory() {
        // Search uses the category saved in AppTools, here "2".
        AppTools.saveCategory2_id(org.robolectric.RuntimeEnvironment.getApplication(), "2");
        SouSuoActivity search = Robolectric.buildActivity(SouSuoActivity.class).setup().get();
        click(search.sousuo);
        // An empty search is stopped locally with a toast.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        search.contentTitle.setText("没有这个词");
        // Counts server answers so the test waits for exactly one more request before checking the
        // empty result.
        int before = server().answered();
        click(search.sousuo);
        waitForAnswers(before, 1);
        assertEquals(0, rows(search.homeRecyclerView));
        // the empty view retries with the words now typed
        search.contentTitle.setText("负面清单");
        waitFor(() -> search.homeRecyclerView.getChildCount() == 1);
        ((ViewGroup) search.homeRecyclerView.getChildAt(0)).getChildAt(0).performClick();
        waitFor(() -> rows(search.homeRecyclerView) == 1);
        Intent intent = openFirst(search, search.homeRecyclerView);
        assertEquals("23", intent.getStringExtra("article_id"));
        // Search results open the detail without a "name" extra.
        assertNull(intent.getStringExtra("name"));

        // a load-more with no list yet (the search failed) asks for page 1; a failed load-more is asked again
        AppTools.saveCategory2_id(RuntimeEnvironment.getApplication(), "1");
        SouSuoActivity more = Robolectric.buildActivity(SouSuoActivity.class).setup().get();
        more.contentTitle.setText("自贸区");
        // The first search fails offline, so the list is empty. Category 1 has 21 articles, so one
        // load-more then gives 20 rows and a second gives 21.
        failing(() -> { click(more.sousuo); return true; });
        assertTrue(more.homeSmartRefreshLayout.autoLoadMore());
        waitFor(() -> rows(more.homeRecyclerView) == 20);
        failing(more.homeSmartRefreshLayout::autoLoadMore);
        assertTrue(more.homeSmartRefreshLayout.autoLoadMore());
        waitFor(() -> rows(more.homeRecyclerView) == 21);
    }

    static int icon(ImageView view) {
        // Returns the resource id the image's drawable was created from, which lets the test tell
        // toggle states apart by icon.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void articleCollectAndLikeToggleForTheUserAndNeedLogin() {
        login();
        HomeDetilsActivity detail = Robolectric.buildActivity(HomeDetilsActivity.class,
                new Intent().putExtra("article_id", "24").putExtra("name", "2")).setup().get();
        // Waits for both the title and the collect icon, because the icon reflects this user's
        // collect state from the server.
        waitFor(() -> detail.title.getText().length() > 0 && detail.shoucangtupian.getDrawable() != null);
        assertEquals("政策详情", ((android.widget.TextView) detail.toolbarTitleView.findViewById(R.id.veni_title_text)).getText());
        // A category-2 article ("name" "2") shows the "政策详情" title and keeps the plain-text view
        // hidden.
        assertEquals(View.GONE, detail.content_text.getVisibility());
        assertEquals(R.mipmap.huishoucang, icon(detail.shoucangtupian));
        click(detail.shoucang);
        // Collect switches the icon to tianjiashoucang after a success toast. Like sets the count
        // to 1, and a second like returns it to 0.
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()) && icon(detail.shoucangtupian) == R.mipmap.tianjiashoucang);
        click(detail.xihuang);
        waitFor(() -> "1".equals(detail.favoriteNum.getText().toString()) && icon(detail.aixingtupian) == R.mipmap.aixin);
        click(detail.xihuang);
        waitFor(() -> "0".equals(detail.favoriteNum.getText().toString()) && icon(detail.aixingtupian) == R.mipmap.huiaixin);
        click(detail.shoucang);
        waitFor(() -> icon(detail.shoucangtupian) == R.mipmap.huishoucang);
        // a toggle that fails says so
        failing(() -> { click(detail.shoucang); return true; });
        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());

        click(detail.fenxiang);
        // Item 0 of the share dialog shares a link with id=24&type=0.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertTrue(ShareAction.SHARED.get(ShareAction.SHARED.size() - 1).contains("id=24&type=0"));

        // a posted item ("name" 1) shows picture and plain text; logged out, the toggles open the login
        logout();
        HomeDetilsActivity post = Robolectric.buildActivity(HomeDetilsActivity.class,
                new Intent().putExtra("article_id", "26").putExtra("name", "1")).setup().get();
        // A posted item ("name" "1") fills the plain-text view and shows its picture.
        waitFor(() -> post.content_text.getText().length() > 0);
        assertEquals(View.VISIBLE, post.img.getVisibility());
        // Logged out, each toggle opens the login screen instead of calling the server.
        click(post.shoucang);
        assertEquals(LoginActivity.class.getName(), shadowOf(post).getNextStartedActivity().getComponent().getClassName());
        click(post.xihuang);
        assertEquals(LoginActivity.class.getName(), shadowOf(post).getNextStartedActivity().getComponent().getClassName());
    }
}
