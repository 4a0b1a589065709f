/*
 * Robolectric tests for the interaction tab and its pages: company interactions, hot questions,
 * questionnaires and the opinion form. They also cover the interaction detail with follow, comment
 * and reply, and publishing with photos. Screens are built or hosted against the fake server, and
 * the helpers from Ui find rows by text, pick photos and answer permission requests. Some tests
 * call the API directly to prepare data or check what was stored. The questionnaire test also
 * loads the server's page and posts its form as a browser would.
 */
package com.veldara.freeTradeArea.ui.interaction;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.TestSupport;
import com.veldara.freeTradeArea.api.ApiService;
import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.tools.AppTools;
import com.veldara.freeTradeArea.ui.main.LoginActivity;
import com.veldara.freeTradeArea.ui.personal.HuiFuPingLunActivity;
import com.veldara.freeTradeArea.ui.personal.WoDeXinXiangActivity;
import com.veldara.freeTradeArea.ui.personal.YiJianZhengJIFragment;
import com.veldara.freeTradeArea.ui.personal.YiJianZhengJiXiangQingActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.veldara.freeTradeArea.ui.interaction.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The interaction tab, its detail, publishing, questionnaires and the opinion form. */
@RunWith(RobolectricTestRunner.class)
public class InteractionTest extends TestSupport {

    @Test
    public void tabsListInteractionsQuestionsAndQuestionnaires() {
        // Hosting the tab creates all four pages. The form page is only looked up, to check that
        // it exists.
        InteractionFragment tab = host(new InteractionFragment());
        InteractionDetailsFragment details = find(tab, InteractionDetailsFragment.class);
        AnswerFragment answers = find(tab, AnswerFragment.class);
        DiaoChaWenJuanFragment questionnaires = find(tab, DiaoChaWenJuanFragment.class);
        find(tab, TianXieBiaoDanFragment.class);
        waitFor(() -> texts(details.homeRecyclerView).contains("海川科技有限公司")
                && answers.homeRecyclerView.getAdapter().getItemCount() >= 3
                && texts(questionnaires.homeRecyclerView).contains("人才服务需求调查..."));
        row(details.homeRecyclerView, "蓝湾物流有限公司").findViewById(R.id.home_item_ll).performClick();
        Intent intent = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(HuDongXiangQingActivity.class.getName(), intent.getComponent().getClassName());
        // A row opens the interaction detail with its id as an int extra, here 2.
        assertEquals(2, intent.getIntExtra("interaction_id", 0));
        removeTabWithItsPages(tab);
    }

    @Test
    public void detailLoggedOutSendsFollowToLogin() {
        // The detail for interaction 2 shows the company's registered capital and its comments.
        HuDongXiangQingActivity a = detail(2);
        waitFor(() -> texts(a.homeRecyclerView).contains("专线的时效是多久？"));
        assertEquals("注册资金：500万", a.zhucezijin.getText().toString());
        click(a.guanzhu);
        // Logged out, follow opens the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void followCommentAndReply() {
        login();
        // a fresh interaction of the user's company 1, so its id differs from the company's
        ApiService api = HttpManager.getInstance().getOkHttpUrlService();
        HashMap<String, Object> post = new HashMap<>();
        post.put("title", "跟进");
        post.put("content", "跟进" + System.nanoTime());
        post.put("rich", "x.png");
        // Posts a new interaction through the API. The first item of page 1 is then taken as the
        // newest one, and its id is used for the detail.
        api.sendhudong(post).blockingFirst();
        HuDongXiangQingActivity a = detail(api.getInteractions(1, 20).blockingFirst().getInteractions().get(0).getId());
        String before = a.guanzhu.getText().toString();
        click(a.guanzhu);
        // Follow flips its label once the server answers. The starting label is read first, so the
        // check holds in either state.
        waitFor(() -> !before.equals(a.guanzhu.getText().toString()));

        // nanoTime makes the comment unique, so that contains cannot match an older comment.
        String msg = "交货期多久？" + System.nanoTime();
        a.discuss_et.setText(msg);
        a.again_matching.performClick();
        waitFor(() -> texts(a.homeRecyclerView).contains(msg));

        // Tapping the comment opens the reply screen. That intent is built directly so the reply
        // can be sent from it.
        row(a.homeRecyclerView, msg).findViewById(R.id.home_item_ll).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(HuiFuPingLunActivity.class.getName(), intent.getComponent().getClassName());
        HuiFuPingLunActivity reply = Robolectric.buildActivity(HuiFuPingLunActivity.class, intent).setup().get();
        ((android.widget.EditText) reply.findViewById(R.id.content_title)).setText("回复" + msg);
        // The title bar's right text sends the reply and finishes the screen.
        reply.findViewById(com.veni.tools.R.id.veni_title_right_text).performClick();
        waitFor(reply::isFinishing);
        later();
        // Only a refresh of the detail list shows the new reply.
        assertTrue(a.homeSmartRefreshLayout.autoRefresh());
        waitFor(() -> texts(a.homeRecyclerView).contains("回复" + msg));
        // the answer ends the refresh, so a second pull is taken
        assertTrue(a.homeSmartRefreshLayout.autoRefresh());
    }

