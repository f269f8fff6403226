// Stand-in for the app's backend (unreachable here): answers the API paths the app calls with {code, msg, data},
// computed from in-memory state seeded from stubs/stub-data.json; serves generated audio, lyrics, images and uploads.
package com.solvalia.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {
    private static final Gson G = new GsonBuilder().disableHtmlEscaping().create();
    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGM4AQAAygDJmcpdfgAAAABJRU5ErkJggg==");
    private static final Comparator<JsonObject> NEW = Comparator.comparingInt(o -> -n(o, "id"));
    private static final Comparator<JsonObject> HOT = Comparator.comparingInt(o -> -n(o, "player_num"));
    private final Map<String, Function<Rq, Object>> routes = new HashMap<>();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Random random = new Random();
    private final JsonObject db;
    private final HttpServer http;
    private final String base;
    private int seq;

    private static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    private class Rq {
        final Map<String, String> p = new HashMap<>();
        final List<String> files = new ArrayList<>();
        String method, msg = "操作成功";
        JsonObject me;

        String s(String k) {
            return p.getOrDefault(k, "");
        }

        int i(String k) {
            try {
                return (int) Double.parseDouble(p.get(k));
            } catch (RuntimeException e) {
                return 0;
            }
        }

        IntStream ids(String k) {
            return Arrays.stream(s(k).split(",")).filter(x -> !x.trim().isEmpty()).mapToInt(x -> (int) Double.parseDouble(x.trim()));
        }

        boolean in(String k, int v) {
            return i(k) <= 0 || i(k) == v;
        }

        JsonObject user() {
            if (me == null) throw new Fail("请先登录");
            return me;
        }

        JsonObject guest() {
            return p.containsKey("no_check") ? me : user();
        }
    }

    private StubServer(int port) throws IOException {
        db = JsonParser.parseReader(new InputStreamReader(new FileInputStream("stubs/stub-data.json"), UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : db.entrySet())
            if (e.getValue().isJsonArray()) tables.put(e.getKey(), objs(e.getValue().getAsJsonArray()).collect(Collectors.toList()));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        routes();
        http.createContext("/", this::handle);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return base;
    }

    /** A row as the server now holds it (for tests). */
    public synchronized JsonObject row(String table, int id) {
        return find(table, id);
    }

    public void stop() {
        http.stop(0);
    }

    /** The code last sent to an account, as its owner reads it in the message. */
    public synchronized String sentCode(String account) {
        return codes.get(account);
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    private void routes() {
        int attest = n(db, "attest_count");
        on("/api/login/sendCode", q -> {
            String acc = q.s("account"), type = q.s("type");
            if (acc.isEmpty()) throw new Fail("请输入手机号或邮箱");
            if (type.equals("register") && byAccount(acc) != null) throw new Fail("该账号已注册");
            if (type.equals("find") && byAccount(acc) == null) throw new Fail("该账号未注册");
            String c = String.format("%04d", random.nextInt(10000));
            codes.put(acc, c);
            System.out.println("StubServer: code for " + acc + " is " + c);
            // Unlike a real sender of login codes, this stub sends nothing to the phone or
            // mailbox. It returns the four-digit code in msg and prints it to standard output, and
            // sentCode gives tests the same value.
            q.msg = "验证码已发送：" + c;
            return null;
        });
        on("/api/login/register", q -> {
            String pwd = pwd(q), acc = code(q, "account");
            if (byAccount(acc) != null) throw new Fail("该账号已注册");
            return login(newUser(acc, pwd, "", "", "1"));
        });
        on("/api/login/findPwd", q -> {
            String pwd = pwd(q);
            JsonObject u = byAccount(q.s("account"));
            if (u == null) throw new Fail("该账号未注册");
            code(q, "account");
            u.addProperty("password", pwd);
            q.msg = "密码已重置";
            return null;
        });
        on("/api/login/bindMobile", q -> {
            String mobile = code(q, "mobile");
            JsonObject u = byAccount(mobile);
            if (u == null) u = newUser(mobile, "", q.s("username"), q.s("avatar"), q.s("gender").equals("女") ? "2" : "1");
            return login(put(u, "openId", q.s("openId"), "login_type", q.s("login_type")));
        });
        on("/api/login/login", q -> {
            JsonObject u = byAccount(q.p.getOrDefault("mobile", q.s("account")));
            if (u == null || q.s("password").isEmpty() || !q.s("password").equals(s(u, "password"))) throw new Fail("账号或密码错误");
            return login(u);
        });
        on("/api/login/threeLogin", q -> {
            JsonObject u = t("users").stream().filter(x -> !q.s("openId").isEmpty() && q.s("openId").equals(s(x, "openId"))).findFirst().orElse(null);
            return u == null ? obj("is_bind", false, "token", "", "sign", "") : put(login(u), "is_bind", true);
        });

        on("/api/home/version", q -> {
            JsonObject v = db.getAsJsonObject("version");
            return obj("info", obj("android_num", s(v, "android_num"), "android_url", url(s(v, "android_url")), "android_share", url(s(v, "android_share"))));
        });
        on("/api/user/treaty", q -> db.get("treaty"));
        on("/app/syssysparam/list/json", q -> G.toJson(obj("userRegisterProtocol", s(db.getAsJsonObject("treaty").getAsJsonObject("treaty"), "user"))));
        on("/api", q -> obj("android", url(s(db.getAsJsonObject("version"), "android_url"))));

        on("/api/music_lib/index", q -> {
            JsonObject me = q.guest();
            return obj("banner_info", banners("music"), "sheet_info", gedans(sheets("sheet")), "album_info", gedans(sheets("album")),
                    "music_info", musics(t("songs").stream()), "musician_info", singers(artists("1"), me), "follow_info", follows(me));
        });
        on("/api/pray/index", q -> {
            JsonObject me = q.guest();
            return obj("banner_info", banners("pray"), "top_info", arr(objs(cates("pray")).map(c -> obj("id", n(c, "id"), "cate_name", s(c, "name"),
                    "dataMusic", musics(t("songs").stream().filter(m -> n(m, "pray") == n(c, "id")))))),
                    "create_info", singers(artists("2"), me), "follow_info", follows(me));
        });
        on("/api/taoist/index", q -> {
            JsonObject me = q.guest();
            return obj("cate_info", types(cates("taoist")), "banner_info", banners("taoist"), "top_info", arr(objs(cates("taoist")).map(c -> obj("id", n(c, "id"),
                    "cate_name", s(c, "name"), "dataAlbum", gedans(sheets("taoist").filter(g -> n(g, "cate_id") == n(c, "id")))))),
                    "create_info", singers(artists("12"), me), "follow_info", follows(me));
        });
        on("/api/home/click", q -> {
            JsonObject b = get("banners", q.i("id"));
            b.addProperty("clicks", n(b, "clicks") + 1);
            return null;
        });
        on("/api/music_lib/sole", q -> obj("banner_info", banners("sole").size() > 0 ? banners("sole").get(0) : null,
                "music_info", musics(t("songs").stream().filter(m -> n(m, "sole") == 1))));
        on("/api/music_lib/rank", q -> obj("banner_info", banners("rank"), "user_info", singers(byFans().limit(3), q.me),
                "music_info", musics(t("songs").stream().sorted(HOT).limit(3)), "sheet_info", gedans(sheets("sheet").sorted(HOT).limit(3)),
                "newMusic_info", musics(t("songs").stream().sorted(NEW).limit(3))));
        on("/api/music_lib/rankDetail", q -> {
            int type = q.i("type");
            return obj("info", type == 1 ? singers(byFans(), q.me) : type == 3 ? gedans(sheets("sheet").sorted(HOT))
                    : musics(t("songs").stream().sorted(type == 4 ? NEW : HOT)));
        });
        on("/api/music_lib/songs", q -> {
            JsonObject me = q.guest();
            return obj("region_info", types(cates("region")), "type_info", types(cates("type")), "schools_info", types(cates("schools")),
                    "song_info", singers(artists("12").filter(u -> {
                        JsonObject r = u.getAsJsonObject("ruzhu");
                        return q.in("region", n(r, "region")) && q.in("type", n(r, "type")) && q.in("schools", n(r, "schools"));
                    }), me), "follow_info", follows(me));
        });
        on("/api/music_lib/musicCate", q -> obj("cate_info", arr(objs(cates("music")).map(g -> obj("cate_name", s(g, "name"), "children", types(a(g, "children")))))));
        on("/api/music_lib/musicHouse", q -> {
            JsonArray all = new JsonArray();
            objs(cates("music")).forEach(g -> all.addAll(a(g, "children")));
            return obj("cate_info", types(all), "music_info", musics(page(q, t("songs").stream().filter(m -> q.in("cate_id", n(m, "cate"))))));
        });
        on("/api/music_lib/musicTop", q -> obj("music_info", musics(page(q, t("songs").stream().sorted(HOT)))));
        on("/api/music_lib/sheetSquare", q -> obj("cate_info", types(cates("sheet")),
                "sheet_info", gedans(page(q, sheets("sheet").filter(g -> q.in("cate_id", n(g, "cate_id")))))));
        on("/api/user/albumMore", q -> obj("language", types(cates("lang")),
                "album_info", gedans(page(q, sheets("album").filter(g -> q.in("cate_id", n(g, "cate_id")))))));
        on("/api/pray/cateDetail", q -> obj("cate_info", types(cates("pray")),
                "music_info", musics(page(q, t("songs").stream().filter(m -> n(m, "pray") > 0 && q.in("cate_id", n(m, "pray")))))));
        on("/api/taoist/cateDetail", q -> obj("cate_info", types(cates("taoist")),
                "album_info", gedans(page(q, sheets("taoist").filter(g -> q.in("cate_id", n(g, "cate_id")))))));
        on("/api/pray/top", q -> obj("info", musics(t("songs").stream().filter(m -> n(m, "top") == q.i("type")))));
        on("/api/pray/matins", q -> detailTop(sheets("matins").filter(g -> n(g, "cate_id") == q.i("type")).findFirst()
                .orElseThrow(() -> new Fail("内容不存在")), q.guest()));
        on("/api/pray/prayImg", q -> {
            JsonObject me = q.user();
            JsonArray info = new JsonArray(), collected = new JsonArray();
            for (JsonObject d : t("photos")) {
                JsonArray images = arr(objs(a(d, "image")).map(i -> obj("id", n(i, "id"), "image", url(s(i, "image")), "name", s(i, "name"))));
                info.add(obj("name", s(d, "name"), "image", images));
                objs(images).filter(i -> has(me, "imgs", n(i, "id")))
                        .forEach(i -> collected.add(obj("id", n(i, "id"), "dir_id", n(d, "id"), "create_time", "", "image", i)));
            }
            return obj("info", info, "collect_info", collected);
        });
        on("/api/pray/imgCollect", q -> {
            q.msg = toggle(q.user(), "imgs", q.i("id")) ? "已收藏" : "已取消收藏";
            return null;
        });
        on("/api/home/search", q -> {
            String k = q.s("content");
            return obj("music_info", musics(t("songs").stream().filter(m -> s(m, "name").contains(k) || s(m, "singer_name").contains(k))),
                    "sheet_info", gedans(sheets("sheet").filter(g -> s(g, "name").contains(k))),
                    "album_info", gedans(sheets("album|taoist").filter(g -> s(g, "name").contains(k))),
                    "user_info", singers(t("users").stream().filter(u -> s(u, "username").contains(k)), q.me));
        });

        on("/api/music_lib/musicDetail", q -> obj("music_info", musicDetail(get("songs", q.i("id")), q.guest())));
        on("/api/home/musicLikeAdd", q -> {
            get("songs", q.i("id"));
            q.msg = toggle(q.user(), "likes", q.i("id")) ? "已添加到我喜欢" : "已取消喜欢";
            return null;
        });
        on("/api/user/delLike", q -> {
            remove(q.user(), "likes", q.i("music_id"));
            return null;
        });
        on("/api/home/musicLike", q -> obj("info", arr(refs("songs", a(q.user(), "likes")).map(m -> obj("dataMusic", music(m))))));
        on("/api/user/commentList", q -> {
            JsonObject me = q.guest();
            int cid = q.i("cid");
            return obj("comment_info", arr(t("comments").stream().filter(c -> cid > 0 ? n(c, "cid") == cid
                            : n(c, "cid") == 0 && n(c, "topic_id") == q.i("topic_id") && n(c, "topic_type") == q.i("topic_type"))
                    .sorted(NEW).map(c -> comment(c, me))), "attest_count", attest, "user_id", n(me, "id"));
        });
        on("/api/user/comment", q -> {
            JsonObject me = q.user();
            int cid = q.i("comment_id"), topic = q.i("topic_id"), type = q.i("topic_type");
            if (q.s("content").trim().isEmpty()) throw new Fail("请输入评论内容");
            JsonObject target = cid > 0 ? get("comments", cid) : type == 1 ? get("songs", topic) : type == 3 ? get("posts", topic) : null;
            JsonObject c = add("comments", obj("uid", n(me, "id"), "topic_id", topic, "topic_type", type, "cid", cid, "content", q.s("content"), "create_time", now()));
            if (target != null) tell(n(target, "uid"), n(me, "id"), 2, "comment", n(c, "id"));
            q.msg = "评论成功";
            return null;
        });
        on("/api/user/clike", q -> {
            q.msg = toggle(get("comments", q.i("id")), "likes", n(q.user(), "id")) ? "点赞成功" : "已取消点赞";
            return null;
        });
        on("/api/user/delComment", q -> {
            int id = q.i("cid");
            if (n(get("comments", id), "uid") != n(q.user(), "id")) throw new Fail("只能删除自己的评论");
            t("comments").removeIf(c -> n(c, "id") == id || n(c, "cid") == id);
            prune();
            return null;
        });
        on("/api/user/giftList", q -> obj("music_money", "" + n(q.user(), "music_money"),
                "gift_info", arr(t("gifts").stream().map(g -> obj("price", n(g, "price"), "cover", url(s(g, "cover")))))));
        on("/api/user/giveGift", q -> {
            JsonObject me = q.user();
            int price = q.i("price");
            get("songs", q.i("music_id"));
            if (price <= 0 || n(me, "music_money") < price) throw new Fail("音乐币余额不足");
            me.addProperty("music_money", n(me, "music_money") - price);
            add("rewards", obj("uid", n(me, "id"), "music_id", q.i("music_id"), "price", price, "create_time", now()));
            q.msg = "赞赏成功";
            return null;
        });
        on("/api/user/rewardMusic", q -> {
            int me = n(q.user(), "id");
            return obj("info", arr(t("rewards").stream().filter(r -> n(r, "uid") == me).sorted(NEW).map(r -> {
                JsonObject m = find("songs", n(r, "music_id"));
                return obj("create_time", s(r, "create_time"), "price", "" + n(r, "price"), "dataUser", user(find("users", n(m, "uid")), null), "dataMusic", music(m));
            })));
        });

        on("/api/song_sheet/cate", q -> types(cates("sheet")));
        on("/api/song_sheet/create", q -> {
            if (q.s("name").trim().isEmpty()) throw new Fail("请输入歌单名称");
            add("sheets", obj("kind", "sheet", "uid", n(q.user(), "id"), "name", q.s("name"), "cover", q.s("cover"), "desc", q.s("desc"),
                    "cate_id", q.i("cate_id"), "player_num", "0", "music", new JsonArray()));
            q.msg = "创建成功";
            return null;
        });
        on("/api/song_sheet/edit", q -> {
            JsonObject g = own(q, q.i("id"));
            for (String k : new String[]{"name", "cover", "desc"}) if (q.p.containsKey(k)) g.addProperty(k, q.s(k));
            if (q.p.containsKey("cate_id")) g.addProperty("cate_id", q.i("cate_id"));
            q.msg = "修改成功";
            return null;
        });
        on("/api/song_sheet/sheetDel", q -> {
            JsonObject me = q.user();
            q.ids("ids").forEach(i -> {
                if (q.i("type") == 2) remove(me, "collects", i);
                else t("sheets").remove(own(q, i));
            });
            return null;
        });
        on("/api/home/sheetMore", q -> {
            JsonObject me = q.user();
            return obj("songSheet", gedans(mine(me)), "sheetCollect", gedans(refs("sheets", a(me, "collects"))));
        });
        on("/api/song_sheet/sheetDetail", q -> detailTop(get("sheets", q.i("id")), q.guest()));
        on("/api/user/albumDetail", q -> detailTop(get("sheets", q.i("id")), q.guest()));
        on("/api/home/sheetCollect", q -> {
            get("sheets", q.i("sheet_id"));
            q.msg = toggle(q.user(), "collects", q.i("sheet_id")) ? "收藏成功" : "已取消收藏";
            return null;
        });
        on("/api/song_sheet/musicAdd", q -> {
            JsonObject g = own(q, q.i("sheet_id"));
            q.ids("music_id").forEach(i -> {
                get("songs", i);
                if (!has(g, "music", i)) a(g, "music").add(i);
            });
            q.msg = "添加成功";
            return null;
        });
        on("/api/song_sheet/delMusic", q -> {
            JsonObject g = own(q, q.i("sheet_id"));
            q.ids("music_id").forEach(i -> remove(g, "music", i));
            return null;
        });
        on("/api/song_sheet/selectSheet", q -> gedans(mine(q.user())));
        on("/api/song_sheet/contribution", q -> {
            own(q, q.i("id")).addProperty("contributed", true);
            q.msg = "投稿成功，请等待审核";
            return null;
        });

        on("/api/home/index", q -> {
            JsonObject me = q.guest();
            return obj("user_info", put(user(me, me), "songSheet", gedans(mine(me)), "sheetCollect", gedans(refs("sheets", a(me, "collects")))),
                    "attest_count", attest, "banner_info", banners("mine"),
                    "shop_info", arr(t("shop").stream().map(x -> obj("name", s(x, "name"), "image", url(s(x, "image")), "link", url(s(x, "link"))))));
        });
        on("/api/home/info", q -> obj("info", user(q.user(), q.me), "attest_count", attest));
        on("/api/home/updateInfo", q -> {
            JsonObject me = q.user();
            for (String k : new String[]{"avatar", "username", "gender"}) if (!q.s(k).isEmpty()) me.addProperty(k, q.s(k));
            q.msg = "修改成功";
            return null;
        });
        on("/api/home/infoCate", q -> {
            JsonObject me = q.guest(), u = get("users", q.i("id"));
            int id = n(u, "id"), type = q.i("type");
            Object info = type == 1 ? musics(t("songs").stream().filter(m -> n(m, "uid") == id))
                    : type == 2 ? gedans(sheets("album|taoist").filter(g -> n(g, "uid") == id))
                    : type == 3 ? arr(t("posts").stream().filter(p -> n(p, "uid") == id).sorted(NEW).map(p -> post(p, me))) : ruzhu(u);
            return obj("user_info", user(u, me), "attest_count", attest, "info", info);
        });
        on("/api/dynamic/follow", q -> {
            JsonObject me = q.user();
            int id = n(get("users", q.i("id")), "id");
            if (id == n(me, "id")) throw new Fail("不能关注自己");
            q.msg = toggle(me, "follows", id) ? "关注成功" : "已取消关注";
            return null;
        });
        on("/api/home/followList", q -> {
            JsonObject me = q.user();
            int my = n(me, "id");
            return q.i("type") == 2
                    ? arr(t("users").stream().filter(u -> has(u, "follows", my)).map(u -> obj("id", n(u, "id"), "uid", n(u, "id"), "follow_id", my,
                    "is_mutual", has(me, "follows", n(u, "id")), "fansList", user(u, me))))
                    : arr(refs("users", a(me, "follows")).map(u -> obj("id", n(u, "id"), "uid", my, "follow_id", n(u, "id"),
                    "is_mutual", has(u, "follows", my), "followList", user(u, me))));
        });
        on("/api/home/wallet", q -> {
            JsonObject me = q.user();
            return obj("expire_time", s(me, "expire_time"),
                    "music_money", obj("username", s(me, "username"), "avatar", url(s(me, "avatar")), "music_money", "" + n(me, "music_money")));
        });

        on("/api/Dynamic/index", q -> {
            JsonObject me = q.guest();
            return obj("info", arr(t("posts").stream().sorted(NEW).map(p -> post(p, me))), "user_id", n(me, "id"), "attest_count", attest);
        });
        on("/api/dynamic/published", q -> {
            JsonObject me = q.user();
            JsonArray images = arr(Arrays.stream(q.s("images").split("\\|")).filter(x -> !x.isEmpty()));
            if (q.s("content").trim().isEmpty() && images.size() == 0) throw new Fail("请输入内容");
            add("posts", obj("uid", n(me, "id"), "content", q.s("content"), "images", images, "music_id", q.i("music_id"), "create_time", now()));
            q.msg = "发布成功";
            return null;
        });
        on("/api/dynamic/like", q -> {
            JsonObject p = get("posts", q.i("topic_id"));
            int my = n(q.user(), "id");
            boolean liked = toggle(p, "likes", my);
            if (liked) tell(n(p, "uid"), my, 1, "post", n(p, "id"));
            else t("msgs").removeIf(m -> n(m, "type") == 1 && n(m, "from") == my && n(m, "post") == n(p, "id"));
            q.msg = liked ? "点赞成功" : "已取消点赞";
            return null;
        });
        on("/api/dynamic/del", q -> {
            JsonObject p = get("posts", q.i("dynamic_id"));
            if (n(p, "uid") != n(q.user(), "id")) throw new Fail("只能删除自己的动态");
            t("posts").remove(p);
            t("comments").removeIf(c -> n(c, "topic_type") == 3 && n(c, "topic_id") == n(p, "id"));
            prune();
            return null;
        });
        on("/api/dynamic/messaged", q -> {
            JsonObject me = q.user();
            List<JsonObject> notices = t("notices").stream().filter(x -> !has(me, "gone", n(x, "id"))).collect(Collectors.toList());
            long comments = unread(me, 2), likes = unread(me, 1);
            return obj("system_info", arr(notices.stream().map(x -> obj("id", n(x, "id"), "title", s(x, "title"), "content", s(x, "content"),
                            "create_time", s(x, "create_time"), "is_read", has(me, "read", n(x, "id"))))), "comment_num", comments, "like_num", likes,
                    "system_num", notices.stream().filter(x -> !has(me, "read", n(x, "id"))).count(), "interact_num", comments + likes);
        });
        on("/api/dynamic/interaction", q -> {
            JsonObject me = q.user();
            JsonArray info = arr(inbox(me, q.i("type")).sorted(NEW).map(m -> {
                JsonObject c = find("comments", n(m, "comment"));
                m.addProperty("read", true);
                return obj("id", n(m, "id"), "user", user(find("users", n(m, "from")), me), "create_time", s(m, "create_time"), "comment", c == null ? null : comment(c, me));
            }));
            return obj("info", info);
        });
        on("/api/dynamic/read", q -> {
            JsonObject me = q.user();
            int id = q.i("msg_id");
            boolean delete = q.i("state") == 3;
            if (q.i("type") == 1) {
                if (!has(me, delete ? "gone" : "read", id)) a(me, delete ? "gone" : "read").add(id);
            } else {
                JsonObject m = get("msgs", id);
                if (n(m, "to") != n(me, "id")) throw new Fail("内容不存在");
                if (delete) t("msgs").remove(m);
                else m.addProperty("read", true);
            }
            return null;
        });
        on("/api/user/report", q -> {
            if (q.method.equals("GET")) return obj("data", types(cates("report")));
            add("reports", put(G.toJsonTree(q.p).getAsJsonObject(), "uid", n(q.user(), "id")));
            q.msg = "举报成功";
            return null;
        });

        on("/api/recharge/memberCreateView", q -> obj("info", arr(t("plans").stream())));
        on("/api/recharge/rechargeView", q -> obj("info", arr(t("recharges").stream())));
        on("/api/recharge/createMember", q -> order(q.user(), "member",
                t("plans").stream().filter(x -> n(x, "month") == q.i("month") && n(x, "price") == q.i("price")).findFirst()));
        on("/api/recharge/musicRecharge", q -> order(q.user(), "coins",
                t("recharges").stream().filter(x -> n(x, "price") == q.i("price")).findFirst()));
        on("/api/settled/musicianView", q -> obj("user_info", ruzhu(q.user()), "type_info", types(cates("type")),
                "region_info", types(cates("region")), "schools_info", types(cates("schools"))));
        on("/api/settled/musician", q -> {
            // The musician application is stored with state "2", and no route here ever changes
            // it. The same holds for the vip request below and for the contributed flag set on a
            // sheet, so the approval that these messages ask the user to wait for never comes in
            // this stub.
            q.user().add("ruzhu", put(G.toJsonTree(q.p).getAsJsonObject(), "state", "2"));
            q.msg = "提交成功，请等待审核";
            return null;
        });
        on("/api/user/feedback", q -> {
            add("feedbacks", put(G.toJsonTree(q.p).getAsJsonObject(), "uid", n(q.user(), "id")));
            q.msg = "感谢您的反馈";
            return null;
        });
        on("/api/settled/vip", q -> {
            q.user().add("vip", put(G.toJsonTree(q.p).getAsJsonObject(), "state", "2"));
            q.msg = "提交成功，请等待审核";
            return null;
        });
        on("/api/upload/upload", q -> obj("src", uploaded(q).get(0)));
        on("/api/upload/multiupload", q -> obj("src", uploaded(q)));
    }

    private void on(String path, Function<Rq, Object> handler) {
        routes.put(path, handler);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Rq q = new Rq();
        q.method = ex.getRequestMethod();
        form(q, ex.getRequestURI().getRawQuery());
        byte[] body = read(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) multipart(q, body, type);
        else form(q, new String(body, UTF_8));
        Integer uid = tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("Authorization")).replaceFirst("^Bearer ", ""));
        q.me = uid == null ? null : find("users", uid);
        if (path.startsWith("/files/")) {
            file(ex, path.substring(7), q.s("q"));
            return;
        }
        if (path.startsWith("/open/")) {
            send(ex, 200, "text/html; charset=utf-8", ("<html><body><h3>Lalifa</h3><p>" + path + " " + q.s("id") + "</p></body></html>").getBytes(UTF_8));
            return;
        }
        Function<Rq, Object> h = routes.get(path);
        int code = 1;
        Object data = null;
        try {
            if (h == null) throw new Fail("接口不存在: " + path);
            data = h.apply(q);
        } catch (RuntimeException e) {
            if (!(e instanceof Fail)) e.printStackTrace();
            code = 0;
            q.msg = e instanceof Fail ? e.getMessage() : "服务器错误: " + e;
        }
        send(ex, h == null ? 404 : 200, "application/json; charset=utf-8", G.toJson(obj("code", code, "msg", q.msg, "data", data)).getBytes(UTF_8));
    }

    private void file(HttpExchange ex, String name, String quality) throws IOException {
        byte[] b = uploads.get(name);
        Matcher m = Pattern.compile("song(\\d+)\\.(wav|lrc)").matcher(name);
        JsonObject song = m.matches() ? find("songs", Integer.parseInt(m.group(1))) : null;
        // Song audio is made up here rather than served from real recordings. Each song is an
        // 8-bit mono tone whose pitch rises with the song id and whose length is the song's
        // duration. Any non-empty q, which the HQ and SQ links carry, only raises the sample rate
        // from 8000 to 16000. Lyric lines get evenly spaced timestamps across that duration.
        if (song != null) b = m.group(2).equals("lrc") ? lrc(song) : wav(n(song, "id"), n(song, "duration"), quality.isEmpty() ? 8000 : 16000);
        else if (b == null && name.endsWith(".png")) b = PNG;
        String type = URLConnection.guessContentTypeFromName(name);
        if (b == null) send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
        else send(ex, 200, type == null ? "text/plain; charset=utf-8" : type, b);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int k; (k = in.read(b)) > 0; ) out.write(b, 0, k);
        return out.toByteArray();
    }

    private static void form(Rq q, String s) throws UnsupportedEncodingException {
        if (s == null) return;
        for (String kv : s.split("&")) {
            int e = kv.indexOf('=');
            if (!kv.isEmpty()) q.p.put(URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), "UTF-8"), e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
        }
    }

    private void multipart(Rq q, byte[] body, String type) {
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+).*", "$1");
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), name = attr(head, "name"), file = attr(head, "filename");
            byte[] b = part.substring(h + 4, Math.max(h + 4, part.length() - 2)).getBytes(ISO_8859_1);
            if (file == null) {
                q.p.put(name, new String(b, UTF_8));
            } else {
                String key = "up/" + ++seq + "-" + file.replaceAll("[^\\w.]", "_");
                uploads.put(key, b);
                q.files.add(base + "/files/" + key);
            }
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static byte[] lrc(JsonObject song) {
        String[] lines = s(song, "lyric").split("\n");
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < lines.length; i++) {
            long t = (long) n(song, "duration") * i / lines.length;
            b.append(String.format(Locale.ROOT, "[%02d:%05.2f]%s\n", t / 60000, t % 60000 / 1000.0, lines[i]));
        }
        return b.toString().getBytes(UTF_8);
    }

    private static byte[] wav(int id, int ms, int rate) {
        int n = (int) ((long) rate * ms / 1000);
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(ISO_8859_1)).putInt(36 + n).put("WAVEfmt ".getBytes(ISO_8859_1)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8).put("data".getBytes(ISO_8859_1)).putInt(n);
        for (int i = 0; i < n; i++) b.put((byte) (128 + 40 * Math.sin(2 * Math.PI * (220 + 55 * id) * i / rate)));
        return b.array();
    }

    private List<JsonObject> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    private JsonObject find(String table, int id) {
        for (JsonObject o : t(table)) if (n(o, "id") == id) return o;
        return null;
    }

    private JsonObject get(String table, int id) {
        JsonObject o = find(table, id);
        if (o == null) throw new Fail("内容不存在");
        return o;
    }

    private JsonObject add(String table, JsonObject o) {
        o.addProperty("id", t(table).stream().mapToInt(x -> n(x, "id")).max().orElse(0) + 1);
        t(table).add(o);
        return o;
    }

    private Stream<JsonObject> refs(String table, JsonArray ids) {
        return stream(ids).map(e -> find(table, e.getAsInt())).filter(Objects::nonNull);
    }

    private JsonArray cates(String kind) {
        JsonElement e = db.getAsJsonObject("cates").get(kind);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    private JsonObject byAccount(String acc) {
        return acc.isEmpty() ? null : t("users").stream().filter(u -> acc.equals(s(u, "mobile")) || acc.equals(s(u, "email"))).findFirst().orElse(null);
    }

    private JsonObject newUser(String acc, String pwd, String name, String avatar, String gender) {
        return add("users", obj(acc.contains("@") ? "email" : "mobile", acc, "password", pwd, "username", name, "avatar", avatar, "gender", gender,
                "is_member", "0", "expire_time", "", "is_musician", "3", "rand_id", "u" + (1001 + t("users").size()), "music_money", 0));
    }

    private String code(Rq q, String key) {
        String acc = q.s(key);
        if (q.s("code").isEmpty() || !q.s("code").equals(codes.get(acc))) throw new Fail("验证码错误");
        codes.remove(acc);
        return acc;
    }

    private static String pwd(Rq q) {
        String p = q.s("password");
        if (p.length() < 6) throw new Fail("密码至少6位");
        if (!p.equals(q.s("confirmPwd"))) throw new Fail("两次输入的密码不一致");
        return p;
    }

    private JsonObject login(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, n(u, "id"));
        return obj("token", token, "sign", s(u, "rand_id"));
    }

    private JsonObject own(Rq q, int sheet) {
        JsonObject g = get("sheets", sheet);
        if (n(g, "uid") != n(q.user(), "id")) throw new Fail("只能修改自己的歌单");
        return g;
    }

    private JsonObject order(JsonObject me, String kind, Optional<JsonObject> plan) {
        JsonObject p = plan.orElseThrow(() -> new Fail("套餐不存在"));
        String no = "LF" + System.currentTimeMillis() + ++seq;
        t("orders").add(put(p.deepCopy(), "no", no, "uid", n(me, "id"), "kind", kind, "paid", false));
        // The payment string carries no signature. No route in this stub ever marks an order paid,
        // grants membership or adds music_money, so a plan or coin purchase never takes effect
        // here.
        return obj("pay_info", obj("body", "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + no + "&total_amount=" + s(p, "price") + "&subject=" + kind));
    }

    private List<String> uploaded(Rq q) {
        q.user();
        if (q.files.isEmpty()) throw new Fail("请选择文件");
        return q.files;
    }

    private void tell(int to, int from, int type, String about, int id) {
        if (to != from) add("msgs", obj("to", to, "from", from, "type", type, about, id, "create_time", now()));
    }

    private void prune() {
        t("msgs").removeIf(m -> n(m, "comment") > 0 && find("comments", n(m, "comment")) == null);
    }

    private Stream<JsonObject> inbox(JsonObject me, int type) {
        return t("msgs").stream().filter(m -> n(m, "to") == n(me, "id") && n(m, "type") == type);
    }

    private long unread(JsonObject me, int type) {
        return inbox(me, type).filter(m -> !m.has("read")).count();
    }

    private Stream<JsonObject> sheets(String kinds) {
        return t("sheets").stream().filter(g -> s(g, "kind").matches(kinds));
    }

    private Stream<JsonObject> mine(JsonObject me) {
        return sheets("sheet").filter(g -> me != null && n(g, "uid") == n(me, "id"));
    }

    private Stream<JsonObject> artists(String kinds) {
        return t("users").stream().filter(u -> s(u, "is_musician").length() == 1 && kinds.contains(s(u, "is_musician")));
    }

    private Stream<JsonObject> byFans() {
        return artists("12").sorted(Comparator.comparingLong(u -> -fans(n(u, "id"))));
    }

    private long fans(int id) {
        return t("users").stream().filter(x -> has(x, "follows", id)).count();
    }

    private static <T> Stream<T> page(Rq q, Stream<T> s) {
        int limit = q.i("limit");
        return limit <= 0 ? s : s.skip((long) (Math.max(1, q.i("page")) - 1) * limit).limit(limit);
    }

    private String url(String path) {
        return path.startsWith("/") ? base + path : path;
    }

    private JsonArray banners(String at) {
        return arr(t("banners").stream().filter(b -> Arrays.asList(s(b, "at").split(" ")).contains(at))
                .map(b -> obj("id", n(b, "id"), "banner_img", url(s(b, "banner_img")), "link", url(s(b, "link")))));
    }

    private static JsonArray types(JsonArray cates) {
        return arr(objs(cates).map(c -> obj("id", n(c, "id"), "name", s(c, "name"), "cate_name", s(c, "name"))));
    }

    private static JsonArray follows(JsonObject me) {
        return arr(stream(a(me, "follows")).map(f -> obj("follow_id", f)));
    }

    private JsonObject user(JsonObject u, JsonObject me) {
        if (u == null) u = obj("is_member", "0", "is_musician", "3", "gender", "1");
        int id = n(u, "id");
        return obj("id", id, "username", s(u, "username"), "avatar", url(s(u, "avatar")), "fans", "" + fans(id), "follow_num", "" + a(u, "follows").size(),
                "is_member", s(u, "is_member"), "is_musician", s(u, "is_musician"), "gender", s(u, "gender"), "mobile", s(u, "mobile"),
                "email", s(u, "email"), "rand_id", s(u, "rand_id"), "is_follow", has(me, "follows", id));
    }

    private JsonArray singers(Stream<JsonObject> users, JsonObject me) {
        return arr(users.map(u -> {
            JsonObject x = user(u, me);
            return put(x.deepCopy(), "uid", n(u, "id"), "identity", s(u, "is_musician"), "users", x);
        }));
    }

    private JsonObject ruzhu(JsonObject u) {
        if (!u.has("ruzhu")) return null;
        JsonObject r = u.getAsJsonObject("ruzhu").deepCopy();
        return put(r, "avatar", url(s(r, "avatar")), "cover", url(s(r, "cover")));
    }

    private JsonObject music(JsonObject m) {
        int id = n(m, "id");
        return obj("id", id, "uid", n(m, "uid"), "name", s(m, "name"), "singer_name", s(m, "singer_name"), "cover", url(s(m, "cover")),
                "music", base + "/files/song" + id + ".wav", "duration", n(m, "duration"), "lrc", base + "/files/song" + id + ".lrc",
                "sole", n(m, "sole"), "player_num", s(m, "player_num"));
    }

    private JsonArray musics(Stream<JsonObject> songs) {
        return arr(songs.map(this::music));
    }

    private JsonObject musicDetail(JsonObject m, JsonObject me) {
        int id = n(m, "id");
        JsonObject o = music(m);
        String audio = s(o, "music");
        return put(o, "album_id", s(m, "album_id"), "music_HQ", audio + "?q=hq", "music_SQ", audio + "?q=sq", "music_time", n(m, "duration"),
                "lyric", s(m, "lyric"), "desc", s(m, "desc"), "comment_num", "" + count(id, 1), "islike", has(me, "likes", id),
                "music_score", arr(IntStream.rangeClosed(1, n(m, "scores")).mapToObj(i -> base + "/files/score" + id + "_" + i + ".png")));
    }

    private long count(int topic, int type) {
        return t("comments").stream().filter(c -> n(c, "topic_id") == topic && n(c, "topic_type") == type).count();
    }

    private JsonObject gedan(JsonObject g) {
        JsonArray songs = musics(refs("songs", a(g, "music")));
        return obj("id", s(g, "id"), "name", s(g, "name"), "cover", url(s(g, "cover")), "player_num", s(g, "player_num"),
                "sheet_music_count", "" + songs.size(), "data_music_count", "" + songs.size(), "dataMusic", songs, "isLoc", "0");
    }

    private JsonArray gedans(Stream<JsonObject> sheets) {
        return arr(sheets.map(this::gedan));
    }

    private JsonObject detailTop(JsonObject g, JsonObject me) {
        int id = n(g, "id"), uid = n(g, "uid");
        String follow = has(me, "follows", uid) ? "1" : null;
        JsonObject cate = objs(types(cates(s(g, "kind").equals("album") ? "lang" : s(g, "kind")))).filter(c -> n(c, "id") == n(g, "cate_id")).findFirst().orElse(null);
        JsonObject info = put(gedan(g), "uid", uid, "desc", s(g, "desc"), "cate_id", s(g, "cate_id"), "cate", cate,
                "dataUser", user(find("users", uid), me), "is_follow", follow);
        return obj("need", me != null && n(me, "id") == uid, "is_follow", follow, "is_collect", has(me, "collects", id) ? obj("follow_id", id) : null, "info", info);
    }

    private JsonObject post(JsonObject p, JsonObject me) {
        int id = n(p, "id");
        boolean liked = has(p, "likes", n(me, "id"));
        JsonObject m = find("songs", n(p, "music_id"));
        return obj("id", id, "uid", n(p, "uid"), "user", user(find("users", n(p, "uid")), me), "content", s(p, "content"),
                "images", arr(stream(a(p, "images")).map(e -> url(e.getAsString()))), "music_id", "" + n(p, "music_id"), "music", m == null ? null : music(m),
                "comment_num", "" + count(id, 3), "like_num", "" + a(p, "likes").size(), "create_time", s(p, "create_time"), "like", liked, "isLike", liked);
    }

    private JsonObject comment(JsonObject c, JsonObject me) {
        int id = n(c, "id");
        JsonObject u = find("users", n(c, "uid"));
        return obj("id", id, "uid", n(c, "uid"), "topic_id", n(c, "topic_id"), "topic_type", n(c, "topic_type"), "username", s(u, "username"),
                "avatar", url(s(u, "avatar")), "content", s(c, "content"), "create_time", s(c, "create_time"), "like_num", a(c, "likes").size(),
                "reply_num", t("comments").stream().filter(x -> n(x, "cid") == id).count(), "is_like", has(c, "likes", n(me, "id")), "users", user(u, me));
    }

    private static int n(JsonObject o, String k) {
        try {
            return (int) o.get(k).getAsDouble();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonArray a(JsonObject o, String k) {
        if (o == null) return new JsonArray();
        if (!o.has(k)) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    private static boolean has(JsonObject o, String k, int v) {
        return stream(a(o, k)).anyMatch(e -> e.getAsInt() == v);
    }

    private static boolean remove(JsonObject o, String k, int v) {
        JsonArray x = a(o, k);
        for (int i = 0; i < x.size(); i++) if (x.get(i).getAsInt() == v) return x.remove(i) != null;
        return false;
    }

    private static boolean toggle(JsonObject o, String k, int v) {
        if (remove(o, k, v)) return false;
        a(o, k).add(v);
        return true;
    }

    private static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], G.toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonObject obj(Object... kv) {
        return put(new JsonObject(), kv);
    }

    private static JsonArray arr(Stream<?> s) {
        JsonArray a = new JsonArray();
        s.forEach(x -> a.add(G.toJsonTree(x)));
        return a;
    }

    private static Stream<JsonElement> stream(JsonArray a) {
        return StreamSupport.stream(a.spliterator(), false);
    }

    private static Stream<JsonObject> objs(JsonArray a) {
        return stream(a).map(JsonElement::getAsJsonObject);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
    }
}
