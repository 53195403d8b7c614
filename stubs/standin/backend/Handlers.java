// Backend stand-in for the app's servers, which cannot be had here: one handler per /app/ endpoint
// of com.z.pro.app.http.api.Api, each computing its answer from the request and Data's state.
package standin.backend;

import standin.backend.BackendServer.Fail;
import standin.backend.BackendServer.Req;
import standin.backend.Data.Chapter;
import standin.backend.Data.Comic;
import standin.backend.Data.Comment;
import standin.backend.Data.Points;
import standin.backend.Data.Reply;
import standin.backend.Data.User;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

final class Handlers {

    interface H {
        Object run(Req r) throws Exception;
    }

    /** ruleType -> {title, points, per-day limit (0 = once ever)}; readChapter and lookChapterVideoAd are special. */
    static final Map<String, Object[]> RULES = new HashMap<>();

    static {
        Object[][] rules = {
                {"signIn1", "签到第1天", 10, 1}, {"signIn2", "签到第2天", 10, 1}, {"signIn3", "签到第3天", 20, 1},
                {"signIn4", "签到第4天", 20, 1}, {"signIn5", "签到第5天", 30, 1}, {"signIn6", "签到第6天", 30, 1},
                {"signIn7", "签到第7天", 50, 1}, {"signInReward", "连续签到7天奖励", 100, 1},
                {"lookAdVideo", "观看视频广告", 10, 5}, {"readNewCartoon", "阅读新漫画", 10, 1}, {"share", "分享漫画", 10, 1},
                {"commentCartoon", "评论漫画", 10, 1}, {"messageNotice", "查看消息", 5, 1},
                {"readDuration5", "阅读5分钟", 5, 1}, {"readDuration15", "阅读15分钟", 10, 1}, {"readDuration30", "阅读30分钟", 15, 1},
                {"readDuration45", "阅读45分钟", 20, 1}, {"readDuration60", "阅读60分钟", 30, 1},
                {"newUser", "新人礼包", 50, 0}, {"newLogin", "首次登录", 20, 0}, {"personalInfo", "完善个人信息", 30, 0},
                {"shopEvaluation", "应用市场评价", 30, 0},
        };
        for (Object[] x : rules) {
            RULES.put((String) x[0], new Object[]{x[1], x[2], x[3]});
        }
    }

    private final Map<String, H> routes = new HashMap<>();
    private final Random random = new Random();

    Handlers(BackendServer server) {
        // accounts
        on("v8/captcha", this::captcha);
        on("v8/login", r -> session(r, login(r.s("phone"), r.s("code"))));
        on("app/register", r -> session(r, login(r.s("userName"), r.s("msgCode"))));
        on("app/forgetpasswd", r -> session(r, login(r.s("userName"), r.s("msgCode"))));
        on("app/verify/code", r -> checkCode(r.s("mobile"), r.s("msgCode"), false));
        on("v8/checkCode", r -> checkCode(r.s("phone"), r.s("code"), false));
        on("v8/app/login", r -> {
            throw new Fail(-1, "请使用手机验证码登录");
        });
        on("v8/oneClinkLogin", this::oneClick);
        on("v8/unionLogin", this::unionLogin);
        on("v8/bindMobile", this::bindMobile);
        on("v8/logout", r -> {
            need(r);
            Data.get().tokens.remove(r.token);
            return ok("已退出登录");
        });
        on("v8/codeTest", r -> ok("ok"));
        on("v8/owner", this::owner);
        on("v8/eowner", this::editOwner);
        on("v8/headicon", this::headIcon);
        on("v8/getIp", r -> data(m("ip", r.remote)));
        // interest tags
        on("v8/userSign", r -> data(m("interest_sign", r.user == null ? "" : r.user.sign)));
        on("v8/getAllsign", r -> data(signs(null, "isChoose")));
        on("v8/getUserSelectSign", r -> data(m("selectNum", r.user == null || r.user.sign.isEmpty() ? 0 : r.user.sign.split(",").length,
                "list", signs(r.user, "is_select"))));
        on("v8/firstIn", this::setSign);
        on("v8/upUserSelectSign", r -> {
            setSign(r);
            return data(signNames(r.user.sign)); // the app shows the reply as the profile's tags
        });
        on("v8/addUserSign", this::setSign);
        // home, lists, categories, rankings
        on("v8/rhomepage", this::home);
        on("v8/rmodule", r -> data(page(moduleComics(r.user, pathId(r)), r.page(), c -> book(r, c))));
        on("v8/getModuleSwitch", this::moduleSwitch);
        on("v8/getLikeModuleCartoons", r -> data(page(guess(r.user), 1, c -> book(r, c))));
        on("v8/guessLikeModule", r -> data(module(r, 6, 1, 6)));
        on("v8/getBannerPageDetail", this::squeeze);
        on("v8/getHomeUpdateCartoon", r -> data(m("is_flag", r.user != null && !r.user.favs.isEmpty())));
        on("v8/updateCartoonInfo", r -> updates(r, Comparator.comparingLong((Comic c) -> -c.updated)));
        on("v8/getAddCartoonInfo", r -> updates(r, Comparator.comparingLong((Comic c) -> -c.created)));
        on("v8/newCartoon", this::newCartoons);
        on("v8/allCategory", r -> data(m("category", idValues(Data.CATES, 0), "status", idValues(new String[]{"全部", "连载", "完结"}, 0),
                "sort", idValues(new String[]{"人气", "更新"}, 1))));
        on("v8/cateDetail", this::category);
        on("v8/rankList", r -> data(l(m("type", 1, "rankList", "人气榜", "refer", "rank_popular"),
                m("type", 2, "rankList", "收藏榜", "refer", "rank_collect"), m("type", 3, "rankList", "新作榜", "refer", "rank_new"),
                m("type", 4, "rankList", "在读榜", "refer", "rank_reading"))));
        on("v8/rankDetail", r -> data(rank(r, pathId(r))));
        on("v8/newList", r -> data(rank(r, r.i("type", 1))));
        // comic detail and reading
        on("v8/cartoonDetailAndDir", this::detail);
        on("v8/newCartoonDir", this::menu);
        on("v8/rcardetail", r -> {
            Comic c = comic(pathId(r));
            return data(m("cartoon_name", c.name, "description", c.desc, "chapter", list(guess(r.user), x -> book(r, x))));
        });
        on("v8/rcardir", r -> {
            Comic c = comic(pathId(r));
            Map<String, Object> b = book(r, c);
            b.put("chapter", list(c.chapters, ch -> chapterRow(r, ch)));
            return data(b);
        });
        on("v8/rcarlist", r -> data(page(comic(pathId(r)).chapters, r.page(), ch -> chapterRow(r, ch))));
        on("v8/rchapter", r -> data(read(r, pathId(r), 2, true)));
        // chapter -1 (the lists' "not read yet" last_view) starts at the comic's first chapter
        on("v8/preloadingChapter", r -> data(read(r, pathId(r) != -1 ? pathId(r) : comic(r.i("cartoon_id", -1)).chapters.get(0).id,
                r.i("currentType", 2), false)));
        on("v8/addChapterRecord", this::record);
        on("v8/logRecord", this::log);
        on("v8/userReadInfo", this::readInfo);
        // bookshelf
        on("v8/wfavorites", this::favorite);
        on("v8/rfavorites", r -> shelf(r, need(r).favs.keySet()));
        on("v8/rhistory", r -> shelf(r, reader(r).history.keySet()));
        on("v8/delbooks", this::delBooks);
        // search
        on("v8/search", this::search);
        on("v8/searchList", r -> searchMore(r, find(r.s("keywords"))));
        on("v8/relatedCartoonList", r -> searchMore(r, related(find(r.s("keywords")))));
        on("v8/hotkwds", r -> data(list(byReads(), c -> m("cartoon_id", String.valueOf(c.id), "keywords", c.name,
                "category", Data.CATES[c.cate], "cover_img", c.cover(r.base)))));
        on("v8/linkwords", r -> data(list(find(r.s("keywords")), c -> m("title", c.name, "author", c.author))));
        // comments, replies, likes, users
        on("v8/commentShow", this::commentShow);
        on("v8/commentAdd", this::commentAdd);
        on("v8/commentAddImg", r -> {
            need(r);
            List<String> urls = store(r);
            return data(m("images", String.join(",", urls), "thumb", String.join(",", urls)));
        });
        on("v8/replyAdd", this::replyAdd);
        on("v8/replyById", this::replyById);
        on("v8/commentById", this::commentById);
        on("v8/delComment", this::delComment);
        on("v8/laud", this::laud);
        on("v8/getUserHome", this::userHome);
        on("v8/getUserTopicList", r -> data(topics(r, user(r.s("user_id")), r.page())));
        on("v8/getUserLooking", r -> {
            User u = user(r.s("user_id"));
            return data(paged(books(u.history.keySet()), r.page(), c -> m("id", c.id, "cartoon_name", c.name, "cover_y", c.cover(r.base))));
        });
        on("v8/setFocus", this::setFocus);
        on("v8/getFocusList", r -> focusList(r, true));
        on("v8/getFansList", r -> focusList(r, false));
        on("v8/myMessage", this::myMessage);
        on("v8/myComment", this::myComment);
        on("v8/myLaud", this::myLaud);
        // points, sign-in, tasks
        on("v8/integralOperate", this::integral);
        on("v8/userIntegral", this::userIntegral);
        on("v8/consumeList", r -> ledger(r, false));
        on("v8/incomeList", r -> ledger(r, true));
        on("v8/signInInfo", this::signInfo);
        on("v8/dailyTask", this::dailyTask);
        on("v8/noviceTask", this::noviceTask);
        // downloads
        on("v8/downChapter", this::downChapter);
        on("v8/chapterStatusDetail", this::downloadDetail);
        on("v8/setChapterStatus", this::setDownload);
        on("v8/getCartoonStatusList", this::downloads);
        on("v8/deleteCartoonStatus", r -> {
            for (String id : r.s("ids").split(",")) {
                need(r).downloads.remove(num(id));
            }
            return ok("删除成功");
        });
        // feedback
        on("v8/feedBackAdd", this::feedback);
        on("v8/upFeedImg", r -> data(m("imgurl", store(r))));
        // month card and payment: no payment here, so every order stays unpaid
        on("v8/getParam", r -> data(m("param", "out_trade_no=" + r.s("number") + "&status=unpaid")));
        on("v8/isPay", r -> {
            throw new Fail(-1, "未支付");
        });
        on("v8/showOrder", r -> data(m("out_trade_no", "MC" + need(r).id + System.currentTimeMillis(), "subject", "月卡",
                "total_amount", "15.00", "origin_amount", "30.00")));
        on("v8/buyInfo", r -> data(m("lave_day", 0, "lave_time", "", "total_amount", 15.0, "origin_amount", 30.0,
                "head_img", r.base + "/img/card/head.png", "card_img", r.base + "/img/card/card.png", "use_rule", l("月卡有效期30天"))));
    }

