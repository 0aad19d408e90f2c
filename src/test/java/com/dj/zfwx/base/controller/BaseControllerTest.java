package com.dj.zfwx.base.controller;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import sms.SmsGateway;

import javax.servlet.MultipartConfigElement;
import javax.servlet.annotation.MultipartConfig;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Every job through BaseController in an embedded Jetty, with the test config.properties: an in-memory
 * H2 database and the SMS gateway stand-in on port 18025.
 */
public class BaseControllerTest {
    private static Server server;

    private static String base;

    private static Connection db;

    @BeforeClass
    public static void start() throws Exception {
        SmsGateway.main(new String[]{"18025"});
        // Port 0 lets Jetty choose a free port, and base is read from the server URI once it has
        // started.
        server = new Server(0);
        ServletContextHandler context = new ServletContextHandler();
        ServletHolder holder = context.addServlet(BaseController.class, "/base/*");
        // A servlet registered by class here gets none of its annotation settings, so the
        // @MultipartConfig values are copied onto the holder; without them getPart in saveFile
        // cannot parse the upload.
        holder.getRegistration().setMultipartConfig(
                new MultipartConfigElement(BaseController.class.getAnnotation(MultipartConfig.class)));
        // Init order 0 runs init, and with it the schema script, when the server starts rather
        // than on the first request.
        holder.setInitOrder(0);
        server.setHandler(context);
        server.start();
        base = server.getURI().toString() + "base/";
        // Opened after server.start, when init has already created the schema.
        db = DriverManager.getConnection("jdbc:h2:mem:zfwx");
    }

    @AfterClass
    public static void stop() throws Exception {
        db.close();
        server.stop();
    }

    private static String call(String query) throws Exception {
        return call(query, null, null);
    }

