// Stand-in for the app's backend server, which cannot be had here (see stubs/server/README.md).
package freetradearea.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's backend (conventions in ../../README.md): in-memory data loaded from
 * seed.json, one handler per service method under /api/, stored files under /files/.
 */
public class FakeServer {
    private static final Logger LOG = Logger.getLogger("FakeServer");
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNgYPgPAAEDAQAIicLsAAAAAElFTkSuQmCC");
    private final HttpServer http;
    private final String base;
    private final JsonObject db;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private final AtomicInteger answered = new AtomicInteger();

    /** An answer refused: HTTP status and the body {"code":..,"msg":..}. */
    static class Refused extends RuntimeException {
        final int status, code;

        Refused(int status, int code, String msg) {
            super(msg);
            this.status = status;
            this.code = code;
        }
    }

    public FakeServer(int port, Path seed) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        String text = new String(Files.readAllBytes(seed), StandardCharsets.UTF_8).replace("{base}", base);
        db = new Gson().fromJson(text, JsonObject.class);
        Matcher m = Pattern.compile(Pattern.quote(base) + "files/([\\w.-]+\\.png)").matcher(text);
        while (m.find()) files.put(m.group(1), PNG);
        JsonObject settings = db.getAsJsonObject("settings");
        files.put(settings.get("apk").getAsString(), ("APK " + settings.get("version").getAsString()).getBytes(StandardCharsets.UTF_8));
        files.put("template.doc", settings.get("template").getAsString().getBytes(StandardCharsets.UTF_8));
        http.createContext("/", this::serve);
        http.start();
    }

    public String baseUrl() {
        return base;
    }

    /** The last SMS code sent to this phone (null if none is pending). */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }


    /** How many requests have been answered so far. */
    public int answered() {
        return answered.get();
    }


    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        Path seed = args.length > 1 ? Paths.get(args[1]) : Paths.get("stubs/server/seed.json");
        System.out.println("FakeServer on " + new FakeServer(port, seed).baseUrl());
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            synchronized (this) {
                if (path.startsWith("/files/") || path.equals("/api/template")) {
                    String name = path.equals("/api/template") ? "template.doc" : path.substring(7);
                    out = files.get(name);
                    if (out == null) throw new Refused(404, 404, "文件不存在");
                    type = "application/octet-stream";
                } else if (path.startsWith("/api/")) {
                    byte[] body = ex.getRequestBody().readAllBytes();
                    Map<String, String> p = parse(ex.getRequestURI().getRawQuery());
                    String ct = ex.getRequestHeaders().getFirst("Content-Type");
                    if (ct != null && ct.startsWith("application/x-www-form-urlencoded")) {
                        p.putAll(parse(new String(body, StandardCharsets.UTF_8)));
                    }
                    String auth = ex.getRequestHeaders().getFirst("Authorization");
                    Integer uid = auth == null ? null : tokens.get(auth.replaceFirst("^Bearer ", ""));
                    JsonObject user = uid == null ? null : find("users", uid);
                    out = new Gson().toJson(storingNothingIfRefused(() -> handle(path.substring(5), p, user, ct, body))).getBytes(StandardCharsets.UTF_8);
                } else if (path.equals("/quesdetail.html")) {
                    Map<String, String> p = parse(ex.getRequestURI().getRawQuery());
                    p.putAll(parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                    out = storingNothingIfRefused(() -> questionnairePage(p, ex.getRequestMethod().equals("POST"))).getBytes(StandardCharsets.UTF_8);
                    type = "text/html; charset=utf-8";
                } else {
                    throw new Refused(404, 404, "接口不存在");
                }
            }
        } catch (Refused r) {
            status = r.status;
            JsonObject o = new JsonObject();
            o.addProperty("code", r.code);
            o.addProperty("msg", r.getMessage());
            out = o.toString().getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            out = ("{\"code\":500,\"msg\":\"服务器错误\"}").getBytes(StandardCharsets.UTF_8);
            LOG.warning(e.toString());
        }
        LOG.fine(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        answered.incrementAndGet();
    }

    /** Runs a request's work; when it is refused or fails, the data is put back as it was before it. */
    private <T> T storingNothingIfRefused(Supplier<T> work) {
        JsonObject before = db.deepCopy();
        try {
            return work.get();
        } catch (RuntimeException e) {
            before.entrySet().forEach(k -> db.add(k.getKey(), k.getValue()));
            throw e;
        }
    }

    private JsonElement handle(String name, Map<String, String> p, JsonObject user, String ct, byte[] body) {
        int page = num(p, "page", 1), count = num(p, "count", 20);
        JsonObject me;
        switch (name) {
            // accounts
            case "getCode": {
                String phone = need(p, "phone", "请输入手机号");
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(phone, code);
                LOG.info("SMS to " + phone + ": " + code);
                return msg("验证码已发送");
            }
            case "register": {
                String phone = need(p, "phone", "请输入手机号");
                if (first("users", o -> str(o, "phone").equals(phone)) != null) throw new Refused(400, 2, "已注册过");
                checkCode(phone, p.get("code"));
                JsonObject u = add("users");
                u.addProperty("phone", phone);
                u.addProperty("password", need(p, "password", "请输入密码"));
                u.addProperty("name", phone);
                u.addProperty("avator", "");
                u.addProperty("sex", "1");
                u.addProperty("status", 0);
                u.addProperty("company_id", 0);
                u.addProperty("isComplete", 0);
                return msg("注册成功");
            }
            case "login": {
                JsonObject u = first("users", o -> str(o, "phone").equals(p.get("phone")) && str(o, "password").equals(p.get("password")));
                if (u == null) throw new Refused(400, 1, "手机号或密码错误");
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, id(u));
                JsonObject o = new JsonObject();
                o.addProperty("access_token", token);
                o.addProperty("token_type", "Bearer");
                return o;
            }
            case "zhaohuimima": {
                JsonObject u = first("users", o -> str(o, "phone").equals(p.get("phone")));
                if (u == null) throw new Refused(400, 1, "该手机号未注册");
                String password = need(p, "password", "请输入新密码");
                if (!password.equals(p.get("password_confirmation"))) throw new Refused(400, 1, "两次输入的密码不一致");
                checkCode(str(u, "phone"), p.get("code"));
                u.addProperty("password", password);
                return msg("密码已重置");
            }
            case "getUserInfo": {
                me = auth(user);
                JsonObject u = new JsonObject();
                for (String k : new String[]{"id", "name", "avator", "status", "sex", "phone"}) u.add(k, me.get(k));
                JsonObject o = new JsonObject();
                o.add("user", u);
                o.addProperty("fans", filter("follows", f -> num(f, "obj_id") == num(me, "company_id")).size());
                o.addProperty("fanss", filter("follows", f -> num(f, "user_id") == id(me)).size());
                o.add("isComplete", me.get("isComplete"));
                return o;
            }
            case "changeInfo": {
                me = auth(user);
                if (p.containsKey("new_phone")) {
                    if (!str(me, "password").equals(p.get("password")) || !str(me, "phone").equals(p.get("phone"))) {
                        throw new Refused(400, 1, "手机号或密码错误");
                    }
                    String newPhone = need(p, "new_phone", "请输入新手机号");
                    if (first("users", o -> str(o, "phone").equals(newPhone)) != null) throw new Refused(400, 2, "该手机号已注册");
                    checkCode(newPhone, p.get("code"));
                    me.addProperty("phone", newPhone);
                }
                for (String k : new String[]{"name", "sex", "avator"}) {
                    if (p.containsKey(k)) me.addProperty(k, need(p, k, "内容不能为空"));
                }
                return msg("修改成功");
            }
            case "changepassword": {
                me = auth(user);
                if (!str(me, "password").equals(p.get("old_password"))) throw new Refused(400, 1, "原密码错误");
                if (!str(me, "phone").equals(p.get("phone"))) throw new Refused(400, 1, "手机号不是本账号的");
                checkCode(str(me, "phone"), p.get("code"));
                me.addProperty("password", need(p, "new_password", "请输入新密码"));
                tokens.values().removeIf(v -> v == id(me));
                return msg("密码已修改，请重新登录");
            }
            case "setEnterpriseCertification":
            case "xinxiluru": {
                me = auth(user);
                if (p.isEmpty()) throw new Refused(400, 1, "请填写信息");
                JsonObject o = add(name.equals("xinxiluru") ? "infos" : "certifications");
                p.forEach(o::addProperty);
                o.addProperty("user_id", id(me));
                o.addProperty("created_at", now());
                me.addProperty(name.equals("xinxiluru") ? "isComplete" : "status", 1);
                if (name.equals("setEnterpriseCertification")) {
                    JsonObject c = add("companies");
                    p.forEach(c::addProperty);
                    c.addProperty("img", ""); // the company screens split it; certification sends no images
                    me.addProperty("company_id", id(c));
                }
                return msg("提交成功");
            }
            case "checkVersion": {
                JsonObject s = db.getAsJsonObject("settings");
                JsonObject o = new JsonObject();
                o.addProperty("update", compareVersions(p.getOrDefault("version", "0"), str(s, "version")) < 0 ? 1 : 0);
                o.add("desc", s.get("desc"));
                o.addProperty("appDownUrl", base + "files/" + str(s, "apk"));
                return o;
            }
            case "uploadrich": {
                auth(user);
                byte[] file = null;
                String fileName = "upload";
                Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct == null ? "" : ct);
                if (bm.find()) {
                    String s = new String(body, StandardCharsets.ISO_8859_1), b = "--" + bm.group(1);
                    for (int i = s.indexOf(b); i >= 0; i = s.indexOf(b, i + b.length())) {
                        int h = s.indexOf("\r\n\r\n", i), end = h < 0 ? -1 : s.indexOf("\r\n" + b, h);
                        if (end < 0) break;
                        String head = s.substring(i, h);
                        if (head.contains("name=\"rich\"")) {
                            Matcher fm = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                            if (fm.find()) fileName = fm.group(1).replaceAll("[^\\w.-]", "_");
                            file = Arrays.copyOfRange(body, h + 4, end);
                        }
                    }
                }
                if (file == null || file.length == 0) throw new Refused(400, 1, "没有上传文件");
                String stored = (files.size() + 1) + "_" + fileName;
                files.put(stored, file);
                JsonObject o = new JsonObject();
                o.addProperty("url", base + "files/" + stored);
                return o;
            }
            // articles
            case "getArticle":
                return paged("articles", "data", filter("articles", a -> num(a, "status") == 2
                        && str(a, "category2_id").equals(p.get("category2_id"))), page, count);
            case "search_article": {
                String word = p.getOrDefault("word", ""), type = p.getOrDefault("type", "");
                boolean anyType = type.isEmpty() || type.equals("0");
                return paged("articles", "data", filter("articles", a -> num(a, "status") == 2
                        && (anyType || str(a, "category2_id").equals(type))
                        && (str(a, "title").contains(word) || str(a, "content").contains(word))), page, count);
            }
            case "getBaners":
                return wrap("banners", all("banners"));
            case "getArticleDetils":
            case "getArticleDetils1": {
                me = name.endsWith("1") ? auth(user) : null;
                JsonObject a = find("articles", num(p, "id", 0));
                if (a == null || num(a, "status") != 2 && (me == null || num(a, "user_id") != id(me))) {
                    throw new Refused(404, 1, "文章不存在");
                }
                a.addProperty("pageviews", num(a, "pageviews") + 1);
                JsonObject o = wrap("article", list(a));
                o.addProperty("favorite_num", filter("favorites", f -> num(f, "obj_id") == id(a)).size());
                o.addProperty("collection", me != null && mine("collections", me, id(a)) != null ? 1 : 0);
                o.addProperty("favorite", me != null && mine("favorites", me, id(a)) != null ? 1 : 0);
                return o;
            }
            case "getCollection":
            case "getFavorite": {
                me = auth(user);
                JsonObject a = find("articles", num(p, "article_id", 0));
                if (a == null) throw new Refused(404, 1, "文章不存在");
                String coll = name.equals("getCollection") ? "collections" : "favorites";
                JsonObject old = mine(coll, me, id(a));
                if (old != null) {
                    db.getAsJsonArray(coll).remove(old);
                    return msg(coll.equals("collections") ? "已取消收藏" : "已取消点赞");
                }
                JsonObject o = add(coll);
                o.addProperty("user_id", id(me));
                o.addProperty("obj_id", id(a));
                o.addProperty("flag", 0);
                o.addProperty("created_at", now());
                return msg(coll.equals("collections") ? "收藏成功" : "点赞成功");
            }
            case "getTags":
                return wrap("tags", filter("tags", t -> str(t, "type").equals(p.get("type"))));
            case "send": {
                me = auth(user);
                JsonObject a = add("articles");
                a.addProperty("category2_id", num(p, "category2_id", 0));
                a.addProperty("title", need(p, "title", "请输入标题"));
                a.addProperty("content", need(p, "content", "请输入内容"));
                a.addProperty("thumbnail", p.getOrDefault("thumbnail", ""));
                a.addProperty("tags", p.getOrDefault("tags", ""));
                a.addProperty("intro", str(a, "content").substring(0, Math.min(30, str(a, "content").length())));
                a.addProperty("user_id", id(me));
                a.addProperty("company_id", num(me, "company_id"));
                a.addProperty("status", 0);
                a.addProperty("pageviews", 0);
                a.addProperty("reason", "");
                a.addProperty("created_at", now());
                a.addProperty("updated_at", now());
                return msg("发布成功，等待审核");
            }
            case "history":
                me = auth(user);
                return paged("articles", "data", filter("articles", a -> num(a, "user_id") == id(me)
                        && num(a, "status") == num(p, "status", 0)), page, count);
            case "history2":
                return paged("articles", "data", filter("articles", a -> num(a, "status") == 2
                        && num(a, "company_id") == num(p, "id", 0)), page, count);
            case "setmyCollection": {
                me = auth(user);
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject c : filter("collections", c -> num(c, "user_id") == id(me) && str(c, "flag").equals(p.get("type")))) {
                    JsonObject r = c.deepCopy();
                    r.add("obj", arr(find("articles", num(c, "obj_id"))));
                    rows.add(r);
                }
                return wrap("collections", slice(rows, page, count));
            }
            case "getWangYiNews": {
                JsonArray arr = new JsonArray();
                for (JsonObject a : slice(filter("articles", a -> num(a, "status") == 2), page, count)) {
                    JsonObject n = new JsonObject();
                    n.addProperty("path", base + "api/getArticleDetils?id=" + id(a));
                    n.add("image", a.get("thumbnail"));
                    n.add("title", a.get("title"));
                    n.add("passtime", a.get("created_at"));
                    arr.add(n);
                }
                return arr;
            }
            // companies
            case "getCompanys":
                return paged("companys", "data", all("companies"), page, count);
            case "getCompanyDetail":
            case "getCompanyDetail1": {
                me = name.endsWith("1") ? auth(user) : null;
                JsonObject c = company(num(p, "id", 0));
                c.addProperty("pageviews", num(c, "pageviews") + 1);
                JsonObject o = wrap("company", list(c));
                o.addProperty("follow", me != null && mine("follows", me, id(c)) != null ? 1 : 0);
                return o;
            }
            case "getguanzhu": {
                me = auth(user);
                JsonObject c = company(num(p, "company_id", 0));
                JsonObject old = mine("follows", me, id(c));
                if (old != null) {
                    db.getAsJsonArray("follows").remove(old);
                    return msg("已取消关注");
                }
                JsonObject f = add("follows");
                f.addProperty("user_id", id(me));
                f.addProperty("obj_id", id(c));
                f.addProperty("updated_at", now());
                return msg("关注成功");
            }
            case "my_company": {
                me = auth(user);
                JsonObject c = company(num(me, "company_id"));
                JsonObject o = wrap("company", list(c));
                o.addProperty("follow_num", filter("follows", f -> num(f, "obj_id") == id(c)).size());
                return o;
            }
            // interactions
            case "getInteractions": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject i : slice(all("interactions"), page, count)) {
                    JsonObject r = i.deepCopy();
                    r.add("company", arr(find("companies", num(i, "company_id"))));
                    r.addProperty("comments_num", filter("comments", c -> num(c, "interaction_id") == id(i)).size());
                    rows.add(r);
                }
                return wrap("interactions", rows);
            }
            case "getHuDongXiangQing":
            case "getHuDongXiangQing1": {
                me = name.endsWith("1") ? auth(user) : null;
                JsonObject i = find("interactions", num(p, "id", 0));
                List<JsonObject> rows = new ArrayList<>();
                if (i != null) {
                    JsonObject r = i.deepCopy();
                    r.add("company", find("companies", num(i, "company_id")));
                    rows.add(r);
                }
                JsonObject o = wrap("interaction", rows);
                o.addProperty("follow", i != null && me != null && mine("follows", me, num(i, "company_id")) != null ? 1 : 0);
                return o;
            }
            case "getPingLun":
                return wrap("interactions", slice(filter("comments", c -> num(c, "interaction_id") == num(p, "interaction_id", 0))
                        .stream().map(this::commentRow).collect(Collectors.toList()), page, count));
            case "comment": {
                me = auth(user);
                JsonObject i = find("interactions", num(p, "interaction_id", 0));
                if (i == null) throw new Refused(404, 1, "互动不存在");
                int pid = num(p, "pid", 0);
                if (pid != 0 && find("comments", pid) == null) throw new Refused(404, 1, "评论不存在");
                JsonObject c = add("comments");
                c.addProperty("interaction_id", id(i));
                c.addProperty("user_id", id(me));
                c.addProperty("pid", pid);
                c.addProperty("msg", need(p, "msg", "请输入评论内容"));
                c.addProperty("updated_at", now());
                return msg("评论成功");
            }
            case "sendhudong": {
                me = auth(user);
                if (num(me, "company_id") == 0) throw new Refused(400, 1, "请先完成企业认证");
                JsonObject i = add("interactions");
                i.addProperty("title", need(p, "title", "请输入标题"));
                i.addProperty("content", need(p, "content", "请输入内容"));
                i.addProperty("rich", need(p, "rich", "请上传图片"));
                i.addProperty("company_id", num(me, "company_id"));
                i.addProperty("created_at", now());
                return msg("发布成功");
            }
            case "sendredianjieda": {
                me = auth(user);
                JsonObject q = add("problems");
                q.addProperty("question", need(p, "question", "请输入问题"));
                q.addProperty("img", need(p, "img", "请上传图片"));
                q.addProperty("user_id", id(me));
                q.addProperty("company_id", num(db.getAsJsonObject("settings"), "answer_company_id"));
                q.addProperty("created_at", now());
                return msg("提交成功");
            }
            case "getProblems": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject q : slice(all("problems"), page, count)) {
                    JsonObject r = q.deepCopy();
                    r.add("company", arr(find("companies", num(q, "company_id"))));
                    rows.add(r);
                }
                return wrap("problems", rows);
            }
            case "getDiaoChaWenJuan":
                return paged("questionnaires", "data", all("questionnaires"), page, count);
            case "getDiaoChaWenJuanXiangQing": {
                JsonObject q = find("questionnaires", num(p, "id", 0));
                if (q == null) throw new Refused(404, 1, "问卷不存在");
                return wrap("questionnaires", list(q));
            }
            case "write": {
                me = auth(user);
                int type = num(p, "type", 0);
                JsonObject f = add("forms");
                for (String k : new String[]{"name", "age", "phone"}) {
                    f.addProperty(k, type == 0 ? need(p, k, "请填写姓名、年龄和电话") : p.getOrDefault(k, ""));
                }
                f.addProperty("type", type);
                f.addProperty("content", need(p, "content", "请输入内容"));
                f.addProperty("img", need(p, "img", "请上传图片"));
                f.addProperty("callback", "");
                f.addProperty("user_id", id(me));
                f.addProperty("created_at", now());
                return msg("提交成功");
            }
            // the user's own lists
            case "my_liuyan":
                me = auth(user);
                return wrap("comments", slice(filter("comments", c -> num(c, "user_id") == id(me))
                        .stream().map(this::commentRow).collect(Collectors.toList()), page, count));
            case "my_huifu": {
                me = auth(user);
                List<Integer> mine = filter("comments", c -> num(c, "user_id") == id(me)).stream().map(this::id).collect(Collectors.toList());
                return wrap("comments", slice(filter("comments", c -> num(c, "user_id") != id(me) && (mine.contains(num(c, "pid"))
                        || num(me, "company_id") != 0 && num(find("interactions", num(c, "interaction_id")), "company_id") == num(me, "company_id")))
                        .stream().map(this::commentRow).collect(Collectors.toList()), page, count));
            }
            case "my_fans": {
                me = auth(user);
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject f : filter("follows", f -> num(me, "company_id") != 0 && num(f, "obj_id") == num(me, "company_id"))) {
                    JsonObject u = find("users", num(f, "user_id")), r = new JsonObject();
                    r.add("id", u.get("id"));
                    r.add("name", u.get("name"));
                    r.add("avator", u.get("avator"));
                    r.add("updated_at", f.get("updated_at"));
                    rows.add(r);
                }
                return wrap("fans", slice(rows, page, count));
            }
            case "my_follows": {
                me = auth(user);
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject f : filter("follows", f -> num(f, "user_id") == id(me))) {
                    JsonObject r = f.deepCopy();
                    r.add("obj", arr(find("companies", num(f, "obj_id"))));
                    rows.add(r);
                }
                return wrap("follows", slice(rows, page, count));
            }
            case "my_questionnaires": {
                me = auth(user);
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject a : filter("answers", a -> num(a, "user_id") == id(me))) {
                    JsonObject r = a.deepCopy();
                    r.add("title", find("questionnaires", num(a, "questionnaire_id")).get("title"));
                    rows.add(r);
                }
                return wrap("answers", slice(rows, page, count));
            }
            case "my_questionnaire_detail1": {
                JsonObject a = owned("answers", auth(user), num(p, "id", 0));
                JsonObject o = new JsonObject();
                o.add("html", a.get("html"));
                return o;
            }
            case "yijianbiaodan":
                me = auth(user);
                return wrap("forms", slice(filter("forms", f -> num(f, "user_id") == id(me)), page, count));
            case "getbiaodanxiangqing": {
                JsonObject o = new JsonObject();
                o.add("form", owned("forms", auth(user), num(p, "id", 0)));
                return o;
            }
            default:
                throw new Refused(404, 404, "接口不存在");
        }
    }

    /** The questionnaire's page for the token's user: its title and a form whose answer posts back here and is stored. */
    private String questionnairePage(Map<String, String> p, boolean post) {
        Integer uid = tokens.get(p.getOrDefault("atoken", ""));
        JsonObject me = auth(uid == null ? null : find("users", uid)), q = find("questionnaires", num(p, "quesid", 0));
        if (q == null) throw new Refused(404, 1, "问卷不存在");
        if (post) {
            JsonObject a = add("answers");
            a.addProperty("user_id", id(me));
            a.addProperty("questionnaire_id", id(q));
            a.addProperty("html", "<p>" + need(p, "answer", "请填写回答") + "</p>");
            a.addProperty("created_at", now());
            return "<p>提交成功</p>";
        }
        return "<!DOCTYPE html><meta charset=\"utf-8\"><h3>" + str(q, "title") + "</h3><form method=\"post\" action=\"quesdetail.html?atoken="
                + p.get("atoken") + "&quesid=" + id(q) + "\"><textarea name=\"answer\"></textarea><button>提交</button></form>";
    }

    // --- helpers ---

    private JsonObject commentRow(JsonObject c) {
        JsonObject r = c.deepCopy(), u = find("users", num(c, "user_id")), i = find("interactions", num(c, "interaction_id"));
        JsonObject co = i == null ? null : find("companies", num(i, "company_id"));
        r.add("user_name", u.get("name"));
        r.add("user_avator", u.get("avator"));
        r.addProperty("company_name", co == null ? "" : str(co, "name"));
        r.add("interaction", i);
        return r;
    }

    private void checkCode(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) throw new Refused(400, 1, "验证码错误");
        smsCodes.remove(phone);
    }

    private JsonObject auth(JsonObject user) {
        if (user == null) throw new Refused(401, 401, "请先登录");
        return user;
    }

    private JsonObject company(int id) {
        JsonObject c = find("companies", id);
        if (c == null) throw new Refused(404, 1, "企业不存在");
        return c;
    }

    private JsonObject owned(String coll, JsonObject me, int id) {
        JsonObject o = find(coll, id);
        if (o == null || num(o, "user_id") != id(me)) throw new Refused(404, 1, "记录不存在");
        return o;
    }

    private JsonObject mine(String coll, JsonObject me, int objId) {
        return first(coll, o -> num(o, "user_id") == id(me) && num(o, "obj_id") == objId);
    }

    private List<JsonObject> all(String coll) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(coll)) l.add(e.getAsJsonObject());
        l.sort((a, b) -> id(b) - id(a));
        return l;
    }

    private List<JsonObject> filter(String coll, Predicate<JsonObject> f) {
        return all(coll).stream().filter(f).collect(Collectors.toList());
    }

    private JsonObject first(String coll, Predicate<JsonObject> f) {
        List<JsonObject> l = filter(coll, f);
        return l.isEmpty() ? null : l.get(0);
    }

    private JsonObject find(String coll, int id) {
        return first(coll, o -> id(o) == id);
    }

    private JsonObject add(String coll) {
        JsonObject o = new JsonObject();
        o.addProperty("id", all(coll).stream().mapToInt(this::id).max().orElse(0) + 1);
        db.getAsJsonArray(coll).add(o);
        return o;
    }

    private static List<JsonObject> slice(List<JsonObject> l, int page, int count) {
        int from = Math.max(0, (page - 1) * count);
        return from >= l.size() ? new ArrayList<>() : l.subList(from, Math.min(l.size(), from + count));
    }

    private static JsonObject paged(String key, String dataKey, List<JsonObject> l, int page, int count) {
        JsonObject pg = wrap(dataKey, slice(l, page, count));
        pg.addProperty("current_page", page);
        pg.addProperty("per_page", count);
        pg.addProperty("total", l.size());
        JsonObject o = new JsonObject();
        o.add(key, pg);
        return o;
    }

    private static JsonObject wrap(String key, List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        JsonObject o = new JsonObject();
        o.add(key, a);
        return o;
    }

    private static List<JsonObject> list(JsonObject o) {
        List<JsonObject> l = new ArrayList<>();
        if (o != null) l.add(o);
        return l;
    }

    private static JsonArray arr(JsonObject o) {
        JsonArray a = new JsonArray();
        if (o != null) a.add(o);
        return a;
    }

    private static JsonObject msg(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("msg", text);
        return o;
    }

    private int id(JsonObject o) {
        return num(o, "id");
    }

    private static int num(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static int num(Map<String, String> p, String k, int def) {
        try {
            return Integer.parseInt(p.get(k).trim());
        } catch (RuntimeException e) {
            if (p.get(k) == null) return def;
            throw new Refused(400, 1, "参数错误: " + k);
        }
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String need(Map<String, String> p, String k, String msg) {
        String v = p.get(k);
        if (v == null || v.trim().isEmpty()) throw new Refused(400, 1, msg);
        return v;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = (i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0) - (i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static Map<String, String> parse(String q) {
        Map<String, String> m = new HashMap<>();
        if (q == null || q.isEmpty()) return m;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            try {
                m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            } catch (IOException e) {
                throw new Refused(400, 1, "参数错误");
            }
        }
        return m;
    }
}