    private void on(String path, H h) {
        routes.put(path, h);
    }

    Object handle(String path, Req r) throws Exception {
        H h = routes.get(path);
        if (h == null && path.lastIndexOf('/') > 0) {
            // {id} endpoints: v8/rchapter/101
            r.params.put("_id", path.substring(path.lastIndexOf('/') + 1));
            h = routes.get(path.substring(0, path.lastIndexOf('/')));
        }
        if (h == null) {
            return new BackendServer.Raw(404, "text/plain", new byte[0]);
        }
        return h.run(r);
    }

    // ---- helpers ----

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static Map<String, Object> ok(String msg) {
        return BackendServer.env(0, msg, null);
    }

    static Map<String, Object> data(Object data) {
        return BackendServer.env(0, "成功", data);
    }

    /** A plain ArrayList: Gson 2.8.9 on JDK 17 cannot serialize the JDK's private list classes. */
    static List<Object> l(Object... xs) {
        return new ArrayList<>(Arrays.asList(xs));
    }

    static <T> List<Object> list(List<T> l, Function<T, Object> f) {
        return l.stream().map(f).collect(Collectors.toList());
    }

    /** BaseListEntity: {totalpage, list}. */
    static <T> Map<String, Object> page(List<T> all, int page, Function<T, Object> f) {
        return page(all, page, Data.PAGE_SIZE, f);
    }

    static <T> Map<String, Object> page(List<T> all, int page, int size, Function<T, Object> f) {
        return m("totalpage", pages(all, size), "list", list(slice(all, page, size), f));
    }

    /** The ych paged shape: {current_page, last_page, data}. */
    static <T> Map<String, Object> paged(List<T> all, int page, Function<T, Object> f) {
        return m("current_page", page, "last_page", pages(all), "data", list(slice(all, page), f));
    }

    static int pages(List<?> all) {
        return pages(all, Data.PAGE_SIZE);
    }

    static int pages(List<?> all, int size) {
        return (all.size() + size - 1) / size;
    }

    static <T> List<T> slice(List<T> all, int page) {
        return slice(all, page, Data.PAGE_SIZE);
    }

    static <T> List<T> slice(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static int pathId(Req r) {
        return num(r.s("_id"));
    }

    static String date(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(t));
    }

    static User need(Req r) {
        if (r.user == null) {
            throw new Fail(1008, "请先登录");
        }
        return r.user;
    }

    /** The logged-in user, or the device's guest record (reading history works without login). */
    static User reader(Req r) {
        return r.user != null ? r.user : r.guest;
    }

    static Comic comic(int id) {
        Comic c = Data.get().comics.get(id);
        if (c == null) {
            throw new Fail(1004, "漫画不存在");
        }
        return c;
    }

    static Chapter chapter(int id) {
        Chapter ch = Data.get().chapter(id);
        if (ch == null) {
            throw new Fail(1004, "章节不存在");
        }
        return ch;
    }

    static User user(String id) {
        User u = Data.get().users.get(num(id));
        if (u == null) {
            throw new Fail(1004, "用户不存在");
        }
        return u;
    }

    static List<Comic> books(java.util.Collection<Integer> ids) {
        List<Comic> l = new ArrayList<>();
        for (Integer id : ids) {
            l.add(0, Data.get().comics.get(id)); // newest first
        }
        return l;
    }

    static List<Comic> byReads() {
        List<Comic> l = new ArrayList<>(Data.get().comics.values());
        l.sort(Comparator.comparingInt((Comic c) -> -c.reads));
        return l;
    }

    /** 0 free, 2 locked (points: the detail page asks integralOperate first), 5 unlocked with points. */
    static int lock(User u, Chapter ch) {
        return ch.price == 0 ? 0 : u != null && u.unlocked.contains(ch.id) ? 5 : 2;
    }

    static Map<String, Object> author(Comic c) {
        return m("author_id", c.authorId, "author_name", c.author);
    }

    /** One comic with the union of the fields CartoonBook, CartoonContentsBean and the list beans read; if_finish 1 ongoing, 2 finished, as the app reads it. */
    static Map<String, Object> book(Req r, Comic c) {
        Integer last = reader(r).history.get(c.id);
        Chapter lc = last == null ? null : Data.get().chapter(last);
        Chapter newest = c.chapters.get(c.chapters.size() - 1);
        return m("id", c.id, "cartoon_id", c.id, "cartoon_name", c.name, "cartoon_desc", c.desc, "description", c.desc,
                "cover_img", c.cover(r.base), "if_finish", c.finish + 1, "chapter_num", c.chapters.size(),
                "total_chapter", c.chapters.size(), "author", author(c), "category", Data.CATES[c.cate],
                "is_favorite", fav(r, c), "if_favorite", fav(r, c), "last_view", lc == null ? -1 : lc.id,
                "last_chapter_num", lc == null ? 0 : lc.num, "last_chapter_id", newest.id, "popularity", String.valueOf(c.reads),
                "top", "", "if_top", 1, "if_update", System.currentTimeMillis() - c.updated < 7 * 86400000L ? 1 : 0, "lock", 0, "ggao", 0, "tj_type", 0, "type", 0,
                "onlineDate", date(c.created).substring(0, 10), "heat_num", String.valueOf(c.reads));
    }

    static int fav(Req r, Comic c) {
        return r.user != null && r.user.favs.containsKey(c.id) ? 1 : 0;
    }

