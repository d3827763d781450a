/*
 * Finds an IP address for the device by trying an array of HTTP endpoints in order, falling back
 * to the Wi-Fi interface address once the index passes the end of the array. fetchIp calls itself
 * with the next index after a non-200 response, any exception, or a 200 response at an index it
 * has no parser for. Control therefore moves through serverUrls from the starting index until one
 * endpoint yields a value. Each path that returns a value first stores it in lastResult. One
 * shared instance is handed out through getInstance.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;

public class IpAddressFetcher {
    public static final String[] serverUrls = {};
    // 单例
    public static volatile IpAddressFetcher instance = null;
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public String lastResult = "";

    // 单例模式获取实例
    public static IpAddressFetcher getInstance() {
        // Double-checked locking: the volatile field lets other threads see the finished instance,
        // and the second null check stops two threads that both passed the first check from
        // creating two objects.
        if (instance == null) {
            synchronized (IpAddressFetcher.class) {
                if (instance == null) {
                    instance = new IpAddressFetcher();
                }
            }
        }
        return instance;
    }

    // 获取 WIFI IP
    public String getWifiIp(Context context) {
        WifiManager wifiManager = context.getSystemService(WifiManager.class);
        // Wi-Fi is switched on if it is off before the connection info is read.
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
        return formatIp(wifiManager.getConnectionInfo().getIpAddress());
    }

    public String fetchIp(Context context, int serverIndex) {
        // 1. 服务器列表访问完毕，访问最后一条路线，获取 WIFI 网络中的 IP 地址
        if (serverIndex >= serverUrls.length) {
            lastResult = getWifiIp(context);
            return getWifiIp(context);
        }

        try {
            // 2. 发送网络请求
            URL url = new URL(serverUrls[serverIndex]);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Each attempt is limited to 5000 ms to connect and 5000 ms to read, so the worst-case
            // wait grows with the number of endpoints.
            connection.setReadTimeout(5000);
            connection.setConnectTimeout(5000);
            connection.setDoInput(true);
            connection.setUseCaches(false);

            // 3. 访问成功，则读取响应结果
            if (connection.getResponseCode() == 200) {
                InputStream inputStream = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

                StringBuilder response = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }

                reader.close();
                connection.disconnect();
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), response.toString());
                if (serverIndex == 0 || serverIndex == 1) {    // 使用第 1，2 条路线获取的结果，需要另外解析
                    // 4. 截取其中 json 格式的字符串
                    String key = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String value = StringDecoder.decode(new byte[]{}, new byte[]{});
                    // The JSON is cut out of a larger body. It runs from the first match of key
                    // through the first character of the value match, because the end index of
                    // substring is exclusive. If either marker is missing, indexOf returns -1,
                    // substring throws, and the catch moves on to the next endpoint.
                    String json = response.substring(response.indexOf(key), response.indexOf(value) + 1);

                    // 5. JSON 解析，提取结果
                    JSONObject result = new JSONObject(json);
                    // getString throws if the field is absent, which also sends control to the
                    // next endpoint.
                    String ip = result.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    lastResult = ip;
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), ip + "");
                    return ip;
                } else if (serverIndex == 2) { // 使用第 3 条路线获取的结果，直接按 JSON 解析
                    // 4. JSON 解析，提取结果
                    JSONObject result = new JSONObject(response.toString());
                    lastResult = result.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return result.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Exception e) {
            // 4. 访问失败，访问下一条路线
            e.printStackTrace();
        }

        // Recursion depth is bounded by the remaining number of entries in serverUrls.
        return fetchIp(context, serverIndex + 1);
    }

    // 格式化 IP 地址
    public final String formatIp(int ipAddress) {
        // The int from getIpAddress keeps the first octet in its lowest byte, so the bytes are
        // read from low to high. For example, 0x0100A8C0 yields 192, 168, 0, 1 in that order, with
        // the decoded separator between them.
        return (ipAddress & 0xFF) + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                ((ipAddress >> 8) & 0xFF) + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                ((ipAddress >> 16) & 0xFF) + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                ((ipAddress >> 24) & 0xFF);
    }

    public void notifyResult(Context context, List<String> list) {

    }


}
