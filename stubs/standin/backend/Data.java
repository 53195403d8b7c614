// Backend stand-in for the app's servers, which cannot be had here: the shipped made-up data set
// (comics, chapters, users, seed comments) and all in-memory state, rebuilt by reset().
package standin.backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Data {

    static final String[] CATES = {"全部", "冒险", "恋爱", "武侠", "搞笑"};
    static final String[][] SIGNS = {{"1", "热血"}, {"2", "恋爱"}, {"3", "古风"}, {"4", "搞笑"}, {"5", "科幻"}, {"6", "校园"}, {"7", "悬疑"}, {"8", "治愈"}};
    static final int PAGE_SIZE = 10;
    /** Pages of the updates, category and bookshelf lists: fewer than the comics, so their load-more has a second page. */
    static final int LIST_PAGE = 4;

    static class User {
        int id, gender;
        String phone, nickname, brief = "", birthday = "", sign = "", avatar, unionId = "";
        boolean fresh;
        final Map<Integer, Long> favs = new LinkedHashMap<>();
        final Map<Integer, Integer> history = new LinkedHashMap<>(); // cartoonId -> last chapterId, newest last
        final Set<Integer> unlocked = new HashSet<>();
        final List<Points> ledger = new ArrayList<>();
        final Set<Integer> focus = new HashSet<>();
        final Map<Integer, Map<Integer, Integer>> downloads = new LinkedHashMap<>(); // cartoonId -> chapterId -> state
        int readSeconds, seenComments, seenLauds, seenFans; // seen*: counts already shown, for unread badges
        LocalDate readDay;

        String avatar(String base) {
            return avatar != null ? avatar : base + "/img/avatar/" + id + ".png";
        }

        int points() {
            int p = 0;
            for (Points e : ledger) {
                p += e.amount;
            }
            return p;
        }
    }

    static class Points {
        String rule, title;
        int amount, cartoonId, chapterId;
        long time;
        LocalDate day;
    }

    static class Comic {
        int id, authorId, cate, finish, reads, price;
        String name, author, desc, tags;
        long updated, created;
        final List<Chapter> chapters = new ArrayList<>();

        String cover(String base) {
            return base + "/img/cover/" + id + ".png";
        }
    }

    static class Chapter {
        int id, cartoonId, num, pages, price;
        String name;
        long time;

        List<String> pageUrls(String base) {
            List<String> l = new ArrayList<>();
            for (int n = 1; n <= pages; n++) {
                l.add(base + "/cpt_img/" + cartoonId + "/" + id + "/" + n + "_w720h1280.png");
            }
            return l;
        }
    }

    static class Comment {
        int id, uid, cartoonId, chapterId;
        String content, images = "", thumbs = "";
        long time;
        final Set<Integer> lauds = new HashSet<>();
    }

    static class Reply {
        int id, commentId, replyId, replyType, fromUid, toUid;
        String content;
        long time;
        final Set<Integer> lauds = new HashSet<>();
    }

    static class Upload {
        String type;
        byte[] bytes;
    }

    private static Data cur = new Data();

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Comic> comics = new LinkedHashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, User> guests = new HashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Reply> replies = new ArrayList<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final List<Map<String, String>> feedback = new ArrayList<>();
    int nextId = 1000;

    static Data get() {
        return cur;
    }

    static synchronized void reset() {
        cur = new Data();
    }

    private Data() {
        long day = 86400000L, now = System.currentTimeMillis();
        Object[][] cs = {
                // id, name, author id, author, cate, finish (1 = finished; the app reads if_finish 1 ongoing, 2 finished), reads, tags, description
                {1, "星海旅人", 501, "青木", 1, 0, 9800, "冒险,科幻", "少年驾驶旧飞船穿越星海，寻找失踪的父亲。"},
                {2, "樱花校园", 502, "小鹿", 2, 1, 7600, "恋爱,校园", "转学生与学生会长之间的青春物语。"},
                {3, "剑影江湖", 501, "青木", 3, 0, 12500, "武侠,古风", "一把断剑，牵出二十年前的江湖旧案。"},
                {4, "猫咪侦探", 503, "米粒", 4, 0, 5400, "搞笑,悬疑", "会说话的橘猫和菜鸟警探联手破案。"},
                {5, "机甲少年", 504, "铁山", 1, 1, 8900, "热血,科幻", "废品站少年捡到一台远古机甲。"},
                {6, "夏日便当", 502, "小鹿", 4, 0, 3100, "治愈,搞笑", "便当店里每天都有小小的奇迹。"},
        };
        for (Object[] c : cs) {
            Comic m = new Comic();
            m.id = (Integer) c[0];
            m.name = (String) c[1];
            m.authorId = (Integer) c[2];
            m.author = (String) c[3];
            m.cate = (Integer) c[4];
            m.finish = (Integer) c[5];
            m.reads = (Integer) c[6];
            m.tags = (String) c[7];
            m.desc = (String) c[8];
            m.created = now - (40 - m.id * 5) * day;
            int n = m.id % 2 == 0 ? 4 : 5;
            for (int k = 1; k <= n; k++) {
                Chapter ch = new Chapter();
                ch.cartoonId = m.id;
                ch.num = k;
                ch.id = m.id * 100 + k;
                ch.name = "第" + k + "话";
                ch.pages = 3 + (k % 2);
                // the last chapter of comics 1, 3, 5 and the last two of comic 1 need points
                ch.price = m.id % 2 == 1 && (k == n || (m.id == 1 && k == n - 1)) ? 20 : 0;
                ch.time = m.created + k * 2 * day + (m.id % 3) * day / 2;
                m.chapters.add(ch);
                m.updated = ch.time;
            }
            comics.put(m.id, m);
        }
        Object[][] us = {
                // id, phone, nickname, gender, birthday, brief, sign, starting points
                {1, "13800000000", "漫友小明", 1, "1998-05-20", "每天都要看漫画", "1,5", 100},
                {2, "13900000000", "追漫达人", 2, "2000-01-01", "只看完结的", "2,6", 5},
                {3, "13700000000", "画师青木", 1, "1990-09-09", "画画的人", "3", 0},
        };
        for (Object[] u : us) {
            User x = new User();
            x.id = (Integer) u[0];
            x.phone = (String) u[1];
            x.nickname = (String) u[2];
            x.gender = (Integer) u[3];
            x.birthday = (String) u[4];
            x.brief = (String) u[5];
            x.sign = (String) u[6];
            Points p = addPoints(x, "register", "注册奖励", (Integer) u[7], 0, 0);
            p.day = p.day.minusDays(30);
            p.time -= 30 * day;
            users.put(x.id, x);
        }
        users.get(1).favs.put(3, now - day);
        users.get(1).history.put(1, 101);
        users.get(1).focus.add(3);
        users.get(2).focus.add(1);
        users.get(2).favs.put(1, now - 2 * day);
        Comment a = comment(2, 1, 0, "飞船的设定太棒了！", now - 3 * day);
        comment(3, 1, 101, "谢谢大家支持，下周更新。", now - 2 * day);
        Comment b = comment(1, 3, 0, "断剑的伏笔什么时候揭开？", now - 2 * day);
        comment(2, 2, 0, "结局好甜！", now - day);
        reply(b.id, b.id, 0, 3, 1, "快了快了", now - day);
        reply(a.id, a.id, 0, 1, 2, "同感", now - day / 2);
        b.lauds.add(2);
        a.lauds.add(1);
    }

    Comment comment(int uid, int cartoonId, int chapterId, String text, long time) {
        Comment c = new Comment();
        c.id = ++nextId;
        c.uid = uid;
        c.cartoonId = cartoonId;
        c.chapterId = chapterId;
        c.content = text;
        c.time = time;
        comments.add(c);
        return c;
    }

    Reply reply(int commentId, int replyId, int replyType, int from, int to, String text, long time) {
        Reply r = new Reply();
        r.id = ++nextId;
        r.commentId = commentId;
        r.replyId = replyId;
        r.replyType = replyType;
        r.fromUid = from;
        r.toUid = to;
        r.content = text;
        r.time = time;
        replies.add(r);
        return r;
    }

    static Points addPoints(User u, String rule, String title, int amount, int cartoonId, int chapterId) {
        Points p = new Points();
        p.rule = rule;
        p.title = title;
        p.amount = amount;
        p.cartoonId = cartoonId;
        p.chapterId = chapterId;
        p.time = System.currentTimeMillis();
        p.day = LocalDate.now();
        u.ledger.add(p);
        return p;
    }

    User byToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    User byPhone(String phone) {
        for (User u : users.values()) {
            if (phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    User newUser(String phone) {
        User u = new User();
        u.id = ++nextId;
        u.phone = phone;
        u.nickname = "漫友" + u.id;
        u.fresh = true;
        users.put(u.id, u);
        return u;
    }

    Chapter chapter(int id) {
        Comic c = comics.get(id / 100);
        if (c != null) {
            for (Chapter ch : c.chapters) {
                if (ch.id == id) {
                    return ch;
                }
            }
        }
        return null;
    }

    Comment commentById(int id) {
        for (Comment c : comments) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    Reply replyById(int id) {
        for (Reply x : replies) {
            if (x.id == id) {
                return x;
            }
        }
        return null;
    }

    int favCount(int cartoonId) {
        int n = 0;
        for (User u : users.values()) {
            n += u.favs.containsKey(cartoonId) ? 1 : 0;
        }
        return n;
    }

    int fans(int uid) {
        int n = 0;
        for (User u : users.values()) {
            n += u.focus.contains(uid) ? 1 : 0;
        }
        return n;
    }
}