    static Map<String, Object> chapterRow(Req r, Chapter ch) {
        Integer last = reader(r).history.get(ch.cartoonId);
        Map<Integer, Integer> dl = r.user == null ? null : r.user.downloads.get(ch.cartoonId);
        return m("id", ch.id, "chapter_num", ch.num, "chapter_name", ch.name, "last_view", last == null ? -1 : last,
                "if_update", System.currentTimeMillis() - ch.time < 7 * 86400000L ? 1 : 0, "lock", lock(r.user, ch),
                "isCurrent", last != null && last == ch.id, "isDownload", dl != null && Integer.valueOf(1).equals(dl.get(ch.id)));
    }

    static List<Comic> find(String kw) {
        String k = kw.trim().toLowerCase();
        List<Comic> l = new ArrayList<>();
        for (Comic c : byReads()) {
            if (!k.isEmpty() && (c.name.toLowerCase().contains(k) || c.author.toLowerCase().contains(k) || c.tags.contains(k))) {
                l.add(c);
            }
        }
        return l;
    }

    /** Comics in the categories of the found ones that were not found themselves (all others when none). */
    static List<Comic> related(List<Comic> found) {
        List<Comic> l = new ArrayList<>();
        for (Comic c : byReads()) {
            if (!found.contains(c) && (found.isEmpty() || found.stream().anyMatch(f -> f.cate == c.cate || f.authorId == c.authorId))) {
                l.add(c);
            }
        }
        return l;
    }

    /** Not yet followed, the user's interest categories first, then by reads. */
    static List<Comic> guess(User u) {
        List<Comic> l = new ArrayList<>();
        for (Comic c : byReads()) {
            if (u == null || !u.favs.containsKey(c.id)) {
                l.add(c);
            }
        }
        if (u != null) {
            l.sort(Comparator.comparingInt((Comic c) -> ("," + u.sign + ",").contains("," + c.cate + ",") ? 0 : 1));
        }
        return l;
    }

