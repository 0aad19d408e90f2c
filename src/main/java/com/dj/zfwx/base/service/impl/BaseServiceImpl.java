/*
 * Carries out the account, organisation and upload jobs. Each database job opens its own
 * connection through DriverManager, runs its statement through prepare and closes the connection
 * again, so calls share no connection or transaction. sendMobileCode and verifyMobileCode share
 * mobileCodes: a code stays verifiable until the next send to the same mobile replaces it. The
 * CasUser jobs build their SQL from the columns map, so only non-null fields take part in a
 * lookup, update or insert. SQL and I/O failures leave as unchecked exceptions.
 */
package com.dj.zfwx.base.service.impl;

import com.dj.zfwx.base.service.BaseService;
import com.dj.zfwx.base.vo.cas.CasUser;

import javax.servlet.ServletException;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.Part;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * BaseService on plain JDBC: the database at jdbc.url, the SMS gateway at sms.url and uploads under
 * upload.dir. Sent mobile codes are kept in memory, the last one for each mobile.
 */
public class BaseServiceImpl implements BaseService {
    /**
     * A new connection is opened with this URL for every database call.
     */
    private final String jdbcUrl;

    private final String smsUrl;

    private final String uploadDir;

    /**
     * Keyed by the mobile string exactly as passed in, without trimming. It is synchronized
     * because the single servlet instance serves requests on many threads.
     */
    private final Map<String, String> mobileCodes = Collections.synchronizedMap(new HashMap<String, String>());

    private final SecureRandom random = new SecureRandom();

    public BaseServiceImpl(String jdbcUrl, String smsUrl, String uploadDir) {
        this.jdbcUrl = jdbcUrl;
        this.smsUrl = smsUrl;
        this.uploadDir = uploadDir;
    }

