/*
 * Serves each service method over HTTP by reflection. init loads the settings, runs the schema
 * script and builds the two service objects once. service then matches the last path segment
 * against the methods of each service's first interface, and invoke fills the arguments from the
 * request; the result is written back as JSON. Requests rely on init having filled services, and
 * methods are matched by name alone, so the first service with a method of that name answers.
 */
package com.dj.zfwx.base.controller;

import com.dj.zfwx.base.service.impl.BaseServiceImpl;
import com.dj.zfwx.base.service.impl.MergeUserAccountServiceImpl;
import com.dj.zfwx.base.vo.cas.CasUser;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.servlet.ServletException;
import javax.servlet.ServletInputStream;
import javax.servlet.annotation.MultipartConfig;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

/**
 * The start of the service: reads config.properties, runs schema.sql and serves each method of
 * BaseService and MergeUserAccountService at /base/&lt;method&gt;. Plain arguments come by parameter
 * name from the query string or a form, a CasUser as a JSON body; the result goes back as JSON.
 */
@WebServlet("/base/*")
@MultipartConfig
public class BaseController extends HttpServlet {
    /**
     * One mapper both reads CasUser request bodies and writes every result.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * Set once in init and only read afterwards; the order decides the search order,
     * BaseServiceImpl before MergeUserAccountServiceImpl.
     */
    private Object[] services;

    @Override
    public void init() throws ServletException {
        Properties settings = new Properties();
        try (InputStream in = BaseController.class.getResourceAsStream("/config.properties")) {
            settings.load(in);
        } catch (IOException e) {
            throw new ServletException(e);
        }
        String jdbcUrl = settings.getProperty("jdbc.url");
        // The schema script runs on every start, before any service exists, so the tables are
        // there for the first request. RUNSCRIPT is H2 syntax, so jdbc.url must name an H2
        // database.
        try (Connection connection = DriverManager.getConnection(jdbcUrl);
             Statement statement = connection.createStatement()) {
            statement.execute("RUNSCRIPT FROM 'classpath:/schema.sql'");
        } catch (SQLException e) {
            throw new ServletException(e);
        }
        services = new Object[]{
                new BaseServiceImpl(jdbcUrl, settings.getProperty("sms.url"), settings.getProperty("upload.dir")),
                new MergeUserAccountServiceImpl(jdbcUrl)};
    }

    @Override
    protected void service(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        // Path info is the part after /base, so /base/changepwd gives "/changepwd" and the name
        // "changepwd". A request to /base itself has no path info, and the empty name matches
        // nothing, which ends in a 404.
        String name = request.getPathInfo() == null ? "" : request.getPathInfo().substring(1);
        for (Object service : services) {
            // Only the first implemented interface is searched, and an interface's getMethods
            // lists no Object methods, so a path such as /base/toString is not found.
            for (Method method : service.getClass().getInterfaces()[0].getMethods()) {
                if (method.getName().equals(name)) {
                    Object result = invoke(service, method, request);
                    response.setContentType("application/json;charset=UTF-8");
                    // A void method comes back from invoke as null, which Jackson writes as the
                    // literal null.
                    mapper.writeValue(response.getOutputStream(), result);
                    return;
                }
            }
        }
        response.sendError(HttpServletResponse.SC_NOT_FOUND, "no such method: " + name);
    }

    /**
     * Builds the arguments in parameter order, choosing each value by parameter type. Query and
     * form lookups use parameter names, so those names must be available at run time for the
     * lookups to match.
     */
    private Object invoke(Object service, Method method, HttpServletRequest request)
            throws ServletException, IOException {
        Parameter[] parameters = method.getParameters();
        Object[] arguments = new Object[parameters.length];
        for (int i = 0; i < parameters.length; i++) {
            Class<?> type = parameters[i].getType();
            // The request parameter is read only for String and Integer parameters. Reading a form
            // parameter can consume the body, which stream and CasUser parameters still need.
            String value = type == String.class || type == Integer.class
                    ? request.getParameter(parameters[i].getName()) : null;
            if (type == ServletInputStream.class) {
                arguments[i] = request.getInputStream();
            } else if (type == HttpServletRequest.class) {
                arguments[i] = request;
            } else if (type == CasUser.class) {
                // The whole body is parsed as one CasUser JSON object. A second body-based
                // parameter would find the stream already read.
                arguments[i] = mapper.readValue(request.getInputStream(), CasUser.class);
            } else if (type == Integer.class) {
                // A missing or empty value becomes null; for example, changeOffice?uid=5 passes
                // officeid as null. A non-numeric value throws NumberFormatException out of
                // service.
                arguments[i] = value == null || value.isEmpty() ? null : Integer.valueOf(value);
            } else {
                // String parameters get the raw value, or null when it is absent; any other type
                // gets null.
                arguments[i] = value;
            }
        }
        try {
            // InvocationTargetException wraps whatever the service threw, such as the
            // IllegalStateException from a failed SQL call, so it surfaces as a ServletException.
            return method.invoke(service, arguments);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new ServletException(e);
        }
    }
}