    static List<Object> idValues(String[] values, int first) {
        List<Object> l = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            l.add(m("id", i + first, "value", values[i]));
        }
        return l;
    }

    static List<Object> signs(User u, String flag) {
        List<Object> l = new ArrayList<>();
        for (String[] s : Data.SIGNS) {
            boolean picked = u != null && ("," + u.sign + ",").contains("," + s[0] + ",");
            l.add(m("code", s[0], "tag", s[1], flag, picked));
        }
        return l;
    }

    /** The tags' names for their codes: "1,3" gives "热血,古风". */
    static String signNames(String codes) {
        List<String> l = new ArrayList<>();
        for (String[] s : Data.SIGNS) {
            if (("," + codes + ",").contains("," + s[0] + ",")) {
                l.add(s[1]);
            }
        }
        return String.join(",", l);
    }

    /** "_w<width>h<height>", which the app reads a single picture's shape from. */
    static String size(byte[] bytes) {
        try {
            java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(bytes));
            return img == null ? "" : "_w" + img.getWidth() + "h" + img.getHeight();
        } catch (java.io.IOException e) {
            return "";
        }
    }

    List<String> store(Req r) {
        List<String> urls = new ArrayList<>();
        for (BackendServer.Part p : r.files) {
            Data.Upload u = new Data.Upload();
            u.type = p.type;
            u.bytes = p.bytes;
            String name = UUID.randomUUID().toString().replace("-", "") + size(p.bytes) + (p.filename.contains(".") ? p.filename.substring(p.filename.lastIndexOf('.')) : ".jpg");
            Data.get().uploads.put(name, u);
            urls.add(r.base + "/upload/" + name);
        }
        if (urls.isEmpty()) {
            throw new Fail(-1, "请选择图片");
        }
        return urls;
    }

    // ---- accounts ----

    static String checkPhone(String phone) {
        if (!phone.matches("1[3-9]\\d{9}")) {
            throw new Fail(-1, "手机号格式不正确");
        }
        return phone;
    }

    private Object captcha(Req r) {
        String phone = checkPhone(r.s("phone"));
        String code = String.valueOf(100000 + random.nextInt(900000));
        Data.get().codes.put(phone, code);
        return ok("验证码已发送");
    }

    static Object checkCode(String phone, String code, boolean consume) {
        checkPhone(phone);
        String want = Data.get().codes.get(phone);
        if (want == null || !want.equals(code.trim())) {
            throw new Fail(-1, "验证码错误");
        }
        if (consume) {
            Data.get().codes.remove(phone);
        }
        return ok("验证成功");
    }

    static User login(String phone, String code) {
        checkCode(phone, code, true);
        User u = Data.get().byPhone(phone);
        return u != null ? u : Data.get().newUser(phone);
    }

    static Map<String, Object> session(Req r, User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        Data.get().tokens.put(token, u.id);
        Map<String, Object> s = m("user_id", u.id, "mobile", u.phone == null ? "" : u.phone, "nickname", u.nickname,
                "avatar", u.avatar(r.base), "gender", u.gender, "birthday", u.birthday, "brief_introduction", u.brief,
                "userSign", signNames(u.sign), "token", token, "lastState", 0, "union_id", u.unionId,
                "is_bind_mobile", u.phone == null || u.phone.isEmpty() ? 0 : 1, "newUser", u.fresh ? 1 : 0,
                "newUserMsg", u.fresh ? "欢迎新用户，领取新人礼包" : "", "rewardIntegral", 0);
        u.fresh = false;
        return BackendServer.env(0, "登录成功", s);
    }

    private Object oneClick(Req r) {
        // The one-key SDK's token: a phone number picks that account; otherwise the gyuid names one.
        String gyuid = r.s("gyuid"), token = r.s("token");
        if (token.isEmpty()) {
            throw new Fail(-1, "一键登录失败");
        }
        User u = token.matches("1[3-9]\\d{9}") ? Data.get().byPhone(token) : null;
        if (u == null) {
            u = unionUser("gy:" + (gyuid.isEmpty() ? token : gyuid));
            if (u == null) {
                u = Data.get().newUser(token.matches("1[3-9]\\d{9}") ? token : "");
                u.unionId = "gy:" + (gyuid.isEmpty() ? token : gyuid);
            }
        }
        return session(r, u);
    }

    static User unionUser(String unionId) {
        for (User u : Data.get().users.values()) {
            if (unionId.equals(u.unionId)) {
                return u;
            }
        }
        return null;
    }

    private Object unionLogin(Req r) {
        String openid = r.s("openid").isEmpty() ? r.s("code") : r.s("openid");
        if (openid.isEmpty()) {
            throw new Fail(-1, "授权失败");
        }
        String union = r.s("type") + ":" + openid;
        User u = unionUser(union);
        if (u == null) {
            u = Data.get().newUser("");
            u.unionId = union;
        }
        return session(r, u);
    }

    private Object bindMobile(Req r) {
        User u = unionUser(r.s("union_id"));
        if (u == null) {
            throw new Fail(1004, "用户不存在");
        }
        checkCode(r.s("phone"), r.s("code"), true);
        User owner = Data.get().byPhone(r.s("phone"));
        if (owner != null && owner != u) {
            owner.unionId = u.unionId; // the phone's account takes over the third-party login
            Data.get().users.remove(u.id);
            return session(r, owner);
        }
        u.phone = r.s("phone");
        return session(r, u);
    }

    private Object owner(Req r) {
        User u = need(r);
        return data(m("id", u.id, "mobile", u.phone, "phoneNumber", u.phone, "nickName", u.nickname, "portrait", u.avatar(r.base),
                "gender", u.gender, "birthday", u.birthday, "desc", u.brief, "interestTag", u.sign, "cookie", r.token, "newUser", u.fresh ? 1 : 0));
    }

    private Object editOwner(Req r) {
        User u = need(r);
        String nick = r.s("nickname").trim();
        if (r.params.containsKey("nickname") && (nick.isEmpty() || nick.length() > 16)) {
            throw new Fail(-1, "昵称长度需为1-16个字");
        }
        if (!nick.isEmpty()) {
            u.nickname = nick;
        }
        if (r.params.containsKey("gender")) {
            u.gender = r.i("gender", u.gender);
        }
        if (r.params.containsKey("birthday")) {
            u.birthday = r.s("birthday");
        }
        if (r.params.containsKey("brief_introduction")) {
            u.brief = r.s("brief_introduction");
        }
        return ok("修改成功");
    }

    private Object headIcon(Req r) {
        User u = need(r);
        u.avatar = store(r).get(0);
        return BackendServer.env(0, "上传成功", m("imgurl", u.avatar));
    }

    private Object setSign(Req r) {
        String sign = r.params.containsKey("user_sign") ? r.s("user_sign") : r.s("sign");
        sign = Arrays.stream(sign.split(",")).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.joining(","));
        if (r.user != null) {
            r.user.sign = sign;
            if (r.params.containsKey("gender")) {
                r.user.gender = r.i("gender", r.user.gender);
            }
        } else if (!r.path.endsWith("firstIn")) {
            need(r);
        }
        return ok("保存成功");
    }

    // ---- home ----

    /** Module 1 popular, 2 newest, 3 finished, 4 ongoing by update, 5 most followed, 6 guess-you-like (paged, style 4). */
    static List<Comic> moduleComics(User u, int id) {
        List<Comic> l = byReads();
        switch (id) {
            case 1:
                return l;
            case 2:
                l.sort(Comparator.comparingLong((Comic c) -> -c.created));
                return l;
            case 3:
                l.removeIf(c -> c.finish == 0);
                return l;
            case 4:
                l.removeIf(c -> c.finish == 1);
                l.sort(Comparator.comparingLong((Comic c) -> -c.updated));
                return l;
            case 5:
                l.sort(Comparator.comparingInt((Comic c) -> -Data.get().favCount(c.id)));
                return l;
            case 6:
                return guess(u);
            default:
                throw new Fail(1004, "模块不存在");
        }
    }

    static final String[][] MODULES = {{"人气推荐", "大家都在看", "2"}, {"新作上架", "新鲜出炉", "3"}, {"完结佳作", "一口气看完", "8"},
            {"连载热更", "追更不停", "1"}, {"收藏最多", "漫友都在收藏", "9"}, {"猜你喜欢", "为你推荐", "4"}};

    /** The home page's batch size of the module in slot point (1 to 6, the module's id here). */
    static int homeSize(int point) {
        return point == 6 ? 4 : 3;
    }

    static Map<String, Object> module(Req r, int id, int page, int size) {
        List<Comic> all = moduleComics(r.user, id);
        int total = Math.max(1, (all.size() + size - 1) / size);
        List<Comic> batch = new ArrayList<>();
        for (int i = 0; i < Math.min(size, all.size()); i++) {
            batch.add(all.get(((page - 1) * size + i) % all.size()));
        }
        String[] def = MODULES[id - 1];
        return m("module_id", id, "point_id", id, "style_type", num(def[2]), "module_name", def[0], "module_info", def[1],
                "module_icon", r.base + "/img/module/" + id + ".png", "current_page", page, "total_page", total,
                "cartoons", list(batch, c -> book(r, c)), "extra_cartoon", all.isEmpty() ? l()
                        : l(book(r, all.get(0))));
    }

    private Object home(Req r) {
        List<Object> banners = new ArrayList<>();
        List<Comic> top = byReads();
        for (int i = 0; i < 3; i++) {
            Comic c = top.get(i);
            banners.add(m("banner_id", i + 1, "banner_img", r.base + "/img/banner/" + (i + 1) + ".png", "ck_type", 1,
                    "cartoon_id", c.id, "type", i == 2 ? 2 : 1, "banner_modules_id", c.cate, "banner_modules_name", Data.CATES[c.cate] + "专题",
                    "click_url", "", "ad_url", "", "view_urls", "", "clk_urls", ""));
        }
        List<Object> modules = new ArrayList<>();
        for (int id = 1; id <= 6; id++) {
            modules.add(module(r, id, 1, homeSize(id)));
        }
        return data(m("banner", banners, "modules", modules, "hotKeyWords", top.get(0).name));
    }

    private Object moduleSwitch(Req r) {
        // moduleNum is the module's home slot as the app sends it: "home_4" is slot 4
        return data(m("modules", l(module(r, pathId(r), r.page(), homeSize(num(r.s("moduleNum").replace("home_", "")))))));
    }

    /** A banner's landing page: the comics of the banner's category (banner_modules_id). */
    private Object squeeze(Req r) {
        int cate = r.i("id", 0);
        if (cate < 1 || cate >= Data.CATES.length) {
            throw new Fail(1004, "专题不存在");
        }
        List<Object> info = new ArrayList<>();
        for (Comic c : byReads()) {
            if (c.cate == cate) {
                info.add(m("cartoon_id", c.id, "cartoon_name", c.name, "cover_img", c.cover(r.base), "description", c.desc,
                        "author", m("author_name", c.author)));
            }
        }
        return data(m("imgurl", r.base + "/img/squeeze/" + cate + ".png", "background_img", r.base + "/img/squeeze/bg" + cate + ".png",
                "button_img", r.base + "/img/squeeze/btn.png", "info", info));
    }

    private Object updates(Req r, Comparator<Comic> order) {
        List<Comic> l = new ArrayList<>(Data.get().comics.values());
        l.sort(order);
        if (!r.params.containsKey("page")) {
            return data(list(l, c -> book(r, c))); // legacy UpdateCartoonInfoBean: a plain list
        }
        return data(m("current_page", r.page(), "total_page", pages(l, Data.LIST_PAGE), "list", list(slice(l, r.page(), Data.LIST_PAGE), c -> book(r, c))));
    }

    private Object newCartoons(Req r) {
        List<Comic> l = moduleComics(r.user, 2);
        return data(list(l.subList(0, 3), c -> m("cartoon_id", c.id, "cartoon_name", c.name, "popularity", String.valueOf(c.reads),
                "cartoon_desc", c.desc, "cover_img", c.cover(r.base), "is_finish", c.finish + 1, "is_favorite", fav(r, c),
                "category", Data.CATES[c.cate], "chapter_num", c.chapters.size(), "author", author(c), "ggao", 0, "top", "", "if_top", false)));
    }

    private Object category(Req r) {
        int cate = r.i("cate", 0), rate = r.i("rate", 0), sort = r.i("sort", 1);
        List<Comic> l = byReads();
        l.removeIf(c -> (cate != 0 && c.cate != cate) || (rate == 1 && c.finish != 0) || (rate == 2 && c.finish != 1));
        if (sort == 2) {
            l.sort(Comparator.comparingLong((Comic c) -> -c.updated));
        }
        return data(page(l, r.page(), Data.LIST_PAGE, c -> book(r, c)));
    }

    private Object rank(Req r, int type) {
        List<Comic> l = byReads();
        Function<Comic, Integer> extra;
        int style;
        switch (type) {
            case 1:
                extra = c -> c.reads;
                style = 1;
                break;
            case 2:
                extra = c -> Data.get().favCount(c.id);
                style = 2;
                break;
            case 3:
                extra = c -> 0;
                style = 0;
                l.sort(Comparator.comparingLong((Comic c) -> -c.created));
                break;
            case 4:
                extra = c -> (int) Data.get().users.values().stream().filter(u -> u.history.containsKey(c.id)).count();
                style = 3;
                break;
            default:
                throw new Fail(1004, "榜单不存在");
        }
        if (type != 3) {
            l.sort(Comparator.comparingInt((Comic c) -> -extra.apply(c)));
        }
        List<Object> out = new ArrayList<>();
        for (Comic c : l) {
            Map<String, Object> b = book(r, c);
            b.put("ranking_id", out.size() + 1);
            b.put("rank_style", style);
            b.put("extra_data", extra.apply(c));
            out.add(b);
        }
        return out;
    }

    // ---- detail and reading ----

    private Object detail(Req r) {
        Comic c = comic(pathId(r));
        c.reads++;
        Map<String, Object> b = book(r, c);
        Integer last = reader(r).history.get(c.id);
        Chapter cur = last == null ? c.chapters.get(0) : Data.get().chapter(last);
        List<Comment> cs = comments(c.id, -1);
        int people = (int) cs.stream().map(x -> x.uid).distinct().count();
        b.put("cartoon_img", c.cover(r.base));
        b.put("collect_num", Data.get().favCount(c.id));
        b.put("collect_num_string", String.valueOf(Data.get().favCount(c.id)));
        b.put("download_num", Data.get().users.values().stream().filter(u -> u.downloads.containsKey(c.id)).count());
        b.put("share_num", 0);
        b.put("last_view", cur.id);
        b.put("isFirstChapter", last == null ? 2 : 1);
        b.put("currentChapterNum", cur.num);
        b.put("commentData", m("totalCount", cs.size(), "peopleCount", String.valueOf(people), "comicTopic", list(first(cs, 3), x -> topic(r, x))));
        b.put("menuData", m("chapterCount", c.chapters.size(), "chapter", list(c.chapters, ch -> chapterRow(r, ch))));
        List<Comic> g = guess(r.user);
        g.remove(c);
        b.put("guessLike", list(first(g, 3), x -> book(r, x)));
        return data(b);
    }

    static <T> List<T> first(List<T> l, int n) {
        return new ArrayList<>(l.subList(0, Math.min(n, l.size())));
    }

    private Object menu(Req r) {
        Comic c = comic(pathId(r));
        return data(m("isNewUser", r.user == null || r.user.ledger.size() <= 1, "if_finish", c.finish + 1,
                "total_chapter", c.chapters.size(), "chapter", list(c.chapters, ch -> chapterRow(r, ch))));
    }

    /**
     * One chapter for every reader: page rows, then a comments row, and recommendations after the last chapter.
     * guard leaves out the pages while the chapter is locked for this user: reader V1 (rchapter) shows what it gets,
     * while reader V2 (preloadingChapter) checks current_lock and, once its points unlock succeeds, shows the pages it got.
     */
    private Map<String, Object> read(Req r, int chapterId, int currentType, boolean guard) {
        Chapter ch = chapter(chapterId);
        Comic c = comic(ch.cartoonId);
        int i = c.chapters.indexOf(ch);
        Chapter prev = i > 0 ? c.chapters.get(i - 1) : null, next = i + 1 < c.chapters.size() ? c.chapters.get(i + 1) : null;
        List<Object> rows = new ArrayList<>();
        int n = 0;
        for (String url : guard && lock(r.user, ch) == 2 ? new ArrayList<String>() : ch.pageUrls(r.base)) {
            rows.add(m("itemType", 1, "image", url, "width", 720, "height", 1280, "index", ++n, "total", ch.pages));
        }
        List<Comment> cs = comments(c.id, ch.id);
        rows.add(m("itemType", cs.isEmpty() ? 4 : 3, "ifMore", cs.size() > 3 ? 1 : 0, "itemContentList", list(first(cs, 3), x -> topic(r, x))));
        if (next == null) {
            List<Comic> g = guess(r.user);
            g.remove(c);
            rows.add(m("itemType", 5, "isFinish", c.finish + 1, "recommendInfo", list(first(g, 3), x -> m("id", x.id, "car_name", c.name,
                    "cartoon_name", x.name, "cover_img", x.cover(r.base), "over", c.finish == 1 ? "已完结" : "未完待续"))));
        }
        String paid = r.user == null ? "" : c.chapters.stream().filter(x -> r.user.unlocked.contains(x.id))
                .map(x -> String.valueOf(x.id)).collect(Collectors.joining(","));
        return m("cartoon_id", c.id, "chapter_id", ch.id, "chapter_num", ch.num, "chapter_name", ch.name, "car_name", c.name,
                "authId", c.authorId, "coverx", c.cover(r.base), "covery", c.cover(r.base), "desc", c.desc, "if_finish", c.finish + 1,
                "if_favorite", fav(r, c), "prev_id", prev == null ? -1 : prev.id, "next_id", next == null ? -1 : next.id,
                "prev_lock", prev == null ? 0 : lock(r.user, prev), "next_lock", next == null ? 0 : lock(r.user, next),
                "current_lock", lock(r.user, ch), "paid_cpt", paid, "freeVideoNum", 1, "currentType", currentType,
                "qrcodeContent", "http://m.comic-app.example/#/category/readpage/" + c.id + "/" + ch.id, "contents", rows);
    }

    private Object record(Req r) {
        Chapter ch = chapter(r.i("id", -1));
        comic(ch.cartoonId).reads++;
        reader(r).history.remove(ch.cartoonId);
        reader(r).history.put(ch.cartoonId, ch.id);
        return ok("记录成功");
    }

    /** logRecord: "cpt_times" comes every 30 s of reading; count is today's reading time in seconds. */
    private Object log(Req r) {
        User u = r.user;
        if (u != null && "cpt_times".equals(r.s("type"))) {
            readToday(u);
            u.readSeconds += 30;
        }
        return data(m("count", u == null ? 0 : readToday(u)));
    }

    static int readToday(User u) {
        LocalDate today = LocalDate.now();
        if (!today.equals(u.readDay)) {
            u.readDay = today;
            u.readSeconds = 0;
        }
        return u.readSeconds;
    }

    private Object readInfo(Req r) {
        User u = reader(r);
        int done = 0;
        for (Map.Entry<Integer, Integer> e : u.history.entrySet()) {
            List<Chapter> chs = comic(e.getKey()).chapters;
            done += chs.get(chs.size() - 1).id == e.getValue() ? 1 : 0;
        }
        long fewer = Data.get().users.values().stream().filter(x -> x.history.size() < u.history.size()).count();
        long comments = Data.get().comments.stream().filter(c -> c.uid == u.id).count();
        return data(m("readTime", (readToday(u) / 60) + "分钟", "readOff", done, "haveRead", u.history.size(),
                "commentNum", comments, "exceedNum", fewer * 100 / Math.max(1, Data.get().users.size())));
    }

    // ---- bookshelf ----

    private Object favorite(Req r) {
        User u = need(r);
        Comic c = comic(r.i("cartoon_id", -1));
        if (r.i("type", 1) == 2) {
            u.favs.remove(c.id);
            return ok("已取消收藏");
        }
        u.favs.put(c.id, System.currentTimeMillis());
        return ok("收藏成功");
    }

    /** A shelf page (LIST_PAGE long, so a full shelf has a second page); an empty shelf answers type -1 with recommendations instead. */
    private Object shelf(Req r, java.util.Collection<Integer> ids) {
        if (!ids.isEmpty()) {
            return data(page(books(ids), r.page(), Data.LIST_PAGE, c -> book(r, c)));
        }
        Map<String, Object> m = data(page(first(guess(r.user), 6), 1, c -> book(r, c)));
        m.put("type", -1);
        return m;
    }

    private Object delBooks(Req r) {
        boolean history = r.i("type", 2) == 1;
        User u = history ? reader(r) : need(r);
        for (String id : r.s("cartoon_ids").split(",")) {
            (history ? u.history : u.favs).remove(num(id));
        }
        return ok("删除成功");
    }

    // ---- search ----

    private Object search(Req r) {
        List<Comic> found = find(r.s("keywords"));
        if (r.params.containsKey("page")) {
            return data(page(found, r.page(), c -> book(r, c)));
        }
        // SearchResultBean: group 1 the matches, 2 related comics, 3 recommendations when nothing matched
        boolean none = found.isEmpty();
        return data(l(m("itemType", 1, "list", list(found, c -> book(r, c))),
                m("itemType", 2, "list", list(none ? found : first(related(found), 6), c -> book(r, c))),
                m("itemType", 3, "list", list(none ? first(byReads(), 6) : found.subList(0, 0), c -> book(r, c)))));
    }

    private Object searchMore(Req r, List<Comic> l) {
        return data(m("totalPage", pages(l), "currentPage", r.page(), "list", list(slice(l, r.page()), c -> book(r, c))));
    }

    // ---- comments ----

    static List<Comment> comments(int cartoonId, int chapterId) {
        List<Comment> l = new ArrayList<>();
        for (Comment c : Data.get().comments) {
            if (c.cartoonId == cartoonId && (chapterId < 0 || c.chapterId == chapterId)) {
                l.add(0, c);
            }
        }
        return l;
    }

    static List<Reply> replies(Comment c, int replyId, int type) {
        List<Reply> l = new ArrayList<>();
        for (Reply x : Data.get().replies) {
            if (x.commentId == c.id && x.replyType == type && (type == 0 || x.replyId == replyId)) {
                l.add(x);
            }
        }
        return l;
    }

    static List<String> urls(String csv) {
        List<String> l = new ArrayList<>();
        for (String s : csv.split(",")) {
            if (!s.trim().isEmpty()) {
                l.add(s.trim());
            }
        }
        return l;
    }

    /** A comment (topic) with the fields every comment bean reads. */
    static Map<String, Object> topic(Req r, Comment c) {
        User u = Data.get().users.get(c.uid);
        Comic comic = Data.get().comics.get(c.cartoonId);
        Chapter ch = Data.get().chapter(c.chapterId);
        int replies = (int) Data.get().replies.stream().filter(x -> x.commentId == c.id).count();
        return m("id", c.id, "user_id", c.uid, "userPhoto", u == null ? "" : u.avatar(r.base), "userNum", u == null ? "" : u.nickname,
                "commentInfo", c.content, "commentDate", date(c.time), "comicInfo", comic.name + (ch == null ? "" : " " + ch.name),
                "cartoon_id", c.cartoonId, "cartoon_name", comic.name, "chapter_num", ch == null ? "" : ch.name,
                "commentNum", replies, "praiseNum", c.lauds.size(), "isPraise", r.user != null && c.lauds.contains(r.user.id) ? 1 : 0,
                "imagesInfo", urls(c.images), "thumbImagesInfo", urls(c.thumbs.isEmpty() ? c.images : c.thumbs));
    }

    static Map<String, Object> replyRow(Req r, Reply x) {
        User from = Data.get().users.get(x.fromUid), to = Data.get().users.get(x.toUid);
        return m("id", x.id, "status", r.user != null && x.lauds.contains(r.user.id) ? 1 : 0, "from_uid", String.valueOf(x.fromUid),
                "from_uname", from == null ? "" : from.nickname, "to_uname", to == null ? "" : to.nickname, "content", x.content,
                "avatar", from == null ? "" : from.avatar(r.base), "create_time", date(x.time), "praiseNum", x.lauds.size(),
                "isPraise", r.user != null && x.lauds.contains(r.user.id) ? 1 : 0);
    }

    private Object commentShow(Req r) {
        Comic c = comic(r.i("cartoon_id", -1));
        int chapter = r.i("chapter_id", 0);
        List<Comment> l = comments(c.id, chapter > 0 ? chapter : -1);
        return data(m("totalCount", l.size(), "data", list(slice(l, r.page()), x -> topic(r, x))));
    }

    private Object commentAdd(Req r) {
        User u = need(r);
        Comic c = comic(r.i("cartoon_id", -1));
        String text = r.s("content").trim();
        if (text.isEmpty()) {
            throw new Fail(-1, "评论内容不能为空");
        }
        int chapter = r.i("chapter_id", 0);
        if (chapter > 0 && chapter(chapter).cartoonId != c.id) {
            throw new Fail(1004, "章节不存在");
        }
        Comment x = Data.get().comment(u.id, c.id, Math.max(0, chapter), text, System.currentTimeMillis());
        x.images = r.s("images");
        x.thumbs = r.s("thumb_images");
        return ok("评论成功");
    }

    /** comment_id is a comment, or (from CommentDetailActivity) the reply it shows, whose thread the new reply joins. */
    private Object replyAdd(Req r) {
        User u = need(r);
        Reply on = Data.get().replyById(r.i("comment_id", -1));
        Comment c = Data.get().commentById(on == null ? r.i("comment_id", -1) : on.commentId);
        if (c == null) {
            throw new Fail(1004, "评论不存在");
        }
        String text = r.s("content").trim();
        if (text.isEmpty()) {
            throw new Fail(-1, "回复内容不能为空");
        }
        int type = r.i("reply_type", 0);
        int replyTo = on != null ? on.id : type == 1 ? r.i("reply_id", c.id) : c.id;
        int to = r.i("to_uid", c.uid);
        Data.get().reply(c.id, replyTo, type, u.id, Data.get().users.containsKey(to) ? to : c.uid, text, System.currentTimeMillis());
        return ok("回复成功");
    }

    private Object replyById(Req r) {
        int id = r.i("id", -1);
        Comment c = Data.get().commentById(id);
        if (c != null) {
            Map<String, Object> t = topic(r, c);
            t.put("user_id", String.valueOf(c.uid));
            t.put("replyData", list(replies(c, 0, 0), x -> replyRow(r, x)));
            return data(t);
        }
        Reply x = Data.get().replyById(id);
        if (x == null) {
            throw new Fail(1004, "评论不存在");
        }
        User u = Data.get().users.get(x.fromUid);
        Comment root = Data.get().commentById(x.commentId);
        return data(m("id", x.id, "user_id", String.valueOf(x.fromUid), "userPhoto", u.avatar(r.base), "userNum", u.nickname,
                "commentInfo", x.content, "commentDate", date(x.time), "praiseNum", x.lauds.size(),
                "isPraise", r.user != null && x.lauds.contains(r.user.id) ? 1 : 0, "imagesInfo", l(),
                "thumbImagesInfo", l(), "replyData", list(replies(root, x.id, 1), y -> replyRow(r, y))));
    }

    private Object commentById(Req r) {
        Comment c = Data.get().commentById(r.i("id", -1));
        if (c == null) {
            throw new Fail(1004, "评论不存在");
        }
        Map<String, Object> t = topic(r, c);
        t.put("commentData", list(slice(replies(c, 0, 0), r.page()), x -> {
            Map<String, Object> row = replyRow(r, x);
            row.put("replyData", list(replies(c, x.id, 1), y -> replyRow(r, y)));
            return row;
        }));
        return data(t);
    }

    private Object delComment(Req r) {
        User u = need(r);
        Comment c = Data.get().commentById(r.i("id", -1));
        if (c == null || c.uid != u.id) {
            throw new Fail(-1, "只能删除自己的评论");
        }
        Data.get().comments.remove(c);
        Data.get().replies.removeIf(x -> x.commentId == c.id);
        return ok("删除成功");
    }

    /**
     * type 0 a comment (or the reply CommentDetailActivity shows: comments and replies share one id sequence), 1 a reply;
     * status is the current state (1 liked: this call takes the like back).
     */
    private Object laud(Req r) {
        User u = need(r);
        int id = r.i("type_id", -1);
        java.util.Set<Integer> likes = null;
        if (r.i("type", 0) == 1 || Data.get().commentById(id) == null) {
            Reply x = Data.get().replyById(id);
            likes = x == null ? null : x.lauds;
        } else {
            Comment c = Data.get().commentById(id);
            likes = c == null ? null : c.lauds;
        }
        if (likes == null) {
            throw new Fail(1004, "内容不存在");
        }
        if (r.i("status", 0) == 1) {
            likes.remove(u.id);
            return ok("已取消点赞");
        }
        likes.add(u.id);
        return ok("点赞成功");
    }

    private Map<String, Object> topics(Req r, User u, int page) {
        List<Comment> l = new ArrayList<>();
        for (Comment c : Data.get().comments) {
            if (c.uid == u.id) {
                l.add(0, c);
            }
        }
        Map<String, Object> p = paged(l, page, x -> topic(r, x));
        p.put("totalCount", l.size());
        return p;
    }

    private Object userHome(Req r) {
        User u = user(r.s("user_id"));
        List<Comic> reading = books(u.history.keySet());
        return data(m("user", m("nickname", u.nickname, "avatar", u.avatar(r.base), "intro", u.brief, "fans_count", Data.get().fans(u.id),
                "focus_count", u.focus.size(), "is_focus", r.user != null && r.user.focus.contains(u.id) ? 1 : 0),
                "looking_data", m("totalCount", reading.size(), "data", reading.isEmpty() ? null : m("cartoon_id", reading.get(0).id,
                        "cartoon_name", reading.get(0).name, "cover_x", reading.get(0).cover(r.base), "heat_num", String.valueOf(reading.get(0).reads))),
                "topic_list", topics(r, u, 1)));
    }

    private Object setFocus(Req r) {
        User u = need(r);
        User other = user(r.s("user_id"));
        if (other == u) {
            throw new Fail(-1, "不能关注自己");
        }
        if (r.i("type", 1) == 2) {
            u.focus.remove(other.id);
            return ok("已取消关注");
        }
        u.focus.add(other.id);
        return ok("关注成功");
    }

    private Map<String, Object> userRow(Req r, User x) {
        String last = "";
        for (Comment c : Data.get().comments) {
            last = c.uid == x.id ? c.content : last;
        }
        return m("user_id", x.id, "user_name", x.nickname, "avatar", x.avatar(r.base), "last_topic", last,
                "is_focus", r.user != null && r.user.focus.contains(x.id) ? 1 : 0);
    }

    private Object focusList(Req r, boolean following) {
        User u = r.s("user_id").isEmpty() ? need(r) : user(r.s("user_id"));
        List<User> l = new ArrayList<>();
        for (User x : Data.get().users.values()) {
            if (following ? u.focus.contains(x.id) : x.focus.contains(u.id)) {
                l.add(x);
            }
        }
        Map<String, Object> p = paged(l, r.page(), x -> userRow(r, x));
        if (following) {
            List<User> hot = new ArrayList<>(Data.get().users.values());
            hot.removeIf(x -> x == u || u.focus.contains(x.id));
            hot.sort(Comparator.comparingInt((User x) -> -Data.get().fans(x.id)));
            p.put("hot_focus_user", l.isEmpty() ? list(first(hot, 5), x -> userRow(r, x)) : l());
        } else {
            p.put("last_cartoon_id", u.history.isEmpty() ? 0 : books(u.history.keySet()).get(0).id);
            if (r.user == u) {
                u.seenFans = l.size();
            }
        }
        return data(p);
    }

    /** Replies by others to the user's comments or replies, newest first. */
    static List<Reply> repliesTo(User u) {
        List<Reply> l = new ArrayList<>();
        for (Reply x : Data.get().replies) {
            if (x.toUid == u.id && x.fromUid != u.id) {
                l.add(0, x);
            }
        }
        return l;
    }

    /** Likes by others on the user's comments (type 0) and replies (type 1): {id, type, liker, text}. */
    static List<Object[]> likesOf(User u) {
        List<Object[]> l = new ArrayList<>();
        for (Comment c : Data.get().comments) {
            for (Integer who : c.lauds) {
                if (c.uid == u.id && who != u.id) {
                    l.add(new Object[]{c.id, 0, who, c.content});
                }
            }
        }
        for (Reply x : Data.get().replies) {
            for (Integer who : x.lauds) {
                if (x.fromUid == u.id && who != u.id) {
                    l.add(new Object[]{x.commentId, 1, who, x.content});
                }
            }
        }
        return l;
    }

    static String unread(int n) {
        return n > 0 ? String.valueOf(n) : "";
    }

    private Object myMessage(Req r) {
        User u = need(r);
        return data(m("comment", unread(repliesTo(u).size() - u.seenComments), "laud", unread(likesOf(u).size() - u.seenLauds),
                "fans", unread(Data.get().fans(u.id) - u.seenFans)));
    }

    private Object myComment(Req r) {
        User u = need(r);
        List<Reply> l = repliesTo(u);
        u.seenComments = l.size();
        return data(m("commentData", list(slice(l, r.page()), x -> {
            User from = Data.get().users.get(x.fromUid);
            Comment root = Data.get().commentById(x.commentId);
            String orig = root.content;
            for (Reply y : Data.get().replies) {
                orig = x.replyType == 1 && y.id == x.replyId ? y.content : orig;
            }
            // a reply to my reply opens that reply's page (CommentDetailActivity), which lists the replies to it
            return m("id", x.replyType == 1 ? x.replyId : x.commentId, "avatar", from.avatar(r.base), "content", x.content, "replycontent", orig,
                    "isReply", x.replyType == 1);
        })));
    }

    private Object myLaud(Req r) {
        User u = need(r);
        List<Object[]> l = likesOf(u);
        u.seenLauds = l.size();
        return data(list(slice(l, r.page()), x -> m("id", x[0], "type", x[1],
                "avatar", Data.get().users.get((Integer) x[2]).avatar(r.base), "content", x[3])));
    }

    // ---- points ----

    static int usedToday(User u, String rule) {
        int n = 0;
        for (Points p : u.ledger) {
            n += p.rule.equals(rule) && p.day.equals(LocalDate.now()) ? 1 : 0;
        }
        return n;
    }

    static boolean everUsed(User u, String rule) {
        return u.ledger.stream().anyMatch(p -> p.rule.equals(rule));
    }

    static boolean signedOn(User u, LocalDate d) {
        return u.ledger.stream().anyMatch(p -> p.rule.startsWith("signIn") && !p.rule.equals("signInReward") && p.day.equals(d));
    }

    /** Consecutive signed days ending today (or yesterday when today is not signed yet). */
    static int streak(User u) {
        LocalDate d = LocalDate.now();
        if (!signedOn(u, d)) {
            d = d.minusDays(1);
        }
        int n = 0;
        while (signedOn(u, d)) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    static Map<String, Object> operated(User u, String name, int score) {
        return m("task_name", name, "task_score", Math.abs(score), "current_score", u.points(), "read_chapter", u.points() / 20,
                "title", name, "icon", "", "discountIntegral", 0, "lookAd", 0);
    }

    private Object integral(Req r) {
        String rule = r.s("ruleType");
        if (r.user == null && "readChapter".equals(rule)) {
            // a guest: not readable, so the app opens its unlock screen, whose buttons ask to log in
            return BackendServer.env(0, "积分不足", m("isRead", 1, "task_name", "解锁章节", "task_score", chapter(r.i("chapterId", -1)).price,
                    "current_score", 0, "read_chapter", 0, "title", "解锁章节", "icon", "", "discountIntegral", 0, "lookAd", 0));
        }
        User u = need(r);
        if ("readChapter".equals(rule) || "lookChapterVideoAd".equals(rule)) {
            Chapter ch = chapter(r.i("chapterId", -1));
            Map<String, Object> d = operated(u, "解锁章节", ch.price);
            if (lock(u, ch) != 2) {
                d.put("isRead", 2);
                d.put("task_score", 0);
            } else if ("lookChapterVideoAd".equals(rule)) {
                u.unlocked.add(ch.id);
                Data.addPoints(u, rule, "观看视频解锁" + ch.name, 0, ch.cartoonId, ch.id);
                d.put("isRead", 2);
                d.put("task_score", 0);
            } else if (u.points() >= ch.price) {
                u.unlocked.add(ch.id);
                Data.addPoints(u, rule, "解锁" + comic(ch.cartoonId).name + ch.name, -ch.price, ch.cartoonId, ch.id);
                d = operated(u, "解锁章节", ch.price);
                d.put("isRead", 2);
            } else {
                d.put("isRead", 1); // not enough points: the reader shows its unlock bar
            }
            return BackendServer.env(0, (Integer) d.get("isRead") == 2 ? "解锁成功" : "积分不足", d);
        }
        Object[] def = RULES.get(rule);
        if (def == null) {
            throw new Fail(-1, "未知任务");
        }
        int limit = (Integer) def[2];
        if (limit == 0 ? everUsed(u, rule) : usedToday(u, rule) >= limit) {
            throw new Fail(2001, limit == 0 ? "该任务已完成" : "今日已领取");
        }
        if (rule.startsWith("signIn") && !rule.equals("signInReward")) {
            if (signedOn(u, LocalDate.now())) {
                throw new Fail(2001, "今日已签到");
            }
            if (!rule.equals(nextSign(u))) {
                throw new Fail(-1, "签到天数不符");
            }
        }
        if (rule.equals("signInReward") && (!signedOn(u, LocalDate.now()) || streak(u) % 7 != 0)) {
            throw new Fail(-1, "连续签到7天才能领取");
        }
        Data.addPoints(u, rule, (String) def[0], (Integer) def[1], r.i("cartoonId", 0), r.i("chapterId", 0));
        return BackendServer.env(0, "领取成功", operated(u, (String) def[0], (Integer) def[1]));
    }

    static String nextSign(User u) {
        int s = streak(u);
        if (signedOn(u, LocalDate.now())) {
            s--;
        }
        return "signIn" + (s % 7 + 1);
    }

    private Object userIntegral(Req r) {
        User u = reader(r);
        int today = 0, used = 0;
        for (Points p : u.ledger) {
            today += p.amount > 0 && p.day.equals(LocalDate.now()) ? p.amount : 0;
            used += p.amount < 0 ? -p.amount : 0;
        }
        return data(m("integralTotal", u.points(), "receiveIntegral", today, "useIntegral", used, "mayRead", u.points() / 20,
                "isSign", signedOn(u, LocalDate.now())));
    }

    private Object ledger(Req r, boolean income) {
        User u = need(r);
        List<Points> l = new ArrayList<>();
        for (Points p : u.ledger) {
            if (income ? p.amount > 0 : p.amount < 0) {
                l.add(0, p);
            }
        }
        List<Object> rows = list(slice(l, r.page()), p -> m("title", p.title, "icon", "", "integralNum", Math.abs(p.amount), "time", date(p.time)));
        return data(m("totalPage", pages(l), income ? "incomeData" : "useData", rows));
    }

    private Object signInfo(Req r) {
        User u = need(r);
        boolean today = signedOn(u, LocalDate.now());
        int s = streak(u);
        int inWeek = s == 0 ? 0 : (s - 1) % 7 + 1; // signed slots of the current 7-day round
        if (!today && inWeek == 7) {
            inWeek = 0;
        }
        List<Object> days = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            days.add(m("sign_date", i <= inWeek ? 1 : 0, "day", "第" + i + "天"));
        }
        List<Comic> ex = byReads();
        return data(m("sign_days", inWeek, "current_day_sign", nextSign(u), "current_day_status", today ? 1 : 0,
                "sign_day_list", days, "exclusive", list(first(ex, 3), c -> m("cartoon_id", c.id, "cartoon_name", c.name, "cover_img", c.cover(r.base)))));
    }

    private Object dailyTask(Req r) {
        User u = r.user;
        int read = u == null ? 0 : readToday(u);
        Comic c = u == null || u.history.isEmpty() ? byReads().get(0) : books(u.history.keySet()).get(0);
        // ids as DayTaskFragment dispatches them; reading time is the bar above the list (readTime)
        Object[][] tasks = {{1, "lookAdVideo", "看视频领积分", 5}, {2, "readNewCartoon", "阅读一部新漫画", 1}, {3, "share", "分享一部漫画", 1},
                {4, "commentCartoon", "评论一部漫画", 1}, {5, "messageNotice", "查看消息", 1}};
        List<Object> rows = new ArrayList<>();
        for (Object[] t : tasks) {
            String rule = (String) t[1];
            int total = (Integer) t[3];
            int cur = u == null ? 0 : usedToday(u, rule);
            int state = cur >= total ? 1 : cur > 0 ? 3 : 2; // 1 done, 2 to do, 3 in progress
            rows.add(m("id", t[0], "title", t[2], "describe", "完成可得" + RULES.get(rule)[1] + "积分", "icon", "",
                    "integralNum", RULES.get(rule)[1], "currentNum", cur, "totalNum", total, "taskState", state,
                    "btnState", state == 1 ? 2 : 1, "time", "", "now", 0));
        }
        return data(m("readTime", read, "cartoonId", c.id, "author", author(c), "newTaskData", rows));
    }

    private Object noviceTask(Req r) {
        Object[][] tasks = {{1, "newUser", "领取新人礼包"}, {2, "newLogin", "首次登录"}, {3, "personalInfo", "完善个人信息"},
                {4, "shopEvaluation", "去应用市场评价"}, {5, "messageNotice", "完成每日系统消息阅读"}};
        List<Object> rows = new ArrayList<>();
        for (Object[] t : tasks) {
            String rule = (String) t[1];
            rows.add(m("id", t[0], "title", t[2], "describe", "完成可得" + RULES.get(rule)[1] + "积分", "icon", "",
                    "integralNum", RULES.get(rule)[1], "taskState", r.user != null && everUsed(r.user, rule)));
        }
        return data(m("newTaskData", rows));
    }

    // ---- downloads ----

    /** Stored states: 1 downloaded, 2 waiting/downloading. downChapter reports 1, 2, or 3 (not downloaded). */
    private Object downChapter(Req r) {
        Comic c = comic(pathId(r));
        Map<Integer, Integer> dl = r.user == null ? null : r.user.downloads.get(c.id);
        List<Object> rows = new ArrayList<>();
        for (Chapter ch : c.chapters) {
            Integer st = dl == null ? null : dl.get(ch.id);
            rows.add(m("id", String.valueOf(ch.id), "num", String.valueOf(ch.num), "fileSize", ch.pages * 2048L,
                    "status", st == null ? 3 : st == 1 ? 1 : 2, "url", lock(r.user, ch) == 2 ? "" : zipUrl(r, ch)));
        }
        return m("code", 0, "msg", "成功", "response", rows);
    }

    static String zipUrl(Req r, Chapter ch) {
        return r.base + "/zip/" + ch.cartoonId + "/" + ch.id + ".zip";
    }

    private Object downloadDetail(Req r) {
        User u = need(r);
        Comic c = comic(r.i("id", -1));
        Map<Integer, Integer> dl = u.downloads.getOrDefault(c.id, new LinkedHashMap<>());
        List<Object> rows = new ArrayList<>();
        List<String> ids = urls(r.s("chapterId"));
        Integer last = u.history.get(c.id);
        for (Chapter ch : c.chapters) {
            if (ids.isEmpty() ? dl.containsKey(ch.id) : ids.contains(String.valueOf(ch.id))) {
                rows.add(m("id", ch.id, "chapterId", ch.id, "authId", c.authorId, "last_view", last == null ? -1 : last,
                        "chapterNum", ch.name, "downLoadUrl", zipUrl(r, ch), "downLoadState", dl.getOrDefault(ch.id, 2),
                        "progress", 0, "progressMax", 0));
            }
        }
        return m("code", 0, "msg", "成功", "response", rows);
    }

    /** chapterStatus "x:state,..." where x is a chapter id or the chapter's number in this comic. */
    private Object setDownload(Req r) {
        User u = need(r);
        Comic c = comic(r.i("id", -1));
        Map<Integer, Integer> dl = u.downloads.computeIfAbsent(c.id, k -> new LinkedHashMap<>());
        for (String pair : urls(r.s("chapterStatus"))) {
            String[] kv = pair.split(":");
            int x = num(kv[0]), st = kv.length > 1 ? num(kv[1]) : 2;
            for (Chapter ch : c.chapters) {
                if (ch.id == x || ch.num == x) {
                    dl.put(ch.id, st);
                }
            }
        }
        return ok("更新成功");
    }

    private Object downloads(Req r) {
        User u = need(r);
        List<Comic> l = books(u.downloads.keySet());
        List<Object> rows = list(slice(l, r.page()), c -> {
            Map<Integer, Integer> dl = u.downloads.get(c.id);
            long done = dl.values().stream().filter(s -> s == 1).count();
            int size = dl.keySet().stream().mapToInt(id -> Data.get().chapter(id).pages * 2048).sum();
            Integer last = u.history.get(c.id);
            int lastDl = dl.keySet().stream().reduce((a, b) -> b).orElse(0);
            return m("id", c.id, "chapter_id", last == null ? lastDl : last, "authId", c.authorId, "cartoon_name", c.name,
                    "cover_img", c.cover(r.base), "urls", dl.keySet().stream().map(id -> zipUrl(r, Data.get().chapter(id))).collect(Collectors.toList()),
                    "is_loading", dl.containsValue(2) ? 1 : 0, "all_chapter", c.chapters.size(), "load_chapter", done,
                    "cartoon_size", String.valueOf(size), "last_view", last == null ? -1 : last);
        });
        return data(m("pno", r.page(), "totalpage", pages(l), "isRecommend", l.isEmpty(), "list", rows,
                "recommend", l.isEmpty() ? list(first(byReads(), 4), c -> book(r, c)) : l()));
    }

    // ---- feedback ----

    private Object feedback(Req r) {
        String content = r.s("content").trim();
        if (content.isEmpty()) {
            throw new Fail(-1, "请填写反馈内容");
        }
        List<String> images = r.files.isEmpty() ? urls(r.s("images")) : store(r);
        Data.get().feedback.add(new HashMap<>(m("type", r.s("type"), "content", content, "contact", r.s("contact"),
                "images", String.join(",", images), "user", r.user == null ? "" : String.valueOf(r.user.id)).entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey, e -> String.valueOf(e.getValue())))));
        return ok("感谢您的反馈");
    }
}
