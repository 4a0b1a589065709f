package com.veldara.freeTradeArea.ui.enterprise;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.veldara.freeTradeArea.TestSupport;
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

import static com.veldara.freeTradeArea.ui.home.HomeTest.openFirst;
import static com.veldara.freeTradeArea.ui.home.HomeTest.rows;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Issue 6: companies, a company's detail and articles, posted items. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseTest extends TestSupport {

    static QiYeXiangQingActivity company(String id) {
        QiYeXiangQingActivity screen = Robolectric.buildActivity(QiYeXiangQingActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        waitFor(() -> screen.dizhi.getText().length() > 0 && rows(screen.homeRecyclerView) == 2);
        return screen;
    }

    @Test
    public void companiesAndPostedItemsListAndOpen() {
        EnterpriseFragment tab = host(new EnterpriseFragment());
        EnterpriseDetilsFragment companies = find(tab, EnterpriseDetilsFragment.class);
        SendInfoFragment posts = find(tab, SendInfoFragment.class);
        waitFor(() -> rows(companies.homeRecyclerView) == 3 && rows(posts.homeRecyclerView) == 3);
        assertFalse(companies.homeSmartRefreshLayout.autoLoadMore());
        Intent intent = openFirst(tab.getActivity(), companies.homeRecyclerView);
        assertEquals(QiYeXiangQingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("3", intent.getStringExtra("id"));

        intent = openFirst(tab.getActivity(), posts.homeRecyclerView);
        assertEquals(HomeDetilsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("name"));
        click(posts.sendInfo);
        intent = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(PostMessageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(5, intent.getIntExtra("category2_id", 0));
        tab.viewpager.setCurrentItem(1);
        assertEquals("5", AppTools.getCategory2_id());
        removeTabWithItsPages(tab);
    }

    @Test
    public void companyDetailFollowsArticlesAndShares() {
        QiYeXiangQingActivity anonymous = company("3");
        assertEquals("关注", anonymous.guanzhu.getText().toString());
        click(anonymous.guanzhu);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(anonymous).getNextStartedActivity().getComponent().getClassName());
        anonymous.lishiquanbu.performClick();
        Intent all = shadowOf(anonymous).getNextStartedActivity();
        assertEquals(LiShiWenZhangActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("3", all.getStringExtra("id"));
        assertNull(openFirst(anonymous, anonymous.homeRecyclerView).getStringExtra("name"));

        login();
        QiYeXiangQingActivity screen = company("3");
        click(screen.guanzhu);
        waitFor(() -> "取消关注".equals(screen.guanzhu.getText().toString()));
        click(screen.guanzhu);
        waitFor(() -> "关注".equals(screen.guanzhu.getText().toString()));
        click(screen.registBtn);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertTrue(ShareAction.SHARED.get(ShareAction.SHARED.size() - 1).startsWith("WEIXIN_CIRCLE"));
        assertTrue(ShareAction.SHARED.get(ShareAction.SHARED.size() - 1).contains("id=3&type=1"));
    }

    @Test
    public void navigationNeedsTheMapApp() {
        QiYeXiangQingActivity screen = company("1");
        screen.dizhill.performClick();
        assertEquals("尚未安装高德地图", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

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
        waitFor(() -> rows(history.homeRecyclerView) == 20);
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> rows(history.homeRecyclerView) == 23 && history.homeRecyclerView.getTranslationY() == 0);
        assertFalse(refresh.autoLoadMore());
        Intent intent = openFirst(history, history.homeRecyclerView);
        assertEquals(HomeDetilsActivity.class.getName(), intent.getComponent().getClassName());
        assertNull(intent.getStringExtra("name"));
    }
}