    @Test
    public void publishInteractionWithPhotoIsListed() throws Exception {
        login();
        grantStorage();
        HashMap<String, Object> post = new HashMap<>();
        post.put("title", "旧");
        post.put("content", "旧");
        post.put("rich", "x.png");
        // Twenty older posts push the list past one page of 20, so the new post's list needs a
        // second page to reach 23 items.
        for (int i = 0; i < 20; i++) HttpManager.getInstance().getOkHttpUrlService().sendhudong(post).blockingFirst();
        QiYeHuDongFaBuActivity a = Robolectric.buildActivity(QiYeHuDongFaBuActivity.class).setup().get();
        pickPhoto(a, a.gridView);
        String content = "新品发布" + System.nanoTime();
        a.contentTitle.setText("新品");
        a.content.setText(content);
        click(a.registBtn);
        waitFor(a::isFinishing);
        InteractionDetailsFragment list = host(new InteractionDetailsFragment());
        waitFor(() -> texts(list.homeRecyclerView).contains(content));
        later();
        failedLoadMoreThenAnother(list.homeSmartRefreshLayout);
        waitFor(() -> list.homeRecyclerView.getAdapter().getItemCount() == 23);
    }

    @Test
    public void askHotQuestionWithPhotoIsListed() throws Exception {
        login();
        grantStorage();
        HashMap<String, Object> old = new HashMap<>();
        old.put("question", "旧");
        old.put("img", "x.png");
        for (int i = 0; i < 20; i++) HttpManager.getInstance().getOkHttpUrlService().sendredianjieda(old).blockingFirst();
        ReDianJieDaActivity a = Robolectric.buildActivity(ReDianJieDaActivity.class).setup().get();
        click(a.registBtn);
        // An empty question is stopped locally with a toast.
        assertEquals("请输入内容", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        String question = "如何申请补贴？" + System.nanoTime();
        a.content.setText(question);
        pickPhoto(a, a.gridView);
        // Waits for the second photo's upload to be answered before removing the first.
        int before = server().answered();
        pickPhoto(a, a.gridView);
        waitForAnswers(before, 1);
        // the first photo is taken out again, so only the second is sent
        a.gridView.performItemClick(a.gridView.getChildAt(0), 0, 0);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.veni_dialog_left).performClick();
        click(a.registBtn);
        waitFor(a::isFinishing);
        AnswerFragment list = host(new AnswerFragment());
        waitFor(() -> texts(list.homeRecyclerView).contains(question));
        later();
        failedLoadMoreThenAnother(list.homeSmartRefreshLayout);
        waitFor(() -> list.homeRecyclerView.getAdapter().getItemCount() == 24);
        // The newest stored question has a single image name with no comma, so only the second
        // photo was sent.
        assertFalse(HttpManager.getInstance().getOkHttpUrlService().getProblems(1, 20).blockingFirst().getProblems().get(0).getImg().contains(","));
    }

