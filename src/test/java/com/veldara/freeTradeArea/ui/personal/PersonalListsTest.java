/*
 * Robolectric tests of the personal-centre list screens: follows, fans, messages and replies,
 * collections, publishing history and the mailbox. Each test prepares data with direct api()
 * calls, often as a fresh account from newUser. It then builds the screen and waits for rows with
 * row(), or for a pager tab with tab(). It clicks them and checks the Intent that next() returns.
 * Several tests then go offline and build the screen again, so every first load fails, and check
 * that load-more brings each page once back online.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.TestSupport;
import com.veldara.freeTradeArea.modelbean.LiuYanBean;
import com.veldara.freeTradeArea.ui.home.HomeDetilsActivity;
import com.veldara.freeTradeArea.ui.interaction.HuDongXiangQingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;

import static com.veldara.freeTradeArea.ui.personal.P.*;
import static org.junit.Assert.*;

/** My follows, fans, messages, collections, history, mailbox. */
@RunWith(RobolectricTestRunner.class)
public class PersonalListsTest extends TestSupport {

    /**
     * Waits until the activity's support fragment manager holds a fragment of the given class,
     * then returns the first such fragment; null comes back only if none matches after the wait.
     */
    private static <F extends Fragment> F tab(AppCompatActivity a, Class<F> cls) {
        waitFor(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(cls::isInstance));
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        return null;
    }