    /**
     * Sending a body turns the request into a POST; without one it is a GET. A non-200 reply
     * returns its status as text, such as "404"; otherwise the raw JSON reply is returned.
     */
    private static String call(String query, String contentType, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(base + query).openConnection();
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            return String.valueOf(connection.getResponseCode());
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            for (int b; (b = in.read()) != -1; ) {
                bytes.write(b);
            }
            return bytes.toString("UTF-8");
        }
    }

    /**
     * Returns the first column of the first row as a string. Statements without a result set and
     * empty results give null, so the helper serves both inserts and lookups.
     */
    private static String sql(String query) throws Exception {
        try (Statement statement = db.createStatement()) {
            if (!statement.execute(query)) {
                return null;
            }
            ResultSet row = statement.getResultSet();
            return row.next() ? row.getString(1) : null;
        }
    }

    private static String saveUser(String username) throws Exception {
        // The spaces around the name check that CasUser's setter trims it before the insert, since
        // the lookup below uses the bare name; "1" is the insert count.
        assertEquals("1", call("saveCasUser", "application/json", "{\"username\":\" " + username + " \",\"password\":\"p\"}"));
        return sql("SELECT id FROM cas_user WHERE username = '" + username + "'");
    }

    @Test
    public void sendsAndVerifiesMobileCodes() throws Exception {
        // The gateway prints the message to System.out in this JVM, and that output is the only
        // place the test can read the code. It is captured here and restored in finally.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            assertEquals("true", call("sendMobileCode?type=bind&mobile=13900000001"));
        } finally {
            System.setOut(out);
        }
        Matcher sent = Pattern.compile("SMS to 13900000001 \\(bind\\): code (\\d{6})").matcher(printed.toString());
        assertTrue(printed.toString(), sent.find());
        // The right code with an x in front must fail before the right code passes.
        assertEquals("false", call("verifyMobileCode?mobile=13900000001&code=x" + sent.group(1)));
        assertEquals("true", call("verifyMobileCode?mobile=13900000001&code=" + sent.group(1)));
        // The gateway answers 400 for an empty mobile, so sendMobileCode returns false.
        assertEquals("false", call("sendMobileCode?type=bind&mobile="));
    }

    @Test
    public void savesFindsAndUpdatesUsers() throws Exception {
        String id = saveUser("ann");
        // Null fields are written out, and status is 1 even though saveUser sent none, because the
        // database fills it in.
        assertEquals("{\"id\":" + id + ",\"username\":\"ann\",\"password\":\"p\",\"mobile\":null,\"status\":1,\"officeId\":null}",
                call("findCasUserByUsername?username=ann"));
        // Only mobile is sent, so the password must stay "p".
        assertEquals("1", call("updateCasUserByUser", "application/json", "{\"id\":" + id + ",\"mobile\":\"13900000002\"}"));
        assertEquals("p", sql("SELECT password FROM cas_user WHERE mobile = '13900000002'"));
        assertTrue(call("findCasUserByUser", "application/json", "{\"mobile\":\"13900000002\"}").contains("\"username\":\"ann\""));
        // id and username must both match, so a right id with the wrong name finds nothing.
        assertEquals("null", call("findCasUserByUser", "application/json", "{\"id\":" + id + ",\"username\":\"bob\"}"));
        assertEquals("null", call("findCasUserByUsername?username=nobody"));
    }

    @Test
    public void bindsAndUnbindsMobiles() throws Exception {
        saveUser("cat");
        call("bindMobile?mobile=13900000003&userName=cat");
        assertEquals("13900000003", sql("SELECT mobile FROM cas_user WHERE username = 'cat'"));
        // Unbinding a number other than the bound one must leave the bound one in place.
        call("unbindMobile?mobile=13900000009&userName=cat");
        assertEquals("13900000003", sql("SELECT mobile FROM cas_user WHERE username = 'cat'"));
        call("unbindMobile?mobile=13900000003&userName=cat");
        assertEquals(null, sql("SELECT mobile FROM cas_user WHERE username = 'cat'"));
    }

    @Test
    public void freezesAndChangesOffices() throws Exception {
        String id = saveUser("dan");
        call("freezeUser?uname=dan");
        call("changeOffice?uid=" + id + "&officeid=7");
        // The || operator joins status and office_id so that one query checks both.
        assertEquals("0 7", sql("SELECT status || ' ' || office_id FROM cas_user WHERE id = " + id));
        // Leaving officeid out passes null, which clears office_id.
        call("changeOffice?uid=" + id);
        assertEquals(null, sql("SELECT office_id FROM cas_user WHERE id = " + id));
    }

    @Test
    public void changesPasswordsByUsernameOrMobile() throws Exception {
        saveUser("eve");
        call("bindMobile?mobile=13900000005&userName=eve");
        // The first call matches by username, the second by the mobile just bound, and the third,
        // for an unknown value, changes no row.
        assertEquals("true", call("changepwd?type=eve&pwd=one"));
        assertEquals("one", sql("SELECT password FROM cas_user WHERE username = 'eve'"));
        assertEquals("true", call("changepwd?type=13900000005&pwd=two"));
        assertEquals("two", sql("SELECT password FROM cas_user WHERE username = 'eve'"));
        assertEquals("false", call("changepwd?type=nobody&pwd=three"));
    }

    @Test
    public void changesDistricts() throws Exception {
        sql("INSERT INTO career_info (id, district_id) VALUES (40, 1)");
        call("changeDistrict?careerInfoId=40&districtId=5");
        assertEquals("5", sql("SELECT district_id FROM career_info WHERE id = 40"));
    }

    @Test
    public void importsAndVerifiesOrgs() throws Exception {
        // The blank line is skipped and the names are trimmed, so three lines insert 2 orgs; an
        // empty body inserts 0.
        assertEquals("2", call("batchAddOrg?username=fay", "text/plain", "北京律所\n\n  Second Org \n"));
        assertEquals("0", call("batchAddOrg?username=fay", "text/plain", ""));
        // Finding the non-ASCII name in the table shows that it came through the UTF-8 body
        // unchanged.
        String id = sql("SELECT id FROM org WHERE name = '北京律所' AND creator = 'fay' AND verified = 0");
        call("verifyOrg?orgId=" + id + "&type=1");
        assertEquals("1", sql("SELECT verified FROM org WHERE id = " + id));
        call("verifyOrg?orgId=" + id + "&type=0");
        assertEquals("0", sql("SELECT verified FROM org WHERE id = " + id));
    }

    @Test
    public void savesUploadedFiles() throws Exception {
        // A hand-built multipart body with boundary b and one part named file holding "hello".
        String form = "--b\r\nContent-Disposition: form-data; name=\"file\"; filename=\"notes.txt\"\r\n\r\nhello\r\n--b--\r\n";
        // The reply is a JSON string, so removing the quotes leaves the saved path.
        String path = call("saveFile", "multipart/form-data; boundary=b", form).replace("\"", "");
        assertTrue(path, path.startsWith(Paths.get("target/test-upload").toString()) && path.endsWith(".txt"));
        assertEquals("hello", new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        // A form with no part named file gets null from getPart and so the JSON null.
        assertEquals("null", call("saveFile", "multipart/form-data; boundary=b",
                "--b\r\nContent-Disposition: form-data; name=\"other\"\r\n\r\nx\r\n--b--\r\n"));
    }

    @Test
    public void mergesStudyRecords() throws Exception {
        String source = saveUser("gus");
        String target = saveUser("hal");
        for (String table : new String[]{"dj_stucourse", "dj_stucw", "dj_stucwtime", "dj_stucwday"}) {
            // One record per study table belongs to the source user.
            sql("INSERT INTO " + table + " (mem_id, course_id) VALUES (" + source + ", 3)");
        }
        // A missing target, a missing source and a non-numeric id each give false, before any
        // record moves.
        assertEquals("false", call("mergeUser?sourceId=" + source + "&targetId=999999"));
        assertEquals("false", call("mergeUser?sourceId=999999&targetId=" + target));
        assertEquals("false", call("mergeUser?sourceId=x&targetId=" + target));
        assertEquals("true", call("mergeUser?sourceId=" + source + "&targetId=" + target));
        // All four records, one per table, must now belong to the target.
        assertEquals("4", sql("SELECT (SELECT COUNT(*) FROM dj_stucourse WHERE mem_id = " + target
                + ") + (SELECT COUNT(*) FROM dj_stucw WHERE mem_id = " + target
                + ") + (SELECT COUNT(*) FROM dj_stucwtime WHERE mem_id = " + target
                + ") + (SELECT COUNT(*) FROM dj_stucwday WHERE mem_id = " + target + ")"));
    }

    @Test
    public void answersNotFoundForUnknownMethods() throws Exception {
        assertEquals("404", call("noSuchJob"));
        // toString exists on every object but is in no service interface, so it is not served.
        assertEquals("404", call("toString"));
    }
}