    @Test
    public void questionnaireAnsweredOnItsPageIsInTheMailbox() throws Exception {
        login();
        // the first page fails; a load-more then starts the list, and a refresh is taken after it
        offline(true);
        DiaoChaWenJuanFragment list = host(new DiaoChaWenJuanFragment());
        later();
        offline(false);
        int before = server().answered();
        assertTrue(list.homeSmartRefreshLayout.autoLoadMore());
        waitForAnswers(before, 1);
        assertTrue(list.homeSmartRefreshLayout.autoRefresh());
        waitFor(() -> texts(list.homeRecyclerView).contains("人才服务需求调查"));
        row(list.homeRecyclerView, "人才服务需求调查").findViewById(R.id.home_item_ll).performClick();
        Intent intent = shadowOf(list.getActivity()).getNextStartedActivity();
        WenJuanXiangQingActivity a = Robolectric.buildActivity(WenJuanXiangQingActivity.class, intent).setup().get();
        waitFor(() -> "人才服务需求调查".equals(a.mingzi.getText().toString()));
        URL page = new URL(shadowOf(a.content).getLastLoadedUrl());
        // The questionnaire page URL carries the user's token and questionnaire id 3.
        assertEquals(server().baseUrl() + "quesdetail.html?atoken=" + AppTools.getToken() + "&quesid=3", page.toString());
        // the page's form, submitted as a browser does
        String html = new String(page.openStream().readAllBytes(), StandardCharsets.UTF_8);
        // Captures the form's action and a field name from the page HTML.
        Matcher form = Pattern.compile("<form method=\"post\" action=\"([^\"]*)\".*name=\"(\\w+)\"").matcher(html);
        assertTrue(html, html.contains("人才服务需求调查") && form.find());
        // The action is resolved against the page URL. An empty answer gets 400 with an error JSON
        // body, and a filled answer gets 200.
        HttpURLConnection empty = submit(new URL(page, form.group(1)), form.group(2) + "=");
        assertEquals(400, empty.getResponseCode());
        assertEquals("{\"code\":1,\"msg\":\"请填写回答\"}", new String(empty.getErrorStream().readAllBytes(), StandardCharsets.UTF_8));
        assertEquals(200, submit(new URL(page, form.group(1)), form.group(2) + "=" + URLEncoder.encode("最需要：人才公寓", "UTF-8")).getResponseCode());

        WoDeXinXiangActivity box = Robolectric.buildActivity(WoDeXinXiangActivity.class).setup().get();
        waitFor(() -> texts(box.getWindow().getDecorView()).contains("人才服务需求调查"));
        ViewGroup answers = box.getSupportFragmentManager().getFragments().stream().filter(YiJianZhengJIFragment.class::isInstance)
                .findFirst().get().getView().findViewById(R.id.home_recycler_view);
        // With a split limit of −1, the number of pieces minus one counts the matches.
        // "a人才服务需求调查b" splits into 2 pieces, i.e. one entry.
        assertEquals(1, texts(answers).split("人才服务需求调查", -1).length - 1);
        row(answers, "人才服务需求调查").findViewById(R.id.home_item_ll).performClick();
        YiJianZhengJiXiangQingActivity d = Robolectric.buildActivity(YiJianZhengJiXiangQingActivity.class,
                shadowOf(box).getNextStartedActivity()).setup().get();
        WebView answer = d.findViewById(R.id.content);
        waitFor(() -> shadowOf(answer).getLastLoadDataWithBaseURL() != null);
        // The answer detail shows the submitted text wrapped in a paragraph.
        assertEquals("<p>最需要：人才公寓</p>", shadowOf(answer).getLastLoadDataWithBaseURL().data);
    }

    private static HttpURLConnection submit(URL url, String form) throws Exception {
        // setDoOutput makes the connection send a request body as a POST. The request completes
        // when the caller reads the response code.
        HttpURLConnection post = (HttpURLConnection) url.openConnection();
        post.setDoOutput(true);
        post.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        return post;
    }

    @Test
    public void opinionFormChecksInputThenSubmits() throws Exception {
        login();
        grantStorage();
        TianXieBiaoDanFragment f = host(new TianXieBiaoDanFragment());
        click(f.registBtn);
        // The checks run in order: name, then picture.
        waitToast("请输入名字");
        f.shi.performClick();
        // After shi is tapped the name field is no longer focusable, and the next submit asks for
        // a picture instead of a name.
        assertFalse(f.xingming.isFocusable());
        f.wentimiaoshu.setText("建议增加园区停车位");
        click(f.registBtn);
        waitToast("请选择图片");
        pickPhoto(f.getActivity(), f.gridView);
        click(f.registBtn);
        waitToast("提交成功");
    }

    @Test
    public void storageRefusedThenGrantedOnTapLetsTheFormPickPhotos() {
        login();
        TianXieBiaoDanFragment f = host(new TianXieBiaoDanFragment());
        // Refuses storage first (−1). The form still fills its grid, but a tap does not reach the
        // picker until storage is granted and answered (0).
        answerPermission(f.getActivity(), -1);
        waitFor(() -> f.gridView.getChildCount() > 0);
        f.gridView.performItemClick(f.gridView.getChildAt(0), 0, 0);
        grantStorage();
        answerPermission(f.getActivity(), 0);
        f.gridView.performItemClick(f.gridView.getChildAt(0), 0, 0);
        // Once granted, tapping the grid opens the system content picker for a result.
        assertEquals(Intent.ACTION_GET_CONTENT, lastStartedForResult(f.getActivity()).getAction());
    }

    private static HuDongXiangQingActivity detail(int id) {
        HuDongXiangQingActivity a = Robolectric.buildActivity(HuDongXiangQingActivity.class,
                new Intent().putExtra("interaction_id", id)).setup().get();
        // Waits for the company name so the detail's data has loaded before it is returned.
        waitFor(() -> a.gongsimingzi.getText().length() > 0);
        return a;
    }
}