    @Test
    public void followsListAndUnfollow() {
        // A new number gives an account with no follows, so after the single unfollow below the
        // server's follow list can be checked as empty.
        newUser("13900000501");
        // Following company 3 before the activity is built lets its first load show that company
        // as row 0.
        api().getguanzhu(Collections.singletonMap("company_id", "3")).blockingFirst();
        followActivity a = Robolectric.buildActivity(followActivity.class).setup().get();
        assertEquals("自贸区管委会", text(row(a, 0), R.id.home_item_title));
        click(row(a, 0), R.id.quxiao);
        RecyclerView rv = a.findViewById(R.id.home_recycler_view);
        // Child 0 stops being an item row once the unfollowed entry has left the list.
        waitFor(() -> rv.getChildAt(0).findViewById(R.id.home_item_ll) == null);
        // Checks the unfollow on the server as well as on screen.
        assertTrue(api().my_follows(1, 20).blockingFirst().getFollows().isEmpty());

        // a failed refresh turns load-more on; after page 2, an unfollow shows page 1 alone again
        api().getguanzhu(Collections.singletonMap("company_id", "1")).blockingFirst();
        api().getguanzhu(Collections.singletonMap("company_id", "2")).blockingFirst();
        SmartRefreshLayout l = a.findViewById(R.id.home_smart_refresh_layout);
        // The refresh shows the two new follows; row(a, 1) then waits until the second one is
        // bound.
        waitFor(l::autoRefresh);
        row(a, 1);
        // Refreshing while offline makes this refresh fail, which the comment above says turns
        // load-more on.
        offline(true);
        waitFor(l::autoRefresh);
        // The answer count is read while still offline, so both waits below count from the
        // load-more request onward.
        int before = server().answered();
        offline(false);
        // Online again, the load-more asks for page 2 and waitForAnswers(before, 1) waits for its
        // answer.
        waitFor(l::autoLoadMore);
        waitForAnswers(before, 1);
        // After this unfollow and its answer, an adapter count of 1 shows the list holds page 1
        // alone, with nothing kept from the page-2 load.
        click(row(a, 0), R.id.quxiao);
        waitForAnswers(before + 1, 2);
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void fansList() {
        login();
        FansActivity a = Robolectric.buildActivity(FansActivity.class).setup().get();
        // row(a, 0) waits for the first bound row and yields the RecyclerView as its parent; all
        // bound children are then searched for the fan 李四, so the fans' order does not matter.
        RecyclerView rv = (RecyclerView) row(a, 0).getParent();
        boolean found = false;
        for (int i = 0; i < rv.getChildCount(); i++) found |= text(rv.getChildAt(i), R.id.home_item_title).equals("李四");
        assertTrue(found);
    }

    /** A new interaction of user 1's company (so its id is not the company's), commented on by both seeded users. */
    private static int commentedInteraction() {
        // Logs in as the default user before posting and again at the end, so the caller is left
        // as that user; the same map is reused, so the comment requests also carry the title,
        // content and rich keys.
        login();
        HashMap<String, Object> map = new HashMap<>();
        map.put("title", "跟进");
        map.put("content", "跟进");
        map.put("rich", "x.png");
        api().sendhudong(map).blockingFirst();
        // The first interaction of page 1 is taken as the one just posted.
        int id = api().getInteractions(1, 20).blockingFirst().getInteractions().get(0).getId();
        map.put("interaction_id", id);
        map.put("msg", "留言");
        api().comment(map).blockingFirst();
        // The second comment comes from the other seeded account, PHONE2.
        login(PHONE2, PASSWORD);
        api().comment(map).blockingFirst();
        login();
        return id;
    }

    @Test
    public void messagesAndRepliesOpenTheInteractionAndReplyBack() {
        int id = commentedInteraction();
        DongTaiActivity a = Robolectric.buildActivity(DongTaiActivity.class).setup().get();
        // The first row of the messages tab opens the interaction detail carrying the id posted
        // above.
        click(row(tab(a, DongTaiLiuyanFragment.class), 0), R.id.home_item_ll);
        Intent open = next(a);
        assertEquals(HuDongXiangQingActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(id, open.getIntExtra("interaction_id", 0));
        // The replies tab's first row opens the same interaction, and its huifu button starts
        // HuiFuPingLunActivity with the Intent reused below.
        View huifu = row(tab(a, HuiFuFragment.class), 0);
        click(huifu, R.id.home_item_ll);
        assertEquals(id, next(a).getIntExtra("interaction_id", 0));
        click(huifu, R.id.huifu);
        Intent reply = next(a);
        assertEquals(HuiFuPingLunActivity.class.getName(), reply.getComponent().getClassName());

        // The reply is sent from a new account, so the first my_liuyan comment read back can only
        // be this reply.
        newUser("13900000502");
        // Building the reply screen from the Intent it was started with gives it the interaction
        // id that the stored comment must carry.
        HuiFuPingLunActivity h = Robolectric.buildActivity(HuiFuPingLunActivity.class, reply).setup().get();
        type(h, R.id.content_title, "谢谢回复");
        clickTitleRight(h);
        waitFor(h::isFinishing);
        LiuYanBean.CommentsBean mine = api().my_liuyan(1, 20).blockingFirst().getComments().get(0);
        assertEquals("谢谢回复", mine.getMsg());
        assertEquals(reply.getIntExtra("interaction_id", -1), mine.getInteraction_id());

        // Offline before building the second screen, so both tabs' first loads fail.
        offline(true);
        DongTaiActivity b = Robolectric.buildActivity(DongTaiActivity.class).setup().get();
        loadMoreAfterFailedFirstPages(tab(b, DongTaiLiuyanFragment.class), tab(b, HuiFuFragment.class));
    }

    @Test
    public void collectionOpensArticle() {
        newUser("13900000503");
        // With article 5 as the new account's only collection it is row 0, and its click passes
        // article_id as the String "5".
        api().getCollection(new HashMap<>(Collections.singletonMap("article_id", "5"))).blockingFirst();
        ShouCangActivity a = Robolectric.buildActivity(ShouCangActivity.class).setup().get();
        click(row(a, 0), R.id.home_item_ll);
        Intent intent = next(a);
        assertEquals(HomeDetilsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("5", intent.getStringExtra("article_id"));

        // 22 collections: after a failed load-more, the next one still brings page 2
        for (int i = 6; i <= 26; i++) api().getCollection(new HashMap<>(Collections.singletonMap("article_id", "" + i))).blockingFirst();
        ShouCangActivity b = Robolectric.buildActivity(ShouCangActivity.class).setup().get();
        RecyclerView rv = b.findViewById(R.id.home_recycler_view);
        waitFor(() -> rv.getAdapter().getItemCount() == 20);
        failedLoadMoreThenAnother(b.findViewById(R.id.home_smart_refresh_layout));
        waitFor(() -> rv.getAdapter().getItemCount() == 22);
    }

    @Test
    public void historyTabsRejectedShowsReason() {
        login();
        LiShiFaBuActivity a = Robolectric.buildActivity(LiShiFaBuActivity.class).setup().get();
        // The pending row's quxiao view reads 待审核, the approved row opens article 34 through
        // article_id, and the rejected row's quxiao view opens its detail with the extra id 33.
        assertEquals("待审核", text(row(tab(a, DaiShenHeFragment.class), 0), R.id.quxiao));
        click(row(tab(a, YiTongGuoFragment.class), 0), R.id.home_item_ll);
        assertEquals("34", next(a).getStringExtra("article_id"));
        click(row(tab(a, BoHuiFragment.class), 0), R.id.quxiao);
        Intent intent = next(a);
        assertEquals("33", intent.getStringExtra("id"));
        // The rejected detail is built from the Intent the list started, and its reason text is
        // awaited because it arrives with the answer.
        BoHuiXiangQingActivity d = Robolectric.buildActivity(BoHuiXiangQingActivity.class, intent).setup().get();
        waitFor(() -> text(d, R.id.yuanyin).equals("驳回原因:含有广告内容，不予发布"));

        // Offline before building the second history screen, so all three tabs' first loads fail.
        offline(true);
        LiShiFaBuActivity b = Robolectric.buildActivity(LiShiFaBuActivity.class).setup().get();
        loadMoreAfterFailedFirstPages(tab(b, DaiShenHeFragment.class), tab(b, BoHuiFragment.class), tab(b, YiTongGuoFragment.class));
    }

    @Test
    public void mailboxListsQuestionnairesAndForms() {
        login();
        WoDeXinXiangActivity a = Robolectric.buildActivity(WoDeXinXiangActivity.class).setup().get();
        // The questionnaire tab's first row starts its detail activity; only the class is checked.
        click(row(tab(a, YiJianZhengJIFragment.class), 0), R.id.home_item_ll);
        assertEquals(YiJianZhengJiXiangQingActivity.class, started(a));
        View form = row(tab(a, YiJianBiaoDanFragment.class), 0);
        click(form, R.id.home_item_ll);
        // The form detail is built from the Intent the row click started, and its description must
        // equal the name shown in that row.
        YiJianBiaoDanXiangQingActivity d = Robolectric.buildActivity(YiJianBiaoDanXiangQingActivity.class, next(a)).setup().get();
        waitFor(() -> text(d, R.id.wentimiaoshu).equals(text(form, R.id.home_item_name)));

        // Offline before building the second mailbox, so both tabs' first loads fail.
        offline(true);
        WoDeXinXiangActivity b = Robolectric.buildActivity(WoDeXinXiangActivity.class).setup().get();
        loadMoreAfterFailedFirstPages(tab(b, YiJianZhengJIFragment.class), tab(b, YiJianBiaoDanFragment.class));
    }
}
