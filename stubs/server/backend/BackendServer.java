package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;

/**
 * A stand-in for the app's SOAP back end, written from the app's calls (the envelopes
 * SoapEnvelopeBuilder writes, the paths they are posted to and the entities the callbacks read).
 * It serves every operation the app calls on 127.0.0.1, computing each reply from the request and
 * the state it holds (seeded from stubs/server/seed.json, then changed by requests, in memory).
 * Replies are SOAP 1.1 envelopes whose return element holds the entity as JSON; the ID-photo
 * upload and the version check are plain JSON. It also serves the articles' HTML pages and a
 * plain PNG for every image URL it hands out.
 *
 * Start: java -cp ... backend.BackendServer [port] (default 8080), from the project root.
 */
public class BackendServer {

    private static final String SEED = "stubs/server/seed.json";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The SOAP operations served at each path (a "?wsdl" query is ignored). */
    private static final Map<String, Set<String>> SERVICES = new HashMap<>();

    static {
        Set<String> portal = new HashSet<>(Arrays.asList("userLogin", "sendShortMessVeriCode", "userRegister",
                "inputNewPassword", "changePassword", "gainPersonVerifyStatus", "infomInfoZxxxs",
                "healthNewsInfoZxxxs", "userHealArchives", "followUpRecord", "userSRHQuery", "userSRHHold"));
        SERVICES.put("/portal-interface/ws/portalSEI", portal);
        SERVICES.put("/portal-interface/ws/PortalSEI", portal);
        SERVICES.put("/health-interface/ws/healthPortalSEI", new HashSet<>(Arrays.asList("outpatientRecord",
                "useMedicinesRecord", "inHospitalRecord", "inspectRecordRecord", "doctoradviceRecord")));
        SERVICES.put("/ordos-interface/ws/ordosPortalSEI", new HashSet<>(Arrays.asList("prescriptionRecord")));
        SERVICES.put("/ordos-interface/ws/ordosAppointmentSEI", new HashSet<>(Arrays.asList("getDownTownInfo",
                "selectHospital", "selectDepartment", "selectDoctor", "getAppointmentInfo", "cancelAppointment")));
        SERVICES.put("/his-interface/ws/appointmentSEI", new HashSet<>(Arrays.asList("selectSource",
                "selectDoctorSource", "submitAppointmentInfo")));
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final String url;
    private final LocalDate today = LocalDate.now();
    private final SecureRandom random = new SecureRandom();
    private State state;

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Binds 127.0.0.1 on the port (0 = a free one), loads the seed and starts serving. */
    public static BackendServer start(int port) {
        try {
            BackendServer backend = new BackendServer(port);
            backend.state = backend.load(SEED);
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return url;
    }

    /** What the server now holds; synchronize on it while reading or changing it. */
    public State state() {
        return state;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Back-end stand-in: " + backend.url());
        for (State.Account account : backend.state.accounts.values()) {
            System.out.println("Seeded account: ID number " + account.zjhm + ", password " + account.yhmm);
        }
    }

    // ---------------------------------------------------------------- seed

    private static class Seed {
        List<State.Resident> residents;
        List<State.Account> accounts;
        List<State.Town> towns;
        List<JsonObject> hospitals;
        List<State.Department> departments;
        List<State.Doctor> doctors;
        List<State.Slot> schedule;
        List<State.Appointment> appointments;
        List<State.Article> news;
        List<State.Article> healthNews;
        List<JsonObject> appVersions;
    }

    private State load(String file) throws IOException {
        Seed seed;
        try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(file)), StandardCharsets.UTF_8)) {
            seed = GSON.fromJson(reader, Seed.class);
        }
        State st = new State();
        for (State.Resident r : seed.residents) {
            for (JsonObject row : r.selfChecks) {
                row.addProperty("replaceDate", today.plusDays(row.remove("dayOffset").getAsInt()) + " "
                        + row.remove("time").getAsString() + ":00");
            }
            String xbmc = "2".equals(r.xb) ? "女" : "男";
            for (JsonObject row : r.followUps) {
                row.addProperty("xm", r.xm);
                row.addProperty("xbmc", xbmc);
                row.addProperty("zjhm", r.zjhm);
            }
            for (JsonObject row : r.outpatient) {
                row.addProperty("zjhm", r.zjhm);
            }
            for (List<JsonObject> rows : Arrays.asList(r.medicines, r.inspect)) {
                for (JsonObject row : rows) {
                    row.addProperty("xm", r.xm);
                    row.addProperty("zjhm", r.zjhm);
                }
            }
            for (JsonObject stay : r.inHospital) {
                for (JsonElement advice : stay.getAsJsonArray("zyyz")) {
                    advice.getAsJsonObject().addProperty("xm", r.xm);
                    advice.getAsJsonObject().addProperty("zjhm", r.zjhm);
                    advice.getAsJsonObject().addProperty("jzlsh", stay.get("jzlsh").getAsString());
                }
            }
            st.residents.put(r.zjhm, r);
        }
        for (State.Account a : seed.accounts) {
            st.accounts.put(a.zjhm, a);
        }
        st.towns = seed.towns;
        st.hospitals = seed.hospitals;
        for (JsonObject h : st.hospitals) {
            h.addProperty("imgUrl", url + h.get("imgUrl").getAsString());
        }
        st.departments = seed.departments;
        st.doctors = seed.doctors;
        for (State.Doctor d : st.doctors) {
            d.imgUrl = url + d.imgUrl;
        }
        st.schedule = seed.schedule;
        for (State.Slot s : st.schedule) {
            s.yyrq = today.plusDays(s.dayOffset).toString();
        }
        st.appointments = seed.appointments;
        for (State.Appointment a : st.appointments) {
            a.yyrq = today.plusDays(a.dayOffset).toString();
            a.yymc = hospital(st, a.yydm).get("yymc").getAsString();
            a.ksmc = department(st, a.yydm, a.ksdm).ksmc;
            a.ysxm = doctor(st, a.yydm, a.ysgh).ysxm;
        }
        st.news = seed.news;
        st.healthNews = seed.healthNews;
        for (State.Article n : st.news) {
            n.imgurl = url + "/images/news/" + n.id + ".png";
            n.xxnrurl = url + "/articles/news/" + n.id + ".html";
        }
        for (State.Article n : st.healthNews) {
            n.imgurl = url + "/images/health/" + n.id + ".png";
            n.xxnrurl = url + "/articles/health/" + n.id + ".html";
        }
        st.appVersions = seed.appVersions;
        return st;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            byte[] body = readAll(ex.getRequestBody());
            if (path.equals("/ordos-interface/appVersion.action")) {
                JsonObject reply = new JsonObject();
                synchronized (state) {
                    reply.addProperty("code", 0);
                    reply.add("data", GSON.toJsonTree(state.appVersions));
                }
                send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/ordos-interface/documentUpload.action") && method.equals("POST")) {
                JsonObject reply;
                synchronized (state) {
                    reply = upload(ex.getRequestHeaders().getFirst("Content-Type"), body);
                }
                send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/images/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", png(0xFF000000 | (path.hashCode() & 0x7F7F7F) | 0x606060));
            } else if (path.startsWith("/articles/") && path.endsWith(".html")) {
                String page = article(path);
                if (page == null) {
                    send(ex, 404, "text/plain;charset=UTF-8", "Not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
                }
            } else if (SERVICES.containsKey(path) && method.equals("POST")) {
                soap(ex, SERVICES.get(path), new String(body, StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain;charset=UTF-8", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            fault(ex, "soap:Server", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private static final Pattern BODY = Pattern.compile("<(?:[\\w.-]+:)?Body\\b[^>]*>");
    private static final Pattern ELEMENT = Pattern.compile("\\s*<(?:([\\w.-]+):)?([\\w.-]+)[^>]*?(/?)>");

    /** Reads the operation (the Body's first element) and its parameters, in order, values as XML text. */
    private void soap(HttpExchange ex, Set<String> operations, String envelope) throws IOException {
        Matcher body = BODY.matcher(envelope);
        Matcher element = ELEMENT.matcher(envelope);
        if (!body.find() || !element.region(body.end(), envelope.length()).lookingAt()) {
            fault(ex, "soap:Client", "请求格式不正确");
            return;
        }
        String prefix = element.group(1);
        String op = element.group(2);
        Matcher nsMatcher = Pattern.compile("xmlns" + (prefix == null ? "" : ":" + Pattern.quote(prefix))
                + "=\"([^\"]*)\"").matcher(envelope);
        String ns = nsMatcher.find() ? nsMatcher.group(1) : "";
        Map<String, String> params = new LinkedHashMap<>();
        int pos = element.end();
        if (element.group(3).isEmpty()) {
            // stops at the operation's closing tag, which the element pattern does not match
            while (element.region(pos, envelope.length()).lookingAt()) {
                String name = (element.group(1) == null ? "" : element.group(1) + ":") + element.group(2);
                if (!element.group(3).isEmpty()) {
                    params.put(element.group(2), "");
                    pos = element.end();
                    continue;
                }
                int close = envelope.indexOf("</" + name + ">", element.end());
                if (close < 0) {
                    fault(ex, "soap:Client", "请求格式不正确");
                    return;
                }
                params.put(element.group(2), unescape(envelope.substring(element.end(), close)));
                pos = close + name.length() + 3;
            }
        }
        if (!operations.contains(op)) {
            fault(ex, "soap:Client", "未知操作：" + op);
            return;
        }
        JsonObject result;
        synchronized (state) {
            result = call(op, params);
        }
        String xml = "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + "<ns2:" + op + "Response xmlns:ns2=\"" + attribute(ns) + "\"><return>" + escape(GSON.toJson(result))
                + "</return></ns2:" + op + "Response></soap:Body></soap:Envelope>";
        send(ex, 200, "text/xml;charset=UTF-8", xml.getBytes(StandardCharsets.UTF_8));
    }

    private static void fault(HttpExchange ex, String code, String message) throws IOException {
        String xml = "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + "<soap:Fault><faultcode>" + code + "</faultcode><faultstring>" + escape(message)
                + "</faultstring></soap:Fault></soap:Body></soap:Envelope>";
        send(ex, 500, "text/xml;charset=UTF-8", xml.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** XML text as a parser gives it: the predefined entities and decimal character references decoded. */
    private static String unescape(String text) {
        Matcher m = Pattern.compile("&(?:(lt)|(gt)|(quot)|(apos)|(amp)|#(\\d+));").matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String c = m.group(1) != null ? "<" : m.group(2) != null ? ">" : m.group(3) != null ? "\"" : m.group(4) != null
                    ? "'" : m.group(5) != null ? "&" : String.valueOf((char) Integer.parseInt(m.group(6)));
            m.appendReplacement(out, Matcher.quoteReplacement(c));
        }
        return m.appendTail(out).toString();
    }

    private static String attribute(String text) {
        return escape(text).replace("\"", "&quot;");
    }

    /** An 8x8 PNG of one colour. */
    private static byte[] png(int argb) throws IOException {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                image.setRGB(x, y, argb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The HTML page of /articles/news/ID.html or /articles/health/ID.html, null when there is none. */
    private String article(String path) {
        String[] parts = path.split("/");
        if (parts.length != 4) {
            return null;
        }
        String id = parts[3].substring(0, parts[3].length() - ".html".length());
        synchronized (state) {
            List<State.Article> list = "news".equals(parts[2]) ? state.news
                    : "health".equals(parts[2]) ? state.healthNews : Collections.<State.Article>emptyList();
            for (State.Article a : list) {
                if (a.id.equals(id)) {
                    return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(a.ztmc)
                            + "</title></head><body><h3>" + escape(a.ztmc) + "</h3><img src=\"" + attribute(a.imgurl)
                            + "\" width=\"96\" height=\"96\"><p>" + escape(a.xxnrabs) + "</p><p>" + escape(a.content)
                            + "</p></body></html>";
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- operations

    private static JsonObject status(String flag, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("statusFlag", flag);
        o.addProperty("statusMessage", message);
        return o;
    }

    private static JsonObject ok(String message) {
        return status("success", message);
    }

    private static JsonObject fail(String message) {
        return status("fail", message);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private JsonObject call(String op, Map<String, String> p) {
        switch (op) {
            case "userLogin":
                return userLogin(v(p, "userzjhm"), v(p, "userpassword"));
            case "sendShortMessVeriCode":
                return sendCode(v(p, "phoneNum"));
            case "userRegister":
                return register(p);
            case "inputNewPassword":
                return inputNewPassword(v(p, "userzjhm"), v(p, "phoneNum"), v(p, "newPassword"));
            case "changePassword":
                return changePassword(v(p, "userzjhm"), v(p, "userpassword"), v(p, "newPassword"));
            case "gainPersonVerifyStatus":
                return verifyStatus(v(p, "zjhm"));
            case "infomInfoZxxxs":
                return articles(state.news, v(p, "page"), v(p, "pagenum"));
            case "healthNewsInfoZxxxs":
                return articles(state.healthNews, v(p, "page"), v(p, "pagenum"));
            case "userHealArchives":
                return archive(v(p, "userzjhm"));
            case "followUpRecord":
                return followUps(v(p, "userzjhm"), v(p, "sfnrlb"));
            case "userSRHQuery":
                return selfChecks(v(p, "userzjhm"), v(p, "page"), v(p, "num"));
            case "userSRHHold":
                return addSelfCheck(p);
            case "outpatientRecord":
                return records(v(p, "userzjhm"), "outpatient", "mzjl", "暂无门诊记录");
            case "useMedicinesRecord":
                return records(v(p, "userzjhm"), "medicines", "yyjl", "暂无用药记录");
            case "inHospitalRecord":
                return records(v(p, "userzjhm"), "inHospital", "zyjl", "暂无住院记录");
            case "inspectRecordRecord":
                return records(v(p, "userzjhm"), "inspect", "jyjc", "暂无检验检查记录");
            case "doctoradviceRecord":
                return details(v(p, "userzjhm"), v(p, "jzlsh"), "inHospital", "zyyz", "暂无该次住院的医嘱记录");
            case "prescriptionRecord":
                return details(v(p, "userzjhm"), v(p, "jzlsh"), "outpatient", "mzcf", "暂无该次就诊的处方记录");
            case "getDownTownInfo":
                return towns();
            case "selectHospital":
                return hospitals(v(p, "szqydm"));
            case "selectDepartment":
                return departments(v(p, "yydm"));
            case "selectDoctor":
                return doctors(v(p, "yydm"), v(p, "ksdm"), v(p, "ysgh"), v(p, "yyrq"));
            case "getAppointmentInfo":
                return appointments(v(p, "userzjhm"), v(p, "yydsyqk"));
            case "cancelAppointment":
                return cancelAppointment(v(p, "id"), v(p, "userzjhm"));
            case "selectSource":
                return sourceDates(v(p, "yydm"), v(p, "ksdm"), v(p, "ysgh"), v(p, "yyrq"));
            case "selectDoctorSource":
                return doctorSources(v(p, "yydm"), v(p, "ksdm"), v(p, "ysgh"), v(p, "yyrq"));
            case "submitAppointmentInfo":
                return submitAppointment(v(p, "userzjhm"), v(p, "yydm"), v(p, "pbxh"), v(p, "yyrq"));
            default:
                throw new IllegalStateException(op);
        }
    }

    private static String v(Map<String, String> params, String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    private static void copy(JsonObject from, JsonObject to) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            to.add(e.getKey(), e.getValue().deepCopy());
        }
    }

    // portal: accounts

    private JsonObject userLogin(String zjhm, String password) {
        State.Account account = state.accounts.get(zjhm);
        if (account == null) {
            return fail("该身份证号尚未注册");
        }
        if (!account.yhmm.equals(password)) {
            return fail("密码错误");
        }
        JsonObject reply = ok("登录成功");
        copy(GSON.toJsonTree(account).getAsJsonObject(), reply);
        return reply;
    }

    private JsonObject sendCode(String phone) {
        if (!phone.matches("1\\d{10}")) {
            JsonObject reply = fail("手机号码格式不正确");
            reply.addProperty("phoneNum", phone);
            return reply;
        }
        String code = String.format("%06d", random.nextInt(1000000));
        state.smsCodes.put(phone, code);
        JsonObject reply = ok("验证码已发送");
        reply.addProperty("veriCode", code);
        reply.addProperty("phoneNum", phone);
        return reply;
    }

    private JsonObject register(Map<String, String> p) {
        String zjhm = v(p, "zjhm");
        if (!v(p, "userpassword").equals(v(p, "usertwicepassword"))) {
            return fail("两次输入的密码不一致");
        }
        if (state.accounts.containsKey(zjhm)) {
            return fail("该身份证号已注册");
        }
        State.Account a = new State.Account();
        int id = 0;
        for (State.Account other : state.accounts.values()) {
            id = Math.max(id, Integer.parseInt(other.id));
        }
        a.id = String.valueOf(id + 1);
        a.zjhm = zjhm;
        a.yhmm = v(p, "userpassword");
        a.sjhm = v(p, "sjhm");
        a.xm = v(p, "xm");
        a.xb = v(p, "xb");
        a.kh = v(p, "kh");
        a.klx = v(p, "klx");
        a.zjlx = v(p, "zjlx");
        a.zhlx = v(p, "zhlx");
        a.yhm = v(p, "username");
        a.jlgxsj = now();
        state.accounts.put(zjhm, a);
        if (!state.residents.containsKey(zjhm)) {
            State.Resident r = new State.Resident();
            r.zjhm = zjhm;
            r.xm = a.xm;
            r.xb = a.xb;
            r.sjhm = a.sjhm;
            state.residents.put(zjhm, r);
        }
        return ok("注册成功");
    }

    private JsonObject inputNewPassword(String zjhm, String phone, String newPassword) {
        State.Account account = state.accounts.get(zjhm);
        if (account == null) {
            return fail("该身份证号尚未注册");
        }
        if (!account.sjhm.equals(phone)) {
            return fail("手机号码与注册时填写的不一致");
        }
        account.yhmm = newPassword;
        account.jlgxsj = now();
        return ok("密码重置成功");
    }

    private JsonObject changePassword(String zjhm, String oldPassword, String newPassword) {
        State.Account account = state.accounts.get(zjhm);
        if (account == null) {
            return fail("该身份证号尚未注册");
        }
        if (!account.yhmm.equals(oldPassword)) {
            return fail("原密码错误");
        }
        account.yhmm = newPassword;
        account.jlgxsj = now();
        return ok("密码修改成功");
    }

    private JsonObject verifyStatus(String zjhm) {
        State.Resident r = state.residents.get(zjhm);
        if (r == null) {
            return fail("未找到该居民信息");
        }
        if (r.verified) {
            return ok("已认证");
        }
        return r.photosUploaded ? fail("待审核") : fail("未上传身份证照片");
    }

    /** documentUpload.action: multipart xm, zjhm, yhm, documentFileFace, documentFileOppo. */
    private JsonObject upload(String contentType, byte[] body) {
        Map<String, byte[]> parts = multipart(contentType, body);
        String zjhm = parts.containsKey("zjhm") ? new String(parts.get("zjhm"), StandardCharsets.UTF_8) : "";
        State.Resident r = state.residents.get(zjhm);
        JsonObject reply;
        if (r == null) {
            reply = fail("未找到该居民信息");
        } else if (parts.get("documentFileFace") == null || parts.get("documentFileFace").length == 0
                || parts.get("documentFileOppo") == null || parts.get("documentFileOppo").length == 0) {
            reply = fail("请上传身份证正反面照片");
        } else {
            r.photoFace = parts.get("documentFileFace");
            r.photoOppo = parts.get("documentFileOppo");
            r.photosUploaded = true;
            // the flag UploadPhotoCallback checks for (compared ignoring case)
            reply = status("succes", "上传成功，请等待审核");
        }
        return reply;
    }

    /** The parts of a multipart/form-data body by field name. */
    private static Map<String, byte[]> multipart(String contentType, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (!m.find()) {
            return parts;
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + m.group(1);
        int pos = text.indexOf(delimiter);
        while (pos >= 0) {
            int start = pos + delimiter.length();
            if (text.startsWith("--", start)) {
                break;
            }
            int headersEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + delimiter, start);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(text.substring(start, headersEnd));
            if (name.find()) {
                parts.put(name.group(1), Arrays.copyOfRange(body, headersEnd + 4, next));
            }
            pos = next + 2;
        }
        return parts;
    }

    // portal: articles, archive, follow-ups, self-checks

    private JsonObject articles(List<State.Article> list, String page, String pagenum) {
        int from;
        int size;
        try {
            size = Integer.parseInt(pagenum.trim());
            from = (Integer.parseInt(page.trim()) - 1) * size;
        } catch (NumberFormatException e) {
            return fail("分页参数不正确");
        }
        if (from < 0 || size < 1) {
            return fail("分页参数不正确");
        }
        JsonArray rows = new JsonArray();
        for (int i = from; i < list.size() && i < from + size; i++) {
            State.Article a = list.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("ztmc", a.ztmc);
            row.addProperty("xxnrabs", a.xxnrabs);
            row.addProperty("imgurl", a.imgurl);
            row.addProperty("xxnrurl", a.xxnrurl);
            rows.add(row);
        }
        JsonObject reply = ok("查询成功");
        reply.add("zxxx", rows);
        return reply;
    }

    private JsonObject archive(String zjhm) {
        State.Resident r = state.residents.get(zjhm);
        if (r == null || r.archive == null) {
            return fail("未查询到健康档案");
        }
        JsonObject reply = ok("查询成功");
        copy(r.archive, reply);
        return reply;
    }

    private JsonObject followUps(String zjhm, String type) {
        State.Resident r = state.residents.get(zjhm);
        JsonArray rows = new JsonArray();
        if (r != null) {
            for (JsonObject row : r.followUps) {
                if (row.get("sfnrlb").getAsString().equals(type)) {
                    rows.add(row.deepCopy());
                }
            }
        }
        if (rows.size() == 0) {
            return fail("暂无该类随访记录");
        }
        JsonObject reply = ok("查询成功");
        reply.add("sfjl", rows);
        return reply;
    }

    private JsonObject selfChecks(String zjhm, String page, String num) {
        State.Resident r = state.residents.get(zjhm);
        if (r == null) {
            return fail("未找到该居民信息");
        }
        int from;
        int size;
        try {
            size = Integer.parseInt(num.trim());
            from = (Integer.parseInt(page.trim()) - 1) * size;
        } catch (NumberFormatException e) {
            return fail("分页参数不正确");
        }
        if (from < 0 || size < 1) {
            return fail("分页参数不正确");
        }
        // newest first; of two with the same time, the one added later first
        List<JsonObject> sorted = new ArrayList<>(r.selfChecks);
        Collections.reverse(sorted);
        sorted.sort((a, b) -> b.get("replaceDate").getAsString().compareTo(a.get("replaceDate").getAsString()));
        JsonArray rows = new JsonArray();
        for (int i = from; i < sorted.size() && i < from + size; i++) {
            rows.add(sorted.get(i).deepCopy());
        }
        JsonObject reply = ok("查询成功");
        reply.add("grzc", rows);
        return reply;
    }

    private JsonObject addSelfCheck(Map<String, String> p) {
        State.Resident r = state.residents.get(v(p, "userzjhm"));
        if (r == null) {
            return fail("未找到该居民信息");
        }
        JsonObject row = new JsonObject();
        row.addProperty("replaceDate", now());
        for (String key : Arrays.asList("weight", "syspres", "diapres", "bloodsu")) {
            try {
                Float.parseFloat(v(p, key).trim());
            } catch (NumberFormatException e) {
                return fail("自测数据格式不正确");
            }
            row.addProperty(key, v(p, key).trim());
        }
        r.selfChecks.add(row);
        return ok("保存成功");
    }

    // health / ordos portal: medical records

    private static List<JsonObject> rows(State.Resident r, String kind) {
        switch (kind) {
            case "outpatient":
                return r.outpatient;
            case "medicines":
                return r.medicines;
            case "inHospital":
                return r.inHospital;
            default:
                return r.inspect;
        }
    }

    /** The person's rows of one kind, without the nested detail lists. */
    private JsonObject records(String zjhm, String kind, String key, String none) {
        State.Resident r = state.residents.get(zjhm);
        JsonArray out = new JsonArray();
        if (r != null) {
            for (JsonObject row : rows(r, kind)) {
                JsonObject copy = row.deepCopy();
                copy.remove("mzcf");
                copy.remove("zyyz");
                out.add(copy);
            }
        }
        if (out.size() == 0) {
            return fail(none);
        }
        JsonObject reply = ok("查询成功");
        reply.add(key, out);
        return reply;
    }

    /** The detail rows (prescription or doctor's advice) of the person's visit or stay jzlsh. */
    private JsonObject details(String zjhm, String jzlsh, String kind, String key, String none) {
        State.Resident r = state.residents.get(zjhm);
        if (r != null) {
            for (JsonObject row : rows(r, kind)) {
                if (row.get("jzlsh").getAsString().equals(jzlsh) && row.getAsJsonArray(key).size() > 0) {
                    JsonObject reply = ok("查询成功");
                    reply.add(key, row.getAsJsonArray(key).deepCopy());
                    return reply;
                }
            }
        }
        return fail(none);
    }

    // appointments

    private static JsonObject hospital(State st, String yydm) {
        for (JsonObject h : st.hospitals) {
            if (h.get("yydm").getAsString().equals(yydm)) {
                return h;
            }
        }
        return null;
    }

    private static State.Department department(State st, String yydm, String ksdm) {
        for (State.Department d : st.departments) {
            if (d.yydm.equals(yydm) && d.ksdm.equals(ksdm)) {
                return d;
            }
        }
        return null;
    }

    private static State.Doctor doctor(State st, String yydm, String ysgh) {
        for (State.Doctor d : st.doctors) {
            if (d.yydm.equals(yydm) && d.ysgh.equals(ysgh)) {
                return d;
            }
        }
        return null;
    }

    /** Before the current date. */
    private static boolean past(String date) {
        return date.compareTo(LocalDate.now().toString()) < 0;
    }

    /** Slots from today on of the hospital, narrowed by department, doctor and date when given. */
    private List<State.Slot> slots(String yydm, String ksdm, String ysgh, String yyrq) {
        List<State.Slot> out = new ArrayList<>();
        for (State.Slot s : state.schedule) {
            if (s.yydm.equals(yydm) && (ksdm.isEmpty() || s.ksdm.equals(ksdm))
                    && (ysgh.isEmpty() || s.ysgh.equals(ysgh)) && (yyrq.isEmpty() || s.yyrq.equals(yyrq))
                    && !past(s.yyrq)) {
                out.add(s);
            }
        }
        out.sort((a, b) -> (a.yyrq + a.yysd + a.pbxh).compareTo(b.yyrq + b.yysd + b.pbxh));
        return out;
    }

    private static String bookable(List<State.Slot> slots) {
        for (State.Slot s : slots) {
            if (s.yyyzys < s.yyzys) {
                return "1";
            }
        }
        return "0";
    }

    private JsonObject towns() {
        JsonObject reply = ok("查询成功");
        JsonArray rows = new JsonArray();
        for (State.Town t : state.towns) {
            JsonObject row = new JsonObject();
            row.addProperty("name", t.name);
            row.addProperty("code", t.code);
            rows.add(row);
        }
        reply.add("downtowns", rows);
        return reply;
    }

    private JsonObject hospitals(String szqydm) {
        JsonArray rows = new JsonArray();
        for (JsonObject h : state.hospitals) {
            if (szqydm.isEmpty() || h.get("szqy").getAsString().equals(szqydm)) {
                rows.add(h.deepCopy());
            }
        }
        JsonObject reply = ok("查询成功");
        reply.add("hospitals", rows);
        return reply;
    }

    private JsonObject departments(String yydm) {
        if (hospital(state, yydm) == null) {
            return fail("未找到该医院");
        }
        JsonArray rows = new JsonArray();
        for (State.Department d : state.departments) {
            if (d.yydm.equals(yydm)) {
                JsonObject row = new JsonObject();
                row.addProperty("ksmc", d.ksmc);
                row.addProperty("yydm", d.yydm);
                row.addProperty("ksdm", d.ksdm);
                rows.add(row);
            }
        }
        JsonObject reply = ok("查询成功");
        reply.add("departments", rows);
        return reply;
    }

    private JsonObject doctors(String yydm, String ksdm, String ysgh, String yyrq) {
        JsonArray rows = new JsonArray();
        for (State.Doctor d : state.doctors) {
            if (d.yydm.equals(yydm) && (ksdm.isEmpty() || d.ksdm.equals(ksdm))
                    && (ysgh.isEmpty() || d.ysgh.equals(ysgh))) {
                JsonObject row = new JsonObject();
                row.addProperty("ysxm", d.ysxm);
                row.addProperty("imgUrl", d.imgUrl);
                row.addProperty("zcmc", d.zcmc);
                row.addProperty("tc", d.tc);
                row.addProperty("sfkyy", bookable(slots(d.yydm, d.ksdm, d.ysgh, yyrq)));
                row.addProperty("yydm", d.yydm);
                row.addProperty("ksdm", d.ksdm);
                row.addProperty("ysgh", d.ysgh);
                rows.add(row);
            }
        }
        JsonObject reply = ok("查询成功");
        reply.add("doctors", rows);
        return reply;
    }

    /** The doctors' dates (selectSource), one row per doctor and date. */
    private JsonObject sourceDates(String yydm, String ksdm, String ysgh, String yyrq) {
        Map<String, List<State.Slot>> byDoctorAndDate = new LinkedHashMap<>();
        for (State.Slot s : slots(yydm, ksdm, ysgh, yyrq)) {
            String key = s.yyrq + "|" + s.ysgh;
            if (!byDoctorAndDate.containsKey(key)) {
                byDoctorAndDate.put(key, new ArrayList<State.Slot>());
            }
            byDoctorAndDate.get(key).add(s);
        }
        if (byDoctorAndDate.isEmpty()) {
            return fail("该医生暂无排班信息");
        }
        JsonArray rows = new JsonArray();
        for (List<State.Slot> day : byDoctorAndDate.values()) {
            JsonObject row = slotInfo(day.get(0));
            row.addProperty("sfkyy", bookable(day));
            rows.add(row);
        }
        JsonObject reply = ok("查询成功");
        reply.add("sources", rows);
        return reply;
    }

    /** The fields a date row and a slot row share. */
    private JsonObject slotInfo(State.Slot s) {
        State.Doctor d = doctor(state, s.yydm, s.ysgh);
        JsonObject row = new JsonObject();
        row.addProperty("yydm", s.yydm);
        row.addProperty("yymc", hospital(state, s.yydm).get("yymc").getAsString());
        row.addProperty("ksdm", s.ksdm);
        row.addProperty("ksmc", department(state, s.yydm, s.ksdm).ksmc);
        row.addProperty("ysgh", s.ysgh);
        row.addProperty("ysxm", d.ysxm);
        row.addProperty("zcmc", d.zcmc);
        row.addProperty("tc", d.tc);
        row.addProperty("yyrq", s.yyrq);
        row.addProperty("sftiz", "0");
        row.addProperty("sftingz", "0");
        return row;
    }

    /** That date's slots of the doctor (selectDoctorSource). */
    private JsonObject doctorSources(String yydm, String ksdm, String ysgh, String yyrq) {
        JsonArray rows = new JsonArray();
        for (State.Slot s : slots(yydm, ksdm, ysgh, yyrq)) {
            JsonObject row = slotInfo(s);
            row.addProperty("pbxh", s.pbxh);
            row.addProperty("yysd", s.yysd);
            row.addProperty("yyzys", String.valueOf(s.yyzys));
            row.addProperty("yyyzys", String.valueOf(s.yyyzys));
            row.addProperty("sfkyy", s.yyyzys < s.yyzys ? "1" : "0");
            row.addProperty("ghfy", s.ghfy);
            row.addProperty("ksdz", department(state, s.yydm, s.ksdm).ksdz);
            row.addProperty("zyly", "0");
            rows.add(row);
        }
        JsonObject reply = ok("查询成功");
        reply.add("doctorsources", rows);
        return reply;
    }

    private JsonObject submitAppointment(String zjhm, String yydm, String pbxh, String yyrq) {
        if (!state.accounts.containsKey(zjhm)) {
            return fail("用户不存在，请先注册登录");
        }
        State.Slot slot = null;
        for (State.Slot s : state.schedule) {
            if (s.yydm.equals(yydm) && s.pbxh.equals(pbxh) && s.yyrq.equals(yyrq)) {
                slot = s;
            }
        }
        if (slot == null) {
            return fail("未找到该号源");
        }
        if (past(slot.yyrq)) {
            return fail("该号源已过期");
        }
        for (State.Appointment a : state.appointments) {
            if (a.zjhm.equals(zjhm) && a.yydm.equals(yydm) && a.pbxh.equals(pbxh) && "-1".equals(a.sfly)
                    && !"1".equals(a.ghdzt)) {
                return fail("您已预约该号源，请勿重复预约");
            }
        }
        if (slot.yyyzys >= slot.yyzys) {
            return fail("该时段号源已约满");
        }
        slot.yyyzys++;
        State.Appointment a = new State.Appointment();
        int id = 0;
        for (State.Appointment other : state.appointments) {
            id = Math.max(id, Integer.parseInt(other.id));
        }
        a.id = String.valueOf(id + 1);
        a.zjhm = zjhm;
        a.yydm = slot.yydm;
        a.ksdm = slot.ksdm;
        a.ysgh = slot.ysgh;
        a.pbxh = slot.pbxh;
        a.dayOffset = slot.dayOffset;
        a.yyrq = slot.yyrq;
        a.yymc = hospital(state, slot.yydm).get("yymc").getAsString();
        a.ksmc = department(state, slot.yydm, slot.ksdm).ksmc;
        a.ysxm = doctor(state, slot.yydm, slot.ysgh).ysxm;
        a.sfly = "-1";
        a.ghdzt = "3";
        state.appointments.add(a);
        return ok("预约成功");
    }

    /** yydsyqk: 1 all, 2 not used yet (and not cancelled), 3 used (kept or missed). */
    private JsonObject appointments(String zjhm, String kind) {
        if (!Arrays.asList("1", "2", "3").contains(kind)) {
            return fail("查询类型不正确");
        }
        List<State.Appointment> mine = new ArrayList<>();
        for (State.Appointment a : state.appointments) {
            boolean unused = "-1".equals(a.sfly);
            if (a.zjhm.equals(zjhm) && (kind.equals("1") || (kind.equals("2") && unused && !"1".equals(a.ghdzt))
                    || (kind.equals("3") && !unused))) {
                mine.add(a);
            }
        }
        Collections.reverse(mine);
        mine.sort((a, b) -> b.yyrq.compareTo(a.yyrq));
        JsonArray rows = new JsonArray();
        for (State.Appointment a : mine) {
            JsonObject row = new JsonObject();
            row.addProperty("id", a.id);
            row.addProperty("yymc", a.yymc);
            row.addProperty("ksmc", a.ksmc);
            row.addProperty("ysxm", a.ysxm);
            row.addProperty("yyrq", a.yyrq);
            row.addProperty("sfly", a.sfly);
            row.addProperty("ghdzt", a.ghdzt);
            rows.add(row);
        }
        JsonObject reply = ok("查询成功");
        reply.add("appointments", rows);
        return reply;
    }

    private JsonObject cancelAppointment(String id, String zjhm) {
        for (State.Appointment a : state.appointments) {
            if (!a.id.equals(id)) {
                continue;
            }
            if (!a.zjhm.equals(zjhm)) {
                return fail("不能取消他人的预约");
            }
            if (!"-1".equals(a.sfly)) {
                return fail("该预约已使用，不能取消");
            }
            if ("1".equals(a.ghdzt)) {
                return fail("该预约已取消");
            }
            a.ghdzt = "1";
            for (State.Slot s : state.schedule) {
                if (s.yydm.equals(a.yydm) && s.pbxh.equals(a.pbxh) && s.yyyzys > 0) {
                    s.yyyzys--;
                }
            }
            return ok("取消预约成功");
        }
        return fail("未找到该预约单");
    }
}
