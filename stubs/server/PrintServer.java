// Stands in for the app's backend: the web service behind `index.php?r=Shareapi/...` (accounts, SMS
// captcha codes, uploads, printers, orders, wallet, records, messages, signing), which is not part of
// this code and cannot be had. Plain JDK (com.sun.net.httpserver), all state in memory, printers from
// the seed file stubs/server/printers.txt (read relative to the working directory, the project root).
// Run: java stubs/server/PrintServer.java [port]   (default 8089; the app's base URL is
// http://127.0.0.1:8089/). Tests: PrintServer.start(port) ... stop(), and the public state below.
// Every route answers HTTP 200 with {"code":"200","message":"...","content":...}; errors are another
// code with a message (a route a test puts in `down` answers HTTP 500). Alipay and WeChat orders are created in the shapes the app reads but are never
// paid (billing stand-in); only the account balance really pays.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public class PrintServer {

    public static final int PAGE_SIZE = 10;
    static final java.nio.charset.Charset ISO = StandardCharsets.ISO_8859_1, UTF8 = StandardCharsets.UTF_8;
    static final String[] STATUS_TEXT = {"准备中", "待支付", "待打印", "已完成", "已取消"};
    static final String[] SIZE_NAME = {"", "一寸照片", "二寸照片", "小一寸照片", "美国签证照", "日本签证照", "澳洲签证照", "照片"};

    /** A user. `openids` maps the 3rd-party type ("1" WeChat, "2" QQ) to the bound openid. */
    public static class Account {
        public String id, mobile, password, nickname, avatar = "";
        public BigDecimal balance = BigDecimal.ZERO;
        public final Map<String, String> openids = new HashMap<>();
    }

    /** An upload. type "1" document, "2" photo (size "1"-"7", or "10" signing), "3" ID card, "0" avatar. */
    public static class StoredFile {
        public String id, uid, type, size, name, ext, addtime;
        public byte[] data, mix;
    }

    public static class Printer {
        public String qr, serial, price;
    }

    /**
     * A print order. type is the file's type, or "4" USB, "5" copy. status "0" created, "1" awaiting
     * payment (printer screen scanned), "2" paid, "3" printed, "4" cancelled. codeNo is the order
     * number the app pays with, tradeNo the text scanned from the printer screen.
     */
    public static class Order {
        public String id, uid, fileid, type, filename, logo, file, ext, client, price, total, codeNo;
        public String tradeNo = "", status = "0", addtime, donetime = "";
    }

    /** A wallet record. type "6" order payment, "2" top-up, "3" invite reward. */
    public static class WalletRecord {
        public String uid, title, price, type, tradeNo, addtime, orderfilename;
    }

    /** A message. type "1" print done, "2" print failed, "3" invite. addtime is display text. */
    public static class Message {
        public String uid, type, file, orderTradeNo, paytype, price, content, addtime;
        public boolean read;
    }

    /** An image sent by `uid` to the phone `mobile` for signing; signedFileid is set once signed. */
    public static class SignRequest {
        public String id, uid, mobile, fileid, name, signedFileid, time;
    }

    /** An Alipay/WeChat payment created for a top-up ("topup") or an order ("order"); never paid. */
    public static class Payment {
        public String id, uid, what, ref, amount, paytype;
        public boolean paid;
    }

    public final Map<String, Account> accounts = new LinkedHashMap<>();
    /** Last SMS code made for each phone number, not yet used (never sent back to the app). */
    public final Map<String, Integer> captchas = new HashMap<>();
    /** The raw query string of the last request (parameters sent in the URL). */
    public String lastQuery;
    public final Map<String, StoredFile> files = new LinkedHashMap<>();
    /** Seed printers by serial. */
    public final Map<String, Printer> printers = new LinkedHashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final List<WalletRecord> records = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<SignRequest> signs = new ArrayList<>();
    public final List<Payment> payments = new ArrayList<>();
    /** Routes (lower case) that answer HTTP 500 with no JSON, as a failing backend does; set by tests. */
    public final List<String> down = Collections.synchronizedList(new ArrayList<>());

    private final Random random = new Random();
    private int seq = 1000;
    private HttpServer http;

    public static void main(String[] args) {
        PrintServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("PrintServer listening on http://127.0.0.1:" + s.port() + "/");
    }

    /** Starts a server with fresh state on 127.0.0.1:port (0 = any free port). */
    public static PrintServer start(int port) {
        try {
            PrintServer s = new PrintServer();
            s.loadPrinters(Path.of("stubs/server/printers.txt"));
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.http.createContext("/", s::serve);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public synchronized Account accountByMobile(String mobile) {
        for (Account a : accounts.values()) if (a.mobile.equals(mobile)) return a;
        return null;
    }

    void loadPrinters(Path path) throws IOException {
        if (!Files.exists(path)) {
            System.err.println("PrintServer: no " + path.toAbsolutePath() + ", no printers");
            return;
        }
        for (String line : Files.readAllLines(path, UTF8)) {
            String[] f = line.trim().split("\\s+");
            if (f.length < 3 || f[0].startsWith("#")) continue;
            Printer p = new Printer();
            p.qr = f[0];
            p.serial = f[1];
            p.price = f[2];
            printers.put(p.serial, p);
        }
    }

    // ---------------------------------------------------------------- HTTP

    /** One request: parameters from the query, a urlencoded body or a multipart body. */
    static class Req {
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> fileParts = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        String base;

        /** A parameter, "" if absent; a file part of that name is read as text. */
        String p(String key) {
            String v = params.get(key);
            if (v == null && fileParts.containsKey(key)) v = new String(fileParts.get(key), UTF8);
            return v == null ? "" : v;
        }
    }

    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    static Fail fail(String code, String message) {
        return new Fail(code, message);
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        try {
            Req q = read(ex);
            lastQuery = ex.getRequestURI().getRawQuery();
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/file/")) {
                String[] s = path.split("/");
                StoredFile f = s.length > 2 ? files.get(s[2]) : null;
                byte[] b = f == null ? null : s.length > 3 && f.mix != null ? f.mix : f.data;
                if (b == null) send(ex, 404, "text/plain", "not found".getBytes(UTF8));
                else send(ex, 200, s.length > 3 ? "image/jpeg" : contentType(f.ext), b);
            } else if (path.startsWith("/static/")) {
                send(ex, 200, "image/png", png(path.substring(8)));
            } else if (down.contains(q.p("r").toLowerCase())) {
                send(ex, 500, "text/plain", "server error".getBytes(UTF8));
            } else if (q.params.containsKey("r")) {
                Object out;
                try {
                    out = route(q.p("r").toLowerCase(), q);
                } catch (Fail f) {
                    out = m("code", f.code, "message", f.getMessage());
                }
                if (out instanceof String html) send(ex, 200, "text/html; charset=utf-8", html.getBytes(UTF8));
                else send(ex, 200, "application/json; charset=utf-8", json(out).getBytes(UTF8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(UTF8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8", json(m("code", "500", "message", "服务器错误")).getBytes(UTF8));
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    static Req read(HttpExchange ex) throws IOException {
        Req q = new Req();
        String host = ex.getRequestHeaders().getFirst("Host");
        q.base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/";
        form(ex.getRequestURI().getRawQuery(), q.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct != null && ct.toLowerCase().startsWith("multipart/")) multipart(body, ct, q);
        else if (body.length > 0) form(new String(body, UTF8), q.params);
        return q;
    }

    static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            if (!k.isEmpty()) into.put(URLDecoder.decode(k, UTF8), URLDecoder.decode(v, UTF8));
        }
    }

    static void multipart(byte[] body, String ct, Req q) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
        if (!bm.find()) return;
        for (String part : new String(body, ISO).split(Pattern.quote("--" + bm.group(1)))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (name == null) continue;
            if (filename != null) {
                q.fileParts.put(name, data.getBytes(ISO));
                q.fileNames.put(name, utf8(filename));
            } else {
                q.params.put(utf8(name), utf8(data));
            }
        }
    }

    static String attr(String head, String key) {
        Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    static String utf8(String iso) {
        return new String(iso.getBytes(ISO), UTF8);
    }

    // ---------------------------------------------------------------- routes

    Object route(String r, Req q) {
        switch (r) {
            // account
            case "shareapi/index/sendyanmsg": return captcha(q, false);
            case "shareapi/user/changemobilecode": return captcha(q, true);
            case "shareapi/login/register": return register(q);
            case "shareapi/login/login": return login(q);
            case "shareapi/login/forgetpwd": {
                Account a = accountByMobile(q.p("mobile"));
                if (a == null) throw fail("201", "该手机号未注册");
                if (q.p("pwd").isEmpty()) throw fail("201", "请输入新密码");
                useCaptcha(a.mobile, q.p("code"));
                a.password = q.p("pwd");
                return ok("密码重置成功", null);
            }
            case "shareapi/user/changemobile": {
                Account a = user(q);
                String mobile = q.p("newmobile");
                if (mobile.isEmpty()) throw fail("201", "请输入手机号");
                Account other = accountByMobile(mobile);
                if (other != null && other != a) throw fail("201", "该手机号已注册");
                useCaptcha(mobile, q.p("code"));
                a.mobile = mobile;
                return ok("手机号修改成功", null);
            }
            case "shareapi/login/editpwd": {
                Account a = user(q);
                if (!a.password.equals(q.p("oldpwd"))) throw fail("201", "原密码错误");
                if (q.p("pwd").isEmpty()) throw fail("201", "请输入新密码");
                a.password = q.p("pwd");
                return ok("密码修改成功", null);
            }
            case "shareapi/user/editnickname": {
                Account a = user(q);
                if (q.p("nickname").isEmpty()) throw fail("201", "请输入昵称");
                a.nickname = q.p("nickname");
                return ok("昵称修改成功", null);
            }
            case "shareapi/user/changeavatar": {
                Account a = user(q);
                StoredFile f = store(a.id, "0", "", "avatar.jpg", image(q.p("img")));
                a.avatar = fileUrl(q, f);
                return ok("头像修改成功", null);
            }
            case "shareapi/user/index": {
                Account a = user(q);
                long unread = messages.stream().filter(n -> n.uid.equals(a.id) && !n.read).count();
                return ok("获取成功", m("avatar", a.avatar, "nickname", a.nickname, "mobile", a.mobile,
                        "news", String.valueOf(unread)));
            }
            case "shareapi/index/sharepeople":
                return ok("获取成功", m("content", "自助打印：文档、照片、证件照，扫码即打，快来试试吧！",
                        "title", "邀请你使用自助打印", "url", q.base + "index.php?r=Shareapi/index/about"));
            // home and static page
            case "shareapi/index/adv":
                return ok("获取成功", List.of(
                        m("images", q.base + "static/banner1.png", "title", "扫码打印，随到随取", "url", ""),
                        m("images", q.base + "static/banner2.png", "title", "证件照在线制作", "url", ""),
                        m("images", q.base + "static/banner3.png", "title", "关于我们",
                                "url", q.base + "index.php?r=Shareapi/index/about")));
            case "shareapi/index/about":
                return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                        + "content=\"width=device-width\"><title>关于我们</title></head><body>"
                        + "<h2>关于我们</h2><p>自助打印服务：上传文档、照片和身份证，扫描打印机上的二维码即可打印，"
                        + "支持余额、支付宝和微信支付。</p><p>版本 1.0</p></body></html>";
            // files
            case "shareapi/index/upload": {
                Account a = user(q);
                byte[] data = q.fileParts.get("file");
                if (data == null) throw fail("201", "请选择文件");
                String name = !q.p("file").isEmpty() ? q.p("file") : q.fileNames.get("file");
                return ok("上传成功", bean(q, store(a.id, "1", "", name, data)));
            }
            case "shareapi/index/imgupload": return imgupload(q);
            case "shareapi/index/loaded": return ok("获取成功", myFiles(q, q.p("size")));
            case "shareapi/user/myfile": return ok("获取成功", myFiles(q, ""));
            case "shareapi/user/delfile":
                if (files.remove(q.p("fileid")) == null) throw fail("201", "文件不存在");
                return ok("删除成功", null);
            // printers and orders
            case "shareapi/index/checkclient": {
                Printer p = printer(q.p("client"));
                return ok("打印机可用", m("serial", p.serial, "price", p.price));
            }
            case "shareapi/order/copyandusb": {
                user(q);
                String type = q.p("type");
                if (!type.equals("4") && !type.equals("5")) throw fail("201", "类型错误");
                return ok("获取成功", m("logo", q.base + "static/" + (type.equals("5") ? "copy" : "usb") + ".png",
                        "name", type.equals("5") ? "扫描复印" : "U盘打印", "time", display(), "type", type));
            }
            case "shareapi/order/create": return q.p("trade_no").isEmpty() ? createOrder(q) : reorder(q);
            case "shareapi/order/usb": {
                Order o = order(user(q), printer(q.p("client")), "4", "U盘打印", q.base + "static/usb.png", "", "", "");
                return ok("下单成功", orderBean(o));
            }
            case "shareapi/order/copy": {
                Order o = order(user(q), printer(q.p("client")), "5", "扫描复印", q.base + "static/copy.png", "", "", "");
                return ok("下单成功", orderBean(o));
            }
            case "shareapi/order/printed": {
                Account a = user(q);
                String type = q.p("type");
                return ok("获取成功", page(newest(orders.values(), o -> o.uid.equals(a.id)
                        && (type.equals("0") ? "012".contains(o.status)
                        : type.equals("1") ? o.status.equals("3") : type.equals("2") && o.status.equals("4"))), q,
                        o -> with(orderBean(o), "status", o.status, "trade_no", o.tradeNo)));
            }
            case "shareapi/order/order_pay": {
                Order o = orders.get(q.p("order_id"));
                if (o == null) throw fail("201", "订单不存在");
                if (q.p("trade_no").isEmpty()) throw fail("201", "请扫描打印机上的二维码");
                payable(o);
                o.tradeNo = q.p("trade_no");
                o.status = "1";
                return ok("获取成功", m("logo", o.logo, "filename", o.filename, "addtime", o.addtime,
                        "total", o.total, "code_no", o.codeNo));
            }
            case "shareapi/payment/index": return payOrder(q);
            // wallet
            case "shareapi/user/recharge":
                return ok("获取成功", List.of(m("recharge", "10", "account", "10"), m("recharge", "30", "account", "30"),
                        m("recharge", "50", "account", "52"), m("recharge", "100", "account", "108")));
            case "shareapi/user/topup": {
                Account a = user(q);
                BigDecimal amount;
                try {
                    amount = new BigDecimal(q.p("price").trim());
                } catch (NumberFormatException e) {
                    throw fail("201", "请输入正确的金额");
                }
                if (amount.signum() <= 0) throw fail("201", "请输入正确的金额");
                return thirdParty(a, "topup", "", money(amount), q.p("paytype"), "余额充值");
            }
            case "shareapi/user/wallet": {
                Account a = user(q);
                String type = q.p("type");
                Map<String, Object> pg = page(newest(records, w -> w.uid.equals(a.id) && (type.isEmpty()
                        || type.equals("1") && w.type.equals("6") || type.equals(w.type) && !type.equals("1"))), q,
                        w -> m("title", w.title, "price", w.price, "type", w.type, "trade_no", w.tradeNo,
                                "addtime", w.addtime, "orderfilename", w.orderfilename));
                Map<String, Object> content = m("credit", money(a.balance));
                content.putAll(pg);
                return ok("获取成功", content);
            }
            // records, messages, signing
            case "shareapi/user/printcash": {
                Account a = user(q);
                return ok("获取成功", page(newest(orders.values(), o -> o.uid.equals(a.id) && o.status.equals("3")), q,
                        o -> m("ext", o.ext, "logo", o.logo, "filename", o.filename, "trade_no", o.codeNo)));
            }
            case "shareapi/user/printdetail": {
                Order o = byCode(q.p("trade_no"));
                return ok("获取成功", m("donetime", o.donetime, "imageutl", o.logo, "filename", o.filename,
                        "trade_no", o.codeNo, "quantity", "1", "client", o.client, "price", o.price, "total", o.total,
                        "orderstate", STATUS_TEXT[Integer.parseInt(o.status)], "param", "A4 黑白 单面", "range", "全部"));
            }
            case "shareapi/user/news": {
                Account a = user(q);
                List<Message> mine = newest(messages, n -> n.uid.equals(a.id));
                Map<String, Object> pg = page(mine, q, n -> m("type", n.type, "file", n.file,
                        "order_trade_no", n.orderTradeNo, "paytype", n.paytype, "price", n.price,
                        "content", n.content, "addtime", n.addtime));
                mine.forEach(n -> n.read = true);
                return ok("获取成功", pg);
            }
            case "shareapi/user/signs": {
                Account a = user(q);
                boolean toMe = q.p("status").equals("1");
                return ok("获取成功", page(newest(signs, s -> toMe ? s.mobile.equals(a.mobile) : s.uid.equals(a.id)), q, s -> {
                    boolean signed = s.signedFileid != null;
                    StoredFile f = files.get(signed ? s.signedFileid : s.fileid);
                    return m("id", s.id, "fileid", signed ? s.signedFileid : s.fileid, "file_name", s.name,
                            "file_path", f == null ? "" : fileUrl(q, f), "time", s.time,
                            "status", signed ? "已签名" : "待签名", "receivestatus", signed ? "1" : "0",
                            "toderc", toMe && !signed ? "1" : "0");
                }));
            }
            default:
                throw fail("404", "接口不存在");
        }
    }

    // ---------------------------------------------------------------- accounts

    Map<String, Object> captcha(Req q, boolean newPhone) {
        String mobile = q.p("mobile");
        if (mobile.isEmpty()) throw fail("201", "请输入手机号");
        if (newPhone && accountByMobile(mobile) != null) throw fail("201", "该手机号已注册");
        int code = 1000 + random.nextInt(9000);
        captchas.put(mobile, code);
        return ok("验证码已发送", null);
    }

    /** Spends the SMS code sent to mobile; fails unless `code` is that code. */
    void useCaptcha(String mobile, String code) {
        Integer sent = captchas.get(mobile);
        if (sent == null || !sent.toString().equals(code)) throw fail("201", "验证码错误！");
        captchas.remove(mobile);
    }

    Map<String, Object> register(Req q) {
        String mobile = q.p("mobile"), pwd = q.p("password"), openid = q.p("openid"), type = q.p("type");
        if (mobile.isEmpty() || pwd.isEmpty()) throw fail("201", "请输入手机号和密码");
        Account a = accountByMobile(mobile);
        if (openid.isEmpty()) {
            if (a != null) throw fail("201", "该手机号已注册");
            useCaptcha(mobile, q.p("code"));
            return ok("注册成功", m("id", newAccount(q).id));
        }
        if (a != null && !a.password.equals(pwd)) throw fail("201", "密码错误");
        useCaptcha(mobile, q.p("code"));
        if (a == null) a = newAccount(q);
        a.openids.put(type, openid);
        return ok("绑定成功", m("id", a.id));
    }

    Account newAccount(Req q) {
        Account a = new Account();
        a.id = id();
        a.mobile = q.p("mobile");
        a.password = q.p("password");
        a.nickname = !q.p("nickname").isEmpty() ? q.p("nickname")
                : "用户" + a.mobile.substring(Math.max(0, a.mobile.length() - 4));
        a.avatar = q.p("avatar");
        accounts.put(a.id, a);
        return a;
    }

    Map<String, Object> login(Req q) {
        String openid = q.p("openid");
        if (!openid.isEmpty()) {
            for (Account a : accounts.values())
                if (openid.equals(a.openids.get(q.p("type")))) return ok("登录成功", m("id", a.id));
            throw fail("202", "请绑定手机号");
        }
        Account a = accountByMobile(q.p("mobile"));
        if (a == null) throw fail("201", "该手机号未注册");
        if (!a.password.equals(q.p("password"))) throw fail("201", "密码错误");
        return ok("登录成功", m("id", a.id));
    }

    Account user(Req q) {
        Account a = accounts.get(q.p("uid"));
        if (a == null) throw fail("401", "请先登录");
        return a;
    }

    // ---------------------------------------------------------------- files

    StoredFile store(String uid, String type, String size, String name, byte[] data) {
        StoredFile f = new StoredFile();
        f.id = id();
        f.uid = uid;
        f.type = type;
        f.size = size;
        f.name = name;
        int dot = name.lastIndexOf('.');
        f.ext = dot < 0 ? (type.equals("1") ? "" : "jpg") : name.substring(dot + 1).toLowerCase();
        f.data = data;
        f.addtime = now();
        files.put(f.id, f);
        return f;
    }

    Map<String, Object> imgupload(Req q) {
        Account a = user(q);
        String size = q.p("size");
        byte[] data = image(q.p("imageurl"));
        if (size.matches("[1-7]")) {
            return ok("上传成功", bean(q, store(a.id, "2", size, SIZE_NAME[Integer.parseInt(size)] + ".jpg", data)));
        }
        if (size.equals("8")) {
            StoredFile f = store(a.id, "3", "8", "身份证.jpg", data);
            f.mix = stack(data, image(q.p("imageidcard")));
            return ok("上传成功", bean(q, f));
        }
        if (!size.equals("10")) throw fail("201", "尺寸错误");
        if (!q.p("signid").isEmpty()) {
            SignRequest s = null;
            for (SignRequest x : signs) if (x.id.equals(q.p("signid"))) s = x;
            if (s == null) throw fail("201", "签名文件不存在");
            if (!s.mobile.equals(a.mobile)) throw fail("201", "该文件不需要您签名");
            if (s.signedFileid != null) throw fail("201", "文件已签名");
            StoredFile f = store(s.uid, "2", "10", s.name, data);
            s.signedFileid = f.id;
            return ok("签名成功", bean(q, f));
        }
        if (q.p("mobile").isEmpty()) throw fail("201", "请输入签名人手机号");
        StoredFile f = store(a.id, "2", "10", q.p("name").isEmpty() ? "签名文件.jpg" : q.p("name"), data);
        SignRequest s = new SignRequest();
        s.id = id();
        s.uid = a.id;
        s.mobile = q.p("mobile");
        s.fileid = f.id;
        s.name = f.name;
        s.time = display();
        signs.add(s);
        return ok("发送成功", bean(q, f));
    }

    static byte[] image(String base64) {
        byte[] b = Base64.getMimeDecoder().decode(base64);
        if (b.length == 0) throw fail("201", "图片为空");
        return b;
    }

    /** Front above back, as one JPEG (the ID card's print preview); the front alone if not decodable. */
    static byte[] stack(byte[] front, byte[] back) {
        try {
            BufferedImage a = ImageIO.read(new ByteArrayInputStream(front)), b = ImageIO.read(new ByteArrayInputStream(back));
            BufferedImage out = new BufferedImage(Math.max(a.getWidth(), b.getWidth()), a.getHeight() + b.getHeight(),
                    BufferedImage.TYPE_INT_RGB);
            Graphics2D g = out.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, out.getWidth(), out.getHeight());
            g.drawImage(a, 0, 0, null);
            g.drawImage(b, 0, a.getHeight(), null);
            g.dispose();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ImageIO.write(out, "jpg", bytes);
            return bytes.toByteArray();
        } catch (Exception e) {
            return front;
        }
    }

    /** A plain colour PNG for icons and banners (static/NAME.png). */
    static byte[] png(String name) throws IOException {
        boolean banner = name.startsWith("banner");
        BufferedImage img = new BufferedImage(banner ? 750 : 96, banner ? 300 : 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(name.hashCode() & 0x7F7F7F | 0x404040));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static String contentType(String ext) {
        switch (ext) {
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": return "image/png";
            case "pdf": return "application/pdf";
            default: return "application/octet-stream";
        }
    }

    String fileUrl(Req q, StoredFile f) {
        return q.base + "file/" + f.id;
    }

    String logo(Req q, StoredFile f) {
        return f.type.equals("1") ? q.base + "static/" + (f.ext.isEmpty() ? "file" : f.ext) + ".png" : fileUrl(q, f);
    }

    /** The file bean the app reads (UpLoadModel content, list items). */
    Map<String, Object> bean(Req q, StoredFile f) {
        return m("id", f.id, "type", f.type, "logo", logo(q, f), "file_name", f.name, "file_path", fileUrl(q, f),
                "mix_file_path", f.mix != null ? fileUrl(q, f) + "/mix" : fileUrl(q, f), "addtime", f.addtime);
    }

    /** The account's documents ("1"), photos ("2", of one size kind if given) or ID cards ("3"), newest first. */
    Map<String, Object> myFiles(Req q, String size) {
        Account a = user(q);
        String type = q.p("type");
        return page(newest(files.values(), f -> f.uid.equals(a.id) && f.type.equals(type) && !f.size.equals("10")
                && (size.isEmpty() || size.equals(f.size))), q, f -> bean(q, f));
    }

    // ---------------------------------------------------------------- orders and payment

    Printer printer(String client) {
        if (client.isEmpty()) throw fail("201", "请扫描打印机二维码");
        Printer p = printers.get(client);
        if (p == null) for (Printer x : printers.values()) if (x.qr.equals(client)) p = x;
        if (p == null) throw fail("201", "打印机不存在");
        return p;
    }

    Order order(Account a, Printer p, String type, String filename, String logo, String file, String ext, String fileid) {
        Order o = new Order();
        o.id = id();
        o.uid = a.id;
        o.fileid = fileid;
        o.type = type;
        o.filename = filename;
        o.logo = logo;
        o.file = file;
        o.ext = ext;
        o.client = p.serial;
        o.price = p.price;
        o.total = p.price;
        o.codeNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.id;
        o.addtime = now();
        orders.put(o.id, o);
        return o;
    }

    Map<String, Object> orderBean(Order o) {
        return m("id", o.id, "logo", o.logo, "filename", o.filename, "addtime", o.addtime, "client", o.client,
                "price", o.price, "type", o.type, "file", o.file, "code_no", o.codeNo);
    }

    Map<String, Object> createOrder(Req q) {
        Account a = user(q);
        Printer p = printer(q.p("client"));
        StoredFile f = files.get(q.p("fileid"));
        Order from = orders.get(q.p("fileid"));  // a to-print item's id
        if (f == null && from != null) f = files.get(from.fileid);
        if (f == null) throw fail("201", "文件不存在");
        String file = f.type.equals("1") ? fileUrl(q, f) : bean(q, f).get("mix_file_path").toString();
        return ok("下单成功", orderBean(order(a, p, f.type, f.name, logo(q, f), file, f.ext, f.id)));
    }

    /** E20b: the "print" button of a pending job; the code tells the app what to do next. */
    Map<String, Object> reorder(Req q) {
        Order o = byCode(q.p("trade_no"));
        String[][] answer = {{"200", "请扫描打印机屏幕上的二维码"}, {"205", "订单待支付"}, {"204", "订单已支付，请到打印机取件"},
                {"206", "订单已打印完成"}, {"207", "订单已取消，请联系客服"}};
        String[] a = answer[Integer.parseInt(o.status)];
        return m("code", a[0], "message", a[1], "content", orderBean(o));
    }

    Order byCode(String codeNo) {
        for (Order o : orders.values()) if (o.codeNo.equals(codeNo)) return o;
        throw fail("201", "订单不存在");
    }

    static void payable(Order o) {
        if ("23".contains(o.status)) throw fail("201", "订单已支付");
        if (o.status.equals("4")) throw fail("201", "订单已取消");
    }

    Map<String, Object> payOrder(Req q) {
        Order o = byCode(q.p("trade_no"));
        payable(o);
        Account a = accounts.get(o.uid);
        if (!q.p("paytype").equals("1")) return thirdParty(a, "order", o.codeNo, o.total, q.p("paytype"), o.filename);
        BigDecimal total = new BigDecimal(o.total);
        if (a.balance.compareTo(total) < 0) throw fail("201", "余额不足，请充值");
        a.balance = a.balance.subtract(total);
        o.status = "3";  // the stand-in printer prints as soon as the order is paid
        o.donetime = now();
        WalletRecord w = new WalletRecord();
        w.uid = a.id;
        w.title = "订单支付";
        w.price = o.total;
        w.type = "6";
        w.tradeNo = o.codeNo;
        w.addtime = now();
        w.orderfilename = o.filename;
        records.add(w);
        Message n = new Message();
        n.uid = a.id;
        n.type = "1";
        n.file = o.filename;
        n.orderTradeNo = o.codeNo;
        n.paytype = "余额支付";
        n.price = o.total;
        n.content = "打印成功";
        n.addtime = display();
        messages.add(n);
        return ok("支付成功", null);
    }

    /** An Alipay ("3") or WeChat ("2") payment: recorded, answered in the SDK's shape, never paid. */
    Map<String, Object> thirdParty(Account a, String what, String ref, String amount, String paytype, String subject) {
        if (!paytype.equals("2") && !paytype.equals("3")) throw fail("201", "请选择支付方式");
        Payment p = new Payment();
        p.id = id();
        p.uid = a.id;
        p.what = what;
        p.ref = ref;
        p.amount = amount;
        p.paytype = paytype;
        payments.add(p);
        String ts = now(), outTradeNo = "PAY" + p.id;
        if (paytype.equals("3")) {
            String biz = json(m("out_trade_no", outTradeNo, "total_amount", amount, "subject", subject,
                    "product_code", "QUICK_MSECURITY_PAY"));
            // The order string carries the fixed text STANDIN as app_id and as sign. A real Alipay
            // app-payment order string is signed with the merchant's RSA2 private key over its
            // sorted parameters, so Alipay will not accept this one as a valid order.
            return ok("下单成功", "app_id=STANDIN&biz_content=" + URLEncoder.encode(biz, UTF8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                    + URLEncoder.encode(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), UTF8)
                    + "&version=1.0&sign=STANDIN");
        }
        String appid = "YOUR_WECHAT_APP_ID", mch = "STANDIN", prepay = "wx" + outTradeNo,
                nonce = Long.toHexString(random.nextLong());
        // WeChat's APP-payment sign is the uppercase hex MD5 of the sorted parameters followed by
        // &key= and the merchant's API key. Here that key is the fixed text STANDIN, appid is a
        // placeholder, and the prepay id is made locally instead of being issued by WeChat's
        // unified order API, so WeChat will not start a payment with these values.
        String sign = md5("appid=" + appid + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + mch
                + "&prepayid=" + prepay + "&timestamp=" + ts + "&key=STANDIN");
        return ok("下单成功", m("appid", appid, "mch_id", mch, "prepay_id", prepay, "nonce_str", nonce,
                "timestamp", ts, "sign", sign));
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(UTF8))) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- helpers

    String id() {
        return String.valueOf(++seq);
    }

    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    static String display() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    static String money(BigDecimal b) {
        return b.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static <T> List<T> newest(Collection<T> items, Predicate<T> keep) {
        List<T> out = new ArrayList<>();
        for (T t : items) if (keep.test(t)) out.add(t);
        Collections.reverse(out);
        return out;
    }

    /** {"totalpage":n,"content":[...]} for the `page` parameter (from 1), PAGE_SIZE items a page. */
    static <T> Map<String, Object> page(List<T> items, Req q, java.util.function.Function<T, Object> toJson) {
        int n = items.size(), page = 1;
        try {
            page = Math.max(1, Integer.parseInt(q.p("page").trim()));
        } catch (NumberFormatException ignored) {
        }
        int from = Math.min(n, (page - 1) * PAGE_SIZE), to = Math.min(n, from + PAGE_SIZE);
        List<Object> content = new ArrayList<>();
        for (T t : items.subList(from, to)) content.add(toJson.apply(t));
        return m("totalpage", (n + PAGE_SIZE - 1) / PAGE_SIZE, "content", content);
    }

    static Map<String, Object> ok(String message, Object content) {
        Map<String, Object> r = m("code", "200", "message", message);
        if (content != null) r.put("content", content);
        return r;
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    static Map<String, Object> with(Map<String, Object> r, Object... kv) {
        r.putAll(m(kv));
        return r;
    }

    static String json(Object o) {
        StringBuilder sb = new StringBuilder();
        write(sb, o);
        return sb.toString();
    }

    static void write(StringBuilder sb, Object o) {
        if (o == null) {
            sb.append("null");
        } else if (o instanceof Number || o instanceof Boolean) {
            sb.append(o);
        } else if (o instanceof Map<?, ?> map) {
            sb.append('{');
            String sep = "";
            for (Map.Entry<?, ?> e : map.entrySet()) {
                sb.append(sep);
                quote(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue());
                sep = ",";
            }
            sb.append('}');
        } else if (o instanceof Collection<?> list) {
            sb.append('[');
            String sep = "";
            for (Object x : list) {
                sb.append(sep);
                write(sb, x);
                sep = ",";
            }
            sb.append(']');
        } else {
            quote(sb, o.toString());
        }
    }

    static void quote(StringBuilder sb, String s) {
        sb.append('"');
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') sb.append('\\').append(c);
            else if (c == '\n') sb.append("\\n");
            else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
            else sb.append(c);
        }
        sb.append('"');
    }
}
