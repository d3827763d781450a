/*
 * Runs a local HTTP server that records each request's path and X-City header and answers with
 * JSON whose code comes from a queue. It then sends requests through an OkHttp client whose only
 * interceptor is HeaderInterceptor2. The tests check that requests reach the server unchanged and
 * that an answer with code 1110 makes the request go out again. The queue and the record are
 * shared between the server's handler and the test, and start must run before any call.
 */
package unnamed;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;

/** The app's request interceptor as its Retrofit client carries it: requests pass as sent, a 1110 answer (stale signature) is retried. */
@RunWith(RobolectricTestRunner.class)
public class HeaderInterceptor2Test {

    HttpServer server;
    /**
     * Each request the server handles polls one code from this queue, and an empty queue answers
     * 0.
     */
    final LinkedList<Integer> codes = new LinkedList<>();
    final List<String> seen = new ArrayList<>();
    /**
     * HeaderInterceptor2 is the client's only interceptor, so whatever the server records is what
     * it passed on.
     */
    final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(HeaderInterceptor2.getInstance()).build();

    @Before
    public void start() throws Exception {
        // Port 0 makes the system pick a free port, which call reads back through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            synchronized (seen) {
                seen.add(ex.getRequestURI().getPath() + " " + ex.getRequestHeaders().getFirst("X-City"));
            }
            // The HTTP status is always 200, so a resend can only be driven by the code in the
            // body.
            byte[] out = ("{\"code\":" + (codes.isEmpty() ? 0 : codes.poll()) + ",\"msg\":\"\",\"data\":\"x\"}").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    int call(String city) throws Exception {
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.getAddress().getPort() + "/weather/all")
                .header("X-City", city).build();
        try (Response response = client.newCall(request).execute()) {
            // Returns the body code of the last answer that the interceptor let through to the
            // caller.
            return JsonParser2.fromJson(response.body().string(), com.comm.common_sdk.base.response.BaseResponse.class).getCode();
        }
    }

    @Test
    public void passesTheRequestAsSentAndRetriesAStaleSignatureAnswer() throws Exception {
        assertEquals(0, call("110101"));
        assertEquals(List.of("/weather/all 110101"), seen);

        // With one 1110 queued, the first answer is 1110 and the resend gets 0, so the server
        // records the same request twice.
        codes.add(1110);
        assertEquals(0, call("330106"));
        assertEquals(List.of("/weather/all 110101", "/weather/all 330106", "/weather/all 330106"), seen);
    }

    @Test
    public void everyCallGetsItsRetriesAndAPersistentErrorStopsAfterTwo() throws Exception {
        // Each of the three calls queues its own 1110 and still ends with 0, which takes 3 × 2 = 6
        // requests, so one call's retries do not use up the next call's.
        for (int i = 0; i < 3; i++) {
            codes.add(1110);
            assertEquals("call " + i, 0, call("110101"));
        }
        assertEquals(6, seen.size());

        seen.clear();
        // With four 1110s queued, the first call makes 3 requests (the original and two retries),
        // all answered 1110, and returns 1110. The next call uses the remaining 1110 and then gets
        // 0, adding 2 requests for a total of 5.
        codes.addAll(List.of(1110, 1110, 1110, 1110));
        assertEquals(1110, call("330106"));
        assertEquals(3, seen.size());
        assertEquals(0, call("330106"));
        assertEquals(5, seen.size());
    }
}
