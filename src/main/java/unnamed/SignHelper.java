/*
 * An eagerly created singleton whose getSign returns a constant decoded string, the same for every
 * context passed.
 */
package unnamed;

import android.content.Context;

import com.comm.common_sdk.utils.SignUtil;

public class SignHelper {

    /**
     * The instance is built at class load, so getInstance needs no locking.
     */
    public static final SignHelper instance = new SignHelper();

    public String sign = "";
    public final SignUtil signUtil = new SignUtil();

    public static SignHelper getInstance(){
        return instance;
    }

    //获取签名信息
    public String getSign(Context context) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