    /**
     * The code is stored before the gateway is called, so it can still be verified when sending
     * fails and the method returns false.
     */
    public boolean sendMobileCode(String type, String mobile) {
        // nextInt(1000000) gives 0 to 999999, zero-padded to six digits, so 4217 becomes "004217".
        String code = String.format("%06d", random.nextInt(1000000));
        mobileCodes.put(mobile, code);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(smsUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // mobile and type are URL-encoded, with null sent as the empty string; the code is
            // digits only and needs no encoding.
            String form = "mobile=" + encode(mobile) + "&type=" + encode(type) + "&code=" + code;
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            // Only status 200 counts as sent. A connection failure throws IOException, which also
            // gives false.
            return connection.getResponseCode() == HttpURLConnection.HTTP_OK;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean verifyMobileCode(String mobile, String code) {
        // A mobile with no stored code gives null from the map and so false, and a null code never
        // matches.
        return code != null && code.equals(mobileCodes.get(mobile));
    }

    public void bindMobile(String mobile, String userName) {
        update("UPDATE cas_user SET mobile = ? WHERE username = ?", mobile, userName);
    }

    public void unbindMobile(String mobile, String userName) {
        // The given mobile must be the one currently bound, so naming another number leaves the
        // row unchanged.
        update("UPDATE cas_user SET mobile = NULL WHERE username = ? AND mobile = ?", userName, mobile);
    }

    public void freezeUser(String uname) {
        // Status 0 is the frozen state described on CasUser.
        update("UPDATE cas_user SET status = 0 WHERE username = ?", uname);
    }

    public void changeOffice(String uid, Integer officeid) {
        // A null officeid clears office_id.
        update("UPDATE cas_user SET office_id = ? WHERE id = ?", officeid, uid);
    }

    public void changeDistrict(Integer careerInfoId, Integer districtId) {
        update("UPDATE career_info SET district_id = ? WHERE id = ?", districtId, careerInfoId);
    }

    public void verifyOrg(Integer orgId, String type) {
        // type is stored as the verified value, for example "1" or "0".
        update("UPDATE org SET verified = ? WHERE id = ?", type, orgId);
    }

    public boolean changepwd(String type, String pwd) {
        // type is matched against both username and mobile, so one call can change several rows;
        // the result is true when any row changed.
        return update("UPDATE cas_user SET password = ? WHERE username = ? OR mobile = ?", pwd, type, type) > 0;
    }

    /**
     * Reads the body as UTF-8 lines and inserts one unverified org per non-blank line, trimmed,
     * with username as creator. Under the default auto-commit each insert stands on its own, so
     * "a\n\n b \n" returns 2, and a failure partway keeps the rows already inserted.
     */
    public Integer batchAddOrg(ServletInputStream in, String username) {
        int added = 0;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
             Connection connection = DriverManager.getConnection(jdbcUrl);
             PreparedStatement insert = connection.prepareStatement(
                     "INSERT INTO org (name, verified, creator) VALUES (?, 0, ?)")) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.trim().isEmpty()) {
                    insert.setString(1, line.trim());
                    insert.setString(2, username);
                    added += insert.executeUpdate();
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        return added;
    }

    public CasUser findCasUserByUser(CasUser casUser) {
        Map<String, Object> columns = columns(casUser);
        // Only id, username and mobile filter the lookup. With none of them set, the WHERE clause
        // is just 1 = 1 and the user with the lowest id is returned.
        columns.keySet().retainAll(Arrays.asList("id", "username", "mobile"));
        StringBuilder sql = new StringBuilder("SELECT * FROM cas_user WHERE 1 = 1");
        for (String column : columns.keySet()) {
            sql.append(" AND ").append(column).append(" = ?");
        }
        // When several rows match, for example one mobile bound to two users, the lowest id is
        // picked.
        sql.append(" ORDER BY id LIMIT 1");
        try (Connection connection = DriverManager.getConnection(jdbcUrl);
             PreparedStatement select = prepare(connection, sql.toString(), columns.values().toArray());
             ResultSet row = select.executeQuery()) {
            if (!row.next()) {
                return null;
            }
            CasUser found = new CasUser();
            // getObject with a class keeps SQL NULL as null instead of 0.
            found.setId(row.getObject("id", Long.class));
            found.setUsername(row.getString("username"));
            found.setPassword(row.getString("password"));
            found.setMobile(row.getString("mobile"));
            found.setStatus(row.getObject("status", Integer.class));
            found.setOfficeId(row.getObject("office_id", Integer.class));
            return found;
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public Integer updateCasUserByUser(CasUser casUser) {
        Map<String, Object> columns = columns(casUser);
        // id is only the WHERE key and never a SET column.
        columns.remove("id");
        if (columns.isEmpty()) {
            return 0;
        }
        List<Object> values = new ArrayList<>(columns.values());
        values.add(casUser.getId());
        // The values keep the map's column order, with the id appended to match the final
        // placeholder. For example, {id 5, mobile m} gives "UPDATE cas_user SET mobile = ? WHERE
        // id = ?" with [m, 5].
        return update("UPDATE cas_user SET " + String.join(" = ?, ", columns.keySet()) + " = ? WHERE id = ?",
                values.toArray());
    }

    public Integer saveCasUser(CasUser casUser) {
        Map<String, Object> columns = columns(casUser);
        // Columns left null are omitted and take their schema defaults. For example, username and
        // password give "INSERT INTO cas_user (username, password) VALUES (?, ?)".
        return update("INSERT INTO cas_user (" + String.join(", ", columns.keySet()) + ") VALUES ("
                + String.join(", ", Collections.nCopies(columns.size(), "?")) + ")", columns.values().toArray());
    }

    public CasUser findCasUserByUsername(String username) {
        CasUser casUser = new CasUser();
        casUser.setUsername(username);
        // The setter trims, so a null name stays null and returns null without a query; a blank
        // name becomes "" and is still looked up.
        return casUser.getUsername() == null ? null : findCasUserByUser(casUser);
    }

    public String saveFile(HttpServletRequest request) {
        try {
            Part part = request.getPart("file");
            if (part == null) {
                return null;
            }
            String name = part.getSubmittedFileName() == null ? "" : part.getSubmittedFileName();
            // The extension starts at the last dot, so "notes.txt" is stored as a random UUID plus
            // ".txt". A name without a dot gets no extension.
            String extension = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.'));
            // createDirectories creates upload.dir when it is missing. The returned path is built
            // from upload.dir, so it is relative when that setting is relative.
            Path saved = Files.createDirectories(Paths.get(uploadDir)).resolve(UUID.randomUUID() + extension);
            Files.copy(part.getInputStream(), saved);
            return saved.toString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ServletException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The non-null fields of casUser by column name. */
    private static Map<String, Object> columns(CasUser casUser) {
        // LinkedHashMap keeps this fixed column order, which the SQL builders rely on to pair
        // column names with their values.
        Map<String, Object> columns = new LinkedHashMap<>();
        columns.put("id", casUser.getId());
        columns.put("username", casUser.getUsername());
        columns.put("password", casUser.getPassword());
        columns.put("mobile", casUser.getMobile());
        columns.put("status", casUser.getStatus());
        columns.put("office_id", casUser.getOfficeId());
        // Removing the null values also drops their keys, so keySet and values stay aligned.
        columns.values().removeIf(Objects::isNull);
        return columns;
    }

    private static String encode(String value) throws IOException {
        return URLEncoder.encode(value == null ? "" : value, "UTF-8");
    }

    private static PreparedStatement prepare(Connection connection, String sql, Object... values) throws SQLException {
        PreparedStatement statement = connection.prepareStatement(sql);
        for (int i = 0; i < values.length; i++) {
            // JDBC parameter indexes are 1-based.
            statement.setObject(i + 1, values[i]);
        }
        return statement;
    }

    private int update(String sql, Object... values) {
        try (Connection connection = DriverManager.getConnection(jdbcUrl);
             PreparedStatement statement = prepare(connection, sql, values)) {
            // Returns the number of affected rows, which changepwd and the CasUser jobs pass on.
            return statement.executeUpdate();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }
}
