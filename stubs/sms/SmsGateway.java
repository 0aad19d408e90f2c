/*
 * Stand-in for the outside SMS gateway, not the real one: it takes the POST form fields mobile, type
 * and code at /sms, prints the message instead of sending it, answers 200, and 400 when mobile is
 * empty. Start it with `java stubs/sms/SmsGateway.java [port]` (port 8025 when none is given).
 */
package sms;

import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class SmsGateway {
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8025;
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/sms", exchange -> {
            String body = new BufferedReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8))
                    .readLine();
            Map<String, String> form = new HashMap<>();
            for (String field : body == null ? new String[0] : body.split("&")) {
                String[] pair = field.split("=", 2);
                form.put(URLDecoder.decode(pair[0], "UTF-8"), pair.length > 1 ? URLDecoder.decode(pair[1], "UTF-8") : "");
            }
            String mobile = form.getOrDefault("mobile", "");
            if (!mobile.isEmpty()) {
                System.out.println("SMS to " + mobile + " (" + form.get("type") + "): code " + form.get("code"));
            }
            exchange.sendResponseHeaders(mobile.isEmpty() ? 400 : 200, -1);
            exchange.close();
        });
        server.start();
        System.out.println("SMS gateway stand-in listening on http://localhost:" + port + "/sms");
    }
}
