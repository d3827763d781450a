package unnamed;

import org.junit.Test;

import stubs.backend.StubBackend;

import static org.junit.Assert.assertEquals;

/** The data encoding that the app reads from its backend: base64 over gzip over UTF-8 JSON. */
public class ResponseDecoderTest {

    @Test
    public void decodesWhatTheBackendEncodes() {
        String json = "{\"areaCode\":\"101010100\",\"skycon\":\"晴\",\"temps\":[-3,5]}";
        assertEquals(json, ResponseDecoder.decode(StubBackend.encode(json)));
        // one layer at a time, as some callers peel it
        assertEquals(json, ResponseDecoder.decompress(ResponseDecoder.decodeBase64(StubBackend.encode(json))));
    }

    @Test
    public void plainJsonPassesAndBrokenBodiesGiveEmpty() {
        assertEquals("[1,2]", ResponseDecoder.decode("[1,2]"));
        assertEquals("", ResponseDecoder.decode("not base64 at all"));
        assertEquals("", ResponseDecoder.decode(java.util.Base64.getEncoder().encodeToString("plain".getBytes())));
        String encoded = StubBackend.encode("{\"long\":\"" + "x".repeat(200) + "\"}");
        assertEquals("", ResponseDecoder.decode(encoded.substring(0, encoded.length() / 2)));
        assertEquals("", ResponseDecoder.decode(null));
    }
}
