package com.green.id.money.api;

import com.google.gson.Gson;
import com.green.id.money.stub.StubApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okio.Buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RequestSignTest {

    private static int post(String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("green.money.api") + "v12/green-money/id/info").openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        Map<?, ?> answer = new Gson().fromJson(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8), Map.class);
        return ((Number) answer.get("code")).intValue();
    }

    @Test
    public void signedRequestIsAcceptedAndTamperedOneRefusedAndBodyNotLogged() throws Exception {
        StubApiServer.start();
        Map<String, Object> params = new HashMap<>();
        params.put("pid", "101");
        params.put("password", "rahasia1");
        Buffer buffer = new Buffer();
        RequestUtil.buildRequestData(params).writeTo(buffer);
        String body = buffer.readUtf8();
        assertTrue(body.contains("\"appPackage\":\"com.green.id.money\""));
        assertTrue(body.contains("\"deviceInfo\":{"));
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg.contains("rahasia1"));
        }

        assertEquals(0, post(body));
        assertEquals(1001, post(body.replace("\"pid\":\"101\"", "\"pid\":\"102\"")));
    }
}
