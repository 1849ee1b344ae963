/*
 * State of the stand-in school server: the demo school read from the data file (tables of JSON rows, see
 * stubs/school-data.json) plus everything posted since start, kept in memory. Callers hold the lock on this
 * object (SchoolServer synchronises every request on it).
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class SchoolData {

    static final DateTimeFormatter MDY = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.ENGLISH);
    static final DateTimeFormatter MDY_TIME = DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm a", Locale.ENGLISH);
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    private static final Pattern RELATIVE = Pattern.compile("today(?:([+-])(\\d+))?(?:\\s+(\\d{1,2}):(\\d{2}))?");
    private static final List<DateTimeFormatter> DAY_FORMATS = List.of(DateTimeFormatter.ISO_LOCAL_DATE,
            DateTimeFormatter.ofPattern("M/d/yyyy"), DateTimeFormatter.ofPattern("M-d-yyyy"));

    final JsonObject root;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** Uploaded files by name, served at &lt;url&gt;files/&lt;name&gt;. */
    final Map<String, byte[]> files = new HashMap<>();
    /** "staffid|module" → the highest row id that staff member has cleared for that module's badge. */
    private final Map<String, Long> cleared = new HashMap<>();
    private long seq = 10000;

    SchoolData(Path file) {
        try {
            root = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("school data " + file.toAbsolutePath(), e);
        }
        root.entrySet().forEach(e -> {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                e.getValue().getAsJsonArray().forEach(el -> rows.add(el.getAsJsonObject()));
                tables.put(e.getKey(), rows);
            }
        });
        if (root.has("files")) {
            root.getAsJsonObject("files").entrySet().forEach(e -> files.put(e.getKey(), java.util.Base64.getDecoder().decode(e.getValue().getAsString())));
        }
    }

    /** The address of a file a row names: a seed file's name becomes &lt;url&gt;files/&lt;name&gt;; uploads are kept as full addresses. */
    static String fileUrl(SchoolServer.Req r, String name) {
        return name.isEmpty() || name.contains("://") ? name : r.base + "files/" + name;
    }

    /** A table of the data file, or one the server fills at run time (created empty on first use). */
    List<JsonObject> t(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return t(table).stream().filter(p).collect(Collectors.toList());
    }

    List<JsonObject> ofSchool(String table, String schoolid) {
        return where(table, o -> eq(o, "schoolid", schoolid));
    }

    JsonObject first(String table, Predicate<JsonObject> p) {
        return t(table).stream().filter(p).findFirst().orElse(null);
    }

    JsonObject find(String table, String key, String value) {
        return first(table, o -> eq(o, key, value));
    }

    /** The row of a school's table with this key value, or null. */
    JsonObject inSchool(String table, String schoolid, String key, String value) {
        return first(table, o -> eq(o, "schoolid", schoolid) && eq(o, key, value));
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    // ---- look-ups -------------------------------------------------------------------------------

    JsonObject school(String id) {
        return find("schools", "schoolId", id);
    }

    JsonObject staff(String schoolid, String staffid) {
        return inSchool("staff", schoolid, "staffid", staffid);
    }

    JsonObject student(String id) {
        return find("students", "studentid", id);
    }

    static String studentName(JsonObject st) {
        return st == null ? "" : (s(st, "firstname") + " " + s(st, "lastname")).trim();
    }

    String className(String schoolid, String classid) {
        JsonObject c = inSchool("classes", schoolid, "classid", classid);
        return c == null ? ("0".equals(classid) ? "All Class" : "") : s(c, "classname");
    }

    String divisionName(String schoolid, String divisionid) {
        JsonObject d = inSchool("divisions", schoolid, "divisionid", divisionid);
        return d == null ? ("0".equals(divisionid) ? "All Division" : "") : s(d, "divisionname");
    }

    String classOf(JsonObject student) {
        return className(s(student, "schoolid"), s(student, "classid"));
    }

    String divisionOf(JsonObject student) {
        return divisionName(s(student, "schoolid"), s(student, "divisionid"));
    }

    /** A head (type 7), or staff without a "classes" list, sees the whole school; a teacher sees the listed class-divisions. */
    boolean sees(JsonObject staff, JsonObject student) {
        if (staff == null || student == null || !eq(student, "schoolid", s(staff, "schoolid"))) return false;
        if (eq(staff, "Staff_TypeID", "7") || !staff.has("classes")) return true;
        return strings(staff, "classes").contains(s(student, "classid") + "-" + s(student, "divisionid"));
    }

    /** Students of a school in a class and division; "0" or "" means any. */
    List<JsonObject> students(String schoolid, String classid, String divisionid) {
        return where("students", o -> eq(o, "schoolid", schoolid) && any(o, "classid", classid) && any(o, "divisionid", divisionid));
    }

    boolean holiday(String schoolid, LocalDate day) {
        JsonObject sc = school(schoolid);
        if (sc == null) return false;
        for (String h : strings(sc, "holidays")) {
            if (h.matches("\\d\\d-\\d\\d") ? day.toString().endsWith("-" + h) : day.equals(day(h))) return true;
        }
        return false;
    }

    /** Rows that make up the unread badge of a dashboard module for one staff member, or null for an unknown module. */
    List<JsonObject> unread(JsonObject staff, String module) {
        String school = s(staff, "schoolid"), me = s(staff, "staffid");
        switch (module) {
            case "Absentee":
                return where("absenteeForms", f -> eq(f, "status", "false") && sees(staff, student(s(f, "studentid"))));
            case "Comment":
                return where("commentMessages", m -> eq(m, "from", "parent") && eq(m, "read", "Unread")
                        && eq(find("comments", "commentid", s(m, "commentid")), "staffid", me));
            case "FeedBack_Box":
                return where("feedback", f -> eq(f, "schoolid", school) && eq(f, "teacherstatus", "1"));
            case "Staff_Absentee":
                return eq(staff, "Staff_TypeID", "7") ? where("staffAbsentee", a -> eq(a, "schoolid", school) && eq(a, "status", "UnRead")) : List.of();
            default:
                return null;
        }
    }

    private static final Map<String, String> BADGE_ID = Map.of("Absentee", "absenteeid", "Comment", "id",
            "FeedBack_Box", "sendfileid", "Staff_Absentee", "absenteeid");

    int badge(JsonObject staff, String module) {
        long mark = cleared.getOrDefault(s(staff, "staffid") + "|" + module, 0L);
        return (int) unread(staff, module).stream().filter(o -> num(o, BADGE_ID.get(module)) > mark).count();
    }

    void clearBadge(JsonObject staff, String module) {
        long max = unread(staff, module).stream().mapToLong(o -> num(o, BADGE_ID.get(module))).max().orElse(0);
        cleared.merge(s(staff, "staffid") + "|" + module, max, Math::max);
    }

    /** Keeps an uploaded file and returns the address the app opens it at ("" when there is no file). */
    String keepFile(SchoolServer.Req r, String ext) {
        if (r.file == null) return "";
        String name = r.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        if (!name.contains(".") && !ext.isEmpty()) name += ext.startsWith(".") ? ext : "." + ext;
        name = nextId() + "_" + name;
        files.put(name, r.file);
        return r.base + "files/" + name;
    }

    // ---- JSON and date helpers ------------------------------------------------------------------

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    static boolean eq(JsonObject o, String key, String value) {
        return o != null && s(o, key).equals(value == null ? "" : value.trim());
    }

    /** Matches unless the wanted value is "0" or "" (= any). */
    static boolean any(JsonObject o, String key, String wanted) {
        return wanted == null || wanted.isEmpty() || wanted.equals("0") || eq(o, key, wanted);
    }

    static long num(JsonObject o, String key) {
        return i(s(o, key));
    }

    /** Numbers stay numbers in the output (for the beans' int fields); anything else is text. */
    static Object n(String v) {
        try {
            return v.isEmpty() ? 0L : Long.parseLong(v);
        } catch (NumberFormatException e) {
            return v;
        }
    }

    /** A number from a parameter, 0 when it is none. */
    static long i(String v) {
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(x.getAsString().trim()));
        return out;
    }

    static List<String> csv(String v) {
        List<String> out = new ArrayList<>();
        for (String x : v.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    static JsonArray array(Collection<?> items) {
        JsonArray a = new JsonArray();
        items.forEach(x -> a.add(x instanceof JsonElement ? (JsonElement) x : x instanceof Number ? new JsonPrimitive((Number) x) : new JsonPrimitive(String.valueOf(x))));
        return a;
    }

    /** A JSON object from key, value pairs; null values become "". */
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof JsonElement) j.add(k, (JsonElement) v);
            else if (v instanceof Collection) j.add(k, array((Collection<?>) v));
            else if (v instanceof Number) j.addProperty(k, (Number) v);
            else if (v instanceof Boolean) j.addProperty(k, (Boolean) v);
            else j.addProperty(k, v == null ? "" : String.valueOf(v));
        }
        return j;
    }

    /** A day from the formats the app sends (yyyy-MM-dd, MM/dd/yyyy, MM-dd-yyyy; a time after it is ignored) or "today±N"; null if none fits. */
    static LocalDate day(String v) {
        if (v == null) return null;
        v = v.trim();
        Matcher m = RELATIVE.matcher(v);
        if (m.matches()) {
            int off = m.group(2) == null ? 0 : Integer.parseInt(m.group(2)) * ("-".equals(m.group(1)) ? -1 : 1);
            return LocalDate.now().plusDays(off);
        }
        String first = v.split("[ T]")[0];
        for (DateTimeFormatter f : DAY_FORMATS) {
            try {
                return LocalDate.parse(first, f);
            } catch (RuntimeException ignored) {
                // next format
            }
        }
        return null;
    }

    /** When a row happened: its "at" value, ISO ("2024-05-01T10:15") or relative ("today-1 09:30"). */
    static LocalDateTime at(JsonObject o) {
        return time(s(o, "at"));
    }

    static LocalDateTime time(String v) {
        if (v.contains("T")) return LocalDateTime.parse(v);
        Matcher m = RELATIVE.matcher(v);
        LocalDate d = day(v);
        if (d == null) return LocalDateTime.now();
        LocalTime t = m.matches() && m.group(3) != null ? LocalTime.of(Integer.parseInt(m.group(3)), Integer.parseInt(m.group(4))) : LocalTime.MIDNIGHT;
        return d.atTime(t);
    }

    static String now() {
        return LocalDateTime.now().withNano(0).toString();
    }

    static boolean between(LocalDate d, LocalDate from, LocalDate to) {
        return d != null && (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
    }
}
